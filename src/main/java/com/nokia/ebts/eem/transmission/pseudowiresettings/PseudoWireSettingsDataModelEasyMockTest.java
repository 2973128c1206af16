/*
 * Unit tests for PseudoWireSettingsDataModel that call its fetch, send, listener, allocation and
 * polling entry points against EasyMock and PowerMockito doubles, then check the calls made and
 * the log output. setUp stubs the static lookups on EMMain, InstanceCreator and
 * ControllerRepository, wires a chain of controller and SCF model mocks, and puts the builder mock
 * into replay. Only after that does it build a fresh model through the model's ContextType
 * constructor. Each test records expectations on its own mocks, replays them, calls one model
 * method and verifies; several also read or write private fields and methods through the
 * reflection helpers at the bottom of the class. Log entries are captured by VectorAppender, which
 * tests clear before the call under test so that earlier output cannot affect the assertion.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParser;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PseudoWireSendFetchProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PseudoWireSettingsFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner is needed because mockStatic only intercepts static methods of classes listed in
 * PrepareForTest; removing a class from that list makes its static stubbing in setUp fail.
 */
@RunWith( PowerMockRunner.class )
@PrepareForTest( { EMMain.class,InstanceCreator.class,ControllerRepository.class} )
public class PseudoWireSettingsDataModelEasyMockTest {

	// Builder mock whose recorded answers (response processor, polling thread, SCF communicator)
	// are put into replay in setUp; it is package-private and recreated before every test.
	PseudoWireSettingsDataModel.PseudoWireSettingsDataModelBuilder myBuilder;
	// Nice mock, so calls that were not recorded return null, zero or false instead of failing;
	// tests record writePseudoWireSettings or getPWEConfigMO on it and replay it themselves.
	private PseudoWireSettingsSCFCommunicator pseudoWireSettingsSCFCommunicator;
	// Default EasyMock mock: any call that was not recorded throws an AssertionError, which is how
	// the polling tests detect unexpected calls.
	private PseudoWirePollingThread pseudoWirePollingThread;
	private PseudoWireDataSendInterface pseudoWireDataSendInterface;
	private PseudoWireDataSendFetchInterface pseudoWireDataSendFetchInterface;
	private PseudoWireDataFetchInterface pseudoWireDataFetchInterface;
	// PowerMockito mock returned by the transmission UI controller mock; tests hand it to the
	// model through setCommonPDHController, and the ignored allocation tests replace it with an
	// EasyMock mock.
	private CommonPDHAllocationController commnPDHController;
	// Instance under test, rebuilt at the end of setUp before every test and cleared in tearDown.
	private PseudoWireSettingsDataModel pseudoWireSettingsDataModel;


	@Before
	public void setUp() throws Exception {

		// mockStatic replaces every static method of these three classes; a call without a stub
		// below returns null, false or zero.
		PowerMockito.mockStatic(EMMain.class);
		PowerMockito.mockStatic(InstanceCreator.class);
		PowerMockito.mockStatic(ControllerRepository.class);

		// Static stub: the SCF handling controller lookup returns a real subclass instance built
		// with a null key, whose only change is getMetaData. Repository lookups for ids not
		// stubbed here return null.
		PowerMockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(new SCFHandlingControllerStub(null));
		// Head of a mock chain: this controller yields the PDH allocation controller and the SCF
		// model instance handler. The handler yields the latest SCF model, then TRS CM data, then
		// the pseudo wire config MO, so code walking that path gets a mock at every step rather
		// than null.
		TransmissionMainUIController  transmissionMainUIControllerMock = PowerMockito.mock(TransmissionMainUIController.class);

		PowerMockito.when(ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).thenReturn(transmissionMainUIControllerMock);

		commnPDHController = PowerMockito.mock(CommonPDHAllocationController.class);
		PowerMockito.when(transmissionMainUIControllerMock.getCommonPDHAllocationCtrlRef()).thenReturn(commnPDHController);

		SCFModelInstanceHandler scfModelInstanceHandlerMock = PowerMockito.mock(SCFModelInstanceHandler.class);
		PowerMockito.when(transmissionMainUIControllerMock.getSCFModelInstanceHandlerRef()).thenReturn(scfModelInstanceHandlerMock);

		SCFDataModel scfDataModelMock = PowerMockito.mock(SCFDataModel.class);
		PowerMockito.when(scfModelInstanceHandlerMock.getLatestScfModel()).thenReturn(scfDataModelMock);

		TRScmData trsCmDataMock = PowerMockito.mock(TRScmData.class);
		PowerMockito.when(scfDataModelMock.getMyTRScmData()).thenReturn(trsCmDataMock);

		PseudoWireConfigmo pseudoWireConfigmoMock = PowerMockito.mock(PseudoWireConfigmo.class);
		PowerMockito.when(trsCmDataMock.getMyPseudoWireConfigmo()).thenReturn(pseudoWireConfigmoMock);

		
		BaseStationModelDispatcher baseStationModelDispatcherMock = PowerMockito.mock(BaseStationModelDispatcher.class);
		PowerMockito.when(ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).thenReturn(baseStationModelDispatcherMock);

		// The RELEASE_DELIMITER feature check answers false; other feature types fall back to the
		// static mock's default, which is also false.
		PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);

		// The BTS type string is reached through
		// EMMain.getLaunchingMode().getLaunchingModeBTSType(), each step returning the mock
		// stubbed here.
		LaunchingMode launchingModeMock = PowerMockito.mock(LaunchingMode.class);
		PowerMockito.when(EMMain.getLaunchingMode()).thenReturn(launchingModeMock);

