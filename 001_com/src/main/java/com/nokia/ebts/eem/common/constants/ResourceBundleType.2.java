package com.nokia.ebts.eem.common.constants;

/**
 * Each constant here is built once, when the class is first initialized, and the string handed to
 * the constructor always matches the field name letter for letter, spelling included, so a new
 * entry should follow the same pattern and a renamed field should keep that match.
 * LOCAL_SWITCHING_HEADER and LOCALSWITCHING_HEADER share one description, but they are separate
 * objects made from different strings, so one cannot stand in for the other. Static fields are set
 * in the order they appear, after the superclass has been initialized, so a constant can only use
 * fields declared above it.
 */
public class ResourceBundleType extends ResourceBundleTypeSuper 
{
	
	// HTML report resource bundle types
	/** LCP IPCP Report Table Header */
	public final static ResourceBundleType HEADER_LCP_IPCP_REPORT = new ResourceBundleType("HEADER_LCP_IPCP_REPORT");
	/** Performance Monitoring Report Table Header */
	public final static ResourceBundleType HEADER_PERFORMANCE_MONITORING_REPORT = new ResourceBundleType("HEADER_PERFORMANCE_MONITORING_REPORT");	
	/** G.826 Report Table Header */
	public final static ResourceBundleType G826_HEADER = new ResourceBundleType("G826_HEADER");
	/** Local Switching Report Table Header */
	public final static ResourceBundleType LOCAL_SWITCHING_HEADER = new ResourceBundleType("LOCAL_SWITCHING_HEADER");
	/** Local Switching Report Table Header */
	public final static ResourceBundleType LOCALSWITCHING_HEADER = new ResourceBundleType("LOCALSWITCHING_HEADER");
	/** Service Level Agreement (SLA) Report Table Header */
	public final static ResourceBundleType SLA_HEADER = new ResourceBundleType("SLA_HEADER");
	/** Top Report Table Header */
	public final static ResourceBundleType TOP_HEADER = new ResourceBundleType("TOP_HEADER");
	/** Pseudowire (PWE) Report Table Header */
	public final static ResourceBundleType PWE_HEADER = new ResourceBundleType("PWE_HEADER");
	/** Tunnel Report Table Header */
	public final static ResourceBundleType TUNNEL_HEADER = new ResourceBundleType("TUNNEL_HEADER");
	/** Tunnel Label */
	public final static ResourceBundleType TUNNEL_LABEL = new ResourceBundleType("TUNNEL_LABEL");
	/** Ethernet Report Table Header */
	public final static ResourceBundleType ETHERNET_HEADER = new ResourceBundleType("ETHERNET_HEADER");		
	
	/** Packet Delay Variation (Delay Variance) Report Table Header */
	public final static ResourceBundleType DELAY_VARIANCE = new ResourceBundleType("DELAY_VARIANCE");
	/** Invalid PWE performance history to reset */
	public final static ResourceBundleType PWE_PERFORMANCE_INVALID_HISTORY = new ResourceBundleType("PWE_PERFORMANCE_INVALID_HISTORY");
	/** Invalid PWE performance counter to reset */
	public final static ResourceBundleType PWE_PERFORMANCE_INVALID_COUNTER = new ResourceBundleType("PWE_PERFORMANCE_INVALID_COUNTER");
	
	
	/** Conflict with E1/T1 settings for Port */
	public final static ResourceBundleType CONFLICT_PORT_MSG = new ResourceBundleType("CONFLICT_PORT_MSG");	
	
