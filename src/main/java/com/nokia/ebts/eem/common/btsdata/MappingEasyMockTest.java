/*
 * Pins the display text that static Mapping lookups return for SFP state codes, object state codes
 * and device existence codes. Each test calls the lookup directly, with no instance or mock, and
 * compares the result to an expected literal. Codes outside the tested sets, such as -1 and 200,
 * are expected to give "Unknown".
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.mtutil.EMTest;

public class MappingEasyMockTest extends EMTest
{
    
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }

    

    /**
     * Code 1 is expected to give "Unknown" just like -1, so 1 is not a recognized SFP state for
     * this lookup.
     */
    public void teststate2StrForSFP_One()
    {   
        String myString = Mapping.state2StrForSFP(1);
        assertEquals("Unknown", myString);
        
    }
    
    /**
     * Negative codes are expected to fall back to "Unknown" as well.
     */
    public void teststate2StrForSFP_Negative()
    {
        String myString = Mapping.state2StrForSFP(-1);
        assertEquals("Unknown", myString);
    }
    
    /**
     * The getObjectState codes tested are 0 Enabled, 2 Locked, 3 Unlocked, 4 Shutdown, 5 Power
     * Save and 17 Blocked. The pending-request texts sit at 97, 98 and 99, and 200 falls through
     * to Unknown.
     */
    public void testGetObjectStateForStateEnabled()
    {  
        String retString = null;
        retString = "Enabled";
        String retInfo = Mapping.getObjectState(0);
            
            // do test
            assertTrue("Alarm status is not enabled", retString.equals(retInfo));
    }
    
    public void testGetObjectStateForStateBlocked()
    {  
        String retString = null;
        retString = "Blocked";
        String retInfo = Mapping.getObjectState(17);
            
            // do test
            assertTrue("Alarm status is not blocked", retString.equals(retInfo));
    }
    public void testGetObjectStateForStateLocked()
    {  
        String retString = null;
        retString = "Locked";
        String retInfo = Mapping.getObjectState(2);
            
            // do test
            assertTrue("Alarm status is not Locked", retString.equals(retInfo));
    }
    public void testGetObjectStateForStateUnlocked()
    {  
        String retString = null;
        retString = "Unlocked";
        String retInfo = Mapping.getObjectState(3);
            
            // do test
            assertTrue("Alarm status is not Unlocked", retString.equals(retInfo));
    }
    public void testGetObjectStateForStateShutdown()
    {  
        String retString = null;
        retString = "Shutdown";
        String retInfo = Mapping.getObjectState(4);
            
            // do test
            assertTrue("Alarm status is not Shutdown", retString.equals(retInfo));
    }
    public void testGetObjectStateForStatePowersave()
    {  
        String retString = null;
        retString = "Power Save";
        String retInfo = Mapping.getObjectState(5);
            
            // do test
            assertTrue("Alarm status is not Powersave", retString.equals(retInfo));
    }
    /**
     * Codes 99, 98 and 97 give the in-progress texts for block, unblock and reset requests, and
     * the trailing dots are part of the expected string, so the match must be exact.
     */
    public void testGetObjectStateForStateBlockPending()
    {  
        String retString = null;
        retString = "Block requested...";
        String retInfo = Mapping.getObjectState(99);
            
            // do test
            assertTrue("Alarm status is not Block Pending", retString.equals(retInfo));
    } 
    public void testGetObjectStateForStateDeblockPending()
    {  
        String retString = null;
        retString = "Unblock requested...";
        String retInfo = Mapping.getObjectState(98);
            
            // do test
            assertTrue("Alarm status is not Deblock Pending", retString.equals(retInfo));
    } 
    public void testGetObjectStateForStateResetPending()
    {  
        String retString = null;
        retString = "Reset requested...";
        String retInfo = Mapping.getObjectState(97);
            
            // do test
            assertTrue("Alarm status is not Reset Pending", retString.equals(retInfo));
    } 
    /**
     * Code 200 lies outside every tested state code, so it exercises the fallback text.
     */
    public void testGetObjectStateForStateInvalid()
    {  
        String retString = null;
        retString = "Unknown";
        String retInfo = Mapping.getObjectState(200);
            
            // do test
            assertTrue("Alarm status is not invalid", retString.equals(retInfo));
    }  
    
    /**
     * The deviceExistence2Str codes tested are 0 Working, 1 Dumb, 2 Suspended, 3 TMS Controlled, 4
     * Changed, 5 Shutdown and 6 Power Save, with 200 giving Unknown.
     */
    public void testDeviceExistence2StrForExistenceOfDumbDevice()
    {
        String retString = null;
        retString = "Dumb";
        String retInfo = Mapping.deviceExistence2Str(1);
            
            // do test
            assertTrue("Device existence is not Dumb device", retString.equals(retInfo));
    }
    
    public void testDeviceExistence2StrForExistenceOfOKDevice()
    {
        String retString = null;
        retString = "Working";
        String retInfo = Mapping.deviceExistence2Str(0);
            
            // do test
            assertTrue("Device existence is not OK device", retString.equals(retInfo));
    } 
    
    /**
     * Code 5 yields "Shutdown", the text getObjectState gives for 4, so the two lookups number
     * their shared texts differently.
     */
    public void testDeviceExistence2StrForExistenceOfPoweredOffDevice()
    {
        String retString = null;
        retString = "Shutdown";
        String retInfo = Mapping.deviceExistence2Str(5);
            
            // do test
            assertTrue("Device existence is not Powered Off device", retString.equals(retInfo));
    } 
    
    /**
     * Power Save is code 6 in this lookup but code 5 in getObjectState.
     */
    public void testDeviceExistence2StrForExistenceOfPowerSaveDevice()
    {
        String retString = null;
        retString = "Power Save";
        String retInfo = Mapping.deviceExistence2Str(6);
            
            // do test
            assertTrue("Device existence is not Powered save device", retString.equals(retInfo));
    }
    
    public void testDeviceExistence2StrForExistenceOfSuspendedDevice()
    {
        String retString = null;
        retString = "Suspended";
        String retInfo = Mapping.deviceExistence2Str(2);
            
            // do test
            assertTrue("Device existence is not suspended device", retString.equals(retInfo));
    }
    
    public void testDeviceExistence2StrForExistenceOfTMSControlledDevice()
    {
        String retString = null;
        retString = "TMS Controlled";
        String retInfo = Mapping.deviceExistence2Str(3);
            
            // do test
            assertTrue("Device existence is not TMS Controlled device", retString.equals(retInfo));
    }
    
    public void testDeviceExistence2StrForExistenceOfEMDeviceChanged()
    {
        String retString = null;
        retString = "Changed";
        String retInfo = Mapping.deviceExistence2Str(4);
            
            // do test
            assertTrue("Device existence is not device changed", retString.equals(retInfo));
    }
    
    /**
     * An out-of-range existence code is expected to give "Unknown", the same fallback
     * getObjectState uses.
     */
    public void testDeviceExistence2StrForInvalidExistence()
    {
    String retString = null;
    retString = "Unknown";
    String retInfo = Mapping.deviceExistence2Str(200);
        
        // do test
        assertTrue("Device existence is not device changed", retString.equals(retInfo));
    }
}
