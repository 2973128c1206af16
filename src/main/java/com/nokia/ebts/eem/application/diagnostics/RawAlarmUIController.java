/*
 * Drives a modal dialog that fetches the raw alarms of one hardware unit at a time and lets the
 * user print or save them. At launch the unit combo box and myHWModuleMap are filled from the
 * model dispatcher, and model notifications keep them current; the map is keyed by the name shown
 * in the combo and holds that unit's type and index. A fetch sends the selected unit's converted
 * type and index through EMAppCommandSender, records their sum in myFetchModule and disables Fetch
 * and the combo. The response, nack, timeout and invalid-response callbacks re-enable them, and a
 * response fills the table only when its type and index add up to the recorded sum. Print and save
 * read the table rows in the sorter's view order and write text, XML, or XML turned into HTML or
 * CSV by an XSLT stylesheet.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDiagnosticsInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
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
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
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
 * One instance is the dialog's action and window listener, the receiver of raw alarm callbacks, a
 * model notification listener and a timeout handler. The synchronized methods share the instance
 * lock, so notifications, timeouts, button actions, disposal and invalid-response handling run one
 * at a time. rawAlarmResponse and nackResponse are not synchronized.
 */
public class RawAlarmUIController extends WindowAdapter implements ControllerInterface, ActionListener, RawAlarmToProcessorInterface, ObjectNotificationInterface, TimeOutHandlerInterface {
    /**
     * Stays null until launchUI builds it, and disposeController sets it back to null; most
     * methods dereference it without a check, so they need launchUI to have run first.
     */
    private RawAlarmUI myRawAlarmUI = null;
    private RawAlarmTableModel myRawAlarmTableModel = null;
    /**
     * Every collaborator, popup and static service call goes through this builder, so a subclass
     * passed to the first constructor can replace them.
     */
    private RawAlarmUIControllerBuilder myBuilder = null;
    /**
     * Column start offsets of the text report. Object starts at 0, time at 20, code at 20 + 30 =
     * 50, literal at 50 + 6 = 56 and state at 56 + 55 = 111; each value is derived from the one
     * before.
     */
    private int myObjectMargin = 20;
    private int myTimeMargin = myObjectMargin + 30;
    private int myCodeMargin = myTimeMargin + 6;
    private int myLiteralMargin = myCodeMargin + 55;
    /**
     * Passed to XMLFramework.init when an XML file is written; the two node names below name the
     * report's root element and each alarm element.
     */
    private int myNoOfParentNodes = 2;
    private String myRootNode = "RawAlarms_Report";
    private String myAlarmNode = "RawAlarm";
    /**
     * Keys are the exact strings shown in the unit combo box. Notification handlers add a combo
     * item only when put returns null, meaning the name was not already a key, so the map and the
     * combo stay in step.
     */
    private Hashtable<String, RawAlarmUnit> myHWModuleMap = new Hashtable<String, RawAlarmUnit>();
    /**
     * Used as the initial capacity of the header list in printAsGraphical, which adds exactly two
     * header formats.
     */
    private static final int myNoOfHeadingRows = 2;
    /**
     * A run of spaces followed by the report title text; printAsGraphical appends the selected
     * unit name to form the first header row.
     */
    private final String myPrintPageHeader = "                                                  " + EMResourceBundle.getMessage(ResourceBundleType.DIAGNOSTICS_RAW_ALARMS_REPORT_FOR);
    /**
     * Holds hwUnit + index of the outstanding request, or -1 when none is pending. verifyObject
     * resets it to -1 whether or not a response matches.
     */
    private int myFetchModule = -1;
    /**
     * True from sending a request until its response, nack, timeout or invalid-response callback;
     * while true, closing the dialog asks for confirmation first.
     */
    private boolean myFetchReqSent = false;
    /**
     * Holds a unit name, not a number: the unit last fetched, or the default chosen during
     * initialisation. rawAlarmResponse renames alarm objects from it, and combo changes clear the
     * table when the selection differs from it.
     */
    private String mySelectedIndex = "";
    /**
     * Name used for the system module in the map and combo; setSystemModuleName replaces it with a
     * fixed FEBB name for some launching modes.
     */
    private String myESMAName = "";
    /**
     * Set by init; additions from OBJECT_ADDED notifications are skipped while its state string
     * equals OFFLINE.
     */
    private EMState emState;
    /**
     * Written by notify before it calls a handler, and read by the handlers to tell added from
     * modified objects, so it is only valid during one notify call.
     */
    EMControllerNotificationsConstants notificationType = null;
    /**
     * Source of the launching mode that getBTSType reads; it is null until init runs.
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    
    /**
     * Takes a caller-supplied builder, which controls every service the controller uses.
     */
    public RawAlarmUIController( RawAlarmUIControllerBuilder builder ) {
        myBuilder = builder;
    }

    /**
     * The key is not used; a default builder is created.
     */
    public RawAlarmUIController(ControllerRepository.ControllerKey key) {
        myBuilder = new RawAlarmUIControllerBuilder();
    }    
   
