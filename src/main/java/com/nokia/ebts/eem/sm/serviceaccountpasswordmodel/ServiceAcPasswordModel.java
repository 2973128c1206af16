/*
 * Sends service-account password modify commands and turns each BTS answer or timer expiry into a
 * logged event and listener notifications. A reference number ties each sent command to its timer
 * and to its later response. Every outside service (timers, resource strings, event logging, the
 * command sender, popups, controllers) is reached through the inner builder, which the second
 * constructor lets a caller replace. A shared instance comes from getModelRef and lives until
 * stopTimersAndDispose, which drops pending commands, timers and listeners and clears the shared
 * reference.
 */
package com.nokia.ebts.eem.sm.serviceaccountpasswordmodel;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.sm.btscommunication.SMCommandSender;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordAckNackResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordCommandData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordCommandData.BTSPasswordCommandType;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordExistenceResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordBTSResponseListener;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordModelListener;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordModelNotification;
import com.nokia.ebts.eem.sm.util.BTSPasswordNackReasonType;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;
import com.nokia.ebts.eem.sm.util.BTSPasswordUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Model for changing the service account password. It sends the modify command, keeps it by
 * reference number until an ack, nack, invalid response or timeout arrives, and then tells the
 * registered views. Sending and the response and timeout handlers are synchronized on this
 * instance, so they run one at a time and a response waits until its command is stored.
 */
