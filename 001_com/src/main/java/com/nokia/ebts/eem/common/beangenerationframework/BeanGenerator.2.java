package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.model.BFDParametersConfigData;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.BackHaulUtilizationConfigData;
import com.nokia.ebts.eem.confdata.model.CongestionControlConfigData;
import com.nokia.ebts.eem.confdata.model.CongestionReactionConfigData;
import com.nokia.ebts.eem.confdata.model.DSCPtoVlanConfigData;
import com.nokia.ebts.eem.confdata.model.MultiplexingParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PDVParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PSUplaneMultiplexingParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PacketLossMonitoringConfigData;
import com.nokia.ebts.eem.confdata.model.TXQueueHandlingData;
import com.nokia.ebts.eem.confdata.model.TraffictoDSCPMappingConfigData;
import com.nokia.ebts.eem.confdata.model.UDPConfigData;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchUtility;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the bean lists for the transmission and QoS settings from the
 * configuration and SCF models.
 */
public class BeanGenerator {
	private ArrayList<TrafficToDSCPMappingBean> myTrafficToDSCPMappingBeanList;
	private ArrayList<DSCPToVlanMappingBean> myDSCPToVlanMappingBeanList;
	private ArrayList<BFDParametersBean> myBFDParametersBeanList;
	private ArrayList<BackHaul_ParametersBean> myBackHaul_ParametersBeanList;
	private ArrayList<Congestion_ControlBean> myCongestion_ControlBeanList;
	private ArrayList<Congestion_ReactionBean> myCongestion_ReactionBeanList;
	private ArrayList<TXQueueHandlingDataBean> myTXQueueHandlingDataBeanList;
	private ArrayList<Multiplexing_ParametersBean> myMultiplexing_ParametersBeanList;
	private ArrayList<PacketLoss_ParametersBean> myPacketLoss_ParametersBeanList;
	

	private ArrayList<UDPBean> myUDPBeanList;
	private ArrayList<PDV_ParametersBean> myPDV_ParametersBeanList;
	
	protected AdapterRepository myAdapterRepository;
	protected SCFModelAdapter mySCFModelAdapter;
	protected BeanGeneratorBuilder myBuilder;
	
	BTS_CONF_DATA_RES paConfigDataObj;
	
	
	/**
	 * Returns one bean per SSE plane, in the order of the plane list. A missing SSE plane MO
	 * yields an empty list. Only the MO is null-checked; the SCF model and its TRS data are
	 * dereferenced directly.
	 */
	public ArrayList<SSEPlaneDataBean> getSSEPlaneDataBean(){
		
		ArrayList <SSEPlaneDataBean> ssePlaneDataList =  new ArrayList<SSEPlaneDataBean>();
		SSEPlaneDataBean ssePlaneBean = null;
		
		mySCFModelAdapter =  myAdapterRepository.getSCFModelAdapter();
		
		SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
		SSEPlaneMO mySSEPlaneMo =  scfModel.getMyTRScmData().getMySSEPlaneMo();
		
		if (mySSEPlaneMo != null){
			
			List <SSEPlane> ssePlaneList =  mySSEPlaneMo.getSSEPlaneList();
			
			for (SSEPlane ssePlane : ssePlaneList){
				
				ssePlaneBean = new SSEPlaneDataBean();
				
				ssePlaneBean.setIPAddress(ssePlane.getSSEIP().toString());
				ssePlaneBean.setSSEId(String.valueOf(ssePlane.getSSEID()));
				ssePlaneBean.setIpsecEnabled(ssePlane.getIpSecStateStringVal());
				
				ssePlaneDataList.add(ssePlaneBean);
			}
			
		}
		
		return ssePlaneDataList;
		
	}
	
	
	/**
	 * Builds one bean per remote IP key. The output order follows HashMap key iteration, which is
	 * unspecified, so callers must not rely on it.
	 */
	public ArrayList<ControlPlaneRemoteIPDataBean> getControlPlaneRemoteIPDataBean(){
		
		ArrayList<ControlPlaneRemoteIPDataBean> controlPlaneRemoteIPList = new ArrayList<ControlPlaneRemoteIPDataBean>();
		TRSDataAdapter trsAdapter =  myAdapterRepository.getTRSDataAdapter();
	 
		HashMap<String,ArrayList> cRemoteIPMap = new HashMap<String,ArrayList>();
		
		// The map is taken from the shared TRSCommonData instance, not from this call's return
		// value, so the fetch must stay ahead of that read.
		trsAdapter.fetchCUPlaneSettingsData();
		CUPlaneSettingsData cuPlaneSettingsData = TRSCommonData.getInstance().getCuPlaneSettingsData(); 
		cRemoteIPMap=  cuPlaneSettingsData.getHashMapReference();
		
		String ipAdress = "";
		String trxList = "";
		Iterator it = cRemoteIPMap.keySet().iterator();
		while (it.hasNext()) {
			ControlPlaneRemoteIPDataBean cRemoteIPBean = new ControlPlaneRemoteIPDataBean();
			ipAdress = (String) it.next();
			trxList = "";
			ArrayList list = cRemoteIPMap.get(ipAdress);

			if (null != list) {
				// Join the TRX ids of this remote IP into a comma separated string
				Iterator listIterator = list.iterator();
				// For example, [3, 5, 8] gives "3,5,8". A comma is added only while more ids
				// follow, so there is no trailing comma. An empty list gives "", and the bean is
				// still added with an empty TRX id.
				while (listIterator.hasNext()) {
					trxList+=listIterator.next();
					
					if(listIterator.hasNext()){
						trxList=trxList+",";
					}
				}
				// trxList starts as "" and is only appended to, so it is never null here. Only a
				// null map key can reach the error branch.
				if(ipAdress!=null &&  trxList  !=null){
					cRemoteIPBean.setControlPlaneRemoteIP(ipAdress);
					cRemoteIPBean.setTRXId(trxList);
					controlPlaneRemoteIPList.add(cRemoteIPBean);
				}else{
					EMLogger.logError("Unable to update the data with null values");
				}
			}else{
				EMLogger.logError("Null TRX list received for key"+ ipAdress);
			}

		}
		
		return controlPlaneRemoteIPList;
		
	}
	
