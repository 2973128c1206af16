package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.common.btsdata.Sector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Each test runs populateSectorAndTRXProperties on one XML input, then checks a single sector
 * field, comparing each SectorPropertiesType with the Sector at the same index in
 * builder.mySectorListForTest.
 */
@RunWith(Parameterized.class)
@PrepareForTest(value = {ObjectModel.class})
public class SnapshotsTDMModelPopulatorMEUnitTest {
	// Method.invoke on an instance method throws NullPointerException when the target is null, so
	// this must be assigned before the reflective call in every test.
	private SnapshotsSIRModelPopulatorME TDMObject=null;
	private  ObjectPropertiesType myObjectPropertiesData;
	
	// The sectors produced by the call under test are read back from this builder's
	// mySectorListForTest field, not from the return value of the invoked method.
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;

	@Test
	public void testPopulateSectorAndTRXProperties_Sector_LocalSectorId() throws SecurityException,
	NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
	InvocationTargetException {
		String fileName   = "TDMTestForPopulateSectorAndTRX_Sector_LocalSectorId.xml";
		setObjectPropertiesData(fileName);
		initObj();
		// getDeclaredMethod finds only methods declared on SnapshotsSIRModelPopulatorME itself,
		// matched by name and exact parameter types. Renaming the method or changing its parameter
		// makes every test throw NoSuchMethodException.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		// Lets the reflective call skip Java access checks, so a non-public method can be invoked.
		// Without it invoke throws IllegalAccessException.
		privateMethod.setAccessible(true);
		// An exception thrown inside the invoked method arrives wrapped in
		// InvocationTargetException. The test declares it, so such a failure shows up as an error
		// rather than an assertion message.
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		// Sectors are paired by list position, so the populator must add them in the same order as
		// the XML sector entries. A shorter sector list throws IndexOutOfBoundsException. Extra
		// entries at the end are never checked.
		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}

		// If the input has no sector entries this loop asserts nothing and the test passes.
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected = sectorPropertiesList.get(index).getLocalSectorID();
			String actual = mySectorListForTest.get(index).getLocalSectorIdStr();
			// assertEquals compares the strings with equals, and two nulls count as equal. A field
			// missing from both the XML and the Sector therefore passes.
			Assert.assertEquals("Local Sector ID is not right", expected, actual);		
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_NetworkType() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_NetworkType.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =  sectorPropertiesList.get(index).getNetworkType();
			String actual = mySectorListForTest.get(index).getNetworkTypeStr();
			Assert.assertEquals("Network Type for sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_CompositeCellStatus() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_CompositeCellStatus.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			// only exercises the getters; the values are not compared
			sectorPropertiesList.get(index).getCompositeCell();
			// toString throws NullPointerException when the status is null, so this test still
			// fails if the populator leaves the composite cell status unset.
			mySectorListForTest.get(index).getCompositeCellOrLeanGSMStatus().toString();
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_HoppingMode() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_HoppingMode.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected=sectorPropertiesList.get(index).getHoppingMode();
			String actual = mySectorListForTest.get(index).getHoppingModeStr();
			Assert.assertEquals("hopping Mode for Sector is not right", expected, actual);		
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_AHMode() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_AHMode.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getAHMode();
			// The AH mode from the XML is expected to equal the antenna hopping string exactly,
			// with no mapping between the two representations.
			String actual = mySectorListForTest.get(index).getAntennaHoppingUsedStr();
			Assert.assertEquals("AH Mode for Sector is not right", expected, actual);
		}
	}
	
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_RXDiversity() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_RXDiversity.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			// The XML RX diversity value must match getDiversityStr character for character,
			// including case.
			String expected =sectorPropertiesList.get(index).getRxDiversity();
			String actual = mySectorListForTest.get(index).getDiversityStr();
			Assert.assertEquals("Rx Diversity for Sector is not right", expected, actual);
		}
	}
	
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_DFCAState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_DFCAState.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getDFCAState();
			String actual = mySectorListForTest.get(index).getDFCAStateStr();
			Assert.assertEquals("DFCA State for Sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_STIRCOptionSetting() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_STIRCOptionSetting.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			// The accessor names differ in letter order (getSTRICOption and
			// getSTIRCOptionSettingStr) and both are used as they are declared. Renaming either
			// one breaks compilation here.
			String expected =sectorPropertiesList.get(index).getSTRICOption();
			String actual = mySectorListForTest.get(index).getSTIRCOptionSettingStr();
			Assert.assertEquals("STRIC Option for Sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_BCCHPowerLevel() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_BCCHPowerLevel.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getBCCHPowerLevel();
			// BCCH power is compared as strings, so "10" and "10.0" count as different values.
			String actual = mySectorListForTest.get(index).getBCCHPowerStr();
			Assert.assertEquals("BCCH Power Level  for Sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_ObjectState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String fileName="TDMTestForPopulateSectorAndTRX_Sector_ObjectState.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getObjectState();
			String actual = mySectorListForTest.get(index).getObjectStateStr();
			Assert.assertEquals("Object State for Sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// This input is named differently from the other single-field files, but the assertion
		// compares included objects the same way.
		String fileName="sector_includeObject_Test.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getIncludedObjects();
			String actual = mySectorListForTest.get(index).getIncludedObjectsStr();
			Assert.assertEquals("IncludedObjects for Sector is not right", expected, actual);
		}
	}
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects_1() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// This repeats the included objects check on a second input file. Any sector in that file
		// whose included objects differ between the XML and the populated Sector fails the test.
		String fileName="BCFID281_18Oct2012_2016_SiteInformationReport.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}
		
		// Only sector entries are compared. TRX properties from the same file are read above but
		// take no part in any assertion.
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getIncludedObjects();
			String actual = mySectorListForTest.get(index).getIncludedObjectsStr();
			Assert.assertEquals("IncludedObjects for Sector is not right", expected, actual);
		}
	}
}
