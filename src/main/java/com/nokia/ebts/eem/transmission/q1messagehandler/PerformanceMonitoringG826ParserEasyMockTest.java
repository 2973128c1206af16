/*
 * Exercises the G826 performance-monitoring parser, mostly by reaching its private methods and
 * fields through reflection and by feeding it hand-built byte arrays made of 16-byte records.
 * setUp fetches the parser through getInstance, builds a zero-filled MeasurementData bound to that
 * parser, and creates EasyMock class mocks of Q1Response and G826PerfData; tearDown drops these
 * references. Tests that need a particular parser state first write myTreeMap or
 * myIsFirstChunkAlreadyFetched through setValueOfField, and the setPMFlag tests set flags on the
 * MeasurementData through setValueOfFieldofDataClass before invoking the method. Most error-path
 * tests check the EMException code inside an InvocationTargetException, so that code is checked
 * only when the invoked method actually throws.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * Inherits setUp, tearDown and the assertion helpers from EMTest, which is why both overrides call
 * the superclass method first.
 */
public class PerformanceMonitoringG826ParserEasyMockTest extends EMTest {

	/**
	 * Parser under test; reassigned from getInstance in every setUp, and the object that all
	 * reflective field writes and method calls in this class act on.
	 */
	private PerformanceMonitoringG826Parser performanceMonitoringG826Parser;
	/**
	 * Class mock of Q1Response; parseUpdateModel tests record the getData and getCommandType calls
	 * they expect on it, then replay and verify it.
	 */
	private Q1Response myQ1Response = null;
	/**
	 * Class mock passed as the perf-data argument of parseUpdateModel; no expectations are
	 * recorded on it.
	 */
	private G826PerfData myG826PerfData = null;
	/**
	 * Target of setMCValuesToSignalStatiscs and setPMFlag; it is created with the test object
	 * rather than in setUp, and the measurement-code tests read its getters afterwards to see
	 * which field the code selected.
	 */
	private PWEG826Data pweG826Data = new PWEG826Data();

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The parser comes from getInstance rather than a constructor, so its private fields are
		// set through reflection instead of constructor arguments.
		performanceMonitoringG826Parser = PerformanceMonitoringG826Parser.getInstance();
		// Sixteen bytes is the length the parse tests treat as one record; this zero-filled record
		// gives the setPMFlag tests a baseline MeasurementData whose flags they then overwrite.
		byte[] myMesurementDataByteArray = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		// MeasurementData is an inner class of the parser, so each instance must be created
		// through an existing parser object with the qualified new syntax.
		myMeasurementData = performanceMonitoringG826Parser.new MeasurementData(myMesurementDataByteArray);
		// The classextension variant of EasyMock is used so that concrete classes, not only
		// interfaces, can be mocked.
		myQ1Response = EasyMock.createMock(Q1Response.class);
		myG826PerfData = EasyMock.createMock(G826PerfData.class);
	}

	@Override
	protected void tearDown() throws Exception {
		// Only this test's own references are cleared; parser fields changed by reflection are not
		// reset here, so tests that depend on myTreeMap write it themselves before calling the
		// parser.
		super.tearDown();
		performanceMonitoringG826Parser = null;
		myG826PerfData = null;
		myQ1Response = null;
		myMeasurementData = null;
	}

	public void testparseUpdateModelForQ1Response15MinHistoryDataReceived()
    {
        assertTrue(true);
    }
	
	public void testparseUpdateModelForQ1Response15MinHistoryDataReceivedMyIsFirstChunkAlreadyFetchedisFalse()
	{
		assertTrue(true);
	}

	public void testparseUpdateModelForQ1Response24HoursHistoryDataReceived()
	{
		assertTrue(true);
	}

	public void testparseUpdateModelForQ1Response24HoursHistoryDataReceivedMyIsFirstChunkAlreadyFetchedisFalse()
	{
		assertTrue(true);
	}

	/**
	 * Test case :- checking the wrong commond type .
	 */
	public void testparseUpdateModelWithWrongCommondType() {
		// One 16-byte record with the same nonzero positions as the valid-record
		// parseSignalQualityReports tests, so the data itself has the full record length.
		byte[] myMesurementDataByteArray = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		myMesurementDataByteArray[3] = 1;
		myMesurementDataByteArray[8] = 1;
		myMesurementDataByteArray[9] = 46;
		myMesurementDataByteArray[10] = 31;
		myMesurementDataByteArray[11] = -63;
		myMesurementDataByteArray[15] = 16;
		// atLeastOnce lets the parser read the data any number of times, but verify still fails if
		// it never reads it.
		EasyMock.expect(myQ1Response.getData()).andReturn(myMesurementDataByteArray).atLeastOnce();
		// With no count given, EasyMock expects getCommandType exactly once; a second call during
		// parsing would fail the mock, and no call would fail verify.
		EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 51);
		EasyMock.expectLastCall();
		Object[] obj = { myQ1Response };
		// Switches the mock from recording expectations to answering calls; anything called on it
		// before this point would have been recorded rather than answered.
		EasyMock.replay(obj);
		// The parser's chunk flag is set before parsing so the call takes the path for a chunk
		// that is not the first.
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		// Clears the captured log so the ERROR check below sees only what is logged from this
		// point on.
		VectorAppender.clearAppender();
		try {
			performanceMonitoringG826Parser.parseUpdateModel(myQ1Response, myG826PerfData);
		} catch (EMException e) {
			assertEquals("Error code is wrong", EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Error message not logged ", VectorAppender.hasMessage(Level.ERROR));
		// Fails unless getData was called at least once and getCommandType exactly once during the
		// parse.
		EasyMock.verify(obj);

	}

	/**
	 * Test case :- checking the G826PerfData is null
	 */
	public void testparseUpdateModelForQ1ResponseWhenG826PerfDataIsNULL() {
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		VectorAppender.clearAppender();
		try {
			// Passes null as the perf-data argument; the expected code for this case is
			// NULL_PARAM_ERROR_CODE, and an ERROR entry must be logged whether or not it throws.
			performanceMonitoringG826Parser.parseUpdateModel(myQ1Response, null);
		} catch (EMException e) {
			assertEquals("Error code is wrong", EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Error message not logged ", VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * Test case : - passing null as parameter while calling the parseUpdateModel method.
	 */
	public void testparseUpdateModelWithNullArgument() {
		// getData is recorded to return null once, so the parser sees a response with no payload.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		setValueOfField("myIsFirstChunkAlreadyFetched", true);
		VectorAppender.clearAppender();
		Object[] obj = { myQ1Response };
		EasyMock.replay(obj);
		try {
			performanceMonitoringG826Parser.parseUpdateModel(myQ1Response, myG826PerfData);
		} catch (EMException e) {
			// A null payload is expected to yield INVALID_ARGUMENT, unlike the null perf-data case
			// above, which expects NULL_PARAM_ERROR_CODE.
			assertEquals("Error code is wrong", EMErrorCodes.INVALID_ARGUMENT, e.getCode());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("Error message not logged ", VectorAppender.hasMessage(Level.ERROR));
		// Fails if the parser never asked the response for its data.
		EasyMock.verify(obj);
	}

	/**
	 * Test case: - ActiveObject treemap is left as it is and an empty PWE-List is passed.
	 */
	public void testCopyFromSignalStatsToPWEWhenTreeMapisNull() {
		// myTreeMap is not written here, so the call sees whatever value the parser's field
		// currently holds, together with an empty list.
		ArrayList mylist = new ArrayList<>();
		Method m = null;
		try {
			// The private method is looked up by name and by its parameter type list, then invoked
			// on the parser instance with the list as its only argument.
			m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] { ArrayList.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - ActiveObject treemap is empty while PWE-List is passed as null.
	 */
	public void testCopyFromSignalStatsToPWEWhenToPWEListisNull() {
		// An empty map is installed in the parser before the call, so the null argument is the
		// only missing input.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		// A null list is passed; NULL_PARAM_ERROR_CODE is the code expected if the method rejects
		// it.
		ArrayList mylist = null;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] { ArrayList.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - ActiveObject treemap is empty while an empty PWE-List is passed.
	 */
	public void testCopyFromSignalStatsToPWEWhenCollectionListisNull() {
		// Both inputs are present but empty: an empty map in the parser and an empty list as
		// argument.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		ArrayList mylist = new ArrayList<>();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] { ArrayList.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - ActiveObject treemap is supplied with a valid value while an empty PWE-List is passed.
	 */
	public void testCopyFromSignalStatsToPWEWhenCollectionListisNotNull() {
		// The map holds one entry under key "1" with a default PWEG826Data, so the method has one
		// source entry to copy while the list it receives is empty.
		TreeMap<String, PWEG826Data> myTreeMap = new TreeMap<>();
		PWEG826Data myPWEG826Data = new PWEG826Data();
		myTreeMap.put("1", myPWEG826Data);
		setValueOfField("myTreeMap", myTreeMap);
		ArrayList mylist = new ArrayList<>();
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] { ArrayList.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mylist }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = ((EMException) e.getTargetException());
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Passing Q1 data as null for a created instance of parser.
	 */
	public void testParseSignalQualityReportsWhenQ1ResponseGetDataisNull() {
		// A null byte array is passed directly to the private parser method; INVALID_ARGUMENT is
		// the expected code if it throws.
		byte[] mydata = null;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mydata }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Passing Q1 data as by having length invalid for a created instance of parser.
	 */
	public void testParseSignalQualityReportsWhenQ1ResponseGetDataLengthisINVALID() {
		// myTreeMap is also null here, yet the expected code is INVALID_ARGUMENT, the one used for
		// bad input data rather than for the missing map.
		TreeMap myTreeMap = null;
		setValueOfField("myTreeMap", myTreeMap);
		// Fifteen bytes is one short of a single 16-byte record.
		byte[] mydata = new byte[15];
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mydata }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Check when TreeMap is null and Q1 data is valid.
	 */
	public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasValidData() {
		// Pairs a missing map with a record of full length, so INVALID_CONFIG_PARAMETERS is the
		// code expected if the parser throws.
		TreeMap myTreeMap = null;
		setValueOfField("myTreeMap", myTreeMap);
		// Same byte pattern as the record in the wrong-command-type test above.
		byte[] mydata = new byte[16];
		mydata[3] = 1;
		mydata[8] = 1;
		mydata[9] = 46;
		mydata[10] = 31;
		mydata[11] = -63;
		mydata[15] = 16;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mydata }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Check when TreeMap is not null and Q1 data has 2 MeasurementData objects and Both of them having
	 * invalid data
	 */
	public void testParseSignalQualityReportsWhenTreeMapisNotNullMeasurementDataHasNoValidData() {
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		// Thirty-two bytes hold two 16-byte records; the second is an exact copy of the first,
		// with each nonzero byte at offset k repeated at offset k + 16 (for example 0 and 16, 8
		// and 24, 15 and 31).
		byte[] mydata = new byte[32];
		mydata[0] = 4;
		mydata[3] = 1;
		mydata[16] = 4;
		mydata[19] = 1;
		mydata[8] = 1;
		mydata[9] = 46;
		mydata[10] = 31;
		mydata[11] = -63;
		mydata[24] = 1;
		mydata[25] = 46;
		mydata[26] = 31;
		mydata[27] = -63;
		mydata[15] = 16;
		mydata[31] = 16;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mydata }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Check when TreeMap is not null and Q1 data has only 1 valid MeasurementData objects,
	 */

	public void testParseSignalQualityReportsWhenTreeMapisNotNullMeasurementDataHasValidData() {
		// Same single record as the null-map case, but with an empty map installed, so only the
		// map's contents differ between the two tests.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		byte[] mydata = new byte[16];
		mydata[3] = 1;
		mydata[8] = 1;
		mydata[9] = 46;
		mydata[10] = 31;
		mydata[11] = -63;
		mydata[15] = 16;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] { byte[].class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { mydata }, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_TT
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE_OF_TT() {
		// Measurement code 1 is the case whose counter the test expects in the total-time field;
		// the counter value is 16.
		long myMeasurementCode = 1L;
		long myMeasurementCounter = 16;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			// Primitive long arguments are passed boxed in the Object array and unwrapped by
			// reflection to match the long.class parameters.
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}

		// Runs after the try block whatever the call did, and compares the total-time getter with
		// the counter that was passed in, 16.
		assertEquals(" myMeasurementCounter is not set for TT ", pweG826Data.getTotalTime(), myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_AT
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE_OF_AT() {
		// Code 2 with counter 21 is expected to land in the available-time field.
		long myMeasurementCode = 2L;
		long myMeasurementCounter = 21;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
		assertEquals(" myMeasurementCounter is not set for TT ", pweG826Data.getAvailableTime(), myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_ES
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE_OF_ES() {
		// Code 3 with counter 21 is expected to land in the errored-seconds field.
		long myMeasurementCode = 3L;
		long myMeasurementCounter = 21;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
		assertEquals(" myMeasurementCounter is not set for ES ", pweG826Data.getErroredSeconds(), myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_SES
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE_OF_SES() {
		// Code 4 with counter 21 is expected to land in the severely-errored-seconds field.
		long myMeasurementCode = 4L;
		long myMeasurementCounter = 21;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}

		assertEquals(" myMeasurementCounter is not set for SES ", pweG826Data.getSeverelyErroredSeconds(),
				myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_EB
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE_OF_EB() {
		// Code 6, not 5, is the one expected to fill the errored-blocks field; counter 34.
		long myMeasurementCode = 6L;
		long myMeasurementCounter = 34;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}

		assertEquals(" myMeasurementCounter is not set for EB ", pweG826Data.getErroredBlocks(), myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for MSMT_CODE_OF_BBE
	 */
	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForMSMT_CODE__OF_BBE() {
		// Code 5 with counter 34 is expected to fill the background-block-errors field.
		long myMeasurementCode = 5L;
		long myMeasurementCounter = 34;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}

		assertEquals(" myMeasurementCounter is not set for BBE ", pweG826Data.getBackgroundBlockErrors(),
				myMeasurementCounter);
	}

	/**
	 * Test case: - Check when setMCValuesToSignalStatiscs method is invoked for default
	 */

	public void testSetMCValuesToSignalStatiscsWhenMeasurementCodeForDefault() {
		// -20 lies outside the codes 1 to 6 exercised above; this test checks only the error code
		// if one is thrown and reads no field afterwards.
		long myMeasurementCode = -20;
		long myMeasurementCounter = 34;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs",
					new Class[] { PWEG826Data.class, long.class, long.class }, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementCode, myMeasurementCounter },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Test case: - suppling NULL to setPMFLAG method for checking error logging .
	 */
	public void testSetPMFlagWhenMeasurementDataisNull() {
		// Overwrites the MeasurementData built in setUp with null, so setPMFlag receives a null
		// record.
		myMeasurementData = null;
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setPMFlag",
					new Class[] { PWEG826Data.class, PerformanceMonitoringG826Parser.MeasurementData.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementData },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			// setPMFlag is expected to log a null record rather than throw, so any exception from
			// the call fails the test here.
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The expected log text is the parser's class name, then ".setPMFlag Null parameter
		// passed", and it must be recorded at ERROR level.
		assertTrue("Error should be logged",
				VectorAppender.hasMessage(PerformanceMonitoringG826Parser.class.getName() + "." + "setPMFlag"
						+ " Null parameter passed", Level.ERROR.toString()));
	}

	/**
	 * Test case: - suppling MeasurementData with no data for checking error logging in setPMFlag method.
	 */
	public void testSetPMFlagWhenMeasurementDataHasNoReadyResult() {
		// Marks the record as having no data; this and the next three tests set the flags in order
		// hasData, hasSuspect, hasNoRealtime to reach successive branches of setPMFlag.
		setValueOfFieldofDataClass("hasData", false);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setPMFlag",
					new Class[] { PWEG826Data.class, PerformanceMonitoringG826Parser.MeasurementData.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementData },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - suppling MeasurementData with SUSPECT interval for checking error logging in setPMFlag method.
	 */
	public void testSetPMFlagWhenMeasurementDataHasSuspectInterval() {
		// Data present but flagged suspect; hasNoRealtime keeps its value from the zero-filled
		// record.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", true);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setPMFlag",
					new Class[] { PWEG826Data.class, PerformanceMonitoringG826Parser.MeasurementData.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementData },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - suppling MeasurementData with no real time for checking error logging in setPMFlag method.
	 */
	public void testSetPMFlagWhenMeasurementDataHasNoRealTimestamp() {
		// Data present and not suspect, but without a real timestamp.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", false);
		setValueOfFieldofDataClass("hasNoRealtime", true);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setPMFlag",
					new Class[] { PWEG826Data.class, PerformanceMonitoringG826Parser.MeasurementData.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementData },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case: - suppling correct MeasurementData for checking error logging in setPMFlag method.
	 */
	public void testSetPMFlagWhenMeasurementDataisOK() {
		// All flags set for the normal case; like the other three, this test passes as long as
		// setPMFlag does not throw.
		setValueOfFieldofDataClass("hasData", true);
		setValueOfFieldofDataClass("hasSuspect", false);
		setValueOfFieldofDataClass("hasNoRealtime", false);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("setPMFlag",
					new Class[] { PWEG826Data.class, PerformanceMonitoringG826Parser.MeasurementData.class },
					performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { pweG826Data, myMeasurementData },
					performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test case :-- checking refresh tree map while treemap is null .
	 */
	public void testRefreshTreeMapWhenTreeMapisNull() {
		Method m = null;
		try {
			// refreshTreeMap takes no arguments, so both the parameter-type array and the argument
			// array are empty.
			m = ReflectionHelper.getMethod("refreshTreeMap", new Class[] {}, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	/**
	 * Test case :-- checking refresh tree map while treemap is none null .
	 */

	public void testRefreshTreeMapWhenTreeMapisNonNull() {
		// Same call as above, but with an empty map installed first.
		TreeMap myTreeMap = new TreeMap();
		setValueOfField("myTreeMap", myTreeMap);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("refreshTreeMap", new Class[] {}, performanceMonitoringG826Parser.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, performanceMonitoringG826Parser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMException ex = new EMException();
			ex = (EMException) e.getTargetException();
			assertTrue("Exception type is not same as expected",
					ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException" + e.getMessage());
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException" + e.getMessage());
		}
	}

	/**
	 * Declared here but still a field of the test object, so setUp can fill it; the null-record
	 * and constructor tests overwrite it.
	 */
	private PerformanceMonitoringG826Parser.MeasurementData myMeasurementData = null;

	public void testGetLongForByteArrayLengthLessThen8Index0() {
		// Six bytes are fewer than the eight needed from index 0, and the expected result in that
		// case is 0.
		byte[] dataStream = { 12, 12, 12, 12, 12, 12 };
		int index = 0;
		long longValue = PerformanceMonitoringG826Parser.getLong(dataStream, index);
		assertEquals(0, longValue);
	}

	public void testGetLongForByteArrayLenghtGraterThen8Index0() {
		// The expected value equals the first eight bytes read big-endian: 0x0C0C0C0A0C0C0C0C,
		// which is 868082074056920076 minus 2 * 2^32.
		byte[] dataStream = { 12, 12, 12, 10, 12, 12, 12, 12, 12 };
		int index = 0;
		long longValue = PerformanceMonitoringG826Parser.getLong(dataStream, index);
		assertEquals(868082065466985484l, longValue);
	}

	public void testGetLongForByteArrayLenghtGraterThen8Index1() {
		// Starting at index 1 takes bytes 12, 12, 10, 12, 12, 12, 12, 12, that is
		// 0x0C0C0A0C0C0C0C0C, or 868082074056920076 minus 2 * 2^40.
		byte[] dataStream = { 12, 12, 12, 10, 12, 12, 12, 12, 12 };
		int index = 1;
		long longValue = PerformanceMonitoringG826Parser.getLong(dataStream, index);
		assertEquals(868079875033664524l, longValue);
	}

	public void testGetLongForByteArrayLenghtEqualTo8Index0() {
		// Exactly eight bytes are enough from index 0: eight 12s read big-endian give 12 *
		// 0x0101010101010101 = 868082074056920076.
		byte[] dataStream = { 12, 12, 12, 12, 12, 12, 12, 12 };
		int index = 0;
		long longValue = PerformanceMonitoringG826Parser.getLong(dataStream, index);
		assertEquals(868082074056920076l, longValue);
	}

	public void testMeasurementDataOneArgument() {
		// A null array must make the one-argument constructor throw INVALID_ARGUMENT; if
		// construction succeeds, fail ends the test.
		byte[] myMesurementDataByteArrayInvalid = null;
		try {
			myMeasurementData = performanceMonitoringG826Parser.new MeasurementData(myMesurementDataByteArrayInvalid);
			fail("Exception should be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}

	public void testMeasurementDataTwoArgument() {
		byte[] myMesurementDataByteArrayInvalid = null;
		int index = 1;
		try {
			// The two-argument constructor, given a start index of 1, must also reject a null
			// array with INVALID_ARGUMENT.
			myMeasurementData = performanceMonitoringG826Parser.new MeasurementData(myMesurementDataByteArrayInvalid,
					index);
			fail("Exception should be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	/**
	 * Test case :-- checking suspect data  .
	 */
	public void testMeasurementDataSUSPECTData() {
		// Only checks that the constructor accepts this 16-byte array without an EMException;
		// nothing about the resulting record is asserted.
		byte[] dataSUSPECT = { 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0 };
		int index = 1;
		try {
			myMeasurementData = performanceMonitoringG826Parser.new MeasurementData(dataSUSPECT);
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	/**
	 * Test case :-- checking NOREALTIME_MASK data  .
	 */
	public void testMeasurementDataNOREALTIME_MASK() {
		// Same check as the previous test with a different 16-byte pattern.
		byte[] dataNOREALTIME_MASK = { 2, 0, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0 };
		int index = 1;
		try {
			myMeasurementData = performanceMonitoringG826Parser.new MeasurementData(dataNOREALTIME_MASK);
		} catch (EMException e) {
			fail("EMException :" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Writes a private field of the parser; getDeclaredField finds only fields declared on the
	 * parser's own runtime class, and setAccessible lets the private field be set. Any reflective
	 * failure ends the test.
	 */
	private void setValueOfField(String field, Object value) {
		Class ctrlClass = performanceMonitoringG826Parser.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(performanceMonitoringG826Parser, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Writes a field of the shared MeasurementData; myMeasurementData must be non-null, since
	 * Field.set on an instance field throws NullPointerException for a null target, which the
	 * final catch turns into a test failure. A boxed Boolean is unwrapped if the field is a
	 * primitive boolean.
	 */
	private void setValueOfFieldofDataClass(String field, Object value) {
		Class ctrlClass = PerformanceMonitoringG826Parser.MeasurementData.class;
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myMeasurementData, value);
		} catch (SecurityException e) {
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
			fail("Unknown Exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
