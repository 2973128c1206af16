/*
 * Checks that InstanceCreator returns the GF16 variant of the climate control controller, graph
 * setting panel and graph view pane for MIV version 7.5 on platform "GF", and the base type for
 * 7.1 on "GF" and 6.9 on "ME". Each factory test sets the version and platform just before calling
 * createInstance with the base class name. The last two tests load the sensor XML, then call the
 * private moduleContainsFTMSensor by reflection: one module name should report an FTM sensor and
 * the other should not.
 */
package com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol;

import com.nokia.ebts.eem.btscontrol.util.SensorType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ClimateControlGF16Test {

	/**
	 * Obtained in setUp and cleared in tearDown; the FTM tests use it to load the sensor XML.
	 */
	private SensorType sensorTypeRef = null;

	@Before
	public void setUp() {
		sensorTypeRef = SensorType.getRefrence();
	}

	@After
	public void tearDown() {
		sensorTypeRef = null;
	}

	@Test
	public void testClimateControlUIControllerGF16() {
		InstanceCreator.setMivVersion(7.5F);
		InstanceCreator.setPlatform("GF");
		// createInstance takes the base class name, and the version and platform set just above
		// decide which subclass it returns.
		Assert.assertTrue(InstanceCreator.createInstance(ClimateControlUIController.class.getName())instanceof ClimateControlUIControllerGF16);
	}

	
	@Test
	public void testClimateControlUIController() {
		InstanceCreator.setMivVersion(7.1F);
		InstanceCreator.setPlatform("GF");
		// The platform matches the GF16 case but the version is 7.1, so the result is checked
		// against the base controller type.
		Assert.assertTrue(InstanceCreator.createInstance(ClimateControlUIController.class.getName())instanceof ClimateControlUIController);
	}

	@Test
	public void testClimateControlUIControllerForEx() {
		InstanceCreator.setMivVersion(6.9F);
		InstanceCreator.setPlatform("ME");
		Assert.assertTrue(InstanceCreator.createInstance(ClimateControlUIController.class.getName())instanceof ClimateControlUIController);
	}

	@Test
	public void testGraphSettingPanelForGF16() {
		InstanceCreator.setMivVersion(7.5F);
		InstanceCreator.setPlatform("GF");
		Assert.assertTrue(InstanceCreator.createInstance(GraphSettingPanel.class.getName())instanceof GraphSettingPanelGF16);
	}

	@Test
	public void testGraphSettingPanel() {
		InstanceCreator.setMivVersion(7.1F);
		InstanceCreator.setPlatform("GF");
		Assert.assertTrue(InstanceCreator.createInstance(GraphSettingPanel.class.getName())instanceof GraphSettingPanel);
	}
	
	@Test
	public void testGraphSettingPanelForEX() {
		InstanceCreator.setMivVersion(6.9F);
		InstanceCreator.setPlatform("ME");
		Assert.assertTrue(InstanceCreator.createInstance(GraphSettingPanel.class.getName())instanceof GraphSettingPanel);
	}

	@Test
	public void testGraphViewPaneForGF16() {
		InstanceCreator.setMivVersion(7.5F);
		InstanceCreator.setPlatform("GF");
		Assert.assertTrue(InstanceCreator.createInstance(GraphViewPane.class.getName())instanceof GraphViewPaneGF16);
	}
	
	@Test
	public void testGraphViewPane() {
		InstanceCreator.setMivVersion(7.1F);
		InstanceCreator.setPlatform("GF");
		Assert.assertTrue(InstanceCreator.createInstance(GraphViewPane.class.getName())instanceof GraphViewPane);
	}

	@Test
	public void testGraphViewPaneForEX() {
		InstanceCreator.setMivVersion(6.9F);
		InstanceCreator.setPlatform("ME");
		Assert.assertTrue(InstanceCreator.createInstance(GraphViewPane.class.getName())instanceof GraphViewPane);
	}

	@Test
	public void testmoduleContainsFTMSensorTrue() {
		ClimateControlUIControllerGF16 sut = new ClimateControlUIControllerGF16();
		try {
			// The private method takes one String, so it is looked up with a single String
			// parameter type.
			Class parameterTypes[] = { String.class };
			Object parameters[] = { "FSMF" };
			boolean containsFTM;
			// Sensor name lists come from this XML, so it must be loaded before the reflective
			// call.
			sensorTypeRef.loadXMlFile();
			Method moduleContainsFTMSensor = sut.getClass().getDeclaredMethod(
					"moduleContainsFTMSensor", parameterTypes);
			// setAccessible allows the call to the private method; invoke boxes the boolean
			// result, hence the Boolean cast.
			moduleContainsFTMSensor.setAccessible(true);
			containsFTM = (Boolean) moduleContainsFTMSensor.invoke(sut,
					parameters);
			Assert.assertTrue(containsFTM);

		} catch (Exception e) {
			e.printStackTrace();
			// Any loading or reflection failure is logged and turned into a test failure instead
			// of being thrown on.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.toString());
		}
	}

	@Test
	public void testmoduleContainsFTMSensorFalse() {
		ClimateControlUIControllerGF16 sut = new ClimateControlUIControllerGF16();
		try {
			Class parameterTypes[] = { String.class };
			// This module name is expected to list neither FTM sensor name.
			Object parameters[] = { "FHFB" };
			boolean containsFTM;
			sensorTypeRef.loadXMlFile();
			Method moduleContainsFTMSensor = sut.getClass().getDeclaredMethod(
					"moduleContainsFTMSensor", parameterTypes);
			moduleContainsFTMSensor.setAccessible(true);
			containsFTM = (Boolean) moduleContainsFTMSensor.invoke(sut,
					parameters);
			Assert.assertFalse(containsFTM);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail(e.toString());
		}
	}


}
