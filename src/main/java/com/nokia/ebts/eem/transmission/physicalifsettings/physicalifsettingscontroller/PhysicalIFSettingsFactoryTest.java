/*
 * Checks that PhysicalIFSettingsFactory.getPISFactory picks the right concrete factory for each
 * mix of launch BTS type, mode type and PIU type, or returns null. Each test builds its inputs
 * and, where the choice depends on it, sets global state through CompatibilityChecker.initialize
 * and TransmissionUtilities.setLaunchedScreenInstance. It then stubs static BTSName or
 * CompatibilityChecker checks, calls getPISFactory once and asserts the runtime class of the
 * result, or null. The BTSName static mock comes from setUp, so every test starts with BTSName
 * queries unstubbed.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner with class-level PrepareForTest on BTSName lets each test replace BTSName's
 * static methods; methods that also mock CompatibilityChecker add it with their own
 * PrepareForTest.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(BTSName.class)

public class PhysicalIFSettingsFactoryTest {

	@Before
	public void setUp() throws Exception {
		
		// Runs before every test, so unstubbed static BTSName calls such as isFC and isGF return
		// Mockito's default false. Tests then stub only the one check they need as true.
		PowerMockito.mockStatic(BTSName.class);
		
	}
	
	@Test
	 public void testGetPISFactoryForPWEModeWithValidPIUType() { 
	  //Arrange 
	  ModeType modeType = ModeType.PWEMode;
	  // The BTS type argument is null in all mode-only tests, so their result must come from mode
	  // and PIU type alone.
	  PIUType  piuType  = PIUType.TYPE_PWE_E1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPWEFactory class", 
			  pisFactory instanceof PhysicalIFSettingsPWEFactory);
	  
	 }
	
	
	@Test
	 public void testGetPISFactoryForPWEModeWithInvalidPIUType() { 
	  //Arrange 
	  ModeType modeType = ModeType.PWEMode;
	  // A null PIU type in PWE mode is still expected to give the PWE factory, so in PWE mode the
	  // PIU type does not affect the choice.
	  PIUType  piuType  = null;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPWEFactory class", 
			  pisFactory instanceof PhysicalIFSettingsPWEFactory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_E1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // In TDM mode the PIU type picks the factory: E1 is expected to map to the TDM E1 factory.
	  PIUType  piuType  = PIUType.TYPE_E1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_FLEXBUS() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // FLEXBUS shares the TDM E1 factory with plain E1.
	  PIUType  piuType  = PIUType.TYPE_FLEXBUS;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_PWE_E1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // The PWE E1 PIU in TDM mode goes to the TDM E1 factory, not the PWE factory, so mode
	  // decides first and PIU type second.
	  PIUType  piuType  = PIUType.TYPE_PWE_E1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_PWE_B_E1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // The PWE_B E1 PIU joins the same TDM E1 group.
	  PIUType  piuType  = PIUType.TYPE_PWE_B_E1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_E1T1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // The E1T1 PIU types form a separate group that maps to the TDM E1T1 factory.
	  PIUType  piuType  = PIUType.TYPE_E1T1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1T1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1T1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_PWE_E1T1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // PWE E1T1 in TDM mode is expected to give the E1T1 factory, not the plain E1 one.
	  PIUType  piuType  = PIUType.TYPE_PWE_E1T1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1T1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1T1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForTDMModeAndTYPE_PWE_B_E1T1() { 
	  //Arrange 
	  ModeType modeType = ModeType.TDMMode;
	  // PWE_B E1T1 completes the E1T1 group checked by these three tests.
	  PIUType  piuType  = PIUType.TYPE_PWE_B_E1T1;
	  PhysicalIFSettingsFactory pisFactory = null; 
	  //Act 
	  pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
	  //Assert 
	  Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1T1Factory class", 
			  pisFactory instanceof PhysicalIFSettingsTDME1T1Factory);
	  
	 }
	
	@Test
	 public void testGetPISFactoryForInvalidModeAndValidPIUType() {
		 //Arrange 
		 ModeType modeType = null;
		 // With a null mode but a known PIU type, only a non-null result is asserted; its class is
		 // not checked.
		 PIUType  piuType  = PIUType.TYPE_PWE_E1T1;
		 PhysicalIFSettingsFactory pisFactory = null; 
		 //Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
		 //Assert 
		 Assert.assertFalse("Method returns null class", pisFactory == null);	
	  
	 }
	
	@Test
	 public void testGetPISFactoryForInvalidModeAndInvalidPIUType() {
		 //Arrange 
		 ModeType modeType = null;
		 // Null mode and null PIU type together must give null, so callers of getPISFactory must
		 // handle a null result.
		 PIUType  piuType  = null;
		 PhysicalIFSettingsFactory pisFactory = null; 
		 //Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(null, modeType, piuType); 
		 //Assert 
		 Assert.assertTrue("Method returns null class", pisFactory == null);	
	  
	 }
	
	@Test
	 public void testGetPISFactoryForFULL_GE_SUPPORT_GFC_MenuItemIdTSC_ETHERNET_INTERFACEEqualsTransmissionUtilities_launchedScreenInstance() 
	 {
		 //Arrange 
		 CompatibilityChecker.initialize("FC", 7.1f);
		 
		 // The FC tests differ only in compatibility version, screen, mode and PIU type; here
		 // version 7.1 is paired with the Ethernet screen below.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.FC;
	  	 ModeType modeType  = ModeType.PAoPSNMode;
	  	 PIUType  piuType   =PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;  
	  
		 // The launched screen is global state read during factory selection; setting it to
		 // ETHERNET_INTERFACE is the only difference from the next test, which expects the FC E1T1
		 // factory.
		 TransmissionUtilities.setLaunchedScreenInstance(MenuItemIdTSC.ETHERNET_INTERFACE);
		 // Stubbing isFC true is needed because setUp left it returning false.
		 PowerMockito.when(BTSName.isFC()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPSNFactoryGFC class", pisFactory instanceof PhysicalIFSettingsPSNFactoryGFC);	
	  
	 }
	
	@Test
	 public void testGetPISFactoryForFULL_GE_SUPPORT_GFC_MenuItemIdTSC_ETHERNET_INTERFACENotEqualsTransmissionUtilities_launchedScreenInstance() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("FC", 7.1f);
		 
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.FC;
	  	 ModeType modeType  = ModeType.PAoPSNMode;
	  	 PIUType  piuType   =PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	  
		 // Any screen other than ETHERNET_INTERFACE, here BATCH_UPLOAD_VIEW, is expected to switch
		 // the FC 7.1 result to the FC E1T1 factory.
		 TransmissionUtilities.setLaunchedScreenInstance(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
		 PowerMockito.when(BTSName.isFC()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsFCE1T1Factory class", pisFactory instanceof PhysicalIFSettingsFCE1T1Factory);	
	  
	 }
	
	@Test
	 public void testGetPISFactoryForOLD_FC_FEATURE_SUPPORT_PAOPSN() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("FC", 7.0f);
		 
		 // With the version lowered to 7.0 and no screen set by this test, FC in PAoPSN mode is
		 // expected to give the PAoPSN FC factory.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.FC;
	  	 ModeType modeType = ModeType.PAoPSNMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	            
		 // BTSName.isFC is stubbed again here because each test gets a new static mock from setUp.
		 PowerMockito.when(BTSName.isFC()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPAoPSNFCFactory class", pisFactory instanceof PhysicalIFSettingsPAoPSNFCFactory);
	 }
	
	@Test
	 public void testGetPISFactoryForOLD_FC_FEATURE_SUPPORT_PAOTDM() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("FC", 7.0f);
		 
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.FC;
	  	 // PAoTDM mode on FC 7.0 is expected to give the FC E1T1 factory, the same class as the
	  	 // non-Ethernet 7.1 case.
	  	 ModeType modeType = ModeType.PAoTDMMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	            
		 PowerMockito.when(BTSName.isFC()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsFCE1T1Factory class", pisFactory instanceof PhysicalIFSettingsFCE1T1Factory);
	 }
	
	
	@Test
	 public void testGetPISFactoryForFULL_GE_SUPPORT_GF_PAoPSNMenuItemIdTSC_ETHERNET_INTERFACEEqualsTransmissionUtilities_launchedScreenInstance() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("GF", 7.0f);
		 
		 // For GF the same Ethernet-screen split is tested, with isGF stubbed true below and isFC
		 // left at its default false.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.GF;
	  	 ModeType modeType  = ModeType.PAoPSNMode;
	  	 PIUType  piuType   = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 TransmissionUtilities.setLaunchedScreenInstance(MenuItemIdTSC.ETHERNET_INTERFACE);
		 PowerMockito.when(BTSName.isGF()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPSNFactoryGF class", pisFactory instanceof PhysicalIFSettingsPSNFactoryGF);	
	  
	 }
	
	@Test
	 public void testGetPISFactoryForFULL_GE_SUPPORT_GF_PAoPSNMenuItemIdTSC_ETHERNET_INTERFACNotEEqualsTransmissionUtilities_launchedScreenInstance() 
	 {
		 //Arrange
		 CompatibilityChecker.initialize("GF", 7.0f);
		 
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.GF;
	  	 ModeType modeType = ModeType.PAoPSNMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 // A non-Ethernet screen on GF in PAoPSN mode is expected to give the TDM E1T1 factory.
		 TransmissionUtilities.setLaunchedScreenInstance(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
		 PowerMockito.when(BTSName.isGF()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType);
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1T1Factory class", pisFactory instanceof PhysicalIFSettingsTDME1T1Factory);	
	  
	 }
		
	@Test
	 public void testGetPISFactoryForFULL_GE_SUPPORT_GF_PAoTDM() 
	 {
	     //Arrange
		 CompatibilityChecker.initialize("GF", 7.0f);
		 
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.GF;
	  	 // PAoTDM on GF is expected to give the TDM E1T1 factory without this test setting a
	  	 // screen.
	  	 ModeType modeType = ModeType.PAoTDMMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 PowerMockito.when(BTSName.isGF()).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType);
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsTDME1T1Factory class", pisFactory instanceof PhysicalIFSettingsTDME1T1Factory);
	 } 

	
	/**
	 * Method-level PrepareForTest adds CompatibilityChecker to the classes whose statics can be
	 * mocked in this test.
	 */
	@Test
	 @PrepareForTest(CompatibilityChecker.class)
	 public void testGetPISFactoryForFULL_GE_SUPPORT_PAoPSN() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("ME", 5.7f);
	 	            
		 // ME leaves both isFC and isGF at their default false, so the choice falls to the
		 // CompatibilityChecker feature checks.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.ME;
	  	 ModeType modeType = ModeType.PAoPSNMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 // initialize runs the real code before the static mock replaces the class. After this
		 // line, any isFeatureSupported call not stubbed returns false.
		 PowerMockito.mockStatic(CompatibilityChecker.class);	            
		 // Only FULL_GE_SUPPORT is true, which is expected to give the EX42MP1 PSN factory.
		 PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType);
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPSNFactoryEX42MP1 class", pisFactory instanceof PhysicalIFSettingsPSNFactoryEX42MP1);	
	  
	 } 
	
	@Test
	 @PrepareForTest(CompatibilityChecker.class)
	 public void testGetPISFactoryForFULL_GE_SUPPORT_EX_PAoPSN() 
	 {
		//Arrange
		 CompatibilityChecker.initialize("ME", 5.6f);
	 	            
		 // Same ME PAoPSN inputs as the previous test; only the version and the feature stubbed
		 // true change.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.ME;
	  	 ModeType modeType = ModeType.PAoPSNMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 PowerMockito.mockStatic(CompatibilityChecker.class);	            
		 // Only FULL_GE_SUPPORT_EX is true and FULL_GE_SUPPORT stays false, which is expected to
		 // give the plain PSN factory.
		 PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT_EX)).thenReturn(true);
	             
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertTrue("Reference returned is not of PhysicalIFSettingsPSNFactory class", pisFactory instanceof PhysicalIFSettingsPSNFactory);	
	  
	 }
	 	
	@Test
	 @PrepareForTest({CompatibilityChecker.class, BTSName.class})
	 public void testGetPISFactoryForFULL_GE_SUPPORT_Other() 
	 {
		 
		//Arrange
		 CompatibilityChecker.initialize("ME", 5.5f);
		 
		 // ME with every checked feature false and no FC or GF match covers the case where no
		 // branch applies.
		 LaunchingModeBTSType btsName = LaunchingModeBTSType.ME;
	  	 ModeType modeType = ModeType.PAoPSNMode;
	  	 PIUType  piuType  = PIUType.TYPE_NOPIU;
		 PhysicalIFSettingsFactory pisFactory = null;
	         
		 PowerMockito.mockStatic(CompatibilityChecker.class);
		 // BTSName is mocked again here although setUp already mocked it, so the stubs below act
		 // on this test's own mock.
		 PowerMockito.mockStatic(BTSName.class);
		 // These false stubs repeat the mock defaults but state each checked condition outright:
		 // no FULL_GE, FULL_GE_SUPPORT or FULL_GE_SUPPORT_EX feature, and neither FC nor GF.
		 PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)).thenReturn(false);
		 PowerMockito.when(BTSName.isFC()).thenReturn(false);
		 PowerMockito.when(BTSName.isGF()).thenReturn(false);
		 PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)).thenReturn(false);
		 // With all of these false, PAoPSN mode with no PIU is expected to give null rather than
		 // any factory.
		 PowerMockito.when(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT_EX)).thenReturn(false);
	    
		//Act 
		 pisFactory = PhysicalIFSettingsFactory.getPISFactory(btsName, modeType, piuType); 
		//Assert 
		 Assert.assertNull("A factory is returned for a launch without PIU", pisFactory);	
	  
	 }	
	
}
