/*
 * Builds a performance report for one transmission interface and writes it to a file the user
 * picks. savePerformanceData checks its inputs, sets up the shared file chooser with four format
 * filters and proposes a default name. Once the user approves, it chooses an output method and XSL
 * stylesheet from the selected filter. It then joins the element lists from getHeader,
 * getSiteInfo, getInterfaceInfo, getInfiniteCounters and getG826Report into one flat list, where
 * each XMLData names its parent tag, and hands it to an XMLFramework to write. All lookups of
 * controllers, dialogs, choosers and config go through the inner builder, so another builder can
 * be passed in to replace them.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JFileChooser;

/**
 * Save performance data of the interfaces that are fetched.
 *
 */
public class SavePerformanceData {

    /**
     * Replaced on every save with the instance the builder returns; getmyXMLFrameWork creates a
     * new one each call, so no output method or stylesheet carries over from an earlier save.
     */
    private XMLFramework myXMLFramework;
    /**
     * Ten is the number of decimal digits in the largest unsigned 32-bit value (4294967295), so
     * padded counter values line up in column-based outputs.
     */
    private final static int NUM_OF_MAX_CHAR_FOR_U32 = 10;
    private SavePerformanceDataBuilder myBuilder = null;
    private final static String TABLE_DATE_FORMAT = "dd MMM yyyy HH:mm:ss";
    /**
     * Static, so the localized titles are looked up once, by whichever instance calls initialize
     * first, and then shared by all instances.
     */
    private static String myAlertTitle = null;
    private static String myDialogTitle = null;
    
    /**
     * Reset to null on every save; null means no stylesheet is applied and the data is written as
     * plain XML.
     */
    private String myXSLFile;
    
    
    /**
     * Uses the default builder, which goes straight to the application's controller repository,
     * chooser and popups.
     */
    public SavePerformanceData() {
        EMLogger.logMethodEntry();
        myBuilder = new SavePerformanceDataBuilder();
        initialize();
        EMLogger.logMethodExit();
    }    
    
    /**
     * Takes a caller-supplied builder in place of the default one, so every collaborator this
     * class reaches goes through it.
     */
    public SavePerformanceData(SavePerformanceDataBuilder builder) {
        EMLogger.logMethodEntry();
        myBuilder = builder;
        initialize();
        EMLogger.logMethodExit();
    }
    
    /**
     * Initialize variables
     */
    private void initialize() {
        EMLogger.logMethodEntry();
        // The null checks let each title be loaded only on first use rather than on every
        // construction.
        if (myAlertTitle == null){
            myAlertTitle = TransmissionUtilities.getMessage(
                ResourceBundleType.PERFORMANCE_SAVE_TITLE);
        }
        if (myDialogTitle == null) {
            myDialogTitle = TransmissionUtilities.getMessage(
                ResourceBundleType.PERFORMANCE_POPUP_TITLE);
        }
        EMLogger.logMethodExit();        
    }
    /**
     * This function makes error dialog.
     * @param alert
     * @param desc
     * @param dialog 
     */
    private void showErrorDialog(String alert,String desc, String dialog) {
        EMLogger.logMethodEntry();
        try {
            // An EMException from the popup is only logged, so a failing dialog never escapes from
            // the save flow.
            myBuilder.showPopup(alert,desc, dialog); 
        } catch (EMException e) {
            EMLogger.logError("EMException from Popup Class", e);
        }
        EMLogger.logMethodExit();        
    }    
    
    /**
     * Save the performance data. 
     * @param currDir
     * @param ifID
     * @param ifName
     * @param ifType
     * @param pIUType
     * @param perfModel
     * @param isFetchedorReset
     * @throws EMException 
     */
    public void savePerformanceData(String currDir, InterfaceIDType ifID, 
        String ifName,
        String ifType,PIUType pIUType,
        PerformanceMonitoringModel perfModel,boolean isFetchedorReset) 
        throws EMException {
            
        EMLogger.logMethodEntry();
        // Only these three are checked because they are dereferenced or needed for the report;
        // ifName and ifType may be null and simply flow into the default name and attributes.
        if (pIUType == null || ifID == null || perfModel == null) {
            EMLogger.logError("null parameters provided");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                "null parameters provided");
        }
        
