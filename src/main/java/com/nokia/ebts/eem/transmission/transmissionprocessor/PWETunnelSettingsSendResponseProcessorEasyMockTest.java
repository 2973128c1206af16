/*
 * Unit tests for PWETunnelSettingsSendResponseProcessor that drive handleMessage and
 * postOperationComplete against EasyMock class mocks. setUp builds a fresh mock for every
 * collaborator. Most tests then record the calls they expect, switch the relevant mocks to replay,
 * build the processor with the mocked builder, run one method and verify that every recorded call
 * happened. The handleMessage tests chain Q1Operation to TransmissionFetchDataModel to
 * PWETunnelSettingsData, and most feed a command type that must reach one parser method. The
 * postOperationComplete tests pick a model callback from isFetchOperation and the fetch operation
 * type.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWETunnelSettingsSendResponseProcessor.PWETunnelSettingsSendResponseBuilder;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class PWETunnelSettingsSendResponseProcessorEasyMockTest extends EMTest {

	/**
	 * Object under test. It is built inside each test after replay, so its constructor only ever
	 * sees mocks that are already in replay state.
	 */
	private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;
	/**
	 * Mocked builder handed to the two-argument constructor; it supplies the settings data and the
	 * parser. The first test overwrites it with the builder that the one-argument constructor
	 * creates.
	 */
	private PWETunnelSettingsSendResponseBuilder myBuilder = null;
	/**
	 * Passed to every constructor but never put into any replay array, so it stays in record state
	 * and no call made on it is checked by verify.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * Supplies the fetch data in the handleMessage tests and the isFetchOperation answer in the
	 * postOperationComplete tests.
	 */
	private Q1Operation myQ1Operation = null;
	/**
	 * Included in the replay arrays without any expectations, so any method the processor called
	 * on it directly would fail as unexpected; the code under test may only pass it along.
	 */
	private PWETunnelSettingsData myPWETunnelSettingsData = null;
	private Q1Response myQ1Response = null;
	/**
	 * Returned by the mocked builder. Only the last handleMessage test replays it, so in the other
	 * tests its parse calls are recorded but not verified.
	 */
	private PWETunnelsSettingsParser myPWETunnelsSettingsParser = null;
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	/**
	 * Model that receives the completion callback in the postOperationComplete tests.
	 */
	private PWETunnelSettingsModel myPWETunnelSettingsDataModel = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// createMock from the class extension can mock concrete classes. A default mock rejects
		// any call that was not recorded and does not check the order of calls. Fresh mocks for
		// each test mean that expectations never carry over from one test to the next.
		myBuilder = EasyMock.createMock(PWETunnelSettingsSendResponseBuilder.class);
		myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
		myQ1Operation = EasyMock.createMock(Q1Operation.class);
		myPWETunnelSettingsData = EasyMock.createMock(PWETunnelSettingsData.class);
		myQ1Response = EasyMock.createMock(Q1Response.class);
		myPWETunnelsSettingsParser = EasyMock
				.createMock(PWETunnelsSettingsParser.class);
		myTransmissionFetchDataModel = EasyMock
				.createMock(TransmissionFetchDataModel.class);
		myPWETunnelSettingsDataModel = EasyMock
				.createMock(PWETunnelSettingsModel.class);

	}

	@Override
	protected void tearDown() throws Exception {
		// Base teardown runs first, then every reference is cleared so that no mock or processor
		// survives into the next test.
		super.tearDown();
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myPWETunnelSettingsSendResponseProcessor = null;
		myQ1Operation = null;
		myPWETunnelSettingsData = null;
		myQ1Response = null;
		myPWETunnelsSettingsParser = null;
		myTransmissionFetchDataModel = null;
		myPWETunnelSettingsDataModel = null;
	}

	/**
	 * testPWETunnelSettingsSendResponseProcessorforBuilderCreation
	 * positive test case to create the mybuilder object based on trs send response processor input
	 */
	public void testPWETunnelSettingsSendResponseProcessorforBuilderCreation() {

		// Cleared so the assertion below can only pass if the value really comes from the
		// processor's field.
		myBuilder = null;
		// The one-argument constructor has to create its own builder, since no builder is supplied
		// here.
		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor);

		try {
			// The private field myBuilder is read through reflection. Renaming that field in the
			// processor makes this lookup throw NoSuchFieldException, which fails the test.
			myBuilder = (PWETunnelSettingsSendResponseBuilder) ReflectionHelper
					.getFieldValue(
							"myBuilder",
							myPWETunnelSettingsSendResponseProcessor,
							myPWETunnelSettingsSendResponseProcessor
									.getClass());
		} catch (NoSuchFieldException ex) {
			fail("NoSuchFieldException" + ex.getMessage());
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		} catch (IllegalAccessException ex) {
			fail("NoSuchFieldException" + ex.getMessage());
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		// A null field means the one-argument constructor did not build a builder.
		assertNotNull("builder should not be null", myBuilder);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisNull
	 * negative test case to handle the message as q1response input as null
	 */
	public void testHandleMessageWhenQ1ResponseisNull() {

		try {
			// This expectation appears in every test, including the postOperationComplete ones. So
			// the processor must ask the builder for its settings data exactly once between
			// construction and verify. The catch exists only because the signature declares
			// EMException; a mock in record state does not throw.
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// Even with a null response, verify requires that handleMessage reads the fetch data from
		// the operation and the tunnel settings from it before it rejects the response.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);

		// The response mock is left out of this array because the test passes null in its place.
		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		// A null response is the input under test.
		myQ1Response = null;

		try {
			// The error code check runs only if an exception is thrown. If handleMessage returns
			// normally, only verify below decides the outcome.
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		
		// Fails if any recorded call, such as the two fetch-data reads, did not happen.
		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_GET_ICMP_MODE
	 * positive test case to handle the message as q1response as Q1_GET_ICMP_MODE
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_GET_ICMP_MODE() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type 127 must route to parseUpdateModel_ICMPMODE. A default mock returns this
		// short exactly once, so the processor may read the command type only one time.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)127);
		EasyMock.expectLastCall();
		
		// The parser must come from the builder rather than be created by the processor, or verify
		// fails on this expectation.
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// Calling a void method on a mock in record state records it as an expectation. The
			// parser is not replayed here, so the real call made during handleMessage is not
			// checked.
			myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// Unlike the null test, the response is replayed here because reading its command type is
		// part of the path.
		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);

		// Built after replay so that the builder is already answering with the recorded values.
		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			// A thrown EMException passes only with INVALID_ARGUMENT. No mock here is set to
			// throw, so a normal return is the path this positive case expects.
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		
		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_GET_PSN_TUNNEL_SETTINGS
	 * positive test case to handle the message as q1response as Q1_GET_PSN_TUNNEL_SETTINGS
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_GET_PSN_TUNNEL_SETTINGS() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type 0 must select parseUpdateModel_PSNTunnel.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)0);

		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// Records the PSN tunnel parse with the same response and settings data that the fetch
			// chain returns.
			myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_GET_TOS
	 * positive test case to handle the message as q1response as Q1_GET_TOS
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_GET_TOS() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type -1 must select parseUpdateModel_TOS, so the dispatch has to handle command
		// values below zero.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)-1);

		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// Records the TOS parse; as in the other tests, the parser itself is not replayed.
			myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);
		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		
		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		
		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_GET_GATEWAY_ADDESS
	 * positive test case to handle the message as q1response as Q1_GET_GATEWAY_ADDESS
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_GET_GATEWAY_ADDESS() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
		   	assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type -2 must select parseUpdateModel_GateWayAddress.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)-2);

		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// The settings data passed to the parser is the object obtained through getFetchdata
			// and getMyPWETunnelSettingsData.
			myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_GET_ICMP_ECHO_REPLY
	 * positive test case to handle the message as q1response as Q1_GET_ICMP_ECHO_REPLY
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_GET_ICMP_ECHO_REPLY() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type -3 must select parseUpdateModel_ICMPreply.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)-3);

		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// Records the ICMP reply parse with the response and settings data from the fetch
			// chain.
			myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisQ1_MAC_ADD
	 * positive test case to handle the message as q1response as Q1_MAC_ADD
	 */
	public void testHandleMessageWhenQ1ResponseisQ1_MAC_ADD() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type 109 must select parseUpdateModelForQ1_MacAddress.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)109);
		EasyMock.expectLastCall();

		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			// Records the MAC address parse; the expectLastCall after it adds no further
			// constraint.
			myPWETunnelsSettingsParser.parseUpdateModelForQ1_MacAddress(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.verify(obj);
	}
	
	/**
	 * testHandleMessageWhenQ1ResponseisINVALID
	 * positive test case to handle the message as q1response as internal default
	 */
	public void testHandleMessageWhenQ1ResponseisINVALID() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(
				myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData())
				.andReturn(myPWETunnelSettingsData);
		// Command type 103 is expected to reach parseUpdateModelForQ1_VlanSettings.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)103);		
		EasyMock.expect(myBuilder.getPWETunnelsSettingsParser()).andReturn(
				myPWETunnelsSettingsParser);
		
		try {
			myPWETunnelsSettingsParser.parseUpdateModelForQ1_VlanSettings(myQ1Response, myPWETunnelSettingsData);
			EasyMock.expectLastCall();
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// Only this test adds the parser to the replay array. Here verify also fails if the VLAN
		// parse call is missing, and the mock rejects a call to any other parser method.
		Object[] obj = { myBuilder, myPWETunnelSettingsData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response,myPWETunnelsSettingsParser };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(
				myTRSSendResponseProcessor, myBuilder);
		

		try {
			myPWETunnelSettingsSendResponseProcessor.handleMessage(myQ1Operation,myQ1Response);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// Checks every mock in the array, the parser included.
		EasyMock.verify(obj);
	}
	
	/**
	 * testPostOperationCompleteWhenQ1OperationisNonFetch	
	 * positive test case to test the operation post complete when q1operation is not equal to fetch
	 */
	public void testPostOperationCompleteWhenQ1OperationisNonFetch() {
		
		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(
					myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		// A non-fetch operation must end in q1SendOperationComplete. The fetch data model is
		// replayed with no expectations, so reading its op type or settings data on this path
		// would fail.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		myPWETunnelSettingsDataModel.q1SendOperationComplete();
		EasyMock.expectLastCall();

		// The settings model is replayed here so that the send-complete callback is checked by
		// verify.
		Object[] obj = { myBuilder, myPWETunnelSettingsData,
				myTransmissionFetchDataModel, myQ1Operation,
				myPWETunnelSettingsDataModel };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		// Model, fetch data and operation are passed in directly; handleMessage is not involved in
		// this path.
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(myPWETunnelSettingsDataModel,myTransmissionFetchDataModel, myQ1Operation);

		EasyMock.verify(obj);
	}

	/**
	 * testPostOperationCompleteWhenQ1OperationisFETCH_PWE_TUNNEL_SETTINGS	
	 * positive test case to test the operation post complete when q1operation is equal to fetch
	 */
	public void testPostOperationCompleteWhenQ1OperationisFETCH_PWE_TUNNEL_SETTINGS() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// Expected once. On the plain fetch path the op type is read one time, and the tunnel
		// settings data is then handed to q1FetchOperationComplete.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
	
		// The callback must receive the same data object that the fetch data model returned.
		myPWETunnelSettingsDataModel.q1FetchOperationComplete(myPWETunnelSettingsData);
		EasyMock.expectLastCall();
		Object[] obj = { myBuilder, myPWETunnelSettingsData,
				myTransmissionFetchDataModel, myQ1Operation,
				myPWETunnelSettingsDataModel };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(myPWETunnelSettingsDataModel,myTransmissionFetchDataModel, myQ1Operation);

		EasyMock.verify(obj);
	}

	/**
	 * testPostOperationCompleteWhenQ1OperationisFETCH_PWE_TUNNEL_SETTINGS_REACHABILITY	
	 * positive test case to test the operation post complete when q1operation is equal FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY
	 */
	public void testPostOperationCompleteWhenQ1OperationisFETCH_PWE_TUNNEL_SETTINGS_REACHABILITY() {

		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// Two reads of the op type are recorded, compared with one on the plain fetch path. So
		// postOperationComplete must read the type twice before it reaches the reachability
		// branch.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY);
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_TUNNEL_SETTINGS_REACHABILITY);
		EasyMock.expect(myTransmissionFetchDataModel.getMyPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
	
		// The reachability branch must pass the fetched settings data to
		// q1FetchReachabilityStatusOperationComplete rather than to q1FetchOperationComplete.
		myPWETunnelSettingsDataModel.q1FetchReachabilityStatusOperationComplete(myPWETunnelSettingsData);
		EasyMock.expectLastCall();
		Object[] obj = { myBuilder, myPWETunnelSettingsData,
				myTransmissionFetchDataModel, myQ1Operation,
				myPWETunnelSettingsDataModel };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(myPWETunnelSettingsDataModel,myTransmissionFetchDataModel, myQ1Operation);

		EasyMock.verify(obj);
	}

	/**
	 * testPostOperationCompleteWhenQ1OperationisINVALID
	 * positive test case to test the operation post complete when q1operation is invalid
	 */	
	public void testPostOperationCompleteWhenQ1OperationisINVALID() {
		try {
			EasyMock.expect(myBuilder.getPWETunnelSettingsData()).andReturn(myPWETunnelSettingsData);
		} catch (EMException ex) {
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}

		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// anyTimes lets the processor read the null type as often as it likes. No model callback
		// is recorded, so calling any callback on the settings model would fail as unexpected.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(null).anyTimes();
	
		Object[] obj = { myBuilder, myPWETunnelSettingsData,
				myTransmissionFetchDataModel, myQ1Operation,
				myPWETunnelSettingsDataModel };
		EasyMock.replay(obj);

		myPWETunnelSettingsSendResponseProcessor = new PWETunnelSettingsSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		myPWETunnelSettingsSendResponseProcessor.postOperationComplete(myPWETunnelSettingsDataModel,myTransmissionFetchDataModel, myQ1Operation);
		
		// The expected text joins two literals with no space between them. The logged message must
		// match that joined string at ERROR level, so edit both parts together.
		boolean error = VectorAppender.hasMessage(
				"com.nokia.ebts.eem.transmission.transmissionprocessor.PWETunnelSettingsSendResponseProcessor.postOperationComplete Q1 operation type is not support"
						+ "edby PWETunnelSettingsProcessor",Level.ERROR.toString());
		assertTrue("Error should be logged", error);

		// Confirms that isFetchOperation was called and that nothing beyond the recorded calls
		// happened.
		EasyMock.verify(obj);
	}

}
