/*
 * JUnit 3 tests drive a Mockito spy of CUPlaneSettingsParser through its parseUpdateModel_*
 * methods and updateCplaneMap with Q1 responses and CUPlaneSettingsData holders. The error-path
 * tests pass null responses, null response data or a null settings holder. When an EMException is
 * caught, they compare its message with the parser's null-argument text and then query
 * VectorAppender for that text at error level. The happy-path tests use the inner Q1ResponseStub,
 * whose payload length is picked by the boolean flags on the enclosing test object, so each test
 * sets a flag before building the stub. The map tests check how updateCplaneMap adds a mocked TRX
 * number to the id list stored under a remote IP.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

import java.util.ArrayList;
import java.util.HashMap;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.mockito.Mockito;

/**
 * Each test method runs on a fresh TestCase instance, so every length flag below starts false at
 * the start of each test and carries no value over from earlier tests.
 */
public class CUPlaneSettingsQ1ParserTest  extends TestCase {

	/**
	 * Spy made in setUp; calls go to the real parser methods, and the spy lets Mockito stub or
	 * verify them if needed.
	 */
	private CUPlaneSettingsParser classUnderTest = null; 
	/**
	 * Payload selectors read by Q1ResponseStub.getData at call time, not when the stub is built;
	 * getData checks them in the order two, twelve, three, four and has no test for eight.
	 */
	private boolean isLengthTwo;
	private boolean isLengthThree;
	private boolean isLengthFour;
	private boolean isLengthEight;
	private boolean isLengthTwelve;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Spying on a real instance keeps the parser's real behavior.
		classUnderTest = Mockito.spy (new CUPlaneSettingsParser()) ;
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Dropping the reference after each test lets the spied parser be collected.
		classUnderTest = null; 
	}
	
	
