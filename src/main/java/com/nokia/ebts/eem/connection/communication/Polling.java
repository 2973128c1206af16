/*
 * Runs a dedicated thread that opens a link to a base station through BTSConnUtil and performs a
 * startup-then-connected poll handshake. After that it loops, sending either queued data or an
 * empty connected poll and routing each reply by the tag that PollingHelper reports. Static fields
 * hold the destroy flag, the run-complete flag, the connection state, status, mode and last nack
 * reason, and other threads share them: they stop the loop through setDestroyFlag or setDestroy
 * and read the state through the static getters. A missing reply, a disconnect tag or an
 * out-of-state nack sends the thread back to connecting through processDisconnected, while other
 * replies go to the receive queue. State changes reach the application controller on short-lived
 * threads, events go to the event controller, and popups are posted to the Swing event thread;
 * most outside utilities are reached through PollingBuilder, which the first constructor lets a
 * caller supply.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.main.CloseCLEnum;
import com.nokia.ebts.eem.application.main.DisplayPopup;
import com.nokia.ebts.eem.application.main.EMThreadGroup;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.LocalConnectionStatus;
import com.nokia.ebts.eem.common.communication.RemoteConnectionStatus;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.AutoDetectionPopup;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.ConnectErrorUI;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.PasswordErrorUI;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/**
 * This Class is responsible to establish,maintain and break connection with the
 * btsService .
 * 
 */
public class Polling extends Thread {
	/**
	 * Volatile because other threads set it while run's loop tests it before each iteration; run's
	 * finally resets it to false, so a later Polling starts with the loop enabled.
	 */
	private static volatile boolean theDestroy = false;
	/**
	 * Set in run()'s finally block after the link is closed and the queues are deleted, and
	 * waited on by setDestroyFlag.
	 */
	private static boolean theRunComplete = false;
	/**
	 * Shared status object that each initialize replaces; polling code mutates its EMState and
	 * EMTrigger and then hands it to updateConnStatus, and getConnectionInfo returns this same
	 * object.
	 */
	private static ConnectionStatus theConnStatus = null;
	/**
	 * Set by initialize from the model; only CONN_MODE_LOCAL and CONN_MODE_REMOTE fill a model
	 * field and a status, so every mode branch below tests against these two values.
	 */
	private static ConnectionModeType theConnMode = null;
	/**
	 * Reason of the last nack the BTS sent; null before the first one.
	 */
	private static ConnNackReasonType theNackReason = null;
	/**
	 * Told when the BTS answers a connection request with a nack or the connection cannot be opened.
	 */
	private final List<GenericNotificationInterface> myGenericNotificationListeners =
			new CopyOnWriteArrayList<GenericNotificationInterface>();
	// The present connection state of polling thread.
	private static ConnectionState theConnState = ConnectionState.DISCONNECTED;
	/**
	 * Copied into myFeNo and passed with every poll that sendEmptyPoll sends.
	 */
	private static final int BTS_FE_NO = 100;
	/**
	 * Maximum line width used by getErrorMessage when wrapping the connection error text.
	 */
	private static final int LINE_LENGTH = 80;
	/**
	 * Applied to the poll timeout in seconds when the startup poll is formed, so a 15 second
	 * timeout is passed as 150.
	 */
	private static final int MILLISEC_MULT_FACTOR = 10;
	/**
	 * Raised only when openConnection returns false in processForDisconnected; run's EMException
	 * handler then posts the wrapped error dialog once and clears it, so an exception thrown by
	 * openConnection itself shows no dialog.
	 */
	private boolean myLOCALCONNECTERROR = false;
	/**
	 * Inter-poll delay in milliseconds; run sleeps this long after each handshake attempt, and
	 * checkMsgResponse sleeps this long after an empty poll is answered by a poll.
	 */
	private long myFrequency = 0;
	/**
	 * Counts consecutive attempting and already-connected events so updateEventSink can suppress
	 * repeats; any other event description resets it.
	 */
	private int myAttemptEventCounter = 0;
	/**
	 * Selects run's handshake branch while true; it is set false on a connected reply and set true
	 * again by processDisconnected.
	 */
	private boolean myAttemptConnection = true;
	private int myFeNo = -1;
	/**
	 * Startup poll, rebuilt on each attempt in processForConnecting because it carries the
	 * password and poll timeout; the connected and disconnected polls are built once at the start
	 * of run.
	 */
	private byte[] myStartupPollMsg = null;
	private byte[] myConnectedPollMsg = null;
	private byte[] myDisconnectedPollMsg = null;
	private BTSConnUtil myBtsConnUtil = null;
	private ConnModel myConnModel = null;
	private LocalConnectionModel myLocalConnModel = null;
	private RemoteConnectionModel myRemoteConnModel = null;
	/**
	 * True after a successful openConnection and false after each closeConnection here;
	 * processForConnecting opens the link only while it is false, and run's finally closes the
	 * link only while it is true.
	 */
	private boolean myOpenConnectionFlag = false;
	/**
	 * Set once a BSC-reset nack closes the link, so handleNack shows that popup only once; a
	 * connected reply clears it.
	 */
	private boolean isDisconnected = false;
	private PollingBuilder myBuilder = null;
	private PollingHelper myPollingHelper = null;
	private ConnStateNotificationInterface connInterface;
	private static final String MYNAME = "Polling Thread";
	/**
	 * Time of the reply before the latest one, shifted in by processQRequestResponse and compared
	 * with currentPollingTime on an out-of-state nack.
	 */
	private long lastResponseReceivedTime = 0;
	/**
	 * Public and static: the round trip of the latest routed reply, measured from the time the
	 * request was sent.
	 */
	public static long POLL_TIME_DIFF = 0;
	private long currentResponseReceivedTime = 0;
	/**
	 * Stamped in run just before each request or empty poll is sent.
	 */
	private long currentPollingTime = 0;
	/**
	 * Kept so a repeated high-CPU popup re-shows the same dialog instead of creating another one.
	 */
	private Popup.EMInformationDialog cpuUsageInfoDialog = null;

