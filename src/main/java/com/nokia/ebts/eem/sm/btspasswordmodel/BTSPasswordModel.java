/*
 * Tracks password commands sent to the base station and turns their replies into state changes and
 * listener notifications. sendPwdCmd and sendPwdExistenceCmd send a command through a command
 * sender and start a timer for the reference number it returns. They then store a command record
 * in myCmdSentTable under that number. The ack, nack, invalid-response, existence-response and
 * timeout handlers cancel timers for the reference number and look up the stored record. They then
 * update isAuthenticationInUse, hand new passwords to other controllers, log events and call the
 * registered listeners. The senders and handlers are synchronized on the model, so table updates
 * and timer work from them never interleave.
 */
package com.nokia.ebts.eem.sm.btspasswordmodel;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.PollingHelper;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.btscommunication.SMCommandSender;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordCommandData.BTSPasswordCommandType;
import com.nokia.ebts.eem.sm.pwdageing.PwdAgeingUIControler;
import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;
import com.nokia.ebts.eem.sm.util.BTSPasswordUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/*
 * This class act as Information Holder for BTS Password Control
 * This class is responsible for keep and provide track of the issued
 * BTS Password Commands. Also alert all registered listeners on the
 * responses receives.
 */
public class BTSPasswordModel implements IBTSPasswordModelNotification,
		TimeOutHandlerInterface, IBTSPasswordBTSResponseListener {

	/**
	 * Set by setConnectionState; setPasswordAtConnModel reads it to choose between the local and
	 * remote connection controller, and stopTimersAndDispose resets it to null.
	 */
	private EMState myEMState = null;
	/**
	 * Maps a reference number to the BTSPasswordCommandData sent with it. Keys are stored as Short
	 * through autoboxing of a short, so lookups must also use a short or Short; an Integer key
	 * would never match. Entries are added only after both the send and the timer scheduling
	 * succeed.
	 */
	private Hashtable myCmdSentTable = new Hashtable();
	/**
	 * Most outside calls go through this wrapper; the second constructor lets a different builder
	 * be supplied.
	 */
	private BTSPasswordModelBuilder myBuilder = null;
	/**
	 * Shared instance built lazily by getModelRef; stopTimersAndDispose clears it so the next
	 * getModelRef call builds a fresh model.
	 */
	private static BTSPasswordModel theModelInstance = null;
	/**
	 * Listeners are notified in the order they were added. disposeModel empties the list, and
	 * stopTimersAndDispose empties it and sets it to null.
	 */
	private ArrayList<IBTSPasswordModelListener> myModelListeners = null;
	/**
	 * Chooses which modify and delete variant sendPwdCmd sends; while it is null, modify and
	 * delete fall to the invalid branch and nothing is sent, while set still works.
	 */
	private EMVersionConstants myEMVersion = null;
	/**
	 * True when the base station holds a password: taken from existence replies, set to true by a
	 * set ack and to false by a delete ack.
	 */
	private boolean isAuthenticationInUse = false;
	/**
	 * Set through notifyBTSPwdSupplied; when true and an existence reply reports no password, an
	 * information dialog is shown. A delete ack and stopTimersAndDispose reset it.
	 */
	private boolean isBTSPwdSupplied = false;
	private final static String SPACE = " ";
	/**
	 * Reference numbers of sent existence commands, kept so cancelTimer can cancel their timers;
	 * only cancelTimer clears it.
	 */
	private ArrayList<Short> refNoList = new ArrayList<Short>();

	/**
	 * Used by getModelRef, so the shared model always has the default builder.
	 */
	public BTSPasswordModel() {
		EMLogger.logMethodEntry();
		myBuilder = new BTSPasswordModelBuilder();
		myModelListeners = new ArrayList<IBTSPasswordModelListener>();
		EMLogger.logMethodExit();
	}

	// Constructor taking a custom builder
	public BTSPasswordModel(BTSPasswordModelBuilder aBldr) {
		EMLogger.logMethodEntry();
		// Every later call made through myBuilder goes to this object, so a subclass of the
		// builder can redirect timers, controller lookups, logging and dialogs.
		myBuilder = aBldr;
		myModelListeners = new ArrayList<IBTSPasswordModelListener>();
		EMLogger.logMethodExit();
	}

	public void setConnectionState(EMState currState) {
		EMLogger.logMethodEntry();
		myEMState = currState;
		EMLogger.logMethodExit();
	}

	public EMState getConnectionState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEMState;
	}

	/**
	 * No duplicate check is made, so a listener registered twice is notified twice by each
	 * handler.
	 */
	@Override
	public void register(IBTSPasswordModelListener listener) {
		myModelListeners.add(listener);
	}

	/**
	 * Runs when the timer for a reference number fires before any reply. For set, modify and
	 * delete records the entry is removed and each listener gets notifyTimeout with the matching
	 * operation. For an existence record the entry stays in the table and only the password
	 * controller is told, on a new thread.
	 */
	@Override
	public synchronized void handleTimeOut(TimeOutData timeOutData) {
		EMLogger.logMethodEntry();
		if (null == timeOutData) {
			EMLogger.logError("null param myTimeOutData");
			EMLogger.logMethodExit();
			return;
		}
		EMLogger
				.logError("BTSPasswordModel: Timeout occured, Password Existence Response Not Recieved for RefNO "
						+ timeOutData.getRefNumber());
		short refNo = timeOutData.getRefNumber();
		// The short refNo is autoboxed to Short here, matching the keys the senders stored.
		BTSPasswordCommandData sentCommand = (BTSPasswordCommandData) myCmdSentTable
				.get(refNo);		
		// The fired timer is still cancelled by reference number; a failure is only logged and
		// handling continues.
		try {
			// Cancel the timer of the timed out command
			myBuilder.cancelTimerbyRefNumber(refNo);
		} catch (EMException e) {
			EMLogger.logError("Exception occured while cancelling the timer", e);
		}
		if (null != sentCommand) {
			if (null != myModelListeners)

			{
				String eventMsg = null;
				// The message is built from three parts; for MODIFY_PWD_CMD it reads as the
				// timeout text, then the modify operation string, then the command text, joined by
				// single spaces.
				if (sentCommand.getCommandType() != BTSPasswordCommandData.BTSPasswordCommandType.PWD_EXISTENCE_CMD) {
					myCmdSentTable.remove(Short.valueOf(refNo));
					eventMsg = myBuilder
							.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TIMEOUT_DESCR)
							+ SPACE
							+ getPwdOpType(sentCommand.getCommandType())
									.getPasswordOperationString()
							+ SPACE
							+ myBuilder
									.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);
					for (int listenerCount = 0; listenerCount < myModelListeners
							.size(); listenerCount++) {
						myModelListeners.get(listenerCount).notifyTimeout(
								getPwdOpType(sentCommand.getCommandType()));
					}
				} else {
					try {
						BTSPasswordController ctrlRef = null;
						// If the controller lookup throws, the error is logged and the controller
						// is not told about the delay.
						ctrlRef = (BTSPasswordController) myBuilder
								.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
						EMLogger
								.logError("BTSPasswordModel: Notifying BTSPassword Controller Password Existence Response Not Recieved");
						/*
						 * Notify the Password Controller on a separate thread
						 * about the Password Existence Response time out.
						 */
						final BTSPasswordController controllerRef = ctrlRef; // Make
																				// it
																				// Final
						new Thread() {

							@Override
							public void run() {
								// This runs on the new thread, so the controller's work happens
								// without holding this model's monitor; the final copy of ctrlRef
								// lets the anonymous class capture it.
								controllerRef.notifyBTSPwdExistenceRespDelay();
							}

						}.start();

					} catch (EMException e) {
						EMLogger.logError("Controller Reference not found", e);
					}
				}
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
			} else {
				EMLogger.logError("myModelListeners is null");
			}
		} else {
			EMLogger.logError("Sent Command Data is null");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Returns the shared model, creating it on the first call or after stopTimersAndDispose has
	 * cleared it.
	 */
	public static BTSPasswordModel getModelRef() {
		EMLogger.logMethodEntry();
		if (null == theModelInstance) {
			theModelInstance = new BTSPasswordModel();
		}
		EMLogger.logMethodExit();
		return theModelInstance;
	}

	/**
	 * Only the listeners are removed; pending records, timers, flags and the shared instance are
	 * left as they are, unlike stopTimersAndDispose.
	 */
	public synchronized void disposeModel() {
		EMLogger.logMethodEntry();		
		EMLogger.logInfo("Disposing the Model");
		if (null != myModelListeners) {
			myModelListeners.clear();
		}		
		EMLogger.logMethodExit();
	}

	/**
	 * Handles a positive reply. The timer and the table entry are dropped before the record is
	 * checked, so a reply for an unknown number only cancels its timer and logs an error.
	 */
	@Override
	public synchronized void handlePwdRespAck(
			BTSPasswordAckNackResponseData ackData) {
		EMLogger.logMethodEntry();
		if (ackData == null) {
			EMLogger.logError("Invalid Password Response Received");
			EMLogger.logMethodExit();
			return;
		}
		try {
			// Cancelling the timer
			myBuilder.cancelTimerbyRefNumber(ackData.getReferenceNo());
		} catch (EMException e) {
			EMLogger.logError("Exception occured while cancelling the timer", e);
		}

		BTSPasswordCommandData sentCmd = (BTSPasswordCommandData) myCmdSentTable
				.get(ackData.getReferenceNo());
		// Short.valueOf gives the same boxed key type that put stored.
		myCmdSentTable.remove(Short.valueOf(ackData.getReferenceNo()));
		if (sentCmd != null) {
			BTSPasswordOperationType pwdOpType = getPwdOpType(sentCmd
					.getCommandType());
			String successMsg = null;
			String newBTSPwd = null;
			// A set ack marks authentication in use and a delete ack clears it together with
			// isBTSPwdSupplied. Any other operation, such as modify, leaves the flag unchanged.
			if (pwdOpType == BTSPasswordOperationType.SET_PWD) {
				// setAuthenticationInUse also tells the password controller about the new state.
				setAuthenticationInUse(true);
				successMsg = myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_SET);
			} else if (pwdOpType == BTSPasswordOperationType.DELETE_PWD) {
				setAuthenticationInUse(false);
				isBTSPwdSupplied = false;
				successMsg = myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_DELETE);
			}

			else {
				EMLogger.logInfo("No need to change the Authentication In Use");
				successMsg = myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_ACK_MODIFY);
			}

			// Set the new BTS Password in the session and connection controllers
			newBTSPwd = sentCmd.getNewPassword();
			// For a delete, the stored new password is the empty string recorded by sendPwdCmd, so
			// each target receives an empty password.
			setPasswordAtIdleSessionController(newBTSPwd);
			// The same password goes to the session controller, PollingHelper's connection model
			// and the connection controller for the current state, in that order.
			PollingHelper.getMyConnModel().setBTSPassword(newBTSPwd);
			setPasswordAtConnModel(newBTSPwd);
			// Closes the password ageing popup after every acknowledged set, modify or delete.
			disposePwdAgeingPopup();
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, successMsg);
			// Listeners are called only after the new password has been handed on and the event
			// logged.
			for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
				myModelListeners.get(listenerCount).notifyForPwdAck(pwdOpType);
			}
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logError("Not a valid Response");
		EMLogger.logMethodExit();
	}

	/**
	 * LOCALLY_ONLINE and ATTEMPTING_LOCAL_CONNECTION select the local connection controller;
	 * REMOTELY_ONLINE and ATTEMPTING_REMOTE_CONNECTION select the remote one. In any other state,
	 * including null, nothing is set and only errors are logged. The lookup goes straight to
	 * ControllerRepository, not through myBuilder.
	 */
	private void setPasswordAtConnModel(String newBTSPwd) {

		ISetBTSPassword ctrlRef = null;
		try {
			if ((myEMState == EMState.LOCALLY_ONLINE)
					|| (myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION)) {
				ctrlRef = (ISetBTSPassword) ControllerRepository
						.getController(ControllerId.CONNECTION_CONTROLLER_ID);
			} else if ((myEMState == EMState.REMOTELY_ONLINE)
					|| (myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION)) {
				ctrlRef = (ISetBTSPassword) ControllerRepository
						.getController(ControllerId.REMOTE_CONNECTION_CONTROLLER_ID);
			} else {
				EMLogger.logError("Invalid EM State");
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Connection Controller not presentin Controller Repository.",
					e);
		}
		if (null == ctrlRef) {
			EMLogger.logError("Connection Controller Ref is null");
		} else {
			ctrlRef.setBTSPassword(newBTSPwd);
		}

	}

	/**
	 * Passes the new password to the controller registered under
	 * SECURITY_HARD_SES_EXP_CONTROLLER_ID; if the lookup fails, the error is logged and the
	 * password is not passed on.
	 */
	private void setPasswordAtIdleSessionController(String newBTSPwd) {

		ISetBTSPassword ctrlRef = null;
		try {
			ctrlRef = (ISetBTSPassword) ControllerRepository
					.getController(ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID);

		} catch (EMException e) {
			EMLogger.logError(
					"Connection Controller not presentin Controller Repository.",
					e);
		}
		if (null == ctrlRef) {
			EMLogger.logError("Connection Controller Ref is null");
		} else {
			ctrlRef.setBTSPassword(newBTSPwd);
		}

	}

	/**
	 * Looks up the password ageing controller and disposes it; a failed lookup is logged and the
	 * popup is left alone.
	 */
	private void disposePwdAgeingPopup() {
		PwdAgeingUIControler pwdAgeingUIControler = null;
		try {
			pwdAgeingUIControler = (PwdAgeingUIControler) ControllerRepository
					.getController(ControllerId.PASSWORD_AGEING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError("Password ageing instance is not available"
					+ e.getMessage(), e);
		}
		if (null == pwdAgeingUIControler) {
			EMLogger.logError("Password ageing controller Ref is null");
		} else {
			pwdAgeingUIControler.disposeController();
		}

	}

	/**
	 * Maps the three change command types to operation types; PWD_EXISTENCE_CMD or any other value
	 * logs an error and returns null.
	 */
	private BTSPasswordOperationType getPwdOpType(
			BTSPasswordCommandType commandType) {
		EMLogger.logMethodEntry();
		BTSPasswordOperationType pwdOpType = null;
		if (commandType == BTSPasswordCommandType.SET_PWD_CMD) {
			pwdOpType = BTSPasswordOperationType.SET_PWD;
		} else if (commandType == BTSPasswordCommandType.MODIFY_PWD_CMD) {
			pwdOpType = BTSPasswordOperationType.MODIFY_PWD;
		} else if (commandType == BTSPasswordCommandType.DELETE_PWD_CMD) {
			pwdOpType = BTSPasswordOperationType.DELETE_PWD;
		} else {
			EMLogger.logError("Invalid Command Type");
		}
		EMLogger.logMethodExit();
		return pwdOpType;
	}

	/**
	 * Handles a negative reply like the ack handler but changes no flags or passwords. It converts
	 * the raw reason through BTSPasswordUtil.getNackReason, logs an event naming the operation,
	 * and passes the operation and reason to each listener.
	 */
	@Override
	public synchronized void handlePwdRespNack(
			BTSPasswordAckNackResponseData nackData) {
		EMLogger.logMethodEntry();
		if (nackData == null) {
			EMLogger.logError("Invalid Password Response Received");
			EMLogger.logMethodExit();
			return;
		}
		try {
			// Cancelling the timer
			myBuilder.cancelTimerbyRefNumber(nackData.getReferenceNo());
		} catch (EMException e) {
			EMLogger.logError("Exception occured while cancelling the timer", e);
		}

		BTSPasswordCommandData sentCmd = (BTSPasswordCommandData) myCmdSentTable
				.get(nackData.getReferenceNo());
		myCmdSentTable.remove(Short.valueOf(nackData.getReferenceNo()));
		if (sentCmd != null) {
			BTSPasswordOperationType pwdOpType = getPwdOpType(sentCmd
					.getCommandType());
			BTSPasswordNackReasonType nackReasonType = BTSPasswordUtil
					.getNackReason(nackData.getNackReason());
			String eventMsg = null;
			eventMsg = myBuilder
					.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_POPUP_NACK_MSG)
					+ SPACE
					+ pwdOpType.getPasswordOperationString()
					+ SPACE
					+ myBuilder
							.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
			for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
				myModelListeners.get(listenerCount).notifyForPwdNack(pwdOpType,
						nackReasonType);
			}
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logError("Not a valid Response");
		EMLogger.logMethodExit();
	}

	/*
	 * This class used for wrapping all the methods which are outside of this
	 * class and called from it.
	 */
	protected class BTSPasswordModelBuilder {
		/**
		 * Every event this model logs goes through here to BTSPasswordUtil.logEvent.
		 */
		public void logEvent(EventType type, String msg) {
			EMLogger.logMethodEntry();
			BTSPasswordUtil.logEvent(type, msg);
			EMLogger.logMethodExit();
		}

		/**
		 * handlePwdExistenceResp passes false for modality through showInfoDlg.
		 */
		public void informationDialog(String alertTitle, String descr,
				String dlgTitle, boolean modality) throws EMException {
			Popup.informationDialogWithModality(alertTitle, descr, dlgTitle,
					modality);
		}

		/**
		 * Builder for Schedule Timer
		 * 
		 * @param handlerRef
		 *            handler notified on time out
		 * @param timeDelay
		 *            delay of the timer
		 * @param refNo
		 *            reference number of the command
		 * @param message
		 *            message of the timer
		 * @return id of the scheduled timer
		 * @throws EMException
		 */

		public int scheduleTimer(TimeOutHandlerInterface handlerRef,
				int timeDelay, int refNo, String message) throws EMException {
			// refNo is narrowed back to short for EMTimer; the senders pass a short, so its value
			// is kept. The returned timer id is not used by this model.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMTimer.scheduleTimer(handlerRef, timeDelay, (short) refNo,
					message);

		}

		/**
		 * Builder for Cancel the timer by reference number
		 * 
		 * @param refNo
		 *            reference number of the timer
		 * @throws EMException
		 */
		public void cancelTimerbyRefNumber(short refNo) throws EMException {
			EMLogger.logMethodEntry();
			EMTimer.cancelTimerbyRefNumber(refNo);
			EMLogger.logMethodExit();
		}

		/**
		 * Builder for Cancel all Timers
		 * 
		 * @param modelRef
		 *            model whose timers are cancelled
		 */
		public void cancelAllTimers(BTSPasswordModel modelRef) {
			EMLogger.logMethodEntry();
			// Cancels every timer EMTimer holds for the given handler, which for this model covers
			// change and existence commands alike.
			EMTimer.cancelAllTimers(modelRef);
			EMLogger.logMethodExit();
		}

		/**
		 * A new sender is created on each call; each send method asks for one per command.
		 */
		public SMCommandSender getCommandSenderInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new SMCommandSender();
		}

		public String getResourceBundleString(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * Failed lookups surface as EMException, which each caller here catches and logs.
		 */
		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			EMLogger.logMethodEntry();
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			EMLogger.logMethodExit();
			return ctrl;
		}
	}

	/**
	 * Full reset: it forgets pending commands, cancels every timer of this model and clears the
	 * state, version, flags and listeners. It also clears the shared instance so getModelRef
	 * creates a new one. refNoList is left untouched; only cancelTimer clears it.
	 */
	public synchronized void stopTimersAndDispose() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Disposing the Model");
		myCmdSentTable.clear();
		myBuilder.cancelAllTimers(this);
		myEMState = null;
		myEMVersion = null;
		if (null != myModelListeners) {
			myModelListeners.clear();
			myModelListeners = null;
		}
		theModelInstance = null;
		isAuthenticationInUse = false;
		isBTSPwdSupplied = false;
		EMLogger.logMethodExit();
	}

	/**
	 * Handles the reply to an existence query. It records whether a password is present, tells the
	 * password controller, logs an event, and may show a dialog when a password was supplied but
	 * none is in use.
	 */
	@Override
	public synchronized void handlePwdExistenceResp(
			final BTSPasswordExistenceResponseData respData) {
		EMLogger.logMethodEntry();
		if (respData == null) {
			EMLogger.logMethodExit();
			return;
		}
		short refNO = respData.getReferenceNo();
		try {
			// Check whether one or more timer tasks are registered for this
			// object
			ArrayList<Integer> taskIDList = EMTimer.getAllTaskIDs(this);
			// With exactly one task registered for this model, all of its timers are cancelled;
			// with none or several, only this reference number's timer is. For example, with
			// existence commands 5 and 6 pending and a reply for 5, the size is 2, so only 5's
			// timer is cancelled and 6's keeps running.
			if (taskIDList.isEmpty()
					|| taskIDList.size() > 1) {
				// Cancelling only the timer of this reference number
				myBuilder.cancelTimerbyRefNumber(refNO);
			} else {
				// Cancelling all Timers which are instantiated with this
				// objectID
				myBuilder.cancelAllTimers(this);
			}
			EMLogger
					.logError("BTSPasswordModel: Password Existence Response Recieved, Timer Cancelled for RefNO "
							+ refNO);
		} catch (EMException e) {
			EMLogger.logError("Exception occured while cancelling the timer", e);
		}
		BTSPasswordCommandData sentCmd = (BTSPasswordCommandData) myCmdSentTable
				.get(refNO);
		myCmdSentTable.remove(Short.valueOf(refNO));
		if (sentCmd != null) {
			// The flag is taken straight from the reply and overrides whatever a set or delete ack
			// set before.
			isAuthenticationInUse = respData.isPwdPresent();
			try {
				BTSPasswordController ctrlRef = null;
				ctrlRef = (BTSPasswordController) myBuilder
						.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
				EMLogger
						.logError("BTSPasswordModel: Password Existence Response Recieved, BTSPasswordController Informed");
				// The controller is told the same value that was just stored.
				ctrlRef.notifyPwdExistence(respData.isPwdPresent());
			} catch (EMException e) {
				EMLogger.logError("Controller Reference not found", e);
			}
			if (isAuthenticationInUse) {
				myBuilder
						.logEvent(
								EventType.EVENT_TYPE_INFO,
								myBuilder
										.getResourceBundleString(ResourceBundleType.AUTHENTICATION_IN_USE));
			} else {
				myBuilder
						.logEvent(
								EventType.EVENT_TYPE_INFO,
								myBuilder
										.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_AUTH_NOT_IN_USE));
				// The dialog is shown only when a password was supplied and the reply says none is
				// in use; it is non-modal.
				if (isBTSPwdSupplied == true) {
					String alertTitle = myBuilder
							.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_AUTH_NOT_IN_USE);
					String descr = myBuilder
							.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INFO_DLG_DESC);
					String dlgTitle = myBuilder
							.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_TITLE);
					boolean modality = false;
					showInfoDlg(alertTitle, descr, dlgTitle, modality);

				}
			}
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logError("Not a valid Response");
		EMLogger.logMethodExit();
	}

	/**
	 * Dialog failures are logged and not passed to the caller.
	 */
	private void showInfoDlg(String alertTitle, String descr, String dlgTitle,
			boolean modality) {
		try {
			myBuilder.informationDialog(alertTitle, descr, dlgTitle, modality);
		} catch (EMException e) {
			EMLogger.logError("Uable to invoke the Information dialog", e);
		}
	}
	/*
	 * Provides the state of isAuthenticationInUse, which is updated
	 * asynchronously by the Password Existence Response requested through
	 * sendPwdExistenceCmd method
	 */

	public boolean getAuthenticationInUse() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isAuthenticationInUse;
	}

	/*
	 * Updates the authentication state and notifies the BTS Password
	 * Controller about the Password Existence
	 */
	private void setAuthenticationInUse(boolean authenticationInUse) {
		EMLogger.logMethodEntry();
		// The flag is set before the controller is notified, so a controller that reads
		// getAuthenticationInUse during the call sees the new value.
		isAuthenticationInUse = authenticationInUse;
		try {
			BTSPasswordController ctrlRef = null;
			ctrlRef = (BTSPasswordController) myBuilder
					.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
			ctrlRef.notifyPwdExistence(authenticationInUse);
		} catch (EMException e) {
			EMLogger.logError("Controller Reference not found", e);
		}
		EMLogger.logMethodExit();
	}

	/*
	 * This function sends the BTS Password change command to BTS Handler It
	 * keeps the sent command data in the sent command table accordingly.
	 */
	public synchronized void sendPwdCmd(BTSPasswordData pwdData) {
		// The branch depends on the operation and myEMVersion. Set sends the new password whatever
		// the version. On RND_VERSION, modify sends only the new password and delete sends nothing
		// more. On CUSTOMER_VERSION, modify sends the old and new passwords and delete sends the
		// old one. Any other combination logs an error and returns without sending.
		SMCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
		// The value -1 is never stored, because every path that fails to get a real number returns
		// before the put.
		short refNo = -1;
		BTSPasswordCommandData aCmdData = new BTSPasswordCommandData();
		// Runs before every change command, so the sender limits follow the current feature
		// support.
		setPasswordIELength();
		try {
			if (pwdData.getPwdOpType() == BTSPasswordOperationType.SET_PWD) {
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType(), pwdData
						.getNewPwd());
				aCmdData.setCommandType(BTSPasswordCommandType.SET_PWD_CMD);
				aCmdData.setNewPassword(pwdData.getNewPwd());
			} else if (myEMVersion == EMVersionConstants.RND_VERSION
					&& pwdData.getPwdOpType() == BTSPasswordOperationType.MODIFY_PWD) {
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType(), pwdData
						.getNewPwd());
				aCmdData.setCommandType(BTSPasswordCommandType.MODIFY_PWD_CMD);
				aCmdData.setNewPassword(pwdData.getNewPwd());
			} else if (myEMVersion == EMVersionConstants.CUSTOMER_VERSION
					&& pwdData.getPwdOpType() == BTSPasswordOperationType.MODIFY_PWD) {
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType(), pwdData
						.getOldPwd(), pwdData.getNewPwd());
				aCmdData.setCommandType(BTSPasswordCommandType.MODIFY_PWD_CMD);
				aCmdData.setNewPassword(pwdData.getNewPwd());
			} else if (myEMVersion == EMVersionConstants.RND_VERSION
					&& pwdData.getPwdOpType() == BTSPasswordOperationType.DELETE_PWD)

			{
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType());
				aCmdData.setCommandType(BTSPasswordCommandType.DELETE_PWD_CMD);
				aCmdData.setNewPassword("");
			} else if (myEMVersion == EMVersionConstants.CUSTOMER_VERSION
					&& pwdData.getPwdOpType() == BTSPasswordOperationType.DELETE_PWD) {
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType(), pwdData
						.getOldPwd());
				aCmdData.setCommandType(BTSPasswordCommandType.DELETE_PWD_CMD);
				aCmdData.setNewPassword("");
			} else {
				EMLogger.logError("Invalid Password Data");
				EMLogger.logMethodExit();
				return;
			}
			int timeoutValue = 0;
			// The timeout is read from configuration as text; a non-numeric value makes parseInt
			// throw NumberFormatException, which is not an EMException and so leaves this method.
			timeoutValue = Integer
					.parseInt(BTSPasswordUtil
							.getConfigurationValue(ConfigUtilType.BTS_PWD_CMD_TIMEOUT));
			myBuilder.scheduleTimer(this, timeoutValue, refNo,
					"");
		} catch (EMException e) {
			EMLogger
					.logFatal("Unable to Send Change BTS Password Command", e);
			EMLogger.logMethodExit();
			return;
		}
		// Because this method and the reply handlers share the model's monitor, a reply handled on
		// another thread waits until this record is in the table.
		aCmdData.setReferenceNumber(refNo);
		myCmdSentTable.put(refNo, aCmdData);
		EMLogger.logMethodExit();
	}

	/*
	 * This function sets the Password IE's Length
	 */
	private void setPasswordIELength() {
			// Sets the sender limits to 20 and 16 when SERVICE_ACCOUNT_PASSWORD is supported,
			// otherwise to 13 and 9, through static SMCommandSender methods rather than the sender
			// instance.
			if (InstanceCreator
					.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
				SMCommandSender.setPSWD_IE_MAX_LEN(20);
				SMCommandSender.setPSWD_STR_MAX_LEN(16);
			} else {
				SMCommandSender.setPSWD_IE_MAX_LEN(13);
				SMCommandSender.setPSWD_STR_MAX_LEN(9);
			}
	}

	/*
	 * This function returns the maximum length of the Password
	 */
	public int getPasswordMaxLength()
	{
		int passwordMaxLength;
		// Feature support is checked again on each call: 15 with SERVICE_ACCOUNT_PASSWORD
		// supported, otherwise 8.
		if (InstanceCreator
				.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)) {
			passwordMaxLength = 15;
		} else {
			passwordMaxLength = 8;
		}
		return passwordMaxLength;
	}

	/*
	 * This function sends the BTS Password Existence Command to BTS Handler to
	 * get Information about password existence.
	 */
	public synchronized void sendPwdExistenceCmd() {
		// Unlike sendPwdCmd, it does not call setPasswordIELength and stores no password in the
		// record.
		SMCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
		short refNo = -1;
		BTSPasswordCommandData aCmdData = new BTSPasswordCommandData();
		try {
			refNo = aCmdSender.sendPwdExistenceCmd();
			// The number is added right after sending and before the timer is scheduled, so
			// cancelTimer can reach it even if scheduling fails.
			refNoList.add(refNo);
			EMLogger.logError("Password existance command sent with RefNO "+refNo);
			aCmdData
					.setCommandType(BTSPasswordCommandType.PWD_EXISTENCE_CMD);
			int timeoutValue = 0;
			// Existence commands use their own timeout key, separate from the change command
			// timeout.
			timeoutValue = Integer
					.parseInt(BTSPasswordUtil
							.getConfigurationValue(ConfigUtilType.BTS_PWD_EXISTENCE_CMD_TIMEOUT));
			myBuilder.scheduleTimer(this, timeoutValue, refNo,
					"");
		} catch (EMException e) {
			EMLogger
					.logFatal("Unable to Send Change BTS Password Command", e);
			EMLogger.logMethodExit();
			return;
		}

		aCmdData.setReferenceNumber(refNo);
		myCmdSentTable.put(refNo, aCmdData);
		EMLogger.logMethodExit();

	}

	/*
	 * This function sets the EM Version this is useful to decide how the
	 * application should work in context with BTS Password Information
	 */
	public void setEMVersion(EMVersionConstants emVersion) {
		EMLogger.logMethodEntry();
		myEMVersion = emVersion;
		EMLogger.logMethodExit();
	}

	/**
	 * Handles a reply that could not be used. The timer and the record are dropped as in the other
	 * handlers. For change commands, an event names the operation and each listener gets
	 * notifyInvalidResponse. For an existence command, only an event is logged, and neither the
	 * listeners nor the password controller are told.
	 */
	@Override
	public synchronized void handleInvalidResp(
			BTSPasswordResponseData invalidResp) {
		EMLogger.logMethodEntry();
		// Cancelling the timer
		try {
			myBuilder.cancelTimerbyRefNumber(invalidResp.getReferenceNo());
		} catch (EMException e) {
			EMLogger.logError("Exception occured while cancelling the timer", e);
		}
		BTSPasswordCommandData cmdSent = (BTSPasswordCommandData) myCmdSentTable
				.get(invalidResp.getReferenceNo());
		myCmdSentTable.remove(Short.valueOf(invalidResp.getReferenceNo()));

		if (null != cmdSent) {
			EMLogger
					.logError("Invalid response Message, Type = "
							+ cmdSent.getCommandType().toString());
			String eventMsg = null;
			if (cmdSent.getCommandType() != BTSPasswordCommandData.BTSPasswordCommandType.PWD_EXISTENCE_CMD) {
				eventMsg = myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_INVALID_DESCR)
						+ SPACE
						+ getPwdOpType(cmdSent.getCommandType())
								.getPasswordOperationString()
						+ SPACE
						+ myBuilder
								.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_PWD_CMD);
				// Notifying Listener for reacting on Invalid Response received

				for (int listenerCount = 0; listenerCount < myModelListeners
						.size(); listenerCount++) {
					myModelListeners.get(listenerCount).notifyInvalidResponse(
							getPwdOpType(cmdSent.getCommandType()));
				}
			} else {
				eventMsg = myBuilder
						.getResourceBundleString(ResourceBundleType.BTS_PASSWORD_EXISTENCE_INVALID_RES);
			}
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);

		}

		EMLogger.logMethodExit();
		return;

	}

	/**
	 * handlePwdExistenceResp reads this value when it decides whether to show the dialog.
	 */
	public void notifyBTSPwdSupplied(boolean btsPwdSupplied) {
		isBTSPwdSupplied = btsPwdSupplied;

	}
	
	/**
	 * Cancels the timers of every existence command sent since the list was last cleared; a
	 * failure for one number is logged and the loop continues. The records for those numbers stay
	 * in myCmdSentTable.
	 */
	public void cancelTimer()
	{
		// Each boxed Short in the list is unboxed to short for the cancel call.
		for(short refNo:refNoList)
		{
			try {
				myBuilder.cancelTimerbyRefNumber(refNo);
			} catch (EMException e) {
				EMLogger
						.logError(
								"Exception occures while canceling timmer for BTS Password Existence Command",
								e);
			}
		}
		refNoList.clear();
	}

}
