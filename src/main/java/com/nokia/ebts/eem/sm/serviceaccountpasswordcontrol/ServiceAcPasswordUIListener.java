/*
 * Drives a Swing dialog for changing a service account password. On every key release it re-checks
 * the new, confirm and old password fields, restyles them and enables or disables the operation
 * button. A Modify click copies the fields into one reused BTSPasswordData, blocks the dialog and
 * passes that data to the model. Closing through the Close button or the window frame disposes the
 * registered controller and the dialog, then drops the UI reference. The operation type given at
 * construction decides whether any field checks run at all.
 */
package com.nokia.ebts.eem.sm.serviceaccountpasswordcontrol;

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
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordData;
import com.nokia.ebts.eem.sm.btspasswordview.NewBTSPasswordPnl;
import com.nokia.ebts.eem.sm.btspasswordview.OldBTSPasswordPnl;
import com.nokia.ebts.eem.sm.serviceaccountpasswordmodel.ServiceAcPasswordModel;
import com.nokia.ebts.eem.sm.serviceaccountpasswordview.ServiceAcPasswordUI;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

/**
 * Handles button actions, window events and key events for one password dialog; the constructor
 * passes itself to the UI through register.
 */
public class ServiceAcPasswordUIListener implements ActionListener,
    WindowListener, KeyListener {

  /**
   * Read and restyled by almost every method; set to null by closingWindow, after which the dialog
   * is disposed.
   */
  private ServiceAcPasswordUI myPasswordUI = null;

  private ServiceAcPasswordModel myPasswordModel = null;

  private BTSPasswordUIListenerBuilder myBuilder = null;

  /**
   * Static, so all listener instances share the same error and warning icons.
   */
  private static EMImageIcon errIcon = new EMImageIcon(ImagesPath.ERROR_IMG);

  private static EMImageIcon warnIcon = new EMImageIcon(
      ImagesPath.WARNING16_IMG);

  /**
   * A single instance per listener; each Modify click overwrites its fields before it is handed to
   * the model.
   */
  private BTSPasswordData pwdData = null;

  /**
   * Only MODIFY_SERVICE_AC_PWD switches on the checks in keyReleased; with any other value every
   * flag stays false and each key release enables the button.
   */
  private BTSPasswordOperationType myPwdOpType = null;

  /**
   * Limit applied only to the old password when it is copied; a 35-character entry is sent as its
   * first 30 characters, while the new password is sent in full.
   */
  private static final int PSWD_MAX_SIZE = 30;

  public ServiceAcPasswordUIListener(ServiceAcPasswordUI inPasswordUI,
      ServiceAcPasswordModel inPasswordModel, BTSPasswordOperationType inPasswordOpType) {
    this.myPasswordUI = inPasswordUI;
    this.myPasswordModel = inPasswordModel;
    this.myPwdOpType = inPasswordOpType;
    pwdData = new BTSPasswordData();
    myBuilder = new BTSPasswordUIListenerBuilder();
    // Called last, once every field the callbacks read has been assigned.
    this.myPasswordUI.register(this);
  }

  @Override
  public void actionPerformed(ActionEvent e) {

    String actionCmdStr = e.getActionCommand();

    // Close and Help are matched against localized resource strings, but Modify is matched against
    // the operation type's string. The buttons' action commands must carry exactly these values,
    // or the click falls through to the log-only branch.
    if (actionCmdStr
        .equals(myBuilder
            .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_CLOSE))) {
      EMLogger.logInfo("User clicked 'Close' " + "button.");
      closingWindow();
    } else if (actionCmdStr
        .equals(BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD.getPasswordOperationString())) {
      EMLogger.logInfo("User clicked 'Modify' button.");
      handleModifyServiceAcPwordBtnClick();
    } else if (actionCmdStr
        .equals(myBuilder
            .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_HELP))) {
      EMLogger.logInfo("User clicked 'Help' button.");
      help();
    } else {
      EMLogger.logInfo("Unknown Action Command: " + actionCmdStr);
    }
    EMLogger.logMethodExit();
  }

  private void handleModifyServiceAcPwordBtnClick() {
    // save the new password
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();

    // The new password is taken whole, with no length cap.
    String newPwd = new String(newPwdPnl.getNewPwdFld().getPassword())
        .intern();

    pwdData.setPwdOpType(BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD);
    pwdData.setNewPwd(newPwd);

    // Copies at most PSWD_MAX_SIZE characters: a 12-character entry is copied whole, a
    // 40-character one becomes 30, and an empty field gives an empty string.
    char[] orignalOldPswd = myPasswordUI.getOldPwdPnl().getOldPwdFld()
        .getPassword();
    char[] trimmedOldPswd = new char[Math.min(PSWD_MAX_SIZE,
        orignalOldPswd.length)];
    for (int i = 0; i < PSWD_MAX_SIZE && i < orignalOldPswd.length; i++) {
      trimmedOldPswd[i] = orignalOldPswd[i];
    }

    pwdData.setOldPwd(new String(trimmedOldPswd).intern());

    // The ongoing label is shown and the pane blocked before the command goes out, so the fields
    // can't be edited while the request is pending.
    updateUIForOngoingOperation();

    enablePwdOpBtn(false);

    // The model receives the shared pwdData object itself.
    myPasswordModel.sendPwdCmd(pwdData);

  }

  /**
   * This function is called when the user clicks on the HELP button
   */
  void help() {

    try {
      // The dialog is set as the help broker's activation window before the topic is invoked.
      myBuilder.getHelpBrokerRef().setActivationWindow(
          myPasswordUI.getPwdDlg());
      // R&D-level installations get the full help topic; every other level gets the customer
      // topic. A failure is only logged.
      if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
        TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_BTSPASSWORD_VIEW);
      } else {
        TheHelp.getTheHelp().invokeHelp(
            EMHelpConstants.HELP_BTSPASSWORD_CUST_VIEW);
      }
    } catch (EMException ex) {
      EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
    }
  }

  @Override
  public void windowActivated(WindowEvent arg0) {
  }

  @Override
  public void windowClosed(WindowEvent arg0) {
  }

  @Override
  public void windowClosing(WindowEvent arg0) {
    EMLogger.logInfo("User closed the BTS Password Window.");
    // Closing the frame follows the same path as the Close button.
    closingWindow();
  }

  @Override
  public void windowDeactivated(WindowEvent arg0) {
  }

  @Override
  public void windowDeiconified(WindowEvent arg0) {
  }

  @Override
  public void windowIconified(WindowEvent arg0) {
  }

  @Override
  public void windowOpened(WindowEvent arg0) {
  }

  private void closingWindow() {

    ControllerInterface inter;
    try {
      // If the controller lookup fails, the error is logged and the dialog is still disposed
      // below.
      inter = ControllerRepository
          .getController(ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
      inter.disposeController();
    } catch (EMException e) {
      EMLogger
          .logError(
              "Unable to get the Instance of the Controller"
                  + "with ControllerId: "
                  + ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID
                      .getControllerString(), e);
    }
    // The close operation is switched to DISPOSE_ON_CLOSE before the explicit dispose.
    myPasswordUI.getPwdDlg().setDefaultCloseOperation(
        WindowConstants.DISPOSE_ON_CLOSE);
    myPasswordUI.getPwdDlg().dispose();
    myPasswordUI = null;

  }

  @Override
  public void keyPressed(KeyEvent e) {
  }

  /**
   * Rebuilds the whole validation state from the current field contents on every key release, so
   * the result never depends on earlier keystrokes. The button is enabled only when all four flags
   * stay false. For example, a valid new password, an equal confirm entry and a non-empty old
   * password enable it, while any blank field disables it.
   */
  @Override
  public void keyReleased(KeyEvent event) {
    EMLogger.logMethodEntry();

    boolean isNewPswdPanelMandLeftBlank = false;
    boolean isOldPswdPanelMandLeftBlank = false;
    boolean isErrorPresent = false;
    boolean isMismatchPresent = false;

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();

    myPasswordUI.getOldPwdPnl();

    char[] newPassword = newPwdPnl.getNewPwdFld().getPassword();
    char[] confirmPassword = newPwdPnl.getConfirmNewPwdFld().getPassword();

    if (myPwdOpType == BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD) {
      // An empty new password is treated as blank, not invalid, so earlier error styling and the
      // info message are cleared.
      if (newPassword.length <= 0) {
        isNewPswdPanelMandLeftBlank = true;

        this.removeErrFromNewPwd();
        this.removeErrAndWarnFromGUI();

        this.makeNewPwdMandatory();

      } else {
        this.undoMandatoryFromNewPwd();

        // Service Account password validations
        if (BTSPasswordValidations.isServiceAccountPasswordValid(
            new String(newPassword).intern())) {
          isErrorPresent = false;

          this.removeErrFromNewPwd();
          this.removeErrAndWarnFromGUI();

        } else {
          isErrorPresent = true;

          this.showErrOnNewPwd();
          this.showErrOnGUI(
              myBuilder
                  .getResourceBundleString(ResourceBundleType.CONN_BTS_PASSWORD_INVALID),
              myBuilder
                  .getResourceBundleString(ResourceBundleType.SERVICE_AC_PASSWORD_LENGTH_VALIDATION));
        }
      }

      // A blank confirm field also sets the new-panel blank flag, which keeps the button disabled.
      if (confirmPassword.length <= 0) {
        isNewPswdPanelMandLeftBlank = true;

        this.makeConfirmNewPwdMandatory();

      } else {
        this.undoMandatoryFromConfirmNewPwd();

        // Mismatch is checked only when the new password was not rejected, so the invalid-password
        // message is never replaced by the mismatch warning.
        if (!isErrorPresent) {
          if (new String(confirmPassword).intern().equals(
              new String(newPassword).intern())) {
            this.removeErrAndWarnFromGUI();
          } else {
            isMismatchPresent = true;

            this.showWarnonGUI();
            this.showWarnOnConfNewPwd();
          }
        }
      }

      // The old password is checked only for being non-empty. An empty one is not styled here; it
      // only keeps the button disabled.
      if (getOldPwdField().getPassword().length > 0) {
        getOldPwdField().setBackground(EpsilonTheme.getWhite());
      } else {
        isOldPswdPanelMandLeftBlank = true;
      }
    }

    if (isErrorPresent || isMismatchPresent || isNewPswdPanelMandLeftBlank
        || isOldPswdPanelMandLeftBlank) {

      this.enablePwdOpBtn(false);
    } else {
      this.enablePwdOpBtn(true);
    }

  }

  private void showErrOnNewPwd() {

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getNewPwdIconLbl().setIcon(errIcon);
    newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getErrorField());
  }

  private void removeErrFromNewPwd() {
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getNewPwdIconLbl().setIcon(null);
    newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getWhite());
  }

  /**
   * Clears the icon but leaves the background as it is.
   */
  private void makeNewPwdMandatory() {
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getNewPwdIconLbl().setIcon(null);

  }

  /**
   * Like makeNewPwdMandatory, but for the confirm field's icon.
   */
  private void makeConfirmNewPwdMandatory() {
    EMLogger.logMethodEntry();

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getConfNewPwdIconLbl().setIcon(null);

    EMLogger.logMethodExit();
  }

  private JPasswordField getOldPwdField() {
    OldBTSPasswordPnl oldPwdPnl = myPasswordUI.getOldPwdPnl();

    return oldPwdPnl.getOldPwdFld();
  }

  private void undoMandatoryFromConfirmNewPwd() {
    EMLogger.logMethodEntry();

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getConfNewPwdIconLbl().setIcon(null);

    newPwdPnl.getConfirmNewPwdFld().setBackground(EpsilonTheme.getWhite());
    EMLogger.logMethodExit();
  }

  private void undoMandatoryFromNewPwd() {

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getNewPwdIconLbl().setIcon(null);

    newPwdPnl.getNewPwdFld().setBackground(EpsilonTheme.getWhite());
  }

  /**
   * The single place where the operation button's enabled state is changed.
   */
  private void enablePwdOpBtn(boolean state) {
    EMLogger.logMethodEntry();

    myPasswordUI.getPwdOperationBtn().setEnabled(state);
    EMLogger.logMethodExit();
  }

  /**
   * The tooltip is wrapped in html tags so Swing renders it as HTML instead of plain text.
   */
  private void showErrOnGUI(String errStr, String toolTip) {
    EMLogger.logMethodEntry();
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();

    EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
    newPwdLbl.setIcon(errIcon);
    newPwdLbl.setText(errStr);
    newPwdLbl.setToolTipText("<html>" + toolTip + "</html>");
    newPwdLbl.setForeground(EpsilonTheme.getErrorField());

    EMLogger.logMethodExit();
  }

  /**
   * Clears icon and text only; foreground and font stay as last set, which is why both the error
   * and the warning methods set their own foreground.
   */
  private void removeErrAndWarnFromGUI() {
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();

    EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
    newPwdLbl.setIcon(null);
    newPwdLbl.setText("");

  }

  /**
   * Uses the system text colour and theme font, in contrast to the error colour used by
   * showErrOnGUI.
   */
  private void showWarnonGUI() {

    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();

    EMLabel newPwdLbl = newPwdPnl.getNewPwdPnlInfoLbl();
    newPwdLbl.setIcon(warnIcon);
    newPwdLbl.setText(myBuilder
        .getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_NOT_SAME));
    newPwdLbl.setForeground(EpsilonTheme.getSystemText());
    newPwdLbl.setFont(EpsilonTheme.getFontA());

  }

  /**
   * Marks the confirm field with the warning icon but keeps a white background, unlike the error
   * styling on the new password field.
   */
  private void showWarnOnConfNewPwd() {
    NewBTSPasswordPnl newPwdPnl = myPasswordUI.getNewPwdPnl();
    newPwdPnl.getConfNewPwdIconLbl().setIcon(warnIcon);
    newPwdPnl.getConfirmNewPwdFld().setBackground(EpsilonTheme.getWhite());
  }

  @Override
  public void keyTyped(KeyEvent e) {
  }

  /**
   * Besides showing the ongoing label and disabling the button, it blocks the whole dialog pane.
   */
  private void updateUIForOngoingOperation() {
    EMLogger.logMethodEntry();
    myPasswordUI.getOngoingLbl().setVisible(true);
    this.enablePwdOpBtn(false);
    myPasswordUI.getBlockingPane().block(true);
    EMLogger.logMethodExit();
  }

  /**
   * Wraps static help, resource-bundle and popup helpers in instance methods. Only
   * getHelpBrokerRef and getResourceBundleString are called from this class.
   */
  protected class BTSPasswordUIListenerBuilder {

    public EMHelpBroker getHelpBrokerRef() throws EMException {
      EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
      return broker;
    }

    public String getResourceBundleString(ResourceBundleType key) {
      return EMResourceBundle.getMessage(key);
    }

    public String showConfirmationDialog(String popuptitle, String popupmsg,
        String popupnackreason, String yesbtn, String nobtn)
        throws EMException {
      return Popup.confirmationDialog(popuptitle, popupmsg, popupnackreason,
          yesbtn, nobtn);
    }

    /**
     * The arguments are passed in a different order: the title goes last to errorDialog.
     */
    public void showErrorPopup(String popupTitle, String message, String descr)
        throws EMException {
      Popup.errorDialog(message, descr, popupTitle);
    }

    public ConfirmationDialogWithTextField.DialogData showPopupWithTextField(EMDialogEDT parent,
        String dialogTitle, String messageTitle, String messageDescr,
        String textFieldName, String okButton, String cancelButton) {
      return ConfirmationDialogWithTextField.showPopupWithTextField(parent,
          dialogTitle, messageTitle, messageDescr, textFieldName, okButton,
          cancelButton);
    }
  }
}
