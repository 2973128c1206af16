package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Holds one BeanModel plus a reference slot for each bean type from the bean generation framework.
 * Each slot holds at most one bean of its type at a time.
 */
public class BeanDataHandler {

	/**
	 * These scalar and token fields start at their defaults of 0 and null. Code that reads them
	 * must allow for those values until they are assigned.
	 */
	private int myPosition;
	private int myIValue;
	private String myTokenName;
	/**
	 * The token array starts as null, not as an empty array, so a null check is needed before
	 * reading its length or elements.
	 */
	private String[] myAddressTokens;
	private BeanModel myBeanModel;
	/**
	 * Every bean reference starts out null. The types are written fully qualified, since only the
	 * resource bundle classes are imported into this file.
	 */
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesBean mySystemModulePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean myRadioModulePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleHWPropertiesBean myFRMHardwarePropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleSWPropertiesBean myFRMSoftwarePropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleAntennaPortPropertiesBean myFRMAntennaPortPropertiesRef;
	private com.nokia.ebts.eem.common.beangenerationframework.TransmissionModulePropertiesBean myTransmissionModulePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ActiveMHAPropertiesBean myActiveMHAPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RETPropertiesBean myRETPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean myGPSDevicePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSLocationBean myGPSLocationBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSTimeDataBean myGPSTimeDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSSatellitesDataBean myGPSSatellitesDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.GPSSatelliteInfoBean myGPSSatelliteInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.AntennaPortPropertiesBean myAntennaPortPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean myBBBusPropertiesBeanRef;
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
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineStatesBean mySystemModuleEACInputLineStatesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SystemModuleEACInputLineInfoBean mySystemModuleEACInputLineInfoBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineStatesBean myRadioModuleEACInputLineStatesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.RadioModuleEACInputLineInfoBean myRadioModuleEACInputLineInfoBeanRef;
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
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean myToPPhaseBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhase15MinHistoryBean myToPPhase15MinHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhase1MinHistoryBean myToPPhase1MinHistoryBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ToPPhasePerformanceCounterBean myToPPhasePerformanceCounterBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean myPseudoTunnelPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelSettingsBean myPseudoTunnelSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean myPseudoWirePropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.PseudoWireSettingsBean myPseudoWireSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean myLIFPropertiesBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIFSettingsBean myLIFSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean myLIF_TimeSlotSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.LIF_TSLDataSettingsBean myLIF_TSLDataSettingsBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.SSEPlaneDataBean mySSEPlaneDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.ControlPlaneRemoteIPDataBean myControlPlaneRemoteIPDataBeanRef;
	private com.nokia.ebts.eem.common.beangenerationframework.NWResiliencyPropertiesBean myNWResiliencyPropertiesBeanRef;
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
		// The unknown-value text in unKnownStr is fetched before this line runs, because field
		// initializers run ahead of the constructor body, and it is fetched again for every new
		// handler. The model is kept by reference with no null check, so a null argument is
		// accepted here, and the handler and the caller share the same BeanModel object rather
		// than a copy.
		myBeanModel = inBeanModel;
	}

}