	/**
	 * constructor for polling
	 * 
	 * @param inBuilder
	 * @param connModel
	 */
	public Polling(PollingBuilder inBuilder, ConnModel connModel) {
		// The thread name must equal the literal that waitForPollingThreads and the name check in
		// it compare against, or the thread will not be joined.
		super(EMThreadGroup.getEMThreadGroup(), MYNAME);
		EMLogger.logMethodEntry();
		this.myBuilder = inBuilder;
		// The builder must be set first, because initialize takes the BTSConnUtil and
		// PollingHelper from it.
		this.initialize(connModel);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to join polling threads
	 */
	public static void waitForPollingThreads() {
		// activeCount is only an estimate and enumerate fills no more slots than the array has, so
		// unused slots stay null; enumerate also covers only the caller's thread group and its
		// subgroups.
		Thread tarray[] = new Thread[Thread.activeCount()];// Array must be big
															// enough to hold
															// all active
															// threads
		Thread t;
		Thread.enumerate(tarray);
		for (int i = 0; i < tarray.length; i++) {
			t = tarray[i];
			if (t != null && t.isAlive()) {
				// Each matching live thread is joined with no timeout, so this returns only after
				// every polling thread found has ended its run.
				if (t.getName().equals("Polling Thread")) {
					try {
						// Wait for all the polling threads to exit
						t.join();
					} catch (InterruptedException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Constructor for polling. The input to polling is connModel. Poll thread
	 * will attempt connection to the bts based on this conn model.
	 * 
	 * @param connModel
	 *            The connModel that decides with which bts the polling thread
	 *            should try to connect
	 */
	public Polling(ConnModel connModel) {
		// Builds a default PollingBuilder bound to this instance, so the real queues, popups and
		// connection utility are used.
		super(EMThreadGroup.getEMThreadGroup(), MYNAME);
		EMLogger.logMethodEntry();
		this.myBuilder = new PollingBuilder();
		this.initialize(connModel);
		EMLogger.logMethodExit();
	}

	/**
	 * Initializes the connection mode, connection status, FE number (100),
	 * poll frequency and the helper instances from the given conn model.
	 * 
	 * @param connModel
	 */
	private void initialize(ConnModel connModel) {
		EMLogger.logMethodEntry();
		// Static, so creating another Polling changes the mode that getConnMode and every mode
		// check in a running thread see.
		theConnMode = connModel.getConnMode();
		EMLogger.logInfo("The connection being attempted by Polling is "
				+ theConnMode);
		myFeNo = Polling.BTS_FE_NO;
		this.myConnModel = connModel;
		if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
			// The model must be a LocalConnectionModel when its mode is local, or the cast throws
			// ClassCastException.
			this.myLocalConnModel = (LocalConnectionModel) connModel;
			theConnStatus = new LocalConnectionStatus(myLocalConnModel
					.getPortNo(), myLocalConnModel.getIPAddr());
			EMLogger.logInfo("connModel entries: pollTimeout="
					+ myLocalConnModel.getBTSPollTimeout() + " ipAddr="
					+ myLocalConnModel.getIPAddr() + " polling frequency="
					+ myLocalConnModel.getInterPollDelay() + " "
					+ myLocalConnModel.getPortNo());
		}
		if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
			this.myRemoteConnModel = (RemoteConnectionModel) connModel;
			// A remote status is keyed by the BSC and BCF identifiers instead of port and IP
			// address.
			theConnStatus = new RemoteConnectionStatus(myRemoteConnModel
					.getBSCID(), myRemoteConnModel.getBCFID());
			EMLogger.logInfo("connModel entries: pollTimeout="
					+ myRemoteConnModel.getBTSPollTimeout() + " BCFID="
					+ myRemoteConnModel.getBCFID() + " BSCID="
					+ myRemoteConnModel.getBSCID() + " polling frequency="
					+ myRemoteConnModel.getInterPollDelay());
		}
		// Instantiating BTSConnUtil
		this.myBtsConnUtil = myBuilder.getBTSConnUtilInstance();
		// The model's inter-poll delay converted to milliseconds; run and checkMsgResponse sleep
		// for this value.
		this.myFrequency = connModel.getInterPollDelay().getTimeInMilliSec();
		// invoke polling helper class
		this.myPollingHelper = myBuilder.getPollingHelperInstance();
		// The helper uses this model when it forms the poll messages and reads the password
		// length.
		this.myPollingHelper.setMyConnModel(connModel);
		EMLogger.logMethodExit();
	}

	/**
	 * the first step to communicate with the bts is to send a poll with mode
	 * startup. Only if there is a response for the first poll is the next
	 * message sent, id est a poll with mode connected.
	 * 
	 */
	@Override
	public void run() {
		EMLogger.logMethodEntry();
		try {
			// Cleared at the start of each run so that setDestroyFlag waits for this run's finally
			// rather than for an earlier one.
			this.theRunComplete = false;
			byte[] receivedBuffer = null;
			// Both polls are formed once per run; the disconnected poll is used only by
			// processPollDisconnected when the thread ends while connected.
			this.myConnectedPollMsg = myPollingHelper.formConnectedPollMsg();
			this.myDisconnectedPollMsg = myPollingHelper
					.formDisconnectedPollMsg();
			EMLogger
					.logInfo(" About to loop in pollingdestroy flag = "
							+ theDestroy + "attempt connection flag = "
							+ myAttemptConnection);
			int lastSentCommand;
			// The flag is raised by setDestroyFlag, setDestroy, a session-terminate disconnect,
			// certain nacks, an over-long password and a failed remote connect; it is checked only
			// between iterations.
			while (!theDestroy) {
				if (myAttemptConnection) {

					EMLogger
							.logInfo(" This is the 1st time"
									+ "so em will send the initial messages to bts"
									+ "present connection state="
									+ theConnState);

					// May return without connecting (failed open, no reply, nack);
					// myAttemptConnection then stays true and the next iteration retries after the
					// sleep below.
					sendInitialMessages();
					EMLogger.logInfo(" wait for " + myFrequency + " ms");
					Thread.sleep(myFrequency);
				} else {
					// Records what was sent: 1 for an empty poll, 0 for queued data;
					// checkMsgResponse uses it to pick the log text and to decide whether to
					// sleep.
					lastSentCommand = 0;
					// A null result means nothing is queued, so an empty connected poll is sent
					// and the BTS is still polled on each pass.
					byte[] data = myPollingHelper.fetchDataToSend();
					if (data == null) {
						currentPollingTime = System.currentTimeMillis();
						lastSentCommand = 1;
						receivedBuffer = sendEmptyPoll(myConnectedPollMsg);
					} else {
						currentPollingTime = System.currentTimeMillis();
						receivedBuffer = sendQMessages(data);
						lastSentCommand = 0;
					}
					// Every reply, including a null one, is routed here; the call may enqueue it,
					// sleep, restart the handshake or raise the destroy flag.
					checkMsgResponse(receivedBuffer, lastSentCommand);
				}
			}
		} catch (EMException e) {
			// The error text is built here, on the polling thread, because the finally block below
			// sets myBtsConnUtil to null before the posted Runnable can run.
			if (this.myLOCALCONNECTERROR) {
				final String f_errorMessage = this.getErrorMessage();
				Runnable r = new Runnable() {
					@Override
					public void run() {
						myBuilder.showExceptionDialog(f_errorMessage);
					}
				};

				myLOCALCONNECTERROR = false;
				this.myBuilder.invokeLater(r);
			}
			EMLogger.logError("Fatal error. Polling can't proceed"
					+ "error code = " + e.getCode() + "error message"
					+ e.getMessage(), e);
		} catch (InterruptedException e) {
			// Only the sleeps in the loop and handshake throw this; polling then ends through the
			// finally block like any other exit.
			EMLogger.logError("Fatal error. Polling can't proceed"
					+ " sleep was interrupted. dont know why :-(!!"
					+ "error message" + e.getMessage(), e);
		} finally {
			// Teardown runs for OPENING, CONNECTING and CONNECTED; after a failed open
			// processForDisconnected has already reset the state to DISCONNECTED, so this block is
			// skipped.
			if (theConnState != ConnectionState.DISCONNECTED) {
				if (theConnState == ConnectionState.CONNECTED) {
					// The disconnected poll is sent before closeConnection below, because it needs
					// the link to be still open.
					processPollDisconnected();
				}
				if (myOpenConnectionFlag) {
					myBtsConnUtil.closeConnection();
					myOpenConnectionFlag = false;
				}
				theConnState = ConnectionState.DISCONNECTED;
				// The final status pushed to the application is OFFLINE with EVENT_DISCONNECT_BTS,
				// whatever the earlier trigger was.
				theConnStatus.setEMState(EMState.OFFLINE);
				theConnStatus.setEMTrigger(EMTrigger.EVENT_DISCONNECT_BTS);
				if (!updateConnStatus()) {
					EMLogger
							.logError("Fatal error. finally block cannot send disconnected state change message to application");
				}
				if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
					this.updateEventSink(EventType.EVENT_TYPE_INFO,
							ResourceBundleType.LOCALCONN_DISCONNECTED,
							myLocalConnModel.getIPAddr());
				}
				if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
					this.updateEventSink(EventType.EVENT_TYPE_INFO,
							ResourceBundleType.REMOTECONN_DISCONNECTED,
							String.valueOf(myRemoteConnModel.getBCFID()));
				}
			}
			// we are done! Set the destroy flag to false
			this.theDestroy = false;
			// Queues are deleted at the end of every run, so any data still queued for the BTS is
			// dropped.
			this.myBuilder.delSendQueue();
			this.myBuilder.delTRSSendQueue();
			// References are dropped here, so nothing that uses the connection utility or the
			// models may run after this point.
			this.myBtsConnUtil = null;
			this.myConnectedPollMsg = null;
			this.myOpenConnectionFlag = false;
			this.myStartupPollMsg = null;
			this.myConnModel = null;
			this.myLocalConnModel = null;
			this.myRemoteConnModel = null;
			// Raised once the link is closed and the queues are deleted, but before the receive
			// threads are stopped: the message accumulator thread may itself be waiting in
			// setDestroyFlag, and killMsgAccThread waits for that thread to end.
			this.theRunComplete = true;
			this.myBuilder.killMsgAccThread();
			this.myBuilder.killTRSPollerThread();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Wraps the connection error text into lines of at most LINE_LENGTH
	 * characters.
	 * 
	 * @return strErrorMsg with proper wrapping of strings into lines
	 */
	private String getErrorMessage() {
		EMLogger.logMethodEntry();
		// Tabs become single spaces before wrapping, so each one counts as one column.
		String strErrorCode = myBtsConnUtil.getError();
		strErrorCode = strErrorCode.replaceAll("\t", " ");
		String result = "";
		int lineStart = 0;
		// Worked example: a 200-character text with no newlines whose last space in its first 80
		// characters is at offset 75 gives a first line of characters 0 to 74, and lineStart moves
		// to 76. The loop runs while more than 80 characters remain after lineStart, and a text of
		// 80 characters or fewer is returned unwrapped.
		while (lineStart < strErrorCode.length() - LINE_LENGTH) {
			int positionOfNewLine = strErrorCode.indexOf('\n', lineStart);
			// A newline inside the current 80-character window ends the line there, and lineStart
			// skips past it.
			if (positionOfNewLine < (lineStart + LINE_LENGTH)
					&& positionOfNewLine != -1) {
				result += strErrorCode.substring(lineStart, positionOfNewLine)
						+ "\n";
				lineStart = positionOfNewLine + 1;
			} else {
				String line = strErrorCode.substring(lineStart, lineStart
						+ LINE_LENGTH);
				// Breaks at the last space in the window; the space itself is dropped because
				// lineStart moves one past it.
				int posOfLastSpace = line.lastIndexOf(" ");
				if (posOfLastSpace < 0) {
					// no space to break at, cut the line at full length
					result += line + "\n";
					lineStart += LINE_LENGTH;
				} else {
					result += strErrorCode.substring(lineStart, lineStart
							+ posOfLastSpace)
							+ "\n";
					lineStart += posOfLastSpace + 1;
				}
			}
		}
		// The remaining tail of at most 80 characters is appended as is.
		result += strErrorCode.substring(lineStart, strErrorCode.length());
		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * this method is responsible for sending the initial messages to the bts
	 * and actually attempt a connection. When disconnected it opens the
	 * connection through BTSConnUtil. When connecting it sends a startup poll
	 * with the poll timeout and password given by the connModel.
	 * 
	 * @throws EMException
	 *             if there is something seriously wrong while connecting
	 *             to the bts
	 */
	private void sendInitialMessages() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Present connection state " + theConnState);
		// A call made in DISCONNECTED opens the link and, if that succeeds, leaves the state at
		// CONNECTING, so the same call goes on to send the startup poll.
		if (theConnState == ConnectionState.DISCONNECTED) {
			processForDisconnected();
		}
		// Any state other than CONNECTING at this point (OPENING or CONNECTED) throws
		// INVALID_ARGUMENT, which ends run.
		if (theConnState == ConnectionState.CONNECTING) {
			processForConnecting();
			EMLogger.logMethodExit();
		} else {
			EMLogger
					.logError("Fatal error. Should never reach this method with any other  state other than disconnected or connecting state of connection="
							+ theConnState);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"sendInitialMessages cannot continue with this argument");
		}
	}

	/**
	 * to do whenever the connection status is changed from connected to
	 * disconnected.
	 * 
	 * 
	 */
	private void processDisconnected() {
		EMLogger.logMethodEntry();
		// close the auto detection popup before attempting to reconnect
		try {
			// The auto-detection popup is closed first; a failure there is only logged, and the
			// reconnect steps still run.
			AutoDetectionPopup.getInstance().closePopup();
		} catch (EMException e) {
			EMLogger.logError("An exception occurs", e);
		}

		// Returns run to its handshake branch; with the link closed and the flag false,
		// processForConnecting reopens it on the next attempt.
		myAttemptConnection = true;
		myBtsConnUtil.closeConnection();
		myOpenConnectionFlag = false;
		// The state is set to CONNECTING, not DISCONNECTED, so the next sendInitialMessages skips
		// processForDisconnected and the failure path that would end polling.
		theConnState = ConnectionState.CONNECTING;
		if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
			theConnStatus.setEMState(EMState.ATTEMPTING_LOCAL_CONNECTION);
		}
		if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
			theConnStatus.setEMState(EMState.ATTEMPTING_REMOTE_CONNECTION);
		}
		// Deletes the reference table before the reconnect attempt.
		myBuilder.getdelRefTable();
		if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.LOCALCONN_CONNECTION_BROKEN,
					myLocalConnModel.getIPAddr());
		}
		if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.REMOTECONN_CONNECTION_BROKEN,
					"" + myRemoteConnModel.getBCFID());
		}
		// The caller sets the trigger before calling, so the application learns why the link
		// broke; a false result is ignored here.
		updateConnStatus();
		// Pending software-download and send data is discarded, so nothing queued during the
		// broken session is sent on the new one.
		this.myBuilder.getSwDownloadQInstance().emptyQueue();
		this.myBuilder.getSendQueueInstance().emptyQueue();
		EMLogger.logMethodExit();
	}

	/**
	 * a session terminate event, when polling should stop. No reconnect logic
	 * is gone through here.
	 * 
	 */
	private void processSessionTerminate() {
		EMLogger.logMethodEntry();
		// Unlike processDisconnected there is no reconnect: the destroy flag ends the loop, and
		// theConnState is left unchanged for run's finally to act on.
		myBtsConnUtil.closeConnection();
		myOpenConnectionFlag = false;
		Polling.setDestroy(true);
		myBuilder.getdelRefTable();
		this.myBuilder.getSwDownloadQInstance().emptyQueue();
		this.myBuilder.getSendQueueInstance().emptyQueue();
		EMLogger.logMethodExit();
	}

	/**
	 * this method checks if the response message from the bts is POLL or
	 * non-poll.
	 * 
	 * @param receivedBuffer
	 *            is the response message
	 * @param mode
	 *            is the message mode 1 means POll message 0 means non-POll
	 *            message
	 * @throws EMException
	 * 
	 */
	private void checkMsgResponse(byte[] receivedBuffer, int mode)
			throws EMException {
		// Indexed by mode, so mode must be 0 or 1.
		String[] cmdStrs = { " command request ", " poll cmd " };
		IEInfo temp = null;
		if (receivedBuffer != null) {
			temp = myPollingHelper.checkForPollOrAckNack(receivedBuffer);
		}
		// A null reply means the send failed or the BTS did not answer; both are treated as an
		// abrupt disconnect and a new handshake.
		if (receivedBuffer == null) {
			EMLogger.logInfo("bts did not reply to em" + cmdStrs[mode]
					+ " em will go into attempting connection again");
			// handle disconnect
			theConnStatus.setEMTrigger(EMTrigger.EVENT_ABRUPT_DISCONNECT);
			processDisconnected();
		} else {
			// The code treats tag 11 as a disconnect message from the BTS, and uses the raw byte
			// at index 17 of the buffer as the reason code.
			if (11 == temp.getTag()) {
				EMLogger
						.logInfo(" Got disconnect message from BTS, updating status to application ");
				int disconnectReason = receivedBuffer[17];
				processDisconnectReason(disconnectReason);
			} else if (2 == temp.getTag()) {
				ConnNackReasonType nackReason = this.myPollingHelper
						.getNackReason(receivedBuffer);
				if (nackReason == null) {
					processQRequestResponse(receivedBuffer);
				} else {
					if (nackReason == ConnNackReasonType.EM_N_EM_OUT_OF_STATE) {
						// The gap between this poll and the reply before the last one; with a
						// configured timeout of 15 seconds (15000 ms), a 20000 ms gap brings up
						// the high-CPU popup before the reconnect.
						long pollingDelay = (this.currentPollingTime - this.lastResponseReceivedTime);
						EMLogger
								.logError("EM disconnected, Delay in polling - "
										+ (pollingDelay / 1000) + " seconds");
						int pollTimeout = getPollTimeOutValue()*1000;
						if(pollingDelay > pollTimeout){
							// The popup is created or re-shown on the polling thread; a failure is
							// only logged, and the reconnect still follows.
							try {
								this.showCPUUsageInfoPopup();
							} catch (EMException e) {
								EMLogger
								.logError(
										"Exception occured - Unable to showCPU usage info popup ",
										e);
							}
						}
						EMLogger
								.logError("Exception - Got EM_N_EM_OUT_OF_STATE nack reason from message from BTS,  seems like it timed out itself need to "
										+ "attempt connection all over again");
						theConnStatus
								.setEMTrigger(EMTrigger.EM_N_EM_OUT_OF_STATE);
						processDisconnected();
					} else {
						processQRequestResponse(receivedBuffer);
					}
				}
			} else if (PacketType.INVALID_PACKET == temp.getPacketType()) {
				// invalid packet received, warn the user with a popup
				this.myBuilder.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							myBuilder
									.showWarningPopUp(
											myBuilder
													.getMessage(ResourceBundleType.LOCALCONN_INVALID_RES_TITLE1)
													+ " "
													+ myBuilder
															.getMessage(ResourceBundleType.LOCALCONN_INVALID_RES_TITLE2),
											myBuilder
													.getMessage(ResourceBundleType.LOCALCONN_INVALID_RES_DESCR),
											myBuilder
													.getMessage(ResourceBundleType.LOCALCONN_ERROR));
						} catch (EMException e) {
							EMLogger.logError("Resource Bundle Exception"
									+ e.getMessage(), e);
						}
					}
				});
			} else if (10 != temp.getTag()) {
				EMLogger.logInfo("bts replied with a non-poll response against a"
						+ cmdStrs[mode] + " connection will put it in the recvQ");
				processQRequestResponse(receivedBuffer);
			} else {
				// Tag 10, which the log calls a poll, answering an empty poll makes the thread
				// wait myFrequency before the next send; after a data request there is no wait, so
				// queued data follows at once.
				if (1 == mode) {
					EMLogger.logInfo("poll for a poll! wait for " + myFrequency
							+ " ms before sending next command");
					try {
						Thread.sleep(myFrequency);
					} catch (InterruptedException e) {
						EMLogger
								.logError(
										"Caught interrupted exception. too bad!",
										e);
						// Converting the interrupt into an EMException ends run through its
						// EMException handler.
						throw new EMException(EMErrorCodes.THREAD_INTERRUPTED,
								"Poll Thread Interrupted while " + "sleeping.");
					}
				}
			}
		}
	}

	/*
	 * Reads the poll timeout value (in seconds) from the config file, 15 if it
	 * cannot be read.
	 */
	private int getPollTimeOutValue(){
		String timeoutValueStr = null; 
		int timeoutValueInt = 0;
		// The config key depends on the mode; a read or parse failure gives 15 seconds, and a mode
		// other than local or remote gives 0.
		if(theConnMode == ConnectionModeType.CONN_MODE_LOCAL){
			try {
				timeoutValueStr = this.myBuilder.getConfigValue(ConfigUtilType.Local_Connection_BTSPollTimeout).trim();
				EMLogger.logInfo("Timeout value read from config file is ::"+timeoutValueStr);
				timeoutValueInt = Integer.parseInt(timeoutValueStr);
			} catch (EMException e) {
				EMLogger
				.logError(
						"Exception occured during reading of connection poll timeout value from config file.",
						e);
				timeoutValueInt = 15;
			}catch (NumberFormatException nfe){
				EMLogger.logError("Exception Raised in parsing poll timeout ",nfe);
				timeoutValueInt = 15;
			}
		}
		else if(theConnMode == ConnectionModeType.CONN_MODE_REMOTE){
			try {
				timeoutValueStr = this.myBuilder.getConfigValue(ConfigUtilType.REMOTE_POLL_TIMEOUT).trim();
				EMLogger.logInfo("Timeout value read from config file is ::"+timeoutValueStr);
				timeoutValueInt = Integer.parseInt(timeoutValueStr);
			} catch (EMException e) {
				EMLogger
				.logError(
						"Exception occured during reading of connection poll timeout value from config file.",
						e);
				timeoutValueInt = 15;
			}catch (NumberFormatException nfe){
				EMLogger.logError("Exception Raised in parsing poll timeout ",nfe);
				timeoutValueInt = 15;
			}
		}
		return timeoutValueInt;
	}

	/*
	 * Called in case of EM_N_EM_OUT_OF_STATE after a long polling delay.
	 * Shows the high CPU usage information popup, reusing the existing dialog
	 * if there is one.
	 */
	private void showCPUUsageInfoPopup() throws EMException {
		// Reuses the existing dialog when both it and its JDialog exist, showing it again instead
		// of building another one.
		if (null != cpuUsageInfoDialog && null != cpuUsageInfoDialog.getJDialog()) {
			cpuUsageInfoDialog.getJDialog().setVisible(true);
		} else {
			cpuUsageInfoDialog = null;
			cpuUsageInfoDialog = myBuilder
					.getInfoPopUp(
							myBuilder.getMessage(ResourceBundleType.CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE),
							myBuilder
									.getMessage(ResourceBundleType.CONN_DISCONNECTED_HIGH_CPU_USAGE_DESCRIPTION),
									myBuilder.getMessage(ResourceBundleType.CONN_DISCONNECTED_HIGH_CPU_USAGE_TITLE));
		}
	}
	
	/**
	 * Sets the trigger matching the disconnect reason sent by the BTS and
	 * handles the disconnect.
	 * 
	 * @param disconnectReason
	 */
	private void processDisconnectReason(int disconnectReason) {
		// Each known reason code maps to its own trigger followed by processDisconnected, which
		// starts a new handshake; an unknown code also reconnects, with UNKNOWN_DISCONNECT_REASON.
		if (disconnectReason == 0) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_BSC");
			theConnStatus.setEMTrigger(EMTrigger.HW_RESET_FROM_BSC);
			processDisconnected();
		} else if (disconnectReason == 1) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_EM");
			theConnStatus.setEMTrigger(EMTrigger.HW_RESET_FROM_EM);
			processDisconnected();
		} else if (disconnectReason == 3) {
			EMLogger.logInfo("Reason is LOGICAL_RESET_FROM_EM");
			theConnStatus.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_EM);
			processDisconnected();
		} else if (disconnectReason == 24) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_EM");
			theConnStatus.setEMTrigger(
					EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE);
			processDisconnected();
		} else if (disconnectReason == 42) {
			EMLogger
					.logInfo("Reason is HW_RESET_FROM_TRS_FASTPATH_FAILURE");
			theConnStatus
					.setEMTrigger(EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE);
			processDisconnected();
		} else if (disconnectReason == 41) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_TRS_UCODE_THERAD_FAILURE");
			theConnStatus
					.setEMTrigger(EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE);
			processDisconnected();
		} else if (disconnectReason == 2) {
			EMLogger.logInfo("Reason is LOGICAL_RESET_FROM_BSC");
			theConnStatus.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_BSC);
			processDisconnected();
		} else if (disconnectReason == 5) {
			EMLogger.logInfo("Reason is LOGICAL_RESET_FROM_SOM");
			theConnStatus.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_SOM);
			processDisconnected();
		} else if (disconnectReason == 6) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_SOM");
			theConnStatus.setEMTrigger(EMTrigger.HW_RESET_FROM_SOM);
			processDisconnected();
		} else if (disconnectReason == 4) {
			// Reason 4 is the one code that stops polling: the status goes OFFLINE with a
			// session-terminate trigger, the destroy flag is raised, and the application is told
			// at once.
			EMLogger.logInfo("Received Poll disconnect with"
					+ "reason as new local connection ");
			theConnStatus.setEMState(EMState.OFFLINE);
			theConnStatus.setEMTrigger(EMTrigger.EVENT_SESSION_TERMINATE);
			processSessionTerminate();
			updateConnStatus();
		} else if (disconnectReason == 8) {
			EMLogger.logInfo("Reason is LOGICAL_RESET_SWDL_ABANDON");
			theConnStatus
					.setEMTrigger(EMTrigger.LOGICAL_RESET_SWDL_ABANDON);
			processDisconnected();
		} else if (disconnectReason == 9) {
			EMLogger.logInfo("Reason is LOGICAL_RESET_SWDL_ACTIVATION");
			theConnStatus.setEMTrigger(EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION);
			processDisconnected();
		} else if (disconnectReason == 7) {
			EMLogger
					.logInfo("Reason is HW_RESET_FROM_SOM_INCOMPATIBLE_PERS_DATA due to incompatible commissioning report");
			theConnStatus.setEMTrigger(EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT);
			processDisconnected();
		} else if (disconnectReason == 10) {
			EMLogger
					.logInfo("Reason is LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION due to hot insertion of esea");
			theConnStatus.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION);
			processDisconnected();
		} else if (disconnectReason == 13) {
			EMLogger.logInfo("Reason is HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL");
			theConnStatus
					.setEMTrigger(EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL);
			processDisconnected();
		} else if (disconnectReason == 33) {
			EMLogger
					.logInfo("Reason is LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION");
			theConnStatus
					.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_SOM_PEER_FSM_HOT_INSERTION);
			processDisconnected();
		} else if (disconnectReason == 23) {
			EMLogger.logInfo("Reason is  BSC_RESET");
			theConnStatus
					.setEMTrigger(EMTrigger.BSS_RESET_FROM_SOM_TO_EM);
			processDisconnected();
		} else if (disconnectReason == 34) {
			EMLogger.logInfo("Reason is  BSC_RESET");
			theConnStatus.setEMTrigger(EMTrigger.RP1_SYNC_MODE_CHANGE_RESET);
			processDisconnected();
		} else if (disconnectReason == 35) {
			EMLogger.logInfo("Reason is  BSC_RESET");
			theConnStatus
					.setEMTrigger(EMTrigger.LOGICAL_RESET_ONE_PHASE_COMMISSIONING);
			processDisconnected();
		} else if (disconnectReason == 43) {
			EMLogger.logInfo("Reason is  BSC_SWITCHOVER_RESET"
					+ "switchover from Protected to Backup BSC or Backup BSC " +
					"to Protected BSC");
			theConnStatus
					.setEMTrigger(EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER);
			processDisconnected();
		}
		 else if (disconnectReason == 44) {
				EMLogger.logInfo("Reason is  BCF_RESET_DISCONNECT");
				theConnStatus
						.setEMTrigger(EMTrigger.HW_RESET_LPS_ALARM_RECOVERY);
				processDisconnected();
		} else {
			EMLogger.logError("Unidentifiable disconnect reason");
			theConnStatus
					.setEMTrigger(EMTrigger.UNKNOWN_DISCONNECT_REASON);
			processDisconnected();
		}
	}

	/**
	 * The first byte of a queued buffer is passed as the FE number and the rest, as cut by
	 * subArray, is sent as the message; a null return means no reply.
	 */
	private byte[] sendQMessages(byte[] buffer) {
		EMLogger.logMethodEntry();
		byte[] retBytes = null;

		try {

			int len = buffer.length;

			EMLogger.logGCSTrace(" Sending message: ");
			this.myPollingHelper.logForGCS(buffer);

			retBytes = this.myBtsConnUtil.sendMessage(
					this.myBuilder.subArray(buffer, 1, (len - 1)), buffer[0]);

			EMLogger.logGCSTrace(" received message: ");
			this.myPollingHelper.logForGCS(retBytes);

		} catch (EMException e) {

			// Only major code "60" with minor code "4005", during a remote attempt the user
			// started, leads to the failure popup and the end of polling; any other error is
			// logged and gives null, which the caller treats as a missing reply.
			String majorCode = this.getMajorCode(e.getMessage());
			String minorCode = this.getMinorCode(e.getMessage());
			if ((majorCode != null) && (minorCode != null)) {
				if (majorCode.equals("60") && (minorCode.equals("4005"))) {
					if (theConnStatus.getEMState() == EMState.ATTEMPTING_REMOTE_CONNECTION) {
						if (theConnStatus.getEMTrigger() == EMTrigger.EVENT_USER_CONNECT) {
							this.showErrorPopUpForRemoteFailed();
						}
					}
				}
			} else {
				EMLogger.logError("Null Error code received");
			}
			EMLogger.logError("could not send Q message to bts" + "error code="
					+ e.getCode() + " msg =" + e.getMessage(), e);
			retBytes = null;
		}
		EMLogger.logMethodExit();
		return retBytes;
	}

	/*
	 * Closes the connection, shows an error popup for a failed remote
	 * connection and stops polling.
	 */
	private void showErrorPopUpForRemoteFailed() {
		// The popup texts are read on the polling thread and the popup is posted to the event
		// thread; the caller still receives null and handles it as a missing reply before the loop
		// sees the destroy flag.
		myBtsConnUtil.closeConnection();
		myOpenConnectionFlag = false;
		final String f_alertTitle = this.myBuilder
				.getMessage(ResourceBundleType.REMOTECONN_CONNECT_ERROR);
		final String f_message = this.myBuilder
				.getMessage(ResourceBundleType.REMOTE_BTS_CONNECT_UNABLE);
		final String f_dialogTitle = this.myBuilder
				.getMessage(ResourceBundleType.REMOTECONN_BTS_CANNOT_ACCEPT);

		Runnable r = new Runnable() {
			@Override
			public void run() {
				try {
					myBuilder
							.showPopUpOnError(f_alertTitle, f_message,
									f_dialogTitle);
				} catch (EMException ex) {
					EMLogger
							.logError("Error in showing Pop up" + ex.getMessage(), ex);
				}

			}
		};
		this.myBuilder.invokeLater(r);
		Polling.theDestroy = true;
	}

	/**
	 * To get the majorCode from the message, to show the pop up for remote fail
	 * connection
	 * 
	 * @param strErrorCode
	 * @return
	 */
	private String getMajorCode(String strErrorCode) {
		EMLogger.logMethodEntry();
		// Takes the two characters that follow "majorCode="; for a message containing
		// "majorCode=60 minorCode=4005" this gives "60", and null when the marker is absent.
		int majorCodeIndex = strErrorCode.indexOf("majorCode=");
		String majorCode = null;
		if (majorCodeIndex != -1) {
			majorCode = strErrorCode.substring(majorCodeIndex + 10,
					majorCodeIndex + 12);
		}
		EMLogger.logMethodExit();
		return majorCode;
	}

	/**
	 * To get the minorcode from the msg, to show the pop up for fail remote
	 * connection.
	 * 
	 * @param strErrorCode
	 * @return
	 */
	private String getMinorCode(String strErrorCode) {
		EMLogger.logMethodEntry();
		// Takes the four characters that follow "minorCode="; for the same example this gives
		// "4005", and null when the marker is absent.
		int minorCodeIndex = strErrorCode.indexOf("minorCode=");
		String minorCode = null;
		if (minorCodeIndex != -1) {
			minorCode = strErrorCode.substring(minorCodeIndex + 10,
					minorCodeIndex + 14);
		}
		EMLogger.logMethodExit();
		return minorCode;
	}

	/**
	 * Sends the given poll message to the BTS and returns the reply, or null
	 * if sending failed.
	 * 
	 * @param pollMessage
	 * @return the received bytes or null
	 */
	private byte[] sendEmptyPoll(byte[] pollMessage) {
		EMLogger.logMethodEntry();
		byte[] retBytes = null;
		try {
			EMLogger.logGCSTrace(" Sending message: ");
			this.myPollingHelper.logForGCS(pollMessage);

			// Every empty poll goes to the fixed FE number set in initialize.
			retBytes = this.myBtsConnUtil.sendMessage(pollMessage, myFeNo);

			EMLogger.logGCSTrace(" received message: ");
			this.myPollingHelper.logForGCS(retBytes);
		} catch (EMException e) {
			String majorCode = this.getMajorCode(e.getMessage());
			String minorCode = this.getMinorCode(e.getMessage());
			// Unlike sendQMessages, this returns null at once when either code cannot be found,
			// skipping the second error log.
			if (majorCode != null && minorCode != null) {
				EMLogger.logError("This is testing Remote Connection " + majorCode + " " + minorCode, e);
				if (majorCode.equals("60") && minorCode.equals("4005")) {
					if (theConnStatus.getEMState() == EMState.ATTEMPTING_REMOTE_CONNECTION) {
						if (theConnStatus.getEMTrigger() == EMTrigger.EVENT_USER_CONNECT) {
							this.showErrorPopUpForRemoteFailed();
						}
					}
				}
			} else {
				EMLogger.logError("Null error code received");
				return null;
			}
			EMLogger.logError("could not send poll message to bts"
					+ "error code=" + e.getCode() + " msg =" + e.getMessage(),
					e);
			retBytes = null;
		}
		EMLogger.logMethodExit();
		return retBytes;
	}

	/**
	 * Records the response timing and puts the response into the receive
	 * queue for the upper layers to handle.
	 * 
	 * @param receivedBuffer
	 */
	private void processQRequestResponse(byte[] receivedBuffer) {
		// The previous reply time is shifted into lastResponseReceivedTime before the new stamp,
		// so the out-of-state check measures from the reply before the latest one. For example, a
		// poll sent at 1000 ms and answered at 1040 ms sets POLL_TIME_DIFF to 40.
		lastResponseReceivedTime = currentResponseReceivedTime;
		currentResponseReceivedTime = System.currentTimeMillis();
		POLL_TIME_DIFF = currentResponseReceivedTime - currentPollingTime;
		// Only replies routed through checkMsgResponse update the timing; the handshake enqueues
		// its replies directly.
		this.myBuilder.enqueueRecvQ(receivedBuffer);
	}

	/**
	 * the only packet delivered to the upper layers is the conn status
	 * structure. This will be delivered to the upper layers by the program
	 * calling this function!
	 * 
	 * @return boolean
	 */
	private boolean updateConnStatus() {
		EMLogger.logMethodEntry();
		boolean retVal = true;
		try {

			// The controller is looked up on each call; if the lookup throws, the method returns
			// false and no notification is sent.
			connInterface = myBuilder.getConnInterfaceInstance();
			Thread[] tarray = new Thread[Thread.activeCount()];// Array must be
																// big enough to
																// hold all
																// active
																// threads
			Thread t;
			Thread.enumerate(tarray);

			for (int j = 0; j < tarray.length; j++) {
				t = tarray[j];
				// Any live thread named "Connection Status" in the caller's thread group is joined
				// before a new notification starts.
				if (null != t && t.isAlive()) {
					if (null != t.getName()) {
						if ("Connection Status".equals(t.getName())) {
							try {
								// Wait for updateConnection thread to exit if
								// already running
								t.join();
							} catch (InterruptedException e) {
								EMLogger.logError(e.getMessage(), e);
							}
						}
					}
				}
			}

			/*
			 * Adding a delay of 1 second before creating updateConnThread to
			 * overcome the threading issue.
			 */
			DelayConnectionStateChange();
			// The notification runs on a new, unnamed thread that reads the static theConnStatus
			// when it runs, so it reports whatever state and trigger are set by then.
			Thread updateConnThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						EMLogger.logError("Starting the updateConnThread with Connection Status:"
										+ theConnStatus.getEMState()
												.getEMStateString());
						// Updating Connection Status
						connInterface.updateConnection(theConnStatus);
					} catch (EMException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
					}

				}
			});
			// A true result means only that the notification thread was started, not that the
			// controller accepted the update.
			updateConnThread.start();

		} catch (EMException ex) {
			EMLogger.logError("could not communicate" + ex.getMessage(), ex);
			retVal = false;
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * Adding a delay of 1 second before changing the STATE of connection to
	 * avoid threading issue.
	 */
	private void DelayConnectionStateChange() {
		// Thread.sleep pauses the calling thread, so each updateConnStatus holds its caller for at
		// least one second; an interrupt is logged and the caller continues.
		try {
			// Sleep for 1 seconds
			this.sleep(1000);
		} catch (InterruptedException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
	}

	/**
	 * Logs the event to be displayed in LC
	 * 
	 * @param type
	 *            event type
	 * @param desc
	 *            description key
	 * @param addlInfo
	 */
	private void updateEventSink(EventType type, ResourceBundleType desc,
			String addlInfo) {
		EMLogger.logMethodEntry();
		// Only LOCALCONN_ATTEMPTING_CONNECTION is gated here: it is logged only while the counter
		// is 0. Traced: the first attempt is logged and the counter becomes 1, later attempts are
		// skipped, and any other description resets the counter to 0.
		if ((desc != ResourceBundleType.LOCALCONN_ATTEMPTING_CONNECTION)
				|| (myAttemptEventCounter < 1)) {
			if (desc != ResourceBundleType.LOCALCONN_ATTEMPTING_CONNECTION
					&& desc != ResourceBundleType.LOCALCONN_ALREADY_LOCALLY_CONNECTED
					&& desc != ResourceBundleType.REMOTECONN_ALREADY_REMOTELY_CONNECTED) {
				// resetting counter for others description
				myAttemptEventCounter = 0;
			} else {
				// Already-connected events also raise the counter: with the counter at 0, the
				// first two in a row are logged (counter 1 and 2) and the third returns below at
				// 3.
				myAttemptEventCounter++;
			}

			try {

				if (myAttemptEventCounter > 2) {
					// Just leave -- if local or remote connection fails because
					// of usage, do not show events
					return;
				}
				String descArg = this.myBuilder.getMessage(desc);
				// The event text is the resolved message, a space, and addlInfo.
				Event tempEvent = new Event(type, descArg + " " + addlInfo);

				// sending event for these descriptions
				EMLogger.logInfo("sending event for " + type + " and desc "
						+ desc);
				ApplicationEventLogInterface eventInterface = myBuilder
						.getEventControllerInstance();

				eventInterface.addEvent(tempEvent);
			} catch (EMException e) {
				EMLogger.logError("Unable to log event ", e);
				// Ignore this error, not a critical feature.
			}
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Process a disconnect situation when already connected to BTS. Ideally, e
	 * will continue to send POLL messages when connected to BTS. A change from
	 * this state, only a disconnection message from EM will affect this. This
	 * method is supposed to do that
	 */
	private void processPollDisconnected() {
		EMLogger.logMethodEntry();
		// Called only from run's finally while CONNECTED; the event is logged first, then the
		// disconnected poll is sent over the still-open link.
		if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using ResourceBundleType.LOCALCONN_SENDING_DISCONNECTED
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.LOCALCONN_SENDING_DISCONNECTED,
					myLocalConnModel.getIPAddr());
		}
		if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using ResourceBundleType.REMOTECONN_SENDING_DISCONNECTED
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.REMOTECONN_SENDING_DISCONNECTED,
					"" + myRemoteConnModel.getBCFID());
		}
		byte[] recdMessage = sendEmptyPoll(myDisconnectedPollMsg);
		this.checkDisconnectedMsg(recdMessage);
		EMLogger.logMethodExit();
	}

	/**
	 * Compares recieved msg with disconnected message
	 * 
	 * @param recdMessage
	 */
	private void checkDisconnectedMsg(byte[] recdMessage) {
		EMLogger.logMethodEntry();
		// Only events are logged here, for no reply, a reply with a tag other than 11, or a tag 11
		// reply; the connection state is not changed.
		if (recdMessage == null) {
			EMLogger.logInfo("bts did not reply to EM disconnected message"
					+ "with a message");
			if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using
																	// LOCALCONN_DISCONNECTED_NOT_RECIEVED

				this.updateEventSink(EventType.EVENT_TYPE_INFO,
						ResourceBundleType.LOCALCONN_DISCONNECTED_NOT_RECIEVED,
						myLocalConnModel.getIPAddr());
			}
			if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using
																	// REMOTECONN_DISCONNECTED_NOT_RECIEVED

				this.updateEventSink(EventType.EVENT_TYPE_INFO,
						ResourceBundleType.REMOTECONN_DISCONNECTED_NOT_RECIEVED,
						"" + myRemoteConnModel.getBCFID());
			}
		} else {
			IEInfo temp = this.myPollingHelper
					.checkForPollOrAckNack(recdMessage);
			if (11 != temp.getTag()) {
				EMLogger.logInfo("bts replied with a non-disconnected response "
						+ "against a disconnected message.Discarding it");
				if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using
																		// LOCALCONN_DISCONNECTED_NOT_RECIEVED
					this.updateEventSink(
							EventType.EVENT_TYPE_INFO,
							ResourceBundleType.LOCALCONN_DISCONNECTED_NOT_RECIEVED,
							myLocalConnModel.getIPAddr());
				}
				if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using
																			// REMOTECONN_DISCONNECTED_NOT_RECIEVED
					this.updateEventSink(EventType.EVENT_TYPE_INFO,
							ResourceBundleType.REMOTECONN_DISCONNECTED_NOT_RECIEVED,
							"" + myRemoteConnModel.getBCFID());
				}
			} else {
				EMLogger.logInfo("BTS replied with a disconnected poll message.");
				if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using
																		// LOCALCONN_DISCONNECTED_RECIEVED
					this.updateEventSink(EventType.EVENT_TYPE_INFO,
							ResourceBundleType.LOCALCONN_DISCONNECTED_RECIEVED,
							myLocalConnModel.getIPAddr());

				}
				if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using
																			// REMOTECONN_DISCONNECTED_RECIEVED
					this.updateEventSink(EventType.EVENT_TYPE_INFO,
							ResourceBundleType.REMOTECONN_DISCONNECTED_RECIEVED,
							"" + myRemoteConnModel.getBCFID());
				}
			}
		}

		EMLogger.logMethodExit();

	}

	/**
	 * as the name suggests,through this function, you can destroy the polling
	 * thread. All the clean up should be completed by the time this function
	 * returns. When you see this function returning, then all the polling thread
	 * resources have been released and the thread has exited.
	 * 
	 */
	public static synchronized void setDestroyFlag() {
		// Synchronized on the class, so concurrent callers wait one at a time. It spins at minimum
		// priority until a run's finally sets theRunComplete; that flag stays true after a run
		// ends, so later calls return at once until a new run clears it.
		EMLogger.logMethodEntry();
		Polling.theDestroy = true;
		int priority = Thread.currentThread().getPriority();
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		while (!Polling.theRunComplete) {
			EMLogger
					.logInfo("Inside while loop. Waiting for Poll thread to destroy");
		}
		Thread.currentThread().setPriority(priority);
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the reason of the last nack the BTS sent.
	 * 
	 * @return the nack reason, null before the first nack
	 */
	public static ConnNackReasonType getNackReason() {
		return theNackReason;
	}

	/**
	 * Returns the mode (local or remote) of the connection polled last.
	 * 
	 * @return the connection mode, null before the first Polling is made
	 */
	public static ConnectionModeType getConnMode() {
		return theConnMode;
	}

	/**
	 * Adds a listener that is told (ACKNACK_RECVD) when the BTS answers with a nack, the reason
	 * then given by getNackReason, and (CONNECTION_REFUSED) when the connection cannot be opened.
	 * 
	 * @param theListener the listener
	 */
	public void addGenericNotificationListener(GenericNotificationInterface theListener) {
		// The list tolerates adds from other threads while it is being iterated; adding the same
		// listener twice makes it notified twice.
		myGenericNotificationListeners.add(theListener);
	}

	/**
	 * Returns the state of the connection! Tells us whether connecting,
	 * disconnecting or connected.
	 * 
	 * @return ConnState
	 */
	public static ConnectionState getConnState() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("returning state" + theConnState);
		EMLogger.logMethodExit();
		return theConnState;
	}

	/**
	 * Checks the Nack reason against a list and displays a popup based on the
	 * reason.
	 * 
	 * @param btsPollBytes
	 *            The Nack reason is extracted out of this array
	 */
	private void handleNack(byte[] btsPollBytes) {
		EMLogger.logMethodEntry();
		// The reason is stored and every listener is told ACKNACK_RECVD before any handling, even
		// when the reason could not be read.
		ConnNackReasonType nackReason = this.myPollingHelper
				.getNackReason(btsPollBytes);
		theNackReason = nackReason;
		for (GenericNotificationInterface listener : myGenericNotificationListeners) {
			listener.notify(EMControllerNotificationsConstants.ACKNACK_RECVD);
		}
		if (nackReason == null) {
			EMLogger.logError("Failed to read nack reason");
		} else if ((nackReason == ConnNackReasonType.EM_N_REMOTE_IN_USE)
				&& (theConnMode == ConnectionModeType.CONN_MODE_REMOTE)) {
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.REMOTECONN_ALREADY_REMOTELY_CONNECTED,
					"" + myRemoteConnModel.getBCFID());
			myBtsConnUtil.closeConnection();
			myOpenConnectionFlag = false;
			this.myBuilder.getShowPopupInstance().showPopUpOnNack();
		} else if ((nackReason == ConnNackReasonType.EM_N_LOCAL_USE)
				&& (theConnMode == ConnectionModeType.CONN_MODE_LOCAL)) {
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.LOCALCONN_ALREADY_LOCALLY_CONNECTED,
					"" + myLocalConnModel.getIPAddr());
			myBtsConnUtil.closeConnection();
			myOpenConnectionFlag = false;
			this.myBuilder.getShowPopupInstance().showPopUpOnNack();
		}
		else if (((nackReason == ConnNackReasonType.EM_N_LOCAL_USE) && (theConnMode == ConnectionModeType.CONN_MODE_REMOTE))
				|| (nackReason == ConnNackReasonType.EM_N_PASSWORD_DOES_NOT_EXIST)
				|| (nackReason == ConnNackReasonType.EM_N_PASSWORD_EXISTS)
				|| (nackReason == ConnNackReasonType.EM_N_PASSWORD_MISMATCH)
				|| (nackReason == ConnNackReasonType.EM_N_BTS_ACCOUNT_LOCKED)
				|| (nackReason == ConnNackReasonType.EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED)) {
			// Password, lock and login-timing nacks, and a local-use nack on a remote connection,
			// close the link and end polling; showReconnectionPopup itself posts to the event
			// thread again.
			myBtsConnUtil.closeConnection();
			myOpenConnectionFlag = false;
			final String errDesc = this.getErrorDesc(nackReason);
			Runnable r = new Runnable() {
				@Override
				public void run() {
					showReconnectionPopup(errDesc);
				}
			};
			this.myBuilder.invokeLater(r);
			Polling.theDestroy = true;
			// keep the popup for a local use nack on a remote connection
			if(!(nackReason == ConnNackReasonType.EM_N_LOCAL_USE &&
				 theConnMode ==  ConnectionModeType.CONN_MODE_REMOTE	)){
				myBuilder.getShowPopupInstance().disposePopup();
			}
			
		}
		else if(nackReason == ConnNackReasonType.EM_N_CONN_BSC_RESET_ONGOING &&
				(theConnMode == ConnectionModeType.CONN_MODE_LOCAL ||
				 theConnMode == ConnectionModeType.CONN_MODE_REMOTE)) {
			// The popup is shown only while the link is open and no BSC-reset popup is pending;
			// the loop keeps retrying, and isDisconnected suppresses further popups until a
			// connected reply clears it.
			if(myOpenConnectionFlag && !isDisconnected) {
				this.updateEventSink(EventType.EVENT_TYPE_INFO,
						 ResourceBundleType.CONN_BSC_RESET_REASON, "");
				myBtsConnUtil.closeConnection();
				//To make it sure whether connection is closed or not
				isDisconnected = true;
				myOpenConnectionFlag = false;
				
				final String errDesc = this.getErrorDesc(nackReason);
				final String diagTitle = myBuilder
				.getMessage(ResourceBundleType.CONN_POPUP_CONNECTION_FAIL_TITLE);
				final String buttonName= myBuilder
				.getMessage(ResourceBundleType.CONN_BSC_RESET_ONGOING_BTN);
				final DisplayPopup popupRef = this.myBuilder.getDisplayPopupInstance();
				final String message = "";
				Runnable run = new Runnable() {
					@Override
					public void run() {
						popupRef.showDisconnectPopup(diagTitle, errDesc, message, buttonName);
					}
				};
				TransmissionUtilities.invokeLater(run);
				
			}
			EMLogger.logMethodExit();
		}

	}

	/**
	 * Fetches a suitable error message given a nack reason or nack code
	 * 
	 * @param nackReason
	 * @return
	 */
	private String getErrorDesc(ConnNackReasonType nackReason) {
		EMLogger.logMethodEntry();
		// Maps a nack reason to its resource text and returns null for any reason that is not
		// listed; the password-mismatch text depends on whether security hardening is supported.
		if (nackReason == ConnNackReasonType.EM_N_PASSWORD_DOES_NOT_EXIST) {
			return this.myBuilder
					.getMessage(ResourceBundleType.BTS_PASSWORD_DOES_NOT_EXIST);
		}
		if (nackReason == ConnNackReasonType.EM_N_PASSWORD_EXISTS) {
			return this.myBuilder
					.getMessage(ResourceBundleType.BTS_PASSWORD_EXISTS);
		}
		if (nackReason == ConnNackReasonType.EM_N_PASSWORD_MISMATCH) {
			return (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_SECURITY_HARDENING)) ? this.myBuilder
					.getMessage(ResourceBundleType.BTS_PASSWORD_MISMATCH_NEW)
					: this.myBuilder
							.getMessage(ResourceBundleType.BTS_PASSWORD_MISMATCH);
		}
		if (nackReason == ConnNackReasonType.EM_N_LOCAL_USE) {
			return this.myBuilder
					.getMessage(ResourceBundleType.ALREADY_LOCALLY_CONNECTED);
		}
		if(nackReason == ConnNackReasonType.EM_N_CONN_BSC_RESET_ONGOING) {
			return this.myBuilder
			.getMessage(ResourceBundleType.CONN_BSC_RESET_ONGOING);

		}
		if(nackReason == ConnNackReasonType.EM_N_BTS_ACCOUNT_LOCKED) {
			return this.myBuilder
			.getMessage(ResourceBundleType.EM_N_BTS_ACCOUNT_LOCKED);
		}
		
		if(nackReason == ConnNackReasonType.EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED) {
			return this.myBuilder
			.getMessage(ResourceBundleType.EM_N_CONSECUTIVE_LOGIN_WITH_IN_DURATION_NOT_ALLOWED);
		}
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Processes a disconnected state.
	 * 
	 * @throws EMException
	 */
	private void processForDisconnected() throws EMException {
		boolean tempRetVal = false;
		try {
			EMLogger.logInfo("Proceed to open connection");
			// OPENING holds only while the attempting state is reported and the link is being
			// opened; each exit from this method leaves CONNECTING or DISCONNECTED.
			theConnState = ConnectionState.OPENING;
			if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
				theConnStatus
						.setEMState(EMState.ATTEMPTING_LOCAL_CONNECTION);
				theConnStatus.setEMTrigger(EMTrigger.EVENT_USER_CONNECT);
				// If the application cannot be told, COMMUNICATE_FAILED is thrown before any open
				// attempt, which ends run.
				if (!updateConnStatus()) {
					EMLogger.logError("Fatal error. Cannot send attempting local"
									+ " connection state change message to"
									+ " application");
					throw new EMException(EMErrorCodes.COMMUNICATE_FAILED,
							"Failed to get"
									+ "connStatenotificationInterface"
									+ " Instance");
				}
			}
			if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
				theConnStatus
						.setEMState(EMState.ATTEMPTING_REMOTE_CONNECTION);
				theConnStatus.setEMTrigger(EMTrigger.EVENT_USER_CONNECT);
				if (!updateConnStatus()) {
					EMLogger.logError("Fatal error. Cannot send attempting remote"
									+ " connection state change message to"
									+ " application");
					throw new EMException(EMErrorCodes.COMMUNICATE_FAILED,
							"Failed to get"
									+ "connStatenotificationInterface"
									+ " Instance");
				}
			}
			tempRetVal = myBtsConnUtil.openConnection(myConnModel);
			EMLogger.logInfo("Open connection returns " + tempRetVal);
			// A refused open is not retried: listeners get CONNECTION_REFUSED, OFFLINE is
			// reported, and NO_CONNECTION_OPEN ends run, which then shows the error dialog.
			if (!tempRetVal) {
				this.myLOCALCONNECTERROR = true;
				for (GenericNotificationInterface listener : myGenericNotificationListeners) {
					listener.notify(EMControllerNotificationsConstants.CONNECTION_REFUSED);
				}
				theConnState = ConnectionState.DISCONNECTED;
				theConnStatus.setEMState(EMState.OFFLINE);
				theConnStatus.setEMTrigger(EMTrigger.EVENT_DISCONNECT_BTS);
				if (!updateConnStatus()) {
					EMLogger.logError("Fatal error. Cannot send disconnected"
									+ " state change message to application");
					throw new EMException(EMErrorCodes.COMMUNICATE_FAILED,
							"Connection cannot communicate with application");
				}
				EMLogger.logError("Fatal error. Open " +
						" connection call thru GCS failed." +
						"BTSConnUtil.open returned null");
				throw new EMException(EMErrorCodes.NO_CONNECTION_OPEN,
						"Open connection with GCS failed");
			}
			// If we reached here, it means that we have successfully opened the
			// connection
			theConnState = ConnectionState.CONNECTING;
			if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
				theConnStatus
						.setEMState(EMState.ATTEMPTING_LOCAL_CONNECTION);
			}
			if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
				theConnStatus
						.setEMState(EMState.ATTEMPTING_REMOTE_CONNECTION);
			}
			myOpenConnectionFlag = true;

			EMLogger.logInfo("Sending connection status=" + theConnState
					+ " to Application ");
			theConnState = ConnectionState.CONNECTING;
		} catch (EMException e) {
			// Any EMException, including one from openConnection, resets the state to DISCONNECTED
			// and OFFLINE before it is rethrown, so run's finally skips its teardown.
			theConnState = ConnectionState.DISCONNECTED;
			theConnStatus.setEMState(EMState.OFFLINE);
			EMLogger.logError("Fatal error" + e.getCode() + " msg "
					+ e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * Processes a connecting connection state
	 * 
	 * @throws EMException
	 *             when an error takes place
	 */
	private void processForConnecting() throws EMException {
		IEInfo reply = null;
		byte[] btsPollBytes = null;
		boolean tempRetVal = false;
		/**
		 * Log the connection attempt in the event log.
		 */
		if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using
																// ResourceBundleType.LOCALCONN_ATTEMPTING_CONNECTION
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.LOCALCONN_ATTEMPTING_CONNECTION,
					myLocalConnModel.getIPAddr());
		}
		if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using
																	// ResourceBundleType.REMOTECONN_ATTEMPTING_CONNECTION
			this.updateEventSink(EventType.EVENT_TYPE_INFO,
					ResourceBundleType.REMOTECONN_ATTEMPTING_CONNECTION,
					"" + myRemoteConnModel.getBCFID());
		}
		// Check if the connection is already open, otherwise open it
		try {
			// Opens the link only when it is not already open; a false result or an exception
			// returns quietly, and run retries after its sleep.
			if (!myOpenConnectionFlag) {
				tempRetVal = myBtsConnUtil.openConnection(myConnModel);
				if (!tempRetVal) {
					myBtsConnUtil.closeConnection();
					return;
				} else {
					myOpenConnectionFlag = true;
				}
			}
		} catch (EMException e1) {
			EMLogger.logError("Open Connection Failed", e1);
			return;
		}
		EMLogger.logInfo("Sending the first poll message to BTS with mode "
				+ "= STARTUP");

		// The supported password length depends on the model's getMyCLMiv value and is also passed
		// to the startup poll.
		int supPasswordLen = myPollingHelper
				.getPasswordLength(myConnModel.getMyCLMiv());

		// An empty password skips this check. For example, with a supported length of 8, a
		// 10-character password closes the link, shows the length error with 8 appended, and ends
		// polling.
		if (myConnModel.getBTSPassword().length() > 0
				&& myConnModel.getBTSPassword().length() > supPasswordLen) {
			// error popup
			myBtsConnUtil.closeConnection();
			myOpenConnectionFlag = false;
			final String errDesc = this.myBuilder
					.getMessage(ResourceBundleType.BTS_PASSWORD_LENGTH_EXCEED)
					+ supPasswordLen;
			Runnable r = new Runnable() {
				@Override
				public void run() {

					showReconnectionPopup(errDesc);
				}
			};
			this.myBuilder.invokeLater(r);
			Polling.theDestroy = true;
			return;
		} else {
			/**
			 * Pass the password on in a separate thread so that it runs
			 * independent of further actions */
			final Runnable setPasswordThread = new Runnable() {
				@Override
				public void run() {
					setBTSpwdToEMUIController(myConnModel.getBTSPassword());	
				}
			};
			// The password is handed to the main controller on its own unnamed thread, so the
			// startup poll does not wait for it.
			new Thread(setPasswordThread).start();
			this.myStartupPollMsg = myPollingHelper.formStartUpPollMsg(
					(int) myConnModel.getBTSPollTimeout().getTimeInSec()
							* MILLISEC_MULT_FACTOR,
							myConnModel.getBTSPassword(), supPasswordLen);
		}

		// A missing reply closes the link; with the state still CONNECTING and myAttemptConnection
		// still true, run retries after its sleep.
		btsPollBytes = sendEmptyPoll(myStartupPollMsg);
		if (btsPollBytes == null) {
			myBtsConnUtil.closeConnection();
			myOpenConnectionFlag = false;
			EMLogger.logInfo("BTS did not reply EM's" + " Send POLL "
					+ "with startup mode. EM will try it again");
			return;
		}
		EMLogger.logInfo("BTS replied with this stream" + btsPollBytes
				+ " checking for poll or ack nack");
		reply = this.myPollingHelper.checkForPollOrAckNack(btsPollBytes);
		// A nack to the startup poll goes to handleNack; tags other than 2 and 9 are ignored, and
		// the next attempt reuses the open link.
		if (2 == reply.getTag()) {
			EMLogger.logError("Cannot establish " +
					"connection" +
					"EM already connected");
			handleNack(btsPollBytes);
			return;
		} else if (9 == reply.getTag()) {
			// Tag 9 is the connected case: the BSC-reset guard and the nack popup are cleared,
			// then CONNECTED and the matching online state are recorded.
			this.isDisconnected = false;
			this.myBuilder.getShowPopupInstance().disposePopup();
			// we are connected!
			theConnState = ConnectionState.CONNECTED;
			if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
				theConnStatus.setEMState(EMState.LOCALLY_ONLINE);
			}
			if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
				theConnStatus.setEMState(EMState.REMOTELY_ONLINE);
			}
			theConnStatus.setEMTrigger(EMTrigger.EVENT_CONNECT_BTS);
			// Clearing this switches run to its data branch after this method returns.
			this.myAttemptConnection = false;

			EMLogger.logInfo("Sending connection status=" + theConnState
					+ " to Application ");

			if (!updateConnStatus()) {
				EMLogger.logError("Fatal error."
						+ " Cannot send Connected"
						+ " state change message to application");
				// A failed notification ends run; because the state is already CONNECTED, its
				// finally sends the disconnected poll.
				throw new EMException(EMErrorCodes.COMMUNICATE_FAILED,
						"Connection cannot communicate with" + " application");
			}
			/**
			 * To display msg in Event Log, "Connected to BTS".
			 */
			if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {// Using
																	// ResourceBundleType.LOCALCONN_CONNECTED_TO_BTS
				this.updateEventSink(EventType.EVENT_TYPE_INFO,
						ResourceBundleType.LOCALCONN_CONNECTED_TO_BTS,
						myLocalConnModel.getIPAddr());
			}
			if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {// Using
																		// ResourceBundleType.REMOTECONN_CONNECTED_TO_BCF
				this.updateEventSink(EventType.EVENT_TYPE_INFO,
						ResourceBundleType.REMOTECONN_CONNECTED_TO_BCF,
						"" + myRemoteConnModel.getBCFID());
			}
			// The startup reply is passed up before the connected poll is sent.
			this.myBuilder.enqueueRecvQ(btsPollBytes);
			EMLogger.logInfo("its a poll reply with mode" +
					" startup now send a poll with mode Connected.");
			btsPollBytes = sendEmptyPoll(myConnectedPollMsg);
			if (btsPollBytes == null) {
				EMLogger.logInfo("BTS did not reply EM's "
						+ "Send POLL with connected mode. EM will try "
						+ "it again from the beginning.");
				// The state is already CONNECTED and myAttemptConnection false, so run carries on
				// in its data branch, where a further missing reply leads to processDisconnected.
				return;
			}
			EMLogger.logInfo("BTS replied with this stream" + btsPollBytes);
			reply = this.myPollingHelper.checkForPollOrAckNack(btsPollBytes);
			// A tag 10 reply to the connected poll is dropped; anything else goes to the receive
			// queue.
			if (10 != reply.getTag()) {
				this.myBuilder.enqueueRecvQ(btsPollBytes);
			}
			EMLogger.logInfo("EM Connected to BTS!Should "
					+ "start receiving info and device msgs now");
		}
	}

	public static void setConnState(ConnectionState constatus) {
		EMLogger.logMethodEntry();
		// Changes the state that sendInitialMessages and run's finally act on, from any thread and
		// without locking.
		Polling.theConnState = constatus;
		EMLogger.logMethodExit();
	}

	public static void setDestroy(boolean flag) {
		EMLogger.logMethodEntry();
		Polling.theDestroy = flag;
		EMLogger.logMethodExit();
	}

	public static void setRunComplete(boolean flag) {
		EMLogger.logMethodEntry();
		// Setting true lets a waiting setDestroyFlag return.
		Polling.theRunComplete = flag;
		EMLogger.logMethodExit();
	}

	public static ConnectionStatus getConnectionInfo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the same static status object that the polling thread keeps mutating.
		return Polling.theConnStatus;
	}

	private void showReconnectionPopup(final String description) {
		Runnable doRun = new Runnable() {
			@Override
			public void run() {
				EMLogger.logInfo("Showing Reconnect info dialog");
				// Each call builds a new dialog and attaches a new listener to its reconnect
				// button.
				PasswordErrorUI dialog = myBuilder
						.getPasswordErrorUIDlg();
				ReconnectBtnListener listener = new ReconnectBtnListener();
				dialog.getReconnectBtn().addActionListener(listener);
				dialog.getPasswordErrorUIDlg(description)
						.setVisible(true);
			}
		};
		this.myBuilder.invokeLater(doRun);
	}

	private class ReconnectBtnListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// The reconnect button exits the application through the main controller's handleExit
			// with DO_NOT_CLOSE_CL.
			EMLogger.logInfo("Closing EM and launching CL");
			EMUIController emUICtrl = null;
			try {
				emUICtrl = (EMUIController) ControllerRepository
						.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			} catch (EMException e1) {
				EMLogger
						.logError(
								"Exception occured when trying to get EMUIController from Controller Repository.",
								e1);
			}
			emUICtrl.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		}
	}

	/**
	 * Passes the BTS password to the main application controller.
	 * 
	 * @param password
	 */
	public void setBTSpwdToEMUIController(String password) {
		// Called on its own thread from processForConnecting, so the controller receives the
		// password while the startup poll is being sent.
		EMLogger.logInfo("Sending BTS password to EMUI Controller ");

		ISetBTSPassword iSetBTSPassword = null;

		try {
			iSetBTSPassword = (ISetBTSPassword) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException e1) {
			EMLogger
					.logError(
							"Exception occured when trying to get EMUIController from Controller Repository.",
							e1);
		}
		iSetBTSPassword.setBTSPassword(password);
	}

	/**
	 * Wraps the utility classes used by the polling thread.
	 * 
	 */
	protected class PollingBuilder {

		/**
		 * As a non-static inner class, each builder is bound to a Polling instance; the second
		 * Polling constructor creates one bound to itself.
		 */
		public PollingBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Posts the Runnable to the Swing event thread and returns at once, without waiting
			// for it to run.
			SwingUtilities.invokeLater(r);
		}

		public InformationElement getIEFromByteArray(byte[] myByteArray)
				throws EMException {
			return MessageUtil.getIEFromByteArray(myByteArray);
		}

		public byte[] convertToByteArray(short shortVal) {
			return MessageUtil.convertToByteArray(shortVal);
		}

		protected void showExceptionDialog(String errorMessage) {
			ConnectErrorUI.showExceptionDialog(errorMessage);
		}

		public DisplayPopup getDisplayPopupInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new DisplayPopup();
		}

		public PollingHelper getPollingHelperInstance() {
			// A new helper is returned on each call, so each Polling gets its own helper from
			// initialize.
			return new PollingHelper();
		}

		public InformationElement getIEFromData(int tag, byte[] content,
				boolean isIEConstructed) throws EMException {
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}

		public byte[] subArray(byte[] byteArray, int startIndex, int endIndex)
				throws EMException {
			return MessageUtil.subArray(byteArray, startIndex, endIndex);
		}

		public BTSConnUtil getBTSConnUtilInstance() {
			// A new connection utility is returned on each call, so each Polling opens and closes
			// its own link.
			return new BTSConnUtil();
		}

		public String getMessage(ResourceBundleType resourceBundleType) {
			return EMResourceBundle.getMessage(resourceBundleType);
		}

		public boolean isSendQEmpty() {
			return SendQueue.getInstance().isQueueEmpty();
		}

		public boolean isSwDownloadQEmpty() {
			return SwDownloadQ.getInstance().isQueueEmpty();
		}

		public byte[] dequeueSendQ() throws EMException {
			return SendQueue.getInstance().dequeue();
		}

		public byte[] dequeueSwDownloadQ() throws EMException {
			return SwDownloadQ.getInstance().dequeue();
		}

		public void enqueueRecvQ(byte[] receivedBuffer) {
			RecvQueue.getInstance().enqueue(receivedBuffer);
		}

		public ControllerInterface getAppController() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public ControllerInterface getEventController() throws EMException {
			return ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public void showPopUpOnError(String alertTitle, String description,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, description, dialogTitle);
		}

		public void showWarningPopUp(String alertTitle, String description,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, "", dialogTitle);
		}

		public Popup.EMInformationDialog getInfoPopUp(String alertTitle,
				String description, String dialogTitle) throws EMException {
			return Popup.getInformationDialogWithModality("", description,
					dialogTitle, false);
		}

		/**
		 * passes the call to the config util class.
		 * 
		 * @param type
		 * @return
		 * @throws EMException
		 */
		public String getConfigValue(ConfigUtilType type) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(type);
		}

		/**
		 * Deletes both the send queue and the software-download queue.
		 */
		public void delSendQueue() {
			EMLogger.logMethodEntry();
			SendQueue.delSendQueue();
			SwDownloadQ.delSwDownloadQ();
			EMLogger.logMethodExit();
		}

		public void delTRSSendQueue() {
			EMLogger.logMethodEntry();
			TRSSendQueue.delTRSSendQueue();
			EMLogger.logMethodExit();
		}

		/**
		 * Stops the message accumulator thread.
		 */
		public void killMsgAccThread() {
			EMLogger.logMethodEntry();
			MsgAccumulator.killMsgAccThread();
			EMLogger.logMethodExit();
		}

		/**
		 * Stops the TRS poller thread.
		 */
		public void killTRSPollerThread() {
			EMLogger.logMethodEntry();
			TRSMessagePoller.killTRSPollerThread();
			EMLogger.logMethodExit();
		}

		public int byteArrayTOInt(byte[] byteArray) throws EMException {
			return MessageUtil.byteArrayTOInt(byteArray);
		}

		public ShowPopup getShowPopupInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns a new ShowPopup on each call.
			return new ShowPopup();
		}

		public BaseQueue getSwDownloadQInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Returns the software-download queue singleton, which processDisconnected and
			// processSessionTerminate empty.
			return SwDownloadQ.getInstance();
		}

		public BaseQueue getSendQueueInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return SendQueue.getInstance();
		}

		public ApplicationEventLogInterface getEventControllerInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (ApplicationEventLogInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}

		public ConnStateNotificationInterface getConnInterfaceInstance()
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (ConnStateNotificationInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		public void getdelRefTable() {
			EMLogger.logMethodEntry();
			// Deletes the reference table.
			RefTable.delRefTable();
			EMLogger.logMethodExit();
		}

		public PasswordErrorUI getPasswordErrorUIDlg() {
			return new PasswordErrorUI();
		}
	}
}
