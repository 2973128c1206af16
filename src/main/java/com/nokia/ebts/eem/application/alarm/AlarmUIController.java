/*
 * Drives the real-alarm view: alarms pushed through notify are acknowledged to the BTS, merged
 * into an alarm table model's uncleared, history and filtered lists, and counted into an
 * active-alarm figure shown with a hidden-alarm figure in the UI labels. The filter buttons edit
 * three lists of strings (severity, event, object) which filterAlarms turns into regular
 * expressions whenever the filtered list is rebuilt. History mode either sends a refresh request
 * whose answer comes back through alarmResponse, nackResponse or handleTimeOut, or, in snapshot
 * state, replays stored alarms through alarmResponse. The table's sorted view can be printed,
 * saved as XML, HTML, CSV or text, appended to a running log file, or marshalled through JAXB for
 * snapshots. Most UI changes made from other threads are wrapped in Runnables handed to the
 * builder's invokeLater.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.btsdisplay.BSUIControllerToAlarmUIControllerInterface;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.interfaces.AlarmUIControllerInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.RealAlarmNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.Cursor;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This class is controller for Real Alarms. It has flag EM_STATE to identify the
 * mode of Real Alarms(i.e. Nominal or Snapshot). According to these state of Real
 * Alarms it will perform following operations.
 * 
 * Performs actual filtering of alarms according to the filter selection.
 * Enable/disable the History and Refresh based on EM_STATE.
 * 
 */

