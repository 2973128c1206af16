package com.nokia.ebts.eem.common.constants;

/**
 * Holds one shared ResourceBundleType per key, built once when the class is first initialised. The
 * string passed to each constructor is the key. Each `new` makes a separate object, so two fields
 * are never the same reference even if their strings match. Because the class is public and not
 * final, a subclass field with the same name would hide one of these rather than replace it.
 */
public class ResourceBundleTypeSuper {

	/*UI Menu Items Sections starts here*/

	public final static ResourceBundleType EMUI_TRAFFIC_TRACE =new ResourceBundleType("EMUI_TRAFFIC_TRACE");
	/**
	 * Menu entries mostly come as a label, a _MNEMONIC and a _TIP key. Adding a new entry usually
	 * means adding all three, with strings that match their field names.
	 */
	public final static ResourceBundleType EMUI_TRAFFIC_TRACE_MNEMONIC =new ResourceBundleType("EMUI_TRAFFIC_TRACE_MNEMONIC");
	public final static ResourceBundleType EMUI_TRAFFIC_TRACE_TIP =new ResourceBundleType("EMUI_TRAFFIC_TRACE_TIP");
	public final static ResourceBundleType EMUI_DISCONNECT_TIP=new ResourceBundleType("EMUI_DISCONNECT_TIP");
	public final static ResourceBundleType EMUI_SW_VER_TIP=new ResourceBundleType("EMUI_SW_VER_TIP");
	public final static ResourceBundleType EMUI_HW_VER_TIP=new ResourceBundleType("EMUI_HW_VER_TIP");
	public final static ResourceBundleType EMUI_HELP_TIP=new ResourceBundleType("EMUI_HELP_TIP");
	public final static ResourceBundleType EMUI_CONNECT_TIP=new ResourceBundleType("EMUI_CONNECT_TIP");
	public final static ResourceBundleType EMUI_CABLING_BUTTON_TIP=new ResourceBundleType("EMUI_CABLING_BUTTON_TIP");

	public final static ResourceBundleType EMUI_BATCH_UPLOAD =new ResourceBundleType("EMUI_BATCH_UPLOAD");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_MNEMONIC =new ResourceBundleType("EMUI_BATCH_UPLOAD_MNEMONIC");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_TIP =new ResourceBundleType("EMUI_BATCH_UPLOAD_TIP");
	public final static ResourceBundleType EMUI_EVENTS =new ResourceBundleType("EMUI_EVENTS");
	/**
	 * These three OM availability keys and the connection-state keys below stand apart from the
	 * menu triplets and have no _TIP or _MNEMONIC partners.
	 */
	public final static ResourceBundleType EMUI_OM_NOT_AVAILABLE =new ResourceBundleType("EMUI_OM_NOT_AVAILABLE");
	public final static ResourceBundleType EMUI_OM_AVAILABLE =new ResourceBundleType("EMUI_OM_AVAILABLE");
	public final static ResourceBundleType EMUI_OM_UNKNOWN =new ResourceBundleType("EMUI_OM_UNKNOWN");
	public final static ResourceBundleType EMUI_DISCONNECTED =new ResourceBundleType("EMUI_DISCONNECTED");
	
	/**
	 * The two access-status keys are grouped with the connection states by position only. Nothing
	 * here links them.
	 */
	public final static ResourceBundleType EMAUTH_STATUS_FULL_ACCESS =new ResourceBundleType("EMAUTH_STATUS_FULL_ACCESS");
	public final static ResourceBundleType EMAUTH_STATUS_RES_ACCESS =new ResourceBundleType("EMAUTH_STATUS_RES_ACCESS");
	
	public final static ResourceBundleType EMUI_CONNECTED  =new ResourceBundleType("EMUI_CONNECTED");
	