	/** FlexiEdge TRS ABIS grooming */
	public final static ResourceBundleType FLEXIEDGE_TRS_ABIS_GROOMING = new ResourceBundleType("FLEXIEDGE_TRS_ABIS_GROOMING");	
	/** FlexiEdge TRS PS loop protection */
	public final static ResourceBundleType FLEXIEDGE_TRS_LOOP_PROTECTION = new ResourceBundleType("FLEXIEDGE_TRS_LOOP_PROTECTION");	
	/** FlexiEdge Additional 2 EI/T1 */
	public final static ResourceBundleType FLEXIEDGE_ADDITIONAL_2_EI_T1 = new ResourceBundleType("FLEXIEDGE_ADDITIONAL_2_EI_T1");	
	/** FlexiEdge ABIS Over IP on Ethernet ports */
	public final static ResourceBundleType FLEXIEDGE_ABIS_OVER_IP_ETHERNET = new ResourceBundleType("FLEXIEDGE_ABIS_OVER_IP_ETHERNET");
	/** FlexiEdge Packet ABIS Security*/
	public final static ResourceBundleType FLEXIEDGE_PACKET_ABIS_SECURITY = new ResourceBundleType("FLEXIEDGE_PACKET_ABIS_SECURITY");		
	/** FlexiEdge Security Set Password*/
	public final static ResourceBundleType SET_PASSWORD = new ResourceBundleType("SET_PASSWORD");
	/** FlexiEdge Security Modify Password*/
	public final static ResourceBundleType MODIFY_PASSWORD = new ResourceBundleType("MODIFY_PASSWORD");
	/** FlexiEdge Security Remove Authentication*/
	public final static ResourceBundleType REMOVE_AUTHENTICATION = new ResourceBundleType("REMOVE_AUTHENTICATION");	
	
	/** Active Allocation */
	public final static ResourceBundleType ACTIVE_ALLOCATION = new ResourceBundleType("ACTIVE_ALLOCATION");	
	
	/** FlexiEdge Remote Connection Error Message */
	public final static ResourceBundleType REMOTECONN_ERROR_IPADDRESS = new ResourceBundleType("REMOTECONN_ERROR_IPADDRESS");
		
	/** Warning for ABIS Mapping is Not Supported */
	public final static ResourceBundleType WARNING_FOR_ABIS_MAPPING_NOT_SUPPORTED = new ResourceBundleType("WARNING_FOR_ABIS_MAPPING_NOT_SUPPORTED");
	
	/** ABIS Mapping is Not Supported */
	public final static ResourceBundleType ABIS_MAPPING_NOT_SUPPORTED = new ResourceBundleType("ABIS_MAPPING_NOT_SUPPORTED");
	
	// String declarations
	/** Received Octets (Rx Octets) */
	public final static ResourceBundleType STR_RX_OCTETS = new ResourceBundleType("STR_RX_OCTETS");
	/** Transmitted Octets (Tx Octets) */
	public final static ResourceBundleType STR_TX_OCTETS = new ResourceBundleType("STR_TX_OCTETS");
	/** Received Ethernet Octets (Rx Ethernet Octets) */
	public final static ResourceBundleType STR_RX_ETHERNET_OCTETS = new ResourceBundleType("STR_RX_ETHERNET_OCTETS");
	/** Transmitted Ethernet Octets (Tx Ethernet Octets) */
	public final static ResourceBundleType STR_TX_ETHERNET_OCTETS = new ResourceBundleType("STR_TX_ETHERNET_OCTETS");
	/** Lost PW Packets */
	public final static ResourceBundleType LOST_PW_PACKETS = new ResourceBundleType("LOST_PW_PACKETS");	
	/** Early PW Packets */
	public final static ResourceBundleType EARLY_PW_PACKETS = new ResourceBundleType("EARLY_PW_PACKETS");	
	/** Late PW Packets */
	public final static ResourceBundleType LATE_PW_PACKETS = new ResourceBundleType("LATE_PW_PACKETS");
	/** Ingress Label */
	public final static ResourceBundleType INGRESS_LABEL = new ResourceBundleType("INGRESS_LABEL");
	/** Egress Label */
	public final static ResourceBundleType EGRESS_LABEL = new ResourceBundleType("EGRESS_LABEL");
	/** Pseudowire (PWE) Label */
	public final static ResourceBundleType PWE_LABEL = new ResourceBundleType("PWE_LABEL");
	/** PAoPSN Label */
	public final static ResourceBundleType PAoPSN_LABEL = new ResourceBundleType("PAoPSN_LABEL");
	/** Switching Label */
	public final static ResourceBundleType SWITCH_LABEL = new ResourceBundleType("SWITCH_LABEL");		
	/** Ethernet Monitoring Source */
	public final static ResourceBundleType ETH_MONITOR_SOURCE_PORTS_LABEL = new ResourceBundleType("ETH_MONITOR_SOURCE_PORTS_LABEL");	
	/** Ethernet Monitoring Destination */
	public final static ResourceBundleType ETH_MONITOR_DESTINATION_PORTS_LABEL = new ResourceBundleType("ETH_MONITOR_DESTINATION_PORTS_LABEL");	
	
