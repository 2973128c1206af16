/*
 * Resolves "%"-separated address strings against the bean tree held by a BeanModel and returns the
 * addressed value as text. getValueOf reads the segments in order: a segment of the form Name[i]
 * picks element i of the list of that name under the bean reached so far, a plain segment names a
 * property whose getter result is returned, and an unmatched segment normally ends the walk with
 * the localized unknown text. The walk keeps its cursor in shared fields (token array, position,
 * current token, parsed index) that getValueOf resets and each nested handler advances, so one
 * call must finish before the next starts on the same instance. getBeanSize parses the same
 * address form with local variables and returns the length of the deepest list the address names,
 * or 0, and both methods rely on getIvalue to read the bracketed index.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleAntennaPortPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleHWPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleSWPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TransmissionModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.ActiveMHAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.AntennaPortPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.CapacityAllocRulesBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSLocationBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSSatelliteInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSSatellitesDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSTimeDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.RETPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RFMTimingBean;
import com.nokia.ebts.eem.common.beangenerationframework.RP3TxRxStateRegisterBean;
import com.nokia.ebts.eem.common.beangenerationframework.RegisterViewsBean;
import com.nokia.ebts.eem.common.beangenerationframework.RoutingBean;
import com.nokia.ebts.eem.common.beangenerationframework.SMTimingBean;
import com.nokia.ebts.eem.common.beangenerationframework.ARPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.BCFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IFLoopSettingBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SFPPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SectorPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SitePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TRXPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.VSWRValuesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWFileBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWPackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BackHaul_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.CHLDSAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ReactionBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecPlanesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecTunnelBean;
import com.nokia.ebts.eem.common.beangenerationframework.PDV_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersCPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersMPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SWSummaryBean;
import com.nokia.ebts.eem.common.beangenerationframework.SWVersionSummaryBean;
import com.nokia.ebts.eem.common.beangenerationframework.TXQueueHandlingDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.BFDParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.DSCPToVlanMappingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetInterfaceSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPAddressesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LocalSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.MCPPPBean;
import com.nokia.ebts.eem.common.beangenerationframework.MPlaneIPAddressesBean;
import com.nokia.ebts.eem.common.beangenerationframework.Multiplexing_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PPPBundleStatusBean;
import com.nokia.ebts.eem.common.beangenerationframework.PSUplaneMultiplexing_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PacketLoss_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.RingSetupInformationBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficSchedulingBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficToDSCPMappingBean;
import com.nokia.ebts.eem.common.beangenerationframework.UDPBean;
import com.nokia.ebts.eem.common.beangenerationframework.ULShappingParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.VlanIdBean;
import com.nokia.ebts.eem.common.beangenerationframework.BridgeConfigurationBean;
import com.nokia.ebts.eem.common.beangenerationframework.DSCPBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetPathRingPerformanceCounterBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRing15minHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRing24hrHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingProtectionSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PbitsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PortConfigurationBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.QoSVlanIDBean;
import com.nokia.ebts.eem.common.beangenerationframework.QosAwareEthernetSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhase15MinHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhase1MinHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhasePerformanceCounterBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficClassificationBean;
import com.nokia.ebts.eem.common.beangenerationframework.CertificateManagementPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.ControlPlaneRemoteIPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.CrlDistributionPointsBean;
import com.nokia.ebts.eem.common.beangenerationframework.DNSServerSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.EMX509CertificatePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TSLDataSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.NWResiliencyPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWireSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.SSEPlaneDataBean;


/**
 * Stateful resolver: one instance wraps one BeanModel and reuses its fields as scratch space for
 * every lookup. The segment before the first '%' is never read by either public method, so its
 * content has no effect on the result. Every value handed back is either the String a bean getter
 * returns or the unknown text.
 */
public class BeanDataHandler {

	/**
	 * Index into myAddressTokens of the next segment to read. getValueOf sets it to 1 and every
	 * handler reads myAddressTokens[myPosition++], so after a top-level bean and one property it
	 * stands at 3; reading past the last segment throws ArrayIndexOutOfBoundsException instead of
	 * returning the unknown text.
	 */
	private int myPosition;
	/**
	 * Index that getIvalue parsed from the segment just read, 0 when that segment has no brackets.
	 * The next handler level uses it as its list position before overwriting it with the index of
	 * its own segment, so it is only meaningful between one read and the following get(myIValue).
	 */
	private int myIValue;
	/**
	 * Segment most recently read; branches compare it with exact, case-sensitive equals, either
	 * against a literal property name or against a child name rebuilt as name + "[" + myIValue +
	 * "]".
	 */
	private String myTokenName;
	/**
	 * Segments of the current address as produced by String.split("%"); element 0 is skipped.
	 * Because split drops trailing empty strings, an address ending in '%' loses that empty last
	 * segment. Example: "A%SFPPropertiesBean[0]%PortNumber" gives three segments, and the walk
	 * reads positions 1 and 2.
	 */
	private String[] myAddressTokens;
	/**
	 * Root of every lookup, set once by the constructor; each call fetches its top-level list from
	 * it again instead of keeping a list of its own.
	 */
	private BeanModel myBeanModel;
	/**
	 * Each Ref field below holds the bean most recently reached at one level of the tree. Every
	 * handler assigns its Ref from a list before reading it, and getBeanSize overwrites several of
	 * them too, so their contents carry no meaning from one call to the next. Only the radio
	 * module and SCTP Refs are read by a separate child method within the same call, so the parent
	 * handler must set them first.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesBean mySystemModulePropertiesBeanRef;
	/**
	 * Set by getRadioModulePropertiesBeanData and then read by the three FRM handlers, which take
	 * their entry from this bean's child lists at the index parsed from the second segment.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean myRadioModulePropertiesBeanRef;
	/**
	 * The three FRM Refs are always filled from lists inside myRadioModulePropertiesBeanRef, never
	 * from the model directly.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleHWPropertiesBean myFRMHardwarePropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleSWPropertiesBean myFRMSoftwarePropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleAntennaPortPropertiesBean myFRMAntennaPortPropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TransmissionModulePropertiesBean myTransmissionModulePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ActiveMHAPropertiesBean myActiveMHAPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RETPropertiesBean myRETPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean myGPSDevicePropertiesBeanRef;
	/**
	 * The GPS location, time and satellites Refs are filled only from lists inside
	 * myGPSDevicePropertiesBeanRef, and the satellite info Ref only from inside
	 * myGPSSatellitesDataBeanRef, matching addresses up to three levels deep.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.GPSLocationBean myGPSLocationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSTimeDataBean myGPSTimeDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSSatellitesDataBean myGPSSatellitesDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSSatelliteInfoBean myGPSSatelliteInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.AntennaPortPropertiesBean myAntennaPortPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean myBBBusPropertiesBeanRef;
	/**
	 * The key and non-key attribute Refs hang off myBBBusPropertiesBeanRef; the timing, routing,
	 * capacity and register view Refs that follow hang off the non-key one, and the register state
	 * Ref off the register views one.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.BBBusKeyAttBean myBBBusKeyAttBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BBBusNonKeyAttBean myBBBusNonKeyAttBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RFMTimingBean myRFMTimingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SMTimingBean mySMTimingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RoutingBean myRoutingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.CapacityAllocRulesBean myCapacityAllocRulesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RegisterViewsBean myRegisterViewsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RP3TxRxStateRegisterBean myRP3TxRxStateRegisterBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SitePropertiesBean mySitePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SFPPropertiesBean mySFPPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.VSWRValuesBean myVSWRValuesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ARPDataBean myARPDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PowerControlBean myPowerControlBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PowerControlDataBean myPowerControlDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.IFLoopSettingBean myIFLoopSettingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BCFPropertiesBean myBCFPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SectorPropertiesBean mySectorPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TRXPropertiesBean myTRXPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EACInputLineStatesBean myEACInputLineStatesBeanRef;
	/**
	 * The system module and radio module EAC Refs come from lists inside
	 * myEACInputLineStatesBeanRef, and each info Ref from its own module states Ref.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineStatesBean mySystemModuleEACInputLineStatesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineInfoBean mySystemModuleEACInputLineInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineStatesBean myRadioModuleEACInputLineStatesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineInfoBean myRadioModuleEACInputLineInfoBeanRef;
	/**
	 * The BTS software Refs form a chain: info, then either version summary and summary, or
	 * package info, package and file.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.BTSSWInfoBean myBTSSWInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.IPSecParametersBean myIPSecParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.IPSecPlanesBean myIPSecPlanesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.IPSecTunnelBean myIPSecTunnelBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.CHLDSAPropertiesBean myCHLDSAPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SWVersionSummaryBean mySWVersionSummaryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SWSummaryBean mySWSummaryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BTSSWPackageInfoBean myBTSSWPackageInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PackageInfoBean myPackageInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BTSSWFileBean myBTSSWFileBeanRef;
	/**
	 * Read by getSCTPParametersCPlaneBeanData and getSCTPParametersMPlaneBeanData from lists
	 * inside mySCTPParametersBeanRef, which getSCTPParametersBeanData assigns first.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersBean mySCTPParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersCPlaneBean mySCTPParametersCPlaneBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersMPlaneBean mySCTPParametersMPlaneBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BFDParametersBean myBFDParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BackHaul_ParametersBean myBackHaul_ParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.Congestion_ControlBean myCongestion_ControlBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.Congestion_ReactionBean myCongestion_ReactionBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TXQueueHandlingDataBean myTXQueueHandlingDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PPPBundleStatusBean myPPPBundleStatusBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.Multiplexing_ParametersBean myMultiplexing_ParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PSUplaneMultiplexing_ParametersBean myPSUplaneMultiplexing_ParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PacketLoss_ParametersBean myPacketLoss_ParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PDV_ParametersBean myPDV_ParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.DSCPToVlanMappingBean myDSCPToVlanMappingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TrafficToDSCPMappingBean myTrafficToDSCPMappingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ULShappingParametersBean myULShappingParametersBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.IPAddressesBean myIPAddressesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.UDPBean myUDPBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TrafficSchedulingBean myTrafficSchedulingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LocalSwitchingBean myLocalSwitchingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.MCPPPBean myMCPPPBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.VlanIdBean myVlanIdBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.MPlaneIPAddressesBean myMPlaneIPAddressesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetInterfaceSettingsBean myEthernetInterfaceSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RingSetupInformationBean myRingSetupInformationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetRingProtectionSettingsBean myEthernetRingProtectionSettingsBeanRef;
	/**
	 * This ring Ref owns the lists behind the two history Refs and the performance counter Ref
	 * that follow it.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetRingBean myEthernetRingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetRing15minHistoryBean myEthernetRing15minHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetRing24hrHistoryBean myEthernetRing24hrHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EthernetPathRingPerformanceCounterBean myEthernetPathRingPerformanceCounterBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BridgeConfigurationBean myBridgeConfigurationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PortConfigurationBean myPortConfigurationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.QosAwareEthernetSwitchingBean myQosAwareEthernetSwitchingBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TrafficClassificationBean myTrafficClassificationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.QoSVlanIDBean myQoSVlanIDBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PbitsBean myPbitsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.DSCPBean myDSCPBeanRef;
	/**
	 * This ToP phase Ref owns the lists behind the two history Refs and the performance counter
	 * Ref that follow it.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean myToPPhaseBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhase15MinHistoryBean myToPPhase15MinHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhase1MinHistoryBean myToPPhase1MinHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhasePerformanceCounterBean myToPPhasePerformanceCounterBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean myPseudoTunnelPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelSettingsBean myPseudoTunnelSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean myPseudoWirePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoWireSettingsBean myPseudoWireSettingsBeanRef;
	/**
	 * The LIF Refs form a chain: properties, then settings or time slot settings, and under time
	 * slot settings the TSL data settings.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean myLIFPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIFSettingsBean myLIFSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean myLIF_TimeSlotSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIF_TSLDataSettingsBean myLIF_TSLDataSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SSEPlaneDataBean mySSEPlaneDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ControlPlaneRemoteIPDataBean myControlPlaneRemoteIPDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.NWResiliencyPropertiesBean myNWResiliencyPropertiesBeanRef;
	/**
	 * This certificate management Ref owns the lists behind the Crl distribution point Ref and the
	 * EMX509 certificate Ref.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.CertificateManagementPropertiesBean myCertificateManagementPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.EMX509CertificatePropertiesBean myEMX509CertificatePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.CrlDistributionPointsBean myCrlDistributionPointsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.DNSServerSettingsBean myDNSServerSettingsBeanRef;
	// Localized text for an unknown value
	private String unKnownStr = EMResourceBundle
			.getMessage(ResourceBundleType.UNKNOWN);

	/**
	 * Constructor.
	 * 
	 * @param inBeanModel
	 *            Bean model used by this handler
	 */
	public BeanDataHandler(BeanModel inBeanModel) {
		// Stores the model without checking it; a null model shows up only when getValueOf or
		// getBeanSize first reads a list from it, as a NullPointerException. The unknown text has
		// already been fetched by the field initializer at this point, once per instance.
		myBeanModel = inBeanModel;
	}
	
	/**
	 * Resolves one address. Example "A%SitePropertiesBean[2]%SiteName": the first segment is
	 * ignored, "SitePropertiesBean[2]" yields index 2 and selects the site handler, which takes
	 * element 2 of the site list and returns its getSiteName(). After the ignored segment the
	 * address must carry a bean segment and a property segment, every index must fit its list and
	 * names are case-sensitive; a name that matches no branch gives unKnownStr, while a short
	 * address or an out-of-range index ends in an exception instead.
	 */
	public String getValueOf(String valueAddress) {
		
		// Resetting is needed because the cursor lives in fields that still hold the previous
		// call's end position; starting at 1 skips the prefix segment.
		myPosition 		= 1;
		myIValue		= 0;
		myTokenName		= "";		
		// String.split takes a regular expression, but '%' has no special meaning there, so each
		// '%' is a plain separator; an address with no '%' yields a single segment and the next
		// line throws ArrayIndexOutOfBoundsException.
		myAddressTokens	= valueAddress.split("%");					
		// Reads the top-level bean segment and moves the cursor to 2, where every handler expects
		// its next segment.
		myTokenName		= myAddressTokens[myPosition++];
		// For "VSWRValuesBean[4]" this gives 4; a segment without brackets gives 0, and then no
		// branch below can match because "VSWRValuesBean" is never equal to "VSWRValuesBean[0]".
		myIValue	    = getIvalue(myTokenName);	
		
		//SystemModule properties
		if(myTokenName.equals("SystemModulePropertiesBean["+myIValue+"]")){
			// On entry every handler sees myPosition at 2 and myIValue equal to the index just
			// parsed, and uses that index before reading any further segment.
			return getSystemModulePropertiesBeanData();
		}		
		//RadioModule properties
		else if(myTokenName.equals("RadioModulePropertiesBean["+myIValue+"]")){
			// Radio module addresses nest one level deeper: the next segment must name one of the
			// three FRM lists with its own index.
			return getRadioModulePropertiesBeanData();
		}
		//TransmissionModule properties
		else if(myTokenName.equals("TransmissionModulePropertiesBean["+myIValue+"]")){
			return getTransmissionModulePropertiesBeanData();
		}
		
		//ActiveMHA properties
		else if(myTokenName.equals("ActiveMHAPropertiesBean["+myIValue+"]")){
			return getActiveMHAPropertiesBeanData();
		}
		
		//RET properties
		else if(myTokenName.equals("RETPropertiesBean["+myIValue+"]")){
			return getRETPropertiesBeanData();
		}
		
		//GPSDevice properties
		else if(myTokenName.equals("GPSDevicePropertiesBean["+myIValue+"]")){
			// GPS device addresses can stop at a leaf on the device or nest up to three levels,
			// down to satellite info entries.
			return getGPSDevicePropertiesBeanData();
		}
		//AntennaPort properties
		else if(myTokenName.equals("AntennaPortPropertiesBean["+myIValue+"]")){
			return getAntennaPortPropertiesBeanData();
		}
		//Site properties
		else if(myTokenName.equals("SitePropertiesBean["+myIValue+"]")){
			return getSitePropertiesBeanData();
		}
		//SFP properties
		else if(myTokenName.equals("SFPPropertiesBean["+myIValue+"]")){
			return getSFPPropertiesBeanData();
		}
		//VSWRValues properties
		else if(myTokenName.equals("VSWRValuesBean["+myIValue+"]")){
			return getVSWRValuesBeanData();
		}
		//ARPData properties
		else if(myTokenName.equals("ARPDataBean["+myIValue+"]")){
			return getARPDataBeanData();
		}
		//PowerControl properties
		else if(myTokenName.equals("PowerControlBean["+myIValue+"]")){
			return getPowerControlBeanData();
		}
		//IFLoopSetting properties
		else if(myTokenName.equals("IFLoopSettingBean["+myIValue+"]")){
			return getIFLoopSettingBeanData();
		}
		//BBBusProperties
		else if(myTokenName.equals("BBBusPropertiesBean["+myIValue+"]")){
			// Bus addresses carry no leaf on the top entry and can nest up to four levels, through
			// the non-key attributes and register views.
			return getBBBusPropertiesBeanData();
		}
		//BCF Properties
		else if(myTokenName.equals("BCFPropertiesBean["+myIValue+"]")){
			return getBCFPropertiesBeanData();
		}
		//TRX Properties
		else if(myTokenName.equals("TRXPropertiesBean["+myIValue+"]")){
			return getTRXPropertiesBeanData();
		}
		//Sector Properties
		else if(myTokenName.equals("SectorPropertiesBean["+myIValue+"]")){
			return getSectorPropertiesBeanData();
		}
		//EACInputLineStates Properties
		else if(myTokenName.equals("EACInputLineStatesBean["+myIValue+"]")){
			// Input line addresses choose a system module or radio module branch and end either at
			// that branch's module identifier or one level deeper at an info entry.
			return getEACInputLineStatesBeanData();
		}
		//BTSSW Information Properties
		else if(myTokenName.equals("BTSSWInfoBean["+myIValue+"]")){
			// Software info addresses run through either a version summary chain or a package
			// chain, up to four levels deep.
			return getBTSSWInfoBeanData();
		}
		//IPSecParameters Information Properties
		else if(myTokenName.equals("IPSecParametersBean["+myIValue+"]")){
			return getIPSecParametersBeanData();
		} 		
		//SCTPParameters Information Properties
		else if(myTokenName.equals("SCTPParametersBean["+myIValue+"]")){
			// SCTP addresses always need a plane segment between the SCTP entry and the property
			// name.
			return getSCTPParametersBeanData();
		} 
		//BFD Parameters Properties
		else if(myTokenName.equals("BFDParametersBean["+myIValue+"]")){
			return getBFDParametersBeanData();
		} 
		//DSCP to Vlan Mapping Properties
		else if(myTokenName.equals("DSCPToVlanMappingBean["+myIValue+"]")){
			return getDSCPToVlanMappingBeanData();
		} 
		//IP addresses properties
		else if(myTokenName.equals("IPAddressesBean["+myIValue+"]")){
			return getIPAddressesBeanData();
		} 
		//Traffic Scheduling properties
		else if(myTokenName.equals("TrafficSchedulingBean["+myIValue+"]")){
			return getTrafficSchedulingBeanData();
		} 
		//TrafficToDSCPMapping properties
		else if(myTokenName.equals("TrafficToDSCPMappingBean["+myIValue+"]")){
			return getTrafficToDSCPMappingBeanData();
		}
		//Uplink Shaping properties
		else if(myTokenName.equals("ULShappingParametersBean["+myIValue+"]")){
			return getULShappingParametersBeanData();
		}
		//BackHaul properties
		else if(myTokenName.equals("BackHaul_ParametersBean["+myIValue+"]")){
			return getBackHaul_ParametersBeanData();
		}
		//Congestion_Control properties
		else if(myTokenName.equals("Congestion_ControlBean["+myIValue+"]")){
			return getCongestion_ControlBeanData();
		}
		//Congestion_Reaction properties
		else if(myTokenName.equals("Congestion_ReactionBean["+myIValue+"]")){
			return getCongestion_ReactionBeanData();
		}
		//Multiplexing properties
		else if(myTokenName.equals("Multiplexing_ParametersBean["+myIValue+"]")){
			return getMultiplexing_ParametersBeanData();
		}
		//PSUplaneMultiplexing properties
		else if(myTokenName.equals("PSUplaneMultiplexing_ParametersBean["+myIValue+"]")){
			return getPSUplaneMultiplexing_ParametersBeanData();
		}
		//PacketLoss properties
		else if(myTokenName.equals("PacketLoss_ParametersBean["+myIValue+"]")){
			return getPacketLoss_ParametersBeanData();
		}
		//TXQueueHandlingData properties
		else if(myTokenName.equals("TXQueueHandlingDataBean["+myIValue+"]")){
			return getTXQueueHandlingDataBeanData();
		}
		//PPPBundleStatus properties
		else if(myTokenName.equals("PPPBundleStatusBean["+myIValue+"]")){
			return getPPPBundleStatusBeanData();
		}
		//PDV properties
		else if(myTokenName.equals("PDV_ParametersBean["+myIValue+"]")){
			return getPDV_ParametersBeanData();
		}
		//MCPPP properties
		else if(myTokenName.equals("MCPPPBean["+myIValue+"]")){
			return getMCPPPBeanData();
		}
		//UDP properties
		else if(myTokenName.equals("UDPBean["+myIValue+"]")){
			return getUDPBeanData();
		}
		//Local Switching properties
		else if(myTokenName.equals("LocalSwitchingBean["+myIValue+"]")){
			return getLocalSwitchingBeanData();
		}
		//VlanId properties
		else if(myTokenName.equals("VlanIdBean["+myIValue+"]")){
			return getVlanIdBeanData();
		}
		//MPlaneIPAddresses properties
		else if(myTokenName.equals("MPlaneIPAddressesBean["+myIValue+"]")){
			return getMPlaneIPAddressesBeanData();
		}
		//EthernetInterfaceSettings Properties
		else if(myTokenName.equals("EthernetInterfaceSettingsBean["+myIValue+"]")){
			return getEthernetInterfaceSettingsBeanData();
		}
		//RingSetupInformation Properties
		else if(myTokenName.equals("RingSetupInformationBean["+myIValue+"]")){
			return getRingSetupInformationBeanData();
		}
		//EthernetRingProtectionSettings Properties
		else if(myTokenName.equals("EthernetRingProtectionSettingsBean["+myIValue+"]")){
			return getEthernetRingProtectionSettingsBeanData();
		}
		//QosAwareEthernetSwitching Properties
		else if(myTokenName.equals("QosAwareEthernetSwitchingBean["+myIValue+"]")){
			// Switching addresses can stop at a leaf on the top bean or descend through a
			// classification entry into one of three value lists.
			return getQosAwareEthernetSwitchingBeanData();
		}
		//EthernetRing Properties
		else if(myTokenName.equals("EthernetRingBean["+myIValue+"]")){
			return getEthernetRingBeanData();
		}
		//ToPPhase Properties
		else if(myTokenName.equals("ToPPhaseBean["+myIValue+"]")){
			// ToP phase addresses always need a history or counter segment before the property
			// name.
			return getToPPhaseBeanData();
		}
		//PseudoTunnelProperties Properties
		else if(myTokenName.equals("PseudoTunnelPropertiesBean["+myIValue+"]")){
			return getPseudoTunnelPropertiesBeanData();
		}
		//PseudoWireProperties Properties
		else if(myTokenName.equals("PseudoWirePropertiesBean["+myIValue+"]")){
			return getPseudoWirePropertiesBeanData();
		}
		//LIFProperties Properties
		else if(myTokenName.equals("LIFPropertiesBean["+myIValue+"]")){
			// LIF addresses descend through settings or time slot settings; the time slot branch
			// can go one level further.
			return getLIFPropertiesBeanData();
		}
		//SSEPlaneData Properties
		else if(myTokenName.equals("SSEPlaneDataBean["+myIValue+"]")){
			return getSSEPlaneDataBeanData();
		}
		//ControlPlaneRemoteIPData Properties
		else if(myTokenName.equals("ControlPlaneRemoteIPDataBean["+myIValue+"]")){
			return getControlPlaneRemoteIPDataBeanData();
		}
		//NWResiliency Properties
		else if(myTokenName.equals("NWResiliencyPropertiesBean["+myIValue+"]")){
			return getNWResiliencyPropertiesBeanData();
		}
		//CertificateManagement Properties
		else if(myTokenName.equals("CertificateManagementPropertiesBean["+myIValue+"]")){
			// Certificate addresses mix leaves on the top bean with two child lists.
			return getCertificateManagementPropertiesBeanData();
		}
		//DNSServerSettings Properties
		else if(myTokenName.equals("DNSServerSettingsBean["+myIValue+"]")){
			return getDNSServerSettingsBeanData();
		}
		else{
			// Reached for any top-level segment not listed above, including child names such as
			// "BBBusKeyAttBean[0]" that only resolve beneath their parent.
			return unKnownStr;
		}
	}

