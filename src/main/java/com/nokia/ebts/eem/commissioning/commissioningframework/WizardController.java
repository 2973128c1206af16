/*
 * Runs the commissioning wizard: it turns button presses, navigation tree clicks and BTS responses
 * into screen changes, updates of the shared mySCFDataModel, and commands to the BTS. Screen
 * order, buttons and tree placement come from ScreenInformationData read through the inner
 * WizardBuilder. Each screen's UI controller is fetched from WizardControllerRepository and works
 * on the same model instance. Outgoing commands set myCmdResState and start a timer; the process
 * callbacks, displayNACK and handleTimeOut check that state before acting and reset it to
 * NO_RES_AWAITED. launchUI must run before any navigation, because it builds the UI, tree handler
 * and glass pane later calls use.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningProgressUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HWConfigData;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPSCFCommissioningUIController;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JFrame;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkSettingsUIController;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import java.awt.Component;
import java.awt.Cursor;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.util.PopupInfo;
import com.nokia.ebts.eem.commissioning.util.PopupTriggerType;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;
import com.nokia.ebts.eem.tests.testsreport.ReportInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import javax.swing.tree.TreePath;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadCommInterface;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.transmissioncommon.SendResponseProcessor;
import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.commissioning.btscommissioning.ModuleConfigUIControllerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.SiteSpecificUIControllerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigurationUIControllerFactory;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Dimension;
import java.util.Hashtable;
import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.BTSCommStateChangeNotificationInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.commissioning.scfupload.SCFDownloadResponseInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.connection.communication.Polling;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.guiutil.SCFFileChooser;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparatorFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogicFactory;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import java.util.LinkedHashMap;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Date;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

/**
 * One object is the listener for the wizard buttons, the receiver of BTS commissioning responses,
 * timer expiries, reference table updates and menu notifications, and the service the screen
 * controllers call back through WizardControllerInterface. Because of this, the UI thread and
 * response threads meet here, which is why the response handlers are synchronized.
 */