public class AlarmUIController implements ControllerInterface,
                                           AlarmNotificationInterface,
                                           TimeOutHandlerInterface,
                                           RealAlarmToProcessorInterface,
                                           RealAlarmToExtDevicesInterface,
                                           AlarmUIControllerInterface,
                                           RealAlarmNotificationInterface,
                                           SavingNotifierInterface
{    
    /**
     * Name of the root element in saved XML reports and the running log; getXMLDataObject also
     * uses it as the parent name of every Alarm node.
     */
    private static final String MY_ROOTNODE = "Alarms_Report";
    /**
     * Loaded from the resource bundle in init and again in launchUI.
     */
    private String myPrintPageHeader = "";
    /**
     * Object-name fragments checked with contains in isGenericObject; an alarm object holding
     * either one is treated as generic.
     */
    private static final String EW_OBJECT_PREFIX = "EWxA";
    private static final String EX_OBJECT_PREFIX = "EXxX";
    /**
     * Parent name given to the Timestamp, Event, Object, Alarm_Details, Diagnostic_Info and
     * Description nodes built for each alarm.
     */
    private static final String MY_ALARMNODE = "Alarm";
    /**
     * Passed to XMLFramework.init together with the file name before each log write or report
     * save.
     */
    private static final int MY_PARENTSNODE = 4;
    /**
     * These values are start columns used by saveTxtFile, not widths, and each one is used for the
     * field after the one it is named for: severity goes at 0, time at 13, event at 40, object at
     * 52, code at 79, state at 89, diagnostic info at 100 and the description at 125. A field must
     * fit before the next start column, otherwise the next insert lands inside it.
     */
    private static final int MY_SEVERITY_WIDTH = 13;                                      // for Text Format only
    private static final int MY_TIME_WIDTH = 40;                                          // for Text Format only
    private static final int MY_EVENT_WIDTH = 52;                                         // for Text Format only
    private static final int MY_OBJECT_WIDTH = 79;                                        // for Text Format only
    private static final int MY_CODE_WIDTH = 89;                                          // for Text Format only
    private static final int MY_DESCRIPTION_WIDTH = 125;                                  // for Text Format only
    private static final int MY_DIAGNOSTICINFO_WIDTH = 100;
    /**
     * Holds severity numbers as strings; launchUI seeds it and updateSeverityFilter edits it.
     * filterAlarmsForObjectAndSeverityFilters joins the entries into one regular expression.
     */
    private ArrayList mySeverityFilterList = new ArrayList();
    /**
     * filterAlarms checks only whether this list is empty: when it is, alarms with event 2 are
     * dropped from the filtered list.
     */
    private ArrayList myEventFilterList = new ArrayList();
    /**
     * Holds object-name patterns. An entry may itself contain "|", which becomes an alternation
     * once the entries are joined into one regular expression.
     */
    private ArrayList myObjectFilterList = new ArrayList();
    /**
     * Set by updateHistoryFilter. It decides whether filtering reads the full history data or the
     * uncleared list, and whether notify appends incoming alarms as history rows.
     */
    private boolean myHistoryEnabled = false;
    /**
     * Taken from configuration in init or replaced by saveAlarmLogId; notify appends to it only
     * while myAlarmOpt is true.
     */
    private String myAlarmLogFile;
    private EMAppCommandSender myCmdSender;
    private AlarmUI myAlarmUI;
    private XMLFramework myXMLFramework;
    private AlarmTableModel myAlarmModel;
    private AlarmUIControllerBuilder myBuilder;
    /**
     * Reused as the loop variable in updateAlarmModel, so after that loop it refers to the last
     * uncleared alarm visited.
     */
    private Alarm currentAlarm = null;
    /**
     * When true, notify appends each new raised alarm and each clearing alarm to myAlarmLogFile.
     */
    private boolean myAlarmOpt = false;
    private String myActiveAlarmLblText = "";
    /**
     * Raised and lowered by notify, recounted by setAlarmModel, and reset to 0 by nackResponse, by
     * the command-timeout branch of handleTimeOut and when history is switched off.
     */
    private int myActiveAlarmCount = 0;
    /**
     * Written only by setHistroyFlag.
     */
    private boolean myHistoryEnabledFirstTime = false;
    /**
     * Together with myTaskId, records the scheduled new-alarm timer so notify can cancel it before
     * scheduling a new one.
     */
    private boolean myTimerFlag = false;
    private int myTaskId = -1;
    private String myHiddenAlarmLblText = "";
    /**
     * A TimeOutData with this reference number comes from the new-alarm label timer, not from a
     * timed-out refresh command.
     */
    private static final int DEFAULT_REF_NUMBER = -1;
    /**
     * Set by handleTimeOut. While it is true and history is on, notify neither adds history rows
     * nor adds to the filtered list, and takes the removal branch instead. disposeController and
     * switching history off clear it.
     */
    private boolean myTimeOutFlag = false;
    /**
     * Looked up on first use by the saving notifications and kept afterwards.
     */
    private SnapshotsController mySnapshotController;
    /**
     * Output path of the last processSave call; deleteSavedFile removes that file.
     */
    private String mySavedFileName;
    /**
     * Assigned only in init, because setState ignores its argument. SNAPSHOT makes
     * updateHistoryFilter replay stored alarms instead of asking the BTS.
     */
    private EMState myEMState = null;
    
    private static final String MESSAGE = "No alarms present in myFilteredAlarmData";
    /**
     * Written instead of an empty, non-null diagnostic string in the text, XML and JAXB outputs.
     */
    private static final String DIAGNOSTIC_INFO = "FF FF FF FF FF FF";
    private static final String LOG_INFO = "An exception occurs";

    /**
     * AlarmUIController's constructor with parameter type of AlarmUIControllerBuilder
     *
     * @param alarmUIControllerBuilder -> AlarmUIControllerBuilder 
     *
     */
    public AlarmUIController(AlarmUIControllerBuilder alarmUIControllerBuilder) {
        // The builder supplies every collaborator; the XML framework and command sender are
        // created once here and reused for every write and every acknowledgement.
        myBuilder = alarmUIControllerBuilder;
        this.myXMLFramework = myBuilder.makeNewXMLFrameworkInstance();
        this.myCmdSender = this.myBuilder.makeNewEMAppCommandSender();
    }

    /**
    * AlarmUIController's default constructor
    * 
    */
    public AlarmUIController() {
    }

    /**
     * AlarmUIController's constructor used by the controller repository; creates its own builder.
     *
     * @param key -> controller repository key
     */
    public AlarmUIController(ControllerRepository.ControllerKey key) {
        // Builds its own builder, then obtains the same two collaborators as the builder-based
        // constructor.
        this.myBuilder = new AlarmUIControllerBuilder();
        this.myXMLFramework = this.myBuilder.makeNewXMLFrameworkInstance();
        this.myCmdSender = this.myBuilder.makeNewEMAppCommandSender();
    }

    /**
     *  Returns reference of AlarmUI
     *  @return AlarmUI reference
     */
    public AlarmUI getmyAlarmUI() {
        return this.myAlarmUI;
    }

    /**
     * Method for setting alarm option so as to log alarms to a file with info passed.
     * @param param -> false if user selects not to log alarms to a file
     *                 true if user selects to log alarms to a file.
     */
    public void setmyAlarmOpt(boolean param) {
        this.myAlarmOpt = param;
    }

    /**
     * This method stores the path name of alarm file and sets myAlarmOpt to
     * true. It also calls appendToLogFile method to write the uncleared
     * alarms to the file.
     * @param alarmLogFile -> String containing alarm log file name
     */
    public void saveAlarmLogId(String alarmLogFile) {
        // Called when the user picks a log file: the path is stored, logging is switched on, and
        // the file is written at once.
        EMLogger.logInfo("The alarm log file selected by the user " + alarmLogFile);
        this.setMyAlarmLogFile(alarmLogFile);
        this.myAlarmOpt = true;
        // A null alarm makes appendToLogFile rewrite the whole file from the current uncleared
        // list, so a bad path is reported right away through saveLogFile's error popup.
        this.appendToLogFile(alarmLogFile, null); //Check if the file can be written 
    }

    /**
     * Returns collection of Uncleared Transient Alarms
     * @return ArrayList -> The collection of uncleared TREs.
     */
    public synchronized List getUncleredTREAlarms() {
        EMLogger.logMethodEntry();
        // The uncleared vector is copied before iterating so the scan works on a snapshot of the
        // model's list. Only TRE alarms are returned; the result is an empty list when there are
        // none.
        ArrayList<Alarm> alarmList = new ArrayList<Alarm>(this.myAlarmModel.getUncleredAlarmData());
        Alarm alarm = null;
        ArrayList<Alarm> unclearedAlarmList = new ArrayList<Alarm>();
        Iterator it = alarmList.iterator();
        while (it.hasNext()) {
            alarm = (Alarm) it.next();
            if (alarm.getAlarmType() == AlarmType.ALARM_TYPE_TRE) {
                unclearedAlarmList.add(alarm);
            }
        }
        EMLogger.logMethodExit();
        return unclearedAlarmList;
    }
    
    private void showErrorPopup(String title, String mssg, String titleBarStr) {
        EMLogger.logMethodEntry();

        // The arguments are copied into finals so the anonymous Runnable can capture them.
        final String TITLE = title;
        final String MESSAGE = mssg;
        final String TITLEBAR = titleBarStr;

        // The popup is built inside a Runnable passed to myBuilder.invokeLater, not in the calling
        // thread; a failure to show it is only logged.
        Runnable r = new Runnable() {

            public void run() {
                try {
                myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
                } catch (EMException ex) {
                    EMLogger.logError("Unable to show error popup. " + ex.getMessage(), ex);
                }
             }
        };

        myBuilder.invokeLater(r);


        EMLogger.logMethodExit();

    }

    /**
     * This method gets the reference of the Base Station UI controller
     * to highlight the alarm object.
     * If the controller is not found it throws a runtime exception.
     * @param btsObject -> String containing alarm object name
     */
    public void highlightBTSObject(String btsObject) {
        EMLogger.logMethodEntry();
        BSUIControllerToAlarmUIControllerInterface bsUICtrlRef = null;
        try { 
            // A missing BTS display controller is rethrown as EMRuntimeException. A failure of the
            // highlight itself is only logged.
            bsUICtrlRef = 
            (BSUIControllerToAlarmUIControllerInterface) this.myBuilder.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);            
        } catch (EMException e) {
            // As it is a fatal exception we throw our defined Runtime Exception.
            EMLogger.logError("Reference of Base Station UI Controller Not found", e);
            Exception e1= new EMException(EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
                  throw new EMRuntimeException(e1, "Reference of Base Station UI Controller Not found");
        }
        try {
            bsUICtrlRef.highlightBTSObject(btsObject);
        } catch(EMException ex) {
            EMLogger.logError("BTS Object to be highlighted is reporetd as null.",ex);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method map the XML tags and data and call the 
     * appendXMLDataToFile method for write data to File
     * @param fileName -> String containing alarm file name
     * @param alarm -> Alarm object 
     */
    private synchronized void appendToLogFile(String fileName, Alarm alarm) {
        EMLogger.logMethodEntry(); 
        // There are two modes: with an alarm, its XML fragment from formatData is appended under
        // the root node; with null, the whole file is rewritten from the uncleared list.
        if (alarm != null) {
            try {
                this.myXMLFramework.init(fileName, this.MY_PARENTSNODE);
                this.myXMLFramework.appendXMLDataToFile(this.formatData(alarm), this.MY_ROOTNODE);
            } catch(EMException e) {               
                EMLogger.logError(e.getMessage(), e);
                // After any other failure, the log file and its directories are recreated and
                // filled with the uncleared alarms. A message that equals the file name followed
                // by " (Access is denied)" or " (The system cannot find the path specified)",
                // compared ignoring case, is only logged, because recreating the file would fail
                // the same way.
                if (!((e.getMessage().equalsIgnoreCase(fileName + " (Access is denied)")) || ((e.getMessage().equalsIgnoreCase(fileName + " (The system cannot find the path specified)"))))) {
                    this.createAndInitializeAlarmLogFile();
                }
            } 
        } else {
            this.saveLogFile(fileName, fileName, ((AlarmTableModel)this.getAlarmModel()).getUncleredAlarmData());   
        }           
        EMLogger.logMethodExit();
    }
    
    /**
     * This method map the XML tags and data and call other framework
     * method to append the data to XML file
     *  
     * @param XMLfileName -> String containing alarm file name
     * @param fileToSave
     * @param alarms
     */
    private void saveLogFile(String XMLfileName, String fileToSave, Vector alarms){
        // Builds a flat list of XMLData nodes, linked to their parents by name (root,
        // Active_Alarm, Time, then nine nodes per alarm), and hands it to the XML framework. If
        // init fails, nothing is written.
        EMLogger.logMethodEntry();
        try {
            this.myXMLFramework.init(XMLfileName, this.MY_PARENTSNODE);
        } catch(EMException e) {
            EMLogger.logError("Error while initializing myXMLFramework " + e.getMessage(), e);
            EMLogger.logMethodExit();
            return;
        }
        
        ArrayList myXMLDataList = new ArrayList();        
        XMLData myXMLData = new XMLData();
        myXMLData.setMyName(this.MY_ROOTNODE);
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(null);
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(true);
        myXMLData.setMyCanIBeAParent(true);        
        myXMLDataList.add(myXMLData);
            
        int totalAlarms = alarms.size();
        // Alarms are grouped by their timestamp text in a TreeMap, so they are written in string
        // order of that text, with alarms sharing a timestamp kept in input order. The order
        // follows the characters, so the day digits are compared before the month name, which
        // differs from calendar order.
        TreeMap alarmTreeMap = new TreeMap();
        Vector sameTimeStampAlarm = null;

        for (int alarmCount = 0; alarmCount < totalAlarms; alarmCount++) {
            
            Alarm alarmInstance =(Alarm) alarms.get(alarmCount);
            if (alarmTreeMap.containsKey(alarmInstance.getAlarmTime())) {
                Vector sameTimeAlarms = (Vector)alarmTreeMap.get(alarmInstance.getAlarmTime());
                sameTimeAlarms.add(alarmInstance);
            }
            else {
                sameTimeStampAlarm = new Vector();
                sameTimeStampAlarm.add(alarmInstance);
                alarmTreeMap.put(alarmInstance.getAlarmTime(),sameTimeStampAlarm); 
            }
                    
            }
        
        Set keyset = alarmTreeMap.keySet();
        Iterator keySetIterator = keyset.iterator();

        // active alarm count
         XMLData xmlData = new XMLData();
        HashMap attribType = new HashMap();
        attribType.put("Active_Alarm", String.valueOf(this.myActiveAlarmCount));
                        xmlData.setMyName("Active_Alarm");
                        xmlData.setMyCanIBeAParent(false);
             xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ROOTNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(String.valueOf(this.myActiveAlarmCount));
                       myXMLDataList.add(xmlData);
                       
           // report date
                       myXMLDataList.addAll(getDateandTimeInstance());

       while (keySetIterator.hasNext()) {
           
           String timeStampKey = (String)keySetIterator.next();
           Vector alarmInstances = (Vector)alarmTreeMap.get(timeStampKey);
           int sameTimeAlarms = alarmInstances.size();
           for (int alarmCount = 0;alarmCount < sameTimeAlarms; alarmCount++) {    
                Alarm alarmInstance = (Alarm)alarmInstances.get(alarmCount); 
                myXMLDataList.addAll(getXMLDataObject(alarmInstance));
            }
        }
        
        this.myXMLFramework.setMyXMLData(myXMLDataList);
        String alarmSaveErrorParam = null;
        String alarmPopupErrorTitleParam = null;
        try{
            this.myXMLFramework.writeDataToXML();
        } catch(EMException e){
            // Only the text after the last colon of the exception message is kept, because the
            // loop overwrites requiredMessage on each piece. For example "write failed: disk full"
            // becomes the target file name, a space, then "disk full" in the popup.
            String[] errorMessages = e.getMessage().split(":");
            String requiredMessage = null;
            
            for(int i=0; i<errorMessages.length; i++){
                requiredMessage = errorMessages[i].trim();
            }
            
            requiredMessage = fileToSave + " " +requiredMessage;
            
            alarmSaveErrorParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_SAVE_ERROR);
            alarmPopupErrorTitleParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_ERROR_POPUP_TITLE);
           
            showErrorPopup(alarmSaveErrorParam, requiredMessage, alarmPopupErrorTitleParam); 
            EMLogger.logError("Error while writing data to XML file " +  e.getMessage(), e);
        }       
        EMLogger.logMethodExit();
    }

     private ArrayList getDateandTimeInstance() {

                  EMLogger.logMethodEntry();

        // Returns a single Time node whose value is the current Date.toString(), placed under the
        // root.
        Date currDate = new Date();
        long millisecondsSinceMidNight = currDate.getTime();
        String date = currDate.toString();
        ArrayList xmlDataList = new ArrayList();
         HashMap attribType = new HashMap();
         attribType.put("Time", date);
         XMLData xmlData = new XMLData();
         xmlData.setMyName("Time");
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ROOTNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue((date));
                        xmlDataList.add(xmlData);

                EMLogger.logMethodExit();
                return xmlDataList;


                  }


    /**
     * This method is handler of print option and call doPrint() method when user selects
     * option of Print as an Image else call doPrintAsText() method.
     *
     */
    public void selectPrintOption() {
        EMLogger.logMethodEntry();

        // The print dialog is offered only when the filtered list has rows. Result 1 prints the
        // table as an image, 2 prints it as text, and anything else is logged as a cancel or
        // unexpected value.
        if (!((this.myAlarmModel.getFilteredAlarmData()).isEmpty())){
            int printOption = 0;
            try {
                printOption = this.myBuilder.showPrintOptionDialog();
                switch (printOption) {
                    case 1:
                        this.doPrint();
                    break;
                    case 2:
                        this.doPrintAsText();
                    break;

                    default:
                        EMLogger.logError("User either cancelled Print operation " +
                                      "Unexpected value returned by Popup.printDialog(); case:" + printOption);
                    break;
                }
            } catch (EMException e) {
                EMLogger.logError("Error in Opening PrintSelection Dialog" + e.getMessage(), e);
            }
        } else {

            EMLogger.logInfo(this.MESSAGE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method prints the data of items present in myFilteredAlarmData ArrayList
     * as text.
     *
     */
    public void doPrintAsText() {
        EMLogger.logMethodEntry();
        
        if ((this.myAlarmModel.getFilteredAlarmData()).isEmpty()) {
            EMLogger.logInfo(this.MESSAGE);
            return;
        }
        
        // The sorted view is written to the builder's temporary file with saveTxtFile, read back
        // as PageableText in landscape, and printed only if the user accepts the print dialog. The
        // temporary file is deleted in finally whether or not printing succeeded.
        File tempFile = this.myBuilder.getTempFile();
        InputStreamReader inf = null;
        try {
            Vector alarms = this.getSortedData();
            saveTxtFile(tempFile.getAbsolutePath(), alarms);
            EMLogger.logInfo("sending file: " + tempFile + " for printing");
            PrinterJob job = this.myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            format.setOrientation(PageFormat.LANDSCAPE);
            inf = new InputStreamReader(
                  new FileInputStream(tempFile.getAbsolutePath()));
            job.setPageable(new PageableText(inf, format));

            if ( job.printDialog() ) {
               try
                {
                    job.print();
                }
                catch ( Exception e )
                {
                    // An exception from job.print is only logged; other exceptions in this block
                    // reach the outer catch and show an error popup.
                    EMLogger.logError("User Cancelled Printing operation " ,e);
                }

            }
            EMLogger.logInfo("Printing complete. Cleaning up..");
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
            String alarmPrintErrorParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_PRINT_ERROR);
            String alarmPopupErrorTitleParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_ERROR_POPUP_TITLE);
            showErrorPopup(alarmPrintErrorParam, e.getMessage(), alarmPopupErrorTitleParam);
        } finally{
            try{
                inf.close();
            } catch (Exception ex){
                EMLogger.logError("Unable to close InputStreamReader. " + ex.getMessage(), ex);
            }
            if(null != tempFile){
                boolean success = tempFile.delete();
                if ( !success ){
                    EMLogger.logError("Deletion of c:\\tempfile.txt file failed; this file failed");
                }
            }
        }   
        EMLogger.logMethodExit();
    }
    
    /**
     * This method calls print method of AlarmTable object on myAlarmUI
     *
     */
    public void doPrint() {
        EMLogger.logMethodEntry();
        
        String alarmPrintErrorParam = null;
        String alarmPopupErrorTitleParam = null;
        
        alarmPrintErrorParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_PRINT_ERROR);
        alarmPopupErrorTitleParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_ERROR_POPUP_TITLE);
        
        try {                                 
            MessageFormat myHeader = new MessageFormat("Alarms");
            // This prints the on-screen table scaled to page width with an "Alarms" header. The
            // true argument shows a print dialog, and the last false argument prints without an
            // interactive status dialog.
            this.myAlarmUI.getAlarmTbl().print(JTable.PrintMode.FIT_WIDTH, myHeader, null, true, null, false);
        } catch (Exception ex) {
            showErrorPopup(alarmPrintErrorParam, ex.getMessage(), alarmPopupErrorTitleParam);
            EMLogger.logError("Error while printing Alarms " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method save the visible alarm to the log file
     * in XML, CSV, HTML and text Format
     */
    public void doSave() {

        EMLogger.logMethodEntry();

        if ((this.myAlarmModel.getFilteredAlarmData()).isEmpty()) {
            EMLogger.logInfo(this.MESSAGE);
            return;
        }


   // The chooser starts in the directory last stored under REPORT_SAVE_PATH_REAL_ALARMS and
   // proposes a name built from the BCF id, ending with Alarms_History in history mode and Alarms
   // otherwise.
   EMFileChooser chooser = this.myBuilder.getFileChooser();

        chooser.setFileSelectionMode(0);
        chooser.setName("Alarm_Save_Dialog");

        // The "C:\\" default is replaced at once by the configured directory.
        String currDir = "C:\\";
        currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_REAL_ALARMS);
       
        chooser.setCurrentDirectory(new File(currDir));
        chooser.setDialogTitle(this.myBuilder.getMessageFromResBundle(ResourceBundleType.SAVE_ALARMS));
        String filename = null;
        try
        {
            filename = this.myBuilder.getFileName(this.myBuilder.getBcfId(), "");
            EMLogger.logInfo("File name = " + filename);
        } catch ( EMException ex )
        {
            EMLogger.logError("Error in generating file name; " + ex.getMessage(), ex);
            // Without a generated name, the save is abandoned before any dialog opens.
            return;
        }
        // A non-null result of getSelectedObjects on the history button picks the history suffix.
        if(null != this.myAlarmUI.getHistoryBtn().getSelectedObjects()){
                    chooser.setSelectedFile(new File(filename + "Alarms_History"));
                }else{
                     chooser.setSelectedFile(new File(filename + "Alarms"));
                }    
        // Get the text fileFilter
        CommonFileFilter txtFilter = this.myBuilder.getFileFilterInstance(new String[] {"txt"}, "TXT Files");
        
        chooser.setFileFilter(txtFilter);
        
        // Get the XML fileFilter
        CommonFileFilter xmlFilter = this.myBuilder.getFileFilterInstance(new String[] {"xml"}, "XML Files");
        
        chooser.setFileFilter(xmlFilter);
        
        // Get the CSV fileFilter
        CommonFileFilter csvFilter = this.myBuilder.getFileFilterInstance(new String[] {"csv"}, "CSV Files");
        
        chooser.setFileFilter(csvFilter);
         // Get the HTML fileFilter
        CommonFileFilter htmlFilter = this.myBuilder.getFileFilterInstance(new String[] {"html"},"HTML Files");
        
        chooser.setFileFilter(htmlFilter);

        // Only the four format filters can be chosen, so the description checks below receive one
        // of them.
        chooser.setAcceptAllFileFilterUsed(false);

        int retval = chooser.showSaveDialog(Popup.getOwner());

        // A result of 0 is taken as approval; any other result skips saving and leaves the stored
        // directory unchanged.
        if(retval == 0)
        {
            Date rightNow = new Date();
            DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            df.format(rightNow);
            File selectedFile = chooser.getSelectedFile();
            //get the file
            String path = selectedFile.getPath();
            EMLogger.logInfo("File name for saving Alarms = " + path);
            Vector alarms = getSortedData();

            // The format is chosen by comparing the filter's description text, so these strings
            // must match what CommonFileFilter produces. A missing extension is appended, e.g.
            // "report" becomes "report.csv". If no description matches, nothing is written but the
            // directory is still stored.
            String option = chooser.getFileFilter().getDescription().trim();
            if("XML Files (.xml)".equals(option)){
                if(!(path.endsWith(".xml"))) {
                                path += ".xml";
                            }
                            saveLogFile(path,path, alarms);
            }else if("HTML Files (.html)".equals(option)){
                if(!(path.endsWith(".html"))) {
                    path += ".html";
                }
                try{
                    saveHTMLFile(path, alarms,selectedFile.getParent()+File.separator);    
                }catch(IOException ex){
                    EMLogger.logError("IOException Occured:Not able to savein HTML Format" + ex.getMessage(), ex);
                }catch(EMException ex){
                    EMLogger.logError("EMException Occured:Not able to savein HTML Format" + ex.getMessage(), ex);
                }
            }else if("CSV Files (.csv)".equals(option)){
                if(!(path.endsWith(".csv"))) {
                    path += ".csv";
                }
                try {   
                    saveCSVFile(path, alarms,selectedFile.getParent() + File.separator);
                } catch(IOException ex) {
                    EMLogger.logError("IOException Occured:Not able to savein CSV Format" + ex.getMessage(), ex);
                }catch(EMException ex){
                    EMLogger.logError("EMException Occured:Not able to savein CSV Format" + ex.getMessage(), ex);
                }
            }else if("TXT Files (.txt)".equals(option)){
                if(!(path.endsWith(".txt"))) {
                    path += ".txt";
                }
                saveTxtFile(path, alarms);
            }
                
            try
            {
                // The chooser's directory becomes the default for the next save.
                this.myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_REAL_ALARMS,chooser.getCurrentDirectory().getAbsolutePath());
            } catch ( EMException e )
            {
                 EMLogger.logError(e.getMessage(), e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This returns the vector of alarm data after sorting those data.
     * @return Vector -> Contains sorted alarm data.
     *
     */

    public Vector getSortedData()
    {
        EMLogger.logMethodEntry();

    //Returns Sorted Vector in Same order in which the columns are there on User 
        Vector vt1 = this.myAlarmModel.getFilteredAlarmData();
        // View row i is mapped to its model index through the table sorter, so the result follows
        // the on-screen sort order. For example, if view row 0 shows model row 3, the first
        // element returned is filtered alarm 3. myAlarmUI must exist.
        Vector vt2 = new Vector();
        for (int i = 0; i < vt1.size(); i++)
        {
            vt2.add(vt1.get(myAlarmUI.getPTableModelSorter().getOriginalIndex(i)));
        }
        EMLogger.logMethodExit();

        return vt2;
        
    }
    /**
     * This method saves the data of alarms in Text format and store alarm data at path specified.
     *
     */

  private void saveTxtFile(String path, Vector alarms)

        {
        EMLogger.logMethodEntry();

        // The report has one section per severity type. An alarm is listed only in the section
        // whose marker equals its severity string, so an alarm with any other marker appears in no
        // section.
        int length = alarms.size();
        String line_separator = "line.separator";
        // Sixty spaces; each row buffer starts as two copies (120 spaces), and inserts push these
        // spaces to the right instead of overwriting them.
        String space = new String("                                                            ");

        StringBuffer txtFileContent = new StringBuffer();
        Date currDate = new Date();
        txtFileContent.append("Alarms Report" + System.getProperty("line.separator") + System.getProperty("line.separator"));
        txtFileContent.append("Time: " + currDate.toString() + System.getProperty("line.separator"));
        
        String[] alarmtype = new String[5];
        alarmtype[0] = "Critical";
        alarmtype[1] = "Major";
        alarmtype[2] = "Minor";
        alarmtype[3] = "Warnings";
        alarmtype[4] = "EAC Alarms";
        
        HashMap map = new HashMap();
        map.put(alarmtype[0],"***");
        map.put(alarmtype[1], "**");
        map.put(alarmtype[2], "*");
        map.put(alarmtype[3], "W");
        map.put(alarmtype[4], "?");
        
        
        for(int len =0; len < alarmtype.length; len++) {
            txtFileContent.append(System.getProperty("line.separator") + System.getProperty("line.separator") + "Type:- " + alarmtype[len] + System.getProperty("line.separator") +
                            "Severity     Time                    Event       Object                        Code      State      Diagnostic Info          Description\t\t\t\t\t" +
                            System.getProperty("line.separator"));

            txtFileContent.append("-----------------------------------------------------------------------------------------------------------------------------------------------------------------");

            // All alarms are scanned once for each of the five types, i.e. five passes over the
            // list.
            for(int i=0; i < length; i++) {
                String severityPre = ((Alarm)alarms.get(i)).getAlarmSeverityString().getAlarmSeverityString();
               
                if(severityPre.equals((String) map.get(alarmtype[len]))){
                    
                    int startIndex = 0;
                    String severity = ((Alarm)alarms.get(i)).getAlarmSeverityString().getAlarmSeverityString();
                    String time = ((Alarm)alarms.get(i)).getAlarmTime();
                    String event = ((Alarm)alarms.get(i)).getAlarmEventString();
                    String object = ((Alarm)alarms.get(i)).getAlarmObject();
                    String desc = ((Alarm)alarms.get(i)).getAlarmDescription();
                    String code = String.valueOf(((Alarm)alarms.get(i)).getAlarmCode());
                    String state = ((Alarm)alarms.get(i)).getAlarmStateString();
                    String diagInfo = ((Alarm)alarms.get(i)).getAlarmDiagInfo();
                    // An empty diagnostic string is replaced by the placeholder; a null one is
                    // left as is.
                    if (diagInfo != null && diagInfo.isEmpty()) {
                        diagInfo=DIAGNOSTIC_INFO;
                    }
                    StringBuffer alarmBuffer = new StringBuffer(space + space);

                    
                    // The inserts go left to right at fixed offsets, so a field starts at its
                    // column as long as the earlier fields fit before it. For example, "**" at 0
                    // followed by the time at 13 leaves 11 spaces between them.
                    alarmBuffer.insert(startIndex, severity.toCharArray(), 0, severity.length());
                    alarmBuffer.insert(MY_SEVERITY_WIDTH , time.toCharArray(), 0, time.length());
                    alarmBuffer.insert(MY_TIME_WIDTH, event.toCharArray(), 0, event.length());
                    alarmBuffer.insert(MY_EVENT_WIDTH, object.toCharArray(), 0, object.length());
                    alarmBuffer.insert(MY_OBJECT_WIDTH, code.toCharArray(), 0, code.length());
                    alarmBuffer.insert(MY_CODE_WIDTH, state.toCharArray(),0, state.length());                   
                    alarmBuffer.insert(MY_DIAGNOSTICINFO_WIDTH,diagInfo.toCharArray(), 0, diagInfo.length());

                    // 125 spaces, used to indent continuation lines so they start under the
                    // description column.
                    StringBuffer blank = new StringBuffer();
                    for (int j = 0; j < MY_DESCRIPTION_WIDTH; j++){
                        blank = blank.append(" ");
                    }


                    // A multi-line description prints its first line in the row itself; each
                    // following line goes on its own output line, indented by the 125 blanks.
                    String[] line = desc.split("\n");

                    alarmBuffer.insert(MY_DESCRIPTION_WIDTH, line[0].toCharArray(), 0, line[0].length());
                    txtFileContent.append(System.getProperty("line.separator") + alarmBuffer.toString());

                    for(int j =1; j < line.length; j++){

                       StringBuffer alarmBuffer_Desc = new StringBuffer(space + space);
                       line[j] = System.getProperty("line.separator") + blank + line[j];
                       alarmBuffer_Desc.insert(0, line[j].toCharArray(), 0, line[j].length());
                       txtFileContent.append(alarmBuffer_Desc.toString());
                    }

                    txtFileContent.append(System.getProperty("line.separator"));

                 }
          }
        }

        try{

                // The builder writes the text; a failure is logged and shown in a popup that names
                // the path.
                this.myBuilder.saveTxtFile(path, txtFileContent);
        } catch(EMException ex) {

            EMLogger.logError("Error in saving file in text format; " + ex.getMessage(), ex);

            String alarmSaveErrorParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_SAVE_ERROR);
            String alarmPopupErrorTitleParam = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_ERROR_POPUP_TITLE);
            showErrorPopup(alarmSaveErrorParam, path + " " + ex.getMessage(), alarmPopupErrorTitleParam);
        }
        EMLogger.logMethodExit();
    }
 
    /**
     * This method save the data of items present in myFilteredAlarmData ArrayList
     * into HTML Format and call saveLogFile() for XML formatting.
     * @param fileToSave -> The string contains selected file name by the user.
     * @param rawAlarms -> It is the vector which contains the alarm data.
     * @param path
     */
    private void saveHTMLFile(String fileToSave, Vector rawAlarms, String path) throws IOException,EMException{
        EMLogger.logMethodEntry();
        
        // Creating the temp file in path where the html files has to save: Its is because 
        //Save HTML is transformed or done using the temp file created in respect to CSV without XML so
        // the XML file hasto be there in the same folder as selected to take its relative path for the xsl stylesheet
        
        String xmlFileName =path + "tempForHTMLCreation.xml";
        saveLogFile(xmlFileName, fileToSave, rawAlarms);
        transformHTMLFile(fileToSave, xmlFileName);
        File xmlFileToDelete = new File (xmlFileName);
        xmlFileToDelete.delete();
        
        EMLogger.logMethodExit();
    	
    }
    
    /**
     *This method transform the XML file into HTML using transformer.
     *@param fileToSave -> The string contains selected file name by the user.
     *@param xmlFileName -> The string contains path in which HTML file is to be saved.
     * @throws java.io.FileNotFoundException
     * @throws javax.xml.transform.TransformerFactoryConfigurationError
     * @throws java.io.IOException
     *
     */  
    private void transformHTMLFile(String fileToSave,String xmlFileName) throws FileNotFoundException, TransformerFactoryConfigurationError, IOException{
         FileOutputStream fos = null;
        // The stylesheet comes from the configuration resources and the HTML is written as
        // ISO-8859-1. The output stream is opened before the transform, so the target file is
        // created or truncated even if the transform then fails; that failure is logged with a
        // suggested remedy, and the stream is closed in finally.
        String identityXSLT = ConfigResourceUtil.getConfigResource("lib\\RealAlarms_To_HTML.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(identityXSLT);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
                Transformer trans = transFact.newTransformer(xsltSource);
                trans.setOutputProperty("encoding", "ISO-8859-1");
                trans.transform(xmlSource, result);
        }catch (javax.xml.transform.TransformerException te) {
                String exceptionWithSuggestionStr = null;
                FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
                exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage()); 
                EMLogger.logError(exceptionWithSuggestionStr, te);
        }finally {
            fos.flush();
            fos.close();
            fos = null;
        }
    }   
    
    
   /**
     * This method save the data of items present in myFilteredAlarmData ArrayList
     * into CSV Format and call saveLogFile() for XML formatting.
     * @param fileToSave -> The string contains the file path in which data has to be saved on.
     * @param alarms -> The Vector contains raw data of alarm table
     * @param path where other formatting files has to created and stored.
     */
     
    private void saveCSVFile(String fileToSave, Vector alarms,String path) throws IOException,EMException{
        EMLogger.logMethodEntry();
        
        // Creating the temp file in path where the csv files has to save: Its is because 
        //save CSV is transformed or done using the temp file created in respect to html without XML so
        // the XML file hasto be there in the same folder as selected to take its relative path for the xsl stylesheet
        
        String xmlFileName =path + "tempForCSVCreation.xml";
        saveLogFile(xmlFileName, fileToSave, alarms);
        
        FileOutputStream fos = null;
        String identityXSLT = ConfigResourceUtil.getConfigResource("lib\\RealAlarmsConvertXmlToCsv.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(identityXSLT);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File (xmlFileName);
        TransformerFactory transFact = TransformerFactory.newInstance();

        try {
                Transformer trans = transFact.newTransformer(xsltSource);
                trans.setOutputProperty("encoding", "ISO-8859-1");
                trans.transform(xmlSource, result);
                //After creation of CSV file through xsl stylesheet the temp XML is deleted
                xmlFileToDelete.delete();
        }catch (javax.xml.transform.TransformerException te) {
                String exceptionWithSuggestionStr = null;
                FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
                exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage()); 
                EMLogger.logError(exceptionWithSuggestionStr, te);
        }finally {
            fos.flush();
            fos.close();
            fos = null;
        }
        EMLogger.logMethodExit();
    }
    
    

    /**
     * This method prepares the acknowledgement message and sends it to BTS
     * when alarm is received.
     * @param refNo -> reference number of the received alarm message.
     * @param alarm -> Contains the alarm data.
     */
    private void prepareAndSendAck(short refNo, Alarm alarm){
        EMLogger.logMethodEntry();

        // The acknowledgement echoes the received reference number and is sent with the BCF
        // command FE number. notify sends it before the alarm is processed in any other way.
        byte[] ackMesg = this.myCmdSender.formAckMsg(refNo);
        BTSMessageContext msgCtxt = new BTSMessageContext();
        msgCtxt.setReferenceNo(refNo);
        msgCtxt.setTlvobject(ackMesg);
        msgCtxt.setFENumber(FENumberTSC.BCF_COMMAND);
        
        EMLogger.logInfo("Sending ACK to BTS to indicate alarm is recevied");
        this.myCmdSender.sendToBTS(msgCtxt);       
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Adds an event to the event window
     * 
     * @param event
     */
    private void logEventToEventWindow(Event event){
        EMLogger.logMethodEntry();        
        ApplicationEventLogInterface eventController = null;
        try {
            // The event controller is looked up from the repository on each call; if it is
            // missing, the event is dropped and the failure is logged.
            eventController = (ApplicationEventLogInterface)ControllerRepository.getController(
                    ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventController.addEvent(event);
        } catch (EMException e) {
            EMLogger.logError("Unable to log event ", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method makes XML format of the console message according to the data contained with AlarmEvent
     * and returns the XML format of console message as a String.
     *
     * @return String -> XML format of console message.
     * @param alarm -> AlarmEvent instance
     */
    private String formatData(Alarm alarm) {
        EMLogger.logMethodEntry();

        StringBuffer retData = new StringBuffer();

        // Builds one Alarm element as text, with severity as an attribute and timestamp, event
        // type, object, description, code and state as children. This is the fragment appended to
        // the running log; unlike saveLogFile it carries no diagnostic info.
        retData.append("<Alarm Severity=\"");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmSeverityString().getAlarmSeverityString()));
        retData.append("\">\n");
        retData.append("<Timestamp>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmTime()));
        retData.append("</Timestamp>\n");
        retData.append("<EventType>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmEventString()));
        retData.append("</EventType>\n");
        retData.append("<Object>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmObject()));
        retData.append("</Object>\n");
        retData.append("<Description>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmDescription()));
        retData.append("</Description>\n");
        retData.append("<Alarm_Details>\n");
        retData.append("<Code>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmCode()));
        retData.append("</Code>\n");
        retData.append("<State>");
        retData.append(replaceLessthanAndGrtrThanfromString(alarm.getAlarmStateString()));
        retData.append("</State>\n");
        retData.append("</Alarm_Details>\n");
        retData.append("</Alarm>\n");

        EMLogger.logMethodExit();

        return retData.toString();
    }
    
    /**
     * Replaces all '<' or '>' characters with their XML entities. If no
     * '<' or '>' present, nothing happens
     * 
     * @param inSource
     * @return String after replacing
     */
    private static String replaceLessthanAndGrtrThanfromString(String inSource) {
        EMLogger.logMethodEntry();

        // Only '<' and '>' are replaced; every other character, '&' included, is copied as is.
        // Example: "a<b>" becomes "a&lt;b&gt;".
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < inSource.length(); i++) {
            char ch = inSource.charAt(i);
            char[] lessThan = { '&', 'l', 't', ';' };
            // < replaced with &lt; (each char separated by comma is sent to the
            // stringbuffer
            char[] grtrThan = { '&', 'g', 't', ';' };
            // > replaced with &gt;
            if (ch == '<') {
                buf.append(lessThan);
            } else if (ch == '>') {
                buf.append(grtrThan);
            } else {
                buf.append(ch);
            }
        }

        EMLogger.logMethodExit();

        return buf.toString();
    }

    /**
     *  Method for AlarmTableModel returns the AlarmModel and creates new one if it is null.
     *  @return AlarmTableModel -> reference of  AlarmTableModel.
     */
    public AlarmTableModel getAlarmModel() {
        // Created lazily; disposeController clears it, so the next call builds a new model.
        if (this.myAlarmModel == null) {
            this.myAlarmModel = this.myBuilder.makeNewAlarmTableModel();
        }
        return this.myAlarmModel;
    }
    
    /**
     * This method enable/disable save & print buttons & menu item when new alarm is added to AlarmTable
     * and set enable property of save & print as per boolean value of empty()
     * of vector myAlarmData.
     */
    private void handleSaveAndPrintEnableDisable() {

        EMLogger.logMethodEntry();
        // Save and print, both buttons and menu items, are enabled unless the filtered list exists
        // and is empty; a null filtered list counts as enabled. Nothing is changed while the model
        // or the UI is null, and only the menu update is skipped when the main controller is not
        // found.
        ArrayList<MenuItemIdTSC> menuItemToBeUpdated = new ArrayList<MenuItemIdTSC>();
        menuItemToBeUpdated.add(MenuItemIdTSC.SAVE_ALARM);
        menuItemToBeUpdated.add(MenuItemIdTSC.PRINT_ALARM);
        GUIServicesInterface myMenuItemUpdationNotificationInterface = null;
        try {
            myMenuItemUpdationNotificationInterface = (GUIServicesInterface)ControllerRepository.
                    getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        } catch (EMException ex) {
            EMLogger.logError("EMUI Controller Not Found.", ex);
        }
        if((null != this.myAlarmModel) && (null != this.myAlarmUI)) {
            boolean isEnabled = true;
            if ((null != this.myAlarmModel.getFilteredAlarmData()) && this.myAlarmModel.getFilteredAlarmData().isEmpty()) {
                        isEnabled = false;
            }
            this.myAlarmUI.getSaveBtn().setEnabled(isEnabled);
            this.myAlarmUI.getPrintBtn().setEnabled(isEnabled);
            if(null != myMenuItemUpdationNotificationInterface) {
                myMenuItemUpdationNotificationInterface.setMenuItemsState(menuItemToBeUpdated, isEnabled);
            }
        }
       EMLogger.logMethodExit();
    }
    
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // Registers this object as an alarm listener, which is how notify gets called;
        // disposeController removes it again.
        this.myEMState = currState;
        EMLogger.logMethodEntry();
        try {
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.addAlarmNotificationListener(this);
        } catch (EMException e) {
            EMLogger.logError("BaseStationModelController's ref not found", e);
        }
        try {
            this.myAlarmLogFile = this.myBuilder.getValueFromConfigUtil(ConfigUtilType.ALARM_SAVE_PATH);
            String alarmLogOpt = this.myBuilder.getValueFromConfigUtil(ConfigUtilType.ALARM_SAVE_OPT);
            // Only the exact string "true" turns logging on; any other value leaves myAlarmOpt as
            // it was.
            if ("true".equals(alarmLogOpt)) {
                this.myAlarmOpt = true;
            }
            EMLogger.logInfo("AlarmLogFileName = " + this.myAlarmLogFile);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        this.myPrintPageHeader = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_PRINT_HEADER);
        this.myActiveAlarmLblText = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_ACTIVE_LBL);
        this.myHiddenAlarmLblText = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL);
       
        EMLogger.logMethodExit();
    }
    

    private void createAndInitializeAlarmLogFile() {
        EMLogger.logMethodEntry();
        // myAlarmLogFile must be a path of this platform's separator. Everything before the last
        // separator is created as directories. Example: "logs/bts/alarms.xml" creates "logs/bts".
        int beginIndex = 0;
        // Needs at least one separator in myAlarmLogFile: with none, index is -1 and substring
        // throws StringIndexOutOfBoundsException.
        int index = this.myAlarmLogFile.lastIndexOf(File.separator);
        String dirStruct = this.myAlarmLogFile.substring(beginIndex, index);
        File directories = new File(dirStruct);
        directories.mkdirs();
        this.saveLogFile(this.myAlarmLogFile, this.myAlarmLogFile, this.myAlarmModel.getUncleredAlarmData());
        EMLogger.logMethodExit();
    }
    
    /**
     * this method gives you alarmcontroller
     * 
     * {@inheritDoc}
     * @return ControllerId
     */
    public ControllerId getControllerID() {
        return ControllerId.APPLICATION_ALARM_CONTROLLER_ID;
    }

    /**
     * This method displays AlarmUI by menuItemId and update the filter buttons.
     *
     * @param menuString -> MenuString for AlarmUI
     * @return JComponent[] -> array containing AlarmUI
     */
    public JComponent[] launchUI(MenuItemIdTSC menuString) {
        EMLogger.logMethodEntry();       
        // The UI is created once, with every severity, object and transient filter selected and
        // history off.
        if (this.myAlarmModel == null) {
            this.myAlarmModel = (AlarmTableModel)getAlarmModel();
        }
        if (this.myAlarmUI == null) {
            this.myAlarmUI = this.myBuilder.getAlarmUIInstance();
            this.myAlarmUI.getCriticalFilterBtn().setSelected(true);
            this.myAlarmUI.getMajorFilterBtn().setSelected(true);
            this.myAlarmUI.getMinorFilterBtn().setSelected(true);
            this.myAlarmUI.getWarningFilterBtn().setSelected(true);
            this.myAlarmUI.getSectorFilterBtn().setSelected(true);
            this.myAlarmUI.getBCFFilterBtn().setSelected(true);
            this.myAlarmUI.getTREFilterBtn().setSelected(true);
            this.myAlarmUI.getTRXFilterBtn().setSelected(true);
            this.myAlarmUI.getHistoryBtn().setSelected(false);
            this.myAlarmUI.getTransientAlarmBtn().setSelected(true);
        }
        // The default filter entries are appended on every call, not once, so repeated launches
        // add copies. This is why the update*Filter methods remove with a while loop, so one
        // deselect clears every copy.
        this.mySeverityFilterList.add(Integer.toString(2));
        this.mySeverityFilterList.add(Integer.toString(3));
        this.mySeverityFilterList.add(Integer.toString(1));
        this.mySeverityFilterList.add(Integer.toString(4));
        this.myEventFilterList.add(Integer.toString(2));
        this.myObjectFilterList.add(Mapping.getObjectName(4));
        // This entry joins two object names with "|", so one object button covers both names once
        // the entries are joined into a regular expression.
        this.myObjectFilterList.add(Mapping.getObjectName(16) + "|" + Mapping.getObjectName(20));
        this.myObjectFilterList.add(Mapping.getObjectName(1));
        this.myObjectFilterList.add(Mapping.getObjectName(5));
        this.myObjectFilterList.add(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr());
        // Runs after the filter lists are seeded, to match the buttons to the current filtered
        // list.
        this.handleSaveAndPrintEnableDisable();
        JComponent[] alarmComponent = { this.myAlarmUI };
        
        EMLogger.logMethodExit();
        
        this.myPrintPageHeader = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_PRINT_HEADER);
        this.myActiveAlarmLblText = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_ACTIVE_LBL);
        this.myHiddenAlarmLblText = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL);
        
        return alarmComponent;
    }

    /**
     * returns JComponent treatment NULL
     * {@inheritDoc}
     * @param menuItem
     * @param launchContext
     * @return JComponent[] NULL
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // This launch variant builds no UI and returns null.
        return null;
    }

    /**
     * Dispose a controller when MONO state is removed. 
     * <p>This method disposes controller to free up any memory being used by ui.
     * The controller which implements this method is responsible to clean of its own.
     * <p> Before disposing controller always remove controller as listener from which it has
     *  subscribed</p>
     * return EMGeneralConstants
     * @return EMGeneralConstants -> enum containing the success message or other informations.
     */
    public synchronized EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // Pending timers are cancelled first so no timeout reaches this controller after the UI is
        // gone; the listener is then removed and the UI and model references are cleared.
        EMTimer.cancelAllTimers(this);
        EMLogger.logInfo("Cancelled all the timers for AlarmUIController ");   
        myTimeOutFlag = false;
        try {
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.removeAlarmNotificationListener(this);
        } catch (EMException e) {
            EMLogger.logError("BaseStationModelController's ref not found", e);
        }
        this.myAlarmUI = null;
        this.myAlarmModel = null;
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * {@inheritDoc}
     */
    public void suspendController() {
    }
    
    /**
     * Returns an ArrayList of XMLData instances to be saved into a XML file.
     * WARNING - Do not change order of instances in the ArrayList. Programs
     * are parsing it in a sequence.
     * @param alarm The alarm to be formatted.
     * @return ArrayList The array list of XML Data objects.
     */
   private ArrayList getXMLDataObject(Alarm alarm) {
        EMLogger.logMethodEntry();
        
        // Produces nine nodes per alarm, in a fixed order, linked to their parents by name: Alarm
        // under the root; Timestamp, Event, Object, Alarm_Details, Diagnostic_Info and Description
        // under Alarm; Code and State under Alarm_Details.
        ArrayList xmlDataList = new ArrayList();
        String alarm_details="Alarm_Details";
        
        
        //Alarm
        
        XMLData xmlData = new XMLData();
        HashMap attribSeverity = new HashMap();
        // The severity string becomes the Alarm element's only attribute.
        attribSeverity.put("Severity", alarm.getAlarmSeverityString().getAlarmSeverityString());
                        
                        xmlData.setMyName("Alarm");
                        xmlData.setAttributeMap(attribSeverity);
                        xmlData.setMyCanIBeAParent(true);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ROOTNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(null);
                        xmlDataList.add(xmlData);
        
        //Timestamp
                
            
                        xmlData = new XMLData();
                        xmlData.setMyName("Timestamp");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue((alarm.getAlarmTime()));
                        xmlDataList.add(xmlData);
            
        //Event
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("Event");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(alarm.getAlarmEventString());
                        xmlDataList.add(xmlData);
            
        
        //Object
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("Object");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue((alarm.getAlarmObject()));
                        xmlDataList.add(xmlData);
            
        
        //Alarm_Details
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName(alarm_details);
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(true);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(null);
                        xmlDataList.add(xmlData);
            
        
        //Code
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("Code");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(alarm_details);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue((alarm.getAlarmCode()));
                        xmlDataList.add(xmlData);
            
        
        //State
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("State");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(alarm_details);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(alarm.getAlarmStateString());
                        xmlDataList.add(xmlData);
            
        
        //Diagnostic Info
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("Diagnostic_Info");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        // An empty, non-null diagnostic string is saved as the placeholder; null
                        // or non-empty values are saved unchanged.
                        if (alarm.getAlarmDiagInfo()!= null && alarm.getAlarmDiagInfo().isEmpty()) {
                        xmlData.setMyValue(DIAGNOSTIC_INFO);
                      
                        } else {
                           
                        xmlData.setMyValue(alarm.getAlarmDiagInfo());  
                        
                        }
                        xmlDataList.add(xmlData);
            
        
        //Description
        
            
        
                        xmlData = new XMLData();
                        xmlData.setMyName("Description");
                        xmlData.setAttributeMap(null);
                        xmlData.setMyCanIBeAParent(false);
                        xmlData.setMyComment(null);
                        xmlData.setMyParent(this.MY_ALARMNODE);
                        xmlData.setMyRoot(false);
                        xmlData.setMyValue(alarm.getAlarmDescription());
                        xmlDataList.add(xmlData);
            
           

        EMLogger.logMethodExit();
        
        return xmlDataList;
    }
    
    /**
     * Returns alarm log file name.
     * @return String The alarm log file.
     */
    public String getMyAlarmLogFile() {
        return this.myAlarmLogFile;
    }
    
    /**
     * Sets the alarm log file.
     * @param alarmLogFile
     */
    public void setMyAlarmLogFile(String alarmLogFile) {
        this.myAlarmLogFile = alarmLogFile;
    }

    /**
     * Method to refresh the AlarmUI whenever a row get deleted
     *
     */
    public void refreshAlarmDetails() {
        // Blanks the code and state labels of the details area; notify calls it when the alarm
        // shown there is cleared.
        this.myAlarmUI.getAlarmCodeTextLbl().setText("");
        this.myAlarmUI.getAlarmStateTextLbl().setText("");
    }

    public void refreshAlarmsModel() {
        this.updateAlarmModel();
    }
    
    private boolean isGenericObject(String alarmObject) {
        
    // The double negation reduces to "contains any of these names". The result is true if the
    // object text contains any listed resource-bundle name or either prefix, otherwise true if it
    // contains the name of any sector in the object model, and false if none match. Every test is
    // a substring test.
    if (!(!(alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.FRM)) 
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.ESMx)) 
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.FSMx))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.FSIx))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.EXxA))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.ECxA))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.ERxA))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.MIBBU)) 
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.IPSU)) 
                || alarmObject.contains(EW_OBJECT_PREFIX)
                || alarmObject.contains(EX_OBJECT_PREFIX) 
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.RRH))
                || alarmObject.contains(EMResourceBundle.getMessage(ResourceBundleType.TRX))))) {
            return true;
        } else {
            ObjectModel objectModel = ObjectModel.getReference();
            ArrayList<Sector> sectors = objectModel.getSectorData();    
                
            for(Sector sector:sectors) {
                if(alarmObject.contains(sector.getName())) {
                    return true;
                }
            }

           return false;    
        }
        
    }
    
    private void updateAlarmModel() {
        String detailObjectString = "";
        // Works on the live uncleared vector, not a copy, and rewrites each generic alarm's object
        // text in place with a description from the alarm helper.
        Iterator it = this.myAlarmModel.getUncleredAlarmData().iterator();
        String alarmObject;
        while (it.hasNext()) {
            this.currentAlarm = (Alarm)it.next();
            
            alarmObject = this.currentAlarm.getAlarmObject();
                 
            if (isGenericObject(alarmObject)) {
                // Object description is generated differently for TRE and BTS alarms
                if (this.currentAlarm.getAlarmType().equals(AlarmType.ALARM_TYPE_TRE)) {
                    detailObjectString = this.myBuilder.getAlarmHelper().generateAlarmObjDescStringForTREObject(this.currentAlarm.getAlarmOb0j(), this.currentAlarm.getAlarmFeNum(), this.currentAlarm.getAlarmSbNum());
                } else { 
                    detailObjectString = this.myBuilder.getAlarmHelper().generateAlarmObjDescStringForBTSObject(this.currentAlarm.getAlarmOb0j(), this.currentAlarm.getAlarmUnitNum(), this.currentAlarm.getAlarmSubUnitNum(), this.currentAlarm.getAlarmPlugInUnitType());
                }                
                this.currentAlarm.setAlarmObject(detailObjectString);
            }                            
        }
    }
    
    /**
     * set all alarms in AlarmTableModel for history.
     * @param listAlarm -> contains all alarms from BTS
     *
     */
    public void setAlarmModel(List<Alarm> listAlarm) {
        // The given list is set as both the filtered and the uncleared data of the builder's table
        // model.
        AlarmTableModel alarmTableModel = this.myBuilder.getAlarmTableModel(this,myEMState);
        Vector<Alarm> alarmList = new Vector<Alarm>(listAlarm);
        alarmTableModel.setFilteredAlarmData(alarmList);
        alarmTableModel.setUnclearedAlarmData(alarmList);
        this.myActiveAlarmCount = 0;
        // Alarms whose event is not 2 count as active. For example, events 1, 2, 1 give a count of
        // 2.
        for (Alarm alarm:listAlarm) {
            if (2 != alarm.getAlarmEvent()) {
                this.myActiveAlarmCount++;
            } 
        }
        this.updateActiveHiddenAlarmCountLabel();
   }
    
    public int getMyActiveAlarmCount() {
        return this.myActiveAlarmCount;
    }

    public void setMyActiveAlarmCount(int myActiveAlarmCount) {
        this.myActiveAlarmCount = myActiveAlarmCount;
    }   
    
    /**
     * Handles an alarm reported by the BTS: acknowledges it, updates the uncleared,
     * filtered and history alarm lists and the active alarm count.
     *
     * @param alarm -> AlarmEvent instance
     * @param refNo -> refNo for sending ack.
     */
    public synchronized void notify(Alarm alarm, short refNo) {
        EMLogger.logMethodEntry();
        // Every alarm is acknowledged before any filtering, so the BTS gets its acknowledgement
        // even when the alarm is later hidden or not matched.
        this.prepareAndSendAck(refNo,alarm);
        Alarm clearedAlarm = null;
        boolean isOldAlarm = false;
        
        // In history mode without a timeout, every incoming alarm, clearing ones included, is
        // added as a history row.
        if (this.myHistoryEnabled && (!myTimeOutFlag)) {
            this.myAlarmModel.addRow(alarm);
        } 
        EMLogger.logInfo(">>>>> Alarm EVENT recieved : "+ alarm.getAlarmEvent() + " FOR Alarm: "+ alarm.getAlarmObject().toString());
        // Event 0 is handled as a clearing alarm; any other event value is handled as a raised
        // alarm.
        if (alarm.getAlarmEvent() != 0) {
            // addUnclearedAlarm returns true when the alarm is already held. Only new ones are
            // logged to file and turn on the new-alarm label.
            isOldAlarm = this.myAlarmModel.addUnclearedAlarm(alarm);
            if (!isOldAlarm) { //it's new Alarm 
                if (this.getMyAlarmLogFile() != null && this.myAlarmOpt){
                    appendToLogFile(getMyAlarmLogFile(), alarm);
                }              
                this.myAlarmUI.setNewAlarmLabelVisible(true);
            }
            int timeoutValue = 0;
            try {
                // The timeout is read from configuration each time. The previous timer is
                // cancelled first, so only the timer for the latest raised alarm runs; its expiry
                // reaches handleTimeOut with reference -1 and hides the label.
                timeoutValue = Integer.parseInt((String)this.myBuilder.getValueFromConfigUtil(ConfigUtilType.NEW_ALARM_TIMEOUT));
                if (this.myTimerFlag) {
                    this.myBuilder.cancelTimerByTaskId(this.myTaskId);
                }
                this.myTaskId = EMTimer.scheduleTimer(this, timeoutValue);
                this.myTimerFlag = true;                            
            } catch (EMException e1) {
                EMLogger.logError("Exception while canceling or scheduling  Timeout Value", e1);
            } 
        } else {
            // Clearing alarms are logged whenever logging is on, whether or not a matching
            // uncleared alarm exists.
            if (this.getMyAlarmLogFile() != null && this.myAlarmOpt){
                        appendToLogFile(getMyAlarmLogFile(), alarm);
            }            
            clearedAlarm = updateUnclearedAlarmList(alarm);
            if (clearedAlarm == null) {
                EMLogger.logError("cleared alarm is null. Alarm Reported has: Object: "+ alarm.getAlarmObject() 
                                                      + "Desc: "+ alarm.getAlarmDescription()
                                                      + "Code: " + alarm.getAlarmCode()
                                                      + "Severity: " + alarm.getAlarmSeverity());
                                                      }
            else if(this.myAlarmUI.getAlarmObjClicked() != null && this.myAlarmUI.getAlarmCodeClicked() != null) {
                // If the cleared alarm is the one shown in the details area (prefix match on
                // object and code), the details are blanked, Show Source is disabled and the click
                // selection is cleared.
                if(clearedAlarm.getAlarmObject().startsWith(this.myAlarmUI.getAlarmObjClicked()) && clearedAlarm.getAlarmCode().startsWith(this.myAlarmUI.getAlarmCodeClicked())) {
                    this.myAlarmUI.getShowSourceBtn().setEnabled(false);
                    refreshAlarmDetails();
                    this.myAlarmUI.setAlarmObjClicked(null);
                    this.myAlarmUI.setAlarmCodeClicked(null);
                    EMLogger.logInfo("Alarm Object Clicked has been set to Null");
                }
                else {
                    EMLogger.logInfo("Alarm Object Clicked does not match with the clearedAlarm");
                }
            }
            else {
                EMLogger.logInfo("Alarm Object Clicked is NULL");
            }
        }
        ArrayList<Alarm> filteredAlarm = new ArrayList<Alarm>() ;
        // The alarm is filtered into the table when history is on and no timeout has occurred, or
        // when history is off and the alarm is a raised one. For example, with history off an
        // event-0 alarm takes the else branch and is removed from the filtered list.
        if ((this.myHistoryEnabled && (!myTimeOutFlag)) || (!this.myHistoryEnabled && (alarm.getAlarmEvent() != 0))) {
            ArrayList<Alarm> tempAlarm = new ArrayList<Alarm>() ;
            tempAlarm.add(alarm);
            filteredAlarm = filterAlarms(tempAlarm);
            if (!filteredAlarm.isEmpty()) {
                this.myAlarmModel.addAlarmToFilteredList(filteredAlarm.get(0));
                // The row of the added alarm in the sorted view is passed to the selection
                // listener.
                final int selectionIndex = getAlarmIndex(alarm);
                this.myAlarmUI.getSelectionListener().rowOfAddedAlarmInAlarmTable(selectionIndex);
            }
        } else {
            try {
                // A clone is removed on the event thread, so later changes to the original alarm
                // don't affect the removal.
                final Alarm fAlarm = (Alarm) alarm.clone();
                Runnable r = new Runnable() {
                    public void run() {
                        EMLogger.logInfo("Removing from Filtered Alarm list");
                        AlarmUIController.this.myAlarmModel.removeFromFilteredAlarmList(fAlarm);
                    }
                };
                myBuilder.invokeLater(r);
            } catch (CloneNotSupportedException ex) {
                EMLogger.logError("Unable to clone Alarm. " + ex.getStackTrace().toString(), ex);
            }
        }
        this.handleSaveAndPrintEnableDisable();
        // Event 1 adds one for a new alarm and otherwise recounts from the uncleared list size.
        // Any other event subtracts one only when a matching uncleared alarm was removed.
        // updateUnclearedAlarmList runs only for event 0, so for event 2 clearedAlarm stays null
        // and the count is unchanged.
        if (alarm.getAlarmEvent() == 1) {
            if (!isOldAlarm) {
                this.myActiveAlarmCount++;
            } else {
                if (null != this.myAlarmModel.getUncleredAlarmData()) {
                    this.myActiveAlarmCount = this.myAlarmModel.getUncleredAlarmData().size();
                }
            }
        } else {
            if (clearedAlarm != null) {
                this.myActiveAlarmCount--;
            }
        }
        Runnable r = new Runnable() {
            public void run() {
                 AlarmUIController.this.updateActiveHiddenAlarmCountLabel();
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
        } 
    
    public void updateActiveHiddenAlarmCountLabel() {
            // Creates the UI from the builder if it is still null. The labels read like "(3
            // Active)"; the label words are fetched from the resource bundle on each call.
            if (this.myBuilder != null) {
            if (this.myAlarmUI == null) {
                this.myAlarmUI = this.myBuilder.getAlarmUIInstance();
            }
            this.myAlarmUI.setActiveAlarmsLableText("(" + this.myActiveAlarmCount + " " + this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_ACTIVE_LBL) +")");
            this.myAlarmUI.setHiddenAlarmsLabelText( "(" + this.getHiddenAlarmsCount() + " " + this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL) +")" );
            }
    }
    
    public synchronized int getHiddenAlarmsCount() {
        EMLogger.logMethodEntry();
        int hiddenAlarmCnt = 0;
        // Hidden equals the size of the source list minus the filtered size; history mode uses the
        // full alarm data, otherwise the uncleared list. For example, 10 uncleared alarms with 7
        // shown gives 3.
        if (this.myHistoryEnabled) {
            hiddenAlarmCnt = this.myAlarmModel.getAlarmData().size() - this.myAlarmModel.getFilteredAlarmData().size();    
        } else {
            hiddenAlarmCnt = this.myAlarmModel.getUncleredAlarmData().size() - this.myAlarmModel.getFilteredAlarmData().size();
        }
        EMLogger.logMethodExit();
        return hiddenAlarmCnt;
    }
    
    /**
     * This method enables alarmTable and history button on Alarm UI and process the data and
     * store it into AlarmTableModel.
     *
     * @param alarmList -> list of alarms
     */
    public synchronized void alarmResponse(ArrayList alarmList) {
        EMLogger.logMethodEntry();
        ArrayList alarmSortedList = new ArrayList();
        int totalAlarms = alarmList.size();
        TreeMap alarmTreeMap = new TreeMap();
        Vector sameTimeStampAlarm = null;
        // Timestamps are parsed with this pattern so sorting is chronological; month abbreviations
        // are read in the default locale. Each timestamp must parse, because parse returns null on
        // failure and the TreeMap's natural ordering rejects a null key. Alarms with equal times
        // keep their arrival order.
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.S");
        for (int alarmCount = 0; alarmCount < totalAlarms; alarmCount++) {
            Alarm alarmInstance = (Alarm)alarmList.get(alarmCount);
            Date date = fmt.parse(alarmInstance.getAlarmTime(), new ParsePosition(0));
            if (alarmTreeMap.containsKey(date)) {
                Vector sameTimeAlarms = (Vector)alarmTreeMap.get(date);
                sameTimeAlarms.add(alarmInstance);
            } else {
                sameTimeStampAlarm = new Vector();
                sameTimeStampAlarm.add(alarmInstance);
                alarmTreeMap.put(date, sameTimeStampAlarm);
            }
        }    
            
        Set keyset = alarmTreeMap.keySet();
        Iterator keySetIterator = keyset.iterator();
        while (keySetIterator.hasNext()) {
            Date timeStampKey = (Date)keySetIterator.next();
            Vector alarmInstances = (Vector)alarmTreeMap.get(timeStampKey);
            int sameTimeAlarms = alarmInstances.size();
            for (int alarmCount = 0;alarmCount < sameTimeAlarms; alarmCount++) {
                alarmSortedList.add((Alarm)alarmInstances.get(alarmCount));
            }
        }
        try {
            ApplicationEventLogInterface eventController = 
                (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventController.addEvent(new Event(EventType.EVENT_TYPE_INFO, this.myBuilder.getMessageFromResBundle(ResourceBundleType.REAL_ALARM_REFRESH_RES_REC_MSG)));
        } catch (EMException e1) {
            EMLogger.logError("Event not logged in EventWindow", e1);
        }
        // The sorted list replaces the history data before the filtered list is rebuilt from it;
        // the cursor and filter buttons are restored later on the event thread.
        this.myAlarmModel.setAlarmData(new Vector(alarmSortedList));
        updateFilteredAlarmsList();
        Runnable r = new Runnable() {
            public void run() {
                AlarmUIController.this.changeCursor(true, Cursor.DEFAULT_CURSOR);
                AlarmUIController.this.myAlarmUI.setHiddenAlarmsLabelText("( " + AlarmUIController.this.getHiddenAlarmsCount() + " " + AlarmUIController.this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL) + " )");
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

     /**
     * This method displays the error Popup when user presses History Button and no response fromm BTS or Acknowledged 
     * by BTS.
     *
     *
     * @param nackId -> NackId
     */
    public void nackResponse(int nackId) {
        EMLogger.logMethodEntry();
        try {
            String alarmFetchErrorMsg = "";
            String alarmFetchErrorHeading = this.myBuilder.getMessageFromResBundle(ResourceBundleType.REAL_ALARM_FETCH_ERROR);
            String alarmErrorTitle = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_INFO_POPUP_TITLE);
            String alarmNackMsg = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_REFRESH_CMD_NACK_MSG);
            // Three reason codes select specific resource messages; any other code gets the
            // unknown-error message. The error event text is the refresh NACK message followed by
            // that reason.
            switch (nackId) {
                case 65030 :
                    alarmFetchErrorMsg = this.myBuilder.getMessageFromResBundle(ResourceBundleType.REAL_ALARM_NOT_FOUND);
                    break;
                case 65048:
                    alarmFetchErrorMsg = this.myBuilder.getMessageFromResBundle(ResourceBundleType.MEMORY_ERROR_MSG);
                    break;    
                case 65056:
                    alarmFetchErrorMsg = this.myBuilder.getMessageFromResBundle(ResourceBundleType.SYSTEM_ERROR);
                    break;
                default :
                    alarmFetchErrorMsg = this.myBuilder.getMessageFromResBundle(ResourceBundleType.UNKNOWN_ERROR_MSG);
            }
            ApplicationEventLogInterface eventController = 
                (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventController.addEvent(new Event(EventType.EVENT_TYPE_ERROR, alarmNackMsg + alarmFetchErrorMsg));
            this.myAlarmModel.fireTableDataChanged();
            // The active count is reset and its label refreshed later.
            this.myActiveAlarmCount = 0;         
            Runnable r = new Runnable() {
                public void run() {
                    AlarmUIController.this.updateActiveHiddenAlarmCountLabel();
                }
            };
            myBuilder.invokeLater(r);
            showErrorPopup(alarmFetchErrorHeading, alarmFetchErrorMsg, alarmErrorTitle);
        } catch (EMException e1) {
            EMLogger.logError(e1.getMessage(),e1);
        }
        // Runs even when a message lookup fails, so the cursor and filter buttons are restored in
        // every case.
        Runnable r = new Runnable() {
            public void run() {
                 AlarmUIController.this.changeCursor(true, Cursor.DEFAULT_CURSOR);
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * This method implemented from timeoutHandlerInterface is called by EMTimer to handle timeout event.
     * This method Enables the cursor and show appropriate error depending on the object returned in timeOutData object
     * parameter.
     *
     * @param timeOutData -> TimeOutData instance
     */
    public synchronized void handleTimeOut(TimeOutData timeOutData) {
        EMLogger.logMethodEntry();
        // Timeouts that arrive after the UI is disposed are only logged.
        if (null != this.myAlarmUI) {
            // Set for both timer kinds; while it is true in history mode, notify stops adding
            // alarms to the table.
            myTimeOutFlag = true;
            
            short refNum = timeOutData.getRefNumber();
            this.myAlarmModel.fireTableDataChanged();
            // Reference -1 is the new-alarm label timer: it is cancelled and the label hidden. Any
            // other reference is a refresh command that got no answer: its reference entry and
            // timer are removed, an error event and popup are shown, the count is reset and the
            // cursor restored.
            if (refNum == DEFAULT_REF_NUMBER) {
                // Its single alarm timeout.
                int taskId = timeOutData.getTaskID();
                this.myBuilder.cancelTimerByTaskId(taskId);
                this.myTimerFlag = false;
                this.myAlarmUI.setNewAlarmLabelVisible(false);
            } else {
                try {
                    this.myBuilder.makeNewCmdhandler().deleteFromRefTable(refNum);
                    this.myBuilder.cancelTimer(refNum);
                    logEventToEventWindow(new Event(EventType.EVENT_TYPE_ERROR, timeOutData.getTimeOutMessage()));
                    String alarmTimeOutHeading = this.myBuilder.getMessageFromResBundle(ResourceBundleType.REAL_ALARM_TIMEOUT);
                    final String alarmTimeOutTitle = this.myBuilder.getMessageFromResBundle(ResourceBundleType.ALARM_INFO_POPUP_TITLE);
                    final String alarmTimeOutHeading1 = alarmTimeOutHeading;
                    Runnable run = new Runnable() {
                        public void run() {
                            try {
                                AlarmUIController.this.myBuilder.showErrorPopup(alarmTimeOutHeading1, timeOutData.getTimeOutMessage(), alarmTimeOutTitle);
                            } catch (Exception e) {
                                EMLogger.logError(e.getMessage(), e);
                            } 
                        }
                    };
                    this.myBuilder.invokeLater(run);
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(),e);
                }
                this.myActiveAlarmCount = 0;
                Runnable r = new Runnable() {
                    public void run() {
                        AlarmUIController.this.updateActiveHiddenAlarmCountLabel();
                    }
                };
                this.myBuilder.invokeLater(r);
                // Called here directly on the timer's thread, unlike the other UI updates in this
                // branch.
                changeCursor(true, Cursor.DEFAULT_CURSOR);
            }
        } else {
            EMLogger.logInfo("Alarm UI is already disposed off");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the cursor and enables or disables all filter buttons plus the history button together.
     * Refresh calls it with false and WAIT_CURSOR before the request and with true and
     * DEFAULT_CURSOR after the answer, NACK or timeout.
     */
    private void changeCursor(boolean enable, int cursorType) {
        EMLogger.logMethodEntry();    

        if (null !=this.myAlarmUI) {
            this.myAlarmUI.setCursor(Cursor.getPredefinedCursor(cursorType));
            this.myAlarmUI.getCriticalFilterBtn().setEnabled(enable);
            this.myAlarmUI.getMajorFilterBtn().setEnabled(enable);
            this.myAlarmUI.getMinorFilterBtn().setEnabled(enable);
            this.myAlarmUI.getWarningFilterBtn().setEnabled(enable);
            this.myAlarmUI.getBCFFilterBtn().setEnabled(enable);
            this.myAlarmUI.getSectorFilterBtn().setEnabled(enable);
            this.myAlarmUI.getTRXFilterBtn().setEnabled(enable);
            this.myAlarmUI.getTREFilterBtn().setEnabled(enable);
            this.myAlarmUI.getHistoryBtn().setEnabled(enable);
            this.myAlarmUI.getTransientAlarmBtn().setEnabled(enable);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Filters the list of alarm according to filter selected from gui.
     * @param alarmList -> list of BTSObjects to be filtered
     * @return ArrayList -> filtered list of BTSObjects
     */
    private ArrayList<Alarm> filterAlarms(ArrayList<Alarm> alarmList) {
        EMLogger.logMethodEntry();
        ArrayList<Alarm> filteredList = new ArrayList<Alarm>();
        // Case one: when both severity and object filters are non-empty, alarms must match both.
        // Case two: when only the object filter is non-empty, only alarms whose severity text
        // contains "0" pass. Case three: with no object filter, nothing passes.
        if (!this.mySeverityFilterList.isEmpty() && !this.myObjectFilterList.isEmpty()) {
            filteredList = filterAlarmsForObjectAndSeverityFilters(alarmList);
        } else if (!this.myObjectFilterList.isEmpty()) {
            filteredList = filterAlarmsForIndeterminateAlarms(alarmList);
        } else {
            filteredList = new ArrayList<Alarm>();
        }    
        // The event list's content is not checked, only whether it is empty: with the default "2"
        // from launchUI, event-2 alarms stay; once the transient button empties the list, they are
        // dropped.
        if (this.myEventFilterList.isEmpty()) {
            filteredList = filteralarmforEvent(filteredList);
        }
        EMLogger.logMethodExit();
        return filteredList;
    }
    private ArrayList filteralarmforEvent(ArrayList filteredList) {
        EMLogger.logMethodEntry();
        ArrayList newFilteredAlarmList = new ArrayList();
          for(int i=0;i<filteredList.size();i++) {
             // Keeps the alarms whose event is not 2, in their original order.
             if(((Alarm)filteredList.get(i)).getAlarmEvent() != 2) {
                newFilteredAlarmList.add((Alarm)filteredList.get(i));
             }
          }
          EMLogger.logMethodExit();
        return newFilteredAlarmList;
    }

    /**
     * Filters the list of alarm according to filter selected from gui.
     * @param alarmList -> list of BTSObjects to be filtered
     * @return ArrayList -> filtered list of BTSObjects
     */
    private ArrayList<Alarm> filterAlarmsForObjectAndSeverityFilters(ArrayList<Alarm> alarmList) {
        EMLogger.logMethodEntry();
        StringBuffer regExprObject = new StringBuffer();
        // Object entries are joined with "|" into one case-insensitive pattern and are not quoted,
        // so any regex characters in a name act as syntax. The caller guarantees the list is
        // non-empty, which the trailing deleteCharAt needs.
        for (int i = 0; i < this.myObjectFilterList.size(); i++) {
            regExprObject = regExprObject.append(this.myObjectFilterList.get(i)+"|");
        }
        regExprObject.deleteCharAt(regExprObject.length() - 1);
        Pattern patObject = Pattern.compile(regExprObject.toString(), Pattern.CASE_INSENSITIVE);
        StringBuffer regExpSeverity = new StringBuffer();
        for (int i = 0; i < this.mySeverityFilterList.size(); i++) {
            regExpSeverity = regExpSeverity.append(this.mySeverityFilterList.get(i)+"|");
        }
        // "0" is always added as an alternative, so severity-0 alarms pass the severity test
        // whatever buttons are selected. For example, entries "2" and "3" give "2|3|0".
        regExpSeverity.append(Integer.toString(0));
        Pattern patSeverity= Pattern.compile(regExpSeverity.toString(), Pattern.CASE_INSENSITIVE);
        Matcher matcherObject = null;
        Matcher matcherSeverity = null;
        int length = alarmList.size();
        Alarm alarm = null;
        ArrayList<Alarm> filteredAlarmList = new ArrayList<Alarm>();
        for (int i = 0; i < length; i++) {
            alarm = alarmList.get(i);
            matcherObject = patObject.matcher(alarm.getAlarmObject());
            matcherSeverity = patSeverity.matcher(String.valueOf(alarm.getAlarmSeverity()));
            // find matches anywhere in the text, so the object needs only to contain a filter
            // name, and a severity text such as "12" would match "2".
            if (matcherObject.find() && matcherSeverity.find()){
                filteredAlarmList.add(alarm);
            }
        }
        EMLogger.logMethodExit();
        return filteredAlarmList;
    }

    /**
     * Filters the list of alarm according to filter selected from gui.
     * @param alarmList -> list of BTSObjects to be filtered
     * @return ArrayList -> filtered list of BTSObjects
     */
    private ArrayList filterAlarmsForIndeterminateAlarms(ArrayList alarmList) {
        EMLogger.logMethodEntry();
        StringBuffer regExpSeverity = new StringBuffer();
        // The pattern is just "0", so the alarms kept are those whose severity text contains a 0.
        regExpSeverity.append(Integer.toString(0));
        Pattern patSeverity= Pattern.compile(regExpSeverity.toString(), Pattern.CASE_INSENSITIVE);
        Matcher matcherSeverity = null;
        int length = alarmList.size();
        Alarm alarm = null;
        ArrayList filteredAlarmList = new ArrayList();
        for (int i = 0; i < length; i++) {
            alarm = (Alarm)alarmList.get(i);
            matcherSeverity = patSeverity.matcher(String.valueOf(alarm.getAlarmSeverity()));
            if (matcherSeverity.find()){
                filteredAlarmList.add(alarm);
            }
        }
        EMLogger.logMethodExit();
        return filteredAlarmList;
    }

    /**
     * <p>This method is a utility method to determine the row number of the added alarm in the filtered list.
     * The first matching alarm in the sorted list is picked.</p>
     * @param alarm  -> The added alarm
     * @return int -> It is the row of added alarm in filtered list
     */
    public int getAlarmIndex(Alarm alarm) {
        EMLogger.logMethodEntry();
        // Searches the sorted view, not the uncleared list. BTS alarms match on object,
        // description and severity; the others on object, code and severity. The index of the
        // first match is returned. With no match the count runs to the end, so 3 rows give 2; an
        // empty view or a null alarm gives -1.
        int rowOfAlarm = -1;

        if(null != alarm ) {

            Vector unClearedAlarmList = this.getSortedData();
            String alarmObject = alarm.getAlarmObject();
            String alarmDesc = alarm.getAlarmDescription();
            AlarmType alarmType = alarm.getAlarmType();
            String alarmCode = alarm.getAlarmCode();
            int alarmSeverity = alarm.getAlarmSeverity();
            Alarm currentAlarm = null;

            if (alarmType == AlarmType.ALARM_TYPE_BTS) {
                Iterator it = unClearedAlarmList.iterator();
                while(it.hasNext()) {
                    currentAlarm = (Alarm)it.next();
                    rowOfAlarm++;
                    if(alarmObject.equals(currentAlarm.getAlarmObject()) && alarmDesc.equals(currentAlarm.getAlarmDescription())
                       && alarmSeverity == currentAlarm.getAlarmSeverity()) {
                        break;
                    }
                }
            } else {
                Iterator it = unClearedAlarmList.iterator();
                while(it.hasNext()) {
                    currentAlarm = (Alarm)it.next();
                    rowOfAlarm++;
                    if(alarmObject.equals(currentAlarm.getAlarmObject()) && alarmCode.equals(currentAlarm.getAlarmCode())
                       && alarmSeverity == currentAlarm.getAlarmSeverity()) {
                        break;
                    }
                }
            }
        } else {
            EMLogger.logFatal(" Got null alarm ");
        }

        EMLogger.logMethodExit();
        return rowOfAlarm;
    }
    /**
     * removes the cleared alarm from the uncleared alarm list
     * @param alarm instance of cleared alarm
     * @return Alarm instance of matching alarm or null of not found
     */
    private Alarm updateUnclearedAlarmList(Alarm alarm) {
        EMLogger.logMethodEntry();
        // Removes the first match from the live uncleared vector through its iterator. BTS alarms
        // use isAlarmMatches; the others need equal object, code and severity.
        Vector unClearedAlarmList = this.myAlarmModel.getUncleredAlarmData();
        EMLogger.logInfo(">>>>> Clear For Alarm: "
                                 + alarm.getAlarmObject().toString());
        EMLogger.logInfo(">>>>> Uncleared Alarm list size: "
                                 + unClearedAlarmList.size() + "\n");
        AlarmType alarmType = alarm.getAlarmType();
        Alarm clearedAlarm = null;
        Alarm currentAlarm = null;
        int totalRowInAlarmtable =0;
        int rowOfCancelAlarm =0;
        if (alarmType == AlarmType.ALARM_TYPE_BTS) {
            Iterator it = unClearedAlarmList.iterator();
            while (it.hasNext()) {
                currentAlarm = (Alarm)it.next();
                // Counts the alarms visited, so it ends as the 1-based position of the match, or
                // the list size when nothing matched.
                rowOfCancelAlarm++;
                if(isAlarmMatches(alarm, currentAlarm)) {
                    EMLogger.logInfo("removing alarm:"
                             + currentAlarm.getAlarmObject().toString());
                    it.remove();
                    clearedAlarm = currentAlarm;
                    break;
                }
            }
        } else {
                Iterator it = unClearedAlarmList.iterator();
                while (it.hasNext()) {
                    currentAlarm = (Alarm)it.next();
                    rowOfCancelAlarm++;
                    if (alarm.getAlarmObject().equals(currentAlarm.getAlarmObject()) 
                        && alarm.getAlarmCode().equals(currentAlarm.getAlarmCode())
                        && alarm.getAlarmSeverity() == currentAlarm.getAlarmSeverity()) {
                        it.remove();
                        clearedAlarm = currentAlarm;
                        break;
                    }
                }
            }

        EMLogger.logMethodExit();
        totalRowInAlarmtable = this.myAlarmUI.getAlarmTbl().getRowCount();
        // This count is turned into a table row by subtracting it from the table's row count; for
        // example, 10 rows and a match in third place give 7. That row goes to the selection
        // listener even when no alarm was removed.
        rowOfCancelAlarm = totalRowInAlarmtable - rowOfCancelAlarm;
        this.myAlarmUI.getSelectionListener().rowOfCancelArarmInAlarmTable(rowOfCancelAlarm);
        return clearedAlarm;
    }
    
        
    private boolean isAlarmMatches(Alarm alarm, Alarm currentAlarm) {
        String hyphen ="  -  ";
       
        // A match needs the same description and severity, plus either equal object texts after
        // maskDTRXType, or the same diagnostic info together with either the same getAlarmOb0j
        // value or the same object name and code. All compared fields must be non-null, since
        // equals is called on them.
        boolean isMatch = (
                           (
                                (this.myAlarmModel.maskDTRXType(alarm.getAlarmObject()).equals(this.myAlarmModel.maskDTRXType(currentAlarm.getAlarmObject())))
                                    || (
                                        (alarm.getAlarmOb0j().equals(currentAlarm.getAlarmOb0j()) || (alarm.getMyAlarmObjectName().equals(currentAlarm.getMyAlarmObjectName())  && alarm.getAlarmCode().equals(currentAlarm.getAlarmCode())))
                                        && alarm.getAlarmDiagInfo().equals(currentAlarm.getAlarmDiagInfo())
                                    )
                           )
                        && alarm.getAlarmDescription().equals(currentAlarm.getAlarmDescription())
                        && alarm.getAlarmSeverity() == currentAlarm.getAlarmSeverity());
             // Logs both sides of every compared field so a failed clear can be traced afterwards.
             EMLogger.logInfo("----------------------------- COMPARISION OF ALARMS ----------------");
             EMLogger.logInfo("alarmObject: " + this.myAlarmModel.maskDTRXType(alarm.getAlarmObject()) + hyphen + this.myAlarmModel.maskDTRXType(currentAlarm.getAlarmObject()));
             EMLogger.logInfo("getAlarmOb0j: " + alarm.getAlarmOb0j() + hyphen + currentAlarm.getAlarmOb0j());
             EMLogger.logInfo("getMyAlarmObjectName: " + alarm.getMyAlarmObjectName() + hyphen + currentAlarm.getMyAlarmObjectName());
             EMLogger.logInfo("alarm.getAlarmCode(): " + alarm.getAlarmCode() + hyphen + currentAlarm.getAlarmCode());
             EMLogger.logInfo("alarm.getAlarmDiagInfo(): " + alarm.getAlarmDiagInfo() + hyphen + currentAlarm.getAlarmDiagInfo());
             EMLogger.logInfo("alarmDesc: " + alarm.getAlarmDescription() + hyphen + currentAlarm.getAlarmDescription());
             EMLogger.logInfo("alarmSeverity: " + alarm.getAlarmSeverity() + hyphen + currentAlarm.getAlarmSeverity());
             EMLogger.logInfo("isMatch : " + isMatch);
             EMLogger.logInfo("----------------------------- END OF COMPARISION OF ALARMS ----------------");
            return isMatch;
        }

    /**
     * Modifies the severity filter list. If enabled flag is true, then adds the
     * severity filter to the severity filter list. For false, the opposite
     * @param severityFilter ->severity to be added/removed
     * @param enable -> identifier for add/remove
     */
    public synchronized void updateSeverityFilter(int severityFilter, boolean enable) {
        EMLogger.logMethodEntry();
        // Adding is skipped when the value is already listed. Removing loops until no copy
        // remains, because launchUI may have added duplicates. The filtered list is then rebuilt
        // and the clicked alarm checked again.
        if (enable) {
            if (!(this.mySeverityFilterList.contains(Integer.toString(severityFilter)))) {
                this.mySeverityFilterList.add(Integer.toString(severityFilter));
            }
        } else {
            while (this.mySeverityFilterList.contains(Integer.toString(severityFilter))) {
                this.mySeverityFilterList.remove(Integer.toString(severityFilter));
            }
        }
        updateFilteredAlarmsList();
        updateShowSource();
        EMLogger.logMethodExit();
    }
    /**
     * Modifies the severity filter list. If enabled flag is true, then adds the
     * severity filter to the Transient filter list. For false, the opposite
     * @param severityFilter ->severity to be added/removed
     * @param enable -> identifier for add/remove
     */
    public synchronized void updateTransientFilter(int severityFilter, boolean enable) {
        EMLogger.logMethodEntry();
        // Only the emptiness of this list matters to filterAlarms, so any value added here keeps
        // event-2 alarms visible.
        if (enable) {
            if (!(this.myEventFilterList.contains(Integer.toString(severityFilter)))) {
                this.myEventFilterList.add(Integer.toString(severityFilter));
            }
        } else {
            while (this.myEventFilterList.contains(Integer.toString(severityFilter))) {
                this.myEventFilterList.remove(Integer.toString(severityFilter));
            }
        }
        updateFilteredAlarmsList();
        updateShowSource();
        EMLogger.logMethodExit();
    }
    /**
     * Modifies the object filter list. If enabled flag is true, then adds the
     * object filter to the object filter list. For false, the opposite.
     * @param filterString -> object to be added/removed
     * @param enable -> identifier for add/remove
     */
    public synchronized void updateObjectFilter(String filterString, boolean enable) {
        EMLogger.logMethodEntry();
        // Entries are compared as whole strings, so a combined "a|b" entry is added and removed as
        // one.
        if (enable) {
            if (!(this.myObjectFilterList.contains(filterString))) {
                this.myObjectFilterList.add(filterString);
            }
        } else {
            while (this.myObjectFilterList.contains(filterString)) {
                this.myObjectFilterList.remove(filterString);
            }
        }
        updateFilteredAlarmsList();
        updateShowSource();
        EMLogger.logMethodExit();
    }
    
    private void updateShowSource() {
        // Called whenever a filter is selected or deselected.
        EMLogger.logMethodEntry();
        // If the alarm clicked in the table (matched by prefix on object and code) is no longer in
        // the filtered list, the click selection is cleared and Show Source is disabled.
        if(this.myAlarmUI.getAlarmObjClicked() != null && this.myAlarmUI.getAlarmCodeClicked() != null) 
        { // If atleast an alarm in Alarm Table is clicked then the below operation is performed
            Iterator filteredAlarmsList = this.myAlarmModel.getFilteredAlarmData().iterator();
            
            Alarm alarm = null;
            boolean myAlarmClickedPresentInFilteredList = false;
            while(filteredAlarmsList.hasNext() && !myAlarmClickedPresentInFilteredList)
            {
                alarm = (Alarm)filteredAlarmsList.next();
                if(alarm.getAlarmObject().startsWith(this.myAlarmUI.getAlarmObjClicked()) && alarm.getAlarmCode().startsWith(this.myAlarmUI.getAlarmCodeClicked()))
                {
                    myAlarmClickedPresentInFilteredList = true;
                    EMLogger.logInfo(alarm.getAlarmCode()+" Alarm on "+alarm.getAlarmObject()+" is present in the Filtered List of Alarms.");
                }
            }
            if(!myAlarmClickedPresentInFilteredList)
            {
                this.myAlarmUI.setAlarmObjClicked(null);
                this.myAlarmUI.setAlarmCodeClicked(null);
                EMLogger.logInfo("Show Source Button has been disabled.");
                this.myAlarmUI.getShowSourceBtn().setEnabled(false);
            }
            EMLogger.logMethodExit();
        } else {
            EMLogger.logInfo("Alarm Object Clicked is NULL");
            EMLogger.logMethodExit();
        }   
    }


    /**
     * Notifies a change in the history filter.
     * If the history filter is true, then the history of alarm is requested from BTS.
     * else all the requested alarms are cleared and if the transient filter is also true then
     * this list is retrieved from the Uncleared Alarm List and added to the UI.
     *
     * @param isSelected
     */
    public synchronized void updateHistoryFilter(boolean isSelected) {
        EMLogger.logMethodEntry();
            
        // Both directions first drop transient alarms from the uncleared list and empty the table
        // rows.
        this.myHistoryEnabled = isSelected;          
        myAlarmModel.removeTransientAlarmFromUnclearedAlarm();
        this.myAlarmModel.removeAllRows();
        if (isSelected) {
            Runnable r = new Runnable() {
                public void run() {
                    changeCursor(false, Cursor.WAIT_CURSOR);
                }
            };
            myBuilder.invokeLater(r);
            // In snapshot state the stored alarms are replayed through alarmResponse; otherwise a
            // refresh with mode 33 is sent, and its answer arrives in alarmResponse, nackResponse
            // or handleTimeOut.
            if (EMState.SNAPSHOT == this.myEMState) {
                alarmResponse(this.myAlarmModel.getMyAlarmDataForSnapshot());
                this.myAlarmUI.repaint();
            }else {
                sendRefreshAlarmRequest(33);
            }
        } else {
            // Leaving history clears the timeout flag, resets the count and empties the history
            // data. Outside snapshot state a refresh with mode 34 is sent.
            myTimeOutFlag = false;
            this.myActiveAlarmCount = 0;
            this.myAlarmModel.setAlarmData(new Vector());
            if (EMState.SNAPSHOT != this.myEMState) {
                sendRefreshAlarmRequest(34);
            }
            Runnable r = new Runnable() {
                public void run() {
                        AlarmUIController.this.updateActiveHiddenAlarmCountLabel();
                }
            };
            this.myBuilder.invokeLater(r);
            // In snapshot state the current uncleared alarms are copied and fed through
            // alarmResponse, which sorts them and makes them the history data.
            if (EMState.SNAPSHOT == this.myEMState) {
                Vector alarmVector = this.myAlarmModel.getUncleredAlarmData();
                Iterator keySetIterator = alarmVector.iterator();
                ArrayList<Alarm> listalarm = new ArrayList<Alarm>();
                while (keySetIterator.hasNext())                 {
                   listalarm.add((Alarm)keySetIterator.next());
                
                }
            alarmResponse(listalarm);
            }
        }
        this.handleSaveAndPrintEnableDisable();
        EMLogger.logMethodExit();
    }
    
    private synchronized void updateFilteredAlarmsList() {

        // Runs directly when already on the event thread; otherwise the rebuild is posted and this
        // method returns before it has run.
        EMLogger.logMethodEntry();
        // Rebuilds the filtered list from the history or the uncleared alarm list.
            if (this.myHistoryEnabled) {
                // Filtering and setting the model always happen on the event thread: directly if
                // already on it, otherwise posted to it with invokeLater.
                if (SwingUtilities.isEventDispatchThread()) {
                    this.myAlarmModel.setFilteredAlarmData(new Vector(filterAlarms(new ArrayList(this.myAlarmModel.getAlarmData()))));
                } else {
                    Runnable r = new Runnable() {
                        public void run() {
                            AlarmUIController.this.myAlarmModel.setFilteredAlarmData(new Vector(AlarmUIController.this.
                                    filterAlarms(new ArrayList(AlarmUIController.this.myAlarmModel.getAlarmData()))));
                            // Repeated inside the posted task because the call at the end of this
                            // method runs before the posted rebuild and sees the old list.
                            AlarmUIController.this.handleSaveAndPrintEnableDisable();
                                    }
                    };
                    // The update is posted and not waited for, because this object's lock is
                    // held here and the event thread may be waiting for it.
                    myBuilder.invokeLater(r);
                }
            } else {
                if (SwingUtilities.isEventDispatchThread()) {
                    this.myAlarmModel.setFilteredAlarmData(new Vector(filterAlarms(new ArrayList(this.myAlarmModel.getUncleredAlarmData()))));
                }else {
                    Runnable r = new Runnable() {
                        public void run() {
                            AlarmUIController.this.myAlarmModel.setFilteredAlarmData( new Vector(AlarmUIController.this
                            .filterAlarms(new ArrayList(AlarmUIController.this.myAlarmModel.getUncleredAlarmData()))));
                            AlarmUIController.this.handleSaveAndPrintEnableDisable();
                        }
                    };
                    myBuilder.invokeLater(r);
                }
            }
        // This call reflects the filtered list only when the rebuild ran in place above.
        this.handleSaveAndPrintEnableDisable();
        EMLogger.logMethodExit();
    }
    
    public void sendRefreshAlarmRequest(int cmdMode) {
        EMLogger.logMethodEntry();
        // Passes this controller as the handler for the answer; the mode values come from
        // updateHistoryFilter.
        this.myCmdSender.alarmRefreshReqCmd(this, cmdMode);
        try {
            ApplicationEventLogInterface eventController = 
                (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventController.addEvent(new Event(EventType.EVENT_TYPE_INFO, this.myBuilder.getMessageFromResBundle(ResourceBundleType.REAL_ALARM_REFRESH_REQ_SENT_MSG)));
        } catch (EMException e1) {
            EMLogger.logError("Event not logged in EventWindow", e1);
        }
        EMLogger.logMethodExit();
    }
    
    public void setHistroyFlag(boolean value) {
        this.myHistoryEnabledFirstTime = value;
    }

    public boolean isBlockingAllowed() {
        // This controller never blocks state changes and accepts every transition; setState
        // ignores its argument, so myEMState is set only by init.
        return false;
    }

    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.DO_NOT_CARE;
    }

    public void setState(EMState state) {
        return;
    }
    
    public void showF1Help() {
      try {
        TheHelp help = this.myBuilder.getTheHelp();
        // Opens help at the alarm topic; a failure is logged.
        this.myBuilder.invokeHelp(help, EMHelpConstants.HELP_FROM_ALARM);
      } catch (EMException e) {
        EMLogger.logError(e.getMessage(), e);
      }
    }
    
    public ArrayList getRealAlarms() {       
        // Returns a copy of the history data, not the filtered view.
        ArrayList alarmList = new ArrayList(this.myAlarmModel.getAlarmData());
        return alarmList;
    }
    
    private String getDefaultFileName(){
        String fileName = ""; 
        try{
            // The CLI file name is used when CLI mode is configured and that name is non-empty;
            // Boolean.valueOf gives true only for "true", ignoring case. Otherwise the name comes
            // from the BCF id. If that fails, a name is built for "UNKNOWN", and if that also
            // fails the literal "UNKNOWN" is used.
            if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE)) && 
                        !"".equals(EMCLIConstants.getActiveFileName())){
                    fileName = EMCLIConstants.getActiveFileName();
                }else{
                    fileName = myBuilder.getFileName(myBuilder.getBcfId(), ""); 
                }                        			            
           
                            
        }catch(EMException ex){
            EMLogger.logError(ex.getMessage(),ex);
            try{
                fileName = myBuilder.getFileName("UNKNOWN", "");
            }catch(EMException e){
                EMLogger.logError(ex.getMessage(),e);
                fileName = "UNKNOWN";
            }
        }
        return fileName;
    }
    
    public void doSaveInXMLAndHTML(String myLogsSavePath)throws EMException {
        
		String xmlFile ="";
                String htmlFile = "";
                String txtFile = "";
                String csvFile ="";
                String msg = "Exception while saving in XML and HTML format through CLI...";
                // Four output paths are built from the save folder, the default name and a fixed
                // suffix, e.g. folder, separator, name, then "Alarms.html".
                xmlFile = getDefaultFileName();
                htmlFile = myLogsSavePath + File.separator + getDefaultFileName() + "Alarms.html";
                xmlFile = myLogsSavePath + File.separator + xmlFile + "Alarms.xml";
                txtFile = myLogsSavePath + File.separator + getDefaultFileName() + "Alarms.txt";
                csvFile = myLogsSavePath + File.separator + getDefaultFileName() + "Alarms.csv";
                
                String date = null;
                Date rightNow = new Date();
                DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
                date = df.format(rightNow);
                // The JAXB model gets the current time with zone, then one entry per alarm in
                // sorted view order.
                Vector alarms = getSortedData();
                ObjectFactory objFactory = new ObjectFactory();
                AlarmDataModel alarmDataModel = objFactory.createAlarmDataModel();
                TimeType type = objFactory.createTimeType();
                type.setTime(date);
                type.setValue(date);
                alarmDataModel.setTime(type);
                for (int i = 0; i < alarms.size(); i++) {
                    updateAlarmDataModel((Alarm) alarms.get(i), objFactory, alarmDataModel);    
                }
                
                try {
                    JAXBContext context = JAXBContext.newInstance(AlarmDataModel.class);
                    Marshaller marshaller = context.createMarshaller();
                    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                   
                    // The JAXB output is then overwritten at the same path by saveLogFile, and the
                    // HTML transform reads that rewritten file; the text and CSV files follow.
                    // JAXB and I/O failures are rethrown as EMException with the original message.
                    Writer w = new FileWriter(xmlFile);                   
                    marshaller.marshal(objFactory.createAlarmsReport(alarmDataModel), w);
                    w.close();
                    saveLogFile(xmlFile, xmlFile, alarms);
                    transformHTMLFile(htmlFile, xmlFile);
                    saveTxtFile(txtFile, alarms);
                    saveCSVFile(csvFile, alarms, myLogsSavePath + File.separator);
                } catch ( JAXBException e ) {
                    EMLogger.logError(msg, e);
                    throw new EMException(e.getMessage());
                } catch ( IOException e ) {
                    EMLogger.logError(msg, e);
                    throw new EMException(e.getMessage());
                }      
                
	}
    
    private void updateAlarmDataModel(Alarm alarm, ObjectFactory objFactory,AlarmDataModel alarmDataModel) {
        AlarmDataType alarmDataType = objFactory.createAlarmDataType();
        alarmDataType.setDescription(alarm.getAlarmDescription());
        alarmDataType.setTimestamp(alarm.getAlarmTime());
        alarmDataType.setEvent(alarm.getAlarmEventString());
        alarmDataType.setObject(alarm.getAlarmObject());
        // TRE alarms get an empty diagnostic value. Other alarms get the placeholder when their
        // diagnostic string is empty, and their own value otherwise.
        if( alarm.getAlarmType() != AlarmType.ALARM_TYPE_TRE) {
            if(alarm.getAlarmDiagInfo()!= null && alarm.getAlarmDiagInfo().isEmpty()) {
                alarmDataType.setDiagnosticInfo(DIAGNOSTIC_INFO);
            } else {
                alarmDataType.setDiagnosticInfo(alarm.getAlarmDiagInfo());
            }
        }else {
            alarmDataType.setDiagnosticInfo("");
        } 
        // Severity here comes from toString of the severity object, while the other writers call
        // its getAlarmSeverityString.
        alarmDataType.setSeverity(alarm.getAlarmSeverityString().toString());
        AlarmDetailsType alarmDetailsType = objFactory.createAlarmDetailsType();
        alarmDetailsType.setCode(alarm.getAlarmCode());
        alarmDetailsType.setState(alarm.getAlarmStateString());
        alarmDataType.setAlarmDetails(alarmDetailsType);
        alarmDataModel.getAlarm().add(alarmDataType);
        
    } 
    public void deleteSavedFile() {       
        EMLogger.logMethodEntry();
        // processSave must have run first: while mySavedFileName is still null, new File throws
        // NullPointerException.
        File savedFile= new File(this.mySavedFileName);
        if (savedFile != null && savedFile.exists()) {
                savedFile.delete();
        }
        EMLogger.logMethodExit();       
    }
    
    private void notifyAlarmsSavingFailed() {
        EMLogger.logMethodEntry();
        // The snapshot controller is resolved on first use and reused; the result is reported
        // under the ALARMS log type.
        if (this.mySnapshotController == null) {
            this.mySnapshotController = (SnapshotsController)getSnapshotsController();
        }
        this.mySnapshotController.notifySaveFailure(SnapshotsLogTypeEnum.ALARMS.toString());
        EMLogger.logMethodExit();
    }
    
    private ControllerInterface getSnapshotsController() {
        ControllerId controllerId = ControllerId.SNAPSHOTS_CONTROLLER_ID;
        ControllerInterface ctrlRef = null;
        try {
            // If the repository has no snapshot controller, one is created and initialised with
            // the main controller's connection status and parameter info. The method returns null
            // when the main controller is missing, and throws EMRuntimeException when creation
            // fails.
            ctrlRef = (ControllerInterface)ControllerRepository.getController(controllerId);
        } catch (EMException e) {
            EMLogger.logError("Unable to get SNAPSHOTS CONTROLLER from controller repository." + e.getMessage(), e);
            GUIServicesInterface ctrl = null;
            try {
                ctrl= (GUIServicesInterface)ControllerRepository.
                        getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch ( EMException ex) {
                EMLogger.logError("Unable to get APPLICATION_MAIN_CONTROLLER from controller repository." + 
                          ex.getMessage(), ex);
                EMLogger.logMethodExit();
                return null;
            }
            try {
                ctrlRef = ControllerRepository.getCreateControllerInstance().create(ControllerId.SNAPSHOTS_CONTROLLER_ID);
                ctrlRef.init(ctrl.getConnectionStatus(), ctrl.getBTSParamInfoInterface());
            } catch ( EMException ex ) {
                EMLogger.logFatal("failed to instantiate SnapshotsController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate SnapshotsController");
            }
        }
        return ctrlRef;
    }
    
    private void notifyAlarmsSavingCompleted() {
        EMLogger.logMethodEntry();
        if (this.mySnapshotController == null) {
            this.mySnapshotController= (SnapshotsController)getSnapshotsController();
        }
        this.mySnapshotController.notifySaveSuccess(SnapshotsLogTypeEnum.ALARMS.toString());
        EMLogger.logMethodExit();
    }
    
    public SavingStatusTypeEnum processSave(String logsSaveDir) {
        EMLogger.logMethodEntry(); 
        // Starts as a failure so that any exception path returns SAVING_FAIL.
        SavingStatusTypeEnum ret = SavingStatusTypeEnum.SAVING_FAIL;
        this.mySavedFileName = "";        
        this.mySavedFileName = getDefaultFileName();
        this.mySavedFileName = logsSaveDir + File.separator + this.mySavedFileName + "Alarms.xml";
        String date = null;
        Date rightNow = new Date();
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
        date = df.format(rightNow);

        // The sorted alarms come from the builder rather than this class's getSortedData; entries
        // that are not Alarm instances are skipped.
        Vector alarms = this.myBuilder.getSortedData(this);
        ObjectFactory objFactory = new ObjectFactory();
        AlarmDataModel alarmDataModel = objFactory.createAlarmDataModel();
        TimeType timeType = objFactory.createTimeType();
        timeType.setTime(date);
        timeType.setValue(date);
        alarmDataModel.setTime(timeType);
        alarmDataModel.setActiveAlarm(String.valueOf(this.myActiveAlarmCount));
        for(Object alarm : alarms){
         if(alarm instanceof Alarm) {
              updateAlarmDataModel((Alarm) alarm, objFactory, alarmDataModel);
          }        
        }    
    
        try {
                
                // With no alarms, no file is written and SAVING_SUCESSFULL_BUT_NO_DATA is
                // returned. Otherwise the report, including the active count, is marshalled with
                // ISO-8859-1 declared as its encoding.
                if (alarmDataModel.getAlarm().isEmpty()) 
                {
                    ret = SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA;
                } else {
                    JAXBContext context = JAXBContext.newInstance(AlarmDataModel.class);
                    Marshaller marshaller = context.createMarshaller();
                    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                    marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
                    Writer w = new FileWriter(this.mySavedFileName);
                    marshaller.marshal(objFactory.createAlarmsReport(alarmDataModel), w);
                    w.close();
                    
                    ret = SavingStatusTypeEnum.SAVING_SUCESSFUL;
                }
        } catch ( JAXBException e ) 
        {
                EMLogger.logError(LOG_INFO, e);
                ret = SavingStatusTypeEnum.SAVING_FAIL;
        } catch (IOException e) {
                EMLogger.logError(LOG_INFO, e);
                ret = SavingStatusTypeEnum.SAVING_FAIL;
        } 
        return ret;
    }
    
    public SnapshotsLogTypeEnum getSnapshotsLogType() {
       return SnapshotsLogTypeEnum.ALARMS;  
    }
    
    public void doParseXMLAndPopulateAlarmDataModel(String pathFile) {
        try {
            // The JAXB context is built from the package of AlarmDataModel, so that package must
            // hold its ObjectFactory. Only the filtered data of the builder's table model is
            // replaced; a parse failure is logged and leaves the model unchanged.
            JAXBContext context = JAXBContext.newInstance(AlarmDataModel.class.getPackage().getName());
            Unmarshaller unmarshaller = context.createUnmarshaller();
            JAXBElement<AlarmDataModel> jaxbElement = (JAXBElement)unmarshaller.unmarshal(new File(pathFile));
            AlarmDataModel alarmDataModel =  jaxbElement.getValue();

            ArrayList<AlarmDataType> listOfAlarmData = (ArrayList)alarmDataModel.getAlarm();    
            Vector listAlarm = createFilteredAlarms(listOfAlarmData);
            AlarmTableModel alarmTableModel = this.myBuilder.getAlarmTableModel(this, this.myEMState);
            alarmTableModel.setFilteredAlarmData(listAlarm); 
        } catch (JAXBException e)
        {
            EMLogger.logError(LOG_INFO, e);
        }
    }
    
    private Vector createFilteredAlarms(ArrayList<AlarmDataType> listOfAlarmData) {
        int size = listOfAlarmData.size();
        Vector listAlarm = new Vector();
        for (int i = 0; i < size; i++) { 
            try {
                // Each saved entry becomes an Alarm. Its description is also stored with a
                // "Diagnostic Info:" line appended; type is null, the unit numbers are 0, and the
                // object text doubles as the Ob0j value. An entry that fails to convert is logged
                // and skipped, so the result can be shorter than the input.
                AlarmDataType item = listOfAlarmData.get(i);
                int severity = Alarm.getAlarmSeverityInteger(item.getSeverity());
                String code = item.getAlarmDetails().getCode();
                String timeStamp = item.getTimestamp();
                int event = Alarm.getAlarmEventInteger(item.getEvent());
                String desc = item.getDescription();
                String diagInfo = item.getDiagnosticInfo();
                String descWithDiagInfo = desc + "\nDiagnostic Info: " + diagInfo;
                String object = item.getObject();
                int state = Alarm.getAlarmStateInteger(item.getAlarmDetails().getState());
                AlarmType type = null; 
                boolean alarmObjectDetected = false;
                int feNum = 0;
                int sbNum = 0;
                int nUnitNum = 0;
                int nSubUnitNum = 0;
                int nPlugInUnitType = 0;
                String alarmOb0j = object;

                Alarm alarm = new Alarm(severity, code, timeStamp, event, desc, descWithDiagInfo , object, state, type, alarmObjectDetected, diagInfo, feNum, sbNum, nUnitNum, nSubUnitNum, nPlugInUnitType, alarmOb0j);
                listAlarm.add(alarm);
            } catch (Exception ex) {
                    EMLogger.logError("Cannot populate alarm: " + ex.getMessage(), ex);
            }
        }
        return listAlarm;
    }
    
    public void updateViewForSnapshot() {
        // Switches the alarm label to the snapshot icon and enables history so stored alarms can
        // be replayed.
        this.myBuilder.getAlarmUIInstance().getAlarmLbl().setIcon(new EMImageIcon(ImagesPath.SNAPSHOT_NORMAL_IMG));
        this.myBuilder.getAlarmUIInstance().getHistoryBtn().setEnabled(true);
    }
}
