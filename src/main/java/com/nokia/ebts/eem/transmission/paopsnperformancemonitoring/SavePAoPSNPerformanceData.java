/*
 * Builds the data beans behind PAoPSN performance reports and runs the save dialog that starts a
 * report save. savePAoPSNPerformanceReport asks the user for a file and a format, stores the unit
 * type, interface name and interface type in static fields, and then calls the SavePAoPSNReport
 * method that matches the performance type. The static get...BeanCollection methods read those
 * same static fields. Each one fills a single save bean with infinite counters and history lists.
 * The data comes from the SIR snapshot model when the static EM state is SNAPSHOT, and from the
 * live query interface otherwise. An instance must be constructed first, because construction sets
 * the static builder and query interface that every static method relies on.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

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
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * This Class handles saving different PAoPSN performance data to file. It
 * collects the performance data either from the live performance data model
 * or, in snapshot state, from the SIR performance data model.
 * 
 * 
 */
public class SavePAoPSNPerformanceData {

    /**
     * Inner class to help move out the creation of objects of various classes
     * where SavePAoPSNPerformanceData are used.
     * 
     * 
     */
    protected class SavePAoPSNPerformanceDataBuilder {
        /**
         * Looks up the application BTS model dispatcher by its fixed controller id.
         * savePAoPSNPerformanceReport casts the result to BTSModelInterface to read the BCF id.
         * Because the lookup goes through the builder, a substitute builder passed to the second
         * constructor can answer it instead.
         */
        public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
            return ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Gets an instance of EMFileChooser
         * 
         * @returns an instance of EMFileChooser
         */
        public EMFileChooser getFileChooser() {
            // A new chooser is made on each call, so no directory, filter or selected file carries
            // over from an earlier save.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new EMFileChooser();
        }

        /**
         * Gets an instance of CommonFileFilter
         * 
         * @param strings
         *            This parameter is one of the parameters for
         *            CommonFileFilter
         * @param string
         *            This parameter is one of the parameters for
         *            CommonFileFilter
         * @returns an instance of CommonFileFilter
         */
        public CommonFileFilter getFileFilter(String[] strings, String string) {
            // The entry and exit log calls come before the filter is built, so the exit entry does
            // not mean construction has finished.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Wraps the extension list and description in a new filter. The save dialog later
            // reads the chosen filter's description back to decide the report format.
            return new CommonFileFilter(strings, string);
        }

        /**
         * @returns the BTS model dispatcher
         */
        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            // Does the same controller lookup as getBTSModelDispatcherInstance, already cast.
            // Every bean-collection method calls it for the site name; an EMException there only
            // leaves that site name null.
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * Making the ToP phase bean here instead of inline lets a substitute builder supply the
         * bean that getToPPhaseBeanCollection fills.
         */
        public ToPPhaseSaveData getToPPhaseSaveData() {
            return new ToPPhaseSaveData();
        }

        /**
         * @brief Obtains the string representation of unit type
         * 
         * @param pIUType
         * @return String unit type
         */
        public String getUnitType(PIUType pIUType) {
            // The result starts as "Unknown", and that is what a null type or any type outside the
            // checks below returns.
            String strUnitType = "Unknown";
            // TYPE_ETH_E1T1 takes its text from the enum's display string. It is not one of the
            // branches of the chain below, so the trailing else also runs for it and writes an
            // error log entry, while the display string is still returned.
            if (PIUType.TYPE_ETH_E1T1 == pIUType) {
                strUnitType = pIUType.getDisplayString();
            }

            // Each remaining type maps to a fixed four-letter unit code. For example,
            // TYPE_PWE_B_E1 skips the first five tests and returns "FIYB".
            if (PIUType.TYPE_FLEXBUS == pIUType) {
                strUnitType = "FIFA";
            }
            else if (PIUType.TYPE_E1T1 == pIUType) {
                strUnitType = "FIPA";
            }
            else if (PIUType.TYPE_E1 == pIUType) {
                strUnitType = "FIEA";
            }
            else if (PIUType.TYPE_PWE_E1 == pIUType) {
                strUnitType = "FIYA";
            }
            else if (PIUType.TYPE_PWE_E1T1 == pIUType) {
                strUnitType = "FIQA";
            }
            else if (PIUType.TYPE_PWE_B_E1 == pIUType) {
                strUnitType = "FIYB";
            }
            else if (PIUType.TYPE_PWE_B_E1T1 == pIUType) {
                strUnitType = "FIQB";
            }
            else {
                // Reached for null, for TYPE_ETH_E1T1 and for any type without a code. Only a log
                // entry is written; no exception is raised.
                EMLogger.logError("invalid PIUType passed");
            }

            return strUnitType;
        }

        /**
         * Turns the trimmed description of the chosen filter into the format string passed to
         * SavePAoPSNReport. Only the four exact descriptions below match; for example, "CSV Files
         * (.csv)" gives "csv". Any other text logs an error and returns null, and a null option
         * throws NullPointerException from equals.
         */
        public String getReportFormat(String option) {
            String formatSelected = null;
            if (option.equals("XML Files (.xml)")) {
                formatSelected = "xml";
            }
            else if (option.equals("TXT Files (.txt)")) {
                formatSelected = "txt";
            }
            else if (option.equals("HTML Files (.html)")) {
                formatSelected = "html";
            } else if (option.equals("CSV Files (.csv)")) {
                formatSelected = "csv";
            }
	        else {
	            // A null format is still returned to the caller, which passes it on to the report
	            // writer unchanged.
	            EMLogger.logError("Invalid option found");
	        }
	        return formatSelected;
        }
        }

    /**
     * Shared by every instance and by all static bean-collection methods. Each constructor
     * replaces it, so the most recently built instance decides which builder the static methods
     * use. It is null until an instance exists, and the static methods then fail with
     * NullPointerException when they ask it for the site name.
     */
    private static SavePAoPSNPerformanceDataBuilder myBuilder = null;

    /**
     * Unit type shown in the unit-type field of every bean. Both savePAoPSNPerformanceReport and
     * updateDataForPrintReport write it, and getUnitType turns it into text.
     */
    private static PIUType myCurrPIUType = null;

    /**
     * Interface name copied into the Ethernet, Ethernet ring and E2E beans. In live state it is
     * also the key into the per-interface Ethernet data map.
     */
    private static String IFName = null;

    /**
     * Interface type text. getG826BeanCollection reads its two-letter prefix and then overwrites
     * it with "PseudoWire" or "Interface". getE2EBeanCollection copies whatever value it holds at
     * that moment.
     */
    private static String ifType = null;

    /**
     * Live performance model. initialize fetches it from the UI controller on each construction,
     * and every getter reads it when the state is not SNAPSHOT.
     */
    private static PAoPSNPerfDataModelQueryInterface queryInterface = null;

    /**
     * Member variable to get update UI
     */
    private PAoPSNPerfDataModelChangeInterface changeInterface = null;

    /**
     * Member variable for PWID
     */
    private static PWIDType myPseudoWireId = PWIDType.PSEUDO_WIRE_1;

    /**
     * Chooses the data source for every counter and history getter. Only SNAPSHOT reads the SIR
     * model; null and every other state read queryInterface.
     */
    private static EMState currEMState = null;

    /**
     * Snapshot model, set through setPaopsnMainPerfDataModelForSIR. It must be set before a save
     * in SNAPSHOT state. Otherwise the getters reach a null model: most of them log the exception
     * and fall back to an empty object or list, and getG826PerfData throws.
     */
    private static PAoPSNMainPerfDataModelForSIR paopsnMainPerfDataModelForSIR = null;
    
    /**
     * History selector. The getters compare against it without regard to case, so any other
     * string, PAOPSN_24HR_HISTORY included, selects the 24-hour list.
     */
    private static String PAOPSN_15MIN_HISTORY = "15Min";
    
    /**
     * Passed to the getters when the 24-hour list is wanted. Its own value is never compared,
     * because anything other than "15Min" already selects 24 hours.
     */
    private static String PAOPSN_24HR_HISTORY = "24HRS";

    private static String PAOPSN_INFINITE_COUNTER = "Infinitecounter";

    /**
     * Default constructor, creates its own builder
     */
    public SavePAoPSNPerformanceData()
    {
        // Installs a default builder in the static field, replacing any builder an earlier
        // instance set.
        myBuilder = new SavePAoPSNPerformanceDataBuilder();
        initialize();
    }

    /**
     * Constructor With builder This constructor is to be used
     */
    public SavePAoPSNPerformanceData(SavePAoPSNPerformanceDataBuilder builder)
    {
        // The builder given here becomes the static builder for all static bean-collection
        // methods, not just for this instance. A null builder is stored as it is and makes later
        // builder calls fail with NullPointerException.
        myBuilder = builder;
        initialize();
    }

