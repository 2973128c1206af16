package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.communication.FileUploadHandler;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.DialogueControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.authorization.EMUIAccessLevelStringProviderInterface;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.sm.sessiontracker.EMIdleSessionTracker;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWVersionEnquiryInformationInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.application.appmodel.EMHostModel;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.ControllerSelectorInfoProvider;
import com.nokia.ebts.eem.common.emcomponents.EMBaseStationButton;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.memorymonitor.MemoryMonitorThread;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.handlers.ExternalControlHandlerImpl;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.io.IOException;
import java.util.Arrays;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.MsgAccumulator;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningStateChangeIndicationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import java.util.Iterator;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.btscontrol.interfaces.ObjectMgmtInterface;
import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.application.interfaces.AlarmUIControllerInterface;
import com.nokia.ebts.eem.common.controller.SuspendControlInterface;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.TrustChainParserUtil;
import com.nokia.ebts.eem.application.alarm.AlarmUI;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadMainUIController;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlUIController;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.ftp.FtpServerUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfigInterface;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfigParser;
import com.nokia.ebts.eem.commissioning.commissioningframework.MenuItemSetNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBoxMenuItem;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import java.awt.event.ItemEvent;
import java.util.HashMap;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration;

/**
 * As a WindowAdapter, closing the main frame exits and also closes the command line. Many of the
 * interfaces are implemented here so that this single object can be registered in several places:
 * processBSInit adds it to the model controller's generic and object notifications,
 * addRefTableListener registers it for file-upload entries, and fetchSWVersionsData passes it as
 * the receiver of the software-version callbacks.
 */
