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

/**
 * Drives the commissioning wizard. It dispatches the wizard's button events, registers itself in
 * the controller repository during init, and, when built from a key, claims a lock file in the
 * temporary SCF folder.
 */
public class WizardController implements ControllerInterface,
        WizardControllerInterface, ActionListener,
        CommissioningResponseInterface, TimeOutHandlerInterface,
        SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface , CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {
    // Wizard Construction Data
    private ScreenNameType myCurrentScreenType = null;
    private ScreenNameType myNewScreenType = null;
    private WizardUI myWizardUI;
    boolean isGoalSelectionUILaunched = false;
    private ScreenInformationData myCurrentScreenInfo = null;
    private WizardUIControllerInterface myCurrentUIController = null;
    private ConfigParamFactoryInterface myCofigParamFactoryInterface;
    private SCFDataModel mySCFDataModel = null;
    private int mySelectedOption = 0;
    private WizardButtonType[] myButtonSet;
    private boolean isAlive = false;
    private WizardBuilder myBuilder = null;
    private String myFilePath = "";
    private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
    private EMState myCurrentEmState = null;
    private TrafficBypassOptionType myUndoCommOption = TrafficBypassOptionType.KEEP_BYPASS;
    private CommissioningOptionType myCommOptionType = CommissioningOptionType.SCF_DOWNLOAD;
    protected BlockingGlassPane blockingPane = null;
    private SCFDataModel myFallBackSCFDataModel = null;
    private FallBackStateType myFallBackState = null;
    private WizardContextData mywizardContextData = null;
    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    private SendSCFActionHandlerAuto sendSCFActionHandlerAuto;
    private String myFallBackSCFName = null;
    private String theCurrentFallBackSCFName = null;
    private boolean myIsSCFNodeClicked = false;
    private boolean myWizUIdisposed = true;
    private PopupInfoFetcher myPopupInfo = null;
    private short referenceNoBackUp = -1;
    private boolean myIsSCFUploadedFromBTS = false;
    private boolean notifyRefTblUpdateRespAwaited = false;
    private SCFDataModel unCommBTSSCFDataModel;
    BTSStateType myBtsState = BTSStateType.EM_OFFLINE;
    /**
     * Declared volatile so that a write made on one thread is seen by other threads without
     * locking.
     */
    private volatile boolean myIsSCFUploadinProgress = false;
    private String mySCFStr = null;
    public int screenCount;
    private SCFDataModel mySCFDataModelBeforeUndoComm = null;
    private SCFDataModel myFallBackSCFDataModelBeforeUndoComm = null;
    private String myFallBackSCFPathBeforeUndoComm = null;
    private boolean isSCFToBeSendAfterUndoComm = false;
    private NavigationTreeHandler myTreeHandler;
    private ModeType myModeType;
    ControllerInterface myMonitorPWECtrl;
    ControllerInterface myModifyPWECntrl;
    private boolean myPWESettingsSentFlag;
    private boolean myPAoPSNSettingsSentFlag;
    private EMState myEMState = EMState.OFFLINE;
    private boolean myUndoCommSentFromPWESettingsCtrl;
    private boolean isCommissioningStateChanged = false;
    private boolean myUndoCommAlreadySent;
    private boolean isNavigateToBaseStationView = false;
    protected TRSLicensingInterface myLicenceInterface;
    private boolean isPseudoWireInUse = false;
    private boolean isAdditionalE1T1Violated = false;
    /**
     * These are static, so every WizardController in the JVM shares them, and each key-constructed
     * instance overwrites the values left by the previous one.
     */
    private static int theLockFileIndex = 0;
    private static String theLockFileName;
    private String myScreen;
    JFrame moniPWElaunchUI = null;
    JFrame modyPWELaunchUI = null;
    private PWESettingsDataModel myPWESettingsDataModel;
    private boolean pweSettingsSendButtonStatus;
    private LaunchContext launchedFromContext = null;
    private LaunchContext launchContextFromUndoComm = null;

    BTSParamInfoInterface btsParamInfoInterface;
    SCFDataModelComparator mySCFDataModelComparator = null;
    private SCFVermo mySCFVermo;
    private MOClassName myMOClassName = null;
    private SCFPhaseupdateLogic mySCFPhaseupdateLogic = null;
    private CMPSCFCommissioningUIController myCMPUIController;
    private HWConfigData hwConfigData = null;
    private ConfigurationMode.ConfigurationModes btsConfigurationMode = null;
    private boolean controllersInitialisedForCMP = false;
    private int remoteConnectionTimeout;

    /**
     * Creates the builder before the lock file, because the lock folder path is read through the
     * builder. The key itself is not used here.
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
        try {

            String path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
            File dir = new File(path);
            String filename = null;
            int index;
            ArrayList<Integer> indexArray = new ArrayList<Integer>();
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // Get filename of file or directory
                    filename = children[i];
                    if (filename.endsWith(".lock")) {
                        // This relies on names of the form Lock<n>.lock, as written below: the
                        // four-character prefix is skipped and the text up to the first dot is
                        // parsed as the index.
                        index = Integer.parseInt(filename.substring(4, filename.indexOf(".")));
                        indexArray.add(index);
                    }
                }
                // Picks the lowest index not already taken. With n lock files, some index in 0..n
                // is always free, so the loop can stop at n. For example, Lock0, Lock1 and Lock3
                // give {0,1,3} and pick 2; {0,1,2} runs to the end and picks 3; an empty folder
                // picks 0.
                int j;
                for (j = 0; j < indexArray.size(); j++) {
                    if (!indexArray.contains(j)) {
                        break;
                    }
                }
                theLockFileIndex = j;
                theLockFileName = path + "Lock" + theLockFileIndex + ".lock";
                File lockFile = new File(theLockFileName);
                try {
                    lockFile.createNewFile();
                    // The file is removed only when the JVM exits normally, and the touch thread
                    // keeps it current until then.
                    lockFile.deleteOnExit();
                } catch (IOException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

            }
        } catch (EMException e1) {
            EMLogger.logError("Unknown exception occured", e1);
        }
        // This runs even when the folder could not be listed or the property lookup failed. In
        // that case the thread gets whatever theLockFileName already held, which is null if no
        // earlier instance set it.
        LockFileTouchThread lockThread = new LockFileTouchThread(theLockFileName);
        lockThread.start();
    }

    /**
     * Reuses an existing builder. Unlike the key constructor, it creates no lock file.
     */
    public WizardController(WizardBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    @Override
    public void init(EMState emstate, BTSParamInfoInterface paramInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        this.btsParamInfoInterface = paramInfoInterface;
        // Registration happens before the other controllers are fetched, so this controller is
        // already findable under its own ID while init runs.
        myBuilder.registerToControllerRepository(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID, this);
        myLicenceInterface = (TRSLicensingInterface) myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID);
        myCurrentEmState = emstate;
        myEMState = emstate;
        mywizardContextData = new WizardContextData();
        sendSCFActionHandlerAuto = new SendSCFActionHandler(this, this.myBuilder.getSCFDataModelComparator(this.btsParamInfoInterface));
        myMOClassName =MOClassNameFactory.createMOClassName(btsParamInfoInterface.getLaunchingModeBTSType());
        this.mySCFDataModelComparator = this.myBuilder.getSCFDataModelComparator(this.btsParamInfoInterface);
        this.mySCFPhaseupdateLogic = this.myBuilder.getSCFPhaseUpdateLogic(this.btsParamInfoInterface);
        // For these BTS types the configuration mode is captured once at init. In OFFLINE state
        // the compatibility checker is also initialised from the launching BTS type and the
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
        // The UI is torn down only when no command response is pending and it has not already been
        // disposed. Otherwise the UI object is left in place.
        if (WizardCommandStateType.NO_RES_AWAITED.equals(myCmdResState) && !myWizUIdisposed) {
            myWizardUI.removeAll();
            myWizardUI = null;
            mySCFDataModel = null;
        }
        cleanFallBackSCF();
        // This is set even when the UI was kept because a response was awaited, so a later call
        // will not remove that UI.
        myWizUIdisposed = true;
        mySCFDataModel = null;
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;
    }

    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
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
        EMLogger.logMethodEntry();
        clearEquipmentViewSelection();
        String btnName = ((JButton) ((JButton) ae.getSource())).getName();
        if (btnName != null && ((JButton) (JButton) ae.getSource()).isVisible()) {
            if (btnName.equals("Monitor PWE Button")) {
                launchMonitorPWEWindow();
                myScreen = "Monitor PWE Button";
            } else if (btnName.equals("Modify PWE Connection")) {
                myScreen = "Modify PWE Connection";
                launchModifyPWEConnWindow();
            } else if (btnName.equals("Next")) {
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
        setSelectionOfInterfaces();
        EMLogger.logMethodExit();
    }


    /**
     * Returns true only when Abis mapping is enabled, allocations do not come from the BTS
     * Manager, traffic is allocated, and showAbisAllocationDeletionPopup() returns false. It also
     * returns false if the Abis termination controller cannot be found.
     */
    public boolean isTrafficDeletionRequired() {
        boolean result = false;
        UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
        TransmissionMainCommWizardUIController transmissionCommCtrlRef;
        transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(controllerTRSRef);
        AbisTerminationUIController abisTermCtrlref;
        try {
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
        // The active allocations are reloaded into the display only while the toggle button reads
        // "ViewCurrentAbis".
        if (transmissionCommCtrlRef.getTrafficCtrlRef().getViewInActiveAbistBtnText().equals("ViewCurrentAbis")) {
            transmissionCommCtrlRef.getTrafficCtrlRef().updateDisplayMOWithActiveAllocations();
        }
    }

    public void checkIfBTSOutOfSync() {
        // mySCFDataModel must be non-null, because it is dereferenced before any check. Nothing
        // happens unless the EM state is locally or remotely online.
        if (null != mySCFDataModel.getMyTRScmData() && (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))) {
            ArrayList<AbisTerminationmo> myAbisTermNewList = new ArrayList<AbisTerminationmo>();
            ArrayList myAbisTerminationNewList=mySCFDataModel.getMyTRScmData().getMyAbisTerminationNewList();
            
            myAbisTermNewList =myAbisTerminationNewList;
            
            if ( null != myAbisTermNewList ) {
                // A non-null new list must hold at least one entry, since its first element is
                // read directly.
                if ( (null != myAbisTermNewList.get(0).getMyOmusigInterface()) || !myAbisTermNewList.get(0).getMyReferenceTimeslotsList().isEmpty()) {
                    if (showBTSOutOfSyncPopup()) {
                        // The new Abis termination list becomes the current one. Its first entry
                        // is then renamed ABIS_TERMINATION1, given the class name for the
                        // launching BTS type, and marked for CREATE.
                        mySCFDataModel.getMyTRScmData().setMyAbisTerminationList(mySCFDataModel.getMyTRScmData().getMyAbisTerminationNewList());

                        AbisTerminationmo abisTermMo = (AbisTerminationmo)mySCFDataModel.getMyTRScmData().getMyAbisTerminationList().get(0);
                        abisTermMo.setMyDistNameAtrb("ABIS_TERMINATION1");
                        abisTermMo.setMyClassAtrb(this.myMOClassName.getABIST());
                        abisTermMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);

                        // Clearing the new list makes a repeated call do nothing, because the null
                        // check above then fails.
                        mySCFDataModel.getMyTRScmData().setMyAbisTerminationNewList(null);
                        mySCFDataModel.getMyTRScmData().setMyAbisMappingList(null);
                        
                    }
                }
            }
        }
    }

    /**
     * Returns true only when Abis mapping is enabled, allocations do come from the BTS Manager,
     * checkAllInterfacesAndShowPopUp() returns true, and showReferenceSignalRequiredPopup()
     * returns false. Lookup failure yields false.
     */
    public boolean isReferenceSignalAllocatedOnAllInerfaces() {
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


    /**
     * Acts only in the locally or remotely online state. If a Modify PWE controller is already
     * registered, the method returns without launching anything, and a new controller is built
     * only when the lookup throws.
     */
    private void launchModifyPWEConnWindow() {
        if(!(EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState))){
            return;
        }
        try {
            myModifyPWECntrl = ControllerRepository.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID);
                    } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            // On the commissioning progress screen, the transmission controller is reloaded with
            // the fallback model if a fallback was attempted, and with the main model otherwise.
            // If the progress screen's ID cannot be resolved, no window is opened.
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
                    // An init failure is only logged, and the launch still proceeds.
                    myModifyPWECntrl.init(myCurrentEmState, btsParamInfoInterface);
                } catch (EMException e) {
                    EMLogger.logError("Launches ModifyPWE Connection window", e);

                }
                myModifyPWECntrl.launchUI(MenuItemIdTSC.MODIFY_PWE);
                // This assumes the builder returns a ModifyPWEUIController, which is the only type
                // whose frame can be read here.
                modyPWELaunchUI = ((ModifyPWEUIController) myModifyPWECntrl).getUIFrame();
            } catch (EMException ex) {
                // A failure to create or launch the controller is treated as fatal and rethrown
                // unchecked.
                EMLogger.logFatal("failed to instantiate ModifyPWEUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate ModifyPWEUIController");
            }
        }
    }

    

}
