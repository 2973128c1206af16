package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Static registry that sends EAC commands and routes each response to the controller stored under
 * the reference number the sender returned. Every instance shares the static maps and builder.
 */
public class EACServices {

	/**
	 * <p>
	 * Trace Command Controller Interface.
	 * </p>
	 */
	private static HashMap<Short, EACTraceRespNotificationInterface> theTraceCommandControllerList = new HashMap<Short, EACTraceRespNotificationInterface>();

	/**
	 * <p>
	 * TestCommand Controller Interface.
	 * </p>
	 */
	private static HashMap<Short, EACInputTestIndicationInterface> theTestCommandControllerList = new HashMap<Short, EACInputTestIndicationInterface>();

	/**
	 * <p>
	 * Builder instance.
	 * </p>
	 */
	private static EACServicesBuilder theBuilder = null;

	static {

		// Runs the default constructor so the static builder is set before any static method uses
		// it.
		new EACServices();
	}

	/**
	 * Every construction replaces the shared static builder, so the most recently created instance
	 * decides how all static calls get their sender.
	 */
	public EACServices() {

		EMLogger.logMethodEntry();

		theBuilder = new EACServicesBuilder();

		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * This constructor can be used by unit-testing class to inject custom
	 * EACServicesBuilder.
	 * </p>
	 * 
	 * @param inBuilder
	 */
	public EACServices(EACServicesBuilder inBuilder) {

		EMLogger.logMethodEntry();

		theBuilder = inBuilder;

		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Static method to send EAC Input Test command.
	 * 
	 * This method requires following inputs.
	 * </p>
	 * 
	 * @param commandData
	 *            Reference to TestsCommandData
	 * 
	 * @param commandMode
	 *            command mode.
	 * 
	 * @param controller
	 *            Reference to calling class that implements
	 *            EACInputTestIndicationInterface
	 */
	public static void sendEACInputTestCommand(TestsCommandData commandData,
			int commandMode, EACInputTestIndicationInterface controller) {

		// A null controller means no command is sent and nothing is registered.
		if (controller == null) {
			EMLogger.logError("Null reference of controller passed.");
			return;
		}
		TestsCommandSender sender = theBuilder.getTestsCommandSenderInstance();
		try {

			// The cast wraps values outside -128..127, so mode 257 is sent as 1.
			short refNo = sender.sendMannualTestCommand(commandData,
					(byte) commandMode);
			EMLogger.logInfo("Reference No returned for command send is "
					+ refNo);
			// A refNo that is already present overwrites its earlier controller. If sending
			// throws, no controller is registered.
			theTestCommandControllerList.put(refNo, controller);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception raised in sending EAC Input Test Command: "
							+ e.getMessage(), e);
		}

	}

	/**
	 * <p>
	 * This method is used to process response for EAC Input Test Command.
	 * </p>
	 * 
	 * @param refNo
	 *            Reference No unique for each command.
	 * @param responseData
	 *            Tests response information.
	 */
	public static void processEACInputTestResponse(short refNo,
			TestsResponseData responseData) {

		if (responseData == null) {
			EMLogger.logError("Null reference of response data passed.");
			return;
		}
		EACInputTestIndicationInterface indInterface = theTestCommandControllerList
				.get(refNo);

		// An unknown refNo is broadcast to every registered input-test controller. With an empty
		// map, only the log line is written.
		if (indInterface == null) {
			EMLogger.logInfo("This is unsolicited response. Sending response to all registered classes.");
			sendResponseToAllControllers(theTestCommandControllerList,
					responseData);
			return;
		}
		// The mapping is kept after delivery, so later responses with the same refNo reach this
		// controller again until removeControllerRef is called.
		indInterface.processEACInputTestResponse(responseData);
		EMLogger.logInfo("Response send to corresponding controller");

	}

	/**
	 * <p>
	 * This method uses to send unsolicited response to all the classes
	 * received.
	 * </p>
	 * 
	 * @param controllerList
	 *            Controller list to be informed for response.
	 * @param responseData
	 *            Reference to TestsResponseData class.
	 */
	private static void sendResponseToAllControllers(
			HashMap<Short, EACInputTestIndicationInterface> controllerList,
			TestsResponseData responseData) {

		// Iterates over the live key set, so callbacks must not register or remove controllers
		// while it runs.
		Set<Short> set = controllerList.keySet();
		Iterator<Short> iterator = set.iterator();
		while (iterator.hasNext()) {

			EACInputTestIndicationInterface indInterface = controllerList
					.get(iterator.next());
			if (indInterface != null) {
				indInterface.processEACInputTestResponse(responseData);
			}
		}

	}

	/**
	 * <p>
	 * This method is used to process invalid command indication for EAC Input
	 * Test Command.
	 * </p>
	 * 
	 * @param refNo
	 *            Reference No unique for each command.
	 */
	public static void processInvalidEACInputTestIndication(short refNo) {

		EACInputTestIndicationInterface indInterface = theTestCommandControllerList
				.get(refNo);

		if (indInterface != null) {
			indInterface.processInvalidResponse(refNo);
		} else {
			EMLogger.logError("No class found to handle invalid response");
		}

	}

	/**
	 * <p>
	 * This method is used to process EAC Trace Response. The Trace response is
	 * handled by Class that has registered itself. It fetches the corresponding
	 * calling class reference using refNo.
	 * </p>
	 * 
	 * @param refNo
	 *            Reference No of Command for which response is received.
	 * @param responseData
	 *            Response Data of type TestsResponseData.
	 */
	public static void processEACTraceResponse(short refNo,
			TestsResponseData responseData) {
		EMLogger.logMethodEntry();
		if (responseData == null) {
			EMLogger.logError("Null reference of response data passed.");
			EMLogger.logMethodExit();
			return;
		}
		// Trace registrations are single-use. A response with an unknown refNo is logged and
		// dropped.
		EACTraceRespNotificationInterface controller = theTraceCommandControllerList
				.get((Short) refNo);

		if (controller == null) {

			EMLogger.logError("No controller found for the reference no passed.");
			EMLogger.logMethodExit();
			return;

		} else {

			controller.processEACTraceResponse(responseData);
			EMLogger.logInfo("Response send to corresponding controller");
			// Removed after delivery, so a second response for the same refNo finds no controller.
			theTraceCommandControllerList.remove((Short) refNo);
		}
		EMLogger.logMethodExit();

	}

	/**
	 * <p>
	 * This static method is used to Send Trace Command.
	 * </p>
	 * 
	 * @param commandMode
	 *            Start or Stop Trace.
	 * @param controller
	 *            Class controller that implements
	 *            EACTraceRespNotificationInterface.
	 */
	public static synchronized void processEACTraceCommand(int commandMode,
			EACTraceRespNotificationInterface controller) {

		EMLogger.logMethodEntry();
		if (controller == null) {

			EMLogger.logError("Null reference of controller passed.");
			EMLogger.logMethodExit();
			return;
		}

		TestsCommandSender sender = theBuilder.getTestsCommandSenderInstance();
		try {

			short refNo = sender.sendEACTraceCommand((byte) commandMode);

			EMLogger.logInfo("Reference No returned for command send is "
					+ refNo);

			// Registered only after the sender returns a refNo. When it throws, the controller is
			// never stored.
			theTraceCommandControllerList.put(refNo, controller);

		} catch (EMException e) {
			EMLogger.logError("Exception raised in sending Trace command", e);

		}

		EMLogger.logMethodExit();

	}

	/**
	 * <p>
	 * Remove Controller references from list.
	 * </p>
	 * 
	 * @param cmdId
	 *            Command id for which response is received.
	 * 
	 * @param ref
	 *            reference to controller interface.
	 */
	public static void removeControllerRef(int cmdId,
			EACTraceRespNotificationInterface ref) {
		EMLogger.logMethodEntry();

		Set<Short> keyset = theTraceCommandControllerList.keySet();
		Iterator<Short> keysetIterator = keyset.iterator();
		while (keysetIterator.hasNext()) {

			Short refNo = (Short) keysetIterator.next();
			EACTraceRespNotificationInterface cntrlRef = theTraceCommandControllerList
					.get(refNo);
			// Matches by identity, so an equal but different controller object is not removed.
			if (cntrlRef == ref) {

				theTraceCommandControllerList.remove(refNo);
				// Stops at the first match. Removing during keySet iteration and then calling
				// next() again would throw ConcurrentModificationException. Only one registration
				// per controller is removed.
				break;
			}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * <p>
	 * Remove Controller references for input test from list.
	 * </p>
	 * 
	 * @param cmdId
	 *            Command id for which response is received.
	 * 
	 * @param ref
	 *            reference to controller interface.
	 */
	public static void removeControllerRef(int cmdId,
			EACInputTestIndicationInterface ref) {

		Set<Short> keyset = theTestCommandControllerList.keySet();
		Iterator<Short> keysetIterator = keyset.iterator();
		while (keysetIterator.hasNext()) {

			Short refNo = (Short) keysetIterator.next();
			EACInputTestIndicationInterface cntrlRef = theTestCommandControllerList
					.get(refNo);

			if (cntrlRef == ref) {
				theTestCommandControllerList.remove(refNo);
				break;
			}
		}
	}

	/**
	 * <p>
	 * This builder class is used by EAC Service and returns instances of
	 * appropriate classes.
	 * </p>
	 * 
	 */
	protected class EACServicesBuilder {

		/**
		 * Creates a new sender on every call. EACServicesBuilder is an inner class, so it needs an
		 * enclosing EACServices instance.
		 */
		public TestsCommandSender getTestsCommandSenderInstance() {

			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();
			return new TestsCommandSender();
		}

		public TestsResponseData getTestsResponseDataInstance() {
			return new TestsResponseData();
		}
	}

}
