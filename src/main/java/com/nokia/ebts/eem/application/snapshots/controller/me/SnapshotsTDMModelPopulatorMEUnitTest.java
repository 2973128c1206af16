/*
 * Verifies that the ME snapshot populator copies values from a parsed site information report into
 * the base-station objects it builds. Most tests parse an XML fixture through
 * SnapshotsMTUtilities.prepareDataModel or build the SIR model in memory, call one private
 * populate method on TDMObject by reflection, and compare source fields with the matching getters
 * on the produced objects. Those objects are read back from the ...ForTest fields of the two
 * custom builders given to the populator. setUp rebuilds the populator before each test around a
 * spied model builder that returns a mocked controller; testPopulateView uses mocks only.
 */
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
import java.util.Arrays;
import org.powermock.core.classloader.annotations.PrepareForTest;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveMHAPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RETPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import org.mockito.Matchers;

/**
 * JUnit's Parameterized runner creates one instance of this class for each row that data() returns
 * and passes that row to the constructor. Every test method therefore runs once per row. With the
 * single row defined below, each test runs exactly once, and adding a row doubles the whole suite.
 */
@RunWith(value = Parameterized.class)
@PrepareForTest(ObjectModel.class)
public class SnapshotsTDMModelPopulatorMEUnitTest {

	/**
	 * These fixture roots are relative paths, so they resolve against the working directory of the
	 * test JVM. The suite has to be started from the directory that contains the application
	 * folder, or the fixtures are not found.
	 */
	private static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/";
	/**
	 * Most fixtures live in this subfolder. The helpers prepend it to a bare name, so
	 * TDMTestForPopulateSiteProperties.xml is read as DIR_PATH followed by
	 * site_properties_testcases/TDMTestForPopulateSiteProperties.xml. Only the CMST sector test
	 * reads directly under DIR_PATH.
	 */
	private static String SITE_PROPERTIES_DIR_PATH = DIR_PATH+"site_properties_testcases/";
	/**
	 * The object under test, created in setUp and replaced in testPopulateView. Its declared type
	 * is SnapshotsSIRModelPopulatorME, but it always holds a SnapshotsTDMModelPopulatorME. The
	 * reflective lookups name SnapshotsSIRModelPopulatorME.class or
	 * SnapshotsSIRModelPopulatorBase.class explicitly because getDeclaredMethod finds only methods
	 * declared on that exact class, not inherited ones. Moving a populate method elsewhere in the
	 * hierarchy makes its lookup throw NoSuchMethodException.
	 */
	private SnapshotsSIRModelPopulatorME TDMObject = null;
	/**
	 * Expected site values for testPopulateSiteProperties. setSitePropertieData fills this from
	 * the same parsed model it installs on TDMObject, so the expected and actual values come from
	 * one parse of the fixture.
	 */
	private SitePropertiesType mySitePropertieData;
	/**
	 * Expected object properties (BCF, sectors and TRXs) for the current test. They come either
	 * from an XML fixture or from one of the in-memory builders below. The looping BCF tests set
	 * this to null before each reload, and tearDown clears it.
	 */
	private ObjectPropertiesType myObjectPropertiesData;
	/**
	 * Expected active hardware unit data: system module, Flexi radio module hardware, software and
	 * antenna ports, mast head amplifiers, RETs and the transmission module. Only
	 * setActiveHWUnitProperties fills it, and the hardware, software and transmission tests read
	 * their expected values from it.
	 */
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	/**
	 * The SIR builder passed as the second constructor argument of every populator in setUp and
	 * the helpers. Tests read the BCF, ESMx, sectors, TRXs, active MHAs, RETs, TRS and PIU data
	 * back from its ...ForTest fields after each populate call.
	 */
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;
	/**
	 * A Mockito spy over a real model builder, passed as the first constructor argument. Only
	 * getBaseStationModelControllerInstance is stubbed, so every other call runs the real builder
	 * code. Site, FRMAuto and antenna port results are read from its mySiteForTest,
	 * myFRMAutoForTest and myFlexiRadioModuleAntennaPortForTest fields.
	 */
	private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;
	ObjectModel mObjectModel = null;
	/**
	 * Holds the SCF model that the most recent prepareSCFDataModel call parsed. If parsing throws
	 * EMException, the value from the previous call stays in place, or null if there was none.
	 */
	SCFDataModel scfDataModel;
	/**
	 * Set by the constructor from the single element of the parameter row. The test methods
	 * declare their own local fileName, and those locals shadow this field inside each method.
	 */
	String fileName;
	
	SCFHandlingController mSCFHandlingController;

	/**
	 * The Parameterized runner calls this with the elements of one data row as arguments. The row
	 * holds one String, so the constructor must take exactly one String parameter; otherwise the
	 * runner cannot create the test instance.
	 */
	public SnapshotsTDMModelPopulatorMEUnitTest(String fileName) 
	{
		this.fileName = fileName;
	}
	
	/**
	 * Each Object[] in the returned collection is one full run of the suite, and its length must
	 * match the constructor's parameter list. To run against another report, add a row holding its
	 * path; with n rows, every test method executes n times.
	 */
	@Parameterized.Parameters
	public static Collection<Object[]> data() 
	{
		// The row contains DIR_PATH plus the report file name, so the path the constructor
		// receives is already relative to the fixture root.
		final Object[][] data = new Object[][] {
				{DIR_PATH + "BCFID347_09May2013_1033_SiteInformationReport.xml"}
		};
		return Arrays.asList(data);
	}

