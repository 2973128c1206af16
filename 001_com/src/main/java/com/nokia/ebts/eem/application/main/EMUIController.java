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

/**
 * Main application controller, registered under APPLICATION_MAIN_CONTROLLER_ID. It checks BTS
 * against EM MIV versions, shows the version and reconnection popups and handles disconnection.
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

    JComponent[] compRef = null;
    private Vector myActiveControllerList = null;
    private String[] myCmdLineArgs = null;
    private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private boolean myIsInitFlag = false;
    private ControllerInterface myCurrentActiveController = null;
    private boolean myOfflineModeShowUIFlag = false;
    private boolean myNotifyFlag = true;
    private Thread myNotificationThread = null;
    private ArrayList myOffLineModeSupportedList = null;
    private Notification myNotification = null;
    private int myOMStatus = 2;
    private int myOpsState = 2;
    private int myBCFMode = 2;
    private int myCommissState = 2;
    private String myDefaultSavepath = null;
    private boolean myBlockingUIExistFlag = false;
    private boolean mySwitchConfigflag = false;
    private EMState myConState = null;
    private boolean pswdExistenceAtBTS = false;
    private BTSPasswordController myPwdCtrl = null;
    private boolean isBTSPwdMenuItemToBeEnabled = false;
    private ResponseProcessor myResponseRef = null;
    private float oldBtsMiv = 1;
    /**
     * Shared by all instances; built from the sack_conditions_em interface version constants.
     */
    public static MIV EM_MIV = new MIV(sack_conditions_em.EM_IF_VER_1, sack_conditions_em.EM_IF_VER_2);    
    private ConnectionStateChangeInterface myConnectionStateNotificationHandler = null;
    private EMUIAccessLevelStringProviderInterface myAccessLevelStringProvider = null;
    private float ep1Cd1BtsMiv = 1.3F;
    private VersionChecker.CheckResult myMIVCheck = null;
    private int isHideInactiveNodesMenuItemToBeEnabled = 0;
    boolean isUpdateUI = true;
    boolean toUpdateMenuItemState = false;
    private BTSParamInfoInterface btsParamInfoInterface;
    private ControllerInterface controllerRefForNotification;
    private ControllerInterface btsModelCtrlRefForNotification;
    private EMUIController emUICntrl;
    private SWVersionEnquiryInformationInterface myswVersionCtrlIf = null;
    private boolean myHasVersions;
    private String myBTSRunningPackageId;
    private boolean isExtConnActive = false;
    private boolean isTestReportPopuptobeshown;
    private String myFileName;
    private ActionListener myConnectionControlsListener = null;
    private boolean myReconnectionOccurred = false;
    private FileVersion myFileVersion = null;
    /**
     * Initialised at declaration, so these lists exist whichever constructor runs, unlike the
     * fields set inside the constructors.
     */
    private ArrayList<StartUpListener> myStartUpListeners = new ArrayList<StartUpListener>();
    private Hashtable<String,String> myRunningSWPackageInfoMap = null;
    private static final String BTS_SW_PKG = "BTS";
    private boolean btsInitSWDLInProgress = false;
    private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
    private boolean isTestReportFileExistedInSnapshotData = true;
    private static final String ZERO_STR = "0";
    private static final int LENGTH_OF_SW_VERSION = 3;
    private boolean isSnapshotFetching = false;
    private ArrayList<FileUploadHandler> fileUploadMessages = new ArrayList<FileUploadHandler>();
    private SnapshotsController snapshotsController = null;
    private ArrayList<DialogueControllerInterface> dialogueControllerInterfaces;
    private RfmOnlyModeConfirmationPopup myRfmOnlyModeConfirmationDialog;
    private static final String INVALID_VALUE = "Invalid Value";
    private String conBTSPassword = "";
    private EMIdleSessionTracker emIdleSessionTracker;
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
        // The same three controllers are added in every constructor that fills this list; keep the
        // lists in step when changing one.
        myOffLineModeSupportedList.add(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        myOffLineModeSupportedList.add(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
        
        // Unlike the other constructors, this one reads the "user_emhome.dir" property and appends
        // "Reports" with no separator. String.replace is literal, not a regex, so each pair of
        // backslashes becomes one: a value of C:\\em\\ becomes C:\em\ and the path C:\em\Reports.
        // If the property is unset, getProperty returns null and the constructor throws a
        // NullPointerException.
        myDefaultSavepath =
                System.getProperty("user_emhome.dir").replace(
                        "\\\\", "\\")
                        + "Reports";
        
    }


    /**
     * Delegates to the no-argument constructor for all set-up, then keeps the arguments.
     */
    public EMUIController(String[] args) {
        this();
        myCmdLineArgs = args;
    }

    /**
     * Constructor taking a controller repository key
     * 
     * @param key - ControllerKey object
     */
    public EMUIController(ControllerRepository.ControllerKey key) {
        // The key is not used; set-up is the same as the no-argument constructor.
        this();
    }

    /**
     * Uses the given builder. dialogueControllerInterfaces stays null here; only the no-argument
     * constructor creates it.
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
        // The path is built from "user.dir" with "\\Reports" appended.
        myDefaultSavepath = System.getProperty("user.dir").replace(
                "\\\\", "\\") + "\\Reports";
    }
    
    /**
     * myDefaultSavepath stays null with this constructor, and the builder receives this object
     * before the model field is set.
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

        // Here the suffix is "/Reports", a forward slash, unlike the other constructors.
        myDefaultSavepath =
                System.getProperty("user.dir").replace(
                        "\\\\", "\\")
                        + "/Reports";

    }
    /**
     * The BTS MIV is stored in the model before the check. If VersionChecker throws, the error is
     * only logged, myMIVCheck keeps its previous value and no mismatch handling runs.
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
    private void handleMIVMismatch(float btsMIV, float[] emMIVVersions){
       
        // Anything other than MATCH or MAJOR_MISMATCH is handled as a minor mismatch, so a new
        // CheckResult value would fall into that branch.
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
    
    private void handleMIVMajorMismatch(float btsMIV, float[] emMIVVersions){
        // The returned index is used directly into emMIVVersions, so it must lie within the array.
        int majorMatchAtPos = VersionChecker.findClosestMajorMatch(btsMIV, emMIVVersions);
        
        EMLogger.logInfo("Major mismatch between MIV versions EM:"+emMIVVersions[majorMatchAtPos]+" BTS:"+btsMIV);
        // The EM MIV becomes the closest supported version, not the BTS value.
        myMainModel.setMyEMMIV(emMIVVersions[majorMatchAtPos]);
        
        String tempRscstr = null;
        tempRscstr = myBuilder.getMessage(ResourceBundleType.MAJOR_MISMATCH_LOG);
        logEvent(EventType.EVENT_TYPE_WARNING,tempRscstr);
        // Order on a major mismatch: view text, popup, menu and button state, then the Base
        // Station View is restored. Only a major mismatch changes menus and restores the view.
        myEMView.setSWVersionMajorMismatchText();
        displayPopups(DisplayVersionMismatchWarning.PopupKind.MAJOR_MISMATCH);
        changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        
        EMLogger.logInfo("Base Station View restore request.., due to Major MIV Mismatch");
        handleRestoreWindow(MenuItemIdTSC.BS_VIEW);
    }
    
    private void handleMIVMinorMismatch(float btsMIV, float[] emMIVVersions){
        int minorMatchAtPos = VersionChecker.findClosestMinorMatch(btsMIV, emMIVVersions);
        
        EMLogger.logError("Minor mismatch between MIV versions EM:"+emMIVVersions[minorMatchAtPos]+" BTS:"+btsMIV);
        myMainModel.setMyEMMIV(emMIVVersions[minorMatchAtPos]);
        
        String tempRscstr = null;
        tempRscstr = myBuilder.getMessage(ResourceBundleType.MINOR_MISMATCH_LOG);
        logEvent(EventType.EVENT_TYPE_WARNING,tempRscstr);
        myEMView.setSWVersionMinorMismatchText();
        // A minor mismatch only updates the text and shows a popup; menus stay as they are.
        displayPopups(DisplayVersionMismatchWarning.PopupKind.MINOR_MATCH);
    }
    
    private void handleMIVMatch(float btsMIV){
        myMainModel.setMyEMMIV(btsMIV);
        // Records the file version seen at this match, so isFileVerMismatchOcurred compares
        // against it after a later reconnection.
        myFileVersion = new FileVersion(ObjectModel.getReference().getFileVersionRef());
        // The reconnect dialog appears only after a reconnection, and only when the file version
        // and the BTS software version both differ.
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
    
    private boolean isFileVerMismatchOcurred() {
        FileVersion newFileVersion = ObjectModel.getReference().getFileVersionRef();
        // With no recorded version (myFileVersion null) this reports no mismatch. Release,
        // sub-version and version are all compared, and any one differing counts.
        if (myFileVersion != null
                && (myFileVersion.getRelease() != newFileVersion.getRelease()
                        || myFileVersion.getSubVersion() != newFileVersion.getSubVersion() || myFileVersion
                        .getVersion() != newFileVersion.getVersion())) {
            return true;
        }

        return false;
    }
    
    private boolean isSWVersionMismatched() {
        //BTS SW version ex. 1.3.3
        FileVersion btsSWVersion = ObjectModel.getReference().getFileVersionRef();
        // EM SW version ex. 1.3.3.x
        FileVersion emSWVersion = getEMSoftwareVersion();
        // If either version is missing, this reports no mismatch. Only release and version are
        // compared; the sub-version is ignored here.
        if (btsSWVersion != null && emSWVersion != null) {
            if (!((btsSWVersion.getRelease() == emSWVersion.getRelease())
                        && (btsSWVersion.getVersion() == emSWVersion.getVersion()))) {
                        return true;
                }
        }    
        return false;
    }
    
    private void displayPopups(final DisplayVersionMismatchWarning.PopupKind popupKind){
        Runnable r = new Runnable() {

            @Override
            public void run() {
                // The reconnection popup takes precedence; the MIV mismatch popup is only
                // considered when it is not shown.
                if (myReconnectionOccurred && isFileVerMismatchOcurred() && isSWVersionMismatched()) {
                    showReconnectionPopup();
                }else if(isSWVersionMismatched() || myMainModel.getLaunchingModeBTSType() != LaunchingModeBTSType.FC || myMainModel.getLaunchingModeBTSType() != LaunchingModeBTSType.ME){
                    displayMIVMismatchInfoPopup(popupKind);
                }
            }
        };
        // The checks and popup request run on a new thread, not on the caller's thread.
        Thread t = new Thread(r);
        t.start();
    }
    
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
        // The dialog is built and shown later through the builder. Each call attaches a new
        // listener to the dialog it gets.
        myBuilder.invokeLater(doRun);
    }

    /**
     * Shows Confirmation popup with information when the confirmation is needed for "RFM only Mode" Operations.
     */
    private void showRfmOnlyConfirmationPopup() {
    	// Only the first RFM only mode report creates and shows the dialog; later reports are only
    	// logged.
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
    		// SwingUtilities.invokeLater runs the dialog creation on the Swing event dispatch
    		// thread.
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
        // Fetch first so that myBTSRunningPackageId reflects the current BTS before it is decoded.
        fetchSWVersionsData();
        String btsRelease = decodeBTSSoftwareVersion(myBTSRunningPackageId);
        String  emRelease = EMVersion.getMyLabel();
        myBuilder.displayPopup(popupKind, btsRelease, emRelease);
    }
   
	private void logEvent(EventType eventType, String description){
    	
    	// If the event controller cannot be obtained, the event is dropped and only the exception
    	// is logged.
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
        suspendAllControllers(MenuItemIdTSC.BS_VIEW);
    }
    
    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#handleDisconnection()
     */
    @Override
    public int handleDisconnection() {
        // Disconnect first, then hide the BTS initiated SWDL progress panel and stop that process.
        // The enum result is returned as its numeric value.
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
        // Nothing is released here; the result is always SUCCESS.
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
	    // myAccessLevelStringProvider starts as null and must be set before this is called, or a
	    // NullPointerException follows.
	    return myAccessLevelStringProvider.provideAccessLevelStringForDisplay();
	}


}
