package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.siteinformationreport.BTSCONFDATASublevelcontroller;
import com.nokia.ebts.eem.application.siteinformationreport.LIFDataSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataSublevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;

public class BeanGenerator {
	
	
// Class members
private ArrayList<VlanIdBean> myVlanIdBeanList;
protected AdapterRepository myAdapterRepository;	
private ApplicationModelAdapter myApplicationModelAdapter;
protected SCFModelAdapter mySCFModelAdapter;
protected BeanGeneratorBuilder myBuilder;
BTSCONFDATASublevelcontroller paConfigData;
BTS_CONF_DATA_RES paConfigDataObj;

public ArrayList<LIF_TimeSlotSettingsBean> getLIF_TimeSlotSettingsBean(
			LIFDataSubLevelController myLIFData) {

		ArrayList<LIF_TimeSlotSettingsBean> lif_TimeSlotSettingsBeanList = new ArrayList<LIF_TimeSlotSettingsBean>();
		LIF_TimeSlotSettingsBean lif_TimeSlotSettingsBean = new LIF_TimeSlotSettingsBean();
		HashMap tsData = myLIFData.getTimeSlotData();
		if (tsData != null) {
			Set set = tsData.keySet();
			ArrayList list = new ArrayList(set);
			// Keys are sorted by their natural ordering, so they must all be mutually Comparable,
			// and beans come out in key order rather than in the map's order.
			Collections.sort(list);
			for (Object key : list) {
				lif_TimeSlotSettingsBean = new LIF_TimeSlotSettingsBean();
				// If the interface name cannot be resolved, the error is logged and the bean is
				// still added, just without an interface ID.
				try {
					String myInterfaceID = InterfaceIDType.getTsc(
							key.toString()).getInterfaceName();
					lif_TimeSlotSettingsBean
							.setTimeSlotData_InterfaceID(myInterfaceID);
				} catch (EMException e) {

					EMLogger.logError(
							"Exception while getting InterfaceID Name!!!\n", e);
				}
				// Each map value is a list with one entry per time slot, and each entry is itself
				// a list of bit values.
				ArrayList timeSlotData = (ArrayList) tsData.get(key);
				ArrayList<LIF_TSLDataSettingsBean> myLIF_TSLData = getLIF_TSLDataSettingsBean(timeSlotData);
				lif_TimeSlotSettingsBean
						.setLIF_TSLDataSettingsBeanList(myLIF_TSLData);
				lif_TimeSlotSettingsBeanList.add(lif_TimeSlotSettingsBean);
			}
		} else {
			EMLogger.logInfo("Time Slot Settings Data is null");
		}

		return lif_TimeSlotSettingsBeanList;
	}

/**
 * Builds one settings bean per time slot. The slot number is the position in the list, so the
 * first slot is "0". A null list gives an empty result.
 */
public ArrayList<LIF_TSLDataSettingsBean> getLIF_TSLDataSettingsBean(
			ArrayList timeSlotData) {
		ArrayList<LIF_TSLDataSettingsBean> lif_TSLDataSettingsBeanList = new ArrayList<LIF_TSLDataSettingsBean>();
		LIF_TSLDataSettingsBean lif_TSLDataSettingsBean = new LIF_TSLDataSettingsBean();
		if (timeSlotData != null) {
			for (int i = 0; i < timeSlotData.size(); i++) {
				lif_TSLDataSettingsBean = new LIF_TSLDataSettingsBean();
				ArrayList bitData = (ArrayList) timeSlotData.get(i);
				String timeSlotNumber = String.valueOf(i);
				lif_TSLDataSettingsBean.setTSLNumber(timeSlotNumber);

				// Each per-slot list must hold at least eight entries, read as bits 0 to 7. A
				// shorter list throws IndexOutOfBoundsException.
				String bit0 = bitData.get(0).toString();
				lif_TSLDataSettingsBean.setBit0(bit0);
				String bit1 = bitData.get(1).toString();
				lif_TSLDataSettingsBean.setBit1(bit1);
				String bit2 = bitData.get(2).toString();
				lif_TSLDataSettingsBean.setBit2(bit2);
				String bit3 = bitData.get(3).toString();
				lif_TSLDataSettingsBean.setBit3(bit3);
				String bit4 = bitData.get(4).toString();
				lif_TSLDataSettingsBean.setBit4(bit4);
				String bit5 = bitData.get(5).toString();
				lif_TSLDataSettingsBean.setBit5(bit5);
				String bit6 = bitData.get(6).toString();
				lif_TSLDataSettingsBean.setBit6(bit6);
				String bit7 = bitData.get(7).toString();
				lif_TSLDataSettingsBean.setBit7(bit7);
				lif_TSLDataSettingsBeanList.add(lif_TSLDataSettingsBean);

			}
		} else {
			EMLogger.logInfo("Time Slot Data is Null");
		}

		return lif_TSLDataSettingsBeanList;
	}
/**
 * Builds at most one VLAN bean, from the first PA BTRS transport object only. myAdapterRepository
 * and myBuilder must be set before this is called.
 */
public ArrayList<VlanIdBean> getVlanIdBean() {

		// A new list is created on each call, so lists returned by earlier calls are not changed.
		myVlanIdBeanList = new ArrayList<VlanIdBean>();

		mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

		ArrayList<PATransportMo> pABTRSPropertiesmoList = mySCFModelAdapter
				.fetchPABTRS();

		// The bean is created before any checks and is added to the list only when both plane VLAN
		// IDs are present.
		VlanIdBean vLanId = myBuilder.getVlanIdBeanObj();

		PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null : pABTRSPropertiesmoList.get(0);
		// If there is no transport object, or either VLAN ID is null, the error is logged and the
		// empty list is returned.
		if ( ! pABTRSPropertiesmoList.isEmpty()  && paTransportMO != null && paTransportMO.getCPlaneVlanId() != null && paTransportMO.getMPlaneVlanId() != null) {

			// The value "4095" is shown as "Not Configured" instead of the number. Any other value
			// is copied as given.
			if(paTransportMO.getCPlaneVlanId().equals("4095"))
				vLanId.setMycPlane_VlanId("Not Configured");
			else
				vLanId.setMycPlane_VlanId(paTransportMO.getCPlaneVlanId());
			if (paTransportMO.getMPlaneVlanId().equals("4095"))
				vLanId.setMymPlane_VlanId("Not Configured");
			else
				vLanId.setMymPlane_VlanId(paTransportMO.getMPlaneVlanId());

			myVlanIdBeanList.add(vLanId);

		} else
			EMLogger.logError("VlanIdBean generation failed");

		return myVlanIdBeanList;
	}


/**
 * Orders TRX labels by their number, then by the text inside parentheses. This is a non-static
 * inner class, so creating one needs a BeanGenerator instance.
 */
public class TRXComparator implements Comparator<String>{
		@Override
		public int compare(String tempStr1, String tempStr2) {

			// Every "TRX" and every single quote is removed, so "TRX 12'" becomes "12".
			String trx1 = tempStr1.replace("TRX", "").replace("'", "").trim();
			String trx2 = tempStr2.replace("TRX", "").replace("'", "").trim();

			// Splitting on "(" turns "3(b)" into ["3", "b)"] and "3" into ["3"].
			ArrayList<String> list1 = tokenize(trx1,"(");
			ArrayList<String> list2 = tokenize(trx2,"(");

			// The part before "(" must parse as an integer after stripping. Otherwise this throws
			// NumberFormatException, and an empty remainder throws IndexOutOfBoundsException.
			int result = Integer.parseInt(list1.get(0)) - Integer.parseInt(list2.get(0));

			// If only one label has a parenthesised part, two labels with equal numbers compare as
			// equal.
			if(result == 0 && list1.size() > 1 && list2.size() > 1){
				// The parenthesised parts are compared as strings, so "10" sorts before "9". For
				// example, "TRX3(b)" compares "b" with the other label's part.
				result = tokenize(list1.get(1),")").get(0).compareTo(tokenize(list2.get(1),")").get(0));
			}
			
			return result;
		}
		
