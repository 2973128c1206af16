/*
 * Collects many separate lists of beans from the bean generation package into one container, one
 * ArrayList per bean type. Each list starts empty, a getter hands back the list itself, and a
 * setter swaps in a list the caller supplies. Callers can fill the model in two ways: add to the
 * list a getter returns, or build their own list and pass it to the setter. Either way, every
 * later getter call sees the change. No list is linked to, checked against or ordered by any
 * other, so beans stay in the order callers add them.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.ARPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.ActiveMHAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.AntennaPortPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BBBusPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BCFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.BFDParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BackHaul_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.CHLDSAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.CertificateManagementPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ReactionBean;
import com.nokia.ebts.eem.common.beangenerationframework.ControlPlaneRemoteIPDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.CrlDistributionPointsBean;
import com.nokia.ebts.eem.common.beangenerationframework.DNSServerSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.DSCPToVlanMappingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EACInputLineStatesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EMX509CertificatePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetInterfaceSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingProtectionSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.GPSDevicePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IFLoopSettingBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPAddressesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecPlanesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecTunnelBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIFSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TSLDataSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LIF_TimeSlotSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.LocalSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.MCPPPBean;
import com.nokia.ebts.eem.common.beangenerationframework.MPlaneIPAddressesBean;
import com.nokia.ebts.eem.common.beangenerationframework.Multiplexing_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.NWResiliencyPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PDV_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PPPBundleStatusBean;
import com.nokia.ebts.eem.common.beangenerationframework.PSUplaneMultiplexing_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PacketLoss_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.PowerControlDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWirePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoWireSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.QosAwareEthernetSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.RETPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RingSetupInformationBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersCPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersMPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SFPPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SSEPlaneDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.SectorPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SitePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TRXPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TXQueueHandlingDataBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficSchedulingBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficToDSCPMappingBean;
import com.nokia.ebts.eem.common.beangenerationframework.TransmissionModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.UDPBean;
import com.nokia.ebts.eem.common.beangenerationframework.ULShappingParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.VSWRValuesBean;
import com.nokia.ebts.eem.common.beangenerationframework.VlanIdBean;

import java.util.ArrayList;

/**
 * Each bean type has its own private field, getter and setter, and no member touches more than one
 * field. A new bean type therefore needs all three added together; without a getter its field
 * cannot be reached from outside.
 */
public class BeanModel
{

