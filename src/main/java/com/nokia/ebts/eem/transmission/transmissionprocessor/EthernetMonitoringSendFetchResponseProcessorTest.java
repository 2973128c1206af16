/*
 * Tests EthernetMonitoringSendFetchResponseProcessor with JUnit-style setUp, tearDown and assert
 * calls, and replaces its collaborators with inner stub classes. A test calls a processor method.
 * The processor obtains a command creator, a parser and a fetch data model through the builder
 * stub, and it sends or fetches through the TRSSendResponseProcessor stub. Each stub writes what
 * it receives into the outer test's fields (myQ1CreatorList, q1OperationType, myFunctionCalled,
 * myString, messageType), and the tests assert on those fields. setUp has to run before each test
 * so the stubs are wired in and the call flags are cleared.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringSendFetchMediator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1CommandCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.EthernetMonitoringQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.ArrayList;

public class EthernetMonitoringSendFetchResponseProcessorTest extends EMTest {
	/**
	 * Built in setUp with the TRS stub and the builder stub, so every collaborator it gets through
	 * the builder is a recording stub.
	 */
	private EthernetMonitoringSendFetchResponseProcessor classUnderTest = null;
	/**
	 * Shared by classUnderTest and by the processor that encloses the builder stub, so both send
	 * paths reach the same recording stub.
	 */
	private TRSSendResponseProcessor trsSendResponseProcessor = null;
	/**
	 * Never assigned in this class, so every test that passes it hands the processor a null
	 * controller.
	 */
	private ControllerInterface controllerInterface;
	/**
	 * The builder is an inner class of the processor, so it needs an enclosing processor instance;
	 * setUp creates a separate one only for that purpose.
	 */
	private EthernetMonitoringSendFetchResponseProcessorBuilderStub ethMonSendFetchResponseProcessorBuilderStub = null;
	/**
	 * Written by EthernetMonitoringQ1CommandCreatorStub whenever the processor sets an operation
	 * type on the creator it got from the builder.
	 */
	private EthernetMonitoringSettingsQ1OperationType q1OperationType = null;
	/**
	 * Receives the creator list that the processor hands to either create method of the TRS stub;
	 * it stays null if neither is called.
	 */
	private ArrayList myQ1CreatorList;
	/**
	 * Set to true by the TRS stub's stopQ1Operation and by each of the three mediator stub
	 * callbacks.
	 */
	private boolean myFunctionCalled = false;
	/**
	 * Holds the message passed to the mediator stub's commandSendFailed.
	 */
	private String myString = null;
	/**
	 * Holds the command type copied by whichever parser stub method ran; it starts at 0 and setUp
	 * does not reset it.
	 */
	private int messageType = 0;

	/**
	 * The TRS stub is created first because both processors below take it. The two flags are
	 * cleared so that a value left over from an earlier call cannot make an assertion pass.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		trsSendResponseProcessor = new TRSSendResponseProcessorStub();
		ethMonSendFetchResponseProcessorBuilderStub = new EthernetMonitoringSendFetchResponseProcessorBuilderStub(
				new EthernetMonitoringSendFetchResponseProcessor(
						trsSendResponseProcessor));
		classUnderTest = new EthernetMonitoringSendFetchResponseProcessor(
				trsSendResponseProcessor,
				ethMonSendFetchResponseProcessorBuilderStub);
		myFunctionCalled = false;
		myString = null;
	}

	/**
	 * Drops the references and resets the recorded values, including the list and operation type
	 * that setUp leaves alone.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		ethMonSendFetchResponseProcessorBuilderStub = null;
		trsSendResponseProcessor = null;
		myQ1CreatorList = null;
		q1OperationType = null;
		myFunctionCalled = false;
		myString = null;
	}

	/**
	 * With SEND_ALL_BOTH, the processor is expected to pass exactly one command creator on to the
	 * TRS stub and to set that same operation type on the creator.
	 */
	public void testSendEthernetMonitoringSettings() {
		EthernetMonitoringData ethMonData = new EthernetMonitoringData();
		try {
			classUnderTest
					.sendEthernetMonitoringSettings(
							controllerInterface,
							ethMonData,
							EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		// A null list here means neither create method of the TRS stub was reached.
		assertNotNull(myQ1CreatorList);
		assertEquals("Q1 commands list size not correct", 1,
				myQ1CreatorList.size());
		assertEquals("Opeartion type not set correct",
				EthernetMonitoringSettingsQ1OperationType.SEND_ALL_BOTH,
				q1OperationType);
	}

	/**
	 * No operation type is passed in, so the test only checks that one creator reached the TRS
	 * stub.
	 */
	public void testSendEthernetMonitoringState() {
		EthernetMonitoringData ethMonData = new EthernetMonitoringData();
		try {
			classUnderTest.sendEthernetMonitoringState(controllerInterface,
					ethMonData);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertNotNull(myQ1CreatorList);
		assertEquals("Q1 commands list size not correct", 1,
				myQ1CreatorList.size());
		// assertNotSame compares references only, so this also passes when no operation type was
		// recorded and q1OperationType is still null.
		assertNotSame(
				EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_EGRESS,
				q1OperationType);
	}

	/**
	 * Same pattern as the settings test, but through sendEthernetMonitoringConfiguration with
	 * SEND_MON_SETTINGS_BOTH, which must reach the creator unchanged.
	 */
	public void testSendEthernetMonitoringConfiguration() {
		EthernetMonitoringData ethMonData = new EthernetMonitoringData();
		try {
			classUnderTest
					.sendEthernetMonitoringConfiguration(
							controllerInterface,
							ethMonData,
							EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertNotNull(myQ1CreatorList);
		assertEquals("Q1 commands list size not correct", 1,
				myQ1CreatorList.size());
		assertEquals("Opeartion type not set correct",
				EthernetMonitoringSettingsQ1OperationType.SEND_MON_SETTINGS_BOTH,
				q1OperationType);
	}

	/**
	 * The true flag in the Q1Operation marks a fetch, and the assertion message expects the
	 * mediator's q1FetchOperationComplete to be called. The mediator stub is passed directly,
	 * while the operation itself carries the null controllerInterface.
	 */
	public void testPostOperationCompleteFetchOperation() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			// The stub's constructor can throw EMException from the superclass, so creation is
			// wrapped and a failure ends the test.
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		// The Ethernet monitoring data is attached before the model goes into the Q1Operation, so
		// the completion path finds it there.
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controllerInterface,
				new ArrayList(), true, trsFetchDataModel);
		classUnderTest.postOperationComplete(controller, trsFetchDataModel,
				q1Operation);
		// myFunctionCalled is set by each mediator callback, so this confirms that a callback ran,
		// not which one.
		assertEquals(
				"EthernetMonitoringSendFetchMediatorStub's q1FetchOperationComplete() not called",
				true, myFunctionCalled);
	}

	/**
	 * Same setup as the fetch test, but the false flag marks a send, and the message expects
	 * q1SendOperationComplete to be called.
	 */
	public void testPostOperationCompleteSendOperation() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controllerInterface,
				new ArrayList(), false, trsFetchDataModel);
		classUnderTest.postOperationComplete(controller, trsFetchDataModel,
				q1Operation);
		assertEquals(
				"EthernetMonitoringSendFetchMediatorStub's q1SendOperationComplete() not called",
				true, myFunctionCalled);
	}

	/**
	 * Checks only that the processor delegates stopQ1Operation to the TRS processor it was built
	 * with.
	 */
	public void testStopQ1Operation() {
		classUnderTest.stopQ1Operation(controllerInterface);
		assertEquals("trsSendResponseProcessor's stopQ1Operation method not called", true, myFunctionCalled);
	}

	/**
	 * A fetch is expected to build exactly one creator and hand it to the TRS stub's fetch path.
	 */
	public void testFetchEthernetMonitoringSettings() {
		try {
			classUnderTest.fetchEthernetMonitoringSettings(controllerInterface);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertNotNull(myQ1CreatorList);
		assertEquals("Q1 commands list size not correct", 1,
				myQ1CreatorList.size());
	}

	/**
	 * Here the Q1Operation carries the mediator stub as its controller. The processor can only
	 * reach commandSendFailed through the operation, and the message must arrive unchanged.
	 */
	public void testCommandSendFailed() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		classUnderTest.commandSendFailed(q1Operation, "Test command");
		assertEquals("Error message not matching", "Test command", myString);
	}

	/**
	 * A null response must be rejected with an EMException whose message matches exactly, trailing
	 * space included.
	 */
	public void testHandleMessageNullQ1Response() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		try {
			classUnderTest.handleMessage(q1Operation, null);
			fail("Exception must be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Excepected exception not thrown",
					"null Q1Response found ", e.getMessage());
		}
	}

	/**
	 * Command type -88 is expected to be routed to one of the parser stub methods. Each of them
	 * copies the type into messageType, so the value proves a parser method ran with this
	 * response.
	 */
	public void testHandleMessageQ1ResponseGetMonitoringStatus() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		// The cast is needed because setCommandType takes a short; the value is sign-extended back
		// to -88 when compared with the int field.
		q1response.setCommandType((short) -88);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		// A value still 0 here would mean no parser stub method ran.
		assertEquals("Command type not set correct", -88, messageType);
	}

	/**
	 * The same routing check for command type -80, which the test name ties to the FE1 settings
	 * parser.
	 */
	public void testHandleMessageQ1ResponseDisplayEthMonSettingsFE1() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		q1response.setCommandType((short) -80);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertEquals("Command type not set correct", -80, messageType);
	}

	/**
	 * The same routing check for -81, which the test name ties to FE2.
	 */
	public void testHandleMessageQ1ResponseDisplayEthMonSettingsFE2() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		q1response.setCommandType((short) -81);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertEquals("Command type not set correct", -81, messageType);
	}

	/**
	 * The same routing check for -82, which the test name ties to SFP.
	 */
	public void testHandleMessageQ1ResponseDisplayEthMonSettingsSFP() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		q1response.setCommandType((short) -82);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertEquals("Command type not set correct", -82, messageType);
	}

	/**
	 * The same routing check for -83, which the test name ties to PWE.
	 */
	public void testHandleMessageQ1ResponseDisplayEthMonSettingsPWE() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		q1response.setCommandType((short) -83);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception must not be thrown");
		}
		assertEquals("Command type not set correct", -83, messageType);
	}

	/**
	 * 0x0C is 12, outside the routed types tested above, so the processor must throw. The expected
	 * message is the command type followed by fixed text.
	 */
	public void testHandleMessageQ1ResponseInvalidCommandType() {
		ControllerInterface controller = new EthernetMonitoringSendFetchMediatorStub(
				new EthernetMonitoringModelLogicStub());
		EthernetMonitoringQ1FetchedDataModel ethMonitorData = new EthernetMonitoringQ1FetchedDataModel();
		TransmissionFetchDataModel trsFetchDataModel = null;
		try {
			trsFetchDataModel = new TransmissionFetchedDataModelStub();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to create Transmission Fetched Data model");
		}
		trsFetchDataModel.setEthernetMonitoringData(ethMonitorData);
		Q1Operation q1Operation = new Q1Operation(controller,
				new ArrayList(), true, trsFetchDataModel);
		Q1Response q1response = new Q1Response();
		q1response.setCommandType((short) 0x0C);
		try {
			classUnderTest.handleMessage(q1Operation, q1response);
			fail("Exception must be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Expected exception not thrown", q1response
					.getCommandType()
					+ " is Invalid command id for Ethernet Monitoring Settings feature",
					e.getMessage());
		}
	}

	/**
	 * A fetch data model built for a management operation, for tests that need a real
	 * TransmissionFetchDataModel without extra setup.
	 */
	protected class TransmissionFetchedDataModelStub extends
			TransmissionFetchDataModel {
		TransmissionFetchedDataModelStub() throws EMException {
			super(Q1OperationType.Q1_MGMT_OPERATION);
		}

		private void init() throws EMException {
		}

		private void initializePWEData() {
		}
	}

	/**
	 * Overrides the processor's factory methods so that every creator, parser and data model the
	 * processor asks for is a recording stub.
	 */
	protected class EthernetMonitoringSendFetchResponseProcessorBuilderStub
			extends
			EthernetMonitoringSendFetchResponseProcessor.EthernetMonitoringSendFetchResponseProcessorBuilder {

		public EthernetMonitoringSendFetchResponseProcessorBuilderStub(
				EthernetMonitoringSendFetchResponseProcessor ethMonitorSendFetchResponseProcessor) {
			// A qualified superclass constructor call, needed because the builder is an inner
			// class of the processor and must be bound to an enclosing instance.
			ethMonitorSendFetchResponseProcessor.super();
		}

		/**
		 * Returns a fresh stub on each call, so no state is shared between operations.
		 */
		public TransmissionFetchDataModel getTransmissionFetchDataModel()
				throws EMException {
			return new TransmissionFetchedDataModelStub();
		}

		/**
		 * Passes packageId on, so the stub creator is set up as the real creator would be.
		 */
		public EthernetMonitoringQ1CommandCreator getEthernetMonitoringQ1CommandCreator(
				FunctionalityIDType packageId) {
			return new EthernetMonitoringQ1CommandCreatorStub(packageId);
		}

		public EthernetMonitoringQ1Parser getEthernetMonitoringQ1Parser() {
			return new EthernetMonitoringQ1ParserStub();
		}

	}

	/**
	 * Records the operation type into the outer test while still running the real creator logic.
	 */
	protected class EthernetMonitoringQ1CommandCreatorStub extends
			EthernetMonitoringQ1CommandCreator {

		EthernetMonitoringQ1CommandCreatorStub(FunctionalityIDType packageId) {
			super(packageId);
		}

		public void setEthernetMonitoringSettingsQ1Operation(
				EthernetMonitoringSettingsQ1OperationType operationType) {
			// The superclass call comes first so the creator's own state is still set, and only
			// then is the type copied for assertions.
			super.setEthernetMonitoringSettingsQ1Operation(operationType);
			q1OperationType = operationType;
		}
	}

	/**
	 * Every override drops real parsing and records only the response's command type, so the
	 * fetched data model is left untouched.
	 */
	protected class EthernetMonitoringQ1ParserStub extends
			EthernetMonitoringQ1Parser {

		public void parseUpdateModelForQ1_DisplayEthernetMonitoringState(
				Q1Response q1Response,
				EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData)
				throws EMException {
			messageType = q1Response.getCommandType();
		}

		public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE1(
				Q1Response q1Response,
				EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData)
				throws EMException {
			messageType = q1Response.getCommandType();
		}

		public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_FE2(
				Q1Response q1Response,
				EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData)
				throws EMException {
			messageType = q1Response.getCommandType();
		}

		public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_SFP(
				Q1Response q1Response,
				EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData)
				throws EMException {
			messageType = q1Response.getCommandType();
		}

		public void parseUpdateModelForQ1_DisplayEthernetMonitoringSettings_PWE(
				Q1Response q1Response,
				EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData)
				throws EMException {
			messageType = q1Response.getCommandType();
		}
	}

	/**
	 * Captures instead of sending: both create methods store the creator list and issue no
	 * commands.
	 */
	protected class TRSSendResponseProcessorStub extends TRSSendResponseProcessor {

		/**
		 * Package-private, so this override applies only because the stub is in the same package
		 * as TRSSendResponseProcessor.
		 */
		void createPostSendCommands(ArrayList q1CreatorList,
				ControllerInterface handlingController) throws EMException {
			myQ1CreatorList = q1CreatorList;
		}

		public void createPostFetchCommands(ArrayList q1CreatorList,
				ControllerInterface handlingController,
				TransmissionFetchDataModel trsFetchData) throws EMException {
			myQ1CreatorList = q1CreatorList;
		}

		/**
		 * Keeps the superclass's synchronized modifier, records the call, and always reports
		 * success.
		 */
		public synchronized boolean stopQ1Operation(
				ControllerInterface handlingController) {
			myFunctionCalled = true;
			return true;
		}
	}

	/**
	 * Mediator whose callbacks only set flags or store the message, so tests can see which
	 * completion or failure notice the processor delivered.
	 */
	protected class EthernetMonitoringSendFetchMediatorStub extends
			EthernetMonitoringSendFetchMediator {
		public EthernetMonitoringSendFetchMediatorStub(EthernetMonitoringModelLogicStub modelLogic) {
			super(modelLogic);
		}

		public void q1FetchOperationComplete(
				EthernetMonitoringQ1FetchedDataModel monitoringData) {
			myFunctionCalled = true;
		}

		public void q1SendOperationComplete() {
			myFunctionCalled = true;
		}

		public void commandSendFailed(String message) {
			myFunctionCalled = true;
			myString = message;
		}
	}
	/**
	 * Its empty constructor provides the model logic instance that the mediator stub constructor
	 * requires.
	 */
	protected class EthernetMonitoringModelLogicStub extends EthernetMonitoringModelLogic {
		public EthernetMonitoringModelLogicStub() {
		}
	}

}
