/*
 * Checks how PseudoWireParser turns the byte array of a Q1Response into setter calls on a
 * PseudoWireSettingsData object, for six separate fields, and how its getInstance behaves. Each
 * parse method gets a group of tests: a null response, a response whose getData returns null, a
 * null settings object, a data array of the wrong length, and one well-formed array. Each test
 * records what it expects on class mocks built fresh in setUp. It then replays the mocks it wants
 * checked, calls the parser, and verifies that every recorded call happened. Failures are matched
 * on the EMException error code. A reflection helper writes the parser's thePseudoWireParser field
 * so the getInstance tests can start from a chosen value.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * The assertion and fail helpers used below are not imported statically, so they come from the
 * EMTest base class.
 */
public class PseudoWireParserEasyMockTest  extends EMTest {
	/**
	 * The real parser under test. Only its two collaborators are mocked, so the parsing logic
	 * itself runs in every test.
	 */
	private PseudoWireParser myPseudoWireParser = null;
	/**
	 * Mock response whose getData array feeds every parse method. Some tests replace it with null
	 * to reach the argument check.
	 */
	private Q1Response myQ1Response = null;
	/**
	 * Mock target that receives the parsed values through its setters. A setter the parser should
	 * call is recorded on this mock before replay.
	 */
	private PseudoWireSettingsData myPseudoWireSettingsData = null;
	
