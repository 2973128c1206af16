/*
 * Unit tests drive the ME TDM snapshot populator's hardware, software, antenna-port, external Q1
 * device and BTS manager connection steps against XML fixtures, calling those non-public steps
 * through reflection. Each test parses a fixture into a TDMDataModel and hands either a list from
 * it or the whole model to the populator. It then reads back what the populator pushed into a
 * recording builder. The nested builder creates FRM, RRH and antenna-port objects through
 * MEObjectCreator and keeps them in creation order, collects added devices and keeps the last
 * connection status; every other callback returns null or zero, or does nothing. Assertions pair
 * the i-th fixture entry with the i-th recorded object, so they rely on the populator creating one
 * object per entry, in input order.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.MEObjectCreator;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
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
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSManagerConnectionDetailType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalDeviceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalQ1DevicesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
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
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * JUnit builds a new instance of this class for each test and setUp replaces the builder and
 * populator, so the recorded lists and the captured connection status always start as null at the
 * beginning of a test.
 */
public class SnapshotsTDMModelPopulatorMETest {

	/**
	 * Declared as the base type, but the reflective calls on methods declared in
	 * SnapshotsSIRModelPopulatorME need the runtime object to be that subtype; otherwise
	 * Method.invoke throws IllegalArgumentException. setUp assigns a SnapshotsTDMModelPopulatorME.
	 */
	protected SnapshotsSIRModelPopulatorBase sut = null;

	/**
	 * Fixture directories are relative paths; each set...Data helper appends a file name to one of
	 * them before parsing.
	 */
	private static String FRAME_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/FRaMe/";
	private static String Q1_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/Q1/";
	private static String BTSConnection_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/BTSConnection/";
	/**
	 * Filled by setFRaMeData; the hardware, software and antenna-port tests take their input lists
	 * from it.
	 */
	private FlexiRadioModulePropertiesType fRaMeData = null;
	/**
	 * A mock used only as a parsing aid for SnapshotsMTUtilities.prepareDataModel, never as the
	 * object under test.
	 */
	SnapshotsTDMModelPopulatorME sirPopulator_ME_TDM;
	/**
	 * Scratch holders, overwritten by each test before use.
	 */
	List<HardwarePropertiesType> hardwarePropertiesTypeArray = null;
	List<SoftwarePropertiesType> softwarePropertiesTypes = null;
	List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortPropertiesTypes=null;
	
	/**
	 * Never assigned in this class, so every reflective populate call receives null as its String
	 * argument.
	 */
	protected String systemBox;
	
	
	/**
	 * A Mockito spy around the recording builder, so unstubbed calls run its real code and tests
	 * can still read its fields.
	 */
	protected CustomSnapshotsModelPopulatorBuilder builder;

	@Before
	public void setUp() throws Exception {
		// The spy copies the fields of the real instance, so listEXxx, listDevices and
		// connectionStatus start as null on the spy the populator actually calls.
		builder = Mockito.spy( new CustomSnapshotsModelPopulatorBuilder());
	     BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
	     // With when() on a spy the real getBaseStationModelControllerInstance runs once while
	     // stubbing, which returns null without side effects; after that the populator gets the
	     // mock controller instead of null.
	     Mockito.when(builder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
	     // These three calls are fixed as no-ops so that launching the UI or sending notifications
	     // from the populator does nothing during a test.
	     Mockito.doNothing().when(mBaseStationModelController).launchBaseStationUI();
	     Mockito.doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
	     Mockito.doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);
	     // Second constructor argument; nothing is stubbed on it, so each of its methods answers
	     // with Mockito defaults such as null, zero or false.
	     ISnapshotsSIRModelPopulatorMEBuilder mSIRMEBuilder = Mockito.mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
	     // The populator is built with the spy, so every builder callback it makes lands in the
	     // recording code below.
	     sut = new SnapshotsTDMModelPopulatorME(builder, mSIRMEBuilder);
		 // Only getPIUModeClassesPattern is stubbed, and it answers with the real TDM property
		 // pattern; any other call on this mock returns a Mockito default.
		 sirPopulator_ME_TDM = Mockito.mock(SnapshotsTDMModelPopulatorME.class);
	     Mockito.when(sirPopulator_ME_TDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesTDM());
	}

	/**
	 * Drops the references set up for the test.
	 */
	@After
	public void tearDown() {
		builder = null;
		sut = null;
		sirPopulator_ME_TDM = null;
	}

