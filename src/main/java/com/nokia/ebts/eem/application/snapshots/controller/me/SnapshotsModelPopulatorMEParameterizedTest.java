/*
 * Runs the snapshot populator for the ME TDM site information report against six report files,
 * calls its private populate methods by reflection, and checks that the objects it builds carry
 * the values parsed from the same file. Each test first parses a report into a TDMDataModel
 * through SnapshotsMTUtilities.prepareDataModel. It then either installs that model with
 * setSIRDataModel or passes one section of it to the private method as an argument. setUp builds
 * two populators: TDMObject over recording builders whose fields keep the created BTS objects, and
 * TDMObject2 over a spied in-class builder that records objects, devices and the last connection
 * status. Most tests named _Exception feed a row whose getter is stubbed to throw and pass only
 * when nothing escapes the reflective call, while testPopulateView wires a graph of mocks and
 * verifies what reaches the transmission populator.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.MEObjectCreator;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SIRModelPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsMTUtilities;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSManagerConnectionDetailType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalDeviceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalQ1DevicesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveMHAPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.AntennaType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.MastHeadAmplifierNONAISGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RETPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import java.util.Arrays;

/**
 * Under the Parameterized runner, JUnit builds one instance of this class for each row that data()
 * returns and runs every test method on it. Each test below therefore runs six times, once per
 * report file. Only the Radio_Master assertion puts the file name into its failure message, so the
 * other messages do not say which run failed.
 */
@RunWith(Parameterized.class)
public class SnapshotsModelPopulatorMEParameterizedTest {

    /**
     * This is a relative path, resolved against the JVM working directory, so the report files are
     * found only when the tests run from the directory that contains the application folder. The
     * rows in data() append the report file names to this prefix.
     */
    static String SIR_ME_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/snapshots/sir/me/";
    static String DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/";
    /**
     * Built from DIR_PATH once, when the class is initialised. Reassigning DIR_PATH afterwards
     * does not change this value, because the string is concatenated only at that moment.
     */
    static String SITE_PROPERTIES_DIR_PATH = DIR_PATH + "site_properties_testcases/";
    String FRAME_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/FRaMe/";
    /**
     * Populator for the first group of tests. It is declared with the SIR ME type but holds a
     * SnapshotsTDMModelPopulatorME built in setUp over sModelPopulatorBuilder and builder. Private
     * methods looked up on SnapshotsSIRModelPopulatorME can therefore be invoked on it, and their
     * effects are read back from those two builders.
     */
    SnapshotsSIRModelPopulatorME TDMObject = null;
    /**
     * Active hardware unit section of the current report, filled by setActiveHWUnitProperties. It
     * is the expected side for the system module, radio module, MHA, RET and transmission module
     * tests.
     */
    ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
    SitePropertiesType mySitePropertieData;
    ObjectPropertiesType myObjectPropertiesData;
    FlexiRadioModulePropertiesType fRaMeData;
    /**
     * Sections parsed by setQ1Data and setBTSConnectionData. They are the expected side of the
     * external Q1 device test and the BTS manager connection test.
     */
    ExternalQ1DevicesType Q1_Data;
    BTSManagerConnectionDetailType btsConnection;
    /**
     * Recording builder for TDMObject. Tests read the created objects from its fields, such as
     * mySiteForTest, myFRMAutoForTest and myFlexiRadioModuleAntennaPortForTest. setUp wraps it in
     * a Mockito spy, so single methods can be stubbed while the rest keep their real behaviour.
     */
    CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder;
    /**
     * Second recording builder for TDMObject. The tests read the sector, TRX, BCF, ESMx, MHA, RET,
     * TRS and PIU results that the populator produced from its public fields.
     */
    CustomSnapshotsSIRModelPopulatorMEBuilder builder;
    /**
     * Spy over the in-class CustomSnapshotsModelPopulatorBuilder, used by TDMObject2. The
     * populator calls the spy, so the fields that the real methods fill (listEXxx, listDevices,
     * connectionStatus) live on the spy, and the tests read them through this reference.
     */
    CustomSnapshotsModelPopulatorBuilder mBuilder;
    String fileName;
    ObjectModel mObjectModel;
    /**
     * Set by prepareSCFDataModel from the SCF that is extracted out of the current report. It
     * stays null in a fresh instance if that parse throws EMException or if no helper that
     * prepares the SCF has run.
     */
    SCFDataModel scfDataModel;
    /**
     * Mock populator handed to prepareDataModel by the FRaMe, Q1 and connection helpers. Only
     * getPIUModeClassesPattern is stubbed; every other call on it returns the Mockito default.
     */
    SnapshotsTDMModelPopulatorME sirPopulator_ME_TDM;
    List<HardwarePropertiesType> hardwarePropertiesTypeArray;
    List<SoftwarePropertiesType> softwarePropertiesTypes;
    List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortPropertiesTypes;
    /**
     * This field is never assigned in this class. The tests from
     * testPopulateHardwareProperties_002 onward pass it to the populator, so they pass null as the
     * system box.
     */
    String systemBox;
    /**
     * Populator for the second group of tests. It runs over mBuilder and over a bare mocked
     * ISnapshotsSIRModelPopulatorMEBuilder.
     */
    SnapshotsTDMModelPopulatorME TDMObject2;
    
    /**
     * Receives the single element of one data() row. Every helper uses this path unchanged, both
     * for parsing and for locating the scf_file folder.
     */
    public SnapshotsModelPopulatorMEParameterizedTest(String fileName){
    	this.fileName = fileName;
    }
    
    @Parameterized.Parameters
    public static Collection<Object[]> data() {
        // Each inner array holds one element because the constructor takes one String. Adding a
        // report means adding a row here and placing the file under SIR_ME_DIR_PATH; every test
        // then runs one more time.
        Object[][] data = new Object[][] { 
        							{ SIR_ME_DIR_PATH + "HSR_ME_TDM_BCFID265_11Oct2012_1753_Snapshots_SiteInformationReport.xml" }, 
        							{ SIR_ME_DIR_PATH + "ME-PAoTDM_BCFID279_15Oct2012_1808_Snapshots_SiteInformationReport.xml" },
        							{ SIR_ME_DIR_PATH + "ME_TDM_BCFID287_19Oct2012_1921_Snapshots_SiteInformationReport.xml" },
        							{ SIR_ME_DIR_PATH + "ME_TDM_FRM_RRH_BCFID374_22Oct2012_1714_Snapshots_SiteInformationReport.xml" },
        							{ SIR_ME_DIR_PATH + "ME_TDM_IDD_sector_includeObject_Test.xml" },
        							{ SIR_ME_DIR_PATH + "BCFID347_09May2013_1033_SiteInformationReport.xml"},
        }; 
        // Arrays.asList gives a fixed-size list view over the rows, which is all the runner needs
        // in order to iterate them.
        return Arrays.asList(data);
    }
    