        // May return null; the counter and G826 builders below handle null data by emitting empty
        // elements.
        PerformanceMonitoringData myData = perfModel.
            getmyCurrentPMData(ifID);
        
        // The chooser is a shared instance, so every setting it needs (mode, title, directory,
        // filters) is reapplied here on each call.
        EMFileChooser chooser = myBuilder.getFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                
        chooser.
            setDialogTitle
            (TransmissionUtilities.getMessage
                (ResourceBundleType.SAVE_PERFORMANCE));
            
        chooser.setCurrentDirectory(new File(currDir));
            
        // XML FileFilter
        CommonFileFilter xmlFilter = myBuilder.
            getFileFilter
            (new String[] { "xml" }, "XML Files");
        // Each setFileFilter call makes that filter the current one, so the last one set, HTML, is
        // the filter current when the dialog opens.
        chooser.setFileFilter(xmlFilter);
        
        // TXT FileFilter
        CommonFileFilter txtFilter = myBuilder.
            getFileFilter
            (new String[] { "txt" }, "TXT Files");
        chooser.setFileFilter(txtFilter);
           
        // CSV FileFilter
        CommonFileFilter csvFilter = myBuilder.
            getFileFilter
            (new String[] { "csv" }, "CSV Files");
        chooser.setFileFilter(csvFilter);      
        
        // HTML FileFilter
        CommonFileFilter htmlFilter = myBuilder.
            getFileFilter
            (new String[] { "html" }, "HTML Files");     
        chooser.setFileFilter(htmlFilter);
        
        // remove other file filters
        chooser.setAcceptAllFileFilterUsed(false);  
        
        EMLogger.logInfo(" DefaultSavePAth is: "+currDir);


        // Open current directory in File Browser 
        chooser.setCurrentDirectory(new File(currDir));

        EMLogger.logInfo("current directory ="+currDir);
        
        // This lookup sits outside the try block, so an EMException from it goes straight to the
        // caller instead of to an error dialog.
        BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();

        String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
        
        String defaultFilename = SaveFileUtil.generateFileName
                                    (bcfId, "Performance_Report"); 
        // A name with a slash is left out because it would act as a path separator in the file
        // name; for example ifName "IF1" gives the generated name plus "_IF1".
        if ((ifName != null) && (!ifName.contains("/"))) {
            defaultFilename += "_" + ifName;
        }

        chooser.setSelectedFile(new File(defaultFilename));
            
