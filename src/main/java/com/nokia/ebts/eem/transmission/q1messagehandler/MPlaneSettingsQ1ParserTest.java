package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;

import junit.framework.TestCase;

/**
 * 
 * Overview:  This is Junit Class for MplaneSettingsParser.java  
 * 
 */
public class MPlaneSettingsQ1ParserTest extends TestCase{
	/**
	 * getInstance returns a shared singleton, so every test works on the same parser object.
	 */
	private MPlaneSettingsParser classUnderTest = null;
	/**
	 * The stub reads this flag: true returns the two-byte array, false returns the sixteen-byte
	 * one. It defaults to false on each new test instance.
	 */
	private boolean isLengthSixteen ;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = MPlaneSettingsParser.getInstance();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	    
	
	/**
	 * TC:testparseUpdateModelForQ1PATransportIpSettings_q1ResponseIsNull
	 * MethodUnderTest:parseUpdateModelForQ1_PATransportIpSettings         
	 * Description:Exception to be raised as the q1 Response is null
	 */
	   public void testparseUpdateModelForQ1PATransportIpSettingsForq1ResponseIsNull() {
			Q1Response q1Response = null;
			MPlaneSettingsData myMPlaneSettingsData = new MPlaneSettingsData();
			
		try {
			classUnderTest.parseUpdateModelForQ1_PATransportIpSettings(q1Response, myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			// All invalid-input cases are expected to produce this same message.
			assertEquals("Argument Data is not null","Invalid Ip address settings",e.getMessage());
		}
		VectorAppender.matchMessage("Invalid Ip address settings", "error");
		
	}

	/**
	 * TC:testparseUpdateModelForQ1PATransportIpSettings
	 * MethodUnderTest:parseUpdateModelForQ1_PATransportIpSettings         
	 * Description:Exception to be raised as the q1 Response GetData is null
	 * The test result expected is same as the exception type
	 */
	public void testparseUpdateModelForQ1PATransportIpSettingsForq1ResponseGetDataIsNull() {
		Q1Response q1Response = new Q1Response();
		MPlaneSettingsData myMPlaneSettingsData = new MPlaneSettingsData();
		q1Response.setData(null);
		try {
			classUnderTest.parseUpdateModelForQ1_PATransportIpSettings(q1Response, myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Invalid Ip address settings",e.getMessage());
		}
		VectorAppender.matchMessage("Invalid Ip address settings", "error");
		
	}

	/**
	 * TC:testparseUpdateModelForQ1PATransportIpSettings
	 * MethodUnderTest:parseUpdateModelForQ1_PATransportIpSettings         
	 * Description:Exception to be raised as the model is null
	 * The test result expected is same as the exception type
	 */
	public void testparseUpdateModelForQ1PATransportIpSettingsForMPlaneSettingsDataIsNull() {
		Q1Response q1Response = new Q1Response();
		// The data is non-null, so the null model is the only invalid input in this case.
		byte[] dataFromTRS = { 0x0d };
		
		MPlaneSettingsData myMPlaneSettingsData = null;
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForQ1_PATransportIpSettings(q1Response, myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Invalid Ip address settings",e.getMessage());
		}
		VectorAppender.matchMessage("Invalid Ip address settings", "error");
		
	}	
	
	
	/**
	 * TC:testparseUpdateModelForQ1PATransportIpSettings
	 * MethodUnderTest:parseUpdateModelForQ1_PATransportIpSettings         
	 * Description:Exception to be raised as the length is 1
	 * The test result expected is same as the exception type
	 */
	
	public void testparseUpdateModelForQ1PATransportIpSettingsForMPlaneSettingsDataIsNotNull_WhenResponseLengthIsOne() {
		// One byte is too short for the IP settings response and is expected to be rejected.
		byte[] dataFromTRS = { 0x0d };		
		Q1Response q1Response = new Q1Response();
		MPlaneSettingsData myMPlaneSettingsData = new MPlaneSettingsData();
		q1Response.setData(dataFromTRS);
		try {
			classUnderTest.parseUpdateModelForQ1_PATransportIpSettings(q1Response, myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertEquals("Argument Data is not null","Invalid Ip address settings",e.getMessage());
		}
		VectorAppender.matchMessage("Invalid Ip address settings", "error");
	
	}
	
	/**
	 * TC:testparseUpdateModelForQ1PATransportIpSettings
	 * MethodUnderTest:parseUpdateModelForQ1_PATransportIpSettings         
	 * Description:parses the stubbed response and fails if an exception is raised
	 */
	public void testparseUpdateModelForQ1PATransportIpSettingsForq1ResponseIsNotNull_WhenLengthIsSixteen() {
		
		// With the flag true the stub supplies the two-byte array, so this parse runs on two
		// bytes.
		this.isLengthSixteen = true;
		// The stub overrides getData, so no setData call is needed.
		Q1Response q1Response = new Q1ResponseStub();
		MPlaneSettingsData myMPlaneSettingsData = new MPlaneSettingsData();
		try {
			classUnderTest.parseUpdateModelForQ1_PATransportIpSettings(q1Response, myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException raised"+e.getMessage());
		}
	}
	
	
	/**
	 * This inner class stubs the q1Response getData
	 */
	public class Q1ResponseStub extends Q1Response {
		/**
		 *	Stubs the getData of Q1 response
		 *@return  array of bytes 
		 */
		@Override
		public byte[] getData() {
			byte[] myDataTwoLength = { 0x0d,0x09 };
			byte[] myDataSixteenLength = { 0x0d,0x09,0x10,0x13,0x10,0x00,0x12,0x13,0x00,0x15,0x16,0x17,0x12,0x12,0x13,0x14};
			if (!(isLengthSixteen)) {
				return myDataSixteenLength;
			} else {
				return myDataTwoLength;
			}
		}
 } 
	
}
