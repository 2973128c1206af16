/*
 * Unit test for PWFineTuneData. It sets each of the eight properties on a fresh instance, then
 * checks that each getter returns the value that was set. setUp builds a new data object before
 * each test and tearDown only delegates to the base class.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

public class PWFineTuneDataEasyMockTest extends EMTest
{

    private PWFineTuneData myPWFineTuneData;

    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // A fresh instance per test, so values never carry over between test methods.
        myPWFineTuneData = new PWFineTuneData();
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }

    public void testAllMethod()
    {
        // Every setter runs before any getter. The pending and current jitter buffer sizes and
        // frame counts are set through their own separate setters.
        myPWFineTuneData.setUsageType(PWInUseType.PW_INUSE_NO);
        myPWFineTuneData.setPayLoadMap("Hello");
        myPWFineTuneData.setNewJitterBuferSize(1);
        myPWFineTuneData.setNewNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);
        myPWFineTuneData.setJitterBufferSize(1);
        myPWFineTuneData.setNoOfFrames(TDMFramesPerPWPacketType.EIGHTEEN);
        myPWFineTuneData.setPWStatus(PWStatusType.DOWN);
        myPWFineTuneData.setInterfaceId(PWIDType.PSEUDO_WIRE_1);

        // Each getter is checked against the exact value passed to its setter: enums by equality,
        // the string, and the int values.
        assertEquals(myPWFineTuneData.getUsageType(), PWInUseType.PW_INUSE_NO);
        assertEquals(myPWFineTuneData.getPayLoadMap(), "Hello");
        assertEquals(myPWFineTuneData.getNewJitterBuferSize(), 1);
        assertEquals(myPWFineTuneData.getNewNoOfFrames(), TDMFramesPerPWPacketType.EIGHTEEN);
        assertEquals(myPWFineTuneData.getJitterBufferSize(), 1);
        assertEquals(myPWFineTuneData.getNoOfFrames(), TDMFramesPerPWPacketType.EIGHTEEN);
        assertEquals(myPWFineTuneData.getPWStatus(), PWStatusType.DOWN);
        assertEquals(myPWFineTuneData.getInterfaceId(), PWIDType.PSEUDO_WIRE_1);

    }

}
