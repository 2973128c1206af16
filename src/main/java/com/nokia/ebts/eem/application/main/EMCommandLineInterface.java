/*
 * Runs the element manager view in console mode. Instead of drawing widgets, it keeps the title
 * text, O&M link status and config-upload flag as strings and booleans, and prints connection
 * changes to the console. Most display methods inherited from EMUI are empty no-ops here, so
 * controller calls to them have no effect. init must run first: it calls super.init, then seeds
 * the O&M status and title strings. The command line processor thread starts lazily, on the first
 * call to setBtsConfigUpdateLblInvisible, and later calls only wake it when it is waiting.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.commandlineutility.EMCommandLineProcessor;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.LocalConnectionStatus;
import com.nokia.ebts.eem.common.communication.RemoteConnectionStatus;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComponent;

public class EMCommandLineInterface extends EMUI {
    /**
     * Guards startCommandlineInput so it is attempted at most once. It becomes true even when the
     * interface is disabled by configuration or startup failed, so there is no retry.
     */
    private boolean isCLIStarted = false;
    /**
     * Stays null when configuration disables the command line interface or the processor could not
     * be created; setBtsConfigUpdateLblInvisible checks for this.
     */
    private Thread CLIThread = null;
    private EMCommandLineProcessor myCliProcessor = null;
    private String myOMUStatus;
    private String myFullTitleBarLabel;
    /**
     * Only ever set to true in this class, by setBtsConfigUpdateLblInvisible; nothing here resets
     * it.
     */
    private boolean mySCFuploadStatus = false;
    /**
     * 
     * @param emuiController - the controller associated with this view.
     * @param btsType - The LaunchingModeBTSType received to start the EM UI.
     * @param listenerProvider - the interface for the EMUIController  to retrieve the list of listeners to be added to the views interface components.
     */
    @Override
    public void init(EMUIController emuiController,
                     LaunchingModeBTSType btsType,
                     ListenerProviderInterface listenerProvider) {
        super.init(emuiController, btsType, listenerProvider);
        // O&M status starts as not available until updateOMStatus reports a known code.
        setMyOMUStatus(EMResourceBundle.getMessage(ResourceBundleType.EMUI_OM_NOT_AVAILABLE));
        //Setting the static strings
        setTitleBarLabelStrings(btsType);
        //Setting the full String
        setMyFullTitleBarLabel(myTitlebarLabel);
    }

    @Override
    public void updateConnectionStatus(ConnectionStatus state) {
        // A null state leaves emState null, which the first branch treats the same as offline.
        EMState emState = null;
        if(state != null) emState = state.getEMState();
        myConnStatus = state;
        if(emState == EMState.OFFLINE || emState == null) {
            EMCLIConstants.getConsole().println("* EM Launched in offline");
        } else if(emState == EMState.SNAPSHOT) {
            // Snapshot and local connections both pass the fixed value 255 as the BCF id; only the
            // local branch supplies a BTS IP.
            updateTitleBar(255, null);
        } else if(emState == EMState.LOCALLY_ONLINE) {
            EMCLIConstants.getConsole().println("* EM Local connection successful");
            // The cast assumes a LOCALLY_ONLINE state always arrives as a LocalConnectionStatus;
            // any other subtype would throw ClassCastException.
            updateTitleBar(255, ((LocalConnectionStatus) state).getMyBtsIp());
        } else if(emState == EMState.REMOTELY_ONLINE) {
            EMCLIConstants.getConsole().println("* EM Remote connection successful");
            // The BCF id here comes from the remote status object, and the IP is an empty string
            // rather than null.
            updateTitleBar(((RemoteConnectionStatus)state).getBCFID(), "");
        } else if((emState == EMState.ATTEMPTING_LOCAL_CONNECTION)
                  || (emState == EMState.ATTEMPTING_REMOTE_CONNECTION)) {
            EMCLIConstants.getConsole().println("* Attempting connection...");
        } else {
            // An unrecognised state is only logged, but it is still stored as the current
            // connection status below.
            EMLogger.logError("INVALID STATUS" + emState);
        }
        myConnStatus = state;
    }

    @Override
    public void updateOMStatus(int status) {
        // Code 0 maps to not available, 1 to available and 2 to unknown. Any other value, for
        // example 3, logs an error and leaves the previous status text unchanged.
        switch(status) {
            case 0:
                setMyOMUStatus(EMResourceBundle.getMessage(ResourceBundleType.EMUI_OM_NOT_AVAILABLE));
                break;
            case 1:
                setMyOMUStatus(EMResourceBundle.getMessage(ResourceBundleType.EMUI_OM_AVAILABLE));
                break;
            case 2:
                setMyOMUStatus(EMResourceBundle.getMessage(ResourceBundleType.EMUI_OM_UNKNOWN));
                break;
            default:
                EMLogger.logError("INVALID OM LINK STATUS: " + status);
                break;
        }
    }

    /**
     * Update the full title bar label
     * @param bcfId
     * @param btsIP
     */
    @Override
    public void updateTitleBar(int bcfId, String btsIP) {
        // The title text built by the inherited updateTitleString is stored rather than drawn;
        // callers read it back through getMyFullTitleBarLabel.
        StringBuffer emUITitle = updateTitleString(bcfId, btsIP);
        setMyFullTitleBarLabel(emUITitle.toString());
    }

    /**
     * This and the following empty overrides are window and menu operations that have nothing to
     * act on in console mode.
     */
    @Override
    public void setSWVersionMajorMismatchText() {
    }

    @Override
    public void setSWVersionMinorMismatchText() {
    }

    @Override
    public void setDefaultTooltipForMenuItem() {
    }

    @Override
    public void setDisableMIVMismatchLabel() {
    }

    @Override
    public void setBTSInitSWDLProgressPanelVisibile(boolean isVisible) {
    }

    @Override
    public void setVisible(boolean value) {
    }

    @Override
    public void repaint() {
    }

    @Override
    public void showLogicalUI(EMPanel myAlarmUI) {
    }

    @Override
    public void removeActivePanels(boolean myOfflineModeShowUIFlag) {
    }

    @Override
    public void disableBottomPanel() {
    }

    @Override
    public void displayEnabledAll() {
    }

    @Override
    public void updateToolTip(MenuItemIdTSC menuItemId,
                              ResourceBundleType itemTooltipKey) throws EMException {
    }

    @Override
    public void validate() {
    }

    @Override
    public EMLabel getOMStateLbl() {
        return EMLabel.getInstance();
    }

    @Override
    public MenuItemIdTSC getMyCurrentView() {
        // Always reports the base menu as the current view, because this class never switches
        // views.
        return MenuItemIdTSC.BASE_MENU_ID;
    }

    @Override
    public void updateUI(MenuItemIdTSC itemToShow, JComponent[] myViewUIComp) throws EMException {
    }

    @Override
    public void updateToolTipForDisabledMenuItem(ArrayList listOfMenuItemIdTsc,
                                                 ComponentDisableReasonEnum componentDisableReasonEnum) throws EMException {
    }

    @Override
    public void updateToolTipForDisabledComponents(ArrayList listOfButtons,
                                                   ComponentDisableReasonEnum mivMajorMismatch) throws EMException {
    }

    @Override
    public void restoreInitialEMView() {
    }

    @Override
    public void setCurrentId(MenuItemIdTSC currentTsc) {
    }

    @Override
    public void setMenuItemsState(ArrayList list2disable, boolean state) throws EMException {
    }

    @Override
    public void setMenuEnable(MenuItemIdTSC MenuItemIdTSC, boolean state) throws EMException {
    }

    @Override
    public void setClimateCtrlBtnState(boolean state) {
    }

    @Override
    public void setTestsViewBtnState(boolean state) {
    }

    @Override
    public void updateViewForSnapshot() {
    }

    @Override
    public void showHardwareUI(JComponent[] splitPanesArray) {
    }

    @Override
    public void restoreDefaultWindowSize() {
    }

    @Override
    public void SetDefaultTooltipForBtns() {
    }

    @Override
    public int getMainSplitDivLocationForOtherViews() {
        // Split pane divider positions are always 0, since no split panes exist in this view.
        return 0;
    }

    @Override
    public int getMainSplitDivLocationForClimateView() {
        return 0;
    }

    @Override
    public int getMainSplitDivLocation() {
        return 0;
    }

    @Override
    public int getTopSplitDivLocation() {
        return 0;
    }

    @Override
    public void show(boolean value) {
    }

    @Override
    public void setIsUIBlocking(boolean isUIBlocking) {
    }

    @Override
    public void setBtsConfigUpdateText() {
    }

    private void startCommandlineInput() {
        try {
            // Boolean.valueOf yields true only for the text "true" in any letter case, so a
            // missing or malformed setting keeps the interface off.
            if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
                // The processor receives the connection status, the parameter info interface and
                // this view, so it can read the state this class exposes through its getters.
                myCliProcessor = new EMCommandLineProcessor(myControllerRef.getConnectionStatus(),
                                                            myControllerRef.getBTSParamInfoInterface(),
                                                            this);
                CLIThread = new Thread(myCliProcessor);
                CLIThread.start();
            }
        } catch(EMException e) {
            // An EMException from the configuration lookup or processor setup is only logged;
            // CLIThread stays null and the caller still marks the interface as started.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void setBtsConfigUpdateLblInvisible() {
        // The upload flag is set before the CLI start attempt, so it is true even if that start
        // fails.
        setMySCFuploadStatus(true);
        if(!isCLIStarted) {
            startCommandlineInput();
            // Set after the attempt whatever its outcome, so a failed or disabled start is not
            // repeated on later calls.
            isCLIStarted = true;
        }
        // The CLI thread is not created when the command line interface is disabled
        if(CLIThread != null && CLIThread.getState().equals(Thread.State.WAITING)) {
            // The processor is reset only when its thread is blocked in the plain WAITING state;
            // if it is running or in a timed wait, this call does nothing to it.
            myCliProcessor.notifyReset();
        }
    }

    @Override
    public void setBtsUncommisionedText() {
    }

    @Override
    public void setLastUserActionText(String lastUserAction, BTSObject myUpdatedBTS) {
    }

    @Override
    public void setCheckBoxMenuItemsState(MenuItemIdTSC menuItemIdTSC,
                                          boolean state) throws EMException {
    }

    @Override
    public void updateProgressBar(long fileSizeComplete, long totalFileSize) {
    }

    @Override
    public void displayEnabled(Vector disableMenu) throws EMException {
    }

    /**
     * @return the myOMUStatus
     */
    public String getMyOMUStatus() {
        // Holds the localized text chosen by init or updateOMStatus, not the numeric code.
        return myOMUStatus;
    }

    /**
     * @param myOMUStatus the myOMUStatus to set
     */
    public void setMyOMUStatus(String myOMUStatus) {
        this.myOMUStatus = myOMUStatus;
    }

    /**
     * @return the myFullTitleBarLabel
     */
    public String getMyFullTitleBarLabel() {
        // Holds the text set by init from the inherited title label, later replaced on each
        // updateTitleBar call.
        return myFullTitleBarLabel;
    }

    /**
     * @param myFullTitleBarLabel the myFullTitleBarLabel to set
     */
    public void setMyFullTitleBarLabel(String myFullTitleBarLabel) {
        this.myFullTitleBarLabel = myFullTitleBarLabel;
    }

    /**
     * @return the mySCFuploadStatus
     */
    public boolean isMySCFuploadStatus() {
        return mySCFuploadStatus;
    }

    /**
     * @param mySCFuploadStatus the mySCFuploadStatus to set
     */
    public void setMySCFuploadStatus(boolean mySCFuploadStatus) {
        this.mySCFuploadStatus = mySCFuploadStatus;
    }

	/**
     * Return the current connection status object instance.
     * @return current instance of connection status.
     */
    public ConnectionStatus getMyConnectionStatus() {
        // Returns the last state given to updateConnectionStatus, which may be null or of any
        // ConnectionStatus subtype.
        return myConnStatus;
    }
}
