package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkSettingsUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.PopupInfo;
import com.nokia.ebts.eem.commissioning.util.PopupTriggerType;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;
import com.nokia.ebts.eem.tests.testsreport.ReportInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import java.awt.event.ActionListener;

/**
 * The main controller that handles all the interactions.
 */

public class WizardController implements ControllerInterface, WizardControllerInterface,
    ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface,
    RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface,
    CommissionableFromExternalSource {

    private ScreenNameType myCurrentScreenType = null;

    private ScreenInformationData myCurrentScreenInfo = null;
    
    private WizardUIControllerInterface myCurrentUIController = null;
    
    private SCFDataModel mySCFDataModel = null;
    
    /**
     * Key into the current screen's next-screen map, taken from the controller's selected option.
     */
    private int mySelectedOption = 0;
    
    private WizardBuilder myBuilder = null;

    /**
     * Snapshot check for ignored screens reads this field.
     */
    private EMState myCurrentEmState = null;

    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;

    private PopupInfoFetcher myPopupInfo = null;

    private NavigationTreeHandler myTreeHandler;

    /**
     * Snapshot mode override reads this field. It starts as OFFLINE.
     */
    private EMState myEMState = EMState.OFFLINE;
    
    /**
     * When set, the PIU and interface mode-change checks are skipped on Send SCF.
     */
    private boolean myUndoCommAlreadySent;

    /**
     * Clears selection in Equipment View
     */
    private void clearEquipmentViewSelection() {
        TransmissionMainCommWizardUIController transmissionParameterController = null;
        transmissionParameterController = getTransmissionBaseControllerRef();
        transmissionParameterController.clearSelectionOfAllInterfaces();
    }

    /**
     * This method returns the TransmissionBase controller instance
     * @return TransmissionBase controller instance
     */
    private TransmissionMainCommWizardUIController getTransmissionBaseControllerRef() {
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
        TransmissionMainCommWizardUIController transmissionParameterController = null;
        transmissionParameterController = getTransmissionBaseControllerRef();
        // Existing selection is cleared first, so screens not listed below end with no interface
        // selected.
        transmissionParameterController.clearSelectionOfAllInterfaces();
        EMLogger.logInfo(" my current controller " + myCurrentUIController);
        if( myCurrentUIController instanceof TransmissionMainCommWizardUIController ) {
            ScreenNameType screenName = ((TransmissionMainCommWizardUIController) myCurrentUIController).getScreenName();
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
                // Pseudowire-related screens select pseudowire "1". LIF settings selects IF_1.
                interfaceSelected = new PseudowireIDType("1");
                transmissionParameterController.setInterfaceSelection(interfaceSelected);
            }
        }
    }

    /**
     * handleForIgnoredScreenInSnapshot
     */
    private void handleForIgnoredScreenInSnapshot() {
        ContextType context = EMStateUtil.getInstance().getCurrentContext();
        // Acts only for snapshots launched in commissioning. Screens are matched by display name,
        // ignoring case.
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
        networkSettingsUIController.showInfoPopUpForDataExtraThanTRSTemplate();
    }

    /**
     * handleForTransmissionParameterScreenInSnapshot
     * @param transmissionParameterController
     */
    private void handleForTransmissionParameterScreenInSnapshot(TransmissionMainCommWizardUIController transmissionParameterController) {
        handleForNextScreenInSnapshot();
    }

    /**
     * actionPerformedNextButton_UndoCommissioning
     *
     */
    private void actionPerformedNextButton_UndoCommissioning(){
        if(popupForUndoCommisConfirmation()){
            try {
                ControllerInterface myCtlr;
                myCtlr = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
                TestsMainInterface myTestsMainControllerRef;
                myTestsMainControllerRef = (TestsMainInterface)myCtlr;
                ReportInterface myReportUIControllerRef;
                myReportUIControllerRef =
                (ReportInterface)myTestsMainControllerRef.getReportControllerReference();
                // The tests controller is disposed only when the report holds entries and the
                // OFFLINE transition on logical reset is allowed.
                if (myReportUIControllerRef.getReportDBSize() > 0 &&
                        !EMStateTransition.NOT_ALLOWED.equals(
                                myCtlr.isStateAllowed(EMState.OFFLINE,EMTrigger.LOGICAL_RESET_FROM_EM))) {
                    myCtlr.disposeController();
                }
            } catch (Exception e) {
                // Any failure here is only logged, and navigation below still happens.
                EMLogger.logWarning("Controller reference not found", e);
            }
            // Suspends the current screen before navigating to the current screen type.
            myCurrentUIController.suspendUIController();
            navigateToScreen(myCurrentScreenType);
        }
    }

    /**
     * setScreenTypeAndInfo - This method handles for getting the screen to be launched from the information stored on HM
     *
     */
    private void setScreenTypeAndInfo() {
        mySelectedOption = myCurrentUIController.getSelectedOption();
        // The selected option is the key into the current screen's next-screen map. When there is
        // no tree handler or no entry, this first lookup is used as is, even if it is null.
        myCurrentScreenType = (ScreenNameType) myCurrentScreenInfo.getNextScreenInfoMap().get(mySelectedOption);
        if (myTreeHandler != null && myCurrentScreenType != null) {
            // Keeps following the same option index through each newly fetched screen's
            // next-screen map until it reaches a screen whose modes are in the tree, whose feature
            // (if any) is supported, and which passes the tree's screen and packet Abis security
            // checks. Unsupported screens are skipped without being shown.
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
        myWizardModeType = myCurrentUIController.getSelectedMode();
        // Must run after the mode is read and before the first screen is fetched, because the
        // first screen depends on the possibly overridden mode.
        updateWizardModeTypeForSnapshot();
        //Fetching and Setting First Screen
        try {
            myCurrentScreenType = myBuilder.getFirstScreenTypeForMode(myWizardModeType);
        } catch (EMException e) {
            // On failure, the previous screen type is kept and the tree is still built.
            EMLogger.logError("Error fetching Screen type",e);
        }
        //Create Navigation Tree
        myTreeHandler.makeNavigationTree();
        // Transmission and snapshot nodes are disabled when any link down to the TR object is
        // missing.
        if (mySCFDataModel == null || mySCFDataModel.getMyTRScmData() == null
                || mySCFDataModel.getMyTRScmData().getMyTRENEmo() == null) {
            myTreeHandler.disableNodesForTransmissionScreen();
            myTreeHandler.disableNodesInSnapshot();
            // A fresh TR data object replaces the existing one only when the model and TR data
            // exist but the TR object is null.
            if (mySCFDataModel != null && mySCFDataModel.getMyTRScmData() != null) {
                mySCFDataModel.setMyTRScmData(new TRScmData());
            }
        }
    }

    /**
     * In snapshot, sets the wizard mode to MANUAL_IPSEC_BASED when the SW package does not support IPSec.
     */
    private void updateWizardModeTypeForSnapshot() {
        // Reads myEMState (default OFFLINE), not myCurrentEmState, so the override applies only
        // after that field becomes SNAPSHOT.
        if (EMState.SNAPSHOT.equals(myEMState)) {
            boolean isIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
            if (!isIPSecSupported) {
                myWizardModeType = WizardModeType.MANUAL_IPSEC_BASED;
            }
        }
    }

    private void updateFanProfile() {
        if (mySCFDataModel != null
                && mySCFDataModel.getMyBTScmData() != null
                && mySCFDataModel.getMyBTScmData().getMyBTSNEmo() != null
                && ClimateControlProfilingType.NO_FANS.equals(mySCFDataModel.getMyBTScmData().getMyBTSNEmo().getClimateControlProfiling())) {
            // NO_FANS is replaced with OPTIMIZED_COOLING before the popup. The change stays even
            // if the popup fails.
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
            // Repaints so the new node state and disabling become visible.
            myTreeHandler.repaint();
        }
    }

    /**
     * Method called to handle cancel button press events
     */
    private void actionPerformedCancelButton() {
        EMLogger.logMethodEntry();
        getCurrentUIController();

        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        transmissionCommCtrlRef.clearValues();

        SCFMediator.clearGlobalEthernetPortValues();// clear Global variables
        // Undo commissioning cancel context is stored only when cancelling from the goal selection
        // screen.
        if(ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType)) {
            storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_CANCEL);
        }

        // The popup fetcher is fetched lazily on first use and reused afterwards.
        if (myPopupInfo == null) {
            myPopupInfo = myBuilder.getPopUpInfoFetcherInstance();
        }
        PopupInfo popUpInfo = myPopupInfo.fetchPopupInfo(PopupTriggerType.USER_CANCEL, myCurrentUIController);

        if (popUpInfo != null) {
            String[] button = popUpInfo.getPopupButtons();
            // Only two- or three-button popups are handled. Other lengths are logged and nothing
            // further runs for the cancel.
            if (button.length == 2) {
                String btn = "";
                try {
                    btn = myBuilder.showConfirmationPopup(popUpInfo.getPopupHeading(),
                        button[0], button[1], popUpInfo.getPopupDesc(), popUpInfo.getPopupTitle());
                } catch (EMException e) {
                    EMLogger.logError("Unable to show confirmation popup:" + e, e);
                }
                // If the popup fails, an empty string is passed on as the pressed button.
                handleCancelBtnEvent(btn);
            } else if (button.length == 3) {
                String btnPressed = myBuilder.showThreeBtnPopup(button[0], button[1],
                    button[2], popUpInfo.getPopupDesc(), popUpInfo.getPopupHeading());
                // A null result from the three-button popup is ignored and no cancel handling
                // runs.
                if (null != btnPressed) {
                    handleCancelBtnEvent(btnPressed);
                }
            } else {
                EMLogger.logError( " Invalid buttons length recieved from PopupInfo" );
            }
        } else {
            try {
                // A failure to stop the upload is only logged, and the wizard is cancelled anyway.
                checkAndStopSCFUpload();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            cancel();
        }
        EMLogger.logInfo("User pressed Cancel button");
        // Transmission values are cleared both before the popup and after the cancel handling.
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
                handleFinishBtnEvent(btn, myCurrentUIController.getPopupContext());
            } else {
                EMLogger.logError( " Invalid buttons length recieved from PopupInfo" );
            }
        } else {
            // With no popup configured, this behaves as if the Finish label had been confirmed.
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
        updateIsCMPViewActivating(false);
        EMLogger.logInfo("User presses SCF Preview button");
        //condition to check that traffic deletion is required for Abis Termination
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType
                .getScreenName()) && isTrafficDeletionRequired()) {
            // The preview is not opened while traffic deletion is still required on Abis
            // Termination, and nothing is updated or suspended.
            return;
        }
        //condition to check if Reference Has Signal Allocated On All Inerfaces for Abis Allocation
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isReferenceSignalAllocatedOnAllInerfaces()) {
            return;
        }
        // The data model is updated before the current controller is suspended, so the preview
        // shows the latest entries.
        updateDataModel();
        // when SCF preview pressed directly from any controller when new SCF created.
        myCurrentUIController.suspendUIController();
        myTreeHandler.disableCurrentNode();
        //set SCF preview data model in HM for Snapshot
        ScreenInformationData screenInfo = getCurrentScreenInfo(ScreenNameType.SCF_PREVIEW_SCREEN);
        int index = screenInfo.getTreeIndex();
        // Moves the tree's current node to the SCF preview entry before launching, so tree and
        // screen stay in step.
        myTreeHandler.setCurrentNode(index);
        updateSCFDataModelForSCFPreviewScreenForSnapshot();
        launchSCFPreview();

        //Reset isCMPViewActivating flag
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        CMPController theCmpController = transmissionCommCtrlRef.getMycmpController();
        if (null != theCmpController) {
            // Resets the CMP activation flag after the preview launches. It was also cleared on
            // entry through updateIsCMPViewActivating(false).
            theCmpController.isCMPViewActivating = false;
        }
        EMLogger.logMethodExit();
    }


    /**
     * Launches the SCF preview from the navigation tree
     */

    private void actionFromTree() {
        // Unlike the preview button, this path neither updates the data model nor suspends the
        // current controller.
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
        String selectedOption = "";
        String confirmMessage = "";
        String messageHeading = "";
        confirmMessage = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK_DESCRIPTION);
        messageHeading = myBuilder.getMessage(ResourceBundleType.UNDO_COMMISSIONING_CONF_DATA_NACK);
        // Returns the label of the pressed button (Cancel, Save SCF or Go To Undo Commissioning),
        // which the caller compares against the same labels.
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
        EMAppResponseProcessor ref = EMAppResponseProcessor.getInstance();

        // Handle of Save Confirmation and Draft while Undo Comm fail - start
        if( null != ref && ref.getInvalidConfInd()){
            String confirm = showConfirmationPopupForUndoCommissioning();
            // The popup returns the label of the pressed button. Save SCF is matched ignoring
            // case, but Go To Undo Commissioning is matched exactly.
            if (confirm != null && confirm.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.SAVE_SCF))) {
                // The model is refreshed from the screens before writing, so the partial SCF holds
                // what is currently entered.
                updateDataModel();
                String fileName = openFileDialog();
                // A null file name means the chooser was cancelled, and nothing is written.
                if (fileName != null){
                    try {
                        myBuilder.getSCFHandlingRef().writeToSCF(fileName, mySCFDataModel,
                            FileType.PARTIAL_SCF);
                    } catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                        // After a failed save, the error popup is shown and no further steps run.
                        return;
                    }
                } else {
                    EMLogger.logInfo("User cancelled the FileChooser");
                }
            } else if (confirm != null && confirm.equals(myBuilder.getMessage(ResourceBundleType.GO_TO_UNDO_COMM))) {
                try {
                    ControllerInterface emuiCntrl = (ControllerInterface)myBuilder.getEMUIControllerInstance();
                    emuiCntrl.launchUI(MenuItemIdTSC.COMM_WIZARD, LaunchContext.COMMISSIONING);
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }
            } else {
                EMLogger.logError("Cancelled button pressed");
            }
            // While the invalid-configuration indication is set, this branch always ends here and
            // the SCF is never sent, whichever button was chosen.
            return; // after doing anything here just return
        }
        // Handle of Save Confirmation and Draft while Undo Comm fail - End
        if (!myUndoCommAlreadySent) {
            if (!isPIUModeChangeAllowed(mySCFDataModel)) {
                return;
            }
            if (!isInterfaceModeChangedAllow(mySCFDataModel)) {
                return;
            }
        }
        // Transmission values are cleared after sending.
        sendSCF();
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
            myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        transmissionCommCtrlRef.clearValues();
        EMLogger.logMethodExit();
    }

}