	/** Ingress Destination Combobox */
	public final static ResourceBundleType INGRESS_DESTINATION_COMBO_LABEL= new ResourceBundleType("INGRESS_DESTINATION_COMBO_LABEL");
	/** Egress Destination Combobox*/
	public final static ResourceBundleType EGRESS_DESTINATION_COMBO_LABEL= new ResourceBundleType("EGRESS_DESTINATION_COMBO_LABEL");
	/** MonitoringState checkbox */
	public final static ResourceBundleType MONITORING_STATE_CHECK_BOX_LABEL= new ResourceBundleType("MONITORING_STATE_CHECK_BOX_LABEL");
	
	/** Ingress monitoring is enabled but ingress source not selected */
	public final static ResourceBundleType INGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION =  new ResourceBundleType("INGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION");
	/** Egress monitoring is enabled but egress source not selected */
	public final static ResourceBundleType EGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION =  new ResourceBundleType("EGRESS_MONITORING_SOURCE_WITHOUT_DESTINATION");
	/** Ingress, Egress or Ingress&Egress monitoring is enabled but source (for Ingress, Egress or Ingress&Egress) not selected   */
	public final static ResourceBundleType INGRESS_EGRESS_BOTH_MONITORING_SOURCE_WITHOUT_DESTINATION =  new ResourceBundleType("INGRESS_EGRESS_BOTH_MONITORING_SOURCE_WITHOUT_DESTINATION");
	/** Ingress monitoring is enabled but ingress destination not selected   */
	public final static ResourceBundleType INGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE =  new ResourceBundleType("INGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE");
	/** Egress monitoring is enabled but egress destination not selected   */
	public final static ResourceBundleType EGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE =  new ResourceBundleType("EGRESS_MONITORING_DESTINATION_WITHOUT_SOURCE");
	/**Ingress, Egress or Ingress&Egress monitoring is enabled but destination (for Ingress, Egress or Ingress&Egress) not selected  */
	public final static ResourceBundleType INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE =  new ResourceBundleType("INGRESS_EGRESS_BOTH_MONITORING_DESTINATION_WITHOUT_SOURCE");
	
	/** ONE SOURCE OUT OF USE */
	public final static ResourceBundleType ONE_MONITORING_SOURCE_OUT_OF_USE =  new ResourceBundleType("ONE_MONITORING_SOURCE_OUT_OF_USE");	

	/** TWO SOURCE OUT OF USE */
	public final static ResourceBundleType TWO_MONITORING_SOURCE_OUT_OF_USE =  new ResourceBundleType("TWO_MONITORING_SOURCE_OUT_OF_USE");	
	/** THREE SOURCE OUT OF USE */
	public final static ResourceBundleType THREE_MONITORING_SOURCE_OUT_OF_USE =  new ResourceBundleType("THREE_MONITORING_SOURCE_OUT_OF_USE");	
	/** FOUR SOURCE OUT OF USE */
	public final static ResourceBundleType FOUR_MONITORING_SOURCE_OUT_OF_USE =  new ResourceBundleType("FOUR_MONITORING_SOURCE_OUT_OF_USE");	
	/** ONE DESTINATION OUT OF USE */
	public final static ResourceBundleType ONE_MONITORING_DESTINATION_OUT_OF_USE =  new ResourceBundleType("ONE_MONITORING_DESTINATION_OUT_OF_USE");
	/** TWO DESTINATION OUT OF USE */
	public final static ResourceBundleType TWO_MONITORING_DESTINATION_OUT_OF_USE =  new ResourceBundleType("TWO_MONITORING_DESTINATION_OUT_OF_USE");
	
	
	
	/** DESTINATION CARRYING PS TUNNEL */
	public final static ResourceBundleType MONITORING_DESTINATION_CARRYING_TUNNEL =  new ResourceBundleType("MONITORING_DESTINATION_CARRYING_TUNNEL");	