	/**
	 * Returns at most one bean. A null QoS MO logs an error and returns an empty list. The single
	 * bean carries one TrafficClassificationBean, which holds the VLAN, p-bit and DSCP mapping
	 * lists.
	 */
	public ArrayList<QosAwareEthernetSwitchingBean> getQosAwareEthernetSwitchingBean(){

		ArrayList<QosAwareEthernetSwitchingBean>	qosEthSwitchingBeanList =  new ArrayList<QosAwareEthernetSwitchingBean>();	

		QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
		mySCFModelAdapter =  myAdapterRepository.getSCFModelAdapter();

		ETHQOSmo qosMo = mySCFModelAdapter.fetchQoSData();
		if(qosMo != null){
			QosAwareEthernetSwitchingBean qosBean = new QosAwareEthernetSwitchingBean();
			String state =qosMo.getQoSAwareEthSwitchingEnabled();
			qosBean.setState(chkForStrValidity(state));
			String rule = qosMo.getTrafficClassificationRule();
			qosBean.setClassificationRule(chkForStrValidity(rule)); 
			ArrayList<TrafficClassificationBean> trafficClassifBeanList =new ArrayList<TrafficClassificationBean>();
			TrafficClassificationBean trafficClassifBean = new TrafficClassificationBean();
			// Every value below goes through chkForStrValidity before reaching a bean, for both
			// the value and its traffic class.
			ArrayList<VlanIdTrafficClassMapping>vlanList = qosMo.getVlanIdTrafficClassMappinglist();
			ArrayList<QoSVlanIDBean> vlanBeanList = new ArrayList<QoSVlanIDBean>();
			for(VlanIdTrafficClassMapping vlanIdTrafficClassMapping:vlanList){
				QoSVlanIDBean vlanbean = new QoSVlanIDBean();
				vlanbean.setValue(chkForStrValidity(vlanIdTrafficClassMapping.getVlanId()));
				vlanbean.setTrafficClass(chkForStrValidity(vlanIdTrafficClassMapping.getTrafficClass()));
				vlanBeanList.add(vlanbean);
			}
			trafficClassifBean.setQoSVlanIDBeanList(vlanBeanList);
			ArrayList<PBitsTrafficClassMapping> pbitsList =qosMo.getPBitsTrafficClassMappinglist();
			ArrayList<PbitsBean> pbitsBeanList = new ArrayList<PbitsBean>();
			for(PBitsTrafficClassMapping pBitsTrafficClassMapping:pbitsList){
				PbitsBean pbitsBean = new PbitsBean();
				pbitsBean.setValue(chkForStrValidity(pBitsTrafficClassMapping.getPBits()));
				pbitsBean.setTrafficClass(chkForStrValidity(pBitsTrafficClassMapping.getTrafficClass()));
				pbitsBeanList.add(pbitsBean);
			}
			trafficClassifBean.setPbitsBeanList(pbitsBeanList);
			// Only the DSCP mappings pass through the utility's display conversion before being
			// wrapped. The VLAN and p-bit mappings are used as read from the MO.
			ArrayList<DSCPTrafficClassMapping> dscpList =qosUtility.getDSCPTrafficClassMappingListForDisplay(qosMo.getDSCPTrafficClassMappinglist());
			ArrayList<DSCPBean> dscpBeanList = new ArrayList<DSCPBean>();
			for(DSCPTrafficClassMapping dscpTrafficClassMapping:dscpList){
				DSCPBean dscpBean = new DSCPBean();
				dscpBean.setValue(chkForStrValidity(dscpTrafficClassMapping.getDSCP()));
				dscpBean.setTrafficClass(chkForStrValidity(dscpTrafficClassMapping.getTrafficClass()));
				dscpBeanList.add(dscpBean);
			}
			trafficClassifBean.setDSCPBeanList(dscpBeanList);
			trafficClassifBeanList.add(trafficClassifBean);
			qosBean.setTrafficClassificationBeanList(trafficClassifBeanList);
			qosEthSwitchingBeanList.add(qosBean);

		}else{
			EMLogger.logError("QosAwareEthernetSwitchingBean generation failed");
		}
		return qosEthSwitchingBeanList;
	}