	/**
	 * Unlike the Q1 and connection helpers, this one does not install the model on sut, because
	 * the FRaMe tests pass the extracted lists to the populate methods directly.
	 */
	private void setFRaMeData(String fileName) {
		// The cast throws ClassCastException if prepareDataModel returns any other model type for
		// this fixture.
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(FRAME_DIR_PATH+fileName, sirPopulator_ME_TDM);
		fRaMeData = tdmDataModel.getActiveHWUnitProperties().getFlexiRadioModuleProperties();
	}
	
	
	private ExternalQ1DevicesType Q1_Data;

	/**
	 * The model must be installed on sut because populateExternalQ1Devices takes no arguments and
	 * reads the devices from the populator's own data model.
	 */
	private void setQ1Data(String fileName) {
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(Q1_DIR_PATH+fileName, sirPopulator_ME_TDM);
		sut.setSIRDataModel(tdmDataModel);
		Q1_Data = tdmDataModel.getExternalQ1Devices();
	}
	
	private BTSManagerConnectionDetailType btsConnection;
	/**
	 * Same pattern as setQ1Data: populateBTSManagerConnectionDetail takes no arguments, so the
	 * model is set on sut before the call and the expected detail is kept for comparison.
	 */
	private void setBTSConnectionData(String fileName) {
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(BTSConnection_DIR_PATH+fileName, sirPopulator_ME_TDM);
		sut.setSIRDataModel(tdmDataModel);
		btsConnection = tdmDataModel.getBTSManagerConnectionDetail();
	}

	
	/**
	 * Checks every hardware field copied from each Hardware_Properties entry of the first FRaMe
	 * fixture onto the FRMAuto object created for it.
	 */
	@Test
	public void testPopulateHardwareProperties_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test1_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		// getDeclaredMethod finds only methods declared directly in SnapshotsSIRModelPopulatorME,
		// not inherited ones, and the parameter list must match (List, String) exactly or
		// NoSuchMethodException is thrown.
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties",
				new Class[] { List.class, String.class });
		// Needed because the populate method is not public; without it invoke throws
		// IllegalAccessException.
		method.setAccessible(true);
		// Any exception thrown inside the populator reaches the test wrapped in
		// InvocationTargetException, which the test lets propagate.
		method.invoke(sut, hardwarePropertiesTypeArray, systemBox);
		// Read straight from the spy's field; it holds every object created through getBTSObject
		// or findBTSObject during the call.
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		// Both checks together require one recorded object per entry: with three entries, exactly
		// three FRM, RRH or AntennaPort requests must reach the builder. Requests for other unit
		// types return null and are not recorded, while every findBTSObject call records a new
		// object and would raise the count.
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==hardwarePropertiesTypeArray.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			// Throws ClassCastException if the creator returned a non-FRMAuto object for this
			// position, for example an AntennaPort.
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Module_Identifier incorrectly", hardWare.getModuleIdentifier(), btsObject.getName());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Product_Code incorrectly",hardWare.getProductCode(), btsObject.getProductCodeStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Serial_Number incorrectly",hardWare.getSerialNumber(), btsObject.getSerialNumberStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Hardware_Version incorrectly",hardWare.getHardwareVersion(), btsObject.getHWVersionStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Hardware_Status incorrectly",hardWare.getHardwareStatus(), btsObject.getUnitStatusStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Vendor_Id incorrectly",hardWare.getVendorId(), btsObject.getVendorIdStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Fan_Vendor_Id incorrectly",hardWare.getFanVendorId(), btsObject.getFanVendorIDStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Network_Type incorrectly",hardWare.getNetworkType(), btsObject.getNetworkTypeStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::LED_Indication incorrectly",hardWare.getLEDIndication(), btsObject.getLedColorStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Power_Amplifier_LED_Indication incorrectly",hardWare.getPowerAmplifierLEDIndication(), btsObject.getPALedStatusStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Location incorrectly",hardWare.getLocation(), btsObject.getLocationStr());
		}
	}

	/**
	 * Uses the second FRaMe fixture and checks only the hardware status mapping; tests 002 to 005
	 * differ only in which single field they compare.
	 */
	@Test
	public void testPopulateHardwareProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test1_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties",
				new Class[] { List.class, String.class });
		method.setAccessible(true);
		method.invoke(sut, hardwarePropertiesTypeArray, systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==hardwarePropertiesTypeArray.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Hardware_Status incorrectly",hardWare.getHardwareStatus(), btsObject.getUnitStatusStr());
		}
	}
	
	
	/**
	 * Same fixture as 002; checks the fan vendor id, with the index in the message to locate a
	 * mismatch.
	 */
	@Test
	public void testPopulateHardwareProperties_003() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test1_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties",
				new Class[] { List.class, String.class });
		method.setAccessible(true);
		method.invoke(sut, hardwarePropertiesTypeArray, systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==hardwarePropertiesTypeArray.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Fan_Vendor_Id incorrectly, (index="+ i +")",hardWare.getFanVendorId(), btsObject.getFanVendorIDStr());
		}
	}
	
	/**
	 * Same fixture; checks only the network type.
	 */
	@Test
	public void testPopulateHardwareProperties_004() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test1_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties",
				new Class[] { List.class, String.class });
		method.setAccessible(true);
		method.invoke(sut, hardwarePropertiesTypeArray, systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==hardwarePropertiesTypeArray.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Network_Type incorrectly",hardWare.getNetworkType(), btsObject.getNetworkTypeStr());
		}
	}
	
	/**
	 * Same fixture; checks only the LED indication mapped to the LED colour string.
	 */
	@Test
	public void testPopulateHardwareProperties_005() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test1_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		hardwarePropertiesTypeArray = fRaMeData.getHardwareProperties();
		Assert.assertNotNull(hardwarePropertiesTypeArray);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties",
				new Class[] { List.class, String.class });
		method.setAccessible(true);
		method.invoke(sut, hardwarePropertiesTypeArray, systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==hardwarePropertiesTypeArray.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			HardwarePropertiesType hardWare = hardwarePropertiesTypeArray.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::LED_Indication incorrectly",hardWare.getLEDIndication(), btsObject.getLedColorStr());
		}
	}
	
	

	/**
	 * Runs the software mapping over two fixtures in turn and checks every software field for each
	 * entry.
	 */
	@Test
	public void testPopulateSoftwareProperties_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String [] fileName = {"FRaMe_Test1_1.xml", "FRaMe_Test2_2.xml"};
		int length = fileName.length;
		for (int j= 0; j< length; j++) {
			// Resets the recording list between files; without it the second file's size check
			// would also count the first file's objects, e.g. two entries then three would record
			// five objects against an expected three.
			if (null != builder.listEXxx && builder.listEXxx.size() > 0) {
				builder.listEXxx =  new ArrayList<BTSObject>();
			}
			setFRaMeData(fileName[j]);
			Assert.assertNotNull(sut);
			Assert.assertNotNull(fRaMeData);
			softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
			Assert.assertNotNull(softwarePropertiesTypes);
			Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
					new Class[] { List.class, String.class });
			method.setAccessible(true);
			// Invoked on the same sut for each file; only the builder list is reset between
			// iterations.
			method.invoke(sut, softwarePropertiesTypes , systemBox);
			List<BTSObject> listEXxx = builder.listEXxx;
			Assert.assertNotNull(listEXxx);
			Assert.assertTrue(listEXxx.size()>0);
			Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
			int size = listEXxx.size();
			for (int i = 0; i< size; i++) {
				FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
				SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Running_Software_Version incorrectly",softWare.getRunningSoftwareVersion(), btsObject.getRunningSWVersionStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Standby_Software_Version incorrectly",softWare.getStandbySoftwareVersion(), btsObject.getStandbySWVersionStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::IP_Address incorrectly",softWare.getIPAddress(), btsObject.getIPAddressStr());
				// The message carries the file name and index because this loop covers more than
				// one fixture.
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Radio_Master incorrectly" +
						"\nFilename:"+fileName[j]+"\nindex=" +i, softWare.getRadioMaster(), btsObject.getRadioMasterStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Shared_Status incorrectly",softWare.getSharedStatus(), btsObject.getSharedStatusStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Position_In_Chain incorrectly",softWare.getPositionInChain(), btsObject.getPositionInChainStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Node_Id incorrectly",softWare.getNodeId(), btsObject.getNodeIdStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Commissioned incorrectly",softWare.getCommissioned(), btsObject.getCommissionedStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Reset_Cause incorrectly",softWare.getResetCause(), btsObject.getResetTypeStr());
				Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Software_Properties::Operational_State incorrectly",softWare.getOperationalState(), btsObject.getDeviceStateStr());
			}
		}
	}
	
	
	/**
	 * Tests 002 to 007 all use the FRaMe_Test2_1 fixture and each compares one software field,
	 * here the radio master.
	 */
	@Test
	public void testPopulateSoftwareProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Radio_Master incorrectly",softWare.getRadioMaster(), btsObject.getRadioMasterStr());
		}
	}
	
	/**
	 * Same fixture; checks only the shared status.
	 */
	@Test
	public void testPopulateSoftwareProperties_003() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Shared_Status incorrectly",softWare.getSharedStatus(), btsObject.getSharedStatusStr());
		}
	}
	
	/**
	 * Same fixture; checks only the position in chain.
	 */
	@Test
	public void testPopulateSoftwareProperties_004() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Position_In_Chain incorrectly",softWare.getPositionInChain(), btsObject.getPositionInChainStr());
		}
	}
	
	/**
	 * Same fixture; checks only the commissioned flag.
	 */
	@Test
	public void testPopulateSoftwareProperties_005() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Commissioned incorrectly",softWare.getCommissioned(), btsObject.getCommissionedStr());
		}
	}
	
	/**
	 * Same fixture; checks only the reset cause mapped to the reset type string.
	 */
	@Test
	public void testPopulateSoftwareProperties_006() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Reset_Cause incorrectly",softWare.getResetCause(), btsObject.getResetTypeStr());
		}
	}
	
	/**
	 * Same fixture; checks only the operational state mapped to the device state string.
	 */
	@Test
	public void testPopulateSoftwareProperties_007() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test2_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		softwarePropertiesTypes = fRaMeData.getSoftwareProperties();
		Assert.assertNotNull(softwarePropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties",
				new Class[] { List.class, String.class});
		method.setAccessible(true);
		method.invoke(sut, softwarePropertiesTypes , systemBox);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==softwarePropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			FRMAuto btsObject = (FRMAuto) listEXxx.get(i);
			SoftwarePropertiesType softWare = softwarePropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Hardware_Properties::Operational_State incorrectly",softWare.getOperationalState(), btsObject.getDeviceStateStr());
		}
	}

	
	/**
	 * Checks every antenna-port field; this populate method takes only the list, with no String
	 * argument, so the lookup signature differs from the hardware and software tests.
	 */
	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test3_1.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",
				new Class[] { List.class });
		method.setAccessible(true);
		method.invoke(sut, flexiRadioModuleAntennaPortPropertiesTypes );
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==flexiRadioModuleAntennaPortPropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			// Throws ClassCastException if the object recorded at this position is not an
			// AntennaPort.
			AntennaPort btsObject = (AntennaPort) listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Antenna_Port_ID incorrectly",fRame.getAntennaPortID(), btsObject.getName());
			// A missing power amplifier value in the fixture is expected to appear as the string
			// "Unknown" on the created port; a present value must be copied unchanged.
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Power_Amplifier_State incorrectly",
					fRame.getPowerAmplifier() == null ? "Unknown" : fRame.getPowerAmplifier(), btsObject.getPowerAmplifierStateStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Rx_Diversity_Type incorrectly",fRame.getRxDiversityType(), btsObject.getRXDiversityTypeStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Providing_Tx_Rx_To incorrectly",fRame.getProvidingTxTo(), btsObject.getProvidingTXToStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Taking_Rx_Diversity_From incorrectly",fRame.getTakingRxDiversityFrom(), btsObject.getRXDiversityFromStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Providing_Rx_Diversity_To incorrectly",fRame.getProvidingRxDiversityTo(), btsObject.getRXDiversityToStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::DL_Centre_Frequency incorrectly",fRame.getDLCentreFrequency(), btsObject.getDLCentreFrequencyStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::UL_Centre_Frequency incorrectly",fRame.getULCentreFrequency(), btsObject.getULCentreFrequencyStr());
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Included_Objects incorrectly",fRame.getIncludedObjects(), btsObject.getIncludedObjectsStrForFRM());
		}
	}
	
	
	/**
	 * Uses the FRaMe_Test3_2 fixture and checks only the power amplifier state, with the same
	 * null-to-"Unknown" expectation.
	 */
	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test3_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",
				new Class[] { List.class});
		method.setAccessible(true);
		method.invoke(sut, flexiRadioModuleAntennaPortPropertiesTypes);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==flexiRadioModuleAntennaPortPropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			AntennaPort btsObject = (AntennaPort) listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Power_Amplifier_State incorrectly",
					fRame.getPowerAmplifier() == null ? "Unknown" : fRame.getPowerAmplifier(), btsObject.getPowerAmplifierStateStr());
		}
	}
	
	/**
	 * Same fixture; checks only the Rx diversity type.
	 */
	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_003() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test3_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",
				new Class[] { List.class});
		method.setAccessible(true);
		method.invoke(sut, flexiRadioModuleAntennaPortPropertiesTypes);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==flexiRadioModuleAntennaPortPropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			AntennaPort btsObject = (AntennaPort) listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Rx_Diversity_Type incorrectly",fRame.getRxDiversityType(), btsObject.getRXDiversityTypeStr());
		}
	}
	/**
	 * Same fixture; checks the Taking_Rx_Diversity_From value through getAllRXDiversityFromStr
	 * rather than the getRXDiversityFromStr used in test 001.
	 */
	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_004() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test3_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",
				new Class[] { List.class});
		method.setAccessible(true);
		method.invoke(sut, flexiRadioModuleAntennaPortPropertiesTypes);
		// The MIV version is set after population and before any getter is read, so only the
		// reading of the created ports can depend on it, not the populate step.
		ObjectModel.getReference().setMIVVersion(ObjectModel.MIV_6_0);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==flexiRadioModuleAntennaPortPropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			AntennaPort btsObject = (AntennaPort) listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			String rxDiversityFrom = btsObject.getAllRXDiversityFromStr();
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Taking_Rx_Diversity_From incorrectly" +
					"\nindex=" +i, fRame.getTakingRxDiversityFrom(), rxDiversityFrom);
		}
	}
	
	/**
	 * Same fixture; checks only the Providing_Rx_Diversity_To mapping.
	 */
	@Test
	public void testPopulateFlexiRadioModuleAntennaPortProperties_005() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "FRaMe_Test3_2.xml";
		setFRaMeData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(fRaMeData);
		flexiRadioModuleAntennaPortPropertiesTypes = fRaMeData.getFlexiRadioModuleAntennaPortProperties();
		Assert.assertNotNull(flexiRadioModuleAntennaPortPropertiesTypes);
		Method method = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties",
				new Class[] { List.class});
		method.setAccessible(true);
		method.invoke(sut, flexiRadioModuleAntennaPortPropertiesTypes);
		List<BTSObject> listEXxx = builder.listEXxx;
		Assert.assertNotNull(listEXxx);
		Assert.assertTrue(listEXxx.size()>0);
		Assert.assertTrue(listEXxx.size()==flexiRadioModuleAntennaPortPropertiesTypes.size());
		int length = listEXxx.size();
		for (int i = 0; i< length; i++) {
			AntennaPort btsObject = (AntennaPort) listEXxx.get(i);
			FlexiRadioModuleAntennaPortPropertiesType fRame = flexiRadioModuleAntennaPortPropertiesTypes.get(i);
			Assert.assertEquals("Parsing Active_HW_Unit_Properties::Flexi_Radio_Module_Properties::Flexi_Radio_Module_Antenna_Port_Properties::Providing_Rx_Diversity_To incorrectly",fRame.getProvidingRxDiversityTo(), btsObject.getRXDiversityToStr());
		}
	}
	
	
	/**
	 * Checks that each external Q1 device in the fixture reaches the builder through addDevice
	 * with its name, type, Q1 address and TRE number.
	 */
	@Test
	public void testPopulateExternalQ1Devices_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "Q1_Test1.xml";
		setQ1Data(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(Q1_Data);
		List<ExternalDeviceType> externalDevices = Q1_Data.getExternalDevice();
		// This method is declared on SnapshotsSIRModelPopulatorBase and takes no parameters, so
		// the lookup passes no parameter types.
		Method method = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateExternalQ1Devices");
		method.setAccessible(true);
		method.invoke(sut);
		// listDevices stays null unless addDevice was called, so the fixture must yield at least
		// one device for the size comparison to run.
		ArrayList<ExternalDevice> listDevices = builder.listDevices;
		Assert.assertTrue(externalDevices.size()==listDevices.size());
		int size = externalDevices.size();
		for(int i= 0; i <size ; i++){
			ExternalDeviceType externalDeviceType = externalDevices.get(i);
			ExternalDevice externalDevice = listDevices.get(i);
			Assert.assertEquals("Parsing External_Q1_Devices::External_Device::Equipment_Name incorrectly",externalDeviceType.getEquipmentName(),externalDevice.getDeviceName());
			Assert.assertEquals("Parsing External_Q1_Devices::External_Device::Equipment_Type incorrectly",externalDeviceType.getEquipmentType(),externalDevice.getDeviceType());
			// The fixture holds the address and TRE number as strings; parseInt throws
			// NumberFormatException unless each is a decimal integer, e.g. "5" is compared with an
			// int address of 5.
			int q1Address = Integer.parseInt(externalDeviceType.getQ1Address());
			Assert.assertEquals("Parsing External_Q1_Devices::External_Device::Q1_Address incorrectly",q1Address,externalDevice.getAddress());
			int treNum = Integer.parseInt(externalDeviceType.getTRENumber());
			Assert.assertEquals("Parsing External_Q1_Devices::External_Device::TRE_Number incorrectly",treNum,externalDevice.getDeviceNumber());
	    }
	}
	
	/**
	 * Checks that the BCF id and IP address from BTS_Manager_Connection_Detail reach the status
	 * object the populator passes to updateConnectionAndView.
	 */
	@Test
	public void testPopulateBTSManagerConnectionDetail_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		String fileName = "BTSConnection_Test1.xml";
		setBTSConnectionData(fileName);
		Assert.assertNotNull(sut);
		Assert.assertNotNull(btsConnection);
		Method method = SnapshotsSIRModelPopulatorBase.class.getDeclaredMethod("populateBTSManagerConnectionDetail");
		method.setAccessible(true);
		method.invoke(sut);
		// connectionStatus is only set by updateConnectionAndView, so the populator must call it
		// at least once for these comparisons to run.
		Assert.assertEquals("Parsing BTS_Manager_Connection_Detail::BCF_ID incorrectly",btsConnection.getBCFID(),builder.connectionStatus.getBCFID());
		Assert.assertEquals("Parsing BTS_Manager_Connection_Detail::IP_Address incorrectly",btsConnection.getIPAddress(),builder.connectionStatus.getIPAddress());
	}

	/**
	 * Test double for the populator builder: records created objects, devices and the connection
	 * status so tests can compare them with the fixture.
	 */
	class CustomSnapshotsModelPopulatorBuilder implements ISnapshotsModelPopulatorBuilder {
		
		/**
		 * Created on the first accepted getBTSObject call and reused for the rest of the builder's
		 * life.
		 */
		private MEObjectCreator meObjectCreator = null;

		/**
		 * Package-private so the tests can read the recorded output directly; each list is created
		 * lazily on its first add.
		 */
		ArrayList<BTSObject> listEXxx;
		ArrayList<ExternalDevice> listDevices;
		SnapshotConnectionStatus connectionStatus;
		
		@Override
		public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index,
				String parentObject) {
			// Only FRM, RRH and AntennaPort requests produce and record an object; any other unit
			// type returns null and leaves listEXxx unchanged.
			if((unitTypeTSC != UnitTypeTSC.FRM) &&
			   (unitTypeTSC != UnitTypeTSC.RRH) &&
			   (unitTypeTSC != UnitTypeTSC.AntennaPort)){
				return null; 
			}
			
			// The object model is created in ME launch mode only when no reference exists yet;
			// otherwise the existing one is reused by the creator.
			if (meObjectCreator == null) {
				if (ObjectModel.getReference() == null) {
					ObjectModel.createInstance(null, LaunchingModeBTSType.ME);  
				}
				meObjectCreator = new MEObjectCreator(ObjectModel.getReference());
			}
						 
			// The third argument is always 0 here; only the unit type and index come from the
			// caller.
			BTSObject obj = meObjectCreator.createObject(unitTypeTSC, index, 0);
			// The parent id is passed through as given, so objects requested through findBTSObject
			// get a null parent.
			obj.setParentId(parentObject);
			if (null == listEXxx) {
				listEXxx = new ArrayList<BTSObject>();
			}
			listEXxx.add(obj);
			return obj;
		}

		@Override
		public void updateConnectionAndView(EMUIController emuiController,
				SnapshotConnectionStatus connectionStatus) throws EMException {
			// Keeps only the latest status; the UI controller argument is ignored.
			this.connectionStatus=connectionStatus;
		}

		@Override
		public void addDevice(ExternalDevice externalDeviceObj,
				ArrayList<ExternalDevice> externalDevicesObjs) {
			// The list passed by the caller is ignored; devices are appended to this builder's own
			// list in call order.
			if(listDevices == null)
				listDevices =new ArrayList<ExternalDevice>();
			listDevices.add(externalDeviceObj);
		}

		@Override
		public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index) {
			// Creates and records a new object instead of searching, so every lookup also adds one
			// entry to listEXxx.
			return getBTSObject( unitTypeTSC,  index, null);
		}

		/**
		 * Returns null, while getBTSObject works against ObjectModel.getReference() directly.
		 */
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
		public BaseStationUIController getBaseStationUIController()
				throws EMException {
			return null;
		}

		@Override
		public BaseStationModelController createBaseStationModelController()
				throws EMException {
			return null;
		}

		/**
		 * The real method returns null; setUp stubs it on the spy so the populator receives the
		 * mock controller.
		 */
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
		public ExternalDevicesUIController createExternalDevicesUIController()
				throws EMException {
			return null;
		}

		@Override
		public ExternalDevicesUIController getExternalDevicesUIController()
				throws EMException {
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
		public SCFHandlingController getSCFHandlingController()
				throws EMException {
			return null;
		}

		@Override
		public TransmissionMainUIController createTransmissionMainUIControllerr()
				throws EMException {
			return null;
		}

		@Override
		public TransmissionMainUIController getTransmissionMainUIController()
				throws EMException {
			return null;
		}

		/**
		 * No-op, so nothing is removed from the recorded list.
		 */
		@Override
		public void removeOldViewObject(BTSObject btsObject) {
		}

		@Override
		public SCFDataModel getSCFDataModel() {
			return null;
		}

		@Override
		public RAMLFile parseRAMLFile(String scfURL) {
			return null;
		}

		/**
		 * Returns 0 without parsing, so the declared ParseException is never thrown here.
		 */
		@Override
		public long formatDateValue(String date) throws ParseException {
			return 0;
		}

		/**
		 * Returns 0 for any input.
		 */
		@Override
		public long checkValidHistoryValue(String value) {
			return 0;
		}

		@Override
		public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR() {
			return null;
		}

		/**
		 * Overload of getTransmissionMainUIController distinguished by its builder parameter; it
		 * returns an InterfaceLoopUIController type and here always null.
		 */
		@Override
		public InterfaceLoopUIController getTransmissionMainUIController(
				ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			return null;
		}

		/**
		 * No-op, so no TRX objects are created or recorded.
		 */
		@Override
		public void createTRXs(int trxModuleIndex, EXxx amcuModule) {
		}

		@Override
		public ARPRequestUIController getARPRequestUIController(
				ISnapshotsModelPopulatorBuilder mySnapshotsTDMModelPopulatorBuilder) {
			return null;
		}

		@Override
		public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
			return null;
		}

		/**
		 * No-op; both maps are ignored.
		 */
		@Override
		public void populateARPRequest(
				ARPRequestUIController arpRequestUIController,
				HashMap<Integer, String> arpRequestMapForTxIp,
				HashMap<Integer, String> arpRequestMapForTxMac) {
		}

		/**
		 * No-op; the loop array is ignored.
		 */
		@Override
		public void populateInterfaceLoops(
				InterfaceLoopUIController interfaceLoopUIController,
				IFLoopModel[] ifLoops) {
		}

		@Override
		public EventUIController getEventUIController() throws EMException {
			return null;
		}

		/**
		 * No-op; no parent id is applied to the given object.
		 */
		@Override
		public void setParentId(REOCA remoteEOCA, String string) {
		}

		/**
		 * No-op, so a location routed through this callback is not written to the object.
		 */
		@Override
		public void setLocationForFRMAuto(String location, FRMAuto btsObject) {
		}

		/**
		 * No-op; no notification reaches the controller.
		 */
		@Override
		public void sendObjectAddedNotificationBuilder(FRMAuto btsObject,
				BaseStationModelController myBaseStationModelController) {
		}

		/**
		 * No-op, so adding modules triggers nothing beyond the recording in getBTSObject.
		 */
		@Override
		public void notifyNewModuleAdded(
				BaseStationModelController myBaseStationModelController,
				BTSObject btsObject) {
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

		/**
		 * No-op; the object model is instead created on demand inside getBTSObject.
		 */
		@Override
		public void initObjectModel() {
		}

		/**
		 * Returns null like the other factory callbacks.
		 */
		@Override
		public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
			return null;
		}

	}

}
