/*
 * Handles the buttons of the idle-session lock dialog. A reconnect attempt compares the typed
 * password with the BTS password. A disconnect asks for confirmation and then exits the EM. Help
 * opens the idle-session help topic. A correct password disposes the dialog and resets the
 * controller. Each wrong one raises a static mismatch counter, disconnects once the limit is
 * reached, and posts a warning with the remaining attempts to the error label on the Swing event
 * thread. The inner builder supplies resource strings, the cached warning template and the
 * confirmation popup.
 */
package com.nokia.ebts.eem.sm.sessiontracker;

import com.nokia.ebts.eem.application.main.CloseCLEnum;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * 
 * Action Listener which takes of all the user actions performed on the UI
 */
public class EMIdleSessionActionUIListener implements ActionListener
{
	private EMIdleSessionUI myEmIdleSessionUI;
	private String myBtsPassword = "";
	private EMIdleSessionActionUIListenerBuilder myBuilder = null;
	private EMIdleSessionControler emIdleSessionControler = null; 
	/**
	 * Static, so the count is shared by every listener instance and carries over from one idle
	 * dialog to the next; only a successful match resets it.
	 */
	private static int PWD_MISMATCH_COUNT = 0;
	/**
	 * Also static; each constructor call overwrites it with the controller's limit, where 0 means
	 * no limit.
	 */
	private static int MAX_MISMATCH_ATTEMPTS = 5;
	/**
	 * Placeholder in the warning template that is replaced by the number of remaining attempts.
	 */
	private static String NO_OF_ATTEMPTS_TXT = "NO_OF_ATTEMPTS";
	private static EMImageIcon errIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
	private String  pwdMismathcWarnMessage = null;
	/**
	 * Registration with the UI happens here, so creating the listener is what wires the dialog's
	 * controls to it.
	 */
	public EMIdleSessionActionUIListener(EMIdleSessionUI emIdleSessionUI,EMIdleSessionControler emIdleSessionControler,String btsPassword,int maxFailedLoginAttemptsCount)
	{
		myBuilder = new EMIdleSessionActionUIListenerBuilder();
		myEmIdleSessionUI = emIdleSessionUI;
		this.emIdleSessionControler=emIdleSessionControler;
		this.myBtsPassword = btsPassword;
		myEmIdleSessionUI.register(this);
		MAX_MISMATCH_ATTEMPTS = maxFailedLoginAttemptsCount;
	}
    