		/**
		 * StringTokenizer treats each character of token as a delimiter and skips empty tokens, so
		 * "(3" gives ["3"].
		 */
		private ArrayList<String> tokenize(String string, final String token){
			StringTokenizer st = new StringTokenizer(string,token);
			ArrayList<String> returnArray = new ArrayList<String>();
			while(st.hasMoreTokens()){
		    	String s = st.nextToken();
		    	returnArray.add(s);
			}
			
			return returnArray;
		}

	}
/**
 * This class is used by EEM Bean Generation Framework to create beans and
 * perform Adapter related activities
 */
protected class BeanGeneratorBuilder implements BeanGeneratorBuilderInterface {
	
		@Override
		public BBBusKeyAttBean getBBBusKeyAttBeanObj() {
			return new BBBusKeyAttBean();
		}
		
		@Override
		public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance(){
			return ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		}

		@Override 
		public BBBusNonKeyAttBean getBBBusNonKeyAttBeanObj() {
			return new BBBusNonKeyAttBean();
		}

		@Override 
		public AdapterRepository createAdapterRepositoryInst(){
			// This returns the repository from AdapterRepository's own accessor rather than
			// constructing one.
			return AdapterRepository.getAdapterRepository();
		}
		
		@Override
		public SystemModulePropertiesBean getSystemModulePropertiesBeanObj() {
			return new SystemModulePropertiesBean();
		}

