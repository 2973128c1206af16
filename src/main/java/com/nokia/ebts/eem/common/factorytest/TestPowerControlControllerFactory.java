package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.PowerControlControllerFactory;
import com.nokia.ebts.eem.application.siteinformationreport.PowerControlSublevelController;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Factory test class for test for
 * com.nokia.ebts.eem.application.siteinformationreport.PowerControlControllerFactory
 */
public class TestPowerControlControllerFactory
{
    /**
     * Test if correct instance is returned
     */
    @Test
    public void testPowerControlSublevelControllerInstance()
    {
        // 6.0 is expected to give the power control controller.
        Object obj = InstanceCreator.createInstance(PowerControlControllerFactory.class.getName(), "ALL", 6.0f);
        Assert.assertTrue(obj instanceof PowerControlSublevelController);
    }

    /**
     * Test if null instance is returned
     */
    @Test
    public void testNullInstance()
    {
        // Version 0.0 is expected to give no instance.
        Object obj = InstanceCreator.createInstance(PowerControlControllerFactory.class.getName(), "ALL", 0.0f);
        Assert.assertTrue(obj == null);
    }

    /**
     * Test if null is returned for incorrect platform name
     */
    @Test
    public void testInvalidPlatformName()
    {
        // GE is expected to give null, even at a version that maps to a controller.
        Object obj = InstanceCreator.createInstance(PowerControlControllerFactory.class.getName(), "GE", 5.6f);
        Assert.assertTrue(obj == null);
    }

}