	/** EIF3 is not available for source */
	public final static ResourceBundleType EIF3_UNAVAILABLE_FOR_SOURCE =  new ResourceBundleType("EIF3_UNAVAILABLE_FOR_SOURCE");	
	/** EIF3 is used for SFP port1 */
	public final static ResourceBundleType EIF3_SFP_UNAVAILABLE_FOR_SOURCE =  new ResourceBundleType("EIF3_SFP_UNAVAILABLE_FOR_SOURCE");	
	/** EIF4 is used for SFP port2 */
	public final static ResourceBundleType EIF4_SFP_UNAVAILABLE_FOR_SOURCE =  new ResourceBundleType("EIF4_SFP_UNAVAILABLE_FOR_SOURCE");	
	/** EIF3 and EIF4 are used for SFP ports */
	public final static ResourceBundleType EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE =  new ResourceBundleType("EIF3_SFP_AND_EIF4_SFP_UNAVAILABLE");
	/** EIF2 is used for any element or is free but not with j35 or sfp. */
	public final static ResourceBundleType EIF2_UNAVAILABLE_FOR_SOURCE =  new ResourceBundleType("EIF2_UNAVAILABLE_FOR_SOURCE");
	/** EIF2 is used for any element */
	public final static ResourceBundleType EIF2_UNAVAILABLE_FOR_DESTINATION =  new ResourceBundleType("EIF2_UNAVAILABLE_FOR_DESTINATION");
	/** EIF3 is used for any element */
	public final static ResourceBundleType EIF3_UNAVAILABLE_FOR_DESTINATION =  new ResourceBundleType("EIF3_UNAVAILABLE_FOR_DESTINATION");
	/** source is same as destination */
	public final static ResourceBundleType MONITORING_SOURCE_SAME_AS_DESTINATION =  new ResourceBundleType("MONITORING_SOURCE_SAME_AS_DESTINATION");
	/** monitoring not enable for the site*/
	public final static ResourceBundleType MONITORING_NOT_ENABALED =  new ResourceBundleType("MONITORING_NOT_ENABALED");
	/** source out of use: tooltip */
	public final static ResourceBundleType SOURCE_OUT_OF_USE_TOOLTIP =  new ResourceBundleType("SOURCE_OUT_OF_USE_TOOLTIP");
	/** destination out of use: tooltip */
	public final static ResourceBundleType DESTINATION_OUT_OF_USE_TOOLTIP =  new ResourceBundleType("DESTINATION_OUT_OF_USE_TOOLTIP");
	/** source same as destination: tooltip */
	public final static ResourceBundleType SOURCE_SAME_AS_DESTINATION_TOOLTIP =  new ResourceBundleType("SOURCE_SAME_AS_DESTINATION_TOOLTIP");
	/** destination carrying tunnel: tooltip */
	public final static ResourceBundleType DESTINATION_CARRYING_TUNNEL_TOOLTIP =  new ResourceBundleType("DESTINATION_CARRYING_TUNNEL_TOOLTIP");	
	/** source eif3 is unavailable for source: tooltip */
	public final static ResourceBundleType EIF3_UNAVAILABLE_FOR_SOURCE_TOOLTIP =  new ResourceBundleType("EIF3_UNAVAILABLE_FOR_SOURCE_TOOLTIP");
	/** source eif3 is unavailable for destination: tooltip */
	public final static ResourceBundleType EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP =  new ResourceBundleType("EIF3_UNAVAILABLE_FOR_DESTINATION_TOOLTIP");
	/** source eif2 is unavailable for source: tooltip */
	public final static ResourceBundleType EIF2_UNAVAILABLE_FOR_SOURCE_TOOLTIP =  new ResourceBundleType("EIF2_UNAVAILABLE_FOR_SOURCE_TOOLTIP");
	/** source eif2 is unavailable for destination: tooltip */
	public final static ResourceBundleType EIF2_UNAVAILABLE_FOR_DESTINATION_TOOLTIP =  new ResourceBundleType("EIF2_UNAVAILABLE_FOR_DESTINATION_TOOLTIP");
	
	
	
	/** Transmission Report Table Header */
	public final static ResourceBundleType TRANSMISSION = new ResourceBundleType("TRANSMISSION");
	/** Ethernet Monitoring Details */
	public final static ResourceBundleType ETHERNET_MONITORING = new ResourceBundleType("ETHERNET_MONITORING");
	/** Ethernet Interface carrying a Pseudowire or a Tunnel is out of use */
	public final static ResourceBundleType ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE= new ResourceBundleType("ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE");

