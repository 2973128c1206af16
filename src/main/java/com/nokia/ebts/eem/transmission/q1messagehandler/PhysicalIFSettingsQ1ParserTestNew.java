/*
 * Exercises the parser returned by PhysicalIFSettingsParser.getInstance against canned Q1
 * responses, checking which inputs it accepts and which raise an EMException with a given code or
 * message. Each test sets flags and the parseModelFor selector on its own instance, then calls one
 * parse method. The inner Q1ResponseStub reads those same fields inside getData to build the byte
 * array the parser sees. The inner model stub copies any duplex mode the parser sets into
 * myDuplexMode so a test can assert on it afterwards. Flags must be set before the parse call,
 * because getData reads them only when the parser asks for data.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;

import junit.framework.TestCase;

/**
 * Runs under JUnit 3, which creates a fresh instance for each test method. Every flag therefore
 * starts false and parseModelFor starts empty in each test, and a test sets only the flags its
 * case needs.
 */
public class PhysicalIFSettingsQ1ParserTestNew extends TestCase {
	
	/**
	 * Fetched again in setUp through getInstance and cleared in tearDown; each test calls one of
	 * its parse methods.
	 */
	PhysicalIFSettingsParser classUnderTest = null;
	/**
	 * Supplies the parser's input; what its getData returns depends on the flags below at the
	 * moment the parser reads it.
	 */
	private Q1ResponseStub myQ1Response;
	/**
	 * Target the parser writes into; the null-data tests replace it with null after setUp to reach
	 * the null-argument branch.
	 */
	private PhysicalIFSettingsFetchedDataModelStub myPhysicalIFSettingsFetchedDataModel;
	/**
	 * When true, getData gives all-zero arrays for PortStatus (two bytes) and DisplayUsage (one
	 * byte), and the four-byte 13, 255, 255, 255 array for CIRValue, and it is checked before the
	 * other flags in those branches. The PortUsage, ANUsage and IngressUsage branches never read
	 * it, so their out-of-range tests get the two-byte array because isLengthOne stays false.
	 */
	private boolean isOutOfRange;
	/**
	 * Written only by the model stub's setPortDuplexMode; stays null unless the parser passes a
	 * non-null duplex mode to the model.
	 */
	private DuplexModeType myDuplexMode;
	/**
	 * Consulted only in the PortStatus branch when isOutOfRange is false; it changes the second
	 * byte from 1 to 4 and leaves the first byte at 2.
	 */
	private boolean isOnlyDuplexOutOfRange;
	/**
	 * Selects the branch in getData. A value that matches no branch, including this initial empty
	 * string, leaves the array null, the same result isExceptionThrown gives.
	 */
	private String parseModelFor = "";
	/**
	 * Consulted only in the DisplayUsage branch when isOutOfRange is false; it makes the single
	 * byte 1 instead of 2.
	 */
	private boolean isCongestionStatusOne;
	/**
	 * Checked first in getData, so when true the parser receives null data whatever parseModelFor
	 * holds.
	 */
	private boolean isExceptionThrown;
	/**
	 * Read only in the CIRValue branch when isOutOfRange is false: true gives four bytes, false
	 * gives the two bytes 0, 1.
	 */
	private boolean isLengthFour;
	/**
	 * Read in the TxPower, RxPower, PortUsage, ANUsage and IngressUsage branches: true gives the
	 * one-byte array {1}, false gives a two-byte array.
	 */
	private boolean isLengthOne;
	/**
	 * Read only in the PortRoleUsage branch: true gives the three bytes 1, 2, 3, false gives 0, 1.
	 */
	private boolean isLengthThree;
	private boolean isLengthSix;

	private boolean isLengthTen;

