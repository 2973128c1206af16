package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.conf.ConfigurationException;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.services.cl.CLCommunication;
import com.nokia.em.poseidon.services.cl.CLCommunicationListener;
import com.nokia.em.poseidon.services.cl.CLErrorInfo;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;

import java.awt.Toolkit;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.NodeList;

/**
 * The CLEMCommunicationController class is the controller for the communication
 * between the Command Launcher and the EM. It handles the messages coming
 * from the Command Launcher and answers with the appropriate messages if
 * needed.
 */
public class CLEMCommunicationController implements CLCommunicationListener,StartUpListener {
	private CLCommunication CLComm;
	private int tasKcounter = 0;
	private boolean cancelled = false;
	private NodeList myElements;
	private Map<String, Map<String, String>> mySupportedFunctions = null;
	private CLEMCommunicationBuilderInterface myBuilder;
	private static CLEMCommunicationController theCMEMCommunicationController;

	// Logger
	private Logger myLogger = null;
	// Timeout = 20 minutes
	private static final int TIMEOUT = 1200000; // 20 * 60000 - Constant for 20
												// Minutes
	// Action constants
	private final String ACTION_NONE = "none";

	/**
	 * Creates one shared controller with the default builder on first call and returns that same
	 * instance afterwards. The constructors stay public, so instances made with new are not this
	 * cached one.
	 */
	public static CLEMCommunicationController getInstance() {
		if (theCMEMCommunicationController == null) {
			theCMEMCommunicationController = new CLEMCommunicationController();
			return theCMEMCommunicationController;
		} else {
			return theCMEMCommunicationController;
		}
	}

	/**
	 * Creates the controller with the default builder.
	 */
	public CLEMCommunicationController() {
		// Set first so getSupportedFunctions never returns null, even when init fails below.
		setSupportedFunctions(new HashMap<String, Map<String, String>>());
		myBuilder = new CLEMCommunicationBuilder();
		myLogger = LogManager.getLogger(this.getClass());
		// A configuration failure is only logged; construction carries on and still asks the
		// builder for the communication service.
		try {
			myBuilder.init();
		} catch (ConfigurationException e) {
			myLogger.error("Unable to Initialize the configuration."
					+ e.getMessage(), e);
		}
		// Get a reference to the Command Launcher communication
		// service.
		CLComm = myBuilder.getCLCommunicationRef();

		// Add a communication listener, the listener will
		// receive all callbacks from an incoming message.
		CLComm.addCommunicationListener(this);

		// Must come after CLComm is assigned: the default builder sends through the outer CLComm
		// field. The listener is registered first so replies to this message reach this
		// controller.
		myBuilder.sendInitializedMessage();
	}

	/**
	 * Creates the controller with the given builder.
	 * 
	 * @param builder
	 *            the builder providing the communication service
	 */
	public CLEMCommunicationController(
			CLEMCommunicationBuilderInterface builder) {
		// Same steps and order as the default constructor, with the builder supplied by the
		// caller, e.g. a test stub.
		setSupportedFunctions(new HashMap<String, Map<String, String>>());
		myBuilder = builder;
		myLogger = LogManager.getLogger(this.getClass());
		try {
			myBuilder.init();
		} catch (ConfigurationException e) {
			myLogger.error("Unable to Initialize the configuration.", e);
		}
		// Get a reference to the Command Launcher communication
		// service.
		CLComm = myBuilder.getCLCommunicationRef();

		// Add a communication listener, the listener will
		// receive all callbacks from an incoming message.
		CLComm.addCommunicationListener(this);

		myBuilder.sendInitializedMessage();
	}

	/**
	 * Close the CLEMCommunicationController
	 */
	public void close() {
		// Closed flag false, an empty parameter map and an empty action string.
		CLComm.sendManagerClosedMessage(false, new HashMap<String, String>(),
				"");
	}

