package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactory;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryEX4;
import com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactoryEX5;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Factory test class for test cases of
 * com.nokia.ebts.eem.scfhandling.scfwriter.SCFWriterValidationFactory
 * * is tested
 * * */
public class TestSCFWriterValidationFactory
{

    /**
     * Checks correct object is created by factory
     */
    @Test
    public void testSCFWriterValidationFactoryEX5Instance()
    {
        // 5.6 is expected to give the EX5 validation factory.
        Object object = InstanceCreator.createInstance(SCFWriterValidationFactory.class.getName(), "ALL", 5.6f);
        Assert.assertTrue(object instanceof SCFWriterValidationFactoryEX5);
    }

    /**
     * Checks correct object is created by factory
     */
    @Test
    public void testSCFWriterValidationFactoryEX4Instance()
    {
        // Version 0.0 is expected to fall back to the EX4 factory rather than null.
        Object object = InstanceCreator.createInstance(SCFWriterValidationFactory.class.getName(), "ALL", 0.0f);
        Assert.assertTrue(object instanceof SCFWriterValidationFactoryEX4);
    }

    /**
     * Checks that null is returned for an invalid platform name
     */
    @Test
    public void testInvalidPlatformName()
    {
        // Only an unknown platform such as GE is expected to give null.
        Object object = InstanceCreator.createInstance(SCFWriterValidationFactory.class.getName(), "GE", 5.6f);
        Assert.assertTrue(object == null);
    }

}
