package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNSIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * 
 * Abstract class to provide the data structure in which the PAoPSN performance
 * monitoring data fetched from the TransmissionMain model will be stored and
 * can be used. Using this data, the corresponding reports can be generated.
 * 
 */
public abstract class PacketAbisPerformanceMonitoringDatalevelController extends ObjectDataSubLevelController implements
		SubLevelControllerInterface, GenericNotificationInterface {
	/***************************************************************************
	 * PRIVATE MEMBER VARIABLES
	 **************************************************************************/
	/***************************************************************************
	 * Variable to hold reference of transmission main controller
	 **************************************************************************/
	private PAoPSNPerformanceMonitoringInterface myTransmissionMain = null;

	/***************************************************************************
	 * Variable to store PAoPSN performance monitoring data fetched from
	 * transmissionmain adapter layer.
	 **************************************************************************/
	private static PAoPSNSIRPerformanceMonitoringModel myPAoPSNPerfMonitoringDatas = null;
	/***************************************************************************
	 * Variable to store unsuccessful operation map fetched from transmissionmain
	 * adapter layer.
	 **************************************************************************/
	private static HashMap myPAoPSNPerformanceFetchFailMap = null;

	/***************************************************************************
	 * Variable to store the instance of the builder.
	 **************************************************************************/
	private static PacketAbisPerformanceMonitoringDatalevelControllerBulder myBuilder = null;

	/***************************************************************************
	 * Variable to check the notification has been received
	 **************************************************************************/
	private boolean hasbeenNotified = false;

	/***************************************************************************
	 * PROTECTED MEMBER VARIABLES
	 **************************************************************************/

	protected static PIUType thePIUType = null;
	/**
	 * Set as a side effect of getPIUTypeFromObjectData: 16 for TYPE_FLEXBUS, 0 for TYPE_UNKNOWN
	 * and 8 for any other PIU type. It is reset to 0 on dispose.
	 */
	protected static int theIFMaxNumber = 0;

	/***************************************************************************
	 * Variable to store the report type selected by the user to generate.
	 **************************************************************************/

	private PAoPSNReportType myPaoPSNReportType;

	/***************************************************************************
	 * Time value treated as an invalid date.
	 **************************************************************************/
	private static long INVALID_DATE = -25200000L;

	/***************************************************************************
	 * CONSTRUCTORS
	 **************************************************************************/
	/**
	 * Constructor to initialise the builder.
	 */
	public PacketAbisPerformanceMonitoringDatalevelController() {
		EMLogger.logMethodEntry();
		// myBuilder is static, so constructing any instance replaces the builder that all
		// instances use. The builder is an inner class, so it stays bound to the instance that
		// created it.
		myBuilder = new PacketAbisPerformanceMonitoringDatalevelControllerBulder();
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor to update the builder instance.
	 * 
	 * @param inBuilder
	 */
	public PacketAbisPerformanceMonitoringDatalevelController(PacketAbisPerformanceMonitoringDatalevelControllerBulder inBuilder) {
		// Like the default constructor, this overwrites the builder shared by every instance.
		myBuilder = inBuilder;
	}

	/***************************************************************************
	 * PROTECTED METHODS
	 **************************************************************************/
	/**
	 * Returns the instance of the builder.
	 * 
	 * @return PacketAbisPerformanceMonitoringDatalevelControllerBulder
	 * 
	 */
	protected PacketAbisPerformanceMonitoringDatalevelControllerBulder getBuilderInstance() {
		return myBuilder;
	}

	/**
	 * Fetches the report header.
	 */
	@Override
	public abstract void fetchHeader();

	/**
	 * Appends the formatted data to the header.
	 * 
	 * @param hTMLTile
	 */
	@Override
	public abstract String appendFormattedDataToHeader(String hTMLTile);

	/**
	 * Returns the formatted report data.
	 */
	@Override
	public abstract String fetchFormattedData();

	/**
	 * Fetches the PAoPSN performance monitoring data if it has not been
	 * loaded yet.
	 * 
	 */

	@Override
	protected void getData() throws InterruptedException {
		// The data is a static field, so it is fetched once and shared by every instance of every
		// subclass. Later calls reuse it until resetPerformanceMonitoringData or dispose sets it
		// back to null.
		if (null == myPAoPSNPerfMonitoringDatas) {
			fetchPAoPSNPerformanceMonitoring();
		}
	}

	/**
	 * This method resets the stored performance monitoring data.
	 * 
	 */

	protected void resetPerformanceMonitoringData() {
		// Set performance monitoring data to null
		myPAoPSNPerfMonitoringDatas = null;
	}

	/**
	 * This method will fetch the performance monitoring datas for the given
	 * PIU from transmission main controller.
	 * 
	 */

	private synchronized void fetchPAoPSNPerformanceMonitoring() throws InterruptedException {
		EMLogger.logMethodEntry();

		try {
			if (null == myBuilder) {
				myBuilder = new PacketAbisPerformanceMonitoringDatalevelControllerBulder();
			}
			ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
			// The controller registered under the transmission main id must implement
			// PAoPSNPerformanceMonitoringInterface for this cast to succeed.
			myTransmissionMain = (PAoPSNPerformanceMonitoringInterface) contRef;
			hasbeenNotified = false;
			myTransmissionMain.fetchSIRDatas(this, EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR,
					thePIUType);

		} catch (EMException e1) {
			// The EMException can come from the controller lookup or from fetchSIRDatas. In either
			// case the data stays null, so the next getData call tries the fetch again.
			EMLogger.logError("BaseStationModelController reference not found in ControllerRepository", e1);
			EMLogger.logMethodExit();
			return;
		}
		// The flag covers a notification that arrives before this thread waits. The monitor is
		// reentrant, so fetchSIRDatas can call notify on this same thread while this lock is held;
		// the flag is then already true. Without this check, wait() would block with no later
		// notifyAll to end it.
		if (!(hasbeenNotified)) {
			try {
				// wait() releases this instance's monitor, so notify from another thread can take
				// the lock, set the data and wake this thread. Both methods must stay synchronized
				// on the same object. fetchSIRDatas is given "this" as the listener, so the
				// callback locks this instance.
				wait();
			} catch (InterruptedException e) {
				EMLogger.logError(e.getMessage(), e);
				// The interrupt is rethrown so getData and its callers stop rather than carry on
				// with no data.
				throw e;
			}
		}
		EMLogger.logInfo("fetch PAoPSN Performance Monitoring to Transmission");
		EMLogger.logMethodExit();
	}

	/**
	 * Override to the method in the interface to handle the notifications.
	 * 
	 * @param notificationType
	 *            EMControllerNotificationsConstants
	 */
	@Override
	public synchronized void notify(EMControllerNotificationsConstants notificationType) {

		EMLogger.logMethodEntry();

		// Only the SIR performance monitoring notification is handled; any other type is ignored
		// and wakes no one.
		if (EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR == notificationType) {

			// The flag is set before notifyAll so that a fetch which has not yet reached wait()
			// skips it.
			hasbeenNotified = true;
			// myTransmissionMain is assigned in fetchPAoPSNPerformanceMonitoring before
			// fetchSIRDatas is called. That makes this notification meaningful only after a fetch
			// on this same instance.
			myPAoPSNPerfMonitoringDatas = myTransmissionMain.getPAoPSNPerfMonitoringDatas();
			// The fail map is replaced on every notification. getData checks only the data field,
			// so the fail map is refreshed only when the data is fetched again.
			myPAoPSNPerformanceFetchFailMap = myPAoPSNPerfMonitoringDatas.getSIRReportFetchFailed();
			notifyAll();
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Disposes this instance and assigns all references to null.
	 * 
	 */
	@Override
	public void dispose() {
		// Every field cleared here except hasbeenNotified is static. Disposing one instance
		// therefore clears the data, builder, PIU type and interface count for all instances. When
		// the data was never loaded, none of them is touched.
		if (null != myPAoPSNPerfMonitoringDatas) {
			myPAoPSNPerfMonitoringDatas = null;
			myBuilder = null;
			myTransmissionMain = null;
			hasbeenNotified = false;
			thePIUType = null;
			theIFMaxNumber = 0;
		}
		// The superclass is disposed whether or not any performance data was loaded.
		super.dispose();
	}

	/**
	 * Method to retrieve the TRS object from the BTSData
	 * 
	 * 
	 * @return BTSObject the TRS object
	 * 
	 */
	private BTSObject getTRSObjectFromObjectData() {
		EMLogger.logMethodEntry();
		BTSObject obj = null;
		// getObjects must return a non-null array with non-null entries. The first TRS object
		// found is used and any later ones are ignored; the result is null when there is none.
		BTSObject[] btsObjects = getObjects();
		int size = btsObjects.length;
		for (int counter = 0; counter < size; counter++) {
			if (btsObjects[counter].getUnitType() == UnitTypeTSC.TRS) {
				obj = btsObjects[counter];
				break;
			}
		}
		EMLogger.logMethodExit();
		return obj;
	}

	/**
	 * Method to get PIU type from the TRS object
	 * 
	 * @return PIUType PIU type
	 */
	protected PIUType getPIUTypeFromObjectData() {

		// Fetch TRSObject from bts data
		BTSObject btsObj = getTRSObjectFromObjectData();

		// When no TRS object exists, 0 is passed to the mapping.
		int trsType = 0;

		if (null != btsObj) {
			// This cast relies on every object whose unit type is TRS being a TRS instance.
			trsType = ((TRS) btsObj).getTrsType();
		}

		PIUType piuType = Mapping.trsPIUType(trsType);

		// This also updates the static interface count that all instances read, so the last PIU
		// lookup decides it for everyone.
		if (piuType == PIUType.TYPE_FLEXBUS) {
			theIFMaxNumber = 16;
		} else if (piuType == PIUType.TYPE_UNKNOWN) {
			theIFMaxNumber = 0;
		} else {
			theIFMaxNumber = 8;
		}

		return piuType;
	}

	/**
	 * Fetch Interface ID type of particular index
	 * 
	 * @return interface Id, or null if it cannot be resolved
	 */
	protected InterfaceIDType getInterfaceIDType(int ifNum) {

		EMLogger.logMethodEntry();
		InterfaceIDType ifID = null;
		try {
			// The index is passed as its decimal text, e.g. 3 becomes "3". A lookup failure is
			// logged and null is returned instead of throwing.
			ifID = InterfaceIDType.getTsc(ifNum + "");
		} catch (EMException exception) {
			EMLogger.logError(exception.getMessage(), exception);
		}

		EMLogger.logMethodExit();
		return ifID;
	}

	/**
	 * Method to fetch 15min history datas for G826.
	 * 
	 * @return HashMap<InterfaceIDType, ArrayList<PWEG826Data>>
	 */
	protected HashMap<InterfaceIDType, ArrayList<PWEG826Data>> get15MinHistoryForG826() {
		// Every accessor below reads the shared data, so getData must have completed with data
		// loaded before any of them is called.
		EMLogger.logMethodEntry();
		HashMap<InterfaceIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPAoPSNPerfMonitoringDatas
				.getG826PerformanceReport();
		// Returns null, not an empty map, when no G826 report exists. Each value in the report
		// must be non-null because it is dereferenced without a check. A key keeps its entry even
		// when its history list is null.
		if (null != pWEIDTypeToG826PerfDataMap) {
			Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> pWEIDTypeToG826DataMap = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
				InterfaceIDType key = (InterfaceIDType) pWEIDTypeToG826PerfDataMapItr.next();
				G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
				// fetching g826 data list from g826perf data
				ArrayList<PWEG826Data> pWEG826DataList = g826PerfData.get15MinG826History();
				pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
			}
			EMLogger.logMethodExit();
			return pWEIDTypeToG826DataMap;
		}
		return null;
	}

	/**
	 * Method to fetch 15min history datas for SLA.
	 * 
	 * @return ArrayList<PWESLAData>
	 */
	protected ArrayList<PWESLAData> get15MinHistoryForSLA() {
		EMLogger.logMethodEntry();
		// Never returns null: missing perf data or a missing history gives a new empty list.
		SLAPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getSLAPerfData();
		if ((null != sLAPerfData)&&(null != sLAPerfData.get15MinSLAHistory())) {
			ArrayList<PWESLAData> pWESLADataList = sLAPerfData.get15MinSLAHistory();
			EMLogger.logMethodExit();
			return pWESLADataList;
		}
		return new ArrayList<PWESLAData>();
	}
	
	/**
	 * Method to fetch 15min history datas for SCTP.
	 * 
	 * @return ArrayList<SCTPHistoryData>
	 */
	protected ArrayList<SCTPHistoryData> get15MinHistoryForSCTP() {
		EMLogger.logMethodEntry();
		SCTPPerfData sctpPerfData = myPAoPSNPerfMonitoringDatas.getSCTPPerfData();
		if ((null != sctpPerfData)&&(null != sctpPerfData.get15MinSCTPHistory())) {
			ArrayList<SCTPHistoryData> paopsnSCTPDataList = sctpPerfData.get15MinSCTPHistory();
			EMLogger.logMethodExit();
			return paopsnSCTPDataList;
		}
		return new ArrayList<SCTPHistoryData>();
	}
	
	/**
	 * Method to fetch 15min history datas for UserPlane.
	 * 
	 * @return ArrayList<UserPlaneHistoryData>
	 */
	protected ArrayList<UserPlaneHistoryData> get15MinHistoryForUserPlane() {
		EMLogger.logMethodEntry();
		UserPlanePerfData userPlanePerfData = myPAoPSNPerfMonitoringDatas.getUserPlanePerfData();
		if ((null != userPlanePerfData)&&((null != userPlanePerfData.getMy15MinUserPlaneHistory()))) {
			ArrayList<UserPlaneHistoryData> paopsnUserPlaneDataList = userPlanePerfData.getMy15MinUserPlaneHistory();
			EMLogger.logMethodExit();
			return paopsnUserPlaneDataList;
		}
		return new ArrayList<UserPlaneHistoryData>();
	}
	
	/**
	 * Method to fetch 15min history datas for Traffic.
	 * 
	 * @return ArrayList<PAoPSNTrafficHistoryData>
	 */
	protected ArrayList<PAoPSNTrafficHistoryData> get15MinHistoryForTraffic() {
		EMLogger.logMethodEntry();
		PAoPSNTrafficPerfData trafficPerfData = myPAoPSNPerfMonitoringDatas.getTrafficPerfData();
		if ((null != trafficPerfData)&&(null != trafficPerfData.getMy15MinTrafficHistory())) {
			ArrayList<PAoPSNTrafficHistoryData> paopsnTrafficDataList = trafficPerfData.getMy15MinTrafficHistory();
			EMLogger.logMethodExit();
			return paopsnTrafficDataList;
		}
		return new ArrayList<PAoPSNTrafficHistoryData>();
	}
	
	/**
	 * Method to fetch 15min history datas for Utilization.
	 * 
	 * @return ArrayList<PAoPSNUtilizationHistoryData>
	 */
	protected ArrayList<PAoPSNUtilizationHistoryData> get15MinHistoryForUtilization() {
		EMLogger.logMethodEntry();
		PAoPSNUtilizationPerfData utilizationPerfData = myPAoPSNPerfMonitoringDatas.getUtilizationPerfData();
		if ((null != utilizationPerfData)&&(null != utilizationPerfData.getMy15MinUtilizationHistory())) {
			ArrayList<PAoPSNUtilizationHistoryData> paopsnUtilizationDataList = utilizationPerfData.getMy15MinUtilizationHistory();
			EMLogger.logMethodExit();
			return paopsnUtilizationDataList;
		}
		return new ArrayList<PAoPSNUtilizationHistoryData>();
	}

	/**
	 * Method to fetch 15min history datas for E2E.
	 * 
	 * @return ArrayList<PAoPSNE2EHistoryData>
	 */
	protected ArrayList<PAoPSNE2EHistoryData> get15MinHistoryForDMC() {
		EMLogger.logMethodEntry();
		PAoPSNE2EPerfData e2ePerfData = myPAoPSNPerfMonitoringDatas.getE2EPerfData();
		// A single all-zero 15 min record makes the caller get an empty list, the same as when
		// there is no E2E data at all.
		if ((null != e2ePerfData)&&(null != e2ePerfData.get15MinE2EHistory() && isValidE2E15MinHistoryData(e2ePerfData))) {
			ArrayList<PAoPSNE2EHistoryData> e2eDataList = e2ePerfData.get15MinE2EHistory();
			EMLogger.logMethodExit();
			return e2eDataList;
		}
		return new ArrayList<PAoPSNE2EHistoryData>();
	}

	/**
	 * A history holding a single all-zero record is treated as invalid.
	 */
	private boolean isValidE2E15MinHistoryData(PAoPSNE2EPerfData e2ePerfData) {
		// Only a history of exactly one record is inspected. An empty history counts as valid, and
		// two or more records count as valid even if all are zero.
		if (e2ePerfData.get15MinE2EHistory().size() == 1) {
			PAoPSNE2EHistoryData data = (PAoPSNE2EHistoryData) e2ePerfData.get15MinE2EHistory().get(0);
			if ((data.getMyMaxRTAvgInSW1() == 0) && (data.getMyMaxRTAvgInSW5() == 0)
					&& (data.getMyMaxRTripDelayMsmts() == 0) && (data.getMyMaxRTVariationInInterval() == 0)
					&& (data.getMyMinRTripDelayMsmts() == 0) && (data.getMyNoOfSuccMsrdRTVariations() == 0)
					&& (data.getMySuccessRTripDelayMsmts() == 0) && (data.getMySumOfRTripDelayMsmts() == 0)
					&& (data.getMyMaxRTripDelayMsmts() == 0) && (data.getMyMinRTVariationInInterval() == 0)
					&& (data.getMySumOfProcessingDelays() == 0) && (data.getMySumOfRTVariations() == 0)
					&& (data.getMyFailedMsmts() == 0)) {
				return false;
			} else
				return true;
		} else
			return true;
	}

	/**
	 * A history holding a single all-zero record is treated as invalid.
	 */
	private boolean isValidE2E24hHistoryData(PAoPSNE2EPerfData e2ePerfData) {
		if (e2ePerfData.get24HrsE2EHistory().size() == 1) {
			PAoPSNE2EHistoryData data = (PAoPSNE2EHistoryData) e2ePerfData.get24HrsE2EHistory().get(0);
			if ((data.getMyMaxRTAvgInSW1() == 0) && (data.getMyMaxRTAvgInSW5() == 0)
					&& (data.getMyMaxRTripDelayMsmts() == 0) && (data.getMyMaxRTVariationInInterval() == 0)
					&& (data.getMyMinRTripDelayMsmts() == 0) && (data.getMyNoOfSuccMsrdRTVariations() == 0)
					&& (data.getMySuccessRTripDelayMsmts() == 0) && (data.getMySumOfRTripDelayMsmts() == 0)
					&& (data.getMyMaxRTripDelayMsmts() == 0) && (data.getMyMinRTVariationInInterval() == 0)
					&& (data.getMySumOfProcessingDelays() == 0) && (data.getMySumOfRTVariations() == 0)
					&& (data.getMyFailedMsmts() == 0)) {
				return false;
			} else
				return true;
		} else
			return true;
	}
	/**
	 * Method to fetch 15min history datas for Ethernet.
	 * 
	 * @return HashMap<PortIDType, ArrayList<PWEEthernetData>>
	 */
	protected HashMap<PortIDType, ArrayList<PWEEthernetData>> get15MinHistoryForEthernet() {
		EMLogger.logMethodEntry();
		HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPAoPSNPerfMonitoringDatas
				.getEthernetPerformanceReport();
		// Returns null when no Ethernet report exists. Every value in the report must be non-null.
		if (null != portIDToEthernetPerfDataMap) {
			Iterator<PortIDType> portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet().iterator();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> portIDToEthernetDataMap = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			while (portIDToEthernetPerfDataMapItr.hasNext()) {
				PortIDType key = portIDToEthernetPerfDataMapItr.next();
				EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
				// fetching ethernet data list from ethernetHistory
				ArrayList<PWEEthernetData> ethernetDataList = ethernetPerfData.get15MinEthernetHistory();
				portIDToEthernetDataMap.put(key, ethernetDataList);
			}
			EMLogger.logMethodExit();
			return portIDToEthernetDataMap;
		}
		return null;
	}

	/**
	 * Method to fetch 15min history datas for local switching.
	 * 
	 * @return HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>>
	 */
	protected HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> get15MinHistoryForLocalSwitching() {
		EMLogger.logMethodEntry();
		HashMap<IPAddress, LocalSwitchingPerfData> peerIPToLSDataMap = myPAoPSNPerfMonitoringDatas
				.getLocalSwitchingPerformanceReport();
		// Returns null when no local switching report exists. Every value, keyed by peer IP
		// address, must be non-null.
		if (null != peerIPToLSDataMap) {
			Iterator<IPAddress> peerIPToLSDataMapItr = peerIPToLSDataMap.keySet().iterator();
			HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> peerIPAddressToLSEDataMap = new HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>>();
			while (peerIPToLSDataMapItr.hasNext()) {
				IPAddress ipAddress = peerIPToLSDataMapItr.next();
				LocalSwitchingPerfData localSwitchingperfData = peerIPToLSDataMap.get(ipAddress);
				// fetching local Switching data list from localSwitchingHistory
				ArrayList<LocalSwitchingHistoryData> localSwitchingDataList = localSwitchingperfData
						.getMy15MinLocalSwitchingHistory();
				peerIPAddressToLSEDataMap.put(ipAddress, localSwitchingDataList);
			}
			EMLogger.logMethodExit();
			return peerIPAddressToLSEDataMap;
		}
		return null;
	}

	/**
	 * Method to fetch 24hrs history datas for G826.
	 * 
	 * @return HashMap<InterfaceIDType, ArrayList<PWEG826Data>>
	 */
	protected HashMap<InterfaceIDType, ArrayList<PWEG826Data>> get24HrsHistoryForG826() {
		EMLogger.logMethodEntry();
		HashMap<InterfaceIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPAoPSNPerfMonitoringDatas
				.getG826PerformanceReport();
		// Same shape as the 15 min G826 map but filled from the 24 h history.
		if (null != pWEIDTypeToG826PerfDataMap) {
			Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> pWEIDTypeToG826DataMap = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
				InterfaceIDType key = (InterfaceIDType) pWEIDTypeToG826PerfDataMapItr.next();
				G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
				// fetching g826 data list from g826perf data
				ArrayList<PWEG826Data> pWEG826DataList = g826PerfData.get24HrsG826History();
				pWEIDTypeToG826DataMap.put(key, pWEG826DataList);
			}
			EMLogger.logMethodExit();
			return pWEIDTypeToG826DataMap;
		}
		return null;
	}

	/**
	 * Method to fetch 24hrs history datas for SLA.
	 * 
	 * @return ArrayList<PWESLAData>
	 */
	protected ArrayList<PWESLAData> get24HrsHistoryForSLA() {
		EMLogger.logMethodEntry();
		SLAPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getSLAPerfData();
		if ((null != sLAPerfData)&&(null != sLAPerfData.get24HrsSLAHistory())) {
			ArrayList<PWESLAData> pWESLADataList = sLAPerfData.get24HrsSLAHistory();
			EMLogger.logMethodExit();
			return pWESLADataList;
		}
		return new ArrayList<PWESLAData>();
	}
	
	/**
	 * Method to fetch 24hrs history datas for SCTP.
	 * 
	 * @return ArrayList<SCTPHistoryData>
	 */
	protected ArrayList<SCTPHistoryData> get24HrsHistoryForSCTP() {
		EMLogger.logMethodEntry();
		SCTPPerfData sctpPerfData = myPAoPSNPerfMonitoringDatas.getSCTPPerfData();
		if ((null != sctpPerfData)&&(null != sctpPerfData.get24HrsSCTPHistory())) {
			ArrayList<SCTPHistoryData> paopsnSCTPDataList = sctpPerfData.get24HrsSCTPHistory();
			EMLogger.logMethodExit();
			return paopsnSCTPDataList;
		}
		return new ArrayList<SCTPHistoryData>();
	}
	
	/**
	 * Method to fetch 24hrs history datas for DMC.
	 * 
	 * @return ArrayList<PAoPSNE2EHistoryData>
	 */
	protected ArrayList<PAoPSNE2EHistoryData> get24HrsHistoryForDMC() {
		EMLogger.logMethodEntry();
		PAoPSNE2EPerfData e2ePerfData = myPAoPSNPerfMonitoringDatas.getE2EPerfData();
		// A single all-zero 24 h record gives an empty list, the same as missing E2E data.
		if ((null != e2ePerfData)&&(null != e2ePerfData.get24HrsE2EHistory() && isValidE2E24hHistoryData(e2ePerfData))) {
			ArrayList<PAoPSNE2EHistoryData> paopsnDMCDataList = e2ePerfData.get24HrsE2EHistory();
			EMLogger.logMethodExit();
			return paopsnDMCDataList;
		}
		return new ArrayList<PAoPSNE2EHistoryData>();
	}	
		
	/**
	 * Method to fetch 24hrs history datas for UserPlane.
	 * 
	 * @return ArrayList<UserPlaneHistoryData>
	 */
	protected ArrayList<UserPlaneHistoryData> get24HrsHistoryForUserPlane() {
		EMLogger.logMethodEntry();
		UserPlanePerfData userPlanePerfData = myPAoPSNPerfMonitoringDatas.getUserPlanePerfData();
		if ((null != userPlanePerfData)&&(null != userPlanePerfData.getMy24HrsUserPlaneHistory())) {
			ArrayList<UserPlaneHistoryData> paopsnUserPlaneDataList = userPlanePerfData.getMy24HrsUserPlaneHistory();
			EMLogger.logMethodExit();
			return paopsnUserPlaneDataList;
		}
		return new ArrayList<UserPlaneHistoryData>();
	}
	
	/**
	 * Method to fetch 24hrs history datas for Utilization.
	 * 
	 * @return ArrayList<PAoPSNUtilizationHistoryData>
	 */
	protected ArrayList<PAoPSNUtilizationHistoryData> get24HrsHistoryForUtilization() {
		EMLogger.logMethodEntry();
		PAoPSNUtilizationPerfData utilizationPerfData = myPAoPSNPerfMonitoringDatas.getUtilizationPerfData();
		if ((null != utilizationPerfData)&&(null != utilizationPerfData.getMy24HrsUtilizationHistory())) {
			ArrayList<PAoPSNUtilizationHistoryData> paopsnUtilizationDataList = utilizationPerfData.getMy24HrsUtilizationHistory();
			EMLogger.logMethodExit();
			return paopsnUtilizationDataList;
		}
		return new ArrayList<PAoPSNUtilizationHistoryData>();
	}

	/**
	 * Method to fetch 24hrs history datas for local switching.
	 *
	 * @return HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>>
	 */
	protected HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> get24HrsHistoryForLocalSwitching() {
		EMLogger.logMethodEntry();
		HashMap<IPAddress, LocalSwitchingPerfData> peerIPToLSDataMap = myPAoPSNPerfMonitoringDatas
				.getLocalSwitchingPerformanceReport();
		// Unlike the other map builders, this one also logs method exit on the null path.
		if (null != peerIPToLSDataMap) {
			Iterator<IPAddress> peerIPToLSDataMapItr = peerIPToLSDataMap.keySet().iterator();
			HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>> peerIPAddressToLSEDataMap = new HashMap<IPAddress, ArrayList<LocalSwitchingHistoryData>>();
			while (peerIPToLSDataMapItr.hasNext()) {
				IPAddress ipAddress = peerIPToLSDataMapItr.next();
				LocalSwitchingPerfData localSwitchingperfData = peerIPToLSDataMap.get(ipAddress);
				// fetching local Switching data list from localSwitchingHistory
				ArrayList<LocalSwitchingHistoryData> localSwitchingDataList = localSwitchingperfData
						.getMy24HrsLocalSwitchingHistory();
				peerIPAddressToLSEDataMap.put(ipAddress, localSwitchingDataList);
			}
			EMLogger.logMethodExit();
			return peerIPAddressToLSEDataMap;
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Method to fetch 24hrs history datas for traffic.
	 * 
	 * @return ArrayList<PAoPSNTrafficHistoryData>
	 */
	protected ArrayList<PAoPSNTrafficHistoryData> get24HrsHistoryForTraffic() {
		EMLogger.logMethodEntry();
		PAoPSNTrafficPerfData trafficPerfData = myPAoPSNPerfMonitoringDatas.getTrafficPerfData();
		if ((null != trafficPerfData)&&(null != trafficPerfData.getMy24HrsTrafficHistory())) {
			ArrayList<PAoPSNTrafficHistoryData> paopsnTrafficDataList = trafficPerfData.getMy24HrsTrafficHistory();
			EMLogger.logMethodExit();
			return paopsnTrafficDataList;
		}
		return new ArrayList<PAoPSNTrafficHistoryData>();
	}


	/**
	 * Method to fetch 24hrs history datas for Ethernet.
	 * 
	 * @return HashMap<PortIDType, ArrayList<PWEEthernetData>>
	 */
	protected HashMap<PortIDType, ArrayList<PWEEthernetData>> get24HrsHistoryForEthernet() {
		EMLogger.logMethodEntry();
		HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPAoPSNPerfMonitoringDatas
				.getEthernetPerformanceReport();
		if (null != portIDToEthernetPerfDataMap) {
			Iterator portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet().iterator();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> portIDTypeToEthernetDataMap = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			while (portIDToEthernetPerfDataMapItr.hasNext()) {
				PortIDType key = (PortIDType) portIDToEthernetPerfDataMapItr.next();
				EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
				// fetching ethernet data list from ethernetHistory
				ArrayList<PWEEthernetData> ethernetDataList = ethernetPerfData.get24HrsEthernetHistory();
				portIDTypeToEthernetDataMap.put(key, ethernetDataList);
			}
			EMLogger.logMethodExit();
			return portIDTypeToEthernetDataMap;
		}
		return null;
	}

	/**
	 * Method to fetch Performance Monitoring Counter for G826.
	 * 
	 * @return HashMap<InterfaceIDType, PWEG826Counters>
	 */
	protected HashMap<InterfaceIDType, PWEG826Counters> getPerformanceMonitoringCounterForG826() {
		EMLogger.logMethodEntry();
		HashMap<InterfaceIDType, G826PerfData> pWEIDTypeToG826PerfDataMap = myPAoPSNPerfMonitoringDatas
				.getG826PerformanceReport();
		// Each interface maps to its infinite counter object, which may be null; a null report
		// gives null.
		if (null != pWEIDTypeToG826PerfDataMap) {
			Iterator pWEIDTypeToG826PerfDataMapItr = pWEIDTypeToG826PerfDataMap.keySet().iterator();
			HashMap<InterfaceIDType, PWEG826Counters> pWEIDTypeToPWEG826CountersMap = new HashMap<InterfaceIDType, PWEG826Counters>();
			while (pWEIDTypeToG826PerfDataMapItr.hasNext()) {
				InterfaceIDType key = (InterfaceIDType) pWEIDTypeToG826PerfDataMapItr.next();
				G826PerfData g826PerfData = pWEIDTypeToG826PerfDataMap.get(key);
				// fetching g826 counters from g826perf data
				PWEG826Counters pWEG826Counters = g826PerfData.getInfinitecounter();
				pWEIDTypeToPWEG826CountersMap.put(key, pWEG826Counters);
			}
			EMLogger.logMethodExit();
			return pWEIDTypeToPWEG826CountersMap;
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Method to fetch Performance Monitoring Counter for SLA.
	 * 
	 * @return PWESLACounters
	 */
	protected PWESLACounters getPerformanceMonitoringCounterForSLA() {
		EMLogger.logMethodEntry();
		SLAPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getSLAPerfData();
		// Never returns null: missing data gives a freshly constructed, default counters object.
		if ((null != sLAPerfData) && (null != sLAPerfData.getInfinitecounter())) {
			PWESLACounters pWESLACounters = sLAPerfData.getInfinitecounter();
			EMLogger.logMethodExit();
			return pWESLACounters;
		}
		return new PWESLACounters();
	}

	/**
	 * Method to fetch Performance Monitoring Counter for SCTP.
	 * 
	 * @return SCTPCounters
	 */
	protected SCTPCounters getPerformanceMonitoringCounterForSCTP() {
		EMLogger.logMethodEntry();
		SCTPPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getSCTPPerfData();
		if ((null != sLAPerfData) && (null != sLAPerfData.getInfinitecounter())) {
			SCTPCounters paopsnSLACounters = sLAPerfData.getInfinitecounter();
			EMLogger.logMethodExit();
			return paopsnSLACounters;
		}
		return new SCTPCounters();
	}
	
	/**
	 * Method to fetch Performance Monitoring Counter for ToP.
	 * 
	 * @return ToPCounters
	 */
	protected ToPCounters getPerformanceMonitoringCounterForTOP() {
		EMLogger.logMethodEntry();
		ToPPerfData topPerfData = myPAoPSNPerfMonitoringDatas.getToPPerfData();
		if ((null != topPerfData) && (null != topPerfData.getInfinitecounter())) {
			ToPCounters paopsnTOPCounters = topPerfData.getInfinitecounter();
			EMLogger.logMethodExit();
			return paopsnTOPCounters;
		}
		return new ToPCounters();
	}
	
	
	
	/**
	 * Method to fetch Performance Monitoring Counter for DMC.
	 * 
	 * @return PAoPSNE2ECounters
	 */
	protected PAoPSNE2ECounters getPerformanceMonitoringCounterForDMC() {
		EMLogger.logMethodEntry();
		PAoPSNE2EPerfData paopsne2ePerfData = myPAoPSNPerfMonitoringDatas.getE2EPerfData();
		// Never returns null: missing E2E data gives a new default counters object.
		if ((null != paopsne2ePerfData) && (null != paopsne2ePerfData.getInfinitecounter())) {
			PAoPSNE2ECounters paopsnDMCCounters = paopsne2ePerfData.getInfinitecounter();
			EMLogger.logMethodExit();
			return paopsnDMCCounters;
		}
		return new PAoPSNE2ECounters();
	}
	
	/**
	 * Method to fetch Performance Monitoring Counter for User Plane.
	 * 
	 * @return UserPlaneCounters
	 */
	protected UserPlaneCounters getPerformanceMonitoringCounterForUserPlane() {
		EMLogger.logMethodEntry();
		UserPlanePerfData utilizationPerfData = myPAoPSNPerfMonitoringDatas.getUserPlanePerfData();
		if ((null != utilizationPerfData) && (null != utilizationPerfData.getMyInfiniteCounters())) {
			UserPlaneCounters paopsnUtilizationCounters = utilizationPerfData.getMyInfiniteCounters();
			EMLogger.logMethodExit();
			return paopsnUtilizationCounters;
		}
		return new UserPlaneCounters();
	}
		
	
	
	/**
	 * Method to fetch Performance Monitoring Counter for Utilization.
	 * 
	 * @return PAoPSNUtilizationCounters
	 */
	protected PAoPSNUtilizationCounters getPerformanceMonitoringCounterForUtilization() {
		EMLogger.logMethodEntry();
		PAoPSNUtilizationPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getUtilizationPerfData();
		if ((null != sLAPerfData) && (null != sLAPerfData.getMyInfiniteCounters())) {
			PAoPSNUtilizationCounters paopsnSLACounters = sLAPerfData.getMyInfiniteCounters();
			EMLogger.logMethodExit();
			return paopsnSLACounters;
		}
		return new PAoPSNUtilizationCounters();
	}
	/**
	 * Method to fetch Performance monitoring counter for local switching.
	 * 
	 * @return HashMap<IPAddress, LocalSwitchingCounters>
	 */
	protected HashMap<IPAddress, LocalSwitchingCounters> getPerformanceMonitoringCounterForLocalSwitching() {
		EMLogger.logMethodEntry();
		HashMap<IPAddress, LocalSwitchingPerfData> peerIPToLSCountersDataMap = myPAoPSNPerfMonitoringDatas
				.getLocalSwitchingPerformanceReport();
		// Each peer IP maps to its infinite counters, which may be null; a null report gives null.
		if (null != peerIPToLSCountersDataMap) {
			Iterator<IPAddress> peerIPToLSCountersDataMapItr = peerIPToLSCountersDataMap.keySet().iterator();
			HashMap<IPAddress, LocalSwitchingCounters> peerIPAddressToLSCountersDataMap = new HashMap<IPAddress, LocalSwitchingCounters>();
			while (peerIPToLSCountersDataMapItr.hasNext()) {
				IPAddress ipAddress = peerIPToLSCountersDataMapItr.next();
				LocalSwitchingPerfData localSwitchingerfData = peerIPToLSCountersDataMap.get(ipAddress);
				// fetching local Switching counters from local switching perf data
				LocalSwitchingCounters localSwitchingCountersList = localSwitchingerfData.getMyInfiniteCounters();
				peerIPAddressToLSCountersDataMap.put(ipAddress, localSwitchingCountersList);
			}
			EMLogger.logMethodExit();
			return peerIPAddressToLSCountersDataMap;
		}
		return null;
	}
	
	/**
	 * Method to fetch Performance Monitoring Counter for Traffic.
	 * 
	 * @return PAoPSNTrafficCounters
	 */
	protected PAoPSNTrafficCounters getPerformanceMonitoringCounterForTraffic() {
		EMLogger.logMethodEntry();
		PAoPSNTrafficPerfData sLAPerfData = myPAoPSNPerfMonitoringDatas.getTrafficPerfData();
		if ((null != sLAPerfData) && (null != sLAPerfData.getMyInfiniteCounters())) {
			PAoPSNTrafficCounters paopsnSLACounters = sLAPerfData.getMyInfiniteCounters();
			EMLogger.logMethodExit();
			return paopsnSLACounters;
		}
		return new PAoPSNTrafficCounters();
	}

	/**
	 * Method to fetch Performance Monitoring Counter for Ethernet.
	 * 
	 * @return HashMap<PortIDType, PWEEthernetCounters>
	 * 
	 */
	protected HashMap<PortIDType, PWEEthernetCounters> getPerformanceMonitoringCounterForEthernet() {
		EMLogger.logMethodEntry();
		HashMap<PortIDType, EthernetPerfData> portIDToEthernetPerfDataMap = myPAoPSNPerfMonitoringDatas
				.getEthernetPerformanceReport();
		// Each port maps to its infinite counter object; a null report gives null.
		if (null != portIDToEthernetPerfDataMap) {
			Iterator portIDToEthernetPerfDataMapItr = portIDToEthernetPerfDataMap.keySet().iterator();
			HashMap<PortIDType, PWEEthernetCounters> portIDTypeToEthernetCountersMap = new HashMap<PortIDType, PWEEthernetCounters>();
			while (portIDToEthernetPerfDataMapItr.hasNext()) {
				PortIDType key = (PortIDType) portIDToEthernetPerfDataMapItr.next();
				EthernetPerfData ethernetPerfData = portIDToEthernetPerfDataMap.get(key);
				// fetching ethernet counters from ethernet perf data
				PWEEthernetCounters ethernetCounters = ethernetPerfData.getInfinitecounter();
				portIDTypeToEthernetCountersMap.put(key, ethernetCounters);
			}
			EMLogger.logMethodExit();
			return portIDTypeToEthernetCountersMap;
		}
		return null;
	}


	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for SLA.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSLA15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		// The fail map has two levels: monitoring type, then a map from report type to a message.
		// The result is null when either level has no entry. A present monitoring type must map to
		// a non-null inner map, or the get below throws NullPointerException.
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.SLA_PERF_MONITOR);
			// The stored value must be a String; anything else throws ClassCastException here.
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SLA_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for SCTP.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSCTP15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SCTP_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for User Plane.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUserPlane15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.USER_PLANE_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for Utilization.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUtilization15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.UTILIZATION_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}

	/**
	 * Method to fetch Performance Monitoring 15min fetch fail map for Local
	 * Switching.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForLocalSwitching15Min() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR))) {
			// For local switching, the inner value is a further map rather than a message string,
			// so it is returned as a map.
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR);
			errorMap = (HashMap) sLAPerformanceFetchFailMap
					.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for DMC.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForDMC15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.DMC_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	
	
	/**
	 * Method to fetch Performance Monitoring 15min fetch fail message for Traffic.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForTraffic15Min() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.TRAFFIC_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}

	/**
	 * Method to fetch Performance Monitoring 24hrs fetch fail message for SLA.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSLA24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.SLA_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SLA_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring 24h fetch fail message for SCTP.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSCTP24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SCTP_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring 24h fetch fail message for DMC.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForDMC24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.DMC_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}	
		
	/**
	 * Method to fetch Performance Monitoring 24h fetch fail message for Traffic.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForTraffic24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.TRAFFIC_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
		
	/**
	 * Method to fetch Performance Monitoring 24h fetch fail message for User Plane.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUserPlane24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.USER_PLANE_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	
	/**
	 * Method to fetch Performance Monitoring 24h fetch fail message for Utilization.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUtilization24Hrs() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.UTILIZATION_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}


	/**
	 * Method to fetch Performance Monitoring 24hrs fetch fail map for Local
	 * Switching.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForLocalSwitching24Hrs() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR);
			errorMap = (HashMap) sLAPerformanceFetchFailMap
					.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}
		
	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for SLA.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSLACounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.SLA_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.SLA_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SLA_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}

	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for SCTP.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForSCTPCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.SCTP_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}

	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for ToP.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForTOPCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.ToP_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.ToP_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.TOP_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for DMC.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForDMCCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.DMC_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for User Plane.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUserPlaneCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.USER_PLANE_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
	
	
		
	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for Traffic.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForTrafficCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.TRAFFIC_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}
		
	/**
	 * Method to fetch Performance Monitoring counters fetch fail message for Utilization.
	 * 
	 * @return String
	 */
	protected String getPAoPSNPerformanceFetchFailMsgForUtilizationCounters() {
		EMLogger.logMethodEntry();
		String errorMsg = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
			errorMsg = (String) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.UTILIZATION_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMsg;
	}

	/**
	 * Method to fetch Performance Monitoring counters fetch fail map for Local
	 * Switching.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForLocalSwitchingCounters() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR))) {
			HashMap sLAPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR);
			errorMap = (HashMap) sLAPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	/**
	 * Method to fetch Ethernet 15mins fetch fail map.
	 * 
	 * @return HashMap<PortIDType, HashMap>
	 */
	protected HashMap<PortIDType, HashMap> getPAoPSNPerformanceFetchFailMapForEthernet15Min() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR))) {
			HashMap ethernetPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
			// For Ethernet, the inner value is a map, which is returned as it is; null when
			// absent.
			errorMap = (HashMap) ethernetPerformanceFetchFailMap
					.get(PAoPSNPerformanceReportType.ETHERNET_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	
	/**
	 * Method to fetch Ethernet 24hr fetch fail map.
	 * 
	 * @return HashMap<PortIDType, HashMap>
	 */
	protected HashMap<PortIDType, HashMap> getPAoPSNPerformanceFetchFailMapForEthernet24Hrs() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR))) {
			HashMap ethernetPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
			errorMap = (HashMap) ethernetPerformanceFetchFailMap
					.get(PAoPSNPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}
	
	
	/**
	 * Method to fetch Ethernet counters fetch fail map.
	 * 
	 * @return HashMap<PortIDType, HashMap>
	 */
	protected HashMap<PortIDType, HashMap> getPAoPSNPerformanceFetchFailMapForEthernetCounters() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;

		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.ETHERNET_PERF_MONITOR))) {
			HashMap ethernetPerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
			errorMap = (HashMap) ethernetPerformanceFetchFailMap.get(PAoPSNPerformanceReportType.ETHERNET_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	/**
	 * Method to fetch g826 HashMap 15mins fetch fail map.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForG82615Min() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR))) {
			HashMap g826PerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			// For G826, the inner value is a map as well; null when either level is missing.
			errorMap = (HashMap) g826PerformanceFetchFailMap.get(PAoPSNPerformanceReportType.G826_15_MIN_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	/**
	 * Method to fetch g826 HashMap 24hrs fetch fail map.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForG82624Hrs() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR))) {
			HashMap g826PerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			errorMap = (HashMap) g826PerformanceFetchFailMap.get(PAoPSNPerformanceReportType.G826_24_HOUR_HISTORY);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	/**
	 * Method to fetch g826 HashMap counters fetch fail map.
	 * 
	 * @return HashMap
	 */
	protected HashMap getPAoPSNPerformanceFetchFailMapForG826Counters() {
		EMLogger.logMethodEntry();
		HashMap errorMap = null;
		if ((null != myPAoPSNPerformanceFetchFailMap)
				&& (myPAoPSNPerformanceFetchFailMap.containsKey(PerformanceMonitoringType.G826_PERF_MONITOR))) {
			HashMap g826PerformanceFetchFailMap = (HashMap) myPAoPSNPerformanceFetchFailMap
					.get(PerformanceMonitoringType.G826_PERF_MONITOR);
			errorMap = (HashMap) g826PerformanceFetchFailMap.get(PAoPSNPerformanceReportType.G826_COUNTERS);
		}
		EMLogger.logMethodExit();
		return errorMap;
	}

	
	/**
	 * Method to remove the first comma from date timestamp.
	 * 
	 * @return String Return the date string.
	 */
	protected String removeComaFormDate(String dtFormat) {
		EMLogger.logMethodEntry();

		StringBuffer stringBuffer = new StringBuffer(dtFormat);

		// Only the first comma is removed, e.g. "Jan 05, 2010" becomes "Jan 05 2010". A string
		// with no comma gives index -1, and deleteCharAt then throws
		// StringIndexOutOfBoundsException.
		stringBuffer.deleteCharAt(dtFormat.indexOf(','));
		EMLogger.logMethodExit();
		return stringBuffer.toString();
	}

	/**
	 * method to get selected Report type.
	 */
	protected PAoPSNReportType getPAoPSNReportType() {
		return myPaoPSNReportType;
	}

	/**
	 * method to set the selected Report type.
	 */
	protected void setPAoPSNReportType(PAoPSNReportType pWEReportType) {
		this.myPaoPSNReportType = pWEReportType;
	}

	
	/***************************************************************************
	 * PUBLIC METHODS
	 **************************************************************************/
	/**
	 * Method to check the value in history and return appropriate information
	 * 
	 */
	public static String checkValidHistoryValue(long value) {
		EMLogger.logMethodEntry();

		String returnValue;

		// -1 is the only value shown as the invalid-history text. Every other value, including
		// other negatives, is printed as a number, e.g. 42 gives "42".
		if (-1L == value) {
			returnValue = SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY;
		} else {
			returnValue = Long.toString(value);
		}
		EMLogger.logMethodExit();
		return returnValue;
	}

	/**
	 * Method to check the value in counters and return appropriate information
	 * 
	 */
	public static String checkValidCounterValue(long value) {
		EMLogger.logMethodEntry();

		String returnValue;

		// Same rule as for history values: only -1 maps to the invalid-counter text.
		if (-1L == value) {
			returnValue = SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER;
		} else {
			returnValue = Long.toString(value);
		}
		EMLogger.logMethodExit();
		return returnValue;
	}

	/**
	 * Inner Class used as builder for PacketAbisPerformanceMonitoringDatalevelController.
	 * 
	 */
	protected class PacketAbisPerformanceMonitoringDatalevelControllerBulder {
		public PacketAbisPerformanceMonitoringDatalevelControllerBulder() {
		}

		/**
		 * Method to fetch PIU type details
		 * 
		 * @return PIUType
		 */
		public PIUType getTsc(String trsName) throws EMException {
			return PIUType.getTsc(trsName);
		}

		/**
		 * Method to get transmissionmain controller reference
		 * 
		 * @return ControllerInterface
		 */
		public ControllerInterface getTransmissionMainControllerRef() throws EMException {

			// An EMException here reaches fetchPAoPSNPerformanceMonitoring, which logs it and
			// returns without data.
			return ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

		}

		/**
		 * Method to get ReportFormatter reference object
		 * 
		 * @return ReportFormatter
		 */
		public ReportFormatter getReportFormatterInstance() {
			// A new formatter is created on every call.
			return new ReportFormatter();
		}

		/**
		 * Method to fetch controller reference
		 * 
		 * @return ControllerInterface
		 */
		public ControllerInterface getController(ControllerId controller_id) throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		/**
		 * Method to return textual label
		 * 
		 * @return String
		 */
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * Method to invoke later
		 * 
		 * @param runnable
		 */
		public void invokeLater(Runnable runnable) {
			// The runnable is queued to run later on the Swing event dispatch thread, not on the
			// caller's thread.
			SwingUtilities.invokeLater(runnable);
		}

		/**
		 * Method to fetch content UI reference
		 * 
		 * @return SiteInfoContentUI
		 */
		public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
			// A new content UI is created on every call with the given title, child flag and icon.
			return new SiteInfoContentUI(title, hasChild, icon);
		}

		/**
		 * Method to get PAoPSNPerformanceMonitoring15min controller reference
		 * object
		 * 
		 * @return PacketAbisPerformanceMonitoring15minSublevel
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoring15minSubLevelRef() {
			// Each call returns a new sublevel controller; nothing is cached in the builder.
			return new PacketAbisPerformanceMonitoring15minSublevel();
		}

		/**
		 * Method to get PAoPSNPerformanceMonitoring24hrs controller reference
		 * object
		 * 
		 * @return PacketAbisPerformanceMonitoring24hrsSublevel
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoring24hrsSubLevelRef() {
			return new PacketAbisPerformanceMonitoring24hrsSublevel();
		}

		/**
		 * Method to get PAoPSNPerformanceMonitoringCounter controller reference
		 * object
		 * 
		 * @return PacketAbisPerformanceMonitoringCounterSublevel
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringCounterSubLevelRef() {
			return new PacketAbisPerformanceMonitoringCounterSublevel();
		}

		/**
		 * Method to get g826 controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringG826SublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringG826SublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringG826SublevelController();
		}

		/**
		 * Method to get local switching controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringLocalSwitchingSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringLocalSwitchingSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringLocalSwitchingSublevelController();
		}

		/**
		 * Method to get SLA controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringSLASublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringSLASublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringSLASublevelController();
		}

		/**
		 * Method to get SCTP controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringSCTPSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringSCTPSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringSCTPSublevelController();
		}
		
		/**
		 * Method to get User Plane controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringUserPlaneSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringUserPlaneSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringUserPlaneSublevelController();
		}
		
		
		/**
		 * Method to get Traffic controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringPATrafficSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringTrafficSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringPATrafficSublevelController();
		}
		
		
		/**
		 * Method to get Utilization controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringPAUtilizationSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringUtilizationSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringPAUtilizationSublevelController();
		}
		
		

		/**
		 * Method to get Ethernet controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringEthernetSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringEthernetSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringEthernetSublevelController();
		}
		
		/**
		 * Method to get DMC controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringDMCSubLevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringDMCSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringDMCSubLevelController();
		}
		
		/**
		 * Method to get ToP controller reference object
		 * 
		 * @return PacketAbisPerformanceMonitoringTOPSublevelController
		 */
		public SubLevelControllerInterface getPAoPSNPerformanceMonitoringTOPSublevelControllerRef() {
			return new PacketAbisPerformanceMonitoringTOPSublevelController();
		}

		/**
		 * Method to fill the list with the header as first element followed
		 * by empty strings.
		 * 
		 * @param list
		 *            list to be filled
		 * @param header
		 *            header to be added as first element
		 * @param size
		 *            number of elements to add
		 */
		public void generateEmptyListHavingHeader(ArrayList<String> list, String header, int size) {
			EMLogger.logMethodEntry();
			// Entries are appended to whatever the list already holds. A size of 0 or less adds
			// nothing, not even the header; a size of 3 adds the header and two empty strings.
			for (int i = 0; i < size; i++) {
				// Add header
				if (0 == i) {
					list.add(header);
				} else {
					list.add("");
				}
			}
			EMLogger.logMethodExit();
		}

	}
	
	/**
	 * Method to substitute each comma with a space and convert the date string
	 * to the required format.
	 * 
	 */
	public static String substituteCommaWithSpaceAndFormatDate(String timeStamp) {
		EMLogger.logMethodEntry();
		// Every comma becomes a space, e.g. "Jan 05,2010,10:00:00" becomes "Jan 05 2010 10:00:00".
		// The result is read with the first pattern and written with the second, giving "05 Jan
		// 2010 10:00:00".
		String tempTimeStamp = timeStamp.replace(',', ' ');

		Date tempDate = DateUtility.parseDate(tempTimeStamp, "MMM dd yyyy HH:mm:ss");

		String returnTimeStamp = DateUtility.formatDate(tempDate, "dd MMM yyyy HH:mm:ss");

		EMLogger.logMethodExit();
		return returnTimeStamp;
	}
}