    /**
     * Stores the state and parameter source, then registers for object notifications. If the model
     * controller cannot be found, the failure is only logged and no notifications will arrive.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        emState = currState;
    	this.btsParamInfoInterface = btsParamInfoInterface;  
    	try {
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.addObjectNotificationListener(this);
        } catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }	
    }


    /**
     * Starts a fetch for the unit selected in the combo. The callers disable Fetch and the combo
     * first, so only one request is outstanding at a time.
     */
    private void sendRawAlarmCmd()
    {  
        EMLogger.logMethodEntry();   
        // Empties the table at once, so alarms of the previous unit are not shown while the new
        // request is pending.
        myRawAlarmTableModel.updateRawAlarms(new ArrayList());
        int hwUnit = -1;
        int index = -1;
        String selectedUnitName = "";
        selectedUnitName = myRawAlarmUI.getSelectedHWModule();
        RawAlarmUnit rawAlarmUnit = myHWModuleMap.get(selectedUnitName);
        // If the selected name is not in the map, hwUnit and index stay -1, the request is still
        // sent with them, and the expected sum becomes -2.
        if( null != rawAlarmUnit ) {
            UnitTypeTSC type = rawAlarmUnit.getmyUnitType();    
            // The unit type object is converted into the integer type that goes into the request
            // and into the sum stored below.
            hwUnit = Mapping.reConvertObjType(type);
            index = rawAlarmUnit.getmyUnitIndex();
        }
        // Stores the sum a matching response must carry. For example, a unit whose converted type
        // is 131 and index is 2 is stored as 133, and a response with type 131 and index 2 passes
        // verifyObject.
        myFetchModule = hwUnit + index;
        // Predefined cursor 3 is set while the request is pending; every callback sets cursor 0
        // again.
        myRawAlarmUI.setCursor(EMCursor.getPredefinedCursor(3));
        // Passes this controller as the receiver, so rawAlarmResponse, nackResponse,
        // updateRawAlarmUI or handleTimeOut will be called for this request.
        myBuilder.getEMAppCommandSender().rawAlarmReqCmd(hwUnit,index,this);
        myFetchReqSent = true;        
        try {
            ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_INFO,myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_REQ_SENT_MSG)));
        } catch(EMException e1) {
            EMLogger.logError(("Event not logged in EventWindow"), e1);
        }
        // Records the name that was actually fetched; rawAlarmResponse needs it to rename alarm
        // objects for the unit.
        mySelectedIndex = myRawAlarmUI.getSelectedHWModule();
        EMLogger.logMethodExit();
    }    

    /**
     * Checks a response against the pending request by comparing the sum of type and index with
     * myFetchModule. Either way the pending value is cleared, so a second response for the same
     * request will not match. On a mismatch it logs the values and shows a wrong-module error
     * popup, and popup failures are only logged.
     */
    private boolean verifyObject(int hwUnit,int index) {
        EMLogger.logMethodEntry();
        if(myFetchModule == (hwUnit+index)) {
            myFetchModule = -1;
            EMLogger.logMethodExit();
            return true;
        } else {
            EMLogger.logError("Response Received for unwanted HW Module:hwUnit = "+hwUnit+" index = " + index);
            myFetchModule = -1;
            try {                
                String rawAlarmHeading = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM);
                String rawAlarmPopupTitle = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_ERROR_POPUP_TITLE);
                String rawAlarmMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_WRONG_HW_MODULE);
                myBuilder.showErrorPopup(rawAlarmHeading, rawAlarmMsg, rawAlarmPopupTitle);

            } catch(EMException e) {
                EMLogger.logError(e.getMessage(),e);
            }
        }
        EMLogger.logMethodExit();
        return false;
    }    


    /**
     * Handles a negative acknowledgement. Controls are re-enabled and the cursor is reset before
     * the check, so the dialog is unlocked even when the nack belongs to another unit.
     */
    @Override
    public void nackResponse(int hwUnit, int index, int nackId) {
        EMLogger.logMethodEntry(); 
        myFetchReqSent = false;
        setFetchBtnState(true);
        setUnitNamesBoxState(true);
        myRawAlarmUI.setCursor(EMCursor.getPredefinedCursor(0));
        String rawAlarmFetchErrorHeading = "";
        String rawAlarmErrorTitle = "";
        String rawAlarmFetchErrorMsg = "";
        rawAlarmFetchErrorHeading = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_ERROR); 
        rawAlarmErrorTitle = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_ERROR_POPUP_TITLE); 
        // On a mismatch verifyObject has already shown its own popup, so the nack message is only
        // shown for the unit that was requested.
        if(verifyObject(hwUnit,index)) {
            try {               
                // Nack id 65047 and 65048 each map to their own resource text, and any other id
                // maps to the unknown-error text. The text is added to the event log after the
                // nack prefix and then shown in the popup.
                switch(nackId) {
                    case  65047: rawAlarmFetchErrorMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.INVALID_MODULE_ID_MSG);
                        break;
                    case  65048: rawAlarmFetchErrorMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.MEMORY_ERROR_MSG);
                        break;
                    default: rawAlarmFetchErrorMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.UNKNOWN_ERROR_MSG);
                }
                try {
                    ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_ERROR,myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_NACK_MSG)+rawAlarmFetchErrorMsg));
                } catch(EMException e1) {
                    EMLogger.logError(("Event not logged in EventWindow"), e1);
                }                 
                myBuilder.showErrorPopup(rawAlarmFetchErrorHeading, rawAlarmFetchErrorMsg, rawAlarmErrorTitle);

            } catch(EMException e1) {
                EMLogger.logError(e1.getMessage(),e1);
                return;
            }
        }
        EMLogger.logMethodExit();        
    }
        
    /**
     * Runs when the request timer expires: it unlocks the controls, drops the command's reference
     * entry, cancels the timer, then logs the timeout message and shows it in a popup.
     */
    @Override
    public synchronized void handleTimeOut(TimeOutData timeOutData) {
        EMLogger.logMethodEntry();          
        myFetchReqSent = false;
        setFetchBtnState(true);
        setUnitNamesBoxState(true); 
        myRawAlarmUI.setCursor(EMCursor.getPredefinedCursor(0));
        short refNum = timeOutData.getRefNumber();
        
        // Cancel this command's entry in reqRefDataTable 
        try {
            // If the reference entry cannot be removed, the method returns here, so the timer is
            // not cancelled and no event or popup is produced.
            CmdHandler cmdHandler = myBuilder.getCmdhandler();
            cmdHandler.deleteFromRefTable(refNum);  
        } catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);
            return;
        }     
        try {
            myBuilder.cancelTimer(refNum);            
        } catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);                         
        }
        try {
            ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_ERROR,timeOutData.getTimeOutMessage()));  
        } catch(EMException e1) {
            EMLogger.logError("EventUIController's ref not found", e1); 
        }        
        try {
            String rawAlarmTimeOutHeading = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIMEOUT); 
            String rawAlarmTimeOutTitle = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_ERROR_POPUP_TITLE);
            myBuilder.showErrorPopup(rawAlarmTimeOutHeading, timeOutData.getTimeOutMessage(), rawAlarmTimeOutTitle);
        } catch(EMException e3) {
             EMLogger.logError(e3.getMessage(),e3);
        }        
        EMLogger.logMethodExit();
    }

    /**
     * Returns the main window to own the dialog, or null when the main controller is not
     * registered, in which case RawAlarmUI is created with a null owner.
     */
    private EMFrame initializeFrame()
    {
        EMFrame frm = null;
        try{
            GUIServicesInterface myMainCtrl = null;
            myMainCtrl = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            frm = myMainCtrl.getEMUIReference();
        }       
        catch(EMException elog){
            EMLogger.logError(elog.getMessage(),elog);
        }    
        return frm;
    }    

    /**
     * Does nothing when the table is empty. Otherwise option 1 from the print dialog prints the
     * table graphically, 2 prints it as text, and any other value, including cancel, is only
     * logged.
     */
    private void selectPrintOption()
    {
        EMLogger.logMethodEntry();
        if(myRawAlarmTableModel.getRawAlarmData().isEmpty() )
        {
            return;
        }
        int printOption = 0;
        try
        {
            printOption = myBuilder.showPrintOptionDialog();
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(),e);
            return;
        }
        switch (printOption)
        {
            case 1: printAsGraphical();                 
                     break;

            case 2: printAsText();
                     break;

            default : EMLogger.logError("User either cancelled Print operation or Unexpected value returned by Popup.printDialog(); case:"+printOption);
                      return;
        }
        EMLogger.logMethodExit();

    }

    /**
     * Prints the Swing table itself with a two-row page header: the title plus the selected unit
     * name, centred, then a second header format created with null text.
     */
    private void printAsGraphical()
    {
        EMLogger.logMethodEntry();   
        int sortingColumn = -1;
        int sortingOrder = -1;
        try
        {   
            ArrayList myHeader = new ArrayList(myNoOfHeadingRows);
            PageHeaderFmt fmt = myBuilder.getPageHeaderFmt(myPrintPageHeader + myRawAlarmUI.getSelectedHWModule() );
            fmt.setCentralJustify();
            myHeader.add(fmt);
            fmt = myBuilder.getNewPageHeaderFmt(null);
            myHeader.add(fmt);

            // fire Table Structure change to sort data as per last choosen column type.  
            sortingColumn = myRawAlarmUI.getSorter().getLastColumnIndex();
            // Reads the last sorted column's status and sets the same status back, then fires a
            // structure change. This makes the sorter apply that sort again before the table is
            // handed to Printer. The same column and status are written once more in finally.
            sortingOrder = myRawAlarmUI.getSorter().getSortingStatus(sortingColumn);
            myRawAlarmUI.getSorter().setSortingStatus(sortingColumn,sortingOrder);
            myRawAlarmUI.getSorter().fireTableStructureChanged();

            myRawAlarmUI.setMinColumnWidth();

            // The Printer is given the table component and both header formats, and it is sent a
            // portrait orientation attribute for the job.
            Printer myPrinter = myBuilder.getPrinterInstance(myRawAlarmUI.getRawAlarmTbl(),myHeader,true);
            PrintRequestAttributeSet attrs = new HashPrintRequestAttributeSet();
            attrs.add(OrientationRequested.PORTRAIT);
            myPrinter.processPrint(attrs);
        }
        catch(Exception ex)
        {
            // Any failure, including one from the print system, is logged and its message is shown
            // in an information popup; the sorter and column widths are still restored in finally.
            EMLogger.logError(ex.getMessage(),ex);
            try
            {
                String alarmPrintInfoParam = myBuilder.getMsgFromResBundle(ResourceBundleType.ALARM_ALERT_MSG);
                String alarmPopupInfoTitleParam = myBuilder.getMsgFromResBundle(ResourceBundleType.ALARM_INFO_POPUP_TITLE);
                myBuilder.showInfoPopup(alarmPrintInfoParam,ex.getMessage(),alarmPopupInfoTitleParam);
            }
            catch(EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        }
       finally{
            // finally reset Table sorting order        
            myRawAlarmUI.getSorter().setSortingStatus(sortingColumn,sortingOrder);
            myRawAlarmUI.setMinColumnWidth();
            myRawAlarmUI.repaint();
       }

        EMLogger.logMethodExit();
    }


    /**
     * Prints a text rendering of the alarms. The sorted rows are written to a temporary file,
     * which is read back as PageableText on a landscape default page. The job prints only if the
     * user confirms the print dialog, and the reader is closed and the file deleted in finally
     * whatever happens.
     */
    private void printAsText()
    {
        EMLogger.logMethodEntry(); 
        File tempFile = myBuilder.getTempFile();
        InputStreamReader inf = null;

        try
        {
    
            // Uses the sorter's view order, so the printed rows follow the on-screen sort.
            RawAlarm[] rawAlarms = getSortedData();
            // Save the sorted alarms as text into the temp file, then print that file
            saveAsText(tempFile.getAbsolutePath(),rawAlarms);

            EMLogger.logInfo("sending file: " + tempFile + " for printing");
            PrinterJob job = myBuilder.getPrinterJob();
            PageFormat format = job.defaultPage();
            format.setOrientation(PageFormat.LANDSCAPE);
            inf = myBuilder.getInputStreamReader(new FileInputStream(tempFile.getAbsolutePath()));    
            job.setPageable(new PageableText(inf,format));

            // printDialog returns false when the user cancels; nothing is printed then, but the
            // temporary file is still deleted below.
            if(job.printDialog())
            {
                job.print();
            }
            EMLogger.logInfo("Printing complete. Cleaning up..");
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getMessage(),e);
            try
            {
                String alarmPrintErrorParam = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_PRINT_ERROR);
                String alarmPopupErrorTitleParam = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_INFO_POPUP_TITLE);
                myBuilder.showInfoPopup(alarmPrintErrorParam,e.getMessage(),alarmPopupErrorTitleParam);
            }
            catch(EMException e1)
            {
                EMLogger.logError(e1.getMessage(),e1);
            }
        }
        finally {
            EMLogger.logInfo("Printing complete. Cleaning up..");
            try{
                inf.close();
            }
            catch(Exception e1){
                EMLogger.logError(e1.getMessage(),e1);
            }   
            // The result of delete is checked so a leftover temporary file is at least logged.
            boolean success = tempFile.delete();
            if(!success){
                EMLogger.logError("Deletion of c:\\tempfile.txt file failed");
            }
        }
        EMLogger.logMethodExit();
    }


    /**
     * Shows a save dialog and writes the sorted alarms in the format whose filter is active. An
     * empty table returns before any dialog, and a failure to build the default file name also
     * returns without a dialog.
     */
    private void doSave() throws IOException, EMException
    {  
         EMLogger.logMethodEntry();
        if(myRawAlarmTableModel.getRawAlarmData().isEmpty() )
            return;
        EMFileChooser chooser = myBuilder.getFileChooser();

        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY); 
        GUIServicesInterface mainCntrl = null;
        String currDir = "C:\\";
        String titleBarText = "";
        // The dialog opens in the directory stored for raw alarm reports, so a later save starts
        // where the previous one ended.
        currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_RAW_ALARMS);
        titleBarText = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_SAVE_DIALOG_BOX_TITLE); 

        chooser.setCurrentDirectory(new File(currDir));	
        chooser.setDialogTitle(titleBarText);
        String filename = null;
        try {
            // The suggested name comes from the BCF id with an empty unit name, and "_RawAlarms"
            // is appended to it below.
            filename = myBuilder.getFileName(myBuilder.getBcfId(),"");
            EMLogger.logInfo(" generated file name = " + filename);
        } catch(EMException e1) {
            EMLogger.logError("Error in generating file name", e1);
            return;
        } 
        chooser.setSelectedFile(new File(filename+"_RawAlarms"));
        // JFileChooser.setFileFilter also adds each filter to the choosable list, so all four are
        // offered, and the last one set, HTML, is active when the dialog opens. With the
        // accept-all filter turned off, these four are the only choices.
        CommonFileFilter xmlFilter = myBuilder.getFileFilterInstance(new String[]{"xml"}, "XML Files");
        chooser.setFileFilter(xmlFilter);
        CommonFileFilter txtFilter = myBuilder.getFileFilterInstance(new String[]{"txt"}, "TXT Files");
        chooser.setFileFilter(txtFilter);
        CommonFileFilter csvFilter = myBuilder.getFileFilterInstance(new String[]{"csv"}, "CSV Files");
        chooser.setFileFilter(csvFilter);
        CommonFileFilter htmlFilter = myBuilder.getFileFilterInstance(new String[]{"html"}, "HTML Files");
        chooser.setFileFilter(htmlFilter);
        chooser.setAcceptAllFileFilterUsed(false);
        int retval = chooser.showSaveDialog(myRawAlarmUI);
        if(retval == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            String path = selectedFile.getPath();
            EMLogger.logInfo("File name for saving Raw Alarms = "+path);
            RawAlarm[] rawAlarms = getSortedData();         
            // The format is chosen by the active filter's description, and the extension is
            // appended when missing. For example, "report" saved with the CSV filter becomes
            // "report.csv". A description matching none of XML, HTML or CSV falls through to plain
            // text.
            String option = chooser.getFileFilter().getDescription().trim();
            if(option.equals("XML Files (.xml)")) {
                if(!(path.endsWith(".xml"))) {
                    path = path+".xml";
                }
                saveAsXML(path,path,rawAlarms);
            }
            else if(option.equals("HTML Files (.html)")){
                if(!(path.endsWith(".html"))) {
                    path = path+".html";
                }
                // The selected file's folder plus a backslash is where saveAsHTML writes its
                // temporary XML file.
                saveAsHTML(path,rawAlarms,selectedFile.getParent()+"\\");
            }
            else if(option.equals("CSV Files (.csv)"))
            {
                if(!(path.endsWith(".csv"))) {
                   path = path+".csv";
                }
                saveAsCSV(path,rawAlarms,selectedFile.getParent()+"\\");
            }
            else {
                if(!(path.endsWith(".txt"))) {
                    path = path+".txt";
                }
                saveAsText(path,rawAlarms);
            }
            
            // The chooser's current directory is stored only after an approved save; a failure to
            // store it is only logged.
            try {
                myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_RAW_ALARMS, chooser.getCurrentDirectory().getAbsolutePath());
            }catch(EMException e) {
                EMLogger.logError(e.getMessage(), e);
             }


        }
        EMLogger.logMethodExit();	    
    }	   

    /**
     * Builds the XML node list with the root report node first and then each alarm's nodes in the
     * order given, and hands it to XMLFramework to write to path. orgPath is used only in the
     * error popup, so HTML and CSV saves report the user's target file instead of the temporary
     * XML path.
     */
    private void saveAsXML(String path, String orgPath,RawAlarm[] rawAlarms)
    {
        EMLogger.logMethodEntry();          	
        XMLFramework xmlFramework = myBuilder.getXMLFramework();
        try
        {
            // The parent-node count from the field is part of the framework setup and must come
            // before the data is set and written.
            xmlFramework.init(path,myNoOfParentNodes);
            ArrayList myXMLDataList = new ArrayList();
            XMLData myXMLData = new XMLData();
            myXMLData.setMyName(myRootNode);
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(null);
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(true);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);	
            // RAWAlarmUtil builds one alarm's node list under the alarm and root node names; the
            // lists are appended in array order, so the file follows the sorted order.
            for(int i=0;i<rawAlarms.length;i++)
            {
                RawAlarm rawAlarmInstance = rawAlarms[i];
                myXMLDataList.addAll(getXMLDataObject(rawAlarmInstance));
            }	   
            xmlFramework.setMyXMLData(myXMLDataList);               	               
            xmlFramework.writeDataToXML();     	        	        	        	    
        }
        catch(EMException e) 	
        {
            EMLogger.logError(e.getMessage(),e);
            try
            {
                String alarmSaveErrorParam = myBuilder.getMsgFromResBundle(ResourceBundleType.SAVE_ERROR_MSG);
                String alarmPopupErrorTitleParam = myBuilder.getMsgFromResBundle(ResourceBundleType.SAVE_ERROR_MSG);
                myBuilder.showErrorPopup(alarmSaveErrorParam,orgPath+" "+e.getMessage(),alarmPopupErrorTitleParam);
            }
            catch(EMException e2)
            {
                EMLogger.logError(e2.getMessage(),e2);
            }

        }
        EMLogger.logMethodExit();

    }


    /**
     * Builds a fixed-column text report: a title with the selected unit, a blank line, a header
     * line, a dashed rule, then one line per alarm. SaveFileUtil writes it, and write failures are
     * logged and shown in an error popup rather than thrown.
     */
    private void saveAsText(String path,RawAlarm[] rawAlarms) 
    {
        EMLogger.logMethodEntry(); 
        int length = rawAlarms.length;
        StringBuffer txtFileContent = new StringBuffer();
        txtFileContent.append(EMResourceBundle.getMessage(ResourceBundleType.DIAGNOSTICS_RAW_ALARMS_REPORT_FOR)+" "+myRawAlarmUI.getSelectedHWModule()+System.getProperty("line.separator")+System.getProperty("line.separator") );
        txtFileContent.append(EMResourceBundle.getMessage(ResourceBundleType.ALARM_OBJECT)+"  "+EMResourceBundle.getMessage(ResourceBundleType.ALARM_TIME)+"                          "+EMResourceBundle.getMessage(ResourceBundleType.ALARM_CODE)+"  "+ EMResourceBundle.getMessage(ResourceBundleType.ALARM_LITERAL)+ "                                          "+EMResourceBundle.getMessage(ResourceBundleType.ALARM_STATE)+System.getProperty("line.separator"));
        txtFileContent.append("--------------------------------------------------------------------------------------------------------"+System.getProperty("line.separator"));
        for(int i =0;i<length;i++)
        {
            int startIndex = 0;
            String object = rawAlarms[i].getObject();
            String time = rawAlarms[i].getTimeStamp();
            String code = String.valueOf(rawAlarms[i].getCode());
            String literal = rawAlarms[i].getLiteral();
            String state = rawAlarms[i].getState();
            // Each line starts as a blank buffer, and the fields are inserted at the margins.
            // insert shifts later text right instead of overwriting, so a field lands on its
            // margin only if the fields before it fit: object at most 20 characters, time at most
            // 30, code at most 6, literal at most 55. A 25-character object, for example, pushes
            // time and every later field 5 columns right.
            StringBuffer alarmBuffer = new StringBuffer("                                                                                                                        ");
            alarmBuffer.insert(startIndex,object.toCharArray(),0,object.length());
            alarmBuffer.insert(myObjectMargin,time.toCharArray(),0,time.length());
            alarmBuffer.insert(myTimeMargin,code.toCharArray(),0,code.length());
            alarmBuffer.insert(myCodeMargin,literal.toCharArray(),0,literal.length());
            alarmBuffer.insert(myLiteralMargin,state.toCharArray(),0,state.length());
            txtFileContent.append(alarmBuffer.toString()+System.getProperty("line.separator"));                       
        }
        try
        {
            myBuilder.saveTxtFile(path,txtFileContent);
        }
        catch(EMException e2)
        {
            EMLogger.logError(e2.getMessage(),e2);
            try
            {
                String alarmSaveErrorParam = myBuilder.getMsgFromResBundle(ResourceBundleType.SAVE_ERROR_MSG);
                String alarmPopupErrorTitleParam = myBuilder.getMsgFromResBundle(ResourceBundleType.SAVE_ERROR_MSG);
                myBuilder.showErrorPopup(alarmSaveErrorParam,path+" "+e2.getMessage(),alarmPopupErrorTitleParam);
            }
            catch(EMException e3)
            {
                EMLogger.logError(e3.getMessage(),e3);
            }
        }	
        EMLogger.logMethodExit(); 	            
    }

