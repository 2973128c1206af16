package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * PerformanceMonitoringTrafficCmdCreatorTest is a JUnit Class which checks the
 * functionality of the class PerformanceMonitoringTrafficCmdCreator. This class
 * contains methods to test the SET and GET methods and the interfaces of the 
 * class.
 **/
public class PerformanceMonitoringTrafficCmdCreatorTest extends TestCase {

	/** myPerformanceMonitoringTrafficCmdCreator holds reference of the 
	 * {@link PerformanceMonitoringTrafficCmdCreator}
	 */
	PerformanceMonitoringTrafficCmdCreator myPerformanceMonitoringTrafficCmdCreator;
	
	/** myFunctionalityIDType holds reference of the 
	 * {@link FunctionalityIDType}
	 */ 
	FunctionalityIDType myFunctionalityIDType;
	
	/** myFunctionalityIDTypeNull holds reference of the 
	 * {@link FunctionalityIDType}
	 */
	FunctionalityIDType myFunctionalityIDTypeNull;
	
	/** myPMOperationType holds reference of the 
	 * {@link PMOperationType}
	 */
	PMOperationType myPMOperationType;
	
	/** myPMOperationTypeNull holds reference of the 
	 * {@link PMOperationType}
	 */
	PMOperationType myPMOperationTypeNull;
	
	/** myInterfaceIDTypeNull holds reference of the 
	 * {@link InterfaceIDType}
	 */
	InterfaceIDType myInterfaceIDTypeNull;
	
	/** myInterfaceIDType holds reference of the 
	 * {@link InterfaceIDType}
	 */
	InterfaceIDType myInterfaceIDType;
	
	/** myPerformanceMonitoringType holds reference of the 
	 * {@link PerformanceMonitoringType}
	 */ 
	PerformanceMonitoringType myPerformanceMonitoringType;

	/**
	 * setUp() is called before each test method is invoked
	 */
	protected void setUp() throws Exception {
		// JUnit 3 builds a fresh instance of this class for every test method, so the fields below
		// never carry state from one test to another. Each test assigns the fields it uses.
		super.setUp();
	}

	/**
	 * testSetMyTrafficPerformanceStatsTypeSuccess() tests the
	 * setMyTrafficPerformanceStatsType method of the 
	 * PerformanceMonitoringTrafficCmdCreator class
	 */
	public void testSetMyTrafficPerformanceStatsTypeSuccess() {
		
		// 1. TEST1 - Valid values of objects are passed
		// 
		// Expected result
		// myTrafficPerformanceStatsType should be set correctly and getMyTrafficPerformanceStatsType
		// should return the correct value.
		
		// 1. setting input
		String expectedString = "PWE Perf ETHERNET";
		// Only the stats type is asserted below. The FE number handed to this two-argument
		// constructor is not checked by this test.
		FENumberTSC fenumber = FENumberTSC.TRS_ENTITY_ONE;
		myPerformanceMonitoringType = PerformanceMonitoringType.ETHERNET_PERF_MONITOR;
		
		// 2. create the Funcidobject
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION; 
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType, fenumber);

		// 3. setting action
		myPerformanceMonitoringTrafficCmdCreator
				.setMyTrafficPerformanceStatsType(myPerformanceMonitoringType);
		
