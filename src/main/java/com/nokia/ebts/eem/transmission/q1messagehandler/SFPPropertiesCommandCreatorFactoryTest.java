/*
 * Tests that SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator returns a creator
 * under different platforms, launching modes and MIV versions. The tests depend on static state
 * held by InstanceCreator and the ObjectModel singleton. setUp resets that state to platform "ME"
 * and an ME-mode ObjectModel before every test. Each test then overrides parts of it before
 * calling the factory. The ETHERNET_INTERFACE cases on platform "FC" expect the GFC subclass; the
 * other cases accept any creator.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SFPPropertiesCommandCreatorFactoryTest {
    
    /**
     * Mock main model shared across tests, so that the tests can stub its connection state.
     */
    private EMMainModel myEMMainModel;

    @Before
    public void setUp() {
        EMUIController emUICtrl = Mockito.mock(EMUIController.class);
        SCFHandlingController mSCFHandlingController = Mockito.mock(SCFHandlingController.class);
        // Platform and MIV version are static InstanceCreator settings, so they are set again here
        // to undo changes made by an earlier test.
        InstanceCreator.setPlatform("ME");
        InstanceCreator.setMivVersion(7.2f);
        // Recreates the ObjectModel singleton in ME mode before each test, so the EP instance made
        // in test 002 does not carry over.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        myEMMainModel = Mockito.mock(EMMainModel.class);
        Mockito.when(mSCFHandlingController.getLaunchingMode()).thenReturn(LaunchingModeBTSType.ME);
        Mockito.when(emUICtrl.getEMMainModelRef()).thenReturn(myEMMainModel);
    }

    @Test
    /*Positive Test Case ME*/
    public void testGetSFPPropertiesCommandCreator_001() {

        FunctionalityIDType packageId = FunctionalityIDType.SFP_PRODUCT_INFO;
        InstanceCreator.setPlatform("ME");
        // Overrides the ObjectModel's MIV version on the current singleton, which setUp has just
        // recreated, before the factory reads it.
        ObjectModel.getReference().setMIVVersion(new MIV(6, 0));
        SFPProportiesCommandCreator result = SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(packageId);
        Assert.assertNotNull(result);
        Assert.assertTrue(result instanceof SFPProportiesCommandCreator);
    }

    @Test
    /*Positive Test Case EP*/
    public void testGetSFPPropertiesCommandCreator_002() {
        
        // Replaces the singleton with one in EP launching mode, so the factory sees EP instead of
        // the ME mode from setUp.
        ObjectModel.createInstance(null, LaunchingModeBTSType.EP);
        FunctionalityIDType packageId = FunctionalityIDType.SFP_PRODUCT_INFO;
        SFPProportiesCommandCreator result = SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(packageId);
        Assert.assertNotNull(result);
        Assert.assertTrue(result instanceof SFPProportiesCommandCreator);
    }

    @Test
    public void testGetSFPPropertiesCommandCreator_003() {
        
        ObjectModel.getReference().setMIVVersion(new MIV(4, 2));
        // The REMOTELY_ONLINE stub only affects code that reads this mock's connection state.
        Mockito.when(myEMMainModel.getConnectionState()).thenReturn(EMState.REMOTELY_ONLINE);
        FunctionalityIDType packageId = FunctionalityIDType.SFP_PRODUCT_INFO;
        SFPProportiesCommandCreator result = SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(packageId);
        Assert.assertNotNull(result);
        Assert.assertTrue(result instanceof SFPProportiesCommandCreator);
    }
    
    @Test
    public void testGetSFPPropertiesCommandCreator_GFC1() {
        
        ObjectModel.getReference().setMIVVersion(new MIV(7, 10));
        Mockito.when(myEMMainModel.getConnectionState()).thenReturn(EMState.REMOTELY_ONLINE);
        FunctionalityIDType packageId = FunctionalityIDType.ETHERNET_INTERFACE;
        // The platform is switched to "FC" before the factory call, which is the condition these
        // cases pair with ETHERNET_INTERFACE to expect the GFC creator.
        InstanceCreator.setPlatform("FC");
        SFPProportiesCommandCreator result = SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(packageId);
        Assert.assertNotNull(result);
        // Checks that the factory chose the GFC subclass, not only the base creator type.
        Assert.assertTrue(result instanceof SFPPropertiesCommandCreatorGFC);
    }
    
    @Test
    /*GFC connection state is REMOTELY_ONLINE*/
    public void testGetSFPPropertiesCommandCreator_GFC2() {
        
        ObjectModel.getReference().setMIVVersion(new MIV(7, 10));
        Mockito.when(myEMMainModel.getConnectionState()).thenReturn(EMState.REMOTELY_ONLINE);
        FunctionalityIDType packageId = FunctionalityIDType.ETHERNET_INTERFACE;
        InstanceCreator.setPlatform("FC");
        SFPProportiesCommandCreator result = SFPPropertiesCommandCreatorFactory.getSFPPropertiesCommandCreator(packageId);
        Assert.assertNotNull(result);
        Assert.assertTrue(result instanceof SFPPropertiesCommandCreatorGFC);
    }
}