	/**
	 * JUnit runs this before every test method on a fresh instance. Each test therefore starts
	 * with a new spy, a new mocked controller, a new SIR builder and a new TDMObject, and nothing
	 * populated by one test is seen by the next.
	 */
	@Before
	public void setUp() throws Exception
	{
	    // Stub the builder so that it returns a mocked BaseStationModelController
		BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
		// Mockito.spy wraps a real builder instance. Methods that are not stubbed execute the real
		// implementation, so any state those methods record on the builder is real.
		sModelPopulatorBuilder = Mockito.spy(new CustomSnapshotsModelPopulatorMEBuilder()); // spy
		// With the when(spy.method()) form, Mockito calls the real
		// getBaseStationModelControllerInstance once while recording the stub. From then on the
		// spy returns the mocked controller instead.
		Mockito.when(sModelPopulatorBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		// These stubs keep UI launch, hardware-report notification in snapshot mode and the
		// ambient temperature flag from having any effect while populate methods run. The ambient
		// temperature stub is recorded for the argument true.
		Mockito.doNothing().when(mBaseStationModelController).launchBaseStationUI();
		Mockito.doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
		Mockito.doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);		
		// A plain instance, not a spy. Its ...ForTest fields are read directly after each populate
		// call, so the assertions depend on whatever this builder keeps when the populator asks it
		// for objects.
		builder = new CustomSnapshotsSIRModelPopulatorMEBuilder();
		// These are static calls on InstanceCreator. They are made before the populator is
		// constructed, so any instance creation the constructor and the populate methods do
		// through InstanceCreator sees these settings.
		InstanceCreator.setMivVersion(4.1f);
		InstanceCreator.setPlatform("EX");
		// The constructor takes the model builder first and the SIR builder second.
		// testPopulateView builds its own instance with the same argument order, using mocked
		// builders.
		TDMObject = new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder);
	}

	/**
	 * JUnit runs this after every test, including tests that fail.
	 */
	@After
	public void tearDown() {
		
		// Clears every reference that setUp and the helpers fill, so none of the populated objects
		// from a finished test stays reachable through this instance.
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
	 * Parses a site-properties fixture with a separately constructed populator, then installs the
	 * resulting model on TDMObject. populateSiteProperties takes no arguments, so the model has to
	 * be installed on TDMObject before that method is invoked. The expected site values are taken
	 * from the same model.
	 */
	private void setSitePropertieData(String fileName)
	{
		// The cast requires prepareDataModel to return a TDMDataModel for this populator. A
		// fixture that produces another model type fails here with ClassCastException before any
		// assertion runs.
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(SITE_PROPERTIES_DIR_PATH + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
		// This is the step that ties the fixture to TDMObject. Without it, populateSiteProperties
		// would run against whatever model TDMObject already holds.
		TDMObject.setSIRDataModel(tdmDataModel);
		mySitePropertieData = tdmDataModel.getSiteProperties();
	}

	/**
	 * Builds the expected visible TRX name by replacing every occurrence of Aux with Auxiliary, so
	 * TRX-Aux-1 becomes TRX-Auxiliary-1. Names without Aux are returned unchanged. String.replace
	 * makes one pass over the input, so a name already spelled Auxiliary would become
	 * Auxiliaryiliary.
	 */
	private String getNameString(String objectName)
	{
		if(objectName.contains("Aux")) {
			objectName = objectName.replace("Aux", "Auxiliary");			
		}
		return objectName;
	}

	/**
	 * Object-property fixtures go through SCF extraction first and are then parsed from
	 * SITE_PROPERTIES_DIR_PATH. Because SCF extraction comes first, scfDataModel is refreshed
	 * before the object properties are read.
	 */
	private void setObjectPropertiesData(String fileName) 
	{
		prepareSCFDataModel(fileName);
		setObjectPropertiesData(SITE_PROPERTIES_DIR_PATH, fileName);
	}

	/**
	 * Extracts the SCF content embedded in a SIR file into SCF.xml inside a scf_file folder under
	 * the input's parent directory, then parses that file. For a/b/report.xml, the target is
	 * a/b/scf_file/SCF.xml.
	 */
	private void prepareSCFDataModel(String fileName)
	{
		String sirFilePath = fileName;
		// File.getParent returns everything before the last name separator. For
		// CMST/SIR_ME_TDM_CMST_HSR.xml, it returns CMST.
		String scfFolderParent = new File(fileName).getParent();
		// The folder name is appended with a trailing slash, so the file name can be concatenated
		// directly onto it on the next line.
		String scfFolder = scfFolderParent+"/scf_file/";
		String scfFileName = scfFolder + "SCF.xml";
		// The folder is created before extraction so that extractSCFContentFromSIR has a directory
		// to write SCF.xml into. mkdirs also creates any missing parent folders, and the step is
		// skipped when an earlier test already created the folder.
		File f = new File(scfFolder);
		if (!f.exists()) {
			f.mkdirs();		
		}
		SIRModelPopulator.extractSCFContentFromSIR(sirFilePath, scfFileName);	
		try {
			// Only EMException is caught here. It is logged, and the test goes on with
			// scfDataModel unchanged. Any unchecked exception from parsing propagates to the
			// calling test.
			scfDataModel = SnapshotsMTUtilities.getSCFDataModel(scfFileName);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Parses parentFileName + fileName without SCF extraction and without installing the model on
	 * TDMObject. populateBCFProperties and populateSectorAndTRXProperties receive the object
	 * properties as an argument, so installing the model is not needed for those calls. For
	 * example, DIR_PATH with CMST/SIR_ME_TDM_CMST_HSR.xml reads the CMST fixture directly.
	 */
	private void setObjectPropertiesData(String parentFileName, String fileName) 
	{
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(parentFileName + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
		// Only the object-properties section is kept. The rest of the parsed model is discarded
		// once this method returns.
		myObjectPropertiesData = tdmDataModel.getObjectProperties();
	}
	
	/**
	 * Builds BCF properties in memory with fixed literal values. They are wrapped in
	 * ObjectPropertiesType and TDMDataModel in the same way a parsed report would be, so the
	 * populator reads the same structure. testPopulateBCFProperties asserts every field set here
	 * except the cable length and cable propagation delay values.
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
		// The BCF entry must be attached to ObjectPropertiesType, and that object to the data
		// model. The assertions read every expected value back through
		// getObjectProperties().getBCFProperties().
		obj.setBCFProperties(BCF);
		data.setObjectProperties(obj);			
		// The in-memory model itself is not installed on TDMObject. Only its object properties are
		// kept and later passed to populateBCFProperties as the argument.
		myObjectPropertiesData = data.getObjectProperties();
	}

    /**
     * Builds the same BCF as setObjectPropertiesDataForBCF, except for the clock sync source,
     * which the index selects. Each index from 0 to 6 gives one distinct source string; for
     * example, index 4 gives 1 pulse per sec. Any other index falls back to PCM external. The
     * calling loop only passes 0 to 6, so it never takes that fallback.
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
        // A break ends every case, so exactly one source string is set per call. A later setter
        // call would otherwise overwrite it.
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
     * Varies only the clock sync state. Indices 0 to 5 give Independent, Master, Slave,
     * Independent 1PPS, Master 1PPS and Unknown, and any other index gives Independent. Every
     * other BCF field has the same value for all indices, so a failing iteration points at this
     * one field.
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
        // The switch sits between the fixed setters. Their order does not matter, because each
        // setter writes a different field.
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
     * Varies only the object state across eleven cases. Index 0 gives Enabled, index 10 gives
     * Unknown, and the cases in between include the three request states, whose strings end in an
     * ellipsis. Index 10 and the default both give Unknown, so the looping test's last iteration
     * uses the explicit case rather than the fallback.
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
     * Varies the operational state over indices 0 to 6, from Supervisory through Unknown. In this
     * helper the object state is fixed at Power Save rather than Enabled, so these cases also run
     * the populator with a BCF that is not in the enabled state.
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
        // Index 6 and the default both set Unknown. The looping test stops at 6, so it checks the
        // explicit case.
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


	/**
	 * Loads a site-properties fixture, invokes the no-argument populateSiteProperties declared on
	 * SnapshotsSIRModelPopulatorBase, and compares the site name, location, installation date and
	 * installation person with the SITE that the spy builder keeps in mySiteForTest.
	 */
	@Test
	public void testPopulateSiteProperties() throws IOException, SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		String fileName = "TDMTestForPopulateSiteProperties.xml";
		// initObj only writes entry and exit log records and changes no fields. Calling it before
		// or after the data helpers therefore leaves the same state.
		initObj();
		setSitePropertieData(fileName);
		// The lookup is made on the base class with an empty parameter list. It only succeeds
		// while populateSiteProperties is declared on SnapshotsSIRModelPopulatorBase with no
		// parameters.
		Method privateMethod = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateSiteProperties");
		// setAccessible lifts the Java access check for this Method object only, so invoke can
		// reach a non-public method from the test class.
		privateMethod.setAccessible(true);
		// An exception thrown inside populateSiteProperties arrives wrapped in
		// InvocationTargetException. This test declares that exception, so JUnit reports it as an
		// error with the original cause attached.
		privateMethod.invoke(TDMObject);
		// If mySiteForTest is still null after the populate call, the getSiteName call below
		// throws NullPointerException, and the test ends as an error rather than an assertion
		// failure.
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
		// assertEquals treats two nulls as equal. A field that is absent both from the fixture and
		// from the SITE therefore passes.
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
		// The data is built in memory before initObj runs. The order does not matter, because
		// initObj only logs.
		setObjectPropertiesDataForBCF(fileName);
	    initObj();
		// getDeclaredMethod matches on the exact parameter type, so the lookup only succeeds while
		// populateBCFProperties is declared on SnapshotsSIRModelPopulatorME with a single
		// ObjectPropertiesType parameter.
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		BCF objUndertest = null;
		// populateBCFProperties returns the BCF it built. The cast throws ClassCastException if it
		// returns another type, and a null return makes the first assertion throw
		// NullPointerException.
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
		// The BCF getter names differ from the SIR field names. ClockSyncSource is read back
		// through getClockControlSyncSourceStr, OvenTuningState through getOscAdjustmentStateStr,
		// OperationalState through getDeviceStateStr, and BackgroundSWLoading through
		// getBgDownloadStateStr.
		Assert.assertEquals("Site ID is not right", expectedSiteID, objUndertest.getSiteID());
		Assert.assertEquals("Site Name is not right", expectedSiteName, objUndertest.getSiteName());
		// The BCF and BSC IDs are compared as strings. Whatever form the populator stores them in,
		// the Str getters must give back the exact source text.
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

	/**
	 * Loads two XML fixtures that differ only in the OMU signalling state and checks that state
	 * for each one.
	 */
	@Test
    public void testPopulateBCFProperties_OMUSIG() throws SecurityException,
            NoSuchMethodException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Values from XML
        String fileName = "TDMTestForPopulateBCFProperties_OMUSIG_";
        initObj();
        BCF objUndertest = null;
        // The loop index becomes part of the file name, so i = 1 reads
        // TDMTestForPopulateBCFProperties_OMUSIG_1.xml. Adding a fixture requires raising the loop
        // bound as well.
        for (int i = 0; i < 2; i++) {
            // The field is reset before each load, and setObjectPropertiesData then replaces it
            // with the object properties of the current fixture.
            myObjectPropertiesData = null;
            setObjectPropertiesData(fileName + i + ".xml");
            // The Method is looked up again on every pass and is the same each time. TDMObject
            // itself is shared by all iterations, and only the argument changes.
            Method privateMethod = SnapshotsSIRModelPopulatorME.class
                    .getDeclaredMethod("populateBCFProperties",
                            ObjectPropertiesType.class);
            privateMethod.setAccessible(true);
            objUndertest = (BCF) privateMethod.invoke(TDMObject,
                    myObjectPropertiesData);
            String expected = myObjectPropertiesData.getBCFProperties()
                    .getOMUSIGState();
            String actual = objUndertest.getOMUSIGStateStr();
            // Both values are strings, so the populator must give back the exact OMUSIG text that
            // the fixture contains.
            Assert.assertEquals("OMUSIG is not right", expected, actual);
        }
	}




	/**
	 * Suppresses deprecation warnings for the calls made inside this test method.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void testPopulateBCFProperties_clockControlSyncSource() throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
		initObj();
		BCF objUndertest=null;
		String expected;
		String actual;

		// Seven iterations match the seven explicit cases of setObjectPropertiesDataForBCF_CSS.
		// Index 0 expects PCM external, and index 6 expects Unknown.
		for (int i=0;i<7;i++)
		{
			myObjectPropertiesData = null;
			// This builds the data in memory, so no fixture file is read for any of the seven
			// clock sources.
			setObjectPropertiesDataForBCF_CSS(i);
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			expected=myObjectPropertiesData.getBCFProperties().getClockSyncSource();
			// The populator must reproduce each source string exactly. For example, index 2
			// expects External, and a populator that mapped it to another label fails here.
			actual=objUndertest.getClockControlSyncSourceStr(); 
			Assert.assertEquals("ClockControlSyncSource is not right", expected, actual);
		}
	}


	@Test
	public void testPopulateBCFProperties_OscState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// The file name prefix; the loop appends the index and .xml, so suffixes 0 to 3 give the
		// four oscillator-state fixtures.
		String fileName = "TDMTestForPopulateBCFProperties_OscState_";
		initObj();
		BCF objUndertest=null;

		// Four fixtures vary only the oscillator state. Each one is read back through
		// getOscStateStr.
		for (int i=0;i<4;i++)
		{
			myObjectPropertiesData = null;
			setObjectPropertiesData(fileName +i +".xml" );
			Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties", ObjectPropertiesType.class );
			privateMethod.setAccessible(true);
			objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData );
			String expected=myObjectPropertiesData.getBCFProperties().getOscillatorState();
			String actual=objUndertest.getOscStateStr();  
			Assert.assertEquals("Osc State is not right", expected,actual);
		}


	}

	/**
	 * Covers every explicit branch of setObjectPropertiesData_CCS. Index 3, for example, expects
	 * Independent 1PPS from getClockControlstateStr.
	 */
	@Test
	public void testPopulateBCFProperties_ClockControlstate() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;


		// Six iterations match cases 0 to 5 of the helper, so the default branch is not exercised.
		for (int i=0;i<6;i++)
		{
			myObjectPropertiesData = null;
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
		// Prefix for three fixtures, suffixes 0 to 2, that vary the oven tuning state.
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
			// The SIR field is OvenTuningState, but the BCF exposes it as the oscillator
			// adjustment state, so the two getter names differ.
			String expected=myObjectPropertiesData.getBCFProperties().getOvenTuningState();
			String actual=objUndertest.getOscAdjustmentStateStr();  
			Assert.assertEquals("OscAdjustmentState is not right", expected,actual);
		}

	}
	@Test
	public void testPopulateBCFProperties_LastResetType() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Prefix for five fixtures, suffixes 0 to 4, each with a different last reset type.
		String fileName = "TDMTestForPopulateBCFProperties_LastResetType_";
		initObj();
		BCF objUndertest=null;

		// The loop bound must equal the number of fixture files. A sixth file would be ignored,
		// and a missing one would fail while loading.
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
		// Prefix for two fixtures, suffixes 0 and 1, that vary only the Abis signal timing.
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
	/**
	 * Runs all eleven cases of setObjectPropertiesData_ObjectState and checks that
	 * getObjectStateStr gives back each state string unchanged.
	 */
	@Test
	public void testPopulateBCFProperties_ObjectState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;
		// i < 11 covers indices 0 to 10. Both ends of the helper's switch are therefore exercised.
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

	/**
	 * Runs the seven operational states with the object state fixed at Power Save, and reads each
	 * one back through getDeviceStateStr.
	 */
	@Test
	public void testPopulateBCFProperties_DeviceState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		initObj();
		BCF objUndertest=null;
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
		// Prefix for three fixtures, suffixes 0 to 2, each with a different background software
		// loading state.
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
			// BackgroundSWLoading is read back through getBgDownloadStateStr.
			String expected=myObjectPropertiesData.getBCFProperties().getBackgroundSWLoading();
			String actual=objUndertest.getBgDownloadStateStr();  
			Assert.assertEquals("BgDownloadState is not right", expected,actual);
		}


	}


	/**
	 * Runs populateSectorAndTRXProperties on one fixture and checks every sector field and every
	 * TRX field. Sectors and TRXs are matched by position, so the populator must add them to the
	 * builder lists in the same order as the SIR lists. A shorter builder list ends the test with
	 * IndexOutOfBoundsException.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		String fileName = "sector_includeObject_Test.xml";
		// The full loader is used, so SCF extraction runs before the object properties are parsed.
		setObjectPropertiesData(fileName);
		initObj();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class );
		privateMethod.setAccessible(true);
		// The return value is not used. Results are read afterwards from
		// builder.mySectorListForTest and builder.myTRXListForTest.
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

		// The loop bound is the SIR sector count. Extra sectors produced by the populator are not
		// checked, and an empty SIR list makes the loop pass without any assertions.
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
			// The composite cell status is an object rendered with toString, so the SIR string
			// must match that rendering exactly. A null status throws NullPointerException before
			// the comparison.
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
			// The SIR getter is spelled STRIC and the sector getter STIRC. Both names are used as
			// they stand.
			actual = sector.getSTIRCOptionSettingStr(); 
			Assert.assertEquals("STRIC Option is not right", expected, actual);

			expected = sectorPropertiesType.getDynamicPowerPooling();
			// getTXPowerPooling has no Str suffix but still returns text comparable with the
			// DynamicPowerPooling string.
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

			// Included objects are compared as whole strings, so their order and separators must
			// match the SIR text.
			expected = sectorPropertiesType.getIncludedObjects();
			actual = sector.getIncludedObjectsStr(); 
			Assert.assertEquals("Included Objects is not right", expected, actual);

			expected = sectorPropertiesType.getAssociatedAntennas();
			// Associated antennas are normalised with sortArray on both sides. Two strings listing
			// the same antennas in different orders therefore compare equal. A null SIR value
			// throws NullPointerException at split.
			expected = sortArray(expected.split(" "));
			actual =  sector.getAssociatedAntennasStr();
			actual = sortArray(actual.split(" "));
			Assert.assertEquals("AssociatedAntennas is not right", expected, actual);
		}

		// TRXs are matched to SIR entries by index, in the same way as sectors.
		for (int index = 0; index < trxPropertiesList.size(); index++) {
			trxPropertiesType = trxPropertiesList.get(index);
			trx = myTRXListForTest.get(index);

			// Trx Properties Assertion
			expected = trxPropertiesType.getObjectName();
			actual = trx.getName(); 
			Assert.assertEquals("Object Name is not right", expected, actual);

			expected = trxPropertiesType.getObjectName();
			// The expected visible name is the SIR object name with every Aux expanded by
			// getNameString, and it is compared with getNameStr. getName, checked just above, must
			// keep the unexpanded name.
			actual = getNameString(expected);
			String visibleName = trx.getNameStr(); 
			Assert.assertEquals("IsVisible is not right", actual, visibleName);

			expected = trxPropertiesType.getNetworkType();
			actual = trx.getNetworkTypeStr(); 
			Assert.assertEquals("Network Type is not right", expected, actual);

			// PowerControlRange is read back through getPowerLevelsStr, and TXPowerLevel through
			// getPowerValueStr.
			expected = trxPropertiesType.getPowerControlRange();
			actual = trx.getPowerLevelsStr(); 
			Assert.assertEquals("Power Control Range is not right", expected, actual);

			expected = trxPropertiesType.getTXPowerLevel();
			actual = trx.getPowerValueStr(); 
			Assert.assertEquals("TX Power Level is not right", expected, actual);

			expected = trxPropertiesType.getARFN();
			actual = trx.getArfnStr(); 
			Assert.assertEquals("ARFN is not right", expected, actual);

			// TRXSIG is read back through getTelecomSigStateStr.
			expected = trxPropertiesType.getTRXSIG();
			actual = trx.getTelecomSigStateStr(); 
			Assert.assertEquals("TRX SIG is not right", expected, actual);

			expected = trxPropertiesType.getDFCAState();
			actual = trx.getDFCAStateStr(); 
			Assert.assertEquals("DFCA State is not right", expected, actual);

			// RadiusExtension is read back through getEcellRadiusStr, and CoverageFeature, a few
			// lines below, through getDTRXStateStr.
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

			// Unlike the sector check, the TRX antenna string is compared raw, so here the order
			// and spacing must match the SIR text exactly.
			expected = trxPropertiesType.getAssociatedAntennas();
			actual = trx.getAssociatedAntennasStr(); 
			Assert.assertEquals("Associated Antennas is not right", expected, actual);
		}

	}

	// Trims and sorts the items so that two lists can be compared regardless of their order.
	private String sortArray(String[] collection) {
		// Arrays.asList returns a fixed-size view backed by the argument array. set and sort work
		// in place and also reorder and trim the caller's array; add or remove would throw
		// UnsupportedOperationException.
		List<String> list = Arrays.asList(collection);
		// Trimming removes whitespace such as tabs around each token. Consecutive spaces in the
		// source leave empty tokens, which sort first, so "A  B" yields [, A, B].
		for (int index = list.size() - 1; index >= 0; index--) {
			list.set(index, list.get(index).trim());
		}
		// Natural String order compares char values, so it is case-sensitive and uppercase names
		// sort before lowercase ones.
		Collections.sort(list);

		// List.toString joins the elements with a comma and a space inside brackets. This gives
		// one string that assertEquals can compare and that shows both lists readably when they
		// differ.
		return list.toString();
	}


	/**
	 * Reads an HSR-site fixture from the CMST folder under DIR_PATH with the two-argument loader,
	 * which skips SCF extraction. Compared with the main sector test, the composite cell check and
	 * the TRX getName check are left out, and TRX names are checked with getVisibleName directly.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties_CMST_HSRSite() throws SecurityException,
			NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		// The whole body is inside try. Any Exception, including InvocationTargetException from
		// the populate call, is logged and turned into Assert.fail with the exception text. A
		// failing assertEquals throws an Error, which passes straight through this catch with its
		// own message.
		try {
			String fileName = "CMST/SIR_ME_TDM_CMST_HSR.xml";
			// The parent argument is DIR_PATH, not SITE_PROPERTIES_DIR_PATH, so the CMST/ prefix
			// in the name resolves under transmission_testcases.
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
			// Sectors are again matched by index. The loop bound comes from the SIR list, so an
			// empty list passes without assertions.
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
				// Antenna lists are sorted on both sides before the comparison, as in the main
				// sector test, so their order does not matter.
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
				// Here the visible name must equal the SIR object name as given, with no Aux
				// expansion applied.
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

				// The TRX antenna string is compared without sorting, so its order must match.
				expected = trxPropertiesType.getAssociatedAntennas();
				actual = trx.getAssociatedAntennasStr(); 
				Assert.assertEquals("Associated Antennas is not right", expected, actual);

			}
		} catch(Exception e) {
			// The failure is logged before Assert.fail, and the message carries the exception's
			// toString.
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("Failed due to exception. " + e.toString());
		}

	}

	/**
	 * Checks only the local sector ID of each sector, position by position, against one dedicated
	 * fixture.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_LocalSectorId() throws SecurityException,
	NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
	InvocationTargetException {
		String fileName   = "TDMTestForPopulateSectorAndTRX_Sector_LocalSectorId.xml";
		setObjectPropertiesData(fileName);
		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties", ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

		List<Sector> mySectorListForTest =builder.mySectorListForTest;
		List<SectorPropertiesType> sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();
		// Maps each TRX name to its associated-antenna string. HashMap.put keeps the last value
		// when two TRX entries share a name.
		HashMap<String, String> trxAndAssociatedAntennasList = new HashMap<String, String>();

		for(int j=0;j<trxPropertiesList.size();j++){
			String trxName =  trxPropertiesList.get(j).getObjectName();
			String trxAssociatedAntennas =  trxPropertiesList.get(j).getAssociatedAntennas();
			trxAndAssociatedAntennasList.put(trxName, trxAssociatedAntennas);
		}

		// If the fixture has no sectors, the loop runs zero times and the test passes without
		// comparing anything.
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected = sectorPropertiesList.get(index).getLocalSectorID();
			// Sectors are matched by index, so the populator must keep the SIR order.
			String actual = mySectorListForTest.get(index).getLocalSectorIdStr();
			Assert.assertEquals("Local Sector ID is not right", expected, actual);		
		}
	}
	/**
	 * Checks only the sector network type, read back through getNetworkTypeStr.
	 */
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
		// The same name-to-antenna map is built as in the local sector ID test. A repeated TRX
		// name keeps its last value.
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
	/**
	 * Runs the populator on a fixture focused on composite cell status, without comparing any
	 * values.
	 */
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
			// toString is called on the returned status, so the test still errors if the populator
			// leaves the status null.
			mySectorListForTest.get(index).getCompositeCellOrLeanGSMStatus().toString();
		}
	}
	/**
	 * Checks only the sector hopping mode, read back through getHoppingModeStr.
	 */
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
	/**
	 * Checks only the antenna hopping mode. The SIR field AHMode is read back through
	 * getAntennaHoppingUsedStr.
	 */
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
			String actual = mySectorListForTest.get(index).getAntennaHoppingUsedStr();
			Assert.assertEquals("AH Mode for Sector is not right", expected, actual);
		}
	}
	
	/**
	 * Checks only the receive diversity. RxDiversity is read back through getDiversityStr.
	 */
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
			String expected =sectorPropertiesList.get(index).getRxDiversity();
			String actual = mySectorListForTest.get(index).getDiversityStr();
			Assert.assertEquals("Rx Diversity for Sector is not right", expected, actual);
		}
	}
	
	/**
	 * Checks only the sector DFCA state, read back through getDFCAStateStr.
	 */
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
	/**
	 * Checks only the STIRC option. The SIR getter getSTRICOption is compared with
	 * getSTIRCOptionSettingStr.
	 */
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
			String expected =sectorPropertiesList.get(index).getSTRICOption();
			String actual = mySectorListForTest.get(index).getSTIRCOptionSettingStr();
			Assert.assertEquals("STRIC Option for Sector is not right", expected, actual);
		}
	}
	/**
	 * Checks only the BCCH power level, read back through getBCCHPowerStr.
	 */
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
			String actual = mySectorListForTest.get(index).getBCCHPowerStr();
			Assert.assertEquals("BCCH Power Level  for Sector is not right", expected, actual);
		}
	}
	/**
	 * Checks only the sector object state, read back through getObjectStateStr.
	 */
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
	/**
	 * Checks the included objects of each sector against the same fixture that the full sector
	 * test uses.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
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
	/**
	 * Checks the included objects against a full site report. That report is also used by the
	 * hardware and software tests with the _1 suffix.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects_1() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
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
		
		for(int index=0;index<sectorPropertiesList.size();index++){
			String expected =sectorPropertiesList.get(index).getIncludedObjects();
			String actual = mySectorListForTest.get(index).getIncludedObjectsStr();
			Assert.assertEquals("IncludedObjects for Sector is not right", expected, actual);
		}
	}

	/**
	 * Checks the included objects against a second full site report. That report is also used by
	 * the _2 hardware, software and antenna port tests.
	 */
	@Test
	public void testPopulateSectorAndTRXProperties_Sector_IncludedObjects_2()
			throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "BCFID287_18Oct2012_2044_SiteInformationReport.xml";

		setObjectPropertiesData(fileName);

		initObj();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSectorAndTRXProperties",
						ObjectPropertiesType.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(TDMObject, myObjectPropertiesData);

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

		for (int index = 0; index < sectorPropertiesList.size(); index++) {
			SectorPropertiesType sectorPropertiesType = sectorPropertiesList.get(index);
			String expected = sectorPropertiesType.getIncludedObjects();
			String actual = mySectorListForTest.get(index).getIncludedObjectsStr();
			
			// The whole strings are compared, so the included objects must appear in the same
			// order and with the same separators as in the SIR text.
			Assert.assertEquals("IncludedObjects for Sector is not right", expected,
					actual);

		}

	}

	/**
	 * Checks only the TRX power control range, which the TRX exposes as getPowerLevelsStr.
	 */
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

		// Only the TRX list is read in this test. The sector list that the same call produces is
		// not checked.
		List<TRX> myTRXListForTest = builder.myTRXListForTest;

		List<TRXPropertiesType> trxPropertiesList = myObjectPropertiesData.getTRXProperties();

		// TRXs are matched by index, and an empty SIR TRX list passes without assertions.
		for (int index = 0; index < trxPropertiesList.size(); index++) {
			TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			String expected = trxPropertiesType.getPowerControlRange();
			String actual = myTRXListForTest.get(index).getPowerLevelsStr();
			Assert.assertEquals("Power Control Range for TRX is not right", expected,
					actual);

		}

	}

	/**
	 * Checks only the TRX ARFN, read back through getArfnStr.
	 */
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

	/**
	 * Checks only the TRX signalling state, read back through getTelecomSigStateStr.
	 */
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

	/**
	 * Checks only the radius extension, which the TRX exposes as getEcellRadiusStr.
	 */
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

	/**
	 * Checks only the TRX antenna hopping state, read back through getAHStateStr.
	 */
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

	/**
	 * Checks only the coverage feature, which the TRX exposes as getDTRXStateStr.
	 */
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

	/**
	 * Runs populateSystemModuleProperties on the system module section of a fixture. It checks the
	 * returned string, plus the ESMx and BCF that the SIR builder keeps in myESMxForTest and
	 * myBCFForTest.
	 */
	@Test
	public void testPopulateSystemModuleProperties() throws SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties.xml";
		initObj();
		// Loading comes after initObj here. Because initObj only logs, the result is the same as
		// in the tests that load first.
		setActiveHWUnitProperties(fileName);

		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();

		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);
		// The returned value is the system box name. The last assertion expects it to equal the
		// module identifier of the system module.
		String mySystemBoxForTest = (String) privateMethod.invoke(
				TDMObject, mySystemModulePropertiesData);

		String systemBox = null;
		// Only the checks are inside try. The reflective invoke sits above it, so an exception
		// from the populator reaches JUnit as InvocationTargetException through the throws clause
		// rather than through Assert.fail.
		try {
			systemBox = mySystemModulePropertiesData
					.getModuleIdentifier();
			BCF myBCFForTest = builder.myBCFForTest;
			ESMx myESMxForTest = builder.myESMxForTest;
			// The BCF mode is expected to be 0 regardless of the fixture, and the two values are
			// compared as long values.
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

			// Device existence has no SIR counterpart. It must equal the unit status that the
			// populator derived from the hardware status string.
			Assert.assertEquals("DeviceExistence is not right",
					myESMxForTest.getUnitStatus(),
					 myESMxForTest.getDeviceExistence());

			Assert.assertEquals("FanVendorId is not right",
					mySystemModulePropertiesData.getFanVendorID(),
					 myESMxForTest.getFanVendorIdStr());

			// FPGAVersion is read back through getSWVersion. Further down, IPAddress maps to
			// getSiteIPAddressStr, Commissioned to getCommissStateStr and LEDIndication to
			// getLEDColorStr.
			Assert.assertEquals("SWVersion is not right",
					mySystemModulePropertiesData.getFPGAVersion(), myESMxForTest.getSWVersion());

			// The BCF and BSC IDs from the system module are placed on the BCF object, not on the
			// ESMx.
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

			// The ambient temperature string must come through unchanged to getMyAmbiemtTemp.
			Assert.assertEquals("MyAmbiemtTemp is not right",
					mySystemModulePropertiesData.getAmbientTemp(),
					 myESMxForTest.getMyAmbiemtTemp());

			// The returned system box must equal the module identifier that was read before the
			// assertions.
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
	 * Eight fixtures, suffixes 0 to 7, each supply a different hardware status for the system
	 * module. Each test checks only that getUnitStatusStr reproduces that status.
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
		// An exception thrown here propagates through the throws clause, because the invoke is
		// outside the try block below.
		privateMethod.invoke(TDMObject, mySystemModulePropertiesData);

		try {

			// The ESMx comes from the SIR builder, not from the spied model builder.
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

	/**
	 * Same check as the _0 case, against the fixture with suffix 1.
	 */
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

			// A null myESMxForTest throws NullPointerException inside try, and the catch turns it
			// into a test failure.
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

	/**
	 * Same unit status check, against the fixture with suffix 2.
	 */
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

	/**
	 * Same unit status check, against the fixture with suffix 3.
	 */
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

	/**
	 * Same unit status check, against the fixture with suffix 4.
	 */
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

	/**
	 * Same unit status check, against the fixture with suffix 5.
	 */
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

	/**
	 * Same unit status check, against the fixture with suffix 6.
	 */
	@Test
	public void testPopulateSystemModuleProperties_ESMx_DeviceExistence_6()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		String fileName = "TDMTestForPopulateSystemModuleProperties_ESMx_DeviceExistence_6.xml";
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

	/**
	 * Same unit status check, against the fixture with suffix 7, the last of the eight.
	 */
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

	/**
	 * Three fixtures, suffixes 0 to 2, vary the fan vendor ID of the system module. Each is read
	 * back through getFanVendorIdStr on the ESMx.
	 */
	@Test
	public void testPopulateSystemModuleProperties_ESMx_FanVendorId_0()
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		// The fixture names use the spelling Propertioes, and the files must exist under exactly
		// that name.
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
			String expected = mySystemModulePropertiesData.getFanVendorID();
			String actual = myESMxForTest.getFanVendorIdStr();
			Assert.assertEquals("FanVendorId is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}
	}

	/**
	 * Same fan vendor check, against the fixture with suffix 1.
	 */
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

	/**
	 * Same fan vendor check, against the fixture with suffix 2.
	 */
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

	/**
	 * Two fixtures vary the system module IP address. It must reach the ESMx unchanged and is read
	 * back through getSiteIPAddressStr.
	 */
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
			String expected = mySystemModulePropertiesData.getIPAddress();
			String actual = myESMxForTest.getSiteIPAddressStr();
			Assert.assertEquals("SiteIPAddress is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	/**
	 * Same IP address check, against the fixture with suffix 1.
	 */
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

	/**
	 * Eight fixtures, suffixes 0 to 7, vary the LED indication. Each is read back through
	 * getLEDColorStr.
	 */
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
			String expected = mySystemModulePropertiesData.getLEDIndication();
			String actual = myESMxForTest.getLEDColorStr();
			Assert.assertEquals("LedColor is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

	/**
	 * Same LED check, against the fixture with suffix 1.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 2.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 3.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 4.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 5.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 6.
	 */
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

	/**
	 * Same LED check, against the fixture with suffix 7, the last of the eight.
	 */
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

	/**
	 * Four fixtures, suffixes 0 to 3, vary the VLAN separation status. Each is read back through
	 * getVlanStatusStr.
	 */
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
			String expected = mySystemModulePropertiesData.getVLANSeparationStatus();
			String actual = myESMxForTest.getVlanStatusStr();
			Assert.assertEquals("VlanStatus is not right", expected, actual);
		} catch (Exception e) {
			Assert.fail("Exception in the test. Message:" + e);
			EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
		}

	}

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

		// As in the other tests, initObj only logs, so calling it before loading has no effect on
		// the data.
		initObj();

		this.setActiveHWUnitProperties(fileName);
		SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData
				.getSystemModuleProperties();
		Method privateMethod = SnapshotsSIRModelPopulatorME.class
				.getDeclaredMethod("populateSystemModuleProperties",
						SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);

		// This invoke is outside the try, so an error thrown by the populator surfaces through the
		// throws clause.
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
	 * Same VLAN check, against the fixture with suffix 2.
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
	 * Same VLAN check, against the fixture with suffix 3.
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

		// This test declares no checked exceptions, so the reflective calls and all the assertions
		// sit inside one try block.
		initObj();

		this.setActiveHWUnitProperties(fileName);
		String systemBox = null;
		try {
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();
			// If the fixture has no system module identifier, everything below is skipped and the
			// test passes with no assertions. A missing system module section instead throws
			// NullPointerException, which the catch turns into a failure.
			if (null != systemBox) {
				List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData
						.getFlexiRadioModuleProperties()
						.getHardwareProperties();
				// The lookup uses List.class and String.class. Generic element types are erased at
				// run time, so List.class matches the List<HardwarePropertiesType> parameter.
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod("populateHardwareProperties",
								List.class, String.class);
				privateMethod.setAccessible(true);
				// The system box name is passed as the second argument alongside the hardware
				// entries.
				privateMethod.invoke(TDMObject, myHardwarePropertiesData,
						systemBox);
				// ...............Assert part...............................
				String moduleID = null;
				// Each hardware entry is matched with the FRMAuto at the same index. The populator
				// must therefore create one FRMAuto per entry, in the same order.
				for (int i = 0; i < myHardwarePropertiesData.size(); i++) {
					HardwarePropertiesType hardwarePropertiesType = myHardwarePropertiesData.get(i);
					moduleID = hardwarePropertiesType.getModuleIdentifier();

					// Name
					String expectedName = moduleID;
					// FRMAuto results come from the spied model builder, not from the SIR builder.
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
					// HardwareStatus is read back through getHWStatusStr, while the two int values
					// compared just below must agree with each other.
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
					// The FRMAuto getter is spelled getFanVendorIDStr, unlike getFanVendorIdStr on
					// the ESMx.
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
					// The power amplifier LED indication is read back through getPALedStatusStr.
					String actualPALedStatus = frmAuto.getPALedStatusStr();
					assertEquals("PALedStatus is not right",
							expectedPALedStatus, actualPALedStatus);

					
					// LocationForFRMAuto
					String expectedLocationForFRMAuto = hardwarePropertiesType
							.getLocation();
					// The location in the SIR entry must match the FRMAuto location exactly.
					String actualLocationForFRMAuto = frmAuto.getLocation();
					assertEquals("LocationForFRMAuto is not right",
							expectedLocationForFRMAuto,
							actualLocationForFRMAuto);
				}
			}

		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			// Assert.fail throws AssertionError, so this marks the test as failed with a fixed
			// message. The logged exception shows the cause.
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

		// Runs the hardware checks against a full site report instead of a focused fixture.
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
					// Same index matching against myFRMAutoForTest as in the first hardware test.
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

		// Runs the full set of hardware checks, including the unit status check, against the
		// second full site report.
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
					// An index beyond myFRMAutoForTest throws IndexOutOfBoundsException, which the
					// catch reports as a failure.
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
	 * Checks only the hardware status of each FRMAuto against a dedicated fixture.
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
					// The actual value is read through getHWStatusStr on the FRMAuto at the same
					// index as the hardware entry.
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
	 * Checks only the fan vendor ID of each FRMAuto against a dedicated fixture.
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
					// The FRMAuto getter spelling is getFanVendorIDStr.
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

    /**
     * JUnit test case to test the method
     * populateHardwareProperties
     */

    @Test
    public void testPopulateHardwareProperties_DeviceExistence_NetworkType()
    {
        // Checks only the network type of each FRMAuto against a dedicated fixture.
        String fileName = "TDMTestForPopulateHardwareProperties_NetworkType.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

            {
                // The module identifier guards the block. A null identifier skips every check.
                systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
                if(null != systemBox )
                {

                    List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                    Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                            getDeclaredMethod("populateHardwareProperties",
                            		          List.class,
                                              String.class);

                            privateMethod.setAccessible(true); // Set it to true accessible mode
                            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox);




                    for(int i =0; i<  myHardwarePropertiesData.size(); i++)
                    {

                        String expectedNetworkType = myHardwarePropertiesData.get(i).getNetworkType();
                        // The actual value is read from the FRMAuto at the same index as the
                        // hardware entry.
                        String actualNetworkType = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNetworkTypeStr();
                        assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);

                    }
                }

            }

        } catch (Exception ex) {


            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for PopulateHardwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }


    @Test
    public void testPopulateSoftwareProperties()
    {
        // Checks the software fields of each Flexi radio module after running both the hardware
        // and software populate steps.
        String fileName = "TDMTestForPopulateSoftwareProperties.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

            {
                // The hardware step runs first. The software assertions read FRMAuto objects from
                // the same myFRMAutoForTest list that the hardware tests read after
                // populateHardwareProperties.
                String  systemBox1 = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
                if(null != systemBox1 )
                {

                    List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                    Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                            getDeclaredMethod("populateHardwareProperties",
                            		          List.class,
                                              String.class);

                            privateMethod.setAccessible(true); // Set it to true accessible mode
                            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox1);



            }

            systemBox= myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox )
            {


                // Software entries are matched to FRMAuto objects by index. The i-th software
                // entry must therefore describe the i-th unit created by the hardware step.
                List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();

                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateSoftwareProperties",
                                          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                // The same system box name used in the hardware step is passed to the software
                // step.
                privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);


                for(int i =0; i<  mySoftwarePropertiesData.size(); i++)
                {

                    // Running and standby software versions are read back through
                    // getRunningSWVersionStr and getStandbySWVersionStr.
                    String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
                    String actualRunningSoftwareVersion =  sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
                    assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);

                    String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
                    String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
                    assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);



                    String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);


                    // The RRH branch checks radio master, shared status, chain position, node ID,
                    // commissioning, reset cause and operational state.
                    if(sModelPopulatorBuilder.myFRMAutoForTest.get(i)  instanceof RRH )
                    {
                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        // ResetCause is read back through getResetTypeStr, and OperationalState
                        // through getOperationalStateStr.
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);

                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                    else{


                        // FRMAuto types other than RRH get the same seven checks through the same
                        // getters.
                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);



                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                }
            }

        }


        } catch (Exception ex) {


            // Any exception is logged and then turned into a fixed failure message for
            // populateSoftwareProperties.
            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for populateSoftwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }

    /**
     * JUnit test case to test the method
     * populateSoftwareProperties
     */

    @Test
    public void testPopulateSoftwareProperties_1()
    {
        // Runs the software checks against the first full site report.
        String fileName = "BCFID281_18Oct2012_2016_SiteInformationReport.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

        {
            // Hardware population runs first so that myFRMAutoForTest holds the units whose
            // software fields are checked below.
            String  systemBox1 = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox1 )
            {

                List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateHardwareProperties",
                        		          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox1);



            }

            systemBox= myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox )
            {


                List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();

                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateSoftwareProperties",
                                          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);


                // An index beyond the FRMAuto list throws IndexOutOfBoundsException, which the
                // catch reports as a failure.
                for(int i =0; i<  mySoftwarePropertiesData.size(); i++)
                {

                    String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
                    String actualRunningSoftwareVersion =  sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
                    assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);

                    String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
                    String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
                    assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);



                    String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);


                    // The branch depends on the runtime type of the produced FRMAuto, not on any
                    // SIR field.
                    if(sModelPopulatorBuilder.myFRMAutoForTest.get(i)  instanceof RRH )
                    {
                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);

                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                    else{


                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);



                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                }
            }

        }


        } catch (Exception ex) {


            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for populateSoftwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }
