/*
 * Saves PWE transmission performance counters to a user-chosen file and builds the report beans
 * from either the live query model or a snapshot model. savePWEPerformanceReport shows a save
 * dialog and records the chosen interface and unit type in static fields. It then maps the
 * selected filter to a format extension and passes the path and format to the SavePWEReport method
 * that matches the performance type. Each static get…BeanCollection method builds a single
 * save-data bean from the shared builder, the interface fields, and counter and history data. The
 * private readers pick their source by currEMState, and because all of this state is static, an
 * instance must be constructed and the interface fields set before any bean getter runs.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SaveToPData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhaseSaveData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * This class will be used to Save PWE Performance data.
 */
public class SavePWEPerformanceData {

    /**
     * Shared by every static bean getter for site name, unit type and file dialog helpers; it
     * stays null until a constructor runs, and each new instance replaces it.
     */
    private static SavePWEPerformanceDataBuilder myBuilder = null;
    /**
     * Unit type of the card being reported, set by savePWEPerformanceReport or
     * updatePrintAttributes and turned into a label by the builder's getUnitType.
     */
    private static PIUType myCurrPIUType = null;
    /**
     * Interface name copied into G.826, PWE and E2E beans; it is static, so the last save or
     * updatePrintAttributes call decides what every later report shows.
     */
    private static String IFName = null;
    /**
     * Interface id copied into most beans; savePWEPerformanceReport also uses it to derive
     * PWE_INF_TYPE.
     */
    private static String infId = null;
    /**
     * Interface type label written into G.826, PWE and E2E beans; it keeps "PSEUDO_WIRE" until
     * savePWEPerformanceReport re-derives it from the interface id, and updatePrintAttributes does
     * not change it.
     */
    private static String PWE_INF_TYPE = "PSEUDO_WIRE";

    /* PAoPSN performance monitoring Model query interface for PWE */
    private static PWEPerfDataModelQueryInterface queryInterface = null;


    /* String Constant declaration */
    private String xmlString = "XML Files (.xml)";
    /**
     * Like xmlString, these are the exact filter descriptions that getReportFormat compares
     * against, so a change here must match what the chooser reports for each filter.
     */
    private String txtString = "TXT Files (.txt)";
    private String htmlString = "HTML Files (.html)";
    private String csvString = "CSV Files (.csv)";

    /**
     * When this equals EMState.SNAPSHOT, every private counter and history reader uses
     * pweMainPerfDataModelForSIR; null or any other state sends them to queryInterface.
     */
    private static EMState currEMState = null;
    /**
     * Snapshot model read in SNAPSHOT state; if it is still null then, each reader's call fails
     * inside its try block and the reader returns its default value.
     */
    private static PWEMainPerfDataModel pweMainPerfDataModelForSIR = null;

    /**
     * Class constructor.
     */
    public SavePWEPerformanceData() {
        // The builder is an inner class, so it is bound to this instance and reads this instance's
        // format description strings; assigning it to the static field makes it the builder for
        // all static getters.
        myBuilder = new SavePWEPerformanceDataBuilder();
        initialize();
    }

    /**
     * Class constructor.
     *
     * @param builder the PWE save performance data builder
     */
    public SavePWEPerformanceData(SavePWEPerformanceDataBuilder builder) {
        // Lets callers supply their own builder, for example one that returns prepared file
        // choosers or controllers, while still refreshing the shared query interface.
        myBuilder = builder;
        initialize();
    }

    /**
     * Initialize the class data.
     */
    private void initialize() {
        // Fetched on every construction, so the live model used by all static readers is whichever
        // instance the UI controller hands out at that moment.
        queryInterface = PWEMainPerformanceMonitoringUIController.getPAoPSNPerfDataModelQueryInterfaceInstance();
    }

