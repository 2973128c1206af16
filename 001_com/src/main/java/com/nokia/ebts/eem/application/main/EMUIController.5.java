package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningStateChangeIndicationInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;

/**
 * Drives which menu items and navigation buttons are enabled from the connection state, the Abis
 * O&M status, the BCF operational state, the commissioning state, the BTS password existence and
 * the MIV version check. Each refresh re-derives the state from these stored values.
 */
public class EMUIController extends WindowAdapter implements
        ControllerInterface, ActionListener, EMMainToProcessorInterface,
        GUIServicesInterface, EMMainToBSModelControllerInterface,
        GenericNotificationInterface, ObjectNotificationInterface,
        ConnStateNotificationInterface, RealTimeUpdationInterface,
        EMMainModelInterface, RefTableNotificationInterface,
        IBTSPasswordNotification, ItemListener,
        MenuItemGetNotificationInterface, SWVersionNotificationInterface,
        ListenerProviderInterface, StartUpListenerRegisterInterface, ISetBTSPassword {
    private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private ControllerInterface myCurrentActiveController = null;
    /**
     * All three states start at 2. For the O&M status, any value other than 0 keeps Enable Abis
     * disabled. For the commissioning state, 2 falls into the default branch, which disables the
     * wizard and its button.
     */
    private int myOMStatus = 2;
    private int myOpsState = 2;
    private int myCommissState = 2;

    private boolean myBlockingUIExistFlag = false;
    private EMState myConState = null;

    private boolean pswdExistenceAtBTS = false;
    private boolean isBTSPwdMenuItemToBeEnabled = false;
    private VersionChecker.CheckResult myMIVCheck = null;
    private boolean btsInitSWDLInProgress = false;

    /**
     * Every listed item and the Tests and Transmission buttons take the passed flag as is.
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
        // Enable Abis is not driven by the flag. It is recomputed from the stored O&M status.
        changeStateOfEnableAbisandDisableAbis(myOMStatus);
        myEMView.getTestsViewBtnRef().setEnabled(isRFMOnlyMode);
        myEMView.getTransmissionBtnRef().setEnabled(isRFMOnlyMode);
    }

    /**
     * Does nothing while the builder reports a blocking UI, so the current menu state is kept.
     * States 0 and 3 enable the wizard and disable Enable Abis. State 1 lets Enable Abis follow
     * the O&M status. Every other value disables the wizard, its button and Enable Abis.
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
                    // A null instance is tolerated. A pending invalid-configuration indication is
                    // cleared once commissioning is back in state 0 or 3.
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
     * Only status 0 enables Enable Abis. Any other value, including the initial 2, disables it.
     */
    private void changeStateOfEnableAbisandDisableAbis(final int status) {
        if (status != 0) {
            setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, false);
        } else {
            setMenuEnable(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, true);
        }
    }

    /**
     * Acts only on a major mismatch and only when no blocking UI exists. A null or any other
     * result leaves the menus unchanged.
     */
    private void changeMenuAndViewBtnOnMIVVersion(
            final VersionChecker.CheckResult mivCheck) {
        EMLogger.logMethodEntry();
        if (!myBuilder.getBlockingUIExistFlag()
                && mivCheck == VersionChecker.CheckResult.MAJOR_MISMATCH) {
            ArrayList majorMIVMismatchedDisabledMenuList = getMajorMIVVersionMismatchedDisabledMenuList();
            setMenuItemsState(majorMIVMismatchedDisabledMenuList, false);
            // Runs after the list is disabled, so the site info report item ends enabled even if
            // the list contains it.
            setMenuEnable(MenuItemIdTSC.SITE_INFO_REPORT, true);
            myEMView.getCommissionBtnRef().setEnabled(false);
            myEMView.getTransmissionBtnRef().setEnabled(false);
            myEMView.getBatchUploadViewBtnRef().setEnabled(false);
            ArrayList<NavigationButton> majorMIVMismatchedDisabledButtonList = getMajorMIVVersionMismatchedDisabledButtonList();
            // The two tooltip updates are in separate try blocks. A failure on the menu tooltips
            // still lets the button tooltips be updated.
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

    private ArrayList<NavigationButton> getMajorMIVVersionMismatchedDisabledButtonList() {
        ArrayList<NavigationButton> platyButtonList = new ArrayList<NavigationButton>();
        platyButtonList.add(myEMView.getCommissionBtnRef());
        platyButtonList.add(myEMView.getTransmissionBtnRef());
        platyButtonList.add(myEMView.getBatchUploadViewBtnRef());
        return platyButtonList;
    }

    /**
     * Failure to fetch the message or to log the event is logged and not propagated.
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

    @Override
    public void processRealTimeNack(int nackReason) {
        EMLogger.logMethodEntry();
        // The nack reason is mapped to text and logged as an info event, not as an error.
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

    @Override
    public EMState getConnectionStatus() {
        EMState tempEMstate = myMainModel.getConnectionState();
        return tempEMstate;
    }

    @Override
    public void restoreBaseStationView() {
        updateEMMainView(true);
    }

    public void updateEMMainView(final boolean baseStationViewToBeLaunched) {
        EMLogger.logMethodEntry();
        ConnectionStatus status = myMainModel.getConnectionStatus();
        EMState state = myMainModel.getConnectionState();
        // The field is cleared on every refresh. The commissioning and MIV steps read the
        // builder's blocking flag instead.
        myBlockingUIExistFlag = false;
        // Offline and connection-attempt states return early, so none of the connected-state menu
        // logic below runs for them.
        if (state == EMState.OFFLINE
                || state == EMState.ATTEMPTING_LOCAL_CONNECTION
                || state == EMState.ATTEMPTING_REMOTE_CONNECTION) {

            isBTSPwdMenuItemToBeEnabled = false;
            myCurrentActiveController = null;
            ArrayList offlineMenuList = getOfflineEnabledMenuList();
            setMenuItemsState(offlineMenuList, true);
            // The Transmission button is enabled through the builder's invokeLater, so it takes
            // effect after this method has returned.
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
                // The offline list is enabled above and disabled again here, and then the
                // attempting list is enabled. Items in both lists end enabled, and items only in
                // the offline list end disabled.
                setMenuItemsState(offlineMenuList, false);
                ArrayList attemptMenuList = getAttemptingConEnabledMenuList();
                myEMView.updateConnectionStatus(status);
                setMenuItemsState(attemptMenuList, true);
                setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
            }

            // The help context is reset to the general help item after every refresh.
            myEMView.setCurrentId(MenuItemIdTSC.HELP_HELP);
            EMLogger.logMethodExit();
            return;
        } else {
            // In connected states a hardware version request is sent before the menus are updated.
            // If the controller is missing, this is logged and the menu update still goes ahead.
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
        // Everything is enabled first and then narrowed step by step. The MIV check runs after the
        // Abis, BCF, commissioning, password and snapshot steps, so its disables override any
        // earlier enable.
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

        // Both items are forced off here. In the switch-config path, handleTransmissionMenuItem
        // may turn Abis mapping back on.
        setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, false);
        setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, false);
        setToUpdateMenuItemState(false);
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
            // Without switch config, the active controller is dropped and the initial view is
            // restored. The view bar and the MIV check are then applied again after the restore.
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
        // The SCF upload runs only when the wizard reports the commissioned state. The indicator
        // is reset afterwards, so a later refresh does not upload again. If the wizard controller
        // is missing, the upload is skipped.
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
            // The upload status is set only if uploadSCF returned without throwing.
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
     * When Abis mapping is enabled, mapping is switched on and traffic allocation is kept off.
     * Otherwise the base station controller, cast by BTS type (EP or other), verifies the Abis
     * allocation. If the transmission controller is missing, Abis mapping stays disabled.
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
     * A menu id missing from the view is logged and not thrown, so callers setting several items
     * keep going.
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

    /**
     * Errors from the view are logged and not thrown.
     */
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
     * Every transition is accepted, whatever the state and trigger.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return EMStateTransition.ALLOWED;
    }

    /**
     * The state is copied into the EM state utility and into the transmission utilities. Falling
     * back to attempting a local connection stops a BTS-initiated software download that is in
     * progress.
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

    /**
     * This controller never allows blocking.
     */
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

    private void DelayConnectionStateChange() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

    }
}