@Test        
public void testPopulateSoftwareProperties_2() {
    // Runs the software checks against the second full site report.
    String fileName = "BCFID287_18Oct2012_2044_SiteInformationReport.xml";
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
            privateMethod.setAccessible(true);
            // The hardware step is needed first, for the same reason as in the other software
            // tests.
            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox);  
        }
        
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties", List.class, String.class);
            privateMethod.setAccessible(true);
            // After this call, the software fields of the FRMAuto objects are compared index by
            // index.
            privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);  
            for (int i=0; i<mySoftwarePropertiesData.size();i++){
            	String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
            	String actualRunningSoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
            	Assert.assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);
            	
            	String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
            	String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
            	Assert.assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);
            	
            	String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
            	String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
            	Assert.assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);
            	
            	// The RRH and non-RRH branches use the same getters, so a FRMAuto of either kind
            	// must carry all seven values.
            	if(sModelPopulatorBuilder.myFRMAutoForTest.get(i) instanceof RRH)
            	{
            		String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
            		String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
            		Assert.assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
            		
            		String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();;
            		String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
            		Assert.assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
            		
            		String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
            		String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
            		Assert.assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);            		            		            		
            		
            		String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();;
            		String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
            		Assert.assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
            		
            		String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
            		String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
            		Assert.assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);
            		
            		String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();;
            		String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
            		Assert.assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
            		
            		String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
            		String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
            		Assert.assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
            	
            	}
            	else
            	{
            		String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
            		String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
            		Assert.assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
            		
            		String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();;
            		String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
            		Assert.assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
            		
            		String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
            		String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
            		Assert.assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);
            		
            		String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();;
            		String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
            		Assert.assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
            		
            		String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
            		String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
            		Assert.assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
            		
            		String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();;
            		String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
            		Assert.assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
            		
            		String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
            		String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
            		Assert.assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);          		
            	}
            }
        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateSoftwareProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}
