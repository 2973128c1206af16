package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

@RunWith(value=Parameterized.class)	
@PrepareForTest(ObjectModel.class)

	
/*
 * Test class for SnapshotsSIRModelPopulatorME.java
 */
public class SnapshotsTDMModelPopulatorMEUnitTest {

	/**
	 * Receiver for every reflective invoke; because the invoked methods are instance methods, a
	 * null here makes invoke throw NullPointerException.
	 */
	private SnapshotsSIRModelPopulatorME TDMObject = null;
	
	/**
	 * The expected values are read back from this same parsed object that is passed to the
	 * populator, so these tests check that values are carried over, not that they equal fixed
	 * constants.
	 */
	private ObjectPropertiesType myObjectPropertiesData;
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;

	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects_2()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "BCFID287_18Oct2012_2044_SiteInformationReport.xml";

		setObjectPropertiesData(fileName);

		initObj();
		// The method is looked up by name and parameter type at run time, so renaming
		// populateSectorAndTRXProperties or changing its parameter type still compiles but fails
		// here with NoSuchMethodException.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		// getDeclaredMethod also finds non-public methods, but invoking one still needs
		// setAccessible(true), or invoke throws IllegalAccessException.
		privateMethod.setAccessible(true);
		// An exception thrown inside the populator arrives wrapped in InvocationTargetException.
		// The test declares it, so JUnit reports it as an error rather than as a failed assertion.
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		// The populator's return value is ignored here; what it produced is read back through
		// builder after the invoke.
		List<Sector> mySectorListForTest = builder.mySectorListForTest;

		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();
		for (int j = 0; j < trxPropertiesList.size(); j++) {

			String trxName = trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas = trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName,
					trxAssociatedAntennas);
		}

		// Sectors are paired by position, so the builder's list must keep the order of the XML
		// entries. If that list is shorter, get throws IndexOutOfBoundsException, and any extra
		// builder entries are never checked. An empty sector list in the fixture makes the test
		// pass with no assertion at all.
		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			SectorPropertiesType sectorPropertiesType = sectorPropertiesList.get(index);
			// Expected and actual are compared as strings, so any difference in spacing or number
			// formatting between the XML text and getIncludedObjectsStr counts as a failure.
			String expected = sectorPropertiesType.getIncludedObjects();
			String actual = mySectorListForTest.get(index).getIncludedObjectsStr();
			
			Assert.assertEquals("IncludedObjects for Sector is not right", expected,
					actual);

		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_TRX_PowerControlRange()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_PowerControlRange.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		// Read only after the invoke, so the list holds what populateSectorAndTRXProperties
		// produced for this fixture.
		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		// TRXs are paired by position as well: the TRX at a given index in the XML must end up at
		// the same index in the builder's TRX list, and an empty TRX list passes without checks.
		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getPowerControlRange();
			String actual = myTRXListForTest.get(index).getPowerLevelsStr();
			Assert.assertEquals("Power Control Range for TRX is not right", expected,
					actual);

		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_TRX_ARFN()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_ARFN.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getARFN();
			String actual = myTRXListForTest.get(index).getArfnStr();
			Assert.assertEquals("ARFN for TRX is not right", expected, actual);

		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_TRX_TRXSIG()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_TRXSIG.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getTRXSIG();
			String actual = myTRXListForTest.get(index).getTelecomSigStateStr();
			Assert.assertEquals("TRX SIG for TRX is not right", expected, actual);

		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_TRX_EcellRadius()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_EcellRadius.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			TRX trx = myTRXListForTest.get(index);

			String expectedStr = trxPropertiesType.getRadiusExtension();
			String actualStr = trx.getEcellRadiusStr();
			Assert.assertEquals("Radius Extension for TRX is not right", expectedStr,
					actualStr);
		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_AntennaHoppingState()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_AntennaHoppingState.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getAntennaHoppingState();
			String actual = myTRXListForTest.get(index).getAHStateStr();
			Assert.assertEquals("Antenna Hopping State is not right", expected, actual);

		}

	}

	@Test
	public void testPopulateSectorAndTRXProperties_CoverageFeature()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSectorAndTRX_TRX_CoverageFeature.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getCoverageFeature();
			String actual = myTRXListForTest.get(index).getDTRXStateStr();
			Assert.assertEquals("Coverage Feature for TRX is not right", expected, actual);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties() throws SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		// invoke returns Object, so this cast ties the test to populateSystemModuleProperties
		// returning a String. Any other return type fails here with ClassCastException.
		String mySystemBoxForTest = (String) privateMethod.invoke(
				TDMObject, mySystemModulePropertiesData);

		String systemBox = null;
		// Assert failures throw AssertionError, which is an Error and not an Exception, so they
		// pass through this catch unchanged. Only exceptions such as a NullPointerException from a
		// null builder field reach Assert.fail below.
		try {
			systemBox = mySystemModulePropertiesData
					.getModuleIdentifier();
			BCF myBCFForTest = builder.myBCFForTest;
			ESMx myESMxForTest = builder.myESMxForTest;
			// The BCF mode is expected to be a fixed 0L rather than a value taken from the XML.
			Assert.assertEquals("BFC Mode is not right", 0L, myBCFForTest.getBCFMode());

			Assert.assertEquals("Name for esmx is not right", systemBox,
					myESMxForTest.getName());
			Assert.assertEquals("ProductCode is not right",
					mySystemModulePropertiesData.getProductCode(),
					 myESMxForTest.getProductCode());
			Assert.assertEquals("SerialNumber is not right",
					mySystemModulePropertiesData.getSerialNumber(),
					 myESMxForTest.getSerialNumber());
			Assert.assertEquals("Version is not right",
					mySystemModulePropertiesData.getHardwareVersion(), myESMxForTest.getVersion());

			Assert.assertEquals("UnitStatus is not right",
					mySystemModulePropertiesData.getHardwareStatus(),
					myESMxForTest.getUnitStatusStr());

			// Both sides come from the same ESMx, so this holds whatever the fixture contains. It
			// checks that populating leaves device existence equal to unit status.
			Assert.assertEquals("DeviceExistence is not right",
					myESMxForTest.getUnitStatus(),
					 myESMxForTest.getDeviceExistence());

			Assert.assertEquals("FanVendorId is not right",
					mySystemModulePropertiesData.getFanVendorID(),
					 myESMxForTest.getFanVendorIdStr());

			Assert.assertEquals("SWVersion is not right",
					mySystemModulePropertiesData.getFPGAVersion(), myESMxForTest.getSWVersion());

			// BCF and BSC ids are compared through their string getters, so the XML text must
			// match their string form exactly.
			Assert.assertEquals("BCFId is not right", mySystemModulePropertiesData.getBCFID(),
					myBCFForTest.getBCFIdStr());

			Assert.assertEquals("BscID is not right", mySystemModulePropertiesData.getBSCID(),
					myBCFForTest.getBSCIdStr());

			Assert.assertEquals("SiteIPAddress is not right",
					mySystemModulePropertiesData.getIPAddress(),
					myESMxForTest.getSiteIPAddressStr());

			Assert.assertEquals("CommissState is not right",
					mySystemModulePropertiesData.getCommissioned(),
					 myESMxForTest.getCommissStateStr());

			Assert.assertEquals("SyncMaster is not right",
					mySystemModulePropertiesData.getSyncMaster(),
					myESMxForTest.getSyncMasterStr());

			Assert.assertEquals("LedColor is not right",
					mySystemModulePropertiesData.getLEDIndication(),
					 myESMxForTest.getLEDColorStr());

			Assert.assertEquals("VlanStatus is not right",
					mySystemModulePropertiesData.getVLANSeparationStatus(),
					 myESMxForTest.getVlanStatusStr());

			Assert.assertEquals("MyAmbiemtTemp is not right",
					mySystemModulePropertiesData.getAmbientTemp(),
					 myESMxForTest.getMyAmbiemtTemp());

			// The returned name must equal the module identifier, which is the same value the ESMx
			// name is checked against above.
			Assert.assertEquals("SystemBox is not right", systemBox,
					mySystemBoxForTest);

		} catch (Exception e) {
			Assert.fail("Testing is failed." + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

	}

	/**
	 * The DeviceExistence_0 to _5 tests share this body and differ only in the fixture file they
	 * load. Each checks that the hardware status text reaches the ESMx unit status string
	 * unchanged.
	 */
	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_0()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_0.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		// The reflective call sits outside this try, so a failure inside the populator surfaces as
		// InvocationTargetException and never reaches the Assert.fail below.
		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_1()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_1.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_2()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_2.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_3()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_3.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_4()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_4.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_5()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_5.xml";
		initObj();
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			ESMx myESMxForTest = builder.myESMxForTest;
			String expected = mySystemModulePropertiesData.getHardwareStatus();
			String actual = myESMxForTest.getUnitStatusStr();
			Assert.assertEquals("UnitStatus is not right", expected, actual);

		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :"
					+ e.getMessage(), e);

		}

	}

}