		LaunchingModeBTSType launchingModeBTSTypeMock = PowerMockito.mock(LaunchingModeBTSType.class);
		PowerMockito.when(launchingModeMock.getLaunchingModeBTSType()).thenReturn(launchingModeBTSTypeMock);

		PowerMockito.when(launchingModeBTSTypeMock.getLaunchingModeBTSTypeString()).thenReturn("ME");

		// createMock rather than a nice mock, so a builder call that was not recorded throws; the
		// three expectations below are the only calls it accepts.
		myBuilder = EasyMock.createMock(PseudoWireSettingsDataModel.PseudoWireSettingsDataModelBuilder.class);

		pseudoWireSettingsSCFCommunicator = EasyMock.createNiceMock(PseudoWireSettingsSCFCommunicator.class);

		PseudoWireSendFetchProcessor processor = EasyMock.createNiceMock(PseudoWireSendFetchProcessor.class);

		// Recorded without a count, so the response processor singleton is returned for exactly
		// one call; a second call would throw.
		EasyMock.expect(myBuilder.getTRSResponseProcessorRef()).andReturn(TRSSendResponseProcessor.getInstance());
		// Thread mock handed out by the builder stub below; the polling tests record their
		// expected calls on it.
		pseudoWirePollingThread = EasyMock.createMock(PseudoWirePollingThread.class);

		// isA matches any PseudoWireSettingsDataModel argument, and anyTimes allows zero or more
		// calls, each returning the same polling thread mock.
		EasyMock.expect(myBuilder.makePseudoWirePollingThread(EasyMock.isA(PseudoWireSettingsDataModel.class))).andReturn(pseudoWirePollingThread).anyTimes();

		// Also a once-only expectation; it returns the nice communicator mock that the tests later
		// record on.
		EasyMock.expect(myBuilder.makeNewSCFCommunicator()).andReturn(pseudoWireSettingsSCFCommunicator);

		Object [] obj = {myBuilder};