public class WizardController implements ControllerInterface,
        WizardControllerInterface, ActionListener,
        CommissioningResponseInterface, TimeOutHandlerInterface,
        SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface , CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {
    // Wizard Construction Data
    private ScreenNameType myCurrentScreenType = null;
    /**
     * Screen picked in the navigation tree. updateScreenSelection compares it with
     * myCurrentScreenType so that clicking the node already shown does not relaunch that screen.
     */
    private ScreenNameType myNewScreenType = null;
    /**
     * Created lazily by getWizardUIInstance and set to null by cancel, or by disposeController
     * when no response is pending. Many button setters dereference it directly, so they rely on a
     * live wizard.
     */
    private WizardUI myWizardUI;
    /**
     * Set when the goal selection screen is launched and cleared when the hardware configuration
     * screen follows. When it was set, that screen resets its UI first; see launchWizardUI.
     */
    boolean isGoalSelectionUILaunched = false;
    /**
     * Configuration of the screen on view: back screen, next-screen map, buttons, tree index and
     * panel visibility. Navigation methods change it together with myCurrentScreenType.
     */
    private ScreenInformationData myCurrentScreenInfo = null;
    /**
     * Controller of the screen on view. Many handlers cast it to a narrower interface and catch
     * ClassCastException, which is how a screen that does not handle an event is skipped.
     */
    private WizardUIControllerInterface myCurrentUIController = null;
    /**
     * Factory chosen by BTS type in launchUI; its wizard configuration file path is handed to
     * WizardConfigFileParser before any screen information is read.
     */
    private ConfigParamFactoryInterface myCofigParamFactoryInterface;
    /**
     * The model every screen controller edits. launchUI creates it, cancel clears it, and snapshot
     * or undo commissioning handling may replace it with another instance.
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Key into the current screen's next-screen map, read from the controller when Next is pressed
     * on a screen that is not the first one.
     */
    private int mySelectedOption = 0;
    /**
     * Buttons of the current screen, kept so notifyPIUModeChange can refresh the Modify PWE and
     * Monitor PWE buttons after a mode change without relaunching the screen.
     */
    private WizardButtonType[] myButtonSet;
    /**
     * True from the end of launchUI until cancel. Report update indications arriving while it is
     * false are logged and dropped.
     */
    private boolean isAlive = false;
    /**
     * Helper that wraps repository lookups, popups, timers and static utilities; tests can supply
     * their own through the second constructor.
     */
    private WizardBuilder myBuilder = null;
    /**
     * Path of the SCF file loaded into the wizard; the current file-load-aware controller receives
     * it, and cancel empties it.
     */
    private String myFilePath = "";
    /**
     * Which BTS response the wizard is waiting for. Senders set it before calling startTimer,
     * which picks its timeout from it, and each response handler checks it first, so a response
     * arriving in another state is logged and ignored.
     */
    private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
    /**
     * EM state seen by the screens and the command senders. setState writes it last, after its
     * handlers have run.
     */
    private EMState myCurrentEmState = null;
    /**
     * Bypass choice used by the no-argument sendUndoCommissionCmd; ERASE_BYPASS becomes an erase
     * flag of true, any other value false.
     */
    private TrafficBypassOptionType myUndoCommOption = TrafficBypassOptionType.KEEP_BYPASS;
    /**
     * Commissioning option; SCF_DOWNLOAD_STANDALONE makes isCommStandaloneOption true, and that
     * flag is passed with the ready-for-download command.
     */
    private CommissioningOptionType myCommOptionType = CommissioningOptionType.SCF_DOWNLOAD;
    /**
     * Glass pane installed on the main frame by getWizardBlockingGlassPane. Senders block input
     * with it and response, NACK and timeout handlers release it.
     */
    protected BlockingGlassPane blockingPane = null;
    /**
     * Configuration to fall back to. setFallbackData stores a clone and getFallBackData hands out
     * clones. It is compared with mySCFDataModel before sending to a commissioned BTS, and is
     * cleared when going offline, on cancel, or after undo commissioning.
     */
    private SCFDataModel myFallBackSCFDataModel = null;
    /**
     * Fallback state reported by a screen controller; stored and returned without further use
     * here.
     */
    private FallBackStateType myFallBackState = null;
    /**
     * Context object created in init that holds the fallback attempt state and the fallback file
     * name saved on Finish.
     */
    private WizardContextData mywizardContextData = null;
    /**
     * Mode chosen on the wizard's first screen. It selects the first screen of the mode, the file
     * type for saving, and whether Next jumps straight to the preview (FILE_MODE).
     */
    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    /**
     * Listener of the Send SCF button. Its cause and consequence messages are cleared whenever a
     * screen is launched so stale text is not shown.
     */
    private SendSCFActionHandlerAuto sendSCFActionHandlerAuto;
    /**
     * Name of the fallback SCF file given by saveFallBackSCFName; saved with the other models
     * before undo commissioning and copied into the wizard context on Finish.
     */
    private String myFallBackSCFName = null;
    /**
     * Last name passed to addFallBackSCFNameInLockFile.
     */
    private String theCurrentFallBackSCFName = null;
    /**
     * True only while a preview node click is being handled, so validateAllScreens keeps the tree
     * selection instead of removing it.
     */
    private boolean myIsSCFNodeClicked = false;
    /**
     * True while no wizard UI is built. launchUI builds a new UI only when it is true, so a second
     * menu click during launch reuses the UI that exists.
     */
    private boolean myWizUIdisposed = true;
    /**
     * Fetches popup definitions for Cancel and Finish; created on first use by the builder.
     */
    private PopupInfoFetcher myPopupInfo = null;
    /**
     * Reference number of the last timer started, -1 when none. handleOnlineState restarts the
     * timer with it after a reconnection and then resets it to -1.
     */
    private short referenceNoBackUp = -1;
    /**
     * Whether the loaded SCF came from the BTS; passed to every file-load-aware controller in
     * loadAllControllersData.
     */
    private boolean myIsSCFUploadedFromBTS = false;
    /**
     * Set while waiting for a FILE_UPLOAD reference table update after a transfer was busy.
     * startTimer then takes the reference table timeout, and notifyForRefTableUpdate clears it.
     */
    private boolean notifyRefTblUpdateRespAwaited = false;
    /**
     * Model of an uncommissioned BTS. The PIU mode and interface checks compare mySCFDataModel
     * with it to decide whether undo commissioning must come first.
     */
    private SCFDataModel unCommBTSSCFDataModel;
    /**
     * BTS state passed to the screen controllers. It is refreshed on the first screen and
     * otherwise only when the live state has turned EM_OFFLINE, so an online state change during
     * the session is not picked up.
     */
    BTSStateType myBtsState = BTSStateType.EM_OFFLINE;
    /**
     * Volatile because it is set by the upload helpers and read from the UI thread. True between
     * showSCFUploadOnEMStatusBar and hideSCFUploadOnEMStatusBar; the Back handler keeps the busy
     * cursor while it is set.
     */
    private volatile boolean myIsSCFUploadinProgress = false;
    /**
     * SCF text passed to doCommissioning; processACK sends it when the current screen is neither
     * preview, progress nor manual test.
     */
    private String mySCFStr = null;
    public int screenCount;
    /**
     * Models and fallback path saved before undo commissioning, restored by
     * processCommissioningStateMsg_Uncommissioned when the preview screen is current.
     */
    private SCFDataModel mySCFDataModelBeforeUndoComm = null;
    private SCFDataModel myFallBackSCFDataModelBeforeUndoComm = null;
    private String myFallBackSCFPathBeforeUndoComm = null;
    /**
     * Set when the user accepts undo commissioning in order to send a changed SCF. The next online
     * state in setState then calls sendSCF, which waits before sending and skips the reset
     * question.
     */
    private boolean isSCFToBeSendAfterUndoComm = false;
    /**
     * Built in launchUI; tree methods below delegate to it, so they need launchUI to have run.
     */
    private NavigationTreeHandler myTreeHandler;
    /**
     * PIU mode last reported through notifyPIUModeChange or setPIUModeType; it decides whether PWE
     * buttons are shown.
     */
    private ModeType myModeType;
    /**
     * Monitor and Modify PWE controllers opened from the wizard. cancel disposes both, and sendSCF
     * disposes the Monitor one after sending.
     */
    ControllerInterface myMonitorPWECtrl;
    ControllerInterface myModifyPWECntrl;
    /**
     * Whether PWE or PAoPSN settings were sent; both are reset whenever undo commissioning is sent
     * and on cancel.
     */
    private boolean myPWESettingsSentFlag;
    private boolean myPAoPSNSettingsSentFlag;
    /**
     * EM state updated first in setState. While setState runs its handlers this already holds the
     * new state while myCurrentEmState still holds the old one.
     */
    private EMState myEMState = EMState.OFFLINE;
    /**
     * True when undo commissioning came from the PWE settings controller. The uncommissioned
     * handler then keeps the current models instead of resetting them, and sets
     * myUndoCommAlreadySent.
     */
    private boolean myUndoCommSentFromPWESettingsCtrl;
    /**
     * Set after the BTS reports Commissioned for a downloaded SCF; read through
     * isCommissioningStateCommissioned and cleared by offline, undo or
     * resetCommissioningStateChangeIndicator.
     */
    private boolean isCommissioningStateChanged = false;
    /**
     * Set when undo commissioning from PWE settings has been confirmed; Send SCF then skips the
     * PIU mode and interface checks. A Commissioned state clears it.
     */
    private boolean myUndoCommAlreadySent;
    /**
     * Set when undo commissioning is chosen from the cancel popup. On the next online state the
     * wizard is cancelled, and Uncommissioned responses are not applied to the screens.
     */
    private boolean isNavigateToBaseStationView = false;
    /**
     * Licensing controller looked up in init and again in sendSCF; the licence checks read from
     * it.
     */
    protected TRSLicensingInterface myLicenceInterface;
    /**
     * Set when any pseudowire is in use during the Abis over IP licence check; it stays set until
     * setPseudoWireInUse changes it.
     */
    private boolean isPseudoWireInUse = false;
    private boolean isAdditionalE1T1Violated = false;
    /**
     * Static, so all controllers in this JVM share the index and path of the last lock file
     * created; getCurrentRunningEMId returns the index.
     */
    private static int theLockFileIndex = 0;
    private static String theLockFileName;
    /**
     * Name of the last PWE button pressed; showF1Help uses it with the frames below to choose PWE
     * help.
     */
    private String myScreen;
    /**
     * Frames of the PWE windows, kept so showF1Help can check whether one is active.
     */
    JFrame moniPWElaunchUI = null;
    JFrame modyPWELaunchUI = null;
    private PWESettingsDataModel myPWESettingsDataModel;
    private boolean pweSettingsSendButtonStatus;
    /**
     * Where the wizard was launched from. restoreViewForLaunchedContext returns to the
     * transmission view when it is TRANSMISSION, and clears it after every restore.
     */
    private LaunchContext launchedFromContext = null;
    /**
     * Outcome of undo commissioning (cancelled, done or failed), handed to the transmission view
     * when the wizard returns there.
     */
    private LaunchContext launchContextFromUndoComm = null;

    /**
     * BTS parameter interface cached in init; it picks BTS-type specific helpers and is passed to
     * every screen controller.
     */
    BTSParamInfoInterface btsParamInfoInterface;
    /**
     * Comparator for the launching BTS type, used to detect PIU, mode, interface and OMUSIG
     * changes before sending.
     */
    SCFDataModelComparator mySCFDataModelComparator = null;
    private SCFVermo mySCFVermo;
    /**
     * MO class names for the launching BTS type; checkIfBTSOutOfSync uses its ABIST name.
     */
    private MOClassName myMOClassName = null;
    /**
     * Phase update logic for the launching BTS type, used to prepare the fallback model for revert
     * settings.
     */
    private SCFPhaseupdateLogic mySCFPhaseupdateLogic = null;
    private CMPSCFCommissioningUIController myCMPUIController;
    /**
     * Hardware configuration data shared between screens through setHWConfigData and
     * getHWConfigData.
     */
    private HWConfigData hwConfigData = null;
    /**
     * Configuration mode read in init for FC or GF BTS types and written back to ObjectModel at
     * the end of cancel.
     */
    private ConfigurationMode.ConfigurationModes btsConfigurationMode = null;
    /**
     * Set after the transmission controllers were initialized for the CMP screen, so this happens
     * on its first launch only.
     */
    private boolean controllersInitialisedForCMP = false;
    /**
     * Extra timeout, computed in downloadSCF from the SCF size, that startTimer adds to the
     * download timeout when remotely online.
     */
    private int remoteConnectionTimeout;

    /**
     * This constructor builds its own WizardBuilder and creates a lock file, so each controller
     * created with a key marks a running instance in the temporary SCF folder.
     */
    public WizardController(ControllerRepository.ControllerKey key) {
        EMLogger.logMethodEntry();
        screenCount = 0;
        myBuilder = new WizardBuilder(this);
        createLockFile();
        EMLogger.logMethodExit();
    }

    /*
     * Creates a lock file with the lowest free index in the temporary SCF
     * folder and starts the thread that keeps it touched.
     */
    private void createLockFile() {
        // Lock files are named LockN.lock and the loop picks the smallest free N. Example: with
        // Lock0.lock and Lock2.lock present the list holds 0 and 2, j stops at 1, and Lock1.lock
        // is created; with none present N is 0.
        try {

            // The folder path ends with a backslash, so file names are appended directly.
            String path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
            File dir = new File(path);
            String filename = null;
            int index;
            ArrayList<Integer> indexArray = new ArrayList<Integer>();
            String[] children = dir.list();
            // When the folder cannot be listed, no lock file is created here.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // Get filename of file or directory
                    filename = children[i];
                    if (filename.endsWith(".lock")) {
                        // substring(4, ...) drops the leading "Lock", so "Lock12.lock" parses as
                        // 12; the index is read up to the first dot.
                        index = Integer.parseInt(filename.substring(4, filename.indexOf(".")));
                        indexArray.add(index);
                    }
                }
                int j;
                for (j = 0; j < indexArray.size(); j++) {
                    if (!indexArray.contains(j)) {
                        break;
                    }
                }
                // The loop leaves j at the first missing index, or at the list size when 0 to
                // size-1 are all taken.
                theLockFileIndex = j;
                theLockFileName = path + "Lock" + theLockFileIndex + ".lock";
                File lockFile = new File(theLockFileName);
                try {
                    lockFile.createNewFile();
                    // deleteOnExit removes the lock file when the JVM exits normally.
                    lockFile.deleteOnExit();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

            }
        } catch (EMException e1) {
            EMLogger.logError("Unknown exception occured", e1);
        }
        // The touch thread rewrites the file at intervals so its modification time stays fresh;
        // collectOLDLockFileToDelMove treats lock files that stay untouched too long as abandoned.
        LockFileTouchThread lockThread = new LockFileTouchThread(theLockFileName);
        lockThread.start();
    }

    /**
     * Unlike the key constructor, this one creates no lock file and leaves screenCount at its
     * default.
     */
    public WizardController(WizardBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    @Override
    public void init(EMState emstate, BTSParamInfoInterface paramInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        // Order matters: the parameter interface is cached first because the comparator, phase
        // logic and MO class factories below read the launching BTS type from it.
        this.btsParamInfoInterface = paramInfoInterface;
        // The builder's registration only logs entry and exit.
        myBuilder.registerToControllerRepository(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID, this);
        myLicenceInterface = (TRSLicensingInterface) myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID);
        // Both EM state fields start from the state given here.
        myCurrentEmState = emstate;
        myEMState = emstate;
        mywizardContextData = new WizardContextData();
        // The Send SCF listener gets its own comparator instance from the builder.
        sendSCFActionHandlerAuto = new SendSCFActionHandler(this, this.myBuilder.getSCFDataModelComparator(this.btsParamInfoInterface));
        myMOClassName =MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
        this.mySCFDataModelComparator = this.myBuilder.getSCFDataModelComparator(this.btsParamInfoInterface);
        this.mySCFPhaseupdateLogic = this.myBuilder.getSCFPhaseUpdateLogic(this.btsParamInfoInterface);
        // For FC or GF BTS types the configuration mode is saved for cancel to restore; in offline
        // state the compatibility checker is also initialized with the launching BTS type and the
        // current MIV.
        if(BTSName.isFC() || BTSName.isGF()){
            this.btsConfigurationMode = ConfigurationMode.getConfigurationMode();
            if(EMState.OFFLINE.equals(emstate)){
                CompatibilityChecker.initializeOnOfflineMode(btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString(), MessageUtil.getCurrentEMMiv());
            }
        }
        EMLogger.logMethodExit();
    }


    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();
        // The UI is torn down only when no BTS response is pending and a UI exists; in every case
        // the fallback SCF files are cleaned and the UI is marked disposed, so the next launchUI
        // builds a new one.
        if (WizardCommandStateType.NO_RES_AWAITED.equals(myCmdResState) && !myWizUIdisposed) {
            myWizardUI.removeAll();
            myWizardUI = null;
            mySCFDataModel = null;
        }
        // Deletes the fallback files listed in this instance's lock file, keeping the last one in
        // Recent_FallbackSCF.
        cleanFallBackSCF();
        myWizUIdisposed = true;
        mySCFDataModel = null;
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
        // The wizard has no suspended state; a call here is only logged.
        EMLogger.logError("suspendController should not be called for " + "WizardController");
        EMLogger.logMethodExit();
    }

    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID;
    }

    /**
     * Handle Action Events posted by the UI and dispatch them by the name of
     * the button that fired them.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Equipment view selection is cleared before dispatch and set again at the end to match
        // whichever screen is then current.
        EMLogger.logMethodEntry();
        clearEquipmentViewSelection();
        // The button's component name picks the action, so the names set in WizardUI must match
        // these strings. Hidden buttons are ignored.
        String btnName = ((JButton) ((JButton) ae.getSource())).getName();
        if (btnName != null && ((JButton) (JButton) ae.getSource()).isVisible()) {
            if (btnName.equals("Monitor PWE Button")) {
                launchMonitorPWEWindow();
                myScreen = "Monitor PWE Button";
            } else if (btnName.equals("Modify PWE Connection")) {
                myScreen = "Modify PWE Connection";
                launchModifyPWEConnWindow();
            } else if (btnName.equals("Next")) {
                // Next, Back and Cancel run on the event thread directly; only Save & Exit is
                // deferred.
                actionPerformedNextButton();
            } else if (btnName.equals("Back")) {
                actionPerformedBackButton();
            } else if (btnName.equals("Cancel")) {
                actionPerformedCancelButton();
            } else if (btnName.equals("Finish")) {
                actionPerformedFinishButton();
            } else if (btnName.equals("SCF Preview")) {
                actionPerformedSCFPreviewButton();
            } else if (btnName.equals("Send SCF")) {
                actionPerformedSendSCFButton();
            } else if (btnName.equals("Save & Exit")) {
                /*
                 * Save is run later on the event queue.
                 */
                Runnable doRun = new Runnable() {
                    @Override
                    public void run() {
                        actionPerformedSaveSCFButton();
                    }
                };
                // invokeLater lets the current event finish before the save dialog opens.
                myBuilder.invokeLater(doRun);
            } else if (btnName.equals("BtnPanelHelpBtn")) {
                actionPerformedHelpButtonPanel();
            } else if (btnName.equals("ViewPanelHelpBtn")) {
                showHelp(EMHelpConstants.HELP_COMM_TITLE);
            } else if(btnName.equals("Revert Settings")) {
                actionPerformedRevertSettingsButton();
            } else if (btnName.equals("Manual Test")) {
                actionPerformedManualTestsButton();
            } else {
                EMLogger.logError("ActionEvent from unknown source");
            }
        }
        // Runs for every event, including ignored ones, so the interface selection follows the
        // current controller.
        setSelectionOfInterfaces();
        EMLogger.logMethodExit();
    }


    public boolean isTrafficDeletionRequired() {
        // Returns true when the user must stay on the screen: Abis mapping is enabled without
        // allocations from BTS manager, traffic is allocated, and the user cancels the deletion
        // popup. Callers return early on true.
        boolean result = false;
        UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
        TransmissionMainCommWizardUIController transmissionCommCtrlRef;
        transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(controllerTRSRef);
        AbisTerminationUIController abisTermCtrlref;
        try {
            // Looked up in the main ControllerRepository, not the wizard one; when missing the
            // error is logged and false lets navigation go on.
            abisTermCtrlref = (AbisTerminationUIController) ControllerRepository.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
            if (abisTermCtrlref.isAbisMappingEnabled() && !abisTermCtrlref.isAllocationsFromBTSManagerEnabled()) {
                if (transmissionCommCtrlRef.getTrafficCtrlRef().istrafficAllocated()) {
                    if (!showAbisAllocationDeletionPopup()) {
                        result = true;
                    }
                }
            }
        } catch (EMException e) {
            EMLogger.logError("ControllerID not found.", e);
        }
        return result;
    }

    public void checkForAllocations() {
        UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
        TransmissionMainCommWizardUIController transmissionCommCtrlRef;
        transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(controllerTRSRef);
        // When the traffic view button shows "ViewCurrentAbis", the display MOs are refreshed with
        // the active allocations before leaving the Abis Allocation screen.
        if (transmissionCommCtrlRef.getTrafficCtrlRef().getViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            transmissionCommCtrlRef.getTrafficCtrlRef().updateDisplayMOWithActiveAllocations();
        }
    }

    public void checkIfBTSOutOfSync() {
        // Runs only for online states with TRS data; offline or snapshot sessions are not checked.
        if (null != mySCFDataModel.getMyTRScmData() && (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))) {
            ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
            ArrayList myAbisTerminationNewList=mySCFDataModel.getMyTRScmData().getMyAbisTerminationNewList();
            
            myAbisTermNewList =myAbisTerminationNewList;
            
            if ( null != myAbisTermNewList ) {
                // Only the first entry of the new Abis termination list is examined; an OMUSIG
                // interface or any reference timeslot counts as data from the BTS.
                if ( (null != myAbisTermNewList.get(0).getMyOmusigInterface()) || !myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty()) {
                    // Yes or a failed popup accepts the BTS data; only No keeps the current list.
                    if (showBTSOutOfSyncPopup()) {
                        // The new list replaces the current one, and its first MO is renamed
                        // ABIS_TERMINATION1 with a CREATE operation so the SCF builds the
                        // termination anew.
                        mySCFDataModel.getMyTRScmData().setMyAbisTerminationList(mySCFDataModel.getMyTRScmData().getMyAbisTerminationNewList());

                        AbisTerminationmo abisTermMo = (AbisTerminationmo)mySCFDataModel.getMyTRScmData().getMyAbisTerminationList().get(0);
                        abisTermMo.setMyDistNameAtrb("ABIS_TERMINATION1");
                        abisTermMo.setMyClassAtrb(this.myMOClassName.getABIST());
                        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

                        // The new list and the Abis mapping list are cleared so the replacement is
                        // not applied twice.
                        mySCFDataModel.getMyTRScmData().setMyAbisTerminationNewList(null);
                        mySCFDataModel.getMyTRScmData().setMyAbisMappingList(null);
                        
                    }
                }
            }
        }
    }

    public boolean isReferenceSignalAllocatedOnAllInerfaces() {
        // Returns true when navigation must stop: mapping and allocations from BTS manager are
        // enabled, some interface lacks a reference signal, and the user answers No. Answering Yes
        // allocates the missing references inside the popup helper and lets navigation go on.
        boolean result = false;
        UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
        TransmissionMainCommWizardUIController transmissionCommCtrlRef;
        transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(controllerTRSRef);
        AbisTerminationUIController abisTermCtrlref;
        try {
            abisTermCtrlref = (AbisTerminationUIController) ControllerRepository.getController(ControllerId.ABIS_TERMINATION_CONTROLLER_ID);
            if (abisTermCtrlref.isAbisMappingEnabled() && abisTermCtrlref.isAllocationsFromBTSManagerEnabled()) {
                if (transmissionCommCtrlRef.getTrafficCtrlRef().checkAllInterfacesAndShowPopUp()) {
                    if (!showReferenceSignalRequiredPopup()) {
                        result = true;
                    }
                }
            }
        } catch (EMException e) {
            EMLogger.logError("ControllerID not found.", e);
        }
        return result;
    }


    private void launchModifyPWEConnWindow() {
        // Opens only in LOCALLY_ONLINE or REMOTELY_ONLINE.
        if(!(EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))){
            return;
        }
        try {
            // A MODIFY_PWE controller already in the repository is kept as it is; only when the
            // lookup fails is a new one created, initialized and launched.
            myModifyPWECntrl = ControllerRepository.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID);
                    } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            // On the progress screen the transmission controller is loaded with the fallback model
            // if a revert was attempted, otherwise with the current model, before the new window
            // is created.
            if (myCurrentUIController instanceof CommissioningProgressUIController) {
                TransmissionMainCommWizardUIController transmissionCommCtrlRef;
                transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                try {
                    UIControllerIDType commProgressID = determineNewControllerID(ScreenNameType.COMM_PROGRESS);
                    CommissioningProgressUIController commProgressUICntrl = (CommissioningProgressUIController) myBuilder.getUIControllerRef(commProgressID);
                    if (commProgressUICntrl.getIsFallBackAttempted()) {
                        transmissionCommCtrlRef.initialiseSCFDataModel(myFallBackSCFDataModel);
                    } else {
                        transmissionCommCtrlRef.initialiseSCFDataModel(mySCFDataModel);
                    }
                } catch (EMException e) {
                    EMLogger.logError("Error In Updating SCFDataModel; " + e.getMessage(), e);
                    return;
                }
            }

            try {
                myModifyPWECntrl = myBuilder.makeNewModifyPWEConnController();
                try {
                    // An init failure is only logged; the window is launched anyway.
                    myModifyPWECntrl.init(myCurrentEmState, btsParamInfoInterface);
                } catch (EMException e) {
                    EMLogger.logError("Launches ModifyPWE Connection window", e);

                }
                myModifyPWECntrl.launchUI(MenuItemIdTSC.MODIFY_PWE);
                // The frame is kept so showF1Help can tell whether this window is active.
                modyPWELaunchUI = ((ModifyPWEUIController) myModifyPWECntrl).getUIFrame();
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate ModifyPWEUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ModifyPWEUIController");
            }
        }
    }

    /**
     * Launches the Monitor PWE window. Opens only in the normal operator
     * states LOCALLY_ONLINE and REMOTELY_ONLINE.
     */
    private void launchMonitorPWEWindow()
    {
        // Opens only in the normal online states; offline and snapshot sessions return at once.
        if (!EMState.LOCALLY_ONLINE.equals(myCurrentEmState)
                && !EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
        {
            return;
        }
        try
        {
            // Unlike Modify PWE, an existing Monitor PWE controller is reused and its UI launched
            // again; a new one is created only when the lookup fails.
            myMonitorPWECtrl = ControllerRepository
                    .getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
        } catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            if (myCurrentUIController instanceof TransmissionMainCommWizardUIController)
            {
                try
                {
                    // On a transmission screen the current UI values are written to mySCFDataModel
                    // first, so the new window reads them; a failure is only logged.
                    myCurrentUIController.updateDataModel(mySCFDataModel);
                } catch (EMException e)
                {
                    EMLogger.logError("Error In Updating SCFDataModel; "
                            + e.getMessage(), e);
                }
            }


            else if (myCurrentUIController instanceof SCFPreviewUIController)
            {
                TransmissionMainCommWizardUIController transmissionCommCtrlRef =
                    (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

                try
                {
                  // From the SCF preview the transmission controller is loaded with
                  // mySCFDataModel; a failure here returns without opening the window.
                  transmissionCommCtrlRef.initialiseSCFDataModel(mySCFDataModel);
                }catch (EMException e)
                {
                EMLogger.logError("Error In Updating SCFDataModel; "
                    + e.getMessage(), e);
                return;
                }
            }
            try
            {
                myMonitorPWECtrl = myBuilder
                        .makeNewMonitorPWEController();
               try
                {

                  myMonitorPWECtrl.init(myCurrentEmState, btsParamInfoInterface);
                }
                catch (EMException e)
                {
                  EMLogger.logError("Launches ModifyPWE window",e);
                }
            } catch (EMException ex)
            {
                EMLogger.logFatal("failed to instantiate MonitorPWEUIController", ex);
                throw new EMRuntimeException(ex,"failed to instantiate MonitorPWEUIController");

            }
        }
        // Reached for both the reused and the new controller.
        myMonitorPWECtrl.launchUI(MenuItemIdTSC.MONITOR_PWE);
        // Frame kept so showF1Help can tell whether this window is active.
        moniPWElaunchUI = ((MonitorPWEUIController) myMonitorPWECtrl).getUIFrame();
    }

    private synchronized boolean actionPerformedSaveSCFButton()
    {
        // Runs later on the event queue and is synchronized like the response callbacks. It saves
        // the preview's model to a file the user picks and cancels the wizard on success; any
        // EMException shows an error popup and returns false.
        EMLogger.logMethodEntry();
        try
        {
            // The chooser is built for the SCF version of mySCFDataModel, and the accept-all
            // filter is turned off so one of the three filters below applies.
            EMFileChooser chooser = getFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
             // Sets current dir with default value
            GUIServicesInterface emRef = null;
            String currDir = null;
            // The application's default save path is the starting folder; after a save the chosen
            // folder becomes the new default.
            emRef = (GUIServicesInterface)myBuilder.getAppMainRef();
            currDir = emRef.getDefaultSavePath();
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            // Suffix of the default selected file name
            String suffixStr = "SCF";
            SCFHandlingInterface scfHandlingCtrlref = null;
            SCFDataModel latestSCFDataModel = null;
            try
            {
                scfHandlingCtrlref = myBuilder
                        .getSCFHandlingRef();
                SCFPreviewUIController scfPreviewUIController = null;
                if(myCurrentUIController instanceof SCFPreviewUIController)
                {
                    scfPreviewUIController =(SCFPreviewUIController)myCurrentUIController;
                }
                // The preview supplies the model to save, which is then pushed back into the
                // preview controller through updateDataModel.
                latestSCFDataModel = scfPreviewUIController.getSCFDataModelForSave();
                myCurrentUIController.updateDataModel(latestSCFDataModel);
            } catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
                EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
            }

            //To get BCF ID
            String bcfId = getBcfId();
             // Logic for saving file names with a specified format
            String fileName = SaveFileUtil.generateFileName(bcfId, suffixStr);
            // The proposed name comes from SaveFileUtil using the BCF ID and the suffix "SCF".
            chooser.setSelectedFile(new File(fileName));
            EMLogger.logInfo("File name = " + fileName);
            WizardModeType wizardmode = getWizardMode();
            // The wizard mode decides the file type: HW templates use .epb, TRS templates .ept and
            // every other type .xml.
            FileType file = WizardModeToFileTypeMap.getFileType(wizardmode);
            CommonFileFilter xmlFilter = null;
            if(FileType.HW_TEMPLATE.equals(file))
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"epb"},"HW Template File");
            }
            else if(FileType.TRS_TEMPLATE.equals(file))
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"ept"},"TRS Template File");
            }
            else
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"xml"},"XML File");
            }
            // Adding the file filter
            chooser.setFileSelectionMode(EMFileChooser.FILES_ONLY);
            chooser.setFileFilter(xmlFilter);
            chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SCF_PREV_SAVE_DIALOG_TITLE));
            Component parent = Popup.getOwner();
            int retval = chooser.showSaveDialog(parent);
            if (retval == EMFileChooser.APPROVE_OPTION)
            {
                File selectedFile = chooser.getSelectedFile();
                String path = selectedFile.getPath();
                EMLogger.logInfo("File name for saving SCF"
                        + suffixStr + "=" + path);
                // Adding the extension of file
                String desc = chooser.getFileFilter()
                        .getDescription().trim();
                // The filter's description decides which extension is appended when missing.
                // Example: typing "site1" under the XML filter saves "site1.xml", while
                // "site1.xml" is left as it is.
                if (desc.equals("HW Template File (.epb)"))
                {
                    if (!path.endsWith(".epb"))
                    {
                        path = path + ".epb";
                    }
                }
                else if (desc.equals("TRS Template File (.ept)"))
                {
                    if (!path.endsWith(".ept"))
                    {
                        path = path + ".ept";
                    }
                }else if (desc.equals("XML File (.xml)")) {
                    if (!path.endsWith(".xml")) {
                        path = path + ".xml";
                    }
                }
                // Writes with the file type of the wizard mode, then cancels the wizard before
                // storing the chosen folder as the default save path.
                scfHandlingCtrlref.writeToSCF(path, latestSCFDataModel,
                        WizardModeToFileTypeMap.getFileType(wizardmode));
                cancel();
                emRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
            }
        } catch (EMException emexception)
        {
            EMLogger.logError(emexception.getMessage(), emexception);
            showErrorPopup(
                    myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG),
                    emexception.getMessage(),
                    myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            return false;
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This methods returns the SCF file chooser for the SCF version of the data model
     *
     * @return EMFileChooser
     */
    private EMFileChooser getFileChooser()
    {
        EMLogger.logMethodEntry();
        EMFileChooser fileChooser = myBuilder.getSCFFileChooser(getSCFVersion());
        EMLogger.logMethodExit();
        return fileChooser;
    }

    private String getSCFVersion() {
        // Formats major.minor from the SCFVer MO; major 3 and minor 12 give "3.12". Returns null
        // when the model, file data or version MO is missing.
        if (mySCFDataModel != null && mySCFDataModel.getMyFILEcmData() != null
                && mySCFDataModel.getMyFILEcmData().getMySCFVermo() != null) {
            int xForVersion = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMajorVersion();
            int yForVersion = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMinorVersion();
            return Integer.toString(xForVersion) + "." + Integer.toString(yForVersion);
        }
        return null;
    }

    /**
     * Asks the user to confirm reverting the settings.
     *
     * @return true if the user chose to revert the settings, false otherwise
     */
    private boolean popupForRevertSettingsConfirmation()
    {
        String btn = null;
        // Revert Settings is both the confirm label and the dialog title. The result is true only
        // when the pressed label matches it, ignoring case; a popup error counts as no.
        try
        {
            btn = myBuilder.showConfirmationPopup(
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERT_ALERT_TITLE),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERT_DESCRIPTION),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN));

            if (!btn.equalsIgnoreCase(myBuilder
                    .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN)))
            {
                return false;
            }

            return true;
        } catch (EMException e)
        {
            EMLogger.logError("unable to show popup for Revert Settings", e);
            return false;
        }

    }

    /**
     * This method updates the EDIT state for the corresponding nodes in the
     * navigation tree
     *
     * @param editState new state of edit specific to nodes
     */
    @Override
    public void setEditState(EditStateType editState)
    {
        EMLogger.logMethodEntry();
        // Only screens that are part of the navigation tree pass the edit state to the tree; other
        // screens log an error.
        if (myCurrentScreenInfo.isPartOfTree())
        {
            myTreeHandler.setEditState(editState);
        }
        else
        {
            EMLogger.logError("Invalid state to update Navigation tree");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method indicates if any child node of the Navigation tree was edited
     *
     * @return result of the navigation tree handler
     */
    @Override
    public boolean isAnyChildEdited()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The tree methods here all delegate to myTreeHandler, which exists once launchUI has run.
        return myTreeHandler.isAnyChildEdited();
    }

    /**
     * Marks the child nodes of the navigation tree as unedited.
     */
    @Override
    public void setMyChildNodesUnedited()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
       myTreeHandler.setMyChildNodesUnedited();
    }

    /**
     * Enables the child nodes in the navigation tree
     */
    @Override
    public void enableChildNodes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.enableChildNodes();
    }
    /**
     * Disables the nodes of the navigation tree for the transmission screen
     */
    @Override
    public void disableNodesForTransmissionScreen()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.disableNodesForTransmissionScreen();
    }
    /**
     * Disables the child nodes in the navigation tree
     */
    @Override
    public void disableChildNodes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.disableChildNodes();
    }

    /**
     * This method handles action performed event @ event of pressing
     * BackButton to set the state for the current node and also
     * navigates from current screen to the previous screen.
     */
    private void actionPerformedBackButton()
    {
        EMLogger.logMethodEntry();
        // Leaving the certificate management screen resets the CMP view flag.
        if(ScreenNameType.CERTIFICATE_MGMT.equals(myCurrentScreenType))
        {
          updateIsCMPViewActivating(false);
        }

        // These checks may show a popup; a true result keeps the user on the current screen and
        // nothing is saved.
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isTrafficDeletionRequired())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()) && isReferenceSignalAllocatedOnAllInerfaces())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           // Leaving Abis Allocation refreshes the display MOs from the active allocations when
           // that view is selected.
           checkForAllocations();
        }
        try
        {
            // UI values go into the shared model before validation, so isDataValid judges what the
            // user entered.
            myCurrentUIController.updateDataModel(mySCFDataModel);
            if (myCurrentScreenInfo.isPartOfTree())
            {
                // The node being left is marked as error or validated even when going back, so the
                // tree shows every visited screen's status.
                if (!myCurrentUIController.isDataValid(myCurrentScreenType,myWizardModeType))
                {
                    EMLogger.logInfo("marking erroneous node in tree...");
                    myTreeHandler.setNodeState(myCurrentScreenType,
                            TreeNodeStateType.ERROR_NODE);
                } else
                {
                    EMLogger.logInfo("marking validated node in tree...");
                    myTreeHandler.setNodeState(myCurrentScreenType,
                            TreeNodeStateType.VALIDATED_NODE);
                }
                myTreeHandler.repaint();
            }

            // The current screen is suspended before the back screen is chosen and launched.
            myCurrentUIController.suspendUIController();
            myCurrentScreenType = handleBackScreen();
            // Going back to TRANSMISSION ends the wizard through cancel, which restores the view
            // the wizard was launched from.
            if (!ScreenNameType.TRANSMISSION.equals(myCurrentScreenType))
            {
               // The screen information is read first so the loop conditions test the back screen
               // and not the screen being left.
               myCurrentScreenInfo = myBuilder
                        .getCurrentScreenInfo(myCurrentScreenType);
               // Go further back while the screen is not supported
               while ( !myTreeHandler.compareModePresent(getCurrentScreenInfo(myCurrentScreenType)
                               .getAllModeSupported())
                       || (null != myCurrentScreenInfo.getFeatureSupport() && !InstanceCreator.isFeatureSupported(myCurrentScreenInfo.getFeatureSupport()))
                       || !myTreeHandler.isScreenSupported(myCurrentScreenInfo)
                       || !myTreeHandler.isPacketAbisSecuritySupported(myCurrentScreenInfo))
               {
                  // Each pass moves one more step back, until a screen passes the tree mode,
                  // feature, screen and packet Abis security checks.
                  myCurrentScreenType = handleBackScreen();
                  myCurrentScreenInfo = myBuilder
                     .getCurrentScreenInfo(myCurrentScreenType);
               }
               // The launched context is cleared, so a later restore returns to the base station
               // view rather than the transmission view.
               resetLaunchedContext();
               navigateToScreen(myCurrentScreenType);
               // The default cursor is restored unless an SCF upload is running, whose busy cursor
               // is kept.
               if(null != myWizardUI && false == myIsSCFUploadinProgress)
               {
                   myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               }
            }
            else
            {
                cancel();
            }
        } catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Shows the file error popup with the error code text and the exception message.
            handleFileException(e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to handle through back screen from current screen in context of snapshot.
     * @return backscreen name
     */
    private ScreenNameType handleBackScreen(){
        ScreenNameType screenNameType = null;
        // In snapshot some screens are skipped: module configuration and SCF preview go back to
        // site specific information, and network settings goes back to other passive units. Every
        // other case uses the configured back screen.
        if (EMState.SNAPSHOT.equals(myCurrentEmState))
        {
            if(ScreenNameType.MODULE_CONFIGURATION.equals(myCurrentScreenType) || ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)){
                screenNameType = ScreenNameType.SITE_SPECIFIC_INFORMATION;
            } else if (ScreenNameType.NETWORK_SETTINGS.equals(myCurrentScreenType)){
                screenNameType = ScreenNameType.OTHER_PASSIVE_UNITS;
            } else {
                screenNameType = myCurrentScreenInfo.getBackScreenName();
            }
        }else{
            screenNameType = myCurrentScreenInfo.getBackScreenName();
        }
        return screenNameType;
    }

    /**
     * This method handles action performed event @ event of pressing
     * NextButton to update the navigation tree for the current node and also
     * navigates from current screen to the next screen.
     */
    private void actionPerformedNextButton()
    {
        EMLogger.logMethodEntry();

        // Leaving any screen except certificate management clears the CMP view flag.
        if(myCurrentScreenType != ScreenNameType.CERTIFICATE_MGMT)
        {
            updateIsCMPViewActivating(false);
        }


        // Transmission screens drop their edit marks before they are left.
        if (myCurrentUIController instanceof TransmissionBaseController)
        {
            ((TransmissionBaseController) myCurrentUIController)
                    .clearEditState();
        }

        // Same Abis checks as Back; a true result keeps the user on the screen.
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isTrafficDeletionRequired())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()) && isReferenceSignalAllocatedOnAllInerfaces())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           checkForAllocations();
        }
        // On the Goal Selection screen, check whether the BTS is out of sync
        // and initialize the BSC Abis mapping data when its download is enabled
        if ("Goal Selection".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           // The out-of-sync check runs first so that its replacement of the Abis termination list
           // is in place before the BSC Abis mapping data is built.
           checkIfBTSOutOfSync();

           GoalSelectionUIController goalSelection = (GoalSelectionUIController) WizardControllerRepository.getUIController(UIControllerIDType.GOAL_SELECTION_UI_CONTROLLER_ID);

           // BSC Abis mapping data is prepared only when an SCF option is chosen and the TRENE MO
           // has Abis mapping download enabled.
           if ((goalSelection.getSCFRadBtnState() || goalSelection.getJSCFUnCommRadioBtnState()) && null!=mySCFDataModel.getTRENE() && DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES.equals(mySCFDataModel.getTRENE().getAbisMappingDownloadEnabled()))
           {
              TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
              transmissionCommCtrlRef.initializeBSCAbisMappingData(mySCFDataModel, btsParamInfoInterface);
           }
        }

        try
        {
            EMLogger.logInfo("User has pressed next button");
            // Order matters: the UI values go into the model before the node is validated, and the
            // fan profile is checked on the saved model.
            myCurrentUIController.updateDataModel(mySCFDataModel);
            updateNavigationTreeForCurrentNode();
            updateFanProfile();
            // On the first screen the selected mode picks the first screen and the tree is built;
            // elsewhere the selected option picks the next supported screen.
            if (myCurrentScreenInfo.isWizardFirstScreen())
            {
                initializeForWizardFirstScreen();
            }
            else
            {
                setScreenTypeAndInfo();
            }
            // In FILE_MODE, Next goes straight to the preview, except that PAoPSN or PAoPSN relay
            // mode with IPSec support goes first to the CMP commissioning screen with the matching
            // tree view.
            if (WizardModeType.FILE_MODE.equals(myWizardModeType))
            {
              if( mySCFDataModel != null && ! myCurrentScreenType.equals(ScreenNameType.SCF_PREVIEW_SCREEN) ){
                  TRScmData trsCmData = mySCFDataModel.getMyTRScmData();
                  if(null != trsCmData)
                  {
                    TRENEmo treneMo = trsCmData.getMyTRENEmo();
                  if(null != treneMo)
                  {
                    ModeType modeType = treneMo.getMyModeType();
                  if(   ( ModeType.PAoPSNMode.equals(modeType) || ModeType.PAoPSN_relayMode.equals(modeType) )
                          && BTSSWPackageVersion.getInstance().isIPSecSupported() )
                  {
                    if(ModeType.PAoPSNMode.equals(modeType)) {
                      setNavigationTreeViewChange(NavigationTreeModeType.PAoPSN);
                    } else if( ModeType.PAoPSN_relayMode.equals(modeType)) {
                      setNavigationTreeViewChange(NavigationTreeModeType.PAoPSN_relay);
                    }
                    launchCMPForCommissioning();
                    return;
                  }
                  }
                  }
              }
                // The current screen is suspended before the preview takes over.
                myCurrentUIController.suspendUIController();
                launchSCFPreview();
                return;
            }
            // The undo commissioning screen is only entered after the user confirms.
            if (ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType))
            {
                actionPerformedNextButton_UndoCommissioning();
            }
            else
            {
                // Snapshot handling runs before the current controller is suspended, because it
                // checks that controller's type.
                handleScreenBeforeSuspendedInSnapshot();
                myCurrentUIController.suspendUIController();
                navigateToScreen(myCurrentScreenType);
                // After navigation, snapshot sessions may skip the hardware configuration or
                // transmission parameter screen by running Next again.
                handleForIgnoredScreenInSnapshot();
            }
        } catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            handleFileException(e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to handle through screen that is suspended before back screen in context snapshot.
     */
    private void handleScreenBeforeSuspendedInSnapshot() {

        // In snapshot, leaving network settings shows an info popup about data beyond the TRS
        // template and then refreshes the equipment view.
        if (EMState.SNAPSHOT.equals(myCurrentEmState))
        {
            UIControllerIDType controllerID = null;
           if(myCurrentUIController instanceof NetworkSettingsUIController)
           {
              NetworkSettingsUIController networkSettingsUIController = null;
              controllerID = determineNewControllerID(ScreenNameType.NETWORK_SETTINGS);
              networkSettingsUIController = (NetworkSettingsUIController)myBuilder.getUIControllerRef(controllerID);
              handleForNetworkSettingsScreenInSnapshot(networkSettingsUIController);

             refreshEquipmentView();
           }
      }
    }

    private void refreshEquipmentView()
      {
          // The transmission parameter controller owns the equipment view, so the refresh goes
          // through it.
          TransmissionMainCommWizardUIController transmissionParameterController = getTransmissionBaseControllerRef();
          transmissionParameterController.refreshEquipmentView();
      }

    /**
     * Clears selection in Equipment View
     */
    private void clearEquipmentViewSelection() {
        // Selection is cleared through the transmission parameter controller, which owns the
        // equipment view.
        TransmissionMainCommWizardUIController transmissionParameterController = null;
        transmissionParameterController = getTransmissionBaseControllerRef();
        transmissionParameterController.clearSelectionOfAllInterfaces();
    }

    /**
     * This method returns the TransmissionBase controller instance
     * @return TransmissionBase controller instance
     */
    private TransmissionMainCommWizardUIController getTransmissionBaseControllerRef() {
        // Maps TRANSMISSION_PARAMETER to its controller ID through ScreenControllerIDMap and
        // fetches that controller from the wizard repository.
        UIControllerIDType controllerID = null;
        TransmissionMainCommWizardUIController transmissionParameterController = null;
        controllerID = determineNewControllerID(ScreenNameType.TRANSMISSION_PARAMETER);
        transmissionParameterController = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(controllerID);
        return transmissionParameterController;
    }

    /**
     * set selection of interfaces at equipment view depending upon the current controller
     */
    private void setSelectionOfInterfaces() {
        // Selection is cleared first, so screens without a rule below show no selected interface.
        TransmissionMainCommWizardUIController transmissionParameterController = null;
        transmissionParameterController = getTransmissionBaseControllerRef();
        transmissionParameterController.clearSelectionOfAllInterfaces();
        EMLogger.logInfo(" my current controller " + myCurrentUIController);
        if( myCurrentUIController instanceof TransmissionMainCommWizardUIController ) {
            ScreenNameType screenName = ((TransmissionMainCommWizardUIController) myCurrentUIController).getScreenName();
            // LIF settings highlight interface IF_1; the pseudowire, PPP bundle, traffic
            // allocation and Abis protection screens highlight pseudowire "1".
            if(ScreenNameType.LIF_SETTINGS.equals(screenName)) {
                InterfaceIDSuper interfaceSelected;
                interfaceSelected = InterfaceIDType.IF_1;
                transmissionParameterController.setInterfaceSelection(interfaceSelected);
            } else if (ScreenNameType.PSEUDOWIRE_SETTING.equals(screenName) ||
                ScreenNameType.PPP_BUNDLE_ALLOCATION.equals(screenName) ||
                ScreenNameType.PPP_BUNDLE_PROTECTION.equals(screenName) ||
                ScreenNameType.TRAFFIC_ALLOCATION.equals(screenName) ||
                ScreenNameType.ABIS_PROTECTION.equals(screenName)) {
                InterfaceIDSuper interfaceSelected;
                interfaceSelected = new PseudowireIDType("1");
                transmissionParameterController.setInterfaceSelection(interfaceSelected);
            }
        }
    }

    /**
     * handleForIgnoredScreenInSnapshot
     */
    private void handleForIgnoredScreenInSnapshot() {
        // Only for snapshots opened in commissioning context: the hardware configuration screen
        // loads its file and moves on, and the transmission parameter screen moves on directly.
        ContextType context = EMStateUtil.getInstance().getCurrentContext();
        if(EMState.SNAPSHOT.equals(myCurrentEmState) &&
            ContextType.LAUNCHED_IN_COMMISSIONING.equals(context)){
            UIControllerIDType controllerID = null;
            if( "Hardware Configuration".equalsIgnoreCase(myCurrentScreenType.getScreenName())) {
                HwConfigurationUIController hwConfigurationUIController = null;
                controllerID = determineNewControllerID(ScreenNameType.HW_CONFIG);
                hwConfigurationUIController = (HwConfigurationUIController)
                    myBuilder.getUIControllerRef(controllerID);
                handleForHWConfigurationScreenInSnapshot(hwConfigurationUIController);
            } else if( "Transmission Parameter".equalsIgnoreCase(myCurrentScreenType.getScreenName())) {
                TransmissionMainCommWizardUIController transmissionParameterController = null;
                controllerID = determineNewControllerID(ScreenNameType.TRANSMISSION_PARAMETER);
                transmissionParameterController = (TransmissionMainCommWizardUIController)
                    myBuilder.getUIControllerRef(controllerID);
                handleForTransmissionParameterScreenInSnapshot(transmissionParameterController);
            }
        }
    }

    /**
     * handleForNetworkSettingsScreenInSnapshot
     * @param networkSettingsUIController
     */
    private void handleForNetworkSettingsScreenInSnapshot(NetworkSettingsUIController networkSettingsUIController) {
        // Shows the popup about network settings data that goes beyond the TRS template.
        networkSettingsUIController.showInfoPopUpForDataExtraThanTRSTemplate();
    }

    /**
     * handleForTransmissionParameterScreenInSnapshot
     * @param transmissionParameterController
     */
    private void handleForTransmissionParameterScreenInSnapshot(TransmissionMainCommWizardUIController transmissionParameterController) {
        // The transmission parameter screen is passed through with a simulated Next.
        handleForNextScreenInSnapshot();
    }

    /**
     * actionPerformedNextButton_UndoCommissioning
     *
     */
    private void actionPerformedNextButton_UndoCommissioning(){
        // Nothing happens when the user declines; the current screen stays shown.
        if(popupForUndoCommisConfirmation()){
            try {
                ControllerInterface myCtlr;
                // An existing test report is discarded when the tests controller allows a logical
                // reset to OFFLINE; a missing controller is only logged.
                myCtlr = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
                TestsMainInterface myTestsMainControllerRef;
                myTestsMainControllerRef = (TestsMainInterface)myCtlr;
                ReportInterface myReportUIControllerRef;
                myReportUIControllerRef =
                (ReportInterface)myTestsMainControllerRef.getReportControllerReference();
                if (myReportUIControllerRef.getReportDBSize() > 0 &&
                        !EMStateTransition.NOT_ALLOWED.equals(
                                myCtlr.isStateAllowed(EMState.OFFLINE,EMTrigger.LOGICAL_RESET_FROM_EM))) {
                    myCtlr.disposeController();
                }
            } catch (Exception e) {
                EMLogger.logWarning("Controller reference not found", e);
            }
            // The undo commissioning screen is launched only after confirmation.
            myCurrentUIController.suspendUIController();
            navigateToScreen(myCurrentScreenType);
        }
    }

    /**
     * setScreenTypeAndInfo - This method handles for getting the screen to be launched from the information stored on HM
     *
     */
    private void setScreenTypeAndInfo() {
        // The selected option indexes the next-screen map; the loop then follows the same option
        // from each screen reached until one passes the tree mode, feature, screen and packet Abis
        // security checks. Example: option 0 from A gives B; if B's mode is not in the tree,
        // option 0 from B is tried next.
        mySelectedOption = myCurrentUIController.getSelectedOption();
        myCurrentScreenType = (ScreenNameType) myCurrentScreenInfo.getNextScreenInfoMap().get(mySelectedOption);
        if (myTreeHandler != null && myCurrentScreenType != null) {
            do{
                myCurrentScreenType = (ScreenNameType) myCurrentScreenInfo.getNextScreenInfoMap().get(mySelectedOption);
                myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
            }while(!myTreeHandler.compareModePresent(getCurrentScreenInfo(myCurrentScreenType).getAllModeSupported()) ||
                (null != myCurrentScreenInfo.getFeatureSupport() && !InstanceCreator.isFeatureSupported(myCurrentScreenInfo.getFeatureSupport())) ||
                !myTreeHandler.isScreenSupported(myCurrentScreenInfo) ||
                !myTreeHandler.isPacketAbisSecuritySupported(myCurrentScreenInfo));
        }
    }

    /**
     * initializeForWizardFirstScreen
     */
    private void initializeForWizardFirstScreen() {
        // The mode chosen on the first screen picks that mode's first screen; in snapshot without
        // IPSec support the mode is forced first.
        myWizardModeType = myCurrentUIController.getSelectedMode();
        updateWizardModeTypeForSnapshot();
        //Fetching and Setting First Screen
        try {
            myCurrentScreenType = myBuilder.getFirstScreenTypeForMode(myWizardModeType);
        } catch (EMException e) {
            EMLogger.logError("Error fetching Screen type",e);
        }
        //Create Navigation Tree
        myTreeHandler.makeNavigationTree();
        // Without a TRENE MO the transmission and snapshot nodes are disabled, and an existing TRS
        // block is replaced with an empty TRScmData.
        if (mySCFDataModel == null || mySCFDataModel.getMyTRScmData() == null
                || mySCFDataModel.getMyTRScmData().getMyTRENEmo() == null) {
            myTreeHandler.disableNodesForTransmissionScreen();
            myTreeHandler.disableNodesInSnapshot();
            if (mySCFDataModel != null && mySCFDataModel.getMyTRScmData() != null) {
                mySCFDataModel.setMyTRScmData(new TRScmData());
            }
        }
    }

    /**
     * In snapshot, sets the wizard mode to MANUAL_IPSEC_BASED when the SW package does not support IPSec.
     */
    private void updateWizardModeTypeForSnapshot() {
        // Uses myEMState, which setState updates before its handlers run.
        if (EMState.SNAPSHOT.equals(myEMState)) {
            boolean isIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
            if (!isIPSecSupported) {
                myWizardModeType = WizardModeType.MANUAL_IPSEC_BASED;
            }
        }
    }

    private void updateFanProfile() {
        // A NO_FANS climate profile is replaced with OPTIMIZED_COOLING and the user is told; this
        // runs on every Next, so the change is made on the first Next after such a profile is
        // loaded.
        if (mySCFDataModel != null
                && mySCFDataModel.getMyBTScmData() != null
                && mySCFDataModel.getMyBTScmData().getMyBTSNEmo() != null
                && ClimateControlProfilingType.NO_FANS.equals(mySCFDataModel.getMyBTScmData().getMyBTSNEmo().getClimateControlProfiling())) {
            mySCFDataModel.getMyBTScmData().getMyBTSNEmo().setClimateControlProfiling(ClimateControlProfilingType.OPTIMIZED_COOLING);
            try {
                myBuilder.showInfoPopup(EMResourceBundle.getMessage(ResourceBundleType.COMM_MSG_FOR_CLIM_PROFILE),
                    EMResourceBundle.getMessage(ResourceBundleType.COMM_MSG_TITLE_FOR_CLIM_PROFILE));
            } catch (EMException e) {
                EMLogger.logError("Error showing pop-up", e);
            }
        }
    }

    /**
     * updateNavigationTreeForCurrentNode
     */
    private void updateNavigationTreeForCurrentNode() {
        //Code to set the validity status Image in navigation Tree
        if(myCurrentScreenInfo.isPartOfTree()){
            if (!(myCurrentUIController.isDataValid(myCurrentScreenType,myWizardModeType)))
            {
                EMLogger.logInfo("marking erroneous node in tree...");
                myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.ERROR_NODE);
            }
            else
            {
                EMLogger.logInfo("marking validated node in tree...");
                myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.VALIDATED_NODE);
            }
            myTreeHandler.setDisableNodeInSnapshot(myCurrentScreenType);
            myTreeHandler.repaint();
        }
    }

    /**
     * Method called to handle cancel button press events
     */
    private void actionPerformedCancelButton() {
        EMLogger.logMethodEntry();
        getCurrentUIController();

        // Transmission values and global Ethernet port values are cleared before the popup, and
        // the transmission values again at the end.
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        transmissionCommCtrlRef.clearValues();

        SCFMediator.clearGlobalEthernetPortValues();// clear Global variables
        // Cancelling from goal selection records the undo commissioning outcome as cancelled for
        // the return to the transmission view.
        if(ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType)) {
            storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_CANCEL);
        }

        // The fetcher is created on first use and kept.
        if (myPopupInfo == null) {
            myPopupInfo = myBuilder.getPopUpInfoFetcherInstance();
        }
        // The popup depends on the trigger and the current controller. Null means no popup, so any
        // SCF upload is stopped and the wizard is cancelled at once.
        PopupInfo popUpInfo = myPopupInfo.fetchPopupInfo(PopupTriggerType.USER_CANCEL, myCurrentUIController);

        if (popUpInfo != null) {
            String[] button = popUpInfo.getPopupButtons();
            // Two buttons use a confirmation popup; a popup error leaves the label empty, which
            // matches no action. Three buttons use a three-button popup, and a null answer does
            // nothing.
            if (button.length == 2) {
                String btn = "";
                try {
                    btn = myBuilder.showConfirmationPopup(popUpInfo.getPopupHeading(),
                        button[0], button[1], popUpInfo.getPopupDesc(), popUpInfo.getPopupTitle());
                } catch (EMException e) {
                    EMLogger.logError("Unable to show confirmation popup:" + e, e);
                }
                handleCancelBtnEvent(btn);
            } else if (button.length == 3) {
                String btnPressed = myBuilder.showThreeBtnPopup(button[0], button[1],
                    button[2], popUpInfo.getPopupDesc(), popUpInfo.getPopupHeading());
                if (null != btnPressed) {
                    handleCancelBtnEvent(btnPressed);
                }
            } else {
                EMLogger.logError( " Invalid buttons length recieved from PopupInfo" );
            }
        } else {
            try {
                checkAndStopSCFUpload();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            cancel();
        }
        EMLogger.logInfo("User pressed Cancel button");
        transmissionCommCtrlRef.clearValues();
        EMLogger.logMethodExit();
    }

    /**
     * Method called to handle finish button press events
     */
    private void actionPerformedFinishButton() {
        EMLogger.logMethodEntry();
        if (myPopupInfo == null) {
            myPopupInfo = myBuilder.getPopUpInfoFetcherInstance();
        }
        // The popup depends on the Finish trigger and the current controller.
        PopupInfo popUpInfo = myPopupInfo.fetchPopupInfo(PopupTriggerType.USER_FINISH, myCurrentUIController);
        if (popUpInfo != null) {
            String[] button = popUpInfo.getPopupButtons();
            if (button.length == 2) {
                String btn = "";
                try {
                    btn = myBuilder.showConfirmationPopup(popUpInfo.getPopupHeading(), button[0], button[1],
                        popUpInfo.getPopupDesc(), popUpInfo.getPopupTitle());
                } catch (EMException e) {
                    EMLogger.logError("Unable to show confirmation popup:" + e, e);
                }
                // The screen's popup context decides whether a report upload must be stopped.
                handleFinishBtnEvent(btn, myCurrentUIController.getPopupContext());
            } else {
                EMLogger.logError( " Invalid buttons length recieved from PopupInfo" );
            }
        } else {
            // Without a popup the Finish label is passed as if pressed, so the finish steps run
            // directly.
            handleFinishBtnEvent(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_FINISH_BTN),
                myCurrentUIController.getPopupContext());
            EMLogger.logInfo("No Pop Up required on the UI");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method called to handle SCFPreview button press events
     */
    private void actionPerformedSCFPreviewButton() {
        EMLogger.logMethodEntry();
        // The CMP view flag is reset both before and after the preview launch.
        updateIsCMPViewActivating(false);
        EMLogger.logInfo("User presses SCF Preview button");
        //condition to check that traffic deletion is required for Abis Termination
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType
                .getScreenName()) && isTrafficDeletionRequired()) {
            return;
        }
        //condition to check if Reference Has Signal Allocated On All Inerfaces for Abis Allocation
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isReferenceSignalAllocatedOnAllInerfaces()) {
            return;
        }
        // The current screen's values are saved and the screen suspended before its tree node is
        // disabled and the preview node made current.
        updateDataModel();
        // when SCF preview pressed directly from any controller when new SCF created.
        myCurrentUIController.suspendUIController();
        myTreeHandler.disableCurrentNode();
        //set SCF preview data model in HM for Snapshot
        ScreenInformationData screenInfo = getCurrentScreenInfo(ScreenNameType.SCF_PREVIEW_SCREEN);
        int index = screenInfo.getTreeIndex();
        myTreeHandler.setCurrentNode(index);
        // In snapshot the model is reloaded from the snapshot SCF file, replacing the model the
        // screens just updated.
        updateSCFDataModelForSCFPreviewScreenForSnapshot();
        launchSCFPreview();

        //Reset isCMPViewActivating flag
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        CMPController theCmpController = transmissionCommCtrlRef.getMycmpController();
        if (null != theCmpController) {
            theCmpController.isCMPViewActivating = false;
        }
        EMLogger.logMethodExit();
    }


    /**
     * Launches the SCF preview from the navigation tree
     */

    private void actionFromTree() {
        // Same as the Preview button, but the caller has already suspended the current screen and
        // the model is not saved here.
        myTreeHandler.disableCurrentNode();
        ScreenInformationData screenInfo = getCurrentScreenInfo(ScreenNameType.SCF_PREVIEW_SCREEN);
        int index = screenInfo.getTreeIndex();
        myTreeHandler.setCurrentNode(index);
        launchSCFPreview();

    }


    /**
     * Method called to handle SaveSCF and Undo Commissioning option in case com config nack's.
     */
    private String showConfirmationPopupForUndoCommissioning() {
        EMLogger.logMethodEntry();
        // Offers Cancel, Save SCF and Go to Undo Commissioning; returns the label of the button
        // pressed.
        String selectedOption = "";
        String confirmMessage = "";
        String messageHeading = "";
        confirmMessage = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION);
        messageHeading = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK);
        selectedOption = myBuilder.showThreeBtnPopup(myBuilder.getMessage(ResourceBundleType.CANCEL),
            myBuilder.getMessage(ResourceBundleType.SAVE_SCF),
            myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM), confirmMessage, messageHeading);
        EMLogger.logMethodExit();
        return selectedOption;
    }

    /**
     * Method called to handle sendSCF button press events
     */
    private void actionPerformedSendSCFButton() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("user presses Send SCF command");
        // When the response processor reports an invalid configuration indication, Send SCF
        // instead offers saving a partial SCF or relaunching the wizard in commissioning context,
        // and returns without sending.
        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();

        // Handle of Save Confirmation and Draft while Undo Comm fail - start
        if( null != ref && ref.getInvalidConfInd()){
            String confirm = showConfirmationPopupForUndoCommissioning();
            if (confirm != null && confirm.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.SAVE_SCF))) {
                updateDataModel();
                // A partial SCF is written to the file picked in openFileDialog; a write error
                // shows a popup and returns.
                String fileName = openFileDialog();
                if (fileName != null){
                    try {
                        myBuilder.getSCFHandlingRef().writeToSCF(fileName, mySCFDataModel,
                            FileType.PARTIAL_SCF);
                    } catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                        return;
                    }
                } else {
                    EMLogger.logInfo("User cancelled the FileChooser");
                }
            } else if (confirm != null && confirm.equals(myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM))) {
                try {
                    // Relaunches the commissioning wizard menu item through the main UI controller
                    // in COMMISSIONING context.
                    ControllerInterface emuiCntrl = (ControllerInterface)myBuilder.getEMUIControllerInstance();
                    emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD, LaunchContext.COMMISSIONING);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            } else {
                EMLogger.logError("Cancelled button pressed");
            }
            return; // after doing anything here just return
        }
        // Handle of Save Confirmation and Draft while Undo Comm fail - End
        if (!myUndoCommAlreadySent) {
            // Either check may send undo commissioning itself and return false, which stops this
            // send; the SCF then follows when the EM comes back online.
            if (!isPIUModeChangeAllowed(mySCFDataModel)) {
                return;
            }
            if (!isInterfaceModeChangedAllow(mySCFDataModel)) {
                return;
            }
        }
        // Transmission values are cleared after the send request, whatever its outcome.
        sendSCF();
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        transmissionCommCtrlRef.clearValues();
        EMLogger.logMethodExit();
    }				


	private void sendSCF()
	{
		// Gets or creates the licensing controller, checks licences, asks for confirmation, then
		// blocks input and sends the ready-for-download command; the SCF itself goes out when the
		// ACK arrives in processACK.
		UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;

		TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
				myBuilder.getUIControllerRef(controllerTRSRef);

		ControllerInterface controllerID = null;

		// When the licensing controller is not registered, a new one is created and initialized; a
		// creation failure becomes a runtime exception.
		try {
			controllerID = myBuilder
					.getController(ControllerId.LICENSING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			try {
				try {
					// If controller does not exist, create new
					controllerID = myBuilder.getLicensingController();
				} catch (EMException e1) {
					EMLogger.logFatal(
							"failed to instantiate LicensingController", e1);
					throw new EMRuntimeException(e1,
							"failed to instantiate LicensingController");
				}

				// initialize controller
				controllerID
						.init(myEMState, btsParamInfoInterface);
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}
		}
		myLicenceInterface = (TRSLicensingInterface) controllerID;

		/**
		 * To check all Licence for TRS wizard
		 */
		String cmdString = "";

		cmdString = myBuilder
				.getMessage(ResourceBundleType.SEND_SCF);
		// In FILE_MODE licences are checked against the SCF data; otherwise the transmission
		// controller validates them, and a failed validation means Cancel.
		if (WizardModeType.FILE_MODE.equals(myWizardModeType)) {
			cmdString = checkForLicenceViolationFileMode();
		} else if (transmissionCommCtrlRef.checkLicensesValidation() == true) {

			cmdString = myBuilder
					.getMessage(ResourceBundleType.SEND_SCF);
		} else {
			cmdString = myBuilder
					.getMessage(ResourceBundleType.CANCEL);

		}
		if (cmdString == myBuilder
				.getMessage(ResourceBundleType.SEND_SCF)) {
			boolean result=false;
			// The model is refreshed from the current screen before the fallback comparison.
			updateDataModel();			
			//if BTS is commissioned and FallBacKData is null Then only need to show the POPUP
			if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(getBTSState()) && getFallBackData() == null) {
				// A commissioned BTS without fallback data gets its own warning instead of the
				// reset question.
				result=popupForNullFallBack();					
			}
			else{
				result=AskForConfirmationIncaseOfReset();
			}
			if (result) {				
				// block(false) then block(true) resets the glass pane before blocking input for
				// the send.
				blockingPane.block(false);
				blockingPane.block(true);				
				// After an undo commissioning, wait before sending the SCF
				if(isSCFToBeSendAfterUndoComm){
					 
					 // Waits 8000 ms when locally online and 16000 ms when remotely online; other
					 // states do not wait.
					 try {
						 if(EMState.LOCALLY_ONLINE.equals(myEMState)){
							 Thread.sleep(8000);
						 }
						 else if(EMState.REMOTELY_ONLINE.equals(myEMState)){
							 Thread.sleep(16000);
						 }
					} catch (InterruptedException e2) {
						EMLogger.logError(e2.getStackTrace().toString(), e2);
					}			    	 
				} 				
				// Sends the ready-for-download command and starts its timer.
				sendSCFLoadCmd();				
				// A Monitor PWE window is disposed after sending, so a later click creates a new
				// controller.
				if(myMonitorPWECtrl != null){
					myMonitorPWECtrl.disposeController();
					myMonitorPWECtrl = null;
				}				
			} else {
				EMLogger.logInfo("user doesn't want to proceed as it can causeHW Reset");
			}
		}
	}

	
	 
	public void setBlockingPane(boolean flag) {
		blockingPane.block(flag);
	}

	/** 
	* This method split collect all InactivePB2CC
	* in a list 
	*/
	public ArrayList getInActivePB2CC(ArrayList crossConnList)
	{
		// Keeps the items whose type is PROTECTED_BI_DIRECTIONAL; a null list gives an empty list.
		EMLogger.logMethodEntry();
		ArrayList<CrossConn8kItem> inActivePB2CC= new ArrayList<CrossConn8kItem>();
		
		if(null!=crossConnList)
		{
			for(int i=0;i<crossConnList.size();i++){
				
				CrossConn8kItem item = (CrossConn8kItem)crossConnList.get(i);
				if(CrossConnectionType.PROTECTED_BI_DIRECTIONAL.equals(item.getCcType())){
					inActivePB2CC.add(item);
				}
			}	
		}
		EMLogger.logMethodExit();
		return inActivePB2CC;
	}
	/** 
	* This method split collect all InactiveM2CC
	* in a list 
	*/
	public ArrayList getInActiveM2CC(ArrayList crossConnList)
	{
		// Keeps the items whose type is MASKED_BI_DIRECTIONAL; a null list gives an empty list.
		ArrayList<CrossConn8kItem> inActiveM2CC= new ArrayList<CrossConn8kItem>();
		
		if(null!=crossConnList)
		{
			for(int i=0;i<crossConnList.size();i++){
				
				CrossConn8kItem item = (CrossConn8kItem)crossConnList.get(i);
				if(CrossConnectionType.MASKED_BI_DIRECTIONAL.equals(item.getCcType())){
					inActiveM2CC.add(item);
				}
			}	
		}
		EMLogger.logMethodExit();
		return inActiveM2CC;
	}
	
	/** 
	* This method split collect all InactiveB2CC
	* in a list 
	*/
	public ArrayList getInActiveB2CC(ArrayList crossConnList)
	{
		// Unlike the two methods above, the list holds CrossConn8kmo objects: only the first MO's
		// item list is scanned for BI_DIRECTIONAL items, and a null list returns null rather than
		// an empty list.
		ArrayList<CrossConn8kItem> inActiveB2CC= new ArrayList<CrossConn8kItem>();
		if(null==crossConnList)
			return null;
		
		CrossConn8kmo item = (CrossConn8kmo)crossConnList.get(0);
		if(null!=item)
		{
			for(int i=0;i<item.getMyCrossConn8kItemList().size();i++){
				
				CrossConn8kItem crossConnItem = (CrossConn8kItem)item.getMyCrossConn8kItemList().get(i);
				if(CrossConnectionType.BI_DIRECTIONAL.equals(crossConnItem.getCcType())){
					inActiveB2CC.add(crossConnItem);
				}
			}	
		}
		EMLogger.logMethodExit();

		return inActiveB2CC;
	}
	
	
	/**
	 * This method handles the action performed when user clicks 
	 * the HELP button on button-panel.
	 */
	private void actionPerformedHelpButtonPanel()
	{
		EMLogger.logMethodEntry();

		/* Help from different BTSStates*/
		if(ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType) 
		   || ScreenNameType.HW_CONFIG.equals(myCurrentScreenType)) {
				// Goal selection and hardware configuration help depend on BTS state and EM state;
				// other screens choose help by screen alone.
				showHelp(CommissioningUtil.getHelpConstant(
					            myCurrentScreenType, 
					            getBTSState(), 
					            getEMState()));
			
		} else {
			showHelp(CommissioningUtil.getHelpConstant(
		            myCurrentScreenType));
		}
		
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method handles the action performed 
	 * when user clicks the REVERT SETTINGS button on button-panel.
	 */
	private void actionPerformedRevertSettingsButton()
	{
		EMLogger.logMethodEntry();
		// After confirmation the progress controller records that a fallback was attempted, which
		// tells processACK on the progress screen to send the fallback model.
		if(popupForRevertSettingsConfirmation())
		{
			UIControllerIDType commProgressID = determineNewControllerID(ScreenNameType.COMM_PROGRESS);
			CommissioningProgressUIController commProgressUICntrl = 
				(CommissioningProgressUIController) myBuilder.getUIControllerRef(commProgressID);
			commProgressUICntrl.setIsFallBackAttempted(true);
			// Blocks input and sends the ready-for-download command; the fallback SCF follows when
			// the ACK arrives.
			sendFallbackSCF();
			
		}
		EMLogger.logMethodExit();
		
	}
	/**
	 * This method handles the action performed 
	 * when user clicks the MANUAL TESTS button on button-panel.
	 */
	private void actionPerformedManualTestsButton()
	{
		EMLogger.logMethodEntry();
		
		// The node is marked, the data saved and the wizard jumps to MANUAL_TEST, whatever the
		// next-screen map says.
		if(myCurrentScreenInfo.isPartOfTree()) {				
			if(!myCurrentUIController.isDataValid(myCurrentScreenType, myWizardModeType)) {
				EMLogger.logInfo ("marking erroneous node in tree...");
				
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.ERROR_NODE);			
			} else {
				EMLogger.logInfo ("marking validated node in tree...");

				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.VALIDATED_NODE);
			}
			myTreeHandler.repaint();
		}
		updateDataModel();
		myCurrentUIController.suspendUIController();
		myCurrentScreenType = ScreenNameType.MANUAL_TEST;
		navigateToScreen(myCurrentScreenType);
		
		
		EMLogger.logMethodExit();
	}

	/*															
	 * Method to check the change in interface type if BTSState is UnCommissioned								
	 */
	public boolean isInterfaceModeChangedAllow(
			SCFDataModel scfDataModel) {
		
		// Returns false, which stops the send, when the BTS is uncommissioned and online, the PIU
		// type is unchanged, the interface type changed and the uncommissioned model has data in a
		// timeslot. In that case Continue sends undo commissioning with bypass erase and marks the
		// SCF to be sent afterwards; Cancel or a popup error just stops.
		boolean allowFlag = true;

		
		if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(myBtsState)
				&& !myBuilder.IsPIUTypeChanged(scfDataModel,unCommBTSSCFDataModel)
				&& myBuilder.IsInterfaceTypeChanged(scfDataModel,unCommBTSSCFDataModel)
				&& myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel)) {
			  
				String btn = null;
				try {
					btn = myBuilder.showConfirmationPopup(
							myBuilder.getMessage(
									ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DESCRIPTION), 
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
				} catch (EMException e) {
					EMLogger.logError("unable to show popup for Undo Commis", e);
					allowFlag = false;
				}

				if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
						ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
					// Save the current SCF Data Model.
					mySCFDataModelBeforeUndoComm = mySCFDataModel;
					myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
					myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
					// The SCF is sent again by setState once the EM is back online after undo
					// commissioning.
					isSCFToBeSendAfterUndoComm = true;
					sendUndoCommissionCmdWithEraseByPass(true);
					setPWESettingsSentFlag(false); // Make sure flag is reset completely!
					setPAoPSNSettingsSentFlag(false);
				} else { // User clicked CANCEL;
					EMLogger
							.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
				}
				allowFlag = false;
		}
		return allowFlag;
	}
	
	/*															
	 * Method to check Mode and UID conditions for allowing PIU/Mode or not
	 */
	private boolean isPIUModeChangeAllowed(SCFDataModel scfDataModel) {
				
		// Only applies when the BTS is uncommissioned and online and its TRS mode differs from the
		// SCF being sent.
		boolean allowFlag = true;
			
		/* Undo commissioning is offered when the BTS is uncommissioned, the PIU mode
		 * has changed and the BTS's current mode is TDM with data in a time slot,
		 * PWE or Packet Aware over PSN.
		 */
			if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(myBtsState)
				&& myBuilder.isPIUModeChanged(scfDataModel,unCommBTSSCFDataModel)) {
		
				// && binds tighter than ||, so this reads: TDM mode with data in a timeslot, or
				// PWE mode.
				if(unCommBTSSCFDataModel != null &&
					(ModeType.TDMMode.equals(
						unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())&&
						myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel) ||
					 ModeType.PWEMode.equals(
						unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()))) {
	
					String btn = null;
					try {
						btn = myBuilder.showConfirmationPopup(
								myBuilder.getMessage(
										ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
								myBuilder.getMessage(ResourceBundleType.PWE_SETTINGS_UNDO_COMMISSIONING_DESCRIPTION), 
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
					} catch (EMException e) {
						EMLogger.logError("unable to show popup for Undo Commis", e);
						allowFlag = false;
					}
	
					if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
							ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
						// Save the current SCF Data Model.
						mySCFDataModelBeforeUndoComm = mySCFDataModel;
						myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
						myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
						isSCFToBeSendAfterUndoComm = true;
						// Sends undo commissioning with bypass erase; the SCF follows when the EM
						// is online again.
						sendUndoCommissionCmdWithEraseByPass(true);
						setPWESettingsSentFlag(false); // Make sure flag is reset completely!
					} else { // User clicked CANCEL;
						EMLogger
								.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
					}
					// Whatever the answer, the send stops here.
					allowFlag = false;
				}
		
				// Same reading as above with PAoPSN in place of PWE: TDM mode with data in a
				// timeslot, or PAoPSN mode.
				if(unCommBTSSCFDataModel != null &&
						(ModeType.TDMMode.equals(
								unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())&&
								myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel) ||
								ModeType.PAoPSNMode.equals(
								unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()))) {

							String btn = null;
							try {
								btn = myBuilder.showConfirmationPopup(
										myBuilder.getMessage(
												ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
										myBuilder.getMessage(ResourceBundleType.PAoPSN_SETTINGS_UNDO_COMMISSIONING_DESCRIPTION), 
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
							} catch (EMException e) {
								EMLogger.logError("unable to show popup for Undo Commis", e);
								allowFlag = false;
							}

							if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
									ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
								// Save the current SCF Data Model.
								mySCFDataModelBeforeUndoComm = mySCFDataModel;
								myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
								myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
								isSCFToBeSendAfterUndoComm = true;
								sendUndoCommissionCmdWithEraseByPass(true);
								// This path resets the PAoPSN settings flag, as the PWE path
								// resets the PWE flag.
								setPAoPSNSettingsSentFlag(false); // Make sure flag is reset completely!
							} else { // User clicked CANCEL;
							EMLogger
								.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
							}
							allowFlag = false;
					}
			
		}
		return allowFlag;
	}
	
	
	/**
	 * This method updates the values present in UI and 
	 * puts the values into MO-objects.
	 *
	 */
	public void updateDataModel() {
		EMLogger.logMethodEntry();
		try {
			// Errors from the screen show the file error popup instead of propagating;
			// updateSCFDataModel is the variant that rethrows.
			myCurrentUIController.updateDataModel(mySCFDataModel);
			EMLogger.logMethodExit();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			handleFileException(e1);
			EMLogger.logMethodExit();
		}
	}
	
    /**
	 * Implementation to perform tasks/operations which are needed
	 * for proper and successful screen selection.
	 * 
	 * @param selectedPath
	 *            Source object which has triggered this call.
	 */
	public void updateScreenSelection(TreePath selectedPath) {
		EMLogger.logMethodEntry();
		// In snapshot state the HW config and transmission parameter screens can't be selected
		if(EMState.SNAPSHOT.equals(myCurrentEmState)) {
			WizardTreeObject selectedNode =  myTreeHandler.selectPath(selectedPath);
			ScreenNameType clickedNode = selectedNode.getNodeName();
			if(ScreenNameType.HW_CONFIG.equals(clickedNode)||ScreenNameType.TRANSMISSION_PARAMETER.equals(clickedNode)){
				return;
			}
		}
		// The node being left is marked and the tree selection cleared before the clicked path is
		// selected again.
		if(myCurrentScreenInfo.isPartOfTree()) {
			if(!myCurrentUIController.isDataValid(myCurrentScreenType, myWizardModeType)) {
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.ERROR_NODE);			
			} else {
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.VALIDATED_NODE);
			}
			myTreeHandler.getNavigationTree().clearSelection();
		}
		WizardTreeObject selectedNode = myTreeHandler.selectPath(selectedPath);
		
		myNewScreenType = selectedNode.getNodeName();
		
		// Clicking the node already shown does nothing more.
		if(myCurrentScreenType == myNewScreenType) {
			return;
		}
		// The tree handler checks the current node's children before the switch.
		myCurrentUIController.suspendUIController();
		myTreeHandler.checkIfCurrentNodeHasChild();
		myCurrentScreenType = selectedNode.getNodeName();
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
        // The preview node goes through actionFromTree; myIsSCFNodeClicked keeps
        // validateAllScreens from removing the tree selection meanwhile.
        if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)){
           myIsSCFNodeClicked = true;
           updateSCFDataModelForSCFPreviewScreenForSnapshot();
           actionFromTree();
           myIsSCFNodeClicked = false;
           myTreeHandler.repaint();
           return;
        }
		// The clicked screen's controller becomes current before the BTS state is refreshed and
		// the screen launched.
		UIControllerIDType ctrlID = determineNewControllerID(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(ctrlID);
		BTSStateType currBtsState = getBTSState();
		//Set the BTSState of BTS for first time
		//If btsState changed during active state  then do not change it ,if changed during offline mode change it.
		if( myCurrentScreenInfo.isWizardFirstScreen() ||
				( ((myBtsState != currBtsState) && (BTSStateType.EM_OFFLINE.equals(currBtsState)))))
		{
			myBtsState = currBtsState;
		}
		  EMLogger.logInfo( " BTS state sending in launchwizardui =="+myBtsState.getBTSStateTypeString());								
		if(ScreenNameType.TRANSMISSION.equals(myCurrentScreenType)) {
		  // For the transmission wizard the values are kept across views
		  // by restoring the view of the launched context
		  try {
				restoreViewForLaunchedContext();
			  } catch (EMException e) {
					EMLogger.logError("Unable to restore view for LaunchedContext",e);
					return;
			  }
		} else {		  		  
		  // Other screens are launched in the wizard, and an open Monitor PWE window is refreshed
		  // with the current model.
		  launchWizardUI();
		  updateMonitorPWEUIScreen();	//setting visibility of Monitor PWE UI screen
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Updating SCF Data model for SNAPSHOT selected from tree.
	 */
	private void updateSCFDataModelForSCFPreviewScreenForSnapshot(){
		// Uses myEMState; in snapshot the model is replaced by the one read from the snapshot SCF
		// file.
		if(EMState.SNAPSHOT.equals(myEMState)){
			String filePath =  getSCFFilePathForSnapshot();
			SCFDataModel scfDataModel = getSCFDataModelFromSCFFile(filePath);
			mySCFDataModel = scfDataModel;
		}
	}

	
// ---------------------------------------------------------------------------------------------------------------------
	// Undo Commissioning Part 

	private boolean popupForUndoCommisConfirmation() {
		String description = null;
		// The popup text depends on BTS state and, when commissioned, on whether the live PIU mode
		// is PWE; for any other state the description stays null but the popup is still shown.
		BTSStateType btsState = getBTSState();

		if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)) {
			ModeType currentPIUMode = getCurrentPIUModeForUIInitialization();
			if (ModeType.PWEMode.equals(currentPIUMode)) {
				description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_COMM_IN_PWEMODE_BTS_POPUP_STR);
			} else {
				description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_COMM_BTS_POPUP_STR);
			}
		} else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(btsState)) {
			description = myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_UNCOMM_BTS_POPUP_STR);
		} else {
			EMLogger.logError("Undo Commissioning Option is not available in Mode : " + btsState);
		}

		try {
			String btn = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_DIALOG_TITLE),
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN), description,
					myBuilder.getMessage(ResourceBundleType.COMM_UNDOCOMM_POPUP_ALERT_TITLE));
			// True only for the Undo Commissioning label, ignoring case; a popup error counts as
			// no.
			if (!btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN))) {
				return false;
			} else {
				return true;
			}
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for Undo Commis", e);
			return false;
		}
	}

	private ModeType getCurrentPIUModeForUIInitialization() {
	    EMLogger.logMethodEntry();
		ModeType currentPIUMode = null;
		try {
			// Reads the mode from the application's live SCF model held by the BTS model
			// dispatcher, not from the wizard's model; null when any level is missing or the
			// dispatcher is not found.
			SCFModelDispatcherInterface scfModelDispatchRef =
					(SCFModelDispatcherInterface)
					ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			SCFDataModel scfModel = scfModelDispatchRef.getSCFModel();
			if (scfModel != null && scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
				currentPIUMode = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			}

		} catch (EMException e) {
			EMLogger.logError("Unable to get reference of BaseStationUIController", e);
		}
		EMLogger.logMethodExit();
		return currentPIUMode;
	}

	// End Undo Commissioning Part 
