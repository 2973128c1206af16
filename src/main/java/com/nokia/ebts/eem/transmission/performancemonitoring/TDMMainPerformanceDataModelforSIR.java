/*
 * Collects TDM performance reports for each line interface in use, one request at a time, and
 * keeps each interface's results for a site information report. A caller starts a pass through
 * fetchSIRTDMPerformanceMonitoringDatas, which can first wait for E2E session data, then builds a
 * queue of three report types per interface for G826 and E2E and sends the first request. Each
 * reply comes back through q1FetchOperationComplete, which stores the data under the interface
 * whose request is in flight and then sends the next queued request, draining E2E queues before
 * G826 ones. When both queues are finished the UI controller's paopsnSIRReportFetchComplete is
 * called, and the UI-facing fetch methods later show the stored results for the interface chosen
 * in the combo box.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringSublevelController;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TDMPerformanceFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Acts as its own fetch callback: the fetch processor is handed this object with each request, and
 * the SIR flag plus the current-interface field let the shared setters route each reply to a
 * per-interface holder.
 */
public class TDMMainPerformanceDataModelforSIR implements TDMPerfDataModelChangeInterface,
        ControllerInterface, TDMPerfDataModelQueryInterface, TDMPerformanceTRSProcessorInterface {
    /**
     * TransmissionBaseController reference
     */
    private TransmissionBaseController myTrsMainController = null;
    /**
     * TDMPerformanceMonitoringMainUI reference
     */
    private TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI = null;

    /**
     * Controller told when a SIR pass ends; it is set by the public fetch method, so it must be
     * set before any report flow reaches a completion branch.
     */
    TDMMainPerformanceMonitoringUIController myTDMMainUIController = null;
    /**
     * True while a SIR pass runs; it makes setG826PerfData and setE2EPerfData write into
     * per-interface holders instead of the single-view data. It is cleared when
     * checkAndFetchSIRReport finds both queues finished, or when a follow-up request throws.
     */
    private boolean blnRequestForSIRReport = false;

    /**
     * Maps a monitoring type to a map of interface id to its pending report-type list; an entry is
     * set to null, not removed, once all its interfaces are done, and checkAndFetchSIRReport reads
     * that null as finished.
     */
    private HashMap listOfReportForSIR = new HashMap();
    /**
     * Single-view G826 data; outside a pass replies merge into it, and fetchG826DataFromTRS
     * replaces it with the stored holder of the selected interface.
     */
    private TDMG826PerfData myTDMG826PerfData = null;
    private TDME2EPerfData myE2EPerfData = null;
    private TDMPerfMonitoringDataFetchInterface myTDMPerfMonFetchInterface = null;
    private PIUType myCurrPIUType = null;
    private HashMap paopsnSIRReportsFetchFailed = null;
    /**
     * Interface id to result holder filled during a pass; a holder is created empty for each
     * queued interface before any request is sent, so each reply has somewhere to land.
     */
    private HashMap e2eSIRReportsInterfaceIDBased = null;
    private HashMap g826SIRReportsInterfaceIDBased = null;
    /**
     * These two identify the request in flight: they are set just before each send and read by the
     * setters when the reply arrives, which works because only one request is outstanding at a
     * time.
     */
    private InterfaceIDType currentInterfaceIDType = null;
    private PWEPerformanceReportType currentSIRreportType = null;
    ArrayList<InterfaceIDType> myInterfaceList = null;
    ArrayList<String> myInterfaceListForE2E = null;
    /**
     * Interface numbers from the E2E session data after the range adjustment; zero entries get no
     * queue.
     */
    private long[] interfacesForE2E;

    /**
     * Takes the shared fetch processor from the TRSSendResponseProcessor singleton; both data
     * objects start empty so the non-SIR setters have a target to merge into.
     */
    public TDMMainPerformanceDataModelforSIR() {
        EMLogger.logMethodEntry();
        myTDMPerfMonFetchInterface =
                TRSSendResponseProcessor.getInstance().getMyTDMPerformanceSendReponseProcessor();
        myTDMG826PerfData = new TDMG826PerfData();
        myE2EPerfData = new TDME2EPerfData();
    }

    /**
     * Stores the PIU type passed on with every G826 request and the controller to notify, and
     * raises the SIR flag before any request goes out so even the first reply is routed to a
     * per-interface holder.
     */
    public void fetchSIRTDMPerformanceMonitoringDatas(
            TDMMainPerformanceMonitoringUIController pwePerfMonitoringController, PIUType piuType)
            throws EMException {
        EMLogger.logMethodEntry();

        myCurrPIUType = piuType;
        myTDMMainUIController = pwePerfMonitoringController;
        blnRequestForSIRReport = true;

        fetchSIRTDMPerformanceMonitoringDatas();

        EMLogger.logMethodExit();
    }

    private void fetchSIRTDMPerformanceMonitoringDatas() throws EMException {
        try {
            EMLogger.logError("fetchSIRTDMPerfor mivversion "
                    + PerformanceMonitoringSublevelController.getMIVVersion());
            // When getMIVVersion is true, session data is requested first and this thread spins
            // until the processor reports a result, so the E2E queues below are built after that
            // fetch. An EMException from this step is logged and the pass goes on without fresh
            // session data.
            if (PerformanceMonitoringSublevelController.getMIVVersion()) {
                myTDMPerfMonFetchInterface.fetchSessionDataForE2E("Tdm E2E Session Data", null,
                        this);
                EMLogger.logError("waitTillE2ESessionDataIsFetched before");
                waitTillE2ESessionDataIsFetched();
                EMLogger.logError("waitTillE2ESessionDataIsFetched after");
            }
        } catch (EMException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        EMLogger.logError("myInterfaceList");

        // When this list is null or empty no queues are rebuilt, and checkAndFetchSIRReport runs
        // against whatever listOfReportForSIR already holds from construction or an earlier pass.
        myInterfaceList = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();

        if (!(myInterfaceList == null || myInterfaceList.isEmpty())) {
            EMLogger.logError("myInterfaceList not null and empty");
            // New maps on each pass discard the queues and results of any earlier pass.
            listOfReportForSIR = new HashMap();
            HashMap g826Map = new HashMap();
            HashMap e2eMap = new HashMap();
            e2eSIRReportsInterfaceIDBased = new HashMap();
            g826SIRReportsInterfaceIDBased = new HashMap();
            InterfaceIDType interfaceId = null;

            // Each interface is queued for counters, 15-minute history and 24-hour history in that
            // order, so interfaces 1 and 2 give six G826 requests.
            for (Iterator iterator = myInterfaceList.iterator(); iterator.hasNext();) {
                interfaceId = InterfaceIDType.getTsc(iterator.next().toString());
                ArrayList g826List = new ArrayList();
                g826List.add(PWEPerformanceReportType.G826_COUNTERS);
                g826List.add(PWEPerformanceReportType.G826_15_MIN_HISTORY);
                g826List.add(PWEPerformanceReportType.G826_24_HOUR_HISTORY);
                g826Map.put(interfaceId, g826List);

                g826SIRReportsInterfaceIDBased.put(interfaceId, new TDMG826PerfData());
            }

            listOfReportForSIR.put(PerformanceMonitoringType.G826_PERF_MONITOR, g826Map);

            if (interfacesForE2E != null) {

                // The long values become strings so sortInterfaceIDForTDM can order them; the
                // sorted list only decides which interfaces get queues, while
                // checkForE2EAndFetchSIRReport sends in the order of interfacesForE2E.
                myInterfaceListForE2E = new ArrayList();
                boolean e2eListEmpty = true;
                for (int index = 0; index < interfacesForE2E.length; index++) {
                    myInterfaceListForE2E.add(interfacesForE2E[index] + "");
                }

                myInterfaceListForE2E =
                        TransmissionUtilities.sortInterfaceIDForTDM(myInterfaceListForE2E);
                for (Iterator iterator = myInterfaceListForE2E.iterator(); iterator.hasNext();) {
                    String temp = (String) iterator.next();
                    // A value of 0 gets no queue; if every value is 0, e2eListEmpty stays true and
                    // no E2E entry is added, so the pass fetches G826 reports alone.
                    if (!temp.equals("0")) {
                        e2eListEmpty = false;
                        InterfaceIDType interfaceIdType = InterfaceIDType.getTsc(temp);
                        ArrayList e2eList = new ArrayList();
                        e2eList.add(PWEPerformanceReportType.DMC_COUNTERS);
                        e2eList.add(PWEPerformanceReportType.DMC_15_MIN_HISTORY);
                        e2eList.add(PWEPerformanceReportType.DMC_24_HOUR_HISTORY);
                        e2eMap.put(interfaceIdType, e2eList);

                        e2eSIRReportsInterfaceIDBased.put(interfaceIdType, new TDME2EPerfData());
                    }
                }
                if (!e2eListEmpty) {
                    listOfReportForSIR.put(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR, e2eMap);
                }
            }

            // Sends the first request; each later one is sent from q1FetchOperationComplete when
            // the previous reply arrives.
            checkAndFetchSIRReport();
        } else {
            checkAndFetchSIRReport();
        }
    }

    /**
     * Picks the next step: an empty map means nothing was ever queued; a non-null E2E entry is
     * served before a non-null G826 entry; when both entries are null the pass is over, so the
     * flag is cleared and the controller told.
     */
    private void checkAndFetchSIRReport() throws EMException {

        if (listOfReportForSIR.isEmpty()) {
            myTDMMainUIController.paopsnSIRReportFetchComplete();
        } else if (listOfReportForSIR.get(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR) != null) {
            checkForE2EAndFetchSIRReport();
        } else if (listOfReportForSIR.get(PerformanceMonitoringType.G826_PERF_MONITOR) != null) {
            checkForG826AndFetchSIRReport();
        } else {
            blnRequestForSIRReport = false;
            myTDMMainUIController.paopsnSIRReportFetchComplete();
        }
    }

    /**
     * Walks interfacesForE2E in order, sends the head request of the first interface that still
     * has a queue, pops it and stops. With values [2, 5], calls one to three send counters,
     * 15-minute and 24-hour history for 2, which removes 2's queue, and the fourth call skips 2
     * and sends counters for 5.
     */
    private void checkForE2EAndFetchSIRReport() throws EMException {
        HashMap map =
                (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR);

        for (int index = 0; index < interfacesForE2E.length; index++) {
            boolean isCommandSend = false;
            InterfaceIDType interfaceId =
                    InterfaceIDType.getTsc(interfacesForE2E[index] + "");
            // Set on every loop turn, but after the break it holds the interface whose request was
            // just sent, which the reply setter then uses.
            this.currentInterfaceIDType = interfaceId;
            if (map.get(interfaceId) != null) {

                ArrayList list = (ArrayList) map.get(interfaceId);
                PWEPerformanceReportType reportType = (PWEPerformanceReportType) list.get(0);

                if (reportType == PWEPerformanceReportType.DMC_COUNTERS) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchTDME2EDataFromTRS("Counters", interfaceId,
                            "15 Minute", this );
                    isCommandSend = true;
                } else if (reportType == PWEPerformanceReportType.DMC_15_MIN_HISTORY) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchTDME2EDataFromTRS("History", interfaceId,
                            "15 Minute", this );
                    isCommandSend = true;
                } else if (reportType == PWEPerformanceReportType.DMC_24_HOUR_HISTORY) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchTDME2EDataFromTRS("History", interfaceId,
                            "24 Hour", this );
                    isCommandSend = true;
                }

                // The head is popped only after the send, so currentSIRreportType still names the
                // request in flight; an emptied list drops the interface from the map.
                list.remove(0);
                if (list.isEmpty()) {
                    map.remove(interfaceId);
                }

            }
            // Once the final request has been sent the entry becomes null, so the next reply moves
            // checkAndFetchSIRReport on to G826 while that last reply is still stored under
            // currentInterfaceIDType.
            if (map.isEmpty()) {
                listOfReportForSIR.put(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR, null);
            }

            if (isCommandSend) {
                break;
            }
        }
    }

    /**
     * Same one-request-per-call walk as the E2E version, but over myInterfaceList and with
     * myCurrPIUType passed on each request; this one is synchronized on this object.
     */
    private synchronized void checkForG826AndFetchSIRReport() throws EMException {
        HashMap map =
                (HashMap) listOfReportForSIR.get(PerformanceMonitoringType.G826_PERF_MONITOR);
        InterfaceIDType interfaceId = null;
        for (Iterator iterator = myInterfaceList.iterator(); iterator.hasNext();) {
            boolean isCommandSend = false;
            interfaceId = InterfaceIDType.getTsc(iterator.next().toString());
            this.currentInterfaceIDType = interfaceId;
            if (map.get(interfaceId) != null) {
                ArrayList list = (ArrayList) map.get(interfaceId);
                PWEPerformanceReportType reportType = (PWEPerformanceReportType) list.get(0);

                if (reportType == PWEPerformanceReportType.G826_COUNTERS) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchG826DataFromTRS("Counters", myCurrPIUType,
                            interfaceId, "15 Minute", this );
                    isCommandSend = true;
                } else if (reportType == PWEPerformanceReportType.G826_15_MIN_HISTORY) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchG826DataFromTRS("History", myCurrPIUType,
                            interfaceId, "15 Minute", this );
                    isCommandSend = true;
                } else if (reportType == PWEPerformanceReportType.G826_24_HOUR_HISTORY) {
                    this.currentSIRreportType = reportType;
                    myTDMPerfMonFetchInterface.fetchG826DataFromTRS("History", myCurrPIUType,
                            interfaceId, "24 Hour", this );
                    isCommandSend = true;
                }

                list.remove(0);
                if (list.isEmpty()) {
                    map.remove(interfaceId);
                }

            }

            if (map.isEmpty()) {
                listOfReportForSIR.put(PerformanceMonitoringType.G826_PERF_MONITOR, null);
            }

            if (isCommandSend) {
                break;
            }
        }

    }

    /**
     * Called with each reply. The data is stored first, while the current-interface fields still
     * name the request that produced it, and only then is the next request sent during a pass. If
     * that send throws, the pass ends: the flag is cleared and the controller notified.
     */
    @Override
    public void q1FetchOperationComplete(PerformanceMonitoringType perfMonitorType,
            TDMPerformanceFetchDataModel perfFetchDataModel) {
        EMLogger.logMethodEntry();

        setResponseData(perfMonitorType, perfFetchDataModel);

        if (blnRequestForSIRReport) {
            try {
                checkAndFetchSIRReport();
                return;
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                blnRequestForSIRReport = false;
                myTDMMainUIController.paopsnSIRReportFetchComplete();
                return;
            }
        }

    }
    
    /**
     * Routes a reply by monitoring type to the G826 or E2E setter; a null data model or any other
     * type is only logged.
     */
    private void setResponseData(PerformanceMonitoringType perfMonitorType,
            TDMPerformanceFetchDataModel perfFetchDataModel) {
        EMLogger.logMethodEntry();

        if (perfFetchDataModel == null) {
            EMLogger.logFatal("The null value of PWEPerfFetchDataModel is passed");
        } else if (perfMonitorType == PerformanceMonitoringType.G826_PERF_MONITOR) {
            setG826PerfData(perfFetchDataModel.getG826PerfData());
        } else if (perfMonitorType == PerformanceMonitoringType.TDM_E2E_PERF_MONITOR) {
            setE2EPerfData(perfFetchDataModel.getE2EPerfData());
        } else if (perfMonitorType == PerformanceMonitoringType.TDM_E2E_PERF_MONITOR) {
            setE2ESessionData(perfFetchDataModel.getE2eSessionData());
        } else {
            EMLogger.logError("Wronge parameter is passed " + perfMonitorType);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Applies the same range adjustment as the session reply callback.
     */
    public void setE2ESessionData(long[] e2eSessionData) {
        setInterfacesForE2EAndAdjustRange(e2eSessionData);
    }

    /**
     * Outside a pass, non-null parts of the reply overwrite those of the single-view data. During
     * a pass the holder for currentInterfaceIDType gets the history values, and the counters are
     * copied field by field into a new TDME2ECounters; if that interface has no holder, nothing is
     * stored.
     */
    public void setE2EPerfData(TDME2EPerfData e2ePerfData) {
        TDME2EPerfData tempE2EPerfData = new TDME2EPerfData();
        EMLogger.logMethodEntry();

        if (!blnRequestForSIRReport) {
            if (e2ePerfData.get15MinE2EHistory() != null) {
                myE2EPerfData.set15MinE2EHistory(e2ePerfData.get15MinE2EHistory());
            }

            if (e2ePerfData.get24HrsE2EHistory() != null) {
                myE2EPerfData.set24HrsE2EHistory(e2ePerfData.get24HrsE2EHistory());
            }

            if (e2ePerfData.getInfinitecounter() != null) {
                myE2EPerfData.setInfinitecounter(e2ePerfData.getInfinitecounter());
            }
        } else {
            tempE2EPerfData =
                    (TDME2EPerfData) e2eSIRReportsInterfaceIDBased.get(this.currentInterfaceIDType);
            if (e2ePerfData.get15MinE2EHistory() != null && tempE2EPerfData != null) {
                tempE2EPerfData.set15MinE2EHistory(e2ePerfData.get15MinE2EHistory());
            }

            if (e2ePerfData.get24HrsE2EHistory() != null && tempE2EPerfData != null) {
                tempE2EPerfData.set24HrsE2EHistory(e2ePerfData.get24HrsE2EHistory());
            }

            if (e2ePerfData.getInfinitecounter() != null && tempE2EPerfData != null) {

                // The stored counters become a separate instance from the one carried by the
                // reply.
                TDME2ECounters infinitecounter = new TDME2ECounters();
                TDME2ECounters tempinfinitecounter = e2ePerfData.getInfinitecounter();
                infinitecounter.setMyFailedMsmts(tempinfinitecounter.getMyFailedMsmts());
                infinitecounter.setMyJitterBufferFillLevelMsmts(tempinfinitecounter
                        .getMyJitterBufferFillLevelMsmts());
                infinitecounter.setMyPMFlag(tempinfinitecounter.getMyPMFlag());
                infinitecounter
                        .setMySuccessRTripDelayMsmts(tempinfinitecounter.getMySuccessRTripDelayMsmts());
                infinitecounter.setMySumOfRTripDelayMsmts(tempinfinitecounter
                        .getMySumOfRTripDelayMsmts());
                infinitecounter.setMyTimeStamp(tempinfinitecounter.getMyTimeStamp());
                infinitecounter.setMySumOFProcDelayMsmts(tempinfinitecounter
                        .getMySumOFProcDelayMsmts());

                tempE2EPerfData.setInfinitecounter(infinitecounter);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same two modes as setE2EPerfData, but during a pass the holder is read without a null check,
     * so the current interface must have a G826 holder.
     */
    public void setG826PerfData(TDMG826PerfData g826PerfData) {
        TDMG826PerfData tempG826PerfData = null;
        EMLogger.logMethodEntry();

        if (!blnRequestForSIRReport) {
            if (g826PerfData.getMy15MinG826History() != null) {
                myTDMG826PerfData.setMy15MinG826History(g826PerfData.getMy15MinG826History());
            }

            if (g826PerfData.getMy24HrsG826History() != null) {
                myTDMG826PerfData.setMy24HrsG826History(g826PerfData.getMy24HrsG826History());
            }

            if (g826PerfData.getMyInfiniteCounters() != null) {
                myTDMG826PerfData.setMyInfiniteCounters(g826PerfData.getMyInfiniteCounters());
            }
        } else {
            tempG826PerfData =
                    (TDMG826PerfData) g826SIRReportsInterfaceIDBased.get(this.currentInterfaceIDType);
            if (g826PerfData.getMy15MinG826History() != null) {
                tempG826PerfData.setMy15MinG826History(g826PerfData.getMy15MinG826History());
            }

            if (g826PerfData.getMy24HrsG826History() != null) {
                tempG826PerfData.setMy24HrsG826History(g826PerfData.getMy24HrsG826History());
            }
            if (g826PerfData.getMyInfiniteCounters() != null) {

                // The reply's counters hold text, which is parsed into a new G826InfiniteCounters;
                // any value that is not a decimal integer makes Integer.parseInt throw
                // NumberFormatException out of this method, and setOtherCounters guards only its
                // own three counters.
                G826InfiniteCounters infinitecounter = new G826InfiniteCounters();
                G826InfiniteCounters tempInfinitecounter = g826PerfData.getMyInfiniteCounters();
                infinitecounter.setAvailableTime(Integer.parseInt(tempInfinitecounter
                        .getAvailableTime()));
                infinitecounter.setBackgroundBlockErrors(Integer.parseInt(tempInfinitecounter
                        .getBackgroundBlockErrors()));
                infinitecounter.setErroredBlocks(Integer.parseInt(tempInfinitecounter
                        .getErroredBlocks()));
                infinitecounter.setErroredSeconds(Integer.parseInt(tempInfinitecounter
                        .getErroredSeconds()));
                infinitecounter.setSeverelyErroredSeconds(Integer.parseInt(tempInfinitecounter
                        .getSeverelyErroredSeconds()));
                infinitecounter.setTotalTime(Integer.parseInt(tempInfinitecounter.getTotalTime()));

                setOtherCounters(infinitecounter, tempInfinitecounter);

                tempG826PerfData.setMyInfiniteCounters(infinitecounter);
            }

        }
        EMLogger.logMethodExit();
    }

    /**
     * Copies three optional counters, leaving on the new object any whose text is NA in any letter
     * case; for example "na" is skipped while "12" is stored as 12.
     */
    private void setOtherCounters(G826InfiniteCounters infinitecounter,
            G826InfiniteCounters tempInfinitecounter) {
        if (!tempInfinitecounter.getFrameSynchBitErrorCounter().equalsIgnoreCase("NA")) {
            infinitecounter.setFrameSynchBitErrorCounter(Integer.parseInt(tempInfinitecounter
                    .getFrameSynchBitErrorCounter()));
        }
        if (!tempInfinitecounter.getControlSlipEventCounter().equalsIgnoreCase("NA")) {
            infinitecounter.setControlSlipEventCounter(Integer.parseInt(tempInfinitecounter
                    .getControlSlipEventCounter()));
        }
        if (!tempInfinitecounter.getLineCodeViolationCounter().equalsIgnoreCase("NA")) {
            infinitecounter.setLineCodeViolationCounter(Integer.parseInt(tempInfinitecounter
                    .getLineCodeViolationCounter()));
        }
    }

    /**
     * Returns the live holder map, the same object getG826SIRReportsInterfaceIDBased returns; it
     * stays null until a pass runs with a non-empty interface list.
     */
    public HashMap getG826PerformanceReport() {
        return g826SIRReportsInterfaceIDBased;
    }

    public HashMap getE2EPerformanceReport() {
        return e2eSIRReportsInterfaceIDBased;
    }

    /**
     * Helpers that hand out the shared fetch processor, controllers from ControllerRepository and
     * new association objects built from SCF data.
     */
    protected class TDMMainPerformanceDataModelforSIRBuilder {
        public TDMPerfMonitoringDataFetchInterface getTDMPerformanceDataFetchProcessor() {
            return TRSSendResponseProcessor.getInstance()
                    .getMyTDMPerformanceSendReponseProcessor();
        }

        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }

        public LineInterfaceAssociations getLineInterfaceAssociationsRef(SCFDataModel scfData) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LineInterfaceAssociations(scfData);
        }

        public TransmissionMainAssociations getTransmissionMainAssociation(SCFDataModel scfData) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TransmissionMainAssociations(scfData);
        }
    }

    /**
     * The ControllerInterface lifecycle hooks in this class return null or false or do nothing;
     * the object's work is driven by the fetch and reply methods instead.
     */
    @Override
    public EMGeneralConstants disposeController() {
        return null;
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID;
    }

    /**
     * After fetchE2EDataFromTRS this is the stored holder of the interface last shown, not the
     * merged single-view data.
     */
    @Override
    public TDME2EPerfData getE2EPerfData() {

        return myE2EPerfData;
    }

    @Override
    public TDMG826PerfData getG826PerfData() {
        return myTDMG826PerfData;

    }

    /**
     * Issues no request itself: it takes the selected combo-box item, drops its first two
     * characters to get the interface id, and shows the holder stored during the pass. Any
     * exception, for example from a missing UI reference or selection, is logged before the
     * progress indication is removed, so it stays.
     */
    @Override
    public void fetchE2EDataFromTRS() {
        String interfaceId = null;
        try {
            System.out.println("sir");
            interfaceId = this.myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
            String ifID = interfaceId.substring(2);
            InterfaceIDType interfaceIdType = InterfaceIDType.getTsc(ifID);
            System.out.println(ifID);
            TDME2EUIHelper helper = TDME2EUIHelper.getInstance();
            myE2EPerfData = (TDME2EPerfData) e2eSIRReportsInterfaceIDBased.get(interfaceIdType);
            helper.updateUI(myE2EPerfData, myTDMPerfMonMainUI);
            this.myTrsMainController.removeProgressIndication();
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Same lookup as fetchE2EDataFromTRS for the G826 holders, passing the PIU type on to the UI
     * helper.
     */
    @Override
    public void fetchG826DataFromTRS(PIUType piuVal) {
        String interfaceId = null;
        try {
            interfaceId = this.myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
            InterfaceIDType interfaceIdType = InterfaceIDType.getTsc(interfaceId.substring(2));

            TDMG826UIHelper helper = TDMG826UIHelper.getInstance();
            myTDMG826PerfData = (TDMG826PerfData) g826SIRReportsInterfaceIDBased.get(interfaceIdType);
            helper.updateUI(myTDMG826PerfData, myTDMPerfMonMainUI, piuVal);
            this.myTrsMainController.removeProgressIndication();
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    @Override
    public void setState(EMState state) {

    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void suspendController() {

    }

    @Override
    public void q1FetchOperationCompleteForE2E(TDME2EPerfData E2EPerfData) {

    }

    @Override
    public void q1FetchOperationCompleteForG826(TDMG826PerfData perfData) {

    }

    @Override
    public void q1FetchOperationCompleteForResetCounters(PerformanceMonitoringType type) {

    }

    @Override
    public void commandSendFailed(Q1Operation q1Operation, String command) {

    }

    /**
     * Needed by both UI fetch methods and fetchSessionDataForE2E, which all clear the progress
     * indication through it.
     */
    public void setTransmissionBaseCtrlRef(TransmissionBaseController ctrl) {
        myTrsMainController = ctrl;
    }

    @Override
    public void resetE2ECounters() {

    }

    @Override
    public void resetG826Counters() {

    }

    /**
     * Only clears the progress indication; session data for a pass is requested in
     * fetchSIRTDMPerformanceMonitoringDatas.
     */
    @Override
    public void fetchSessionDataForE2E() {
        myTrsMainController.removeProgressIndication();

    }

    /**
     * Session reply; the stored interfaces are read when the next pass builds its E2E queues.
     */
    @Override
    public void q1FetchOperationCompleteForE2ESession(long[] values) {
        setInterfacesForE2EAndAdjustRange(values);
    }

    /**
     * For GF sites a new array holds each value above 8 reduced by 8 and the others unchanged, so
     * [3, 9, 16] becomes [3, 1, 8]. Otherwise the given array itself is kept, so later changes to
     * it are seen here. A null array throws in the GF branch and otherwise leaves E2E out of the
     * next pass.
     */
    private void setInterfacesForE2EAndAdjustRange(long[] values) {
        if (BTSName.isGF()) {
            interfacesForE2E = new long[values.length];
            for (int index = 0; index < values.length; index++) {
                if (values[index] > 8) {
                    interfacesForE2E[index] = values[index] - 8;
                } else {
                    interfacesForE2E[index] = values[index];
                }
            }
        } else {
            interfacesForE2E = values;
        }
    }

    private void waitTillE2ESessionDataIsFetched() throws EMException {
        // Busy-waits until the fetch processor reports the E2E session data as fetched.
        EMLogger.logError("E2ESessionsData wait( 1000 )");
        // There is no timeout, so the calling thread stays here until isResultFetched returns
        // true.
        while (!myTDMPerfMonFetchInterface.isResultFetched())
            ;
        EMLogger.logError("E2ESessionsData after wait( 1000 )");

    }

    @Override
    public void fetchProtectedIFsForE2E(InterfaceIDType[] interfaceIDs) {

    }

    @Override
    public void q1FetchOperationCompleteForE2EProtectedIFs(InterfaceIDType[] interfaceIDs) {

    }

    public HashMap getE2eSIRReportsInterfaceIDBased() {
        return e2eSIRReportsInterfaceIDBased;
    }

    /**
     * Replacing either map during a pass changes where the following replies are stored; the next
     * pass builds new maps regardless.
     */
    public void setE2eSIRReportsInterfaceIDBased(HashMap e2eSIRReportsInterfaceIDBased) {
        this.e2eSIRReportsInterfaceIDBased = e2eSIRReportsInterfaceIDBased;
    }

    public HashMap getG826SIRReportsInterfaceIDBased() {
        return g826SIRReportsInterfaceIDBased;
    }

    public void setG826SIRReportsInterfaceIDBased(HashMap g826sirReportsInterfaceIDBased) {
        g826SIRReportsInterfaceIDBased = g826sirReportsInterfaceIDBased;
    }

    /**
     * Must be called before fetchE2EDataFromTRS or fetchG826DataFromTRS, which read the selected
     * interface from this UI's combo box.
     */
    public void setUIInstance(TDMPerformanceMonitoringMainUI myTDMMainPerfMonUI) {
        myTDMPerfMonMainUI = myTDMMainPerfMonUI;
        
    }

}
