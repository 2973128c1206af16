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

/**
 * EasyMock based tests of the PWE synchronization data model.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {

	// class under test
	private PWESynchronizationDataModel myPWESynchronizationDataModel = null;

	// mocks, stubs, spies
	private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder = null;
	private TransmissionMainUIController myTransmissionMainUIController = null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
	private PWESynchSCFCommunicator myPWESynchSCFCommunicator = null;
	private SCFDataModel mySCFDataModel = null;
	private SyncSourcesItem mySyncSourcesItem = null;
	private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType = null;
	private ClockRecoveryStateData myClockRecoveryStateData = null;
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	private TimeOutData myTimeOutData = null;
	private PWESynchChangeNotificationListenerInterface myPWESynchChangeNotificationListenerInterface = null;
	private ClkRecoveryStateType myClkRecoveryStateType = null;
	private TRENEmo myTreneMo = null;


	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Plain createMock mocks throw on any call that was not recorded, but do not check call
		// order. A new set is built for each test, so recorded expectations never carry over
		// between tests.
		myBuilder = EasyMock.createMock(PWESynchronizationDataModel.PWESynchronizationDataModelBuilder.class);
		// Nice mocks return 0, false or null for calls that were not recorded, so the controller
		// and communicator can be called freely.
		myTransmissionMainUIController = EasyMock.createNiceMock(TransmissionMainUIController.class);
		mySCFModelInstanceHandler = EasyMock.createMock(SCFModelInstanceHandler.class);
		myTRSSendResponseProcessor = EasyMock.createMock(TRSSendResponseProcessor.class);
		myPWESyncSendResponseProcessor = EasyMock.createMock(PWESyncSendResponseProcessor.class);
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

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// JUnit 3 keeps every test instance alive for the whole suite, so the fields are cleared
		// to release the mocks after each test.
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
	
	public void testinitializeModelFromSCFDataModel() {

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
			// With anyTimes here, verify passes whether or not the builder asks for the
			// controller.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController).anyTimes();
			// EasyMock answers repeated calls in the order they were recorded. The first call to
			// getNoOfInterfacesForPWEMode returns 8, and every later call returns the 0 recorded
			// below.
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8);
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			// atLeastOnce makes verify fail unless the model looks up the UNKNOWN text at least
			// once. That text is the value asserted for activeSource.
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
			// eq compares with equals, so any list with the same items in the same order matches,
			// not only this instance. The raw cast only satisfies the compiler's parameter type.
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			// No count is given, so exactly one call is expected, and verify fails on zero calls.
			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(0).anyTimes();
			EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
			// Every associations stub is reached through this call, so it has to happen at least
			// once.
			EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}

		//instantiate all objects that are to be mocked or stubbed into a object array so they can all be enabled with a single statement
		Object[] objectArray = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myTransmissionMainUIController, mySCFDataModel}; 

		// Only mocks in this array are switched to replay and later verified. Mocks left out keep
		// their recording state and are never checked.
		EasyMock.replay(objectArray);
		try {
			// The model is built after replay because the builder is passed in already live. Any
			// builder call made during construction must be answered from the recorded
			// expectations.
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// These fields are overwritten by name after construction. Renaming them in the model
		// breaks the test at run time, not at compile time.
		setValueOfField("myTRSBaseController", myTransmissionMainUIController);
		setValueOfField("scfHandler", mySCFModelInstanceHandler);
		// actual test
		String methodUnderTest = "initializeModelFromSCFDataModel";
		try {
			Method m = null;
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {  }, myPWESynchronizationDataModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, myPWESynchronizationDataModel);
		} catch (NoSuchMethodException e) {
			fail("Method not found in class under test: " + methodUnderTest);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
		}
		catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
		}
		// This checks the once and atLeastOnce counts recorded above. anyTimes expectations never
		// make it fail.
		EasyMock.verify(objectArray);
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		// Priority ID 1 can only come from tempItem. This shows that the list stubbed on the
		// communicator is the one stored.
		SyncSourcesItem myItem = listobj.get(0);
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}
	
	/**
	 * The UPDATE priority list is null and the first EXIST lookup returns null as well.
	 */
	public void testinitializeModelFromSCFDataModel_Both_Update_and_ExistList_Null() {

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
			// This is recorded without anyTimes, so this test requires exactly one controller
			// lookup.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8);
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			// Only the first EXIST lookup returns null. Any retry gets the filled list from the
			// next expectation, and the asserts below expect priority 1.
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(null);
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).atLeastOnce();
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();

			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
			// This follows the single 8 above, so every call in this test returns 8. At least two
			// calls are needed for verify to pass.
			EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8).atLeastOnce();
			EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
			// myTreneMo is in the replay array in this test, so this stub is the one that answers
			// and it is checked.
			EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
			EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
		} catch (EMException e2) {
			EMLogger.logError(e2.getStackTrace().toString(), e2);
		}

		//instantiate all objects that are to be mocked or stubbed into a object array so they can all be enabled with a single statement
		Object[] objectArray = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myTransmissionMainUIController, mySCFDataModel ,myTreneMo}; 

		EasyMock.replay(objectArray);
		try {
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
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		SyncSourcesItem myItem = listobj.get(0);
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}

	/**
	 * The priority list and the available list both hold an RX clock source of the same interface.
	 */
	public void testinitializeModelFromSCFDataModel_SynchType_TYPE_RX_CLOCK() {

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
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
			EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN)).andReturn("Unknown").atLeastOnce();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			// eq matches only when the UPDATE list passed in equals an empty list. The
			// communicator is a nice mock, so any other argument is accepted silently as well.
			myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).atLeastOnce();
			myPWESynchSCFCommunicator.setAvblSourceList((ArrayList)EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList()).andReturn(tempavailList);
			// mySyncSourcesItem is stubbed with anyTimes, so verify passes whether or not the
			// model uses it.
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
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

		EasyMock.replay(objectArray);
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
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
		assertEquals(getFieldValue("activeSource"), "Unknown");
		assertNotNull(getFieldValue("prioritySyncSourceList"));
		ArrayList<SyncSourcesItem> listobj = (ArrayList<SyncSourcesItem>) getFieldValue("prioritySyncSourceList");
		SyncSourcesItem myItem = listobj.get(0);
		assertEquals(myItem.getPriorityID(), 1);
		assertNotNull(getFieldValue("availableSourceList"));
	}
}
