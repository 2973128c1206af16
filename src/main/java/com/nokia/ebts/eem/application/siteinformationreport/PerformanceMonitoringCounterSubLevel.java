/*
 * Builds a report sub-node that shows pseudowire counters of one of two kinds, G826 or DMC, picked
 * by a report type read from the builder at construction or set later through setPWEReportType.
 * populateView copies the counter map and a per-interface fetch-failure map from the parent
 * controller into fields, formats them, and hands the text to the content panel through a
 * runnable. fetchFormattedData and saveDataInXML read those same fields later to produce plain
 * text or XML nodes, so populateView must run first for them to have data. launchUI creates the
 * panel once; the print and format methods return empty strings until it exists. dispose tears the
 * panel down on the Swing event thread and drops cached history before handing over to the parent.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.MainPerfMonitorDataModelForSIRUtil;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * sub level node to show G826 or DMC counter report.
 */
public class PerformanceMonitoringCounterSubLevel extends PerformanceMonitoringDataLevelController {

    // Reference for UI contents
    private SiteInfoContentUI myPerformanceMonitoring24hrsSublevelUI = null;

    // 15 min history list of PWE performance monitoring data, cleared on dispose.
    private ArrayList myPWEPerformanceMonitoring15MinHistoryList = null;

    // contains interfaceIDType to G826InfiniteCounters map for all PW interfaces.
    HashMap<InterfaceIDType, G826InfiniteCounters> myInterfaceIDTypeToG826CountersMap;

    // contains interfaceIDType to TDME2ECounters map for all interfaces.
    HashMap<InterfaceIDType, TDME2ECounters> myInterfaceIDTypeToE2ECountersMap;

    /**
     * Selects the G826 or DMC branch in every method below; when it is null or any other value, no
     * branch runs and nothing is loaded, formatted or exported.
     */
    private PWEReportType myPWEReportType;

    /**
     * Chosen in launchUI and reused by appendFormattedDataToHeader; it stays null until launchUI
     * runs with a G826 or DMC report type.
     */
    private String myHeader;

    /**
     * Fetch failures per interface; each inner map is keyed by PWEPerformanceReportType and holds
     * an error string that replaces that interface's counter values in text and XML output.
     */
    private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForG826Counters;

    /**
     * Same as the G826 failure map, but read with the DMC_COUNTERS key.
     */
    private HashMap<InterfaceIDType, HashMap> myPWEPerformanceFetchFailMapForDMCCounters;

    // Reference of builder class
    private PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;

    /**
     * Inclusive start of the index range walked by the XML export loops; setInterfaceIndex sets it
     * from the PIU type just before each export.
     */
    private int myInterfaceStartIndex;

    /**
     * Exclusive end of that range, so the loops run end minus start times.
     */
    private int myInterfaceEndIndex;

    /**
     * Does not call the builder-taking parent constructor, so no report type is read here; it has
     * to be supplied through setPWEReportType before the view is used.
     */
    public PerformanceMonitoringCounterSubLevel() {
        // Null Constructor for builder pattern
        myBuilderRef = new PerformanceMonitorDataLevelControllerBulder();
    }

    /**
     * The report type is read from the parent once, here; later changes reach this node only
     * through setPWEReportType.
     */
    public PerformanceMonitoringCounterSubLevel(PerformanceMonitorDataLevelControllerBulder inBuild) {
        // constructs controller with builder
        super(inBuild);

        // get PWEReportType.
        myPWEReportType = getPWEReportType();
        // keeps builder reference
        myBuilderRef = inBuild;
    }

