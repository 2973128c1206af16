/*
 * Runs each test once per site report file listed in data(), checking that the EP snapshot
 * populator copies report fields into BTS objects. setUp loads the chosen file into a
 * TDMDataModel, builds three populator instances around different builders, and keeps the parsed
 * hardware and object properties in fields. Most tests look up a private populator method by
 * reflection and arrange for the builder to capture every BTSObject it hands out. They then invoke
 * the method and compare the captured objects field by field with the parsed input.
 * testPopulateView instead uses mocks throughout and verifies which transmission calls
 * populateView makes.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.EPObjectCreator;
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
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsMTUtilities;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorEPBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.BCFPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualDuplexerModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.DualTRXModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EOCAPortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.LEOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PortMapType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.REOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.RemoteTuneCombinerPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemExtensionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;
import java.util.Arrays;

/**
 * The Parameterized runner creates a fresh instance of this class for every test method and every
 * row returned by data(). It passes the row's single element to the constructor, so fields never
 * carry state from one test or report file to the next.
 */
@RunWith(Parameterized.class)
public class SnapshotsModelPopulatorEPParameterizedTest {
	/**
	 * Directory prefix that data() prepends to each report file name, giving the path later handed
	 * to SnapshotsMTUtilities.prepareDataModel.
	 */
	static String SIR_EP_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/snapshots/sir/ep/";
	/**
	 * Report path of the current parameter row; set once by the constructor and read by setUp and
	 * by the tests that call setData.
	 */
	String fileName;
	/**
	 * Mock populator used only by setData, where it supplies the getPIUModeClassesPattern result
	 * that prepareDataModel receives; none of its populate methods run.
	 */
	SnapshotsTDMModelPopulatorEP sirPopulator_EP_TDM;
	/**
	 * Second mock populator, used the same way by setDataBeforeTest during setUp.
	 */
	SnapshotsTDMModelPopulatorEP sirPopulator;
	/**
	 * Active hardware properties parsed by setData; stays null in tests that never call setData.
	 */
	ActiveHWUnitPropertiesType data;
	List<DualTRXModulePropertiesType> dualTRXModuleProperties;
	List<DualDuplexerModulePropertiesType> dualDuplexerModuleProperties;
	REOCAModulePropertiesType reocaModulePropertiesType;
	LEOCAModulePropertiesType leocaModulePropertiesType;
	ObjectPropertiesType myObjectProperties;
	ObjectPropertiesType objPros;
	/**
	 * sut wraps the recording builder, sut1 the ObjectModel-backed builder, and sut2 the Mockito
	 * builder plus the logging SIR builder. setUp assigns all three, and testPopulateView replaces
	 * sut1 with its own instance.
	 */
	SnapshotsTDMModelPopulatorEP sut, sut1, sut2;
	/**
	 * systembox is taken from the parsed system module identifier in setDataBeforeTest and passed
	 * as the parent argument by the sut2 tests; systemBox is the field passed by the dual TRX and
	 * DDU tests.
	 */
	String systemBox, systembox;
	/**
	 * Spied recording builder behind sut; its listEXxx collects the objects the populator
	 * requests.
	 */
	CustomSnapshotsModelPopulatorBuilder builder;
	/**
	 * Spied ObjectModel-backed builder behind sut1; its reocaForTest exposes the REOCA most
	 * recently passed to setParentId.
	 */
	TheCustomSnapshotsModelPopulatorBuilder myBuilder;
	/**
	 * Mockito mock behind sut2; each setCondition helper stubs getBTSObject or findBTSObject on it
	 * to return objects the test keeps a handle on.
	 */
	ISnapshotsModelPopulatorBuilder myIFBuilder;
	CustomSnapshotsSIRPopulatorEPBuilder myBuilder1;
	/**
	 * Private populator method looked up by the most recent setCondition helper and invoked by the
	 * test body that follows it.
	 */
	Method privateMethod;
	ActiveHWUnitPropertiesType activeHWType;
	/**
	 * Objects returned by the stubbed builder, kept so a test can read back what the populator
	 * wrote into them.
	 */
	BCF mBCF;
	ESMx mESMx;
	TRS mTRS;
	ESEx mESEx;
	/**
	 * LEOCA and REOCA input lists from the parsed report, captured by
	 * setConditionForPopulateEOCAModuleProperties.
	 */
	List<LEOCAModulePropertiesType> lstLEOCAModule;
	List<REOCAModulePropertiesType> lstREOCAModule;
	/**
	 * Each list gathers, in call order, the objects created by one doAnswer stub, so entry i
	 * corresponds to the i-th getBTSObject call for that unit type.
	 */
	ArrayList<ECxx> ecxxList;
	ArrayList<Sector> sectorList;
	ArrayList<TRX> trxList;
	ArrayList<LEOCA> leocaList;
	ArrayList<REOCA> reocaList;
		
	public SnapshotsModelPopulatorEPParameterizedTest(String fileName) {
		this.fileName = fileName;
	}
	
	@Parameterized.Parameters
	public static Collection<Object[]> data() {
		// Each inner array is one constructor argument list, so two report files give two runs of
		// every test.
		Object[][] data = new Object[][] 
				{ {SIR_EP_DIR_PATH+"BCFIDUnknown_10Oct2012_1904_Snapshots_SiteInformationReport.xml"},
				  {SIR_EP_DIR_PATH+"BCFID287_04Jul2012_1413_SiteInformationReport.xml"}};
	    return Arrays.asList(data);
	}
	