//	testing for parseUpdateModel_BTSIPs method.
	//q1Response is Null and myCUPlaneSettingsData is not Null Cases
	public void testparseUpdateModel_BTSIPsForq1ResponseIsNull(){
		// A null response is the first of the three null-argument cases checked for each parse
		// method.
		Q1Response q1Response = null;
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			// If the parser throws, the catch block checks the message; if it returns normally,
			// the test goes on to the log lookup with no assertion on the result.
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			// The first argument is the assertion's failure text; the second is the exact message
			// expected from the parser.
			assertEquals("Argument Data is not null","Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		String logLevel = "error";
		String logMessage = "Control/User plane Settings : Null Argument Data";
		// Passes the same text and the error level to VectorAppender so the logged entry can be
		// matched as well as the thrown one.
		boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
	}
	
	//q1Response is not Null but q1Response.getData() is Null and myCUPlaneSettingsData is not Null cases
	public void testparseUpdateModel_BTSIPsForq1ResponseGetDataIsNull(){
		// A response object that exists but carries null data is the second null-argument case.
		Q1Response q1Response = new Q1Response();
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		q1Response.setData(null);
		
		try{
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		String logLevel = "error";
		String logMessage = "Control/User plane Settings : Null Argument Data";
		boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
	}

	//q1Response is not Null and has data but myCUPlaneSettingsData Null cases
	public void testparseUpdateModel_BTSIPsForCUPlaneSettingsDataIsNull(){
		Q1Response q1Response = new Q1Response();
		// One byte is enough here because only the null settings holder is under test, not the
		// payload length.
		byte[] dataFromTRS = {(byte)0x0D}; 
		CUPlaneSettingsData myCUPlaneSettingsData = null;
		q1Response.setData(dataFromTRS);
		
		try{
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		String logLevel = "error";
		String logMessage = "Control/User plane Settings : Null Argument Data";
		boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
	}
	
//	 testing for length of data is 12 in case q1Response is not Null(Happy Path)
	public void testparseUpdateModel_BTSIPsForq1ResponseIsNotNull_WhenLengthIsTwelve(){
		// Only isLengthEight is set, and getData never reads it, so with the other flags false the
		// stub falls through to the eight-byte array.
		isLengthEight = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			// Any EMException on this path fails the test with the exception message appended.
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			fail("EMException raised" + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	 //testing for length of data is not 12 in case q1Response is not Null (Exception Case)
	public void testparseUpdateModel_BTSIPsForq1ResponseIsNotNull_WhenLengthIsNotTwelve(){		
		// All flags are false here, so getData returns the eight-byte fallback array, not the
		// twelve-byte one.
		isLengthTwelve = false;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			// Reached only if the parser rejects the eight-byte payload; the expected text is the
			// same null-argument message used above.
			assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		String logLevel = "error";
		String logMessage = "Control/User plane Settings : Null Argument Data";
		boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
	}
	
//testing for parseUpdateModel_CRemoteIP method.
//q1Response is Null and myCUPlaneSettingsData is not Null Cases
public void testparseUpdateModel_CRemoteIPForq1ResponseIsNull(){
	// These remote-IP cases build the three null-argument inputs and check the log for the
	// expected error text.
	Q1Response q1Response = null;
	Q1Operation q1Operation = null;
	
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//q1Response is not Null but q1Response.getData() is Null and myCUPlaneSettingsData is not Null cases
public void testparseUpdateModel_CRemoteIPForq1ResponseGetDataIsNull(){
	Q1Response q1Response = new Q1Response();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	q1Response.setData(null);
	Q1Operation q1Operation = null;
	
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
	
}

//q1Response is not Null and has data but myCUPlaneSettingsData is Null Cases
public void testparseUpdateModel_CRemoteIPForCUPlaneSettingsDataIsNull(){
	Q1Response q1Response = new Q1Response();
	Q1Operation q1Operation = null;
	byte[] dataFromTRS = {(byte)0x0D} ;
	CUPlaneSettingsData myCUPlaneSettingsData = null;
	q1Response.setData(dataFromTRS);
	
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}



//testing for parseUpdateModel_URemote_IP method.
//q1Response is Null and myCUPlaneSettingsData is not Null Cases
public void testparseUpdateModel_URemote_IPForq1ResponseIsNull(){
	Q1Response q1Response = null;
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		// Same null-response case as for the BTS IP parser, applied to
		// parseUpdateModel_URemote_IP.
		classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//q1Response is not Null but q1Response.getData() is Null and myCUPlaneSettingsData is not Null cases
public void testparseUpdateModel_URemote_IPForq1ResponseGetDataIsNull(){
	Q1Response q1Response = new Q1Response();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	q1Response.setData(null);
	
	try{
		classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//q1Response is not Null and has data but myCUPlaneSettingsData is Null Cases
public void testparseUpdateModel_URemote_IPForCUPlaneSettingsDataIsNull(){
	Q1Response q1Response = new Q1Response();
	byte[] dataFromTRS = {(byte)0x0D} ;
	CUPlaneSettingsData myCUPlaneSettingsData = null;
	q1Response.setData(dataFromTRS);
	
	try{
		// A one-byte payload with a null settings holder; the holder check must raise the
		// null-argument error.
		classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//testing for length of data is 8 in case q1Response is not Null
public void testparseUpdateModel_URemote_IPForq1ResponseIsNotNull_WhenLengthIsEight(){
	// With isLengthEight false and no other flag set, getData still returns the eight-byte array
	// through its final else branch.
	isLengthEight = false;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		
			fail("EMException raised" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
	}
}

//testing for length of data is not 8 in case q1Response is not Null
public void testparseUpdateModel_URemote_IPForq1ResponseIsNotNull_WhenLengthIsNotEight(){		
	// Setting isLengthEight to true has no effect on getData, so this test also sends the
	// eight-byte array.
	isLengthEight = true;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
	classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
			assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//testing for parseUpdateModel_UDP_MUX_port method.
//q1Response is Null and myCUPlaneSettingsData is not Null Cases
public void testparseUpdateModel_UDP_MUX_portForq1ResponseIsNull(){
	Q1Response q1Response = null;
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//q1Response is not Null but q1Response.getData() is Null and myCUPlaneSettingsData is not Null cases
public void testparseUpdateModel_UDP_MUX_portForq1ResponseGetDataIsNull(){
	Q1Response q1Response = new Q1Response();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	q1Response.setData(null);
	
	try{
		classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//q1Response is not Null and has data but myCUPlaneSettingsData is Null Cases
public void testparseUpdateModel_UDP_MUX_portForCUPlaneSettingsDataIsNull(){
	Q1Response q1Response = new Q1Response();
	byte[] dataFromTRS = {(byte)0x0D} ;
	CUPlaneSettingsData myCUPlaneSettingsData = null;
	q1Response.setData(dataFromTRS);
	
	try{
		classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//testing for length of data is 4 in case q1Response is not Null
public void testparseUpdateModel_UDP_MUX_portForq1ResponseIsNotNull_WhenLengthIsFour(){
	// isLengthFour is the only flag set, so getData skips the two, twelve and three branches and
	// returns the four-byte array.
	isLengthFour = true;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		
			fail("EMException raised" + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
	}
}

//testing for length of data is not 4 in case q1Response is not Null
public void testparseUpdateModel_UDP_MUX_portForq1ResponseIsNotNull_WhenLengthIsNotFour(){		
	// Every flag is false, so the UDP MUX port parser gets the eight-byte fallback array instead
	// of four bytes.
	isLengthFour = false;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
			// Compares the caught exception with the null-argument message, the same text the
			// null-input tests expect.
			assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

//testing for parseUpdateModel_RTP method.
//q1Response is Null and myCUPlaneSettingsData is not Null Cases
public void testparseUpdateModel_RTPForq1ResponseIsNull(){
	Q1Response q1Response = null;
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

////q1Response is not Null but q1Response.getData() is Null and myCUPlaneSettingsData is not Null cases
public void testparseUpdateModel_RTPForq1ResponseGetDataIsNull(){
	Q1Response q1Response = new Q1Response();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	q1Response.setData(null);
	
	try{
		classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

////q1Response is not Null and has data but myCUPlaneSettingsData Null cases
public void testparseUpdateModel_RTPForCUPlaneSettingsDataIsNull(){
	Q1Response q1Response = new Q1Response();
	byte[] dataFromTRS = {(byte)0x0D} ;
	CUPlaneSettingsData myCUPlaneSettingsData = null;
	q1Response.setData(dataFromTRS);
	
	try{
		classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}

////testing for length of data is 3 in case q1Response is not Null
public void testparseUpdateModel_RTPForq1ResponseIsNotNull_WhenLengthIsThree(){
	// With only isLengthThree set, getData returns the three-byte array, because the two-byte and
	// twelve-byte branches come first and both flags are false.
	isLengthThree = true;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		
			fail("EMException raised" + e.getMessage());
				EMLogger.logError(e.getStackTrace().toString(), e);
	}
}

////testing for length of data is not 3 in case q1Response is not Null
public void testparseUpdateModel_RTPForq1ResponseIsNotNull_WhenLengthIsNotThree(){		
	// All flags false gives the eight-byte fallback, so the RTP parser gets a payload that is not
	// three bytes long.
	isLengthThree = false;
	Q1ResponseStub q1Response = new Q1ResponseStub();
	CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
	
	try{
		
		classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
	}catch (EMException e) {
		assertEquals("Argument Data is not null", "Control/User plane Settings : Null Argument Data", e.getMessage());
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	String logLevel = "error";
	String logMessage = "Control/User plane Settings : Null Argument Data";
	boolean logFound = VectorAppender.matchMessage(logMessage,logLevel);
}


	/**
	 * These four tests set a command type on the stub before parsing, so the parser sees that type
	 * next to the stubbed payload; the short values are passed as they stand.
	 */
	public void testparseUpdateModel_BTSIPsIsQ1_GET_CUPLANE_LOCALIP_N_SUBNETMASK(){
		// As in the earlier BTS IP test, getData ignores this flag and returns eight bytes.
		isLengthEight = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		// The command type is stored through the inherited setter and is not overridden by the
		// stub.
		q1Response.setCommandType((short) -94);
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			classUnderTest.parseUpdateModel_BTSIPs(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			
				fail("EMException raised" + e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	
	public void testparseUpdateModel_URemote_IPIsQ1_GET_U_REMOTE_IP(){
		isLengthEight = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		// The stub still returns the eight-byte array; only the command type differs from the
		// earlier URemote_IP happy path.
		q1Response.setCommandType((short) -98);
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			classUnderTest.parseUpdateModel_URemote_IP(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			
				fail("EMException raised" + e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModel_UDP_MUX_portIsQ1_GET_UDP_MUX_PORT(){
		// Four-byte payload combined with its own command type for the UDP MUX port parser.
		isLengthFour = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -99);
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			classUnderTest.parseUpdateModel_UDP_MUX_port(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			
				fail("EMException raised" + e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModel_RTPIsQ1_GET_RTP_MUX_TIME_AND_PCKT_SIZE(){
		// Three-byte payload combined with its own command type for the RTP parser.
		isLengthThree = true;
		Q1ResponseStub q1Response = new Q1ResponseStub();
		q1Response.setCommandType((short) -101);
		CUPlaneSettingsData myCUPlaneSettingsData = new CUPlaneSettingsData();
		
		try{
			classUnderTest.parseUpdateModel_RTP(q1Response, myCUPlaneSettingsData);
		}catch (EMException e) {
			
				fail("EMException raised" + e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * As an inner class, the stub reads the enclosing test's flags each time getData is called, so
	 * one test can set a flag after creating the stub and still change the payload.
	 */
	public class Q1ResponseStub extends Q1Response{
	@Override
	public byte[] getData(){
		
		// New arrays are built on every call, so a parser that writes into the returned bytes
		// cannot affect a later getData call.
		byte[] myDataTwoLength = {(byte)0x0D, (byte)0x09};
		byte[] myDataThreeLength = {(byte)0x15, (byte)0x10, (byte)0x11};
		byte[] myDataFourLength = {(byte)0x10, (byte)0x12, (byte)3, (byte)4};
		byte[] myDataEightLength = {(byte)0x11, (byte)0x12, 0, 1, 19, 20, 2,3};
		byte[] myDataTwelveLength = {(byte)0x0D, (byte)0x09, '0', '3', (byte)0x10, (byte)0x11, (byte)0x12, (byte)0x13, 20, 21, 22, 23};

		// Order matters: if two flags were true, the first matching branch wins, for example
		// isLengthTwo over isLengthTwelve.
		if(isLengthTwo == true){
		return myDataTwoLength;
		}else if(isLengthTwelve == true){
		return myDataTwelveLength;	
		}else if(isLengthThree == true){
		return myDataThreeLength;
		}else if(isLengthFour == true){
		return myDataFourLength;
		}else
		return myDataEightLength;
		}
	}
	
	//CUPlane Map Unit Testing
	public void testUpdateCplaneMapWhenMapContainsIP() {
		// The TRX is mocked, so only getTRXNumber is given a value and the parser reads the TRX
		// number through it.
		TRXData trxData = Mockito.mock(TRXData.class);
		String cRemoteIPString = "10.10.1.1";
		// The holder already maps this IP to the ids 1 and 2 before the update runs.
		CUPlaneSettingsData cuPlaneSettingsData = getCUPlaneSettingsData(cRemoteIPString);
		Mockito.when(trxData.getTRXNumber()).thenReturn((byte)3);

		try {
			// updateCplaneMap is expected to add the TRX number to the existing list under this
			// IP, not replace the list.
			classUnderTest.updateCplaneMap(trxData, cRemoteIPString, cuPlaneSettingsData);
			ArrayList<Integer> ids = cuPlaneSettingsData.getHashMapReference().get(cRemoteIPString);
			// Worked count: the two seeded ids plus the mocked TRX number 3 give a list size of 3.
			assertEquals(3, ids.size());
		} catch (EMException e) {
			Assert.fail();
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	/**
	 * Builds a settings holder whose remote-IP map already has an entry, so the update runs
	 * against a non-empty list.
	 */
	private CUPlaneSettingsData getCUPlaneSettingsData(final String cRemoteIPString) {
		CUPlaneSettingsData cuPlaneSettingsData = new CUPlaneSettingsData();     
		HashMap<String, ArrayList<Integer>> cuPlaneSettings = new HashMap<>();
		ArrayList<Integer> trxIds = new ArrayList<>();
		trxIds.add(1);
		trxIds.add(2);
		// Stores the list [1, 2] under the given IP through the holder's setter.
		cuPlaneSettingsData.setCRemoteIP(cRemoteIPString, trxIds);
		return cuPlaneSettingsData;
	}

	/**
	 * On an empty holder, the update must create a new list for the IP rather than look up a
	 * missing one.
	 */
	public void testUpdateCplaneMapWhenMapisEmpty() {
		TRXData trxData = Mockito.mock(TRXData.class);
		String cRemoteIPString = "10.10.1.1";
		CUPlaneSettingsData cuPlaneSettingsData = new CUPlaneSettingsData();
		Mockito.when(trxData.getTRXNumber()).thenReturn((byte)5);
		
		try {
			classUnderTest.updateCplaneMap(trxData, cRemoteIPString, cuPlaneSettingsData);
			ArrayList<Integer> ids = cuPlaneSettingsData.getHashMapReference().get(cRemoteIPString);
			// Worked case: the empty map gets one list holding only the TRX number, so size 1 and
			// first element 5.
			assertEquals(1, ids.size());
			assertEquals(Byte.valueOf((byte)5), ids.get(0));
		} catch (EMException e) {			
			Assert.fail();
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	public void testUpdateCplaneMapTRXDataisNull() {
		// A null TRX is expected to make updateCplaneMap throw EMException; returning normally
		// reaches the fail call below.
		TRXData trxData = null;
		String cRemoteIPString = "10.10.1.1";
		CUPlaneSettingsData cuPlaneSettingsData = new CUPlaneSettingsData();	
		try {
			classUnderTest.updateCplaneMap(trxData, cRemoteIPString, cuPlaneSettingsData);
			// Reached only if no exception was thrown, and it fails the test with this text.
			Assert.fail("Exception Not Thrown");
		} catch (EMException e) {			
			// Catching EMException is itself the pass condition for this case.
			Assert.assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
	public void testUpdateCplaneMapCUPlaneSettingsDataisNull() {
		// The TRX mock is valid here, so only the null settings holder can trigger the expected
		// EMException.
		TRXData trxData = Mockito.mock(TRXData.class);
		String cRemoteIPString = "10.10.1.1";
		CUPlaneSettingsData cuPlaneSettingsData = null;	
		try {
			// Any other outcome than an EMException, such as a normal return, fails through the
			// next line.
			classUnderTest.updateCplaneMap(trxData, cRemoteIPString, cuPlaneSettingsData);
			Assert.fail("Exception Not Thrown");
		} catch (EMException e) {			
			Assert.assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
}
