/*
 * Unit tests for PerformanceMonitoringEthernetParser. They drive its public parseUpdateModel, its
 * inner MeasurementData constructors, and its private setPMFlag, refreshTreeMap and
 * parseSignalQualityReports, the private ones through ReflectionHelper lookups by exact parameter
 * types. setUp builds a shared MeasurementData from a 16-byte array and EasyMock class mocks for
 * Q1Response and EthernetPerfData. Most tests then replace the parser with a fresh instance, so
 * parser state left by getInstance or by another test does not leak in. Two reflection helpers
 * force private fields of the parser or of the shared MeasurementData before a call. Tests that
 * use mocks record expectations, replay, run the target and verify, so an expected call that never
 * happens fails the test.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * Purpose: This class is Unit Test performed on PerformanceMonitoringEthernetParser
*/

public class PerformanceMonitoringEthernetParserEasyMockTest extends EMTest{
	/**
	 * instance of PerformanceMonitoringEthernetParser
	 */
	private PerformanceMonitoringEthernetParser myPerformanceMonitoringEthernetParser = null;
	
	/**
	 * instance of MeasurementData
	 */
	private PerformanceMonitoringEthernetParser.MeasurementData myMeasurementData = null;
	
	/**
	 * instance of Q1Response
	 */
	private Q1Response myQ1Response = null;
	
	/**
	 * instance of EthernetPerfData
	 */
	private 	EthernetPerfData myEthernetPerfData = null;
	
