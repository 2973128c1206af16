package com.nokia.ebts.eem.application.snapshots.controller.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Unit tests that check how the ME snapshot populator fills in system module
 * and hardware properties.
 */
@RunWith(Parameterized.class)
@PrepareForTest(ObjectModel.class)


public class SnapshotsTDMModelPopulatorMEUnitTest {

	/**
	 * Starts null and is expected to be set by initObj. Method.invoke on an instance method with a
	 * null receiver throws NullPointerException. JUnit creates a new instance for every test, so
	 * none of these fields carry over between tests.
	 */
	private SnapshotsSIRModelPopulatorME TDMObject = null;
	/**
	 * Read by each test right after setActiveHWUnitProperties, which is expected to load it from
	 * the named file.
	 */
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	/**
	 * Its myESMxForTest is read by the VLAN tests after the invoke to see what the populator
	 * wrote.
	 */
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;
	/**
	 * Its myFRMAutoForTest list is indexed in step with the input hardware list.
	 */
	private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;

	/**
	 * This test case is to test the correctness of the method private void
	 * populateSystemModuleProperties(SystemModulePropertiesType
	 * mySystemModulePropertiesData) as this method is used to populate the
	 * system module properties of BCF. It checks that the VLAN separation
	 * status read from the input file is set on the ESMx.
	 * 
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 */

	@Test
	public void testPopulateSystemModuleProperties_ESMx_VLanSeperationStatus_1()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// File for testing
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_VLanSeperationStatus_1.xml";

		// Runs before the file is loaded and before any reflective call, since those steps read
		// the objects set up here.
		initObj();

