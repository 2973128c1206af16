package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * JUnit-3 style tests (methods named test*) for
 * q1OperationCompleteForActiveSyncSourceAndClkRecoveryState. Each test records mock expectations,
 * replays them, builds the model, forces private fields by reflection, calls the method once and
 * then verifies the mocks.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {

	/**
	 * Built anew inside each test after replay, so setValueOfField and getFieldValue must only run
	 * after the constructor has been called.
	 */
	private PWESynchronizationDataModel myPWESynchronizationDataModel = null;
	private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder = null;
	private TransmissionMainUIController myTransmissionMainUIController = null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
	private PWESynchSCFCommunicator myPWESynchSCFCommunicator = null;
	private SyncSourcesItem mySyncSourcesItem = null;
	private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType = null;
	private ClockRecoveryStateData myClockRecoveryStateData = null;
	private TransmissionMainAssociations myTransmissionMainAssociations = null;
	private PWESynchChangeNotificationListenerInterface myPWESynchChangeNotificationListenerInterface = null;

	/*---Test Starts--- for q1OperationCompleteForActiveSyncSourceAndClkRecoveryState---*/

	public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_PWIDTYPE_null()
			throws EMException {
		ArrayList<SyncSourcesItem> tempavailList = null;
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = null;

		// The item handed to the method under test. It is also the only entry of the list the
		// EXIST stub returns, so it is both the reported source and a priority entry.
		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
		tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
		tempUpdatePriorityList.add(tempItem);

		tempavailList = new ArrayList<SyncSourcesItem>();
		SyncSourcesItem obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
		// If the lookup throws, the item is added with no interface set and the test goes on. The
		// later matches on tempavailList then compare against that item.
		try {
			InterfaceIDType ifID = InterfaceIDType.getTsc(new Integer(21)
					.toString());
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);

		// A second, different sync type, so the available list never holds only RX clock items.
		obj = new SyncSourcesItem();
		obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj);

		// No times given, so EasyMock expects exactly one call. verify fails unless building the
		// model fetches the controller once and only once.
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		// Stubs with anyTimes are optional. The test passes whether the model reads the UPDATE
		// list (null) and the EXIST list or not.
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(
				        myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
				tempUpdatePriorityList).anyTimes();
		// eq matches by list equality, not identity, so any list equal to tempavailList satisfies
		// these setters.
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
		// Expected exactly once. The completion must notify each registered listener a single
		// time, and templistenerList holds just this one.
		myPWESynchChangeNotificationListenerInterface.notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
		EasyMock.expectLastCall();

		// Every mock must go through both replay and verify. One left out would stay in record
		// state and record calls instead of answering them.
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
			// A failing constructor is only logged. The model then stays null and the next
			// setValueOfField throws from getClass before its try block.
			this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
		templistenerList.add(myPWESynchChangeNotificationListenerInterface);
		// Both fields get the same list instance, so a change through one is seen through the
		// other.
		setValueOfField("prioritySyncSourceList", tempavailList);
		setValueOfField("availableSourceList", tempavailList);
		setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
		setValueOfField("listenerList", templistenerList);
		// A stored timer id lets the model take its cancel path. cancelTimer is stubbed anyTimes,
		// so cancelling is allowed but not required.
		setValueOfField("timerTaskId", 1);
		setValueOfField("emState", EMState.LOCALLY_ONLINE);

		// Left empty, so no PWIDType key and no recovery state is supplied.
		HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap = new HashMap<PWIDType, ClockRecoveryStateData>();
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						tempItem, recoveryStateMap);
		
		EasyMock.verify(obj1);
	}

	/**
	 * Same setup as above except that the item's sync type is TYPE_SYNC_INPUT. The expected calls
	 * stay the same, including the single listener notification.
	 */
	public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_NotTYPE_RX_CLOCK()
			throws EMException {
		ArrayList<SyncSourcesItem> tempavailList = null;
		ArrayList<SyncSourcesItem> tempUpdatePriorityList = null;

		SyncSourcesItem tempItem = new SyncSourcesItem();
		tempItem.setInterface(com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType.IF_21);
		tempItem.setPriorityID(1);
		// The only difference from the previous test.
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
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						tempItem, recoveryStateMap);
		EasyMock.verify(obj1);
	}

	/**
	 * A null source item must still finish the operation, notify the listener once and set the
	 * active source to the resource bundle's unknown text.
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
		// atLeastOnce makes verify fail if the null path never asks the builder for the UNKNOWN
		// message.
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
		// null is passed as the item. The EXIST list still holds tempItem, so only the item
		// argument is missing.
		myPWESynchronizationDataModel
				.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
						null, recoveryStateMap);
		EasyMock.verify(obj1);

		// The value comes from the stubbed bundle text, so this string must match the andReturn
		// above.
		assertEquals(getFieldValue("activeSource"), "Unknown");
	}

	/*--Test Ends -- q1OperationCompleteForActiveSyncSourceAndClkRecoveryState--------*/

	// Reflection helper

	private void setValueOfField(String field, Object value) {
		// Uses the runtime class of the model, and getDeclaredField sees only fields declared
		// directly on it. A field kept in a superclass ends in the NoSuchFieldException branch.
		Class ctrlClass = myPWESynchronizationDataModel.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the model's fields are private; without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			// Writes over whatever the constructor stored. A value of the wrong type ends in the
			// IllegalArgumentException branch.
			fieldToSet.set(myPWESynchronizationDataModel, value);

		} catch (SecurityException e) {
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
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Reads a private field of the model through ReflectionHelper, passing
	 * PWESynchronizationDataModel as the class to look in. Returns null only when a failure branch
	 * is reached.
	 */
	private Object getFieldValue(String fieldName) {
		Object Obj = null;
		try {
			Obj = ReflectionHelper.getFieldValue(fieldName,
					this.myPWESynchronizationDataModel,
					PWESynchronizationDataModel.class);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException.." + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException.." + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return Obj;
	}
}
