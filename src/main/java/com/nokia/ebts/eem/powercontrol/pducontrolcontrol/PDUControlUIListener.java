package com.nokia.ebts.eem.powercontrol.pducontrolcontrol;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.powercontrol.pducontrolview.PDUControlUI;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUControlType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUNumber;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.WindowConstants;

/**
 * This class's main responsibility is performing the relevant action related to
 * the corresponding event.
 * <p>
 * It handles events from the PowerControlUI class, like PDU actions on clicking
 * of a button and Window events on closing of the PowerControlUI
 * window.
 * <p>
 * This class also implements the ActionListener and the WindowListener
 * interface.
 * <p>
 * USAGE SAMPLE
 * <p>
 *
 * <pre>
 *     PDUControlUIListener uiListener = new PDUControlUIListener(myPDUControlUI, myPowerControlModel);
 *     uiListener.actionPerformed(eventObject);
 * </pre>
 *
 */
public class PDUControlUIListener implements ActionListener, WindowListener {

    private PDUControlUI myPDUControlUI = null;
    private PowerControlModel myPowerControlModel = null;
    private PDUControlUIListenerBuilder myBuilder = null;

    /**
     * This constructor registers the PowerControlUIListener to the PowerControlUI.
     *
     * @param inPDUControlUI Instance of PowerControlUI class
     * @param inPowerControlModel Instance of PowerControlModel class
     */
    public PDUControlUIListener(PDUControlUI inPDUControlUI, PowerControlModel inPowerControlModel) {
        EMLogger.logMethodEntry();
        myPDUControlUI = inPDUControlUI;
        myPowerControlModel = inPowerControlModel;

        // The builder is created before the listener registers with the UI below, so any event the
        // UI delivers already finds the model and builder set.
        myBuilder = new PDUControlUIListenerBuilder();

        /* Register the PowerControlUIListener to the PowerControlUI */
        myPDUControlUI.register(this);
        EMLogger.logMethodExit();

    }