	/**
	 * Receive start operation message from Command Launcher
	 * 
	 * @param opName
	 * @param elements
	 * @param opParams
	 */
	public void receiveStartOperationMessage(String opName, NodeList elements,
			Map<String, String> opParams) {
		// Stored for every operation, reconnect included.
		myElements = elements;

		// opName must not be null. Reconnect beeps, answers, then finishes the operation, in that
		// order; any other name is only answered.
		if (opName.equals("reconnect")) {
			// 1. Make sound.
			// 2. Send response Msg to CL.
			// 3. Send operation finished Msg to CL.
			Toolkit.getDefaultToolkit().beep();
			myBuilder.sendResponseMessage("");
			myBuilder.sendOperationFinishedMessage("", "", "");
		} else {
			myBuilder.sendResponseMessage("");
			if (opName.equals("snapshot") || opName.equals("connect")) {
				// A repeated snapshot or connect replaces the earlier parameters; a null opParams
				// is stored as is. EMMain reads them when it starts.
				getSupportedFunctions().put(opName, opParams);
			} 
		}
	}

	/**
	 * Receive get progress message from Command Launcher
	 * 
	 */
	public void receiveGetProgressMessage() {
		EMLogger.logInfo("CL:  GetProgress Message receive");
		// One task with a 1200000 ms timeout, i.e. 20 × 60000 ms = 20 minutes.
		String[] tasks = { "Configuring BTS Manager" };
		CLComm.sendProgressTasksMessage(TIMEOUT, tasks);
		CLComm.sendProgressTaskStartedMessage("Configuring BTS Manager");
		// Assigned, not incremented, so a repeated request starts again from 1.
		tasKcounter = 1;
	}

	/**
	 * Receive show GUI message from Command Launcher
	 * 
	 */
	public void receiveShowGuiMessage() {
		CLComm.sendResponseMessage("");
	}

	/**
	 * Receive troubleshoot message from Command Launcher
	 * 
	 */
	public void receiveTroubleshootMessage() {
		// do nothing
		notifyMessage("");
	}

	/**
	 * Receive only software download message from Command Launcher
	 * 
	 */
	public void receiveOnlySWDownloadMessage() {
		// do nothing
		notifyMessage("");
	}

	/**
	 * Receive cancel connect message from Command Launcher
	 * 
	 */
	public void receiveCancelConnectMessage() {
		CLComm.sendResponseMessage("");
		cancelled = true;
	}

	/**
	 * Receive re-connect failed message from Command Launcher
	 * 
	 */
	public void receiveReconnectFailedMessage(String failureReason, CLErrorInfo errorInfo) {
		notifyMessage("");
		// do nothing
	}

	/**
	 * Receive hide GUI message from Command Launcher
	 * 
	 */
	public void receiveHideGuiMessage() {
		CLComm.sendResponseMessage("");
	}

	/**
	 * Receive close request message from Command Launcher
	 * 
	 */
	public void receiveCloseRequestMessage(String closeReason, CLErrorInfo info) {
		CLComm.sendResponseMessage("");
		// The answer goes out before the close request is passed on.
		LifecycleManager.getInstance().closeRequest();
	}

	/**
	 * Receive response message from Command Launcher
	 * 
	 */
	public void receiveResponseMessage(String failureReason) {
		// getLastSent must not be null here. A response to progressTaskStarted counts up, to
		// progressTaskFinished counts down; any other response is answered through the builder.
		if (CLComm.getLastSent().equals("progressTaskStarted")) {
			EMLogger.logInfo("CL: Response Message for "
					+ CLComm.getLastSent());
			tasKcounter++;
		} else if (CLComm.getLastSent().equals("progressTaskFinished")) {
			EMLogger.logInfo("CL: Response Message for "
					+ CLComm.getLastSent());
			tasKcounter--;
		} else {
			myBuilder.sendResponseMessage("");
		}
	}

	/**
	 * Receive still alive message from Command Launcher
	 * 
	 */
	public void receiveStillAliveMessage() {
		notifyMessage("");
		// do nothing
	}

