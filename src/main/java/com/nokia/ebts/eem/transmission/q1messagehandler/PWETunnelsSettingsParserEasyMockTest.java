/*
 * Exercises the parseUpdateModel_* methods of the PWETunnelsSettingsParser singleton, each of
 * which takes a Q1Response and a PWETunnelSettingsData, by passing EasyMock mocks of both types.
 * setUp fetches the parser through getInstance and builds fresh mocks before every test, and
 * tearDown drops them. For each parse method the tests cover a null response, a response whose
 * getData returns null, null settings data, a payload of the wrong length, and one or more payload
 * values. Whenever an EMException is thrown, it must carry EMErrorCodes.INVALID_ARGUMENT. The
 * number of getData results recorded before replay fixes how often the parser may read the
 * payload, and verify at the end checks that every recorded call happened.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

public class PWETunnelsSettingsParserEasyMockTest extends EMTest
{
    /**
     * Set in setUp from getInstance. setValueOfField writes private fields of whatever object this
     * holds.
     */
    private PWETunnelsSettingsParser myPWETunnelsSettingsParser = null;
    /**
     * No test passes this mock to replay or verify, so it stays in EasyMock's record state for the
     * whole test.
     */
    private PWETunnelSettingsData myPWETunnelSettingsData = null;
    /**
     * Each test records the exact sequence of getData results on this mock before switching it to
     * replay.
     */
    private Q1Response myQ1Response = null; 
    @Override
    protected void setUp( )throws Exception {
     // The base fixture is prepared first, so the fields below are built on top of it.
     super.setUp( ); ;
     myPWETunnelsSettingsParser = PWETunnelsSettingsParser.getInstance();
     // The class-extension factory can mock concrete classes as well as interfaces. This is a
     // default mock, so once replayed, any call that was not recorded throws an AssertionError.
     myQ1Response = EasyMock.createMock(Q1Response.class);
     myPWETunnelSettingsData = EasyMock.createMock(PWETunnelSettingsData.class);
        
    }

    @Override
    protected void tearDown( ) throws Exception {
    	super.tearDown( ); 
        // Clearing the references keeps no mock or parser reachable from this test object after
        // the test ends.
        myPWETunnelsSettingsParser = null;
        myQ1Response = null; 
        myPWETunnelSettingsData= null;
    }
    
    public void testGetInstanceWhenPhysicalIFSettingsParserisNull() { 
        // Uses reflection to empty the private field. The test then requires getInstance to still
        // hand back an object.
        setValueOfField("thePhysicalIFSettingsParser", null);      
        assertNotNull("parser should not be null", PWETunnelsSettingsParser.getInstance());
    }
    
    public void testGetInstanceWhenPhysicalIFSettingsParserisNonNull() { 
        // Writes the current instance back into the field, covering the case where it is already
        // populated before getInstance is called.
        setValueOfField("thePhysicalIFSettingsParser", PWETunnelsSettingsParser.getInstance());      
        assertNotNull("parser should not be null", PWETunnelsSettingsParser.getInstance());
    }
    
    public void testParseUpdateModel_ICMPMODEWhenQ1ResponseisNull(){
        // A null response with no mock replayed: only the code of a caught exception is checked
        // here.
        myQ1Response =   null;   
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		// Runs only when the call throws. Any error code other than INVALID_ARGUMENT fails the
    		// test.
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	// Logs the caught exception once its code has been confirmed.
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_ICMPMODEWhenQ1ResponseGetDataisNull(){                           
        // Exactly one getData result is recorded. A second read of the payload after it came back
        // null would throw from the replayed mock.
        EasyMock.expect( myQ1Response.getData()).andReturn( null );

        Object [] obj= { myQ1Response };
        // The array form of replay switches every mock it holds, here only the response.
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Fails if the parser never called getData at all.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPMODEWhenPWETunnelSettingsDataisNull(){
        // The response mock is passed while still in record state, so any getData call on it
        // returns a default value instead of failing.
        myPWETunnelSettingsData = null;                                
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_ICMPMODEWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_ICMP_MODE_RESPONSE(){
        // Two bytes is the wrong length here, because the ICMP mode value tests send a single
        // byte.
        byte [] mydata = new byte [2];  
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // Two recorded reads allow the payload to be fetched twice, one more than the null-data
        // case, but not a third time.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Passes only if both recorded getData calls were made before the length was rejected.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPMODEWhenIcmpModeisEnabled(){
        // A one-byte payload, the length that the value tests below all rely on.
        byte [] mydata = new byte [1];  
        // Value 1 is the one this test pairs with IcmpModeType.Enabled further down.
        mydata[0] = 1;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // Three reads are recorded, one more than the wrong-length case, which leaves room for
        // reading the value byte itself.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Calls the setter on the settings mock with Enabled, the result this test associates with
        // byte 1.
        myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Enabled);
        EasyMock.expectLastCall();
        // Fails if fewer than three getData calls happened, that is, if the parser stopped before
        // reading the value.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPMODEWhenIcmpModeisDisabled(){
        byte [] mydata = new byte [1];  
        // Value 2 is paired with IcmpModeType.Disabled below.
        mydata[0] = 2;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Disabled);
        EasyMock.expectLastCall();
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPMODEWhenIcmpModeisAutomatic(){
        byte [] mydata = new byte [1];  
        // Value 3 is paired with IcmpModeType.Automatic below.
        mydata[0] = 3;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        myPWETunnelSettingsData.setIcmpModeType(IcmpModeType.Automatic);
        EasyMock.expectLastCall();
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPMODEWhenIcmpModeisInvalid(){
        byte [] mydata = new byte [1];  
        // Zero lies outside the values 1 to 3 used by the other mode tests, so it is the rejected
        // case.
        mydata[0] = 0;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // Three reads are still recorded, so the parser is expected to fetch the payload for the
        // value byte before rejecting it.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPMODE(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Succeeds only if all three recorded getData calls took place.
        EasyMock.verify(obj);
    }
    

    public void testParseUpdateModel_ICMPreplyWhenQ1ResponseisNull(){
        // The same null-response check as for ICMP mode, applied to the ICMP reply parser.
        myQ1Response =   null;   
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_ICMPreplyWhenQ1ResponseGetDataisNull(){                           
        // A single null result: the reply parser must stop after its first read.
        EasyMock.expect( myQ1Response.getData()).andReturn( null );

        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPreplyWhenPWETunnelSettingsDataisNull(){
        // Null settings data paired with a response mock that was never replayed.
        myPWETunnelSettingsData = null;                                
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_ICMPreplyWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_ICMP_reply_RESPONSE(){
        // A two-byte reply payload, which is the wrong length because the reply value tests use
        // one byte.
        byte [] mydata = new byte [2];  
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // Two recorded reads cover the payload fetches made up to the length check.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj = { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPreplyWhenReachabilityStatusisREACHABLE(){
        byte [] mydata = new byte [1];  
        // Byte 1 is paired with ReachabilityStatusTSC.REACHABLE below.
        mydata[0] = 1;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // The third recorded read lets the parser fetch the payload once more to take the status
        // byte.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Calls the reply setter on the settings mock with the status this test pairs with byte 1.
        myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.REACHABLE);
        EasyMock.expectLastCall();
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPreplyWhenReachabilityStatusisUNREACHABLE(){
        byte [] mydata = new byte [1];  
        // Byte 2 is paired with ReachabilityStatusTSC.UNREACHABLE below.
        mydata[0] = 2;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        myPWETunnelSettingsData.setMyReachabilityStatusTSC(ReachabilityStatusTSC.UNREACHABLE);
        EasyMock.expectLastCall();
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_ICMPreplyWhenReachabilityStatusisInvalid(){
        byte [] mydata = new byte [1];  
        // Zero is neither of the two status values above, so an INVALID_ARGUMENT exception is the
        // expected result.
        mydata[0] = 0;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_ICMPreply(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Requires all three reads, so the value byte must be fetched before it is rejected.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_TOSWhenQ1ResponseisNull(){
        // Null-response case for the type-of-service parser.
        myQ1Response =   null;   
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_TOSWhenQ1ResponseGetDataisNull(){                           
        // One null result: no second read of the payload is permitted.
        EasyMock.expect( myQ1Response.getData()).andReturn( null );

        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_TOSWhenPWETunnelSettingsDataisNull(){
        // Null settings data for the type-of-service parser, with the response mock left
        // unreplayed.
        myPWETunnelSettingsData = null;                                
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_TOSWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_TOS_RESPONSE(){
        // A single byte is the wrong length for type of service, because the valid case below
        // sends two bytes.
        byte [] mydata = new byte [1];  
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj = { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Passes only when both recorded reads happened before the length was rejected.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_TOSWhenTOSisVALIDWithin0to63range(){
        // A two-byte payload. Byte 0 stays 0 and the tested value sits at index 1.
        byte [] mydata = new byte [2];  
        // 32 lies inside the 0 to 63 range that the boundary tests below probe from both sides.
        mydata[1] = 32;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Worked value: tos is 32, and Integer.toBinaryString(32) gives "100000", the binary
        // string this test builds into the expected TypeOfService.
        int tos = mydata[1];
        TypeOfService myTypeOfService = new TypeOfService();
        myTypeOfService.setTypeOfServiceString(Integer.toBinaryString(tos));
        // Calls setTypeOfService on the settings mock with the TypeOfService built above.
        myPWETunnelSettingsData.setTypeOfService(myTypeOfService);
        EasyMock.expectLastCall();
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_TOSWhenTOSisINVALIDLessThan0(){
        byte [] mydata = new byte [2];  
        // Java bytes are signed, so -1 stays -1 when widened to int, one below the lower bound of
        // 0.
        mydata[1] = -1;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_TOSWhenTOSisINVALIDGreaterThan63(){
        byte [] mydata = new byte [2];  
        // 64 is one above the upper bound of 63. It fits in a byte without a cast because it is
        // below 127.
        mydata[1] = 64;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_TOS(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Three recorded reads mean the out-of-range value must actually be read before the parser
        // rejects it.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_PSNTunnelWhenQ1ResponseisNull(){
        // Null-response case for the PSN tunnel parser.
        myQ1Response =   null;   
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_PSNTunnelWhenQ1ResponseGetDataisNull(){                           
        // A single null result, so the tunnel parser may read the payload only once.
        EasyMock.expect( myQ1Response.getData()).andReturn( null );

        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_PSNTunnelWhenPWETunnelSettingsDataisNull(){
        // Null settings data for the PSN tunnel parser.
        myPWETunnelSettingsData = null;                                
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_PSNTunnelWhenQ1ResponseGetDataLengthNotEqualsLENGTH_OF_PSN_TUNNEL_RESPONSE(){
        // One byte is too short, because the valid tunnel case below sends thirteen bytes.
        byte [] mydata = new byte [1];  
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj = { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_PSNTunnelWhenQ1ResponseisNonNull(){
        // A thirteen-byte tunnel payload whose first byte is the tunnel id.
        byte [] mydata = new byte [13];
        // Tunnel id 1, later converted to the string "1" for PSNTunnelIdType.getTsc.
        mydata[0] = 1;
        // The cast is needed because 192 exceeds the byte maximum of 127. The stored value wraps
        // to -64, and the (byte)255 entries below become -1.
        mydata[1]= (byte)192;
        mydata[2]= (byte)12;
        mydata[3]= (byte)234;
        mydata[4]= (byte)12;
        mydata[5]= (byte)255;
        mydata[6]= (byte)255;
        mydata[7]= (byte)255;
        mydata[8]= (byte)255;
        mydata[9]= (byte)192;
        mydata[10]= (byte)12;
        mydata[11]= (byte)234;
        mydata[12]= (byte)12;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        // Three reads are allowed: the payload is fetched once more after the length check to
        // decode its contents.
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_PSNTunnel(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Worked value: tunnelID is 1 and Integer.valueOf(1).toString() is "1", the string handed
        // to getTsc below.
        int tunnelID = mydata[0];
        try {
			// Builds the expected tunnel id type and calls the setter on the settings mock. Any
			// EMException thrown on the way is held to INVALID_ARGUMENT like those from the
			// parser.
			myPWETunnelSettingsData.setTunnelIdType(PSNTunnelIdType.getTsc(Integer.valueOf(tunnelID).toString()));
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
	  
        	EMLogger.logError(e.getStackTrace().toString(), e);
		}
        EasyMock.expectLastCall();
        // Only the response mock's three recorded getData calls are checked here.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_GateWayAddressWhenQ1ResponseisNull(){
        // Null-response case for the gateway address parser.
        myQ1Response =   null;   
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_GateWayAddressWhenQ1ResponseGetDataisNull(){                           
        // A single null result: the gateway parser may read the payload once.
        EasyMock.expect( myQ1Response.getData()).andReturn( null );

        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_GateWayAddressWhenPWETunnelSettingsDataisNull(){
        // Null settings data for the gateway parser.
        myPWETunnelSettingsData = null;                                
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
    }

    public void testParseUpdateModel_GateWayAddressWhenQ1ResponseGetDataLengthNotEqualsERROR_PWE_TUNNEL_SETTINGS__PARSER_NULL_ARGUMENT_DATA(){
        // One byte is the wrong length, because the valid gateway case below sends four bytes.
        byte [] mydata = new byte [1];  
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj = { myQ1Response };
        EasyMock.replay( obj );
        
        try {
    		myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response,
    				                            myPWETunnelSettingsData);
    		
    	} catch (EMException e) {
    		assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
    		
        }
        // Fails unless both recorded reads took place before the length was rejected.
        EasyMock.verify(obj);
    }
    
    public void testParseUpdateModel_GateWayAddressWhenQ1ResponseisNonNull(){
        // A four-byte gateway payload.
        byte [] mydata = new byte [4];
        // 192 needs the cast to fit a signed byte, where it is held as -64. The other three values
        // fit as they are.
        mydata[0] = (byte)192;
        mydata[1] = 12;
        mydata[2] = 0;
        mydata[3] = 0;
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        EasyMock.expect( myQ1Response.getData()).andReturn(mydata );
        Object [] obj= { myQ1Response };
        EasyMock.replay( obj );
        
        try {
			myPWETunnelsSettingsParser.parseUpdateModel_GateWayAddress(myQ1Response,
								                    myPWETunnelSettingsData);
			
		} catch (EMException e) {
			assertTrue("Exception type is not same as expected",e.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
  
        	EMLogger.logError(e.getStackTrace().toString(), e);
			
		}
        IPAddress myIPAdress= new IPAddress();
        // Worked value: "1921200" is the four values written into mydata (192, 12, 0, 0) as
        // decimals placed one after another with no separators.
        myIPAdress.setIPAddressString("1921200");
        // Calls setGateWayAddress on the settings mock with the address built above.
        myPWETunnelSettingsData.setGateWayAddress(myIPAdress);
        EasyMock.expectLastCall();
        // Passes once all three recorded getData calls have been made.
        EasyMock.verify(obj);
    }
    

    
    /**
     * Sets a field by name on the parser held in myPWETunnelsSettingsParser. getDeclaredField
     * finds only fields declared directly on its runtime class, not inherited ones.
     */
    private void setValueOfField(String field, Object value) {
        Class ctrlClass = myPWETunnelsSettingsParser.getClass();
        try    {          
           Field fieldToSet = ctrlClass.getDeclaredField( field );
              // Needed to write private fields. Without it, set throws IllegalAccessException.
              fieldToSet.setAccessible(true);
              // If the named field is static, the target object argument is ignored and the
              // class-level value is replaced.
              fieldToSet.set(myPWETunnelsSettingsParser, value);
        }
        
        catch (SecurityException e) {
               // fail throws immediately, ending the test with a message that names which
               // reflection step went wrong.
               fail("Security Exception thrown" + e.getMessage());
         		
               EMLogger.logError(e.getStackTrace().toString(), e);
        }    
        catch (NoSuchFieldException e) {
           // Reached when the name given does not match any field declared on the parser's class.
           fail("Such field does not exist" + e.getMessage());
     		
           EMLogger.logError(e.getStackTrace().toString(), e);
            
        }    
        catch (IllegalArgumentException e) {
           // Reached when the value's type cannot be assigned to the field, for example null
           // written to a primitive field.
           fail("Argument is Illegal" + e.getMessage());
     		
           EMLogger.logError(e.getStackTrace().toString(), e);
        }   
        catch (IllegalAccessException e) {
           fail("Illegal Access Exception" + e.getMessage());
     		
           EMLogger.logError(e.getStackTrace().toString(), e);  
        }  
        catch (Exception e) {
           fail("Unknown Exception occured" + e.getMessage());
     		
           EMLogger.logError(e.getStackTrace().toString(), e);
         }  
    }
    
    
}