    /**
     * Picks the action by comparing the action command with localized button strings; a command
     * that matches none of them is ignored.
     */
    public void actionPerformed(ActionEvent e) {
		String actionCmdStr = e.getActionCommand();
		if(actionCmdStr.equals(myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_SES_EXP_CONNECT_BTN)))
		{
			connect();
		}else if (actionCmdStr.equals(myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_SES_EXP_DISCONNECT_BTN)))
        {
            disconnect();
        }else if (actionCmdStr.equals(myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_SES_EXP_HELP))){
        	showHelp();
        }
	}

	public void showHelp() {
			try {
				TheHelp.getTheHelp().invokeHelp(EMHelpConstants.EM_IDLE_SESSION_TIME_HELP);
			} catch (EMException ex) {
				EMLogger.logError(
						"help::Exception in help" + ex.getMessage(), ex);
			}
		
	}

    private void disconnect()
    {
        if(popUpForDisconnectConfimation())
        {
            disconnectBTSManager();
        }
    }

	/**
	 * Marks the disconnection as forced before asking the main controller to exit while keeping
	 * the CL open; if the controller lookup fails, the error is only logged and the EM keeps
	 * running.
	 */
	private void disconnectBTSManager() {
		EMLogger.logInfo("Closing EM and launching CL");
		EMUIController emUICtrl = null;
		try {
			emUICtrl = (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrl.setForcedDisconnection(true);
			emUICtrl.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		} catch (EMException e1) {
			EMLogger.logError("Exception occured when trying to get EMUIController from Controller Repository.", e1);
		}
	}

	/**
	 * Returns true only when the pressed button's label equals the Yes label, ignoring case; a
	 * popup failure yields false, so no disconnect happens.
	 */
	private boolean popUpForDisconnectConfimation()
    {
        try
        {
            String confirmationPopupResponse =  myBuilder.showConfirmationPopup(myBuilder.getResourceBundleString(
                    ResourceBundleType.SECURITY_HARD_DISC_POPUP_DIALOG_TITLE)
                    , myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_DISC_POPUP_YES_OPTION) 
                    , myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_DISC_POPUP_NO_OPTION), 
                    myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_DISC_POPUP_DESCRIPTION)
                    , myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_DISC_POPUP_ALERT_TITLE));
            return confirmationPopupResponse.equalsIgnoreCase(myBuilder.getResourceBundleString(ResourceBundleType.SECURITY_HARD_DISC_POPUP_YES_OPTION));
        }
        catch(EMException e)
        {
            EMLogger.logError("unable to show popup for while idle session disconnect", e);
            return false;
        }
    }
	
	/**
	 * Both values are trimmed before they are compared; an empty typed value or a null or empty
	 * stored password always counts as a mismatch.
	 */
	private void connect() {
		char[] password = myEmIdleSessionUI.getPwdFld().getPassword();
		String passwordStr = String.valueOf(password).trim();
		
		if (myBuilder.checkNull(passwordStr) && myBuilder.checkNull(myBtsPassword) && passwordStr.equals(myBtsPassword.trim())){
			
			// On success the dialog is disposed first, then the controller drops its references so
			// a later launch builds a fresh UI, and the shared counter restarts at zero.
			if (myEmIdleSessionUI.getPwdDlg() != null) myEmIdleSessionUI.getPwdDlg().dispose();

			emIdleSessionControler.disposeController();
			PWD_MISMATCH_COUNT = 0;
		}else{
			PWD_MISMATCH_COUNT++;
			// The disconnect fires at the limit and on every wrong entry beyond it. With a limit of
			// 5, the fifth wrong entry disconnects.
			if ((MAX_MISMATCH_ATTEMPTS != 0) && (PWD_MISMATCH_COUNT >= MAX_MISMATCH_ATTEMPTS)){
				disconnectBTSManager();
			}
			// The warning is posted even when the line above has just triggered a disconnect.
			showPswMismatchMsg();
		}
		
	}

	/**
	 * Sets the Password Error Message.
	 */
	private void showPswMismatchMsg() {
		
				final String finalWarnMessage;
				// Example: with a limit of 5 and 2 wrong entries the placeholder becomes 3; past
				// the limit Math.max keeps it at 0. A limit of 0 uses the fixed unlimited-attempts
				// text instead.
				if (MAX_MISMATCH_ATTEMPTS != 0) {
					String warMessage = myBuilder.getWarningMessage();
					finalWarnMessage = warMessage.replaceFirst(NO_OF_ATTEMPTS_TXT, String
							.valueOf(Math.max(0, MAX_MISMATCH_ATTEMPTS - PWD_MISMATCH_COUNT)));
				} else {
					finalWarnMessage = myBuilder
							.getResourceBundleString(ResourceBundleType.SECURITY_HARD_PWD_MISMATCH_TXT_UNLIMITED);
				}
				// The text is built on the calling thread and held in a final local, so the label
				// update can run later on the Swing event thread.
				Runnable updateLabel = new Runnable() {
					public void run() {
						myEmIdleSessionUI.getPwdErrLbl().setIcon(errIcon);
						myEmIdleSessionUI.getPwdErrLbl().setText(finalWarnMessage);
						myEmIdleSessionUI.getPwdErrLbl().setForeground(EpsilonTheme.getErrorField());
						
						myEmIdleSessionUI.getBTSPasswordErrPnl().repaint();
						myEmIdleSessionUI.getBTSPasswordErrPnl().revalidate();
					}
				};
				SwingUtilities.invokeLater(updateLabel);
	}
    
    /**
     * Wraps resource lookups, the confirmation popup and the help broker as instance methods of
     * one inner object.
     */
    protected class EMIdleSessionActionUIListenerBuilder {
    	
    	public String getResourceBundleString(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		} 
    	
    	public String getWarningMessage(){
    		// Fetched once and kept in the outer listener's field, so later mismatches reuse the
    		// same template.
    		if (null == pwdMismathcWarnMessage) {
    			pwdMismathcWarnMessage = getResourceBundleString(ResourceBundleType.SECURITY_HARD_PWD_MISMATCH_TXT);
    		}
    		return pwdMismathcWarnMessage;
    	}
    	
    	public EMHelpBroker getHelpBrokerRef() throws EMException {
			return TheHelp.getTheHelp().getHelpBroker();
		}
    	
    	/**
    	 * Forwards to Popup.confirmationDialog with the arguments reordered as title, description,
    	 * dialog title, yes, no, and returns the pressed button's label.
    	 */
    	public String showConfirmationPopup(String alertTitle, String yesBtnName, String noBtnName, String desc,
    			String dialogTitle) throws EMException {
    		String btnPressed = null;
    		btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
    		return btnPressed;
    	}
    	
    	/**
    	 * Returns false for null or empty and true otherwise, so a true result means a value is
    	 * present.
    	 */
    	private boolean checkNull(String pwd){
    		if (null == pwd || "".equals(pwd)){
    			return false;
    		}
    		return true;
    	}
    }

}