    /**
     * Private function to initialize members
     */
    private void initialize() {
        // Fetched again on every construction, so the static bean methods read whichever query
        // interface the controller returned most recently.
        queryInterface = PAoPSNMainPerformanceMonitoringUIController
                .getPAoPSNPerfDataModelQueryInterfaceInstance();
    }

    /**
     * This function prepares file filter and it calls particular function
     * sequence to generate different performance monitoring data related reports
     */
    public void savePAoPSNPerformanceReport(String currDir, String perfType,
            String IFName, String ifType, PIUType myCurrPIUType, JFrame jFrame) throws EMException {

        String reportFormat = null;

        // The chooser comes from the builder so that a substitute can be supplied. Only files, not
        // directories, can be picked.
        EMFileChooser chooser = myBuilder.getFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setDialogTitle(TransmissionUtilities
                .getMessage(ResourceBundleType.SAVE_PERFORMANCE));
        chooser.setCurrentDirectory(new File(currDir));

        // Each setFileFilter call replaces the current filter, so HTML, set last, is the current
        // filter when the dialog opens.
        CommonFileFilter xmlFilter = myBuilder.getFileFilter(new String[] {
                "xml" }, "XML Files");
        chooser.setFileFilter(xmlFilter);

        CommonFileFilter txtFilter = myBuilder.getFileFilter(new String[] {
                "txt" }, "TXT Files");
        chooser.setFileFilter(txtFilter);
        
        CommonFileFilter csvFilter = myBuilder.getFileFilter(new String[] {
            "csv" }, "CSV Files");
        chooser.setFileFilter(csvFilter);

        CommonFileFilter htmlFilter = myBuilder.getFileFilter(new String[] {
                "html" }, "HTML Files");
        chooser.setFileFilter(htmlFilter);
        // Removing the accept-all filter keeps the user from choosing a filter whose description
        // getReportFormat would not recognise.
        chooser.setAcceptAllFileFilterUsed(false);
        
        EMLogger.logInfo(" DefaultSavePAth is: " + currDir);
        chooser.setCurrentDirectory(new File(currDir));
        EMLogger.logInfo("current directory =" + currDir);

        // An EMException from the dispatcher lookup leaves this method before the dialog is shown,
        // so nothing is stored in the static fields.
        BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder
                .getBTSModelDispatcherInstance();
        String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
        // The suggested file name is built by SaveFileUtil from the BCF id text that Mapping
        // returns and the "Performance_Report" label.
        String defaultFilename = SaveFileUtil.generateFileName(bcfId,
                "Performance_Report");
        chooser.setSelectedFile(new File(defaultFilename));

        // The APPROVE_OPTION start value is always overwritten by one of the two dialog calls.
        // Each call blocks until the user closes the dialog. With no frame given, the dialog is
        // owned by Popup.getOwner().
        int retval = JFileChooser.APPROVE_OPTION;
        if (null != jFrame) {
            retval = chooser.showSaveDialog(jFrame);
        } else {
            retval = chooser.showSaveDialog(Popup.getOwner());
        }
        
        // The three report parameters are stored in the static fields whether or not the user
        // approves. A cancelled dialog therefore still changes what later bean-collection calls
        // report.
        SavePAoPSNPerformanceData.myCurrPIUType = myCurrPIUType;
        SavePAoPSNPerformanceData.IFName = IFName;
        SavePAoPSNPerformanceData.ifType = ifType;

        if (retval == JFileChooser.APPROVE_OPTION)
        {
            File selectedFile = chooser.getSelectedFile();
            String path = selectedFile.getPath();
            // The format comes from the current filter's trimmed description, not from the
            // extension of the typed name. A name typed with one extension while another filter is
            // current is passed on with the filter's format string.
            String option = (chooser.getFileFilter().getDescription()).trim();

            reportFormat = myBuilder.getReportFormat(option);

            // Every exception a report writer throws is caught below and only logged, so the
            // caller gets no sign that the save failed.
            try {
                // perfType must match one of these labels exactly, including case. Any other value
                // writes nothing and logs nothing.
                if (perfType.equals("G.826")) {
                    SavePAoPSNReport.saveG826Report(path, reportFormat);
                } else if (perfType.equals("SLA")) {
                    SavePAoPSNReport.saveSLAReport(path, reportFormat);
                } else if (perfType.equals("Ethernet")) {
                    SavePAoPSNReport.saveEthernetReport(path, reportFormat);
                } else if (perfType.equals("Ethernet Ring")) {
                    SavePAoPSNReport.saveEthernetRingReport(path,
                            reportFormat);
                } else if (perfType.equals("SCTP")) {
                    SavePAoPSNReport.saveSCTPReport(path, reportFormat);
                } else if (perfType.equals("User plane")) {
                    SavePAoPSNReport.saveUserPlaneReport(path, reportFormat);
                } else if (perfType.equals("Packet Abis traffic")) {
                    SavePAoPSNReport.saveTrafficReport(path, reportFormat);
                } else if (perfType.equals("Packet Abis utilization")) {
                    SavePAoPSNReport
                            .saveUtilizationReport(path, reportFormat);
                } else if (perfType.equals("Delay measurement channel")) {
                    SavePAoPSNReport.saveE2EReport(path, reportFormat);
                } else if (perfType.equals(TransmissionConstants.ToP_IEEE)) {
                    SavePAoPSNReport.saveToPReport(path, reportFormat);
                } else if (perfType.equals(TransmissionConstants.ToP_PHASE)) {
                    SavePAoPSNReport.saveToPPhaseReport(path, reportFormat);
                }
            } catch (Exception e) {
                EMLogger.logError("", e);
            }
        }
    }

