/*
 * Shows the progress of a BTS commissioning run and the report that ends it. Incoming BTS messages
 * reach the public process and update methods, which parse them, add rows to an events table model
 * and queue icon and label changes onto the Swing event thread through the builder's invokeLater.
 * processReportUpdateResponse sets shared state (commisResult, the failure-reason flags and the
 * partial-failure text), and updateCommissioningReportStatus later reads that state to choose the
 * result text and the fallback offer, so the update has to arrive before the report.
 * launchWizardUI must run first so that the UI and table model exist, and resetScreen clears the
 * run state so the next launch builds them again. The inner builder wraps object creation and
 * static utility calls; a caller can supply its own builder through the second constructor.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSResetInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ResetScreenInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportFileParser;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportTxtToHtmlConverter;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportUI;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportUIController;
import com.nokia.ebts.eem.commissioning.scfupload.SCFDownloadResponseInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningRenderer;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.DeviceStatusType;
import com.nokia.ebts.eem.commissioning.util.EventsColumn;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ReportHandling;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsReportModel;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsReportParser;
import com.nokia.ebts.eem.common.btsmessageparser.CommissioningTestsStatusParser;
import com.nokia.ebts.eem.common.btsmessageparser.TestResultType;
import com.nokia.ebts.eem.common.btsmessageparser.TestTypeType;
import com.nokia.ebts.eem.common.btsmessageparser.TestsStatusType;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.embrowser.UIEMBrowserInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MultilineRenderer;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.confdata.model.HoppingModeTSC;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.icons.CommonIcons;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * One instance receives wizard, commissioning-event, Swing action, change and window, SCF
 * download, timeout, screen-reset, browser and BTS-reset callbacks, so every handler below shares
 * the same fields. Several interface methods are empty or return constants because this screen
 * holds no SCF data of its own.
 */
