/*
 * Unit tests for PseudoWireSendFetchProcessor that use EasyMock to drive handleMessage and
 * postOperationComplete through one case per test, with no real transmission objects involved.
 * Each test records its expectations on fresh mocks from setUp and builds a map that sends every
 * pseudo-wire ID to one settings-data mock. It then switches the mocks to replay, constructs the
 * processor against the builder and response-processor mocks, and makes exactly one call. verify
 * then proves that every expectation without anyTimes was met exactly once. The handleMessage
 * tests also check the error code of any EMException raised, and one postOperationComplete test
 * checks a logged error message.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import static org.easymock.classextension.EasyMock.*;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * JUnit class for PseudoWireSendFetchProcessor. This class tests handleMessage
 * and postOperationComplete with a different input in each test case.
 */
public class PseudoWireSendFetchProcessorEasyMockTest extends EMTest {
	
	/**
	 * Unit under test; each test creates it only after replay so the builder calls it makes are
	 * matched against recorded expectations instead of being recorded themselves.
	 */
	private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;
	/**
	 * Builder mock that the processor is constructed with; the tests expect it to hand out the
	 * settings data, the fetch data model and, for command-type cases, the parser.
	 */
	private PseudoWireSendFetchProcessor.PseudoWireSendFetchProcessorBuilder myBuilder = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null; 
	/**
	 * Stands in for the operation passed to both entry points; depending on the test it supplies
	 * the last Q1 command, the fetch data, or the fetch/send flag.
	 */
	private Q1Operation myQ1Operation = null;
	/**
	 * Response mock; one test replaces it with null and another leaves it out of replay, so its
	 * role differs per test.
	 */
	private Q1Response myQ1Response = null;
	private PseudoWireParser myPseudoWireParser = null;
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	private PseudoWireSettingsData myPseudoWireSettingsData = null;
	private PseudoWireSettingsDataModel myPseudoWireSettingsDataModel = null;

	@Override
	protected void setUp() throws Exception {
		// The superclass setup runs first so its test fixture exists before any mocks are created
		// here.
		super.setUp();
		// The classextension variant of createMock can mock concrete classes. Fresh mocks per test
		// keep recorded expectations and call counts from leaking between tests.
		myBuilder = createMock(PseudoWireSendFetchProcessor.PseudoWireSendFetchProcessorBuilder.class);
		myTRSSendResponseProcessor = createMock(TRSSendResponseProcessor.class);
		myQ1Operation = createMock(Q1Operation.class);
		myQ1Response = createMock(Q1Response.class);
		myPseudoWireParser = createMock(PseudoWireParser.class);
		myTransmissionFetchDataModel = createMock(TransmissionFetchDataModel.class);
		myPseudoWireSettingsDataModel = createMock(PseudoWireSettingsDataModel.class);
		myPseudoWireSettingsData = createMock(PseudoWireSettingsData.class);
	}

	@Override
	protected void tearDown() throws Exception {
		// Dropping every reference after the superclass teardown ensures no mock or processor from
		// one test is reused by the next.
		super.tearDown();
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myQ1Operation = null;
		myQ1Response = null;
		myPseudoWireParser = null;
		myTransmissionFetchDataModel = null;
		myPseudoWireSettingsDataModel = null;
		myPseudoWireSettingsData = null;
		myPseudoWireSendFetchProcessor = null;
	}
	
	 
	/**
	 * Passes a null response to handleMessage and expects either no exception or one carrying
	 * NULL_PARAM_ERROR_CODE, after the setup calls on builder and fetch model have been made.
	 */
	public void testHandleMessageWhenQ1ResponseisNull() {
		/*Expected Behavior */
		try {
			// anyTimes allows zero or more calls, so this getter never breaks verify.
			// getTransmissionFetchDataModel on the next line has no count, so it must be called
			// exactly once.
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			// Any EMException raised while these expectations are recorded fails the test at once
			// through fail.
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		// Builds the expected argument for setPseudoWireSettingsForAllPW from the static ID map:
		// each String key is looked up and its PWIDType becomes a key here. A non-String key would
		// throw ClassCastException.
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			// Every ID maps to the same settings-data mock, matching the single object the builder
			// returns through getPseudoWireSettingsData.
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		// Called in record state, so this records an expected void call rather than performing it.
		// EasyMock compares the argument with equals, so the processor must pass a map with the
		// same ID-to-data entries.
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		// The processor is expected to read the last command and its interface ID, each exactly
		// once. The mock command is created here because no other test step needs it.
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// Returning the same map that was built above means any lookup by a known PWIDType finds
		// the settings-data mock.
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		// Only the local reference is nulled; the mock created in setUp stays unreplayed and is
		// left out of the array below.
		myQ1Response = null;
		// Every mock that must be checked goes into this array. replay and verify act only on
		// these, so myQ1Response and the parser mock are not verified here.
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myTRSSendResponseProcessor};
		// After replay, any call not recorded above throws an AssertionError, including a second
		// call to an expectation recorded once.
		replay(obj);
		// The constructor may call the builder. Creating it after replay lets those calls count
		// against the recorded expectations.
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// The code check runs only when handleMessage throws; a normal return still lets the
			// test proceed to verify.
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		// Fails if any once-only expectation, such as setPseudoWireSettingsForAllPW or
		// getInterfaceId, was not used.
		verify(obj);		
	}
	