    @Before
    public void setUp() throws Exception {
    	// The ME builder spy returns this mock controller from
    	// getBaseStationModelControllerInstance. Launching the base station UI, notifying hardware
    	// report updates and flagging the ambient temperature through it therefore reach a mock
    	// and not real UI code.
    	BaseStationModelController mBaseStationModelController=  mock(BaseStationModelController.class);
    	sModelPopulatorBuilder = spy(new CustomSnapshotsModelPopulatorMEBuilder());
    	// Stubbing a spy with when(...) runs the real getBaseStationModelControllerInstance once
    	// while the stub is recorded. After that, every call returns the mock controller.
    	when(sModelPopulatorBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        doNothing().when(mBaseStationModelController).launchBaseStationUI();
        doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
        doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);
        builder = new CustomSnapshotsSIRModelPopulatorMEBuilder();
        // TDMObject gets both recording builders. The first group of tests invokes private methods
        // on this instance and then reads the results from those builders.
        TDMObject = new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder);
        // These are static calls, so whatever they configure is shared by all tests in the JVM and
        // is not reset in tearDown.
        InstanceCreator.setMivVersion(4.1f);
        InstanceCreator.setPlatform("EX");
        // for SCF
        mObjectModel = mock(ObjectModel.class);
        // initObjectModel on the ME builder spy becomes a no-op. Asking this builder to initialise
        // the object model does not build a real one during these tests.
        doNothing().when(sModelPopulatorBuilder).initObjectModel();
        // The stub captures the value scfDataModel holds at this moment, which is null in a fresh
        // instance. Later assignments by prepareSCFDataModel do not change what this mock returns.
        when(mObjectModel.getSCFDataModel()).thenReturn(scfDataModel);
        // Second builder stack, used by TDMObject2. It is a spy over the in-class builder whose
        // real getBTSObject, addDevice and updateConnectionAndView record their inputs, with the
        // controller accessor stubbed to a separate mock.
        mBuilder = spy(new CustomSnapshotsModelPopulatorBuilder());
        BaseStationModelController mBaseStationModelController1=  mock(BaseStationModelController.class);
        when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController1);
        doNothing().when(mBaseStationModelController1).launchBaseStationUI();
        doNothing().when(mBaseStationModelController1).notifyHWReportUpdateInSnapshotMode();
        doNothing().when(mBaseStationModelController1).setResponseReceivedForAmbinetTemp(true);
        // The SIR ME builder for TDMObject2 is a bare mock. Anything it is asked for comes back as
        // a Mockito default, so the second group of tests checks only what mBuilder records.
        ISnapshotsSIRModelPopulatorMEBuilder mSIRMEBuilder = mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
        TDMObject2 = new SnapshotsTDMModelPopulatorME(mBuilder, mSIRMEBuilder);
        // Used only as the populator argument of prepareDataModel in the FRaMe, Q1 and connection
        // helpers. Its one stub returns the TDM SIR property pattern from SnapshotsUtilitiesME.
        sirPopulator_ME_TDM = mock(SnapshotsTDMModelPopulatorME.class);
        when(sirPopulator_ME_TDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesTDM());
    }

    @After
    public void tearDown() throws Exception {
    	// Drops references to this run's populator, section and builders. setUp reassigns these
    	// and the other builder fields before the next test, so recorded objects do not carry over
    	// between runs through them.
    	TDMObject = null;
    	myActiveHWUnitPropertiesData = null;
    	builder = null;
    	sModelPopulatorBuilder = null;
    	mObjectModel = null;
    }

    private void setSitePropertiesData(String fileName) {
        // Parses the report with a throwaway populator built on the same builders. It then
        // installs the model in TDMObject, because populateSiteProperties is invoked with no
        // arguments and has to find the site section in the populator's stored model. The site
        // section is kept as the expected values.
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
        TDMObject.setSIRDataModel(tdmDataModel);
        mySitePropertieData = tdmDataModel.getSiteProperties();
    }

    private void setObjectPropertiesData(String fileName) {
    	// Unlike the BCF variant, this one does not call setSIRDataModel, because the sector and
    	// TRX test passes the object properties section directly as the method argument. The SCF
    	// model is prepared first so that scfDataModel matches this report.
    	prepareSCFDataModel(fileName);// Prepare SCF Data model
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
        myObjectPropertiesData = tdmDataModel.getObjectProperties();
    }
    
    private void setObjectPropertiesDataForBCF(String fileName) {
    	// Prepares the SCF model, parses the report and installs the model in TDMObject before
    	// keeping the object properties section. The BCF test also passes that section as the
    	// argument, so the populator has both the stored model and the parameter.
    	prepareSCFDataModel(fileName);// prepare SCF Data model
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
        TDMObject.setSIRDataModel(tdmDataModel);
        myObjectPropertiesData = tdmDataModel.getObjectProperties();
    }

    private void setActiveHWUnitProperties(String fileName) {
    	// Shared setup for every hardware-unit test on TDMObject, in this order: SCF extraction,
    	// parsing, installing the model. Later private calls then see the same report as the
    	// expected values read from myActiveHWUnitPropertiesData.
    	prepareSCFDataModel(fileName);// prepare SCF Data model
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder, builder));
        TDMObject.setSIRDataModel(tdmDataModel);
        myActiveHWUnitPropertiesData = tdmDataModel.getActiveHWUnitProperties();
    }
    
    private String getNameString(String objectName) {
    	// Expected TRX names use the long form. Every occurrence of Aux is replaced, so a report
    	// name such as TRX Aux 1 is compared as TRX Auxiliary 1. Names without Aux pass through
    	// unchanged, and a null name makes contains throw NullPointerException.
    	if(objectName.contains("Aux")){
    		objectName = objectName.replace("Aux", "Auxiliary");
    	}
    	return objectName;
    }
    
    private void prepareSCFDataModel(String fileName) {
    	// Extract the SCF file from SIR and store it inside SCF folder.
		String sirFilePath = fileName;
		// The SCF is written into a scf_file folder beside the report; for example,
		// .../sir/me/X.xml gives .../sir/me/scf_file/SCF.xml. All six reports sit in the same
		// directory, so each run overwrites the SCF.xml left by the previous one. A path with no
		// directory part makes getParent return null, which gives the folder null/scf_file/.
		String scfFolderParent = new File(fileName).getParent();
		String scfFolder = scfFolderParent + "/scf_file/";
		String scfFileName = scfFolder + "SCF.xml";
		File f = new File(scfFolder);
		// mkdirs also creates any missing parent folders. Its boolean result is not checked.
		if (!f.exists()) {
			f.mkdirs();
		}
		// Copies the SCF content embedded in the report into scfFileName, so that the next step
		// can parse it as a standalone file.
		SIRModelPopulator.extractSCFContentFromSIR(sirFilePath, scfFileName);
		try {
			// On EMException the error is logged and scfDataModel keeps its earlier value, which
			// is null in a fresh instance. The calling test continues either way.
			scfDataModel = SnapshotsMTUtilities.getSCFDataModel(scfFileName);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
    }

    @Test
    public void testPopulateSiteProperties() throws IOException, SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setSitePropertiesData(fileName);
        // getDeclaredMethod finds only methods declared in the named class itself, so the lookup
        // has to name SnapshotsSIRModelPopulatorBase, which declares populateSiteProperties.
        // setAccessible then lets invoke run the private method on the TDM subclass instance.
        Method privateMethod = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateSiteProperties");
        privateMethod.setAccessible(true);
        // The call takes no arguments and reads the model installed by setSitePropertiesData. Its
        // effect is read back from sModelPopulatorBuilder.mySiteForTest, the SITE object that
        // builder recorded during the call.
        privateMethod.invoke(TDMObject);
        SITE testingSite = sModelPopulatorBuilder.mySiteForTest;
        String expectedSite = null;
        expectedSite = mySitePropertieData.getSiteName();
        String actualSite = testingSite.getSiteName();
        String expectedInstallationDate = mySitePropertieData.getInstallationDate();
        String actualInstallationDate = testingSite.getInstallationDate();
        String expectedSiteLocation = mySitePropertieData.getSiteLocation();
        String actualSiteLocation = testingSite.getSiteLocation();
        String expectedInstallationPerson = mySitePropertieData.getInstallationPerson();
        String actualInstallationPerson = testingSite.getInstallationPerson();
        // Each field is compared as text, exactly as parsed. A null in the report section must
        // also be null on the SITE for assertEquals to pass.
        assertEquals("SiteName parsing is not right", expectedSite, actualSite);
        assertEquals("SiteLocation parsing is not right", expectedSiteLocation, actualSiteLocation);
        assertEquals("Installationdate parsing is not right", expectedInstallationDate, actualInstallationDate);
        assertEquals("InstallationPerson parsing is not right", expectedInstallationPerson, actualInstallationPerson);
    }

    @Test
    public void testPopulateBCFProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    	setObjectPropertiesDataForBCF(fileName);
    	// in order to invoke the populateBCFProperties method to read the private method
        Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBCFProperties",ObjectPropertiesType.class);
        privateMethod.setAccessible(true);
        // invoke returns Object, so the BCF built from the section is cast back. An exception
        // thrown inside the populator surfaces as InvocationTargetException and fails the test
        // through the throws clause.
        BCF objUndertest = (BCF)privateMethod.invoke(TDMObject, myObjectPropertiesData);

        // The expected values come from the report's BCF section, and each actual value is the
        // string getter on the returned BCF. The test therefore checks the round trip from report
        // text into the BCF and back to text.
        String expectedSiteID = myObjectPropertiesData.getBCFProperties().getSiteID();
        String expectedSiteName = myObjectPropertiesData.getBCFProperties().getSiteName();
        String expectedBCFId = myObjectPropertiesData.getBCFProperties().getBCFIDAsReceivedFromBSC();
        String expectedBscID = myObjectPropertiesData.getBCFProperties().getBSCIDAsReceivedFromBSC();
        String expectedOMUSIGState  = myObjectPropertiesData.getBCFProperties().getOMUSIGState();
        String expectedClockControlSyncSource = myObjectPropertiesData.getBCFProperties().getClockSyncSource();
        String expectedOscState = myObjectPropertiesData.getBCFProperties().getOscillatorState();
        String expectedClockControlstate = myObjectPropertiesData.getBCFProperties().getClockSyncState();
        String expectedOscAdjustmentState = myObjectPropertiesData.getBCFProperties().getOvenTuningState();
        String expectedLastResetType = myObjectPropertiesData.getBCFProperties().getLastResetType();
        String expectedAbisSignalTiming = myObjectPropertiesData.getBCFProperties().getAbisSignalTiming();
        String expectedObjectState = myObjectPropertiesData.getBCFProperties().getObjectState();
        String expectedDeviceState = myObjectPropertiesData.getBCFProperties().getOperationalState();
        String expectedBgDownloadState = myObjectPropertiesData.getBCFProperties().getBackgroundSWLoading();
  
        assertEquals("Site ID is not right", expectedSiteID, objUndertest.getSiteID());
        assertEquals("Site Name is not right", expectedSiteName, objUndertest.getSiteName());
        assertEquals("BCF ID is not right", expectedBCFId, objUndertest.getBCFIdStr());       
        assertEquals("BscID is not right", expectedBscID, objUndertest.getBscID());
        assertEquals("OMUSig State is not right", expectedOMUSIGState, objUndertest.getOMUSIGStateStr());        
        assertEquals("ClockControlSyncSource is not right", expectedClockControlSyncSource, objUndertest.getClockControlSyncSourceStr());
        assertEquals("OscState is not right", expectedOscState, objUndertest.getOscStateStr());
        assertEquals("ClockControlstate is not right", expectedClockControlstate, objUndertest.getClockControlstateStr());
        assertEquals("OscAdjustmentState is not right", expectedOscAdjustmentState, objUndertest.getOscAdjustmentStateStr());      
        assertEquals("LastResetType is not right", expectedLastResetType, objUndertest.getLastResetTypeStr());
        assertEquals("AbisSignalTiming is not right",expectedAbisSignalTiming, objUndertest.getAbisSignalTimingStr());
        assertEquals("ObjectState is not right", expectedObjectState, objUndertest.getObjectStateStr());
        assertEquals("DeviceState is not right", expectedDeviceState, objUndertest.getDeviceStateStr());
        assertEquals("BgDownloadState is not right", expectedBgDownloadState, objUndertest.getBgDownloadStateStr());
    }

    @Test
    public void testPopulateSectorAndTRXProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    	setObjectPropertiesData(fileName);
        Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSectorAndTRXProperties",ObjectPropertiesType.class);
        privateMethod.setAccessible(true);
        // The effects are read from builder. Sectors and TRXs are then compared by position: the
        // i-th report entry against the i-th recorded object, so the populator has to create them
        // in report order. If fewer objects were recorded than there are entries, get throws
        // IndexOutOfBoundsException and the test errors.
        privateMethod.invoke(TDMObject,myObjectPropertiesData);
        List<Sector> mySectorListForTest= builder.mySectorListForTest;
        List<TRX> myTRXListForTest= builder.myTRXListForTest;
        List<SectorPropertiesType>  sectorPropertiesList = myObjectPropertiesData.getSectorProperties();
        List<TRXPropertiesType>  trxPropertiesList= myObjectPropertiesData.getTRXProperties();
        for (int index= 0; index < sectorPropertiesList.size(); index++) {
        	Sector sector = mySectorListForTest.get(index);
        	SectorPropertiesType sectorPropertiesType = sectorPropertiesList.get(index);
        	assertEquals("Object Name is not right", sectorPropertiesType.getObjectName(), sector.getName());
        	assertEquals("Network Type is not right", sectorPropertiesType.getNetworkType(), sector.getNetworkTypeStr());
        	assertEquals("Local Sector ID is not right", sectorPropertiesType.getLocalSectorID(), sector.getLocalSectorIdStr());
        	// When the sector reports its composite cell or lean GSM status as Unknown, the
        	// expected text is High speed rail HO instead. For any other status, the status string
        	// itself is compared. For example, a report value of High speed rail HO passes against
        	// an object status of Unknown.
        	assertEquals("Composite Cell is not right", sectorPropertiesType.getCompositeCell(), 
        			sector.getCompositeCellOrLeanGSMStatus().toString().equals("Unknown")?"High speed rail HO":sector.getCompositeCellOrLeanGSMStatus().toString());
        	assertEquals("hopping Mode is not right", sectorPropertiesType.getHoppingMode(), sector.getHoppingModeStr());
        	assertEquals("AH Mode is not right", sectorPropertiesType.getAHMode(), sector.getAntennaHoppingUsedStr());
        	assertEquals("Rx Diversity is not right", sectorPropertiesType.getRxDiversity(), sector.getDiversityStr());
        	assertEquals("DFCA State is not right", sectorPropertiesType.getDFCAState(), sector.getDFCAStateStr());
        	assertEquals("STRIC Option is not right", sectorPropertiesType.getSTRICOption(), sector.getSTIRCOptionSettingStr());
        	assertEquals("Dynamic Power Pooling  is not right", sectorPropertiesType.getDynamicPowerPooling(), sector.getTXPowerPooling());
        	assertEquals("BCCH Power Level  is not right", sectorPropertiesType.getBCCHPowerLevel(), sector.getBCCHPowerStr());
        	assertEquals("BCCH Power Level  is not right", sectorPropertiesType.getPerTRXPower(), sector.getPerTRXPowerStr());
        	assertEquals("Object State is not right", sectorPropertiesType.getObjectState(), sector.getObjectStateStr());
        	assertEquals("Included Objects is not right", sectorPropertiesType.getIncludedObjects(), sector.getIncludedObjectsStr());
        	
        	// Associated antennas are compared ignoring order. Both strings are split on single
        	// spaces and normalised by sortArray, so ANT2 ANT1 and ANT1 ANT2 both become [ANT1,
        	// ANT2].
        	String expectedAssociatedAntennas = sortArray(sectorPropertiesType.getAssociatedAntennas().split(" ")); 
        	String actualAssociatedAntennas = sortArray( sector.getAssociatedAntennasStr().split(" ")); 
			assertEquals("AssociatedAntennas is not right", expectedAssociatedAntennas, actualAssociatedAntennas);
        }
        for (int index=0; index< trxPropertiesList.size(); index++) {
        	TRXPropertiesType trxPropertiesType = trxPropertiesList.get(index);
			TRX trx = myTRXListForTest.get(index);
        	// The TRX name is compared after getNameString expands Aux, so the test expects the
        	// long form on the object's name string.
        	assertEquals("IsVisible is not right", getNameString(trxPropertiesType.getObjectName()), trx.getNameStr());
        	assertEquals("Network Type is not right", trxPropertiesType.getNetworkType(), trx.getNetworkTypeStr());
        	assertEquals("Power Control Range is not right", trxPropertiesType.getPowerControlRange(), trx.getPowerLevelsStr());
        	assertEquals("TX Power Level is not right", trxPropertiesType.getTXPowerLevel(), trx.getPowerValueStr());
        	assertEquals("ARFN is not right", trxPropertiesType.getARFN(), trx.getArfnStr());
        	assertEquals("TRX SIG is not right", trxPropertiesType.getTRXSIG(), trx.getTelecomSigStateStr());
        	assertEquals("DFCA State is not right", trxPropertiesType.getDFCAState(), trx.getDFCAStateStr());
        	assertEquals("Radius Extension is not right", trxPropertiesType.getRadiusExtension(), trx.getEcellRadiusStr());
        	assertEquals("Antenna Hopping State is not right", trxPropertiesType.getAntennaHoppingState(), trx.getAHStateStr());
        	assertEquals("Coverage Feature is not right", trxPropertiesType.getCoverageFeature(), trx.getDTRXStateStr());
        	assertEquals("Object State is not right", trxPropertiesType.getObjectState(), trx.getObjectStateStr());
        	assertEquals("Operational State is not right", trxPropertiesType.getOperationalState(), trx.getDeviceStateStr());
        	// Unlike the sector check above, the TRX antenna string is compared as it is, so order
        	// and spacing must match exactly.
        	String associatedAntennasStr = trxPropertiesType.getAssociatedAntennas();
        	assertEquals("Associated Antennas is not right", associatedAntennasStr, trx.getAssociatedAntennasStr());
        }
    }

	private String sortArray(String[] collection) {
		// Arrays.asList is backed by the array, so set and sort work in place. Each token is
		// trimmed, then the list is sorted and printed in List.toString form. Splitting on one
		// space leaves empty tokens where there are double spaces: A  B gives [, A, B]. Both sides
		// must therefore have the same spacing to compare equal.
		List<String> list = Arrays.asList(collection);
		for(int i=list.size()-1; i>=0; i--){
			list.set(i, list.get(i).trim());
		}
		Collections.sort(list);
		return list.toString();
	}

    @Test
    public void testPopulateSystemModuleProperties() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    	setActiveHWUnitProperties(fileName);
        SystemModulePropertiesType mySystemModulePropertiesData = myActiveHWUnitPropertiesData.getSystemModuleProperties();
        Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
        privateMethod.setAccessible(true);
        // Unlike the other populate methods used here, this one returns a String, the system box.
        // The last assertion compares it with the module identifier.
        String mySystemBoxForTest = (String) privateMethod.invoke(TDMObject, mySystemModulePropertiesData);
        String systemBox = null;
        // assertEquals throws AssertionError, which this catch of Exception does not intercept, so
        // a mismatch fails the test directly. Only other exceptions reach fail.
        try {
        	systemBox = mySystemModulePropertiesData.getModuleIdentifier();
			BCF myBCFForTest = builder.myBCFForTest;
			ESMx myESMxForTest = builder.myESMxForTest;
			// The BCF mode is expected to be 0 for every report in the data set. The long literal
			// selects the long overload of assertEquals.
			assertEquals("BFC Mode is not right", 0L, myBCFForTest.getBCFMode());
			assertEquals("Name for esmx is not right",systemBox, myESMxForTest.getName());
			assertEquals("ProductCode is not right",mySystemModulePropertiesData.getProductCode(), myESMxForTest.getProductCode());
			assertEquals("SerialNumber is not right",mySystemModulePropertiesData.getSerialNumber(), myESMxForTest.getSerialNumber());
			assertEquals("Version is not right",mySystemModulePropertiesData.getHardwareVersion(), myESMxForTest.getVersion());
			assertEquals("UnitStatus is not right",mySystemModulePropertiesData.getHardwareStatus(), myESMxForTest.getUnitStatusStr());
			// Unit status and device existence are both read from the ESMx. This checks that the
			// two agree after population, not that either matches the report.
			assertEquals("DeviceExistence is not right",myESMxForTest.getUnitStatus(), myESMxForTest.getDeviceExistence());
			assertEquals("FanVendorId is not right",mySystemModulePropertiesData.getFanVendorID(), myESMxForTest.getFanVendorIdStr());
			assertEquals("SWVersion is not right",mySystemModulePropertiesData.getFPGAVersion(), myESMxForTest.getSWVersion());
			assertEquals("BCFId is not right",mySystemModulePropertiesData.getBCFID(), myBCFForTest.getBCFIdStr());
			assertEquals("BscID is not right",mySystemModulePropertiesData.getBSCID(), myBCFForTest.getBSCIdStr());
			assertEquals("SiteIPAddress is not right",mySystemModulePropertiesData.getIPAddress(), myESMxForTest.getSiteIPAddressStr());
			assertEquals("CommissState is not right",mySystemModulePropertiesData.getCommissioned(), myESMxForTest.getCommissStateStr());
			assertEquals("SyncMaster is not right",mySystemModulePropertiesData.getSyncMaster(), myESMxForTest.getSyncMasterStr());
			assertEquals("LedColor is not right",mySystemModulePropertiesData.getLEDIndication(), myESMxForTest.getLEDColorStr());
			assertEquals("VlanStatus is not right",mySystemModulePropertiesData.getVLANSeparationStatus(), myESMxForTest.getVlanStatusStr());
			assertEquals("MyAmbiemtTemp is not right",mySystemModulePropertiesData.getAmbientTemp(), myESMxForTest.getMyAmbiemtTemp());
			// The value returned by the private method must equal the module identifier read from
			// the report.
			assertEquals("SystemBox is not right",systemBox, mySystemBoxForTest);
        } catch (Exception e) {
            fail("Testing is failed." +e);
            EMLogger.logError("Snapshot System Module populating error :" + e.getMessage(), e);
            EMLogger.logError(e.getStackTrace().toString());
        }
    }
    
    
    @Test
    public void testPopulateSystemModuleProperties_Exception() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
    	setActiveHWUnitProperties(fileName);
        Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSystemModuleProperties", SystemModulePropertiesType.class);
        privateMethod.setAccessible(true);
        SystemModulePropertiesType mSystemModulePropertiesType = mock(SystemModulePropertiesType.class);
        doThrow(Exception.class).when(mSystemModulePropertiesType).getModuleIdentifier();
    }

    @Test
    public void testPopulateHardwareProperties_001() {
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			// The module identifier of the system module gates the whole test. A report whose
			// system module has no identifier runs no checks and passes.
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				// The hardware rows come from the Flexi radio module section, and the system box
				// is passed along with them.
				List <HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox);
		        String moduleID= null;
				for(int i= 0; i< myHardwarePropertiesData.size(); i++) {
					HardwarePropertiesType hardwarePropertiesType= myHardwarePropertiesData.get(i);
					moduleID = hardwarePropertiesType.getModuleIdentifier();
					String expectedName = moduleID;
					// Row i is matched with the i-th FRMAuto the ME builder recorded, so the
					// comparison relies on the objects being created in report row order.
					FRMAuto frmAuto= sModelPopulatorBuilder.myFRMAutoForTest.get(i);
					String actualName = frmAuto.getName();
					assertEquals("Name is not right", expectedName, actualName);
				
					String expectedProductCode = hardwarePropertiesType.getProductCode();
					String actualProductCode =  frmAuto.getProductCode();
					assertEquals("ProductCode is not right", expectedProductCode, actualProductCode );
		
					String expectedSerialNumber = hardwarePropertiesType.getSerialNumber();
					String actualSerialNumber = frmAuto.getSerialNumber();
					assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber );

					String expectedHardwareVersion = hardwarePropertiesType.getHardwareVersion();
					String actualHardwareVersion = frmAuto.getVersion();
					assertEquals("HardwareVersion is not right", expectedHardwareVersion, actualHardwareVersion);
		
					String expectedDeviceExistence = hardwarePropertiesType.getHardwareStatus();
					String actualDeviceExistence = frmAuto.getHWStatusStr();
					assertEquals("DeviceExistence is not right", expectedDeviceExistence, actualDeviceExistence);
					
					// Both values come from the FRMAuto itself, so this checks that unit status
					// and device existence agree after population.
					int expectedUnitStatus = frmAuto.getUnitStatus();
					int actualUnitStatus = frmAuto.getDeviceExistence();
					assertEquals("UnitStatus is not right", expectedUnitStatus, actualUnitStatus);

					String expectedVendorId = hardwarePropertiesType.getVendorId();
					String actualVendorId = frmAuto.getVendorId();
					assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
		
					String expectedFanVendorId = hardwarePropertiesType.getFanVendorId();
					String actualFanVendorId = frmAuto.getFanVendorIDStr();
					assertEquals("FanVendorId is not right", expectedFanVendorId, actualFanVendorId);

					String expectedNetworkType = hardwarePropertiesType.getNetworkType();
					String actualNetworkType = frmAuto.getNetworkTypeStr();
					assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);
		
					String expectedLedColor = hardwarePropertiesType.getLEDIndication();
					String actualLedColor = frmAuto.getLedColorStr();
					assertEquals("LedColor is not right", expectedLedColor, actualLedColor);
		
					String expectedPALedStatus = hardwarePropertiesType.getPowerAmplifierLEDIndication();
					String actualPALedStatus = frmAuto.getPALedStatusStr();
					assertEquals("PALedStatus is not right", expectedPALedStatus, actualPALedStatus);
		
					// Here the location must equal the report's value.
					// testPopulateHardwareProperties_002 on TDMObject2 instead expects Unknown,
					// and there mBuilder's setLocationForFRMAuto does nothing.
					String expectedLocationForFRMAuto = hardwarePropertiesType.getLocation();
					String actualLocationForFRMAuto = frmAuto.getLocation();
					assertEquals("LocationForFRMAuto is not right", expectedLocationForFRMAuto, actualLocationForFRMAuto);
					
				}
			}
		} catch (Exception ex) {
			// Any exception in this test, including one raised by the populator and wrapped by
			// invoke, is logged here and fails the test through fail(). Failed assertions are
			// Errors, so they are not caught here and still fail the test.
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateHardwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }

    @Test
    public void testPopulateSoftwareProperties_001() {
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			String systemBox1 = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox1) {
				// Hardware population runs first so that myFRMAutoForTest is filled before
				// software properties are applied. The loop below indexes that list by software
				// row.
				List <HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox1);
			}
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List <SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties", List.class, String.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);
				// Software row i is paired with the i-th FRMAuto from the hardware pass. A report
				// with more software rows than radio modules makes get(i) throw
				// IndexOutOfBoundsException, which the catch turns into a failure.
				for(int i=0; i<mySoftwarePropertiesData.size(); i++) {
					// running Version of Flexi Radio Module 
					String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
					String actualRunningSoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
					assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);
					//standby Software Version of Flexi Radio Module
		        	String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
					String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
					assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);
					//IP Address of Flexi Radio Module	
		        	String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
					String actualIPAddress= mySoftwarePropertiesData.get(i).getIPAddress();
					assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);
					// Both branches compare the same seven fields against the same getters, so the
					// outcome does not depend on whether the recorded object is an RRH.
					if (sModelPopulatorBuilder.myFRMAutoForTest.get(i) instanceof RRH) {
						//Radio Master of Flexi Radio Module
	        			String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
						String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
						assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
						//Shared Status of Flexi Radio Module
	        			String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
						String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
						assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
						//Position In Chain of Flexi Radio Module
	        			String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
						String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
						assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);
						//Node ID of Flexi Radio Module
	        			String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();
						String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
						assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
						//Commissioned State of Flexi Radio Module
	        			String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
						String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
						assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);
						//Reset Cause of Flexi Radio Module
	        			String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
						String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
						assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
						//Device State of Flexi Radio Module
						String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
						String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
					} else {
						//Radio Master of Flexi Radio Module
	        			String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
						String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
						assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
						//Shared Status of Flexi Radio Module
	        			String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
						String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
						assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
						//Position In Chain of Flexi Radio Module
	        			String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
						String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
						assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);
						//Node ID of Flexi Radio Module
	        			String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();
						String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
						assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
						//Commissioning State of Flexi Radio Module 
	        			String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
						String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
						assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
						//Reset Cause of Flexi Radio Module
	        			String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
						String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
						assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
						//Device State of Flexi Radio Module
	        			String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
						String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
					}
				}
			}
		} catch (Exception ex) {
			// As in the hardware test, exceptions are logged here and fail the test.
			// Assertion failures are not caught and still fail it.
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateSoftwareProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }

    @Test
    public void testPopulateFlexiRadioModuleAntennaPortProperties_001(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				// The antenna port rows come from the Flexi radio module section. Row i is paired
				// with the i-th port recorded in myFlexiRadioModuleAntennaPortForTest on the ME
				// builder.
				List <FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",List.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
		        String antennaPortID= null;
				for(int i= 0; i< myFlexiRadioModuleAntennaPortPropertiesData.size(); i++){
					antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
					String expetedName = antennaPortID;
					AntennaPort antennaPort= sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
					String actualName = antennaPort.getName();
					assertEquals("Name is not right", expetedName, actualName);
		        	//Power Amplifier State of Flexi Radio Module Antenna Port
					String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
					String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();
					// A report row without a power amplifier value is expected to show Unknown on
					// the port. Any other value must match exactly.
					assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null?"Unknown":expetedPowerAmplifierState, actualPowerAmplifierState);
					//Rx Diversity Type of Flexi Radio Module Antenna Port
	        		String expetedRXDiversityType = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getRxDiversityType();
					String actualRXDiversityType = antennaPort.getRXDiversityTypeStr();
					assertEquals("RXDiversityType is not right", expetedRXDiversityType, actualRXDiversityType);
					//Providing Tx To of Flexi Radio Module Antenna Port
	        		String expetedProvidingTXTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingTxTo();
					String actualProvidingTXTo = antennaPort.getProvidingTXToStr();
					assertEquals("ProvidingTXTo is not right", expetedProvidingTXTo, actualProvidingTXTo);
					//Taking Rx Diversity From of Flexi Radio Module Antenna Port
	        		String expetedRXDiversityFrom = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getTakingRxDiversityFrom();
					String actualRXDiversityFrom = antennaPort.getRXDiversityFromStr();
					assertEquals("RXDiversityFrom is not right", expetedRXDiversityFrom, actualRXDiversityFrom);
					
					//Providing Rx Diversity To of Flexi Radio Module Antenna Port
	        		String expetedRXDiversityTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingRxDiversityTo();
					String actualRXDiversityTo = antennaPort.getRXDiversityToStr();
					assertEquals("RXDiversityTo is not right", expetedRXDiversityTo, actualRXDiversityTo);
					//DLCentre Frequency of Flexi Radio Module Antenna Port
	        		String expetedDLCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getDLCentreFrequency();
					String actualDLCentreFrequency = antennaPort.getDLCentreFrequencyStr();
					assertEquals("DLCentreFrequency is not right", expetedDLCentreFrequency, actualDLCentreFrequency);
					//ULCentre Frequency of Flexi Radio Module Antenna Port
	        		String expetedULCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getULCentreFrequency();
					String actualULCentreFrequency = antennaPort.getULCentreFrequencyStr();
					assertEquals("ULCentreFrequency is not right", expetedULCentreFrequency, actualULCentreFrequency);
					//Included Objects for Flexi Radio Module Antenna Port
	        		String expetedIncludedObjects = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getIncludedObjects();
					// Included objects are read here with the antenna-port getter. The _002 test
					// on TDMObject2 compares the same report field against
					// getIncludedObjectsStrForFRM.
					String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();
					assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
				}
			}
		} catch (Exception ex) {
			// Here, as in the two tests above, any non-assertion exception fails the test through
			// the fail() call below.
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }
    
    

    @Test
    public void testPopulateActiveMHAProperties(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				// The MHA rows come from the AISG mast head amplifier list of the active hardware
				// section.
				List <ActiveMHAPropertiesType> myActiveMHAPropertiesTypesPropertiesData = myActiveHWUnitPropertiesData.getMastHeadAmplifierAISG();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateActiveMHAProperties",List.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, myActiveMHAPropertiesTypesPropertiesData);
				for(int i= 0; i< myActiveMHAPropertiesTypesPropertiesData.size(); i++){
					// The guard compares i with the number of created MHAs, so every created
					// MHA is checked against its report row.
					if(builder.myActiveMHAForTest.size() > i) {
						ActiveMHA activeMHA = builder.myActiveMHAForTest.get(i);
						//Product Code of Active MHA
						String expectedProductCode = myActiveMHAPropertiesTypesPropertiesData.get(i).getProductCode();
						String actualProductCode = activeMHA.getProductCodeStr();
						assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
			
						//SerialNumber of Active MHA
						String expectedSerialNumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getSerialNumber();
						String actualSerialNumber = activeMHA.getSerialNumberStr();
						assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
			        	//Version of Active MHA
						String expectedVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getHardwareVersion();
						String actualVersion = activeMHA.getVersion();
						assertEquals("Version is not right", expectedVersion, actualVersion);
			        	//VendorId of Active MHA
			        	String expectedVendorId = myActiveMHAPropertiesTypesPropertiesData.get(i).getVendorID();
						String actualVendorId = activeMHA.getVendorIdStr();
						assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
						//MHAType of Active MHA
			        	String expectedMHAType = myActiveMHAPropertiesTypesPropertiesData.get(i).getGainType();
						String actualMHAType = activeMHA.getMHATypeStr();
						assertEquals("MHAType is not right", expectedMHAType, actualMHAType);
						//MHABypass of Active MHA
			        	String expectedMHABypass = myActiveMHAPropertiesTypesPropertiesData.get(i).getMHABypass();
						String actualMHABypass = activeMHA.getMHABypassStr();
						assertEquals("MHABypass is not right", expectedMHABypass, actualMHABypass);
						//AntelId of Active MHA
			        	String expectedAntlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
						String actualAntlId = activeMHA.getAntlIdStr();
						assertEquals("AntlId is not right", expectedAntlId, actualAntlId);
						//LNANumber of Active MHA
			        	String expectedLNANumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getLNANumber();
						String actualLNANumber = activeMHA.getLNANumberStr();
						assertEquals("LNANumber is not right", expectedLNANumber, actualLNANumber);
						//SWVersion of Active MHA
			        	String expectedSWVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getSWVersion();
						String actualSWVersion = activeMHA.getSWVersionStr();
						assertEquals("SWVersion is not right", expectedSWVersion, actualSWVersion);
						//NetworkType of Active MHA
			        	String expectedNetworkType = myActiveMHAPropertiesTypesPropertiesData.get(i).getNetworkType();
						String actualNetworkType = activeMHA.getNetworkTypeStr();
						assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);
						//CurrentMHAGain of Active MHA
			        	String expectedCurrentMHAGain = myActiveMHAPropertiesTypesPropertiesData.get(i).getCurrentMHAGain();
						String actualCurrentMHAGain = activeMHA.getCurrentMHAGainStr();
						assertEquals("CurrentMHAGain is not right", expectedCurrentMHAGain, actualCurrentMHAGain);
						//SubUnits of Active MHA
			        	String expectedSubUnits = myActiveMHAPropertiesTypesPropertiesData.get(i).getSubUnits();
						String actualSubUnits = activeMHA.getSubUnitsStr();
						assertEquals("SubUnits is not right", expectedSubUnits, actualSubUnits);
						//Commissioning State of Active MHA
			        	String expectedCommissioningState = myActiveMHAPropertiesTypesPropertiesData.get(i).getCommissioningState();
						String actualCommissioningState = activeMHA.getCommissionedStr();
						assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
						//Device State of Active MHA
			        	String expectedDeviceState = myActiveMHAPropertiesTypesPropertiesData.get(i).getOperationalState();
						String actualDeviceState = activeMHA.getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
						//FeederCableLoss of Active MHA
			        	String expectedFeederCableLoss = myActiveMHAPropertiesTypesPropertiesData.get(i).getFeederCableLoss();
						String actualFeederCableLoss = activeMHA.getFeederCableLossStr();
						assertEquals("FeederCableLoss is not right", expectedFeederCableLoss, actualFeederCableLoss);
						//Detected of Active MHA
			        	String expectedDetected = myActiveMHAPropertiesTypesPropertiesData.get(i).getDetectedFrom();
						String actualDetected = activeMHA.getDetected();
						assertEquals("Detected is not right", expectedDetected, actualDetected);
					}
				}
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateActiveMHAProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }
    
    @Test
    public void testPopulateActiveMHAProperties_Exception(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List <ActiveMHAPropertiesType> myActiveMHAPropertiesTypesPropertiesData = myActiveHWUnitPropertiesData.getMastHeadAmplifierAISG();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateActiveMHAProperties",List.class);
		        privateMethod.setAccessible(true);
		        // A one-row list is built so that the populator meets exactly one failing row, not
		        // the report's own MHAs.
		        List<ActiveMHAPropertiesType> activeMHAPropertiesTypes = new ArrayList<ActiveMHAPropertiesType>();
		        ActiveMHAPropertiesType mActiveMHAPropertiesType = spy(new ActiveMHAPropertiesType());
				
				// The spy's getAntlID throws, so populating this row goes through the populator's
				// handling of a failing getter. An exception that escapes becomes
				// InvocationTargetException, is caught below and fails the test.
				doThrow(Exception.class).when(mActiveMHAPropertiesType).getAntlID();
				activeMHAPropertiesTypes.add(mActiveMHAPropertiesType);
				privateMethod.invoke(TDMObject, activeMHAPropertiesTypes);
				for(int i= 0; i< myActiveMHAPropertiesTypesPropertiesData.size(); i++){
					// The guard compares i with one less than the number of MHAs builder recorded.
					// With three recorded MHAs, only indices 0 and 1 are checked, and the last
					// recorded entry is skipped.
					if(builder.myActiveMHAForTest.size()-1 > i) {
						ActiveMHA activeMHA = builder.myActiveMHAForTest.get(i);
						//Product Code of Active MHA
						String expectedProductCode = myActiveMHAPropertiesTypesPropertiesData.get(i).getProductCode();
						String actualProductCode = activeMHA.getProductCodeStr();
						assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
			
						//SerialNumber of Active MHA
						String expectedSerialNumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getSerialNumber();
						String actualSerialNumber = activeMHA.getSerialNumberStr();
						assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
			        	//Version of Active MHA
						String expectedVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getHardwareVersion();
						String actualVersion = activeMHA.getVersion();
						assertEquals("Version is not right", expectedVersion, actualVersion);
			        	//VendorId of Active MHA
			        	String expectedVendorId = myActiveMHAPropertiesTypesPropertiesData.get(i).getVendorID();
						String actualVendorId = activeMHA.getVendorIdStr();
						assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
						//MHAType of Active MHA
			        	String expectedMHAType = myActiveMHAPropertiesTypesPropertiesData.get(i).getGainType();
						String actualMHAType = activeMHA.getMHATypeStr();
						assertEquals("MHAType is not right", expectedMHAType, actualMHAType);
						//MHABypass of Active MHA
			        	String expectedMHABypass = myActiveMHAPropertiesTypesPropertiesData.get(i).getMHABypass();
						String actualMHABypass = activeMHA.getMHABypassStr();
						assertEquals("MHABypass is not right", expectedMHABypass, actualMHABypass);
						//AntelId of Active MHA
			        	String expectedAntlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
						String actualAntlId = activeMHA.getAntlIdStr();
						assertEquals("AntlId is not right", expectedAntlId, actualAntlId);
						//LNANumber of Active MHA
			        	String expectedLNANumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getLNANumber();
						String actualLNANumber = activeMHA.getLNANumberStr();
						assertEquals("LNANumber is not right", expectedLNANumber, actualLNANumber);
						//SWVersion of Active MHA
			        	String expectedSWVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getSWVersion();
						String actualSWVersion = activeMHA.getSWVersionStr();
						assertEquals("SWVersion is not right", expectedSWVersion, actualSWVersion);
						//NetworkType of Active MHA
			        	String expectedNetworkType = myActiveMHAPropertiesTypesPropertiesData.get(i).getNetworkType();
						String actualNetworkType = activeMHA.getNetworkTypeStr();
						assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);
						//CurrentMHAGain of Active MHA
			        	String expectedCurrentMHAGain = myActiveMHAPropertiesTypesPropertiesData.get(i).getCurrentMHAGain();
						String actualCurrentMHAGain = activeMHA.getCurrentMHAGainStr();
						assertEquals("CurrentMHAGain is not right", expectedCurrentMHAGain, actualCurrentMHAGain);
						//SubUnits of Active MHA
			        	String expectedSubUnits = myActiveMHAPropertiesTypesPropertiesData.get(i).getSubUnits();
						String actualSubUnits = activeMHA.getSubUnitsStr();
						assertEquals("SubUnits is not right", expectedSubUnits, actualSubUnits);
						//Commissioning State of Active MHA
			        	String expectedCommissioningState = myActiveMHAPropertiesTypesPropertiesData.get(i).getCommissioningState();
						String actualCommissioningState = activeMHA.getCommissionedStr();
						assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
						//Device State of Active MHA
			        	String expectedDeviceState = myActiveMHAPropertiesTypesPropertiesData.get(i).getOperationalState();
						String actualDeviceState = activeMHA.getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
						//FeederCableLoss of Active MHA
			        	String expectedFeederCableLoss = myActiveMHAPropertiesTypesPropertiesData.get(i).getFeederCableLoss();
						String actualFeederCableLoss = activeMHA.getFeederCableLossStr();
						assertEquals("FeederCableLoss is not right", expectedFeederCableLoss, actualFeederCableLoss);
						//Detected of Active MHA
			        	String expectedDetected = myActiveMHAPropertiesTypesPropertiesData.get(i).getDetectedFrom();
						String actualDetected = activeMHA.getDetected();
						assertEquals("Detected is not right", expectedDetected, actualDetected);
					}
				}
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateActiveMHAProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }
    
    @Test
    public void testPopulateRETProperties(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				// The RET rows come from the active hardware RET list. Rows beyond the number of
				// RETs that builder recorded are not checked.
				List <RETPropertiesType> myRETPropertiesTypeData = myActiveHWUnitPropertiesData.getRETProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateRETProperties",List.class);
		        privateMethod.setAccessible(true);
		        privateMethod.invoke(TDMObject, myRETPropertiesTypeData);
				for(int i= 0; i< myRETPropertiesTypeData.size(); i++){
					if(builder.myRETForTest.size() > i) {
						//Product Code of RET
						String expectedProductCode = myRETPropertiesTypeData.get(i).getProductCode();
						String actualProductCode = builder.myRETForTest.get(i).getProductCodeStr();
						assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
						//SerialNumber of RET
						String expectedSerialNumber = myRETPropertiesTypeData.get(i).getSerialNumber();
						String actualSerialNumber = builder.myRETForTest.get(i).getSerialNumberStr();
						assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
			        	//Version of RET
						String expectedVersion = myRETPropertiesTypeData.get(i).getHardwareVersion();
						String actualVersion =  builder.myRETForTest.get(i).getVersion();
						assertEquals("Version is not right", expectedVersion, actualVersion);
			        	//VendorId of RET
			        	String expectedVendorId = myRETPropertiesTypeData.get(i).getVendorID();
						String actualVendorId =  builder.myRETForTest.get(i).getVendorIdStr();
						assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
						//SWVersion of RET
			        	String expectedSWVersion = myRETPropertiesTypeData.get(i).getSWVersion();
						String actualSWVersion =  builder.myRETForTest.get(i).getSWVersionStr();
						assertEquals("SWVersion is not right", expectedSWVersion, actualSWVersion);
						//Commissioning State of RET
			        	String expectedCommissioningState = myRETPropertiesTypeData.get(i).getCommissioningState();
						String actualCommissioningState = builder.myRETForTest.get(i).getCommissionedStr();
						assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
						//Device State of RET
			        	String expectedDeviceState = myRETPropertiesTypeData.get(i).getOperationalState();
						String actualDeviceState = builder.myRETForTest.get(i).getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
						//AntlIds of RET
			        	String expectedAntlIds = myRETPropertiesTypeData.get(i).getAntlIDList();
						String actualAntlIds = builder.myRETForTest.get(i).getAntlIdListStr();
						assertEquals("AntlIds is not right", expectedAntlIds, actualAntlIds);
						//Detected of Active RET
			        	String expectedDetected =  myRETPropertiesTypeData.get(i).getDetectedFrom();
						String actualDetected =  builder.myRETForTest.get(i).getDetectedStr();
						assertEquals("Detected is not right", expectedDetected, actualDetected);
					}
				}
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateRETProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }
    
    
    
    @Test
    public void testPopulateRETProperties_Exception(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				List <RETPropertiesType> myRETPropertiesTypeData = myActiveHWUnitPropertiesData.getRETProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateRETProperties",List.class);
		        privateMethod.setAccessible(true);
		        List<RETPropertiesType> retPropertiesTypes = new ArrayList<RETPropertiesType>();
                RETPropertiesType mRETPropertiesType = spy(new RETPropertiesType());
				// getAntlIDList on the spy throws, which drives the populator's failure path for
				// this single row. If that exception escapes invoke, the catch below fails the
				// test.
				doThrow(Exception.class).when(mRETPropertiesType).getAntlIDList();
				retPropertiesTypes.add(mRETPropertiesType);
				privateMethod.invoke(TDMObject, retPropertiesTypes);
				for(int i= 0; i< myRETPropertiesTypeData.size(); i++){
					if(builder.myActiveMHAForTest.size()-1 > i) {
						//Product Code of RET
						String expectedProductCode = myRETPropertiesTypeData.get(i).getProductCode();
						String actualProductCode = builder.myRETForTest.get(i).getProductCodeStr();
						assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
						//SerialNumber of RET
						String expectedSerialNumber = myRETPropertiesTypeData.get(i).getSerialNumber();
						String actualSerialNumber = builder.myRETForTest.get(i).getSerialNumberStr();
						assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
			        	//Version of RET
						String expectedVersion = myRETPropertiesTypeData.get(i).getHardwareVersion();
						String actualVersion =  builder.myRETForTest.get(i).getVersion();
						assertEquals("Version is not right", expectedVersion, actualVersion);
			        	//VendorId of RET
			        	String expectedVendorId = myRETPropertiesTypeData.get(i).getVendorID();
						String actualVendorId =  builder.myRETForTest.get(i).getVendorIdStr();
						assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
						//SWVersion of RET
			        	String expectedSWVersion = myRETPropertiesTypeData.get(i).getSWVersion();
						String actualSWVersion =  builder.myRETForTest.get(i).getSWVersionStr();
						assertEquals("SWVersion is not right", expectedSWVersion, actualSWVersion);
						//Commissioning State of RET
			        	String expectedCommissioningState = myRETPropertiesTypeData.get(i).getCommissioningState();
						String actualCommissioningState = builder.myRETForTest.get(i).getCommissionedStr();
						assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
						//Device State of RET
			        	String expectedDeviceState = myRETPropertiesTypeData.get(i).getOperationalState();
						String actualDeviceState = builder.myRETForTest.get(i).getOperationalStateStr();
						assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
						//AntlIds of RET
			        	String expectedAntlIds = myRETPropertiesTypeData.get(i).getAntlIDList();
						String actualAntlIds = builder.myRETForTest.get(i).getAntlIdListStr();
						assertEquals("AntlIds is not right", expectedAntlIds, actualAntlIds);
						//Detected of Active RET
			        	String expectedDetected =  myRETPropertiesTypeData.get(i).getDetectedFrom();
						String actualDetected =  builder.myRETForTest.get(i).getDetectedStr();
						assertEquals("Detected is not right", expectedDetected, actualDetected);
					}
				}
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateRETProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }

    @Test
    public void testPopulateTransmissionModuleProperties(){
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData.getTransmissionModuleProperties();
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateTransmissionModuleProperties", TransmissionModulePropertiesType.class, String.class);
		        privateMethod.setAccessible(true);
		        // The populator receives the transmission section and the system box. Its results
		        // are read from two places on builder: myTRSForTest and myPIUDataForTest.
		        privateMethod.invoke(TDMObject, myTransmissionModulePropertiesTypeData, systemBox);
				//TrsType of Transmission Module
					String expectedTrsType = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
					String actualTrsType = builder.myTRSForTest.getModuleIdentifier();
					assertEquals("TrsType is not right", expectedTrsType, actualTrsType);
					//Name of Transmission Module
					String expectedName = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
					String actualName = builder.myTRSForTest.getName();
					assertEquals("Name is not right", expectedName, actualName);
		
					//ProductCode of Transmission Module
					String expectedProductCode = myTransmissionModulePropertiesTypeData.getProductCode();
					String actualProductCode = builder.myTRSForTest.getProductCode();
					assertEquals("ProductCode is not right", expectedProductCode, actualProductCode );
					// piu product code
					String expectedProductCodepiu = myTransmissionModulePropertiesTypeData.getProductCode();
					String actualProductCodepiu = builder.myPIUDataForTest.getProductCode();
					assertEquals("piu product code is not right", expectedProductCodepiu, actualProductCodepiu );
					
					//SerialNumber of Transmission Module
					String expectedSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
					String actualSerialNumber = builder.myTRSForTest.getSerialNumber();
					assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);

					//Product SerialNumber of Transmission Module
					String expectedProductSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
					String actualProductSerialNumber = builder.myPIUDataForTest.getProductSerialNumber();
					assertEquals("SerialNumber is not right", expectedProductSerialNumber, actualProductSerialNumber);
					
					//Version of Transmission Module
					String expectedVersion = myTransmissionModulePropertiesTypeData.getHardwareVersion();
					String actualVersion = builder.myTRSForTest.getVersion();
					assertEquals("Version is not right", expectedVersion, actualVersion);
		
					//UnitStatus of Transmission Module
					String expectedUnitStatus = myTransmissionModulePropertiesTypeData.getHardwareStatus();
					String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
					assertEquals("UnitStatus is not right", expectedUnitStatus, actualUnitStatus);
					//DeviceExistence of Transmission Module
					int expectedDeviceExistence = builder.myTRSForTest.getUnitStatus();
					int actualDeviceExistence = builder.myTRSForTest.getDeviceExistence();
					assertEquals("DeviceExistence is not right", expectedDeviceExistence, actualDeviceExistence);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateTransmissionModuleProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }
    
    @Test
    public void testPopulateTransmissionModuleProperties_Exception(){
    	// Stubbed before parsing, so that any request for the transmission UI controller during
    	// this test returns a real TransmissionMainUIController and not what the spy would
    	// otherwise give.
    	when(sModelPopulatorBuilder.getTransmissionMainUIControllerInstance()).thenReturn(new TransmissionMainUIController());
    	setActiveHWUnitProperties(fileName);
    	String systemBox = null;
        try {
			systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData.getTransmissionModuleProperties();
				EMLogger.logInfo("myTransmissionModulePropertiesTypeData"+myTransmissionModulePropertiesTypeData);
				Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateTransmissionModuleProperties", TransmissionModulePropertiesType.class, String.class);
		        privateMethod.setAccessible(true);
		        // The mock's getModuleIdentifier throws, and its other getters return null. The
		        // test passes only if populateTransmissionModuleProperties keeps the exception
		        // inside, because the catch below fails on any InvocationTargetException.
		        TransmissionModulePropertiesType transmissionModulePropertiesType= mock(TransmissionModulePropertiesType.class);
		        doThrow(Exception.class).when(transmissionModulePropertiesType).getModuleIdentifier();
		        privateMethod.invoke(TDMObject, transmissionModulePropertiesType, systemBox);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
			fail("Testing for populateTransmissionModuleProperties doesnt pass");
			EMLogger.logError(ex.getStackTrace().toString());
		}
    }


    @Test 
    public void testPopulateView() throws EMException{
    	// Everything the populator reaches goes through mocks. The builder hands out a mock
    	// transmission populator, controller, dispatcher, SCF model and UI controller, and the SIR
    	// data model is a mock whose sections are stubbed one at a time. Unstubbed getters return
    	// null, empty collections or zero.
    	ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
    	ISnapshotsSIRModelPopulatorMEBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
    	SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
    	when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
    	BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
    	when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
    	
    	ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
    	when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
    	PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);
    	TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
    	String siteCommissFile = "site";
    	PassiveHWUnitPropertiesType mPassiveHWUnitPropertiesType = mock(PassiveHWUnitPropertiesType.class);
    	when(mSIRDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnitPropertiesType);
    	// For passive antennas
    	List<MastHeadAmplifierNONAISGType> mhaList = new ArrayList<MastHeadAmplifierNONAISGType>();
    	// Passive MHA row. Its antenna ID matches the parent id given to both MHAs from the
    	// dispatcher below, so the two sides refer to the same antenna.
    	MastHeadAmplifierNONAISGType mMastHeadAmplifierNONAISGType = spy(new MastHeadAmplifierNONAISGType());
    	MastHeadAmplifierNONAISGType eMastHeadAmplifierNONAISGType = spy(new MastHeadAmplifierNONAISGType());
    	when(eMastHeadAmplifierNONAISGType.getAntennaID()).thenReturn("ABCDEF");
		when(mMastHeadAmplifierNONAISGType.getAntennaID()).thenReturn("ABCDEF");
    	mhaList.add(mMastHeadAmplifierNONAISGType);
    	when(mPassiveHWUnitPropertiesType.getMastHeadAmplifierNonAISG()).thenReturn(mhaList);
    	
    	// Two antenna rows: one with a stubbed antenna ID and one unstubbed spy, which returns
    	// whatever a fresh AntennaType holds.
    	List<AntennaType> antennaList = new ArrayList<>();
    	AntennaType mAntennaType= spy(new AntennaType());
    	AntennaType eAntennaType= spy(new AntennaType());
    	when(mAntennaType.getAntennaID()).thenReturn("FHDA.1.1-ANT1");
    	antennaList.add(mAntennaType);
    	antennaList.add(eAntennaType);
    	when(mPassiveHWUnitPropertiesType.getAntenna()).thenReturn(antennaList);
    	BTSObject mAntennaPort = spy(new AntennaPort());
    	// Every AntennaPort request through the builder, for any index and parent, returns this
    	// same spy object. eq wraps the unit type because Mockito does not accept raw values mixed
    	// with matchers such as any in one call.
    	when(mBuilder.getBTSObject(eq(UnitTypeTSC.AntennaPort), any(int.class), any(String.class))).thenReturn(mAntennaPort);
    	// for SCF
    	when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
    	SCFDataModel mSCFDataModel= mock(SCFDataModel.class);
    	when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
    	SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
    	when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
    	// A mocked raw List is returned as the interface loop settings. The verify step later
    	// checks that this very object reaches populateInterfaceLoops.
    	List mInterfaceLoopSettingList = (List)mock(List.class);
    	when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);
    	
    	TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
    	when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
    	
    	when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);
    	BaseStationModelDispatcher mBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
    	when(mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(mBaseStationModelDispatcher);
    	List<BTSObject> passiveMHAList = new ArrayList<BTSObject>();
    	
    	// Both MHAs share the parent id of the passive row, but only mMHA has a stubbed name. The
    	// dispatcher's MHA list therefore contains one named entry and one unnamed entry under the
    	// same parent.
    	MHA mMHA = spy(new MHA());
    	MHA exceptionMHA = spy(new MHA());
    	when(mMHA.getParentId()).thenReturn("ABCDEF");
    	when(exceptionMHA.getParentId()).thenReturn("ABCDEF");
    	when(mMHA.getName()).thenReturn("CDEFGH");
    	passiveMHAList.add(mMHA);
    	passiveMHAList.add(exceptionMHA);
    	// The cast compiles because passiveMHAList is an ArrayList at runtime. The stub answers
    	// only the MHA unit type; other types get the Mockito default.
    	when(mBaseStationModelDispatcher.getUnitConfigurationData(UnitTypeTSC.MHA)).thenReturn((ArrayList<BTSObject>) passiveMHAList);
    	BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
    	when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
    	// TDMObject is replaced by a populator over these mocks for this test only. setUp rebuilds
    	// it before the next run.
    	TDMObject = new SnapshotsTDMModelPopulatorME(mBuilder, mIFBuilder);
        TDMObject.setSIRDataModel(mSIRDataModel);
        TDMObject.setSCFURL("aa");
    	try{
    		// The cast restores the concrete type assigned above, because the field is declared
    		// with the SIR ME parent type.
    		SnapshotsTDMModelPopulatorME myObject = (SnapshotsTDMModelPopulatorME) TDMObject;
    		myObject.populateView();
    		// verify reports a missing call by throwing an Error, not an Exception. Such a failure
    		// bypasses the catch and fails the test directly, and the catch handles only
    		// exceptions thrown by populateView.
    		verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
    		verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);
    	}catch (Exception e){
    		EMLogger.logError(e.getStackTrace().toString(), e);
    		EMLogger.logError("Error occurs when running testcase : "+e);
    	    Assert
    	        .fail("Exception when run testcase: " + e.getMessage());
    	}
    }
    
    /**
     * Hand-written ISnapshotsModelPopulatorBuilder used by TDMObject2. It records what the
     * populator creates: getBTSObject keeps every object it builds in listEXxx, addDevice collects
     * devices in listDevices, and updateConnectionAndView keeps the last status. Most other
     * members return null or zero or do nothing, so populator paths that depend on them receive no
     * controllers or models.
     */
    class CustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {
    	/**
    	 * Created on the first getBTSObject call that builds an object, so it stays null if
    	 * nothing was built. Tests assert that it is non-null before using it.
    	 */
    	ArrayList<BTSObject> listEXxx;
    	ArrayList<ExternalDevice> listDevices;
    	SnapshotConnectionStatus connectionStatus;
    	/**
    	 * Built on first use from the ObjectModel singleton and reused for every later object.
    	 */
    	private MEObjectCreator meObjectCreator = null;
    	
		@Override
		public ObjectModel getObjectModel() {
			return null;
		}

		@Override
		public BaseStationModelController getBaseStationModelController()
				throws EMException {
			return null;
		}

		@Override
		public BaseStationUIController getBaseStationUIController() throws EMException {
			return null;
		}

		@Override
		public BaseStationModelController createBaseStationModelController()
				throws EMException {
			return null;
		}

		@Override
		public BaseStationModelController getBaseStationModelControllerInstance() {
			return null;
		}

		@Override
		public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
			return null;
		}

		@Override
		public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
			return null;
		}

		@Override
		public ExternalDevicesUIController createExternalDevicesUIController() throws EMException {
			return null;
		}

		@Override
		public ExternalDevicesUIController getExternalDevicesUIController() throws EMException {
			return null;
		}

		@Override
		public EMUIController getEMUIControllerInstance() {
			return null;
		}

		@Override
		public EMUIController createEMUIController() throws EMException {
			return null;
		}

		@Override
		public EMUIController getEMUIController() throws EMException {
			return null;
		}

		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
			return null;
		}

		@Override
		public SCFHandlingController getSCFHandlingController() throws EMException {
			return null;
		}

		@Override
		public TransmissionMainUIController createTransmissionMainUIControllerr() throws EMException {
			return null;
		}

		@Override
		public TransmissionMainUIController getTransmissionMainUIController() throws EMException {
			return null;
		}

		

		
		@Override
		public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject) {
			// Only FRM, RRH and AntennaPort objects are created. A request for any other unit type
			// returns null and is not recorded.
			if(unitTypeTSC != UnitTypeTSC.FRM && unitTypeTSC != UnitTypeTSC.RRH && unitTypeTSC != UnitTypeTSC.AntennaPort){
				return null;
			}
			if(meObjectCreator == null){
				// Creates the ObjectModel singleton in ME launching mode only if none exists yet,
				// so an instance left by an earlier test is reused.
				if(ObjectModel.getReference() == null){
					ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
				}
				meObjectCreator = new MEObjectCreator(ObjectModel.getReference());
			}
			// The unit type and index come from the caller. The object gets the caller's parent id
			// and is appended, so listEXxx follows call order. For example, requests for FRM 0,
			// FRM 1 and then AntennaPort 0 leave three entries in that order.
			BTSObject obj =  meObjectCreator.createObject(unitTypeTSC, index, 0);
			obj.setParentId(parentObject);
			if(listEXxx == null){
				listEXxx = new ArrayList<BTSObject>();
			}
			listEXxx.add(obj);
			return obj;
		}
		
		@Override
		public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index) {
			// creates a new object through getBTSObject instead of looking one up
			return getBTSObject(unitTypeTSC, index, null);
		}

		@Override
		public void setParentId(REOCA remoteEOCA, String string) {
			
		}

		@Override
		public void removeOldViewObject(BTSObject btsObject) {
			
		}

		@Override
		public void setLocationForFRMAuto(String location, FRMAuto frmAuto) {
			
		}

		@Override
		public void notifyNewModuleAdded(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
			
		}

		@Override
		public void sendObjectAddedNotificationBuilder(FRMAuto frmAuto,
				BaseStationModelController baseStationController) {
			
		}

		@Override
		public void updateConnectionAndView(EMUIController emuiController,
				SnapshotConnectionStatus status) throws EMException {
			// Keeps only the most recent status. The connection detail test reads it after
			// populateBTSManagerConnectionDetail.
			this.connectionStatus = status;
		}

		@Override
		public void addDevice(ExternalDevice externalDeviceObj,
				ArrayList<ExternalDevice> externalDevicesObjs) {
			// externalDevicesObjs is not used. Devices are appended to listDevices in call order,
			// which the Q1 test relies on to pair them with the report rows by index.
			if(listDevices == null){
				listDevices = new ArrayList<ExternalDevice>();
			}
			listDevices.add(externalDeviceObj);
		}

		@Override
		public SCFDataModel getSCFDataModel() {
			return null;
		}

		@Override
		public RAMLFile parseRAMLFile(String mRAMLFileName) {
			return null;
		}

		@Override
		public long formatDateValue(String formatDate) throws ParseException {
			// Returns 0 for every input, so any date value computed through this builder is zero.
			return 0;
		}

		@Override
		public long checkValidHistoryValue(String formatDate) {
			// Returns 0 for every input, like formatDateValue.
			return 0;
		}

		@Override
		public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
			return null;
		}

		@Override
		public InterfaceLoopUIController getTransmissionMainUIController(
				ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			return null;
		}

		@Override
		public void populateARPRequest(ARPRequestUIController arprequestUIController,HashMap<Integer, String> mIPAdressMap, HashMap<Integer, String> mMACAdressMap) {
			
		}

		@Override
		public void createTRXs(int trxModuleIndex, EXxx exxx) {
			
		}

		@Override
		public EventUIController getEventUIController() throws EMException {
			return null;
		}

		@Override
		public ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder mySnapshotsMEModelPopulatorBuilder) {
			return null;
		}

		@Override
		public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
			return null;
		}

		@Override
		public void populateInterfaceLoops(InterfaceLoopUIController interfaceUIController, IFLoopModel[] ifLoopModel) {
			
		}

		@Override
		public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(
			TransmissionMainUIController transmissionMainUIControllerInstance) {
			return null;
		}

		@Override
		public SCFDataModel processSCFDataModel(String mySCFURL) {
			return null;
		}

		@Override
		public void initObjectModel() {
			
		}
		
		@Override
		public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
			return null;
		}
    	
    }

	private void setFRaMeData(String fileName) {
        // Parses with the mock populator and keeps only the Flexi radio module section. Nothing is
        // installed in TDMObject2, because the methods tested with this helper take their rows as
        // arguments.
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_ME_TDM);
        fRaMeData = tdmDataModel.getActiveHWUnitProperties().getFlexiRadioModuleProperties();
	}
	
	private void setQ1Data(String fileName) {
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_ME_TDM);
        // Installs the parsed model in TDMObject2 before the test runs, because
        // populateExternalQ1Devices is invoked with no arguments.
        TDMObject2.setSIRDataModel(tdmDataModel);
        Q1_Data = tdmDataModel.getExternalQ1Devices();
	}
	
	private void setBTSConnectionData(String fileName){
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_ME_TDM);
		// Same order as setQ1Data: the model is installed first, so that the no-argument
		// connection detail method can then be invoked.
		TDMObject2.setSIRDataModel(tdmDataModel);
		btsConnection = tdmDataModel.getBTSManagerConnectionDetail();
	}
	
	@Test
	public void testPopulateHardwareProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
		method.setAccessible(true);
		// The null systemBox field is passed as the system box. The created objects are then read
		// from mBuilder.listEXxx, which holds everything getBTSObject built during the call.
		method.invoke(TDMObject2, hardwarePropertiesTypeArray, systemBox);
		List<BTSObject> listEXxx = mBuilder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size() > 0);
		int length = listEXxx.size();
		// Objects and hardware rows are paired by position. The test therefore expects one FRM or
		// RRH object per row, created in row order, and casts each entry to FRMAuto.
		for(int i=0; i<length; i++){
			FRMAuto btsObject = (FRMAuto)listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Module_Identifier incorrectly"
					, hardWare.getModuleIdentifier(), btsObject.getName());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Product_Code incorrectly"
					, hardWare.getProductCode(), btsObject.getProductCodeStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Serial_Number incorrectly"
					, hardWare.getSerialNumber(), btsObject.getSerialNumberStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Hardware_Version incorrectly"
					, hardWare.getHardwareVersion(), btsObject.getHWVersionStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Hardware_Status incorrectly"
					, hardWare.getHardwareStatus(), btsObject.getUnitStatusStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Vendor_Id incorrectly"
					, hardWare.getVendorId(), btsObject.getVendorIdStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Fan_Vendor_Id incorrectly"
					, hardWare.getFanVendorId(), btsObject.getFanVendorIDStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Network_Type incorrectly"
					, hardWare.getNetworkType(), btsObject.getNetworkTypeStr());
			// A LED colour of Unknown on the object is compared as Stable green; any other colour
			// is compared as it is.
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::LED_Indication incorrectly"
					, hardWare.getLEDIndication(), btsObject.getLedColorStr().equals("Unknown")?"Stable green":btsObject.getLedColorStr());
			// Location is expected to be Unknown for every module, whatever the report says;
			// mBuilder's setLocationForFRMAuto does nothing.
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Location incorrectly"
					, "Unknown", btsObject.getLocationStr());
		}
	}

	@Test
	public void testPopulateHardwareProperties_Exception() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
		method.setAccessible(true);
		
	    List<HardwarePropertiesType> hardwarePropertiesTypes = new ArrayList<HardwarePropertiesType>();
	    HardwarePropertiesType mHardwarePropertiesType = mock(HardwarePropertiesType.class);
	    hardwarePropertiesTypes.add(mHardwarePropertiesType);
	    // getModuleIdentifier on the single mocked row throws. No try block surrounds invoke, so
	    // the test passes only if the populator catches the exception.
	    doThrow(Exception.class).when(mHardwarePropertiesType).getModuleIdentifier();
	    method.invoke(TDMObject2, hardwarePropertiesTypes, systemBox);
	}
	
	@Test
	public void testPopulateSoftwareProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		//empty FRM list
		if(null != mBuilder.listEXxx && mBuilder.listEXxx.size() >0){
			mBuilder.listEXxx = new ArrayList<BTSObject>();
		}
		
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties", List.class, String.class);
		method.setAccessible(true);
		method.invoke(TDMObject2, softwarePropertiesTypes, systemBox);
		List<BTSObject> listEXxx = mBuilder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size() > 0);
		// The number of recorded objects must equal the number of software rows. Each row is
		// expected to produce exactly one FRM or RRH object through this builder, which creates a
		// new object even when findBTSObject is called.
		Assert.assertTrue(listEXxx.size() == softwarePropertiesTypes.size());
		int size = listEXxx.size();
		for(int j=0; j<size; j++){
			FRMAuto btsObject = (FRMAuto)listEXxx.get(j);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(j);
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Running_Software_Version incorrectly"
					, softWare.getRunningSoftwareVersion(), btsObject.getRunningSWVersionStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Standby_Software_Version incorrectly"
					, softWare.getStandbySoftwareVersion(), btsObject.getStandbySWVersionStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::IP_Address incorrectly"
					, softWare.getIPAddress(), btsObject.getIPAddressStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Radio_Master incorrectly"
					+ "\nFilename:" + fileName + "\nindex=" + j, softWare.getRadioMaster(), btsObject.getRadioMasterStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Shared_Status incorrectly"
					, softWare.getSharedStatus(), btsObject.getSharedStatusStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Position_In_Chain incorrectly"
					, softWare.getPositionInChain(), btsObject.getPositionInChainStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Node_Id incorrectly"
					, softWare.getNodeId(), btsObject.getNodeIdStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Commissioned incorrectly"
					, softWare.getCommissioned(), btsObject.getCommissionedStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Reset_Cause incorrectly"
					, softWare.getResetCause(), btsObject.getResetTypeStr());
			// Operational state is compared here with getDeviceStateStr, while the _001 test uses
			// getOperationalStateStr for the same report field.
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Operational_State incorrectly"
					, softWare.getOperationalState(), btsObject.getDeviceStateStr());
		}
	}
	
	@Test
	public void testPopulateSoftwareProperties_Exception() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		//empty FRM list
		if(null != mBuilder.listEXxx && mBuilder.listEXxx.size() >0){
			mBuilder.listEXxx = new ArrayList<BTSObject>();
		}
		
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties", List.class, String.class);
		method.setAccessible(true);
		
		List<SoftwarePropertiesType> softwarePropertiesTypes = new ArrayList<SoftwarePropertiesType>();
		SoftwarePropertiesType mSoftwarePropertiesType = spy(new SoftwarePropertiesType());
		// getModuleIdentifier on the spied row throws. As in the hardware variant, the exception
		// must not escape invoke, or the test errors.
		doThrow(Exception.class).when(mSoftwarePropertiesType).getModuleIdentifier();
		softwarePropertiesTypes.add(mSoftwarePropertiesType);
		method.invoke(TDMObject2, softwarePropertiesTypes, systemBox);
	}

	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",List.class);
		method.setAccessible(true);
		// Every antenna port row must produce one recorded AntennaPort, in row order, for the size
		// check, the cast and the index pairing below to hold.
		method.invoke(TDMObject2, flexiRadioModuleAntennaPortPropertiesTypes);
		List<BTSObject> listEXxx = mBuilder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size() > 0);
		Assert.assertTrue(listEXxx.size() == flexiRadioModuleAntennaPortPropertiesTypes.size());
		int size = listEXxx.size();
		for(int i=0; i<size; i++){
			AntennaPort btsObject = (AntennaPort)listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Antenna_Port_ID incorrectly"
					, fRame.getAntennaPortID(), btsObject.getName());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Power_Amplifier_State incorrectly"
					, fRame.getPowerAmplifier()==null?"Unknown":fRame.getPowerAmplifier(), btsObject.getPowerAmplifierStateStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Rx_Diversity_Type incorrectly"
					, fRame.getRxDiversityType(), btsObject.getRXDiversityTypeStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Providing_Tx_Rx_To incorrectly"
					, fRame.getProvidingTxTo(), btsObject.getProvidingTXToStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Taking_Rx_Diversity_From incorrectly"
					, fRame.getTakingRxDiversityFrom(), btsObject.getRXDiversityFromStr());
			assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Providing_Rx_Diversity_To incorrectly"
					, fRame.getProvidingRxDiversityTo(), btsObject.getRXDiversityToStr());
		 	assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::DL_Centre_Frequency incorrectly"
					, fRame.getDLCentreFrequency(), btsObject.getDLCentreFrequencyStr());
		 	assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::UL_Centre_Frequency incorrectly"
					, fRame.getULCentreFrequency(), btsObject.getULCentreFrequencyStr());
		 	assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Included_Objects incorrectly"
					, fRame.getIncludedObjects(), btsObject.getIncludedObjectsStrForFRM());
		}
	}

	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_Exception() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setFRaMeData(fileName);
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",List.class);
		method.setAccessible(true);
		
		List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortPropertiesTypes = new ArrayList<FlexiRadioModuleAntennaPortPropertiesType>();
		FlexiRadioModuleAntennaPortPropertiesType mFlexiRadioModuleAntennaPortPropertiesType = spy(new FlexiRadioModuleAntennaPortPropertiesType());
		// getAntennaPortID on the spied row throws, so the populator meets a port row whose
		// identifier cannot be read. The test passes only if the populator handles this.
		doThrow(Exception.class).when(mFlexiRadioModuleAntennaPortPropertiesType).getAntennaPortID();
		flexiRadioModuleAntennaPortPropertiesTypes.add(mFlexiRadioModuleAntennaPortPropertiesType);
		method.invoke(TDMObject2, flexiRadioModuleAntennaPortPropertiesTypes);
	}
	
	@Test 
	public void testPopulateExternalQ1Devices() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setQ1Data(fileName);
		
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(Q1_Data);
		List<ExternalDeviceType> externalDevices = Q1_Data.getExternalDevice();
		
		Method method = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateExternalQ1Devices");
		method.setAccessible(true);
		// Runs with no arguments against the model installed by setQ1Data. The devices it builds
		// reach mBuilder through addDevice.
		method.invoke(TDMObject2);
		
		ArrayList<ExternalDevice> listDevices = mBuilder.listDevices;
		// listDevices is created only on the first addDevice call, so this size check needs at
		// least one device to have been added. Device i is then paired with report row i.
		Assert.assertTrue(externalDevices.size() == listDevices.size());
		int size = externalDevices.size();
		for(int i=0; i<size; i++){
			ExternalDeviceType externalDeviceType = externalDevices.get(i);
			ExternalDevice externalDevice = listDevices.get(i);
			assertEquals("Parsing External_Q1_Devices::External_Device::Equipment_Name incorrectly"
					, externalDeviceType.getEquipmentName(), externalDevice.getDeviceName());
			assertEquals("Parsing External_Q1_Devices::External_Device::Equipment_Type incorrectly"
					, externalDeviceType.getEquipmentType(), externalDevice.getDeviceType());
			// The Q1 address and TRE number are text in the report and ints on the device, so they
			// are parsed before comparing; for example, the text 12 becomes the int 12. A missing
			// or non-numeric value makes parseInt throw NumberFormatException, which errors the
			// test.
			int q1Address = Integer.parseInt(externalDeviceType.getQ1Address());
			assertEquals("Parsing External_Q1_Devices::External_Device::Q1_Address incorrectly"
					, q1Address, externalDevice.getAddress());
			int treNum = Integer.parseInt(externalDeviceType.getTRENumber());
			assertEquals("Parsing External_Q1_Devices::External_Device::TRE_Number incorrectly"
					, treNum, externalDevice.getDeviceNumber());
		}
	}
	
	@Test
	public void testPopulateBTSManagerConnectionDetail() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException{
		setBTSConnectionData(fileName);
		
		Assert.assertNotNull(TDMObject2);
		Assert.assertNotNull(btsConnection);
		Method method = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateBTSManagerConnectionDetail");
		method.setAccessible(true);
		method.invoke(TDMObject2);
		// connectionStatus holds the last status passed to updateConnectionAndView. If that method
		// was not called, the field is null and this line throws NullPointerException.
		Assert.assertEquals("Parsing BTS_Manager_Connection_Detail::BCF_ID incorrectly"
				, btsConnection.getBCFID(), mBuilder.connectionStatus.getBCFID());
		Assert.assertEquals("Parsing BTS_Manager_Connection_Detail::IP_Address incorrectly"
				, btsConnection.getIPAddress(), mBuilder.connectionStatus.getIPAddress());
	}
}