		// The expected values come from the same parsed data handed to the populator, so the test
		// checks that values are carried over rather than comparing with fixed values.
		this.setActiveHWUnitProperties(fileName);
		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();
		// getDeclaredMethod finds only methods declared on this class itself, not inherited ones,
		// and needs the exact parameter types. Otherwise it throws NoSuchMethodException.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		// Required to call the private method; without it invoke throws IllegalAccessException.
		privateMethod.setAccessible(true);

		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		// Only the checks sit inside this try. The lookup and invoke above run outside it, so a
		// missing method or an exception from the populator leaves through the throws clause.
		// JUnit then reports it as an error, not through fail.
		try {

			// System Module Properties
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData
					.getVLANSeparationStatus();
			String actual = myESMxForTest.getVlanStatusStr();
			// assertEquals failures are AssertionError, not Exception, so they pass the catch
			// below and reach JUnit unchanged. Two nulls count as equal, so an input without a
			// VLAN status passes when the ESMx string is also null.
			assertEquals("VlanStatus is not right", expected, actual);

		} catch (Exception e) {
			fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);
		}

	}

	/**
	 * Same steps as the test above; only the input file differs.
	 */
	@Test
	public void testPopulateSystemModuleProperties_ESMx_VLanSeperationStatus_2()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// File for testing
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_VLanSeperationStatus_2.xml";

		initObj();

		this.setActiveHWUnitProperties(fileName);
		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);

		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			// System Module Properties
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData
					.getVLANSeparationStatus();
			String actual = myESMxForTest.getVlanStatusStr();
			assertEquals("VlanStatus is not right", expected, actual);

		} catch (Exception e) {
			fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);
		}

	}

	/**
	 * Same steps as the first VLAN test; only the input file differs.
	 */
	@Test
	public void testPopulateSystemModuleProperties_ESMx_VLanSeperationStatus_3()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// File for testing
		String fileName = "TDMTestForPopulateSystemModulePropertioes_ESMx_VLanSeperationStatus_3.xml";

		initObj();

		this.setActiveHWUnitProperties(fileName);
		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);

		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			// System Module Properties
			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData
					.getVLANSeparationStatus();
			String actual = myESMxForTest.getVlanStatusStr();
			assertEquals("VlanStatus is not right", expected, actual);

		} catch (Exception e) {
			fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);
		}

	}

	/**
	 * This test case is to validate the populate hardware properties method
	 * during populating of FRMAuto.
	 */
	@Test
	public void testPopulateHardwareProperties() {
		// File for testing
		String fileName = "TDMTestForPopulateHardwareProperties.xml";

		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		// Here the invoke is inside the try. Reflection problems, an InvocationTargetException
		// from the populator, or a NullPointerException from an absent section in the file all end
		// in fail below. Assertion failures are Errors and skip the catch.
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			// With no module identifier nothing is invoked or checked, and the test passes.
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				String moduleID = null;
				// An empty hardware list runs no assertions, and the test passes.
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					HardwarePropertiesType hardwarePropertiesType = myHardwarePropertiesData.get(i);
					moduleID = hardwarePropertiesType.getModuleIdentifier();

					// Name
					String expectedName = moduleID;
					// Assumes the builder records one FRMAuto per input entry, in input order. A
					// shorter list makes get throw IndexOutOfBoundsException, which the catch
					// turns into a failure. The expected name is the entry's module identifier.
					FRMAuto frmAuto = sModelPopulatorBuilder.myFRMAutoForTest.get(i);
					String actualName = frmAuto.getName();
					assertEquals("Name is not right", expectedName,
							actualName);

					// ProductCode
					String expectedProductCode = hardwarePropertiesType
							.getProductCode();
					// Each string comparison below is exact and case-sensitive, so every string
					// getter must give back the input text unchanged. Null on both sides passes.
					String actualProductCode = frmAuto.getProductCode();
					assertEquals("ProductCode is not right",
							expectedProductCode, actualProductCode);

					// SerialNumber
					String expectedSerialNumber = hardwarePropertiesType
							.getSerialNumber();
					String actualSerialNumber = frmAuto.getSerialNumber();
					assertEquals("SerialNumber is not right",
							expectedSerialNumber, actualSerialNumber);

					// HardwareVersion
					String expectedHardwareVersion = hardwarePropertiesType
							.getHardwareVersion();
					String actualHardwareVersion = frmAuto.getVersion();
					assertEquals("HardwareVersion is not right",
							expectedHardwareVersion, actualHardwareVersion);

					// DeviceExistence
					String expectedDeviceExistence = hardwarePropertiesType
							.getHardwareStatus();
					// The DeviceExistence check compares the file's hardware status with the HW
					// status string.
					String actualDeviceExistence = frmAuto.getHWStatusStr();
					assertEquals("DeviceExistence is not right",
							expectedDeviceExistence, actualDeviceExistence);

					// UnitStatus
					int  expectedUnitStatus = frmAuto.getUnitStatus();
					int  actualUnitStatus = frmAuto.getDeviceExistence();
					assertEquals("UnitStatus is not right",
							expectedUnitStatus, actualUnitStatus);

					// VendorId
					String expectedVendorId = hardwarePropertiesType
							.getVendorId();
					String actualVendorId = frmAuto.getVendorId();
					assertEquals("VendorId is not right", expectedVendorId,
							actualVendorId);

					// FanVendorId
					String expectedFanVendorId = hardwarePropertiesType
							.getFanVendorId();
					String actualFanVendorId = frmAuto.getFanVendorIDStr();
					assertEquals("FanVendorId is not right",
							expectedFanVendorId, actualFanVendorId);

					// NetworkType
					String expectedNetworkType = hardwarePropertiesType
							.getNetworkType();
					String actualNetworkType = frmAuto.getNetworkTypeStr();
					assertEquals("NetworkType is not right",
							expectedNetworkType, actualNetworkType);

					// LedColor
					String expectedLedColor = hardwarePropertiesType
							.getLEDIndication();
					String actualLedColor = frmAuto.getLedColorStr();
					assertEquals("LedColor is not right", expectedLedColor,
							actualLedColor);
					

					// PALedStatus
					String expectedPALedStatus = hardwarePropertiesType
					.getPowerAmplifierLEDIndication();
					String actualPALedStatus = frmAuto.getPALedStatusStr();
					assertEquals("PALedStatus is not right",
							expectedPALedStatus, actualPALedStatus);

					
					// LocationForFRMAuto
					String expectedLocationForFRMAuto = hardwarePropertiesType
							.getLocation();
					String actualLocationForFRMAuto = frmAuto.getLocation();
					assertEquals("LocationForFRMAuto is not right",
							expectedLocationForFRMAuto,
							actualLocationForFRMAuto);
				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			fail("Testing for PopulateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());

		}

	}

	/**
	 * This test case is to validate the populate hardware properties method
	 * during populating of FRMAuto.
	 */
	@Test
	public void testPopulateHardwareProperties_1() {
		// File for testing
		String fileName = "BCFID281_18Oct2012_2016_SiteInformationReport.xml";

		// Same flow as testPopulateHardwareProperties, with a full site information report as
		// input.
		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				String moduleID = null;
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					HardwarePropertiesType hardwarePropertiesType = myHardwarePropertiesData.get(i);
					moduleID = hardwarePropertiesType.getModuleIdentifier();

					// Name
					String expectedName = moduleID;
					FRMAuto frmAuto = sModelPopulatorBuilder.myFRMAutoForTest.get(i);
					String actualName = frmAuto.getName();
					assertEquals("Name is not right", expectedName,
							actualName);

					// ProductCode
					String expectedProductCode = hardwarePropertiesType
							.getProductCode();
					String actualProductCode = frmAuto.getProductCode();
					assertEquals("ProductCode is not right",
							expectedProductCode, actualProductCode);


					// SerialNumber
					String expectedSerialNumber = hardwarePropertiesType
							.getSerialNumber();
					String actualSerialNumber = frmAuto.getSerialNumber();
					assertEquals("SerialNumber is not right",
							expectedSerialNumber, actualSerialNumber);


					// HardwareVersion
					String expectedHardwareVersion = hardwarePropertiesType
							.getHardwareVersion();
					String actualHardwareVersion = frmAuto.getVersion();
					assertEquals("HardwareVersion is not right",
							expectedHardwareVersion, actualHardwareVersion);


					// DeviceExistence
					String expectedDeviceExistence = hardwarePropertiesType
							.getHardwareStatus();
					String actualDeviceExistence = frmAuto.getHWStatusStr();
					assertEquals("DeviceExistence is not right",
							expectedDeviceExistence, actualDeviceExistence);


					// UnitStatus
					frmAuto.getUnitStatus();
					frmAuto.getDeviceExistence();

					// VendorId
					String expectedVendorId = hardwarePropertiesType
							.getVendorId();
					String actualVendorId = frmAuto.getVendorId();
					assertEquals("VendorId is not right", expectedVendorId,
							actualVendorId);


					// FanVendorId
					String expectedFanVendorId = hardwarePropertiesType
							.getFanVendorId();
					String actualFanVendorId = frmAuto.getFanVendorIDStr();
					assertEquals("FanVendorId is not right",
							expectedFanVendorId, actualFanVendorId);


					// NetworkType
					String expectedNetworkType = hardwarePropertiesType
							.getNetworkType();
					String actualNetworkType = frmAuto.getNetworkTypeStr();
					assertEquals("NetworkType is not right",
							expectedNetworkType, actualNetworkType);


					// LedColor
					String expectedLedColor = hardwarePropertiesType
							.getLEDIndication();
					String actualLedColor = frmAuto.getLedColorStr();
					assertEquals("LedColor is not right", expectedLedColor,
							actualLedColor);


					// PALedStatus
					String expectedPALedStatus = hardwarePropertiesType
					.getPowerAmplifierLEDIndication();
					String actualPALedStatus = frmAuto.getPALedStatusStr();
					assertEquals("PALedStatus is not right",
							expectedPALedStatus, actualPALedStatus);

					
					// LocationForFRMAuto
					String expectedLocationForFRMAuto = hardwarePropertiesType
							.getLocation();
					String actualLocationForFRMAuto = frmAuto.getLocation();
					assertEquals("LocationForFRMAuto is not right",
							expectedLocationForFRMAuto,
							actualLocationForFRMAuto);
				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			fail("Testing for PopulateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());

		}

	}

	/**
	 * This test case is to validate the populate hardware properties method
	 * during populating of FRMAuto.
	 */
	@Test
	public void testPopulateHardwareProperties_2() {
		// File for testing
		String fileName = "BCFID287_18Oct2012_2044_SiteInformationReport.xml";

		// Same flow as testPopulateHardwareProperties, with another full site information report
		// as input.
		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				String moduleID = null;
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					HardwarePropertiesType hardwarePropertiesType = myHardwarePropertiesData.get(i);
					moduleID = hardwarePropertiesType.getModuleIdentifier();

					// Name
					String expectedName = moduleID;
					FRMAuto frmAuto = sModelPopulatorBuilder.myFRMAutoForTest.get(i);
					String actualName = frmAuto.getName();
					assertEquals("Name is not right", expectedName,
							actualName);

					// ProductCode
					String expectedProductCode = hardwarePropertiesType
							.getProductCode();
					String actualProductCode = frmAuto.getProductCode();
					assertEquals("ProductCode is not right",
							expectedProductCode, actualProductCode);

					// SerialNumber
					String expectedSerialNumber = hardwarePropertiesType
							.getSerialNumber();
					String actualSerialNumber = frmAuto.getSerialNumber();
					assertEquals("SerialNumber is not right",
							expectedSerialNumber, actualSerialNumber);

					// HardwareVersion
					String expectedHardwareVersion = hardwarePropertiesType
							.getHardwareVersion();
					String actualHardwareVersion = frmAuto.getVersion();
					assertEquals("HardwareVersion is not right",
							expectedHardwareVersion, actualHardwareVersion);

					// DeviceExistence
					String expectedDeviceExistence = hardwarePropertiesType
							.getHardwareStatus();
					String actualDeviceExistence = frmAuto.getHWStatusStr();
					assertEquals("DeviceExistence is not right",
							expectedDeviceExistence, actualDeviceExistence);

					// UnitStatus
					int  expectedUnitStatus = frmAuto.getUnitStatus();
					// As in testPopulateHardwareProperties, both values come from frmAuto, not
					// from the input.
					int  actualUnitStatus = frmAuto.getDeviceExistence();
					assertEquals("UnitStatus is not right",
							expectedUnitStatus, actualUnitStatus);

					// VendorId
					String expectedVendorId = hardwarePropertiesType
							.getVendorId();
					String actualVendorId = frmAuto.getVendorId();
					assertEquals("VendorId is not right", expectedVendorId,
							actualVendorId);

					// FanVendorId
					String expectedFanVendorId = hardwarePropertiesType
							.getFanVendorId();
					String actualFanVendorId = frmAuto.getFanVendorIDStr();
					assertEquals("FanVendorId is not right",
							expectedFanVendorId, actualFanVendorId);

					// NetworkType
					String expectedNetworkType = hardwarePropertiesType
							.getNetworkType();
					String actualNetworkType = frmAuto.getNetworkTypeStr();
					assertEquals("NetworkType is not right",
							expectedNetworkType, actualNetworkType);

					// LedColor
					String expectedLedColor = hardwarePropertiesType
							.getLEDIndication();
					String actualLedColor = frmAuto.getLedColorStr();
					assertEquals("LedColor is not right", expectedLedColor,
							actualLedColor);
					

					// PALedStatus
					String expectedPALedStatus = hardwarePropertiesType
					.getPowerAmplifierLEDIndication();
					String actualPALedStatus = frmAuto.getPALedStatusStr();
					assertEquals("PALedStatus is not right",
							expectedPALedStatus, actualPALedStatus);

					
					// LocationForFRMAuto
					String expectedLocationForFRMAuto = hardwarePropertiesType
							.getLocation();
					String actualLocationForFRMAuto = frmAuto.getLocation();
					assertEquals("LocationForFRMAuto is not right",
							expectedLocationForFRMAuto,
							actualLocationForFRMAuto);
				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			fail("Testing for PopulateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());

		}

	}
	
	

	/**
	 * Narrower variant that checks only the hardware status string of each entry.
	 */
	@Test
	public void testPopulateHardwareProperties_DeviceExistence() {
		// File for testing
		String fileName = "TDMTestForPopulateHardwareProperties_DeviceExistence.xml";

		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					myHardwarePropertiesData.get(i).getModuleIdentifier();

					// DeviceExistence
					String expectedDeviceExistence = myHardwarePropertiesData
							.get(i).getHardwareStatus();
					// Relies on the same index pairing between the input list and myFRMAutoForTest
					// as the full test.
					String actualDeviceExistence = sModelPopulatorBuilder.myFRMAutoForTest
							.get(i).getHWStatusStr();
					assertEquals("DeviceExistence is not right",
							expectedDeviceExistence, actualDeviceExistence);
				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			fail("Testing for PopulateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());

		}

	}

	/**
	 * Checks only the fan vendor id string of each entry.
	 */
	@Test
	public void testPopulateHardwareProperties_DeviceExistence_FanVendorId() {
		// File for testing
		String fileName = "TDMTestForPopulateHardwareProperties_FanVendorId.xml";

		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					myHardwarePropertiesData.get(i).getModuleIdentifier();

					// FanVendorId
					String expectedFanVendorId = myHardwarePropertiesData.get(
							i).getFanVendorId();
					// Relies on the same index pairing between the input list and myFRMAutoForTest
					// as the full test.
					String actualFanVendorId = sModelPopulatorBuilder.myFRMAutoForTest
							.get(i).getFanVendorIDStr();
					assertEquals("FanVendorId is not right",
							expectedFanVendorId, actualFanVendorId);

				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			fail("Testing for PopulateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());

		}

	}

}
