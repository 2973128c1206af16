/*
 * Unit tests for PerformanceMonitoringPWECmdCreator. The creator is always built for the
 * PERFORMANCE functionality with the BCF command number. Each test first seeds the creator's
 * private state: myInterfaceId and myOperationType, either through setCommandData or by writing
 * the fields directly, and myPWEPerformanceStatsType. It then asks the creator to build commands
 * into an ArrayList. The public methods createFetchCommands and createSendCommands are called
 * directly, while the private createReportFetchCmd and createCounterFetchCmd are reached through
 * ReflectionHelper. Tests check the boolean result, the EMException error code, or the command ids
 * the creator appends to the list, by position. The myMIVLessthan3 flag feeds the
 * MIVCheckUtilityStub and is set before the creator is invoked.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * This class does unit testing for the package private methods of class
 * PerformanceMonitoringPWECmdCreator
 *
 */
public class PerformanceMonitoringPWECmdCreatorEasyMockTest extends EMTest {

	/**
	 * Creator under test. setField and getFieldValue read and write private fields of this exact
	 * instance, so it must already be built when a test body starts.
	 */
	private PerformanceMonitoringPWECmdCreator myPerformanceMonitoringPWECmdCreator = null;

	/** reference of MIVCheckUtilityStub */
	private MIVCheckUtilityStub myMIVCheckUtilStubRef;

	/** set true for MIV is less then 3 */
	private boolean myMIVLessthan3;

	/**
	 * Rebuilds the creator and the MIV stub each time it runs, so private fields changed by one
	 * test start again from the constructor's values in the next.
	 */
	@Override
	protected void setUp() throws Exception {
		// The base class is prepared before the creator is built, so anything it sets up is
		// already in place when the constructor runs.
		super.setUp();
		// Only the functionality and the command number are fixed here. Interface id, operation
		// type and stats type keep whatever the constructor leaves until a test calls
		// setCommandData, setMyPWEPerformanceStatsType or setField.
		myPerformanceMonitoringPWECmdCreator = new PerformanceMonitoringPWECmdCreator(FunctionalityIDType.PERFORMANCE,
				FENumberTSC.BCF_COMMAND);

		// create an stub for MIV class
		myMIVCheckUtilStubRef = new MIVCheckUtilityStub();

	}

