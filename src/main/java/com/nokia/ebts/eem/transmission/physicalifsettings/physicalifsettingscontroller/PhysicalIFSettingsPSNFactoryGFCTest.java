/*
 * JUnit 4 tests for PhysicalIFSettingsPSNFactoryGFC, using a new factory for each test. Each test
 * asks for a product with TYPE_NOPIU, commissioning context and OFFLINE state and checks its type
 * with instanceof. A null result would also fail each test.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.util.ContextType;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PhysicalIFSettingsPSNFactoryGFCTest {
    
    PhysicalIFSettingsPSNFactoryGFC classUnderTest;
    
    @Before
    public void setUp() throws Exception {
        classUnderTest = new PhysicalIFSettingsPSNFactoryGFC();
    }

    @After
    public void tearDown() throws Exception {
        classUnderTest = null;
    }

    @Test
    public void testgetUIListener() {
        // Passes only if the GFC listener counts as a PhysicalIFSettingsPSNUIListener, the type
        // the test expects from the factory.
        Assert.assertTrue(classUnderTest.getUIListener(PIUType.TYPE_NOPIU, 
                ContextType.LAUNCHED_IN_COMMISSIONING, EMState.OFFLINE) instanceof PhysicalIFSettingsPSNUIListener);
     
    }
    
    @Test
    public void testgetUI() {
        // TYPE_NOPIU would give null from the GF factory, but the GFC factory ignores the PIU
        // type, so a PISPanel is expected.
        Assert.assertTrue(classUnderTest.getUI(ContextType.LAUNCHED_IN_COMMISSIONING, 
                EMState.OFFLINE,PIUType.TYPE_NOPIU) instanceof PISPanel);
     
    }    
    
}
