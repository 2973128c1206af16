package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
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
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock based tests for the PWE synchronization data model. The timeout
 * test cases build mock collaborators, seed the model's fields and verify
 * its handleTimeOut behaviour.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest
{
	/**
	 * These fields start null, but every test passes them to EasyMock.replay and verify, so they
	 * must all hold mocks before any test body runs.
	 */
	private PWESynchronizationDataModel 				myPWESynchronizationDataModel = null;
	private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder 	myBuilder = null;
	private TransmissionMainUIController 				myTransmissionMainUIController = null;
	private	SCFModelInstanceHandler						mySCFModelInstanceHandler = null;
	private TRSSendResponseProcessor					myTRSSendResponseProcessor = null;
	private PWESyncSendResponseProcessor				myPWESyncSendResponseProcessor = null;
	private PWESynchSCFCommunicator 					myPWESynchSCFCommunicator = null;
	private SyncSourcesItem 							mySyncSourcesItem = null;
	private AdaptiveClkRecoveryAlgoType 				myAdaptiveClkRecoveryAlgoType = null;
	private ClockRecoveryStateData 						myClockRecoveryStateData = null;
	private TransmissionMainAssociations				myTransmissionMainAssociations = null;
	private TimeOutData									myTimeOutData = null;
	private PWESynchChangeNotificationListenerInterface	myPWESynchChangeNotificationListenerInterface = null;

		/**
		 * Timeout with every sync source of type TYPE_RX_CLOCK, while the model is locally online.
		 */
		public void testhandleTimeOut()//sucess case for TYPE_RX_CLOCK
			throws EMException
		{	
			// The EXIST reply holds one item, IF_21 with priority 1, and differs from the two-item
			// available list, so the model sees different data from the two sources.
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
				// Builds the interface by parsing "21" rather than using IF_21 directly. If the
				// parse throws, obj keeps no interface and the test still runs.
				ifID = InterfaceIDType.getTsc(Integer.toString(21));
				obj.setInterface(ifID);
			} catch (EMException e3) {				
				EMLogger.logError(e3.getStackTrace().toString(), e3);
			}
			tempavailList.add(obj);
			// obj2 never gets an interface, so the list covers an item with one and an item
			// without.
			SyncSourcesItem obj2 = new SyncSourcesItem();
			obj2.setMySyncType(SynchType.TYPE_RX_CLOCK);
			tempavailList.add(obj2);
			// This is the only expectation without anyTimes, so verify fails unless this getter is
			// called exactly once after replay. The constructor runs after replay, so its calls
			// count toward that one.
			EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
			// The UPDATE reply is null while the EXIST reply is a list. Like every expectation
			// below, anyTimes allows zero calls, so verify does not require it.
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
			EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
			// eq compares with ArrayList.equals, element by element. A call with a list of
			// different content is unexpected and fails at once.
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
			EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
			// isA accepts any TimeOutHandlerInterface, so the model may pass itself as the
			// handler.
			myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
			EasyMock.expectLastCall().anyTimes();
			EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();	
			myTransmissionMainUIController.removeProgressIndication();
			EasyMock.expectLastCall().anyTimes();
			// One array holds every mock, so a single replay and verify covers them all. A mock
			// left out stays in record state and is never checked.
			Object[] obj1 = {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, 
												 mySCFModelInstanceHandler,  myTRSSendResponseProcessor, myTransmissionMainAssociations, 
												 myPWESyncSendResponseProcessor,
												 myPWESynchChangeNotificationListenerInterface,
												 myTransmissionMainUIController,
												 myTimeOutData};
			// Replay must happen before the model is built, because the constructor already calls
			// the builder.
			EasyMock.replay(obj1);
		
			try {
				myPWESynchronizationDataModel =  new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
			} catch (EMException e1) {				
				EMLogger.logError(e1.getStackTrace().toString(), e1);
			}
			
			ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
			templistenerList.add(myPWESynchChangeNotificationListenerInterface);
			
			// Both lists point to the same ArrayList instance. Whichever list the model hands back
			// to the communicator then matches the eq matchers above. A change made through one
			// field shows through the other.
			setValueOfField("prioritySyncSourceList", (Object) tempavailList);
			setValueOfField("availableSourceList", (Object) tempavailList );
			setValueOfField("trsResponseProcessor", (Object) myPWESyncSendResponseProcessor );
			setValueOfField("listenerList", (Object) templistenerList );
			// The int literal autoboxes to an Integer.
			setValueOfField("timerTaskId", (Object) 1 );
			// The state is seeded again here, matching the state the model was built with.
			setValueOfField("emState", (Object) EMState.LOCALLY_ONLINE);
			// Only the single builder getter call is mandatory, so this test checks for unexpected
			// calls rather than for a given outcome.
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}

		/**
		 * Same set-up as the TYPE_RX_CLOCK case, but every source is TYPE_SYNC_INPUT, to reach the
		 * branch for other sync types.
		 */
		public void testhandleTimeOut_Not_TYPE_RX_CLOCK()//sucess case other than Rx Clock
			throws EMException
		{	
			// The EXIST reply item is TYPE_SYNC_INPUT too, so no TYPE_RX_CLOCK item appears
			// anywhere in this test.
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
			// The builder getter must again be called exactly once. Everything else may happen any
			// number of times.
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
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}

		/**
		 * Passes null as the timeout data. The model must log an error and make no call that the
		 * mocks do not allow.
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
			// The constructor still runs, so the once-only getter expectation is still met even
			// though handleTimeOut gets null.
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
			// Null goes straight in, while the myTimeOutData mock stays replayed and unused.
			myPWESynchronizationDataModel.handleTimeOut(null);
			// Verify passes as long as the constructor made its one getter call. The assertion
			// below is what checks the null branch.
			EasyMock.verify(obj1);
			// VectorAppender must have captured this exact message at Error level. Changing the
			// model's log text breaks this test.
			assertTrue(VectorAppender.matchMessage("null param myTimeOutData", "Error"));
		}	

		/**
		 * The model is built and seeded in the OFFLINE state. Every expectation other than the one
		 * getter call allows zero calls, so handleTimeOut may skip all communicator work.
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
				// The constructor gets OFFLINE here, and the emState field is seeded to OFFLINE
				// below. Both must agree for the model to be fully offline.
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
			// If this line stays LOCALLY_ONLINE while the constructor got OFFLINE, the model would
			// run the online path with an offline set-up.
			setValueOfField("emState", (Object) EMState.OFFLINE);
			myPWESynchronizationDataModel.handleTimeOut(myTimeOutData);
			EasyMock.verify(obj1);		
		}	
}
