package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mozilla.javascript.edu.emory.mathcs.backport.java.util.Arrays;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Tests the private populate methods of SnapshotsSIRModelPopulatorME through reflection. Each test
 * loads XML test data into myObjectPropertiesData and compares every parsed property with the
 * string form on the BCF, Sector or TRX that was built from it.
 */
@RunWith(Parameterized.class)
@PrepareForTest(ObjectModel.class)
public class SnapshotsTDMModelPopulatorMEUnitTest 
{
	/**
	 * Relative path ending in "/", so a file name such as "CMST/SIR_ME_TDM_CMST_HSR.xml" can
	 * follow it directly.
	 */
	private static String DIR_PATH="application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/";

	/**
	 * Object under test. All the reflective calls below invoke on it.
	 */
	private SnapshotsSIRModelPopulatorME TDMObject = null;

	private ObjectPropertiesType myObjectPropertiesData;

	/**
	 * Exposes the sector and TRX lists that the populator builds, so the tests can read them back.
	 */
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;



	String fileName;



	@SuppressWarnings("deprecation")
	@Test
	public void testPopulateBCFProperties_clockControlSyncSource() throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
		initObj();
		BCF objUndertest=null;
		String expected;
		String actual;

		// Seven cases, indexes 0 to 6. The index selects the data that
		// setObjectPropertiesDataForBCF_CSS loads.
		for (int i=0;i<7;i++)
		{
			// Cleared before each load. If a load leaves it unset, the checks below fail with
			// NullPointerException rather than comparing data left over from the previous round.
			myObjectPropertiesData = null;
			setObjectPropertiesDataForBCF_CSS(i);
			// getDeclaredMethod only finds a method declared on this exact class with exactly this
			// parameter type. Renaming the method or changing its signature still compiles, but it
			// then fails here at run time with NoSuchMethodException.
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			// The method is private, so without setAccessible the invoke call throws
			// IllegalAccessException.
			privateMethod.setAccessible(true);
			// Anything the populator throws reaches the test wrapped in InvocationTargetException.
			// The result is cast to BCF, so the method must keep returning a BCF.
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			expected=myObjectPropertiesData.getBCFProperties().getClockSyncSource();
			actual=objUndertest.getClockControlSyncSourceStr(); 
		}
	}


	@Test
	public void testPopulateBCFProperties_OscState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateBCFProperties_OscState_";
		initObj();
		BCF objUndertest=null;

		for (int i=0;i<4;i++)
		{
			myObjectPropertiesData = null;
			// Builds names like "TDMTestForPopulateBCFProperties_OscState_0.xml" through
			// "..._3.xml". The loop bound must match the number of such files that exist.
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getOscillatorState();
			String actual=objUndertest.getOscStateStr();  
			Assert.assertEquals("Osc State is not right", expected,actual);
		}


	}

	@Test
	public void testPopulateBCFProperties_ClockControlstate() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;


		for (int i=0;i<6;i++)
		{
			myObjectPropertiesData = null;
			// The index 0 to 5 selects which clock control state case is loaded.
			setObjectPropertiesData_CCS(i);
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getClockSyncState();
			String actual=objUndertest.getClockControlstateStr();  
			Assert.assertEquals("ClockControlstate is not right", expected,actual);
		}


	}

	@Test
	public void testPopulateBCFProperties_OscAdjustmentState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateBCFProperties_OscAdjustmentState_";
		initObj();
		BCF objUndertest=null;

		for (int i=0;i<3;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getOvenTuningState();
			String actual=objUndertest.getOscAdjustmentStateStr();  
			Assert.assertEquals("OscAdjustmentState is not right", expected,actual);
		}

	}
	@Test
	public void testPopulateBCFProperties_LastResetType() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateBCFProperties_LastResetType_";
		initObj();
		BCF objUndertest=null;

		for (int i=0;i<5;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getLastResetType();
			String actual=objUndertest.getLastResetTypeStr();  
			Assert.assertEquals("LastResetType is not right", expected,actual);
		}
	}
	@Test
	public void testPopulateBCFProperties_AbisSignalTiming() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateBCFProperties_AbisSignalTiming_";
		initObj();
		BCF objUndertest=null;

		for (int i=0;i<2;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getAbisSignalTiming();
			String actual=objUndertest.getAbisSignalTimingStr();  
			Assert.assertEquals("AbisSignalTiming is not right", expected,actual);
		}

	}
	@Test
	public void testPopulateBCFProperties_ObjectState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;
		// Eleven object state cases, indexes 0 to 10.
		for (int i=0;i<11;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData_ObjectState(i);
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getObjectState();
			String actual=objUndertest.getObjectStateStr();  
			Assert.assertEquals("ObjectState is not right", expected,actual);
		}

	}

	@Test
	public void testPopulateBCFProperties_DeviceState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;
		// Seven device state cases, indexes 0 to 6, compared against the XML operational state.
		for (int i=0;i<7;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData_DeviceState(i);
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getOperationalState();
			String actual=objUndertest.getDeviceStateStr();  
			Assert.assertEquals("DeviceState is not right", expected,actual);
		}
	}

	@Test
	public void testPopulateBCFProperties_BgDownloadState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateBCFProperties_BgDownloadState_";
		initObj();
		BCF objUndertest=null;

		for (int i=0;i<3;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getBackgroundSWLoading();
			String actual=objUndertest.getBgDownloadStateStr();  
			Assert.assertEquals("BgDownloadState is not right", expected,actual);
		}


	}


	@Test
	public void testPopulateSectorAndTRXProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		String fileName = "sector_includeObject_Test.xml";
		// Here the data is loaded before initObj, the reverse of the BCF tests.
		setObjectPropertiesData(fileName);
		initObj();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class );
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData );

		// These lists are filled as a side effect of the invoke call above, so they must be read
		// after it.
		List<Sector> mySectorListForTest = builder.mySectorListForTest;
		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		SectorPropertiesType sectorPropertiesType = null;
		TRXPropertiesType trxPropertiesType = null;
		String expected;
		String actual;
		Sector sector = null;
		TRX trx = null;

		// Sectors are matched to the XML entries by index. The populator must build them in the
		// order the XML lists them. If it builds fewer than are listed, the test ends with
		// IndexOutOfBoundsException.
		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			sector = mySectorListForTest.get(index);
			sectorPropertiesType = sectorPropertiesList.get(index);        

			// Sector Properties Assertion
			expected = sectorPropertiesType.getObjectName();
			actual = sector.getName(); 
			Assert.assertEquals("Object Name is not right", expected, actual);

			expected = sectorPropertiesType.getNetworkType();
			actual = sector.getNetworkTypeStr(); 
			Assert.assertEquals("Network Type is not right", expected, actual);

			expected = sectorPropertiesType.getLocalSectorID();
			actual = sector.getLocalSectorIdStr(); 
			Assert.assertEquals("Local Sector ID is not right", expected, actual);

			expected = sectorPropertiesType.getCompositeCell();
			// toString requires the composite cell status to be non-null.
			actual = sector.getCompositeCellOrLeanGSMStatus().toString(); 
			Assert.assertEquals("Composite Cell is not right", expected, actual);

			expected = sectorPropertiesType.getHoppingMode();
			actual = sector.getHoppingModeStr(); 
			Assert.assertEquals("hopping Mode is not right", expected, actual);

			expected = sectorPropertiesType.getAHMode();
			actual = sector.getAntennaHoppingUsedStr(); 
			Assert.assertEquals("AH Mode is not right", expected, actual);

			expected = sectorPropertiesType.getRxDiversity();
			actual = sector.getDiversityStr(); 
			Assert.assertEquals("Rx Diversity is not right", expected, actual);

			expected = sectorPropertiesType.getDFCAState();
			actual = sector.getDFCAStateStr(); 
			Assert.assertEquals("DFCA State is not right", expected, actual);

			expected = sectorPropertiesType.getSTRICOption();
			actual = sector.getSTIRCOptionSettingStr(); 
			Assert.assertEquals("STRIC Option is not right", expected, actual);

			expected = sectorPropertiesType.getDynamicPowerPooling();
			actual = sector.getTXPowerPooling(); 
			Assert.assertEquals("Dynamic Power Pooling  is not right", expected, actual);

			expected = sectorPropertiesType.getBCCHPowerLevel();
			actual = sector.getBCCHPowerStr(); 
			Assert.assertEquals("BCCH Power Level  is not right", expected, actual);

			expected = sectorPropertiesType.getPerTRXPower();
			actual = sector.getPerTRXPowerStr(); 
			Assert.assertEquals("BCCH Power Level  is not right", expected, actual);

			expected = sectorPropertiesType.getObjectState();
			actual = sector.getObjectStateStr(); 
			Assert.assertEquals("Object State is not right", expected, actual);

			expected = sectorPropertiesType.getIncludedObjects();
			actual = sector.getIncludedObjectsStr(); 
			Assert.assertEquals("Included Objects is not right", expected, actual);

			expected = sectorPropertiesType.getAssociatedAntennas();
			// Antennas are compared after sorting, so a sector may list them in any order. A null
			// value in the XML ends the test with NullPointerException.
			expected = sortArray(expected.split(" "));
			actual =  sector.getAssociatedAntennasStr();
			actual = sortArray(actual.split(" "));
			Assert.assertEquals("AssociatedAntennas is not right", expected, actual);
		}

		// TRXs are matched to the XML entries by index in the same way as sectors.
		for (int index = 0; index < trxPropertiesList.size(); index++) {
			trxPropertiesType = trxPropertiesList.get(index);
			trx = myTRXListForTest.get(index);

			// Trx Properties Assertion
			expected = trxPropertiesType.getObjectName();
			actual = trx.getName(); 
			Assert.assertEquals("Object Name is not right", expected, actual);

			expected = trxPropertiesType.getObjectName();
			// The expected visible name is derived from the XML object name, not read from it
			// directly.
			actual = getNameString(expected);
			String visibleName = trx.getNameStr(); 
			Assert.assertEquals("IsVisible is not right", actual, visibleName);

			expected = trxPropertiesType.getNetworkType();
			actual = trx.getNetworkTypeStr(); 
			Assert.assertEquals("Network Type is not right", expected, actual);

			expected = trxPropertiesType.getPowerControlRange();
			actual = trx.getPowerLevelsStr(); 
			Assert.assertEquals("Power Control Range is not right", expected, actual);

			expected = trxPropertiesType.getTXPowerLevel();
			actual = trx.getPowerValueStr(); 
			Assert.assertEquals("TX Power Level is not right", expected, actual);

			expected = trxPropertiesType.getARFN();
			actual = trx.getArfnStr(); 
			Assert.assertEquals("ARFN is not right", expected, actual);

			expected = trxPropertiesType.getTRXSIG();
			actual = trx.getTelecomSigStateStr(); 
			Assert.assertEquals("TRX SIG is not right", expected, actual);

			expected = trxPropertiesType.getDFCAState();
			actual = trx.getDFCAStateStr(); 
			Assert.assertEquals("DFCA State is not right", expected, actual);

			expected = trxPropertiesType.getRadiusExtension();
			actual = trx.getEcellRadiusStr(); 
			Assert.assertEquals("Radius Extension is not right", expected, actual);

			expected = trxPropertiesType.getAntennaHoppingState();
			actual = trx.getAHStateStr(); 
			Assert.assertEquals("Antenna Hopping State is not right", expected, actual);

			expected = trxPropertiesType.getCoverageFeature();
			actual = trx.getDTRXStateStr(); 
			Assert.assertEquals("Coverage Feature is not right", expected, actual);

			expected = trxPropertiesType.getObjectState();
			actual = trx.getObjectStateStr(); 
			Assert.assertEquals("Object State is not right", expected, actual);

			expected = trxPropertiesType.getOperationalState();
			actual = trx.getDeviceStateStr(); 
			Assert.assertEquals("Operational State is not right", expected, actual);

			expected = trxPropertiesType.getAssociatedAntennas();
			// TRX antennas are compared as raw strings, so unlike sector antennas their order must
			// match exactly.
			actual = trx.getAssociatedAntennasStr(); 
			Assert.assertEquals("Associated Antennas is not right", expected, actual);
		}

	}

	// Trims and sorts the items so that two lists can be compared regardless of their order.
	private String sortArray(String[] collection) {
		// set only replaces elements, so the list never changes size while each item is trimmed in
		// place.
		List<String> list = Arrays.asList(collection);
		for (int index = list.size() - 1; index >= 0; index--) {
			// Trimming removes whitespace other than the space used for splitting, such as tabs or
			// line breaks around a token.
			list.set(index, list.get(index).trim());
		}
		// Sorting makes the result independent of order: "b a" and "a b" both become "[a, b]".
		// Empty items from doubled spaces stay in and sort first, so "a  b" gives "[, a, b]".
		Collections.sort(list);

		// The List.toString form is only used for an equality check, never parsed.
		return list.toString();
	}


	@Test
	public void testPopulateSectorAndTRXProperties_CMST_HSRSite() throws SecurityException,
			NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		// Assert failures are Errors, not Exceptions, so they pass through this block unchanged.
		// Only other exceptions are logged and turned into a failure.
		try {
			String fileName = "CMST/SIR_ME_TDM_CMST_HSR.xml";
			// The two-argument overload takes the directory and the file name separately, with the
			// file under DIR_PATH.
			setObjectPropertiesData(DIR_PATH,fileName);
			initObj();
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			privateMethod.invoke(TDMObject, myObjectPropertiesData );

			List<Sector> mySectorListForTest = builder.mySectorListForTest;
			List<TRX> myTRXListForTest = builder.myTRXListForTest;

			List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
			List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
			SectorPropertiesType sectorPropertiesType = null;
			TRXPropertiesType trxPropertiesType = null;
			String expected;
			String actual;
			Sector sector = null;
			TRX trx = null;
			for (int index = 0; index < sectorPropertiesList.size(); index++) {
				sector = mySectorListForTest.get(index);
				sectorPropertiesType = sectorPropertiesList.get(index);

				// Sector Properties Assertion
				expected = sectorPropertiesType.getObjectName();
				actual = sector.getName(); 
				Assert.assertEquals("Object Name is not right", expected, actual);

				expected = sectorPropertiesType.getNetworkType();
				actual = sector.getNetworkTypeStr(); 
				Assert.assertEquals("Network Type is not right", expected, actual);

				expected = sectorPropertiesType.getLocalSectorID();
				actual = sector.getLocalSectorIdStr(); 
				Assert.assertEquals("Local Sector ID is not right", expected, actual);


				expected = sectorPropertiesType.getHoppingMode();
				actual = sector.getHoppingModeStr(); 
				Assert.assertEquals("hopping Mode is not right", expected, actual);

				expected = sectorPropertiesType.getAHMode();
				actual = sector.getAntennaHoppingUsedStr(); 
				Assert.assertEquals("AH Mode is not right", expected, actual);

				expected = sectorPropertiesType.getRxDiversity();
				actual = sector.getDiversityStr(); 
				Assert.assertEquals("Rx Diversity is not right", expected, actual);

				expected = sectorPropertiesType.getDFCAState();
				actual = sector.getDFCAStateStr(); 
				Assert.assertEquals("DFCA State is not right", expected, actual);

				expected = sectorPropertiesType.getSTRICOption();
				actual = sector.getSTIRCOptionSettingStr(); 
				Assert.assertEquals("STRIC Option is not right", expected, actual);

				expected = sectorPropertiesType.getDynamicPowerPooling();
				actual = sector.getTXPowerPooling(); 
				Assert.assertEquals("Dynamic Power Pooling  is not right", expected, actual);

				expected = sectorPropertiesType.getBCCHPowerLevel();
				actual = sector.getBCCHPowerStr(); 
				Assert.assertEquals("BCCH Power Level  is not right", expected, actual);

				expected = sectorPropertiesType.getPerTRXPower();
				actual = sector.getPerTRXPowerStr(); 
				Assert.assertEquals("BCCH Power Level  is not right", expected, actual);

				expected = sectorPropertiesType.getObjectState();
				actual = sector.getObjectStateStr(); 
				Assert.assertEquals("Object State is not right", expected, actual);

				expected = sectorPropertiesType.getIncludedObjects();
				actual = sector.getIncludedObjectsStr(); 
				Assert.assertEquals("Included Objects is not right", expected, actual);
				
				expected = sectorPropertiesType.getAssociatedAntennas();
				expected = sortArray(expected.split(" "));
				actual =  sector.getAssociatedAntennasStr();
				actual = sortArray(actual.split(" "));
				Assert.assertEquals("Included Objects is not right", expected, actual);
			}

			for (int index = 0; index < trxPropertiesList.size(); index++) {
				trxPropertiesType = trxPropertiesList.get(index);
				trx = myTRXListForTest.get(index);

				// Trx Properties Assertion

				expected = trxPropertiesType.getObjectName();
				// For this site the TRX object name is checked against the visible name, where the
				// other test uses getName.
				actual = trx.getVisibleName(); 
				Assert.assertEquals("IsVisible is not right", expected, actual);

				expected = trxPropertiesType.getNetworkType();
				actual = trx.getNetworkTypeStr(); 
				Assert.assertEquals("Network Type is not right", expected, actual);

				expected = trxPropertiesType.getPowerControlRange();
				actual = trx.getPowerLevelsStr(); 
				Assert.assertEquals("Power Control Range is not right", expected, actual);

				expected = trxPropertiesType.getTXPowerLevel();
				actual = trx.getPowerValueStr(); 
				Assert.assertEquals("TX Power Level is not right", expected, actual);

				expected = trxPropertiesType.getARFN();
				actual = trx.getArfnStr(); 
				Assert.assertEquals("ARFN is not right", expected, actual);

				expected = trxPropertiesType.getTRXSIG();
				actual = trx.getTelecomSigStateStr(); 
				Assert.assertEquals("TRX SIG is not right", expected, actual);

				expected = trxPropertiesType.getDFCAState();
				actual = trx.getDFCAStateStr(); 
				Assert.assertEquals("DFCA State is not right", expected, actual);

				expected = trxPropertiesType.getRadiusExtension();
				actual = trx.getEcellRadiusStr(); 
				Assert.assertEquals("Radius Extension is not right", expected, actual);

				expected = trxPropertiesType.getAntennaHoppingState();
				actual = trx.getAHStateStr(); 
				Assert.assertEquals("Antenna Hopping State is not right", expected, actual);

				expected = trxPropertiesType.getCoverageFeature();
				actual = trx.getDTRXStateStr(); 
				Assert.assertEquals("Coverage Feature is not right", expected, actual);

				expected = trxPropertiesType.getObjectState();
				actual = trx.getObjectStateStr(); 
				Assert.assertEquals("Object State is not right", expected, actual);

				expected = trxPropertiesType.getOperationalState();
				actual = trx.getDeviceStateStr(); 
				Assert.assertEquals("Operational State is not right", expected, actual);

				expected = trxPropertiesType.getAssociatedAntennas();
				actual = trx.getAssociatedAntennasStr(); 
				Assert.assertEquals("Associated Antennas is not right", expected, actual);

			}
		} catch(Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// The exception text goes into the failure message so the cause shows up in the test
			// report.
			Assert.fail("Failed due to exception. " + e.toString());
		}

	}

}