    /**
     * This method invokes from pressing of any button on the PowerControl UI
     * <p>
     *
     * @param e
     *            ActionEvent instance
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCmdStr;
        Object objSource;

        EMLogger.logMethodEntry();
        actionCmdStr = e.getActionCommand();

        // Commands are matched by exact string. A command matching none of them is only logged,
        // and nothing is sent.
        if (actionCmdStr.equals("CLOSE_BTN")) {
            EMLogger.logInfo("User clicked 'Close' button.");
            // Traces and timers are stopped before the window is torn down. windowClosing uses the
            // same order.
            myPowerControlModel.stopPDUTracesAndCancelTimers();
            closingWindow();
        } else if (actionCmdStr.equals("HELP_BTN")) {
            EMLogger.logInfo("User clicked 'Help' button.");
            help();
        } else if (actionCmdStr.equals("SET_BTN")) {
            PDUNumber pduNum;
            UnitTypeTSC myUnitType;

            EMLogger.logInfo("User clicked 'Toggle' button.");
            objSource = e.getSource();

            // For SET_BTN the parent unit is resolved first, because getPDUNumber needs it to map
            // the button to a PDU. The source is cast to EMButton only in the SET and CHANGE
            // branches.
            myUnitType = myPDUControlUI.getParentUnitforSetCommand((EMButton) objSource);
            pduNum = myPDUControlUI.getPDUNumber((EMButton) objSource, myUnitType);

            handleToggleBtnClick(pduNum, myUnitType);
        } else if (actionCmdStr.equals("CHANGE_BTN")) {

            EMLogger.logInfo("User clicked 'Change' button.");
            objSource = e.getSource();

            UnitTypeTSC unitType = myPDUControlUI.getUnitType((EMButton) objSource);
            handleChangeBtnClick(unitType);
        } else {
            EMLogger.logInfo("Unknown Action Command: " + actionCmdStr);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method handles the event for change PDU buttons
     * <p>
     */
    private void handleChangeBtnClick(UnitTypeTSC unitType) {

        EMLogger.logMethodEntry();
        boolean isChangeAllowed = false;

        String userWish;
        // A confirmation is asked for only when the unit is under USER_CTRL and at least one of
        // its PDUs is off. In every other case the change goes ahead without asking.
        if (myPowerControlModel.getPDUControlType(unitType) == PDUControlType.USER_CTRL
                && myPowerControlModel.isAnyPDUOff(unitType)) {
            // asking the user for the confirmation

            userWish = showConfDlgOnChange();

            // The dialog's result is compared with the launch button text. Cancel, or the empty
            // string left by a failed dialog, never matches, so no command is sent.
            if (userWish.equals(myBuilder
                    .getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_LAUNCH_BTN_TEXT))) {
                isChangeAllowed = true;
            }
        } else {
            // No confirmation needed
            isChangeAllowed = true;
        }
        // Change Command will be sent if the user wishes to....
        if (isChangeAllowed) {
            // The change button and PDU buttons are disabled before the command is sent, so no
            // second command can start from this panel while they stay disabled.
            myPDUControlUI.disableChangeBtn(unitType);
            myPDUControlUI.disablePDUButtons(unitType, false);
            myPowerControlModel.sendPDUCtrlCmd(unitType);
        } else {
            EMLogger.logInfo("Change Command could not be sent");
        }
        EMLogger.logMethodExit();
    }

    /*
     * This method shows the pop-up on change
     */
    private String showConfDlgOnChange() {
        EMLogger.logMethodEntry();

        // This stays empty if the dialog throws. The caller then treats the change as not
        // confirmed.
        String myUserWish = "";
        try {
            myUserWish = myBuilder.showConfirmationDialog(
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_DISCON_MSG),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CHANGE_TO_BTS),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_POPUP_TITLE),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_LAUNCH_BTN_TEXT),
                    myBuilder.getResourceBundleString(ResourceBundleType.PWRCTRL_CONFIRM_CANCEL_BTN_TEXT));
        } catch (EMException e) {
            EMLogger.logInfo("Fails to show the disconnect popup");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
        return myUserWish;
    }

    /**
     * this method is to handle toggle button click
     */
    private void handleToggleBtnClick(PDUNumber pduNum, UnitTypeTSC inUnitType) {

        EMLogger.logMethodEntry();

        // The PDU is shown as indeterminate and the change button is disabled before the set
        // command goes out.
        myPDUControlUI.updatePDUtoIndeterminate(pduNum, inUnitType);
        myPDUControlUI.disableChangeBtn(inUnitType);
        myPowerControlModel.sendSetPDUCmd(pduNum, inUnitType);

        EMLogger.logMethodExit();
    }

    /**
     * This method calls the Help library method to open the Help for Power Control.
     * <p>
     */
    private void help() {
        EMLogger.logMethodEntry();
        try {
            // The activation window is set before help is invoked. A failure in either step is
            // only logged.
            myBuilder.getHelpBrokerRef().setActivationWindow(myPDUControlUI.getPwrCtrlDlg());
            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_POWERCONTROL_VIEW);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Only windowClosing acts. The other WindowListener callbacks do nothing.
     */
    @Override
    public void windowActivated(WindowEvent e) {

    }

    @Override
    public void windowClosed(WindowEvent e) {

    }

    /**
     * This method invokes when user closes the PowerControl UI from the menu...
     *
     * @param e
     *            window event instance
     */
    @Override
    public void windowClosing(WindowEvent e) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("User closed the Power Control Window.");
        myPowerControlModel.stopPDUTracesAndCancelTimers();
        closingWindow();
        EMLogger.logMethodExit();

    }

    @Override
    public void windowDeactivated(WindowEvent e) {

    }

    @Override
    public void windowDeiconified(WindowEvent e) {

    }

    @Override
    public void windowIconified(WindowEvent e) {

    }

    @Override
    public void windowOpened(WindowEvent e) {

    }

    /**
     * Shows the help content for PowerControl
     *
     */
    public void showF1Help() {
        help();
    }

    private void closingWindow() {

        EMLogger.logMethodEntry();
        ControllerInterface pduCtrl;

        try {
            pduCtrl = ControllerRepository.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
            pduCtrl.disposeController();
        } catch (EMException e) {
            EMLogger.logError("Unable to get the Instance of the Controller"+ "with ControllerId: "
                    + ControllerId.PDU_CONTROL_CONTROLLER_ID.getControllerString(), e);
        }

        // Deregistration runs even when looking up or disposing the controller failed.
        ControllerRepository.deregister(ControllerId.PDU_CONTROL_CONTROLLER_ID);

        // The close operation is switched to DISPOSE_ON_CLOSE before the dialog is disposed. The
        // UI reference is dropped afterwards.
        myPDUControlUI.getPwrCtrlDlg().setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        myPDUControlUI.getPwrCtrlDlg().dispose();
        myPDUControlUI = null;

        EMLogger.logMethodExit();
    }

    /**
     * Groups the static help, resource bundle and popup calls that this listener makes.
     */
    protected class PDUControlUIListenerBuilder {
        public EMHelpBroker getHelpBrokerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
            EMLogger.logMethodExit();
            return broker;
        }

        public String getResourceBundleString(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }

        /**
         * The arguments are passed through to Popup.confirmationDialog in the same order. Callers
         * compare the returned string with the yes-button text.
         */
        public String showConfirmationDialog(String popuptitle, String popupmsg, String popupnackreason, String yesbtn,
                String nobtn) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Popup.confirmationDialog(popuptitle, popupmsg, popupnackreason, yesbtn, nobtn);
        }
    }
}