	/**
	 * Builds fresh stubs before every test, so a model set to null by one test never reaches the
	 * next. The stubs are inner classes and are bound to this test instance and its flags.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		classUnderTest = PhysicalIFSettingsParser.getInstance();
		myQ1Response = new Q1ResponseStub();
		myPhysicalIFSettingsFetchedDataModel = new PhysicalIFSettingsFetchedDataModelStub();
	}

	/**
	 * Drops the references after each test. The flags need no reset here because JUnit 3 runs
	 * every test on a new instance.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		
		classUnderTest = null;
		myQ1Response = null;
		myPhysicalIFSettingsFetchedDataModel = null;
	}
	
	//FE2
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Out_Of_Range(){
		// With DisplayUsage and isOutOfRange the parser receives the single byte 0. An EMException
		// raised for it must carry INVALID_ARGUMENT.
		isOutOfRange = true;
		parseModelFor = "DisplayUsage";	
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Null_Exception(){
		// getData returns null here. parseModelFor stays empty, which does not matter because the
		// null check in getData comes before the branch. The code checked for FE2 is
		// INVALID_ARGUMENT, not the null-argument message the FE1 and SFP tests compare.
		isExceptionThrown = true;
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Set_Port_Speed(){
		// Valid display-usage case: getData returns the single byte 2, and any EMException fails
		// the test.
		isOutOfRange = false;
		parseModelFor = "DisplayUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch (EMException e) {
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE2_Out_of_Range_Duplex(){
		parseModelFor = "DisplayUsage";
		// isCongestionStatusOne makes the byte 1 instead of 2. After parsing, myDuplexMode must
		// still be null, so the display-usage parse must not hand a non-null duplex mode to the
		// model stub for this input.
		isCongestionStatusOne = true;
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE2(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		} 
		catch (EMException e){
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNull(myDuplexMode);
	}
	
	public void testparseUpdateModelForQ1_FE2_PortStatus_Out_Of_Range(){
		// PortStatus with isOutOfRange yields the two bytes 0, 0.
		isOutOfRange = true;
		parseModelFor = "PortStatus";
		try{
			classUnderTest.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_FE2_PortStatus_Null_Exception(){
		// Null data for the FE2 port-status parser; the expected code is INVALID_ARGUMENT.
		isExceptionThrown = true;
		try{
			classUnderTest.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_FE2_PortStatus_Set_Port_Speed(){
		// Valid port-status case: the parser receives 2 and 1, and any EMException fails the test.
		isOutOfRange = false;
		parseModelFor = "PortStatus";
		try{
			classUnderTest.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_FE2_PortStatus_Out_of_Range_Duplex(){
		isOutOfRange = false;
		// The bytes become 2 and 4. The first byte matches the valid case, so only the second byte
		// differs. An EMException is logged and accepted, and in either outcome myDuplexMode must
		// remain null for the value 4.
		isOnlyDuplexOutOfRange = true;
		parseModelFor = "PortStatus";
		try{
			classUnderTest.parseUpdateModelForQ1_FE2_PortStatus(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		} 
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
		assertNull(myDuplexMode);
	}
	
	//FE1
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE1WhenValidLengthResponse() {
		// PortUsage with isLengthOne gives the one-byte array {1}, which these tests treat as a
		// well-formed port-usage response.
		isLengthOne = true;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE1WhenNullData() {
		isLengthOne = true;
		parseModelFor = "PortUsage";
		// The model is set to null after setUp. The parser therefore sees valid one-byte data but
		// no target, and the expected message is the null-argument text.
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE1WhenNullResponse() {
		// A null byte array must produce the same null-argument message as a null model.
		isExceptionThrown = true;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE1WhenInvalidLengthResponse() {
		// isLengthOne false yields {1, 2}. The message compared for this wrong length is the same
		// null-argument text used for missing data.
		isLengthOne = false;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_FE1_Out_Of_Range() {
		isOutOfRange = true;
		// DisplayUsage is selected instead of PortUsage, so the FE1 parser gets the single byte 0;
		// the code checked is INVALID_ARGUMENT.
		parseModelFor = "DisplayUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	//SFP
	public void testparseUpdateModelForQ1_DisplayPortUsage_SFPWhenValidLengthResponse() {
		// Same one-byte {1} input as the FE1 case, passed to the SFP parser.
		isLengthOne = true;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_SFP(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_SFPWhenNullData() {
		isLengthOne = true;
		parseModelFor = "PortUsage";
		// Null model with valid data; the expected message is the null-argument text.
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_SFP(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_SFPWhenNullResponse() {
		// Null byte array for the SFP parser.
		isExceptionThrown = true;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_SFP(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_SFPWhenInvalidLengthResponse() {
		// Two-byte {1, 2} input; the message compared is the null-argument text.
		isLengthOne = false;
		parseModelFor = "PortUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_SFP(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_DisplayPortUsage_SFP_Out_Of_Range() {
		// Same input as the FE1 out-of-range case: the single byte 0 with DisplayUsage.
		isOutOfRange = true;
		parseModelFor = "DisplayUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_DisplayPortUsage_FE1(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE1_WhenValidLengthResponse() {
		// The AN-usage parser takes the port as a third argument. The one-byte {1} response is
		// checked for Port_FE1 here and for Port_FE2 in the next test.
		isLengthOne = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE2_WhenValidLengthResponse() {
		isLengthOne = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE1WhenNullData() {
		// Null model; this test and the FE2 one after it expect the null-argument message for both
		// ports.
		isLengthOne = true;
		parseModelFor = "ANUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE2WhenNullData() {
		isLengthOne = true;
		parseModelFor = "ANUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE1WhenNullResponse() {
		// Null byte array for Port_FE1; the FE2 variant follows.
		isExceptionThrown = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE2WhenNullResponse() {
		isExceptionThrown = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE1WhenInvalidLengthResponse() {
		// isLengthOne false gives {0, 1} in the ANUsage branch, and the null-argument message is
		// compared.
		isLengthOne = false;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE2WhenInvalidLengthResponse() {
		isLengthOne = false;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE1_Out_Of_Range() {
		// The ANUsage branch ignores isOutOfRange, so with isLengthOne still false the parser gets
		// {0, 1}, the same bytes as the invalid-length test. This test checks the INVALID_ARGUMENT
		// code instead of the message.
		isOutOfRange = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_FetchANUsage_FE2_Out_Of_Range() {
		isOutOfRange = true;
		parseModelFor = "ANUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchANUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1_FetchPortRolesWhenValidLengthResponse() {
		// The port-role parser takes no port argument; isLengthThree gives the three bytes 1, 2,
		// 3.
		isLengthThree = true;
		parseModelFor = "PortRoleUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchPortRoles(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1_FetchPortRolesWhenNullData() {
		// Null model with three valid bytes.
		isLengthThree = true;
		parseModelFor = "PortRoleUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1_FetchPortRoles(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchPortRolesWhenNullResponse() {
		// Null byte array for the port-role parser.
		isExceptionThrown = true;
		parseModelFor = "PortRoleUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchPortRoles(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1_FetchPortRolesWhenInvalidLengthResponse() {
		// The two bytes 0, 1 stand for a short port-role response; the null-argument message is
		// compared.
		isLengthThree = false;
		parseModelFor = "PortRoleUsage";
		try{
			classUnderTest.parseUpdateModelForQ1_FetchPortRoles(myQ1Response, myPhysicalIFSettingsFetchedDataModel);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE1WhenValidLengthResponse() {
		// IngressUsage with isLengthOne gives {1}. The tests that follow run the same input over
		// Port_FE1, Port_FE2 and Port_SFP.
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}

	public void testparseUpdateModelForQ1FetchIPUsage_FE2WhenValidLengthResponse() {
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_SFPWhenValidLengthResponse() {
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			fail("Exception Raised");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE1WhenNullData() {
		// Null model; this test and the next two cover the three ports.
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE2WhenNullData() {
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_SFPWhenNullData() {
		isLengthOne = true;
		parseModelFor = "IngressUsage";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE1WhenNullResponse() {
		// Null byte array; this test and the next two cover the three ports.
		isExceptionThrown = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE2WhenNullResponse() {
		isExceptionThrown = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForForQ1FetchIPUsage_SFPWhenNullResponse() {
		isExceptionThrown = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE1WhenInvalidLengthResponse() {
		// Two bytes 0, 1 for the IP-usage parser; the null-argument message is compared.
		isLengthOne = false;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE2WhenInvalidLengthResponse() {
		isLengthOne = false;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	public void testparseUpdateModelForQ1FetchIPUsage_SFPWhenInvalidLengthResponse() {
		isLengthOne = false;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE1_Out_Of_Range() {
		// The IngressUsage branch ignores isOutOfRange, so the parser gets {0, 1}. This test
		// checks the INVALID_ARGUMENT code.
		isOutOfRange = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_FE2_Out_Of_Range() {
		isOutOfRange = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1FetchIPUsage_SFP_Out_Of_Range() {
		// Same {0, 1} input, checked for Port_SFP.
		isOutOfRange = true;
		parseModelFor = "IngressUsage";
		try{
			classUnderTest.parseUpdateModelForQ1FetchIPUsage(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE1WhenValidLengthResponse() {
		// CIRValue with isLengthFour gives 13, 16, 16, 16. Four bytes is the only length these CIR
		// tests treat as valid.
		isLengthFour = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE2WhenValidLengthResponse() {
		isLengthFour = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_SFPWhenValidLengthResponse() {
		isLengthFour = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception Raised");
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE1WhenNullData() {
		// Null model with four valid bytes; the next two tests repeat this for FE2 and SFP.
		isLengthFour = true;
		parseModelFor = "CIRValue";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE2WhenNullData() {
		isLengthFour = true;
		parseModelFor = "CIRValue";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_SFPWhenNullData() {
		isLengthFour = true;
		parseModelFor = "CIRValue";
		myPhysicalIFSettingsFetchedDataModel = null;
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE1WhenNullResponse() {
		// Null byte array for the CIR parser on each of the three ports.
		isExceptionThrown = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE2WhenNullResponse() {
		isExceptionThrown = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_SFPWhenNullResponse() {
		isExceptionThrown = true;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE1WhenInvalidLengthResponse() {
		// The two bytes 0, 1 stand for a short CIR response; the null-argument message is
		// compared.
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE2WhenInvalidLengthResponse() {
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_SFPWhenInvalidLengthResponse() {
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE1_Out_Of_Range() {
		isOutOfRange = true;
		// isOutOfRange is checked before isLengthFour in the CIRValue branch. The parser therefore
		// gets 13, 255, 255, 255 and setting isLengthFour false does not change the array. The
		// message compared is the null-argument text.
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE1);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_FE2_Out_Of_Range() {
		// Same four out-of-range bytes, checked for Port_FE2.
		isOutOfRange = true;
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_FE2);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	public void testparseUpdateModelForQ1FetchCIRValue_SFP_Out_Of_Range() {
		// Same four out-of-range bytes, checked for Port_SFP.
		isOutOfRange = true;
		isLengthFour = false;
		parseModelFor = "CIRValue";
		try{
			classUnderTest.parseUpdateModelForQ1FetchCIRValue(myQ1Response, myPhysicalIFSettingsFetchedDataModel,PortIDType.Port_SFP);
		}
		catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Physical IF Settings : Null Argument Data",e.getMessage());
		}
	}
	
	/**
	 * Overrides only getData, so the parser's other calls on the response go to Q1Response. As an
	 * inner class it reads the enclosing test's fields on every call, so the data reflects the
	 * flags at call time.
	 */
	protected class Q1ResponseStub extends Q1Response{
	