	public final static ResourceBundleType EMUI_CONNECTING  =new ResourceBundleType("EMUI_CONNECTING");
	public final static ResourceBundleType EMUI_TITLE_BCFID  =new ResourceBundleType("EMUI_TITLE_BCFID");
	public final static ResourceBundleType EMUI_TITLE_IP  =new ResourceBundleType("EMUI_TITLE_IP");
	public final static ResourceBundleType EMUI_TITLE_BUILD  =new ResourceBundleType("EMUI_TITLE_BUILD");
	/**
	 * Product-name keys run from here to the end marker below. EMUI_FLEXI_MULTIRADIO_10 is its own
	 * key, not a variant the MULTIRADIO entry derives.
	 */
	public final static ResourceBundleType EMUI_FLEXI_EDGE  =new ResourceBundleType("EMUI_FLEXI_EDGE");
	public final static ResourceBundleType EMUI_BTS_MANAGER  =new ResourceBundleType("EMUI_BTS_MANAGER");
	public final static ResourceBundleType EMUI_FLEXI_COMPACT  =new ResourceBundleType("EMUI_FLEXI_COMPACT");
	public final static ResourceBundleType EMUI_FLEXI_MULTIRADIO  =new ResourceBundleType("EMUI_FLEXI_MULTIRADIO");
	public final static ResourceBundleType EMUI_FLEXI_MULTIRADIO_10  =new ResourceBundleType("EMUI_FLEXI_MULTIRADIO_10");

	public final static ResourceBundleType EMUI_FLEXI_EDGE_BTS  =new ResourceBundleType("EMUI_FLEXI_EDGE_BTS");
	//End BTS Product Strings

	public final static ResourceBundleType PROPERTIES_TAB  =new ResourceBundleType("PROPERTIES_TAB");
	/**
	 * Tab-title keys. Q1_DEVICE_TAB keeps its name as it stands.
	 */
	public final static ResourceBundleType MIV_PROP_TAB  =new ResourceBundleType("MIV_PROP_TAB");
	public final static ResourceBundleType HW_VERSION_PROP_TAB  =new ResourceBundleType("HW_VERSION_PROP_TAB");
	public final static ResourceBundleType ETHERNET_VERSION_PROP_TAB  =new ResourceBundleType("ETHERNET_VERSION_PROP_TAB");
	public final static ResourceBundleType Q1_DEVICE_TAB  =new ResourceBundleType("Q1_DEVICE_TAB");
	public final static ResourceBundleType EMUI_PROPERTY_VIEW = new ResourceBundleType("EMUI_PROPERTY_VIEW");
	public final static ResourceBundleType ALARMUI_ALARMS_LABEL = new ResourceBundleType("ALARMUI_ALARMS_LABEL");

	public final static ResourceBundleType EMUI_EM_NOT_CONNECT= new ResourceBundleType("EMUI_EM_NOT_CONNECT");
	public final static ResourceBundleType EMUI_SHOW_CABLING= new ResourceBundleType("EMUI_SHOW_CABLING");
	public final static ResourceBundleType EMUI_BASESTATION_LABEL = new ResourceBundleType("EMUI_BASESTATION_LABEL");
	public final static ResourceBundleType EMUI_TESTS_LABEL = new ResourceBundleType("EMUI_TESTS_LABEL");
	public final static ResourceBundleType EMUI_COMMISSION_LABEL = new ResourceBundleType("EMUI_COMMISSION_LABEL");
	public final static ResourceBundleType EMUI_TRANSMISSION_LABEL = new ResourceBundleType("EMUI_TRANSMISSION_LABEL");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_LABEL = new ResourceBundleType("EMUI_CLIMATE_CONTROL_LABEL");
	public final static ResourceBundleType EMUI_BS_VIEW_TIP = new ResourceBundleType("EMUI_BS_VIEW_TIP");
	public final static ResourceBundleType EMUI_TESTS_VIEW_TIP = new ResourceBundleType("EMUI_TESTS_VIEW_TIP");
	public final static ResourceBundleType EMUI_CLIMATE_CONTROL_VIEW_TIP = new ResourceBundleType("EMUI_CLIMATE_CONTROL_VIEW_TIP");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_VIEW_TIP = new ResourceBundleType("EMUI_BATCH_UPLOAD_VIEW_TIP");
	public final static ResourceBundleType EMUI_BATCH_UPLOAD_LABEL = new ResourceBundleType("EMUI_BATCH_UPLOAD_LABEL");

