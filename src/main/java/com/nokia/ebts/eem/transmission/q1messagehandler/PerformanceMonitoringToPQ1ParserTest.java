/*
 * Exercises the ToPPerfData overload of the singleton Performance Monitoring parser with
 * hand-built Q1Response objects. The tests cover command types -101 to -105, an unknown command, a
 * null response, null response data and a null target. Each test fills a byte array, sets it and a
 * command type on a fresh Q1Response, and calls parseUpdateModel. It then reads the matching field
 * back through getInfinitecounter or expects an EMException. The parser and its one ToPCounters
 * object are shared by every test, so a counter set by one test stays set for the next.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;

import junit.framework.TestCase;

public class PerformanceMonitoringToPQ1ParserTest extends TestCase {

	/**
	 * Object of Q1Response
	 */
	Q1Response myQ1Response, myQ1ResponseNull;
	
	
	/**
	 * Object of ToPPerfData
	 */
	ToPPerfData myPerfData, myPerfDataNull;
	
	/**
	 * Object of PerformanceMonitoringToPQ1Parser
	 */
	PerformanceMonitoringToPQ1Parser myParser;
	   
	protected void setUp() throws Exception {
		super.setUp();
		// getInstance returns the same static instance on every call, so nothing is rebuilt per
		// test; each parse overwrites one field of the parser's single ToPCounters and hands that
		// same object to the new ToPPerfData.
		myParser = PerformanceMonitoringToPQ1Parser.getInstance();
	}

	/**
	 * Test parse Update model, for valid input scenario with LOCK Status, which
	 * is included in ToPCounters
	 */
	public void testParseUpdateModelSuccessWithCommandTypeLockStatus() {
	
		// The parser reads the command type as a short and switches on it, and -101 selects the
		// lock-status branch.
		final byte myCmdType = -101;
		final byte[] dataFromTRS = new byte[6];
		final String expectedValueOfMC = "Enabled(Locked)";
		// On the -101 path convToInt reads only dataBytes[0] masked with 0xFF, here 0, and stores
		// that int as the lock status; bytes 1 to 5 are not read on this path.
		dataFromTRS[0] = 0;
		dataFromTRS[1] = 49;
		dataFromTRS[2] = 0;
		dataFromTRS[3] = 1;
		dataFromTRS[4] = 1;
		dataFromTRS[5] = 13;
		myPerfData = new ToPPerfData();
		myQ1Response = new Q1Response();
		
		myQ1Response.setCommandType(myCmdType);
		myQ1Response.setData(dataFromTRS);

		try {
			myParser.parseUpdateModel(myQ1Response, myPerfData);
			assertEquals(expectedValueOfMC, myPerfData.getInfinitecounter().getMyLockStatus());
		} catch (EMException exception) {
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("Exception is not expected to raise.");
		}
		
	}
	
	/**
     * Test parse Update model, for valid input scenario with LOCK value , which
     * is included in ToPCounters
     */
	 public void  testParseUpdateModelSuccessWithCommandTypeLockValue() {
		 
	     final  byte myCmdType = -102;
	     final byte[] dataFromTRS = new byte[9];
	     final float expectedValueOfMC = 16.5f;
         dataFromTRS[0] = 0;
         dataFromTRS[1] = 52;
         dataFromTRS[2] = 0;
         dataFromTRS[3] = 4;
         // Bytes 4 to 7 (0x41, 0x84, 0x00, 0x00) are the IEEE 754 single-precision pattern of
         // 16.5f: exponent 0x83 = 131, 131 - 127 = 4, mantissa 1.03125, and 1.03125 × 16 = 16.5.
         dataFromTRS[4] = 65;
         dataFromTRS[5] = -124;
         dataFromTRS[6] = 0;
         dataFromTRS[7] = 0;
         dataFromTRS[8] = 13;
         myPerfData = new ToPPerfData();
         myQ1Response = new Q1Response();
         
         myQ1Response.setCommandType(myCmdType);
         myQ1Response.setData(dataFromTRS);
         
         try {
                // For -102 the parser turns the int from TransmissionUtilities.byteArrayToInt into
                // a float with Float.intBitsToFloat; if that call throws IOException the int stays
                // 0 and the stored lock value is 0.0f.
                myParser.parseUpdateModel(myQ1Response, myPerfData);
                assertEquals(expectedValueOfMC, myPerfData.getInfinitecounter().getMyLockValue());
            } catch (EMException exception) {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                fail("Exception is not expected to raise.");
            }
	 }
	 /**
	     * Test parse Update model, for valid input scenario with Unicast Neg , which
	     * is included in ToPCounters
	     */
		 public void  testParseUpdateModelSuccessWithCommandTypeUnicastNeg() {
			 
		     final  byte myCmdType = -103;
		     final byte[] dataFromTRS = new byte[6];
		     final String expectedValueOfMC = "Success";
	         // As with lock status, the -103 branch takes only byte 0 (here 0) through convToInt
	         // and stores it as the unicast negotiation value.
	         dataFromTRS[0] = 0;
	         dataFromTRS[1] = 49;
	         dataFromTRS[2] = 0;
	         dataFromTRS[3] = 1;
	         dataFromTRS[4] = 0;
	         dataFromTRS[5] = 13;
	         myPerfData = new ToPPerfData();
	         myQ1Response = new Q1Response();
	         
	         myQ1Response.setCommandType(myCmdType);
	         myQ1Response.setData(dataFromTRS);
	         
	         try {
	                myParser.parseUpdateModel(myQ1Response, myPerfData);
	                assertEquals(expectedValueOfMC, myPerfData.getInfinitecounter().getMyUnicastMsgNeg());
	            } catch (EMException exception) {
	                EMLogger.logError(exception.getStackTrace().toString(), exception);
	                fail("Exception is not expected to raise.");
	            }
		 }
		 /**
		     * Test parse Update model, for valid input scenario with Sync Msg Rate , which
		     * is included in ToPCounters
		     */
			 public void  testParseUpdateModelSuccessWithCommandTypeSyncMsgRate() {
				 
			     // The -104 branch widens the int from convToInt to long before passing it to
			     // setMySyncMsgRate.
			     final  byte myCmdType = -104;
			     final byte[] dataFromTRS = new byte[6];
			     final long expectedValueOfMC = 16;
		         dataFromTRS[0] = 0;
		         dataFromTRS[1] = 49;
		         dataFromTRS[2] = 0;
		         dataFromTRS[3] = 1;
		         dataFromTRS[4] = 16;
		         dataFromTRS[5] = 13;
		         myPerfData = new ToPPerfData();
		         myQ1Response = new Q1Response();
		         
		         myQ1Response.setCommandType(myCmdType);
		         myQ1Response.setData(dataFromTRS);
		         
		         try {
		                myParser.parseUpdateModel(myQ1Response, myPerfData);
		                assertEquals(expectedValueOfMC, myPerfData.getInfinitecounter().getMySyncMsgRate());
		            } catch (EMException exception) {
		                EMLogger.logError(exception.getStackTrace().toString(), exception);
		                fail("Exception is not expected to raise.");
		            }
			 }
	
			 /**
			     * Test parse Update model, for valid input scenario with No of Lock Trans , which
			     * is included in ToPCounters
			     */
				 public void  testParseUpdateModelSuccessWithCommandTypeLockTrans() {
					 
				     final  byte myCmdType = -105;
				     final byte[] dataFromTRS = new byte[21];
				     final long expectedValueOfMC = 81;
			         dataFromTRS[0] = 0;
			         dataFromTRS[1] = 49;
			         dataFromTRS[2] = 0;
			         dataFromTRS[3] = 16;
			         dataFromTRS[4] = 0;
			         dataFromTRS[5] = 0;
			         dataFromTRS[6] = 1;
			         dataFromTRS[7] = 124;
			         dataFromTRS[8] = 2;
			         dataFromTRS[9] = 3;
			         dataFromTRS[10] = 5;
			         dataFromTRS[11] = 6;
			         dataFromTRS[12] = 9;
			         dataFromTRS[13] = 1;
			         dataFromTRS[14] = 2;
			         dataFromTRS[15] = 5;
			         dataFromTRS[16] = 0;
			         dataFromTRS[17] = 0;
			         dataFromTRS[18] = 0;
			         dataFromTRS[19] = 81;
			         dataFromTRS[20] = 13;
			         myPerfData = new ToPPerfData();
			         myQ1Response = new Q1Response();
			         
			         myQ1Response.setCommandType(myCmdType);
			         myQ1Response.setData(dataFromTRS);
			         
			         try {
			                myParser.parseUpdateModel(myQ1Response, myPerfData);
			                assertEquals(expectedValueOfMC, myPerfData.getInfinitecounter().getMyNoOfLockTrans());
			            } catch (EMException exception) {
			                EMLogger.logError(exception.getStackTrace().toString(), exception);
			                fail("Exception is not expected to raise.");
			            }
				 }
	
				 /**
				   * Test parse Update model, for invalid input scenario when the command 
				   * type is other than expected.
				   */
				 public void testParseUpdateModelFailureWithCommandTypeIsOtherThanExpected() {
				     
				     // -110 matches no case, so the default branch logs "Invalid Command Id" and
				     // throws INVALID_ARGUMENT without reading the data bytes.
				     final byte myCmdType = -110;
		             final byte[] dataFromTRS = new byte[6];
		             dataFromTRS[0] = 0;
		             dataFromTRS[1] = 49;
		             dataFromTRS[2] = 0;
		             dataFromTRS[3] = 1;
		             dataFromTRS[4] = 16;
		             dataFromTRS[5] = 13;
		             myPerfData = new ToPPerfData();
		             myQ1Response = new Q1Response();
		         
		             myQ1Response.setCommandType(myCmdType);
		             myQ1Response.setData(dataFromTRS);
		         
		             try {
		                    myParser.parseUpdateModel(myQ1Response, myPerfData);
		                    fail("Exception expected to raise as command Id is other than expected");
		                } catch (EMException exception) {
		                    // Any EMException lets the test pass; neither the error code nor the
		                    // message is compared.
		                    EMLogger.logError(exception.getStackTrace().toString(), exception);
		                    exception.getMessage();
		                }
				     
				 }
				 
				 /**
						  * Test parse Update model, when the Q1 response is null
						  */
				 public void testParseUpdateModelFailureWithQ1ResponseNull() {
				     // This local shadows the field of the same name. Because data is non-null,
				     // the parser's second check is the one that throws INVALID_ARGUMENT for the
				     // null response.
				     Q1Response myQ1ResponseNull = null;
				     myPerfData = new ToPPerfData();
				     try {
		                    myParser.parseUpdateModel(myQ1ResponseNull, myPerfData);
		                    fail("Exception expected to raise as null q1 response is passed.");
		                } catch (EMException exception) {
		                    EMLogger.logError(exception.getStackTrace().toString(), exception);
		                    exception.getMessage();
		                }
				 }
	
		
       /**
			   * Test parse Update model, when the ToP perf data is null
		   */
	 public void testParseUpdateModelFailWithToPPerfDataNull() {
		   
		   final byte myCmdType = -104;
		   final byte[] dataFromTRS = new byte[6];
		   
		   dataFromTRS[0] = 0;
	       dataFromTRS[1] = 49;
	       dataFromTRS[2] = 0;
	       dataFromTRS[3] = 1;
	       dataFromTRS[4] = 16;
	       dataFromTRS[5] = 13;
	       myPerfDataNull = null;
	       myQ1Response = new Q1Response();
		         
	       myQ1Response.setCommandType(myCmdType);
	       myQ1Response.setData(dataFromTRS);
		         
	       try {
	                    // The declared type ToPPerfData of the null variable decides at compile
	                    // time which parseUpdateModel overload runs. The data-null check comes
	                    // first in that method, so NULL_PARAM_ERROR_CODE is raised before the
	                    // response is looked at.
	                    myParser.parseUpdateModel(myQ1Response, myPerfDataNull);
	                    fail("Exception expected to raise as null ToP perf Data is passed.");
	                } catch (EMException exception) {
	                    EMLogger.logError(exception.getStackTrace().toString(), exception);
	                    exception.getMessage();
	                }
		    
		}
	 
	
	 /**
	   * Test parse Update model, when Measurement code is invalid
	 */
	  public void testParseUpdateModelFailWithMSMTCODEOutOfRange() {
	     final byte myCmdType = -105;
         // 32 bytes pass the length check because 32 & 0x0F = 0. They give 32 >> 4 = 2 records of
         // SIZE_STRUC_NOK_DATA = 4 + 8 + 4 = 16 bytes each, at offsets 0 and 16. Each
         // MeasurementData also requires index + 16 <= length.
         final byte[] dataFromTRS = new byte[32];
         // Each record's code field is masked with 0x00FFFFFF. The flag bit 0x04000000 only clears
         // hasData, and both branches still send the code to setMCValuesToSignalStatistics. That
         // method accepts only 380 and otherwise throws INVALID_CONFIG_PARAMETERS, ending the loop
         // at the first record that fails.
         dataFromTRS[0] = 60;
         dataFromTRS[2] = 1;
         dataFromTRS[3] = 104;
         dataFromTRS[18] = 1;
         dataFromTRS[19] = 105;
         // Bytes 8 to 11 are the low half of record 0's timestamp, which getLong reads big-endian
         // from offset 4 (bytes 4 to 7 stay 0). The parser then subtracts the default time zone's
         // offset at that instant.
         dataFromTRS[8] = 1;
         dataFromTRS[9] = 46;
         dataFromTRS[10] = 31;
         dataFromTRS[11] = -63;
         dataFromTRS[24] = 1;
         dataFromTRS[25] = 46;
         dataFromTRS[26] = 31;
         dataFromTRS[27] = -62;
         // Bytes 12 to 15 and 28 to 31 are the counter fields of the two records, read with
         // TransmissionUtilities.getLongUnsigned.
         dataFromTRS[15] = 16;
         dataFromTRS[31] = 16;
         myPerfData = new ToPPerfData();
         myQ1Response = new Q1Response();

         myQ1Response.setCommandType(myCmdType);
         myQ1Response.setData(dataFromTRS);
         
         try {
                myParser.parseUpdateModel(myQ1Response, myPerfData);
                fail("Exception expected to raise as measurement code passed is out of range.");
            } catch (EMException exception) {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                exception.getMessage();
            }
	  }
	     
	 /**
     * Test parse Update model, when both the ToP perf data and the Q1 response are null
     */
	 public void testParseUpdateModelFailureWithBothToPPDataAndQ1RespNull() {
	       final byte[] dataFromTRS = new byte[6];
	       dataFromTRS[0] = 0;
	       dataFromTRS[1] = 49;
	       dataFromTRS[2] = 0;
	       dataFromTRS[3] = 1;
	       dataFromTRS[4] = 16;
	       dataFromTRS[5] = 13;
	       myPerfDataNull = null;
	       myQ1ResponseNull = null;
	       try {
	                // With both arguments null, the data check runs first, so the exception
	                // carries NULL_PARAM_ERROR_CODE rather than INVALID_ARGUMENT.
	                myParser.parseUpdateModel(myQ1ResponseNull, myPerfDataNull);
	                fail("Exception expected to raise as both ToP PerfDataand Q1 Response null.");
	            } catch (EMException exception) {
	                EMLogger.logError(exception.getStackTrace().toString(), exception);
	                exception.getMessage();
	            }
		 }
	 
	 /**
     * Test parse Update model, when the Q1 response data is null
     */
	 public void testParseUpdateModelFailureWithQ1ResponseGetDataNull() {
	      // Command type 47 would reach the default branch, but the null getData() check comes
	      // before the switch, so INVALID_ARGUMENT is raised there and the command type is never
	      // examined.
	      final byte myCmdType = 47;
	      final byte[] dataFromTRSNull = null;
	      myPerfData = new ToPPerfData();
	      myQ1Response = new Q1Response();

	      myQ1Response.setCommandType(myCmdType);
	      myQ1Response.setData(dataFromTRSNull);
	      
	      try {
	         myParser.parseUpdateModel(myQ1Response, myPerfData);
	             fail("Exception expected to raise as q1 response get data is null.");
	             } catch (EMException exception) {
	                EMLogger.logError(exception.getStackTrace().toString(), exception);
	                exception.getMessage();
	             }    
	 }
	 
	
	/**
     * Test parse Update model, when list is not available
     */
	 public void testParseUpdateModelFailureWithNoList() {
	       // 47 matches no case of the switch, so the default branch throws before the 32-byte
	       // array is parsed, and the value in byte 0 plays no part.
	       final byte myCmdType = 47;
	       final byte[] dataFromTRS = new byte[32];
	       dataFromTRS[0] = 60;
	       myPerfData = new ToPPerfData();
	       myQ1Response = new Q1Response();
	       myQ1Response.setCommandType(myCmdType);
	       myQ1Response.setData(dataFromTRS);
	 
	 try {
	        myParser.parseUpdateModel(myQ1Response, myPerfData);
	        fail("Exception expected to raise as list passed is null.");
	       } catch (EMException exception) {
	          EMLogger.logError(exception.getStackTrace().toString(), exception);
	          exception.getMessage();
	       }    
		}
	      
		protected void tearDown() throws Exception {
			super.tearDown();
		}

	}
