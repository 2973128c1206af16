/*
 * Unit tests for PWESyncSendResponseProcessor that use EasyMock class-extension mocks for its
 * builder, its parsers, the Q1 operation and response, and the data models. Each test follows the
 * same order: it records the expected calls on mocks created fresh in setUp, switches the listed
 * mocks to replay, builds a new processor from the TRS processor mock and the builder, drives
 * either handleMessage or postOperationComplete once, and then verifies that every recorded call
 * happened. The handleMessage tests pick a branch through the command type returned by the
 * response mock, and the postOperationComplete tests pick one through getQ1OpType. Some tests
 * write state into the TRSCommonData singleton, and that state stays in place for the tests that
 * run after them.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PWETunnelsSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PhysicalIFSettingsParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.PseudoWireParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SyncPWEQ1Parser;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * This class tests PWESyncSendResponseProcessor
 */

public class PWESyncSendResponseProcessorEasyMock extends EMTest {

	/**
	 * Processor under test, built inside each test only after replay. Every test expects one call
	 * to getTransmissionFetchDataModel on the builder, and the postOperationComplete tests reach
	 * the builder only through the constructor.
	 */
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
	/**
	 * Builder mock; handleMessage tests expect it to supply the fetch data model and the
	 * SyncPWEQ1Parser, each exactly once.
	 */
	private PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder myBuilder = null;
	/**
	 * Passed to the constructor, but it is not in any replay or verify array, so no calls on it
	 * are checked.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	private Q1Operation myQ1Operation = null;
	private Q1Response myQ1Response = null;
	private PhysicalIFSettingsParser myPhysicalIFSettingsParser = null;
	private PWETunnelsSettingsParser myPWETunnelsSettingsParser = null;
	private PseudoWireParser myPseudoWireParser = null;
	private SyncPWEQ1Parser mySyncPWEQ1Parser = null;
	/**
	 * The same object is returned by the builder and by the operation's getFetchdata, so every
	 * path the processor takes sees one shared fetch model.
	 */
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	private PWESynchronizationDataModel myPWESynchronizationDataModel = null;
	private PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = null;
	/**
	 * A real map rather than a mock, so it records no expectations.
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> mypseudoWireSettingsDataHashMap = null;
	private PseudoWireSettingsData myPseudoWireSettingsData = null;
	private PWETunnelSettingsData mypweTunnelSettingsData = null;

	/** 
	 * Set up the resources that are necessary to run the unit test.
	 * This is a required method (life cycle) for every kind of unit test.
	 * Usually this method will be provided by the unit test framework.
	 * 
	 * @throws Exception 
	 */
	@Override
	protected void setUp() throws Exception{
		super.setUp();

		// createMock makes default mocks: any call that was not recorded fails once the mock is in
		// replay, and call order is not checked. New mocks for every test keep recorded
		// expectations from carrying across tests.
		myBuilder = (PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder) EasyMock.createMock(PWESyncSendResponseProcessor.PWESyncSendResponseProcessorBuilder.class);
		myTRSSendResponseProcessor = (TRSSendResponseProcessor) EasyMock.createMock(TRSSendResponseProcessor.class);
		myQ1Operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);
		myQ1Response = (Q1Response) EasyMock.createMock(Q1Response.class);
		myPhysicalIFSettingsParser = (PhysicalIFSettingsParser) EasyMock.createMock(PhysicalIFSettingsParser.class);
		myPWETunnelsSettingsParser = (PWETunnelsSettingsParser) EasyMock.createMock(PWETunnelsSettingsParser.class);
		myPseudoWireParser = (PseudoWireParser) EasyMock.createMock(PseudoWireParser.class);
		mySyncPWEQ1Parser = (SyncPWEQ1Parser) EasyMock.createMock(SyncPWEQ1Parser.class);
		myTransmissionFetchDataModel = (TransmissionFetchDataModel) EasyMock.createMock(TransmissionFetchDataModel.class);
		myPWESynchronizationDataModel = (PWESynchronizationDataModel) EasyMock.createMock(PWESynchronizationDataModel.class);
		myPhysicalIFSettingsFetchedDataModel = (PhysicalIFSettingsFetchedDataModel) EasyMock.createMock(PhysicalIFSettingsFetchedDataModel.class);
		mypweTunnelSettingsData = (PWETunnelSettingsData) EasyMock.createMock(PWETunnelSettingsData.class);
		myPseudoWireSettingsData = (PseudoWireSettingsData) EasyMock.createMock(PseudoWireSettingsData.class);
		mypseudoWireSettingsDataHashMap = new HashMap<PWIDType, PseudoWireSettingsData>();
	}

	/** 
	 * Remove the resources that are necessary to run the unit test.
	 * This is a required method (life cycle) for every kind of unit test.
	 * Usually this method will be provided by the unit test framework.
	 * 
	 * @throws Exception 
	 */
	@Override
	protected void tearDown() throws Exception{
		super.tearDown();
		myPWESyncSendResponseProcessor = null;
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myQ1Operation = null;
		myQ1Response = null;
		myPhysicalIFSettingsParser = null;
		myPWETunnelsSettingsParser = null;
		myPseudoWireParser = null;
		mySyncPWEQ1Parser = null;
		myTransmissionFetchDataModel = null;
		myPWESynchronizationDataModel = null;
		myPhysicalIFSettingsFetchedDataModel = null;
		mypseudoWireSettingsDataHashMap = null;
		mypweTunnelSettingsData = null;
		myPseudoWireSettingsData = null;
	}

	/**
	 * This is a setter method which sets the value of private fields of the PWESyncSendResponseProcessor under test.
	 * @param field of type String the field whose value has to be set
	 * @param value of type Object value to set to the field
	 */
	private void setValueOfField(String field, Object value){
		//Get the class of object for which we need to set the field
		Class ctrlClass = myPWESyncSendResponseProcessor.getClass();
		// Must run after myPWESyncSendResponseProcessor is assigned, because the class is read
		// from that instance. getDeclaredField only finds fields declared on that exact runtime
		// class, not inherited ones. Any reflection failure ends the test through fail.
		try{
			//Get the declared field
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			//make the field accessible
			fieldToSet.setAccessible(true);
			//Set the field
			fieldToSet.set(myPWESyncSendResponseProcessor, value);
		}
		catch(SecurityException e){
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e){
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * This test case checks handleMessage when the Q1 response is null.
	 *
	 * @throws ConversionException 
	 */
	public void testHandleMessageWhenQ1ResponseisNull() throws ConversionException{
		try {
			// Recorded with the default count of once, so verify fails unless the processor calls
			// it exactly one time, here from the constructor.
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// The response is forced to null, which is also why myQ1Response is left out of the replay
		// array below.
		myQ1Response=null;

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel,myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, myPhysicalIFSettingsParser,
				myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser};
		// No getSyncPWEQ1Parser or parser call is recorded, so the null check has to reject the
		// response before the processor asks the builder for the parser; otherwise the call fails
		// as unexpected.
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			// A null response must be reported with NULL_PARAM_ERROR_CODE.
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			// A ConversionException is only logged here and does not fail the test.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks that the builder's single expected call happened even though handleMessage
		// rejected its input.
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks handleMessage for a Q1 response with the active sync source command type.
	 *
	 * @throws ConversionException 
	 */
	@SuppressWarnings("rawtypes")
	public void testHandleMessageWhenQ1ResponseDisplayActiveSyncSource() throws ConversionException{
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getSyncPWEQ1Parser()).andReturn(mySyncPWEQ1Parser);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// The default count of once means this branch must read the command type exactly one time.
		// The value returned here has to route to parseUpdateModel, since no other parser method
		// is recorded.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)12);
		// atLeastOnce lets the processor call getFetchdata as often as it needs; each call returns
		// the shared fetch model.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		// This item mock is never replayed; it serves only as the argument value that
		// parseUpdateModel must receive.
		SyncSourcesItem mySyncSourcesItem = (SyncSourcesItem)EasyMock.createMock(SyncSourcesItem.class);
		EasyMock.expect(myTransmissionFetchDataModel.getActiveSyncSource()).andReturn(mySyncSourcesItem).atLeastOnce();
		// EasyMock matches arguments with equals, so any empty list the processor passes would
		// satisfy the expectation below, not only this instance.
		ArrayList mySyncList = new ArrayList();
		EasyMock.expect(myTransmissionFetchDataModel.getSynchPriorityList()).andReturn(mySyncList).atLeastOnce();
		try {
			// Calling the void method while the mock is in record state records it as an
			// expectation with these four arguments, including the fetch model as the last one.
			mySyncPWEQ1Parser.parseUpdateModel(myQ1Response, mySyncSourcesItem, mySyncList,myTransmissionFetchDataModel);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response};
		// myQ1Response is included now because it is a real mock with a recorded getCommandType
		// call.
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			// Any EMException means the branch was not recognised or a parser call failed, so the
			// test fails.
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			fail ("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks handleMessage for a Q1 response with the clock recovery state command type.
	 *
	 * @throws ConversionException 
	 */
	public void testHandleMessageWhenQ1ResponseDisplayClockRecoveryState() throws ConversionException{
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getSyncPWEQ1Parser()).andReturn(mySyncPWEQ1Parser);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// atLeastOnce allows this branch to read the command type more than once, unlike the
		// once-only reads in the parseUpdateModel tests.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)-59).atLeastOnce();
		try {
			// This branch must pass the response together with the operation itself. No
			// getFetchdata call is recorded, so reading the fetch data from the operation here
			// would fail as unexpected.
			mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryState(myQ1Response, myQ1Operation);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail ("Unknown exception occured"+e1.getMessage());
		}

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			fail ("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify also confirms that getSyncPWEQ1Parser was called exactly once on the way to the
		// parser.
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks handleMessage for a Q1 response with the clock recovery algorithm command type.
	 *
	 * @throws ConversionException 
	 */
	public void testHandleMessageWhenQ1ResponseDisplayClockRecoveryAlgo() throws ConversionException{
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getSyncPWEQ1Parser()).andReturn(mySyncPWEQ1Parser);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// The value returned here must lead to parseUpdateModelForPWRecoveryAlgoMode, the only
		// parser method recorded in this test.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)-60).atLeastOnce();
		try {
			// Only the response is passed; the operation mock has no recorded calls, so this
			// branch must not call it at all.
			mySyncPWEQ1Parser.parseUpdateModelForPWRecoveryAlgoMode(myQ1Response);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			fail ("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);
	}

	/**
	 * This test case checks handleMessage for a Q1 response with the sync source priority list command type.
	 *
	 * @throws ConversionException 
	 */
	@SuppressWarnings("rawtypes")
	public void testHandleMessageWhenQ1ResponseDisplayPriorityList() throws ConversionException{
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getSyncPWEQ1Parser()).andReturn(mySyncPWEQ1Parser);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// A second command type that is expected to reach the same parseUpdateModel call, with
		// identical arguments, as the test at 190.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)11);
		// As with the active sync source case, both the active source and the priority list are
		// read from the shared fetch model.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel).atLeastOnce();
		SyncSourcesItem mySyncSourcesItem = (SyncSourcesItem)EasyMock.createMock(SyncSourcesItem.class);
		EasyMock.expect(myTransmissionFetchDataModel.getActiveSyncSource()).andReturn(mySyncSourcesItem).atLeastOnce();
		ArrayList mySyncList = new ArrayList();
		EasyMock.expect(myTransmissionFetchDataModel.getSynchPriorityList()).andReturn(mySyncList).atLeastOnce();
		try {
			// Recording with the same item mock and list means one parseUpdateModel call covers
			// both command types.
			mySyncPWEQ1Parser.parseUpdateModel(myQ1Response, mySyncSourcesItem, mySyncList,myTransmissionFetchDataModel);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser,mySyncPWEQ1Parser,myQ1Response};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			fail ("Unknown exception occured"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks handleMessage for a Q1 response with an unsupported command type.
	 *
	 * @throws ConversionException 
	 */
	public void testHandleMessageWhenQ1ResponseInvalidID() throws ConversionException{
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myBuilder.getSyncPWEQ1Parser()).andReturn(mySyncPWEQ1Parser);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// No parser method is recorded, so any parse call for this value fails. getSyncPWEQ1Parser
		// is still expected once, so the parser must be obtained even for an unsupported type.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)15);
		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try {
			myPWESyncSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		} catch (EMException e) {
			// An unsupported command type must surface as INVALID_ARGUMENT. The check runs only
			// when an EMException reaches this catch.
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (ConversionException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks postOperationComplete after fetching the active sync source.
	 */
	public void testpostOperationCompleteWhenQ1OperationCompleteFetchActiveSyncSource(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// getQ1OpType decides which completion callback the processor makes; atLeastOnce allows
		// repeated reads.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_ACTIVE_SYNC_SOURCE).atLeastOnce();
		// Recorded once returning true, so the processor takes its fetch-operation path and must
		// ask exactly one time.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		// Once only here, unlike the atLeastOnce getFetchdata in the handleMessage tests.
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		SyncSourcesItem mySyncSourcesItem = (SyncSourcesItem)EasyMock.createMock(SyncSourcesItem.class);
		EasyMock.expect(myTransmissionFetchDataModel.getActiveSyncSource()).andReturn(mySyncSourcesItem).atLeastOnce();
		// Recording the void call on the synchronization model is itself the expectation;
		// expectLastCall is only needed to change the count.
		myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(mySyncSourcesItem);

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response,myPWESynchronizationDataModel};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		// Called directly with the synchronization model and fetch model, bypassing handleMessage,
		// so no parser or command type is involved.
		myPWESyncSendResponseProcessor.postOperationComplete(myPWESynchronizationDataModel,myTransmissionFetchDataModel,
				myQ1Operation);
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks postOperationComplete after fetching the PWE sync settings.
	 */
	@SuppressWarnings("rawtypes")
	public void testpostOperationCompleteWhenQ1OperationCompleteFetchSyncSourceList(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// FETCH_PWE_SYNC_SETTINGS must lead to q1OperationCompleteForFetchPWESynchSettings and to
		// no other callback.
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_SYNC_SETTINGS).atLeastOnce();
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		ArrayList mySyncList = new ArrayList();
		EasyMock.expect(myTransmissionFetchDataModel.getSynchPriorityList()).andReturn(mySyncList).atLeastOnce();
		// Writes the algorithm type into the shared singleton before the call. The expected
		// argument below is MODE_1, so the processor has to read that type from TRSCommonData. The
		// value stays set for later tests.
		TRSCommonData.getInstance().setMyAdaptiveClkRecoveryAlgoType(AdaptiveClkRecoveryAlgoType.MODE_1);
		// Expected with the priority list from the fetch model and the algorithm type from the
		// singleton.
		myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(mySyncList, AdaptiveClkRecoveryAlgoType.MODE_1);

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response,myPWESynchronizationDataModel};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		myPWESyncSendResponseProcessor.postOperationComplete(myPWESynchronizationDataModel,myTransmissionFetchDataModel,
				myQ1Operation);
		// A mismatch in either argument leaves the recorded call unmet, and verify fails.
		EasyMock.verify(obj);
	}

	/**
	 * This test case checks postOperationComplete after fetching the PWE clock recovery state.
	 */
	public void testpostOperationCompleteWhenQ1OperationCompleteFetchPWRecoveryState(){
		try {
			EasyMock.expect(myBuilder.getTransmissionFetchDataModel()).andReturn(myTransmissionFetchDataModel);
		} catch (EMException e1) {
			fail ("Unknown exception occured"+e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		EasyMock.expect(myTransmissionFetchDataModel.getQ1OpType()).andReturn(Q1OperationType.FETCH_PWE_CLOCK_RECOVERY_STATE).atLeastOnce();
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		// This map is installed into TRSCommonData below, so the processor and the expectation
		// share one map object.
		java.util.HashMap<PWIDType,ClockRecoveryStateData> recoveryStateMap= new java.util.HashMap<PWIDType,ClockRecoveryStateData>();
		// A real data object, not a mock, whose equals decides whether the map argument matches.
		ClockRecoveryStateData clkRecoveryData = new ClockRecoveryStateData();
		clkRecoveryData.setPwId(PWIDType.PSEUDO_WIRE_1);
		clkRecoveryData.setRecoveryState(ClkRecoveryStateType.ACQUIRING);
		//Get the class of object for which we need to set the field
		Class ctrlClass = TRSCommonData.getInstance().getClass();
		// Replaces the singleton's clkRecoveryStateDataMap field by reflection; the map is empty
		// until the entry is added after installation.
		try{
			//Get the declared field
			Field fieldToSet = ctrlClass.getDeclaredField("clkRecoveryStateDataMap");
			//make the field accessible
			fieldToSet.setAccessible(true);
			//Set the field
			fieldToSet.set(TRSCommonData.getInstance(),recoveryStateMap);
		}
		catch(SecurityException e){
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e){
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Adding the entry after installation still updates the singleton's view, because the
		// singleton holds this same map reference.
		recoveryStateMap.put(PWIDType.PSEUDO_WIRE_1, clkRecoveryData);
		// Records the ACQUIRING state for PSEUDO_WIRE_1 through the singleton's own setter, on top
		// of the entry already placed in the map.
		TRSCommonData.getInstance().setMyClkRecoveryStateType(PWIDType.PSEUDO_WIRE_1, ClkRecoveryStateType.ACQUIRING);
		SyncSourcesItem mySyncSourcesItem = (SyncSourcesItem)EasyMock.createMock(SyncSourcesItem.class);
		// The active sync source is read from the fetch model and forwarded with the recovery
		// state map.
		EasyMock.expect(myTransmissionFetchDataModel.getActiveSyncSource()).andReturn(mySyncSourcesItem).atLeastOnce();
		myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(mySyncSourcesItem,recoveryStateMap);
		// Confirms the recorded void call with the default count of once.
		EasyMock.expectLastCall();

		Object[] obj = {myBuilder, myPhysicalIFSettingsFetchedDataModel, myTransmissionFetchDataModel, myQ1Operation,mypweTunnelSettingsData, 
				myPhysicalIFSettingsParser,myPWETunnelsSettingsParser, myPseudoWireParser, mySyncPWEQ1Parser,myQ1Response,myPWESynchronizationDataModel};
		EasyMock.replay(obj);

		myPWESyncSendResponseProcessor = new PWESyncSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		myPWESyncSendResponseProcessor.postOperationComplete(myPWESynchronizationDataModel,myTransmissionFetchDataModel,
				myQ1Operation);
		// Fails unless the builder, the fetch model reads, and the single combined completion
		// callback all happened as recorded.
		EasyMock.verify(obj);
	}
}
