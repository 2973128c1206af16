package com.nokia.ebts.eem.transmission.pwesynchronization;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Tests two fetch methods of PWESynchronizationDataModel with EasyMock. Each test records
 * expectations, replays the mocks, builds the model, overwrites some of its fields by name, calls
 * the method through ReflectionHelper, then verifies that every once-only expectation was met.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest
{

	private  PWESynchronizationDataModel myPWESynchronizationDataModel = null;
	private  PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder = null;
	private  TransmissionMainUIController myTransmissionMainUIController;
	private  SCFModelInstanceHandler mySCFModelInstanceHandler  ;
	private  TRSSendResponseProcessor myTRSSendResponseProcessor;
	private  PWESyncSendResponseProcessor myPWESyncSendResponseProcessor;
	private  PWESynchSCFCommunicator myPWESynchSCFCommunicator;
	private  SyncSourcesItem mySyncSourcesItem;
	private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType;
	private ClockRecoveryStateData myClockRecoveryStateData;
	private TransmissionMainAssociations myTransmissionMainAssociations;

	/**
	 * Checks that fetchActiveSyncSource hands the request to the response processor exactly once,
	 * with some ControllerInterface.
	 */
	public void testfetchActiveSyncSource() throws EMException {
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
			// A failed lookup is only logged, which leaves obj with no interface. The test still
			// runs with that entry in the list.
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {
			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);	
		SyncSourcesItem obj2=new SyncSourcesItem();
		// obj2 gets no interface. The available list therefore holds one RX clock entry with an
		// interface and one sync-input entry without one.
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);	
		
		// There is no anyTimes here, so this must be called exactly once after replay. If the
		// constructor stops calling it, or calls it twice, verify fails.
		EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		// Both priority-list stubs are optional. UPDATE yields null and EXIST yields a one-element
		// list.
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		// eq compares with equals, so this matches any empty list passed for UPDATE.
		myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(new ArrayList<SyncSourcesItem>()));
		EasyMock.expectLastCall().anyTimes();
		// This matches any list that equals tempavailList, not only that same instance.
		myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
		EasyMock.expectLastCall().anyTimes();
		// This is a void call, so expectLastCall records it. Without anyTimes it is required
		// exactly once with any ControllerInterface.
		myPWESyncSendResponseProcessor.getActiveSyncSource(EasyMock.isA(ControllerInterface.class));
		EasyMock.expectLastCall();
		
		// replay and verify share this array, so every mock listed here is switched and checked
		// together. myTransmissionMainUIController and myAdaptiveClkRecoveryAlgoType are only
		// returned from stubs and are never replayed or verified.
		Object[] obj1 = { myBuilder, myClockRecoveryStateData,mySyncSourcesItem, myPWESynchSCFCommunicator,
							mySCFModelInstanceHandler, myTRSSendResponseProcessor ,myTransmissionMainAssociations,myPWESyncSendResponseProcessor};
		// Replay must come before construction. Otherwise calls the constructor makes on myBuilder
		// would not count toward the once-only expectation above.
		EasyMock.replay(obj1);
		
		
		
		try {
			// An EMException here is only logged, and the test goes on to the reflective call.
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Fields are set by their declared names in the model. Renaming a field there breaks this
		// at run time, not at compile time. Both fields receive the same list instance.
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		// This puts the mock in place of the model's processor, so the call under test reaches the
		// recorded expectation.
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		
		
		String methodUnderTest = "fetchActiveSyncSource";
		try
		{	
			Method m = null;

			// The empty parameter array selects the no-argument overload.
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
		EasyMock.verify(obj1);
	}
	
	/**
	 * Same setup, but the processor throws. The model is expected to catch the error and log it at
	 * error level instead of letting it escape.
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
		// The mocked void call throws an EMException built with no arguments, once.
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
		// The text must match the logged message exactly. It ends in "null" because the exception
		// thrown at line 155 carries no message, and concatenating it gives "... settings " + null
		// = "... settings null".
		assertTrue(VectorAppender.matchMessage("Exception occurred while fetching synchronization settings null","Error"));
	}
	
	
	/**
	 * Checks that fetchActiveSyncSourceAndClkRecoveryState makes the combined processor call
	 * exactly once. No getActiveSyncSource expectation is recorded here.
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
		// This combined request replaces the getActiveSyncSource expectation used by the first two
		// tests.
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
	}
	
	
	/**
	 * The combined call throws here. This test asserts no log message, so it passes as long as the
	 * exception does not escape and the call happened exactly once.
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
		// The mock throws on its single expected call. The method under test must absorb the
		// exception, or the InvocationTargetException handler fails the test.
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
	}
	
	
	
}
