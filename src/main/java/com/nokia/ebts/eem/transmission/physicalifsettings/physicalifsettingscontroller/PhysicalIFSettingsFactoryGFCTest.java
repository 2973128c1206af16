/*
 * JUnit tests that check which concrete factory PhysicalIFSettingsFactoryGFC returns for a given
 * mode and launched screen. Each test first sets the static launched screen in
 * TransmissionUtilities, because getPISFactory reads it to choose between the PSN and E1/T1
 * factories.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Class to test the public methods in {@link PhysicalIFSettingsFactoryGFC}
 * class.
 * 
 */
public class PhysicalIFSettingsFactoryGFCTest {

	PhysicalIFSettingsFactoryGFC classUnderTest = null;
	PhysicalIFSettingsFactory pisFactory = null;
	
	/**
	 * @throws java.lang.Exception
	 */
   @Before
	public void setUp() throws Exception {
		classUnderTest = new PhysicalIFSettingsFactoryGFC();
	}

	/**
	 * @throws java.lang.Exception
	 */
   @After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

   /**
	 * Test method for
	 * {@link com.nokia.ebts.eem.transmission.physicalifsettings.
	 * physicalifsettingscontroller.
	 * PhysicalIFSettingsFactoryGFC}.
	 */
   @Test
	public void testGetPISFactoryMenuItemEthernetInterface() {
			// Static state survives between tests, since tearDown clears only classUnderTest, so
			// every test sets the screen itself.
			TransmissionUtilities
					.setLaunchedScreenInstance(MenuItemIdTSC.ETHERNET_INTERFACE);
			pisFactory = PhysicalIFSettingsFactoryGFC.getPISFactory(ModeType.PAoPSNMode,
					PIUType.TYPE_NOPIU);
			// PAoPSN mode plus the Ethernet interface screen selects the PSN GFC factory.
			Assert.assertTrue(pisFactory instanceof PhysicalIFSettingsPSNFactoryGFC);
}

   /**
	 * Test method for
	 * {@link com.nokia.ebts.eem.transmission.physicalifsettings.
	 * physicalifsettingscontroller.
	 * PhysicalIFSettingsFactoryGFC}.
	 */
   @Test
	public void testGetPISFactoryMenuItemNotEthernetInterface() {
			TransmissionUtilities
					.setLaunchedScreenInstance(MenuItemIdTSC.ABIS_PROTECTION);
			// Any screen other than ETHERNET_INTERFACE sends PAoPSN mode to the E1/T1 factory.
			pisFactory = PhysicalIFSettingsFactoryGFC.getPISFactory(ModeType.PAoPSNMode,
					PIUType.TYPE_NOPIU);
			Assert.assertTrue(pisFactory instanceof PhysicalIFSettingsFCE1T1Factory);
}

   /**
	 * Test method for
	 * {@link com.nokia.ebts.eem.transmission.physicalifsettings.
	 * physicalifsettingscontroller.
	 * PhysicalIFSettingsFactoryGFC}.
	 */
   @Test
	public void testGetPISFactoryMenuItemModePAoPSN() {
			TransmissionUtilities
					.setLaunchedScreenInstance(MenuItemIdTSC.ETHERNET_INTERFACE);
			// PAoTDM mode selects FCE1T1 even with the Ethernet screen set, because the screen is
			// checked only for PAoPSN.
			pisFactory = PhysicalIFSettingsFactoryGFC.getPISFactory(ModeType.PAoTDMMode,
					PIUType.TYPE_NOPIU);
			Assert.assertTrue(pisFactory instanceof PhysicalIFSettingsFCE1T1Factory);
}
}