	/**
	 * Every list field is created empty when the model is built. A new model returns an empty
	 * list, not null, from each getter until a setter replaces it. A loop over a list from a fresh
	 * model runs zero times instead of failing.
	 */
	private ArrayList<SystemModulePropertiesBean> mySystemModulePropertiesBeanList = new ArrayList<SystemModulePropertiesBean>();
	private ArrayList<RadioModulePropertiesBean> myRadioModulePropertiesBeanList = new ArrayList<RadioModulePropertiesBean>();
	private ArrayList<TransmissionModulePropertiesBean> myTransmissionModulePropertiesBeanList = new ArrayList<TransmissionModulePropertiesBean>();
	private ArrayList<ActiveMHAPropertiesBean> myActiveMHAPropertiesBeanList = new ArrayList<ActiveMHAPropertiesBean>();
	private ArrayList<RETPropertiesBean> myRETPropertiesBeanList = new ArrayList<RETPropertiesBean>();
	/**
	 * Antenna port beans sit in their own list, separate from the radio module and RET lists
	 * above. Nothing here links an antenna port bean to a module bean, so any such link must come
	 * from data inside the beans.
	 */
	private ArrayList<AntennaPortPropertiesBean> myAntennaPortPropertiesBeanList = new ArrayList<AntennaPortPropertiesBean>();
	private ArrayList<BBBusPropertiesBean> myBBBusPropertiesBeanList = new ArrayList<BBBusPropertiesBean>();
	private ArrayList<SitePropertiesBean> mySitePropertiesBeanList = new ArrayList<SitePropertiesBean>();
	private ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList = new ArrayList<SFPPropertiesBean>();
	private ArrayList<VSWRValuesBean> myVSWRValuesBeanList = new ArrayList<VSWRValuesBean>();
	private ArrayList<GPSDevicePropertiesBean> myGPSDevicePropertiesBeanList = new ArrayList<GPSDevicePropertiesBean>();
	private ArrayList<ARPDataBean> myARPDataBeanList = new ArrayList<ARPDataBean>();
	/**
	 * This list and the next hold two different bean types with similar names. Each has its own
	 * getter and setter, and storing a bean in one never puts it in the other.
	 */
	private ArrayList<PowerControlBean> myPowerControlBeanList = new ArrayList<PowerControlBean>();
	private ArrayList<PowerControlDataBean> myPowerControlDataBeanList = new ArrayList<PowerControlDataBean>();
	private ArrayList<IFLoopSettingBean> myIFLoopSettingBeanList = new ArrayList<IFLoopSettingBean>();
	private ArrayList<BCFPropertiesBean> myBCFPropertiesBeanList = new ArrayList<BCFPropertiesBean>();
	private ArrayList<SectorPropertiesBean> mySectorPropertiesBeanList = new ArrayList<SectorPropertiesBean>();
	/**
	 * The sector and TRX lists are kept apart from the BCF list above. The model keeps no nesting
	 * among them, so a caller reading TRX beans gets one flat list across the whole model.
	 */
	private ArrayList<TRXPropertiesBean> myTRXPropertiesBeanList = new ArrayList<TRXPropertiesBean>();
	private ArrayList<EACInputLineStatesBean> myEACInputLineStatesBeanList = new ArrayList<EACInputLineStatesBean>();
	private ArrayList<BTSSWInfoBean> myBTSSWInfoBeanList = new ArrayList<BTSSWInfoBean>();
	/**
	 * The IPSec parameter, tunnel and plane beans use three unrelated lists. Clearing or replacing
	 * one leaves the other two as they were.
	 */
	private ArrayList<IPSecParametersBean> myIPSecParametersBeanList = new ArrayList<IPSecParametersBean>();
	private ArrayList<IPSecTunnelBean> myIPSecTunnelBeanList = new ArrayList<IPSecTunnelBean>();
	private ArrayList<IPSecPlanesBean> myIPSecPlanesBeanList = new ArrayList<IPSecPlanesBean>();
	private ArrayList<CHLDSAPropertiesBean> myCHLDSAPropertiesBeanList = new ArrayList<CHLDSAPropertiesBean>();
	/**
	 * Three SCTP-related lists stand side by side with no shared state. If their contents must
	 * agree, the code that fills them has to keep them in step, because this class never compares
	 * them.
	 */
	private ArrayList<SCTPParametersBean> mySCTPParametersBeanList = new ArrayList<SCTPParametersBean>();
	private ArrayList<SCTPParametersCPlaneBean> mySCTPParametersCPlaneBeanList = new ArrayList<SCTPParametersCPlaneBean>();
	private ArrayList<SCTPParametersMPlaneBean> mySCTPParametersMPlaneBeanList = new ArrayList<SCTPParametersMPlaneBean>();
	private ArrayList<IPAddressesBean> myIPAddressesBeanList = new ArrayList<IPAddressesBean>();
	private ArrayList<TrafficToDSCPMappingBean> myTrafficToDSCPMappingBeanList = new ArrayList<TrafficToDSCPMappingBean>();
	private ArrayList<DSCPToVlanMappingBean> myDSCPToVlanMappingBeanList = new ArrayList<DSCPToVlanMappingBean>();
	private ArrayList<BFDParametersBean> myBFDParametersBeanList = new ArrayList<BFDParametersBean>();
	private ArrayList<UDPBean> myUDPBeanList = new ArrayList<UDPBean>();
	private ArrayList<ULShappingParametersBean> myULShappingParametersBeanList = new ArrayList<ULShappingParametersBean>();
	private ArrayList<TrafficSchedulingBean> myTrafficSchedulingBeanList = new ArrayList<TrafficSchedulingBean>();
	/**
	 * Several lists from here down carry underscores in their type names. The matching getters and
	 * setters use those exact spellings, so callers must too.
	 */
	private ArrayList<BackHaul_ParametersBean> myBackHaul_ParametersBeanList = new ArrayList<BackHaul_ParametersBean>();
	private ArrayList<Congestion_ControlBean> myCongestion_ControlBeanList = new ArrayList<Congestion_ControlBean>();
	private ArrayList<Congestion_ReactionBean> myCongestion_ReactionBeanList = new ArrayList<Congestion_ReactionBean>();
	private ArrayList<Multiplexing_ParametersBean> myMultiplexing_ParametersBeanList = new ArrayList<Multiplexing_ParametersBean>();
	private ArrayList<PSUplaneMultiplexing_ParametersBean> myPSUplaneMultiplexing_ParametersBeanList = new ArrayList<PSUplaneMultiplexing_ParametersBean>();
	private ArrayList<PacketLoss_ParametersBean> myPacketLoss_ParametersBeanList = new ArrayList<PacketLoss_ParametersBean>();
	private ArrayList<PDV_ParametersBean> myPDV_ParametersBeanList = new ArrayList<PDV_ParametersBean>();
	private ArrayList<MCPPPBean> myMCPPPBeanList = new ArrayList<MCPPPBean>();
	private ArrayList<LocalSwitchingBean> myLocalSwitchingBeanList = new ArrayList<LocalSwitchingBean>();
	/**
	 * VLAN id beans go in their own list, separate from the DSCP-to-VLAN mapping list above, and
	 * nothing here keeps the two consistent.
	 */
	private ArrayList<VlanIdBean> myVlanIdBeanList = new ArrayList<VlanIdBean>();
	private ArrayList<TXQueueHandlingDataBean> myTXQueueHandlingDataBeanList = new ArrayList<TXQueueHandlingDataBean>();
	private ArrayList<PPPBundleStatusBean> myPPPBundleStatusBeanList = new ArrayList<PPPBundleStatusBean>();
	private ArrayList<MPlaneIPAddressesBean> myMPlaneIPAddressesBeanList = new ArrayList<MPlaneIPAddressesBean>();
	private ArrayList<EthernetInterfaceSettingsBean> myEthernetInterfaceSettingsBeanList = new ArrayList<EthernetInterfaceSettingsBean>();
	private ArrayList<QosAwareEthernetSwitchingBean> myQosAwareEthernetSwitchingBeanList = new ArrayList<QosAwareEthernetSwitchingBean>();
	private ArrayList<EthernetRingProtectionSettingsBean> myEthernetRingProtectionSettingsBeanList = new ArrayList<EthernetRingProtectionSettingsBean>();
	private ArrayList<EthernetRingBean> myEthernetRingBeanList = new ArrayList<EthernetRingBean>();
	private ArrayList<RingSetupInformationBean> myRingSetupInformationBeanList = new ArrayList<RingSetupInformationBean>();
	private ArrayList<ToPPhaseBean> myToPPhaseBeanList = new ArrayList<ToPPhaseBean>();
	private ArrayList<PseudoTunnelPropertiesBean> myPseudoTunnelPropertiesBeanList = new ArrayList<PseudoTunnelPropertiesBean>();
	/**
	 * The field name ends in a doubled BeanBean, and its getter and setter keep that ending. The
	 * same holds for the pseudo wire settings list two lines below and the LIF settings lists
	 * further down.
	 */
	private ArrayList<PseudoTunnelSettingsBean> myPseudoTunnelSettingsBeanBeanList = new ArrayList<PseudoTunnelSettingsBean>();
	private ArrayList<PseudoWirePropertiesBean> myPseudoWirePropertiesBeanList = new ArrayList<PseudoWirePropertiesBean>();
	private ArrayList<PseudoWireSettingsBean> myPseudoWireSettingsBeanBeanList = new ArrayList<PseudoWireSettingsBean>();
	private ArrayList<LIFPropertiesBean> myLIFPropertiesBeanList = new ArrayList<LIFPropertiesBean>();
	private ArrayList<LIFSettingsBean> myLIFSettingsBeanBeanList = new ArrayList<LIFSettingsBean>();
	private ArrayList<LIF_TimeSlotSettingsBean> myLIF_TimeSlotSettingsBeanBeanList = new ArrayList<LIF_TimeSlotSettingsBean>();
	private ArrayList<LIF_TSLDataSettingsBean> myLIF_TSLDataSettingsBeanBeanList = new ArrayList<LIF_TSLDataSettingsBean>();
	/**
	 * The lists from here to the end follow the same pattern as the ones above: they start empty,
	 * are returned as-is and are replaced by reference.
	 */
	private ArrayList<SSEPlaneDataBean> mySSEPlaneDataBeanList = new ArrayList<SSEPlaneDataBean>();
	private ArrayList<ControlPlaneRemoteIPDataBean> myControlPlaneRemoteIPDataBeanList = new ArrayList<ControlPlaneRemoteIPDataBean>();
	private ArrayList<NWResiliencyPropertiesBean> myNWResiliencyPropertiesBeanList = new ArrayList<NWResiliencyPropertiesBean>();
	/**
	 * CRL distribution point beans and the two certificate-related lists below are independent
	 * lists. Replacing one does not empty or alter the others.
	 */
	private ArrayList<CrlDistributionPointsBean> myCrlDistributionPointsBeanList = new ArrayList<CrlDistributionPointsBean>();
	private ArrayList<EMX509CertificatePropertiesBean> myEMX509CertificatePropertiesBeanList = new ArrayList<EMX509CertificatePropertiesBean>();
	private ArrayList<CertificateManagementPropertiesBean> myCertificateManagementPropertiesBeanList = new ArrayList<CertificateManagementPropertiesBean>();
	private ArrayList<DNSServerSettingsBean> myDNSServerSettingsBeanList = new ArrayList<DNSServerSettingsBean>();

	
	/**
	 * Returns the stored list itself, not a copy, so adding or removing through the result changes
	 * this model directly. For example, on a new model, getSystemModulePropertiesBeanList().add(b)
	 * leaves a list of size one, and the next call to this getter returns that same list holding
	 * b.
	 */
	public ArrayList<SystemModulePropertiesBean> getSystemModulePropertiesBeanList()
	{
		return mySystemModulePropertiesBeanList;
	}
	/**
	 * Like each getter here, this returns null only if the matching setter was last called with
	 * null. Otherwise it returns the list created with the model or the last list passed in.
	 */
	public ArrayList<RadioModulePropertiesBean> getRadioModulePropertiesBeanList()
	{
		return myRadioModulePropertiesBeanList;
	}
	public ArrayList<TransmissionModulePropertiesBean> getTransmissionModulePropertiesBeanList()
	{
		return myTransmissionModulePropertiesBeanList;
	}
	public ArrayList<ActiveMHAPropertiesBean> getActiveMHAPropertiesBeanList()
	{
		return myActiveMHAPropertiesBeanList;
	}
	public ArrayList<RETPropertiesBean> getRETPropertiesBeanList()
	{
		return myRETPropertiesBeanList;
	}
	public ArrayList<AntennaPortPropertiesBean> getAntennaPortPropertiesBeanList()
	{
		return myAntennaPortPropertiesBeanList;
	}
	public ArrayList<BBBusPropertiesBean> getBBBusPropertiesBeanList()
	{
		return myBBBusPropertiesBeanList;
	}
	/**
	 * Two calls to this getter with no setter call in between return the same list object. One
	 * caller's additions are visible to another caller holding the earlier result.
	 */
	public ArrayList<SitePropertiesBean> getSitePropertiesBeanList()
	{
		return mySitePropertiesBeanList;
	}
	public ArrayList<SFPPropertiesBean> getSFPPropertiesBeanList()
	{
		return mySFPPropertiesBeanList;
	}
	public ArrayList<VSWRValuesBean> getVSWRValuesBeanList()
	{
		return myVSWRValuesBeanList;
	}
	public ArrayList<GPSDevicePropertiesBean> getGPSDevicePropertiesBeanList()
	{
		return myGPSDevicePropertiesBeanList;
	}
	public ArrayList<ARPDataBean> getARPDataBeanList()
	{
		return myARPDataBeanList;
	}
	public ArrayList<PowerControlBean> getPowerControlBeanList()
	{
		return myPowerControlBeanList;
	}
	public ArrayList<PowerControlDataBean> getPowerControlDataBeanList()
	{
		return myPowerControlDataBeanList;
	}
	public ArrayList<IFLoopSettingBean> getIFLoopSettingBeanList()
	{
		return myIFLoopSettingBeanList;
	}
	public ArrayList<BCFPropertiesBean> getBCFPropertiesBeanList()
	{
		return myBCFPropertiesBeanList;
	}
	/**
	 * A caller that keeps this result and later calls setSectorPropertiesBeanList with a different
	 * list still holds the old list. Adding to that old list no longer affects the model.
	 */
	public ArrayList<SectorPropertiesBean> getSectorPropertiesBeanList()
	{
		return mySectorPropertiesBeanList;
	}
	public ArrayList<TRXPropertiesBean> getTRXPropertiesBeanList()
	{
		return myTRXPropertiesBeanList;
	}
	public ArrayList<EACInputLineStatesBean> getEACInputLineStatesBeanList()
	{
		return myEACInputLineStatesBeanList;
	}
	public ArrayList<BTSSWInfoBean> getBTSSWInfoBeanList()
	{
		return myBTSSWInfoBeanList;
	}
	public ArrayList<IPSecParametersBean> getIPSecParametersBeanList()
	{
		return myIPSecParametersBeanList;
	}
	public ArrayList<IPSecTunnelBean> getIPSecTunnelBeanList()
	{
		return myIPSecTunnelBeanList;
	}
	public ArrayList<IPSecPlanesBean> getIPSecPlanesBeanList()
	{
		return myIPSecPlanesBeanList;
	}
	public ArrayList<CHLDSAPropertiesBean> getCHLDSAPropertiesBeanList()
	{
		return myCHLDSAPropertiesBeanList;
	}
	/**
	 * This returns only the first of the three SCTP lists. Code that needs all of them must call
	 * the C-plane and M-plane getters as well.
	 */
	public ArrayList<SCTPParametersBean> getSCTPParametersBeanList()
	{
		return mySCTPParametersBeanList;
	}
	public ArrayList<SCTPParametersCPlaneBean> getSCTPParametersCPlaneBeanList()
	{
		return mySCTPParametersCPlaneBeanList;
	}
	public ArrayList<SCTPParametersMPlaneBean> getSCTPParametersMPlaneBeanList()
	{
		return mySCTPParametersMPlaneBeanList;
	}
	public ArrayList<IPAddressesBean> getIPAddressesBeanList()
	{
		return myIPAddressesBeanList;
	}
	public ArrayList<TrafficToDSCPMappingBean> getTrafficToDSCPMappingBeanList()
	{
		return myTrafficToDSCPMappingBeanList;
	}
	public ArrayList<DSCPToVlanMappingBean> getDSCPToVlanMappingBeanList()
	{
		return myDSCPToVlanMappingBeanList;
	}
	public ArrayList<BFDParametersBean> getBFDParametersBeanList()
	{
		return myBFDParametersBeanList;
	}
	public ArrayList<UDPBean> getUDPBeanList()
	{
		return myUDPBeanList;
	}
	public ArrayList<ULShappingParametersBean> getULShappingParametersBeanList()
	{
		return myULShappingParametersBeanList;
	}
	public ArrayList<TrafficSchedulingBean> getTrafficSchedulingBeanList()
	{
		return myTrafficSchedulingBeanList;
	}
	public ArrayList<BackHaul_ParametersBean> getBackHaul_ParametersBeanList()
	{
		return myBackHaul_ParametersBeanList;
	}
	public ArrayList<Congestion_ControlBean> getCongestion_ControlBeanList()
	{
		return myCongestion_ControlBeanList;
	}
	public ArrayList<Congestion_ReactionBean> getCongestion_ReactionBeanList()
	{
		return myCongestion_ReactionBeanList;
	}
	public ArrayList<Multiplexing_ParametersBean> getMultiplexing_ParametersBeanList()
	{
		return myMultiplexing_ParametersBeanList;
	}
	public ArrayList<PSUplaneMultiplexing_ParametersBean> getPSUplaneMultiplexing_ParametersBeanList()
	{
		return myPSUplaneMultiplexing_ParametersBeanList;
	}
	public ArrayList<PacketLoss_ParametersBean> getPacketLoss_ParametersBeanList()
	{
		return myPacketLoss_ParametersBeanList;
	}
	public ArrayList<PDV_ParametersBean> getPDV_ParametersBeanList()
	{
		return myPDV_ParametersBeanList;
	}
	/**
	 * No getter here checks the list's contents, so the result may hold null entries or the same
	 * bean twice if a caller added them that way.
	 */
	public ArrayList<MCPPPBean> getMCPPPBeanList()
	{
		return myMCPPPBeanList;
	}
	public ArrayList<LocalSwitchingBean> getLocalSwitchingBeanList()
	{
		return myLocalSwitchingBeanList;
	}
	public ArrayList<VlanIdBean> getVlanIdBeanList()
	{
		return myVlanIdBeanList;
	}
	public ArrayList<TXQueueHandlingDataBean> getTXQueueHandlingDataBeanList()
	{
		return myTXQueueHandlingDataBeanList;
	}
	public ArrayList<PPPBundleStatusBean> getPPPBundleStatusBeanList()
	{
		return myPPPBundleStatusBeanList;
	}
	public ArrayList<MPlaneIPAddressesBean> getMPlaneIPAddressesBeanList()
	{
		return myMPlaneIPAddressesBeanList;
	}
	public ArrayList<EthernetInterfaceSettingsBean> getEthernetInterfaceSettingsBeanList()
	{
		return myEthernetInterfaceSettingsBeanList;
	}
	public ArrayList<QosAwareEthernetSwitchingBean> getQosAwareEthernetSwitchingBeanList()
	{
		return myQosAwareEthernetSwitchingBeanList;
	}
	public ArrayList<EthernetRingProtectionSettingsBean> getEthernetRingProtectionSettingsBeanList()
	{
		return myEthernetRingProtectionSettingsBeanList;
	}
	public ArrayList<EthernetRingBean> getEthernetRingBeanList()
	{
		return myEthernetRingBeanList;
	}
	public ArrayList<RingSetupInformationBean> getRingSetupInformationBeanList()
	{
		return myRingSetupInformationBeanList;
	}
	public ArrayList<ToPPhaseBean> getToPPhaseBeanList()
	{
		return myToPPhaseBeanList;
	}
	public ArrayList<PseudoTunnelPropertiesBean> getPseudoTunnelPropertiesBeanList()
	{
		return myPseudoTunnelPropertiesBeanList;
	}
	/**
	 * The method name keeps the doubled ending of its field, so a lookup by name that drops one
	 * Bean will not find it.
	 */
	public ArrayList<PseudoTunnelSettingsBean> getPseudoTunnelSettingsBeanBeanList()
	{
		return myPseudoTunnelSettingsBeanBeanList;
	}
	public ArrayList<PseudoWirePropertiesBean> getPseudoWirePropertiesBeanList()
	{
		return myPseudoWirePropertiesBeanList;
	}
	public ArrayList<PseudoWireSettingsBean> getPseudoWireSettingsBeanBeanList()
	{
		return myPseudoWireSettingsBeanBeanList;
	}
	public ArrayList<LIFPropertiesBean> getLIFPropertiesBeanList()
	{
		return myLIFPropertiesBeanList;
	}
	public ArrayList<LIFSettingsBean> getLIFSettingsBeanBeanList()
	{
		return myLIFSettingsBeanBeanList;
	}
	public ArrayList<LIF_TimeSlotSettingsBean> getLIF_TimeSlotSettingsBeanBeanList()
	{
		return myLIF_TimeSlotSettingsBeanBeanList;
	}
	public ArrayList<LIF_TSLDataSettingsBean> getLIF_TSLDataSettingsBeanBeanList()
	{
		return myLIF_TSLDataSettingsBeanBeanList;
	}
	public ArrayList<SSEPlaneDataBean> getSSEPlaneDataBeanList()
	{
		return mySSEPlaneDataBeanList;
	}
	public ArrayList<ControlPlaneRemoteIPDataBean> getControlPlaneRemoteIPDataBeanList()
	{
		return myControlPlaneRemoteIPDataBeanList;
	}
	public ArrayList<NWResiliencyPropertiesBean> getNWResiliencyPropertiesBeanList()
	{
		return myNWResiliencyPropertiesBeanList;
	}
	public ArrayList<CrlDistributionPointsBean> getCrlDistributionPointsBeanList()
	{
		return myCrlDistributionPointsBeanList;
	}
	public ArrayList<EMX509CertificatePropertiesBean> getEMX509CertificatePropertiesBeanList()
	{
		return myEMX509CertificatePropertiesBeanList;
	}
	public ArrayList<CertificateManagementPropertiesBean> getCertificateManagementPropertiesBeanList()
	{
		return myCertificateManagementPropertiesBeanList;
	}
	/**
	 * The last getter follows the same rule as the rest: it returns the live list, so iterating it
	 * while another caller adds beans can raise a ConcurrentModificationException from ArrayList.
	 */
	public ArrayList<DNSServerSettingsBean> getDNSServerSettingsBeanList()
	{
		return myDNSServerSettingsBeanList;
	}
	/**
	 * Stores the caller's list reference without copying, so the model and the caller then share
	 * one list and later caller changes show up here. Null is accepted and makes the getter return
	 * null afterwards. For example, after a call with list B, a caller still holding list A from
	 * the earlier getter call can add to A without changing what the getter returns.
	 */
	public void setSystemModulePropertiesBeanList(ArrayList<SystemModulePropertiesBean> argSystemModulePropertiesBeanList)
	{
		mySystemModulePropertiesBeanList = argSystemModulePropertiesBeanList;
	}
	public void setRadioModulePropertiesBeanList(ArrayList<RadioModulePropertiesBean> argRadioModulePropertiesBeanList)
	{
		myRadioModulePropertiesBeanList = argRadioModulePropertiesBeanList;
	}
	public void setTransmissionModulePropertiesBeanList(ArrayList<TransmissionModulePropertiesBean> argTransmissionModulePropertiesBeanList)
	{
		myTransmissionModulePropertiesBeanList = argTransmissionModulePropertiesBeanList;
	}
	public void setActiveMHAPropertiesBeanList(ArrayList<ActiveMHAPropertiesBean> argActiveMHAPropertiesBeanList)
	{
		myActiveMHAPropertiesBeanList = argActiveMHAPropertiesBeanList;
	}
	public void setRETPropertiesBeanList(ArrayList<RETPropertiesBean> argRETPropertiesBeanList)
	{
		myRETPropertiesBeanList = argRETPropertiesBeanList;
	}
	public void setAntennaPortPropertiesBeanList(ArrayList<AntennaPortPropertiesBean> argAntennaPortPropertiesBeanList)
	{
		myAntennaPortPropertiesBeanList = argAntennaPortPropertiesBeanList;
	}
	public void setBBBusPropertiesBeanList(ArrayList<BBBusPropertiesBean> argBBBusPropertiesBeanList)
	{
		myBBBusPropertiesBeanList = argBBBusPropertiesBeanList;
	}
	/**
	 * Replacing the site list drops the model's hold on the previous list, which stays usable by
	 * anyone else who still holds it.
	 */
	public void setSitePropertiesBeanList(ArrayList<SitePropertiesBean> argSitePropertiesBeanList)
	{
		mySitePropertiesBeanList = argSitePropertiesBeanList;
	}
	public void setSFPPropertiesBeanList(ArrayList<SFPPropertiesBean> argSFPPropertiesBeanList)
	{
		mySFPPropertiesBeanList = argSFPPropertiesBeanList;
	}
	public void setVSWRValuesBeanList(ArrayList<VSWRValuesBean> argVSWRValuesBeanList)
	{
		myVSWRValuesBeanList = argVSWRValuesBeanList;
	}
	public void setGPSDevicePropertiesBeanList(ArrayList<GPSDevicePropertiesBean> argGPSDevicePropertiesBeanList)
	{
		myGPSDevicePropertiesBeanList = argGPSDevicePropertiesBeanList;
	}
	public void setARPDataBeanList(ArrayList<ARPDataBean> argARPDataBeanList)
	{
		myARPDataBeanList = argARPDataBeanList;
	}
	public void setPowerControlBeanList(ArrayList<PowerControlBean> argPowerControlBeanList)
	{
		myPowerControlBeanList = argPowerControlBeanList;
	}
	public void setPowerControlDataBeanList(ArrayList<PowerControlDataBean> argPowerControlDataBeanList)
	{
		myPowerControlDataBeanList = argPowerControlDataBeanList;
	}
	public void setIFLoopSettingBeanList(ArrayList<IFLoopSettingBean> argIFLoopSettingBeanList)
	{
		myIFLoopSettingBeanList = argIFLoopSettingBeanList;
	}
	public void setBCFPropertiesBeanList(ArrayList<BCFPropertiesBean> argBCFPropertiesBeanList)
	{
		myBCFPropertiesBeanList = argBCFPropertiesBeanList;
	}
	public void setSectorPropertiesBeanList(ArrayList<SectorPropertiesBean> argSectorPropertiesBeanList)
	{
		mySectorPropertiesBeanList = argSectorPropertiesBeanList;
	}
	/**
	 * The TRX list is replaced on its own. The sector and BCF lists keep whatever they held
	 * before.
	 */
	public void setTRXPropertiesBeanList(ArrayList<TRXPropertiesBean> argTRXPropertiesBeanList)
	{
		myTRXPropertiesBeanList = argTRXPropertiesBeanList;
	}
	public void setEACInputLineStatesBeanList(ArrayList<EACInputLineStatesBean> argEACInputLineStatesBeanList)
	{
		myEACInputLineStatesBeanList = argEACInputLineStatesBeanList;
	}
	public void setBTSSWInfoBeanList(ArrayList<BTSSWInfoBean> argBTSSWInfoBeanList)
	{
		myBTSSWInfoBeanList = argBTSSWInfoBeanList;
	}
	public void setIPSecParametersBeanList(ArrayList<IPSecParametersBean> argIPSecParametersBeanList)
	{
		myIPSecParametersBeanList = argIPSecParametersBeanList;
	}
	public void setIPSecTunnelBeanList(ArrayList<IPSecTunnelBean> argIPSecTunnelBeanList)
	{
		myIPSecTunnelBeanList = argIPSecTunnelBeanList;
	}
	public void setIPSecPlanesBeanList(ArrayList<IPSecPlanesBean> argIPSecPlanesBeanList)
	{
		myIPSecPlanesBeanList = argIPSecPlanesBeanList;
	}
	public void setCHLDSAPropertiesBeanList(ArrayList<CHLDSAPropertiesBean> argCHLDSAPropertiesBeanList)
	{
		myCHLDSAPropertiesBeanList = argCHLDSAPropertiesBeanList;
	}
	/**
	 * This setter replaces only this SCTP list. To replace all three SCTP lists, call the C-plane
	 * and M-plane setters too; the order does not matter because none reads another.
	 */
	public void setSCTPParametersBeanList(ArrayList<SCTPParametersBean> argSCTPParametersBeanList)
	{
		mySCTPParametersBeanList = argSCTPParametersBeanList;
	}
	public void setSCTPParametersCPlaneBeanList(ArrayList<SCTPParametersCPlaneBean> argSCTPParametersCPlaneBeanList)
	{
		mySCTPParametersCPlaneBeanList = argSCTPParametersCPlaneBeanList;
	}
	public void setSCTPParametersMPlaneBeanList(ArrayList<SCTPParametersMPlaneBean> argSCTPParametersMPlaneBeanList)
	{
		mySCTPParametersMPlaneBeanList = argSCTPParametersMPlaneBeanList;
	}
	public void setIPAddressesBeanList(ArrayList<IPAddressesBean> argIPAddressesBeanList)
	{
		myIPAddressesBeanList = argIPAddressesBeanList;
	}
	public void setTrafficToDSCPMappingBeanList(ArrayList<TrafficToDSCPMappingBean> argTrafficToDSCPMappingBeanList)
	{
		myTrafficToDSCPMappingBeanList = argTrafficToDSCPMappingBeanList;
	}
	public void setDSCPToVlanMappingBeanList(ArrayList<DSCPToVlanMappingBean> argDSCPToVlanMappingBeanList)
	{
		myDSCPToVlanMappingBeanList = argDSCPToVlanMappingBeanList;
	}
	public void setBFDParametersBeanList(ArrayList<BFDParametersBean> argBFDParametersBeanList)
	{
		myBFDParametersBeanList = argBFDParametersBeanList;
	}
	public void setUDPBeanList(ArrayList<UDPBean> argUDPBeanList)
	{
		myUDPBeanList = argUDPBeanList;
	}
	public void setULShappingParametersBeanList(ArrayList<ULShappingParametersBean> argULShappingParametersBeanList)
	{
		myULShappingParametersBeanList = argULShappingParametersBeanList;
	}
	public void setTrafficSchedulingBeanList(ArrayList<TrafficSchedulingBean> argTrafficSchedulingBeanList)
	{
		myTrafficSchedulingBeanList = argTrafficSchedulingBeanList;
	}
	public void setBackHaul_ParametersBeanList(ArrayList<BackHaul_ParametersBean> argBackHaul_ParametersBeanList)
	{
		myBackHaul_ParametersBeanList = argBackHaul_ParametersBeanList;
	}
	public void setCongestion_ControlBeanList(ArrayList<Congestion_ControlBean> argCongestion_ControlBeanList)
	{
		myCongestion_ControlBeanList = argCongestion_ControlBeanList;
	}
	public void setCongestion_ReactionBeanList(ArrayList<Congestion_ReactionBean> argCongestion_ReactionBeanList)
	{
		myCongestion_ReactionBeanList = argCongestion_ReactionBeanList;
	}
	public void setMultiplexing_ParametersBeanList(ArrayList<Multiplexing_ParametersBean> argMultiplexing_ParametersBeanList)
	{
		myMultiplexing_ParametersBeanList = argMultiplexing_ParametersBeanList;
	}
	public void setPSUplaneMultiplexing_ParametersBeanList(ArrayList<PSUplaneMultiplexing_ParametersBean> argPSUplaneMultiplexing_ParametersBeanList)
	{
		myPSUplaneMultiplexing_ParametersBeanList = argPSUplaneMultiplexing_ParametersBeanList;
	}
	public void setPacketLoss_ParametersBeanList(ArrayList<PacketLoss_ParametersBean> argPacketLoss_ParametersBeanList)
	{
		myPacketLoss_ParametersBeanList = argPacketLoss_ParametersBeanList;
	}
	public void setPDV_ParametersBeanList(ArrayList<PDV_ParametersBean> argPDV_ParametersBeanList)
	{
		myPDV_ParametersBeanList = argPDV_ParametersBeanList;
	}
	/**
	 * Passing the same list object to this setter twice changes nothing the second time, since the
	 * field already holds that reference.
	 */
	public void setMCPPPBeanList(ArrayList<MCPPPBean> argMCPPPBeanList)
	{
		myMCPPPBeanList = argMCPPPBeanList;
	}
	public void setLocalSwitchingBeanList(ArrayList<LocalSwitchingBean> argLocalSwitchingBeanList)
	{
		myLocalSwitchingBeanList = argLocalSwitchingBeanList;
	}
	public void setVlanIdBeanList(ArrayList<VlanIdBean> argVlanIdBeanList)
	{
		myVlanIdBeanList = argVlanIdBeanList;
	}
	public void setTXQueueHandlingDataBeanList(ArrayList<TXQueueHandlingDataBean> argTXQueueHandlingDataBeanList)
	{
		myTXQueueHandlingDataBeanList = argTXQueueHandlingDataBeanList;
	}
	public void setPPPBundleStatusBeanList(ArrayList<PPPBundleStatusBean> argPPPBundleStatusBeanList)
	{
		myPPPBundleStatusBeanList = argPPPBundleStatusBeanList;
	}
	public void setMPlaneIPAddressesBeanList(ArrayList<MPlaneIPAddressesBean> argMPlaneIPAddressesBeanList)
	{
		myMPlaneIPAddressesBeanList = argMPlaneIPAddressesBeanList;
	}
	public void setEthernetInterfaceSettingsBeanList(ArrayList<EthernetInterfaceSettingsBean> argEthernetInterfaceSettingsBeanList)
	{
		myEthernetInterfaceSettingsBeanList = argEthernetInterfaceSettingsBeanList;
	}
	public void setQosAwareEthernetSwitchingBeanList(ArrayList<QosAwareEthernetSwitchingBean> argQosAwareEthernetSwitchingBeanList)
	{
		myQosAwareEthernetSwitchingBeanList = argQosAwareEthernetSwitchingBeanList;
	}
	public void setEthernetRingProtectionSettingsBeanList(ArrayList<EthernetRingProtectionSettingsBean> argEthernetRingProtectionSettingsBeanList)
	{
		myEthernetRingProtectionSettingsBeanList = argEthernetRingProtectionSettingsBeanList;
	}
	public void setEthernetRingBeanList(ArrayList<EthernetRingBean> argEthernetRingBeanList)
	{
		myEthernetRingBeanList = argEthernetRingBeanList;
	}
	public void setRingSetupInformationBeanList(ArrayList<RingSetupInformationBean> argRingSetupInformationBeanList)
	{
		myRingSetupInformationBeanList = argRingSetupInformationBeanList;
	}
	public void setToPPhaseBeanList(ArrayList<ToPPhaseBean> argToPPhaseBeanList)
	{
		myToPPhaseBeanList = argToPPhaseBeanList;
	}
	public void setPseudoTunnelPropertiesBeanList(ArrayList<PseudoTunnelPropertiesBean> argPseudoTunnelPropertiesBeanList)
	{
		myPseudoTunnelPropertiesBeanList = argPseudoTunnelPropertiesBeanList;
	}
	/**
	 * The parameter and method keep the doubled ending of the field, and the stored list is what
	 * getPseudoTunnelSettingsBeanBeanList returns next.
	 */
	public void setPseudoTunnelSettingsBeanBeanList(ArrayList<PseudoTunnelSettingsBean> argPseudoTunnelSettingsBeanBeanList)
	{
		myPseudoTunnelSettingsBeanBeanList = argPseudoTunnelSettingsBeanBeanList;
	}
	public void setPseudoWirePropertiesBeanList(ArrayList<PseudoWirePropertiesBean> argPseudoWirePropertiesBeanList)
	{
		myPseudoWirePropertiesBeanList = argPseudoWirePropertiesBeanList;
	}
	public void setPseudoWireSettingsBeanBeanList(ArrayList<PseudoWireSettingsBean> argPseudoWireSettingsBeanBeanList)
	{
		myPseudoWireSettingsBeanBeanList = argPseudoWireSettingsBeanBeanList;
	}
	public void setLIFPropertiesBeanList(ArrayList<LIFPropertiesBean> argLIFPropertiesBeanList)
	{
		myLIFPropertiesBeanList = argLIFPropertiesBeanList;
	}
	/**
	 * Passing an empty list here is different from passing null. The getter then returns an empty
	 * list that a loop reads zero times, while null would make a loop over the result throw a
	 * NullPointerException.
	 */
	public void setLIFSettingsBeanBeanList(ArrayList<LIFSettingsBean> argLIFSettingsBeanBeanList)
	{
		myLIFSettingsBeanBeanList = argLIFSettingsBeanBeanList;
	}
	public void setLIF_TimeSlotSettingsBeanBeanList(ArrayList<LIF_TimeSlotSettingsBean> argLIF_TimeSlotSettingsBeanBeanList)
	{
		myLIF_TimeSlotSettingsBeanBeanList = argLIF_TimeSlotSettingsBeanBeanList;
	}
	public void setLIF_TSLDataSettingsBeanBeanList(ArrayList<LIF_TSLDataSettingsBean> argLIF_TSLDataSettingsBeanBeanList)
	{
		myLIF_TSLDataSettingsBeanBeanList = argLIF_TSLDataSettingsBeanBeanList;
	}
	public void setSSEPlaneDataBeanList(ArrayList<SSEPlaneDataBean> argSSEPlaneDataBeanList)
	{
		mySSEPlaneDataBeanList = argSSEPlaneDataBeanList;
	}
	public void setControlPlaneRemoteIPDataBeanList(ArrayList<ControlPlaneRemoteIPDataBean> argControlPlaneRemoteIPDataBeanList)
	{
		myControlPlaneRemoteIPDataBeanList = argControlPlaneRemoteIPDataBeanList;
	}
	public void setNWResiliencyPropertiesBeanList(ArrayList<NWResiliencyPropertiesBean> argNWResiliencyPropertiesBeanList)
	{
		myNWResiliencyPropertiesBeanList = argNWResiliencyPropertiesBeanList;
	}
	public void setCrlDistributionPointsBeanList(ArrayList<CrlDistributionPointsBean> argCrlDistributionPointsBeanList)
	{
		myCrlDistributionPointsBeanList = argCrlDistributionPointsBeanList;
	}
	public void setEMX509CertificatePropertiesBeanList(ArrayList<EMX509CertificatePropertiesBean> argEMX509CertificatePropertiesBeanList)
	{
		myEMX509CertificatePropertiesBeanList = argEMX509CertificatePropertiesBeanList;
	}
	public void setCertificateManagementPropertiesBeanList(ArrayList<CertificateManagementPropertiesBean> argCertificateManagementPropertiesBeanList)
	{
		myCertificateManagementPropertiesBeanList = argCertificateManagementPropertiesBeanList;
	}
	/**
	 * The last setter, like the others, does no checks. A list of any length, including empty or
	 * null, is stored as given and returned unchanged by the getter.
	 */
	public void setDNSServerSettingsBeanList(ArrayList<DNSServerSettingsBean> argDNSServerSettingsBeanList)
	{
		myDNSServerSettingsBeanList = argDNSServerSettingsBeanList;
	}

}