	/**
	 * This method initializes the first time before test case execution all the necessary preconditions
	 * for unit testing.
	 * @exception    Exception
	 * 
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The parser from getInstance is kept only by the MeasurementData constructor tests at the
		// end; every other test overwrites this field with a new parser before doing anything that
		// depends on it.
		myPerformanceMonitoringEthernetParser = PerformanceMonitoringEthernetParser.getInstance();
		// This 16-byte array backs the shared MeasurementData. The setPMFlag tests do not encode
		// their cases in these bytes; they overwrite the record's boolean fields by reflection
		// after construction.
		byte[] myMesurementDataByteArray = new byte[16];
		myMesurementDataByteArray[0] = 0;
		myMesurementDataByteArray[1] = 0;
		myMesurementDataByteArray[2] = 0;
		myMesurementDataByteArray[3] = 0;
		myMesurementDataByteArray[4] = 0;
		myMesurementDataByteArray[5] = 0;
		myMesurementDataByteArray[6] = 0;
		myMesurementDataByteArray[7] = 0;
		myMesurementDataByteArray[8] = 0;
		myMesurementDataByteArray[9] = 0;
		myMesurementDataByteArray[10] = 0;
		myMesurementDataByteArray[11] = 0;
		myMesurementDataByteArray[12] = 0;
		myMesurementDataByteArray[13] = 0;
		myMesurementDataByteArray[14] = 0;
		myMesurementDataByteArray[15] = 0;
		// MeasurementData is a non-static inner class, so it can only be created through an
		// enclosing parser instance. A separate parser supplies that instance, independent of the
		// parser the tests call.
		PerformanceMonitoringEthernetParser temp =  new PerformanceMonitoringEthernetParser();
		myMeasurementData = temp.new MeasurementData(myMesurementDataByteArray);
		// Class-extension mocks can stand in for concrete classes. A default createMock mock
		// throws on any call that was not recorded, so a test that records nothing on a mock also
		// requires the parser to leave that mock untouched.
		myQ1Response  = EasyMock.createMock(Q1Response.class);
		myEthernetPerfData = EasyMock.createMock(EthernetPerfData.class);
		
    }

	/**
	 * This method set any post conditions for this test suite.
	 * @exception    Exception
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// The fixtures are dropped after the base tearDown so that no mock or parser from one test
		// stays referenced by this instance.
		myMeasurementData = null;
		myQ1Response  = null;
		myEthernetPerfData = null;
		myPerformanceMonitoringEthernetParser = null;
	}
	
	/**
	 * This method is used to set private variable value with the help of reflection.
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value){
		// Works on whichever parser the field holds at call time, so a test must assign its fresh
		// parser before calling this helper. getDeclaredField only finds fields declared directly
		// on that class, not inherited ones.
		Class ctrlClass = myPerformanceMonitoringEthernetParser.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lets the following set() write a private field without an
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myPerformanceMonitoringEthernetParser, value);
		} catch (SecurityException e) {
			// Any reflection failure ends the test at fail().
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
	 * This method is used to set private variable value with the help of reflection.
	 * @param field
	 * @param value
	 */
	private void setValueOfFieldInMeasurementData(String field, Object value){
		// Writes into the shared MeasurementData built in setUp, not into any record the parser
		// creates itself. The setPMFlag tests then pass that same object in as the argument. As
		// above, only fields declared directly on MeasurementData are found.
		Class ctrlClass = myMeasurementData.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(myMeasurementData, value);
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
	 * This method is used to Unit test parseUpdateModel for Ethernet Data NUll condition.
	 *
	 */
	public void testparseUpdateModelForNullEthernetData() {
		// A fresh parser keeps state from getInstance or earlier tests out of this case.
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		myEthernetPerfData = null;
		// Only the Q1Response mock is replayed and it has nothing recorded. If parseUpdateModel
		// called it before rejecting the null EthernetPerfData, the mock would throw an
		// AssertionError instead of the expected EMException.
		Object[] obj = {myQ1Response};
		EasyMock.replay(obj);
		try {
			myPerformanceMonitoringEthernetParser.parseUpdateModel(myQ1Response, myEthernetPerfData);
			fail("Exception should have been thrown for Ethernet data null");
		} catch (EMException e) {
			// A null EthernetPerfData must be reported with NULL_PARAM_ERROR_CODE. The two
			// Q1Response cases below expect INVALID_ARGUMENT instead, so the codes distinguish
			// which argument was bad.
			assertEquals("EMException code in not correct", e.getCode(),EMErrorCodes.NULL_PARAM_ERROR_CODE);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}
	
	/**
	 * This method is used to Unit test parseUpdateModel for Q1Response NUll condition.
	 *
	 */
	public void testparseUpdateModelForQ1ResponseNull() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		// Now the response is null and the EthernetPerfData mock, with nothing recorded, must not
		// be touched before the argument check fails.
		myQ1Response = null;
		Object[] obj = {myEthernetPerfData};
		EasyMock.replay(obj);
		try {
			myPerformanceMonitoringEthernetParser.parseUpdateModel(myQ1Response, myEthernetPerfData);
			fail("Exception should have been thrown for Ethernet data null");
		} catch (EMException e) {
			// A null Q1Response is expected to produce INVALID_ARGUMENT.
			assertEquals("EMException code in not correct", e.getCode(),EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);	
	}
	
	/**
	 * This method is used to Unit test parseUpdateModel for Q1Response data NUll condition.
	 *
	 */
	public void testparseUpdateModelForQ1ResponseDataNull() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		// The response mock expects exactly one getData call and answers it with null. verify at
		// the end fails if getData was never asked for, so the parser must read the data before
		// rejecting it.
		EasyMock.expect(myQ1Response.getData()).andReturn(null);
		Object[] obj = {myEthernetPerfData,myQ1Response};
		EasyMock.replay(obj);
		try {
			myPerformanceMonitoringEthernetParser.parseUpdateModel(myQ1Response, myEthernetPerfData);
			fail("Exception should have been thrown for Ethernet data null");
		} catch (EMException e) {
			// A response whose data is null yields the same INVALID_ARGUMENT code as a null
			// response.
			assertEquals("EMException code in not correct", e.getCode(),EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);		
	}
	
	/**
	 * This method is used to Unit test setPMFlag method in PerformanceMonitoringEthernetParser for Measurement data OK
	 * Condition
	 */
	public void testSetPMFlagForMeasurementisCorrect() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		PWEEthernetData myPWEEthernetData = EasyMock.createMock(PWEEthernetData.class);
		// Calling setPMFlag on the mock before replay records it as the one expected call. A call
		// with any other flag would throw from this default mock, and verify fails if OK is never
		// passed.
		myPWEEthernetData.setPMFlag(TransmissionConstants.OK);
		EasyMock.expectLastCall();
		
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			// The private method is found by its exact parameter types (PWEEthernetData,
			// MeasurementData). Changing that signature makes the lookup throw
			// NoSuchMethodException, which fails the test.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			// The argument is the shared MeasurementData from setUp with its flags untouched, and
			// the recorded expectation says it must produce the OK flag.
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,myMeasurementData} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);

	}

	/**
	 * This method is used to Unit test refreshTreeMap method in PerformanceMonitoringEthernetParser for TreeMap Null
	 * Condition
	 */
	public void testRefreshTreeMapForNull() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		// Order matters: the fresh parser is assigned first, so the null tree map lands in the
		// same instance that refreshTreeMap then runs on.
		setValueOfField("myTreeMap",null);
		PWEEthernetCounters myEthernetCounters = EasyMock.createMock(PWEEthernetCounters.class);
		
		String methodUnderTest = "refreshTreeMap";
		Method m = null;
		Object[] obj = {myEthernetCounters};
		EasyMock.replay(obj);
		try {
			// An empty parameter-type array selects the no-argument refreshTreeMap.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {},
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			
			// With no tree map, refreshTreeMap is expected to fail, and the wrapped failure's
			// message must mention the invalid parser state.
			assertTrue("Exception was incorrect", e.getMessage()
					.contains("invalid state of PerformanceMonitoringParser"));
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);

	}
	
	/**
	 * This method is used to Unit test parseSignalQualityReports method in PerformanceMonitoringEthernetParser for
	 * Null Response data
	 */
	public void testparseSignalQualityReportsForNull() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		PWEEthernetCounters myEthernetCounters = EasyMock.createMock(PWEEthernetCounters.class);
		String methodUnderTest = "parseSignalQualityReports";
		Method m = null;
		Object[] obj = {myEthernetCounters};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {byte[].class},
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			// An argument array with a single null element makes the byte[] parameter itself null,
			// rather than passing no arguments.
			ReflectionHelper.invokeMethod(m,
					new Object[] {null} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			
			// A null buffer is expected to be refused with a message about invalid response data.
			assertTrue("Exception was incorrect", e
					.getMessage().contains("Invalid Response Data received"));
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);			
		}
		
		EasyMock.verify(obj);

	}
	
	/**
	 * This method is used to Unit test parseSignalQualityReports method in PerformanceMonitoringEthernetParser
	 * for empty TreeMap condition
	 */
	public void testparseSignalQualityReportsTreeMapNull() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
			// The 32-byte buffer is handled as two 16-byte halves, the same record length used for
			// the array in setUp.
			byte[] myMesurementDataByteArray = new byte[32];
			myMesurementDataByteArray[0] = 0;
			myMesurementDataByteArray[1] = 4;
			myMesurementDataByteArray[2] = 0;
			myMesurementDataByteArray[3] = 0;
			myMesurementDataByteArray[4] = 0;
			myMesurementDataByteArray[5] = 0;
			myMesurementDataByteArray[6] = 0;
			myMesurementDataByteArray[7] = 0;
			myMesurementDataByteArray[8] = 0;
			myMesurementDataByteArray[9] = 0;
			myMesurementDataByteArray[10] = 0;
			myMesurementDataByteArray[11] = 0;
			myMesurementDataByteArray[12] = 0;
			myMesurementDataByteArray[13] = 0;
			myMesurementDataByteArray[14] = 0;
			myMesurementDataByteArray[15] = 0;
			myMesurementDataByteArray[16] = 0;
			myMesurementDataByteArray[17] = 0;
			myMesurementDataByteArray[18] = 0;
			myMesurementDataByteArray[19] = 0;
			myMesurementDataByteArray[20] = 0;
			myMesurementDataByteArray[21] = 0;
			myMesurementDataByteArray[22] = 0;
			myMesurementDataByteArray[23] = 0;
			myMesurementDataByteArray[24] = 0;
			myMesurementDataByteArray[25] = 0;
			myMesurementDataByteArray[26] = 0;
			myMesurementDataByteArray[27] = 0;
			myMesurementDataByteArray[28] = 0;
			myMesurementDataByteArray[29] = 0;
			myMesurementDataByteArray[30] = 0;
			myMesurementDataByteArray[31] = 0;
			byte[] temp =  TransmissionUtilities.getBytes(112);
			// The bytes from getBytes(112) are copied to the start of each half. The second loop
			// writes at i + 16, so temp must hold at most 16 bytes or it runs past the 32-byte
			// array.
			for(int i=0;i<temp.length;i++)
				myMesurementDataByteArray[i]=temp[i];
			for(int i=0;i<temp.length;i++)
				myMesurementDataByteArray[i+16]=temp[i];
		PWEEthernetCounters myEthernetCounters = EasyMock.createMock(PWEEthernetCounters.class);
		// An empty tree map is installed, so parsing starts with no stored measurements.
		setValueOfField("myTreeMap",new TreeMap<Integer,PerformanceMonitoringEthernetParser.MeasurementData>());
	
		String methodUnderTest = "parseSignalQualityReports";
		Method m = null;
		Object[] obj = {myEthernetCounters};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {byte[].class},
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myMesurementDataByteArray} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			// Any exception escaping parseSignalQualityReports fails this test.
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);
		
		// The flag is read back by reflection. After one successful parse of the buffer into an
		// empty map, myIsFirstChunkAlreadyFetched must be true.
		boolean myIsFirstChunkAlreadyFetched = false;
		try {
			myIsFirstChunkAlreadyFetched = (Boolean) ReflectionHelper.getFieldValue("myIsFirstChunkAlreadyFetched",
					myPerformanceMonitoringEthernetParser, PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchFieldException e) {
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("myIsFirstChunkAlreadyFetched flag not set", myIsFirstChunkAlreadyFetched, true);
	
	}
	
	
	/**
	 * This method is used to Unit test parseSignalQualityReports method in PerformanceMonitoringEthernetParser
	 * for TreeMap Contains Key
	 */
	public void testparseSignalQualityReportsTreeMapContainsKey() {
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		byte[] myMesurementDataByteArray = new byte[32];
		// Only the first half receives the getBytes(112) bytes here, and the assignments below
		// replace some of them.
		byte[] temp =  TransmissionUtilities.getBytes(112);
		for(int i=0;i<temp.length;i++)
			myMesurementDataByteArray[i]=temp[i];
		//counters
		myMesurementDataByteArray[0] = 4;
		// Each value is written at a position in the first half and again 16 bytes later (0 and
		// 16, 3 and 19, 8 to 11 and 24 to 27, 15 and 31). Both halves therefore agree at every
		// position set here.
		myMesurementDataByteArray[16] = 4;
		myMesurementDataByteArray[3] = 112;
		myMesurementDataByteArray[19] = 112;
		myMesurementDataByteArray[8] = 1;
		myMesurementDataByteArray[9] = 46;
		myMesurementDataByteArray[10] = 31;
		myMesurementDataByteArray[11] = -63;
		myMesurementDataByteArray[24] = 1;
		myMesurementDataByteArray[25] = 46;
		myMesurementDataByteArray[26] = 31;
		myMesurementDataByteArray[27] = -63;
		myMesurementDataByteArray[15] = 16;
		myMesurementDataByteArray[31] = 16;
		PWEEthernetCounters myEthernetCounters = EasyMock.createMock(PWEEthernetCounters.class);
		// The map starts empty, and the parse of the two halves with matching values must complete
		// without any exception.
		setValueOfField("myTreeMap",new TreeMap<Integer,PerformanceMonitoringEthernetParser.MeasurementData>());

		String methodUnderTest = "parseSignalQualityReports";
		Method m = null;
		Object[] obj = {myEthernetCounters};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {byte[].class},
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myMesurementDataByteArray} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			// Any exception thrown while parsing the two matching halves fails the test.
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);
	
	}
	
	/**
	 * This method is used to Unit test Null condition in setPMFlag method in PerformanceMonitoringEthernetParser
	 *
	 */
	public void testsetPMFlagMeasurementDataNull() {
		// A nice mock answers unrecorded calls with default values instead of throwing. This test
		// therefore does not constrain what setPMFlag does to the data object when the measurement
		// argument is null.
		PWEEthernetData myPWEEthernetData = EasyMock.createNiceMock(PWEEthernetData.class);
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			// A null MeasurementData must not make setPMFlag throw; the test expects the null to
			// be logged instead.
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,null} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EasyMock.verify(obj);
		// VectorAppender is asked to match the message "Null parameter passed" at ERROR level,
		// confirming that the null argument was logged.
		assertTrue("EMLogger did not log the error for invalid value", VectorAppender
				.matchMessage("Null parameter passed", Level.ERROR.toString()));
	}
	
	/**
	 * This method is used to Unit test setPMFlag method in PerformanceMonitoringEthernetParser for Measurement data not available
	 * Condition
	 */
	public void testsetPMFlagMeasurementDataNoData() {
		PWEEthernetData myPWEEthernetData = EasyMock.createNiceMock(PWEEthernetData.class);
		// The shared record is changed before the parser is recreated, which is harmless because
		// setPMFlag receives the record as an argument. With hasData false the expected flag is
		// NO_READY_RESULT. On this nice mock a different flag would not throw, but verify would
		// find the recorded call missing.
		setValueOfFieldInMeasurementData("hasData",false);
		myPWEEthernetData.setPMFlag(TransmissionConstants.NO_READY_RESULT);
		EasyMock.expectLastCall();
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,myMeasurementData} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);

	}
	
	/**
	 * This method is used to Unit test setPMFlag method in PerformanceMonitoringEthernetParser for Measurement data 
	 * with suspect
	 * Condition
	 */
	public void testsetPMFlagMeasurementDataHasDataAndHasSuspect() {
		PWEEthernetData myPWEEthernetData = EasyMock.createNiceMock(PWEEthernetData.class);
		// With hasData and hasSuspect both true, the only acceptable call is
		// setPMFlag(SUSPECT_INTERVAL). hasNoRealtime keeps whatever value the setUp record was
		// given.
		setValueOfFieldInMeasurementData("hasData",true);
		setValueOfFieldInMeasurementData("hasSuspect",true);
		myPWEEthernetData.setPMFlag(TransmissionConstants.SUSPECT_INTERVAL);
		EasyMock.expectLastCall();
	
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,myMeasurementData} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		
		EasyMock.verify(obj);

	}
	
	/**
	 * This method is used to Unit test setPMFlag method in PerformanceMonitoringEthernetParser for Measurement data 
	 * without real time
	 * Condition
	 */
	public void testsetPMFlagMeasurementDataHasDataAndHasNoRealTime() {
		PWEEthernetData myPWEEthernetData = EasyMock.createNiceMock(PWEEthernetData.class);
		// hasSuspect is cleared explicitly so the suspect case tested above cannot decide the
		// result. With hasData and hasNoRealtime set, NO_REALTIME_STAMP is expected.
		setValueOfFieldInMeasurementData("hasData",true);
		setValueOfFieldInMeasurementData("hasSuspect",false);
		setValueOfFieldInMeasurementData("hasNoRealtime",true);
		myPWEEthernetData.setPMFlag(TransmissionConstants.NO_REALTIME_STAMP);
		EasyMock.expectLastCall();
	
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,myMeasurementData} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);

	}
	
	/**
	 * this method is used to unit test the OK PM flag condition when measurement data has neither
	 * suspect nor no real time set
	 * 
	 */
	public void testsetPMFlagMeasurementDataHasDataAndNoPMFlagSet() {
		PWEEthernetData myPWEEthernetData = EasyMock.createNiceMock(PWEEthernetData.class);
		// Every flag is set explicitly: data present, neither suspect nor no-realtime. In that
		// state the only acceptable call is setPMFlag(OK).
		setValueOfFieldInMeasurementData("hasData",true);
		setValueOfFieldInMeasurementData("hasSuspect",false);
		setValueOfFieldInMeasurementData("hasNoRealtime",false);
		myPWEEthernetData.setPMFlag(TransmissionConstants.OK);
		EasyMock.expectLastCall();
	
		myPerformanceMonitoringEthernetParser =  new PerformanceMonitoringEthernetParser();
		String methodUnderTest = "setPMFlag";
		Method m = null;
		Object[] obj = {myPWEEthernetData};
		EasyMock.replay(obj);
		try {
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {PWEEthernetData.class,PerformanceMonitoringEthernetParser.MeasurementData.class },
					PerformanceMonitoringEthernetParser.class);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}

		try {
			ReflectionHelper.invokeMethod(m,
					new Object[] {myPWEEthernetData,myMeasurementData} , myPerformanceMonitoringEthernetParser);
		} catch (InvocationTargetException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		EasyMock.verify(obj);

	}
	/**
	 * This method is used to Unit test MeasurementData constructor with byte[] as input
	 * Condition
	 */
	public void testMeasurementDataOneArgument() {
		// Building a record from a null array must fail with INVALID_ARGUMENT. The enclosing
		// instance is the getInstance parser from setUp, which this test does not replace.
		byte[] myMesurementDataByteArrayInvalid = null;
		try {
			myMeasurementData = myPerformanceMonitoringEthernetParser.new MeasurementData(myMesurementDataByteArrayInvalid);
			fail("Exception should be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}
	}
	
	/**
	 * This method is used to Unit test MeasurementData constructor with byte[] and index as input
	 * Condition
	 */
	public void testMeasurementDataTwoArgument() {
		byte[] myMesurementDataByteArrayInvalid = null;
		// The constructor that also takes an index must reject a null array with INVALID_ARGUMENT
		// too, here with index 1.
		int index = 1;
		try {
			myMeasurementData = myPerformanceMonitoringEthernetParser.new MeasurementData(myMesurementDataByteArrayInvalid,index);
			fail("Exception should be thrown");
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		}	
	}
	
	/**
	 * This method is used to Unit test MeasurementData constructor with suspect byte[] as input
	 * Condition
	 */
	public void testMeasurementDataSUSPECTData() {
		// The record repeats 0x01 at offsets 0, 4, 8 and 12 with zeros elsewhere. The only
		// requirement is that construction completes without an EMException.
		byte[] dataSUSPECT = new byte[16];
		int index = 1;
		dataSUSPECT[0] = (byte) 0x01;
		dataSUSPECT[1] = (byte) 0x00;
		dataSUSPECT[2] = (byte) 0x00;
		dataSUSPECT[3] = (byte) 0x00;
		dataSUSPECT[4] = (byte) 0x01;
		dataSUSPECT[5] = (byte) 0x00;
		dataSUSPECT[6] = (byte) 0x00;
		dataSUSPECT[7] = (byte) 0x00;
		dataSUSPECT[8] = (byte) 0x01;
		dataSUSPECT[9] = (byte) 0x00;
		dataSUSPECT[10] = (byte) 0x00;
		dataSUSPECT[11] = (byte) 0x00;
		dataSUSPECT[12] = (byte) 0x01;
		dataSUSPECT[13] = (byte) 0x00;
		dataSUSPECT[14] = (byte) 0x00;
		dataSUSPECT[15] = (byte) 0x00;
		
		try {
			 myMeasurementData = myPerformanceMonitoringEthernetParser.new MeasurementData(dataSUSPECT);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException :"+ e.getMessage());
		}	
	}
	
	/**
	 * This method is used to Unit test MeasurementData constructor with no real time byte[] as input
	 * Condition
	 */
	public void testMeasurementDataNOREALTIME_MASK() {
		// The layout matches the previous test with 0x02 in place of 0x01 at offsets 0, 4, 8 and
		// 12. Again only the absence of an EMException is required.
		byte[] dataNOREALTIME_MASK = new byte[16];
		int index = 1;
		dataNOREALTIME_MASK[0] = (byte) 0x02;
		dataNOREALTIME_MASK[1] = (byte) 0x00;
		dataNOREALTIME_MASK[2] = (byte) 0x00;
		dataNOREALTIME_MASK[3] = (byte) 0x00;
		dataNOREALTIME_MASK[4] = (byte) 0x02;
		dataNOREALTIME_MASK[5] = (byte) 0x00;
		dataNOREALTIME_MASK[6] = (byte) 0x00;
		dataNOREALTIME_MASK[7] = (byte) 0x00;
		dataNOREALTIME_MASK[8] = (byte) 0x02;
		dataNOREALTIME_MASK[9] = (byte) 0x00;
		dataNOREALTIME_MASK[10] = (byte) 0x00;
		dataNOREALTIME_MASK[11] = (byte) 0x00;
		dataNOREALTIME_MASK[12] = (byte) 0x02;
		dataNOREALTIME_MASK[13] = (byte) 0x00;
		dataNOREALTIME_MASK[14] = (byte) 0x00;
		dataNOREALTIME_MASK[15] = (byte) 0x00;
		
		try {
			myMeasurementData = myPerformanceMonitoringEthernetParser.new MeasurementData(dataNOREALTIME_MASK);
			} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException :"+ e.getMessage());
		}	
	}
	

}