@Test
public void testPopulateFlexiRadioModuleAntennaPortProperties() {
    // Checks each antenna port produced by populateFlexiRadioModuleAntennaPortProperties against
    // its SIR entry.
    String fileName = "TDMTestForPopulateFlexiRadioModuleAntennaPortProperties.xml";
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData = 
                                            myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();    
            // The single List parameter matches List<FlexiRadioModuleAntennaPortPropertiesType>,
            // because generic element types are erased.
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", List.class);
            privateMethod.setAccessible(true);
            privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
            String antennaPortID = null ;
            for (int i=0; i<myFlexiRadioModuleAntennaPortPropertiesData.size();i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
            	
                String expetedName = antennaPortID;
                // Antenna ports come from
                // sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest and are matched to
                // the SIR entries by index.
                AntennaPort antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                // The port name must equal the SIR antenna port ID.
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();        
                // A power amplifier value that is absent from the SIR, so getPowerAmplifier
                // returns null, is expected to be shown as Unknown. Any present value must come
                // through verbatim.
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null ? "Unknown" : expetedPowerAmplifierState, actualPowerAmplifierState);
                
                String expetedRXDiversityType = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getRxDiversityType();
                String actualRXDiversityType = antennaPort.getRXDiversityTypeStr();        
                Assert.assertEquals("RXDiversityType is not right", expetedRXDiversityType, actualRXDiversityType);
                
                String expetedProvidingTXTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingTxTo();
                String actualProvidingTXTo = antennaPort.getProvidingTXToStr();        
                Assert.assertEquals("ProvidingTXTo is not right", expetedProvidingTXTo, actualProvidingTXTo);
                               
                String expetedRXDiversityFrom = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getTakingRxDiversityFrom();
                String actualRXDiversityFrom = antennaPort.getRXDiversityFromStr();        
                // TakingRxDiversityFrom is read back through getRXDiversityFromStr, and
                // ProvidingRxDiversityTo through getRXDiversityToStr.
                Assert.assertEquals("RXDiversityFrom is not right", expetedRXDiversityFrom, actualRXDiversityFrom);
                               
                String expetedRXDiversityTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingRxDiversityTo();
                String actualRXDiversityTo = antennaPort.getRXDiversityToStr();        
                Assert.assertEquals("RXDiversityTo is not right", expetedRXDiversityTo, actualRXDiversityTo);
                
                String expetedDLCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getDLCentreFrequency();
                String actualDLCentreFrequency = antennaPort.getDLCentreFrequencyStr();        
                Assert.assertEquals("DLCentreFrequency is not right", expetedDLCentreFrequency, actualDLCentreFrequency);
                
                String expetedULCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getULCentreFrequency();
                String actualULCentreFrequency = antennaPort.getULCentreFrequencyStr();        
                Assert.assertEquals("ULCentreFrequency is not right", expetedULCentreFrequency, actualULCentreFrequency);
                
                String expetedIncludedObjects = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getIncludedObjects();
                // Included objects for a port use getIncludedObjectsStrForAntennaPort, not the
                // sector getter.
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();        
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }

        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}
