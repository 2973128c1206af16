package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Test methods that check how the system module properties are populated from snapshot data,
 * covering the ESMx unit status, fan vendor ID, site IP address, LED colour and VLAN separation status.
 */
@RunWith(value = Parameterized.class)
@PrepareForTest({ ObjectModel.class })
public class SnapshotsTDMModelPopulatorMEUnitTest {

	// Target of every reflective call below. It starts null, so each test runs initObj before
	// invoking populateSystemModuleProperties. JUnit builds a new instance for each test method,
	// so nothing carries over between tests.
	private SnapshotsSIRModelPopulatorME TDMObject = null;

	// Read right after setActiveHWUnitProperties. If that call leaves it null,
	// getSystemModuleProperties throws NullPointerException before the populator runs.
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;

	// Results are read from builder.myESMxForTest, so the populator must write into the ESMx this
	// builder holds for any assertion to see its output.
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;

	// The expected value comes from the same snapshot data passed to the populator, so each test
	// checks that one field is carried over unchanged as a string. If both sides are null,
	// assertEquals still passes.
	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_6()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// Tests differ only in this XML file and the ESMx getter they compare. The numeric suffix
		// picks a data variant for the same property.
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_6.xml";
		// Order matters: initObj first, then the snapshot load, then the reflective call that
		// reads both.
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		// Lookup is by exact name and parameter type. Renaming populateSystemModuleProperties or
		// changing its parameter makes this throw NoSuchMethodException, and the test errors
		// rather than fails.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		// Needed when the method is not public. Without it, invoke throws IllegalAccessException.
		privateMethod.setAccessible(true);
		// An exception thrown inside the populator arrives wrapped in InvocationTargetException.
		// Since this call is outside the try, it propagates as a test error.
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		// AssertionError from assertEquals is an Error, not an Exception, so this catch never
		// swallows a failed comparison. It turns other exceptions, such as a null builder or ESMx,
		// into a failure that carries the exception text.
		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			// HardwareStatus in the snapshot maps to the unit status string on ESMx.
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_7()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_7.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_FanVendorId_0()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_FanVendorId_0.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			// The snapshot's FanVendorID is expected verbatim in the ESMx fan vendor id string.
			String expected = mySystemModulePropertiesData.getFanVendorID();
			String actual = myESMxForTest.getFanVendorIdStr();
			Assert.assertEquals("FanVendorId is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_FanVendorId_1()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_FanVendorId_1.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getFanVendorID();
			String actual = myESMxForTest.getFanVendorIdStr();
			Assert.assertEquals("FanVendorId is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_FanVendorId_2()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_FanVendorId_2.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getFanVendorID();
			String actual = myESMxForTest.getFanVendorIdStr();
			Assert.assertEquals("FanVendorId is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_SiteIPAddress_0()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_SiteIPAddress_0.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			// Snapshot IPAddress is compared against the ESMx site IP address string.
			String expected = mySystemModulePropertiesData.getIPAddress();
			String actual = myESMxForTest.getSiteIPAddressStr();
			Assert.assertEquals("SiteIPAddress is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_SiteIPAddress_1()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_SiteIPAddress_1.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);
		

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getIPAddress();
			String actual = myESMxForTest.getSiteIPAddressStr();
			Assert.assertEquals("SiteIPAddress is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Excpetion while testing populateSystemModuleProperties. Exception:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_0()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_0.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			mySystemModulePropertiesData.getModuleIdentifier();
			ESMx myESMxForTest = builder.myESMxForTest;
			// LEDIndication from the snapshot maps to the ESMx LED colour string. Cases 0 to 7 use
			// different data files for this same mapping.
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_1()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_1.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_2()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_2.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_3()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_3.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_4()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_4.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_5()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_5.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_6()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_6.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_LedColor_7()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_LedColor_7.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_VLanSeperationStatus_0()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_VLanSeperationStatus_0.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {
			ESMx myESMxForTest = builder.myESMxForTest;
			// VLANSeparationStatus in the snapshot maps to the ESMx VLAN status string.
			String expected = mySystemModulePropertiesData.getVLANSeparationStatus();
			String actual = myESMxForTest.getVlanStatusStr();
			Assert.assertEquals("VlanStatus is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

}
