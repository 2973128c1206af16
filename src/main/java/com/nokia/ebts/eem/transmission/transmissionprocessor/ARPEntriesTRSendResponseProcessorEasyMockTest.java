/*
 * EasyMock tests for the handleMessage and postOperationComplete methods of
 * ARPEntriesTRSendResponseProcessor. Each test records the calls it expects on class-extension
 * mocks, replays them, builds the processor through the two-argument constructor with the mocked
 * builder, makes one call and then verifies the mocks. The constructor calls getARPRequestData on
 * the builder, so every test records that expectation first. The TRSSendResponseProcessor mock is
 * passed in but left out of every replay and verify list.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.ARPParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;

import org.easymock.classextension.EasyMock;

public class ARPEntriesTRSendResponseProcessorEasyMockTest extends EMTest {
	
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor;
	
	private ARPEntriesTRSendResponseProcessor.ARPEntriesTRSendResponseProcessorBuilder myBuilder;
	
	private TRSSendResponseProcessor myTRSSendResponseProcessor;
	
	private Q1Operation myQ1Operation;
	
	private Q1Response myQ1Response;
	
	private ARPParser myARPParser;
	
	private TransmissionFetchDataModel myTransmissionFetchDataModel;
	
	private ARPRequestModel myARPRequestModel;
    
	private ARPRequestData myARPRequestData;
	
	@Override
	protected void setUp() throws Exception {
		
		super.setUp();
		// createMock gives default mocks: they do not check call order, but a call that was not
		// recorded throws once the mock is replayed.
		myBuilder = EasyMock.createMock(ARPEntriesTRSendResponseProcessor.ARPEntriesTRSendResponseProcessorBuilder.class);
		myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
		myQ1Operation = EasyMock.createMock(Q1Operation.class);
		myARPRequestData = EasyMock.createMock(ARPRequestData.class);
		myQ1Response = EasyMock.createMock(Q1Response.class);
		myARPParser = EasyMock.createMock(ARPParser.class);
		myTransmissionFetchDataModel = EasyMock.createMock(TransmissionFetchDataModel.class);
		myARPRequestModel = EasyMock.createMock(ARPRequestModel.class);
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Drops the mock references after each test; setUp creates new ones for the next test.
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myARPEntriesTRSendResponseProcessor = null;
		myQ1Operation = null;
		myARPRequestData = null;
		myQ1Response = null;
		myARPParser = null;
		myTransmissionFetchDataModel = null;
		myARPRequestModel = null;
	}	
	
	
	/** This is a negative Test case of HandleMessage with null Q1 Response*/
	public void testHandleMessageWhenQ1ResponseisNull(){
		// This first expectation is for the constructor; the next three are the reads that
		// handleMessage makes before its null check.
		EasyMock.expect(myBuilder.getARPRequestData()).andReturn(myARPRequestData);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyARPRequestData()).andReturn(myARPRequestData);
		// Returning 0 marks an initial request, but the null check throws before that makes any
		// difference.
		EasyMock.expect(myARPRequestData.getArpLastIndexFetched()).andReturn(0);

		
		// The response and parser mocks are left out: the response is replaced by null, and the
		// parser is never requested on this path.
		Object obj[] = {myBuilder,myARPRequestData,myTransmissionFetchDataModel,myQ1Operation} ;
		
		EasyMock.replay(obj);
		myARPEntriesTRSendResponseProcessor = new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		// Replacing the mock with null makes handleMessage reach its null check.
		myQ1Response = null;
		try{
			myARPEntriesTRSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		
		EasyMock.verify(obj);
	}
	
	public void testHandleMessageWhenQ1ResponseForfetchARPEnteries(){
		
		EasyMock.expect(myBuilder.getARPRequestData()).andReturn(myARPRequestData);
		EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
		EasyMock.expect(myTransmissionFetchDataModel.getMyARPRequestData()).andReturn(myARPRequestData);
		EasyMock.expect(myBuilder.getARPParser()).andReturn(myARPParser);
		// An index of 1 means data has already been fetched, so no getARPCommandCreator call is
		// recorded; if handleMessage created follow-up commands, that unrecorded call would fail.
		EasyMock.expect(myARPRequestData.getArpLastIndexFetched()).andReturn(1);
		
		try {
			// Records the void parse call with the same response and data objects that
			// handleMessage should pass on.
			myARPParser.parseUpdateModelForQ1_ARP(myQ1Response, myARPRequestData);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Unknown exception occured" + e1.getMessage());
		}
		// (short)0xffffffec keeps the low 16 bits, 0xffec, which is -20 or -0x14: the one command
		// type that handleMessage accepts.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)0xffffffec);
		
		Object obj[] = {myBuilder,myARPRequestData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response,myARPParser};
		EasyMock.replay(obj);
		myARPEntriesTRSendResponseProcessor = new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		
		try{
			myARPEntriesTRSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// On the accepted path no exception is expected, so any exception fails the test.
			fail("Unknown exception occured" + e.getMessage());
		}
		
		EasyMock.verify(obj);
	
	}

	public void testHandleMessageWhenQ1ResponseForfetchARPEnteriesIncorrectMessage(){
			
			EasyMock.expect(myBuilder.getARPRequestData()).andReturn(myARPRequestData);
			EasyMock.expect(myQ1Operation.getFetchdata()).andReturn(myTransmissionFetchDataModel);
			EasyMock.expect(myTransmissionFetchDataModel.getMyARPRequestData()).andReturn(myARPRequestData);
			// The parser is requested before the switch, so it is expected even though an unknown
			// type is never parsed.
			EasyMock.expect(myBuilder.getARPParser()).andReturn(myARPParser);
			EasyMock.expect(myARPRequestData.getArpLastIndexFetched()).andReturn(1);
			// 0x4d (77) matches no case, so the default branch throws INVALID_ARGUMENT.
			EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)0x4d);
			
			Object obj[] = {myBuilder,myARPRequestData,myTransmissionFetchDataModel,myQ1Operation,myQ1Response,myARPParser};
			EasyMock.replay(obj);
			myARPEntriesTRSendResponseProcessor = new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
			
			try{
				myARPEntriesTRSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			}
			catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			}
			
			EasyMock.verify(obj);
		
	}
	
	public void testPostOperationCompleteForFetchOperation(){
		
		EasyMock.expect(myBuilder.getARPRequestData()).andReturn(myARPRequestData);
		// Returning true takes the branch that passes the model's ARPRequestData to
		// q1FetchOperationComplete.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(true);
		EasyMock.expect(myTransmissionFetchDataModel.getMyARPRequestData()).andReturn(myARPRequestData);
		// The processor casts this model mock to ARPRequestTRSProcessorInterface and must make
		// exactly this call with the same data object.
		myARPRequestModel.q1FetchOperationComplete(myARPRequestData);
		EasyMock.expectLastCall();
		
		Object obj[]={myBuilder,myARPRequestData,myTransmissionFetchDataModel,myARPRequestModel,myQ1Operation,myQ1Response,myARPParser};
		EasyMock.replay(obj);
		myARPEntriesTRSendResponseProcessor = new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		
		myARPEntriesTRSendResponseProcessor.postOperationComplete(myARPRequestModel,myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	
	}
	
	public void testPostOperationCompleteForInvalidOperation(){
		
		EasyMock.expect(myBuilder.getARPRequestData()).andReturn(myARPRequestData);
		// Returning false takes the branch that only logs, so no call is recorded on the model or
		// the fetch data, and any call to them would throw.
		EasyMock.expect(myQ1Operation.isFetchOperation()).andReturn(false);
		
		
		Object obj[]={myBuilder,myARPRequestData,myTransmissionFetchDataModel,myARPRequestModel,myQ1Operation,myQ1Response,myARPParser};
		EasyMock.replay(obj);
		myARPEntriesTRSendResponseProcessor = new ARPEntriesTRSendResponseProcessor(myTRSSendResponseProcessor,myBuilder);
		
		
		myARPEntriesTRSendResponseProcessor.postOperationComplete(myARPRequestModel,myTransmissionFetchDataModel, myQ1Operation);
		EasyMock.verify(obj);
	
	}
	
}