	public final static ResourceBundleType EMUI_BTS_PERFORMANCE_LABEL = new ResourceBundleType("EMUI_BTS_PERFORMANCE_LABEL");
	public final static ResourceBundleType EMUI_COMMISSION_VIEW_TIP = new ResourceBundleType("EMUI_COMMISSION_VIEW_TIP");
	public final static ResourceBundleType EMUI_TRANSMISSION_VIEW_TIP = new ResourceBundleType("EMUI_TRANSMISSION_VIEW_TIP");
	public final static ResourceBundleType EMUI_TX_BUTTON = new ResourceBundleType("EMUI_TX_BUTTON");
	public final static ResourceBundleType EMUI_RX_BUTTON = new ResourceBundleType("EMUI_RX_BUTTON");
	/**
	 * The spelling in the string is the key itself. Changing the field name alone does not change
	 * what is looked up, and changing the string alone breaks the match.
	 */
	public final static ResourceBundleType EMUI_ANTENA_BUTTON = new ResourceBundleType("EMUI_ANTENA_BUTTON");
	public final static ResourceBundleType EMUI_RTC_BUTTON = new ResourceBundleType("EMUI_RTC_BUTTON");
	public final static ResourceBundleType EMUI_LOCAL_CONN_TITLE = new ResourceBundleType("EMUI_LOCAL_CONN_TITLE");
	/**
	 * The string repeats the field's spelling, TITTLE included. Any rename has to change both to
	 * keep them paired.
	 */
	public final static ResourceBundleType EMUI_REMOTE_CONN_TITTLE = new ResourceBundleType("EMUI_REMOTE_CONN_TITTLE");
	public final static ResourceBundleType EMUI_TITLE_BSCID = new ResourceBundleType("EMUI_TITLE_BSCID");
	public final static ResourceBundleType EMUI_MENU_CONN_REMOTELY = new ResourceBundleType("EMUI_MENU_CONN_REMOTELY");
	public final static ResourceBundleType EMUI_REMOTE_CONN_MNEMONIC = new ResourceBundleType("EMUI_REMOTE_CONN_MNEMONIC");
	public final static ResourceBundleType EMUI_REMOTE_CONN_MENU_TIP = new ResourceBundleType("EMUI_REMOTE_CONN_MENU_TIP");

	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MENU = new ResourceBundleType("EMUI_QI_MANAGEMENT_MENU");
	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MENU_TIP = new ResourceBundleType("EMUI_QI_MANAGEMENT_MENU_TIP");
	public final static ResourceBundleType EMUI_QI_MANAGEMENT_MNEMONIC = new ResourceBundleType("EMUI_QI_MANAGEMENT_MNEMONIC");
	public final static ResourceBundleType EMUI_CROSS_CONN_MENU = new ResourceBundleType("EMUI_CROSS_CONN_MENU");
	public final static ResourceBundleType EMUI_CROSS_CONN_MENU_TIP = new ResourceBundleType("EMUI_CROSS_CONN_MENU_TIP");
	public final static ResourceBundleType EMUI_CROSS_CONN_MNEMONIC = new ResourceBundleType("EMUI_CROSS_CONN_MNEMONIC");
	public final static ResourceBundleType EMUI_PERFORM_MON_MENU = new ResourceBundleType("EMUI_PERFORM_MON_MENU");
	public final static ResourceBundleType EMUI_FLEXI_HUB_MENU= new ResourceBundleType("EMUI_FLEXI_HUB_MENU");
	public final static ResourceBundleType EMUI_FLEXI_HUB_MENU_TIP= new ResourceBundleType("EMUI_FLEXI_HUB_MENU_TIP");
	public final static ResourceBundleType EMUI_PERFORM_MON_MENU_TIP = new ResourceBundleType("EMUI_PERFORM_MON_MENU_TIP");
	public final static ResourceBundleType EMUI_PERFORM_MON_MNEMONIC = new ResourceBundleType("EMUI_PERFORM_MON_MNEMONIC");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MENU = new ResourceBundleType("EMUI_EAC_OUTPUT_MENU");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MENU_TIP = new ResourceBundleType("EMUI_EAC_OUTPUT_MENU_TIP");
	public final static ResourceBundleType EMUI_EAC_OUTPUT_MNEMONIC = new ResourceBundleType("EMUI_EAC_OUTPUT_MNEMONIC");
	public final static ResourceBundleType EMUI_EAC_INPUT_MENU = new ResourceBundleType("EMUI_EAC_INPUT_MENU");
	public final static ResourceBundleType EMUI_EAC_INPUT_MENU_TIP = new ResourceBundleType("EMUI_EAC_INPUT_MENU_TIP");
	public final static ResourceBundleType EMUI_EAC_INPUT_MNEMONIC = new ResourceBundleType("EMUI_EAC_INPUT_MNEMONIC");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MENU = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MENU");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MENU_TIP = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MENU_TIP");
	public final static ResourceBundleType EMUI_CROSS_CONN_VAL_CHK_MNEMONIC = new ResourceBundleType("EMUI_CROSS_CONN_VAL_CHK_MNEMONIC");
	public final static ResourceBundleType EMUI_SIR_MENU= new ResourceBundleType("EMUI_SIR_MENU");
	public final static ResourceBundleType EMUI_SIR_MENU_TIP= new ResourceBundleType("EMUI_SIR_MENU_TIP");
	public final static ResourceBundleType EMUI_SIR_MENU_MNEMONIC= new ResourceBundleType("EMUI_SIR_MENU_MNEMONIC");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MENU = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MENU");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MENU_TIP = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_PHYSICAL_SETNG_MNEMONIC = new ResourceBundleType("EMUI_PHYSICAL_SETNG_MNEMONIC");
	/**
	 * The E1T1 and Ethernet-interface entries come as a label and a tip only, with no _MNEMONIC
	 * partner.
	 */
	public final static ResourceBundleType EMUI_E1T1_MODE_SELECTION_SETNG_MENU = new ResourceBundleType("EMUI_E1T1_MODE_SELECTION_SETNG_MENU");
	public final static ResourceBundleType EMUI_E1T1_MODE_SELECTION_SETNG_MENU_TIP = new ResourceBundleType("EMUI_E1T1_MODE_SELECTION_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_ETHERNET_INTERFACE_SETNG_MENU = new ResourceBundleType("EMUI_ETHERNET_INTERFACE_SETNG_MENU");
	public final static ResourceBundleType EMUI_ETHERNET_INTERFACE_SETNG_MENU_TIP = new ResourceBundleType("EMUI_ETHERNET_INTERFACE_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MENU = new ResourceBundleType("EMUI_TUNNEL_SETNG_MENU");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MENU_TIP = new ResourceBundleType("EMUI_TUNNEL_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_TUNNEL_SETNG_MNEMONIC = new ResourceBundleType("EMUI_TUNNEL_SETNG_MNEMONIC");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MENU = new ResourceBundleType("EMUI_ARP_REQUEST_MENU");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MENU_TIP = new ResourceBundleType("EMUI_ARP_REQUEST_MENU_TIP");
	public final static ResourceBundleType EMUI_ARP_REQUEST_MNEMONIC = new ResourceBundleType("EMUI_ARP_REQUEST_MNEMONIC");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MENU = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MENU");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MENU_TIP = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MENU_TIP");
	public final static ResourceBundleType EMUI_PSEUDO_WIRE_SETNG_MNEMONIC = new ResourceBundleType("EMUI_PSEUDO_WIRE_SETNG_MNEMONIC");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MENU = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MENU");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MENU_TIP = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MENU_TIP");
	public final static ResourceBundleType EMUI_ETHERNET_MONITORING_MNEMONIC = new ResourceBundleType("EMUI_ETHERNET_MONITORING_MNEMONIC");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MENU = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_MPLANE_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_MPLANE_SETTINGS_MNEMONIC");
	/**
	 * Within this group the keys are declared in the order label, mnemonic, tip. The fields do not
	 * refer to each other, so order does not matter at initialisation.
	 */
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_MENU = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_MNEMONIC");
	public final static ResourceBundleType EMUI_CUPLANE_SETTINGS_TIP = new ResourceBundleType("EMUI_CUPLANE_SETTINGS_TIP");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MENU = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MENU = new ResourceBundleType("EMUI_PROTOCOL_SETTINGS_MENU");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MENU_TIP = new ResourceBundleType("EMUI_PROTOCOL_SETTINGS_MENU_TIP");
	public final static ResourceBundleType EMUI_PROTOCOL_SETTINGS_MNEMONIC = new ResourceBundleType("EMUI_PACKETABISTRANSPORT_SETTINGS_MNEMONIC");	public final static ResourceBundleType EMUI_SSEPLANE_MENU=new ResourceBundleType("EMUI_SSEPLANE_MENU");
	public final static ResourceBundleType EMUI_SSEPLANE_MENU_TIP=new ResourceBundleType("EMUI_SSEPLANE_MENU_TIP");
	public final static ResourceBundleType EMUI_SSEPLANE_MNEMONIC=new ResourceBundleType("EMUI_SSEPLANE_MNEMONIC");
	/**
	 * The double underscore is part of both field and key names, and both must keep it to stay
	 * paired.
	 */
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MENU = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MENU");
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MENU_TIP = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MENU_TIP");
	/**
	 * This line ends with a second declaration, EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU, which opens
	 * the QoS switch triplet. Deleting or moving the line affects both fields.
	 */
	public final static ResourceBundleType EMUI_PPP_BUNDLE_ALLOCATION__MNEMONIC = new ResourceBundleType("EMUI_PPP_BUNDLE_ALLOCATION__MNEMONIC");	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_MENU");
	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_MNEMONIC = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_MNEMONIC");	
	public final static ResourceBundleType EMUI_QOS_AWARE_ETHERNET_SWITCH_TIP = new ResourceBundleType("EMUI_QOS_AWARE_ETHERNET_SWITCH_TIP");
	
	/**
	 * This group follows the same label, mnemonic, tip order as the QoS group above.
	 */
	public final static ResourceBundleType EMUI_RING_PROTECTION_MENU = new ResourceBundleType("EMUI_RING_PROTECTION_MENU");
	public final static ResourceBundleType EMUI_RING_PROTECTION_MNEMONIC = new ResourceBundleType("EMUI_RING_PROTECTION_MNEMONIC");	
	public final static ResourceBundleType EMUI_RING_PROTECTION_TIP = new ResourceBundleType("EMUI_RING_PROTECTION_TIP");

	/**
	 * From here on the keys are reset-reason texts, not menu items. They have no _TIP or _MNEMONIC
	 * partners.
	 */
	public final static ResourceBundleType EMUI_POPUP_GRACEFUL_DISCONNECT_DESC = new ResourceBundleType("EMUI_POPUP_GRACEFUL_DISCONNECT_DESC");
	public final static ResourceBundleType HW_RESET_FROM_BSC = new ResourceBundleType("HW_RESET_FROM_BSC");
	public final static ResourceBundleType HW_RESET_FROM_EM = new ResourceBundleType("HW_RESET_FROM_EM");
	public final static ResourceBundleType LOGICAL_RESET_FROM_BSC = new ResourceBundleType("LOGICAL_RESET_FROM_BSC");
	public final static ResourceBundleType HW_RESET_BY_TRS_LLP_FAILURE = new ResourceBundleType("HW_RESET_BY_TRS_LLP_FAILURE");
	/**
	 * The key string keeps the field's spelling, THERAD included.
	 */
	public final static ResourceBundleType HW_RESET_BY_TRS_UCODE_THERAD_FAILURE = new ResourceBundleType("HW_RESET_BY_TRS_UCODE_THERAD_FAILURE");
	public final static ResourceBundleType LOGICAL_RESET_FROM_EM = new ResourceBundleType("LOGICAL_RESET_FROM_EM");	
	/**
	 * The _FC and _GF keys are separate entries with their own strings. Adding another suffix
	 * needs its own constant, because nothing here builds keys from parts.
	 */
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION");				
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_FC = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_FC");				
	public final static ResourceBundleType LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_GF = new ResourceBundleType("LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION_GF");				
}
