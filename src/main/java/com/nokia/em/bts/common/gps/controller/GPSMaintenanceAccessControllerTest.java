/*
 * Checks that the controller's model factory returns a platform-specific model subclass and that
 * each model reports the expected BTS address. The test sets platform GF, then ME, then EP on
 * InstanceCreator, each with the same version, and asserts the subclass after each change; it is
 * marked @Ignore, so JUnit skips it. setUp builds a new controller on a fresh JFrame for each
 * test, and tearDown clears every field.
 */
package com.nokia.em.bts.common.gps.controller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel_EX;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel_GF;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class GPSMaintenanceAccessControllerTest {
	private GPSMaintenanceAccessController classUnderTest = null;
	private GPSMaintenanceAccessModel myModel = null;
	private String ipAddress = null;

	@Before
	public void setUp() throws Exception {
		// The constructor also loads the common i18n configuration, so each test starts with it in
		// place.
		classUnderTest = new GPSMaintenanceAccessController(new JFrame());
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
		myModel = null;
		ipAddress = null;
	}

	@Ignore
	@Test
	public void testgetGPSMaintenanceAccessModelInstance() {

		// BTS name, platform and version are static settings that InstanceCreator reads when it
		// creates the model, so they must be set before the factory call.
		BTSName.setMyBTS("GF");
		InstanceCreator.setPlatform("GF");
		InstanceCreator.setMivVersion(7.0f);

		myModel = classUnderTest.getGPSMaintenanceAccessModelInstance();
		Assert.assertTrue(myModel instanceof GPSMaintenanceAccessModel_GF);

		ipAddress = myModel.getBTSAddress();
		Assert.assertEquals("192.168.255.131", ipAddress);

		// Only the platform really changes here; the version is set again to the same value before
		// the next creation.
		InstanceCreator.setPlatform("ME");
		InstanceCreator.setMivVersion(7.0f);

		myModel = classUnderTest.getGPSMaintenanceAccessModelInstance();
		Assert.assertTrue(myModel instanceof GPSMaintenanceAccessModel_EX);

		ipAddress = myModel.getBTSAddress();
		Assert.assertEquals("127.0.01", ipAddress);

		InstanceCreator.setPlatform("EP");
		InstanceCreator.setMivVersion(7.0f);

		myModel = classUnderTest.getGPSMaintenanceAccessModelInstance();
		Assert.assertTrue(myModel instanceof GPSMaintenanceAccessModel_EX);

		ipAddress = myModel.getBTSAddress();
		Assert.assertEquals("127.0.01", ipAddress);

	}
	
	

}