	/**
	 * Receive property message from Command Launcher
	 * 
	 */
	public void receivePropertyMessage(String key, String value) {
		notifyMessage("" + key + "" + value);
		// do nothing
	}

	/**
	 * Receive configuration changed message from Command Launcher
	 * 
	 */
	public void receiveConfigurationChangedMessage(NodeList elements) {
		notifyMessage("");
		// do nothing
	}

	/**
	 * Receive cancel operation message from Command Launcher
	 * 
	 */
	public void receiveCancelOperationMessage() {
		// Ends the whole JVM with status 0 at once, with no response or closed message sent.
		System.exit(0);
	}

	public void receiveConfirmationRequestMessage(String type,
			ConfirmationRequestInfo confirmationRequestInfo) {
		notifyMessage("");
		// do nothing
	}

	/**
	 * Receive confirmation response message from Command Launcher
	 * 
	 */
	public void receiveConfirmationResponseMessage(String type,
			Map<String, String> parameters) {
		notifyMessage("");
		// do nothing
	}

	private void notifyMessage(Object message) {

	}

	public void sendManagerClosedMessage(CloseCLEnum closeCLEnum) {
		// Passes a null parameter map, where close() passes an empty one.
		CLComm.sendManagerClosedMessage(closeCLEnum.getValue(), null,
				ACTION_NONE);
	}

	@Override
	public void notifyStartUpComplete() throws EMException {
		// Without a communication service neither message is sent. Task finished goes out before
		// operation finished.
		if(null != CLComm){
			EMLogger.logInfo("CL: Task Finished Message notify");
			CLComm.sendProgressTaskFinishedMessage(false);
			CLComm.sendOperationFinishedMessage("", "", "");
		}
	}

	/**
	 * Initialization, service lookup and these sends go through this interface, so another
	 * implementation, such as the test stub, can replace them.
	 */
	protected interface CLEMCommunicationBuilderInterface {
		public void init() throws ConfigurationException;

		public CLCommunication getCLCommunicationRef();

		public void sendInitializedMessage();

		public void sendProgressTaskFinishedMessage(Boolean value);

		public void sendResponseMessage(String value);

		public void sendOperationFinishedMessage(String value1, String value2,
				String value3);
	}

	/**
	 * The send methods use the outer CLComm, so they work only after the result of
	 * getCLCommunicationRef has been assigned to it.
	 */
	private class CLEMCommunicationBuilder implements
			CLEMCommunicationBuilderInterface {

		public void init() throws ConfigurationException {
			PoseidonStarter.init();
		}

		public CLCommunication getCLCommunicationRef() {
			return (CLCommunication) PoseidonRuntime.getRuntime().getService(
					CLCommunication.class);
		}

		public void sendInitializedMessage() {
			CLComm.sendInitializedMessage();
		}

		public void sendOperationFinishedMessage(String value1, String value2,
				String value3) {
			CLComm.sendOperationFinishedMessage(value1, value2, value3);
		}

		public void sendProgressTaskFinishedMessage(Boolean value) {
			CLComm.sendProgressTaskFinishedMessage(value);
		}

		public void sendResponseMessage(String value) {
			CLComm.sendResponseMessage(value);
		}
	}

	/**
	 * These go straight to CLComm, not through the builder, so a stub builder does not see them.
	 */
	public void sendOperationFinishedMessage(String value1, String value2, String value3) {
		CLComm.sendOperationFinishedMessage(value1, value2, value3);
	}

	public void sendProgressTaskFinishedMessage(Boolean value) {
		CLComm.sendProgressTaskFinishedMessage(value);
	}

	/**
	 * Stored by reference. A null map makes the snapshot branch of receiveStartOperationMessage
	 * throw.
	 */
	public void setSupportedFunctions(
			Map<String, Map<String, String>> mySupportedFunctions) {
		this.mySupportedFunctions = mySupportedFunctions;
	}

	public Map<String, Map<String, String>> getSupportedFunctions() {
		return mySupportedFunctions;
	}

}
