package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.SIRModelPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsMTUtilities;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.BCFPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mockito.Mockito;
import org.mozilla.javascript.edu.emory.mathcs.backport.java.util.Arrays;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Each row returned by data() builds one instance of this class and runs every test once with that
 * row's fileName.
 */
@RunWith(value = Parameterized.class)
@PrepareForTest(ObjectModel.class)
public class SnapshotsTDMModelPopulatorMEUnitTest {

	/**
	 * Relative to the JVM working directory, so tests must run from the directory that contains
	 * "application/". The trailing slash matters because file names are appended by plain
	 * concatenation.
	 */
	private static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/";
	/**
	 * Every site and object properties XML named in the tests is looked up under this folder.
	 */
	private static String SITE_PROPERTIES_DIR_PATH = DIR_PATH+"site_properties_testcases/";
	private SnapshotsSIRModelPopulatorME TDMObject = null;
	private SitePropertiesType mySitePropertieData;
	private ObjectPropertiesType myObjectPropertiesData;
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;
	private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;
	ObjectModel mObjectModel = null;
	SCFDataModel scfDataModel;
	String fileName;
	
	SCFHandlingController mSCFHandlingController;

	public SnapshotsTDMModelPopulatorMEUnitTest(String fileName) 
	{
		this.fileName = fileName;
	}
	
	@Parameterized.Parameters
	public static Collection<Object[]> data() 
	{
		// One row, so each test runs once. Adding a row repeats the whole suite.
		final Object[][] data = new Object[][] {
				{DIR_PATH + "BCFID347_09May2013_1033_SiteInformationReport.xml"}
		};
		return Arrays.asList(data);
	}