	/**
	 * Every entry overwrites the same bean, so only the last entry's values survive, and an empty
	 * list returns the builder's bean unchanged. The result always holds exactly one bean. A null
	 * mapping value throws NullPointerException at its toString call.
	 */
	public ArrayList<TrafficToDSCPMappingBean> getTrafficToDSCPMappingBean(){		
		ArrayList<TraffictoDSCPMappingConfigData> trafficToDSCPList = paConfigDataObj.getTrafficConfigData();		
		TrafficToDSCPMappingBean esmxBean = myBuilder.getTrafficToDSCPMappingBeanObj();				
			
			for(TraffictoDSCPMappingConfigData data : trafficToDSCPList){				
				Integer siteSupport = data.getSiteSupportTrafficMapping();
				Integer cplane =data.getCplaneMapping();
				Integer mplane = data.getMplaneMapping();
				Integer csplane =data.getUplaneCSMapping();
				// The PS user plane mapping feeds the data user plane field and the CS mapping
				// feeds the voice field. getUDPBean keeps the same split for ports.
				Integer psplane =data.getUplanePSMapping();
				Integer clocksyncmapping =data.getClockSyncMapping();
				esmxBean.setMySite_Support_Traffic_Mapping(siteSupport.toString());
				esmxBean.setMyControl_Plane_Mapping(cplane.toString());
				esmxBean.setMyClock_Sync_Mapping(clocksyncmapping.toString());
				esmxBean.setMyData_User_Plane_Mapping(psplane.toString());				
				esmxBean.setMyManagment_Plane_Mapping(mplane.toString());				
				esmxBean.setMyVoice_User_Plane_Mapping(csplane.toString());
			}
			// A fresh list is made on every call, so a list returned earlier is not replaced by a
			// later call.
			myTrafficToDSCPMappingBeanList = new ArrayList<TrafficToDSCPMappingBean>();
			myTrafficToDSCPMappingBeanList.add(esmxBean);
		return myTrafficToDSCPMappingBeanList;
	}

