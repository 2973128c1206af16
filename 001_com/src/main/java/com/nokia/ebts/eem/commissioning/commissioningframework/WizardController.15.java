package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HWConfigData;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPSCFCommissioningUIController;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * This class implements the Interface "CommissioningResponseInterface" This
 * class should be the single point of contact for the Wizard Framework and is
 * responsible for control of flow.
 */
public class WizardController
        implements ControllerInterface, WizardControllerInterface, ActionListener,
        CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface,
        RefTableNotificationInterface,MenuItemSetNotificationInterface,
        CommissioningStateChangeIndicationInterface,CommissionableFromExternalSource {

    // Private instance members.

    /**
     * This particular instance is used to denote the current screen active.
     */
    private ScreenNameType myCurrentScreenType = null;

    /**
     * Reference to the WizardUI
     */
    private WizardUI myWizardUI;
    /**
     * This is set when the goal selection screen launches and cleared by the next HW configuration
     * launch.
     */
    boolean isGoalSelectionUILaunched = false;

    /**
     * Reference to the current screen info
     */
    private ScreenInformationData myCurrentScreenInfo = null;
    /**
     * Reference to the current screen's UI Controller.
     */
    private WizardUIControllerInterface myCurrentUIController = null;
    /**
     * Reference to the model used by the current sequeunce of wizard launches.
     */
    private SCFDataModel mySCFDataModel = null;
    /**
     * Stores the buttons which are used by a particular screen.
     */
    private WizardButtonType[] myButtonSet;
    /**
     * This Builder will provide the WizardController to its underlying screen
     * UI Controllers.
     */
    private WizardBuilder myBuilder = null;
    /**
     * This is the current connection state of the EM.
     */
    private EMState myCurrentEmState = null;
    /**
     * This is created lazily by getWizardBlockingGlassPane and recreated by resetBlockingPane.
     */
    protected BlockingGlassPane blockingPane = null;
    private SendSCFActionHandlerAuto sendSCFActionHandlerAuto;
    /**
     * This is the current state of the BTS
     */
    BTSStateType myBtsState = BTSStateType.EM_OFFLINE;
    /**
     * This holds the SCF text given to doCommissioning.
     */
    private String mySCFStr = null;
    private boolean isSCFToBeSendAfterUndoComm = false;

    public boolean isSCFToBeSendAfterUndoComm() {
        return isSCFToBeSendAfterUndoComm;
    }

    public void setSCFToBeSendAfterUndoComm(boolean isSCFToBeSendAfterUndoComm) {
        this.isSCFToBeSendAfterUndoComm = isSCFToBeSendAfterUndoComm;
    }

    private NavigationTreeHandler myTreeHandler;

    /**
     * EM overall stsate managed
     */
    private EMState myEMState = EMState.OFFLINE;

    /**
     * A flag that tells if undo commissioning command has already been sent.
     */
    private boolean myUndoCommAlreadySent;
    /*
     * This flag indicates that if PW is in use or not
     */
    private boolean isPseudoWireInUse = false;
    private boolean pweSettingsSendButtonStatus;
    /**
     * This is set by launchUI(menuItem, context) and cleared after the view is restored.
     */
    private LaunchContext launchedFromContext = null;
    private LaunchContext launchContextFromUndoComm = null;

    /**
     * This keeps the PWE send button status so it can be read after the screen is disposed.
     */
    public void setPWESettingsSendButtonStatusBeforeDispose(boolean sendButtonStatus) {
        pweSettingsSendButtonStatus = sendButtonStatus;
    }

    public boolean getPWESettingsSendButtonStatusBeforeDispose() {
        return pweSettingsSendButtonStatus;
    }


    /**
     * Reference to 3GPP File Manipulation reference Interface
     */
    BTSParamInfoInterface btsParamInfoInterface;
    /**
     * Data structure to hold information about hardware configuration
     * parameters of the BTS.
     */
    private HWConfigData hwConfigData = null;
    /**
     * Indicates the configurationMode of BTS.
     */
    private ConfigurationMode.ConfigurationModes btsConfigurationMode = null;

    /**
     * Tells whether the transmission controllers have been initialised for CMP commissioning.
     */
    private boolean controllersInitialisedForCMP = false;

    /**
     * Nested private class for the lockfile touch
     */
    private class LockFileTouchThread extends Thread {

        String lockFileName = "";

        LockFileTouchThread(String lockFileName) {
            this.lockFileName = lockFileName;
        }

        /**
         * The loop runs until the lock file no longer exists. Each pass rewrites the file with its
         * own contents to refresh it, then sleeps. An interrupt is only logged and does not end
         * the thread; deleting the file is the only way out.
         */
        @Override
        public void run() {
            String timeDuration = "3600000";
            // The default is 3600000 ms, which is one hour. If the configured value is missing or
            // is not a valid integer, this default is kept, even when the string above has already
            // been overwritten.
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
                            // The sleep happens only while the file exists, so the next check
                            // comes one interval later. Once the file is gone, the loop ends
                            // without sleeping.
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
        // The context is stored before the launch because launchWizardUI passes it on to the
        // screen controller.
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

            // The transmission view is relaunched, with the context captured at undo
            // commissioning, only when commissioning came from transmission and the EM is not
            // OFFLINE. Every other case falls back to the base station view. The cast requires the
            // application reference to implement GUIServicesInterface.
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
            // Both contexts are cleared even when restoring fails, so a later launch never sees a
            // stale context.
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

        clearEquipmentViewSelection();

        WizardModeType wizardmode = getWizardMode();
        //perform some initial operations to make sure no stale data gets displayed to the user.
        EMLogger.logInfo("wizardmode sending in launchwizardui ::" + wizardmode.getWizardModeString());
        // Cause/consequence messages from an earlier send are cleared first, so they are not shown
        // again on the new screen.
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
            // The transmission controllers are initialised only the first time a CMP screen is
            // launched while this flag is false. Later CMP launches skip initializeControllers.
            if (!controllersInitialisedForCMP) {
                    TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                    transmissionCommCtrlRef.initializeControllers();
                    controllersInitialisedForCMP = true;
                    }
         }

           if(myCurrentUIController instanceof ACMController){
                    myCurrentUIController.setConnectionState(myCurrentEmState);
                    TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController) myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                    // The ACM controller and the transmission controller are linked both ways, but
                    // only when the transmission controller is found. Otherwise the ACM screen
                    // launches without that link.
                    if(null != transmissionCommCtrlRef) {
                    ((ControllerInterfaceEx)myCurrentUIController).setTransMainCommWizardController(transmissionCommCtrlRef);
                    transmissionCommCtrlRef.setWizardCtrlRef(this);
                    }

           }
            // The screen controller receives launchedFromContext here, so launchUI(menuItem,
            // context) must store the context before this point.
            comp = myCurrentUIController.launchWizardUI(myCurrentScreenType, mySCFDataModel, this, myBtsState, wizardmode, launchedFromContext);
            // This flag links the two screens. It is set when the goal selection screen launches
            // and consumed by the next HW configuration launch. Only the first HW config launch
            // after goal selection calls resetUIIfGoalSelectionUILaunched, because the flag is
            // cleared right after.
            if (myCurrentUIController instanceof GoalSelectionUIController) {
                isGoalSelectionUILaunched = true;
            } else if (myCurrentUIController instanceof HwConfigurationUIController) {
                if (isGoalSelectionUILaunched) {
                    ((HwConfigurationUIController) myCurrentUIController).resetUIIfGoalSelectionUILaunched();
                }
                isGoalSelectionUILaunched = false;
            }
            myCurrentUIController.setConnectionState(myCurrentEmState);
            // In snapshot mode, the goal selection and HW config screens return here. Their help
            // tooltip, buttons, and config panel component are never set, so the panel does not
            // show them.
            if (EMState.SNAPSHOT.equals(myCurrentEmState)) {
                boolean isDisableScreensInSnapshot = isNotLaunchedScreensInSnapshot();
                if (isDisableScreensInSnapshot) {
                    return;
                }
            }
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
            scfHandlingController = myBuilder.getSCFHandlingController();
            // Any failure, including a missing SCF handling controller, is logged and yields null.
            // Callers must handle a null model.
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
        // Any failure yields an empty path rather than null.
        String filePath = "";
        try {
            SnapshotsFileLoadingController snapshotsFileLoadingController = null;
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
        if (EMState.SNAPSHOT.equals(myCurrentEmState)) {
            // This is true only in snapshot mode, and only for the goal selection and HW config
            // screens.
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
            // In snapshot mode the site specific information screen is treated as the first
            // screen, so Back is disabled there and enabled everywhere else. Outside snapshot mode
            // the Back button is left as it is.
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
        // Despite the parameter name, this sets whether the button is enabled, not whether it is
        // visible.
        myWizardUI.getBackBtn().setEnabled(isVisible);
    }

    /**
     * This method returns Tunnel Location
     *
     * @return tunnelLocation - Tunnel location
     */
    private TunnelLocationImmutableInterface getTunnelLocation() {
        EMLogger.logMethodEntry();
        // There are no null checks along this chain. A missing builder result or TRS data throws
        // NullPointerException.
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
        // The checks run in priority order. The first three messages apply only when the EM is
        // REMOTELY_ONLINE. The monitoring destination message is appended whatever the state, but
        // only when neither of the first two messages was chosen. For example, "carrying tunnel
        // out of use" online plus monitoring destination gives both texts joined with no
        // separator. If nothing matches, the result is an empty string.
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

        // The pane is created and installed on the EM frame only once. Later calls return the same
        // pane, and resetBlockingPane is the way to force a new one onto the frame.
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
        // The model must not be null. Only the transmission MOs listed here are cleared; the rest
        // of the model is kept.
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
        // Only the two listed relay to non-relay pairs count. For example, PAoPSN_relayMode to
        // PWEMode returns false. Null arguments return false rather than throwing.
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
        // Only the two listed non-relay to relay pairs count. For example, PWEMode to
        // PAoPSN_relayMode returns false.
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
        // This is a reference comparison, so null against any mode counts as a change, and two
        // nulls count as no change.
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
        // Progress reaches the screen only when the current controller implements
        // CommissioningEventInterface. Otherwise the packet size is dropped.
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
        
        // The pane is nulled first so the getter builds a new pane and installs it on the frame
        // again.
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
        // The SCF text and the listener must be in place before sendSCFLoadCmd runs. The listener
        // replaces the current UI controller.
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
        this.myCurrentUIController=listener;
        // removeBypass is unboxed here, so passing null throws NullPointerException.
        sendUndoCommissionCmd(removeBypass.booleanValue());
    }


}