    /**
     * Stores the same three static values as the save dialog, without showing it, so that a later
     * bean-collection call reports this interface and unit.
     */
    public void updateDataForPrintReport(String IFName, String ifType, PIUType myCurrPIUType)
    {
        SavePAoPSNPerformanceData.myCurrPIUType = myCurrPIUType;
        SavePAoPSNPerformanceData.IFName = IFName;
        SavePAoPSNPerformanceData.ifType = ifType;

    }
    /**
     * Save PAoPSN performance monitoring data for G826
     * 
     * @param reportFormat
     *            report format to be saved
     */
    @SuppressWarnings("unchecked")
    private void saveG826PerData(String reportFormat)
    {
        // SUBREPORT_DIR is passed as a report parameter and names the same fixed directory that
        // holds the compiled report.
        Map parameters = new HashMap();
        parameters.put("SUBREPORT_DIR", "c:/JasperReports/");
        try
        {
            // JasperReports writes the filled report beside the compiled file, with the same name
            // and a .jrprint extension. That print file is what the next line exports to PDF. The
            // bean list comes from getG826BeanCollection, so this path depends on the same static
            // state.
            JasperFillManager.fillReportToFile("C:/JasperReports/G826Report.jasper", parameters, new JRBeanCollectionDataSource(getG826BeanCollection()));
            JasperExportManager.exportReportToPdfFile("C:/JasperReports/G826Report.jrprint");
        }
        catch (JRException e)
        {
            // A JRException from either the fill or the export step is logged and swallowed; the
            // caller is not told that no PDF was made.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Data generator for save bean for G.826
     * 
     * @return Collection of save beans for G.826
     */
    public static ArrayList<G826SaveData> getG826BeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        // A failed dispatcher lookup leaves strSiteName null, and that null goes into both the
        // site name and the NE type of the bean.
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        G826SaveData g826Savedata = new G826SaveData();
        ArrayList<G826SaveData> arrData = new ArrayList<G826SaveData>();
        // The counter getter returns a new empty counters object on error. This null check
        // therefore only skips the copy when the model itself returned null, and the bean's
        // counter fields then keep their defaults.
        PWEG826Counters pweG826Counters = getG826CounterData();
        if (pweG826Counters != null) {
            // Counters are copied one by one into the bean, keeping the types the counters object
            // returns.
            g826Savedata.setTotalTime(pweG826Counters.getTotalTime());
            g826Savedata
                    .setAvailableTime(pweG826Counters.getAvailableTime());
            g826Savedata.setErroredSeconds(pweG826Counters
                    .getErroredSeconds());
            g826Savedata.setSeverelyErroredSeconds(pweG826Counters
                    .getSeverelyErroredSeconds());
            g826Savedata.setBackgroundBlockErrors(pweG826Counters
                    .getBackgroundBlockErrors());
            g826Savedata.setErroredBlocks(pweG826Counters
                    .getErroredBlocks());
            g826Savedata
                    .setFrameSynchBitErrorCounter(pweG826Counters
                            .getMyFrameSynchBitErrorCounter());
            g826Savedata
                    .setControlSlipEventCounter(pweG826Counters
                            .getMyControlSlipEventCounter());
            g826Savedata
                    .setLineCodeViolationCounter(pweG826Counters
                            .getMyLineCodeViolationCounter());
        }
        // The NE type field is filled with the site name, so both fields always hold the same
        // text.
        strNEType = strSiteName;
        g826Savedata.setNeType(strNEType);
        g826Savedata.setSiteName(strSiteName);
        g826Savedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // ifType must have at least two characters, or substring throws
        // StringIndexOutOfBoundsException and no bean is returned; a null ifType throws
        // NullPointerException. For example, "PW2" splits into the prefix "PW" and the rest "2",
        // which getTsc turns into the pseudo-wire id.
        String pwOrIF = ifType.substring(0, 2);
        if (pwOrIF.equals("PW")) {
            String ifName = ifType.substring(2);
            try
            {
                myPseudoWireId = PWIDType.getTsc(ifName);
                // Overwrites the static ifType. A second call then sees "PseudoWire", whose prefix
                // "Ps" matches neither branch, and keeps the id resolved the first time.
                // getE2EBeanCollection also reports the rewritten value if it runs afterwards.
                ifType = "PseudoWire";
            }
            catch (EMException e)
            {
                // If getTsc fails, ifType keeps its prefixed form and myPseudoWireId keeps its
                // previous value, which is PSEUDO_WIRE_1 on first use.
                EMLogger.logError("Error when get G826 Bean Collection: " + e.getMessage(), e);
            }
        }
        else if (pwOrIF.equals("IF")) {
            // The "IF" prefix goes through the same getTsc lookup as "PW"; only the display type
            // differs. For example, "IF1" passes "1" and sets "Interface".
            String ifName = ifType.substring(2);
            try
            {
                myPseudoWireId = PWIDType.getTsc(ifName);
                ifType = "Interface";
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        // The interface id always comes from the static myPseudoWireId, which lasts across calls.
        // A type with neither prefix therefore reports the id last resolved by any earlier call.
        g826Savedata.setInterfaceID(myPseudoWireId.getPWIDTypeStrForDisplay());
        g826Savedata.setInterfaceName(IFName);
        g826Savedata.setInterfaceType(ifType);
        // Unlike the counter getter, getG826PerfData has no catch. An error while reading either
        // history leaves this method by exception, and no list is returned.
        g826Savedata.setMy15MinG826History(getG826PerfData(PAOPSN_15MIN_HISTORY));
        g826Savedata.setMy24HrsG826History(getG826PerfData(PAOPSN_24HR_HISTORY));
        arrData.add(g826Savedata);
        return arrData;
    }

    /**
     * Gets the G.826 perf counter data from counter cache
     * 
     * @return G.826 Counters data stored in counter cache
     */
    private static PWEG826Counters getG826CounterData() {
        // Starts as an empty counters object so that any exception, a null model included, still
        // returns an object the caller can copy from.
        PWEG826Counters g826CounterData = new PWEG826Counters();
        try {
        // Only SNAPSHOT reads the SIR model; every other state, null included, reads the live
        // query interface. The result is null only if the chosen model returns null.
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
            g826CounterData = paopsnMainPerfDataModelForSIR
                            .getG826PerfData().getInfinitecounter();
            } else {
                g826CounterData = queryInterface
                .getG826PerfData()
                .getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        return g826CounterData;
    }

    /**
     * Gets the 15Min/24Hr G.826 perf data from allHistory cache
     * 
     * @return 15Min/24Hr G.826 perf data from allHistory cache
     */
    private static ArrayList<PWEG826Data> getG826PerfData(String paopsnDataType) {
        // Starts null and has no try block. A null model or history object throws out of here, and
        // a null history list from the model is returned as null.
        ArrayList<PWEG826Data> g826DataList = null;
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
            // A match on "15Min", ignoring case, selects the 15-minute list. Every other string,
            // null included, selects the 24-hour list.
            if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
            {
            g826DataList = paopsnMainPerfDataModelForSIR
                        .getG826PerfData().get15MinG826History();
            }
            else
            {
                g826DataList = paopsnMainPerfDataModelForSIR
                .getG826PerfData().get24HrsG826History();
            }
        } else {
            if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
            {
                g826DataList = queryInterface.getG826PerfData()
                .get15MinG826History();
        }
            else
            {
                g826DataList = queryInterface.getG826PerfData()
                .get24HrsG826History();
        }
        }
        return g826DataList;
    }

    /**
     * Data generator for save bean for SLA
     * 
     * @return Collection of save beans for SLA
     */
    public static ArrayList<SLASaveData> getSLABeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            // Site name lookup as in the other bean methods. When this fails, the log message
            // below joins the still-null site name with the exception message.
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError("Error when get SLA Bean Collection: " + strSiteName + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SLASaveData slaSavedata = new SLASaveData();
        ArrayList<SLASaveData> arrData = new ArrayList<SLASaveData>();
        // The empty-object fallback in getSLACounterData means that only a null from the model
        // skips these three fields.
        PWESLACounters pweSLACounters = getSLACounterData();
        if (pweSLACounters != null) {
            // The three delay-variation values are stored as their String.valueOf text. For
            // example, an average of 12 becomes "12".
            slaSavedata.setPktDelayVarAvg(String.valueOf(pweSLACounters
                    .getDelayVariationAverage()));
            slaSavedata.setPktDelayVarMax(String.valueOf(pweSLACounters
                    .getDelayVariationMaximum()));
            slaSavedata.setPktDelayVarMin(String.valueOf(pweSLACounters
                    .getDelayVariationMinimum()));
        }
        strNEType = strSiteName;
        slaSavedata.setNeType(strNEType);
        slaSavedata.setSiteName(strSiteName);
        slaSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // Both histories go into the bean as the model returns them. No copy is made here, unlike
        // the Ethernet, traffic and user-plane beans.
        slaSavedata.setMy15MinSLAHistory(getSLAPerfData(PAOPSN_15MIN_HISTORY));
        slaSavedata.setMy24HrsSLAHistory(getSLAPerfData(PAOPSN_24HR_HISTORY));
        arrData.add(slaSavedata);
        return arrData;
    }

    /**
     * Gets the SLA perf counter data from counter cache
     * 
     * @return SLA Counters data stored in counter cache
     */
    private static PWESLACounters getSLACounterData() {
        // Falls back to an empty counters object if the lookup throws, for example when SNAPSHOT
        // is set but no SIR model has been given.
        PWESLACounters slaCounterData = new PWESLACounters();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT) {
            slaCounterData = paopsnMainPerfDataModelForSIR
                        .getSLAPerfData().getInfinitecounter();
            } else {
                slaCounterData = queryInterface.getSLAPerfData()
                .getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        return slaCounterData;
    }

    /**
     * Gets the 15Min/24Hr SLA perf data from allHistory cache
     * 
     * @return 15Min/24Hr SLA perf data from allHistory cache
     */
    private static ArrayList<PWESLAData> getSLAPerfData(String paopsnDataType) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // replaces it, so the result can still be null.
        ArrayList<PWESLAData> slaDataList = new ArrayList<PWESLAData>();
        try {
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
            slaDataList = paopsnMainPerfDataModelForSIR
                            .getSLAPerfData().get15MinSLAHistory();
        }
                else
                {
                    slaDataList = paopsnMainPerfDataModelForSIR
                    .getSLAPerfData().get24HrsSLAHistory();
            }
            } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
                    slaDataList = queryInterface.getSLAPerfData()
                    .get15MinSLAHistory();
                }
                else
                {
                    slaDataList = queryInterface.getSLAPerfData()
                    .get24HrsSLAHistory();
            }
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Perf Data" + e.getMessage(), e);
        }
        return slaDataList;
    }

    /**
     * Data generator for save bean for Ethernet
     * 
     * @return Collection of save beans for Ethernet
     */
    public static ArrayList<EthernetSaveData> getEthernetBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError("Error when get Ethernet Bean collection: " + e.getMessage(), e);
        }
        EthernetSaveData ethernetSavedata = new EthernetSaveData();
        ArrayList<EthernetSaveData> arrData = new ArrayList<EthernetSaveData>();
        // The counters are read from the interface named by the static IFName in live state. In
        // snapshot state the single Ethernet data set is used.
        PWEEthernetCounters pweEthernetCounters = getEthernetCounterData();
        if (pweEthernetCounters != null) {
            // Each counter is stored as its String.valueOf text. For example, 1500 received
            // packets become "1500".
            ethernetSavedata.setReceivedEthernetFrames(String
                    .valueOf(pweEthernetCounters.getReceivedPackets()));
            ethernetSavedata.setTransmittedEthernetFrames(String
                    .valueOf(pweEthernetCounters.getTransmittedPackets()));
            ethernetSavedata
                    .setEthernetReceivedErroredFrames(String
                            .valueOf(pweEthernetCounters
                                    .getReceivedErrorPackets()));
            ethernetSavedata.setEthernetReceivedOctets(String
                    .valueOf(pweEthernetCounters.getEROctets()));
            ethernetSavedata.setEthernetTransmittedOctets(String
                    .valueOf(pweEthernetCounters.getETOctets()));
        }
        strNEType = strSiteName;
        ethernetSavedata.setNeType(strNEType);
        ethernetSavedata.setSiteName(strSiteName);
        ethernetSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // Unlike the G.826 bean, the interface id here is the interface name itself, with no
        // pseudo-wire lookup.
        ethernetSavedata.setInterfaceID(IFName);
        ArrayList<PWEEthernetData> list = get15MinHistoryEthernetData();
        // Each history is copied element by element into new PWEEthernetData objects before it
        // goes into the bean. A null or empty history becomes an empty list.
        ArrayList<PWEEthernetData> copiedList15MinHistory = copyList(list);
        list = get24HrHistoryEthernetData();
        ArrayList<PWEEthernetData> copiedList24HrHistory = copyList(list);
        ethernetSavedata.setMy15MinEthernetHistory(copiedList15MinHistory);
        ethernetSavedata.setMy24HrsEthernetHistory(copiedList24HrHistory);
        arrData.add(ethernetSavedata);
        return arrData;
    }

    /**
     * Gets the Ethernet perf counter data from counter cache
     * 
     * @return Ethernet Counters data stored in counter cache
     */
    private static PWEEthernetCounters getEthernetCounterData() {
        PWEEthernetCounters ethernetCounters = new PWEEthernetCounters();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT ) {
            ethernetCounters = paopsnMainPerfDataModelForSIR
                        .getEthernetPerfData().getInfinitecounter();
            } else {
                // In live state the counters come from a per-interface map keyed by IFName, cast
                // to EthernetPerfData. An interface with no entry gives null, and the
                // NullPointerException that follows is caught, so the empty default counters are
                // returned.
                ethernetCounters = ((EthernetPerfData)queryInterface
                    .getEthernetPerfDataForInterface().get(IFName)).getInfinitecounter();
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SCTP Counters Data", e);
        }
        return ethernetCounters;
    }

    /**
     * Gets the 15Min Ethernet history data from allHistory cache
     * 
     * @return 15Min Ethernet perf data from allHistory cache
     */
    private static ArrayList<PWEEthernetData> get15MinHistoryEthernetData() {
        ArrayList<PWEEthernetData> ethernetDataList = new ArrayList<PWEEthernetData>();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT ) {
            ethernetDataList = paopsnMainPerfDataModelForSIR
                        .getEthernetPerfData().get15MinEthernetHistory();
            } else {
                // Uses the same per-interface lookup as the counters. A missing IFName entry ends
                // in the caught exception, and the empty list is returned.
                ethernetDataList = ((EthernetPerfData)queryInterface
                    .getEthernetPerfDataForInterface().get(IFName)).get15MinEthernetHistory();
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SCTP Counters Data", e);
        }
        return ethernetDataList;
    }

    /**
     * Gets the 24Hr Ethernet history data from allHistory cache
     * 
     * @return 24Hr Ethernet perf data from allHistory cache
     */
    private static ArrayList<PWEEthernetData> get24HrHistoryEthernetData() {
        ArrayList<PWEEthernetData> ethernetDataList = new ArrayList<PWEEthernetData>();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT ) {
            ethernetDataList = paopsnMainPerfDataModelForSIR
                        .getEthernetPerfData().get24HrsEthernetHistory();
            } else {
                // Differs from the 15-minute getter only in the history it reads. Both share the
                // IFName key and the empty-list fallback.
                ethernetDataList = ((EthernetPerfData)queryInterface
                    .getEthernetPerfDataForInterface().get(IFName)).get24HrsEthernetHistory();
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SCTP Counters Data", e);
        }
        return ethernetDataList;
    }

    /**
     * Data generator for save bean for Ethernet Ring
     * 
     * @return Collection of save beans for Ethernet Ring
     */
    public static ArrayList<EthernetRingSaveData> getEthernetRingBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EthernetRingSaveData ethernetSavedata = new EthernetRingSaveData();
        ArrayList<EthernetRingSaveData> arrData = new ArrayList<EthernetRingSaveData>();
        // The ring counters come from the shared ring data, not from a per-interface map, so
        // IFName only labels this bean.
        PWEEthernetRingCounters pweEthernetCounters = getEthernetRingCounterData();
        if (pweEthernetCounters != null) {
            // Transmitted and received BPDU counts and port state transitions are stored as their
            // String.valueOf text.
            ethernetSavedata.setTransmittedBPDU(String
                    .valueOf(pweEthernetCounters.getMyTransmittedETHBPDU()));
            ethernetSavedata.setReceivedBPDU(String.valueOf(pweEthernetCounters
                    .getMyReceivedETHBPDU()));
            ethernetSavedata.setPortStateTransition(String
                    .valueOf(pweEthernetCounters.getMyPortStateTrans()));
        }
        strNEType = strSiteName;
        ethernetSavedata.setNeType(strNEType);
        ethernetSavedata.setSiteName(strSiteName);
        ethernetSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        ethernetSavedata.setInterfaceID(IFName);
        // Both ring histories go into the bean uncopied. The bean reuses the Ethernet history
        // setters for ring data lists.
        ethernetSavedata.setMy15MinEthernetHistory(getEthernetRingPerfData(PAOPSN_15MIN_HISTORY));
        ethernetSavedata.setMy24HrsEthernetHistory(getEthernetRingPerfData(PAOPSN_24HR_HISTORY));
        arrData.add(ethernetSavedata);
        return arrData;
    }

    /**
     * Gets the Ethernet Ring perf counter data from counter cache
     * 
     * @return Ethernet Ring Counters data stored in counter cache
     */
    private static PWEEthernetRingCounters getEthernetRingCounterData() {
        // Falls back to an empty ring counters object if the lookup throws.
        PWEEthernetRingCounters ethernetRingCounterData = new PWEEthernetRingCounters();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                ethernetRingCounterData = paopsnMainPerfDataModelForSIR
                        .getEthernetRingPerfData().getInfinitecounter();
            } else {
                ethernetRingCounterData = queryInterface
                        .getEthernetRingPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get SLA Counters Data", e);
        }
        return ethernetRingCounterData;
    }

    /**
     * Gets the 15Min/24Hr Ethernet Ring perf data from allHistory cache
     * 
     * @return 15Min/24Hr Ethernet Ring perf data from allHistory cache
     */
    private static ArrayList<PWEEthernetRingData> getEthernetRingPerfData(String paopsnDataTye) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is passed on as null.
        ArrayList<PWEEthernetRingData> ethernetRingDataList = new ArrayList<PWEEthernetRingData>();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT ) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataTye))
                {
            ethernetRingDataList = paopsnMainPerfDataModelForSIR
                            .getEthernetRingPerfData().get15MinEthernetRingHistory();
        }
                else
                {
                    ethernetRingDataList = paopsnMainPerfDataModelForSIR
                    .getEthernetRingPerfData().get24HrsEthernetRingHistory();
            }
            } else {

                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataTye))
                {
                    ethernetRingDataList = queryInterface.getEthernetRingPerfData()
                    .get15MinEthernetRingHistory();
                }
                else
                {
                    ethernetRingDataList = queryInterface.getEthernetRingPerfData()
                    .get24HrsEthernetRingHistory();
            }
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get Ethernet Ring Perf Data" + e.getMessage(), e);
        }
        return ethernetRingDataList;
    }

    /*
     * Utility function to be used for making copy of Ethernet Data
     */
    private static ArrayList<PWEEthernetData> copyList(
            ArrayList<PWEEthernetData> list) {
        // Copies the eight fields set below into a new object for each element, keeping the list
        // order. Any other field stays at the PWEEthernetData default in the copy. A null element
        // throws NullPointerException.
        ArrayList<PWEEthernetData> tempList = new ArrayList<PWEEthernetData>();
        // Both a null list and an empty list give an empty result, never null.
        if (list != null && list.size() > 0) {
            for (PWEEthernetData myData : list) {
                PWEEthernetData tempData = new PWEEthernetData();
                tempData.setMyEROctets(myData.getMyEROctets());
                tempData.setMyETOctets(myData.getMyETOctets());
                tempData.setPacketsWithUnknownVLANid(myData
                        .getPacketsWithUnknownVLANid());
                tempData.setPMFlag(myData.getPMFlag());
                tempData.setReceivedErrorPackets(myData
                        .getReceivedErrorPackets());
                tempData.setReceivedPackets(myData.getReceivedPackets());
                tempData.setTimeStamp(myData.getTimeStamp());
                tempData.setTransmittedPackets(myData.getTransmittedPackets());
                tempList.add(tempData);
            }
        }
        return tempList;
    }

    /**
     * Data generator for save bean for SCTP
     * 
     * @return Collection of save beans for SCTP
     */
    public static ArrayList<SCTPSaveData> getSCTPBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SCTPSaveData sctpSavedata = new SCTPSaveData();
        ArrayList<SCTPSaveData> arrData = new ArrayList<SCTPSaveData>();
        // A fresh empty counters object comes back on error, so the string conversions below only
        // run on data, never on null.
        SCTPCounters sctpCounters = getSCTPCounterData();
        if (sctpCounters != null) {
            // Octet and packet counts, sent, received and retransmitted, are stored as their
            // String.valueOf text.
            sctpSavedata.setReceivedOctet(String.valueOf(sctpCounters
                    .getMyReceivedOctet()));
            sctpSavedata.setReceivedPackets(String.valueOf(sctpCounters
                    .getMyReceivedPackets()));
            sctpSavedata.setRetransmittedPackets(String.valueOf(sctpCounters
                    .getMyRetransmittedPackets()));
            sctpSavedata.setSentOctets(String.valueOf(sctpCounters
                    .getMySentOctets()));
            sctpSavedata.setSentPackets(String.valueOf(sctpCounters
                    .getMySentPackets()));
        }
        strNEType = strSiteName;
        sctpSavedata.setNeType(strNEType);
        sctpSavedata.setSiteName(strSiteName);
        sctpSavedata.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // The SCTP histories go into the bean as returned; no copy is made.
        sctpSavedata.setMy15MinSCTPHistory(getSCTPPerfData(PAOPSN_15MIN_HISTORY));
        sctpSavedata.setMy24HrsSCTPHistory(getSCTPPerfData(PAOPSN_24HR_HISTORY));
        arrData.add(sctpSavedata);
        return arrData;
    }

    /**
     * Gets the SCTP perf counter data from counter cache
     * 
     * @return SCTP Counters data stored in counter cache
     */
    private static SCTPCounters getSCTPCounterData() {
        // Falls back to an empty counters object if the lookup throws.
        SCTPCounters sctpCountersData = new SCTPCounters();
        try {
            if(currEMState != null && currEMState == EMState.SNAPSHOT ) {
            sctpCountersData = paopsnMainPerfDataModelForSIR
                        .getSCTPPerfData().getInfinitecounter();
            } else {
                sctpCountersData = queryInterface
                .getSCTPPerfData()
                .getInfinitecounter();
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SCTP Counters Data", e);
        }
        return sctpCountersData;
    }

    /**
     * Gets the 15Min/24Hr SCTP perf data from allHistory cache
     * 
     * @return 15Min/24Hr SCTP perf data from allHistory cache
     */
    private static ArrayList<SCTPHistoryData> getSCTPPerfData(String paopsnDataType) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is passed on as null.
        ArrayList<SCTPHistoryData> sctpDataList = new ArrayList<SCTPHistoryData>();
        try {
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
            sctpDataList = paopsnMainPerfDataModelForSIR
                            .getSCTPPerfData().get15MinSCTPHistory();
        }
                else
                {
                    sctpDataList = paopsnMainPerfDataModelForSIR
                    .getSCTPPerfData().get24HrsSCTPHistory();
            }
        } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
                    sctpDataList = queryInterface.getSCTPPerfData()
                    .get15MinSCTPHistory();
                }
                else
                {
                    sctpDataList = queryInterface.getSCTPPerfData()
                    .get24HrsSCTPHistory();
            }
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get SCTP Perf Data" + e.getMessage(), e);
        }
        return sctpDataList;
    }

    /**
     * Data generator for save bean for User Plane
     * 
     * @return Collection of save beans for User Plane
     */
    public static ArrayList<UserPlaneSaveData> getUserPlaneBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        UserPlaneSaveData userPlaneSaveData = new UserPlaneSaveData();
        ArrayList<UserPlaneSaveData> arrData = new ArrayList<UserPlaneSaveData>();
        // An empty counters object comes back if the lookup throws, so these fields are then
        // filled from its defaults rather than skipped.
        UserPlaneCounters userPlaneCounters = getUserPlaneCountersData();
        if (userPlaneCounters != null) {
            userPlaneSaveData.setReceivedUDPVoicePackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedUDPVoicePackets()));
            userPlaneSaveData.setReceivedUDPVoiceOctets(String
                    .valueOf(userPlaneCounters.getMyReceivedUDPVoiceOctets()));
            userPlaneSaveData
                    .setSentUDPVoicePackets(String
                            .valueOf(userPlaneCounters.getMySentUDPVoicePackets()));
            userPlaneSaveData.setSentUDPVoiceOctets(String
                    .valueOf(userPlaneCounters.getMySentUDPVoiceOctets()));
            userPlaneSaveData.setReceivedRTPVoicePackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedRTPVoicePackets()));
            userPlaneSaveData.setLostRTPVoicePackets(String
                    .valueOf(userPlaneCounters.getMyLostRTPVoicePackets()));
            userPlaneSaveData.setReceivedEarlyRTPVoicePackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedEarlyRTPVoicePackets()));
            userPlaneSaveData.setReceivedLateRTPVoicePackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedLateRTPVoicePackets()));
            userPlaneSaveData.setReceivedRTPDataPackets(String
                    .valueOf(userPlaneCounters.getMyReceivedRTPDataPackets()));
            userPlaneSaveData.setLostRTPDataPackets(String
                    .valueOf(userPlaneCounters.getMyLostRTPDataPackets()));
            userPlaneSaveData.setReceivedEarlyRTPDataPackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedEarlyRTPDataPackets()));
            userPlaneSaveData.setReceivedLateRTPDataPackets(String
                    .valueOf(userPlaneCounters
                            .getMyReceivedLateRTPDataPackets()));
            userPlaneSaveData.setSentRTPVoicePackets(String
                    .valueOf(userPlaneCounters.getMySentRTPVoicePackets()));
            // Data octets and PS data packets are passed through unconverted, while the other
            // counters are stored as strings.
            userPlaneSaveData
                    .setMyReceivedDataOctets(userPlaneCounters
                            .getMyReceivedDataOctets());
            userPlaneSaveData.setMySentDataOctets(userPlaneCounters
                    .getMySentDataOctets());
            userPlaneSaveData.setSentRTPDataPackets(String
                    .valueOf(userPlaneCounters.getMySentRTPDataPackets()));
            userPlaneSaveData.setTimeStamp(String.valueOf(userPlaneCounters
                    .getMyTimeStamp()));
            // The PS data packet getters fill the bean's data packet fields, so the names differ
            // between the counters and the bean.
            userPlaneSaveData.setMyReceivedDataPackets(userPlaneCounters.getMyReceivedPSDataPackets());
            userPlaneSaveData.setMySentDataPackets(userPlaneCounters.getMySentPSDataPackets());
        }
        // Both histories go through copyListForUserPlane, which builds new element objects and
        // turns a null history into an empty list.
        ArrayList<UserPlaneHistoryData> list = getUserPlanePerfData(SavePAoPSNPerformanceData.PAOPSN_15MIN_HISTORY);
        ArrayList<UserPlaneHistoryData> tempListFor15Min = copyListForUserPlane(list);
        list = getUserPlanePerfData(SavePAoPSNPerformanceData.PAOPSN_24HR_HISTORY);
        ArrayList<UserPlaneHistoryData> tempListFor24Hrs = copyListForUserPlane(list);
        // The NE type is set from the site name, as in the other bean methods; the second
        // assignment stores the same value again.
        strNEType = strSiteName;
        strNEType = strSiteName;
        userPlaneSaveData.setNeType(strNEType);
        userPlaneSaveData.setSiteName(strSiteName);
        userPlaneSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        userPlaneSaveData.setMy15MinUserPlaneHistory(tempListFor15Min);
        userPlaneSaveData.setMy24HrsUserPlaneHistory(tempListFor24Hrs);
        arrData.add(userPlaneSaveData);
        return arrData;
    }

    /**
     * Gets the User Plane perf counter data from counter cache
     * 
     * @return User Plane Counters data stored in counter cache
     */
    private static UserPlaneCounters getUserPlaneCountersData() {
        // Falls back to an empty counters object if the lookup throws.
        UserPlaneCounters userPlaneCountersData = new UserPlaneCounters();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                userPlaneCountersData = paopsnMainPerfDataModelForSIR
                        .getUserPlanePerfData().getMyInfiniteCounters();
            } else {
                userPlaneCountersData = queryInterface.getUserPlanePerfData()
                        .getMyInfiniteCounters();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get User Plane Counters Data", e);
        }
        return userPlaneCountersData;
    }

    /**
     * Gets the 15Min/24Hr User Plane perf data from allHistory cache
     * 
     * @return 15Min/24Hr User Plane perf data from allHistory cache
     */
    private static ArrayList<UserPlaneHistoryData> getUserPlanePerfData(String paopsnDataType) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is returned as null, and the copy step then turns it into an empty list.
        ArrayList<UserPlaneHistoryData> userPlaneHistoryDataList = new ArrayList<UserPlaneHistoryData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType)) {
                    userPlaneHistoryDataList = paopsnMainPerfDataModelForSIR
                            .getUserPlanePerfData().getMy15MinUserPlaneHistory();
                } else {
                    userPlaneHistoryDataList = paopsnMainPerfDataModelForSIR
                            .getUserPlanePerfData().getMy24HrsUserPlaneHistory();
                }
            } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType)) {
                    userPlaneHistoryDataList = queryInterface
                            .getUserPlanePerfData().getMy15MinUserPlaneHistory();
                } else {
                    userPlaneHistoryDataList = queryInterface
                            .getUserPlanePerfData().getMy24HrsUserPlaneHistory();
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get User Plane History Data" + e.getMessage(), e);
        }
        return userPlaneHistoryDataList;
    }

    /**
     * @brief Gets ToP phase bean collection
     * 
     * @return ArrayList<ToPPhaseSaveData>
     */
    public static ArrayList<ToPPhaseSaveData> getToPPhaseBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The bean comes from the builder, so a substitute builder decides the object this method
        // fills and returns.
        ToPPhaseSaveData topPhaseSaveData = myBuilder.getToPPhaseSaveData();
        ArrayList<ToPPhaseSaveData> arrData = new ArrayList<ToPPhaseSaveData>();

        // Takes its data from the ToP phase UI helper singleton instead of the query interface or
        // the snapshot model, so currEMState has no effect on this bean.
        PAoPSNToPPhaseUIHelper paoPSNToPPhaseUIHelper = PAoPSNToPPhaseUIHelper
                .getInstance();
        ToPPhasePerfData topPhasePerfData = paoPSNToPPhaseUIHelper
                .getTopPhaseData();

        // There is no try block here. A null result from getTopPhaseData makes this line throw
        // NullPointerException out of the method.
        ToPCounters topPhaseCounters = topPhasePerfData.getInfiniteCounters();
        if (topPhaseCounters != null) {
            // Lock status, lock value, lock transitions, sync message rate and unicast negotiation
            // are all stored as their String.valueOf text.
            topPhaseSaveData.setLockStatus(String.valueOf(topPhaseCounters
                    .getMyLockStatus()));
            topPhaseSaveData.setLockValue(String.valueOf(topPhaseCounters
                    .getMyLockValue()));
            topPhaseSaveData.setNoOfLockTrans(String.valueOf(topPhaseCounters
                    .getMyNoOfLockTrans()));
            topPhaseSaveData.setSyncMsgRate(String.valueOf(topPhaseCounters
                    .getMySyncMsgRate()));
            topPhaseSaveData.setUnicastMsgNeg(String.valueOf(topPhaseCounters
                    .getMyUnicastMsgNeg()));
        }
        strNEType = strSiteName;
        topPhaseSaveData.setNeType(strNEType);
        topPhaseSaveData.setSiteName(strSiteName);
        topPhaseSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));

        // This bean carries 15-minute and 1-minute histories instead of the 24-hour history the
        // other beans use. Both are passed on as the helper returns them.
        topPhaseSaveData.set15MinToPPhaseHistory(topPhasePerfData
                .get15MinToPPhaseHistory());
        topPhaseSaveData.set1MinToPPhaseHistory(topPhasePerfData
                .get1MinToPPhaseHistory());
        arrData.add(topPhaseSaveData);
        return arrData;
    }

    /**
     * Data generator for save bean for Traffic
     * 
     * @return Collection of save beans for Traffic
     */
    public static ArrayList<TrafficSaveData> getTrafficBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        TrafficSaveData trafficSaveData = new TrafficSaveData();
        ArrayList<TrafficSaveData> arrData = new ArrayList<TrafficSaveData>();
        // The traffic counters fall back to an empty object on error, so the null check only
        // catches a null from the model itself.
        PAoPSNTrafficCounters trafficCounters = getTrafficCounters();
        if (trafficCounters != null)
        {
            // Downlink and uplink IP octet and packet counts are stored as their String.valueOf
            // text.
            trafficSaveData.setDownlinkIPOctets(String.valueOf(trafficCounters.getMyDownlinkIPOctets()));
            trafficSaveData
                    .setDownlinkIPPackets(String.valueOf(trafficCounters.getMyDownlinkIPPackets()));
            trafficSaveData.setUplinkIPOctets(String.valueOf(trafficCounters.getMyUplinkIPOctets()));
            trafficSaveData.setUplinkIPPackets(String.valueOf(trafficCounters.getMyUplinkIPPackets()));
        }
        // The 24-hour history is read before the 15-minute one; the order does not change the
        // result. Each list goes through copyListForTraffic, so the bean holds new objects and
        // never a null list.
        ArrayList<PAoPSNTrafficHistoryData> list = getTrafficPerfData(SavePAoPSNPerformanceData.PAOPSN_24HR_HISTORY);
        ArrayList<PAoPSNTrafficHistoryData> tempListFor24Hrs = copyListForTraffic(list);
        list = getTrafficPerfData(SavePAoPSNPerformanceData.PAOPSN_15MIN_HISTORY);
        ArrayList<PAoPSNTrafficHistoryData> tempListFor15Min = copyListForTraffic(list);
        strNEType = strSiteName;
        trafficSaveData.setNeType(strNEType);
        trafficSaveData.setSiteName(strSiteName);
        trafficSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        trafficSaveData.setMy15MinTrafficHistory(tempListFor15Min);
        trafficSaveData.setMy24HrsTrafficHistory(tempListFor24Hrs);
        arrData.add(trafficSaveData);
        return arrData;
    }

    /**
     * Gets the Traffic perf counter data from counter cache
     * 
     * @return Traffic Counters data stored in counter cache
     */
    private static PAoPSNTrafficCounters getTrafficCounters() {
        // Falls back to an empty counters object if the lookup throws.
        PAoPSNTrafficCounters trafficCountersData = new PAoPSNTrafficCounters();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                trafficCountersData = paopsnMainPerfDataModelForSIR
                        .getTrafficPerfData().getMyInfiniteCounters();
            } else {
                trafficCountersData = queryInterface.getTrafficPerfData()
                        .getMyInfiniteCounters();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get Traffic Counters Data", e);
        }
        return trafficCountersData;
    }

    /**
     * Gets the 15Min/24Hr Traffic perf data from allHistory cache
     * 
     * @return 15Min/24Hr Traffic perf data from allHistory cache
     */
    private static ArrayList<PAoPSNTrafficHistoryData> getTrafficPerfData(String paopsnDataType) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is passed on to the copy step, which turns it into an empty list.
        ArrayList<PAoPSNTrafficHistoryData> trafficPerfDataList = new ArrayList<PAoPSNTrafficHistoryData>();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType)) {
                    trafficPerfDataList = paopsnMainPerfDataModelForSIR
                            .getTrafficPerfData().getMy15MinTrafficHistory();
                } else {
                    trafficPerfDataList = paopsnMainPerfDataModelForSIR
                            .getTrafficPerfData().getMy24HrsTrafficHistory();
                }
            } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType)) {
                    trafficPerfDataList = queryInterface.getTrafficPerfData()
                            .getMy15MinTrafficHistory();
                } else {
                    trafficPerfDataList = queryInterface.getTrafficPerfData()
                            .getMy24HrsTrafficHistory();
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get Traffic Perf Data" + e.getMessage(), e);
        }
        return trafficPerfDataList;
    }

    /**
     * Data generator for save bean for Utilization
     * 
     * @return Collection of save beans for Utilization
     */
    public static ArrayList<UtilizationSaveData> getUtilizationBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError("Error when get Utilization Bean Collection -" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        UtilizationSaveData utilizationSaveData = new UtilizationSaveData();
        ArrayList<UtilizationSaveData> arrData = new ArrayList<UtilizationSaveData>();
        // The utilization counters fall back to an empty object on error, so only a null from the
        // model skips the fields below.
        PAoPSNUtilizationCounters utilizationCounters = getUtilizationCountersData();
        if (utilizationCounters != null) {
            // Five downlink and five uplink utilization bands, split at 25, 50, 75 and 90 percent,
            // plus the two peak bandwidths, are stored as their String.valueOf text.
            utilizationSaveData.setDL_IP_Utilization_0_25(String
                    .valueOf(utilizationCounters.getDL_IP_Utilization_0_25()));
            utilizationSaveData.setDL_IP_Utilization_25_50(String
                    .valueOf(utilizationCounters.getDL_IP_Utilization_25_50()));
            utilizationSaveData.setDL_IP_Utilization_50_75(String
                    .valueOf(utilizationCounters.getDL_IP_Utilization_50_75()));
            utilizationSaveData.setDL_IP_Utilization_75_90(String
                    .valueOf(utilizationCounters.getDL_IP_Utilization_75_90()));
            utilizationSaveData
                    .setDL_IP_Utilization_90_100(String
                            .valueOf(utilizationCounters
                                    .getDL_IP_Utilization_90_100()));
            utilizationSaveData.setUL_IP_Utilization_0_25(String
                    .valueOf(utilizationCounters.getUL_IP_Utilization_0_25()));
            utilizationSaveData.setUL_IP_Utilization_25_50(String
                    .valueOf(utilizationCounters.getUL_IP_Utilization_25_50()));
            utilizationSaveData.setUL_IP_Utilization_50_75(String
                    .valueOf(utilizationCounters.getUL_IP_Utilization_50_75()));
            utilizationSaveData.setUL_IP_Utilization_75_90(String
                    .valueOf(utilizationCounters.getUL_IP_Utilization_75_90()));
            utilizationSaveData
                    .setUL_IP_Utilization_90_100(String
                            .valueOf(utilizationCounters
                                    .getUL_IP_Utilization_90_100()));
            utilizationSaveData.setPeak_Uplink_Bandwidth(String
                    .valueOf(utilizationCounters.getPeak_Uplink_Bandwidth()));
            utilizationSaveData.setPeak_Downlink_Bandwidth(String
                    .valueOf(utilizationCounters.getPeak_Downlink_Bandwidth()));
        }
        strNEType = strSiteName;
        utilizationSaveData.setNeType(strNEType);
        utilizationSaveData.setSiteName(strSiteName);
        utilizationSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // Both utilization histories go into the bean as returned; no copy is made.
        utilizationSaveData.setMy15MinUtilizationHistory(getUtilizationPerfData(PAOPSN_15MIN_HISTORY));
        utilizationSaveData.setMy24HrsUtilizationHistory(getUtilizationPerfData(PAOPSN_24HR_HISTORY));
        arrData.add(utilizationSaveData);
        return arrData;
    }

    /**
     * Gets the Utilization perf counter data from counter cache
     * 
     * @return Utilization Counters data stored in counter cache
     */
    private static PAoPSNUtilizationCounters getUtilizationCountersData() {
        // Falls back to an empty counters object if the lookup throws.
        PAoPSNUtilizationCounters utilizationCounters = new PAoPSNUtilizationCounters();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                utilizationCounters = paopsnMainPerfDataModelForSIR
                        .getUtilizationPerfData().getMyInfiniteCounters();
            } else {
                utilizationCounters = queryInterface
                        .getUtilizationPerfData().getMyInfiniteCounters();
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get Utilization Counters Data", e);
        }
        return utilizationCounters;
    }

    /**
     * Gets the 15Min/24Hr Utilization perf data from allHistory cache
     * 
     * @return 15Min/24Hr Utilization perf data from allHistory cache
     */
    private static ArrayList<PAoPSNUtilizationHistoryData> getUtilizationPerfData(String paopsnDataType ) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is passed on as null.
        ArrayList<PAoPSNUtilizationHistoryData> utilizationPerfDataList = new ArrayList<PAoPSNUtilizationHistoryData>();
        try {
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
                    utilizationPerfDataList = paopsnMainPerfDataModelForSIR
                            .getUtilizationPerfData().getMy15MinUtilizationHistory();
                }
                else
                {
                    utilizationPerfDataList = paopsnMainPerfDataModelForSIR
                            .getUtilizationPerfData().getMy24HrsUtilizationHistory();
            }
        } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
                    utilizationPerfDataList = queryInterface.getUtilizationPerfData()
                            .getMy15MinUtilizationHistory();
                }
                else
                {
                    utilizationPerfDataList = queryInterface.getUtilizationPerfData()
                            .getMy24HrsUtilizationHistory();
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get Utilization Perf Data" + e.getMessage(), e);
        }
        return utilizationPerfDataList;
    }

    /**
     * Data generator for save bean for E2E
     * 
     * @return Collection of save beans for E2E
     */
    public static ArrayList<PAoPSNE2ESaveData> getE2EBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        PAoPSNE2ESaveData myPAoPSNE2ESaveData = new PAoPSNE2ESaveData();
        ArrayList<PAoPSNE2ESaveData> arrData = new ArrayList<PAoPSNE2ESaveData>();
        PAoPSNE2ECounters e2eCounters = getE2ECounterData();
        if (e2eCounters != null) {
            // Each measurement count and sum is kept for both SW1 and SW5, and each value is
            // stored as its String.valueOf text.
            myPAoPSNE2ESaveData
                    .setMyFailedMsmtsForSW1(String.valueOf(e2eCounters
                            .getMyFailedMsmtsForSW1()));
            myPAoPSNE2ESaveData
                    .setMyFailedMsmtsForSW5(String.valueOf(e2eCounters
                            .getMyFailedMsmtsForSW5()));
            myPAoPSNE2ESaveData
                    .setMyNoOfSuccMsrdRTVariationsForSW1(String
                            .valueOf(e2eCounters
                                    .getMyNoOfSuccMsrdRTVariationsForSW1()));
            myPAoPSNE2ESaveData.setMyNoOfSuccMsrdRTVariationsForSW5(String
                    .valueOf(e2eCounters.getMyNoOfSuccMsrdRTVariationsForSW5()));
            myPAoPSNE2ESaveData.setMySuccessRTripDelayMsmtsForSW1(String
                    .valueOf(e2eCounters.getMySuccessRTripDelayMsmtsForSW1()));
            myPAoPSNE2ESaveData.setMySuccessRTripDelayMsmtsForSW5(String
                    .valueOf(e2eCounters.getMySuccessRTripDelayMsmtsForSW5()));
            myPAoPSNE2ESaveData.setMySumOfRTripDelayMsmtsForSW1(String
                    .valueOf(e2eCounters.getMySumOfRTripDelayMsmtsForSW1()));
            myPAoPSNE2ESaveData.setMySumOfRTripDelayMsmtsForSW5(String
                    .valueOf(e2eCounters.getMySumOfRTripDelayMsmtsForSW5()));
            myPAoPSNE2ESaveData.setMySumOfRTVariationsForSW1(String
                    .valueOf(e2eCounters.getMySumOfRTVariationsForSW1()));
            myPAoPSNE2ESaveData.setMySumOfRTVariationsForSW5(String
                    .valueOf(e2eCounters.getMySumOfRTVariationsForSW5()));
            myPAoPSNE2ESaveData.setMySumOfProcDelaysForSW1(String
                    .valueOf(e2eCounters.getMySumOfProcDelaysForSW1()));
            myPAoPSNE2ESaveData.setMySumOfProcDelaysForSW5(String
                    .valueOf(e2eCounters.getMySumOfProcDelaysForSW5()));
            // The network delay is converted the same way; it is the only value here without an
            // SW1 and SW5 pair.
            myPAoPSNE2ESaveData.setNetworkDelay(String.valueOf(e2eCounters.getMyNetworkDelay())); 
        }
        strNEType = strSiteName;
        myPAoPSNE2ESaveData.setNeType(strNEType);
        myPAoPSNE2ESaveData.setSiteName(strSiteName);
        myPAoPSNE2ESaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        // The interface name and type come straight from the static fields. ifType may already be
        // "PseudoWire" or "Interface" if getG826BeanCollection ran first.
        myPAoPSNE2ESaveData.setInterfaceName(IFName);
        myPAoPSNE2ESaveData.setInterfaceType(ifType);
        myPAoPSNE2ESaveData.setMy15MinE2EHistory(getPAoPSNE2EPerfData(PAOPSN_15MIN_HISTORY));
        myPAoPSNE2ESaveData.setMy24HrsE2EHistory(getPAoPSNE2EPerfData(PAOPSN_24HR_HISTORY));
        arrData.add(myPAoPSNE2ESaveData);
        return arrData;
    }

    /**
     * Gets the E2E perf counter data from counter cache
     * 
     * @return E2E Counters data stored in counter cache
     */
    private static PAoPSNE2ECounters getE2ECounterData() {
        PAoPSNE2ECounters e2eCounterData = new PAoPSNE2ECounters();
        try {
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
            e2eCounterData = paopsnMainPerfDataModelForSIR
                            .getE2EPerfData().getInfinitecounter();
            } else {
                // The live model gives this data through getPAoPSNE2EPerfData, while the snapshot
                // model uses getE2EPerfData.
                e2eCounterData = queryInterface
                .getPAoPSNE2EPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get DCM (E2E) Counters Data", e);
        }
        return e2eCounterData;
    }

    /**
     * Gets the 15Min/24Hr E2E perf data from allHistory cache
     * 
     * @return 15Min/24Hr E2E perf data from allHistory cache
     */
    private static ArrayList<PAoPSNE2EHistoryData> getPAoPSNE2EPerfData(String paopsnDataType) {
        // Starts as an empty list, which is returned if the lookup throws. A null from the model
        // is passed on as null.
        ArrayList<PAoPSNE2EHistoryData> paopsnE2EHistoryDataList = new ArrayList<PAoPSNE2EHistoryData>();
        try {
        if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
            paopsnE2EHistoryDataList = paopsnMainPerfDataModelForSIR
                            .getE2EPerfData().get15MinE2EHistory();
        }
                else
                {
                    paopsnE2EHistoryDataList = paopsnMainPerfDataModelForSIR
                    .getE2EPerfData().get24HrsE2EHistory();
            }
        } else {
                if (PAOPSN_15MIN_HISTORY.equalsIgnoreCase(paopsnDataType))
                {
                paopsnE2EHistoryDataList = queryInterface
                        .getPAoPSNE2EPerfData().get15MinE2EHistory();
                }
                else
                {
                    paopsnE2EHistoryDataList = queryInterface
                    .getPAoPSNE2EPerfData().get24HrsE2EHistory();
            }
        }
        } catch (Exception e) {
            EMLogger.logError("Error when get E2E Perf Data" + e.getMessage(), e);
        }
        return paopsnE2EHistoryDataList;
    }

    /**
     * Data generator for save bean for ToP
     * 
     * @return Collection of save beans for ToP
     */
    public static ArrayList<SaveToPData> getToPBeanCollection() {
        String strNEType = "";
        String strSiteName = null;
        try {
            strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        SaveToPData myToPSaveData = new SaveToPData();
        ArrayList<SaveToPData> arrData = new ArrayList<SaveToPData>();
        ToPCounters topCounters = getTopCountersData();
        if (topCounters != null) {

            // Lock status and unicast negotiation are passed as returned; lock value, lock
            // transitions and sync message rate are stored as strings.
            myToPSaveData.setMyLockStatus(topCounters.getMyLockStatus());
            myToPSaveData.setMyLockValue(String.valueOf(topCounters
                    .getMyLockValue()));
            myToPSaveData.setMyNoOfLockTrans(String.valueOf(topCounters
                    .getMyNoOfLockTrans()));
            myToPSaveData.setMySyncMsgRate(String.valueOf(topCounters
                    .getMySyncMsgRate()));
            myToPSaveData.setMyUnicastMsgNeg(topCounters
                    .getMyUnicastMsgNeg());
        }
        strNEType = strSiteName;
        myToPSaveData.setNeType(strNEType);
        myToPSaveData.setSiteName(strSiteName);
        // No history is attached to this bean; it carries only the infinite counters and the site
        // and unit fields.
        myToPSaveData.setUnitType(myBuilder.getUnitType(myCurrPIUType));
        arrData.add(myToPSaveData);
        return arrData;
    }

    /**
     * Gets the ToP perf counter data from counter cache
     * 
     * @return ToP Counters data stored in counter cache
     */
    private static ToPCounters getTopCountersData() {
        // Falls back to an empty ToP counters object if the lookup throws.
        ToPCounters topCountersData = new ToPCounters();
        try {
            if (currEMState != null && currEMState == EMState.SNAPSHOT) {
                topCountersData = paopsnMainPerfDataModelForSIR
                        .getToPPerfData().getInfinitecounter();
            } else {
                // Live data comes from getPAoPSNToPPerfData, and snapshot data comes from
                // getToPPerfData.
                topCountersData = queryInterface
                        .getPAoPSNToPPerfData().getInfinitecounter();
            }
        } catch (Exception e) {
            EMLogger.logError("Error when get ToP Counters Data", e);
        }
        return topCountersData;
    }

    /**
     * Utility function to be used to create copy of User Plane Data -
     * UserPlaneHistoryData
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<UserPlaneHistoryData> copyListForUserPlane(
            ArrayList<UserPlaneHistoryData> list) {
        // A null list gives an empty list. Each element is rebuilt field by field, so the bean
        // never shares element objects with the model, and a null element throws
        // NullPointerException.
        ArrayList<UserPlaneHistoryData> tempList = new ArrayList();
        if (list != null) {
            for (UserPlaneHistoryData myData : list) {
                UserPlaneHistoryData tempData = new UserPlaneHistoryData();

                tempData.setMyLostRTPDataPackets(myData
                        .getMyLostRTPDataPackets());
                tempData.setMyLostRTPVoicePackets(myData
                        .getMyLostRTPVoicePackets());
                tempData.setMyReceivedDataOctets(myData
                        .getMyReceivedDataOctets());
                tempData.setMyReceivedEarlyRTPDataPackets(myData
                        .getMyReceivedEarlyRTPDataPackets());
                tempData.setMyReceivedEarlyRTPVoicePackets(myData
                        .getMyReceivedEarlyRTPVoicePackets());
                tempData.setMyReceivedLateRTPDataPackets(myData
                        .getMyReceivedLateRTPDataPackets());
                tempData.setMyReceivedLateRTPVoicePackets(myData
                        .getMyReceivedLateRTPVoicePackets());
                tempData.setMyReceivedRTPDataPackets(myData
                        .getMyReceivedRTPDataPackets());
                tempData.setMyReceivedRTPVoicePackets(myData
                        .getMyReceivedRTPVoicePackets());
                tempData.setMyReceivedUDPVoiceOctets(myData
                        .getMyReceivedUDPVoiceOctets());
                tempData.setMyReceivedUDPVoicePackets(myData
                        .getMyReceivedUDPVoicePackets());
                tempData.setMySentDataOctets(myData.getMySentDataOctets());
                tempData.setMySentRTPDataPackets(myData
                        .getMySentRTPDataPackets());
                tempData.setMySentRTPVoicePackets(myData
                        .getMySentRTPVoicePackets());
                tempData.setMySentUDPVoiceOctets(myData
                        .getMySentUDPVoiceOctets());
                tempData.setMySentUDPVoicePackets(myData
                        .getMySentUDPVoicePackets());
                // The PS UDP packet counts are copied along with the RTP and UDP voice fields. Any
                // field not listed here stays at the default of a new UserPlaneHistoryData.
                tempData.setMySentPSUDPpackets(myData.getMySentPSUDPpackets());
                tempData.setMyReceivedPSUDPpackets(myData
                        .getMyReceivedPSUDPpackets());

                // The PM flag and the time stamp are copied as well, so each copied row keeps its
                // validity marker and its time.
                tempData.setMyPMFlag(myData.getMyPMFlag());
                tempData.setMyTimeStamp(myData.getMyTimeStamp());
                tempList.add(tempData);
            }
        }
        return tempList;
    }

    /**
     * Utility function to be used to create copy of PAoPSN Traffic Data -
     * PAoPSNTrafficHistoryData
     */
    private static ArrayList<PAoPSNTrafficHistoryData> copyListForTraffic(
            ArrayList<PAoPSNTrafficHistoryData> list) {
        // A null list gives an empty list, never null. Each element becomes a new object holding
        // the octet and packet counts, PM flag and time stamp, in the same order.
        ArrayList<PAoPSNTrafficHistoryData> tempList = new ArrayList<PAoPSNTrafficHistoryData>();

        if (list != null) {
            for (PAoPSNTrafficHistoryData myData : list) {
                PAoPSNTrafficHistoryData tempData = new PAoPSNTrafficHistoryData();
                tempData.setMyDownlinkIPOctets(myData
                        .getMyDownlinkIPOctets());
                tempData.setMyDownlinkIPPackets(myData
                        .getMyDownlinkIPPackets());
                tempData.setMyUplinkIPOctets(myData.getMyUplinkIPOctets());
                tempData.setMyPMFlag(myData.getMyPMFlag());
                tempData.setMyUplinkIPPackets(myData
                        .getMyUplinkIPPackets());
                tempData.setMyTimeStamp(myData.getMyTimeStamp());
                tempList.add(tempData);
            }
        }
        return tempList;
    }

    /**
     * Gets Current EM State in which PAOPSN Data to be saved
     * 
     * @return currEMState
     */
    public EMState getCurrEMState() {
        // Reads the static state, so every instance returns the value last set through any
        // instance.
        return currEMState;
    }

    /**
     * Sets Current EM State in which PAOPSN Data can be saved
     * 
     * @param currEMState
     */
    public void setCurrEMState(EMState currEMState) {
        EMLogger.logMethodEntry();
        // Writing the static field changes the data source for all static bean-collection methods
        // at once, not only for this instance.
        SavePAoPSNPerformanceData.currEMState = currEMState;
        EMLogger.logMethodExit();
    }

    /**
     * Getter function for PAoPSN Performance Monitoring Data Model
     * 
     * @return instance of PAoPSNMainPerfDataModelForSIR
     */
    public static PAoPSNMainPerfDataModelForSIR getPaopsnMainPerfDataModelForSIR() {
        // Static getter for the snapshot model that the getters read in SNAPSHOT state. It is null
        // until a setter call stores one.
        return paopsnMainPerfDataModelForSIR;
    }

    /**
     * Setter function for PAoPSN Performance Monitoring Data Model
     * 
     * @param paopsnMainPerfDataModelForSIR
     * 
     */
    public void setPaopsnMainPerfDataModelForSIR(
            PAoPSNMainPerfDataModelForSIR paopsnMainPerfDataModelForSIR) {
        EMLogger.logMethodEntry();
        // Stored statically, so it applies to every instance. It must be set before any save in
        // SNAPSHOT state.
        SavePAoPSNPerformanceData.paopsnMainPerfDataModelForSIR = paopsnMainPerfDataModelForSIR;
        EMLogger.logMethodExit();
    }

}