		@Override
		public RadioModulePropertiesBean getRadioModulePropertiesBeanObj() {
			return new RadioModulePropertiesBean();
		}

		@Override
		public RadioModuleHWPropertiesBean getRadioModuleHWPropertiesBeanObj() {
			return new RadioModuleHWPropertiesBean();
		}

		@Override
		public RadioModuleSWPropertiesBean getRadioModuleSWPropertiesBeanObj() {
			return new RadioModuleSWPropertiesBean();
		}

		@Override
		public RadioModuleAntennaPortPropertiesBean getRadioModuleAntennaPortPropertiesBeanObj() {
			return new RadioModuleAntennaPortPropertiesBean();
		}

		@Override
		public TransmissionModulePropertiesBean getTransmissionModuleBeanObj() {
			return new TransmissionModulePropertiesBean();
		}

		@Override
		public BCFPropertiesBean getBCFPropertiesBeanObj() {
			return new BCFPropertiesBean();
		}
		
		@Override
		public SectorPropertiesBean getSectorPropertiesBeanObj() {
			return new SectorPropertiesBean();
		}

		@Override
		public TRXPropertiesBean getTRXPropertiesBeanObj() {
			return new TRXPropertiesBean();
		}

		@Override
		public BBBusPropertiesBean getBBBusPropertiesBeanObj() {
			return new BBBusPropertiesBean();
		}

		@Override
		public ActiveMHAPropertiesBean getActiveMHAPropertiesBeanObj() {
			return new ActiveMHAPropertiesBean();
		}
		
		
		@Override
		public RETPropertiesBean getRETPropertiesBeanObj() {
			return new RETPropertiesBean();
		}

		@Override
		public AntennaPortPropertiesBean getAntennaPortPropertiesBeanObj() {
			return new AntennaPortPropertiesBean();
		}

		@Override
		public SitePropertiesBean getSitePropertiesBeanObj() {
			return new SitePropertiesBean();
		}

		@Override
		public SFPPropertiesBean getSFPPropertiesBeanObj() {
			return new SFPPropertiesBean();
		}

		@Override
		public ARPDataBean getARPDaataBeanObj() {
			return new ARPDataBean();
		}

		@Override
		public PowerControlDataBean getPowerControlBeanObj() {
			return new PowerControlDataBean();
		}

		@Override
		public IFLoopSettingBean getIFLoopSettingBeanObj() {
			return new IFLoopSettingBean();
		}

		@Override
		public VSWRValuesBean getVSWRValuesBeanObj() {
			return new VSWRValuesBean();
		}
		public SFPPropertiesSubLevelController getSFPPropertiesSubLevelController(){
			return new SFPPropertiesSubLevelController();
		}

		@Override
		public ControllerInterface getController(ControllerId ctrlId)throws EMException{										
			// Any EMException from the repository is passed on to the caller.
			ControllerInterface ctrl =ControllerRepository.getController(ctrlId);
			return ctrl;	
		}
		
		@Override
		public IPSecParametersBean getIPSecParametersBeanObj() {
			return new IPSecParametersBean();
		}

		@Override
		public CHLDSAPropertiesBean getCHLDSAParametersBeanObj() {
			return new CHLDSAPropertiesBean();
		}

		@Override
		public IPSecPlanesBean getIPSecPlanesBeanObj() {
			return new IPSecPlanesBean();
		}

		@Override
		public IPSecTunnelBean getIPSecTunnelBeanObj() {
			return new IPSecTunnelBean();
		}

		@Override
		public SCTPParametersBean getSCTPParametersBeanObj() {
			return new SCTPParametersBean();
		}

		@Override
		public TrafficToDSCPMappingBean getTrafficToDSCPMappingBeanObj() {
			return new TrafficToDSCPMappingBean();
		}

		@Override
		public IPAddressesBean getIPAddressesBeanObj() {
			return new IPAddressesBean();
		}

		@Override
		public BFDParametersBean getBFDParametersBeanObj() {
			return new BFDParametersBean();
		}

		@Override
		public DSCPToVlanMappingBean getDSCPToVlanMappingBeanObj() {
			return new DSCPToVlanMappingBean();
		}

		@Override
		public UDPBean getUDPBeanObj() {
			return new UDPBean();
		}