	@Before
	public void setUp() throws Exception
	{
	    // Stub the builder so that it returns a mocked BaseStationModelController
		BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
		// A spy keeps the builder's real behaviour except for the stubbed call. when(...) on a spy
		// calls the real getBaseStationModelControllerInstance once while the stub is set up.
		sModelPopulatorBuilder = Mockito.spy(new CustomSnapshotsModelPopulatorMEBuilder()); // spy
		Mockito.when(sModelPopulatorBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		// Void methods on a Mockito mock already do nothing. These lines make that explicit for
		// the calls the populator is expected to make.
		Mockito.doNothing().when(mBaseStationModelController).launchBaseStationUI();
		Mockito.doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
		// Stubbed only for the argument true. A call with false still hits the mock's default,
		// which is also to do nothing.
		Mockito.doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);		
		builder = new CustomSnapshotsSIRModelPopulatorMEBuilder();
		// These static settings are applied before the populator is built. tearDown does not reset
		// them, so they stay in force for later tests in the same JVM.
		InstanceCreator.setMivVersion(4.1f);
		InstanceCreator.setPlatform("EX");
		// The field is typed as SnapshotsSIRModelPopulatorME, but the instance is the TDM
		// subclass. Reflection lookups on either declaring class can still invoke on it.
		TDMObject = new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder);
	}

	@After
	public void tearDown() {
		
		TDMObject = null;
		mySitePropertieData = null;
		myObjectPropertiesData = null;
		myActiveHWUnitPropertiesData = null;
		builder = null;
		sModelPopulatorBuilder = null;
		mObjectModel = null;
		mSCFHandlingController = null;
		
	}
	
	/**
	 * Parses the XML with a separate, fresh populator. The resulting model is then installed on
	 * TDMObject so populateSiteProperties reads it. The parsed site properties are kept as the
	 * expected values.
	 */
	private void setSitePropertieData(String fileName)
	{
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(SITE_PROPERTIES_DIR_PATH + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
		TDMObject.setSIRDataModel(tdmDataModel);
		mySitePropertieData = tdmDataModel.getSiteProperties();
	}

	/**
	 * Every occurrence is replaced, for example "AuxFan" becomes "AuxiliaryFan". A name that
	 * already reads "Auxiliary" also contains "Aux" and is expanded again.
	 */
	private String getNameString(String objectName)
	{
		if(objectName.contains("Aux")) {
			objectName = objectName.replace("Aux", "Auxiliary");			
		}
		return objectName;
	}

	/**
	 * Fills scfDataModel first, then myObjectPropertiesData from the same file under
	 * SITE_PROPERTIES_DIR_PATH.
	 */
	private void setObjectPropertiesData(String fileName) 
	{
		prepareSCFDataModel(fileName);
		setObjectPropertiesData(SITE_PROPERTIES_DIR_PATH, fileName);
	}

	/**
	 * The SCF part of a SIR file is written to scf_file/SCF.xml beside that file. For example,
	 * "a/b.xml" gives "a/scf_file/SCF.xml". That model is then read back.
	 */
	private void prepareSCFDataModel(String fileName)
	{
		String sirFilePath = fileName;
		String scfFolderParent = new File(fileName).getParent();
		String scfFolder = scfFolderParent+"/scf_file/";
		String scfFileName = scfFolder + "SCF.xml";
		File f = new File(scfFolder);
		// mkdirs also creates any missing parent folders.
		if (!f.exists()) {
			f.mkdirs();		
		}
		SIRModelPopulator.extractSCFContentFromSIR(sirFilePath, scfFileName);	
		try {
			// If this throws, the error is only logged and scfDataModel keeps whatever value it
			// had before.
			scfDataModel = SnapshotsMTUtilities.getSCFDataModel(scfFileName);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * The two strings are joined as they are, so parentFileName must end with "/". Unlike
	 * setSitePropertieData, the parsed model is not installed on TDMObject.
	 */
	private void setObjectPropertiesData(String parentFileName, String fileName) 
	{
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(parentFileName + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
		myObjectPropertiesData = tdmDataModel.getObjectProperties();
	}
	
	/**
	 * Builds the BCF properties in memory, without reading any XML. These values become the
	 * expected values for testPopulateBCFProperties.
	 */
	private void setObjectPropertiesDataForBCF(String fileName) 
	{
		TDMDataModel data = new TDMDataModel();
		ObjectPropertiesType obj = new ObjectPropertiesType();
		BCFPropertiesType BCF = new BCFPropertiesType();
		BCF.setObjectName("BCF");
		BCF.setSiteID("112233");
		BCF.setSiteName("Flexi Multiradio BTS");
		BCF.setBCFIDAsReceivedFromBSC("222");
		BCF.setBSCIDAsReceivedFromBSC("131313");
		BCF.setOMUSIGState("On");
		BCF.setClockSyncSource("PCM external");
		BCF.setOscillatorState("Ready");
		BCF.setClockSyncState("Independent");
		BCF.setOvenTuningState("Enabled");
		BCF.setLastResetType("Site Reset");
		BCF.setAbisSignalTiming("Normal timing");
		BCF.setObjectState("Enabled");
		BCF.setOperationalState("Supervisory");
		BCF.setBackgroundSWLoading("Stopped");
		BCF.setCableLength("100ns");
		BCF.setCableLength("1000");
		BCF.setCablePropagationDelay("Unknown");
		obj.setBCFProperties(BCF);
		data.setObjectProperties(obj);			
		myObjectPropertiesData = data.getObjectProperties();
	}

    /**
     * Same fixed BCF as above, with only the clock sync source varied by index. Any index outside
     * 0..6 gives "PCM external", the same as 0.
     */
    private void setObjectPropertiesDataForBCF_CSS(int index) 
    {
        TDMDataModel data = new TDMDataModel();
        ObjectPropertiesType obj = new ObjectPropertiesType();
        BCFPropertiesType BCF = new BCFPropertiesType();
        BCF.setObjectName("BCF");
        BCF.setSiteID("112233");
        BCF.setSiteName("Flexi Multiradio BTS");
        BCF.setBCFIDAsReceivedFromBSC("222");
        BCF.setBSCIDAsReceivedFromBSC("131313");
        switch (index) {
            case 0:
                BCF.setClockSyncSource("PCM external");
                break;
            case 1:
                BCF.setClockSyncSource("Internal");
                break;
            case 2:
                BCF.setClockSyncSource("External");
                break;
            case 3:
                BCF.setClockSyncSource("Other external");
                break;
            case 4:
                BCF.setClockSyncSource("1 pulse per sec");
                break;
            case 5:
                BCF.setClockSyncSource("Peer 1PPS+ToD CMCC format");
                break;
            case 6:
                BCF.setClockSyncSource("Unknown");
                break;
            default:
                BCF.setClockSyncSource("PCM external");
        }
        BCF.setOMUSIGState("On");
        BCF.setOscillatorState("Ready");
        BCF.setClockSyncState("Independent");
        BCF.setOvenTuningState("Enabled");
        BCF.setLastResetType("Site Reset");
        BCF.setAbisSignalTiming("Normal timing");
        BCF.setObjectState("Enabled");
        BCF.setOperationalState("Supervisory");
        BCF.setBackgroundSWLoading("Stopped");
        BCF.setCableLength("100ns");
        BCF.setCableLength("1000");
        BCF.setCablePropagationDelay("Unknown");
        obj.setBCFProperties(BCF);
        data.setObjectProperties(obj);
        myObjectPropertiesData = data.getObjectProperties();
    }
    
    /**
     * Varies only the clock sync state. An index outside 0..5 gives "Independent", the same as 0.
     */
    private void setObjectPropertiesData_CCS(int index) 
    {
        TDMDataModel data = new TDMDataModel();
        ObjectPropertiesType obj = new ObjectPropertiesType();
        BCFPropertiesType BCF = new BCFPropertiesType();
        BCF.setObjectName("BCF");
        BCF.setSiteID("112233");
        BCF.setSiteName("Flexi Multiradio BTS");
        BCF.setBCFIDAsReceivedFromBSC("222");
        BCF.setBSCIDAsReceivedFromBSC("131313");
        BCF.setClockSyncSource("PCM external");
        BCF.setOMUSIGState("On");
        BCF.setOscillatorState("Ready");
        BCF.setCableLength("100ns");
        BCF.setCableLength("1000");
        BCF.setCablePropagationDelay("Unknown");
        switch (index) {
        case 0:
            BCF.setClockSyncState("Independent");
            break;
        case 1:
            BCF.setClockSyncState("Master");
            break;
        case 2:
            BCF.setClockSyncState("Slave");
            break;
        case 3:
            BCF.setClockSyncState("Independent 1PPS");
            break;
        case 4:
            BCF.setClockSyncState("Master 1PPS");
            break;
        case 5:
            BCF.setClockSyncState("Unknown");
            break;
        default:
            BCF.setClockSyncState("Independent");
        }
        BCF.setOvenTuningState("Enabled");
        BCF.setLastResetType("Site Reset");
        BCF.setAbisSignalTiming("Normal timing");
        BCF.setObjectState("Enabled");
        BCF.setOperationalState("Supervisory");
        BCF.setBackgroundSWLoading("Stopped");
        obj.setBCFProperties(BCF);
        data.setObjectProperties(obj);
        myObjectPropertiesData = data.getObjectProperties();
    }
    
    /**
     * Varies only the object state. Index 10 and any index outside 0..10 both give "Unknown".
     */
    private void setObjectPropertiesData_ObjectState(int index) 
    {
        TDMDataModel data = new TDMDataModel();
        ObjectPropertiesType obj = new ObjectPropertiesType();
        BCFPropertiesType BCF = new BCFPropertiesType();
        BCF.setObjectName("BCF");
        BCF.setSiteID("112233");
        BCF.setSiteName("Flexi Multiradio BTS");
        BCF.setBCFIDAsReceivedFromBSC("222");
        BCF.setBSCIDAsReceivedFromBSC("131313");
        BCF.setClockSyncSource("PCM external");
        BCF.setOMUSIGState("On");
        BCF.setOscillatorState("Ready");
        BCF.setClockSyncState("Independent");
        BCF.setOvenTuningState("Enabled");
        BCF.setLastResetType("Site Reset");
        BCF.setAbisSignalTiming("Normal timing");
        BCF.setCableLength("100ns");
        BCF.setCableLength("1000");
        BCF.setCablePropagationDelay("Unknown");
        switch (index) {
        case 0:
            BCF.setObjectState("Enabled");
            break;
        case 1:
            BCF.setObjectState("Disabled");
            break;
        case 2:
            BCF.setObjectState("Blocked");
            break;
        case 3:
            BCF.setObjectState("Locked");
            break;
        case 4:
            BCF.setObjectState("Unlocked");
            break;
        case 5:
            BCF.setObjectState("Shutdown");
            break;
        case 6:
            BCF.setObjectState("Power Save");
            break;
        case 7:
            BCF.setObjectState("Block requested...");
            break;
        case 8:
            BCF.setObjectState("Unblock requested...");
            break;
        case 9:
            BCF.setObjectState("Reset requested...");
            break;
        case 10:
            BCF.setObjectState("Unknown");
            break;
        default:
            BCF.setObjectState("Unknown");
        }
        BCF.setOperationalState("Supervisory");
        BCF.setBackgroundSWLoading("Stopped");
        obj.setBCFProperties(BCF);
        data.setObjectProperties(obj);
        myObjectPropertiesData = data.getObjectProperties();
    }
    
    /**
     * Varies only the operational state, on a base whose object state is "Power Save" rather than
     * "Enabled". An index outside 0..6 gives "Unknown".
     */
    private void setObjectPropertiesData_DeviceState(int index) 
    {
        TDMDataModel data = new TDMDataModel();
        ObjectPropertiesType obj = new ObjectPropertiesType();
        BCFPropertiesType BCF = new BCFPropertiesType();
        BCF.setObjectName("BCF");
        BCF.setSiteID("112233");
        BCF.setSiteName("Flexi Multiradio BTS");
        BCF.setBCFIDAsReceivedFromBSC("222");
        BCF.setBSCIDAsReceivedFromBSC("131313");
        BCF.setClockSyncSource("PCM external");
        BCF.setOMUSIGState("On");
        BCF.setOscillatorState("Ready");
        BCF.setClockSyncState("Independent");
        BCF.setOvenTuningState("Enabled");
        BCF.setLastResetType("Site Reset");
        BCF.setAbisSignalTiming("Normal timing");
        BCF.setObjectState("Power Save");
        BCF.setCableLength("100ns");
        BCF.setCableLength("1000");
        BCF.setCablePropagationDelay("Unknown");
        switch (index) {
        case 0:
            BCF.setOperationalState("Supervisory");
            break;
        case 1:
            BCF.setOperationalState("Waiting for LAPD");
            break;
        case 2:
            BCF.setOperationalState("SW Loading");
            break;
        case 3:
            BCF.setOperationalState("Configuring");
            break;
        case 4:
            BCF.setOperationalState("Autodetecting");
            break;
        case 5:
            BCF.setOperationalState("Commissioning");
            break;
        case 6:
            BCF.setOperationalState("Unknown");
            break;
        default:
            BCF.setOperationalState("Unknown");
        }
        BCF.setBackgroundSWLoading("Stopped");
        obj.setBCFProperties(BCF);
        data.setObjectProperties(obj);
        myObjectPropertiesData = data.getObjectProperties();
    }


	@Test
	public void testPopulateSiteProperties() throws IOException, SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		String fileName = "TDMTestForPopulateSiteProperties.xml";
		initObj();
		setSitePropertieData(fileName);
		// getDeclaredMethod does not search superclasses. The method must be looked up on
		// SnapshotsSIRModelPopulatorBase, the class that declares it.
		Method privateMethod = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateSiteProperties");
		// Needed to invoke a method that is not accessible from this class.
		privateMethod.setAccessible(true);
		// Any exception thrown inside the method arrives wrapped in InvocationTargetException and
		// fails the test.
		privateMethod.invoke(TDMObject);
		// A Mockito spy runs real methods against its own copy of the fields. mySiteForTest must
		// therefore be read from the spy, not from the instance passed to spy().
		SITE testingSite = ((CustomSnapshotsModelPopulatorMEBuilder)sModelPopulatorBuilder).mySiteForTest;
		String expectedSite = null;
		expectedSite = mySitePropertieData.getSiteName();
		String actualSite = testingSite.getSiteName();
		String expectedInstallationDate = mySitePropertieData.getInstallationDate();
		String actualInstallationDate = testingSite.getInstallationDate();		
		String expectedSiteLocation = mySitePropertieData.getSiteLocation();
		String actualSiteLocation = testingSite.getSiteLocation();
		String expectedInstallationPerson = mySitePropertieData.getInstallationPerson();
		String actualInstallationPerson = testingSite.getInstallationPerson();
		// assertEquals passes when both sides are null. A field absent from the XML is accepted if
		// the SITE also leaves it null.
		Assert.assertEquals("SiteName parsing is not right", expectedSite, actualSite);
		Assert.assertEquals("SiteLocation parsing is not right", expectedSiteLocation, actualSiteLocation);
		Assert.assertEquals("Installationdate parsing is not right", expectedInstallationDate, actualInstallationDate);
		Assert.assertEquals("InstallationPerson parsing is not right", expectedInstallationPerson, actualInstallationPerson);
	}

	// Unit test case for the BCF properties
	@Test
	public void testPopulateBCFProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		String fileName = "TDMTestForPopulateBCFProperties.xml";
		setObjectPropertiesDataForBCF(fileName);
	    initObj();
		// The parameter type must match the declared signature exactly, or NoSuchMethodException
		// is thrown.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		BCF objUndertest = null;
		objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData);
		String expectedSiteID = myObjectPropertiesData.getBCFProperties().getSiteID();
		String expectedSiteName = myObjectPropertiesData.getBCFProperties().getSiteName();
		String expectedBCFId = myObjectPropertiesData.getBCFProperties().getBCFIDAsReceivedFromBSC();
		String expectedBscID = myObjectPropertiesData.getBCFProperties().getBSCIDAsReceivedFromBSC();
		String expectedOMUSIGState = myObjectPropertiesData.getBCFProperties().getOMUSIGState();
		String expectedClockControlSyncSource = myObjectPropertiesData.getBCFProperties().getClockSyncSource();
		String expectedOscState = myObjectPropertiesData.getBCFProperties().getOscillatorState();
		String expectedClockControlstate = myObjectPropertiesData.getBCFProperties().getClockSyncState();
		String expectedOscAdjustmentState = myObjectPropertiesData.getBCFProperties().getOvenTuningState();
		String expectedLastResetType = myObjectPropertiesData.getBCFProperties().getLastResetType();
		String expectedAbisSignalTiming = myObjectPropertiesData.getBCFProperties().getAbisSignalTiming();
		String expectedObjectState = myObjectPropertiesData.getBCFProperties().getObjectState();
		String expectedDeviceState = myObjectPropertiesData.getBCFProperties().getOperationalState();
		String expectedBgDownloadState = myObjectPropertiesData.getBCFProperties().getBackgroundSWLoading();
		// The expected values are read from the same object that was passed in. This test checks
		// the copy into BCF, not XML parsing.
		Assert.assertEquals("Site ID is not right", expectedSiteID, objUndertest.getSiteID());
		Assert.assertEquals("Site Name is not right", expectedSiteName, objUndertest.getSiteName());
		Assert.assertEquals("BCF ID is not right", expectedBCFId, objUndertest.getBCFIdStr());
		Assert.assertEquals("BscID is not right", expectedBscID, objUndertest.getBscID());
		Assert.assertEquals("OMUSig State is not right", expectedOMUSIGState, objUndertest.getOMUSIGStateStr());
		Assert.assertEquals("ClockControlSyncSource is not right", expectedClockControlSyncSource, objUndertest.getClockControlSyncSourceStr());
		Assert.assertEquals("OscState is not right", expectedOscState, objUndertest.getOscStateStr());
		Assert.assertEquals("ClockControlstate is not right", expectedClockControlstate, objUndertest.getClockControlstateStr());
		Assert.assertEquals("OscAdjustmentState is not right", expectedOscAdjustmentState, objUndertest.getOscAdjustmentStateStr());
		Assert.assertEquals("LastResetType is not right", expectedLastResetType, objUndertest.getLastResetTypeStr());
		Assert.assertEquals("AbisSignalTiming is not right", expectedAbisSignalTiming, objUndertest.getAbisSignalTimingStr());
		Assert.assertEquals("ObjectState is not right", expectedObjectState, objUndertest.getObjectStateStr());
		Assert.assertEquals("DeviceState is not right", expectedDeviceState, objUndertest.getDeviceStateStr());
		Assert.assertEquals("BgDownloadState is not right", expectedBgDownloadState, objUndertest.getBgDownloadStateStr());
	}

	@Test
    public void testPopulateBCFProperties_OMUSIG() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Values from XML
        String fileName = "TDMTestForPopulateBCFProperties_OMUSIG_";
        initObj();
        BCF objUndertest = null;
        // Reads files _0.xml and _1.xml, for example
        // "TDMTestForPopulateBCFProperties_OMUSIG_1.xml". The loop bound must match the number of
        // such files.
        for (int i = 0; i < 2; i++) {
            // Cleared so each iteration's expected value comes only from its own file.
            myObjectPropertiesData = null;
            setObjectPropertiesData(fileName + i + ".xml");
            Method privateMethod = SnapshotsSIRModelPopulatorME.class
                    .getDeclaredMethod("populateBCFProperties",
                            ObjectPropertiesType.class);
            privateMethod.setAccessible(true);
            objUndertest = (BCF) privateMethod.invoke(TDMObject,
                    myObjectPropertiesData);
            String expected = myObjectPropertiesData.getBCFProperties()
                    .getOMUSIGState();
            String actual = objUndertest.getOMUSIGStateStr();
            Assert.assertEquals("OMUSIG is not right", expected, actual);
        }
	}
}
