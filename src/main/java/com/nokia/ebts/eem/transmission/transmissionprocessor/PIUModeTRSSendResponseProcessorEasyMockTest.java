/*
 * Unit tests for PIUModeTRSSendResponseProcessor.handleMessage, driven by EasyMock class-extension
 * mocks that setUp creates fresh for each test. Each test records the calls it expects on the
 * mocks and switches them to replay. It then builds the processor through the two-argument
 * constructor, so the mocked builder supplies the parser. Finally it calls handleMessage and
 * verifies that every recorded call happened. The three tests cover a null response, command type
 * 101, which goes to the parser, and an unknown command type, which ends in INVALID_ARGUMENT.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.q1messagehandler.PIUModeParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;

import org.easymock.classextension.EasyMock;

public class PIUModeTRSSendResponseProcessorEasyMockTest extends EMTest {

	private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor = null;
	private PIUModeTRSSendResponseProcessor.PIUModeTRSSendResponseProcessorBuilder myBuilder = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	private Q1Operation myQ1Operation = null;
	private PIUModeParser myPIUModeParser = null;
	private TransmissionFetchDataModel myTransmissionFetchDataModel = null;
	private Q1Response myQ1Response = null;
	private SCFDataModel mySCFDataModel = null;

	@Override
	protected void setUp () throws Exception {
		super.setUp ();
		// The builder is an inner class rather than an interface, so the class-extension variant
		// of EasyMock is used to mock it.
		myBuilder = EasyMock.createMock (PIUModeTRSSendResponseProcessor.PIUModeTRSSendResponseProcessorBuilder.class);
		myTRSSendResponseProcessor = EasyMock.createMock (TRSSendResponseProcessor.class);
		myQ1Operation = EasyMock.createMock (Q1Operation.class);
		myPIUModeParser = EasyMock.createMock (PIUModeParser.class);
		myTransmissionFetchDataModel = EasyMock.createMock (TransmissionFetchDataModel.class);
		myQ1Response = EasyMock.createMock (Q1Response.class);
		mySCFDataModel = EasyMock.createMock (SCFDataModel.class);
	}

	@Override
	protected void tearDown () throws Exception {
		super.tearDown ();
		myBuilder = null;
		myTRSSendResponseProcessor = null;
		myQ1Operation = null;
		myPIUModeParser = null;
		myTransmissionFetchDataModel = null;
		myPIUModeTRSSendResponseProcessor = null;
		myQ1Response = null;
		mySCFDataModel = null;
	}

	/**
	 * used to perform mock handleMessage when q1response null.
	 */
	public void testHandleMessageWhenQ1ResponseisNull () {
		// handleMessage fetches the parser and the SCF data model before it checks the response
		// for null. Even the null case must expect these three calls, or the mocks reject them as
		// unexpected.
		EasyMock.expect (myQ1Operation.getFetchdata ()).andReturn (myTransmissionFetchDataModel);
		EasyMock.expect (myBuilder.getPIUModeParser ())
		.andReturn (myPIUModeParser);
		EasyMock.expect(myTransmissionFetchDataModel.getSCFData()).andReturn(mySCFDataModel);
		myQ1Response = null;
		// Only mocks with recorded calls are replayed and verified. myTRSSendResponseProcessor
		// stays in record state because handleMessage never calls it.
		Object[] obj = {myBuilder,myTransmissionFetchDataModel, myQ1Operation, mySCFDataModel};
		EasyMock.replay (obj);
		myPIUModeTRSSendResponseProcessor = new 
				PIUModeTRSSendResponseProcessor (
						myTRSSendResponseProcessor, myBuilder);
		try {
			myPIUModeTRSSendResponseProcessor.handleMessage (myQ1Operation,
					myQ1Response);
		} catch (EMException e) {
			EMLogger.logError (e.getStackTrace ().toString (), e);
			assertTrue ("Exception type is not same as expected",
					e.getCode ().equals (
							EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		// Verify fails if any recorded call, such as getSCFData, was not made before the exception
		// was thrown.
		EasyMock.verify (obj);
	}
	
	/**
	 * used to perform mock handleMessage when q1response is for PIU mode configuration.
	 */
	public void testHandleMessageWhenQ1ResponseFORPIUMode () {

		EasyMock.expect (myQ1Operation.getFetchdata ()).andReturn (myTransmissionFetchDataModel );
		EasyMock.expect (myBuilder.getPIUModeParser ())
		.andReturn (myPIUModeParser);
		EasyMock.expect(myTransmissionFetchDataModel.getSCFData()).andReturn(mySCFDataModel);
		// The TRENEmo reached through getMyTRScmData must be the same object the parser
		// expectation names, so the chain from SCFDataModel through TRScmData to TRENEmo is mocked
		// end to end.
		TRScmData mytrScmData = EasyMock.createMock(TRScmData.class);
		TRENEmo myTRENEmo = EasyMock.createMock(TRENEmo.class);
		EasyMock.expect(mytrScmData.getMyTRENEmo()).andReturn(myTRENEmo);
		EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(mytrScmData);
		
		// The short value 101 widens to the int switch value in handleMessage and selects the
		// parser branch.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 101);

		try {
			// Calling the parser mock before replay records an expected call with exactly these
			// arguments. The try block is there only because the method declares EMException.
			myPIUModeParser.parseUpdateModelForQ1PIUMode(myQ1Response,myTRENEmo);
			EasyMock.expectLastCall();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Unknown exception occured" + e1.getMessage());
		}

		Object[] obj = { myBuilder, myTransmissionFetchDataModel,
				myQ1Operation,myPIUModeParser,mySCFDataModel,myQ1Response,mytrScmData,myTRENEmo };
		EasyMock.replay (obj);
		myPIUModeTRSSendResponseProcessor = new 
				PIUModeTRSSendResponseProcessor (
						myTRSSendResponseProcessor, myBuilder);
		try {
			myPIUModeTRSSendResponseProcessor.handleMessage (myQ1Operation,
					myQ1Response);
		} catch (EMException e) {
			EMLogger.logError (e.getStackTrace ().toString (), e);
			fail ("Unknown exception occured" + e.getMessage ());
		}
		EasyMock.verify (obj);
	}
	
	/**
	 * used to perform mock handleMessage when q1response is for invalid mode configuration.
	 */
	public void testHandleMessageWhenQ1ResponseIsInvalid () {

		EasyMock.expect (myQ1Operation.getFetchdata ()).andReturn (myTransmissionFetchDataModel );
		EasyMock.expect (myBuilder.getPIUModeParser ())
		.andReturn (myPIUModeParser);
		EasyMock.expect(myTransmissionFetchDataModel.getSCFData()).andReturn(mySCFDataModel);
		// These two mocks get no expectations. Replaying and verifying them checks that the
		// default branch never reaches getMyTRScmData or the parser.
		TRScmData mytrScmData = EasyMock.createMock(TRScmData.class);
		TRENEmo myTRENEmo = EasyMock.createMock(TRENEmo.class);
		
		// Command type 15 has no case in handleMessage, so the default branch logs the value and
		// throws INVALID_ARGUMENT.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 15);


		Object[] obj = { myBuilder, myTransmissionFetchDataModel,
				myQ1Operation,myPIUModeParser,mySCFDataModel,myQ1Response,mytrScmData,myTRENEmo };
		EasyMock.replay (obj);
		myPIUModeTRSSendResponseProcessor = new 
				PIUModeTRSSendResponseProcessor (
						myTRSSendResponseProcessor, myBuilder);
		try {
			myPIUModeTRSSendResponseProcessor.handleMessage (myQ1Operation,
					myQ1Response);
		} catch (EMException e) {
			EMLogger.logError (e.getStackTrace ().toString (), e);
			assertTrue ("Exception type is not same as expected",
					e.getCode ().equals (
							EMErrorCodes.INVALID_ARGUMENT));
		}
		EasyMock.verify (obj);
	}

}