        // Only an approve result leads to writing; cancelling or closing the dialog makes the
        // method return without a file.
        int retval = chooser.showSaveDialog(Popup.getOwner());
        if (retval == JFileChooser.APPROVE_OPTION) {
            try {
                // The chosen directory is stored for the next save; a failure here is only logged
                // and the save still goes ahead.
                myBuilder.setConfigValueOfReportFile( 
                    ConfigUtilType.REPORT_SAVE_PATH_PERFORMANCE, 
                    chooser.getCurrentDirectory().getAbsolutePath());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
            File selectedFile = chooser.getSelectedFile();
            // The path is used exactly as the user entered it; this code adds no extension for the
            // chosen format.
            String path = selectedFile.getPath();
            
            // The comparisons below expect descriptions such as "XML Files (.xml)", so they depend
            // on how CommonFileFilter builds a description from the text and extensions given
            // above.
            String option = chooser.getFileFilter().getDescription().trim();

            // Get the reference of XMLFramework
            myXMLFramework = myBuilder.getmyXMLFrameWork();
            myXSLFile = null;
            // XML needs no stylesheet or output method, so myXSLFile stays null and the raw
            // element tree is written.
            if (option.equals("XML Files (.xml)")) {
                EMLogger.logInfo("xml type of file save selected");
            } else if (option.equals("TXT Files (.txt)")) {
                EMLogger.logInfo("txt type of file save selected");
                myXMLFramework.setOutputMethod("text");
                myXSLFile = ConfigResourceUtil.getConfigResource
                    ("lib/TransmissionPerformanceTXT.xsl");
            } else if (option.equals("HTML Files (.html)")) {
                EMLogger.logInfo("html type of file save selected");
                myXMLFramework.setOutputMethod("html");
                myXSLFile = ConfigResourceUtil.getConfigResource
                    ("lib/TransmissionPerformanceHTML.xsl");
            } else if (option.equals("CSV Files (.csv)")) {
                EMLogger.logInfo("html type of file save selected");
                myXMLFramework.setOutputMethod("csv");
                myXSLFile = ConfigResourceUtil.getConfigResource
                    ("lib/TransmissionPerformanceCSV.xsl");                
            } else {
                EMLogger.logError("Invalid option found");
            }

            try {
                // The stylesheet is opened and given to the framework before init, so the
                // transform is ready when the data is written.
                if (myXSLFile != null){
                    // If there is XSL file name passed, create the FileInputStream 
                    // of the XSL file
                    File file = new File(myXSLFile);
                    File absFile = file.getAbsoluteFile();
                    // Throws FileNotFoundException if the stylesheet is missing; the catch below
                    // reports it in a dialog together with the output path.
                    FileInputStream stream = new FileInputStream(absFile);
                    // set the XSL file
                    myXMLFramework.setXSLFile(stream);                
                }
                myXMLFramework.init(path, 75);
                // The root element comes first, and each table element comes before the rows that
                // name it as parent.
                ArrayList data = new ArrayList();
                data.addAll(getHeader());
                data.addAll(getSiteInfo(perfModel,pIUType));
                data.addAll(getInterfaceInfo(ifID,ifName,ifType));
                data.addAll(getInfiniteCounters(myData,pIUType,isFetchedorReset));
                data.addAll(getG826Report(myData));
                // set the data
                myXMLFramework.setMyXMLData(data);
                // write XML data to the file through myXMLFramework                
                myXMLFramework.writeDataToXML();
            } catch (FileNotFoundException fileNotFoundEx) {
                // Both catch branches log the error and show the same titled dialog with the
                // output path and the message; an EMException from getSiteInfo's controller lookup
                // also ends up here.
                EMLogger.logError(fileNotFoundEx.getStackTrace().toString(), fileNotFoundEx);
                showErrorDialog(myAlertTitle, 
                    path + " " + fileNotFoundEx.getMessage(), myDialogTitle);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                showErrorDialog(myAlertTitle, 
                    path + " " + e.getMessage(), myDialogTitle);
            }    
        }
        EMLogger.logMethodExit();        
    }
    
    /**
     * Get the header of the XML output file
     * @return 
     */ 
    protected ArrayList getHeader() {
        EMLogger.logMethodEntry();
        ArrayList elementList = new ArrayList();  // Create root Element
        // The root element; its sixth argument is null, where every other element passes the tag
        // name of its parent.
        XMLData performanceReport = new XMLData(
            "PerformanceReport",
            null, null, true, null, null, true);
        elementList.add(performanceReport);
        EMLogger.logMethodExit();        
        return elementList;
    }
    
