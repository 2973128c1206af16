package com.nokia.ebts.eem.sm.btspasswordcontrol;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.ConfirmationDialogWithTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.BTSPasswordValidations;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordModel;
import com.nokia.ebts.eem.sm.btspasswordview.BTSPasswordUI;
import com.nokia.ebts.eem.sm.btspasswordview.NewBTSPasswordPnl;
import com.nokia.ebts.eem.sm.btspasswordview.OldBTSPasswordPnl;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JPasswordField;

/**
 * Handles the BTS password dialog's buttons, window and key events. It validates the fields as the
 * user types and sends set, modify or delete commands to the model.
 */
public class BTSPasswordUIListener implements ActionListener,
                                               WindowListener,
                                               KeyListener {

    private BTSPasswordUI myPasswordUI = null;

    private BTSPasswordModel myPasswordModel = null;

    private BTSPasswordUIListenerBuilder myBuilder = null;

    private EMVersionConstants myEMVersion = null;

    /**
     * The icons are static, loaded once when the class is initialised and shared by all instances.
     */
    private static EMImageIcon errIcon =
        new EMImageIcon(ImagesPath.ERROR_IMG);
    private static EMImageIcon warnIcon =
        new EMImageIcon(ImagesPath.WARNING16_IMG);

    private static final String SPACE = " ";

    /**
     * One data object serves every request of this listener. Each handler sets only its own
     * fields, so values from an earlier request stay in it.
     */
    private BTSPasswordData pwdData = null;

    private BTSPasswordOperationType myPwdOpType = null;
    
    /**
     * Static, and reassigned by the modify and delete handlers. The 8 only holds until one of them
     * has read the model's limit.
     */
    private static int PSWD_MAX_SIZE = 8;
    
    /**
     * Creates the listener for one dialog and one operation type. The type decides which fields
     * keyReleased validates and which button command applies.
     */
    public BTSPasswordUIListener(final BTSPasswordUI inPasswordUI,
                                 final BTSPasswordModel inPasswordModel,
                                 final BTSPasswordOperationType inPasswordOpType) {

        EMLogger.logMethodEntry();

        myPasswordUI = inPasswordUI;
        myPasswordModel = inPasswordModel;
        myPwdOpType = inPasswordOpType;
        pwdData = new BTSPasswordData();

        myBuilder = new BTSPasswordUIListenerBuilder();

        // Registration comes last, so the UI can only deliver events once every field, including
        // the builder, is set.
        myPasswordUI.register(this);

        EMLogger.logMethodExit();
    }

    /**
     * Override method actionPerformed of ActionListener
     * This method receives the trigger for the events in for the password UI
     * and accordingly handles the different operation on password
     *
     * @param e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        EMLogger.logMethodEntry();

        String actionCmdStr = e.getActionCommand();
        // Close and Help are matched against localized resource text, and the operations against
        // their operation strings. The first match wins, and a null action command would throw
        // here.
        if (actionCmdStr.equals(myBuilder
                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_CLOSE))) {
        	 //Closing the window, if close button is pressed
            EMLogger.logInfo("User clicked 'Close' button.");
            closingWindow();
        }
        else if (actionCmdStr.equals(BTSPasswordOperationType.SET_PWD
                                                     .getPasswordOperationString())) {
            EMLogger.logInfo("User clicked 'Set' button.");
            handleSetBtnClick();
        }
        else if (actionCmdStr.equals(BTSPasswordOperationType.MODIFY_PWD
                                                     .getPasswordOperationString())) {
            EMLogger.logInfo("User clicked 'Modify' button.");
            handleModifyBtnClick();
        }
        else if (actionCmdStr.equals(BTSPasswordOperationType.DELETE_PWD
                                                     .getPasswordOperationString())) {
            EMLogger.logInfo("User clicked 'Apply' button.");
            handleDeleteBtnClick();
        }
        else if (actionCmdStr.equals(myBuilder
                                     .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_HELP))) {
            EMLogger.logInfo("User clicked 'Help' button.");
            help();
        }
        else {
            EMLogger.logInfo("Unknown Action Command: " + actionCmdStr);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This function receives the trigger for the delete button of the password operation panel
     * and sends the delete password command, with the old password in the customer version
     */
    private void handleDeleteBtnClick() {
    	EMLogger.logMethodEntry();
    	
    	pwdData.setPwdOpType(BTSPasswordOperationType.DELETE_PWD);
    	// The limit is read from the model on every click, not cached. The field is static, so the
    	// value is shared by every listener instance.
    	PSWD_MAX_SIZE = myPasswordModel.getPasswordMaxLength();
    	
    	// Only the customer version sends an old password. Other levels send the command without
    	// setting one here.
    	if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
    	    char[] orignalOldPswd = myPasswordUI.getOldPwdPnl().getOldPwdFld().getPassword();
    	    char[] trimmedOldPswd = new char[PSWD_MAX_SIZE];
    	    
    	    for (int i = 0; (i < PSWD_MAX_SIZE) && (i < orignalOldPswd.length); i++) {
    	        trimmedOldPswd[i] = orignalOldPswd[i];
    	    }
    	    pwdData.setOldPwd(new String(trimmedOldPswd).intern());
        }
        
        // The UI is blocked and the button disabled before the command goes out, so the user
        // cannot start a second request while this one runs.
        updateUIForOngoingOperation();
        enablePwdOpBtn(false);
        myPasswordModel.sendPwdCmd(pwdData);
        
    	EMLogger.logMethodExit();
    }

    /**
     * This function handles the modify button of the password UI.
     * It sends the modify password command with the new password and,
     * in the customer version, the old password
     * */
	private void handleModifyBtnClick() {
    	EMLogger.logMethodEntry();

        String newPwd = null;
        String confirmNewPwd = null;

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwd = new String(newPwdPnl.getNewPwdFld().getPassword()).intern();
        confirmNewPwd =
            new String(newPwdPnl.getConfirmNewPwdFld().getPassword()).intern();

        pwdData.setPwdOpType(BTSPasswordOperationType.MODIFY_PWD);
        pwdData.setNewPwd(newPwd);
        PSWD_MAX_SIZE = myPasswordModel.getPasswordMaxLength();
        if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
            char[] orignalOldPswd = myPasswordUI.getOldPwdPnl().getOldPwdFld().getPassword();
            // The old password is trimmed the same way as for delete: it is cut or NUL-padded to
            // exactly the model's maximum length before it is sent.
            char[] trimmedOldPswd = new char[PSWD_MAX_SIZE];
            
            for (int i = 0; (i < PSWD_MAX_SIZE) && (i < orignalOldPswd.length); i++) {
                trimmedOldPswd[i] = orignalOldPswd[i];
            }
            pwdData.setOldPwd(new String(trimmedOldPswd).intern());
        }

        updateUIForOngoingOperation();
        enablePwdOpBtn(false);
        myPasswordModel.sendPwdCmd(pwdData);

        EMLogger.logMethodExit();
    }

	/**
	 * This function receives the trigger when the operation perform on the password is setting a new password
	 * for the first time, it will send trigger for the operation
	 * */
    private void handleSetBtnClick() {
    	
        EMLogger.logMethodEntry();

        String newPwd = null;
        String confirmNewPwd = null;

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwd = new String(newPwdPnl.getNewPwdFld().getPassword()).intern();
        confirmNewPwd =
            new String(newPwdPnl.getConfirmNewPwdFld().getPassword()).intern();

        pwdData.setPwdOpType(BTSPasswordOperationType.SET_PWD);
        pwdData.setNewPwd(newPwd);

        updateUIForOngoingOperation();
        enablePwdOpBtn(false);
        myPasswordModel.sendPwdCmd(pwdData);

        EMLogger.logMethodExit();
    }

    /**
     * This method will display the error popup
     *
     * @param popupTitle
     * @param message
     * @param description
     */
    private void showErrorPopup(String popupTitle, String message,
                                String description) {
        EMLogger.logMethodEntry();
        try {
            // A popup failure is logged and swallowed, so the caller carries on.
            myBuilder.showErrorPopup(popupTitle, message, description);
        } catch (EMException ex) {
            EMLogger.logError("Error invoking popup", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method invokes the help for the BTS Password page
     */
    void help() {
        EMLogger.logMethodEntry();

        try {
            // The help window is attached to the password dialog before the topic is invoked.
            myBuilder.getHelpBrokerRef()
                     .setActivationWindow(myPasswordUI.getBTSPwdDlg());
            // Only the RND level gets the full help topic. Every other level gets the customer
            // topic.
            if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
            {
	            TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BTSPASSWORD_VIEW);
	            
            }
            else
            {
            	TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BTSPASSWORD_CUST_VIEW);
            }

        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Override method of windowActivated of WindowListener, defined but not used
     */
    @Override
    public void windowActivated(WindowEvent e) {
    }

    /**
     * Override method of windowClosed of WindowListener, defined but not used
     */
    @Override
    public void windowClosed(WindowEvent e) {
    }

    /**
     * The event is triggered whenever closing is called
     * 
     * @param winEvent
     */
    @Override
    public void windowClosing(WindowEvent winEvent) {
    	
        EMLogger.logMethodEntry();
        EMLogger.logInfo("User closed the BTS Password Window.");

        closingWindow();

        EMLogger.logMethodExit();
    }

    /**
     * Override method of windowDeactivated of WindowListener, defined but not used
     * 
     */
    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    /**
     * Override method of windowDeiconified of WindowListener, defined but not used
     * 
     */
    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    /**
     * Override method of windowIconified of WindowListener, defined but not used
     * 
     */
    @Override
    public void windowIconified(WindowEvent e) {
    }

    /**
     * Override method of windowOpened of WindowListener, defined but not used
     * 
     */
    @Override
    public void windowOpened(WindowEvent e) {
    }

    /**
     * This function disposes the controller and cleans up the password UI and the listener of the password UI
     */
    private void closingWindow() {
        EMLogger.logMethodEntry();
        //Disposing controller
        try {
            // A failure to find or dispose the controller is only logged. The dialog is still
            // disposed below.
            ControllerInterface pwdCtrl =
                ControllerRepository
                .getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
            pwdCtrl.disposeController();
        } catch (EMException e) {
            EMLogger
            .logError("Unable to get the Instance of the Controller" +
                      "with ControllerId: " +
                      ControllerId.BTS_PASSWORD_CONTROLLER_ID.getControllerString(),
                      e);
        }

        //Disposing UI
        myPasswordUI.getBTSPwdDlg()
                    .setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        myPasswordUI.getBTSPwdDlg().dispose();
        // After this the listener holds no UI. Any later action, key or window event reaching it
        // would fail on the null reference, so the dialog must not deliver events after disposal.
        myPasswordUI = null;

        EMLogger.logMethodExit();
    }

    /**
     * Override method keyPressed of the keyListener
     */
    @Override
    public void keyPressed(KeyEvent e) {
    }

    /**
     * Override method keyReleased of the keyListener. This function validates the password fields
     * whenever a key is released, displays the errors and warnings and enables the operation button
     * */
    @Override
    public void keyReleased(KeyEvent event) {
        EMLogger.logMethodEntry();
        
        // These four flags decide the operation button at the end; any one of them being set keeps
        // it disabled.
        boolean isNewPswdPanelMandLeftBlank = false;
        boolean isOldPswdPanelMandLeftBlank = false;
        boolean isErrorPresent = false;
        boolean isMismatchPresent = false;
        // Every key release re-validates all fields from scratch, so no flag carries over between
        // keystrokes.
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        myPasswordUI.getOldPwdPnl();

        if (myPwdOpType == BTSPasswordOperationType.MODIFY_PWD ||
            myPwdOpType == BTSPasswordOperationType.SET_PWD) {
            // An empty new password clears its error and the info label instead of reporting a
            // length error. It counts as a blank mandatory field.
            if (newPwdPnl.getNewPwdFld().getPassword().length <= 0) {
                isNewPswdPanelMandLeftBlank = true;
                removeErrFromNewPwd();
                removeErrAndWarnFromGUI();
                makeNewPwdMandatory();
            } else {
                undoMandatoryFromNewPwd();
                String newPassword = new String(newPwdPnl.getNewPwdFld().getPassword()).intern();
                // Length is checked before content, so a password failing both checks reports only
                // the length message.
                if (!BTSPasswordValidations.isLengthValid(newPassword)) {
                    isErrorPresent = true;
                    showErrOnNewPwd();
                    // When SERVICE_ACCOUNT_PASSWORD is supported, both failures show the same
                    // generic text, with the length rule as the tooltip.
                    if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
                        showErrOnGUI(myBuilder.getResourceBundleString(ResourceBundleType.CONN_BTS_PASSWORD_INVALID),
                                myBuilder.getResourceBundleString(ResourceBundleType.NEW_BTS_PASSWORD_LENGTH_VALIDATION));
                    } else {
                        showErrOnGUI(myBuilder
                                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_LENGTH_VALIDATION));
                    }
                } else if (!BTSPasswordValidations.isBTSPasswordValid(newPassword)) {
                    isErrorPresent = true;
                    showErrOnNewPwd();
                    if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
                        showErrOnGUI(myBuilder.getResourceBundleString(ResourceBundleType.CONN_BTS_PASSWORD_INVALID),
                                myBuilder.getResourceBundleString(ResourceBundleType.NEW_BTS_PASSWORD_LENGTH_VALIDATION));
                    } else {
                        showErrOnGUI(myBuilder
                                .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ALPHA_NUM_VALIDATION));
                    }
                } else {
                    // For a filled, valid new password, the info label is cleared here. This must
                    // run before the confirm check below so that a mismatch warning set there is
                    // not wiped.
                    isErrorPresent = false;
                    removeErrFromNewPwd();
                    removeErrAndWarnFromGUI();
                }
            }

            if (newPwdPnl.getConfirmNewPwdFld().getPassword().length <= 0) {
                // A blank confirm field sets the same flag as a blank new password and so disables
                // the button.
                isNewPswdPanelMandLeftBlank = true;
                makeConfirmNewPwdMandatory();
            } else {
                undoMandatoryFromConfirmNewPwd();
                
	                // The match check is skipped while the new password has an error, so the label
	                // keeps the error message instead of the mismatch warning.
	                if (!isErrorPresent) {
	                	if (new String(newPwdPnl.getConfirmNewPwdFld().getPassword()).intern()
	                            .equals(new String(newPwdPnl.getNewPwdFld()
	                                            .getPassword()).intern())) {
	                    removeErrAndWarnFromGUI();
	                } else {
	                    isMismatchPresent = true;
	                    showWarnonGUI();
	                    showWarnOnConfNewPwd();
	                }
            	}
            }
        }

        // The old password is required only in the customer version and only for modify and
        // delete.
        if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION &&
            (myPwdOpType == BTSPasswordOperationType.MODIFY_PWD ||
             myPwdOpType == BTSPasswordOperationType.DELETE_PWD)) {
            
            // A non-empty old field gets its background reset. An empty one only blocks the button
            // and leaves no mark on the field.
            if (getOldPwdField().getPassword().length > 0) {
                getOldPwdField().setBackground(EpsilonTheme.getWhite());
            }
            else {
                isOldPswdPanelMandLeftBlank = true;
            }
            
        }

        // Delete in a non-customer version sets none of these flags, so its button is always
        // enabled.
        if (isErrorPresent || isMismatchPresent ||
            isNewPswdPanelMandLeftBlank || isOldPswdPanelMandLeftBlank) {
            enablePwdOpBtn(false);
        } else {
            enablePwdOpBtn(true);
        }
    }

    /**
     * Show error on the new password field
     */
    private void showErrOnNewPwd() {
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getNewPwdIconLbl().setIcon(errIcon);
        newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    /**
     * Remove the error from the new password
     */
    private void removeErrFromNewPwd() {
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getNewPwdIconLbl().setIcon(null);
        newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getWhite());
        EMLogger.logMethodExit();
    }

    /**
     * Remove the mandatory sign for filling new password
     */
    private void makeNewPwdMandatory() {
        // This only clears the new-password icon; the field's background is left as it was.
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getNewPwdIconLbl().setIcon(null);
        EMLogger.logMethodExit();
    }

    /**
     * Remove the mandatory sign or error from the confirm new password
     */
    private void makeConfirmNewPwdMandatory() {
        // This only clears the confirm field's icon; the background is left as it was.
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getConfNewPwdIconLbl().setIcon(null);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the old password Field
     *
     */
    private JPasswordField getOldPwdField() {
        OldBTSPasswordPnl oldPwdPnl = myPasswordUI.getOldPwdPnl();
        return oldPwdPnl.getOldPwdFld();
    }

    /**
     * Remove the mandatory sign of the confirm new password field
     */
    private void undoMandatoryFromConfirmNewPwd() {
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getConfNewPwdIconLbl().setIcon(null);
        newPwdPnl.getConfirmNewPwdFld()
                 .setBackground(EpsilonTheme.getWhite());
        EMLogger.logMethodExit();
    }

    /**
     * Remove the mandatory sign of the new password field
     */
    private void undoMandatoryFromNewPwd() {
        EMLogger.logMethodEntry();
        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getNewPwdIconLbl().setIcon(null);
        newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getWhite());
        EMLogger.logMethodExit();
    }

    /**
     * Enable and Disable the password operation button
     * @param state
     */
    private void enablePwdOpBtn(boolean state) {
        EMLogger.logMethodEntry();

        myPasswordUI.getPwdOperationBtn().setEnabled(state);

        EMLogger.logMethodExit();
    }

    /**
     * Passing errors to show on the label of the UI
     * @param errStr
     */
    private void showErrOnGUI(String errStr) {
        EMLogger.logMethodEntry();

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
        newPwdLbl.setIcon(errIcon);
        newPwdLbl.setText(errStr);
        // The error colour is set on every call because a previous warning may have left the
        // system text colour.
        newPwdLbl.setForeground(EpsilonTheme.getErrorField());

        EMLogger.logMethodExit();
    }

    /**
     * Passing errors to show on the label of the UI
     * @param errStr
     * @param toolTip
     */
    private void showErrOnGUI(String errStr, String toolTip) {
        showErrOnGUI(errStr);
        // Swing renders tooltip text starting with "<html>" as HTML, so markup in the resource
        // text takes effect.
        myPasswordUI.getNewPwdPnl().getNewPwdPnlInfoLbl()
                    .setToolTipText("<html>" + toolTip + "</html>");
    }

    /**
     * Remove any kind of error or warning from the GUI
     */
    private void removeErrAndWarnFromGUI() {
        EMLogger.logMethodEntry();

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
        newPwdLbl.setIcon(null);
        newPwdLbl.setText("");

        EMLogger.logMethodExit();
    }

    /**
     * Show the warning on the GUI
     */
    private void showWarnonGUI() {
        EMLogger.logMethodEntry();

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
        newPwdLbl.setIcon(warnIcon);
        newPwdLbl.setText(myBuilder
                          .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_NOT_SAME));
        // The warning changes the label colour and font. removeErrAndWarnFromGUI resets only the
        // icon and text, so each message has to set its own colour.
        newPwdLbl.setForeground(EpsilonTheme.getSystemText());
        newPwdLbl.setFont(EpsilonTheme.getFontA());

        EMLogger.logMethodExit();
    }

    /**
     * Show the warning on the confirm new password field
     */
    private void showWarnOnConfNewPwd() {
        EMLogger.logMethodEntry();

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getConfNewPwdIconLbl().setIcon(warnIcon);
        newPwdPnl.getConfirmNewPwdFld().setBackground(EpsilonTheme.getWhite());

        EMLogger.logMethodExit();
    }

    /**
     * Remove the warning on the confirm new password field
     */
    private void removeWarnFromConfNewPwd() {
        EMLogger.logMethodEntry();

        NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
        newPwdPnl.getConfNewPwdIconLbl().setIcon(null);
        newPwdPnl.getConfirmNewPwdFld()
                 .setBackground(EpsilonTheme.getWhite());

        EMLogger.logMethodExit();
    }

    /**
     * Method defined inside the KeyListener interface
     */
    @Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Set the EM Version customer/RND
     *
     * @param inlevel
     */
    public void setEMVersion(EMVersionConstants inlevel) {
        EMLogger.logMethodEntry();

        myEMVersion = inlevel;

        EMLogger.logMethodExit();
    }

    /**
     * Shows the ongoing label, disables the operation button and blocks the UI
     */
    private void updateUIForOngoingOperation() {
        EMLogger.logMethodEntry();

        myPasswordUI.getOngoingLbl().setVisible(true);
        enablePwdOpBtn(false);
        myPasswordUI.getBlockingPane().block(true);

        EMLogger.logMethodExit();
    }

    /**
     * Inner builder class for BTSPasswordUIListener
     */
    protected class BTSPasswordUIListenerBuilder {

        /**
         * Getting the Help Broker Reference
         * @return
         * @throws EMException
         */
        public EMHelpBroker getHelpBrokerRef() throws EMException {
            EMLogger.logMethodEntry();
            final EMHelpBroker broker =
                TheHelp.getTheHelp().getHelpBroker();
            EMLogger.logMethodExit();

            return broker;
        }

        /**
         * Fetch the data from the Resource Bundle
         * @param key ResourceBundle
         * @return String
         */
        public String getResourceBundleString(ResourceBundleType key) {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return EMResourceBundle.getMessage(key);
        }

        /**
         * Pop-up with Yes/No fields
         */
        public String showConfirmationDialog(String popuptitle,
                                             String popupmsg,
                                             String popupnackreason,
                                             String yesbtn,
                                             String nobtn) throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();

            return Popup.confirmationDialog(popuptitle, popupmsg, popupnackreason, yesbtn, nobtn);
        }

        /**
         * Pop-up with Error fields
         */
        public void showErrorPopup(String popupTitle, String message,
                                   String description) throws EMException {
            EMLogger.logMethodEntry();
            Popup.errorDialog(message, description,
                              popupTitle);
            EMLogger.logMethodExit();
        }

        public ConfirmationDialogWithTextField.DialogData showPopupWithTextField(EMDialogEDT parent, String dialogTitle, String messageTitle, String messageDescr,
                String textFieldName, String okButton, String cancelButton) {
            
            return ConfirmationDialogWithTextField.showPopupWithTextField(parent, dialogTitle, messageTitle, messageDescr, textFieldName, okButton, cancelButton);
        }
    }
}