	/**
	 * Clears the references after the base class teardown so no creator state is kept between
	 * tests.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Setting this to null means a helper that runs after teardown would hit a null target
		// instead of reusing old state.
		myPerformanceMonitoringPWECmdCreator = null;
		myMIVCheckUtilStubRef = null;
	}

	/**
	 * A null interface id together with a null operation type must be rejected with
	 * NULL_PARAM_ERROR_CODE. The fail call runs only if setCommandData returns normally.
	 */
	public void testSetCommandData_InterfaceIDType_Null_PMOperationType_Null() {
		try {
			// invoke the setCommandData method with null values to them .
			myPerformanceMonitoringPWECmdCreator.setCommandData(null, null);
			// Reached only when no EMException was thrown, which turns a silently accepted null
			// pair into a test failure.
			fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception ");
		} catch (EMException e) {
			// catch null parameter exception
			assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			// Logs the expected exception after its code has been checked, so the log holds the
			// rejection trace.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * A valid pair must be stored exactly as given. The test reads the two private fields back by
	 * reflection, because the creator exposes no getters for them here.
	 */
	public void testSetCommandData_InterfaceIDType_IF_1_PMOperationType_MIN15_HISTORY_FETCH() {
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1,
					PMOperationType.MIN15_HISTORY_FETCH);
			// check for the interfaceID contents and myOperationtype
			assertEquals(InterfaceIDType.IF_1, getFieldValue("myInterfaceId", myPerformanceMonitoringPWECmdCreator,
					PerformanceMonitoringPWECmdCreator.class));
			// The field name string must match the declared private field. A rename in the creator
			// makes getFieldValue fail with NoSuchFieldException rather than a value mismatch.
			assertEquals(PMOperationType.MIN15_HISTORY_FETCH, getFieldValue("myOperationType",
					myPerformanceMonitoringPWECmdCreator, PerformanceMonitoringPWECmdCreator.class));
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * A null command list must be rejected with NULL_PARAM_ERROR_CODE. No setCommandData call is
	 * made first, so the null check on the list has to come before any check of the interface id
	 * or operation type.
	 */
	public void testCreateFetchCommands_Q1Commands_Null() {
		BTSParamInfoInterface btsParamInfoInterface = null;

		// Runs against a freshly constructed creator, so only the list argument decides the
		// outcome.
		try {
			myPerformanceMonitoringPWECmdCreator.createFetchCommands(null);
			fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception");
		} catch (EMException e) {
			assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * An empty but non-null list passes the null-list check. The cleared interface id then makes
	 * createFetchCommands fail with INVALID_CONFIG_PARAMETERS, which is a different code from the
	 * null-list case.
	 */
	public void testCreateFetchCommands_InterfaceId_Null() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		BTSParamInfoInterface btsParamInfoInterface = null;

		// Writes the private field directly, because setCommandData itself rejects nulls, as the
		// first test shows. This is the only way to reach the creator's own interface-id check.
		setField("myInterfaceId", null);

		// Expected to throw before adding anything to cmdList.
		try {
			myPerformanceMonitoringPWECmdCreator.createFetchCommands(cmdList);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (EMException e) {
			assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The PWE stats type with a 24-hour history fetch on IF_1 must make createFetchCommands report
	 * success by returning true.
	 */
	public void testCreateFetchCommands_InterfaceId_IF_1_OperationType_HRS24_HISTORY_FETCH() {
		ArrayList cmdList = new ArrayList();
		BTSParamInfoInterface btsParamInfoInterface = null;
		// The stats type is written straight into the private field before setCommandData. The
		// later calls then see PWE_PERF_MONITOR without going through a public setter.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		try {
			// setCommandData must come before createFetchCommands. Without it the creator would
			// use its constructor defaults for the interface id and operation type.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
			// invoke the createFetchCommands() to create the Q1 commands for
			// pwe counters data.
			assertTrue("Can not create Q1Commands", myPerformanceMonitoringPWECmdCreator.createFetchCommands(
					cmdList));

		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Same inputs as the previous 24-hour test, but with the stub's MIV flag explicitly false.
	 * Creation is still expected to return true.
	 */
	public void testCreateFetchCommands_commandTypeNotSet() {
		ArrayList cmdList = new ArrayList();
		BTSParamInfoInterface btsParamInfoInterface = null;
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		// The stub reads this flag when isMIVLessThanEP3 is called, so its value has to be set
		// before the creator runs.
		myMIVLessthan3 = false;
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);

			// invoke the method
			assertTrue("Can not create Q1Commands", myPerformanceMonitoringPWECmdCreator.createFetchCommands(cmdList));
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Fifteen-minute history fetch with the PWE stats type and the MIV flag false.
	 * createFetchCommands must return true.
	 */
	public void testCreateFetchCommands_InterfaceId_IF_1_OperationType_MIN15_HISTORY_FETCH() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		BTSParamInfoInterface btsParamInfoInterface = null;

		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);

		// The flag is set before the try block so the stub answers false for the whole creation
		// call.
		myMIVLessthan3 = false;
		try {

			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);

			// invoke the method
			assertTrue("Can not create Q1Commands", myPerformanceMonitoringPWECmdCreator.createFetchCommands(cmdList));
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * A COUNTER_FETCH request with the G826 stats type is accepted by createFetchCommands and must
	 * return true.
	 */
	public void testCreateFetchCommands_InterfaceId_IF_1_OperationType_COUNTER_FETCH() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		BTSParamInfoInterface btsParamInfoInterface = null;

		// The G826 type is seeded here; this is the only test that uses it.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.G826_PERF_MONITOR);

		try {

			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);

			// invoke the method
			assertTrue("Can not create Q1Commands", myPerformanceMonitoringPWECmdCreator.createFetchCommands(cmdList));
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * A COUNTER_RESET request through createFetchCommands is rejected with
	 * INVALID_CONFIG_PARAMETERS even though an interface id and a stats type are set. The tunnel
	 * tests below show createSendCommands accepting COUNTER_RESET.
	 */
	public void testCreateFetchCommands_InterfaceId_IF_1_OperationType_COUNTER_RESET() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		BTSParamInfoInterface btsParamInfoInterface = null;

		// The Ethernet stats type is set, but the expected outcome follows from the operation
		// type, as the shown assertion requires.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.ETHERNET_PERF_MONITOR);

		try {

			// setCommandData accepts COUNTER_RESET without error. The rejection comes from
			// createFetchCommands, so the fail after the next call is the check that it threw.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
			// invoke the method
			myPerformanceMonitoringPWECmdCreator.createFetchCommands(cmdList);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (EMException e) {
			assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	
	/**
	 * createSendCommands applies the same null-list rule as createFetchCommands and reports
	 * NULL_PARAM_ERROR_CODE before looking at any other state.
	 */
	public void testCreateSendCommands_Q1Commands_Null() {

		try {

			myPerformanceMonitoringPWECmdCreator.createSendCommands(null);
			fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception");
		} catch (EMException e) {
			assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * A fifteen-minute history request through createSendCommands. No stats type is seeded. The
	 * catch block requires INVALID_CONFIG_PARAMETERS when an EMException is thrown. Nothing
	 * follows the call, so a normal return also lets the test pass.
	 */
	public void testCreateSendCommands_InterfaceId_IF_1_OperationType_MIN15_HISTORY_FETCH() {
		ArrayList cmdList = new ArrayList();
		try {

			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
			// invoke the method
			myPerformanceMonitoringPWECmdCreator.createSendCommands(cmdList);
		} catch (EMException e) {
			// Only the code is checked; the message text can change without breaking the test.
			assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The tunnel stats type with COUNTER_RESET must make createSendCommands return true.
	 */
	public void testCreateSendCommands_InterfaceId_IF_1_OperationType_COUNTER_RESET_Tunnel() {
		ArrayList cmdList = new ArrayList();
		// Seeded directly before setCommandData, as in the fetch tests.
		setField("myPWEPerformanceStatsType",PerformanceMonitoringType.TUNNEL_PERF_MONITOR);

		try {

			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);

			// invoke the method
			assertTrue("Can not create Counter Reset Commands",
					myPerformanceMonitoringPWECmdCreator.createSendCommands(cmdList));
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * The setup is the same as the previous test, since it also writes TUNNEL_PERF_MONITOR into
	 * the stats type field. createSendCommands must return true for COUNTER_RESET.
	 */
	public void testCreateSendCommands_InterfaceId_IF_1_OperationType_COUNTER_RESET_Ethernet() {
		ArrayList cmdList = new ArrayList();
		setField("myPWEPerformanceStatsType",PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
		
		try {

			// The interface id and operation type come from setCommandData; only the stats type
			// was written by reflection.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);

			// invoke the method
			assertTrue("Can not create Counter Reset Commands", myPerformanceMonitoringPWECmdCreator
					.createSendCommands(cmdList));
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Calls the private createReportFetchCmd with a null list. Unlike the public methods, it
	 * reports INVALID_CONFIG_PARAMETERS for this case, not NULL_PARAM_ERROR_CODE.
	 */
	public void testCreateReportFetchCmd_Q1Commands_Null() {
		String methodName = "createReportFetchCmd";
		// A lookup failure or an access failure ends in fail through the two later catch blocks. A
		// thrown EMException arrives wrapped as the target of an InvocationTargetException.
		try {
			// The Class array must match the declared parameter list exactly, which is a single
			// ArrayList. A change to the signature surfaces as NoSuchMethodException.
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createReportFetchCmd() with null parameter
			ReflectionHelper.invokeMethod(m, new Object[] { null }, myPerformanceMonitoringPWECmdCreator);

			// This line will fail if exception is not thrown.
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");

		} catch (InvocationTargetException e) {
			// Logs the wrapper before unwrapping it, so the reflective call frame stays in the
			// log.
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			// The code is compared with equals, so the check depends on EMErrorCodes constants of
			// a type whose equals compares values.
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * With the interface id cleared by reflection, createReportFetchCmd must fail with
	 * INVALID_CONFIG_PARAMETERS even when given a real list.
	 */
	public void testCreateReportFetchCmd_InterfaceId_Null() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		// set the value null to the interfaceID using setField()
		setField("myInterfaceId", null);
		// The same method name is used by every report-fetch test, so renaming the private method
		// means changing each of these strings.
		String methodName = "createReportFetchCmd";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// Expected to throw; the fail below only runs if the call returns.
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			// An EMException thrown inside the reflective call comes back only through this
			// wrapper, never through a direct EMException catch.
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * COUNTER_RESET is not a report operation, so createReportFetchCmd rejects it with
	 * INVALID_CONFIG_PARAMETERS.
	 */
	public void testCreateReportFetchCmdInterfaceId_IF_1_OperationType_COUNTER_RESET() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		String methodName = "createReportFetchCmd";
		try {
			// setCommandData is called directly, so it can throw EMException itself; that is why
			// this test also catches EMException and fails on it.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createReportFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
			// Reached only if the private method accepted a reset request.
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * COUNTER_FETCH is also rejected by createReportFetchCmd with INVALID_CONFIG_PARAMETERS. The
	 * report path accepts the history operation types shown in the other tests, the 15-minute and
	 * 24-hour fetches.
	 */
	public void testCreateReportFetchCmdInterfaceId_IF_1_OperationType_COUNTER_FETCH() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		String methodName = "createReportFetchCmd";
		try {

			// Interface id IF_1 is valid here, so any rejection comes from the operation type.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createReportFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException : " + e.getMessage());
		}
	}

	/**
	 * A fifteen-minute history fetch combined with the SLA stats type. If an EMException is
	 * thrown, its code must be INCORRECT_FIELD_VALUE, not the configuration code used for wrong
	 * operation types. Nothing follows the invoke call, so a normal return also passes.
	 */
	public void testCreateReportFetchCmdCommandSetInvalidKapil() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		String methodName = "createReportFetchCmd";
		try {

			// The operation type is set first, then the stats type is changed through the public
			// setter. The private method sees both values when it runs.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
			// Uses the creator's public setter for the stats type, where the other tests write the
			// private field through setField.
			myPerformanceMonitoringPWECmdCreator.setMyPWEPerformanceStatsType(PerformanceMonitoringType.SLA_PERF_MONITOR);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createReportFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			// This is the only test that expects INCORRECT_FIELD_VALUE from createReportFetchCmd.
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INCORRECT_FIELD_VALUE));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException : " + e.getMessage());
		}
	}

	/**
	 * A 24-hour history fetch with the PWE stats type must succeed. invokeMethod returns the boxed
	 * boolean as an Object, so the result is checked through toString equal to "true".
	 */
	public void testCreateReportFetchCmdInterfaceId_IF_1_OperationType_HRS24_HISTORY_FETCH() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		// Seeded before setCommandData; the MIV flag below is also fixed before the call.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		myMIVLessthan3 = false;
		String methodName = "createReportFetchCmd";
		try {
			// Any EMException from setCommandData ends in fail through the last catch block.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createReportFetchCmd() with ArrayList parameter
			Object obj = ReflectionHelper.invokeMethod(m, new Object[] { cmdList },
					myPerformanceMonitoringPWECmdCreator);

			// assert
			assertEquals("true", obj.toString());
		} catch (InvocationTargetException e) {
			// In this test any exception from the reflective call counts as a failure, because
			// success is expected.
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Same setup and expectation as the previous test: the PWE stats type, the MIV flag false and
	 * a 24-hour history fetch, with createReportFetchCmd returning true.
	 */
	public void testCreateReportFetchCmdInterfaceId_IF_1_OperationType_HRS24_HISTORY_FETCHEthernetPerformanceNotSet() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		// The stats type written here is PWE_PERF_MONITOR, the same as in the previous test.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		myMIVLessthan3 = false;
		String methodName = "createReportFetchCmd";
		try {
			// Fills the interface id and operation type before the private method reads them.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createReportFetchCmd() with ArrayList parameter
			Object obj = ReflectionHelper.invokeMethod(m, new Object[] { cmdList },
					myPerformanceMonitoringPWECmdCreator);

			// assert
			assertEquals("true", obj.toString());
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Even with a valid COUNTER_FETCH setup, createCounterFetchCmd must reject a null list with
	 * INVALID_CONFIG_PARAMETERS. That matches the report path and differs from the public methods.
	 */
	public void testCreateCounterFetchCmd_Q1Commands_Null() {
		String methodName = "createCounterFetchCmd";
		try {
			// Sets up everything except the list, so the null argument is the only input that
			// differs from the success tests.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createCounterFetchCmd() with null parameter
			ReflectionHelper.invokeMethod(m, new Object[] { null }, myPerformanceMonitoringPWECmdCreator);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Both private fields are written directly: the interface id is cleared and the operation type
	 * is COUNTER_FETCH. createCounterFetchCmd must then fail with INVALID_CONFIG_PARAMETERS.
	 */
	public void testCreateCounterFetchCmd_InterfaceId_Null() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		// setCommandData cannot be used here, because it rejects null values before storing them.
		setField("myInterfaceId", null);
		// The operation type is set to the value the success tests use, so the null interface id
		// is the input that differs.
		setField("myOperationType", PMOperationType.COUNTER_FETCH);
		String methodName = "createCounterFetchCmd";
		try {
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * COUNTER_RESET passed to createCounterFetchCmd is rejected with INVALID_CONFIG_PARAMETERS,
	 * just as createReportFetchCmd rejects it.
	 */
	public void testCreateCounterFetchCmdInterfaceId_IF_1_OperationType_COUNTER_RESET() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		String methodName = "createCounterFetchCmd";
		try {
			// Stores IF_1 and COUNTER_RESET; the rejection must come from the private method, not
			// from this setter.
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);

			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
			fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception");
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// get the target exceptions from InvocationTargetException
			// exceptions is thrown during invocation
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * PWE stats type, MIV flag false and COUNTER_FETCH. The test checks the ids of the first three
	 * commands the creator appends, in order: -54, -56, -55.
	 */
	public void testCreateCounterFetchCmdInterfaceId_IF_1_OperationType_COUNTER_FETCH_PerformanceMonitoringType_ETHERNET() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		// The stats type written here is PWE_PERF_MONITOR.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		myMIVLessthan3 = false;
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);
			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// assert the ids of the first three commands
		Q1Command fetchLineCodeViolationEvntCntr = (Q1Command) cmdList.get(0);
		Q1Command fetchTransmittedCntr = (Q1Command) cmdList.get(1);
		Q1Command fetchCtrlSlipEvntCntr = (Q1Command) cmdList.get(2);

		// The expected ids depend on the order in which the creator appends commands. Adding or
		// moving a command ahead of these positions changes which id each index returns.
		assertEquals((short) -54, fetchLineCodeViolationEvntCntr.getCommandId());
		assertEquals((short) -56, fetchTransmittedCntr.getCommandId());
		assertEquals((short) -55, fetchCtrlSlipEvntCntr.getCommandId());
	}

	/**
	 * PWE stats type with COUNTER_FETCH and no explicit MIV flag. The flag keeps whatever value
	 * this test instance already has. Four commands are checked in order: -54, -56, -55, -57.
	 */
	public void testCreateCounterFetchCmdInterfaceId_IF_1_OperationType_COUNTER_FETCH_PerformanceMonitoringType_PWE() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		// Only the stats type is seeded by reflection; the rest comes from setCommandData.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assert
		Q1Command fetchPWELineCodeViolationEvntCntr = (Q1Command) cmdList.get(0);
		Q1Command fetchPWECtrlSlipEvntCntr = (Q1Command) cmdList.get(1);
		Q1Command fetchPWEerrorEvntCntr = (Q1Command) cmdList.get(2);
		Q1Command fetchPWEUnknownCntr = (Q1Command) cmdList.get(3);

		// Indices 0 to 3 are expected to hold -54, -56, -55 and -57, so the fourth command's id
		// sorts after the first three.
		assertEquals((short) -54, fetchPWELineCodeViolationEvntCntr.getCommandId());
		assertEquals((short) -56, fetchPWECtrlSlipEvntCntr.getCommandId());
		assertEquals((short) -55, fetchPWEerrorEvntCntr.getCommandId());
		assertEquals((short) -57, fetchPWEUnknownCntr.getCommandId());
	}

	/**
	 * Tunnel stats type, MIV flag false and COUNTER_FETCH, after the compatibility checker has
	 * been initialized. Positions 3, 4 and 5 must carry ids -73, -74 and -75.
	 */
	public void testCreateCounterFetchCmdInterfaceId_IF_1_OperationType_COUNTER_FETCH_PerformanceMonitoringType_Tunnel() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
		// Called before setCommandData and the reflective invoke, so the checker is already set up
		// whenever the creator runs.
		CompatibilityChecker.initialize("ME", 7.2f);

		// The stub flag is fixed before the creator is invoked.
		myMIVLessthan3 = false;
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assert
		Q1Command fetchPWE_LOST_PW_PACKETS = (Q1Command) cmdList.get(3);
		Q1Command fetchPW_EARLY_PW_PACKETS = (Q1Command) cmdList.get(4);
		Q1Command fetchPWE_LATE_PW_PACKETS = (Q1Command) cmdList.get(5);

		assertEquals((short) -73, fetchPWE_LOST_PW_PACKETS.getCommandId());
		assertEquals((short) -74, fetchPW_EARLY_PW_PACKETS.getCommandId());
		assertEquals((short) -75, fetchPWE_LATE_PW_PACKETS.getCommandId());
	}

	/**
	 * PWE stats type with the MIV flag true and COUNTER_FETCH. Only the command at index 2 is
	 * checked, and it must have id -55.
	 */
	public void testCreateCounterFetchCmd_OperationType_COUNTER_FETCH_PerformanceMonitoringType_Ethernet_MIV3() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		// True makes the stub report the MIV as less than EP3 whenever isMIVLessThanEP3 is called.
		myMIVLessthan3 = true;
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assert
		Q1Command fetch_FETCH_TRANSMITTED_ETHERNET = (Q1Command) cmdList.get(2);

		assertEquals((short) -55, fetch_FETCH_TRANSMITTED_ETHERNET.getCommandId());
	}

	/**
	 * PWE stats type with the MIV flag false and COUNTER_FETCH. The command at index 3 must have
	 * id -57, which matches the fourth id checked in the earlier PWE test.
	 */
	public void testCreateCounterFetchCmdInterfaceId_IF_1_OperationType_COUNTER_FETCH_PerformanceMonitoringType_Ethernet() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		// Seeded with PWE_PERF_MONITOR, like the other counter-fetch tests that use PWE.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		myMIVLessthan3 = false;
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);

			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assert
		Q1Command fetch_RECEIVED_OCTETS_ETHERNET = (Q1Command) cmdList.get(3);

		assertEquals((short) -57, fetch_RECEIVED_OCTETS_ETHERNET.getCommandId());
	}

	/**
	 * Tunnel stats type with the MIV flag true and COUNTER_FETCH. The first three commands must
	 * carry ids -53, -52 and -32. These differ from the -73 to -75 ids checked at indices 3 to 5
	 * in the other tunnel test.
	 */
	public void testCreateCounterFetchCmd_OperationType_COUNTER_FETCH_PerformanceMonitoringType_Tunnel_MIV3() {

		/** it is the list of Q1 commands */
		ArrayList cmdList = new ArrayList();

		// Tunnel type seeded directly; this test does not initialize the compatibility checker.
		setField("myPWEPerformanceStatsType", PerformanceMonitoringType.TUNNEL_PERF_MONITOR);
		// Set before the invoke so the stub answers true throughout creation.
		myMIVLessthan3 = true;
		String methodName = "createCounterFetchCmd";
		try {
			myPerformanceMonitoringPWECmdCreator.setCommandData(InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);

			Method m = ReflectionHelper.getMethod(methodName, new Class[] { ArrayList.class },
					PerformanceMonitoringPWECmdCreator.class);

			// invoke the createCounterFetchCmd() with ArrayList parameter
			ReflectionHelper.invokeMethod(m, new Object[] { cmdList }, myPerformanceMonitoringPWECmdCreator);

		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			fail("EMException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// assert
		Q1Command fetchPWE_RECIEVED_ERROR_PACKETS_PWE = (Q1Command) cmdList.get(0);
		Q1Command fetchPWETRANSMITTED_PW_PACKETS_IN_TUNNEL_ETHERNET = (Q1Command) cmdList.get(1);
		Q1Command fetchPWE_SLIP_EVNT_CNTR_PWE = (Q1Command) cmdList.get(2);

		// The three ids are not in sequence: -53, then -52, then -32. Each position is pinned
		// separately.
		assertEquals((short) -53, fetchPWE_RECIEVED_ERROR_PACKETS_PWE.getCommandId());
		assertEquals((short) -52, fetchPWETRANSMITTED_PW_PACKETS_IN_TUNNEL_ETHERNET.getCommandId());
		assertEquals((short) -32, fetchPWE_SLIP_EVNT_CNTR_PWE.getCommandId());
	}

	/**
	 * Get a field value from an object, regardless of protection and type
	 * 
	 * @param strFieldName
	 *            Name of field
	 * @param objectName
	 *            Name of object (null for a static class)
	 * @param cl
	 *            Name of class
	 * 
	 * @return Value of field
	 */
	private Object getFieldValue(String strFieldName, Object objectName, Class cl) {
		// Stays null unless the ReflectionHelper call returns; each failure branch ends the test
		// through fail first.
		Object object = null;
		try {
			// Passing the class separately lets the helper look the field up on
			// PerformanceMonitoringPWECmdCreator itself rather than on the runtime class of the
			// object.
			object = ReflectionHelper.getFieldValue(strFieldName, objectName, cl);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return object;
	}

	/**
	 * Looks up a field declared directly on fromClass, private ones included. getDeclaredField
	 * does not search superclasses, so only fields of the creator class itself can be reached this
	 * way.
	 */
	private Field getField(String strFieldName, Class fromClass) {
		Field theField = null;

		try {
			// A missing name throws NoSuchFieldException, which the catch below turns into a test
			// failure.
			theField = fromClass.getDeclaredField(strFieldName);
		} catch (SecurityException e) {
			fail("Security exception accessing private field: " + strFieldName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("No such method accessing private field: " + strFieldName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertNotNull("Getting field " + strFieldName + " failed");
		// Without setAccessible, setting a private field from this test class would throw
		// IllegalAccessException.
		theField.setAccessible(true); // bypass default

		return theField;
	}

	/**
	 * Set a private field value
	 * 
	 * @param strFieldName
	 *            Field name to set
	 * @param value
	 *            New value of field
	 */
	private void setField(String strFieldName, Object value) {
		// The target class and object are fixed to the creator built in setUp, so this helper can
		// only change that one instance's fields.
		Class fromClass = PerformanceMonitoringPWECmdCreator.class;
		Object inObject = myPerformanceMonitoringPWECmdCreator;
		// Becomes true only after set returns without throwing, so the check at the end fails
		// whenever an exception branch was taken.
		boolean result = false; 
		try {
			// The value must be assignable to the field's declared type, or set throws
			// IllegalArgumentException. Null is accepted for reference fields such as
			// myInterfaceId.
			getField(strFieldName, fromClass).set(inObject, value);
			result = true;
		} catch (IllegalArgumentException e1) {
			fail("Illegal argument setting private field: " + strFieldName);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Illegal access setting private field: " + strFieldName);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// A second guard on the same outcome: any path that skipped the assignment ends in fail
		// with the field name.
		if(!result)
		{
			fail(strFieldName + " Not found ");
		}
	}

	/**
	 * This class extends the class MIVCheckUtility and override the methods.
	 * 
	 */
	protected class MIVCheckUtilityStub extends MIVCheckUtility {

		/**
		 * function to check the MIV version
		 */
		@Override
		public boolean isMIVLessThanEP3() {
			// Reads the outer test instance's flag each time it is called, so a test changes the
			// stub's answer just by setting myMIVLessthan3 before the call that consults it.
			if (myMIVLessthan3) {
				return true;
			}
			return false;
		}
	}

}