    /**
     * Get the site information
     * @param perfModel
     * @param pIUType
     * @return
     * @throws EMException
     */
    ArrayList getSiteInfo(PerformanceMonitoringModel perfModel,PIUType pIUType)
        throws EMException {
        EMLogger.logMethodEntry();
        ArrayList elementList = new ArrayList();
        String SITE_DETAILS_TAG = "Site_Details";
        String strNEType = "2G Flexi BTS";
        
        // Fetches the dispatcher through the builder; if the controller lookup fails, the
        // EMException stops the report from being built.
        String strSiteName = myBuilder.getBTSModelDispatcher().getSiteName();

        String strUnitType = "Unknown";
        
        // Compared by identity against the known PIU constants, and each one maps to a fixed unit
        // code string.
        if (PIUType.TYPE_FLEXBUS == pIUType) {
            strUnitType = "FIFA";
        } else if (PIUType.TYPE_E1T1 == pIUType) {
            strUnitType = "FIPA";
        } else if (PIUType.TYPE_E1 == pIUType) {
            strUnitType = "FIEA";
        } else if (PIUType.TYPE_PWE_E1 == pIUType) {
            strUnitType = "FIYA";
        } else if (PIUType.TYPE_PWE_E1T1 == pIUType) {
            strUnitType = "FIQA";
        } else if (PIUType.TYPE_PWE_B_E1 == pIUType) {
            strUnitType = "FIYB";
        } else if (PIUType.TYPE_PWE_B_E1T1 == pIUType) {
            strUnitType = "FIQB";
        } else {
            EMLogger.logError("invalid PIUType passed");
        }
                
        HashMap neAttributes = new HashMap();
        neAttributes.put("NEType", strNEType);
        neAttributes.put("SiteName", strSiteName);
        neAttributes.put("UnitType", strUnitType);
        // Site details go in as attributes of a single element under the root.
        XMLData ne = new XMLData(SITE_DETAILS_TAG, null, neAttributes, true,
            null, "PerformanceReport",
            false); 
        elementList.add(ne); 
        EMLogger.logMethodExit();        
        return elementList;
     }
        
    /**
     * Get the interface information
     * @param ifID
     * @param ifName
     * @param ifType
     * @return
     */
    ArrayList getInterfaceInfo(InterfaceIDType ifID, String ifName, 
        String ifType) {
        EMLogger.logMethodEntry();
        ArrayList elementList = new ArrayList();
        String INTERFACE_TAG = "Interface_Properties";  
        HashMap ifAttributes = new HashMap();  
        // ifID is dereferenced without a check; savePerformanceData has already rejected a null
        // ifID.
        ifAttributes.put("Interface", 
            ifID.getInterfaceID());
        ifAttributes.put("Name",ifName);
        ifAttributes.put("Type",ifType);
        XMLData interfaceTag = new XMLData(INTERFACE_TAG,null,ifAttributes, true, null,
            "PerformanceReport", false);
        elementList.add(interfaceTag); 
        EMLogger.logMethodExit();        
        return elementList;
    }
           
    /**
     * Get the Infinite counters of the interface
     * @param myData
     * @param pIUType
     * @param isFetchedorReset
     * @return
     */
    ArrayList getInfiniteCounters(PerformanceMonitoringData myData,
        PIUType pIUType, boolean isFetchedorReset) {
        EMLogger.logMethodEntry();
        ArrayList elementList = new ArrayList();
        String INFINITE_COUNTERS_HEADER =
            "Infinite_Counters";
        // Stays empty if the data or counters are null, in which case an Infinite_Counters element
        // with no attributes is still emitted.
        HashMap infinteCtrAttribs = new HashMap();
        
        if (null != myData){
        InfiniteCounters cntrs = myData.getInfinitecounter();
        // Flex bus interfaces report seven counters; every other type reports nine, adding the
        // control slip and line code violation counters.
        if (PIUType.TYPE_FLEXBUS == pIUType) {
            String[] keyArray = {"total_time",
                 "available_time",
                 "errored_second",
                 "severely_errored_second",
                 "errored_block",
                 "frame_synch_bit_error_counter",
                 "background_block_error" };              
            if (cntrs != null ){
                // The value array is built in the same order as keyArray, since the loop pairs
                // them by index.
                String[] valueArray = {cntrs.getTotalTime(),
                    cntrs.getAvailableTime(), cntrs.getErroredSeconds(),
                    cntrs.getSeverelyErroredSeconds(),
                    cntrs.getErroredBlocks(),
                    cntrs.getFrameSynchBitErrorCounter(),
                    cntrs.getBackgroundBlockErrors()};
                        
                        for (int index = 0; index < valueArray.length; index++) {
                            infinteCtrAttribs.put(keyArray[index],
                                valueArray[index] + "");
                        }
                    } else {
                        EMLogger.logInfo("null Infinite Counters");
                    }
                } else {
                    String[] keyArray = 
                        {"total_time",
                        "available_time",
                        "errored_second",
                        "severely_errored_second",
                        "background_block_error",
                        "errored_block",
                        "frame_synch_bit_error_counter",
                        "control_slip_event_counter",
                        "line_code_violation_events_counter"};
                
                if (cntrs != null ){
                    // Here background block errors come before errored blocks, matching the order
                    // in this branch's keyArray.
                    String[] valueArray = {cntrs.getTotalTime(),
                                            cntrs.getAvailableTime(),
                                            cntrs.getErroredSeconds(),
                                            cntrs.getSeverelyErroredSeconds(),
                                            cntrs.getBackgroundBlockErrors(),
                                            cntrs.getErroredBlocks(),
                                            cntrs.getFrameSynchBitErrorCounter(),
                                            cntrs.getControlSlipEventCounter(),
                                            cntrs.getLineCodeViolationCounter()};
                            
                            for (int index = 0; index < valueArray.length; index++) {
                                infinteCtrAttribs.put(keyArray[index],
                                    valueArray[index] + "");
                            }
                        } else {
                            EMLogger.logInfo("null Infinite Counters");
                        }
                    }
                } else {
                    EMLogger.logInfo("null Performance Monitoring Data");
                }
            XMLData infiniteCtrTag = new XMLData(INFINITE_COUNTERS_HEADER,
                null, infinteCtrAttribs, true, null,
                "PerformanceReport", 
                false);
            elementList.add(infiniteCtrTag);
            EMLogger.logMethodExit();        
            return elementList;
        }
        
