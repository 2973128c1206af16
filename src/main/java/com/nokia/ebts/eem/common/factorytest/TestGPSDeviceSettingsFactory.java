package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.GPSDevicePropertiesSublevelController;
import com.nokia.ebts.eem.application.siteinformationreport.GPSDeviceSettingsFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Factory test class for test cases of
 * com.nokia.ebts.eem.application.siteinformationreport
 * .GPSDeviceSettingsFactory
 */
public class TestGPSDeviceSettingsFactory
{
    /**
     * Test if correct instance is returned
     */
    @Test
    public void testGPSDevicePropertiesSublevelControllerInstance()
    {
        // 6.5 is expected to give the properties controller.
        Object obj = InstanceCreator.createInstance(GPSDeviceSettingsFactory.class.getName(), "ALL", 6.5f);
        Assert.assertTrue(obj instanceof GPSDevicePropertiesSublevelController);
    }

    /**
     * Test if null instance is returned
     */
    @Test
    public void testNullInstance()
    {
        // Version 0.0 is expected to give no instance.
        Object obj = InstanceCreator.createInstance(GPSDeviceSettingsFactory.class.getName(), "ALL", 0.0f);
        Assert.assertTrue(obj == null);
    }

    /**
     * Test if null is returned for incorrect platform name
     */
    @Test
    public void testInvalidPlatformName()
    {
        // GE is not an accepted platform, so null is expected even at a valid version.
        Object obj = InstanceCreator.createInstance(GPSDeviceSettingsFactory.class.getName(), "GE", 6.5f);
        Assert.assertTrue(obj == null);
    }

}