		// 4. result checking 
		assertEquals(expectedString,myPerformanceMonitoringTrafficCmdCreator.getMyTrafficPerformanceStatsType().getPerformanceMonitoringType());

	}	

	/**
	 * testSetCommandDataWithInterfaceIDTypeNull() tests the
	 * setCommandData method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with a
	 * null InterfaceIDType object passed to it.
	 */  
	public void testSetCommandDataWithInterfaceIDTypeNull() {
		
		// 1. TEST1 - passing a null object for InterfaceIDType.
		// 
		// Expected result
		// An exception should be fired.
		
		// 1. setting input/precondition
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION; 
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		myInterfaceIDTypeNull = null;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// 3. expected behavior
		try{
			// The failure must come from setCommandData itself. A null interface that is only
			// rejected later, when commands are built, would reach fail() here.
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myInterfaceIDTypeNull, myPMOperationType);
			// fail() throws an AssertionFailedError, which is not an EMException, so the catch
			// below does not swallow it. Widening that catch to Throwable would let this test pass
			// even when nothing is raised.
			fail("Exception must be raised as a null myInterfaceIDType is passed.");
		}catch (EMException exception) {
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
		
	/**
	 * testSetCommandDataWithPMOperationTypeNull() tests the
	 * setCommandData method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with a
	 * null PMOperationType object passed to it.
	 */ 
	public void testSetCommandDataWithPMOperationTypeNull() {
		
		// 1. TEST1 - passing a null object for PMOperationType.
		// 
		// Expected result
		// An exception should be fired.
		
		// 1. setting input/precondition
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION; 
		myPMOperationTypeNull = null;
		myInterfaceIDType = InterfaceIDType.IF_14;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// 3. expected behavior
		try{
			// Same rule as the interface case: the null operation type must be rejected when it is
			// set, not later.
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myInterfaceIDType, myPMOperationTypeNull);
			fail("Exception must be raised as a null myInterfaceIDType is passed.");
		}catch (EMException exception) {
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
		
	/**
	 * testSetCommandDataWithPMOperationTypeNull1() tests the
	 * setCommandData method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with a
	 * null PMOperationType object passed to it.
	 */
	public void testSetCommandDataWithPMOperationTypeNull1() {
		
		// 1. TEST1 - passing a null object for PMOperationType.
		// 
		// Expected result
		// An exception should be fired.
		
		// 1. setting input/precondition
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION; 
		myPMOperationTypeNull = null;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// 3. expected behavior
		try{
			// This is the single-argument overload, which takes no interface. It must reject a
			// null operation type by itself.
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationTypeNull);
			fail("Exception must be raised as a null myInterfaceIDType is passed.");
		}catch (EMException exception) {
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsSuccess1() tests the
	 * createFetchCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class. This fetch is for the 
	 * non-counter parameters
	 */
	public void testCreateFetchCommandsSuccess1() {
		
		// 1. TEST - OK
		//
		// Expected result
		// The create package for the fetch command should be created properly.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		boolean expected = true;
		// The fetch for the 24-hour history is expected to produce a single command with id 48,
		// put at index 0.
		byte expectedCommandId = 48;
		// The one-argument constructor gets no FE number, yet the commands it builds are expected
		// to carry FE number value 0.
		int expectedFENumberVal = 0;
		// The single-argument setCommandData supplies no interface, yet every command is expected
		// to carry interface id "1".
		String expectedInterfaceID= "1";
		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		// This catch takes Exception, but fail() throws an Error subtype, so an unexpected
		// exception still fails the test here.
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 3. expected behavior
		try{
			// The list starts empty, so index 0 is the first command the creator appends. A list
			// that already held entries would shift every index checked below.
			boolean actual = myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			assertEquals(expected, actual);
			// The cast selects assertEquals(short, short). The byte value is sign-extended, so the
			// expected id keeps its sign; see the counter test for negative ids.
			assertEquals((short)expectedCommandId, cmdList.get(0).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(0).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(0).getInterfaceId().getInterfaceID());	
		}catch (EMException exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsFailure() tests the
	 * createFetchCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class. This fetch is for 
	 * non-counter parameters.
	 */
	public void testCreateFetchCommandsFailure() {
		
		// 1. TEST - An object other than the IF 1 is to be sent
		//
		// 1. Expected result
		// An exception should be thrown. 
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		// The G826 type is set before setCommandData, and setCommandData must still accept it. The
		// rejection is expected only when the fetch commands are built.
		PerformanceMonitoringType myPAoPSNPerformanceStatsType = PerformanceMonitoringType.G826_PERF_MONITOR;

		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// setting the input
		// object and command id
		myPerformanceMonitoringTrafficCmdCreator.setMyTrafficPerformanceStatsType(myPAoPSNPerformanceStatsType);
		
		// 3. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// A separate try keeps a failure in setCommandData reported apart from the expected
		// failure of the build step.
		try{
			myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to be thrown as object of performance monitor type is not of PA_TRAFFIC_PERF_MONITOR.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);			
		}
	}
	
	/**
	 * testCreateFetchCommandsSuccess2() tests the
	 * createFetchCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class. This fetch is for the 
	 * counter parameters
	 */
	public void testCreateFetchCommandsSuccess2() {
		
		// 1. TEST - OK
		//
		// Expected result
		// The create package for the fetch command should be created properly.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		boolean expected = true;
		// The ids are written as signed byte literals and widened with a cast to short, so the
		// expected values stay negative. For example, byte -122 has the bit pattern of 134 (134 -
		// 256 = -122), and the assertion expects -122, not 134.
		byte expectedCommandId1 = -122;
		byte expectedCommandId2 = -123;
		byte expectedCommandId3 = -120;
		byte expectedCommandId4 = -121;
		int expectedFENumberVal = 0;
		String expectedInterfaceID= "1";
		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 3. expected behavior
		try{
			// A counter fetch must append exactly these four commands in the order -122, -123,
			// -120, -121. The assertions check by index, so reordering them in the creator breaks
			// this test.
			boolean actual = myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			assertEquals(expected, actual);
			assertEquals((short)expectedCommandId1, cmdList.get(0).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(0).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(0).getInterfaceId().getInterfaceID());
			assertEquals((short)expectedCommandId2, cmdList.get(1).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(1).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(1).getInterfaceId().getInterfaceID());
			assertEquals((short)expectedCommandId3, cmdList.get(2).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(2).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(2).getInterfaceId().getInterfaceID());
			assertEquals((short)expectedCommandId4, cmdList.get(3).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(3).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(3).getInterfaceId().getInterfaceID());
		}catch (EMException exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsFailure2() tests the
	 * createFetchCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class. This fetch is for 
	 * counter parameters.
	 */
	public void testCreateFetchCommandsFailure2() {
		
		// 1. TEST - An object other than the IF 1 is to be sent
		//
		// 1. Expected result
		// An exception should be thrown. 
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		// This is the counter-fetch version of the G826 rejection: setCommandData must pass, and
		// only createFetchCommands must throw.
		PerformanceMonitoringType myPAoPSNPerformanceStatsType = PerformanceMonitoringType.G826_PERF_MONITOR;

		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// setting the input
		// object and command id
		myPerformanceMonitoringTrafficCmdCreator.setMyTrafficPerformanceStatsType(myPAoPSNPerformanceStatsType);
		
		// 3. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		try{
			myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to be thrown as object of performance monitor type is not of PA_TRAFFIC_PERF_MONITOR.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsWithCmdListNull() tests the
	 * createFetchCommands method of the PerformanceMonitoringTrafficCmdCreator
	 * class with cmdList set to null.
	 */
	public void testCreateFetchCommandsWithCmdListNull() {
		
		// 1. TEST2 - passing cmdList as Null object
		//
		// Expected result
		// An exception should be thrown as array list is null.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = null;
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		// The operation is set to a valid fetch first, so the only input that should make the next
		// call throw is the null list.
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 3. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to be thrown as array list is null.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsWithInterfaceIdNull() tests the
	 * createFetchCommands method of the PerformanceMonitoringTrafficCmdCreator
	 * class after its data has been cleared.
	 */
	public void testCreateFetchCommandsWithInterfaceIdNull() {
		
		// 1. TEST3 - passing interfaceIDType as Null object
		//
		// Expected result
		// An exception should be thrown as InterfaceId is null.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 3. clear the command data
		myPerformanceMonitoringTrafficCmdCreator.clear();
		
		// 4. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to be thrown as InterfaceId is null.");
		}catch (EMException exception) {
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateFetchCommandsWithOtherPMOperationType() tests the
	 * createFetchCommands method of the PerformanceMonitoringTrafficCmdCreator
	 * class with the PMOperationType set to COUNTER_RESET.
	 */
	public void testCreateFetchCommandsWithOtherPMOperationType() {
		
		// 1. TEST3 - passing PMOperationType as COUNTER RESET object
		//
		// Expected result
		// An exception should be thrown as COUNTER_RESET is passed.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		// COUNTER_RESET is the operation that createSendCommands accepts, as the send success test
		// shows. createFetchCommands is expected to reject it.
		myPMOperationType = PMOperationType.COUNTER_RESET;
		
		// 2. create objects
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// 3. set the command data
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 4. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to be thrown as InterfaceId is null.");
		}catch (EMException exception) {
			exception.getMessage();
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateSendCommandsSuccess1() tests the
	 * createSendCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class for the counter reset.
	 */
	public void testCreateSendCommandsSuccess1() {
		
		// 1. TEST - Create the instance of the create send command object.
		//
		// Expected result
		// The create package for the send command should be created properly.
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.COUNTER_RESET;
		boolean expected = true;
		// -128 is the smallest byte value. Widened to short it stays -128, which is the id
		// expected for the counter reset command.
		byte expectedCommandId = -128;
		int expectedFENumberVal = 0;
		String expectedInterfaceID= "1";
		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		// 3. expected behavior
		try{
			// A counter reset is expected to append one send command, with FE number 0 and
			// interface "1", at index 0 of the empty list.
			boolean actual = myPerformanceMonitoringTrafficCmdCreator.createSendCommands(cmdList);
			assertEquals(expected, actual);
			assertEquals((short)expectedCommandId, cmdList.get(0).getCommandId());
			assertEquals(expectedFENumberVal, cmdList.get(0).getFENumber().getFENumberVal());
			assertEquals(expectedInterfaceID, cmdList.get(0).getInterfaceId().getInterfaceID());
			
		}catch (EMException exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateSendCommandsFailure1() tests the
	 * createSendCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with cmdList set to null.
	 */
	public void testCreateSendCommandsFailure1() {
		
		// 1. TEST - passing cmdList as Null object
		//
		// 1. Expected result
		// An exception should be thrown. 
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = null;
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH; 

		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		
		// 3. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}		
		
		try{
			myPerformanceMonitoringTrafficCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to be thrown as object of performance monitor type is not of PA_TRAFFIC_PERF_MONITOR.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateSendCommandsFailure2() tests the
	 * createSendCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with a non-send
	 * operation type after the creator has been cleared.
	 */
	public void testCreateSendCommandsFailure2() {
		
		// 1. TEST - the creator is cleared before the command data is set
		//
		// 1. Expected result
		// An exception should be thrown. 
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// 3. clear the command data
		myPerformanceMonitoringTrafficCmdCreator.clear();
		
		// 4. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		try{
			myPerformanceMonitoringTrafficCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to be thrown as object of performance monitor type is not of PA_TRAFFIC_PERF_MONITOR.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}
	
	/**
	 * testCreateSendCommandsFailure3() tests the
	 * createSendCommands method of the 
	 * PerformanceMonitoringTrafficCmdCreator class with a G826 performance
	 * monitoring type set.
	 */
	public void testCreateSendCommandsFailure3() {
		
		// 1. TEST - An object other than the IF 1 is to be sent
		//
		// 1. Expected result
		// An exception should be thrown. 
		
		// 1. setting input/precondition
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myFunctionalityIDType = FunctionalityIDType.ABIS_PROTECTION;
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		// The G826 type is combined with a fetch operation. createSendCommands is expected to
		// throw after setCommandData succeeds.
		PerformanceMonitoringType myPAoPSNPerformanceStatsType = PerformanceMonitoringType.G826_PERF_MONITOR;

		
		// 2. create objects and set the commandId's
		myPerformanceMonitoringTrafficCmdCreator = new PerformanceMonitoringTrafficCmdCreator(myFunctionalityIDType);
		
		// setting the input
		// object and command id
		myPerformanceMonitoringTrafficCmdCreator.setMyTrafficPerformanceStatsType(myPAoPSNPerformanceStatsType);
		
		// 3. expected behavior
		try{
			myPerformanceMonitoringTrafficCmdCreator.setCommandData(myPMOperationType);
		}catch (Exception exception) {
			fail("Exception is not expected to be thrown.");
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		
		try{
			myPerformanceMonitoringTrafficCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to be thrown as object of performance monitor type is not of PA_TRAFFIC_PERF_MONITOR.");
		}catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
	}

	/**
	 * tearDown() is called after each test method is invoked to clean up 
	 * task.
	 */
	protected void tearDown() throws Exception {
		// Nothing is released here. Each test builds its own creator and lists, and they are
		// dropped with the test instance.
		super.tearDown();
	} 
}
