/*
 * Connects the performance-monitoring screen to the request processor. Each fetch or reset method
 * reads the current selections from the UI, such as report type, interval, interface, pseudowire
 * or peer IP. It hands them to the processor supplied by the builder and passes itself as the
 * receiver for results. The matching q1FetchOperationComplete method merges the non-null
 * 15-minute, 24-hour and infinite-counter parts into a per-category cache, has that category's UI
 * helper redraw, and removes the progress indication. Ethernet results are cached per interface,
 * ToP phase one-minute history arms a four-hour clearing timer, and reset completions replace
 * cached counters.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.LinkLayerUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * This class will provide a layer b/w ui & processor for fetching data from TRS
 * and setting it for UI,It will also fetch data from SCF
 */
public class PAoPSNMainPerformanceDataModel implements PAoPSNPerfDataModelChangeInterface, ControllerInterface, PAoPSNPerfDataModelQueryInterface,
        PAoPSNPerformanceTRSProcessorInterface, TimeOutHandlerInterface {

    /**
     * Taken from the controller repository during construction and replaceable through
     * setTransmissionBaseCtrlRef; every completion callback calls removeProgressIndication on it,
     * and getEthernetInterfacesInUseList reads the SCF model handler through it.
     */
    private TransmissionBaseController myTrsMainController = null;
    /**
     * Source of every request parameter, read from its combo boxes, and the target passed to each
     * UI helper's updateUI and resetCounters; setUIInstance can replace it after construction.
     */
    private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI = null;
    /**
     * Merged G826 cache: callbacks overwrite only the parts that arrive non-null, so a response
     * carrying only 24-hour history keeps the 15-minute history and infinite counter from earlier
     * fetches.
     */
    private G826PerfData myG826PerfData = null;
    /**
     * Only the Ethernet reset branch writes to this object, installing empty counters; the
     * Ethernet fetch callback stores its results in the per-interface map below instead.
     */
    private EthernetPerfData myEthernetPerfData = null;
    /**
     * Ethernet results keyed by the text of the Ethernet interface combo box selection at the
     * moment a result arrives; created in initialize and recreated in the Ethernet callback if the
     * setter left it null.
     */
    private Map<String, EthernetPerfData> myEthernetPerfDataForInterface = null;
    private EthernetRingPerfData myEthernetRingPerfData = null;
    private SLAPerfData mySLAPerfData = null;
    private SCTPPerfData mySCTPerfData = null;
    private UserPlanePerfData myUSerPlanePerfData = null;
    private PAoPSNTrafficPerfData myPAoPSNTrafficPerfData = null;
    private PAoPSNUtilizationPerfData myPAoPSNUtilizationPerfData = null;
    private PAoPSNE2EPerfData myPAoPSNE2EPerfData = null;
    private ToPPerfData myPAoPSNToPPerfData = null;
    private LocalSwitchingPerfData myLocalSwitchingPerfData = null;
    private ToPPhasePerfData myToPPhasePerfData = null;
    /**
     * Result of the latest getEthernetInterfacesInUseList call, or null when that lookup failed.
     */
    private ArrayList<PortIDType> myEthernetIFInUseList;
    /**
     * Link OAM statistics accumulated one put per q1FetchCompleteForStatsPerLink call and handed
     * whole to the OAM UI helper.
     */
    private EthernetOamData ethernetOamData;

    /**
     * Refreshed from the main controller on every getEthernetInterfacesInUseList call, together
     * with the SCF model snapshot below.
     */
    private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    private SCFDataModel myLatestSCFModel = null;

    private boolean myEthernetIFUsageFetch = false;

    /**
     * Supplies the processor, other controllers and timer operations; initialize reads from it, so
     * each constructor assigns it before calling initialize.
     */
    private PAoPSNMainPerformanceDataModelBuilder myBuilder = null;
    private PAoPSNPerfMonitoringDataFetchInterface myPAoPSNPerfMonitoringDataFetchInterface = null;
    /**
     * A combo box entry containing this text is treated as an interface rather than a pseudowire
     * when G826 requests are built and when the G826 reset result is shown.
     */
    private static final String INTERFACE = "IF";
    /**
     * Task ID of the pending four-hour ToP phase timer, -1 until the first one-minute history
     * arrives; used to cancel the previous timer before rescheduling and to recognise this timer
     * in handleTimeOut.
     */
    private int myTaskIDForTimer = -1;

    /**
     * Uses a new default builder; the context type argument is not stored or used.
     */
    public PAoPSNMainPerformanceDataModel(final ContextType ctxtType, final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoring)
            throws EMException {
        myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoring;
        myBuilder = new PAoPSNMainPerformanceDataModelBuilder();
        initialize();
    }

    /**
     * Same as the other constructor but with a caller-supplied builder, so processor lookup,
     * controller lookup and timers come from that builder.
     */
    public PAoPSNMainPerformanceDataModel(final ContextType ctxtType, final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoring,
            final PAoPSNMainPerformanceDataModelBuilder builder) throws EMException {
        myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoring;
        myBuilder = builder;
        initialize();
    }

    /**
     * Every cache is created here because the completion callbacks merge into these objects
     * without null checks and the getters hand them out directly; the EMException from the
     * controller lookup propagates out of the constructor.
     */
    private void initialize() throws EMException {
        // Register itself to ControllerRepository
        myPAoPSNPerfMonitoringDataFetchInterface = myBuilder.getPAoPSNPerformanceDataFetchProcessor();
        // Makes this instance retrievable from ControllerRepository under the same ID that
        // getControllerID reports.
        ControllerRepository.register(ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID, this);
        // The cast requires the registered transmission main controller to be a
        // TransmissionMainUIController; any other type throws ClassCastException out of the
        // constructor.
        myTrsMainController = (TransmissionMainUIController) myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myG826PerfData = new G826PerfData();
        myEthernetPerfData = new EthernetPerfData();
        myEthernetPerfDataForInterface = new HashMap<String, EthernetPerfData>();
        myEthernetRingPerfData = new EthernetRingPerfData();
        mySLAPerfData = new SLAPerfData();
        mySCTPerfData = new SCTPPerfData();
        myUSerPlanePerfData = new UserPlanePerfData();
        myPAoPSNTrafficPerfData = new PAoPSNTrafficPerfData();
        myPAoPSNUtilizationPerfData = new PAoPSNUtilizationPerfData();
        myPAoPSNE2EPerfData = new PAoPSNE2EPerfData();
        myPAoPSNToPPerfData = new ToPPerfData();
        myLocalSwitchingPerfData = new LocalSwitchingPerfData();
        ethernetOamData = new EthernetOamData();
        myToPPhasePerfData = new ToPPhasePerfData();
    }

    @Override
    public void fetchG826DataFromTRS() {
        // Sends a G826 request whose id depends on the current mode. In relay mode an entry
        // starting with "PW" is converted by getTscForRelays, mapped to a PWIDType, and replaced
        // by the interface ID that carries that pseudowire. So the request targets the interface,
        // while an entry starting with "IF" is converted directly. In PAoTDM mode the PIU type
        // chooses the converter. In any other mode pwID stays null.
        try {
            String pwID = null;
            InterfaceIDType interfaceIdType = null;
            String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
            String pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyPseudoWireComboBox().getSelectedItem().toString();
            String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            final ModeType myMode = myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().getMyCurrentModeType();
            // Starts from the generic pseudowire combo box; the relay branch below re-reads the
            // relay combo box but can only turn this flag on, never back off.
            boolean isInterfaceSelected = false;
            if (pseudoWire.contains(INTERFACE)) {
                isInterfaceSelected = true;
            }
            if (ModeType.PAoPSN_relayMode == myMode) {
                pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyIFComboBoxForRelay().getSelectedItem().toString();
                if (pseudoWire.contains(INTERFACE)) {
                    isInterfaceSelected = true;
                }
                // Entries that start with neither "IF" nor "PW" leave pwID null.
                if (pseudoWire.startsWith(INTERFACE)) {
                    pwID = TransmissionUtilities.getTscForRelays(pseudoWire);
                } else if (pseudoWire.startsWith("PW")) {
                    pwID = TransmissionUtilities.getTscForRelays(pseudoWire);
                    final PWIDType myPseudoWireId = PWIDType.getTsc(pwID);
                    // The interface number of the pseudowire replaces the pseudowire id, while
                    // isInterfaceSelected keeps the value computed from the combo box texts.
                    interfaceIdType = TransmissionUtilities.getPWInterfaceNumber(myPseudoWireId);
                    pwID = interfaceIdType.getInterfaceID();
                }
            } else if (ModeType.PAoTDMMode == myMode) {
                pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyIFComboBoxForPAoTDM().getSelectedItem().toString();
                // For PIU types other than FlexBus, E1 and E1T1 the relay conversion is used; for
                // those three types the plain getTsc conversion is used.
                if (PIUType.TYPE_FLEXBUS != TransmissionUtilities.getCurrentPIUType() && PIUType.TYPE_E1 != TransmissionUtilities.getCurrentPIUType()
                        && PIUType.TYPE_E1T1 != TransmissionUtilities.getCurrentPIUType()) {
                    pwID = TransmissionUtilities.getTscForRelays(pseudoWire);
                } else {
                    pwID = TransmissionUtilities.getTsc(pseudoWire);
                }
            }
            // The result comes back to q1FetchOperationCompleteForG826, because this object is
            // passed as the receiver.
            myPAoPSNPerfMonitoringDataFetchInterface.fetchG826DataFromTRS(reportType, pwID, interval, isInterfaceSelected, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchSLADataFromTRS() {
        // The SLA request is not scoped to an interface or pseudowire, only to report type and
        // interval.
        try {
            String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
            String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            myPAoPSNPerfMonitoringDataFetchInterface.fetchSLADataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchEthernetDataFromTRS() {
        // The combo box reads sit outside the try, so only sending errors are logged here.
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
        // The key under which q1FetchOperationCompleteForEthernet stores the result is read again
        // from this combo box when the result arrives, not taken from this request.
        final String ethernetInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchEthernetDataFromTRS(reportType, interval, ethernetInterface, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchSCTPDataFromTRS() {
        try {
            String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
            String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            myPAoPSNPerfMonitoringDataFetchInterface.fetchSCTPDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchUserPlaneDataFromTRS() {
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchUserPlaneDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchToPPhaseDataFromTRS() {
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchToPPhaseDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchTrafficDataFromTRS() {
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchTrafficDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchUtilizationDataFromTRS() {
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();

        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchUtilizationDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchE2EDataFromTRS() {
        try {
            String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
            String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            myPAoPSNPerfMonitoringDataFetchInterface.fetchE2EDataFromTRS(reportType, interval, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchToPOperationState() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchToPOperationState(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void fetchCongestionControlStateFromTRS() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchCongestionControlStateFromTRS(this);
        } catch (EMException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }

    }

    @Override
    public void resetG826Counters() {
        String pwID = null;
        // Read before the try, so a missing selection here is not caught by the EMException
        // handler.
        final String pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyPseudoWireComboBox().getSelectedItem().toString();
        try {
            final ModeType myMode = myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().getMyCurrentModeType();
            if (ModeType.PAoPSN_relayMode == myMode) {
                pwID = TransmissionUtilities.getTscForRelays(pseudoWire);
            } else if (PIUType.TYPE_E1 == TransmissionUtilities.getCurrentPIUType() || PIUType.TYPE_E1T1 == TransmissionUtilities.getCurrentPIUType()
                    || PIUType.TYPE_FLEXBUS == TransmissionUtilities.getCurrentPIUType()) {
                final String interfaceID = myPAoPSNMainPerformanceMonitoringUI.getMyIFComboBoxForPAoTDM().getSelectedItem().toString();
                pwID = TransmissionUtilities.getTsc(interfaceID);
            } else {
                pwID = TransmissionUtilities.getTscForRelays(pseudoWire);
            }
            myPAoPSNPerfMonitoringDataFetchInterface.resetG826Counters(pwID, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchToPFromTRS() {
        try {
            String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBoxForToP().getSelectedItem().toString();
            myPAoPSNPerfMonitoringDataFetchInterface.fetchToPFromTRS(reportType, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void fetchPeerIPDataFromTRS() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchPeerIPAddressFromTRS(this);
        } catch (EMException e) {
            EMLogger.logError(EMErrorCodes.GENERAL_BASE_ERROR_CODE + "", e);
        }
    }

    @Override
    public void fetchLocalSwitchingDataFromTRS() {
        final String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        final String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
        // Used when the peer IP combo box has no items, so the request is still sent with this
        // address instead of failing on a missing selection.
        String peerIp = "0.0.0.0";
        if (myPAoPSNMainPerformanceMonitoringUI.getMyPeerIPComboBox().getItemCount() > 0) {
            peerIp = myPAoPSNMainPerformanceMonitoringUI.getMyPeerIPComboBox().getSelectedItem().toString();
        }

        final IPAddress peerIPAddress = new IPAddress(peerIp);
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchLocalSwitchingDataFromTRS(reportType, interval, peerIPAddress, this);
        } catch (EMException e) {
            EMLogger.logError(EMErrorCodes.GENERAL_BASE_ERROR_CODE + "", e);
        }
    }

    @Override
    public void resetEthernetCounters() {
        final String ethernetInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetEthernetCounters(ethernetInterface, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetEthernetRingCounters() {
        final String ethernetInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetEthernetRingCounters(ethernetInterface, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetSCTPCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetSCTPCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetSLACounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetSLACounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetUserPlaneCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetUserPlaneCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetTrafficCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetTrafficCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetUtilizationCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetUtilizationCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetE2ECounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetE2ECounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetToPCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetToPCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetLSCounters() {
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.resetLSCounters(this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * This class will act as a builder for PAoPSNMainPerformanceDataModel
     * It will build the class instances required by
     * PAoPSNMainPerformanceDataModel
     */
    protected class PAoPSNMainPerformanceDataModelBuilder {

        /**
         * Asks the processor singleton each time; initialize calls this once and keeps the
         * returned processor for the object's lifetime.
         */
        public PAoPSNPerfMonitoringDataFetchInterface getPAoPSNPerformanceDataFetchProcessor() {
            return TRSSendResponseProcessor.getInstance().getPAoPSNSendResponseProcessor();
        }

        /**
         * Wraps the repository lookup with entry and exit logging; EMException from the lookup
         * propagates to the caller.
         */
        public ControllerInterface getController(final ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            final ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();

            return ctrl;
        }

        /**
         * Returns a new helper each call, whereas the callbacks in the outer class use
         * PAoPSNG826UIHelper.getInstance().
         */
        public PAoPSNG826UIHelper getPAoPSNG826UI() {
            return new PAoPSNG826UIHelper();
        }

        /**
         * Delays are passed straight to EMTimer; the ToP phase callback uses an initial delay of
         * 14400000 and a periodic delay of 0, and stores the returned task ID.
         */
        protected int scheduleTimer(final TimeOutHandlerInterface handlerRef, final int initialDelay, final int periodicDelay) throws EMException {
            return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }

        /**
         * Cancels every timer registered for the given handler, unlike cancelTimerByTaskID, which
         * cancels a single task.
         */
        public void cancelTimer(final TimeOutHandlerInterface timeOutHandlerObject) {
            EMLogger.logMethodEntry();
            EMTimer.cancelAllTimers(timeOutHandlerObject);
            EMLogger.logMethodExit();
        }

        /**
         * Used before rescheduling the ToP phase timer, so only the previous four-hour task is
         * cancelled.
         */
        public void cancelTimerByTaskID(final int inTaskID) {
            EMLogger.logMethodEntry();
            EMTimer.cancelTimerbyTaskID(inTaskID);
            EMLogger.logMethodExit();
        }

    }

    @Override
    public EMGeneralConstants disposeController() {
        return null;
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID;
    }

    @Override
    public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {

    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
        return null;
    }

    @Override
    public JComponent[] launchUI(final MenuItemIdTSC param) {
        return null;
    }

    @Override
    public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
        return null;
    }

    @Override
    public void setState(final EMState state) {

    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void suspendController() {

    }

    @Override
    public void q1FetchOperationCompleteForG826(final G826PerfData g826PerfData) {
        final PAoPSNG826UIHelper helper = PAoPSNG826UIHelper.getInstance();
        if (g826PerfData.get15MinG826History() != null) {
            myG826PerfData.set15MinG826History(g826PerfData.get15MinG826History());
        }
        if (g826PerfData.get24HrsG826History() != null) {
            myG826PerfData.set24HrsG826History(g826PerfData.get24HrsG826History());
        }
        if (g826PerfData.getInfinitecounter() != null) {
            myG826PerfData.setInfinitecounter(g826PerfData.getInfinitecounter());
        }
        helper.updateUI(myG826PerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForSLA(final SLAPerfData slaPerfData) {

        EMLogger.logInfo("q1FetchOperation Complete For Ethernet");
        final PAoPSNSLAUIHelper helper = PAoPSNSLAUIHelper.getInstance();
        if (slaPerfData.get15MinSLAHistory() != null) {
            mySLAPerfData.set15MinSLAHistory(slaPerfData.get15MinSLAHistory());
        }
        if (slaPerfData.get24HrsSLAHistory() != null) {
            mySLAPerfData.set24HrsSLAHistory(slaPerfData.get24HrsSLAHistory());
        }
        if (slaPerfData.getInfinitecounter() != null) {
            mySLAPerfData.setInfinitecounter(slaPerfData.getInfinitecounter());
        }
        helper.updateUI(mySLAPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForEthernet(final EthernetPerfData ethernetPerfData) {

        EMLogger.logInfo("q1FetchOperation Complete For Ethernet");
        final String selectedInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        EthernetPerfData ethernetPerformanceData = null;

        // The map is null only if setEthernetPerfDataForInterface was given null; recreating it
        // keeps the put below working.
        if (myEthernetPerfDataForInterface == null) {
            myEthernetPerfDataForInterface = new HashMap<String, EthernetPerfData>();
        }

        if (myEthernetPerfDataForInterface.containsKey(selectedInterface)) {
            ethernetPerformanceData = myEthernetPerfDataForInterface.get(selectedInterface);
        } else {
            ethernetPerformanceData = new EthernetPerfData();
        }
        final PAoPSNEthernetUIHelper helper = PAoPSNEthernetUIHelper.getInstance();
        if (ethernetPerfData.get15MinEthernetHistory() != null) {
            ethernetPerformanceData.set15MinEthernetHistory(ethernetPerfData.get15MinEthernetHistory());
        }
        if (ethernetPerfData.get24HrsEthernetHistory() != null) {
            ethernetPerformanceData.set24HrsEthernetHistory(ethernetPerfData.get24HrsEthernetHistory());
        }
        if (ethernetPerfData.getInfinitecounter() != null) {
            // The cached counter is a new object built from the response, not the response's
            // counter object itself.
            ethernetPerformanceData.setInfinitecounter(this.populateAndSetInfiniteCntr(ethernetPerfData.getInfinitecounter()));
        }
        // Add ethernetPerformanceData in map with interface name on which data
        // is fetched from trs.
        myEthernetPerfDataForInterface.put(selectedInterface, ethernetPerformanceData);
        // The helper receives the whole map rather than only the selected interface's entry.
        helper.updateUI(myEthernetPerfDataForInterface, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    // Copies the values into a newly created PWEEthernetCounters instance.
    private PWEEthernetCounters populateAndSetInfiniteCntr(final PWEEthernetCounters infinitecounter) {
        final PWEEthernetCounters counter = new PWEEthernetCounters();
        counter.setEROctets(infinitecounter.getEROctets());
        counter.setETOctets(infinitecounter.getETOctets());
        counter.setPMFlag(infinitecounter.getPMFlag());
        counter.setReceivedErrorPackets(infinitecounter.getReceivedErrorPackets());
        counter.setReceivedPackets(infinitecounter.getReceivedPackets());
        counter.setTimeStamp(infinitecounter.getTimeStamp());
        counter.setTransmittedPackets(infinitecounter.getTransmittedPackets());
        return counter;
    }

    @Override
    public void q1FetchOperationCompleteForEthernetRing(final EthernetRingPerfData ethernetRingPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For Ethernet Ring");
        final PAoPSNEthernetRingUIHelper helper = PAoPSNEthernetRingUIHelper.getInstance();
        if (ethernetRingPerfData.get15MinEthernetRingHistory() != null) {
            myEthernetRingPerfData.set15MinEthernetRingHistory(ethernetRingPerfData.get15MinEthernetRingHistory());
        }
        if (ethernetRingPerfData.get24HrsEthernetRingHistory() != null) {
            myEthernetRingPerfData.set24HrsEthernetRingHistory(ethernetRingPerfData.get24HrsEthernetRingHistory());
        }
        if (ethernetRingPerfData.getInfinitecounter() != null) {
            myEthernetRingPerfData.setInfinitecounter(ethernetRingPerfData.getInfinitecounter());
        }
        helper.updateUI(myEthernetRingPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();

    }

    @Override
    public void q1FetchOperationCompleteForSCTP(final SCTPPerfData sctpPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For SCTP");
        final PAoPSNSCTPUIHelper helper = PAoPSNSCTPUIHelper.getInstance();
        if (sctpPerfData.get15MinSCTPHistory() != null) {
            mySCTPerfData.set15MinSCTPHistory(sctpPerfData.get15MinSCTPHistory());
        }
        if (sctpPerfData.get24HrsSCTPHistory() != null) {
            mySCTPerfData.set24HrsSCTPHistory(sctpPerfData.get24HrsSCTPHistory());
        }
        if (sctpPerfData.getInfinitecounter() != null) {
            mySCTPerfData.setInfinitecounter(sctpPerfData.getInfinitecounter());
        }
        helper.updateUI(mySCTPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForUserPlane(final UserPlanePerfData userplanePerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For UserPlane");
        final PAoPSNUserPlaneUIHelper helper = PAoPSNUserPlaneUIHelper.getInstance();
        if (userplanePerfData.getMy15MinUserPlaneHistory() != null) {
            myUSerPlanePerfData.setMy15MinUserPlaneHistory(userplanePerfData.getMy15MinUserPlaneHistory());
        }
        if (userplanePerfData.getMy24HrsUserPlaneHistory() != null) {
            myUSerPlanePerfData.setMy24HrsUserPlaneHistory(userplanePerfData.getMy24HrsUserPlaneHistory());
        }
        if (userplanePerfData.getMyInfiniteCounters() != null) {
            myUSerPlanePerfData.setMyInfiniteCounters(userplanePerfData.getMyInfiniteCounters());
        }
        helper.updateUI(myUSerPlanePerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForTraffic(final PAoPSNTrafficPerfData trafficPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For Traffic");
        final PAoPSNTrafficUIHelper helper = PAoPSNTrafficUIHelper.getInstance();
        if (trafficPerfData.getMy15MinTrafficHistory() != null) {
            myPAoPSNTrafficPerfData.setMy15MinTrafficHistory(trafficPerfData.getMy15MinTrafficHistory());
        }
        if (trafficPerfData.getMy24HrsTrafficHistory() != null) {
            myPAoPSNTrafficPerfData.setMy24HrsTrafficHistory(trafficPerfData.getMy24HrsTrafficHistory());
        }
        if (trafficPerfData.getMyInfiniteCounters() != null) {
            myPAoPSNTrafficPerfData.setMyInfiniteCounters(trafficPerfData.getMyInfiniteCounters());
        }
        helper.updateUI(myPAoPSNTrafficPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForUtilization(final PAoPSNUtilizationPerfData utilizationPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For Traffic");
        final PAoPSNUtilizationUIHelper helper = PAoPSNUtilizationUIHelper.getInstance();
        if (utilizationPerfData.getMy15MinUtilizationHistory() != null) {
            myPAoPSNUtilizationPerfData.setMy15MinUtilizationHistory(utilizationPerfData.getMy15MinUtilizationHistory());
        }
        if (utilizationPerfData.getMy24HrsUtilizationHistory() != null) {
            myPAoPSNUtilizationPerfData.setMy24HrsUtilizationHistory(utilizationPerfData.getMy24HrsUtilizationHistory());
        }
        if (utilizationPerfData.getMyInfiniteCounters() != null) {
            myPAoPSNUtilizationPerfData.setMyInfiniteCounters(utilizationPerfData.getMyInfiniteCounters());
        }
        helper.updateUI(myPAoPSNUtilizationPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForE2E(final PAoPSNE2EPerfData e2ePerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For Traffic");
        final PAoPSNE2EUIHelper helper = PAoPSNE2EUIHelper.getInstance();
        if (e2ePerfData.get15MinE2EHistory() != null) {
            myPAoPSNE2EPerfData.set15MinE2EHistory(e2ePerfData.get15MinE2EHistory());
        }
        if (e2ePerfData.get24HrsE2EHistory() != null) {
            myPAoPSNE2EPerfData.set24HrsE2EHistory(e2ePerfData.get24HrsE2EHistory());
        }
        if (e2ePerfData.getInfinitecounter() != null) {
            myPAoPSNE2EPerfData.setInfinitecounter(e2ePerfData.getInfinitecounter());
        }
        helper.updateUI(myPAoPSNE2EPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForToPPhase(final ToPPhasePerfData topPhasePerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For ToP Phase");
        final PAoPSNToPPhaseUIHelper helper = PAoPSNToPPhaseUIHelper.getInstance();
        if (topPhasePerfData.get15MinToPPhaseHistory() != null) {
            myToPPhasePerfData.set15MinToPPhaseHistory(topPhasePerfData.get15MinToPPhaseHistory());
        }
        // Each new batch restarts the clearing timer: the previous task is cancelled first so that
        // only one clearing timer is pending.
        if (topPhasePerfData.get1MinToPPhaseHistory() != null) {
            // This is add operation. Hence each array need to be added
            // at end of List.
            if (myTaskIDForTimer != -1) {
                myBuilder.cancelTimerByTaskID(myTaskIDForTimer);
            }
            // With a periodic delay of 0 the task is scheduled once; if scheduling throws, the
            // old, already cancelled ID stays in myTaskIDForTimer, and the batch is still stored
            // and appended.
            try {
                // Time out value is 4 hrs (4*60*60 sec = 14400 sec = 14400000
                // msec).
                myTaskIDForTimer = myBuilder.scheduleTimer(this, 14400000, 0);
            } catch (EMException e) {
                EMLogger.logError("Exception occured while scheduling timer" + e);
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            // The batch is stored in the cache before appendToPPhase1MinData reads it.
            myToPPhasePerfData.set1MinToPPhaseHistory(topPhasePerfData.get1MinToPPhaseHistory());
            helper.appendToPPhase1MinData(myToPPhasePerfData);
        }
        if (topPhasePerfData.getInfiniteCounters() != null) {
            myToPPhasePerfData.setInfiniteCounters(topPhasePerfData.getInfiniteCounters());
        }
        // Unlike the other parts, a missing one-minute history clears the cached value instead of
        // keeping the previous one.
        if (null == topPhasePerfData.get1MinToPPhaseHistory()) {
            myToPPhasePerfData.set1MinToPPhaseHistory(null);
        }
        helper.updateUI(myToPPhasePerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void handleTimeOut(final TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();

        if (myTimeOutData == null) {
            EMLogger.logError("NULL TimeOutData received or Wrong state");
            EMLogger.logMethodExit();
            return;

        } else if (myTimeOutData.getTaskID() == myTaskIDForTimer) {

            // Sets the class-wide ToPPhase1MinHistoryData counter to 65535 before the cached and
            // displayed one-minute history are cleared.
            ToPPhase1MinHistoryData.setCounter(65535);
            myToPPhasePerfData.set1MinToPPhaseHistory(null);
            final PAoPSNToPPhaseUIHelper helper = PAoPSNToPPhaseUIHelper.getInstance();
            helper.clear1minToPPhaseHistory();
            // myTaskIDForTimer keeps the ID, so a later batch cancels it again before scheduling a
            // new one.
            EMTimer.cancelTimerbyTaskID(myTaskIDForTimer);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void q1FetchOperationCompleteForToPOpState(final byte topOpState) {
        myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().setTopOperationState(topOpState);
        myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().updateReportForToP();
        myTrsMainController.removeProgressIndication();

    }

    @Override
    public void q1FetchOperationCompleteForCCState(final boolean isCCEnabled) {
        myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().updateReportPanelForUtilization(isCCEnabled);
        myTrsMainController.removeProgressIndication();

    }

    @Override
    public void q1FetchOperationCompleteForToPCounter(final ToPPerfData topPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For Traffic");
        final PAoPSNToPUIHelper helper = PAoPSNToPUIHelper.getInstance();
        if (topPerfData.getInfinitecounter() != null) {
            myPAoPSNToPPerfData.setInfinitecounter(topPerfData.getInfinitecounter());
        }
        helper.updateUI(myPAoPSNToPPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void q1FetchOperationCompleteForLocalSwitching(final LocalSwitchingPerfData localSwitchingPerfData) {
        EMLogger.logInfo("q1FetchOperation Complete For UserPlane");
        final LocalSwitchingUIHelper lsUIHelper = LocalSwitchingUIHelper.getInstance();
        if (localSwitchingPerfData.getMy15MinLocalSwitchingHistory() != null) {
            myLocalSwitchingPerfData.setMy15MinLocalSwitchingHistory(localSwitchingPerfData.getMy15MinLocalSwitchingHistory());
        }
        if (localSwitchingPerfData.getMy24HrsLocalSwitchingHistory() != null) {
            myLocalSwitchingPerfData.setMy24HrsLocalSwitchingHistory(localSwitchingPerfData.getMy24HrsLocalSwitchingHistory());
        }
        if (localSwitchingPerfData.getMyInfiniteCounters() != null) {
            myLocalSwitchingPerfData.setMyInfiniteCounters(localSwitchingPerfData.getMyInfiniteCounters());
        }
        lsUIHelper.updateUI(myLocalSwitchingPerfData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();

    }

    @Override
    public void q1FetchOperationCompleteForPeerIPAddress(final LocalSwitchingPerfData localSwitchingPerfData) {
        final ArrayList<IPAddress> peerIpAddresses = localSwitchingPerfData.getMyPeerIpAddress();
        if (peerIpAddresses != null && peerIpAddresses.size() > 0) {
            myPAoPSNMainPerformanceMonitoringUI.getMyCntrlerRef().updateReportForLSWithPeerIP(peerIpAddresses);
        }
        myTrsMainController.removeProgressIndication();

    }

    @Override
    public void q1FetchOperationCompleteForResetCounters(final PerformanceMonitoringType performanceMonitoringType) {
        EMLogger.logInfo("q1FetchOperation Complete For Reset Counters");

        if (performanceMonitoringType == PerformanceMonitoringType.G826_PERF_MONITOR) {
            String pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyIFComboBoxForPAoTDM().getSelectedItem().toString();
            final PAoPSNG826UIHelper helper = PAoPSNG826UIHelper.getInstance();
            // The mode here comes from TransmissionUtilities.getMyModeType, not from the screen
            // controller used when the reset was sent.
            if (ModeType.PAoTDMMode == TransmissionUtilities.getMyModeType()) {
                helper.resetCountersForPAoTDM(myPAoPSNMainPerformanceMonitoringUI);
            } else {
                pseudoWire = myPAoPSNMainPerformanceMonitoringUI.getMyIFComboBoxForRelay().getSelectedItem().toString();
                // An entry in the relay combo box containing "IF" tells the helper that an
                // interface, not a pseudowire, was reset.
                final boolean isInterfaceSeleceted = pseudoWire.contains(INTERFACE);
                helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI, isInterfaceSeleceted);
            }
            // The G826 cache gets null here, while every other branch installs a new, empty
            // counter object.
            myG826PerfData.setInfinitecounter(null);
        } else if (performanceMonitoringType == PerformanceMonitoringType.SLA_PERF_MONITOR) {
            final PAoPSNSLAUIHelper helper = PAoPSNSLAUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final PWESLACounters myCounters = new PWESLACounters();
            mySLAPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.ETHERNET_PERF_MONITOR) {
            final PAoPSNEthernetUIHelper helper = PAoPSNEthernetUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);

            final PWEEthernetCounters myCounters = new PWEEthernetCounters();
            myEthernetPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.ETHERNET_RING_PERF_MONITOR) {
            final PAoPSNEthernetRingUIHelper helper = PAoPSNEthernetRingUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);

            final PWEEthernetRingCounters myCounters = new PWEEthernetRingCounters();
            myEthernetRingPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.PA_SCTP_PERF_MONITOR) {
            final PAoPSNSCTPUIHelper helper = PAoPSNSCTPUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);

            final SCTPCounters myCounters = new SCTPCounters();
            // Only the infinite counter is replaced; the cached 15-minute and 24-hour SCTP
            // histories are kept.
            mySCTPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR) {
            final PAoPSNUserPlaneUIHelper helper = PAoPSNUserPlaneUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final UserPlaneCounters myCounters = new UserPlaneCounters();
            myUSerPlanePerfData.setMyInfiniteCounters(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.PA_TRAFFIC_PERF_MONITOR) {
            final PAoPSNTrafficUIHelper helper = PAoPSNTrafficUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final PAoPSNTrafficCounters myCounters = new PAoPSNTrafficCounters();
            myPAoPSNTrafficPerfData.setMyInfiniteCounters(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.PA_UTILIZATION_PERF_MONITOR) {
            final PAoPSNUtilizationUIHelper helper = PAoPSNUtilizationUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final PAoPSNUtilizationCounters myCounters = new PAoPSNUtilizationCounters();
            myPAoPSNUtilizationPerfData.setMyInfiniteCounters(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR) {
            final PAoPSNE2EUIHelper helper = PAoPSNE2EUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final PAoPSNE2ECounters myCounters = new PAoPSNE2ECounters();
            myPAoPSNE2EPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.ToP_PERF_MONITOR) {
            final PAoPSNToPUIHelper helper = PAoPSNToPUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final ToPCounters myCounters = new ToPCounters();
            myPAoPSNToPPerfData.setInfinitecounter(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.ToP_PHASE_PERF_MONITOR) {
            final PAoPSNToPPhaseUIHelper helper = PAoPSNToPPhaseUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            // ToP phase reuses the ToPCounters type, and its one-minute history and timer are left
            // untouched.
            final ToPCounters myCounters = new ToPCounters();
            myToPPhasePerfData.setInfiniteCounters(myCounters);
        } else if (performanceMonitoringType == PerformanceMonitoringType.LOCALSWITCHING_PERF_MONITOR) {
            final LocalSwitchingUIHelper helper = LocalSwitchingUIHelper.getInstance();
            helper.resetCounters(myPAoPSNMainPerformanceMonitoringUI);
            final LocalSwitchingCounters myCounters = new LocalSwitchingCounters();
            myLocalSwitchingPerfData.setMyInfiniteCounters(myCounters);
        }

    }

    @Override
    public ArrayList<PortIDType> getEthernetInterfacesInUseList() {

        try {
            myEthernetIFInUseList = null;
            mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
            myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
            myEthernetIFInUseList = TransmissionUtilities.getEthernetPortUsageList(myLatestSCFModel.getMyTRScmData().getMyEthernetPortmo());
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        } catch (NullPointerException ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }

        return myEthernetIFInUseList;
    }

    /**
     * Replaces the controller used for progress indication and SCF model access by every later
     * callback.
     */
    public void setTransmissionBaseCtrlRef(final TransmissionBaseController ctrl) {
        myTrsMainController = ctrl;
    }

    @Override
    public void commandSendFailed(final Q1Operation q1Operation, final String command) {

    }

    /**
     * @param myPAoPSNMainPerformanceMonitoringUI
     *            the myPAoPSNMainPerformanceMonitoringUI to set
     */
    public void setUIInstance(final PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerformanceMonitoringUI) {
        this.myPAoPSNMainPerformanceMonitoringUI = myPAoPSNMainPerformanceMonitoringUI;
    }

    @Override
    public G826PerfData getG826PerfData() {
        return myG826PerfData;

    }

    @Override
    public EthernetPerfData getEthernetPerfData() {
        // Returns the object used by the Ethernet reset branch, not the per-interface map filled
        // by Ethernet fetches.
        return myEthernetPerfData;
    }

    @Override
    public EthernetRingPerfData getEthernetRingPerfData() {
        return myEthernetRingPerfData;
    }

    @Override
    public SCTPPerfData getSCTPPerfData() {
        return mySCTPerfData;
    }

    @Override
    public SLAPerfData getSLAPerfData() {
        return mySLAPerfData;
    }

    @Override
    public UserPlanePerfData getUserPlanePerfData() {
        return myUSerPlanePerfData;
    }

    @Override
    public PAoPSNTrafficPerfData getTrafficPerfData() {
        return myPAoPSNTrafficPerfData;
    }

    @Override
    public PAoPSNUtilizationPerfData getUtilizationPerfData() {
        return myPAoPSNUtilizationPerfData;
    }

    @Override
    public PAoPSNE2EPerfData getPAoPSNE2EPerfData() {
        return myPAoPSNE2EPerfData;
    }

    @Override
    public ToPPerfData getPAoPSNToPPerfData() {
        return myPAoPSNToPPerfData;
    }

    @Override
    public ToPPhasePerfData getToPPhasePerfData() {
        // The returned object's one-minute history may be nulled by a later response or by the
        // four-hour timeout.
        return myToPPhasePerfData;
    }

    /**
     * @return the myPAoPSNMainPerformanceMonitoringUI
     */
    public PAoPSNMainPerformanceMonitoringUI getMyUIRef() {
        return myPAoPSNMainPerformanceMonitoringUI;
    }

    /**
     * Passes itself so the processor can stop work for this receiver; unlike the fetch and reset
     * methods, EMException propagates to the caller.
     */
    public void stopQ1Operation() throws EMException {
        EMLogger.logMethodEntry();
        myPAoPSNPerfMonitoringDataFetchInterface.stopQ1Operation(this);
        EMLogger.logMethodExit();
    }

    @Override
    public LocalSwitchingPerfData getLocalSwitchingPerfData() {
        return myLocalSwitchingPerfData;
    }

    @Override
    public void fetchEthernetRingDataFromTRS() {
        String reportType = myPAoPSNMainPerformanceMonitoringUI.getMyReportTypeComboBox().getSelectedItem().toString();
        String interval = myPAoPSNMainPerformanceMonitoringUI.getMyReportIntervalComboBox().getSelectedItem().toString();
        final String ethernetInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchEthernetRingDataFromTRS(reportType, interval, ethernetInterface, this);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public EthernetOamData getEthernetOamData() {
        return ethernetOamData;
    }

    @Override
    public void fetchEthernetEomStatsFromTRS() {
        final String ethernetInterface = myPAoPSNMainPerformanceMonitoringUI.getMyEthernetInterfaceComboBox().getSelectedItem().toString();
        try {
            myPAoPSNPerfMonitoringDataFetchInterface.fetchEthernetOamStats(ethernetInterface, this);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    @Override
    public void q1FetchCompleteForStatsPerLink(final LinkEventStatisticsInfo linkEventStatisticsInfo) {

        EMLogger.logInfo("q1FetchOperation Complete For Ethernet OAM");
        ethernetOamData.put(linkEventStatisticsInfo);
        final PAoPSNEthernetOamUIHelper helper = PAoPSNEthernetOamUIHelper.getInstance();
        helper.updateUI(ethernetOamData, myPAoPSNMainPerformanceMonitoringUI);
        myTrsMainController.removeProgressIndication();
    }

    @Override
    public List<LinkLayerProfileToPortData> getProfileToPortList() {
        try {
            ControllerInterface controller = ControllerRepository.getController(ControllerId.EOM_LINKLAYER_CONTROLLER_ID);
            if (controller instanceof LinkLayerUIController) {
                return ((LinkLayerUIController) controller).getProfileToPortList();
            } else {
                return null;
            }
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
    }

    /**
     * @return the myEthernetPerfDataForInterface
     */
    @Override
    public Map<String, EthernetPerfData> getEthernetPerfDataForInterface() {
        // Returns the live map, so entries added by later Ethernet callbacks appear in it.
        return myEthernetPerfDataForInterface;
    }

    /**
     * @param ethernetPerfDataForInterface
     *            the myEthernetPerfDataForInterface to set
     */
    @Override
    public void setEthernetPerfDataForInterface(final Map<String, EthernetPerfData> ethernetPerfDataForInterface) {
        // Replaces the map used by later Ethernet callbacks; if null is passed, the next callback
        // creates a new empty map.
        this.myEthernetPerfDataForInterface = ethernetPerfDataForInterface;
    }
}