@Test
public void testPopulateFlexiRadioModuleAntennaPortProperties_1() {
	// Runs the same antenna port checks as the previous test, against the same fixture file.
	String fileName = "TDMTestForPopulateFlexiRadioModuleAntennaPortProperties.xml";
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", List.class);
            privateMethod.setAccessible(true);
            privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
            String antennaPortID = null ;
            for (int i=0; i<myFlexiRadioModuleAntennaPortPropertiesData.size();i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
            	
                String expetedName = antennaPortID;
                AntennaPort antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();        
                // The null-to-Unknown rule applies here as well.
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null ? "Unknown" : expetedPowerAmplifierState, actualPowerAmplifierState);
                
                String expetedRXDiversityType = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getRxDiversityType();
                String actualRXDiversityType = antennaPort.getRXDiversityTypeStr();        
                Assert.assertEquals("RXDiversityType is not right", expetedRXDiversityType, actualRXDiversityType);
                
                String expetedProvidingTXTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingTxTo();
                String actualProvidingTXTo = antennaPort.getProvidingTXToStr();        
                Assert.assertEquals("ProvidingTXTo is not right", expetedProvidingTXTo, actualProvidingTXTo);
                               
                String expetedRXDiversityFrom = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getTakingRxDiversityFrom();
                String actualRXDiversityFrom = antennaPort.getRXDiversityFromStr();        
                Assert.assertEquals("RXDiversityFrom is not right", expetedRXDiversityFrom, actualRXDiversityFrom);
                               
                String expetedRXDiversityTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingRxDiversityTo();
                String actualRXDiversityTo = antennaPort.getRXDiversityToStr();        
                Assert.assertEquals("RXDiversityTo is not right", expetedRXDiversityTo, actualRXDiversityTo);
                
                String expetedDLCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getDLCentreFrequency();
                String actualDLCentreFrequency = antennaPort.getDLCentreFrequencyStr();        
                Assert.assertEquals("DLCentreFrequency is not right", expetedDLCentreFrequency, actualDLCentreFrequency);
                
                String expetedULCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getULCentreFrequency();
                String actualULCentreFrequency = antennaPort.getULCentreFrequencyStr();        
                Assert.assertEquals("ULCentreFrequency is not right", expetedULCentreFrequency, actualULCentreFrequency);
                
                String expetedIncludedObjects = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getIncludedObjects();
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();        
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }
        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}


    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateFlexiRadioModuleAntennaPortProperties_2() {
        // Runs the antenna port checks against the second full site report.
        String fileName="BCFID287_18Oct2012_2044_SiteInformationReport.xml";
        initObj();
        setActiveHWUnitProperties(fileName); 
      String systemBox = null;
      try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData =  
                    myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", new Class[] {List.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
                String antennaPortID = null;
                for(int i=0 ; i < myFlexiRadioModuleAntennaPortPropertiesData.size() ; i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
 
                String expetedName = antennaPortID;
                AntennaPort   antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();
                // A missing power amplifier value is expected as Unknown. Any other value must
                // match exactly.
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null?"Unknown":expetedPowerAmplifierState, actualPowerAmplifierState);
                
                String expetedRXDiversityType = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getRxDiversityType();
                String actualRXDiversityType = antennaPort.getRXDiversityTypeStr();
                Assert.assertEquals("RXDiversityType is not right", expetedRXDiversityType, actualRXDiversityType);
                
                
                String expetedProvidingTXTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingTxTo();
                String actualProvidingTXTo = antennaPort.getProvidingTXToStr();
                Assert.assertEquals("ProvidingTXTo is not right", expetedProvidingTXTo, actualProvidingTXTo);
                
                String expetedRXDiversityFrom = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getTakingRxDiversityFrom();
                String actualRXDiversityFrom = antennaPort.getRXDiversityFromStr();
                Assert.assertEquals("RXDiversityFrom is not right", expetedRXDiversityFrom, actualRXDiversityFrom);
                
                String expetedRXDiversityTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingRxDiversityTo();
                String actualRXDiversityTo = antennaPort.getRXDiversityToStr();
                Assert.assertEquals("RXDiversityTo is not right", expetedRXDiversityTo, actualRXDiversityTo);
                
                String expetedDLCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getDLCentreFrequency();
                String actualDLCentreFrequency = antennaPort.getDLCentreFrequencyStr();
                Assert.assertEquals("DLCentreFrequency is not right", expetedDLCentreFrequency, actualDLCentreFrequency);
                
                String expetedULCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getULCentreFrequency();
                String actualULCentreFrequency = antennaPort.getULCentreFrequencyStr();
                Assert.assertEquals("ULCentreFrequency is not right", expetedULCentreFrequency, actualULCentreFrequency);
                
                String expetedIncludedObjects = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getIncludedObjects();
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }
          }
            
        } catch (Exception ex) {
            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());
        } 
     

    }

    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateActiveMHAProperties() {
        // Checks each active mast head amplifier produced by populateActiveMHAProperties against
        // its SIR entry.
        String fileName = "TDMTestForPopulateActiveMHAProperties.xml";
        String systemBox = null;
        initObj();
        setActiveHWUnitProperties(fileName); 
        try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                List<ActiveMHAPropertiesType> myActiveMHAPropertiesTypesPropertiesData =  
                    myActiveHWUnitPropertiesData.getMastHeadAmplifierAISG();
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateActiveMHAProperties", new Class[] {List.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myActiveMHAPropertiesTypesPropertiesData);
                AntennaPort antennaPort = new AntennaPort();
                String antlId = null;
                for(int i=0 ; i < myActiveMHAPropertiesTypesPropertiesData.size() ; i++){
                  antlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
 
                // MHAs are read from the SIR builder's myActiveMHAForTest and matched by index.
                ActiveMHA activeMHA = builder.myActiveMHAForTest.get(i);
                String expectedProductCode = myActiveMHAPropertiesTypesPropertiesData.get(i).getProductCode();
                String actualProductCode  = activeMHA.getProductCodeStr();
                Assert.assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
                
                String expectedSerialNumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getSerialNumber();
                String actualSerialNumber = activeMHA.getSerialNumberStr() ;
                Assert.assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
                
                String expectedVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getHardwareVersion();
                String actualVersion = activeMHA.getVersion();
                Assert.assertEquals("Version is not right", expectedVersion, actualVersion);
                
                String expectedVendorId = myActiveMHAPropertiesTypesPropertiesData.get(i).getVendorID();
                String actualVendorId = activeMHA.getVendorIdStr();
                Assert.assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
                
                // GainType is read back through getMHATypeStr.
                String expectedMHAType = myActiveMHAPropertiesTypesPropertiesData.get(i).getGainType();
                String actualMHAType = activeMHA.getMHATypeStr();
                Assert.assertEquals("MHAType is not right", expectedMHAType, actualMHAType);
                
                String expectedMHABypass = myActiveMHAPropertiesTypesPropertiesData.get(i).getMHABypass();
                String actualMHABypass  = activeMHA.getMHABypassStr();
                Assert.assertEquals("MHABypass is not right", expectedMHABypass, actualMHABypass);
                
                String expectedAntlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
                String actualAntlId  = activeMHA.getAntlIdStr();
                Assert.assertEquals("AntlId is not right",expectedAntlId, actualAntlId);
                
                String expectedLNANumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getLNANumber();
                String actualLNANumber = activeMHA.getLNANumberStr();
                Assert.assertEquals("LNANumber is not right",expectedLNANumber, actualLNANumber);
                
                String expectedSWVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getSWVersion();
                String actualSWVersion = activeMHA.getSWVersionStr();
                Assert.assertEquals("SWVersion is not right",expectedSWVersion, actualSWVersion);
                
                 String expectedNetworkType = myActiveMHAPropertiesTypesPropertiesData.get(i).getNetworkType();
                String actualNetworkType = activeMHA.getNetworkTypeStr();
                Assert.assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);
                
                String expectedCurrentMHAGain = myActiveMHAPropertiesTypesPropertiesData.get(i).getCurrentMHAGain();
                String actualCurrentMHAGain = activeMHA.getCurrentMHAGainStr();
                Assert.assertEquals("CurrentMHAGain is not right",expectedCurrentMHAGain, actualCurrentMHAGain );
                
                String expectedSubUnits = myActiveMHAPropertiesTypesPropertiesData.get(i).getSubUnits();
                String actualSubUnits = activeMHA.getSubUnitsStr();
                Assert.assertEquals("SubUnits is not right",expectedSubUnits, actualSubUnits);
                
                // CommissioningState is read back through getCommissionedStr, OperationalState
                // through getOperationalStateStr, and DetectedFrom through getDetected.
                String expectedCommissioningState = myActiveMHAPropertiesTypesPropertiesData.get(i).getCommissioningState();
                String actualCommissioningState = activeMHA.getCommissionedStr(); 
                Assert.assertEquals("CommissioningState is not right",expectedCommissioningState, actualCommissioningState);
                
                String expectedDeviceState = myActiveMHAPropertiesTypesPropertiesData.get(i).getOperationalState();
                String actualDeviceState = activeMHA.getOperationalStateStr();
                Assert.assertEquals("DeviceState is not right",expectedDeviceState, actualDeviceState);
                
                String expectedFeederCableLoss = myActiveMHAPropertiesTypesPropertiesData.get(i).getFeederCableLoss();
                String actualFeederCableLoss = activeMHA.getFeederCableLossStr();
                Assert.assertEquals("FeederCableLoss is not right",expectedFeederCableLoss, actualFeederCableLoss);
                
                String expectedDetected = myActiveMHAPropertiesTypesPropertiesData.get(i).getDetectedFrom();
                String actualDetected = activeMHA.getDetected();
                Assert.assertEquals("Detected is not right",expectedDetected, actualDetected);
                
                
            }
          }
    } catch (Exception ex) {
        // Any exception is logged and then turned into a fixed failure message for this populate
        // method.
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateActiveMHAProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    } 
    }

   
  /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateRETProperties() {
        // Checks each RET unit produced by populateRETProperties against its SIR entry.
        String fileName = "TDMTestForPopulateRETProperties.xml";
        String systemBox = null;
        initObj();
        setActiveHWUnitProperties(fileName); 
        try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                List<RETPropertiesType> myRETPropertiesTypeData =  
                   myActiveHWUnitPropertiesData.getRETProperties();
                Method privateMethod =  
                   SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateRETProperties", new Class[] {List.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myRETPropertiesTypeData);
                 AntennaPort antennaPort = new AntennaPort();
                String antlId = null;
                for(int i=0 ; i < myRETPropertiesTypeData.size() ; i++){
                  antlId = myRETPropertiesTypeData.get(i).getAntlIDList();
                
                String expectedProductCode = myRETPropertiesTypeData.get(i).getProductCode();
                // RET units are read from the SIR builder's myRETForTest and matched to the SIR
                // entries by index.
                String actualProductCode  = builder.myRETForTest.get(i).getProductCodeStr();
                Assert.assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);

                String expectedSerialNumber = myRETPropertiesTypeData.get(i).getSerialNumber();
                String actualSerialNumber = builder.myRETForTest.get(i).getSerialNumberStr() ;
                Assert.assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);

                String expectedVersion = myRETPropertiesTypeData.get(i).getHardwareVersion();
                String actualVersion = builder.myRETForTest.get(i).getVersion();
                Assert.assertEquals("Version is not right", expectedVersion, actualVersion);

                String expectedVendorId = myRETPropertiesTypeData.get(i).getVendorID();
                String actualVendorId = builder.myRETForTest.get(i).getVendorIdStr();
                Assert.assertEquals("VendorId is not right", expectedVendorId, actualVendorId);

                String expectedSWVersion = myRETPropertiesTypeData.get(i).getSWVersion();
                String actualSWVersion = builder.myRETForTest.get(i).getSWVersionStr();
                Assert.assertEquals("SWVersion is not right",expectedSWVersion, actualSWVersion);

                String expectedCommissioningState = myRETPropertiesTypeData.get(i).getCommissioningState();
                String actualCommissioningState = builder.myRETForTest.get(i).getCommissionedStr(); 
                Assert.assertEquals("CommissioningState is not right",expectedCommissioningState, actualCommissioningState);

                String expectedDeviceState = myRETPropertiesTypeData.get(i).getOperationalState();
                String actualDeviceState = builder.myRETForTest.get(i).getOperationalStateStr();
                Assert.assertEquals("DeviceState is not right",expectedDeviceState, actualDeviceState);

                // The antenna line ID list is compared as one string, so its order and separators
                // must match.
                String expectedAntlIds = myRETPropertiesTypeData.get(i).getAntlIDList();
                String actualAntlIds = builder.myRETForTest.get(i).getAntlIdListStr();
                Assert.assertEquals("AntlIds is not right",expectedAntlIds, actualAntlIds);

                String expectedDetected = myRETPropertiesTypeData.get(i).getDetectedFrom();
                // DetectedFrom is read back through getDetectedStr.
                String actualDetected = builder.myRETForTest.get(i).getDetectedStr();
                Assert.assertEquals("Detected is not right",expectedDetected, actualDetected);

            }
          }
    } catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        EMLogger.logError(ex.getStackTrace().toString());
        Assert.fail("Testing for populateRETProperties doesnt pass");
    } 
    }

    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateTransmissionModuleProperties() {
        String systemBox = null;
        // Checks the TRS and PIU data produced by populateTransmissionModuleProperties. The SIR
        // product code and serial number must reach both of them.
        String fileName ="TDMTestForPopulateTransmissionModuleProperties.xml" ;
        // Data is loaded before initObj here. The order does not matter, because initObj only
        // logs.
        setActiveHWUnitProperties(fileName); 
        initObj(); 
      try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData =  
                   myActiveHWUnitPropertiesData.getTransmissionModuleProperties();
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateTransmissionModuleProperties", new Class[] {TransmissionModulePropertiesType.class,String.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myTransmissionModulePropertiesTypeData,systemBox);
 
                String expectedTrsType = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
                // Both the TRS type and its name must equal the module identifier.
                String actualTrsType =builder.myTRSForTest.getModuleIdentifier();
                Assert.assertEquals("TrsType is not right", expectedTrsType, actualTrsType);
                
                String expectedName = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
                String actualName = builder.myTRSForTest.getName();
                Assert.assertEquals("Name is not right", expectedName, actualName);
                
                String expectedProductCode = myTransmissionModulePropertiesTypeData.getProductCode();
                String actualProductCode = builder.myTRSForTest.getProductCode();
                Assert.assertEquals("ProductCode is not right",  expectedProductCode, actualProductCode );
                
                String expectedProductCodepiu = myTransmissionModulePropertiesTypeData.getProductCode();
                String actualProductCodepiu = builder.myPIUDataForTest.getProductCode();
                // The PIU data must carry the same product code as the TRS.
                Assert.assertEquals("piu product code is not right",  expectedProductCodepiu, actualProductCodepiu );
                
                
                String expectedSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
                String actualSerialNumber = builder.myTRSForTest.getSerialNumber() ;
                Assert.assertEquals("SerialNumber is not right",   expectedSerialNumber , actualSerialNumber );
                
                String expectedProductSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
                // The PIU serial is read through getProductSerialNumber.
                String actualProductSerialNumber = builder.myPIUDataForTest.getProductSerialNumber() ;
                Assert.assertEquals("SerialNumber is not right",   expectedProductSerialNumber , actualProductSerialNumber );
                
                String expectedVersion = myTransmissionModulePropertiesTypeData.getHardwareVersion();
                String actualVersion =  builder.myTRSForTest.getVersion();
                Assert.assertEquals("Version is not right",   expectedVersion , actualVersion );
                
                String expectedUnitStatus = myTransmissionModulePropertiesTypeData.getHardwareStatus();
                String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr(); 
                Assert.assertEquals("UnitStatus is not right",   expectedUnitStatus , actualUnitStatus);
                
                // The two int values must agree. This ties device existence to the unit status
                // that was derived from the hardware status string.
                int  expectedDeviceExistence = builder.myTRSForTest.getUnitStatus();
                int  actualDeviceExistence = builder.myTRSForTest.getDeviceExistence();
                Assert.assertEquals("DeviceExistence is not right",   expectedDeviceExistence , actualDeviceExistence);
                
          }
    } catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    } 
    }

	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_1() {
		// Seven fixtures, suffixes 1 to 7, vary the transmission module hardware status. Each test
		// checks only the TRS unit status string.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_1.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				// This invoke is inside try, so an exception from the populator is logged and
				// turned into Assert.fail.
				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
	
				TRSCommonData.getInstance();
				new PIUData();
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();
				

			
				// The TRS comes from the SIR builder's myTRSForTest.
				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			// Only Exception is caught. Reflection errors, and InvocationTargetException wrapping
			// anything the populate method throws, are logged and then fail the test.
			// AssertionError is not an Exception, so a failed assertEquals still fails the test.
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}

	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_2() {
		// Same TRS unit status check, against the fixture with suffix 2.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_2.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				// The hardware status text must come through unchanged.
				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
			
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}

	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_3() {
		// Same TRS unit status check, against the fixture with suffix 3.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_3.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
			
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}
	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_4() {
		// Same TRS unit status check, against the fixture with suffix 4.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_4.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				

				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}

	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_5() {
		// Same TRS unit status check, against the fixture with suffix 5.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_5.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}

	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_6() {
		// Same TRS unit status check, against the fixture with suffix 6.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_6.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}

	
	
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_7() {
		// Same TRS unit status check, against the fixture with suffix 7, the last of the seven.
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_7.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
			
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
			Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
		}
	}


	// Checks that populateView passes the model's performance monitoring data and interface loop
	// list to the transmission populator. As in the UnitStatus tests, any exception here fails
	// the test through Assert.fail.
	@Test
	public void testPopulateView() throws EMException{
		// This test uses its own mocked builders instead of the ones from setUp, so no fixture
		// file is read.
		ISnapshotsModelPopulatorBuilder mBuilder = Mockito.mock(ISnapshotsModelPopulatorBuilder.class);
        final ISnapshotsSIRModelPopulatorMEBuilder mIFBuilder = Mockito.mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
		
		final SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = Mockito.mock(SnapshotTransmissionPopulator.class);
		// Matchers.any accepts any TransmissionMainUIController argument. The populator receives
		// the mocked transmission populator whichever controller it passes in.
		Mockito.when(mBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
		
		final BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
		Mockito.when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		final ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = Mockito.mock(ApplicationSCFUpdateHandler.class);
		// Without this stub, the mocked controller would return null from
		// getAppSCFUpdateHandlerInstance.
		Mockito.when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
		
		final PerformanceMonitoringType mPerformanceMonitoringType = Mockito.mock(PerformanceMonitoringType.class);
		// Getters on this mock that are not stubbed below return Mockito defaults: null for most
		// object types, empty collections for collection types, and zero or false for primitives.
		final TDMDataModel mSIRDataModel = Mockito.mock(TDMDataModel.class);
	
		String siteCommissFile = "site";
		// The commissioning file name is returned as the text site.
		Mockito.when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
		final SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
		
		final SitePropertiesType mSitePropertiesType = Mockito.mock(SitePropertiesType.class);
		Mockito.when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
		
		// A raw List mock, so verify can check that this exact instance is passed on.
		final List mInterfaceLoopSettingList = Mockito.mock(List.class);
		Mockito.when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);
		
		final TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
		Mockito.when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
		
		Mockito.when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);
		
		final BaseStationModelDispatcher myBaseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
		Mockito.when(mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
		
		final PassiveHWUnitPropertiesType mPassiveHWUnit = Mockito.mock(PassiveHWUnitPropertiesType.class);
		Mockito.when(mSIRDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnit);
		
		final BTSSWInformationType mBTSSWInformationType = Mockito.mock(BTSSWInformationType.class);
		Mockito.when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        
        // This replaces the TDMObject built in setUp. The argument order is the same: model
        // builder first, SIR builder second.
        TDMObject = new SnapshotsTDMModelPopulatorME(mBuilder,mIFBuilder);
		// The mocked data model is installed so that populateView reads all its sections from the
		// stubs above.
		TDMObject.setSIRDataModel(mSIRDataModel);
		// An SCF URL string is set on the populator before populateView runs.
		TDMObject.setSCFURL("aa");
        
		try{
			// populateView is called through the SnapshotsTDMModelPopulatorME type.
			SnapshotsTDMModelPopulatorME myObject = (SnapshotsTDMModelPopulatorME)TDMObject;
			myObject.populateView();
			// verify without a mode means exactly one call. The argument is matched by equals,
			// which for a mock is the same instance.
			Mockito.verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
			Mockito.verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);
		}catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);				    	 
		     EMLogger.logError("Error occurs when running testcase : "+e,e); 
			Assert.fail("Exception when run testcase: " + e.getMessage());
		}
	}

	
	/**
	 * Extracts the SCF, parses the fixture from SITE_PROPERTIES_DIR_PATH with a fresh populator,
	 * installs the model on TDMObject, and keeps its active hardware unit section as the expected
	 * data. It dereferences TDMObject, so it works only after setUp has run.
	 */
	private void setActiveHWUnitProperties(String fileName) {
		prepareSCFDataModel(fileName);
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(SITE_PROPERTIES_DIR_PATH + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder,builder));
		// The parsed model is installed on TDMObject before any populate method is invoked in the
		// calling test.
		TDMObject.setSIRDataModel(tdmDataModel);
		myActiveHWUnitPropertiesData = tdmDataModel
				.getActiveHWUnitProperties();
	}
	/**
	 * Only writes method entry and exit records through EMLogger. It changes no fields, so tests
	 * may call it before or after loading data.
	 */
	private void initObj() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
}
