/*
 * Tests which physical interface creator Q1CommandCreatorFactoryEX42MP1 returns. Each test sets
 * the static CompatibilityChecker state, and where needed the BTSName state, before the call, then
 * checks only the runtime class of the result.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class Q1CommandCreatorFactoryEX42MP1Test
{
    Q1CommandCreatorFactoryEX42MP1 classUnderTest = null;

    @Before
    public void setUp() throws Exception
    {
        classUnderTest = new Q1CommandCreatorFactoryEX42MP1();
    }

    @After
    public void tearDown() throws Exception
    {
        classUnderTest = null;
    }
    
    @Test
    public void testGetPhysicalIFSettingsQ1CommandCreatorFULL_GE_SUPPORT_GFC()
    {
        // BTSName is not set here because the FULL_GE check comes first; the test expects FC at
        // 7.1 to report FULL_GE.
        CompatibilityChecker.initialize("FC", 7.1f);
        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType.ETHERNET_INTERFACE) instanceof PhysicalIFSettingsQ1CmdCreatorGFC);
    }
    
    @Test
    public void testGetPhysicalIFSettingsQ1CommandCreatorOLD_FC_FEATURE_SUPPORT()
    {
        CompatibilityChecker.initialize("FC", 7.0f);
        // FC at 7.0 is expected to lack FULL_GE, so the isFC branch yields the FC creator.
        BTSName.setMyBTS("FC");
        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType.ETHERNET_INTERFACE) instanceof PhysicalIFSettingsQ1CmdCreatorFC);
    }
    
    @Test
    public void testGetPhysicalIFSettingsQ1CommandCreatorFULL_GE_SUPPORT_EX()
    {
        CompatibilityChecker.initialize("ME", 5.6f);
        // An ME cabinet is not FC, so without FULL_GE it falls through to the EX42MP1 creator.
        BTSName.setMyBTS("ME");
        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType.ETHERNET_INTERFACE) instanceof PhysicalIFSettingsQ1CmdCreatorEX42MP1);
    }
}
