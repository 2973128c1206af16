/*
 * Tests ConfDataModel on its own by building it around EasyMock mocks of its builder and command
 * sender, then setting its private state through reflection before calling the method under test.
 * Most tests record expected calls on the mocks, switch them to replay, drive one query, update,
 * send, delete or timeout path, and verify that the recorded calls happened. Private fields such
 * as myRequestState, the cached data lists, notificationIsRequired and listenToNotification are
 * written with setValueOfField and read back with ReflectionHelper.getFieldValue, so these tests
 * break if those field names change. setUp gives every test a fresh model and fresh mocks, and
 * tearDown clears them.
 */
package com.nokia.ebts.eem.confdata.model;

import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getFieldValue;
import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.getMethod;
import static com.nokia.ebts.eem.common.mtutil.ReflectionHelper.invokeMethod;
import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.EMConstants.State;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.confdata.model.ConfDataModel.ConfDataModelBuilder;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class ConfDataModelEasyMockTest extends EMTest {

	/**
	 * The real object under test. It is rebuilt in every setUp around the mocked builder, so each
	 * collaborator it gets from the builder is a mock that this test controls.
	 */
	ConfDataModel myConfDataModel;
	/**
	 * Mock handed out by the builder's getEventControllerInstance in the timeout tests, where the
	 * model is expected to pass the built event to addEvent.
	 */
	EventUIController myEventController = null;
	/**
	 * Default (not nice) mock, so once it is replayed any builder call that was not recorded
	 * fails. A test that replays it with no expectations therefore requires the path under test to
	 * make no builder call at all.
	 */
	private ConfDataModelBuilder myBuilder;
	/**
	 * Mock sender used two ways: some tests write it into the model's private field of the same
	 * name, and others return it from the builder's getConfDataCommandSender.
	 */
	ConfDataCommandSender myconfDataCommandSender = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The builder mock must exist before the model is constructed, because the constructor
		// receives it and the model reaches its collaborators through it.
		myBuilder = createMock(ConfDataModelBuilder.class);
		// The class-extension createMock can mock a concrete class as well as an interface, which
		// the sender, builder and data types here need.
		myconfDataCommandSender = (ConfDataCommandSender) createMock(ConfDataCommandSender.class);
		myConfDataModel = new ConfDataModel(myBuilder);
		myEventController = createMock(EventUIController.class);
	}

	@Override
	protected void tearDown() throws Exception {
		// JUnit 3 keeps test instances alive for the whole run, so the mocks and the model are set
		// to null to release them after each test.
		super.tearDown();
		myBuilder = null;
		myconfDataCommandSender = null;
		myConfDataModel = null;
		myEventController = null;
	}

	/**
	 * With the state NOT_WAITING, queryBSCLicenceData is expected to hand back the cached list at
	 * once. No mock is replayed, so the test checks only that the returned list equals the
	 * injected one.
	 */
	public void testqueryBSCLicenseDataWhenRequestStateIsFetched() {
		ArrayList<BSCLicenceData> licenseList = new ArrayList<>();
		BSCLicenceData licenseData = createMock(BSCLicenceData.class);
		licenseList.add(licenseData);
		try {

			// NOT_WAITING marks the data as already fetched, so the query has nothing to wait for.
			setValueOfField("myRequestState", State.NOT_WAITING);
			setValueOfField("myLicenseDataList", licenseList);

			ArrayList<BSCLicenceData> testList = myConfDataModel.queryBSCLicenceData();

			assertEquals("Returned list is incorrect", licenseList, testList);

		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Puts the model into WAITING and runs the licence query on a worker thread, so that a query
	 * that blocks cannot stall the test method itself.
	 */
	public void testqueryBSCLicenseDataWhenRequestStateIsFetching() {
		final ArrayList<BSCLicenceData> licenseList = new ArrayList<>();
		BSCLicenceData licenseData = createMock(BSCLicenceData.class);
		licenseList.add(licenseData);
		try {

			setValueOfField("myRequestState", State.WAITING);
			setValueOfField("myLicenseDataList", licenseList);

			// The query runs off the test thread because in the WAITING state it may block until
			// it is woken.
			Thread t = new Thread(new Runnable() {
				public void run() {
					ArrayList<BSCLicenceData> testList = myConfDataModel.queryBSCLicenceData();
					Assert.assertEquals("Returned list is incorrect", licenseList, testList);
				}
			});
			t.start();

			// A second thread calls notifyAll; its run method is synchronized because notifyAll
			// needs the caller to hold that object's monitor.
			Thread t1 = new Thread(new Runnable() {

				@Override
				public synchronized void run() {
					notifyAll();
				}
			});

			t1.start();

			// The test method sleeps for 3000 ms so that the worker and notifier threads get time
			// to run before the test ends.
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail();
			}
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Same fetched-state check as the licence test, applied to the cached Abis mapping list.
	 */
	public void testqueryAbisMappingDataWhenRequestStateIsFetched() {
		final ArrayList<AbisMappingData> abisDataList = new ArrayList<>();
		AbisMappingData abisMappingData = createMock(AbisMappingData.class);
		abisDataList.add(abisMappingData);
		try {

			setValueOfField("myRequestState", State.NOT_WAITING);
			setValueOfField("myAbisMappingDataList", abisDataList);

			ArrayList<AbisMappingData> testList = myConfDataModel.queryAbisMappingData();

			assertEquals("Returned list is incorrect", abisDataList, testList);

		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Same WAITING-state pattern as the licence test, applied to queryAbisMappingData on a worker
	 * thread.
	 */
	public void testqueryAbisMappingDataWhenRequestStateIsFetching() {
		final ArrayList<AbisMappingData> abisDataList = new ArrayList<>();
		AbisMappingData abisMappingData = createMock(AbisMappingData.class);
		abisDataList.add(abisMappingData);
		try {

			setValueOfField("myRequestState", State.WAITING);
			setValueOfField("myAbisMappingDataList", abisDataList);
			
			Thread t = new Thread(new Runnable() {
				public void run() {
					ArrayList<AbisMappingData> testList = myConfDataModel.queryAbisMappingData();
					Assert.assertEquals("Returned list is incorrect", abisDataList, testList);
				}
			});
			t.start();
			
			Thread t1 = new Thread(new Runnable() {

				@Override
				public synchronized void run() {
					notifyAll();
				}
			});

			t1.start();

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail();
			}
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Sets a cached Abis list and the WAITING state, then calls the query on the test thread
	 * itself with only the builder replayed.
	 */
	public void testqueryAbisMappingDataForInterruptException() {
		try {
			AbisMappingData abisDataStub = createMock(AbisMappingData.class);
			ArrayList<AbisMappingData> abisdataList = new ArrayList<AbisMappingData>();
			abisdataList.add(abisDataStub);
			setValueOfField("myAbisMappingDataList", abisdataList);
			setValueOfField("myRequestState", State.WAITING);

			// replay and verify take the mocks as varargs, so an Object array gathers the mocks to
			// be switched and checked together.
			final Object[] obj = new Object[1];
			obj[0] = myBuilder;

			// The builder is replayed with no recorded calls, so any builder call made by
			// queryAbisMappingData fails the test.
			EasyMock.replay(obj);
			myConfDataModel.queryAbisMappingData();
			EasyMock.verify(obj);
		} catch (SecurityException e1) {
			fail();
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * Fetched-state check for the stored configuration response: queryBSCConfData is expected to
	 * return the injected response object.
	 */
	public void testqueryBSCConfDataWhenRequestStateIsFetched() {
		BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);

		try {

			setValueOfField("myRequestState", State.NOT_WAITING);
			setValueOfField("myConfDataResponse", confDataResponse);

			BTS_CONF_DATA_RES testDataRes = myConfDataModel.queryBSCConfData();

			assertEquals("Returned list is incorrect", confDataResponse, testDataRes);

		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Runs queryBSCConfData on a worker thread with a notifier thread and a 3-second sleep, the
	 * same threading pattern as the list queries.
	 */
	public void testqueryBSCConfDataWhenRequestStateIsFetching() {
		final BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);

		try {

			setValueOfField("myRequestState", State.NOT_WAITING);
			setValueOfField("myConfDataResponse", confDataResponse);
			
			Thread t = new Thread(new Runnable() {
				public void run() {
					BTS_CONF_DATA_RES testData = myConfDataModel.queryBSCConfData();
					Assert.assertEquals("Returned list is incorrect", testData, confDataResponse);
				}
			});
			t.start();
			
			Thread t1 = new Thread(new Runnable() {

				@Override
				public synchronized void run() {
					notifyAll();
				}
			});

			t1.start();

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail();
			}

		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * Calls queryBSCConfData on the test thread with WAITING set and a stored response, with the
	 * builder replayed with no recorded calls, so the call must not touch the builder.
	 */
	public void testqueryBSCConfDataForInterruptException() {

		try {

			BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);
			AbisMappingData abisDataStub = createMock(AbisMappingData.class);
			ArrayList<AbisMappingData> abisdataList = new ArrayList<AbisMappingData>();
			abisdataList.add(abisDataStub);
			setValueOfField("myAbisMappingDataList", abisdataList);
			setValueOfField("myRequestState", State.WAITING);
			setValueOfField("myConfDataResponse", confDataResponse);

			final Object[] obj = new Object[1];
			obj[0] = myBuilder;

			EasyMock.replay(obj);
			myConfDataModel.queryBSCConfData();
			EasyMock.verify(obj);
		} catch (SecurityException e1) {
			fail();
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * With notificationIsRequired false, updateConfData must read each list from the response,
	 * store the response and the lists, set NOT_WAITING and call callNotify on the builder once.
	 */
	public void testupdateConfDataFornotificationIsRequiredFalse() {
		try {

			setValueOfField("notificationIsRequired", false);
			// Calling a void method on a mock that is still recording, followed by expectLastCall,
			// records one expected call; verify fails if updateConfData skips it.
			myBuilder.callNotify();
			EasyMock.expectLastCall();

			BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);

			ArrayList<AbisMappingData> abisDataList = new ArrayList<>();
			AbisMappingData abisMappingData = createMock(AbisMappingData.class);
			abisDataList.add(abisMappingData);

			ArrayList<BSCLicenceData> licenseList = new ArrayList<>();
			ArrayList<TraffictoDSCPMappingConfigData> trafficConfData = new ArrayList<TraffictoDSCPMappingConfigData>();
			ArrayList<CSDAPInformation> csdapInfoList = new ArrayList<CSDAPInformation>();
			BSCLicenceData licenseData = createMock(BSCLicenceData.class);
			licenseList.add(licenseData);
            
			ArrayList<EDAP> edapinfoList = new ArrayList<EDAP>();
			EDAP edapData = createMock(EDAP.class);
			edapinfoList.add(edapData);

			// Each getter is expected once by default, so after replay a second call to the same
			// getter fails, and verify fails if any of the five getters is never read.
			expect(confDataResponse.getAbisMappingData()).andReturn(abisDataList);
			expect(confDataResponse.getLicenceData()).andReturn(licenseList);
			expect(confDataResponse.getEDAPInfoList()).andReturn(edapinfoList);
			expect(confDataResponse.getTrafficConfigData()).andReturn(trafficConfData);
			expect(confDataResponse.getMyCSDAPInfoList()).andReturn(csdapInfoList);

			Object[] obj = new Object[2];
			obj[0] = myBuilder;
			obj[1] = confDataResponse;

			// From here on the builder and the response mock check every call against what was
			// recorded.
			EasyMock.replay(obj);
			myConfDataModel.updateConfData(confDataResponse);

			// The results are read back from the private fields by name through ReflectionHelper,
			// passing the model's runtime class to look the field up.
			State requestState = (State) getFieldValue("myRequestState", myConfDataModel, myConfDataModel.getClass());
			BTS_CONF_DATA_RES returnedConfDataRes = (BTS_CONF_DATA_RES) getFieldValue("myConfDataResponse",
					myConfDataModel, myConfDataModel.getClass());
			ArrayList retLicenseData = (ArrayList) getFieldValue("myLicenseDataList", myConfDataModel,
					myConfDataModel.getClass());
			ArrayList retAbisData = (ArrayList) getFieldValue("myAbisMappingDataList", myConfDataModel,
					myConfDataModel.getClass());
			EasyMock.verify(obj);
			// Identity of the stored lists is checked: the licence and Abis lists kept by the
			// model must equal the very lists returned by the response getters.
			assertEquals(confDataResponse, returnedConfDataRes);
			assertEquals(licenseList, retLicenseData);
			assertEquals(abisDataList, retAbisData);
			assertEquals(requestState, State.NOT_WAITING);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such filed exception generated formyRequestState");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated");
		}

	}

	/**
	 * Same update path with notification required and one registered listener; the listener may be
	 * notified any number of times, and the listener list must end up empty.
	 */
	public void testupdateConfDataForlistenToNotificationNonNull() {
		final ArrayList<ConfDataListener> listenToNotificationList = new ArrayList<>();
		ConfDataListener listener = createMock(ConfDataListener.class);
		listenToNotificationList.add(listener);

		try {
			// The test's own list instance is injected, so the size check at the end shows the
			// model emptied that same list rather than only replacing the field.
			setValueOfField("listenToNotification", listenToNotificationList);
			setValueOfField("notificationIsRequired", true);

			BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);

			ArrayList<AbisMappingData> abisDataList = new ArrayList<>();
			AbisMappingData abisMappingData = createMock(AbisMappingData.class);
			abisDataList.add(abisMappingData);

			ArrayList<BSCLicenceData> licenseList = new ArrayList<>();
			ArrayList<TraffictoDSCPMappingConfigData> trafficConfData = new ArrayList<TraffictoDSCPMappingConfigData>();
			ArrayList<CSDAPInformation> csdapInfoList = new ArrayList<CSDAPInformation>();
			BSCLicenceData licenseData = createMock(BSCLicenceData.class);
			licenseList.add(licenseData);
			
			ArrayList<EDAP> edapinfoList = new ArrayList<EDAP>();
			EDAP edapData = createMock(EDAP.class);
			edapinfoList.add(edapData);

			
			myBuilder.callNotify();
			EasyMock.expectLastCall();
			listener.notifyBTSConfDataChangeIndication();
			// anyTimes allows zero or more calls, so the test does not fix how often, or whether,
			// the listener is told about the change.
			EasyMock.expectLastCall().anyTimes();

			expect(confDataResponse.getAbisMappingData()).andReturn(abisDataList);
			expect(confDataResponse.getLicenceData()).andReturn(licenseList);
			expect(confDataResponse.getEDAPInfoList()).andReturn(edapinfoList);
			expect(confDataResponse.getTrafficConfigData()).andReturn(trafficConfData);
			expect(confDataResponse.getMyCSDAPInfoList()).andReturn(csdapInfoList);


			// Three mocks are replayed and verified together: builder, response and listener.
			Object[] obj = new Object[3];
			obj[0] = myBuilder;
			obj[1] = confDataResponse;
			obj[2] = listener;
			EasyMock.replay(obj);
			
			myConfDataModel.updateConfData(confDataResponse);

			State requestState = (State) getFieldValue("myRequestState", myConfDataModel, myConfDataModel.getClass());
			BTS_CONF_DATA_RES returnedConfDataRes = (BTS_CONF_DATA_RES) getFieldValue("myConfDataResponse",
					myConfDataModel, myConfDataModel.getClass());
			ArrayList retLicenseData = (ArrayList) getFieldValue("myLicenseDataList", myConfDataModel,
					myConfDataModel.getClass());
			ArrayList retAbisData = (ArrayList) getFieldValue("myAbisMappingDataList", myConfDataModel,
					myConfDataModel.getClass());

			// Read from the local list the test still holds; 0 means the model removed the one
			// entry from the shared list.
			int listenToNotificationListSize = listenToNotificationList.size();
			
			assertEquals(confDataResponse, returnedConfDataRes);
			assertEquals(licenseList, retLicenseData);
			assertEquals(abisDataList, retAbisData);
			assertEquals(requestState, State.NOT_WAITING);
			assertEquals(listenToNotificationListSize, 0);
			EasyMock.verify(obj);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such filed exception generated formyRequestState");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated");
		}

	}

	/**
	 * With a null listener list and notification required, updateConfData must still finish: only
	 * NoSuchFieldException and IllegalAccessException are caught here, so any other exception
	 * escapes and fails the test.
	 */
	public void testupdateConfDataForlistenToNotificationNull() {
		try {

			setValueOfField("listenToNotification", null);
			setValueOfField("notificationIsRequired", true);

			BTS_CONF_DATA_RES confDataResponse = createMock(BTS_CONF_DATA_RES.class);

			ArrayList<AbisMappingData> abisDataList = new ArrayList<>();
			AbisMappingData abisMappingData = createMock(AbisMappingData.class);
			abisDataList.add(abisMappingData);

			ArrayList<BSCLicenceData> licenseList = new ArrayList<>();
			ArrayList<TraffictoDSCPMappingConfigData> trafficConfData = new ArrayList<TraffictoDSCPMappingConfigData>();
			ArrayList<CSDAPInformation> csdapInfoList = new ArrayList<CSDAPInformation>();
			BSCLicenceData licenseData = createMock(BSCLicenceData.class);
			licenseList.add(licenseData);
	        
			ArrayList<EDAP> edapinfoList = new ArrayList<EDAP>();
			EDAP edapData = createMock(EDAP.class);
			edapinfoList.add(edapData);

			myBuilder.callNotify();
			EasyMock.expectLastCall();

			expect(confDataResponse.getAbisMappingData()).andReturn(abisDataList);
			expect(confDataResponse.getLicenceData()).andReturn(licenseList);
			expect(confDataResponse.getEDAPInfoList()).andReturn(edapinfoList);
			expect(confDataResponse.getTrafficConfigData()).andReturn(trafficConfData);
			expect(confDataResponse.getMyCSDAPInfoList()).andReturn(csdapInfoList);
			
			Object[] obj = new Object[2];
			obj[0] = myBuilder;
			obj[1] = confDataResponse;

			EasyMock.replay(obj);
			myConfDataModel.updateConfData(confDataResponse);

			State requestState = (State) getFieldValue("myRequestState", myConfDataModel, myConfDataModel.getClass());
			BTS_CONF_DATA_RES returnedConfDataRes = (BTS_CONF_DATA_RES) getFieldValue("myConfDataResponse",
					myConfDataModel, myConfDataModel.getClass());
			assertEquals(confDataResponse, returnedConfDataRes);
			assertEquals(requestState, State.NOT_WAITING);
			EasyMock.verify(obj);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such filed exception generated formyRequestState");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated");
		}

	}

	/**
	 * sendConfDataCommand is not called directly but found and invoked through ReflectionHelper.
	 * The model gets its response processor from the builder, sends with the sender held in its
	 * private field, and ends in WAITING.
	 */
	public void testsendConfDataCommand() throws EMException {

		String methodUnderTest = "sendConfDataCommand";
		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);

		// getConfDataCommandSender is not recorded on the builder, so once replayed the send has
		// to use the sender written into the field at the start of the try block.
		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		// Every argument uses eq because EasyMock does not allow matchers and plain values in the
		// same recorded call. The model itself must be passed as the third argument.
		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub), eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andReturn(1);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);

		try {
			setValueOfField("myconfDataCommandSender", myconfDataCommandSender);
			Method m = null;
			// The method is looked up by name with an empty parameter-type array, so it has to be
			// the no-argument overload.
			m = getMethod(methodUnderTest, new Class[] {}, myConfDataModel.getClass());
			invokeMethod(m, new Object[] {}, myConfDataModel);

			State retState = (State) getFieldValue("myRequestState", myConfDataModel, myConfDataModel.getClass());
			// A successful send leaves the model waiting for the reply, so the state must read
			// WAITING.
			assertEquals("Return State Incorrect", State.WAITING, retState);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest + e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Invocation target exception for : " + methodUnderTest + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated" + methodUnderTest + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(" No such field exception " + methodUnderTest + e.getMessage());

		}

		EasyMock.verify(obj);
	}

	/**
	 * The sender throws EMException with the text "My Exception". If sendConfDataCommand lets it
	 * escape, the reflective call surfaces it as InvocationTargetException, which the catch
	 * accepts instead of failing.
	 */
	public void testsendConfDataCommandForException() throws EMException {

		String methodUnderTest = "sendConfDataCommand";
		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);

		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub), eq(PackageIdTSC.CONF_DATA_PKG_ID),
				eq(myConfDataModel))).andThrow(new EMException("My Exception"));
		
		final Object[] obj = new Object[2];
		obj[0] = myBuilder;
		obj[1] = myconfDataCommandSender;

		EasyMock.replay(obj);

		try {
			setValueOfField("myconfDataCommandSender", myconfDataCommandSender);
			Method m = null;
			m = getMethod(methodUnderTest, new Class[] {}, myConfDataModel.getClass());
			invokeMethod(m, new Object[] {}, myConfDataModel);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue(e.getMessage().contains("My Exception"));
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated");
		}

		EasyMock.verify(obj);
	}

	/**
	 * deleteFromRefTable(short) is invoked through reflection with the value 4. The model must
	 * fetch the command handler from the builder and pass that same 4 on to the handler's
	 * deleteFromRefTable.
	 */
	public void testdeleteFromRefTable() throws EMException {
		CmdHandler cmdHndlrStub = createMock(CmdHandler.class);
		expect(myBuilder.getCmdHandlerInstance()).andReturn(cmdHndlrStub);
		cmdHndlrStub.deleteFromRefTable((short) 4);

		EasyMock.expectLastCall();
		Object[] obj1 = new Object[2];
		obj1[0] = myBuilder;
		obj1[1] = cmdHndlrStub;
		EasyMock.replay(obj1);
		String methodUnderTest = "deleteFromRefTable";
		Method m = null;
		try {
			// The parameter type must be short.class exactly; a lookup with Short.class or
			// int.class would throw NoSuchMethodException.
			m = getMethod(methodUnderTest, new Class[] { short.class }, myConfDataModel.getClass());
			// The boxed Short is unboxed into the primitive parameter by the reflective call.
			invokeMethod(m, new Object[] { (short) 4 }, myConfDataModel);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
	}

	/**
	 * The handler throws EMException("myException"). The method must handle it itself, since an
	 * InvocationTargetException fails the test here, and it must log a line that ends with that
	 * exception's message.
	 */
	public void testdeleteFromRefTable_Exception() throws EMException {
		CmdHandler cmdHndlrStub = createMock(CmdHandler.class);
		expect(myBuilder.getCmdHandlerInstance()).andReturn(cmdHndlrStub);
		cmdHndlrStub.deleteFromRefTable((short) 4);

		EasyMock.expectLastCall().andThrow(new EMException("myException"));
		Object[] obj1 = new Object[2];
		obj1[0] = myBuilder;
		obj1[1] = cmdHndlrStub;
		EasyMock.replay(obj1);
		String methodUnderTest = "deleteFromRefTable";
		Method m = null;
		try {
			m = getMethod(methodUnderTest, new Class[] { short.class }, myConfDataModel.getClass());
			invokeMethod(m, new Object[] { (short) 4 }, myConfDataModel);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		} catch (IllegalAccessException e) {
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The expected text is the fixed prefix followed by "myException", the message of the
		// thrown exception, which shows the log line appends the exception message.
		assertTrue(VectorAppender.matchMessage("Error while deleting ref from conn table: myException", "Error"));
		EasyMock.verify(obj1);
	}

	/**
	 * Timeout with no listeners: handleTimeOut must post an info event built from the timeout
	 * message, delete the reference number from the command table, call callNotify and leave the
	 * state NOT_WAITING.
	 */
	public void testHandleTimeOut_ControllerList_Empty() throws EMException {
		setValueOfField("listenToNotification", new ArrayList<ConfDataListener>());
		// A nice mock returns 0, null or false for any call that was not recorded instead of
		// failing, so handleTimeOut may read other TimeOutData values freely.
		TimeOutData myTdata = createNiceMock(TimeOutData.class);
		CmdHandler cmdHndlrStub = createMock(CmdHandler.class);
		expect(myTdata.getRefNumber()).andReturn((short) 2);
		// Worked chain: getMessage returns "AS", getEvent(EVENT_TYPE_INFO, "AS") must receive that
		// same text and returns null, and addEvent(null) is then expected, so the event built from
		// the message is the one that gets posted.
		expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_BSC_CONF_DATA_CMD_TIMEOUT)).andReturn("AS");
		expect(myBuilder.getEventControllerInstance()).andReturn(myEventController);
		expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "AS")).andReturn(null);

		myEventController.addEvent(null);

		expect(myBuilder.getCmdHandlerInstance()).andReturn(cmdHndlrStub);

		// getRefNumber returns 2, so deleteFromRefTable must receive 2: the timed-out command's
		// reference is the one removed.
		cmdHndlrStub.deleteFromRefTable((short) 2);
		EasyMock.expectLastCall();

		myBuilder.callNotify();
		EasyMock.expectLastCall();

		try {

			Object[] obj1 = new Object[3];
			obj1[0] = myBuilder;
			obj1[1] = myTdata;
			obj1[2] = myEventController;

			EasyMock.replay(obj1);

			myConfDataModel.handleTimeOut(myTdata);
			EasyMock.verify(obj1);

			// Uses the public getter rather than reflection to confirm the model is no longer
			// waiting after the timeout.
			assertEquals(myConfDataModel.getRequestState(), State.NOT_WAITING);

		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Argument exception for listenToNotification");
		}
	}

	/**
	 * Timeout with one registered listener; apart from the same event, delete and notify calls as
	 * the empty case, the listener list must be empty afterwards.
	 */
	public void testHandleTimeOut_ControllerList_NonEmpty() throws EMException {
		ArrayList<ConfDataListener> listenToNotificationList = new ArrayList<>();
		ConfDataListener listener = createMock(ConfDataListener.class);
		listenToNotificationList.add(listener);
		setValueOfField("listenToNotification", listenToNotificationList);
		TimeOutData myTdata = createNiceMock(TimeOutData.class);
		CmdHandler cmdHndlrStub = createMock(CmdHandler.class);
		expect(myTdata.getRefNumber()).andReturn((short) 2);
		expect(myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_BSC_CONF_DATA_CMD_TIMEOUT)).andReturn("AS");
		expect(myBuilder.getEventControllerInstance()).andReturn(myEventController);
		expect(myBuilder.getEvent(EventType.EVENT_TYPE_INFO, "AS")).andReturn(null);

		myEventController.addEvent(null);

		myBuilder.callNotify();
		EasyMock.expectLastCall();

		expect(myBuilder.getCmdHandlerInstance()).andReturn(cmdHndlrStub);
		cmdHndlrStub.deleteFromRefTable((short) 2);
		EasyMock.expectLastCall();

		// Only the builder and the timeout data are switched to replay and verified in this test.
		Object[] obj1 = new Object[2];
		obj1[0] = myBuilder;
		obj1[1] = myTdata;

		EasyMock.replay(obj1);

		myConfDataModel.handleTimeOut(myTdata);
		EasyMock.verify(obj1);

		try {
			// The list field is looked up on ConfDataModel.class directly, which matches the
			// model's runtime class because setUp builds it with new ConfDataModel.
			ArrayList myCtrlList1 = (ArrayList) getFieldValue("listenToNotification", myConfDataModel,
					ConfDataModel.class);
			assertTrue(myCtrlList1.isEmpty());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(myConfDataModel.getRequestState(), State.NOT_WAITING);

	}

	/**
	 * Registering a listener must set notificationIsRequired to true, add the listener to
	 * listenToNotification, and send the command through the sender returned by the builder's
	 * getConfDataCommandSender.
	 */
	public void testnotifyConfDataChangeIndicationWhensendConfDataCommandSuccessful() throws EMException {
		ConfDataListener listener = createMock(ConfDataListener.class);
		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);

		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		ConfDataCommandSender ConfDataCommandSenderStub = createMock(ConfDataCommandSender.class);
		expect(myBuilder.getConfDataCommandSender()).andReturn(ConfDataCommandSenderStub);
		// The sender stub returned by the builder is the one on which the send is expected; the
		// sender written into the model's field is replayed with no recorded calls, so the send is
		// expected to go through the builder's sender instead.
		expect(ConfDataCommandSenderStub.sendConfDataCmd(eq(ConfDataResponseProcessorStub),
				eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andReturn(1);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);
		try {
			setValueOfField("myconfDataCommandSender", myconfDataCommandSender);
			myConfDataModel.notifyConfDataChangeIndication(listener);

			boolean flag = (boolean) getFieldValue("notificationIsRequired", myConfDataModel, ConfDataModel.class);
			ArrayList listenToNotificationList = (ArrayList) getFieldValue("listenToNotification", myConfDataModel,
					ConfDataModel.class);

			assertEquals(true, flag);
			// One listener was registered into a fresh model, so the list holds exactly that one
			// entry.
			assertEquals(listenToNotificationList.size(), 1);

		} catch (NoSuchFieldException e1) {
			fail("No such field exception for listenToNotification");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Illegal Argument exception for listenToNotification");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access exception for listenToNotification");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * The send throws EMException, yet the flag must still be true and the listener still
	 * registered. The test method declares EMException, so the assertions are only reached if
	 * notifyConfDataChangeIndication handles the exception itself.
	 */
	public void testnotifyConfDataChangeIndicationForExcepiton() throws EMException {
		ConfDataListener listener = createMock(ConfDataListener.class);
		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);
		ConfDataCommandSender ConfDataCommandSenderStub = createMock(ConfDataCommandSender.class);
		expect(myBuilder.getConfDataCommandSender()).andReturn(ConfDataCommandSenderStub);

		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		expect(ConfDataCommandSenderStub.sendConfDataCmd(eq(ConfDataResponseProcessorStub),
				eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andThrow(new EMException());

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);

		try {

			setValueOfField("myconfDataCommandSender", myconfDataCommandSender);
			myConfDataModel.notifyConfDataChangeIndication(listener);
			boolean flag = (boolean) getFieldValue("notificationIsRequired", myConfDataModel, ConfDataModel.class);
			ArrayList listenToNotificationList = (ArrayList) getFieldValue("listenToNotification", myConfDataModel,
					ConfDataModel.class);

			assertEquals(true, flag);
			assertEquals(listenToNotificationList.size(), 1);

		} catch (NoSuchFieldException e1) {
			fail("No such field exception for listenToNotification");
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Illegal Argument exception for listenToNotification");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access exception for listenToNotification");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);
	}

	/**
	 * With the cached Abis list set to null, queryAbisMappingData must request fresh data: get the
	 * processor and the sender from the builder and send with the package id and the model, which
	 * verify then confirms.
	 */
	public void testqueryAbisMappingDataWhenmyAbisMappingDataListNull() throws EMException, InterruptedException {
		setValueOfField("myAbisMappingDataList", null);

		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);
		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		expect(myBuilder.getConfDataCommandSender()).andReturn(myconfDataCommandSender);

		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub),
				eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andReturn(1);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);
		myConfDataModel.queryAbisMappingData();
		EasyMock.verify(obj);
	}

	/**
	 * Same null-cache rule for the EDAP list: queryEDAPData must trigger one send through the
	 * builder's sender.
	 */
	public void testqueryEDAPDataWhenmyEDAPInfoListNull() throws EMException, InterruptedException {
		setValueOfField("myEDAPInfoList", null);

		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);
		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		expect(myBuilder.getConfDataCommandSender()).andReturn(myconfDataCommandSender);

		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub),
				eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andReturn(1);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);
		myConfDataModel.queryEDAPData();
		EasyMock.verify(obj);
	}

	/**
	 * Same null-cache rule for the stored configuration response: queryBSCConfData must trigger
	 * one send.
	 */
	public void testqueryBSCConfDataWhenmyConfDataResponseNull() throws EMException, InterruptedException {
		setValueOfField("myConfDataResponse", null);

		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);
		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		expect(myBuilder.getConfDataCommandSender()).andReturn(myconfDataCommandSender);

		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub),
				eq(PackageIdTSC.CONF_DATA_PKG_ID), eq(myConfDataModel))).andReturn(1);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);
		myConfDataModel.queryBSCConfData();
		EasyMock.verify(obj);
	}
	
	/**
	 * Fetched-state check for the EDAP list: queryEDAPData must return the injected list when the
	 * state is NOT_WAITING.
	 */
	public void testqueryEDAPDataWhenRequestStateIsFetched() {
		ArrayList<EDAP> edapDataList = new ArrayList<>();
		EDAP edapData = createMock(EDAP.class);
		edapDataList.add(edapData);
		try {

			setValueOfField("myRequestState", State.NOT_WAITING);
			setValueOfField("myEDAPInfoList", edapDataList);

			ArrayList<EDAP> testList = myConfDataModel.queryEDAPData();

			assertEquals("Returned list is incorrect", edapDataList, testList);

		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}

	/**
	 * WAITING-state pattern for queryEDAPData: the query runs on a worker thread while a notifier
	 * thread runs and the test sleeps 3 seconds.
	 */
	public void testqueryEDAPDataWhenRequestStateIsFetching() {
		final ArrayList<EDAP> edapDataList = new ArrayList<>();
		EDAP edapData = createMock(EDAP.class);
		edapDataList.add(edapData);
		try {

			setValueOfField("myRequestState", State.WAITING);
			setValueOfField("myEDAPInfoList", edapDataList);

			Thread t = new Thread(new Runnable() {
				public void run() {
					ArrayList<EDAP> testList = myConfDataModel.queryEDAPData();
					Assert.assertEquals("Returned list is incorrect", edapDataList, testList);
				}
			});
			t.start();

			Thread t1 = new Thread(new Runnable() {

				@Override
				public synchronized void run() {
					notifyAll();
				}
			});

			t1.start();

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				fail();
			}
		} catch (SecurityException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail();
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail();
		}
	}
	
	/**
	 * Calls queryEDAPData on the test thread with the WAITING state and a cached list; the builder
	 * is replayed with no recorded calls, so the call must make no builder call.
	 */
	public void testqueryEDAPDataForInterruptException() {
		try {
			ArrayList<EDAP> edapDataList = new ArrayList<>();
			EDAP edapData = createMock(EDAP.class);
			edapDataList.add(edapData);
			setValueOfField("myEDAPInfoList", edapDataList);
			setValueOfField("myRequestState", State.WAITING);

			final Object[] obj = new Object[1];
			obj[0] = myBuilder;

			EasyMock.replay(obj);
			myConfDataModel.queryEDAPData();
			EasyMock.verify(obj);
		} catch (SecurityException e1) {
			fail();
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	
	}
	
	/**
	 * invokeSendConfDataCmd is reached through reflection. The sender from the builder throws
	 * EMException, and the method must catch it and log an error, because an
	 * InvocationTargetException fails the test.
	 */
	public void testinvokeSendConfDataCmd() throws EMException {

		String methodUnderTest = "invokeSendConfDataCmd";

		expect(myBuilder.getConfDataCommandSender()).andReturn(myconfDataCommandSender);
		ConfDataResponseProcessor ConfDataResponseProcessorStub = createMock(ConfDataResponseProcessor.class);
		expect(myBuilder.getConfDataResponseProcessorInstance()).andReturn(ConfDataResponseProcessorStub);
		final EMException exceptionThrown = new EMException("myException");
		expect(myconfDataCommandSender.sendConfDataCmd(eq(ConfDataResponseProcessorStub), eq(PackageIdTSC.CONF_DATA_PKG_ID),
				eq(myConfDataModel))).andThrow(exceptionThrown);

		final Object[] obj = new Object[2];
		obj[0] = myconfDataCommandSender;
		obj[1] = myBuilder;

		EasyMock.replay(obj);

		try {
			Method m = null;
			m = getMethod(methodUnderTest, new Class[] {}, myConfDataModel.getClass());
			invokeMethod(m, new Object[] {}, myConfDataModel);

		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest + e.getMessage());
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Invocation target exception for : " + methodUnderTest + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access excepiton generated" + methodUnderTest + e.getMessage());

		}

		// The level argument is the text of log4j's Level.ERROR, so the match needs both the
		// message text and the ERROR level.
		boolean hasMessage = VectorAppender.matchMessage("Exception in sending the ConfDataCmd", Level.ERROR.toString());
		assertTrue("incorrect message logged", hasMessage);
		EasyMock.verify(obj);
	}
	
	/**
	 * Writes a private field of the model by name, using getDeclaredField, which finds only fields
	 * declared on the model's own class and not inherited ones. Any reflection failure becomes a
	 * test failure through fail.
	 */
	private void setValueOfField(String field, Object value) {

		Class ctrlClass = myConfDataModel.getClass();
		Field fieldToSet;
		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible(true) lifts the Java access check, so private fields can be written.
			fieldToSet.setAccessible(true);
			// For a primitive field such as notificationIsRequired the boxed Boolean is unwrapped
			// by Field.set; passing null is possible only for reference-typed fields.
			fieldToSet.set(myConfDataModel, value);

		} catch (SecurityException e1) {
			fail("Security Exception thrown " + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (NoSuchFieldException e1) {
			fail("Such field does not exist " + e1.getMessage());
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
}
