/*
 * Checks that the SFP properties factory returns a controller on the GF platform for MIV 6.0 and
 * returns null for MIV 4.2. The ObjectModel singleton is created once before all tests because
 * each test sets its MIV version before calling the factory.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class SFPPropertiesControllerFactoryTest {

	@BeforeClass
	public static void setUp() {
		ObjectModel.createInstance(null, null);
	}

	@Test
	public void testGetSFPPropertiesController_001() {
		// The MIV version and platform are set on shared state, so each test sets both before
		// calling the factory.
		ObjectModel.getReference().setMIVVersion(new MIV(6, 0));
		InstanceCreator.setPlatform("GF");
		SubLevelController cntrl = SFPPropertiesControllerFactory.getSFPPropertiesController();
		Assert.assertNotNull(cntrl);
	}

	@Test
	public void testGetSFPPropertiesController_002() {
		ObjectModel.getReference().setMIVVersion(new MIV(4, 2));
		InstanceCreator.setPlatform("GF");
		SubLevelController cntrl = SFPPropertiesControllerFactory.getSFPPropertiesController();
		Assert.assertNull(cntrl);
	}

}
