/*
 * Reacts to the outcome of a password command reported by the model it registers with:
 * acknowledgement, rejection, timeout or invalid response. Each callback builds its message text
 * from the resource bundle, then hands a task to the builder, which runs it on the Swing event
 * dispatch thread. Every task follows the same order: unblock the UI and hide the progress label,
 * show an information or error popup, then tear down the model, the password controller and the
 * dialog. All popup, resource and threading calls go through the nested builder, which the second
 * constructor lets a caller replace.
 */
package com.nokia.ebts.eem.sm.btspasswordview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordModel;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordModelListener;
import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * <h1>BTSPasswordModelListener for listening from model of
 * BTSPasswordModel</h1>
 */
public class BTSPasswordModelListener implements IBTSPasswordModelListener {

	/**
	 * Supplies popups, resource strings and the thread hand-off; the second constructor takes a
	 * different builder in its place.
	 */
	private BTSPasswordModelListenerBuilder myBuilder = null;
	private BTSPasswordModel myPasswordModel = null;
	private BTSPasswordUI myPwdUI = null;
	private static final String SPACE = " ";

	/**
	 * Builder class for BTSPasswordModelListener Class
	 */
	protected class BTSPasswordModelListenerBuilder {
		public void showErrorPopup(final String popupTitle,
				final String message, final String descr) throws EMException {

			EMLogger.logMethodEntry();
			Popup.errorDialog(message, descr, popupTitle);
			EMLogger.logMethodExit();
		}

		public void invokeLater(final Runnable doRun) {
			EMLogger.logMethodEntry();
			// On the event dispatch thread the task runs at once, before this method returns; from
			// any other thread it is queued and runs later, so callers can't rely on it having
			// finished.
			if (SwingUtilities.isEventDispatchThread()) {
				doRun.run();
			} else {
				try {
					SwingUtilities.invokeLater(doRun);
				} catch (final Exception e) {
					// Any exception from queueing is wrapped in the unchecked EMRuntimeException
					// and propagates to the code that notified this listener.
					throw new EMRuntimeException(e,
							"Failed to invokeLater on EDT");
				}
			}
			EMLogger.logMethodExit();
		}

		public String getResourceBundleString(final ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * Forwards its arguments to Popup.informationDialog in the same order, without the entry
		 * and exit logging the other builder methods do.
		 */
		public void informationDialog(final String alertTitle,
				final String descr, final String dlgTitle) throws EMException {
			Popup.informationDialog(alertTitle, descr, dlgTitle);
		}
	}

	/**
	 * Constructor
	 * 
	 * @param passwordModel
	 *            BTSPasswordModel to listen to
	 */
	public BTSPasswordModelListener(final BTSPasswordModel passwordModel) {
		EMLogger.logMethodEntry();
		myBuilder = new BTSPasswordModelListenerBuilder();
		myPasswordModel = passwordModel;
		// Registration happens inside the constructor, so the model can call back before setUI has
		// supplied the UI.
		register(passwordModel);
		EMLogger.logMethodExit();
	}

	public BTSPasswordModelListener(final BTSPasswordModel passwordModel,
			final BTSPasswordModelListenerBuilder builder) {
		EMLogger.logMethodEntry();
		myBuilder = builder;
		myPasswordModel = passwordModel;
		register(passwordModel);
		EMLogger.logMethodExit();
	}

	/**
	 * register
	 * 
	 * @param PasswordModel
	 *            PasswordModel to be set
	 */
	private void register(final BTSPasswordModel PasswordModel) {
		EMLogger.logMethodEntry();
		PasswordModel.register(this);
		EMLogger.logMethodExit();
	}