	/**
	 * Same pattern as getTrafficToDSCPMappingBean: the last entry wins and one bean is returned.
	 * The priorities are passed through without conversion.
	 */
	public ArrayList<DSCPToVlanMappingBean> getDSCPToVlanMappingBean() {		
		ArrayList<DSCPtoVlanConfigData> trafficToDSCPList = paConfigDataObj.getDSCPtoVlanConfigData();		
		DSCPToVlanMappingBean esmxBean = myBuilder.getDSCPToVlanMappingBeanObj();				
		
		for(DSCPtoVlanConfigData data : trafficToDSCPList){
		esmxBean.setMyAF1_Vlan_Priority(data.getMyvlan_AF1());
		esmxBean.setMyAF2_Vlan_Priority(data.getMyvlan_AF2());
		esmxBean.setMyAF3_Vlan_Priority(data.getMyvlan_AF3());
		esmxBean.setMyAF4_Vlan_Priority(data.getMyvlan_AF4());
		esmxBean.setMyBE_Vlan_Priority(data.getMyvlan_BE());
		esmxBean.setMyEF_Vlan_Priority(data.getMyvlan_EF());
		}
		myDSCPToVlanMappingBeanList = new ArrayList<DSCPToVlanMappingBean>();
		myDSCPToVlanMappingBeanList.add(esmxBean);
		return myDSCPToVlanMappingBeanList;
	}

	public ArrayList<BFDParametersBean> getBFDParametersBean() {		
		// Only this getter calls getPaConfigDataobj() before reading paConfigDataObj. The other
		// getters use the field as it stands and throw NullPointerException if it is still null.
		getPaConfigDataobj();
		ArrayList<BFDParametersConfigData> bfdParamList = paConfigDataObj.getBFDParametersConfigData();		
		BFDParametersBean esmxBean = myBuilder.getBFDParametersBeanObj();				
		for(BFDParametersConfigData data : bfdParamList){
			esmxBean.setMyMin_Intrvl_Send_BFD_Pckts(data.getMyDetectMult());
			esmxBean.setMyBFD_Pckt_Rcvd(data.getMyMaxIntrvl());
			esmxBean.setMyMin_Intrvl_Rcv_BFD_Pckts(data.getMyMinIntrvl());
		}		
		myBFDParametersBeanList = new ArrayList<BFDParametersBean>();
		myBFDParametersBeanList.add(esmxBean);
		return myBFDParametersBeanList;
	}
	
	/**
	 * The last entry wins. The CS port goes to the voice field and the PS port to the data field,
	 * and a null port throws NullPointerException.
	 */
	public ArrayList<UDPBean> getUDPBean() {		
		ArrayList<UDPConfigData> udpParamList = paConfigDataObj.getUDPConfigData();		
		UDPBean esmxBean = myBuilder.getUDPBeanObj();				
		for(UDPConfigData data : udpParamList){
			Integer csPort = data.getMyCSUDPMUXPortNo();
			Integer psPort = data.getMyPSUDPMUXPortNo();
			esmxBean.setMyData_UDP_Mux_Port(psPort.toString());
			esmxBean.setMyVoice_UDP_Mux_Port(csPort.toString());
		}
		myUDPBeanList = new ArrayList<UDPBean>();
		myUDPBeanList.add(esmxBean);
		return myUDPBeanList;
	}
	
	/**
	 * The last entry wins, and a null BU1, BU2 or DL CIR value throws NullPointerException.
	 */
	public ArrayList<BackHaul_ParametersBean> getBackHaul_ParametersBean() {		
		ArrayList<BackHaulUtilizationConfigData> udpParamList = paConfigDataObj.getBackHaulUtilizationConfigData();		
		BackHaul_ParametersBean esmxBean = myBuilder.getBackHaul_ParametersBeanObj();				
		for(BackHaulUtilizationConfigData data : udpParamList){
			Integer csPort = data.getMyBU1();
			Integer psPort = data.getMyBU2();
			Integer dlCIR=data.getMyDLCIR();
			esmxBean.setMyBU1(csPort.toString());
			esmxBean.setMyBU2(psPort.toString());
			esmxBean.setMyDLCIR(dlCIR.toString());
		}
		myBackHaul_ParametersBeanList = new ArrayList<BackHaul_ParametersBean>();
		myBackHaul_ParametersBeanList.add(esmxBean);
		return myBackHaul_ParametersBeanList;
	}
	