		@Override
		public BackHaul_ParametersBean getBackHaul_ParametersBeanObj() {
			return new BackHaul_ParametersBean();
		}

		@Override
		public Congestion_ControlBean getCongestion_ControlBeanObj() {
			return new Congestion_ControlBean();
		}

		@Override
		public Congestion_ReactionBean getCongestion_ReactionBeanObj() {
			return new Congestion_ReactionBean();
		}

		@Override
		public TXQueueHandlingDataBean getTXHandlingDataBeanObj() {
			return new TXQueueHandlingDataBean();
		}

		@Override
		public Multiplexing_ParametersBean getMultiplexing_ParametersBeanObj() {
			return new Multiplexing_ParametersBean();
		}

		@Override
		public PSUplaneMultiplexing_ParametersBean getPSUplaneMultiplexing_ParametersBeanObj() {
			return new PSUplaneMultiplexing_ParametersBean();
		}

		@Override
		public PacketLoss_ParametersBean getPacketLoss_ParametersBeanObj() {
			return new PacketLoss_ParametersBean();
		}

		@Override
		public PDV_ParametersBean getPDV_ParametersBeanObj() {
			return new PDV_ParametersBean();
		}

		@Override
		public ULShappingParametersBean getULShappingParametersBeanObj() {
			return new ULShappingParametersBean();
		}

		@Override
		public TrafficSchedulingBean getTrafficSchedulingBeanObj() {
			return new TrafficSchedulingBean();
		}

		@Override
		public MCPPPBean getMCPPPBeanObj() {
			return new MCPPPBean();
		}

		@Override
		public LocalSwitchingBean getLocalSwitchingBeanObj() {
			return new LocalSwitchingBean();
		}

		@Override
		public EACInputLineStatesBean getEACInputLineStatesBeanObj() {
			return new EACInputLineStatesBean();
		}

		@Override
		public SystemModuleEACInputLineStatesBean getSystemModuleEACInputLineStatesBeanObj() {
			return new SystemModuleEACInputLineStatesBean();
		}

		@Override
		public RadioModuleEACInputLineStatesBean getRadioModuleEACInputLineStatesBeanObj() {
			return new RadioModuleEACInputLineStatesBean();
		}

		@Override
		public RadioModuleEACInputLineInfoBean getRadioModuleEACInputLineInfoBeanObj() {
			return new RadioModuleEACInputLineInfoBean();
		}

		@Override
		public SystemModuleEACInputLineInfoBean getSystemModuleEACInputLineInfoBeanObj() {
			return new SystemModuleEACInputLineInfoBean();
		}

		@Override
		public BTSSWInfoBean getBTSSWInfoBeanObj() {
			return new BTSSWInfoBean();
		}

		@Override
		public SWVersionSummaryBean getSWVersionSummaryBeanObj() {
			return new SWVersionSummaryBean();
		}

		@Override
		public SWSummaryBean getSWSummaryBeanObj() {
			return new SWSummaryBean();
		}


		@Override
		public BTSSWPackageInfoBean getBTSSWPackageInfoBeanObj() {
			return new BTSSWPackageInfoBean();
		}

		@Override
		public BTSSWFileBean getBTSSWFileBeanObj() {
			return new BTSSWFileBean();
		}

		@Override
		public PackageInfoBean getPackageInfoBeanObj() {
			return new PackageInfoBean();
		}


		@Override
		public SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBeanObj() {
			return new SystemExtensionModulePropertiesBean();
		}

		@Override
		public AntennaPropertiesBean getAntennaPropertiesBeanObj() {
			return new AntennaPropertiesBean();
		}
		
		@Override
		public MHAPropertiesBean getMHAPropertiesBeanObj() {
			return new MHAPropertiesBean();
		}

		@Override
		public DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBeanObj() {
			return new DualDuplexerModulePropertiesBean();
		}
		
		@Override
		public DualTRXModulePropertiesBean getDualTRXModulePropertiesBeanObj() {
			return new DualTRXModulePropertiesBean();
		}

		@Override
		public CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBeanObj() {
			return new CavityCombinerModulePropertiesBean();
		}
		@Override
		public LEOCAPropertiesBean getLEOCAPropertiesBeanObj() {
			return new LEOCAPropertiesBean();
		}

		@Override
		public REOCAPropertiesBean getREOCAPropertiesBeanObj() {
			return new REOCAPropertiesBean();
		}
		
		@Override
		public FRMPropertiesBean getFRMPropertiesBeanObj() {
			return new FRMPropertiesBean();
		}
		@Override
		public MPlaneIPAddressesBean getMPlaneIPAddressesBeanObj() {
			return new MPlaneIPAddressesBean();
		}