	/**
	 * Same setup as the null-response test, but the response mock reports a command type. The
	 * processor is expected to fetch the parser before the EMException it raises is checked for
	 * INVALID_ARGUMENT.
	 */
	public void testHandleMessageWhenQ1ResponseForDownlinkPortID() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		// The parser mock is returned but not replayed or verified, so calls the processor makes
		// on it are not checked by verify.
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// The int literal 0xffee is 65518, and the short cast wraps it to 65518 - 65536 = -18,
		// which is the value handed to the processor.
		expect(myQ1Response.getCommandType()).andReturn((short)0xffee);
		// myQ1Response is included this time because getCommandType must be called exactly once.
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// If handleMessage throws, the error code must equal INVALID_ARGUMENT; any other code
			// fails the assertion.
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	/**
	 * Same flow as the previous test with a different command type, checking that an EMException
	 * from this branch carries INVALID_ARGUMENT.
	 */
	public void testHandleMessageWhenQ1ResponseForFrameNumber() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xfff3 is 65523, which the short cast turns into -13.
		expect(myQ1Response.getCommandType()).andReturn((short)0xfff3);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	/**
	 * Repeats the command-type flow for another value, still with the parser mock unverified and
	 * the same map expectations.
	 */
	public void testHandleMessageWhenQ1ResponseForJitterBuffer() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xfff4 is 65524, which becomes -12 as a short.
		expect(myQ1Response.getCommandType()).andReturn((short)0xfff4);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	/**
	 * Command-type case for another value; the expectations on builder, operation and fetch model
	 * are identical to the other cases, so only the response value differs.
	 */
	public void testHandleMessageWhenQ1ResponseForPayLoadMap() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xfff2 is 65522, which becomes -14 as a short.
		expect(myQ1Response.getCommandType()).andReturn((short)0xfff2);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	/**
	 * Command-type case for a further value; getCommandType is recorded once, so reading it twice
	 * would fail the test.
	 */
	public void testHandleMessageWhenQ1ResponseForPW_Status() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xfff8 is 65528, which becomes -8 as a short.
		expect(myQ1Response.getCommandType()).andReturn((short)0xfff8);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	/**
	 * Command-type case that again expects the parser to be requested exactly once from the
	 * builder.
	 */
	public void testHandleMessageWhenQ1ResponseForUplinkPortID() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xffef is 65519, which becomes -17 as a short.
		expect(myQ1Response.getCommandType()).andReturn((short)0xffef);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	/**
	 * Last of the single-value command-type cases, following the same record, replay, call and
	 * verify order.
	 */
	public void testHandleMessageWhenQ1ResponseForUSEOfPseudoWire() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// 0xfff1 is 65521, which becomes -15 as a short.
		expect(myQ1Response.getCommandType()).andReturn((short)0xfff1);
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myQ1Response,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	
	/**
	 * No command type is recorded and the response mock from setUp is passed without being
	 * replayed. The test therefore checks only the builder, operation and fetch-model calls, plus
	 * an INVALID_ARGUMENT code if an exception occurs.
	 */
	public void testHandleMessageWhenQ1ResponseForInvalidCommandID() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		Q1Command myQ1command = createMock(Q1Command.class);
		expect(myQ1Operation.getLastQ1Command()).andReturn(myQ1command);
		expect(myQ1command.getInterfaceId()).andReturn(InterfaceIDType.IF_1);
		expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		// The parser is still expected once, so the processor must request it before its response
		// handling ends.
		expect(myBuilder.getPseudoWireParser()).andReturn(myPseudoWireParser);
		// myQ1Response is absent from this array, so it stays in record state and verify does not
		// check it.
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1command,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		try {
			myPseudoWireSendFetchProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		verify(obj);		
	}
	
	
	/**
	 * Drives postOperationComplete down the fetch branch with the settings operation type. It
	 * expects the settings data model to be notified exactly once with a fetch data model
	 * argument.
	 */
	public void testpostOperationCompleteFetchPWSettings() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		// Returning true selects the fetch branch; a false value leads to the send-complete path
		// tested at the end of the file.
		expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// Recorded once with no anyTimes, so the processor must read the operation type exactly
		// once in this case.
		expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PW_SETTINGS);
		// anyTimes lets the processor read the map as often as it needs, including not at all.
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap).anyTimes();
		// anyObject matches any argument, so the test does not check what the processor passes;
		// the cast only satisfies the parameter type.
		myPseudoWireSettingsDataModel.q1FetchOperationCompleteForPWSettings((PseudoWireSettingsFetchDataModel)anyObject());
		expectLastCall();
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		// No try block surrounds this call, so any exception it raises fails the test directly.
		myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
		verify(obj);		
	}
	
	/**
	 * Same fetch branch as the previous test but with the status operation type. The
	 * current-status callback must be called once, and the map getter, recorded without anyTimes,
	 * exactly once.
	 */
	public void testpostOperationCompleteFetchPWStatus() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// anyTimes here, unlike the settings test, permits repeated reads of the operation type.
		expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PW_STATUS).anyTimes();
		expect(myTransmissionFetchDataModel.getPseudoWireSettingsForAllPW()).andReturn(mypseudoWireHashMap);
		// This command mock has no recorded calls, so any call on it after replay fails the test.
		Q1Command myQ1Command = createMock(Q1Command.class);
		// The status notification is the only call expected on the settings data model; calling
		// the settings-complete method instead would be unexpected and fail.
		myPseudoWireSettingsDataModel.q1FetchOperationCompleteForPWCurrentStatus((PseudoWireSettingsFetchDataModel)anyObject());
		expectLastCall();
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myQ1Command,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
		verify(obj);		
	}
	
	/**
	 * Feeds the fetch branch an operation type outside the two handled ones. Since no call on the
	 * settings data model is recorded, any notification fails the test; the expected outcome is an
	 * error log entry.
	 */
	public void testpostOperationCompleteWrongQ1operationType() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// anyTimes tolerates however many times the processor inspects the type before deciding it
		// is not handled.
		expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE).anyTimes();
		// With no expectations on myPseudoWireSettingsDataModel, replaying it turns any callback
		// into a test failure.
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
		verify(obj);
		// Checked after verify. The assertion passes only if a message with this exact text was
		// captured at ERROR level.
		assertTrue("EMLogger did not log the error for invalid value",VectorAppender.matchMessage("Q1 Operation type is not valid for PseudoWireSendFetchProcessor", Level.ERROR.toString()));
	}
	
	/**
	 * Covers the non-fetch branch of postOperationComplete, where only the send-complete callback
	 * on the settings data model is expected.
	 */
	public void testpostOperationCompleteSendOperationComplete() {
		/*Expected Behavior */
		try {
			expect(myBuilder.getPseudoWireSettingsData()).andReturn(myPseudoWireSettingsData).anyTimes();
			expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// generating the HashMap
		HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireHashMap = new HashMap<PWIDType, PseudoWireSettingsData >();
		HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
		Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator =  pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		String myPWNumber;
		while(myKeySetIterator.hasNext()){
			myPWNumber = (String)myKeySetIterator.next();
			pseudoWireID = (PWIDType)myPWIDsMap.get(myPWNumber);
			mypseudoWireHashMap.put(pseudoWireID, myPseudoWireSettingsData);
		}
		
		myTransmissionFetchDataModel.setPseudoWireSettingsForAllPW(mypseudoWireHashMap);
		expectLastCall();
		// False routes to the send path. getQ1OpType is not recorded here, so reading the
		// operation type would fail the test.
		expect(myQ1Operation.isFetchOperation()).andReturn(false);
		// Expected exactly once with no arguments; skipping it or calling it twice makes verify or
		// the call itself fail.
		myPseudoWireSettingsDataModel.q1SendOperationCompleteForPWSettings();
		expectLastCall();
		Object obj[] = {myBuilder,myPseudoWireSettingsDataModel,myTransmissionFetchDataModel,myQ1Operation,myTRSSendResponseProcessor};
		replay(obj);
		myPseudoWireSendFetchProcessor = new PseudoWireSendFetchProcessor(myTRSSendResponseProcessor,myBuilder);
		myPseudoWireSendFetchProcessor.postOperationComplete(myPseudoWireSettingsDataModel, myTransmissionFetchDataModel, myQ1Operation);
		// Confirms the flag was read and the send-complete callback was invoked, along with the
		// builder and fetch-model calls recorded at the start.
		verify(obj);		
	}
	
}
