/*
 * JUnit 3 tests for PerformanceMonitoringUserPlaneQ1Parser that drive its public parseUpdateModel
 * with EasyMock Q1Response and UserPlanePerfData mocks, and reach its private helpers
 * refreshTreeMap, copyFromSignalStatsToUserPlane, parseSignalQualityReports and
 * setMCValuesToSignalStatistics through reflection. setUp builds a new parser for every test, and
 * tests force its private myIsFirstChunkAlreadyFetched flag or myTreeMap through setValueOfField
 * before calling it. A typical parseUpdateModel test records getCommandType and getData answers,
 * replays the mocks, sets the flag, calls the parser, checks the error code of any thrown
 * EMException and ends with verify. For private methods, getMethod finds and unlocks a declared
 * method, and invokeMethod calls it and rewraps failures so each test can cast the
 * InvocationTargetException target back to EMException and compare its code against an
 * EMErrorCodes constant.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
 * Extends junit.framework.TestCase, so every public void method whose name starts with test runs
 * as a separate case, each wrapped by setUp before and tearDown after.
 */
public class PerformanceMonitoringUserPlaneQ1ParserTest extends TestCase {
    /**
     * Parser under test; setUp replaces it before every test, and setValueOfField writes private
     * fields on exactly this instance through reflection.
     */
    private PerformanceMonitoringUserPlaneQ1Parser myPerformanceMonitoringUserPlaneQ1Parser = null;
    /**
     * Starts each test as a default mock from setUp; most parseUpdateModel tests swap it for a
     * nice mock so the parser may call any of its methods without an unexpected-call error.
     */
    private UserPlanePerfData               myUserPlanePerfData    = null;
    /**
     * Mock response whose getCommandType and getData answers are scripted in each test before
     * replay; the parser reads its input only through these calls.
     */
    private Q1Response                              myQ1Response           = null;
    private UserPlaneCounters                       myUserPlaneCounters    = null;
    /**
     * Runs before every test, so each case starts with a new parser and new mocks in record state,
     * and no recorded expectation survives from an earlier test.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myPerformanceMonitoringUserPlaneQ1Parser = new PerformanceMonitoringUserPlaneQ1Parser();
        // createMock gives a default mock: before replay its calls are recorded as expectations
        // and answer 0, false or null; after replay any call without a matching expectation throws
        // an AssertionError.
        myQ1Response = EasyMock.createMock(Q1Response.class);
        myUserPlanePerfData = EasyMock.createMock(UserPlanePerfData.class);
        myUserPlaneCounters = new UserPlaneCounters();
        // The value returned by the static getInstance is not stored; every test below calls the
        // parser built by the constructor a few lines up.
        PerformanceMonitoringUserPlaneQ1Parser.getInstance();
    }
    /**
     * Runs after every test, even a failed one, and drops the references built in setUp.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // JUnit 3 keeps each TestCase object alive for the whole suite run, so nulling these
        // fields lets the parser and mocks of a finished test be collected.
        myPerformanceMonitoringUserPlaneQ1Parser = null;
        myQ1Response = null;
        myUserPlanePerfData = null;
        myUserPlaneCounters = null;
    }
    
    /**
    * 
    * calls parseUpdateModel() with flow myUserPlanePerfData = null; 
    *
    */
    public void testparseUpdateModelWhenSLAPerfDataisNull(){
        // Perf data is forced to null while myQ1Response stays an unreplayed default mock, so any
        // call the parser makes on the response is only recorded, not checked.
        myUserPlanePerfData = null;
        try{
            // The assertion sits only in the catch, so this test constrains the error code when
            // parseUpdateModel throws and adds no check when it returns normally.
            myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
            }
            catch (EMException e) {
                // getCode is compared with equals, so the code must be a non-null object; a null
                // code would throw NullPointerException here.
                assertTrue("Exception type is not same as expected", 
                        (e.getCode()).equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
                // getStackTrace().toString() renders only the array's identity string, so the
                // readable stack detail in the log comes from passing e itself as the second
                // argument.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
       
    }
    
    /**
     * 
     * calls parseUpdateModel() with flow myQ1Response = null; 
     *
     */
     public void testparseUpdateModelWhenQ1ResponseisNull(){
         // Null response with a non-null perf-data mock in record state; a thrown EMException must
         // carry INVALID_ARGUMENT, the same code the getData-null case below expects, whereas a
         // null perf data expects NULL_PARAM_ERROR_CODE.
         myQ1Response = null;
         try{
             myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
             }
             catch (EMException e) {
                 assertTrue("Exception type is not same as expected", 
                         (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
                 EMLogger.logError(e.getStackTrace().toString(), e);
             }
        
     } 
     /**
     * 
     * calls parseUpdateModel() with flow q1Response.getData() = null; 
     *
     */
    public void testparseUpdateModelWhenQ1ResponseGetDataisNull(){
        // No times() is given, so getData is expected exactly once: verify fails if the parser
        // never reads the data, and a second read would throw an AssertionError.
        EasyMock.expect(myQ1Response.getData()).andReturn(null);
        
        // Only the response is replayed; the perf-data mock from setUp stays in record state, so
        // this test checks nothing about calls on it.
        Object[] obj={myQ1Response};
        // replay switches the listed mocks from recording expectations to answering calls with the
        // recorded results.
        EasyMock.replay(obj);
        try{
            myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
            }
            catch (EMException e) {
                // No getCommandType expectation is recorded, so if the parser asked for the
                // command type after seeing null data, the mock would throw an AssertionError that
                // this EMException catch does not intercept, and JUnit would report the test as
                // broken.
                assertTrue("Exception type is not same as expected", 
                        (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        // verify confirms the single expected getData call actually happened, so a parser that
        // rejected the response earlier without reading its data would fail here.
        EasyMock.verify(obj);
        
    }
    
    /**
    * 
    * calls parseUpdateModel() with flow commandId = (short) 0x002F; 
    *
    */
    public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkNotFetched(){
        // Expected exactly once; a second getCommandType call throws an AssertionError during the
        // call, and zero calls make verify fail at the end.
        EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0x002F);
        // 32-byte payload whose two 16-byte halves set the same offsets: 2-3, 8-11 and 15 in the
        // first, 18-19, 24-27 and 31 in the second; the only byte that differs is offset 3 (0x40)
        // against offset 19 (0x41).
        byte[] mydata = new byte[32];
        mydata[2] = 1;
        mydata[3] = 0x40;
        mydata[18] = 1;
        mydata[19] = 0x41;
        mydata[8] = 1;
        mydata[9] = 0x2E;
        mydata[10] =0x1F;
        // The cast to byte is needed because 0xC1 is an int above 127; the stored byte keeps the
        // bit pattern, read back in Java as -63.
        mydata[11] =(byte) 0xC1;
        mydata[24] = 1;
        mydata[25] = 0x2E;
        mydata[26] =0x1F;
        mydata[27] =(byte) 0xC1;
        
        mydata[15] = 0x10;
        mydata[31] = 0x10;

        // anyTimes lets the parser read the payload as often as it needs, including not at all,
        // without affecting verify.
        EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
        // The perf-data mock from setUp is left out of replay, so any calls the parser makes on it
        // in the not-yet-fetched path are recorded, not checked.
        Object[] obj={myQ1Response};
        EasyMock.replay(obj);
        
        // Forces the private first-chunk flag to false so this case covers the path taken before
        // any earlier chunk; the FirstChunkFetched variant below sends the same command and
        // payload with the flag set true.
        setValueOfField("myIsFirstChunkAlreadyFetched", false);
        
        try{
            myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
            }
            catch (EMException e) {
                assertTrue("Exception type is not same as expected", 
                        (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        EasyMock.verify(obj);
    }
    
    /**
    * 
    * calls parseUpdateModel() with flow commandId = (short) 0x002F; 
    *
    */
   public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_15MINFirstChunkFetched(){
       myUserPlanePerfData = null;
       // A nice mock answers 0, false or null to any call without an expectation instead of
       // throwing, so the parser may write into the perf data freely once it is replayed.
       myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
               
       EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0x002F);
       byte[] mydata = new byte[32];
       mydata[2] = 1;
       mydata[3] = 0x40;
       mydata[18] = 1;
       mydata[19] = 0x41;
       mydata[8] = 1;
       mydata[9] = 0x2E;
       mydata[10] =0x1F;
       mydata[11] =(byte) 0xC1;
       mydata[24] = 1;
       mydata[25] = 0x2E;
       mydata[26] =0x1F;
       mydata[27] =(byte) 0xC1;
       
       mydata[15] = 0x10;
       mydata[31] = 0x10;

       EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
       // Both mocks are replayed and verified; the nice mock has no expectations, so its verify
       // always passes and only the response's getCommandType and getData are checked.
       Object[] obj={myQ1Response, myUserPlanePerfData};
       EasyMock.replay(obj);
       
       // Same command type and payload as the previous test; only the flag differs, so a change in
       // outcome between the two is due to the flag alone.
       setValueOfField("myIsFirstChunkAlreadyFetched", true);
       
       try{
           myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
           }
           catch (EMException e) {
               // Both the fetched and not-yet-fetched 15-minute cases accept only INVALID_ARGUMENT
               // when an EMException is thrown.
               assertTrue("Exception type is not same as expected", 
                       (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
               EMLogger.logError(e.getStackTrace().toString(), e);
           }
       EasyMock.verify(obj);
   }
   /**
   * 
   * calls parseUpdateModel() with flow commandId = (short) 0x0031; 
   *
   */
  public void testparseUpdateModelWhenCommandIDisFETCHINFINITECOUNTERS(){
      myUserPlanePerfData = null;
      
      myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
      // Command type 0x0031 is fed the same 32-byte payload as the history commands, so
      // differences in outcome come from the command type alone.
      EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0x0031);
      byte[] mydata = new byte[32];
      mydata[2] = 1;
      mydata[3] = 0x40;
      mydata[18] = 1;
      mydata[19] = 0x41;
      mydata[8] = 1;
      mydata[9] = 0x2E;
      mydata[10] =0x1F;
      mydata[11] =(byte) 0xC1;
      mydata[24] = 1;
      mydata[25] = 0x2E;
      mydata[26] =0x1F;
      mydata[27] =(byte) 0xC1;
      
      mydata[15] = 0x10;
      mydata[31] = 0x10;

      EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
      // The response and the nice perf-data mock are both replayed, so the parser can read the
      // payload and store results while only the response's single getCommandType call is enforced
      // by verify.
      Object[] obj={myQ1Response,myUserPlanePerfData};
      EasyMock.replay(obj);
      
      // The first-chunk flag is set true here as in the fetched history cases, so the parser
      // starts this call in that state.
      setValueOfField("myIsFirstChunkAlreadyFetched", true);
      
      try{
          
          myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
          }
          catch (EMException e) {
              assertTrue("Exception type is not same as expected", 
                      (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
  
      EasyMock.verify(obj);
      
  }
  /**
  * 
  * calls parseUpdateModel() with flow commandId = (short) 0xFFBF; 
  *
  */
 public void testparseUpdateModelWhenCommandIDisFETCH_RECIEVED_UDP_PACKETS(){
     myUserPlanePerfData = null;
     
     myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
     // Command 0xFFBF with a 16-byte payload, half the size given to the history commands.
     EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFBF);
     // Only the first 16-byte layout is filled: offsets 2-3, 8-11 and 15, with the same values as
     // the first half of the history payload.
     byte[] mydata = new byte[16];
     mydata[2] = 1;
     mydata[3] = 0x40;
   
     mydata[8] = 1;
     mydata[9] = 0x2E;
     mydata[10] =0x1F;
     mydata[11] =(byte) 0xC1;
     
    
     mydata[15] = 0x10;
  

     EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
     Object[] obj={myQ1Response,myUserPlanePerfData};
     EasyMock.replay(obj);
     
     // The flag is set true, matching the history tests that reached the fetched path, before this
     // single-block command is parsed.
     setValueOfField("myIsFirstChunkAlreadyFetched", true);
     
     try{
         
         // No verify follows in this test, so the once-only getCommandType expectation is not
         // checked for having been used.
         myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
         }
         catch (EMException e) {
             // For this command a thrown EMException must carry INVALID_CONFIG_PARAMETERS, unlike
             // the INVALID_ARGUMENT expected by the RTP command tests further down.
             assertTrue("Exception type is not same as expected", 
                     (e.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
             EMLogger.logError(e.getStackTrace().toString(), e);
         }

     
 }
 /**
 * 
 * calls parseUpdateModel() with flow commandId = (short) 0xFFBE; 
 *
 */
public void testparseUpdateModelWhenCommandIDisFETCH_RECIEVED_UDP_OCTETS(){
    myUserPlanePerfData = null;
    
    myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
    // Command 0xFFBE with the same 16-byte payload as the UDP packets test; a thrown EMException
    // must likewise carry INVALID_CONFIG_PARAMETERS.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFBE);
    byte[] mydata = new byte[16];
    mydata[2] = 1;
    mydata[3] = 0x40;
  
    mydata[8] = 1;
    mydata[9] = 0x2E;
    mydata[10] =0x1F;
    mydata[11] =(byte) 0xC1;
    
   
    mydata[15] = 0x10;
 

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
    Object[] obj={myQ1Response,myUserPlanePerfData};
    EasyMock.replay(obj);
    
    // The first-chunk flag is set true, as in the neighbouring UDP and RTP command tests.
    setValueOfField("myIsFirstChunkAlreadyFetched", true);
    
    try{
        
        myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
        }
        catch (EMException e) {
            assertTrue("Exception type is not same as expected", 
                    (e.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    // Here verify runs, so the parser must read the command type exactly once for this case to
    // pass.
    EasyMock.verify(obj);
    
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFBB 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RECEIVED_RTP_VOICE_PACKETS(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFBB with the shared 16-byte payload; from here through the RTP tests a thrown
   // EMException must carry INVALID_ARGUMENT instead of INVALID_CONFIG_PARAMETERS.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFBB);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   // Both mocks are replayed; verify at the end enforces one getCommandType call and leaves
   // getData free.
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB3; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_SENT_RTP_VOICE_PACKETS(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB3 with the same payload, flag and expected code as the received-voice case; only
   // the command type changes.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB3);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   // Flag set true before the call, as in every RTP command test.
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFBA; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RECEIVED_RTP_PACKETS_VOICE_LOST(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFBA with the shared 16-byte payload and first-chunk flag true; a thrown
   // EMException must carry INVALID_ARGUMENT.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFBA);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB8; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RTP_VOICE_PACKETS_RECEIVED_EARLY(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB8; setup matches the other RTP voice tests, so only the command type separates
   // this case from them.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB8);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB9; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RTP_VOICE_PACKETS_RECEIVED_LATE(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB9 with the shared payload, the flag true and INVALID_ARGUMENT as the accepted
   // error code.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB9);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB7; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RECEIVED_RTP_DATA_PACKETS(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB7 opens the RTP data group; payload, flag and expected code match the RTP voice
   // tests above.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB7);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB2; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_SENT_RTP_DATA_PACKETS(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB2; this is the only RTP test whose payload differs from the shared one.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB2);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   // Offset 3 holds 0x45 here instead of the 0x40 used by the neighbouring RTP tests; every other
   // byte matches.
   mydata[3] = 0x45;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB6; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RECEIVED_RTP_PACKETS_DATA_LOST(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB6 with the shared 16-byte payload, flag true and INVALID_ARGUMENT expected.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB6);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB4; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RTP_DATA_PACKETS_RECEIVED_EARLY(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB4; same setup as the other RTP data tests.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB4);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
} 
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0xFFB5; 
*
*/
public void testparseUpdateModelWhenCommandIDisFETCH_RTP_DATA_PACKETS_RECEIVED_LATE(){
   myUserPlanePerfData = null;
   
   myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
   // Command 0xFFB5 with the shared payload; the last of the RTP data command cases.
   EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xFFB5);
   byte[] mydata = new byte[16];
   mydata[2] = 1;
   mydata[3] = 0x40;
 
   mydata[8] = 1;
   mydata[9] = 0x2E;
   mydata[10] =0x1F;
   mydata[11] =(byte) 0xC1;
   
  
   mydata[15] = 0x10;


   EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
   Object[] obj={myQ1Response,myUserPlanePerfData};
   EasyMock.replay(obj);
   
   setValueOfField("myIsFirstChunkAlreadyFetched", true);
   
   try{
       
       myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
       }
       catch (EMException e) {
           assertTrue("Exception type is not same as expected", 
                   (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
   EasyMock.verify(obj);
}
/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0x0030; 
*
*/
public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkNotFetched(){
    // Command 0x0030 with the same 32-byte payload as the 15-minute history tests, so the two
    // history commands are exercised on identical data.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0x0030);
    byte[] mydata = new byte[32];
    mydata[2] = 1;
    mydata[3] = 0x40;
    mydata[18] = 1;
    mydata[19] = 0x41;
    mydata[8] = 1;
    mydata[9] = 0x2E;
    mydata[10] =0x1F;
    mydata[11] =(byte) 0xC1;
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] =0x1F;
    mydata[27] =(byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
    // As in the 15-minute not-fetched case, only the response is replayed and the setUp perf-data
    // mock stays in record state.
    Object[] obj={myQ1Response};
    EasyMock.replay(obj);
    
    // Flag forced false so the parser takes its first-chunk path for the 24-hour command.
    setValueOfField("myIsFirstChunkAlreadyFetched", false);
    
    try{
        myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
        }
        catch (EMException e) {
            // This catch only logs, so any EMException code is accepted, and the result rests on
            // verify seeing one getCommandType call.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    EasyMock.verify(obj);
}

/**
* 
* calls parseUpdateModel() with flow commandId = (short) 0x0030; 
*
*/
public void testparseUpdateModelWhenCommandIDisQ1_FETCH_PM_HISTORY_24HRSFirstChunkFetched(){
    myUserPlanePerfData = null;
    
    myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
    EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0x0030);
    byte[] mydata = new byte[32];
    mydata[2] = 1;
    mydata[3] = 0x40;
    mydata[18] = 1;
    mydata[19] = 0x41;
    mydata[8] = 1;
    mydata[9] = 0x2E;
    mydata[10] =0x1F;
    mydata[11] =(byte) 0xC1;
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] =0x1F;
    mydata[27] =(byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();

    Object[] obj={myQ1Response,myUserPlanePerfData};
    EasyMock.replay(obj);
    
    // Flag forced true for the 24-hour command, the counterpart of the not-fetched test above.
    setValueOfField("myIsFirstChunkAlreadyFetched", true);
    
    try{
        
        myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
        }
        catch (EMException e) {
            // With the flag set, a thrown EMException must carry INVALID_ARGUMENT, as in the
            // 15-minute fetched case.
            assertTrue("Exception type is not same as expected", 
                    (e.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    EasyMock.verify(obj);
}
/**
* 
* calls parseUpdateModel() with flow commandId = null; 
*
*/
public void testparseUpdateModelWhenCommandIDisINVALID(){
    // getCommandType is scripted to return null; if the parser throws an EMException in response,
    // its code must be INVALID_CONFIG_PARAMETERS.
    EasyMock.expect(myQ1Response.getCommandType()).andReturn(null);
    byte[] mydata = new byte[16];
    mydata[2] = 1;
    mydata[3] = 0x40;
  
    mydata[8] = 1;
    mydata[9] = 0x2E;
    mydata[10] =0x1F;
    mydata[11] =(byte) 0xC1;
    
   
    mydata[15] = 0x10;
 

    EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
    // Only the response is replayed and no first-chunk flag is set, so the parser keeps the flag
    // value it was constructed with.
    Object[] obj={myQ1Response};
    EasyMock.replay(obj);
    
    try{
        
        myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
        }
        catch (EMException e) {
            assertTrue("Exception type is not same as expected", 
                    (e.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    EasyMock.verify(obj);
    
}
/**************************************************************************************************************
 *                                                                                                            *
 *                                     Test Cases for Private methods                                        *
 *                                                                                                            *  
 **************************************************************************************************************/    

/**
 * Tests the private method refreshTreeMap() when TreeMap is null
 */
public void testRefreshTreeMapWhenTreeMapisNull(){
    // No field is written first, so refreshTreeMap sees whatever myTreeMap the newly built parser
    // holds.
    Method m = null;
   
    try {
       
        // An empty Class array selects the no-argument refreshTreeMap; getMethod also makes it
        // accessible although it is private.
        m = getMethod("refreshTreeMap", 
                      new Class[]{}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        // An empty Object array matches the zero parameters; an exception thrown inside
        // refreshTreeMap arrives here as the InvocationTargetException rethrown by invokeMethod.
        invokeMethod(m, 
                             new Object[]{}, myPerformanceMonitoringUserPlaneQ1Parser);
                
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMException ex = new EMException();
        // getTargetException returns the exception refreshTreeMap threw; the cast assumes it is an
        // EMException, so any other type surfaces as a ClassCastException from this catch instead
        // of an assertion message.
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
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
 * Tests the private method refreshTreeMap() when TreeMap is Not null
 */
public void testRefreshTreeMapWhenTreeMapisNonNull(){
    // Raw TreeMap, as the parser field is written through reflection with no generic type check.
    TreeMap myTreeMap = new TreeMap();
    
    
    // Injects an empty non-null map so refreshTreeMap runs on a map that exists.
    setValueOfField("myTreeMap", myTreeMap);
    
   
        
                
       
        Method m = null;
       
        try {
           
            m = getMethod("refreshTreeMap", 
                          new Class[]{}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            // Same reflective call as the null case; only the injected map differs.
            invokeMethod(m, 
                                 new Object[]{}, myPerformanceMonitoringUserPlaneQ1Parser);
                    
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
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
 * Tests the private method copyFromSignalStatsToUserPlane() when TreeMap is null
 */
public void testcopyFromSignalStatsToUserPlaneWhenTreeMapisNull(){
    
    // Empty list handed to copyFromSignalStatsToUserPlane while the map is forced to null.
    ArrayList mylist = new ArrayList();
    
    TreeMap myTreeMap = null;
    // A null value writes through Field.set to a reference field; the map stays null for the call
    // below.
    setValueOfField("myTreeMap", myTreeMap);
    
    Method m = null;
   
    try {
       
        // The Class array must name ArrayList exactly; getDeclaredMethod does not match a
        // parameter declared as List or Collection.
        m = getMethod("copyFromSignalStatsToUserPlane", 
                      new Class[]{ArrayList.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mylist}, myPerformanceMonitoringUserPlaneQ1Parser);
      
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        // With the map null, any thrown EMException must report NULL_PARAM_ERROR_CODE.
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        EMLogger.logError(e.getStackTrace().toString(), e);
  
    } catch (IllegalAccessException e) {
        fail("IllegalAccessException" + e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    } catch (NoSuchMethodException e) {
        // In this and the other copyFromSignalStatsToUserPlane tests a missing method is only
        // logged, so the test ends without a failure if no such method is found.
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    }
}

/**
 * Tests the private method copyFromSignalStatsToUserPlane() when arraylist is null
 */
public void testcopyFromSignalStatsToUserPlaneWhenArrayListisNull(){
    
    // Non-null empty map with a null list, the mirror of the previous test; the expected code is
    // again NULL_PARAM_ERROR_CODE.
    TreeMap myTreeMap = new TreeMap();
    setValueOfField("myTreeMap", myTreeMap);
    ArrayList mylist = null; 
    Method m = null;
   
    try {
       
        m = getMethod("copyFromSignalStatsToUserPlane", 
                      new Class[]{ArrayList.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        // The null list travels as the single null element of the argument array, which invoke
        // passes on as a null ArrayList.
        invokeMethod(m, 
                                  new Object[]{mylist}, myPerformanceMonitoringUserPlaneQ1Parser);
      
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
        EMLogger.logError(e.getStackTrace().toString(), e);
   
    } catch (IllegalAccessException e) {
        fail("IllegalAccessException" + e.getMessage());
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    }
    
}

/**
 * Tests the private method copyFromSignalStatsToUserPlane() when the TreeMap is empty
 */
public void testtcopyFromSignalStatsToUserPlaneWhenCollectionListisNull(){
    
    // Both map and list are empty but non-null; any thrown EMException must still be
    // NULL_PARAM_ERROR_CODE.
    TreeMap myTreeMap = new TreeMap();
    setValueOfField("myTreeMap", myTreeMap);
    ArrayList mylist = new ArrayList(); 
    Method m = null;
   
    try {
       
        m = getMethod("copyFromSignalStatsToUserPlane", 
                      new Class[]{ArrayList.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mylist}, myPerformanceMonitoringUserPlaneQ1Parser);
      
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        // Here logging comes before the assertion, so the exception is recorded even when the code
        // check fails.
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
      
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    }
    
}

/**
 * Tests the private method copyFromSignalStatsToUserPlane() when the TreeMap holds an entry
 */
public void testcopyFromSignalStatsToUserPlaneWhenCollectionListisNonNull(){
    
    // The map receives one default UserPlaneHistoryData under the String key "1", so
    // copyFromSignalStatsToUserPlane has one entry to work on while the list starts empty.
    TreeMap myTreeMap = new TreeMap();
    UserPlaneHistoryData myUserPlaneHistoryData = new UserPlaneHistoryData();
    myTreeMap.put("1", myUserPlaneHistoryData);
    
    setValueOfField("myTreeMap", myTreeMap);
    ArrayList mylist = new ArrayList(); 
    Method m = null;
   
    try {
       
        m = getMethod("copyFromSignalStatsToUserPlane", 
                      new Class[]{ArrayList.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        // The same empty list object is passed in; the test makes no check on its contents
        // afterwards.
        invokeMethod(m, 
                                  new Object[]{mylist}, myPerformanceMonitoringUserPlaneQ1Parser);
      
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        // Even with one map entry, only NULL_PARAM_ERROR_CODE is accepted from a thrown
        // EMException.
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.NULL_PARAM_ERROR_CODE));
       
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
      
    }
  
}

/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser if measurement data  is null
 */
public void testParseSignalQualityReportsWhenQ1ResponseGetDataisNull(){

    // Null measurement data; if parseSignalQualityReports throws an EMException its code must be
    // INVALID_ARGUMENT.
    byte[] mydata = null;
    /*
     * Expected to throw exception since 
     * null data is passed as an argument
     * */
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        // Wrapping null in an Object array makes it the single argument; passing a bare null array
        // would instead mean no arguments and make invoke throw IllegalArgumentException.
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
}
/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser if measurement data  length is invalid
 */
public void testParseSignalQualityReportsWhenQ1ResponseGetDataLengthisINVALID(){

    
    // 15 bytes, one short of the 16-byte blocks filled in the other parseSignalQualityReports
    // tests; the expected code is INVALID_ARGUMENT, as for null data.
    byte[] mydata = new byte[15];
    /*
     * Expected to throw exception since data length is out of bound
     * */
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_ARGUMENT));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
}
/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser when TreeMap is null
 * and measurementData has no valid data
 */
public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasNoValidData(){
    
    
    // Two 16-byte halves set the same offsets; offsets 0 and 16 hold 4, which is the only
    // difference from the valid-data variant that follows.
    byte[] mydata = new byte[32];
    mydata[0] = 4;
    mydata[3] = (byte) 0xF3;
    
    mydata[16] = 4;
    mydata[19] = (byte) 0xF3;
    
    
    mydata[8]  = 1;
    mydata[9]  = 0x2E;
    mydata[10] = 0x1F;
    mydata[11] = (byte) 0xC1;
    
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] = 0x1F;
    mydata[27] = (byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;
    
    
    // No myTreeMap is injected in this test, so the parser uses the map it was constructed with.
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        // All four parseSignalQualityReports payload tests accept only INVALID_CONFIG_PARAMETERS
        // from a thrown EMException.
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
    
}
/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser when TreeMap is null
 * and measurementData has valid data
 */
public void testParseSignalQualityReportsWhenTreeMapisNullMeasurementDataHasValidData(){
   
    
    // Same layout as the previous test with offsets 0 and 16 left at zero; every other byte is
    // identical.
    byte[] mydata = new byte[32];
   
    mydata[3] = (byte) 0xF3;
    
    mydata[19] = (byte) 0xF3;
    
    
    mydata[8]  = 1;
    mydata[9]  = 0x2E;
    mydata[10] = 0x1F;
    mydata[11] = (byte) 0xC1;
    
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] = 0x1F;
    mydata[27] = (byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;
    
    
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
   
}
/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser when TreeMap is non-null
 * and measurementData has no valid data
 */
public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasNoValidData(){
    // An empty map is injected before parsing; the payload then matches the no-valid-data case,
    // with 4 at offsets 0 and 16.
    TreeMap myTreeMap = new TreeMap();
    setValueOfField("myTreeMap", myTreeMap);
    
    byte[] mydata = new byte[32];
    mydata[0] = 4;
    mydata[3] = (byte) 0xF3;
    
    mydata[16] = 4;
    mydata[19] = (byte) 0xF3;
    
    
    mydata[8]  = 1;
    mydata[9]  = 0x2E;
    mydata[10] = 0x1F;
    mydata[11] = (byte) 0xC1;
    
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] = 0x1F;
    mydata[27] = (byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;
    
    
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
    
}
/**
 * Test case for parseSignalQualityReports() of PerformanceMonitoringUserPlaneQ1Parser when TreeMap is non-null
 * and measurementData has valid data
 */
public void testParseSignalQualityReportsWhenTreeMapisNonNullMeasurementDataHasValidData(){
    
    // Empty map injected, then the payload with offsets 0 and 16 left at zero, so this pairs with
    // the previous test the way the two null-map tests pair.
    TreeMap myTreeMap = new TreeMap();
    setValueOfField("myTreeMap", myTreeMap);
    
    byte[] mydata = new byte[32];
   
    mydata[3] = (byte) 0xF3;
    
    mydata[19] = (byte) 0xF3;
    
    
    mydata[8]  = 1;
    mydata[9]  = 0x2E;
    mydata[10] = 0x1F;
    mydata[11] = (byte) 0xC1;
    
    mydata[24] = 1;
    mydata[25] = 0x2E;
    mydata[26] = 0x1F;
    mydata[27] = (byte) 0xC1;
    
    mydata[15] = 0x10;
    mydata[31] = 0x10;
    

    
    Method m = null;
   
    try {
       
        m = getMethod("parseSignalQualityReports", 
                      new Class[]{byte[].class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
        
        
       
       
        // The 32-byte array is passed as the single byte[] argument inside the Object array.
        invokeMethod(m, 
                                  new Object[]{mydata}, myPerformanceMonitoringUserPlaneQ1Parser);
        
        
    } catch (java.lang.reflect.InvocationTargetException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        EMException ex = new EMException();
        ex = (EMException) e.getTargetException();
        assertTrue("Exception type is not same as expected", 
                (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
        
    } catch (IllegalAccessException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("IllegalAccessException" + e.getMessage());
      
    } catch (NoSuchMethodException e) {
        EMLogger.logError(e.getStackTrace().toString(), e);
        fail("NoSuchMethodException" + e.getMessage());
    } 
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_UDP_VOICE_PACKETS_RECEIVED
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_UDP_VOICE_PACKETS_RECEIVED(){
    
   
    // Default mock never replayed, so any getter or setter setMCValuesToSignalStatistics calls on
    // it is recorded, not checked; the test observes only a thrown EMException.
    UserPlaneHistoryData myUserPlaneHistoryData = EasyMock.createMock(UserPlaneHistoryData.class);
    // 331l is a long literal matching the long.class parameter; placed in the Object array it
    // autoboxes to Long, which Method.invoke unboxes again.
    long myMeasurementCode = 331l;
    
    
    // Counter value 16 is shared by every setMCValuesToSignalStatistics test; only the measurement
    // code changes from case to case.
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            // Parameter types must be UserPlaneHistoryData then two primitive longs, in this
            // order, to select the private method.
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{myUserPlaneHistoryData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            // Every measurement code, listed or not, accepts only INVALID_CONFIG_PARAMETERS if an
            // EMException is thrown.
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
    
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_UDP_VOICE_OCTETS_RECEIVED
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_UDP_VOICE_OCTETS_RECEIVED(){
    
   
    UserPlaneHistoryData myUserPlaneHistoryData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 333 with the same counter and unreplayed history mock as the previous case.
    long myMeasurementCode = 333l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{myUserPlaneHistoryData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
    
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_UDP_VOICE_PACKETS_SENT
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_UDP_VOICE_PACKETS_SENT(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 330; the mock is another UserPlaneHistoryData built the same way as in the
    // cases above.
    long myMeasurementCode = 330l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_VOICE_PACKETS_LOST
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_VOICE_PACKETS_LOST(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 324 with counter 16.
    long myMeasurementCode = 324l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_EARLY
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_EARLY(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 323 with counter 16.
    long myMeasurementCode = 323l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_LATE
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_VOICE_PACKETS_RECEIVED_LATE(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 322, the lowest of the listed codes exercised here.
    long myMeasurementCode = 322l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 326 with counter 16.
    long myMeasurementCode = 326l;
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
   
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_DATA_PACKETS_LOST
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_DATA_PACKETS_LOST(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 329 with counter 16.
    long myMeasurementCode = 329l;
    
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_EARLY
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_EARLY(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 328 with counter 16.
    long myMeasurementCode = 328l;
    
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_LATE
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_RTP_DATA_PACKETS_RECEIVED_LATE(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 327 with counter 16.
    long myMeasurementCode = 327l;
    
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
  
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * MSMT_CODE_OF_UDP_VOICE_OCTETS_SENT
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisMSMT_CODE_OF_UDP_VOICE_OCTETS_SENT(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Measurement code 332 with counter 16.
    long myMeasurementCode = 332l;
    
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
   
}
/**
 * Test Cases of setMCValuesToSignalStatistics for
 * invalid Measurement code
 */
public void testsetMCValuesToSignalStatisticsWhenMeasurementCodeisINVALID(){
    
   
    UserPlaneHistoryData mySCTPSLAData = EasyMock.createMock(UserPlaneHistoryData.class);
    // Code 0 lies outside the 322 to 333 values used by the other cases, so this covers the
    // invalid-code input named in the method comment.
    long myMeasurementCode = 0l;
    
    
    
    long myMeasurementCounter = 16l;
    
   
    Method m = null;
    try {
           
            m = getMethod("setMCValuesToSignalStatistics", 
                          new Class[]{UserPlaneHistoryData.class,long.class,long.class}, myPerformanceMonitoringUserPlaneQ1Parser.getClass());
            
            
           
           
            // The call is identical to the valid-code cases; only the measurement code argument
            // differs.
            invokeMethod(m, 
                                      new Object[]{mySCTPSLAData,myMeasurementCode,myMeasurementCounter}, myPerformanceMonitoringUserPlaneQ1Parser);
            
            
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", 
                    (ex.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
            
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
          
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        } 
   
}
     
    /**
     * This helper method will set the value of field in given class with given object
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value) {
        // getClass returns the runtime class, so getDeclaredField finds only fields declared
        // directly on it, not inherited ones.
        Class ctrlClass = myPerformanceMonitoringUserPlaneQ1Parser.getClass();
        
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lifts the private-modifier check so set can write the field.
            fieldToSet.setAccessible(true);
            // For a primitive field, set unboxes the wrapper passed in, for example Boolean false
            // into boolean; a null value there would raise IllegalArgumentException, caught below.
            fieldToSet.set(myPerformanceMonitoringUserPlaneQ1Parser, value);
            
        } catch (SecurityException e) {
            // Each failure is logged and turned into a JUnit failure, so a renamed or retyped
            // field stops the calling test before the parser is exercised.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist" + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e){
            // Catches any other Exception the specific handlers above do not match, with the same
            // log-then-fail handling.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured" + e.getMessage());
        }
    }
    
   /** 
    * This method is used to invoke the give method of the given class object.
    * @param mt
    * @param argObjects
    * @param classObject
    * @return
    * @throws InvocationTargetException 
    * @throws IllegalAccessException 
    */
    private static Object invokeMethod (Method mt, Object[] argObjects, Object classObject) 
                           throws InvocationTargetException, IllegalAccessException {
         try {
             // invoke receives argObjects as the argument array; boxed values in it are unboxed to
             // match primitive parameters, and a static target ignores classObject.
             Object obj = mt.invoke(classObject,argObjects);
             return obj;
          
        } catch (java.lang.reflect.InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
           
            String message = null;
            // The message adds the cause and its message when one exists, so the log and the
            // rewrapped exception show what the invoked method threw.
            if(e.getCause() != null){
                message = "message =" + e.getMessage() + ", cause =" + e.getCause() + ", cause_message =" + 
                e.getCause().getMessage();
            } else {
                message ="message =" + e.getMessage();
            }
            // Rewrapping keeps the invoked method's exception as the target, so callers'
            // getTargetException still yields the original EMException.
            throw new InvocationTargetException(e.getCause(), message);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Access errors are logged and rethrown unchanged, for the caller's
            // IllegalAccessException catch to turn into a failure.
            throw e;
        }
    }
    
    public void testparseUpdateModelWhenCommandIDisFETCH_SEND_UDP_PACKETS(){
        // The setUp perf-data mock is swapped for a nice mock, as in the other command tests, so
        // the parser may call anything on it.
        myUserPlanePerfData = null;
        myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
        
               
       // Command 0xffbd with a 16-byte payload whose offset 3 holds 0x4A; no first-chunk flag is
       // set, so the parser keeps its constructed value.
       EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xffbd);
       byte[] mydata = new byte[16];
       mydata[2] = 1;
       mydata[3] = 0x4A;
       mydata[8] = 1;
       mydata[9] = 0x2E;
       mydata[10] =0x1F;
       mydata[11] =(byte) 0xC1;
      
       mydata[15] = 0x10;


       EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
       Object[] obj={myQ1Response, myUserPlanePerfData};
       // Both mocks are replayed, but no verify follows, so the once-only getCommandType
       // expectation is not checked for having been used.
       EasyMock.replay(obj);
       
      
       
       try{
           myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
           }
           catch (EMException e) {
               EMLogger.logError(e.getStackTrace().toString(), e);
               // Logging comes before the assertion, so the exception is recorded even if its code
               // is not INVALID_CONFIG_PARAMETERS.
               assertTrue("Exception type is not same as expected", 
                       (e.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
           }

     
    }
    
    public void testparseUpdateModelWhenCommandIDisFETCH_SEND_UDP_OCTETS(){
        myUserPlanePerfData = null;
        myUserPlanePerfData = EasyMock.createNiceMock(UserPlanePerfData.class);
        
               
       // Command 0xffbc with offset 3 holding 0x4c; the rest of the payload matches the previous
       // test.
       EasyMock.expect(myQ1Response.getCommandType()).andReturn((short) 0xffbc);
       byte[] mydata = new byte[16];
       mydata[2] = 1;
       mydata[3] = 0x4c;
       mydata[8] = 1;
       mydata[9] = 0x2E;
       mydata[10] =0x1F;
       mydata[11] =(byte) 0xC1;
      
       mydata[15] = 0x10;


       EasyMock.expect(myQ1Response.getData()).andReturn(mydata).anyTimes();
       Object[] obj={myQ1Response, myUserPlanePerfData};
       EasyMock.replay(obj);
       
      
       
       try{
           myPerformanceMonitoringUserPlaneQ1Parser.parseUpdateModel(myQ1Response, myUserPlanePerfData);
           }
           catch (EMException e) {
               EMLogger.logError(e.getStackTrace().toString(), e);
               // Same accepted code as the UDP packets case, INVALID_CONFIG_PARAMETERS.
               assertTrue("Exception type is not same as expected", 
                       (e.getCode()).equals(EMErrorCodes.INVALID_CONFIG_PARAMETERS));
           }

     
    }
    
    /**
     * This helper method will get the Method with given name and parameter types
     * @param strMethodName
     * @param argTypes
     * @return
     * @throws NoSuchMethodException 
     */
    private static Method getMethod(String strMethodName, Class[] argTypes, Class cl) 
                            throws NoSuchMethodException {
        
        Method mt = null;
        try {
            // getDeclaredMethod matches the name and exact parameter types on cl alone, so it
            // reaches private methods but not inherited ones.
            mt = cl.getDeclaredMethod(strMethodName, argTypes);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Logged then rethrown so each test's own NoSuchMethodException catch decides whether
            // to fail.
            throw e;
        }
        // Required before invoking a private method; without it invoke throws
        // IllegalAccessException.
        mt.setAccessible(true);
        return mt;
    }
}