	/**
	 * Same last-entry-wins pattern, but only the values 0 and 1 are mapped. Any other value leaves
	 * the bean's current text alone. For example, entries 1 then 7 give "Enabled", and entries 0
	 * then 1 give "Enabled".
	 */
	public ArrayList<Congestion_ControlBean> getCongestion_ControlBean() {		
		ArrayList<CongestionControlConfigData> udpParamList = paConfigDataObj.getCongestionControlConfigData();		
		Congestion_ControlBean esmxBean = myBuilder.getCongestion_ControlBeanObj();				
		for(CongestionControlConfigData data : udpParamList){
			Integer csPort = data.getMyCongesControl();
			// csPort is an Integer, so comparing it with an int literal unboxes it and throws
			// NullPointerException when the config value is null.
			if(csPort == 0){	
				esmxBean.setMyCongestionControl("Disabled");
			}else if(csPort == 1){
				esmxBean.setMyCongestionControl("Enabled");				
			}
		}
		// An empty value after the loop falls back to "Disabled". This happens when the list is
		// empty or holds no 0 or 1 and the builder's bean started empty.
		if(esmxBean.getCongestionControl().equals("")){
			esmxBean.setMyCongestionControl("Disabled");
		}
		myCongestion_ControlBeanList = new ArrayList<Congestion_ControlBean>();
		myCongestion_ControlBeanList.add(esmxBean);
		return myCongestion_ControlBeanList;
	}
	
	/**
	 * The last entry wins. All four TON and TOFF values must be non-null or toString throws.
	 */
	public ArrayList<Congestion_ReactionBean> getCongestion_ReactionBean() {		
		ArrayList<CongestionReactionConfigData> udpParamList = paConfigDataObj.getCongestionReactionConfigData();		
		Congestion_ReactionBean esmxBean = myBuilder.getCongestion_ReactionBeanObj();				
		for(CongestionReactionConfigData data : udpParamList){
			Integer csPort = data.getMy_TOFF_BackHaul();
			Integer psPort = data.getMy_TOFF_PacketLoss();
			Integer dlCIR=data.getMy_TON_BackHaul();
			Integer tonPacketLoss=data.getMy_TON_PacketLoss();
			esmxBean.setMyTOFF_BackHaul(csPort.toString());
			esmxBean.setMyTOFF_PacketLoss(psPort.toString());
			esmxBean.setMyTON_BackHaul(dlCIR.toString());
			esmxBean.setMyTON_PacketLoss(tonPacketLoss.toString());
		}
		myCongestion_ReactionBeanList = new ArrayList<Congestion_ReactionBean>();
		myCongestion_ReactionBeanList.add(esmxBean);
		return myCongestion_ReactionBeanList;
	}

	/**
	 * The last entry wins. The four drop values are read as int and stored as their decimal text.
	 */
	public ArrayList<TXQueueHandlingDataBean> getTXQueueHandlingDataBean(){
		ArrayList<TXQueueHandlingData> txQueueHandlingDataList = paConfigDataObj.getTXQueueHandlingData();
		TXQueueHandlingDataBean txQueueHandlingDataBean = myBuilder.getTXHandlingDataBeanObj();
		
		for(TXQueueHandlingData txQueueHandlingData : txQueueHandlingDataList){
			int controlPlane = txQueueHandlingData.getControlPlane();
			int managementPlane=txQueueHandlingData.getManagementPlane();
			int userPlaneData=txQueueHandlingData.getUserPlaneData();
			int userPlaneVoice = txQueueHandlingData.getUserPlaneVoice();
			txQueueHandlingDataBean.setControl_Plan_Packet_Drop(String.valueOf(controlPlane));
			txQueueHandlingDataBean.setManagement_Plan_Packet_Drop(String.valueOf(managementPlane));
			txQueueHandlingDataBean.setData_User_Plan_Packet_Drop(String.valueOf(userPlaneData));
			txQueueHandlingDataBean.setVoice_User_Plan_Packet_Drop(String.valueOf(userPlaneVoice));
		}
		myTXQueueHandlingDataBeanList = new ArrayList<TXQueueHandlingDataBean>();
		myTXQueueHandlingDataBeanList.add(txQueueHandlingDataBean);
		return myTXQueueHandlingDataBeanList;
	}
	
