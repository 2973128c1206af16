/*
 * Drives the modal diagnostic report dialog for D-TRX hardware modules: it fills the module combo
 * box from the BTS model, sends fetch or erase requests for the selected module, and turns the
 * '#'-separated report text that comes back into both a readable text block and a flat list of
 * XMLData nodes. Replies arrive through diagReportResponse, ackResponse and nackResponse, and
 * missed replies through handleTimeOut. Each of these clears the pending-request flags and
 * restores the controls through invokeLater. The three reply methods pass the reply's unit and
 * index to verifyObject, which compares them with myFetchModule as set by the send methods. The
 * shown report can be printed, or saved as text, XML, CSV or HTML, with CSV and HTML produced by
 * XSLT from a temporary XML file. All outside services, popups, message lookups and timers are
 * reached through the static myBuilder, which the static parsing helpers share with the instance
 * code.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDiagnosticsInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The Fetch Diagnostic Controller, invoked when user request for viewing a
 * Diagnostics Report from a Fetch Diagnostic menu. It initializes and
 * launches the Diagnostic Report UI on the screen and controls its behaviour.
 * 
 *
 */
public class DiagnosticReportUIController extends WindowAdapter
                    implements ControllerInterface, ActionListener,
                               DiagReportToProcessorInterface,
                               ObjectNotificationInterface,
                               TimeOutHandlerInterface{

    /**
     * A report split on '#' is accepted only with MANDATORY_TAG_COUNT + 1 to VARIABLE_TAG_COUNT +
     * 1 tokens, that is 26 to 28. With exactly 26 tokens, diagReportResponse fills the last two
     * value slots with the UNAVAILABLE message instead.
     */
    private static final int MANDATORY_TAG_COUNT = 25;
    /**
     * Also the size of the diagReportValues array, so both parse methods address report fields by
     * indices 0 to 26; a 28th token passes the length check but is never read.
     */
    private static final int VARIABLE_TAG_COUNT = 27;
    private static final String GARBAGE_ALARM_NUMBER = ".";
    /**
     * replaceGarbage turns every byte at or below this value into ASCII_OF_SPACE_CHARACTER;
     * because Java bytes are signed, bytes of 0x80 and above are negative and are replaced as
     * well.
     */
    private static final int ASCII_RANGE_OF_NON_READABLE_CHARACTERS = 0x1F;
    private static final int ASCII_OF_SPACE_CHARACTER = 0x20;
    //builder providing the dependencies of this controller
    private static DiagnosticReportUIControllerBuilder myBuilder = 
        (new DiagnosticReportUIController()).new DiagnosticReportUIControllerBuilder();
    /**
     * Reference to Fetch Diagnostic Frame.
     */
    private DiagnosticReportUI myDiagReportUI = null;
    
    /**
     * Node list built by parseDiagReportInXML for the last accepted report; doSave hands it to the
     * XML, CSV and HTML writers, and it stays null until the first report arrives.
     */
    private ArrayList myXMLDataList = null;
    
    /**
     * Holds the selected module name, not a numeric index: it is set from the first combo item and
     * on each selection change, compared in actionPerformed, and passed as the unit name to
     * parseDiagReportInText.
     */
    private String mySelectedIndex = "";
    
    /**
     * True from sendDiagReportFetchReq until a reply, a timeout or a close clears it;
     * nackResponse, verifyObject and handleClose read it to choose fetch rather than erase
     * wording.
     */
    private boolean myFetchReqSent = false;
    
    /**
     * True from sendDiagReportEraseReq until a reply, a timeout or a close clears it; handleClose
     * asks for confirmation while either flag is set, and resetDeleteButton enables Delete from
     * it.
     */
    private boolean myEraseReqSent = false;
    
    //HW module against which diagnostic report is fetched
    private int myFetchModule = -1;
    
    //HW Module identity for which Diagnostic Request has to be sent
    private Hashtable myHWModuleMap = new Hashtable();

    //parsed Diagnostic Report
    private String myParsedReport;
    
    //number of parent nodes in the XML report
    private static final int NO_OF_PARENT_NODES = 7;

    //missing cases
    private static final int VALUE_0x7F7F = 0x7F7F;
    /**
     * getTimeStampStr treats any timestamp field equal to VALUE_0x7F or VALUE_0x7F7F as missing,
     * and getRawAlarmIdStr treats an alarm id equal to VALUE_0x7F7F the same way; both then return
     * the NOT_AVAILABLE message.
     */
    private static final int VALUE_0x7F = 0x7F;

    //No of fields in Timestamp of raw alarm
    private static final int NO_OF_FIELDS_IN_TIMESTAMP_OF_RAW_ALARM = 7;
    /**
     * A raw alarm timestamp is split on a space into a date part of three '-' fields and a time
     * part of four ':' fields, which gives the seven slots counted above.
     */
    private static final int NO_FIELDS_IN_DATE_PART_OF_TIMESTAMP = 3;
    
    /**
     * Static copy of the selected module name, written together with mySelectedIndex in
     * initialiseHWModuleComboBox and actionPerformed, so every instance of the controller shares
     * it.
     */
    private static String theSelectedUnitNameStr;
    
    /**
     * Every outside dependency (dialog, popups, message bundle, timers, files, printing, object
     * model) is reached through this inner class, so a subclass passed to the public constructor
     * can replace them. Being an inner class, it needs an outer instance, which the private
     * constructor supplies for the static field.
     */
    protected class DiagnosticReportUIControllerBuilder {
        
        /**
         * launchUI calls this only while myDiagReportUI is null; the frame may be null when
         * initializeFrame could not reach the main controller.
         */
        public DiagnosticReportUI getDiagReportUI(final JFrame mainView) {
            return new DiagnosticReportUI(mainView);
        }
        
        public XMLFramework getXMLFramework() {
            return new XMLFramework();
        }

        public CmdHandler getCmdhandler() {
            return new CmdHandler();
        }
        public void invokeHelp(final TheHelp help, final EMHelpConstants helpConst)
                                                          throws EMException {
            help.invokeHelp(helpConst);
        }
        
        public EMFileChooser getFileChooser() {
            return EMFileChooser.getInstance();
        }
        
        /**
         * doPrint writes the report into this file before printing and deletes it in its finally
         * block.
         */
        public File getTempFile(){
            return (new Print()).getTempFile();
        }
        
        public void saveTxtFile(final String fileName,final StringBuffer alarmText) 
                                                    throws EMException {
            SaveFileUtil.saveTxtFile(fileName, alarmText);
        }
        
        public CommonFileFilter getFileFilterInstance(final String[] filter,
                                                      final String desc) {
            return new CommonFileFilter(filter, desc);
        }
        
        /**
         * Reads the numeric BCF id from the model dispatcher and converts it with Mapping; doSave
         * uses the result as the start of the default file name and abandons the save if this
         * throws.
         */
        public String getBcfId() throws EMException {
          int bcfId = ((BTSModelInterface)(ControllerRepository.getController(
                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))).getBCFId();
          return Mapping.getBCFIdStr(bcfId);
        }
        
        public String getValueFromConfigUtil(final ConfigUtilType paramName)
                                            throws EMException {
            return ConfigUtil.getConfigValue(paramName);
        }
        
        public void cancelTimer(final short refNum) throws EMException {
            EMTimer.cancelTimerbyRefNumber(refNum);
        }
       
        public void showInfoPopup(final String alertTitle, final String errString,
                final String dialogTitle) throws EMException {
            Popup.informationDialog(alertTitle, errString, dialogTitle);
        }
        
        public void showErrorPopup(final String alertTitle,final String errString,
                final String dialogTitle)throws EMException {
            Popup.errorDialog(alertTitle, errString, dialogTitle);
        }
        
        public String showConfirmationPopup(final String heading,final String message,
                final String dialogTitle, final String yesButtonName,
                final String noButtonName)throws EMException {
            return Popup.confirmationDialog(heading, message, dialogTitle,
                    yesButtonName,noButtonName);
        }
        
        public String getFileName(final String bcfId, final String unitName) 
                                                      throws EMException {
            return SaveFileUtil.generateFileName(bcfId, unitName);
        }
        
        public String getMsgFromResBundle(final ResourceBundleType paramName) {
            return EMResourceBundle.getMessage(paramName);
        }
        
        public EMAppCommandSender getEMAppCommandSender() {
            return new EMAppCommandSender();
        }
        
        public PrinterJob getPrinterJob() {
            return PrinterJob.getPrinterJob();
        }
        
        public InputStreamReader getInputStreamReader(final FileInputStream stream) {
            return new InputStreamReader(stream);
        }
        
        /**
         * Looks up the literal text for a raw alarm number. It can throw EMException;
         * parseDiagReportInXML catches it per alarm, while parseRawAlarm catches it and drops the
         * rest of that alarm's lines.
         */
        public String getAlarmDescription(final int aramNumber) throws EMException {
            return RawAlarmDetailsRepository.getRawAlarmLiteral(aramNumber);
        }
        
        /**
         * Button, combo and cursor changes made from the reply and timeout callbacks are posted
         * through this method, so they run on the Swing event thread in the order they were
         * posted.
         */
        public void invokeLater(final Runnable doRun) {
            SwingUtilities.invokeLater(doRun);
        }
        
        public ObjectModel getObjectModelReference() {
            return ObjectModel.getReference();
        }
        
        /**
         * doSave stores the directory of the chosen file here under REPORT_SAVE_PATH_DIAGNOSTIC
         * and reads it back through SaveFileUtil.getCurrentDirectory on the next save.
         */
        public void setConfigValueOfReportFile(ConfigUtilType key, String value)
                                             throws EMException{
            ConfigUtil.setConfigValueOfReportFile(key,value);
        }
    }
    
    /**
     * Constructor using the given builder. 
     *
     */
    
    public DiagnosticReportUIController(DiagnosticReportUIControllerBuilder builder){
          // myBuilder is static, so this assignment replaces the builder for every instance and
          // for the static parsing helpers, not only for this controller.
          myBuilder = builder;
    }

    
    /**
     * Leaves the static builder created at class load in place.
     */
    public DiagnosticReportUIController(final ControllerRepository.ControllerKey key) 
    {
    }

    /**
     * Used only to supply the outer instance needed to create the default builder in the static
     * field initializer.
     */
    private DiagnosticReportUIController() 
    {
    }

    /**
     * Handles a negative reply to a fetch or erase request. Controls are restored on the event
     * thread and the flags are cleared. Only if verifyObject accepts the module is the NACK code
     * turned into an event log entry and an error popup.
     */
    public synchronized void nackResponse(final int hwUnit,
            final int index, final int nackId) {
        
        //re-enable "Fetch" button
       EMLogger.logMethodEntry();
       // Restores Fetch, Delete and the module combo, and sets the cursor back to the default (0)
       // from the wait cursor that sendDiagReportFetchReq sets.
       Runnable doRun = new Runnable() {
           public void run() {
               myDiagReportUI.getFetchBtn().setEnabled(true);
               resetDeleteButton();
               myDiagReportUI.getModuleNameBox().setEnabled(true);
               // default cursor
               myDiagReportUI.setCursor(EMCursor.
                        getPredefinedCursor(0));
           }
       };
       myBuilder.invokeLater(doRun);
       //below stmts are added for setting error message when dignostics
       //report fetch request is NACKed.
       String diagreportErrorHeading = "";
       String diagReportErrorTitle = "";
       String diagReportErrorMsg = "";
       String diagReportNackMsg = "";
       
       // The flags must be read before they are cleared a few lines down, so the heading and log
       // prefix describe the request that was pending; with neither flag set, the erase texts are
       // used.
       if (myFetchReqSent){
           diagReportErrorTitle = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_ERROR_POPUP_TITLE);
           diagreportErrorHeading = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_FETCH_ERROR);
           diagReportNackMsg = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_FETCH_NACK_MSG);     
       }
       else{
           diagReportErrorTitle = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_ERROR_POPUP_TITLE);
           diagreportErrorHeading = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_ERASE_ERROR);
           diagReportNackMsg = myBuilder.getMsgFromResBundle(
               ResourceBundleType.DIAG_REPORT_ERASE_NACK_MSG);
       }
       
       //re-set flag indicating request sent for diagnostic report
       myFetchReqSent = false;
       // Clearing both flags lets a later handleClose close without confirmation and lets the user
       // send a new request.
       myEraseReqSent = false;

       // ignore NACK response from unwanted HW Module
       if(verifyObject(hwUnit, index)){
           try{
               // Maps the NACK codes named in the case comments to message bundle entries; any
               // other code, including zero, falls through to UNKNOWN_ERROR_MSG.
               switch(nackId){
                   case 0xFE0A:// N_HW_MODULE_NOT_EXIST 0xFE0A 
                     diagReportErrorMsg = 
                       myBuilder.getMsgFromResBundle(ResourceBundleType.EM_N_HW_MODULE_NOT_EXIST_MSG);
                     break;
                   case 0xFE15:// ALARM_DIAG_CLEAR_ERROR 0xFE15
                     diagReportErrorMsg = 
                       myBuilder.getMsgFromResBundle(ResourceBundleType.ALARM_DIAG_CLEAR_ERROR);
                     break; 
                   case 0xFE16:// ALARM_DIAG_NOT_FOUND 0xFE16
                     diagReportErrorMsg = 
                       myBuilder.getMsgFromResBundle(ResourceBundleType.ALARM_DIAG_NOT_FOUND);
                     break;
                   case 0xFE17:// INVALID_MODULE_ID 0xFE17
                     diagReportErrorMsg = 
                       myBuilder.getMsgFromResBundle(ResourceBundleType.INVALID_MODULE_ID_MSG);
                     break;
                   default:
                     diagReportErrorMsg = myBuilder.getMsgFromResBundle(
                           ResourceBundleType.UNKNOWN_ERROR_MSG);
                     break;
               }
               
               ((ApplicationEventLogInterface)ControllerRepository.getController(
                       ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(
                       new Event(EventType.EVENT_TYPE_ERROR,diagReportNackMsg + 
                               diagReportErrorMsg));
               // The event log entry is written first; if the event controller lookup throws
               // EMException, the popup is skipped and only the error is logged.
               myBuilder.showErrorPopup(diagreportErrorHeading, diagReportErrorMsg, 
                       diagReportErrorTitle);
           }catch(EMException e1){
               EMLogger.logError(e1.getMessage(),e1);
           }
       }
       EMLogger.logMethodExit();
    }

    /**
     * Positive reply to an erase request: clears the flags, re-enables the controls with Delete
     * off, and logs that the erase reply arrived. If verifyObject accepts the module, it also
     * clears the shown report and reports a successful erase.
     */
    public synchronized void ackResponse(final int hwUnit,final int index) {
        //request for diagnostic report received, re-enable appropriate menu
       EMLogger.logMethodEntry();
       myFetchReqSent = false;
       myEraseReqSent = false;
       // Delete stays disabled because, after an erase, there is no report left to delete until a
       // new fetch.
       Runnable doRun = new Runnable() {
           public void run() {
               myDiagReportUI.getFetchBtn().setEnabled(true);
               myDiagReportUI.setDeleteButtonState(false);
               myDiagReportUI.getModuleNameBox().setEnabled(true);
           }
       };
       myBuilder.invokeLater(doRun);
       
       try{
           ((ApplicationEventLogInterface)ControllerRepository.
                   getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).
                      addEvent(new Event(EventType.EVENT_TYPE_INFO,
                          myBuilder.getMsgFromResBundle( 
                              ResourceBundleType.DIAG_REPORT_ERASE_RES_REC))); 
       }catch(EMException e){
           // A failure to reach the event log is only logged, so the module check and popup below
           // still run.
           EMLogger.logError("Event not logged in Event Window",e); 
       }
       // ignore ACK response from unwanted HW Module
       if(verifyObject(hwUnit, index)){
           //Delete any shown diagnostic report
           myDiagReportUI.getDiagReportTextArea().setText("");
           //show message
           try {
               
               // Reached only for the expected module; the text area was emptied just above
               // because the report on the unit has been erased.
               String diagreportInfoHeading = myBuilder.getMsgFromResBundle(
                       ResourceBundleType.DIAG_REPORT);
               String diagReportInfoTitle = myBuilder.getMsgFromResBundle(
                       ResourceBundleType.DIAG_REPORT_INFO_POPUP_TITLE);
               String diagReportEraseInfoMsg = myBuilder.getMsgFromResBundle(
                       ResourceBundleType.DIAG_REPORT_ERASE_SUCCESSFUL);
               ((ApplicationEventLogInterface)ControllerRepository.
                       getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).
                       addEvent(new Event(EventType.EVENT_TYPE_INFO,
                        myBuilder.getMsgFromResBundle( 
                            ResourceBundleType.DIAG_REPORT_ERASE_SUCCESSFUL))); 
               myBuilder.showInfoPopup(diagreportInfoHeading, diagReportEraseInfoMsg,
                                      diagReportInfoTitle);
           }catch(EMException e) {
               EMLogger.logError(e.getMessage(),e);
               // Returning here skips the method exit log when the message or popup lookup fails.
               return;
           }
       }
       EMLogger.logMethodExit();
   }

    /**
     * Handle timeout event asynchronously.
     * @param timeOutData
     */
    public synchronized void handleTimeOut(final TimeOutData timeOutData) {
        // Called when no reply came in time. Both flags are cleared and the controls restored as
        // on a NACK. The pending command is then removed from the reference table and its timer
        // cancelled before the user is told.
        EMLogger.logMethodEntry();
        
        /* Re-enable appropriate buttons depending on timeout event */
        Runnable doRun = new Runnable() {
            public void run() {
                myDiagReportUI.getFetchBtn().setEnabled(true);
                myDiagReportUI.getModuleNameBox().setEnabled(true);
                resetDeleteButton();
                // reset mouse cursor to default
                myDiagReportUI.setCursor(EMCursor
                        .getPredefinedCursor(0));
            }
        };
        myBuilder.invokeLater(doRun);
        // Clearing both flags lets the user close without confirmation and allows a new request.
        myFetchReqSent = false;
        myEraseReqSent = false;
        //find refNum of timerData notified
        short refNum = timeOutData.getRefNumber();
        
        /*
         * cancel command request in RefTable using command refNum received
         * with timeout data
         */
        try {
        	//Deleting Time out notification object from RefTable
            CmdHandler cmdHandler = myBuilder.getCmdhandler();
            // If removing the reference-table entry fails, the method returns here, so the timer
            // is not cancelled and neither the event log entry nor the popup is shown.
            cmdHandler.deleteFromRefTable(refNum);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
            EMLogger.logMethodExit();
            return;
        }

        /* Cancel timer for received refNum */
        try {
            // The timer is cancelled by the same reference number as the command; a failure is
            // logged, and the user is still informed below.
            myBuilder.cancelTimer(refNum);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        
        /*
         * write error message in Event Log 
         */
        try {
            ((ApplicationEventLogInterface)ControllerRepository.
                    getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID))
                    .addEvent(
                            new Event(EventType.EVENT_TYPE_ERROR, timeOutData
                                    .getTimeOutMessage()));
        } catch (EMException e) {
            EMLogger.logError("EventUIController's ref not found",e);
        }
        
        //show message
        try {
            String diagReportTimeOutHeading = myBuilder.getMsgFromResBundle(
                    ResourceBundleType.DIAG_REPORT_TIMEOUT);
            String diagreportTimeOutTitle = myBuilder.getMsgFromResBundle(
                    ResourceBundleType.DIAG_REPORT_ERROR_POPUP_TITLE);
            // The timeout message from the timer data serves both as the event log text above and
            // as the popup body.
            myBuilder.showErrorPopup(diagReportTimeOutHeading, 
                                     timeOutData.getTimeOutMessage(),
                                     diagreportTimeOutTitle);
        }catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Enables Delete only while an erase request is marked as sent and disables it otherwise;
     * nackResponse and handleTimeOut call it from their restore tasks.
     */
    private void resetDeleteButton(){
        EMLogger.logMethodEntry();
        if(myEraseReqSent){
            myDiagReportUI.setDeleteButtonState(true);
        }
        else{
            myDiagReportUI.setDeleteButtonState(false);
        }
        EMLogger.logMethodExit();     
    }

    /** {@inheritDoc}
     * @see ControllerInterface#init(EMState,BTSParamInfoInterface)
     */
    public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        EMLogger.logMethodEntry();
        // The state stored here is what notify compares with OFFLINE before adding modules;
        // setState is empty, so this value stays as given at init.
        emState = currState;
        try{
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)
                    ControllerRepository.getController(ControllerId.
                            APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                // This registration is what makes notify receive object added and modified events;
                // disposeController removes the same registration.
                baseStmModelCntrl.addObjectNotificationListener(this);
                }
        catch(EMException e){
            EMLogger.logError(e.getMessage(),e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates the dialog on first use and wires this controller to all its buttons, the module
     * combo and window events. It then fills the combo and shows the dialog modally on the event
     * thread, and returns null.
     */
    public JComponent[] launchUI(final MenuItemIdTSC param) {
        // The dialog reference is kept across launches. handleClose disposes the dialog without
        // clearing this field, so a later launch reuses that dialog, while disposeController sets
        // it to null.
        if (myDiagReportUI == null) {
            myDiagReportUI = myBuilder.getDiagReportUI(initializeFrame());
        }
        //add action listeners
        myDiagReportUI.getFetchBtn().addActionListener(this);
        myDiagReportUI.getDeleteBtn().addActionListener(this);
        myDiagReportUI.getCloseBtn().addActionListener(this);
        myDiagReportUI.getHelpBtn().addActionListener(this);
        myDiagReportUI.getSaveBtn().addActionListener(this);
        myDiagReportUI.getPrintBtn().addActionListener(this);
        myDiagReportUI.getModuleNameBox().addActionListener(this);
        //add window listeners
        myDiagReportUI.addWindowListener(this);
        
        ////initally disabling and enabling the buttons
        myDiagReportUI.getFetchBtn().setEnabled(false);
        // Fetch starts disabled. It is enabled only by initialiseHWModuleComboBox when at least
        // one module is added, or later by notify when the combo has items.
        myDiagReportUI.setDeleteButtonState(false);
        
        //add hardware modules to "Module Name" combobox
        initialiseHWModuleComboBox();
        
        // prevent user from interacting with other windows
        myDiagReportUI.setModal(true); 
        // DiagnosticReportUI is run as a Runnable on the event thread, so the modal dialog opens
        // after launchUI has returned.
        SwingUtilities.invokeLater(myDiagReportUI);
        return null; // null is a valid return value
    }

    /**
     * Launching with a context builds nothing and returns null.
     */
    public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
        return null;
    }
    
    /**
     * Initialize items in Combo of availale TRX Modules
     */
    private void initialiseHWModuleComboBox() {
        
        // Fills the module combo from the dispatcher's TRX module list, keeping only units whose
        // device existence is 0. Each kept name is recorded in myHWModuleMap with
        // Mapping.reConvertObjType of its unit type plus its index, which the send methods later
        // read back as an Integer.
        ModelDispatcherToDiagnosticsInterface modelDispatcher = null;

        try {
            modelDispatcher = (ModelDispatcherToDiagnosticsInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            EMComboBoxEDT hwModuleBox = myDiagReportUI.getModuleNameBox();
            ArrayList trxModuleList = modelDispatcher.getTRXModuleList();
            // A null or empty list is only logged, which leaves the combo empty and Fetch
            // disabled.
            if (null != trxModuleList && 0 != trxModuleList.size()) {
                for (int i = 0; i < trxModuleList.size(); i++) {
                    BTSObject trxModule = (BTSObject) trxModuleList.get(i);
                    // populate combobox with existing D-TRX on BTSModel
                    if(0 == ((HWUnit) trxModule).getDeviceExistence()) {
                        // Hashtable.put returns null only when the name was not yet a key, so a
                        // name that appears twice is added to the combo once.
                        if (null == myHWModuleMap.put(trxModule.getName(), 
                                                      Mapping.reConvertObjType(
                                                      trxModule.getUnitType()) +
                                                      trxModule.getIndex())) {
                            hwModuleBox.addItem(trxModule.getName());
                            // Set first item from available D-TRX modules
                            mySelectedIndex = (String) hwModuleBox.getItemAt(0);
                            theSelectedUnitNameStr = (String) hwModuleBox.getItemAt(0);
                          
                            Runnable doRun = new Runnable() {
                                public void run() {
                                    // enable Fetch button
                                    myDiagReportUI.getFetchBtn().setEnabled(true);
                                }
                            };
                            // One enabling task is posted per added module; any number of them
                            // leaves the single Fetch button enabled.
                            myBuilder.invokeLater(doRun);
                        }
                    }
                }
            } else {
                EMLogger.logError("No TRX Module list available with BaseStationModel Dispatcher");
            }
        } catch (EMException e) {
            EMLogger.logError("Reference to BaseStationModelDispatcher not available",e);
        }
    }
    
    /**
     * Keeps the module combo and myHWModuleMap in step with the BTS model for EXxx objects, then
     * enables Fetch exactly when the combo has items.
     */
    public synchronized void notify(AppModelNotification notifyObj){
        
        EMLogger.logMethodEntry();
        final BTSObject object =  notifyObj.getBTSObject();
        int state = -1;
        // Notifications for any other object type change nothing here, but the Fetch update at the
        // end still runs.
        if(object instanceof EXxx){
            EMControllerNotificationsConstants notificationType = notifyObj.getNotificationType();
            EMComboBoxEDT hwModuleBox = myDiagReportUI.getModuleNameBox();
            int index = object.getIndex();
            state = ((HWUnit) object).getDeviceExistence();
            if(notificationType == EMControllerNotificationsConstants.OBJECT_ADDED){
              //do not add objects if emState = OFFLINE
                if(!EMState.OFFLINE.getEMStateString().equals(emState.getEMStateString())){
                    // Additions are ignored while the EM state is OFFLINE, compared by state
                    // string, and are made only for units whose device existence is 0. The null
                    // result of put again prevents duplicate combo entries.
                    if(0 == state){
                        if (null == myHWModuleMap.put(object.getName(), 
                                Mapping.reConvertObjType(
                                object.getUnitType()) +
                                index)) {
                            hwModuleBox.addItem(object.getName());
                        }
                    }
                }
            }
            else if(notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED){
                state = ((HWUnit) object).getDeviceExistence();
                // Existence 1 removes the module from both the map and the combo, 0 adds it back
                // if it is not already present, and any other value is only logged.
                if (1 == state) {
                    myHWModuleMap.remove(object.getName());
                    hwModuleBox.removeItem(object.getName());
                } else if (0 == state) {
                    if (null == myHWModuleMap.put(object.getName(),
                    		Mapping.reConvertObjType(object
                              .getUnitType()) + index)) {
                        hwModuleBox.addItem(object.getName());
                    }
                } else {
                    EMLogger.logInfo("State = " + state + " is ignored");
                } 
            }
            else {
                EMLogger.logInfo("Notification(" + notificationType +
                    ")ignored");
            }
        }
        // Fetch follows the combo contents; for example, modifying the last module to existence 1
        // empties the combo and disables Fetch.
        Runnable doRun = new Runnable() {
            public void run() {
                if (0 == myDiagReportUI.getModuleNameBox().getItemCount()) {
                    myDiagReportUI.getFetchBtn().setEnabled(false);
                } else {
                    myDiagReportUI.getFetchBtn().setEnabled(true);
                }
            }
        };
        myBuilder.invokeLater(doRun);
        EMLogger.logMethodExit();
    }
    
    /**
     * <code>verifyObject</code> checks the unwanted events like responses of HW area
     * arriving from unwanted HW Module
     * @param hwUnit - HW Unit
     * @param index - Index of HW Unit
     * @return boolean
     */
    private boolean verifyObject(final int hwUnit,final int index){
        // Accepts a reply only when hwUnit + index equals myFetchModule, which the send methods
        // set to the requested module's map value. Otherwise it logs, writes an error event and
        // shows a popup whose wording, fetch or erase, is chosen by myFetchReqSent.
        EMLogger.logMethodEntry();
        ResourceBundleType errorMsgParam = null;
        if(myFetchReqSent){
            errorMsgParam = 
                ResourceBundleType.DIAG_REPORT_FETCH_RES_WRONG_HW_MODULE;
        }
        else{
            errorMsgParam = 
                ResourceBundleType.DIAG_REPORT_ERASE_RES_WRONG_HW_MODULE;
        }
        //Check if response Received is of desired HW Module (as sent from UI)
        if(myFetchModule == (hwUnit + index)){
            //response as per desired module
            myFetchModule = -1;
            // myFetchModule is reset to -1 on both outcomes. A request for value 184 accepts
            // hwUnit 181 with index 3 once, and a second reply for it is then compared against -1.
            EMLogger.logMethodExit();
            return true;
        }
        else{
            //unwanted events
            EMLogger.logError("Response Received for unwanted HW Module:"
                    + "hwUnit = " + hwUnit + " index = " + index);
            myFetchModule = -1;
            try{
                String diagReportHeading = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT);
                String diagReportPopupTitle = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT_ERROR_POPUP_TITLE);
                String diagReportMsg = myBuilder.getMsgFromResBundle(
                        errorMsgParam);
                ((ApplicationEventLogInterface)ControllerRepository.getController(
                    ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(
                        new Event(EventType.EVENT_TYPE_ERROR,diagReportMsg));
                myBuilder.showErrorPopup(diagReportHeading, diagReportMsg, 
                            diagReportPopupTitle);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(),e);
            }
            EMLogger.logMethodExit();
            return false;
        }  
    }
    
    /**
     * Returns the main application frame
     */
    private JFrame initializeFrame() {
        // Returns the main application frame to use as the dialog owner, or null when the main
        // controller cannot be reached; in that case the error is only logged.
        JFrame frm = null;
        GUIServicesInterface myMainCtrl = null;
        try {
            myMainCtrl = (GUIServicesInterface)ControllerRepository.getController(
                           ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            frm = myMainCtrl.getEMUIReference();
        } catch (EMException elog) {
            EMLogger.logError("Unable to get EMMAInController Reference: " +
                     elog.getMessage(),elog);
        }
        return frm;
    }

    /**
     * <code>parseDiagReportInXML</code> is parsing fault report to XML
     * @param <code>diagReportValues</code> array of string with parsed fault
     * report.
     * @param <code>moduleName</code> name of Module.
     * @param <code>parentName</code> name of parent element.
     * @return ArrayList
     */
    // Parsing to XML 
    public static ArrayList parseDiagReportInXML(final String[] diagReportValues,
                final String moduleName,final String parentName){
        // Builds the report as a flat list of XMLData nodes in writing order, each naming its
        // parent by tag. Field indices: 0 in-service time, 1 alarm number, 2 fault search path, 3
        // timestamp, 4 temperatures and 5 fan speeds as comma lists, 6 unit id, 7 software
        // version, 8 to 19 carrier and VSWR values, 20 to 22 raw alarms, 23 impacted object, 24
        // unit type, 25 downlink enhancement mode, 26 ISTI hour meter.
        String rootTag;
        XMLData xmlData;
        String myTag = null;
        HashMap attributeMap;

        EMLogger.logMethodEntry();
         
        // Temperatures arrive as one comma-separated field; "31,33,35" yields three Sensor nodes
        // numbered 1 to 3, and since StringTokenizer skips empty tokens, "31,,35" gives only two.
        StringTokenizer parserTemp = 
            new StringTokenizer(diagReportValues[4],",");
        
        int lengthTemp = parserTemp.countTokens();
        
        String []diagReportTempValues = new String[lengthTemp];
        
        for(int i = 0; i < lengthTemp; i++){
            diagReportTempValues[i] = parserTemp.nextToken();
        }
        
        StringTokenizer parserFan = 
            new StringTokenizer(diagReportValues[5],",");
        
        // Fan speeds are split the same way from index 5, so the number of sensor and fan nodes
        // follows the data rather than a fixed count.
        int lengthFan = parserFan.countTokens();
        
        String []diagReportFanValues = new String[lengthFan];
        
        for(int i = 0; i < lengthFan; i++){
            diagReportFanValues[i] = parserFan.nextToken();
        }
        
        StringBuffer diagReport = new StringBuffer();
       
        ArrayList xmlDataList = new ArrayList();
        
        /*
         * All Nodes are initialized with default values
         */
        rootTag = null;
        // With no parent name, the root tag comes from the message bundle and the node is marked
        // as root. With a parent name, this top node takes that same name and lists it as its
        // parent.
        if(null == parentName) {
            rootTag = myBuilder.getMsgFromResBundle(ResourceBundleType.
                ROOT_TAG);
        } else {
            rootTag = parentName;
        }
        attributeMap = new HashMap();
        
        /* 
         * If node is Root Node, then all the attributes are null.
         */
        xmlData = new XMLData();
        xmlData.setMyName(rootTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(parentName);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        
        // If parent is null, then this is the root node
        if(null == parentName) {
            xmlData.setMyRoot(true);
        } else {
            xmlData.setMyRoot(false);
        }
        
        // Only container nodes are marked as possible parents; the leaf nodes below carry a value
        // and no children.
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        //Alarm Number
        xmlData = new XMLData();
        //Eliminating garbage alarm number
        diagReportValues[1] = replaceGarbage(diagReportValues[1]);
        // The cleaned value is stored back into the caller's array, so parseDiagReportInText,
        // which diagReportResponse calls afterwards with the same array, prints the cleaned alarm
        // number too.
        xmlData.setMyName("Alarm_Number");
        xmlData.setMyValue(diagReportValues[1]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Impacted Object
        xmlData = new XMLData();
        xmlData.setMyName("Impacted_Object");
        xmlData.setMyValue(diagReportValues[23]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Unit Type
        String unitType = "";
        // A unit type of "FFFF", in any letter case, is shown as the UNKNOWN_UNIT_TYPE_PARAM text,
        // and any other value is copied unchanged; parseDiagReportInText applies the same rule.
        if(diagReportValues[24].equalsIgnoreCase("FFFF")){
            unitType = myBuilder.getMsgFromResBundle(
                  ResourceBundleType.UNKNOWN_UNIT_TYPE_PARAM);
        }
        else{
            unitType = diagReportValues[24];
        }
        xmlData = new XMLData();
        xmlData.setMyName("Unit_Type");
        xmlData.setMyValue(unitType);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Unit Id
        xmlData = new XMLData();
        xmlData.setMyName("Unit_ID");
        xmlData.setMyValue(diagReportValues[6]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Fault Search Path
        xmlData = new XMLData();
        xmlData.setMyName("Fault_Search_Path");
        xmlData.setMyValue(diagReportValues[2]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Timestamp
        xmlData = new XMLData();
        xmlData.setMyName("Timestamp");
        // The report timestamp is parsed with a three-digit fraction pattern and reformatted in
        // DateUtility's default format; the in-service time below uses a minute pattern instead.
        Date date = DateUtility.parseDate(diagReportValues[3], "yyyy-MM-dd HH:mm:ss:SSS");
        String formattedDate = DateUtility.formatDate(date);
        xmlData.setMyValue(formattedDate);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Sensor Temperatures
        myTag = "Sensor_Temperatures";
        attributeMap = new HashMap();
        xmlData = new XMLData();
        xmlData.setMyName(myTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        // Sensor numbers start at 1, so each sensor's number attribute is its position in the
        // comma list plus one.
        for (int sensor = 1; sensor <= diagReportTempValues.length; sensor++){
            xmlData = new XMLData();
            xmlData.setMyName("Sensor");
            attributeMap.put("number", (new Integer(sensor)).toString());
            xmlData.setMyValue(diagReportTempValues[sensor-1]);
            xmlData.setMyParent(myTag);
            xmlData.setAttributeMap(attributeMap);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
        }
        
        //Fan Speed
        myTag = "Fan_Speeds";
        xmlData = new XMLData();
        xmlData.setMyName(myTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        //Print fan speeds
        for(int fan = 1; fan <= diagReportFanValues.length ; fan++){
            // Fan nodes follow the same pattern under Fan_Speeds, with the number attribute
            // counting from 1.
            xmlData = new XMLData();
            xmlData.setMyName("Fan");
            xmlData.setMyValue(diagReportFanValues[fan-1]);
            xmlData.setMyParent(myTag);
            //set attribute of Fan 
            attributeMap.put("number", (new Integer(fan)).toString());
            xmlData.setAttributeMap(attributeMap);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
        }
                
        //Software Version
        xmlData = new XMLData();
        xmlData.setMyName("Software_Version");
        xmlData.setMyValue(diagReportValues[7]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        // Carrier1
        myTag = "Carrier_Information";
        
        // set attribute of Carrier_Information 
        attributeMap = new HashMap();
        // Both carriers use the tag Carrier_Information and differ only in the number attribute, 1
        // or 2; their child nodes name the parent by that shared tag.
        attributeMap.put("number", (new Integer(1)).toString());
        
        xmlData = new XMLData();
        xmlData.setMyName(myTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(attributeMap);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        //Carrier1.ChannelCombination
        xmlData = new XMLData();
        xmlData.setMyName("Channel_Combination");
        xmlData.setMyValue(diagReportValues[8]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Carrier1.bcchPowerLevel
        String BCCHPowerLevel= "";
        // The power level is compared as a string, so only those exact digits become
        // NOT_AVAILABLE; carrier 1 reads index 10 and carrier 2 reads index 11.
        if(diagReportValues[10].equalsIgnoreCase("4294967295")){
            BCCHPowerLevel = myBuilder.getMsgFromResBundle(
                    ResourceBundleType.NOT_AVAILABLE);
        }
        else{
            BCCHPowerLevel = diagReportValues[10];
        }
        xmlData = new XMLData();
        xmlData.setMyName("BCCH_Power_Level");
        xmlData.setMyValue(BCCHPowerLevel);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Carrier1.hoppingState
        xmlData = new XMLData();
        xmlData.setMyName("Hopping_State");
        xmlData.setMyValue(diagReportValues[12]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
                
        //Carrier1.ARFN
        xmlData = new XMLData();
        // Carrier 1 takes ARFN and TRX type from indices 16 and 17 and carrier 2 from 18 and 19,
        // while channel combination, power level and hopping state come in pairs at 8/9, 10/11 and
        // 12/13.
        xmlData.setMyName("ARFN");
        xmlData.setMyValue(diagReportValues[16]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Carrier1.TRXTYPE
        xmlData = new XMLData();
        xmlData.setMyName("TRX_TYPE");
        xmlData.setMyValue(diagReportValues[17]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);

        //Carrier2
        myTag = "Carrier_Information";
        // set attribute of Carrier_Information 
        attributeMap = new HashMap();
        attributeMap.put("number", (new Integer(2)).toString());
        
        xmlData = new XMLData();
        xmlData.setMyName(myTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(attributeMap);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        //Carrier2.channelCombination
        xmlData = new XMLData();
        xmlData.setMyName("Channel_Combination");
        xmlData.setMyValue(diagReportValues[9]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Carrier2.bcchPowerLevel
        if(diagReportValues[11].equalsIgnoreCase("4294967295")){
            BCCHPowerLevel = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
        }
        else{
            BCCHPowerLevel= diagReportValues[11];
        }
        xmlData = new XMLData();
        xmlData.setMyName("BCCH_Power_Level");
        xmlData.setMyValue(BCCHPowerLevel);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Carrier2.hoppingState
        xmlData = new XMLData();
        xmlData.setMyName("Hopping_State");
        xmlData.setMyValue(diagReportValues[13]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
                
        //Carrier2.ARFN
        xmlData = new XMLData();
        xmlData.setMyName("ARFN");
        xmlData.setMyValue(diagReportValues[18]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
               
        //Carrier2.TRXTYPE
        xmlData = new XMLData();
        xmlData.setMyName("TRX_TYPE");
        xmlData.setMyValue(diagReportValues[19]);
        xmlData.setMyParent(myTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //VSWR Value for Path A
        xmlData = new XMLData();
        // The two VSWR nodes share one tag and are told apart by a path attribute: A takes index
        // 14 and B takes index 15.
        xmlData.setMyName("VSWR_Value_for_Path");
        attributeMap = new HashMap();
        attributeMap.put("path","A");
        xmlData.setMyValue(diagReportValues[14]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(attributeMap);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //VSWR Value for Path B
        xmlData = new XMLData();
        xmlData.setMyName("VSWR_Value_for_Path");
        attributeMap = new HashMap();
        attributeMap.put("path","B");
        xmlData.setMyValue(diagReportValues[15]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(attributeMap);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //ISTI
        xmlData = new XMLData();
        xmlData.setMyName("In_Service_Time_Indicator");
        // The in-service time in index 0 has minute precision, so it is parsed with a minute
        // pattern and shown as day, month name, year and time.
        date = DateUtility.parseDate(diagReportValues[0],
                "yyyy-MM-dd HH:mm");
        formattedDate = DateUtility.formatDate(date,
                "dd MMM yyyy HH:mm");
        xmlData.setMyValue(formattedDate);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //Last 3 Raw Alarms
        myTag = "Last_3_Raw_Alarms";
        xmlData = new XMLData();
        xmlData.setMyName(myTag);
        xmlData.setMyValue(null);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlDataList.add(xmlData);
        
        // Each of the three alarms becomes a Raw_Alarm container, numbered 1 to 3 by attribute,
        // that holds five leaves named by rawAlarmTags in this order.
        String []rawAlarmNumberTags = {"Raw_Alarm","Raw_Alarm","Raw_Alarm"};
        String []rawAlarmTags = {"Object", "Alarm_Id", "Alarm_Literal",
                "Time_Stamp","Alarm_State"};
        // Indices 20, 21 and 22 hold alarms 1 to 3, each a comma list of alarm id, plug-in unit
        // type, unit number, subunit number, timestamp and state.
        for (int i = 0; i <= 2; i++){
            xmlData = new XMLData();
            attributeMap = new HashMap();
            attributeMap.put("number",(new Integer(i+1)).toString());
            xmlData.setMyName(rawAlarmNumberTags[i]);
            xmlData.setMyValue(null);
            xmlData.setMyParent(myTag);
            xmlData.setAttributeMap(attributeMap);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(true);
            xmlDataList.add(xmlData);
            
            String myRawAlarmTagValue;
            // Six slots match the six fields; a list with more tokens would run past the array,
            // and missing trailing fields stay null.
            String []rawAlarmValues = new String[6];
            StringTokenizer parser = new StringTokenizer(diagReportValues[20+i],",");
            
            for(int k = 0; parser.hasMoreTokens(); k++){
                rawAlarmValues[k] = parser.nextToken();
            }

            xmlData = new XMLData();
            xmlData.setMyName(rawAlarmTags[0]);
            //To identify Commom Carrier Alarms, plugin Unit type is compared with EXxA and EXxB
            if(181 != Integer.parseInt(rawAlarmValues[1]) && 
                    199 != Integer.parseInt(rawAlarmValues[1])) {

                // Plug-in unit types other than 181 and 199 are named by
                // getCompletePluginUnitString from the type, unit and subunit numbers; 181 and 199
                // are the types that getObjectNameForCommonCarrierAlarm maps to EXxA and EXxB.
                myRawAlarmTagValue = getCompletePluginUnitString(Integer.
                        parseInt(rawAlarmValues[1]),
                        Integer.parseInt(rawAlarmValues[2]), 
                        Integer.parseInt(rawAlarmValues[3]));
                xmlData.setMyValue(myRawAlarmTagValue);
                
            } else { 
                /* 
                 * If DTRX, return calculated EXxx instead
                 * Or, if Common Carrier Alarms, return EXxA itself
                 */
                if(0 != Integer.parseInt(rawAlarmValues[2]) && 
                        255 != Integer.parseInt(rawAlarmValues[2])) {
                    
                    // For types 181 and 199 with a unit number other than 0 and 255, the unit
                    // number is treated as the carrier and appended to the selected module name
                    // with its third character masked; module "ABCD-7" and unit "2" give "ABxD2".
                    String objectName = getManipulatedObjectNameInRawAlarmsForDTRXMod(rawAlarmValues[2], 
                            moduleName);
                    //D-TRX module name
                    xmlData.setMyValue(objectName);
                    
                } else {
                    // Unit number 0 or 255 marks a common carrier alarm, named EXxA for type 181
                    // or EXxB for type 199.
                    String objectNameForCommonCarrierAlarm = 
                                  getObjectNameForCommonCarrierAlarm(rawAlarmValues[1]);
                    xmlData.setMyValue(objectNameForCommonCarrierAlarm);
                }
            }
            
            xmlData.setMyParent(rawAlarmNumberTags[i]); 
            xmlData.setAttributeMap(null);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
            
            xmlData = new XMLData();
            xmlData.setMyName(rawAlarmTags[1]);
            // The alarm id is kept as received unless it equals VALUE_0x7F7F, which is shown as
            // NOT_AVAILABLE.
            myRawAlarmTagValue = getRawAlarmIdStr(rawAlarmValues[0]);
            xmlData.setMyValue(myRawAlarmTagValue);
            xmlData.setMyParent(rawAlarmNumberTags[i]);
            xmlData.setAttributeMap(null);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
            
            xmlData = new XMLData();
            xmlData.setMyName(rawAlarmTags[2]);
            try {
                // If the id is not numeric or the lookup throws EMException, the error is logged
                // and the Alarm_Literal node is still added, without a value.
                myRawAlarmTagValue = myBuilder.getAlarmDescription(Integer.parseInt(
                        rawAlarmValues[0]));
                xmlData.setMyValue(myRawAlarmTagValue);
            } catch (NumberFormatException e) {
                EMLogger.logError("NumberFormatException while parsing" 
                        + "Raw Alarm Literal in Diagnostic Report", e);
            }catch (EMException e) {
                EMLogger.logError("EMException while parsing" 
                        + "Raw Alarm Literal in Diagnostic Report", e);
            }
            xmlData.setMyParent(rawAlarmNumberTags[i]);
            xmlData.setAttributeMap(null);
            xmlData.setMyComment(null); 
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
            
            xmlData = new XMLData();
            xmlData.setMyName(rawAlarmTags[3]);
            // getTimeStampStr returns either the trimmed original or the NOT_AVAILABLE text. Only
            // the original is parsed, with a two-digit fraction pattern unlike the report
            // timestamp.
            myRawAlarmTagValue = getTimeStampStr(rawAlarmValues[4]);
            if(!myRawAlarmTagValue.equals(
                    myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE))){
                date = DateUtility.parseDate(myRawAlarmTagValue, 
                        "yyyy-MM-dd HH:mm:ss:SS");
                formattedDate = DateUtility.formatDate(date);
            }
            else {
                formattedDate = myRawAlarmTagValue;
            }
            
            String AlarmId = getRawAlarmIdStr(rawAlarmValues[0]);
            // An alarm id of "0" gives an empty Time_Stamp value, whatever timestamp was received.
            if(AlarmId.equalsIgnoreCase("0")){
                xmlData.setMyValue("");
            }
            else{           
                xmlData.setMyValue(formattedDate);
            }
            xmlData.setMyParent(rawAlarmNumberTags[i]);
            xmlData.setAttributeMap(null);
            xmlData.setMyComment(null); 
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
            
            xmlData = new XMLData();
            xmlData.setMyName(rawAlarmTags[4]);
            // State 1 becomes ON, 0 becomes OFF, and any other number becomes NOT_AVAILABLE.
            myRawAlarmTagValue = getAlarmStateStr(rawAlarmValues[5]);
            xmlData.setMyValue(myRawAlarmTagValue);
            xmlData.setMyParent(rawAlarmNumberTags[i]);
            xmlData.setAttributeMap(null);
            xmlData.setMyComment(null);
            xmlData.setMyRoot(false);
            xmlData.setMyCanIBeAParent(false);
            xmlDataList.add(xmlData);
        }
        
        //Downlink Enhancement Mode
        xmlData = new XMLData();
        xmlData.setMyName("Downlink_Enhancement_Mode");
        // When the report had only 26 tokens, indices 25 and 26 hold the UNAVAILABLE message
        // written by diagReportResponse.
        xmlData.setMyValue(diagReportValues[25]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        //ISTI Hour Meter
        xmlData = new XMLData();
        xmlData.setMyName("ISTI_Hour_Meter");
        xmlData.setMyValue(diagReportValues[26]);
        xmlData.setMyParent(rootTag);
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(false);
        xmlDataList.add(xmlData);
        
        EMLogger.logMethodExit();
        return xmlDataList;
    }

    /**
     * <code>replaceGarbage</code> is replacing garbage characters with spaces
     * @param <code>stringWithGarbage</code> string with garbage to be purged 
     * @return String
     */
    private static String replaceGarbage(final String stringWithGarbage) {
        // Encodes with the platform's default charset, replaces each byte up to 0x1F with a space,
        // and decodes back; "12" followed by a line feed becomes "12 ".
        String cleanString = "";
        byte alm[] = stringWithGarbage.getBytes();
        for(int i = 0; i < alm.length; i++) {
            if(ASCII_RANGE_OF_NON_READABLE_CHARACTERS >= alm[i]){
                alm[i] =  ASCII_OF_SPACE_CHARACTER;
            }
        }
        // intern returns the pooled canonical copy of the cleaned string.
        cleanString = new String(alm).intern();
        return cleanString;
    }

    /**
     * Performs the print operation.
     */
    private void doPrint() {

         // Prints the text shown in the report area. The text is written through saveAsText into a
         // temporary file and read back through PageableText in landscape format, and the
         // temporary file is deleted in the finally block.
         EMLogger.logMethodEntry();
         /*
          * create a temporary file.then write the content of text area to it.
          * then open a stream for input to that file. finally start printing
          * using print job interface.
          */
         File tempFile = myBuilder.getTempFile();
         //If "Diagnostic Report" is not shown then print is disabled
         InputStreamReader inf = null;
         // An empty report returns before the try block, so nothing is printed and the finally
         // cleanup does not run.
         if (myDiagReportUI.getDiagReportTextArea().getText().equals("")) {
             //Alarm data text area is empty
             return;
         }

         // saveAsText puts a header line naming the selected module in front, so the printout
         // carries the same header as a saved text file.
         try {
             //write alarm data to temp file for printing
             saveAsText(tempFile.getAbsolutePath(),
                        myDiagReportUI.getDiagReportTextArea().getText());
            
             //send temp file for priniting
             EMLogger.logInfo("sending file: " + tempFile
                     + " for printing");
             PrinterJob job = myBuilder.getPrinterJob();
             //Orientation is landscape for printing.
             PageFormat format = job.defaultPage();
             // Landscape is set on the job's default page format, which PageableText then uses for
             // the pages it provides.
             format.setOrientation(PageFormat.LANDSCAPE);
             // open the stream for reading
             inf = myBuilder.getInputStreamReader(
                                        new FileInputStream(tempFile.getAbsolutePath()));

             job.setPageable(new PageableText(inf,format));

             // Cancelling the print dialog returns without printing; the return still passes
             // through finally, which closes the reader and deletes the temporary file.
             if (!job.printDialog())
                 return;

             try {
                 // A failure inside print is only logged; it does not reach the outer handler, so
                 // no popup is shown for it.
                 job.print();// Task has been sent to the printer.
             } catch (Exception e) {
                 //print operation was cancelled.
                 EMLogger.logError("User Cancelled Printing operation ", e);
             }
         } catch (Exception e) {
             // Any other failure while writing, opening or paging the file shows its message in an
             // information popup.
             EMLogger.logError(e.getMessage(),e);
             try {
                              String diagReportErrorHeader = myBuilder.getMsgFromResBundle(
                                      ResourceBundleType.DIAG_REPORT_PRINT_ERROR);
                              String diagReportErrorTitle = myBuilder.getMsgFromResBundle(
                                      ResourceBundleType.DIAG_REPORT_INFO_POPUP_TITLE);
                              myBuilder.showInfoPopup(diagReportErrorHeader, e.getMessage(),
                                                      diagReportErrorTitle);
                          }catch(EMException e1) {
                              EMLogger.logError(e1.getMessage(),e1);
                          } 
         } finally {
             EMLogger.logInfo("Printing complete. Cleaning up..");
             try {
                 // The reader is closed before the temporary file is deleted; exceptions from
                 // closing are logged and do not stop the deletion.
                 inf.close();
             } catch (Exception e1) {
                 EMLogger.logError(e1.getMessage(),e1);
             }
             // A failed delete is only logged.
             boolean success = tempFile.delete();
             if (!success)
                 EMLogger.logError("Deletion of c:\\tempfile.txt file failed");
         }
         EMLogger.logMethodExit();
    }

    /**
     * Performs the save operation.
     */
    private void doSave( )throws IOException, EMException {

        // Lets the user pick a file and format, then writes the last report: XML, CSV and HTML use
        // myXMLDataList, text uses myParsedReport, and the chosen directory is remembered for the
        // next save.
        EMLogger.logMethodEntry();
        if (myDiagReportUI.getDiagReportTextArea().getText().equals("")) 
        {
             //Diagnostics report text area is empty
             return;
        }
        
        /*
         * Use the shared instance of EMFileChooser.
         */
        EMFileChooser chooser = myBuilder.getFileChooser();
        // This literal directory is replaced at once by the remembered save directory from
        // SaveFileUtil.
        String currDir = "C:\\";
        /* Set open dialog properties. */
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        currDir = SaveFileUtil.
           getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_DIAGNOSTIC);
        chooser.setCurrentDirectory(new File(currDir));
        chooser.setDialogTitle("Save Diagnostic Report");

        /* Generate default filename here. */
        String filename = null;
        try {
            // The default name is built from the BCF id with an empty unit name; if it cannot be
            // built, the save is abandoned before the dialog opens.
            filename = myBuilder.getFileName(myBuilder.getBcfId(), "");
            EMLogger.logInfo(" generated file name = " + filename);
        } catch (EMException e1) {
            EMLogger.logError("Error in generating file name",e1);
            return;
        }
        // The suggested file has no extension; one is appended below once the format is known.
        chooser.setSelectedFile(new File(filename+"_DiagReport"));

        /* Reset choosable file filters to xml, txt, csv and html. */
        CommonFileFilter xmlFilter = myBuilder.getFileFilterInstance(
                new String[] { "xml" }, "XML Files");
        // Each setFileFilter call makes that filter the current one, so the dialog opens with the
        // HTML filter set last.
        chooser.setFileFilter(xmlFilter);

        CommonFileFilter txtFilter = myBuilder.getFileFilterInstance(
                new String[] { "txt" }, "TXT Files");
        chooser.setFileFilter(txtFilter);
        
        CommonFileFilter csvFilter = myBuilder.getFileFilterInstance(
                new String[] { "csv" }, "CSV Files");
        chooser.setFileFilter(csvFilter);
        
        CommonFileFilter htmlFilter = myBuilder.getFileFilterInstance(
                new String[] { "html" }, "HTML Files");
        chooser.setFileFilter(htmlFilter);
        
        int retval = chooser.showSaveDialog(myDiagReportUI);

        if (retval == JFileChooser.APPROVE_OPTION) {
            File selectedFile = (File) chooser.getSelectedFile();
            String path = selectedFile.getPath();
            EMLogger.logInfo("File name for saving Diag Report = " + path);           
            // The branch is chosen by the exact description of the current filter, such as "XML
            // Files (.xml)". If the text matches none of the four, nothing is written, but the
            // directory is still stored.
            String option = chooser.getFileFilter().getDescription().trim();
            
            if (option.equals("XML Files (.xml)")) {
                if (!path.endsWith(".xml"))
                    path = path + ".xml";
                // The same path is passed both as the file to write and as the name shown in an
                // error popup.
                saveAsXML(path, path,myXMLDataList);
            } else if (option.equals("CSV Files (.csv)")) {
                if (!path.endsWith(".csv"))
                    path = path + ".csv";
                // CSV and HTML are produced through a temporary XML file in the chosen file's
                // directory, so the parent path is passed with a trailing backslash.
                saveAsCSV(path,myXMLDataList,selectedFile.getParent() + "\\");
            } else if (option.equals("HTML Files (.html)")) {
                if (!path.endsWith(".html"))
                    path = path + ".html";
                saveAsHTML(path,myXMLDataList,selectedFile.getParent() + "\\");
            } else if (option.equals("TXT Files (.txt)")) {
                if (!path.endsWith(".txt"))
                    path = path + ".txt";
                // The text format writes myParsedReport rather than the text area contents, with
                // the same header line that printing uses.
                saveAsText(path,myParsedReport);
            }
            try {
                myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_DIAGNOSTIC,chooser.getCurrentDirectory().getAbsolutePath());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(),e);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Writes the node list through XMLFramework with a fixed parent-node count. On EMException it
     * logs and shows orgFilePath with the error in an information popup, so callers carry on even
     * after a failed write.
     */
    private void saveAsXML(final String filePath, final String orgFilePath, 
            final ArrayList xmlDataList){
        EMLogger.logMethodEntry();
        XMLFramework xmlFramework = myBuilder.getXMLFramework();
        try {
            xmlFramework.init(filePath, NO_OF_PARENT_NODES);
            xmlFramework.setMyXMLData(xmlDataList);
            xmlFramework.writeDataToXML();
        }catch(EMException e){
            EMLogger.logError(e.getMessage(),e);
            try {
                String diagReportSaveErrorParam = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT_SAVE_ERROR);
                String diagReportPopupErrorTitleParam = 
                    myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT_INFO_POPUP_TITLE);
                myBuilder.showInfoPopup(diagReportSaveErrorParam, 
                        orgFilePath + " " + e.getMessage(),
                        diagReportPopupErrorTitleParam);
            }catch(EMException e2){
                EMLogger.logError(e2.getMessage(),e2);                                    
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Puts a header line with the selected module and a blank line before the report, then writes
     * through the builder; failures are shown with the path in an information popup instead of
     * being thrown.
     */
    private void saveAsText(final String path,final String report){
        EMLogger.logMethodEntry();  
        StringBuffer txtFileContent= new StringBuffer();
        txtFileContent.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.DIAGNOSTICS_DIAGNOSTIC_REPORT_FOR) 
                 + myDiagReportUI.getSelectedHWModule() 
                 + System.getProperty("line.separator") 
                 + System.getProperty("line.separator"));
        txtFileContent.append(report);       
        try{
            myBuilder.saveTxtFile(path, txtFileContent);
        }
        catch(EMException e2){
            EMLogger.logError(e2.getMessage(),e2);
            try {
                String alarmSaveErrorParam = myBuilder
                        .getMsgFromResBundle(ResourceBundleType.
                                DIAG_REPORT_SAVE_ERROR);
                String alarmPopupErrorTitleParam = myBuilder
                        .getMsgFromResBundle(ResourceBundleType.
                                DIAG_REPORT_INFO_POPUP_TITLE);
                myBuilder.showInfoPopup(alarmSaveErrorParam,
                        path + " " +e2.getMessage(),
                        alarmPopupErrorTitleParam);
            } catch (EMException e3) {
                EMLogger.logError(e3.getMessage(),e3);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Writes the XML to a temporary file next to the target, then transforms it with the CSV
     * stylesheet from the config resources into fileToSave in ISO-8859-1 encoding. The temporary
     * file is deleted only after a successful transform.
     */
    private void saveAsCSV(final String fileToSave,  
            final ArrayList xmlDataList,final String path) throws IOException, EMException{
        
            EMLogger.logMethodEntry();
            
            // The temporary file name is fixed, so each CSV save into the same directory
            // overwrites it.
            String xmlFileName = path + "tempForCSVCreation.xml";
            // saveAsXML handles its own errors, so the transform below runs even if this write
            // failed.
            saveAsXML(xmlFileName, fileToSave,xmlDataList);
            
            FileOutputStream fos=null;
            
            // The stylesheet path is resolved through ConfigResourceUtil from a fixed relative
            // name.
            String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(
                    "lib\\DiagnosticReportConvertXmlToCsv.xsl");
            Source xmlSource = new StreamSource(xmlFileName);
            Source xsltSource = new StreamSource(IDENTITY_XSLT);
            File file = new File(path);
            File resultFile = new File(fileToSave);
            // The output file is opened before the transform, so it exists, possibly empty, even
            // when the transform fails.
            fos = new FileOutputStream(resultFile);
            Result result = new StreamResult(fos);
            File xmlFileToDelete = new File(xmlFileName);
            
            // create an instance of transformer 
            TransformerFactory transFact = TransformerFactory.newInstance();
       
            try{
                Transformer trans = transFact.newTransformer(xsltSource); 
                trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
                trans.transform(xmlSource, result); 
                xmlFileToDelete.delete();
            }catch(TransformerException te){
                // A transform failure is logged with suggestion text added by
                // FileSaveExcepSuggestion; the user gets no popup, and the temporary XML file
                // stays on disk.
                String exceptionWithSuggestionStr = null;
                FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
                exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
                EMLogger.logError(exceptionWithSuggestionStr,te);
            }
            finally{
                // The output stream is flushed and closed whatever the transform outcome; an
                // IOException here propagates to doSave and then to actionPerformed.
                fos.flush();
                fos.close();
                fos = null;
            }                   
            
            EMLogger.logMethodExit();
    }
    
    /**
     * Follows the same steps as saveAsCSV with a different temporary file name and the HTML
     * stylesheet; the temporary XML is likewise kept when the transform fails.
     */
    private void saveAsHTML(final String fileToSave,  
            final ArrayList xmlDataList,final String path) throws IOException, EMException{
        
            EMLogger.logMethodEntry();
        
            String xmlFileName = path + "tempForHTMLCreation.xml";
            saveAsXML(xmlFileName, fileToSave,xmlDataList);
            
            FileOutputStream fos=null;
            
            String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource(
                "lib\\DiagnosticReport_To_HTML.xsl");
            Source xmlSource = new StreamSource(xmlFileName);
            Source xsltSource = new StreamSource(IDENTITY_XSLT);

            File file = new File(fileToSave);
            File resultFile = new File(fileToSave);
            fos = new FileOutputStream(resultFile);
            Result result = new StreamResult(fos);
            File xmlFileToDelete = new File(xmlFileName);
            
            // create an instance of transformer 
            TransformerFactory transFact = TransformerFactory.newInstance();
       
            try{
                Transformer trans = transFact.newTransformer(xsltSource); 
                trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
                trans.transform(xmlSource, result); 
                xmlFileToDelete.delete();
            }
            catch(TransformerException te){
                String exceptionWithSuggestionStr = null;
                FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
                exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
                EMLogger.logError(exceptionWithSuggestionStr,te);
            }
            finally{
                fos.flush();
                fos.close();
                fos = null;
            }                   
            
            EMLogger.logMethodExit();
    }
    
    // IController interface implementations
    /** {@inheritDoc}
     * @see ControllerInterface#disposeController()
     */
    public synchronized EMGeneralConstants disposeController() {
        // Full teardown: cancels this controller's timers, stops model notifications and removes
        // the controller from the repository. It then disposes the dialog and clears the
        // reference, so the next launchUI builds a new one.
        EMLogger.logMethodEntry();
        //Deleting if any timers running with Diagnostics Menu Controller
        EMTimer.cancelAllTimers(this);
       //Deregister from BaseStationModelController
        try{
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)
                    ControllerRepository.getController(ControllerId.
                            APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.removeObjectNotificationListener(this);
        }catch(EMException e){
            EMLogger.logError("BaseStationModelController's ref not found",e);
        }
        // Removes the repository entry under the same id that getControllerID returns.
        ControllerRepository.deregister(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
        if (myDiagReportUI != null) {
            myDiagReportUI.dispose();
            myDiagReportUI = null;
        }
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Closes the Diagnostic Report window. While a fetch or erase request
     * is pending the user is asked for confirmation first.
     */
    private void handleClose(){
        // While a fetch or erase is pending, the user must confirm closing. With no pending
        // request, with a Yes answer, or when the confirmation popup fails, the dialog is
        // disposed, the flags cleared, the timers cancelled and the controller deregistered. A No
        // answer changes nothing.
        EMLogger.logMethodEntry();
        ResourceBundleType confirmationMsg = null;
        // Fetch wording wins when both flags are set; otherwise the erase wording is chosen, even
        // when nothing is pending and no popup is shown.
        if(myFetchReqSent){
            confirmationMsg = 
                ResourceBundleType.DIAG_REPORT_FETCH_CLOSE_CONFIRM_MSG;
        }
        else{
            confirmationMsg = 
                ResourceBundleType.DIAG_REPORT_ERASE_CLOSE_CONFIRM_MSG;
        }
        if(!myFetchReqSent && !myEraseReqSent){
            //no pending request, close directly
            myDiagReportUI.dispose();
            myFetchReqSent = false;
            myEraseReqSent = false;
            EMTimer.cancelAllTimers(this);
            ControllerRepository.deregister(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
        }
        else{
            try{
                String diagReportCloseHeading = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT);
                String diagReportPopupErrorTitle = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.DIAG_REPORT_CONFIRM_POPUP_TITLE);
                String diagReportCloseConfirmMsg = myBuilder.getMsgFromResBundle(
                        confirmationMsg);
                String yesButtonName = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.MAP_YES);
                String noButtonName = myBuilder.getMsgFromResBundle(
                        ResourceBundleType.MAP_NO);
                // The answer is compared with the Yes button text, ignoring case, so any other
                // return value counts as No.
                if(myBuilder.showConfirmationPopup(diagReportCloseHeading, 
                        diagReportCloseConfirmMsg, diagReportPopupErrorTitle,
                        yesButtonName, noButtonName).equalsIgnoreCase(yesButtonName)){
                    myDiagReportUI.dispose();
                    myFetchReqSent = false;
                    myEraseReqSent = false;
                    EMTimer.cancelAllTimers(this);
                    ControllerRepository.deregister(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
                }
            }catch(EMException e3){
                EMLogger.logError(e3.getMessage(),e3);
                // If the popup cannot be built, the window is closed as if the user had confirmed.
                myDiagReportUI.dispose();
                myFetchReqSent = false;
                myEraseReqSent = false;
                EMTimer.cancelAllTimers(this);
                ControllerRepository.deregister(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
            }
        }
        EMLogger.logMethodExit();
    }

    public void suspendController() {}

    public ControllerId getControllerID() {
        return ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID;
    }

    //In order to implement state machine
    /**
     * Current EM State.
     */
    private EMState emState;

    /**
     * The controller accepts any state change, and setState below ignores the new state.
     */
    public EMStateTransition isStateAllowed(final EMState nextState,final EMTrigger trigger) {
        return EMStateTransition.DO_NOT_CARE;
    }

    public void setState(final EMState state) {
        /* NOP */
    }

    public boolean isBlockingAllowed() {
        return false;
    }
    // End of IController interface implementation

    public synchronized void actionPerformed(final ActionEvent e) {
        // Routes each UI event by comparing its source with the dialog's components. Any
        // exception, including the IOException that doSave may throw, is caught and logged.
        EMLogger.logMethodEntry();
        try {
            EMLogger.logInfo("ae.getActionCommand() is: " + e.getActionCommand());

            if (e.getSource() == myDiagReportUI.getPrintBtn()) {
                // Print the page
                doPrint();
            } else if (e.getSource() == myDiagReportUI.getSaveBtn()) {
                doSave();
            } else if (e.getSource() == myDiagReportUI.getHelpBtn()) {
                // The help broker is pointed at this dialog before help opens; showF1Help does the
                // same.
                TheHelp help = TheHelp.getTheHelp();
                EMHelpBroker broker = help.getHelpBroker();
                //set help activation window
                broker.setActivationWindow(myDiagReportUI);
                // invokeHelp shall not contain any application code.
                myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_DIAG_REPORT);
            } else if (e.getSource() == myDiagReportUI.getFetchBtn()) {
                sendDiagReportFetchReq();
            } 
            else if (e.getSource() == myDiagReportUI.getDeleteBtn()) {
                sendDiagReportEraseReq();
            }
            else if (e.getSource() == myDiagReportUI.getCloseBtn()) {
                handleClose();
            }
            else if (e.getSource() == myDiagReportUI.getModuleNameBox()) {
                // When the selected name differs from mySelectedIndex, the shown report and the
                // Delete button belong to the previous module, so the report is cleared and Delete
                // disabled before both selection fields are updated.
                String selectedItem = myDiagReportUI.getSelectedHWModule();
                //Do not do anything when none of HW Modules are available or
                // when same item is selected again.
                if(mySelectedIndex != selectedItem){
                    //Delete any shown diagnostic report
                    myDiagReportUI.getDiagReportTextArea().setText("");
                    myDiagReportUI.setDeleteButtonState(false);
                    mySelectedIndex = selectedItem;
                    theSelectedUnitNameStr = selectedItem;
                }
            }
            else{
                //should never come
                EMLogger.logError("ActionEvent for Unexpected event");
            }
        } catch (Exception ex) {
            // Unhandled failures from printing, saving, help or sending end here and are only
            // logged.
            EMLogger.logError(ex.getMessage(),ex);
        }
        EMLogger.logMethodExit();
    }

    // WindowListener events
    public synchronized void windowClosing(final WindowEvent evt) {
        // Closing the window from its frame goes through the same confirmation as the Close
        // button.
        handleClose();       
    }
    
    /**
     * Sends a new Diagnostic Report Request via GUI
     */
    private void sendDiagReportFetchReq(){
        // Clears the report, disables the controls on the event thread, and sends a fetch command
        // for the selected module with this controller as listener. It then marks the fetch as
        // pending, switches to the wait cursor and logs the request.
        EMLogger.logMethodEntry();
        //Delete any shown diagnostic report
        myDiagReportUI.getDiagReportTextArea().setText("");
        Runnable doRun = new Runnable() {
            public void run() {
                myDiagReportUI.getFetchBtn().setEnabled(false);
                myDiagReportUI.setDeleteButtonState(false);
                myDiagReportUI.getModuleNameBox().setEnabled(false);
            }
        };
        myBuilder.invokeLater(doRun);
       
        // Setting HW Module for which diagnostic report is requested
        int hwUnit = -1;
        int index = -1;
        // The selected name must be a key of myHWModuleMap; the stored Integer is the converted
        // unit type plus the index, filled in by initialiseHWModuleComboBox or notify.
        int value = ((Integer)myHWModuleMap.get(
                myDiagReportUI.getSelectedHWModule())).intValue();
        // D-TRX unit type
        hwUnit = 181;
        // The unit type is fixed at 181 and the index is recovered by subtraction: a stored value
        // of 184 gives index 3, and myFetchModule becomes 181 + 3 = 184, the value verifyObject
        // expects back.
        index = value - hwUnit;
        myFetchModule = hwUnit+index;
        
        //send the diagnostic Report Message request
        myBuilder.getEMAppCommandSender().diagnosticReportCmd(hwUnit, index, 
                                          true, this);
        // The true argument above selects fetch, while the erase method passes false; this flag
        // then makes handleClose and the reply handlers treat the request as a fetch.
        myFetchReqSent = true;
        
        // set mouse cursor to "wait" while ongoing request for Fetching report
        myDiagReportUI.setCursor(EMCursor.getPredefinedCursor(3));
        
        //logging in Event window
        try {
            ((ApplicationEventLogInterface)ControllerRepository.getController(
                    ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).
                     addEvent(new Event(EventType.EVENT_TYPE_INFO,
                         myBuilder.getMsgFromResBundle( 
                             ResourceBundleType.DIAG_REPORT_FETCH_REQ_SENT_MSG))); 
        }catch(EMException e1){
            EMLogger.logError("Event not logged in EventWindow",e1); 
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends a new Diagnostic Erase Request via GUI
     */
    private void sendDiagReportEraseReq(){
        // Same steps as the fetch request, but with false passed to the command sender; the report
        // text stays and the cursor is not changed.
        EMLogger.logMethodEntry();
        Runnable doRun = new Runnable() {
            public void run() {
                myDiagReportUI.getFetchBtn().setEnabled(false);
                myDiagReportUI.setDeleteButtonState(false);
                myDiagReportUI.getModuleNameBox().setEnabled(false);
            }
        };
        myBuilder.invokeLater(doRun);
       
        // Setting HW Module for which diagnostic report is requested
        int hwUnit = -1;
        int index = -1;
        int value = ((Integer)(myHWModuleMap.get(
                myDiagReportUI.getSelectedHWModule()))).intValue();
        // D-TRX unit type
        hwUnit = 181;
        index = value - hwUnit;
        myFetchModule = hwUnit+index;
        
        //send the diagnostic Report Message request
        myBuilder.getEMAppCommandSender().diagnosticReportCmd(hwUnit, index, 
                                          false, this);
        // Marks the erase as pending, so handleClose asks for confirmation and resetDeleteButton
        // can re-enable Delete.
        myEraseReqSent = true;
        
        //logging in Event window
        try {
            ((ApplicationEventLogInterface)ControllerRepository.getController(
                            ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).
                             addEvent(new Event(EventType.EVENT_TYPE_INFO,
                                 myBuilder.getMsgFromResBundle( 
                                     ResourceBundleType.DIAG_REPORT_ERASE_REQ_SENT_MSG))); 
        }catch(EMException e1){
            EMLogger.logError("Event not logged in Event Window",e1); 
        }
        EMLogger.logMethodExit();
    }
    
    /* 
     * <code>diagReportResponse</code> method overriden from 
     * DiagReportToProcessorInterface to get the diagnostic report
     * @param hwUnit,index is the HW Module for which this report is generated
     * @param diagnostic repot in string form
     *
     */
    public void diagReportResponse(final int hwUnit,final int index,
                            final String diagReport){
        // Handles the fetched report: logs its arrival, clears the flags and restores the
        // controls. If verifyObject accepts the module, it splits the report on '#', checks the
        // token count, builds myXMLDataList and myParsedReport, and posts the text to the report
        // area.
        EMLogger.logMethodEntry();
        try {
            //response received, log below message in Event Window
            ((ApplicationEventLogInterface)ControllerRepository.
            getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(
             new Event(EventType.EVENT_TYPE_INFO,
             myBuilder.getMsgFromResBundle( 
             ResourceBundleType.DIAG_REPORT_FETCH_RES_REC))); 
          }catch(EMException e){
              EMLogger.logError("Event not logged in Event Window",e); 
          }
       //re-enable appropriate menus according to response
       myFetchReqSent = false;
       // Flags are cleared before the module check, so closing the dialog while the report is
       // parsed needs no confirmation.
       myEraseReqSent = false;
       Runnable doRun = new Runnable() {
           public void run() {
               myDiagReportUI.getFetchBtn().setEnabled(true);
               myDiagReportUI.getModuleNameBox().setEnabled(true);
               // change mouse cursor back to default state
               myDiagReportUI.setCursor(EMCursor.getPredefinedCursor(0));
           }
       };
       myBuilder.invokeLater(doRun);

       // Replies for any other module are reported by verifyObject, and the report is dropped.
       if(verifyObject(hwUnit, index)){
           Runnable callable = new Runnable() {
                       public void run() {
                           // Delete is enabled as soon as the module matches, before the token
                           // count is checked.
                           myDiagReportUI.setDeleteButtonState(true);
                       }
             };
          myBuilder.invokeLater(callable);
          String []diagReportValues = new String[VARIABLE_TAG_COUNT];
          StringTokenizer parser = new StringTokenizer(diagReport,"#");
          int length = parser.countTokens();
    
          // A report with 27 '#'-separated tokens fills indices 0 to 26 directly, while 25 or 29
          // tokens are rejected as corrupt with a popup and nothing is shown.
          if (!((length >= MANDATORY_TAG_COUNT + 1) && 
                  (length <= VARIABLE_TAG_COUNT + 1))) {
              EMLogger.logError("Corrupt diagnostic report received");
              showErrorPopUp();
              return;
          } else {
              //Parsing the received report in parts
              for (int i = 0; i < diagReportValues.length; i++) {
                  diagReportValues[i] = parser.nextToken();
                  // With exactly 26 tokens, at i = 25 the token just read is overwritten and slots
                  // 25 and 26 get the UNAVAILABLE text; i then reaches 27 and the loop ends.
                  if (length == MANDATORY_TAG_COUNT + 1 && 
                          MANDATORY_TAG_COUNT == i) {
                      for(int j = 0; j < 2; j++){
                          diagReportValues[i] = myBuilder.
                                  getMsgFromResBundle(ResourceBundleType.UNAVAILABLE);
                          i++;
                      }
                      break;
                  }
              }
          }
          String hwUnitName = myDiagReportUI.getSelectedHWModule();
          // The XML list is built first; this also writes the cleaned alarm number back into
          // diagReportValues, which the text parse below then uses.
          myXMLDataList = parseDiagReportInXML(diagReportValues, hwUnitName, null);
          try {
              // The text parse uses mySelectedIndex as the module name, while the XML parse used
              // the combo's current selection; a missing raw alarm field ends in the
              // corrupt-report popup.
              myParsedReport = parseDiagReportInText(diagReportValues, mySelectedIndex);
          } catch (NoSuchElementException e) {
              EMLogger.logError("Corrupt diagnostic report received", e);
              showErrorPopUp();
          }

        Runnable runnable = new Runnable() {
        public void run() {
        // Print the parsed diagnostic report
        myDiagReportUI.getDiagReportTextArea().setText(myParsedReport);
        myDiagReportUI.setDeleteButtonState(true);
                   }
           };
           // The text area and the Delete state are updated on the event thread with whatever
           // myParsedReport holds when the task runs.
           myBuilder.invokeLater(runnable);
   
       }
        EMLogger.logMethodExit();
    }
    /**
     * <code>showErrorPopUp()</code> method is used to prompt a error message to the user 
    */
    private void showErrorPopUp(){
        // Shows the fetch error heading with the corrupt-report message; a failure to show it is
        // only logged.
        try{
            myBuilder.showErrorPopup(myBuilder.getMsgFromResBundle(
                   ResourceBundleType.DIAG_REPORT_FETCH_ERROR),
                               myBuilder.getMsgFromResBundle(
                                       ResourceBundleType.DIAG_REPORT_CORRUPT),
                               myBuilder.getMsgFromResBundle(
                                       ResourceBundleType.DIAG_REPORT_INFO_POPUP_TITLE));
        }catch(EMException e1){
            EMLogger.logError(e1.getMessage(),e1);
        }
    }


    /**
     * <code>parseDiagReportInText</code> is parsing fault report to
     * String.
     * @param <code>diagReportValues</code> array of string with parsed fault
     * report.
     * @return String
     */

    public static String parseDiagReportInText(final String[] diagReportValues,
                    final String hwUnitName) throws NoSuchElementException{

        // Builds the readable report from the same array layout as parseDiagReportInXML: one
        // labelled line per field using bundle labels, blank lines between groups, and three raw
        // alarm blocks. A raw alarm with fewer than six fields throws NoSuchElementException to
        // the caller.
        EMLogger.logMethodEntry();
        
        StringTokenizer parserTemp = 
            new StringTokenizer(diagReportValues[4],",");
        
        int lengthTemp = parserTemp.countTokens();
        
        String []diagReportTempValues = new String[lengthTemp];
        
        for(int i = 0; i < lengthTemp; i++){
            diagReportTempValues[i] = parserTemp.nextToken();
        }
        
        StringTokenizer parserFan = 
            new StringTokenizer(diagReportValues[5],",");
        
        int lengthFan = parserFan.countTokens();
        
        String []diagReportFanValues = new String[lengthFan];
        
        for(int i = 0; i < lengthFan; i++){
            diagReportFanValues[i] = parserFan.nextToken();
        }
        
        StringBuffer diagReport = new StringBuffer();
       
        /*
         * Printing the parsed report
         */
        
        //Alarm Number
        diagReport.append(myBuilder.getMsgFromResBundle(
              ResourceBundleType.ALARM_NUMBER_PARAM) 
              + ": " + diagReportValues[1] + System.getProperty("line.separator"));
        
        //Impacted Object
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.IMPACTED_OBJECT_PARAM) 
                + ": " + diagReportValues[23] + System.getProperty("line.separator"));
        
        //Unit Type
        String unitType = "";
        if(diagReportValues[24].equalsIgnoreCase("FFFF")){
            unitType = myBuilder.getMsgFromResBundle(ResourceBundleType.UNKNOWN_UNIT_TYPE_PARAM);
        }
        else{
            unitType = diagReportValues[24];
        }
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.UNIT_TYPE_PARAM) 
                + ": " + unitType + System.getProperty("line.separator"));
       
        //Unit Id
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.UNIT_ID_PARAM)
                + ": " + diagReportValues[6] + System.getProperty("line.separator"));
        
        //Timestamp
        Date date = DateUtility.parseDate(diagReportValues[3], "yyyy-MM-dd HH:mm:ss:SSS");
        
        // The timestamp is parsed here but printed after the fault search path line, which gives
        // the same field order as the XML nodes.
        String formattedDate = DateUtility.formatDate(date);
        
        //Fault Search Path
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.FAULT_SEARCH_PATH_PARAM) 
                + ": " + diagReportValues[2] 
                + System.getProperty("line.separator"));
        
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.TIME_STAMP_PARAM) 
                + ": " + formattedDate + System.getProperty("line.separator"));

        diagReport.append(System.getProperty(("line.separator")));
        
        //Print temperature sensors to diagReport
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.TEMPERATURE_SENSORS_PARAM) 
                + System.getProperty(("line.separator")));
        
        for (int sensor = 1; sensor <= diagReportTempValues.length; sensor++){
            
            diagReport.append(myBuilder.getMsgFromResBundle(
                    ResourceBundleType.SENSOR_PARAM)
                    + " " + sensor + ": " + diagReportTempValues[sensor-1] 
                    + System.getProperty("line.separator"));
        }
        
        diagReport.append(System.getProperty(("line.separator")));
        
        //Print fan speeds to diagReport
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.FAN_SPEED_PARAM) 
                + System.getProperty(("line.separator")));
        
        for (int fan = 1; fan <= diagReportFanValues.length; fan++) {
            diagReport.append(myBuilder.getMsgFromResBundle(
                    ResourceBundleType.FAN_PARAM)
                    + " " + fan + ": " + diagReportFanValues[fan-1] 
                    + System.getProperty("line.separator"));
        }
        
        diagReport.append(System.getProperty(("line.separator")));      
        
        //Software Vesrion
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.SOFTWARE_VERSION_PARAM)
                + ": " + diagReportValues[7] 
                + System.getProperty("line.separator"));
        
        // Carrier1

        diagReport.append(System.getProperty(("line.separator"))
                + myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER1_PARAM) 
                + System.getProperty(("line.separator")));
        
        //Carrier Information
                
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER1_CHANNEL_COMBINATION_PARAM)
                + ": " + diagReportValues[8] 
                + System.getProperty("line.separator"));
        
        String BCCHPowerLevel= "";
        // Same rule as in the XML: those exact digits in index 10, and in index 11 for carrier 2
        // below, print as NOT_AVAILABLE.
        if(diagReportValues[10].equalsIgnoreCase("4294967295")){
            BCCHPowerLevel = myBuilder.getMsgFromResBundle(
                                    ResourceBundleType.NOT_AVAILABLE);
        }
        else{
            BCCHPowerLevel = diagReportValues[10];
        }
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER1_BCCH_POWER_LEVEL_PARAM) 
                + ": " + BCCHPowerLevel 
                + System.getProperty("line.separator"));
        
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER1_HOPPING_STATE_PARAM) 
                + ": " + diagReportValues[12] 
                + System.getProperty("line.separator"));
                
        diagReport.append(myBuilder.getMsgFromResBundle(
               ResourceBundleType.NUMBER_OF_ARFN_FOR_CARRIER1_PARAM)
                + ": " + diagReportValues[16] 
                + System.getProperty("line.separator"));
        
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.TRX1_TYPE_PARAM)
                + ": " + diagReportValues[17] 
                + System.getProperty("line.separator"));
 
        // Carrier2
        diagReport.append(System.getProperty(("line.separator")) + 
                myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER2_PARAM) + 
                System.getProperty(("line.separator")));

        //Carrier Information Attribute
        //Carrier2.channelCombination
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER2_CHANNEL_COMBINATION_PARAM)
                + ": " + diagReportValues[9] 
                + System.getProperty("line.separator"));
        
        //Carrier2.bcchPowerLevel    
        if(diagReportValues[11].equalsIgnoreCase("4294967295")){
            BCCHPowerLevel = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
        }
        else{
            BCCHPowerLevel = diagReportValues[11];
        }
        
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER2_BCCH_POWER_LEVEL_PARAM) 
                + ": " + BCCHPowerLevel 
                + System.getProperty("line.separator"));
        
        //Carrier2.hoppingState
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.CARRIER2_HOPPING_STATE_PARAM)
                + ": " + diagReportValues[13] 
                + System.getProperty("line.separator"));
                
        //Carrier2.ARFN    
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.NUMBER_OF_ARFN_FOR_CARRIER2_PARAM) 
                + ": " + diagReportValues[18] 
                + System.getProperty("line.separator"));
        
        //Carrier2.TRXTYPE    
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.TRX2_TYPE_PARAM)
                + ": " + diagReportValues[19] 
                + System.getProperty("line.separator") 
                + System.getProperty("line.separator"));
        
        //VSWR value for Path A
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.VSWR_VALUE_FOR_PATHA_PARAM) 
                + ": " + diagReportValues[14] 
                + System.getProperty("line.separator"));
        
        //VSWR Value for Path B

        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.VSWR_VALUE_FOR_PATHB_PARAM) 
                + ": " + diagReportValues[15] 
                + System.getProperty("line.separator") 
                + System.getProperty("line.separator"));
        
        //ISTI
        date = DateUtility.parseDate(diagReportValues[0], "yyyy-MM-dd HH:mm");
        // The in-service time uses the same minute pattern and output format as the XML node.
        formattedDate = DateUtility.formatDate(date, "dd MMM yyyy HH:mm");

        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.ISTI_PARAM) 
                + ": " + formattedDate 
                + System.getProperty("line.separator") 
                + System.getProperty("line.separator"));
        
        //last 3 raw alarms in the format of raw alarm
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.LAST3_RAW_ALARMS_PARAM)
                + System.getProperty("line.separator"));
        
        //RawAlarm1
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.RAW_ALARM1_PARAM) + System.getProperty(
                        "line.separator") + 
                "------------------------------------------------------------"
                + System.getProperty("line.separator")  + parseRawAlarm(
                        diagReportValues[20],hwUnitName) +
                System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        
        // Each raw alarm block is a bundle title, a dashed line and the lines from parseRawAlarm
        // for index 20, 21 or 22, each given the same module name.
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.RAW_ALARM2_PARAM) + System.getProperty(
                "line.separator")
                + "-------------------------------------------------------------" 
                + System.getProperty("line.separator")
                + parseRawAlarm(diagReportValues[21],hwUnitName)
                + System.getProperty("line.separator")
                + System.getProperty("line.separator"));
        
        diagReport.append(myBuilder.getMsgFromResBundle(
                ResourceBundleType.RAW_ALARM3_PARAM)  + System.getProperty(
                "line.separator")
                + "-------------------------------------------------------------" 
                + System.getProperty("line.separator") + 
                parseRawAlarm(diagReportValues[22],hwUnitName));
        
        //Downlink Enhancement Mode
        diagReport.append(System.getProperty("line.separator")
                + "-------------------------------------------------------------" 
                + System.getProperty("line.separator")
                + myBuilder.getMsgFromResBundle(
                      ResourceBundleType.DOWNLINK_ENHANCEMENT_MODE)
                      + ": " + diagReportValues[25]);
        //ISTI Hour Meter
        diagReport.append(System.getProperty("line.separator")
                         + myBuilder.getMsgFromResBundle(
                                     ResourceBundleType.ISTI_HOUR_METER)
                                     + ": " + diagReportValues[26]);
        
        EMLogger.logMethodExit();
        // Indices 25 and 26 end the text; for a 26-token report they print the UNAVAILABLE text.
        return diagReport.toString();
    }
    
    
    /**
     * Formats one raw alarm as object, id, literal, timestamp and state lines, with the object
     * name chosen the same three ways as in the XML nodes. An EMException from the literal lookup
     * stops the formatting and returns the lines built so far, while parse errors propagate.
     */
    private static String parseRawAlarm(final String rawAlarmString,
                                        final String hwUnitName) throws NoSuchElementException{

        final int NO_OF_RAW_FIELDS = 6;

        StringTokenizer parser = new StringTokenizer(rawAlarmString,",");

        String []rawAlarmValues = new String[NO_OF_RAW_FIELDS];
        // Exactly six tokens are read: fewer throw NoSuchElementException, which is declared for
        // the caller, and extra tokens are ignored.
        for(int k = 0; k < NO_OF_RAW_FIELDS; k++){
            rawAlarmValues[k] = parser.nextToken();
        }

        //Array of raw alarm fields
        String[] rawAlarmFields = new String[5];
 
        //Object Identification
        StringBuffer formattedRawAlarm = new StringBuffer();
        try {
        rawAlarmFields[0] = myBuilder.getMsgFromResBundle(
                                  ResourceBundleType.RAW_ALARM_OBJECT);
        rawAlarmFields[1] = myBuilder.getMsgFromResBundle(
                                  ResourceBundleType.RAW_ALARM_IDENTITY);
        rawAlarmFields[2] = myBuilder.getMsgFromResBundle(
                                  ResourceBundleType.RAW_ALARM_TIMESTAMP);
        rawAlarmFields[3] = myBuilder.getMsgFromResBundle(
                                  ResourceBundleType.RAW_ALARM_STATE);
        rawAlarmFields[4] = myBuilder.getMsgFromResBundle(
                                  ResourceBundleType.RAW_ALARM_LITERAL);
        
        //To identify Commom Carrier Alarms, plugin Unit type is compared with EXxA and EXxB
       if(181 != Integer.parseInt(rawAlarmValues[1]) && 
               199 != Integer.parseInt(rawAlarmValues[1])) {      
           // For types other than 181 and 199, the object line uses getCompletePluginUnitString,
           // as the XML Object node does.
           formattedRawAlarm.append(rawAlarmFields[0] + " " + getCompletePluginUnitString
                        (Integer.parseInt(rawAlarmValues[1]),
                         Integer.parseInt(rawAlarmValues[2]), 
                         Integer.parseInt(rawAlarmValues[3])));
       } else {
           /* 
            * If DTRX, return calculated EXxx instead of EXxA/EXxB 
            * Or, if Common Carrier Alarms, return EXxA itself
            */
           if(0 != Integer.parseInt(rawAlarmValues[2]) && 
                   255 != Integer.parseInt(rawAlarmValues[2])) {
               
               // For types 181 and 199 with a real unit number, that number is the carrier
               // appended to the masked module name.
               String objectName = getManipulatedObjectNameInRawAlarmsForDTRXMod(rawAlarmValues[2], 
                                                                         hwUnitName);
               //D-TRX module name
               formattedRawAlarm.append(rawAlarmFields[0] + " " + objectName);
               
           } else {
               // Unit number 0 or 255 prints EXxA or EXxB, depending on the type.
               String objectNameForCommonCarrierAlarm = 
                             getObjectNameForCommonCarrierAlarm(rawAlarmValues[1]);
               formattedRawAlarm.append(rawAlarmFields[0] + " " + objectNameForCommonCarrierAlarm);
           }

       }
       formattedRawAlarm.append(System.getProperty("line.separator"));

       //Raw Alarm Id
        String alarmId = getRawAlarmIdStr(rawAlarmValues[0]);
        // alarmId is kept for the timestamp rule below: an id of "0" prints the timestamp label
        // with no value.
        formattedRawAlarm.append(rawAlarmFields[1] + " " + alarmId);
        formattedRawAlarm.append(System.getProperty("line.separator"));

        //Raw alarm Literal
        formattedRawAlarm.append(rawAlarmFields[4] + " " + myBuilder.getAlarmDescription(
             Integer.parseInt(rawAlarmValues[0])));
        
        //Raw Alarm Timestamp
        formattedRawAlarm.append(System.getProperty("line.separator"));
        // For sentinel fields getTimeStampStr returns the NOT_AVAILABLE text, which is printed as
        // is; only a real timestamp is parsed with the two-digit fraction pattern and reformatted.
        String timeStampStr = getTimeStampStr(rawAlarmValues[4]);
        String formattedDate = timeStampStr;
        if(!formattedDate.equals(myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE))){
         Date date = DateUtility.parseDate(timeStampStr, "yyyy-MM-dd HH:mm:ss:SS");
         formattedDate = DateUtility.formatDate(date);
        }

        if(alarmId.equalsIgnoreCase("0")){
            formattedRawAlarm.append(rawAlarmFields[2] + " ");//blank
        }
        else{           
        formattedRawAlarm.append(rawAlarmFields[2]+ " " + formattedDate);
        }

        formattedRawAlarm.append(System.getProperty("line.separator"));
        
        //Raw Alarm State
        String state = getAlarmStateStr(rawAlarmValues[5]);

        // The state line gets no trailing line break; the calling block adds the separators.
        formattedRawAlarm.append(rawAlarmFields[3] + " " + state);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }
       return formattedRawAlarm.toString();
    }
    
    /**
     * <code>getObjectNameForCommonCarrierAlarm</code> returns the EXx object name
     * for the given Plugin Unit Id: EXxA for 181 and EXxB for 199, otherwise null.
     * @param plugInUnitId
     * @return String
     */
    private static String getObjectNameForCommonCarrierAlarm(final String plugInUnitId) {

        // Returns EXxA for 181, EXxB for 199 and null for any other type; callers reach it only
        // for those two types.
        String result = null;
      
        if(181 == Integer.parseInt(plugInUnitId)) {
          result = "EXxA";
        } else if(199 == Integer.parseInt(plugInUnitId)) {
          result = "EXxB";
        }
        return result;
    }

    /**
     * This function will give the corresponding alarm state string representation.
     * 
     * @param alarmState
     * @return String
     */
    private static String getAlarmStateStr(final String alarmState) {
        
        // The state is parsed as a long, so large numbers do not overflow; non-numeric text throws
        // NumberFormatException.
        String alarmStateStr = null;
        
        if (Long.parseLong(alarmState) == 1) {
            alarmStateStr = myBuilder.getMsgFromResBundle(ResourceBundleType.ON);
        }else if (Long.parseLong(alarmState) == 0){
            alarmStateStr = myBuilder.getMsgFromResBundle(ResourceBundleType.OFF);
        } else {
            alarmStateStr = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
        }
        return alarmStateStr;
    }

    /**
     * This function will parse the raw alarm timestamp.
     * 
     * @param timeStamp
     * @return
     */
    private static String getTimeStampStr(String timeStamp) {
        
        // Checks a raw alarm timestamp of the form date, space, time, with '-' and ':' separators.
        // If any of its seven numeric fields equals VALUE_0x7F or VALUE_0x7F7F, the NOT_AVAILABLE
        // text is returned; otherwise the trimmed input is returned.
        EMLogger.logMethodEntry();
        
        String timeStampStr = null;
        String []parsedTimeStamp = new String[NO_OF_FIELDS_IN_TIMESTAMP_OF_RAW_ALARM]; 
        /*Trailing and leading white spaces if any are removed from timeStamp*/
        timeStamp = timeStamp.trim();
        // Trimming first matters because the tokenizer takes the date as the first token and the
        // time as the second; missing parts throw NoSuchElementException.
        StringTokenizer parser = new StringTokenizer(timeStamp," ");
        String date = parser.nextToken();
        String time = parser.nextToken();
        
        parser = new StringTokenizer(date,"-");
        //first three fields
        for (int i = 0; i < NO_FIELDS_IN_DATE_PART_OF_TIMESTAMP; i++){
            parsedTimeStamp[i] = parser.nextToken();
        }
        
        parser = new StringTokenizer(time,":");
        for (int i = NO_FIELDS_IN_DATE_PART_OF_TIMESTAMP; i < NO_OF_FIELDS_IN_TIMESTAMP_OF_RAW_ALARM; i++){
            parsedTimeStamp[i] = parser.nextToken();
        }
        
        // The loop stops at the first sentinel; a non-numeric field throws NumberFormatException
        // before any result is chosen.
        for (int i = 0; i < NO_OF_FIELDS_IN_TIMESTAMP_OF_RAW_ALARM; i++){
            if((Integer.parseInt(parsedTimeStamp[i]) ==  VALUE_0x7F) ||
                    (Integer.parseInt(parsedTimeStamp[i]) == VALUE_0x7F7F)) {
                timeStampStr = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
                break;
            }else{
                timeStampStr = timeStamp;
            }
        }
        
        EMLogger.logMethodExit();
        return timeStampStr;
    }
    
    /*
     * <code>getRawAlarmIdStr</code> will parse Raw Alarm Id
     */
    private static String getRawAlarmIdStr(final String rawAlarmId){
        // Returns the id text unchanged unless it equals VALUE_0x7F7F; "0" stays "0", which
        // callers use to blank the timestamp.
        String rawAlarmIdStr = null;
        if(Integer.parseInt(rawAlarmId) != VALUE_0x7F7F){
            rawAlarmIdStr = rawAlarmId;
        }
        else{
            rawAlarmIdStr = myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
        }
        return rawAlarmIdStr;      
    }
    
    /**
     * This function returns the complete plugin unit name. Composition of Plugin
     * Unit name is taken care of based on values.
     *
     * @param plugInUnit
     * @param unitNum
     * @param subUnitNum
     * @return
     */
    private static String getCompletePluginUnitString(final int plugInUnit,
                                                      final int unitNum, 
                                                      final int subUnitNum){
        // Builds type name, unit number and an optional '-subunit'. If the type name is P, unit 3
        // with subunit 5 gives "P3-5", subunit 0 or 255 gives "P3", and unit 0 or 255 gives
        // NOT_AVAILABLE instead of a partial name.
        EMLogger.logMethodEntry();
        
        StringBuffer tempObj =  new StringBuffer();

        String pluginUnitString = "";
        //Plugin unit type for Commom Carrier Alarms should be D-TRX in RawAlarms Description
        if(181 == plugInUnit || 199 == plugInUnit) {
            // Types 181 and 199 are named from the object model instead of Mapping; an object not
            // found there yields an empty name.
            pluginUnitString = getPlugInUnitNameForTRXMod(plugInUnit, unitNum, subUnitNum);
        } else {
            pluginUnitString = Mapping.getPlugInUnitString(plugInUnit);
        }

        //check for valid plugin unit
        if(pluginUnitString.equals("")){
            EMLogger.logError("Invalid Plugin Unit Id");
            // An empty type name, whether from Mapping or from the object model, makes the whole
            // result NOT_AVAILABLE.
            return myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE);
        }
        else{
            //add plugin unit type
            tempObj.append(pluginUnitString);
        }
        
        //Check for valid unit number
        if(unitNum == 0  || unitNum == 255){
            EMLogger.logMethodExit();
            return (myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_AVAILABLE));//invalid unit number
        }
        else{
            //valid unit number
            tempObj.append(Integer.toString(unitNum));
        
            //Check for valid subunit number
            if(subUnitNum == 0 || subUnitNum == 255){
                //invalid subunit number
                EMLogger.logMethodExit();
                return tempObj.toString();
            }
            else{
                //valid subunit number
                tempObj = tempObj.append("-" + Integer.toString(subUnitNum));
                EMLogger.logMethodExit();
                return tempObj.toString();
            }      
        }
    }
    
    /**
     * <code>showF1Help</code> shows the context sensitive help.
     */    
    public void showF1Help(){
        // Opens the same help topic as the Help button, pointed at this dialog; failures are
        // logged.
        EMLogger.logMethodEntry();
        try {
        TheHelp help = TheHelp.getTheHelp();
        EMHelpBroker broker = help.getHelpBroker();
        //set help activation window
        broker.setActivationWindow(myDiagReportUI);
        // invokeHelp shall not contain any application code.
        myBuilder.invokeHelp(help,EMHelpConstants.HELP_FROM_DIAG_REPORT);
      } catch (EMException e) {
          EMLogger.logError(e.getMessage(), e);
      }    
      EMLogger.logMethodExit();
      
    }
    
    /**
     * This function returns the plug in unit names depending plug in unit value 
     *
     * @param plugInUnit
     * @param unitNum
     * @param subUnitNum
     * @return String
     */
    private static String getPlugInUnitNameForTRXMod(final int plugInUnit, 
            final int unitNum, final int subUnitNum) {
        // Finds the object in the object model by converted plug-in type, unit and subunit, then
        // masks the third character of its name with 'x' and keeps the fourth; a name "ABCD-1"
        // becomes "ABxD".
        EMLogger.logMethodEntry();
        ObjectModel objectModel = myBuilder.getObjectModelReference();
        BTSObject dTRXObj = objectModel.findObject(Mapping.convertPlugInType(plugInUnit), 
                                                                             unitNum, subUnitNum);
        String dTRXObjName = null;
        String dTRXObjReturnName = "";
        if (null != dTRXObj) {
            dTRXObjName = dTRXObj.getName();
            // The name must have at least four characters; everything after the fourth is dropped,
            // so no index appears in the result.
            dTRXObjReturnName = dTRXObjName.substring(0, 2) + "x" + dTRXObjName.charAt(3);
        }
        EMLogger.logMethodExit();
        return dTRXObjReturnName;
      }
    
    /**
     * This function will modify the object name in Raw Alarms for D-TRX Module.
     *Replacing the Identity Char of Network Type of D_TRX object in Raw Alarms with 'x'
     *E.g. If D_TRX object is EDGB-4 and the carrier number is 2, then modified object 
     *name will be EDxB2 
     * 
     * @param carrierNumStr
     * @param hwUnitName
     * @return String
     */
    private static String getManipulatedObjectNameInRawAlarmsForDTRXMod(final String carrierNumStr, 
                                                                final String hwUnitName){
        
        // Builds the raw-alarm object name for a D-TRX carrier from the selected module name. It
        // keeps characters one and two, puts 'x' third, keeps the fourth, and appends the carrier
        // number string; hwUnitName must be at least four characters long.
        EMLogger.logMethodEntry();
        
        final int NUM_OF_CHARS_BEFORE_NW_CHAR = 2;
        final int NUM_OF_CHARS_BEFORE_INDEX = 4;
        final int INDEX_OF_NW_CHAR = 2;
        //D_TRX object name is something like  EDGB-4 . so substring will remove index of D_TRX
        String currentDTRXNameWithoutIndex = hwUnitName.substring(0,NUM_OF_CHARS_BEFORE_INDEX);
        //Replacing the Identity Char of Network Type with x 
        String dTRXNameWithNetworkTypeMasked = currentDTRXNameWithoutIndex.substring(0, 
                                       NUM_OF_CHARS_BEFORE_NW_CHAR) + "x" +
                                       currentDTRXNameWithoutIndex.charAt(INDEX_OF_NW_CHAR +1);
        
        // Module "ABCD-7" with carrier "1" gives "ABxD1"; the module's own index is not part of
        // the result.
        String manipulatedObjectName = dTRXNameWithNetworkTypeMasked + carrierNumStr; 
        EMLogger.logMethodExit();
        return manipulatedObjectName;
     }
}