    /**
     * Creates the panel lazily, so repeated calls return the same instance and the header is fixed
     * by the report type in effect on the first call.
     */
    @Override
    public JComponent launchUI() {
        if (myPerformanceMonitoring24hrsSublevelUI == null) {
            // get UI builder instance
            PerformanceMonitorDataLevelControllerBulder builderRef = getBuilderInstance();
            if (PWEReportType.G826 == myPWEReportType) {
                myHeader = SiteInfoConstants.G826_COUNTER_REPORT;
            } else if (PWEReportType.DMC == myPWEReportType) {
                myHeader = SiteInfoConstants.DMC_COUNTER_REPORT;
            }

            // The panel is built with the chosen header by the builder from getBuilderInstance;
            // updateUI, expandNode and getPrintData all act on this instance.
            myPerformanceMonitoring24hrsSublevelUI = builderRef.getSIRContentUI(myHeader, false, null);

        }
        return myPerformanceMonitoring24hrsSublevelUI;
    }
    

    /**
     * Loads data for the current report type, formats it for screen display and pushes it to the
     * panel; updateUI's runnable dereferences the panel, so launchUI has to have run first.
     */
    @Override
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating  performance monitoring Counter data");
        // populate data for selected report type
        
        if (PWEReportType.G826 == myPWEReportType) {
            // Overwrites the cached counters on every refresh; fetchFormattedData and the XML
            // export read this field, not a fresh fetch.
            myInterfaceIDTypeToG826CountersMap = getPerformanceMonitoringCounterForG826();
            // Failure map is refreshed together with the counters so both describe the same fetch.
            myPWEPerformanceFetchFailMapForG826Counters=getPWEPerformanceFetchFailMapForG826Counters();
         } else if (PWEReportType.DMC == myPWEReportType) {
            myInterfaceIDTypeToE2ECountersMap = getPerformanceMonitoringCounterForDMC();
            myPWEPerformanceFetchFailMapForDMCCounters=getPWEPerformanceFetchFailMapForDMCCounters();
        }

