/*
 * Keeps the performance report data for the pseudowire, tunnel, G.826, SLA, Ethernet, Ethernet
 * ring, E2E delay, ToP and ToP phase views, and runs the requests that fill it. Fetch and reset
 * requests go to the shared PWE send/response processor with this object as the callback, and the
 * answers come back through the q1 methods. In interactive mode the non-null parts of each answer
 * are merged into one bean per report kind, and the registered listeners are notified. In SIR
 * mode, switched on by blnRequestForSIRReport, a queue in listOfReportForSIR holds the pending
 * reports. Each answer or failure triggers checkAndFetchSIRReport, which sends exactly one further
 * request, and the results go into maps keyed by port, pseudowire or interface. The fields
 * portIDType, currentPWEIDType, currentInterfaceIDType and currentSIRreportType tie each answer to
 * its request, so only one request may be outstanding at a time.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringSublevelController;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEPerfFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEPerfTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class acts as the data model for PWE main Performance Monitoring. It
 * interacts with the data container of relevant reports and will also interact
 * with the view to notify the report data is updated.
 * 
 */

public class PWEMainPerfDataModel implements PerformanceQueryInterface,
		PWEPerfTRSProcessorInterface, PWEPerfDataModelChangeInterface,
		ControllerInterface, PWESIRPerformanceMonitoringModel, PhysicalIFSettingsTRSProcessorInterface {

	/**
	 * Marker looked for in pseudowire combo box text in relay mode; text containing it gets the
	 * relay id prefixed with INDEX2 before the PWIDType lookup.
	 */
	private final String PW = "PW";
	/**
	 * Prefix put in front of the relay-mapped id when the combo text contains PW, so that
	 * PWIDType.getTsc receives the prefixed form.
	 */
	private final String INDEX2 = "2";
	/** hold the object to interact with remote */
	private PWEPerfMonitoringDataFetchInterface pwePerfMonitoringDataFetchInterface;

	/** hold the g_826 bean object */
	private G826PerfData g826PerfData;

	/** hold the SLA bean object */
	private SLAPerfData slaPerfData;

	/** hold the PWE bean object */
	private PWEPerfData pwePerfData;

	/** hold the E2E bean object */
	private PWEE2EPerfData e2ePerfData;

	/** hold the ToP bean object */
	private ToPPerfData topPerfData;

	/** hold the Tunnel data object */
	private PWEPerfData tunnelData;
	
	/**
	 * Single ToP phase bean; setToPPhasePerfData writes it in both modes, and
	 * fetchToPPhaseDataFromTRS shows it.
	 */
	private ToPPhasePerfData topPhasePerfData; 

	/** hold object of ethernet */
	private EthernetPerfData ethernetPerfData;

	/**
	 * Ethernet ring bean for interactive fetches; SIR answers go to
	 * ethernetRingSIRReportsPortIDBased instead.
	 */
	private EthernetRingPerfData ethernetRingPerfData;

	/** hold the existing model data change listeners */
	private Vector<PWEPerformanceModelListenerInterface> modelChangeListenerList;

	/** holds the port information */
	private PortIDType portIDType = PortIDType.Port_FE1;

	/**
	 * Chooses how callbacks treat answers: false merges into the single beans and notifies
	 * listeners, true stores into the keyed SIR maps and sends the next queued request. It is set
	 * at the start of a SIR run and cleared when the queue is drained or an exception ends the
	 * run.
	 */
	private boolean blnRequestForSIRReport = false;

	/**
	 * Receives pweSIRReportFetchComplete when a SIR run ends and answers isPortConfigured while
	 * the ring queue is built; it is assigned only when a SIR run starts.
	 */
	private PWEMainPerformanceMonitoringUIController pwePerformanceMonitoringController;

	/**
	 * SIR work queue keyed by PerformanceMonitoringType. The value is an ArrayList of pending
	 * report types for SLA, ToP, ToP phase and tunnel, or a HashMap from port, pseudowire or
	 * interface to such a list for Ethernet, ring, G.826, PWE and E2E. A finished type has its
	 * value set to null rather than removed.
	 */
	private HashMap listOfReportForSIR = null;

	/**
	 * Pseudowire of the outstanding G.826 or PWE SIR request; setG826PerfData and setPwePerfData
	 * use it to pick the target bean, and setSIRReportFetchFailed uses it to key failures.
	 */
	private PWIDType currentPWEIDType = null;

	/**
	 * Interface of the outstanding E2E SIR request; setE2EPerfData uses it to choose which entry
	 * of e2eSIRReportsInterfaceIDBased receives the answer.
	 */
	private InterfaceIDType currentInterfaceIDType = null;

	/**
	 * SIR G.826 results per PWIDType; each run fills it beforehand with an empty bean for
	 * pseudowires 1 to 8, so the setter has an entry to write into.
	 */
	private HashMap g826SIRReportsPWidBased = null;

	/**
	 * SIR PWE results per PWIDType, filled beforehand for pseudowires 1 to 8 in the same way as
	 * the G.826 map.
	 */
	private HashMap pweSIRReportsPWidBased = null;

	/**
	 * SIR E2E results per InterfaceIDType. Unlike the other SIR maps it is created here, not at
	 * the start of each run, so entries from earlier runs stay unless
	 * setE2eSIRReportsInterfaceIDBased replaces the map.
	 */
	private HashMap e2eSIRReportsInterfaceIDBased = new HashMap();

	/**
	 * SIR Ethernet results, one bean per in-use port, recreated at the start of each run.
	 */
	private HashMap<PortIDType, EthernetPerfData> ethernetSIRReportsPortIDBased = null;

	/**
	 * SIR Ethernet ring results per port; filled only when the controller reports a port as
	 * configured.
	 */
	private HashMap<PortIDType, EthernetRingPerfData> ethernetRingSIRReportsPortIDBased = null;

	/**
	 * Failed SIR reports. PWE and G.826 entries are nested by pseudowire and then by report type,
	 * Ethernet entries by port and then by report type, and all other types map report type to
	 * error message directly.
	 */
	private HashMap pweSIRReportsFetchFailed = null;

	/**
	 * Report type of the outstanding SIR request; it is the innermost key under which
	 * setSIRReportFetchFailed stores an error message.
	 */
	private PWEPerformanceReportType currentSIRreportType = null;
 
	/**
	 * Last result of the in-use interface lookups; it is cleared to null first, so a failed lookup
	 * returns null rather than an older list.
	 */
	private ArrayList<PortIDType> myEthernetIFInUseList;

	/**
	 * Supplies the SCF model handler and removes the progress indication; it must be set through
	 * setTransmissionBaseCtrlRef before the display methods or the interface lookups run.
	 */
	private TransmissionBaseController myTrxBaseCtrl;
	/**
	 * View whose combo boxes decide which stored SIR bean the display methods pass to the UI
	 * helpers.
	 */
	private PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;
	/**
	 * Cached by the in-use interface lookups each time they run.
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFDataModel myLatestSCFModel;
	
	/**
	 * Set to true when a SIR run starts and back to false when a physical interface settings
	 * callback arrives.
	 */
	private boolean myEthernetIFUsageFetch;
	
	/**
	 * ToP operation state stored by q1FetchOperationCompleteForToPOpState. The SIR queue includes
	 * ToP counters only when it equals 1, and its default 0 leaves them out.
	 */
	private int myTopOperationState;
	/**
	 * Interface ids from the E2E session callback. A null value skips the E2E queue, and zero
	 * entries are left out of it; checkForE2EAndFetchSIRReport walks this array in its original
	 * order.
	 */
	private long[] interfacesForE2E;
	
	/**
	 * Ethernet OAM data, set through setEthernetOAMData and passed to the OAM UI helper by
	 * fetchEthernetEomStatsFromTRS.
	 */
	private EthernetOamData myEthertnetOamData;
	


	/**
	 * String form of interfacesForE2E, sorted by TransmissionUtilities.sortInterfaceIDForTDM; it
	 * is used only to build the E2E part of the SIR queue.
	 */
	ArrayList<String> myInterfaceListForE2E = null;
	
	/**
	 * Default Constructor
	 */
	public PWEMainPerfDataModel() {

		EMLogger.logMethodEntry();
		// The processor comes from the TRSSendResponseProcessor singleton; every request passes
		// this object, so answers return through the q1 callbacks here.
		pwePerfMonitoringDataFetchInterface = TRSSendResponseProcessor
				.getInstance().getPWEPerformanceSendReponseProcessor();
		// A Vector, which is synchronized; the notify loops work on a clone of it.
		modelChangeListenerList = new Vector();

		// Init all the beans
		getSLAPerfData();
		// Every bean is created up front because the setters and reset methods dereference the
		// bean fields directly, without calling the lazy getters.
		getPWEPerfData();
		getEthernetPerfData();
		getG826PerfData();
		getTunnelPerfData();
		getE2EPerfData();
		getToPPerfData();
		getEthernetRingPerfData();
		getToPPhasePerfData();
		EMLogger.logMethodExit();
	}

	/**
	 * This method gets the PWE Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return PWEPerfData instance.
	 */
	@Override
	public PWEPerfData getPWEPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Created once; later answers are merged into this same object, so references handed out
		// earlier stay current.
		if (pwePerfData == null) {
			pwePerfData = new PWEPerfData();
		}

		return pwePerfData;
	}

	/**
	 * This method gets the e2e Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return E2EPerfData instance.
	 */
	public PWEE2EPerfData getE2EPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Only interactive E2E answers reach this bean; SIR E2E answers go to
		// e2eSIRReportsInterfaceIDBased.
		if (e2ePerfData == null) {
			e2ePerfData = new PWEE2EPerfData();
		}
		return e2ePerfData;
	}

	/**
	 * This method gets the ToP Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return ToPData instance.
	 */
	@Override
	public ToPPerfData getToPPerfData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// setTOPPerfData copies only the infinite counter into this bean.
		if (topPerfData == null) {
			topPerfData = new ToPPerfData();
		}
		return topPerfData;
	}

	/**
	 * This method gets the Tunnel Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return tunnelData instance.
	 */
	@Override
	public PWEPerfData getTunnelPerfData() {

		// Uses the same PWEPerfData type as the pseudowire report but is a separate object;
		// setTunnelPerfData writes it in both modes.
		if (null == tunnelData) {
			tunnelData = new PWEPerfData();
		}
		return tunnelData;
	}

	/**
	 * This method gets the Ethernet Performance data instance. If instance is
	 * not created creates new instance and returns to the caller.
	 * 
	 * @return ethernetData instance.
	 */
	@Override
	public EthernetPerfData getEthernetPerfData() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Interactive Ethernet answers are merged here; in SIR mode they go to the per-port map.
		if (ethernetPerfData == null) {
			ethernetPerfData = new EthernetPerfData();
		}

		return ethernetPerfData;
	}

	/**
	 * This method gets the SLA Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return SLAData instance.
	 */
	@Override
	public SLAPerfData getSLAPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// setSlaPerfData has no SIR branch, so SIR SLA answers also land in this bean, and
		// fetchSLADataFromTRS shows it.
		if (slaPerfData == null) {
			slaPerfData = new SLAPerfData();
		}
		return slaPerfData;
	}

	/**
	 * This method gets the G826 Performance data instance. If instance is not
	 * created creates new instance and returns to the caller.
	 * 
	 * @return g826Data instance.
	 */
	@Override
	public G826PerfData getG826PerfData() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// G.826 answers in interactive mode are merged here; SIR answers go to
		// g826SIRReportsPWidBased.
		if (g826PerfData == null) {
			g826PerfData = new G826PerfData();
		}
		return g826PerfData;
	}

	/**
	 * This method fetches the performance monitoring report.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @throws EMException
	 */
	public void fetchPerfDataFromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType) throws EMException {
		EMLogger.logMethodEntry();
		// The port is pushed before each request so the processor addresses it. SIR Ethernet
		// answers are stored under the same portIDType, so it must not change until the answer
		// arrives.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		// Passing this makes the processor report back through q1FetchOperationComplete or
		// q1OperationFailed.
		pwePerfMonitoringDataFetchInterface.fetchPerfDataFromTRS(
				perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method fetches the counters report.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @throws EMException
	 */
	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType) throws EMException {
		EMLogger.logMethodEntry();
		// Counter fetches come back through the same callbacks as history fetches; setResponseData
		// tells them apart only by which parts of the answer are non-null.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		pwePerfMonitoringDataFetchInterface.fetchCountersFromTRS(
				perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method reset the counters report.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @throws EMException
	 */
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType) throws EMException {
		EMLogger.logMethodEntry();
		// The answer to a reset comes back through q1ResetCounterOperationComplete, which replaces
		// the stored counters.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		pwePerfMonitoringDataFetchInterface.resetCountersFromTRS(
				perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method resets the counter report for given pseudowire id. It start
	 * the asynchronous process. The caller can display the progress indicator.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @param pseudoWireId
	 * @throws EMException
	 */
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType, PWIDType pseudoWireId)
			throws EMException {
		EMLogger.logMethodEntry();
		// The port is still set, although the pseudowire is passed explicitly for this request.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		pwePerfMonitoringDataFetchInterface.resetCountersFromTRS(
				perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method fetches the counters report for given pseudowire id. It start
	 * the asynchronous process. The caller can display the progress indicator.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @throws EMException
	 */
	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType, PWIDType pseudoWireId)
			throws EMException {
		EMLogger.logMethodEntry();
		// Used by the G.826 and PWE SIR steps for counters; those steps set currentPWEIDType
		// first, so the answer is stored under the pseudowire it was requested for.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		pwePerfMonitoringDataFetchInterface.fetchCountersFromTRS(
				perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method fetches the report for given pseudowire id. It start the
	 * asynchronous process. The caller can display the progress indicator.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param reportType
	 *            PWEPerformanceReportType is 15 min history, 24 hour history or
	 *            Counter History.
	 * @throws EMException
	 */
	public void fetchPerfDatafromTRS(PerformanceMonitoringType perfMonitorType,
			PWEPerformanceReportType reportType, PWIDType pseudoWireId)
			throws EMException {
		EMLogger.logMethodEntry();
		// Used by the G.826 and PWE SIR steps for the 15-minute and 24-hour histories.
		pwePerfMonitoringDataFetchInterface.setPortIDType(portIDType);
		pwePerfMonitoringDataFetchInterface.fetchPerfDataFromTRS(
				perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is invoked by the Transmission Responder Processor once fetch
	 * operation is completed successfully. At this point update the beans
	 * accordingly. Notify the listener, The listeners are expected to fetch the
	 * data from the model and display in the view.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like 1)
	 *            PerformanceMonitoringType.G826_PERF_MONITOR. 2)
	 *            PerformanceMonitoringType.PWE_PERF_MONITOR. 3)
	 *            PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR etc.
	 * @param perfFetchDataModel
	 *            This holds all the related fetched data information.
	 */
	@Override
	public void q1FetchOperationComplete(
			PerformanceMonitoringType perfMonitorType,
			PWEPerfFetchDataModel perfFetchDataModel) {
		EMLogger.logMethodEntry();
		// The answer is merged first, so both the next SIR step and the notified listeners see the
		// new data.
		setResponseData(perfMonitorType, perfFetchDataModel);

		// In SIR mode no listener is told; the arrival of an answer is what sends the next queued
		// request, so requests go out strictly one after another.
		if (blnRequestForSIRReport) {
			try {
				checkAndFetchSIRReport();
			} catch (EMException e) {
				// The stack trace array is logged together with the exception.
				EMLogger.logError(e.getStackTrace().toString(), e);
				// An exception ends the SIR run: the flag is cleared and the controller is told it
				// is complete, so the view is not left waiting; results gathered so far stay in
				// the maps.
				blnRequestForSIRReport = false;
				pwePerformanceMonitoringController.pweSIRReportFetchComplete();
			}
		} else {
			Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
			// The loop runs over a clone, so listeners that add or remove listeners while being
			// notified do not change it.
			vecListenerClone = (Vector) modelChangeListenerList.clone();

			int size = vecListenerClone.size();

			// With no listeners the method returns early and logs an error.
			if (size == 0) {
				EMLogger
						.logError("q1FetchOperationComplete()::No Listeners found");
				return;
			}

			for (int i = 0; i < size; i++) {
				PWEPerformanceModelListenerInterface listener = vecListenerClone
						.elementAt(i);
				// Notify the listener. The listener's are expected to fetch
				// the data from the model and display in the view.
				listener.notifyModelStateChange();
			}

			EMLogger.logMethodExit();
		}

	}

	/**
	 * This method is invoked by the Transmission Responder Processor once Reset
	 * Counter is performed successfully. At this point update the beans
	 * accordingly. Notify the listener, The listener's are expected to fetch
	 * the data from the model and display in the view.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like 1.
	 *            PerformanceMonitoringType.G826_PERF_MONITOR. 2)
	 *            PerformanceMonitoringType.PWE_PERF_MONITOR. 3)
	 *            PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR etc.
	 */
	@Override
	public void q1ResetCounterOperationComplete(
			PerformanceMonitoringType perfMonitorType) {
		EMLogger.logMethodEntry();
		// Resets are not routed by SIR mode; the matching counters are replaced and the listeners
		// are always notified when any are registered.
		resetCountersData(perfMonitorType);

		Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
		// A clone is used for the same reason as in the fetch callback: the listener list may
		// change during notification.
		vecListenerClone = (Vector) modelChangeListenerList.clone();

		int size = vecListenerClone.size();

		if (size == 0) {
			EMLogger
					.logError("q1ResetCounterOperationComplete()::No Listeners found");
			return;
		}

		for (int i = 0; i < size; i++) {
			PWEPerformanceModelListenerInterface listener = vecListenerClone
					.elementAt(i);
			// Notify the listener. The listener's are expected to fetch the
			// data from the model and display in the view.
			listener.notifyModelStateChange();
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method is invoked by the TRS Processor one the fetch operation fails.
	 * The error message is notified to the user. For this sending Nack to
	 * Listener.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param errorMessgae
	 *            The cause for the failure.
	 */
	@Override
	public void q1OperationFailed(PerformanceMonitoringType perfMonitorType,
			String errorMessgae) {
		EMLogger.logMethodEntry();

		if (blnRequestForSIRReport) {
			// The failure is recorded under the current type, pseudowire or port and report type
			// before moving on, so one failing report does not stop the rest of the SIR run.
			setSIRReportFetchFailed(perfMonitorType, errorMessgae);
			try {
				// Failures advance the queue just as answers do; the failed report has already
				// been removed from its list, so it is not requested again.
				checkAndFetchSIRReport();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				blnRequestForSIRReport = false;
				pwePerformanceMonitoringController.pweSIRReportFetchComplete();
			}
		} else {

			Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
			vecListenerClone = (Vector) modelChangeListenerList.clone();

			int size = vecListenerClone.size();

			if (size == 0) {
				EMLogger
						.logError("q1OperationFailed()::No Listeners found");
				return;
			}

			for (int i = 0; i < size; i++) {
				PWEPerformanceModelListenerInterface listener = vecListenerClone
						.elementAt(i);
				// Each listener receives the processor's error message unchanged.
				listener.notifyNack(errorMessgae);
			}

			EMLogger.logMethodExit();
		}

	}

	/**
	 * This method set the repsective data based on the type to the respective
	 * data model.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoring type like G826,ToP,Ethernet.PWE etc.
	 * @param perfFetchDataModel
	 *            the fetch data response from the remote.
	 */
	private void setResponseData(
			PerformanceMonitoringType perfMonitorType,
			PWEPerfFetchDataModel perfFetchDataModel) {
		EMLogger.logMethodEntry();
		// A null answer is only logged; the caller still notifies listeners or sends the next SIR
		// request.
		if (perfFetchDataModel == null) {
			EMLogger.logFatal("The null value of PWEPerfFetchDataModel is passed");
		} else if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
			setG826PerfData(perfFetchDataModel.getG826PerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.PWE_PERF_MONITOR) {
			setPwePerfData(perfFetchDataModel.getPWEPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.TUNNEL_PERF_MONITOR) {
			setTunnelPerfData(perfFetchDataModel.getTunnelPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.ToP_PERF_MONITOR) {
			setTOPPerfData(perfFetchDataModel.getToPPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
			setSlaPerfData(perfFetchDataModel.getSLAPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
			setEthernetPerfData(perfFetchDataModel.getEthernetPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR) {
			setE2EPerfData(perfFetchDataModel.getPWEE2EPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) {
			setEthernetRingPerfData(perfFetchDataModel.getEthernetRingPerfData());
		} else if (perfMonitorType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR) {
			setToPPhasePerfData(perfFetchDataModel.getToPPhasePerfData());
		}else {
			// Types without a branch are logged and change nothing.
			EMLogger.logError("Wronge parameter is passed " + perfMonitorType);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the Ethernet Ring report received from the remote to
	 * the data model.
	 * 
	 * @param ethernetRingPerfData
	 *            Ethernet Ring report.
	 */
	public void setEthernetRingPerfData(EthernetRingPerfData ethernetRingPerfData) {
		EMLogger.logMethodEntry();
		// Only the non-null parts are merged. For example, a 15-minute answer followed by a
		// 24-hour answer leaves both histories and the earlier counters in the bean.
		if (!blnRequestForSIRReport) {
			if (ethernetRingPerfData.get15MinEthernetRingHistory() != null) {
				this.ethernetRingPerfData
						.set15MinEthernetRingHistory(ethernetRingPerfData
								.get15MinEthernetRingHistory());
			}

			if (ethernetRingPerfData.get24HrsEthernetRingHistory() != null) {
				this.ethernetRingPerfData
						.set24HrsEthernetRingHistory(ethernetRingPerfData
								.get24HrsEthernetRingHistory());
			}

			if (ethernetRingPerfData.getInfinitecounter() != null) {
				this.ethernetRingPerfData
						.setInfinitecounter(ethernetRingPerfData
								.getInfinitecounter());
			}
		} else {
			// The target is the entry for portIDType, which checkForEthernetRingAndFetchSIRReport
			// set just before sending the request.
			EthernetRingPerfData tempEthernetPerfData = (EthernetRingPerfData) ethernetRingSIRReportsPortIDBased
					.get(portIDType);

			if (ethernetRingPerfData.get15MinEthernetRingHistory() != null) {
				tempEthernetPerfData
						.set15MinEthernetRingHistory(ethernetRingPerfData
								.get15MinEthernetRingHistory());
			}

			if (ethernetRingPerfData.get24HrsEthernetRingHistory() != null) {
				tempEthernetPerfData
						.set24HrsEthernetRingHistory(ethernetRingPerfData
								.get24HrsEthernetRingHistory());
			}

			if (ethernetRingPerfData.getInfinitecounter() != null) {
				// A new counter object is filled from the answer's three values rather than
				// storing the answer's own object.
				PWEEthernetRingCounters infinitecounter = new PWEEthernetRingCounters();
				PWEEthernetRingCounters tempinfinitecounter = ethernetRingPerfData
						.getInfinitecounter();
				
				infinitecounter.setMyTransmittedETHBPDU(tempinfinitecounter
						.getMyTransmittedETHBPDU());
				infinitecounter
						.setMyReceivedETHBPDU(tempinfinitecounter
								.getMyReceivedETHBPDU());
				infinitecounter.setMyPortStateTrans(tempinfinitecounter
						.getMyPortStateTrans()); 
				tempEthernetPerfData.setInfinitecounter(infinitecounter);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the live map, so later SIR answers show up in it.
	 */
	public HashMap<PortIDType, EthernetRingPerfData> getEthernetRingSIRReportsPortIDBased() {
		return ethernetRingSIRReportsPortIDBased;
	}

	/**
	 * This method sets the Ethernet Ring SIR reports, keyed by port.
	 * 
	 * @param ethernetRingSIRReportsPortIDBased
	 *            the Ethernet Ring reports per port.
	 */
	public void setEthernetRingSIRReportsPortIDBased(
			HashMap<PortIDType, EthernetRingPerfData> ethernetRingSIRReportsPortIDBased) {
		EMLogger.logMethodEntry();
		// Replaces the map object itself; a later SIR run creates a new map again.
		this.ethernetRingSIRReportsPortIDBased = ethernetRingSIRReportsPortIDBased;
		EMLogger.logMethodExit();
	}

	/**
	 * This method reset the repsective data based on the type to the respective
	 * data model.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoring type like G826,ToP,Ethernet.PWE etc.
	 */
	private void resetCountersData(PerformanceMonitoringType perfMonitorType) {
		EMLogger.logMethodEntry();

		// Only G.826, PWE, Ethernet and tunnel counters are replaced; SLA is logged as an error,
		// and the ring, ToP and E2E types fall through to the final branch.
		if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
			resetG826Counters();
		} else if (perfMonitorType == PerformanceMonitoringType.PWE_PERF_MONITOR) {
			resetPWECounters();
		} else if (perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
			EMLogger.logError("Counters can be set for :" + perfMonitorType);
		} else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
			resetEthernetCounters();
		} else if (perfMonitorType == PerformanceMonitoringType.TUNNEL_PERF_MONITOR) {
			resetTunnelCounters();
		} else {
			EMLogger.logError("Wronge parameter is passed " + perfMonitorType);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method registers the listener to the PerformanceModel Data.
	 * 
	 * @param modelListener
	 *            Instance that implemented the PWEPerformanceModelListenerInterface
	 *            interface.
	 */
	public void addModelListener(
			PWEPerformanceModelListenerInterface modelListener) {
		EMLogger.logMethodEntry();
		// A null listener is logged and ignored.
		if (modelListener != null) {
			// Contains relies on equals, so a listener already present is not added twice and is
			// notified once per change.
			if (modelChangeListenerList.contains(modelListener)) {
				EMLogger
						.logError("addModelListener()::modelListener already present");
				return;
			} else {
				modelChangeListenerList.addElement(modelListener);
			}
		} else {
			EMLogger
					.logError("addModelListener()::modelListener with value null");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method set the g_826 report received from the remote to the data
	 * model
	 * 
	 * @param g826PerfData
	 *            Report
	 */
	public void setG826PerfData(G826PerfData g826PerfData) {
		EMLogger.logMethodEntry();
		// Interactive mode merges only the non-null parts, as the other setters do, keeping
		// earlier histories when only counters arrive.
		if (!blnRequestForSIRReport) {
			if (g826PerfData.get15MinG826History() != null) {
				this.g826PerfData.set15MinG826History(g826PerfData
						.get15MinG826History());
			}

			if (g826PerfData.get24HrsG826History() != null) {
				this.g826PerfData.set24HrsG826History(g826PerfData
						.get24HrsG826History());
			}

			if (g826PerfData.getInfinitecounter() != null) {
				this.g826PerfData.setInfinitecounter(g826PerfData
						.getInfinitecounter());
			}
		} else {
			// The target is the entry for currentPWEIDType, filled beforehand for pseudowires 1 to
			// 8 when the SIR queue was built.
			G826PerfData tempG826PerfData = (G826PerfData) g826SIRReportsPWidBased
					.get(currentPWEIDType);

			if (g826PerfData.get15MinG826History() != null) {
				tempG826PerfData.set15MinG826History(g826PerfData
						.get15MinG826History());
			}

			if (g826PerfData.get24HrsG826History() != null) {
				tempG826PerfData.set24HrsG826History(g826PerfData
						.get24HrsG826History());
			}

			if (g826PerfData.getInfinitecounter() != null) {
				// The six G.826 counter values are copied into a new counter object for the SIR
				// entry.
				PWEG826Counters infinitecounter = new PWEG826Counters();
				PWEG826Counters tempInfinitecounter = g826PerfData
						.getInfinitecounter();

				infinitecounter.setAvailableTime(tempInfinitecounter
						.getAvailableTime());
				infinitecounter.setBackgroundBlockErrors(tempInfinitecounter
						.getBackgroundBlockErrors());
				infinitecounter.setErroredBlocks(tempInfinitecounter
						.getErroredBlocks());
				infinitecounter.setErroredSeconds(tempInfinitecounter
						.getErroredSeconds());
				infinitecounter
						.setSeverelyErroredSeconds(tempInfinitecounter
								.getSeverelyErroredSeconds());
				infinitecounter.setTotalTime(tempInfinitecounter
						.getTotalTime());
				tempG826PerfData.setInfinitecounter(infinitecounter);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the SLA report received from the remote to the data
	 * model.
	 * 
	 * @param slaPerfData
	 *            Report.
	 */
	public void setSlaPerfData(SLAPerfData slaPerfData) {
		EMLogger.logMethodEntry();
		// There is no SIR branch: SIR SLA answers are merged into the single SLA bean too, and
		// fetchSLADataFromTRS reads them from there.
		if (slaPerfData.get15MinSLAHistory() != null) {
			this.slaPerfData.set15MinSLAHistory(slaPerfData
					.get15MinSLAHistory());
		}

		if (slaPerfData.get24HrsSLAHistory() != null) {
			this.slaPerfData.set24HrsSLAHistory(slaPerfData
					.get24HrsSLAHistory());
		}

		if (slaPerfData.getInfinitecounter() != null) {
			this.slaPerfData.setInfinitecounter(slaPerfData
					.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Merges the 15-minute history, the 1-minute history and the infinite counters into the single
	 * ToP phase bean; with no SIR branch, SIR ToP phase answers land here too.
	 */
	public void setToPPhasePerfData(ToPPhasePerfData topPhasePerfData ) {
		EMLogger.logMethodEntry();
		if (topPhasePerfData.get15MinToPPhaseHistory() != null) {
			this.topPhasePerfData.set15MinToPPhaseHistory(topPhasePerfData.get15MinToPPhaseHistory());
		}

		if (topPhasePerfData.get1MinToPPhaseHistory() != null) {
			this.topPhasePerfData.set1MinToPPhaseHistory(topPhasePerfData.get1MinToPPhaseHistory());
		}

		if (topPhasePerfData.getInfiniteCounters() != null) {
			this.topPhasePerfData.setInfiniteCounters(topPhasePerfData.getInfiniteCounters());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method sets the ToP report received from the remote to the data
	 * model.
	 * 
	 * @param topPerfData
	 *            Report.
	 */
	public void setTOPPerfData(ToPPerfData topPerfData) {
		EMLogger.logMethodEntry();
		// Only the infinite counter is taken; any other part of the answer is ignored.
		if (topPerfData.getInfinitecounter() != null) {
			this.topPerfData.setInfinitecounter(topPerfData
					.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the PWE report received from the remote.
	 * 
	 * @param pwePerfData
	 *            Report
	 */
	public void setPwePerfData(PWEPerfData pwePerfData) {
		EMLogger.logMethodEntry();
		// Interactive mode: the non-null parts are merged into the single PWE bean.
		if (!blnRequestForSIRReport) {
			if (pwePerfData.get15MinPWEHistory() != null) {
				this.pwePerfData.set15MinPWEHistory(pwePerfData
						.get15MinPWEHistory());
			}

			if (pwePerfData.get24HrsPWEHistory() != null) {
				this.pwePerfData.set24HrsPWEHistory(pwePerfData
						.get24HrsPWEHistory());
			}

			if (pwePerfData.getInfinitecounter() != null) {
				this.pwePerfData.setInfinitecounter(pwePerfData
						.getInfinitecounter());
			}

		} else {

			// SIR mode: the target is the bean for the pseudowire named by currentPWEIDType.
			PWEPerfData tempPWEPerfData = (PWEPerfData) pweSIRReportsPWidBased
					.get(currentPWEIDType);

			if (pwePerfData.get15MinPWEHistory() != null) {
				tempPWEPerfData.set15MinPWEHistory(pwePerfData
						.get15MinPWEHistory());
			}

			if (pwePerfData.get24HrsPWEHistory() != null) {
				tempPWEPerfData.set24HrsPWEHistory(pwePerfData
						.get24HrsPWEHistory());
			}

			if (pwePerfData.getInfinitecounter() != null) {
				// Four pseudowire counters are copied; the tunnel-only counter fields are not
				// copied here.
				PWECounters infinitecounter = new PWECounters();
				PWECounters tempinfinitecounter = pwePerfData
						.getInfinitecounter();

				infinitecounter.setMyEarlyPWPackets(tempinfinitecounter
						.getMyEarlyPWPackets());
				infinitecounter.setMyLatePWPackets(tempinfinitecounter
						.getMyLatePWPackets());
				infinitecounter.setNumPacketsLost(tempinfinitecounter
						.getNumPacketsLost());
				infinitecounter
						.setReceivedPacketsWithLBitSet(tempinfinitecounter
								.getReceivedPacketsWithLBitSet());

				tempPWEPerfData.setInfinitecounter(infinitecounter);
			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method set the E2E report received from the remote to the data
	 * model.
	 * 
	 * @param e2ePerfData
	 *            report.
	 */
	public void setE2EPerfData(PWEE2EPerfData e2ePerfData) {
		EMLogger.logMethodEntry();
		// Interactive mode merges into the single E2E bean.
		if (!blnRequestForSIRReport) {
			if (e2ePerfData.get15MinE2EHistory() != null) {
				this.e2ePerfData.set15MinE2EHistory(e2ePerfData
						.get15MinE2EHistory());
			}

			if (e2ePerfData.get24HrsE2EHistory() != null) {
				this.e2ePerfData.set24HrsE2EHistory(e2ePerfData
						.get24HrsE2EHistory());
			}

			if (e2ePerfData.getInfinitecounter() != null) {
				this.e2ePerfData.setInfinitecounter(e2ePerfData
						.getInfinitecounter());
			}
		} else {
			// SIR mode: the entry is chosen by currentInterfaceIDType, which
			// checkForE2EAndFetchSIRReport set before sending.
			PWEE2EPerfData tempE2EPerfData = (PWEE2EPerfData) e2eSIRReportsInterfaceIDBased
					.get(currentInterfaceIDType);

			if (e2ePerfData.get15MinE2EHistory() != null) {
				tempE2EPerfData.set15MinE2EHistory(e2ePerfData
						.get15MinE2EHistory());
			}

			if (e2ePerfData.get24HrsE2EHistory() != null) {
				tempE2EPerfData.set24HrsE2EHistory(e2ePerfData
						.get24HrsE2EHistory());
			}

			if (e2ePerfData.getInfinitecounter() != null) {
				// Seven E2E values, including the PM flag and the time stamp, are copied into a
				// new counter object.
				PWEE2ECounters infinitecounter = new PWEE2ECounters();
				PWEE2ECounters tempinfinitecounter = e2ePerfData
						.getInfinitecounter();

				infinitecounter.setMyFailedMsmts(tempinfinitecounter
						.getMyFailedMsmts());
				infinitecounter
						.setMyJitterBufferFillLevelMsmts(tempinfinitecounter
								.getMyJitterBufferFillLevelMsmts());
				infinitecounter.setMySumOfProcDelaysMsrd(tempinfinitecounter
						.getMySumOfProcDelaysMsrd());
				infinitecounter.setMyPMFlag(tempinfinitecounter.getMyPMFlag());
				infinitecounter
						.setMySuccessRTripDelayMsmts(tempinfinitecounter
								.getMySuccessRTripDelayMsmts());
				infinitecounter.setMySumOfRTripDelayMsmts(tempinfinitecounter
						.getMySumOfRTripDelayMsmts());
				infinitecounter.setMyTimeStamp(tempinfinitecounter
						.getMyTimeStamp());
				tempE2EPerfData.setInfinitecounter(infinitecounter);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method set the Tunnel report received from the remote to the data
	 * model.
	 * 
	 * @param tunnelPerfData
	 *            report.
	 */
	public void setTunnelPerfData(PWEPerfData tunnelPerfData) {
		EMLogger.logMethodEntry();
		// There is no SIR branch; tunnel answers are merged into tunnelData in both modes, and
		// fetchPWETunnelDataFromTRS reads them from there.
		if (tunnelPerfData.get15MinPWEHistory() != null) {
			tunnelData.set15MinPWEHistory(tunnelPerfData
					.get15MinPWEHistory());
		}

		if (tunnelPerfData.get24HrsPWEHistory() != null) {
			tunnelData.set24HrsPWEHistory(tunnelPerfData
					.get24HrsPWEHistory());
		}

		if (tunnelPerfData.getInfinitecounter() != null) {
			// The counters are always copied into a new object: the four pseudowire counters plus
			// the received and transmitted tunnel packets and the packets with an incorrect UDP
			// port id.
			PWECounters infinitecounter = new PWECounters();
			PWECounters tempinfinitecounter = tunnelPerfData
					.getInfinitecounter();

			infinitecounter.setMyEarlyPWPackets(tempinfinitecounter
					.getMyEarlyPWPackets());
			infinitecounter.setMyLatePWPackets(tempinfinitecounter
					.getMyLatePWPackets());
			infinitecounter.setNumPacketsLost(tempinfinitecounter
					.getNumPacketsLost());
			infinitecounter
					.setReceivedPacketsWithLBitSet(tempinfinitecounter
							.getReceivedPacketsWithLBitSet());
			infinitecounter.setReceivedPacketsInTunnels(tempinfinitecounter
					.getReceivedPacketsInTunnels());
			infinitecounter
					.setTransmittedPacketsInTunnels(tempinfinitecounter
							.getTransmittedPacketsInTunnels());
			infinitecounter
					.setReceivedPacketsWithIncorrectUDPPortId(tempinfinitecounter
							.getReceivedPacketsWithIncorrectUDPPortId());

			tunnelData.setInfinitecounter(infinitecounter);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method set the Ethernet report received from the remote to the data
	 * model.
	 * 
	 * @param ethernetPerfData
	 *            report.
	 */
	public void setEthernetPerfData(EthernetPerfData ethernetPerfData) {
		EMLogger.logMethodEntry();
		// Interactive mode merges into the single Ethernet bean.
		if (!blnRequestForSIRReport) {
			if (ethernetPerfData.get15MinEthernetHistory() != null) {
				this.ethernetPerfData
						.set15MinEthernetHistory(ethernetPerfData
								.get15MinEthernetHistory());
			}

			if (ethernetPerfData.get24HrsEthernetHistory() != null) {
				this.ethernetPerfData
						.set24HrsEthernetHistory(ethernetPerfData
								.get24HrsEthernetHistory());
			}

			if (ethernetPerfData.getInfinitecounter() != null) {
				this.ethernetPerfData.setInfinitecounter(ethernetPerfData
						.getInfinitecounter());
			}
		} else {
			// SIR mode: the entry for portIDType, set by checkForEthernetAndFetchSIRReport before
			// the request was sent.
			EthernetPerfData tempEthernetPerfData = (EthernetPerfData) ethernetSIRReportsPortIDBased
					.get(portIDType);

			if (ethernetPerfData.get15MinEthernetHistory() != null) {
				tempEthernetPerfData
						.set15MinEthernetHistory(ethernetPerfData
								.get15MinEthernetHistory());
			}

			if (ethernetPerfData.get24HrsEthernetHistory() != null) {
				tempEthernetPerfData
						.set24HrsEthernetHistory(ethernetPerfData
								.get24HrsEthernetHistory());
			}

			if (ethernetPerfData.getInfinitecounter() != null) {
				// Five Ethernet values, the octet and packet counts plus received errors, are
				// copied into a new counter object.
				PWEEthernetCounters infinitecounter = new PWEEthernetCounters();
				PWEEthernetCounters tempinfinitecounter = ethernetPerfData
						.getInfinitecounter();

				infinitecounter.setEROctets(tempinfinitecounter
						.getEROctets());
				infinitecounter.setETOctets(tempinfinitecounter
						.getETOctets());
				infinitecounter
						.setReceivedErrorPackets(tempinfinitecounter
								.getReceivedErrorPackets());
				infinitecounter.setReceivedPackets(tempinfinitecounter
						.getReceivedPackets());
				infinitecounter.setTransmittedPackets(tempinfinitecounter
						.getTransmittedPackets());

				tempEthernetPerfData.setInfinitecounter(infinitecounter);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reset the G.826 Counters.
	 */
	@Override
	public void resetG826Counters() {
		EMLogger.logMethodEntry();

		// A newly constructed counter object replaces the old one; the histories are left as they
		// are.
		PWEG826Counters g826Counters = new PWEG826Counters();
		g826PerfData.setInfinitecounter(g826Counters);

		EMLogger.logMethodExit();
	}

	/**
	 * Reset the PWE Counters.
	 */
	@Override
	public void resetPWECounters() {
		EMLogger.logMethodEntry();

		// Replaces only the counters of the single PWE bean; the SIR map entries are not touched.
		PWECounters pweCounters = new PWECounters();
		pwePerfData.setInfinitecounter(pweCounters);

		EMLogger.logMethodExit();
	}

	/**
	 * Reset the Tunnel Counters.
	 */
	public void resetTunnelCounters() {
		EMLogger.logMethodEntry();

		// Only tunnelData is affected; the PWE bean shares its type but not its counters.
		PWECounters pweCounters = new PWECounters();
		tunnelData.setInfinitecounter(pweCounters);
		EMLogger.logMethodExit();
	}

	/**
	 * Reset the Ethernet Counters.
	 */
	@Override
	public void resetEthernetCounters() {
		EMLogger.logMethodEntry();

		// Only the interactive Ethernet bean is affected; the per-port SIR beans keep their
		// counters.
		PWEEthernetCounters counters = new PWEEthernetCounters();
		ethernetPerfData.setInfinitecounter(counters);

		EMLogger.logMethodExit();
	}

	/**
	 * Reset the Ethernet Ring Counters.
	 */
	@Override
	public void resetEthernetRingCounters() {
		EMLogger.logMethodEntry();

		// resetCountersData has no ring branch, so this runs only when called directly.
		PWEEthernetRingCounters counters = new PWEEthernetRingCounters();
		ethernetRingPerfData.setInfinitecounter(counters);

		EMLogger.logMethodExit();
	}

	/*
	 * --------------- Implementation of Controller InterFace and all the
	 * methods inherited ---------------
	 */

	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// The model needs no controller start-up state; the beans are built in the constructor.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * The model has no view of its own, so both launch variants return null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(final MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Reports success without releasing the beans, maps or listeners.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Registers the model under the PWE performance monitoring controller id.
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		ControllerId controllerId = ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID;
		EMLogger.logMethodExit();
		return controllerId;
	}

	/**
	 * Raises no objection to any state change.
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * States are ignored; only an info line is logged.
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("setState not implemented in performanceMonitoring ");
		EMLogger.logMethodExit();
	}

	/**
	 * Blocking is refused for this controller.
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Help is not offered here; the request is only logged as an error.
	 */
	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("showF1Help not implemented in pwe performanceMonitoring");
		EMLogger.logMethodExit();
	}

	/**
	 * This object is passed so the processor can tell which requester's operation to stop.
	 */
	public void stopQ1Operation() throws EMException {
		EMLogger.logMethodEntry();
		pwePerfMonitoringDataFetchInterface.stopQ1Operation(this);
		EMLogger.logMethodExit();

	}

	/*
	 * ---------------- Implementation of Performance PWESIRPerformanceMonitoringModel
	 * Interface ---------------
	 */
	/**
	 * Set the port type for which counters/history has to be fetched
	 * 
	 * @param portIDType
	 *            type of port.
	 */
	public void setPortType(PortIDType portIDType) {
		// This port is used by every fetch and reset and by the Ethernet SIR setters; changing it
		// while a request is outstanding sends the answer to a different port's bean.
		this.portIDType = portIDType;
	}

	/**
	 * Returns the port type for which counters/history has to be fetched.
	 * 
	 * @return port type.
	 */
	public PortIDType getPortType() {
		return portIDType;
	}

	/**
	 * This method runs all the fetching mechanisms to fetch all the available
	 * requested data.
	 * 
	 * @param pwePerfMonitoringController
	 *            PWEMainPerformanceMonitoringUIController instance to notify
	 *            the result.
	 * @throws EMException
	 */
	public void fetchSIRPWEPerformanceMonitoringDatas(
			PWEMainPerformanceMonitoringUIController pwePerfMonitoringController)
			throws EMException {
		EMLogger.logMethodEntry();

		// The controller is stored first because every path that ends the run calls it.
		pwePerformanceMonitoringController = pwePerfMonitoringController;
		
		// Set before any request is sent, so the callbacks take the SIR path.
		blnRequestForSIRReport = true;	
		
		myEthernetIFUsageFetch = true;
		//If Ethernet is not in use fetching is not required
		ArrayList<PortIDType> ethernatInterfacesInUseList;
		
			// The in-use Ethernet ports are read from the EPORT interface settings of the current
			// SCF model; a null settings list leaves the list empty, and then no Ethernet or ring
			// reports are queued.
			ethernatInterfacesInUseList = new ArrayList<PortIDType>();
			SCFDataModel latestSCFDataModel = SCFModelInstanceHandler
					.getCurrentSCFModel();
			ArrayList<PortInterfaceSettingsItemList> portInterfaceSettinglist = latestSCFDataModel
					.getEPORT().getPortInterfaceSettingsItemList();
			if (portInterfaceSettinglist != null) {
				for (PortInterfaceSettingsItemList item : portInterfaceSettinglist) {

					if (item.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
						// Port ID 4 is not considered here
						if (item.getPortID().getInt() != 4) {
							ethernatInterfacesInUseList.add(item.getPortID());  
						}
					}
				}
			}
		// Any exception while building the queue or sending the first request ends the run at once
		// with a completion notice to the controller.
		try{
			fetchSIRPWEPerformanceMonitoringDatas(ethernatInterfacesInUseList);	
		}catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			blnRequestForSIRReport = false;
			pwePerformanceMonitoringController.pweSIRReportFetchComplete();
		}
		EMLogger.logMethodExit();
	}

	private void fetchSIRPWEPerformanceMonitoringDatas(ArrayList<PortIDType> ethernatInterfacesInUseList) throws EMException {
		// Fresh failure and queue maps for each run, so the results of one run do not mix with the
		// next.
		pweSIRReportsFetchFailed = new HashMap();
 
		listOfReportForSIR = new HashMap();
		try {
			// E2E session data is requested first because the E2E queue below is built from
			// interfacesForE2E, which the session callback fills.
			pwePerfMonitoringDataFetchInterface
					.fetchSessionDataForE2E(null, null,this);
			// Loops until the processor reports the E2E result as fetched; the queue is built only
			// after that.
			waitTillE2ESessionDataIsFetched();
		} catch (EMException ex) {
			// A failed session request is only logged; interfacesForE2E keeps its earlier value,
			// and if that is null no E2E reports are queued.
			EMLogger.logError(ex.getMessage(), ex);
		}
		
		// The ToP operation state is fetched only for the two PIU type strings compared here; for
		// other PIU types myTopOperationState keeps its previous value.
		String piuType = PerformanceMonitoringSublevelController.getPIUTypeforTDM().toString();
		if(piuType.equals("PWE B E1") || piuType.equals("PWE B E1/T1")){
			try {
				pwePerfMonitoringDataFetchInterface
						.fetchToPOperationState(this);
				
				// Loops until the processor reports the ToP result as fetched, so
				// myTopOperationState is read only afterwards.
				waitTillToPOpStateIsFetched();
				
				
			} catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
			
		}

		// Lists are consumed from the front, so this order is the request order: counters, then
		// 15-minute history, then 24-hour history.
		ArrayList slaList = new ArrayList();
		slaList.add(PWEPerformanceReportType.SLA_COUNTERS);
		slaList.add(PWEPerformanceReportType.SLA_15_MIN_HISTORY);
		slaList.add(PWEPerformanceReportType.SLA_24_HOUR_HISTORY);

		listOfReportForSIR.put(PerformanceMonitoringType.SLA_PERF_MONITOR,
				slaList);

		// Put for ethernet
		HashMap ethernetMap = null;
		// Each in-use port gets the three Ethernet reports and an empty bean for the answers.
		ethernetSIRReportsPortIDBased = new HashMap<PortIDType, EthernetPerfData>();
		if(ethernatInterfacesInUseList != null && !ethernatInterfacesInUseList.isEmpty()) {
			ethernetMap = new HashMap();
			for (int i = 0; i < ethernatInterfacesInUseList.size(); i++) {
				PortIDType ethernetPortIDType = ethernatInterfacesInUseList.get(i);

				ArrayList ethernetList = new ArrayList();
				ethernetList.add(PWEPerformanceReportType.ETHERNET_COUNTERS);
				ethernetList
						.add(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
				ethernetList
						.add(PWEPerformanceReportType.ETHERNET_24_HOUR_HISTORY);

				ethernetMap.put(ethernetPortIDType, ethernetList);

				ethernetSIRReportsPortIDBased.put(ethernetPortIDType,
						new EthernetPerfData());
			}
		}
		// The entry is put even when ethernetMap is null; a null value makes
		// checkAndFetchSIRReport skip Ethernet.
		listOfReportForSIR.put(
				PerformanceMonitoringType.ETHERNET_PERF_MONITOR, ethernetMap);

		
		
		//Put for ethernet Ring
		HashMap ethernetRingMap = null;
		// The ring results map is recreated for each run.
		ethernetRingSIRReportsPortIDBased = new HashMap<PortIDType, EthernetRingPerfData>();
		for (PortIDType portIDType : ethernatInterfacesInUseList) {
			// For every in-use port the controller reports as configured, the ring map is rebuilt
			// with all in-use ports and put again. If any port is configured, each in-use port
			// gets ring reports; if none is, no ring entry is put.
			if(ethernatInterfacesInUseList != null && !ethernatInterfacesInUseList.isEmpty() && pwePerformanceMonitoringController.isPortConfigured(portIDType)) {
				ethernetRingMap = new HashMap();
				for (int i = 0; i < ethernatInterfacesInUseList.size(); i++) {
					PortIDType ethernetPortIDType = ethernatInterfacesInUseList.get(i);

					ArrayList ethernetList = new ArrayList();
					// These values belong to another enum; the ring step converts them by name, so
					// a PWEPerformanceReportType constant with the same name must exist.
					ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_RING_COUNTERS);
					ethernetList
							.add(PAoPSNPerformanceReportType.ETHERNET_RING_15_MIN_HISTORY);
					ethernetList
							.add(PAoPSNPerformanceReportType.ETHERNET_RING_24_HOUR_HISTORY);

					ethernetRingMap.put(ethernetPortIDType, ethernetList);

					ethernetRingSIRReportsPortIDBased.put(ethernetPortIDType,
							new EthernetRingPerfData());
				}
				listOfReportForSIR.put(
						PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR, ethernetRingMap);
			}
		}
		
		
		
		

		// Put for Tunnel
		ArrayList tunnelList = new ArrayList();
		// Tunnel reports are queued in every run, with no per-port split.
		tunnelList.add(PWEPerformanceReportType.TUNNEL_COUNTERS);
		tunnelList.add(PWEPerformanceReportType.TUNNEL_15_MIN_HISTORY);
		tunnelList.add(PWEPerformanceReportType.TUNNEL_24_HOUR_HISTORY);

		listOfReportForSIR.put(PerformanceMonitoringType.TUNNEL_PERF_MONITOR,
				tunnelList);

		
		//ToP Phase
		if(TRSCommonData.getInstance().isTopPhaseAvailable()){
			// Queued only when TRSCommonData reports ToP phase as available; the third entry asks
			// for the SIR form of the 1-minute history.
			ArrayList topPhaseList = new ArrayList();
			topPhaseList.add(PWEPerformanceReportType.ToP_PHASE_COUNTERS);
			topPhaseList.add(PWEPerformanceReportType.ToP_PHASE_15MIN_HISTORY);
			topPhaseList.add(PWEPerformanceReportType.ToP_PHASE_1MIN_HISTORY_FOR_SIR);
			
			listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR,
					topPhaseList);
		}
		
		
		// get for G826 and PWE
		HashMap g826Map = new HashMap();
		HashMap pweMap = new HashMap();

		g826SIRReportsPWidBased = new HashMap();
		pweSIRReportsPWidBased = new HashMap();

		// Starts as pseudowire 1; if a lookup below fails, the previous id is kept and its entries
		// are overwritten.
		PWIDType pweIDType = PWIDType.PSEUDO_WIRE_1;

		// Pseudowires 1 to 8: for example, i = 0 gives getTsc("1"). Each gets three G.826 and
		// three PWE reports plus empty result beans.
		for (int i = 0; i < 8; i++) {

			try {
				pweIDType = PWIDType.getTsc("" + (i + 1));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			ArrayList g826List = new ArrayList();
			g826List.add(PWEPerformanceReportType.G826_COUNTERS);
			g826List.add(PWEPerformanceReportType.G826_15_MIN_HISTORY);
			g826List.add(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
			
			g826Map.put(pweIDType, g826List);

			ArrayList pweList = new ArrayList();
			pweList.add(PWEPerformanceReportType.PWE_COUNTERS);
			pweList.add(PWEPerformanceReportType.PWE_15_MIN_HISTORY);
			pweList.add(PWEPerformanceReportType.PWE_24_HOUR_HISTORY);
			
			pweMap.put(pweIDType, pweList);

			g826SIRReportsPWidBased.put(pweIDType, new G826PerfData());
			pweSIRReportsPWidBased.put(pweIDType, new PWEPerfData());
		}

		listOfReportForSIR
				.put(PerformanceMonitoringType.G826_PERF_MONITOR, g826Map);
		listOfReportForSIR
				.put(PerformanceMonitoringType.PWE_PERF_MONITOR, pweMap);

		// get for E2E
		if (interfacesForE2E != null) {
			myInterfaceListForE2E = new ArrayList<String>();
			boolean e2eListEmpty = true;
			HashMap e2eMap = new HashMap();
			for (int index = 0; index < interfacesForE2E.length; index++) {
				// Each long becomes its decimal string, for example 3 becomes "3", as the sorting
				// and getTsc expect.
				myInterfaceListForE2E.add(interfacesForE2E[index]+"");
			}
			
			
			myInterfaceListForE2E = TransmissionUtilities.sortInterfaceIDForTDM(myInterfaceListForE2E);
			Iterator<String> iteratorForE2E = myInterfaceListForE2E.iterator();
			while (iteratorForE2E.hasNext()) {
				String temp=iteratorForE2E.next();
				// Entries equal to "0" are skipped; if every entry is "0", e2eListEmpty stays true
				// and no E2E type is queued.
				if(!temp.equals("0")){
					e2eListEmpty = false;
				// An EMException from this lookup leaves the method and ends the run through the
				// caller.
				InterfaceIDType interfaceIdType = InterfaceIDType.getTsc(temp);

				ArrayList e2eList = new ArrayList();
				e2eList.add(PWEPerformanceReportType.DMC_COUNTERS);
				e2eList.add(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
				e2eList.add(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);

				e2eMap.put(interfaceIdType, e2eList);

				e2eSIRReportsInterfaceIDBased.put(interfaceIdType,
						new PWEE2EPerfData());
			}
			}
			
			if(!e2eListEmpty){
				listOfReportForSIR.put(
						PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR, e2eMap);

			}

		}

		

		// get for Top data
		if(myTopOperationState==1) {
			ArrayList topDataList = new ArrayList();
			topDataList.add(PWEPerformanceReportType.TOP_COUNTERS);
			
			listOfReportForSIR.put(
					PerformanceMonitoringType.ToP_PERF_MONITOR, topDataList);
		}
		

		// Sends only the first request; each later one is sent from a callback.
		checkAndFetchSIRReport();
		
	
	}

	

	private void checkAndFetchSIRReport() throws EMException {
		// SLA and tunnel lists are always put by the queue builder, so a run started there never
		// sees an empty map; it normally ends in the final branch, once every value is null.
		if (listOfReportForSIR.isEmpty()) {
			pwePerformanceMonitoringController.pweSIRReportFetchComplete();
		} else {
			// Fixed priority: SLA, ToP, ToP phase, Ethernet, ring, tunnel, G.826, PWE, E2E. Each
			// call sends one request from the first type whose value is not null.
			if (listOfReportForSIR
					.get(PerformanceMonitoringType.SLA_PERF_MONITOR) != null) {
				ArrayList list = (ArrayList) listOfReportForSIR
						.get(PerformanceMonitoringType.SLA_PERF_MONITOR);
				// For example, with the SLA list [COUNTERS, 15_MIN, 24_HOUR], the first call
				// fetches counters, and the next two fetch the histories through
				// fetchPerfDataFromTRS.
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.SLA_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(
							PerformanceMonitoringType.SLA_PERF_MONITOR,
							reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(
							PerformanceMonitoringType.SLA_PERF_MONITOR,
							reportType);
				}
				// Removed only after the send returns; if sending throws, the entry stays and the
				// exception reaches the caller.
				list.remove(0);
				if (list.isEmpty()) {
					// Set to null instead of removed, so the get() != null tests move on to the
					// next type.
					listOfReportForSIR.put(
							PerformanceMonitoringType.SLA_PERF_MONITOR, null);
				}
			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.ToP_PERF_MONITOR) != null) {
				ArrayList list = (ArrayList) listOfReportForSIR
						.get(PerformanceMonitoringType.ToP_PERF_MONITOR);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.TOP_COUNTERS) {
					currentSIRreportType = reportType;
					// ToP counters are requested with the "Counters" argument through the
					// ToP-specific processor call.
					pwePerfMonitoringDataFetchInterface.fetchToPFromTRS("Counters", this);
					
				} 
				list.remove(0);
				if (list.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.ToP_PERF_MONITOR, null);
				}
			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR) != null) {
				ArrayList list = (ArrayList) listOfReportForSIR
						.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.ToP_PHASE_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(
							PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR,
							reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(
							PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR,
							reportType);
				}
				list.remove(0);
				if (list.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, null);
				}
			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR) != null) {
				// The Ethernet and ring steps pick a port first, then send its next report.
				checkForEthernetAndFetchSIRReport();
				
			}  else if (listOfReportForSIR
					.get(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) != null) {
				checkForEthernetRingAndFetchSIRReport();
			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.TUNNEL_PERF_MONITOR) != null) {
				ArrayList list = (ArrayList) listOfReportForSIR
						.get(PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.TUNNEL_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(
							PerformanceMonitoringType.TUNNEL_PERF_MONITOR,
							reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(
							PerformanceMonitoringType.TUNNEL_PERF_MONITOR,
							reportType);
				}
				list.remove(0);
				if (list.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.TUNNEL_PERF_MONITOR, null);
				}
			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.G826_PERF_MONITOR) != null) {
				checkForG826AndFetchSIRReport();

			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.PWE_PERF_MONITOR) != null) {
				checkForPWEAndFetchSIRReport();

			} else if (listOfReportForSIR
					.get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR) != null) {
				checkForE2EAndFetchSIRReport();

			} else {
				// The flag is cleared before the controller is told, so answers arriving
				// afterwards take the interactive path.
				blnRequestForSIRReport = false;
				pwePerformanceMonitoringController.pweSIRReportFetchComplete();
			}
		}

	}

	private void checkForEthernetAndFetchSIRReport() throws EMException {
		EMLogger.logMethodEntry();
		// Ports come from a HashMap key set, so the order in which ports are visited is not fixed.
		HashMap map = (HashMap) listOfReportForSIR
				.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
		Set<PortIDType> ethernetPortIDList = map.keySet();

		for (PortIDType ethernetPortIDType : ethernetPortIDList) {
			// The port is set before sending so that fetchCountersFromTRS, setEthernetPerfData and
			// the failure recorder all use it.
			setPortType(ethernetPortIDType);
			boolean isCommandSend = false;

				// Emptied lists are removed from the map, so a key that is still present has a
				// non-empty list.
				ArrayList list = (ArrayList) map.get(ethernetPortIDType);
				if (list != null) {
					PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
							.get(0);
					if (reportType == PWEPerformanceReportType.ETHERNET_COUNTERS) {
						currentSIRreportType = reportType;
						fetchCountersFromTRS(
								PerformanceMonitoringType.ETHERNET_PERF_MONITOR,
								reportType);
					} else {
						currentSIRreportType = reportType;
						fetchPerfDataFromTRS(
								PerformanceMonitoringType.ETHERNET_PERF_MONITOR,
								reportType);
					}
					isCommandSend = true;
					list.remove(0);
					if (list.isEmpty()) {
						// The loop breaks right after a send, so the key set is not iterated again
						// after this removal. Two ports with three reports each take six calls.
						map.remove(ethernetPortIDType);
					}
				}

				// Once every port is done, Ethernet is marked finished for checkAndFetchSIRReport.
				if (map.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.ETHERNET_PERF_MONITOR,
							null);

				}

				if (isCommandSend) {
					break;
				}
		}
		EMLogger.logMethodExit();
	}

	private void checkForEthernetRingAndFetchSIRReport() throws EMException {
		EMLogger.logMethodEntry();
		// Works like the Ethernet step, but on the ring queue and the ring result map.
		HashMap map = (HashMap) listOfReportForSIR
				.get(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR);
		Set<PortIDType> ethernetPortIDList = map.keySet();

		for (PortIDType ethernetPortIDType : ethernetPortIDList) {
			// The port is set before sending, so setEthernetRingPerfData stores the answer under
			// this port.
			setPortType(ethernetPortIDType);
			boolean isCommandSend = false;

				ArrayList list = (ArrayList) map.get(ethernetPortIDType);
				if (list != null) {
					// Ring entries are queued as PAoPSNPerformanceReportType; map them by name.
					PWEPerformanceReportType reportType = PWEPerformanceReportType
							.valueOf(((Enum) list.get(0)).name());
					if (reportType == PWEPerformanceReportType.ETHERNET_RING_COUNTERS) {
						currentSIRreportType = reportType;
						fetchCountersFromTRS(
								PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR,
								reportType);
					} else {
						currentSIRreportType = reportType;
						fetchPerfDataFromTRS(
								PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR,
								reportType);
					}
					isCommandSend = true;
					list.remove(0);
					// As in the Ethernet step, the break after a send keeps the loop from
					// continuing over the key set after this removal.
					if (list.isEmpty()) {
						map.remove(ethernetPortIDType);
					}
				}

				if (map.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR,
							null);

				}

				if (isCommandSend) {
					break;
				}
		}
		EMLogger.logMethodExit();
	}
	
	
	private void checkForG826AndFetchSIRReport() throws EMException {
		// Map from pseudowire to its pending G.826 reports.
		HashMap map = (HashMap) listOfReportForSIR
				.get(PerformanceMonitoringType.G826_PERF_MONITOR);

		boolean isCommandSend = false;
		PWIDType pwId = null;

		// Pseudowires are walked in order 1 to 8, and the first with pending reports gets one
		// request; eight pseudowires with three reports each need twenty-four calls.
		for (int i = 0; i < 8; i++) {
				isCommandSend = false;

				try {
					pwId = PWIDType.getTsc("" + (i + 1));
					// Set for every pseudowire visited; the loop stops on the one just sent, so
					// the value matches the outstanding request.
					currentPWEIDType = pwId;
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				// Pseudowires whose reports are all sent have been removed from the map and are
				// passed over.
				if(map.get(pwId)!=null)
				{
				ArrayList list = (ArrayList) map.get(pwId);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.G826_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.G826_PERF_MONITOR,
							reportType, pwId);
					isCommandSend = true;
				} else {
					currentSIRreportType = reportType;
					fetchPerfDatafromTRS(PerformanceMonitoringType.G826_PERF_MONITOR,
							reportType, pwId);
					isCommandSend = true;
				} 
				// The first element is taken off after sending, and the pseudowire leaves the map
				// once its list is empty.
				list.remove(0);
				if (list.isEmpty()) {
					map.remove(pwId);
				}
				}

				// When all pseudowires are done, G.826 is marked finished for
				// checkAndFetchSIRReport.
				if (map.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.G826_PERF_MONITOR, null);

				}

				if (isCommandSend) {
					break;
				}
		}
	}

	private void checkForPWEAndFetchSIRReport() throws EMException {

		// Same walk as the G.826 step, over the pending PWE reports.
		HashMap map = (HashMap) listOfReportForSIR
				.get(PerformanceMonitoringType.PWE_PERF_MONITOR);

		boolean isCommandSend = false;
		PWIDType pwId = null;

		for (int i = 0; i < 8; i++) {
				isCommandSend = false;

				try {
					// Ids "1" to "8" as the G.826 step, so PWE requests also run in pseudowire
					// order.
					pwId = PWIDType.getTsc("" + (i + 1));

					currentPWEIDType = pwId;
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				if(map.get(pwId)!=null)
				{
				ArrayList list = (ArrayList) map.get(pwId);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.PWE_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PWE_PERF_MONITOR,
							reportType, pwId);
					isCommandSend = true;
				} else {
					currentSIRreportType = reportType;
					fetchPerfDatafromTRS(PerformanceMonitoringType.PWE_PERF_MONITOR,
							reportType, pwId);

					isCommandSend = true;
				} 
				list.remove(0);
				if (list.isEmpty()) {
					// The emptied pseudowire is removed so later calls pass it over.
					map.remove(pwId);
				}
				} 

				if (map.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.PWE_PERF_MONITOR, null);
				}

				if (isCommandSend) {
					break;
				}

		}
	}

	private void checkForE2EAndFetchSIRReport() throws EMException {

		// Map from interface to its pending delay measurement reports.
		HashMap map = (HashMap) listOfReportForSIR
				.get(PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR);

		boolean isCommandSend = false;

		// The walk follows the unsorted session array, so E2E requests go out in the order the
		// session data listed the interfaces.
		for (int index = 0; index < interfacesForE2E.length; index++) {
			isCommandSend = false;

			InterfaceIDType interfaceId = InterfaceIDType.getTsc(interfacesForE2E[index]+"");
				// Set before the request, so setE2EPerfData stores the answer under this
				// interface.
				currentInterfaceIDType = interfaceId;
			
		
				if(map.get(interfaceId)!=null)
				{
				ArrayList list = (ArrayList) map.get(interfaceId);
				PWEPerformanceReportType reportType = (PWEPerformanceReportType) list
						.get(0);
				if (reportType == PWEPerformanceReportType.DMC_COUNTERS) {
					currentSIRreportType = reportType;
					// The counter request also passes the "15 Minute" period argument; the history
					// requests pass "15 Minute" or "24 Hour".
					pwePerfMonitoringDataFetchInterface.fetchE2EDataFromTRS("Counters", interfaceId, "15 Minute", this);
					isCommandSend = true;
				} else if (reportType == PWEPerformanceReportType.DMC_15_MIN_HISTORY) {
					currentSIRreportType = reportType;
					pwePerfMonitoringDataFetchInterface.fetchE2EDataFromTRS("History", interfaceId, "15 Minute", this);
					isCommandSend = true;
				} else if (reportType == PWEPerformanceReportType.DMC_24_HOUR_HISTORY) {
					currentSIRreportType = reportType;
					pwePerfMonitoringDataFetchInterface.fetchE2EDataFromTRS("History", interfaceId, "24 Hour", this);
					isCommandSend = true;
				} 
				// After sending, the report leaves the list, and the interface leaves the map once
				// its list is empty.
				list.remove(0);
				if (list.isEmpty()) {
					map.remove(interfaceId);
				}
				}


				// With all interfaces done, E2E is marked finished, and the next
				// checkAndFetchSIRReport call ends the run.
				if (map.isEmpty()) {
					listOfReportForSIR.put(
							PerformanceMonitoringType.PWE_E2EDELAY_PERF_MONITOR,
							null);
				}

				if (isCommandSend) {
					break;
				}
			}
		
	}

	/**
	 * This method get called when the SIR data is fetch failed during
	 * fetchSIRPWEPerformanceMonitoringDatas() method call.
	 * 
	 * @param perfMonitorType
	 *            PerformanceMonitoringType like G826, ToP, Ethernet, PWE.Tunnel
	 *            etc.
	 * @param errorMessgae
	 */
	private void setSIRReportFetchFailed(
			PerformanceMonitoringType perfMonitorType, String errorMessgae) {
		EMLogger.logMethodEntry();

		// The per-type map is created on the first failure of that type.
		if (pweSIRReportsFetchFailed.get(perfMonitorType) == null) {
			pweSIRReportsFetchFailed.put(perfMonitorType, new HashMap());
		}

		HashMap errorMap = (HashMap) pweSIRReportsFetchFailed
				.get(perfMonitorType);

		// Example: a failed PWE 15-minute history on pseudowire 3 is stored as
		// failed[PWE][pseudowire 3][PWE_15_MIN_HISTORY] = message.
		if ((perfMonitorType == PerformanceMonitoringType.PWE_PERF_MONITOR)
				|| (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR)) {

			if (errorMap.get(currentPWEIDType) == null) {
				errorMap.put(currentPWEIDType, new HashMap());
			}

			errorMap = (HashMap) errorMap.get(currentPWEIDType);
		} else if ((perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR)) {

			// Ethernet failures get an extra level keyed by the port of the outstanding request.
			if (errorMap.get(portIDType) == null) {
				errorMap.put(portIDType, new HashMap());
			}

			errorMap = (HashMap) errorMap.get(portIDType);

		}

		// A later failure with the same keys replaces the earlier message.
		errorMap.put(currentSIRreportType, errorMessgae);

		EMLogger.logMethodExit();
	}

	/**
	 * This method get called after the fetchSIRPWEPerformanceMonitoringDatas()
	 * method is completed successfully. HashMap contains the PortIDType as the
	 * key and the object of EthernetPerfData as the value.
	 * 
	 * @return HashMap
	 */
	@Override
	public HashMap<PortIDType, EthernetPerfData> getEthernetPerformanceReport() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the live map; the entries are filled as SIR answers arrive.
		return ethernetSIRReportsPortIDBased;
	}
	
	@Override
	public HashMap<PortIDType, EthernetRingPerfData> getEthernetRingPerformanceReport() {
		// Holds only ports queued for ring reports, so it can be empty after a run.
		return ethernetRingSIRReportsPortIDBased;
	}
	

	/**
	 * This method get called after the fetchSIRPWEPerformanceMonitoringDatas()
	 * method is completed successfully. HashMap contains the PWIDType as the key
	 * and the object of PWEPerfData as the value.
	 * 
	 * @return HashMap
	 */
	@Override
	public HashMap getPWEPerformanceReport() {

		// Keyed by PWIDType for pseudowires 1 to 8, each entry filled as far as its answers came
		// in.
		return pweSIRReportsPWidBased;

	}

	/**
	 * This method get called after the fetchSIRPWEPerformanceMonitoringDatas()
	 * method is completed successfully. HashMap contains the InterfaceIDType as
	 * the key and the object of PWEE2EPerfData as the value.
	 * 
	 * @return HashMap
	 */
	@Override
	public HashMap getE2EPerformanceReport() {
		// Keyed by InterfaceIDType, holding an entry for each non-zero interface from the session
		// data.
		return e2eSIRReportsInterfaceIDBased;
	}

	/**
	 * This method get called after the fetchSIRPWEPerformanceMonitoringDatas()
	 * method is completed successfully. HashMap contains the PWIDType as the key
	 * and the object of G826PerfData as the value.
	 * 
	 * @return HashMap
	 */
	@Override
	public HashMap getG826PerformanceReport() {

		// Keyed by PWIDType for pseudowires 1 to 8.
		return g826SIRReportsPWidBased;
	}

	/**
	 * This method get called after the fetchSIRPWEPerformanceMonitoringDatas()
	 * method is completed successfully This contains the HashMap fetched failed
	 * data.
	 * 
	 * @return HashMap
	 */
	@Override
	public HashMap getSIRReportFetchFailed() {
		// Returns the live failure map; it is null until the first SIR run starts.
		HashMap map = pweSIRReportsFetchFailed;
		return map;
	}

	@Override
	public ArrayList<PortIDType> getEthernetInterfacesInUseList() {
		// Reads the Ethernet port usage from the latest SCF model through the base controller.
		try {
			// Cleared first, so any caught exception makes the method return null.
			myEthernetIFInUseList = null;
			mySCFModelInstanceHandler = myTrxBaseCtrl
					.getSCFModelInstanceHandlerRef();
			myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
			myEthernetIFInUseList = com.nokia.ebts.eem.transmission.util.TransmissionUtilities
					.getEthernetPortUsageList(myLatestSCFModel.getMyTRScmData()
							.getMyEthernetPortmo());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NullPointerException ex) {
			// A missing base controller, model handler or model part raises a NullPointerException
			// here, which is logged, and null is returned.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		return myEthernetIFInUseList;
	}
	
	@Override
	public ArrayList<PortIDType> getEthernetRingInterfacesInUseList() {
		// Computes the same port usage list as getEthernetInterfacesInUseList, through the same
		// steps.
		try {
			myEthernetIFInUseList = null;
			mySCFModelInstanceHandler = myTrxBaseCtrl
					.getSCFModelInstanceHandlerRef();
			myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
			myEthernetIFInUseList = com.nokia.ebts.eem.transmission.util.TransmissionUtilities
					.getEthernetPortUsageList(myLatestSCFModel.getMyTRScmData()
							.getMyEthernetPortmo());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NullPointerException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		return myEthernetIFInUseList;
	}

	/**
	 * Set transmission base ctrl reference.
	 * 
	 * @param ctrl
	 */
	public void setTransmissionBaseCtrlRef(TransmissionBaseController ctrl) {
		// Needed before the display methods, which call removeProgressIndication, and before the
		// in-use interface lookups.
		myTrxBaseCtrl = ctrl;
	}
	

	@Override
	public void q1FetchOperationCompleteForPhysicalIFSettings(
			HashMap physicalIFSettingsDataMap) {
		EMLogger.logMethodEntry();
		// This callback starts the queue building itself; it sets neither the flag nor the
		// controller, so those come from an earlier call to fetchSIRPWEPerformanceMonitoringDatas.
		myEthernetIFUsageFetch = false;
		ArrayList<PortIDType> ethernatInterfacesInUseList = new ArrayList<PortIDType>();

		Set<PortIDType> physicalIFSettingsDataKeys = physicalIFSettingsDataMap.keySet();

		for (PortIDType portIDType : physicalIFSettingsDataKeys) {
			PhysicalIFSettingsData physicalIFSettingsData = (PhysicalIFSettingsData)physicalIFSettingsDataMap.get(portIDType);
			// Only ports whose fetched usage equals INTERFACE_USAGE_YES take part in the SIR
			// Ethernet and ring reports.
			if(physicalIFSettingsData.getInterfaceUsage().equals(InterfaceUsageType.INTERFACE_USAGE_YES)) {
				ethernatInterfacesInUseList.add(portIDType);
			}
		}
		
		try {
			// Exceptions end the run with a completion notice, as in the public entry point.
			fetchSIRPWEPerformanceMonitoringDatas(ethernatInterfacesInUseList);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			blnRequestForSIRReport = false;
			pwePerformanceMonitoringController.pweSIRReportFetchComplete();
		}	
		
		EMLogger.logMethodExit();
	}

	@Override
	public void commandSendFailedForPhysicalIFSettings(String message) {
		EMLogger.logMethodEntry();
		// If the physical interface query could not be sent, the SIR run still goes on, with an
		// empty port list, so no Ethernet or ring reports are fetched.
		myEthernetIFUsageFetch = false;
		ArrayList<PortIDType> ethernatInterfacesInUseList = new ArrayList<PortIDType>();

		try {
			fetchSIRPWEPerformanceMonitoringDatas(ethernatInterfacesInUseList);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			blnRequestForSIRReport = false;
			pwePerformanceMonitoringController.pweSIRReportFetchComplete();
		}	
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Ethernet display property failures call for no action in this model.
	 */
	@Override
	public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}	
	
	/**
	 * Power measurement results and failures are ignored by this model.
	 */
	@Override
	public void commandSendFailedForRxTxPowerMeasurement(String message) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}	
	

	/**
	 * Display property results are ignored here.
	 */
	@Override
	public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}	
	
	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement TxPower , PowerMeasurement RxPower, PortIDType portIDType) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();	
	}		
	
	@Override
	public void fetchEthernetDataFromTRS() {
		// Sends nothing: it maps the selected Ethernet combo item to a PortIDType and passes the
		// stored SIR bean for that port, which is null if the port was not fetched, to the UI
		// helper.
		try {
			String ethernetInterface = myPWEMainPerfMonUI
					.getMyEthernetInterfaceComboBox().getSelectedItem()
					.toString();
			PortIDType myInterfaceSelected = PortIDType
					.getTscPortIdMapping(ethernetInterface);
			PWEEthernetUIHelper helper = PWEEthernetUIHelper.getInstance();
			helper.updateUI(ethernetSIRReportsPortIDBased
					.get(myInterfaceSelected), myPWEMainPerfMonUI);
			// Reached only when the lookup succeeds; a caught EMException leaves the progress
			// indication in place.
			myTrxBaseCtrl.removeProgressIndication();	
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
	}

	@Override
	public void fetchG826DataFromTRS() {
		try {
			PWEG826UIHelper helper = PWEG826UIHelper.getInstance();
			// Shows the stored SIR G.826 bean for the pseudowire selected in the combo box; no
			// request is sent.
			String interfaceID = myPWEMainPerfMonUI
					.getMyPseudoWireComboBox().getSelectedItem()
					.toString();
			PWIDType myInterfaceId = null;
			if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
				// In relay mode, text containing PW is mapped by getTscForRelays and prefixed with
				// INDEX2; other text is only mapped.
				if (interfaceID.contains(PW)) {
					interfaceID = TransmissionUtilities
							.getTscForRelays(interfaceID);
					interfaceID = INDEX2 + interfaceID;
					myInterfaceId = PWIDType.getTsc(interfaceID);
				} else {
					interfaceID = TransmissionUtilities
							.getTscForRelays(interfaceID);
					myInterfaceId = PWIDType.getTsc(interfaceID);
				}
			} else {
				// Outside relay mode the first two characters are dropped: for example, "PW5"
				// becomes "5", which is then looked up with getTsc.
				interfaceID = interfaceID.substring(2);
				myInterfaceId = PWIDType.getTsc(interfaceID);
			}

			helper.updateUI((G826PerfData) g826SIRReportsPWidBased
					.get(myInterfaceId), myPWEMainPerfMonUI);
			myTrxBaseCtrl.removeProgressIndication();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void fetchPWEDataFromTRS() {
		// Same selection mapping as the G.826 display, here showing the stored SIR PWE bean.
		try {
			String pseudoWire = myPWEMainPerfMonUI
					.getMyPseudoWireComboBox().getSelectedItem().toString();
			PWIDType myInterfaceId = null;
			if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
				if (pseudoWire.contains(PW)) {
					pseudoWire = TransmissionUtilities
							.getTscForRelays(pseudoWire);
					pseudoWire = INDEX2 + pseudoWire;
					myInterfaceId = PWIDType.getTsc(pseudoWire);
				} else {
					pseudoWire = TransmissionUtilities
							.getTscForRelays(pseudoWire);
					myInterfaceId = PWIDType.getTsc(pseudoWire);
				}
			} else {
				// As in the G.826 display, the first two characters of the combo text are dropped
				// before the lookup.
				pseudoWire = pseudoWire.substring(2);
				myInterfaceId = PWIDType.getTsc(pseudoWire);
			}

			PWEUIHelper helper = PWEUIHelper.getInstance();
			helper.updateUI((PWEPerfData) pweSIRReportsPWidBased
					.get(myInterfaceId), myPWEMainPerfMonUI);
			myTrxBaseCtrl.removeProgressIndication();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void fetchPWEE2EDataFromTRS() {
		try {
			String interfaceId = myPWEMainPerfMonUI
					.getMyPseudoWireComboBox().getSelectedItem().toString();
			InterfaceIDType myInterfaceId = null;
			// In relay mode the interface comes from the pseudowire combo box; otherwise from the
			// interface id combo box, with its first two characters dropped.
			if (TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
				interfaceId = TransmissionUtilities
						.getTscForRelays(interfaceId);
				myInterfaceId = InterfaceIDType.getTsc(interfaceId);
			} else {
				interfaceId = myPWEMainPerfMonUI
						.getMyInterfaceIdComboBox().getSelectedItem()
						.toString();
				interfaceId = interfaceId.substring(2);
				myInterfaceId = InterfaceIDType.getTsc(interfaceId);
			}
			// The stored SIR E2E bean for the chosen interface is passed to the helper, which
			// receives null if that interface has no entry.
			PWEE2EUIHelper helper = PWEE2EUIHelper.getInstence();
			helper.updateUI((PWEE2EPerfData) e2eSIRReportsInterfaceIDBased
					.get(myInterfaceId), myPWEMainPerfMonUI);
			myTrxBaseCtrl.removeProgressIndication();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void fetchPWETunnelDataFromTRS() {
		// Tunnel data has no per-key map, so the single bean is shown.
		PWETunnelUIHelper helper = PWETunnelUIHelper.getInstance();
		helper.updateUI(tunnelData, myPWEMainPerfMonUI);
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void fetchSLADataFromTRS() {
		// Shows the single SLA bean, which also holds SIR SLA answers.
		PWESLAUIHelper helper = PWESLAUIHelper.getInstance();
		helper.updateUI(slaPerfData, myPWEMainPerfMonUI);
		
		myTrxBaseCtrl.removeProgressIndication();
	}

	/**
	 * Nothing is done for E2E, tunnel, SLA or ToP counter resets in this model.
	 */
	@Override
	public void resetPWEE2ECounters() {

	}

	@Override
	public void resetPWETunnelCounters() {

	}

	@Override
	public void resetSLACounters() {

	}

	@Override
	public void fetchToPPhaseDataFromTRS() {
		// Shows the single ToP phase bean, filled in both modes.
		PWEToPPhaseUIHelper helper = PWEToPPhaseUIHelper.getInstance();
		helper.updateUI(topPhasePerfData, myPWEMainPerfMonUI);
		myTrxBaseCtrl.removeProgressIndication();
	}		
	
	@Override
	public void fetchToPFromTRS() {
		// Shows the single ToP bean, holding only the infinite counter.
		PWEToPUIHelper helper = PWEToPUIHelper.getInstance();
		helper.updateUI(topPerfData, myPWEMainPerfMonUI);
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetToPCounters() {

	}

	/**
	 * Only clears the progress indication; the session data itself arrives through
	 * q1FetchOperationCompleteForE2ESession.
	 */
	@Override
	public void fetchSessionDataForE2E() {
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void fetchToPOperationState() {
		// Only clears the progress indication; the state itself arrives through
		// q1FetchOperationCompleteForToPOpState.
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void fetchEthernetEomStatsFromTRS() {
		try {
			PWEEthernetOamUIHelper helper = PWEEthernetOamUIHelper.getInstance();
			// The OAM data is passed only when a helper instance is returned.
			if(helper != null) {
				helper.updateUI(myEthertnetOamData, myPWEMainPerfMonUI);
			}
			myTrxBaseCtrl.removeProgressIndication();	
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void q1FetchOperationCompleteForToPOpState(byte topOpState) {
		// The byte is widened to int; a value of 1 makes the next SIR queue include ToP counters.
		myTopOperationState = topOpState;
		
	}
	private void waitTillToPOpStateIsFetched() throws EMException {

		// Returns as soon as isToPResultFetched reports true; the queue builder reads
		// myTopOperationState afterwards.
		while (!pwePerfMonitoringDataFetchInterface.isToPResultFetched()) {

		}
	}

	@Override
	public void q1FetchOperationCompleteForE2ESession(long[] values) {
		// Stores the array as given; the queue builder and checkForE2EAndFetchSIRReport both read
		// it.
		interfacesForE2E = values;		
	}
	
	private synchronized void waitTillE2ESessionDataIsFetched()
			throws EMException {

		// Returns as soon as isE2EResultFetched reports true; the method holds this object's
		// monitor while it loops.
		while (!pwePerfMonitoringDataFetchInterface.isE2EResultFetched()) {

		}
	}

	/**
	 * No pseudowire status handling in this model.
	 */
	@Override
	public void fetchPWStatus()
	{
		
	}

	@Override
	public void fetchEthernetRingDataFromTRS() {
		// Like the Ethernet display, but passes the stored ring bean for the selected port to the
		// ring UI helper.
		try {
			String ethernetInterface = myPWEMainPerfMonUI
					.getMyEthernetInterfaceComboBox().getSelectedItem()
					.toString();
			PortIDType myInterfaceSelected = PortIDType
					.getTscPortIdMapping(ethernetInterface);
			PWEEthernetRingUIHelper helper = PWEEthernetRingUIHelper.getInstance();
			helper.updateUI(ethernetRingSIRReportsPortIDBased
					.get(myInterfaceSelected), myPWEMainPerfMonUI);
			myTrxBaseCtrl.removeProgressIndication();	
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
	}

	@Override
	public EthernetRingPerfData getEthernetRingPerfData() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Created once; interactive ring answers are merged into this same object.
		if (ethernetRingPerfData == null) {
			ethernetRingPerfData = new EthernetRingPerfData();
		}

		return ethernetRingPerfData;
	}

	@Override
	public ToPPhasePerfData getToPPhasePerfData() {
		// Lazy creation, which the constructor triggers so setToPPhasePerfData finds a bean.
		if (topPhasePerfData == null) {
			topPhasePerfData = new ToPPhasePerfData();
		}
		return topPhasePerfData;
	}

	/**
	 * Clock mode, link speed, auto negotiation, SFP and display status results are ignored here.
	 */
	@Override
	public void q1FetchOperationCompleteForEthernetPortClockMode(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForEthernetPortLinkSpeed(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
	
		
	}

	@Override
	public void q1FetchOperationCompleteForEthernetAutoNegotiation(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForSFPProperties(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForDisplayStatus(
			HashMap physicalIFSettingsData) {
		
	}

	/**
	 * This model only fetches physical interface settings, so no send completes here.
	 */
	@Override
	public void q1SendOperationCompleteForPhysicalIFSettings() {
	}

	/**
	 * Replaces the G.826 SIR map; the next SIR run creates a new one.
	 */
	public void setG826SIRReportsPWidBased(HashMap g826sirReportsPWidBased) {
		g826SIRReportsPWidBased = g826sirReportsPWidBased;
	}

	/**
	 * Replaces the PWE SIR map; the next SIR run creates a new one.
	 */
	public void setPweSIRReportsPWidBased(HashMap pweSIRReportsPWidBased) {
		this.pweSIRReportsPWidBased = pweSIRReportsPWidBased;
	}

	/**
	 * Replaces the Ethernet SIR map; the next SIR run creates a new one.
	 */
	public void setEthernetSIRReportsPortIDBased(
			HashMap<PortIDType, EthernetPerfData> ethernetSIRReportsPortIDBased) {
		this.ethernetSIRReportsPortIDBased = ethernetSIRReportsPortIDBased;
	}

	/**
	 * Replaces the E2E map; unlike the others it is not recreated per run, so the replacement
	 * keeps receiving entries.
	 */
	public void setE2eSIRReportsInterfaceIDBased(
			HashMap e2eSIRReportsInterfaceIDBased) {
		this.e2eSIRReportsInterfaceIDBased = e2eSIRReportsInterfaceIDBased;
	}
	
	/**
	 * Needed by the display methods, which read the view's combo boxes and pass the view to the UI
	 * helpers.
	 */
	public void setUIInstance(PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI) {
		this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
	}

	public void setEthernetOAMData(EthernetOamData ethernetOamData) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Stored for fetchEthernetEomStatsFromTRS, which passes it to the OAM helper.
		this.myEthertnetOamData = ethernetOamData;
		
	}

	/**
	 * Power measurement maps are ignored by this model.
	 */
	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {

	}
}