// ---------------------------------------------------------------------------------------------------------------------
	private boolean popupForNullFallBack() {
		try {

			// Warns that no fallback exists while the BTS is commissioned; true only for the Send
			// SCF label, ignoring case.
			String btn = myBuilder.showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN),
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
					myBuilder.getMessage(ResourceBundleType.NULL_FALLBACK), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
			if (!btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN))) {
				return false;
			} else {
				return true;
			}
		} catch (EMException e) {
			EMLogger.logError("unable to show popup for null falback", e);
			return false;
		}
	}

	// To ask For Confirmation In case of Full Reset Option is Selected by User
	private boolean AskForConfirmationIncaseOfReset() {
	    EMLogger.logMethodEntry();
		// check if PIU Type or Mode is changed
		// Ask FOr Confirmation from the User
		SCFDataModel unCommSCFDataModel = getUnCommBTSSCFDataModel();

		if (isSCFToBeSendAfterUndoComm) { 
			// if Undo Commissioning performed in current session
			return true;
		}
		String btn = "";
		boolean isPIUTypeChanged = false;

		// For an uncommissioned BTS only a PIU type change matters. With data in a timeslot the
		// user is informed and the send is refused, since btn stays empty; without data the user
		// must choose Recommission.
		if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(getBTSState())) {
			// Case : BTS is not Commissioned
			if (unCommSCFDataModel != null && unCommSCFDataModel.getMyTRScmData() != null
					&& unCommSCFDataModel.getMyTRScmData().getMyTRENEmo() != null
					&& unCommSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType() != null) {

				// The PIU type is compared only when the uncommissioned model has a PIU type;
				// otherwise no change is assumed and the send goes on.
				isPIUTypeChanged = mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, unCommSCFDataModel);

			}

			if (isPIUTypeChanged) {
				if (mySCFDataModelComparator.isDataPresentInAnyTimeSlot(unCommSCFDataModel)) {
					try {
						myBuilder.showInfoPopup(myBuilder.getMessage(ResourceBundleType.COMM_COMMISSION_PIU_TYPE_CHANGED_WARNING_STR),
								myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_PIU_TYPE_CHANGED_ALERT_TITLE));
					} catch (EMException e) {
						EMLogger.logError("Error encountered in showing Popup", e);

					}
				} else {
					// Show pop up of Recommissioning
					String warningMsg = "";

					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_TYPE);
					warningMsg = warningMsg + " " + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR);

					warningMsg = (warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_QUES));
                    btn = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.RECOMMISSION),
                            myBuilder.getMessage(ResourceBundleType.RECOMMISSION), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN), warningMsg,
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
							
				}

				if (btn.equals(myBuilder.getMessage(ResourceBundleType.RECOMMISSION))) {
						return true;
				}
				return false;
			}
			EMLogger.logInfo("SCF can be send to BTS.");
			return true; // Continue with SCF Send
		} else { // Case : BTS is Commissioned
			String warningMessage = "";
			boolean result = true;
			boolean isOMUSIGChanged = false;
			boolean isInterfaceTypeChanged = false;
			boolean isRfCablingSourceChanged = false;
			boolean isOMUSIGIntfaceChanged = false;
			boolean isAbisSignalTimingChanged = false;
			boolean isPIUModeChanged = false;
			boolean isAllEthernetInterfaceOutOfUse = false;
			boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse = false;
			boolean isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected = false;
			boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest = false;

			try {
				// For a commissioned BTS the new model is compared with the fallback model;
				// changes and pseudowire tunnel issues are joined into one popup.
				isOMUSIGChanged = mySCFDataModelComparator.isOMUSIGChanged(mySCFDataModel, myFallBackSCFDataModel);
				isPIUTypeChanged = mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isPIUModeChanged = mySCFDataModelComparator.isTRSModeTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isAbisSignalTimingChanged = mySCFDataModelComparator.isAbisSignalTimingChanged(mySCFDataModel,
						myFallBackSCFDataModel);
				isInterfaceTypeChanged = mySCFDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
				isRfCablingSourceChanged = mySCFDataModelComparator.isRFCADFlagChanged(mySCFDataModel, myFallBackSCFDataModel);
				isOMUSIGIntfaceChanged = mySCFDataModelComparator.isOMUSIGInterfaceChanged(mySCFDataModel);
			    // The tunnel location comes from the shared TRS data, not from the SCF model.
			    TunnelLocationImmutableInterface pseudowireTunnelPort = getTunnelLocation();
				isAllEthernetInterfaceOutOfUse = mySCFDataModelComparator.isAllEthernetInterfaceOutOfUse(mySCFDataModel);
				isEthernetInterfaceCarryingPseudowireTunnelOutOfUse =
						mySCFDataModelComparator.isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(pseudowireTunnelPort,
								mySCFDataModel);
				isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected =
						mySCFDataModelComparator.isAnyEthernetInterfaceOutOfUseWhenPseudowireTunnelNotDetected(pseudowireTunnelPort,
								mySCFDataModel, myFallBackSCFDataModel);
						isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest =
								mySCFDataModelComparator.isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(pseudowireTunnelPort, mySCFDataModel);

				String dialogTitle = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE);
				String noButton = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN);

				String alertDesc = "";
				String alertTitle = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN);
				String yesButton = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN);
				String tunnelReconfigMsg = getPseudowireTunnelReconfDesc(
						isAllEthernetInterfaceOutOfUse,
						isEthernetInterfaceCarryingPseudowireTunnelOutOfUse,
						isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected,
						isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest);

				EMState emState = getEMState();
				ModeType currentPIUMode = getCurrentPIUModeForUIInitialization();

				// The BSC reconnection warning for an OMUSIG location change is added unless the
				// live mode is PAoPSN.
				if (ModeType.PAoPSNMode != currentPIUMode) {
					if (isOMUSIGChanged) {
						warningMessage = getBSCReconnectionWarning(isOMUSIGChanged);
					}

				}

				/*
				 * Display Warning Popup if BTS is in Remotely Operated State and Loc of OMUSIG in SCF is different from BTS
				 * i.e isOMUSIGChanged flag is true
				 */
				if (EMState.REMOTELY_ONLINE.equals(emState)) {
					// Remote sessions get a note when the OMUSIG location changed or its interface
					// goes out of use, since either may affect the remote link.
					if (isOMUSIGChanged) {
						warningMessage = warningMessage + myBuilder.getMessage(ResourceBundleType.COMM_OMUSIG_LOC_CHANGED_IN_REMOTE_STR);
					} else if (isOMUSIGIntfaceChanged) {
						warningMessage = warningMessage + myBuilder.getMessage(ResourceBundleType.COMM_OMUSIG_INT_FACE_OUTOF_USE_IN_REMOTE);
					}
				}

				// Any of these changes turns the popup into a recommissioning question with the
				// Recommission button.
				if (isPIUTypeChanged || isInterfaceTypeChanged || isRfCablingSourceChanged || isAbisSignalTimingChanged
						|| isPIUModeChanged) {
					warningMessage = warningMessage + getRecommissioningWarningMessage(isPIUTypeChanged, isInterfaceTypeChanged,
							isRfCablingSourceChanged, isAbisSignalTimingChanged, isOMUSIGChanged, isPIUModeChanged);

					alertTitle = myBuilder.getMessage(ResourceBundleType.RECOMMISSION);
					yesButton = myBuilder.getMessage(ResourceBundleType.RECOMMISSION);
				}

				// The tunnel message is added after the other warnings.
				alertDesc = warningMessage + tunnelReconfigMsg;

				// An empty description shows no popup, leaves btn empty and lets the send proceed.
				if (alertDesc.length() > 0) {
					btn = myBuilder.showConfirmationPopup(alertTitle, yesButton, noButton, alertDesc, dialogTitle);
				}

				EMLogger.logInfo("popup description:" + warningMessage);
				if (btn != "") {
					result = isUserAgreed(btn);
				} else {
					result = true;
				}
			} catch (EMException e) {
				// A comparator or popup error refuses the send.
				EMLogger.logError(" Error in Asking User For Confirmation ", e);
				result = false;
			}
			return result;
		}

	}

	private String getBSCReconnectionWarning(boolean isOMUSigChanged) {
		// Builds "<OMUSIG location> <reconnection warning>"; the comma added for list building is
		// stripped. With false only the warning text remains.
		String warningMsg = "";
		if (isOMUSigChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.OMUSIG_LOCATION);
		}

		warningMsg = warningMsg.trim();
		if (warningMsg.startsWith(",")) {
			warningMsg = warningMsg.replaceFirst(",", "");
		}
		warningMsg = warningMsg.trim();
		warningMsg += " " + myBuilder.getMessage(ResourceBundleType.COMM_BSC_RECONN_WARNING_STR);
		return warningMsg;
	}


	private String getRecommissioningWarningMessage(boolean isPIUTypeChanged, boolean isInterfaceTypeChanged,
			boolean isRfCabSourceChanged, boolean isAbisSignalTimingChanged, boolean isOMUSIGChanged, boolean isPIUModeChanged) {
		// Joins the changed items with ", ", strips a leading comma, then adds the recommissioning
		// warning, a disconnect note when remotely online without an OMUSIG change, and the
		// question. Example: interface type and RF cabling changed give ", <interface>, <RF>",
		// whose first comma is removed.
		String warningMsg = "";

		if (isPIUTypeChanged) {
			warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_TYPE);
		}
		if (isInterfaceTypeChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.INTERFACE_TYPE);
		}
		if (isRfCabSourceChanged) {
			warningMsg += ", " + myBuilder.getMessage(ResourceBundleType.RF_CAB_SRC);
		}
		if (isAbisSignalTimingChanged) {
			warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_ABIS_SIGNAL_TIMING);
		}
		// A mode change replaces the item list with a message chosen by the fallback mode and the
		// new mode, followed by the PIU mode label.
		if (isPIUModeChanged) {
			if (ModeType.PWEMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.PAoPSNMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE_TO_PAoPSN);
				} else if (ModeType.TDMMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PWE);
				}
			} else if (ModeType.TDMMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.PAoPSNMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM_TO_PAoPSN);
				} else if (ModeType.PWEMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_TDM);
				}
			} else if (ModeType.PAoPSNMode.equals(myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
				if (ModeType.TDMMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_TDM);
				} else if (ModeType.PWEMode.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {
					warningMsg = myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE_CHANGE_FROM_PAoPSN_TO_PWE);
				}
			}
			warningMsg += myBuilder.getMessage(ResourceBundleType.TRS_PIU_MODE);
		}
		warningMsg = warningMsg.trim();
		if (warningMsg.startsWith(",")) {
			warningMsg = warningMsg.replaceFirst(",", "");
		}
		warningMsg = warningMsg.trim();
		warningMsg += " " + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_WARNING_STR);

		if (EMState.REMOTELY_ONLINE.equals(getEMState())) { // User is Operation BTS Remotely
			if (!isOMUSIGChanged) { // OMUSIG Location is same in SCF and BTS
				warningMsg = warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMM_DISCONNECT_IN_REMOTE_STR);
			}
		}
		warningMsg = warningMsg + myBuilder.getMessage(ResourceBundleType.COMM_RECOMMISSION_QUES);
		return warningMsg;

	}

	private boolean isUserAgreed(String btn) {
		boolean result = false;

		// Either the Send SCF or the Recommission label counts as consent, ignoring case.
		if (btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SENDSCF_BTN))) {
			result = true;
		} else if (btn.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.RECOMMISSION))) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	private void launchCMPForCommissioning() {
		// Switches to the CMP SCF commissioning screen without the tree and panel handling of
		// navigateToScreen.
		myCurrentScreenType = ScreenNameType.CMP_SCF_COMMISSIONING_SCREEN;
		UIControllerIDType cmpSCFCommissionID = determineNewControllerID(myCurrentScreenType);
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(cmpSCFCommissionID);
		// To change BTS Label , Send BTS State to WizardUI while launching

		if (myBtsState != getBTSState() && BTSStateType.EM_OFFLINE.equals(getBTSState())) {
			myBtsState = getBTSState();
		}
		EMLogger.logInfo(" BTS state sending in launchwizardui ::" + myBtsState.getBTSStateTypeString());
		launchWizardUI();

	}

	private void launchSCFPreview() {
		EMLogger.logMethodEntry();

		// All screens are validated first, so the tree shows every error before the preview opens.
		validateAllScreens();
		myCurrentScreenType = ScreenNameType.SCF_PREVIEW_SCREEN;
		UIControllerIDType scfPreviewID = determineNewControllerID(myCurrentScreenType);
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(scfPreviewID);
		if (myBtsState != getBTSState() && BTSStateType.EM_OFFLINE.equals(getBTSState())) {
			myBtsState = getBTSState();
		}
		EMLogger.logInfo(" BTS state sending in launchwizardui ::" + myBtsState.getBTSStateTypeString());
		launchWizardUI();

		// Send SCF is enabled only when the SCF is valid, the EM is online and the composite cell
		// rules hold; isValidSCFInCompositeCell shows its own error popup when they do not.
		if (myBuilder.isSCFValid()
				&& (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
				&& (isValidSCFInCompositeCell(mySCFDataModel))) {
			EMLogger.logInfo("Enabling Send SCF button");
			myWizardUI.setPlatySendSCFButtonState(true);
		} else {
			myWizardUI.setPlatySendSCFButtonState(false);
		}
		// An open Monitor PWE window is refreshed with the current model.
		updateMonitorPWEUIScreen();
		EMLogger.logMethodExit();
	}
    
   

    /**
     * Method to check if SCF is valid in case of composite cell
     * @return true if the SCF is valid, false otherwise (an error popup is shown then)
     */
    private boolean isValidSCFInCompositeCell (SCFDataModel scfDataModel) {
    	boolean isValid = true;
    	// With LSECT objects present and composite cell enabled, every RMOD must have the RRH
    	// hardware type and no WLCEL may exist. Without composite cell the model is valid.
    	if (scfDataModel.getLSECTList() != null
    			&& scfDataModel.getLSECTList().size() > 0
    			&& MEManagedObjectUtil.isCompositeCellEnable(scfDataModel)) {
    		// if composite cell is enabled, check that only RRH and no WL CEL elements are found in SCF datamodel. If not, SCF is not valid
    		if (scfDataModel.getRMODList() != null) {
	    		for (RMODmo rmoDmo : scfDataModel.getRMODList()) {
	    			if(!rmoDmo.getHwType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {
	    				isValid = false;
	    				break;
	    			}
	    		}
    		}
    		if (scfDataModel.getWLCELList() != null && scfDataModel.getWLCELList().size() > 0) {
    			isValid = false;
    		}
    	}
    	
    	// The error popup is shown here, so callers need only the result.
    	if (isValid == false) {
    		showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL), 
    				myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL_HEADING), 
    				myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL_TITLE));
    	}
    	return isValid;
    }

    /**
     * @param btnPressed text of the button pressed in the cancel popup
     */
    private void handleCancelBtnEvent(String btnPressed) {
        EMLogger.logMethodEntry();
        String[] popupButtons = new String[3];
        String buttons = CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.SCF_NOT_SENT_POPUP_BUTTONS);
        // The resource string holds slash-separated button labels; its second label, like the
        // Cancel label, exits without saving.
        popupButtons = buttons.split("/");
        // Save: the data model is refreshed first so the partial SCF holds the screens' current
        // values. On the SCF preview the preview's model is written, as its own save writes it
        // (all MOs named under the BCF typed). The wizard is cancelled only after a successful
        // write. A write error or a dismissed chooser leaves the wizard open.
        if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_SAVE_BTN))) {
            updateDataModel();
            SCFDataModel theSaveModel = myCurrentUIController instanceof SCFPreviewUIController
                ? ((SCFPreviewUIController) myCurrentUIController).getSCFDataModelForSave() : mySCFDataModel;
            String fileName = CommissioningUtil.openFileDialog(myWizardModeType,
                    getBcfId());
            if (fileName != null) {
                try{
                    myBuilder.getSCFHandlingRef().writeToSCF(fileName,
                            theSaveModel, FileType.PARTIAL_SCF);
                }catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    showErrorPopup(
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                    return;
                }

                cancel();
            } else {
                EMLogger.logInfo("User cancelled the FileChooser");
            }
        }else if (btnPressed.equalsIgnoreCase(popupButtons[1])
                || btnPressed.equalsIgnoreCase(myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN))) {
            // For GF or FC BTS types a static flag on the PAoPSN physical settings listener is set
            // before cancelling.
            if (BTSName.isGF() || BTSName.isFC()) {
                PhysicalIFSettingsPAoPSNUIListener.isRP3 = true;
            }
            cancel();
        } else if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_SAVE_AND_UNDOCOMM_BTN))) {
            // Save and undo: the partial SCF is written first; a write error or dismissed chooser
            // stops before undo commissioning is sent.
            updateDataModel();
            String fileName = CommissioningUtil.openFileDialog(myWizardModeType,
                    getBcfId());
            if (fileName != null) {
                try{
                    myBuilder.getSCFHandlingRef().writeToSCF(fileName,
                            mySCFDataModel, FileType.PARTIAL_SCF);
                }catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    showErrorPopup(
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                    return;
                }
                // No SCF is resent afterwards; isNavigateToBaseStationView makes the next online
                // state close the wizard.
                this.isSCFToBeSendAfterUndoComm = false;
                sendUndoCommissionCmdWithEraseByPass(true);
                setPWESettingsSentFlag(false);
                setPAoPSNSettingsSentFlag(false);
                isNavigateToBaseStationView = true;
            } else {
                EMLogger.logInfo("User cancelled the FileChooser");
            }

        } else if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN))) {
            // Undo only: same as above without saving.
            this.isSCFToBeSendAfterUndoComm = false;
            sendUndoCommissionCmdWithEraseByPass(true);
            isNavigateToBaseStationView = true;
        } else {
            // Any other label, including an empty one from a failed popup, returns without action.
            return;
        }
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isSaveSCFAllowed(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Saving is allowed on every screen.
        return true;
    }

    /**
     * Method to get all controllers for current handler
     * only controllers of current handler to be validated
     */
    private HashMap<ScreenNameType, UIControllerIDType> getControllersForCurrentNavigationTreeHandler() {
        EMLogger.logMethodEntry();
        // Keeps screens whose supported-mode list matches the tree's mode; screens outside it are
        // added too when the current screen names a feature that is not supported.
        HashMap<ScreenNameType, UIControllerIDType> controllersForCurrentNavigationTreeHandler = new HashMap<ScreenNameType, UIControllerIDType>();
        HashMap<ScreenNameType, UIControllerIDType> screens = myBuilder.getScreenControllerIDMap();
        final Set<ScreenNameType> screenSet = screens.keySet();
        final Iterator<ScreenNameType> iterator = screenSet.iterator();
        while(iterator.hasNext()){
            ScreenNameType screen_type = iterator.next();
            ScreenInformationData screenData = getCurrentScreenInfo(screen_type);
            if (null != screenData) {
                String allmodeSupported = screenData.getAllModeSupported();
                if (myTreeHandler.compareModePresent(allmodeSupported)) {                    	
                    controllersForCurrentNavigationTreeHandler.put(screen_type, screens.get(screen_type));
                } else {
                	if (null != myCurrentScreenInfo.getFeatureSupport()
                			&& !InstanceCreator.isFeatureSupported(myCurrentScreenInfo.getFeatureSupport())) {
                    	controllersForCurrentNavigationTreeHandler.put(screen_type, screens.get(screen_type));
                    }
                }
            } else {
                // A screen without configuration is logged and left out.
                EMLogger.logError("Screen information could not be read for "
                        +screen_type.getScreenName());
            }
        }
        EMLogger.logMethodExit();
        return controllersForCurrentNavigationTreeHandler;
    }

    /**
     * Return true if all Wizard screens are valid, false otherwise
     * @return true if all screens are valid,False otherwise
     */
    private boolean isSCFValid(){
        EMLogger.logMethodEntry();
        // Each listed controller is given the model and validates its screen; the first invalid
        // screen returns false. Physical settings are checked last through the transmission
        // controller.
        HashMap<ScreenNameType, UIControllerIDType> screens = getControllersForCurrentNavigationTreeHandler();
        final Set<ScreenNameType> screenSet = screens.keySet();
        final Iterator<ScreenNameType> iterator = screenSet.iterator();
        while(iterator.hasNext()){
            ScreenNameType screen_type = iterator.next();
            UIControllerIDType ctrlIdType = screens.get(screen_type);
            WizardUIControllerInterface ctrlRef = myBuilder.getUIControllerRef(ctrlIdType);
            ctrlRef.updateLocalDataModel(mySCFDataModel);
            if(!ctrlRef.isDataValid(screen_type, myWizardModeType)){
                return false;
            }
        }

       
            UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
            TransmissionMainCommWizardUIController transmissionCommCtrlRef = ((TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef));
            transmissionCommCtrlRef.updateLocalDataModel(mySCFDataModel);
            if(!transmissionCommCtrlRef.isDataValid(ScreenNameType.PHYSICAL_SETTING, myWizardModeType)){
                return false;
            }
       

        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This method opens a file chooser to choose where to save the SCF
     * @return The path of the file chosen by the user.
     */
    private String openFileDialog(){
        EMLogger.logMethodEntry();
        // Returns the chosen path with the filter's extension appended when missing, or null on
        // cancel, error or a missing application reference; the chosen folder becomes the default
        // save path.
        String scfPath= null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
        fc.setAcceptAllFileFilterUsed(false);

        final FileType file = WizardModeToFileTypeMap.getFileType(myWizardModeType);

        CommonFileFilter xmlFilter = null;
        if(FileType.HW_TEMPLATE.equals(file)){
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"epb"},"HW Template File");
        }else if(FileType.TRS_TEMPLATE.equals(file)){
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"ept"},"TRS Template File");
        }else{
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"xml"},"XML File");
        }

        fc.setFileFilter(xmlFilter);
        fc.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SAVE_SCF_DIAG_TITLE));
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        ControllerInterface appRef =null;
        try{
            appRef = myBuilder.getAppMainRef();
            GUIServicesInterface appGui = ((GUIServicesInterface)appRef);
            fc.setCurrentDirectory(new File(appGui.getDefaultSavePath()));
            String bcfId=getBcfId();
            // The proposed file name comes from the BCF ID and the suffix "SCF".
            String myFileName = myBuilder.generateFileName(bcfId, "SCF");
            fc.setSelectedFile(new File(myFileName));
            int result = fc.showSaveDialog(myBuilder.getOwner());;

            if( result == JFileChooser.CANCEL_OPTION){
                scfPath = null;
            }else if ( result == JFileChooser.APPROVE_OPTION){
                // Example: "site1" under the TRS template filter becomes "<folder>/site1.ept".
                scfPath = fc.getSelectedFile().getAbsolutePath();
                String desc = fc.getFileFilter().getDescription().trim();
                if("HW Template File (.epb)".equals(desc)){
                    if(!scfPath.endsWith(".epb"))
                        scfPath = scfPath + ".epb";
                }
                else if("TRS Template File (.ept)".equals(desc)){
                    if(!scfPath.endsWith(".ept"))
                        scfPath = scfPath + ".ept";
                }
                else if("XML File (.xml)".equals(desc)){
                    if(!scfPath.endsWith(".xml"))
                        scfPath = scfPath + ".xml";
                }

                appGui.setDefaultSavePath(fc.getCurrentDirectory().getAbsolutePath());
            }else{
                scfPath = null;
                EMLogger.logError("JFileChooser returned error");
            }

        }catch (EMException e) {
            EMLogger.logError("Application reference could not be found", e);
        }

        EMLogger.logMethodExit();
        return scfPath;
    }

    public String getBcfId(){
        // BCF ID of the BTSNE MO as text. Missing data or the value -9999 gives the NOT_KNOWN
        // message; 42 gives "42".
        String bcfID=null;
        if(null!=mySCFDataModel && null != mySCFDataModel.getMyBTScmData() && null != mySCFDataModel.getMyBTScmData().getMyBTSNEmo() ){
            bcfID=Integer.toString(mySCFDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
        }
        if(bcfID==null || bcfID.equals("-9999")){
            bcfID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        return bcfID;
    }

    private void handleFileException(EMException e){
        EMLogger.logMethodEntry();
        EMErrorCodes errorCode = e.getCode();
        String msg = null;
        String errorString = null;
        // The text for the error code is placed before the exception message; a missing text
        // counts as empty.
        errorString = myBuilder.getErrorString(errorCode);
        if (errorString == null) {
            errorString = "";
        }

        if (e.getMessage() != null) {

            msg = e.getMessage();
            errorString += msg;

        }
        EMLogger.logInfo("Exception in SCF reading");
        showErrorPopup(
                errorString,
                myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_HEADING),
                myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_TITLE));
        EMLogger.logMethodExit();
    }

    @Override
    public void sendSWDownloadUseCurrentCmd() {
        // Sent only when locally online; a missing SW download controller is logged.
        if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) {
            SWDownloadCommInterface swDownloadCommRef = null;
            try {
                swDownloadCommRef = myBuilder
                        .getSWDownloadCommInterfaceRef();
                swDownloadCommRef.sendSWDownloadWithUseCurrent();
                EMLogger.logInfo("Send command: sendSWDownloadUseCurrentCmd() ");

            }

            catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("SWDownloadUIController not found.");
            }
        }
    }

    public void sendSCFLoadCmd(){
        // Asks the BTS if it is ready for download; the SCF follows in processACK. The second
        // branch covers setState sending after undo commissioning, where myEMState is already
        // online but myCurrentEmState is not yet updated.
        EMLogger.logMethodEntry();
        short refno;
        try{
            if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState)) {

                CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                // The standalone option travels with the ready command.
                refno = cmdSender.sendIsBtsReadyForDownloadCmd(isCommStandaloneOption());

                EMLogger.logInfo("Send command: sendIsBtsReadyForDownloadCmd() ");

                // The state is set before startTimer, which picks the timeout from it.
                myCmdResState = WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED;
                startTimer(refno);
                // When locally online the packet Abis security data is sent right after the ready
                // command.
                if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)){                    	
                    EMLogger.logError("Start sending the PSk file");
                    PacketAbisSecurityBuilder myPASBuilder = PacketAbisSecurityBuilder.getInstance();
                    SendResponseProcessor<PacketAbisSecurityData> myPASSendRespProcessor = myPASBuilder.getPacketAbisSecuritySendResponseProcessorInstance();
                    myPASSendRespProcessor.send(myPASBuilder.getPacketAbisSecurityModel(), myPASBuilder.getPacketAbisSecurityData());
                    EMLogger.logError("End of sending the PSk file");
                }
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD.getCommissioningEventsTypeString());

            } else if (EMState.LOCALLY_ONLINE.equals(myEMState)
                    || EMState.REMOTELY_ONLINE.equals(myEMState)) {

                // Without a pending post-undo send, this second branch reports no connection and
                // releases the glass pane.
                if (isSCFToBeSendAfterUndoComm) {
                    CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                    refno = cmdSender.sendIsBtsReadyForDownloadCmd(isCommStandaloneOption());

                    EMLogger.logInfo("Send command: sendIsBtsReadyForDownloadCmd() ");

                    myCmdResState = WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED;
                    startTimer(refno);
                    CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                            CommissioningEventsType.EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD.getCommissioningEventsTypeString());
                }else{
                    myBuilder.showErrorPopup(
                            myBuilder.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN),
                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
                    if(null != blockingPane)
                        blockingPane.block(false);
                }

            } else {

                // Offline or snapshot: no command is sent, the user sees the no-connection error
                // and input is unblocked.
                myBuilder.showErrorPopup(
                        myBuilder.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
                if(null != blockingPane)
                    blockingPane.block(false);
            }

        }catch(EMException e){
            EMLogger.logFatal("SCF Load command could not be sent");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * this method removes the left-hand image from the left-hand image-panel and adds the jtree
     * to left-hand tree-panel
     */
    private void showNavigationTree(){
        EMLogger.logMethodEntry();
        // The tree replaces the side image only when the panel's first component is not already a
        // scroll pane; the tree is then fully expanded.
        EMPanel myPlatyNavigationPnl = myWizardUI.getPlatyNavigationPnl();
        if(!(myPlatyNavigationPnl.getComponent(0) instanceof JScrollPane)){
            myPlatyNavigationPnl.removeAll();
            myPlatyNavigationPnl.add(myWizardUI.getJNavgationScrollPane(myTreeHandler.getNavigationTree()));
            myTreeHandler.expandAllRows();
            myPlatyNavigationPnl.repaint();
            myPlatyNavigationPnl.validate();
        }else{
            EMLogger.logError("Tree present");
        }
        EMLogger.logMethodExit();
    }

    /**
     * this method removes the jtree from the left-hand tree-panel and adds the image on left-hand
     * image-panel to it
     * @param image
     */
    private void showLeftImage(String image){
        EMLogger.logMethodEntry();
        // The tree is removed and hidden only when it is shown; the image panel is then placed at
        // index 0.
        myWizardUI = getWizardUIInstance();
        EMPanel myPlatyNavigationPnl = myWizardUI.getPlatyNavigationPnl();
        if(!(myPlatyNavigationPnl.getComponent(0) instanceof EMPanel)){
            myPlatyNavigationPnl.removeAll();
            myTreeHandler.getNavigationTree().setVisible(false);
        }
       
        myWizardUI.getMyNavigationImagePnl().setPanelImage(image);

        myPlatyNavigationPnl.add(myWizardUI.getMyNavigationImagePnl(),BorderLayout.CENTER,0);
        myPlatyNavigationPnl.repaint();
        myPlatyNavigationPnl.validate();
        EMLogger.logMethodExit();
    }



    public void updateIsCMPViewActivating(final boolean isCMPViewActivating) {
        // The CMP controller exists only after the transmission controller created it; otherwise
        // nothing changes.
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = ((TransmissionMainCommWizardUIController) myBuilder
                .getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));
        CMPController theCmpController = transmissionCommCtrlRef.getMycmpController();
        if (null != theCmpController) {
            theCmpController.isCMPViewActivating = isCMPViewActivating;
        }
    }

    /**
     * This method sets the assembles the wizard UI panels i.e. NavigationPanel, Status panel, the Configuration panel together   
     * to display the Wizard UI.
     * @param panel JComponent Object
     */
    private void addToConfigPnl(JComponent panel)
    {
        EMLogger.logMethodEntry();
        // A null panel is logged and nothing is shown.
        if (null == panel)
        {
            EMLogger.logFatal("launchWizardUI returned null");
            EMLogger.logMethodExit();
            return;
        }
        // Panels narrower than 700 get width 700 with their height kept; otherwise panels lower
        // than 400 become 700 by 443. Example: 650x300 becomes 700x300, and 800x300 becomes
        // 700x443.
        if (panel.getWidth() < 700)
        {
            panel.setPreferredSize(new Dimension(700, panel.getHeight()));
        }
        else if (panel.getHeight() < 400)
        {
            // Setting the height to same as that of navigation panel i.e. 443
            panel.setPreferredSize(new Dimension(700, 443));
        }

        myWizardUI.getEMScrollPane().setViewportView(panel);
        myWizardUI.getEMScrollPane().revalidate();
        myWizardUI.getEMScrollPane().repaint();
        EMLogger.logMethodExit();
    }
    /**
     * This method is to validate all screen. This used by SCF preview screen to generate error bubbles in all screens as per the 
     * validation.
     */
    private void validateAllScreens()
    {
        EMLogger.logMethodEntry();
        
        if(myTreeHandler != null && (mySCFDataModel.getMyTRScmData()==null || mySCFDataModel.getMyTRScmData().getMyTRENEmo()==null)){
        	myTreeHandler.disableNodesForTransmissionScreen();
            myTreeHandler.setErrorNodesForTransmissionScreen();
            if(null!=mySCFDataModel.getMyTRScmData())
            	mySCFDataModel.setMyTRScmData(new TRScmData());
        }

        boolean errorFound = false;
        // In FILE_MODE only whole-SCF validity counts; in other modes each enabled tree screen's
        // controller is given the model and validated, and its node marked.
        if(WizardModeType.FILE_MODE.equals(myWizardModeType)){
            //If in file mode then only check for scf validations.
            if(!myBuilder.isSCFValid())
            {
                EMLogger.logInfo("SCF Not Valid");
                errorFound = true;
            }
        } else{
            // The tree selection is removed unless the preview node was clicked.
            if(!myIsSCFNodeClicked)
            {
                myTreeHandler.removeSelectionPath();
            }
            HashMap screens = getControllersForCurrentNavigationTreeHandler();
            Set screenSet = screens.keySet();
            Iterator iterator = screenSet.iterator();
            while (iterator.hasNext())
            {
                ScreenNameType screen_type = (ScreenNameType) iterator.next();
                UIControllerIDType ctrlIdType = (UIControllerIDType) screens.get(screen_type);
                WizardUIControllerInterface ctrlRef = myBuilder.getUIControllerRef(ctrlIdType);
                ScreenInformationData screenInfo = getCurrentScreenInfo(screen_type);
                if (screenInfo != null && screenInfo.isPartOfTree())
                {
                    EMLogger.logInfo("Validating ..."+"-"+ screen_type.getScreenName());
                    int index = screenInfo.getTreeIndex();
                    // The tree row at the screen's configured tree index gives its node; disabled
                    // nodes are skipped.
                    TreePath p = myTreeHandler.getNavigationTree().getPathForRow(index);
                    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) p.getLastPathComponent();
                    WizardTreeObject userObject = (WizardTreeObject) treeNode.getUserObject();
                    ctrlRef.updateLocalDataModel(mySCFDataModel);
                    if (userObject.isNodeEnable())
                    {

                        if (ctrlRef.isDataValid(screen_type, myWizardModeType))
                        {

                            EMLogger.logInfo("Marking node as validated for node" + "" + ctrlRef);
                            myTreeHandler.setNodeState(screen_type, TreeNodeStateType.VALIDATED_NODE);
                        }
                        else
                        {

                            EMLogger.logInfo("Marking node as erroneous for: " + ctrlRef);
                            errorFound = true;
                            myWizardUI.setPlatySendSCFButtonState(false);
                            myTreeHandler.setNodeState(screen_type, TreeNodeStateType.ERROR_NODE);
                        }
                    }
                    else
                    {
                        EMLogger.logInfo("Not a part of tree, so no validation required");
                    }
                    /* repaint the tree so that the modified image is reflected to user */
                    myTreeHandler.repaint();
                }
            }
        }
        // Send SCF ends enabled only when no screen failed and the EM is online.
        if(!errorFound && (EMState.LOCALLY_ONLINE.equals((myCurrentEmState))||EMState.REMOTELY_ONLINE.equals(myCurrentEmState))) 
        {
            EMLogger.logInfo("Enabling Send SCF button");
            myWizardUI.setPlatySendSCFButtonState(true);
        }
        else
        {
            EMLogger.logInfo("disabling Send SCF button");
            myWizardUI.setPlatySendSCFButtonState(false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to set the state of node (used for Response call backs).
     * @param screenName Screen Name
     * @param nodeState Tree node state
     */
    @Override
    public void setNodeState(ScreenNameType screenName, TreeNodeStateType nodeState)
    {
        // Used by response callbacks to mark a screen's node.
        myTreeHandler.setNodeState(screenName, nodeState);
    }

    /**
     * This internal finction handles the actions to be taken when a click on <b>Cancel Button</b> is initiated by the user. It performs the following actions: <br>
     * <br><ul>
     * <li> Clean up of existing synch priorities in case if Wizard is cancelled </li>
     * <li> Clean up of existing list of recently loaded PWE parameters list in case if Wizard is cancelled </li>
     * <li> Calls the suspend view method and on the current UI screen.</li>
     * <li> Rolls back the SCF changes by calling the rollbackScfChangesInterface.rollBackScfChanges(getFallBackData())</li>
     * <li> Deregistrates the All the UI Controller from the Repository <code>myBuilder.deregisterAllControllers();</code></li>
     * <li> <code>myWizardUI</code> is set to null so that Garbage collector can take care of its clean up.</li>
     * <li> Initializes the SCFDataModel&nbsp;instances <i>mySCFDataModel</i>,&nbsp;<i>myFallBackSCFDataModel</i>, <i>unCommBTSSCFDataModel</i> to null.</li>
     * <li> Sets the Commissioning response hand shaking flag to <code> myCmdResState </code> to <code> WizardCommandStateType.NO_RES_AWAITED</code></li>
     * <li> Cleans up the timer that was set for handling a response when initiate  commissioning command has requested</i></li>
     * <li> Sets the local String instance <i>myFilePath</i> to empty represents there is no file loaded.</li>
     * <li> Call the method <code>restoreViewForLaunchedContext()</code>&nbsp;to restore the user View</li>
     * <li> Cleans up the instances <i>myModifyPWECntrl</i> &nbsp;(Modify PWE controller) and <i>myMonitorPWECtrl</i> (Monitor PWE controller) 
     * </ul>
     */
    private void cancel()
    {
        EMLogger.logMethodEntry();
        
        //Clean up of existing synch priorities
        TRSCommonData trsCommonData =TRSCommonData.getInstance();        
        // Shared TRS data outlives the wizard, so the synch priorities and PWE sync data are
        // cleared explicitly.
        trsCommonData.setExistingSynchPriorityList(null);
        //Clean up of recently loaded PWE parameters if Wizard is cancelled
        trsCommonData.setPweSyncData(null);
        // Relay PAoPSN mode also turns VLAN usage off.
        if(ModeType.PAoPSN_relayMode.equals(TransmissionUtilities.getMyModeType()))
		{
        	TransmissionUtilities.setVlanUsage(false);
		}
        
        // The current screen is suspended before the controllers are deregistered.
        myCurrentUIController.suspendUIController();//suspend view
        try
        {
            // The network resiliency controller, when registered, rolls its changes back to a
            // clone of the fallback data; a missing controller is only logged.
            RollbackScfChangesInterface rollbackScfChangesInterface = (RollbackScfChangesInterface) ControllerRepository.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);
            if(rollbackScfChangesInterface!= null)                
            {
                rollbackScfChangesInterface.rollBackScfChanges(getFallBackData());
            }
        }
        catch(EMException e)
        {
            EMLogger.logError("Exception while disposing network resiliency controler",e);
        }
        isAlive = false;
        EMLogger.logInfo("deregistering all UI Controllers from repository...");
        // All wizard UI controllers are removed from the repository, so the next launch creates
        // them again.
        myBuilder.deregisterAllControllers();
        if(null != myWizardUI)
        {   
            myWizardUI.removeAll();
            myWizardUI = null;
        }
        myWizUIdisposed = true;
        mySCFDataModel = null;
        myFallBackSCFDataModel = null;
        unCommBTSSCFDataModel = null;
        isSCFToBeSendAfterUndoComm = false;
        setPWESettingsSentFlag(false);
        setPAoPSNSettingsSentFlag(false);
        // Pending responses are forgotten and every timer of this controller cancelled, so late
        // responses are ignored.
        myCmdResState =  WizardCommandStateType.NO_RES_AWAITED;
        myBuilder.cancelTimer(this);
        myFilePath = "";
        try
        {
            // A failed restore returns here, before the PWE controllers are disposed and the
            // configuration mode restored.
            restoreViewForLaunchedContext();
        }
        catch(EMException e)
        {
            EMLogger.logError("Unable to restore view for LaunchedContext",e);
            return;
        }
        if(myModifyPWECntrl != null)
        {
            myModifyPWECntrl.disposeController();
            myModifyPWECntrl= null;
        }   
        if(myMonitorPWECtrl != null)
        {
            myMonitorPWECtrl.disposeController();
            myMonitorPWECtrl = null;
        }
        // Restores the configuration mode saved in init.
        ObjectModel.getReference().setConfigurationMode(btsConfigurationMode);
        EMLogger.logMethodExit();
    }

    /**
     * Method to navigate to other screen based on the screen nname type which is passed as param.
     * 
     * @param screenType ScreenNameType <code>Screen Type</code>
     */
    private void navigateToScreen(ScreenNameType screenType)
    {
        EMLogger.logMethodEntry();
        // prevIndex is read before myCurrentScreenInfo changes; moving to a higher tree index
        // expands the path.
        UIControllerIDType controllerID = determineNewControllerID(screenType);
        int prevIndex = myCurrentScreenInfo.getTreeIndex();

        myCurrentScreenInfo = getCurrentScreenInfo(screenType);
        myCurrentUIController = myBuilder.getUIControllerRef(controllerID);

        // Screens that hide the navigation panel skip all tree handling.
        if (myCurrentScreenInfo.isNavigationPnlVisible())
        {
            EMLogger.logInfo("making navigation panel visible");
            myWizardUI.getPlatyNavigationPnl().setVisible(true);
            
            // Tree screens other than the first select their node and show the tree; the preview
            // is made the current node and triggers full validation.
            if (myCurrentScreenInfo.isPartOfTree() && !myCurrentScreenInfo.isWizardFirstScreen())
            {
                if (screenType != ScreenNameType.SCF_PREVIEW_SCREEN)
                {
                	myTreeHandler.getNavigationTree().setVisible(true);
                	EMLogger.logInfo("Selecting corresponding node in tree: ");
	                int currentScreenIndex = myCurrentScreenInfo.getTreeIndex();
	                myTreeHandler.disableCurrentNode();
	                if (currentScreenIndex > prevIndex)
	                {
	                    myTreeHandler.expandCurrentPath();
	                }
	                
	                myTreeHandler.selectPath(myCurrentScreenInfo.getTreeIndex());
	                myTreeHandler.enableChildNodes();
                }
                else
                {
                    myTreeHandler.disableCurrentNode();
                    int index = myCurrentScreenInfo.getTreeIndex();
                    myTreeHandler.setCurrentNode(index);
                    validateAllScreens();
                }
                showNavigationTree();
                
            }
            else
            {
                // Screens with a visible panel but outside the tree show the side image.
                showLeftImage(ImagesPath.COMM_RIGHT_IMG);
            }
        }
        else
        {
            EMLogger.logInfo("making navigation panel invisible");
            myWizardUI.getPlatyNavigationPnl().setVisible(false);
        }

        // The first screen always takes the live BTS state; later screens take it only when it has
        // become EM_OFFLINE.
        if(myCurrentScreenInfo.isWizardFirstScreen())
        {
            myBtsState = getBTSState();
        }
        else
        {
            if(myBtsState != getBTSState()&& BTSStateType.EM_OFFLINE.equals(getBTSState()))
            {
                myBtsState = getBTSState();
            }
        }
        EMLogger.logInfo(" BTS state sending in launchwizardui ::"+myBtsState.getBTSStateTypeString()+" to "+myCurrentScreenType.getScreenName());
        // Launching builds the screen's panel and sets its buttons.
        launchWizardUI();
        updateMonitorPWEUIScreen();
        // After launch the preview node is made current and all screens are validated again.
        if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(screenType))
        {
            myTreeHandler.disableCurrentNode();
            int index = myCurrentScreenInfo.getTreeIndex();
            myTreeHandler.setCurrentNode(index);
            validateAllScreens();
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method holds the logic to create the BTSOMCMData obj with values as not used and set it in the given model.
     * @param model
     */
    private void createBTSCmData(SCFDataModel model)
    {       
	        // A FULL phase, BTS_OM scope block with "not used" fields is added so models without
	        // BTS data still have one.
	        BTSOMcmData btsCMdata = new BTSOMcmData();
	        btsCMdata.setMyPhaseAtrb(CmDataPhaseType.FULL);
	        btsCMdata.setMyScopeAtrb(CmDataScopeType.BTS_OM);
	        btsCMdata.setMyName("not used");
	        btsCMdata.setMyTypeAtrb("not used");
	        btsCMdata.setMyId("not used");          
	        model.setMyBTScmData(btsCMdata);
        
    }
    
    /**
     * Notifies all file load aware controllers that a new configuration has been loaded; the current controller
     * is updated with the loaded file path instead.
     * @param model
     */
    private void loadAllControllersData(SCFDataModel model)
    {
        EMLogger.logMethodEntry();
        // A null model is logged and nobody is notified.
        if(null == model)
        {
                EMLogger.logError("Model received as null");
                return;
        }
        if(model.getMyBTScmData() == null)
        {
            createBTSCmData(model);
        }        
        // Every wizard controller implementing FileLoadNotificationInterface learns whether the
        // SCF came from the BTS; the current one receives the file path, the others a
        // new-configuration notice.
        Hashtable thecontrollers = myBuilder.getRepositoryControllerMap();
        Set controllerSet = thecontrollers.keySet();
        Iterator iterator = controllerSet.iterator();
        
        WizardUIControllerInterface currentController = getCurrentUIController();
        
            while (iterator.hasNext())
            {
                UIControllerIDType id = (UIControllerIDType) iterator.next();
                WizardUIControllerInterface uiController = (WizardUIControllerInterface) thecontrollers.get(id);
                if (uiController instanceof FileLoadNotificationInterface)
                {
                    
                    FileLoadNotificationInterface notificationInterface = (FileLoadNotificationInterface) uiController;
                    notificationInterface.setIsUploadFromBTSSelected(myIsSCFUploadedFromBTS);
                    if(!notificationInterface.equals(currentController))
                    {
                        notificationInterface.notifyNewConfigurationLoaded();
                    }
                    else
                    {
                        notificationInterface.updateForConfigurationChange(myFilePath);
                    }
                }
            }
        EMLogger.logMethodExit();
    }
    /**
     * This method is the main driver method which is responsible for launching the Commissioning Wizard UI. <br>
     * <br><ul>
     * <li> Obtain the WizardUI object <code>myWizardUI = getWizardUIInstance();</code> which is the entire GUI for EM Wizard and initialize it
     * <li> Obtain the Glass pane of the wizard <code>getWizardBlockingGlassPane();</code>
     * <li> Create the ModuleConfigUIControllerBase (Configures the Module screens) factory <code>ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(btsParamInfoInterface, mySCFDataModel);</code>
     * <li> Create the SCFDataModel instance <code>mySCFDataModel = getSCFDataModelInstance();</code>
     * <li> Create an instance of ModuleConfigUIControllerFactory i.e. <code>ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(btsParamInfoInterface, mySCFDataModel);</code> and initialize the module instances of same
     * <li> Create an instance of HwConfigurationUIControllerFactory i.e. <code>HwConfigurationUIControllerFactory.getHwConfigurationUIController(btsParamInfoInterface, mySCFDataModel);</code> and initialize the module instances of same
     * <li> Initialize all the UIControllers <code>((WizardUIControllerInterface) iterator.next()).init(btsParamInfoInterface, mySCFDataModel); </code>
     * <li> Clean up of Cause consequence messages of <i>SendSCFActionHandlerAuto</i>
     * <li> Creates the instance of&nbsp;<code>NavigationTreeHandler</code> and set up all the navigation tree handler <code>myTreeHandler = myBuilder.getNavigationTreeHandler(this);</code>.
     * <li> Set UI listener initially <code>setUIListeners();</code>
     * <li> Fetch the first screen type of the wizard from <i>WizardBuilder</i> <code>myCurrentScreenType = myBuilder.getWIzardFirstScreenType();</code>
     * <li> Retrieve the screen info from the builder <code>myCurrentScreenInfo = myBuilder.getCurrentScreenInfo(myCurrentScreenType);</code>
     * <li> Navigate to the screen <code>navigateToScreen(myCurrentScreenType);</code>
     * </ul>
     * 
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC mode)// real implementation launch wizard
    {
        //Launches the wizard UI only if it is disposed or is first time invocation is happening.
        if (myWizUIdisposed)
        {
            // Launch runs only when no UI exists; otherwise the existing panels are returned.
            EMLogger.logMethodEntry();
            myWizUIdisposed = false;
            // Any response state left from an earlier session is reset.
            myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
            /*
             * During wizard UI launch user may click on menu item again, to avoid instantiation of wizardUI again maintain the valid
             * local reference of wizard UI. These local reference will be nulled when user cancels the wizard UI.
             */
            myWizardUI = getWizardUIInstance();
            myWizardUI.initialize();
            
            // Snapshot sessions get a description label on the wizard.
            if (EMState.SNAPSHOT.equals(myCurrentEmState))
            {
                myWizardUI.addSnapshotDescriptionLabel();
            }

            // Creates the glass pane on the main frame if it does not exist yet.
            getWizardBlockingGlassPane();

            ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(btsParamInfoInterface, mySCFDataModel);
            // The BTS type selects the wizard configuration file; this must come before any screen
            // information is read.
            myCofigParamFactoryInterface= ConfigParamFactoryCreator.getWizardConfigParamFactory(btsParamInfoInterface.getLaunchingModeBTSType());
            WizardConfigFileParser.setWizardConfigurationFileName
			(myCofigParamFactoryInterface.getWizardConfigFileParam().getFilePath());
            // In snapshot the model comes from the snapshot SCF file; otherwise the kept model or
            // a new empty one is used.
            mySCFDataModel = getSCFDataModelInstance();
            ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(btsParamInfoInterface, mySCFDataModel);
            HwConfigurationUIControllerFactory.getHwConfigurationUIController(btsParamInfoInterface, mySCFDataModel);
            SiteSpecificUIControllerFactory.getSiteSpecificUIController();
            Hashtable thecontrollers = myBuilder.getRepositoryControllerMap();
            Iterator iterator = thecontrollers.values().iterator();
            // Every UI controller in the wizard repository is initialized with the same model
            // instance, so they all share mySCFDataModel.
            while (iterator.hasNext())
            {
                ((WizardUIControllerInterface) iterator.next()).init(btsParamInfoInterface, mySCFDataModel);
            }

            // Cause and consequence messages left from an earlier session are cleared.
            if (sendSCFActionHandlerAuto != null && sendSCFActionHandlerAuto.getCauseConsequenceMsgMap() != null)
            {
                sendSCFActionHandlerAuto.causeConsequenceMsg="";
                sendSCFActionHandlerAuto.getCauseConsequenceMsgMap().clear();
            }            
            // A new tree handler is made each launch and bound to the wizard's tree.
            myTreeHandler = myBuilder.getNavigationTreeHandler(this);
            myTreeHandler.init(myWizardUI.getMyjNavigationTree(), false);

            // The tree's enable flag follows the main controller's navigation menu state.
            updateMenuOption();

            try
            {
                // launch action handlers - Handle the User Interactions
                // initially.
                setUIListeners();
                myCurrentScreenType = myBuilder.getWIzardFirstScreenType();
                EMLogger.logInfo("launching the first screen of Wizard: " + myCurrentScreenType.getScreenName());
                myCurrentScreenInfo = myBuilder.getCurrentScreenInfo(myCurrentScreenType);
                navigateToScreen(myCurrentScreenType);
                
                // In snapshot the goal selection screen is passed through at once.
                handleWizardFirstScreenInSnapshot();
            }
            catch (EMException e)
            {
            	EMLogger.logError("Wizard Configuration file could not be read",e);
            }
        }
        // Returned on every call, including calls that found the UI already built.
        JComponent [] retPanels ={ myWizardUI.getScrollPane(),  myWizardUI.createTitleBar() };
        isAlive = true;
        EMLogger.logMethodExit();
        return retPanels;
    }
    
    private void handleWizardFirstScreenInSnapshot()
    {
        // In snapshot the goal selection screen selects the offline option and Next is simulated.
        if(EMState.SNAPSHOT.equals(myCurrentEmState))
        {
            GoalSelectionUIController goalSelectionUIController = null;
            UIControllerIDType controllerID = null;
            controllerID = determineNewControllerID(ScreenNameType.GOAL_SELECTION);
            goalSelectionUIController = (GoalSelectionUIController) myBuilder.getUIControllerRef(controllerID);
            handleForGoalSelectionScreenInSnapshot(goalSelectionUIController);
        }
    }
    
    private void handleForHWConfigurationScreenInSnapshot(HwConfigurationUIController hwConfigurationUIController)
    {
        try
        {
            // The hardware configuration screen loads its file before Next is simulated.
            hwConfigurationUIController.handleLoadingFileInBrowerBtn();
            handleForNextScreenInSnapshot();
        }
        catch (EMException e)
        {
            EMLogger.logError("An exception occurs ",e);
        }
    }
    
    private void handleForGoalSelectionScreenInSnapshot(GoalSelectionUIController goalSelectionUIController)
    {
        // The offline option is chosen before Next is simulated.
        goalSelectionUIController.handleOfflineRadioBtnInSnapshot();
        handleForNextScreenInSnapshot();
    }
    
    private void handleForNextScreenInSnapshot()
    {
        // Repeats the steps of Next without the Abis popups, the FILE_MODE branch or undo
        // commissioning confirmation.
        if("Goal Selection".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
            checkIfBTSOutOfSync();
            GoalSelectionUIController goalSelection = ( GoalSelectionUIController ) WizardControllerRepository
                    .getUIController( UIControllerIDType.GOAL_SELECTION_UI_CONTROLLER_ID );
            if( ( goalSelection.getSCFRadBtnState() || goalSelection.getJSCFUnCommRadioBtnState() )
                     && null != mySCFDataModel.getTRENE() && 
             DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES.equals( mySCFDataModel.getTRENE().getAbisMappingDownloadEnabled()))
            {
                TransmissionMainCommWizardUIController transmissionCommCtrlRef = ( TransmissionMainCommWizardUIController )myBuilder.getUIControllerRef( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
                transmissionCommCtrlRef.initializeBSCAbisMappingData(mySCFDataModel,btsParamInfoInterface);
            }
        }
        try
        {
            // UI values go into the model before validation and navigation.
            myCurrentUIController.updateDataModel(mySCFDataModel);
            updateNavigationTreeForCurrentNode();
            updateFanProfile();
            if (myCurrentScreenInfo.isWizardFirstScreen())
            {
                initializeForWizardFirstScreen();
            }
            else
            {
                setScreenTypeAndInfo();
            }
            myCurrentUIController.suspendUIController();
            navigateToScreen(myCurrentScreenType);
        }
        catch(EMException e)
        {
            handleFileException(e);
            EMLogger.logError("Error when handle for next screen in Snapshot ",e);
        }
    }


	
	private void setUIListeners(){
		
		// Send SCF goes to sendSCFActionHandlerAuto; every other button reaches actionPerformed,
		// which dispatches by button name.
		myWizardUI.getPlatyNextBtn().addActionListener(this);
		myWizardUI.getPlatyCancelBtn().addActionListener(this);
		myWizardUI.getPlatySCFPreviewBtn().addActionListener(this);
		myWizardUI.getPlatyBackBtn().addActionListener(this);
		myWizardUI.getPlatySendSCFButton().addActionListener(sendSCFActionHandlerAuto);
		myWizardUI.getPlatySaveSCFButton().addActionListener(this);
		myWizardUI.getPlatyFinishBtn().addActionListener(this);
		myWizardUI.getPlatyBtnPnlHelpBtn().addActionListener(this);
		myWizardUI.getPlatyViewPnlHlpBtn().addActionListener(this);
		myWizardUI.getPlatyManualTestBtn().addActionListener(this);
		myWizardUI.getPlatyRevertSettingsBtn().addActionListener(this);
		myWizardUI.getPlatyCommBTSBtn().addActionListener(this);
		myWizardUI.getPlatyModifyPWEBtn().addActionListener(this);
		myWizardUI.getPlatyMonitorPWEBtn().addActionListener(this);
		myWizardUI.getPlatyReturnToTransmissionBtn().addActionListener(this);
	}
	

	/**
	 * Invokes the help according to the help string passed.
	 * 
	 * @param help_const help string
	 */
	private void showHelp(final EMHelpConstants help_const){
		EMLogger.logMethodEntry();
		// A null constant is logged and no help is shown.
		if(null == help_const){
			EMLogger.logError("null help string received");
		}else{
			try {
				myBuilder.invokeHelp(help_const);
			} catch (EMException e) {
				EMLogger.logError("Help not invoked", e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	private void setButtonsVisible(final WizardButtonType[] buttons) {		
		EMLogger.logMethodEntry();
		// Null is logged and leaves the buttons as they were.
		if(null == buttons){
			EMLogger.logError("null argument passed");
			return;
		}
		// All buttons are hidden first, so only the listed ones show.
		setButtonsInvisible();
		
		EMLogger.logInfo("making specific buttons visible on buttonPanel of WizardUi");
		for(int loopCounter = 0; loopCounter < buttons.length; loopCounter++){
			// Next takes the focus when it is enabled.
			if(WizardButtonType.NEXT.equals(buttons[loopCounter])){
				myWizardUI.getPlatyNextBtn().setVisible(true);
				if(myWizardUI.getPlatyNextBtn().isEnabled())
					myWizardUI.getPlatyNextBtn().requestFocusInWindow();
			}else if(WizardButtonType.BACK.equals(buttons[loopCounter])){
				myWizardUI.getPlatyBackBtn().setVisible(true);
			}else if(WizardButtonType.CANCEL.equals(buttons[loopCounter])){
				myWizardUI.getPlatyCancelBtn().setVisible(true);
			}else if(WizardButtonType.SCF_PREVIEW.equals(buttons[loopCounter])){
				myWizardUI.getPlatySCFPreviewBtn().setVisible(true);
			}else if(WizardButtonType.SEND_SCF.equals(buttons[loopCounter])){
				myWizardUI.getPlatySendSCFButton().setVisible(true);
			}else if(WizardButtonType.SAVE_AND_EXIT.equals(buttons[loopCounter])){
				myWizardUI.getPlatySaveSCFButton().setVisible(true);
			}else if(WizardButtonType.FINISH.equals(buttons[loopCounter])){
				myWizardUI.getPlatyFinishBtn().setVisible(true);
			}else if(WizardButtonType.REVERT_SETTINGS.equals(buttons[loopCounter])){
				myWizardUI.getPlatyRevertSettingsBtn().setVisible(true);
			}else if(WizardButtonType.COMMISSION_BTS.equals(buttons[loopCounter])){
				myWizardUI.getPlatyCommBTSBtn().setVisible(true);
				// Commission BTS gets its default label each time it is shown.
				setCommissionBTSBtnText(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_COMM_BTS_BTN));
			}else if(WizardButtonType.MANUAL_TEST.equals(buttons[loopCounter])){
				myWizardUI.getPlatyManualTestBtn().setVisible(true);
			}else if(WizardButtonType.MONITOR_PWE.equals(buttons[loopCounter])){
				// PWE buttons appear only in PWE or PWE relay mode while online; Monitor PWE sits
				// at x 513 on the preview and x 620 elsewhere.
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyMonitorPWEBtn());
				if (myCurrentScreenType == ScreenNameType.SCF_PREVIEW_SCREEN){
					myWizardUI.getPlatyMonitorPWEBtn().setLocation(513, 8);
				} else {
					myWizardUI.getPlatyMonitorPWEBtn().setLocation(620, 8);
				}
			}else if(WizardButtonType.MODIFY_PWE_CONN.equals(buttons[loopCounter])){
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyModifyPWEBtn());
			} else if (WizardButtonType.RETURN_TO_TRANSMISSION.equals(buttons[loopCounter])) {
				myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(true);
				// Return to Transmission takes its label from the button type.
				setReturnToTransmissionBtnText(WizardButtonType.RETURN_TO_TRANSMISSION.getWizardButtonTypeString());
			}else{
				EMLogger.logError("Unsupported button name received");
			}
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Invisible all the buttons.
	 */
	private void setButtonsInvisible() {
		EMLogger.logMethodEntry();
		
		myWizardUI.getPlatyNextBtn().setVisible(false);
		myWizardUI.getPlatyBackBtn().setVisible(false);
		myWizardUI.getPlatyCancelBtn().setVisible(false);
		myWizardUI.getPlatySCFPreviewBtn().setVisible(false);
		myWizardUI.getPlatySendSCFButton().setVisible(false);
		myWizardUI.getPlatySaveSCFButton().setVisible(false);
		myWizardUI.getPlatyFinishBtn().setVisible(false);
		myWizardUI.getPlatyManualTestBtn().setVisible(false);
		myWizardUI.getPlatyRevertSettingsBtn().setVisible(false);
		myWizardUI.getPlatyCommBTSBtn().setVisible(false);
		myWizardUI.getPlatyModifyPWEBtn().setVisible(false);
		myWizardUI.getPlatyMonitorPWEBtn().setVisible(false);
		myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);
		EMLogger.logMethodExit();
	}
	
	private UIControllerIDType determineNewControllerID(final ScreenNameType screenName) {
		EMLogger.logMethodEntry();
		// The screen to controller mapping comes from ScreenControllerIDMap.
		UIControllerIDType ctrlID = ScreenControllerIDMap.getController(screenName);
		EMLogger.logMethodExit();
		return ctrlID;
	}

	/**
	 * Pops up dialog to confirm traffic deletion.
	 * It's the duty of the caller of this method to perform, 
	 * according the value returned.
	 * 
	 *  @return boolean true for continuing, false for not
	 */
	public boolean showAbisAllocationDeletionPopup(){
		EMLogger.logMethodEntry();
		// Only the Cancel label returns false; Delete or a failed popup (null) counts as continue.
		boolean result = true;
		final String selectedOption;
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_HEADING), 
				myBuilder.getMessage(ResourceBundleType.DELETE_STR), 
				myBuilder.getMessage(ResourceBundleType.CANCEL_STR), 
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_DESC), 
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_TITLE));
		
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Pops up dialog to confirm reference signal requirement.
	 * It's the duty of the caller of this method to perform, 
	 * according the value returned.
	 * 
	 *  @return true for continuing, false for not
	 */
	public boolean showReferenceSignalRequiredPopup() 
	{
		EMLogger.logMethodEntry();
		// The popup lists the interfaces without a reference. No returns false; Yes allocates
		// references for those interfaces and returns true; a failed popup returns true.
		boolean result = true;
		final String selectedOption;
		UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
		TransmissionMainCommWizardUIController transmissionCommCtrlRef = 
				(TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef);
	
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_HEADING), 
				myBuilder.getMessage(ResourceBundleType.YES), 
				myBuilder.getMessage(ResourceBundleType.NO), 
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_DESC1) + 
				transmissionCommCtrlRef.getTrafficCtrlRef().getInterfacesWithNoReferenceString() +
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_DESC2), 
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_TITLE));
		
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		 
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.YES))){
			EMLogger.logInfo("User wants to continue");
			
			transmissionCommCtrlRef.getTrafficCtrlRef().allocateReferenceForInterfacesNotHavingReference();		
			
		}

		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Pops up dialog to inform user that BTS is Out of Sync.
	 * 
	 *  @return true for continuing, false for not
	 */
	public boolean showBTSOutOfSyncPopup() 
	{
		EMLogger.logMethodEntry();
		// Only No returns false; Yes or a failed popup returns true.
		boolean result = true;
		final String selectedOption;
	
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_HEADING), 
				myBuilder.getMessage(ResourceBundleType.YES), 
				myBuilder.getMessage(ResourceBundleType.NO), 
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_DESC), 
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_TITLE));
		
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		 
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.YES))){
			EMLogger.logInfo("User wants to continue");			
		}

		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * Sets the state of Next button on screen as passed.
	 * 
	 * @param nextState the state of next button on screen
	 */
	@Override
	public void setNextState(final ButtonStateType nextState) {
		EMLogger.logMethodEntry();
		// Swing components are changed on the event thread; calls from other threads queue the
		// change with invokeLater. The queued tasks skip when the UI is gone.
		if(ButtonStateType.ENABLED.equals(nextState)){
			if(SwingUtilities.isEventDispatchThread()){
				if(myWizardUI != null && myWizardUI.getPlatyNextBtn() != null){
					myWizardUI.getPlatyNextBtn().setEnabled(true);
				}
			}else{
				Runnable r = new Runnable(){

					@Override
					public void run() {
						if(null != myWizardUI && myWizardUI.getPlatyNextBtn() != null){
							myWizardUI.getPlatyNextBtn().setEnabled(true);
						}else{
							return;
						}
					}
				};
				myBuilder.invokeLater(r);
			}
		}else if(ButtonStateType.DISABLED.equals(nextState)){
			if((null != myWizardUI) && SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatyNextBtn().setEnabled(false);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						if(null == myWizardUI){
							return;
						}
						myWizardUI.getPlatyNextBtn().setEnabled(false);
					}
				};
				myBuilder.invokeLater(r);
			}
		}else{
			EMLogger.logError("nextState received as null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * sets Send SCF button on screen as passed.
	 * @param sendFCSState the state of Send SCF button on screen
	 */
	public void setSendSCFState(final ButtonStateType sendFCSState){
		EMLogger.logMethodEntry();
		// The change is made directly on the event thread and queued from other threads.
		if(ButtonStateType.ENABLED.equals(sendFCSState)){
			if(SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatySendSCFButton().setEnabled(true);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						myWizardUI.getPlatySendSCFButton().setEnabled(true);
					}
				};
				myBuilder.invokeLater(r);
			}
			
		}else if(ButtonStateType.DISABLED.equals(sendFCSState)){
			if(SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatySendSCFButton().setEnabled(false);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						myWizardUI.getPlatySendSCFButton().setEnabled(false);
					}
				};
				myBuilder.invokeLater(r);
			}
		}else{
			EMLogger.logError("sendFCSState received as null");
		}
		EMLogger.logMethodExit();

	}
	
	

	
	/**
	 * It is called whever there is change of state of EM
	 * from Offline to Online or Vice-versa.
	 */
	@Override
	public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
		EMLogger.logMethodEntry();
		// Null arguments are logged and return null.
		if(null != nextState && null != trigger){
			
			// A screen implementing BTSResetInterface processes the trigger first.
			if(myCurrentUIController instanceof BTSResetInterface) {
				((BTSResetInterface)myCurrentUIController).processBTSReset(trigger);
			}
			// On user exit the user confirms when a response is pending or the wizard is open; any
			// answer other than Yes blocks the exit, and no popup allows it.
			if(EMTrigger.EVENT_USER_EXIT.equals(trigger)){
				String btnPressed = null;
				if (myCmdResState != WizardCommandStateType.NO_RES_AWAITED){
					// command is in execution
					btnPressed = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.EMUI_NO_EXIT_DLG_TITLE),
							myBuilder.getMessage(ResourceBundleType.YES),
							myBuilder.getMessage(ResourceBundleType.NO),
							myBuilder.getMessage(ResourceBundleType.COMM_EXIT_EM_CONFIRM_STR),
							myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
				} else if (!myWizUIdisposed){
					btnPressed = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.EMUI_NO_EXIT_DLG_TITLE),
							myBuilder.getMessage(ResourceBundleType.YES),
							myBuilder.getMessage(ResourceBundleType.NO),
							myBuilder.getMessage(ResourceBundleType.COMM_EXIT_EM_NO_RES_AWAITED_STR),
							myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
				}
				if(btnPressed != null && !btnPressed.equals(myBuilder.getMessage(ResourceBundleType.YES))) {
					return EMStateTransition.NOT_ALLOWED;
				} else {
					return EMStateTransition.ALLOWED;					
				}
			}
			EMLogger.logMethodExit();
			return EMStateTransition.ALLOWED;
			
		}else{
			EMLogger.logError("either EMState or EMTrigger is received as a null");	
		}
		return null;
	}
	
	
	@Override
	public synchronized void setState(EMState state) {
		EMLogger.logMethodEntry();
		// myEMState takes the new state at once, even null; myCurrentEmState is updated only at
		// the end, after the handlers below.
		myEMState = state;
		if (null == state) {
			EMLogger.logError("EMState received as a null");
			EMLogger.logMethodExit();
			return;
		}
		if(EMState.OFFLINE.equals(state)){
			// Going offline releases input, cancels timers and drops the fallback model.
			handleOfflineState();
			isCommissioningStateChanged = false;
		}else if(EMState.LOCALLY_ONLINE.equals(state) || EMState.REMOTELY_ONLINE.equals(state)){
			// A pending SCF after undo commissioning is sent on reconnection, and the flag is
			// reset.
			if (myWizardUI != null && isSCFToBeSendAfterUndoComm) {
				sendSCF();
				isSCFToBeSendAfterUndoComm = false;
			} else {
				handleOnlineState();
				// After undo commissioning chosen from cancel, reconnection closes the wizard and
				// returns without updating the screen's connection state.
				if (isNavigateToBaseStationView) {
					cancel();
					isNavigateToBaseStationView = false;
					myPWESettingsSentFlag = false;
					myPAoPSNSettingsSentFlag = false;
					myCurrentEmState = state;
					return;
				}
			}
		}else{
			// Any other state cancels pending timers of this and the current controller and
			// releases the glass pane.
			if(myCmdResState != WizardCommandStateType.NO_RES_AWAITED){
				myBuilder.cancelTimer(this);
				if(myCurrentUIController instanceof TimeOutHandlerInterface){
					myBuilder.cancelTimer((TimeOutHandlerInterface)myCurrentUIController);
				}
			}
			if(null != blockingPane) {
				blockingPane.block(false);
			}
		}
		myCurrentEmState = state;
		if(myCurrentUIController != null){
			// The screen receives the new state last.
			myCurrentUIController.setConnectionState(myCurrentEmState);
		}
		EMLogger.logMethodExit();
	}
	
	private void handleOnlineState() {
		EMLogger.logMethodEntry();
		// After a reconnection a pending report upload is stopped and requested again; other
		// pending commands restart their timer with the saved reference number.
		if(myCmdResState != WizardCommandStateType.NO_RES_AWAITED)
		{
			if(WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState))
			{
				// stop the interrupted report upload and request it again
				CommissioningCommandSender myCommandSender = myBuilder.getCommissioningCommandSenderInstance();
				myCommandSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
				uploadReport();
			}
			else
			{
				if(referenceNoBackUp != -1){
					startTimer(referenceNoBackUp);
				}
			}
			// The saved reference is used once.
			referenceNoBackUp = -1; 
			EMLogger.logInfo("Timers restarted after reconnection");
		}else{
			// With nothing pending input is released.
			if(null != blockingPane) {
				blockingPane.block(false);
			}
		}
		EMLogger.logInfo("No handling to be done");
		EMLogger.logMethodExit();
		
	}

	private void uploadReport()
	{              
		
		// Only while the wizard UI exists. The current controller must be a
		// CommissioningEventInterface; otherwise the ClassCastException is logged.
		if(myWizardUI != null)
		{
			try
			{
				EMLogger.logInfo("Sending Upload report command....");
				CommissioningEventInterface commProgress = 
					(CommissioningEventInterface)myCurrentUIController; 
				commProgress.updateSentReportUploadCmd();
				CommissioningCommandSender myCommandSender = myBuilder.getCommissioningCommandSenderInstance();
				short refno = myCommandSender.sendUploadReportCmd(PackageIdTSC.WIZARD_CONTROLLER_PKG_ID);
				EMLogger.logInfo("refno"+refno);
				// The state is set after the command is sent; input is released while the report
				// is uploading.
				myCmdResState = WizardCommandStateType.UPLD_REP_RES_AWAITED;
				blockingPane.block(false);

				CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_REPORT_UPLOAD_CMD.getCommissioningEventsTypeString());
				
				EMLogger.logInfo("Sent Upload Report Cmd ");

			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// When another transfer is busy, the wizard waits for a FILE_UPLOAD reference
				// table update and retries from notifyForRefTableUpdate.
				if(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC.equals(e.getCode()))
				{
					EMLogger.logInfo("Another file transfer ongoing while uploading Report");
					addRefTableListener();
					notifyRefTblUpdateRespAwaited = true;
					myCmdResState = WizardCommandStateType.UPLD_REP_RES_AWAITED;
				} else {
					EMLogger.logError("Exception occured while sending report upload command " + e.getStackTrace());
				}
			} catch(ClassCastException exception) {
				EMLogger.logInfo(" current controller doenot need to any msg from BTS");
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				EMLogger.logMethodExit();
			}
		}
	}

    /**
    * This function adds WizardController as RefTableNotificationListener to detect
    * whenever FILE_UPLOAD is completed.
    */
    private void addRefTableListener() {
        // A new CmdHandler is used for registration.
        final CmdHandler cmdHandler = myBuilder.getCmdHandler();

        try {
            cmdHandler.registerForRefTableUpdation(this, RefTableEntryType.FILE_UPLOAD);
            EMLogger.logInfo("Reference table listener added to watch file transfer");
        }
        catch(final EMException e) {
            EMLogger.logError("Exception occured while registering listner for reference table", e);
        }
    }

    /**
    * @see com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface
    */
    @Override
    public void notifyForRefTableUpdate(final RefTableEntryType refEntry) {
        // Whichever upload was waiting is retried; the flag is cleared first.
        notifyRefTblUpdateRespAwaited = false;
        if(RefTableEntryType.FILE_UPLOAD.equals(refEntry)) {
            if(WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState)) {
                EMLogger.logInfo("Earlier file transfer completed, start report uplaod again.");
                uploadReport();
            }
            else if(WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState)) {
            	EMLogger.logInfo("Earlier file transfer completed, start SCF uplaod again.");
                sendUploadSCFCmd();
            }
            else {
            	EMLogger.logInfo("No file transfer is going on, SCF upload can be started.");
            }
        }
        else {
            EMLogger.logError("Incorrect entry type received.");
        }
    }

    private void handleOfflineState() {
        EMLogger.logMethodEntry();

        // Going offline releases input, cancels every timer and drops the fallback model.
        if(blockingPane != null) {
            blockingPane.block(false);
        }
        myBuilder.cancelTimer(this);
        myFallBackSCFDataModel = null;
        // With nothing pending only the buttons change: Send SCF off, Next on, and the online-only
        // buttons off.
        if(WizardCommandStateType.NO_RES_AWAITED.equals(myCmdResState)) {
            if(myWizardUI != null) {
                myWizardUI.setPlatySendSCFButtonState(false);
                myWizardUI.getPlatyNextBtn().setEnabled(true);
                myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
                myWizardUI.getPlatyMonitorPWEBtn().setEnabled(false);
                myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
            }
            else {
                EMLogger.logInfo("WizardUI is already disposed off");
            }
        }
        else {
             //Show an error dialog to the user
            showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_DESCR),
                                   myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_HEADING),
                                   myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_TITLE));

            if(myWizardUI != null) {
                // On the undo screen the interruption is reported as an undo NACK and the Back
                // button is restored.
                if(ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)) {

                    final String reason = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);

                    ((CommissioningEventInterface)myCurrentUIController).processUndoCommissioningNack(reason);
                    myBuilder.cancelTimer(this);
                    myWizardUI.getPlatyBackBtn().setVisible(true);
                    myWizardUI.getPlatyBackBtn().setEnabled(true);
                    myWizardUI.getPlatyCommBTSBtn().setVisible(false);
                    myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);
                }
                else if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {

                    myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);

                    myBuilder.cancelTimer(this);
                }
                // The same button states as the idle case are applied.
                myWizardUI.setPlatySendSCFButtonState(false);
                myWizardUI.getPlatyNextBtn().setEnabled(true);
                myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
                myWizardUI.getPlatyMonitorPWEBtn().setEnabled(false);
                myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
            }
            else {
                EMLogger.logInfo("WizardUI is already disposed off");
            }
        }

        EMLogger.logMethodExit();
    }


    /**
     * @see com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        // The timer may block input while waiting.
        return true;
    }

    @Override
    public synchronized void processResponse(final byte[] msg, final int commandId) {
        EMLogger.logMethodEntry();
        //Handling for undo commissioning is done in processCommissioningStateMsg_Uncommissioned function
        if(!ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)) {
            EMLogger.logInfo("Accepting Response");
            try {
                // A screen that is not a CommissioningEventInterface raises ClassCastException
                // here, which is logged and ignored.
                final CommissioningEventInterface commProgress = (CommissioningEventInterface)myCurrentUIController;

                if(null != commProgress) {
                    switch(commandId) {
                        case 26: // test started/completed status
                            commProgress.processTestStartedCompletedStatus(msg);
                            break;
                        case 31: // report update
                        	// Report updates are dropped once the wizard is closed.
                        	if(!isAlive){
                        		EMLogger.logError("report indication received but commissioning is not alive");
                        		return;
                        	}
                            commProgress.processReportUpdateResponse(msg);
                            if(msg != null){
                            	InformationElement responseIE = null;
                            try {
                                responseIE = myBuilder.getIEFromByteArray(msg);
                                final byte[] responseArray = responseIE.getContentArray();
                                // The first content byte is the update type; types 0 and 4 trigger
                                // a report upload.
                                final int repUpdationType = (int)(responseArray[0] & 0xff);
                                if(repUpdationType == 0 || repUpdationType == 4){
                                	uploadReport();
                                }
                            }
                            catch(EMException e){
                            	EMLogger.logError("Commis Tests Status IE not received from msg received" + e.getMessage(),e);
                            }
                            }
                            break;
                        case 62: // invalid BTS configuration indication
                            commProgress.processInvalidBTSConfId(msg);
                            break;
                        case 138: // test report
                            commProgress.processTestReportResponse(msg);
                            break;

                        default:
                            EMLogger.logError("Unknown CommandID response received");
                            break;

                    } //end of switch
                } //end of if
                else {
                    EMLogger.logError("reference of Current UI Controller in WizardController is not initialized");
                }

            }
            catch(final ClassCastException exception) {
                EMLogger.logInfo(" current controller doenot need to any msg from BTS");
                EMLogger.logError(exception.getStackTrace().toString(), exception);

                EMLogger.logMethodExit();
                return;
            }

        }
        else {
            EMLogger.logInfo("No Handling in case of UndoCommissioning screen");
        }


        EMLogger.logMethodExit();

    }
    
    @Override
    public synchronized void processDeviceStatusMsg(int deviceStatus){
        EMLogger.logMethodEntry();
               try {
        	// Skipped only when remotely online, on the preview, with a FULL-phase TRS block, or
        	// when no UI exists; a NullPointerException from a missing model is logged.
        	if((!EMState.REMOTELY_ONLINE.equals(myCurrentEmState)    || 
                !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType) ||
        	    !CmDataPhaseType.FULL.equals(mySCFDataModel.getMyTRScmData().getMyPhaseAtrb()) ) && myWizardUI != null)  {
        	        final CommissioningEventInterface commProgress = (CommissioningEventInterface)myCurrentUIController;
        	        commProgress.updateDeviceStatus(deviceStatus);
        	}
        }catch(final ClassCastException exception) {
            EMLogger.logInfo("Current UIController does not need device status msg");
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }catch(NullPointerException nullException) {
        	EMLogger.logError(nullException.getStackTrace().toString(), nullException);
            EMLogger.logInfo("Commissioning Progress UI is no more current screen");
        }
            
               
        EMLogger.logMethodExit();
    }
    
    @Override
    public int getCurrentDeviceStatus() {
        try {
        		// BCF state of the BTS model; 255 when the model is not found.
        		final BTSModelInterface myBTSModelInterface = myBuilder.getBTSModelInterfaceReference();
        		final int devStatus = myBTSModelInterface.getBCFstate();
                EMLogger.logInfo("Returning deviceStatus as: "+devStatus);
        		return devStatus;
			} catch (EMException e) {
				EMLogger.logError("BTSModelDispatcher not found", e);
			}
        return 255;
    }

    /**
     * @param commState commissioning state received from BTS
     */
    @Override
    public synchronized void processCommissioningStateMsg(final CommissioningState commState) {
        EMLogger.logMethodEntry();

        // Unknown or null states are logged and ignored.
        if(!CommissioningState.Unknown.equals(commState) && null!=commState) {
        	
        	BTSCommStateChangeNotificationInterface trsref = null;
            try {
            		// The transmission main controller hears about every known state before the
            		// wizard handles it.
            		trsref = (BTSCommStateChangeNotificationInterface)myBuilder.getTRSMainRef();
            		trsref.notifyBTSCommStateChanged();
    		}
    	    catch (EMException e) {
    			EMLogger.logError("TRS reference could not be found",e);
    		} catch (ClassCastException cse){
                EMLogger.logError("Got Class cast exception",cse);
            }

            // process all the states

            if(CommissioningState.UnCommissioned.equals(commState)) {
            	processCommissioningStateMsg_Uncommissioned(commState);
            }

            if(CommissioningState.Commisssioned.equals(commState)) {
        	processCommissioningStateMsg_Commissioned(commState);
            }
            
            EMLogger.logMethodExit();

        }
        else {
            EMLogger.logError("Unknown Commissioning state msg received");
        }
    }
    
    private void processCommissioningStateMsg_Commissioned(final CommissioningState commState) {
    	GUIServicesInterface ctrl = null;
        try {
			// The main UI hides the configuration update label for a Commissioned state.
			ctrl = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

        final EMUI emUI = (EMUI) ctrl.getEMUIReference();
        emUI.setBtsConfigUpdateLblInvisible();
        // A Commissioned state ends any undo already sent from PWE settings.
        myUndoCommAlreadySent = false;

        // Only a download pending on the preview completes commissioning here; any other case
        // passes the state to the current screen.
        if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState) &&
             ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {
            myBuilder.cancelTimer(this);

            //if this function is called than it is confirmed that we received commissioning state as Commissioned.
            EMLogger.logInfo("Commissioning State Response received..");
            // The preview is replaced by the progress screen, reset to default values first.
            myCurrentUIController.suspendUIController();
            myCurrentScreenType = ScreenNameType.COMM_PROGRESS;

            final UIControllerIDType controllerID = determineNewControllerID(myCurrentScreenType);
            final WizardUIControllerInterface myComProgUIController = myBuilder.getUIControllerRef(controllerID);

           //Reset screen to reset the values to default values
            try{
               final ResetScreenInterface currcontroller = (ResetScreenInterface)myComProgUIController;
               currcontroller.resetScreen();
            }
            catch(final ClassCastException exc) {
                EMLogger.logInfo("Current controller does not require resetScreen");
                EMLogger.logError(exc.getStackTrace().toString(), exc);
            }
            
            navigateToScreen(myCurrentScreenType);

            //unblock UI
            blockingPane.block(false);

            // Models with scope all are not sent to the application; others update the
            // application's model.
            if ((CmDataScopeType.all != mySCFDataModel.getCMData().getMyScopeAtrb())) {
                sendSCFDataModelToApplication();
            }
            
            isCommissioningStateChanged = true;
            //reset command
            myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
            
            // For PWE E1 and E1T1 PIU types, including the B variants, the Ethernet port list is
            // built from TRS data.
            if(PIUType.TYPE_PWE_E1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()) || PIUType.TYPE_PWE_E1T1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType())
            	|| PIUType.TYPE_PWE_B_E1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()) || PIUType.TYPE_PWE_B_E1T1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()))
            	{
                final EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder.getMutableEthernetPortServiceHandler();
                //Create the Ethernet port list from the TRS data
                ((EthernetPortServiceHandler)pisServiceHandler).createEthernetPortListFromTRS();
            	}

        }
        else {
            final CommissioningEventInterface undocomm = (CommissioningEventInterface)myCurrentUIController;
            undocomm.processCommissioningState(commState);
        }
    	
    }
    
    private void processCommissioningStateMsg_Uncommissioned(final CommissioningState commState) {
        // Only acts while undo commissioning is pending; otherwise the message is logged.
        if(WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState)) {
        	PIUType piuType = null;
        	try {
				// A fallback with a PWE PIU type resets the shared TRS mode to TDM; the saved
				// fallback is checked when the current one is gone. A NullPointerException from
				// missing data is logged.
				if (myFallBackSCFDataModel != null)
				{
					piuType = myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
					if(PIUType.TYPE_PWE_E1T1.equals(piuType) || PIUType.TYPE_PWE_E1.equals(piuType) 
													|| PIUType.TYPE_PWE_B_E1T1.equals(piuType) || PIUType.TYPE_PWE_B_E1.equals(piuType))
					{
						TRSCommonData.getInstance().setTrsModeType(ModeType.TDMMode);
					}
					
				}
				else if(myFallBackSCFDataModelBeforeUndoComm != null) 
				{
					piuType = myFallBackSCFDataModelBeforeUndoComm.getMyTRScmData().getMyTRENEmo().getPiuType();
					if(PIUType.TYPE_PWE_E1T1.equals(piuType) || PIUType.TYPE_PWE_E1.equals(piuType) 
						|| PIUType.TYPE_PWE_B_E1T1.equals(piuType) || PIUType.TYPE_PWE_B_E1.equals(piuType))					
					{
						TRSCommonData.getInstance().setTrsModeType(ModeType.TDMMode);
					}
				}
			} catch (NullPointerException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
            myBuilder.cancelTimer(this);
            // Closing after cancel skips all of this; setState closes the wizard instead.
            if(!isNavigateToBaseStationView) {
                if(myUndoCommSentFromPWESettingsCtrl) {
                    myUndoCommAlreadySent = true;
                }
                // The models are reset to empty unless undo came from PWE settings.
                if(!myUndoCommSentFromPWESettingsCtrl) {
                    myFallBackSCFDataModel = null;
                    myFallBackSCFName = "";
                    mySCFDataModel = new SCFDataModel();
                    unCommBTSSCFDataModel = new SCFDataModel();
                }

                EMLogger.logInfo(CommissioningEventsType.EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS.getCommissioningEventsTypeString() + " event Received.");

                if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {
                    //Restore the SCF data from before the undo commissioning
                    mySCFDataModel = mySCFDataModelBeforeUndoComm;
                    myFallBackSCFDataModel = myFallBackSCFDataModelBeforeUndoComm;
                    myFallBackSCFName = myFallBackSCFPathBeforeUndoComm;
                    // Undo from PWE settings also tells the transmission controller.
                    if(myUndoCommSentFromPWESettingsCtrl) {
                        final UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
                        final TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef);
                        transmissionCommCtrlRef.processCommissioningState(commState);
                    }
                }
                else {
                    // Other screens get the state, and the undo outcome is recorded for the
                    // transmission view.
                    final CommissioningEventInterface undocomm = (CommissioningEventInterface)myCurrentUIController;
                    undocomm.processCommissioningState(commState);
                    storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_DONE);
                }

                //resetting command response state
                myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
                myUndoCommSentFromPWESettingsCtrl = false;
                isCommissioningStateChanged = false;
            }

        }
        else {
            EMLogger.logError("Uncommissioned state received in invalid state");
        }
		
    }

    /**
     * This function sets a different navigation tree state
     * @param newNavigationTreeModeType new navigation tree mode
     */
    public void setNavigationTreeViewChange(NavigationTreeModeType newNavigationTreeModeType) {
        EMLogger.logMethodEntry();
        // Sets the tree's mode state; navigationTreeViewChange rebuilds the view instead.
        myTreeHandler.setMyNavigationTreeState(newNavigationTreeModeType);
        EMLogger.logMethodExit();
    }

    /**
     * This function updates the navigation tree view
     * @param newNavigationTreeModeType new navigation tree mode
     */
    @Override
    public void navigationTreeViewChange(NavigationTreeModeType newNavigationTreeModeType) {
        EMLogger.logMethodEntry();
        myTreeHandler.updateNavigationTreeView(newNavigationTreeModeType);
        EMLogger.logMethodExit();
    }

	/**
	 * This method handles the errors received from the base station in SCF response.
	 */
	@Override
	public synchronized void processSCFErrors(SCFErrors[] scfErrors)
	{
		EMLogger.logMethodEntry();
		// Null errors are logged and ignored; errors are handled only while a download is pending.
		if(null == scfErrors)
		{
			EMLogger.logError("SCFErrors received as null in processSCFErrors()");		
			return;
		}
		if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			myBuilder.cancelTimer(this);
			try
			{
				String errorPopupStr2 = ""; 
				String errorPopupStr3= "";
				// One HTML popup lists each error's type text and description, stopping at the
				// first error without a description; a flag lets the configuration mismatch line
				// appear once.
				String errorPopupStr = "<html><p>" + myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_REPORTED_FROM_BTS) + "<br></p><p>";
				boolean flag = false;
				for(int i=0; i < scfErrors.length && scfErrors[i].getMyErrorDesc() != null ; i++)
				{ 
					if( myBuilder.getMessage(CommissioningConstants.getSCFErrorType(scfErrors[i].getMyErrorType())) == myBuilder.getMessage(CommissioningConstants.getSCFErrorType(5)) && !flag)
					{
						errorPopupStr2 =  " " + myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_REPORTED_CONF_MISMATCH) + "<br>";	
						flag = true;
					}
					errorPopupStr3 = errorPopupStr3 + " " + myBuilder.getMessage(CommissioningConstants.getSCFErrorType(scfErrors[i].getMyErrorType())) + "  " + scfErrors[i].getMyErrorDesc().trim() + "<br>";
				}
				errorPopupStr = errorPopupStr + errorPopupStr2 + errorPopupStr3+ "</p></html>";

				showErrorPopUp(errorPopupStr);

				SCFDownloadResponseInterface currcontroller = null;

				// The current screen shows the errors too when it implements
				// SCFDownloadResponseInterface.
				currcontroller = (SCFDownloadResponseInterface) myCurrentUIController;

				currcontroller.displaySCFErrors(scfErrors);

			} catch (EMException e)
			{
				EMLogger.logError("Error encountered in showing Popup" , e);
			} catch (ClassCastException exc)
			{
				EMLogger.logInfo("Current controller does not require SCF error msg");
				EMLogger.logError(exc.getStackTrace().toString() , exc);
			}

			// The download ends here, so the state resets and input is released.
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
			blockingPane.block(false);

		} else
		{
			EMLogger.logError("SCF errors received in wrong state");
		}
		EMLogger.logMethodExit();
	}

	private void showErrorPopUp(final String errorPopupStr) throws EMException
	{
		// The popup is queued on the event thread and shown after this method returns.
		Runnable r = new Runnable()
		{
			@Override
			public void run() 
			{
				try {
					myBuilder.showInfoPopup(errorPopupStr, myBuilder.getMessage(ResourceBundleType.COMM_SCF_ERROR_IN_SCF));
				} catch (EMException e) {
					EMLogger.logError("Error encountered in showing Popup",e);					
				}
			}			
		};

		myBuilder.invokeLater(r);
	}

	/**
	 * This method handles the SCF file received from the base station.
	 */
	@Override
	public synchronized void processSCFData(SCFDataModel scfDataModel)
	{
		EMLogger.logMethodEntry();
		// Hands an uploaded SCF to the current screen and clears the upload status; a response
		// outside an upload is logged.
		if (WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo(" Sending processUploadedSCFData to GoalSelUI controller");
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
			CommissioningEventInterface goalsel = (CommissioningEventInterface) myCurrentUIController;
			goalsel.processUploadedSCFData(scfDataModel);
			hideSCFUploadOnEMStatusBar();
			blockingPane.block(false);
		} else
		{
			EMLogger.logError("SCF Response not awaited");
		}
		EMLogger.logMethodExit();

	}

	/**
	 * This method handles the commissioning report received from the base station.
	 */
	@Override
	public synchronized void processCommissioningReport(byte[] report)
	{

		EMLogger.logMethodEntry();
		// The report goes to the progress screen and is acknowledged to the BTS.
		if (WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState))
		{
			try
			{
				blockingPane.block(false);
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				EMLogger.logInfo("sending Commissioning report to CommissioningProgress UI Controller ");
				CommissioningEventInterface commProgress = (CommissioningEventInterface) myCurrentUIController;
				commProgress.updateCommissioningReportStatus(report);

				// The ACK sent carries the value 2.
				myBuilder.getCommissioningCommandSenderInstance().sendACK((short) 2);

				commProgress.updateSentReportUploadAck();
				CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_ACK_FOR_REPORT_RECEIVED.getCommissioningEventsTypeString());
			} catch (ClassCastException exception)
			{
				EMLogger.logInfo("Current UIController does not need commisssioning report");
				EMLogger.logError(exception.getStackTrace().toString() , exception);
				return;
			}

		} else
		{
			EMLogger.logError("Comm Report received: No operation to be performed");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the ACK received from the base station.
	 */
	@Override
	public synchronized void processACK()
	{
		EMLogger.logMethodEntry();
		// The ready ACK leads to the SCF download, with its source chosen by screen: the preview
		// sends its SCF string; progress or manual test sends the fallback model prepared for
		// revert settings; other screens send mySCFStr from doCommissioning.
		if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState) && ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
		{
			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			SCFDownloadResponseInterface scfPreview = null;
			scfPreview = (SCFDownloadResponseInterface) myCurrentUIController;
			String scf = scfPreview.getSCFString();
			// A null SCF from the preview releases input and sends nothing.
			if(scf != null)
			{
				try
				{
					downloadSCF(scf);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
					blockingPane.block(false);
				}
			} else
			{
				blockingPane.block(false);
				EMLogger.logError("Null SCF received");
			}
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState) && (ScreenNameType.COMM_PROGRESS.equals(myCurrentScreenType) || ScreenNameType.MANUAL_TEST.equals(myCurrentScreenType)))
		{

			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_ACK_BTS_READY_FOR_DOWNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			SCFDataModel scfDataModel = getFallBackData();
			if(scfDataModel == null)
			{
				EMLogger.logError("FalBack SCFDataModel is null");
				blockingPane.block(false);
				return;
			}
			// The fallback model is prepared by the phase logic and converted to a complete SCF
			// string.
			SCFDataModel updatedSCFDataModel = myBuilder.getUpdatedSCFDataModelForRevertSettings(scfDataModel);
			String fallbackscf = null;
			try {
				SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
				fallbackscf = scfController.convertToXMLString(updatedSCFDataModel, FileType.COMPLETE_SCF);
			} catch (EMException e)
			{
				EMLogger.logError("Scf DataModel could not be converted to scf string" ,e);
				blockingPane.block(false);
				return;
			}

			if(fallbackscf != null)
			{
				try
				{
					downloadSCF(fallbackscf);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
					blockingPane.block(false);
				}
			} else
			{
				blockingPane.block(false);
				EMLogger.logError("Null SCF received");
			}
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState))
		{
			// The doCommissioning path neither cancels the timer nor releases input here.
			if(mySCFStr != null)
			{
				try
				{
					downloadSCF(mySCFStr);
					CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SCF_SENT.getCommissioningEventsTypeString());
				} catch (EMException e)
				{
					EMLogger.logError("SCF could not be downloaded" , e);
				}
			} else
			{
				EMLogger.logError("Null SCF received");
			}
		} else
		{
			EMLogger.logInfo("Discarding ACK....");
		}
		EMLogger.logMethodExit();
	}

	private void sendSCFDataModelToApplication()
	{
		EMLogger.logMethodEntry();
		SCFNotificationInterface scfNotificationRef = null;
		BaseStationModelController baseStationModelControllerRef = null;
		try
		{
			baseStationModelControllerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			scfNotificationRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
			scfNotificationRef.processSCFData(mySCFDataModel);
		} catch (EMException e)
		{
			EMLogger.logError(e.getMessage() ,e);
		}
		EMLogger.logMethodExit();
	}

	private void downloadSCF(String scf) throws EMException
	{
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Downloading SCF....");
		SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
		// The send returns a reference number; the state becomes DWNLD_SCF_RES_AWAITED before the
		// timer starts.
		short refno = scfController.sendSCF(scf, ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		myCmdResState = WizardCommandStateType.DWNLD_SCF_RES_AWAITED;
		if(EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
		{
			// One poll interval (at least 10) per 256-byte chunk, plus half again as margin
			int timeToTransferAllChunks = ( ( scf.getBytes().length/256 ) + 1) * ((int)Polling.POLL_TIME_DIFF<10?10:(int)Polling.POLL_TIME_DIFF);
			remoteConnectionTimeout = (int) ( timeToTransferAllChunks + (timeToTransferAllChunks/2) );
		}
		startTimer(refno);

		BTSCommStateChangeNotificationInterface trsref = null;
		try
		{
			// The transmission main controller is told a commissioning command was sent.
			trsref = (BTSCommStateChangeNotificationInterface) myBuilder.getTRSMainRef();
			trsref.notifyCommissioingStateUpdateCommandSend();
		} catch (EMException e1)
		{
			EMLogger.logError("TRS reference could not be found" ,e1);
		}

		// Finish is relabelled Close once the SCF is sent.
		setFinishBtnText(myBuilder.getMessage(ResourceBundleType.ABOUTUI_CLOSE_BTN));
		EMLogger.logInfo("SCF sent");
		EMLogger.logMethodExit();
	}

	/**
	 * This method handles the NACK received from the base station.
	 */
	@Override
	public synchronized void displayNACK(String message)
	{
		EMLogger.logMethodEntry();
		// A null message only clears the upload status.
		if(null == message)
		{
			EMLogger.logError("null message received");
			hideSCFUploadOnEMStatusBar();
			return;
		} else if(message.length()< 15)
		{
			// Messages shorter than 15 characters get seven trailing spaces.
			message = message+"       ";
		}

		// Each pending command handles its NACK and returns to NO_RES_AWAITED; a NACK with nothing
		// pending is logged.
		if (WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("Nack: UndoCommissioning request denied");
			myBuilder.cancelTimer(this);			
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_UNDO_COMM_FROM_BTS.getCommissioningEventsTypeString());	

			setCommissionBTSBtnText(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_BACK_BTN));
			blockingPane.block(false);

			// The undo screen shows the NACK itself; other cases, including closing after cancel,
			// get a popup and drop the pending send.
			if(!isNavigateToBaseStationView && !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
			{
				CommissioningEventInterface undocomm = (CommissioningEventInterface) myCurrentUIController;
				EMLogger.logInfo("processUndoCommissioningNack sending to UndoComm Controller");
				undocomm.processUndoCommissioningNack(message);
			} else
			{
				// Not on the undo commissioning screen: report the NACK in a popup
				showErrorPopup(myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DESCRIPTION), 
						myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_ALERT_TITLE), 
						myBuilder.getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DIALOG_TITLE));

				isSCFToBeSendAfterUndoComm = false;
				isNavigateToBaseStationView = false;
			}

			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

			// The undo failure is recorded for the transmission view.
			storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_FAILURE);
		} else if (WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("Nack for Upload SCF request received");		
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_UPLOAD_SCF_FROM_BTS.getCommissioningEventsTypeString());

			// The upload NACK goes to the current screen after input is released.
			blockingPane.block(false);
			hideSCFUploadOnEMStatusBar();
			CommissioningEventInterface goalsel = (CommissioningEventInterface) myCurrentUIController;
			EMLogger.logInfo("processUploadSCFNack sending to GoalSelectionUI Controller");
			goalsel.processUploadSCFNack(message);
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
		} else if (WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState))
		{
			EMLogger.logInfo("NACK:BTS not ready for download SCF");
			myBuilder.cancelTimer(this);
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_IS_BTS_READY_FROM_BTS.getCommissioningEventsTypeString());

			// Off the preview the NACK goes to the current screen; on the preview a busy NACK is
			// replaced by a message chosen by device status.
			if(!isNavigateToBaseStationView && !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType))
			{
				CommissioningEventInterface undocomm = (CommissioningEventInterface) myCurrentUIController;
				undocomm.processUploadSCFNack(message);
			} else
			{
				if (message.equals(myBuilder.getMessage(ResourceBundleType.COMM_NACK_BUSY)))
				{
					// Device status 4 selects the SW download message.
					if (getCurrentDeviceStatus() == 4)
					{
						message = myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_SW_DWNLD_NACK_MSG);
					} else
					{
						message = myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_MSG);
					}
				}
				showErrorPopup(message, myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
				blockingPane.block(false);
			}
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
		} else if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState))
		{
			// Rejected download: timer cancelled, error shown and input released.
			EMLogger.logInfo("NACK: SCF rejected at BTS");
			myBuilder.cancelTimer(this);		
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, CommissioningEventsType.EVENT_RECEIVED_NACK_FOR_SCF_DNLOAD_FROM_BTS.getCommissioningEventsTypeString());
			showErrorPopup(message, myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
			blockingPane.block(false);
			myCmdResState = WizardCommandStateType.NO_RES_AWAITED;	

		} else
		{
			EMLogger.logError("NACK for unknown recipient received");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets the finish button state
	 * @param state of the finish button.
	 */
	@Override
	public void setFinishState(ButtonStateType state)
	{
		EMLogger.logMethodEntry();
		// Both cases are always queued with invokeLater, even on the event thread.
		if (ButtonStateType.ENABLED.equals(state))
		{
			Runnable r = new Runnable(){
				@Override
				public void run()
				{
					myWizardUI.getPlatyFinishBtn().setEnabled(true);

				}
			};
			myBuilder.invokeLater(r);
		} else if (ButtonStateType.DISABLED.equals(state))
		{

			Runnable r = new Runnable(){
				@Override
				public void run()
				{
					myWizardUI.getPlatyFinishBtn().setEnabled(false);

				}
			};
			myBuilder.invokeLater(r);

		} else
		{
			EMLogger.logError("Null button state received");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method retrieves the filepath to use
	 * @return filepath
	 */
	@Override
	public String getFilePath()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myFilePath;
	}

	/**
	 * This method shows error popup.
	 * @param desc Description
	 * @param alertTitle Alert title
	 * @param dialogTitle Dialog title
	 */
	public void showErrorPopup( String desc, String alertTitle, String dialogTitle)
	{
		EMLogger.logMethodEntry();
		{
			try
			{
				// The builder queues the popup on the event thread, so this returns before it
				// shows.
				myBuilder.showErrorPopup(desc, alertTitle, dialogTitle);
			} catch (EMException e)
			{
				EMLogger.logError("Error Popup encountered an error" ,e);
			}
		}
		EMLogger.logMethodExit();
	}

	private String showConfirmationPopup( String alertTitle, String yesBtnName, String noBtnName, String desc, String diagTitle)
	{
		EMLogger.logMethodEntry();
		// Returns null when the popup fails.
		String btn = null;

		try {
			btn = myBuilder.showConfirmationPopup(alertTitle, yesBtnName, noBtnName, desc, diagTitle);
		} catch (EMException e)
		{
			EMLogger.logError("confirmationPopup encountered an error",e);
		}

		EMLogger.logMethodExit();
		return btn;
	}

	private ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName)
	{
		// Returns null when the configuration cannot be read.
		ScreenInformationData screenInfo = null;
		try
		{
			screenInfo = myBuilder.getCurrentScreenInfo(screenName);

		} catch (EMException e)
		{
			EMLogger.logError("Configuration file could not be read",e);
		}
		return screenInfo;
	}

	private void startTimer(short refNumber) {
		EMLogger.logMethodEntry();

		// The reference number is saved so handleOnlineState can restart the timer after a
		// reconnection.
		referenceNoBackUp = refNumber;
		String timeoutmsg = "";
		// The timeout follows the state: reference table wait first, then undo, download and ready
		// command, each read from configuration. Any other state, or a config or parse error,
		// keeps 15000 ms.
		int timeOut = 15000;
		try {
			if(notifyRefTblUpdateRespAwaited) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.NOTIFY_REF_TABLE_UPDATE_TIMEOUT));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.NOTIFY_REF_TABLE_UPDATE_TIMEOUT);
			} else if(WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_UNDO_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SEND_UNDOCMD);
			} else if(WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_SCFDWNLOAD_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SCFDWNLOD_CMD);
				// Remote downloads add the size-based extra computed in downloadSCF.
				if (EMState.REMOTELY_ONLINE.equals(myCurrentEmState)){
					timeOut += remoteConnectionTimeout;
				}
				EMLogger.logError("SCF download time out value : "+timeOut);
			} else if(WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_SCFLOADCMD_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SCFLOAD_CMD);
			}

			else {
				EMLogger.logInfo("Unhandled WizardCommandStateType");
			}
		} catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil");
			EMLogger.logError( e.getStackTrace().toString(), e);
		}
		catch(NumberFormatException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt");
		}

		try {
			// Scheduled against this controller; an error is logged and no timer runs.
			myBuilder.scheduleTimer((TimeOutHandlerInterface)this,timeOut,refNumber,timeoutmsg);
			EMLogger.logInfo(" Timer has been scheduled.Timerval::"+ timeOut);
		} catch (EMException e1) {
			EMLogger.logError( e1.getStackTrace().toString(), e1);
			EMLogger.logFatal("EMException from Timer");
		}
		EMLogger.logMethodExit();
		return;
	}



	@Override
	public synchronized void handleTimeOut( TimeOutData myTimeOutData) {

		EMLogger.logMethodEntry();
		// Null data is logged and ignored.
		if(null == myTimeOutData ) {
			EMLogger.logFatal("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}
		CommissioningUtil.logEvent( EventType.EVENT_TYPE_ERROR,myTimeOutData.getTimeOutMessage());
		try {
			// The reference is removed from the command handler so a late response finds no match.
			myBuilder.getCmdHandler().deleteFromRefTable( myTimeOutData.getRefNumber() );
			EMLogger.logInfo("Ref no." + myTimeOutData.getRefNumber()+"deleted from CmdHandler");
		} catch (EMException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logInfo("Ref no. from timeout" + myTimeOutData.getRefNumber()+"can't be deleted from CmdHandler" );
		}
		try {

			// With the wizard open: error shown, state reset, the screen told, input released and
			// upload status cleared.
			if(null != myWizardUI) {
				myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_TIMEOUT_OCCURED),
						myTimeOutData.getTimeOutMessage(), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_HEADING));
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				TimeOutHandlerInterface refmyController =(TimeOutHandlerInterface) this.myCurrentUIController;
				refmyController.handleTimeOut( myTimeOutData);
				blockingPane.block(false);
				hideSCFUploadOnEMStatusBar();
				// A timeout on the undo screen records the undo failure.
				if(ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)){
					storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_FAILURE);
				}
			} else {
				EMLogger.logError( "Timeout occurred when wizard ui is not present");
			}

		} catch ( EMException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logFatal("EMEXception Caught From Popup"+e.getMessage());
			EMLogger.logMethodExit();
			blockingPane.block(false);
			hideSCFUploadOnEMStatusBar();
		}catch(ClassCastException exception){
			EMLogger.logError( exception.getStackTrace().toString(), exception);
			EMLogger.logInfo("Current UIController does not need handleTimeOut");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * returns the Wizard UI instance, fetching it from the builder on first use
	 * @return the Wizard UI instance
	 */
	public WizardUI getWizardUIInstance() {
		// Built by the builder on first use.
		if(null == myWizardUI ) {
			myWizardUI = myBuilder.getWizardUIInstance();
		}
		return myWizardUI;
	}

	public boolean isNextBtnDisable(){
		// True when the Next button is disabled; builds the UI first if needed.
		return !this.getWizardUIInstance().getPlatyNextBtn().isEnabled();
	}
	/**
	 * @return the mySCFDataModel
	 */
	public SCFDataModel getSCFDataModelInstance() {

		// FC snapshots keep or create an empty model and only record the snapshot path; other
		// snapshots load the model from the snapshot SCF file; otherwise the kept model or a new
		// empty one is used.
		if(  BTSName.isFC() && EMState.SNAPSHOT.equals(myCurrentEmState) ){
			if(null == mySCFDataModel) {
				mySCFDataModel = myBuilder.getSCFDataModelInstance();
			}
			myFilePath =   getSCFFilePathForSnapshot() ;
			return mySCFDataModel;
		} else if(  EMState.SNAPSHOT.equals(myCurrentEmState) && !BTSName.isFC()){
			String filePath =   getSCFFilePathForSnapshot() ;
			SCFDataModel scfDataModel = getSCFDataModelFromSCFFile(filePath);
			mySCFDataModel =scfDataModel;
			myFilePath = filePath;

		}
		if(null == mySCFDataModel) {
			mySCFDataModel = myBuilder.getSCFDataModelInstance();
		}
		return mySCFDataModel;
	}


	/**
	 * @return the myCurrentScreenType
	 */
	public ScreenNameType getMyCurrentScreenType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentScreenType;
	}



	/**
	 * @param myCurrentScreenType
	 *            the myCurrentScreenType to set
	 */
	public void setMyCurrentScreenType(ScreenNameType myCurrentScreenType) {
		EMLogger.logMethodEntry();
		this.myCurrentScreenType = myCurrentScreenType;
		EMLogger.logMethodExit();
	}




	public ScreenInformationData getMyCurrentScreenInfo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentScreenInfo;
	}



	/**
	 * sets the  info.
	 *
	 * @param myCurrentScreenInfo the new current screen info
	 */
	public void setMyCurrentScreenInfo(
			ScreenInformationData myCurrentScreenInfo) {

		EMLogger.logMethodEntry();
		this.myCurrentScreenInfo = myCurrentScreenInfo;
		EMLogger.logMethodExit();
	}



	@Override
	/**
	 * call back method to update the menu state
	 */
	public void notifyCurrentNavigationMenuItemState(){

		// This method is called, handles updates in Menu

		EMLogger.logMethodEntry();
		// Menu changes update the tree flag and rebuild the tree.
		updateMenuOption();
		myTreeHandler.reCreateNavigationTree();
		EMLogger.logMethodExit();
	}

	private String checkForLicenceViolationFileMode()
	{
		// PWE and PWE relay check the Abis over IP licence, TDM counts interfaces against
		// licences, and other modes send without a check.
		String cmdString = "";
		PIUType piuType=null;
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);
		if(null !=	mySCFDataModel && null !=mySCFDataModel.getMyTRScmData()  && null != mySCFDataModel.getMyTRScmData().getMyTRENEmo()){
			if(null!=mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()){
				piuType =  mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			}
			if ( ModeType.PWEMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() )||
					ModeType.PWE_relayMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() )){

				cmdString= checkforAbisOverIPLicence();

			} else if ( ModeType.TDMMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ) ) {
				int noOftrafficConfigured = 0;
				noOftrafficConfigured = getNoofInterfacesConfigured();
				cmdString = showLicenceWarning( noOftrafficConfigured, piuType);
			}
		}

		return cmdString;
	}

	private String showLicenceWarning(int noOftrafficConfigured , PIUType piuType){

		// Collects each violated licence with its cause and consequence; one popup lists them all.
		ArrayList crossConn = new ArrayList<>();
		ArrayList causeofViolation = new ArrayList<>();
		ArrayList consequenceOfViolation = new ArrayList<>();
		ArrayList violatedLicenses = new ArrayList<>();
		boolean arelicensesViolated = false;
		crossConn = (mySCFDataModel.getMyTRScmData().getMyCrossConnList());

		TrafficAssociations tempTrafficAsso = new TrafficAssociations(mySCFDataModel);
		AbisTerminationmo abisTerminationMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		// Example: 1 additional licence allows 1 x 2 + 2 = 4 interfaces, so 5 configured on a
		// non-FLEXBUS PIU is a violation.
		int numberofLicensedInterfaces =  myLicenceInterface.getNumberofLicenses(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject()) * 2+2 ;
		if(numberofLicensedInterfaces < noOftrafficConfigured && piuType!= PIUType.TYPE_FLEXBUS)
		{
			violatedLicenses.add("2G Flexi Additional 2 E1 T1 (909)");
			causeofViolation.add(myBuilder.getMessage(ResourceBundleType.THERE_ARE)+" " +noOftrafficConfigured+" "+myBuilder.getMessage(ResourceBundleType.INTERFACES_CONFIGURED)+" "+ numberofLicensedInterfaces+" "+myBuilder.getMessage(ResourceBundleType.ARE_LICENSED));
			arelicensesViolated = true;
			// The consequence depends on whether Abis mapping download is disabled.
			if (mySCFDataModel.getTRENE().getAbisMappingDownloadEnabled().toString().equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO.getDownloadAbisMappingStatusTypeStr())) {
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCE));
			}else{
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCERISK));
			}

		}
		if( null !=  abisTerminationMo )
		{
			// An OMUSIG protecting interface, or else a reference timeslot with an extra
			// protecting interface, needs the loop protection licence.
			InterfaceIDType omusigProtectingIF = abisTerminationMo.getMyProtectingSB();
			ArrayList<ReferenceTimeslotsItem> refList = abisTerminationMo.getMyReferenceTimeslotsList();
			if(null != omusigProtectingIF && !(myLicenceInterface.getLicenceValidity(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject()))){
				violatedLicenses.add("TRS Loop Protection(907)");
				causeofViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION));
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
				arelicensesViolated = true;
			} else {
				for(int i = 0; (null != refList) && (i < refList.size()); i++){
					ReferenceTimeslotsItem refItem = refList.get(i);
					if(null != refItem) {
						InterfaceIDType protectingIf = refItem.getMyExtraProtectingSB();
						if( null != protectingIf && !(myLicenceInterface.getLicenceValidity(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject())) ) { 
							violatedLicenses.add("TRS Loop Protection(907)");
							causeofViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION));
							consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
							arelicensesViolated = true;
						}
					}
				}
			}

		}
		// Bidirectional cross-connections need the grooming licence.
		if((null != getInActiveB2CC(crossConn)) && (getInActiveB2CC(crossConn).size()>0))
		{
			if(!(myLicenceInterface.getLicenceValidity(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject()))){
				violatedLicenses.add("Abis Grooming(908)");
				causeofViolation.add(myBuilder.getMessage(ResourceBundleType.CROSS_CONNECTION_VIOLATION));
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_CAUSE));
				arelicensesViolated = true;
			}

		}

		String message = "";
		String cause = "";
		String consequence ="";
		String cmdString = "";
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);
		// One violation joins its cause and consequence directly; more list the causes and
		// consequences under captions.
		if(violatedLicenses.size() == 1)
		{
			message = causeofViolation.get(0).toString()+ consequenceOfViolation.get(0).toString();
		}	else if(violatedLicenses.size() != 0){
			for(int i = 0; i < violatedLicenses.size(); i++){
				cause = cause + causeofViolation.get(i) ;
				if ( numberofLicensedInterfaces > noOftrafficConfigured ){
					consequence =consequence + consequenceOfViolation.get(i);
				}else{
					consequence =consequenceOfViolation.get(0).toString();
				}
			}
			message = myBuilder.getMessage(ResourceBundleType.CAUSES_OF_VIOLATION_CAPTION)+ "\n" + cause +
					myBuilder.getMessage(ResourceBundleType.CONSEQUENCES_OF_VIOLATION_CAPTION) + "\n" + consequence  ;

		}

		// Any violation asks the user; the answer's label is returned.
		if( arelicensesViolated)

		{
			cmdString =  showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.CANCEL), message+myBuilder.getMessage(ResourceBundleType.STILL_SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF) );

		}
		return cmdString;
	}

	private String checkforAbisOverIPLicence( ){
		// Checks pseudowires 0 to 7; one in use sets isPseudoWireInUse, which stays set
		// afterwards.
		PseudoWireConfigAssociations pseudoWire = new PseudoWireConfigAssociations(mySCFDataModel);
		PseudoWireSettingsData pseudoWireSettingsData = new PseudoWireSettingsData();
		String cmdString = "";
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);

		for(int interfaceID =0; interfaceID < 8; interfaceID ++)
		{
			try{
				pseudoWireSettingsData = pseudoWire.getPseudoWireSettingsData(PWIDType.getTsc(  "" + interfaceID));
				if(PWInUseType.PW_INUSE_YES.equals(pseudoWireSettingsData.getUsage()))
				{
					isPseudoWireInUse = true;
				}
			}catch(EMException e){
				EMLogger.logError("Psuedo wire not present", e);
			}
		}


		// In use without the Abis over IP licence asks the user; the answer's label is returned.
		if(isPseudoWireInUse && (!myLicenceInterface.getLicenceValidity(TRSLicenceCode.ABIS_OVER_IP.getLicenceCodeObject())))
		{
			cmdString = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.CANCEL), myBuilder.getMessage(ResourceBundleType.ABIS_OVER_IP_VIOLATION), myBuilder.getMessage(ResourceBundleType.SEND_SCF) );

		}

		return cmdString;


	}

	private int getNoofInterfacesConfigured(){ {

		// Counts each used interface with Abis allocations whose extra SB is not the OMUSIG
		// interface, plus its extra protecting SB, then the OMUSIG interface and its protecting
		// SB. Example: two such interfaces, one protected, plus a protected OMUSIG give 3 + 2 = 5.
		TrafficAssociations tempTrafficAsso = new TrafficAssociations(mySCFDataModel);
		int noOftrafficConfigured = 0;
		ArrayList interfaceSettingItemList =mySCFDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();

		AbisTerminationmo abisTerminationMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo abisMappingMo = tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList trafficConfigured = new ArrayList<>();
		for(int myAbisMoList=0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++)
		{
			PlatformInterfaceSettingsItem ptf = (PlatformInterfaceSettingsItem)interfaceSettingItemList.get(myAbisMoList);

			if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(ptf.getInterfaceInUse()))
			{
				trafficConfigured = tempTrafficAsso.getAbisAllocationsList(ptf.getInterfaceID(), abisMappingMo, abisTerminationMo);
				ReferenceTimeslotsItem refItem=tempTrafficAsso.getReferenceTimeSlotItemForInterface(ptf.getInterfaceID(),abisTerminationMo);
				if(((null != trafficConfigured) && (trafficConfigured.size()>0))
						&& refItem.getExtraSB() != abisTerminationMo.getMyOmusigInterface() )
				{
					noOftrafficConfigured++;
					if(null != refItem  && refItem.getMyExtraProtectingSB() != null){
						noOftrafficConfigured++;
					}
				}
			}
		}

		if (null != abisTerminationMo.getMyOmusigInterface()) {
			noOftrafficConfigured++;
			if(abisTerminationMo.getMyProtectingSB() != null ) {
				noOftrafficConfigured++;
			}

		}
		return noOftrafficConfigured;
	}
	}
	
	
	/**
	 * This method used for updating the menu option
	 */
	private void updateMenuOption(){
		EMLogger.logMethodEntry();
		// The tree's enable flag is set to the inverse of the main controller's navigation menu
		// state.
		if (null != myTreeHandler){
			try {
				MenuItemGetNotificationInterface myMenuItemGetNotificationInterface = 
						(MenuItemGetNotificationInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				if(null != myMenuItemGetNotificationInterface){
					boolean currentMenuOption = myMenuItemGetNotificationInterface.getCurrentNavigationMenuIsEnableTrue();
					myTreeHandler.setMyIsEnableTrue(!currentMenuOption);
				} 
			} catch (EMException e) {
				EMLogger.logInfo("EMUI Controller Not Found...");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} 
		else {
			EMLogger.logInfo("Navigation Tree is not intialized");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the screen controller now on view.
	 */
	public WizardUIControllerInterface getCurrentUIController() {
		return this.myCurrentUIController;
	}

	public void updateSCFDataModel() throws EMException {
		try {
			// Same as updateDataModel but rethrows after logging, so the caller handles the error.
			myCurrentUIController.updateDataModel(mySCFDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw (e);
		}
	}
	/**
	 * Wraps repository lookups, popups, timers and static utilities in instance methods; as an
	 * inner class it reads the outer comparator and phase logic fields.
	 */
	protected class WizardBuilder {
		private WizardController outerRef;

		public WizardBuilder(WizardController wizardCtrl) {
			this.outerRef = wizardCtrl;

		}

		public SnapshotsFileLoadingController getSnapshotsFileLoadingController() throws EMException {
			return (SnapshotsFileLoadingController) ControllerRepository
					.getController(ControllerId.SNAPSHOTS_FILE_LOADING_CONTROLLER_ID);
		}
		
		public SCFHandlingController getSCFHandlingController() throws EMException {
			return (SCFHandlingController) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public ScreenNameType getModuleConfigurationScreenType() {
			return ScreenNameType.MODULE_CONFIGURATION;
		}
		
		public ScreenNameType getHWConfigurationScreenType() {
			return ScreenNameType.HW_CONFIG;
		}

		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		/**
		 * These comparisons delegate to the comparator chosen in init.
		 */
		public boolean isDataPresentInAnyTimeSlot(SCFDataModel unComSCFDataModel) {
			return mySCFDataModelComparator.isDataPresentInAnyTimeSlot(unComSCFDataModel);
		}

		public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		public boolean IsPIUTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		public boolean isPIUModeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {			
			return mySCFDataModelComparator.isTRSModeTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
		}
		
		/**
		 * This method will return EMUI COntroller Refrence
		 * 
		 */
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {

			EMLogger.logMethodEntry();
			GUIServicesInterface mainController = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			
			EMLogger.logMethodExit();
			return mainController;			
		}
		
		public String getSystemProperty(String propertyKey) throws EMException
		{
			return SaveFileUtil.getSystemProperty(propertyKey);
		}

		public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromByteArray(myByteArray);
		}

		/**
		 * Messages come from the commissioning resource bundle.
		 */
		public String getMessage(ResourceBundleType string) {
			EMLogger.logMethodEntry();
			String str = "";
			str = CommissioningUtil.getFromResourceBundle(string);
			EMLogger.logMethodExit();
			return str;
		}

		public NavigationTreeHandler getNavigationTreeHandler(WizardController curWizrController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new NavigationTreeHandler(curWizrController);
		}

		public ControllerInterface makeNewModifyPWEConnController() throws EMException {
			return (ControllerRepository.getCreateControllerInstance()).create(ControllerId.MODIFY_PWE_CONTROLLER_ID);

		}

		public ControllerInterface makeNewMonitorPWEController() throws EMException {

			return (ControllerRepository.getCreateControllerInstance())
					.create(ControllerId.MONITOR_PWE_CONTROLLER_ID);
		}

		public ScreenInformationData getCurrentScreenInfo(ScreenNameType screenName) throws EMException {
			EMLogger.logMethodEntry();
			ScreenInformationData screeninfo = null;
			screeninfo = WizardConfigFileParser.getScreenInformation(screenName);
			EMLogger.logMethodExit();
			return screeninfo;
		}

		public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public String generateFileName(String bcfId, String unitName) throws EMException {
			String file = SaveFileUtil.generateFileName(bcfId, unitName);
			return file;
		}
		
		public JFrame getEMFrameRef() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return Popup.getOwner();
		}

		public String showConfirmationPopup(String alertTitle, String yesBtnName, String noBtnName, 
				String desc, String dialogTitle) throws EMException {
			
			// Returns the label of the button pressed; the arguments are reordered for
			// Popup.confirmationDialog.
			String btnPressed = null;
			btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, 
					yesBtnName, noBtnName);
			
			return btnPressed;
			
		}

		public CmdHandler getCmdHandler() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new CmdHandler is made for each call.
			return new CmdHandler();
		}

		public void deregisterAllControllers() {
			EMLogger.logMethodEntry();
			WizardControllerRepository.deregisterAllControllers();
			EMLogger.logMethodExit();
		}

		public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new CommonFileFilter(filter, desc);
		}

		public EMFileChooser getFileChooserReference() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMFileChooser.getInstance();
		}

		public EMFileChooser getSCFFileChooser(String scfVersion) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
			return new SCFFileChooser(scfVersion);
		}

		public String showThreeBtnPopup(String firstBtnName, String secondBtnName, String thirdBtnName, String desc, String heading) {
			
			String btnName = CommissioningUtil.showThreeBtnPopup(firstBtnName, secondBtnName, thirdBtnName, desc, heading);
			
			return btnName;
		}

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}

		public Hashtable getRepositoryControllerMap() {
			EMLogger.logMethodEntry();
			Hashtable map = WizardControllerRepository.getControllerMap();
			EMLogger.logMethodExit();
			return map;
		}

		public WizardUIControllerInterface getUIControllerRef(UIControllerIDType controllerID) {
			
			// Null when the controller is not registered.
			WizardUIControllerInterface ctrlRef = WizardControllerRepository.getUIController(controllerID);
			
			return ctrlRef;
		}

		public String getErrorString(EMErrorCodes errorCode) {
			return CommissioningUtil.getErrorString(errorCode);
		}


		public SCFDataModel getSCFDataModelInstance() {
			return new SCFDataModel();
		}

		public SWDownloadCommInterface getSWDownloadCommInterfaceRef() throws EMException {
			
			SWDownloadUIController swDLCtrl = null;
			
			// Creates the SW download controller if missing and initializes it each time; a
			// creation or init failure becomes a runtime exception.
			try {
				swDLCtrl = (SWDownloadUIController)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
			}
			catch (EMException elog) {
				EMLogger.logError(elog.getStackTrace().toString(), elog);
				EMLogger.logInfo("SWDownloadUIController not yet registered with Controller Repository.Now Initializing SWDownloadUIController");
				
				try {
					swDLCtrl = (SWDownloadUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
				} catch (EMException ex) {
					EMLogger.logError(elog.getStackTrace().toString(), elog);
					EMLogger.logFatal("failed to instantiate SWDownloadUIController", ex);
					throw new EMRuntimeException(ex,"failed to instantiate SWDownloadUIController");
				}

				
			}
			try {
				swDLCtrl.init(myCurrentEmState, btsParamInfoInterface);
			} catch (EMException e1) {
				EMLogger.logError(e1.getStackTrace().toString(), e1);
				Exception e3 = new EMException(EMErrorCodes.INVALID_ARGUMENT);
				EMLogger.logError("Unexpected Parameter passed " + myCurrentEmState.getEMStateString());
				throw new EMRuntimeException(e3,"Unexpected Parameter passed " + myCurrentEmState.getEMStateString());
			}
			
			return swDLCtrl;
		}

		public ScreenNameType getWIzardFirstScreenType() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getWizardFirstScreenType();
		}	
		
		public ScreenNameType getFirstScreenTypeForMode(WizardModeType modeType) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getFirstScreenTypeForMode(modeType);
		}

		public LinkedHashMap getTreeNodeMap() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTreeNodeMap();
		}

		public HashMap getTodependentHashMap() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return WizardConfigFileParser.getTodependentHashMap();
		}

		public PopupInfoFetcher getPopUpInfoFetcherInstance() {
			EMLogger.logMethodEntry();
			// Also stores the new fetcher in the outer field.
			myPopupInfo = new PopupInfoFetcher();
			return myPopupInfo;
		}

		public void invokeHelp(EMHelpConstants help_const) throws EMException {
			EMLogger.logMethodEntry();
			TheHelp.getTheHelp().invokeHelp(help_const);
			
			EMLogger.logMethodExit();
		}

		public void showInfoPopup(String desc, String alertTitle) throws EMException {
			
			// The alert title is the commissioning alert label.
			Popup.informationDialog(alertTitle, desc,
					myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
		}

		public ControllerInterface getAppMainRef() throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface appRef = null;
			appRef = (ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
			EMLogger.logMethodExit();
			return appRef;

		}

		public ControllerInterface getTRSMainRef() throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface trsRef = null;
			trsRef = (ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID));
			EMLogger.logMethodExit();
			return trsRef;

		}

		// Only logs entry and exit; no registration is done here.
		public void registerToControllerRepository(ControllerId commissioning_wizard_controller_id,
				WizardController controller) {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
		}

		public void deregisterFromControllerRepository() {
			EMLogger.logMethodEntry();
			ControllerRepository.deregister(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			EMLogger.logMethodExit();
		}

		public SCFHandlingInterface getSCFHandlingRef() throws EMException {
			return (SCFHandlingController)ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		}

		public SCFNotificationInterface getBaseStationControllerRef() throws EMException {
			return (SCFNotificationInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		}

		public WizardUI getWizardUIInstance() {
			return new WizardUI();
		}

		public CommissioningCommandSender getCommissioningCommandSenderInstance() {
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			return new CommissioningCommandSender();
		}

		public void showErrorPopup(String desc, final String alertTitle, final String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			// The error dialog is queued on the event thread, so callers go on before it shows.
			Runnable r = new Runnable() {
				public void run() {
					try {
						Popup.errorDialog(alertTitle, desc, dialogTitle);
					} catch (EMException e) {
						EMLogger.logError("Error encountered in showing showErrorPopup in Wizardcontroller",e);
						
					}
				}
			};
			myBuilder.invokeLater(r);
			EMLogger.logMethodExit();
		}

		public ControllerInterface getBaseStationModelControllerInstance() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public int scheduleTimer(TimeOutHandlerInterface handlerRef, int inTimeDelay, short refNumber, String message) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
		}

		public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject) {
			EMLogger.logMethodEntry();
			// Cancels every timer of the handler, not only the last one started.
			EMTimer.cancelAllTimers( timeOutHandlerObject);
			EMLogger.logInfo(" Cancelling all the Timers");
			EMLogger.logMethodExit();
		}

		public String getConfigValue(ConfigUtilType keyValue) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(keyValue);
		}

		public SCFDataModel getUpdatedSCFDataModelForRevertSettings(
				SCFDataModel myFallBackSCFDataModel) {
			return mySCFPhaseupdateLogic.getUpdatedSCFDataModelForRevertSettings(myFallBackSCFDataModel);
		}
		
		public JFrame getOwner(){
			return Popup.getOwner();
		}
		
		public HashMap<ScreenNameType, UIControllerIDType> getScreenControllerIDMap() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ScreenControllerIDMap.getScreenControllerIDMap();
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}

		public LicensingController getLicensingController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (LicensingController)(ControllerRepository.getCreateControllerInstance()).create(ControllerId.LICENSING_CONTROLLER_ID);
		}
		
		public void deleteAllFallbackFilesExceptForRunningEMs(String dir, String exclude_fileName) throws EMException{
			EMLogger.logMethodEntry();
			// Files of running EMs are kept using this instance's lock file index.
			SaveFileUtil.deleteAllfilesInDirExceptReverSettingSCF(dir, exclude_fileName,"_EM",theLockFileIndex);
			EMLogger.logMethodExit();
		}

		public ModelDataBuilder getModelDataBuilder() {
			return ModelDataBuilder.getInstance();
		}

		public SCFPhaseupdateLogic getSCFPhaseUpdateLogic(BTSParamInfoInterface btsParamInfoInterface) {
			return SCFPhaseupdateLogicFactory.createSCFPhaseupdate(btsParamInfoInterface.getLaunchingModeBTSType());
		}

		public SCFDataModelComparator getSCFDataModelComparator(BTSParamInfoInterface btsParamInfoInterface) {
			return SCFDataModelComparatorFactory.createSCFDataModelComparator(btsParamInfoInterface.getLaunchingModeBTSType());
		}

		public boolean isSCFValid() {
			return outerRef.isSCFValid();
		}
	}

    @Override
    public void setUndoCommOption(TrafficBypassOptionType undoCommType) {
        EMLogger.logMethodEntry();
        // Null is logged and ignored, keeping the previous option.
        if (null == undoCommType) {
            EMLogger.logError("Null value received");
            return;
        }
        myUndoCommOption = undoCommType;
        EMLogger.logMethodExit();
    }

    @Override
    public void setCommStandaloneOption(CommissioningOptionType commOptionType) {
        EMLogger.logMethodEntry();
        // Null is logged and ignored.
        if (null == commOptionType) {
            EMLogger.logError("Null value received");
            return;
        }
        myCommOptionType = commOptionType;
        EMLogger.logMethodExit();
    }

    @Override
    public boolean isCommStandaloneOption() {
        EMLogger.logMethodEntry();
        boolean isCommissioningStandalone = false;
        // True only for SCF_DOWNLOAD_STANDALONE.
        if (CommissioningOptionType.SCF_DOWNLOAD_STANDALONE.equals(myCommOptionType)) {
            isCommissioningStandalone = true;
        }
        EMLogger.logMethodExit();
        return isCommissioningStandalone;
    }

    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        // Goal selection and hardware configuration take state-based help; an active PWE window
        // takes PWE help; other screens take their own.
        if (ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType)
                || ScreenNameType.HW_CONFIG.equals(myCurrentScreenType)) {
            showHelp((CommissioningUtil.getHelpConstant(myCurrentScreenType, getBTSState(), getEMState())));
		}
		else if("Monitor PWE Button".equals(myScreen)&&moniPWElaunchUI!=null&&moniPWElaunchUI.isActive())
        {
            showHelp((EMHelpConstants.HELP_MONITOR_PWE));
        }
		else if("Modify PWE Connection".equals(myScreen)&&modyPWELaunchUI!=null&&modyPWELaunchUI.isActive())
            showHelp((EMHelpConstants.HELP_MODIFY_PWE));
		else{
            showHelp(CommissioningUtil.getHelpConstant(myCurrentScreenType));
		}
        EMLogger.logMethodExit();
    }

    @Override
    public BTSStateType getBTSState() {
        // A commissioning state of 1 or 0 maps to the online states only when the EM is online;
        // offline or snapshot gives EM_OFFLINE. A missing BTS model leaves 0, which reads as
        // uncommissioned.
        BTSStateType btsState = BTSStateType.EM_OFFLINE;
        BTSModelInterface myBTSModelRef = null;
        // 1 = commissioned, 0 = uncommissioned
        int bcfCommState = 0;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            bcfCommState = myBTSModelRef.getBCFCommissioningState();
        } catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
		}
        if (bcfCommState == 1) {
            if (EMState.OFFLINE.equals(myCurrentEmState) || EMState.SNAPSHOT.equals(myCurrentEmState)) {
                btsState = BTSStateType.EM_OFFLINE;
                EMLogger.logInfo("BTS is Commissioned and in offline mode");
            }
            else {
                btsState = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
                EMLogger.logInfo("BTS is Commissioned and in online mode");
            }
        }
        else if (bcfCommState == 0) {
            if (EMState.OFFLINE.equals(myCurrentEmState) || EMState.SNAPSHOT.equals(myCurrentEmState)) {
                btsState = BTSStateType.EM_OFFLINE;
                EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
            }
            else {
                btsState = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
                EMLogger.logInfo("BTS is UNCommissioned and in online mode");
            }
        }
        else {
			EMLogger.logError(" BTS Commissioned state returned Not Valid");
		}
        return btsState;
    }

    @Override
    public EMState getEMState() {
        return myCurrentEmState;
    }

    @Override
    public void sendUndoCommissionCmd() {
        EMLogger.logMethodEntry();
        boolean isEraseBypass = false;
        // ERASE_BYPASS becomes an erase flag of true.
        if(TrafficBypassOptionType.ERASE_BYPASS.equals(myUndoCommOption)) {
            isEraseBypass = true;
        }
       
        sendUndoCommissionCmd(isEraseBypass);

        // clear memory for pwe & paop/sn settings
        setPWESettingsSentFlag(false);
        setPAoPSNSettingsSentFlag(false);
        EMLogger.logMethodExit();
    }

    @Override
    public void sendUndoCommissionCmdWithEraseByPass(boolean isEraseByPass) {

        // Blocks input and saves the models before sending, so the Uncommissioned response can
        // restore them.
        this.blockingPane.block(false);
        this.blockingPane.block(true);
        mySCFDataModelBeforeUndoComm = mySCFDataModel;
        myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
        myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
    
        sendUndoCommissionCmd(isEraseByPass);
    }


    public void setSCFDataModelBeforeUndoCommissioning(SCFDataModel model) {
        mySCFDataModelBeforeUndoComm = model;
    }


    public void setFallBackSCFPathBeforeUndoComm(String path) {
        myFallBackSCFPathBeforeUndoComm = path;
    }

    public void setFallBackSCFDataModelBeforeUndoComm(SCFDataModel model) {
        myFallBackSCFDataModelBeforeUndoComm = model;
    }

    private void sendUndoCommissionCmd(boolean isEraseByPass) {
        EMLogger.logMethodEntry();
        try {
            // Undo commissioning is sent only when locally online; other states get the
            // no-connection popup and input is released.
            if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) {
                CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                short refno = cmdSender.sendUndoCommissioningCmd(isEraseByPass);
                // start timer for response
                myCmdResState = WizardCommandStateType.UNDO_COMM_RES_AWAITED;
                startTimer(refno);
                BTSCommStateChangeNotificationInterface trsref = null;
                try {
                    trsref = (BTSCommStateChangeNotificationInterface) myBuilder.getTRSMainRef();
                    trsref.notifyCommissioingStateUpdateCommandSend();
                }
                catch (EMException e) {
                    EMLogger.logError("TRS reference could not be found", e);
                }

                EMLogger.logInfo("UndoCommissioning Command sent");
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                        CommissioningEventsType.EVENT_SEND_UNDO_COMM_CMD.getCommissioningEventsTypeString());
            }
            else {
                EMLogger.logInfo("Can not send Command in disconnected or remote EM state");
                myBuilder.showErrorPopup(CommissioningUtil.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN), myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_HEADING), myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_TITLE));
                this.blockingPane.block(false);
            }
		}
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logFatal("Can not send UndoCommissioning command" + e.getMessage());
		}
        EMLogger.logMethodExit();
    }

    @Override
    public void sendFallbackSCF() {
        EMLogger.logMethodEntry();

        // Blocks input and sends the ready-for-download command; processACK sends the fallback
        // model on the progress screen.
        this.blockingPane.block(false);
        this.blockingPane.block(true);
       
        sendSCFLoadCmd();
        EMLogger.logMethodExit();
    } 
    @Override
    public void sendUploadSCFCmd() {
        EMLogger.logMethodEntry();
        SCFHandlingInterface scfController = null;

        try {
            scfController = myBuilder.getSCFHandlingRef();
			// Goal selection does not block input during the upload.
			if(myCurrentScreenType != ScreenNameType.GOAL_SELECTION) {
				this.blockingPane.block(false);
				this.blockingPane.block(true);
			}
			
			short refno = scfController.uploadSCF(WizardController.this);

            showSCFUploadOnEMStatusBar();

            // A reference number of 0 is treated as a failed send.
            if (refno != 0) {
                myCmdResState = WizardCommandStateType.UPLD_SCF_RES_AWAITED;
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                        CommissioningEventsType.EVENT_SENT_COMD_FOR_SCF_UPLOAD.getCommissioningEventsTypeString());
                EMLogger.logInfo("SCF Upload Command sent to BTS");
            }
            else {
                EMLogger.logError("upload SCF encountered error");
                this.blockingPane.block(false);
                hideSCFUploadOnEMStatusBar();
            }
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // When another transfer is busy the wizard waits for the reference table update and
            // retries from notifyForRefTableUpdate.
            if (EMErrorCodes.FILE_TRANSFER_ONGOING_EXC.equals(e.getCode())) {
                // A file transfer is already ongoing; wait for the reference table update
                EMLogger.logInfo("Another file transfer ongoing while uploading Report");
                addRefTableListener();
                notifyRefTblUpdateRespAwaited = true;
                myCmdResState = WizardCommandStateType.UPLD_SCF_RES_AWAITED;
            }
            else {
                EMLogger.logError("Exception occured while sending upload SCF command" + e.getStack());
            }
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setRevertSettingsState(ButtonStateType state) {
        EMLogger.logMethodEntry();

        // Enabled only when a fallback model exists; without one the button is disabled even when
        // ENABLED is asked.
        if (ButtonStateType.ENABLED.equals(state) && myFallBackSCFDataModel != null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyRevertSettingsBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(r);
        }
        else if (ButtonStateType.DISABLED.equals(state)|| myFallBackSCFDataModel == null) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(r);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setBackState(ButtonStateType state) {
        EMLogger.logMethodEntry();
		// Both cases are queued with invokeLater.
		if (ButtonStateType.ENABLED.equals(state)) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myWizardUI.getPlatyBackBtn().setEnabled(true);
				}
			};
			myBuilder.invokeLater(r);
		}
		else if (ButtonStateType.DISABLED.equals(state)) {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myWizardUI.getPlatyBackBtn().setEnabled(false);
				}
			};
			myBuilder.invokeLater(r);
		}
		else {
			EMLogger.logError("ButtonStateType received as null");
		}
		EMLogger.logMethodExit();
	}
	
    @Override
    public void setManualTestState(ButtonStateType state) {
        EMLogger.logMethodEntry();
        // Both cases are queued with invokeLater.
        if (ButtonStateType.ENABLED.equals(state)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyManualTestBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(r);
        }
        else if (ButtonStateType.DISABLED.equals(state)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(r);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setCommissionBTSState(ButtonStateType state) {
        EMLogger.logMethodEntry();

        // Changed directly, not queued; Return to Transmission follows Commission BTS.
        if (ButtonStateType.ENABLED.equals(state)) {
            myWizardUI.getPlatyCommBTSBtn().setEnabled(true);
            myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(true);
        }
        else if (ButtonStateType.DISABLED.equals(state)) {
            myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
            myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
        }
        else {
            EMLogger.logError("ButtonStateType received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setFinishBtnText(String text) {
        EMLogger.logMethodEntry();
        // A missing UI or text is logged.
        if (myWizardUI != null && text != null) {
            myWizardUI.getPlatyFinishBtn().setText(text);
        }
        else {
            EMLogger.logError("myWizardUI or Button Text received as null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void setFallbackData(SCFDataModel fallbackSCF) {
        EMLogger.logMethodEntry();
        // Stores a clone, so later changes by the caller do not reach it.
        if (fallbackSCF != null) {
            myFallBackSCFDataModel = (SCFDataModel) (fallbackSCF).clone();
            EMLogger.logError("FallBackSCFDataModel has been stored");
        }
        else {
            EMLogger.logError("FallBackSCFDataModel is null");
        }
        EMLogger.logMethodExit();

    }

    @Override
    public SCFDataModel getFallBackData() {

    	// Returns a clone so callers cannot change the stored fallback; null when none exists.
    	if(null != myFallBackSCFDataModel)
    		return (SCFDataModel)((SCFDataModel)myFallBackSCFDataModel).clone();
    	else
    		return myFallBackSCFDataModel;
    }

    @Override
    public void setFallBackState(FallBackStateType fallBackStateType) {
        EMLogger.logMethodEntry();
        // Null is logged and ignored.
        if (fallBackStateType != null) {
            myFallBackState = fallBackStateType;
            EMLogger
                    .logError("myFallBackStateType has been stored and is "
                            + fallBackStateType.getFallBackStateString());
        }
        else {
            EMLogger.logError("FallBackStateType is null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public FallBackStateType getFallBackState() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myFallBackState;
    }

    @Override
    public void setFallBackAttemptState(FallBackAttemptStateType fallBackAttempState) {
        EMLogger.logMethodEntry();
        // Null is logged and ignored.
        if (fallBackAttempState != null) {
            mywizardContextData.setFallBackAttemptState(fallBackAttempState);
            EMLogger.logError("myFallBackAttemptState has been stored and is "
                    + fallBackAttempState.getFallBackStateString());
        }
        else {
            EMLogger.logError("FallBackAttemptStateType is null");
        }
        EMLogger.logMethodExit();
    }

    @Override
    public FallBackAttemptStateType getFallBackAttemptState() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return mywizardContextData.getFallBackAttemptState();
    }

    @Override
    public void saveFallBackSCFName(String fileName) {
        EMLogger.logMethodEntry();

        // Null is logged and the previous name kept.
        if (fileName != null) {
            myFallBackSCFName = fileName;
            EMLogger.logError("FallBack SCF fileName is " + fileName);
        }
        else {
            EMLogger.logError("FallBack SCF fileName is null");
        }
        EMLogger.logMethodExit();

    }

    private void saveFallBackSCFNameInWizardContext() {
        EMLogger.logMethodEntry();

        // Copies the name into the wizard context, done on Finish.
        if (myFallBackSCFName != null) {
            mywizardContextData.setfallback_fileName(myFallBackSCFName);
            EMLogger.logError("FallBack SCF fileName has been stored and is" + myFallBackSCFName);
        }
        else {
            EMLogger.logError("FallBack SCF fileName is null");
        }
        EMLogger.logMethodExit();
    }
    
    public String getFallBackSCFNameInWizardContext() {
        // Returns the local name, while getFallBackSCFName returns the copy saved in the context
        // on Finish.
        return myFallBackSCFName;
    }

    @Override
    public String getFallBackSCFName() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return mywizardContextData.getfallback_fileName();
    }
    @Override
    public WizardModeType getWizardMode() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return myWizardModeType;
    }

    @Override
    public ERxx[] getDDUConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            // Null when the BTS model is not found.
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            ERxx[] erxx = myBTSModelRef.getDDUConfigurationData();
            return erxx;
        }
        catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
        }
        return null;

    }
    @Override
    public EXxx[] getTRXConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            EXxx[] exxx = myBTSModelRef.getTRXConfigurationData();
            return exxx;
        }
        catch (EMException e) {
            EMLogger.logError("BTS Model reference not found..", e);
        }
        return null;
    }
    @Override
    public boolean isValidExtensionModulePresent() {
        try {
            // False when the BTS model is not found.
            return myBuilder.getBTSModelInterfaceReference().isValidExtensionModulePresent();
        }
        catch (EMException e) {
            EMLogger.logError("BTS Model reference not found..", e);
            return false;
        }
    }

    @Override
    public ECxx[] getRTCConfigurationData() {
        BTSModelInterface myBTSModelRef = null;
        try {
            myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
            ECxx[] ecxx = myBTSModelRef.getRTCConfigurationData();
            return ecxx;
        }
        catch (EMException e) {
            EMLogger.logError("Application reference not found..", e);
        }

        return null;
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfdatamodel) {
        // Null models are logged and return null.
        if (scfdatamodel == null) {
            EMLogger.logError("scfdatamodel sent is null");
            return null;
        }
        SCFHandlingInterface scfController = null;
        try {
            scfController = myBuilder.getSCFHandlingRef();
			CablingModel cableModel = scfController.populateCablingModel(scfdatamodel);
			return cableModel;
		}
        catch (EMException e) {
            EMLogger.logError("Exception in calling populateCablingModel ", e);
            return null;
        }
    }
    @Override
    public void setFilePath(String path) {
        EMLogger.logMethodEntry();
        // A new path saves the current screen and notifies every file-load-aware controller; null
        // is logged.
        if (path != null) {
            this.myFilePath = path;
            notifyAllControllers();
        }
        else {
            EMLogger.logError(" File Path set is null ");
        }
        EMLogger.logMethodExit();
    }
    private void notifyAllControllers() {
        EMLogger.logMethodEntry();
        // The current screen's values are saved before the controllers are notified.
        updateDataModel();
        loadAllControllersData(mySCFDataModel);
        EMLogger.logMethodExit();
    }
	/**
	 * Method to handle the Finish button event
	 * when button pressed is finish ,wizard exited from installation mode
	 * @param btnPressed
	 */
	private void handleFinishBtnEvent(String btnPressed, PopupContext context) {
		EMLogger.logMethodEntry();

		// Finish stores the fallback name, stops any report upload, clears the launched context
		// and cancels; any other label does nothing.
		if (btnPressed.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_FINISH_BTN))) {
			saveFallBackSCFNameInWizardContext();
			computeAndSendStopFileUploadCommand(context);
			resetLaunchedContext();
			cancel();
			EMLogger.logInfo("User pressed Finish button");
		}

		else {
			EMLogger.logInfo("User pressed Cancel button ");

		}
		EMLogger.logMethodExit();
	}
	/**
	 * computeAndSendStopFileUploadCommand
	 * @param context {@link PopupContext}
	 */
	private void computeAndSendStopFileUploadCommand(PopupContext context) {
		EMLogger.logMethodEntry();

		// Only a report upload pending on a commissioning-in-progress screen is stopped.
		if (ScreenContextType.COMM_IN_PROGRESS.equals(context.getMySCreenContextType())) {
			if (WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState)) {
				CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
				cmdSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				myBuilder.cancelTimer(this);
			}
		}
		EMLogger.logMethodExit();
	}	
	
	
	@Override
	public void setIsUploadFromBTSSelected(boolean isSCFUploadedFromBTS) {
		myIsSCFUploadedFromBTS = isSCFUploadedFromBTS;
	}

	@Override
	public boolean isDeviceStatusReceived() {
		boolean devStatusRecvd = false;
		try {
			BTSModelInterface myBTSModelInterface = myBuilder.getBTSModelInterfaceReference();
			// False when the BTS model is not found.
			devStatusRecvd = myBTSModelInterface.isCompleteDeviceStatusRecvd();
			EMLogger.logInfo("Returning deviceStatus as: " + devStatusRecvd);
		} catch (EMException e) {
			EMLogger.logError("BTSModelDispatcher not found", e);
		}

		return devStatusRecvd;

	}

	@Override
	public void setUnCommBTSSCFDataModel(SCFDataModel unCommBTSSCFDataModel) {
		this.unCommBTSSCFDataModel = unCommBTSSCFDataModel;
	}

	@Override
	public SCFDataModel getUnCommBTSSCFDataModel() {
		// Returns a clone so callers cannot change the stored model.
		if (unCommBTSSCFDataModel != null) {
			return (SCFDataModel) unCommBTSSCFDataModel.clone();
		}
		else {
			return unCommBTSSCFDataModel;
		}
	}

	@Override
	public void updateCommBTSButtonForDisconnect() {
		// Used when a disconnect makes commissioning impossible: Commission BTS and Return to
		// Transmission hide and Back is shown and enabled.
		myWizardUI.getPlatyCommBTSBtn().setVisible(false);
		myWizardUI.getPlatyBackBtn().setVisible(true);
		myWizardUI.getPlatyBackBtn().setEnabled(true);
		myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);

	}

	private void checkAndStopSCFUpload() throws EMException {
		EMLogger.logMethodEntry();
		// Sends the stop command only while an upload is running.
		if (myIsSCFUploadinProgress) {
			
			SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
			scfController.sendStopFileUploadCmd(FileUploadType.SCF);
			hideSCFUploadOnEMStatusBar();
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logInfo("SCFUpload not in progress..........");
	}

	private void hideSCFUploadOnEMStatusBar() {
		EMLogger.logMethodEntry();
		try {
			// Clears the status bar, restores the cursor and marks the upload finished.
			GUIServicesInterface appref = (GUIServicesInterface) myBuilder.getAppMainRef();
			appref.resetBTSConfigUploadStatus();
			myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myIsSCFUploadinProgress = false;

		} catch (EMException e) {
			EMLogger.logError("application reference could not be found", e);
		}
		EMLogger.logMethodExit();
	}

	private void showSCFUploadOnEMStatusBar() throws EMException {
		EMLogger.logMethodEntry();

		try {
			// The flag is set before the status bar call; a missing application reference stops
			// the upload again.
			myIsSCFUploadinProgress = true;
			GUIServicesInterface appref = (GUIServicesInterface) myBuilder.getAppMainRef();
			appref.setBTSConfigUploadStatus();
			myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// now set the Cancel button cursor as default
			myWizardUI.getPlatyCancelBtn().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		} catch (EMException e) {
			EMLogger.logError("application reference could not be found", e);
			checkAndStopSCFUpload();
		}
		EMLogger.logMethodExit();
	}
	
	private void addPWEModeButtonToBtnPanel(EMButton button){
		// Shown only in PWE or PWE relay mode while online.
		if ( (ModeType.PWEMode.equals(myModeType) || ModeType.PWE_relayMode.equals(myModeType))
				&& (EMState.REMOTELY_ONLINE.equals(myCurrentEmState) || EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) ) {
			button.setVisible(true);
		}else{
			button.setVisible(false);
		}
	}	
	
	@Override
	public void notifyPIUModeChange(ModeType modeType) {
		EMLogger.logMethodEntry();

		// The PIU type decides between the FLEXBUS and plain tree views for TDM and PAoTDM.
		TRENEmo treneMo = mySCFDataModel.getMyTRScmData().getMyTRENEmo();
		PIUType piuType = null;
		if(treneMo != null) {
			piuType = treneMo.getPiuType();
		}

	    // Maps the mode to a tree view; unlisted modes leave the tree as it is.
	    myModeType = modeType;
	    if(ModeType.TDMMode.equals(modeType)){
	    	
	    	if(piuType != null && PIUType.TYPE_FLEXBUS.equals(piuType)) {
	    		navigationTreeViewChange(NavigationTreeModeType.TDMFLEX);
	    	}
	    	else {
	    		navigationTreeViewChange(NavigationTreeModeType.PWETDM);
	    	}
	    }else if(ModeType.PWEMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PWE);
	    	
	    }else if(ModeType.PAoPSNMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PAoPSN);
	    	
	    }else if(ModeType.PAoTDMMode.equals(modeType)){
	    	
	    	if(piuType != null && PIUType.TYPE_FLEXBUS.equals(piuType)) {
	    		navigationTreeViewChange(NavigationTreeModeType.PAoTDMFLEX);
	    	}
	    	else {
	    		navigationTreeViewChange(NavigationTreeModeType.PAoTDM);
	    	}
	    	
	    }else if(ModeType.PAoPSN_relayMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PAoPSN_relay);
	    	
	    }else if(ModeType.PWE_relayMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PWE_relay);
	    }else{
	    	//for all other modes nothing for the time being
	    	EMLogger.logInfo("New Mode Type support new to be implemenred ");
	    }
	    
		// update the visibility of the PWE buttons
		for (int i = 0; i < myButtonSet.length; i++) {
			WizardButtonType buttonType = myButtonSet[i];
			if (WizardButtonType.MODIFY_PWE_CONN.equals(buttonType)) {
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyModifyPWEBtn());
			} else if (WizardButtonType.MONITOR_PWE.equals(buttonType)) {
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyMonitorPWEBtn());
			}
		}

		/**
		 * Whenever mode is changed, clear the transmission MO's.
		 */
		if(null!=mySCFDataModel&& null!=mySCFDataModel.getTRENE()){
			// The TRENE MO is copied first and put back at the end. Relay to non-relay only logs,
			// non-relay to relay keeps everything, and any other change clears all transmission
			// MOs.
			TRENEmo previousTreneMO = mySCFDataModel.getTRENE().copy();
			ModeType previousMode = previousTreneMO.getMyModeType();
			ModeType currentMode = modeType;
			
			

			// case when mode change from relay to non relay
			if (isModeChangedFromRelayToNonRelay(previousMode,currentMode)) {
				clearRelayTransmissionMOs(mySCFDataModel);

			// nothing is cleared when mode change from non relay to relay
			} else if (isModeChangedFromNonRelayToRelay(previousMode,currentMode)) {
			} else if (isModeChanged(
					previousMode,
					currentMode)) {
				clearAllTransmissionMOs(mySCFDataModel);
			} 
			mySCFDataModel.setTRENE(previousTreneMO);
		}
		EMLogger.logMethodExit();

	}
	
	@Override
	public void setPIUModeType(ModeType modeType){
		myModeType = modeType;
	}

	@Override
	public void setPWESettingsSentFlag(boolean isSettingsSent){
		myPWESettingsSentFlag= isSettingsSent;
	}

	public void setPAoPSNSettingsSentFlag(boolean isSettingsSent){
		myPAoPSNSettingsSentFlag= isSettingsSent;
	}
	@Override
	public boolean getPWESettingsSentFlag() {
		return myPWESettingsSentFlag;
	}

	public boolean getPAoPSNSettingsSentFlag() {
		return myPAoPSNSettingsSentFlag;
	}

	@Override
	public void addFallBackSCFNameInLockFile(String fallBackSCFName) {
		StringBuilder contents = new StringBuilder();
		// Appends the name as a new line unless it is already listed; the file is rewritten whole.
		theCurrentFallBackSCFName = fallBackSCFName;
		File lockFile = new File(theLockFileName);
		if (lockFile.exists()) {
			// Acquire lock object until all your operations on lockfile is
			// completed
			synchronized (lockFile) {
				try {
					BufferedReader input = new BufferedReader(new FileReader(lockFile));
					try {
						String line = null;
						while ((line = input.readLine()) != null) {
							// search for the file
							if (line.equals(fallBackSCFName)) {
								// if already updated then return
								return;
							}
							contents.append(line);
							contents.append(System.getProperty("line.separator"));
						}
					} finally {
						input.close();
					}

					Writer output = new BufferedWriter(new FileWriter(lockFile));
					try {
						contents.append(fallBackSCFName);
						contents.append(System.getProperty("line.separator"));
						output.write(contents.toString());
					} finally {
						output.close();

					}
				} catch (IOException ex) {
					EMLogger.logError("Not able to perform input output operation ", ex);
				}
			}

		}
	}

	
	private void cleanFallBackSCF() {
		// Each name in this instance's lock file is deleted, the last one after being copied to
		// Recent_FallbackSCF. Example: lines a.xml and b.xml delete both after copying b.xml.
		ArrayList listOfFilesToDelete = new ArrayList();
		ArrayList listOfSCFFilesToMove = new ArrayList();
		File lockFile = new File(theLockFileName);
		if (lockFile.exists()) {
			
			try {
				BufferedReader input = new BufferedReader(new FileReader(lockFile));
				try {
					String line = null;
					String theLastFileName = null;
					while ((line = input.readLine()) != null) {
						listOfFilesToDelete.add(line);
						theLastFileName = line;
					}
					if (theLastFileName != null) {
						// add the last file name to the list, this file is not
						// deleted , moved under the sent sub-folder
						listOfSCFFilesToMove.add(theLastFileName);
					}
				} finally {
					input.close();
				}
			} catch (IOException ex) {
				EMLogger.logError("Not able to perform input output operation ", ex);
			}
			
		}
		// moving time out lock files
		collectOLDLockFileToDelMove(listOfFilesToDelete, listOfSCFFilesToMove);
		String path = "";
		try {
			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
			String recentFallBackPath = path + "//Recent_FallbackSCF";
			String fileToMove;
			boolean folderCreated = false;
			// create sub folder
			File recentFallBackFolder = new File(recentFallBackPath);
			// The sub-folder is created when missing.
			if (!recentFallBackFolder.isDirectory()) {
				folderCreated = recentFallBackFolder.mkdir();
				EMLogger.logInfo("folderCreated" + folderCreated);
			}

			// move the fall back files to the sub folder
			for (int j = 0; j < listOfSCFFilesToMove.size(); j++) {
				fileToMove = (String) listOfSCFFilesToMove.get(j);
				moveSCFFile(fileToMove, recentFallBackPath);

			}
		} catch (EMException e) {
			EMLogger.logError("Not able to get path ", e);
		} catch (IOException ex) {
			EMLogger.logError("Not able to perform input output operation ", ex);
		}

		for (int i = 0; i < listOfFilesToDelete.size(); i++) {
			String fallBackScf = (String) listOfFilesToDelete.get(i);
			File file = new File(fallBackScf);
			if (file.exists()) {
				file.delete();

			}
		}
		listOfFilesToDelete = null;
		listOfSCFFilesToMove = null;
		// check if there are any other lock file in temp folder,if not then
		// delete all the files under the Temp folder
		deleteRemainingSCFFiles();

	}

	private void deleteRemainingSCFFiles() {
		// The name of this instance's lock file, without the folder path.
		String currenetLockFileName = theLockFileName.substring(theLockFileName.indexOf("Lock"));
		String path = "";
		try {
			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
		} catch (EMException ex) {
			EMLogger.logError("Not able to get user_emhome.dir ", ex);

		}
		if (path != null && !"".equals(path)) {
			boolean doesNotExist = false;
			File dir = new File(path);
			String filename = null;
			String[] children = dir.list();
			if (children == null) {
				return;
			}
			// Any other .lock file in the folder prevents deleting the .xml files.
			if (children.length != 0) {
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the lock files
					if (filename.endsWith(".lock")) {
						// check whether the lock file is currently still in use
						// ,has to be compared with the current lock file
						if (!filename.equals(currenetLockFileName)) {
							// there are other lock files , hence does not
							// execute the deletion of SCF's
							doesNotExist = true;
						}
					}
				}
			}
			if (!doesNotExist) {
				// delete all the scf files, there is no other lock file name in
				// use currently
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the scf files
					if (filename.endsWith(".xml")) {
						File scfFile = new File(path + "\\" + filename);
						boolean isExists = scfFile.exists();
						if (isExists) {
							scfFile.delete();
						}

					}

				}
			}

		}
	}

	private void moveSCFFile(String oldPath, String newPath) throws IOException {
		String regex = "BCFID";
		// The file name starts at "BCFID" in the old path; the source is copied in 1024-byte
		// blocks, and cleanFallBackSCF deletes it afterwards.
		String fileName = oldPath.substring(oldPath.indexOf(regex), oldPath.length());
		String destFileName = newPath + "\\" + fileName;
		File dest = new File(destFileName);
		if (!dest.exists()) {
			dest.createNewFile();
		}

		File source = new File(oldPath);
		if (source.exists()) {
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(source);
				out = new FileOutputStream(dest);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} catch (IOException ex) {
				EMLogger.logError("Not able to perform input output operation ", ex);

			} finally {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}

			}

		}

	}

	/**
	 * collect the old lock files
	 */
	private void collectOLDLockFileToDelMove(ArrayList listOfFilesToDelete,
			ArrayList listOfFilesToMove) {

		// Lock files untouched for more than the configured hours (default 2) count as abandoned:
		// their listed files and the lock files themselves are added for deletion, and their last
		// file for moving.
		int millieSeconds = 1;
		int seconds = (1 * millieSeconds) * 1000; // 1 thousand milliseconds = 1
													// second
		int minutes = (1 * seconds) * 60; // 60 seconds = 1 minute
		int hours = (1 * minutes) * 60; // 60 minutes = 1 hour
		// Date classes in Java use milliseconds format
		Date todayDate = new Date();
		String path = "";

		String timeDuration = "2";
		int timeDurationInt = 2;

		ArrayList listOfLockFiles = new ArrayList();
		try {
			timeDuration = ConfigUtil
					.getConfigValue(ConfigUtilType.FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS);
			timeDurationInt = Integer.parseInt(timeDuration);

			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
			File dir = new File(path);
			String filename = null;
			String[] children = dir.list();
			if (children.length != 0) {
				java.sql.Timestamp currentTimeStamp = new java.sql.Timestamp(
						todayDate.getTime());
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the lock files
					if (filename.endsWith(".lock")) {
						File tempFile = new File(path + "\\" + filename);
						java.sql.Timestamp timestamp = new java.sql.Timestamp(
								tempFile.lastModified());
						java.sql.Timestamp timeDifference = new java.sql.Timestamp(
								currentTimeStamp.getTime() - timestamp.getTime());
						// Integer division: a file 3 hours old passes a limit of 2, while 2.9
						// hours counts as 2 and does not.
						long differenceHours = timeDifference.getTime() / hours;
						if (differenceHours > timeDurationInt) {
							listOfLockFiles.add(filename);
						}
					}
				}
			}

		} catch (EMException ex) {
			EMLogger.logError("Not able to get FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS :",
					ex);
		} catch (Exception ex) {
			EMLogger.logError("Exception occured ", ex);
		}
		String strLockFile;

		for (int i = 0; i < listOfLockFiles.size(); i++) {
			strLockFile = (String) listOfLockFiles.get(i);
			File lockFile = new File(path + "\\" + strLockFile);
			if (lockFile.exists()) {
				try {
					BufferedReader input = new BufferedReader(new FileReader(
							lockFile));
					try {
						String line = null;
						String theLastFileName = null;
						while ((line = input.readLine()) != null) {
							listOfFilesToDelete.add(line);
							theLastFileName = line;
						}
						if (theLastFileName != null) {
							// add the last file name to the list, this file is
							// not deleted , moved under the sent
							// sub-folder
							listOfFilesToMove.add(theLastFileName);
						}
					} finally {
						input.close();
					}
				} catch (IOException ex) {
					EMLogger.logError("Not able to perform input output operation ",
							ex);
				}
				// add the lock file to the list
				listOfFilesToDelete.add(path + "\\" + strLockFile);

			}

		}

	}
	
	private void updateMonitorPWEUIScreen() {
		// Refreshes an open Monitor PWE window with the current model.
		if(myMonitorPWECtrl!=null) {
			((MonitorPWEUIController)myMonitorPWECtrl).updateUIwithCurrenDataModel();

		}
		
	}
	
	public void setUndoCommissioningFromPWESettingsCtrlFlag(boolean b){
		this.myUndoCommSentFromPWESettingsCtrl= b;
	}
	
	@Override
	public boolean isCommissioningStateCommissioned() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isCommissioningStateChanged;
	}

	@Override
	public void resetCommissioningStateChangeIndicator() {
		EMLogger.logMethodEntry();
		isCommissioningStateChanged = false;
		EMLogger.logMethodExit();
	}

	@Override
	public void deleteAllFallbackFilesExceptForRunningEMs(String fromDir,
			String exclude_fileName) throws EMException {
		EMLogger.logMethodEntry();
		myBuilder.deleteAllFallbackFilesExceptForRunningEMs(fromDir, exclude_fileName); 
		EMLogger.logMethodExit();
	}

	/**
	 * Method returns the lock file index of the running EM instance.
	 */
	@Override
	public int getCurrentRunningEMId() {
		// Index of the lock file created by this JVM.
		return theLockFileIndex;
	}
	
	/**
	 * Method deletes the lock file of the running instance, for use when an
	 * uncaught exception occurs.
	 */
	public static void deleteLockFileForUncaughtException() {
		// Deletes the lock file named by the static field, when it exists.
		File lockFileToBeDeleted = new File(theLockFileName);
		if (lockFileToBeDeleted.exists()) {
			lockFileToBeDeleted.delete();
		}
	}
	
	public void setPWESettingsDataModel(PWESettingsDataModel dataModel){
		this.myPWESettingsDataModel= dataModel;
	}
	
	public PWESettingsDataModel getPWESettingsDataModel(){
		return this.myPWESettingsDataModel;
	}

    public boolean isSCFToBeSendAfterUndoComm() {
        return isSCFToBeSendAfterUndoComm;
    }

    public void setSCFToBeSendAfterUndoComm(boolean isSCFToBeSendAfterUndoComm) {
        this.isSCFToBeSendAfterUndoComm = isSCFToBeSendAfterUndoComm;
    }

    public void setPWESettingsSendButtonStatusBeforeDispose(boolean sendButtonStatus) {
        pweSettingsSendButtonStatus = sendButtonStatus;
    }

    public boolean getPWESettingsSendButtonStatusBeforeDispose() {
        return pweSettingsSendButtonStatus;
    }

    /**
     * Nested private class for the lockfile touch
     */
    private class LockFileTouchThread extends Thread {

        /**
         * Rewrites the lock file with its own contents every interval (default 3600000 ms) so its
         * modification time stays fresh; it stops once the file no longer exists.
         */
        String lockFileName = "";

        LockFileTouchThread(String lockFileName) {
            this.lockFileName = lockFileName;
        }

        @Override
        public void run() {
            String timeDuration = "3600000";
            int timeDurationInt = 3600000;
            try {

                timeDuration = ConfigUtil.getConfigValue(ConfigUtilType.LOCKFILE_TOUCH_TIME_DURATION_MILI_SECOND);

                timeDurationInt = Integer.parseInt(timeDuration);

            } catch (Exception ex) {
                EMLogger.logError("Exception occured for LOCKFILE_TOUCH_TIME_DURATION_MILI_SECOND", ex);
            }
            boolean flag = true;
            while (flag) {
                try {
                    File lockFile = new File(lockFileName);
                    StringBuilder contents = new StringBuilder();
                    synchronized (lockFile) {
                        if (lockFile.exists()) {
                            try {
                                BufferedReader input = new BufferedReader(new FileReader(lockFile));

                                try {
                                    String line = null; //not declared within while loop
                                    while ((line = input.readLine()) != null) {
                                        contents.append(line);
                                        contents.append(System.getProperty("line.separator"));
                                    }
                                } finally {
                                    input.close();
                                }
                            } catch (IOException ex) {
                                EMLogger.logError("Not able to perform input output operation ", ex);
                            }

                            // rewrite the same contents to refresh the lock file
                            if (lockFile.exists()) {
                                try {

                                    Writer output = new BufferedWriter(new FileWriter(lockFile));
                                    try {
                                        output.write(contents.toString());

                                    } finally {
                                        output.close();
                                    }

                                } catch (IOException ex) {
                                    EMLogger.logError("Not able to perform input output operation ", ex);
                                }
                            }
                            lockFile = null;
                            // Sleeps inside the synchronized block before the next pass.
                            Thread.sleep(timeDurationInt);
                        } else {
                            flag = false;
                        }
                    }
                } catch (InterruptedException e) {
                    EMLogger.logError("There is exception occured :", e);
                }
            }
        }
    }

    /**
     * <br>Description: Stores the context the commissioning was launched from
     * and launches the UI for the given menu item.
     * <br>
     * @param menuItem
     * @param launchedFromContext launched context
     * @return JComponent[] : an array of the UI components being configured.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchedFromContext) {
        EMLogger.logMethodEntry();
        // The context is stored before launchUI so restore returns to it.
        storeLaunchedContext(launchedFromContext);
        JComponent[] retPanels = launchUI(menuItem);
        EMLogger.logMethodExit();
        return retPanels;

    }

    private void storeContextFromUndoComm(LaunchContext launchContextFromUndoComm) {
        EMLogger.logMethodEntry();
        this.launchContextFromUndoComm = launchContextFromUndoComm;
        EMLogger.logMethodExit();
    }

    private void resetContextFromUndoComm() {
        launchContextFromUndoComm = null;
    }

    private void storeLaunchedContext(LaunchContext launchedFromContext) {

        this.launchedFromContext = launchedFromContext;
    }

    private void resetLaunchedContext() {
        launchedFromContext = null;
    }

    /**
     * Restores the screen that was present before commissioning is launched.
     */
    private void restoreViewForLaunchedContext() throws EMException {

        ControllerInterface appref = null;

        try {
            appref = myBuilder.getAppMainRef();

            // Transmission context while not offline returns to the transmission view with the
            // undo outcome; anything else restores the base station view. Both contexts are
            // cleared in finally.
            if ((LaunchContext.TRANSMISSION).equals(launchedFromContext)
                    && myEMState != EMState.OFFLINE) {
                appref.launchUI(MenuItemIdTSC.TRANSMISSION_VIEW, launchContextFromUndoComm);
            } else {
                //restore the base station view
                ((GUIServicesInterface) appref).restoreBaseStationView();
            }
        } catch (EMException e) {
            EMLogger.logError("application reference could not be found", e);
            throw e;
        } finally {
            resetLaunchedContext();
            resetContextFromUndoComm();
        }

    }

    /**
     * <br>Description: This method used to set the Text of the Commission BTS Button
     * <br>
     * @param text : The text to be set to the button.
     */
    private void setCommissionBTSBtnText(String text) {
        EMLogger.logMethodEntry();
        // A missing UI or text is logged.
        if ((myWizardUI == null) || (text == null)) {
            EMLogger.logError("myWizardUI or Button Text received as null");
        } else {
            myWizardUI.getPlatyCommBTSBtn().setText(text);
        }
        EMLogger.logMethodExit();
    }

    /**
     * <br>Description: This method used to set the Text of the return to transmission Button
     * <br>
     * @param text : The text to be set to the button.
     */
    private void setReturnToTransmissionBtnText(String text) {
        EMLogger.logMethodEntry();
        if ((myWizardUI == null) || (text == null)) {
            EMLogger.logError("myWizardUI or Button Text received as null");
        } else {
            myWizardUI.getPlatyReturnToTransmissionBtn().setText(text);
        }
        EMLogger.logMethodExit();
    }


    /**
     * This method launches the wizard UI. It asks the current screen's
     * controller to launch the UI and adds it to the configuration panel.
     *
     */
    private void launchWizardUI() {

        // Selection is cleared before the screen launches.
        clearEquipmentViewSelection();

        WizardModeType wizardmode = getWizardMode();
        //perform some initial operations to make sure no stale data gets displayed to the user.
        EMLogger.logInfo("wizardmode sending in launchwizardui ::" + wizardmode.getWizardModeString());
        if (sendSCFActionHandlerAuto != null && sendSCFActionHandlerAuto.getCauseConsequenceMsgMap() != null) {
            sendSCFActionHandlerAuto.causeConsequenceMsg = "";
            sendSCFActionHandlerAuto.getCauseConsequenceMsgMap().clear();
        }
        //call the methods for running through the screen
        JComponent comp = null;
        try {
         myCurrentUIController.setConnectionState(myCurrentEmState);
         if(myCurrentUIController instanceof CMPSCFCommissioningUIController){
             myCurrentUIController.setConnectionState(myCurrentEmState);
            // The CMP screen initializes the transmission controllers once.
            if (!controllersInitialisedForCMP) {
                    TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                    transmissionCommCtrlRef.initializeControllers();
                    controllersInitialisedForCMP = true;
                    }
         }

           // ACM screens are linked to the transmission controller in both directions.
           if(myCurrentUIController instanceof ACMController){
                    myCurrentUIController.setConnectionState(myCurrentEmState);
                    TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                    if(null != transmissionCommCtrlRef) {
                    ((ControllerInterfaceEx)myCurrentUIController).setTransMainCommWizardController(transmissionCommCtrlRef);
                    transmissionCommCtrlRef.setWizardCtrlRef(this);
                    }

           }
            // The screen builds its panel from the shared model, the wizard state and the launched
            // context.
            comp = myCurrentUIController.launchWizardUI(myCurrentScreenType, mySCFDataModel, this, myBtsState, wizardmode, launchedFromContext);
            if (myCurrentUIController instanceof GoalSelectionUIController) {
                isGoalSelectionUILaunched = true;
            } else if (myCurrentUIController instanceof HwConfigurationUIController) {
                if (isGoalSelectionUILaunched) {
                    ((HwConfigurationUIController) myCurrentUIController).resetUIIfGoalSelectionUILaunched();
                }
                isGoalSelectionUILaunched = false;
            }
            myCurrentUIController.setConnectionState(myCurrentEmState);
            // In snapshot, goal selection and hardware configuration return before buttons and
            // panel are set.
            if (EMState.SNAPSHOT.equals(myCurrentEmState)) {
                boolean isDisableScreensInSnapshot = isNotLaunchedScreensInSnapshot();
                if (isDisableScreensInSnapshot) {
                    return;
                }
            }
            // The help tooltip names the screen.
            myWizardUI.getPlatyBtnPnlHelpBtn().setToolTipText(myCurrentScreenType.getScreenName() + " "
                    + myBuilder.getMessage(ResourceBundleType.COMM_BUTTON_PANEL_HELP));
            myButtonSet = myCurrentScreenInfo.getButtons();
            setButtonsVisible(myButtonSet);
            setButtonsEnableInSnapshot();
            addToConfigPnl(comp);
            myTreeHandler.repaint();
            setSelectionOfInterfaces();
        } catch (EMException e2) {
            EMLogger.logError(e2.getStackTrace().toString(), e2);
            EMLogger.logFatal("launchWizardUI method encountered an error");
        }

    }

    /**
     * This method returns SCF Data model from SCF file path.
     *
     * @param filePath, file path of SCF
     *
     * @return SCF Data model
     */
    public SCFDataModel getSCFDataModelFromSCFFile(String filePath) {
        SCFHandlingController scfHandlingController = null;
        SCFDataModel scfDataModel = null;
        try {
            // Null when the file cannot be read.
            scfHandlingController = myBuilder.getSCFHandlingController();
            scfDataModel = scfHandlingController.populateDataModelFromFilePath(
                    filePath, FileType.COMPLETE_SCF);
        } catch (Exception e) {
            EMLogger.logError("Error when get SCFDataModel from SCF file ", e);
        }
        return scfDataModel;
    }

    /**
     * This method returns SCF file path for snapshot.
     *
     * @return SCF file path
     */
    public String getSCFFilePathForSnapshot() {
        String filePath = "";
        try {
            SnapshotsFileLoadingController snapshotsFileLoadingController = null;
            // An empty string when the snapshot controller is missing.
            snapshotsFileLoadingController = myBuilder.getSnapshotsFileLoadingController();
            filePath = snapshotsFileLoadingController.getSCFFilePath();
        } catch (Exception e) {
            EMLogger.logError("Error when get SCF file path for Snapshot", e);
        }
        return filePath;
    }

    /**
     * This method checks which screens is disable.
     *
     * @return true if screen is not launched in snapshot.
     */
    private boolean isNotLaunchedScreensInSnapshot() {
        boolean isNotLaunced = false;
        // True in snapshot for goal selection and hardware configuration.
        if (EMState.SNAPSHOT.equals(myCurrentEmState)) {
            isNotLaunced = ScreenNameType.GOAL_SELECTION.equals(
                    myCurrentScreenType) || ScreenNameType.HW_CONFIG.equals(
                            myCurrentScreenType);
        }

        return isNotLaunced;
    }

    /**
     * This method sets Enable status of Back button in snapshot mode.
     */
    private void setButtonsEnableInSnapshot() {
        if (EMState.SNAPSHOT.equals(myCurrentEmState)) {
            // In snapshot, Back is disabled only on site specific information.
            boolean isFirstScreen = ScreenNameType.SITE_SPECIFIC_INFORMATION.
                    equals(myCurrentScreenType);
            if (isFirstScreen) {
                enableBackButton(false);
            } else {
                enableBackButton(true);
            }
        }
    }

    /**
     * This method sets Enable status of Back button.
     *
     * @param isVisible - enable status
     */
    private void enableBackButton(boolean isVisible) {
        myWizardUI.getBackBtn().setEnabled(isVisible);
    }

    /**
     * This method returns Tunnel Location
     *
     * @return tunnelLocation - Tunnel location
     */
    private TunnelLocationImmutableInterface getTunnelLocation() {
        EMLogger.logMethodEntry();
        // Reads from the shared TRS data.
        ModelDataBuilder trsDataBuilder = myBuilder.getModelDataBuilder();
        TRSCommonImutableDataInterface trsData = trsDataBuilder.getImmutableTRSCommonData();
        TunnelLocationImmutableInterface tunnelLocation = trsData.getImmutableTunnelLocation();
        EMLogger.logMethodExit();
        return tunnelLocation;
    }

    /**
     * <br>Description: This function returns a descriptive message in case of Pseudowire Tunnel Reconfiguration or Deletion
     * <br>@param isAllEthernetInterfaceOutOfUse : This variable tells that wether all ethernet interface is out of use or not
     * <br>@param isEthernetInterfaceCarryingPseudowireTunnelOutOfUse : This variable tells that wether ethernet interface is carring pseudowire tunnel is out of use
     * <br>@param isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected : This variable tells that wether any ethernet interface is out of use or not and pseudowire tunnel is not detected.
     * @param isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest : This variable tells that wether ethernet interface carrying pseudowire tunnel is monitoring destination or not.
     * <br> @return PseudowireTunnelReconfDesc : This variable contains the message  of Pseudowire Tunnel Reconfiguration.
     */
    private String getPseudowireTunnelReconfDesc(boolean isAllEthernetInterfaceOutOfUse,
            boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse,
            boolean isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected,
            boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest) throws EMException {

        EMLogger.logMethodEntry();
        String pseudowireTunnelReconfDesc = "";
        // Remote-only messages in priority order: all Ethernet interfaces out of use, then any out
        // of use without a tunnel, then the tunnel carrier out of use. The monitoring destination
        // note is added outside the first two cases.
        if (isAllEthernetInterfaceOutOfUse && EMState.REMOTELY_ONLINE.equals(myCurrentEmState)) {
            pseudowireTunnelReconfDesc = myBuilder.getMessage(ResourceBundleType.ALL_ETHERNET_INTERFACE_OUTOFUSE);
        } else {
            if (isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected && EMState.REMOTELY_ONLINE.equals(myCurrentEmState)) {
                pseudowireTunnelReconfDesc = myBuilder.getMessage(ResourceBundleType.ANY_ETHERNET_INTERFACE_OUTOFUSE_AND_PSEUDOWIRE_TUNNEL_NOT_DETECTED);
            } else {
                if (isEthernetInterfaceCarryingPseudowireTunnelOutOfUse && EMState.REMOTELY_ONLINE.equals(myCurrentEmState)) {
                    pseudowireTunnelReconfDesc = myBuilder.getMessage(ResourceBundleType.ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_OUTOFUSE);
                }

                if (isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest) {
                    pseudowireTunnelReconfDesc = pseudowireTunnelReconfDesc
                            + myBuilder.getMessage(ResourceBundleType.ETHERNET_INTERFACE_CARRYING_PSEUDOWIRE_TUNNEL_IS_MONITORING_DEST);
                }
            }
        }
        EMLogger.logMethodExit();
        return pseudowireTunnelReconfDesc;
    }

    /**
     * Getter for one of the member variable.
     *
     * @return <b>boolean</b> : myUndoCommAlreadySent boolean value.
     */
    public boolean isUndoCommAlreadySent() {
        return myUndoCommAlreadySent;
    }

    public BTSParamInfoInterface getBtsParamInfoInterface() {
        return btsParamInfoInterface;
    }

    public void setPseudoWireInUse(boolean flag) {
        this.isPseudoWireInUse = flag;
    }

    public boolean isPseudoWireInUse() {
        return isPseudoWireInUse;
    }

    /**
     * Return the glass pane.
     *
     * @return BlockingGlassPane
     */
    @Override
    public BlockingGlassPane getWizardBlockingGlassPane() {

        // Created once and installed on the main frame.
        if (blockingPane == null) {
            blockingPane = new BlockingGlassPane(true);
            JFrame emFrame = myBuilder.getEMFrameRef();
            emFrame.setGlassPane(blockingPane);

        }
        return blockingPane;
    }

    /**
     * <br>Description: This will clear all MO' s of Transmission in the provided SCF Data Model
     * <br>@param destSCFModel : The SCF Data Model containing the Transmission MOs
     * <br>@return void
     */
    void clearAllTransmissionMOs(SCFDataModel destSCFModel) {
        /* Set All MOs as null */
        destSCFModel.setTRENE(null);
        destSCFModel.setCXCONList(null);
        destSCFModel.setABISTList(null);
        destSCFModel.setABISMList(null);
        destSCFModel.setQ1MGMTList(null);
        destSCFModel.setSYNCList(null);
        destSCFModel.setUNIT(null);
        destSCFModel.setEPORT(null);
        destSCFModel.setPWEC(null);
        destSCFModel.setPATransport(null);
        destSCFModel.setSSEPlaneMO(null);
        destSCFModel.setMyIPSecurityMo(null);
        destSCFModel.setSCTPMo(null);
        destSCFModel.setSBACKMo(null);
        destSCFModel.setMyETHOAMMo(null);
        destSCFModel.setMyETHQOSMo(null);
        destSCFModel.setMyRingProtectionMo(null);
        destSCFModel.setPabbacMo(null);
        destSCFModel.setCertHmo(null);

    }

    /**
     * <br>Description: Logs the provided SCF Data Model; no Transmission Relay MOs are cleared here.
     * <br>@param destSCFModel : The SCF Data Model containing the Transmission Relay MOs
     * <br>@return void
     */
    void clearRelayTransmissionMOs(SCFDataModel destSCFModel) {
        // Only logs the model.
        EMLogger.logInfo("SCFDataModel:" + destSCFModel.toString());
    }

    /**
     * <br>Description: To check whether mode is changed relay to non relay(.eg:
     * PAoPSN_relayMode -> PAoPSNMode )
     * <br>return true/false
     *
     * @param previousMode
     * @param currentMode
     * @return boolean

     */
    boolean isModeChangedFromRelayToNonRelay(ModeType previousMode, ModeType currentMode) {
        boolean modeChangeFromRelayToNonRelay = false;
        // True for PAoPSN relay to PAoPSN or PWE relay to PWE.
        if (previousMode != currentMode) {
            if (ModeType.PAoPSN_relayMode.equals(previousMode) && ModeType.PAoPSNMode.equals(currentMode)) {
                modeChangeFromRelayToNonRelay = true;
            }

            if (ModeType.PWE_relayMode.equals(previousMode) && ModeType.PWEMode.equals(currentMode)) {
                modeChangeFromRelayToNonRelay = true;
            }
        }
        return modeChangeFromRelayToNonRelay;
    }

    /**
     * <br>Description: To check whether mode is changed Non relay to relay(.eg:
     * PAoPSNMode -> PAoPSN_relayMode )
     * <br>return true/false
     *
     * @param previousMode
     * @param currentMode
     * @return boolean

     */
    boolean isModeChangedFromNonRelayToRelay(ModeType previousMode, ModeType currentMode) {
        boolean modeChangeFromNonRelayToRelay = false;
        // True for PAoPSN to PAoPSN relay or PWE to PWE relay.
        if (previousMode != currentMode) {
            if (ModeType.PAoPSNMode.equals(previousMode) && ModeType.PAoPSN_relayMode.equals(currentMode)) {
                modeChangeFromNonRelayToRelay = true;
            }
            if (ModeType.PWEMode.equals(previousMode) && ModeType.PWE_relayMode.equals(currentMode)) {
                modeChangeFromNonRelayToRelay = true;
            }
        }
        return modeChangeFromNonRelayToRelay;
    }

    /**
     * <br>Description: To check whether mode is changed from one mode to another
     * mode
     * <br>@param previousMode
     * <br>@param currentMode
     * <br>@return boolean : Returns true if mode is changed else false
     */
    boolean isModeChanged(ModeType previousMode, ModeType currentMode) {
        boolean modeChange = false;
        // Any different mode counts as a change.
        if (previousMode != currentMode) {
            modeChange = true;
        }
        return modeChange;
    }

    /**
     * <br>Description: Recieves the amount of data recieved by the BTS so far for the current operation being conducted on it.
     * <br> @param packetSize : The size of the packet total recieved till now.
     * <br>@return : void.
     */
    @Override
    public void processPacketSize(double packetSize) {
        EMLogger.logMethodEntry();
        // Only screens implementing CommissioningEventInterface show the size.
        if (myCurrentUIController instanceof CommissioningEventInterface) {
            CommissioningEventInterface commProgress = (CommissioningEventInterface) myCurrentUIController;
            commProgress.showCommReportecievedSize(packetSize);
        }
        EMLogger.logMethodExit();
    }


    /**
     * <br>Description :Sets the hardware configuration data.
     * <br>@param hwConfigData : The data structure to be set.
     * <br>@return : void.
     */
    @Override
    public void setHWConfigData(HWConfigData hwConfigData) {
        this.hwConfigData = hwConfigData;
    }

    /**
     * Getter for one of the member variable.
     *
     * @return <b>HWConfigData</b> : HWConfigData object.
     */
    @Override
    public HWConfigData getHWConfigData() {
        return hwConfigData;
    }
    private boolean isCreateNewConfiguration = false;

    public boolean isCreateNewConfiguration() {

        return isCreateNewConfiguration;
    }

    public void setCreateNewConfiguration(boolean isCreateNewConfiguration) {
        this.isCreateNewConfiguration = isCreateNewConfiguration;
    }

    /**
     * <br>Description :Provides the configuration mode of the BTS.
     * <br>@return ConfigurationMode.ConfigurationModes : The mode of BTS which denotes for which set of data the
     * configurations are made.
     */
    @Override
    public ConfigurationMode.ConfigurationModes getBTSConfigurationMode() {
        return btsConfigurationMode;
    }
    
    /**
     * <br>Description:  This method is used to ensure that the blocking pane is reset and recreated.
     */
    
    protected void resetBlockingPane() {
        
        // The pane is dropped and a new one installed.
        blockingPane = null;
       this.getWizardBlockingGlassPane();
    }
    
       /**
     * <br>Description: This method will trigger the commissioning process
     * with the given SCF.
     * <br>@return void
     */
    @Override
    public void doCommissioning(String scf,WizardUIControllerInterface listener) {
        // An external listener drives commissioning; it replaces the current controller, so
        // responses reach it.
        this.mySCFStr = scf;
        this.myCurrentUIController = listener;
        sendSCFLoadCmd();
    }

    /**
     * <br>Description: This method will trigger the UndoCommissioning process
     * <br>@return void
     */
    @Override
    public void doUndoCommissioning(Boolean removeBypass,WizardUIControllerInterface listener) {
        // The listener replaces the current controller before undo commissioning is sent.
        this.myCurrentUIController=listener;
        sendUndoCommissionCmd(removeBypass.booleanValue());
    }

    

}