	/**
	 * Returns one leaf of a system module entry. Trace for
	 * "A%SystemModulePropertiesBean[1]%IPAddress": on entry myIValue is 1 and myPosition 2; entry
	 * 1 is fetched, "IPAddress" is read while myPosition moves to 3 and myIValue to 0, and
	 * getIPAddress() is returned. Segments after the property are never read.
	 */
	private String getSystemModulePropertiesBeanData(){
		// The fetch comes before the property is read, so an out-of-range index fails here even
		// when the property name would not have matched anything.
		mySystemModulePropertiesBeanRef=myBeanModel.getSystemModulePropertiesBeanList().get(myIValue);//ArrayList<SystemModulePropertiesBean>
		// With no property segment after the bean segment this read throws
		// ArrayIndexOutOfBoundsException.
		myTokenName = myAddressTokens[myPosition++];
		// Every name matched below is bracket-free, so on a match this yields 0; the value is not
		// read again in this method.
		myIValue	= getIvalue(myTokenName);
		
		// Branches are tried top to bottom and the first equal name returns.
		if(myTokenName.equals("ModuleIdentifier")){
			return mySystemModulePropertiesBeanRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return mySystemModulePropertiesBeanRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return mySystemModulePropertiesBeanRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return mySystemModulePropertiesBeanRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return mySystemModulePropertiesBeanRef.getHardwareStatus();
		}
		else if(myTokenName.equals("FanVendorID")){
			return mySystemModulePropertiesBeanRef.getFanVendorID();
		}
		else if(myTokenName.equals("BCFID")){
			return mySystemModulePropertiesBeanRef.getBCFID();
		}
		else if(myTokenName.equals("BSCID")){
			return mySystemModulePropertiesBeanRef.getBSCID();
		}
		else if(myTokenName.equals("IPAddress")){
			return mySystemModulePropertiesBeanRef.getIPAddress();
		}
		else if(myTokenName.equals("SoftwareVersion")){
			return mySystemModulePropertiesBeanRef.getSoftwareVersion();
		}
		else if(myTokenName.equals("SyncMaster")){
			return mySystemModulePropertiesBeanRef.getSyncMaster();
		}
		else if(myTokenName.equals("PeerSMConnectionPort")){
			return mySystemModulePropertiesBeanRef.getPeerSMConnectionPort();
		}
		else if(myTokenName.equals("SoftwareVersion")){
			return mySystemModulePropertiesBeanRef.getSoftwareVersion();
		}
		else if(myTokenName.equals("SyncMaster")){
			return mySystemModulePropertiesBeanRef.getSyncMaster();
		}
		else if(myTokenName.equals("SyncHubRole")){
			return mySystemModulePropertiesBeanRef.getSyncHubRole();
		}
		else if(myTokenName.equals("Forward1ppsClock")){
			return mySystemModulePropertiesBeanRef.getForward1ppsClock();
		}
		else if(myTokenName.equals("Holdover1ppsClock")){
			return mySystemModulePropertiesBeanRef.getHoldover1ppsClock();
		}
		else if(myTokenName.equals("CommissionedState")){
			return mySystemModulePropertiesBeanRef.getCommissionedState();
		 }
		else if(myTokenName.equals("Location")){
			return mySystemModulePropertiesBeanRef.getLocation();
		}
		else if(myTokenName.equals("LEDColor")){
			return mySystemModulePropertiesBeanRef.getLEDColor();
		}
		else if(myTokenName.equals("PALEDColor")){
			return mySystemModulePropertiesBeanRef.getPALEDColor();
		}
		else if(myTokenName.equals("TRSLEDColor")){
			return mySystemModulePropertiesBeanRef.getTRSLEDColor();
		}
		else if(myTokenName.equals("VLANStatus")){
			return mySystemModulePropertiesBeanRef.getVLANStatus();
		}
		else if(myTokenName.equals("AmbientTemp")){
			return mySystemModulePropertiesBeanRef.getAmbientTemp();
		}
		
		
		// Also reached when the property segment is a bracketed child name, because a system
		// module entry is only resolved to plain leaves here.
		return unKnownStr;
	}
	
	/**
	 * Second-level dispatcher for radio modules. Example
	 * "A%RadioModulePropertiesBean[0]%FRMAntennaPortProperties[3]%ULCentreFrequency": module 0 is
	 * fetched, the second segment yields index 3, and the antenna port handler takes entry 3 of
	 * that module's antenna port list and reads the third segment as the property.
	 */
	private String getRadioModulePropertiesBeanData(){	
		// Kept in the field because the three FRM handlers read it from there rather than taking
		// it as a parameter.
		myRadioModulePropertiesBeanRef=myBeanModel.getRadioModulePropertiesBeanList().get(myIValue);
		myTokenName 	= myAddressTokens[myPosition++];
		// Now holds the index inside the FRM segment, which the chosen FRM handler uses as its
		// list position.
		myIValue		= getIvalue(myTokenName);

		//FRMHardwareProperties properties address parsing
		if(myTokenName.equals("FRMHardwareProperties["+myIValue+"]")){
			return getFRMHardwarePropertiesData();
		}
		//FRMSoftwareProperties properties address parsing
		else if(myTokenName.equals("FRMSoftwareProperties["+myIValue+"]")){
			return getFRMSoftwarePropertiesData();
		}
		//FRMAntennaPortProperties properties address parsing
		else if(myTokenName.equals("FRMAntennaPortProperties["+myIValue+"]")){
			return getFRMAntennaPortPropertiesData();
		}
		else{
			// A plain property segment at this level, such as "ModuleIdentifier", ends here,
			// because radio module leaves are only reachable through one of the FRM lists.
			return unKnownStr;
		}
	}

	/**
	 * Leaf lookup for one hardware entry of the radio module chosen by the caller; it depends on
	 * myRadioModulePropertiesBeanRef and myIValue having just been set by
	 * getRadioModulePropertiesBeanData, so it is only called from there.
	 */
	private String getFRMHardwarePropertiesData(){
		// For "FRMHardwareProperties[2]" this takes entry 2 of the chosen module's hardware list.
		myFRMHardwarePropertiesRef=myRadioModulePropertiesBeanRef.getFRMHardwarePropertiesList().get(myIValue);
		// Reads the third segment after the prefix; the cursor moves from 3 to 4.
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		// Eleven hardware names are recognized, each spelled exactly as tested, for example
		// "NetWorkType" with a capital W; anything else drops to the final return.
		if(myTokenName.equals("ModuleIdentifier")){
			return myFRMHardwarePropertiesRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return myFRMHardwarePropertiesRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return myFRMHardwarePropertiesRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return myFRMHardwarePropertiesRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return myFRMHardwarePropertiesRef.getHardwareStatus();
		}
		else if(myTokenName.equals("VendorID")){
			return myFRMHardwarePropertiesRef.getVendorID();
		}
		else if(myTokenName.equals("FanVendorID")){
			return myFRMHardwarePropertiesRef.getFanVendorID();
		}
		else if(myTokenName.equals("NetWorkType")){
			return myFRMHardwarePropertiesRef.getNetWorkType();
		}
		else if(myTokenName.equals("LEDColor")){
			return myFRMHardwarePropertiesRef.getLEDColor();
		}
		else if(myTokenName.equals("PALEDColor")){
			return myFRMHardwarePropertiesRef.getPALEDColor();
		}
		else if(myTokenName.equals("Location")){
			return myFRMHardwarePropertiesRef.getLocation();
		}
		
		// Unmatched hardware property names end here.
		return unKnownStr;
	}

	/**
	 * Leaf lookup for a software entry of the chosen radio module, with the same preconditions as
	 * the hardware handler: parent Ref and index both come from the radio module dispatcher.
	 */
	private String getFRMSoftwarePropertiesData(){
		// For "FRMSoftwareProperties[1]" this takes entry 1 of the module's software list.
		myFRMSoftwarePropertiesRef=myRadioModulePropertiesBeanRef.getFRMSoftwarePropertiesList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		// Fourteen software names are recognized, from ModuleIdentifier to MCPAPower, each mapped
		// to the getter of the same name.
		if(myTokenName.equals("ModuleIdentifier")){
			return myFRMSoftwarePropertiesRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("RunningSWVersion")){
			return myFRMSoftwarePropertiesRef.getRunningSWVersion();
		}
		else if(myTokenName.equals("StandbySWVersion")){
			return myFRMSoftwarePropertiesRef.getStandbySWVersion();
		}
		else if(myTokenName.equals("RadioMaster")){
			return myFRMSoftwarePropertiesRef.getRadioMaster();
		}
		else if(myTokenName.equals("SharedStatus")){
			return myFRMSoftwarePropertiesRef.getSharedStatus();
		}
		else if(myTokenName.equals("PositionInChain")){
			return myFRMSoftwarePropertiesRef.getPositionInChain();
		}
		else if(myTokenName.equals("NodeId")){
			return myFRMSoftwarePropertiesRef.getNodeId();
		}
		else if(myTokenName.equals("IPAddress")){
			return myFRMSoftwarePropertiesRef.getIPAddress();
		}
		else if(myTokenName.equals("CommissionedState")){
			return myFRMSoftwarePropertiesRef.getCommissionedState();
		 }
		else if(myTokenName.equals("ResetType")){
			return myFRMSoftwarePropertiesRef.getResetType();
		}
		else if(myTokenName.equals("OperationalState")){
			return myFRMSoftwarePropertiesRef.getOperationalState();
		}
		else if(myTokenName.equals("LoopProtectionStatus")){
			return myFRMSoftwarePropertiesRef.getLoopProtectionStatus();
		}
		else if(myTokenName.equals("ProtectingPort")){
			return myFRMSoftwarePropertiesRef.getProtectingPort();
		}
		else if(myTokenName.equals("MCPAPower")){
			return myFRMSoftwarePropertiesRef.getMCPAPower();
		}
		
		// Unmatched software property names end here.
		return unKnownStr;
	}
	