	/** Ethernet Interface out of use and pseudowire or tunnel is not detected */
	public final static ResourceBundleType ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED= new ResourceBundleType("ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED");
	
	/**All Ethernet Interface are out-of-use */
	public final static ResourceBundleType ALL_ETHERNET_INTERFACE_OUTOFUSE = new ResourceBundleType("ALL_ETHERNET_INTERFACE_OUTOFUSE");	
	/** Ethernet Interface carrying a Pseudowire or a Tunnel is monitoring destination */
	public final static ResourceBundleType ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST = new ResourceBundleType("ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST");
	
	// XML related
	/** SIR HTML Report XML TunnelLocationReportLevel */
	public final static ResourceBundleType TUNNEL_LOCATION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("TUNNEL_LOCATION_REPORT_LEVEL_FOR_XML");
	/** SIR HTML Report XML TunnelLocationChildLevel */
	public final static ResourceBundleType TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML = new ResourceBundleType("TUNNEL_LOCATION_CHILD_LEVEL_FOR_XML");
	/** SIR HTML Report XML TunnelLocationReport Title Element*/
	public final static ResourceBundleType SIR_TUNNEL_LOCATION_TITLE = new ResourceBundleType("SIR_TUNNEL_LOCATION_TITLE");
	/** SIR HTML Report XML TunnelLocationReport Component Text*/
	public final static ResourceBundleType SIR_TUNNEL_LOCATION_TXT = new ResourceBundleType("SIR_TUNNEL_LOCATION_TXT");
	/** SIR HTML Report XML TunnelLocation Disable indicator */
	public final static ResourceBundleType SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR = new ResourceBundleType("SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR");
	
	/** ETHERNET HTML Report XML EthernetMonitoringReportLevel */
	public final static ResourceBundleType ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ETHERNET_MONITORING_REPORT_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML EthernetSettingsLevel */
	public final static ResourceBundleType ETHERNET_SETTINGS_LEVEL_FOR_XML = new ResourceBundleType("ETHERNET_SETTINGS_LEVEL_FOR_XML");
	