	@Before
	public void setUp() throws Exception {
		// spy wraps a real instance, so unstubbed methods keep their hand-written behaviour,
		// including the recording getBTSObject.
		builder = spy(new CustomSnapshotsModelPopulatorBuilder());
		myBuilder = spy(new TheCustomSnapshotsModelPopulatorBuilder());
		sirPopulator_EP_TDM = mock(SnapshotsTDMModelPopulatorEP.class);
		BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
		// when(...) on a spy invokes the real method once while stubbing; here that only logs and
		// returns null, so it has no side effect.
		when(myBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		when(builder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		doNothing().when(mBaseStationModelController).launchBaseStationUI();
		doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
		doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);
		// Shared by sut and sut1; as a plain mock, each of its methods returns null, zero or does
		// nothing.
		ISnapshotsSIRModelPopulatorEPBuilder mSIREPBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
		
		sut = new SnapshotsTDMModelPopulatorEP(builder, mSIREPBuilder); 
		sut1 = new SnapshotsTDMModelPopulatorEP(myBuilder, mSIREPBuilder);
		// Failures from here on are only logged. A test that then uses sut2 or the parsed fields
		// sees nulls and fails inside its own try block.
		try {
			sirPopulator = mock(SnapshotsTDMModelPopulatorEP.class);			
			// Without this stub the mock would return null for the pattern that prepareDataModel
			// receives through this populator.
			when(sirPopulator.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesTDM());
			myIFBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
			BaseStationModelController mBaseStationModelController1 = mock(BaseStationModelController.class);
			SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
			when(myIFBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController1);
			// Any controller argument yields the same transmission populator mock.
			when(myIFBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
			// A real SIR builder subclass, spied so its calls stay real while remaining
			// verifiable.
			myBuilder1 = spy(new CustomSnapshotsSIRPopulatorEPBuilder());
			sut2 = new SnapshotsTDMModelPopulatorEP(myIFBuilder, myBuilder1);
			// Must run after sut2 exists, because it installs the parsed model into sut2.
			setDataBeforeTest(fileName);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	/**
	 * JUnit builds a new instance for each test, so clearing these references only releases them
	 * earlier.
	 */
	@After
	public void tearDown() throws Exception {
		sirPopulator_EP_TDM = null;
		builder = null;
		sut = null;
		data = null;
	}
	
	/**
	 * Parses the report through the mock populator's pattern and keeps only the active hardware
	 * properties; called at the start of the tests that use sut or sut1.
	 */
	private void setData(String fileName)
	{
		when(sirPopulator_EP_TDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesTDM());
		// The cast expects prepareDataModel to yield a TDMDataModel for these reports; any other
		// type throws ClassCastException and fails the test.
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_EP_TDM);
		data = tdmDataModel.getActiveHWUnitProperties();
	}
	
	/**
	 * Prepares the sut2 tests. It installs the whole parsed model into sut2, so that methods such
	 * as populateObjectProperties can read it. It also caches the hardware properties, the object
	 * properties and the system module identifier.
	 */
	public void setDataBeforeTest(String fileName) {
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator);
		sut2.setSIRDataModel(tdmDataModel);
		activeHWType = tdmDataModel.getActiveHWUnitProperties();
		myObjectProperties =  tdmDataModel.getObjectProperties();
		// Throws NullPointerException if the report has no system module properties; setUp then
		// logs it and systembox stays null.
		systembox = activeHWType.getSystemModuleProperties().getModuleIdentifier();
	}
		
	@SuppressWarnings("unchecked")
	@Test
	public void testPopulateDualTRXModules() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
		IllegalAccessException, InvocationTargetException {
		setData(fileName);
		assertNotNull(sut);
		dualTRXModuleProperties = data.getDualTRXModuleProperties();
		assertNotNull(dualTRXModuleProperties);
		// The method is declared on SnapshotsSIRModelPopulatorEP but invoked on a
		// SnapshotsTDMModelPopulatorEP. Method.invoke accepts this only because that populator is
		// an instance of the declaring class.
		Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateDualTRXModules", List.class, String.class);
		// An empty list skips every check, so a report without dual TRX modules passes with no
		// assertions.
		if ((null != dualTRXModuleProperties) && (dualTRXModuleProperties.size() > 0))
		{
			method.setAccessible(true);
			method.invoke(sut, dualTRXModuleProperties, systemBox);
			// The recording builder appended every EXxA or ERxA object the populator requested, in
			// request order.
			List<BTSObject> listEXxx = builder.listEXxx;
			assertTrue(listEXxx.size() > 0);
			// One created object per input entry lets index i in both lists describe the same
			// module.
			assertTrue(listEXxx.size() ==  dualTRXModuleProperties.size());
			int length = listEXxx.size();		
			for (int i=0; i<length; i++)
			{
				EXxx btsObject = (EXxx)listEXxx.get(i);
				DualTRXModulePropertiesType dualTRX = dualTRXModuleProperties.get(i);
				// The port number is the numeric tail after the first four characters of the
				// identifier. For a four-character prefix followed by 12, substring(4) gives "12"
				// and the expected port is 12. A non-numeric tail throws NumberFormatException out
				// of the test.
				int trxModuleIndex = Integer.parseInt(dualTRX.getModuleIdentifier().substring(4));
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Module_Identifier incorrectly", trxModuleIndex, btsObject.getPortNumber());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Product_Code incorrectly", dualTRX.getProductCode(), btsObject.getProductCode());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Module_Identifier incorrectly", dualTRX.getModuleIdentifier(), btsObject.getName());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Serial_Number incorrectly", dualTRX.getSerialNumber(), btsObject.getSerialNumber());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_Version incorrectly", dualTRX.getHardwareVersion(), btsObject.getVersion());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_Status incorrectly", dualTRX.getHardwareStatus(), btsObject.getDeviceExistenceStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Hardware_State incorrectly", dualTRX.getHardwareState(), btsObject.getDeviceStateStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Network_Type incorrectly", dualTRX.getNetworkType(), btsObject.getNetworkTypeStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::IP_Address incorrectly", dualTRX.getIPAddress(), btsObject.getIPAddress());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::Fan_Vendor_Id incorrectly", dualTRX.getFanVendorId(), btsObject.getFanVendorIDStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_TRX_Module_Properties::LED_Colour incorrectly", dualTRX.getLEDColour(), btsObject.getLedColorStr());
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Test
	public void testPopulateDDUModules() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
		IllegalAccessException, InvocationTargetException
	{		
		setData(fileName);
		assertNotNull(sut);
		dualDuplexerModuleProperties = data.getDualDuplexerModuleProperties();
		assertNotNull(dualDuplexerModuleProperties);
		Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateDDUModules", List.class, String.class);
		if ((null != dualDuplexerModuleProperties) && (dualDuplexerModuleProperties.size() > 0))
		{
			method.setAccessible(true);
			method.invoke(sut, dualDuplexerModuleProperties, systemBox);
			// Same recording list as the dual TRX test; the builder stores both accepted unit
			// types in it.
			List<BTSObject> listEXxx = builder.listEXxx;
			assertTrue(listEXxx.size() > 0);
			assertTrue(listEXxx.size() ==  dualDuplexerModuleProperties.size());
			int length = listEXxx.size();
			for (int i=0; i<length; i++)
			{
				// Only EXxA and ERxA requests are recorded, so this cast expects every recorded
				// object here to be an ERxx.
				ERxx btsObject = (ERxx)listEXxx.get(i);
				DualDuplexerModulePropertiesType dualDup = dualDuplexerModuleProperties.get(i);
				int dduIndex = Integer.parseInt(dualDup.getModuleIdentifier().substring(4));
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Module_Identifier incorrectly", dduIndex, btsObject.getPortNumber());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Product_Code incorrectly", dualDup.getProductCode(), btsObject.getProductCode());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Module_Identifier incorrectly", dualDup.getModuleIdentifier(), btsObject.getName());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Serial_Number incorrectly", dualDup.getSerialNumber(), btsObject.getSerialNumber());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Version incorrectly", dualDup.getHardwareVersion(), btsObject.getVersion());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Status incorrectly", dualDup.getHardwareStatus(), btsObject.getDeviceExistenceStr());
				// Hardware status is expected both as the existence string and as the unit status
				// string.
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Hardware_Status incorrectly", dualDup.getHardwareStatus(), btsObject.getUnitStatusStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Network_Type incorrectly", dualDup.getNetworkType(), btsObject.getNetworkTypeStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Operational_State incorrectly", dualDup.getOperationalState(), btsObject.getDeviceStateStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::ERxx_Vendor_ID incorrectly", dualDup.getERxxVendorID(), btsObject.getDDUVendorIDStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Fan_Vendor_Id incorrectly", dualDup.getFanVendorID(), btsObject.getFanVendorIDStr());
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::LED_Colour incorrectly", dualDup.getLEDColour(), btsObject.getLedColorStr());
				// split takes a regular expression, so the dot is escaped. A backup version "3.7"
				// gives major 3 and minor 7. A version without a dot makes index 1 throw
				// ArrayIndexOutOfBoundsException.
				int bakMajVer = Integer.parseInt(dualDup.getBackupSWVersion().split("\\.")[0]);
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Backup_SW_Version incorrectly", bakMajVer, btsObject.getBackupDDUMajorSWVersion());
				int bakMinVer = Integer.parseInt(dualDup.getBackupSWVersion().split("\\.")[1]);
				assertEquals("Parsing Active_HW_Unit_Properties::Dual_Duplexer_Module_Properties::Backup_SW_Version incorrectly", bakMinVer, btsObject.getBackupDDUMinorSWVersion());
			}
		}
	}
	