	/**
	 * Leaf lookup for one antenna port entry of the chosen radio module; ten names are recognized,
	 * including separate uplink and downlink centre frequencies.
	 */
	private String getFRMAntennaPortPropertiesData(){
		// The antenna port list is taken from the radio module Ref, so port indexes count within
		// one module, not across modules.
		myFRMAntennaPortPropertiesRef=myRadioModulePropertiesBeanRef.getFRMAntennaPortPropertiesList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("AntennaPortId")){
			return myFRMAntennaPortPropertiesRef.getAntennaPortId();
		}
		else if(myTokenName.equals("PowerAmplifierState")){
			return myFRMAntennaPortPropertiesRef.getPowerAmplifierState();
		}
		else if(myTokenName.equals("RxDiversityType")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityType();
		}
		else if(myTokenName.equals("ProvidingTxTo")){
			return myFRMAntennaPortPropertiesRef.getProvidingTxTo();
		}
		else if(myTokenName.equals("ProvidingRxTo")){
			return myFRMAntennaPortPropertiesRef.getProvidingRxTo();
		}
		else if(myTokenName.equals("RxDiversityTo")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityTo();
		}
		else if(myTokenName.equals("RxDiversityFrom")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityFrom();
		}
		else if(myTokenName.equals("IncludedObjects")){
			return myFRMAntennaPortPropertiesRef.getIncludedObjects();
		}
		else if(myTokenName.equals("DLCentreFrequency")){
			return myFRMAntennaPortPropertiesRef.getDLCentreFrequency();
		}
		else if(myTokenName.equals("ULCentreFrequency")){
			return myFRMAntennaPortPropertiesRef.getULCentreFrequency();
		}
		
		
		// Unmatched antenna port property names end here.
		return unKnownStr;
	}
		
	/**
	 * Transmission module entries expose five identity and status leaves; anything else, including
	 * a bracketed segment, gives unKnownStr. Example
	 * "A%TransmissionModulePropertiesBean[0]%HardwareStatus" returns getHardwareStatus() of entry
	 * 0.
	 */
	private String getTransmissionModulePropertiesBeanData(){
		// Index comes from the top-level segment parsed in getValueOf.
		myTransmissionModulePropertiesBeanRef=myBeanModel.getTransmissionModulePropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("ModuleIdentifier")){
			return myTransmissionModulePropertiesBeanRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return myTransmissionModulePropertiesBeanRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return myTransmissionModulePropertiesBeanRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return myTransmissionModulePropertiesBeanRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return myTransmissionModulePropertiesBeanRef.getHardwareStatus();
		}
		
		// Unmatched transmission module names end here.
		return unKnownStr;
	}
		
	/**
	 * Leaf lookup for an ActiveMHA entry; seventeen names are matched in one if/else chain whose
	 * final else returns unKnownStr.
	 */
	private String getActiveMHAPropertiesBeanData() {	
		// The cast narrows whatever the list getter yields to the bean type before its getters are
		// called.
		myActiveMHAPropertiesBeanRef = (ActiveMHAPropertiesBean) myBeanModel.getActiveMHAPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// Names here are spelled as tested, such as "AntlId" and "CommissioningState", which
		// differs from the "CommissionedState" used for system and FRM software entries.
		if(myTokenName.equals("ModuleIdentifier")) {
			return myActiveMHAPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myActiveMHAPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myActiveMHAPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("HardwareVersion")) {
			return myActiveMHAPropertiesBeanRef.getHardwareVersion();
		} else if(myTokenName.equals("VendorID")) {
			return myActiveMHAPropertiesBeanRef.getVendorID();
		} else if(myTokenName.equals("MHAType")) {
			return myActiveMHAPropertiesBeanRef.getMHAType();
		} else if(myTokenName.equals("MHABypass")) {
			return myActiveMHAPropertiesBeanRef.getMHABypass();
		} else if(myTokenName.equals("AntlId")) {
			return myActiveMHAPropertiesBeanRef.getAntlId();
		} else if(myTokenName.equals("LNANumber")) {
			return myActiveMHAPropertiesBeanRef.getLNANumber();
		} else if(myTokenName.equals("SWVersion")) {
			return myActiveMHAPropertiesBeanRef.getSWVersion();
		} else if(myTokenName.equals("NetworkType")) {
			return myActiveMHAPropertiesBeanRef.getNetworkType();
		} else if(myTokenName.equals("CurrentMHAGain")) {
			return myActiveMHAPropertiesBeanRef.getCurrentMHAGain();
		} else if(myTokenName.equals("Subunits")) {
			return myActiveMHAPropertiesBeanRef.getSubunits();
		} else if(myTokenName.equals("CommissioningState")) {
			return myActiveMHAPropertiesBeanRef.getCommissioningState();
		} else if(myTokenName.equals("OperationalState")) {
			return myActiveMHAPropertiesBeanRef.getOperationalState();
		} else if(myTokenName.equals("FeederCableLoss")) {
			return myActiveMHAPropertiesBeanRef.getFeederCableLoss();
		} else if(myTokenName.equals("Detected")) {
			return myActiveMHAPropertiesBeanRef.getDetected();
		} else {
			// The unmatched case returns from the final else rather than from a trailing return.
			return unKnownStr;
		}
	}

	
	/**
	 * Leaf lookup for a RET entry; thirteen names, with "AntlIdList" rather than the "AntlId" used
	 * for ActiveMHA entries.
	 */
	private String getRETPropertiesBeanData() {		
		// Index from the top-level segment; for "RETPropertiesBean[2]" entry 2 is taken.
		myRETPropertiesBeanRef = (RETPropertiesBean) myBeanModel.getRETPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("ModuleIdentifier")) {
			return myRETPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myRETPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myRETPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("HardwareVersion")) {
			return myRETPropertiesBeanRef.getHardwareVersion();
		} else if(myTokenName.equals("VendorID")) {
			return myRETPropertiesBeanRef.getVendorID();
		} else if(myTokenName.equals("SWVersion")) {
			return myRETPropertiesBeanRef.getSWVersion();
		} else if(myTokenName.equals("CommissioningState")) {
			return myRETPropertiesBeanRef.getCommissioningState();
		} else if(myTokenName.equals("OperationalState")) {
			return myRETPropertiesBeanRef.getOperationalState();
		} else if(myTokenName.equals("AntlIdList")) {
			return myRETPropertiesBeanRef.getAntlIdList();
		} else if(myTokenName.equals("Detected")) {
			return myRETPropertiesBeanRef.getDetected();
		} else if(myTokenName.equals("TiltAngle")) {
			return myRETPropertiesBeanRef.getTiltAngle();
		} else if(myTokenName.equals("BaseStationID")) {
			return myRETPropertiesBeanRef.getBaseStationID();
		} else if(myTokenName.equals("SectorID")) {
			return myRETPropertiesBeanRef.getSectorID();
		} else {
			// Unmatched RET property names end here.
			return unKnownStr;
		}
	}
	
	
	/**
	 * GPS device lookup with leaves on the device plus three child branches. Trace for
	 * "A%GPSDevicePropertiesBean[0]%GPSSatellitesDataBean[0]%GPSSatelliteInfoBean[5]%SignalLevel":
	 * device 0 is fetched, the satellites segment picks data entry 0, the info segment picks
	 * satellite 5, and getSignalLevel() of that satellite is returned with myPosition ending at 5.
	 */
	private String getGPSDevicePropertiesBeanData() {		
		myGPSDevicePropertiesBeanRef = (GPSDevicePropertiesBean) myBeanModel.getGPSDevicePropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// Twelve plain names are matched on the device itself before any child segment is
		// considered.
		if(myTokenName.equals("Name")) {
			return myGPSDevicePropertiesBeanRef.getName();
		} else if(myTokenName.equals("ModuleIdentifier")) {
			return myGPSDevicePropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myGPSDevicePropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myGPSDevicePropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("SoftwareVersion")) {
			return myGPSDevicePropertiesBeanRef.getSoftwareVersion();
		} else if(myTokenName.equals("CableLength")) {
			return myGPSDevicePropertiesBeanRef.getCableLength();
		} else if(myTokenName.equals("AntennaLineDelay")) {
			return myGPSDevicePropertiesBeanRef.getAntennaLineDelay();
		} else if(myTokenName.equals("PPSOutputStatus")) {
			return myGPSDevicePropertiesBeanRef.getPPSOutputStatus();
		} else if(myTokenName.equals("WorkingState")) {
			return myGPSDevicePropertiesBeanRef.getWorkingState();
		} else if(myTokenName.equals("SelfSurvey")) {
			return myGPSDevicePropertiesBeanRef.getSelfSurvey();
		} else if(myTokenName.equals("AlarmBits")) {
			return myGPSDevicePropertiesBeanRef.getAlarmBits();
		} else if(myTokenName.equals("Message")) {
			return myGPSDevicePropertiesBeanRef.getMessage();
		} else if(myTokenName.equals("GPSLocationBean["+myIValue+"]")) {
			// Takes the location entry at the index from the GPSLocationBean segment; the next
			// segment must be Latitude, Longitude or Altitude.
			myGPSLocationBeanRef = (GPSLocationBean) myGPSDevicePropertiesBeanRef.getGPSLocationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			// If none of the three names match, control leaves this block with myTokenName already
			// advanced, and the checks below compare that deeper segment instead.
			if(myTokenName.equals("Latitude")) {
				return myGPSLocationBeanRef.getLatitude();
			} else if(myTokenName.equals("Longitude")) {
				return myGPSLocationBeanRef.getLongitude();
			} else if(myTokenName.equals("Altitude")) {
				return myGPSLocationBeanRef.getAltitude();
			} 
		}
		// A separate if rather than an else: it is reached both when the second segment named a
		// time entry and after an unmatched location leaf.
		if(myTokenName.equals("GPSTimeDataBean["+myIValue+"]")) {
			// Takes the time data entry at the index from the GPSTimeDataBean segment; four leaves
			// follow.
			myGPSTimeDataBeanRef = (GPSTimeDataBean) myGPSDevicePropertiesBeanRef.getGPSTimeDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);	
			// Leaf names are case-sensitive, e.g. "TimeofWeek" with a lower-case o and
			// "UTCoffSet".
			if(myTokenName.equals("GPSTime")) {
				return myGPSTimeDataBeanRef.getGPSTime();
			} else if(myTokenName.equals("TimeofWeek")) {
				return myGPSTimeDataBeanRef.getTimeofWeek();
			} else if(myTokenName.equals("WeekNumber")) {
				return myGPSTimeDataBeanRef.getWeekNumber();
			} else if(myTokenName.equals("UTCoffSet")) {
				return myGPSTimeDataBeanRef.getUTCoffSet();
			} 
		}
		// The else on this test is what returns unKnownStr for second segments that match no
		// device leaf and no child branch.
		if(myTokenName.equals("GPSSatellitesDataBean["+myIValue+"]")) {
			// Takes the satellites data entry; satellites data has no leaves of its own here, only
			// the info list.
			myGPSSatellitesDataBeanRef = (GPSSatellitesDataBean) myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);	
			// Satellite info needs a fourth segment; a third segment other than
			// GPSSatelliteInfoBean[i] drops to the final return.
			if(myTokenName.equals("GPSSatelliteInfoBean["+myIValue+"]")) {
				// The satellite info list belongs to the satellites data entry just fetched, so
				// satellite indexes count within that entry.
				myGPSSatelliteInfoBeanRef = (GPSSatelliteInfoBean) myGPSSatellitesDataBeanRef.getGPSSatelliteInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);	
				if(myTokenName.equals("Number")) {
					return myGPSSatelliteInfoBeanRef.getNumber();
				} else if(myTokenName.equals("InUse")) {
					return myGPSSatelliteInfoBeanRef.getInUse();
				} else if(myTokenName.equals("SignalLevel")) {
					return myGPSSatelliteInfoBeanRef.getSignalLevel();
				}
			} 
		} else {
			// Second segment matched no device leaf and no GPS child name.
			return unKnownStr;
		}
		// Reached when a child branch matched its name but not a leaf beneath it.
		return unKnownStr;
	}

	
	/**
	 * Antenna port entry lookup with ten names; note "PowerAmplifier" here versus
	 * "PowerAmplifierState" in the FRM antenna port handler.
	 */
	private String getAntennaPortPropertiesBeanData() {	
		// Index from the top-level segment; these ports are read from the model directly, not from
		// a radio module.
		myAntennaPortPropertiesBeanRef = (AntennaPortPropertiesBean) myBeanModel.getAntennaPortPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("ModuleIdentifier")) {
			return myAntennaPortPropertiesBeanRef.getModuleIdentifier();
		} else if(myTokenName.equals("ProductCode")) {
			return myAntennaPortPropertiesBeanRef.getProductCode();
		} else if(myTokenName.equals("SerialNumber")) {
			return myAntennaPortPropertiesBeanRef.getSerialNumber();
		} else if(myTokenName.equals("VSWRMinorAlarm")) {
			return myAntennaPortPropertiesBeanRef.getVSWRMinorAlarm();
		} else if(myTokenName.equals("VSWRMajorAlarm")) {
			return myAntennaPortPropertiesBeanRef.getVSWRMajorAlarm();
		} else if(myTokenName.equals("RxDiversityType")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityType();
		} else if(myTokenName.equals("RxDiversityTo")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityTo();
		} else if(myTokenName.equals("RxDiversityFrom")) {
			return myAntennaPortPropertiesBeanRef.getRxDiversityFrom();
		} else if(myTokenName.equals("PowerAmplifier")) {
			return myAntennaPortPropertiesBeanRef.getPowerAmplifier();
		} else if(myTokenName.equals("IncludedObjects")) {
			return myAntennaPortPropertiesBeanRef.getIncludedObjects();
		} else {
			// Unmatched antenna port names return from the final else.
			return unKnownStr;
		}
	}
	
	
	/**
	 * Bus lookup with no leaves on the bus entry itself, only child lists. Trace for
	 * "A%BBBusPropertiesBean[0]%BBBusNonKeyAttBean[1]%RegisterViewsBean[0]%RP3TxRxStateRegisterBean[2]%TxRxStateRegVal":
	 * six segments, positions 1 to 5 are read and myPosition ends at 6, returning register 2 of
	 * view 0 of non-key entry 1 of bus 0.
	 */
	private String getBBBusPropertiesBeanData() {	
		// Index from the top-level segment, e.g. 0 in the trace above.
		myBBBusPropertiesBeanRef = (BBBusPropertiesBean) myBeanModel.getBBBusPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// Key attribute entries have four leaves: from and to module IDs, Ethernet status and
		// length.
		if(myTokenName.equals("BBBusKeyAttBean["+myIValue+"]")) {
			// Takes the key attribute entry at the index of this segment.
			myBBBusKeyAttBeanRef = (BBBusKeyAttBean) myBBBusPropertiesBeanRef.getBBBusKeyAttBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);			
			if(myTokenName.equals("FromModuleID")) {
				return myBBBusKeyAttBeanRef.getFromModuleID();
			} else if(myTokenName.equals("ToModuleID")) {
				return myBBBusKeyAttBeanRef.getToModuleID();
			} else if(myTokenName.equals("EthernetStatus")) {
				return myBBBusKeyAttBeanRef.getEthernetStatus();
			} else if(myTokenName.equals("Length")) {
				return myBBBusKeyAttBeanRef.getLength();
			}
		}
		// A separate if: besides a non-key segment it also sees the deeper segment left behind
		// when a key attribute leaf did not match.
		if(myTokenName.equals("BBBusNonKeyAttBean["+myIValue+"]")) {
			// Takes the non-key entry; the five child branches below are separate ifs tested in
			// turn against the segment after it.
			myBBBusNonKeyAttBeanRef = (BBBusNonKeyAttBean) myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);		
			// Timing entries for radio modules have fourteen leaves, including separate uplink and
			// downlink forward delays and the round-trip value.
			if(myTokenName.equals("RFMTimingBean["+myIValue+"]")) {
				// Takes the RFM timing entry at the index of this segment.
				myRFMTimingBeanRef = (RFMTimingBean) myBBBusNonKeyAttBeanRef.getRFMTimingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);		
				if(myTokenName.equals("SMRP3PortID")) {
					return myRFMTimingBeanRef.getSMRP3PortID();
				} else if(myTokenName.equals("RFMChainPosition")) {
					return myRFMTimingBeanRef.getRFMChainPosition();
				} else if(myTokenName.equals("NodeType")) {
					return myRFMTimingBeanRef.getNodeType();
				} else if(myTokenName.equals("NodeSourcePort")) {
					return myRFMTimingBeanRef.getNodeSourcePort();
				} else if(myTokenName.equals("NodeDestPort")) {
					return myRFMTimingBeanRef.getNodeDestPort();
				} else if(myTokenName.equals("SourceMaxOffset")) {
					return myRFMTimingBeanRef.getSourceMaxOffset();
				} else if(myTokenName.equals("DestMaxOffset")) {
					return myRFMTimingBeanRef.getDestMaxOffset();
				} else if(myTokenName.equals("SourcePIUL")) {
					return myRFMTimingBeanRef.getSourcePIUL();
				} else if(myTokenName.equals("SourcePIDL")) {
					return myRFMTimingBeanRef.getSourcePIDL();
				} else if(myTokenName.equals("DestPIUL")) {
					return myRFMTimingBeanRef.getDestPIUL();
				} else if(myTokenName.equals("FwdDelayUL")) {
					return myRFMTimingBeanRef.getFwdDelayUL();
				} else if(myTokenName.equals("FwdDelayDL")) {
					return myRFMTimingBeanRef.getFwdDelayDL();
				} else if(myTokenName.equals("LoopDelay")) {
					return myRFMTimingBeanRef.getLoopDelay();
				} else if(myTokenName.equals("RTT")) {
					return myRFMTimingBeanRef.getRTT();
				}
			}				
			// System module timing entries have six leaves; reached also after an unmatched RFM
			// timing leaf, with that leaf's name in myTokenName.
			if(myTokenName.equals("SMTimingBean["+myIValue+"]")) {
				// Takes the SM timing entry at the index of this segment.
				mySMTimingBeanRef = (SMTimingBean) myBBBusNonKeyAttBeanRef.getSMTimingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);					
				if(myTokenName.equals("RP3PortID")) {
					return mySMTimingBeanRef.getRP3PortID();
				} else if(myTokenName.equals("MaxOffset")) {
					return mySMTimingBeanRef.getMaxOffset();
				} else if(myTokenName.equals("DeltaDL")) {
					return mySMTimingBeanRef.getDeltaDL();
				} else if(myTokenName.equals("PIMeasurementUL")) {
					return mySMTimingBeanRef.getPIMeasurementUL();
				} else if(myTokenName.equals("PIUL")) {
					return mySMTimingBeanRef.getPIUL();
				} else if(myTokenName.equals("ReceptionDelay")) {
					return mySMTimingBeanRef.getReceptionDelay();
				}
			}	
			// Routing entries have five leaves: TRX ID, port ID, modulo index and both virtual
			// channels.
			if(myTokenName.equals("RoutingBean["+myIValue+"]")) {
				// Takes the routing entry at the index of this segment.
				myRoutingBeanRef = (RoutingBean) myBBBusNonKeyAttBeanRef.getRoutingBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);					
				if(myTokenName.equals("TRXID")) {
					return myRoutingBeanRef.getTRXID();
				} else if(myTokenName.equals("RP3PortID")) {
					return myRoutingBeanRef.getRP3PortID();
				} else if(myTokenName.equals("ModuloIndex")) {
					return myRoutingBeanRef.getModuloIndex();
				} else if(myTokenName.equals("ULVirtualChnl")) {
					return myRoutingBeanRef.getULVirtualChnl();
				} else if(myTokenName.equals("DLVirtualChnl")) {
					return myRoutingBeanRef.getDLVirtualChnl();
				}
			}	
			// Capacity allocation entries have two leaves, port ID and modulo rule.
			if(myTokenName.equals("CapacityAllocRulesBean["+myIValue+"]")) {
				// Takes the capacity allocation entry at the index of this segment.
				myCapacityAllocRulesBeanRef = (CapacityAllocRulesBean) myBBBusNonKeyAttBeanRef.getCapacityAllocRulesBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);						
				if(myTokenName.equals("RP3PortID")) {
					return myCapacityAllocRulesBeanRef.getRP3PortID();
				} else if(myTokenName.equals("ModuloRule")) {
					return myCapacityAllocRulesBeanRef.getModuloRule();
				}
			}	
			// Register views allow a further child list or the AlarmRegDump leaf.
			if(myTokenName.equals("RegisterViewsBean["+myIValue+"]")) {
				// Takes the register views entry at the index of this segment.
				myRegisterViewsBeanRef = (RegisterViewsBean) myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);						
				// State register entries add one more level and expose port ID and register value.
				if(myTokenName.equals("RP3TxRxStateRegisterBean["+myIValue+"]")) {
					// Takes the state register entry at the index of this segment.
					myRP3TxRxStateRegisterBeanRef = (RP3TxRxStateRegisterBean) myRegisterViewsBeanRef.getRP3TxRxStateRegisterBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);						
					if(myTokenName.equals("RP3PortID")) {
						return myRP3TxRxStateRegisterBeanRef.getRP3PortID();
					} else if(myTokenName.equals("TxRxStateRegVal")) {
						return myRP3TxRxStateRegisterBeanRef.getTxRxStateRegVal();
					}
				}
				// AlarmRegDump is a leaf directly under register views, tested after the state
				// register branch: "...%RegisterViewsBean[0]%AlarmRegDump" parses index 0, does
				// not equal "RP3TxRxStateRegisterBean[0]", and matches here.
				if(myTokenName.equals("AlarmRegDump")) {
					return myRegisterViewsBeanRef.getAlarmRegDump();
				}
			}			
		}
		// Any bus path that stops short of a recognized leaf ends here.
		return unKnownStr;
	}

	
	/**
	 * Site entries expose five leaves through a compact if/else chain; the first equal name
	 * returns.
	 */
	private String getSitePropertiesBeanData() {
		// Index from the top-level segment, e.g. 2 for "SitePropertiesBean[2]".
		mySitePropertiesBeanRef = (SitePropertiesBean) myBeanModel.getSitePropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("SiteName")) return mySitePropertiesBeanRef.getSiteName();
		else if (myTokenName.equals("SiteLocation")) return mySitePropertiesBeanRef.getSiteLocation();
		else if (myTokenName.equals("InstallationDate")) return mySitePropertiesBeanRef.getInstallationDate();
		else if (myTokenName.equals("InstallationPerson")) return mySitePropertiesBeanRef.getInstallationPerson();
		else if (myTokenName.equals("RFCablingSource")) return mySitePropertiesBeanRef.getRFCablingSource();
		// Unmatched site names end here.
		return unKnownStr;
	}
	
	/**
	 * SFP entries expose ten leaves, from unit name to transmit and receive power.
	 */
	private String getSFPPropertiesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		mySFPPropertiesBeanRef = (SFPPropertiesBean) myBeanModel.getSFPPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("UnitName")) return mySFPPropertiesBeanRef.getUnitName();
		else if (myTokenName.equals("PortNumber")) return mySFPPropertiesBeanRef.getPortNumber();
		else if (myTokenName.equals("VendorName")) return mySFPPropertiesBeanRef.getVendorName();
		else if (myTokenName.equals("PartNumber")) return mySFPPropertiesBeanRef.getPartNumber();
		else if (myTokenName.equals("Revision")) return mySFPPropertiesBeanRef.getRevision();
		else if (myTokenName.equals("ComplianceCode")) return mySFPPropertiesBeanRef.getComplianceCode();
		else if (myTokenName.equals("ConnectorType")) return mySFPPropertiesBeanRef.getConnectorType();
		else if (myTokenName.equals("SerialNumber")) return mySFPPropertiesBeanRef.getSerialNumber();
		else if (myTokenName.equals("RXPower")) return mySFPPropertiesBeanRef.getRXPower();
		else if (myTokenName.equals("TXPower")) return mySFPPropertiesBeanRef.getTXPower();
		// Unmatched SFP names end here.
		return unKnownStr;
	}
	
	/**
	 * VSWR entries expose six leaves whose names are mostly lower case after the first letter,
	 * such as "Newestsamplecount", and must be spelled that way.
	 */
	private String getVSWRValuesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myVSWRValuesBeanRef = (VSWRValuesBean) myBeanModel.getVSWRValuesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("AntennaId")) return myVSWRValuesBeanRef.getAntennaId();
		else if (myTokenName.equals("BTSObjectId")) return myVSWRValuesBeanRef.getBTSObjectId();
		else if (myTokenName.equals("Newestsamplecount")) return myVSWRValuesBeanRef.getNewestsamplecount();
		else if (myTokenName.equals("Newestaveragevalue")) return myVSWRValuesBeanRef.getNewestaveragevalue();
		else if (myTokenName.equals("Rawsamplecount")) return myVSWRValuesBeanRef.getRawsamplecount();
		else if (myTokenName.equals("Rawaveragevalue")) return myVSWRValuesBeanRef.getRawaveragevalue();
		// Unmatched VSWR names end here.
		return unKnownStr;
	}
	
	/**
	 * ARP entries expose two leaves, IP and MAC address.
	 */
	private String getARPDataBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myARPDataBeanRef = (ARPDataBean) myBeanModel.getARPDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("IPAddress")) return myARPDataBeanRef.getIPAddress();
		else if (myTokenName.equals("MACAddress")) return myARPDataBeanRef.getMACAddress();
		// Unmatched ARP names end here.
		return unKnownStr;
	}
	
	/**
	 * Power control entries have no leaves of their own;
	 * "A%PowerControlBean[0]%PowerControlDataBean[1]%State" returns the state of data entry 1 of
	 * control entry 0.
	 */
	private String getPowerControlBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myPowerControlBeanRef = (PowerControlBean) myBeanModel.getPowerControlBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// Data entries expose three leaves: port count, output controller and state.
		if (myTokenName.equals("PowerControlDataBean[" + myIValue + "]")) {
			// Takes the data entry at the index of this segment.
			myPowerControlDataBeanRef = (PowerControlDataBean) myPowerControlBeanRef.getPowerControlDataBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("NumPowerPorts")) return myPowerControlDataBeanRef.getNumPowerPorts();
			else if (myTokenName.equals("OutputController")) return myPowerControlDataBeanRef.getOutputController();
			else if (myTokenName.equals("State")) return myPowerControlDataBeanRef.getState();
		}
		// Also reached when the second segment is a plain name, since power control leaves sit
		// only on data entries.
		return unKnownStr;
	}
	
	/**
	 * Loop setting entries expose four leaves, including remaining time and control timeout.
	 */
	private String getIFLoopSettingBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myIFLoopSettingBeanRef = (IFLoopSettingBean) myBeanModel.getIFLoopSettingBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("SelectedInterface")) return myIFLoopSettingBeanRef.getSelectedInterface();
		else if (myTokenName.equals("LoopType")) return myIFLoopSettingBeanRef.getLoopType();
		else if (myTokenName.equals("RemainingTime")) return myIFLoopSettingBeanRef.getRemainingTime();
		else if (myTokenName.equals("ControlTimeout")) return myIFLoopSettingBeanRef.getControlTimeout();
		// Unmatched loop setting names end here.
		return unKnownStr;
	}
	
	/**
	 * BCF entries expose eighteen leaves covering identity, clock sync and object state.
	 */
	private String getBCFPropertiesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myBCFPropertiesBeanRef = (BCFPropertiesBean) myBeanModel.getBCFPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("ObjectName")) return myBCFPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("SiteId")) return myBCFPropertiesBeanRef.getSiteId();
		else if (myTokenName.equals("SiteName")) return myBCFPropertiesBeanRef.getSiteName();
		else if (myTokenName.equals("BCFID")) return myBCFPropertiesBeanRef.getBCFID();
		else if (myTokenName.equals("BSCID")) return myBCFPropertiesBeanRef.getBSCID();
		else if (myTokenName.equals("OMUSIGState")) return myBCFPropertiesBeanRef.getOMUSIGState();
		else if (myTokenName.equals("ClockSyncSource")) return myBCFPropertiesBeanRef.getClockSyncSource();
		else if (myTokenName.equals("CableLength")) return myBCFPropertiesBeanRef.getCableLength();
		else if (myTokenName.equals("CablePropagationDelay")) return myBCFPropertiesBeanRef.getCablePropagationDelay();
		else if (myTokenName.equals("OscillatorState")) return myBCFPropertiesBeanRef.getOscillatorState();
		else if (myTokenName.equals("ClockSyncState")) return myBCFPropertiesBeanRef.getClockSyncState();
		else if (myTokenName.equals("OvenTuningState")) return myBCFPropertiesBeanRef.getOvenTuningState();
		else if (myTokenName.equals("LastResetType")) return myBCFPropertiesBeanRef.getLastResetType();
		else if (myTokenName.equals("AbisSignalTiming")) return myBCFPropertiesBeanRef.getAbisSignalTiming();
		else if (myTokenName.equals("ObjectState")) return myBCFPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("OperationalState")) return myBCFPropertiesBeanRef.getOperationalState();
		else if (myTokenName.equals("BgDownloadState")) return myBCFPropertiesBeanRef.getBgDownloadState();
		else if (myTokenName.equals("LoosePhaseSyncStatus")) return myBCFPropertiesBeanRef.getLoosePhaseSyncStatus();
		// Unmatched BCF names end here.
		return unKnownStr;
	}
	
	/**
	 * Sector entries expose eighteen leaves, from object name to associated antennas.
	 */
	private String getSectorPropertiesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		mySectorPropertiesBeanRef = (SectorPropertiesBean) myBeanModel.getSectorPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("ObjectName")) return mySectorPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("NetworkType")) return mySectorPropertiesBeanRef.getNetworkType();
		else if (myTokenName.equals("LocalSectorID")) return mySectorPropertiesBeanRef.getLocalSectorID();
		else if (myTokenName.equals("CompositeCell")) return mySectorPropertiesBeanRef.getCompositeCell();
		else if (myTokenName.equals("LeanGSM")) return mySectorPropertiesBeanRef.getLeanGSM();
		else if (myTokenName.equals("NoOfNodesTransmitting")) return mySectorPropertiesBeanRef.getNoOfNodesTransmitting();
		else if (myTokenName.equals("NodeSelectionThreshold")) return mySectorPropertiesBeanRef.getNodeSelectionThreshold();
		else if (myTokenName.equals("HoppingMode")) return mySectorPropertiesBeanRef.getHoppingMode();
		else if (myTokenName.equals("AHMode")) return mySectorPropertiesBeanRef.getAHMode();
		else if (myTokenName.equals("RxDiversity")) return mySectorPropertiesBeanRef.getRxDiversity();
		else if (myTokenName.equals("DFCAState")) return mySectorPropertiesBeanRef.getDFCAState();
		else if (myTokenName.equals("STRICOption")) return mySectorPropertiesBeanRef.getSTRICOption();
		else if (myTokenName.equals("TXPowerPooling")) return mySectorPropertiesBeanRef.getTXPowerPooling();
		else if (myTokenName.equals("BCCHPower")) return mySectorPropertiesBeanRef.getBCCHPower();
		else if (myTokenName.equals("PerTRXPower")) return mySectorPropertiesBeanRef.getPerTRXPower();
		else if (myTokenName.equals("ObjectState")) return mySectorPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("IncludedObjects")) return mySectorPropertiesBeanRef.getIncludedObjects();
		else if (myTokenName.equals("AssociatedAntennas")) return mySectorPropertiesBeanRef.getAssociatedAntennas();
		// Unmatched sector names end here.
		return unKnownStr;
	}
	
	/**
	 * TRX entries expose fourteen leaves.
	 */
	private String getTRXPropertiesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myTRXPropertiesBeanRef = (TRXPropertiesBean) myBeanModel.getTRXPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// "TRXSIG" and "TRXSIGId" are both tested; because equals is exact, their order does not
		// affect which one matches.
		if (myTokenName.equals("ObjectName")) return myTRXPropertiesBeanRef.getObjectName();
		else if (myTokenName.equals("NetworkType")) return myTRXPropertiesBeanRef.getNetworkType();
		else if (myTokenName.equals("PowerControlRange")) return myTRXPropertiesBeanRef.getPowerControlRange();
		else if (myTokenName.equals("TxPowerLevel")) return myTRXPropertiesBeanRef.getTxPowerLevel();
		else if (myTokenName.equals("ARFN")) return myTRXPropertiesBeanRef.getARFN();
		else if (myTokenName.equals("TRXSIG")) return myTRXPropertiesBeanRef.getTRXSIG();
		else if (myTokenName.equals("TRXSIGId")) return myTRXPropertiesBeanRef.getTRXSIGId();
		else if (myTokenName.equals("DFCAState")) return myTRXPropertiesBeanRef.getDFCAState();
		else if (myTokenName.equals("RadiusExtension")) return myTRXPropertiesBeanRef.getRadiusExtension();
		else if (myTokenName.equals("AntennaHoppingState")) return myTRXPropertiesBeanRef.getAntennaHoppingState();
		else if (myTokenName.equals("CoverageFeature")) return myTRXPropertiesBeanRef.getCoverageFeature();
		else if (myTokenName.equals("ObjectState")) return myTRXPropertiesBeanRef.getObjectState();
		else if (myTokenName.equals("OperationalState")) return myTRXPropertiesBeanRef.getOperationalState();
		else if (myTokenName.equals("AssociatedAntennas")) return myTRXPropertiesBeanRef.getAssociatedAntennas();
		// Unmatched TRX names end here.
		return unKnownStr;
	}
	
	/**
	 * Input line lookup. Example
	 * "A%EACInputLineStatesBean[0]%RadioModuleEACInputLineStatesBean[1]%RadioModuleEACInputLineInfoBean[4]%Description"
	 * returns the description of line info 4 of radio module 1.
	 */
	private String getEACInputLineStatesBeanData() {
		// Index from the top-level segment parsed in getValueOf.
		myEACInputLineStatesBeanRef = (EACInputLineStatesBean) myBeanModel.getEACInputLineStatesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		// System module branch: its states entry offers a module identifier leaf or an info child
		// list.
		if (myTokenName.equals("SystemModuleEACInputLineStatesBean[" + myIValue + "]")) {
			// Takes the system module states entry at the index of this segment.
			mySystemModuleEACInputLineStatesBeanRef = (SystemModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			// ModuleIdentifier is tested before the info child, so
			// "...%SystemModuleEACInputLineStatesBean[0]%ModuleIdentifier" returns the module's
			// identifier without going deeper.
			if (myTokenName.equals("ModuleIdentifier")) return mySystemModuleEACInputLineStatesBeanRef.getModuleIdentifier();
			else if (myTokenName.equals("SystemModuleEACInputLineInfoBean[" + myIValue + "]")) {
				// Takes the info entry; five leaves follow.
				mySystemModuleEACInputLineInfoBeanRef = (SystemModuleEACInputLineInfoBean) mySystemModuleEACInputLineStatesBeanRef.getSystemModuleEACInputLineInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				if (myTokenName.equals("EACInputLineNumber")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineNumber();
				else if (myTokenName.equals("EACInputLineStatus")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineStatus();
				else if (myTokenName.equals("EACInputLinePolarity")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLinePolarity();
				else if (myTokenName.equals("EACInputLineAlarm")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineAlarm();
				else if (myTokenName.equals("EACInputLineAlarmState")) return mySystemModuleEACInputLineInfoBeanRef.getEACInputLineAlarmState();
			}
		}
		// A separate if, also reached with a deeper segment when the system module branch matched
		// nothing.
		if (myTokenName.equals("RadioModuleEACInputLineStatesBean[" + myIValue + "]")) {
			// Takes the radio module states entry at the index of this segment.
			myRadioModuleEACInputLineStatesBeanRef = (RadioModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
			// Same shape as the system module branch, a module identifier leaf or an info child
			// list.
			if (myTokenName.equals("ModuleIdentifier")) return myRadioModuleEACInputLineStatesBeanRef.getModuleIdentifier();
			else if (myTokenName.equals("RadioModuleEACInputLineInfoBean[" + myIValue + "]")) {
				// Radio module info entries expose seven leaves, two more than system module ones:
				// severity and description.
				myRadioModuleEACInputLineInfoBeanRef = (RadioModuleEACInputLineInfoBean) myRadioModuleEACInputLineStatesBeanRef.getRadioModuleEACInputLineInfoBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				if (myTokenName.equals("EACInputLineNumber")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineNumber();
				else if (myTokenName.equals("EACInputLineStatus")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineStatus();
				else if (myTokenName.equals("EACInputLinePolarity")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLinePolarity();
				else if (myTokenName.equals("EACInputLineSeverity")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineSeverity();
				else if (myTokenName.equals("EACInputLineAlarm")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineAlarm();
				else if (myTokenName.equals("EACInputLineAlarmState")) return myRadioModuleEACInputLineInfoBeanRef.getEACInputLineAlarmState();
				else if (myTokenName.equals("Description")) return myRadioModuleEACInputLineInfoBeanRef.getDescription();
			}
		}
		// Any input line path that stops short of a recognized leaf ends here.
		return unKnownStr;
	}

    /**
     * Software info lookup through two chains. Example
     * "A%BTSSWInfoBean[0]%BTSSWPackageInfoBean[0]%PackageInfoBean[2]%BTSSWFileBean[1]%FileName"
     * returns the name of file 1 of package 2; the top info entry has no leaves of its own.
     */
    private String getBTSSWInfoBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myBTSSWInfoBeanRef = (BTSSWInfoBean) myBeanModel.getBTSSWInfoBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // Version summary chain: a summary entry is required before any leaf.
        if (myTokenName.equals("SWVersionSummaryBean" + "[" + myIValue + "]")) {
            // Takes the version summary entry at the index of this segment.
            mySWVersionSummaryBeanRef = (SWVersionSummaryBean) myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().get(myIValue);

            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            // Takes a summary entry next; it exposes five leaves.
            if (myTokenName.equals("SWSummaryBean" + "[" + myIValue + "]")) {
                // Takes the summary entry at the index of this segment.
                mySWSummaryBeanRef = (SWSummaryBean) mySWVersionSummaryBeanRef.getSWSummaryBeanList().get(myIValue);

                myTokenName = myAddressTokens[myPosition++];
                myIValue = getIvalue(myTokenName);

                // Names such as "2GSWMasterFRM" begin with a digit and map to getters like
                // get2GSWMasterFRM.
                if (myTokenName.equals("SWPackage")) {
                    return mySWSummaryBeanRef.getSWPackage();
                } else if (myTokenName.equals("BTS")) {
                    return mySWSummaryBeanRef.getBTS();
                } else if (myTokenName.equals("2GSWMasterFRM")) {
                    return mySWSummaryBeanRef.get2GSWMasterFRM();
                } else if (myTokenName.equals("3GSWMasterFRM")) {
                    return mySWSummaryBeanRef.get3GSWMasterFRM();
                } else if (myTokenName.equals("LTESWMasterFRM")) {
                    return mySWSummaryBeanRef.getLTESWMasterFRM();
                }
            }
        }

        // Package chain, tested as a separate if, so it also sees a deeper segment left by an
        // unmatched version summary path.
        if (myTokenName.equals("BTSSWPackageInfoBean" + "[" + myIValue + "]")) {
            // Takes the package info entry at the index of this segment.
            myBTSSWPackageInfoBeanRef = (BTSSWPackageInfoBean) myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            // Package entries expose name and version leaves or a file child list.
            if (myTokenName.equals("PackageInfoBean" + "[" + myIValue + "]")) {
                // Takes the package entry at the index of this segment.
                myPackageInfoBeanRef = (PackageInfoBean) myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().get(myIValue);
                myTokenName = myAddressTokens[myPosition++];
                myIValue = getIvalue(myTokenName);

                if (myTokenName.equals("PackageName")) {
                    return myPackageInfoBeanRef.getPackageName();
                } else if (myTokenName.equals("PackageVersion")) {
                    return myPackageInfoBeanRef.getPackageVersion();
                } else if (myTokenName.equals("BTSSWFileBean" + "[" + myIValue + "]")) {
                    // File entries expose file name and version only.
                    myBTSSWFileBeanRef = (BTSSWFileBean) myPackageInfoBeanRef.getBTSSWFileBeanList().get(myIValue);
                    myTokenName = myAddressTokens[myPosition++];
                    myIValue = getIvalue(myTokenName); 

                    if (myTokenName.equals("FileName")) {
                        return myBTSSWFileBeanRef.getFileName();
                    } else if (myTokenName.equals("FileVersion")) {
                        return myBTSSWFileBeanRef.getFileVersion();
                    }                        
                }
            }
        }

        // Any software path that stops short of a recognized leaf ends here.
        return unKnownStr;
    }

    /**
     * IPSec lookup: fifteen leaves on the top entry, then three child lists. Example
     * "A%IPSecParametersBean[0]%IPSecTunnelBean[2]%DhGroup" returns the DH group of tunnel 2.
     */
    private String getIPSecParametersBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myIPSecParametersBeanRef = (IPSecParametersBean) myBeanModel.getIPSecParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // Leaves are checked first; a bracketed child segment falls out of this chain unmatched
        // and reaches the child tests below.
        if (myTokenName.equals("Global_IPSec_State")) {
            return myIPSecParametersBeanRef.getGlobal_IPSec_State();
        } else if(myTokenName.equals("IKE_AuthMode")) {
            return myIPSecParametersBeanRef.getIKE_AuthMode();
        } else if(myTokenName.equals("IKE_SA_Encrypt_Algo")) {
            return myIPSecParametersBeanRef.getIKE_SA_Encrypt_Algo();
        } else if(myTokenName.equals("CA_IPAddress")) {
            return myIPSecParametersBeanRef.getCA_IPAddress();
        } else if(myTokenName.equals("CA_PORT")) {
            return myIPSecParametersBeanRef.getCA_PORT();
        } else if(myTokenName.equals("CR_IPAddress")) {
            return myIPSecParametersBeanRef.getCR_IPAddress();
        } else if(myTokenName.equals("CR_PORT")) {
            return myIPSecParametersBeanRef.getCR_PORT();
        } else if(myTokenName.equals("CMPState")) {
            return myIPSecParametersBeanRef.getCMPState();
        } else if(myTokenName.equals("IPSecMode")) {
            return myIPSecParametersBeanRef.getIPSecMode();
        } else if(myTokenName.equals("CMP_LDAP_MODE")) {
            return myIPSecParametersBeanRef.getCMP_LDAP_MODE();
        } else if(myTokenName.equals("CMP_LDAP_BTS_IP_Address")) {
            return myIPSecParametersBeanRef.getCMP_LDAP_BTS_IP_Address();
        } else if(myTokenName.equals("CA_IPAddress_Unprotected")) {
            return myIPSecParametersBeanRef.getCA_IPAddress_Unprotected();
        } else if(myTokenName.equals("CA_PORT_Unprotected")) {
            return myIPSecParametersBeanRef.getCA_PORT_Unprotected();
        } else if(myTokenName.equals("CR_IPAddress_Unprotected")) {
            return myIPSecParametersBeanRef.getCR_IPAddress_Unprotected();
        } else if(myTokenName.equals("CR_PORT_Unprotected")) {
            return myIPSecParametersBeanRef.getCR_PORT_Unprotected();
        }

        // Plane entries expose five leaves; "Designation_Address" is spelled as tested.
        if(myTokenName.equals("IPSecPlanesBean" + "[" + myIValue + "]")) {
            // Takes the plane entry at the index of this segment.
            myIPSecPlanesBeanRef = (IPSecPlanesBean) myIPSecParametersBeanRef.getIPSecPlanesBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("Plane")) {
                return myIPSecPlanesBeanRef.getPlane();
            } else if (myTokenName.equals("State")) {
                return myIPSecPlanesBeanRef.getState();
            } else if (myTokenName.equals("Tunnel_ID")) {
                return myIPSecPlanesBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("Designation_Address")) {
                return myIPSecPlanesBeanRef.getDesignation_Address();
            } else if (myTokenName.equals("SA_Encrypt_Algo")) {
                return myIPSecPlanesBeanRef.getSA_Encrypt_Algo();
            }
        }

        // Tunnel entries expose eight leaves, including rekey time and DH group; also reached
        // after an unmatched plane leaf.
        if(myTokenName.equals("IPSecTunnelBean" + "[" + myIValue + "]")) {
            // Takes the tunnel entry at the index of this segment.
            myIPSecTunnelBeanRef = (IPSecTunnelBean) myIPSecParametersBeanRef.getIPSecTunnelBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("Tunnel_ID")) {
                return myIPSecTunnelBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("LocalIpAddress")) {
                return myIPSecTunnelBeanRef.getLocalIpAddress();
            } else if (myTokenName.equals("SubnetMask")) {
                return myIPSecTunnelBeanRef.getSubnetMask();
            } else if (myTokenName.equals("Remote_IPAddress")) {
                return myIPSecTunnelBeanRef.getRemote_IPAddress();
            } else if (myTokenName.equals("GatewayIpAddress")) {
                return myIPSecTunnelBeanRef.getGatewayIpAddress();
            } else if (myTokenName.equals("IkeSaRekeyTime")) {
                return myIPSecTunnelBeanRef.getIkeSaRekeyTime();
            } else if (myTokenName.equals("IkeSaEncryptAlgo")) {
                return myIPSecTunnelBeanRef.getIkeSaEncryptAlgo();
            } else if (myTokenName.equals("DhGroup")) {
                return myIPSecTunnelBeanRef.getDhGroup();
            }
        }

        // Child SA entries expose eight leaves, including anti-replay settings.
        if(myTokenName.equals("CHLDSAPropertiesBean" + "[" + myIValue + "]")) {
            // Takes the child SA entry at the index of this segment.
            myCHLDSAPropertiesBeanRef = (CHLDSAPropertiesBean) myIPSecParametersBeanRef.getCHLDSAPropertiesBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("ChildSaId")) {
                return myCHLDSAPropertiesBeanRef.getChildSaId();
            } else if (myTokenName.equals("Plane")) {
                return myCHLDSAPropertiesBeanRef.getPlane();
            } else if (myTokenName.equals("Tunnel_ID")) {
                return myCHLDSAPropertiesBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("SaEncryptAlgo")) {
                return myCHLDSAPropertiesBeanRef.getSaEncryptAlgo();
            } else if (myTokenName.equals("ChildSaRekeyTime")) {
                return myCHLDSAPropertiesBeanRef.getChildSaRekeyTime();
            } else if (myTokenName.equals("PerfFwdSecEnabled")) {
                return myCHLDSAPropertiesBeanRef.getPerfFwdSecEnabled();
            } else if (myTokenName.equals("RxAntiReplayEnabled")) {
                return myCHLDSAPropertiesBeanRef.getRxAntiReplayEnabled();
            } else if (myTokenName.equals("AntiReplayWindow")) {
                return myCHLDSAPropertiesBeanRef.getAntiReplayWindow();
            }
        }

        // Any IPSec path that matches no leaf ends here.
        return unKnownStr;
    }

    /**
     * SCTP dispatcher with no leaves of its own. Example
     * "A%SCTPParametersBean[0]%SCTPParametersMPlaneBean[1]%IUKAckTimer" reaches the M-plane
     * handler with myIValue 1 and myPosition 3.
     */
    private String getSCTPParametersBeanData() {
        // Kept in the field because both plane handlers read their list from it.
        mySCTPParametersBeanRef = (SCTPParametersBean) myBeanModel.getSCTPParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // The child index parsed here is handed on through myIValue. The plane handlers take their
        // entry from the child plane lists of mySCTPParametersBeanRef at that index. It is
        // looked up above but is not read again in this method, so the parent index must still be
        // valid for the lookup to succeed.
        if (myTokenName.equals("SCTPParametersCPlaneBean" + "[" + myIValue + "]")) {
            return getSCTPParametersCPlaneBeanData();
        } else if(myTokenName.equals("SCTPParametersMPlaneBean" + "[" + myIValue + "]")) {
            return getSCTPParametersMPlaneBeanData();
        }

        // A plain name directly after the SCTP entry lands here.
        return unKnownStr;
    }

    /**
     * C-plane leaf lookup with nine names; it relies on mySCTPParametersBeanRef and myIValue set
     * by getSCTPParametersBeanData in the same call.
     */
    private String getSCTPParametersCPlaneBeanData() {
        mySCTPParametersCPlaneBeanRef = (SCTPParametersCPlaneBean) mySCTPParametersBeanRef.getSCTPParametersCPlaneBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // Spellings differ from the M-plane handler, e.g. "Bundling" and "SelectAckPeriod" here
        // against "SCTPBundling" and "SelectiveAckPeriod" there.
        if (myTokenName.equals("TrxID")) {
            return mySCTPParametersCPlaneBeanRef.getTrxID();
        } else if(myTokenName.equals("Bundling")) {
            return mySCTPParametersCPlaneBeanRef.getBundling();
        } else if(myTokenName.equals("MinRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getMinRetransTimeout();
        } else if(myTokenName.equals("MaxRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransTimeout();
        } else if(myTokenName.equals("InitialRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getInitialRetransTimeout();
        } else if(myTokenName.equals("SelectAckPeriod")) {
            return mySCTPParametersCPlaneBeanRef.getSelectAckPeriod();
        } else if(myTokenName.equals("HeartBeatInterval")) {
            return mySCTPParametersCPlaneBeanRef.getHeartBeatInterval();
        } else if(myTokenName.equals("MaxRetransPath")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransPath();
        } else if(myTokenName.equals("MaxRetransAssoc")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransAssoc();
        }

        // Unmatched C-plane names end here.
        return unKnownStr;
    }

    /**
     * M-plane leaf lookup with eleven names, under the same preconditions as the C-plane handler.
     */
    private String getSCTPParametersMPlaneBeanData() {
        // Index from the M-plane segment parsed by the caller.
        mySCTPParametersMPlaneBeanRef = (SCTPParametersMPlaneBean) mySCTPParametersBeanRef.getSCTPParametersMPlaneBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("MinimumSCTPPort")) {
            return mySCTPParametersMPlaneBeanRef.getMinimumSCTPPort();
        } else if(myTokenName.equals("SCTPBundling")) {
            return mySCTPParametersMPlaneBeanRef.getSCTPBundling();
        } else if(myTokenName.equals("HeartBeatInterval")) {
            return mySCTPParametersMPlaneBeanRef.getHeartBeatInterval();
        } else if(myTokenName.equals("SelectiveAckPeriod")) {
            return mySCTPParametersMPlaneBeanRef.getSelectiveAckPeriod();
        } else if(myTokenName.equals("MinRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getMinRetransTimeout();
        } else if(myTokenName.equals("MaxRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransTimeout();
        } else if(myTokenName.equals("InitialRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getInitialRetransTimeout();
        } else if(myTokenName.equals("MaxRetransAssoc")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransAssoc();
        } else if(myTokenName.equals("MaxRetransAttempts")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransAttempts();
        } else if(myTokenName.equals("IUKAckTimer")) {
            return mySCTPParametersMPlaneBeanRef.getIUKAckTimer();
        } else if(myTokenName.equals("TransmissionMedium")) {
            return mySCTPParametersMPlaneBeanRef.getTransmissionMedium();
        }

        // Unmatched M-plane names end here.
        return unKnownStr;
    }

    /**
     * Backhaul entries expose three leaves: BU1, BU2 and DLCIR.
     */
    private String getBackHaul_ParametersBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myBackHaul_ParametersBeanRef = (BackHaul_ParametersBean) myBeanModel.getBackHaul_ParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("BU1")) {
            return myBackHaul_ParametersBeanRef.getBU1();
        } else if(myTokenName.equals("BU2")) {
            return myBackHaul_ParametersBeanRef.getBU2();
        } else if(myTokenName.equals("DLCIR")) {
            return myBackHaul_ParametersBeanRef.getDLCIR();
        }

        // Unmatched backhaul names end here.
        return unKnownStr;
    }

    /**
     * PDV entries expose one leaf, "PDV".
     */
    private String getPDV_ParametersBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myPDV_ParametersBeanRef = (PDV_ParametersBean) myBeanModel.getPDV_ParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("PDV")) {
            return myPDV_ParametersBeanRef.getPDV();
        }

        // Any other name ends here.
        return unKnownStr;
    }

    /**
     * Congestion control entries expose one leaf, "CongestionControl".
     */
    private String getCongestion_ControlBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myCongestion_ControlBeanRef = (Congestion_ControlBean) myBeanModel.getCongestion_ControlBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("CongestionControl")) {
            return myCongestion_ControlBeanRef.getCongestionControl();
        }

        // Any other name ends here.
        return unKnownStr;
    }

    /**
     * Congestion reaction entries expose four on and off leaves, for backhaul and for packet loss.
     */
    private String getCongestion_ReactionBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myCongestion_ReactionBeanRef = (Congestion_ReactionBean) myBeanModel.getCongestion_ReactionBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("TON_BackHaul")) {
            return myCongestion_ReactionBeanRef.getTON_BackHaul();
        } else if (myTokenName.equals("TOFF_BackHaul")) {
            return myCongestion_ReactionBeanRef.getTOFF_BackHaul();
        } else if (myTokenName.equals("TON_PacketLoss")) {
            return myCongestion_ReactionBeanRef.getTON_PacketLoss();
        } else if (myTokenName.equals("TOFF_PacketLoss")) {
            return myCongestion_ReactionBeanRef.getTOFF_PacketLoss();
        }

        // Unmatched congestion reaction names end here.
        return unKnownStr;
    }

    /**
     * Queue handling entries expose four drop leaves, one per plane.
     */
    private String getTXQueueHandlingDataBeanData() {
        // Index from the top-level segment parsed in getValueOf.
        myTXQueueHandlingDataBeanRef = (TXQueueHandlingDataBean) myBeanModel.getTXQueueHandlingDataBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("Voice_User_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getVoice_User_Plan_Packet_Drop();
        } else if (myTokenName.equals("Data_User_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getData_User_Plan_Packet_Drop();
        } else if (myTokenName.equals("Control_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getControl_Plan_Packet_Drop();
        } else if (myTokenName.equals("Management_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getManagement_Plan_Packet_Drop();
        }

        // Unmatched queue handling names end here.
        return unKnownStr;
    }
	
    /**
     * Same walk as the other leaf handlers but collects the answer in a local and returns once;
     * two names are recognized.
     */
    private String getPPPBundleStatusBeanData(){
		// Assigned on every branch, including the unknown fallback, so it is always set at the
		// single return.
		String data;
		myPPPBundleStatusBeanRef= (PPPBundleStatusBean) myBeanModel.getPPPBundleStatusBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if(myTokenName.equals("BundleSB")){
			data =myPPPBundleStatusBeanRef.getBundleSB();
		}
		else if(myTokenName.equals("Status")){
			data = myPPPBundleStatusBeanRef.getStatus();
		}
		else{
			// Unmatched names fall to the localized unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Multiplexing entries expose two leaves; the same names also appear on the PS U-plane
	 * variant, but each handler reads only its own list.
	 */
	private String getMultiplexing_ParametersBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myMultiplexing_ParametersBeanRef= (Multiplexing_ParametersBean) myBeanModel.getMultiplexing_ParametersBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("WaitTime_BTS")){
			data =myMultiplexing_ParametersBeanRef.getWaitTime_BTS();
		}
		else if(myTokenName.equals("PacketSize")){
			data = myMultiplexing_ParametersBeanRef.getPacketSize();
		}
		else{
			// Unmatched multiplexing names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * PS U-plane multiplexing entries add an enable flag to the two multiplexing leaves.
	 */
	private String getPSUplaneMultiplexing_ParametersBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myPSUplaneMultiplexing_ParametersBeanRef= (PSUplaneMultiplexing_ParametersBean) myBeanModel.getPSUplaneMultiplexing_ParametersBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("IsMultiplexingEnabled")){
			data =myPSUplaneMultiplexing_ParametersBeanRef.getIsMultiplexingEnabled();
		}
		else if(myTokenName.equals("WaitTime_BTS")){
			data =myPSUplaneMultiplexing_ParametersBeanRef.getWaitTime_BTS();
		}
		else if(myTokenName.equals("PacketSize")){
			data = myPSUplaneMultiplexing_ParametersBeanRef.getPacketSize();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Packet loss entries expose two threshold leaves.
	 */
	private String getPacketLoss_ParametersBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myPacketLoss_ParametersBeanRef= (PacketLoss_ParametersBean) myBeanModel.getPacketLoss_ParametersBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("PL1_Threshold")){
			data =myPacketLoss_ParametersBeanRef.getPL1_Threshold();
		}
		else if(myTokenName.equals("PL2_Threshold")){
			data =myPacketLoss_ParametersBeanRef.getPL2_Threshold();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * BFD entries expose three leaves: packets received and the send and receive intervals.
	 */
	private String getBFDParametersBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myBFDParametersBeanRef= (BFDParametersBean) myBeanModel.getBFDParametersBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("BFD_Pckt_Rcvd")){
			data = myBFDParametersBeanRef.getBFD_Pckt_Rcvd();
		}
		else if(myTokenName.equals("Min_Intrvl_Send_BFD_Pckts")){
			data = myBFDParametersBeanRef.getMin_Intrvl_Send_BFD_Pckts();
		}
		else if(myTokenName.equals("Min_Intrvl_Rcv_BFD_Pckts")){
			data = myBFDParametersBeanRef.getMin_Intrvl_Rcv_BFD_Pckts();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * DSCP to VLAN entries expose six priority leaves, AF1 to AF4, BE and EF.
	 */
	private String getDSCPToVlanMappingBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myDSCPToVlanMappingBeanRef= (DSCPToVlanMappingBean) myBeanModel.getDSCPToVlanMappingBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("AF1_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getAF1_Vlan_Priority();
		}
		else if(myTokenName.equals("AF2_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getAF2_Vlan_Priority();
		}
		else if(myTokenName.equals("AF3_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getAF3_Vlan_Priority();
		}
		else if(myTokenName.equals("AF4_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getAF4_Vlan_Priority();
		}
		else if(myTokenName.equals("BE_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getBE_Vlan_Priority();
		}
		else if(myTokenName.equals("EF_Vlan_Priority")){
			data =myDSCPToVlanMappingBeanRef.getEF_Vlan_Priority();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * Address entries expose five leaves for the BTS and BSC planes and the gateway.
	 */
	private String getIPAddressesBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myIPAddressesBeanRef= (IPAddressesBean) myBeanModel.getIPAddressesBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("BTSCUPlane_Address")){
			data=myIPAddressesBeanRef.getBTSCUPlane_Address();
		}
		else if(myTokenName.equals("BSCVoice_Address")){
			data=myIPAddressesBeanRef.getBSCVoice_Address();
		}
		else if(myTokenName.equals("BSCData_Address")){
			data=myIPAddressesBeanRef.getBSCData_Address();
		}
		else if(myTokenName.equals("BSCControlPlane_Address")){
			data=myIPAddressesBeanRef.getBSCControlPlane_Address();
		}
		else if(myTokenName.equals("CUPlane_GateWay_Address")){
			data=myIPAddressesBeanRef.getCUPlane_GateWay_Address();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * VLAN ID leaves start with a lower-case letter, so "mPlane_VlanId" matches but
	 * "MPlane_VlanId" does not.
	 */
	private String getVlanIdBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myVlanIdBeanRef= (VlanIdBean) myBeanModel.getVlanIdBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("mPlane_VlanId")){
			data=myVlanIdBeanRef.getmPlane_VlanId();
		}
		else if(myTokenName.equals("cPlane_VlanId")){
			data=myVlanIdBeanRef.getcPlane_VlanId();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * M-plane address entries expose four leaves, each prefixed "m_Plane_" in lower case.
	 */
	private String getMPlaneIPAddressesBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myMPlaneIPAddressesBeanRef= (MPlaneIPAddressesBean) myBeanModel.getMPlaneIPAddressesBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("m_Plane_Local_IPAddress")){
			data=myMPlaneIPAddressesBeanRef.getm_Plane_Local_IPAddress();
		}
		else if(myTokenName.equals("m_Plane_Subnetmask")){
			data=myMPlaneIPAddressesBeanRef.getm_Plane_Subnetmask();
		}
		else if(myTokenName.equals("m_Plane_Remote_IPAddress")){
			data=myMPlaneIPAddressesBeanRef.getm_Plane_Remote_IPAddress();
		}
		else if(myTokenName.equals("m_Plane_Gateway_IPAddress")){
			data=myMPlaneIPAddressesBeanRef.getm_Plane_Gateway_IPAddress();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Scheduling entries expose five WFQ weight leaves; the AF4-first order of tests has no effect
	 * because each name is distinct.
	 */
	private String getTrafficSchedulingBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myTrafficSchedulingBeanRef= (TrafficSchedulingBean) myBeanModel.getTrafficSchedulingBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("AF4_WFQ_Weight")){
			data=myTrafficSchedulingBeanRef.getAF4_WFQ_Weight();
		}
		else if(myTokenName.equals("AF3_WFQ_Weight")){
			data=myTrafficSchedulingBeanRef.getAF3_WFQ_Weight();
		}
		else if(myTokenName.equals("AF2_WFQ_Weight")){
			data=myTrafficSchedulingBeanRef.getAF2_WFQ_Weight();
		}
		else if(myTokenName.equals("AF1_WFQ_Weight")){
			data=myTrafficSchedulingBeanRef.getAF1_WFQ_Weight();
		}
		else if(myTokenName.equals("BE_WFQ_Weight")){
			data=myTrafficSchedulingBeanRef.getBE_WFQ_Weight();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * MC-PPP entries expose six class leaves, AF1 to AF4, BE and EF.
	 */
	private String getMCPPPBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myMCPPPBeanRef= (MCPPPBean) myBeanModel.getMCPPPBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("AF4_MC_PPP")){
			data=myMCPPPBeanRef.getAF4_MC_PPP();
		}
		else if(myTokenName.equals("AF3_MC_PPP")){
			data=myMCPPPBeanRef.getAF3_MC_PPP();
		}
		else if(myTokenName.equals("AF2_MC_PPP")){
			data=myMCPPPBeanRef.getAF2_MC_PPP();
		}
		else if(myTokenName.equals("AF1_MC_PPP")){
			data=myMCPPPBeanRef.getAF1_MC_PPP();
		}
		else if(myTokenName.equals("BE_MC_PPP")){
			data=myMCPPPBeanRef.getBE_MC_PPP();
		}
		else if(myTokenName.equals("EF_MC_PPP")){
			data=myMCPPPBeanRef.getEF_MC_PPP();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Traffic to DSCP entries expose six mapping leaves; "ManagmentPlaneMapping" must be spelled
	 * as tested.
	 */
	private String getTrafficToDSCPMappingBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myTrafficToDSCPMappingBeanRef= (TrafficToDSCPMappingBean) myBeanModel.getTrafficToDSCPMappingBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("VoiceUserPlaneMapping")){
			data=myTrafficToDSCPMappingBeanRef.getVoiceUserPlaneMapping();
		}
		else if(myTokenName.equals("DataUserPlaneMapping")){
			data=myTrafficToDSCPMappingBeanRef.getDataUserPlaneMapping();
		}
		else if(myTokenName.equals("ControlPlaneMapping")){
			data=myTrafficToDSCPMappingBeanRef.getControlPlaneMapping();
		}
		else if(myTokenName.equals("ManagmentPlaneMapping")){
			data=myTrafficToDSCPMappingBeanRef.getManagmentPlaneMapping();
		}
		else if(myTokenName.equals("SiteSupportTrafficMapping")){
			data=myTrafficToDSCPMappingBeanRef.getSiteSupportTrafficMapping();
		}
		else if(myTokenName.equals("ClockSyncMapping")){
			data=myTrafficToDSCPMappingBeanRef.getClockSyncMapping();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Uplink shaping entries expose three leaves: the shaping flag, committed rate and burst size.
	 */
	private String getULShappingParametersBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myULShappingParametersBeanRef= (ULShappingParametersBean) myBeanModel.getULShappingParametersBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("Uplink_Shaping")){
			data=myULShappingParametersBeanRef.getUplink_Shaping();
		}
		else if(myTokenName.equals("Uplink_Comm_Infor_Rate")){
			data=myULShappingParametersBeanRef.getUplink_Comm_Infor_Rate();
		}
		else if(myTokenName.equals("Uplink_Comm_Burst_Size")){
			data=myULShappingParametersBeanRef.getUplink_Comm_Burst_Size();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * UDP entries expose the voice and data mux port leaves.
	 */
	private String getUDPBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myUDPBeanRef= (UDPBean) myBeanModel.getUDPBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("Voice_UDP_Mux_Port")){
			data=myUDPBeanRef.getVoice_UDP_Mux_Port();
		}
		else if(myTokenName.equals("Data_UDP_Mux_Port")){
			data=myUDPBeanRef.getData_UDP_Mux_Port();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Local switching leaves are lower-camel names: "localSwitchingAreaID", "ipAddress" and
	 * "peerBCFID".
	 */
	private String getLocalSwitchingBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myLocalSwitchingBeanRef= (LocalSwitchingBean) myBeanModel.getLocalSwitchingBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if(myTokenName.equals("localSwitchingAreaID")){
			data=myLocalSwitchingBeanRef.getlocalSwitchingAreaID();
		}
		else if(myTokenName.equals("ipAddress")){
			data=myLocalSwitchingBeanRef.getipAddress();
		}
		else if(myTokenName.equals("peerBCFID")){
			data=myLocalSwitchingBeanRef.getpeerBCFID();
		}
		else{
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	
	/**
	 * Interface setting entries expose fourteen leaves covering role, MAC, advertised and
	 * negotiated speed and clock, policing and duplex.
	 */
	private String getEthernetInterfaceSettingsBeanData(){
		String data;
		// Index from the top-level segment parsed in getValueOf.
		myEthernetInterfaceSettingsBeanRef = (EthernetInterfaceSettingsBean) myBeanModel.getEthernetInterfaceSettingsBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		if (myTokenName.equals("Interface")) {
			data = myEthernetInterfaceSettingsBeanRef.getInterface();
		}
		else if (myTokenName.equals("InUse")) {
			data = myEthernetInterfaceSettingsBeanRef.getInUse();
		}
		else if (myTokenName.equals("PortRole")) {
			data = myEthernetInterfaceSettingsBeanRef.getPortRole();
		}
		else if (myTokenName.equals("MACAddress")) {
			data = myEthernetInterfaceSettingsBeanRef.getMACAddress();
		}
		else if (myTokenName.equals("AdvPortSpeed")) {
			data = myEthernetInterfaceSettingsBeanRef.getAdvPortSpeed();
		}
		else if (myTokenName.equals("AdvClockMode")) {
			data = myEthernetInterfaceSettingsBeanRef.getAdvClockMode();
		}
		else if (myTokenName.equals("NegotiatedPortSpeed")) {
			data = myEthernetInterfaceSettingsBeanRef.getNegotiatedPortSpeed();
		}
		else if (myTokenName.equals("NegotiatedClockMode")) {
			data = myEthernetInterfaceSettingsBeanRef.getNegotiatedClockMode();
		}
		else if (myTokenName.equals("IngressPolicing")) {
			data = myEthernetInterfaceSettingsBeanRef.getIngressPolicing();
		}
		else if (myTokenName.equals("IngressCIR")) {
			data = myEthernetInterfaceSettingsBeanRef.getIngressCIR();
		}
		else if (myTokenName.equals("EgressPolicing")) {
			data = myEthernetInterfaceSettingsBeanRef.getEgressPolicing();
		}
		else if (myTokenName.equals("EgressCIR")) {
			data = myEthernetInterfaceSettingsBeanRef.getEgressCIR();
		}
		else if (myTokenName.equals("DuplexMode")) {
			data = myEthernetInterfaceSettingsBeanRef.getDuplexMode();
		}
		else if (myTokenName.equals("AutoNegotiation")) {
			data = myEthernetInterfaceSettingsBeanRef.getAutoNegotiation();
		}
		else {
			// Unmatched names fall to the unknown text.
			data = unKnownStr;
		}
		return data;
	}
	
	/**
	 * Ring setup entries expose four port leaves: port, role, state and path cost.
	 */
	private String getRingSetupInformationBeanData(){
	    String data;
        // Index from the top-level segment parsed in getValueOf.
        myRingSetupInformationBeanRef = (RingSetupInformationBean) myBeanModel.getRingSetupInformationBeanList().get(myIValue);
        //consumes a token and calculate the i value.
        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);
        if(myTokenName.equals("Port")) {
            data = myRingSetupInformationBeanRef.getPort();
        }
        else if(myTokenName.equals("PortRole")) {
            data = myRingSetupInformationBeanRef.getPortRole();
        }
        else if(myTokenName.equals("PortState")) {
            data = myRingSetupInformationBeanRef.getPortState();
        }
        else if(myTokenName.equals("PortPathCost")) {
            data = myRingSetupInformationBeanRef.getPortPathCost();
        }
        else {
            // Unmatched names fall to the unknown text.
            data = unKnownStr;
        }
	    return data;
	}
	
/**
 * Switching lookup. Trace for
 * "A%QosAwareEthernetSwitchingBean[0]%TrafficClassificationBean[0]%PbitsBean[3]%TrafficClass": the
 * VLAN ID test fails on "PbitsBean[3]", the Pbits test matches, entry 3 is fetched and its traffic
 * class returned.
 */
private String getQosAwareEthernetSwitchingBeanData() {
		
		// Index from the top-level segment parsed in getValueOf.
		myQosAwareEthernetSwitchingBeanRef = (QosAwareEthernetSwitchingBean) myBeanModel.getQosAwareEthernetSwitchingBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		// Two leaves sit on the top switching entry, State and ClassificationRule.
		if (myTokenName.equals("State"))
			return myQosAwareEthernetSwitchingBeanRef.getState();
		
		if (myTokenName.equals("ClassificationRule"))
			return myQosAwareEthernetSwitchingBeanRef.getClassificationRule();
		
		// The classification entry has no leaves; its three child lists are tested as separate
		// ifs.
		if (myTokenName.equals("TrafficClassificationBean["+myIValue+"]")) {
				// Takes the classification entry at the index of this segment.
				myTrafficClassificationBeanRef = (TrafficClassificationBean) myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				
				// VLAN ID entries expose Value and TrafficClass.
				if (myTokenName.equals("QoSVlanIDBean["+myIValue+"]")) {
					// Takes the VLAN ID entry at the index of this segment.
					myQoSVlanIDBeanRef = (QoSVlanIDBean) myTrafficClassificationBeanRef.getQoSVlanIDBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myQoSVlanIDBeanRef.getValue();
						
					if (myTokenName.equals("TrafficClass"))
						return myQoSVlanIDBeanRef.getTrafficClass();
				}
				
				// Pbits entries expose the same two leaves; this test also sees the deeper segment
				// left by an unmatched VLAN ID leaf.
				if (myTokenName.equals("PbitsBean["+myIValue+"]")) {
					// Takes the Pbits entry at the index of this segment.
					myPbitsBeanRef = (PbitsBean) myTrafficClassificationBeanRef.getPbitsBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myPbitsBeanRef.getValue();
					
					if (myTokenName.equals("TrafficClass"))
						return myPbitsBeanRef.getTrafficClass();
				}
				
				// DSCP entries expose the same two leaves.
				if (myTokenName.equals("DSCPBean["+myIValue+"]")) {
					// Takes the DSCP entry at the index of this segment.
					myDSCPBeanRef = (DSCPBean) myTrafficClassificationBeanRef.getDSCPBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myDSCPBeanRef.getValue();
					
					if (myTokenName.equals("TrafficClass"))
						return myDSCPBeanRef.getTrafficClass();
				}
		}
		// Any switching path that stops short of a recognized leaf ends here.
		return unKnownStr;
	}
	
/**
 * Ring protection lookup with no leaves on the top entry; the next segment must name a bridge or
 * port configuration entry.
 */
private String getEthernetRingProtectionSettingsBeanData() {
	// Index from the top-level segment parsed in getValueOf.
	myEthernetRingProtectionSettingsBeanRef = (EthernetRingProtectionSettingsBean) (myBeanModel.getEthernetRingProtectionSettingsBeanList().get(myIValue));
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);

		
	// Bridge configuration entries expose twelve leaves, from spanning tree mode to bridge
	// priority.
	if (myTokenName.equals("BridgeConfigurationBean["+myIValue+"]")) {
			// Takes the bridge configuration entry at the index of this segment.
			myBridgeConfigurationBeanRef = (BridgeConfigurationBean) myEthernetRingProtectionSettingsBeanRef.getBridgeConfigurationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
						
			if (myTokenName.equals("SpanningTreeMode"))
					return myBridgeConfigurationBeanRef.getSpanningTreeMode();

			if (myTokenName.equals("MSTConfigurationName"))
					return myBridgeConfigurationBeanRef.getMSTConfigurationName();

			if (myTokenName.equals("RevisionLevel"))
					return myBridgeConfigurationBeanRef.getRevisionLevel();
				
			if (myTokenName.equals("MaxHopCount"))
					return myBridgeConfigurationBeanRef.getMaxHopCount();
				
			if (myTokenName.equals("ForceProtocolVersion"))
					return myBridgeConfigurationBeanRef.getForceProtocolVersion();
				
			if (myTokenName.equals("BridgeForwardDelay"))
					return myBridgeConfigurationBeanRef.getBridgeForwardDelay();
				
			if (myTokenName.equals("BridgeMaxAge"))
					return myBridgeConfigurationBeanRef.getBridgeMaxAge();
				
			if (myTokenName.equals("BridgeHelloInterval"))
					return myBridgeConfigurationBeanRef.getBridgeHelloInterval();
				
			if (myTokenName.equals("TransmitHoldCount"))
					return myBridgeConfigurationBeanRef.getTransmitHoldCount();
			
			if (myTokenName.equals("LOSTrigger"))
					return myBridgeConfigurationBeanRef.getLOSTrigger();
			
			if (myTokenName.equals("AutoEdgeDetection"))
					return myBridgeConfigurationBeanRef.getAutoEdgeDetection();
			
			if (myTokenName.equals("BridgePriority"))
					return myBridgeConfigurationBeanRef.getBridgePriority();
			
		}
		
		// Port configuration entries expose five leaves; this separate if also sees the deeper
		// segment left by an unmatched bridge leaf.
		if (myTokenName.equals("PortConfigurationBean["+myIValue+"]")) {
			// Takes the port configuration entry at the index of this segment.
			myPortConfigurationBeanRef = (PortConfigurationBean) myEthernetRingProtectionSettingsBeanRef.getPortConfigurationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("SlNo"))
					return myPortConfigurationBeanRef.getSlNo();
			
			if (myTokenName.equals("PortID"))
					return myPortConfigurationBeanRef.getPortID();
			
			if (myTokenName.equals("PortPriority"))
					return myPortConfigurationBeanRef.getPortPriority();
			
			if (myTokenName.equals("PortPathCost"))
					return myPortConfigurationBeanRef.getPortPathCost();
			
			if (myTokenName.equals("FlappingTimer"))
					return myPortConfigurationBeanRef.getFlappingTimer();
			
		}
	
	// Any protection path that stops short of a recognized leaf ends here.
	return unKnownStr;
		
	}
	
/**
 * ToP phase lookup with three child lists and no leaves on the top entry. Example
 * "A%ToPPhaseBean[0]%ToPPhase1MinHistoryBean[4]%EndTime" returns the end time of one-minute record
 * 4.
 */
private String getToPPhaseBeanData() {
	// Index from the top-level segment parsed in getValueOf.
	myToPPhaseBeanRef = (ToPPhaseBean) myBeanModel.getToPPhaseBeanList().get(myIValue);
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);
	
	// Fifteen-minute records expose eight leaves, including the message count spelled
	// "RecievedToPSyncMessages" and PMFlag.
	if (myTokenName.equals("ToPPhase15MinHistoryBean["+myIValue+"]")) {
		
		// Takes the fifteen-minute record at the index of this segment.
		myToPPhase15MinHistoryBeanRef = (ToPPhase15MinHistoryBean) myToPPhaseBeanRef.getToPPhase15MinHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("SlNo"))
			return myToPPhase15MinHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("EndTime"))
			return myToPPhase15MinHistoryBeanRef.getEndTime();
		
		if (myTokenName.equals("RecievedToPSyncMessages"))
			return myToPPhase15MinHistoryBeanRef.getRecievedToPSyncMessages();
		
		if (myTokenName.equals("ToPSyncLockSeconds"))
			return myToPPhase15MinHistoryBeanRef.getToPSyncLockSeconds();
		
		if (myTokenName.equals("ToPMinimumPhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPMinimumPhaseError();
		
		if (myTokenName.equals("ToPMaximumPhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPMaximumPhaseError();
		
		if (myTokenName.equals("ToPAveragePhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPAveragePhaseError();
		
		if (myTokenName.equals("PMFlag"))
			return myToPPhase15MinHistoryBeanRef.getPMFlag();
	}
	// One-minute records expose only five leaves; names such as PMFlag that exist on
	// fifteen-minute records give unKnownStr here.
	if (myTokenName.equals("ToPPhase1MinHistoryBean["+myIValue+"]")) {
	
		// Takes the one-minute record at the index of this segment.
		myToPPhase1MinHistoryBeanRef = (ToPPhase1MinHistoryBean) myToPPhaseBeanRef.getToPPhase1MinHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SlNo"))
			return myToPPhase1MinHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("EndTime"))
			return myToPPhase1MinHistoryBeanRef.getEndTime();
		
		if (myTokenName.equals("ToPMinimumPhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPMinimumPhaseError();
		
		if (myTokenName.equals("ToPMaximumPhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPMaximumPhaseError();
		
		if (myTokenName.equals("ToPAveragePhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPAveragePhaseError();
	}
	
	// Counter entries expose five lock and message leaves, with names starting "Top" rather than
	// "ToP".
	if (myTokenName.equals("ToPPhasePerformanceCounterBean["+myIValue+"]")) {
		// Takes the counter entry at the index of this segment.
		myToPPhasePerformanceCounterBeanRef = (ToPPhasePerformanceCounterBean) myToPPhaseBeanRef.getToPPhasePerformanceCounterBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("TopLockStatus"))
			return myToPPhasePerformanceCounterBeanRef.getTopLockStatus();
		
		if (myTokenName.equals("TopLockValue"))
			return myToPPhasePerformanceCounterBeanRef.getTopLockValue();
		
		if (myTokenName.equals("TopSyncMsgRate"))
			return myToPPhasePerformanceCounterBeanRef.getTopSyncMsgRate();
		
		if (myTokenName.equals("TopUnicastMsgNeg"))
			return myToPPhasePerformanceCounterBeanRef.getTopUnicastMsgNeg();
		
		if (myTokenName.equals("TopNoOfLockTrans"))
			return myToPPhasePerformanceCounterBeanRef.getTopNoOfLockTrans();
	}

	// Any ToP path that stops short of a recognized leaf ends here.
	return unKnownStr;
}
	
	
/**
 * Ring statistics lookup with two history lists and one counter list; the top entry has no leaves.
 */
private String getEthernetRingBeanData() {
	// Index from the top-level segment parsed in getValueOf.
	myEthernetRingBeanRef = (EthernetRingBean) myBeanModel.getEthernetRingBeanList().get(myIValue);
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);
	
	// Fifteen-minute history entries expose seven leaves, BPDU counts among them.
	if (myTokenName.equals("EthernetRing15minHistoryBean["+myIValue+"]")) {
		
		// Takes the fifteen-minute history entry at the index of this segment.
		myEthernetRing15minHistoryBeanRef = (EthernetRing15minHistoryBean) myEthernetRingBeanRef.getEthernetRing15minHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SlNo"))
				return myEthernetRing15minHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("Port"))
				return myEthernetRing15minHistoryBeanRef.getPort();
		
		if(myTokenName.equals("TransmittedBPDUs"))
				return myEthernetRing15minHistoryBeanRef.getTransmittedBPDUs();
		
		if(myTokenName.equals("ReceivedBPDUs"))
				return myEthernetRing15minHistoryBeanRef.getReceivedBPDUs();
		
		if(myTokenName.equals("PortStateTransitions"))
				return myEthernetRing15minHistoryBeanRef.getPortStateTransitions();
						
		if(myTokenName.equals("EndTime"))
				return myEthernetRing15minHistoryBeanRef.getEndTime();
		
		if(myTokenName.equals("PMFlag"))
				return myEthernetRing15minHistoryBeanRef.getPMFlag();
	}
	
	// Twenty-four-hour history entries expose the same seven leaves from their own list.
	if (myTokenName.equals("EthernetRing24hrHistoryBean["+myIValue+"]")) {
		
		// Takes the twenty-four-hour history entry at the index of this segment.
		myEthernetRing24hrHistoryBeanRef = (EthernetRing24hrHistoryBean) myEthernetRingBeanRef.getEthernetRing24hrHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("SlNo"))
				return myEthernetRing24hrHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("Port"))
				return myEthernetRing24hrHistoryBeanRef.getPort();
		
		if(myTokenName.equals("TransmittedBPDUs"))
				return myEthernetRing24hrHistoryBeanRef.getTransmittedBPDUs();
		
		if(myTokenName.equals("ReceivedBPDUs"))
				return myEthernetRing24hrHistoryBeanRef.getReceivedBPDUs();
		
		if(myTokenName.equals("PortStateTransitions"))
				return myEthernetRing24hrHistoryBeanRef.getPortStateTransitions();
						
		if(myTokenName.equals("EndTime"))
				return myEthernetRing24hrHistoryBeanRef.getEndTime();
		
		if(myTokenName.equals("PMFlag"))
				return myEthernetRing24hrHistoryBeanRef.getPMFlag();
		}
	
	// Counter entries expose six leaves, with TimeStamp in place of the SlNo and EndTime leaves of
	// the history entries.
	if (myTokenName.equals("EthernetPathRingPerformanceCounterBean["+myIValue+"]")) {
		
		// Takes the counter entry at the index of this segment.
		myEthernetPathRingPerformanceCounterBeanRef = (EthernetPathRingPerformanceCounterBean) myEthernetRingBeanRef.getEthernetPathRingPerformanceCounterBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("Port"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPort();

		if (myTokenName.equals("TransmittedBPDUs"))
			return myEthernetPathRingPerformanceCounterBeanRef.getTransmittedBPDUs();
		
		if (myTokenName.equals("ReceivedBPDUs"))
			return myEthernetPathRingPerformanceCounterBeanRef.getReceivedBPDUs();
		
		if (myTokenName.equals("PortStateTransitions"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPortStateTransitions();
		
		if (myTokenName.equals("TimeStamp"))
			return myEthernetPathRingPerformanceCounterBeanRef.getTimeStamp();
		
		if (myTokenName.equals("PMFlag"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPMFlag();
	}
		
		// Any ring statistics path that stops short of a recognized leaf ends here.
		return unKnownStr;
}

	
/**
 * Pseudo tunnel lookup: one settings child list and no leaves on the top entry.
 */
private String getPseudoTunnelPropertiesBeanData() {
	
		// Index from the top-level segment parsed in getValueOf.
		myPseudoTunnelPropertiesBeanRef = (PseudoTunnelPropertiesBean) myBeanModel.getPseudoTunnelPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		// Settings entries expose twelve leaves; "VLANPbisToP" must be spelled as tested.
		if (myTokenName.equals("PseudoTunnelSettingsBean["+myIValue+"]"))	{
		// Takes the settings entry at the index of this segment.
		myPseudoTunnelSettingsBeanRef = (PseudoTunnelSettingsBean) myPseudoTunnelPropertiesBeanRef.getPseudoTunnelSettingsBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("TunnelLocation"))
			return myPseudoTunnelSettingsBeanRef.getTunnelLocation();
		
		if (myTokenName.equals("MACAddress"))
			return myPseudoTunnelSettingsBeanRef.getMACAddress();
		
		if (myTokenName.equals("LocalIPSourceAddress"))
			return myPseudoTunnelSettingsBeanRef.getLocalIPSourceAddress();
		
		if (myTokenName.equals("LocalIPSubnetMask"))
			return myPseudoTunnelSettingsBeanRef.getLocalIPSubnetMask();
		
		if (myTokenName.equals("PeerIPAddress"))
			return myPseudoTunnelSettingsBeanRef.getPeerIPAddress();
		
		if (myTokenName.equals("GatewayAddress"))
			return myPseudoTunnelSettingsBeanRef.getGatewayAddress();
		
		if (myTokenName.equals("Diffserv"))
			return myPseudoTunnelSettingsBeanRef.getDiffserv();
		
		if (myTokenName.equals("ICMPMode"))
			return myPseudoTunnelSettingsBeanRef.getICMPMode();
		
		if (myTokenName.equals("PeerStatus"))
			return myPseudoTunnelSettingsBeanRef.getPeerStatus();
		
		if (myTokenName.equals("VLANPbits"))
			return myPseudoTunnelSettingsBeanRef.getVLANPbits();
		
		if (myTokenName.equals("VLANID"))
			return myPseudoTunnelSettingsBeanRef.getVLANID();
		
		if (myTokenName.equals("VLANPbisToP"))
			return myPseudoTunnelSettingsBeanRef.getVLANPbisToP();
		
		}
		
		// Any tunnel path that stops short of a recognized leaf ends here.
		return unKnownStr;
		}

	/**
	 * Pseudo wire lookup: one settings child list with six leaves. Example
	 * "A%PseudoWirePropertiesBean[0]%PseudoWireSettingsBean[1]%PWID" returns the PWID of settings
	 * entry 1.
	 */
	private String getPseudoWirePropertiesBeanData()
	{	
		// Index from the top-level segment parsed in getValueOf.
		myPseudoWirePropertiesBeanRef = (PseudoWirePropertiesBean) myBeanModel.getPseudoWirePropertiesBeanList().get(myIValue);
		myTokenName		= myAddressTokens[myPosition++];
		myIValue		= getIvalue(myTokenName);

		if (myTokenName.equals("PseudoWireSettingsBean[" + myIValue + "]"))
		{
			// Takes the settings entry at the index of this segment.
			myPseudoWireSettingsBeanRef = (PseudoWireSettingsBean) myPseudoWirePropertiesBeanRef.getPseudoWireSettingsBeanList().get(myIValue);
			
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("PWID"))
			{
				return myPseudoWireSettingsBeanRef.getPWID();
			}
			else if (myTokenName.equals("CurrentPWState"))
			{
				return myPseudoWireSettingsBeanRef.getCurrentPWState();
			}
			else if (myTokenName.equals("PW_UDPLocalPort"))
			{
				return myPseudoWireSettingsBeanRef.getPW_UDPLocalPort();
			}
			else if (myTokenName.equals("PW_UDPPeerPort"))
			{
				return myPseudoWireSettingsBeanRef.getPW_UDPPeerPort();
			}
			else if (myTokenName.equals("FramesPerPWPacket"))
			{
				return myPseudoWireSettingsBeanRef.getFramesPerPWPacket();
			}
			else if (myTokenName.equals("PW_JitterBufferSize"))
			{
				return myPseudoWireSettingsBeanRef.getPW_JitterBufferSize();
			}
		}
		
		// Any pseudo wire path that stops short of a recognized leaf ends here.
		return unKnownStr;
	}

	/**
	 * LIF lookup down to three levels. Example
	 * "A%LIFPropertiesBean[0]%LIF_TimeSlotSettingsBean[1]%LIF_TSLDataSettingsBean[7]%Bit3" returns
	 * bit 3 of TSL entry 7 of time slot entry 1.
	 */
	private String getLIFPropertiesBeanData()
	{	
		// Index from the top-level segment parsed in getValueOf.
		myLIFPropertiesBeanRef = (LIFPropertiesBean) myBeanModel.getLIFPropertiesBeanList().get(myIValue);
		myTokenName		= myAddressTokens[myPosition++];
		myIValue		= getIvalue(myTokenName);

		// Settings entries expose seven interface leaves.
		if (myTokenName.equals("LIFSettingsBean[" + myIValue + "]"))
		{
			// Takes the settings entry at the index of this segment.
			myLIFSettingsBeanRef = (LIFSettingsBean) myLIFPropertiesBeanRef.getLIFSettingsBeanList().get(myIValue);

			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("InterfaceID"))
			{
				return myLIFSettingsBeanRef.getInterfaceID();
			}
			else if (myTokenName.equals("InterfaceName"))
			{
				return myLIFSettingsBeanRef.getInterfaceName();
			}
			else if (myTokenName.equals("InUse"))
			{
				return myLIFSettingsBeanRef.getInUse();
			}
			else if (myTokenName.equals("FramingFormat"))
			{
				return myLIFSettingsBeanRef.getFramingFormat();
			}
			else if (myTokenName.equals("LineCode"))
			{
				return myLIFSettingsBeanRef.getLineCode();
			}
			else if (myTokenName.equals("T1InterfaceType"))
			{
				return myLIFSettingsBeanRef.getT1InterfaceType();
			}
			else if (myTokenName.equals("LineBuildout"))
			{
				return myLIFSettingsBeanRef.getLineBuildout();
			}
		}

		// Time slot branch, a separate if that also sees the deeper segment left by an unmatched
		// settings leaf.
		if (myTokenName.equals("LIF_TimeSlotSettingsBean[" + myIValue + "]"))
		{
			// Takes the time slot entry at the index of this segment.
			myLIF_TimeSlotSettingsBeanRef = (LIF_TimeSlotSettingsBean) myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().get(myIValue);
			
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			// The interface ID leaf is tested before the TSL child, so a time slot address can end
			// here.
			if (myTokenName.equals("TimeSlotData_InterfaceID"))
			{
				return myLIF_TimeSlotSettingsBeanRef.getTimeSlotData_InterfaceID();
			}

			// TSL data entries expose nine leaves: TSLNumber and Bit0 to Bit7.
			if (myTokenName.equals("LIF_TSLDataSettingsBean[" + myIValue + "]"))
			{
				// Takes the TSL data entry at the index of this segment.
				myLIF_TSLDataSettingsBeanRef = (LIF_TSLDataSettingsBean) myLIF_TimeSlotSettingsBeanRef.getLIF_TSLDataSettingsBeanList().get(myIValue); 
			
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);

				if (myTokenName.equals("TSLNumber"))
				{
					return myLIF_TSLDataSettingsBeanRef.getTSLNumber();
				}
				else if (myTokenName.equals("Bit0"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit0();
				}
				else if (myTokenName.equals("Bit1"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit1();
				}
				else if (myTokenName.equals("Bit2"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit2();
				}
				else if (myTokenName.equals("Bit3"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit3();
				}
				else if (myTokenName.equals("Bit4"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit4();
				}
				else if (myTokenName.equals("Bit5"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit5();
				}
				else if (myTokenName.equals("Bit6"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit6();
				}
				else if (myTokenName.equals("Bit7"))
				{
					return myLIF_TSLDataSettingsBeanRef.getBit7();
				}
			}
		}
		
		// Any LIF path that stops short of a recognized leaf ends here.
		return unKnownStr;
	}

	/**
	 * Plane data entries expose three leaves: SSE ID, IP address and the IPsec flag.
	 */
	private String getSSEPlaneDataBeanData()
	{		
		// Index from the top-level segment parsed in getValueOf.
		mySSEPlaneDataBeanRef = (SSEPlaneDataBean) myBeanModel.getSSEPlaneDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SSEId"))
		{
			return mySSEPlaneDataBeanRef.getSSEId();
		}
		else if (myTokenName.equals("IPAddress"))
		{
			return mySSEPlaneDataBeanRef.getIPAddress();
		}
		else if (myTokenName.equals("IpsecEnabled"))
		{
			return mySSEPlaneDataBeanRef.getIpsecEnabled();
		}
		
		// Unmatched names end here.
		return unKnownStr;
	}

	/**
	 * Remote IP entries expose two leaves, the remote IP and the TRX ID.
	 */
	private String getControlPlaneRemoteIPDataBeanData()
	{		
		// Index from the top-level segment parsed in getValueOf.
		myControlPlaneRemoteIPDataBeanRef = (ControlPlaneRemoteIPDataBean) myBeanModel.getControlPlaneRemoteIPDataBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("ControlPlaneRemoteIP"))
		{
			return myControlPlaneRemoteIPDataBeanRef.getControlPlaneRemoteIP();
		}
		else if (myTokenName.equals("TRXId"))
		{
			return myControlPlaneRemoteIPDataBeanRef.getTRXId();
		}
		
        // Unmatched names end here.
        return unKnownStr;
	}

	/**
	 * Resiliency entries expose seven leaves: backup addresses, backup VLAN IDs and the two
	 * switch-over timers.
	 */
	private String getNWResiliencyPropertiesBeanData()
	{		
		// Index from the top-level segment parsed in getValueOf.
		myNWResiliencyPropertiesBeanRef = (NWResiliencyPropertiesBean) myBeanModel.getNWResiliencyPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("MPlaneBackupIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupIPAddress();
		}
		else if (myTokenName.equals("MPlaneBackupGatewayIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupGatewayIPAddress();
		}
		else if (myTokenName.equals("CUPlaneBackupGatewayIPAddress"))
		{
			return myNWResiliencyPropertiesBeanRef.getCUPlaneBackupGatewayIPAddress();
		}
		else if (myTokenName.equals("MPlaneBackupVlanId"))
		{
			return myNWResiliencyPropertiesBeanRef.getMPlaneBackupVlanId();
		}
		else if (myTokenName.equals("CPlaneBackupVlanId"))
		{
			return myNWResiliencyPropertiesBeanRef.getCPlaneBackupVlanId();
		}
		else if (myTokenName.equals("SwitchOverStartTimer"))
		{
			return myNWResiliencyPropertiesBeanRef.getSwitchOverStartTimer();

		}
		else if (myTokenName.equals("SwitchOverFailBackTimer"))
		{	
			return myNWResiliencyPropertiesBeanRef.getSwitchOverFailBackTimer();
		}
		
		// Unmatched names end here.
		return unKnownStr;
	}

	/**
	 * Certificate lookup: ten leaves on the top entry, with the Crl distribution list tested in
	 * the same else-if chain and the EMX509 list after it.
	 */
	private String getCertificateManagementPropertiesBeanData()
	{		
		// Index from the top-level segment parsed in getValueOf.
		myCertificateManagementPropertiesBeanRef = (CertificateManagementPropertiesBean) myBeanModel.getCertificateManagementPropertiesBeanList().get(myIValue);

		myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

		// Leaf names keep their underscores and mixed case, such as "Crl_Dp_Source" and
		// "PSK_Refnum".
		if (myTokenName.equals("Crl_Dp_Source"))
		{
			return myCertificateManagementPropertiesBeanRef.getCrl_Dp_Source();
		}
		else if (myTokenName.equals("Crl_Usage_Enabled"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCrl_Usage_Enabled();
		}
		else if (myTokenName.equals("Bts_Certificate_Update_Time"))
		{	
			return myCertificateManagementPropertiesBeanRef.getBts_Certificate_Update_Time();
		}
		else if (myTokenName.equals("Ca_Certificate_Update_Time"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCa_Certificate_Update_Time();
		}
		else if (myTokenName.equals("Peer_Trust_Chain_Reauth_Timer"))
		{	
			return myCertificateManagementPropertiesBeanRef.getPeer_Trust_Chain_Reauth_Timer();
		}
		else if (myTokenName.equals("Crl_Update_Period"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCrl_Update_Period();
		}
		else if (myTokenName.equals("Root_Ca_Cert_And_Crl_Source"))
		{	
			return myCertificateManagementPropertiesBeanRef.getRoot_Ca_Cert_And_Crl_Source();
		}
		else if (myTokenName.equals("Ca_Subject_Name"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCa_Subject_Name();
		}
		else if (myTokenName.equals("Cmp_Directory"))
		{	
			return myCertificateManagementPropertiesBeanRef.getCmp_Directory();
		}
		else if (myTokenName.equals("PSK_Refnum"))
		{	
			return myCertificateManagementPropertiesBeanRef.getPSK_Refnum();
		}
		else if (myTokenName.equals("CrlDistributionPointsBean[" + myIValue + "]"))
		{
			// Distribution point entries expose three leaves: ID, primary and secondary.
			myCrlDistributionPointsBeanRef = (CrlDistributionPointsBean) myCertificateManagementPropertiesBeanRef.getCrlDistributionPointsBeanList().get(myIValue);
			
					
			myTokenName = myAddressTokens[myPosition++];
	        myIValue = getIvalue(myTokenName);
			if (myTokenName.equals("Crl_Dp_Id"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Id();
			}
			else if (myTokenName.equals("Crl_Dp_Primary"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Primary();
			}
			else if (myTokenName.equals("Crl_Dp_Secondary"))
			{	
				return myCrlDistributionPointsBeanRef.getCrl_Dp_Secondary();
			}
		}

		// Separate if, so it also sees the deeper segment left by an unmatched distribution point
		// leaf.
		if (myTokenName.equals("EMX509CertificatePropertiesBean[" + myIValue + "]"))
		{
			// Takes the certificate entry at the index of this segment.
			myEMX509CertificatePropertiesBeanRef = (EMX509CertificatePropertiesBean) myCertificateManagementPropertiesBeanRef.getEMX509CertificatePropertiesBeanList().get(myIValue);
			
					
			myTokenName = myAddressTokens[myPosition++];
	        myIValue = getIvalue(myTokenName);
			// Certificate entries expose seven leaves, from Issued_To to Finger_Prints.
			if (myTokenName.equals("Issued_To"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getIssued_To();
			}
			else if (myTokenName.equals("Issued_By"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getIssued_By();
			}
			else if (myTokenName.equals("Type"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getType();
			}
			else if (myTokenName.equals("Valid_From"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getValid_From();
			}
			else if (myTokenName.equals("Valid_To"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getValid_To();
			}
			else if (myTokenName.equals("Serial_Number"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getSerial_Number();
			}
			else if (myTokenName.equals("Finger_Prints"))
			{	
				return myEMX509CertificatePropertiesBeanRef.getFinger_Prints();
			}
		}

	    // Any certificate path that stops short of a recognized leaf ends here.
	    return unKnownStr;
	}

	/**
	 * DNS entries expose two lower-case leaves, primary and secondary server address.
	 */
	private String getDNSServerSettingsBeanData()
	{		
		// Index from the top-level segment parsed in getValueOf.
		myDNSServerSettingsBeanRef = (DNSServerSettingsBean) myBeanModel.getDNSServerSettingsBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("dns_primary_ip_address"))
		{
			return myDNSServerSettingsBeanRef.getdns_primary_ip_address();
		}
		else if (myTokenName.equals("dns_secondary_ip_address"))
		{
			return myDNSServerSettingsBeanRef.getdns_secondary_ip_address();
		}
		
		// Unmatched names end here.
		return unKnownStr;
	}

    /**
     * Returns the number of entries in the bean list named by the "%"-separated
     * bean address, or 0 if no list matches.
     */
    public int getBeanSize(String beanAddress)
	{
    	// Local cursor: this method leaves myPosition, myIValue, myTokenName and myAddressTokens
    	// untouched, and writes only some Ref fields.
    	int 	position  	= 1;
        int 	iVal        = 0;
        // Same split rule as getValueOf; an address without '%' has one segment and the next line
        // throws ArrayIndexOutOfBoundsException.
        String 	beanArray[] = beanAddress.split("%");
        // Reads the top-level segment and moves the local cursor to 2.
        String 	beanName 	= beanArray[position++];

        // Parsed index of the top-level segment, used only when the walk descends.
        iVal = getIvalue(beanName);

    	// Beans with no countable children return their list size as soon as the name matches,
    	// whatever follows: "A%SystemModulePropertiesBean[7]%Anything" returns the size of the
    	// whole system module list, and 7 is never used as a position.
    	if(beanName.equals("SystemModulePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSystemModulePropertiesBeanList().size();
        }
        else if(beanName.equals("RadioModulePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
    	{
        	// Descent branch, taken only when another segment follows; it fetches the entry at the
        	// parsed index, so here the index must be in range.
        	myRadioModulePropertiesBeanRef = (RadioModulePropertiesBean) myBeanModel.getRadioModulePropertiesBeanList().get(iVal);
    		// Reads the FRM segment and advances the local cursor.
    		beanName = beanArray[position++];
            // Parsed so the FRM names below can be rebuilt and compared.
            iVal = getIvalue(beanName);

            // The index of the last segment only has to match its own text;
            // "FRMHardwareProperties[9]" still returns the full hardware list size of the chosen
            // module.
            if(beanName.equals("FRMHardwareProperties"+"["+iVal+"]"))
            {
                return myRadioModulePropertiesBeanRef.getFRMHardwarePropertiesList().size();
            }
            else if(beanName.equals("FRMSoftwareProperties"+"["+iVal+"]"))
            {
                return myRadioModulePropertiesBeanRef.getFRMSoftwarePropertiesList().size();
            }
            else if(beanName.equals("FRMAntennaPortProperties"+"["+iVal+"]"))
            {
        		return myRadioModulePropertiesBeanRef.getFRMAntennaPortPropertiesList().size();
            }
    	}
        else if(beanName.equals("RadioModulePropertiesBean"+"["+iVal+"]"))
    	{
    		// Reached when the radio module segment is the last one, so
    		// "A%RadioModulePropertiesBean[0]" gives the number of radio modules.
    		return myBeanModel.getRadioModulePropertiesBeanList().size();
    	}
        // Starts a new if chain rather than continuing the else: reached after the first group
        // matched nothing, or after the radio module descent found no FRM name, in which case
        // beanName now holds that deeper segment.
        if(beanName.equals("TransmissionModulePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTransmissionModulePropertiesBeanList().size();
        }
        else if(beanName.equals("ActiveMHAPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getActiveMHAPropertiesBeanList().size();
        }
        else if(beanName.equals("RETPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getRETPropertiesBeanList().size();
        }
        else if(beanName.equals("GPSDevicePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// GPS descent: fetches the device entry and reads the next segment, which may name a
        	// location, time or satellites list.
        	myGPSDevicePropertiesBeanRef = (GPSDevicePropertiesBean) myBeanModel.getGPSDevicePropertiesBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal = getIvalue(beanName);

            if(beanName.equals("GPSLocationBean"+"["+iVal+"]"))
            {
        		return myGPSDevicePropertiesBeanRef.getGPSLocationBeanList().size();
            }
            else if(beanName.equals("GPSTimeDataBean"+"["+iVal+"]"))
            {
        		return myGPSDevicePropertiesBeanRef.getGPSTimeDataBeanList().size();
            }
            else if(beanName.equals("GPSSatellitesDataBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Satellites descent needs a fourth segment; it fetches the satellites entry so
            	// its info list can be counted.
            	myGPSSatellitesDataBeanRef = (GPSSatellitesDataBean) myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().get(iVal);
        		beanName = beanArray[position++];
                iVal = getIvalue(beanName);

        		if(beanName.equals("GPSSatelliteInfoBean"+"["+iVal+"]"))
        		{
            		// Counts satellite info entries of one satellites data entry.
            		return myGPSSatellitesDataBeanRef.getGPSSatelliteInfoBeanList().size();
        		}
            }
            else if(beanName.equals("GPSSatellitesDataBean"+"["+iVal+"]"))
            {
        		// Satellites name as the last segment: counts the device's satellites data
        		// entries.
        		return myGPSDevicePropertiesBeanRef.getGPSSatellitesDataBeanList().size();
            }
        }
    	else if(beanName.equals("GPSDevicePropertiesBean"+"["+iVal+"]"))
        {
    		// GPS device as the last segment: counts devices.
    		return myBeanModel.getGPSDevicePropertiesBeanList().size();
        }
        // New chain, reached after the GPS group or with a deeper GPS segment that matched none of
        // its names.
        if(beanName.equals("AntennaPortPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getAntennaPortPropertiesBeanList().size();
        }
        else if(beanName.equals("SitePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSitePropertiesBeanList().size();
        }
        else if(beanName.equals("SFPPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSFPPropertiesBeanList().size();
        }
        else if(beanName.equals("VSWRValuesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getVSWRValuesBeanList().size();
        }
        else if(beanName.equals("ARPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getARPDataBeanList().size();
        }
        else if(beanName.equals("PowerControlBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Power control descent: fetches the control entry so its data list can be counted.
        	myPowerControlBeanRef = (PowerControlBean) myBeanModel.getPowerControlBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal = getIvalue(beanName);
            if(beanName.equals("PowerControlDataBean"+"["+iVal+"]"))
            {
        		// Counts data entries of one control entry.
        		return myPowerControlBeanRef.getPowerControlDataBeanList().size();
            }
        }
    	else if(beanName.equals("PowerControlBean"+"["+iVal+"]"))
        {
    		// Power control as the last segment: counts control entries.
    		return myBeanModel.getPowerControlBeanList().size();
        }
        // New chain, reached after the power control group or with an unmatched deeper segment.
        if(beanName.equals("IFLoopSettingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIFLoopSettingBeanList().size();
        }
        else if(beanName.equals("BBBusPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Bus descent: fetches the bus entry and reads the next segment.
        	myBBBusPropertiesBeanRef = (BBBusPropertiesBean) myBeanModel.getBBBusPropertiesBeanList().get(iVal);
    		beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("BBBusKeyAttBean"+"["+iVal+"]"))
            {
        		return myBBBusPropertiesBeanRef.getBBBusKeyAttBeanList().size();
            }
            else if(beanName.equals("BBBusNonKeyAttBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Non-key descent: fetches the non-key entry; its five child lists can be counted
            	// or the register views descended into.
            	myBBBusNonKeyAttBeanRef = (BBBusNonKeyAttBean) myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().get(iVal);
        		beanName = beanArray[position++];
                iVal 	 = getIvalue(beanName);

        		if(beanName.equals("RFMTimingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getRFMTimingBeanList().size();
        		}
        		else if(beanName.equals("SMTimingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getSMTimingBeanList().size();
        		}
        		else if(beanName.equals("RoutingBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getRoutingBeanList().size();
        		}
        		else if(beanName.equals("CapacityAllocRulesBean"+"["+iVal+"]"))
        		{
                		return myBBBusNonKeyAttBeanRef.getCapacityAllocRulesBeanList().size();
        		}
    			else if(beanName.equals("RegisterViewsBean"+"["+iVal+"]") && position < beanArray.length)
    	    	{
    				// Register views descent needs one more segment naming the state register
    				// list.
    				myRegisterViewsBeanRef = (RegisterViewsBean) myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().get(iVal);
    		    	beanName = beanArray[position++];
    	            iVal = getIvalue(beanName);

    	            if(beanName.equals("RP3TxRxStateRegisterBean"+"["+iVal+"]"))
    	            {
    	        		return myRegisterViewsBeanRef.getRP3TxRxStateRegisterBeanList().size();
    	            }
    	    	}
    			else if(beanName.equals("RegisterViewsBean"+"["+iVal+"]"))
    	    	{
        			// Register views as the last segment: counts views of the non-key entry.
        			return myBBBusNonKeyAttBeanRef.getRegisterViewsBeanList().size();
    	    	}
            }
            else if(beanName.equals("BBBusNonKeyAttBean"+"["+iVal+"]"))
            {
        		// Non-key name as the last segment: counts non-key entries of the bus.
        		return myBBBusPropertiesBeanRef.getBBBusNonKeyAttBeanList().size();
            }
        }
    	else if(beanName.equals("BBBusPropertiesBean"+"["+iVal+"]"))
        {
    		// Bus as the last segment: counts bus entries.
    		return myBeanModel.getBBBusPropertiesBeanList().size();
        }
        // New chain, reached after the bus group or with an unmatched deeper segment.
        if(beanName.equals("BCFPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBCFPropertiesBeanList().size();
        }
        else if(beanName.equals("TRXPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTRXPropertiesBeanList().size();
        }
        else if(beanName.equals("SectorPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSectorPropertiesBeanList().size();
        }
        else if(beanName.equals("EACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Input line descent: fetches the states entry and reads the module branch name.
        	myEACInputLineStatesBeanRef = (EACInputLineStatesBean) myBeanModel.getEACInputLineStatesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("SystemModuleEACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// System module descent: fetches the module states entry so its info list can be
            	// counted.
            	mySystemModuleEACInputLineStatesBeanRef = (SystemModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

        		if(beanName.equals("SystemModuleEACInputLineInfoBean"+"["+iVal+"]"))
        		{
                	return mySystemModuleEACInputLineStatesBeanRef.getSystemModuleEACInputLineInfoBeanList().size();
        		}
            }
            else if(beanName.equals("SystemModuleEACInputLineStatesBean"+"["+iVal+"]"))
            {
        			return myEACInputLineStatesBeanRef.getSystemModuleEACInputLineStatesBeanList().size();
            }
            // Separate if, tested after the system module branch, including when that branch fell
            // through with a deeper name.
            if(beanName.equals("RadioModuleEACInputLineStatesBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	myRadioModuleEACInputLineStatesBeanRef = (RadioModuleEACInputLineStatesBean) myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            if(beanName.equals("RadioModuleEACInputLineInfoBean"+"["+iVal+"]"))
        		{
                	return myRadioModuleEACInputLineStatesBeanRef.getRadioModuleEACInputLineInfoBeanList().size();
        		}
            }
            else if(beanName.equals("RadioModuleEACInputLineStatesBean"+"["+iVal+"]"))
            {
            		return myEACInputLineStatesBeanRef.getRadioModuleEACInputLineStatesBeanList().size();
            }
        }
    	else if(beanName.equals("EACInputLineStatesBean"+"["+iVal+"]"))
        {
    		// Input line states as the last segment: counts states entries.
    		return myBeanModel.getEACInputLineStatesBeanList().size();
        }

        // Software info group. Trace for
        // "A%BTSSWInfoBean[0]%BTSSWPackageInfoBean[1]%PackageInfoBean[0]": four segments; the walk
        // descends into info 0 and then package info 1, and since no segment follows
        // "PackageInfoBean[0]", its descent test fails and the package list size of package info 1
        // is returned.
        if(beanName.equals("BTSSWInfoBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Fetches info entry at the parsed index before reading the child name.
        	myBTSSWInfoBeanRef = (BTSSWInfoBean) myBeanModel.getBTSSWInfoBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

	    	// Version summary descent needs another segment naming the summary list.
	    	if(beanName.equals("SWVersionSummaryBean"+"["+iVal+"]") && position < beanArray.length)
	    	{
	    		mySWVersionSummaryBeanRef = (SWVersionSummaryBean) myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().get(iVal);
	    		beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);
	        	if(beanName.equals("SWSummaryBean"+"["+iVal+"]"))
	        	{
	        		return mySWVersionSummaryBeanRef.getSWSummaryBeanList().size();
	        	}
	    	}
	    	else if(beanName.equals("SWVersionSummaryBean"+"["+iVal+"]"))
	    	{
	    			return myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().size();
	    	}
	    	// Separate if, so it also sees a deeper segment left by an unmatched version summary
	    	// path.
	    	if(beanName.equals("BTSSWPackageInfoBean"+"["+iVal+"]") && position < beanArray.length)
	    	{
	    		myBTSSWPackageInfoBeanRef = (BTSSWPackageInfoBean) myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().get(iVal);
	    		beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            // Package descent needs a fifth segment naming the file list.
	            if(beanName.equals("PackageInfoBean"+"["+iVal+"]") && position < beanArray.length)
	            {
	            	 myPackageInfoBeanRef = (PackageInfoBean) myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().get(iVal);
		    		 beanName = beanArray[position++];
			         iVal 	 = getIvalue(beanName);
	            	 if(beanName.equals("BTSSWFileBean"+"["+iVal+"]"))
	            	 {
	            		 return myPackageInfoBeanRef.getBTSSWFileBeanList().size();
	            	 }
	            }
	            else if(beanName.equals("PackageInfoBean"+"["+iVal+"]"))
	            {
		        		return myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().size();
	            }
	    	}
	    	else if(beanName.equals("BTSSWPackageInfoBean"+"["+iVal+"]"))
	    	{
	    			return myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().size();
	    	}

        }
        else if(beanName.equals("BTSSWInfoBean"+"["+iVal+"]"))
        {
    		// Software info as the last segment: counts info entries.
    		return myBeanModel.getBTSSWInfoBeanList().size();
        }
        // IPSec descent: the three child lists can be counted, none deeper.
        if(beanName.equals("IPSecParametersBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	myIPSecParametersBeanRef = (IPSecParametersBean) myBeanModel.getIPSecParametersBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("IPSecPlanesBean"+"["+iVal+"]"))
            {

        		return myIPSecParametersBeanRef.getIPSecPlanesBeanList().size();

            }
            else if(beanName.equals("IPSecTunnelBean"+"["+iVal+"]"))
            {
        		return myIPSecParametersBeanRef.getIPSecTunnelBeanList().size();
            }
            else if(beanName.equals("CHLDSAPropertiesBean"+"["+iVal+"]"))
            {
        			return myIPSecParametersBeanRef.getCHLDSAPropertiesBeanList().size();
            }
        }
        else if(beanName.equals("IPSecParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIPSecParametersBeanList().size();
        }
        // SCTP descent: counts C-plane or M-plane entries of the chosen SCTP entry.
        if(beanName.equals("SCTPParametersBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	mySCTPParametersBeanRef = (SCTPParametersBean) myBeanModel.getSCTPParametersBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("SCTPParametersCPlaneBean"+"["+iVal+"]"))
            {
        		return mySCTPParametersBeanRef.getSCTPParametersCPlaneBeanList().size();
            }
            else if(beanName.equals("SCTPParametersMPlaneBean"+"["+iVal+"]"))
            {
        			return mySCTPParametersBeanRef.getSCTPParametersMPlaneBeanList().size();
            }
        }
        else if(beanName.equals("SCTPParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSCTPParametersBeanList().size();
        }
        // Flat beans: each name returns its model list size directly, whatever follows it in the
        // address.
        if(beanName.equals("BFDParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBFDParametersBeanList().size();
        }
        else if(beanName.equals("DSCPToVlanMappingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getDSCPToVlanMappingBeanList().size();
        }
        else if(beanName.equals("IPAddressesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getIPAddressesBeanList().size();
        }
        else if(beanName.equals("TrafficSchedulingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTrafficSchedulingBeanList().size();
        }
        else if(beanName.equals("TrafficToDSCPMappingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTrafficToDSCPMappingBeanList().size();
        }
        else if(beanName.equals("UDPBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getUDPBeanList().size();
        }
        else if(beanName.equals("BackHaul_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getBackHaul_ParametersBeanList().size();
        }
        else if(beanName.equals("Congestion_ControlBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCongestion_ControlBeanList().size();
        }
        else if(beanName.equals("Congestion_ReactionBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCongestion_ReactionBeanList().size();
        }
        else if(beanName.equals("TXQueueHandlingDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getTXQueueHandlingDataBeanList().size();
        }
        else if(beanName.equals("PPPBundleStatusBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPPPBundleStatusBeanList().size();
        }
        else if(beanName.equals("Multiplexing_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMultiplexing_ParametersBeanList().size();
        }
        else if(beanName.equals("PSUplaneMultiplexing_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPSUplaneMultiplexing_ParametersBeanList().size();
        }
        else if(beanName.equals("PacketLoss_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPacketLoss_ParametersBeanList().size();
        }
        else if(beanName.equals("PDV_ParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPDV_ParametersBeanList().size();
        }
        else if(beanName.equals("ULShappingParametersBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getULShappingParametersBeanList().size();
        }
        else if(beanName.equals("MCPPPBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMCPPPBeanList().size();
        }
        else if(beanName.equals("LocalSwitchingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getLocalSwitchingBeanList().size();
        }
        else if(beanName.equals("VlanIdBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getVlanIdBeanList().size();
        }
        else if(beanName.equals("MPlaneIPAddressesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getMPlaneIPAddressesBeanList().size();
        }
        else if(beanName.equals("EthernetInterfaceSettingsBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getEthernetInterfaceSettingsBeanList().size();
        }
        else if(beanName.equals("RingSetupInformationBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getRingSetupInformationBeanList().size();
        }
        else if(beanName.equals("QosAwareEthernetSwitchingBean"+"["+iVal+"]") && position < beanArray.length)
        {
        	// Switching descent: counts classification entries, or descends once more to count
        	// VLAN ID, Pbits or DSCP entries.
        	myQosAwareEthernetSwitchingBeanRef = (QosAwareEthernetSwitchingBean) myBeanModel.getQosAwareEthernetSwitchingBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("TrafficClassificationBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	myTrafficClassificationBeanRef = (TrafficClassificationBean) myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().get(iVal);
		    	beanName = beanArray[position++];
	            iVal 	 = getIvalue(beanName);

	            if(beanName.equals("QoSVlanIDBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getQoSVlanIDBeanList().size();
	            }
	            else if(beanName.equals("PbitsBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getPbitsBeanList().size();
	            }
	            else if(beanName.equals("DSCPBean"+"["+iVal+"]"))
	            {
	            	return myTrafficClassificationBeanRef.getDSCPBeanList().size();
	            }
            }
            else if(beanName.equals("TrafficClassificationBean"+"["+iVal+"]"))
            {
            		return myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().size();
            }
        }
        else if(beanName.equals("QosAwareEthernetSwitchingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getQosAwareEthernetSwitchingBeanList().size();
        }
        // ToP phase descent: counts one of its three child lists.
        if(beanName.equals("ToPPhaseBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myToPPhaseBeanRef = (ToPPhaseBean) myBeanModel.getToPPhaseBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("ToPPhase15MinHistoryBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhase15MinHistoryBeanList().size();
            }
            else if(beanName.equals("ToPPhase1MinHistoryBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhase1MinHistoryBeanList().size();
            }
            else if(beanName.equals("ToPPhasePerformanceCounterBean"+"["+iVal+"]"))
            {
            	return myToPPhaseBeanRef.getToPPhasePerformanceCounterBeanList().size();
            }
        }
        else if(beanName.equals("ToPPhaseBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getToPPhaseBeanList().size();
        }
        // Ring protection descent: counts bridge or port configuration entries.
        if(beanName.equals("EthernetRingProtectionSettingsBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myEthernetRingProtectionSettingsBeanRef = (EthernetRingProtectionSettingsBean) myBeanModel.getEthernetRingProtectionSettingsBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);
	    	if(beanName.equals("BridgeConfigurationBean"+"["+iVal+"]"))
	    	{
	    			return myEthernetRingProtectionSettingsBeanRef.getBridgeConfigurationBeanList().size();
	    	}
	    	else if(beanName.equals("PortConfigurationBean"+"["+iVal+"]"))
            {
    			return myEthernetRingProtectionSettingsBeanRef.getPortConfigurationBeanList().size();
    	    }
        }
        else if(beanName.equals("EthernetRingProtectionSettingsBean"+"["+iVal+"]"))
        {
        	return myBeanModel.getEthernetRingProtectionSettingsBeanList().size();
        }
        // Ring statistics descent: counts one of its history or counter lists.
        if(beanName.equals("EthernetRingBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myEthernetRingBeanRef = (EthernetRingBean) myBeanModel.getEthernetRingBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("EthernetRing15minHistoryBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetRing15minHistoryBeanList().size();
            }
            else if(beanName.equals("EthernetRing24hrHistoryBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetRing24hrHistoryBeanList().size();
            }
            else if(beanName.equals("EthernetPathRingPerformanceCounterBean"+"["+iVal+"]"))
            {
            	return myEthernetRingBeanRef.getEthernetPathRingPerformanceCounterBeanList().size();
            }
        }
        else if(beanName.equals("EthernetRingBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getEthernetRingBeanList().size();
        }
        // Pseudo tunnel descent: counts settings entries.
        if(beanName.equals("PseudoTunnelPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myPseudoTunnelPropertiesBeanRef = (PseudoTunnelPropertiesBean) myBeanModel.getPseudoTunnelPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("PseudoTunnelSettingsBean"+"["+iVal+"]"))
            {
            	return myPseudoTunnelPropertiesBeanRef.getPseudoTunnelSettingsBeanList().size();
            }
        }
        else if(beanName.equals("PseudoTunnelPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPseudoTunnelPropertiesBeanList().size();
        }
        // Pseudo wire descent: counts settings entries.
        if(beanName.equals("PseudoWirePropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myPseudoWirePropertiesBeanRef = (PseudoWirePropertiesBean) myBeanModel.getPseudoWirePropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("PseudoWireSettingsBean"+"["+iVal+"]"))
            {
            	return myPseudoWirePropertiesBeanRef.getPseudoWireSettingsBeanList().size();
            }
        }
        else if(beanName.equals("PseudoWirePropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getPseudoWirePropertiesBeanList().size();
        }
        // LIF descent: counts settings or time slot entries, or descends once more to count TSL
        // data entries.
        if(beanName.equals("LIFPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	myLIFPropertiesBeanRef = (LIFPropertiesBean) myBeanModel.getLIFPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("LIFSettingsBean"+"["+iVal+"]"))
            {
            	return myLIFPropertiesBeanRef.getLIFSettingsBeanList().size();
            }
            else if(beanName.equals("LIF_TimeSlotSettingsBean"+"["+iVal+"]") && position < beanArray.length)
            {
            	// Level 3
            	myLIF_TimeSlotSettingsBeanRef = (LIF_TimeSlotSettingsBean) myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().get(iVal);
	    		// Reads the TSL data segment and advances the local cursor.
	    		beanName = beanArray[position++];
            	iVal = getIvalue(beanName);

            	if(beanName.equals("LIF_TSLDataSettingsBean"+"["+iVal+"]"))
            	{
            		return myLIF_TimeSlotSettingsBeanRef.getLIF_TSLDataSettingsBeanList().size();
            	}
            }
            else if(beanName.equals("LIF_TimeSlotSettingsBean"+"["+iVal+"]"))
            {
        			return myLIFPropertiesBeanRef.getLIF_TimeSlotSettingsBeanList().size();
            }
        }
        else if(beanName.equals("LIFPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getLIFPropertiesBeanList().size();
        }
        // Remaining flat beans return their model list size directly.
        if(beanName.equals("SSEPlaneDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getSSEPlaneDataBeanList().size();
        }
        else if(beanName.equals("ControlPlaneRemoteIPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getControlPlaneRemoteIPDataBeanList().size();
        }
        else if(beanName.equals("ARPDataBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getARPDataBeanList().size();
        }
    	else if(beanName.equals("IFLoopSettingBean"+"["+iVal+"]"))
    	{
    		return myBeanModel.getIFLoopSettingBeanList().size();
        }
        else if(beanName.equals("NWResiliencyPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getNWResiliencyPropertiesBeanList().size();
        }
        else if(beanName.equals("CertificateManagementPropertiesBean"+"["+iVal+"]") && position < beanArray.length)
        {

        	// Certificate descent: counts distribution point or certificate entries.
        	myCertificateManagementPropertiesBeanRef = (CertificateManagementPropertiesBean) myBeanModel.getCertificateManagementPropertiesBeanList().get(iVal);
	    	beanName = beanArray[position++];
            iVal 	 = getIvalue(beanName);

            if(beanName.equals("CrlDistributionPointsBean"+"["+iVal+"]"))
            {
            	return myCertificateManagementPropertiesBeanRef.getCrlDistributionPointsBeanList().size();
            }
            else if(beanName.equals("EMX509CertificatePropertiesBean"+"["+iVal+"]"))
            {
            		return myCertificateManagementPropertiesBeanRef.getEMX509CertificatePropertiesBeanList().size();
            }
        }
        else if(beanName.equals("CertificateManagementPropertiesBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getCertificateManagementPropertiesBeanList().size();
        }
        // Last flat bean; DNS entries have no child lists here.
        if(beanName.equals("DNSServerSettingsBean"+"["+iVal+"]"))
        {
    		return myBeanModel.getDNSServerSettingsBeanList().size();
        }
        // 0 when nothing matched, which a caller cannot tell apart from an empty list.
        return 0;
    }

    /**
     * Reads the index written between '[' and ']' in a bean path segment;
     * returns 0 if the segment has no brackets.
     */
    private int getIvalue(String bean)
	{
        // Default result for a segment without brackets.
        int iVal=0;
        // Length bounds the scan below.
        int len = bean.length();
        int startInd=0,endInd=0;
        // Scans every character, but each hit re-searches from the start with indexOf, so the
        // first '[' and the first ']' decide the result whatever follows: "a[1][2]" yields 1.
        for(int i=0; i<len; i++)
        {
        	char ch = bean.charAt(i);
                if(ch == '[')
                {

                    // For "RoutingBean[12]" the '[' is at position 11, so the digits start at 12.
                    startInd = bean.indexOf(ch)+1;

                }
                else if(ch == ']')
                {

                    // In the same example the ']' is at position 14, so the digits are the
                    // substring from 12 to 14, "12".
                    endInd = bean.indexOf(ch);
                }

        }
        // No '[' leaves startInd at 0, and no ']' (or one at position 0) leaves endInd at 0; both
        // zero means a plain property name and yields 0.
        if(startInd == 0 && endInd == 0)
        {
        	return iVal;
        }
        else
        {
        	// Integer.parseInt throws NumberFormatException for an empty or non-numeric bracket
        	// such as "Foo[]" or "Foo[x]", and a '[' with no ']' makes substring throw. A sign is
        	// accepted, so "Foo[-1]" gives -1, which no list position accepts.
        	iVal = Integer.parseInt(bean.substring(startInd, endInd));
        		}
        return iVal;

	}
}
