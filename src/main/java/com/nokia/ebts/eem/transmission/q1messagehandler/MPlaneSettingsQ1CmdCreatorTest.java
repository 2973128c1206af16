/*
 * JUnit 3 tests that drive MPlaneSettingsQ1CmdCreator through its null-argument checks and its two
 * command builders. On failure they check the error code of the thrown EMException; on success
 * they check that exactly one Q1Command with the expected id lands in the caller's list. setUp
 * gives every test a fresh creator and a fresh empty MPlaneSettingsData. The send test shows the
 * call order the creator needs: setSendData first, then createSendCommands.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PATransportQ1Operation;

import java.util.ArrayList;

import junit.framework.TestCase;

public class MPlaneSettingsQ1CmdCreatorTest extends TestCase {
	private MPlaneSettingsQ1CmdCreator myMPlaneSettingsQ1CmdCreator = null;

	private MPlaneSettingsData myMPlaneSettingsData = null;
	/**
	 * Left null unless a test assigns it; JUnit 3 runs each test method on a new TestCase
	 * instance, so the null-list tests rely on this default rather than on setUp.
	 */
	private ArrayList mylist = null;


	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The single-argument constructor fixes the FE number to the M-plane settings constant and
		// takes only the package id from here.
		myMPlaneSettingsQ1CmdCreator = new MPlaneSettingsQ1CmdCreator(FunctionalityIDType.MPLANE_IP_ADDRESS_SETTINGS);
		
		myMPlaneSettingsData = new MPlaneSettingsData();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myMPlaneSettingsQ1CmdCreator = null;
		myMPlaneSettingsData = null;
	}

	
	/**
	 * TC:testCreateFetchCommands
	 * MethodUnderTest:createFetchCommands         
	 * Description:passes a null command list and expects a null parameter exception
	 */
	public void testCreateFetchCommandsWhenOperationListisNull() {
		
		try {
			// mylist is still null here, so createFetchCommands throws before building anything
			// and the catch checks for NULL_PARAM_ERROR_CODE.
			myMPlaneSettingsQ1CmdCreator.createFetchCommands(mylist);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",
					e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
	}
	
	/**
	 * TC:testCreateFetchCommands
	 * MethodUnderTest:createFetchCommands         
	 * Description:passes a non-null command list and test result expected is true
	 */
	public void testCreateFetchCommandsWhenOperationListisFetchAll() {
		mylist = new ArrayList();
		
		// createFetchCommands does not read the operation field, so FetchAll here does not change
		// the single fetch command that is built.
		myMPlaneSettingsQ1CmdCreator.setMyPATransportQ1Operation(PATransportQ1Operation.FetchAll);
		boolean retInfo = false;
		try{
			retInfo=(Boolean.valueOf(myMPlaneSettingsQ1CmdCreator.createFetchCommands(mylist))).booleanValue();
		}catch (EMException exc){
			EMLogger.logError(exc.getStackTrace().toString(),exc);
			fail("command list is not null"+exc.getMessage());
		}
		
		assertTrue("method should return true",retInfo );
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command)mylist.get(0);
		// -91 is the id the creator assigns to the fetch command "10,1,1,0" when it adds the
		// header and trailer.
		assertEquals("command id should match", mycmd.getCommandId(), (short)-91);
	}
	
	/**
	 * TC:testCreateFetchCommands
	 * MethodUnderTest:createFetchCommands         
	 * Description:sets a null operation and calls with a non-null command list
	 */
	public void testCreateFetchCommandsWhenOperationListisInvalidNonNull() {
		
		mylist = new ArrayList();				
		
		// With a non-null list the creator's only null check passes, so a null operation still
		// yields one fetch command and the catch block is not expected to run.
		myMPlaneSettingsQ1CmdCreator.setMyPATransportQ1Operation(null);
		try {
			myMPlaneSettingsQ1CmdCreator.createFetchCommands(mylist);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",
					e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
	}

	/**
	 * TC:testCreateSendCommands
	 * MethodUnderTest:createSendCommands         
	 * Description:passes a null command list and expects a null parameter exception
	 */
	public void testCreateSendCommandsWhenOperationListisNull() {
		
		try {
			// The null-list check runs before the stored send data is read, so this error is
			// raised even though setSendData was never called.
			myMPlaneSettingsQ1CmdCreator.createSendCommands(mylist);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",
					e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
	}
	
	
	/**
	 * TC:testAddSetMplaneSettings  
	 * MethodUnderTest:setSendData         
	 * Description:sets null Mplane Settings data and expects an invalid argument exception
	 */
	public void testAddSetMplaneSettingsWhenSendMplaneSettingsDataisNull(){
		
		mylist = new ArrayList();
		
		try {
			// setSendData rejects null with INVALID_ARGUMENT and leaves any previously stored data
			// unchanged.
			myMPlaneSettingsQ1CmdCreator.setSendData(null);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",
					e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	/**
	 * TC:testAddSetPacketAbisSettings  
	 * MethodUnderTest:setSendData, createSendCommands         
	 * Description:sets the Mplane Settings for case non-null and expects one send command
	 */
	public void testAddSetPacketAbisSettingsWhenSendPacketAbisTransportSettingsDataisNonNull(){
		mylist = new ArrayList();
		IPAddress ipAddresss = new IPAddress();
		// The same address object fills all four fields; each one is converted to a 32-bit value
		// and written as upper-case hex into the set command.
		ipAddresss.setIPAddressString("192.168.20.21");
		
		myMPlaneSettingsData.setBscIPAddress(ipAddresss);
		myMPlaneSettingsData.setBtsIPAddress(ipAddresss);
		myMPlaneSettingsData.setGatewayIPAddress(ipAddresss);
		myMPlaneSettingsData.setSubnetMask(ipAddresss);
		
		try {
			// This must come before createSendCommands: without stored data, reading the addresses
			// fails and the creator rethrows as INVALID_CONFIG_PARAMETERS, which would reach the
			// fail() below.
			myMPlaneSettingsQ1CmdCreator.setSendData(myMPlaneSettingsData);
		}
		catch (EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected",
					e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
		
		boolean retInfo = false;
		
		try{
			retInfo=(Boolean.valueOf(myMPlaneSettingsQ1CmdCreator.createSendCommands(mylist))).booleanValue();
		}catch (EMException exc){
			EMLogger.logError(exc.getStackTrace().toString(),exc);
			fail("command list is not null"+exc.getMessage());
		}
		
		assertEquals("command list length should match", 1, mylist.size());
		Q1Command mycmd = null;
		mycmd = (Q1Command)mylist.get(0);
		// -90 is the id the creator gives the set command, distinct from the fetch id -91.
		assertEquals("command id should match", mycmd.getCommandId(), (short)-90);
		
	}
	
}