		@Override
		public VlanIdBean getVlanIdBeanObj() {
			return new VlanIdBean();
		}

		@Override
		public RFMTimingBean getRFMTimingBeanObj() {
			return new RFMTimingBean();
		}

		@Override
		public SMTimingBean getSMTimingBeanObj() {
			return new SMTimingBean();
		}


		@Override
		public RoutingBean getRoutingBeanObj() {
			return new RoutingBean();
		}


		@Override
		public CapacityAllocRulesBean getCapacityAllocRulesBeanObj() {
			
			return new CapacityAllocRulesBean();
		}


		@Override
		public RegisterViewsBean getRegisterViewBeanObj() {
			return new RegisterViewsBean();
		}


		@Override
		public RP3TxRxStateRegisterBean getStateRegBeanObj() {
			return new RP3TxRxStateRegisterBean();
		}






		@Override
		public EthernetInterfaceSettingsBean getEthernetInterfaceSettingsBeanObj() {
			return new EthernetInterfaceSettingsBean();
		}


		@Override
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {

			// This delegates to the ModelDataBuilder singleton, so each call returns that
			// builder's handler rather than creating one.
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}


		@Override
		public EthernetPortData getFE1PortData() {
			
			// Returns the stored FE1 port data, or a new empty EthernetPortData when none is
			// stored, so callers never receive null from this method. The lookup is done twice.
			if(TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1) != null)
			{	
			return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1);
			}
			else{
				return new EthernetPortData();
			}
			
		}


		@Override
		public EthernetPortData getFE2PortData() {
			// Same rule as the FE1 case: a new empty EthernetPortData stands in when nothing is
			// stored for FE2.
			if(TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2) != null)
			{
			return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2);
			}
			else{
				return new EthernetPortData();
			
				}
		}


		@Override
		public FastEthernetPortData getFE1Data() {
			// Returns the stored FE1 data, or a new empty FastEthernetPortData when none is
			// stored.
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1)!= null){
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
			}else{
				return new FastEthernetPortData();
			}
		}


		@Override
		public FastEthernetPortData getFE2Data() {
				
			// Same rule as the FE1 case: a new empty FastEthernetPortData stands in when nothing
			// is stored for FE2.
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2)!= null){
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
			}else{
				return new FastEthernetPortData();
			}
		}


		@Override
		public GPSDevicePropertiesBean getGPSDevicePropertiesBeanObj() {
			return new GPSDevicePropertiesBean();
		}



		/**
		 * This also sets the outer myApplicationModelAdapter field as a side effect.
		 * myAdapterRepository must be set first.
		 */
		@Override
		public ArrayList<BTSObject> getObjectList() {
			
			myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();		
			return myApplicationModelAdapter.fetchGpsData();
		}


		@Override
		public PPPBundleStatusBean getPPPBundleStatusBeanObj() {
			return new PPPBundleStatusBean();
		}
		
		/**
		 * This is the port-independent form of getFE1Data and getFE2Data. It returns a new empty
		 * object instead of null when nothing is stored.
		 */
		protected FastEthernetPortData getPortData(PortIDType portID){
			
			if(TRSCommonData.getInstance().getMyFEData(portID)!= null){
				return TRSCommonData.getInstance().getMyFEData(portID);
				
			}else{
				return new FastEthernetPortData();
			}
		}
		
		
		public NWResiliencyPropertiesBean getNWResiliencyPropertiesBeanObj(){
			return new NWResiliencyPropertiesBean();
		}
		
		public CertificateManagementPropertiesBean getCertificateManagementBeanObj(){
			return new CertificateManagementPropertiesBean();
		}
		
		public CrlDistributionPointsBean getCrlDistributionBeanObj(){
			return new CrlDistributionPointsBean();
		}
		
		/**
		 * The dispatcher is looked up on every call, and any EMException is passed on to the
		 * caller.
		 */
		public ControllerInterface getModelDispatcherInstance()throws EMException{
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public EMX509CertificatePropertiesBean getEMX509CertifiacteBeanObj(){
			return new EMX509CertificatePropertiesBean();
		}
		
		public DNSServerSettingsBean getDNSServerSettingsBeanObj(){
			return new DNSServerSettingsBean();
		}
}
/**
 * Reads the static myPAConfigDataObj, which must be set before this is called or
 * NullPointerException is thrown. Both fields are overwritten on each call.
 */
public void getPaConfigDataobj(){
		paConfigData=PacketAbisConfigDataSublevelController.myPAConfigDataObj;
		paConfigDataObj=paConfigData.getPAConFigData();
	}


}
