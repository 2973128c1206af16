package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ConfigParamFactoryCreator;
import com.nokia.ebts.eem.commissioning.commissioningframework.ConfigParamFactoryInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.SCFPreviewDataModelUpdater;
import com.nokia.ebts.eem.commissioning.commissioningframework.SCFPreviewDataModelUpdaterFactory;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.embrowser.UIEMBrowserInterface;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.SCFFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.PageFormatter;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.DistNameModifier;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOVersionModifier;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogicFactory;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Listens to its own toolbar buttons, to the standalone dialog's window events and to the wizard's
 * tab pane, all attached in setActionListner. It answers under
 * COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID, and doClose deregisters that id. isLaunchedFromWizard
 * decides which of the two flows each shared method follows.
 */
public class SCFPreviewUIController implements WizardUIControllerInterface, SCFDownloadResponseInterface, ActionListener,
        ControllerInterface, WindowListener, ChangeListener, SCFNotificationInterface,
        TimeOutHandlerInterface, CommissioningEventInterface, UIEMBrowserInterface {

    /**
     * Builder containing all local variable references from controller
     */
    private SCFPreviewUIControllerBuilder myBuilder = null;
    /**
     * Variable to store action reference of UI
     */
    private SCFPreviewUI mySCFPreviewUI;

    /**
     * Boolean variable to check whether launched from Wizard
     */
    private boolean isLaunchedFromWizard = false;

    /**
     * Local variable to store SCF String received by BTS
     */
    private String mySCFStr = null;
    /**
     * String variable to hold value of String to be displayed
     */
    private String myDisplayedSCFStr = null;
    /**
     * Used in the default save-file name. It stays empty until setMyBCFId finds a BTS NE in a
     * model; an empty or -9999 value is then replaced by the NOT_KNOWN resource text.
     */
    private String myBCFId = "";
    /**
     * EMState information
     */
    private EMState myEMState;
    /**
     * Reference to BlocikingGlassPane
     */
    private BlockingGlassPane myGlassPane = null;
    /**
     * Variable to store help string from corresponding wizard screen
     */
    private EMHelpConstants myHelpString = null;

    /**
     * variable to store the flag of save allowed
     */
    private boolean isSaveAllowed = false;

    /**
     * Reference for SCFDataModel
     */
    private SCFDataModel scfDataModel = null;
    /**
     * String value to store received SCF String
     */
    private String myReceivedSCFStr = null,  scfStr= null;
    /**
     * Reference to Wizard Controller
     */
    private WizardControllerInterface myWizRef = null;
    /**
     * Reference to SCF Data Model used by Wizard Controller
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Variable to check whether SCF has any error
     */
    private boolean myIsSCFErrorPresent = false;
    /**
     * Reference to object of Wizard Mode Type
     */
    private WizardModeType myWizMode = null;
    /**
     * BTS state handed to launchWizardUI; updateDeviceStatus rebuilds the SCF only while this
     * equals BTS_COMMISSIONED_EM_ONLINE.
     */
    private BTSStateType mybtsStateType=null;
    private boolean isLaunchedInWaitForLapd=false;
  
    /**
     * Read from the wizard controller in launchWizardUI and replaced in updateDeviceStatus. In
     * both places a value of 3 selects a phase update with no fallback model, and any other value
     * passes the fallback model.
     */
    private int currentDeviceStatus;
    /**
     * The model exactly as passed to launchWizardUI, before cloning and phase update.
     * constructNewSCF clones this reference for every rebuild, so each rebuild starts from the
     * received data rather than from an earlier result.
     */
    private SCFDataModel receivedSCFDataModel = null;
    /**
     * Summary tree root built from mySCFDataModel. updateSCFpreviewContent installs whatever is
     * stored here, so the root has to be rebuilt before that method runs.
     */
    DefaultMutableTreeNode root = null;
    /**
     * Taken from the current SCFPreviewUI through the builder; loadSCFInBrowser points it at the
     * temporary HTML file.
     */
    EMBrowser myBrowserPnl = null;

    /**
     * Left and top print margins handed to the builder's PageFormatter when the detail text is
     * printed.
     */
    private static double X_MARGIN = 1.5;
    private static double Y_MARGIN = 2;
    /**
     * variables of PhaseUpdate logic class
     */
    SCFPhaseupdateLogic mySCFPhaseupdateLogic = null;
    DistNameModifier myDistNameModifier = null;
    MOVersionModifier myMOVersionModifier = null;
    SCFSummaryViewProvider mySCFSummaryViewProvider = null;

    /**
     * Set only by the init overload that takes an SCFDataModel. launchWizardUI reads it to set the
     * BCF type whenever the model has a BTS NE.
     */
    private ConfigParamFactoryInterface myConfigParamFactoryInterface;

    private BTSParamInfoInterface btsParamInfoInterface=null;

    /**
     * declaring variable for SCFPreviewDataModel Updater
     */
    private SCFPreviewDataModelUpdater mySCFPreviewDataModelUpdater;
    
    /**
     * Created on the event thread by showProgressIndication and set back to null there by
     * removeProgressIndication. While no dialog is shown it is null, which updateProgressBar and
     * displayNACK check before using it.
     */
    private SCFUploadProgressDialogUI myProgressDialogUI = null;
    /**
     * Prefix that processANTDistName looks up in each ANTL dist name; everything after it is
     * parsed as an integer index.
     */
    private final String ANTL="ANTL-";

    /**
     * Constructor with controller key as argument
     * @param key controller key
     */
    public SCFPreviewUIController(ControllerRepository.ControllerKey key) {
        // The controller key is not stored; this constructor only creates a default builder bound
        // to this instance.
        EMLogger.logMethodEntry();
        myBuilder = new SCFPreviewUIControllerBuilder();
        EMLogger.logMethodExit();
    }
    /**
     * Same as the key constructor but without logging. Being an inner class, the builder reads
     * this controller's fields.
     */
    public SCFPreviewUIController()
    {
        myBuilder = new SCFPreviewUIControllerBuilder();
    }

    /**
     * Constructor with class SCF preview controller builder as argument
     * @param builder SCF preview controller builder
     */
    public SCFPreviewUIController(SCFPreviewUIControllerBuilder builder) {
        // Accepts a prepared builder. As an inner class, it still reads the fields of the
        // controller that created it, which may differ from this instance.
        EMLogger.logMethodEntry();
        myBuilder = builder;
        EMLogger.logMethodExit();
    }

    /**
     * Processing actions to be done when user clicked on different buttons
     * @param e Action Event
     */
    public void actionPerformed(final ActionEvent e) {
       
        EMLogger.logMethodEntry();
        // Each source must be a JComponent with a non-null name, since the cast and the name
        // comparison run before any other check. A component named Stop goes through the same
        // confirm-and-stop path as closing the window; windowClosing does not use its event
        // argument, so null is passed.
        if (((JComponent) e.getSource()).getName().equals("Stop")) {
            windowClosing(null);


        } else if (e.getSource() == mySCFPreviewUI.getMyPlatyHelpBtn()) {
            EMLogger.logInfo("SCFpreview UI Hlp button is clicked");
            try {

                TheHelp help = TheHelp.getTheHelp();
                // While the UI has an SCF dialog, the fetch-SCF help topic is shown. Otherwise the
                // topic chosen at launch is used: the site-file topic from launchUI or the preview
                // topic from launchWizardUI.
                if(mySCFPreviewUI.getSCFDialog() != null){
                    help.invokeHelp(EMHelpConstants.HELP_COMM_FETCH_SCF);
                }else{
                    help.invokeHelp(myHelpString);
                }
            } catch (EMException e1) {
                EMLogger.logError("Unable to Launch Help",e1);
            }

        } else if (e.getSource() == mySCFPreviewUI.getMyPlatyPrintBtn()) {
            printSCF();
        }
        else if (e.getSource() == mySCFPreviewUI.getMyPlatySaveBtn())
        {
            // isSaveAllowed is always true after launchUI. After launchWizardUI it follows the
            // wizard's isSaveSCFAllowed, so a disabled wizard save leads to the alert popup
            // instead of a file dialog.
            if(isSaveAllowed) {
                saveSCF();
            }
            else {
                try {
                    myBuilder.showErrorPopup(CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.COMM_WIZARD_SAVE_SCF_ERROR_STR), CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
                }
                catch(EMException e1) {
                    EMLogger.logError("Popup cannot be invoked", e1);
                }
            }
            EMLogger.logInfo("SCFpreview Save is clicked with detail tab selected");
        }

        else {
            // Unknown sources leave early, so the method-exit log line is skipped for them.
            EMLogger.logError("actionperformed() ::Source not recognized");
            return;
        }
        EMLogger.logMethodExit();
    }


    /**
     * Method to handle updation of Data Model
     * @param scfModelforUpdation Reference of SCF Data Model
     */
    public void updateDataModel(SCFDataModel scfModelforUpdation) {
        EMLogger.logMethodEntry();
        // The incoming model's listener list is copied and emptied while the preview updater
        // merges it into mySCFDataModel, then the copy is restored afterward. This also happens
        // when mySCFDataModel is null and no merge runs. If the updater throws, the list stays
        // empty because the restore is not in a finally block.
        Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
        if (scfModelforUpdation.getSCFDataModelListenerList() != null) {
            scfDataModelListenerList = new Vector<SCFDataNotificationInterface>(scfModelforUpdation.getSCFDataModelListenerList());
            scfModelforUpdation.getSCFDataModelListenerList().clear();
        }
        if (mySCFDataModel != null) {
            mySCFPreviewDataModelUpdater.updateSCFPreviewDataModel(mySCFDataModel, scfModelforUpdation);
            EMLogger.logInfo("scfModelforUpdation updated");
        } else
            EMLogger.logError(" myscfDataModel is null in updateDataModel");
        scfModelforUpdation.setSCFDataModelListenerList(scfDataModelListenerList);
    }

    /**
     * Asks for user confirmation to exit upload SCF screen
     */
    private boolean confirmExit() {
        // Returns false only when the popup answer equals the No-option label. Any other answer,
        // and any EMException while building the popup, counts as a confirmed exit.
        String resultStr = null;
        try {
            resultStr = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.COMM_ERROR_POPUP_TITLE),
                    myBuilder.getMessage(ResourceBundleType.COMM_SCF_UPLOADING_EXIT_DESCR), myBuilder
                    .getMessage(ResourceBundleType.COMM_SCF_POPUP_TITLE), myBuilder
                    .getMessage(ResourceBundleType.COMM_SCF_UPLOADING_EXIT_YES_OPTION), myBuilder
                    .getMessage(ResourceBundleType.COMM_SCF_UPLOADING_EXIT_NO_OPTION));
            if (resultStr.equals(myBuilder.getMessage(ResourceBundleType.COMM_SCF_UPLOADING_EXIT_NO_OPTION))) {
                return false;
            } else
                return true;
        }
        catch (EMException e) {
            EMLogger.logError("Fetch from Resource Bundle failed"+ e.getMessage(),e);
            return true;
        }
    }

    /**
     * Not implemented for SCFPreviewController
     */
    public void setConnectionState(EMState state) {
        // Only logs; connection changes reach this class through setState.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Unimplemented methid called");
        EMLogger.logMethodExit();
    }


    /**
     * Closes the SCF Preview UI on the event dispatch thread
     */
    public void suspendUIController() {
        // doClose runs on the event thread here and queues its own disposal runnable again. The
        // dialog is therefore hidden one queue turn later, while the temp-folder deletion and
        // deregistration inside doClose happen during this first runnable.
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {
            public void run() {
                doClose();
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }
    /**
     * Not implemented
     */
    public int getSelectedOption() {
        // Returns 1 on every call and stores no user choice.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return 1;
    }

    /**
     * Initialises state and phase update helpers for SCF Preview Controller
     */
    public void init(EMState emState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // This overload stores the EM state and builds the phase-update, dist-name, MO-version,
        // summary-view and preview-updater helpers for the launching BTS type. It does not set
        // myConfigParamFactoryInterface, which launchWizardUI needs when the model has a BTS NE.
        EMLogger.logMethodEntry();
        myEMState = emState;
        myBuilder.RegisterInRepository(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID, this);
        mySCFPhaseupdateLogic = myBuilder.getSCFPhaseUpdateLogic(btsParamInfoInterface);
        myDistNameModifier = myBuilder.getDistNameModifier(btsParamInfoInterface);
        myMOVersionModifier = myBuilder.getMOVersionModifier(btsParamInfoInterface);
        mySCFSummaryViewProvider = myBuilder.getSCFSummaryViewProvider(btsParamInfoInterface);
        this.btsParamInfoInterface=btsParamInfoInterface;
        mySCFPreviewDataModelUpdater = myBuilder.getSCFPreviewDataModelUpdaterRef(btsParamInfoInterface);
        EMLogger.logMethodExit();
    }

    /**
     * Initialises config param factory and phase update helpers
     */
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        // Builds the same helpers as the other init and also the wizard config param factory. It
        // leaves myEMState alone; launchWizardUI later reads that state from the wizard
        // controller.
        myConfigParamFactoryInterface = ConfigParamFactoryCreator.getWizardConfigParamFactory(btsParamInfoInterface
                .getLaunchingModeBTSType());
        myBuilder.RegisterInRepository(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID, this);
        mySCFPhaseupdateLogic = myBuilder.getSCFPhaseUpdateLogic(btsParamInfoInterface);
        myDistNameModifier = myBuilder.getDistNameModifier(btsParamInfoInterface);
        myMOVersionModifier = myBuilder.getMOVersionModifier(btsParamInfoInterface);
        mySCFSummaryViewProvider = myBuilder.getSCFSummaryViewProvider(btsParamInfoInterface);
        this.btsParamInfoInterface=btsParamInfoInterface;
        mySCFPreviewDataModelUpdater = myBuilder.getSCFPreviewDataModelUpdaterRef(btsParamInfoInterface);
    }

    /**
     * Structures the UI to be invoked
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // Standalone flow. Save is always permitted and help points at the site-file topic. If the
        // parent frame cannot be found, the dialog is built with a null parent.
        isLaunchedFromWizard = false;
        myHelpString = EMHelpConstants.HELP_COMM_SITE_FILE;
        isSaveAllowed = true;
        JFrame parentFrameRef = null;
        try {
            parentFrameRef = myBuilder.getParentFrame();
        }
        catch (EMException e3) {
           EMLogger.logFatal("Unable to get reference of EM Parent Frame");
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }

        // The UI must be assigned before getEMBrowserInstance is called, because that builder
        // method reads this controller's mySCFPreviewUI field.
        mySCFPreviewUI = myBuilder.getSCFPreviewUIInstance(parentFrameRef, isLaunchedFromWizard, this);
        myBrowserPnl = myBuilder.getEMBrowserInstance();      
        myBrowserPnl.showBrowser();
        try{
            
            SCFHandlingInterface scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
            try {
                // uploadSCF receives this controller, and the upload's outcome is handled in
                // processSCFData, displaySCFErrors or displayNACK. If this call throws, no
                // listeners, glass pane or progress dialog are set up and only the error popup
                // appears.
                scfHandlingCtrlref.uploadSCF(this);
                setActionListner();
                // Set before the dialog is shown, so a window close or connection change from here
                // on goes through the upload-in-progress branches.
                isUploadInProgress = true;
                    CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,CommissioningEventsType.EVENT_SENT_COMD_FOR_SCF_UPLOAD.getCommissioningEventsTypeString());
                    EMLogger.logInfo("SCF Upload Command sent to BTS");
                    //Block EM from user input
                    myGlassPane = myBuilder.getBlockingGlassPane();
                    // The glass pane is installed on the dialog and blocked before the UI runnable
                    // is queued, so input stays blocked until a result, NACK or state change
                    // unblocks it.
                    mySCFPreviewUI.getMyjSCFPreviewDlg(parentFrameRef).setGlassPane(myGlassPane);
                    myGlassPane.block(true);
                    // SCFPreviewUI is itself the Runnable that shows the preview on the event
                    // thread; the progress dialog is queued right after it.
                    SwingUtilities.invokeLater(mySCFPreviewUI);
                    showProgressIndication();

            } catch (EMException e1) {
                EMLogger.logInfo("Unable to send SCF upload command");
                EMLogger.logError(e1.getStackTrace().toString(),e1);
                try {
                    // The error text comes from the EMException's code through
                    // CommissioningUtil.getErrorString.
                    myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_SCF_PRV_ERROR_POPUP_TITLE), 
                            CommissioningUtil.getErrorString(e1.getCode()),
                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_PRV_ERROR_POPUP_TITLE));
                } catch (EMException e2) {
                    EMLogger.logInfo("Unable to show pop");
                    EMLogger.logError(e2.getStackTrace().toString(),e2);
                }
            }
        } 
        catch (EMException e) {
            EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        // Returns null on every path; the dialog is shown through the queued runnable instead of
        // being handed back.
        return null;
    }
    /**
     * Not to be used.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // Returns null and has no effect; launchUI(MenuItemIdTSC) is the overload that starts the
        // upload.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }
    /**
     * function for setting action listner on each button of preview tool bar
     */
    private void setActionListner() {
        // A standalone launch listens for window events so that closing the dialog can stop an
        // upload. A wizard launch listens to the tab pane so that selecting the detail tab reloads
        // the browser. The help, print and save buttons go to actionPerformed in both modes.
        EMLogger.logMethodEntry();
        if (!isLaunchedFromWizard) {
            mySCFPreviewUI.getMyjSCFPreviewDlg(null).addWindowListener(this);
        } else {
            mySCFPreviewUI.getMyjSCFPrevTabbedPane().addChangeListener(this);
        }  
        mySCFPreviewUI.getMyPlatyHelpBtn().addActionListener(this);
        mySCFPreviewUI.getMyPlatyPrintBtn().addActionListener(this);
        mySCFPreviewUI.getMyPlatySaveBtn().addActionListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * Structures and returns panel to Wizard Main Controller after launch from Wizard
     */
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardControllerref, BTSStateType btsState, WizardModeType wizardMode, LaunchContext launchedFromContext)
            throws EMException {
        // Wizard flow. The given model's listeners are detached for the whole build and restored
        // at the end, and all work happens on a clone kept in mySCFDataModel. The original
        // reference is also kept in receivedSCFDataModel for later rebuilds in constructNewSCF.
        Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
        if (scfDataModel.getSCFDataModelListenerList() != null) {
            scfDataModelListenerList = new Vector<SCFDataNotificationInterface>(scfDataModel.getSCFDataModelListenerList());
            scfDataModel.getSCFDataModelListenerList().clear();
        }
        myWizRef = wizardControllerref;
        mybtsStateType=btsState;
        myWizMode = wizardMode;
        isLaunchedFromWizard = true;
        // Cleared first because setIsSCFErrorPresent can only switch the flag on.
        myIsSCFErrorPresent = false;
        myHelpString = EMHelpConstants.HELP_COMM_SCFPREVIEW;
        receivedSCFDataModel = scfDataModel;
        mySCFDataModel = (SCFDataModel) scfDataModel.clone();
        mySCFPreviewUI = myBuilder.getSCFPreviewUIInstance();
        setActionListner();

        myBrowserPnl = myBuilder.getEMBrowserInstance();
        myBrowserPnl.showBrowser();
        // Browser panel size is fixed at 200 by 100 before the content is built.
        myBrowserPnl.setPreferredSize(new Dimension(200, 100));
        SCFDataModel fallBackscfDataModel = null;

        // Set BCF type from the config param factory
        if (mySCFDataModel.getBTSNE() != null) {
            // The config param factory comes from the init overload taking an SCFDataModel;
            // without that call this line dereferences a null field whenever a BTS NE is present.
            mySCFDataModel.getBTSNE().setBcfType(
                    myConfigParamFactoryInterface.getBCFType().getBCFType());
        }

        // CM data is not set, so initialise it with an empty one
        if (mySCFDataModel.getCMData() == null) {
            // An empty CmData keeps the phase-update logic and XML conversion from receiving a
            // model without CM data.
            mySCFDataModel.setCMData(new CmData());
        }
        fallBackscfDataModel = myWizRef.getFallBackData();
        currentDeviceStatus=myWizRef.getCurrentDeviceStatus();
        // Missing ESMA data is filled from the wizard's fallback model when one exists.
        if (mySCFDataModel.getESMA() == null && fallBackscfDataModel != null) {
            mySCFDataModel.setESMAMo(fallBackscfDataModel.getESMA());
        }
        myEMState=myWizRef.getEMState();
       // Path selection. With no fallback model and an OFFLINE EM, the phase update runs without
       // fallback. With a fallback model and BTS_COMMISSIONED_EM_ONLINE, a clone of the fallback
       // is passed unless the device status is 3, in which case none is passed. Every other
       // combination, for example a fallback model with an uncommissioned BTS, or no fallback
       // while online, takes the uncommissioned path using the wizard's uncommissioned model.
       if(fallBackscfDataModel==null && EMState.OFFLINE.equals(myEMState))
       {
        mySCFDataModel = mySCFPhaseupdateLogic.getUpdatedSCFDataModel(mySCFDataModel, null);
       }
         else if (fallBackscfDataModel != null && BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)) {
            if (currentDeviceStatus != 3) {
                mySCFDataModel = mySCFPhaseupdateLogic.getUpdatedSCFDataModel(mySCFDataModel, (SCFDataModel) fallBackscfDataModel.clone());
            } else {
                mySCFDataModel = mySCFPhaseupdateLogic.getUpdatedSCFDataModel(mySCFDataModel, null);
            }
        } 
        else {
            mySCFDataModel = mySCFPhaseupdateLogic.getUpdatedSCFDataModelForUnCommissionedBTS(mySCFDataModel,
                    myWizRef.getUnCommBTSSCFDataModel());

        }

        // The tree root is built here but shown only later, by updateSCFpreviewContent.
        root = mySCFSummaryViewProvider.createSummaryView(mySCFDataModel,myWizMode);
        FileType fileType = WizardModeToFileTypeMap.getFileType(myWizMode);

        try {
            SCFHandlingInterface scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
            TRENEmo treneMO = mySCFDataModel.getTRENE();
            if(treneMO!=null){
            	// TransmissionUtilities receives the TRE NE mode type before conversion, and only
            	// when a TRE NE is present.
            	TransmissionUtilities.setMyModeType(treneMO.getMyModeType());
            }
            String tempStr = scfHandlingCtrlref.convertToXMLString(mySCFDataModel, fileType);
            // The error flag is first set when the handler reports missing MOs, then also set if
            // the converted text contains a Start_Error marker. mySCFStr gets the marker-free text
            // and myDisplayedSCFStr the escaped text with the markers still in it.
            myIsSCFErrorPresent = !scfHandlingCtrlref.isAllMosPresent();
            setSCFString(tempStr);
            setIsSCFErrorPresent(tempStr);
            myDisplayedSCFStr = formatSCFString(tempStr);


        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
        }
        // Fills the summary tree from root; the detail text reaches the browser only when the
        // detail tab is selected, through stateChanged.
        updateSCFpreviewContent();
        setMyBCFId(mySCFDataModel);
        // check to ensure if the save button in the summary wizard is enabled. If it is then only the SCF can be saved
             if(null != wizardControllerref && wizardControllerref.isSaveSCFAllowed()) {
            // The save button is enabled here, but nothing in this method disables it.
            // isSaveAllowed is what actionPerformed checks.
            mySCFPreviewUI.getMyPlatySaveBtn().setEnabled(true);
            isSaveAllowed = true;
            }
            else {
                isSaveAllowed = false;
            }

        mySCFPreviewUI.getmyPlatySCFPrevPnl().setPreferredSize(new Dimension(758,409));

        // Restores the listeners on the caller's original model, not on the clone.
        scfDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
        return mySCFPreviewUI.getmyPlatySCFPrevPnl();
    }



    /**
     * Called by Wizard Controller to check whether ANY error
     * occurred in preparing SCF Data Model
     * @param screenName Screen Name is not relevant here.
     * @param wizardMode Wizard Mode Type to differentiate
     *                   between different Wizard modes.
     */
    public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardMode) {
        // Reports the flag that launchWizardUI and updateDeviceStatus set from missing MOs and
        // from Start_Error markers in the converted text.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return !myIsSCFErrorPresent;
    }

    /**
     * Called by WizardController to give model from wizard to
     * SCF Preview for construction of relevant data model.
     * @param scfDataModel Reference of SCF Data Model
     */
    public void updateLocalDataModel(SCFDataModel scfDataModel) {
        // Only logs; the wizard's model enters this class through launchWizardUI and
        // updateDataModel.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Returning String in editor pane to WizardController
     */
    public String getSCFString() {
        // Marker-free SCF text from the latest setSCFString call; it may be null after a failed
        // save in wizard mode.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySCFStr;
    }


    /**
     * Set once launchUI has sent the upload command. It is cleared when the upload ends with a
     * result, a NACK, an error or a connection change. While it is set, closing the window asks
     * for confirmation and sends a stop command.
     */
    private boolean isUploadInProgress = false;

    /**
     * @param scfModel Object of type SCFDataModel
     * Processes SCF Data uploaded from BTS using SCF Handling Controller
     */
    public synchronized void processSCFData(SCFDataModel scfModel) {
        // Synchronized because it replaces mySCFDataModel and the shared string fields. A wizard
        // launch, or a BCF commissioning state of 1, converts to a complete SCF; otherwise a
        // partial SCF is produced. myReceivedSCFStr is read from the handler only after
        // conversion, since getSCFStr returns the handler's latest result.
        EMLogger.logMethodEntry();
        mySCFDataModel = scfModel;

        /*
         * Use SCFHandling controller to get formatted SCF.
         */

        try {
            SCFHandlingInterface scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
            if(isLaunchedFromWizard||isCompleteSCFScenario()){
                scfStr = scfHandlingCtrlref.convertToXMLString(mySCFDataModel,FileType.COMPLETE_SCF);
            }
            else{
                scfStr = scfHandlingCtrlref.convertToXMLString(mySCFDataModel,FileType.PARTIAL_SCF);
            }
            myReceivedSCFStr = scfHandlingCtrlref.getSCFStr();
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
            // In the wizard flow no glass pane is created, so this unblock relies on a standalone
            // launch having set myGlassPane.
            myGlassPane.block(false);
        }
        EMLogger.logInfo("Invoking thread for UI update events to be executed in EDT");
        Runnable scfUpdate = new Runnable() {
            public void run() {
               
                    // The null check runs on the event thread, so a result that arrives after
                    // doClose has cleared the UI is dropped without any popup.
                    if (mySCFPreviewUI != null) {
                        if (!isLaunchedFromWizard) {
                            // In standalone mode, no handler string means the upload produced
                            // nothing usable: the user sees an alert, input is unblocked and the
                            // dialog closes. Otherwise the escaped string is loaded into the
                            // browser, and its markers are turned red there.
                            if (myReceivedSCFStr == null) {
                                try {
                                    myBuilder.showErrorPopup(
                                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UPLD_SCF_ALERT_TITLE),
                                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UPLD_SCF_ERROR_STR),
                                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_POPUP_TITLE));
                                } catch (EMException e) {
                                    EMLogger.logError("Error in Popup", e);
                                }
                                myGlassPane.block(false);
                                isUploadInProgress = false;
                                mySCFPreviewUI.getMyjSCFPreviewDlg(null).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                doClose();
                            } else {
                                myGlassPane.block(false);
                                EMLogger.logError("Received SCF String :" + myReceivedSCFStr);
                                setSCFString(myReceivedSCFStr);
                                mySCFPreviewUI.getMyjSCFPreviewDlg(null).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                removeProgressIndication();
                                isUploadInProgress = false;
                                setMyBCFId(mySCFDataModel);
                                loadSCFInBrowser(formatSCFString(myReceivedSCFStr));
                            }
                        } else {
                            // In wizard mode, the tree, the detail editor and mySCFStr are all
                            // refreshed from the new model. A missing model or string closes the
                            // panel after an alert.
                            if (mySCFDataModel != null && scfStr != null) {
                                myGlassPane.block(false);
                                DefaultMutableTreeNode root = mySCFSummaryViewProvider.createSummaryView(mySCFDataModel,
                                        myWizMode);
                                mySCFPreviewUI.getMyjSCFSummaryTree().setModel(new DefaultTreeModel(root, false));
                                // getRowCount is read again on every pass, so rows revealed by
                                // expanding a parent are expanded too, and the whole tree ends up
                                // open.
                                for (int row = 0; row < mySCFPreviewUI.getMyjSCFSummaryTree().getRowCount(); row++) {
                                    mySCFPreviewUI.getMyjSCFSummaryTree().expandRow(row);
                                }

                                mySCFPreviewUI.getMySCFDetailEditorPane().setText(formatSCFString(scfStr));
                                EMLogger.logError("Received SCF String :" + scfStr);
                                setSCFString(scfStr);
                                // Setting caret position to top of detail tab data.
                                mySCFPreviewUI.getMySCFDetailEditorPane().setCaretPosition(0);
                                mySCFPreviewUI.getMyjSCFPreviewDlg(null).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                removeProgressIndication();
                                isUploadInProgress = false;
                                setMyBCFId(mySCFDataModel);
                            } else {
                                try {
                                    myBuilder.showErrorPopup(myBuilder.getMessage(
                                            ResourceBundleType.COMM_WIZARD_UPLD_SCF_ALERT_TITLE), myBuilder
                                            .getMessage(ResourceBundleType.COMM_WIZARD_UPLD_SCF_ERROR_STR), myBuilder
                                            .getMessage(ResourceBundleType.COMM_SCF_POPUP_TITLE));
                                } catch (EMException e) {
                                    EMLogger.logError("Error in Popup", e);
                                }
                                myGlassPane.block(false);
                                removeProgressIndication();
                                isUploadInProgress = false;
                                mySCFPreviewUI.getMyjSCFPreviewDlg(null).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                                doClose();
                            }
                        }
                    }
              
            }
        };
        myBuilder.invokeLater(scfUpdate);
        EMLogger.logMethodExit();
    }
    /**
     * Writes the given text inside a minimal HTML page to TEMP/tempXMLForBrowser.html and points
     * the browser at it. The text must already be HTML-escaped, as formatSCFString does, so that
     * only the font tags added by changeFont act as markup. The property value is joined to TEMP
     * with no separator added, mkdir's result is ignored, and the writer uses the platform default
     * charset.
     */
    private void loadSCFInBrowser(String myReceivedSCFStr) {      
        String currDir=null;
        File myTempFolder = new File(System.getProperty("user_emhome.dir")+"TEMP");
        myTempFolder.mkdir();
        currDir=myTempFolder.toString();
        EMLogger.logInfo(" DefaultSavePath for temp SCF in XML is: "+currDir);
        String defaultFilename = "";
        defaultFilename = "tempXMLForBrowser.html";
        String myXmlFilePath=currDir+"\\"+defaultFilename;
        try{
            FileOutputStream fs = new FileOutputStream(myXmlFilePath);
            OutputStreamWriter out = new OutputStreamWriter(fs);
            out.write("<html>");
            out.write("<head>");
            out.write("<title>");
            out.write("Convert text to html");
            out.write("</title>");
            out.write("</head>");
            out.write("<body>");
            out.write(changeFont(myReceivedSCFStr));
            out.write("</body>");
            out.write("</html>");
            out.close();

        }
        catch(IOException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        // The URL is loaded even after an IOException, so the browser then shows whatever the file
        // held before, or nothing.
        myBrowserPnl.loadURL(myXmlFilePath);

    }
    /**
     * Turns each Start_Error into an opening red font tag and each End_Error into a closing tag.
     * Example: "aStart_ErrorxEnd_Error" becomes "a<font color=#FF0000>x</font>". Neither marker
     * contains regex metacharacters, so replaceAll matches them literally.
     */
    private String changeFont(String scfStr){
        scfStr =  scfStr.replaceAll("Start_Error", "<font color=#FF0000>");
        scfStr =  scfStr.replaceAll("End_Error", "</font>");
        return scfStr;
    }
    /**
     * @param nackString NACK reason shown to the user in the error popup
     */
    public void displayNACK(String nackString) {
        // Stops the upload state and shows the NACK text as the popup description, then closes the
        // dialog. The glass pane is dereferenced without a check, so this expects launchUI to have
        // reached the glass-pane setup. A null NACK still produces the popup, and only the event
        // log entry is skipped.
        EMLogger.logMethodEntry();
     if(null!=myProgressDialogUI)
            removeProgressIndication();
        myGlassPane.block(false);
        isUploadInProgress = false;
        if (nackString != null) {
            CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,SCFHandlingConstants.EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS);
        }
        else {
            EMLogger.logError("NACK Message Not Received by SCFPreviewController from ResponseProcessor");
        }

        try {
            myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_SCF_UPLOADING_NACK_HEADING),
                    nackString, myBuilder
                    .getMessage(ResourceBundleType.COMM_SCF_UPLOADING_NACK_TITLE));
        } catch (EMException e) {
            EMLogger.logError("Error in Popup", e);
        }
        doClose();
        EMLogger.logMethodExit();
    }

    /**
     * @param errors Array of SCF Error Descriptions
     */
    public void displaySCFErrors(SCFErrors[] errors) {
        // Errors are handled in array order, and the loop stops at the first entry with a null
        // description, ignoring everything after it. Each selected error inserts highlight tags
        // into myDisplayedSCFStr. Those tags stay in the string, so later searches in the same
        // call, and in later calls, run over text that already contains them. The browser reload
        // is queued once, after all insertions.
        EMLogger.logMethodEntry();
        if (null != errors) {
            for (int i = 0; i < errors.length; i++) {
                if (errors[i].getMyErrorDesc()==null)
                    break;
                // only selected error types are highlighted in the displayed SCF
                if (isSCFErrorToBeDisplayed(errors[i])) {
                    modifyDisplayedStr(errors[i].getMyErrorDesc());
                }
            }
            Runnable r = new Runnable() {
                public void run() {
                    loadSCFInBrowser(myDisplayedSCFStr);
                }
            };
            myBuilder.invokeLater(r);
        } else {
            EMLogger.logError("Called with null parameter");
        }
        EMLogger.logMethodExit();
    }

    /**
     *
     * @param error SCF Error
     * @return whether error is to be displayed
     */
    private boolean isSCFErrorToBeDisplayed(SCFErrors error) {
        // Only error types 2 through 7 are highlighted; any other type is skipped by
        // displaySCFErrors.
        if (error.getMyErrorType() == 2
                || error.getMyErrorType() == 3
                || error.getMyErrorType() == 4
                || error.getMyErrorType() == 5
                || error.getMyErrorType() == 7
                || error.getMyErrorType() == 6)
            return true;
        return false;
    }

    /**
     *
     * @param scfErrorsStr Error String to be processed for SCF Preview
     */
    private void modifyDisplayedStr(String scfErrorsStr) {
        // all params except the last one are searched for in myDisplayedSCFStr; a numeric last param selects which occurrence of the preceding one is marked
        boolean errorStringRefersToItemInList = true;
        // The last segment is trimmed and parsed. Example "A::B::2": "A" is found first, then "B"
        // is found twice from that point on, each search starting after the previous match, and
        // the second "B" is highlighted. Example "A::B": the parse fails, "A" is found, then "B"
        // is searched from the start of "A" and highlighted. With "C::0" the inner loop runs zero
        // times, startIndex keeps its initial -2, and the error branch is taken.
        int itemNoInList = 0;
        String[] split = scfErrorsStr.split("::");

        if (split.length < 2) {
            EMLogger.logError("Error description not in proper format,i.e, X::Y..");
        } else {
            try {
                String s = split[split.length-1];
                s = s.trim();
                split[split.length-1] = s;
                itemNoInList = Integer.parseInt(s);
            } catch(NumberFormatException nfe) {
                errorStringRefersToItemInList = false;
                EMLogger.logError(nfe.getStackTrace().toString(),nfe);
            }

            int searchStartIndex = 0;
            int startIndex = -2;
            int endIndex = 0;
            if(!errorStringRefersToItemInList) {
                for (int i = 0; i < split.length; i++) {
                    // The search runs over the escaped display text, so a segment containing
                    // spaces or angle brackets has to appear in its escaped form to match.
                    startIndex = myDisplayedSCFStr.indexOf(split[i],searchStartIndex);
                    if (startIndex == -1) {
                        break;
                    }
                    endIndex = startIndex + split[i].length();
                    searchStartIndex = startIndex; // searchStartIndex is set to startIndex, not to endIndex. This is becoz serach is to be performed repeatedly from the startIndex of last MO.(MO at last can be present multiple times).
                }
            }
            else {// this executes if the last param is an item number, e.g. C::0

                for (int i = 0; i < split.length - 1 && startIndex != -1; i++) {
                    if (i == split.length - 2) {
                        // check for occurrence of "split[i]" in myDisplayedSCFStr multiple times. if number of occurrences are less than itemInList value, then do nothing.
                        for (int j = 0; j < itemNoInList; j++) {
                            startIndex = myDisplayedSCFStr.indexOf(split[i], searchStartIndex);
                            if (startIndex == -1) {
                                break;
                            }
                            endIndex = startIndex + split[i].length();
                            searchStartIndex = endIndex;								// searchStartIndex is set to endIndex, not to startIndex. This is becoz serach is to be performed repeatedly from the endIndex of last MO.
                        }
                        continue;
                    }
                    startIndex = myDisplayedSCFStr.indexOf(split[i],searchStartIndex);
                    if (startIndex == -1) {
                        break;
                    }
                    endIndex = startIndex + split[i].length();
                    searchStartIndex = startIndex; // searchStartIndex is set to startIndex, not to endIndex. This is becoz serach is to be performed repeatedly from the startIndex of last MO.(MO at last can be present multiple times).
                }
            }
            // Any segment not found leaves startIndex at -1, so nothing is highlighted and only a
            // log line is written.
            if (startIndex < 0) {
                EMLogger.logError("Error not in proper format");
            }
            else {
                addErrorString(startIndex,endIndex);
            }
        }
    }
    /**
     * @param nextState State change(New State)
     * @param trigger trigger responsible for this change
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // Returns ALLOWED for every state and trigger; this preview never vetoes a transition.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMStateTransition.ALLOWED;
    }

    /**
     * @param state State value for BTSconnectionState
     */
    public void setState(EMState state) {
        // The wizard flow ignores connection changes. In standalone mode, every change unblocks
        // input and resets the cursor. Going OFFLINE or LOCALLY_ONLINE during an upload also shows
        // a popup, clears the flag, removes the progress dialog and closes. Those last three steps
        // run only if the popup returns normally, because they follow it inside the try block.
        EMLogger.logMethodEntry();
        if (isLaunchedFromWizard) {
            EMLogger.logMethodExit();
            return;
        }
        if (null != myGlassPane)
        myGlassPane.block(false);
        if (null != mySCFPreviewUI) {
            mySCFPreviewUI.getMyjSCFPreviewDlg(null).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        if (EMState.OFFLINE.equals(state) && isUploadInProgress) {
            try {

                myBuilder.showErrorPopup(
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_PRV_ERROR_POPUP_TITLE),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_UPLOAD_OFFLINE_WHILE_UPLOADING),
                        myBuilder.getMessage(ResourceBundleType.COMM_CONN_LOST_POPUP_TITLE));
                isUploadInProgress = false;
              removeProgressIndication();
			   doClose();
            } catch (EMException e) {
                EMLogger.logError("Error encountered in showing popup", e);
            }
        }
        if (EMState.LOCALLY_ONLINE.equals(state) && isUploadInProgress) {
            try {

                myBuilder.showErrorPopup(
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_PRV_ERROR_POPUP_TITLE),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_UPLOAD_ONLINE_WHILE_UPLOADING),
                        myBuilder.getMessage(ResourceBundleType.COMM_CONN_RESET_POPUP_TITLE));
                isUploadInProgress = false;
                removeProgressIndication();
			   doClose();
            } catch (EMException e) {
                EMLogger.logError("Error encountered in showing popup", e);
            }
        }
        EMLogger.logMethodExit();
    }



    /**
     * @return whether blocking is allowed for this screen
     */
    public boolean isBlockingAllowed() {
        // Returns false on every call.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return false;
    }


    /**
     * Disposes off reference to SCF Preview UI Controller from Controller Repository
     */
    public EMGeneralConstants disposeController() {
        // Hides and deregisters through doClose and reports SUCCESS without checking the outcome.
        EMLogger.logMethodEntry();
        doClose();
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     *  Dispose off SCF Preview Dialog UI and remove controller reference from Repository
     */
    public void suspendController() {
        // Same teardown as disposeController, without a return value.
        EMLogger.logMethodEntry();
        doClose();
        EMLogger.logMethodExit();
    }


    /**
     * @return Identifier for SCFPreviewUIContoller
     */
    public ControllerId getControllerID() {
        // The same id that doClose deregisters.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID;
    }

    /**
     * @param scfStr
     * Checks whether displayed SCF String has any error and
     * sets corresponding member variable.
     */
    public void setIsSCFErrorPresent(String scfStr) {
        // Example: with the flag false, "xStart_Errory" switches it on, while "xy" leaves it
        // unchanged.
        EMLogger.logMethodEntry();
        // This only ever switches the flag on. Callers must reset myIsSCFErrorPresent before a
        // fresh evaluation, as launchWizardUI and updateDeviceStatus do.
        if (!myIsSCFErrorPresent && scfStr.indexOf("Start_Error") != -1) myIsSCFErrorPresent = true;
        EMLogger.logMethodExit();
    }

    /**
     * @return String after escape characters, required to view SCF.
     */
    private String formatSCFString(String scfStr) {
        EMLogger.logMethodEntry();
        // Angle brackets must be escaped before "<br>" is added, or the new tags would be escaped
        // too. Example: "<a x>\n" becomes "&lt;a&nbsp;x&gt;<br>". Precondition: scfStr is not
        // null. The Start_Error/End_Error markers contain no brackets or spaces, so they pass
        // through unchanged for changeFont.
        scfStr = scfStr.replaceAll("<", "&lt;");
        scfStr = scfStr.replaceAll(">", "&gt;");
        scfStr = scfStr.replaceAll("\n", "<br>");
        scfStr = scfStr.replaceAll(" ", "&nbsp;");
        EMLogger.logMethodExit();
        return scfStr;
    }

    /**
     * Disposes off SCF Preview UI and deregisters controller from repository
     */
    private void doClose() {
        // The hide-and-empty step and the clearing of mySCFPreviewUI are queued to the event
        // thread. The temp-folder deletion and the deregistration run at once on the calling
        // thread, so they happen before the UI is hidden. Once the queued runnable has run, every
        // later runnable that checks mySCFPreviewUI for null does nothing.
        EMLogger.logMethodEntry();
        Runnable r = new Runnable() {
            public void run() {
                if (null != mySCFPreviewUI) {
                    // A standalone launch hides and empties the dialog, while a wizard launch
                    // hides and empties only the preview panel, which belongs to the wizard's
                    // window.
                    if (false == isLaunchedFromWizard) {
                        mySCFPreviewUI.getMyjSCFPreviewDlg(null).setVisible(false);
                        mySCFPreviewUI.getMyjSCFPreviewDlg(null).removeAll();
                    }
                    else {
                        mySCFPreviewUI.getmyPlatySCFPrevPnl().setVisible(false);
                        mySCFPreviewUI.getmyPlatySCFPrevPnl().removeAll();
                    }

                }
                mySCFPreviewUI = null;
            }
        };
        myBuilder.invokeLater(r);
        deleteTempFolder();
        EMLogger.logInfo("DeRegistering SCFPreviewController from ControllerRepository");
		 ControllerRepository.deregister(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
        EMLogger.logInfo("SCFPreviewController deregistered from ControllerRepository");
        EMLogger.logMethodExit();
    }
    /**
     * Builds the same TEMP path as loadSCFInBrowser. With more than one entry in the folder, only
     * the temporary HTML file is deleted and the folder stays. With one entry or none, each entry
     * is deleted and then the folder itself, which succeeds only once it is empty.
     */
    private void deleteTempFolder(){
        File myTempFolder = new File(System.getProperty("user_emhome.dir")+"TEMP");
        String myHtmlFilePath=myTempFolder.toString()+"//tempXMLForBrowser.html";
        if( (myTempFolder!=null) && ((myTempFolder.isDirectory())))
        {
            String[] children = myTempFolder.list();
            if(children.length>1)
            {
                File myHtmlFile = new File(myHtmlFilePath);
                myHtmlFile.delete();
            }
            else{
                for(int folderContentCount=0;folderContentCount<children.length;folderContentCount++)
                {
                    new File(myTempFolder+ "/"+children[folderContentCount]+"/").delete();
                }
                myTempFolder.delete();
            }
        }
      }
    /**
     *
     * @return EM File Chooser instance
     */
    private EMFileChooser getFileChooser() {
        // The wizard flow gets a new SCFFileChooser for the model's SCF version, which may be
        // null. The standalone flow gets the EMFileChooser that getInstance returns, so settings
        // made in saveSCF apply to that returned object.
        EMLogger.logMethodEntry();
        EMFileChooser fileChooser = null;
        if (isLaunchedFromWizard) {
            fileChooser = myBuilder.getSCFFileChooser(getSCFVersion());
        } else {
            fileChooser = myBuilder.getEMFileChooser();
        }
        EMLogger.logMethodExit();
        return fileChooser;
    }

    /**
     * @return scf version as x.y, where x and y are major and minor version respectively.
     */
    private String getSCFVersion() {
        // Example: major version 5 and minor version 2 give "5.2". If the model, its FILE CM data
        // or its SCF version MO is missing, the method returns null.
        if (mySCFDataModel != null && mySCFDataModel.getMyFILEcmData() != null
                && mySCFDataModel.getMyFILEcmData().getMySCFVermo() != null) {
            int x = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMajorVersion();
            int y = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMinorVersion();
            return Integer.toString(x) + "." + Integer.toString(y);
        }
        return null;
    }
    /**
     * Saves SCF String to a file chosen by the user
     */
    private synchronized boolean saveSCF() {
        // Returns true when the user cancels as well as after a successful write, and false after
        // an error popup. The string is always converted as a PARTIAL_SCF here. In the wizard flow
        // a null result clears mySCFStr and aborts, while the standalone flow continues to the
        // dialog.
        EMLogger.logMethodEntry();
        String path = "";
        try {
            EMFileChooser chooser = getFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
            String currDir = null;
            // The dialog opens in the directory saved under REPORT_SAVE_PATH_SCF, and that value
            // is replaced after each successful save.
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);
            String suffixStr = "SCF";
            String scfStr = null;
            SCFHandlingInterface scfHandlingCtrlref = null;
            try {
                scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
                scfStr = scfHandlingCtrlref.convertToXMLString(mySCFDataModel,FileType.PARTIAL_SCF);
            } catch (EMException e) {
                EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            if (null == scfStr && isLaunchedFromWizard) {
                mySCFStr = null;
                EMLogger.logError("SCF String recieved is null");
                return false;
            }
            setSCFString(scfStr);

            // Default name built from myBCFId and the SCF suffix, so it reflects the last
            // setMyBCFId call.
            String fileName = SaveFileUtil.generateFileName(myBCFId, suffixStr);
            chooser.setSelectedFile(new File(fileName));
            EMLogger.logInfo("File name = " + fileName);
            FileType file = WizardModeToFileTypeMap.getFileType(myWizMode);
            CommonFileFilter xmlFilter = null;
            // The wizard mode's file type picks the filter: HW_TEMPLATE gives epb, TRS_TEMPLATE
            // gives ept, and any other type gives xml. Only that one filter is offered, since the
            // all-files filter was turned off above.
            if (FileType.HW_TEMPLATE.equals(file)) {
                xmlFilter = myBuilder
                .getFileFilterInstance(new String[] { "epb" }, "HW Template File");
            } else if (FileType.TRS_TEMPLATE.equals(file)) {
                xmlFilter = myBuilder
                .getFileFilterInstance(new String[] { "ept" }, "TRS Template File");
            } else {
                xmlFilter = myBuilder
                .getFileFilterInstance(new String[] { "xml" }, "XML File");
            }
            chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            chooser.setFileFilter(xmlFilter);
            chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SCF_PREV_SAVE_DIALOG_TITLE));
            // Wizard saves use the popup owner as the parent; standalone saves use the preview
            // dialog.
            Component parent = Popup.getOwner();

             if(!isLaunchedFromWizard)
               parent = mySCFPreviewUI.getMyjSCFPreviewDlg(myBuilder.getParentFrame());
             int retval = chooser.showSaveDialog(parent);

             boolean isFileNameValid = false;
             // Opening file for saving
             if (retval == JFileChooser.APPROVE_OPTION) {

                File selectedFile = chooser.getSelectedFile();
                // If the parent folder of the file does not exist, an error message is shown

                if (null!= selectedFile && (null!=selectedFile.getParentFile()) && (selectedFile.getParentFile().exists() == false)) {
                    myBuilder.showErrorPopup(
                            myBuilder.getMessage(ResourceBundleType.SAVING_SCF_FILE_NOT_EXISTED_DESCRIPTION),
                            myBuilder.getMessage(ResourceBundleType.SAVING_SCF_TITLE), myBuilder
                            .getMessage(ResourceBundleType.SAVING_SCF_DIALOG_TITLE));
                    return false;

                }

                 if (null!= selectedFile) {
                    isFileNameValid = SaveFileUtil.isFileNameValid(selectedFile.getAbsolutePath());
                }
                if(isFileNameValid == false) {
                    myBuilder.showErrorPopup(myBuilder
                            .getMessage(ResourceBundleType.SAVING_SCF_FILE_NAME_INVALID_DESCRIPTION),
                            myBuilder.getMessage(ResourceBundleType.SAVING_SCF_TITLE),
                            myBuilder.getMessage(ResourceBundleType.SAVING_SCF_DIALOG_TITLE));
                    return false;
                }

                path = selectedFile.getPath();
                EMLogger.logInfo("File name for saving SCF" + suffixStr + "=" + path);

                // The comparisons expect the filter description to read like "XML File (.xml)".
                // When the path lacks the matching extension it is appended, so "site1" becomes
                // "site1.xml". A description matching none of the three leaves the path as typed.
                String desc = chooser.getFileFilter().getDescription().trim();

                if (desc.equals("HW Template File (.epb)")) {
                    if (path.endsWith(".epb") == false) {
                        path = path + ".epb";
                    }
                } else if (desc.equals("TRS Template File (.ept)")) {
                    if (path.endsWith(".ept") == false) {
                        path = path + ".ept";
                    }
                } else if (desc.equals("XML File (.xml)")) {
                    if (path.endsWith(".xml") == false) {
                        path = path + ".xml";
                    }
                }

                // The wizard flow writes the model directly as its mode's file type. The
                // standalone flow saves the handler's latest string, which is the PARTIAL_SCF
                // conversion made at the start of this method.
                if (isLaunchedFromWizard) {
                    scfHandlingCtrlref.writeToSCF(path, mySCFDataModel, WizardModeToFileTypeMap.getFileType(myWizMode));
                }
                else {
                    StringBuffer scfToWrite = new StringBuffer(scfHandlingCtrlref.getSCFStr());
                    myBuilder.saveTxtFile(path, scfToWrite);
                    EMLogger.logInfo("Saved file to " + path);
                }

                try {
                    // Stores the chooser's directory, not the file path, as the next default
                    // location.
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_SCF, chooser
                            .getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(),e);
                }
            }

        } catch (EMException emexception) {
            EMLogger.logError(emexception.getMessage(),emexception);
            try {
                myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG),
                        path + " " + emexception.getMessage(), myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            } catch (EMException e) {
                EMLogger.logError("Error encountered in showing Popup", e);
            }
            return false;
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Saves SCF String to the given path and file name
     */
    public synchronized boolean saveSCFForCLI(String pathForSave, String filenamePassed, SCFDataModel scfModel) {
        // Non-interactive save: the path is the folder, a backslash and the name, and ".xml" is
        // added when missing. The model is converted as a PARTIAL_SCF and the handler's resulting
        // string is written. Unlike saveSCF, the stored report path is the full file path rather
        // than the directory. Returns false after an invalid-name or error popup.
        EMLogger.logMethodEntry();
        String path = pathForSave + "\\" + filenamePassed;
        try {
            EMFileChooser chooser = getFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
            String scfStr = null;
            SCFHandlingInterface scfHandlingCtrlref = null;
            try {
                scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
                scfStr = scfHandlingCtrlref.convertToXMLString(scfModel, FileType.PARTIAL_SCF);
            } catch (EMException e) {
                EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
            setSCFString(scfStr);
            boolean isFileNameValid = false;
            File selectedFile = new File(path);
            if (null != selectedFile) {
                isFileNameValid = SaveFileUtil.isFileNameValid(path);
            }
            if (isFileNameValid == false) {
                myBuilder.showErrorPopup(myBuilder
                        .getMessage(ResourceBundleType.SAVING_SCF_FILE_NAME_INVALID_DESCRIPTION),
                        myBuilder.getMessage(ResourceBundleType.SAVING_SCF_TITLE),
                        myBuilder.getMessage(ResourceBundleType.SAVING_SCF_DIALOG_TITLE));
                return false;
            }
            if (path.endsWith(".xml") == false) {
               path = path + ".xml";
            }
            StringBuffer scfToWrite = new StringBuffer(scfHandlingCtrlref.getSCFStr());
            myBuilder.saveTxtFile(path, scfToWrite);
            EMLogger.logInfo("Saved file to " + path);
            try {
                myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_SCF, path);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        } catch (EMException emexception) {
            EMLogger.logError(emexception.getMessage(), emexception);
            try {
                myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG), path + " "
                        + emexception.getMessage(), myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            } catch (EMException e) {
                EMLogger.logError("Error encountered in showing Popup", e);
            }
            return false;
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * @param scf
     * Sets SCF RAW String passed to this method and recalibrates
     * corresponding member variable.
     */
    private void setSCFString(String scf) {
        // Removes both markers and keeps null as null. Example: "aStart_ErrorbEnd_Errorc" becomes
        // "abc". The result is what getSCFString returns and what printSCF prints.
        EMLogger.logMethodEntry();

        mySCFStr = scf;
        if (null != mySCFStr) {
            mySCFStr = mySCFStr.replaceAll("Start_Error", "");
            mySCFStr = mySCFStr.replaceAll("End_Error", "");
        }
        EMLogger.logMethodExit();
    }

    /**
     *Sets errorString highlighted in preview display string
     * @param start Start index of error string
     * @param end  End index of error string
     */
    private void addErrorString(int start, int end) {
        // The closing tag goes in first, at end, so that start stays valid. Example: "abcXYZdef"
        // with start 3 and end 6 gives "abc<font color=#FF0000>XYZ</font>def". Inserting at start
        // first would shift end by the length of the opening tag.
        EMLogger.logMethodEntry();
        StringBuffer tempBuff = new StringBuffer(myDisplayedSCFStr);
        tempBuff.insert(end, "</font>");
        tempBuff.insert(start, "<font color=#FF0000>");
        myDisplayedSCFStr = new String(tempBuff).intern();
        EMLogger.logMethodExit();
    }


    /**
     * Prints the summary tree or the detailed SCF text
     */
    private void printSCF() {
        // In the wizard flow with the summary tab, the first tab, selected, the tree is printed
        // with two header formats: the left-justified preview label and an empty one. Otherwise
        // mySCFStr is printed as paged portrait text under the label, and only after the user
        // confirms the print dialog. Any exception becomes a print-failure popup carrying its
        // message.
        EMLogger.logMethodEntry();
        try {
            if(isLaunchedFromWizard&&mySCFPreviewUI.getMyjSCFPrevTabbedPane().getSelectedIndex()==0)
            {
                EMLogger.logInfo("SCFpreview Print is clicked with summary with tab selected");
                ArrayList<PageHeaderFmt> header =new ArrayList<PageHeaderFmt>(2);
                PageHeaderFmt fmt =new PageHeaderFmt(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_LABEL));
                fmt.setLeftJustify();
                header.add(fmt);
                fmt =new PageHeaderFmt(null);
                header.add(fmt);
                Printer p = myBuilder.getPrinter(mySCFPreviewUI.getMyjSCFSummaryTree(),header,false);
                try {
                    p.processPrint();
                }
                catch (Exception e) {
                    EMLogger.logError(e.getMessage(),e);
                }

            }
            else {
                EMLogger.logInfo("SCFpreview Print is clicked with detail tab selected");
                PrinterJob job = myBuilder.getPrinterJob();
                PageFormatter format = myBuilder.getPageFormatter(X_MARGIN, Y_MARGIN);
                format.setOrientation(PageFormat.PORTRAIT);
                String mySCFPrintString = "\n" + CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_LABEL)+"\n\n"+ mySCFStr;
                boolean splitOn = true;
                PageableText pText = new PageableText(mySCFPrintString, format, splitOn);
                job.setPageable(pText);
                if(job.printDialog()) {
                    job.print();
                }
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            try {
           myBuilder.showErrorPopup(CommissioningUtil.getFromResourceBundle(
                        ResourceBundleType.COMM_SCF_PRINT_FAILURE_POPUP_MESSAGE_TITLE), e.getMessage(),
                        CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRINT_FAILURE_POPUP_DIALOG_TITLE));
            } catch (EMException e1) {
                EMLogger.logError("Error in printing"+e1.getMessage(),e1);
            }
            EMLogger.logError("Error in printing" + e.getMessage());
        }
        EMLogger.logMethodExit();
    }
    

    /**
     * Processes event for Tab Selection
     * @param e
     */
    public void stateChanged(ChangeEvent e) {
        // Selecting the detail tab, index 1, rewrites the temporary HTML file from
        // myDisplayedSCFStr each time, so highlights added since the last visit appear. Both tabs
        // also set the print button's tooltip to match what printSCF will print.
        if (e.getSource() == mySCFPreviewUI.getMyjSCFPrevTabbedPane()) {
            int sel = mySCFPreviewUI.getMyjSCFPrevTabbedPane().getSelectedIndex();
            if (0 == sel) {
                mySCFPreviewUI.getMyPlatyPrintBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP));
            } else if (1 == sel) {
                loadSCFInBrowser(myDisplayedSCFStr);
                mySCFPreviewUI.getMyPlatyPrintBtn().setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_PRINT_DETAILED_TOOLTIP));
            }
        } else {
            EMLogger.logError("stateChanged() ::Source not recognized");
        }
    }



    /**
     * @param e Window Event
     */
    public void windowActivated(WindowEvent e) {
        // Only logs; the only window event with behaviour is windowClosing.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowActivated method called");
        EMLogger.logMethodExit();
    }

    /**
     * @param e Window Event
     */
    public void windowClosed(WindowEvent e) {
        // Only logs; teardown starts in windowClosing, not here.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowClosed method called");
        EMLogger.logMethodExit();
    }

    /**
     * @param e Window Event
     */
    public void windowClosing(WindowEvent e) {
         // During an upload, a confirmed exit sends the stop-upload command, closes and removes
         // the progress dialog; a failed controller lookup still closes. A declined exit sets
         // DO_NOTHING_ON_CLOSE so the dialog stays open. Without an upload, the dialog simply
         // closes.
         if (isUploadInProgress == true) {
            if (confirmExit()) {
                try {
                    SCFHandlingInterface scfHandlingCtrlref = myBuilder.getSCFControllerInstance();
					scfHandlingCtrlref.sendStopFileUploadCmd(FileUploadType.SCF);
                } catch (EMException ex) {
                    EMLogger.logFatal("Unable to get reference of SCFHandling Controller", ex);
                    EMLogger.logError(ex.getStackTrace().toString(),ex);
                }
                doClose();
                removeProgressIndication();
                
            }
            else {
                mySCFPreviewUI.getMyjSCFPreviewDlg(null).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            }
      
        } else {
            doClose();
        }
    }

    /**
     * @param e Window Event
     */
    public void windowDeactivated(WindowEvent e) {
        // Only logs.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowDeactivated method called");
        EMLogger.logMethodExit();
    }

    /**
     * @param e Window Event
     */
    public void windowDeiconified(WindowEvent e) {
        // Only logs.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowDeiconified method called");
        EMLogger.logMethodExit();
    }

    /**
     * @param e Window Event
     */
    public void windowIconified(WindowEvent e) {
        // Only logs.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowIconified method called");
        EMLogger.logMethodExit();
    }

    /**
     * @param e Window Event
     */
    public void windowOpened(WindowEvent e) {
        // Only logs.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("windowOpened method called");
        EMLogger.logMethodExit();
    }


    /**
     * Invokes the help for fetching SCF
     */
    public void showF1Help() {
        // Always opens the fetch-SCF topic, whichever flow launched the preview.
        EMLogger.logMethodEntry();
        try {
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_COMM_FETCH_SCF);
        } catch (EMException e1) {
            EMLogger.logError("Unable to Launch Help",e1);
        }
        EMLogger.logMethodExit();
    }



    /**
     * @see WizardUIControllerInterface#getSelectedMode()
     */
    public WizardModeType getSelectedMode() {
        // Null in the standalone flow, since only launchWizardUI sets it.
        return myWizMode;
    }


    /**
     * Gathers object creation, repository lookups, popups, file saves and event-thread hops behind
     * one object that can be swapped through the builder constructor. Being an inner class, it
     * reads the outer controller's mySCFPreviewUI, myHelpString and updateSCFpreviewContent.
     */
    public class SCFPreviewUIControllerBuilder {

        /**
         * @return printer job of the system
         */
        public PrinterJob getPrinterJob() {
            // Returns the platform's PrinterJob for the detail-text print path.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return PrinterJob.getPrinterJob();
        }

        /**
         * Default Constructor
         */
        public SCFPreviewUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }


        /**
         * @param btsParamInfoInterface
         * @return SCF preview data model updater for the launching BTS type
         */
        public SCFPreviewDataModelUpdater getSCFPreviewDataModelUpdaterRef(BTSParamInfoInterface btsParamInfoInterface) {
            // The updater is chosen by the launching BTS type, like the other helpers built in
            // init.
            return SCFPreviewDataModelUpdaterFactory.getSCFPreviewDataModelUpdaterFactory(btsParamInfoInterface
                    .getLaunchingModeBTSType());
        }

        /**
         * Summary-view provider for the launching BTS type; it builds the tree roots used in
         * wizard mode.
         */
        public SCFSummaryViewProvider getSCFSummaryViewProvider(BTSParamInfoInterface btsParamInfoInterface) {
            return SCFSummaryViewProviderCreator.getSCFSummaryViewProvider(btsParamInfoInterface.getLaunchingModeBTSType());

        }

        /**
         * @return SCFPreview instance with Main Builder
         */
        public SCFPreviewUI getSCFPreviewUIInstance(JFrame parentFrame, boolean launchedFromWizard,
                SCFPreviewUIController contRef) {
            // Standalone UI bound to the parent frame and to this controller.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new SCFPreviewUI(parentFrame, launchedFromWizard, contRef);
        }

        /**
         * @return SCFPreview instance with Helper Builder
         */
        public SCFPreviewUI getSCFPreviewUIInstance() {
            // Wizard UI with no parent frame; its panel is returned to the wizard by
            // launchWizardUI.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new SCFPreviewUI();
        }
        /**
         * @return controller reference of EM UI Controller
         */
        public ControllerInterface getEMUIControllerReference() throws EMException {
           // Looks up the application main controller in the repository.
           EMLogger.logMethodEntry();
          
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }


        /**
         * @return SCF Handling Controller Reference
         * @throws EMException
         */
        public SCFHandlingInterface getSCFControllerInstance() throws EMException {
            // The handler is looked up in the repository on every call rather than cached, so each
            // use sees the currently registered controller.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (SCFHandlingInterface) ControllerRepository
            .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }

        /**
         * Each of these three factory calls selects its helper by the launching BTS type.
         */
        public SCFPhaseupdateLogic getSCFPhaseUpdateLogic(
                BTSParamInfoInterface btsParamInfoInterface) {
            return SCFPhaseupdateLogicFactory.createSCFPhaseupdate(btsParamInfoInterface.getLaunchingModeBTSType());
        }

        public DistNameModifier getDistNameModifier(
                BTSParamInfoInterface btsParamInfoInterface) {
            return SCFPhaseupdateLogicFactory.createDistNameModifier(btsParamInfoInterface.getLaunchingModeBTSType());
        }

        public MOVersionModifier getMOVersionModifier(
                BTSParamInfoInterface btsParamInfoInterface) {

            return SCFPhaseupdateLogicFactory.createMOVersionModifier(btsParamInfoInterface.getLaunchingModeBTSType());
        }

        public void showPopup(String alertTitle, String description, String dialogTitle, EMDialogEDT thisDialog)
                throws EMException {
            // Shows an information dialog attached to the given dialog.
            EMLogger.logMethodEntry();
            Popup.informationDialog(alertTitle, description, dialogTitle, thisDialog);
            EMLogger.logMethodExit();
        }

        public void showInfoPopup(String alertTitle, String description, String dialogTitle)
                throws EMException {
            // Same as showPopup but with no owning dialog; constructNewSCF uses it before
            // rebuilding.
            EMLogger.logMethodEntry();
            Popup.informationDialog(alertTitle, description, dialogTitle);
            EMLogger.logMethodExit();
        }


        public void saveTxtFile(String fileName, StringBuffer scfStrToBrSaved) throws EMException {
            // Writes the buffer through SaveFileUtil; failures reach the caller as EMException.
            SaveFileUtil.saveTxtFile(fileName, scfStrToBrSaved);
        }

        public EMFileChooser getEMFileChooser() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns the chooser that EMFileChooser.getInstance provides.
            return EMFileChooser.getInstance();
        }


        public EMFileChooser getSCFFileChooser(String scfVersion) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new chooser per call, built for the given SCF version.
            return new SCFFileChooser(scfVersion);
        }

        public PageFormatter getPageFormatter(double xMargin, double yMargin) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
             // Margins come from X_MARGIN and Y_MARGIN in printSCF.
             return new PageFormatter(xMargin, yMargin);
        }


        /**
         * @param paramName
         * @return config value for the given parameter
         * @throws EMException
         */
        public String getValueFromConfigUtil(ConfigUtilType paramName) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Reads one configuration value through ConfigUtil.
            return ConfigUtil.getConfigValue(paramName);
        }


        /**
         * @param string
         * @return message from the resource bundle
         */
        public String getMessage(ResourceBundleType string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Resolves resource-bundle text through CommissioningUtil.
            return CommissioningUtil.getFromResourceBundle(string);
        }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc){
            // The description passed here is what saveSCF later compares, after it has been read
            // back from the chooser.
            return new CommonFileFilter(filter, desc);
        }

        /**
         *
         * @param dialog
         */
        public void invokeHelp(EMDialogEDT dialog) throws EMException{
            // Makes the given dialog the help activation window, then opens the outer controller's
            // current help topic.
            EMLogger.logMethodEntry();
            TheHelp help = TheHelp.getTheHelp();
            help.getHelpBroker().setActivationWindow(dialog);
            help.invokeHelp(myHelpString);
            EMLogger.logMethodExit();
        }

        /**
         * @param alertTitle
         * @param description
         * @param dialogTitle
         * @param thisDialog
         * @throws EMException
         */
        public void showInfoPopup(String alertTitle, String description, String dialogTitle,
                EMDialogEDT thisDialog) throws EMException {
            EMLogger.logMethodEntry();
            // Same as showPopup.
            Popup.informationDialog(alertTitle, description, dialogTitle, thisDialog);
            EMLogger.logMethodExit();
        }

        public String showConfirmationPopup(String alertTitle, String description, String dialogTitle,
                String yesButtonName, String noButtonName) throws EMException{
            EMLogger.logMethodEntry();
            // Returns the chosen button label; confirmExit compares it with the No label.
            String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
            EMLogger.logMethodExit();
            return retValue;
        }
        public Printer getPrinter(Object parent,ArrayList<PageHeaderFmt> header,boolean mode){
         // Printer over the given component, with page headers and a mode flag; printSCF passes
         // the summary tree and false.
         return new Printer(parent,header,mode);
}

        /**
         * Has an empty body, so both init methods register nothing through it.
         */
        public void RegisterInRepository(ControllerId id,
                ControllerInterface controllerRef) {

        }

        /**
         * @return EM parent frame
         * @throws EMException
         */
        private JFrame getParentFrame() throws EMException {
            // The main controller is cast to GUIServicesInterface to reach the EM frame; launchUI
            // catches the EMException this can throw.
            GUIServicesInterface appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            return appIf.getEMUIReference();
        }


        public BlockingGlassPane getBlockingGlassPane() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new glass pane on each call; launchUI keeps the one it installs in myGlassPane.
            return new BlockingGlassPane(true);
        }


        public CmdHandler getCmdHandler() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a new CmdHandler on each call.
            return new CmdHandler();
        }

        public void showErrorPopup(String desc,String alertTitle, String dialogTitle) throws EMException{
            EMLogger.logMethodEntry();
            // The first parameter is handed to Popup.errorDialog as its second argument, and the
            // second parameter as its first.
            Popup.errorDialog(alertTitle, desc, dialogTitle);
            EMLogger.logMethodExit();
        }

        /**
         * Same lookup as getValueFromConfigUtil.
         */
        public String getConfigValue(ConfigUtilType keyValue) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(keyValue);
        }

        public void updateSCFpreviewUI() {
            // Queues the outer controller's tree and panel refresh, so updateDeviceStatus can run
            // off the event thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateSCFpreviewContent();
                }
            });

        }

        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            // Every queued runnable in this class goes through SwingUtilities.invokeLater,
            // directly or here, so they all run in the order they were queued.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }


        public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
        // Looks up the BTS model dispatcher; isCompleteSCFScenario reads the BCF commissioning
        // state from it.
        return (BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

         public PopupContext getPopupContextInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new context each call; getPopupContext fills it in.
            return new PopupContext();
        }

        public CommissioningCommandSender getCommCmdSender() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a new command sender on each call.
            return new CommissioningCommandSender();
        }

        public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException{
            EMLogger.logMethodEntry();
            // Persists a value such as the last SCF save location.
            ConfigUtil.setConfigValueOfReportFile(key, value);
            EMLogger.logMethodExit();
        }

        public EMBrowser getEMBrowserInstance() {
            // Reads the outer mySCFPreviewUI, so that field must already hold the current UI.
            return mySCFPreviewUI.getEMBrowser();
        }

    }
    /**
     * A model without BTS CM data or a BTS NE leaves the previous id in place. Example: a BCF id
     * of 12 gives "12", while -9999, or an id still empty from the start, gives the NOT_KNOWN
     * text.
     */
    private void setMyBCFId(SCFDataModel dataModel) {
        if(null != dataModel && null != dataModel.getMyBTScmData() && null != dataModel.getMyBTScmData().getMyBTSNEmo())
        myBCFId = Integer.toString(dataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
        if(myBCFId.equals("") || myBCFId.equals("-9999"))
            myBCFId = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_KNOWN);
    }

    /**
     * @see TimeOutHandlerInterface#handleTimeOut(TimeOutData)
     * Handles the timeout for SCF Uploading screen
     */
    public void handleTimeOut(TimeOutData myTimeOutData) {
        // Only logs; the upload keeps its state and the dialog stays open.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Timeout occured for SCF download.");
        EMLogger.logMethodExit();
    }

    /**
     * Rebuilds only when the status moves into or out of 3, the wizard has fallback data and the
     * BTS is BTS_COMMISSIONED_EM_ONLINE. For example, 1 to 3 or 3 to 1 rebuilds, while 1 to 2, or
     * 3 to 3, does not. myWizRef is dereferenced in the condition, so launchWizardUI must have run
     * first. The new status is stored before the rebuild, so it stays stored even if the rebuild
     * fails.
     */
    public void updateDeviceStatus(int newDeviceStatus) {
        if((currentDeviceStatus!=3&&newDeviceStatus!=3)||currentDeviceStatus==newDeviceStatus
                ||null==myWizRef.getFallBackData()||!BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(mybtsStateType)){
            EMLogger.logInfo("No need to re-evaluate SCF");
        }
        else{
                try {
                    currentDeviceStatus=newDeviceStatus;
                    SCFHandlingInterface scfCtrl = myBuilder.getSCFControllerInstance();
                    mySCFDataModel=constructNewSCF(newDeviceStatus);
                    String scfString = scfCtrl.convertToXMLString(mySCFDataModel,WizardModeToFileTypeMap.getFileType(myWizMode));
                    // The error flag is reset from isAllMosPresent before the marker check,
                    // because setIsSCFErrorPresent can only set it.
                    myIsSCFErrorPresent = !scfCtrl.isAllMosPresent();
                    setSCFString(scfString);
                    setIsSCFErrorPresent(scfString);
                    myDisplayedSCFStr=formatSCFString(scfString);
                    root = mySCFSummaryViewProvider.createSummaryView(mySCFDataModel, myWizMode);
                    // The refresh is queued, so root must be replaced before this call for the
                    // tree to show the rebuilt model.
                    myBuilder.updateSCFpreviewUI();
                } catch (EMException e) {
                    EMLogger.logError("new SCFDataModel could not be constructed",e);
                }
        }
    }
    
    /**
     * For status 3, a model already at phase FULL is returned unchanged and no popup is shown. The
     * phase is read from BTS CM data, or from TRS CM data when BTS data is absent. Otherwise the
     * user is told the preview changes, and a clone of receivedSCFDataModel is phase-updated.
     * Status 3 passes no fallback model; any other status passes the wizard's fallback model.
     */
    private SCFDataModel constructNewSCF(int newDeviceStatus) throws EMException {
        SCFDataModel newModel=null;
        if(newDeviceStatus==3){
            CmDataPhaseType phase=null;
                if(null != mySCFDataModel && null != mySCFDataModel.getMyBTScmData()) {
                    phase = mySCFDataModel.getMyBTScmData().getMyPhaseAtrb();
                }
                else if(null != mySCFDataModel && null != mySCFDataModel.getMyTRScmData()) {
                    phase = mySCFDataModel.getMyTRScmData().getMyPhaseAtrb();
                }
                if(CmDataPhaseType.FULL.equals(phase)){
                    EMLogger.logInfo("No need to reconstruct SCF, as phase is already full");
                    return mySCFDataModel;
                }
                myBuilder.showInfoPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_UPDATE_ALERT_TITLE),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_UPDATE_MSG),
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
            newModel=(SCFDataModel) receivedSCFDataModel.clone();
            newModel = mySCFPhaseupdateLogic.getUpdatedSCFDataModel(newModel, null);
        }
        else{
            myBuilder.showInfoPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_UPDATE_ALERT_TITLE),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_UPDATE_MSG),
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
            newModel = (SCFDataModel) receivedSCFDataModel.clone();
            newModel=mySCFPhaseupdateLogic.getUpdatedSCFDataModel(newModel,myWizRef.getFallBackData());
        } 
        return newModel;
    }
   
    /**
     * Does nothing once doClose has cleared the UI. In the wizard flow the root is first set to
     * null and then to root before reload, so the tree shows the new root even when it is the same
     * object as before.
     */
    private void updateSCFpreviewContent(){
        if( null != mySCFPreviewUI) {
            if (isLaunchedFromWizard) {
                DefaultTreeModel treeModel =((DefaultTreeModel)mySCFPreviewUI.getMyjSCFSummaryTree().getModel());
                treeModel.setRoot(null);
                treeModel.setRoot(root);
                treeModel.reload();
                // The row count is re-read after each expansion, so nested rows are opened as they
                // appear.
                for(int row=0;row<mySCFPreviewUI.getMyjSCFSummaryTree().getRowCount();row++){
                    mySCFPreviewUI.getMyjSCFSummaryTree().expandRow(row);
                }
            }
            mySCFPreviewUI.getmyPlatySCFPrevPnl().repaint();
            mySCFPreviewUI.getmyPlatySCFPrevPnl().validate();
        }
        else
            EMLogger.logInfo("SCFPreview null..so no updation done");
    }

    /**
     * @see CommissioningEventInterface#processTestStartedCompletedStatus(byte[]) 
     */
    public void processTestStartedCompletedStatus(byte[] msg) {
        // Like the other CommissioningEventInterface methods below, this only logs; uploaded data
        // is handled in processSCFData and NACKs in displayNACK.
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
    }

    /**
     * @see CommissioningEventInterface#processTestReportResponse(byte[])
     */
    public void processTestReportResponse(byte[] msg) {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
    }

    /**
     * @see CommissioningEventInterface#updateCommissioningReportStatus(byte[])
     */
    public void updateCommissioningReportStatus(byte[] msg) {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
    }

    /**
     * @see CommissioningEventInterface#processReportUpdateResponse(byte[])
     */
    public void processReportUpdateResponse(byte[] msg) {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
    }

    /**
     * @see CommissioningEventInterface#updateSentReportUploadCmd()
     */
    public void updateSentReportUploadCmd() {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");

    }

    /**
     * @see CommissioningEventInterface#updateSentReportUploadAck()
     */
    public void updateSentReportUploadAck() {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");

    }
    
    /**
     * @see CommissioningEventInterface#processCommissioningState(CommissioningState)
     */
    public void processCommissioningState(CommissioningState commState) {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
       
    }

    /**
     * Only logs.
     */
    public void processUndoCommissioningNack(String nackReason) {
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
    }
    /**
     * @see CommissioningEventInterface#processUploadedSCFData(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    public void processUploadedSCFData(SCFDataModel scfdata) {
        // Only logs; processSCFData is the method that handles uploaded models here.
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");

    }
    /**
     * @see CommissioningEventInterface#processUploadSCFNack(String)
     */
    public void processUploadSCFNack(String nackReason) {
        // Only logs; NACKs for this upload are shown by displayNACK.
        EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");

    }

    /**
     * @see CommissioningEventInterface#processInvalidBTSConfId(byte[])
     */
    public void processInvalidBTSConfId(byte[] msg) {
       // Only logs.
       EMLogger.logInfo("Unimplemented method for SCFPreviewUIController");
        
    }

    /**
     * Returns null in the standalone flow. In the wizard flow, popups are allowed, and the context
     * is PWE_SETTINGS_SENT when the wizard has sent PWE settings and the fallback TRE NE mode is
     * not PWEMode. Otherwise it is SCF_NOT_SENT. A missing mode counts as not PWEMode.
     */
    public PopupContext getPopupContext() {
            if(isLaunchedFromWizard){
            PopupContext popUpContext=myBuilder.getPopupContextInstance();
            popUpContext.setPopupAllowed(true);
            if(myWizRef.getPWESettingsSentFlag()&&getPIUModeTypeFromFallBackDataModel()!=ModeType.PWEMode)
                popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
            else
                popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);

            return popUpContext;
        }
        return null;
    }


    /**
     * A BCF commissioning state of 1 gives true and 0 gives false. Any other value is logged and
     * gives false, and a failed lookup leaves the state at 0, which also gives false.
     */
    public boolean isCompleteSCFScenario() {
        BTSModelInterface myBTSModelRef = null;
        int _bcfcommstate = 0;
        boolean isCompleteSCFScenario = false;
        
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            _bcfcommstate = myBTSModelRef.getBCFCommissioningState();
        }
        catch(EMException e) {
            EMLogger.logError("Application reference not found..",e);
        }
         if(_bcfcommstate == 1) {
            isCompleteSCFScenario = true;    
         }
          else if(_bcfcommstate == 0) {
             isCompleteSCFScenario = false;
            }
         else {
             EMLogger.logError(" BTS Commissioned state returned Not Valid");
         }
        
        return isCompleteSCFScenario;
    }

     /**
      * Follows fallback model, TRS CM data, TRE NE and mode type; a null anywhere in that chain is
      * caught and returns null.
      */
     private ModeType getPIUModeTypeFromFallBackDataModel()
    {
        try
        { SCFDataModel fallbackdata=myWizRef.getFallBackData();
        return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        catch(NullPointerException e)
        {
           EMLogger.logError(e.getStackTrace().toString(),e);
            return null;
        }



      }
      /**
       * Same teardown as disposeController.
       */
      public void disposeEMBrowserUIController()
     {
         EMLogger.logMethodEntry();
         doClose();
         EMLogger.logMethodExit();
     }
      
      /**
       * The progress dialog is created and shown on the event thread, and the field is assigned
       * there. A removal queued after this call therefore runs after the dialog exists, because
       * both go through the same invokeLater queue.
       */
      public void showProgressIndication() throws EMException {
          EMLogger.logMethodEntry();
          final SCFPreviewUIController ctrl = this;
          Runnable showProgress = new Runnable() {
              public void run() {
                  myProgressDialogUI = new SCFUploadProgressDialogUI(ctrl);
                  EMLogger.logInfo("showProgressIndication: UI Instance GOT");                   
                           EMLogger.logInfo("showProgressIndication: TO SHOW PROGRESS DIALOG");
                           myProgressDialogUI.showProgressDialog();
                           EMLogger.logInfo("showProgressIndication: PROGRESS DIALOG SHOWN");
                      }
             };
          SwingUtilities.invokeLater(showProgress);  
          EMLogger.logInfo("Successfully launched progress");      
      }
      
      /**
       * The null check runs on the event thread, so a removal queued before any dialog exists, or
       * a second removal, does nothing.
       */
      public void removeProgressIndication() {
          EMLogger.logMethodEntry();
          Runnable removeProgress = new Runnable() {
              public void run() {
                  if(null!=myProgressDialogUI){
                     EMLogger.logInfo("removeProgressIndication: BEFORE REMOVED");
                     myProgressDialogUI.removeProgressDialog();
                     EMLogger.logInfo("removeProgressIndication: REMOVED");
                     myProgressDialogUI = null;
                     EMLogger.logInfo("removeProgressIndication: DESTROYED");
                  }
                  }

             };
             myBuilder.invokeLater(removeProgress);
             EMLogger.logMethodExit();

      }
      /**
       * Ignored until the queued show has created the dialog; this method itself does not switch
       * threads.
       */
      public void updateProgressBar(long uploadedFileSize,long totalFileSize){
          if(null!=myProgressDialogUI){
                 myProgressDialogUI.updateProgressBar(uploadedFileSize, totalFileSize);
          }
      }
	/**
	 * Has an empty body.
	 */
	public void showCommReportecievedSize(double packetSize) {
	} 
	/**
	 * Returns whichever model was stored last: the wizard clone after phase update, the uploaded
	 * model, or a model rebuilt by updateDeviceStatus.
	 */
	public SCFDataModel getSCFDataModelForSave()
	{
		 return mySCFDataModel;
	}

    /**
     * Renumbers ANTL dist names so that the lowest index becomes 1
     * @param antlList list of ANTL MOs
     */
    private void processANTDistName(ArrayList<ANTLmo> antlList) {
        // Each dist name must contain "ANTL-" followed only by an integer. The first pass finds
        // the smallest index, and the second shifts every index down so that the smallest becomes
        // 1. Example: ANTL-3 and ANTL-5 become ANTL-1 and ANTL-3. If the smallest index is already
        // 1 or lower, no name changes, and an empty list changes nothing.
        int minDistIndex = Integer.MAX_VALUE;
        String distName = null;
        int index = -1;
        int distIndex = 0;
        int delta = 0;
        for (ANTLmo antlMO : antlList) {
            distName = antlMO.getMyDistNameAtrb();
            index = distName.indexOf(ANTL);
            distIndex = Integer.parseInt(distName.substring(index + ANTL.length()));
            if (minDistIndex > distIndex) {
                minDistIndex = distIndex;
            }
        }
        if (minDistIndex > 1) {
            delta = minDistIndex - 1;
            for (ANTLmo antlMO : antlList) {
                distName = antlMO.getMyDistNameAtrb();
                index = distName.indexOf(ANTL) + ANTL.length();
                distIndex = Integer.parseInt(distName.substring(index));
                distIndex -= delta;
                distName = distName.substring(0, index);
                antlMO.setMyDistNameAtrb(distName + distIndex);
            }
        }
    }
}