	@Test 
	@SuppressWarnings("deprecation")
	public void testPopulateREOCA() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
		IllegalAccessException, InvocationTargetException
	{
		setData(fileName);
		assertNotNull(sut1);
		// Runs only when the report has at least one LEOCA and one REOCA module; otherwise the
		// test passes without assertions.
		if ((data.getLEOCAModuleProperties() != null && data.getREOCAModuleProperties() != null)
				&& (data.getLEOCAModuleProperties().size() > 0 && data.getREOCAModuleProperties().size() > 0))
		{
			leocaModulePropertiesType = data.getLEOCAModuleProperties().get(0);
			reocaModulePropertiesType = data.getREOCAModuleProperties().get(0);
			// The first LEOCA's port map supplies the port list that populateREOCA receives
			// alongside the first REOCA.
			PortMapType localEOCAPortMap = leocaModulePropertiesType.getPortMap();
			List<EOCAPortType> localEOCAPortListForTest = new ArrayList<EOCAPortType>();
			localEOCAPortListForTest = localEOCAPortMap.getPort();
			assertNotNull(localEOCAPortListForTest);
			assertNotNull(reocaModulePropertiesType);
			
			Method method = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateREOCA", REOCAModulePropertiesType.class, List.class);
			method.setAccessible(true);
			// sut1's builder keeps created objects in ObjectModel and records the REOCA passed to
			// setParentId, which is how the assertions below reach the populated object.
			method.invoke(sut1, reocaModulePropertiesType, localEOCAPortListForTest);
			
			String expectedProductCode = reocaModulePropertiesType.getProductCode();
			String actualProductCode = myBuilder.reocaForTest.getProductCode();
			assertEquals("Product code is not right", expectedProductCode, actualProductCode);
			
			String expectedName = reocaModulePropertiesType.getModuleIdentifier();
			String actualName = myBuilder.reocaForTest.getName();
			assertEquals("Name is not right", expectedName, actualName);
			
			String expectedSerialNumber = reocaModulePropertiesType.getSerialNumber();
			String actualSerialNumber = myBuilder.reocaForTest.getSerialNumber();
			assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
			
			String expectedVersion = reocaModulePropertiesType.getHardwareVersion();
			String acutalVersion = myBuilder.reocaForTest.getVersion();
			assertEquals("Version is not right", expectedVersion, acutalVersion);
			
			String expectedUnitStatus = reocaModulePropertiesType.getHardwareStatus();
			String actualUnitStatus = myBuilder.reocaForTest.getUnitStatusStr();
			assertEquals("UnitStatus is not right", expectedUnitStatus, actualUnitStatus);
			
			String expectedFPGACodeVersion = reocaModulePropertiesType.getFPGACodeVersion();
			String acutalFPGACodeVersion = myBuilder.reocaForTest.getFPGACodeVersion();
			assertEquals("FPGACodeVersion is not right", expectedFPGACodeVersion, acutalFPGACodeVersion);
			
			String expectedLedColor = reocaModulePropertiesType.getLedColour();
			String acutalLedColor = myBuilder.reocaForTest.getLedColorStr();
			assertEquals("LedColor is not right", expectedLedColor, acutalLedColor);
			
			// The populator is expected to pass the literal "LEOCA" as the parent id.
			String expectedParentId = "LEOCA";
			String acutalParentId = myBuilder.reocaForTest.getParentId();
			assertEquals("ParentId is not right", expectedParentId, acutalParentId);
		}
		
	}
	
