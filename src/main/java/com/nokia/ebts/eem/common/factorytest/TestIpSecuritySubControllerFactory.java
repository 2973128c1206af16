/*
 * Checks which IPSec sub-level controller InstanceCreator builds from
 * IpSecuritySubControllerFactory for a range of platform and version pairs. setUp makes a new
 * factory before each test, but only its class name is passed on. The calls switch between the
 * form with a one-string argument array and the form without it.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.IpSecuritySubControllerFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

/**
 * Factory test class for test cases of
 * com.nokia.ebts.eem.application.siteinformationreport.IpSecuritySubControllerFactory
 */
public class TestIpSecuritySubControllerFactory
{
    private IpSecuritySubControllerFactory classUnderTest;

    /**
     * Creates the factory under test.
     */
    @Before
    public void setUp()
    {
        classUnderTest = new IpSecuritySubControllerFactory();
    }

    @Test
    public void testIpSecuritySubControllerFact()
    {
        Object obj = null;
        String className = classUnderTest.getClass().getName();

        obj = InstanceCreator.createInstance(className, new Object[]{"test"}, "EP", 6.71f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1EP3_SubLevelController"));

        obj = InstanceCreator.createInstance(className, new Object[]{"test"}, "ME", 6.61f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1PP1_2_SubLevelController"));

        // Without the argument array, ME at 6.69 expects the same IPSec_EX5_1PP1_2 class as ME at
        // 6.61 above.
        obj = InstanceCreator.createInstance(className, "ME", 6.69f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1PP1_2_SubLevelController"));

        // EP at 0.0 and EP at 6.59 both expect the base IPSecSubLevelController.
        obj = InstanceCreator.createInstance(className, "EP", 0.0f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSecSubLevelController"));

        obj = InstanceCreator.createInstance(className, new Object[]{"test"}, "EP", 6.59f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSecSubLevelController"));

        // ME at 6.7 expects IPSec_EX5_1EP1, which lies between ME at 6.69 (PP1_2) and EP at 6.71
        // (EX5_1EP3), so versions one hundredth apart select different classes.
        obj = InstanceCreator.createInstance(className, new Object[]{"test"}, "ME", 6.7f);
        Assert.assertTrue(obj.getClass().getName().equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.IPSec_EX5_1EP1_SubLevelController"));
    }
}
