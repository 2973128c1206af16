/*
 * Unit tests for the base fetched-data model. Each test sets the global BTS name, runs initialize
 * and asserts which port keys appear in the map. Because BTSName.setMyBTS changes shared static
 * state, every test sets its own name before calling initialize rather than depending on test
 * order.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class PhysicalIFSettingsFetchedDataModelTest {

	PhysicalIFSettingsFetchedDataModel classUnderTest;

	@Before
	public void setUp() throws Exception {
		// A fresh base-class instance for each test keeps map entries from one test out of the
		// next.
		classUnderTest = new PhysicalIFSettingsFetchedDataModel();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	@Test
	public void testInitializeOLD_FC_FEATURE_SUPPORT() {
		// For the FC name, the map is expected to hold the FC-specific FE1 and FE2 ports plus the
		// EIF3 and EIF4 SFP ports.
		BTSName.setMyBTS("FC");
		classUnderTest.initialize();
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE1_FC));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE2_FC));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_EIF3_SFP));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_EIF4_SFP));
	}
	
	@Test
	public void testInitializeFULL_GE_SUPPORT_EX_ME() {
		// ME and EP are both expected to yield the plain FE1, FE2 and SFP keys; only the presence
		// of each key is checked, not the data stored under it.
		BTSName.setMyBTS("ME");
		classUnderTest.initialize();
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE1));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE2));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_SFP));
	}
	
	@Test
	public void testInitializeFULL_GE_SUPPORT_EX_EP() {
		BTSName.setMyBTS("EP");
		classUnderTest.initialize();
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE1));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_FE2));
		Assert.assertTrue(classUnderTest.getMyHaspMapForPhysicalIFSettingsData().containsKey(PortIDType.Port_SFP));
	}

}
