/*
 * Tests handleMessage with EasyMock class-extension mocks for the builder, the delegate, the
 * operation, the response and the parser. The mocks are injected through the testing constructor.
 * Each test records its expectations, replays the mocks, calls handleMessage and then verifies
 * that exactly the recorded calls happened. The three cases covered are a null response, command
 * type 121 and the unhandled type 15.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.SFPPropertiesParser;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Easy Mock test class for SFPPropertiesTRSSendResponseProcessor class
 * for the following method :
 *		1. void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message)
 */
public class SFPPropertiesTRSSendResponseProcessorEasyMockTest extends TestCase {
	
	/**
	 * Built inside each test only after replay, so the calls it makes to the builder are checked
	 * against the recorded expectations.
	 */
	private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;
	
	private SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder myBuilder = null;
	
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	
	private Q1Operation myQ1Operation = null;
	
	private Q1Response myQ1Response = null;
	
	private SFPPropertiesParser mySFPPropertiesParser = null;
	
	/**
	 * This method initializes the members required for testing
	 * 
	 * @throws Exception
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// Class-extension mocks are used because the builder, the operation, the response and the
		// parser are concrete classes, not interfaces.
		myBuilder = EasyMock.createMock(SFPPropertiesTRSSendResponseProcessor.SFPPropertiesTRSSendResponseProcessorBuilder.class);
		myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
		myQ1Operation = EasyMock.createMock(Q1Operation.class);
		myQ1Response = EasyMock.createMock(Q1Response.class);
		mySFPPropertiesParser = EasyMock.createMock(SFPPropertiesParser.class);

		
	}
	
	/**
	 * This method sets all the elements set in setUp() to null
	 * 
	 * @throws Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Clears every reference so that no mock carries over into the next test.
		mySFPPropertiesTRSSendResponseProcessor = null;
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myQ1Operation = null;
		myQ1Response = null;
		mySFPPropertiesParser = null;
	}
	
	/**
	 * Tests the handleMessage(Q1Operation, Q1Response) method when Q1Response is null
	 */
	public void testHandleMessageWhenQ1ResponseisNull()
	{	
		// Expected even for a null response, because handleMessage fetches the parser before it
		// checks for null; verify fails if that call is missing.
		EasyMock.expect(myBuilder.getSFPPropertiesParser()).andReturn(mySFPPropertiesParser);
		
		// Replacing the mock with null drives the null branch. This is also why the response is
		// left out of the replay array below.
		myQ1Response = null;
		
		Object obj[] = new Object[]{myBuilder, myQ1Operation, mySFPPropertiesParser, myTRSSendResponseProcessor};
		EasyMock.replay(obj);		
		
		mySFPPropertiesTRSSendResponseProcessor = new SFPPropertiesTRSSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		
		try
		{
			mySFPPropertiesTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		
		EasyMock.verify(obj);		
	}
	
	/**
	 * Tests the handleMessage(Q1Operation, Q1Response) method when Q1Response is SFP display info
	 */
	public void testHandleMessageWhenQ1ResponseisSFPInfo()
	{	
		EasyMock.expect(myBuilder.getSFPPropertiesParser()).andReturn(mySFPPropertiesParser);
		// The command type is returned as a short and widened to int in handleMessage. The value
		// 121 selects the two-argument display-info parse.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)121);
		
		try {
			// Calling the mock in record mode registers this exact two-argument parse as expected.
			// The try block is needed only because the parser method declares EMException.
			mySFPPropertiesParser.parseUpdateModelForQ1SFPDisplayInfo(myQ1Response, myQ1Operation);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Unknown exception occured"+e1.getMessage());
		}
		
		// All five mocks are replayed and later verified, so any call to the delegate or an extra
		// parse would fail the test.
		Object obj[] = new Object[]{myBuilder, myQ1Operation, myQ1Response, mySFPPropertiesParser, myTRSSendResponseProcessor};
		EasyMock.replay(obj);		
		
		mySFPPropertiesTRSSendResponseProcessor = new SFPPropertiesTRSSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try
		{			
			mySFPPropertiesTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);			
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown exception occured"+e.getMessage());
		}
		
		EasyMock.verify(obj);		
	}
	
	/**
	 * Tests the handleMessage(Q1Operation, Q1Response) method when Q1Response is for another command processor
	 */
	public void testHandleMessageWhenQ1ResponseisInvlaidForProcessor()
	{	
		EasyMock.expect(myBuilder.getSFPPropertiesParser()).andReturn(mySFPPropertiesParser);
		// Accepts one or more reads of the type. Type 15 matches no case, so handleMessage must
		// throw.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short)15).atLeastOnce();
		Object obj[] = new Object[]{myBuilder, myQ1Operation, myQ1Response, mySFPPropertiesParser, myTRSSendResponseProcessor};
		EasyMock.replay(obj);		
		
		mySFPPropertiesTRSSendResponseProcessor = new SFPPropertiesTRSSendResponseProcessor(myTRSSendResponseProcessor, myBuilder);
		try
		{			
			mySFPPropertiesTRSSendResponseProcessor.handleMessage(myQ1Operation, myQ1Response);
			// Reached only if no exception was thrown, which turns a silent pass into a failure.
			fail("Exception should have been raised for invalid ID for processor");
			
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		
		// Verifying confirms that no parse method ran for the unhandled type.
		EasyMock.verify(obj);		
	}
	

	
}