		// replay switches the builder from recording to answering; the builder is not verified
		// afterwards, so unused builder expectations do not fail a test.
		EasyMock.replay(obj);
		// Construction comes last so that every static stub and the builder's replayed answers
		// already exist when the constructor runs.
		createPseudoWireSettingsDataModelInstance();

	}

	@After
	public void tearDown() throws Exception {
		// setUp rebuilds every mock and the model, so nothing recorded in one test carries into
		// the next.
		myBuilder = null;
		pseudoWireSettingsDataModel =null;
		pseudoWireSettingsSCFCommunicator =null;
		pseudoWirePollingThread =null;
		commnPDHController = null;
	}

	@Test
	public void testQ1FetchOperationCompleteForPWSettings(){

		// All eight map entries, PSEUDO_WIRE_1 to PSEUDO_WIRE_8, share one PseudoWireSettingsData
		// whose pwId is PSEUDO_WIRE_1 and whose other fields keep their defaults.
		HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap = new HashMap<PWIDType, PseudoWireSettingsData>();
		PseudoWireSettingsData data = new PseudoWireSettingsData();
		data.setPwId(PWIDType.PSEUDO_WIRE_1);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_1, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_2, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_3, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_4, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_5, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_6, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_7, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_8, data);

		pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);
		
		// Plain mocks: the fetch model answers only getPseudoWireDataMap and
		// getPseudoWireSettingsData, and the listener accepts only the one notification recorded
		// below.
		PseudoWireSettingsFetchDataModel fetchDataModelStub = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);
		PseudoWireSettingsModelListenerInterface modelListenerInterfaceStub = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterfaceStub);

		// The current id is PSEUDO_WIRE_1, yet the only listener call recorded names
		// PSEUDO_WIRE_8, so the test expects one settings-change notification for PSEUDO_WIRE_8
		// and none for any other id.
		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData pwSettingData = new PseudoWireSettingsData();
		pwSettingData.setLocalUDPPort(2345);

		// Once-only map read: verify fails if the model never asks for the map, and a second
		// request throws.
		EasyMock.expect(fetchDataModelStub.getPseudoWireDataMap()).andReturn(pseudoWireDataMap);
		EasyMock.expect(fetchDataModelStub.getPseudoWireSettingsData()).andReturn(data).anyTimes();

		// On a plain mock, recording a void call and then calling expectLastCall means exactly one
		// call with these arguments; a call for any other id throws an AssertionError.
		modelListenerInterfaceStub.notifyPseudoWireSettingsChange(PWIDType.PSEUDO_WIRE_8);
		EasyMock.expectLastCall();

		try {
			// The config MO lists one PWSettingsItem per pseudo wire, PSEUDO_WIRE_1 through
			// PSEUDO_WIRE_8, matching the eight map keys; anyTimes lets the model read it as often
			// as it needs.
			ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
			PWSettingsItem item = new PWSettingsItem();
			item.setPwID(PWIDType.PSEUDO_WIRE_1);
			list.add(item);

			PWSettingsItem item1 = new PWSettingsItem();
			item1.setPwID(PWIDType.PSEUDO_WIRE_2);
			list.add(item1);

			PWSettingsItem item2 = new PWSettingsItem();
			item2.setPwID(PWIDType.PSEUDO_WIRE_3);
			list.add(item2);

			PWSettingsItem item3 = new PWSettingsItem();
			item3.setPwID(PWIDType.PSEUDO_WIRE_4);
			list.add(item3);

			PWSettingsItem item4 = new PWSettingsItem();
			item4.setPwID(PWIDType.PSEUDO_WIRE_5);
			list.add(item4);

			PWSettingsItem item5 = new PWSettingsItem();
			item5.setPwID(PWIDType.PSEUDO_WIRE_6);
			list.add(item5);

			PWSettingsItem item6 = new PWSettingsItem();
			item6.setPwID(PWIDType.PSEUDO_WIRE_7);
			list.add(item6);

			PWSettingsItem item7 = new PWSettingsItem();
			item7.setPwID(PWIDType.PSEUDO_WIRE_8);
			list.add(item7);

			PseudoWireConfigmo pwConfigM = new PseudoWireConfigmo();
			pwConfigM.setMyPWSettings(list);

			EasyMock.expect(pseudoWireSettingsSCFCommunicator.getPWEConfigMO()).andReturn(pwConfigM).anyTimes();

		} catch (Exception e) {
			fail(" EMException should not occur : "+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// All three mocks switch to replay together. verify afterwards checks that the map was
		// fetched once and that the PSEUDO_WIRE_8 notification arrived.
		Object [] obj = {fetchDataModelStub, modelListenerInterfaceStub, pseudoWireSettingsSCFCommunicator};
		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.q1FetchOperationCompleteForPWSettings(fetchDataModelStub);
		
		EasyMock.verify(obj);
	}

	@Test
	public void testQ1FetchOperationCompleteForPWSettingsWhenNullPassed(){

		// Clearing the captured log first means the checks below see only what this one call
		// produced.
		VectorAppender.clearAppender();

		// A null fetch model must be handled without an exception escaping, since nothing here
		// catches one.
		pseudoWireSettingsDataModel.q1FetchOperationCompleteForPWSettings(null);

		String message =  "PseudoWireSettingsFetchDataModel instance is null";
		
		// The search text joins the model's qualified method name and the message, the form in
		// which log entries are matched throughout this class.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.q1FetchOperationCompleteForPWSettings "+message);
		
		// Both assertions are negative: the test passes only if neither this text nor any
		// ERROR-level entry was logged for the null input.
		assertFalse("Message not logged ", hasMessage);

		assertFalse("Error type level is not logged ", VectorAppender.hasMessage(Level.ERROR));


	}

	@Test
	public void testQ1FetchOperationCompleteForPWSettingsWhenNoListenerAdded(){

		// Same eight-entry map and config MO as the listener case, but no listener is registered,
		// so the model's notification step has nobody to call.
		HashMap<PWIDType, PseudoWireSettingsData> pseudoWireDataMap = new HashMap<PWIDType, PseudoWireSettingsData>();
		PseudoWireSettingsData data = new PseudoWireSettingsData();
		data.setPwId(PWIDType.PSEUDO_WIRE_1);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_1, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_2, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_3, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_4, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_5, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_6, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_7, data);
		pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_8, data);

		pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);
		
		PseudoWireSettingsFetchDataModel fetchDataModelStub = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData pwSettingData = new PseudoWireSettingsData();
		pwSettingData.setLocalUDPPort(2345);

		// Once-only map read again; verify below fails if the model never asks for the map.
		EasyMock.expect(fetchDataModelStub.getPseudoWireDataMap()).andReturn(pseudoWireDataMap);
		EasyMock.expect(fetchDataModelStub.getPseudoWireSettingsData()).andReturn(data).anyTimes();

		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();
		PWSettingsItem item = new PWSettingsItem();
		item.setPwID(PWIDType.PSEUDO_WIRE_1);
		list.add(item);

		PWSettingsItem item1 = new PWSettingsItem();
		item1.setPwID(PWIDType.PSEUDO_WIRE_2);
		list.add(item1);

		PWSettingsItem item2 = new PWSettingsItem();
		item2.setPwID(PWIDType.PSEUDO_WIRE_3);
		list.add(item2);

		PWSettingsItem item3 = new PWSettingsItem();
		item3.setPwID(PWIDType.PSEUDO_WIRE_4);
		list.add(item3);

		PWSettingsItem item4 = new PWSettingsItem();
		item4.setPwID(PWIDType.PSEUDO_WIRE_5);
		list.add(item4);

		PWSettingsItem item5 = new PWSettingsItem();
		item5.setPwID(PWIDType.PSEUDO_WIRE_6);
		list.add(item5);

		PWSettingsItem item6 = new PWSettingsItem();
		item6.setPwID(PWIDType.PSEUDO_WIRE_7);
		list.add(item6);

		PWSettingsItem item7 = new PWSettingsItem();
		item7.setPwID(PWIDType.PSEUDO_WIRE_8);
		list.add(item7);

		PseudoWireConfigmo pwConfigM = new PseudoWireConfigmo();
		pwConfigM.setMyPWSettings(list);

		EasyMock.expect(pseudoWireSettingsSCFCommunicator.getPWEConfigMO()).andReturn(pwConfigM).anyTimes();

		Object [] obj = {fetchDataModelStub, pseudoWireSettingsSCFCommunicator};
		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.q1FetchOperationCompleteForPWSettings(fetchDataModelStub);

		EasyMock.verify(obj);
		// The map entries never had their UDP port set, so the PSEUDO_WIRE_1 entry read back from
		// the model is expected to report 0; the port is compared as a long against 0L.
		PseudoWireSettingsData pwSettingData2 =  pseudoWireSettingsDataModel.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);
		assertEquals("Provided data and received data is not same", pwSettingData2.getLocalUDPPort(), 0L);

	}

	@Test
	public void testQ1SendOperationCompleteForPWSettings(){

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsFetchDataModel fetchDataModelStub = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);
		PseudoWireSettingsModelListenerInterface modelListenerInterfaceStub = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterfaceStub);

		// Reads the model's own entry for PSEUDO_WIRE_1 so that the write expectation below uses
		// the argument the model would pass; EasyMock compares it by equals.
		PseudoWireSettingsData data = pseudoWireSettingsDataModel.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		// Exactly one acknowledgement for the current id PSEUDO_WIRE_1 is expected; a missing call
		// fails verify, and any other listener call throws.
		modelListenerInterfaceStub.notifyAck(PWIDType.PSEUDO_WIRE_1);
		EasyMock.expectLastCall();

		try {
			// The communicator is still recording, so this call registers an expectation rather
			// than running anything; the try block only satisfies the checked EMException.
			// anyTimes leaves the write optional.
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(data);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e) {
			fail(" EMException should not occur : "+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {modelListenerInterfaceStub,pseudoWireSettingsSCFCommunicator};

		EasyMock.replay(obj);

		// Replay happened just before, so the listener and communicator mocks now answer instead
		// of recording.
		pseudoWireSettingsDataModel.q1SendOperationCompleteForPWSettings();

		EasyMock.verify(obj);

	}

	@Test
	public void testQ1SendOperationCompleteForPWSettingsWhenNoListener(){

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData data = pseudoWireSettingsDataModel.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);


		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(data);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e) {
			fail(" EMException should not occur : "+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {pseudoWireSettingsSCFCommunicator};
		// The log is cleared after recording but before the call, so only output from the send
		// completion is inspected.
		VectorAppender.clearAppender();
		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.q1SendOperationCompleteForPWSettings();

		EasyMock.verify(obj);

		// This hasMessage form takes the exact text plus the ERROR level name; the test passes
		// only if no such error entry was logged when no listener exists.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.q1SendOperationCompleteForPWSettings q1SendOperationCompleteForPWSettings()::No Listeners found",Level.ERROR.toString());
		
		assertFalse("Error message not logged ", hasMessage);

	}

	@Test
	public void testQ1FetchOperationCompleteForPWCurrentStatus(){

		// Status path: the fetch model returns its settings data exactly once, carrying status UP,
		// and the listener expects one current-status notification for PSEUDO_WIRE_1.
		PseudoWireSettingsFetchDataModel fetchDataModelStub = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);
		PseudoWireSettingsModelListenerInterface modelListenerInterfaceStub = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterfaceStub);

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData pwSettingData = new PseudoWireSettingsData();
		pwSettingData.setPwStatus(PWStatusType.UP);

		EasyMock.expect(fetchDataModelStub.getPseudoWireSettingsData()).andReturn(pwSettingData);

		modelListenerInterfaceStub.notifyPseudoWireCurrentStatusChange(PWIDType.PSEUDO_WIRE_1);
		EasyMock.expectLastCall();

		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(pwSettingData);
			EasyMock.expectLastCall();
		} catch (EMException e) {
			fail(" EMException should not occur : "+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {fetchDataModelStub, modelListenerInterfaceStub};
		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.q1FetchOperationCompleteForPWCurrentStatus(fetchDataModelStub);

		EasyMock.verify(obj);

		// The model's PSEUDO_WIRE_1 entry must now report UP, so the fetched status has to be
		// applied to the entry of the current pseudo wire.
		PseudoWireSettingsData pwSettingData2 =  pseudoWireSettingsDataModel.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		assertEquals("Provided data and received data is not same", pwSettingData2.getPwStatus(), PWStatusType.UP);

	}

	@Test
	public void testQ1FetchOperationCompleteForPWCurrentStatusWhenNoListener(){

		// Same status fetch without a listener: the status must still reach the model's entry even
		// though no notification can be sent.
		PseudoWireSettingsFetchDataModel fetchDataModelStub = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData pwSettingData = new PseudoWireSettingsData();
		pwSettingData.setPwStatus(PWStatusType.UP);

		EasyMock.expect(fetchDataModelStub.getPseudoWireSettingsData()).andReturn(pwSettingData);

		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(pwSettingData);
			EasyMock.expectLastCall();
		} catch (EMException e) {
			fail(" EMException should not occur : "+e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object [] obj = {fetchDataModelStub};
		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.q1FetchOperationCompleteForPWCurrentStatus(fetchDataModelStub);

		EasyMock.verify(obj);

		PseudoWireSettingsData pwSettingData2 =  pseudoWireSettingsDataModel.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		assertEquals("Provided data and received data is not same", pwSettingData2.getPwStatus(), PWStatusType.UP);

	}

	@Test
	public void testAddModelListener(){

		// Two separate plain mocks, so the check below distinguishes them by reference.
		PseudoWireSettingsModelListenerInterface modelListenerInterface = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);
		PseudoWireSettingsModelListenerInterface modelListenerInterface2 = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);

		pseudoWireSettingsDataModel.addModelListener(modelListenerInterface);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterface2);

		Vector<PseudoWireSettingsModelListenerInterface> listeners = null;

		// The listener list is read straight from the private field modelChangeListenerList;
		// renaming that field makes getFieldValue fail the test.
		listeners = (Vector<PseudoWireSettingsModelListenerInterface>) getFieldValue("modelChangeListenerList", pseudoWireSettingsDataModel, PseudoWireSettingsDataModel.class);

		assertTrue("All the Registered Listener must be added in the listeneres member-variable", listeners.contains(modelListenerInterface));

		assertTrue("All the Registered Listener must be added in the listeneres member-variable", listeners.contains(modelListenerInterface2));
	}

	@Test
	/**
	 * Case when we have <code>null</code> as parameter.
	 */
	public void testAddModelListenerNull(){

		// Registering null must leave the list without a null element; contains(null) finds any
		// null entry.
		pseudoWireSettingsDataModel.addModelListener(null);

		Vector<PseudoWireSettingsModelListenerInterface> listeners = null;

		listeners = (Vector<PseudoWireSettingsModelListenerInterface>) getFieldValue("modelChangeListenerList", pseudoWireSettingsDataModel, PseudoWireSettingsDataModel.class);

		assertFalse("Null must not be added in the list of listeners", listeners.contains(null));
	}

	// Ignored, so JUnit skips it. When enabled, it calls the private setResponseData(PWIDType,
	// PseudoWireSettingsFetchDataModel) through reflection, with a fetch model whose settings data
	// is null, and expects an ERROR entry naming that getter.
	@Ignore
	@Test
	public void testSetResponseData(){

		PseudoWireSettingsFetchDataModel fetchModel = EasyMock.createMock(PseudoWireSettingsFetchDataModel.class);

		EasyMock.expect(fetchModel.getPseudoWireSettingsData()).andReturn(null);

		Object [] obj = {fetchModel};
		EasyMock.replay(obj);

		VectorAppender.clearAppender();

		String methodName =  "setResponseData";
		Method m = null;
		Object ret = null;

		try { 
			// The lookup needs the exact parameter types; the method is resolved on the model's
			// runtime class.
			m = ReflectionHelper.getMethod(methodName,new Class[]{PWIDType.class,PseudoWireSettingsFetchDataModel.class}, pseudoWireSettingsDataModel.getClass() );
			ret = ReflectionHelper.invokeMethod(m, new Object[]{PWIDType.PSEUDO_WIRE_1,fetchModel}, pseudoWireSettingsDataModel );
		} 
		catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + methodName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodName +  ", " + e.getMessage());
		} 
		catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}

		EasyMock.verify(obj);
		
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.setResponseData The value return by fetchDataModel.getPseudoWireSettingsData() ",Level.ERROR.toString());

		assertTrue("The correct error message not logged ", hasMessage);


	}
	
	@Test
	public void testAddListener_Duplicate() {
		PseudoWireSettingsModelListenerInterface modelListenerInterface = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);

		// The same instance is registered twice in a row.
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterface);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterface);

		Vector<PseudoWireSettingsModelListenerInterface> listeners = null;

		listeners = (Vector<PseudoWireSettingsModelListenerInterface>) getFieldValue("modelChangeListenerList", pseudoWireSettingsDataModel, PseudoWireSettingsDataModel.class);

		int count = 0;

		// Counts by reference identity (==), not equals, so the assertion checks that one instance
		// registered twice is stored once.
		for (int i = 0; i < listeners.size(); i++) {
			if (listeners.get(i) == modelListenerInterface) {
				count++;
			}
		}

		assertTrue("There must not be more than one reference of same instance, as modelListenerInterface", (count == 1));

	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testCommandSendFailed() {

		VectorAppender.clearAppender();
		Q1Operation q1Operation = EasyMock.createMock(Q1Operation.class);

		// First call with no listener registered; the check afterwards expects no entry carrying
		// the No Listeners found text.
		pseudoWireSettingsDataModel.commandSendFailed(q1Operation, "errorString");
		
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.commandSendFailed commandSendFailed():: No Listeners found");
		
		assertFalse("Message is not logged ", hasMessage);

		// Second round: with current id PSEUDO_WIRE_1 and one listener, the failure is expected to
		// be forwarded as exactly one notifyNack carrying the same error string.
		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);
		PseudoWireSettingsModelListenerInterface modelListenerInterfaceStub = EasyMock.createMock(PseudoWireSettingsModelListenerInterface.class);
		pseudoWireSettingsDataModel.addModelListener(modelListenerInterfaceStub);
		modelListenerInterfaceStub.notifyNack(PWIDType.PSEUDO_WIRE_1,"errorString");
		EasyMock.expectLastCall();
		Object obj[] = {modelListenerInterfaceStub};
		EasyMock.replay(obj);
		// Cleared again so the second check only sees output from the second call.
		VectorAppender.clearAppender();
		pseudoWireSettingsDataModel.commandSendFailed(q1Operation, "errorString");
		EasyMock.verify(obj);
		hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.commandSendFailed commandSendFailed():: No Listeners found");
		assertFalse("Message is Logged ", hasMessage);


	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testUpdateSCFDataModel() {
		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		// The object returned for PSEUDO_WIRE_1 is changed in place and then used as the expected
		// write argument; the match is by equals, so the expectation holds for any equal settings
		// object the model passes.
		PseudoWireSettingsData pwSettingData = pseudoWireSettingsDataModel
				.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		pwSettingData.setPwStatus(PWStatusType.UP);

		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(pwSettingData);
			EasyMock.expectLastCall().anyTimes();
		} catch (EMException e) {
			fail(" EMException should not occur : " + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Object[] obj = { pseudoWireSettingsSCFCommunicator };

		EasyMock.replay(obj);

		// anyTimes on the write means verify passes whether updateSCFDataModel writes once,
		// several times or not at all; the test mainly checks that the call completes without an
		// exception.
		pseudoWireSettingsDataModel.updateSCFDataModel();

		EasyMock.verify(obj);

	}

	@Test
	/**
	 * Testing for the throwing of EMException in writePseudoWireSettings() method of communicator.
	 */
	public void testUpdateSCFDataModelForEMException() {
		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireSettingsData pwSettingData = pseudoWireSettingsDataModel
				.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		pwSettingData.setPwStatus(PWStatusType.UP);

		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(pwSettingData);
			// Every write now throws EMException; updateSCFDataModel must not let it escape, or
			// the test ends with an error.
			EasyMock.expectLastCall().andThrow(new EMException()).anyTimes();
		} catch (EMException e) {
			fail(" EMException should not occur : " + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		Object[] obj = { pseudoWireSettingsSCFCommunicator };

		EasyMock.replay(obj);
		VectorAppender.clearAppender();

		pseudoWireSettingsDataModel.updateSCFDataModel();


		EasyMock.verify(obj);
		
		// This hasMessage form looks for any ERROR-level entry at all in the cleared log; the test
		// expects none.
		boolean hasMessage = VectorAppender.hasMessage(Level.ERROR);

		assertFalse("Error Message is not Logged ", hasMessage);

	}

	// Ignored. When enabled, it expects getPWEConfigMO exactly twice and one updateAllocation call
	// with a config MO whose items are PSEUDO_WIRE_1, carrying a payload map string, and
	// PSEUDO_WIRE_2.
	@Ignore
	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testUpdateAllocation() {

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireConfigmo pwConfigMo = EasyMock.createMock(PseudoWireConfigmo.class);


		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();

		PWSettingsItem pwSettingsItem = new PWSettingsItem();
		pwSettingsItem.setPwID(PWIDType.PSEUDO_WIRE_1);
		pwSettingsItem.setPwToE1TimeslotMap("dummyStrPayLoadMap");
		list.add(pwSettingsItem);

		pwSettingsItem = new PWSettingsItem();
		pwSettingsItem.setPwID(PWIDType.PSEUDO_WIRE_2);
		list.add(pwSettingsItem);

		PseudoWireSettingsData pwSettingData = pseudoWireSettingsDataModel
				.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		pwSettingData.setPwStatus(PWStatusType.UP);

		// Replaces the PowerMockito mock from setUp with an EasyMock one, so that updateAllocation
		// can be recorded and verified together with the other EasyMock mocks.
		commnPDHController = EasyMock.createMock(CommonPDHAllocationController.class);

		pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);

		EasyMock.expect(pwConfigMo.getMyPWSettings()).andReturn(list);

		// times(2) means exactly two reads of the config MO; one read fails verify and a third
		// throws.
		EasyMock.expect(pseudoWireSettingsSCFCommunicator.getPWEConfigMO()).andReturn(pwConfigMo).times(2);

		commnPDHController.updateAllocation(pwConfigMo);
		EasyMock.expectLastCall();


		Object[] obj = { pseudoWireSettingsSCFCommunicator, commnPDHController, pwConfigMo };

		EasyMock.replay(obj);

		pseudoWireSettingsDataModel.updateAllocation(PWIDType.PSEUDO_WIRE_1);

		EasyMock.verify(obj);

	}

	// Ignored. When enabled, it runs the same allocation flow with every read allowed any number
	// of times, but each write throws EMException, and an ERROR entry with the update-failure text
	// is expected.
	@Ignore
	@Test
	/**
	 * Exception in updating Allocation
	 * 
	 */
	public void testUpdateAllocationWithEMException() {

		pseudoWireSettingsDataModel.setCurrentPseudoWireId(PWIDType.PSEUDO_WIRE_1);

		PseudoWireConfigmo pwConfigMo = EasyMock.createMock(PseudoWireConfigmo.class);

		ArrayList<PWSettingsItem> list = new ArrayList<PWSettingsItem>();

		PWSettingsItem pwSettingsItem = new PWSettingsItem();
		pwSettingsItem.setPwID(PWIDType.PSEUDO_WIRE_1);
		list.add(pwSettingsItem);

		PseudoWireSettingsData pwSettingData = pseudoWireSettingsDataModel
				.getPseudoWireSettignsData(PWIDType.PSEUDO_WIRE_1);

		pwSettingData.setPwStatus(PWStatusType.UP);

		commnPDHController = EasyMock.createMock(CommonPDHAllocationController.class);

		pseudoWireSettingsDataModel.setCommonPDHController(commnPDHController);

		EasyMock.expect(pwConfigMo.getMyPWSettings()).andReturn(list).anyTimes();

		EasyMock.expect(pseudoWireSettingsSCFCommunicator.getPWEConfigMO()).andReturn(pwConfigMo).anyTimes();

		commnPDHController.updateAllocation(pwConfigMo);
		EasyMock.expectLastCall().anyTimes();

		try {
			pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(pwSettingData);
			EasyMock.expectLastCall().andThrow(new EMException()).anyTimes();
		} catch (EMException e) {
			fail(" EMException should not occur : " + e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj = { pseudoWireSettingsSCFCommunicator, commnPDHController, pwConfigMo };

		EasyMock.replay(obj);
		VectorAppender.clearAppender();


		pseudoWireSettingsDataModel.updateAllocation(PWIDType.PSEUDO_WIRE_1);

		EasyMock.verify(obj);

		boolean hasMessage =VectorAppender.matchMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.updateAllocation Error in updating SCF Data Modelnull",Level.ERROR.toString());

		assertTrue("Error message not logged ", hasMessage);

	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testSetPseudoWireInUseWithTrue() {
		VectorAppender.clearAppender();
		// Round trip through the setter and getter for PSEUDO_WIRE_1 on a freshly built model;
		// reading back true shows the setter took effect.
		pseudoWireSettingsDataModel.setPseudoWireInUse(true, PWIDType.PSEUDO_WIRE_1);
		boolean result = pseudoWireSettingsDataModel.getPseudoWireInUse(PWIDType.PSEUDO_WIRE_1);
		assertTrue("The setPseudoWireInUse() is not setting perfactly ", result);

	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testSetPseudoWireInUseWithFalse() {
		VectorAppender.clearAppender();
		// Round trip with false for PSEUDO_WIRE_1.
		pseudoWireSettingsDataModel.setPseudoWireInUse(false, PWIDType.PSEUDO_WIRE_1);
		boolean result = pseudoWireSettingsDataModel.getPseudoWireInUse(PWIDType.PSEUDO_WIRE_1);
		assertFalse("The setPseudoWireInUse() is not setting perfactly ", result);
	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testsetNoOfFramesPerPWPacketWithCorrectValue() {
		VectorAppender.clearAppender();
		// A value of 12 frames per packet set for PSEUDO_WIRE_1 must be read back unchanged.
		pseudoWireSettingsDataModel.setNoOfFramesPerPWPacket(12,PWIDType.PSEUDO_WIRE_1);
		int expResult = pseudoWireSettingsDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1);
		int actualValue = 12;
		assertEquals("The setNoOfFramesPerPWPacket() is not setting perfactly ", expResult, actualValue);

	}

	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testsetNoOfFramesPerPWPacketWithWrongValue() {
		VectorAppender.clearAppender();
		// 56 must also be read back unchanged, and no ERROR entry with the invalid-value text may
		// appear, so the test expects the model to store 56 without rejecting it.
		pseudoWireSettingsDataModel.setNoOfFramesPerPWPacket(56,PWIDType.PSEUDO_WIRE_1);
		int expResult = pseudoWireSettingsDataModel.getNoOfFramesPerPWPacket(PWIDType.PSEUDO_WIRE_1);
		int actualValue = 56;
		assertEquals("The setNoOfFramesPerPWPacket() is not setting perfactly ", expResult, actualValue);
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel.setNoOfFramesPerPWPacket Invalid value 56passed in TDMFramesPerPWPacketType",Level.ERROR.toString());
		assertFalse("The error message not logged  ", hasMessage);


	}


	@Test
	/**
	 * Normal case, no exception.
	 */
	public void testgetInterfaceType() {

		// Checks a fixed one-to-one mapping: PSEUDO_WIRE_n yields IF_n for n from 1 to 8; for
		// example, PSEUDO_WIRE_3 gives IF_3.
		InterfaceIDType expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_1);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_1);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_2);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_2);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_3);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_3);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_4);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_4);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_5);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_5);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_6);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_6);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_7);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_7);

		expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(PWIDType.PSEUDO_WIRE_8);

		assertEquals("The return value is not correct", expInterfaceType,InterfaceIDType.IF_8);

	}

	@Test
	/**
	 * It will check for the Incorrect PWIDType 
	 */
	public void testgetInterfaceTypeForInvalidPWIDType() {
		PWIDType tempPWIDType = null;
		Object obj = null;
		try {
			// PWIDType is built reflectively through its String constructor with "dummy", giving
			// an instance that is none of the eight constants used above; any reflection failure
			// ends the test through fail.
			Constructor myConstructorForPWIDType = ReflectionHelper.getConstructor(new Class[] { String.class }, PWIDType.class);
			obj = "dummy";
			tempPWIDType = (PWIDType) myConstructorForPWIDType.newInstance(obj); 
		} catch (SecurityException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InstantiationException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("Unknown exception occured"+ e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// For that unknown id, getInterfaceType must return null rather than throw.
		InterfaceIDType expInterfaceType = pseudoWireSettingsDataModel.getInterfaceType(tempPWIDType);
		assertNull("The return value is not correct", expInterfaceType);
	}

	@Test
	/**
	 * startPseudoWireStatusPolling().
	 */
	public void teststartPseudoWireStatusPollingWhenPseudoWirePollingThreadNull(){
		// The expectations are anyTimes here because the field is cleared below; verify then
		// passes whether or not the model reaches this mock.
		pseudoWirePollingThread.setCurrentPseudoWire(null);
		EasyMock.expectLastCall().anyTimes();
		pseudoWirePollingThread.enablePseudoWirePolling();
		EasyMock.expectLastCall().anyTimes();
		pseudoWirePollingThread.startPseudoWirePolling();
		EasyMock.expectLastCall().anyTimes();

		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		// Clearing the private field gives a model without a polling thread before the private
		// method is called.
		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, null);
		invokePrivateMethod("startPseudoWireStatusPolling");

		EasyMock.verify(recorder);

	}

	@Test
	/**
	 * startPseudoWireStatusPolling().
	 */
	public void teststartPseudoWireStatusPollingWhenPseudoWirePollingThreadNotNull(){
		// Each call is expected exactly once. No current pseudo wire is set in this test, so
		// setCurrentPseudoWire is expected with null; a plain mock does not check the order of the
		// three calls.
		pseudoWirePollingThread.setCurrentPseudoWire(null);
		EasyMock.expectLastCall();
		pseudoWirePollingThread.enablePseudoWirePolling();
		EasyMock.expectLastCall();
		pseudoWirePollingThread.startPseudoWirePolling();
		EasyMock.expectLastCall();

		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, pseudoWirePollingThread);
		invokePrivateMethod("startPseudoWireStatusPolling");

		EasyMock.verify(recorder);

	}

	@Test
	/**
	 * suspendPseudoWirePolling().
	 */
	public void testSuspendPseudoWirePollingWhenPseudoWirePollingThreadNull(){

		// Nothing is recorded, so any call on the thread mock would throw. With the field cleared,
		// suspendPseudoWirePolling must make no call and raise nothing.
		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, null);
		invokePrivateMethod("suspendPseudoWirePolling");

		EasyMock.verify(recorder);

	}

	@Test
	/**
	 * suspendPseudoWirePolling().
	 */
	public void testSuspendPseudoWirePollingWhenPseudoWirePollingThreadNonNull(){
		// With the field set to the mock, exactly one suspendPseudoWirePolling call is expected.
		pseudoWirePollingThread.suspendPseudoWirePolling();
		EasyMock.expectLastCall();
		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, pseudoWirePollingThread);
		invokePrivateMethod("suspendPseudoWirePolling");

		EasyMock.verify(recorder);

	}

	@Test
	/**
	 * enablePseudoWireStatusPolling().
	 */
	public void testEnablePseudoWireStatusPollingWhenPseudoWirePollingThreadNull(){

		// Same empty recording: enabling with no polling thread must make no call on the mock.
		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, null);
		invokePrivateMethod("enablePseudoWireStatusPolling");

		EasyMock.verify(recorder);

	}

	@Test
	/**
	 * enablePseudoWireStatusPolling().
	 */
	public void testEnablePseudoWireStatusPollingWhenPseudoWirePollingThreadNonNull(){
		// With the thread present, exactly one enablePseudoWirePolling call is expected.
		pseudoWirePollingThread.enablePseudoWirePolling();
		EasyMock.expectLastCall();
		Object [] recorder = {pseudoWirePollingThread};

		EasyMock.replay(recorder);

		setField("pseudoWirePollingThread", PseudoWireSettingsDataModel.class, pseudoWireSettingsDataModel, pseudoWirePollingThread);
		invokePrivateMethod("enablePseudoWireStatusPolling");

		EasyMock.verify(recorder);

	}

	// Also marked as a test, so JUnit runs it on its own after setUp as well; setUp calls it
	// directly to build the model for every other test.
	@Test
	/**
	 * PseudoWireSettingsDataModel(ContextType ctxType).
	 */
	public void createPseudoWireSettingsDataModelInstance(){
		try {
			// Reflection reaches the constructor taking ContextType whatever its visibility;
			// LAUNCHED_STANDALONE is the only context used in this class.
			Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{ContextType.class}, PseudoWireSettingsDataModel.class);
			try {
				pseudoWireSettingsDataModel = (PseudoWireSettingsDataModel) cnstr.newInstance(ContextType.LAUNCHED_STANDALONE);
			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalArgumentException occured");
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InstantiationException occured");
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" IllegalAccessException occured");
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail(" InvocationTargetException occured");
			}
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" SecurityException occured");
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" NoSuchMethodException occured");
		}
		catch (Exception ex) {
			// Exceptions not caught above are only logged, without failing, leaving
			// pseudoWireSettingsDataModel as it was before the call.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}


	}



	//***************** Different Private Methods are started from here *****************// 

	@SuppressWarnings("unchecked")
	private Object getFieldValue(String strFieldName, Object objectName, Class cl )
	{
		// Delegates to ReflectionHelper and turns each reflection exception it declares into a
		// test failure; callers cast the returned Object to the field's type.
		Object object = null;
		try {
			object = ReflectionHelper.getFieldValue (strFieldName, objectName,cl);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return object;
	}


	// Writes a field value on inObject through getField, so private fields of fromClass can be
	// replaced; reflective errors become test failures.
	private void setField(String strFieldName, @SuppressWarnings("rawtypes") Class fromClass, Object inObject, Object value) {
		boolean result = false;
		try {
			getField(strFieldName, fromClass).set(inObject, value);
			result = true;
		} catch (IllegalArgumentException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Illegal argument setting private field: " + strFieldName);
		} catch (IllegalAccessException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("Illegal access setting private field: " + strFieldName);
		} 
		if (!result)
			fail(strFieldName +" Not found  ");
	}

	@SuppressWarnings("unchecked")
	private Field getField(String strFieldName, @SuppressWarnings("rawtypes") Class fromClass) {
		// getDeclaredField searches only fromClass itself, not its superclasses, so the named
		// field must be declared in the class passed in; setAccessible then allows private fields
		// to be read and set.
		Field theField = null;
		try {
			theField = fromClass.getDeclaredField(strFieldName);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security exception accessing private field: " + strFieldName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method accessing private field: " + strFieldName);
		}
		assertNotNull("Getting field " + strFieldName + " failed");
		theField.setAccessible(true);
		return theField;
	}


	// Calls a method of the model by name with no arguments, private ones included. Exceptions
	// reported as InvocationTargetException, which is how reflective invocation wraps anything the
	// target throws, end the test through fail.
	private void invokePrivateMethod(String methodName) {

		Method m = null;
		Object ret = null;
		try { 
			m = ReflectionHelper.getMethod(methodName, new Class[]{}, pseudoWireSettingsDataModel.getClass() );
			ret = ReflectionHelper.invokeMethod(m, new Object[]{}, pseudoWireSettingsDataModel );
		} 
		catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + methodName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}					
		catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodName +  ", " + e.getMessage());
		} 
		catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodName + ", " + e.getMessage());
		}

	}

	// Non-static inner subclass used as the SCF handling controller returned by the repository
	// stub; it keeps the superclass behaviour apart from getMetaData.
	private class SCFHandlingControllerStub extends SCFHandlingController {

		public SCFHandlingControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		@Override
		public MetaData getMetaData() {
			// Each call parses a new MetaData through ConfigParser.populateSCFMetaData with a null
			// argument; nothing is cached between calls.
			MetaData metaData = new ConfigParser().populateSCFMetaData(null);
			return metaData;
		}
	}

}
