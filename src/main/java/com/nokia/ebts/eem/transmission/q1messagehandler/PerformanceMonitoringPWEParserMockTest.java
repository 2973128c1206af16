/*
 * Tests PerformanceMonitoringPWEParser in two ways: public calls such as getLong and
 * parseUpdateModel go straight to the parser, and other methods are reached through
 * ReflectionHelper. setUp gets the parser from getInstance and builds an inner MeasurementData
 * from sixteen zero bytes. Before each call, a test plants the state it needs (the parser's
 * myTreeMap, or the hasData, hasSuspect and hasNoRealtime flags of MeasurementData) with the two
 * reflective setters at the bottom. Failure paths unwrap the InvocationTargetException thrown by
 * the reflective call and compare the EMException code. Success paths read back PWEData getters,
 * parser fields, list sizes or the error log captured by VectorAppender.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class PerformanceMonitoringPWEParserMockTest extends EMTest {
	/**
	 * Filled from getInstance in setUp and cleared in tearDown; setFieldValue writes into whatever
	 * object this field holds when a test runs.
	 */
	PerformanceMonitoringPWEParser testParser=null;
	/**
	 * MeasurementData is an inner class, so an instance must be created through an outer parser
	 * object (testParser.new) and belongs to it; setFieldValueForMeasurementCode changes this
	 * instance, and one setPMFlag test nulls it for its own run.
	 */
	PerformanceMonitoringPWEParser.MeasurementData  myMeasurementData= null;

	protected void setUp() throws Exception {
		super.setUp();
		testParser = PerformanceMonitoringPWEParser.getInstance();
		try {
			// Sixteen zero bytes, one record's length for parseSignalQualityReports. If the
			// constructor throws EMException, setup fails instead of leaving the field null.
			myMeasurementData = testParser.new MeasurementData(new byte[16]);
		} catch (EMException e1) {
			fail("test case fail");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		testParser =null;
		myMeasurementData= null;
	}

	/**
	 * getLong reads eight bytes starting at index; with only six bytes available the expected
	 * result is 0 rather than an exception.
	 */
	public void testGetLongForByteArrayLengthLessThen8Index0(){
		byte[] dataStream = {12,12,12,12,12,12};
		int index=0;
		long longValue=testParser.getLong(dataStream, index);
		assertEquals(0,longValue);
	}

	 public void testGetLongForByteArrayLenghtGraterThen8Index0()
 	{
	 	// The expected value is the eight bytes at index 0 read most significant first,
	 	// 0x0C0C0C0A0C0C0C0C = 868082065466985484; the ninth byte does not take part.
	 	byte[] dataStream = {12,12,12,10,12,12,12,12,12};
	 	int index=0;
	 	long longValue=testParser.getLong(dataStream, index);
 		assertEquals(868082065466985484L, longValue);

 	}

	 /**
	  * Starting at index 1 reads bytes 1 to 8, 0x0C0C0A0C0C0C0C0C = 868079875033664524, so the 10
	  * sits one byte higher in significance than in the index 0 case.
	  */
	 public void testGetLongForByteArrayLenghtGraterThen8Index1()
 	{
	 	byte[] dataStream = {12,12,12,10,12,12,12,12,12};
	 	int index=1;
	 	long longValue=testParser.getLong(dataStream, index);
 		assertEquals(868079875033664524L, longValue);	
 	}

	 /**
	  * A null array with a non-zero index must yield 0, not a NullPointerException.
	  */
	 public void testGetLongForByteArrayNull()
 	{
	 	byte[] dataStream = null;
	 	int index=1;
	 	long longValue=testParser.getLong(dataStream, index);
 		assertEquals(0, longValue);	
 	}

	 /**
	  * Eight bytes of 12 give 12 × 0x0101010101010101 = 868082074056920076, so an array of exactly
	  * index + 8 bytes is long enough.
	  */
	 public void testGetLongForByteArrayLenghtEqualTo8Index0()
 	{
	 	byte[] dataStream = {12,12,12,12,12,12,12,12};
	 	int index=0;
	 	long longValue=testParser.getLong(dataStream, index);
 		assertEquals(868082074056920076L, longValue);

 	}

	 /**
	  * A null buffer must be rejected with INVALID_ARGUMENT, raised inside the reflectively
	  * invoked method.
	  */
	 public void testParseSignalQualityReportsFor_Null_DataBytes()
	 {
		 Method m = null;
		 byte[] mydata=null;
		 try {
			 m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] {byte[].class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail ("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try { 
			 ReflectionHelper.invokeMethod(m, new Object[] {mydata}, testParser);
			 // Reached only if the call returns normally, which counts as a failure here because
			 // an exception is required.
			 fail("Test case fails");
		 }
		 catch (InvocationTargetException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 // Reflection wraps whatever the method throws, so the cause is unwrapped; if it is
			 // not an EMException, the cast throws ClassCastException and the test errors instead
			 // of failing the assertion.
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
		 }
		 catch (IllegalAccessException e) {
			 fail();
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 public void testParseSignalQualityReportsFor_Byte_Array_Size_not_mulitple_of_16()
	 {
		 Method m = null;
		 // Seventeen bytes are one full 16-byte record plus one extra byte, so the length is not a
		 // multiple of 16 and INVALID_ARGUMENT is expected.
		 byte[] mydata = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
		 try {
			 m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] {byte[].class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {mydata}, testParser);
			 fail("Test case fails");

		 }
		 catch (InvocationTargetException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));	
		 }
		 catch (IllegalAccessException e) {
			 fail();
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 public void testParseSignalQualityReports_treemap_null_invalid_hasdata()
	 {
		 Method m = null;
		 // Two 16-byte records with identical contents, set alike at offsets 0, 2, 3, 8 to 11 and
		 // 15 of each block; myTreeMap is not planted here, and the test passes as long as the
		 // call throws nothing.
		 byte[] mydata = new byte[32];
		 mydata[0] = 04;
		 mydata[2] = 01;
		 mydata[3] = 44;
		 mydata[16] = 04;
		 mydata[18] = 01;
		 mydata[19] = 44;

		 mydata[8] = 01;
		 mydata[9] = 46;
		 mydata[10] = 31;
		 // 193 does not fit a signed byte, so the cast stores -63, keeping the bit pattern 0xC1.
		 mydata[11] = (byte) 193; 
		 mydata[24] = 01;
		 mydata[25] = 46;
		 mydata[26] = 31;
		 mydata[27] = (byte) 193;

		 mydata[15] = 16;
		 mydata[31] = 16;
		 try {
			 m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] {byte[].class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {mydata}, testParser);
		 }  catch (Exception e1) {
			 fail("The test case fails");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Parses one record into a freshly planted empty TreeMap and then checks the parser's
	  * pweData: 16 received packets (the 16 written at offset 15), timestamp 1, PM flag "OK", and
	  * myIsFirstChunkAlreadyFetched set to true.
	  */
	 public void testParseSignalQualityReportsFor_Non_Null_treeMap()
	 {
		 Method m = null;
		 byte[] mydata = new byte[16];
		 mydata[2] = 01;
		 mydata[3] = 44;
		 mydata[8] = 01;
		 mydata[9] = 46;
		 mydata[10] = 31;
		 mydata[11] = (byte) 193;
		 mydata[15] = 16;
		 // A raw TreeMap placed straight into the parser's myTreeMap field, so the parse has an
		 // empty map to work with.
		 TreeMap treeMap=new TreeMap() ; 
		 setFieldValue("myTreeMap", treeMap);
		 try {
			 m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] {byte[].class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {mydata}, testParser);
		 }  catch (Exception e1) {
			 fail("The test case fails");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
		 try {
			 // pweData and myIsFirstChunkAlreadyFetched are read by field name, so renaming either
			 // field in the parser breaks this test at run time, not at compile time.
			 PWEData pweData = (PWEData)ReflectionHelper.getFieldValue("pweData", testParser, testParser.getClass());
			 assertEquals((long)16, pweData.getReceivedPacketsInTunnels());
			 assertEquals((long)1, pweData.getTimeStamp());
			 assertEquals("OK", pweData.getPMFlag());
			 Boolean myIsFirstChunkAlreadyFetched = (Boolean)ReflectionHelper.getFieldValue("myIsFirstChunkAlreadyFetched", testParser, testParser.getClass());
			 assertTrue(myIsFirstChunkAlreadyFetched);
		 } catch (NoSuchFieldException e)
		 {
			 fail("NoSuchFieldException");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } catch (IllegalAccessException e1)
		 {
			 fail("IllegalAccessException");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 public void testParseSignalQualityReportsForInvalidByteArray()
	 {
		 Method m = null;
		 // Differs from the accepted record of the previous test only at offsets 2 and 3 (0 and 1
		 // instead of 1 and 44). The parser must reject it with INVALID_CONFIG_PARAMETERS, not
		 // INVALID_ARGUMENT, so this failure is told apart from the length checks.
		 byte[] mydata = new byte[16];
		 mydata[3] = 01;
		 mydata[8] = 01;
		 mydata[9] = 46;
		 mydata[10] = 31;
		 mydata[11] = (byte) 193;
		 mydata[15] = 16;
		 try {
			 m = ReflectionHelper.getMethod("parseSignalQualityReports", new Class[] {byte[].class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {mydata}, testParser);
			 fail("test case fails");
		 }
		 catch (InvocationTargetException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));	
		 }
		 catch (IllegalAccessException e) {
			 fail("IllegalAccessException" + e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 public void testParseSignalQualityReportsFor_myTreeMap_already_has_key()
	 {
		 Method m = null;
		 // Two 16-byte blocks that repeat the same values at offsets 2, 3, 8 to 11 and 15 within
		 // each block.
		 byte[] mydata = new byte[32];
		 mydata[2] = 01;
		 mydata[3] = 44;
		 mydata[18] = 01;
		 mydata[19] = 44;
		 mydata[8] = 01;
		 mydata[9] = 46;
		 mydata[10] = 31;
		 mydata[11] = (byte) 193; 
		 mydata[24] = 01;
		 mydata[25] = 46;
		 mydata[26] = 31;
		 mydata[27] = (byte) 193;
		 mydata[15] = 16;
		 mydata[31] = 16;
	 }

	 /**
	  * A null output list must be rejected with NULL_PARAM_ERROR_CODE.
	  */
	 public void  testCopyFromSignalStatsToPWEFor_ArrayList_passed_Null()
	 {
		 Method m=null;
		 ArrayList list=null; 
		 try {
			 m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] {ArrayList.class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {list}, testParser);
			 fail("test case fail");
		 }
		 catch (InvocationTargetException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		 }
		 catch (IllegalAccessException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("IllegalAccessException" + e.getMessage());
		 }
	 }

	 /**
	  * The list is valid but myTreeMap is forced to null, and the same NULL_PARAM_ERROR_CODE is
	  * expected, so a missing source map is reported like a missing target list.
	  */
	 public void  testCopyFromSignalStatsToPWEFor_myTreeMap__Null()
	 {
		 Method m=null;
		 ArrayList list=new ArrayList<PWEData>(); 
		 setFieldValue("myTreeMap",null);
		 try {
			 m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] {ArrayList.class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {list}, testParser);
			 fail("test case fail");
		 }
		 catch (InvocationTargetException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
		 }
		 catch (IllegalAccessException e) {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("IllegalAccessException" + e.getMessage());
		 }
	 }

	 /**
	  * Two PWEData values keyed 1L and 2L; after the copy the empty list must hold as many entries
	  * as the map, here 2.
	  */
	 public void  testCopyFromSignalStatsToPWE()
	 {
		 ArrayList list=new ArrayList<PWEData>(); 
		 PWEData pwData1 = new PWEData();
		 PWEData pwData2 = new PWEData();
		 TreeMap treeMap=new TreeMap() ; 
		 treeMap.put(1L,pwData1);
		 treeMap.put(2L,pwData2);
		 setFieldValue("myTreeMap", treeMap);
		 Method m=null;
		 try {
			 m = ReflectionHelper.getMethod("copyFromSignalStatsToPWE", new Class[] {ArrayList.class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {list}, testParser);
			 assertEquals(treeMap.size(),list.size());
		 } catch (Exception e1) {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Measurement code 300 is expected to set the received-packets-in-tunnels counter to the
	  * given value.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_RECIEVED_PW_PACKET_TUNNEL()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=300L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try {
			 m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 // Method.invoke unboxes the Long arguments to match the long parameters declared in
			 // the lookup above.
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getReceivedPacketsInTunnels() == valueOfMC);
		 } catch (Exception e1) {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Code 302 is expected to set the counter for packets received with an incorrect UDP port id.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_RECIEVED_PW_ERROR_PACKETS()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=302L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try {
			 m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class}, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getReceivedPacketsWithIncorrectUDPPortId() == valueOfMC);
		 } catch (Exception e1) {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Code 301 is expected to set the transmitted-packets-in-tunnels counter.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_TRANSMITTED_PW_PACKET_TUNNEL()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=301L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try
		 {
			 m=ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 }catch(NoSuchMethodException e)
		 {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getTransmittedPacketsInTunnels() == valueOfMC);

		 }catch(Exception e1)
		 {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }

	 }

	 /**
	  * Code 303 has no counter asserted, so this test only requires that the code is accepted
	  * without an exception.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_UNKNOWN_CONTROL_WORD_FORMAT()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=303L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try
		 {
			 m=ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 } catch(NoSuchMethodException e)
		 {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
		 }catch(Exception e1)
		 {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Code 310 is expected to set the lost-packets counter.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_LOST_PW_PACKETS()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=310L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try
		 {
			 m=ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 } catch(NoSuchMethodException e)
		 {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getNumPacketsLost() == valueOfMC);
		 }catch(Exception e1)
		 {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Code 311 is expected to set the early-packets counter.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_EARLY_PW_PACKETS()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=311L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try {
			 m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getMyEarlyPWPackets() == valueOfMC);

		 }catch(Exception e1)
		 {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }

	 }
	 /**
	  * Code 312 is expected to set the late-packets counter.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_LATE_PW_PACKET()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=312L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try {
			 m = ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 } catch (NoSuchMethodException e) {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 } 
		 try {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getMyLatePWPackets() == valueOfMC);

		 }
		 catch(Exception e1)
		 {
			 fail("test case fail");
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
		 }
	 }

	 /**
	  * Code 313 is expected to set the counter for packets received with the L bit set.
	  */
	 public void  testSetMCValuesToSignalStatiscs_MSMT_CODE_OF_RECIEVED_PW_PACKETS_WITH_L_BIT()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=313L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try
		 {
			 m=ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 } catch(NoSuchMethodException e)
		 {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 assertTrue(counters.getReceivedPacketsWithLBitSet()== valueOfMC);

		 }
		 catch(Exception e1)
		 {
			 EMLogger.logError(e1.getStackTrace().toString(),e1);
			 fail("test case fail");
		 }
	 }

	 /**
	  * Code 2 is outside the codes the other tests use, and the method must reject it with
	  * INVALID_CONFIG_PARAMETERS rather than ignore it.
	  */
	 public void  testSetMCValuesToSignalStatiscs_Invalid_MSMT_CODE()
	 {
		 PWEData counters=new PWEData(); 
		 Long msmntCode=2L;
		 Long valueOfMC=1L;
		 Method m=null;
		 try
		 {
			 m=ReflectionHelper.getMethod("setMCValuesToSignalStatiscs", new Class[] {PWEData.class,long.class,long.class }, testParser.getClass());
		 }catch(NoSuchMethodException e)
		 {
			 fail("No such method");
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 try
		 {
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,msmntCode,valueOfMC }, testParser);
			 fail("test case fails");
		 }
		 catch(InvocationTargetException e)
		 {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS)); 
		 }
		 catch(IllegalAccessException e)
		 {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("IllegalAccessException" + e.getMessage());
		 }
	 }

	 public void  testSetPMFlagWhenMeasurementDataisNull()
	 {
		 // With null MeasurementData, setPMFlag must not throw; instead it is expected to log the
		 // error message checked after the call.
		 myMeasurementData=null;
		 String methodName="setPMFlag";
		 PWEData counters=new PWEData(); 
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod(methodName, new Class[] {PWEData.class,PerformanceMonitoringPWEParser.MeasurementData.class }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,myMeasurementData }, testParser);
		 }catch(InvocationTargetException e)
		 {
			 fail("InvocationTargetException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

		 // VectorAppender captures logged events. The expected text begins with the fully
		 // qualified class and method name, so moving or renaming setPMFlag's class or package
		 // breaks this check.
		 assertTrue("Error should be logged",
				 VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringPWEParser.setPMFlag Null parameter passed",
						 Level.ERROR.toString()));
	 }

	 public void  testSetPMFlagWhenMeasurementDataHasNoReadyResult()
	 {

		 String methodName="setPMFlag";
		 PWEData counters=new PWEData(); 
		 // hasData is false. Only the absence of an exception is checked; the flag written into
		 // counters is not asserted.
		 setFieldValueForMeasurementCode("hasData",false);
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod(methodName, new Class[] {PWEData.class,PerformanceMonitoringPWEParser.MeasurementData.class }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,myMeasurementData }, testParser);
		 }catch(InvocationTargetException e)
		 {
			 fail("InvocationTargetException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }

	 public void  testSetPMFlagWhenMeasurementDataHasSuspectInterval()
	 {

		 String methodName="setPMFlag";
		 PWEData counters=new PWEData(); 
		 // hasData and hasSuspect are both true. As above, the test only requires that the call
		 // completes.
		 setFieldValueForMeasurementCode("hasData",true);
		 setFieldValueForMeasurementCode("hasSuspect",true);
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod(methodName, new Class[] {PWEData.class,PerformanceMonitoringPWEParser.MeasurementData.class }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,myMeasurementData }, testParser);
		 }catch(InvocationTargetException e)
		 {
			 fail("InvocationTargetException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }

	 public void  testSetPMFlagWhenMeasurementDataHasNoRealTimestamp()
	 {

		 String methodName="setPMFlag";
		 PWEData counters=new PWEData(); 
		 // hasData is true, hasSuspect false and hasNoRealtime true, so this case differs from the
		 // last one only in which flag is raised.
		 setFieldValueForMeasurementCode("hasData",true);
		 setFieldValueForMeasurementCode("hasSuspect",false);
		 setFieldValueForMeasurementCode("hasNoRealtime",true);
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod(methodName, new Class[] {PWEData.class,PerformanceMonitoringPWEParser.MeasurementData.class }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,myMeasurementData }, testParser);
		 }catch(InvocationTargetException e)
		 {
			 fail("InvocationTargetException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }



	 public void  testSetPMFlagWhenMeasurementDataisOK()
	 {

		 String methodName="setPMFlag";
		 PWEData counters=new PWEData(); 
		 // All three flags describe a complete, real-time, non-suspect interval; no resulting PM
		 // flag is asserted.
		 setFieldValueForMeasurementCode("hasData",true);
		 setFieldValueForMeasurementCode("hasSuspect",false);
		 setFieldValueForMeasurementCode("hasNoRealtime",false);
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod(methodName, new Class[] {PWEData.class,PerformanceMonitoringPWEParser.MeasurementData.class }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] {counters,myMeasurementData }, testParser);
		 }catch(InvocationTargetException e)
		 {
			 fail("InvocationTargetException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 /**
	  * refreshTreeMap takes no arguments. This test does not plant myTreeMap, so it uses whatever
	  * the parser holds, and it passes on a normal return or on an EMException with
	  * INVALID_CONFIG_PARAMETERS.
	  */
	 public void testRefreshTreeMapWhenTreeMapisNull()
	 {
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod("refreshTreeMap", new Class[] { }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] { }, testParser);

		 }catch(InvocationTargetException e)
		 {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS)); 
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }

	 public void testRefreshTreeMapWhenTreeMapisNonNull()
	 {

		 TreeMap myTreeMap=new TreeMap();
		 // An empty map is planted; a normal return or an INVALID_CONFIG_PARAMETERS EMException
		 // both pass.
		 setFieldValue("myTreeMap", myTreeMap);
		 Method m=null;
		 try
		 {
			 m = ReflectionHelper.getMethod("refreshTreeMap", new Class[] { }, testParser.getClass());
			 ReflectionHelper.invokeMethod(m, new Object[] { }, testParser);

		 }catch(InvocationTargetException e)
		 {
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 EMException ex= new EMException();
			 ex = (EMException)e.getTargetException();
			 assertTrue ("Exception type is not same as expected" ,ex.getCode().equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS)); 
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("IllegalAccessException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(NoSuchMethodException e)
		 {
			 fail("NoSuchMethodException"+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }

	 /**
	  * parseUpdateModel is called directly. A null PWEPerfData must give an EMException coded
	  * NULL_PARAM_ERROR_CODE, but a normal return also passes because nothing follows the call.
	  */
	 public void testparseUpdateModelWhenPWEPerfDataisNull()
	 {

		 PWEPerfData pwePerfData =null;
		 // Class-extension EasyMock mock of Q1Response, never replayed in this test.
		 Q1Response q1Response= EasyMock.createMock(Q1Response.class);
		 try
		 {
			 testParser.parseUpdateModel(q1Response, pwePerfData, null);
		 }catch(EMException e)
		 {
			 assertTrue ("Exception type is not same as expected" ,e.getCode().equals(EMErrorCodes.NULL_PARAM_ERROR_CODE)); 
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 public void testparseUpdateModelWhenQ1ResponseisNull()
	 {

		 PWEPerfData pwePerfData =EasyMock.createMock(PWEPerfData.class);
		 // With the response null, an EMException must carry INVALID_ARGUMENT, a different code
		 // from the null PWEPerfData case.
		 Q1Response q1Response= null;
		 try
		 {
			 testParser.parseUpdateModel(q1Response, pwePerfData, null);
		 }catch(EMException e)
		 {
			 assertTrue ("Exception type is not same as expected" ,e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)); 
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

	 public void testparseUpdateModelWhenQ1ResponseGetDataisNull()
	 {

		 PWEPerfData pwePerfData =EasyMock.createMock(PWEPerfData.class);
		 Q1Response q1Response= EasyMock.createMock(Q1Response.class);

		 // getData is expected once and answers null; EasyMock's default of one call means a
		 // second call would fail at the call itself.
		 EasyMock.expect(q1Response.getData()).andReturn(null);
		 Object[] obj={q1Response};
		 // replay takes its mocks as an array, so only q1Response is switched to replay mode; the
		 // PWEPerfData mock stays in record state.
		 EasyMock.replay(obj);
		 try
		 {
			 testParser.parseUpdateModel(q1Response, pwePerfData, null);
		 }catch(EMException e)
		 {
			 assertTrue ("Exception type is not same as expected" ,e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT)); 
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 // Fails unless getData was actually called, which shows the parser read the response data
		 // before rejecting it with INVALID_ARGUMENT.
		 EasyMock.verify(obj);
	 }


	 /**
	  * Writes a field by name on the parser's runtime class. getDeclaredField does not search
	  * superclasses, and setAccessible allows private fields to be written. Every reflective
	  * failure is turned into a test failure that carries the exception message.
	  */
	 private void setFieldValue(String field,Object value)
	 {
		 Class ruleClass = testParser.getClass();

		 try
		 {
			 Field fieldToSet = ruleClass.getDeclaredField(field);
			 fieldToSet.setAccessible(true);
			 fieldToSet.set(testParser, value);
		 }
		 catch(SecurityException e)
		 {
			 fail("Security Exception thrown "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(NoSuchFieldException e)
		 {
			 fail("Such field does not exist "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalArgumentException e)
		 {
			 fail("Argument is Illegal "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("Illegal Access Exception "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(Exception e)
		 {
			 fail("Unknown Exception occured "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }

	 }

	 /**
	  * Same pattern applied to myMeasurementData. Field.set unwraps a Boolean value when the
	  * target field is a primitive boolean; a wrong value type raises IllegalArgumentException and
	  * fails the test.
	  */
	 private void setFieldValueForMeasurementCode(String field,Object value)
	 {
		 Class ruleClass = myMeasurementData.getClass();

		 try
		 {
			 Field fieldToSet = ruleClass.getDeclaredField(field);
			 fieldToSet.setAccessible(true);
			 fieldToSet.set(myMeasurementData, value);
		 }
		 catch(SecurityException e)
		 {
			 fail("Security Exception thrown "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(NoSuchFieldException e)
		 {
			 fail("Such field does not exist "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalArgumentException e)
		 {
			 fail("Argument is Illegal "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(IllegalAccessException e)
		 {
			 fail("Illegal Access Exception "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
		 catch(Exception e)
		 {
			 fail("Unknown Exception occured "+e.getMessage());
			 EMLogger.logError(e.getStackTrace().toString(),e);
		 }
	 }

}