    /**
     * Method to Save Report as EXTENSION format.
     *
     * @param currDir  current Directory
     * @param perfType perf Type
     */
    public void savePWEPerformanceReport(String currDir, String perfType, String IFName, String infID, PIUType currPIUType, JFrame jFrame) throws EMException {
        EMLogger.logMethodEntry();
        String reportFormat = null;
        // The chooser comes from EMFileChooser.getInstance, so settings made here, such as the
        // current filter and directory, apply to that returned chooser rather than to a new one.
        EMFileChooser chooser = myBuilder.getFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setDialogTitle(TransmissionUtilities.getMessage(ResourceBundleType.SAVE_PERFORMANCE));
        chooser.setCurrentDirectory(new File(currDir));
        // Each setFileFilter call makes that filter current, so the HTML filter set last is the
        // one active when the dialog opens.
        CommonFileFilter xmlFilter = myBuilder.getFileFilter(new String[]{"xml"}, "XML Files");
        chooser.setFileFilter(xmlFilter);
        CommonFileFilter txtFilter = myBuilder.getFileFilter(new String[]{"txt"}, "TXT Files");
        chooser.setFileFilter(txtFilter);
        CommonFileFilter csvFilter = myBuilder.getFileFilter(new String[]{"csv"}, "CSV Files");
        chooser.setFileFilter(csvFilter);
        CommonFileFilter htmlFilter = myBuilder.getFileFilter(new String[]{"html"}, "HTML Files");
        chooser.setFileFilter(htmlFilter);
        // Turning off the accept-all filter means getFileFilter returns one of the four format
        // filters when the user approves, which getReportFormat relies on to pick a format.
        chooser.setAcceptAllFileFilterUsed(false);
        EMLogger.logInfo(" DefaultSavePAth is: " + currDir);
        chooser.setCurrentDirectory(new File(currDir));
        EMLogger.logInfo("current directory =" + currDir);

        // Setting the default filename from the BCF Id and the report name
        BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
        // The BCF id from the BTS model is combined with a fixed report name to build the default
        // file name proposed in the dialog.
        String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
        String defaultFilename = SaveFileUtil.generateFileName(bcfId, "Performance_Report");
        chooser.setSelectedFile(new File(defaultFilename));
        int retval = 0;
        // The dialog is parented to the caller's frame when given, otherwise to the shared popup
        // owner, so it stays modal over the right window.
        if (jFrame != null) {
            retval = chooser.showSaveDialog(jFrame);
        } else {
            retval = chooser.showSaveDialog(Popup.getOwner());
        }
        // The interface and unit fields are stored even if the user cancels, so later bean getters
        // and prints see this interface regardless of the dialog result.
        SavePWEPerformanceData.IFName = IFName;
        myCurrPIUType = currPIUType;
        SavePWEPerformanceData.infId = infID;
        // The type comes only from the id text: "IF-1" contains "IF" and gives "INTERFACE", while
        // "PW3" or a null id gives "PSEUDO_WIRE".
        if (null != infId && infId.contains("IF")) {
            PWE_INF_TYPE = "INTERFACE";
        } else {
            PWE_INF_TYPE = "PSEUDO_WIRE";
        }

        // Only an approved dialog writes a report; cancel or error returns without calling any
        // SavePWEReport method.
        if (retval == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            String path = selectedFile.getPath();
            // The trimmed description of the active filter is the key for the format; for example
            // "CSV Files (.csv)" maps to "csv" in getReportFormat, and an unmatched description
            // gives a null format.
            String option = chooser.getFileFilter().getDescription().trim();
            reportFormat = myBuilder.getReportFormat(option);

            try {
                // perfType must equal one of these labels exactly; the last two come from
                // TransmissionConstants, and a label that matches none calls no save method.
                if (perfType.equals("G.826")) {
                    SavePWEReport.saveG826Report(path, reportFormat);
                } else if (perfType.equals("SLA")) {
                    SavePWEReport.saveSLAReport(path, reportFormat);
                } else if (perfType.equals("Ethernet")) {
                    SavePWEReport.saveEthernetReport(path, reportFormat);
                } else if (perfType.equals("Ethernet Ring")) {
                    SavePWEReport.saveEthernetRingReport(path, reportFormat);
                } else if (perfType.equals("PWE")) {
                    SavePWEReport.savePWEReport(path, reportFormat);
                } else if (perfType.equals("Delay measurement channel")) {
                    SavePWEReport.saveE2EReport(path, reportFormat);
                } else if (perfType.equals(TransmissionConstants.ToP_IEEE)) {
                    SavePWEReport.saveToPReport(path, reportFormat);
                } else if (perfType.equals(TransmissionConstants.ToP_PHASE)){
                    SavePWEReport.saveToPPhaseReport(path,reportFormat);
                }
            } catch (Exception e) {
                // Any failure while saving, including a null perfType, is reported to the user in
                // an error dialog with the exception message and then logged, and the method
                // returns normally.
                Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.SAVE_ERROR_MSG), e.getMessage(), "");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            EMLogger.logMethodExit();
        }
    }

    /**
     * getG826BeanCollection for PWE
     * @return
     */
    public static ArrayList<G826SaveData> getG826BeanCollection() {
        // Each bean getter starts with a fixed network element type string; only the ToP phase
        // getter replaces it, with the site name.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            // If the BTS model lookup throws, the error is logged and the site name stays null in
            // the bean instead of stopping the report.
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The returned list always holds exactly one bean; it is a list because the report writer
        // takes a collection.
        G826SaveData g826Savedata = new G826SaveData();
        ArrayList<G826SaveData> arrData = new ArrayList<G826SaveData>();

        // Getting G.826 counters from model
        PWEG826Counters pweG826Counters = getPWEG826CounterData();

        // The counter reader returns a new counters object on failure, so this check matters only
        // when the model itself hands back null, in which case the counter fields are left unset.
        if (pweG826Counters != null) {
            g826Savedata.setTotalTime(pweG826Counters.getTotalTime());
            g826Savedata.setAvailableTime(pweG826Counters.getAvailableTime());
            g826Savedata.setErroredSeconds(pweG826Counters.getErroredSeconds());
            g826Savedata.setSeverelyErroredSeconds(pweG826Counters.getSeverelyErroredSeconds());
            g826Savedata.setBackgroundBlockErrors(pweG826Counters.getBackgroundBlockErrors());
            g826Savedata.setErroredBlocks(pweG826Counters.getErroredBlocks());
            // The three frame-level counters are longs in the model but strings in the bean, so
            // they are converted with Long.toString.
            g826Savedata.setFrameSynchBitErrorCounter(Long.toString(pweG826Counters.getMyFrameSynchBitErrorCounter()));
            g826Savedata.setControlSlipEventCounter(Long.toString(pweG826Counters.getMyControlSlipEventCounter()));
            g826Savedata.setLineCodeViolationCounter(Long.toString(pweG826Counters.getMyLineCodeViolationCounter()));
        }

        g826Savedata.setNeType(strNEType);
        g826Savedata.setSiteName(strSiteName);
        // The unit label comes from the type stored by the last save or updatePrintAttributes
        // call; a null or unlisted type gives "Unknown".
        g826Savedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        g826Savedata.setInterfaceID(infId);
        g826Savedata.setInterfaceName(IFName);
        g826Savedata.setInterfaceType(PWE_INF_TYPE);
        g826Savedata.setReportType("Flexi EDGE BTS Transmission PWE G826 Performance Monitoring Report");
        // The 15-minute and 24-hour lists come from the same model as the counters, chosen by
        // currEMState, and are empty lists if the read throws.
        g826Savedata.setMy15MinG826History(get15MinG826History());
        g826Savedata.setMy24HrsG826History(get24HrsG826History());
        arrData.add(g826Savedata);
        return arrData;
    }

    /**
     * getSLABeanCollection for PWE
     * @return
     */
    public static ArrayList<SLASaveData> getSLABeanCollection() {
        // Builds the SLA bean the same way as the G.826 one, but without interface id, name or
        // type fields.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SLASaveData slaSavedata = new SLASaveData();
        ArrayList<SLASaveData> arrData = new ArrayList<SLASaveData>();

        // Getting SLA counters from model
        PWESLACounters pweSLACounters = getSLACounterData();

        // Delay variation values are stored as text via String.valueOf, so a numeric value such as
        // 12 becomes "12".
        if (pweSLACounters != null) {
            slaSavedata.setPktDelayVarAvg(String.valueOf(pweSLACounters.getDelayVariationAverage()));
            slaSavedata.setPktDelayVarMax(String.valueOf(pweSLACounters.getDelayVariationMaximum()));
            slaSavedata.setPktDelayVarMin(String.valueOf(pweSLACounters.getDelayVariationMinimum()));
        }
        slaSavedata.setNeType(strNEType);
        slaSavedata.setSiteName(strSiteName);
        slaSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        slaSavedata.setMy15MinSLAHistory(get15MinSLAHistory());
        slaSavedata.setMy24HrsSLAHistory(get24HrsSLAHistory());
        arrData.add(slaSavedata);
        return arrData;
    }

    /**
     * EthernetSaveData getEthernetBeanCollection for PWE
     * @return
     */
    public static ArrayList<EthernetSaveData> getEthernetBeanCollection() {
        // Builds the Ethernet bean from frame and octet counters plus the 15-minute and 24-hour
        // Ethernet histories.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EthernetSaveData ethernetSavedata = new EthernetSaveData();
        ArrayList<EthernetSaveData> arrData = new ArrayList<EthernetSaveData>();

        // Getting EthernetCounters counters from model
        PWEEthernetCounters pweEthernetCounters = getEthernetCounterData();

        // Each packet and octet counter is converted to text with String.valueOf before being
        // stored in the bean.
        if (pweEthernetCounters != null) {
            ethernetSavedata.setReceivedEthernetFrames(String.valueOf(pweEthernetCounters.getReceivedPackets()));
            ethernetSavedata.setTransmittedEthernetFrames(String.valueOf(pweEthernetCounters.getTransmittedPackets()));
            ethernetSavedata.setEthernetReceivedErroredFrames(String.valueOf(pweEthernetCounters.getReceivedErrorPackets()));
            ethernetSavedata.setEthernetReceivedOctets(String.valueOf(pweEthernetCounters.getEROctets()));
            ethernetSavedata.setEthernetTransmittedOctets(String.valueOf(pweEthernetCounters.getETOctets()));
        }
        ethernetSavedata.setNeType(strNEType);
        ethernetSavedata.setSiteName(strSiteName);
        ethernetSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        ArrayList<PWEEthernetData> list = get15MinEthernetHistory();
        list = get24HrsEthernetHistory();

        // The histories stored in the bean come from these calls, so each history source is read
        // twice in this method.
        ethernetSavedata.setMy15MinEthernetHistory(get15MinEthernetHistory());
        ethernetSavedata.setMy24HrsEthernetHistory(get24HrsEthernetHistory());
        // Only the interface id is recorded here; the Ethernet bean gets no interface name or
        // type.
        ethernetSavedata.setInterfaceID(infId);
        arrData.add(ethernetSavedata);
        return arrData;
    }

    /**
     * EthernetRingSaveData getEthernetRingBeanCollection for PWE
     * @return
     */
    public static ArrayList<EthernetRingSaveData> getEthernetRingBeanCollection() {
        // Builds the Ethernet ring bean from BPDU and port state transition counters and the ring
        // histories.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EthernetRingSaveData ethernetSavedata = new EthernetRingSaveData();
        ArrayList<EthernetRingSaveData> arrData = new ArrayList<EthernetRingSaveData>();

        // Getting Ethernet Ring counters from model
        PWEEthernetRingCounters pweEthernetCounters = getEthernetRingCounterData();

        // Ring counters are copied as text; if the model returns null counters, these fields stay
        // unset.
        if (pweEthernetCounters != null) {
            ethernetSavedata.setTransmittedBPDU(String.valueOf(pweEthernetCounters.getMyTransmittedETHBPDU()));
            ethernetSavedata.setReceivedBPDU(String.valueOf(pweEthernetCounters.getMyReceivedETHBPDU()));
            ethernetSavedata.setPortStateTransition(String.valueOf(pweEthernetCounters.getMyPortStateTrans()));
        }
        ethernetSavedata.setNeType(strNEType);
        ethernetSavedata.setSiteName(strSiteName);
        ethernetSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        ethernetSavedata.setMy15MinEthernetHistory(get15MinEthernetRingHistory());
        ethernetSavedata.setMy24HrsEthernetHistory(get24HrsEthernetRingHistory());
        ethernetSavedata.setInterfaceID(infId);
        arrData.add(ethernetSavedata);
        return arrData;
    }

    /**
     * PWESaveData getPWEBeanCollection for PWE
     * @return
     */
    public static ArrayList<PWESaveData> getPWEBeanCollection() {
        // Combines two counter sets, pseudo-wire and tunnel, both read as PWECounters objects,
        // into one PWE bean.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        PWESaveData pweSavedata = new PWESaveData();
        ArrayList<PWESaveData> arrData = new ArrayList<PWESaveData>();

        // Getting PWE counters from model
        PWECounters pweCounters = getPWECounterData();
        // Getting Tunnel counters from model
        PWECounters pweTunnelCounters = getTunnelCounterData();

        // Pseudo-wire counters fill the plain PWE fields.
        if (pweCounters != null) {
            pweSavedata.setMyEarlyPWPackets(pweCounters.getMyEarlyPWPackets());
            pweSavedata.setMyLatePWPackets(pweCounters.getMyLatePWPackets());
            pweSavedata.setMyNumPacketsLost(pweCounters.getNumPacketsLost());
            pweSavedata.setMyReceivedPacketsInTunnels(pweCounters.getReceivedPacketsInTunnels());
            pweSavedata.setMyReceivedPacketsWithIncorrectUDPPortId(pweCounters.getReceivedPacketsWithIncorrectUDPPortId());
            pweSavedata.setMyReceivedPacketsWithLBitSet(pweCounters.getReceivedPacketsWithLBitSet());
            pweSavedata.setMyTransmittedPacketsInTunnels(pweCounters.getTransmittedPacketsInTunnels());
        }
        // Tunnel counters fill the tunnel fields, and this block runs after the pseudo-wire block,
        // so the received, incorrect UDP port and transmitted tunnel packet fields end up holding
        // the tunnel values whenever tunnel counters are present.
        if (pweTunnelCounters != null) {
            pweSavedata.setMyTunnelEarlyPWPackets(pweTunnelCounters.getMyEarlyPWPackets());
            pweSavedata.setMyTunnelLatePWPackets(pweTunnelCounters.getMyLatePWPackets());
            pweSavedata.setMyTunnelNumPacketsLost(pweTunnelCounters.getNumPacketsLost());
            pweSavedata.setMyReceivedPacketsInTunnels(pweTunnelCounters.getReceivedPacketsInTunnels());
            pweSavedata.setMyReceivedPacketsWithIncorrectUDPPortId(pweTunnelCounters.getReceivedPacketsWithIncorrectUDPPortId());
            pweSavedata.setMyTransmittedPacketsInTunnels(pweTunnelCounters.getTransmittedPacketsInTunnels());

        }
        // Descriptive fields, including the interface type derived in savePWEPerformanceReport,
        // are set after the counters.
        pweSavedata.setNeType(strNEType);
        pweSavedata.setSiteName(strSiteName);
        pweSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        pweSavedata.setInterfaceID(infId);
        pweSavedata.setInterfaceName(IFName);
        pweSavedata.setInterfaceType(PWE_INF_TYPE);
        pweSavedata.setReportType("Flexi EDGE BTS Transmission PWE G826 Performance Monitoring Report");
        // Pseudo-wire and tunnel histories come from separate model sections, but the same
        // currEMState rule chooses the source for both.
        pweSavedata.setMy24HrsPWEHistory(get24HrsPWEHistory());
        pweSavedata.setMy15MinPWEHistory(get15MinPWEHistory());
        get24HrsPWEHistory();
        pweSavedata.setMy15MinPWETunnelHistory(get15MinTunnelHistory());
        pweSavedata.setMy24HrsPWETunnelHistory(get24HrsTunnelHistory());
        arrData.add(pweSavedata);
        return arrData;
    }

    /**
     * Save the E2E data
     */
    public static ArrayList<E2ESaveData> getE2EBeanCollection() {
        // Builds the end-to-end delay measurement bean from the E2E counters and their 24-hour and
        // 15-minute histories.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        E2ESaveData e2eSavedata = new E2ESaveData();
        ArrayList<E2ESaveData> arrData = new ArrayList<E2ESaveData>();

        PWEE2ECounters e2eCounters = getE2ECounterData();
        // E2E counters are copied as returned by the model, without conversion to text.
        if (e2eCounters != null) {
            e2eSavedata.setFailedMsmts(e2eCounters.getMyFailedMsmts());
            e2eSavedata.setSumOfJBFLMsmts(e2eCounters.getMyJitterBufferFillLevelMsmts());
            e2eSavedata.setNetworkDelay(e2eCounters.getMyNetworkDelay());
            e2eSavedata.setSumOfProcessingDelays(e2eCounters.getMySumOfProcDelaysMsrd());
            e2eSavedata.setSuccessRTripDelayMsmts(e2eCounters.getMySuccessRTripDelayMsmts());
            e2eSavedata.setSumOfRTripDelayMsmts(e2eCounters.getMySumOfRTripDelayMsmts());
        }

        e2eSavedata.setNeType(strNEType);
        e2eSavedata.setSiteName(strSiteName);
        e2eSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        e2eSavedata.setInterfaceID(infId);
        e2eSavedata.setInterfaceName(IFName);
        e2eSavedata.setInterfaceType(PWE_INF_TYPE);
        e2eSavedata.setReportType("Flexi EDGE BTS Transmission PWE G826 Performance Monitoring Report");

        // History lists are set the same way as in the other beans; a failed read gives an empty
        // list.
        e2eSavedata.set24HrsE2EHistory(get24HrsE2EHistory());
        e2eSavedata.set15MinE2EHistory(get15MinE2EHistory());
        arrData.add(e2eSavedata);
        return arrData;
    }

    /**
     * Unlike the other getters, ToP phase data comes from the PWEToPPhaseUIHelper singleton rather
     * than from the snapshot or query model, so currEMState has no effect here.
     */
    public static ArrayList<ToPPhaseSaveData> getToPPhaseBeanCollection(){
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The save bean is created by the builder, so a supplied builder can provide the bean
        // instance.
        ToPPhaseSaveData topPhaseSaveData = myBuilder.getToPPhaseSaveData();
        ArrayList<ToPPhaseSaveData> arrData = new ArrayList<>();
        PWEToPPhaseUIHelper pweToPPhaseUIHelper = PWEToPPhaseUIHelper.getInstance();
        ToPPhasePerfData topPhasePerfData = pweToPPhaseUIHelper.getTopPhaseData();
        // Current ToP phase counters are read from the helper's phase data; their fields are
        // copied as text below.
        ToPCounters topPhaseCounters = topPhasePerfData.getInfiniteCounters();

        if (topPhaseCounters != null){
            topPhaseSaveData.setLockStatus(String.valueOf(topPhaseCounters.getMyLockStatus()));
            topPhaseSaveData.setLockValue(String.valueOf(topPhaseCounters.getMyLockValue()));
            topPhaseSaveData.setNoOfLockTrans(String.valueOf(topPhaseCounters.getMyNoOfLockTrans()));
            topPhaseSaveData.setSyncMsgRate(String.valueOf(topPhaseCounters.getMySyncMsgRate()));
            topPhaseSaveData.setUnicastMsgNeg(String.valueOf(topPhaseCounters.getMyUnicastMsgNeg()));
        }
        // For this report the network element type is set to the site name, so it is null when the
        // site name lookup failed.
        strNEType = strSiteName;
        topPhaseSaveData.setNeType(strNEType);
        topPhaseSaveData.setSiteName(strSiteName);
        topPhaseSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // The ToP phase report carries 15-minute and 1-minute histories, both taken directly from
        // the helper's phase data.
        topPhaseSaveData.set15MinToPPhaseHistory(topPhasePerfData.get15MinToPPhaseHistory());
        topPhaseSaveData.set1MinToPPhaseHistory(topPhasePerfData.get1MinToPPhaseHistory());
        arrData.add(topPhaseSaveData);
        return arrData;
    }
    /**
     * Save the ToP Data
     */
    public static ArrayList<SaveToPData> getToPBeanCollection() {
        // Builds the ToP bean with counters only; it records no histories and no interface fields.
        String strNEType = "2G Flexi BTS";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SaveToPData myToPSaveData = new SaveToPData();
        ArrayList<SaveToPData> arrData = new ArrayList<SaveToPData>();

        // The lock status and unicast negotiation counters are copied as returned, while lock
        // value, lock transitions and sync message rate are converted to text.
        ToPCounters topCounters = getToPCounterData();

        if (topCounters != null) {
            myToPSaveData.setMyLockStatus(topCounters.getMyLockStatus());
            myToPSaveData.setMyLockValue(String.valueOf(topCounters.getMyLockValue()));
            myToPSaveData.setMyNoOfLockTrans(String.valueOf(topCounters.getMyNoOfLockTrans()));
            myToPSaveData.setMySyncMsgRate(String.valueOf(topCounters.getMySyncMsgRate()));
            myToPSaveData.setMyUnicastMsgNeg(topCounters.getMyUnicastMsgNeg());
        }

        myToPSaveData.setNeType(strNEType);
        myToPSaveData.setSiteName(strSiteName);
        myToPSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        arrData.add(myToPSaveData);
        return arrData;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEData> get24HrsTunnelHistory() {
        // Every history reader follows the same pattern: start with an empty list, replace it with
        // the model's list, and keep the empty list if the read throws.
        EMLogger.logMethodEntry();
        ArrayList<PWEData> my24HrsTunnelHistory = new ArrayList<PWEData>();
        try {
            // The SNAPSHOT branch reads the stored snapshot model and the other branch reads the
            // live query interface; this split is the only difference between the two paths.
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsTunnelHistory = pweMainPerfDataModelForSIR.getTunnelPerfData().get24HrsPWEHistory();
            } else {
                my24HrsTunnelHistory = queryInterface.getTunnelPerfData().get24HrsPWEHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsTunnelHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEData> get15MinTunnelHistory() {
        // Tunnel 15-minute history, read with the same snapshot and live rule as the 24-hour
        // version.
        EMLogger.logMethodEntry();
        ArrayList<PWEData> my15MinTunnelHistory = new ArrayList<PWEData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinTunnelHistory = pweMainPerfDataModelForSIR.getTunnelPerfData().get15MinPWEHistory();
            } else {
                my15MinTunnelHistory = queryInterface.getTunnelPerfData().get15MinPWEHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinTunnelHistory;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEData> get24HrsPWEHistory() {
        // Pseudo-wire 24-hour history; the snapshot model exposes it through getPWEPerfData and
        // the query interface through getPwePerfData.
        EMLogger.logMethodEntry();
        ArrayList<PWEData> my24HrsPWEHistory = new ArrayList<PWEData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsPWEHistory = pweMainPerfDataModelForSIR.getPWEPerfData().get24HrsPWEHistory();
            } else {
                my24HrsPWEHistory = queryInterface.getPwePerfData().get24HrsPWEHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsPWEHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEData> get15MinPWEHistory() {
        // Pseudo-wire 15-minute history, read the same way as the 24-hour list.
        EMLogger.logMethodEntry();
        ArrayList<PWEData> my15MinPWEHistory = new ArrayList<PWEData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinPWEHistory = pweMainPerfDataModelForSIR.getPWEPerfData().get15MinPWEHistory();
            } else {
                my15MinPWEHistory = queryInterface.getPwePerfData().get15MinPWEHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinPWEHistory;
    }


    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEEthernetRingData> get24HrsEthernetRingHistory() {
        // Ethernet ring 24-hour history; the returned list is whatever the chosen model holds, or
        // an empty list if the read throws.
        EMLogger.logMethodEntry();
        ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsEthernetRingHistory = pweMainPerfDataModelForSIR.getEthernetRingPerfData().get24HrsEthernetRingHistory();
            } else {
                my24HrsEthernetRingHistory = queryInterface.getEthernetRingPerfData().get24HrsEthernetRingHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsEthernetRingHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEEthernetRingData> get15MinEthernetRingHistory() {
        // Ethernet ring 15-minute history, read with the same snapshot and live rule.
        EMLogger.logMethodEntry();
        ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinEthernetRingHistory = pweMainPerfDataModelForSIR.getEthernetRingPerfData().get15MinEthernetRingHistory();
            } else {
                my15MinEthernetRingHistory = queryInterface.getEthernetRingPerfData().get15MinEthernetRingHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinEthernetRingHistory;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEEthernetData> get24HrsEthernetHistory() {
        // Ethernet 24-hour history for the Ethernet bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEEthernetData> my24HrsEthernetHistory = new ArrayList<PWEEthernetData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsEthernetHistory = pweMainPerfDataModelForSIR.getEthernetPerfData().get24HrsEthernetHistory();
            } else {
                my24HrsEthernetHistory = queryInterface.getEthernetPerfData().get24HrsEthernetHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsEthernetHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEEthernetData> get15MinEthernetHistory() {
        // Ethernet 15-minute history for the Ethernet bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEEthernetData> my15MinEthernetHistory = new ArrayList<PWEEthernetData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinEthernetHistory = pweMainPerfDataModelForSIR.getEthernetPerfData().get15MinEthernetHistory();
            } else {
                my15MinEthernetHistory = queryInterface.getEthernetPerfData().get15MinEthernetHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinEthernetHistory;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWESLAData> get24HrsSLAHistory() {
        // SLA 24-hour history; the log text below is shared by all readers, so it does not
        // identify which read failed.
        EMLogger.logMethodEntry();
        ArrayList<PWESLAData> my24HrsSLAHistory = new ArrayList<PWESLAData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsSLAHistory = pweMainPerfDataModelForSIR.getSLAPerfData().get24HrsSLAHistory();
            } else {
                my24HrsSLAHistory = queryInterface.getSLAPerfData().get24HrsSLAHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsSLAHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWESLAData> get15MinSLAHistory() {
        // SLA 15-minute history for the SLA bean.
        EMLogger.logMethodEntry();
        ArrayList<PWESLAData> my15MinSLAHistory = new ArrayList<PWESLAData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinSLAHistory = pweMainPerfDataModelForSIR.getSLAPerfData().get15MinSLAHistory();
            } else {
                my15MinSLAHistory = queryInterface.getSLAPerfData().get15MinSLAHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinSLAHistory;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEE2EHistoryData> get24HrsE2EHistory() {
        // E2E 24-hour history for the delay measurement bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEE2EHistoryData> my24HrsE2EHistory = new ArrayList<PWEE2EHistoryData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsE2EHistory = pweMainPerfDataModelForSIR.getE2EPerfData().get24HrsE2EHistory();
            } else {
                my24HrsE2EHistory = queryInterface.getE2EPerfData().get24HrsE2EHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsE2EHistory;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEE2EHistoryData> get15MinE2EHistory() {
        // E2E 15-minute history for the delay measurement bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEE2EHistoryData> my15MinE2EHistory = new ArrayList<PWEE2EHistoryData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinE2EHistory = pweMainPerfDataModelForSIR.getE2EPerfData().get15MinE2EHistory();
            } else {
                my15MinE2EHistory = queryInterface.getE2EPerfData().get15MinE2EHistory();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinE2EHistory;
    }

    /**
     * Get the 24Hours History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEG826Data> get24HrsG826History() {
        // G.826 24-hour history for the G.826 bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEG826Data> my24HrsG826History = new ArrayList<PWEG826Data>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my24HrsG826History = pweMainPerfDataModelForSIR.getG826PerfData().get24HrsG826History();
            } else {
                my24HrsG826History = queryInterface.getG826PerfData().get24HrsG826History();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my24HrsG826History;
    }

    /**
     * Get the 15Mins History.
     *
     * @return - the histroy
     */
    private static ArrayList<PWEG826Data> get15MinG826History() {
        // G.826 15-minute history for the G.826 bean.
        EMLogger.logMethodEntry();
        ArrayList<PWEG826Data> my15MinG826History = new ArrayList<PWEG826Data>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                my15MinG826History = pweMainPerfDataModelForSIR.getG826PerfData().get15MinG826History();
            } else {
                my15MinG826History = queryInterface.getG826PerfData().get15MinG826History();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        EMLogger.logMethodExit();
        return my15MinG826History;
    }


    /**
     * Get ToP data from PWEPerfMonModel
     */
    private static ToPCounters getToPCounterData() {
        // Every counter reader returns the model's running-total counters, called the infinite
        // counter, from the snapshot or live model.
        EMLogger.logMethodEntry();

        // The freshly built counters object is the result when the model read throws, so callers
        // still get a non-null object in that case.
        ToPCounters topCounters = new ToPCounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                topCounters = pweMainPerfDataModelForSIR.getToPPerfData().getInfinitecounter();
            } else {
                topCounters = queryInterface.getToPPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return topCounters;
    }

    /**
     * Get E2E data from PWEPerfMonModel
     */
    private static PWEE2ECounters getE2ECounterData() {
        // E2E counters; returns the model's counters or a new empty-constructed object on failure.
        EMLogger.logMethodEntry();

        PWEE2ECounters e2eCounters = new PWEE2ECounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                e2eCounters = pweMainPerfDataModelForSIR.getE2EPerfData().getInfinitecounter();
            } else {
                e2eCounters = queryInterface.getE2EPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return e2eCounters;
    }


    /**
     * Get Tunnel data from PWEPerfMonModel
     */
    private static PWECounters getTunnelCounterData() {
        // Tunnel counters share the PWECounters type with the pseudo-wire counters but come from
        // the tunnel section of the model.
        EMLogger.logMethodEntry();

        PWECounters tunnelCounters = new PWECounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                tunnelCounters = pweMainPerfDataModelForSIR.getTunnelPerfData().getInfinitecounter();
            } else {
                tunnelCounters = queryInterface.getTunnelPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return tunnelCounters;
    }

    /**
     * Get PWE data from PWEPerfMonModel
     */
    private static PWECounters getPWECounterData() {
        // Pseudo-wire counters from the PWE section of the snapshot or live model.
        EMLogger.logMethodEntry();

        PWECounters pweCounters = new PWECounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                pweCounters = pweMainPerfDataModelForSIR.getPWEPerfData().getInfinitecounter();
            } else {
                pweCounters = queryInterface.getPwePerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return pweCounters;
    }

    /**
     * Get Ethernet Ring data from PWEPerfMonModel
     */
    private static PWEEthernetRingCounters getEthernetRingCounterData() {
        // Ethernet ring counters used for the BPDU and port state fields.
        EMLogger.logMethodEntry();

        PWEEthernetRingCounters ethernetRingCounters = new PWEEthernetRingCounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                ethernetRingCounters = pweMainPerfDataModelForSIR.getEthernetRingPerfData().getInfinitecounter();
            } else {
                ethernetRingCounters = queryInterface.getEthernetRingPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return ethernetRingCounters;
    }

    /**
     * Get Ethernet data from PWEPerfMonModel
     */
    private static PWEEthernetCounters getEthernetCounterData() {
        // Ethernet counters used for the frame and octet fields.
        EMLogger.logMethodEntry();

        PWEEthernetCounters ethernetCounters = new PWEEthernetCounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                ethernetCounters = pweMainPerfDataModelForSIR.getEthernetPerfData().getInfinitecounter();
            } else {
                ethernetCounters = queryInterface.getEthernetPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return ethernetCounters;
    }

    /**
     * Get SLA data from PWEPerfMonModel
     */
    private static PWESLACounters getSLACounterData() {
        // SLA counters used for the delay variation fields.
        EMLogger.logMethodEntry();

        PWESLACounters slaCounters = new PWESLACounters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                slaCounters = pweMainPerfDataModelForSIR.getSLAPerfData().getInfinitecounter();
            } else {
                slaCounters = queryInterface.getSLAPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return slaCounters;
    }

    /**
     * Get PWEG826Counters data from PWEPerfMonModel
     */
    private static PWEG826Counters getPWEG826CounterData() {
        // G.826 counters used for time, error second and block error fields.
        EMLogger.logMethodEntry();

        PWEG826Counters g826InfinitieCounters = new PWEG826Counters();

        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                g826InfinitieCounters = pweMainPerfDataModelForSIR.getG826PerfData().getInfinitecounter();
            } else {
                g826InfinitieCounters = queryInterface.getG826PerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }

        EMLogger.logMethodExit();
        return g826InfinitieCounters;
    }

    /**
     * Set the PWE model reference used in snapshot state.
     *
     * @param pweMainPerfDataModelForSIR the pweMainPerfDataModelForSIR to set
     */
    public void setTDMMainPerfDataModelForSIR(PWEMainPerfDataModel pweMainPerfDataModelForSIR) {
        // Although this is an instance method, it sets a static field, so the snapshot model
        // becomes visible to every static reader of every instance.
        EMLogger.logMethodEntry();
        SavePWEPerformanceData.pweMainPerfDataModelForSIR = pweMainPerfDataModelForSIR;
        EMLogger.logMethodExit();
    }

    /**
     * @return the currEMState
     */
    public EMState getCurrEMState() {
        // Returns the shared state that decides between the snapshot model and the live query
        // interface.
        return currEMState;
    }

    /**
     * @param currEMState the currEMState to set
     */
    public void setCurrEMState(EMState currEMState) {
        // Setting EMState.SNAPSHOT here should follow or accompany setTDMMainPerfDataModelForSIR,
        // because SNAPSHOT readers use that model.
        EMLogger.logMethodEntry();
        SavePWEPerformanceData.currEMState = currEMState;
        EMLogger.logMethodExit();
    }

    /**
     * SavePWEPerformanceDataBuilder
     */
    protected class SavePWEPerformanceDataBuilder {

        /**
         * Returns the BTS model controller as a plain controller interface;
         * savePWEPerformanceReport casts it to BTSModelInterface to read the BCF id.
         */
        public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Hands out the shared chooser instance so tests or subclasses can return a different
         * chooser.
         */
        public EMFileChooser getFileChooser() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMFileChooser.getInstance();
        }

        /**
         * Wraps the extension list and description in a CommonFileFilter; the extensions are given
         * without a leading dot.
         */
        public CommonFileFilter getFileFilter(String[] strings, String string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommonFileFilter(strings, string);
        }

        /**
         * Same controller lookup as getBTSModelDispatcherInstance, already cast, and used by the
         * bean getters to read the site name.
         */
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Returns a new ToP phase save bean on each call, so each report gets its own bean.
         */
        public ToPPhaseSaveData getToPPhaseSaveData(){
            return new ToPPhaseSaveData();
        }

        /**
         * Return Unit type
         *
         * @param pIUType pIUType
         * @return
         */
        public String getUnitType(PIUType pIUType) {
            // The label stays "Unknown" for a null or unlisted PIU type, and that case is logged
            // as an error.
            String strUnitType = "Unknown";
            // Types are compared by reference; the first five labels come from the resource
            // bundle, while the last two are fixed literals.
            if (PIUType.TYPE_FLEXBUS == pIUType) {
                strUnitType = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIFA);
            } else if (PIUType.TYPE_E1T1 == pIUType) {
                strUnitType = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIPA);
            } else if (PIUType.TYPE_E1 == pIUType) {
                strUnitType = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIEA);
            } else if (PIUType.TYPE_PWE_E1 == pIUType) {
                strUnitType = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIYA);
            } else if (PIUType.TYPE_PWE_E1T1 == pIUType) {
                strUnitType = TransmissionUtilities.getMessage(ResourceBundleType.STR_FIQA);
            } else if (PIUType.TYPE_PWE_B_E1 == pIUType) {
                strUnitType = "FIYB";
            } else if (PIUType.TYPE_PWE_B_E1T1 == pIUType) {
                strUnitType = "FIQB";
            } else {
                EMLogger.logError("invalid PIUType passed");
            }
            return strUnitType;
        }

        /**
         * Return Report Format
         *
         * @param option option
         * @return
         */
        public String getReportFormat(String option) {
            // Returns null, after logging, when the description matches none of the four strings,
            // and that null format is what savePWEPerformanceReport passes on.
            String formatSelected = null;
            // Matching is exact and case-sensitive against the outer instance's description
            // strings, so "XML Files (.xml)" gives "xml" and any other spelling falls through.
            if (option.equals(xmlString)) {
                formatSelected = "xml";
            } else if (option.equals(txtString)) {
                formatSelected = "txt";
            } else if (option.equals(htmlString)) {
                formatSelected = "html";
            } else if (option.equals(csvString)) {
                formatSelected = "csv";
            } else {
                EMLogger.logError("Invalid option found");
            }
            return formatSelected;
        }
    }

    /**
     * Sets the interface name, id and unit type used by the bean getters without showing a dialog,
     * but leaves PWE_INF_TYPE as last derived by savePWEPerformanceReport.
     */
    public static void updatePrintAttributes(String IFName, String interfaceID, PIUType myCurrPIUType) {
        SavePWEPerformanceData.IFName = IFName;
        SavePWEPerformanceData.myCurrPIUType = myCurrPIUType;
        SavePWEPerformanceData.infId = interfaceID;
    }
}