	@Test
	public void testPopulateView () throws EMException {
		// Everything populateView touches is a mock, so the test checks only which calls it makes,
		// not any parsed report data.
		SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
		TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
		BaseStationModelController myMockBaseStationModelController = mock(BaseStationModelController.class);
		ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
		
		ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
		BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
		ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
		Q1ManagementPropertiesType mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
		PerformanceMonitoringType mPerformanceMonitoringType = mock(PerformanceMonitoringType.class);
		ISnapshotsModelPopulatorBuilder mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
		SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
		
		SCFDataModel mSCFDataModel = mock (SCFDataModel.class);
		TDMDataModel mSIRDataModel = mock(TDMDataModel.class);
		// Raw mocked list returned as the interface loop setting, so verify can match it by
		// identity.
		List mInterfaceLoopSettingList = mock(List.class);
		String siteCommissFile = "site"; //the value does not matter
		
		// Stubbed for any controller argument, so populateView reaches the transmission populator
		// mock whatever controller it passes.
		when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
		when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
		when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
		// getBaseStationModelController and getBaseStationModelControllerInstance return different
		// mocks, so each call path gets its own controller.
		when(mBuilder.getBaseStationModelController()).thenReturn(myMockBaseStationModelController);
		
		when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
		when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
		when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
		when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);
		when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);
		when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);
		when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
		BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
		when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
		
		// A fresh populator rather than the setUp one, so no real report data takes part.
		sut1 = new SnapshotsTDMModelPopulatorEP(mBuilder, mIFBuilder);
		sut1.setSIRDataModel(mSIRDataModel);
		sut1.setSCFURL("aa");
		
		try
		{
			// populateView must forward the data model's performance monitoring object and
			// interface loop list to the transmission populator, as the two verify calls check.
			// Any exception is logged and becomes a failure.
			sut1.populateView();
			
			//verify and assertion
			verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
			verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);
			
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("Error occurs when running testcase : "+ e);
			fail("Exception when run testcase: "+e.getMessage());
		}
	
	}
	
	/*
	 * These private methods are used to set needed objects for each test case.
	 */
	private void setConditionForPopulateSystemModulePropertiesTest() throws NoSuchMethodException,
			IllegalAccessException, InvocationTargetException {
		// Looks up the overload taking only SystemModulePropertiesType. getDeclaredMethod finds
		// private methods but not inherited ones, so the class named must be the declaring one.
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
				"populateSystemModuleProperties", SystemModulePropertiesType.class);
		privateMethod.setAccessible(true);

		mBCF = new BCF();
		mESMx = new ESMx();

		// BCF and ESMA requests, whatever their index or parent, return the objects this test
		// later inspects.
		when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.BCF),anyInt(), anyString()))
				.thenReturn(mBCF);
		when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.ESMA),
				anyInt(), anyString())).thenReturn(mESMx);
	}
	private void setConditionForPopulateTransmissionModuleProperties() throws NoSuchMethodException,
	IllegalAccessException, InvocationTargetException {
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
				"populateTransmissionModuleProperties", TransmissionModulePropertiesType.class, String.class);
		privateMethod.setAccessible(true);
		
		mTRS = new TRS();
		
		when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.TRS),anyInt(), anyString()))
		.thenReturn(mTRS);
	}
	private void setConditionForPopulateObjectProperties() throws SecurityException, NoSuchMethodException {
		// populateObjectProperties takes no arguments and reads the data model that
		// setDataBeforeTest installed in sut2.
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateObjectProperties");
		privateMethod.setAccessible(true);
		
		mBCF = new BCF();
		Antenna mAntenna = new Antenna();
		sectorList = new ArrayList<Sector>();
		// findBTSObject for BCF and ANTENNA returns fixed objects, while getBTSObject for SECTOR
		// and TRX creates a new object on each call.
		when(myIFBuilder.findBTSObject(eq(UnitTypeTSC.BCF),anyInt())).thenReturn(mBCF);
		// Builds a new Sector on every call and appends it, so sectorList records creation order.
		doAnswer(new Answer<Sector>() {

			@Override
			public Sector answer(InvocationOnMock invocation) throws Throwable {
				Sector mySector = new Sector();
				sectorList.add(mySector);
				return mySector;
			}
		}).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.SECTOR),anyInt(), anyString());
		
		trxList = new ArrayList<TRX>();
		doAnswer(new Answer<TRX>() {

			@Override
			public TRX answer(InvocationOnMock invocation) throws Throwable {
				TRX myTRX = new TRX();
				trxList.add(myTRX);
				return myTRX;
			}
		}).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.TRX), anyInt(), anyString());
		
		when(myIFBuilder.findBTSObject(eq(UnitTypeTSC.ANTENNA),anyInt())).thenReturn(mAntenna);
	}
	private void setConditionForPopulateRemoteTuneCombinerProperties() throws SecurityException, NoSuchMethodException {
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateRemoteTuneCombinerProperties", List.class, String.class);
		privateMethod.setAccessible(true);
		
		ecxxList = new ArrayList<ECxx>();
		// One new ECxx per ECxA request, appended in call order.
		doAnswer(new Answer<ECxx>() {

			@Override
			public ECxx answer(InvocationOnMock invocation) throws Throwable {
				ECxx mECxx = new ECxx();
				ecxxList.add(mECxx);
				return mECxx;
			}
		}).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.ECxA), anyInt(), anyString());
	}
	private void setConditionForPopulateSystemExtensionModuleProperties() throws SecurityException, NoSuchMethodException {
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateSystemExtensionModuleProperties", 
				SystemExtensionModulePropertiesType.class, String.class);
		privateMethod.setAccessible(true);
		
		mESEx = new ESEx();		
		// Only ESEA requests are stubbed; requests for other types get the mock's default null.
		when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.ESEA), anyInt(), anyString())).thenReturn(mESEx);
	}
	
	private void setConditionForPopulateEOCAModuleProperties() throws SecurityException, NoSuchMethodException {
		privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod("populateEOCAModuleProperties", 
				List.class, List.class, String.class);
		privateMethod.setAccessible(true);
		
		// Lists are recreated each time this helper runs, so only objects from the following
		// invoke are collected.
		leocaList = new ArrayList<LEOCA>();
		reocaList = new ArrayList<REOCA>();
		
		doAnswer(new Answer<LEOCA>() {

			@Override
			public LEOCA answer(InvocationOnMock invocation) throws Throwable {
				LEOCA mLEOCA = new LEOCA();
				leocaList.add(mLEOCA);
				return mLEOCA;
			}
		}).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.LEOCA), anyInt(), anyString());
		
		doAnswer(new Answer<REOCA>() {

			@Override
			public REOCA answer(InvocationOnMock invocation) throws Throwable {
				REOCA mREOCA = new REOCA();
				reocaList.add(mREOCA);
				return mREOCA;
			}
		}).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.REOCA), anyInt(), anyString());
		
		// Input lists come from the hardware properties cached by setDataBeforeTest, so they need
		// setUp to have parsed the report.
		lstLEOCAModule = activeHWType.getLEOCAModuleProperties();
		lstREOCAModule = activeHWType.getREOCAModuleProperties();
	}
	
	/**
	 * Test method for SnapshotsSIRModelPopulatorEP#populateSystemModuleProperties.
	 */
	@Test()
	public void testPopulateSystemModuleProperties() {
		try
		{
			
			ActiveHWUnitPropertiesType activeHWPros = activeHWType;
				
			
			// Must run before invoke: it looks up the method and installs the BCF and ESMx stubs
			// the populator uses.
			setConditionForPopulateSystemModulePropertiesTest();
			SystemModulePropertiesType sysModExpect;

			// The populator writes into mBCF and mESMx through the stubbed builder, so the test
			// reads them back directly.
			privateMethod.invoke(sut2, activeHWPros.getSystemModuleProperties());
			
			sysModExpect = activeHWPros.getSystemModuleProperties();
			
			BCF bcfActual = mBCF;
			ESMx esmxActual = mESMx;

			assertESMX(sysModExpect, esmxActual);

			assertEquals("bcfActual.getBCFIdStr()'s not match", sysModExpect.getBCFID(),
					bcfActual.getBCFIdStr());
			assertEquals("bcfActual.getBSCIdStr()'s not match", sysModExpect.getBSCID(),
					bcfActual.getBSCIdStr());
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test populateSystemModuleProperties: "
					+ e);
		}
	}

	/**
	 * Maps report fields to ESMx getters whose names differ, such as IP address to site IP
	 * address, commissioned to commissioning state, and LED indication to LED colour.
	 */
	private void assertESMX(SystemModulePropertiesType sysModExpect, ESMx esmxActual) {
		assertEquals("esmxActual.getName()'s not match", sysModExpect.getModuleIdentifier(),
				esmxActual.getName());
		assertEquals("esmxActual.getProductCode()'s not match", sysModExpect.getProductCode(),
				esmxActual.getProductCode());
		assertEquals("esmxActual.getSerialNumber()'s not match", sysModExpect.getSerialNumber(),
				esmxActual.getSerialNumber());
		assertEquals("esmxActual.getVersion()'s not match", sysModExpect.getHardwareVersion(),
				esmxActual.getVersion());
		assertEquals("esmxActual.getUnitStatusStr()'s not match", sysModExpect.getHardwareStatus(),
				esmxActual.getUnitStatusStr());
		assertEquals("IPAddress's not match", sysModExpect.getIPAddress(),
				esmxActual.getSiteIPAddressStr());
		assertEquals("esmxActual.getCommissStateStr()'s not match", sysModExpect.getCommissioned(),
				esmxActual.getCommissStateStr());
		assertEquals("esmxActual.getLEDColorStr()'s not match", sysModExpect.getLEDIndication(),
				esmxActual.getLEDColorStr());
		assertEquals("esmxActual.getMyAmbiemtTemp()'s not match", sysModExpect.getAmbientTemp(),
				esmxActual.getMyAmbiemtTemp());
	}
	
	@Test
	public void testTransmissionModuleProperties() {
		try
		{			
			ActiveHWUnitPropertiesType activeHWPros = activeHWType;
			
			// Looks up populateTransmissionModuleProperties and makes TRS requests return mTRS.
			setConditionForPopulateTransmissionModuleProperties();
			
			privateMethod.invoke(sut2, activeHWPros.getTransmissionModuleProperties(), systembox);
			
			TransmissionModulePropertiesType trsExpect = activeHWPros.getTransmissionModuleProperties();
			assertTRS(mTRS, trsExpect);
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test populateSystemModuleProperties: "
					+ e);
		}
		
	}
	/**
	 * The module identifier must land in both the name and the module identifier, and hardware
	 * status maps to the unit status string.
	 */
	private void assertTRS(TRS trsActual, TransmissionModulePropertiesType trsExpect) {
		assertEquals("trsActual.getName()'s not match", trsExpect.getModuleIdentifier(), trsActual.getName());
		assertEquals("trsActual.getModuleIdentifier()'s not match", trsExpect.getModuleIdentifier(), trsActual.getModuleIdentifier());
		assertEquals("trsActual.getProductCode()'s not match", trsExpect.getProductCode(), trsActual.getProductCode());
		assertEquals("trsActual.getSerialNumber()'s not match", trsExpect.getSerialNumber(), trsActual.getSerialNumber());
		assertEquals("trsActual.getVersion()'s not match", trsExpect.getHardwareVersion(), trsActual.getVersion());
		assertEquals("trsActual.getDeviceExistence()'s not match", trsExpect.getHardwareStatus(), trsActual.getUnitStatusStr());
	}

	@Test()
	public void testBCFProperties() {
		try
		{

			objPros = myObjectProperties;
			BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
			
			// Invoking populateObjectProperties fills mBCF through the findBTSObject stub; sectors
			// and TRXs are created too but not checked here.
			setConditionForPopulateObjectProperties();
			privateMethod.invoke(sut2);
			BCF bcfActual = mBCF;
			assertBCF(bcfEXpect, bcfActual);
		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("Error when run testcase " + e);
			fail("Test case failed when test populateObjectProperties: " + e);
		}
	}
	/**
	 * BCF and BSC ids are compared against the getBCFIDAsReceivedFromBSC and
	 * getBSCIDAsReceivedFromBSC values, not the system module fields used in
	 * testPopulateSystemModuleProperties.
	 */
	private void assertBCF(BCFPropertiesType bcfEXpect, BCF bcfActual) {
		assertEquals("bcfActual.getSiteID()'s not match", bcfEXpect.getSiteID(),
				bcfActual.getSiteID());
		assertEquals("bcfActual.getSiteName()'s not match", bcfEXpect.getSiteName(),
				bcfActual.getSiteName());
		assertEquals("bcfActual.getBSCIdStr()'s not match",
				 bcfEXpect.getBCFIDAsReceivedFromBSC(), bcfActual.getBCFIdStr());
		
		assertEquals("bcfActual.getBSCIdStr()'s not match",
				 bcfEXpect.getBSCIDAsReceivedFromBSC(),bcfActual.getBSCIdStr());
		assertEquals("bcfActual.getOMUSIGStateStr()'s not match", bcfEXpect.getOMUSIG(),
				bcfActual.getOMUSIGStateStr());
		assertEquals("bcfActual.getObjectStateStr()'s not match",bcfEXpect.getObjectState(),
				bcfActual.getObjectStateStr());
		assertEquals("bcfActual.getOscStateStr()'s not match", bcfEXpect.getOscillatorState(),
				bcfActual.getOscStateStr());
		assertEquals("bcfActual.getClockControlstateStr()'s not match", bcfEXpect.getClockSyncState(),
				bcfActual.getClockControlstateStr());
		assertEquals("bcfActual.getClockControlSyncSourceStr()'s not match", bcfEXpect.getClockSyncSource(),
				bcfActual.getClockControlSyncSourceStr());
		assertEquals("bcfActual.getOscAdjustmentStateStr()'s not match", bcfEXpect.getOvenTuningState(),
				bcfActual.getOscAdjustmentStateStr());
		assertEquals("bcfActual.getBgDownloadStateStr()'s not match", bcfEXpect.getBackgroundSWLoading(),
				bcfActual.getBgDownloadStateStr());
		assertEquals("bcfActual.getLastResetTypeStr()'s not match", bcfEXpect.getLastResetType(),
				bcfActual.getLastResetTypeStr());
		assertEquals("bcfActual.getAbisSignalTimingStr()'s not match", bcfEXpect.getAbisSignalTiming(),
				bcfActual.getAbisSignalTimingStr());
		
		// DeviceStateStr
		if (bcfActual.getBgDownloadState() == 1) 
		{
			assertEquals("bcfActual.getDeviceStateStr()'s not match", EMResourceBundle
					.getMessage(ResourceBundleType.BG_DL_STATE), bcfActual
					.getDeviceStateStr());
		} 
		else 
		{
			assertEquals("bcfActual.getDeviceStateStr()'s not match", bcfEXpect.getOperationalState(), bcfActual
					.getDeviceStateStr());
		}
	}
	
	@Test
	public void testSectorProperties()
	{
		try
		{
			ObjectPropertiesType objPros = myObjectProperties;
			List<SectorPropertiesType> sectorListExpect = objPros.getSectorProperties();
			
			setConditionForPopulateObjectProperties();
			privateMethod.invoke(sut2);
			
			List<Sector> sectorListActual = sectorList;
			// Iterates over the sectors actually created. If the populator made more sectors than
			// the report lists, get(i) on the expected list throws and the catch reports a
			// failure.
			for (int i = 0; i < sectorListActual.size(); i++) {
				SectorPropertiesType expectObj = sectorListExpect.get(i);
				Sector actualObj =  sectorListActual.get(i);
				
				assertEquals("Object Name is not match", expectObj.getObjectName(), actualObj.getName());
				assertEquals("Network Type is not match", expectObj.getNetworkType(), actualObj.getNetworkTypeStr());
				assertEquals("Hopping mode's not match", expectObj.getHoppingMode(), actualObj.getHoppingModeStr());
				assertEquals("AH mode's not match", expectObj.getAHMode(), actualObj.getAntennaHoppingUsedStr());
				assertEquals("RXDiversity's not match", expectObj.getRXDiversity(), actualObj.getDiversityStr());
				assertEquals("DFCA's not match", expectObj.getDFCA(), actualObj.getDFCAStateStr());
				assertEquals("STIRC's not match", expectObj.getSTIRC(), actualObj.getSTIRCOptionSettingStr());
				assertEquals("Object state's not match", expectObj.getObjectState(), actualObj.getObjectStateStr());
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test populateTRXAndSector: " + e);
		}
		
	}
	@Test
	public void testSectorPropertiesIncludedObjects()
	{
		try
		{
			ObjectPropertiesType objPros = myObjectProperties;
			List<SectorPropertiesType> sectorListExpect = objPros.getSectorProperties();
			
			setConditionForPopulateObjectProperties();
			privateMethod.invoke(sut2);
			
			List<Sector> sectorListActual = sectorList;

			for (int i = 0; i < sectorListActual.size(); i++) {
				// The report's included objects string should reappear as the sector's included
				// TRX string.
				String expect_IncludedObjectStr = sectorListExpect.get(i).getIncludedObjects();
				String actual_IncludedObjectStr = sectorListActual.get(i).getIncludedTRXsStr();
				assertEquals(expect_IncludedObjectStr, actual_IncludedObjectStr);
			}
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);	
			fail("Test case failed when test populateTRXAndSector: " + e);
		}
	}
	@Test
	public void testTRXProperties()
	{
		try
		{
			ObjectPropertiesType objPros = myObjectProperties;
			List<TRXPropertiesType> trxListExpect = objPros.getTRXProperties();
			
			
			setConditionForPopulateObjectProperties();
			privateMethod.invoke(sut2);
			List<TRX> trxListActual = trxList;

			for (int i = 0; i < trxListActual.size(); i++) 
			{
				TRXPropertiesType expectObj = trxListExpect.get(i);
				TRX actualObj = trxListActual.get(i);
				assertEquals("Object name's not match", expectObj.getObjectName(), actualObj.getName());
				// The object name is expected in both the name and the visible name.
				assertEquals("Object visible name's not match", expectObj.getObjectName(), actualObj.getVisibleName());
				assertEquals("NetworkType's not match", expectObj.getNetworkType(), actualObj.getNetworkTypeStr());
				assertEquals("Power ControlRange's not match", expectObj.getPowerControlRange(), actualObj.getPowerLevelsStr());
				assertEquals("TRXPowerLevel's not match", expectObj.getTRXPowerLevel(), actualObj.getPowerValueStr());
				assertEquals("ARFN's not match", expectObj.getARFN(), actualObj.getArfnStr());
				assertEquals("TRX SIG's not match", expectObj.getTRXSIG(), actualObj.getTelecomSigStateStr());
				assertEquals("DFCA's not match", expectObj.getDFCA(), actualObj.getDFCAStateStr());
				assertEquals("Radius Extension's not match", expectObj.getRadiusExtension(), actualObj.getEcellRadiusStr());
				assertEquals("Antenna Hopping's not match", expectObj.getAntennaHopping(), actualObj.getAHStateStr());
				assertEquals("CoverageFeature's not match", expectObj.getCoverageFeature(), actualObj.getDTRXStateStr());
				assertEquals("Object State's not match", expectObj.getObjectState(), actualObj.getObjectStateStr());
				assertEquals("Operational State's not match", expectObj.getOperationalState(), actualObj.getDeviceStateStr());				
			}
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			fail("Test case failed when test populateTRXAndSector: " + e);
		}
	}

	/*******************************************************************************************
	 ************ methods: populateRemoteTuneCombinerProperties
	 **********************************************************************************************/
	@Test
	public void testPopulateRemoteTuneCombinerProperties() {
		try
		{
			setConditionForPopulateRemoteTuneCombinerProperties();
			List<RemoteTuneCombinerPropertiesType> lstRemoteTuneCombiner = activeHWType.getRemoteTuneCombinerProperties();
			// Passes the parsed system module identifier as the parent of each combiner.
			privateMethod.invoke(sut2, lstRemoteTuneCombiner, systembox);
			List<ECxx> lstEcxx = ecxxList;
			for (int i = 0; i < lstEcxx.size(); i++) {
				RemoteTuneCombinerPropertiesType expectObj = lstRemoteTuneCombiner.get(i);
				ECxx actualObj = lstEcxx.get(i);
				assertEquals("Populate RemoteTuneCombinerProperties::ModuleIdentifier incorrect", expectObj.getModuleIdentifier(), actualObj.getName());
				assertEquals("Populate RemoteTuneCombinerProperties::ProductCode incorrect", expectObj.getProductCode(), actualObj.getProductCode());
				assertEquals("Populate RemoteTuneCombinerProperties::SerialNumber incorrect", expectObj.getSerialNumber(), actualObj.getSerialNumber());
				assertEquals("Populate RemoteTuneCombinerProperties::Version incorrect", expectObj.getHardwareVersion(), actualObj.getVersion());
				// For combiners, hardware status is read back through getHWStatusStr and
				// operational state through getOperationalStateStr.
				assertEquals("Populate RemoteTuneCombinerProperties::UnitStatus incorrect", expectObj.getHardwareStatus(), actualObj.getHWStatusStr());
				assertEquals("Populate RemoteTuneCombinerProperties::NetworkType incorrect", expectObj.getNetworkType(), actualObj.getNetworkTypeStr());
				assertEquals("Populate RemoteTuneCombinerProperties::OperationState incorrect", expectObj.getOperationalState(), actualObj.getOperationalStateStr());
				assertEquals("Populate RemoteTuneCombinerProperties::FanVendorId incorrect", expectObj.getFanVendorID(), actualObj.getFanVendorIDStr());
				assertEquals("Populate RemoteTuneCombinerProperties::LedColor incorrect", expectObj.getLEDColour(), actualObj.getLedColorStr());
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateRemoteTuneCombinerProperties: " + e);
		}
	}
	
	/*******************************************************************************************
	 ************ methods: populateSystemExtensionModuleProperties
	 **********************************************************************************************/
	@Test
	public void testPopulateSystemExtensionModuleProperties() {
		try
		{
			SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
			setConditionForPopulateSystemExtensionModuleProperties();
			privateMethod.invoke(sut2, systemExtensionModule, systembox);
			ESEx esex = mESEx;
			assertESEx(systemExtensionModule, esex);
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateSystemExtensionModuleProperties_001: " + e);
		}
	}
	

	/**
	 * Port number is the numeric tail after the first four characters of the module identifier,
	 * and the switch type is expected to be 1.
	 */
	private void assertESEx(SystemExtensionModulePropertiesType systemExtensionModule,
			ESEx esex) {
		assertEquals("Populate SystemExtensionModuleProperites::ProductCode incorrect", systemExtensionModule.getProductCode(), esex.getProductCode());
		assertEquals("Populate SystemExtensionModuleProperites::Name incorrect", systemExtensionModule.getModuleIdentifier(), esex.getName());
		assertEquals("Populate SystemExtensionModuleProperites::SerialNumber incorrect", systemExtensionModule.getSerialNumber(), esex.getSerialNumber());
		assertEquals("Populate SystemExtensionModuleProperites::HW Status incorrect", systemExtensionModule.getHardwareStatus(), esex.getHWStatusStr());
		assertEquals("Populate SystemExtensionModuleProperites::SW State incorrect", systemExtensionModule.getSoftwareState(), esex.getSWStateStr());
		assertEquals("Populate SystemExtensionModuleProperites::SW Version incorrect", systemExtensionModule.getSoftwareVersion(), esex.getSwVersion());
		assertEquals("Populate SystemExtensionModuleProperites::Led Color incorrect", systemExtensionModule.getLEDColour(), esex.getLedColorStr());
		assertEquals("Populate SystemExtensionModuleProperites::Port number incorrect", Integer.parseInt(systemExtensionModule.getModuleIdentifier().substring(4)), esex.getPortNumber());
		assertEquals("Populate SystemExtensionModuleProperites:: SwitchType incorrect", 1, esex.getSwitchType());
	}
	
	@Test
	public void testPopulateEOCAModulePropertiesLEOCA() {
		try
		{
			setConditionForPopulateEOCAModuleProperties();
			
			privateMethod.invoke(sut2, lstLEOCAModule, lstREOCAModule, systembox);
			//verify for leoca
			
			List<LEOCA> lstLEOCAActual = leocaList;
			for (int i= 0; i < lstLEOCAActual.size(); i++) {
				LEOCAModulePropertiesType leocaExpect = lstLEOCAModule.get(i);
				LEOCA leocaActual = lstLEOCAActual.get(i);
				assertEquals("Populate EOCA::LEOCA::ProductCode incorrectly", leocaExpect.getProductCode(), leocaActual.getProductCode());
				assertEquals("Populate EOCA::LEOCA::Name incorrectly", leocaExpect.getModuleIdentifier(), leocaActual.getName());
				assertEquals("Populate EOCA::LEOCA::SerialNumber incorrectly", leocaExpect.getSerialNumber(), leocaActual.getSerialNumber());
				assertEquals("Populate EOCA::LEOCA::Version incorrectly", leocaExpect.getHardwareVersion(), leocaActual.getVersion());
				assertEquals("Populate EOCA::LEOCA::HWStatus incorrectly", leocaExpect.getHardwareStatus(), leocaActual.getUnitStatusStr());
				assertEquals("Populate EOCA::LEOCA::FPGACodeVersion incorrectly", leocaExpect.getFPGACodeVersion(), leocaActual.getFPGACodeVersion());
				assertEquals("Populate EOCA::LEOCA::IPAddress incorrectly", leocaExpect.getIPAddress(), leocaActual.getIPAddress());
				assertEquals("Populate EOCA::LEOCA::LedColor incorrectly", leocaExpect.getLedColour(), leocaActual.getLedColorStr());
				
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateEOCAModuleProperties::LEOCA " + e);
		}
	}
	
	@Test
	public void testPopulateEOCAModulePropertiesLEOCAEOCAMapping() {
		try
		{
			setConditionForPopulateEOCAModuleProperties();
			
			privateMethod.invoke(sut2, lstLEOCAModule, lstREOCAModule, systembox);
			//verify for leoca
			
			List<LEOCA> lstLEOCAActual = leocaList;
			int eocaPort;
			int portNumber;
			EOCAMapping eocaMapping;
			for (int i= 0; i < lstLEOCAActual.size(); i++) {
				LEOCAModulePropertiesType leocaExpect = lstLEOCAModule.get(i);
				LEOCA leocaActual = lstLEOCAActual.get(i);
				// Each LEOCA must map every EOCA port in its report port map to an EOCAMapping
				// whose port number is the connected unit port and whose switch type is 1. A port
				// missing from the table makes get return null, and the resulting
				// NullPointerException fails the test.
				Hashtable<Integer, EOCAMapping> eocaPortMapping = leocaActual.getEOCAPortToEOCAMappingMap();
				PortMapType portMap = leocaExpect.getPortMap();
				List<EOCAPortType> lstEOCAPortType = portMap.getPort();
				for(EOCAPortType eocaPortType: lstEOCAPortType){
					// Both port values are decimal strings in the report; parseInt turns "3" into
					// 3, and autoboxing lets it match the Hashtable's Integer keys.
					eocaPort = Integer.parseInt(eocaPortType.getEocaPort());
					portNumber = Integer.parseInt(eocaPortType.getConnectedUnitPort());
					eocaMapping = eocaPortMapping.get(eocaPort);
					assertEquals("Populate EOCA::LEOCA::EOCAMapping::PortNum incorrectly", portNumber, eocaMapping.getPortNum());
					assertEquals("Populate EOCA::LEOCA::EOCAMapping::SwitchType incorrectly", 1, eocaMapping.getSwitchType());
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateEOCAModuleProperties::LEOCA " + e);
		}
	}
	
	@Test
	public void testPopulateEOCAModulePropertiesREOCA() {
		try
		{
			setConditionForPopulateEOCAModuleProperties();
			
			privateMethod.invoke(sut2, lstLEOCAModule, lstREOCAModule, systembox);
			List<REOCA> lstREOCAActual = reocaList;
			for (int i= 0; i < lstREOCAActual.size(); i++) {
				REOCAModulePropertiesType reocaExpect = lstREOCAModule.get(i);
				REOCA reocaActual = lstREOCAActual.get(i);
				assertEquals("Populate EOCA::REOCA::ProductCode incorrectly", reocaExpect.getProductCode(), reocaActual.getProductCode());
				assertEquals("Populate EOCA::REOCA::Name incorrectly", reocaExpect.getModuleIdentifier(), reocaActual.getName());
				assertEquals("Populate EOCA::REOCA::SerialNumber incorrectly", reocaExpect.getSerialNumber(), reocaActual.getSerialNumber());
				assertEquals("Populate EOCA::REOCA::Version incorrectly", reocaExpect.getHardwareVersion(), reocaActual.getVersion());
				assertEquals("Populate EOCA::REOCA::UnitStatus incorrectly", reocaExpect.getHardwareStatus(), reocaActual.getUnitStatusStr());
				assertEquals("Populate EOCA::REOCA::FPGACodeVersion incorrectly", reocaExpect.getFPGACodeVersion(), reocaActual.getFPGACodeVersion());
				assertEquals("Populate EOCA::REOCA::LedColor incorrectly", reocaExpect.getLedColour(), reocaActual.getLedColorStr());
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateEOCAModuleProperties::REOCA " + e);
		}
	}
	
	@Test
	public void testPopulateEOCAModulePropertiesREOCAConnectedDeviceMap() {
		try
		{
			setConditionForPopulateEOCAModuleProperties();
			
			privateMethod.invoke(sut2, lstLEOCAModule, lstREOCAModule, systembox);
			List<REOCA> lstREOCAActual = reocaList;
			for (int i= 0; i < lstREOCAActual.size(); i++) {
				REOCAModulePropertiesType reocaExpect = lstREOCAModule.get(i);
				REOCA reocaActual = lstREOCAActual.get(i);
				PortMapType portmap = reocaExpect.getPortMap();
				List<EOCAPortType> lstEOCAPortType = portmap.getPort();
				// For each REOCA, the map from port number to connected unit name must reproduce
				// every port entry of its report port map.
				HashMap<Integer, String> connectedDeviceMap = reocaActual.getPortNumToConnectedDeviceMap();
				int portNum;
				String connectedDevice;
				String actualConnectedDevice;
				reocaActual.getPortNumToConnectedDeviceMap();
				for (EOCAPortType eocaPort: lstEOCAPortType) {
					portNum = Integer.parseInt(eocaPort.getEocaPort());
					connectedDevice = eocaPort.getConnectedUnit();
					actualConnectedDevice = connectedDeviceMap.get(portNum);
					assertEquals("Populate EOCA::REOCA::ConnectedDeviceMap incorrectly", connectedDevice, actualConnectedDevice);
				}
			}
		}		
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
			fail("Test case failed when test PopulateEOCAModuleProperties::REOCA " + e);
		}
	}
	
	/**
	 * Hand-written builder for sut that creates real EXxA and ERxA objects and records them in
	 * listEXxx. Every other method logs entry and returns null, zero or nothing, so the populator
	 * sees no controllers or models.
	 */
	class CustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {
   	 private EPObjectCreator epObjectCreator = null;
	    @Override
	    public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject) {
	    	// Any other unit type yields null and is not recorded, so listEXxx holds only these
	    	// two kinds.
	    	if(unitTypeTSC != UnitTypeTSC.EXxA && unitTypeTSC != UnitTypeTSC.ERxA)
				return null;
			// The creator is built lazily on first use. It reuses an existing ObjectModel
			// reference, or creates one in EP mode when there is none.
			if(epObjectCreator == null) {
					if(ObjectModel.getReference() == null){
						ObjectModel.createInstance(null,LaunchingModeBTSType.EP);
					}
					epObjectCreator = new EPObjectCreator(ObjectModel.getReference());
				
			}
			// Only the index from the populator varies; the third argument is always 0.
			BTSObject obj = epObjectCreator.createObject(unitTypeTSC, index, 0);	
			obj.setParentId(parentObject);
			// The list is created on the first recorded object, so it stays null if no EXxA or
			// ERxA object was ever requested.
			if(listEXxx == null) {
	   			listEXxx = new ArrayList<BTSObject>();
	   		}
	   		listEXxx.add(obj);
			return obj;
	    }
	    protected List<BTSObject> listEXxx;
		@Override
		public ObjectModel getObjectModel() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelController getBaseStationModelController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationUIController getBaseStationUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelController createBaseStationModelController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelController getBaseStationModelControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController createExternalDevicesUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController getExternalDevicesUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController getEMUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController createEMUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController getEMUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public SCFHandlingController getSCFHandlingController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController createTransmissionMainUIControllerr()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void removeOldViewObject(BTSObject btsObject) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SCFDataModel getSCFDataModel() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public RAMLFile parseRAMLFile(String scfURL) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public long formatDateValue(String date) throws ParseException {
			EMLogger.logMethodEntry();
			return 0;
		}
		@Override
		public long checkValidHistoryValue(String value) {
			EMLogger.logMethodEntry();
			return 0;
		}
		@Override
		public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void createTRXs(int trxModuleIndex, EXxx exxx) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void addDevice(ExternalDevice externalDeviceObj,
				ArrayList<ExternalDevice> externalDevicesObjs) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public ARPRequestUIController getARPRequestUIController(
				ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void populateARPRequest(
				ARPRequestUIController arpRequestUIController,
				HashMap<Integer, String> ipAddress,
				HashMap<Integer, String> macAddress) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		@Override
		public void populateInterfaceLoops(
				InterfaceLoopUIController interfaceLoopUIController,
				IFLoopModel[] ifLoopModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void updateConnectionAndView(
				EMUIController emuiController,
				SnapshotConnectionStatus connectionStatus) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public EventUIController getEventUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void setParentId(REOCA remoteEOCA, String parentId) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void setLocationForFRMAuto(String location, FRMAuto frmAuto) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void sendObjectAddedNotificationBuilder(FRMAuto frmAuto,
				BaseStationModelController myBaseStationModelController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void notifyNewModuleAdded(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(TransmissionMainUIController transmissionMainUIControllerInstance) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public SCFDataModel processSCFDataModel(String mySCFURL) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void initObjectModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
			return null;
		}
	}

	
	/**
	 * Builder for sut1 backed by a real ObjectModel. getBTSObject returns the existing object for
	 * a type and index or adds a new one, and setParentId records the REOCA it receives for
	 * testPopulateREOCA.
	 */
	class TheCustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {
		public ObjectModel myObjectModel = null;
		protected REOCA reocaForTest = null;
		public TheCustomSnapshotsModelPopulatorBuilder () {
			
			// Each construction calls createInstance and then works with whatever getReference
			// returns, adding a BCF at index 0.
			ObjectModel.createInstance(null,LaunchingModeBTSType.EP);
	   		myObjectModel = ObjectModel.getReference();
	   		myObjectModel.addObject(UnitTypeTSC.BCF, 0, 0);
		}
		@Override
		public ObjectModel getObjectModel() {
			return myObjectModel;
		}
		@Override
		public BaseStationModelController getBaseStationModelController()
				throws EMException {
			// Unlike the other getters here, this one looks the controller up in
			// ControllerRepository.
			return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}
		@Override
		public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject) {
			// A found object keeps its existing parent id; only a newly added object gets
			// parentObject.
			BTSObject btsObject = myObjectModel.findObject(unitTypeTSC,index,0);
			if(btsObject == null)
			{
				btsObject = myObjectModel.addObject(unitTypeTSC, index, 0);
				btsObject.setParentId(parentObject);
			}
				
			return btsObject;
		}
		@Override
		public void setParentId(REOCA remoteEOCA, String parentId)
		{
			// Sets the parent as the interface requires, then keeps the object so the test can
			// read what the populator passed.
			remoteEOCA.setParentId(parentId);
			reocaForTest = remoteEOCA;
			
		}
		@Override
		public BaseStationUIController getBaseStationUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelController createBaseStationModelController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelController getBaseStationModelControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BaseStationModelDispatcher getBaseStationModelDispatcherInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController getExternalDevicesUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController createExternalDevicesUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public ExternalDevicesUIController getExternalDevicesUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController getEMUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController createEMUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public EMUIController getEMUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController getTransmissionMainUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public SCFHandlingController getSCFHandlingController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController createTransmissionMainUIControllerr()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void removeOldViewObject(BTSObject btsObject) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SCFDataModel getSCFDataModel() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public RAMLFile parseRAMLFile(String scfURL) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public long formatDateValue(String date) throws ParseException {
			EMLogger.logMethodEntry();
			return 0;
		}
		@Override
		public long checkValidHistoryValue(String value) {
			EMLogger.logMethodEntry();
			return 0;
		}
		@Override
		public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void createTRXs(int trxModuleIndex, EXxx exxx) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void addDevice(ExternalDevice externalDeviceObj,
				ArrayList<ExternalDevice> externalDevicesObjs) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public ARPRequestUIController getARPRequestUIController(
				ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void populateARPRequest(
				ARPRequestUIController arpRequestUIController,
				HashMap<Integer, String> ipAddress,
				HashMap<Integer, String> macAddress) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		@Override
		public void populateInterfaceLoops(
				InterfaceLoopUIController interfaceLoopUIController,
				IFLoopModel[] ifLoopModel) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void updateConnectionAndView(
				EMUIController emuiController,
				SnapshotConnectionStatus connectionStatus) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public EventUIController getEventUIController() throws EMException {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void setLocationForFRMAuto(String location, FRMAuto frmAuto) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void sendObjectAddedNotificationBuilder(FRMAuto frmAuto,
				BaseStationModelController myBaseStationModelController) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public void notifyNewModuleAdded(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(
				TransmissionMainUIController transmissionMainUIControllerInstance) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public SCFDataModel processSCFDataModel(String mySCFURL) {
			EMLogger.logMethodEntry();
			return null;
		}
		@Override
		public void initObjectModel() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			
		}
		@Override
		public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
			return null;
		}
    } 
	
	
	/**
	 * Real SIR builder whose notification methods log around the superclass versions. The
	 * exception is notifyHWReportUpdateInSnapshotMode, whose empty body means that update is never
	 * sent while sut2 populates.
	 */
	class CustomSnapshotsSIRPopulatorEPBuilder extends SnapshotsSIRModelPopulatorEPBuilder {
		
		@Override
		public void sendObjectNotification(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {

			EMLogger.logMethodEntry();
			super.sendObjectNotification(myBaseStationModelController, btsObject);
			EMLogger.logMethodExit();
		}
		
		@Override
		public void notifySwitchConfig(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
			
			EMLogger.logMethodEntry();
			super.notifySwitchConfig(myBaseStationModelController, btsObject);
			EMLogger.logMethodExit();
			
		}
		
		@Override
		public void notifyHWReportUpdateInSnapshotMode(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
		}
	}
}
