/*
 * Tests for PerformanceMonitoringToPCmdCreator, written in JUnit 3 style, where each test builds
 * its own creator for the PERFORMANCE functionality on TRS_ENTITY_ONE. Each test calls
 * setCommandData with an operation type, sometimes calls setMyToPPerformanceStatsType, and then
 * calls createFetchCommands or createSendCommands, which fill a list the caller supplies. The
 * success tests check the command ids in that list by position. The failure tests pass only when
 * some Exception escapes those calls. The fields are reassigned inside each test rather than in
 * setUp, so no state carries from one test to the next.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.util.ArrayList;

import junit.framework.TestCase;

/**
 * @description PerformanceMonitoringToPCmdCreatorTest is the test class for
 *              PerformanceMonitoringToPCmdCreator.
 * 
 */

public class PerformanceMonitoringToPCmdCreatorTest extends TestCase
{
	/** my performance monitoring type */
	PerformanceMonitoringType myPerformanceMonitoringType;

	/** my performance monitoring to p cmd creator */
	PerformanceMonitoringToPCmdCreator myPerformanceMonitoringToPCmdCreator;

	/** my functionality id type */
	FunctionalityIDType myFunctionalityIDType;

	/** my functionality id type null */
	FunctionalityIDType myFunctionalityIDTypeNull;

	/** my pm operation type */
	PMOperationType myPMOperationType;

	/** my pm operation type null */
	PMOperationType myPMOperationTypeNull;

	public void testCreateFetchCommandsSuccess()
	{
		byte expectedCommandId1 = -101;
		byte expectedCommandId2 = -102;
		byte expectedCommandId3 = -103;
		byte expectedCommandId4 = -104;
		byte expectedCommandId5 = -105;
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);
		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			// For COUNTER_FETCH the creator is expected to append five commands with ids -101 to
			// -105 in that order. If fewer are added, the index lookups below throw
			// IndexOutOfBoundsException, which the catch turns into a failure.
			myPerformanceMonitoringToPCmdCreator.createFetchCommands(cmdList);
			assertEquals((short) -101, cmdList.get(0).getCommandId());
			assertEquals((short) -102, cmdList.get(1).getCommandId());
			assertEquals((short) -103, cmdList.get(2).getCommandId());
			assertEquals((short) -104, cmdList.get(3).getCommandId());
			assertEquals((short) -105, cmdList.get(4).getCommandId());

		}
		catch (Exception exception)
		{
			// Reaching this catch means the setup or creation calls threw. A failed assertEquals
			// throws AssertionFailedError, which is an Error rather than an Exception, so it
			// bypasses this catch and is reported directly.
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			fail("Exception is not expected to throw.");
		}
	}

	public void testCreateFetchCommandsFailureWithCommandListNull()
	{
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = null;
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);
		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			// A null list must make createFetchCommands throw. The fail call below throws
			// AssertionFailedError, which catch(Exception) does not intercept, so the test really
			// fails if nothing is thrown.
			myPerformanceMonitoringToPCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to throw as command list passed is null.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			// Reaching the catch is the pass condition for this test. The message is read but not
			// checked, so any Exception type is accepted.
			exception.getMessage();
		}

	}

	public void testCreateFetchCommandsFailureWithPMOperationTypeNull()
	{
		PMOperationType myPMOperationTypeNull = null;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);
		try
		{
			// Both calls sit inside the try, so the expected exception may come from
			// setCommandData rejecting null or from createFetchCommands. Either one satisfies the
			// test.
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationTypeNull);
			myPerformanceMonitoringToPCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to throw as PMOperation Type passed is null.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

	public void testCreateFetchCommandsFailureWithPMTypeSLAPERFMONITOR()
	{
		myPMOperationType = PMOperationType.COUNTER_FETCH;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);
		PerformanceMonitoringType myPAoPSNPSType = PerformanceMonitoringType.SLA_PERF_MONITOR;
		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			// The statistics type is set after the command data here. SLA_PERF_MONITOR is expected
			// to be rejected when fetch commands are built, so only the ToP type is valid for
			// fetching.
			myPerformanceMonitoringToPCmdCreator
					.setMyToPPerformanceStatsType(myPAoPSNPSType);
			myPerformanceMonitoringToPCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to throw as PMType is not ToP_PERF_MONITOR.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

	public void testCreateFetchCommandsFailureWithPMOpCounterFetch()
	{
		// HRS24_HISTORY_FETCH is a fetch-style operation but not COUNTER_FETCH. The test expects
		// createFetchCommands to refuse every operation except counter fetch.
		myPMOperationType = PMOperationType.HRS24_HISTORY_FETCH;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);
		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			myPerformanceMonitoringToPCmdCreator.createFetchCommands(cmdList);
			fail("Exception is expected to throw as PMType is not Counter Fetch.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

	public void testCreateSendCommandsSuccess()
	{
		// 0x80 does not fit in a signed byte, so the cast wraps it to -128. That is the value
		// asserted as a short at 193.
		byte expectedCommandId = (byte) 0x80;
		myPMOperationType = PMOperationType.COUNTER_RESET;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);

		// Getting to the success scenario for getting Command Id[0x80]

		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			// COUNTER_RESET is the send-side operation, and the first command it appends is
			// expected to carry id -128. Only index 0 is checked, so any further commands are not
			// constrained.
			myPerformanceMonitoringToPCmdCreator.createSendCommands(cmdList);
			assertEquals("Expected command Id is not equal to the one what we got", (short) -128, cmdList.get(0)
					.getCommandId());

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			fail("Exception is not expected to throw.");
		}

	}

	public void testCreateSendCommandsFailurePMOperationTypeCOUNTERFETCH()
	{

		myPMOperationType = PMOperationType.COUNTER_FETCH;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);

		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			// A fetch operation given to the send path must throw. This shows that
			// createSendCommands does not simply ignore an operation type it cannot build.
			myPerformanceMonitoringToPCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to be thrown as PMOperationType is COUNTER_FETCH.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

	public void testCreateSendCommandsFailureWithListNull()
	{
		myPMOperationType = PMOperationType.COUNTER_RESET;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = null;
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);

		try
		{
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			myPerformanceMonitoringToPCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to throw as null List is passed.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

	public void testCreateSendCommandsFailureWithPMTypeSLAPERFMONITOR()
	{
		PerformanceMonitoringType myPAoPSNPSType = PerformanceMonitoringType.SLA_PERF_MONITOR;
		myPMOperationType = PMOperationType.COUNTER_RESET;
		myFunctionalityIDType = FunctionalityIDType.PERFORMANCE;
		FENumberTSC myFENumberTSC = FENumberTSC.TRS_ENTITY_ONE;
		ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();
		myPerformanceMonitoringToPCmdCreator = new PerformanceMonitoringToPCmdCreator(
				myFunctionalityIDType, myFENumberTSC);

		try
		{
			// Here the statistics type is set before setCommandData, the opposite order from the
			// fetch test at 136, so both call orders are exercised against a rejected SLA type.
			myPerformanceMonitoringToPCmdCreator
					.setMyToPPerformanceStatsType(myPAoPSNPSType);
			myPerformanceMonitoringToPCmdCreator
					.setCommandData(myPMOperationType);
			myPerformanceMonitoringToPCmdCreator.createSendCommands(cmdList);
			fail("Exception is expected to be thrown as PMType is not PA_PSN_E2E_PERF_MONITOR.");

		}
		catch (Exception exception)
		{
			EMLogger.logError("" + exception.getStackTrace().toString(),
					exception);
			exception.getMessage();
		}

	}

}
