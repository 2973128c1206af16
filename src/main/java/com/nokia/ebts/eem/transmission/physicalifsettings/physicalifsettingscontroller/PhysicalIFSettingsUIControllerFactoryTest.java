/*
 * Checks which controller subclass the factory returns for a given base station identity.
 * PowerMock stubs the static BTSName and InstanceCreator methods, and each test asserts the
 * runtime type of the returned controller. Apart from one ignored test, CompatibilityChecker is
 * not mocked, so its real answers decide the feature branches.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.CablingConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.HwConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigUIControllerBase;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Tests for PhysicalIFSettingsUIControllerFactory.
 *
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({BTSName.class, InstanceCreator.class, CablingConfigurationUIController.class})
@PowerMockIgnore("javax.swing.*")
public class PhysicalIFSettingsUIControllerFactoryTest 
{
    
    @Mock private CablingConfigurationUIController cablingConfigurationUIControllerMock; 
    // A fresh factory is created before each test in setUp.
    PhysicalIFSettingsUIControllerFactory classUnderTest=null;

    @Before
    public void setUp() throws Exception 
    {
        // With mockStatic, every unstubbed BTSName static returns false, so isGF and isFC are
        // false unless a test stubs them.
        PowerMockito.mockStatic(BTSName.class);
        PowerMockito.mockStatic(InstanceCreator.class);
        classUnderTest= new PhysicalIFSettingsUIControllerFactory();
    }

    @After
    public void tearDown() throws Exception 
    {
        classUnderTest = null;
    }

    // With isGF stubbed true, the factory takes its first branch and never consults
    // CompatibilityChecker.
    @Test
    public void testgetPhysicalIFSettingsUIControllerFULL_GE_SUPPORT_GF() throws Exception
    {
        BTSName btsNameMock = PowerMockito.mock(BTSName.class);
        PowerMockito.when(BTSName.getInstance()).thenReturn(btsNameMock);
        // getMyBTS is stubbed on the instance mock, but the factory itself reads only the static
        // isGF and isFC checks.
        PowerMockito.when(btsNameMock.getMyBTS()).thenReturn("GF");
        PowerMockito.when(BTSName.isGF()).thenReturn(true);
        // Class-name lookups through InstanceCreator now return a real hardware configuration
        // controller and a mocked module configuration controller.
        PowerMockito.when(InstanceCreator.createInstance(HwConfigurationUIController.class.getName())).thenReturn(new HwConfigurationUIController());
        ModuleConfigUIControllerBase moduleConfigUIControllerBaseMock = PowerMockito.mock(ModuleConfigUIControllerBase.class);
        PowerMockito.when(InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName())).thenReturn(moduleConfigUIControllerBaseMock);

        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING) instanceof PhysicalIFSettingsUIControllerGF);
    }
    
    // isGF stays false and isFC is stubbed true, so the FC result depends on the real
    // CompatibilityChecker reporting neither FULL_GE nor FULL_GE_SUPPORT.
    @Test
    public void testgetPhysicalIFSettingsUIControllerFULL_GE_SUPPORT_GFC() throws Exception
    {
        BTSName btsNameMock = PowerMockito.mock(BTSName.class);
        PowerMockito.when(BTSName.getInstance()).thenReturn(btsNameMock);
        PowerMockito.when(btsNameMock.getMyBTS()).thenReturn("FC");
        PowerMockito.when(BTSName.isFC()).thenReturn(true);
        PowerMockito.when(InstanceCreator.createInstance(HwConfigurationUIController.class.getName())).thenReturn(new HwConfigurationUIController());
        ModuleConfigUIControllerBase moduleConfigUIControllerBaseMock = PowerMockito.mock(ModuleConfigUIControllerBase.class);
        PowerMockito.when(InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName())).thenReturn(moduleConfigUIControllerBaseMock);

        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING) instanceof PhysicalIFSettingsUIControllerFC);
    }
    
    // The method-level PrepareForTest adds CompatibilityChecker so that its static feature query
    // can be stubbed; with FULL_GE unstubbed, and so false, FULL_GE_SUPPORT true selects EX5.
    @Ignore
    @PrepareForTest( {CompatibilityChecker.class, BTSName.class, InstanceCreator.class } )
    @Test
    public void testgetPhysicalIFSettingsUIControllerFULL_GE_SUPPORT()
    {
        BTSName btsNameMock = PowerMockito.mock(BTSName.class);
        PowerMockito.when(BTSName.getInstance()).thenReturn(btsNameMock);
        PowerMockito.when(btsNameMock.getMyBTS()).thenReturn("ME");

        PowerMockito.when(InstanceCreator.createInstance(HwConfigurationUIController.class.getName())).thenReturn(new HwConfigurationUIController());
        ModuleConfigUIControllerBase moduleConfigUIControllerBaseMock = PowerMockito.mock(ModuleConfigUIControllerBase.class);
        PowerMockito.when(InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName())).thenReturn(moduleConfigUIControllerBaseMock);

        PowerMockito.mockStatic(CompatibilityChecker.class);
        PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)).thenReturn(true);

        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING) instanceof PhysicalIFSettingsUIControllerEX5);
    }
    
    
    // The setup matches the FC test above, with the same reliance on the real compatibility
    // answers.
    @Test
    public void testgetPhysicalIFSettingsUIControllerOLD_FC_FEATURE_SUPPORT()
    {
        BTSName btsNameMock = PowerMockito.mock(BTSName.class);
        PowerMockito.when(BTSName.getInstance()).thenReturn(btsNameMock);
        PowerMockito.when(btsNameMock.getMyBTS()).thenReturn("FC");
        PowerMockito.when(BTSName.isFC()).thenReturn(true);
        PowerMockito.when(InstanceCreator.createInstance(HwConfigurationUIController.class.getName())).thenReturn(new HwConfigurationUIController());
        ModuleConfigUIControllerBase moduleConfigUIControllerBaseMock = PowerMockito.mock(ModuleConfigUIControllerBase.class);
        PowerMockito.when(InstanceCreator.createInstance(ModuleConfigUIControllerBase.class.getName())).thenReturn(moduleConfigUIControllerBaseMock);
        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING) instanceof PhysicalIFSettingsUIControllerFC);
    }
    
    
    // Without BTSName stubbing, isGF and isFC are false, and the real CompatibilityChecker is
    // initialized before the call.
    @Test
    public void testgetPhysicalIFSettingsUIControllerFULL_GE_SUPPORT_EX()
    {
        CompatibilityChecker.initialize("ME", 5.6f);
        // Every branch of the factory returns a subtype of PhysicalIFSettingsUIController, so this
        // assertion passes for any non-null result.
        Assert.assertTrue(classUnderTest.getPhysicalIFSettingsUIController(ContextType.LAUNCHED_IN_COMMISSIONING) instanceof PhysicalIFSettingsUIController);
    }
    
}
