/*
 * Checks that TunnelLocationDataSubLevelFactory returns the EP2 controller when InstanceCreator is
 * given MIV version 1.0, and the EP3 controller at 4.0 on the ME platform, comparing only the
 * runtime type of the result. mivCheckValue feeds MIVCheckUtilityStub and is reset to -1 in
 * tearDown.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * Test class for the TunnelLocationDataSubLevelFactory
 */
public class TunnelLocationDataSubLevelFactoryTest extends EMTest{
    
    private TunnelLocationDataSubLevelFactory classUnderTest = null;
    int mivCheckValue = -1;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        classUnderTest = new TunnelLocationDataSubLevelFactory();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        mivCheckValue =-1;
    }
    
    /** 
     * Testcase to verify the functionality of getTunnelLocationDataSubLevelController is true for EP2 mode
     */
    public void testGetTunnelLocationDataSubLevelControllerForEP2MIV()
    {
        mivCheckValue =1;
        // The factory asks InstanceCreator whether PWE_DATA_EP3 is supported; at this MIV version
        // the test expects it not to be, giving the EP2 controller.
        InstanceCreator.setMivVersion(1.0f);
        Object tunnelLocationDataSubLevelController = TunnelLocationDataSubLevelFactory.getTunnelLocationDataSubLevelController();
        assertTrue("Instance returned is not of TunnelLocationDataSubLevelControllerForEP2 class", (tunnelLocationDataSubLevelController instanceof TunnelLocationDataSubLevelControllerForEP2));
    }
    
    /** 
     * Testcase to verify the functionality of getTunnelLocationDataSubLevelController is true for EP3 mode
     */
    public void testGetTunnelLocationDataSubLevelControllerForEP3MIV()
    {
        mivCheckValue =0;
        InstanceCreator.setMivVersion(4.0f);
        // Both the version and the ME platform are set before the factory call, which is then
        // expected to report PWE_DATA_EP3 as supported.
        InstanceCreator.setPlatform("ME");
        Object tunnelLocationDataSubLevelController = TunnelLocationDataSubLevelFactory.getTunnelLocationDataSubLevelController();
        assertTrue("Instance returned is not of TunnelLocationDataSubLevelControllerForEP3 class", (tunnelLocationDataSubLevelController instanceof TunnelLocationDataSubLevelControllerForEP3));
    }
    
    /**
     * Stub class for MIVCheckUtility class
     */
    protected class MIVCheckUtilityStub extends MIVCheckUtility
    {
        @Override
        public boolean isMIVLessThanEP3()
        {
            // Returns true only when mivCheckValue is 1; 0 and the reset value -1 both return
            // false.
            if(mivCheckValue == 1)
                return true;
            else
                return false;   
        }
    }
}