		/**
		 * Builds a new array on every call, so anything the parser does to one array is not seen
		 * on a later call.
		 */
		public byte[] getData(){
			byte[] myByte = null;
			// Checked before the branch on parseModelFor, so null is returned for every selector.
			if(isExceptionThrown){
				return myByte;
			}
			if(parseModelFor.equals("PortStatus")){
				if(isOutOfRange){
					// A new Java byte array is zero-filled, so this out-of-range case sends {0,
					// 0}.
					myByte = new byte[2];
				}
				else{
					if(isOnlyDuplexOutOfRange){
						myByte = new byte[2];
						// First byte 2 as in the valid case; only the second byte, 4, is changed.
						myByte[0] = 2;
						myByte[1] = 4;
					}
					else{
						myByte = new byte[2];
						myByte[0] = 2;
						myByte[1] = 1;	
					}
				}
			}
			else if(parseModelFor.equals("DisplayUsage")){
				if(isOutOfRange){
					// Zero-filled, so the parser gets {0}.
					myByte = new byte[1];
				}
				else{
					if(isCongestionStatusOne){
						myByte = new byte[1];
						// The value 1 here is what isCongestionStatusOne selects; otherwise the
						// byte is 2.
						myByte[0] = 1;
					}
					else{
						myByte = new byte[1];
						myByte[0] = 2;
					}	
				}
			}
			else if(parseModelFor.equals("TxPower") || parseModelFor.equals("RxPower")){
					// TxPower and RxPower share the PortUsage shape: {1} when isLengthOne holds,
					// {1, 2} otherwise.
					if(isLengthOne){
						myByte = new byte[1];
						myByte[0] = 1;
					}
					else{
						myByte = new byte[2];
						myByte[0] = 1;
						myByte[1] = 2;
					}
				}
			else if(parseModelFor.equals("PortUsage")){
				if(isLengthOne){
					myByte = new byte[1];
					myByte[0] = 1;
				}
				else{
					myByte = new byte[2];
					myByte[0] = 1;
					myByte[1] = 2;
				}
			}
			else if(parseModelFor.equals("ANUsage")){
				// ANUsage uses {1} for the valid length but {0, 1} for the long case, unlike
				// PortUsage's {1, 2}.
				if(isLengthOne){
					myByte = new byte[1];
					myByte[0] = 1;
				}
				else{
					myByte = new byte[2];
					myByte[0] = 0;
					myByte[1] = 1;
				}
			}
			else if(parseModelFor.equals("PortRoleUsage")){
				// Three bytes 1, 2, 3 is the length the port-role tests treat as valid.
				if(isLengthThree){
					myByte = new byte[3];
					myByte[0] = 1;
					myByte[1] = 2;
					myByte[2] = 3;
				}
				else{
					myByte = new byte[2];
					myByte[0] = 0;
					myByte[1] = 1;
				}
			}
			else if(parseModelFor.equals("IngressUsage")){
				// Same shapes as ANUsage: {1} or {0, 1}.
				if(isLengthOne){
					myByte = new byte[1];
					myByte[0] = 1;
				}
				else{
					myByte = new byte[2];
					myByte[0] = 0;
					myByte[1] = 1;
				}
			}
			else if(parseModelFor.equals("CIRValue")){
				// Checked before isLengthFour, so a CIR out-of-range test always gets four bytes
				// whatever isLengthFour holds.
				if(isOutOfRange){
					myByte = new byte[4];
					myByte[0] = (byte) 13;
					// The cast narrows 255 to -1 because Java bytes are signed; only the low eight
					// bits are stored.
					myByte[1] = (byte) 255;
					myByte[2] = (byte) 255;
					myByte[3] = (byte) 255;
					
				}
				else{
					// Four bytes are the valid CIR shape, 13 followed by three 16s.
					if(isLengthFour){
						myByte = new byte[4];
						myByte[0] = (byte) 13;
						myByte[1] = (byte) 16;
						myByte[2] = (byte) 16;
						myByte[3] = (byte) 16;
					}
					else{
						// Two bytes give a response shorter than the four-byte CIR shape.
						myByte = new byte[2];
						myByte[0] = 0;
						myByte[1] = 1;
					}	
				}
			}
		// Returns null when no branch matched parseModelFor.
		return myByte;
	}
	}
	
	/**
	 * Overrides only setPortDuplexMode, so the value the parser passes ends up in the test's
	 * myDuplexMode; every other member is inherited from PhysicalIFSettingsFetchedDataModel.
	 */
	protected class PhysicalIFSettingsFetchedDataModelStub extends PhysicalIFSettingsFetchedDataModel{

		public void setPortDuplexMode(DuplexModeType duplexMode){
			// Overwrites on each call, so the assertions see only the last duplex mode set, or
			// null if none was set.
			myDuplexMode = duplexMode;
		}
	}

}