	/**
	 * The last entry wins. The wait time is copied as the string it already is, while the packet
	 * size is converted to text.
	 */
	public ArrayList<Multiplexing_ParametersBean> getMultiplexing_ParametersBean() {		
		ArrayList<MultiplexingParametersConfigData> udpParamList = paConfigDataObj.getMultiplexingParametersConfigData();		
		Multiplexing_ParametersBean esmxBean = myBuilder.getMultiplexing_ParametersBeanObj();				
		for(MultiplexingParametersConfigData data : udpParamList){
			String csPort = data.getMyWaitTime_BTS();
			Integer psPort = data.getMyPacketSize();
			esmxBean.setMyWaitTime_BTS(csPort);
			esmxBean.setMyPacketSize(psPort.toString());
		}
		myMultiplexing_ParametersBeanList = new ArrayList<Multiplexing_ParametersBean>();
		myMultiplexing_ParametersBeanList.add(esmxBean);
		return myMultiplexing_ParametersBeanList;
	}
	
	/**
	 * Unlike the other getters, this list is built locally and not kept in a field. The last entry
	 * wins, and the flag is stored as the text "true" or "false".
	 */
	public ArrayList<PSUplaneMultiplexing_ParametersBean> getPSUplaneMultiplexing_ParametersBean() {
		ArrayList<PSUplaneMultiplexingParametersConfigData> udpParamList = paConfigDataObj.getPSUplaneMultiplexingParametersConfigData();
		PSUplaneMultiplexing_ParametersBean psUplaneMuxBean = myBuilder.getPSUplaneMultiplexing_ParametersBeanObj();
		for(PSUplaneMultiplexingParametersConfigData data : udpParamList){
			boolean isMuxEnabled = data.isMultiplexingEnabled();
			String waitTime = data.getMyWaitTime_BTS();
			Integer packetSize = data.getMyPacketSize();
			psUplaneMuxBean.setWaitTime_BTS(waitTime);
			psUplaneMuxBean.setPacketSize(packetSize.toString());
			psUplaneMuxBean.setIsMultiplexingEnabled(isMuxEnabled ? "true" : "false");
		}
		ArrayList<PSUplaneMultiplexing_ParametersBean> myPSUplaneMultiplexing_ParametersBeanList = new ArrayList<PSUplaneMultiplexing_ParametersBean>();
		myPSUplaneMultiplexing_ParametersBeanList.add(psUplaneMuxBean);
		return myPSUplaneMultiplexing_ParametersBeanList;
	}

	/**
	 * The last entry wins. Both thresholds must be non-null or toString throws.
	 */
	public ArrayList<PacketLoss_ParametersBean> getPacketLoss_ParametersBean() {		
		ArrayList<PacketLossMonitoringConfigData> udpParamList = paConfigDataObj.getPacketLossMonitoringConfigData();		
		PacketLoss_ParametersBean esmxBean = myBuilder.getPacketLoss_ParametersBeanObj();				
		for(PacketLossMonitoringConfigData data : udpParamList){
			Integer csPort = data.getMyPL1();
			Integer psPort = data.getMyPL2();
			esmxBean.setMyPL1_Threshold(csPort.toString());
			esmxBean.setMyPL2_Threshold(psPort.toString());
		}
		myPacketLoss_ParametersBeanList = new ArrayList<PacketLoss_ParametersBean>();
		myPacketLoss_ParametersBeanList.add(esmxBean);
		return myPacketLoss_ParametersBeanList;
	}
	
	/**
	 * The last entry wins, and a null packet delay variation throws NullPointerException.
	 */
	public ArrayList<PDV_ParametersBean> getPDV_ParametersBean() {		
		ArrayList<PDVParametersConfigData> udpParamList = paConfigDataObj.getPDVParametersConfigData();		
		PDV_ParametersBean esmxBean = myBuilder.getPDV_ParametersBeanObj();				
		for(PDVParametersConfigData data : udpParamList){
			Integer pdv = data.getMyPacketDelayVariation();
			esmxBean.setMyPDV(pdv.toString());
		}
		myPDV_ParametersBeanList = new ArrayList<PDV_ParametersBean>();
		myPDV_ParametersBeanList.add(esmxBean);
		return myPDV_ParametersBeanList;
	}

}