public class EMUIController extends WindowAdapter
        implements ControllerInterface, ActionListener, EMMainToProcessorInterface,
        GUIServicesInterface, EMMainToBSModelControllerInterface, GenericNotificationInterface,
        ObjectNotificationInterface, ConnStateNotificationInterface, RealTimeUpdationInterface,
        EMMainModelInterface, RefTableNotificationInterface, IBTSPasswordNotification,
        ItemListener, MenuItemGetNotificationInterface, SWVersionNotificationInterface,
        ListenerProviderInterface, StartUpListenerRegisterInterface,ISetBTSPassword{

    /**
     * Listener for the reconnect dialog: both the reconnect button and closing the
     * dialog exit without closing the command line.
     */
    private class ReconnectBtnListener implements ActionListener, WindowListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
        }

        @Override
        public void windowOpened(WindowEvent e) {}

        @Override
        public void windowClosing(WindowEvent e) {
            handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
        }

        @Override
        public void windowClosed(WindowEvent e) {}

        @Override
        public void windowIconified(WindowEvent e) {}

        @Override
        public void windowDeiconified(WindowEvent e) {}

        @Override
        public void windowActivated(WindowEvent e) {}

        @Override
        public void windowDeactivated(WindowEvent e) {}
    }

    /**
     * Holds the event panel components from the event controller's first launchUI(null) call.
     * launchEventDialog fills it once and passes the same components to every later event popup,
     * so the panel is not launched again.
     */
    JComponent[] compRef = null;
    /**
     * Controllers whose panel is currently shown. updateEMUIForComponent adds to it, the
     * disconnect paths remove disposed controllers, and isUpdateAllow and suspendAllControllers
     * iterate over it. It is a Vector, so single calls are synchronized, but iteration is not.
     */
    private Vector myActiveControllerList = null;
    private String[] myCmdLineArgs = null;
    /**
     * The main view is created in init by the builder, which returns the command-line variant when
     * USE_COMMAND_LINE_INTERFACE is true. It is null until init reaches that step, and most menu
     * helpers use it without a null check.
     */
    private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private boolean myIsInitFlag = false;
    /**
     * Holds the controller whose panel was shown last. updateEMUIForComponent, getBSView and the
     * restore path set it, and offline or connecting views clear it. The teardown loops compare it
     * with each controller to decide whether that panel stays visible.
     */
    private ControllerInterface myCurrentActiveController = null;
    /**
     * Set to true when the active controller answers ALLOWED to a coming state change, so that
     * removeActivePanels keeps its panel. Every teardown resets it to false before asking the
     * controllers.
     */
    private boolean myOfflineModeShowUIFlag = false;
    /**
     * Loop condition of the Notification thread. The builder's exit and killNotificationThread set
     * it to false, and so does the thread's own finally block.
     */
    private boolean myNotifyFlag = true;
    private Thread myNotificationThread = null;
    /**
     * Controller IDs whose views stay usable without a BTS connection. communicateSwitchConfig
     * returns to the base-station view when the active controller is not in this list.
     */
    private ArrayList myOffLineModeSupportedList = null;
    private Notification myNotification = null;
    /**
     * Last OM link status. According to updateOMStatus, 0 means disconnected, 1 connected and 2
     * unknown, and 2 is also the starting value.
     */
    private int myOMStatus = 2;
    /**
     * Last BCF device state, taken from notify(AppModelNotification). changeMenuStateOnBcfState
     * enables Use Current only for 3 or 4, so the starting value of 2 keeps that item off.
     */
    private int myOpsState = 2;
    private int myBCFMode = 2;
    /**
     * Last commissioning state of the system module. The starting value of 2 falls into the
     * default branch of changeMenuAndViewBtnOnESMxState, which disables the wizard until the BTS
     * reports a real state.
     */
    private int myCommissState = 2;
    /**
     * Folder suggested for saving reports. Each constructor builds it in its own way, and
     * setDefaultSavePath replaces it with any path that is not blank.
     */
    private String myDefaultSavepath = null;
    /**
     * True while a controller whose isBlockingAllowed returns true has its panel shown. The
     * builder exposes it, and every menu-state helper checks it and skips its changes while it is
     * set. updateEMMainView clears it.
     */
    private boolean myBlockingUIExistFlag = false;
    /**
     * Set by communicateSwitchConfig once the BTS configuration is in place, and cleared when the
     * connection goes offline or a new connection is attempted. The restore path uses it to choose
     * between the live base-station view and the initial empty view.
     */
    private boolean mySwitchConfigflag = false;
    private EMState myConState = null;
    /**
     * Last answer from the BTS about whether a password exists. Only changePswdSubMenuOnResp reads
     * it, together with isBTSPwdMenuItemToBeEnabled.
     */
    private boolean pswdExistenceAtBTS = false;
    private BTSPasswordController myPwdCtrl = null;
    /**
     * Set by notifyBTSPwdExistenceResp and cleared by connection attempts and offline views. While
     * it is false, all three BTS password items stay disabled.
     */
    private boolean isBTSPwdMenuItemToBeEnabled = false;
    private ResponseProcessor myResponseRef = null;
    /**
     * Reference MIV of 1. It is assigned only here, so communicateSwitchConfig and
     * notifyBTSPwdExistenceResp act only when the BTS MIV is not exactly 1.0.
     */
    private float oldBtsMiv = 1;
    public static MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);    
    /**
     * Access-level handler that is told about each connection state. The four-argument init sets
     * it, and the two-argument init already calls it.
     */
    private ConnectionStateChangeInterface myConnectionStateNotificationHandler = null;
    private EMUIAccessLevelStringProviderInterface myAccessLevelStringProvider = null;
    /**
     * Lowest BTS MIV, 1.3, from which sendEMMIV reports the EM MIV to the BTS.
     */
    private float ep1Cd1BtsMiv = 1.3F;
    /**
     * Result of the last MIV comparison. It is null until the first check, and
     * changeMenuAndViewBtnOnMIVVersion treats null like any result other than a major mismatch.
     */
    private VersionChecker.CheckResult myMIVCheck = null;
    /**
     * Holds 1 while the hide-inactive-nodes check box is checked and 0 otherwise. It is stored as
     * an int and read as a boolean through getHideInactiveNodesMenuItemToBeEnabled.
     */
    private int isHideInactiveNodesMenuItemToBeEnabled = 0;
    boolean isUpdateUI = true;
    /**
     * Has a public getter and setter; this class itself only ever resets it to false after
     * rebuilding the menus.
     */
    boolean toUpdateMenuItemState = false;
    /**
     * BTS parameter source given to init. Every controller initialised here receives it, and the
     * launching-type checks read it, so those paths throw a NullPointerException if used before
     * init.
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    /**
     * These references are fields rather than locals because the registration thread started in
     * processBSInit reads them. controllerRefForNotification is reused for each controller looked
     * up there.
     */
    private ControllerInterface controllerRefForNotification;
    private ControllerInterface btsModelCtrlRefForNotification;
    /**
     * Holds this controller, set in processBSInit so that the anonymous registration thread can
     * pass it as the listener.
     */
    private EMUIController emUICntrl;
    /**
     * Software-version enquiry controller. fetchSWVersionsData looks it up or creates it, and
     * handleInterrupt uses it to withdraw this controller from the enquiry.
     */
    private SWVersionEnquiryInformationInterface myswVersionCtrlIf = null;
    /**
     * Handshake flag between fetchSWVersionsData and the two software-version callbacks. It is
     * cleared before each request, and either callback sets it before notifying the builder's
     * monitor.
     */
    private boolean myHasVersions;
    /**
     * Running BTS package ID from the last software-version response, used as input to
     * decodeBTSSoftwareVersion. handleInterrupt sets it to an empty string.
     */
    private String myBTSRunningPackageId;
    private boolean isExtConnActive = false;
    /**
     * Set by showTestReportPopUp. The next OFFLINE or online connection update shows the
     * saved-location dialog and clears it.
     */
    private boolean isTestReportPopuptobeshown;
    private String myFileName;
    private ActionListener myConnectionControlsListener = null;
    /**
     * Set when the link drops abruptly or because of a reset trigger. After the next connect, MIV
     * handling can then show the reconnect dialog instead of the mismatch popup.
     */
    private boolean myReconnectionOccurred = false;
    /**
     * File version recorded from the object model at the last MIV match; isFileVerMismatchOcurred
     * compares against it.
     */
    private FileVersion myFileVersion = null;
    private ArrayList<StartUpListener> myStartUpListeners = new ArrayList<StartUpListener>();
    /**
     * Running software packages keyed by package string, stored by processSWVersionsResponse.
     * getRunningBTSSWVersion scans its keys.
     */
    private Hashtable<String,String> myRunningSWPackageInfoMap = null;
    private static final String BTS_SW_PKG = "BTS";
    /**
     * True while a BTS-initiated software download is shown in progress. Disconnect asks for
     * confirmation while it is set, and going offline or attempting a local connection clears it.
     */
    private boolean btsInitSWDLInProgress = false;
    private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
    private boolean isTestReportFileExistedInSnapshotData = true;
    private static final String ZERO_STR = "0";
    private static final int LENGTH_OF_SW_VERSION = 3;
    private boolean isSnapshotFetching = false;
    /**
     * Upload requests held back while a snapshots controller is registered.
     * unRegisterSnapShotController sends them.
     */
    private ArrayList<FileUploadHandler> fileUploadMessages = new ArrayList<FileUploadHandler>();
    private SnapshotsController snapshotsController = null;
    /**
     * BTT controllers whose UI was launched, each added once; getDialogueControllerInterfaces
     * exposes the list.
     */
    private ArrayList<DialogueControllerInterface> dialogueControllerInterfaces = new ArrayList<DialogueControllerInterface>();
    /**
     * The open RFM-only confirmation dialog. It is non-null while shown, which makes
     * showRfmOnlyConfirmationPopup refuse to open a second one.
     */
    private RfmOnlyModeConfirmationPopup myRfmOnlyModeConfirmationDialog;
    private static final String INVALID_VALUE = "Invalid Value";
    /**
     * Password given at connection time. It stays empty until setBTSPassword receives a non-empty
     * value, and the idle session tracker receives it.
     */
    private String conBTSPassword = "";
    private EMIdleSessionTracker emIdleSessionTracker;
    /**
     * When true, handleExit does not ask the controllers and exits even if one would refuse.
     */
    private boolean isForcedDisconnection;

    public void setForcedDisconnection(boolean isForcedDisconnection) {
        this.isForcedDisconnection = isForcedDisconnection;
    }

    public boolean isBtsInitSWDLInProgress() {
        return btsInitSWDLInProgress;
    }
 
    /**
     * Constructor: creates the builder, the main model and the controller lists.
     */
    public EMUIController() {

        // Set Builder
        myBuilder = new EMUIControllerBuilder(this);     
        // Create the Notification task
        myNotification = new Notification();
        // Fetch main model
        myMainModel = myBuilder.getEMMainModel();
        // Initialize the active controller list
        myActiveControllerList = new Vector();
        // Initialize the dialogueControllerInterfaces
        dialogueControllerInterfaces = new ArrayList<DialogueControllerInterface>();
        // Popuate the offline mode supported Menuitem list
        myOffLineModeSupportedList = new ArrayList();
        // All four constructors add the same three IDs. isCurrentViewSupportOffLineMode is the
        // only reader of this list.
        myOffLineModeSupportedList.add(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
        
        // Unlike the other constructors, this one reads the "user_emhome.dir" property and appends
        // "Reports" with no separator. String.replace is literal, not a regex, so each pair of
        // backslashes becomes one: a value of C:\\em\\ becomes C:\em\ and the path C:\em\Reports;
        // a backslash then becomes this platform's separator, so the path is the reports folder.
        // If the property is unset, getProperty returns null and the constructor throws a
        // NullPointerException.
        myDefaultSavepath =
                System.getProperty("user_emhome.dir").replace(
                        "\\\\", "\\").replace('\\', java.io.File.separatorChar)
                        + "Reports";
        
    }


    public EMUIController(String[] args) {
        // The no-arg constructor runs first and sets up the builder, model and lists. The
        // four-argument init later overwrites myCmdLineArgs with its own argument.
        this();
        myCmdLineArgs = args;
    }

    /**
     * Constructor taking a controller repository key
     * 
     * @param key - ControllerKey object
     */
    public EMUIController(ControllerRepository.ControllerKey key) {
        // The key is not used, so the result is the same as with the no-arg constructor.
        this();
    }

    /**
     * Uses the given builder. dialogueControllerInterfaces is created at its declaration.
     */
    public EMUIController(EMUIControllerBuilder builder) {
        // Set Builder
        myBuilder = builder;
        // Fetch main model
        myMainModel = myBuilder.getEMMainModel();
        // Create the Notification task
        myNotification = new Notification();
        // Initialize the active controller list
        myActiveControllerList = new Vector();
        // Popuate the offline mode supported Menuitem list
        myOffLineModeSupportedList = new ArrayList();
        myOffLineModeSupportedList.add(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
        // Example: a user.dir value of C:\\tools becomes C:\tools, and the path becomes
        // C:\tools\Reports. A backslash is appended here whatever the platform separator.
        myDefaultSavepath = System.getProperty("user.dir").replace(
                "\\\\", "\\") + "\\Reports";
    }
    
    /**
     * Takes an existing model and creates its own builder. myDefaultSavepath is not set here, so
     * getDefaultSavePath returns null until setDefaultSavePath is called.
     */
    public EMUIController(EMMainModel emMainModel) {

        // Set Builder
        myBuilder = new EMUIControllerBuilder(this);
        // Fetch main model
        myMainModel = emMainModel;

        // Initialize the active controller list
        myActiveControllerList = new Vector();
        // Create the Notification task
        myNotification = new Notification();

        // Popuate the offline mode supported Menuitem list
        myOffLineModeSupportedList = new ArrayList();
        myOffLineModeSupportedList.add(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
    }

    /**
     * Uses both the given model and the given builder. The report path is joined with a forward
     * slash, so a user.dir of /home/em gives /home/em/Reports.
     */
    public EMUIController(EMMainModel emMainModel, EMUIControllerBuilder builder) {
        // Set Builder
        myBuilder = builder;
        // Fetch main model
        myMainModel = emMainModel;
        // Create the Notification task
        myNotification = new Notification();
        // Initialize the active controller list
        myActiveControllerList = new Vector();
        // Popuate the offline mode supported Menuitem list
        myOffLineModeSupportedList = new ArrayList();
        myOffLineModeSupportedList.add(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);

        myDefaultSavepath =
                System.getProperty("user.dir").replace(
                        "\\\\", "\\")
                        + "/Reports";

    }
    /**
     * Stores the BTS MIV in the model and compares it with the EM MIV list, which parseMIVVersions
     * fills with the single current EM MIV. The result goes to handleMIVMismatch. If the
     * comparison throws, myMIVCheck keeps its previous value and no view, menu or popup changes.
     */
    public void checkMIVMismatch(float btsMIV)
    {
        myMainModel.setBtsMIV(btsMIV);
        float[] emMIVVersions = myMainModel.getAllMIVVersions();
        try {
            myMIVCheck =
                    VersionChecker.check(btsMIV,
                                         emMIVVersions);
        } catch (EMException e) {
            EMLogger.logError("An exception occured while checking the MIV", e);
            return;
        }
        
        handleMIVMismatch(btsMIV, emMIVVersions);
    }
    /**
     * MATCH and MAJOR_MISMATCH each have their own handler; any other result is handled as a minor
     * mismatch.
     */
    private void handleMIVMismatch(float btsMIV, float[] emMIVVersions){
       
        if (myMIVCheck == VersionChecker.CheckResult.MATCH) {
            EMLogger.logInfo("No mismatch between MIV versions. EM in use: " + btsMIV);
            handleMIVMatch(btsMIV);
        } 
        else if(myMIVCheck == VersionChecker.CheckResult.MAJOR_MISMATCH){
            EMLogger.logInfo("handling major miv mismatch: EM in use: "+btsMIV);
            handleMIVMajorMismatch(btsMIV, emMIVVersions);
        }
        else{
            EMLogger.logInfo("handling minor miv mismatch: EM in use: " + btsMIV);
            handleMIVMinorMismatch(btsMIV, emMIVVersions);
        }

    }
    
    /**
     * Selects the closest EM MIV with the same major part and uses it as the EM MIV in use. It
     * then logs a warning event, marks the view, starts the popup thread, disables the
     * major-mismatch menu set and restores the base-station view. The restore runs on its own
     * thread, so it can finish after this method returns.
     */
    private void handleMIVMajorMismatch(float btsMIV, float[] emMIVVersions){
        int majorMatchAtPos = VersionChecker.findClosestMajorMatch(btsMIV, emMIVVersions);
        
        EMLogger.logInfo("Major mismatch between MIV versions EM:"+emMIVVersions[majorMatchAtPos]+" BTS:"+btsMIV);
        myMainModel.setMyEMMIV(emMIVVersions[majorMatchAtPos]);
        
        String tempRscstr = null;
        tempRscstr = myBuilder.getMessage(ResourceBundleType.MAJOR_MISMATCH_LOG);
        logEvent(EventType.EVENT_TYPE_WARNING,tempRscstr);
        myEMView.setSWVersionMajorMismatchText();
        displayPopups(DisplayVersionMismatchWarning.PopupKind.MAJOR_MISMATCH);
        changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        
        EMLogger.logInfo("Base Station View restore request.., due to Major MIV Mismatch");
        handleRestoreWindow(MenuItemIdTSC.BS_VIEW);
    }
    
    /**
     * Like the major case, but it selects the closest minor match and shows the minor popup. Menus
     * and the current view are left unchanged.
     */
    private void handleMIVMinorMismatch(float btsMIV, float[] emMIVVersions){
        int minorMatchAtPos = VersionChecker.findClosestMinorMatch(btsMIV, emMIVVersions);
        
        EMLogger.logError("Minor mismatch between MIV versions EM:"+emMIVVersions[minorMatchAtPos]+" BTS:"+btsMIV);
        myMainModel.setMyEMMIV(emMIVVersions[minorMatchAtPos]);
        
        String tempRscstr = null;
        tempRscstr = myBuilder.getMessage(ResourceBundleType.MINOR_MISMATCH_LOG);
        logEvent(EventType.EVENT_TYPE_WARNING,tempRscstr);
        myEMView.setSWVersionMinorMismatchText();
        displayPopups(DisplayVersionMismatchWarning.PopupKind.MINOR_MATCH);
    }
    
    /**
     * On a match the EM uses the BTS MIV itself. The file version is recorded first, and after a
     * reconnect the reconnect dialog appears only when both the file version and the
     * release.version of the BTS software differ. Tooltips and the mismatch label then return to
     * their defaults.
     */
    private void handleMIVMatch(float btsMIV){
        myMainModel.setMyEMMIV(btsMIV);
        myFileVersion = new FileVersion(ObjectModel.getReference().getFileVersionRef());
        if (myReconnectionOccurred) {
            /* Only if there is a file version mismatch and a Bts SW version mismatch the popup should be shown */
            if(isFileVerMismatchOcurred() && isSWVersionMismatched()) {
                EMLogger.logInfo("Reconnection occured here");
                showReconnectionPopup();
            }
        }
        myEMView.setDefaultTooltipForMenuItem();
        myEMView.setDisableMIVMismatchLabel();
        
    }
    
    /**
     * Returns true only when a file version was recorded and its release, subversion or version
     * differs from the current one. Example: recorded 1.3.2 against current 1.3.4 gives true. With
     * no recorded version the result is false.
     */
    private boolean isFileVerMismatchOcurred() {
        FileVersion newFileVersion = ObjectModel.getReference().getFileVersionRef();
        if (myFileVersion != null
                && (myFileVersion.getRelease() != newFileVersion.getRelease()
                        || myFileVersion.getSubVersion() != newFileVersion.getSubVersion() || myFileVersion
                        .getVersion() != newFileVersion.getVersion())) {
            return true;
        }

        return false;
    }
    
    /**
     * Compares only release and version, not subversion. BTS 1.3.3 against EM 1.3.7 is not a
     * mismatch, while 1.4.0 against 1.3.7 is. If either version is missing, the result is false.
     */
    private boolean isSWVersionMismatched() {
        //BTS SW version ex. 1.3.3
        FileVersion btsSWVersion = ObjectModel.getReference().getFileVersionRef();
        // EM SW version ex. 1.3.3.x
        FileVersion emSWVersion = getEMSoftwareVersion();
        if (btsSWVersion != null && emSWVersion != null) {
            if (!((btsSWVersion.getRelease() == emSWVersion.getRelease())
                        && (btsSWVersion.getVersion() == emSWVersion.getVersion()))) {
                        return true;
                }
        }    
        return false;
    }
    
    /**
     * Runs on a new thread because the mismatch popup first waits in fetchSWVersionsData for the
     * software-version response. After a reconnect with both a file and a software mismatch, the
     * reconnect dialog is shown instead of the MIV popup.
     */
    private void displayPopups(final DisplayVersionMismatchWarning.PopupKind popupKind){
        Runnable r = new Runnable() {

            @Override
            public void run() {
                if (myReconnectionOccurred && isFileVerMismatchOcurred() && isSWVersionMismatched()) {
                    showReconnectionPopup();
                }else if(isSWVersionMismatched() || myMainModel.getLaunchingModeBTSType() != LaunchingModeBTSType.FC || myMainModel.getLaunchingModeBTSType() != LaunchingModeBTSType.ME){
                    displayMIVMismatchInfoPopup(popupKind);
                }
            }
        };
        Thread t = new Thread(r);
        t.start();
    }
    
    /**
     * Builds and shows the dialog on the Swing event thread. One listener serves both the button
     * and closing the window, so either way the application exits without closing the command
     * line.
     */
    private void showReconnectionPopup(){
        Runnable doRun = new Runnable() {
            @Override
            public void run() {
                ReconnectDialogUI dialog = myBuilder.getReconnectDialogUI();
                ReconnectBtnListener listener = new ReconnectBtnListener();
                dialog.getReconnectBtn().addActionListener(listener);
                dialog.getReconnectDlg().addWindowListener(listener);
                dialog.getReconnectDlg().setVisible(true);
            }
        };
        myBuilder.invokeLater(doRun);
    }

    /**
     * Shows Confirmation popup with information when the confirmation is needed for "RFM only Mode" Operations.
     */
    private void showRfmOnlyConfirmationPopup() {
    	// Only one RFM-only dialog can be open: a further notification while the field is set is
    	// only logged. The field is filled on the event thread and cleared by
    	// RfmOnlyModeConfirmBtnListener when the dialog is confirmed or closed.
    	if (myRfmOnlyModeConfirmationDialog == null) {
    		Runnable doRun = new Runnable() {
    			public void run() {
    				myRfmOnlyModeConfirmationDialog = myBuilder.getRfmConfirmationPopup();
    				RfmOnlyModeConfirmBtnListener listener = new RfmOnlyModeConfirmBtnListener();
    				// AddActionListener for OK button
    				myRfmOnlyModeConfirmationDialog.getConfirmationBtn().addActionListener(
    						listener);
    				// AddWindowListener for close button
    				myRfmOnlyModeConfirmationDialog.getRfmOnlyModeConfirmationPopup().addWindowListener(listener);
    				// Set the popup visible
    				myRfmOnlyModeConfirmationDialog.getRfmOnlyModeConfirmationPopup().setVisible(true);
    			}
    		};
    		SwingUtilities.invokeLater(doRun);
    	} else {
    		EMLogger.logError("Getting more than one RFM only mode status from BTS");
    	}
    }
    
  /**
 * Requests warnings popup to show
 * 
 * @param popupKind type of popup to show
 */
private void displayMIVMismatchInfoPopup(final DisplayVersionMismatchWarning.PopupKind popupKind) {
        // Blocks until the software versions arrive or time out, so the BTS release shown matches
        // the latest response. A missing or malformed package ID appears in the popup as the text
        // Invalid Value.
        fetchSWVersionsData();
        String btsRelease = decodeBTSSoftwareVersion(myBTSRunningPackageId);
        String  emRelease = EMVersion.getMyLabel();
        myBuilder.displayPopup(popupKind, btsRelease, emRelease);
    }
   
	/**
	 * Adds a typed event to the application event log. If the event controller is not registered,
	 * the failure is only logged and the event is lost.
	 */
	private void logEvent(EventType eventType, String description){
    	
    	try {
    		Event tempEvent = new Event(eventType,description);
    		ApplicationEventLogInterface myEventCtrl = null;
    		myEventCtrl = ((ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID));
    		myEventCtrl.addEvent(tempEvent);
    	} catch (EMException e) {
    		EMLogger.logError(e.getMessage(), e);
    	}
    }
	
	public String getBtsSWVersion(){
		// The decoded running BTS version is returned, or Invalid Value when the package ID is
		// missing or malformed.
		String btsSWVersion = decodeBTSSoftwareVersion(myBTSRunningPackageId);
		String btsVersion = " ";
		if(btsSWVersion.indexOf(" ")>0)
		{
			btsVersion = btsSWVersion.replace(btsSWVersion.substring(0,
			btsSWVersion.indexOf(" ")), "");
			EMLogger.logInfo("btsVersion"+btsVersion);
		}
		return btsSWVersion;
	}
	
	public String getEMSWVersion(){
		String emSWVersion = EMVersion.getMyLabel();
		return emSWVersion;
	}
	
	public String getSWVersion(){
		// This dotted version string is what getEMSoftwareVersion splits into release, version and
		// subversion for the reconnect comparison.
		String emSWVersion = EMVersion.getEMSWversion();
		return emSWVersion;
	}
	
	public VersionChecker.CheckResult getMIVCheck() {
	    return myMIVCheck;
	}
	
	/**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendControllers()
     */
    @Override
    public void suspendControllers() {
        // Suspending from outside uses the base-station view item, which is not in the skip list
        // of suspendAllControllers, so every active controller is suspended.
        suspendAllControllers(MenuItemIdTSC.BS_VIEW);
    }
    
    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#handleDisconnection()
     */
    @Override
    public int handleDisconnection() {
        // The progress panel is hidden and the BTS-initiated download flag cleared even when
        // handleDisconnect returns ERROR because a controller refused or the user declined. The
        // int returned is the numeric value of SUCCESS or ERROR.
        EMGeneralConstants retVal = handleDisconnect(); 
        myEMView.setBTSInitSWDLProgressPanelVisibile(false);
        btsInitiatedSWDLProcessStopped();
        return retVal.getEMGeneralConstantsVal();
    }

    
    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     */
    @Override
    public EMGeneralConstants disposeController() {
        // This controller holds nothing to release here. handleExit disposes it together with all
        // other registered controllers.
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
     */
    @Override
    public ControllerId getControllerID() {
        return ControllerId.APPLICATION_MAIN_CONTROLLER_ID;
    }

	/**
	 * Returns the current access level string for display.
	 */
	public String getCurrentAccessLevelString() {
	    // The provider comes from the four-argument init, so calling this earlier throws a
	    // NullPointerException.
	    return myAccessLevelStringProvider.provideAccessLevelStringForDisplay();
	}



	
	/**
	 * Entry point for a normal start, which must run before the two-argument init because that
	 * init calls the connection-state handler stored here. The main model is passed on as the BTS
	 * parameter source, and the controller selector built from it is installed in
	 * ControllerRepository before any controller is looked up.
	 */
	public void init(EMState conState, UserAccessLevelControlInterface ualcHandler, 
			LaunchingMode mode, String[] args) throws EMException
	{
		ControllerSelectorInfoProvider conSelectorInfoProvider = null;
				
		myConnectionStateNotificationHandler = ualcHandler.getConnectionStateChangeInterfaceImplementor();
		myAccessLevelStringProvider = ualcHandler.getEMUIAccessLevelStringProviderInterfaceImplementor();
		
        myCmdLineArgs = args; 
        
        myMainModel.setLaunchingMode(mode);
        
        conSelectorInfoProvider = myBuilder.getControllerSelectorInfoProviderInstance(myMainModel);

        ControllerRepository.setControllerSelectorInfo(conSelectorInfoProvider);
        
        init(conState, myMainModel);
	}

	/**
	 * Startup sequence, where the order matters. The platform and MIV are set on InstanceCreator,
	 * RadioTypesParser and CompatibilityChecker before any controller or radio data is created,
	 * and the view is built only after the command-line flag has been written. If the
	 * hide-inactive-nodes setting cannot be read, the method returns early, before any view,
	 * controller or thread exists.
	 */
	public void init(EMState conState, BTSParamInfoInterface paramInfoInterface) throws EMException 
	{
		EMLogger.logMethodEntry();
        EMHostModel.fetchEMHostprocess();
        // The launching BTS type as a string is the platform key passed to the factories and
        // parsers below.
        String launchingModeBTSType = paramInfoInterface.getLaunchingModeBTSType()
            .getLaunchingModeBTSTypeString();
        BTSName.setMyBTS(launchingModeBTSType);
        
        InstanceCreator.setPlatform(launchingModeBTSType);
        RadioTypesParser.setPlatform(launchingModeBTSType);
        
        float currentEMMiv = MessageUtil.getCurrentEMMiv();
        
        CompatibilityChecker.initialize(launchingModeBTSType, currentEMMiv);
        
        InstanceCreator.setMivVersion(currentEMMiv);
        RadioTypesParser.setAppMiv(currentEMMiv);
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();


		// An offline start gets an extra compatibility setup for the same platform and MIV.
		if (conState == EMState.OFFLINE){
			CompatibilityChecker.initializeOnOfflineMode(launchingModeBTSType, currentEMMiv);
		}
		
        myConState = conState;
    	
		btsParamInfoInterface = paramInfoInterface;
	
		// The access-level handler learns the starting state before any UI exists; this call is
		// why the four-argument init must run first.
		myConnectionStateNotificationHandler.handleConnectionStateChange(conState);
        
		ControllerInterface controllerRef = null;
		
		EMLogger.logInfo("reading MIV versions from EM config file");
		parseMIVVersions();
		
		TheHelp.createInstance(paramInfoInterface);
		
		String hideInactiveMenuStr = null;
		try {
			hideInactiveMenuStr = myBuilder.getConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE);
			// The comparison ignores case, so enabled, Enabled and ENABLED all check the item; any
			// other value, including null, leaves it unchecked.
			if("enabled".equalsIgnoreCase(hideInactiveMenuStr)){
				setHideInactiveNodesMenuItemToBeEnabled(1);
			}
			else{
				setHideInactiveNodesMenuItemToBeEnabled(0);
			}
		} catch (Exception e) {
			EMLogger.logError("INVALID HideInactiveNodesMenu state: CHECK CONFIG FILE",e);
			EMLogger.logMethodExit();
			return;
		}
		
        // The listener is created before the view is initialised; getConnectButtonListener and
        // getConnectMenuItemListener both return this same instance.
        myConnectionControlsListener = myBuilder.getConnectControlsListener(this);

        // This must come before getEMUI, which reads USE_COMMAND_LINE_INTERFACE to choose between
        // the command-line view and the window.
        setCommandLineModeToEMConfiguration();
        myEMView = myBuilder.getEMUI();
		myEMView.init(this, paramInfoInterface.getLaunchingModeBTSType(), this);
				
		// The starting menu set is the always-enabled list plus connect, open-from-disk,
		// node-level operations, reports, BTS performance and the commissioning wizard. Batch
		// upload is added only for an offline start.
		Vector initialEnabledMenuList = null;
		initialEnabledMenuList = getAlwaysEnabledMenuList();
		initialEnabledMenuList.add(MenuItemIdTSC.CONNECT_TOOL);
		initialEnabledMenuList.add(MenuItemIdTSC.CONNECTION_CONNECT);
		initialEnabledMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
		initialEnabledMenuList.add(MenuItemIdTSC.NODELEVELOPS);
		initialEnabledMenuList.add(MenuItemIdTSC.REPORT);
		initialEnabledMenuList.add(MenuItemIdTSC.BTS_PERFORMANCE); // Enable BTS Performance on startup.
			initialEnabledMenuList.add(MenuItemIdTSC.COMM_WIZARD);// Enabling the Comm Wizard by default
		if (conState == EMState.OFFLINE){
			// Enabling the Batch Upload pop up
			initialEnabledMenuList.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
		}
        try {
			myEMView.displayEnabled(initialEnabledMenuList);
		} catch (EMException e) {
			EMLogger.logError("EXCEPTION THROWN BY EMUI: ", e);
		}
        
 		EMLogger.logInfo("Initializing event controller..");
        // The event controller is taken from the repository if it is registered, otherwise it is
        // created; either way it is initialised with the starting state. If creation also fails,
        // startup continues without it.
        try {
			controllerRef = myBuilder.getEventUIControllerInstance();
			controllerRef.init(conState, btsParamInfoInterface);
		} catch (EMException eme) {
			EMLogger.logWarning(eme.getStackTrace().toString(), eme);
			try {
				controllerRef = myBuilder.getEventUIController();
				controllerRef.init(conState, btsParamInfoInterface);
			} catch (EMException e) {
				EMLogger.logError("EXCEPTION in initializationon EventUIController: ", e);
			}
		}
		
        // The base-station controllers must exist before startup listeners are told that startup
        // is complete and before the connection request produces updates for them.
        processBSInit(conState);
		notifyStartUpProcessComplete();
		myIsInitFlag = true;

		myEMView.setVisible(true);

		// The Notification thread starts only after the view is visible. It takes states from the
		// queue that updateConnection fills.
		myNotificationThread = new Thread(myNotification);
		myNotificationThread.start();
   		
		// Autoconnect uses the command-line arguments. A failure is reported in a dialog and
		// startup continues.
		requestConnection();
		/* External control interface */
		try {
			// External control starts only when the setting is exactly Enabled; this check is
			// case-sensitive, unlike the hide-inactive check. A non-numeric port is caught by the
			// outer NumberFormatException handler, and an I/O failure while starting by the inner
			// IOException handler.
			String flag = ConfigUtil.getConfigValue(ConfigUtilType.EXT_CON_CHCK_BOX);
			if("Enabled".equals(flag)){
				try {
					String portNumberStr = ConfigUtil.getConfigValue(ConfigUtilType.EXT_CON_PORT);
					int portNum = Integer.parseInt(portNumberStr);
					ExternalControlHandlerImpl.getInstance().startExternalControllerHandler(ExternalControlType.BTS_On_A_Ship, portNum);			
				}catch (IOException e) {
					EMLogger.logError("Error launching external control handler - external controls not available" + e.getStackTrace(), e);		
				}
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// The memory monitor runs only when configured. The collector thread below always starts,
		// and as a daemon it does not keep the JVM alive.
		startMemoryMonitorThread();
		
		Thread memoryManagementThread = new Thread(new MemoryCollectorThread());
		memoryManagementThread.setDaemon(true);
		memoryManagementThread.start();
		EMLogger.logMethodExit();
    }

	/**
	 * Writes true to the command-line setting only when the exact argument -verbose is present.
	 * Without it the stored value is left as it is, so a true written by an earlier run stays in
	 * effect.
	 */
	private void setCommandLineModeToEMConfiguration() 
	{
        if(myCmdLineArgs != null && Arrays.asList(myCmdLineArgs).contains("-verbose")){  
            try {
				myBuilder.setConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE, Boolean.TRUE.toString());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
        } 
	}
    
    /**
     * Returns the state last stored by updateConnection, setState or setCurrentEMState. This can
     * differ from getConnectionStatus, which reads the main model.
     */
    public EMState getCurrentEMState(){
    	return myConState;
    }
    public void setCurrentEMState(EMState s){
    	myConState = s;
    }
    
	/**
	 * Every 20 seconds, logs the used heap in whole megabytes and requests a garbage collection.
	 * Example: totalMemory of 300 MB minus freeMemory of 44 MB logs 256. An interruption is logged
	 * and the loop continues; the loop never ends on its own.
	 */
	private class MemoryCollectorThread implements Runnable 
	{
		public void run() 
		{
			Runtime rt  =  Runtime.getRuntime();
			long usedMemory = 0;
			while(true) 
			{
				try {
					Thread.sleep(20000);
				
					usedMemory = ( rt.totalMemory() - rt.freeMemory() ) / ( 1024*1024 );
					
					EMLogger.logInfo("running garbage collector, used memory: " + usedMemory + " Mb");
					System.gc();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}
	}
    
	/**
	 * Only makes the main window visible; the menu item is ignored and null is returned.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuName) 
	{	
		myEMView.setVisible(true);
		return null;
	}
	
	/**
	 * Passing null to isUpdateAllow asks every suspendable active controller, and a single
	 * NOT_ALLOWED cancels the launch. The target controller's panels are placed through
	 * updateEMUIForComponent, and this method returns null in every case.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) 
	{
		EMLogger.logMethodEntry();
		if(!isUpdateAllow(null))
		{
			EMLogger.logMethodExit();
			return null;
		}
		JComponent[] panelComponent= null;
		
		ControllerInterface controllerRef = null;
		
		try {
			controllerRef = getControllerForEventSource(menuItem);
		} catch (EMException e) {
			EMLogger.logError("CONTROLLER NOT DEFINED IN MenuControllerMap FOR:" +
						menuItem, e);
			EMLogger.logMethodExit();
			return null;
		}
		
        updateAlarmUI(controllerRef);
		updateEMMainView(false);
		panelComponent= controllerRef.launchUI(menuItem, launchContext);
		updateEMUIForComponent(panelComponent, menuItem, controllerRef);
		EMLogger.logMethodExit();
		return null;
	}
	
	/* Starts the memory monitor thread when it is enabled in the configuration */
	private void startMemoryMonitorThread()
	{
	    // The monitor starts only when the configured value equals the resource text for ONE
	    // exactly. Any other value leaves it off.
	    try {			
			String configVal=myBuilder.getConfigValue(ConfigUtilType.USE_MEMORY_MONITOR_THREAD);
			String one=myBuilder.getMessage(ResourceBundleType.ONE);
			if(configVal.equals(one))
			{
				MemoryMonitorThread memThread = new MemoryMonitorThread();
				memThread.start();
				EMLogger.logInfo("Memory Monitor thread started...");				
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Routes by source type: menu items go to handleMenuItemAction, and the four button types go
	 * to handleButtonAction. The view is repainted afterwards in every case.
	 */
	public void actionPerformed(ActionEvent e) 
	{
        EMLogger.logError(" PR122033:actionPerformed -> Entry "+e.getSource());
		Object source = e.getSource();
		
		if (source instanceof EMMenuItem) {
			handleMenuItemAction(e);
		}
		if((source instanceof EMButton) || (source instanceof EMBaseStationButton )
		        || (source instanceof EMHelpButton) || (source instanceof NavigationButton))  {
			handleButtonAction(e);
		}
		if (source instanceof EMToggleButton) {
			
		}
		myEMView.repaint();
		EMLogger.logError(" PR122033:actionPerformed -> Exit ");
	}
	

	/**
	 * The EM MIV list holds a single entry, the current EM MIV, so every later comparison and
	 * closest-match lookup works on that one value. If storing the list fails, this is logged as
	 * fatal and the list is left as it was.
	 */
	public void parseMIVVersions()
	{
		EMLogger.logMethodEntry();
		float em_if_ver =  MessageUtil.getCurrentEMMiv();
		float mivArray[] = {em_if_ver};
		try {
			myMainModel.setAllMIVVersions(mivArray);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logFatal("NULL PARAM WAS PASSED");
		}
		EMLogger.logMethodExit();
	}
	
	public void showProperties(EMPanel logicalUI) 
	{
		myEMView.showLogicalUI(logicalUI);
	}

	public void showEventsView(EMPanel eventsView)
	{
	}

	/**
	 *This method updates the connection status.
	 *
	 *@param state
	 *       object which has Connection state info.
	 *@exception EMException
	 *
	 */
	public synchronized void updateConnection(ConnectionStatus state) throws EMException {

		EMLogger.logMethodEntry();
		ControllerInterface controllerRef = null;
		// A null status is rejected before any state changes.
		if(state == null){
			EMLogger.logError("NULL VALUE RECVD FOR PARAM: state");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		// The new state is stored in myConState, in the main model and in the access-level handler
		// before the view shows it. Later helpers read both myConState and the model.
		EMState status = state.getEMState();
		myConState = status;
		EMTrigger trigger = state.getEMTrigger();
		EMLogger.logInfo("connection status received: " + status.getEMStateString());
		EMLogger.logInfo("Trigger received: " + trigger.getEMTriggerString());
		myMainModel.setConnectionStatus(state);
		myConnectionStateNotificationHandler.handleConnectionStateChange(status);
		myEMView.updateConnectionStatus(state);

		Vector enableMenuList = null;

		// Queuing the state lets the Notification thread pass OFFLINE to every registered
		// controller's setState.
		if(status == EMState.OFFLINE){
			myBuilder.enqueueEMStateQ(status);
			// On session termination the error dialog is shown first, and the teardown then runs
			// on a new thread, so this synchronized method does not wait for it.
			if(trigger == EMTrigger.EVENT_SESSION_TERMINATE){
				myBuilder.showErrorDialog(myBuilder.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR),
				myBuilder.getMessage(ResourceBundleType.REMOTECONN_NEW_LOCAL_CONNECTION),
				myBuilder.getMessage(ResourceBundleType.LOCALCONN_ERROR));


				 new Thread() {
		                public void run() {
		                    handleSessionTerminate();
		                }
		            }.start();
			}

			EMLogger.logInfo("updateConnectionStatus: Status recvd - OFFLINE ");
			// Without a blocking UI, the offline menu set is enabled and the base-station view
			// button is enabled again on the event thread. With a blocking UI, only alarm save and
			// print are disabled.
			if (!myBuilder.getBlockingUIExistFlag()){

				enableMenuList = getAlwaysEnabledMenuList();
				enableMenuList.add(MenuItemIdTSC.COMM_WIZARD);
				enableMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
				enableMenuList.add(MenuItemIdTSC.NODELEVELOPS);
				enableMenuList.add(MenuItemIdTSC.CONNECTION_CONNECT);
				enableMenuList.add(MenuItemIdTSC.CONNECT_TOOL);
				enableMenuList.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
				enableMenuList.add(MenuItemIdTSC.REPORT);

				myEMView.displayEnabled(enableMenuList);
				Runnable doRun = new Runnable() {
                    public void run() {
                    	myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    }
                };
                myBuilder.invokeLater(doRun);
			} else {
				setMenuEnable(MenuItemIdTSC.SAVE_ALARM, false);
				setMenuEnable(MenuItemIdTSC.PRINT_ALARM, false);
			}
			// Only the panel of a controller that allowed OFFLINE stays. Clearing the
			// switch-config flag makes the restore path fall back to the initial view.
			setBlockingUI(myBlockingUIExistFlag);
			myEMView.removeActivePanels(myOfflineModeShowUIFlag);
			mySwitchConfigflag = false;
			if(isTestReportPopuptobeshown){

				// The report folder is split around the configured NOKIA value; split treats it as
				// a regular expression. For C:\dir\X\rep with X as that value, the parts are
				// C:\dir\ and \rep, and the dialog shows C:\dir\X\ on one line, \rep on the next
				// and then the file name. If X is missing, occurs twice, or ends the path, the
				// part count is not 2 and the whole path is shown above the file name.
				String filepathstr = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT);
				String[] temp = filepathstr.split(ConfigUtil.getConfigValue(ConfigUtilType.NOKIA));
				String path1 = "";
				String path2 = "";
				path1 = temp[0];
				String desc = "";


				if (null != temp && temp.length == 2) {
					path2 = temp[1] + "\n";
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION) + "\n" + path1 +ConfigUtil.getConfigValue(ConfigUtilType.NOKIA)+"\\\n" + path2 +"\\"+myFileName;
				}

				else {
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION)
							+ "\n" + path1 + "\n"+"\\"+myFileName;
				}
				myBuilder.infoDialog(myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED), desc,myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED));
				isTestReportPopuptobeshown = false;

			}
			// Going offline ends the display of any BTS-initiated download.
			if(btsInitSWDLInProgress){
				 btsInitiatedSWDLProcessStopped();
			}

		}else if((status == EMState.LOCALLY_ONLINE) ||(status == EMState.REMOTELY_ONLINE)){

			// invoke the message accumulator thread from Command Handler
			myBuilder.getCmdHandler().invokeMessageAccumulatorThread();
			// Going online runs these steps in order: close the disconnect popup, create any
			// missing base-station controllers, queue the state for all controllers, add the site
			// object, and launch the alarm table.
			disposePopupDialog();
			processBSInit(status);
			myBuilder.enqueueEMStateQ(status);
			addSiteObjectInObjectModel();
			// displayAlarmTable looks up or creates the alarm controller itself and does not use
			// the reference passed in.
			displayAlarmTable(controllerRef, status);
			disableViewIfBatchUploadIsInUse(myEMView);
			// displayEnabledAll turns every menu item on, so the disables that follow must come
			// after it. The Abis, VLAN, BCF and commissioning helpers receive 2 without changing
			// the stored status fields, which keeps those items off until the BTS reports real
			// values.
			if (!myBuilder.getBlockingUIExistFlag()){
				myEMView.displayEnabledAll();
				myEMView.updateToolTip(MenuItemIdTSC.SITE_INFO_REPORT,
						ResourceBundleType.EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);
				myEMView.updateToolTip(MenuItemIdTSC.SNAPSHOTS,
						ResourceBundleType.EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);
				myEMView.validate();
				myEMView.repaint();
				//Disable SiteInfoReport
				setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT,false);
				//Disable BSC
				setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING,false);
				//Disable Traffic Allocation Menu
				setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION,false);
				//Disable Snapshots menu
				setMenuEnable(MenuItemIdTSC.SNAPSHOTS,false);
				changeMenuStateOnAbisState(2);
				// VLAN separation items exist only for the ME, FC and GF launching types.
				if( (LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType()) ||
						(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) ||
						(LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType()) 
				   ) {
					changeMenuStateOnVLANState_ME(2);
				}
				changeMenuStateOnBcfState(2);
				changeMenuAndViewBtnOnESMxState(2);

				handleAlarmSavePrintMenuOptions();
				//Disable Transmission Service Location option in BSC menu
				setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
				setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
				// Uses the last password answer. isBTSPwdMenuItemToBeEnabled was cleared by the
				// preceding connection attempt, so the password items stay disabled until a new
				// answer arrives.
				changePswdSubMenuOnResp(pswdExistenceAtBTS);

				setToUpdateMenuItemState(false);

			}

			// This is the same dialog as in the OFFLINE branch, but double backslashes are
			// collapsed first and the path is split at a fixed folder-name literal instead of the
			// configured value.
			if(isTestReportPopuptobeshown) {
				String filepathstr = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT).replace("\\\\", "\\");
				String[] temp = filepathstr.split("Nokia");
				String path1 = "";
				String path2 = "";
				path1 = temp[0];
				String desc = "";


				if (null != temp && temp.length == 2) {
					path2 = temp[1] + "\n";
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION) + "\n" + path1 +"Nokia\n" + path2 +"\\"+myFileName;
				}

				else {
					desc = myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED_LOCATION)
							+ "\n" + path1 + "\n"+"\\"+myFileName;
				}
				myBuilder.infoDialog(myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED), desc,myBuilder.getMessage(ResourceBundleType.TEST_REPORTS_SAVED));
				isTestReportPopuptobeshown = false;

			}

		}
		else if(status == EMState.ATTEMPTING_LOCAL_CONNECTION || status == EMState.ATTEMPTING_REMOTE_CONNECTION){

			// While connecting, the MIV warning is closed and the OM label icon is reset on the
			// event thread. The message accumulator thread is stopped before the state is queued.
			Runnable disposeMIV = new Runnable() {
                public void run() {
                	myBuilder.disposePopup();
                }
            };
            myBuilder.invokeLater(disposeMIV);
            
            isBTSPwdMenuItemToBeEnabled = false;		//set password associated menu item to be disabled
			myEMView.getOMStateLbl().setText(" ");
			myEMView.setDisableMIVMismatchLabel();
			Runnable doRun = new Runnable() {
                public void run() {
                	myEMView.getOMStateLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                }
            };
            myBuilder.invokeLater(doRun);

			// kill the message accumulator thread
			MsgAccumulator.killMsgAccThread();
			myBuilder.enqueueEMStateQ(status);
			myOfflineModeShowUIFlag = false;
			// Controllers that do not answer ALLOWED for this state are disposed and deregistered,
			// except the remote connection controller while a remote connection is being
			// attempted.
			checkStateAllowedAndDisposeControllers(status, trigger);
			setBlockingUI(myBlockingUIExistFlag);
			myEMView.removeActivePanels(myOfflineModeShowUIFlag);
			myEMView.updateConnectionStatus(state);
			mySwitchConfigflag = false;
			updateViewSelectionBarBtnsInAttemptingConn();
						
			// An abrupt drop, an out-of-state trigger, or any reset trigger from getTriggerState
			// marks a reconnect, shows a popup and leaves the transmission view. These cases
			// return early and skip the final menu-flag and external-connection refresh.
			if ( (trigger == EMTrigger.EVENT_ABRUPT_DISCONNECT) ||
				(trigger == EMTrigger.EM_N_EM_OUT_OF_STATE) ) {
				myReconnectionOccurred = true;
				showDisconnectPopup();
				
				restoreBTSDisplay();
				EMLogger.logMethodExit();
				return;
			}
			if(getTriggerState(trigger)) {
				myReconnectionOccurred = true;
				showGracefulDisconnectPopup(trigger);
				
				restoreBTSDisplay();
				EMLogger.logMethodExit();
				return;
			}
			else {
				// Any other trigger while connecting leaves only the always-enabled items, plus
				// the disconnect, report and open items when batch upload is not in use.
				enableMenuList = getAlwaysEnabledMenuList();
				enableBatchUploadSpecificMenuItems(enableMenuList);
				myEMView.displayEnabled(enableMenuList);
				if(btsInitSWDLInProgress){
					 btsInitiatedSWDLProcessStopped();
				}
			}


		}
		else if(status == EMState.SNAPSHOT){
			// Snapshot mode has no connection-status handling, but the state has already been
			// stored in the model and in myConState above.
			EMLogger.logError("There is no update connection status for Snapshot mode");
		}
		else {
			// Any other state throws after the model, the handler and the view have already been
			// updated.
			EMLogger.logError("updateConnectionStatus: INVALID STATE RECVD: " + status.getEMStateString());
			throw new EMException();
		}
		setToUpdateMenuItemState(false);
		setExternalConnectionInterfaceStatus(isExtConnActive);
		EMLogger.logMethodExit();
	}
	
	/**
	 * After a disconnect only the transmission view is replaced by the base-station view; other
	 * views stay.
	 */
	private void restoreBTSDisplay() {
		MenuItemIdTSC currView = myEMView.getMyCurrentView();
		if ( currView == MenuItemIdTSC.TRANSMISSION_VIEW ) {
			handleRestoreWindow(MenuItemIdTSC.BS_VIEW); 
		}
	}

    /**
     * Fetches the alarm controller and creates it if absent, initialises it again with the new
     * state, and puts its panel into the alarm area. The controllerRef argument is overwritten
     * before use.
     */
    public void displayAlarmTable(ControllerInterface controllerRef, EMState status) throws EMException {
    	try{
    		controllerRef = myBuilder.getAlarmUIControllerInstance();
    	} catch(EMException eme){
			EMLogger.logWarning(eme.getStackTrace().toString(), eme);
			controllerRef = myBuilder.getAlarmUIController();
		}
		controllerRef.init(status,btsParamInfoInterface);
		JComponent[] alarmPanel = controllerRef.launchUI(null);
		myEMView.updateUI(MenuItemIdTSC.ALARM_UI, alarmPanel);
    }


	/**
	 * Reset triggers, and the unknown-reason trigger, receive the graceful popup with a reason
	 * text. The abrupt and out-of-state triggers are tested before this method is called and never
	 * reach it.
	 */
	private boolean getTriggerState(EMTrigger trigger) {
		if (trigger == EMTrigger.HW_RESET_FROM_EM ||
		trigger == EMTrigger.HW_RESET_FROM_BSC ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_BSC ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_EM ||
		trigger == EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE ||
		trigger == EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER ||
		trigger == EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM ||
		trigger == EMTrigger.HW_RESET_FROM_SOM ||
		trigger == EMTrigger.LOGICAL_RESET_SWDL_ABANDON ||
		trigger == EMTrigger.UNKNOWN_DISCONNECT_REASON ||
		trigger == EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT ||
		trigger == EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION ||
		trigger == EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL ||
		trigger == EMTrigger.BSS_RESET_FROM_SOM_TO_EM ||
		trigger == EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION || 
		trigger == EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING || 
		trigger == EMTrigger.RP1_SYNC_MODE_CHANGE_RESET ||
		trigger == EMTrigger.HW_RESET_LPS_ALARM_RECOVERY)
			return true;
		return false;
	}

	/**
	 * Greys out the bottom panel of the main view while the batch-upload view is in use.
	 */
	private void disableViewIfBatchUploadIsInUse(EMUI emView) {
		if(BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
			myEMView.disableBottomPanel();
		}
	}


	/**
	 * Adds the disconnect, report and open-from-disk items only when batch upload is not in use.
	 */
	private void enableBatchUploadSpecificMenuItems(Vector enableMenuList) {
		if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
			enableMenuList.add(MenuItemIdTSC.CONNECTION_DISCONNECT);
			enableMenuList.add(MenuItemIdTSC.DISCONNECT_TOOL);
			enableMenuList.add(MenuItemIdTSC.REPORT);
			enableMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
		}
	}

	private void infoDialog(final String alertTitle, final String message,
			                final String dialogTitle) throws EMException{
			Popup.informationDialog(alertTitle,message,dialogTitle);
	}


	/**
	 * Teardown after the BTS ended the session, run on its own thread. Every registered controller
	 * is asked about OFFLINE with EVENT_SESSION_TERMINATE. One NOT_ALLOWED returns ERROR before
	 * anything is disposed. DO_NOT_CARE controllers are disposed, and an active controller that
	 * answers ALLOWED keeps its panel. A null answer is logged and that controller is kept.
	 */
	private EMGeneralConstants handleSessionTerminate(){
		EMLogger.logMethodEntry();
		EMStateTransition stateTransition = null;
		ControllerInterface controllerRef = null;
		myOfflineModeShowUIFlag = false;
		ArrayList controllersList = new ArrayList();
		ArrayList controllerList = ControllerRepository.getAllControllers();
		int controllerCount = controllerList.size();

		for(int i = 0; i < controllerCount; i++){
			controllerRef = (ControllerInterface)(controllerList.get(i));
			stateTransition = null;
			stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE,EMTrigger.EVENT_SESSION_TERMINATE);
			if(stateTransition != null){
				if(stateTransition == EMStateTransition.NOT_ALLOWED){
					EMLogger.logInfo("NOT_ALLOWED returned from: " + controllerRef.getControllerID() +
							" Not exiting EM Application ");
					EMLogger.logMethodExit();
					return EMGeneralConstants.ERROR;
				}
				else if(stateTransition == EMStateTransition.DO_NOT_CARE){
					controllersList.add(controllerRef);
				}
				else if(controllerRef == myCurrentActiveController){
					myOfflineModeShowUIFlag = true;
				}
			}
			else{
				EMLogger.logError("NUll is received for isStateAllowed by: " +
						controllerRef.getControllerID().getControllerString());
			}
		}
		// Order of teardown: dispose, remove from the active list, disconnect, deregister, reset
		// the model, stop the FTP server.
		disposeControllers(controllersList);
		updateActiveControllerList(controllersList);
		EMLogger.logInfo("informing CmdHandler to disconnect EM..");
		myBuilder.getCmdHandler().disconnect();
		ControllerRepository.deregisterControllers(controllersList);
		resetObjectModelToDefault(myConState);
		stopFtpServer();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;	
	}
	


	/**
	 * The reason text depends on both the trigger and the BTS MIV. The popup is built on the event
	 * thread.
	 */
	private void showGracefulDisconnectPopup(EMTrigger trigger) {
		final String diagTitle = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_TITLE);
		final String description =  Mapping.getGraceFulDisconnectReason(trigger,myMainModel.getBtsMIVVersion());
		final String buttonName = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_BTN);

		final DisplayPopup popupRef = myBuilder.getShowPopupInstance();
		final String message = myBuilder.getMessage(ResourceBundleType.EMUI_CONNECTING);
		SwingUtilities.invokeLater(new Runnable() {
			public void run(){
				popupRef.showDisconnectPopup(diagTitle, description, message, buttonName);
			}
		});
	}

    /**
     * Stores any value, even an invalid one that is only logged. 0 and 1 also set the model's OM
     * link flag, while 2 leaves it unchanged; all three refresh the view and the Abis items.
     */
    public void updateOMStatus(int status) {
        EMLogger.logMethodEntry();
        myOMStatus = status;
        switch (status) {
            case 0:
                EMLogger.logInfo("OM disconnected. Updating view..");
                myMainModel.setOMLinkStatus(false);
                myEMView.updateOMStatus(status);
                changeMenuStateOnAbisState(status);
                break;
            case 1:
                EMLogger.logInfo("OM connected. Updating view..");
                myMainModel.setOMLinkStatus(true);
                myEMView.updateOMStatus(status);
                changeMenuStateOnAbisState(status);
                break;
            case 2:
                EMLogger.logInfo("OM state unknown. Updating view..");
                myEMView.updateOMStatus(status);
                changeMenuStateOnAbisState(status);
                break;
            default:
                EMLogger.logError("INVALID OM LINK STATUS: " + status);
        }
        EMLogger.logMethodExit();
    }

    /**
     * EP types manage RTC configuration and both Abis items; ME, FC and GF manage only the Abis
     * items; other types change nothing. While a blocking UI is shown, nothing changes.
     */
    private void changeMenuStateOnAbisState(int status) {
        EMLogger.logMethodEntry();
        if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP) {
            if (!myBuilder.getBlockingUIExistFlag()) {
                MenuItemIdTSC rtcConfMenuId = MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION;
                MenuItemIdTSC enableAbisMenuId = MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS;
                MenuItemIdTSC disableAbisMenuId = MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS;
                // 0 enables RTC configuration and Enable Abis. 1 allows only Disable Abis, and
                // only when not remotely online. 2 disables all three. Other values are logged and
                // change nothing.
                switch (status) {
                    case 0:
                        setMenuEnable(rtcConfMenuId, true);
                        setMenuEnable(enableAbisMenuId, true);
                        setMenuEnable(disableAbisMenuId, false);
                        break;
                    case 1:
                        setMenuEnable(rtcConfMenuId, false);
                        setMenuEnable(enableAbisMenuId, false);
                        if (myConState != EMState.REMOTELY_ONLINE) {
                            setMenuEnable(disableAbisMenuId, true);
                        }
                        break;
                    case 2:
                        setMenuEnable(rtcConfMenuId, false);
                        setMenuEnable(enableAbisMenuId, false);
                        setMenuEnable(disableAbisMenuId, false);
                        break;
                    default:
                        EMLogger.logError("INVALID OM LINK STATUS: " + status);
                }
            }
        } else if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME
                || btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC
                || btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF) {
            changeMenuStateOnAbisState_ME(status);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same rules as the EP case, without the RTC configuration item.
     */
    private void changeMenuStateOnAbisState_ME(int status) {
        if (!myBuilder.getBlockingUIExistFlag()) {
            MenuItemIdTSC enableAbisMenuId = MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS;
            MenuItemIdTSC disableAbisMenuId = MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS;
            switch (status) {
                case 0:
                    setMenuEnable(enableAbisMenuId, true);
                    setMenuEnable(disableAbisMenuId, false);
                    break;
                case 1:
                    setMenuEnable(enableAbisMenuId, false);
                    if (myConState != EMState.REMOTELY_ONLINE) {
                        setMenuEnable(disableAbisMenuId, true);
                    }
                    break;
                case 2:
                    setMenuEnable(enableAbisMenuId, false);
                    setMenuEnable(disableAbisMenuId, false);
                    break;
                default:
                    EMLogger.logError("INVALID OM LINK STATUS: " + status);
            }
        }
    }

    /**
     * 0 offers Enable VLAN separation, 1 offers Disable, and 2 or any other value disables both. A
     * blocking UI leaves both unchanged.
     */
    @Override
    public void changeMenuStateOnVLANState_ME(int status) {
        if (!myBuilder.getBlockingUIExistFlag()) {
            MenuItemIdTSC enableVLANMenuId = MenuItemIdTSC.ENABLE_VLAN_SEPARATION;
            MenuItemIdTSC disableVLANMenuId = MenuItemIdTSC.DISABLE_VLAN_SEPARATION;
            switch (status) {
                case 0:
                    setMenuEnable(enableVLANMenuId, true);
                    setMenuEnable(disableVLANMenuId, false);
                    break;
                case 1:
                    setMenuEnable(enableVLANMenuId, false);
                    setMenuEnable(disableVLANMenuId, true);
                    break;
                case 2:
                    setMenuEnable(enableVLANMenuId, false);
                    setMenuEnable(disableVLANMenuId, false);
                    break;
                default:
                    EMLogger.logError("INVALID VLAN STATUS: " + status);
                    setMenuEnable(enableVLANMenuId, false);
                    setMenuEnable(disableVLANMenuId, false);
            }
        }
    }

    @Override
    public void suspendController() {
    }

    public Vector getActiveControllers() {
        return myActiveControllerList;
    }

    /**
     * Replaces the list object itself, so later additions go into the caller's Vector.
     */
    public void setActiveControllers(Vector activeControllers) {
        myActiveControllerList = activeControllers;
    }

    /*
     * This is to handle the close cl through (X) button
     */
    @Override
    public void windowClosing(WindowEvent evt) {
        handleExit(CloseCLEnum.CLOSE_CL);
    }

    /**
     * Called by the model controller. MIV_UPDATED starts four threads: one refreshes the
     * connection display, one fetches the software versions, one waits for that fetch and then
     * checks the MIV, sends the EM MIV and checks IPSec support, and one rebuilds the tests menu.
     * OM_UPDATED reads the OM link on a thread, while BCFID_UPDATED and VLAN_STATUS_RECVD run on
     * the caller's thread.
     */
    @Override
    public void notify(final EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        if (notificationType == EMControllerNotificationsConstants.MIV_UPDATED) {
            new Thread() {

                @Override
                public void run() {
                    ConnectionStatus status = myMainModel.getConnectionStatus();
                    myEMView.updateConnectionStatus(status);
                }
            } .start();
            // A first MIV check runs at once so the menus have a result. The MIV thread below
            // checks again once the software versions have arrived.
            synchronized (this) {
                myMainModel.setBtsMIV(myBuilder.getMivValue());
                float[] emMIVVersions = myMainModel.getAllMIVVersions();
                try {
                    myMIVCheck = VersionChecker.check(myBuilder.getMivValue(), emMIVVersions);
                } catch (EMException e) {
                    EMLogger.logError("An exception occured while checking the MIV", e);
                }
            }

            // Fetch the SW versions in a separate thread; the MIV thread below waits for it.
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    fetchSWVersionsData();
                }
            };
            // The MIV thread joins this thread because the mismatch popup needs the decoded BTS
            // release.
            final Thread fetchSWThread = new Thread(r);
            fetchSWThread.start();

            new Thread() {

                @Override
                public void run() {
                    try {
                        fetchSWThread.join();
                    } catch (InterruptedException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                    float btsMiv = myBuilder.getMivValue();
                    EMLogger.logInfo("BTS MIV value recd from object model: " + btsMiv);

                    synchronized (this) {
                        myMainModel.setBtsMIV(btsMiv);
                    }
                    // No MIV mismatch handling takes place while the batch-upload view is in use,
                    // but the EM MIV is still sent.
                    if (!BatchUploadStatus.getInstance().isMyBatchUploadInUse())
                        checkMIVMismatch(btsMiv);

                    sendEMMIV(btsMiv);
                    // Null when no running package key starts with BTS.
                    String btsPkgStr = getRunningBTSSWVersion();

                    BTSSWPackageVersion.getInstance().checkForIPSecSupported(btsPkgStr);
                }
            } .start();

            new Thread() {

                @Override
                public void run() {
                    ArrayList<TestType> testTypesList = getTestTypesList();
                    myEMView.getEMNokiaBarPanel().updateTestsMenuItems(testTypesList);
                }
            } .start();
        } else if (notificationType == EMControllerNotificationsConstants.OM_UPDATED) {
            new Thread() {

                @Override
                public void run() {
                    int status = ObjectModel.getReference().getOMLinkStatus();
                    EMLogger.logInfo("OM status recvd from object model = " + status);
                    updateOMStatus(status);
                }
            } .start();
        } else if (notificationType == EMControllerNotificationsConstants.BCFID_UPDATED) {
            BTSModelInterface bsModelDispatcher = null;
            try {
                bsModelDispatcher = myBuilder.getBSModelDispatcherInstance();
                // Reads the BCF id while holding the dispatcher's lock. If the dispatcher is not
                // registered it is created, and if that also fails an EMRuntimeException ends the
                // notification.
                synchronized (bsModelDispatcher) {
                    int bcfId = bsModelDispatcher.getBCFId();
                    EMLogger.logInfo("BCF Id received = " + bcfId);
                    String btsIP = myMainModel.getMyBtsIP();
                    myEMView.updateTitleBar(bcfId, btsIP);
                }
            } catch (EMException eme) {
                EMLogger.logError(eme.getStackTrace().toString(), eme);
                try {
                    bsModelDispatcher = myBuilder.getBSModelDispatcher();
                    synchronized (bsModelDispatcher) {
                        int bcfId = bsModelDispatcher.getBCFId();
                        EMLogger.logInfo("BCF Id received = " + bcfId);
                        String btsIP = myMainModel.getMyBtsIP();
                        myEMView.updateTitleBar(bcfId, btsIP);
                    }
                } catch (EMException ex) {
                    EMLogger.logError(eme.getStackTrace().toString(), eme);
                    EMLogger.logFatal("failed to instantiate BaseStationModelDispatcher", ex);
                    throw new EMRuntimeException(ex,
                            "failed to instantiate BaseStationModelDispatcher");
                }
            }
        } else if (notificationType == EMControllerNotificationsConstants.VLAN_STATUS_RECVD) {
            // VLAN state matters only for ME, FC and GF. A system module that is neither ESMx nor
            // FSMx reports 0, which offers Enable VLAN separation.
            if ((LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType())
                    || (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())
                    || (LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType())) {
                BaseStationModelDispatcher bsModelDispatcher = null;
                try {
                    bsModelDispatcher = myBuilder.getBSModelDispatcherInstance();
                } catch (EMException e) {
                    EMLogger.logError(
                            "BaseStationModelDispatcher reference is not present in the ControllerRepository",
                            e);
                }
                BTSObject obj = bsModelDispatcher.getSystemModule();
                synchronized (obj) {
                    int vlanStatus = 0;
                    if (obj instanceof ESMx) {
                        vlanStatus = ((ESMx) obj).getVlanStatus();
                    }
                    if (obj instanceof FSMx) {
                        vlanStatus = ((FSMx) obj).getVlanStatus();
                    }
                    changeMenuStateOnVLANState_ME(vlanStatus);
                }
            }
        }
    }

    /**
     * Returns a key of the running package map that starts with BTS; with several such keys, the
     * last one in the Hashtable's iteration order wins. Returns null when no response has been
     * stored.
     */
    private String getRunningBTSSWVersion() {
        String version;
        String btsVersion = null;
        if (myRunningSWPackageInfoMap == null) {
            return null;
        }
        for (Object key : myRunningSWPackageInfoMap.keySet()) {
            version = (String) key;
            if (version.startsWith("BTS")) {
                btsVersion = version;
            }
        }
        return btsVersion;
    }

    /**
     * Sends the selected EM MIV, not the BTS MIV, and only when the BTS MIV is at least 1.3.
     * Float.compare(1.3F, 1.3F) gives 0, so it is sent; 1.2 gives a negative result and nothing is
     * sent.
     */
    private void sendEMMIV(float btsMIV) {
        float emMiv = myMainModel.getEMMIV();
        int compResult = Float.compare(btsMIV, ep1Cd1BtsMiv);
        if (compResult >= 0) {
            myBuilder.getEMAppCommandSenderInstance().sendEMMIVCmd(myResponseRef,
                    PackageIdTSC.BTS_DISPLAY_PKG_ID, emMiv);
            BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO, "Send EM MIV Version " + emMiv);
        }
    }

    /**
     * The password items follow the BTS answer only when enabling is allowed and the BTS is not in
     * RM_ONLY configuration, or the RFM-only feature is unsupported, or the mode is unknown. In
     * that case Set is enabled when there is no password, and Modify and Remove when there is one.
     * Otherwise all three are disabled.
     */
    private void changePswdSubMenuOnResp(boolean isPswdExist) {
        if (isBTSPwdMenuItemToBeEnabled
                && (!InstanceCreator
                        .isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT) || ObjectModel
                        .getReference().getConfigurationMode() == null || (!ObjectModel
                        .getReference().getConfigurationMode()
                        .equals(ConfigurationMode.ConfigurationModes.RM_ONLY)))) {
            MenuItemIdTSC btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_SET;
            setMenuEnable(btsPwdMenuId, !isPswdExist);

            btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_MODIFY;
            setMenuEnable(btsPwdMenuId, isPswdExist);

            btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_REMOVE;
            setMenuEnable(btsPwdMenuId, isPswdExist);
        } else {
            MenuItemIdTSC btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_SET;
            setMenuEnable(btsPwdMenuId, false);

            btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_MODIFY;
            setMenuEnable(btsPwdMenuId, false);

            btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_REMOVE;
            setMenuEnable(btsPwdMenuId, false);
        }
    }

    /**
     * Tracks the BCF device state and the system-module commissioning state, reading them under
     * the notified object's lock. After a commissioning change the MIV restrictions are applied
     * again, because the state handler may have enabled the wizard and the commission button that
     * a major mismatch disables.
     */
    @Override
    public void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        BTSObject bsObj = notifyObj.getBTSObject();
        if (bsObj instanceof BCF) {
            synchronized (bsObj) {
                myOpsState = ((BCF) bsObj).getDeviceState();
                myBCFMode = ((BCF) bsObj).getBCFMode();
                changeMenuStateOnBcfState(myOpsState);
            }
            // On RFM_ONLY_MODE_DETECTED the confirmation appears only for RM_ONLY, and the
            // RFM-restricted items are enabled exactly when the mode is not RM_ONLY.
            if (EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED.equals(notifyObj
                    .getNotificationType())) {
                boolean isRFMOnlyMode = ConfigurationMode.ConfigurationModes.RM_ONLY.equals(ObjectModel
                        .getReference().getConfigurationMode());
                if (isRFMOnlyMode) {
                    showRfmOnlyConfirmationPopup();
                }
                changeMenuItemsAndViewBtnOnRfmOnlyMode(!isRFMOnlyMode);

            }
        }
        if (bsObj instanceof ESMx) {
            synchronized (bsObj) {
                myCommissState = ((ESMx) bsObj).getCommissState();
                changeMenuAndViewBtnOnESMxState(myCommissState);
            }
            changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        }
        if (bsObj instanceof FSMx) {
            synchronized (bsObj) {
                myCommissState = ((FSMx) bsObj).getCommissState();
                changeMenuAndViewBtnOnESMxState(myCommissState);
                changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
            }
        }

        if (bsObj instanceof FSIx) {
            synchronized (bsObj) {
                myCommissState = ((FSIx) bsObj).getCommissState();
                changeMenuAndViewBtnOnESMxState(myCommissState);
                changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
            }
        }
        // FQxx modules are read without taking their lock, unlike the other module types.
        if (bsObj instanceof FQxx) {
            myCommissState = ((FQxx) bsObj).getCommissState();
            changeMenuAndViewBtnOnESMxState(myCommissState);
            changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The argument is the enabled state to apply, and true restores the items. Enable Abis follows
     * the OM status instead and is on only for 0. The tests and transmission view buttons follow
     * the argument.
     */
    private void changeMenuItemsAndViewBtnOnRfmOnlyMode(boolean isRFMOnlyMode) {

        setMenuEnable(MenuItemIdTSC.NODELEVELOPS, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.GENERIC_SETTINGS_ITEM, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.NETWORK_SETTINGS_ITEM, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.NETWORK_SETTINGS, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TEST_BCCH_TRANSMISSION, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TEST_BIST, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.EAC_INPUT, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.EAC_OUTPUT, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK,
                isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TRAFFIC_TRACE, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TEST_TRX_TEST, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.LOOPTEST_LOOP_TEST, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION,
                isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.TIMER, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.EXT, isRFMOnlyMode);

        setMenuEnable(MenuItemIdTSC.BTSSW_SW_UPDATE, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.BTT, isRFMOnlyMode);
        setMenuEnable(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL, isRFMOnlyMode);
        changeStateOfEnableAbisandDisableAbis(myOMStatus);
        myEMView.getTestsViewBtnRef().setEnabled(isRFMOnlyMode);
        myEMView.getTransmissionBtnRef().setEnabled(isRFMOnlyMode);
    }

    /**
     * A blocking UI leaves everything unchanged. 0 and 3 enable the wizard and the commission
     * button, disable Enable Abis and clear the invalid-configuration indicator. 1 enables the
     * wizard and sets Enable Abis from the OM status. Any other value, such as the starting 2,
     * disables the wizard, the button and Enable Abis.
     */
    private void changeMenuAndViewBtnOnESMxState(int commissState) {
        EMLogger.logMethodEntry();
        if (!myBuilder.getBlockingUIExistFlag()) {
            switch (commissState) {
                case 0:
                case 3: {
                    setMenuEnable(MenuItemIdTSC.COMM_WIZARD, true);
                    setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, false);
                    myEMView.getCommissionBtnRef().setEnabled(true);

                    EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
                    if (null != ref && ref.getInvalidConfInd()) {
                        ref.setInvalidConfInd(false);
                    }
                }
                break;
                case 1: {
                    changeStateOfEnableAbisandDisableAbis(myOMStatus);

                    setMenuEnable(MenuItemIdTSC.COMM_WIZARD, true);
                    myEMView.getCommissionBtnRef().setEnabled(true);
                }
                break;
                default:
                    setMenuEnable(MenuItemIdTSC.COMM_WIZARD, false);
                    myEMView.getCommissionBtnRef().setEnabled(false);
                    setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, false);
                    break;
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Enable Abis is offered only for OM status 0; 1, 2 or any other value disables it.
     */
    private void changeStateOfEnableAbisandDisableAbis(final int status) {
        if (status != 0) {
            setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, false);
        } else {
            setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, true);
        }
    }

    /**
     * Acts only on MAJOR_MISMATCH and only without a blocking UI. The listed transmission and
     * commissioning items and three view buttons are disabled with a mismatch tooltip, while Site
     * Info Report is explicitly enabled. Matches and minor mismatches leave the menus as they are.
     */
    private void changeMenuAndViewBtnOnMIVVersion(
            final VersionChecker.CheckResult mivCheck) {
        EMLogger.logMethodEntry();
        if (!myBuilder.getBlockingUIExistFlag()
                && mivCheck == VersionChecker.CheckResult.MAJOR_MISMATCH) {
            ArrayList majorMIVMismatchedDisabledMenuList = getMajorMIVVersionMismatchedDisabledMenuList();
            setMenuItemsState(majorMIVMismatchedDisabledMenuList, false);
            setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT, true);
            myEMView.getCommissionBtnRef().setEnabled(false);
            myEMView.getTransmissionBtnRef().setEnabled(false);
            myEMView.getBatchUploadViewBtnRef().setEnabled(false);
            ArrayList<NavigationButton> majorMIVMismatchedDisabledButtonList = getMajorMIVVersionMismatchedDisabledButtonList();
            try {
                myEMView.updateToolTipForDisabledMenuItem(majorMIVMismatchedDisabledMenuList, ComponentDisableReasonEnum.MIV_MAJOR_MISMATCH);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            try {
                myEMView.updateToolTipForDisabledComponents(majorMIVMismatchedDisabledButtonList, ComponentDisableReasonEnum.MIV_MAJOR_MISMATCH);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The three navigation buttons that a major mismatch disables, collected for their tooltips.
     */
    private ArrayList<NavigationButton> getMajorMIVVersionMismatchedDisabledButtonList() {
        ArrayList<NavigationButton> platyButtonList = new ArrayList<NavigationButton>();
        platyButtonList.add(myEMView.getCommissionBtnRef());
        platyButtonList.add(myEMView.getTransmissionBtnRef());
        platyButtonList.add(myEMView.getBatchUploadViewBtnRef());
        return platyButtonList;
    }

    /**
     * Logs the successful real-time setting as an info event. If the event controller is missing,
     * that is only logged.
     */
    @Override
    public void processRealTimeAck() {
        EMLogger.logMethodEntry();
        String tempStr = null;
        try {
            tempStr = myBuilder
                    .getMessage(ResourceBundleType.BTS_REAL_TIME_SET);
            Event event = new Event(EventType.EVENT_TYPE_INFO, tempStr);
            ApplicationEventLogInterface eventUIContRef = (ApplicationEventLogInterface) myBuilder
                    .getEventUIControllerRef();
            eventUIContRef.addEvent(event);
        } catch (EMException e) {
            EMLogger.logError("Could Not log the BTS real time event"
                    + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The NACK code is turned into text by Mapping and logged as an info event, not as an error.
     */
    @Override
    public void processRealTimeNack(int nackReason) {
        EMLogger.logMethodEntry();
        String reasonStr = Mapping.nack2Str(nackReason);
        try {
            Event event = new Event(EventType.EVENT_TYPE_INFO, reasonStr);
            ApplicationEventLogInterface eventUIContRef = (ApplicationEventLogInterface) myBuilder
                    .getEventUIControllerRef();
            eventUIContRef.addEvent(event);
        } catch (EMException e) {
            EMLogger.logError("Could Not log the BTS real time event"
                    + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public EMFrame getEMUIReference() {
        return getEMUIRef();
    }

    /**
     * Reads the model's state, which updateConnection sets. getCurrentEMState can differ from it,
     * because setState changes myConState only.
     */
    @Override
    public EMState getConnectionStatus() {
        EMState tempEMstate = myMainModel.getConnectionState();
        return tempEMstate;
    }

    @Override
    public void restoreBaseStationView() {
        updateEMMainView(true);
    }

    /**
     * Rebuilds menus and navigation buttons, for example after a panel closes. The blocking flag
     * is cleared first so the helpers below take effect. Offline and connecting states get fixed
     * lists and return early. Online and snapshot states call displayEnabledAll and then apply
     * each restriction in turn; the order matters because later calls disable items that
     * displayEnabledAll turned on.
     */
    public void updateEMMainView(final boolean baseStationViewToBeLaunched) {
        EMLogger.logMethodEntry();
        ConnectionStatus status = myMainModel.getConnectionStatus();
        EMState state = myMainModel.getConnectionState();
        myBlockingUIExistFlag = false;
        if (state == EMState.OFFLINE
                || state == EMState.ATTEMPTING_LOCAL_CONNECTION
                || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {

            isBTSPwdMenuItemToBeEnabled = false;
            myCurrentActiveController = null;
            // The connecting states first enable the offline list, then disable it again and
            // enable their own list. Items in both lists end up enabled, and items only in the
            // offline list end up disabled.
            ArrayList offlineMenuList = getOfflineEnabledMenuList();
            setMenuItemsState(offlineMenuList, true);
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    myEMView.getTransmissionBtnRef().setEnabled(true);
                }
            };
            myBuilder.invokeLater(doRun);
            if (baseStationViewToBeLaunched) {
                myEMView.restoreInitialEMView();
            } else {
                EMLogger.logInfo("No need to launch baseStationView. Just update the menuItems and navigationBarPanel on EMUI");
            }

            if (state == EMState.ATTEMPTING_LOCAL_CONNECTION
                    || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {
                setMenuItemsState(offlineMenuList, false);
                ArrayList attemptMenuList = getAttemptingConEnabledMenuList();
                myEMView.updateConnectionStatus(status);
                setMenuItemsState(attemptMenuList, true);
                setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
            }

            myEMView.setCurrentId(MenuItemIdTSC.HELP_HELP);
            EMLogger.logMethodExit();
            return;
        } else {
            // Online, a hardware version request is sent through the model controller. If that
            // controller is not registered, this is only logged.
            BaseStationModelController controllerRef = null;
            try {
                controllerRef = (BaseStationModelController) ControllerRepository
                        .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                controllerRef.sendHWVersionReqCommand();
            } catch (EMException e1) {
                EMLogger.logError(" BaseStationModelController is not there in the repository ",
                        e1);
            }
        }
        myEMView.displayEnabledAll();
        changeMenuStateOnAbisState(myOMStatus);
        changeMenuStateOnBcfState(myOpsState);
        changeMenuAndViewBtnOnESMxState(myCommissState);
        changePswdSubMenuOnResp(pswdExistenceAtBTS);
        updateViewSelectionBarBtns(true);
        if (state == EMState.SNAPSHOT) {
            updateViewForSnapshot();
        }
        changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        handleAlarmSavePrintMenuOptions();

        setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
        setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
        setToUpdateMenuItemState(false);
        // After the configuration switch, the live base-station view is shown when requested and
        // the Abis mapping items are refreshed. Otherwise the initial view is restored and the
        // active controller cleared.
        if (myBuilder.getSwitchConfigFlag()) {
            if (baseStationViewToBeLaunched) {
                try {
                    myEMView.updateUI(MenuItemIdTSC.BS_VIEW, getBSView());
                } catch (EMException e) {
                    EMLogger.logError("ERROR WHILE RESTORING BTS VIEW", e);
                }
            } else {
                EMLogger.logInfo("No need to launch baseStationView. Just update the menuItems and navigationBarPanel on EMUI");
            }
            handleTransmissionMenuItem();
        } else {
            myCurrentActiveController = null;
            if (baseStationViewToBeLaunched) {
                myEMView.restoreInitialEMView();
                myEMView.updateConnectionStatus(status);
            } else {
                EMLogger.logInfo("No need to launch baseStationView. Just update the menuItems and navigationBarPanel on EMUI");
            }
            updateViewSelectionBarBtns(true);
            changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        }
        // When the wizard reports that commissioning completed, the SCF is uploaded and the
        // indicator reset, so the next rebuild does not upload again.
        try {
            CommissioningStateChangeIndicationInterface commStateChangeIndicatorRef = (CommissioningStateChangeIndicationInterface) ControllerRepository
                    .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            if (commStateChangeIndicatorRef
                    .isCommissioningStateCommissioned()) {
                sendUploadSCFCmd();
                commStateChangeIndicatorRef
                        .resetCommissioningStateChangeIndicator();
            }
        } catch (EMException e1) {
            EMLogger.logError(
                    " WizardController is not there in the repository ", e1);
        }
        myEMView.setCurrentId(MenuItemIdTSC.HELP_HELP);
        EMLogger.logMethodExit();
    }

    /**
     * Uploads the SCF with the model controller's update handler as callback and shows the
     * configuration-update label. If either controller is missing, this is only logged.
     */
    private void sendUploadSCFCmd() {
        EMLogger.logMethodEntry();
        SCFHandlingInterface scfHandlingCtrlRef = null;
        SCFNotificationInterface scfNotificationRef = null;
        BaseStationModelController baseStationModelControllerRef = null;

        try {
            scfHandlingCtrlRef = (SCFHandlingInterface) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            baseStationModelControllerRef = (BaseStationModelController) ControllerRepository
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            scfNotificationRef = baseStationModelControllerRef
                    .getAppSCFUpdateHandlerInstance();
            scfHandlingCtrlRef.uploadSCF(scfNotificationRef);
            setBTSConfigUploadStatus();
        } catch (EMException e) {
            EMLogger
                    .logError(
                            "Error occured while getting reference of SCFHandlingController",
                            e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Enables BSC Abis mapping when transmission reports it enabled. Otherwise the display
     * controller is asked to verify the Abis allocation, cast to the EP class or to the other
     * class depending on BTS type. If the transmission controller is missing, Abis mapping is
     * disabled.
     */
    private void handleTransmissionMenuItem() {
        EMLogger.logMethodEntry();
        try {
            TransmissionMainUIController controllerRef = null;
            controllerRef = (TransmissionMainUIController) ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            BaseStationUIController bsControllerRefEP = null;
            BaseStationController bsControllerRefME = null;
            boolean abisMappingFlag = controllerRef.isAbisMappingEnabled();
            if (abisMappingFlag) {
                setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, true);
                setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
            } else {
                try {
                    if (myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
                        bsControllerRefEP = (BaseStationUIController) myBuilder
                                .getBaseStationUIController();
                        bsControllerRefEP.verifyAbisAllocationStatus();
                    } else {
                        bsControllerRefME = (BaseStationController) myBuilder
                                .getBaseStationUIController();
                        bsControllerRefME.verifyAbisAllocationStatus();
                    }
                } catch (EMException e) {
                    EMLogger.logError(
                            "Unable to get the Controller instance", e);
                }
            }
        } catch (EMException e1) {
            EMLogger.logError(
                    " TransmissionMainUIController is not there in the repository ",
                    e1);
            setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Unknown menu items are logged, not thrown, so callers may name items that the current view
     * lacks.
     */
    @Override
    public void setMenuEnable(final MenuItemIdTSC menuId,
                              final boolean menuState) {
        try {
            myEMView.setMenuEnable(menuId, menuState);
        } catch (EMException e) {
            EMLogger.logError("Menu item not found in component table"
                    + e.getMessage(), e);
        }
    }

    @Override
    public void setMenuItemsState(final ArrayList menuItemsList,
                                  final boolean menuState) {
        try {
            myEMView.setMenuItemsState(menuItemsList, menuState);
        } catch (EMException e) {
            EMLogger.logError("Menu item not found" + e.getMessage(), e);
        }
    }

    /**
     * Always answers ALLOWED, so this controller never blocks a state change and never lands on
     * the dispose lists of the disconnect paths.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
    }

    /**
     * The Notification thread calls this for each queued state, as for every registered
     * controller. The state is copied into EMStateUtil and TransmissionUtilities, and a new local
     * connection attempt ends the display of a BTS-initiated download.
     */
    @Override
    public void setState(EMState state) {
        myConState = state;
        EMStateUtil.getInstance().setCurrentEMState(state);
        TransmissionUtilities.myEMState = state;
        if (state == EMState.ATTEMPTING_LOCAL_CONNECTION && btsInitSWDLInProgress) {
            btsInitiatedSWDLProcessStopped();
            
        }
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public void sendRealtimeCmdToBTS() {
        EMLogger.logMethodEntry();
        myBuilder.getEMAppCommandSenderInstance().sendRealTimeCmd();
        EMLogger.logMethodExit();
    }

    /**
     * Blocks the calling thread for one second. An interruption ends the pause early and is
     * logged.
     */
    private void DelayConnectionStateChange() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

    }

    /**
     * Runs once the BTS configuration is in place. It waits one second, sets the switch flag,
     * refreshes the view buttons, returns to the base-station view if the current view needs a
     * connection, asks for the password state and uploads the SCF. A missing SCF or model
     * controller ends it before the upload.
     */
    @Override
    public void communicateSwitchConfig() {
        EMLogger.logMethodEntry();
        DelayConnectionStateChange();
        mySwitchConfigflag = true;
        // update the viewselection bar
        if (myBlockingUIExistFlag == false) {
            updateViewSelectionBarBtns(true);
            changeMenuAndViewBtnOnMIVVersion(myMIVCheck);

        } else // Blocking UI exist
        {
            updateViewSelectionBarBtns(false);
        }

        // check is current view supports offline mode or not
        boolean retValue = isCurrentViewSupportOffLineMode();
        if (retValue == false) {
            // set the main to default view
            JComponent[] bsUIandPropPanel = getBSView();

            if (bsUIandPropPanel != null) {
                showBaseStationUI(bsUIandPropPanel);
            }
        }
        // if the MIV version of previous is different from current then PWD Existence should be sent.
        if (myConState != EMState.SNAPSHOT &&
                (myMainModel.getBtsMIVVersion() != oldBtsMiv)) {
            // Reached for any BTS MIV other than exactly 1.0 outside snapshots, because oldBtsMiv
            // stays 1.
            EMLogger.logInfo("Sending Pwd existence cmd");
            checkPwdExistenceOnBTS();
        }
        SCFHandlingInterface scfHandlingCtrlRef = null;
        SCFNotificationInterface scfNotificationRef = null;
        BaseStationModelController baseStationModelControllerRef = null;
        try
        {
            scfHandlingCtrlRef = (SCFHandlingInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            baseStationModelControllerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            //Fetch the SCF update handler from the base station model controller
            scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
        }
        catch(EMException e)
        {
            EMLogger.logError("Error occured while getting reference of SCFHandlingController", e);
            return;
        }
        //upload scf after connection
        EMLogger.logInfo("Upload SCF");
        // If the upload is refused because a file transfer is running, the reference-table
        // listener is registered, and notifyForRefTableUpdate retries the upload when the transfer
        // entry is reported.
        try {
            scfHandlingCtrlRef.uploadSCF(scfNotificationRef);
            setBTSConfigUploadStatus();
        } catch (EMException e) {
            EMLogger.logError("Error occured while uploading SCF",e);
            if (e.getCode() == EMErrorCodes.FILE_TRANSFER_ONGOING_EXC) {
                addRefTableListener();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Takes the password controller from the repository, creating and initialising one if it is
     * missing. The answer comes back through notifyBTSPwdExistenceResp, or through the delay
     * callback on timeout.
     */
    private void checkPwdExistenceOnBTS() {
        EMLogger.logMethodEntry();
        try {
            myPwdCtrl = (BTSPasswordController) ControllerRepository.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
        } catch (EMException e) {
            //should not come here
            EMLogger.logWarning("BTSPasswordController not present" +
                    "in Controller Repository.",e);
            try {
                myPwdCtrl = myBuilder.getBTSPwdController();
                myPwdCtrl.init(myConState, btsParamInfoInterface);
            } catch (EMException e1) {
                EMLogger.logError("Failed to initialize BTSPasswordController", e1);
            }
        }
        myPwdCtrl.sendPwdExistenceCmd();
        EMLogger.logMethodExit();
    }

    /**
     * Registers this controller for FILE_UPLOAD entries on the CmdHandler that the builder
     * returns, which is a new instance on each call.
     */
    private void addRefTableListener() {
        EMLogger.logMethodEntry();
        //Register with Ref table to get notification when
        // auto SCF Upload is completed
        final CmdHandler cmdHandler = myBuilder.getCmdHandler();
        try {
            cmdHandler.registerForRefTableUpdation(this,
                    RefTableEntryType.FILE_UPLOAD);
            EMLogger.logInfo("Reference table listener added to watch file " +
                    "transfer");
        } catch (EMException e) {
            EMLogger.logError("Exception occured while registering listner " +
                    "for reference table", e);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public String getDefaultSavePath() {
        return myDefaultSavepath;
    }

    /**
     * A null or blank path is ignored. A valid one is stored as given and is not trimmed, so "
     * /tmp " keeps its spaces.
     */
    @Override
    public void setDefaultSavePath(String savePath) {
        if ((savePath != null) && (savePath.trim().length() != 0)) {
            //if the given path is valid len then only register
            myDefaultSavepath = savePath;
        }
    }

    /**
     * Items enabled in offline-like states; updateEMMainView enables this list and, while
     * connecting, disables it again.
     */
    private ArrayList getOfflineEnabledMenuList() {
        ArrayList menuList = new ArrayList();
        menuList.add(MenuItemIdTSC.CONNECT_TOOL);
        menuList.add(MenuItemIdTSC.CONNECTION_CONNECT);
        menuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
        menuList.add(MenuItemIdTSC.NODELEVELOPS);
        menuList.add(MenuItemIdTSC.COMM_WIZARD);
        menuList.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
        menuList.add(MenuItemIdTSC.REPORT);
        menuList.add(MenuItemIdTSC.BTS_PERFORMANCE);
        return menuList;
    }

    /**
     * The disconnect tool is added only when batch upload is not in use, while the Connection
     * menu's disconnect entry is always included.
     */
    private ArrayList getAttemptingConEnabledMenuList() {
        ArrayList menuList = new ArrayList();
        if (BatchUploadStatus.getInstance().isMyBatchUploadInUse() == false) {
            menuList.add(MenuItemIdTSC.DISCONNECT_TOOL);
        }
        menuList.add(MenuItemIdTSC.CONNECTION_DISCONNECT);
        menuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
        menuList.add(MenuItemIdTSC.NODELEVELOPS);
        menuList.add(MenuItemIdTSC.COMM_WIZARD);
        menuList.add(MenuItemIdTSC.BTS_PERFORMANCE);
        return menuList;
    }

    /**
     * Items disabled on a major MIV mismatch: transmission, Abis, Ethernet and protocol settings,
     * plus the commissioning wizard, node-level operations and VSWR values.
     */
    private ArrayList getMajorMIVVersionMismatchedDisabledMenuList() {
        ArrayList menuList = new ArrayList();
        menuList.add(MenuItemIdTSC.NODELEVELOPS);
        menuList.add(MenuItemIdTSC.PROPERTIES);
        menuList.add(MenuItemIdTSC.SYNCHRONIZATION);
        menuList.add(MenuItemIdTSC.Q1_MANAGEMENT);
        menuList.add(MenuItemIdTSC.CROSS_CONNONNECTION);
        menuList.add(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
        menuList.add(MenuItemIdTSC.TRAFFIC_ALLOCATION);
        menuList.add(MenuItemIdTSC.ABIS_PROTECTION);
        menuList.add(MenuItemIdTSC.INTERFACE_LOOPS);
        menuList.add(MenuItemIdTSC.PERFORMANCE_MONITORING);
        menuList.add(MenuItemIdTSC.BSC_ABIS_MAPPING);
        menuList.add(MenuItemIdTSC.PWE_TUNNEL);
        menuList.add(MenuItemIdTSC.PSEUDO_WIRE);
        menuList.add(MenuItemIdTSC.ARP_REQUEST);
        menuList.add(MenuItemIdTSC.COMM_WIZARD);
        menuList.add(MenuItemIdTSC.PWE_ETHERNET_MONITORING);
        menuList.add(MenuItemIdTSC.RING_PROTECTION);
        menuList.add(MenuItemIdTSC.ETHERNET_INTERFACE);
        menuList.add(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
        menuList.add(MenuItemIdTSC.RING_INFORMATION);
        menuList.add(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
        menuList.add(MenuItemIdTSC.PACKET_ABIS_TRANSPORT);

        menuList.add(MenuItemIdTSC.M_PLANE_SETTINGS);
        menuList.add(MenuItemIdTSC.CU_PLANE_SETTINGS);
        menuList.add(MenuItemIdTSC.PROTOCOL_SETTINGS);
        menuList.add(MenuItemIdTSC.PACKET_ABIS_SECURITY);
        menuList.add(MenuItemIdTSC.PPP_CONFIG);
        menuList.add(MenuItemIdTSC.PPP_MENU_ITEM);
        menuList.add(MenuItemIdTSC.PPP_MENU_PROTECT);
        menuList.add(MenuItemIdTSC.CMP_MENU_ITEM);
        menuList.add(MenuItemIdTSC.SSE_PLANE);
        menuList.add(MenuItemIdTSC.ETHERNET_OAM);
        menuList.add(MenuItemIdTSC.PPP_MENU_ITEM);
        menuList.add(MenuItemIdTSC.LMP_SETTINGS);
        menuList.add(MenuItemIdTSC.LCPIPCP_SETTINGS);
        menuList.add(MenuItemIdTSC.IP_ROUTING);
        menuList.add(MenuItemIdTSC.VSWR_VALUES);
        return menuList;
    }

    /**
     * Every button follows the given state, with two exceptions when online: the batch-upload
     * button stays off, and transmission is enabled three seconds later through
     * delayEnabilityOfTransmission. When not online, transmission follows the state at once.
     */
    private void updateViewSelectionBarBtns(boolean state) {
        //disabled all first
        myEMView.getTransmissionBtnRef().setEnabled(false);

        //enabled only few
        myEMView.getBaseStnViewBtnRef().setEnabled(state);
        myEMView.getCommissionBtnRef().setEnabled(state);
        myEMView.setClimateCtrlBtnState(state);
        myEMView.setTestsViewBtnState(state);
        myEMView.getBatchUploadViewBtnRef().setEnabled(state);
        if (getConnectionStatus().equals(EMState.LOCALLY_ONLINE) ||
                getConnectionStatus().equals(EMState.REMOTELY_ONLINE)) {
            myEMView.getBatchUploadViewBtnRef().setEnabled(false);
            delayEnabilityOfTransmission(state);
        } else {
            myEMView.getTransmissionBtnRef().setEnabled(state);
        }
        myEMView.getBTSPerformanceViewBtnRef().setEnabled(state);
    }

    /**
     * With state true, a separate thread waits 3000 ms and then queues the enabling of the button
     * on the Swing event thread, also after an interrupt. With state false, the button is
     * disabled at once.
     */
    private void delayEnabilityOfTransmission(boolean state) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ex) {
                    EMLogger.logError(ex.getMessage(), ex);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        myEMView.getTransmissionBtnRef().setEnabled(true);
                    }
                });
            }
        };

        if (state) {
            new Thread(r).start();
        } else {
            myEMView.getTransmissionBtnRef().setEnabled(state);
        }

    }

    /**
     * Snapshot mode changes both the main view and the alarm panel; the alarm controller is
     * created if it is missing.
     */
    public void updateViewForSnapshot() {
        EMLogger.logMethodEntry();
        myEMView.updateViewForSnapshot();
        getAlarmUIController().updateViewForSnapshot();
        EMLogger.logMethodExit();
    }

    /**
     * Looks in the repository first and then creates the controller. A creation failure becomes an
     * unchecked EMRuntimeException.
     */
    public AlarmUIController getAlarmUIController() {
        AlarmUIController theAlarmUIController = null;
        try {
            theAlarmUIController = (AlarmUIController) ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(),e);
            try {
                theAlarmUIController = (AlarmUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
            } catch (EMException ex) {
                throw new EMRuntimeException(ex, "Failed to instantiate AlarmUIController");
            }
        }
        return theAlarmUIController;
    }

    /**
     * While connecting, the climate, transmission, commissioning, batch-upload and performance
     * buttons are turned off. The base-station view and tests buttons keep their state.
     */
    private void updateViewSelectionBarBtnsInAttemptingConn() {
        //disabled all first
        myEMView.setClimateCtrlBtnState(false);
        myEMView.getTransmissionBtnRef().setEnabled(false);
        myEMView.setClimateCtrlBtnState(false);
        myEMView.getCommissionBtnRef().setEnabled(false);

        myEMView.getBatchUploadViewBtnRef().setEnabled(false);
        myEMView.getBTSPerformanceViewBtnRef().setEnabled(false);
    }

    /**
     * Shows the base-station panels, enables all menus and then applies the OM, BCF,
     * commissioning, password and MIV restrictions again in the same order as updateEMMainView.
     * The cabling labels are hidden.
     */
    private void showBaseStationUI(JComponent[] bsUIandPropPanel) {
        EMLogger.logMethodEntry();
        // Show base station view
        myEMView.showHardwareUI(bsUIandPropPanel);
        myEMView.displayEnabledAll();

        //hide the cabling source labels
        myEMView.getCablingSrcLbl().setVisible(false);
        myEMView.getCablingSrcValueLbl().setVisible(false);

        try {
            myEMView.updateToolTip(MenuItemIdTSC.SITE_INFO_REPORT,
                    ResourceBundleType.
                    EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);

            myEMView.updateToolTip(MenuItemIdTSC.SNAPSHOTS,
                    ResourceBundleType.EMUI_SIR_MENU_TIP_DISABLE_DUETO_SCFUPLOAD);
            // Need to run validate and repaint explicitly,
            // as update of tooltip not getting reflected in menu view
            myEMView.validate();
            myEMView.repaint();
        } catch (EMException e) {
            EMLogger.logError("Unable to set the tooltip text of disabled " +
                    "SIR menu item",e);
        }

        setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT, false);
        // Snapshots menu is disabled when Launching Mode is ME.
        final LaunchingModeBTSType launchingModeBTSType =
                btsParamInfoInterface.getLaunchingModeBTSType();
        // For the other launching types, Snapshots keeps the enabled state that displayEnabledAll
        // gave it.
        if(LaunchingModeBTSType.ME == launchingModeBTSType) {
            setMenuEnable(MenuItemIdTSC.SNAPSHOTS, false);
        }

        changeMenuStateOnAbisState(myOMStatus);
        changeMenuStateOnBcfState(myOpsState);
        changeMenuAndViewBtnOnESMxState(myCommissState);
        changePswdSubMenuOnResp(pswdExistenceAtBTS);
        changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        // BSC Abis mapping and traffic allocation stay disabled
        setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
        setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);

        handleAlarmSavePrintMenuOptions();
        // Reset the flag as main app GUI ready is framed
        setToUpdateMenuItemState(false);
        EMLogger.logMethodExit();
    }

    /**
     * Closes the disconnect popup on the event thread. The builder returns a new DisplayPopup each
     * time.
     */
    private void disposePopupDialog() {
        final DisplayPopup showPopupRef = myBuilder.getShowPopupInstance();
        Runnable r = new Runnable() {

            @Override
            public void run() {
                showPopupRef.disposePopup();
            }
        };

        SwingUtilities.invokeLater(r);
    }

    /**
     * Unlike the graceful variant, this shows the popup on the calling thread, using fixed
     * resource texts.
     */
    private void showDisconnectPopup() {
        String diagTitle = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_TITLE);
        String description = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_DESC);
        String buttonName = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_BTN);
        String message = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_MSG);
        final DisplayPopup popupRef = myBuilder.getShowPopupInstance();

        popupRef.showDisconnectPopup(diagTitle, description, message, buttonName);
    }

    /**
     * True when the active controller's ID is in the offline list; false when there is no active
     * controller.
     */
    private boolean isCurrentViewSupportOffLineMode() {
        boolean retValue = false;
        Iterator ctrlIterator = myOffLineModeSupportedList.iterator();
        ControllerId controllerId = null;

        // iterate through the list
        while (ctrlIterator.hasNext()) {
            controllerId = (ControllerId) ctrlIterator.next();
            // check with the current active view
            if ((myCurrentActiveController != null) && (controllerId == myCurrentActiveController.getControllerID())) {
                EMLogger.logInfo("Current view supports offline mode: the " +
                        "controller id is:"+controllerId.getControllerString());
                retValue = true;
            }
        }
        return retValue;
    }

    /**
     * Asks every registered controller about the new state and trigger. ALLOWED keeps the
     * controller, and its panel if it is active. NOT_ALLOWED and DO_NOT_CARE both lead to disposal
     * here, unlike handleDisconnect, where NOT_ALLOWED aborts. A null answer is logged and the
     * controller is kept.
     */
    private void checkStateAllowedAndDisposeControllers(EMState status,
            EMTrigger trigger) {
        EMLogger.logMethodEntry();
        ArrayList<ControllerInterface> controllersList = new ArrayList<>();
        ArrayList controllerList = ControllerRepository.getAllControllers();
        ControllerInterface controllerRef = null;
        EMStateTransition stateTransition = null;
        int controllerCount = controllerList.size();
        for (int i = 0; i < controllerCount; i++) {
            controllerRef = (ControllerInterface) controllerList.get(i);

            // check for state allowed or not:
            // if a controller returns ALLOWED, then don't add it into the list
            stateTransition
                    = controllerRef.isStateAllowed(status, trigger);
            // The remote connection controller is spared only when both conditions hold, that is,
            // it is this controller and the state is ATTEMPTING_REMOTE_CONNECTION; in every other
            // case a non-ALLOWED controller is disposed.
            if (stateTransition != null) {
                if (stateTransition == EMStateTransition.ALLOWED) {
                    EMLogger.logInfo("ALLOWED returned from: " +
                            controllerRef.getControllerID().getControllerString()+
                            " and state is :"+status.getEMStateString());
                    if (controllerRef == myCurrentActiveController) {
                        // active controller, will come back into the build
                        // function, so set the flag to true
                        myOfflineModeShowUIFlag = true;
                    }
                } 	//Disconnect should not be called
                // while invokes again when connection fails.
                else if ((!controllerRef.getControllerID().equals(ControllerId.REMOTE_CONNECTION_CONTROLLER_ID)) ||
                        (!status.equals(EMState.ATTEMPTING_REMOTE_CONNECTION))) {
                    // other controller, add into the list
                    // so that cleanup will be done
                    controllersList.add(controllerRef);
                }
            } else {
                EMLogger.logError("NUll is received for isStateAllowed by: " +
                        controllerRef.getControllerID().getControllerString());
            }
        }

        disposeControllers(controllersList);
        updateActiveControllerList(controllersList);
        ControllerRepository.deregisterControllers(controllersList);
        resetObjectModelToDefault(myConState);

        for (int i = 0; i < controllersList.size(); i++) {
            controllerRef = (ControllerInterface) controllersList.get(i);
            //Release the reference
            controllerRef = null;
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Maps the item to a controller ID and returns the registered controller. If none is
	 * registered, one is created through the menu factory and initialised with the model's state.
	 * A failing init is shown as an error event and rethrown as EMException, so the caller
	 * launches nothing.
	 */
	private ControllerInterface getControllerForEventSource( MenuItemIdTSC sourceId ) throws EMException
	{
		EMLogger.logMethodEntry();
		ControllerId ctrlId = MenuControllerMap.getInstance().getControllerIdForSource(sourceId);  
		ControllerInterface controllerRef = null; 
		try
		{
			controllerRef = ControllerRepository.getController(ctrlId);
		}

		catch( EMException e)
		{
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			EMLogger.logInfo("EMException caught, Controller:"+ctrlId.getControllerString()+" does not exist. creating new... ");
			controllerRef = myBuilder.getMenuControllerFactory().getController(sourceId);
			try
			{ 
				EMState conState;
				conState = myMainModel.getConnectionState();
				EMLogger.logInfo("EMUIController, getControllerForEventSource state connection:"+conState.getEMStateString());
				controllerRef.init(conState,btsParamInfoInterface);
			}
			//The controller object was created but its init method failed
			catch (EMException ex)
			{
				//Inform user about this failure using Events UI
				String tempStr=  myBuilder.getMessage(ResourceBundleType.INIT_METHOD_FAILED);
				Event event=new Event(EventType.EVENT_TYPE_ERROR,tempStr);
				ApplicationEventLogInterface eventUIContRef = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
				eventUIContRef.addEvent(event);
				EMLogger.logError("Init method failed of " + controllerRef.getControllerID().getControllerString(), ex );
				EMLogger.logMethodExit();
				throw new EMException(tempStr);
			}
		}
		EMLogger.logMethodExit();
		return controllerRef;
	}


	/**
	 * Menu item names are NAME_PREFIX followed by a decimal ID. The prefix length is cut off and
	 * the rest parsed, so the prefix followed by 42 gives 42, which is then mapped to a
	 * MenuItemIdTSC. A name without digits in that place throws NumberFormatException out of the
	 * listener.
	 */
	private void handleMenuItemAction(ActionEvent event)
	{
		EMLogger.logMethodEntry();
		EMLogger.logError(" PR122033:handleMenuItemAction -> Entry ");
		//Source is the component which generates the Action event
		Object source = event.getSource();
		String itemName = null;
		//Numeric part of the component name after the name prefix
		String subStr = null;
		int itemId = 0;  //Component id  

		itemName = ((EMMenuItem)source).getName();
		EMLogger.logError("PR122033: value of itemName"+ itemName );
		subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
		itemId = Integer.parseInt(subStr );
		MenuItemIdTSC itemIdTsc =  MenuControllerMap.getTscForItemId(itemId);
		EMLogger.logError("PR122033: value of itemIdTsc"+ itemIdTsc + "value of itemid" + itemId);
		//Set current id to the most recently handled one
		myEMView.setCurrentId(itemIdTsc);
		// Only the wizard item launches in commissioning context; every other item resets the
		// context to standalone.
		if(itemIdTsc == MenuItemIdTSC.COMM_WIZARD)
		{
			EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
		}
		else
		{
			EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE);
		}
		//Disconnection is handled here, not by a controller
		if (itemIdTsc == MenuItemIdTSC.CONNECTION_DISCONNECT )
		{
			// Disconnect is handled here rather than by a controller, and its SUCCESS or ERROR
			// result is not used.
			handleDisconnect();
		}
		else if( itemIdTsc == MenuItemIdTSC.HELP_ABOUT )
		{
			AboutUI aboutUI = myBuilder.getAboutUI();
			aboutUI.initialize();
		}

		//Restore window menu item
		else if( itemIdTsc == MenuItemIdTSC.WINDOW_RESTORE )
		{
			handleRestoreWindow(itemIdTsc);
		}

		//If menu item exit is clicked close application
		else if(itemIdTsc == MenuItemIdTSC.EXIT)
		{
			//call close operation
			this.handleExit(CloseCLEnum.CLOSE_CL);        
		}
		//If Restore menu item is click then default window size is restored 
		else if(itemIdTsc == MenuItemIdTSC.VIEW_RESTORE)
		{
			myEMView.restoreDefaultWindowSize();
		}           
		//If User click help Menu item of Help Menu 
		else if( itemIdTsc == MenuItemIdTSC.HELP_HELP )
		{
			try
			{
				myBuilder.invokeHelp();
			}
			catch(EMException e){
				EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
			}
		}
		else if( itemIdTsc == MenuItemIdTSC.ApplicationHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.OVERVIEW_FROM_MENU);
			}
			catch(EMException e)
			{
				EMLogger.logError("Application Help Error", e );
			}
		}
		else if( itemIdTsc == MenuItemIdTSC.BaseStationHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
			}
			catch(EMException e)
			{
				EMLogger.logError("BaseStationHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.CommissioningViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_COMM_TITLE);
			}
			catch(EMException e)
			{
				EMLogger.logError("CommissioningViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.TransmissionViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TRANSMISSION);
			}
			catch(EMException e)
			{
				EMLogger.logError("TransmissionViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.TestViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_TESTS_UI);
			}
			catch(EMException e)
			{
				EMLogger.logError("TestViewHelp Error", e );
			}

		}
		else if( itemIdTsc == MenuItemIdTSC.AlarmViewHelp  )
		{
			try
			{
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_ALARM);
			}
			catch(EMException e)
			{
				EMLogger.logError("AlarmViewHelp Error", e );
			}

		}

		//popup displayed on click on Event menu item in menu bar
		else if( itemIdTsc == MenuItemIdTSC.EVENT_UI)
		{
			myBuilder.launchEventDialog();
		}
		//this is for other then Exit, Help About  Menu Items
		// for componets which are launched by the 
		// context of their controller this method  
		// handles the actions 
		else {        
			// Every item not handled above goes to the controller mapped to it.
			handleDefaultMenuItemAction(itemIdTsc);
		}

		EMLogger.logError(" PR122033:handleMenuItemAction -> Exit ");
		EMLogger.logMethodExit();
	}
	/**
	 * Only records the item as the view's current id; no controller is launched.
	 */
	public void setControllerId(MenuItemIdTSC itemIdTsc){
		myEMView.setCurrentId(itemIdTsc);
	}


	/**
	 * The event panel is launched once and cached in compRef, and later calls pass the same
	 * components to the popup.
	 */
	private void launchEventDialog()
	{
		ApplicationEventLogInterface newEventController = null;
		ControllerInterface controllerRef = null;

		try
		{
			newEventController = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			controllerRef = (EventUIController)myBuilder.getEventUIControllerRef();
		}
		catch (EMException e) 
		{
			EMLogger.logError("Error in getting instance of EventUIController",e);
		}

		if(null == compRef)
		{
			compRef = controllerRef.launchUI(null);
		}
		newEventController.invokeEventPopup(compRef);
	}    

	/**
	 * This method handles all menu items  other then Exit, Help About  Menu Items
	 * for componets which are launched by the context of their controller this method  
	 * handles the actions 
	 * @param itemId Menu Item Id
	 */
	private void handleDefaultMenuItemAction(MenuItemIdTSC itemId)
	{     
		EMLogger.logMethodEntry();
		EMLogger.logError(" PR122033:handledefaultMenuItemAction -> Entry ");
		EMLogger.logError("PR122033: value of itemId"+ itemId );
		//Controller reference 
		ControllerInterface controllerRef = null;
		//Getting Controller reference for the corresponding Menu Item Id

		try
		{
			controllerRef = getControllerForEventSource(itemId);
			EMLogger.logError("PR122033: value of controllerRef"+ controllerRef );
		}
		catch( EMException e)
		{
			//TODO Print event to user for controller not found for this menu item 
			EMLogger.logError("CONTROLLER NOT DEFINED IN MenuControllerMap FOR:"+ itemId, e);
			EMLogger.logMethodExit();
			return;
		}

		try
		{
			// The Abis and VLAN items send commands through the controller as ObjectMgmtInterface.
			// Enable Abis sends 0 at once, Disable Abis sends 1 after confirmation, and VLAN
			// separation sends 1 to enable and 0 to disable, both after confirmation. A declined
			// confirmation sends nothing.
			if (itemId == MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS )
			{
				ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
				//Sending Enable ABIS command 
				objMgmtToAppIf.sendAbisCommand(0);
			}
			else if (itemId == MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS )
			{
				int objectState = 0;                    
				if(popupForDisableAbisConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					objectState = 1;
					//Sending Disable ABIS command
					objMgmtToAppIf.sendAbisCommand(objectState);
				}
			}
			else if (itemId == MenuItemIdTSC.ENABLE_VLAN_SEPARATION )
			{
				int objectState = 0;                    
				if(popupForEnableVLANSepConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					objectState = 1;
					//Sending Enable VLAN command
					objMgmtToAppIf.sendVLANCommand(objectState);
				}
			}
			else if (itemId == MenuItemIdTSC.DISABLE_VLAN_SEPARATION )
			{
				int objectState = 0;                    
				if(popupForDisableVLANSepConfirmation()){
					ObjectMgmtInterface objMgmtToAppIf = (ObjectMgmtInterface)controllerRef;
					//Sending Disable VLAN command
					objMgmtToAppIf.sendVLANCommand(objectState);
				}
			}
			else{
				//check whether the item is a file source event
				checkForFileSourceEvent(itemId);
				//to inform when batch upload view is in used
				if(itemId == MenuItemIdTSC.BATCH_UPLOAD_VIEW)
				{
					// The batch-upload flag is set only for this item; every other item clears it
					// in the else branch before updateEMUI runs.
					BatchUploadStatus.getInstance().setMyBatchUploadInUse(true);

				}
				else
				{
					BatchUploadStatus.getInstance().setMyBatchUploadInUse(false);
				}
				//Updating EM UI
				updateEMUI(itemId,controllerRef);
				// For these three items the selection in the BaseStationController display is
				// cleared; a display of another class is left as it is.
				if(itemId==MenuItemIdTSC.BTSSW_MIV||itemId==MenuItemIdTSC.HWMODULES_HW_VERSIONS|| itemId==MenuItemIdTSC.Q1_DEVICE){
					ControllerInterface controller = ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
					if(controller instanceof BaseStationController){
						BaseStationController bsControllerRefME = (BaseStationController) controller;
						bsControllerRefME.unclickSelectedObject();
					}
				}
			}

		} catch (EMException e) {
			EMLogger.logError("Unable to call sendAbisCommand()",e);
		} 
		EMLogger.logError(" PR122033:handledefaultMenuItemAction -> Entry ");
		EMLogger.logMethodExit();     
	}

	/**
	 * This method displays the popup for Disable Abis Confirmation
	 * @return boolean returns true if user clicks on Disable Abis button.
	 */
	private boolean popupForDisableAbisConfirmation(){
		// Returns true only when the pressed label matches the Disable Abis label, ignoring case.
		// A popup error counts as No.
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.DISABLE_ABIS_POPUP_ALERT_TITLE));
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_DISABLE_ABIS_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for Undo Commis",e);
		}
		return false;
	}
	/**
	 * Returns true only when Yes was pressed, ignoring case. The description text is the enable
	 * variant.
	 */
	private boolean popupForEnableVLANSepConfirmation(){
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_ENABLE_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.VLAN_POPUP_ALERT_TITLE));
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for VLAN Separation",e);
		}
		return false;
	}
	/**
	 * Same as the enable case, with the disable description.
	 */
	private boolean popupForDisableVLANSepConfirmation(){
		try {
			String btn = myBuilder.showConfirmationPopup(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DIALOG_TITLE),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_NO_BTN),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_VLAN_DISABLE_DESCRIPTION),
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.VLAN_POPUP_ALERT_TITLE));
			if(btn.equalsIgnoreCase(CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_CONTROL_YES_BTN)))
				return true;
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for VLAN Separation",e);
		}
		return false;
	}

	/**
	 * Asks whether to go to undo commissioning and returns the chosen label, or null if the popup
	 * failed.
	 */
	private String showConfirmationPopupForUndoCommissioning() {
		String selectedOption = "";
		String messageHeading = "";
		String confirmMessage = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION);
		messageHeading = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK);
		selectedOption = showConfirmationPopup(messageHeading,myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM),myBuilder.getMessage(ResourceBundleType.CANCEL_STR),
				confirmMessage,myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_TITLE));
		return selectedOption;	
	}

	/**method to update EMUI for  multy view ID need to set if the ID is diffrent then what is present in book 
	 * 
	 * @param itemId
	 * @param controllerRef
	 */
	private void updateEMUI(MenuItemIdTSC itemId,ControllerInterface controllerRef)
	{
		EMLogger.logMethodEntry();
		EMLogger.logError("PR122033: updateEMUI -> Entry");
		EMLogger.logError("PR122033: value of itemId"+ itemId);
		EMLogger.logError("PR122033: value of controllerRef"+ controllerRef);
		// Launching is skipped when any active controller refuses suspension. The alarm Show
		// Source button is refreshed unless batch upload is in use. SAVE_EVENT never opens a
		// panel, because its save already ran in checkForFileSourceEvent.
		if(isUpdateAllow(controllerRef))
		{
			EMLogger.logError("PR122033: isUpdateAllow( controllerRef ) -> condition is true ");
			if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse())
			{
				EMLogger.logError("PR122033: BatchUploadStatus.getInstance().isMyBatchUploadInUse() -> condition is false ");
				updateAlarmUI(controllerRef);

			}
			if(itemId != MenuItemIdTSC.SAVE_EVENT)
			{
				EMLogger.logError("PR122033: itemId != MenuItemIdTSC.SAVE_EVENT -> condition is true ");
				JComponent[] panelComponent =null;
				EMAppResponseProcessor  ref = EMAppResponseProcessor.getInstance();
				// Online with the invalid-configuration indicator set, the commissioning view is
				// replaced by a prompt. Go to undo commissioning opens the wizard through the main
				// controller, and any other answer opens nothing; both return without launching
				// the commissioning view.
				if((myConState == EMState.LOCALLY_ONLINE || myConState ==EMState.REMOTELY_ONLINE) 
						&&itemId == MenuItemIdTSC.COMMISSION_VIEW && null != ref&&  ref.getInvalidConfInd())//If the view is commissioning
																											//and in case of invalid configuration,in both cases ask user what to do.

				{  
					String confirm = showConfirmationPopupForUndoCommissioning();			
					if(confirm.equals(myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM)))
					{
						try
						{
							ControllerInterface emuiCntrl = (ControllerInterface)myBuilder.getEMUIControllerInstance();
							panelComponent = emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD,LaunchContext.COMMISSIONING);//if the user has clicked go to undo comm option,need to launch undo commission window
						}
						catch (EMException e)
						{
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					}
					return; // If user clicks NO then need to exit from here,an no need to check for other condition.
				}
				else // else ,update UI with for correct component.

				{
					EMLogger.logError("PR122033: myConState == EMState.LOCALLY_ONLINE || myConState == EMState.REMOTELY_ONLINE ) &&itemId == MenuItemIdTSC.COMMISSION_VIEW && null != ref && ref.getInvalidConfInd() -> condition is false ");
					//Snapshot controller is registered before its UI is launched
					if(controllerRef instanceof SnapshotsController)
					{
						EMLogger.logError("PR122033: controllerRef instanceof SnapshotsController -> condition is true");
						// The snapshots controller is registered before launch, so file-upload
						// messages are held during the fetch.
						registerSnapShotController(controllerRef);
					}
					panelComponent = controllerRef.launchUI(itemId);
					updateEMUIForComponent(panelComponent, itemId, controllerRef);
					// BTT controllers are recorded once in the dialogue list.
					if(controllerRef instanceof BTTController)
					{
						if(!dialogueControllerInterfaces.contains(controllerRef))
						{
							dialogueControllerInterfaces.add((DialogueControllerInterface)controllerRef);
						}
					}
				}
			}
		}
		EMLogger.logError("PR122033: updateEMUI -> Exit");
		EMLogger.logMethodExit();
	}

	public ArrayList<DialogueControllerInterface> getDialogueControllerInterfaces() {
		return dialogueControllerInterfaces;
	}


	/**
	 * This method updates the Alarm UI Information 
	 */
	private void updateAlarmUI(ControllerInterface controllerRef){
		EMLogger.logMethodEntry();
		// Nothing happens offline or before the alarm panel exists. Show Source is enabled only
		// when the base-station display controller is the one being launched.
		if(getConnectionStatus()!=EMState.OFFLINE){
			try {
				ControllerInterface alarmUIctrl = myBuilder.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
				if(((AlarmUIController)alarmUIctrl).getmyAlarmUI()==null)
					return;

				
				if(controllerRef == myBuilder.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID)){
					((AlarmUIController)alarmUIctrl).getmyAlarmUI().getShowSourceBtn().setEnabled(true);
				}else
					((AlarmUIController)alarmUIctrl).getmyAlarmUI().getShowSourceBtn().setEnabled(false);
			} catch (EMException e) {
				EMLogger.logError("Controller is not present in Repository", e);
			}
		}

		EMLogger.logMethodExit();

	}


	/**
	 * This method pop up the panel given in the arguments, and updates the 
	 * Application with the new View selected by the user.
	 * @param panelComponent- It is a JComponent[], and is used to get the 
	 * Views of the new Controller invoked by the Menu Item
	 * @param itemId- the Menu Item selected
	 * @param controllerRef- Controller which is invoked as a result of 
	 * Menu Item clicked.
	 */
	private void updateEMUIForComponent(JComponent[] panelComponent, MenuItemIdTSC itemId, ControllerInterface controllerRef){
		EMLogger.logMethodEntry();
		if(panelComponent!=null)
		{
			// Removing the controller first means suspendAllControllers does not suspend the
			// controller about to be shown; it is then added back once. When there are no panels,
			// only the button's focus marking is cleared.
			myActiveControllerList.remove(controllerRef);
			boolean retVal=suspendAllControllers(itemId);
			if(!retVal)
				return;
			if(!myActiveControllerList.contains(controllerRef))           
				myActiveControllerList.add(controllerRef);

			try
			{
				myEMView.updateUI(itemId, panelComponent);
			} 
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logFatal("UpdateUI was not successful", e);
				EMLogger.logMethodExit();
				return;
			}

			myCurrentActiveController = controllerRef;

			 // Focus marking is applied on the event thread; itemId is captured because it is
			 // effectively final.
			 Runnable doRun = new Runnable() {
				 public void run() {
					 myEMView.getBtnRef(itemId).setFocusPainted(true);

				 }
			 };
			
			myBuilder.invokeLater(doRun);

			// A blocking controller limits the menus to the always-enabled set, plus alarm save
			// and print when connected, and disables the navigation buttons. The flag stays set
			// until updateEMMainView clears it.
			if(controllerRef.isBlockingAllowed())
			{
				myBlockingUIExistFlag = true;
				Vector enabledMenuList = null;
				enabledMenuList = getAlwaysEnabledMenuList();
				if(getConnectionStatus() != EMState.OFFLINE)
				{
					enabledMenuList.add(MenuItemIdTSC.SAVE_ALARM);
					enabledMenuList.add(MenuItemIdTSC.PRINT_ALARM);
				}
				updateViewSelectionBarBtns(false);
				try
				{
					myEMView.displayEnabled(enabledMenuList);
				}
				catch(EMException e)
				{
					EMLogger.logError("EXCEPTION THROWN BY EMUI whileenabling the menu items: ", e);
				}
			}

		}
		else
		{
			myEMView.getBtnRef(itemId).setFocusPainted(false);
		}

		EMLogger.logMethodExit();
	}




	/**
	 * This method pop up the confirmation panel 
	 * @param description
	 * @param diagTitle
	 * @param yesBtnName
	 * @param noBtnName
	 * @param alertTitle
	 * @return the button chosen by the user, or null if the popup failed
	 */
	private String showConfirmationPopup(String alertTitle,String yesBtnName,
			String noBtnName,String description,String diagTitle)
	{
		String btn=null;
		try
		{ 
			btn =myBuilder.showConfirmationPopup(alertTitle, yesBtnName, noBtnName, description, diagTitle);
		} 
		catch (EMException e)
		{
			EMLogger.logError("confirmationPopup encountered an error",e);
		}
		return btn;
	}
	
    /*
	 * This method displays save and print menu items depending upon
	 * refTable is empty or not
	 */
	private void handleAlarmSavePrintMenuOptions()
	{
		EMLogger.logMethodEntry();
		try
		{
			ControllerInterface alarmUIctrl = ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
			// Alarm save and print are enabled only while the filtered alarm list has entries.
			// Without an alarm controller or model, nothing changes.
			if(alarmUIctrl != null && ((AlarmUIController)alarmUIctrl).getAlarmModel() != null)
			{
				if(((AlarmUIController)alarmUIctrl).getAlarmModel().getFilteredAlarmData().isEmpty())
				{
					
					setMenuEnable(MenuItemIdTSC.SAVE_ALARM, false);         
					setMenuEnable(MenuItemIdTSC.PRINT_ALARM, false);
					
				}
				else 
				{
					
					setMenuEnable(MenuItemIdTSC.SAVE_ALARM, true);        
					setMenuEnable(MenuItemIdTSC.PRINT_ALARM, true);
				
				}
			}
		}
		catch(EMException e)
		{
			EMLogger.logWarning(e.getStackTrace().toString(), e);
			EMLogger.logInfo("Controller is not present in Repository");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns list of menu items which should be enabled in all scenarios
	 * @return - A Menu Items list, which should be enabled in all the cases
	 */
	private Vector getAlwaysEnabledMenuList()
	{
		//During Blocking UI also these menu items should enabled always.
		Vector enabledMenuList = new Vector();
		// Built as a new Vector on every call, so callers can add items without affecting other
		// lists.
		enabledMenuList.add(MenuItemIdTSC.FILE);        
		enabledMenuList.add(MenuItemIdTSC.PREFERENCES);        
		enabledMenuList.add(MenuItemIdTSC.LOG);
		
		enabledMenuList.add(MenuItemIdTSC.SAVE);    
		enabledMenuList.add(MenuItemIdTSC.PRINT);   
		
		enabledMenuList.add(MenuItemIdTSC.EXIT);        

		enabledMenuList.add(MenuItemIdTSC.CONNECTION);       

		enabledMenuList.add(MenuItemIdTSC.HELP);
		enabledMenuList.add(MenuItemIdTSC.HELP_HELP);
		enabledMenuList.add(MenuItemIdTSC.ApplicationHelp);
		enabledMenuList.add(MenuItemIdTSC.BaseStationHelp);
		enabledMenuList.add(MenuItemIdTSC.CommissioningViewHelp);
		enabledMenuList.add(MenuItemIdTSC.TransmissionViewHelp);
		enabledMenuList.add(MenuItemIdTSC.TestViewHelp);
		enabledMenuList.add(MenuItemIdTSC.AlarmViewHelp);
		enabledMenuList.add(MenuItemIdTSC.HELP_ABOUT);
		enabledMenuList.add(MenuItemIdTSC.HELP_TOOL);
		
		enabledMenuList.add(MenuItemIdTSC.BTSSW);
		enabledMenuList.add(MenuItemIdTSC.HWMODULES);
		enabledMenuList.add(MenuItemIdTSC.BTSCONTROL);
		enabledMenuList.add(MenuItemIdTSC.TESTS);
		enabledMenuList.add(MenuItemIdTSC.COMMISSIONING);
		
		enabledMenuList.add(MenuItemIdTSC.SUPERVISION);
		enabledMenuList.add(MenuItemIdTSC.TRANSMISSION);
		enabledMenuList.add(MenuItemIdTSC.TIMER);
		enabledMenuList.add(MenuItemIdTSC.VIEW);			
		
		//During Blocking UI-Restore View Menu option should be enabled.
		enabledMenuList.add(MenuItemIdTSC.VIEW_RESTORE);
		enabledMenuList.add(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES);
		
		return enabledMenuList;
	}

	//---------------------THIS METHOD CHECKS FOR SAVE/PRINT FROM ALARM/EVENT SCREEN -------------
	/**
	 * This method invokes the methods as per user's action to save or print Alarms/Events
	 * @param itemId
	 */
	private void checkForFileSourceEvent(MenuItemIdTSC itemId)
	{
		EMLogger.logMethodEntry();
		
		try {
			// Runs the save or print action of the alarm or event controller for the four save and
			// print items; any other item does nothing. A missing controller is only logged.
			if(itemId==MenuItemIdTSC.SAVE_ALARM)
			{
				AlarmUIControllerInterface alarmController =  null;
				alarmController = (AlarmUIControllerInterface)myBuilder.getAlarmUIControllerRef();
				alarmController.doSave();
			}
			
			if(itemId==MenuItemIdTSC.SAVE_EVENT)
			{
				ApplicationEventLogInterface newEventController =  null;
			    newEventController  = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			   newEventController.doSave();	
			}
			        
			
			if(itemId==MenuItemIdTSC.PRINT_ALARM)
			{
				AlarmUIControllerInterface alarmController =  null;
				alarmController = (AlarmUIControllerInterface)myBuilder.getAlarmUIControllerRef();
				alarmController.selectPrintOption();
			}
			
			if(itemId==MenuItemIdTSC.PRINT_EVENT)
			{
				ApplicationEventLogInterface newEventController =  null;
			    newEventController  = (ApplicationEventLogInterface)myBuilder.getEventUIControllerRef();
			   newEventController.doPrintAsText();	
			}
		} catch (EMException e)
		{
			EMLogger.logError("ERROR INVOKING METHODS", e);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * This method checks if all the controllers allow Suspension.
	 * @return - Returns boolean true if all the controller allow Suspension.
	 */
	public boolean isUpdateAllow(ControllerInterface currentHandlingController)
	{
		// Returns false as soon as one active suspendable controller answers NOT_ALLOWED. The
		// controller being handled is not asked about itself, and when the Site Information Report
		// controller is being handled no one is asked. Example with active list [A refusing, B
		// allowing]: handling A gives true, handling B gives false, and null gives false.
		Iterator ctrlIterator = myActiveControllerList.iterator();
		ControllerInterface controllerRef = null;
		while(ctrlIterator.hasNext())
		{
			controllerRef = (ControllerInterface)ctrlIterator.next();
			EMStateTransition tempStateTransition = null;
			if(controllerRef instanceof SuspendControlInterface)
			{
				if(currentHandlingController == null || (!currentHandlingController.equals(controllerRef) && (ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID != currentHandlingController.getControllerID()))){
					tempStateTransition = ((SuspendControlInterface)controllerRef).isSuspendAllowed();
					if(tempStateTransition == EMStateTransition.NOT_ALLOWED)
					{                
						EMLogger.logInfo(controllerRef.getControllerID()+" :controller in myActiveControllerList has returned NOT_ALLOWED when invoked isSuspendAllowed");                
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Suspends all the Controllers prior to pop up of new PopUp or Panel.
	 * @param itemId- the Menu Item ID which is selected.
	 * @return - Boolean return value representing success or failure of Controller Suspension.
	 */
	private boolean suspendAllControllers(MenuItemIdTSC itemId){
		EMLogger.logMethodEntry();
		
		//not to suspend in case of connect, preferences and alarm/event save and print.
		ArrayList tempItemlist = new ArrayList();
		tempItemlist.add(MenuItemIdTSC.CONNECT_TOOL);
		tempItemlist.add(MenuItemIdTSC.CONNECTION_CONNECT);		
		tempItemlist.add(MenuItemIdTSC.PREFERENCES);
		tempItemlist.add(MenuItemIdTSC.SAVE_ALARM);
		tempItemlist.add(MenuItemIdTSC.SAVE_EVENT);

		tempItemlist.add(MenuItemIdTSC.PRINT_ALARM);
		tempItemlist.add(MenuItemIdTSC.PRINT_EVENT);
		// For connect, preferences and the alarm or event save and print items nothing is
		// suspended. For any other item every active controller is suspended, and true is returned
		// in both cases.
		if(tempItemlist.contains(itemId)){
			EMLogger.logMethodExit();
			return true;
		}

		Iterator ctrlIterator = myActiveControllerList.iterator();
		ControllerInterface controllerRef = null;              

		ctrlIterator = myActiveControllerList.iterator();
		while(ctrlIterator.hasNext())
		{
			controllerRef = (ControllerInterface)ctrlIterator.next();
			                
			controllerRef.suspendController();           
		}
		
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * Handles the Disconnection To the BTS.
	 * @return - this returns the boolean value representing success or failure of the Disconnection
	 */
	private EMGeneralConstants handleDisconnect(){  
		EMLogger.logMethodEntry();
	
		// User disconnect. If a BTS-initiated download is running, the user is asked first, and No
		// aborts with ERROR. Then, as in handleSessionTerminate, one NOT_ALLOWED aborts before
		// anything is disposed. DO_NOT_CARE controllers are disposed and deregistered, the command
		// handler disconnects, the model is reset, the FTP server stops and tooltips return to
		// defaults.
		if(!handleDisconnectWhileBTSInitiatedSWDLInProgress()){
			return EMGeneralConstants.ERROR;
		}
		
		myOfflineModeShowUIFlag = false;
		ArrayList controllersList = new ArrayList();
		ArrayList controllerList = ControllerRepository.getAllControllers();
		int controllerCount = controllerList.size();
		for(int i =0; i< controllerCount; i++)
		{
			ControllerInterface controllerRef = (ControllerInterface)controllerList.get(i);
			EMStateTransition stateTransition = null;
			stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE,EMTrigger.EVENT_USER_DISCONNECT);
			if(stateTransition != null)
			{
				if(stateTransition == EMStateTransition.NOT_ALLOWED)
				{
					EMLogger.logInfo("NOT_ALLOWED returned from: "+controllerRef.getControllerID()+
							" Not exiting EM Application ");
					EMLogger.logMethodExit();							
					return EMGeneralConstants.ERROR;
				}
				else if(stateTransition == EMStateTransition.DO_NOT_CARE){
					controllersList.add(controllerRef);
				}
				else {
					if(controllerRef == myCurrentActiveController){
						myOfflineModeShowUIFlag = true;
					}
				}
			}
			else
			{
				EMLogger.logError("NUll is received for isStateAllowed by: "+controllerRef.getControllerID().getControllerString());
			}

		}

		disposeControllers(controllersList);        
		updateActiveControllerList(controllersList);

		myBuilder.getCmdHandler().disconnect();

		ControllerRepository.deregisterControllers(controllersList);
		resetObjectModelToDefault(myConState);
		
		stopFtpServer();

		myEMView.setDefaultTooltipForMenuItem();
		myEMView.SetDefaultTooltipForBtns();
		
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	
      
	/**
	 * This method updates the active controller list
	 * @param controllersList
	 */
	private void updateActiveControllerList(ArrayList controllersList)
	{
		EMLogger.logMethodEntry();
		// Removes each disposed controller from the active list; controllers not in it are
		// ignored.
		int controllerCount = controllersList.size();
		for(int i =0; i< controllerCount; i++){
			ControllerInterface controllerRef = (ControllerInterface)controllersList.get(i);
			myActiveControllerList.remove(controllerRef);
		}
		EMLogger.logMethodExit();
	}

	/** 
	 * disposeControllers
	 * This method disposes the controllers provided.
	 */
	private void disposeControllers(ArrayList controllersList)
	{
		EMLogger.logMethodEntry();
		// Disposes in list order, and each controller's dispose result is ignored.
		int controllerCount = controllersList.size();
		for(int i =0; i< controllerCount; i++)
		{
			ControllerInterface controllerRef = (ControllerInterface)controllersList.get(i);
			controllerRef.disposeController();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method changes the state of menu items based upon the current BCF state.
	 */
	private void changeMenuStateOnBcfState(int opsState){
		EMLogger.logMethodEntry();
		if(!myBuilder.getBlockingUIExistFlag())
		{
			// States 3 and 4 enable Use Current, and Enable Abis if the OM status is 0. Other
			// states disable Use Current, and disable Enable Abis unless the last software command
			// was 131 or the OM status is 0. In snapshot mode Use Current is disabled even while a
			// blocking UI is shown.
			switch(opsState)
			{
			case 3 :
			case 4 :            
				setMenuEnable(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, true);
				if(myOMStatus == 0)
					setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS,true);
				break;                
			default :
				setMenuEnable(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, false);
				if(!(SWCmdResStateProcessor.getLastSentCmd() == 131)
						&& myOMStatus!=0)
					setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS,false);
				break;                            
			}
		}
		if(getCurrentEMState() == EMState.SNAPSHOT){
			EMMenuItem useCurrentMenuItem = myBuilder.getUseCurrentMenuItemFromBarPanel(myEMView);
			useCurrentMenuItem.setEnabled(false);
		}
		EMLogger.logMethodExit();
	}
    
       


	/**
	 * This method handles the Restore View for the currently active View.
	 */
	private void handleRestoreWindow(MenuItemIdTSC itemIdTSC){
		// Runs on a new thread and does nothing from the base-station view. Otherwise the current
		// view's controller is suspended; the tests view may refuse, which cancels the restore.
		// Then the live base-station view is shown after a configuration switch, or else the
		// initial view is restored with the base-station controllers made ready for the current
		// state.
		final MenuItemIdTSC itemId = itemIdTSC;
		new Thread(){
			@Override
			public void run() {
				ControllerInterface controllerRef = null;
				try
				{
					MenuItemIdTSC currView = myEMView.getMyCurrentView();

					if(currView == MenuItemIdTSC.BS_VIEW){
						return;

					} else if(currView == MenuItemIdTSC.TESTS_VIEW)	{
						controllerRef = (ControllerInterface) ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
						EMStateTransition tempStateTransition = null;
						if(controllerRef instanceof SuspendControlInterface)
						{
							tempStateTransition = ((SuspendControlInterface)controllerRef).isSuspendAllowed();
							if(tempStateTransition == EMStateTransition.NOT_ALLOWED)
							{                
								EMLogger.logInfo(controllerRef.getControllerID()+" :controller in myActiveControllerList has returned NOT_ALLOWED when invoked isSuspendAllowed");                
								return;
							}                   
							controllerRef.suspendController();
						}

					} else if(currView == MenuItemIdTSC.COMMISSION_VIEW) {					
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
						controllerRef.suspendController();
						
						// After leaving commissioning, all menus are enabled and the OM, BCF and
						// password restrictions are applied again.
						myEMView.displayEnabledAll();
						changeMenuStateOnAbisState(myOMStatus);
						changeMenuStateOnBcfState(myOpsState);
						changePswdSubMenuOnResp(pswdExistenceAtBTS);
						setToUpdateMenuItemState(false);						
					} else if(currView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
						controllerRef.suspendController();
					} else if(currView == MenuItemIdTSC.TRANSMISSION_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
						controllerRef.suspendController();
					} else if(currView == MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
						controllerRef.suspendController();
					}
					else if(currView == MenuItemIdTSC.BTS_PERFORMANCE) {
						controllerRef = (ControllerInterface)ControllerRepository.getController(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
						controllerRef.suspendController();
					}
					else
						EMLogger.logInfo("NO current view exits");

					if(myBuilder.getSwitchConfigFlag()){
						JComponent[] bsUIandPropPanel = getBSView();
						myEMView.updateUI(itemId, bsUIandPropPanel);
					}else{
						myEMView.restoreInitialEMView();
						EMState state = myMainModel.getConnectionState();
						processBSInit(state);
						
						//The BS view becomes the current active controller again after restoring
						ControllerInterface bsUIContRef = myBuilder.getBSUIControllerRef();
						myCurrentActiveController = bsUIContRef;
						
						
						ConnectionStatus status = myMainModel.getConnectionStatus();
						myEMView.updateConnectionStatus(status);
						updateViewSelectionBarBtnsOnEMState(state);

						//After coming back to BTS View check if version mismatch exists with connected BTS
						changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
					}

				}
				catch(EMException e)
				{
					EMLogger.logError("ERROR WHILE RESTORING BTS VIEW", e);
				}
			}
		}.start();
	}
    

    /**
     * OFFLINE and local connecting enable all view buttons except climate and tests. The remote
     * states also turn batch upload off and add tooltips to the disabled climate and tests
     * buttons. Local online only turns batch upload off. Snapshot and any other state use
     * updateViewSelectionBarBtns(true).
     */
    private void updateViewSelectionBarBtnsOnEMState(EMState state) {
        EMLogger.logMethodEntry();
        if (state == EMState.OFFLINE || state == EMState.ATTEMPTING_LOCAL_CONNECTION) {
            Runnable doRun = new Runnable() {
                @Override
                public void run() {                   
                    myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    myEMView.setClimateCtrlBtnState(false);
                    myEMView.getTransmissionBtnRef().setEnabled(true);
                    myEMView.setTestsViewBtnState(false);
                    myEMView.getCommissionBtnRef().setEnabled(true);                   
                    myEMView.getBatchUploadViewBtnRef().setEnabled(true);
                    myEMView.getBTSPerformanceViewBtnRef().setEnabled(true);              
                }
            };
            myBuilder.invokeLater(doRun);            
        } else if (state == EMState.REMOTELY_ONLINE || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {    
            Runnable doRun = new Runnable() {
                @Override
                public void run() {               	
                    myEMView.getBaseStnViewBtnRef().setEnabled(true);
                    myEMView.setClimateCtrlBtnState(false);
                    myEMView.getTransmissionBtnRef().setEnabled(true);
                    myEMView.setTestsViewBtnState(false);
                    myEMView.getCommissionBtnRef().setEnabled(true);                   
                    myEMView.getBatchUploadViewBtnRef().setEnabled(false);
                    myEMView.getBTSPerformanceViewBtnRef().setEnabled(true);              
                                        
                    ArrayList disableButtonList = getDisableButtonList();
                    try {
                        myEMView.updateToolTipForDisabledComponents(disableButtonList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);		
                    } catch(EMException e) {
                    	EMLogger.logError(e.getStackTrace().toString(), e);
                    }                    
                }
            };
            myBuilder.invokeLater(doRun);
        } else if (state == EMState.LOCALLY_ONLINE) {
            myEMView.getBatchUploadViewBtnRef().setEnabled(false);
        } else {   
            updateViewSelectionBarBtns(true);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * The buttons whose tooltip says they are unavailable over a remote connection.
     */
    private ArrayList getDisableButtonList() {
    	ArrayList disableButtonList = new ArrayList();
        disableButtonList.add(myEMView.getClimateCtrlViewBtnRef());
        disableButtonList.add(myEMView.getTestsViewBtnRef());
        return disableButtonList;
	}

    /**
     * Divider positions are saved even if a controller then refuses the exit. Unless the
     * disconnection is forced, one NOT_ALLOWED cancels the exit. After that every controller, this
     * one included, is disposed and deregistered, the connection closed, and the idle tracker and
     * FTP server stopped before the JVM exits with status 0.
     */
    public void handleExit(CloseCLEnum closeCLEnum) {
        EMLogger.logMethodEntry();
        // update divider locations to config.util. Should be handled before closing application.
        saveDividerLocations();
       
        ArrayList controllerList = ControllerRepository.getAllControllers();
        int controllerCount = controllerList.size();
                
		EMStateTransition stateTransition = null;            
            
        if (!isForcedDisconnection) {
            for (int i = 0; i < controllerCount; i++) {
                ControllerInterface controllerRef = (ControllerInterface)controllerList.get(i);
                stateTransition = null;              
                    
                stateTransition = controllerRef.isStateAllowed(EMState.OFFLINE, EMTrigger.EVENT_USER_EXIT);
                    
                if (stateTransition != null) {
                    if (stateTransition == EMStateTransition.NOT_ALLOWED) {
                        EMLogger.logInfo("NOT_ALLOWED returned from: " + controllerRef.getControllerID().getControllerString() + " Not exiting EM Application ");
                        EMLogger.logMethodExit();
                        return;
                    }                
                } else {  
                    EMLogger.logError("NUll is received for isStateAllowed by: " + controllerRef.getControllerID().getControllerString());  
                }
            }
        }
        
        disposeControllers(controllerList);
        ControllerRepository.deregisterControllers(controllerList);
        
        myBuilder.getCmdHandler().disconnect();
        
        //End the session tracking
        if (null != emIdleSessionTracker)
        	emIdleSessionTracker.dispose();        
        
        stopFtpServer();
        
        CLEMCommunicationController clCntrl = myBuilder.getCLEMCommunicationController();
        // The command line must be told before myBuilder.exit, which calls System.exit, after
        // which no further code runs.
        clCntrl.sendManagerClosedMessage(closeCLEnum);

        myBuilder.exit();
        EMLogger.logMethodExit();
    }
    
    private void stopFtpServer() { 
        myBuilder.stopFtpServer();
    }

   

    /**
     * Used to update divider locations to config.util. Should be handled before closing application.
     */    
    private void saveDividerLocations() {
        // Each split-pane position is written as a decimal string. A failed write skips the
        // positions after it.
        try {
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION, "" + myEMView.getMainSplitDivLocation());           
            myBuilder.setConfigValue(ConfigUtilType.TOP_SPLIT_DIV_LOCATION, "" + myEMView.getTopSplitDivLocation());
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_OTHER_VIEW, "" + myEMView.getMainSplitDivLocationForOtherViews());
            myBuilder.setConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_CLIAMTE_VIEW, "" + myEMView.getMainSplitDivLocationForClimateView());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }        
    }

    /**
     * Button names have the same prefix-plus-decimal-ID form as menu items. Any source that is not
     * an EMButton, EMBaseStationButton or NavigationButton is cast to EMHelpButton, which matches
     * the four types actionPerformed routes here.
     */
    private void handleButtonAction(ActionEvent event) {
    	
        Object source = event.getSource();
        String itemName;
        if (source instanceof EMButton)
        {
        	itemName = ((EMButton)source).getName();
        }
        else if (source instanceof EMBaseStationButton)
        {
        	itemName = ((EMBaseStationButton)source).getName();
        }
        else if (source instanceof NavigationButton)
        {
        	itemName = ((NavigationButton)source).getName();
        }
        else{
        	itemName = ((EMHelpButton)source).getName();
        }
                
        String subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
        int itemId = Integer.parseInt(subStr);
        MenuItemIdTSC itemIdTsc = MenuControllerMap.getTscForItemId(itemId);
                    
        if (itemIdTsc == MenuItemIdTSC.COMMISSION_VIEW) {            
            EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_IN_COMMISSIONING);
            // With the ACM feature, opening the commissioning view first clears the certificate
            // folder used by the trust-chain parser.
            if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM))
			{
            	TrustChainParserUtil.clearCertificateFolder();
			}
        }
        else if(itemIdTsc==MenuItemIdTSC.TRANSMISSION_VIEW) {
        	EMStateUtil.getInstance().setContext(ContextType.LAUNCHED_STANDALONE);
        }
        // Every button except batch upload clears the batch-upload flag before it is dispatched.
        if (itemIdTsc != MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
        	BatchUploadStatus.getInstance().setMyBatchUploadInUse(false);
        } else {            
        	BatchUploadStatus.getInstance().setMyBatchUploadInUse(true);        		
        }       
        myEMView.setCurrentId(itemIdTsc);
        
        if (itemIdTsc == MenuItemIdTSC.HELP_TOOL) {
            try {
                myBuilder.invokeHelp();
            } catch (EMException e) {
                EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
            }
        } else if (itemIdTsc == MenuItemIdTSC.BS_VIEW_HELP_BTN) {
            try {
                myBuilder.invokeHelp(EMHelpConstants.HELP_BASE_STATION_VIEW);
            } catch (EMException e) {
                EMLogger.logError("ERROR LAUNCHING CABLING INFORMATION HELP FROM HELP TOOL BTN", e);
            }
        } else if (itemIdTsc == MenuItemIdTSC.BS_VIEW) {
            handleRestoreWindow(itemIdTsc);
        } else if (itemIdTsc == MenuItemIdTSC.DISCONNECT_TOOL) {            
        	handleDisconnect();
        } else if (itemIdTsc == MenuItemIdTSC.EVENT_UI) {        	
        	myBuilder.launchEventDialog();
        } else { 
            ControllerInterface controllerRef = null;
            try {
                controllerRef = getControllerForEventSource(itemIdTsc);
            } catch (EMException e) {
                EMLogger.logError("CONTROLLER NOT FOUND FOR BUTTON:" + itemId, e);
                EMLogger.logError("ABNORMAL RETURN");
                EMLogger.logMethodExit();                
                
                // A button without a controller loses its focus marking so that it does not appear
                // selected.
                myEMView.getBtnRef(itemIdTsc).setFocusPainted(false);                
                return;
            }            
           // Launch/update EM UI
            updateEMUI(itemIdTsc, controllerRef);
        }
    }
    
    private void requestConnection() {
        EMLogger.logMethodEntry();
        try {
            EMLogger.logInfo("requesting Autoconnect..");            
            myBuilder.getCmdHandler().processConnectAtStartup(EMAppResponseProcessor.getInstance(), myCmdLineArgs);            
        } catch (EMException ce) 
        {
            EMLogger.logError(ce.getStackTrace().toString(), ce);
            // Only AUTOCONNECTIVITY_FAILED shows a dialog, and that dialog has an empty alert
            // title; other connection errors are only logged.
            if (ce.getCode() == EMErrorCodes.AUTOCONNECTIVITY_FAILED) {
                EMLogger.logFatal("AUTOCONNECT FAILED! ");
                String alertTitle = null;
                String dialogTitle = null;                
                try {
                    alertTitle = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_ERR_TITLE);
                    dialogTitle = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);                  
                    myBuilder.showErrorDialog("", alertTitle, dialogTitle);
                } catch (EMException res) {
                    EMLogger.logError("Resource string not found orPopup error ", res);
                }                
            }
        }        
        EMLogger.logMethodExit();
    }
   
    /**
     * Makes sure the model controller, dispatcher, display controller, SCF controller and
     * transmission controller exist, creating and initialising each missing one. It also registers
     * this controller for the model controller's notifications. Controllers that are already
     * registered are not initialised again, and a creation failure becomes an EMRuntimeException.
     */
    private void processBSInit(EMState conState) {
        EMLogger.logMethodEntry();
        controllerRefForNotification = null;//this variable is being reused to hold all refs used in init func
        btsModelCtrlRefForNotification = null;
        
        try {
            btsModelCtrlRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logWarning(e1.getStackTrace().toString(), e1);
            EMLogger.logInfo("BSModelController not registered. creating new..");
            try {
                btsModelCtrlRefForNotification = myBuilder.getBSModelController();
                processInit(btsModelCtrlRefForNotification, conState);

            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationModelController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationModelController");
            }
        } finally {
            // The response processor is re-initialised in finally, so this happens whether the
            // model controller was found, created or failed to be created.
            EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();
            ref.reInit();
        }
       
        // Need to register UIController with Model controller to get Notifications//        
        emUICntrl = this;
        // Registration runs on another thread and may finish after this method has returned.
        Thread notificationRegistrationThread = new Thread(new Runnable(){
        @Override
        public void run() {
                AppNotificationServicesInterface notiServicesIf = (AppNotificationServicesInterface) btsModelCtrlRefForNotification;
                notiServicesIf.addGenericNotificationListener(emUICntrl);
                notiServicesIf.addObjectNotificationListener(emUICntrl);
        }
        });
        notificationRegistrationThread.start();
        
        try {                                            
            controllerRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);            
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("BSModelDispatcher not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getBSModelDispatcher();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationModelDispatcher", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationModelDispatcher");
            }
        }
        
        
        try {                                
            controllerRefForNotification = ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("BaseStationUIController not registered. creating new..");
            
            try {                
                controllerRefForNotification = myBuilder.getBSUIControllerInst();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BaseStationUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate BaseStationUIController");
            }            
        }
        
        
        try {
            controllerRefForNotification = ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("SCFHandlingController not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getSCFHandlingController();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SCFHandlingController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate SCFHandlingController");
            }
        }
        
        
        // An existing transmission controller is added as an object-notification listener of the
        // model controller. Only when it was missing is it created, and only in that case is the
        // batch-upload controller checked and created if needed.
        try {     
            controllerRefForNotification = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            
            BaseStationModelController myBaseStnModelController = (BaseStationModelController)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            AppNotificationServicesInterface notificationServices = (AppNotificationServicesInterface)myBaseStnModelController;
            notificationServices.addObjectNotificationListener((ObjectNotificationInterface) controllerRefForNotification);
            
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);
            EMLogger.logInfo("TransmissionMainUIController not registered. creating new..");
            try {
                controllerRefForNotification = myBuilder.getTransmissionMainUIController();
                processInit(controllerRefForNotification, conState);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
            }            
            try { 
                controllerRefForNotification = ControllerRepository.getController(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);            
            } catch (EMException e1) {
                EMLogger.logWarning(e1.getStackTrace().toString(), e1);
                EMLogger.logInfo("BatchUploadUIController not registered. creating new..");
                
                try {
                    controllerRefForNotification = myBuilder.getBatchUploadUIController();
                    processInit(controllerRefForNotification, conState);
                } catch (EMException ex) {
                    EMLogger.logFatal("failed to instantiate BatchUploadUIController", ex);
                    throw new EMRuntimeException(ex, "failed to instantiate BatchUploadUIController");
                }
            }
        }
        EMLogger.logMethodExit();
    }

    // Initialises the given controller with the connection state
    private void processInit(ControllerInterface ref, EMState conState) {
        // An init failure is only logged, so startup continues with the controller as it was
        // created.
        EMLogger.logMethodEntry();
        try {
            ref.init(conState, btsParamInfoInterface);
        } catch (EMException ex) {
            EMLogger.logError("Init() of controller is not successful", ex);            
        }
        EMLogger.logMethodExit();
    }

   public EMUI getEMUIRef(){
        return  myEMView;  
    }
    
    /**
	 * This method is used to get the reference of BaseStationUI controller,
	 * creating and initialising it if it is not in the repository, and
	 * launches its UI.
	 * 
	 * @return JComponent[] the launched UI components, or null on failure
	 */
    private JComponent[] getBSView() {
        // A newly created display controller is initialised as LOCALLY_ONLINE whatever the real
        // state. It becomes the active controller, and when connected the alarm panel's Show
        // Source button is enabled if a table row is selected, where -1 means none.
        EMLogger.logMethodEntry();

        ControllerInterface bsUIContRef = null;

        try {
            bsUIContRef = myBuilder.getBSUIControllerRef();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            try {
                bsUIContRef = myBuilder.getBSUIControllerInst();
                bsUIContRef.init(EMState.LOCALLY_ONLINE,btsParamInfoInterface);
            } catch (EMException e1) {
                EMLogger.logError("error occured while getting reference  and init of BaseStationUIController" +e1.getMessage(), e1);
                EMLogger.logMethodExit();
                return null;
            }
        }
        
        myCurrentActiveController = bsUIContRef;
        JComponent[]  bsUIandPropPanel = bsUIContRef.launchUI(null);
        
        myOfflineModeShowUIFlag = false;
        
        //set source button enable,if BTS is online and alarm is selected
        if(this.getConnectionStatus() != EMState.OFFLINE) {
            try {
                ControllerInterface alarmUIctrl = ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
                AlarmUI alarmUI = ((AlarmUIController) alarmUIctrl).getmyAlarmUI();
                if(alarmUI != null && alarmUI.getAlarmTbl() != null && alarmUI.getAlarmTbl().getSelectedRow() != -1) {
                    alarmUI.getShowSourceBtn().setEnabled(true);
                }
                
                handleAlarmSavePrintMenuOptions();        
                
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("Controller is not present in Repository");
            }
        }
        
        EMLogger.logMethodExit();
        return bsUIandPropPanel;
    }
	
	/**
     * Shows the help when F1 is pressed.
     */
    @Override
	public void showF1Help() {
		// F1 opens the general help, the same as the help tool button.
		try {
			myBuilder.invokeHelp();
		} catch (EMException e) {
			EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
		}
	}

    /**
	 * Thread nested class for notification. Takes data from Q & displays on UI
	 * to keep the EMUI updated.
	 * 
	 */
	private class Notification implements Runnable {

		@Override
		public void run() {
			EMLogger.logMethodEntry();

			EMState emState = null;
			ControllerInterface controllerIf = null;

			try {
				// Each dequeued state is passed to setState of every registered controller, with a
				// repaint and show after each. The flag is checked only between states, so a
				// cleared flag takes effect after the next dequeue returns. On an EMException the
				// thread ends, and finally clears the flag and deletes the queue.
				while (myNotifyFlag) {
					emState = null;
					emState = myBuilder.dequeueEMStateQ();

					controllerIf = null;
					ArrayList tempControllerList = ControllerRepository
							.getAllControllers();
					int size = tempControllerList.size();

					for (int loopCount = 0; loopCount < size; loopCount++) {
						controllerIf = (ControllerInterface) tempControllerList
								.get(loopCount);

						controllerIf.setState(emState);
						myEMView.repaint();
						myEMView.show(true);
					}
				}
			} catch (EMException e) {
				EMLogger.logError("Fatal error. wait()throws exception in EMStateQueue-"
						+ e.getMessage(),e);
				return;
			} finally {
				myNotifyFlag = false;
				myBuilder.delEMStateQueue();
				EMLogger.logMethodExit();
			}
		}
	}

	/**
	 * Inner class to build the controller i.e, creating, getting references to
	 * other objects.
	 * 
	 */
	protected class EMUIControllerBuilder {

		/**
		 * The owning controller, used only to open the event dialog.
		 */
		private EMUIController outerRef;

		/**
		 * Creation and lookup point for collaborators. The lookups named Instance or Ref return
		 * only registered controllers and throw EMException otherwise, while getBSModelController,
		 * getBSModelDispatcher, getAlarmUIController and getEventUIController create through the
		 * repository. getCmdHandler, getShowPopupInstance and getEMAppCommandSenderInstance return
		 * a new object on every call.
		 */
		public EMUIControllerBuilder(EMUIController inRef) {
			this.outerRef = inRef;
		}

		public EMMenuItem getUseCurrentMenuItemFromBarPanel(EMUI view) {
			return view.getEMNokiaBarPanel().getUseCurrentMenuItem();
		}

		public GUIServicesInterface getEMUIControllerInstance()
				throws EMException {
			GUIServicesInterface mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			return mainController;

		}

		/**
		 * This method creates and returns ReconnectDialogUI instances to
		 * display the dialog box.
		 * 
		 * @return ReconnectDialogUI
		 */
		public ReconnectDialogUI getReconnectDialogUI() {
			return new ReconnectDialogUI();
		}

		/**
		 * This method creates and returns RfmOnlyModeConfirmationPopup
		 * instances to display the popup.
		 * 
		 * @return RfmOnlyModeConfirmationPopup
		 */
		public RfmOnlyModeConfirmationPopup getRfmConfirmationPopup() {
			return new RfmOnlyModeConfirmationPopup();
		}

		/**
		 * This method returns new instance of ConnectControlsListener.
		 * 
		 * @param enclosingCtrlr
		 *            IN, takes reference of EMUIController
		 * @return ActionListener
		 */

		public ActionListener getConnectControlsListener(
				EMUIController enclosingCtrlr) {
			return new ConnectControlsListener(enclosingCtrlr);
		}

		/**
		 * This method returns CLEMCommunicationController instance
		 * 
		 * @return CLEMCommunicationController
		 */

		public CLEMCommunicationController getCLEMCommunicationController() {
			return CLEMCommunicationController.getInstance();
		}

		/**
		 * This method is used to get MIVvalue from Object Model
		 * 
		 * @return float
		 */
		public float getMivValue() {
			// Reads the BTS MIV from the object model; it is used both for the MIV check and for
			// deciding whether to send the EM MIV.
			return ObjectModel.getReference().getMIVVersion()
					.getMivValue();
		}

		/**
		 * This is a generic getController method for obtaining reference of any
		 * controller
		 * 
		 * @param contID
		 * @return ControllerInterface [][]
		 * @throws EMException
		 */
		public ControllerInterface getController(ControllerId contID)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository
					.getController(contID);
			return ctrl;

		}

		/**
		 * This method gets EMUI based on the command line interface config
		 * value
		 * 
		 * @return EMUI
		 */
		public EMUI getEMUI() {
			// Boolean.valueOf gives false for null and for anything other than true (ignoring
			// case), so a missing setting gives the window view. A read error also falls back to
			// the window.
			try {
				// get value from config
				if (Boolean
						.valueOf(
								getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))
						.booleanValue()) {
					
					return new EMCommandLineInterface();
				}
				return EMUI.getInstance();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				return EMUI.getInstance();
			}
		}

		/**
		 * This method disposes the MIV version mismatch warning popup.
		 * 
		 * @return void [][]
		 */
		public void disposePopup() {
			DisplayVersionMismatchWarning.disposeMIVWarning();
		}

		/**
		 * This method returns new instance of BTSPasswordController.
		 * 
		 * @return BTSPasswordController
		 * @throws EMException
		 *             [][]
		 */
		public BTSPasswordController getBTSPwdController()
				throws EMException {

			return (BTSPasswordController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		}

		public EMAppCommandSender getEMAppCommandSenderInstance() {
			return new EMAppCommandSender();
		}

		/**
		 * This method returns new instance of DisplayPopup
		 * 
		 * @return DisplayPopup [][]
		 */
		public DisplayPopup getShowPopupInstance() {
			return new DisplayPopup();
		}

		/**
		 * This method display confirmation popup
		 * 
		 * @param String
		 *            alertTitle, String yesBtnName, String noBtnName, String
		 *            desc, String dialogTitle
		 * @return String
		 * @throws EMException
		 *             [][]
		 */
		public String showConfirmationPopup(String alertTitle,
				String yesBtnName, String noBtnName, String desc,
				String dialogTitle) throws EMException {
			// Returns the label of the pressed button, which callers compare with their own button
			// labels.
			String btnPressed = null;
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
			return btnPressed;
		}

		/**
		 * This method display information popup
		 * 
		 * 
		 * @param String
		 *            alertTitle, String message, String dialogTitle
		 * @throws EMException
		 *             [][]
		 */
		public void infoDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.informationDialog(alertTitle, message, dialogTitle);
		}

		/**
		 * This method checks whether the EMStateQueue is empty or not
		 * 
		 * @return boolean [][]
		 */

		public boolean isEMStateQEmpty() {
			return EMStateQueue.getInstance().isQueueEmpty();
		}

		/**
		 * This method removes the head of the EMStateQueue
		 * 
		 * @return EMState
		 * @throws EMException
		 *             [][]
		 */

		public EMState dequeueEMStateQ() throws EMException {
			// Takes the next state for the Notification thread; an exception here ends that
			// thread.
			return EMStateQueue.getInstance().dequeue();
		}

		/**
		 * This method adds emStateMessage into the EMStateQueue
		 * 
		 * @param emStateMessage
		 *            IN, EMState
		 * @return void [][]
		 */

		public void enqueueEMStateQ(EMState emStateMessage) {
			// Producer side, used by updateConnection for the offline, online and connecting
			// states.
			EMStateQueue.getInstance().enqueue(emStateMessage);
		}

		/**
		 * This method deletes EMStateQueue Instance
		 * 
		 * @return void [][]
		 */

		public void delEMStateQueue() {
			EMStateQueue.deEMStateQueue();
		}

		/**
		 * This method is used to get the value corresponding to key
		 * 
		 * @return String
		 * @throws EMException
		 *             [][]
		 */
		public String getConfigValue(ConfigUtilType key) throws EMException {
			return ConfigUtil.getConfigValue(key);
		}

		/**
		 * This method sets the config value corresponding to the key
		 * 
		 * @param key
		 *            IN, argument to hold the key value
		 * @param value
		 *            IN, argument to hold the value to write to the config
		 * @throws EMException
		 *             [][]
		 */
		public void setConfigValue(ConfigUtilType key, String value)
				throws EMException {
			ConfigUtil.setConfigValue(key, value);

		}

		/**
		 * This method displays an ErrorDialog and takes the message as Argument
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param desc
		 *            IN, Argument to hold the description of the dialog box
		 * @param
		 *            dlgTitle IN
		 * @throws EMException
		 *             [][]
		 */
		public void showErrorDialog(String alertTitle, String desc,
				String dlgTitle) throws EMException {
			Popup.errorDialog(alertTitle, desc, dlgTitle);
		}

		/**
		 * This method displays an InformationDialog and takes
		 * (String alertTitle, String desc) as Arguments
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param desc
		 *            IN, Argument to hold the description of the dialog box
		 * @param dlgTitle
		 *            IN, Title for dialog
		 * @throws EMException
		 *             [][]
		 */
		public void showInformationDialog(String alertTitle, String desc,
				String dlgTitle) throws EMException {
			Popup.informationDialog(alertTitle, desc, dlgTitle);
		}

		/**
		 * This method displays an warning Dialog and takes
		 * (String alertTitle, String description) as Arguments
		 * 
		 * @param alertTitle
		 *            IN, Argument to hold the title of the dialog box
		 * @param description
		 *            IN, Argument to hold the description of the dialog box
		 * @param dialogTitle
		 *            IN, Title for Dialog
		 * @throws EMException
		 *             [][]
		 */
		public void showWarning(String alertTitle, String description,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, description, dialogTitle);
		}

		/**
		 * This is a convenience method for launching the help from the menu.
		 * 
		 * @throws EMException
		 *             [][]
		 */
		public void invokeHelp() throws EMException {
			// General help entry, used by the help menu item, the help tool button and F1.
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_FROM_MENU);
		}

		/**
		 * This method is used to get reference to BaseStationModelController.
		 * 
		 * @return BaseStationModelController
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelController getBSModelController()
				throws EMException {

			return (BaseStationModelController) ControllerRepository
					.getCreateControllerInstance()
					.create(
							ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to BaseStationModelDispatcher.
		 * 
		 * @return BaseStationModelDispatcher
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelDispatcher getBSModelDispatcher()
				throws EMException {

			return (BaseStationModelDispatcher) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get "only" the reference to
		 * BaseStationModelDispatcher
		 * 
		 * @return BaseStationModelDispatcher
		 * @throws EMException
		 *             [][]
		 */
		public BaseStationModelDispatcher getBSModelDispatcherInstance()
				throws EMException {

			return (BaseStationModelDispatcher) ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get reference to ClockControlUIController.
		 * 
		 * @return ClockControlUIController
		 * @throws EMException
		 *             [][]
		 */

		public ClockControlUIController getClockControlUIController()
				throws EMException {

			return (ClockControlUIController) ControllerRepository
					.getCreateControllerInstance()
					.create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}

		/**
		 * This method is used to get "only" the reference to AlarmUIController
		 * 
		 * @throws EMException
		 *             [][]
		 */
		public AlarmUIController getAlarmUIControllerInstance()
				throws EMException {
			return (AlarmUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to AlarmUIController.
		 * 
		 * @return AlarmUIController
		 * @throws EMException
		 *             [][]
		 */

		public AlarmUIController getAlarmUIController() throws EMException {
			return (AlarmUIController) ControllerRepository
					.getCreateControllerInstance()
					.create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to AboutUI's.
		 * 
		 * @return AboutUI
		 */

		public AboutUI getAboutUI() {
			return new AboutUI(getEMUIRef());
		}

		/**
		 * This method returns reference to EM Main Model.
		 * 
		 * @return EMMainModel
		 */

		public EMMainModel getEMMainModel() {
			// Returns a new model on each call; the constructors call it once.
			return new EMMainModel();
		}

		/**
		 * This method returns reference to cmdHandler.
		 * 
		 * @return cmdHandler
		 */

		public CmdHandler getCmdHandler() {
			// A new CmdHandler on each call, so connect, disconnect and reference-table
			// registration each use their own instance.
			return new CmdHandler();
		}

		/**
		 * This method returns reference of EventsUIController
		 * 
		 * @return EventUIController
		 */
		public EventUIController getEventUIController() throws EMException {
			return (EventUIController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		/**
		 * This method returns reference to "only" the Instance of
		 * EventUIController
		 * 
		 * @return EventUIController
		 */

		public EventUIController getEventUIControllerInstance()
				throws EMException {
			return (EventUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

		}

		/**
		 * This method returns reference of EventUIController
		 * 
		 * @return ControllerInterface
		 */
		public ControllerInterface getEventUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			return (TransmissionMainUIController) ControllerRepository
					.getCreateControllerInstance().create(
							ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to BatchUploadUIController.
		 * 
		 * @return BatchUploadMainUIController
		 */
		public BatchUploadMainUIController getBatchUploadUIController() throws EMException {
			return (BatchUploadMainUIController) ControllerRepository.getCreateControllerInstance().create(
					ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
		}

		/**
		 * This method is used to get reference to ClimateControlUIController,
		 * creating and registering it if it is not in the repository.
		 * 
		 * @return ClimateControlUIController
		 */
		public ClimateControlUIController getClimateControlUIController() 
				throws EMException {
			ClimateControlUIController ctrl = null;
			// Looks in the repository first. If the controller is absent it is built by reflection
			// and registered, so later calls find it.
			try {
				ctrl = (ClimateControlUIController) ControllerRepository
						.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logError("Climate controller is not present in ControllerRepository.", ex);
			}
			if (ctrl == null) {
				ctrl = (ClimateControlUIController) InstanceCreator
						.createInstance(ClimateControlUIController.class
								.getName(), new Object[] {});
				ControllerRepository.register(
						ControllerId.CLIMATECONTROL_CONTROLLER_ID, ctrl);
			}
			return ctrl;
		}

		/**
		 * This method is used to get Message from the resource bundle
		 * 
		 * @param key
		 *            IN
		 * @return String
		 */

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * This method is used to get the controller reference for Alarm UI
		 * Controller
		 * 
		 * @return ControllerInterface [][]
		 * @throws EMException
		 */
		public ControllerInterface getAlarmUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		}

		/**
		 * This method is used to get value for myIsInitFlag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getInitFlagValue() {
			return myIsInitFlag;
		}

		/**
		 * This method is used to get value for myBlockingUIExistFlag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getBlockingUIExistFlag() {
			return myBlockingUIExistFlag;
		}

		/**
		 * This method is used to get value for mySwitchConfigflag
		 * 
		 * @param void
		 * @return boolean [][]
		 */
		public boolean getSwitchConfigFlag() {
			return mySwitchConfigflag;
		}

		/**
		 * This method closes following threads and resources in case of normal
		 * exit of EM * 1) EMStateQueue * 2) Notification Thread & exits
		 * Application.
		 * 
		 * @return void [][]
		 */
		public void exit() {
			// Clears the Notification loop flag, deletes the state queue and ends the JVM with
			// status 0.
			myNotifyFlag = false;
			myNotificationThread = null;
			EMStateQueue.deEMStateQueue();
			EMLogger.logError("Main thread Exiting....");
			System.exit(0);
		}

		/**
		 * This method kills the Notification Thread.
		 * 
		 * @param void
		 * @return void
		 */

		public void killNotificationThread() {
			// Same as exit, but the JVM keeps running.
			myNotifyFlag = false;
			myNotificationThread = null;
			EMStateQueue.deEMStateQueue();
		}

		/**
		 * This method returns the BaseStationUIController from the
		 * repository.
		 * 
		 * @return controller [][]
		 * @throws EMException
		 */
		public ControllerInterface getBSUIControllerRef() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		/**
		 * This method creates & returns instance of the BaseStationUIController.
		 * 
		 * @return controller [][]
		 * @throws EMException
		 */
		public ControllerInterface getBSUIControllerInst() throws EMException {
			return ControllerRepository.getCreateControllerInstance().create(
					ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		public ControllerInterface getSCFHandlingController() throws EMException {
			return ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}
		
		/**
		 * This method encapsulate invokeAndWait() method and wraps any
		 * exception in an EMRuntimeException.
		 * 
		 * @param doRun Runnable
		 * @return null
		 */
		public void invokeAndWait(Runnable doRun) {
			// Checked exceptions from invokeAndWait, such as InterruptedException or
			// InvocationTargetException, are rethrown as an unchecked exception carrying their
			// message.
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception e) {
				throw new EMRuntimeException(e, e.getMessage());
			}
		}

		/**
		 * This method returns the singleton MenuControllerFactory instance.
		 * 
		 * @return MenuControllerFactory
		 */
		public MenuControllerInterface getMenuControllerFactory() {
			return MenuControllerFactory.getInstance();
		}
		
		/**
         * This method encapsulate invokeLater() method. 
         * 
         * @param doRun Runnable
         * @return null
         */		
		public void invokeLater(Runnable doRun) {
			SwingUtilities.invokeLater(doRun);
		}
		
		/**
         * This method displays popup window for MIV mismatch warning scenarios. 
         * 
         * @param popupKind PopupKind 
         * @param btsVersion String
         * @param emVersion String
         * @return null
         */
		public void displayPopup(DisplayVersionMismatchWarning.PopupKind popupKind, String btsVersion, String emVersion) {
			DisplayVersionMismatchWarning.displayPopup(popupKind, btsVersion, emVersion);
		}
		
		/**
         * This method shuts down the FTP server
         * 
         * @param void
         * @return void
         */
		public void stopFtpServer(){
		
			FtpServerUtil.getFtpServerUtilRef().stopFtpServer();
		}
		
		/**
		 * This operation sets the calling thread in wait state. 
		 * 
		 * @param void
		 * @return void
		 */
		public synchronized void callWait() throws InterruptedException {
			// Waits on the builder's own monitor. fetchSWVersionsData holds that lock when it
			// calls this, and the software-version callbacks wake it through callNotify.
			wait();
		}
		
		/**
		 * This operation notifies threads that are in wait state. Clients must
		 * interpret processing of this call to determine proper course of
		 * action.
		 * 
		 * @param void
		 * @return null
		 */
		public synchronized void callNotify() {
			// Wakes every thread waiting on the builder's monitor.
			notifyAll();
		}
		
		/**
		 * This operation creates a ControllerSelectorInfoProvider object for
		 * the given model. 
		 * 
		 * @return ControllerSelectorInfoProvider
		 */
		public ControllerSelectorInfoProvider getControllerSelectorInfoProviderInstance(EMMainModel model){
			return new ControllerSelectorInfoProvider(model);
		}
		
		/**
         * This method is used to get the reference of BaseStationUI controller.
         * 
         * @return controller [][]
         * @throws EMException
         */
        public ControllerInterface getBaseStationUIController() throws EMException {
            return ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
        }
        
		/**
		 * This method returns TestsMainConfigInterface instance to parse tests_main specific config 
		 * file. 
		 * 
		 * @return TestsMainConfigInterface
		 */
        public TestsMainConfigInterface getTestsMainConfigParserInstance(){
            return new TestsMainConfigParser();
        }
        
		/**
        * This method is used to get local product version.
        * 
        * @return EMVersionConstants
        */   
        public EMVersionConstants getMyEMVersion () {
            return EMVersion.getMyLevel();
        }
        
		/**
        * This method is used to get the BTS Type.
        * 
        * @return LaunchingModeBTSType
        */   
        public LaunchingModeBTSType getBTSType () {
            // Reads btsParamInfoInterface, so this only works after init.
            return btsParamInfoInterface.getLaunchingModeBTSType();
        }
        
        /**
         * This method is used to launch event dialog box.
         * 
         * @return void
         */
        public void launchEventDialog(){
            outerRef.launchEventDialog();
        }
        
        /**    
         * This method is to invoke help using MapId.
         * 
         * @param emHelpConstants IN
         * @throws EMException
         *             OUT
         */
        public void invokeHelp(EMHelpConstants emHelpConstants) throws EMException {
            TheHelp.getTheHelp().invokeHelp(emHelpConstants);
        }

		/**
		 * Returns the existing tracker or a new one. A new one is not stored here; the caller
		 * assigns it.
		 */
		private EMIdleSessionTracker getEmIdleSessionTrackerInstance() {
			if(emIdleSessionTracker==null){
				return new EMIdleSessionTracker();
			}else{
				return emIdleSessionTracker;
			}
		}
	}

	@Override
	public ConnectionModeType getConnectionMode(){
		ConnectionModeType tempConnMode= myMainModel.getConnectionStatus().getConnMode();
		return tempConnMode;
	}
	/**
	 * Uses this controller's own monitor, which is separate from the builder's monitor used for
	 * the software-version wait.
	 */
	public synchronized void callWait() throws InterruptedException {
		this.wait();

	}

	public synchronized void callNotify() {
		this.notifyAll();
	}
	private void setBlockingUI(boolean isBSVConfigLaunched) {
		myEMView.setIsUIBlocking(isBSVConfigLaunched);
	}
	
	@Override
	public void updateRealTime(){
		sendRealtimeCmdToBTS();
		
	}
	/**
	 * This method provides local connection IP used in Main connection model.
	 * @return String 
	 * @throws EMException 
	 */
	@Override
	public String getLocalConnectionIP() throws EMException{
		String conIP = myMainModel.getMyBtsIP();
		// A null IP means there is no local connection, which is reported as an EMException
		// instead of returning null.
		if (conIP == null) {
			EMLogger.logError("EM not locally connected, as Connection IP is null");
			throw new EMException("EM not locally connected, as Connection IP is null");
		}
		return conIP;
	}

	@Override
	public EMMainModel getEMMainModelRef() {
		return this.myMainModel;
	}
    
    /**
     * Notification of a reference table update.
     */
    @Override
    public void notifyForRefTableUpdate(final RefTableEntryType entryType) {
        EMLogger.logMethodEntry();
        SCFHandlingInterface scfHandlingCtrlRef = null;
        SCFNotificationInterface scfNotificationRef = null;
        BaseStationModelController baseStationModelControllerRef = null;

        // Only FILE_UPLOAD entries matter. They retry the SCF upload that communicateSwitchConfig
        // could not start while a transfer was running.
        if(entryType == RefTableEntryType.FILE_UPLOAD) {
            try {
                /* get the SCFHandling instance */
                scfHandlingCtrlRef = (SCFHandlingInterface)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
                /* get the SCF ref */
                baseStationModelControllerRef = (BaseStationModelController)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
                // calling the uploadSCF()
                scfHandlingCtrlRef.uploadSCF(scfNotificationRef);
                setBTSConfigUploadStatus();
            } catch (EMException e) {
                EMLogger.logError("Error occured while getting reference of SCFHandlingController", e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to set the label "BTS Configuration Update".
     */
    @Override
    public void setBTSConfigUploadStatus() {
        /* set the BTS configuration update status in the UI */
        myEMView.setBtsConfigUpdateText();
    }

    /**
     * This method is used to reset the label "BTS Configuration Update".
     */
    @Override
    public void resetBTSConfigUploadStatus() {
        // The label is hidden first. The uncommissioned text then appears when the system module's
        // state is 0. Cabling information is shown with the stored myCommissState, which can
        // differ from the state just read.
        EMLogger.logMethodEntry();
        /* clear the existing "BTS Configuration Update" label */
        myEMView.setBtsConfigUpdateLblInvisible();

        /* create the controller reference required */
        BaseStationUIController bsControllerRefEP = null;
        BaseStationController bsControllerRefME = null;

        /* get the BTS model instance */
        BaseStationModelDispatcher bsModelDispatcher = null;
        try {
            bsModelDispatcher = (BaseStationModelDispatcher)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        } catch (EMException e1) {
            EMLogger.logError("Unable to get the Controller instance",e1);
        }

        /* If the Model is present in EM then only we need to show uncommissioned label */
        if(null != bsModelDispatcher) {
            /* get the BCF module */
            BTSObject sysMod = bsModelDispatcher.getSystemModule();
            if(null != sysMod) {
                // A module that is neither ESMx nor FSMx keeps 0 and so shows the uncommissioned
                // text.
                int commisState = 0;
                if(sysMod instanceof ESMx)
                    commisState = ((ESMx)sysMod).getCommissState();
                else if(sysMod instanceof FSMx)
                    commisState = ((FSMx)sysMod).getCommissState();
                /* check for its current state and accordingly set the label */
                if(commisState == 0) {
                    /* set the state to uncommisioned in UI */
                    myEMView.setBtsUncommisionedText();
                } else {
                    /* clear the existing BTS update config label */
                    myEMView.setBtsConfigUpdateLblInvisible();
                }
            }
            else
                EMLogger.logError("BCF is null in Model while setting the status");
        }
        /* Else we only need to clear the label */
        else {
            /* clear the existing "update BTS config" label */
            myEMView.setBtsConfigUpdateLblInvisible();
        }

        /* get the details of current BTS type being used */
        try {
            /* if the BTS type if EP */
            if (myBuilder.getBTSType() == LaunchingModeBTSType.EP) {
                /* get the BTS display window reference for EP */
                bsControllerRefEP = (BaseStationUIController)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
                /* display cabling information */
                bsControllerRefEP.showCablingInformation(getMyCommissState());
            } else {
                /* get the BTS display window reference for ME */
                bsControllerRefME = (BaseStationController)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
                /* display cabling information */
                bsControllerRefME.showCablingInformation(getMyCommissState());
            }
        } catch (EMException e) {
            EMLogger.logError("Unable to get the Controller instance", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the currently active controller.
     */
    public ControllerInterface getCurrentController() {
        return myCurrentActiveController;
    }

    @Override
    /**
     * Handles the response telling whether a password exists at the BTS.
     */
    public void notifyBTSPwdExistenceResp(boolean isPswdExist) {
        EMLogger.logMethodEntry();
        // Because oldBtsMiv is fixed at 1, any BTS MIV other than 1.0 stores the answer and sets
        // the password items from it. At 1.0 the answer is dropped and only logged.
        if (myMainModel.getBtsMIVVersion()!=oldBtsMiv){
            isBTSPwdMenuItemToBeEnabled = true;
            pswdExistenceAtBTS = isPswdExist;
            changePswdSubMenuOnResp(isPswdExist);
        } else {
            /* log the error*/
            EMLogger.logError("BTS MIV is older than 1.1");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Initializes the idle session tracker with the BTS password when
     * security hardening is supported.
     */
    @Override
    public void setEmIdleSessionParams(){
        // Only with the security-hardening feature: the tracker is created if needed, given the
        // stored password (empty if none was set) and initialised. handleExit disposes it.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)){
            emIdleSessionTracker = myBuilder.getEmIdleSessionTrackerInstance();
            emIdleSessionTracker.setBTSPassword(getBTSPassword());
            emIdleSessionTracker.initialize();
        }
    }

    @Override
    /**
     * This method is called if the password existence response is not received
     * in time
     */
    public void notifyBTSPwdExistenceRespDelay() {
        // On a password query timeout, an information dialog appears on the event thread; the
        // password items keep their state.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    myBuilder.showInformationDialog(myBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_EXIST_CHECK),
                            myBuilder.getMessage(ResourceBundleType.BTS_PASSOWRD_PSWD_EXISTENCE_TIMEOUT),myBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE));
                } catch (EMException e) {
                    EMLogger.logError("Exception occured while displaying popup forPasswordExistence timeout",e);
                }
            }
        });
    }

    @Override
    public void enableCablingButtons() {

    }

    @Override
    public void setLastUserActionStatus(String sentCmd, BTSObject btsObject) {
        // Recorded only while the base-station view is current; in other views the command is not
        // shown.
        MenuItemIdTSC currView = myEMView.getMyCurrentView();
        /* update lastUserAction status only if current view is cable view */
        if (currView == MenuItemIdTSC.BS_VIEW) {
            myEMView.setLastUserActionText(sentCmd, btsObject);
        }
    }
    
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		// Only the hide-inactive-nodes check box is handled. Its name is parsed like other menu
		// items and compared with the item's numeric value.
		if (source instanceof EMCheckBoxMenuItem) {
			String itemName = null;
			int itemId = 0;
			itemName = ((EMCheckBoxMenuItem) source).getName();
			String subStr = itemName.substring(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr().length());
			itemId = Integer.parseInt(subStr);
			if (itemId == MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES.getMenuItemVal()) {
				EMLogger.logInfo("calling Hide Inactive Nodes in the View Menu..");
				setAndNotifyIsEnableState(e.getStateChange());
				myEMView.setCurrentId(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES);
			}
		}
	}
	
	private void setAndNotifyIsEnableState(int itemState) {
		// SELECTED maps to 1 and anything else to 0. The check box, the wizard's navigation state
		// and the stored setting are then updated in that order, and each failure is logged
		// separately. The stored enabled or disabled text is what init reads back.
		if (itemState == ItemEvent.SELECTED) {
			setHideInactiveNodesMenuItemToBeEnabled(1);
		} else {
			setHideInactiveNodesMenuItemToBeEnabled(0);
		}
		
		try {
			myEMView.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, getHideInactiveNodesMenuItemToBeEnabled());
		} catch (EMException e1) {
			EMLogger.logError("State not set for Menu Item..", e1);
		}

		/* States of Navigation bar icons and tool menu items need to be enabled when Hide Inactive Nodes has changed to disable */
        try {
			MenuItemSetNotificationInterface myMenuItemSetNotificationInterface = (MenuItemSetNotificationInterface) myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			//try creating a reference for wizard controller
			if(null != myMenuItemSetNotificationInterface){
				myMenuItemSetNotificationInterface.notifyCurrentNavigationMenuItemState();
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logInfo("WizardController Not Found...");
		}
		/* Config Util need to update with the Hide Inactive Nodes' Menu state */
        try {
			String tempMenuStateStr = "";
			if (getHideInactiveNodesMenuItemToBeEnabled()) {
				tempMenuStateStr = "enabled";
			} else {
				tempMenuStateStr = "disabled";
			}
			myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, tempMenuStateStr);
		} catch (EMException e) {
			EMLogger.logError("Updated Hide Inactive Node Sub Menu State not setted in the configutil...", e);
		}
		
	}

	public boolean getHideInactiveNodesMenuItemToBeEnabled() {
		// Only 1 counts as true.
		if(isHideInactiveNodesMenuItemToBeEnabled == 1) {
			return true;
		}
		return false;
	}

	private void setHideInactiveNodesMenuItemToBeEnabled(int isHideInactiveNodesMenuItemToBeEnabled) {
		this.isHideInactiveNodesMenuItemToBeEnabled = isHideInactiveNodesMenuItemToBeEnabled;
	}
    @Override
    public boolean getCurrentNavigationMenuIsEnableTrue(){
    	//the value whichever it is 1 or 0 will be the visible bit
    		return getHideInactiveNodesMenuItemToBeEnabled();
    }
    
    public boolean isToUpdateMenuItemState() {
	        return toUpdateMenuItemState;
	    }
	    public void setToUpdateMenuItemState(boolean toUpdateMenuItemState) {
	        this.toUpdateMenuItemState = toUpdateMenuItemState;
	    }

    public int getMyCommissState() {
        return myCommissState;
    }

    public VersionChecker.CheckResult getMyMIVCheck() {
        return myMIVCheck;
    }

    /**
     * Stores the running software versions and wakes up the waiting thread.
     */
    @Override
    public void processSWVersionsResponse(BTSSoftwareInfo btsSoftwareInfo, SWEnquiryModel swenquiryModel) {
        // Stores the BTS package ID and the package map before setting myHasVersions and
        // notifying, so the woken thread sees the new data. The notification goes to the builder's
        // monitor.
        EMLogger.logMethodEntry();
        HashMap<String, String> runningPackageHashMap = btsSoftwareInfo.getRunningSWVersionSummary();
        myBTSRunningPackageId = runningPackageHashMap.get(SWConstants.BTS);
        myRunningSWPackageInfoMap = btsSoftwareInfo.getRunningSoftwarePackageInfo();
        myHasVersions = true;
        synchronized (this) {
            myBuilder.callNotify();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Wakes up the waiting thread when the software version enquiry times out.
     */
    @Override
    public synchronized void processSWVersionsTimeoutResponse() {
        EMLogger.logMethodEntry();
        // A timeout sets the flag without new data. myBTSRunningPackageId keeps its previous
        // value, and if none was ever stored it is null and decoding gives Invalid Value.
        myHasVersions = true;
        myBuilder.callNotify();
        EMLogger.logMethodExit();
    }

    /**
     * This method shall get the SW versions data from SWVersion controller via
     * CI Frame Work
     *
     */
	private void fetchSWVersionsData() {
		EMLogger.logMethodEntry();
        SWEnquiryUIController swenquireyuictrl;

        // Blocks the caller until a software-version callback or its timeout arrives. If the
        // enquiry controller is not registered, it is created and initialised with the main
        // controller's connection state. A creation failure throws EMRuntimeException, while a
        // missing main controller ends the method without a request.
        try {

			myswVersionCtrlIf = (SWVersionEnquiryInformationInterface) myBuilder
					.getController(ControllerId.
							SW_VERSION_ENQUIRY_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logWarning(e.getStackTrace().toString(), e);

            GUIServicesInterface ctrl = null;
            try {
                ctrl = (GUIServicesInterface) myBuilder
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                EMLogger.logMethodExit();
                return;
            }

            try {		
                swenquireyuictrl = (SWEnquiryUIController)
                        ControllerRepository.getCreateControllerInstance()
                        .create(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
                swenquireyuictrl.init(ctrl.getConnectionStatus(),
                        btsParamInfoInterface);
                myswVersionCtrlIf = swenquireyuictrl;
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate SWEnquiryUIController",
                		ex);
                throw new EMRuntimeException(ex, "failed to instantiate " +
                		"SWEnquiryUIController");
            }

        }
        // The flag is cleared before the request, and the wait checks it again under the builder's
        // lock, so a response that arrives before the wait starts is not lost. An interrupt clears
        // the package ID, but the loop then waits again; only a callback ends it.
        myHasVersions = false;
        myswVersionCtrlIf.getSWVersionDetails(this, getControllerID());
        while (!myHasVersions) {
            try {
                /* check the used bit again
                 * This is to handle the case where seperate thread may
                 * provide the info before reaching here,from where the
                 * subsequent notify would occur before wait resulting in
                 * notify not being waked up.
                 */
                 synchronized (myBuilder) {
                     while (!myHasVersions) {
                         myBuilder.callWait();
                     }
                 }
            } catch (InterruptedException ex) {
                EMLogger.logError("This thread is interrupted", ex);
                handleInterrupt();
            }
        }
		EMLogger.logInfo("SW version details have been received");

		
    	EMLogger.logMethodExit();
	}

    /**
     * Removes this controller from the SW version enquiry and clears the
     * running package ID after the waiting thread was interrupted.
     */
    private void handleInterrupt() {
        EMLogger.logMethodEntry();
        // The empty package ID makes decodeBTSSoftwareVersion return Invalid Value.
        myswVersionCtrlIf.removeControllerRef(this);
        myBTSRunningPackageId = "";
        EMLogger.logMethodExit();
    }

    /**
     * decodeBTSSoftwareVersion translates the BTS software package ID of the
     * form RELEASE.VERSION-SUBVERSION/CIPHERMODE to the BTS software version.
     * The parts after '.' and after '-' are converted to hexadecimal before use.
     *
     * @param btsSoftwarePackageId The BTS software package ID.
     * @return A String representing the BTS software version(decoded from the
     *              software package ID), or "Invalid Value".
     */
    private String decodeBTSSoftwareVersion(String btsSoftwarePackageId) {
        EMLogger.logMethodEntry();
        StringBuffer returnBTSSoftwareVersionStr = new StringBuffer();
        if((null == btsSoftwarePackageId) || ("".equals(btsSoftwarePackageId))) {
            EMLogger.logError("Null or empty BTS software package ID received.");
            return "Invalid Value";
        }
        int positionOfHyphenInBTSSoftwarePackageId = btsSoftwarePackageId.indexOf("-");
        int positionOfPeriodInBTSSoftwarePackageId = btsSoftwarePackageId.indexOf(".");
        // A missing hyphen or period, or a hyphen before the period, is rejected: 5-1.2 gives
        // Invalid Value.
        if ((-1 == positionOfHyphenInBTSSoftwarePackageId)
                || (-1 == positionOfPeriodInBTSSoftwarePackageId)
                || (positionOfHyphenInBTSSoftwarePackageId <= positionOfPeriodInBTSSoftwarePackageId)) {
            EMLogger.logError("The format of BTS software package ID: " + btsSoftwarePackageId + " is incorrect.");
            return "Invalid Value";
        }

        // Example: 5.12-34 gives release 5, and 12 as hex c for the version. 34 as hex is 22,
        // whose first digit 2 is the subversion and second digit 2 the ciphering mode, so
        // SWVersionCreator receives 5, c and 2. 5.12-3 gives subversion 0 and ciphering mode 3.
        try {
        //  First extract the substring till '.' and get the integer value from that
            String release=btsSoftwarePackageId.substring(0, positionOfPeriodInBTSSoftwarePackageId);
            int softwareVersion = Integer.parseInt(release);

        //  Now extract the substring after '.' and till '-' and convert it to hex
            String subStrBetweenPeriodAndHyphen = btsSoftwarePackageId.substring(positionOfPeriodInBTSSoftwarePackageId + 1, positionOfHyphenInBTSSoftwarePackageId);
            // A decimal value above 255 becomes three hex digits and is rejected; 300 becomes 12c.
            subStrBetweenPeriodAndHyphen = convertVersionToHex(subStrBetweenPeriodAndHyphen);
            String version = "0";
            int lengthOfSubStrBetweenPeriodAndHyphen = subStrBetweenPeriodAndHyphen.length();
            if (3 <= lengthOfSubStrBetweenPeriodAndHyphen) {
                EMLogger.logError("Incorrect BTS software package ID: " + btsSoftwarePackageId);
                return "Invalid Value";
            }
            version = subStrBetweenPeriodAndHyphen;

        //  Now extract the substring after '-' , last character is the cipherMode and second last character is the subVersion
            String subStrAfterHyphen = btsSoftwarePackageId.substring(positionOfHyphenInBTSSoftwarePackageId + 1);
            // The part after the hyphen must also lie between 0 and 255. Text containing a second
            // hyphen, such as 3-4, fails to parse and gives Invalid Value.
            subStrAfterHyphen = convertVersionToHex(subStrAfterHyphen);

            String subVersion = "0";
            String cipheringMode = "0";
            int lengthOfSubStrAfterHyphen = subStrAfterHyphen.length();
            if (3 <= lengthOfSubStrAfterHyphen) {
                EMLogger.logError("Incorrect BTS software package ID: " + btsSoftwarePackageId);
                return "Invalid Value";
            }
          //Length can be either 1 or 2 only
            if(1 == lengthOfSubStrAfterHyphen) {
              //If length is one, we have the ciphermode at that particular position
                cipheringMode = subStrAfterHyphen.substring(0, 1);
            } else {
              //If length is two, we have the subversion at first position and ciphermode at second position
                subVersion = subStrAfterHyphen.substring(0, 1);
                cipheringMode = subStrAfterHyphen.substring(1);
            }
            EMLogger.logInfo("CipheringMode"+cipheringMode);
                // A release of 0 or less is rejected, for example 0.1-2.
                if (0 >= softwareVersion) {
                    EMLogger.logError("Invalid BTS software package ID: " + btsSoftwarePackageId);
                    return "Invalid Value";
                }
                /* build the version string from release, version and subversion */
                SWVersionCreator swVersionStringCreator=(SWVersionCreator)InstanceCreator.createInstance(SWVersionCreator.class.getName(),new Object[]{release, version, subVersion});
                swVersionStringCreator.createSWVersion();
                returnBTSSoftwareVersionStr.append(swVersionStringCreator.getSWVersion());
            }catch(NumberFormatException ne) {
                EMLogger.logError("Invalid BTS software package ID: " + btsSoftwarePackageId ,ne);
                return "Invalid Value";
            }
        EMLogger.logMethodExit();
        return returnBTSSoftwareVersionStr.toString();
    }
	
	/**
	 * This function shall decode em version information
	 * 
	 * @param emSoftwareVersion
	 * @return - returns decoded software version string
	 */
	private String decodeEMSoftwareVersion( String emSoftwareVersion ) {
		EMLogger.logMethodEntry();
		StringBuffer returnEMSoftwareVersion = new StringBuffer();
		int positionOfFirstSpaceChar = emSoftwareVersion.indexOf( "_" );
		
			String emVersionInformation = emSoftwareVersion.substring( positionOfFirstSpaceChar + 1 );
			if( null != emVersionInformation && !"".equals( emVersionInformation ) ) {
				if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_GFC_LABEL ) ) ) {
					returnEMSoftwareVersion.append( emSoftwareVersion );
				}
				else if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_GF_LABEL ) ) ) {
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( emVersionInformation );
				}
				else if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.VERSION_1_0 ) ) ) {
					emVersionInformation = emVersionInformation.replace( myBuilder.getMessage( ResourceBundleType.VERSION ), new String(" Version" ) );
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( emVersionInformation.substring( 0, emVersionInformation.lastIndexOf( "0" ) + 1 ).trim() );
				}
				else { // if EM information exists but not acceptable text as expected then just let it append 
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL) )
									                    .append( emVersionInformation );
				}
			}
		EMLogger.logMethodExit();
		return returnEMSoftwareVersion.toString();		
	}

	
	/**
	 * This function shall provide EM software version
	 * 
	 * @return EM Software version in common library file format
	 */
	private FileVersion getEMSoftwareVersion() {
		EMLogger.logMethodEntry();

		FileVersion result = new FileVersion();

		
		String emSoftwareVersion = "";
		emSoftwareVersion = getSWVersion();
			
		String release = "0";

		String version = "0";

		String subVersion = "0";

		// Splits on literal dots and uses exactly three parts; any other count leaves 0.0.0.
		// Example: 1.3.3 gives release 1, version 3 and subversion 3. A non-numeric part stops the
		// parsing: fields set before it keep their values and subversion becomes -1.
		if (null != emSoftwareVersion) {
			String[] versionArray = emSoftwareVersion.split("\\.");
			if (3 == versionArray.length) {
				release = versionArray[0];
				version = versionArray[1];
				subVersion = versionArray[2];
			}
		}

		try {
			result.setRelease(Integer.parseInt(release, 10));
			result.setVersion(Integer.parseInt(version, 10));
			result.setSubVersion(Integer.parseInt(subVersion, 10));
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			result.setSubVersion(-1);
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
     * This function shall show test report pop up when report file exist in snapshot data. 
     * @param fileName Filename
     */
    public void showTestReportPopUp(String fileName){
            // Only records the file name; the dialog appears on the next offline or online
            // connection update.
            isTestReportPopuptobeshown = true;
            myFileName = fileName;
    }
	
    /**
	 * This function shall convert version string (as obtained from properties file) to HEX string
	 * 
	 * @param versionInfo String integer value representing the Version information
	 * @return Hex String representation of given String version information 
	 */
	private String convertVersionToHex(String versionInfo) {
		// Converts decimal text to lower-case hex: 12 gives c and 255 gives ff. Non-numeric text
		// throws NumberFormatException to the caller.
		int versionInfoValue = Integer.parseInt(versionInfo);
		String versionInfoHexStr = Integer.toHexString(versionInfoValue);
		return versionInfoHexStr;
	}

	/**
	 * This method gets btsParamInfoInterface
	 * 
	 * @return BTSParamInfoInterface 
	 */
	@Override
	public BTSParamInfoInterface getBTSParamInfoInterface() {
		return btsParamInfoInterface;
	}
	
	/**
	 * Parses the tests configuration for the current BTS type. Returns null when it cannot be
	 * read, and that null is passed on to the tests menu.
	 */
	private ArrayList<TestType> getTestTypesList() {
		ArrayList<TestType> testTypesList=null;
		TestsMainConfigInterface myTestsMainConfigParserRef = myBuilder.getTestsMainConfigParserInstance();
		try
		{
			TestsMainConfiguration myTestsMainConfigurationRef = myTestsMainConfigParserRef.init(myBuilder.getBTSType());
			testTypesList = myTestsMainConfigurationRef.getTestTypes();
		}
		catch(EMException e)
		{
		  EMLogger.logError("No Test types list found.", e);
		}
		return testTypesList;
	}
    /*
     * Resets the flags and counters of the base station model and adds the default system module.
     */
	private void resetObjectModelToDefault(EMState currState){
    	BaseStationModelController bsModelcontrollerRef = null ;
		try {
			bsModelcontrollerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			bsModelcontrollerRef.resetFlagsAndCounters();

			//setting the default System model node on GUI tree when bts type is not EP
			if(LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()) {
				// Every launching type except EP gets a default system module for the given state;
				// FC also gets DEDICATED_2G configuration mode when offline.
				if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
					bsModelcontrollerRef.addDefaultSystemModule(currState);
					/* Set ConfigurationMode as dedicated for FC */
					if (EMState.OFFLINE == currState) {
						ObjectModel.getReference().setConfigurationMode(
								ConfigurationMode.ConfigurationModes.DEDICATED_2G);
					}
				} else {
					bsModelcontrollerRef.addDefaultSystemModule(currState);
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("BSModelController reference not found in ControllerRepository",ex);
		}
    }
    /**
     * Adds the site object after going online; a missing model controller is only logged.
     */
    private void addSiteObjectInObjectModel(){
    	BaseStationModelController bsModelcontrollerRef=null ;
		try {
			bsModelcontrollerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			bsModelcontrollerRef.addSiteObject();
		} catch (EMException ex) {
			EMLogger.logError("BSModelController reference not found in ControllerRepository",ex);
		}
    }
	
	/**
	 * The Connect button and the Connect menu item share the one listener created in init; it is
	 * null before init.
	 */
	@Override
	public ActionListener getConnectButtonListener() {
		return myConnectionControlsListener;
	}
	
	@Override
	public ActionListener getConnectMenuItemListener() {
		return myConnectionControlsListener;
	}
	
	/**
	 * Confirming and closing the window are handled the same way.
	 */
	private class RfmOnlyModeConfirmBtnListener implements ActionListener, WindowListener {
		public void windowActivated(WindowEvent e) {
			
		}

		public void windowClosed(WindowEvent e) {
			
		}

		public void windowClosing(WindowEvent e) {
            handleActionOnRfmOnlyModePopup();
		}

		public void windowDeactivated(WindowEvent e) {
			
		}

		public void windowDeiconified(WindowEvent e) {
			
		}

		public void windowIconified(WindowEvent e) {
			
		}

		public void windowOpened(WindowEvent e) {
			
		}

		public void actionPerformed(ActionEvent e) {
            handleActionOnRfmOnlyModePopup();
		}

		private void handleActionOnRfmOnlyModePopup()
		{
			// Hides the dialog and clears the field so that a later RFM-only notification can open
			// a new one, then restores the menus. If a view other than the base-station display
			// was active, that controller is disposed and the main controller's launchUI(null)
			// shows the main window again.
			ControllerInterface currentActiveController=getCurrentController();
			EMUIController myApplicationUIController=null;
			
			myRfmOnlyModeConfirmationDialog.getRfmOnlyModeConfirmationPopup().setVisible(false);
           	myRfmOnlyModeConfirmationDialog=null;                    		
           	restoreBaseStationView();
           	
           	if(currentActiveController.getControllerID() != ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID )
           	{
                currentActiveController.disposeController();
           	    
           	    try {
           	    	myApplicationUIController = (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				} catch (EMException e1) {
					EMLogger.logError("couldn't get Application main controller while handling action on RFM only mode popup", e1);
				}
           	    
           	    if(myApplicationUIController != null)
           	    {
           	       myApplicationUIController.launchUI(null);
           	    }
           		
           	}
		}

	}

	
	/**
	 * This method is used to register StartUpListener for notification
	 *  
	 * @param startUpListener
	 */
	@Override
	public void registerStartUpListener(StartUpListener startUpListener) {
		// Listeners are kept in registration order and notified only by init, so a listener
		// registered after init has run is never notified.
		myStartUpListeners.add(startUpListener);
	}

	/**
	 * This method is used to notify all registered StartUpListener once start up is complete
	 */
	private void notifyStartUpProcessComplete() {
		for (StartUpListener startUpListener : myStartUpListeners) {
			// Each listener is called even when an earlier one throws.
			try {
				startUpListener.notifyStartUpComplete();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
	}

	
	/*
	 * Handle BTS-initiated software download process
	 */
	public void btsInitiatedSWDLProcessStarted() {
		// Marks a BTS-initiated download and shows its progress panel. Disconnect, going offline
		// or a local connection attempt ends it.
		btsInitSWDLInProgress = true;
		myEMView.setBTSInitSWDLProgressPanelVisibile(true);
	}
	
	public void btsInitiatedSWDLProcessStopped() {
		btsInitSWDLInProgress = false;
		myEMView.setBTSInitSWDLProgressPanelVisibile(false);
	}
	
	public void updateBTSInitiatedSWDLProgress(long uploadedFileSize, long totalFileSize) {
		myEMView.updateProgressBar(uploadedFileSize, totalFileSize);
	}
	
	private boolean handleDisconnectWhileBTSInitiatedSWDLInProgress() {
		boolean continueExit = true;
		// Asks only while a BTS-initiated download is running. No returns false; any other answer
		// stops the download display and returns true. A failing popup also returns true.
		if (btsInitSWDLInProgress) {
			try {
				if (SWUtil.showConfirmationPopup("", myBuilder.getMessage(ResourceBundleType.DISCONNECT_BTS_INIT_SWDL_IN_PROGRESS_INFO), myBuilder.getMessage(ResourceBundleType.SW_DOWNLOAD_POP_UP_HEADING), SWUtil.getMessage(ResourceBundleType.MAP_YES),SWUtil.getMessage(ResourceBundleType.MAP_NO)).equalsIgnoreCase(SWUtil.getMessage(ResourceBundleType.MAP_NO))) {
					continueExit = false;
				} else {
					btsInitiatedSWDLProcessStopped();
				}
			} catch (EMException e) {
				EMLogger.logError("Error while displaying Pop Up",e);
			}
		}
		return continueExit;
	}
	
	
	public void updateProgressBar(long uploadedFileSize, long totalFileSize) {
		if (myEMView != null) {
			// An uploaded size of 0 is passed on as 1, so (0, 500) becomes (1, 500). Calls made
			// before the view exists are ignored.
			if (uploadedFileSize == 0) {
				uploadedFileSize = uploadedFileSize + 1; 
			}
			this.myEMView.updateProgressBar(uploadedFileSize, totalFileSize);
		}
	}
	
	@Override
	public void setExternalConnectionInterfaceStatus(boolean externalConnectionActive) {
		
			// The flag is kept even before the view exists, and updateConnection applies it again
			// after each state change.
			isExtConnActive = externalConnectionActive;
			if(myEMView != null) {
				this.myEMView.getExtConnStateLbl().setVisible(externalConnectionActive);
				this.myEMView.repaint();
			}
	}

	public void setCurrentPIUMode(PIUModeEnum piuMode) {
		myCurrentPIUMode = piuMode;
	}
	
	public PIUModeEnum getCurrentPIUMode() {
		return myCurrentPIUMode;
	}
	
	public void setCurrPIUMode(PIUModeEnum piuMode) {
		// setCurrentPIUMode only stores the mode; this method also updates the bar panel.
		setCurrentPIUMode(piuMode);
		myEMView.getEMNokiaBarPanel().setCurrentPIUMode(piuMode);
	}

	public EMUI getEMView() {
		return myEMView;
	}

	public boolean isTestReportFileExistedInSnapshotData() {
		return isTestReportFileExistedInSnapshotData;
	}

	public void setTestReportFileExistedInSnapshotData(
			boolean isTestReportFileExistedInSnapshotData) {
		this.isTestReportFileExistedInSnapshotData = isTestReportFileExistedInSnapshotData;
	}
	
	public void disableTestViewButton() {
		myEMView.getTestViewButton().setEnabled(false);
	}
	
	public void disableTestMenuItem() {
		myEMView.getEMNokiaBarPanel().disableTestReportMenuItems();
	}
	
	public void registerSnapShotController( ControllerInterface conRef ) {
	 // The argument must be a SnapshotsController. While one is registered, isSnapshotFetching
	 // returns true and file-upload messages are held.
	 snapshotsController = (SnapshotsController)conRef;
    }
	
	public void unRegisterSnapShotController( ControllerInterface conRef ) {
	// Clears the registration and sends every held message; each failure is logged.
	snapshotsController = null;
		sendFileUploadMessages();		
	}
	
	public boolean isSnapshotFetching() {
		if(snapshotsController != null) {
			return true;
		}
		return false ;
	}
	public boolean isFileSnapshotProcessing() {
	    if(snapshotsController != null) {
	      return snapshotsController.isFileProcessing();
	    }
	    return false;
	}
	public void addFileUploadMessage(FileUploadHandler btsMesg) {
		// A message is queued only while a snapshots controller is registered, and the same handler
		// (by equals) is never queued twice.
		if(isSnapshotFetching() && (!fileUploadMessages.contains(btsMesg))) {
		   fileUploadMessages.add(btsMesg);
		}
	}
	
	private void sendFileUploadMessages() {
	
		for(FileUploadHandler btsMess : fileUploadMessages) {
			try {
				btsMess.sendFileUpload();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			
		}
		
	}
	
	@Override
	public void setBTSPassword(String btsPassword) {
		// Null or empty values are ignored, so these calls cannot clear a stored password.
		if (btsPassword != null && !"".equals(btsPassword)) {
			conBTSPassword = btsPassword;
		}
	}
	
	@Override
	public String getBTSPassword() {
		return conBTSPassword;
	}
}