public class CommissioningProgressUIController implements WizardUIControllerInterface, 
                                                            CommissioningEventInterface, 
                                                                ActionListener, 
                                                                    ChangeListener,
                                                                    SCFDownloadResponseInterface,
                                                                    TimeOutHandlerInterface,ResetScreenInterface,
                                                                    WindowListener,
                                                                    UIEMBrowserInterface,
                                                                    BTSResetInterface{
    /**
     * Tracks the Abis loop icon since the last tests-started message: 0xFF means no result icon
     * has been set yet, 1 means a success icon was set and 0 means a failure icon was set. Once
     * the flag is 0, a later success does not restore the success icon, so one failed or partially
     * failed loop keeps the stage red.
     */
    private byte abisLoopTestReportIconFlag = (byte)0xFF;
    /**
     * Same three-value scheme as the Abis flag, but for the TRX loop icon.
     * updateTestCompletedStatus also reads it: if it is still 0xFF when tests complete, no TRX
     * result arrived and the icon falls back to upcoming.
     */
    private byte trxTestReportIconFlag = (byte)0xFF;
    /**
     * Each of these stage flags becomes true once its device-status row has been logged, so
     * repeated status messages add no duplicate rows. A later stage also sets the flags of earlier
     * stages it back-fills. They are read and written only inside runnables queued by
     * updateDeviceStatus, and resetScreen clears them.
     */
    private boolean isDevStatusSWDownloadRecvd = false;
    private boolean isDevStatusBCFConfigRecvd = false;
    private boolean isDevStatusBCFSupervisoryRecvd = false;
    // reason for disconnection
    Stack<String> myDisconnectReasons = new Stack<String>();
    private boolean isDevStatusBCFWaitingForLAPDRecvd = false;
    /**
     * Set only when the report-update result is 1. isReCommissioningFailed counts it as a failure,
     * so a partial result can trigger the fallback offer.
     */
    private boolean isPartiallyCommissionedFlag = false;
    /**
     * These failure flags are package-visible. processReportUpdateResponse clears them all and
     * then fills them from CommissCompleteFailureReasonParser when the result is 2.
     * updateCommissioningReportStatus turns each true flag into result text. Only the first three
     * count in isReCommissioningFailed; the RFM and sync flags change the displayed text alone.
     */
    boolean isWrongOMUSIGflag = false;
    boolean isNoTRX = false;
    boolean isInvalidConfDataRecvd = false;
    boolean isNoRFMDetectedButTRXConfigured = false;
    boolean isSyncMasterMissing = false;
    boolean isSyncFailure = false;
    /**
     * Newline-separated reasons built by partialFailureReason and shown in the partial-failure
     * label. It is cleared before every type 0 or 4 report update and by resetScreen.
     */
    private String myPartialFailureString = "";
    private CommissioningProgressUI myCommissioningProgressUI;
    private WizardControllerInterface myWizardController = null;
    private CommissioningEventsTableModel myCommissioningEventsTableModel = null;
    private CommissioningRenderer myRenderer = null;
    /**
     * Set as a side effect of getCommissioningProgressUIReference: true only when a new UI object
     * was just built. launchWizardUI uses it to run one-time setup such as listeners, renderer,
     * sorter and column widths.
     */
    private boolean myIsFreshLaunched = false;
    private ReportHandling myReportHandler = null;
    private CommissioningProgressUIControllerBuilder myBuilder = null;
    private XMLFramework myXMLFramework = null;
    /**
     * Snapshot of the wizard controller's fallback state, taken near the end of
     * updateCommissioningReportStatus after any attempt outcome has been recorded.
     */
    private FallBackStateType myStateType = null;
    private boolean isFallBackAttemptedFlag = false;
    private WizardModeType mywizard = null;
    private BTSStateType myBtsState = null;
    /**
     * screenContext and IsPopUpAllowed are copied into a fresh PopupContext by each
     * getPopupContext call. The launch, the report upload command, the report acknowledgement, the
     * report status and a timeout all change them, so their values depend on which of these events
     * came last.
     */
    private ScreenContextType screenContext = null;
    private boolean IsPopUpAllowed = false;
    /**
     * 255 means no report-update result has been received since launch or resetScreen.
     * processReportUpdateResponse sets it from the second content byte, and
     * updateCommissioningReportStatus branches on 0, 1 and 2.
     */
    private int commisResult = 255;
    private static final String NEW_LINE_CHARACTER = "\n";
    /**
     * Guard so that sendSWDownloadUseCurrentCmd goes out once in standalone mode.
     * updateDeviceStatus clears it at every call when BTSName.isGF() holds, so in that case the
     * command is sent again on each status 3 or 4.
     */
    private boolean isSendCurrentCommandSend = false;
    /**
     * Scratch text for the device-status event rows. It is written only inside the queued
     * runnables, so all writes happen on the event thread.
     */
    private String descr = "";
    /**
     * Raw report text decoded from the report message. The report button writes it to a temporary
     * .txt for HTML conversion, and saveReport and printReport pass it to ReportHandling.
     */
    private String myReportString = "";
    private CommissioningReportUI myReportUI = null;
    /**
     * Single embedded browser shared by every report view. The builder creates it on first use,
     * the queued runnable loads the HTML into it, and windowClosing drops it so the next view
     * builds a new one.
     */
    EMBrowser myBrowserBr = null;
    /**
     * Pixel width used as both the preferred and the maximum width of the events table's time
     * column, so users cannot widen that column past it.
     */
    private static final int TIME_WIDTH = 132;
    /**
     * Largest received report size after dividing by the configured display multiplier and
     * truncating. It only grows during an upload and returns to 0 when the waiting info is hidden.
     */
    private int myPacketSize = 0;
    /**
     * Mirrors whether the upload-waiting widgets are visible. showCommReportecievedSize updates
     * the size label only while this is true.
     */
    private boolean myCommissioningReportUploading = false;
    /**
     * Path returned by the HTML converter when the report is opened. saveReport passes it to
     * ReportHandling along with the raw text.
     */
    private String myTmpHTMLReportFilePath;
    /**
     * Text form of the NACK code from the last invalid-configuration message. It is concatenated
     * into the invalid-configuration result text, so if getNackReason returned null the label
     * reads "null".
     */
    private String NackReason = null;
    /**
     * Builds its own builder and points the builder back at this controller, which
     * getEMBrowserInstance needs to pass a non-null controller to the browser.
     */
    public CommissioningProgressUIController()
    {
        EMLogger.logMethodEntry();
        this.myBuilder = new CommissioningProgressUIControllerBuilder();
        this.myBuilder.setMyRefer(this);
        EMLogger.logMethodExit();
    }
    
    /**
     * Uses a builder supplied by the caller, for example one that overrides object creation, and
     * rebinds it to this controller so getMyref returns this instance.
     */
    public CommissioningProgressUIController(CommissioningProgressUIControllerBuilder inBuilder)
    {
        EMLogger.logMethodEntry();
        this.myBuilder = inBuilder;
        this.myBuilder.setMyRefer(this);
        EMLogger.logMethodExit();
    }
    
    /**
     * Does nothing: this screen needs neither the parameter info nor the SCF model passed here.
     */
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
    }

    /**
     * Routes clicks by comparing the event source with each button in turn: first the four
     * progress-screen buttons, then the save, print and help buttons of the report dialog. The
     * report-dialog comparisons run only for sources that matched none of the progress buttons;
     * myReportUI is set once the report button has been pressed. Each branch ends with a repaint
     * of the progress screen.
     */
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();

        if(e.getSource().equals(myCommissioningProgressUI.getMyPlatySaveBtn())){
            EMLogger.logInfo("Calling method saveEvents");
            saveEvents();
        }
        else if(e.getSource().equals(myCommissioningProgressUI.getMyPlatyPrintBtn())){
            EMLogger.logInfo("Calling method printEvents");
            printEvents();
        }
        else if(e.getSource().equals(myCommissioningProgressUI.getCommReportInfoButton())){
            try{
                // The balloon shows resource-bundle text explaining that the report is still
                // uploading. A failure to open the popup is only logged, so the click has no
                // visible effect in that case.
                myBuilder.showInfoPopup("",CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_WAITING_BALLOON_MESSAGE),
                                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_WAITING_BALLOON_HEADER),null);
            }catch (EMException ex){
                EMLogger.logError("Error Popup could not be invoked"+ex.getMessage(),ex);
            }
        }
        
       else if(e.getSource().equals(myCommissioningProgressUI.getMyCommisReportButton())){
            
           // Dumps the current report text into the temporary folder so that the converter, which
           // reads from a file, can produce the HTML version.
           File file =getTxtFile(myReportString);
           
           CommissioningReportTxtToHtmlConverter converter =myBuilder.getConvertCommisReportInstance();
           
            try {
                // The converter parses the text file and returns the HTML path. A parse failure
                // jumps to the catch below, which shows an error popup instead of the dialog. The
                // path is kept for saveReport.
                this.myTmpHTMLReportFilePath = converter.createHTML(file);
                
                // Runnables may only capture final locals, so the path is copied here for the
                // queued browser load.
                final String htmlFilePath=this.myTmpHTMLReportFilePath;
                // Returns the shared browser, creating it once; repeated report views reuse the
                // same instance until windowClosing clears it.
                EMBrowser myBrowser = myBuilder.getEMBrowserInstance();
                myBrowser.showBrowser();
                // Reuses the open report dialog if one is still referenced; after windowClosing
                // the reference is cleared and a new dialog is built around the browser.
                myReportUI = getReportUIReference(getParentFrame(), myBrowser);
                myReportUI.initialize();
                myReportUI.setTitle(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_COMM_REPORT_LABEL));
                myReportUI.getMyPlatyPrintBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_PRINT_TIP));
                myReportUI.getMyPlatySaveBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_SAVE_TIP));
                myReportUI.repaint();                 
                // Attaches this controller to the dialog's buttons and window events. It runs
                // every time the report button is pressed, including when the same dialog is
                // reused.
                registerCommReportEMBrowserActionListeners();
                // The dialog is itself a Runnable and is shown on the event thread. It is queued
                // before the URL load below, and invokeLater keeps submission order, so the dialog
                // runs first.
                SwingUtilities.invokeLater(myReportUI);
                // Loads the HTML into the shared browser and hands the path to the dialog, which
                // the dialog's own save or print actions may need.
                Runnable r = new Runnable(){
                    public void run()
                    {
                        myBrowserBr.loadURL(htmlFilePath);
                        myReportUI.repaint();
                        myReportUI.setHtmlFilePath(htmlFilePath);
                    }
                };
                myBuilder.invokeLater(r);
            } catch (CommissioningReportFileParser.CommissioningFileParseException ex) {
            
                // The catch only logs the parse error and shows the report error popup; no dialog
                // is created or shown.
                EMLogger.logError("Invalid Commissioning report"+ex.getMessage(),ex);
                CommissioningUtil.showCommissioningReportErrorPopup(myCommissioningProgressUI);
            }

        }
       
       
       else if(e.getSource().equals(this.myReportUI.getMyPlatySaveBtn())){

            // Saving uses both the raw text and the temporary HTML path, so it relies on the
            // report button having been pressed first.
            EMLogger.logInfo("Calling method saveReport");
            saveReport();
        }
        else if(e.getSource().equals(this.myReportUI.getMyPlatyPrintBtn())){

            EMLogger.logInfo("Calling method printReport");

            printReport();
        }
        else if(e.getSource().equals(this.myReportUI.getMyPlatyHelpBtn())){
            EMLogger.logInfo("Help button is clicked");
            try {
                // Opens the commissioning-report help topic with the report dialog as the
                // activation window.
                myBuilder.invokeHelp(myReportUI);
            } catch (EMException e1) {
                EMLogger.logFatal("EMException thrown by TheHelp" + e1.getMessage(), e1);
            }  

            
        }
        
        else{
            // Reached for any source that matches none of the seven known buttons.
            EMLogger.logError("actionPerformed called for Unidentified Source");
        }
        

        this.myCommissioningProgressUI.repaint();
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the cached dialog or a new one from the builder without storing it; actionPerformed
     * assigns the result to myReportUI.
     */
    public CommissioningReportUI getReportUIReference(JFrame parentFrame, EMBrowser myBrowser) {
        CommissioningReportUI commissReportUI=null;
        if(this.myReportUI==null)
            commissReportUI= this.myBuilder.getReportUIReference(parentFrame, myBrowser);
        else
            commissReportUI =this.myReportUI;
        return commissReportUI;
    }
    
    /**
     * Looks up the main controller in the repository to get the application frame that owns the
     * report dialog. If the lookup fails it logs and returns null, and the dialog is built with no
     * owner frame.
     */
    private JFrame getParentFrame() {
        JFrame ownerFrame=null;
        try {
            ownerFrame=this.myBuilder.getEMUIControllerReference().getEMUIReference();
            return ownerFrame;
        } catch (EMException e) {
            EMLogger.logFatal("EM Exception Caught from ControllerRepository "+e.getMessage(),e);
            return null;
        }
    }

    /**
     * Whatever the change event, it reapplies the print and save tooltips of the progress screen
     * from the resource bundle.
     */
    public void stateChanged(ChangeEvent evt) {
        EMLogger.logMethodEntry();
        this.myCommissioningProgressUI.getMyPlatyPrintBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_PRINT_EVENTS_TIP));       
        this.myCommissioningProgressUI.getMyPlatySaveBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SAVE_EVENTS_TIP));
        EMLogger.logMethodExit();
    }

    /**
     * Ignores test status once the report button is enabled and the result is 0, that is, after a
     * successful report has arrived. Otherwise it parses the message and starts or completes the
     * test stages. Any status other than started or completed is only logged.
     */
    public void processTestStartedCompletedStatus(byte[] msg) {
        EMLogger.logMethodEntry();
        if(myCommissioningProgressUI.getMyCommisReportButton().isEnabled() && this.commisResult == 0){
            EMLogger.logError("Commissioning report is already uploaded;" +
            		"can not updated TRX tests status");
        }
        else{
            TestsStatusType testStatusType = CommissioningTestsStatusParser.processTestStatusMessage(msg);
            
            if (TestsStatusType.TESTS_STARTED.equals(testStatusType)){
                updateTestStartedStatus(); 
            }
            
            else if (TestsStatusType.TESTS_COMPLETED.equals(testStatusType)){
                updateTestCompletedStatus();
            }
            else {
                EMLogger.logError(" Test Status not Recognized  ");
            }
        }
        EMLogger.logMethodExit();
    }
    
    
    /**
     * Takes the first information element from the message, reads its content bytes as an integer
     * and maps that NACK code to text with Mapping.nack2Str. On any EMException it logs and
     * returns null.
     */
    private String getNackReason(byte [] responseMsgBytes){
        EMLogger.logMethodEntry();
        byte []  reason = null;
        InformationElement invalidConfIE=null;
        String nackReason=null;
        try {
            invalidConfIE = myBuilder.getIEFromByteArray(responseMsgBytes);
            reason = myBuilder.getContentArray(invalidConfIE);
            int nackreason = myBuilder.byteArrayTOInt(reason);
            nackReason = Mapping.nack2Str(nackreason);
        
        } catch (EMException e) {
           EMLogger.logError("Invalid IE reported in M_bts__INVALID_CONF_IND message"+e.getMessage(),e);

        }
       
        EMLogger.logMethodExit();
        return nackReason;
    }
    

    /**
     * Logs the invalid-configuration event and remembers the NACK text for the result label. It
     * does not set isInvalidConfDataRecvd; that flag comes only from parsing the report update.
     */
    public void processInvalidBTSConfId(byte[] msg) {
        EMLogger.logMethodEntry();
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_INVALID_CONF_DATA.getCommissioningEventsTypeString()));
        NackReason=getNackReason(msg);
    
        EMLogger.logMethodExit();

    }
    
    /**
     * Uses the same guard as processTestStartedCompletedStatus. It parses one test report and adds
     * an event row naming the result, TRX id and TSL: an info row on success and an error row on
     * failure or partial failure. The matching loop icon then changes only as the three-value flag
     * allows.
     */
    public void processTestReportResponse(byte[] msg) {
        EMLogger.logMethodEntry();
        if(myCommissioningProgressUI.getMyCommisReportButton().isEnabled() && this.commisResult == 0){
            EMLogger.logError("Commissioning report is already uploaded;" +
                    "can not updated TRX tests result");
        }
        else{
            CommissioningTestsReportModel testRepModel = CommissioningTestsReportParser.processTestReportResponse(msg);
            
            if (TestTypeType.TRX_TEST.equals(testRepModel.getTestType())){
               
                if (TestResultType.SUCCESS.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, 
                                    CommissioningEventsType.EVENT_TRX_LOOP_SUCCESS_MSG.getCommissioningEventsTypeString() +" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTRXId() +" "+
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    // A success sets the green icon only if no result icon has been set since
                    // tests started. Example: FAIL then SUCCESS leaves the flag at 0 and the icon
                    // red.
                    if (this.trxTestReportIconFlag == (byte) 0xFF) {
                        this.trxTestReportIconFlag=1;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }
                }
                else if (TestResultType.FAIL.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_ERROR, 
                                    CommissioningEventsType.EVENT_TRX_LOOP_FAIL_MSG.getCommissioningEventsTypeString()+" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTRXId() +" "+
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    // Failure overrides both the initial state and an earlier success. Once the
                    // flag is 0, further failures skip the repeated icon update.
                    if (this.trxTestReportIconFlag == (byte) 0xFF || this.trxTestReportIconFlag == 1) {
                        this.trxTestReportIconFlag=0;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressFailedIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }
                }
                else if (TestResultType.PARTIAL_FAIL.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_ERROR, 
                                    CommissioningEventsType.EVENT_TRX_LOOP_PARTIAL_FAIL_MSG.getCommissioningEventsTypeString()+" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTRXId() +" "+
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    // Partial failure is treated like failure for the icon; only the event text
                    // differs.
                    if (this.trxTestReportIconFlag == (byte) 0xFF || this.trxTestReportIconFlag == 1) {
                        this.trxTestReportIconFlag=0;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressFailedIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }
                }
                else {
                    EMLogger.logError(" Result Type not recognized ");
                }
            }
            else if (TestTypeType.ABIS_TEST.equals(testRepModel.getTestType())){
               if (TestResultType.SUCCESS.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, 
                                    CommissioningEventsType.EVENT_ABIS_LOOP_SUCCESS_MSG.getCommissioningEventsTypeString() +" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString()+ " " +
                                    testRepModel.getTRXId()+" " +
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    if (this.abisLoopTestReportIconFlag == (byte) 0xFF) {
                        this.abisLoopTestReportIconFlag=1;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }

                }
                else if (TestResultType.FAIL.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_ERROR, 
                                    CommissioningEventsType.EVENT_ABIS_LOOP_FAIL_MSG.getCommissioningEventsTypeString()+" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString()+ " " +
                                    testRepModel.getTRXId()+" " +
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    if (this.abisLoopTestReportIconFlag == (byte) 0xFF || this.abisLoopTestReportIconFlag == 1) {
                        this.abisLoopTestReportIconFlag=0;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressFailedIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }
                }
                else if (TestResultType.PARTIAL_FAIL.equals(testRepModel.getTestResult())){
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_ERROR, 
                                    CommissioningEventsType.EVENT_ABIS_LOOP_PARTIAL_FAIL_MSG.getCommissioningEventsTypeString()+" "+
                                    CommissioningEventsType.EVENT_TRX_ID.getCommissioningEventsTypeString()+ " " +
                                    testRepModel.getTRXId()+" " +
                                    CommissioningEventsType.EVENT_TSL.getCommissioningEventsTypeString() + " " +
                                    testRepModel.getTSL() ));
                    if (this.abisLoopTestReportIconFlag == (byte) 0xFF || this.abisLoopTestReportIconFlag == 1) {
                        this.abisLoopTestReportIconFlag=0;
                        Runnable r = new Runnable(){
                            public void run(){
                                myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressFailedIcon());
                                }
                        };
                        myBuilder.invokeLater(r);
                    }
                }
                else {
                    EMLogger.logError(" Result Type not recognized ");
                }
                   
            }
            else{
                // Test types other than TRX and Abis are only logged; no row or icon changes.
                EMLogger.logError("Unknown Test Type");
            }
         }

        EMLogger.logMethodExit();        
    }

    /**
     * Advances the stage icons for device statuses 3 to 6, and each status except 6 back-fills the
     * rows of earlier stages that were skipped. Icon and row work is queued to the event thread,
     * where the received flags are read and written. The standalone command guard is tested on the
     * calling thread. Any other status value is only logged.
     */
    public void updateDeviceStatus(int deviceStatus) {
        EMLogger.logMethodEntry();
        // For BTSName.isGF() the once-only command guard is cleared on every call, so in
        // standalone mode each status 3 or 4 sends the command again.
        if(BTSName.isGF())
            isSendCurrentCommandSend = false;

        if      (deviceStatus == 3){     // wait for lapd
            Runnable r = new Runnable(){
                public void run(){
                    // Only the first status 3 since the flags were last cleared marks the state
                    // step done and the LAPD wait ongoing. It also clears the later-stage flags. A
                    // repeated 3 just logs.
                    if(!isDevStatusBCFWaitingForLAPDRecvd)
                    {
                        myCommissioningProgressUI.getMyPlatyCommisStateLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                        myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                        isDevStatusBCFWaitingForLAPDRecvd = true;
                        isDevStatusSWDownloadRecvd = false;
                        isDevStatusBCFConfigRecvd = false;
                        isDevStatusBCFSupervisoryRecvd = false;
                        descr= CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString()+ DeviceStatusType.WAIT_FOR_LAPD.getDeviceStatusString();
                        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                    }
                    else
                    EMLogger.logInfo("Dev Status BCF Waiting for LAPD has already been recvd");
                }
            };
            myBuilder.invokeLater(r);
            // In standalone commissioning the wizard sends its use-current-software command on the
            // first status 3 or 4, guarded by isSendCurrentCommandSend.
            if(myWizardController.isCommStandaloneOption())
            {
                if(!isSendCurrentCommandSend)
                {
                    myWizardController.sendSWDownloadUseCurrentCmd();
                    isSendCurrentCommandSend = true;
                }
            }
        }
        else if (deviceStatus == 4){     // SW Download
                  Runnable r = new Runnable(){
                        public void run(){
                            // If the LAPD wait was never reported, its row is added first without
                            // changing its icon; the software block below then turns that icon
                            // green. Example: status 4 as the first message adds the wait-for-LAPD
                            // row and then the SW loading row.
                            if(!isDevStatusBCFWaitingForLAPDRecvd)
                            {
                                isDevStatusBCFWaitingForLAPDRecvd = true;
                                descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.WAIT_FOR_LAPD.getDeviceStatusString();
                                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                            }
                            if(!isDevStatusSWDownloadRecvd)
                            {
                                myCommissioningProgressUI.getMyPlatySWDownloadingLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                                myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                                isDevStatusSWDownloadRecvd = true;
                                isDevStatusBCFConfigRecvd = false;
                                isDevStatusBCFSupervisoryRecvd = false;
                                descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.SW_LOADING.getDeviceStatusString();
                                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                            }
                            else
                            { 
                                EMLogger.logInfo("Dev Status BCF SWDL has already been recvd");
                            }
                        }
                    };
                    myBuilder.invokeLater(r);
                    if(myWizardController.isCommStandaloneOption())
                    {
                        if(!isSendCurrentCommandSend)
                        {
                            myWizardController.sendSWDownloadUseCurrentCmd();
                            isSendCurrentCommandSend = true;
                        }
                    }
                }
        else if (deviceStatus == 5){     // BCF configuring
                  Runnable r = new Runnable(){
                        public void run(){
                            // Back-fills both earlier rows if they were missed. Example: status 5
                            // as the first message adds three rows (LAPD wait, SW loading, BCF
                            // configuring) and marks the first two icons green.
                            if(!isDevStatusBCFWaitingForLAPDRecvd)
                            {
                                isDevStatusBCFWaitingForLAPDRecvd = true;
                                descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.WAIT_FOR_LAPD.getDeviceStatusString();
                                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                            }
                            if(!isDevStatusSWDownloadRecvd)
                            {
                                isDevStatusSWDownloadRecvd = true;
                                descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.SW_LOADING.getDeviceStatusString();
                                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                            }
                            if(!isDevStatusBCFConfigRecvd)
                            {
                                myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                                myCommissioningProgressUI.getMyPlatySWDownloadingLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                                myCommissioningProgressUI.getMyPlatyBCFConfigLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                                isDevStatusBCFConfigRecvd = true;
                                isDevStatusBCFSupervisoryRecvd = false;
                                descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.BCF_CONFIGURING.getDeviceStatusString();
                                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                            }
                            else
                            EMLogger.logInfo("Dev Status BCF Config has already been recvd");
                        }
                    };
                    myBuilder.invokeLater(r);
                }
        else if (deviceStatus == 6){     // BCF supervisory
            Runnable r = new Runnable(){
                public void run(){
                    // Status 6 back-fills no earlier rows; it only marks BCF configuration green,
                    // logs the supervisory row and sets the report stage ongoing. It then scans
                    // the sector configuration for hopping.
                    if(!isDevStatusBCFSupervisoryRecvd)
                    {
                        myCommissioningProgressUI.getMyPlatyBCFConfigLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                        isDevStatusBCFSupervisoryRecvd = true;
                        descr = CommissioningEventsType.EVENT_DEV_STATUS_MSG.getCommissioningEventsTypeString() + DeviceStatusType.BCF_SUPERVISORY.getDeviceStatusString();
                        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, descr));
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                        BaseStationModelDispatcher bsModelDispatcherRef = null;
                         boolean hoppingEnabledFlag = false;
                        try {
                            bsModelDispatcherRef = (BaseStationModelDispatcher) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
                        } catch (EMException e) {
                            EMLogger.logError("Unable to get BTSModelDispatcher Reference."+e.getMessage(),e);
                        }
                         
                         // Any sector whose hopping mode equals the BB hopping value, or whose
                         // antenna hopping field is 1, sets the flag. The notice then reuses the
                         // fallback-availability label.
                         ArrayList<BTSObject> sectorList = bsModelDispatcherRef.getUnitConfigurationData(UnitTypeTSC.SECTOR);
                         for(BTSObject sector:sectorList) {
                             if((((Sector)sector).getHoppingMode() == HoppingModeTSC.BBHOPPING.getHoppingModeValue())||(((Sector)sector).getAntennaHoppingUsed()==1)) {
                                 hoppingEnabledFlag = true;
                             }
                         }
                         if(hoppingEnabledFlag){
                             myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BB_HOPPING_ENABLED_NOTIFICATION));
                             myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
                         }
                 }
                 else
                 EMLogger.logInfo("Dev Status BCF Supervisory has already been recvd");
            }
        };
        myBuilder.invokeLater(r);
    }
        else {
            EMLogger.logError("Unidentified deviceStatus received ");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Two runnables are queued in order: the first sets the tests-started, TRX and completed icons
     * and resets the TRX flag, and the second chooses the Abis icon and resets the Abis flag. The
     * events row is added immediately on the calling thread, so it can appear before the icons
     * change.
     */
    private void updateTestStartedStatus() {
        EMLogger.logMethodEntry();
        Runnable r = new Runnable(){
            public void run(){
                myCommissioningProgressUI.getMyPlatyTestsStartedLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                myCommissioningProgressUI.getMyPlatyTestsCompletedLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                trxTestReportIconFlag = (byte) 0xFF;
            }
        };
        myBuilder.invokeLater(r);
                
        Runnable run = new Runnable(){
            public void run(){
                ModeType currentModeType = TransmissionUtilities.getMyModeType();
                // In the three packet or TDM transmission modes listed, the Abis loop stage is
                // marked skipped instead of ongoing.
                if(ModeType.PAoPSNMode.equals(currentModeType) || ModeType.PAoPSN_relayMode.equals(currentModeType) || ModeType.PAoTDMMode.equals(currentModeType))
                {
                    myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressSkippedIcon());
                }
                else
                {
                myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                }
                abisLoopTestReportIconFlag = (byte) 0xFF;
            }
        };
        myBuilder.invokeLater(run);
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TEST_STARTED_MSG.getCommissioningEventsTypeString()));
        
        EMLogger.logMethodExit();
    }
    
    /**
     * When tests complete, a TRX stage that never got a result falls back to the upcoming icon. If
     * every RMOD is a 60W RRH and BTSName.isEP() is false, the icon is then overwritten with
     * skipped. The report stage becomes ongoing and the upload-waiting info appears.
     */
    private void updateTestCompletedStatus(){
        EMLogger.logMethodEntry();
        Runnable r = new Runnable(){
            public void run(){
                if(trxTestReportIconFlag == (byte)0xFF)
                {
                    myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                }
                if(allFRMisReno60W() && !BTSName.isEP()){
                    myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressSkippedIcon());
                }
                myCommissioningProgressUI.getMyPlatyTestsCompletedLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                showCommReportWaitingInfo(true);
            }
            
        };
        myBuilder.invokeLater(r);
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_TEST_COMPLETED_MSG.getCommissioningEventsTypeString()));
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns true only if every RMOD in the local SCF model has an MCPA power equal to the
     * POWER_60W bundle value and a hardware type equal to RM_TYPE_RRH. An empty list gives true.
     * Example: two RMODs where the second has a null hwType gives false. On any exception the
     * value found so far is returned, which is true unless a mismatch was already seen.
     */
    public boolean allFRMisReno60W(){
        boolean allFRMisReno60W = true;
        try{
            SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) ControllerRepository
            .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);

            // Get the local data model
            SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
            ArrayList<RMODmo> rmodMOs = scfDataModel.getRMODList();
            for(RMODmo rmoDmo : rmodMOs){
                String hwType = rmoDmo.getHwType();
                int mcpa = rmoDmo.getMcpaPower();
                // The empty then-branch just moves on to the next RMOD. The bundle value is parsed
                // on each pass, so non-numeric text throws and ends up in the catch below.
                if(mcpa == Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W))&& hwType != null && hwType.equals(EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH))){
                }
                else{
                    allFRMisReno60W = false;
                    break;
                }
                    
            }
        }catch (Exception exception) {
            EMLogger.logError("SCFModelDispatcherInterface not found in the ControllerRepository"+exception.getMessage(),exception);
        }
        return allFRMisReno60W;
    }

    /**
     * Handles the uploaded report. It stores the text, marks the report stage done and enables the
     * report and manual-test buttons. It then picks the result text from commisResult and the
     * reason flags set earlier by processReportUpdateResponse. Finally it records the outcome of
     * any fallback attempt and may offer fallback. A null message is only logged.
     */
    public void updateCommissioningReportStatus(byte[] msg) {
        EMLogger.logMethodEntry();
        final byte[] mymsg = msg;
        if(mymsg != null){
            myWizardController.setFinishBtnText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_FINISH_BTN));
            Runnable r = new Runnable(){
                public void run()
                {
                    screenContext = ScreenContextType.COMM_COMPLETE;
                    myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                    showCommReportWaitingInfo(false);
                    myBuilder.closeInformationPopup();
                    myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                    myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO,CommissioningEventsType.EVENT_COMMISSIONING_REPORT_MSG.getCommissioningEventsTypeString()));
                    try {
                        // ISO-8859-1 maps each byte to exactly one character, so every byte
                        // sequence decodes without loss and the checked exception cannot actually
                        // occur for this charset.
                        myReportString = new String(mymsg,"ISO-8859-1").intern();
                    } catch (UnsupportedEncodingException e) {
                        EMLogger.logError("UnsupportedEncodingException.."+e.getMessage(),e);
                    }
                }};
                myBuilder.invokeLater(r);
                myWizardController.setManualTestState(ButtonStateType.ENABLED);
                myCommissioningProgressUI.setCommisReportButtonState(true);
            // Revert settings is offered only when the BTS state at launch was commissioned with
            // EM online.
            if(BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(this.myBtsState)){
                myWizardController.setRevertSettingsState(ButtonStateType.ENABLED);
            }
            // Result 0 updates the label directly on the calling thread instead of through
            // invokeLater, and hides any partial-failure text left from an earlier run.
            if(this.commisResult==0){
                myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getSystemText());
                myCommissioningProgressUI.getMyPlatyResultLbl().setFont(EpsilonTheme.getFontA());
                myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SUCCESS_RESULT));
                myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                // Hide the partial failure label
                myCommissioningProgressUI.getPlatyPartialFailureResultLbl().setVisible(false);
            }
            else if(this.commisResult==2){
                // Each true reason flag queues its own runnable, and each sets the same result
                // label, so when several hold, the last one queued wins. Example: isNoTRX and
                // isSyncFailure both true shows the sync-failure text. Only the wrong OMUSIG case
                // changes screenContext and allows popups.
                if(isWrongOMUSIGflag){
                    // This context is what getPopupContext reports afterwards, and
                    // updateSentReportUploadAck leaves it in place while the wrong OMUSIG flag is
                    // set.
                    this.screenContext = ScreenContextType.COMM_FAILED_LAPD;
                    IsPopUpAllowed = true;
                    Runnable rr = new Runnable(){
                    
                        public void run(){
                            showCommReportWaitingInfo(false);
                            myBuilder.closeInformationPopup();
                            myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().setIcon(CommonIcons.getProgressFailedIcon());
                            myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                            myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_WRONG_OMUSIG_RESULT));
                            myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                            myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                         
                        }
                        
                    };
                    myBuilder.invokeLater(rr);
                       
                }
                if(isNoTRX){
                    Runnable rr = new Runnable() {
                    
                        public void run() {
                            showCommReportWaitingInfo(false);
                            myBuilder.closeInformationPopup();
                            myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                            myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_NO_TRX_RESULT));
                            myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                            myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                            
                        }
                    
                };
                myBuilder.invokeLater(rr);
                }
                if(isInvalidConfDataRecvd){
                    Runnable rr = new Runnable() {
                    
                        public void run() {
                            showCommReportWaitingInfo(false);
                            myBuilder.closeInformationPopup();
                            myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                            // Builds the text from the invalid-configuration text, the stored NACK
                            // reason and a pointer to the commissioning report, separated by a
                            // line break.
                            myCommissioningProgressUI.getMyPlatyResultLbl().setText(  CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_INVALID_CONF_DATA_RECVD_RESULT)
                            							    + " Nack reason: "+ NackReason + ".\n" +
                            			  CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SEE_COMM_REPORT));
                            myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                            myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                            
                        }
                    
                };
                myBuilder.invokeLater(rr);
                }
                // The last three reason runnables do not hide the waiting info or close the
                // information popup themselves; the success runnable queued earlier in this method
                // already does both.
                if(isNoRFMDetectedButTRXConfigured){
                    Runnable rr = new Runnable() {
                    
                    public void run() {
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_NO_RFM_DETECTED_BUT_TRX_IN_BTS_CONF_DATA_RESULT));
                        myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                    }
                    
                    
                };
                myBuilder.invokeLater(rr);
                }
                if(isSyncMasterMissing){
                    Runnable rr = new Runnable() {
                    
                    public void run() {
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SYNC_MASTER_MISSING));
                        myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                    }
                    
                    
                };
                myBuilder.invokeLater(rr);
                }
                if(isSyncFailure){
                    Runnable rr = new Runnable() {
                    
                    public void run() {
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressFailedIcon());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_SYNC_FAILURE));
                        myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                    }
                    
                    
                };
                myBuilder.invokeLater(rr);
                }

            }
            else if(this.commisResult==1){
                // For a partial result the report stage is still shown green, and the reason list
                // from partialFailureReason is put in front of the second partial-result text in
                // the extra label.
                Runnable rr = new Runnable(){
                    public void run(){
                        showCommReportWaitingInfo(false);
                        myBuilder.closeInformationPopup();
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressSuccessIcon());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_1));
                        myCommissioningProgressUI.getPlatyPartialFailureResultLbl().setText(myPartialFailureString +CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_PARTIALLY_COMMISSIONED_RESULT_2));
                        myCommissioningProgressUI.getPlatyPartialFailureResultLbl().setForeground(EpsilonTheme.getErrorField());
                        myCommissioningProgressUI.getPlatyPartialFailureResultLbl().setVisible(true);
                        myCommissioningProgressUI.getMyPlatyResultLbl().setForeground(EpsilonTheme.getErrorField());
                        myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                        myCommissioningProgressUI.getMyPlatyResultLbl().setVisible(true);
                    }
                };
                myBuilder.invokeLater(rr);
                
            }
            
            // If a fallback was already attempted, revert is disabled and the attempt outcome is
            // recorded. After a failed re-commissioning the fallback state becomes FB_NA, which
            // blocks the offer below.
            if(this.getIsFallBackAttempted()){
                myWizardController.setRevertSettingsState(ButtonStateType.DISABLED);
                if(isReCommissioningFailed()){
                    EMLogger.logInfo("FallBack Attempted & ReCommissioning Failed");
                    myWizardController.setFallBackAttemptState(FallBackAttemptStateType.FB_ATTEMPTED_FAILURE);
                    myWizardController.setFallBackState(FallBackStateType.FB_NA);
                }
                else{
                    EMLogger.logInfo("FallBack Attempted & ReCommissioning Successful");
                    myWizardController.setFallBackAttemptState(FallBackAttemptStateType.FB_ATTEMPTED_SUCCESSFULLY);
                }
            }
            // The fallback state is read after the possible FB_NA update above, so a failed
            // attempt is not offered again.
            this.myStateType=myWizardController.getFallBackState();
            // Fallback is offered only when re-commissioning failed, the wizard reports fallback
            // as applicable and the BTS was commissioned with EM online at launch.
            if(isReCommissioningFailed() && FallBackStateType.FB_APPLICABLE.equals(myStateType) && BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(this.myBtsState)){
                EMLogger.logInfo("FallBack Applicable");
                myWizardController.setFallBackAttemptState(FallBackAttemptStateType.FB_NOTATTEMPTED);
                myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_FALLBACK_MESSAGE));
                myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            myWizardController.setManualTestState(ButtonStateType.ENABLED);
            myCommissioningProgressUI.setCommisReportButtonState(true);

        }
        else{
            EMLogger.logError("Commissioning Report Msg received was Null");
        }
        
        EMLogger.logMethodExit();
    }

    /**
     * Writes the report text to tempCommisReport.txt inside a TEMP folder under the directory
     * named by the user_emhome.dir system property. The folder is created if missing. An
     * IOException is only logged and the File is still returned, so the converter may then read an
     * empty or partly written file.
     */
    private File getTxtFile(String reportString) {
        EMLogger.logMethodEntry();
        File fFile = null;
        String currDir=null;
        try{
            File myTempFolder = new File(System.getProperty("user_emhome.dir")+"TEMP");
            myTempFolder.mkdir();
            currDir =myTempFolder.toString();
            EMLogger.logInfo(" DefaultSavePAth for temp Commis in HTML is: "+currDir);
            fFile = new File(currDir+"\\"+"tempCommisReport.txt");
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fFile)));
            out.print(reportString);
            out.flush();
            out.close();
        }
        catch(IOException e){
            EMLogger.logError("Save operation Failed"+e.getMessage(),e);
        }

        EMLogger.logMethodExit();
        return fFile;
    }

    /**
     * True when the wrong OMUSIG, no TRX, invalid configuration or partial-commissioning flag is
     * set; the RFM and sync reasons do not count here.
     */
    public boolean isReCommissioningFailed() {
        if(this.isWrongOMUSIGflag || this.isNoTRX || this.isInvalidConfDataRecvd || this.isPartiallyCommissionedFlag){
            return true;
        }
        return false;
    }

    /**
     * Synchronized entry point for showing the screen. The first call after construction or
     * resetScreen builds a new UI and performs one-time setup: initial context, disabled buttons,
     * listeners, renderer, table model, buffered disconnect rows, sorter and column widths. Later
     * calls return the same UI without repeating the setup. Every call gets or creates the
     * report-upload controller and puts it in the locally online state.
     */
    public synchronized JComponent launchWizardUI(ScreenNameType screenName, 
                                    SCFDataModel scfDataModel, 
                                    WizardControllerInterface wizardController, 
                                    BTSStateType btsState, 
                                    WizardModeType wizardMode,
                                    final LaunchContext launchedFromContext) 
                                    throws EMException {
        EMLogger.logMethodEntry();
        
        this.myWizardController = wizardController;
        this.mywizard = wizardMode;
        this.myCommissioningProgressUI  = getCommissioningProgressUIReference();
        this.myBtsState = btsState;
        
        if(this.myIsFreshLaunched){
            myCommissioningProgressUI.initialize();
            this.screenContext=ScreenContextType.COMM_IN_PROGRESS;
            IsPopUpAllowed=true;
            myWizardController.setManualTestState(ButtonStateType.DISABLED);
            this.myCommissioningProgressUI.setCommisReportButtonState(false);
            myWizardController.setRevertSettingsState(ButtonStateType.DISABLED);
            registerActionListeners();
            this.myRenderer = myBuilder.getRendererReference();
            myCommissioningEventsTableModel = getCommissioningEventsTblModelReference();
            // Moves disconnect reasons buffered by processBTSReset into the new table. Stack
            // popping adds them newest first.
            while(!this.myDisconnectReasons.empty()){
                EMLogger.logError("Popping myDisconnectReasons...");
                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, myDisconnectReasons.pop()));
            }

            // Installs the commissioning renderer for the class of every column, so all cells are
            // drawn by it.
            for (int column = 0; column < myCommissioningEventsTableModel.getColumnCount(); column++){
                myCommissioningProgressUI.getMyJEventsTbl().setDefaultRenderer(myCommissioningEventsTableModel.getColumnClass(column), myRenderer);
            }
            // The commissioning-state row comes after any buffered disconnect rows.
            addCommissioningStateEvent();
            
            // The sorter wraps the events model and becomes the table's model, and it listens to
            // header clicks for sorting; column 0 gets the initial sorting status -1.
            TableSorter sorter = new TableSorter(myCommissioningEventsTableModel);
            myCommissioningProgressUI.getMyJEventsTbl().setModel(sorter);
            sorter.setSortingStatus(0, -1);
            sorter.setTableHeader(myCommissioningProgressUI.getMyJEventsTbl().getTableHeader());
            
            try {
                // Blocks the calling thread until the time column width is set on the event
                // thread; the column is found by its identifier string. Interruption and handler
                // exceptions are only logged.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        myCommissioningProgressUI.getMyJEventsTbl().getColumnModel().getColumn(EventsColumn.EVENTS_COLUMN_TIME.getEventsColumnString()).setPreferredWidth(TIME_WIDTH);
                        myCommissioningProgressUI.getMyJEventsTbl().getColumnModel().getColumn(EventsColumn.EVENTS_COLUMN_TIME.getEventsColumnString()).setMaxWidth(TIME_WIDTH);
                    }
                });
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
            } catch (InvocationTargetException e) {
                EMLogger.logError(e.getMessage(), e);
            }

    
        }
        CommissioningReportUIController commissRepUIController=null;
        // Tries to create the report-upload controller; if creation throws EMException it uses the
        // one already held by the repository.
        try {
            commissRepUIController=(CommissioningReportUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
        }
        catch (EMException e2) {
            EMLogger.logError(e2.getMessage(), e2);
            commissRepUIController=(CommissioningReportUIController)ControllerRepository.getController(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
        }
        commissRepUIController.init(EMState.LOCALLY_ONLINE,null);

        return this.myCommissioningProgressUI;
    }
    
    private void addCommissioningStateEvent() {
        
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_COMMIS_STATE_MSG.getCommissioningEventsTypeString()));
    }
    
    /**
     * Creates the ReportHandling helper on first use and passes it the raw text, the HTML path
     * from the last opening and the dialog.
     */
    private void saveReport()
    {
        EMLogger.logMethodEntry();
        myReportHandler = getReportHandlinglReference();
        myReportHandler.saveReport(myReportString,this.myTmpHTMLReportFilePath,myReportUI);
        EMLogger.logMethodExit();
    }

    /**
     * Prints the raw report text through the same lazily created helper used for saving.
     */
    private void printReport() {
        myReportHandler = getReportHandlinglReference();
        myReportHandler.printReport(myReportString);
    }

    /**
     * Opens a save dialog seeded with the remembered directory and a file name built from the BCF
     * id. It then writes the events in the format of the chosen filter. The format is picked by
     * the filter description: XML, CSV and HTML strings each have a branch, and any other
     * description falls through to plain text. A missing extension is appended in each branch.
     */
    private void saveEvents(){

        EMLogger.logMethodEntry();
        File selectedFile = null;
        String currDir=null;
        try{
            EMFileChooser chooser = myBuilder.getFileChooserReference();
            chooser.setAcceptAllFileFilterUsed(false);
            chooser.setFileSelectionMode (JFileChooser.FILES_ONLY);
            currDir="C:\\";
                currDir=SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING_PROGRESS);
                EMLogger.logInfo(" DefaultSavePath is: "+currDir);    
                    
        
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory ="+currDir);
            // If the BTS model lookup fails, the default BCF id stays and the file name uses
            // Unknown_BCF_ID.
            int bcfID=EMDefaultConstants.DEFAULT_BCFID.getEMDefaultConstantsVal();
            try {
                BTSModelInterface refOfInterface=(BTSModelInterface)myBuilder.getBTSModelInterfaceReference();
                bcfID=refOfInterface.getBCFId();
            } catch (EMException e) {
                EMLogger.logFatal("EM Exception Caught from ControllerRepository " + e.getMessage(), e);
            }
                  
            String filename = null;
            if(bcfID!=EMDefaultConstants.DEFAULT_BCFID.getEMDefaultConstantsVal()){
                     filename = myBuilder.generateFileName(Mapping.getBCFIdStr(bcfID),"Commissioning_Events");
            }
            else{
                filename = myBuilder.generateFileName("Unknown_BCF_ID","Commissioning_Events");
            }
            chooser.setSelectedFile(new File(filename));

            EMLogger.logInfo ("File name = "+filename);

            // Four filters are set one after another; the last one set, HTML, is the one selected
            // when the dialog opens.
            CommonFileFilter xmlFilter = myBuilder.getFileFilterInstance(new String[]{"xml"},"XML Files");
            chooser.setFileSelectionMode (JFileChooser.FILES_ONLY);
            chooser.setFileFilter(xmlFilter);

            CommonFileFilter txtFilter = myBuilder.getFileFilterInstance(new String[]{"txt"},"TXT Files");
            chooser.setFileFilter(txtFilter);


            CommonFileFilter csvFilter = myBuilder.getFileFilterInstance(new String[]{"csv"},"CSV Files");
            chooser.setFileFilter(csvFilter);        

            CommonFileFilter htmlFilter = myBuilder.getFileFilterInstance(new String[]{"html"},"HTML Files");
            chooser.setFileFilter(htmlFilter);  
            chooser.setDialogTitle(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENT_SAVE_DIALOG_TITLE));
            int retval = chooser.showSaveDialog(Popup.getOwner());

            if (retval == JFileChooser.APPROVE_OPTION) {
                try {
                    // Stores the chosen folder so the next save dialog opens there; a failure to
                    // store it is only logged.
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING_PROGRESS,chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                 selectedFile = chooser.getSelectedFile();
                        // The events come straight from the table model in insertion order, not
                        // the sorted view order.
                        Vector events = myCommissioningEventsTableModel.getData();
                        String desc = chooser.getFileFilter().getDescription().trim();
                            if ("XML Files (.xml)".equals(desc))
                            {     
                                if (!selectedFile.toString().endsWith(".xml")) 
                                {
                                    selectedFile = new File(selectedFile.toString() + ".xml");
                                }
                                String path = selectedFile.getPath();
                                EMLogger.logInfo ("File name for saving Events =  " + path);
                                EMLogger.logInfo ("Calling method saveEventsAsXmlFile for XML Format");

                                saveEventsAsXmlFile(path, events);
                            }
                            
                            else if ("CSV Files (.csv)".equals(desc))
                            {     
                                if (!selectedFile.toString().endsWith(".csv")) 
                                {
                                    selectedFile = new File(selectedFile.toString() + ".csv");
                                }
                                String path = selectedFile.getPath();
                                EMLogger.logInfo ("File name for saving Events =  " + path);
                                EMLogger.logInfo ("Calling method saveEventsAsCSVFile for CSV Format");
                                try
                                {
                                    // The parent folder with a trailing backslash is where the
                                    // temporary XML for the conversion is written.
                                    saveEventsAsCSVFile(path, events,selectedFile.getParent()+"\\");
                                }
                                catch (IOException e) {
                                    EMLogger.logError("Exception occured:Unable to save events in CSV Format" + e.getMessage(), e);
                                }
                                
                            }

                            else if ("HTML Files (.html)".equals(desc))
                            {     
                                if (!selectedFile.toString().endsWith(".html")) 
                                {
                                    selectedFile = new File(selectedFile.toString() + ".html");
                                }
                                String path = selectedFile.getPath();
                                EMLogger.logInfo ("File name for saving Events =  " + path);
                                EMLogger.logInfo ("Calling method saveEventsAsHTMLFile for HTML Format");
                                try
                                {
                                    saveEventsAsHTMLFile(path, events,selectedFile.getParent()+"\\");
                                }
                                catch (IOException enet) {
                                    EMLogger.logError("Exception occured:Unable to save events in HTML Format" + enet.getMessage(), enet);
                                }
                                
                            }
                            else
                            {
                                if (!selectedFile.toString().endsWith(".txt")) 
                                {
                                    selectedFile = new File(selectedFile.toString() + ".txt");
                                }
                                String path = selectedFile.getPath();
                                EMLogger.logInfo ("File name for saving Events =  " + path);
                                EMLogger.logInfo ("Calling method saveEventsAsTxtFile for Text Format");                                
                                    saveEventsAsTxtFile(path, events);
                            }

            }
        }

        catch(EMException emexception){
            // Shows the save error popup with the selected file's path and the message; a failure
            // to show the popup is only logged.
            EMLogger.logError("Save operation Failed"+ emexception.getMessage(), emexception);
            try{
                myBuilder.showErrorPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENT_SAVE_ERROR), 
                                         selectedFile.toString()+" "+emexception.getMessage(),
                                         CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENT_POPUP_TITLE));
            }
            catch(EMException ex){
                EMLogger.logError("Error Popup could not be invoked"+ex.getMessage(),ex);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Writes the events to tempForHTMLCreation.xml in the target folder, then transforms it with
     * the configured CommissEvents_To_HTML stylesheet into the target file using ISO-8859-1
     * output. The temporary XML is deleted only when the transform succeeds. A
     * TransformerException is logged with a suggestion and not rethrown, while an IOException from
     * opening the output propagates to saveEvents.
     */
    private void saveEventsAsHTMLFile(String fileToSave, Vector events,String path) throws IOException, EMException{
        EMLogger.logMethodEntry();
        // First create a XML File
        // and use that to create HTML
        String xmlFileName = path +"tempForHTMLCreation.xml";
        saveEventsAsXmlFile(xmlFileName, events);

        FileOutputStream fos = null;
        String IDENTITY_XSLT =ConfigResourceUtil.getConfigResource("lib\\CommissEvents_To_HTML.xsl");
        
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        
        new File(fileToSave);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        // Create transformer factory
        TransformerFactory transFact = TransformerFactory.newInstance();
        try    
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            
            trans.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1"); 
            
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        }
        catch (TransformerException te) 
        {
             String exceptionWithSuggestionStr = null;
             FileSaveExcepSuggestion myFileSaveExcepSuggestion=new FileSaveExcepSuggestion();
             exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
             EMLogger.logError(exceptionWithSuggestionStr,te);
        }
        finally    
        {
             // The output stream is flushed and closed whether or not the transform succeeded, so
             // a failed transform can leave an empty or partial HTML file.
             fos.flush();
             fos.close ();    
             fos=null;
        }
       EMLogger.logMethodExit();
    }
    
    /**
     * Same two-step path as the HTML export, but using tempForCSVCreation.xml and the XML-to-CSV
     * stylesheet; the temporary XML is deleted only after a successful transform.
     */
    private void saveEventsAsCSVFile(String fileToSave, Vector events,String path) throws IOException, EMException{
        EMLogger.logMethodEntry();
        // First create a XML File
        // and use that to create CSV file
        String xmlFileName = path +"tempForCSVCreation.xml";
        saveEventsAsXmlFile(xmlFileName, events);
        FileOutputStream fos = null;
        String IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\CommissEventsConvertXmlToCsv.xsl");
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        new File(path);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);

        // Create transformer factory
        TransformerFactory transFact = TransformerFactory.newInstance();

        try    
        {
            // Use the factory to create a transformer from the xsl file
            Transformer trans = transFact.newTransformer(xsltSource);
            
            trans.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");  
            
            trans.transform(xmlSource, result);
            xmlFileToDelete.delete();
        }
        
        catch (TransformerException te) 
        {
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion=new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr,te);
        }
        
        finally    
        {
            fos.flush();
            fos.close ();    
            fos=null;
        }
          
         
     EMLogger.logMethodExit();
    }


    /**
     * Reads the first information element. Content byte 0 is the update type and byte 1 is the
     * result. Both are masked to 0 to 255. Only types 0 and 4 are handled: they set the report
     * stage ongoing, log a row, clear every reason flag and then store the new result. Example:
     * content starting 4, 2 gives result 2 and runs the failure parsers. A null message returns
     * early, and a parse error is only logged.
     */
    public void processReportUpdateResponse(byte[] msg)
    {
        EMLogger.logMethodEntry();
        if(msg==null)
        {
            EMLogger.logError("NULL response byte for Report Update received from Wizard Controller");
            return;
        }
        InformationElement responseIE=null;
        try{
            responseIE = myBuilder.getIEFromByteArray(msg);
            byte[] responseArray=responseIE.getContentArray();
            final int repUpdationType=responseArray[0]&0xFF;
            if(repUpdationType == 0 || repUpdationType == 4) 
            {
                Runnable r = new Runnable() {
                    public void run(){
                        myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressOngoingIcon());
                    }
                };
                myBuilder.invokeLater(r);
                myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningConstants.Event_COMMISS_REP_UPDATE_IND_RECEIVED));
               
                  
            }
            
            if(repUpdationType == 0 || repUpdationType == 4) 
            {
                    // Clearing first means a result of 0 leaves no reason from an earlier update
                    // behind for updateCommissioningReportStatus to show.
                    isPartiallyCommissionedFlag = false;
                    isWrongOMUSIGflag = false;
                    isNoTRX = false;
                    isInvalidConfDataRecvd = false;
                    isNoRFMDetectedButTRXConfigured = false;
                    isSyncMasterMissing = false;
                    isSyncFailure = false;
                    myPartialFailureString = "";
                    EMLogger.logInfo("One Phase Commis recvd as Rep Update");
                    
                    // The reason parsers receive the whole content array, so any positions they
                    // read beyond the first two bytes come from the same element.
                    commisResult = responseArray[1] & 0xFF;
                    if(this.commisResult==2){
                        // Commissioning Failed
                        EMLogger.logInfo("Commissioning Failed");
                        isWrongOMUSIGflag =CommissCompleteFailureReasonParser.isWrongOMUSIG(responseArray);
                        EMLogger.logInfo("Commissioning Wrong OMUSIG Flag"+this.isWrongOMUSIGflag);
                        isNoTRX = CommissCompleteFailureReasonParser.isNoTRX(responseArray);
                        EMLogger.logInfo("No TRX Flag"+this.isNoTRX);
                        isInvalidConfDataRecvd = CommissCompleteFailureReasonParser.isInvalidConfDataRecvd(responseArray);
                        EMLogger.logInfo("Invalid Conf Data Received"+this.isInvalidConfDataRecvd);
                        isNoRFMDetectedButTRXConfigured = CommissCompleteFailureReasonParser.isNoRFMDetectedButTRXConfigured(responseArray);
                        EMLogger.logInfo("isNoRFMDetectedButTRXConfigured"+this.isNoRFMDetectedButTRXConfigured);
                        isSyncMasterMissing=CommissCompleteFailureReasonParser.isSyncMasterMissing(responseArray);
                        EMLogger.logInfo("isSyncMasterMissing"+this.isSyncMasterMissing);
                        isSyncFailure = CommissCompleteFailureReasonParser.isSynchronizationFailure(responseArray);
                        EMLogger.logInfo("isSynchronizationFailure"+this.isSyncFailure);
                    }
                    else if(this.commisResult==1){
                        // Partially commissioned.
                        EMLogger.logInfo("Commissioning Partially Failed");
                        isPartiallyCommissionedFlag = true;
                        partialFailureReason(responseArray);
                    }
                    
                }
                else {
                    // Other update types change nothing: no row, no icon and no flag.
                    EMLogger.logInfo("Unexpected Report Updation Type recvd"+repUpdationType);
                }
            
        }catch (EMException e){
                      
              EMLogger.logError("Commis Tests Status IE not received from msg received"+e.getMessage(),e);
          }
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds the partial-failure text from CommissPartialFailureReasonParser checks, each matching
     * reason followed by a newline. The first two checks assign the string, and every later check
     * appends to it. A parser EMException stops the checks and keeps the text built so far.
     */
    private void partialFailureReason(final byte[] responseArray) {
        try{
            if(CommissPartialFailureReasonParser.isWrongBCFId(responseArray)){
                myPartialFailureString =CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_WRONG_BCF_ID_RESULT)+ NEW_LINE_CHARACTER;
            }
            if(CommissPartialFailureReasonParser.isTRXConfigMissing(responseArray)){
                myPartialFailureString =CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_CONF_MISSING)+ NEW_LINE_CHARACTER;
            }
            if(CommissPartialFailureReasonParser.isTRXRTCBandMismatch(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_RTC_BAND_MISMATCH)+ NEW_LINE_CHARACTER;
            }
            if(CommissPartialFailureReasonParser.isTRXDDUBandMismatch(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_DDU_BAND_MISMATCH)+ NEW_LINE_CHARACTER;
            }
            if(CommissPartialFailureReasonParser.isTRXHwRepBandMismatch(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_HW_REP_BAND_MISMATCH)+ NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isTRXCmmisTestFail(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_TEST_FAILURE)+ NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isTestTimerExpiry(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TEST_TIMER_EXPIRY_ERR)+ NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isLAPDNotUpOnTRXs(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_LAPD_NOT_ESTD_ON_ALL_TRX_MASK)+NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isCSDAPNotUpOnTRXs(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_CSDAP_NOT_ESTD_ON_ALL_TRX_MASK)+NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isPowCableTestFail(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_POW_CABLE_FAIL_ERR)+NEW_LINE_CHARACTER;
            } 
            if(CommissPartialFailureReasonParser.isTRXResourceAllocationFail(responseArray)){
                myPartialFailureString =myPartialFailureString+CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_TRX_RESOURCE_ALLOCATION_FAILURE)+ NEW_LINE_CHARACTER;
            }
        } catch (EMException e){
            EMLogger.logError("Commis Tests Status IE not received from msg received"+e.getMessage(),e);
        }
    }

    /**
     * Called when the upload command goes out: logs it, shows the waiting info and marks the
     * screen in progress with popups allowed.
     */
    public void updateSentReportUploadCmd() {
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_REPORT_UPLOAD_CMD.getCommissioningEventsTypeString()));
        showCommReportWaitingInfo(true);
        this.screenContext=ScreenContextType.COMM_IN_PROGRESS;
        IsPopUpAllowed=true;
    }
    /**
     * Logs the acknowledgement. Unless the wrong OMUSIG flag is set, the screen becomes complete
     * and popups are disallowed; with that flag set, both values stay as they were.
     */
    public void updateSentReportUploadAck() {
        if(!isWrongOMUSIGflag){
            screenContext = ScreenContextType.COMM_COMPLETE;
            IsPopUpAllowed = false;
        }
        myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_ACK_FOR_REPORT_RECEIVED.getCommissioningEventsTypeString()));
    }

    /**
     * Prints the events table with a two-entry header list: the left-justified heading and an
     * entry built from null. Any exception from building or printing is logged and shown as an
     * error popup.
     */
    private void printEvents() {
        
        EMLogger.logMethodEntry();
        try {
            ArrayList header = new ArrayList(2);
            PageHeaderFmt fmt = new PageHeaderFmt(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PROGRESS_EVENT_PRINT_HEADING));
            fmt.setLeftJustify();
            header.add(fmt);
            fmt = new PageHeaderFmt(null);
            header.add(fmt);

            Printer myPrinter = myBuilder.getPrinterInstance((Object) myCommissioningProgressUI.getMyJEventsTbl(),header,true);
            myPrinter.processPrint();
        } 
        catch (Exception ex) {
            EMLogger.logError("Printing error........"+ex.getMessage(),ex);
            String title =  CommissioningUtil.getFromResourceBundle(ResourceBundleType.TITLE_ERROR);
            String message = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PRINT_ERROR_MSG);
            try{
                myBuilder.showErrorPopup(title, message, title);
            }
            catch(EMException e){
                EMLogger.logError("Error Popup could not be invoked"+e.getMessage(),e);
            }    
        }
        EMLogger.logMethodExit();
    }

    /**
     * Builds the XML in memory: a root element, one Time element with the current date, then three
     * entries per event. Events are grouped by timestamp string and the groups are emitted in
     * reverse string order, while events sharing a timestamp keep table order. Example: stamps 01,
     * 02, 01 give 02 first, then both 01 events. EMException is shown as a popup and not rethrown.
     */
    private void saveEventsAsXmlFile(String filePath, Vector events) throws EMException {

        EMLogger.logMethodEntry();
        try{
            myXMLFramework = new XMLFramework();
            myXMLFramework.init(filePath, 3);
            ArrayList myXMLDataList = new ArrayList<Object>();
            XMLData myXMLData = new XMLData();
            myXMLData.setMyName("Commissioning_Events_Report");
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(null);
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(true);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            int totalEvents=events.size();
            TreeMap eventTreeMap= new TreeMap();
            Vector sameTimeStampEvent=null;
            for(int eventCount=0;eventCount<totalEvents;eventCount++){
                Event eventInstance=(Event) events.get(eventCount);
                if(eventTreeMap.containsKey(eventInstance.getTimeStamp())){
                    Vector sameTimeEvents=(Vector)eventTreeMap.get(eventInstance.getTimeStamp());
                    sameTimeEvents.add(eventInstance);
                }
                else{
                    sameTimeStampEvent=new Vector();
                    sameTimeStampEvent.add(eventInstance);
                    eventTreeMap.put(eventInstance.getTimeStamp(),sameTimeStampEvent);
                }
            }

            // The timestamps are ordered by plain string comparison, so the result is newest first
            // only when the timestamp format sorts lexicographically.
            Comparator reversedComparator=Collections.reverseOrder();
            TreeMap reversedMap = new TreeMap<String,Vector>(reversedComparator);
            reversedMap.putAll(eventTreeMap);
            Set keyset=reversedMap.keySet();
            Iterator keySetIterator=keyset.iterator();
            myXMLDataList.addAll(getDateandTimeInstance());
            while(keySetIterator.hasNext()){
                String timeStampKey = (String)keySetIterator.next();
                Vector eventInstances = (Vector)reversedMap.get(timeStampKey);
                int sameTimeEvents=eventInstances.size();
                for(int eventCount=0;eventCount<sameTimeEvents;eventCount++){
                    Event eventInstance=(Event) eventInstances.get(eventCount);
                    myXMLDataList.addAll((getXMLDataObject(eventInstance)));
                }
                
            }
            myXMLFramework.setMyXMLData(myXMLDataList);
            myXMLFramework.writeDataToXML();

        }catch (EMException ex) {
            try{
            String eventSaveErrorParam=null;
            String eventPopupErrorTitleParam=null;
            eventSaveErrorParam=myBuilder.getMessage(ResourceBundleType.EVENT_SAVE_ERROR);
            eventPopupErrorTitleParam=myBuilder.getMessage(ResourceBundleType.EVENT_ERROR);
            myBuilder.showErrorPopup(eventSaveErrorParam,filePath+" " +ex.getMessage(), eventPopupErrorTitleParam);
            }catch(EMException e2){
                EMLogger.logError(e2.getMessage(),e2);
            }
            EMLogger.logError("error in writing data to XML file"+ex.getMessage(), ex);
        }  
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns a one-element list: a Time element under the root holding Date.toString of the
     * current moment.
     */
    private ArrayList getDateandTimeInstance(){
        EMLogger.logMethodEntry();
        Date currDate = new Date();
        long currTime = currDate.getTime();
        String date = currDate.toString();
        ArrayList xmlDataList = new ArrayList();
        XMLData xmlData;
        xmlData = new XMLData();
        xmlData.setMyName("Time");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Commissioning_Events_Report");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(date);
        xmlDataList.add(xmlData);
        EMLogger.logMethodExit();
        return xmlDataList;
    }

    /**
     * Returns three entries per event: an Event element under the root whose value and Type
     * attribute are both the type text, then Timestamp and Description children that name Event as
     * their parent by name.
     */
    private ArrayList getXMLDataObject(Event event) {

        EMLogger.logMethodEntry();
        ArrayList xmlDataList = new ArrayList();
        XMLData xmlData = new XMLData();
        HashMap attribType = new HashMap();
        attribType.put("Type",event.getType().getEventString());
        xmlData = new XMLData();
        xmlData.setMyName("Event");
        xmlData.setAttributeMap(attribType);
        xmlData.setMyCanIBeAParent(true);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Commissioning_Events_Report");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(event.getType().getEventString());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Timestamp");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Event");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(event.getTimeStamp());
        xmlDataList.add(xmlData);
        
        xmlData = new XMLData();
        xmlData.setMyName("Description");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent("Event");
        xmlData.setMyRoot(false);
        xmlData.setMyValue(event.getDescription());
        xmlDataList.add(xmlData);
        EMLogger.logMethodExit();
        return xmlDataList;
    }

    /**
     * Builds the text export: a title, the current time, then the sections from getEventType, all
     * separated with the platform line separator. SaveFileUtil does the writing; an EMException
     * from it is logged and shown as a popup.
     */
    private void saveEventsAsTxtFile(String filePath, Vector events) throws EMException {
        EMLogger.logMethodEntry();
        int length = events.size();
        StringBuffer txtFileContent = new StringBuffer();
        Date currDate = new Date();
                
        txtFileContent.append("Commissioning Events Report"+System.getProperty("line.separator")+System.getProperty("line.separator"));
        txtFileContent.append("Time: "+currDate.toString()+System.getProperty("line.separator")+System.getProperty("line.separator"));

        txtFileContent.append(getEventType(events));
        
        try{
            myBuilder.saveTxtFile(filePath, txtFileContent);
        }
        catch (EMException e2) {
            EMLogger.logError("Error in saving file in text format; " + e2.getMessage(), e2);
            try{
                String alarmSaveErrorParam=myBuilder.getMessage(ResourceBundleType.EVENT_SAVE_ERROR);
                String alarmPopupErrorTitleParam=myBuilder.getMessage(ResourceBundleType.EVENT_ERROR);
                myBuilder.showErrorPopup(alarmSaveErrorParam,filePath+" " +e2.getMessage(), alarmPopupErrorTitleParam);
            }catch(EMException e3){
                EMLogger.logError(e3.getMessage(),e3);
            }
        }         
       
        EMLogger.logMethodExit();
    }

    /**
     * Splits the events into Error, Warning and Information sections, written in that order
     * whatever the table order. Each line starts as 34 spaces; the time is inserted at 0 and the
     * description at index 30. Example: an 8-character time leaves 22 spaces before the
     * description, so the description starts in column 30, followed by 12 trailing spaces. Events
     * of any other type are only logged.
     */
    private StringBuffer getEventType(Vector events){
        int startIndex=0;
        StringBuffer txtFileContent1 = new StringBuffer();
        final int myTimeWidth=30;
        String type;
        String time;
        String description;
        StringBuffer eventBuffer;
        StringBuffer txtFileErrorContent = new StringBuffer();
        StringBuffer txtFileInfoContent = new StringBuffer();
        StringBuffer txtFileWarningContent = new StringBuffer();
        
        
        txtFileInfoContent.append(System.getProperty("line.separator")+ "Type: Information" +System.getProperty("line.separator")+System.getProperty("line.separator"));
        txtFileInfoContent.append("Time                          Description                          "+System.getProperty("line.separator"));
        txtFileInfoContent.append("---------------------------------------------------------------------------------------------------------------------------------"+System.getProperty("line.separator")+System.getProperty("line.separator"));

        txtFileErrorContent.append(System.getProperty("line.separator")+ "Type: Error" +System.getProperty("line.separator")+System.getProperty("line.separator"));
        txtFileErrorContent.append("Time                          Description                          "+System.getProperty("line.separator"));
        txtFileErrorContent.append("---------------------------------------------------------------------------------------------------------------------------------"+System.getProperty("line.separator"));        
         
        txtFileWarningContent.append(System.getProperty("line.separator")+ "Type: Warning" +System.getProperty("line.separator")+System.getProperty("line.separator"));
        txtFileWarningContent.append("Time                          Description                          "+System.getProperty("line.separator"));
        txtFileWarningContent.append("---------------------------------------------------------------------------------------------------------------------------------"+System.getProperty("line.separator"));

        int length=events.size();
        for(int i=0;i<length;i++) {     
                startIndex=0;
                type=((Event)events.get(i)).getType().getEventString();
                if("Error".equals(type)){
                    time=((Event)events.get(i)).getTimeStamp();
                    eventBuffer=new StringBuffer("                                  ");
                    eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                    description=((Event)events.get(i)).getDescription();
                    eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                    txtFileErrorContent.append(eventBuffer.toString()+System.getProperty("line.separator")+System.getProperty("line.separator"));
                }
                else if("Warning".equals(type)){
                    time=((Event)events.get(i)).getTimeStamp();
                    eventBuffer=new StringBuffer("                                  ");
                    eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                    description=((Event)events.get(i)).getDescription();
                    eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                    txtFileWarningContent.append(eventBuffer.toString()+System.getProperty("line.separator")+System.getProperty("line.separator"));
                }
                else if("Information".equals(type)){
                    time=((Event)events.get(i)).getTimeStamp();
                    eventBuffer=new StringBuffer("                                  ");
                    eventBuffer.insert(startIndex, time.toCharArray(), 0, time.length());
                    description=((Event)events.get(i)).getDescription();                   
                    eventBuffer.insert(myTimeWidth, description.toCharArray(), 0, description.length());
                    txtFileInfoContent.append(eventBuffer.toString()+System.getProperty("line.separator")+System.getProperty("line.separator"));
                }
                else {
                    EMLogger.logInfo("Unknown Event type is received");
                }
            }

        txtFileContent1.append(txtFileErrorContent);
        txtFileContent1.append(txtFileWarningContent);
        txtFileContent1.append(txtFileInfoContent);
        return txtFileContent1;   
    }

    /**
     * No-op: this screen keeps no SCF data to update.
     */
    public void updateDataModel(SCFDataModel scfModelforUpdation) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("SCF Data Model is not applicable for this screen");
        EMLogger.logMethodExit();
    }

    /**
     * On an OFFLINE state, every stage label whose icon's toString matches that of a newly built
     * ongoing icon is reset to upcoming. The shared fallback label then gets a disconnection
     * message for that stage. When several stages are ongoing, the last one checked, the report
     * upload, decides the message. Null and other states do nothing.
     */
    public void setConnectionState(EMState state) {
        EMLogger.logMethodEntry();
        if(null != state && "OFFLINE".equals(state.getEMStateString()))
        {
            if (this.myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyWaitForLapdLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_WAITING_FOR_LAPD));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatySWDownloadingLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatySWDownloadingLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_SW_DOWNLOADING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatyBCFConfigLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyBCFConfigLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_BCF_CONFIGURING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyAbisLoopTestLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_TESTS_ONGOING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyTRXLoopTestLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_TESTS_ONGOING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatyTestsCompletedLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyTestsCompletedLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_TESTS_ONGOING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
            if (this.myCommissioningProgressUI.getMyPlatyCommisRepLbl().getIcon().toString().equals
                    (new EMImageIcon(ImagesPath.COMMISSIONING_PROGRESS_ONGOING_IMG).toString()))
            {
                this.myCommissioningProgressUI.getMyPlatyCommisRepLbl().setIcon(CommonIcons.getProgressUpcomingIcon());
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setText(CommissioningUtil.getFromResourceBundle
                        (ResourceBundleType.COMM_PROGRESS_DISCONNECTION_WHEN_REPORT_UPLOADING));
                this.myCommissioningProgressUI.getMyPlatyFallBackAvailabilityLbl().setVisible(true);
            }
        }
        EMLogger.logMethodExit();
    }

    
    /**
     * No state needs suspending on this screen.
     */
    public void suspendUIController() {
        EMLogger.logMethodEntry();
            
        EMLogger.logMethodExit();
    }

    /**
     * Always returns 1, whatever has happened on the screen.
     */
    public int getSelectedOption() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return 1;
    }

    /**
     * Always reports valid because the screen has no user input to check.
     */
    public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardmode) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is not implementable as there is no SCFDataModel for this UI ");
        EMLogger.logMethodExit();
    }
    
     /*------------------------------------------------------------------------------------------------
                Private functions
      ------------------------------------------------------------------------------------------------*/  
    private void registerActionListeners(){
        // Registers this controller on the four progress-screen buttons. launchWizardUI calls it
        // only for a fresh UI, so each new UI gets one listener per button.
        EMLogger.logMethodEntry();
        this.myCommissioningProgressUI.getMyPlatyPrintBtn().addActionListener(this);
        this.myCommissioningProgressUI.getMyPlatySaveBtn().addActionListener(this);
        this.myCommissioningProgressUI.getMyCommisReportButton().addActionListener(this);
        this.myCommissioningProgressUI.getCommReportInfoButton().addActionListener(this);
        EMLogger.logMethodExit();
    }
    /**
     * Runs each time the report is opened. Besides the three buttons, the window listener lets
     * windowClosing delete the temporary files and release the dialog and browser.
     */
    private void registerCommReportEMBrowserActionListeners(){
        EMLogger.logMethodEntry();
        this.myReportUI.getMyPlatyPrintBtn().addActionListener(this);
        this.myReportUI.getMyPlatySaveBtn().addActionListener(this);
        this.myReportUI.getMyPlatyHelpBtn().addActionListener(this);
        this.myReportUI.addWindowListener(this); 
        EMLogger.logMethodExit();
   }

    /**
     * Builds a new UI only when none is held, for example after resetScreen, and records whether
     * it did in myIsFreshLaunched for launchWizardUI.
     */
    private CommissioningProgressUI getCommissioningProgressUIReference(){
        CommissioningProgressUI commissUI = null;
        if(this.myCommissioningProgressUI == null){
            this.myIsFreshLaunched = true;
            commissUI = myBuilder.getCommissioningProgressUIReference();
        }
        else{
            this.myIsFreshLaunched = false;
            commissUI = this.myCommissioningProgressUI ; 
        }
        return commissUI;
    }

    /**
     * Creates the table model on first use; resetScreen nulls it, so each fresh launch starts with
     * an empty event list.
     */
    private CommissioningEventsTableModel getCommissioningEventsTblModelReference(){
        if(myCommissioningEventsTableModel == null){
            this.myCommissioningEventsTableModel =  myBuilder.getCommissioningEventsTblModelReference(); 
        }
        return this.myCommissioningEventsTableModel;
    }

    /**
     * Shared by saveReport and printReport; resetScreen nulls it, so a new helper is made after a
     * reset.
     */
    private ReportHandling getReportHandlinglReference(){
        if(this.myReportHandler == null){
            this.myReportHandler =  myBuilder.getReportHandlinglReference(); 
        }
        return this.myReportHandler;
    }
    /**
     * Set from outside through setIsFallBackAttempted and read when the report arrives to decide
     * how the fallback attempt turned out.
     */
    public boolean getIsFallBackAttempted(){
        return this.isFallBackAttemptedFlag;
    }
    public void setIsFallBackAttempted(boolean attemptedState){
        this.isFallBackAttemptedFlag=attemptedState;
    }  
    
    /**
     * Inner, non-static class: besides creating new objects and forwarding to static utilities, it
     * reads the outer controller's myBuilder and myBrowserBr fields in getEMBrowserInstance.
     */
    protected class CommissioningProgressUIControllerBuilder{
    
        public CommissioningProgressUIControllerBuilder(){
           
            EMLogger.logMethodEntry();
               
            EMLogger.logMethodExit();
        }
        /**
         * Back-reference set by the controller constructors; getEMBrowserInstance passes it to the
         * browser.
         */
        private CommissioningProgressUIController myReferInBuilder = null;
    
    
        public CommissioningProgressUIController  getMyref() {
            return myReferInBuilder;
        }
        
        public void setMyRefer(CommissioningProgressUIController myRef) {
            this.myReferInBuilder = myRef;
        }
        
        /**
         * Returns a new UI on every call; getCommissioningProgressUIReference calls it only when
         * no UI is held.
         */
        public CommissioningProgressUI getCommissioningProgressUIReference() {
            return new CommissioningProgressUI();
        }
    
        public String getMessage(ResourceBundleType string){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return EMResourceBundle.getMessage(string);
        }
    
        /**
         * Argument order is alert title, detail text, then dialog title, matching the wrapped
         * Popup.errorDialog call.
         */
        public void showErrorPopup(String alertTitle, String errString, String dialogTitle) throws EMException{

          Popup.errorDialog(alertTitle ,errString ,dialogTitle);
      
        }
        
        public void showInfoPopup(String alertTitle, String description, String dialogTitle, JFrame owner) throws EMException{

            Popup.inforamtionDialog(alertTitle ,description ,dialogTitle, owner);
        
          }

        public void closeInformationPopup(){
        
            Popup.closeInformationPopup();
        }
        /**
         * Shows a two-button confirmation and returns the string that Popup.confirmationDialog
         * reports for the user's choice.
         */
        public String showFallBack(String alertTitle, String description, String dialogTitle,String yesButtonName,String noButtonName) throws EMException{
            
            EMLogger.logMethodEntry();
            String cmdString = null;
            cmdString = Popup.confirmationDialog(alertTitle ,description ,dialogTitle,yesButtonName,noButtonName);
            EMLogger.logMethodExit();
            return cmdString ;
        }
 
        public CommissioningEventsTableModel getCommissioningEventsTblModelReference(){
            return new CommissioningEventsTableModel();   
        }

       public ReportHandling getReportHandlinglReference(){
           return new ReportHandling();   
        }
    
        public Printer getPrinterInstance(Object parent, ArrayList header, boolean mode){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new Printer(parent,header,mode);
        }
    
        public EMFileChooser getFileChooserReference (){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return EMFileChooser.getInstance();
        }
        
    
        public ControllerInterface getBTSModelInterfaceReference() throws EMException{

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new CommonFileFilter(filter,desc);
        }

        public void saveTxtFile(String fileName, StringBuffer alarmText) throws EMException{

            EMLogger.logMethodEntry();
            SaveFileUtil.saveTxtFile(fileName,alarmText);
            EMLogger.logMethodExit();
        }

        public InformationElement getIEFromByteArray(byte [] myByteArray) throws EMException{

                    EMLogger.logMethodEntry();
                    EMLogger.logMethodExit();
        	
                    return MessageUtil.getIEFromByteArray(myByteArray);
        }
   
        public byte [] getContentArray(InformationElement ie) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
    
            return ie.getContentArray();
        }

        public int byteArrayTOInt(byte [] inputByteArray) throws EMException{

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        	
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }

        public InformationElement[] getIEListFromByteArray(byte [] messageByte) throws EMException{

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEListFromByteArray(messageByte);
        }
    
        /**
         * Trims the description and turns each newline into a space, so every event stays one line
         * in the table and exports. Example: "Reason\nX " becomes "Reason X".
         */
        public Event getEventModelReference (EventType eventType, String eventDescr){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            eventDescr=eventDescr.trim().replace("\n", " ");
            return CommissioningUtil.getEventModelReference (eventType, eventDescr);
        }

        public MultilineRenderer getMultilineRendererReference (){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new MultilineRenderer(25);
        }

        public CommissioningRenderer getRendererReference(){

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new CommissioningRenderer ();
        }

        public String generateFileName(String bcfId, String suffix)throws EMException{

                return SaveFileUtil.generateFileName(bcfId,suffix);
        }
        public GUIServicesInterface getEMUIControllerReference() throws EMException{

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
        /**
         * Every UI update in the controller is queued through here, so updates run on the event
         * thread in the order they were submitted.
         */
        public void invokeLater(Runnable r)
        {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
            
        }
        public PopupContext getPopupContextInstance() {
            
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            
            return new PopupContext();
        }
        public JFrame  getOwner() {
            return Popup.getOwner();
        }
        
        public void setConfigValueOfReportFile(ConfigUtilType key,String value)throws EMException{
            EMLogger.logMethodEntry();
            ConfigUtil.setConfigValueOfReportFile(key,value);
            EMLogger.logMethodExit();
        }
        public CommissioningReportTxtToHtmlConverter getConvertCommisReportInstance() {
            return new CommissioningReportTxtToHtmlConverter();
        }  
        
        /**
         * Creates the browser once, passing the controller bound to the outer builder so the
         * browser can call back through UIEMBrowserInterface. If that reference is null it logs
         * and returns null, and later calls try again.
         */
        public EMBrowser getEMBrowserInstance() {
            CommissioningProgressUIController contRef = myBuilder.getMyref();
            if(null==myBrowserBr)
            {
                if(null != contRef)
                    myBrowserBr= new EMBrowser(contRef, true);
                else
                EMLogger.logError("Received SiteInformationReportUIController reference as Null:"+
                contRef);
            }
            return myBrowserBr;        
        }   
        /**
         * Always builds a new dialog; the controller's getReportUIReference decides whether a
         * cached one is used instead.
         */
        public CommissioningReportUI getReportUIReference(JFrame parentFrame, EMBrowser myBrowser){
            return new CommissioningReportUI(parentFrame,myBrowser);
        }
        
        /**
         * Uses the shared help instance and points it at the report dialog before opening the
         * report help topic.
         */
        public void invokeHelp(JDialog dialog) throws EMException {
            EMLogger.logMethodEntry();
            TheHelp help = TheHelp.getTheHelp();
            help.getHelpBroker().setActivationWindow(dialog);
            help.invokeHelp(EMHelpConstants.HELP_COMM_REPORT);
            EMLogger.logMethodExit();
        }
    }

    /**
     * Returns the wizard mode stored by the last launchWizardUI call, or null before any launch.
     */
    public WizardModeType getSelectedMode() {
        return mywizard;
    }

    public void processCommissioningState(CommissioningState commState) {
    }

    public void processUndoCommissioningNack(String nackReason) {
    }

    public void processUploadedSCFData(SCFDataModel scfModelforUpdation) {
    }

    public void processUploadSCFNack(String nackReason) {
    }

    public void displaySCFErrors(SCFErrors[] errors) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("No implementation required");
        EMLogger.logMethodExit();
    }

    /**
     * Always empty: this screen contributes no SCF text.
     */
    public String getSCFString() {
        return "";
    }


    /*
     * Handles a timeout by restoring the Finish button text and disallowing popups.
     */
    public void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();
        EMLogger.logError(myTimeOutData.getTimeOutMessage());
         // Restores the same finish text that updateCommissioningReportStatus sets, and the next
         // line makes getPopupContext report popups as not allowed.
         myWizardController.setFinishBtnText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_FINISH_BTN));
        IsPopUpAllowed=false;
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the run state to its initial values and nulls the UI, table model, renderer and
     * report helper, so the next launchWizardUI builds them fresh. screenContext, IsPopUpAllowed,
     * the report text, the NACK reason, buffered disconnect reasons and the fallback-attempted
     * flag keep their values.
     */
    public void resetScreen() {
        
        this.abisLoopTestReportIconFlag = (byte)0xFF;
        this.trxTestReportIconFlag = (byte) 0xFF;
        this.isDevStatusSWDownloadRecvd = false;
        this.isDevStatusBCFConfigRecvd = false;
        this.isDevStatusBCFSupervisoryRecvd = false;
        this.isDevStatusBCFWaitingForLAPDRecvd = false;
        this.isPartiallyCommissionedFlag = false;
        this.isWrongOMUSIGflag = false;
        this.isNoTRX = false;
        this.isInvalidConfDataRecvd = false;
        this.isNoRFMDetectedButTRXConfigured = false;
        this.isSyncMasterMissing = false;
        this.isSyncFailure = false;
        this.commisResult = 255;
        this.myPartialFailureString = "";
        this.myReportHandler = null;
        this.myStateType = null;
        this.myCommissioningProgressUI  = null;
        this.myCommissioningEventsTableModel = null;
        this.myRenderer = null;
    }

    /**
     * Returns a new context object on every call, holding the current popup permission and screen
     * context.
     */
    public PopupContext getPopupContext() {
        EMLogger.logMethodEntry();
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(IsPopUpAllowed);
        popUpContext.setMySCreenContextType(screenContext);
        EMLogger.logMethodExit();
        return popUpContext;
      
    }

    public void windowActivated(WindowEvent arg0) {
       
        
    }

    public void windowClosed(WindowEvent arg0) {
    }

    /**
     * Deletes the temporary report files, hides and disposes the dialog, and queues clearing of
     * the dialog reference on the event thread. It also drops the browser so the next report
     * builds a new one. Because the clearing is only queued, the check at the end still sees the
     * dialog and sets DISPOSE_ON_CLOSE on it.
     */
    public void windowClosing(WindowEvent arg0) {
        
        deleteTempFolder();
        if (null != this.myReportUI) {
            this.myReportUI.setVisible(false);
            this.myReportUI.dispose();
            Runnable r = new Runnable(){
                public void run()
                {
                    myReportUI.removeAll();
                    myReportUI = null;
                }
            };
            
            myBuilder.invokeLater(r);

           }
           if (null != myBrowserBr) {
               myBrowserBr = null;
           }
        
        if (null != this.myReportUI) {
            this.myReportUI.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        }
       
    }

    /**
     * If the TEMP folder holds exactly two entries, it deletes the two known report files by name.
     * Otherwise it deletes every entry it lists. It then tries to delete the folder, which
     * File.delete leaves in place if anything remains, such as a subfolder or two entries with
     * other names.
     */
    private void deleteTempFolder() {
        File myTempFolder = new File(System.getProperty("user_emhome.dir") + "TEMP");
        String myHtmlFilePath = myTempFolder.toString() + "//" + "tempCommisReport.html";
        String myTxtFilePath = myTempFolder.toString() + "//" + "tempCommisReport.txt";
        if (myTempFolder != null && myTempFolder.isDirectory()) {
            String[] children = myTempFolder.list();
            if (children.length == 2) {
                File myHtmlFile = new File(myHtmlFilePath);
                myHtmlFile.delete();
                File myTxtFile = new File(myTxtFilePath);
                myTxtFile.delete();
            }
            else {
                for (int folderContentCount = 0; folderContentCount < children.length; folderContentCount++) {
                        File myFile = new File(myTempFolder + "/" + children[folderContentCount]);
                        myFile.delete();
                   }
            }
            myTempFolder.delete();
        }
    }

    public void windowDeactivated(WindowEvent arg0) {
       
        
    }

    public void windowDeiconified(WindowEvent arg0) {

        
    }

    public void windowIconified(WindowEvent arg0) {
       
        
    }

    public void windowOpened(WindowEvent arg0) {
       
        
    }

    /**
     * Reuses the window-closing cleanup; the event argument is unused, so null is passed.
     */
    public void disposeEMBrowserUIController(){
        this.windowClosing(null);
    }

    /**
     * Turns the reset trigger and the BTS MIV value into a disconnection reason. If that gives
     * null, or only the bare prefix text, it appends the unknown-reason text and a full stop. The
     * reason becomes an event row if the table exists; otherwise it is buffered for the next fresh
     * launch.
     */
    public void processBTSReset(EMTrigger emtrigger) {
            final String myEmptyDisconnectReason   = CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOMMUI_DISCONNECTION_REASON_EVENT_MSG);
            String theDisconnectReason  = myEmptyDisconnectReason;
            float theBtsMIV = ObjectModel.getReference().getMIVVersion().getMivValue();
            theDisconnectReason = Mapping.getGraceFulDisconnectReason(emtrigger, theBtsMIV);
            
            if (null == theDisconnectReason || theDisconnectReason.equalsIgnoreCase( myEmptyDisconnectReason)) {
                theDisconnectReason = myEmptyDisconnectReason + " "+ CommissioningUtil.getFromResourceBundle(ResourceBundleType.RECOMMUI_DISCONNECTION_UNKNOWN_REASON_EVENT_MSG) +".";
            }
            
            if(null != myCommissioningEventsTableModel){
                this.myCommissioningEventsTableModel.addRow(myBuilder.getEventModelReference(EventType.EVENT_TYPE_INFO, theDisconnectReason));
            }
            else{
                this.myDisconnectReasons.push(theDisconnectReason);
            }
            
        }
    /**
     * Shows or hides the upload info button and size label together and records the state for size
     * updates. The label text is set from the current myPacketSize before hiding resets it to 0,
     * so the next upload starts counting from zero.
     */
    public void showCommReportWaitingInfo(boolean toShow) {
        this.myCommissioningReportUploading = toShow;
        myCommissioningProgressUI.getCommReportInfoButton().setVisible(toShow);
        myCommissioningProgressUI.getMyPlatyCommReportUplaodLbl().setVisible(toShow);
        myCommissioningProgressUI.getMyPlatyCommReportUplaodLbl().setText( CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADED)+" "+myPacketSize+" kb");    
        if(toShow == false){
            myPacketSize = 0;
        }

    }
    /**
     * Scales the received size down by the configured multiplier, truncates it and updates the
     * label only when the result grows and the waiting info is showing. The label then shows the
     * truncated value times the multiplier. Example: multiplier 10 and sizes 57, 59, 60 give 5, no
     * change, 6, so the label shows "50 kb" and then "60 kb". Each update also sleeps 300 ms on
     * the calling thread. A multiplier of 0 or less skips everything, and a non-numeric one is
     * logged.
     */
    public void showCommReportecievedSize(double packetSize){
        
        try{
            int multiplicationFactor = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.COMMISSIONING_REPORT_SIZE_DISPLAY_MULTIPLIER)) ;
             if( multiplicationFactor > 0)
             {
             packetSize = packetSize/(double)multiplicationFactor;
              
            if(myPacketSize < (int)packetSize){
                EMLogger.logError("inside myPacketSize "+(int)packetSize+"  "+myPacketSize  );
                myPacketSize = (int)packetSize;
                if(this.myCommissioningReportUploading == true)
                {
                    try {
                    Thread.sleep(300);
                    } catch(InterruptedException ex) {
                         EMLogger.logError("Commissioning report progress interrupted",ex);
                     }
                    Runnable rr = new Runnable(){
                    public void run(){
                        myCommissioningProgressUI.getMyPlatyCommReportUplaodLbl().setText( CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_REPORT_UPLOADED)+" "+myPacketSize*multiplicationFactor+" kb");
                        EMLogger.logError("inside message display "+myPacketSize*multiplicationFactor+" kb" );
                    }
                    };
                    myBuilder.invokeLater(rr);
                }
            }
             }
        }catch(NumberFormatException ex)
        {
            EMLogger.logError("Number format exception occured.",ex);
        }
            catch(EMException ex){
            EMLogger.logError("Number format exception occured..",ex);
        }
    }
    
    
    
}
