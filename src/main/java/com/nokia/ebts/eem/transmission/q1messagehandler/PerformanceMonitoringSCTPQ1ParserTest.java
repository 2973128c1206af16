/*
 * Tests PerformanceMonitoringSCTPQ1Parser under JUnit 3, using EasyMock class-extension mocks for
 * its inputs. Public entry points (parseUpdateModel, the two MeasurementData constructors and
 * getInstance) are called directly. The private helpers refreshTreeMap, copyFromSignalStatsToSCTP,
 * parseSignalQualityReports, setMCValuesToSignalStatistics and setPMFlag are reached through
 * getMethod and invokeMethod, which open them with setAccessible. Parser state that those helpers
 * read, such as myTreeMap and myIsFirstChunkAlreadyFetched, and the flags of the MeasurementData
 * fixture are written beforehand by reflection. Mock-based cases follow a fixed order: record
 * expectations, replay, seed fields, call the parser, then verify.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Extending TestCase makes JUnit 3 run every public void method whose name starts with "test",
 * each on its own fixture built by setUp and released by tearDown. A test method renamed without
 * that prefix silently stops running.
 */
public class PerformanceMonitoringSCTPQ1ParserTest extends TestCase {

	/**
	 * Parser under test, rebuilt in setUp so that fields written by reflection in one test never
	 * carry into the next.
	 */
	private PerformanceMonitoringSCTPQ1Parser myPerformanceMonitoringSCTPQ1Parser = null;

	/**
	 * Starts as a strict mock; several parseUpdateModel tests replace it with a nice mock so the
	 * parser may call it freely.
	 */
	private SCTPPerfData mySCTPPerfData = null;

	/**
	 * Strict mock whose recorded getCommandType and getData replies are the only input
	 * parseUpdateModel receives in these tests.
	 */
	private Q1Response myQ1Response = null;

	private SCTPCounters mySCTPCounters = null;

	/**
	 * Inner-class fixture that the setPMFlag tests pass in after rewriting its private flags by
	 * reflection.
	 */
	private PerformanceMonitoringSCTPQ1Parser.MeasurementData myMeasurementData = null;

	@Override
	protected void setUp() throws Exception
	{
		// The JUnit base setup runs first, then the fixture is built in the order the later fields
		// depend on.
		super.setUp();
		myPerformanceMonitoringSCTPQ1Parser = new PerformanceMonitoringSCTPQ1Parser();
		// The class-extension createMock can mock a concrete class as well as an interface; once
		// replayed it throws AssertionError on any call that was not recorded.
		myQ1Response = EasyMock.createMock(Q1Response.class);
		mySCTPPerfData = EasyMock.createMock(SCTPPerfData.class);
		mySCTPCounters = new SCTPCounters();
		// MeasurementData is a non-static inner class, so the parser.new form is needed to bind it
		// to this parser instance. Any exception from this constructor escapes setUp and fails
		// every test in the class, so the 16-byte all-zero array must stay an input it accepts.
		myMeasurementData = myPerformanceMonitoringSCTPQ1Parser.new MeasurementData(new byte[16]); 
	}

	@Override
	protected void tearDown() throws Exception
	{
		// JUnit 3 keeps each TestCase instance alive until the whole run ends, so the fields are
		// nulled to release the parser and mocks after each test.
		super.tearDown();
		myPerformanceMonitoringSCTPQ1Parser = null;
		myQ1Response = null;
		mySCTPPerfData = null;
		mySCTPCounters = null;
		myMeasurementData = null;
	}