public class ServiceAcPasswordModel implements
		IBTSPasswordModelNotification,TimeOutHandlerInterface,
		IBTSPasswordBTSResponseListener {

	/**
	 * Set only through setConnectionState and reset to null by stopTimersAndDispose; nothing in
	 * this class branches on it.
	 */
	private EMState myEMState = null;
	// To hold the Commands sent, Key is the Reference Number,Value is the
	// Command Data
	private Hashtable<Short, BTSPasswordCommandData> myCmdSentTable = new Hashtable<Short, BTSPasswordCommandData>();
	/**
	 * Every timer, resource-string, logging and sender call goes through this object, so a builder
	 * passed to the second constructor changes all of them together.
	 */
	private ServiceAcPasswordModelBuilder myBuilder = null;
	/**
	 * Created lazily by getModelRef and set back to null by stopTimersAndDispose, so the next
	 * getModelRef call builds a fresh model.
	 */
	private static ServiceAcPasswordModel theModelInstance = null;
	/**
	 * Views are notified in registration order by the index loops in each handler; register does
	 * not check for duplicates, so a view added twice is notified twice.
	 */
	private ArrayList<IBTSPasswordModelListener> myModelListeners = null;
	/**
	 * Returned by getAuthenticationInUse and set to false again by stopTimersAndDispose.
	 */
	private boolean isAuthenticationInUse = false;
	private boolean isBTSPwdSupplied = false;
	
	// Separator used when building event messages
	private static final String SPACE = " ";
	//List of RefNO For Which Timer Scheduled
	private ArrayList<Short> refNoList = new ArrayList<Short>();
	
	/***************************************************/
	// MAIN FUNCTIONS
	/***************************************************/
	// Constructors
	public ServiceAcPasswordModel() {
		// The model builds its own builder, so timers and resources go straight to the shared
		// static services.
		myBuilder = new ServiceAcPasswordModelBuilder();
		myModelListeners = new ArrayList<IBTSPasswordModelListener>();
	}

	/**
	 * A caller-supplied builder replaces every outside call.
	 */
	public ServiceAcPasswordModel(ServiceAcPasswordModelBuilder aBldr) {
		myBuilder = aBldr;
		myModelListeners = new ArrayList<IBTSPasswordModelListener>();
	}

	// Set and get the current EM State
	public void setConnectionState(EMState currState) {
		myEMState = currState;
	}

	public EMState getConnectionState() {
		return myEMState;
	}

	// The View will register itself for notification
	@Override
	public void register(IBTSPasswordModelListener listener) {
		myModelListeners.add(listener);
	}

	// Handle Timeout Messages
	@Override
	public synchronized void handleTimeOut(TimeOutData timeOutData) {
		if (timeOutData == null) {
			EMLogger.logError("null param myTimeOutData");
			return;
		}
		EMLogger.logError("Timeout occured, Password Existence Response Not Recieved for RefNO "+timeOutData.getRefNumber());
		short refNo = timeOutData.getRefNumber();
		// The command is read before the timer is cancelled; an unknown reference still gets its
		// cancel attempt, then only an error is logged.
		BTSPasswordCommandData sentCommand = myCmdSentTable.get(refNo);
		// Cancel the Timer Now that we have the data
		try {
			// A failed cancel is logged and swallowed, so the listeners are still told about the
			// timeout.
			myBuilder.cancelTimerbyRefNumber(refNo);
		} catch (EMException e) {
		    EMLogger.logError("Exception occured while cancelling the timer",e);
		}
		if (sentCommand != null) {
			if (myModelListeners != null) {
				String eventMsg = null;		
				// Remove the command from the list
				myCmdSentTable.remove(Short.valueOf(refNo));
				// The event text is the timeout description, the operation string and the command
				// word, joined by single spaces.
				eventMsg = myBuilder
						.getResourceBundleString(
								ResourceBundleType.BTS_PASSWORD_TIMEOUT_DESCR)+
								SPACE + getPwdOpType(sentCommand.getCommandType()).getPasswordOperationString() +
								SPACE+ 
								myBuilder.getResourceBundleString(
										ResourceBundleType.BTS_PASSWORD_PWD_CMD);
				// Each view receives the operation type, not the event text.
				for (int listenerCount = 0; listenerCount < myModelListeners
						.size(); listenerCount++) {
					myModelListeners.get(listenerCount).notifyTimeout(
							getPwdOpType(sentCommand.getCommandType()));
				}
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
			} else {
				EMLogger.logError("myModelListeners is null");
			}
		} else {
			EMLogger.logError("Sent Command Data is null");
		}
	}

	/**
	 * The first call creates the instance, and later calls return that same object until
	 * stopTimersAndDispose clears it.
	 */
	public static ServiceAcPasswordModel getModelRef() { // Model is a singleton
		// .. there can be only 1
		if (theModelInstance == null) {
			theModelInstance = new ServiceAcPasswordModel();
		}
		return theModelInstance;
	}

	/**
	 * Only the listeners are dropped; pending commands, timers and the shared instance stay,
	 * unlike stopTimersAndDispose.
	 */
	public synchronized void disposeModel() { // clears the listener list
		EMLogger.logInfo("Disposing the Model");
		if (myModelListeners != null) {
			myModelListeners.clear();
		}
	}

	// Handle BTS Password Command Response
	@Override
	public synchronized void handlePwdRespAck(
			BTSPasswordAckNackResponseData ackData) {
		if (ackData == null) {
			EMLogger.logError("Invalid Password Response Received");
			return;
		}

		try {
			// Cancelling first stops the timer from later calling handleTimeOut for a command that
			// has been answered.
			myBuilder.cancelTimerbyRefNumber(ackData.getReferenceNo());
		} catch (EMException e) {
		    EMLogger.logError("Exception occured while cancelling the timer",e);
		}
		// The entry is read and then removed, so a repeated ack or nack for the same reference
		// finds nothing and returns after logging.
		BTSPasswordCommandData sentCmd = myCmdSentTable.get(ackData.getReferenceNo());
		// Remove the entry
		myCmdSentTable.remove(Short.valueOf(ackData.getReferenceNo()));
		if (sentCmd == null) {
			EMLogger.logError("Not a valid Response");
			return;
		}
		BTSPasswordOperationType pwdOpType = getPwdOpType(sentCmd.getCommandType());
		EMLogger.logInfo("No need to change the Authentication In Use");				
		String successMsg = myBuilder
				.getResourceBundleString(ResourceBundleType.SERVICE_AC_PASSWORD_ACK_MODIFY);
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO, successMsg);
		// Notify the Observers
		for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
			// Every registered view gets the same operation type; the event is logged before the
			// views are called.
			myModelListeners.get(listenerCount).notifyForPwdAck(pwdOpType);
		}
	}

	/**
	 * Only MODIFY_SERVICE_AC_PWD_CMD maps to an operation; any other type is logged and gives
	 * null.
	 */
	private BTSPasswordOperationType getPwdOpType(BTSPasswordCommandType commandType){
		BTSPasswordOperationType pwdOpType = null;
		if (commandType == BTSPasswordCommandType.MODIFY_SERVICE_AC_PWD_CMD) {
			pwdOpType = BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD;
		} else
			EMLogger.logError("Invalid Command Type");
		return pwdOpType;
	}
	
	
	// Handle BTS Password Command Nack Response
	@Override
	public synchronized void handlePwdRespNack(
			BTSPasswordAckNackResponseData nackData) {
		if (nackData == null) {
			EMLogger.logError("Invalid Password Response Received");
			return;
		}
		try {
			myBuilder.cancelTimerbyRefNumber(nackData.getReferenceNo());
		} catch (EMException e) {
		    EMLogger.logError("Exception occured while cancelling the timer",e);
		}
		
		BTSPasswordCommandData sentCmd = myCmdSentTable.get(nackData.getReferenceNo());
		// Remove the entry
		myCmdSentTable.remove(Short.valueOf(nackData.getReferenceNo()));
		if (sentCmd == null) {
			EMLogger.logError("Not a valid Response");
			return;
		}
		
		BTSPasswordOperationType pwdOpType = getPwdOpType(sentCmd.getCommandType());
		// The raw nack reason from the response is turned into the enum that the views receive.
		BTSPasswordNackReasonType nackReasonType = BTSPasswordUtil
				.getNackReason(nackData.getNackReason());
		// Log event
		String eventMsg = null;
		// Built like the timeout text, but it starts with the nack popup message.
		eventMsg = myBuilder
				.getResourceBundleString(
						ResourceBundleType.BTS_PASSWORD_POPUP_NACK_MSG)+						
						SPACE + pwdOpType.getPasswordOperationString() +						
						SPACE+ 
						myBuilder.getResourceBundleString(
								ResourceBundleType.BTS_PASSWORD_PWD_CMD);
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
		for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
			myModelListeners.get(listenerCount).notifyForPwdNack(pwdOpType,
					nackReasonType);
		}
	}

	// Handle BTS Password Existence Response
	@Override
	public void handlePwdExistenceResp(
			BTSPasswordExistenceResponseData respData){		
	}
	
	/**
	 * Cancels the timer for each reference in refNoList, logging a failed cancel and going on with
	 * the rest.
	 */
	public void cancelTimer()	{	
		
		for (Short s :refNoList) {
			short refNo = s;
			// Cancel the Timer
			try {
				myBuilder.cancelTimerbyRefNumber(refNo);
			} catch (EMException e) {
			    EMLogger.logError("Exception occures while canceling timmer for BTS Password Existence Command",e);				
			}			
		}
		// Emptied afterwards, so calling cancelTimer again tries no cancels.
		refNoList.clear();
	}
	
	// Model Builder functions
	protected class ServiceAcPasswordModelBuilder {

		// Log an event
		public void logEvent(EventType type, String msg) {
			// Goes through BTSPasswordUtil, so events from this model are logged the same way as
			// those from the BTS password model.
			BTSPasswordUtil.logEvent(type, msg);
		}

		// Show Information Dialog
		public void informationDialog(String alertTitle, String descr,
				String dlgTitle, boolean modality) throws EMException {
			Popup.informationDialogWithModality(alertTitle, descr, dlgTitle,
					modality);

		}
		/**
		 * The int reference is cast to short, so values outside the short range wrap; for example,
		 * 40000 becomes -25536.
		 */
		public int scheduleTimer(TimeOutHandlerInterface handlerRef,
				int timeDelay, int refNo, String message) throws EMException {
			return EMTimer.scheduleTimer(handlerRef, timeDelay, (short)refNo, message);

		}

		public void cancelTimerbyRefNumber(short refNo) throws EMException {
			EMTimer.cancelTimerbyRefNumber(refNo);
		}

		public void cancelAllTimers(ServiceAcPasswordModel modelRef) {
			EMTimer.cancelAllTimers(modelRef);
		}

		public SMCommandSender getCommandSenderInstance() {
			// A new sender is made on every call; nothing is reused between commands.
			return new SMCommandSender();
		}

		public String getResourceBundleString(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		public ControllerInterface getController(ControllerId id)
				throws EMException {
			return ControllerRepository
					.getController(id);
		}
	}

	// Returns True if Authentication needs to be done else False
	public boolean getAuthenticationInUse() {
		return isAuthenticationInUse;
	}

	/**
	 * The command is sent, its timer is scheduled with this model as handler, and only then is it
	 * stored by reference number. An EMException from sending or scheduling returns without
	 * storing anything.
	 */
	public synchronized void sendPwdCmd(BTSPasswordData pwdData) {
		SMCommandSender aCmdSender = myBuilder.getCommandSenderInstance();
		// Stays -1 until the sender returns a reference number.
		short refNo = -1;
		BTSPasswordCommandData aCmdData = new BTSPasswordCommandData();
		// The limits are static on SMCommandSender, so every sender instance uses them from here
		// on.
		setPasswordIELength();
		try {
			if (pwdData.getPwdOpType() == BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD) {
				refNo = aCmdSender.sendPwdCmd(pwdData.getPwdOpType(),
						pwdData.getOldPwd(), pwdData.getNewPwd());
				aCmdData.setCommandType(BTSPasswordCommandType.MODIFY_SERVICE_AC_PWD_CMD);
				aCmdData.setNewPassword(pwdData.getNewPwd());
			} else {
				EMLogger.logError("Invalid Password Data");
			}
			
			// The delay is read from configuration on every send, not cached.
			int timeoutValue = Integer.parseInt(BTSPasswordUtil.getConfigurationValue(ConfigUtilType.BTS_PWD_CMD_TIMEOUT));
				
			// The timer uses the same reference number that the response handlers cancel by; when
			// it expires, handleTimeOut is called on this model.
			myBuilder.scheduleTimer(this,timeoutValue, refNo, "");								
		} catch (EMException e) {
			EMLogger.logFatal("Unable to Send Change BTS Password Command", e);
			return;
		}
		// Stored while the lock is still held, so a response handler, which needs the same lock,
		// always finds the entry.
		aCmdData.setReferenceNumber(refNo);
		myCmdSentTable.put(refNo, aCmdData);
	}

	// Set maximum password IE and password string lengths
	private void setPasswordIELength() {
		// Static setters, so both values also apply to any other code that uses SMCommandSender.
		SMCommandSender.setPSWD_IE_MAX_LEN(35);
		SMCommandSender.setPSWD_STR_MAX_LEN(31);
	}

	
	/***************************************************/
	// IBTSPasswordBTSResponseListener Methods
	/***************************************************/

	// Handle any unknown Response Messages - Log an event
	@Override
	public synchronized void handleInvalidResp(BTSPasswordResponseData invalidResp) {
		try {
			// The timer is cancelled before the lookup, so even a reference with no stored command
			// loses its timer.
			myBuilder.cancelTimerbyRefNumber(invalidResp.getReferenceNo());
		} catch (EMException e) {
		    EMLogger.logError("Exception occured while cancelling the timer",e);
		}
		BTSPasswordCommandData cmdSent = myCmdSentTable.get(invalidResp
				.getReferenceNo());
		myCmdSentTable.remove(Short.valueOf(invalidResp.getReferenceNo()));
		// Unlike ack and nack, an unknown reference returns here without logging.
		if (cmdSent == null) {
			return;
		}
		// The type is logged as an error before the event text is built.
		EMLogger.logError("Invalid response Message, Type = "
				+ cmdSent.getCommandType().toString());
		String eventMsg = myBuilder
				.getResourceBundleString(
						ResourceBundleType.BTS_PASSWORD_INVALID_DESCR)+
						SPACE + getPwdOpType(cmdSent.getCommandType()).getPasswordOperationString() +
						SPACE+ myBuilder.getResourceBundleString(
								ResourceBundleType.BTS_PASSWORD_PWD_CMD);		
		for (int listenerCount = 0; listenerCount < myModelListeners.size(); listenerCount++) {
			myModelListeners.get(listenerCount).notifyInvalidResponse(
					getPwdOpType(cmdSent.getCommandType()));
		}
		myBuilder.logEvent(EventType.EVENT_TYPE_INFO, eventMsg);
	}

	public void setEMVersion(EMVersionConstants emVersionData) {

	}

	/*******************************/
	// OtherMethods
	/******************************/
	public synchronized void stopTimersAndDispose() {
		// A full reset: pending commands, all timers of this handler, state, listeners and the
		// shared instance are all cleared.
		EMLogger.logInfo("Disposing the Model");
		myCmdSentTable.clear();
		// Cancels every timer scheduled with this model as its handler, not just those listed in
		// refNoList.
		myBuilder.cancelAllTimers(this);
		myEMState = null;

		if (myModelListeners != null) {
			myModelListeners.clear();
			// The list becomes null, so disposeModel afterwards skips clearing it.
			myModelListeners = null;
		}
		// After this, getModelRef creates a new model instead of returning this one.
		theModelInstance = null;
		isAuthenticationInUse = false;
		isBTSPwdSupplied = false;
	}
}