	/**
	 * Runs the base setup first, then builds a new parser and new mocks for every test, so no
	 * recorded expectation or replay state carries over between tests. The class-extension
	 * createMock can mock classes. It returns a default mock, which throws an AssertionError on
	 * unexpected calls once replayed but does not check the order of calls.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		myPseudoWireParser = new PseudoWireParser();
		myQ1Response = (Q1Response)EasyMock.createMock(Q1Response.class);
		myPseudoWireSettingsData = (PseudoWireSettingsData)EasyMock.createMock(PseudoWireSettingsData.class);
	}
	
	/**
	 * Clears the references after the base teardown. setUp builds new objects before the next test
	 * in any case.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		myPseudoWireParser = null;
		myQ1Response = null;
		myPseudoWireSettingsData = null;
	}
	
	public void testGetInstanceWhenPseudoWireParserisNull(){
		// Forces the field to null by reflection, so getInstance has to produce an instance
		// without a preset one. The assertion checks only that the result is not null.
		setValueOfField("thePseudoWireParser", null);
		
		assertNotNull("the parser should not be null", PseudoWireParser.getInstance());
	}
	
	public void testGetInstanceWhenPseudoWireParserisNonNull(){
		// Presets the field with the parser from setUp. The assertion checks only for a non-null
		// result, not that this same object comes back.
		setValueOfField("thePseudoWireParser", myPseudoWireParser);
		
		assertNotNull("the parser should not be null", PseudoWireParser.getInstance());
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenQ1ResponseisNull(){
		// A null response is expected to fail with INVALID_ARGUMENT. Neither mock is replayed or
		// verified in this test, so only the error code is checked.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			// Compares the thrown code with the expected constant using equals, then hands the
			// exception to the project logger.
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenQ1ResponseGetDataisNull(){
		// This expectation has no anyTimes, so verify demands exactly one getData call. The parser
		// has to read the array once and then reject the null with INVALID_ARGUMENT.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		// Only the response mock enters replay. The settings mock stays in record state and is not
		// verified.
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Fails the test if the parser never made the recorded getData call.
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to give INVALID_ARGUMENT. The response mock is left
		// in record state here.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_USE_OF_PW(){
		// Two bytes is a wrong length for this field. Both well-formed cases below use a single
		// byte.
		byte[] mydata = new byte[2];
		// anyTimes accepts any number of getData calls, including none, so verify checks nothing
		// about how often the array is read.
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenPWInUse(){
		// A single byte with value 1 is the in-use case. The parser is expected to call setUsage
		// with the code looked up by the string Yes.
		byte[] mydata = new byte[1];
		mydata[0] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		try {
			// Calling the setter while the mock is in record state records an expectation instead
			// of running it. The try block is needed because this call chain declares EMException.
			myPseudoWireSettingsData.setUsage(PWInUseType.getTsc("Yes"));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// With no further options, the recorded setUsage call is expected exactly once, and its
		// argument is matched with equals.
		EasyMock.expectLastCall();
		// Both mocks are replayed. Any setter call other than the recorded one makes the settings
		// mock throw, and a missing call makes verify fail.
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenPWNotInUse(){
		// Value 2 is the not-in-use case and is expected to map to the code for the string No. The
		// record, replay and verify steps are the same as in the in-use test.
		byte[] mydata = new byte[1];
		mydata[0] = 0x02;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		try {
			myPseudoWireSettingsData.setUsage(PWInUseType.getTsc("No"));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Use_Of_PWWhenPWInUseTypeisINVALID(){
		byte[] mydata = new byte[1];
		// Value 3 is neither of the two accepted values 1 and 2. The length is valid but the
		// content is not, and the expected code is INVALID_RESPONSE rather than INVALID_ARGUMENT.
		mydata[0] = 0x03;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		// The settings mock is replayed with nothing recorded, so the test fails if the parser
		// calls any setter before rejecting the value.
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Use_Of_PW(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_RESPONSE));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	//testParseUpdateModelForQ1_Use_Of_PW() end
	
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenQ1ResponseisNull(){
		// A null response is expected to fail the jitter buffer parse with INVALID_ARGUMENT, the
		// same as for the other fields.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
		
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenQ1ResponseGetDataisNull(){
		// The null array is returned once and getData must be called exactly once, as the verify
		// at the end of this test checks.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to be rejected with INVALID_ARGUMENT before any
		// parsing is checked.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenQ1ResponseGetDataLengthisINVALID(){
		// Three bytes is rejected here, while the two tests below accept both one and two bytes.
		// This field therefore has two valid lengths and not just one.
		byte[] mydata = new byte[3];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenQ1ResponseGetDataLengthEqualsLENGTH_OF_JITTER_BUFFER_SIZE(){
		// The single byte 0x01 is expected to become a jitter buffer size of exactly 1.
		byte[] mydata = new byte[1];
		mydata[0] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		myPseudoWireSettingsData.setMyJitterbufferSize(1);
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	public void testParseUpdateModelForQ1_Jiffer_Buffer_SizeWhenQ1ResponseGetDataLengthEqualsLENGTH_OF_JITTER_BUFFER_SIZE_plus_1(){
		// The two bytes 0x00 and 0x01 are also expected to give 1. That matches reading the first
		// byte as the high byte: 0x00 * 256 + 0x01 = 1.
		byte[] mydata = new byte[2];
		mydata[0] = 0x00;
		mydata[1] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		// The same size value as the one-byte case is recorded, so both input lengths must lead to
		// the same setter argument.
		myPseudoWireSettingsData.setMyJitterbufferSize(1);
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Jiffer_Buffer_Size(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	//testParseUpdateModelForQ1_Jiffer_Buffer_Size end
		
	public void testParseUpdateModelForQ1_Frame_NumberWhenQ1ResponseisNull(){
		// A null response is expected to fail the frame number parse with INVALID_ARGUMENT.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testParseUpdateModelForQ1_Frame_NumberWhenQ1ResponseGetDataisNull(){
		// The null data array is expected to be read exactly once and then rejected with
		// INVALID_ARGUMENT.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);		
	}
	
	public void testParseUpdateModelForQ1_Frame_NumberWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to give INVALID_ARGUMENT, with the response mock left
		// in record state.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Frame_NumberWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_FRMAE_SIZE(){
		// Two bytes is a wrong length for the frame number. The well-formed case below uses one
		// byte.
		byte[] mydata = new byte[2];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Frame_Number(){
		byte[] mydata = new byte[1];
		// Byte value 1 is expected to map to the frames-per-packet code looked up by the string 1.
		mydata[0] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		
		try {
			myPseudoWireSettingsData.setFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc("1"));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Records the setFramesPerPWPacket call as expected exactly once, with its argument
		// matched by equals.
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Frame_Number(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	//testParseUpdateModelForQ1_Frame_Number end
	
	
	public void testParseUpdateModelForQ1_Payload_MapWhenQ1ResponseisNull(){
		// A null response is expected to fail the payload map parse with INVALID_ARGUMENT.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Payload_Map(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Payload_MapWhenQ1ResponseGetDataisNull(){
		// The null array is returned once, and verify requires that single getData call.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Payload_Map(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Payload_MapWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to be rejected with INVALID_ARGUMENT.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Payload_Map(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Payload_MapWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_PAYLOAD_MAP(){
		// Two bytes is a wrong length here. The well-formed case below passes 31 bytes.
		byte[] mydata = new byte[2];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Payload_Map(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Payload_Map(){
		// Thirty-one bytes, with only the first set to 1. All the others stay 0 by the array
		// default.
		byte[] mydata = new byte[31];
		mydata[0] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		// The parser is expected to read the pseudo-wire id exactly once. PSEUDO_WIRE_1 is the id
		// under which the map string below is expected.
		EasyMock.expect(myPseudoWireSettingsData.getPwId()).andReturn(PWIDType.PSEUDO_WIRE_1);
		// The expected string has 32 characters, one more than the number of data bytes. Only its
		// first two positions are 1, while only the first data byte is non-zero. The argument is
		// matched by string equality, so any difference in length or position fails the test.
		myPseudoWireSettingsData.setPwPackePayloadMap("11000000000000000000000000000000");
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Payload_Map(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	//testParseUpdateModelForQ1_Payload_Map end
	
	public void testParseUpdateModelForQ1_PW_StatusWhenQ1ResponseisNull(){
		// A null response is expected to fail the status parse with INVALID_ARGUMENT.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_PW_StatusWhenQ1ResponseGetDataisNull(){
		// The null array is returned once, and the parser must make exactly that one getData call.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_PW_StatusWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to give INVALID_ARGUMENT.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_PW_StatusWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_PW_Status(){
		// Two bytes is a wrong length for the status. The well-formed case below uses one byte.
		byte[] mydata = new byte[2];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	
	public void testParseUpdateModelForQ1_PW_Status(){
		byte[] mydata = new byte[1];
		// Byte value 1 is expected to set the status to PWStatusType.INIT, matched by equals once
		// replayed.
		mydata[0] = 0x01;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		myPseudoWireSettingsData.setPwStatus(PWStatusType.INIT);
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_PW_Status(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	//testParseUpdateModelForQ1_PW_Status end
	
	public void testParseUpdateModelForQ1_Uplink_Port_IdWhenQ1ResponseisNull(){
		// A null response is expected to fail the uplink port parse with INVALID_ARGUMENT.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Uplink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Uplink_Port_IdWhenQ1ResponseGetDataisNull(){
		// The null array is returned once, and verify requires exactly that one read.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Uplink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Uplink_Port_IdWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to be rejected with INVALID_ARGUMENT.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Uplink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Uplink_Port_IdWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_UPLINK_PORT_ID(){
		// Two bytes is a wrong length here. The well-formed case below uses four bytes.
		byte[] mydata = new byte[2];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Uplink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	
	public void testParseUpdateModelForQ1_Uplink_Port_Id(){
		// Four zero bytes, so every port value read from them is expected to be 0.
		byte[] mydata = new byte[4];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		// Both the local and the peer UDP port setters are expected, each exactly once and each
		// with 0.
		myPseudoWireSettingsData.setLocalUDPPort(0);
		EasyMock.expectLastCall();
		myPseudoWireSettingsData.setPeerUDPPort(0);
		EasyMock.expectLastCall();
		// The default mock does not check order, so the two port setters may be called in either
		// order.
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Uplink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	//testParseUpdateModelForQ1_Uplink_Port_Id end
	
	public void testParseUpdateModelForQ1_Downlink_Port_IdWhenQ1ResponseisNull(){
		// A null response is expected to fail the downlink port parse with INVALID_ARGUMENT.
		myQ1Response = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Downlink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Downlink_Port_IdWhenQ1ResponseGetDataisNull(){
		// The null array is returned once, and verify requires that single getData call.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Downlink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	public void testParseUpdateModelForQ1_Downlink_Port_IdWhenPseudoWireSettingsDataisNull(){
		// A null settings target is expected to give INVALID_ARGUMENT.
		myPseudoWireSettingsData = null;
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Downlink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testParseUpdateModelForQ1_Downlink_Port_IdWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_DOWNLINK_PORT_ID(){
		// Two bytes is a wrong length here. The well-formed case below uses four bytes.
		byte[] mydata = new byte[2];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Downlink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	
	public void testParseUpdateModelForQ1_Downlink_Port_Id(){
		// Same four zero bytes and the same two expected setter calls as the uplink test, so both
		// parse methods must treat a zeroed array alike.
		byte[] mydata = new byte[4];
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		myPseudoWireSettingsData.setLocalUDPPort(0);
		EasyMock.expectLastCall();
		myPseudoWireSettingsData.setPeerUDPPort(0);
		EasyMock.expectLastCall();
		Object[] obj = {myQ1Response,myPseudoWireSettingsData};
		EasyMock.replay(obj);
		
		try {
			myPseudoWireParser.parseUpdateModelForQ1_Downlink_Port_Id(myQ1Response, myPseudoWireSettingsData);
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	//testParseUpdateModelForQ1_Downlink_Port_Id end
	
	private void setValueOfField(String field,Object value) {
		// Works on the runtime class of the parser from setUp. getDeclaredField finds only fields
		// declared on that class itself, not inherited ones, so a wrong name leads to
		// NoSuchFieldException and a failed test.
		Class ctrlClass = myPseudoWireParser.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			// Turns off the access check so a private field can be written.
			fieldToSet.setAccessible(true);
			// If the field is static, Field.set ignores the instance argument. The value then
			// lands in the class-wide field that the static getInstance reads, and it stays there
			// after this test ends.
			fieldToSet.set(myPseudoWireParser, value);
		} catch (SecurityException e) {
			// Each kind of reflection failure fails the test with its own message prefix, followed
			// by the exception message.
			fail("Security Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			// Catch-all for any other exception thrown by the reflection calls above.
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