/**
 * Writes the alarms to a temporary XML file in the target folder, then runs the HTML stylesheet
 * from the configuration resources over it into fileToSave. The temporary XML file is deleted only
 * after a successful transform. A TransformerException is logged with an added suggestion and not
 * rethrown, while I/O errors reach the caller.
 */
private void saveAsHTML(String fileToSave, RawAlarm[] rawAlarms,String path) throws IOException,EMException
    {
        EMLogger.logMethodEntry();
        String xmlFileName = path+"tempForHTMLCreation.xml"; // XML file to create for HTML
        saveAsXML( xmlFileName,fileToSave,rawAlarms);

        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\RawAlarms_To_HTML.xsl");

        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);

        File temp = new File(fileToSave);

        File resultFile = new File(fileToSave);
        // Opening the output stream creates or truncates the target before the transform runs, so
        // a failed transform leaves that file behind.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);

        File xmlFileToDelete = new File(xmlFileName);

        TransformerFactory transFact = TransformerFactory.newInstance();


        try
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            // The output is declared as ISO-8859-1 whatever the stylesheet itself specifies.
            trans.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        }
        catch(TransformerException te)
        {
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr,te); 
        }    

        finally
        {
            // The output stream is flushed and closed in finally, so it is released when the
            // transform fails too.
            fos.flush();
            fos.close();
            fos = null;
        }

        EMLogger.logMethodExit();	
    }

  /**
   * Same steps as saveAsHTML with the CSV stylesheet and its own temporary XML name: write XML,
   * transform into fileToSave, delete the temporary XML only on success, and close the output
   * stream in finally.
   */
  private void saveAsCSV(String fileToSave, RawAlarm[] rawAlarms,String path) throws IOException,EMException
    {
        EMLogger.logMethodEntry();
        String xmlFileName = path+"tempForCSVCreation.xml"; // XML file to create for CSV
        saveAsXML( xmlFileName,fileToSave,rawAlarms);

        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\RawAlarmsConvertXmlToCsv.xsl");

        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);

        File temp = new File(path);

        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);

        File xmlFileToDelete = new File(xmlFileName);

        TransformerFactory transFact = TransformerFactory.newInstance();


        try
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
            // Transformer errors are logged here with the suggestion text and are not reported to
            // the user by this method.
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        }
        catch(TransformerException te)
        {
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr,te); 
        }

        finally
        {
            fos.flush();
            fos.close();
            fos = null;
        }	

        EMLogger.logMethodExit();	
    }

    /**
     * Delegates to RAWAlarmUtil with this controller's alarm and root node names, so every saved
     * file uses the same element names.
     */
    private ArrayList getXMLDataObject(RawAlarm rawAlarm)
    {
        return RAWAlarmUtil.getXMLDataObject(myAlarmNode,myRootNode,rawAlarm);
    }
    
    
    /**
     * Returns the alarms in the order the table shows them. Entry i is the model row that the
     * sorter maps view row i to; for example, if modelIndex(0) returns 3, the first entry is model
     * row 3.
     */
    private RawAlarm[] getSortedData()
    {
        EMLogger.logMethodEntry(); 
        //getting alarms into an array
        Vector rawAlarmVectorList = myRawAlarmTableModel.getRawAlarmData();
        Object[] rawAlarms = rawAlarmVectorList.toArray();

        //sorting the objects as per the sorter model
        RawAlarm[] sortedRawAlarms = new RawAlarm[rawAlarms.length];
        for(int i=0;i<rawAlarms.length;i++)
        {
            sortedRawAlarms[i] = (RawAlarm)rawAlarms[myRawAlarmUI.getSorter().modelIndex(i)];
        }
        EMLogger.logMethodExit();
        return sortedRawAlarms;
    }
    

    /**
     * Cancels this handler's timers, stops listening for model notifications, deregisters the
     * controller and disposes the dialog. A missing model controller is only logged, and SUCCESS
     * is returned in every case.
     */
    @Override
    public synchronized EMGeneralConstants disposeController() {   
        EMLogger.logMethodEntry();
        
        EMTimer.cancelAllTimers(this);
        try { 
            AppNotificationServicesInterface baseStmModelCntrl = (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            baseStmModelCntrl.removeObjectNotificationListener(this);
        } catch(EMException e) {
            EMLogger.logError("BaseStationModelController's ref not found", e);               
        }
        // After this, ControllerRepository no longer returns this controller under the raw alarm
        // id.
        ControllerRepository.deregister(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);    
        if(myRawAlarmUI != null) {
            myRawAlarmUI.dispose();
            myRawAlarmUI = null;
        }
        myRawAlarmTableModel = null;
        myRawAlarmUI = null;
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Suspending does nothing; the dialog and any pending request are left as they are.
     */
    @Override
    public void suspendController(){

    }
    @Override
    public ControllerId  getControllerID() {
        return ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID;
    }

    /**
     * Dispatches on which component fired the event. Every exception, including I/O failures from
     * saving, is logged and not rethrown, so the dialog stays open.
     */
    @Override
    public synchronized void actionPerformed(ActionEvent e)
    {
        EMLogger.logMethodEntry();        
        try
        {
            EMLogger.logInfo("ae.getActionCommand() is: "+ e.getActionCommand());
            if(e.getSource() == myRawAlarmUI.getPrintBtn()){
                selectPrintOption();
            }
            else if(e.getSource() == myRawAlarmUI.getSaveBtn()){
                doSave();
            }
            else if(e.getSource() == myRawAlarmUI.getHelpBtn()){
                TheHelp help = TheHelp.getTheHelp();
                EMHelpBroker broker = help.getHelpBroker();
                broker.setActivationWindow(myRawAlarmUI);
                myBuilder.invokeHelp( help, EMHelpConstants.HELP_FROM_RAW_ALARM );
            }        
            else if(e.getSource() == myRawAlarmUI.getFetchBtn()) {
                // Fetch and the combo are disabled before the request is sent, and the response
                // callbacks enable them again.
                myRawAlarmUI.getFetchBtn().setEnabled(false);
                myRawAlarmUI.getUnitNamesBox().setEnabled(false);
                sendRawAlarmCmd();
            }        
            else if(e.getSource() == myRawAlarmUI.getCloseBtn()) {
                handleClose();
            }
            else if(e.getSource() == myRawAlarmUI.getUnitNamesBox()) {                       
                // When the selection differs from the last fetched unit, the table is emptied so
                // its alarms are not shown under the new unit's name.
                String selectedItem = myRawAlarmUI.getSelectedHWModule();
                if(mySelectedIndex != selectedItem) {
                    myRawAlarmTableModel.updateRawAlarms(new ArrayList());     
                }                
            }
            else
            {
                EMLogger.logError("ActionEvent for Unexpected object");  
            }
        }
        catch(Exception ex)
        {
            EMLogger.logError(ex.getMessage(),ex);
        }
        EMLogger.logMethodExit();
    }    


    /**
     * Closing the window goes through the same confirmation path as the Close button.
     */
    @Override
    public void windowClosing(WindowEvent evt){
        handleClose();
    }

    /**
     * With no request pending, it cancels timers, disposes the dialog and deregisters the
     * controller at once. With a request pending it asks first.
     */
    private void handleClose() {
        EMLogger.logMethodEntry();        
        if(myFetchReqSent) {            
            try {
                String rawAlarmsCloseHeading = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM); 
                String rawAlarmPopupErrorTitle = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_CONFIRM_POPUP_TITLE);
                String rawAlarmCloseConfirmMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_CLOSE_CONFIRM_MSG);
                String yesButtonName = myBuilder.getMsgFromResBundle(ResourceBundleType.MAP_YES);
                String noButtonName = myBuilder.getMsgFromResBundle(ResourceBundleType.MAP_NO);
                // The answer is compared with the yes label ignoring case; any other answer leaves
                // the dialog open and the request pending.
                if(myBuilder.showConfirmationPopup(rawAlarmsCloseHeading, rawAlarmCloseConfirmMsg, rawAlarmPopupErrorTitle,yesButtonName,noButtonName).equalsIgnoreCase(yesButtonName)) {                
                    myRawAlarmUI.dispose();  
                    myFetchReqSent = false;
                    EMTimer.cancelAllTimers(this);
                    ControllerRepository.deregister(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);
                }
            } catch(EMException e3) {
                EMLogger.logError(e3.getMessage(),e3);                
                EMTimer.cancelAllTimers(this);
                myRawAlarmUI.dispose();  
                myFetchReqSent = false;
                ControllerRepository.deregister(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);                
            }
        } else {  
            EMTimer.cancelAllTimers(this);
            myRawAlarmUI.dispose();  
            myFetchReqSent = false;
            ControllerRepository.deregister(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);
        }
        EMLogger.logMethodExit();
    } 

    /**
     * Routes model notifications by object class to the matching handler, then enables Fetch only
     * when the combo holds at least one unit. Object classes not listed are ignored, apart from
     * that update of the Fetch button.
     */
    @Override
    public synchronized void notify(AppModelNotification notifyObj)
    {
        EMLogger.logMethodEntry();
        BTSObject object     = notifyObj.getBTSObject();
        // Stored in a field before dispatch because the handlers read the notification type from
        // it instead of taking it as a parameter.
        notificationType = notifyObj.getNotificationType();
        if( object instanceof EXxx ) {
                handleNotificationForEXxx(object );
        }
        else if( object instanceof FSMx || object instanceof FSIx || object instanceof ESMx) {
                handleNotificationForESMx(object );
        }
        else if(object instanceof FRM) {
                handleNotificationForFRM(object); 
        }
        else if(object instanceof RRH)
        {
            // RRH objects take the same path as FRM objects.
            handleNotificationForFRM(object);
        }

        if(myRawAlarmUI.getUnitNamesBox().getItemCount() == 0) {
            setFetchBtnState(false);
        } else {
            setFetchBtnState(true);
        } 
        EMLogger.logMethodExit();   
   }
    
    /**
     * Keeps a FRM or RRH entry in the map and combo in step with the model. Additions are taken
     * only outside OFFLINE and only for device existence 0. On modification, existence 1 removes
     * the unit and existence 0 adds it when its product code differs from the not-known text. Any
     * other existence value or notification type is only logged.
     */
    private void handleNotificationForFRM(BTSObject object) {    
        EMComboBoxEDT hwModuleBox = myRawAlarmUI.getUnitNamesBox();
        int index = 0;    
        int state = -1;
        state = ((HWUnit)object).getDeviceExistence();
        index = object.getIndex();
        RawAlarmUnit rawAlarmUnit = new RawAlarmUnit();
        rawAlarmUnit.setmyRawAlarmUnitName(object.getName());
        rawAlarmUnit.setmyUnitType(object.getUnitType());
        rawAlarmUnit.setmyUnitIndex(object.getIndex());
        if(notificationType == EMControllerNotificationsConstants.OBJECT_ADDED)
        { 
            if(!(EMState.OFFLINE.getEMStateString().equals(emState.getEMStateString())))
            {
                if(state==0)
                {
                    // put returns null only for a name not yet in the map, so a repeated
                    // notification does not add a second combo item.
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem(object.getName());
                    }                    
                }
            }
        }
        else if(notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED || notificationType == EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED)
        {
            state = ((HWUnit)object).getDeviceExistence();            
            // The key is the object name with its third character replaced by the network type
            // mask text; see genObjectNamewithoutNWTypeChar.
            String key = genObjectNamewithoutNWTypeChar(object);
            // Both the raw name and the masked key are removed, whichever of them was stored
            // earlier.
            if(state == 1) {  
                myHWModuleMap.remove( object.getName() );
                myHWModuleMap.remove( key );
                hwModuleBox.removeItem(key);
                hwModuleBox.removeItem(object.getName());
            } else if(state ==0) {
                // A unit whose product code equals the not-known text is not added on
                // modification.
                if(! ( (myBuilder.getMsgFromResBundle(ResourceBundleType.NOT_KNOWN)).equals(((HWUnit)object).getProductCode()))) {
                if(key.equals(object.getName())) {                    
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem( object.getName() );
                    }
                } else {
                    // When the name differs from its masked form, the new name is added and the
                    // masked entry is dropped from both the combo and the map, but only when the
                    // new name was not already a key.
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem( object.getName() );
                        hwModuleBox.removeItem( key );
                        myHWModuleMap.remove( key );
                    }
                }
                }
            } else {
                EMLogger.logInfo("State = "+state+" is ignored");
            }
        } else {
            EMLogger.logInfo("Notification("+notificationType+")ignored");
        } 
    }
    
   /**
    * Same add, remove and rename handling as the FRM handler for EXxx objects, without the product
    * code check on modification.
    */
   private void handleNotificationForEXxx(BTSObject object) {      
        EMComboBoxEDT hwModuleBox = myRawAlarmUI.getUnitNamesBox();        
        int state = -1;
        int index = 0;
        state = ((HWUnit)object).getDeviceExistence();
        index = object.getIndex();
        RawAlarmUnit rawAlarmUnit = new RawAlarmUnit();
        rawAlarmUnit.setmyRawAlarmUnitName(object.getName());
        rawAlarmUnit.setmyUnitType(object.getUnitType());
        rawAlarmUnit.setmyUnitIndex(index);
        if(notificationType == EMControllerNotificationsConstants.OBJECT_ADDED)
        { 
            if(!(EMState.OFFLINE.getEMStateString().equals(emState.getEMStateString()))) {
                if( state == 0 ) {                    
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem( object.getName() );
                    }
                }
            }
        } else if (notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED || notificationType == EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED) { 
            state = ((HWUnit)object).getDeviceExistence();
            String key = genObjectNamewithoutNWTypeChar(object);
            if( state == 1 ) {
                myHWModuleMap.remove( object.getName() );
                myHWModuleMap.remove( key );
                hwModuleBox.removeItem( key );
                hwModuleBox.removeItem( object.getName() ); 
            } else if( state == 0 ) {
                if( key.equals( object.getName() ) ) {
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem( object.getName() );
                    }
                } else {
                    if( null == myHWModuleMap.put( object.getName(), rawAlarmUnit ) ) {
                        hwModuleBox.addItem( object.getName() );
                        hwModuleBox.removeItem( key );
                        myHWModuleMap.remove( key );
                    }
                }
            } else {
                    EMLogger.logInfo("State = "+state+" is ignored");
            }
        } else {
            EMLogger.logInfo("Notification("+notificationType+")ignored");
        }
    }
  
    /**
     * Handles a system module object (FSMx, FSIx or ESMx) under the name from setSystemModuleName.
     * Depending on the launching mode it first makes sure the FEBB map entries exist, then passes
     * the added or modified case to a helper. Other notification types are only logged.
     */
    private void handleNotificationForESMx(BTSObject object) {      
        EMComboBoxEDT hwModuleBox = myRawAlarmUI.getUnitNamesBox();
        // The previous name is kept before setSystemModuleName changes it, so a rename can be
        // detected and the old entry removed.
        String oldSystemModuleName = myESMAName;
        setSystemModuleName(object);    
        int index = 0;    
        int state = -1;
        state = ((HWUnit)object).getDeviceExistence();
        RawAlarmUnit    rawAlarmUnit = new RawAlarmUnit();
        rawAlarmUnit.setmyRawAlarmUnitName(myESMAName);
        rawAlarmUnit.setmyUnitType(object.getUnitType());
        rawAlarmUnit.setmyUnitIndex(object.getIndex()); 
        // In ME and GF modes both FEBB master and slave entries are prepared with the system
        // module's index. If converting their names into unit types fails, the entries keep
        // whatever type RawAlarmUnit starts with.
        if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ) { 
          RawAlarmUnit rawAlarmUnitFEBBMaster = new RawAlarmUnit();
          rawAlarmUnitFEBBMaster.setmyRawAlarmUnitName(FEBBEnum.FEBB_MASTER.toString());
          rawAlarmUnitFEBBMaster.setmyUnitIndex(object.getIndex()); 
          
          RawAlarmUnit rawAlarmUnitFEBBSlave = new RawAlarmUnit();
          rawAlarmUnitFEBBSlave.setmyRawAlarmUnitName(FEBBEnum.FEBB_SLAVE.toString());
          rawAlarmUnitFEBBSlave.setmyUnitIndex(object.getIndex());
          
          try {
              rawAlarmUnitFEBBMaster.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_MASTER.toString()));
              rawAlarmUnitFEBBSlave.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_SLAVE.toString()));
          } catch (EMException e) {
              EMLogger.logError("Exception occured while setting unit name for FEBB master and slave ", e);
          }
          
          rawAlarmUnitFEBBSlave.setmyUnitIndex(object.getIndex());
          // Existing FEBB entries are kept; only missing ones are added to the map here, and the
          // combo items are added by the helpers.
          if(myHWModuleMap.get(FEBBEnum.FEBB_MASTER.toString())==null) { 
              myHWModuleMap.put( FEBBEnum.FEBB_MASTER.toString(), rawAlarmUnitFEBBMaster );
          }
          if(myHWModuleMap.get(FEBBEnum.FEBB_SLAVE.toString())==null) { 
              myHWModuleMap.put( FEBBEnum.FEBB_SLAVE.toString(), rawAlarmUnitFEBBSlave );
          }          
        }
        // FC mode prepares only the FEBB master entry.
        if(getBTSType() == LaunchingModeBTSType.FC) {
          RawAlarmUnit rawAlarmUnitFEBBMaster = new RawAlarmUnit();
          rawAlarmUnitFEBBMaster.setmyRawAlarmUnitName(FEBBEnum.FEBB_MASTER.toString());
          rawAlarmUnitFEBBMaster.setmyUnitIndex(object.getIndex());
          RawAlarmUnit rawAlarmUnitFEBBSlave = new RawAlarmUnit();
          try {
              rawAlarmUnitFEBBMaster.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_MASTER.toString()));
          } catch (EMException e) {
              EMLogger.logError("Exception occured while setting unit name for FEBB master and slave ", e);
          }
          rawAlarmUnitFEBBSlave.setmyUnitIndex(object.getIndex());
          if(myHWModuleMap.get(FEBBEnum.FEBB_MASTER.toString())==null) {
              myHWModuleMap.put( FEBBEnum.FEBB_MASTER.toString(), rawAlarmUnitFEBBMaster );
          }
        }
        else
        {
          EMLogger.logInfo("Launching Mode EP so no need to initialise objects for FEBB master and slave ");
        }
        
        if(notificationType == EMControllerNotificationsConstants.OBJECT_ADDED ) { 
        	handleNotify_ObjectAdded(hwModuleBox, state, rawAlarmUnit);
        } else if ( notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED || 
        		    notificationType == EMControllerNotificationsConstants.OBJECT_NAME_MODIFIED ) {             
        	handleNotify_ObjectModified(object, hwModuleBox, oldSystemModuleName, rawAlarmUnit);
        } else {
            EMLogger.logInfo("Notification("+notificationType+")ignored");
        } 
    }

    /**
     * Updates the map and combo for a modified system module. Existence 1 removes the module and
     * the FEBB names of the current mode. Existence 0 adds the module and the FEBB names if they
     * are new, and on a rename also drops the old name. Other values are only logged.
     */
    private void handleNotify_ObjectModified(BTSObject object, EMComboBoxEDT hwModuleBox, String oldSystemModuleName, RawAlarmUnit rawAlarmUnit) {
    	int state = ((HWUnit)object).getDeviceExistence();
    	if(state == 1) {  
    	    myHWModuleMap.remove( myESMAName );
    	    hwModuleBox.removeItem(myESMAName);
    	    if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ) {
    	        myHWModuleMap.remove( FEBBEnum.FEBB_MASTER.toString() );
    	        myHWModuleMap.remove( FEBBEnum.FEBB_SLAVE.toString());            
    	        hwModuleBox.removeItem(FEBBEnum.FEBB_MASTER.toString());
    	        hwModuleBox.removeItem(FEBBEnum.FEBB_SLAVE.toString());            
    	    }
    	    else if(getBTSType() == LaunchingModeBTSType.FC) {
    	        myHWModuleMap.remove( FEBBEnum.FEBB_MASTER.toString() );
    	        hwModuleBox.removeItem(FEBBEnum.FEBB_MASTER.toString());
    	    }
    	    else
    	    {
    	        EMLogger.logInfo("Launching Mode EP so no need to initialise objects for FEBB master and slave ");
    	    }    
    	} else if(state == 0) {  
    	    if(oldSystemModuleName.equals(myESMAName)) {                    
    	        if( null == myHWModuleMap.put( myESMAName, rawAlarmUnit ) ) {
    	            // The combo is checked as well as the map, because FEBB names are added to the
    	            // combo only together with the system module name.
    	            if(!IsComboBoxContainsItem(hwModuleBox,myESMAName)) {
    	                hwModuleBox.addItem(myESMAName);                     
    	                if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ){                                     
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_SLAVE.toString() ); 
    	                }
    	                else if(getBTSType() == LaunchingModeBTSType.FC){
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                }
    	                else {
    	                    EMLogger.logInfo("Launching Mode EP so no need to initialise objects for FEBB master and slave ");
    	                }   
    	            }
    	        }
    	    } else {
    	        // A renamed module is added under its new name, then the old name leaves the combo
    	        // and the map, but only when the new name was not already a key.
    	        if( null == myHWModuleMap.put( (String)myESMAName, rawAlarmUnit ) ) {
    	            if(!IsComboBoxContainsItem(hwModuleBox,myESMAName)) {
    	                hwModuleBox.addItem(myESMAName);
    	                if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ){
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_SLAVE.toString() ); 
    	                }
    	                if(getBTSType() == LaunchingModeBTSType.FC) {
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                }
    	                else {
    	                    EMLogger.logInfo("Launching Mode EP so no need to add FEBB master and slave in combobox ");
    	                }
    	            } 
    	            hwModuleBox.removeItem(oldSystemModuleName);
    	            myHWModuleMap.remove( oldSystemModuleName );
    	        }
    	    }
    	} else {
    	    EMLogger.logInfo("State = "+state+" is ignored");
    	}
    }

    /**
     * Adds the system module, and the FEBB names for the current launching mode, when the EM state
     * is not OFFLINE and the device existence is 0. A name already in the map or the combo adds
     * nothing.
     */
    private void handleNotify_ObjectAdded(EMComboBoxEDT hwModuleBox, int state, RawAlarmUnit rawAlarmUnit) {
    	if( !(EMState.OFFLINE.getEMStateString().equals(emState.getEMStateString())) ) {
    	    if( state == 0 ) {
    	        if( null == myHWModuleMap.put( myESMAName, rawAlarmUnit ) ) {
    	            if(!IsComboBoxContainsItem(hwModuleBox,myESMAName)) {
    	                hwModuleBox.addItem(myESMAName);
    	                if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ) {    
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_SLAVE.toString() ); 
    	                }
    	                else if(getBTSType() == LaunchingModeBTSType.FC) {
    	                    hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
    	                }
    	            }
    	        }    
    	    }  
    	}
    } 

    /**
     * Builds a lookup key by masking the network type character. The system module name is
     * returned unchanged. For any other name the first two characters are kept, the
     * DIAGNOSTICS_NETWORK_TYPE_MASK text replaces the third, and the rest follows, so "ABcDE"
     * becomes "AB" + mask + "DE". Names shorter than three characters do not fit this substring
     * split.
     */
    private String genObjectNamewithoutNWTypeChar(BTSObject obj) {
        int NUM_OF_CHARS_BEFORE_NW_CHAR = 2;
        int INDEX_OF_NW_CHAR = 3;
        String objName = obj.getName();
        if(objName.equals(myESMAName)) {
            return objName;
        }
        StringBuffer s = new StringBuffer();
        s.append(objName.substring(0,NUM_OF_CHARS_BEFORE_NW_CHAR));
        s.append(myBuilder.getMsgFromResBundle(ResourceBundleType.DIAGNOSTICS_NETWORK_TYPE_MASK));
        s.append(objName.substring(INDEX_OF_NW_CHAR));
        return s.toString();
    }	

    /**
     * Renames alarm objects according to the unit type, logs receipt, unlocks the controls and
     * resets the cursor, and then shows the list only if verifyObject accepts the type and index.
     * Unit types 181 and 199 use the DTRX renaming, 131 the FRM renaming, and 0 or 1 the FEBB
     * method. The renaming uses mySelectedIndex, so it relies on the selection recorded when the
     * request was sent.
     */
    @Override
    public void rawAlarmResponse(int hwUnit, int index, ArrayList rawAlarmList) {
        EMLogger.logMethodEntry(); 
        // Adjust the object names of the alarms depending on the unit type they came from
        if(((hwUnit == 181) || (hwUnit == 199)))
        {
            manipulateObjectNameInRawAlarmsForDTRXMod(mySelectedIndex, rawAlarmList);
        }   
        else if(131 == hwUnit)
        {
            manipulateObjectNameInRawAlarmsForFRM(mySelectedIndex, rawAlarmList);
        }
        else if(0 == hwUnit || 1 == hwUnit)
        {
            manipulateObjectNameInRawAlarmsForFEBB(mySelectedIndex, rawAlarmList);    
            
        }
        try {
            ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_INFO,myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_RES_RECV_MSG)));
        } catch(EMException e1) {
            EMLogger.logError(("Event not logged in EventWindow"), e1);
        }
        myRawAlarmUI.setCursor(EMCursor.getPredefinedCursor(0));
        myFetchReqSent = false;
        setFetchBtnState(true);
        setUnitNamesBoxState(true); 
        // A response for another unit is dropped, and the table keeps the empty list set when the
        // request was sent.
        if(verifyObject(hwUnit,index))
        {
            myRawAlarmTableModel.updateRawAlarms(rawAlarmList);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Called for a response that cannot be used. It unlocks the controls, logs an error event and
     * shows the invalid-response popup without touching the table or myFetchModule.
     */
    @Override
    public synchronized void updateRawAlarmUI() {        
        myRawAlarmUI.setCursor(EMCursor.getPredefinedCursor(0));
        myFetchReqSent = false;
        setFetchBtnState(true);
        setUnitNamesBoxState(true); 
        try {
            String rawAlarmFetchErrorHeading = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_FETCH_ERROR);
            String rawAlarmErrorTitle = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_ERROR_POPUP_TITLE);
            String rawAlarmFetchErrorMsg = myBuilder.getMsgFromResBundle(ResourceBundleType.RAW_ALARM_INVALID_RES_REC);
            ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID)).addEvent(new Event(EventType.EVENT_TYPE_ERROR,rawAlarmFetchErrorMsg));
            myBuilder.showErrorPopup(rawAlarmFetchErrorHeading, rawAlarmFetchErrorMsg, rawAlarmErrorTitle);
        } catch(EMException e) {
            EMLogger.logError(e.getMessage(),e);
        }  
    }
    
    /**
     * Creates the table model and dialog on first use, registers this controller on every button,
     * the combo and the window, fills the unit combo and shows the dialog modally. Always returns
     * null.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuString) {      
        if(myRawAlarmTableModel == null) {
            myRawAlarmTableModel = myBuilder.getRawAlarmTableModel();
        } if(myRawAlarmUI == null) {      
            myRawAlarmUI = myBuilder.getRawAlarmUI(initializeFrame(),myRawAlarmTableModel ); 
        }              
        myRawAlarmUI.getFetchBtn().addActionListener(this);
        myRawAlarmUI.getCloseBtn().addActionListener(this);
        myRawAlarmUI.getSaveBtn().addActionListener(this);
        myRawAlarmUI.getPrintBtn().addActionListener(this);
        myRawAlarmUI.getHelpBtn().addActionListener(this);
        myRawAlarmUI.getUnitNamesBox().addActionListener(this);
        myRawAlarmUI.addWindowListener(this);
        // Both calls queue their change on the event thread in order, so the later
        // setFetchBtnState(true) from initialising the combo wins whenever a unit was added.
        setFetchBtnState(false);
        initialiseHWModuleComboBox();
        myRawAlarmUI.setModal(true);
        // The dialog is handed to SwingUtilities.invokeLater as a Runnable, so it is shown on the
        // event thread after this method returns.
        SwingUtilities.invokeLater( myRawAlarmUI );
        return null;
    }

    /**
     * This launch variant builds no dialog and returns null.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		return null;
	}	

    /**
     * Fills the map and combo from the model in a fixed order: system module and FEBB names, then
     * TRX modules, FRM modules and RRH modules. Only units with device existence 0 appear in the
     * combo. A missing dispatcher is logged and leaves the combo as far as it was filled.
     */
    private void initialiseHWModuleComboBox() {        
        ModelDispatcherToDiagnosticsInterface modelDispatcher = null;
        BTSModelInterface myBTSModel = null;
        try {
            // The same dispatcher is obtained twice, once as the diagnostics interface that gives
            // the system module and TRX list, and once as the BTS model that gives FRM and RRH
            // configuration data.
            modelDispatcher = (ModelDispatcherToDiagnosticsInterface)myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            myBTSModel = (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);            
            EMComboBoxEDT hwModuleBox = myRawAlarmUI.getUnitNamesBox();
            BTSObject sysModule = modelDispatcher.getSystemModule();
            if(sysModule != null) {
                setSystemModuleName(sysModule);
                RawAlarmUnit    rawAlarmUnit = new RawAlarmUnit();
                rawAlarmUnit.setmyRawAlarmUnitName(myESMAName);
                rawAlarmUnit.setmyUnitType(sysModule.getUnitType());
                rawAlarmUnit.setmyUnitIndex(sysModule.getIndex());
                // At launch the FEBB map entries are put unconditionally, unlike the notification
                // path, which adds only missing ones. The combo gets the FEBB names only together
                // with the system module below.
                if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ) {                    
                  RawAlarmUnit rawAlarmUnitFEBBMaster = new RawAlarmUnit();
                  rawAlarmUnitFEBBMaster.setmyRawAlarmUnitName(FEBBEnum.FEBB_MASTER.toString());
                  rawAlarmUnitFEBBMaster.setmyUnitIndex(sysModule.getIndex());                  
                  
                  RawAlarmUnit rawAlarmUnitFEBBSlave = new RawAlarmUnit();
                  rawAlarmUnitFEBBSlave.setmyRawAlarmUnitName(FEBBEnum.FEBB_SLAVE.toString());                  
                  try {
                      rawAlarmUnitFEBBMaster.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_MASTER.toString()));
                      rawAlarmUnitFEBBSlave.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_SLAVE.toString()));
                  } catch (EMException e) {
                      EMLogger.logError("Exception occured while setting unit name for FEBB master and slave ", e);
                  }
                  
                  rawAlarmUnitFEBBSlave.setmyUnitIndex(sysModule.getIndex());
                  myHWModuleMap.put( FEBBEnum.FEBB_MASTER.toString(), rawAlarmUnitFEBBMaster );
                  myHWModuleMap.put( FEBBEnum.FEBB_SLAVE.toString(), rawAlarmUnitFEBBSlave );
                }
                else if(getBTSType() == LaunchingModeBTSType.FC) {
                  RawAlarmUnit rawAlarmUnitFEBBMaster = new RawAlarmUnit();
                  rawAlarmUnitFEBBMaster.setmyRawAlarmUnitName(FEBBEnum.FEBB_MASTER.toString());
                  rawAlarmUnitFEBBMaster.setmyUnitIndex(sysModule.getIndex());
                  
                  try {
                      rawAlarmUnitFEBBMaster.setmyUnitType(UnitTypeTSC.convertToUnitTypeTSC(FEBBEnum.FEBB_MASTER.toString()));
                  } catch (EMException e) {
                      EMLogger.logError("Exception occured while setting unit name for FEBB master and slave ", e);
                  }
                  
                  myHWModuleMap.put( FEBBEnum.FEBB_MASTER.toString(), rawAlarmUnitFEBBMaster );
                }
                else
                {
                  EMLogger.logInfo("Launching Mode EP so no need to initialise objects for FEBB master and slave ");
                }    
                if(0 == ((HWUnit)sysModule).getDeviceExistence()) {
                    if( null == myHWModuleMap.put( myESMAName, rawAlarmUnit ) ) {
                        hwModuleBox.addItem(myESMAName);
                        if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF ) {                    
                            hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString());
                            hwModuleBox.addItem( FEBBEnum.FEBB_SLAVE.toString());      
                        }
                        else if(getBTSType() == LaunchingModeBTSType.FC) {
                            hwModuleBox.addItem( FEBBEnum.FEBB_MASTER.toString() );
                        }
                        else {
                            EMLogger.logInfo("Launching Mode EP so no need to initialise objects for FEBB master and slave ");
                        }
                        // The default selection is the first combo item, which is the system
                        // module here.
                        setFetchBtnState(true);
                        mySelectedIndex = (String)hwModuleBox.getItemAt(0);
                    }
                }
              }  else {
                EMLogger.logError("No System Module available with BaseStationModel Dispatcher");
              }               
            
              // TRX modules keep their own names; each new one re-enables Fetch and sets the
              // default selection to the first combo item again.
              ArrayList trxModuleList = modelDispatcher.getTRXModuleList();
              if(trxModuleList != null && trxModuleList.size() != 0) {                
                  for(int i=0; i<trxModuleList.size(); ++i) {                    
                      BTSObject trxModule = (BTSObject) trxModuleList.get(i);
                      RawAlarmUnit    tmpRawAlarmUnit = new RawAlarmUnit();
                      tmpRawAlarmUnit.setmyRawAlarmUnitName(trxModule.getName());
                      tmpRawAlarmUnit.setmyUnitType(trxModule.getUnitType());
                      tmpRawAlarmUnit.setmyUnitIndex(trxModule.getIndex());
                      if(0 == ((HWUnit)trxModule).getDeviceExistence()) {     
                          if( null == myHWModuleMap.put( trxModule.getName(), tmpRawAlarmUnit ) ) {
                              hwModuleBox.addItem(trxModule.getName());
                              mySelectedIndex = (String)hwModuleBox.getItemAt(0);
                              setFetchBtnState(true);
                          }                                                                   
                      }                      
                  }             
              } else {
                  EMLogger.logError("No TRX Module list available with BaseStationModel Dispatcher");
              } 
              
          // get List of FRM from baseSationModel  
              ArrayList frmModuleList = myBTSModel.getUnitConfigurationData(UnitTypeTSC.FRM);
              if(frmModuleList != null && frmModuleList.size() != 0) {                
                  for(int i=0; i<frmModuleList.size(); ++i) {                    
                      BTSObject frmModule = (BTSObject) frmModuleList.get(i);                    
                      RawAlarmUnit    tmpRawAlarmUnit = new RawAlarmUnit();
                      tmpRawAlarmUnit.setmyRawAlarmUnitName(frmModule.getName());
                      tmpRawAlarmUnit.setmyUnitType(frmModule.getUnitType());
                      tmpRawAlarmUnit.setmyUnitIndex(frmModule.getIndex());    
                      
                      String frmName = frmModule.getName();
                        // Integrated RM names are replaced by the antenna port name from
                        // MEManagedObjectUtil, and that name is the map key and combo text, while
                        // the unit entry keeps the original name, type and index.
                        if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(frmName)) {
                            frmName = MEManagedObjectUtil.getAntennaPortNameBelongIRM(frmName);
                        }

                      if(0 == ((HWUnit)frmModule).getDeviceExistence()) {     
                          if( null == myHWModuleMap.put( frmName, tmpRawAlarmUnit ) ) {
                              hwModuleBox.addItem(frmName);
                              // After an FRM or RRH is added, the default selection becomes the
                              // second combo item; the combo holds at least one item by then.
                              mySelectedIndex = (String)hwModuleBox.getItemAt(1);
                              setFetchBtnState(true);
                          }
                      }
                    }   
              }
              
              //get list of RRH from baseStationModel
                ArrayList rrhModuleList = myBTSModel.getUnitConfigurationData(UnitTypeTSC.RRH);
                // RRH modules are added under their own names, the same way as TRX modules.
                if(rrhModuleList != null && rrhModuleList.size() != 0)
                {
                    for(int i=0; i<rrhModuleList.size(); ++i)
                    {
                        BTSObject rrhModule = (BTSObject) rrhModuleList.get(i);
                        RawAlarmUnit    tmpRawAlarmUnit = new RawAlarmUnit();
                        
                        tmpRawAlarmUnit.setmyRawAlarmUnitName(rrhModule.getName());
                        
                        tmpRawAlarmUnit.setmyUnitType(rrhModule.getUnitType());
                        tmpRawAlarmUnit.setmyUnitIndex(rrhModule.getIndex());
                        
                        if(0 == ((HWUnit)rrhModule).getDeviceExistence())
                        {     
                            if( null == myHWModuleMap.put( rrhModule.getName(), tmpRawAlarmUnit ) )
                            {
                                hwModuleBox.addItem(rrhModule.getName());
                                mySelectedIndex = (String)hwModuleBox.getItemAt(1);
                                setFetchBtnState(true);
                            }
                        }
                    }   
                }
                else
                {
                    EMLogger.logError("No RRH module list available with BaseStationModel Dispatcher");
                }
            } 
        catch(EMException e) {
            EMLogger.logError("Reference to BaseStationModelDispatcher not available", e);              
        }              
    }
    
  
    
    
    
    /**
     * Always returns false.
     */
    @Override
    public boolean isBlockingAllowed(){
		return false;
	}	
    
    /**
     * Reads the launching mode on each call; it needs init to have set btsParamInfoInterface.
     */
    private LaunchingModeBTSType getBTSType() {
   	 return btsParamInfoInterface.getLaunchingModeBTSType();
    } 

    /**
     * In ME, GF and FC modes the system module always appears under the fixed FESB name; in other
     * modes it uses the object's own name. A null module leaves myESMAName unchanged and logs an
     * error.
     */
    private void setSystemModuleName(BTSObject inSysModule)
    {
      if(inSysModule != null)
      {
        if(getBTSType()  == LaunchingModeBTSType.ME || getBTSType() == LaunchingModeBTSType.GF
           || getBTSType()== LaunchingModeBTSType.FC)
        {
          myESMAName = FEBBEnum.FESB.toString();
        }
        else
        {
          myESMAName = inSysModule.getName();
        }
      }
      else
      {
        EMLogger.logError("System Module passed in method is null ");
      }
    }
    
   /**
    * Linear scan of the combo items, comparing each as a String with equals; returns on the first
    * match.
    */
   public boolean IsComboBoxContainsItem (EMComboBoxEDT inComboBox, String inItem)
   {   
     boolean IsContains = false;
     
     Integer itemCount = inComboBox.getItemCount();
     for (int i = 0; i < itemCount;i++)
     {
       String item = (String)inComboBox.getItemAt(i);
       if(item.equals(inItem))
       {
         return true;
       }
     }
     return IsContains;
   }
    // **************************************
    //  ControllerBuilder class for fwk
    // **************************************

    protected class RawAlarmUIControllerBuilder {    
        /**
         * The builder methods each wrap one constructor or static call. The controller creates its
         * dialog, model, printers, file choosers, popups and command objects through them, so a
         * replacement builder changes every one of them.
         */
        public RawAlarmUI           getRawAlarmUI            (EMFrame mainView, RawAlarmTableModel rawAlarmTableModel ){
            return new RawAlarmUI(mainView,rawAlarmTableModel);        
        }

        public ControllerInterface getController( ControllerId controllerId ) throws EMException {
            return (ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
        }

        public PageHeaderFmt getNewPageHeaderFmt(String header){
            return new PageHeaderFmt(header);
        }

        public XMLFramework         getXMLFramework(){
            return new XMLFramework();
        }

        /**
         * A new command sender is created for each fetch.
         */
        public EMAppCommandSender getEMAppCommandSender(){
            return new EMAppCommandSender();
        } 

        /**
         * Cancels the timer registered under the command's reference number.
         */
        public void cancelTimer( short refNum) throws EMException{
            EMTimer.cancelTimerbyRefNumber(refNum);
        }     

        public RawAlarmTableModel getRawAlarmTableModel(){
            return new RawAlarmTableModel();
        }

        public File getTempFile(){
            return new Print().getTempFile();
        }

        public PrinterJob getPrinterJob(){
            return PrinterJob.getPrinterJob();
        }

        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode){
            return new Printer(parent,header,mode);
        }

        public PageHeaderFmt getPageHeaderFmt(String header){    
           return new PageHeaderFmt(header);
        }	

        public InputStreamReader getInputStreamReader(FileInputStream stream){
            return new InputStreamReader(stream);
        }

        public EMFileChooser getFileChooser(){
            return EMFileChooser.getInstance();
        }  

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc ){
            return new CommonFileFilter(filter,desc);
        }

        /**
         * Reads the BCF id from the model dispatcher and converts it to the string used in
         * generated file names.
         */
        public String getBcfId() throws EMException{
            int bcfId = ((BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID )).getBCFId();
            EMLogger.logMethodExit();
            return Mapping.getBCFIdStr(bcfId);
        }


        public String getFileName( String bcfId, String unitName ) throws EMException{
            return SaveFileUtil.generateFileName(bcfId,unitName);
        }

        /**
         * A new CmdHandler is created each time; handleTimeOut uses it to delete a reference
         * entry.
         */
        public CmdHandler getCmdhandler(){
            return new CmdHandler();
        }

        public String getValueFromConfigUtil( ConfigUtilType paramName ) throws EMException{
            return ConfigUtil.getConfigValue(paramName);
        }

        /**
         * Returns the option chosen in the print dialog; selectPrintOption acts on 1 and 2 and
         * only logs other values.
         */
        public int showPrintOptionDialog() throws EMException {
            int retValue =  Popup.printDialog();
            return retValue;
        }

        public String getMsgFromResBundle( ResourceBundleType paramName ){
            return EMResourceBundle.getMessage(paramName);	
        }

        public void saveTxtFile( String fileName, StringBuffer alarmText ) throws EMException{
            SaveFileUtil.saveTxtFile(fileName,alarmText);
        }

        public void showInfoPopup( String alertTitle, String errString, String dialogTitle) throws EMException{
            Popup.informationDialog(alertTitle,errString,dialogTitle);
        }

        public void showErrorPopup( String alertTitle, String errString, String dialogTitle) throws EMException {
            Popup.errorDialog(alertTitle,errString,dialogTitle);
        }

        /**
         * Returns the label of the button pressed; handleClose compares it with the yes label.
         */
        public String showConfirmationPopup( String heading, String message, String dialogTitle, String yesButtonName,String noButtonName) throws EMException{
            return Popup.confirmationDialog(heading,message,dialogTitle,yesButtonName,noButtonName);
        }

        public void invokeHelp( TheHelp help, EMHelpConstants helpConst) throws EMException{
            help.invokeHelp(helpConst);
        }

        /**
         * Queues the task on the Swing event thread; setFetchBtnState and setUnitNamesBoxState use
         * it, so their changes take effect after the current call returns.
         */
        public void invokeLater( Runnable doRun ){
            SwingUtilities.invokeLater(doRun);
        }
        /**
         * Stores the given directory as the configured path for the report type in key.
         */
        public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
            ConfigUtil.setConfigValueOfReportFile(key,value);
        }
    }

	// This controller does not depend on state transitions, hence response is fixed as DO_NOT_CARE
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * State changes are ignored.
	 */
	@Override
	public void setState(EMState state) {}


	/**
	 * Opens the raw alarm help topic with the dialog as the activation window, the same way the
	 * Help button does. Failures are only logged.
	 */
	@Override
	public void showF1Help()
	{
		EMLogger.logMethodEntry();
		try
		{
			TheHelp help = TheHelp.getTheHelp();
			EMHelpBroker broker = help.getHelpBroker();
			broker.setActivationWindow(myRawAlarmUI); 
			myBuilder.invokeHelp( help, EMHelpConstants.HELP_FROM_RAW_ALARM );
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodEntry();
	}  
	
  /**
   * Changes the Fetch button on the event thread, so it is safe to call from the response and
   * timeout callbacks. Because the change is queued, the button state does not change before this
   * method returns.
   */
  private void setFetchBtnState(final boolean state) {
        Runnable doRun = new Runnable(){
            @Override
            public void run(){
                myRawAlarmUI.getFetchBtn().setEnabled(state);  
            }
        };
        myBuilder.invokeLater(doRun);
    } 
  
  /**
   * Same queued enabling for the unit combo box.
   */
  private void setUnitNamesBoxState(final boolean state) {
        Runnable doRun = new Runnable(){
            @Override
            public void run(){
                myRawAlarmUI.getUnitNamesBox().setEnabled(state);  
            }
        };
        myBuilder.invokeLater(doRun);
    }
  
  /**
   * Replaces the network type character of DTRX object names in the alarms by "x",
   * keeping the carrier number of each object.
   */
  private void manipulateObjectNameInRawAlarmsForDTRXMod(String selectedDTRXName, ArrayList<RawAlarm> rawAlarmList)
  {
      // The selected name must have at least four characters. Its first four characters form the
      // prefix, and the third character is replaced by "x". Each alarm object starting with "EX"
      // is rewritten as that prefix plus the object's text from index 4. For example, a selected
      // "EXab7" gives "EXxb", and an alarm object "EXcd12" becomes "EXxb12". Objects without the
      // prefix are left as they are.
      EMLogger.logMethodEntry();
      final int NUM_OF_CHARS_BEFORE_NW_CHAR = 2;
      final int NUM_OF_CHARS_BEFORE_INDEX = 4;
      final int INDEX_OF_NW_CHAR = 2;
      final String dTRXObjectNamePrefix = "EX";  
      String currentDTRXNameWithoutIndex = selectedDTRXName.substring(0, NUM_OF_CHARS_BEFORE_INDEX); 
      String dTRXNameWithNetworkTypeMasked = currentDTRXNameWithoutIndex.substring(0, NUM_OF_CHARS_BEFORE_NW_CHAR)
                                             + "x" + currentDTRXNameWithoutIndex.charAt(INDEX_OF_NW_CHAR + 1);
         
      for(RawAlarm rawAlarm : rawAlarmList)
      {
          //Check if The object is DTRX
          String objectName = rawAlarm.getObject();
          if(objectName.startsWith(dTRXObjectNamePrefix))
          {
              String carrierNumberStr = rawAlarm.getObject().substring(NUM_OF_CHARS_BEFORE_INDEX);
              String manipulatedObjectName = dTRXNameWithNetworkTypeMasked + carrierNumberStr;
              rawAlarm.setObject(manipulatedObjectName);
          }
      }
      
      EMLogger.logMethodExit();
  }
  
  private void manipulateObjectNameInRawAlarmsForFEBB(String selectedFEBBname, ArrayList rawAlarmList)
  {
      // FEBB alarm object names are left unchanged
  }

  // FRM alarms are shown under the selected unit's name
  private void manipulateObjectNameInRawAlarmsForFRM(String selectedFRMname, ArrayList<RawAlarm> rawAlarmList)
  {
      // When the selected name is an integrated RM identifier, it is first converted to its
      // antenna port name, and every alarm object in the list then receives that name.
      for(RawAlarm rawAlarm : rawAlarmList)
      {
      	  if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(selectedFRMname)) {
              selectedFRMname = MEManagedObjectUtil.getAntennaPortNameBelongIRM(selectedFRMname);
          }
        rawAlarm.setObject(selectedFRMname);
      }
  }
  


}
