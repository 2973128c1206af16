package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactoryEX4;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactoryEX5;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationInterface;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Factory test class for test cases of
 * com.nokia.ebts.eem.scfhandling.scfassociations.
 * SCFAssociationInterface is tested
 * */

public class TestSCFAssociationInterface
{
    /**
     * Checks correct object is created by factory
     */
    @Test
    public void testSCFAssociationFactoryEX5Instance()
    {
        // The interface name is passed as the lookup key; 5.6 is expected to give the EX5 factory.
        Object object = InstanceCreator.createInstance(SCFAssociationInterface.class.getName(), "ALL", 5.6f);
        Assert.assertTrue(object instanceof SCFAssociationFactoryEX5);
    }

    /**
     * Checks correct object is created by factory
     */
    @Test
    public void testSCFAssociationFactoryEX4Instance()
    {
        // Version 0.0 falls back to the EX4 factory, not null.
        Object object = InstanceCreator.createInstance(SCFAssociationInterface.class.getName(), "ALL", 0.0f);
        Assert.assertTrue(object instanceof SCFAssociationFactoryEX4);
    }

    /**
     * Checks that null is returned for an invalid platform name
     */
    @Test
    public void testInvalidPlatformName()
    {
        // Only an unknown platform such as GE is expected to give null.
        Object object = InstanceCreator.createInstance(SCFAssociationInterface.class.getName(), "GE", 5.6f);
        Assert.assertTrue(object == null);
    }

}
