package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Main UI controller. Handles menu enabling and state changes for the ABIS, VLAN, password and
 * version items, and reacts to model notifications.
 */
public class EMUIController extends WindowAdapter implements ControllerInterface,
        ActionListener, EMMainToProcessorInterface, GUIServicesInterface,
        EMMainToBSModelControllerInterface,
        GenericNotificationInterface, ObjectNotificationInterface, ConnStateNotificationInterface,
        RealTimeUpdationInterface, EMMainModelInterface, RefTableNotificationInterface,
        IBTSPasswordNotification, ItemListener, MenuItemGetNotificationInterface,
        SWVersionNotificationInterface, ListenerProviderInterface, StartUpListenerRegisterInterface,
        ISetBTSPassword {

    private Vector myActiveControllerList = null;

    private EMUI myEMView = null;

    private EMMainModel myMainModel = null;

    private EMUIControllerBuilder myBuilder = null;

    /**
     * Starts at 2, the unknown OM link state used by updateOMStatus.
     */
    private int myOMStatus = 2;

    private int myOpsState = 2;

    private int myBCFMode = 2;

    private int myCommissState = 2;

    private EMState myConState = null;

    private boolean isBTSPwdMenuItemToBeEnabled = false;

    private ResponseProcessor myResponseRef = null;

    /**
     * Lowest BTS MIV for which sendEMMIV sends the EM MIV command.
     */
    private float ep1Cd1BtsMiv = 1.3f;

    private VersionChecker.CheckResult myMIVCheck = null;

    private BTSParamInfoInterface btsParamInfoInterface;

    private Hashtable<String, String> myRunningSWPackageInfoMap = null;

    public void updateOMStatus(int status) {
        EMLogger.logMethodEntry();
        myOMStatus = status;
        // Status 0 is disconnected, 1 connected and 2 unknown. The stored status is updated even
        // for invalid values, which change neither the view nor the menus.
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
                // For the unknown state the model's OM link flag is not changed, so it keeps its
                // last value.
                EMLogger.logInfo("OM state unknown. Updating view..");
                myEMView.updateOMStatus(status);
                changeMenuStateOnAbisState(status);
                break;
            default:
                EMLogger.logError("INVALID OM LINK STATUS: " + status);
        }
        EMLogger.logMethodExit();
    }

    private void changeMenuStateOnAbisState(int status) {
        EMLogger.logMethodEntry();
        // Only EP also toggles RTC configuration. ME, FC and GF share the ABIS-only handling, and
        // any other launching mode leaves the menus untouched.
        if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP) {
            // While a blocking UI exists, menu states are not changed at all.
            if (!myBuilder.getBlockingUIExistFlag()) {
                MenuItemIdTSC rtcConfMenuId = MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION;
                MenuItemIdTSC enableAbisMenuId = MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS;
                MenuItemIdTSC disableAbisMenuId = MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS;
                switch (status) {
                    case 0:
                        setMenuEnable(rtcConfMenuId, true);
                        setMenuEnable(enableAbisMenuId, true);
                        setMenuEnable(disableAbisMenuId, false);
                        break;
                    case 1:
                        setMenuEnable(rtcConfMenuId, false);
                        setMenuEnable(enableAbisMenuId, false);
                        // With the link up, Disable ABIS is enabled only when not REMOTELY_ONLINE.
                        // Otherwise it is left in its current state rather than disabled.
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
     * ABIS menu handling for ME, FC and GF: the same as EP but without the RTC configuration item.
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
                // Unlike the ABIS handling, an unknown VLAN status disables both items.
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

    @Override
    public void notify(final EMControllerNotificationsConstants notificationType) {
        EMLogger.logMethodEntry();
        if (notificationType == EMControllerNotificationsConstants.MIV_UPDATED) {
            // Connection status is pushed to the view on its own thread, without waiting for the
            // MIV check that follows.
            new Thread() {

                @Override
                public void run() {
                    ConnectionStatus status = myMainModel.getConnectionStatus();
                    myEMView.updateConnectionStatus(status);
                }
            } .start();
            synchronized (this) {
                myMainModel.setBtsMIV(myBuilder.getMivValue());
                float[] emMIVVersions = myMainModel.getAllMIVVersions();
                try {
                    // If the check throws, myMIVCheck keeps its previous value, which is null
                    // until a check has succeeded. The MIV menu handlers in
                    // notify(AppModelNotification) receive that value as is.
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
            final Thread fetchSWThread = new Thread(r);
            fetchSWThread.start();

            new Thread() {

                @Override
                public void run() {
                    try {
                        // Waits for the SW-version fetch so that getRunningBTSSWVersion below runs
                        // only after fetchSWVersionsData has returned. If the join is interrupted,
                        // the error is logged and the MIV steps go ahead without waiting.
                        fetchSWThread.join();
                    } catch (InterruptedException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                    float btsMiv = myBuilder.getMivValue();
                    EMLogger.logInfo("BTS MIV value recd from object model: " + btsMiv);

                    synchronized (this) {
                        myMainModel.setBtsMIV(btsMiv);
                    }
                    // The mismatch check is skipped while a batch upload is in use, but the EM MIV
                    // is still sent.
                    if (!BatchUploadStatus.getInstance().isMyBatchUploadInUse())
                        checkMIVMismatch(btsMiv);

                    sendEMMIV(btsMiv);
                    String btsPkgStr = getRunningBTSSWVersion();

                    BTSSWPackageVersion.getInstance().checkForIPSecSupported(btsPkgStr);
                }
            } .start();

            // Refreshes the tests menu independently of the MIV and SW-version threads.
            new Thread() {

                @Override
                public void run() {
                    ArrayList<TestType> testTypesList = getTestTypesList();
                    myEMView.getEMNokiaBarPanel().updateTestsMenuItems(testTypesList);
                }
            } .start();
        } else if (notificationType == EMControllerNotificationsConstants.OM_UPDATED) {
            // Reads the link status on its own thread, so updateOMStatus and its view and menu
            // updates run there, not on the notifying thread.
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
                synchronized (bsModelDispatcher) {
                    int bcfId = bsModelDispatcher.getBCFId();
                    EMLogger.logInfo("BCF Id received = " + bcfId);
                    String btsIP = myMainModel.getMyBtsIP();
                    myEMView.updateTitleBar(bcfId, btsIP);
                }
            } catch (EMException eme) {
                EMLogger.logError(eme.getStackTrace().toString(), eme);
                // Falls back to getBSModelDispatcher when getBSModelDispatcherInstance fails. If
                // both fail, an EMRuntimeException is thrown to the notifier.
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
            if ((LaunchingModeBTSType.ME == btsParamInfoInterface.getLaunchingModeBTSType())
                    || (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType())
                    || (LaunchingModeBTSType.GF == btsParamInfoInterface.getLaunchingModeBTSType())) {
                BaseStationModelDispatcher bsModelDispatcher = null;
                try {
                    bsModelDispatcher = myBuilder.getBSModelDispatcherInstance();
                } catch (EMException e) {
                    // On failure the dispatcher stays null when getSystemModule is called on the
                    // next line.
                    EMLogger.logError(
                            "BaseStationModelDispatcher reference is not present in the ControllerRepository",
                            e);
                }
                BTSObject obj = bsModelDispatcher.getSystemModule();
                synchronized (obj) {
                    // Stays 0 when the system module is neither ESMx nor FSMx, which enables
                    // Enable VLAN and disables Disable VLAN.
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
     * Returns the first package key that starts with "BTS", or null when none does.
     */
    private String getRunningBTSSWVersion() {
        String version;
        String btsVersion = null;
        // If several keys start with "BTS", the last one in Hashtable iteration order wins, and
        // that order is unspecified. Returns null when no key matches.
        for (Object key : myRunningSWPackageInfoMap.keySet()) {
            version = (String) key;
            if (version.startsWith("BTS")) {
                btsVersion = version;
            }
        }
        return btsVersion;
    }

    private void sendEMMIV(float btsMIV) {
        float emMiv = myMainModel.getEMMIV();
        // Sends the EM MIV only when the BTS MIV is at least 1.3: 1.3 or 2.0 sends, 1.29 does not.
        // Float.compare ranks NaN above every value, so a NaN MIV also sends.
        int compResult = Float.compare(btsMIV, ep1Cd1BtsMiv);
        if (compResult >= 0) {
            myBuilder.getEMAppCommandSenderInstance().sendEMMIVCmd(myResponseRef,
                    PackageIdTSC.BTS_DISPLAY_PKG_ID, emMiv);
            BTSControlUtil.logEvent(EventType.EVENT_TYPE_INFO, "Send EM MIV Version " + emMiv);
        }
    }

    /**
     * Sets the BTS password Set, Modify and Remove items from whether a password exists.
     */
    private void changePswdSubMenuOnResp(boolean isPswdExist) {
        // The password items are used only when the flag is set and RFM-only mode does not apply.
        // That holds when the feature is unsupported, the configuration mode is null, or the mode
        // is not RM_ONLY.
        if (isBTSPwdMenuItemToBeEnabled
                && (!InstanceCreator
                        .isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT) || ObjectModel
                        .getReference().getConfigurationMode() == null || (!ObjectModel
                        .getReference().getConfigurationMode()
                        .equals(ConfigurationMode.ConfigurationModes.RM_ONLY)))) {
            MenuItemIdTSC btsPwdMenuId = MenuItemIdTSC.BTS_PASSWORD_SET;
            // With a password, Set is disabled and Modify and Remove are enabled. Without one,
            // only Set is enabled.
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

    @Override
    public void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        BTSObject bsObj = notifyObj.getBTSObject();
        if (bsObj instanceof BCF) {
            // Device state and BCF mode are read and applied to the menus while holding the BCF's
            // lock.
            synchronized (bsObj) {
                myOpsState = ((BCF) bsObj).getDeviceState();
                myBCFMode = ((BCF) bsObj).getBCFMode();
                changeMenuStateOnBcfState(myOpsState);
            }
            if (EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED.equals(notifyObj
                    .getNotificationType())) {
                // A null configuration mode counts as not RFM-only.
                boolean isRFMOnlyMode = ConfigurationMode.ConfigurationModes.RM_ONLY.equals(ObjectModel
                        .getReference().getConfigurationMode());
                // The confirmation popup is shown before the menu items and view button are
                // changed.
                if (isRFMOnlyMode) {
                    showRfmOnlyConfirmationPopup();
                }
                // The argument is true when not in RFM-only mode.
                changeMenuItemsAndViewBtnOnRfmOnlyMode(!isRFMOnlyMode);

            }
        }
        // The checks are independent ifs, so an object matching several types is handled by each
        // matching branch. myCommissState ends up with the last one.
        if (bsObj instanceof ESMx) {
            synchronized (bsObj) {
                myCommissState = ((ESMx) bsObj).getCommissState();
                changeMenuAndViewBtnOnESMxState(myCommissState);
            }
            // For ESMx the MIV-based update runs after the lock is released. For FSMx and FSIx it
            // runs inside the lock, and for FQxx no lock is taken.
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
        if (bsObj instanceof FQxx) {
            myCommissState = ((FQxx) bsObj).getCommissState();
            changeMenuAndViewBtnOnESMxState(myCommissState);
            changeMenuAndViewBtnOnMIVVersion(myMIVCheck);
        }
        EMLogger.logMethodExit();
    }

}