    /**
     * Get the Report of G826 format in the Output file.
     * @param myData
     * @return
     */    
    ArrayList getG826Report(PerformanceMonitoringData myData) {
        EMLogger.logMethodEntry();
        ArrayList elementList = new ArrayList();
        // Both history tables are always added, so the report has them even when there are no rows
        // to put in them.
        XMLData table15Minute = new XMLData(
            "G826_History_15_Minute",null,null,true,
                    null,"PerformanceReport",false);
        elementList.add(table15Minute);  
        XMLData table24Hour = new XMLData(
            "G826_History_24_Hour",null,null, true, null,
                    "PerformanceReport",false);         
        elementList.add(table24Hour);
           
        if (null != myData) {
            ArrayList min15HisList = myData.get15MinG826History();
            
            if (min15HisList != null && min15HisList.size() != 0) {
                // Rows are appended after both table elements; the flag sends each batch to its
                // own table.
                makeSaveData(myData.get15MinG826History(),
                    elementList, true);
            } else {
                EMLogger.logInfo("null or Zero length G826 15 Minute Data");
            }
            
            ArrayList hour24History = myData.get24HrsG826History();                
            if (hour24History != null && hour24History.size() != 0) {
                makeSaveData(myData.get24HrsG826History(), 
                    elementList, false);
            } else {
                EMLogger.logInfo("null or Zero length G826 24 Hours Data");
            }
        } else {
           EMLogger.logInfo("null Performance Monitoring data");  
        }

        EMLogger.logMethodExit();        
        return elementList;
    }        
    
