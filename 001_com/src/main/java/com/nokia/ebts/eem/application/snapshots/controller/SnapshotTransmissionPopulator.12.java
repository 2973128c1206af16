package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfaceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SnapshotTransmissionPopulator{

	/**
	 * Each counter is -1 when missing or marked invalid. Non-numeric text throws
	 * NumberFormatException out of this method.
	 */
	private TDME2ECounters parsingE2ECounters(DMCPWIFType dmcpwifType) {
		TDME2ECounters tdmE2ECounters = new TDME2ECounters();		

		 tdmE2ECounters.setNetworkDelay(checkValidHistoryValue(dmcpwifType.getNetworkDelay()));
		 tdmE2ECounters.setMyFailedMsmts(checkValidHistoryValue(dmcpwifType.getFailedE2EMeassurements()));
		 tdmE2ECounters.setMySuccessRTripDelayMsmts(checkValidHistoryValue(dmcpwifType.getSuccessfulRTDelayMeassurements()));
		 tdmE2ECounters.setMySumOfRTripDelayMsmts(checkValidHistoryValue(dmcpwifType.getSumOfRTDelayMeassurements()));
		 tdmE2ECounters.setMyJitterBufferFillLevelMsmts(checkValidHistoryValue(dmcpwifType.getSumJitterBufferFill()));		 				 
		 tdmE2ECounters.setMySumOFProcDelayMsmts(checkValidHistoryValue(dmcpwifType.getSumOfProcessingDelay()));
		
		return tdmE2ECounters;
	}
	
	/**
	 * Parsing E2E History Data
	 * @param tdmDMCpwifType
	 * @return
	 * @throws ParseException 
	 */
	private ArrayList<TDME2EHistoryData> parsingE2EHistoryData(TDMDMCPWIFType tdmDMCpwifType) throws ParseException {
		ArrayList<TDME2EHistoryData> myTimerE2EHistory = new ArrayList<>();
		TDME2EHistoryData tdmE2EHistoryData = null;
		List<TDMDMCSerialType>  tdmDMCSerialTypes = tdmDMCpwifType.getSerial();
		for (TDMDMCSerialType tdmDMCSerialType : tdmDMCSerialTypes) {
			tdmE2EHistoryData = new TDME2EHistoryData();
			
			tdmE2EHistoryData.setMyTimeStamp(formatDateValue(tdmDMCSerialType.getEndTime()));
			tdmE2EHistoryData.setNetworkDelay(checkValidHistoryValue(tdmDMCSerialType.getNetworkDelay()));
			tdmE2EHistoryData.setMyFailedMsmts(checkValidHistoryValue(tdmDMCSerialType.getFailedE2EMeassurements()));
			tdmE2EHistoryData.setMySuccessRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getSuccessfulRTDelayMeassurements()));
			tdmE2EHistoryData.setMySumOfRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getSumOfRTDelayMeassurements()));
			tdmE2EHistoryData.setMySumOfProcessingDelays(checkValidHistoryValue(tdmDMCSerialType.getSumOfProcessingDelay()));
			tdmE2EHistoryData.setMyMaxRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getMaximumRTDelay()));
			tdmE2EHistoryData.setMyMinRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getMinimumRTDelay()));
			tdmE2EHistoryData.setMyJitterBufferFillLevelMsmts(checkValidHistoryValue(tdmDMCSerialType.getSumJitterBufferFill()));
			tdmE2EHistoryData.setMyNoOfJBFLevelsMsrd(checkValidHistoryValue(tdmDMCSerialType.getNumJitterBufferLvlMsr()));
			tdmE2EHistoryData.setMyPMFlag(tdmDMCSerialType.getPMFlag());
			
			myTimerE2EHistory.add(tdmE2EHistoryData);	
		}
			
		return myTimerE2EHistory;
	}

	/**
	 * Parsing TDM G826 Counters.
	 * @param tdmG826CounterPWIFType
	 * @return
	 */
	private G826InfiniteCounters parsingG826Counters(TDMG826CounterPWIFType tdmG826CounterPWIFType) {
		G826InfiniteCounters g826InfiniteCounters =  new G826InfiniteCounters();
		
		g826InfiniteCounters.setTotalTime(checkValidHistoryValue(tdmG826CounterPWIFType.getTotalTime()));
		g826InfiniteCounters.setAvailableTime(checkValidHistoryValue(tdmG826CounterPWIFType.getAvailableTime()));
		g826InfiniteCounters.setErroredSeconds(checkValidHistoryValue(tdmG826CounterPWIFType.getErroredSeconds()));
		g826InfiniteCounters.setSeverelyErroredSeconds(checkValidHistoryValue(tdmG826CounterPWIFType.getSeverelyErroredSeconds()));
		g826InfiniteCounters.setBackgroundBlockErrors(checkValidHistoryValue(tdmG826CounterPWIFType.getBackgroundBlockErrors()));
		g826InfiniteCounters.setErroredBlocks(checkValidHistoryValue(tdmG826CounterPWIFType.getErroredBlocks()));
		g826InfiniteCounters.setFrameSynchBitErrorCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getFrameSyncBitErrorTag()));
		g826InfiniteCounters.setControlSlipEventCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getControlSlipEventCounterTag()));
		g826InfiniteCounters.setLineCodeViolationCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getLineCodeViolationEventsTag()));
		
		return g826InfiniteCounters;
	}
	
	/**
	 * Parsing TDM G826 history Data
	 * @param g826pwifType
	 * @return
	 * @throws ParseException 
	 */
	private ArrayList<G826HistoryData> parsingG826HistoryData(G826PWIFType g826pwifType) throws ParseException {
		List<G826SerialType> g826SerialTypes = g826pwifType.getSerial();
		ArrayList<G826HistoryData> myTimerG826History = new ArrayList<>();
		
		for (G826SerialType g826SerialType : g826SerialTypes) {
			G826HistoryData g826HistoryData = new G826HistoryData();
			
			g826HistoryData.setTimeStamp(formatDateValue(g826SerialType.getEndTime()));
			g826HistoryData.setTotalTime(checkValidHistoryValue(g826SerialType.getTotalTime()));
			g826HistoryData.setAvailableTime(checkValidHistoryValue(g826SerialType.getAvailableTime()));
			g826HistoryData.setErroredSeconds(checkValidHistoryValue(g826SerialType.getErroredSeconds()));
			g826HistoryData.setSeverelyErroredSeconds(checkValidHistoryValue(g826SerialType.getSeverelyErroredSeconds()));
			g826HistoryData.setErroredBlocks(checkValidHistoryValue(g826SerialType.getErroredBlocks()));
			g826HistoryData.setBackgroundBlockErrors(checkValidHistoryValue(g826SerialType.getBackgroundBlockErrors()));
			g826HistoryData.setPMFlag(g826SerialType.getPMFlag());
			
			myTimerG826History.add(g826HistoryData);			
		}
		
		return myTimerG826History;
	}
		
	/**
	 * Invalid or missing input becomes the text "-1", not null or an empty string.
	 */
	private String checkValidHistoryValueToString(String input)
	{
		return String.valueOf(checkValidHistoryValue(input));
	}
	
	/**
	 * Returns -1 for null and for either invalid marker, matched case-insensitively. Any other
	 * non-numeric text makes Long.parseLong throw NumberFormatException, which is not caught here
	 * and reaches the caller. A literal "-1" input also gives -1, so callers cannot tell it from a
	 * missing value.
	 */
	private long checkValidHistoryValue(String input)
	{
		long myReturnVal = -1;
		if(null != input && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(input)
			  && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(input))
		{
			myReturnVal = Long.parseLong(input);
		}
		return myReturnVal;
	}
	
	/**
	 * Float version of checkValidHistoryValue, with the same -1 result for null or an invalid
	 * marker. Other non-numeric text throws NumberFormatException to the caller.
	 */
	private float checkValidFloatValue(String input)
	{
		float myReturnVal = -1;
		if(null != input && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(input)
			  && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(input))
		{
			myReturnVal = Float.parseFloat(input);
		}
		return myReturnVal;
	}

	/**
	 * One formatter instance is shared by every call on this populator. Parsing mutates it, so
	 * calls must not overlap across threads.
	 */
	protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
	protected SimpleDateFormat simpleDateFormatForEthernetRing = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

	/**
	 * Returns epoch milliseconds. Month names are read in the default locale and the time in the
	 * default time zone. A ParseException propagates, so one bad end time aborts the whole history
	 * list being built.
	 */
	private long formatDateValue(String input) throws ParseException{
		Date date = simpleDateFormat.parse(input);
		return date.getTime();
	}
	
	private long formatDateValueForEthernetRing(String input) throws ParseException{
		Date date = simpleDateFormatForEthernetRing.parse(input);
		return date.getTime();
	}

	protected SnapshotTransmissionPopulatorBuilder myBuilder;
	protected TransmissionMainUIController myTransmissionMainUIController = null;
	
	/**
	 * Falls back to the default constant for "NA" in any case, and for anything Long.parseLong
	 * rejects. Null does not match "NA", so parseLong throws, the exception is logged and the
	 * default is returned.
	 */
	private long checkValueEthernet_OAM(String input)
	{
		long returnVal = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		String naStr = "NA";
		if (naStr.equalsIgnoreCase(input))
		{
			return returnVal;
		}
		
		try {
			returnVal = Long.parseLong(input);
		} catch (Exception e) {
			EMLogger.logError("Error happen when check Value Ethernet OAM in SnapshotTransmissionPopulator class", e);
		}
		return returnVal;
	}

	/**
	 * Trims surrounding whitespace before parsing, so " 12 " gives 12. Null, empty or non-numeric
	 * input is logged as a warning and gives -1, which is indistinguishable from a parsed "-1".
	 */
	private int parseInteger(String value) {

		try {
			return Integer.parseInt(value.trim());
		}

		catch (Exception ex) {
			EMLogger.logWarning("Exception occured while parsing... returning -1", ex);
			return -1;
		}
	}
	
	/**
	 * The DSCP map is parsed before the controller lookup, so an EMException from parsing skips
	 * the update entirely. A null controller also leaves the data untouched.
	 */
	private void populateTrafficType_DSCP_PAoTDM(TrafficDSCPMappingType trafficDSCPMapping) {
		try
		{
			HashMap<String, DSCPClassBehaviorType> dscpClassMap = parseTrafficDSCPMappingType(trafficDSCPMapping);
			PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			if(paOverTransUIController != null)
			{
				PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
				PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
				paoTDMData.setDscpClassMappingMap(dscpClassMap);
			}
		}
		catch (Exception e) {
			EMLogger.logError("Error while populating Traffic Type DSCP: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same menu item as the TDM variant, but the result is cast to the container here.
	 * Only the inner controller is null-checked. A failed lookup, cast or mapping parse is logged,
	 * and the PSN data is left unchanged.
	 */
	private void populateTrafficType_DSCP_PAoPSN(TrafficDSCPMappingType trafficDSCPMapping) {
		try
		{
			HashMap<String, DSCPClassBehaviorType> dscpClassMap = parseTrafficDSCPMappingType(trafficDSCPMapping);
	        PacketAbisTransportContainer packetAbisContainer =  (PacketAbisTransportContainer) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
	        PacketAbisTransportUIController paTransUIController = packetAbisContainer.getPacketAbisUiController();
	        if(paTransUIController != null) {
				PacketAbisTransportModel paTransDataModel = paTransUIController.getPATransportDataModelForSnapshot();
				PacketAbisTransportData paTransData= paTransDataModel.getMyPacketAbisTransportData();
				paTransData.setDscpClassMappingMap(dscpClassMap);
	        }
		} 
		catch (Exception e) {
			EMLogger.logError("Error while populating TrafficType_DSCP_PAoPSN: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Always produces exactly six entries, keyed by the traffic plane strings: voice, data,
	 * control, management, site support and ToP. An EMException from the string converter aborts
	 * the whole map.
	 */
	private HashMap<String, DSCPClassBehaviorType> parseTrafficDSCPMappingType(
			TrafficDSCPMappingType trafficDSCPMapping) throws EMException {

		HashMap<String, DSCPClassBehaviorType> dscpClassMap = new HashMap<>();
		/**
		 * String to DSCPClassBehavior Converter
		 */
		String voiceUserPlane = trafficDSCPMapping.getVoiceUserPlaneMapping();
		DSCPClassBehaviorType dscpVoiceData = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(voiceUserPlane);
		dscpClassMap.put(TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(), dscpVoiceData);

		String dataUserPlane = trafficDSCPMapping.getDataUserPlaneMapping();
		DSCPClassBehaviorType dscpDataPlane = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(dataUserPlane);
		dscpClassMap.put(TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(), dscpDataPlane);

		String ctrplane = trafficDSCPMapping.getControlPlaneMapping();
		DSCPClassBehaviorType dscpCtrl = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(ctrplane);
		dscpClassMap.put(TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(), dscpCtrl);

		String managePlane = trafficDSCPMapping.getManagmentPlaneMapping();
		DSCPClassBehaviorType dscpManage = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(managePlane);
		dscpClassMap.put(TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(), dscpManage);

		String siteSupport = trafficDSCPMapping.getSiteSupportTrafficMapping();
		DSCPClassBehaviorType dscpSS = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(siteSupport);
		dscpClassMap.put(TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr(), dscpSS);

		String topPlane = "";
		topPlane = trafficDSCPMapping.getClockSyncMapping();
		// Fall back to the BFD mapping when no clock sync mapping is given
		if ((topPlane == null) || topPlane.isEmpty()) {
			topPlane = trafficDSCPMapping.getBFDTrafficMapping();
		}
		DSCPClassBehaviorType dscpTOP = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(topPlane);
		dscpClassMap.put(TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr(), dscpTOP);
		return dscpClassMap;
	}
	
	/**
	 * When no Ethernet OAM controller is registered, the service layer is silently not updated.
	 */
	private void populateServiceLayer(SCFDataModel scfDataModel) {
		EthernetOAMControllerEx5 ethernetOAMControllerEx5 = (EthernetOAMControllerEx5) myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM, myTransmissionMainUIController);
		if (ethernetOAMControllerEx5 != null) {
			ethernetOAMControllerEx5.updateServiceLayerForSnapShot(scfDataModel);
		}
	}

	/**
	 * When no Ethernet OAM controller is registered, the link layer is silently not updated.
	 */
	private void populateLinkLayer(TransmissionFetchDataModel data) {
		EthernetOAMControllerEx5 ethernetOAMControllerEx5 = (EthernetOAMControllerEx5) myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM, myTransmissionMainUIController);
		if (ethernetOAMControllerEx5 != null) {
			ethernetOAMControllerEx5.updateLinkLayerForSnapShot(data);
		}
	}

	/**
	 * Each LineInterfaceType becomes one PlatformInterfaceSettingsItem at the same index, with
	 * only the interface ID and in-use state set. Any exception, including a failed controller
	 * cast, is logged and not rethrown.
	 */
	public void populateLineInterface(LineInterfacePropertiesType lineInterfaceProperties) {

		try {

			List<LineInterfaceType> allLineInterfaces = lineInterfaceProperties.getLineInterface();

			PlatformInterfaceSettingsItem[] tmp = new PlatformInterfaceSettingsItem[allLineInterfaces.size()];

			for (int i = 0; i < allLineInterfaces.size(); i++) {

				tmp[i] = new PlatformInterfaceSettingsItem();
				tmp[i].setInterfaceID(InterfaceIDType.getTsc(allLineInterfaces.get(i).getInterfaceID()));
				tmp[i].setInterfaceInUse(InterfaceUsageType.getTsc(allLineInterfaces.get(i).getInUse()));

			}

			// The controller is looked up on myTransmissionMainUIController directly rather than
			// through myBuilder. A null myTransmissionMainUIController ends in the catch below.
			LineInterfaceUIController lineInterfaceCntrRef = (LineInterfaceUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
			if (lineInterfaceCntrRef != null) {
				lineInterfaceCntrRef.updateLIFModel(tmp);
				// The LIF model is already updated at this point. If this cast fails, the time
				// slots are not set but the interface settings remain applied.
				ArrayList<TimeSlotType> arrTimeSlot = (ArrayList<TimeSlotType>) lineInterfaceProperties.getTimeSlot();
				lineInterfaceCntrRef.setTimeSlotType(arrTimeSlot);
			}

		}

		catch (Exception ex) {
			EMLogger.logError("[Snapshot] Error while populating Line Interface Properties type: " + ex.getMessage(), ex);

		}

	}

}
