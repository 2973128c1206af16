package com.nokia.ebts.eem.common.xmlgenerationframework;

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
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Picks a named value out of a specific bean in the bean model, based on the token path.
 */
public class BeanDataHandler {
	/**
	 * Index of the next unread token in myAddressTokens. Each bean getter advances it by exactly
	 * one, so a path needs one token per field read.
	 */
	private int myPosition;
	/**
	 * Row index into the bean lists. A getter reads it before consuming its own token, so the row
	 * it uses was set earlier, and the value it recomputes only affects the next lookup.
	 */
	private int myIValue;
	/**
	 * Last token consumed. After a getter returns, it holds the field name that was just matched
	 * or rejected.
	 */
	private String myTokenName;
	/**
	 * Token path being walked. Field names are matched with String.equals, so matching is exact
	 * and case-sensitive.
	 */
	private String [] myAddressTokens;
	/**
	 * Source of every bean list. Each getter casts the element it fetches, so a list holding
	 * another type fails with ClassCastException.
	 */
	private BeanModel myBeanModel;
	/**
	 * These references are overwritten by their matching getter on every call and keep the last
	 * row read.
	 */
	private BFDParametersBean myBFDParametersBeanRef;
	private PPPBundleStatusBean myPPPBundleStatusBeanRef;
	private Multiplexing_ParametersBean myMultiplexing_ParametersBeanRef;
	private PSUplaneMultiplexing_ParametersBean myPSUplaneMultiplexing_ParametersBeanRef;
	private PacketLoss_ParametersBean myPacketLoss_ParametersBeanRef;
	private DSCPToVlanMappingBean myDSCPToVlanMappingBeanRef;
	private TrafficToDSCPMappingBean myTrafficToDSCPMappingBeanRef;
	private ULShappingParametersBean myULShappingParametersBeanRef;
	private IPAddressesBean myIPAddressesBeanRef;
	private UDPBean myUDPBeanRef;
	private TrafficSchedulingBean myTrafficSchedulingBeanRef;
	private LocalSwitchingBean myLocalSwitchingBeanRef;
	private MCPPPBean myMCPPPBeanRef;
	private VlanIdBean myVlanIdBeanRef;
	private MPlaneIPAddressesBean myMPlaneIPAddressesBeanRef;
	private EthernetInterfaceSettingsBean myEthernetInterfaceSettingsBeanRef;
	private RingSetupInformationBean myRingSetupInformationBeanRef;
	/**
	 * Returned when a field token matches none of a bean's names. It is looked up once, when the
	 * handler is created.
	 */
	private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	
    /**
     * Reads one field of the PPP bundle status bean at row myIValue. The row is fetched first,
     * then the field token is consumed, then myIValue is recomputed. For example, with myIValue 2
     * and the next token "Status", it returns the status of the third bean and myPosition moves on
     * by one. A row outside the list throws IndexOutOfBoundsException, and an exhausted path
     * throws ArrayIndexOutOfBoundsException.
     */
    private String getPPPBundleStatusBeanData(){
		String data;
		myPPPBundleStatusBeanRef= (PPPBundleStatusBean) myBeanModel.getPPPBundleStatusBeanList().get(myIValue);
		//consumes a token and calculate the i value.
		myTokenName = myAddressTokens[myPosition++];
		// This runs after the lookup on purpose. The bean is already chosen, so the new value only
		// steers the next getter. Moving it above the lookup would index by the field token's
		// value instead.
		myIValue = getIvalue(myTokenName);

		// If this is reached with a null token, the equals call throws NullPointerException.
		if(myTokenName.equals("BundleSB")){
			data =myPPPBundleStatusBeanRef.getBundleSB();
		}
		else if(myTokenName.equals("Status")){
			data = myPPPBundleStatusBeanRef.getStatus();
		}
		else{
			// An unmatched field name gives the unknown text rather than an exception, so a
			// misspelled token still returns a value.
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Same fetch, consume, recompute order as the PPP getter, for the multiplexing bean.
	 */
	private String getMultiplexing_ParametersBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * WaitTime_BTS and PacketSize also exist on the multiplexing bean. Which bean answers depends
	 * only on which getter is called, not on the token.
	 */
	private String getPSUplaneMultiplexing_ParametersBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Same order as the other getters. Only PL1_Threshold and PL2_Threshold are recognized.
	 */
	private String getPacketLoss_ParametersBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Same order as the other getters. The BFD field names must match exactly, including
	 * underscores and abbreviations.
	 */
	private String getBFDParametersBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * One branch for each traffic class AF1 to AF4, BE and EF. A class without a branch returns
	 * the unknown text.
	 */
	private String getDSCPToVlanMappingBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * Same order as the other getters, for the address fields of the IP addresses bean.
	 */
	private String getIPAddressesBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * The field names start with a lower-case letter. Because matching is case-sensitive,
	 * "MPlane_VlanId" would fall through to the unknown text.
	 */
	private String getVlanIdBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * The token prefix is "m_Plane_", with an underscore, unlike "mPlane_" in the VLAN id bean.
	 */
	private String getMPlaneIPAddressesBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Covers AF4 to AF1 and BE only. An EF token has no branch here and returns the unknown text.
	 */
	private String getTrafficSchedulingBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}

	/**
	 * Unlike the scheduling getter, this one also accepts EF_MC_PPP.
	 */
	private String getMCPPPBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * The token must be spelled "ManagmentPlaneMapping" as written, to match the getter name.
	 */
	private String getTrafficToDSCPMappingBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Same order as the other getters, for the three uplink shaping fields.
	 */
	private String getULShappingParametersBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * Same order as the other getters. Only the voice and data mux port tokens are recognized.
	 */
	private String getUDPBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	/**
	 * The field names start with a lower-case letter and are matched exactly.
	 */
	private String getLocalSwitchingBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	
	/**
	 * PortRole is also a ring setup field. The token alone does not pick the bean; the caller's
	 * choice of getter does.
	 */
	private String getEthernetInterfaceSettingsBeanData(){
		String data;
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
			data = unKnownStr;
		}
		return data;
	}
	
	/**
	 * Same fetch, consume, recompute order. It shares the PortRole name with the Ethernet
	 * interface getter.
	 */
	private String getRingSetupInformationBeanData(){
	    String data;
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
            data = unKnownStr;
        }
	    return data;
	}


	
}