    /**
     * Make data to be updated on the G826 report.
     * @param list
     * @param elementList
     * @param isFor15Min
     */
    private void makeSaveData(ArrayList list, 
        ArrayList elementList,boolean isFor15Min) {
        EMLogger.logMethodEntry();
        // Rows are numbered from 1 in list order, so the id follows the order in which the history
        // list holds its entries.
        int len = list.size();
        int index;
        
        Date date = null;
        String indexStr = null;
        
        for (index = 0; index < len; index++) {
            indexStr = null;
            HashMap mapPRAttribs = new HashMap();
            G826Data temp = (G826Data) list.get(index);
                        
            // Pads the id to at least two digits: index 0 gives "01", index 8 gives "09", index 9
            // gives "10" and index 99 gives "100".
            if (index >= 9) {
                indexStr = (index + 1) + "";
            } else {
                indexStr = "0" + (index + 1);
            }                
            mapPRAttribs.put("id", indexStr);
            date = new Date(temp.getTimeStamp()); 

            // A new SimpleDateFormat each row uses the default locale and time zone, so end_time
            // text depends on the machine running the save.
            DateFormat dtFormat = new SimpleDateFormat(
                TABLE_DATE_FORMAT);
            mapPRAttribs.put("end_time",dtFormat.format(date));
            // Each counter is padded to ten characters; PM_Flag is stored unpadded.
            mapPRAttribs.put("EB",makeFullString(temp.getErroredBlocks() +""));
            mapPRAttribs.put("BBE", makeFullString(temp.getBackgroundBlockErrors()
                 +""));
            mapPRAttribs.put("TT", makeFullString(temp.getTotalTime() + ""));
            mapPRAttribs.put("AT", makeFullString(temp.getAvailableTime() + ""));
            mapPRAttribs.put("ES", makeFullString(temp.getErroredSeconds() + ""));
            mapPRAttribs.put("SES", makeFullString(temp.getSeverelyErroredSeconds()
                 + ""));
            mapPRAttribs.put("PM_Flag",temp.getPMFlag());  
            XMLData data = null;
            // The tag and its parent name must match the table elements created in getG826Report,
            // or the rows would name a parent that does not exist.
            if(isFor15Min) {
                data = new XMLData(
                    "Performance_Data_15_Minute",
                    null, mapPRAttribs, true, null,
                    "G826_History_15_Minute",false);                    
            } else {
                data = new XMLData(
                    "Performance_Data_24_Hour",
                    null, mapPRAttribs, true, null,
                    "G826_History_24_Hour",false);                    
            }              
            elementList.add(data);
        }
        EMLogger.logMethodExit();        
    }
    
    /**
     * Create 10 character long string for U32 type parameters.
     * @param str
     * @return
     */
    private String makeFullString(String str) {
        EMLogger.logMethodEntry();
        int len = str.length();
           
        // Appends spaces up to ten characters: "123" gets seven spaces, an empty string becomes
        // ten spaces, and strings of ten or more characters come back unchanged because the loop
        // count is zero or negative.
        for (int i = 0; i < (NUM_OF_MAX_CHAR_FOR_U32 - len); i++) {
            str = str + " ";
        }
        EMLogger.logMethodExit();
        return str;
    }
    
    /**
     * Each method wraps a single static or library call, so a builder passed to the second
     * constructor can replace that collaborator.
     */
    protected class SavePerformanceDataBuilder {
        public GUIServicesInterface getApplicationMainController() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The cast assumes the controller registered under this id implements
            // GUIServicesInterface; a lookup failure is thrown as EMException.
            return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public XMLFramework getmyXMLFrameWork() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a fresh instance on every call, which is why a save never inherits another
            // save's framework settings.
            return new XMLFramework();
        }

        public CommonFileFilter getFileFilter(String[] strings, String string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommonFileFilter(strings, string);
        }

        public BTSModelInterface getBTSModelDispatcher() throws EMException {
            return (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        public EMFileChooser getFileChooser() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns the shared chooser rather than a new one, so settings made by other users of
            // it stay until overwritten.
            return EMFileChooser.getInstance();
        }

        public FileInputStream getFileInputStream(String xslFile) throws FileNotFoundException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new FileInputStream(xslFile);            
        }

        public void showPopup(String alert, String desc,String dt) throws EMException {
            // Any EMException is passed to the caller; showErrorDialog catches and logs it.
            Popup.errorDialog(alert,desc,dt);
        }
        
        /**
         * Looks up the same dispatcher id as getBTSModelDispatcher but returns it uncast;
         * savePerformanceData does the cast itself.
         */
        public ControllerInterface getBTSModelDispatcherInstance() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }
        public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
            EMLogger.logMethodEntry();
            // Stores the value under the given key through ConfigUtil; savePerformanceData uses
            // this to remember the last directory used for performance reports.
            ConfigUtil.setConfigValueOfReportFile(key, value);
           EMLogger.logMethodExit();
        }
    }
}