	public void testparseUpdateModelWhenSLAPerfDataisNull()
	{
		// Only the SCTPPerfData argument is null here; the Q1Response mock is never replayed, so
		// it stays in record state during the call.
		mySCTPPerfData = null;
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			// getCode is compared with equals, so the code is an object value rather than a
			// primitive. A null SCTPPerfData is expected to be reported as NULL_PARAM_ERROR_CODE.
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.NULL_PARAM_ERROR_CODE));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testparseUpdateModelWhenQ1ResponseisNull()
	{
		// A null Q1Response is expected to be reported as INVALID_ARGUMENT, a different code from
		// the null SCTPPerfData case above.
		myQ1Response = null;
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void testparseUpdateModelWhenQ1ResponseGetDataisNull()
	{
		// The plain expectation means verify demands exactly one getData call. getCommandType is
		// not recorded, so the replayed strict mock would throw AssertionError if the parser asked
		// for it. To pass, the parser must read the data once and reject the null before reading
		// the command type.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		// replay and verify take varargs, so the same array is reused to name the mocks for both
		// steps.
		Object[] obj = { myQ1Response };
		EasyMock.replay(obj);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// verify fails if a recorded call without anyTimes did not happen the expected number of
		// times.
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkNotFetched()
	{
		// Recorded without anyTimes, so verify requires parseUpdateModel to read the command type
		// exactly once.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) 47);
		// Payload of two 16-byte blocks. Every byte set in the first block is set to the same
		// value sixteen bytes later, except index 3 (0x54) and index 19 (0x55).
		byte[] mydata = new byte[32];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;

		// Second Data block
		mydata[18] = (byte) 0x01;
		mydata[19] = (byte) 0x55;

		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;

		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;

		mydata[15] = (byte) 0x10;

		mydata[31] = (byte) 0x10;
		// anyTimes lets the parser read the data any number of times, including zero, without
		// affecting verify.
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response };
		// Only Q1Response is replayed; the strict SCTPPerfData mock from setUp stays in record
		// state, so calls on it are recorded rather than checked.
		EasyMock.replay(obj);
		// The Boolean is autoboxed here and unboxed by Field.set when the parser's field is a
		// primitive boolean. This selects the branch in which no first chunk has been taken yet.
		setValueOfField("myIsFirstChunkAlreadyFetched", false);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkFetched()
	{
		mySCTPPerfData = null;
		// A nice mock answers calls that were not recorded with default values (null, zero, false)
		// instead of failing. The parser can therefore store results into it, and verify on it has
		// nothing to check.
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) 47);
		byte[] mydata = new byte[32];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;

		// Second Data block
		mydata[18] = (byte) 0x01;
		mydata[19] = (byte) 0x55;

		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;

		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;

		mydata[15] = (byte) 0x10;

		mydata[31] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		// Both mocks are replayed here, unlike the not-fetched variant where SCTPPerfData stayed
		// in record state.
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		// Same command and payload as the preceding test; only this flag differs, so the two tests
		// together cover both values of myIsFirstChunkAlreadyFetched.
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCHINFINITECOUNTERS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// Reuses the 32-byte history payload and the fetched flag with a different command value,
		// so only the dispatch on command type changes.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) 49);
		byte[] mydata = new byte[32];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;

		// Second Data block
		mydata[18] = (byte) 0x01;
		mydata[19] = (byte) 0x55;

		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;

		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;

		mydata[15] = (byte) 0x10;

		mydata[31] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCH_SENT_SCTP_PACKETS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// The negative value is written as a short cast; the cast keeps -121 unchanged because it
		// lies within the short range.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) -121);
		// Single 16-byte block: bytes 2 and 3 are set to 0x01 and 0x56, bytes 8 to 11 carry the
		// same four values used in the history payloads, and byte 15 is 0x10.
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x56;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCH_SENT_SCTP_OCTETS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// The payload differs from the previous test only at index 3 (0x57 instead of 0x56).
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) -123);
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x57;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCH_RECIEVED_SCTP_PACKETS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// This test and the two that follow reuse exactly the previous payload; only the recorded
		// command value changes.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) -120);
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x57;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCH_RECIEVED_SCTP_OCTETS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// Same 0x57 single-block payload and flag as the previous two tests; only the command
		// value differs.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) -122);
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x57;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisFETCH_RETRANSMITTED_SCTP_PACKETS()
	{
		mySCTPPerfData = null;
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		// Last variant of the single-block payload, again differing only in the command value.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) -124);
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x57;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkNotFetched()
	{
		// Mirrors the first-chunk-not-fetched history test with a different command value. The
		// 32-byte payload is byte for byte the same as that test's payload.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) 48);
		byte[] mydata = new byte[32];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;

		// Second Data block
		mydata[18] = (byte) 0x01;
		mydata[19] = (byte) 0x55;

		// First data block
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;

		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;

		mydata[15] = (byte) 0x10;

		mydata[31] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		Object[] obj = { myQ1Response };
		EasyMock.replay(obj);
		// The flag is false, so the same payload is taken down the not-fetched branch for this
		// command value.
		setValueOfField("myIsFirstChunkAlreadyFetched", false);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkFetched()
	{
		mySCTPPerfData = null;
		// Nice mock again, so the fetched branch may write results into SCTPPerfData without
		// recorded expectations.
		mySCTPPerfData = EasyMock.createNiceMock(SCTPPerfData.class);
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(
				(short) 48);
		byte[] mydata = new byte[32];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;

		// Second Data block
		mydata[18] = (byte) 0x01;
		mydata[19] = (byte) 0x55;

		// First data block
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;

		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;

		mydata[15] = (byte) 0x10;

		mydata[31] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
		@SuppressWarnings("unused")
		ArrayList mySCTPListL = new ArrayList();

		Object[] obj = { myQ1Response, mySCTPPerfData };
		EasyMock.replay(obj);
		// Completes the pair with the not-fetched test above by seeding true for the same command
		// value and payload.
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	public void testparseUpdateModelWhenCommandIDisINVALID()
	{
		// The recorded reply carries no command value. Unlike the other command tests,
		// myIsFirstChunkAlreadyFetched is not seeded, so the parser's own initial value applies.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn(null);
		// Reuses the single-block layout with 0x54 at index 3 and the same bytes at 8 to 11 and 15
		// as the other single-block payloads.
		byte[] mydata = new byte[16];
		mydata[2] = (byte) 0x01;
		mydata[3] = (byte) 0x54;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

		Object[] obj = { myQ1Response };
		EasyMock.replay(obj);
		try
		{
			myPerformanceMonitoringSCTPQ1Parser.parseUpdateModel(myQ1Response, mySCTPPerfData);
		}
		catch (EMException e)
		{
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	@SuppressWarnings("all")
	public void testRefreshTreeMapWhenTreeMapisNull()
	{
		// The method is looked up and invoked inside one try so that reflection failures and
		// exceptions thrown by the method reach the catches below.
		Method m = null;
		try
		{
			// An empty Class array selects the no-argument overload of refreshTreeMap;
			// getDeclaredMethod matches parameter types exactly.
			m = getMethod("refreshTreeMap", new Class[] {}, myPerformanceMonitoringSCTPQ1Parser
					.getClass());
			// myTreeMap is left as the constructor set it, which is the case this test's name
			// describes.
			invokeMethod(m, new Object[] {}, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			// invokeMethod rethrows with the original cause, so getTargetException returns the
			// exception raised inside refreshTreeMap. If that exception is not an EMException, the
			// cast throws ClassCastException and the test errors.
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			// IllegalAccessException or NoSuchMethodException means the reflective lookup itself
			// broke, for instance after a rename or signature change. The test fails outright
			// instead of passing.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testRefreshTreeMapWhenTreeMapisNonNull()
	{
		// A raw, empty TreeMap replaces whatever map the parser held, so refreshTreeMap sees a
		// non-null but empty map.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		Method m = null;
		try
		{
			m = getMethod("refreshTreeMap", new Class[] {}, myPerformanceMonitoringSCTPQ1Parser
					.getClass());
			invokeMethod(m, new Object[] {}, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testcopyFromSignalStatsToSCTPWhenTreeMapisNull()
	{
		// The ArrayList is empty and myTreeMap is not seeded, so the parser's initial map value
		// applies.
		ArrayList mylist = new ArrayList();
		Method m = null;
		try
		{
			// getDeclaredMethod needs the declared parameter type exactly. If the helper were
			// changed to take List, this lookup would throw NoSuchMethodException and the test
			// would fail.
			m = getMethod("copyFromSignalStatsToSCTP", new Class[] { ArrayList.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mylist }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testcopyFromSignalStatsToSCTPWhenToSCTPListisNull()
	{
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		// The null goes inside the Object array, so invoke receives one null argument rather than
		// no arguments.
		ArrayList mylist = null;
		Method m = null;
		try
		{
			m = getMethod("copyFromSignalStatsToSCTP", new Class[] { ArrayList.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			// Expects NULL_PARAM_ERROR_CODE, the same code as the null-map case, when the list
			// argument is null.
			invokeMethod(m, new Object[] { mylist }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testcopyFromSignalStatsToSCTPWhenCollectionListisNull()
	{
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		// An empty list together with an empty injected map; the expected code is again
		// NULL_PARAM_ERROR_CODE.
		ArrayList mylist = new ArrayList();
		Method m = null;
		try
		{
			m = getMethod("copyFromSignalStatsToSCTP", new Class[] { ArrayList.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mylist }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testcopyFromSignalStatsToSCTPWhenCollectionListisNonNull()
	{
		TreeMap myTreeMap = new TreeMap();
		// A single real SCTPHistoryData stored under key "1" gives the copy step one map entry to
		// move into the empty list.
		SCTPHistoryData mySCTPHistoryData = new SCTPHistoryData();
		myTreeMap.put("1", mySCTPHistoryData);
		setValueOfField("myTreeMap", myTreeMap);
		ArrayList mylist = new ArrayList();
		Method m = null;
		try
		{
			m = getMethod("copyFromSignalStatsToSCTP", new Class[] { ArrayList.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mylist }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.NULL_PARAM_ERROR_CODE));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenQ1ResponseGetDataisNull()
	{
		// Wrapping the null array in an Object array passes it as the single byte[] argument; a
		// null argument is expected to be rejected with INVALID_ARGUMENT.
		byte[] mydata = null;
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenQ1ResponseGetDataLengthisINVALID()
	{
		// Fifteen zero bytes, one short of the 16-byte blocks used by the other payloads; this
		// length is expected to be rejected with INVALID_ARGUMENT.
		byte[] mydata = new byte[15];
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasNoValidData()
	{
		// Two 16-byte blocks. Indices 0 and 16 are 0x04, indices 3 and 19 are 0xf3, and bytes 8 to
		// 11, 15, 24 to 27 and 31 repeat the values used in the parseUpdateModel payloads.
		byte[] mydata = new byte[32];
		mydata[0] = (byte) 0x04;
		mydata[3] = (byte) 0xf3;
		mydata[16] = (byte) 0x04;
		mydata[19] = (byte) 0xf3;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		mydata[31] = (byte) 0x10;
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasValidData()
	{
		// Identical to the previous payload except that indices 0 and 16 stay zero. That single
		// difference separates this test from its "NoValidData" counterpart.
		byte[] mydata = new byte[32];
		mydata[3] = (byte) 0xf3;
		mydata[19] = (byte) 0xf3;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		mydata[31] = (byte) 0x10;
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasNoValidData()
	{
		// Same payload as the null-map "NoValidData" test, now with an empty map injected so the
		// non-null map path is taken.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);

		byte[] mydata = new byte[32];
		mydata[0] = (byte) 0x04;
		mydata[3] = (byte) 0xf3;
		mydata[16] = (byte) 0x04;
		mydata[19] = (byte) 0xf3;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		mydata[31] = (byte) 0x10;
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasValidData()
	{
		// Same payload as the null-map "ValidData" test, now with an empty map injected.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);

		byte[] mydata = new byte[32];
		mydata[3] = (byte) 0xf3;
		mydata[19] = (byte) 0xf3;
		mydata[8] = (byte) 0x01;
		mydata[9] = (byte) 0x2e;
		mydata[10] = (byte) 0x1f;
		mydata[11] = (byte) 0xc1;
		mydata[24] = (byte) 0x01;
		mydata[25] = (byte) 0x2e;
		mydata[26] = (byte) 0x1f;
		mydata[27] = (byte) 0xc1;
		mydata[15] = (byte) 0x10;
		mydata[31] = (byte) 0x10;
		Method m = null;
		try
		{
			m = getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mydata }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_SCTP_PACKETS_RECEIVED()
	{
		// The strict SCTPHistoryData mock is never replayed, so any setter calls the method makes
		// on it are recorded rather than checked.
		SCTPHistoryData mySCTPHistoryData = (SCTPHistoryData) EasyMock
				.createMock(SCTPHistoryData.class);
		// The measurement code is passed unchanged; the test name states which counter it is meant
		// to select.
		long myMeasurementCode = 340L;
		// The int literal 16 is widened to long.
		long myMeasurementCounter = 16;
		Method m = null;
		try
		{
			// long.class names the primitive type, which must match the declared parameters;
			// Long.class would not find the method. invokeMethod boxes both values as Long, and
			// Method.invoke unboxes them back to long.
			m = getMethod("setMCValuesToSignalStatistics", new Class[] { SCTPHistoryData.class,
					long.class, long.class }, myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPHistoryData, myMeasurementCode,
					myMeasurementCounter }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_SCTP_OCTETS_SENT()
	{
		SCTPHistoryData mySCTPHistoryData = (SCTPHistoryData) EasyMock
				.createMock(SCTPHistoryData.class);
		// Same call as the previous test with only the measurement code changed.
		long myMeasurementCode = 343L;
		long myMeasurementCounter = 16;
		Method m = null;
		try
		{
			m = getMethod("setMCValuesToSignalStatistics", new Class[] { SCTPHistoryData.class,
					long.class, long.class }, myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPHistoryData, myMeasurementCode,
					myMeasurementCounter }, myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_SCTP_PACKETS_RETRANSMITTED()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		// Again only the measurement code differs from the two previous tests.
		long myMeasurementCode = 344L;
		long myMeasurementCounter = 16;
		Method m = null;
		try
		{
			m = getMethod("setMCValuesToSignalStatistics", new Class[] { SCTPHistoryData.class,
					long.class, long.class }, myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementCode, myMeasurementCounter },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisINVALID()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		// A code of zero is passed, which the test name treats as one the method does not
		// recognise; a raised exception must carry INVALID_CONFIG_PARAMETERS.
		long myMeasurementCode = 0;
		long myMeasurementCounter = 16;
		Method m = null;
		try
		{
			m = getMethod("setMCValuesToSignalStatistics", new Class[] { SCTPHistoryData.class,
					long.class, long.class }, myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementCode, myMeasurementCounter },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(
					EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testSetPMFlagWhenMeasurementDataisNull()
	{
		SCTPHistoryData mySCTPHistoryData = (SCTPHistoryData) EasyMock
				.createMock(SCTPHistoryData.class);
		// Only the local field is nulled, so the null is passed as the MeasurementData argument.
		// Every catch below fails the test, so setPMFlag must accept a null measurement without
		// throwing.
		myMeasurementData = null;
		Method m = null;
		try
		{
			// The second parameter type is the inner class object, which getDeclaredMethod must
			// match exactly.
			m = getMethod("setPMFlag", new Class[] { SCTPHistoryData.class,
					PerformanceMonitoringSCTPQ1Parser.MeasurementData.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPHistoryData, myMeasurementData },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
		assertTrue("Error should be logged", true);
	}

	@SuppressWarnings("all")
	public void testSetPMFlagWhenMeasurementDataHasNoReadyResult()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		// Writes onto the fixture built in setUp, so the flag change reaches the object passed to
		// setPMFlag below.
		setValueOfFieldofDataClass("hasData", false);
		Method m = null;
		try
		{
			m = getMethod("setPMFlag", new Class[] { SCTPHistoryData.class,
					PerformanceMonitoringSCTPQ1Parser.MeasurementData.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementData },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testSetPMFlagWhenMeasurementDataHasSuspectInterval()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		// hasData is true and hasSuspect is true, so this test covers the suspect case and leaves
		// the third flag at its constructed value.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", true);
		Method m = null;
		try
		{
			m = getMethod("setPMFlag", new Class[] { SCTPHistoryData.class,
					PerformanceMonitoringSCTPQ1Parser.MeasurementData.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementData },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testSetPMFlagWhenMeasurementDataHasNoRealTimestamp()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", false);
		// Data present and not suspect, with hasNoRealtime set; all three flags are written
		// explicitly from here on.
		setValueOfFieldofDataClass("hasNoRealtime", true);
		Method m = null;
		try
		{
			m = getMethod("setPMFlag", new Class[] { SCTPHistoryData.class,
					PerformanceMonitoringSCTPQ1Parser.MeasurementData.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementData },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	@SuppressWarnings("all")
	public void testSetPMFlagWhenMeasurementDataisOK()
	{
		SCTPHistoryData mySCTPSLAData = (SCTPHistoryData) EasyMock.createMock(SCTPHistoryData.class);
		// Every flag is in its passing state, which is the combination the test name calls OK.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", false);
		setValueOfFieldofDataClass("hasNoRealtime", false);
		Method m = null;
		try
		{
			m = getMethod("setPMFlag", new Class[] { SCTPHistoryData.class,
					PerformanceMonitoringSCTPQ1Parser.MeasurementData.class },
					myPerformanceMonitoringSCTPQ1Parser.getClass());
			invokeMethod(m, new Object[] { mySCTPSLAData, myMeasurementData },
					myPerformanceMonitoringSCTPQ1Parser);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException" + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	public void testMeasurementDataOneArgument() 
	{
		byte[] myMesurementDataByteArrayInvalid = null; 
		try
		{
			// A null array must make the one-argument constructor throw EMException with
			// INVALID_ARGUMENT. The fail call runs only if construction succeeds, and its
			// AssertionFailedError is not caught by the EMException catch.
			myMeasurementData = myPerformanceMonitoringSCTPQ1Parser.new MeasurementData(myMesurementDataByteArrayInvalid);
			fail("Exception should be thrown");
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testMeasurementDataTwoArgument() 
	{
		byte[] myMesurementDataByteArrayInvalid = null; 
		int index = 1;
		try
		{
			// Same null check through the two-argument constructor, here with an index of 1.
			myMeasurementData = myPerformanceMonitoringSCTPQ1Parser.new MeasurementData(myMesurementDataByteArrayInvalid,index);
			fail("Exception should be thrown");
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(
					EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	public void testMeasurementDataSUSPECTData() 
	{
		// Sixteen bytes in four groups of four, with 0x01 at offsets 0, 4, 8 and 12; construction
		// must succeed, since any EMException fails the test.
		byte dataSUSPECT[] = {
			     0x01, 0x00, 0x00, 0x00, 
			     0x01, 0x00, 0x00, 0x00,
			     0x01, 0x00, 0x00, 0x00, 
			     0x01, 0x00, 0x00, 0x00
		};
		int index = 1;
		try
		{
			myMeasurementData = myPerformanceMonitoringSCTPQ1Parser.new MeasurementData(dataSUSPECT);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException :"+e.getMessage());
		}
	}

	public void testMeasurementDataNOREALTIME_MASK() 
	{
		// Same layout as the previous test with 0x02 in place of 0x01 at offsets 0, 4, 8 and 12;
		// construction must also succeed.
		byte dataNOREALTIME_MASK[] = {
			     0x02, 0x00, 0x00, 0x00, 
			     0x02, 0x00, 0x00, 0x00,
			     0x02, 0x00, 0x00, 0x00, 
			     0x02, 0x00, 0x00, 0x00
		};
		int index = 1;
		try
		{
			myMeasurementData = myPerformanceMonitoringSCTPQ1Parser.new MeasurementData(dataNOREALTIME_MASK);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException :"+e.getMessage());
		}
	}
	
	public void testPerformanceMonitoringSCTPQ1Parser() 
	{
		// Only the static accessor is checked for a non-null result; every other test builds its
		// own parser with new.
		assertNotNull(PerformanceMonitoringSCTPQ1Parser.getInstance());
	}
	
	/*
	 * Sets a private field of the MeasurementData instance via reflection
	 */
	private void setValueOfFieldofDataClass(String field, Object value)
	{
		// getDeclaredField looks only at fields declared in MeasurementData itself, not in
		// superclasses. setAccessible opens private fields. The value is written into the current
		// myMeasurementData, so this must run after setUp, and a value of the wrong type raises
		// IllegalArgumentException.
		Class ctrlClass = PerformanceMonitoringSCTPQ1Parser.MeasurementData.class;
		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myMeasurementData, value);
		}
		catch (SecurityException e)
		{
			fail("Security Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (Exception e)
		{
			// The catch-all turns any other exception, such as a NullPointerException when
			// myMeasurementData is null, into a test failure.
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	
	private void setValueOfField(String field, Object value)
	{
		// getClass returns the runtime class of the parser object, and getDeclaredField searches
		// only that class's own fields.
		Class ctrlClass = myPerformanceMonitoringSCTPQ1Parser.getClass();
		try
		{
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myPerformanceMonitoringSCTPQ1Parser, value);
		}
		catch (SecurityException e)
		{
			fail("Security Exception thrown" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (NoSuchFieldException e)
		{
			fail("Such field does not exist" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalArgumentException e)
		{
			fail("Argument is Illegal" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (IllegalAccessException e)
		{
			fail("Illegal Access Exception" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch (Exception e)
		{
			// As in the MeasurementData helper, any other exception during the write also fails
			// the test.
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

		/**
		 * Method.invoke wraps whatever the target throws in an InvocationTargetException. The
		 * catch below rebuilds that wrapper with the same cause and a message that includes the
		 * cause's text. For example, if the target throws EMException with message m, the new
		 * message ends in "cause_message =m", and getTargetException in the tests still returns
		 * that same EMException.
		 */
		private static Object invokeMethod(Method mt, Object[] argObjects, Object classObject)
			throws InvocationTargetException, IllegalAccessException
		{
			try
			{
				// The classObject argument is the receiver, and argObjects are unboxed or passed
				// as given to the parameter types found by getMethod.
				Object obj = mt.invoke(classObject, argObjects);
				return obj;
			}
			catch (InvocationTargetException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				String message = null;
				// Without a cause, only the wrapper's own message is kept, so nothing is read from
				// a null cause.
				if (e.getCause() != null)
					message = "message =" + e.getMessage() + ", cause =" + e.getCause()
					+ ", cause_message =" + e.getCause().getMessage();
				else
					message = "message =" + e.getMessage();

				// For an InvocationTargetException, getCause returns the target exception, so the
				// rethrown wrapper still carries the exception raised inside the parser.
				throw new InvocationTargetException(e.getCause(), message);
			}
			catch (IllegalAccessException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// IllegalAccessException is logged and rethrown unchanged, so the calling test's
				// dedicated catch fails it.
				throw e;
			}

		}

		/*
		 * To get the private methods
		 */
		@SuppressWarnings("all")
		private static Method getMethod(String strMethodName, Class[] argTypes, Class cl)
		throws NoSuchMethodException
		{
			// getDeclaredMethod finds private methods declared directly on cl but not inherited
			// ones, and parameter types must match the declaration exactly.
			Method mt = null;
			try
			{
				mt = cl.getDeclaredMethod(strMethodName, argTypes);
			}
			catch (NoSuchMethodException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// The failure is logged and rethrown, so each caller's NoSuchMethodException catch
				// turns it into a test failure.
				throw e;
			}
			// setAccessible is required before a private method can be invoked; without it, invoke
			// throws IllegalAccessException.
			mt.setAccessible(true);
			return mt;
		}

}
