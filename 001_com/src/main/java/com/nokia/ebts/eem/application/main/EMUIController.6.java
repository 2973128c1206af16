package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Main window controller that keeps menu items and view buttons in step with connection state,
 * stored element states and the MIV check result. It also listens for reference table, password
 * and other notifications.
 */
public class EMUIController extends WindowAdapter implements
        ControllerInterface, ActionListener, EMMainToProcessorInterface,
        GUIServicesInterface, EMMainToBSModelControllerInterface,
        GenericNotificationInterface, ObjectNotificationInterface,
        ConnStateNotificationInterface, RealTimeUpdationInterface,
        EMMainModelInterface, RefTableNotificationInterface,
        IBTSPasswordNotification, ItemListener,
        MenuItemGetNotificationInterface, SWVersionNotificationInterface, ListenerProviderInterface, StartUpListenerRegisterInterface, ISetBTSPassword {
    private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private ControllerInterface myCurrentActiveController = null;
    private boolean myOfflineModeShowUIFlag = false;
    private ArrayList myOffLineModeSupportedList = null;
    /**
     * The stored states start at 2 and are reapplied to the menus every time showBaseStationUI
     * runs.
     */
    private int myOMStatus = 2;
    private int myOpsState = 2;
    private int myCommissState = 2;
    private String myDefaultSavepath = null;
    private boolean myBlockingUIExistFlag = false;
    private boolean mySwitchConfigflag = false;
    private EMState myConState = null;
    private boolean pswdExistenceAtBTS = false;
    private BTSPasswordController myPwdCtrl = null;
    // Default value is 1.0
    private float oldBtsMiv = 1.0f;
    private VersionChecker.CheckResult myMIVCheck = null;
    private BTSParamInfoInterface btsParamInfoInterface;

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
        // A view that is not in the offline-supported list is replaced by the base station view.
        // If getBSView returns null, the current view is left as it is.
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
            EMLogger.logInfo("Sending Pwd existence cmd");
            checkPwdExistenceOnBTS();
        }
        SCFHandlingInterface scfHandlingCtrlRef = null;
        SCFNotificationInterface scfNotificationRef = null;
        BaseStationModelController baseStationModelControllerRef = null;
        // If either controller lookup fails, the method returns before the SCF upload, and the
        // exit log line is not written.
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
        // setBTSConfigUploadStatus runs only when uploadSCF did not throw.
        try {
            scfHandlingCtrlRef.uploadSCF(scfNotificationRef);
            setBTSConfigUploadStatus();
        } catch (EMException e) {
            EMLogger.logError("Error occured while uploading SCF",e);
            // When a file transfer is still ongoing, the upload is not retried here. Instead this
            // controller registers for FILE_UPLOAD reference table updates so it is notified when
            // the transfer ends. Any other error code is only logged.
            if (e.getCode() == EMErrorCodes.FILE_TRANSFER_ONGOING_EXC) {
                addRefTableListener();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * The repository instance is preferred. The builder's controller is a fallback and is
     * initialised with the current connection state before use. sendPwdExistenceCmd is reached on
     * both paths, including when init failed.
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
     * A failed registration is only logged, so no reference table notification will arrive for
     * this upload.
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

    @Override
    public void setDefaultSavePath(String savePath) {
        // Null, empty or whitespace-only paths are ignored and the previous path is kept. A valid
        // path is stored untrimmed, so " C:\out " is kept with its spaces.
        if ((savePath != null) && (savePath.trim().length() != 0)) {
            //if the given path is valid len then only register
            myDefaultSavepath = savePath;
        }
    }

    /**
     * Menu items left usable while no BTS is connected.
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

    private ArrayList getAttemptingConEnabledMenuList() {
        ArrayList menuList = new ArrayList();
        // Disconnect from the tool bar is left out while a batch upload is in use. The connection
        // menu entry is always added.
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
     * Items disabled when the MIV check reports a major version mismatch.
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
     * Transmission is disabled first so that it never stays enabled from an earlier state. When
     * online, batch upload is always disabled, and transmission is enabled only through the
     * delayed path.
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
     * With state true, the runnable is queued on the Swing event thread. It waits 3000 ms there
     * and then enables the button, also after an interrupt. With state false, the button is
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
                myEMView.getTransmissionBtnRef().setEnabled(true);
            }
        };

        if (state) {
            SwingUtilities.invokeLater(r);
        } else {
            myEMView.getTransmissionBtnRef().setEnabled(state);
        }

    }

    public void updateViewForSnapshot() {
        EMLogger.logMethodEntry();
        myEMView.updateViewForSnapshot();
        getAlarmUIController().updateViewForSnapshot();
        EMLogger.logMethodExit();
    }

    /**
     * Creates and returns the alarm controller when it is not in the repository. A creation
     * failure surfaces as the unchecked EMRuntimeException rather than EMException.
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
     * The base station and tests buttons are not touched here. Only the buttons listed below are
     * disabled.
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
     * Order matters. The fixed disables come first, the stored OM, ops, commissioning, password
     * and MIV states are reapplied next, and BSC Abis mapping and traffic allocation are disabled
     * last so no earlier step can re-enable them.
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
        // SITE_INFO_REPORT is always disabled above. SNAPSHOTS is disabled only in ME launching
        // mode, although its tooltip is changed in every mode.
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

    private void showDisconnectPopup() {
        String diagTitle = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_TITLE);
        String description = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_DESC);
        String buttonName = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_BTN);
        String message = myBuilder.getMessage(ResourceBundleType.EMUI_POPUP_DISCONNECT_MSG);
        final DisplayPopup popupRef = myBuilder.getShowPopupInstance();

        popupRef.showDisconnectPopup(diagTitle, description, message, buttonName);
    }

    /**
     * Returns false when there is no active controller. ControllerId values are compared by
     * identity, and the loop does not stop at the first match.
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
     * Asks every registered controller whether the new state and trigger are allowed. Controllers
     * answering ALLOWED are kept, and if the active one is among them, myOfflineModeShowUIFlag is
     * set. Any other non-null answer puts the controller on the dispose list. The exception is the
     * remote connection controller, which is kept while the state is ATTEMPTING_REMOTE_CONNECTION
     * so a failed remote attempt does not disconnect it. A null answer is logged and the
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

        // Disposal comes before deregistration so each controller is cleaned up while still
        // registered. The object model is reset with myConState, not with the status argument.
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

}