	/**
	 * Call-back to inform success of a password operation.
	 * 
	 * @param pwdOpType
	 *            type SET_PWD/MODIFY_PWD/DELETE_PWD
	 */
	@Override
	public void notifyForPwdAck(final BTSPasswordOperationType pwdOpType) {
		EMLogger.logMethodEntry();

		String successMsg = null;
		// Only SET_PWD and MODIFY_PWD are tested; every other type, DELETE_PWD included, falls
		// through to the delete acknowledgement text.
		if (pwdOpType == BTSPasswordOperationType.SET_PWD) {
			successMsg = myBuilder
					.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_SET);
		} else if (pwdOpType == BTSPasswordOperationType.MODIFY_PWD) {
			successMsg = myBuilder
					.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_MODIFY);
		} else {
			successMsg = myBuilder
					.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_DELETE);
		}

		// The message is resolved on the calling thread, while the heading and the dialog title
		// are looked up inside the task.
		final String SUCCESSMSG = successMsg;
		final BTSPasswordOperationType pswdOpType = pwdOpType;

		final Runnable doRun = new Runnable() {
			@Override
			public void run() {
				setDefaultCursor();
				// The dialog title joins the operation's button text and the password title with
				// one space.
				showInfoDlg(
						myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSOWRD_ACK_HEADING),
						SUCCESSMSG, pswdOpType.getPwdOpBtnTxt() + SPACE
								+ myBuilder
										.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE));
				// Runs after setDefaultCursor and the popup call, because closingWindow sets
				// myPwdUI to null and setDefaultCursor reads it.
				closingWindow();
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
     * Closing Password UI in all cases.
     *
     */
	private void closingWindow() {
		EMLogger.logMethodEntry();
		// The model is disposed first; a failed controller lookup is only logged, and
		// deregistration and dialog disposal still run.
		myPasswordModel.disposeModel();

		try {
			final ControllerInterface pwdCtrl = ControllerRepository
					.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
			pwdCtrl.disposeController();
		} catch (final EMException e) {
			EMLogger.logError(
					"Unable to get the Instance of the Controller"
							+ "with ControllerId: "
							+ ControllerId.BTS_PASSWORD_CONTROLLER_ID
							.getControllerString(), e);
		}

		ControllerRepository
		.deregister(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
		myPwdUI.getBTSPwdDlg()
		.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		myPwdUI.getBTSPwdDlg().dispose();
		// Dropping the reference means a later notification needs setUI again before its task
		// runs.
		myPwdUI = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Call-back to inform that the BTS rejected the password operation.
	 * 
	 * @param pwdOpType
	 *            Password Operation type
	 * @param nackReasonType
	 *            Error code recieved from BTS
	 */
	@Override
	public void notifyForPwdNack(final BTSPasswordOperationType pwdOpType,
			final BTSPasswordNackReasonType nackReasonType) {
		EMLogger.logMethodEntry();

		// The message reads: NACK text, space, operation string, space, command text.
		final String popUpMsg = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_POPUP_NACK_MSG)
				+ SPACE
				+ pwdOpType.getPasswordOperationString()
				+ SPACE
				+ myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);
		final String popUpTitle = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);

		// No space is inserted between the NACK label and the reason text, so any separator has to
		// come from the resource string.
		final String popUpNackReason = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_EVENT_NACK)
				+ nackReasonType.getText();

		final String POPUPMSG = popUpMsg;

		final String POPUPTITLE = popUpTitle;

		final String POPUPNACKREASON = popUpNackReason;

		final Runnable doRun = new Runnable() {
			@Override
			public void run() {
				setDefaultCursor();
				// The popup is shown before the window closes, and a popup failure is only logged,
				// so closingWindow still runs.
				showErrorPopup(POPUPTITLE, POPUPMSG, POPUPNACKREASON);
				closingWindow();
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * @param popupTitle
	 *            Popup title
	 * @param message
	 *            Message to be shown when th popup is invoked
	 * @param descr
	 *            Description of the message
	 */
	private void showErrorPopup(final String popupTitle, final String message,
			final String descr) {
		EMLogger.logMethodEntry();
		try {
			// EMException is caught and logged here so every callback task still reaches
			// closingWindow.
			myBuilder.showErrorPopup(popupTitle, message, descr);
		} catch (final EMException ex) {
			EMLogger.logError("Error invoking popup", ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param alertTitle
	 *            Title of the Alert
	 * @param descr
	 *            Description of the alert
	 * @param dlgTitle
	 *            Title of the Dialog Window
	 */
	private void showInfoDlg(final String alertTitle, final String descr,
			final String dlgTitle) {
		try {
			// As in showErrorPopup, a failure is logged and not rethrown.
			myBuilder.informationDialog(alertTitle, descr, dlgTitle);
		} catch (final EMException e) {
			EMLogger.logError("Uable to invoke the Information dialog", e);
		}
	}

	/**
	 * Setting the Default Style of the Cursor
	 */
	private void setDefaultCursor() {
		EMLogger.logMethodEntry();
		// Needs initialize to have created the glass pane and getOngoingPnl to have created the
		// label; if either is missing this throws a NullPointerException.
		myPwdUI.getBlockingPane().block(false);
		myPwdUI.getOngoingLbl().setVisible(false);
		EMLogger.logMethodExit();
	}

	/**
	 * Call-back to inform that the BTS response timed out.
	 * 
	 * @param pwdOpType
	 *            Password Operation type
	 */
	@Override
	public void notifyTimeout(final BTSPasswordOperationType pwdOpType) {
		EMLogger.logMethodEntry();

		final String popUpMsg = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TIMEOUT_MSG);
		final String popUpTitle = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);
		// Built as description, space, operation string, space, command text, then the
		// unknown-status warning with no space before it.
		final String popUpDescr = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TIMEOUT_DESCR)
				+ SPACE
				+ pwdOpType.getPasswordOperationString()
				+ SPACE
				+ myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD)
						+ myBuilder
								.getResourceBundleString(ResourceBundleType.BTS_PSWD_TIMEOUT_UNKNOWN_PSWD_STATUS_WARN);

		final String POPUPMSG = popUpMsg;

		final String POPUPTITLE = popUpTitle;

		final String POPUPDESCR = popUpDescr;

		final Runnable doRun = new Runnable() {
			@Override
			public void run() {
				setDefaultCursor();
				showErrorPopup(POPUPTITLE, POPUPMSG, POPUPDESCR);
				closingWindow();
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * Call-back to inform that an invalid response was received from BTS.
	 * 
	 * @param pwdOpType
	 *            Password Operation type
	 */
	@Override
	public void notifyInvalidResponse(final BTSPasswordOperationType pwdOpType) {
		EMLogger.logMethodEntry();
		final String popUpMsg = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INVALID_MSG);
		final String popUpTitle = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);
		// Same layout as the timeout text but without the trailing warning.
		final String popUpDescr = myBuilder
				.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INVALID_DESCR)
				+ SPACE
				+ pwdOpType.getPasswordOperationString()
				+ SPACE
				+ myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);
		final String POPUPMSG = popUpMsg;
		final String POPUPTITLE = popUpTitle;
		final String POPUPDESCR = popUpDescr;
		final Runnable doRun = new Runnable() {
			@Override
			public void run() {
				setDefaultCursor();
				showErrorPopup(POPUPTITLE, POPUPMSG, POPUPDESCR);
				closingWindow();
			}
		};
		myBuilder.invokeLater(doRun);
		EMLogger.logMethodExit();
	}

	/**
	 * @param inPwdUI
	 *            the UI to operate upon
	 */
	public void setUI(final BTSPasswordUI inPwdUI) {
		EMLogger.logMethodEntry();
		// A null here makes the next callback task fail in setDefaultCursor.
		myPwdUI = inPwdUI;
		EMLogger.logMethodExit();
	}
}
