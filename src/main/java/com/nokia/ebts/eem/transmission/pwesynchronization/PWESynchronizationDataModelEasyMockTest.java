/*
 * Unit tests that drive PWESynchronizationDataModel through EasyMock class-extension mocks, mostly
 * one method of the model per test. Each test builds small lists of real SyncSourcesItem objects
 * and records the builder, SCF communicator, send/response processor, listener and UI controller
 * calls it requires. It then switches the listed mocks to replay and constructs the model with a
 * PWE state and the LAUNCHED_STANDALONE context. After construction, private fields such as
 * prioritySyncSourceList, trsResponseProcessor, listenerList, timerTaskId and emState are
 * overwritten by reflection so the method under test sees the prepared data. Most tests then call
 * the method, verify the replayed mocks and, where relevant, read private fields back or check
 * logged text through VectorAppender.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import static org.easymock.classextension.EasyMock.*;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.isA;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import java.util.HashMap;
import static com.nokia.ebts.eem.common.mtutil.VectorAppender.matchMessage;
import java.lang.reflect.Field;

/**
 * EasyMock based tests of the PWE synchronization data model.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {

	// class under test
	private PWESynchronizationDataModel myPWESynchronizationDataModel = null;

	// mocks, stubs, spies
	private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder = null;
	/**
	 * Nice mock of the UI controller: calls it has no expectation for return null, zero or false
	 * instead of failing. Tests that add it to the replay array also check its recorded calls,
	 * such as showProgressIndication, enableStopBtn(false) and removeProgressIndication.
	 */
	private TransmissionMainUIController myTransmissionMainUIController = null;
	/**
	 * Injected into the model's private scfHandler field. Tests that need the latest model record
	 * getLatestScfModel on it, which returns mySCFDataModel.
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	/**
	 * Receives no expectations anywhere in this class but sits in every replay array. As a default
	 * mock it fails on any call, so each verify also shows the model left the TRS processor alone.
	 */
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	/**
	 * Injected as the model's trsResponseProcessor. Expectations on it, such as
	 * sendSyncPriorityList, sendSyncClkRecoveryMode, fetchPWSyncSettings, getActiveSyncSource and
	 * stopQ1Operation, describe which request each model method must issue.
	 */
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
	/**
	 * Nice mock returned by the builder's makeNewSCFCommunicator and getPWESynchSCFCommunicator.
	 * It serves the UPDATE and EXIST priority lists and receives setPrioritySourceList,
	 * setAvblSourceList and setSCFDataModel.
	 */
	private PWESynchSCFCommunicator myPWESynchSCFCommunicator = null;
	/**
	 * Returned by getLatestScfModel and passed to compareModel. Its getTRENE call returns
	 * myTreneMo, from which the PIU type is read.
	 */
	private SCFDataModel mySCFDataModel = null;
	/**
	 * Mocked item whose getMyRecoveryAlgorithmType and getMyInterface answer anyTimes. The lists
	 * handed to the model hold real SyncSourcesItem objects instead, so these expectations may go
	 * unused.
	 */
	private SyncSourcesItem mySyncSourcesItem = null;
	/**
	 * Returned from the mocked item's getMyRecoveryAlgorithmType. It is never replayed itself, so
	 * it only stands as an object identity.
	 */
	private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType = null;
	/**
	 * Like the TRS processor, it has no expectations but is replayed and verified in every test,
	 * so any call the model makes on it would fail the run.
	 */
	private ClockRecoveryStateData myClockRecoveryStateData = null;
	/**
	 * Returned by getTransmissionMainAssociationsInstance. It supplies getNoOfInterfacesForPWEMode
	 * and getPiuType to the initialisation and fetch-completion paths.
	 */
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	/**
	 * Argument for handleTimeOut. It appears in the replay arrays of the timer tests with no
	 * expectations, so the model may only hold or compare it, not call it.
	 */
	private TimeOutData myTimeOutData = null;
	/**
	 * Single listener put into the model's listenerList. Its notify expectations (fetch complete,
	 * send complete, active source complete) show which completion callback each q1 method must
	 * fire.
	 */
	private PWESynchChangeNotificationListenerInterface myPWESynchChangeNotificationListenerInterface = null;
	private ClkRecoveryStateType myClkRecoveryStateType = null;
	/**
	 * TRENE managed object returned by mySCFDataModel.getTRENE(). Where it is replayed, its
	 * getPiuType answers TYPE_UNKNOWN.
	 */
	private TRENEmo myTreneMo = null;


	/**
	 * Runs before every test. It builds a fresh set of mocks so that recorded expectations and
	 * replay state from one test never carry into the next.
	 */
	@Override
	protected void setUp() throws Exception {
		// The base class setup runs first, before any mock is created.
		super.setUp();
		// Strict-by-count default mock: every builder call the model makes during replay must
		// match a recorded expectation. An unexpected call throws at once, and a missing one is
		// reported by verify.
		myBuilder = EasyMock.createMock(PWESynchronizationDataModel.PWESynchronizationDataModelBuilder.class);
		// A nice mock here lets the model make UI calls that a test does not care about without
		// failing.
		myTransmissionMainUIController = EasyMock.createNiceMock(TransmissionMainUIController.class);
		mySCFModelInstanceHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
		myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
		myPWESyncSendResponseProcessor = EasyMock.createMock(PWESyncSendResponseProcessor.class);
		// The communicator is also a nice mock, so list getters without an expectation return null
		// rather than throwing.
		myPWESynchSCFCommunicator = EasyMock.createNiceMock(PWESynchSCFCommunicator.class);
		mySCFDataModel = EasyMock.createMock(SCFDataModel.class);
		mySyncSourcesItem = EasyMock.createMock(SyncSourcesItem.class);
		myAdaptiveClkRecoveryAlgoType = EasyMock.createMock(AdaptiveClkRecoveryAlgoType.class);
		myClockRecoveryStateData = EasyMock.createMock(ClockRecoveryStateData.class);
		myTransmissionMainAssociations = EasyMock.createMock(TransmissionMainAssociations.class);
		myPWESynchChangeNotificationListenerInterface = EasyMock.createMock(PWESynchChangeNotificationListenerInterface.class);
		myTimeOutData = EasyMock.createMock(TimeOutData.class);
		myClkRecoveryStateType = EasyMock.createMock(ClkRecoveryStateType.class);
		myTreneMo = EasyMock.createMock(TRENEmo.class);
	}

	/**
	 * Runs after every test. It drops all references so the next setUp starts from new objects.
	 */
	@Override
	protected void tearDown() throws Exception {
		// The base class teardown runs first.
		super.tearDown();
		// The model is cleared along with the mocks, because each test constructs its own instance
		// after replay.
		myPWESynchronizationDataModel = null;
		myBuilder = null;
		myTransmissionMainUIController = null;
		mySCFModelInstanceHandler = null;
		myTRSSendResponseProcessor = null;
		myPWESyncSendResponseProcessor = null;
		myPWESynchSCFCommunicator = null;
		mySCFDataModel = null;
		mySyncSourcesItem = null;
		myAdaptiveClkRecoveryAlgoType = null;
		myClockRecoveryStateData = null;
		myTransmissionMainAssociations = null;
		myPWESynchChangeNotificationListenerInterface = null;
		myTimeOutData = null;
		myClkRecoveryStateType = null;
		myTreneMo = null;
	}
	
	/**
	 * Drives initializeModelFromSCFDataModel with identical UPDATE and EXIST priority lists. It
	 * then checks that activeSource, prioritySyncSourceList and availableSourceList are filled.
	 */
	public void testinitializeModelFromSCFDataModel() {

		// The one priority item, on IF_1 with priority ID 1, is what the final assertions expect
		// to find at index 0 of prioritySyncSourceList.
		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_1);
		tempItem.setPriorityID(1);
		
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList <SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		
		// The available list holds an RX clock source and a sync-input source. setAvblSourceList
		// must later be called with a list equal to this one.
		ArrayList<SyncSourcesItem> tempavailList = new ArrayList <SyncSourcesItem>();
		SyncSourcesItem rxClockItem = new SyncSourcesItem();
			rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
			// getTsc may throw EMException for the string "1". The error is only logged, and the
			// item is then added without an interface.
			try {
				InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(1));
				rxClockItem.setInterface(ifID);
			} catch (EMException e3) {
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
		tempavailList.add(rxClockItem);
		
		SyncSourcesItem syncInputItem = new SyncSourcesItem();
			syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(syncInputItem);
		

		try {
			// anyTimes lets the constructor and the method under test ask for the UI controller as
			// often as they like, including not at all.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController).anyTimes();
			// Recorded twice for the same call: the first getNoOfInterfacesForPWEMode call returns
			// 8 exactly once, and every later call uses the anyTimes answer of 0 recorded further
			// down.
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8);
			// Every communicator the model asks the builder for is the same nice mock, so the list
			// expectations below apply however many times it is created.
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			// atLeastOnce makes verify fail unless the model looks up the UNKNOWN text. The
			// returned "Unknown" is what activeSource must hold afterwards.
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			// Both the UPDATE and the EXIST lookups answer with the same one-item list, so
			// whichever list the model prefers, the priority data is the same.
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			// The handler hands out mySCFDataModel, which the builder then turns into
			// myTransmissionMainAssociations.
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
			// eq compares lists with ArrayList.equals, element by element. anyTimes allows zero
			// calls, so this only rejects a call with a differing list.
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			// Recorded without a count, so verify requires exactly one getAvblSourceList call
			// during the test.
			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
			// After the single answer of 8 above is used up, each further interface-count query
			// returns 0.
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(0).anyTimes();
			EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
			// atLeastOnce: the method must request the associations for the latest SCF model at
			// least one time.
			EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}

		//instantiate all objects that are to be mocked or stubbed into a object array so they can all be enabled with a single statement
		Object[] objectArray = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myTransmissionMainUIController, mySCFDataModel}; 

		// Only mocks in this array enter replay and are checked by verify. myTreneMo, though
		// returned by getTRENE, stays in record state in this test.
		EasyMock.replay(objectArray);
		try {
			// Construction comes after replay so the builder calls made while building the model
			// are matched against the expectations above. A failure is only logged, leaving the
			// field null.
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Overwrites fields the constructor set, so the method under test uses this controller and
		// handler instead of anything it obtained itself.
		setValueOfField("myTRSBaseController", myTransmissionMainUIController);
		setValueOfField("scfHandler", mySCFModelInstanceHandler);
		// actual test
		String methodUnderTest = "initializeModelFromSCFDataModel";
		try {
			Method m = null;
			// The method is looked up and invoked by name with an empty parameter list through
			// ReflectionHelper, so the test does not depend on its visibility.
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {  }, myPWESynchronizationDataModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myPWESynchronizationDataModel);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e) {
			// InvocationTargetException wraps any exception thrown inside
			// initializeModelFromSCFDataModel, and the test then fails with its message.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		// Fails if any counted expectation (the single getAvblSourceList, the atLeastOnce lookups)
		// was not met by the replayed mocks.
		EasyMock.verify(objectArray);
		// activeSource must be exactly the string the mocked UNKNOWN lookup returned.
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		// The raw field value is cast to a typed list; the cast is unchecked and only the first
		// element is inspected.
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		SyncSourcesItem myItem = listobj.get(0);
		// Priority ID 1 comes from the item in the UPDATE/EXIST list, showing the model copied
		// that list into prioritySyncSourceList.
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}
	
	/**
	 * The UPDATE priority list is null and the first EXIST lookup returns null as well.
	 */
	public void testinitializeModelFromSCFDataModel_Both_Update_and_ExistList_Null() {

		// Same data as the previous test, but UPDATE always returns null and EXIST returns null on
		// its first call.
		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_1);
		tempItem.setPriorityID(1);
		
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList <SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		
		ArrayList<SyncSourcesItem> tempavailList = new ArrayList <SyncSourcesItem>();
		SyncSourcesItem rxClockItem = new SyncSourcesItem();
			rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
			try {
				InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(1));
				rxClockItem.setInterface(ifID);
			} catch (EMException e3) {
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
		tempavailList.add(rxClockItem);
		
		SyncSourcesItem syncInputItem = new SyncSourcesItem();
			syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(syncInputItem);
		

		try {
			// Recorded without anyTimes, so the model must ask for the UI controller exactly once
			// during the whole test.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			// Together with the atLeastOnce expectation further down, the interface count must be
			// read at least twice: once for this answer and at least once more.
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8);
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			// The UPDATE list is always absent, so the model has to fall back to the EXIST list.
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			// Consecutive answers for one call: the first EXIST lookup returns null, and every
			// later one returns the one-item list. The model therefore has to query EXIST again
			// after a null to reach priority ID 1.
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(null);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			// atLeastOnce here, unlike the first test, makes fetching the latest SCF model a
			// required step.
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).atLeastOnce();
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();

			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8).atLeastOnce();
			EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
			// myTreneMo is added to the replay array in this test, so its getPiuType answer is
			// really served.
			EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
			EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}

		//instantiate all objects that are to be mocked or stubbed into a object array so they can all be enabled with a single statement
		Object[] objectArray = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myTransmissionMainUIController, mySCFDataModel ,myTreneMo}; 

		// The array now also holds myTreneMo, so verify covers the TRENE object as well.
		EasyMock.replay(objectArray);
		try {
			// As before, construction runs against the replayed builder. If it throws, the model
			// stays null and the later reflective set fails the test.
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("myTRSBaseController", myTransmissionMainUIController);
		setValueOfField("scfHandler", mySCFModelInstanceHandler);
		// actual test
		String methodUnderTest = "initializeModelFromSCFDataModel";
		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {  }, myPWESynchronizationDataModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myPWESynchronizationDataModel);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(objectArray);
		// Even with both first lookups returning null, activeSource still ends up as the UNKNOWN
		// text.
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		SyncSourcesItem myItem = listobj.get(0);
		// Index 0 must carry priority ID 1, which only the second EXIST answer can supply.
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}

	/**
	 * The priority list and the available list both hold an RX clock source of the same interface.
	 */
	public void testinitializeModelFromSCFDataModel_SynchType_TYPE_RX_CLOCK() {

		// The priority item is an RX clock source on IF_21, and the available list below holds an
		// RX clock on the interface obtained for "21".
		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList <SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		
		ArrayList<SyncSourcesItem> tempavailList = new ArrayList <SyncSourcesItem>();
		SyncSourcesItem rxClockItem = new SyncSourcesItem();
			rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
			try {
				// getTsc is given the text "21"; a failure is logged and leaves the RX clock item
				// without an interface.
				InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
				rxClockItem.setInterface(ifID);
			} catch (EMException e3) {
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
		tempavailList.add(rxClockItem);
		
		SyncSourcesItem syncInputItem = new SyncSourcesItem();
			syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(syncInputItem);
		

		try {
			// Single required call to getTransmissionMainUIControllerRef, matched during
			// construction or initialisation.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			// Allows, without requiring, the UPDATE priority list to be set to an empty list. eq
			// with a new empty ArrayList matches any empty list argument.
			myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).atLeastOnce();
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			// These answers on the mocked item let any item-level queries succeed; the lists given
			// to the model contain real items, not this mock.
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			// The associations lookup must occur at least once, and its interface count must be
			// read at least once.
			EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8).atLeastOnce();
			EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
			EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
			EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}

		//instantiate all objects that are to be mocked or stubbed into a object array so they can all be enabled with a single statement
		Object[] objectArray = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myTreneMo, mySCFDataModel}; 

		// The UI controller is not in this array, so its nice-mock calls are not verified in this
		// test.
		EasyMock.replay(objectArray);
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Only scfHandler is injected; myTRSBaseController keeps whatever the constructor gave it.
		setValueOfField("scfHandler", mySCFModelInstanceHandler);
		// actual test
		String methodUnderTest = "initializeModelFromSCFDataModel";
		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {  }, myPWESynchronizationDataModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myPWESynchronizationDataModel);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(objectArray);
		// An RX clock on the same interface in both lists still leaves activeSource at the UNKNOWN
		// text after initialisation.
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		SyncSourcesItem myItem = listobj.get(0);
		// The element at index 0 must carry priority ID 1 from the RX clock item supplied by the
		// UPDATE/EXIST lookups.
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}


    /**
    * Testing the behavior of "initializeModelFromSCFDataModel" method when the update priority list is null.
    *
    * Expectations : activeSource field is set to "Unknown" and prioritySyncSourceList is filled from the
    * existing priority list.
    */
    public void testinitializeModelFromSCFDataModel_UpdateList_null(){
        // Priority item is an RX clock on IF_21 with ID 1; the EXIST lookup supplies it, since
        // UPDATE yields null.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        // The available list again pairs an RX clock on interface "21" with a sync-input source.
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andReturn(myPWESynchSCFCommunicator).anyTimes();
                
                EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN))
                .andReturn("Unknown").atLeastOnce();
            
            // UPDATE answers null every time, so only the EXIST list below can fill
            // prioritySyncSourceList.
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
            .andReturn(tempUpdatePriorityList).anyTimes();
            
            // The model may write an empty list back as the UPDATE list any number of times. No
            // other UPDATE argument is accepted.
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(mySCFDataModel).atLeastOnce();
            
            // Any call to setAvblSourceList must pass a list equal to tempavailList.
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            // Exactly one call to getAvblSourceList is required.
            EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList())
            .andReturn(tempavailList);
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
            .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
            .andReturn(InterfaceIDType.IF_21).anyTimes();
            
            EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel))
            .andReturn(myTransmissionMainAssociations).atLeastOnce();
            
            EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode())
            .andReturn(8).atLeastOnce();
            
            EasyMock.expect(mySCFDataModel.getTRENE())
                .andReturn(myTreneMo).anyTimes();

            EasyMock.expect(myTreneMo.getPiuType())
                .andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
            EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
            
        } catch (EMException e2) {
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        // Replay array for this test; the UI controller is left out, so only these nine mocks are
        // verified.
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            mySCFDataModel,
            myTreneMo
        };
        EasyMock.replay(mockedObjects);

        try {
            // The model starts LOCALLY_ONLINE with the replayed builder. A constructor failure is
            // logged and leaves the field null.
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        // Injected after construction so the latest-model lookup inside initialisation goes to the
        // mock handler.
        setValueOfField("scfHandler",mySCFModelInstanceHandler);
        String methodUnderTest = "initializeModelFromSCFDataModel";

        // The empty Class array selects the no-argument overload of
        // initializeModelFromSCFDataModel.
        try {
            Method m = null;
            m = ReflectionHelper.getMethod(
                methodUnderTest, new Class<?> [] {}, myPWESynchronizationDataModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object [] {}, myPWESynchronizationDataModel);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: " + methodUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Verify checks the single getAvblSourceList call and the atLeastOnce lookups recorded
        // above.
        EasyMock.verify(mockedObjects);
        // check the Active Source
        assertEquals(getFieldValue("activeSource"), "Unknown");
        
        // prioritySyncSourceList must be non-null even though UPDATE gave null, because EXIST
        // supplied the data.
        assertNotNull(getFieldValue("prioritySyncSourceList"));
        Object o = getFieldValue("prioritySyncSourceList");
        // The element is read through a wildcard list and cast, avoiding an unchecked generic cast
        // of the whole list.
        SyncSourcesItem myItem = (SyncSourcesItem)((ArrayList<?>)o).get(0);
        assertEquals(myItem.getPriorityID(),1);
    }

    /**
    * Testing the behavior of "updateSCFDataModel" method.
    */
    public void testupdateSCFDataModel(){
        // Data for updateSCFDataModel; the priority and available fields are later both set to the
        // same available list.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            // Exactly one UI controller lookup is allowed, typically consumed by the constructor.
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            // Any number of new communicators may be requested; each is the same nice mock.
            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
            .andReturn(myPWESynchSCFCommunicator).anyTimes();
            
            // UPDATE lookups return null and EXIST lookups the one-item list, in case the model
            // consults them while updating.
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
            .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
            .andReturn(tempUpdatePriorityList).anyTimes();
            
            // Empty UPDATE lists and available lists equal to tempavailList are the only accepted
            // write-backs to the communicator.
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            // Per-item queries on the mocked item are permitted any number of times.
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
            .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
            .andReturn(InterfaceIDType.IF_21).anyTimes();
        } catch (EMException e) {
            // Recording the calls above cannot throw in record state; this catch only logs.
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        // Seven mocks are replayed. mySCFModelInstanceHandler receives no expectations in this
        // test, so any call on it during updateSCFDataModel is reported by EasyMock.
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
        };
        // Replay before construction so the builder expectations cover the constructor.
        EasyMock.replay(mockedObjects);

        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        // Both list fields refer to the same list object, so a change through one field is visible
        // through the other.
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);
        // The handler is injected after construction; it has no recorded calls in this test.
        setValueOfField("scfHandler",mySCFModelInstanceHandler);

        // Public method called directly, then the replayed mocks are verified.
        myPWESynchronizationDataModel.updateSCFDataModel();
        EasyMock.verify(mockedObjects);
    }
    
    /**
    * Testing the behavior of "updateSCFDataModel" method with EMException.
    */
    public void testupdateSCFDataModel_Exception(){
        // Same data as the previous test, but the builder's only makeNewSCFCommunicator answer is
        // an EMException.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            // Recorded once without anyTimes: the first and only allowed makeNewSCFCommunicator
            // call throws EMException, and a second call would be unexpected.
            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andThrow(new EMException());
            
            // These communicator answers are available should the model reach the communicator by
            // another route.
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
                .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
                .andReturn(InterfaceIDType.IF_21).anyTimes();
            
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        // Replay array identical to the previous test.
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
        };
        // Replay before construction, so the throwing makeNewSCFCommunicator expectation is live
        // from the constructor onward.
        EasyMock.replay(mockedObjects);

        // If the thrown EMException escapes the constructor it is logged here, and the null model
        // then makes the first setValueOfField fail the test.
        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        // scfHandler is not injected here, unlike the success case.
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);

        // The call must not throw even though the communicator could not be created.
        myPWESynchronizationDataModel.updateSCFDataModel();
        // After verify, the test requires an "Error" log entry with the text "Exception while
        // updating model".
        EasyMock.verify(mockedObjects);
        
        // error message must be logged
        assertTrue(VectorAppender.matchMessage(
            "Exception while updating model", "Error"));
    }
    
    /**
    * Testing the behavior of "sendSynchSettingToBTS" method.
    */
    public void testsendSynchSettingToBTS(){
        // Data for sendSynchSettingToBTS: one RX clock priority item and a two-item available
        // list.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            // One UI controller lookup and any number of communicator creations are allowed.
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andReturn(myPWESynchSCFCommunicator).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
                .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
                .andReturn(InterfaceIDType.IF_21).anyTimes();
            
            // isA matches any non-null TimeOutHandlerInterface. With no count, exactly one
            // cancelTimer call is required.
            myBuilder.cancelTimer((TimeOutHandlerInterface)EasyMock.isA(TimeOutHandlerInterface.class));
                EasyMock.expectLastCall();
                
            // stopQ1Operation on the injected processor may be called any number of times with a
            // non-null controller.
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(ControllerInterface.class));
                EasyMock.expectLastCall().anyTimes();
                
            // The progress text and the SYNCHRONIZATION functionality ID must match exactly for
            // this call to match.
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",FunctionalityIDType.SYNCHRONIZATION);
                EasyMock.expectLastCall();
            
            // anyObject accepts any list and controller, including null. Exactly one
            // sendSyncPriorityList call is required.
            myPWESyncSendResponseProcessor.sendSyncPriorityList(
                (ArrayList<SyncSourcesItem>)EasyMock.anyObject(),(ControllerInterface)EasyMock.anyObject());
            EasyMock.expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        // The processor mock joins the replay array here, so its sendSyncPriorityList call is
        // verified.
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
        };
        EasyMock.replay(mockedObjects);

        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);
        // Replaces the model's own response processor so the send goes to the mock.
        setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
        
        // Public entry point; it must cancel the timer and send the priority list once.
        myPWESynchronizationDataModel.sendSynchSettingToBTS();
        EasyMock.verify(mockedObjects);
    }


    /** Tests PWESynchronizationDataModel sendSynchSettingToBTS. */

    public void testsendSynchSettingToBTS_Exception()
    {
        // Exception variant of the send: the send fails and the error dialog itself fails as well.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try
        {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        }
        catch (EMException e3)
        {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        try
        {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);
            // The single allowed makeNewSCFCommunicator call throws EMException.
            EasyMock.expect(
                myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andThrow(new EMException());
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            myPWESynchSCFCommunicator
                .setPrioritySourceList(
                    (MoAttributeTagOperationValueType) EasyMock
                        .eq(MoAttributeTagOperationValueType.UPDATE), (ArrayList) EasyMock
                        .eq(new ArrayList()));
            EasyMock.expectLastCall().anyTimes();
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList) EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(
                myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21)
                .anyTimes();
            // Exactly one cancelTimer call with a non-null timeout handler.
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            // Exactly one stopQ1Operation call is recorded here, not anyTimes.
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock
                .isA(ControllerInterface.class));
            EasyMock.expectLastCall();
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            // The send throws EMException("myException") once, driving the model into its error
            // path.
            myPWESyncSendResponseProcessor.sendSyncPriorityList((ArrayList) EasyMock.anyObject(),
                (ControllerInterface) EasyMock.anyObject());
            EasyMock.expectLastCall().andThrow(new EMException("myException"));

            // After the failure the test expects the progress indication to be removed once.
            myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            // Any three strings are accepted for the dialog, and the dialog call itself throws
            // EMException.
            myBuilder.showErrorDialog((String) EasyMock.anyObject(),
                (String) EasyMock.anyObject(), (String) EasyMock.anyObject());
            EasyMock.expectLastCall().andThrow(new EMException());
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Seven mocks are replayed; myPWESyncSendResponseProcessor is not in the array in this
        // test.
        Object[] obj1 =
                { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                    myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                    myTransmissionMainAssociations };
        EasyMock.replay(obj1);
        try
        {
            myPWESynchronizationDataModel =
                    new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                        ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        // The processor is injected before the call so its recorded throwing send is the one
        // reached.
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        myPWESynchronizationDataModel.sendSynchSettingToBTS();
        // The send-failure branch must log this text at "Error" level; the text ends in "null".
        assertTrue(VectorAppender.matchMessage(
            "Exception occurred while sending synchronization settings null", "Error"));
        // Because showErrorDialog also threw, a second "Error" entry about the pop-up must be
        // logged.
        assertTrue(VectorAppender.matchMessage("Error in showing Pop up null", "Error"));
        EasyMock.verify(obj1);
    }


    public void testsendSynchSettingToBTS_NestedException()
    {
        // Same setup as the previous test except that the error dialog succeeds.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try
        {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        }
        catch (EMException e3)
        {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        try
        {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);
            EasyMock.expect(
                myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andThrow(new EMException());
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            myPWESynchSCFCommunicator
                .setPrioritySourceList(
                    (MoAttributeTagOperationValueType) EasyMock
                        .eq(MoAttributeTagOperationValueType.UPDATE), (ArrayList) EasyMock
                        .eq(new ArrayList()));
            EasyMock.expectLastCall().anyTimes();
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList) EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(
                myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21)
                .anyTimes();
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock
                .isA(ControllerInterface.class));
            EasyMock.expectLastCall();
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.sendSyncPriorityList((ArrayList) EasyMock.anyObject(),
                (ControllerInterface) EasyMock.anyObject());
            // The send throws EMException("myException"), so the model must take its failure path.
            EasyMock.expectLastCall().andThrow(new EMException("myException"));

            myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            myBuilder.showErrorDialog((String) EasyMock.anyObject(),
                (String) EasyMock.anyObject(), (String) EasyMock.anyObject());
            // Here showErrorDialog returns normally, so only the send failure is logged.
            EasyMock.expectLastCall();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj1 =
                { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                    myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                    myTransmissionMainAssociations };
        EasyMock.replay(obj1);
        try
        {
            myPWESynchronizationDataModel =
                    new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                        ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        myPWESynchronizationDataModel.sendSynchSettingToBTS();
        // Only the send-failure message is asserted; no pop-up error is produced in this variant.
        assertTrue(VectorAppender.matchMessage(
            "Exception occurred while sending synchronization settings null", "Error"));
        EasyMock.verify(obj1);
    }

    public void testsendClockRecoveryModeToBTS()
    {
        // Data for sendClockRecoveryModeToBTS, which sends the recovery algorithm instead of the
        // priority list.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try
        {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        }
        catch (EMException e3)
        {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        try
        {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);
            EasyMock.expect(
                myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andReturn(myPWESynchSCFCommunicator).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            myPWESynchSCFCommunicator
                .setPrioritySourceList(
                    (MoAttributeTagOperationValueType) EasyMock
                        .eq(MoAttributeTagOperationValueType.UPDATE), (ArrayList) EasyMock
                        .eq(new ArrayList()));
            EasyMock.expectLastCall().anyTimes();
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList) EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(
                myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21)
                .anyTimes();
            // One cancelTimer call with any non-null handler is required.
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            // stopQ1Operation is required exactly once before the new request.
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock
                .isA(ControllerInterface.class));
            EasyMock.expectLastCall();
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            // isA rejects null, so the model must pass a non-null AdaptiveClkRecoveryAlgoType and
            // a non-null controller. Exactly one call is required.
            myPWESyncSendResponseProcessor.sendSyncClkRecoveryMode(
                    (AdaptiveClkRecoveryAlgoType) EasyMock.isA(AdaptiveClkRecoveryAlgoType.class), 
                    (ControllerInterface) EasyMock.isA(ControllerInterface.class));   
            EasyMock.expectLastCall();
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Object[] obj1 =
                { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                    myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, 
                    myTransmissionMainAssociations };
        // The processor mock is left out of this array, so it stays in record state.
        EasyMock.replay(obj1);
        try
        {
            myPWESynchronizationDataModel =
                    new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                        ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        // Public method called directly with the mocks injected above.
        myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
        EasyMock.verify(obj1);
    }

	public void testsendClockRecoveryModeToBTS_Exception() throws EMException
    {
        // Exception case for the recovery-mode send, recorded without a try block since the test
        // method declares EMException.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try
        {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        }
        catch (EMException e3)
        {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
            // No makeNewSCFCommunicator expectation is recorded in this test, and the builder is a
            // default mock.
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            myPWESynchSCFCommunicator
                .setPrioritySourceList(
                    (MoAttributeTagOperationValueType) EasyMock
                        .eq(MoAttributeTagOperationValueType.UPDATE), (ArrayList) EasyMock
                        .eq(new ArrayList()));
            EasyMock.expectLastCall().anyTimes();
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList) EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(
                myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21)
                .anyTimes();
            // One cancelTimer call; no stopQ1Operation expectation is recorded in this variant.
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            // Every sendSyncClkRecoveryMode call throws EMException; anyTimes also tolerates zero
            // calls.
            myPWESyncSendResponseProcessor.sendSyncClkRecoveryMode(
                    (AdaptiveClkRecoveryAlgoType) EasyMock.isA(AdaptiveClkRecoveryAlgoType.class), 
                    (ControllerInterface) EasyMock.isA(ControllerInterface.class)); 
            EasyMock.expectLastCall().andThrow(new EMException()).anyTimes();
        	// The failure path must remove the progress indication.
        	myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            // The error dialog accepts any three strings and returns normally.
            myBuilder.showErrorDialog((String)EasyMock.anyObject(),(String)EasyMock.anyObject(),(String)EasyMock.anyObject());
            EasyMock.expectLastCall();
        // The processor mock is in this replay array, so its throwing send is served and verified.
        Object[] obj1 =
                { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                    myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, 
                    myTransmissionMainAssociations,myPWESyncSendResponseProcessor };
        EasyMock.replay(obj1);
        try
        {
            myPWESynchronizationDataModel =
                    new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                        ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        // Runs the send; the thrown EMException must be handled inside the model, not escape.
        myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
        EasyMock.verify(obj1);
        // The recovery-mode failure logs the same "sending synchronization settings" text as the
        // priority-list send.
        assertTrue(VectorAppender.matchMessage("Exception occurred while sending synchronization settings null", "Error"));
    }

	/**
	 * Suppresses the unchecked warnings raised by the static-import matchers used with generic
	 * lists below.
	 */
	@SuppressWarnings("unchecked")
	public void testsendClockRecoveryModeToBTS_NestedException() throws EMException{
		SyncSourcesItem tempItem=new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		ArrayList<SyncSourcesItem> tempavailList=new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {

			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);
		// Statically imported expect and eq are the same class-extension methods used elsewhere
		// with the EasyMock prefix.
		expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		// Both arguments use matchers, as EasyMock requires once any argument of a call does.
		myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE),  eq(new ArrayList<SyncSourcesItem>()));
		expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
		expectLastCall().anyTimes();
		expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
		expectLastCall();
		myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS", FunctionalityIDType.SYNCHRONIZATION);
		expectLastCall();
		
			// Every sendSyncClkRecoveryMode call throws EMException.
			myPWESyncSendResponseProcessor.sendSyncClkRecoveryMode((AdaptiveClkRecoveryAlgoType)isA(AdaptiveClkRecoveryAlgoType.class), (ControllerInterface)isA(ControllerInterface.class));
			expectLastCall().andThrow(new EMException()).anyTimes();
		
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		myBuilder.showErrorDialog((String)anyObject(),(String) anyObject(),(String)anyObject());
		// The dialog call throws too, producing the nested failure.
		expectLastCall().andThrow(new EMException());
		Object[] obj1=new Object[]{myBuilder,myClockRecoveryStateData,mySyncSourcesItem,
				myPWESynchSCFCommunicator,mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor};
		// Eight mocks are replayed, including the processor.
		replay(obj1);
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(
					EMState.LOCALLY_ONLINE,
					myBuilder,
					ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		// The call must absorb both exceptions; the assertions below check that each was logged.
		myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
		verify(obj1);
		assertTrue(VectorAppender.matchMessage
				("Exception occurred while sending synchronization settings null","Error"));
		// The pop-up failure must be logged as a second "Error" entry.
		assertTrue(VectorAppender.matchMessage("Error in showing Pop up null","Error"));
	}
	/**
	 * Suppresses unchecked warnings from the generic eq matchers in this test.
	 */
	@SuppressWarnings("unchecked")
	public void testfetchSynchSettingsFromBTS()
	{
		SyncSourcesItem tempItem=new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		ArrayList<SyncSourcesItem> tempavailList=new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {

			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);
		try {

			// Recording happens inside a try block, though recording itself does not throw.
			expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE),  eq(new ArrayList<SyncSourcesItem>()));
			expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
			expectLastCall().anyTimes();
			expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			// One cancelTimer and one progress indication precede the fetch.
			myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
			expectLastCall();
			myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS", FunctionalityIDType.SYNCHRONIZATION);
			expectLastCall();
			// Exactly one fetchPWSyncSettings call with a non-null controller is required.
			myPWESyncSendResponseProcessor.fetchPWSyncSettings((ControllerInterface)isA(ControllerInterface.class));
			expectLastCall();
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The processor mock is not in this array, so it stays in record state.
		Object[] obj1=new Object[]{myBuilder,myClockRecoveryStateData,mySyncSourcesItem,
				myPWESynchSCFCommunicator,mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,myTransmissionMainAssociations
		};
		replay(obj1);
		try {

			myPWESynchronizationDataModel = new PWESynchronizationDataModel(
					EMState.LOCALLY_ONLINE,
					myBuilder,
					ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		// Public fetch entry point.
		myPWESynchronizationDataModel.fetchSynchSettingsFromBTS();
		verify(obj1);
	}
	@SuppressWarnings("unchecked")
	public void testfetchSynchSettingsFromBTS_Exception() throws EMException
	{
		// Exception case for fetching settings.
		SyncSourcesItem tempItem=new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		ArrayList<SyncSourcesItem> tempavailList=new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {

			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);
		expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE),  eq(new ArrayList<SyncSourcesItem>()));
		expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
		expectLastCall().anyTimes();
		expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
		expectLastCall();
		myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS", FunctionalityIDType.SYNCHRONIZATION);
		expectLastCall();
		myPWESyncSendResponseProcessor.fetchPWSyncSettings((ControllerInterface)isA(ControllerInterface.class));
		// Every fetch call throws EMException; anyTimes also accepts no call.
		expectLastCall().andThrow(new EMException()).anyTimes();
		// After the failed fetch the progress indication must be removed once.
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		// The dialog accepts any three strings and returns normally here.
		myBuilder.showErrorDialog((String)anyObject(),(String) anyObject(),(String)anyObject());
		expectLastCall();
		Object[] obj1=new Object[]{myBuilder,myClockRecoveryStateData,mySyncSourcesItem,
				myPWESynchSCFCommunicator,mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor};
		replay(obj1);
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(
					EMState.LOCALLY_ONLINE,
					myBuilder,
					ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		// The fetch failure must be absorbed by the model.
		myPWESynchronizationDataModel.fetchSynchSettingsFromBTS();
		verify(obj1);
		// The fetch path logs "fetching" where the send path logs "sending".
		assertTrue(VectorAppender.matchMessage("Exception occurred while fetching synchronization settings null","Error"));
	}
	@SuppressWarnings("unchecked")
	public void testfetchSynchSettingsFromBTS_NestedException() throws EMException
	{
		// Nested-exception variant: the fetch and then the dialog both throw.
		SyncSourcesItem tempItem=new SyncSourcesItem();
		tempItem.setInterface(InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);
		ArrayList<SyncSourcesItem> tempavailList=new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);
		expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE),  eq(new ArrayList<SyncSourcesItem>()));
		expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
		expectLastCall().anyTimes();
		expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
		expectLastCall();
		myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS", FunctionalityIDType.SYNCHRONIZATION);
		expectLastCall();
			myPWESyncSendResponseProcessor.fetchPWSyncSettings((ControllerInterface)isA(ControllerInterface.class));
			// Every fetch call throws EMException.
			expectLastCall().andThrow(new EMException()).anyTimes();
		
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		myBuilder.showErrorDialog((String)anyObject(),(String) anyObject(),(String)anyObject());
		// The dialog call also throws, so a pop-up error is logged as well.
		expectLastCall().andThrow(new EMException());
		Object[] obj1=new Object[]{myBuilder,myClockRecoveryStateData,mySyncSourcesItem,
				myPWESynchSCFCommunicator,mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor};
		replay(obj1);
		try {

			myPWESynchronizationDataModel = new PWESynchronizationDataModel(
					EMState.LOCALLY_ONLINE,
					myBuilder,
					ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		myPWESynchronizationDataModel.fetchSynchSettingsFromBTS();
		verify(obj1);
		assertTrue(VectorAppender.matchMessage
				("Exception occurred while fetching synchronization settings null","Error"));
		// Both the fetch failure and the pop-up failure must appear at "Error" level.
		assertTrue(VectorAppender.matchMessage("Error in showing Pop up null","Error"));
	}

	/**
	 * Checks that fetchActiveSyncSource asks the processor for the active source exactly once.
	 */
	public void testfetchActiveSyncSource() throws EMException {
		SyncSourcesItem tempItem=new SyncSourcesItem();
				tempItem.setInterface(InterfaceIDType.IF_21);
				tempItem.setPriorityID(1);
				tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		// The diamond operator infers the element type from the declared variable.
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<>();
				tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList=new ArrayList<>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);	
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);	
		
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(new ArrayList<SyncSourcesItem>()));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		// anyTimes permits cancelling the timer any number of times, including none.
		myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		// The only counted expectation: one getActiveSyncSource call with a non-null controller.
		myPWESyncSendResponseProcessor.getActiveSyncSource(EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall();
		
		// The processor is in this replay array, so its single call is verified.
		Object[] obj1 = { myBuilder, myClockRecoveryStateData,mySyncSourcesItem, myPWESynchSCFCommunicator,
							mySCFModelInstanceHandler, myTRSSendResponseProcessor ,myTransmissionMainAssociations,myPWESyncSendResponseProcessor};
		EasyMock.replay(obj1);
		
		
		
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		
		
		// The method is reached by name through ReflectionHelper with no arguments.
		String methodUnderTest = "fetchActiveSyncSource";
		try
		{	
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myPWESynchronizationDataModel.getClass());
			
			ReflectionHelper.invokeMethod(m, new Object[]{}, myPWESynchronizationDataModel);

		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		// Fails unless getActiveSyncSource was called exactly once.
		EasyMock.verify(obj1);
	}
	
	/**
	 * Same as the previous test, but the processor call throws.
	 */
	public void testfetchActiveSyncSource_Exception() throws EMException {
		SyncSourcesItem tempItem=new SyncSourcesItem();
				tempItem.setInterface(InterfaceIDType.IF_21);
				tempItem.setPriorityID(1);
				tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<>();
				tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList=new ArrayList<>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);	
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);	
		
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(new ArrayList<SyncSourcesItem>()));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		myPWESyncSendResponseProcessor.getActiveSyncSource(EasyMock.isA(ControllerInterface.class));
		// The single getActiveSyncSource call throws EMException.
		EasyMock.expectLastCall().andThrow(new EMException());
		
		Object[] obj1 = { myBuilder, myClockRecoveryStateData,mySyncSourcesItem, myPWESynchSCFCommunicator,
							mySCFModelInstanceHandler, myTRSSendResponseProcessor ,myTransmissionMainAssociations,myPWESyncSendResponseProcessor};
		EasyMock.replay(obj1);
		
		
		
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		
		
		String methodUnderTest = "fetchActiveSyncSource";
		try
		{	
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myPWESynchronizationDataModel.getClass());
			
			// The exception must be caught inside the model; if it escaped,
			// InvocationTargetException would fail the test.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myPWESynchronizationDataModel);

		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		EasyMock.verify(obj1);
		// The active-source fetch logs the same "fetching synchronization settings" text.
		assertTrue(VectorAppender.matchMessage("Exception occurred while fetching synchronization settings null","Error"));
	}
	
	
	/**
	 * Checks that fetchActiveSyncSourceAndClkRecoveryState issues one combined request.
	 */
	public void testfetchActiveSyncSourceAndClkRecoveryState() throws EMException {
		SyncSourcesItem tempItem=new SyncSourcesItem();
				tempItem.setInterface(InterfaceIDType.IF_21);
				tempItem.setPriorityID(1);
				tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<>();
				tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList=new ArrayList<>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);	
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);	
		
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(new ArrayList<SyncSourcesItem>()));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		// Exactly one getActiveSyncSourceAndPWClkRecoveryState call with a non-null controller is
		// required.
		myPWESyncSendResponseProcessor.getActiveSyncSourceAndPWClkRecoveryState(EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall();
		
		Object[] obj1 = { myBuilder, myClockRecoveryStateData,mySyncSourcesItem, myPWESynchSCFCommunicator,
							mySCFModelInstanceHandler, myTRSSendResponseProcessor ,myTransmissionMainAssociations,myPWESyncSendResponseProcessor};
		EasyMock.replay(obj1);
		
		
		
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		
		
		String methodUnderTest = "fetchActiveSyncSourceAndClkRecoveryState";
		try
		{	
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myPWESynchronizationDataModel.getClass());
			
			// Reflective invocation; an exception inside the method would fail the test.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myPWESynchronizationDataModel);

		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		// Verifies the single combined request.
		EasyMock.verify(obj1);
	}
	
	
	/**
	 * Exception variant of the combined fetch; only absorption of the exception and the verify are
	 * checked.
	 */
	public void testfetchActiveSyncSourceAndClkRecoveryState_Exception() throws EMException {
		SyncSourcesItem tempItem=new SyncSourcesItem();
				tempItem.setInterface(InterfaceIDType.IF_21);
				tempItem.setPriorityID(1);
				tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		ArrayList<SyncSourcesItem> tempUpdatePriorityList=new ArrayList<>();
				tempUpdatePriorityList.add(tempItem);
        ArrayList<SyncSourcesItem> tempavailList=new ArrayList<>();
		SyncSourcesItem obj=new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);	
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);	
		
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(new ArrayList<SyncSourcesItem>()));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		myPWESyncSendResponseProcessor.getActiveSyncSourceAndPWClkRecoveryState(EasyMock.isA(ControllerInterface.class));
		// The single combined request throws EMException.
		EasyMock.expectLastCall().andThrow(new EMException());
		
		Object[] obj1 = { myBuilder, myClockRecoveryStateData,mySyncSourcesItem, myPWESynchSCFCommunicator,
							mySCFModelInstanceHandler, myTRSSendResponseProcessor ,myTransmissionMainAssociations,myPWESyncSendResponseProcessor};
		EasyMock.replay(obj1);
		
		
		
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		
		
		String methodUnderTest = "fetchActiveSyncSourceAndClkRecoveryState";
		try
		{	
			Method m = null;

			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{}, myPWESynchronizationDataModel.getClass());
			
			// The thrown EMException must be handled inside the method.
			ReflectionHelper.invokeMethod(m, new Object[]{}, myPWESynchronizationDataModel);

		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found in class under test: " + methodUnderTest);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		// No log text is asserted for this failure.
		EasyMock.verify(obj1);
	}

    /**
     * Moves the model from LOCALLY_ONLINE to OFFLINE and expects the running Q1 operation to be
     * stopped.
     */
    public void testsetState_OFFLINE() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        // The timer may be cancelled any number of times during the transition.
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        // Recorded without anyTimes: going OFFLINE must call stopQ1Operation exactly once.
        myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
        EasyMock.expectLastCall();
        
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor
            };
        EasyMock.replay(obj1);

        try
        {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        
        // The state change is made directly after the fields are injected.
        myPWESynchronizationDataModel.setState(EMState.OFFLINE);

        
        // Fails if stopQ1Operation was not called exactly once.
        EasyMock.verify(obj1);
    }

    /**
     * Same setup as the OFFLINE test, but with no stopQ1Operation expectation.
     */
    public void testsetState_ONLINE() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        // The processor is replayed with no expectations, so any call on it from
        // setState(LOCALLY_ONLINE) would fail the test.
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor
            };
        EasyMock.replay(obj1);
        
        try
        {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        
        // Setting the state it already has must not touch the processor.
        myPWESynchronizationDataModel.setState(EMState.LOCALLY_ONLINE);

        
        EasyMock.verify(obj1);
    }

    /**
     * Completion callback for the active-source fetch with an RX clock item; the listener must be
     * notified once.
     */
    public void testq1OperationCompleteForActiveSyncSource() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        
        // Exactly one notifyFetchActiveSynchSourceComplete call is required.
        myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceComplete();
        EasyMock.expectLastCall();
        
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor,myPWESynchChangeNotificationListenerInterface
            };
        EasyMock.replay(obj1);
        
        try
        {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        
        // The listener is placed in a list that replaces the model's private listenerList, so
        // notifications reach the mock.
        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList=new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList",templistenerList);
        
        // Called with the RX clock item that the fetch is taken to have returned.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(tempItem);

        
        // Verifies the single notification.
        EasyMock.verify(obj1);
    }

    /**
     * Same callback with a sync-input item; the model may look up the PSEUDO_WIRE text.
     */
    public void testq1OperationCompleteForActiveSyncSource_SyncSource_NOt_TYPE_RX_CLOCK() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        try {
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        // anyTimes: reading the PSEUDO_WIRE resource text is allowed but not required.
        EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PSEUDO_WIRE)).andReturn("PseudoWire").anyTimes();
        
        myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceComplete();
        EasyMock.expectLastCall();
        
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor,myPWESynchChangeNotificationListenerInterface
            };
        EasyMock.replay(obj1);
        
        try
        {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList=new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList",templistenerList);
        
        // Non-RX-clock source; the listener must still be notified exactly once.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(tempItem);
        

        
        EasyMock.verify(obj1);
    }

    /**
     * Same callback with a null source.
     */
    public void testq1OperationCompleteForActiveSyncSource_null() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        try {
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        
        myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceComplete();
        EasyMock.expectLastCall();
        
        // atLeastOnce: a null source must make the model look up the UNKNOWN text at least once.
        EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
        
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor,myPWESynchChangeNotificationListenerInterface
            };
        EasyMock.replay(obj1);
        
        try
        {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        
        
        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList=new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList",templistenerList);
        
        // Passing null must not throw, and the listener is still notified once.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(null);
        

        
        EasyMock.verify(obj1);
    }


  //Fetch-settings completion with valid data notifies the listeners.
  public void testq1OperationCompleteForFetchPWESynchSettings()
      throws EMException {
    // Sync-input data for the fetch-settings completion callback with MODE_1.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
    // getTRENE and its PIU type answer anyTimes for any PIU check on the latest model.
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();

    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    // The received list may be written back as both the UPDATE and the EXIST list, any number of
    // times.
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();


    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();


    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    // The listener must be told exactly once that the settings fetch completed.
    myPWESynchChangeNotificationListenerInterface.notifyFetchPWESyncSettingsComplete();
    EasyMock.expectLastCall();

    // The stop button must be disabled exactly once.
    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();
    // One call to getPWESynchSCFCommunicator is required, and it returns the nice communicator
    // mock.
    EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(
          myTransmissionMainUIController)).andReturn(
            myPWESynchSCFCommunicator);
    // The progress indication must be removed exactly once.
    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall();
    // The associations for the latest SCF model must be looked up at least once and their
    // interface count read at least once.
    EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(
        mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
    EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8).atLeastOnce();
    // Exactly one scheduleTimer call is required, with any non-null handler and the literal
    // arguments 0 and 2000. It returns timer ID 1.
    EasyMock.expect(myBuilder.scheduleTimer(
          EasyMock.isA(TimeOutHandlerInterface.class),EasyMock.eq(0),EasyMock.eq(2000)
                              )).andReturn(1);
    EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    // Twelve mocks are replayed, including the UI controller, the SCF model and TRENE, so their
    // recorded calls are all verified.
    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    // The handler is needed because the completion path fetches the latest SCF model.
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    // Completion with the two-item received list and recovery mode MODE_1.
    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        tempavailList,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    // Checks the notification, button, progress, communicator, timer and associations expectations
    // all at once.
    EasyMock.verify(obj1);

  }

  //Fetch-settings completion when fetching the communicator throws.
  public void testq1OperationCompleteForFetchPWESynchSettings_Exception()
      throws EMException {
    // Same completion, but getting the communicator fails.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    // One UI controller lookup.
    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();

    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    // The stop button must still be disabled exactly once before the failure.
    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();
    // Every getPWESynchSCFCommunicator call throws EMException.
    EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(
          myTransmissionMainUIController)).andThrow(
             new EMException()).anyTimes();
    // Removal of the progress indication is allowed but not required here.
    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall().anyTimes();

    // The listener is replayed with no expectations, so a completion notification on this path
    // would fail the test.
    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    // The exception from the communicator lookup must be absorbed by the model.
    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        tempavailList,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    EasyMock.verify(obj1);
    // The expected text is "Exception in update UI" directly followed by "null", with no space.
    assertTrue(VectorAppender.matchMessage("Exception in update UInull", "Error"));

  }
  
  //Fetch-settings completion when the received data is null.
  public void testq1OperationCompleteForFetchPWESynchSettings__Argument_Null()
      throws EMException {
    // Same completion, but the received list is null.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    
    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    // The stop button must still be disabled exactly once for a null result.
    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();

    // The progress indication may be removed, but no communicator lookup or timer is expected.
    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall().anyTimes();

    // The listener is replayed with no expectations: a null result must not notify it.
    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    // A null list with MODE_1 drives the null-data branch.
    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        null,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    EasyMock.verify(obj1);
    // The literal must match the logged text exactly, including its spelling.
    assertTrue(VectorAppender.matchMessage("Data recevied is null", "Error"));
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendClkRecoveryMode() throws EMException{
      // Completion of a clock-recovery-mode send.
      SyncSourcesItem tempItem = new SyncSourcesItem();
      tempItem.setInterface(InterfaceIDType.IF_21);
      tempItem.setPriorityID(1);
      tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      
      ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
      ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
      
      SyncSourcesItem obj = new SyncSourcesItem();
      obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      try
      {
        InterfaceIDType ifID = InterfaceIDType.getTsc(
            Integer.toString(21));
        obj.setInterface(ifID);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
     tempavailList.add(obj);
      SyncSourcesItem obj2 = new SyncSourcesItem();
      obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
        
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
       expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
       
      myPWESynchSCFCommunicator.setPrioritySourceList(
          eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
      expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
      expectLastCall().anyTimes();
        
        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();
        
        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        
        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();
        
        // The listener must be told exactly once that the send completed.
        myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
        expectLastCall();
        // The stop button must be disabled exactly once.
        myTransmissionMainUIController.enableStopBtn(false);
        expectLastCall();
        // The communicator must replace its EXIST object with the UPDATE object exactly once.
        myPWESynchSCFCommunicator.replaceExistMoWithUpdatMo();
        expectLastCall();
        // One communicator lookup, answered with the nice communicator mock.
        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator);
        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall();
        // One timer with literal arguments 0 and 2000 must be scheduled, returning ID 1.
        expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
        Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController};
        replay(obj1);
        try
        {
          myPWESynchronizationDataModel = new PWESynchronizationDataModel(
              EMState.LOCALLY_ONLINE, myBuilder, 
              ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e)
        {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
            new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList", templistenerList);
      // The callback is invoked with the listener and lists injected above; this test makes no
      // verify call afterwards.
      myPWESynchronizationDataModel.q1OperationCompleteForSendClkRecoveryMode();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendClkRecoveryMode_Exception() throws EMException{
      // Send-completion variant where the communicator lookup throws EMException("myException").
      SyncSourcesItem tempItem = new SyncSourcesItem();
      tempItem.setInterface(InterfaceIDType.IF_21);
      tempItem.setPriorityID(1);
      tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      
      ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
      ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
      
      SyncSourcesItem obj = new SyncSourcesItem();
      obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      try
      {
        InterfaceIDType ifID = InterfaceIDType.getTsc(
            Integer.toString(21));
        obj.setInterface(ifID);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
     tempavailList.add(obj);
      SyncSourcesItem obj2 = new SyncSourcesItem();
      obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
        
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
       expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
       
      myPWESynchSCFCommunicator.setPrioritySourceList(
          eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
      expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
      expectLastCall().anyTimes();
        
        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();
        
        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        
        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();
        
        myTransmissionMainUIController.enableStopBtn(false);
        expectLastCall();
        // Every communicator lookup throws, so replaceExistMoWithUpdatMo is not expected in this
        // variant.
        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andThrow(new EMException("myException")).anyTimes();
        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();
        // Even on this failure the listener is expected to be notified once.
        myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
        expectLastCall();
        // A timer with literal arguments 0 and 2000 is still expected to be scheduled once.
        expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
      Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
          mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
          myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
          myTransmissionMainUIController};
      replay(obj1);
      try
      {
        myPWESynchronizationDataModel = new PWESynchronizationDataModel(
            EMState.LOCALLY_ONLINE, myBuilder, 
            ContextType.LAUNCHED_STANDALONE);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
      ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
          new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      // Runs the callback; this test also makes no verify call afterwards.
      myPWESynchronizationDataModel.q1OperationCompleteForSendClkRecoveryMode();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendPWESynchSettings() throws EMException{
    // Completion of a priority-list send.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    
    ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
      tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
    
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try
    {
      InterfaceIDType ifID = InterfaceIDType.getTsc(
          Integer.toString(21));
      obj.setInterface(ifID);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
   tempavailList.add(obj);
    SyncSourcesItem obj2 = new SyncSourcesItem();
    obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      tempavailList.add(obj2);
      
      expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
      
      expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
     expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
     
    myPWESynchSCFCommunicator.setPrioritySourceList(
        eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
    expectLastCall().anyTimes();
    
    myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
    expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
      expectLastCall().anyTimes();
      
      expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
      expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
      
      myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
      expectLastCall().anyTimes();
      
      // Exactly one send-complete notification is required.
      myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
      expectLastCall();
      myTransmissionMainUIController.enableStopBtn(false);
      expectLastCall();
      // The EXIST object must be replaced with the UPDATE object exactly once.
      myPWESynchSCFCommunicator.replaceExistMoWithUpdatMo();
      expectLastCall();
      expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator);
      myTransmissionMainUIController.removeProgressIndication();
      expectLastCall();
      // One timer with literal arguments 0 and 2000, returning ID 1.
      expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
      Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
          mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
          myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
          myTransmissionMainUIController};
      replay(obj1);
      try
      {
        myPWESynchronizationDataModel = new PWESynchronizationDataModel(
            EMState.LOCALLY_ONLINE, myBuilder, 
            ContextType.LAUNCHED_STANDALONE);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
          new ArrayList<PWESynchChangeNotificationListenerInterface>();
      templistenerList.add(myPWESynchChangeNotificationListenerInterface);
      setValueOfField("prioritySyncSourceList", tempavailList);
      setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      // The callback runs without a verify call afterwards.
      myPWESynchronizationDataModel.q1OperationCompleteForSendPWESynchSettings();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendPWESynchSettings_Exception() throws EMException {
    // Priority-list send completion where the communicator lookup throws.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    
    ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
      tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
    
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try
    {
      InterfaceIDType ifID = InterfaceIDType.getTsc(
          Integer.toString(21));
      obj.setInterface(ifID);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
   tempavailList.add(obj);
    SyncSourcesItem obj2 = new SyncSourcesItem();
    obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      tempavailList.add(obj2);
      
      expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
      
      expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
     expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
     
    myPWESynchSCFCommunicator.setPrioritySourceList(
        eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
    expectLastCall().anyTimes();
    
    myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
    expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
      expectLastCall().anyTimes();
      
      expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
      expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
      
      myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
      expectLastCall().anyTimes();
      
      myTransmissionMainUIController.enableStopBtn(false);
      expectLastCall();
      // Every communicator lookup throws EMException("myException").
      expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andThrow(new EMException("myException")).anyTimes();
      myTransmissionMainUIController.removeProgressIndication();
      expectLastCall().anyTimes();
      // The send-complete notification is still expected once despite the failure.
      myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
      expectLastCall();
      // Scheduling the 0/2000 timer is still expected once.
      expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
    Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
        mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
        myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
        myTransmissionMainUIController};
    replay(obj1);
    try
    {
      myPWESynchronizationDataModel = new PWESynchronizationDataModel(
          EMState.LOCALLY_ONLINE, myBuilder, 
          ContextType.LAUNCHED_STANDALONE);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
      templistenerList.add(myPWESynchChangeNotificationListenerInterface);
      setValueOfField("prioritySyncSourceList", tempavailList);
      setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      myPWESynchronizationDataModel.q1OperationCompleteForSendPWESynchSettings();
      // Verify requires the notification, button and timer expectations to be met.
      verify(obj1);
  }

		/**
		 * Timeout handling while online with two RX clock sources in the available list.
		 */
		public void testhandleTimeOut()//sucess case for TYPE_RX_CLOCK
			throws EMException
		{	
			// Declared null and assigned a new list a few lines later.
			ArrayList<SyncSourcesItem> 					tempUpdatePriorityList = null;
			SyncSourcesItem 							tempItem = new SyncSourcesItem();
			tempItem.setInterface(InterfaceIDType.IF_21);
			tempItem.setPriorityID(1);
			tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
			tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
			tempUpdatePriorityList.add(tempItem);
			ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
			SyncSourcesItem obj = new SyncSourcesItem(); 
			obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(21));
				obj.setInterface(ifID);
			} catch (EMException e3) {				
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
			tempavailList.add(obj);
			SyncSourcesItem obj2 = new SyncSourcesItem();
			// Both available items are RX clock sources; only the first has an interface.
			obj2.setMySyncType(SynchType.TYPE_RX_CLOCK);
			tempavailList.add(obj2);
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
			EasyMock.expectLastCall().anyTimes();
			// Communicator lookups and progress removal are allowed but not required.
			EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();	
			myTransmissionMainUIController.removeProgressIndication();
			EasyMock.expectLastCall().anyTimes();
			// myTimeOutData is replayed with no expectations, so handleTimeOut must not call it.
			Object[] obj1 = {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, 
												 mySCFModelInstanceHandler,  myTRSSendResponseProcessor, myTransmissionMainAssociations, 
												 myPWESyncSendResponseProcessor,
												 myPWESynchChangeNotificationListenerInterface,
												 myTransmissionMainUIController,
												 myTimeOutData};
			EasyMock.replay(obj1);
		
			try {
				myPWESynchronizationDataModel =  new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			} catch (EMException e1) {				
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
			ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
			templistenerList.add(myPWESynchChangeNotificationListenerInterface);
			
			setValueOfField("prioritySyncSourceList", (Object) tempavailList);
			setValueOfField("availableSourceList", (Object) tempavailList );
			setValueOfField("trsResponseProcessor", (Object) myPWESyncSendResponseProcessor );
			setValueOfField("listenerList", (Object) templistenerList );
			// The literal 1 is boxed to Integer; Field.set unwraps it if timerTaskId is a
			// primitive int.
			setValueOfField("timerTaskId", (Object) 1 );
			// emState is forced to LOCALLY_ONLINE regardless of the constructor argument.
			setValueOfField("emState", (Object) EMState.LOCALLY_ONLINE);
			// Timeout with a real timeout object while online.
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}

		/**
		 * Timeout handling with only sync-input sources.
		 */
		public void testhandleTimeOut_Not_TYPE_RX_CLOCK()//sucess case other than Rx Clock
			throws EMException
		{	
			ArrayList<SyncSourcesItem> 					tempUpdatePriorityList = null;
			SyncSourcesItem 							tempItem = new SyncSourcesItem();
			tempItem.setInterface(InterfaceIDType.IF_21);
			tempItem.setPriorityID(1);
			tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
			tempUpdatePriorityList.add(tempItem);
			ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
			SyncSourcesItem obj = new SyncSourcesItem(); 
			obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			InterfaceIDType ifID;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(21));
				obj.setInterface(ifID);
			} catch (EMException e3) {				
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
			tempavailList.add(obj);
			SyncSourcesItem obj2 = new SyncSourcesItem();
			obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempavailList.add(obj2);
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();	
			myTransmissionMainUIController.removeProgressIndication();
			EasyMock.expectLastCall().anyTimes();
			Object[] obj1 = {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, 
												 mySCFModelInstanceHandler,  myTRSSendResponseProcessor, myTransmissionMainAssociations, 
												 myPWESyncSendResponseProcessor,
												 myPWESynchChangeNotificationListenerInterface,
												 myTransmissionMainUIController,
												 myTimeOutData};
			EasyMock.replay(obj1);
		
			try {
				myPWESynchronizationDataModel =  new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			} catch (EMException e1) {				
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
			ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
			templistenerList.add(myPWESynchChangeNotificationListenerInterface);
			
			setValueOfField("prioritySyncSourceList", (Object) tempavailList);
			setValueOfField("availableSourceList", (Object) tempavailList );
			setValueOfField("trsResponseProcessor", (Object) myPWESyncSendResponseProcessor );
			setValueOfField("listenerList", (Object) templistenerList );
			setValueOfField("timerTaskId", (Object) 1 );
			setValueOfField("emState", (Object) EMState.LOCALLY_ONLINE);
			// Same timeout while online; the only difference from the RX case is the source types.
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}

		/**
		 * Timeout handling when handleTimeOut receives null.
		 */
		public void testhandleTimeOut_Bull()//null case
			throws EMException
		{	
			ArrayList<SyncSourcesItem> 					tempUpdatePriorityList = null;
			SyncSourcesItem 							tempItem = new SyncSourcesItem();
			tempItem.setInterface(InterfaceIDType.IF_21);
			tempItem.setPriorityID(1);
			tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
			tempUpdatePriorityList.add(tempItem);
			ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
			SyncSourcesItem obj = new SyncSourcesItem(); 
			obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			InterfaceIDType ifID;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(21));
				obj.setInterface(ifID);
			} catch (EMException e3) {				
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
			tempavailList.add(obj);
			SyncSourcesItem obj2 = new SyncSourcesItem();
			obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempavailList.add(obj2);
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();	
			myTransmissionMainUIController.removeProgressIndication();
			EasyMock.expectLastCall().anyTimes();
			Object[] obj1 = {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, 
												 mySCFModelInstanceHandler,  myTRSSendResponseProcessor, myTransmissionMainAssociations, 
												 myPWESyncSendResponseProcessor,
												 myPWESynchChangeNotificationListenerInterface,
												 myTransmissionMainUIController,
												 myTimeOutData};
			EasyMock.replay(obj1);
		
			try {
				myPWESynchronizationDataModel =  new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			} catch (EMException e1) {				
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
			ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
			templistenerList.add(myPWESynchChangeNotificationListenerInterface);
			
			setValueOfField("prioritySyncSourceList", (Object) tempavailList);
			setValueOfField("availableSourceList", (Object) tempavailList );
			setValueOfField("trsResponseProcessor", (Object) myPWESyncSendResponseProcessor );
			setValueOfField("listenerList", (Object) templistenerList );
			setValueOfField("timerTaskId", (Object) 1 );
			setValueOfField("emState", (Object) EMState.LOCALLY_ONLINE);
			// A null timeout argument must be handled without throwing.
			myPWESynchronizationDataModel.handleTimeOut(null);
			EasyMock.verify(obj1);
			// The null argument must be logged at "Error" level.
			assertTrue(VectorAppender.matchMessage("null param myTimeOutData", "Error"));
		}	

		/**
		 * Timeout handling while OFFLINE.
		 */
		public void testhandleTimeOut_OFFLINE()
			throws EMException
		{	
			ArrayList<SyncSourcesItem> 					tempUpdatePriorityList = null;
			SyncSourcesItem 							tempItem = new SyncSourcesItem();
			tempItem.setInterface(InterfaceIDType.IF_21);
			tempItem.setPriorityID(1);
			tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
			tempUpdatePriorityList.add(tempItem);
			ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
			SyncSourcesItem obj = new SyncSourcesItem(); 
			obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			InterfaceIDType ifID;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(21));
				obj.setInterface(ifID);
			} catch (EMException e3) {				
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
			tempavailList.add(obj);
			SyncSourcesItem obj2 = new SyncSourcesItem();
			obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
			tempavailList.add(obj2);
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();	
			myTransmissionMainUIController.removeProgressIndication();
			EasyMock.expectLastCall().anyTimes();
			Object[] obj1 = {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, 
												 mySCFModelInstanceHandler,  myTRSSendResponseProcessor, myTransmissionMainAssociations, 
												 myPWESyncSendResponseProcessor,
												 myPWESynchChangeNotificationListenerInterface,
												 myTransmissionMainUIController,
												 myTimeOutData};
			EasyMock.replay(obj1);
		
			try {
				// The model is built OFFLINE, and emState is also forced to OFFLINE below.
				myPWESynchronizationDataModel =  new PWESynchronizationDataModel(EMState.OFFLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			} catch (EMException e1) {				
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
			ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
			templistenerList.add(myPWESynchChangeNotificationListenerInterface);
			
			setValueOfField("prioritySyncSourceList", (Object) tempavailList);
			setValueOfField("availableSourceList", (Object) tempavailList );
			setValueOfField("trsResponseProcessor", (Object) myPWESyncSendResponseProcessor );
			setValueOfField("listenerList", (Object) templistenerList );
			setValueOfField("timerTaskId", (Object) 1 );
			setValueOfField("emState", (Object) EMState.OFFLINE);
			// A timeout while offline; the replayed mocks must see only the allowed anyTimes
			// calls.
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}

    /**
     * startTimer with a scheduleTimer that returns ID 1.
     */
    public void teststartTimer_Exception() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        InterfaceIDType ifID;
        try {
            ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        // Expectations
        EasyMock.expect(this.myBuilder.getTransmissionMainUIControllerRef()).andReturn(this.myTransmissionMainUIController);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
                tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(this.mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(this.myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(this.mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        this.myTransmissionMainUIController.removeProgressIndication();
        EasyMock.expectLastCall().anyTimes();
        // Exactly one scheduleTimer call is required, with any non-null handler and the literal
        // arguments 0 and 2000.
        EasyMock.expect(myBuilder.scheduleTimer(EasyMock.isA(TimeOutHandlerInterface.class), EasyMock.eq(0), EasyMock.eq(2000))).andReturn(1);

        // Completing the mocking
        Object obj1[] = { this.myBuilder, this.myClockRecoveryStateData, this.mySyncSourcesItem, this.myPWESynchSCFCommunicator,
                this.mySCFModelInstanceHandler, this.myTRSSendResponseProcessor, this.myTransmissionMainAssociations,
                this.myPWESyncSendResponseProcessor, this.myPWESynchChangeNotificationListenerInterface,
                this.myTransmissionMainUIController, this.myTimeOutData };
        EasyMock.replay(obj1);
        // initialization of the model
        try {
            this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, this.myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        this.setValueOfField("prioritySyncSourceList", tempavailList);
        this.setValueOfField("availableSourceList", tempavailList);
        this.setValueOfField("trsResponseProcessor", this.myPWESyncSendResponseProcessor);
        this.setValueOfField("listenerList", templistenerList);
        this.setValueOfField("timerTaskId", 1);
        this.setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // our test
        this.myPWESynchronizationDataModel.startTimer();
        // Fails unless startTimer scheduled the timer exactly once.
        EasyMock.verify(obj1);
    }

    /*
     * The builder's cancelTimer throws an EMException, which is expected to be logged as an error.
     */

    public void testcancelTimer_Exception() throws EMException {

        // cancelTimer when the builder's cancelTimer throws EMException.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        InterfaceIDType ifID;
        try {
            ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        // Expectations
        EasyMock.expect(this.myBuilder.getTransmissionMainUIControllerRef()).andReturn(this.myTransmissionMainUIController);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
                tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(this.mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(this.myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(this.mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
        // Every cancelTimer call throws EMException; anyTimes also tolerates zero calls.
        EasyMock.expectLastCall().andThrow(new EMException()).anyTimes();
        EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        this.myTransmissionMainUIController.removeProgressIndication();
        EasyMock.expectLastCall().anyTimes();

        // Completing the mocking
        Object obj1[] = { this.myBuilder, this.myClockRecoveryStateData, this.mySyncSourcesItem, this.myPWESynchSCFCommunicator,
                this.mySCFModelInstanceHandler, this.myTRSSendResponseProcessor, this.myTransmissionMainAssociations,
                this.myPWESyncSendResponseProcessor, this.myPWESynchChangeNotificationListenerInterface,
                this.myTransmissionMainUIController, this.myTimeOutData };
        EasyMock.replay(obj1);
        // initialization of the model
        try {
            this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, this.myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        this.setValueOfField("prioritySyncSourceList", tempavailList);
        this.setValueOfField("availableSourceList", tempavailList);
        this.setValueOfField("trsResponseProcessor", this.myPWESyncSendResponseProcessor);
        this.setValueOfField("listenerList", templistenerList);
        this.setValueOfField("timerTaskId", 1);
        this.setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // our test
        this.myPWESynchronizationDataModel.cancelTimer();
        // Verifies that no unexpected calls were made.
        EasyMock.verify(obj1);
        // The expected text is split into two literals that together read "Unable to cancel the EM
        // Timernull", with no space.
        assertTrue(VectorAppender.matchMessage("Unable to cancel the EM Timer" + "null", "Error"));
    }

    /**
     * compareModel with a three-item list and a sequence of UPDATE answers; it must return true.
     */
    public void testcompareModel() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        // First item: internal timing on interface "21".
        obj.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
        InterfaceIDType ifID;
        try {
            ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_NONE);
        tempavailList.add(obj2);
        SyncSourcesItem obj3 = new SyncSourcesItem();
        // This call changes obj2, not obj3, so obj2 ends as an RX clock with no interface and obj3
        // is added with no type set.
        obj2.setMySyncType(SynchType.TYPE_RX_CLOCK);
        tempavailList.add(obj3);

        // Expectations
        EasyMock.expect(this.myBuilder.getTransmissionMainUIControllerRef()).andReturn(this.myTransmissionMainUIController);
        EasyMock.expect(this.myBuilder.makeNewSCFCommunicator(this.myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        // Consecutive UPDATE answers: the first call returns the three-item list, the second the
        // one-item list, and every later call the three-item list.
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(
                tempUpdatePriorityList);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList)
                .anyTimes();
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempavailList)
                .anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(this.mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(this.myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(this.mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        this.myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // With no matcher, the argument is compared by equals; exactly one setSCFDataModel call
        // with mySCFDataModel is required.
        myPWESynchSCFCommunicator.setSCFDataModel(this.mySCFDataModel);
        EasyMock.expectLastCall();
        // Completing the mocking
        Object obj1[] = { this.myBuilder, this.myClockRecoveryStateData, this.mySyncSourcesItem, this.myPWESynchSCFCommunicator,
                this.mySCFModelInstanceHandler, this.myTRSSendResponseProcessor, this.myTransmissionMainAssociations,
                this.myPWESyncSendResponseProcessor, this.myPWESynchChangeNotificationListenerInterface,
                this.myTransmissionMainUIController };
        // The communicator is in the replay array here, so its setSCFDataModel call is verified.
        EasyMock.replay(obj1);
        // initialization of the model
        try {
            this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, this.myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(this.myPWESynchChangeNotificationListenerInterface);

        this.setValueOfField("prioritySyncSourceList", tempavailList);
        this.setValueOfField("availableSourceList", tempavailList);
        this.setValueOfField("trsResponseProcessor", this.myPWESyncSendResponseProcessor);
        this.setValueOfField("listenerList", templistenerList);
        this.setValueOfField("timerTaskId", 1);
        this.setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // our test
        boolean temp = this.myPWESynchronizationDataModel.compareModel(this.mySCFDataModel);
        EasyMock.verify(obj1);
        // With this UPDATE sequence and the stored three-item lists, compareModel must report
        // true.
        assertTrue(temp);
    }

    /**
     * compareModel where every UPDATE answer is the same three-item list; it must return false.
     */
    public void testcompareModel_UPdateList_null() throws EMException {
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
        InterfaceIDType ifID;
        try {
            ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        tempavailList.add(obj);
        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_NONE);
        tempavailList.add(obj2);
        SyncSourcesItem obj3 = new SyncSourcesItem();
        // As in the previous test this modifies obj2, which becomes an RX clock and then receives
        // the interface below; obj3 is added unset.
        obj2.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj2.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        tempavailList.add(obj3);

        // Expectations
        EasyMock.expect(this.myBuilder.getTransmissionMainUIControllerRef()).andReturn(this.myTransmissionMainUIController);
        EasyMock.expect(this.myBuilder.makeNewSCFCommunicator(this.myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        // Every UPDATE lookup returns the three-item list: two counted answers followed by
        // anyTimes.
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList)
                .anyTimes();
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempavailList)
                .anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(this.mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(this.myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(this.mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        this.myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // setSCFDataModel with mySCFDataModel is still required exactly once.
        myPWESynchSCFCommunicator.setSCFDataModel(this.mySCFDataModel);
        EasyMock.expectLastCall();
        // Completing the mocking
        Object obj1[] = { this.myBuilder, this.myClockRecoveryStateData, this.mySyncSourcesItem, this.myPWESynchSCFCommunicator,
                this.mySCFModelInstanceHandler, this.myTRSSendResponseProcessor, this.myTransmissionMainAssociations,
                this.myPWESyncSendResponseProcessor, this.myPWESynchChangeNotificationListenerInterface,
                this.myTransmissionMainUIController };
        EasyMock.replay(obj1);
        // initialization of the model
        try {
            this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, this.myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(this.myPWESynchChangeNotificationListenerInterface);

        this.setValueOfField("prioritySyncSourceList", tempavailList);
        this.setValueOfField("availableSourceList", tempavailList);
        this.setValueOfField("trsResponseProcessor", this.myPWESyncSendResponseProcessor);
        this.setValueOfField("listenerList", templistenerList);
        this.setValueOfField("timerTaskId", 1);
        this.setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // our test
        boolean temp = this.myPWESynchronizationDataModel.compareModel(this.mySCFDataModel);
        EasyMock.verify(obj1);
        // With every UPDATE answer being the stored list, compareModel must report false.
        assertFalse(temp);
    }

    /**
     * testcompareModel(SCFDataModel scfDataModel) test case where the Update
     * priority list differs from the stored list.
     *
     * @throws EMException
     *             exception
     */
    public void testcompareModel_UPdateList_null_SizeList_Different() throws EMException {

        // compareModel where the third and later UPDATE answers are the one-item list.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);

        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_NONE);
        tempavailList.add(obj2);

        SyncSourcesItem obj3 = new SyncSourcesItem();
        // Here obj3 itself is the RX clock on interface "21", giving internal timing, none and RX
        // clock items.
        obj3.setMySyncType(SynchType.TYPE_RX_CLOCK);

        try {
            InterfaceIDType ifID1 = InterfaceIDType.getTsc(Integer.toString(21));
            obj3.setInterface(ifID1);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj3);

        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
        // MOCK for PWESynchSCFCommunicator
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempavailList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        // MOCK for SyncSourcesItem
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // The eq matcher behaves like the plain argument used in the earlier tests: one
        // setSCFDataModel call with this model.
        myPWESynchSCFCommunicator.setSCFDataModel(EasyMock.eq(mySCFDataModel));
        EasyMock.expectLastCall();
        Object[] obj1 = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController };
        EasyMock.replay(obj1);

        try {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        boolean temp = myPWESynchronizationDataModel.compareModel(mySCFDataModel);
        EasyMock.verify(obj1);
        // compareModel must return false in this case as well.
        assertFalse(temp);
    }

    /**
     * testcompareModel(SCFDataModel scfDataModel) test case for condition
     * Update List null
     * 
     * Description: Priority list of Update operation will be null and exception will be thrown
     *
     * @throws EMException
     *             exception
     */
    public void testcompareModel_UPdateList_null_SizeList_Different_Exception() throws EMException {

        // compareModel when UPDATE first returns null and then throws.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);

        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_NONE);
        tempavailList.add(obj2);

        SyncSourcesItem obj3 = new SyncSourcesItem();
        obj3.setMySyncType(SynchType.TYPE_RX_CLOCK);

        try {
            InterfaceIDType ifID1 = InterfaceIDType.getTsc(Integer.toString(21));
            obj3.setInterface(ifID1);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj3);

        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
        // MOCK for PWESynchSCFCommunicator
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null);
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andThrow(new EMException());

        // EXIST lookups return the one-item list any number of times.
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        // MOCK for SyncSourcesItem
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // setSCFDataModel is required once even on this path.
        myPWESynchSCFCommunicator.setSCFDataModel(EasyMock.eq(mySCFDataModel));
        EasyMock.expectLastCall();
        Object[] obj1 = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController };
        EasyMock.replay(obj1);

        try {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // compareModel declares EMException; if it escapes, the catch logs it and asserts it is
        // non-null.
        try {
            myPWESynchronizationDataModel.compareModel(mySCFDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertNotNull(e);
        }
        // The verify runs whether or not compareModel threw.
        EasyMock.verify(obj1);
        // The missing UPDATE list must be logged at "Info" level, not "Error".
        assertTrue(VectorAppender.matchMessage("Update list not exists in the data model", "Info"));
    }

    /**
     * Test case for commandSendFailed with a failed Q1 operation.
     * 
     * @throws EMException
     *             exception
     */
    public void testcommandSendFailed() throws EMException {

        // commandSendFailed while online.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
        // UPDATE answers null; no EXIST lookup is recorded in this test.
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        // MOCK for SyncSourcesItem
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        // Stopping the Q1 operation is allowed any number of times.
        myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // Communicator lookups and progress removal are allowed but not required.
        EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        EasyMock.expectLastCall().anyTimes();

        Object[] obj1 = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController };
        EasyMock.replay(obj1);

        try {
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // Created in record state and not added to the replay array; it is only handed over as the
        // failed operation.
        Q1Operation q1operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);

        // Reports a failed send with the reason text "Test".
        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");
        EasyMock.verify(obj1);
    }

    public void testcommandSendFailed_Exception() throws EMException{

        // Same failure report as the previous test, followed by a log check.
        final SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        final ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        final ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        final SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        try {
            final InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        tempavailList.add(obj);

        final SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                                                                             .andReturn(null).anyTimes();
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                                                       .andReturn(tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE), eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();

        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myPWESyncSendResponseProcessor.stopQ1Operation(isA(ControllerInterface.class));
        expectLastCall().anyTimes();

        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();

        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController))
                                                    .andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();

        final Object obj1[] = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                myTransmissionMainAssociations, myPWESyncSendResponseProcessor,
                myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController, };

        replay(obj1);

        try{
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        //Create the object to populate
        final ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
                new ArrayList<PWESynchChangeNotificationListenerInterface>();

        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // createMock here is the statically imported class-extension method.
        Q1Operation q1operation = createMock(Q1Operation.class);

        // A failed send while online.
        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");

        verify(obj1);

        // The pop-up error must not be logged: the dialog path has to succeed or be skipped.
        assertFalse(matchMessage("Error in showing Pop up"+"null", "Error"));
    }


    public void testcommandSendFailed_Offline() throws EMException{

        // commandSendFailed while OFFLINE.
        final SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        final ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        final ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        final SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        try {
            final InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        tempavailList.add(obj);

        final SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                                                                             .andReturn(null).anyTimes();
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                                                       .andReturn(tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE), eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();

        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myPWESyncSendResponseProcessor.stopQ1Operation(isA(ControllerInterface.class));
        expectLastCall().anyTimes();

        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();

        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController))
                                                    .andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();

        final Object obj1[] = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                myTransmissionMainAssociations, myPWESyncSendResponseProcessor,
                myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController, };

        replay(obj1);

        try{
            // Built OFFLINE, and emState is forced to OFFLINE below.
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.OFFLINE, myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        //Create the object to populate
        final ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
                new ArrayList<PWESynchChangeNotificationListenerInterface>();

        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        setValueOfField("emState", EMState.OFFLINE);

        Q1Operation q1operation = createMock(Q1Operation.class);

        // A failed send while offline; only the anyTimes expectations may be used.
        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");

        verify(obj1);
    }

    public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState() throws EMException{

        // Completion callback for the combined active-source and clock-recovery fetch with an RX
        // clock item.
        final SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);

        final ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        final ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        final SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            final InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        tempavailList.add(obj);

        final SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                                                                             .andReturn(null).anyTimes();
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                                                       .andReturn(tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE), eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();

        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myPWESyncSendResponseProcessor.stopQ1Operation(isA(ControllerInterface.class));
        expectLastCall().anyTimes();

        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();

        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController))
                                                    .andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();

        // The listener must receive exactly one combined-fetch completion notification.
        myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        expectLastCall();

        final Object obj1[] = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                myTransmissionMainAssociations, myPWESyncSendResponseProcessor,
                myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController, };

        replay(obj1);

        try{
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        final ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
                new ArrayList<PWESynchChangeNotificationListenerInterface>();

        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // An empty recovery-state map, so no per-pseudowire state is available.
        final HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap =
                new HashMap<PWIDType, ClockRecoveryStateData>();

        // The RX clock item and the empty map are passed as the fetch result.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(tempItem, recoveryStateMap);

        // Fails unless the listener was notified exactly once.
        verify(obj1);
    }

    public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_recoveryStateNull() throws EMException{

        // Same combined completion, again with an empty recovery-state map.
        final SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);

        final ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        final ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        final SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            final InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        tempavailList.add(obj);

        final SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                                                                             .andReturn(null).anyTimes();
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                                                       .andReturn(tempUpdatePriorityList).anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE), eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();

        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        myPWESyncSendResponseProcessor.stopQ1Operation(isA(ControllerInterface.class));
        expectLastCall().anyTimes();

        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();

        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController))
                                                    .andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();

        // The single completion notification is still required.
        myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
        expectLastCall();

        final Object obj1[] = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                myTransmissionMainAssociations, myPWESyncSendResponseProcessor,
                myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController, };

        replay(obj1);

        try{
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        final ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
                new ArrayList<PWESynchChangeNotificationListenerInterface>();

        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        final HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap =
                new HashMap<PWIDType, ClockRecoveryStateData>();

        // The empty map is passed as the result.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(tempItem, recoveryStateMap);

        verify(obj1);
    }

	/*---Test Starts--- for q1OperationCompleteForActiveSyncSourceAndClkRecoveryState---*/

	public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_PWIDTYPE_null()
			throws EMException {
		// Both lists are declared null and assigned new lists a few lines later.
		ArrayList<SyncSourcesItem> tempavailList = null;
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = null;

		SyncSourcesItem tempItem = new SyncSourcesItem();
		// The fully qualified name refers to the same InterfaceIDType as the import.
		tempItem.setInterface(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);

		tempavailList = new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			// new Integer(21).toString() produces the same "21" text used by the other tests.
			InterfaceIDType ifID = InterfaceIDType.getTsc(new Integer(21)
					.toString());
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);

		obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj);

		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(
				        myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
				tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.EXIST),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21).anyTimes();
		myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
		myTransmissionMainUIController.removeProgressIndication();
		EasyMock.expectLastCall().anyTimes();
		// One completion notification is required.
		myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
		EasyMock.expectLastCall();

		Object[] obj1 = { myBuilder,
				myClockRecoveryStateData,
				mySyncSourcesItem,
				myPWESynchSCFCommunicator,
				mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,
				myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor,
				myPWESynchChangeNotificationListenerInterface,
				myTransmissionMainUIController };
		EasyMock.replay(obj1);

		try {
			this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
		templistenerList.add(myPWESynchChangeNotificationListenerInterface);
		setValueOfField("prioritySyncSourceList", tempavailList);
		setValueOfField("availableSourceList", tempavailList);
		setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
		setValueOfField("listenerList", templistenerList);
		setValueOfField("timerTaskId", 1);
		setValueOfField("emState", EMState.LOCALLY_ONLINE);

		HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap = new HashMap<PWIDType, ClockRecoveryStateData>();
		// RX clock source with an empty map.
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						tempItem, recoveryStateMap);
		
		EasyMock.verify(obj1);
	}

	/**
	 * Combined completion with a sync-input active source.
	 */
	public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_NotTYPE_RX_CLOCK()
			throws EMException {
		ArrayList<SyncSourcesItem> tempavailList = null;
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = null;

		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);

		tempavailList = new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(new Integer(21)
					.toString());
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);

		obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj);

		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(
				        myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
				tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.EXIST),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21).anyTimes();
		myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
		myTransmissionMainUIController.removeProgressIndication();
		EasyMock.expectLastCall().anyTimes();
		// The listener must be notified once for a non-RX-clock source too.
		myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
		EasyMock.expectLastCall();

		Object[] obj1 = { myBuilder,
				myClockRecoveryStateData,
				mySyncSourcesItem,
				myPWESynchSCFCommunicator,
				mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,
				myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor,
				myPWESynchChangeNotificationListenerInterface,
				myTransmissionMainUIController };
		EasyMock.replay(obj1);

		try {
			this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
		templistenerList.add(myPWESynchChangeNotificationListenerInterface);
		setValueOfField("prioritySyncSourceList", tempavailList);
		setValueOfField("availableSourceList", tempavailList);
		setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
		setValueOfField("listenerList", templistenerList);
		setValueOfField("timerTaskId", 1);
		setValueOfField("emState", EMState.LOCALLY_ONLINE);

		HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap = new HashMap<PWIDType, ClockRecoveryStateData>();
		// Sync-input item with an empty map.
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						tempItem, recoveryStateMap);
		EasyMock.verify(obj1);
	}

	/**
	 * Combined completion with a null active source.
	 */
	public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_SynSource_Null()
			throws EMException {
		ArrayList<SyncSourcesItem> tempavailList = null;
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = null;

		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);

		tempavailList = new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(new Integer(21)
					.toString());
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);

		obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj);

		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(
				        myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
				tempUpdatePriorityList).anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setPrioritySourceList(
				(MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.EXIST),
				(ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21).anyTimes();
		myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
		myTransmissionMainUIController.removeProgressIndication();
		EasyMock.expectLastCall().anyTimes();
		myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
		EasyMock.expectLastCall();
		// atLeastOnce: a null source must make the model look up the UNKNOWN text.
		EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();

		Object[] obj1 = { myBuilder,
				myClockRecoveryStateData,
				mySyncSourcesItem,
				myPWESynchSCFCommunicator,
				mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,
				myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor,
				myPWESynchChangeNotificationListenerInterface,
				myTransmissionMainUIController };
		EasyMock.replay(obj1);

		try {
			this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
		templistenerList.add(myPWESynchChangeNotificationListenerInterface);
		setValueOfField("prioritySyncSourceList", tempavailList);
		setValueOfField("availableSourceList", tempavailList);
		setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
		setValueOfField("listenerList", templistenerList);
		setValueOfField("timerTaskId", 1);
		setValueOfField("emState", EMState.LOCALLY_ONLINE);

		HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap = new HashMap<PWIDType, ClockRecoveryStateData>();
		// The null source with an empty map.
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						null, recoveryStateMap);
		EasyMock.verify(obj1);

		// With no source reported, activeSource must be the UNKNOWN text.
		assertEquals(getFieldValue("activeSource"), "Unknown");
	}

	/*--Test Ends -- q1OperationCompleteForActiveSyncSourceAndClkRecoveryState--------*/

	// Reflection helper

	private void setValueOfField(String field, Object value) {
		// The runtime class of the model is used. If construction failed and the model is null,
		// getClass throws and the generic catch below fails the test.
		Class ctrlClass = myPWESynchronizationDataModel.getClass();
		try {
			// getDeclaredField finds only fields declared on the class itself, including private
			// ones, not inherited fields.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Lifts the private access check so the field can be written.
			fieldToSet.setAccessible(true);
			// The value must be assignable to the field's type, or IllegalArgumentException fails
			// the test.
			fieldToSet.set(myPWESynchronizationDataModel, value);

		} catch (SecurityException e) {
			// fail throws, so the test stops at this point for a security error.
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			// Catches anything else, such as the NullPointerException from a null model.
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Reads a private field of the model through ReflectionHelper, naming
	 * PWESynchronizationDataModel as the declaring class.
	 */
	private Object getFieldValue(String fieldName) {
		Object Obj = null;
		try {
			Obj = ReflectionHelper.getFieldValue(fieldName,
					this.myPWESynchronizationDataModel,
					PWESynchronizationDataModel.class);
		} catch (NoSuchFieldException e) {
			// fail throws, so the method returns only when the read succeeded.
			fail("NoSuchFieldException.." + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException.." + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Returns the field's current value, which may itself be null.
		return Obj;
	}
}
