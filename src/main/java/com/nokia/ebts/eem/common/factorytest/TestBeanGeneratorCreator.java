/*
 * Checks which BeanGenerator subclass InstanceCreator builds from BeanGeneratorCreator for a
 * series of platform and version pairs, so each version cut-off is pinned down by a single call.
 * Each call reuses genObject and checks its type with instanceof, and an unknown platform name
 * must give null.
 */
package com.nokia.ebts.eem.common.factorytest;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorCreator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX42MP1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP3;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1PP1_2;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_2;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorGFx_EP2;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import junit.framework.Assert;

import org.junit.Test;

/**
 * Unit test class for com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorCreator
 */
public class TestBeanGeneratorCreator
{
    /**
     * Tests if BeanGeneratorCreator returns the correct BeanGenerator object.
     */
    @Test
    public void testBeanGeneratorCreator()
    {
        // Sets InstanceCreator's static MIV version and platform, though each createInstance call
        // below still passes its own platform and version.
        InstanceCreator.setMivVersion(7.2f);
        InstanceCreator.setPlatform("GF");

        Object genObject = null;
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "GF", 7.2f);
        Assert.assertTrue(genObject instanceof BeanGeneratorGFx_EP2);

        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.8f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_2);

        // This call uses the same version 6.71 as the next one, but with platform ME instead of
        // EP, and expects a different class (EX5_1EP3 instead of EX5_1PP1_2), so the platform as
        // well as the version decides the result.
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "ME", 6.71f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1EP3);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.71f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1PP1_2);
        
        // On EP, 6.61, 6.65, 6.69 and 6.71 all expect EX5_1PP1_2, while 6.6 below expects
        // EX5_1EP1, so the cut-off lies between 6.6 and 6.61.
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.61f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1PP1_2);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.65f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1PP1_2);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.69f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1PP1_2);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.6f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1EP1);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.5f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_1);
        
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 5.7f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX42MP1);
        
        // instanceof BeanGenerator holds for every subclass, so at 0.0 this only checks that some
        // generator comes back and not null.
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 0.0f);
        Assert.assertTrue(genObject instanceof BeanGenerator);

        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "EP", 6.9f);
        Assert.assertTrue(genObject instanceof BeanGeneratorEX5_2);
        
    }

    /**
     * Tests if BeanGeneratorCreator returns null for invalid platform names.
     */
    @Test
    public void testInvalidPlatformName()
    {
        // This test does not set InstanceCreator's static platform and version, so values left by
        // the other test may or may not be in place, depending on the order JUnit runs them, and
        // platform GE must give null.
        Object genObject = null;
        genObject = InstanceCreator.createInstance(BeanGeneratorCreator.class.getName(), "GE", 6.9f);
        Assert.assertTrue(genObject == null);
    }
}
