/*
 * Holds the PAoPSN transmission performance data and runs a chained fetch of every applicable
 * report for the site information report (SIR). Requests go out through a fetch interface taken
 * from TRSSendResponseProcessor, and the answers come back through the q1 callbacks. Those
 * callbacks copy each answer either into a single model per type or, during a SIR run, into maps
 * keyed by Ethernet port, line interface or peer IP address. A SIR run starts at
 * fetchSIRPAoPSNPerformanceMonitoringDatas, which waits for the ToP operation state and the peer
 * IPs, builds a queue of reports and sends one request; each success or failure callback then
 * sends the next, and the controller is told when the queue is empty. The no-argument
 * fetch...FromTRS and reset... methods send nothing: they push stored or empty models to the UI
 * helpers and clear the progress indication, so setTransmissionBaseCtrlRef must be called before
 * them.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringSublevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInformationReportUIController;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceModelListenerInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PerformanceQueryInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PAoPSNPerfFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PAoPSNPerfTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.PAoPSNPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * 
 * This class is main model for PAoPSN performance monitoring data from SIR.
 * 
 */

public class PAoPSNMainPerfDataModelForSIR implements
		PerformanceQueryInterface, PAoPSNPerfDataModelChangeInterface,
		PAoPSNPerfTRSProcessorInterface, ControllerInterface, PAoPSNSIRPerformanceMonitoringModel, PhysicalIFSettingsTRSProcessorInterface
{
	
	/**
	 * When the fetched peer list holds only this address, fetchSIRPAoPSNPerformanceMonitoringDatas
	 * queues no local switching reports. A list that holds it together with other addresses queues
	 * reports for every entry, this one included.
	 */
	private static final String DEFAULT_IP ="0.0.0.0";
	
	/**
	 * UI whose combo boxes the display methods read and which the UI helpers draw into. It is set
	 * in the constructor and can be replaced through setUIInstance.
	 */
	private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceUI = null;

	/**
	 * Sends every request to the transmission side. Each request passes this model as the
	 * callback, so the answers arrive at the q1 methods below. The field is final, so the same
	 * interface serves the whole life of the model.
	 */
	private final PAoPSNPerfMonitoringDataFetchInterface paopsnPerfMonitoringDataFetchInterface;

	/**
	 * Single models per type for the non-SIR path. The constructor creates each one through its
	 * lazy getter, so the set...PerfData methods can write into them without a null check. Some
	 * display methods later replace a field with an entry taken from a SIR map.
	 */
	private G826PerfData g826PerfData;
	
	private SLAPerfData slaPerfData;
	
	private SCTPPerfData sctpPerfData;

	private UserPlanePerfData userPlanePerfData;
	
	private PAoPSNTrafficPerfData trafficPerfData;
	
	private PAoPSNUtilizationPerfData utilizationPerfData;
	
	private LocalSwitchingPerfData localSwitchingPerfData;
	
	private PAoPSNE2EPerfData e2ePerfData;	
	
	private ToPPerfData topPerfData;
	
	private ToPPhasePerfData topPhasePerfData;
	
	/**
	 * ToP operation state stored by q1FetchOperationCompleteForToPOpState. The SIR build queues
	 * the ToP counters report only when this value equals 1, and the value stays 0 until a state
	 * has been fetched.
	 */
	private byte myTopOperationState;
	
	private boolean myCCState;
	
	private boolean myPeerIPFetch;
	
	/**
	 * Peer addresses delivered by q1FetchOperationCompleteForPeerIP, null until the first
	 * delivery. They decide which local switching reports are queued, and
	 * checkForLocalSwitchingAndFetchSIRReport walks them in list order.
	 */
	ArrayList<IPAddress> myPeerIpAddressList = null;
	
	/**
	 * Ethernet OAM statistics shown by fetchEthernetEomStatsFromTRS. Only a non-null argument to
	 * setEthernetOAMData replaces them.
	 */
	private EthernetOamData myEthernetOAMData;
	
	private EthernetPerfData ethernetPerfData;

	private EthernetRingPerfData ethernetRingPerfData;
	
	/**
	 * List of all the model Listeners
	 */
	private final Vector<PWEPerformanceModelListenerInterface> modelChangeListenerList;

	/**
	 * Port for the next request, and during a SIR run the port under which the next Ethernet or
	 * ring answer is stored. Every fetch and reset method hands it to the fetch interface first,
	 * and the Ethernet check methods set it to the port they are about to query. It starts as
	 * Port_FE1.
	 */
	private PortIDType portIDType = PortIDType.Port_FE1; 
	
	/**
	 * True from fetchSIRPAoPSNPerformanceMonitoringDatas until the answer to the last SIR request
	 * has arrived or the chain stops on an error. While it is true, answers go into the SIR maps and listeners
	 * are not notified.
	 */
	private boolean blnRequestForSIRReport = false;

	/**
	 * Controller that receives paopsnSIRReportFetchComplete and answers isPortConfigured. It is
	 * set together with the SIR flag, so each SIR path that calls it finds it already assigned.
	 */
	private PAoPSNMainPerformanceMonitoringUIController paopsnPerformanceMonitoringController;

	/* Reports still to be fetched for the SIR, keyed by performance monitoring type */
	private HashMap listOfReportForSIR = null;
	
	/* It contains interface index type */
	private InterfaceIDType currentIFIDType = null;
	
	/* G826 SIR reports keyed by interface */ 
	private HashMap g826SIRReportsPWidBased = null;

	/**
	 * Local switching SIR data keyed by peer IPAddress, with one empty LocalSwitchingPerfData per
	 * queued peer. Once created it is never set back to null, so every later local switching
	 * answer, SIR or not, goes to the entry for currentIpAddress.
	 */
	private HashMap localSwitchingSIRReportsIPBased = null;
		
	private HashMap topPhaseSIRReportsIDBased = null;
	
	/**
	 * Peer address of the local switching request in flight.
	 * checkForLocalSwitchingAndFetchSIRReport sets it, and setLocalSwitchingPerfData uses it to
	 * pick the map entry.
	 */
	private IPAddress currentIpAddress = null;
	
	
	/**
	 * Ethernet SIR data per port, rebuilt with one empty EthernetPerfData per in-use port at the
	 * start of each SIR run outside PAoTDM mode. fetchEthernetDataFromTRS reads it for display.
	 */
	private HashMap<PortIDType, EthernetPerfData> ethernetSIRReportsPortIDBased = null;
	
	/**
	 * Ring data per port, supplied from outside through setEthernetRingForSnapshotMap.
	 * fetchEthernetRingDataFromTRS displays from this map, not from the ring SIR map below.
	 */
	private HashMap<PortIDType, EthernetRingPerfData> ethernetRingForSnapshotMap = null;

	/**
	 * Ring SIR data per port, filled during a SIR run while ring reports are queued, and returned
	 * by getEthernetRingPerformanceReport.
	 */
	private HashMap<PortIDType, EthernetRingPerfData> ethernetRingSIRReportsPortIDBased = null;
	
	/**
	 * Failure messages of the current SIR run, recreated empty at the start of each run. Its
	 * nested layout is described at setSIRReportFetchFailed.
	 */
	private HashMap paopsnSIRReportsFetchFailed= null;
	
	/**
	 * Report type of the last request sent in a SIR run. setSIRReportFetchFailed uses it as the
	 * innermost key of a failure entry.
	 */
	private PAoPSNPerformanceReportType currentSIRreportType = null;
	
	/**
	 * Last computed in-use port lists. Each getter resets its list to null before recomputing it,
	 * so a failed lookup leaves null behind.
	 */
	private ArrayList<PortIDType> myEthernetIFInUseList;
	
	private ArrayList<PortIDType> myEthernetRingIFInUseList;
	
	/**
	 * Base controller whose removeProgressIndication ends the busy display after each UI update or
	 * reset. It must be set through setTransmissionBaseCtrlRef before any of those methods run.
	 */
	private TransmissionBaseController myTrxBaseCtrl;
	
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	private SCFDataModel myLatestSCFModel;
	
	/**
	 * Chooses which controller ID getControllerID reports; both physical IF settings result
	 * callbacks clear it.
	 */
	private boolean myEthernetIFUsageFetch;
	
	/**
	 * Half-open range [start, end) of zero-based line interface positions walked for G826, set by
	 * setInterfaceIndex. Position i maps to interface ID i+1, while the display ID counts from 1.
	 */
	private int myInterfaceStartIndex;
	private int myInterfaceEndIndex;
	
	private MIVCheckUtility myMIVcheckUtil;
	/**
	 * Instantiates <code>PAoPSNMainPerfDataModelForSIR</code>.
	 */
	public PAoPSNMainPerfDataModelForSIR(PAoPSNMainPerformanceMonitoringUI paoPSNMainPerformanceUI) {
		EMLogger.logMethodEntry();
		myPAoPSNMainPerformanceUI = paoPSNMainPerformanceUI;
		// The fetch interface comes from the TRSSendResponseProcessor singleton and is fixed for
		// this model.
		paopsnPerfMonitoringDataFetchInterface = TRSSendResponseProcessor.getInstance().getPAoPSNSendResponseProcessor();
		modelChangeListenerList = new Vector<PWEPerformanceModelListenerInterface>();
		myMIVcheckUtil = new MIVCheckUtility();
		
		// Every model must be created here. The setters, resetEthernetRingCounters and the display
		// methods use the fields directly and assume they are non-null.
		getSLAPerfData();
		getSCTPPerfData();
		getTrafficPerfData();
		getUtilizationPerfData();
		getLocalSwitchingPerfData();
		getUserPlanePerfData();
		getEthernetPerfData();
		getEthernetRingPerfData();
		getEthernetRingForSnapshot();
		getG826PerfData();
		getE2EPerfData();
		getToPPerfData();
		getToPPhasePerfData();
		
		EMLogger.logMethodExit();
	}

	public EthernetOamData getEthernetOAMData() {
		return myEthernetOAMData;
	}

	public PAoPSNMainPerformanceMonitoringUI getUIInstance() {
		return myPAoPSNMainPerformanceUI;
	}

	/**
	 * Returns the live ring SIR map, which is null before the first SIR run that queues ring
	 * reports.
	 */
	@Override
    public HashMap<PortIDType, EthernetRingPerfData> getEthernetRingPerformanceReport() {
    	return ethernetRingSIRReportsPortIDBased;
	}
	
	/**
	 * @return the ethernetPerfData
	 */
	@Override
	public EthernetPerfData getEthernetPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Created on the first call; later calls return the same instance, so callers holding it
		// see later in-place updates from setEthernetPerfData.
		if(ethernetPerfData == null) ethernetPerfData = new EthernetPerfData();
		return ethernetPerfData;
	}

	/**
	 * @return the ethernetRingPerfData
	 */
	@Override
	public EthernetRingPerfData getEthernetRingPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(ethernetRingPerfData == null) ethernetRingPerfData = new EthernetRingPerfData();
		return ethernetRingPerfData;
	}

	/**
	 * @return the sLAPerfData
	 */
	@Override
	public SLAPerfData getSLAPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(slaPerfData == null) slaPerfData = new SLAPerfData();
		return slaPerfData;
	}

	/**
	 * @return the sctpPerfData
	 */
	@Override
	public SCTPPerfData getSCTPPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(sctpPerfData == null) sctpPerfData = new SCTPPerfData();
		return sctpPerfData;
	}
	

	/**
	 * @return the TOPerfData
	 */
	@Override
	public ToPPerfData getToPPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(topPerfData == null) topPerfData = new ToPPerfData();
		return topPerfData;
	}
	/**
	 * @return the PAoPSNE2EPerfData
	 */
	@Override
	public PAoPSNE2EPerfData getE2EPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(e2ePerfData == null) e2ePerfData = new PAoPSNE2EPerfData();
		return e2ePerfData;
	}

	/**
	 * @return the userPlanePerfData
	 */
	@Override
	public UserPlanePerfData getUserPlanePerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(userPlanePerfData == null) userPlanePerfData = new UserPlanePerfData();
		return userPlanePerfData;
	}
	
	/**
	 * @return the trafficPerfData
	 */
	@Override
	public PAoPSNTrafficPerfData getTrafficPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(trafficPerfData == null) trafficPerfData = new PAoPSNTrafficPerfData();
		return trafficPerfData;
	}

	/**
	 * @return the UtilizationPerfData
	 */
	@Override
	public PAoPSNUtilizationPerfData getUtilizationPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(utilizationPerfData == null) utilizationPerfData = new PAoPSNUtilizationPerfData();
		return utilizationPerfData;
	}
	
	/**
	 * @return the LocalSwitchingPerfData
	 */
	@Override
	public LocalSwitchingPerfData getLocalSwitchingPerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(localSwitchingPerfData == null) localSwitchingPerfData = new LocalSwitchingPerfData();
		return localSwitchingPerfData;
	}
	
	
	/**
	 * @return the topPhasePerfData
	 */
	@Override
	public ToPPhasePerfData getToPPhasePerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(topPhasePerfData == null) topPhasePerfData = new ToPPhasePerfData();
		return topPhasePerfData;
	}
	
	/**
	 * @return the g826 Perf data.
	 */
	@Override
	public G826PerfData getG826PerfData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// During a SIR run, G826 answers go to g826SIRReportsPWidBased rather than to this object.
		// fetchG826DataFromTRS replaces this field with the entry of the selected interface.
		if(g826PerfData == null) g826PerfData = new G826PerfData();
		return g826PerfData;
	}
	
	/**
	 * Requests one report of a whole-model type. The current portIDType is handed to the fetch
	 * interface before every request so that it matches the port this model last selected.
	 */
	public void fetchPerfDataFromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.fetchPerfDataFromTRS(perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Counters counterpart of fetchPerfDataFromTRS. checkAndFetchSIRReport uses it for the first,
	 * counters report of a type and fetchPerfDataFromTRS for the history reports.
	 */
	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.fetchCountersFromTRS(perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}

	/**
	 * The reset answer arrives at q1ResetCounterOperationComplete, which resets the view for the
	 * given type.
	 */
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.resetCountersFromTRS(perfMonitorType, reportType, this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Per-interface variant used for G826. The interface ID picks the line interface, and the
	 * answer is stored later under currentIFIDType.
	 */
	public void fetchPerfDatafromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType, InterfaceIDType pseudoWireId) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.fetchPerfDataFromTRS(perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
		
	}

	public void fetchCountersFromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType, InterfaceIDType pseudoWireId) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.fetchCountersFromTRS(perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Per-pseudowire reset; it takes a PWIDType, while the per-interface fetch methods take an
	 * InterfaceIDType.
	 */
	public void resetCountersFromTRS(PerformanceMonitoringType perfMonitorType, PAoPSNPerformanceReportType reportType, PWIDType pseudoWireId) throws EMException{
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.setPortIDType(portIDType); 
		paopsnPerfMonitoringDataFetchInterface.resetCountersFromTRS(perfMonitorType, reportType, pseudoWireId, this);
		EMLogger.logMethodExit();
	}

	
	/**
	 * This method is responsible to set response received during fetch operation to the corresponding data models.
	 * @param perfMonitorType Performance monitoring type
	 * @param perfFetchDataModel response received data
	 */
	@Override
	public void q1FetchOperationComplete(PerformanceMonitoringType perfMonitorType,	PAoPSNPerfFetchDataModel perfFetchDataModel)
	{
		EMLogger.logMethodEntry();
		// The answer is stored before any SIR decision, so even the last answer of a run is in its
		// map before completion is signalled. If the SIR progress bar has been cancelled, the SIR
		// branch is skipped: no further request is sent, control falls through to the listener
		// notification, and the SIR flag stays set.
		setResponseData(perfMonitorType, perfFetchDataModel);
	
		// Start - SIR Performance report
		if(blnRequestForSIRReport && !SiteInformationReportUIController.isTheProgressBarCancelFlag()) {
			// Reports remain, so the next one is sent; its answer returns here or to
			// q1OperationFailed, which forms the chain. A send error ends the run early and
			// reports completion, and the remaining reports are not fetched.
			if(null != listOfReportForSIR && !listOfReportForSIR.isEmpty())
			{
				try {
					checkAndFetchSIRReport();
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
					blnRequestForSIRReport = false;
					paopsnPerformanceMonitoringController.paopsnSIRReportFetchComplete();
				}
				return;
			}else {
				// The queue is empty, so this was the last answer: the run ends and the controller
				// is told.
				blnRequestForSIRReport = false;
				paopsnPerformanceMonitoringController.paopsnSIRReportFetchComplete();
				return;
			}
		}
		// End - SIR Performance report
		Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
		// Iterating over a copy lets a listener register other listeners from inside
		// notifyModelStateChange without shifting this loop's indexes.
		vecListenerClone = (Vector<PWEPerformanceModelListenerInterface>) modelChangeListenerList.clone();

		int size = vecListenerClone.size();
		// With no listener registered the answer stays in the model and nothing is notified.
		if (size == 0) {
			EMLogger.logError("q1FetchOperationComplete()::No Listeners found");
			return;
		}

		/* Notify a snapshot of the model listeners */
		for (int i = 0; i < size; i++) {
			PWEPerformanceModelListenerInterface listener = (PWEPerformanceModelListenerInterface) vecListenerClone
					.elementAt(i);
			listener.notifyModelStateChange();
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * This method is responsible to reset the counters of the corresponding data models
	 * after a reset operation.
	 * @param perfMonitorType Performance monitoring type
	 */
	@Override
	public void q1ResetCounterOperationComplete(PerformanceMonitoringType perfMonitorType)
	{
		EMLogger.logMethodEntry();
		// The view is reset for the given type before the listeners are notified.
		resetCountersData(perfMonitorType);
		Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
		vecListenerClone = (Vector<PWEPerformanceModelListenerInterface>) modelChangeListenerList.clone();

		int size = vecListenerClone.size();
		if (size == 0) {
			EMLogger.logError("q1ResetCounterOperationComplete()::No Listeners found");
			return;
		}

		/* Notify a snapshot of the model listeners */
		for (int i = 0; i < size; i++) {
			PWEPerformanceModelListenerInterface listener = (PWEPerformanceModelListenerInterface) vecListenerClone
					.elementAt(i);
			listener.notifyModelStateChange();
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method is responsible to handle the failure for fetch operation.
	 * @param errorMessgae 
	 */
	public void q1OperationFailed(String errorMessgae)
	{
		EMLogger.logMethodEntry();
		// This form carries no type, so no failure is recorded and no next report is sent. In a
		// SIR run it only reports completion and leaves the flag and the queue as they are;
		// outside a run it does nothing.
		if(blnRequestForSIRReport) {
			paopsnPerformanceMonitoringController.paopsnSIRReportFetchComplete();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Records the failure of the current SIR report and continues with the next one,
	 * otherwise passes the failure to the model listeners.
	 */
	@Override
	public void q1OperationFailed(PerformanceMonitoringType perfMonitorType, String errorMessgae)
	{
		EMLogger.logMethodEntry();
		// In a SIR run one failed report does not stop the run. The failure is recorded under the
		// current type, interface or port, and report type, and the next queued report is sent.
		// When the queue is already empty, checkAndFetchSIRReport ends the run instead.
		if(blnRequestForSIRReport) {
			setSIRReportFetchFailed(perfMonitorType, errorMessgae);
			try {
				checkAndFetchSIRReport();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				blnRequestForSIRReport = false;
				paopsnPerformanceMonitoringController.paopsnSIRReportFetchComplete();
			}
			return;
		}
		// Outside a SIR run, every listener receives the error text through notifyNack.
		Vector<PWEPerformanceModelListenerInterface> vecListenerClone = null;
		vecListenerClone = (Vector<PWEPerformanceModelListenerInterface>) modelChangeListenerList.clone();

		int size = vecListenerClone.size();
		if (size == 0) {
			EMLogger.logError("q1OperationFailed()::No Listeners found");
			return;
		}

		for (int i = 0; i < size; i++) {
			PWEPerformanceModelListenerInterface listener = vecListenerClone.elementAt(i);
			listener.notifyNack(errorMessgae);
		}
		EMLogger.logMethodExit();
	}

	private void setResponseData(PerformanceMonitoringType perfMonitorType,
			PAoPSNPerfFetchDataModel perfFetchDataModel) {
		EMLogger.logMethodEntry();

		// A null answer is only logged; nothing is stored, and the caller still goes on with SIR
		// chaining or listener notification.
		if (null == perfFetchDataModel) {
			EMLogger.logFatal("The null value of PWEPerfFetchDataModel is passed");
		} 
		else if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
			// Each type has its own setter, which copies only the non-null parts of the answer. A
			// history-only response therefore leaves the stored counters in place.
			setG826PerfData(perfFetchDataModel.getG826PerfData());
		}else if (perfMonitorType == PerformanceMonitoringType.PA_SCTP_PERF_MONITOR) {
			setSCTPPerfData(perfFetchDataModel.getSctpPerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR){
			setUserPlanePerfData(perfFetchDataModel.getUserplanePerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR){
			setE2EPerfData(perfFetchDataModel.getE2EPerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.ToP_PERF_MONITOR){
			setTOPPerfData(perfFetchDataModel.getToPPerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR){
			setTrafficPlanePerfData(perfFetchDataModel.getTrafficPerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR){
			setUtilizationPerfData(perfFetchDataModel.getUtilizationPerfData());
		}
		else if(perfMonitorType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR){
			setLocalSwitchingPerfData(perfFetchDataModel.getLocalSwitchingPerfData());
		}
		else if (perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
			setSlaPerfData(perfFetchDataModel.getSLAPerfData());
		}else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
			setEthernetPerfData(perfFetchDataModel.getEthernetPerfData());
		}
		else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) {
			setEthernetRingPerfData(perfFetchDataModel.getEthernetRingPerfData());
		} else if(perfMonitorType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR){
			setToPPhasePerfData(perfFetchDataModel.getToPPhasePerfData());
		}
		else {
			// Any type without a setter here, such as the PWE types, is logged and dropped.
			EMLogger.logError("Wronge parameter is passed " + perfMonitorType);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Only G826 and Ethernet have a view reset here. An SLA reset answer is only logged, and every
	 * other type is logged as a wrong parameter.
	 */
	private void resetCountersData(PerformanceMonitoringType perfMonitorType) {
		EMLogger.logMethodEntry();
		if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
			resetG826Counters();
		}else if (perfMonitorType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
			EMLogger.logError("Counters can be set for :" + perfMonitorType);
		}else if (perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
			resetEthernetCounters();
		}else {
			EMLogger.logError("Wronge parameter is passed " + perfMonitorType);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Ignores null and any listener already registered, as judged by Vector.contains with equals,
	 * so each listener is notified once per event.
	 */
	public void addModelListener(PWEPerformanceModelListenerInterface modelListener) {
		EMLogger.logMethodEntry();
		if (null != modelListener) {
			if (modelChangeListenerList.contains(modelListener)) {
				EMLogger.logError("addModelListener()::modelListener already present");
				return;
			}
			modelChangeListenerList.addElement(modelListener);
		} else {
			EMLogger.logError("addModelListener()::modelListener with value null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * This method will set UI instance for performance monitoring 
	 * @param pAoPSNMainPerformanceUI
	 */
	public void setUIInstance( PAoPSNMainPerformanceMonitoringUI pAoPSNMainPerformanceUI)
	{
		myPAoPSNMainPerformanceUI = pAoPSNMainPerformanceUI;
	}
	
	
	
	/**
	 * A null argument keeps the previous OAM data.
	 */
	public void setEthernetOAMData(EthernetOamData ethernetOAM) {

		EMLogger.logMethodEntry();

		if (null != ethernetOAM) {
			myEthernetOAMData = ethernetOAM;
		}
	}

	/**
	 * Sets G826 Performance Monitoring Data for both 15 Min History and 24
	 * Hours History in their respective Model.
	 * 
	 * @param g826PerfData
	 */
	public void setG826PerfData(G826PerfData g826PerfData) {
		
		// Writes into the SIR entry for currentIFIDType, which checkForG826AndFetchSIRReport set
		// before sending the request; the g826PerfData field is never touched here. The map must
		// already hold that entry, otherwise tempG826PerfData is null and the setters below throw
		// NullPointerException.
		G826PerfData tempG826PerfData = (G826PerfData)g826SIRReportsPWidBased.get(currentIFIDType);
		
		if (null != g826PerfData.get15MinG826History()) {
			tempG826PerfData.set15MinG826History(g826PerfData.get15MinG826History());

		}
		if (null != g826PerfData.get24HrsG826History()) {
			tempG826PerfData.set24HrsG826History(g826PerfData.get24HrsG826History());

		}

		// The six counter values are copied into a new PWEG826Counters, so the stored report holds
		// its own counters object rather than the one inside the response.
		if (null != g826PerfData.getInfinitecounter()) {
			PWEG826Counters infinitecounter = new PWEG826Counters();
			
			PWEG826Counters tempInfinitecounter = g826PerfData.getInfinitecounter();
			
			infinitecounter.setAvailableTime(tempInfinitecounter.getAvailableTime());
			infinitecounter.setBackgroundBlockErrors(tempInfinitecounter.getBackgroundBlockErrors());
			infinitecounter.setErroredBlocks(tempInfinitecounter.getErroredBlocks());
			infinitecounter.setErroredSeconds(tempInfinitecounter.getErroredSeconds());
			infinitecounter.setSeverelyErroredSeconds(tempInfinitecounter.getSeverelyErroredSeconds());
			infinitecounter.setTotalTime(tempInfinitecounter.getTotalTime());
			
			tempG826PerfData.setInfinitecounter(infinitecounter);
		}
	}
	
	/**
	 * Writes straight into the field the constructor created. SLA answers from a SIR run land here
	 * too, since SLA has no per-interface map.
	 */
	public void setSlaPerfData(SLAPerfData slaPerfData){
		EMLogger.logMethodEntry();
		if (null != slaPerfData.get15MinSLAHistory()) {
			this.slaPerfData.set15MinSLAHistory(slaPerfData.get15MinSLAHistory());

		}


		if (null != slaPerfData.get24HrsSLAHistory()) {
			this.slaPerfData.set24HrsSLAHistory(slaPerfData.get24HrsSLAHistory());

		}

		if (null != slaPerfData.getInfinitecounter()) {
			this.slaPerfData.setInfinitecounter(slaPerfData.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Same partial-update pattern for SCTP. A SIR run also stores here, because SCTP reports are
	 * queued once per run, not per interface.
	 */
	public void setSCTPPerfData(SCTPPerfData sctpPerfData){
		EMLogger.logMethodEntry();
		if (null != sctpPerfData.get15MinSCTPHistory()) {
			this.sctpPerfData.set15MinSCTPHistory(sctpPerfData.get15MinSCTPHistory());

		}
		if (null != sctpPerfData.get24HrsSCTPHistory()) {
			this.sctpPerfData.set24HrsSCTPHistory(sctpPerfData.get24HrsSCTPHistory());

		}

		if (null != sctpPerfData.getInfinitecounter()) {
			this.sctpPerfData.setInfinitecounter(sctpPerfData.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}
	
	
	public void setUserPlanePerfData(UserPlanePerfData userPlanePerfData){
		EMLogger.logMethodEntry();
		if (null != userPlanePerfData.getMy15MinUserPlaneHistory()) {
			this.userPlanePerfData.setMy15MinUserPlaneHistory(userPlanePerfData.getMy15MinUserPlaneHistory());

		}


		if (null != userPlanePerfData.getMy24HrsUserPlaneHistory()) {
			this.userPlanePerfData.setMy24HrsUserPlaneHistory(userPlanePerfData.getMy24HrsUserPlaneHistory());

		}

		if (null != userPlanePerfData.getMyInfiniteCounters()) {
			this.userPlanePerfData.setMyInfiniteCounters(userPlanePerfData.getMyInfiniteCounters());
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * ToP phase data keeps 15-minute and 1-minute histories instead of a 24-hour one. The SIR
	 * queue requests the 1-minute history under the ToP_PHASE_1MIN_HISTORY_FOR_SIR report type.
	 */
	public void setToPPhasePerfData(ToPPhasePerfData topPhasePerfData){
		EMLogger.logMethodEntry();
		if (null != topPhasePerfData.get15MinToPPhaseHistory()) {
			this.topPhasePerfData.set15MinToPPhaseHistory(topPhasePerfData.get15MinToPPhaseHistory());
		}
		if (null != topPhasePerfData.get1MinToPPhaseHistory()) {
			this.topPhasePerfData.set1MinToPPhaseHistory(topPhasePerfData.get1MinToPPhaseHistory());
		}
		if (null != topPhasePerfData.getInfiniteCounters()) {
			this.topPhasePerfData.setInfiniteCounters(topPhasePerfData.getInfiniteCounters());
		}
		EMLogger.logMethodExit();
	}

	public void setE2EPerfData(PAoPSNE2EPerfData e2ePerfData){
		EMLogger.logMethodEntry();
		if (null != e2ePerfData.get15MinE2EHistory()) {
			this.e2ePerfData.set15MinE2EHistory(e2ePerfData.get15MinE2EHistory());

		}


		if (null != e2ePerfData.get24HrsE2EHistory()) {
			this.e2ePerfData.set24HrsE2EHistory(e2ePerfData.get24HrsE2EHistory());

		}

		if (null != e2ePerfData.getInfinitecounter()) {
			this.e2ePerfData.setInfinitecounter(e2ePerfData.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only the infinite counters are taken from a ToP answer, matching the SIR queue, which holds
	 * only TOP_COUNTERS for this type.
	 */
	public void setTOPPerfData(ToPPerfData topPerfData){
		EMLogger.logMethodEntry();

		if (null != topPerfData.getInfinitecounter()) {
			this.topPerfData.setInfinitecounter(topPerfData.getInfinitecounter());
		}
		EMLogger.logMethodExit();
	}
	public void setTrafficPlanePerfData(PAoPSNTrafficPerfData trafficPerfData){
		EMLogger.logMethodEntry();
		if (null != trafficPerfData.getMy15MinTrafficHistory()) {
			this.trafficPerfData.setMy15MinTrafficHistory(trafficPerfData.getMy15MinTrafficHistory());

		}


		if (null != trafficPerfData.getMy24HrsTrafficHistory()) {
			this.trafficPerfData.setMy24HrsTrafficHistory(trafficPerfData.getMy24HrsTrafficHistory());

		}

		if (null != trafficPerfData.getMyInfiniteCounters()) {
			this.trafficPerfData.setMyInfiniteCounters(trafficPerfData.getMyInfiniteCounters());
		}
		EMLogger.logMethodExit();
	}

	public void setUtilizationPerfData(PAoPSNUtilizationPerfData utilizationPerfData){
		EMLogger.logMethodEntry();
		if (null != utilizationPerfData.getMy15MinUtilizationHistory()) {
			this.utilizationPerfData.setMy15MinUtilizationHistory(utilizationPerfData.getMy15MinUtilizationHistory());

		}


		if (null != utilizationPerfData.getMy24HrsUtilizationHistory()) {
			this.utilizationPerfData.setMy24HrsUtilizationHistory(utilizationPerfData.getMy24HrsUtilizationHistory());

		}

		if (null != utilizationPerfData.getMyInfiniteCounters()) {
			this.utilizationPerfData.setMyInfiniteCounters(utilizationPerfData.getMyInfiniteCounters());
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Two destinations. Once a SIR run has created localSwitchingSIRReportsIPBased, answers go to
	 * the entry for currentIpAddress. Before that, they go to the single localSwitchingPerfData
	 * model, the only place that stores the peer IP list later read by fetchPeerIPDataFromTRS.
	 */
	public void setLocalSwitchingPerfData(LocalSwitchingPerfData localSwitchingPerfData){
		 
		if(null != localSwitchingSIRReportsIPBased){
			// Needs an entry for currentIpAddress; entries exist only for the peers that
			// fetchSIRPAoPSNPerformanceMonitoringDatas queued.
			LocalSwitchingPerfData tempLocalSwitchingPerfData = (LocalSwitchingPerfData)localSwitchingSIRReportsIPBased.get(currentIpAddress);
			
			if (null != localSwitchingPerfData.getMy15MinLocalSwitchingHistory()) {
			tempLocalSwitchingPerfData.setMy15MinLocalSwitchingHistory(localSwitchingPerfData.getMy15MinLocalSwitchingHistory());
		   }
		
		if (null != localSwitchingPerfData.getMy24HrsLocalSwitchingHistory()) {
			tempLocalSwitchingPerfData.setMy24HrsLocalSwitchingHistory(localSwitchingPerfData.getMy24HrsLocalSwitchingHistory());

		}

		if (null != localSwitchingPerfData.getMyInfiniteCounters()) {
			// The nine counter values are copied into a fresh LocalSwitchingCounters, so the SIR
			// entry keeps its own counters object.
			LocalSwitchingCounters infinitecounter = new LocalSwitchingCounters();
			
			LocalSwitchingCounters tempinfinitecounter = localSwitchingPerfData.getMyInfiniteCounters();
			
			infinitecounter.setCSUPlaneRTPPacketsLost(tempinfinitecounter.getCSUPlaneRTPPacketsLost());
			infinitecounter.setCSUPlaneRTPPacketsReceived(tempinfinitecounter.getCSUPlaneRTPPacketsReceived());
			infinitecounter.setCSUPlaneRTPPacketsReceivedTooEarly(tempinfinitecounter.getCSUPlaneRTPPacketsReceivedTooEarly());
			infinitecounter.setCSUPlaneRTPPacketsReceivedTooLate(tempinfinitecounter.getCSUPlaneRTPPacketsReceivedTooLate());
			infinitecounter.setCSUPlaneRTPPacketsSend(tempinfinitecounter.getCSUPlaneRTPPacketsSend());
			infinitecounter.setCSUPlaneUDPPacketsReceived(tempinfinitecounter.getCSUPlaneUDPPacketsReceived());
			infinitecounter.setCSUPlaneUDPPacketsSend(tempinfinitecounter.getCSUPlaneUDPPacketsSend());
			infinitecounter.setOctectsReceivedWithinCSUPlaneUDPPackets(tempinfinitecounter.getOctectsReceivedWithinCSUPlaneUDPPackets());
			infinitecounter.setOctectsSendWithinCSUPlaneUDPPackets(tempinfinitecounter.getOctectsSendWithinCSUPlaneUDPPackets());
			
			tempLocalSwitchingPerfData.setMyInfiniteCounters(infinitecounter);
		}
	  }else{
		  if (null != localSwitchingPerfData.getMy15MinLocalSwitchingHistory()) {
				this.localSwitchingPerfData.setMy15MinLocalSwitchingHistory(localSwitchingPerfData.getMy15MinLocalSwitchingHistory());
			   }
			
			if (null != localSwitchingPerfData.getMy24HrsLocalSwitchingHistory()) {
				this.localSwitchingPerfData.setMy24HrsLocalSwitchingHistory(localSwitchingPerfData
						.getMy24HrsLocalSwitchingHistory());

			}

			if (null != localSwitchingPerfData.getMyInfiniteCounters()) {
				this.localSwitchingPerfData.setMyInfiniteCounters(localSwitchingPerfData.getMyInfiniteCounters());
			}
			
			if (null != localSwitchingPerfData.getMyPeerIpAddress()) {
				this.localSwitchingPerfData.setMyPeerIpAddress(localSwitchingPerfData.getMyPeerIpAddress());
			   }
	  }
		
	}
	/**
	 * Sets Ethernet Performance Monitoring Data for both 15 Min History and 24
	 * Hours History in their respective Model.
	 * 
	 * @param ethernetPerfData
	 */
	public void setEthernetPerfData(EthernetPerfData ethernetPerfData) {
		EMLogger.logMethodEntry();
		// Outside a SIR run, the single ethernetPerfData model is updated in place. During a run,
		// the entry for portIDType is updated instead; checkForEthernetAndFetchSIRReport set that
		// port just before sending the request.
		if(!blnRequestForSIRReport){		
			if (null != ethernetPerfData.get15MinEthernetHistory()) {
				this.ethernetPerfData.set15MinEthernetHistory(ethernetPerfData.get15MinEthernetHistory());
			}
			
			if (null != ethernetPerfData.get24HrsEthernetHistory()) {
				this.ethernetPerfData.set24HrsEthernetHistory(ethernetPerfData.get24HrsEthernetHistory());
			}
			
			if (null != ethernetPerfData.getInfinitecounter()) {
				this.ethernetPerfData.setInfinitecounter(ethernetPerfData.getInfinitecounter());
			}
			
		}else{
			
			// An entry exists for every port queued in this run, because the same loop that queued
			// its reports also created the entry.
			EthernetPerfData tempEthernetPerfData = ethernetSIRReportsPortIDBased.get(portIDType);
						
			if (null != ethernetPerfData.get15MinEthernetHistory()) {
				tempEthernetPerfData.set15MinEthernetHistory(ethernetPerfData.get15MinEthernetHistory());
			}
			
			if (null != ethernetPerfData.get24HrsEthernetHistory()) {
				tempEthernetPerfData.set24HrsEthernetHistory(ethernetPerfData.get24HrsEthernetHistory());
				
			}
			
			if (null != ethernetPerfData.getInfinitecounter()) {
				// The five counters are copied into a new PWEEthernetCounters, so the SIR entry
				// does not share the counters object with the response.
				PWEEthernetCounters infinitecounter = new PWEEthernetCounters();
				
				PWEEthernetCounters tempinfinitecounter = ethernetPerfData.getInfinitecounter();
				
				infinitecounter.setEROctets(tempinfinitecounter.getEROctets());
				infinitecounter.setETOctets(tempinfinitecounter.getETOctets());
				infinitecounter.setReceivedErrorPackets(tempinfinitecounter.getReceivedErrorPackets());
				infinitecounter.setReceivedPackets(tempinfinitecounter.getReceivedPackets());
				infinitecounter.setTransmittedPackets(tempinfinitecounter.getTransmittedPackets());
				
				tempEthernetPerfData.setInfinitecounter(infinitecounter);
			}
			
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Sets Ethernet Ring Performance Monitoring Data for both 15 Min History and 24
	 * Hours History in their respective Model.
	 * 
	 * @param ethernetRingPerfData
	 */
	public void setEthernetRingPerfData(EthernetRingPerfData ethernetRingPerfData) {
		EMLogger.logMethodEntry();
		// Same split as setEthernetPerfData, using the ring SIR map and copying three ring
		// counters.
		if(!blnRequestForSIRReport){		
			if (null != ethernetRingPerfData.get15MinEthernetRingHistory()) {
				this.ethernetRingPerfData.set15MinEthernetRingHistory(ethernetRingPerfData.get15MinEthernetRingHistory());
			}
			
			if (null != ethernetRingPerfData.get24HrsEthernetRingHistory()) {
				this.ethernetRingPerfData.set24HrsEthernetRingHistory(ethernetRingPerfData.get24HrsEthernetRingHistory());
			}
			
			if (null != ethernetRingPerfData.getInfinitecounter()) {
				this.ethernetRingPerfData.setInfinitecounter(ethernetRingPerfData.getInfinitecounter());
			}
			
		}else{
			
			EthernetRingPerfData tempEthernetPerfData = ethernetRingSIRReportsPortIDBased.get(portIDType);
						
			if (null != ethernetRingPerfData.get15MinEthernetRingHistory()) {
				tempEthernetPerfData.set15MinEthernetRingHistory(ethernetRingPerfData.get15MinEthernetRingHistory());
			}
			
			if (null != ethernetRingPerfData.get24HrsEthernetRingHistory()) {
				tempEthernetPerfData.set24HrsEthernetRingHistory(ethernetRingPerfData.get24HrsEthernetRingHistory());
				
			}
			
			if (null != ethernetRingPerfData.getInfinitecounter()) {
				PWEEthernetRingCounters infinitecounter = new PWEEthernetRingCounters();
				
				PWEEthernetRingCounters tempinfinitecounter = ethernetRingPerfData.getInfinitecounter();				
				
				infinitecounter.setMyTransmittedETHBPDU(tempinfinitecounter.getMyTransmittedETHBPDU());
				infinitecounter.setMyReceivedETHBPDU(tempinfinitecounter.getMyReceivedETHBPDU());			
				infinitecounter.setMyPortStateTrans(tempinfinitecounter.getMyPortStateTrans());
				
				tempEthernetPerfData.setInfinitecounter(infinitecounter);
			}
			
		}
		EMLogger.logMethodExit();
		
	}

	@Override
	public void resetG826Counters() {

		// Shows an empty G826PerfData instead of clearing stored data. g826PerfData and the SIR
		// map keep their values, so a later fetchG826DataFromTRS shows the earlier numbers again.
		PAoPSNG826UIHelper helper = PAoPSNG826UIHelper.getInstance();
		helper.updateUI(new G826PerfData(), myPAoPSNMainPerformanceUI);
		myTrxBaseCtrl.removeProgressIndication();

	}

	@Override
	public void resetEthernetCounters() {
		
		PAoPSNEthernetUIHelper helper = PAoPSNEthernetUIHelper.getInstance();
		// Passes an empty map, so no stored port data reaches the helper; ethernetPerfData and the
		// SIR map keep their values.
		helper.updateUI(new HashMap<String, EthernetPerfData>(), myPAoPSNMainPerformanceUI);
		myTrxBaseCtrl.removeProgressIndication();
		 
	}
	
	@Override
	public void resetEthernetRingCounters() {
		EMLogger.logMethodEntry();
		// Unlike the other reset methods, this one replaces the stored ring counters with a fresh
		// PWEEthernetRingCounters and leaves the UI and the progress indication alone.
		PWEEthernetRingCounters counters = new PWEEthernetRingCounters();
		ethernetRingPerfData.setInfinitecounter(counters);
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the physical IF settings controller id while an ethernet usage fetch is pending,
	 * otherwise the PAoPSN performance monitoring controller id.
	 */
	@Override
	public ControllerId getControllerID() {
		// While the ethernet usage flag is set, the physical IF setting controller ID is reported.
		// Once a physical IF settings callback clears the flag, the ID falls back to the
		// performance monitoring controller.
		EMLogger.logMethodEntry();
		ControllerId controllerId = ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID;
		if(myEthernetIFUsageFetch){
			controllerId = ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID;
		}
		EMLogger.logMethodExit();
		return controllerId;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// DO_NOT_CARE means this model never vetoes a state transition.
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("setState not implemented in performanceMonitoring ");
		EMLogger.logMethodExit();
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// No UI is built here; both launch forms return null.
		return null;
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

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

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("showF1Help not implemented in pwe performanceMonitoring");
		EMLogger.logMethodExit();
	}

	public void stopQ1Operation() throws EMException {
		EMLogger.logMethodEntry();
		paopsnPerfMonitoringDataFetchInterface.stopQ1Operation(this);
		EMLogger.logMethodExit();
	}
	
	/**
	 * 
	 * Method is responsible to return the instance of BTSDisplayControllerUI
	 * 
	 * @return <code>BTSDisplayControllerUI</code> component.
	 * @throws EMException
	 *             Exception
	 */
	public ControllerInterface getBaseStationUIController() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Looked up in ControllerRepository on every call rather than cached.
		return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
	}

	/**
	 * Changes the port for the next request and, during a SIR run, where the next Ethernet or ring
	 * answer is stored. Calling it while a request is in flight would store that answer under the
	 * new port.
	 */
	public void setPortType(PortIDType portIDType) {
		this.portIDType = portIDType;
	}

	public PortIDType getPortType(){
		return portIDType;
	}
	
	/**
	 * To Fetch all the PAoPSN related performance monitoring data's for SIR.
	 * 
	 * It will fetch the G826 counters and history of all the interfaces in use.
	 * 
	 * Also it will fetch all the Ethernet and Ethernet Ring data of all the interfaces available in the SCF data.
	 * @param pwePerfMonitoringController
	 * @throws EMException
	 */
	public void fetchSIRPAoPSNPerformanceMonitoringDatas(PAoPSNMainPerformanceMonitoringUIController pwePerfMonitoringController) throws EMException {
		EMLogger.logMethodEntry();
		// The controller and the flag must be set before the build step, because the build step
		// sends the first request and its answer path uses both.
		paopsnPerformanceMonitoringController = pwePerfMonitoringController;
		blnRequestForSIRReport = true;
		fetchSIRPAoPSNPerformanceMonitoringDatas();
		EMLogger.logMethodExit();
	}
	

	/**
	 * Builds the list of SIR reports to fetch and starts fetching the first one.
	 * @throws EMException
	 */
	private void fetchSIRPAoPSNPerformanceMonitoringDatas() throws EMException {
		
		// Each run starts with empty failure and queue maps.
		paopsnSIRReportsFetchFailed = new HashMap();
		
		listOfReportForSIR = new HashMap();
		
		// The ToP operation state is fetched only for the two listed PIU type strings, and on GF
		// sites also for the two strings below. Otherwise myTopOperationState keeps its previous
		// value.
		String piuType = PerformanceMonitoringSublevelController.getPIUTypeforTDM().toString();
		if(piuType.equals("PWE B E1") || piuType.equals("PWE B E1/T1")	){
		try {
			paopsnPerfMonitoringDataFetchInterface.fetchToPOperationState(this);
			// Waits because the ToP counters entry below depends on myTopOperationState, which
			// q1FetchOperationCompleteForToPOpState sets. A send error is logged, and the build
			// continues with the old state.
			waitTillToPOpStateIsFetched();
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		}

		// On GF sites, the same wait-for-state step runs for the ETH E1/T1 and NO PIU types as
		// well.
		if(BTSName.isGF() &&("ETH E1/T1".equals(piuType)||"NO PIU".equals(piuType))){
			try {
				paopsnPerfMonitoringDataFetchInterface.fetchToPOperationState(this);
				waitTillToPOpStateIsFetched();
			} catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}

		}

		try {
			// The peer list is fetched in every run and waited for in the same way, since the
			// local switching entries below are built from myPeerIpAddressList.
			paopsnPerfMonitoringDataFetchInterface.fetchPeerIPAddressFromTRS(this);
			waitTillPeerIPIsFetched();
		} catch (EMException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		
		// SLA
				if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_SLA)) && 
						(PerformanceMonitoringSublevelController.getModetype().equals("PAoPSN_relay"))) {
					// SLA reports are queued only when the SIR_SLA feature is on and the mode
					// string is PAoPSN_relay.
					ArrayList slaList = new ArrayList();
					slaList.add(PAoPSNPerformanceReportType.SLA_COUNTERS);
					slaList.add(PAoPSNPerformanceReportType.SLA_15_MIN_HISTORY);
					slaList.add(PAoPSNPerformanceReportType.SLA_24_HOUR_HISTORY);
					listOfReportForSIR.put(PerformanceMonitoringType.SLA_PERF_MONITOR, slaList);
				}
		
		// Ethernet and ring reports are skipped in PAoTDM mode. Their two port maps then keep
		// whatever an earlier run left in them.
		if(!(PerformanceMonitoringSublevelController.getModetype().equals("PAoTDM"))){

		//	Ethernet
		
		HashMap ethernetMap = null;
		// Each in-use port gets its own list of three reports plus an empty data holder, so
		// setEthernetPerfData always finds an entry for a queued port. With no in-use ports,
		// Ethernet is not queued at all.
		ethernetSIRReportsPortIDBased = new HashMap<PortIDType, EthernetPerfData>();
		ArrayList<PortIDType> ethernatInterfacesInUseList = getEthernetInterfacesInUseList();
		if(ethernatInterfacesInUseList != null && !ethernatInterfacesInUseList.isEmpty()){
			ethernetMap = new HashMap();
			for(int i=0; i < ethernatInterfacesInUseList.size(); i++){
				PortIDType ethernetPortIDType = ethernatInterfacesInUseList.get(i);
				ArrayList ethernetList = new ArrayList();
				ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_COUNTERS);
				ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_15_MIN_HISTORY);
				ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_24_HOUR_HISTORY);
				ethernetMap.put(ethernetPortIDType, ethernetList);
				ethernetSIRReportsPortIDBased.put(ethernetPortIDType, new EthernetPerfData());
			}
			listOfReportForSIR.put(PerformanceMonitoringType.ETHERNET_PERF_MONITOR, ethernetMap);
		}


		//	EthernetRing

		HashMap ethernetRingMap = null;
		ethernetRingSIRReportsPortIDBased = new HashMap<PortIDType, EthernetRingPerfData>();
		ArrayList<PortIDType> ethernetRingInterfacesInUseList = getEthernetRingInterfacesInUseList();
		// Ring reports are queued only when the SIR_ETHERNET_RING feature is on and the controller
		// reports at least one listed port as configured. Each configured port rebuilds the whole
		// ring map for every listed port, so the result is the same however many ports are
		// configured.
		if(ethernetRingInterfacesInUseList != null){
		for (PortIDType portIDType : ethernetRingInterfacesInUseList) {
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_ETHERNET_RING)){
				if( ethernetRingInterfacesInUseList != null && !ethernetRingInterfacesInUseList.isEmpty()){
					if(paopsnPerformanceMonitoringController.isPortConfigured(portIDType)){
						ethernetRingMap = new HashMap();
						for(int i=0; i < ethernetRingInterfacesInUseList.size(); i++){
							PortIDType ethernetPortIDType = ethernetRingInterfacesInUseList.get(i);
							ArrayList ethernetList = new ArrayList();
							ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_RING_COUNTERS);
							ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_RING_15_MIN_HISTORY);
							ethernetList.add(PAoPSNPerformanceReportType.ETHERNET_RING_24_HOUR_HISTORY);
							ethernetRingMap.put(ethernetPortIDType, ethernetList);
							ethernetRingSIRReportsPortIDBased.put(ethernetPortIDType, new EthernetRingPerfData());
						}
						listOfReportForSIR.put(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR, ethernetRingMap);
					}
				}
			}
		} 
		}
		} //Local Switching
		
		HashMap locSwitchingMap = null;
		// Recreated in every run, so from the first run on, setLocalSwitchingPerfData stores into
		// the per-IP path.
		localSwitchingSIRReportsIPBased = new HashMap<IPAddress, LocalSwitchingPerfData>();
		// Local switching is queued when the peer list is non-empty and is not just the single
		// default address. A one-entry list holding DEFAULT_IP queues nothing, while a two-entry
		// list queues both entries, the default one included.
		if(myPeerIpAddressList!=null && !myPeerIpAddressList.isEmpty() && 
				(myPeerIpAddressList.size() != 1 || (!(DEFAULT_IP.equals(myPeerIpAddressList.get(0).toString()))))){
			locSwitchingMap = new HashMap();
			for(int index=0; index < myPeerIpAddressList.size(); index++){
				IPAddress ipAdress = myPeerIpAddressList.get(index);
				ArrayList localSwitchingList = new ArrayList();
				localSwitchingList.add(PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS);
				localSwitchingList.add(PAoPSNPerformanceReportType.LOCAL_SWITCHING_15_MIN_HISTORY);
				localSwitchingList.add(PAoPSNPerformanceReportType.LOCAL_SWITCHING_24_HOUR_HISTORY);
				locSwitchingMap.put(ipAdress, localSwitchingList);
				localSwitchingSIRReportsIPBased.put(ipAdress, new LocalSwitchingPerfData());
			}
			listOfReportForSIR.put(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR, locSwitchingMap);
		}
			
		// G826 runs in every mode except PAoPSN. An interface is queued only if its display ID is
		// in the line interface in-use list. The queue is keyed by display ID, while the data map
		// is keyed by the i+1 interface ID.
		if(!(PerformanceMonitoringSublevelController.getModetype().equals("PAoPSN"))){
			setInterfaceIndex();
			HashMap g826Map = new HashMap();
			g826SIRReportsPWidBased = new HashMap<InterfaceIDType, G826PerfData>();
			InterfaceIDType iFIDType = null;
			InterfaceIDType displayIDType = null; 
			ArrayList<InterfaceIDType> interfaceInUsedlist = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();
			// Worked example for a PIU type other than FLEXBUS or E1: i runs 8 to 11, giving
			// interface IDs 9 to 12 and display IDs 1 to 4. So display ID 1 is queued, and its
			// data holder is stored under interface ID 9.
			for(int i = myInterfaceStartIndex, displayID=1; i < myInterfaceEndIndex; i++,displayID++){
				try {
					iFIDType = InterfaceIDType.getTsc(i+1);
					displayIDType = InterfaceIDType.getTsc(displayID);
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
				ArrayList g826List = new ArrayList();
				g826List.add(PAoPSNPerformanceReportType.G826_COUNTERS);
				g826List.add(PAoPSNPerformanceReportType.G826_15_MIN_HISTORY);
				g826List.add(PAoPSNPerformanceReportType.G826_24_HOUR_HISTORY);
				if(interfaceInUsedlist.contains(displayIDType)){
						g826Map.put(displayIDType, g826List);
						g826SIRReportsPWidBased.put(iFIDType, new G826PerfData());
				}
			}
			// G826 enters the queue only if at least one interface is in use, so
			// checkForG826AndFetchSIRReport never receives an empty per-interface map at the
			// start.
			if(!g826Map.isEmpty()){
				listOfReportForSIR.put(PerformanceMonitoringType.G826_PERF_MONITOR, g826Map);
			}
		}	

		// SCTP, user plane, traffic, utilization and E2E reports are queued in every run, each as
		// counters followed by the 15-minute and 24-hour histories.
		ArrayList sctpList = new ArrayList();
		sctpList.add(PAoPSNPerformanceReportType.SCTP_COUNTERS);
		sctpList.add(PAoPSNPerformanceReportType.SCTP_15_MIN_HISTORY);
		sctpList.add(PAoPSNPerformanceReportType.SCTP_24_HOUR_HISTORY);
		listOfReportForSIR.put(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR, sctpList);


		ArrayList userPlaneList = new ArrayList();
		userPlaneList.add(PAoPSNPerformanceReportType.USER_PLANE_COUNTERS);
		userPlaneList.add(PAoPSNPerformanceReportType.USER_PLANE_15_MIN_HISTORY);
		userPlaneList.add(PAoPSNPerformanceReportType.USER_PLANE_24_HOUR_HISTORY);
		listOfReportForSIR.put(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR, userPlaneList);

		ArrayList trafficList = new ArrayList();
		trafficList.add(PAoPSNPerformanceReportType.TRAFFIC_COUNTERS);
		trafficList.add(PAoPSNPerformanceReportType.TRAFFIC_15_MIN_HISTORY);
		trafficList.add(PAoPSNPerformanceReportType.TRAFFIC_24_HOUR_HISTORY);		
		listOfReportForSIR.put(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR, trafficList);

		ArrayList utilizationList = new ArrayList();
		utilizationList.add(PAoPSNPerformanceReportType.UTILIZATION_COUNTERS);
		utilizationList.add(PAoPSNPerformanceReportType.UTILIZATION_15_MIN_HISTORY);
		utilizationList.add(PAoPSNPerformanceReportType.UTILIZATION_24_HOUR_HISTORY);		
		listOfReportForSIR.put(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR, utilizationList);

		ArrayList dmcList = new ArrayList();
		dmcList.add(PAoPSNPerformanceReportType.DMC_COUNTERS);
		dmcList.add(PAoPSNPerformanceReportType.DMC_15_MIN_HISTORY);
		dmcList.add(PAoPSNPerformanceReportType.DMC_24_HOUR_HISTORY);		
		listOfReportForSIR.put(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR, dmcList);
		// ToP phase reports need both the TOP_PHASE_SYNC feature and TRS data that reports ToP
		// phase as available.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC) && TRSCommonData.getInstance().isTopPhaseAvailable()){
			ArrayList topPhaseList = new ArrayList();
			topPhaseList.add(PAoPSNPerformanceReportType.ToP_PHASE_COUNTERS);
			topPhaseList.add(PAoPSNPerformanceReportType.ToP_PHASE_15MIN_HISTORY);
			topPhaseList.add(PAoPSNPerformanceReportType.ToP_PHASE_1MIN_HISTORY_FOR_SIR);		
			listOfReportForSIR.put(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, topPhaseList);
		}
		// Only an operation state of 1 adds the ToP counters report.
		if (myTopOperationState == 1){
			ArrayList topDataList = new ArrayList();
			topDataList.add(PAoPSNPerformanceReportType.TOP_COUNTERS);		
			listOfReportForSIR.put(PerformanceMonitoringType.ToP_PERF_MONITOR, topDataList);
		}
		// Sends the first queued request; every later request is sent from the answer callbacks.
		checkAndFetchSIRReport();
	}




	/**
	 * Sends one queued request per call, or ends the run when the queue is empty. The types are
	 * checked in a fixed order: SLA, ToP phase, Ethernet, Ethernet ring, E2E, ToP, SCTP, user
	 * plane, traffic, utilization, G826, local switching. HashMap order does not affect which type
	 * goes first.
	 */
	private void checkAndFetchSIRReport() throws EMException
	{

		// An empty queue ends the run. This is also how q1OperationFailed finishes a run whose
		// last report failed.
		if(listOfReportForSIR.isEmpty())
		{
			blnRequestForSIRReport = false;
			paopsnPerformanceMonitoringController.paopsnSIRReportFetchComplete();
		}else {
			// Worked example with the three SLA entries. The first call sends SLA_COUNTERS through
			// fetchCountersFromTRS and leaves the two histories. The next two calls send those
			// through fetchPerfDataFromTRS, and the last one removes the SLA key, so later calls
			// move on to the next type.
			if(listOfReportForSIR.get(PerformanceMonitoringType.SLA_PERF_MONITOR) != null){
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.SLA_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.SLA_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.SLA_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.SLA_PERF_MONITOR, reportType);
				}
				// The removal follows the send. If the send throws, the exception skips this
				// removal and propagates to the caller, which ends the run.
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.SLA_PERF_MONITOR);
				}
			}else if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.TOP_PHASE_SYNC) &&
					listOfReportForSIR.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR) != null){
				// ToP phase counters use a dedicated fetch call with the text "Counters", while
				// its histories go through fetchPerfDataFromTRS.
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.ToP_PHASE_COUNTERS) {
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchToPhaseFromTRS("Counters", this, PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR, reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR);
				}
			}
			else if((listOfReportForSIR.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR) != null)){
				// Ethernet and ring hold one report list per port, so helper methods choose the
				// port before sending.
				checkForEthernetAndFetchSIRReport();
			}

			else if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SIR_ETHERNET_RING)&&
					listOfReportForSIR.get(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) != null){
				checkForEthernetRingAndFetchSIRReport();
			}

			//E2E
			else if(listOfReportForSIR.get(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR) != null)
			{	
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.DMC_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR, reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
				}

			} //ToP
			else if(listOfReportForSIR.get(PerformanceMonitoringType.ToP_PERF_MONITOR) != null)
			{	
				// ToP holds only TOP_COUNTERS, which is sent through fetchToPFromTRS with the text
				// "Counters".
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.ToP_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.TOP_COUNTERS) {
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchToPFromTRS("Counters", this);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.ToP_PERF_MONITOR);
				}

			}	
			//SCTP
			else if(listOfReportForSIR.get(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR) != null)
			{	
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.SCTP_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR, reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
				}

			}//USER_PLANE
			else if(listOfReportForSIR.get(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR) != null)
			{	
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.USER_PLANE_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR, reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR);
				}

			}//TRAFFIC_PLANE
			else if(listOfReportForSIR.get(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR) != null)
			{

				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.TRAFFIC_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR, reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR);
				}
			}
			//UTILIZATION
			else if(listOfReportForSIR.get(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR) != null)
			{
				ArrayList list = (ArrayList) listOfReportForSIR.get(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);

				if(reportType == PAoPSNPerformanceReportType.UTILIZATION_COUNTERS) {
					currentSIRreportType = reportType;
					fetchCountersFromTRS(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR, reportType);
				} else {
					currentSIRreportType = reportType;
					fetchPerfDataFromTRS(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR,	reportType);
				}
				list.remove(0);
				if(list.isEmpty()){
					listOfReportForSIR.remove(PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR);
				}
			}			
			//G826
			else if(listOfReportForSIR.get(PerformanceMonitoringType.G826_PERF_MONITOR) != null)
			{	
				// G826 keeps one list per display ID, so the helper walks the interface range to
				// find the next one.
				checkForG826AndFetchSIRReport();
			}

			//LOCALSWITCHING              
			
			else if(listOfReportForSIR.get(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR) != null)
			{				
				// Local switching keeps one list per peer address, so the helper walks the peer
				// list.
				checkForLocalSwitchingAndFetchSIRReport();
			}
		}
	}

	/**
	 * Takes the first port in the key set's iteration order and sets it as portIDType so the
	 * answer is stored under that port. It then sends that port's next report and drops it from
	 * the port's list.
	 */
	private void checkForEthernetAndFetchSIRReport() throws EMException{
		EMLogger.logMethodEntry();
		HashMap map = (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
		boolean isCommandSend = false;
		Set<PortIDType> ethernetPortIDList = map.keySet();
		for (PortIDType ethernetPortIDType : ethernetPortIDList) {
			setPortType(ethernetPortIDType);
			isCommandSend = false;
			ArrayList list = (ArrayList) map.get(ethernetPortIDType);
			if(list != null){
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.ETHERNET_COUNTERS){
					currentSIRreportType = reportType;
					// Counters are requested with the "15 Minute" period text too; the histories
					// use "15 Minute" or "24 Hour".
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetDataFromTRS("Counters", "15 Minute", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}else if(reportType == PAoPSNPerformanceReportType.ETHERNET_15_MIN_HISTORY){
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetDataFromTRS("History", "15 Minute", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}else if(reportType == PAoPSNPerformanceReportType.ETHERNET_24_HOUR_HISTORY){
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetDataFromTRS("History", "24 Hour", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}
				isCommandSend = true;
				list.remove(0);
				if(list.isEmpty()){
					map.remove(ethernetPortIDType);
				}
			}
			// Ethernet leaves the queue once its last port is done, so checkAndFetchSIRReport
			// moves on to the next type.
			if(map.isEmpty()){
				listOfReportForSIR.remove(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
			}
			// The break must follow any removal from map directly: advancing the key-set iterator
			// after map.remove would throw ConcurrentModificationException.
			if(isCommandSend){
				break;
			}

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Same procedure as checkForEthernetAndFetchSIRReport, using the ring map and
	 * fetchEthernetRingDataFromTRS.
	 */
	private void checkForEthernetRingAndFetchSIRReport() throws EMException{
		EMLogger.logMethodEntry();
		HashMap map = (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR);
		boolean isCommandSend = false;
		Set<PortIDType> ethernetPortIDList = map.keySet();
		for (PortIDType ethernetPortIDType : ethernetPortIDList) {
			setPortType(ethernetPortIDType);
			isCommandSend = false;
			ArrayList list = (ArrayList) map.get(ethernetPortIDType);
			if(list != null){
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.ETHERNET_RING_COUNTERS){
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetRingDataFromTRS("Counters", "15 Minute", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}else if(reportType == PAoPSNPerformanceReportType.ETHERNET_RING_15_MIN_HISTORY){
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetRingDataFromTRS("History", "15 Minute", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}else if(reportType == PAoPSNPerformanceReportType.ETHERNET_RING_24_HOUR_HISTORY){
					paopsnPerfMonitoringDataFetchInterface.fetchEthernetRingDataFromTRS("History", "24 Hour", ethernetPortIDType.getPortIDTypeStrForDisplay(), this);
				}
				isCommandSend = true;
				list.remove(0);
				if(list.isEmpty()){
					map.remove(ethernetPortIDType);
				}
			}
			if(map.isEmpty()){
				listOfReportForSIR.remove(PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR);
			}
			if(isCommandSend){
				break;
			}

		}
		EMLogger.logMethodExit();
	}

	/**
	 * Walks the same stored interface range as the build step; the first display ID that still has
	 * reports gets its next report sent.
	 */
	private void checkForG826AndFetchSIRReport() throws EMException
	{
		HashMap map = (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.G826_PERF_MONITOR);
		InterfaceIDType iFIDType = null;
		InterfaceIDType displayIDType = null;
		
		for(int i = myInterfaceStartIndex, displayID=1; i < myInterfaceEndIndex; i++,displayID++){
			boolean isCommandSend= false;
			try {
				// currentIFIDType is updated at every step, so when a request goes out it names
				// the interface the answer belongs to; setG826PerfData and setSIRReportFetchFailed
				// both read it. With start index 8, the first step gives interface ID 9 and
				// display ID 1.
				iFIDType = InterfaceIDType.getTsc(""+(i+1));
				displayIDType = InterfaceIDType.getTsc(""+displayID);
				currentIFIDType = iFIDType;
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			if(map.get(displayIDType) != null){
				ArrayList list = (ArrayList) map.get(displayIDType);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.G826_COUNTERS){
					currentSIRreportType = reportType;
					// Counters use the per-interface counters call, and both histories use the
					// per-interface fetchPerfDatafromTRS.
					fetchCountersFromTRS(PerformanceMonitoringType.G826_PERF_MONITOR, reportType, currentIFIDType);
					isCommandSend = true;
				}else {
					currentSIRreportType = reportType;
					fetchPerfDatafromTRS(PerformanceMonitoringType.G826_PERF_MONITOR, reportType, currentIFIDType);
					isCommandSend = true;
				}
				list.remove(0);
				if(list.isEmpty()){
					map.remove(displayIDType);
				}
			}
			if(map.isEmpty()){
				listOfReportForSIR.remove(PerformanceMonitoringType.G826_PERF_MONITOR);
			}
			if(isCommandSend){
				break;
			}
		}
	}
	
	/**
	 * Walks myPeerIpAddressList in list order and sets currentIpAddress at each step, so
	 * setLocalSwitchingPerfData stores the answer under the peer actually queried. The first peer
	 * that still has reports gets one sent.
	 */
	private void checkForLocalSwitchingAndFetchSIRReport() throws EMException
	{
		HashMap map = (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR);
		
		for(int index=0; index < myPeerIpAddressList.size(); index++){
			
			IPAddress ipAdress = myPeerIpAddressList.get(index);
			currentIpAddress = ipAdress;
			boolean isCommandSend = false;
			if(map.get(ipAdress) != null){
				ArrayList list = (ArrayList) map.get(ipAdress);
				PAoPSNPerformanceReportType reportType = (PAoPSNPerformanceReportType) list.get(0);
				if(reportType == PAoPSNPerformanceReportType.LOCAL_SWITCHING_COUNTERS){
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchLocalSwitchingDataFromTRS("Counters", "15 Minute", ipAdress, this);
					isCommandSend = true;
				}else if(reportType == PAoPSNPerformanceReportType.LOCAL_SWITCHING_15_MIN_HISTORY){
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchLocalSwitchingDataFromTRS("History", "15 Minute", ipAdress, this);
					isCommandSend = true;
				}else if(reportType == PAoPSNPerformanceReportType.LOCAL_SWITCHING_24_HOUR_HISTORY){
					currentSIRreportType = reportType;
					paopsnPerfMonitoringDataFetchInterface.fetchLocalSwitchingDataFromTRS("History", "24 Hour", ipAdress, this);
					isCommandSend = true;
				}
				list.remove(0);
				if(list.isEmpty()){
					map.remove(ipAdress);
				}
			}
			if(map.isEmpty()){
				listOfReportForSIR.remove(PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR);
			}
			if(isCommandSend){
				break;
			}
		}
	}
	
	/**
	 * Builds a nested map: per type; then per currentIFIDType for PWE and G826, per portIDType for
	 * Ethernet, and directly for every other type. The innermost key is the report type and the
	 * value is the message. A failed G826 15-minute history for interface ID 9 becomes
	 * failed[G826][9][G826_15_MIN_HISTORY] = message. A repeated failure under the same keys
	 * replaces the earlier message.
	 */
	private void setSIRReportFetchFailed(PerformanceMonitoringType perfMonitorType, String errorMessgae) {
		EMLogger.logMethodEntry();

		if(paopsnSIRReportsFetchFailed.get(perfMonitorType) == null){
			paopsnSIRReportsFetchFailed.put(perfMonitorType, new HashMap());
		}

		HashMap errorMap = (HashMap) paopsnSIRReportsFetchFailed.get(perfMonitorType);

		if((perfMonitorType == PerformanceMonitoringType.PWE_PERF_MONITOR) ||(perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR)){
			if(errorMap.get(currentIFIDType) == null){
				errorMap.put(currentIFIDType, new HashMap());
			}
			errorMap = (HashMap) errorMap.get(currentIFIDType);
		}else if(perfMonitorType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR){
			if(errorMap.get(portIDType) == null){
				errorMap.put(portIDType, new HashMap());
			}
			errorMap = (HashMap) errorMap.get(portIDType);
		}

		errorMap.put(currentSIRreportType, errorMessgae);

		EMLogger.logMethodExit();
	}


	@Override
	public HashMap<PortIDType, EthernetPerfData> getEthernetPerformanceReport(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the field itself, which is null before the first SIR run outside PAoTDM mode.
		return ethernetSIRReportsPortIDBased; 
	}
	
	/**
	 * Replaces the SIR map as a whole; setEthernetPerfData and fetchEthernetDataFromTRS then use
	 * the new map.
	 */
	public void setEthernetPerformanceReport( HashMap<PortIDType, EthernetPerfData> ethernet){
		ethernetSIRReportsPortIDBased = ethernet;
	}

	@Override
	public HashMap getLocalSwitchingPerformanceReport(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return localSwitchingSIRReportsIPBased;
	}

	@Override
	public HashMap getG826PerformanceReport(){
		return g826SIRReportsPWidBased;
	}
	
	/**
	 * Replaces the G826 SIR map; setG826PerfData and fetchG826DataFromTRS then read the new map.
	 */
	public void setG826PerformanceReport(HashMap map){
		
		g826SIRReportsPWidBased = map;
	}
	@Override
	public HashMap getSIRReportFetchFailed() { 
		HashMap map = null;
		map = paopsnSIRReportsFetchFailed;
		return map;

	}


	@Override
	public ArrayList<PortIDType> getEthernetInterfacesInUseList(){
		// Recomputed on each call from the current SCF model. Null is returned when there is no
		// current model, when the lookup throws EMException, or when a link in the SCF chain is
		// null and the NullPointerException is caught.
		try{
			myEthernetIFInUseList = null;
			SCFDataModel latestSCFDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
			if(latestSCFDataModel != null){
				myEthernetIFInUseList = TransmissionUtilities.getEthernetPortUsageList(latestSCFDataModel.getMyTRScmData().getMyEthernetPortmo());
			}
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NullPointerException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);	
		}


		return myEthernetIFInUseList;
	}

	@Override
	public ArrayList<PortIDType> getEthernetRingInterfacesInUseList(){
		// Built from the same Ethernet port usage as getEthernetInterfacesInUseList, so both lists
		// hold the same ports. Which ring ports are queued is then decided by isPortConfigured.
		try{
			myEthernetRingIFInUseList = null;
			SCFDataModel latestSCFDataModel = SCFModelInstanceHandler.getCurrentSCFModel();
			if(latestSCFDataModel != null){
				myEthernetRingIFInUseList = TransmissionUtilities.getEthernetPortUsageList(latestSCFDataModel.getMyTRScmData().getMyEthernetPortmo());
			}
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NullPointerException ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);	
		}


		return myEthernetRingIFInUseList;
	}
	
	public void setTransmissionBaseCtrlRef(TransmissionBaseController ctrl) {
		myTrxBaseCtrl = ctrl;
	}

	
	@Override
	public void q1FetchOperationCompleteForPhysicalIFSettings(HashMap physicalIFSettingsDataMap) {
		EMLogger.logMethodEntry();
		// Clearing the flag switches getControllerID back to the performance monitoring controller
		// ID.
		myEthernetIFUsageFetch = false;
		ArrayList<PortIDType> ethernatInterfacesInUseList = new ArrayList<PortIDType>();
		Set<PortIDType> physicalIFSettingsDataKeys = physicalIFSettingsDataMap.keySet(); 
		for (PortIDType portIDType : physicalIFSettingsDataKeys) {
			PhysicalIFSettingsData physicalIFSettingsData = (PhysicalIFSettingsData) physicalIFSettingsDataMap.get(portIDType);
			if(physicalIFSettingsData.getInterfaceUsage().equals(InterfaceUsageType.INTERFACE_USAGE_YES)){
				ethernatInterfacesInUseList.add(portIDType);
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void q1SendOperationCompleteForPhysicalIFSettings() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	@Override
	public void commandSendFailedForPhysicalIFSettings(String message) {
		EMLogger.logMethodEntry();
		myEthernetIFUsageFetch = false;
		ArrayList<PortIDType> ethernatInterfacesInUseList = new ArrayList<PortIDType>();
		EMLogger.logMethodExit();
	}

	/**
	 * The remaining physical IF settings callbacks from PhysicalIFSettingsTRSProcessorInterface
	 * have no effect on this model.
	 */
	@Override
	public void q1FetchOperationCompleteForDisplayStatus(HashMap physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationCompleteForEthernetPortDisplayProperties(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	@Override
	public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		
	}

	@Override
	public void q1FetchOperationForRxTxPowerMeasurementComplete(
			PowerMeasurement TxPower, PowerMeasurement RxPower,
			PortIDType portIDType) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	@Override
	public void commandSendFailedForRxTxPowerMeasurement(String message) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Shows an error dialog whose text is the given message followed by the localized description.
	 * A failure to show the dialog is only logged.
	 */
	public void commandSendFailed(String msg) {
		String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);		
		String message = msg + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
		try {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EMLogger.logMethodExit();
	}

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

	/**
	 * Sends nothing, because the answer is already stored: it shows trafficPerfData through the
	 * helper and ends the progress indication. The indication is removed even when no helper
	 * instance exists.
	 */
	@Override
	public void fetchTrafficDataFromTRS() {
		PAoPSNTrafficUIHelper helper = PAoPSNTrafficUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(trafficPerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}


	/**
	 * Same pattern for the stored utilization data.
	 */
	@Override
	public void fetchUtilizationDataFromTRS() {
		PAoPSNUtilizationUIHelper helper = PAoPSNUtilizationUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(utilizationPerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}

	/**
	 * Shows a new empty SCTPPerfData while the stored sctpPerfData keeps its values. The SLA,
	 * traffic, user plane, utilization, E2E and ToP resets below work the same way.
	 */
	@Override
	public void resetSCTPCounters() {
		PAoPSNSCTPUIHelper helper = PAoPSNSCTPUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new SCTPPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetSLACounters() {
		PAoPSNSLAUIHelper helper = PAoPSNSLAUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new SLAPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetTrafficCounters() {
		PAoPSNTrafficUIHelper helper = PAoPSNTrafficUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new PAoPSNTrafficPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetUserPlaneCounters() {
		PAoPSNUserPlaneUIHelper helper = PAoPSNUserPlaneUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new UserPlanePerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetUtilizationCounters() {
		PAoPSNUtilizationUIHelper helper = PAoPSNUtilizationUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new PAoPSNUtilizationPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetE2ECounters() {
		PAoPSNE2EUIHelper helper = PAoPSNE2EUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new PAoPSNE2EPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetToPCounters() {
		PAoPSNToPUIHelper helper = PAoPSNToPUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(new ToPPerfData(), myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	/**
	 * Hands the stored state to the UI's controller, which refreshes its ToP report; the UI must
	 * already be set through the constructor or setUIInstance.
	 */
	@Override
	public void fetchToPOperationState() {
		myPAoPSNMainPerformanceUI.getMyCntrlerRef().setTopOperationState(myTopOperationState);
		myPAoPSNMainPerformanceUI.getMyCntrlerRef().updateReportForToP();
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void fetchLocalSwitchingDataFromTRS() {
		// Shows the single local switching model, not the per-IP SIR map.
		LocalSwitchingUIHelper lsUIHelper = LocalSwitchingUIHelper.getInstance();
		lsUIHelper.updateUI(localSwitchingPerfData, myPAoPSNMainPerformanceUI);
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void fetchPeerIPDataFromTRS() {
		// The peer list comes from the single local switching model, which
		// setLocalSwitchingPerfData fills only while no SIR IP map exists. A null or empty list
		// skips the UI update but still ends the progress indication.
		ArrayList<IPAddress> peerIpAddresses = localSwitchingPerfData.getMyPeerIpAddress();
		if(peerIpAddresses != null && peerIpAddresses.size() > 0) {
		myPAoPSNMainPerformanceUI.getMyCntrlerRef().updateReportForLSWithPeerIP(peerIpAddresses);
		}
		myTrxBaseCtrl.removeProgressIndication();
	}

	@Override
	public void resetLSCounters() {
	}

	@Override
	public void fetchEthernetRingDataFromTRS() {
		try{
			// The selected item text without its first three characters names the port; an item
			// text of "EIF2", for example, yields "2". The port is looked up in the snapshot map
			// rather than the ring SIR map, and the result, null if the port has no snapshot,
			// replaces ethernetRingPerfData.
			String selectedIF = myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString().substring(3);
			
			PortIDType selectedPort = PortIDType.getTsc(selectedIF);
			PAoPSNEthernetRingUIHelper paopsnEthernetRingUIHelper = PAoPSNEthernetRingUIHelper.getInstance();
			ethernetRingPerfData= (EthernetRingPerfData) ethernetRingForSnapshotMap.get(selectedPort);
				if(paopsnEthernetRingUIHelper != null){
					paopsnEthernetRingUIHelper.updateUI(ethernetRingPerfData, myPAoPSNMainPerformanceUI);
					}
					myTrxBaseCtrl.removeProgressIndication();
		}
		catch(Exception ex){
			// Any exception, such as no selected item, is only logged, and the progress indication
			// stays because its removal sits inside the try.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ethernetPerfData=null;
		}
	}
	


	@Override
	public void fetchEthernetDataFromTRS() {
		try{
			// The port text from getPortId is looked up in the Ethernet SIR map. The result,
			// possibly null, replaces ethernetPerfData and goes to the helper as a one-entry map
			// keyed by that text.
			String selectedIF = getPortId();
			
			PortIDType selectedPort = PortIDType.getTsc(selectedIF);
			ethernetPerfData= (EthernetPerfData) ethernetSIRReportsPortIDBased.get(selectedPort);
			Map<String, EthernetPerfData> ethernetPerfDataforInterface = new HashMap<String, EthernetPerfData>();
			ethernetPerfDataforInterface.put(selectedIF, ethernetPerfData); 
			
			PAoPSNEthernetUIHelper helper = PAoPSNEthernetUIHelper.getInstance();
			if(helper != null){
				helper.updateUI(ethernetPerfDataforInterface, myPAoPSNMainPerformanceUI);
				}
				myTrxBaseCtrl.removeProgressIndication();
		}
		catch(Exception ex){
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ethernetPerfData=null;
		}
	}

	/**
	 * Returns an empty string when nothing is selected. On GF sites the text is split on
	 * whitespace, and the fourth character of the second token is joined with "_" and the
	 * localized outdoor or indoor word; a second token "EIF3" gives "3_" followed by that word.
	 * Elsewhere the fourth character of the whole text is used.
	 */
	private String getPortId() {
		String selectedIF = "";
		if(null!=myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem()){
			if(BTSName.isGF()){
				String[] splittedPortType = myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString().split("\\s+");
				selectedIF = String.valueOf(splittedPortType[1].charAt(3)) + "_"
						+ (HwVariant.isOutdoor() ? TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR)
								: TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR));
			}		else {
				selectedIF = String.valueOf(myPAoPSNMainPerformanceUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString().charAt(3));
			}
		}
		return selectedIF;
	}

	@Override
	public void fetchG826DataFromTRS() {
		// PAoTDM mode reads the PAoTDM interface combo box, and every other mode reads the relay
		// one. The last character of the selected text names the interface: an item ending in "3"
		// looks up interface ID 3 in the G826 SIR map.
		EMComboBoxEDT selectedCboBox;
		ModeType modeType = TRSCommonData.getInstance().getTrsModeType();
		if (modeType == ModeType.PAoTDMMode)
			selectedCboBox = myPAoPSNMainPerformanceUI
					.getMyIFComboBoxForPAoTDM();
		else
			selectedCboBox = myPAoPSNMainPerformanceUI
					.getMyIFComboBoxForRelay();
		String selectedIFport = selectedCboBox.getSelectedItem().toString();
		try {
			g826PerfData = (G826PerfData) g826SIRReportsPWidBased
					.get(InterfaceIDType.getTsc(selectedIFport
							.substring(selectedIFport.length() - 1)));
		} catch (EMException ex) {
			// On a lookup error the stored g826PerfData is cleared, and the helper receives null.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			g826PerfData = null;
		}
		PAoPSNG826UIHelper helper = PAoPSNG826UIHelper
				.getInstance();
		if (helper != null) {
			helper.updateUI(g826PerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}

	@Override
	public void fetchSCTPDataFromTRS() {
		PAoPSNSCTPUIHelper helper = PAoPSNSCTPUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(sctpPerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}

	@Override
	public void fetchSLADataFromTRS() {
		PAoPSNSLAUIHelper helper = PAoPSNSLAUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(slaPerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}
	
	@Override
	public void fetchE2EDataFromTRS() {
		PAoPSNE2EUIHelper helper = PAoPSNE2EUIHelper.getInstance();
		if(helper != null)
		{

			// Shows the stored E2E data, which comes from the DMC reports queued under
			// PA_PSN_E2E_PERF_MONITOR.
			helper.updateUI(e2ePerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}
	@Override
	public void fetchToPFromTRS() {
		PAoPSNToPUIHelper helper = PAoPSNToPUIHelper.getInstance();
		if(helper != null)
		{

			helper.updateUI(topPerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}
	@Override
	public void fetchToPPhaseDataFromTRS() {
		PAoPSNToPPhaseUIHelper helper = PAoPSNToPPhaseUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(topPhasePerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}
	@Override
	public void fetchUserPlaneDataFromTRS() {
		PAoPSNUserPlaneUIHelper helper = PAoPSNUserPlaneUIHelper.getInstance();
		if(helper != null)
		{
			helper.updateUI(userPlanePerfData, myPAoPSNMainPerformanceUI);
		}
		myTrxBaseCtrl.removeProgressIndication();
		
	}

	@Override
	public void fetchEthernetEomStatsFromTRS() {
		// Any exception from the helper is logged, and the progress indication is then left in
		// place.
		try {
			PAoPSNEthernetOamUIHelper helper = PAoPSNEthernetOamUIHelper
					.getInstance();
			if (helper != null) {
				helper.updateUI(myEthernetOAMData, myPAoPSNMainPerformanceUI);
			}
			myTrxBaseCtrl.removeProgressIndication();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void resetEthernetOamCounter() {
	}

	/**
	 * Sets the range of line interfaces used for G826 reports depending on the PIU type.
	 */
	public void setInterfaceIndex(){
		// Worked ranges: FLEXBUS gives positions 0 to 15 (interface IDs 1 to 16), E1 and E1T1 give
		// 0 to 7 (IDs 1 to 8), and any other PIU type gives 8 to 11 (IDs 9 to 12). The build step
		// calls this, and checkForG826AndFetchSIRReport reuses the stored bounds.
		PIUType piutype = PerformanceMonitoringSublevelController.getPIUTypeforTDM();
		int numberOfInterfaces = 4;
		if(piutype == PIUType.TYPE_FLEXBUS){
			numberOfInterfaces = 16;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 16;
		}else if(piutype == PIUType.TYPE_E1 || piutype == PIUType.TYPE_E1T1){
			numberOfInterfaces = 8;
			myInterfaceStartIndex = 0;
			myInterfaceEndIndex = 8;
		}else{
			myInterfaceStartIndex = 8;
			myInterfaceEndIndex = 8+numberOfInterfaces;
		}
	}

	@Override
	public void fetchCongestionControlStateFromTRS() {
			
	}


	@Override
	public void q1FetchOperationCompleteForToPOpState(byte topOpState) {
		// Stored as received; fetchSIRPAoPSNPerformanceMonitoringDatas and fetchToPOperationState
		// both read it.
		myTopOperationState = topOpState;
	}

	@Override
	public void q1FetchOperationCompleteForCCState(boolean congestionControlState) {
		myCCState = congestionControlState;
	}
	
	@Override
	public void q1FetchOperationCompleteForPeerIP(ArrayList<IPAddress> peerIpAddressList) {
		// Replaces the whole list. A null argument is stored as given, and the next SIR build then
		// queues no local switching reports.
		myPeerIpAddressList = peerIpAddressList;
	}
	
	public void q1FetchOperationCompleteForPeerIP(boolean isPeerIPFetched) {
		myPeerIPFetch = isPeerIPFetched;
	}
	
	/**
	 * Spins on the fetch interface with no pause or time limit. If isResultFetched never returns
	 * true, this call does not return.
	 */
	private void waitTillToPOpStateIsFetched() throws EMException {
		while (true) {
			if (paopsnPerfMonitoringDataFetchInterface.isResultFetched())
				break;
		}
	}
	
	/**
	 * Same spin, on the peer IP flag of the fetch interface.
	 */
	private void waitTillPeerIPIsFetched() throws EMException {
		while (true) {
			if (paopsnPerfMonitoringDataFetchInterface.isPeerIPFetched())
				break;
		}
	}
	
	private void waitTillCongestionControlStateIsFetched() throws EMException {
		while (true) {
			if (paopsnPerfMonitoringDataFetchInterface.isCCStateFetched())
				break;
		}
	}
	
	/**
	 * Replaces the map that fetchEthernetRingDataFromTRS displays from; the reference is kept as
	 * passed.
	 */
	public void setEthernetRingForSnapshotMap( HashMap<PortIDType, EthernetRingPerfData> ethernetRingForSnapshotMap){
		EMLogger.logMethodEntry();
		this.ethernetRingForSnapshotMap = ethernetRingForSnapshotMap;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Called by the constructor, so the snapshot map is non-null from the start unless the setter
	 * later passes null.
	 */
	private HashMap<PortIDType, EthernetRingPerfData> getEthernetRingForSnapshot() {
		if(ethernetRingForSnapshotMap ==null)
			ethernetRingForSnapshotMap = new HashMap<PortIDType, EthernetRingPerfData>();

		return ethernetRingForSnapshotMap;
	}


	/**
	 * This model holds no PWE or tunnel data, so both getters return null.
	 */
	@Override
	public PWEPerfData getPWEPerfData() {
		return null;
	}

	@Override
	public PWEPerfData getTunnelPerfData() {
		return null;
	}
	

}
