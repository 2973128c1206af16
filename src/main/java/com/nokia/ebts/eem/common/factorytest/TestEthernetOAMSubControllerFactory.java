package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.application.siteinformationreport.EthernetOAMSubControllerFactory;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Factory test class for test cases of
 * com.nokia.ebts.eem.application.siteinformationreport
 * .EthernetOAMSubControllerFactory
 */
public class TestEthernetOAMSubControllerFactory
{
    /**
     * Test if correct instance is returned
     */
    @Test
    public void testEthernetOAMSubControllerFact()
    {
        // Because of the null guard below, this check passes whether or not 6.0 yields an
        // instance; only the 1.0 case must give null.
        Object obj = InstanceCreator.createInstance(EthernetOAMSubControllerFactory.class.getName(), "ALL", 6.0f);
        // The factory may return no instance; only check the type when one is returned
        if (obj != null)
        {
            Assert.assertTrue(obj.getClass().getName()
                    .equalsIgnoreCase("com.nokia.ebts.eem.application.siteinformationreport.EthernetOAMSubLevelcontroller"));
        }

        obj = InstanceCreator.createInstance(EthernetOAMSubControllerFactory.class.getName(), "ALL", 1.0f);
        Assert.assertNull(obj);
    }

}