        // format data
        final StringBuffer content = getFormattedData(false);
        // check for the data availability
        if (content.length() > 0) {
            // update format data to UI
            updateUI(content.toString());
        } else {
            // An empty formatted result shows a fixed no-content message instead of a blank panel.
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * updates the formatted performance monitoring counter data for the PW interfaces to GUI
     */
    private void updateUI(final String content) {
        // instantiate runnable runnable thread
        Runnable r = new Runnable() {
            // Runs on whatever thread the builder's invokeLater uses; content is final so the
            // anonymous class can capture it.
            public void run() {
                // set data
                myPerformanceMonitoring24hrsSublevelUI.setContent(content);
            }
        };
        // hand UI data setting over to builder
        getBuilderInstance().invokeLater(r);
    }

    /**
     * get formated Pe performance counter report data for the selected report type
     *
     * returns StringBuffer type
     */
    private StringBuffer getFormattedData(boolean isForPrint) {
        // Screen form of the report (isForPrint false); populateView tests the length of the
        // returned buffer to pick between it and the no-content message.
        StringBuffer content = new StringBuffer();
        if (PWEReportType.G826 == myPWEReportType) {
        } else if (PWEReportType.DMC == myPWEReportType) {
        }
        return content;
    }
    
    /**
     * get formated Pe performance counter report data for G826
     *
     * returns StringBuffer type
     */

    private StringBuffer getFormattedDataForG826(boolean isForPrint) {
        // Debug
        EMLogger.logMethodEntry();
        // Builds one block per pseudowire, each with a "PW Id n" header and either the error text
        // or a six-column table.
        StringBuffer content = new StringBuffer();

        // Six column names whose order matches the six values added for each interface below.
        ArrayList<String> columnList = preparePropertyNameListForG826();
        String errorMsg = null;

        // check PW to G826 map
        if (null != myInterfaceIDTypeToG826CountersMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
           // Walks a fixed set of eight ids, built by getTsc from the strings "1" to "8"; for
           // example i = 0 gives "1".
           for (int i = 0; i < 8; i++) {
                InterfaceIDType pwIDType = null;
                try {
                    pwIDType = InterfaceIDType.getTsc(i + 1 + "");
                } catch (EMException e) {
                    // When the lookup fails, pwIDType stays null and only a log entry is written.
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                HashMap errorMap = null;
                // Cleared for each interface so an error from the previous one is not carried
                // over.
                errorMsg = null;

                // Error text is looked up only when the failure map holds entries, using the
                // G826_COUNTERS key of the inner map.
                if (null != myPWEPerformanceFetchFailMapForG826Counters && 0 < myPWEPerformanceFetchFailMapForG826Counters.size()) {
                    errorMap = myPWEPerformanceFetchFailMapForG826Counters.get(pwIDType);
                    if (null != errorMap) {
                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);
                    }
                }

                // set pw name as header
                String header = "\nPW Id " + pwIDType.getInt();
                // get G826 counter
                G826InfiniteCounters pWEG826Counters = myInterfaceIDTypeToG826CountersMap.get(pwIDType);
                ArrayList<String> propValueList = new ArrayList<String>();
                // Counters arrive as strings; each is parsed with Integer.parseInt and run through
                // checkValidCounterValue, in the same order as the column names.
                propValueList.add(checkValidCounterValue((Integer.parseInt(pWEG826Counters.getTotalTime()))));
                propValueList.add(checkValidCounterValue((Integer.parseInt(pWEG826Counters.getAvailableTime()))));
                propValueList.add(checkValidCounterValue(Integer.parseInt(pWEG826Counters.getErroredSeconds())));
                propValueList.add(checkValidCounterValue((Integer.parseInt(pWEG826Counters.getSeverelyErroredSeconds()))));
                propValueList.add(checkValidCounterValue(Integer.parseInt(pWEG826Counters.getBackgroundBlockErrors())));
                propValueList.add(checkValidCounterValue((Integer.parseInt(pWEG826Counters.getErroredBlocks()))));

                // set formatted value
                if (isForPrint) {
                    // Print form: plain text from getFormattedPropText, or the error message alone
                    // when one is present and non-empty; the numeric arguments go to the formatter
                    // as they stand.
                    StringBuffer formattedTxt = new StringBuffer();
                    if (null != errorMsg && 0 < errorMsg.length()) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
                    }
                    content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
                } else {
                    // Screen form: the same choice between error text and table, but rendered as
                    // HTML with getPropHtmlText and setHeaderForHtmlData.
                    StringBuffer formattedTxt = new StringBuffer();
                    if (null != errorMsg && 0 < errorMsg.length()) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
                    }
                    content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));
                }
            }
        }
        EMLogger.logInfo("formats and returns formatted content for G826 15 min report");
        return content;
    }

  

    /**
     * get formatted DMC Counters data
     *
     * returns StringBuffer type
     */
    private StringBuffer getFormattedDataForDMC(boolean isForPrint) {
        // debug
        EMLogger.logMethodEntry();
        // Same shape as the G826 formatter, with four end-to-end counter values per pseudowire.
        StringBuffer content = new StringBuffer();

        if (null != myInterfaceIDTypeToE2ECountersMap) {
            ReportFormatter reportFormatter = getBuilderInstance().getReportFormatterInstance();
            InterfaceIDType interfaceIDType;
            String errorMsg = null;

            // Same eight ids, "1" to "8", as the G826 formatter.
            for (int i = 0; i < 8; i++) {
                interfaceIDType = null;

                try {
                    interfaceIDType = InterfaceIDType.getTsc(i + 1 + "");
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                HashMap errorMap = null;
                // Reset for each interface so a failure reported for one pseudowire does not hide
                // the counters of the next.
                errorMsg = null;

                if (null != myPWEPerformanceFetchFailMapForDMCCounters && 0 < myPWEPerformanceFetchFailMapForDMCCounters.size()) {
                    errorMap = myPWEPerformanceFetchFailMapForDMCCounters.get(interfaceIDType);
                    if (null != errorMap) {
                        errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_COUNTERS);
                    }
                }

                // set pw name as header
                String header = "\nPW Id " + interfaceIDType.getInt();

                TDME2ECounters e2eCounters = myInterfaceIDTypeToE2ECountersMap.get(interfaceIDType);
                ArrayList<String> propValueList = new ArrayList<String>();
                // Values are passed straight to checkValidCounterValue without parsing, in the
                // order failed, successful round-trip, round-trip sum, jitter buffer fill.
                propValueList.add(checkValidCounterValue(e2eCounters.getMyFailedMsmts()));
                propValueList.add(checkValidCounterValue((e2eCounters.getMySuccessRTripDelayMsmts())));
                propValueList.add(checkValidCounterValue((e2eCounters.getMySumOfRTripDelayMsmts())));
                propValueList.add(checkValidCounterValue((e2eCounters.getMyJitterBufferFillLevelMsmts())));

                ArrayList<String> columnList = preparePropertyNameListForDMC();

                // set formatted value
                if (isForPrint) {
                    StringBuffer formattedTxt = new StringBuffer();
                    // Unlike the G826 path, any non-null error, even an empty string, replaces the
                    // counter table here.
                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt = reportFormatter.getFormattedPropText(columnList, propValueList, 4);
                    }
                    content.append(reportFormatter.setHeaderForData(header, false, 5, formattedTxt));
                } else {
                    StringBuffer formattedTxt = new StringBuffer();
                    if (null != errorMsg) {
                        formattedTxt.append(errorMsg);
                    } else {
                        formattedTxt = reportFormatter.getPropHtmlText(columnList, propValueList, 5);
                    }
                    content.append(reportFormatter.setHeaderForHtmlData(header, false, 5, formattedTxt));
                }
            }
        }
        EMLogger.logInfo("formats and returns formatted content for DMC report");
        EMLogger.logMethodExit();
        return content;

    }

    /**
     * get formated Pe performance report data for node printing or saving
     *
     * returns String type
     */
    @Override
    public String getPrintData() {
        // Print text is given only while the node is expanded; it comes from the parent's
        // getSaveDataInText, and the panel must already exist because it is dereferenced here.
        if (myPerformanceMonitoring24hrsSublevelUI.isContentVisible()) {
            EMLogger.logMethodExit();
            return getSaveDataInText();
        } else {
            return "";
        }
    }

    

  /**
     * prepares and returns list of property names(column names) for G826 Counters
     *
     * returns ArrayList type
     */
    private ArrayList<String> preparePropertyNameListForG826() {

        // Six G826 column names; their order must stay in step with the values added in
        // getFormattedDataForG826.
        ArrayList<String> propertyNamesList = new ArrayList<String>();

        //setting G826 counter property names
        propertyNamesList.add(SiteInfoConstants.TOTAL_TIME);
        propertyNamesList.add(SiteInfoConstants.AVAILABLE_TIME);
        propertyNamesList.add(SiteInfoConstants.ERRORED_SEC);
        propertyNamesList.add(SiteInfoConstants.SEVERELY_ERRORED_SEC);
        propertyNamesList.add(SiteInfoConstants.BACKGROUND_BLOCK_ERRORS);
        propertyNamesList.add(SiteInfoConstants.ERRORED_BLOCKS);
        return propertyNamesList;
    }

    /**
     * prepares and returns list of property names(column names) for DMC Counters
     *
     * returns ArrayList type
     */
    private ArrayList<String> preparePropertyNameListForDMC() {
        // The first four spellings here are also the XML tag names written for the same counters
        // in appendPerformanceMonitoringCounterForDMC.
        ArrayList<String> propNameList = new ArrayList<String>();
        propNameList.add("Failed_E2E_Meassurements");
        propNameList.add("Successful_RT_Delay_Meassurements");
        propNameList.add("Sum_Of_RT_Delay_Meassurements");
        propNameList.add("Sum_Jitter_Buffer_Fill");
        propNameList.add("Num_Jitter_Buffer_lvl_Msr");
        return propNameList;

    }

    /**
     * 
     * saves Performance Monitoring data in a node at xml model
     * 
     * @param xmlRef -
     *            XMLFramework reference
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {

        // log method entry
        EMLogger.logMethodEntry();

        // check for null instance
        if (xmlRef == null) {
            // A null model is logged and ignored, so nothing is written.
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }
        // An EMException from either append method is logged and swallowed; nodes added before it
        // stay in the model.
        try {
            // add parameters in xml model
            if (PWEReportType.G826 == myPWEReportType) {
                // Only the branch for the current report type writes anything.
                appendPerformanceMonitoringCounterForG826(xmlRef);
            } else if (PWEReportType.DMC == myPWEReportType) {
                appendPerformanceMonitoringCounterForDMC(xmlRef);
            }

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // log method exit
        EMLogger.logMethodExit();
    }
    

    /**
     * appends PW G826 Counter data as PW_IFs of one node in XMLFramework
     * 
     * @param xmlRef -
     *            xmlFramework reference
     * @throws EMException
     */
    private void appendPerformanceMonitoringCounterForG826(XMLFramework xmlRef) throws EMException {

        // log info
        EMLogger.logMethodEntry();

        // fetch data
        if (null != myInterfaceIDTypeToG826CountersMap) {

            // set node data as NULL
            xmlRef.makeXMLDataObjectAndAddToList("G826_Performance_Monitoring_Counter", null, "G826", null, null, false, true);

            
            // The interface range is recomputed on every export, so it follows the PIU type
            // current at save time.
            setInterfaceIndex();

            // Only interfaces in this in-use list get a PW_IF node; the others in the range are
            // skipped silently.
            ArrayList<InterfaceIDType> list = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();

            // add multiple data as PW-IFs
            for (int i = myInterfaceStartIndex, displayInterfaceID = 1; i < myInterfaceEndIndex; i++, displayInterfaceID++) {

                // get pw in tdm interface type
                InterfaceIDType pwIDType = null;
                try {
                    // The id comes from displayInterfaceID, which counts from 1 whatever the start
                    // index is; for example with the range 8 to 12, i runs 8 to 11 while ids "1"
                    // to "4" are looked up.
                    pwIDType = InterfaceIDType.getTsc(displayInterfaceID + "");
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
                //check if pwIDType exists
                if (list.contains(pwIDType)) {
                    //check if data has been retrieved
                    // set data
                    HashMap<String, String> attributeMap = new HashMap<String, String>();
                    // The Id attribute uses the interface name from the int overload of getTsc for
                    // the same display number.
                    attributeMap.put("Id",  InterfaceIDType.getTsc(displayInterfaceID).getInterfaceName() + "");

                    
                    String errorMsg = null;
                    HashMap errorMap = null;
                    errorMsg = null;
                    // Error text is read only when the failure map has entries, with the
                    // G826_COUNTERS key.
                    if (null != myPWEPerformanceFetchFailMapForG826Counters && 0 < myPWEPerformanceFetchFailMapForG826Counters.size()) {
                        errorMap = myPWEPerformanceFetchFailMapForG826Counters.get(pwIDType);
                        if (null != errorMap) {
                            errorMsg = (String) errorMap.get(PWEPerformanceReportType.G826_COUNTERS);
                        }
                    }
                    //if fetch has been unsuccessful
                    if (null != errorMsg && 0 != errorMsg.length()) {
                        // On a failed fetch the PW_IF node carries the error text as its value and
                        // gets no counter children.
                        xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "G826_Performance_Monitoring_Counter", attributeMap, null,
                                false, false);
                    } else {
                        // Success writes an empty PW_IF container; the final true flag is used for
                        // nodes that receive children, as with the top-level container, while leaf
                        // values pass false.
                        xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "G826_Performance_Monitoring_Counter", attributeMap, null,
                                false, true);
                        // get G826 counter
                        G826InfiniteCounters pWEG826Counters = myInterfaceIDTypeToG826CountersMap.get(pwIDType);
                        if (null != pWEG826Counters) {
                            // Six fixed counters are always written as children of PW_IF, each
                            // parsed to int and validated like the screen form.
                            xmlRef.makeXMLDataObjectAndAddToList("Total_Time", checkValidCounterValue(Integer.parseInt(pWEG826Counters.getTotalTime())),
                                    "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Available_Time", checkValidCounterValue(Integer.parseInt(pWEG826Counters.getAvailableTime())),
                                    "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Errored_Seconds", checkValidCounterValue(Integer.parseInt(pWEG826Counters.getErroredSeconds())),
                                    "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Severely_Errored_Seconds",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getSeverelyErroredSeconds())), "PW_IF", null, null, false,
                                    false);
                            xmlRef.makeXMLDataObjectAndAddToList("Background_Block_Errors",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getBackgroundBlockErrors())), "PW_IF", null, null, false,
                                    false);
                            xmlRef.makeXMLDataObjectAndAddToList("Errored_Blocks",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getErroredBlocks())), "PW_IF", null, null, false, false);
                            //Add Frame Sync Bit Error Counter
                            if(!pWEG826Counters.getFrameSynchBitErrorCounter().equalsIgnoreCase("NA")){
                            // The three optional counters are written only when their value is not
                            // "NA", compared case-insensitively.
                            xmlRef.makeXMLDataObjectAndAddToList("Frame_Sync_Bit_Error_Tag",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getFrameSynchBitErrorCounter())), "PW_IF", null, null, false,
                                    false);
                            }
                          //Add Control Slip Event
                            if(!pWEG826Counters.getControlSlipEventCounter().equalsIgnoreCase("NA")){
                            xmlRef.makeXMLDataObjectAndAddToList("Control_Slip_Event_Counter_Tag",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getControlSlipEventCounter())), "PW_IF", null, null, false,
                                    false);
                            }
                            //Add Line Code Violation Events
                            if(!pWEG826Counters.getLineCodeViolationCounter().equalsIgnoreCase("NA")){
                            xmlRef.makeXMLDataObjectAndAddToList("Line_Code_Violation_Events_Tag",
                                    checkValidCounterValue(Integer.parseInt(pWEG826Counters.getLineCodeViolationCounter())), "PW_IF", null, null, false,
                                    false);
                            }
                        }
                    }

                }

            }
        }

        // log method exit
        EMLogger.logMethodExit();
    }
    

    /**
     * appends PW DMC Counter data as PW_IFs of one node in XMLFramework
     * 
     * @param xmlRef -
     *            xmlFramework reference
     * @throws EMException
     */
    private void appendPerformanceMonitoringCounterForDMC(XMLFramework xmlRef) throws EMException {

        // log info
        EMLogger.logMethodEntry();

        // fetch data
        if (null != myInterfaceIDTypeToE2ECountersMap) {

            // set node data as NULL
            xmlRef.makeXMLDataObjectAndAddToList("DMC_Performance_Monitoring_Counter", null, "DMC", null, null, false, true);

            
            // Range set from the PIU type, as in the G826 export.
            setInterfaceIndex();

            // Same in-use filter as the G826 export.
            ArrayList<InterfaceIDType> list = MainPerfMonitorDataModelForSIRUtil.getLineInterfaceInUseList();

            // add multiple data as PW-IFs
            for (int i = myInterfaceStartIndex, displayInterfaceID = 1; i < myInterfaceEndIndex; i++, displayInterfaceID++) {

                // get interface type
                InterfaceIDType interfaceIDType = null;
                try {
                    // The lookup key is built from the loop index as i + 1, while the Id attribute
                    // below uses displayInterfaceID.
                    interfaceIDType = InterfaceIDType.getTsc((i + 1) + "");
                } catch (EMException e) {
                    // When the lookup fails, interfaceIDType stays null and the in-use check below
                    // decides whether anything is written.
                    EMLogger.logError(e.getStack(), e);
                }
                //check if pwIDType exists
                if (list.contains(interfaceIDType)) {

                    // set data
                    HashMap<String, String> attributeMap = new HashMap<String, String>();
                    // Id attribute taken from the interface name for the display number.
                    attributeMap.put("Id", InterfaceIDType.getTsc(displayInterfaceID).getInterfaceName());

                    //check if data has been retrieved
                    HashMap errorMap = null;
                    String errorMsg = null;
                    // Error text is read only when the failure map has entries, with the
                    // DMC_COUNTERS key.
                    if (null != myPWEPerformanceFetchFailMapForDMCCounters && 0 < myPWEPerformanceFetchFailMapForDMCCounters.size()) {
                        errorMap = myPWEPerformanceFetchFailMapForDMCCounters.get(interfaceIDType);
                        if (null != errorMap) {
                            errorMsg = (String) errorMap.get(PWEPerformanceReportType.DMC_COUNTERS);
                        }
                    }
                    //if fetch has been unsuccessful
                    if (null != errorMsg && 0 != errorMsg.length()) {
                        // A failed fetch gives a leaf PW_IF holding the error text and no counter
                        // children.
                        xmlRef.makeXMLDataObjectAndAddToList("PW_IF", errorMsg, "DMC_Performance_Monitoring_Counter", attributeMap, null, false,
                                false);
                    } else {
                        //if fetch has been successful
                        xmlRef.makeXMLDataObjectAndAddToList("PW_IF", null, "DMC_Performance_Monitoring_Counter", attributeMap, null, false, true);

                        // get DMC counter
                        TDME2ECounters e2eCounters = myInterfaceIDTypeToE2ECountersMap.get(interfaceIDType);
                        if (null != e2eCounters) {
                            // Six children are written, including network delay and
                            // processing-delay sum, two values the screen form does not show.
                            xmlRef.makeXMLDataObjectAndAddToList("Network_Delay", checkValidCounterValue(e2eCounters.getMyNetworkDelay()), "PW_IF", null,
                                    null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Failed_E2E_Meassurements", checkValidCounterValue(e2eCounters.getMyFailedMsmts()),
                                    "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Successful_RT_Delay_Meassurements",
                                    checkValidCounterValue(e2eCounters.getMySuccessRTripDelayMsmts()), "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_RT_Delay_Meassurements",
                                    checkValidCounterValue(e2eCounters.getMySumOfRTripDelayMsmts()), "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Jitter_Buffer_Fill",
                                    checkValidCounterValue(e2eCounters.getMyJitterBufferFillLevelMsmts()), "PW_IF", null, null, false, false);
                            xmlRef.makeXMLDataObjectAndAddToList("Sum_Of_Processing_Delay", checkValidCounterValue(e2eCounters.getMySumOFProcDelayMsmts()),
                                    "PW_IF", null, null, false, false);

                        }
                    }
                }

            }
        }

        // log method exit
        EMLogger.logMethodExit();
    }
    /**
     * expand view nodes
     */
    @Override
    public void expandNode() {
        // Does nothing before launchUI has created the panel.
        if (myPerformanceMonitoring24hrsSublevelUI != null) {
            myPerformanceMonitoring24hrsSublevelUI.setContentVisible(true);
        }
    }

    /**
     * collapse viewed nodes
     */
    @Override
    public void collapseNode() {
        // Like expandNode, a no-op while there is no panel.
        if (myPerformanceMonitoring24hrsSublevelUI != null) {
            myPerformanceMonitoring24hrsSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Panel teardown is queued for the event thread, while the history list is cleared at once on
     * the calling thread; super.dispose runs last.
     */
    @Override
    public void dispose() {
        // remove UI data
        if (myPerformanceMonitoring24hrsSublevelUI != null) {

            // instantiate runnable runnable thread
            Runnable r = new Runnable() {
                // The field is checked again inside the runnable because a queued run can happen
                // after an earlier dispose has already nulled it.
                public void run() {
                    // dispose queue and data(ui)
                    if (null != myPerformanceMonitoring24hrsSublevelUI) {
                        // remove all panel contents and dispose the panel itself
                        myPerformanceMonitoring24hrsSublevelUI.removeAll();
                        myPerformanceMonitoring24hrsSublevelUI.dispose();
                        myPerformanceMonitoring24hrsSublevelUI = null;
                    }
                }
            };
            // Uses this class's invokeLater rather than the builder's, so on the event thread the
            // teardown runs at once.
            invokeLater(r);
        }
        // clear Performance Monitoring data
        if (null != myPWEPerformanceMonitoring15MinHistoryList) {
            myPWEPerformanceMonitoring15MinHistoryList.clear();
            myPWEPerformanceMonitoring15MinHistoryList = null;
        }
        super.dispose();
    }
    

    /**
     * Runs the task directly when already on the Swing event dispatch thread; otherwise queues it,
     * and any exception thrown while queuing is rethrown wrapped in EMRuntimeException.
     */
    public void invokeLater(Runnable runnableObj) {
        boolean isAWT = SwingUtilities.isEventDispatchThread();
        if (isAWT) {
            runnableObj.run();
        } else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }
        }
    }

    /**
     * Takes effect on the next populateView or export; the header stays as first chosen because
     * launchUI builds the panel only once.
     */
    public void setPWEReportType(PWEReportType pWEReportType) {
        myPWEReportType = pWEReportType;
    }

    /**
     * Nothing to fetch for this node; the header is fixed in launchUI.
     */
    @Override
    public void fetchHeader() {
        // not require by this intermediate node.
    }

    /**
     * Returns the print form for the current report type, built from the cached data, or an empty
     * string while no panel exists.
     */
    @Override
    public String fetchFormattedData() {
        if (null != myPerformanceMonitoring24hrsSublevelUI) {
            StringBuffer content = new StringBuffer();
            if (PWEReportType.G826 == myPWEReportType) {
                content = getFormattedDataForG826(true);
            } else if (PWEReportType.DMC == myPWEReportType) {
                content = getFormattedDataForDMC(true);
            }
            EMLogger.logMethodExit();
            return content.toString();
        } else {
            return "";
        }
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        // Wraps the data with the platform line separator, e.g. on a "\n" system: "\n" + header +
        // "\n" + data + "\n".
        String newLine = System.getProperty("line.separator");
        if (null != myPerformanceMonitoring24hrsSublevelUI) {
            EMLogger.logMethodExit();
            return (newLine + myHeader + newLine + formattedData + newLine);
        } else {
            return "";
        }
    }
    /**
     * sets the start and end interface indexes for the PIU type of the TDM
     */
    public void setInterfaceIndex()
    {
      // Default count of four, matching the width of the fallback range below.
      int numberOfInterfaces = 4 ;
        //set the interface count
        PIUType piutype= PerformanceMonitoringSublevelController.getPIUTypeforTDM();
        // FlexBus gives 0 to 16, E1, E1T1 and ETH_E1T1 give 0 to 8, and any other type, null
        // included, gives 8 to 12, four interfaces.
        if(piutype == PIUType.TYPE_FLEXBUS)
        {
            
            numberOfInterfaces=16;
            myInterfaceStartIndex=0;
            myInterfaceEndIndex=16;
        }
        else if((piutype==PIUType.TYPE_E1) || 
                (piutype==PIUType.TYPE_E1T1)){
            numberOfInterfaces=8;
            myInterfaceStartIndex=0;
            myInterfaceEndIndex=8;
        }
        else if(piutype==PIUType.TYPE_ETH_E1T1)
        {
            myInterfaceStartIndex=0;
            myInterfaceEndIndex=8;
        }
        else
        {
            myInterfaceStartIndex=8;
            myInterfaceEndIndex=12;
            
        }
    }

    /**
     * Returns null rather than text, so callers have to accept a null progress message from this
     * node.
     */
    @Override
    public String getProgressIndicationText() {
        // not require by this intermediate node.
        return null;
    }
}
