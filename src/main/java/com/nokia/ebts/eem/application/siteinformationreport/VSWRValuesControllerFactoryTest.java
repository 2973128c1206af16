/*
 * Checks that VSWRValuesControllerFactory.getVSWRValuesController chooses by the MIV version held
 * in ObjectModel. On the GF platform the tests expect a VSWRValuesSubLevelController for versions
 * 6.0, 6.1 and 7.0, and null for 5.0. setUp sets the platform and creates the ObjectModel, each
 * test sets the version before calling the factory, and tearDown releases the model.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class VSWRValuesControllerFactoryTest {
    @Before
    public void setUp() throws Exception {
        InstanceCreator.setPlatform("GF");
        // create the ObjectModel instance:
        ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
    }

    @After
    public void tearDown() throws Exception {
        // Releases the ObjectModel reference that setUp created.
        ObjectModel.getReference().removeRef();
    }

    @Test
    public void testGetVSWRValuesController_match() {
        ObjectModel.getReference().setMIVVersion(new MIV(6, 0));

        final SubLevelController ctrl = VSWRValuesControllerFactory.getVSWRValuesController();

        Assert.assertNotNull("ctrl should not be null", ctrl);
        Assert.assertTrue("ctrl instanceof VSWRValuesSubLevelController",
                ctrl instanceof VSWRValuesSubLevelController);
    }

    /**
     * Version 7.0: a higher major version still yields the controller.
     */
    @Test
    public void testGetVSWRValuesController_positive_major_mismatch() {
        ObjectModel.getReference().setMIVVersion(new MIV(7, 0));

        final SubLevelController ctrl = VSWRValuesControllerFactory.getVSWRValuesController();

        Assert.assertNotNull("ctrl should not be null", ctrl);
        Assert.assertTrue("ctrl instanceof VSWRValuesSubLevelController",
                ctrl instanceof VSWRValuesSubLevelController);
    }

    /**
     * Version 6.1: a higher minor version also yields it.
     */
    @Test
    public void testGetVSWRValuesController_positive_minor_mismatch() {
        ObjectModel.getReference().setMIVVersion(new MIV(6, 1));

        final SubLevelController ctrl = VSWRValuesControllerFactory.getVSWRValuesController();

        Assert.assertNotNull("ctrl should not be null", ctrl);
        Assert.assertTrue("ctrl instanceof VSWRValuesSubLevelController",
                ctrl instanceof VSWRValuesSubLevelController);
    }

    @Test
    public void testGetVSWRValuesController_negative_major_mismatch() {
        ObjectModel.getReference().setMIVVersion(new MIV(5, 0));

        final SubLevelController ctrl = VSWRValuesControllerFactory.getVSWRValuesController();

        // With major version 5 the factory is expected to return null; the instanceof check below
        // then holds, because null is never an instance of any type.
        Assert.assertNull("ctrl should be null", ctrl);
        Assert.assertTrue("!(ctrl instanceof VSWRValuesSubLevelController)",
                !(ctrl instanceof VSWRValuesSubLevelController));
    }
}