	/** ETHERNET HTML Report XML RingSetupInformationLevel */
	public final static ResourceBundleType RING_SETUP_INFORMATION_LEVEL_FOR_XML = new ResourceBundleType("RING_SETUP_INFORMATION_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML CrossConnectionReportLevel */
	public final static ResourceBundleType CROSS_CONNECTION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("CROSS_CONNECTION_REPORT_LEVEL_FOR_XML");
	/** SPP HTML Report 1st level for IPCP/LCP option */
	public final static ResourceBundleType IPCP_LCP_OPTION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("IPCP_LCP_OPTION_REPORT_LEVEL_FOR_XML");
	/** SPP HTML Report 1st level for IPCP option */
	public final static ResourceBundleType IPCP_OPTION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("IPCP_OPTION_REPORT_LEVEL_FOR_XML");
	/** SPP HTML Report 1st level for LCP option */
	public final static ResourceBundleType LCP_OPTION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("LCP_OPTION_REPORT_LEVEL_FOR_XML");
	
	/** HTML Report XML ProtocolReportLevel */
	public final static ResourceBundleType PROTOCOL_REPORT_LEVEL_FOR_XML = new ResourceBundleType("PROTOCOL_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML NoOfClassesReportLevel */
	public final static ResourceBundleType NO_OF_CLASSES_REPORT_LEVEL_FOR_XML = new ResourceBundleType("NO_OF_CLASSES_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxReceiveUnitReportLevel */
	public final static ResourceBundleType MAX_RECEIVE_UNIT_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_RECEIVE_UNIT_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML AsyncControlCharacterMapReportLevel */
	public final static ResourceBundleType ASYNC_CONTROL_CHARACTER_MAP_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ASYNC_CONTROL_CHARACTER_MAP_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML PppProtocolFieldCompressionReportLevel */
	public final static ResourceBundleType PPP_PROTOCOL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("PPP_PROTOCOL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML AddressControlFieldCompressionReportLevel */
	public final static ResourceBundleType ADDRESS_CONTROL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ADDRESS_CONTROL_FIELD_COMPRESSION_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxReceiveReconstructedUnitReportLevel */
	public final static ResourceBundleType MAX_RECEIVE_RECONSTRUCTED_UNIT_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_RECEIVE_RECONSTRUCTED_UNIT_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML EndpointDiscriminatorReportLevel */
	public final static ResourceBundleType ENDPOINT_DESCRIMINATOR_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ENDPOINT_DESCRIMINATOR_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML EndpointDiscriminatorClassReportLevel */
	public final static ResourceBundleType ENDPOINT_DESCRIMINATOR_CLASS_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ENDPOINT_DESCRIMINATOR_CLASS_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML EndpointDiscriminatorAddressReportLevel */
	public final static ResourceBundleType ENDPOINT_DESCRIMINATOR_ADDRESS_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ENDPOINT_DESCRIMINATOR_ADDRESS_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MlPppHeaderFormatReportLevel */
	public final static ResourceBundleType ML_PPP_HEADER_FORMAT_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ML_PPP_HEADER_FORMAT_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML PeerIpAddressReportLevel */
	public final static ResourceBundleType PEER_IP_ADDRESS_REPORT_LEVEL_FOR_XML = new ResourceBundleType("PEER_IP_ADDRESS_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML IpHeaderCompressionReportLevel */
	public final static ResourceBundleType IP_HEADER_COMPRESSION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("IP_HEADER_COMPRESSION_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML HeaderCompressionProtocolReportLevel */
	public final static ResourceBundleType HEADER_COMPRESSION_PROTOCOL_REPORT_LEVEL_FOR_XML = new ResourceBundleType("HEADER_COMPRESSION_PROTOCOL_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxValueContextIdentifierReportLevel */
	public final static ResourceBundleType MAX_VALUE_CONTEXT_IDENTIFIER_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_VALUE_CONTEXT_IDENTIFIER_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxNoConsecutiveCompressedHeadersReportLevel */
	public final static ResourceBundleType MAX_NO_CONSECUTIVE_COMPRESSED_HEADERS_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_NO_CONSECUTIVE_COMPRESSED_HEADERS_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxTimeBetweenFullHeadersReportLevel */
	public final static ResourceBundleType MAX_TIME_BETWEEN_FULL_HEADERS_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_TIME_BETWEEN_FULL_HEADERS_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MaxCompressibleHeaderSizeReportLevel */
	public final static ResourceBundleType MAX_COMPRESSIBLE_HEADER_SIZE_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MAX_COMPRESSIBLE_HEADER_SIZE_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML MinTimeGenerationValueWrapAroundReportLevel */
	public final static ResourceBundleType MIN_TIME_GENERATION_VALUE_WRAP_AROUND_REPORT_LEVEL_FOR_XML = new ResourceBundleType("MIN_TIME_GENERATION_VALUE_WRAP_AROUND_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML AbisProtectionReportLevel */
	public final static ResourceBundleType ABIS_PROTECTION_REPORT_LEVEL_FOR_XML = new ResourceBundleType("ABIS_PROTECTION_REPORT_LEVEL_FOR_XML");
	/** HTML Report XML Q1ManagementReportLevel */
	public final static ResourceBundleType Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML = new ResourceBundleType("Q1_MANAGEMENT_REPORT_LEVEL_FOR_XML");

	/** ETHERNET HTML Report XML LineInterfaceReportLevel */
	public final static ResourceBundleType LINE_INTERFACE_REPORT_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_REPORT_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceLevel */
	public final static ResourceBundleType LINE_INTERFACE_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceIdChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_ID_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_ID_CHILD_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceNameChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_NAME_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_NAME_CHILD_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceInUseChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_IN_USE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_IN_USE_CHILD_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceFramingFormatChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_FRAMING_FORMAT_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_FRAMING_FORMAT_CHILD_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceLineCodeChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_LINE_CODE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_LINE_CODE_CHILD_LEVEL_FOR_XML");
	/** ETHERNET HTML Report XML LineInterfaceTypeChildLevel */
	public final static ResourceBundleType LINE_INTERFACE_TYPE_CHILD_LEVEL_FOR_XML = new ResourceBundleType("LINE_INTERFACE_TYPE_CHILD_LEVEL_FOR_XML");

}
