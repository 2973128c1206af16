package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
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
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.util.ArrayList;

import static org.easymock.classextension.EasyMock.*;

/**
 * EasyMock tests for PWESynchronizationDataModel's send and fetch paths. Each test records
 * expectations, replays the mocks, builds the model, sets its source lists and response processor
 * through setValueOfField, calls one method and then verifies.
 */
public class PWESynchronizationDataModelEasyMockTest extends  EMTest{
	private PWESynchronizationDataModel myPWESynchronizationDataModel=null;
	private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder=null;
	private TransmissionMainUIController myTransmissionMainUIController=null;
	private SCFModelInstanceHandler mySCFModelInstanceHandler=null;
	private TRSSendResponseProcessor myTRSSendResponseProcessor=null;
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor=null;
	private PWESynchSCFCommunicator myPWESynchSCFCommunicator=null;
	private SyncSourcesItem mySyncSourcesItem=null;
	private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType=null;
	private ClockRecoveryStateData myClockRecoveryStateData=null;
	private TransmissionMainAssociations myTransmissionMainAssociations=null;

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
			// The interface is looked up from the text "21" rather than set directly as for
			// tempItem. If the lookup throws, the error is only logged and obj keeps no interface.
			InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
			obj.setInterface(ifID);
		} catch (EMException e3) {

			EMLogger.logError(e3.getStackTrace().toString(), e3);
		}
		tempavailList.add(obj);
		SyncSourcesItem obj2=new SyncSourcesItem();
		obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		tempavailList.add(obj2);
		// Expected exactly once, with no anyTimes, so a second call fails verify.
		expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
		// Stubbed per operation value: UPDATE answers null and EXIST answers a one-item list.
		// anyTimes lets the model query either as often as it likes.
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
		expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
		// eq against a fresh ArrayList matches any empty list by equals, not the same instance.
		myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE),  eq(new ArrayList<SyncSourcesItem>()));
		expectLastCall().anyTimes();
		// Matches only a list equal to tempavailList, that is the RX clock item followed by the
		// sync-input item, in that order.
		myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
		expectLastCall().anyTimes();
		expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
		expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
		// isA accepts any TimeOutHandlerInterface, so the test does not depend on which handler
		// instance the model cancels.
		myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
		expectLastCall();
		myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS", FunctionalityIDType.SYNCHRONIZATION);
		expectLastCall();
		
			myPWESyncSendResponseProcessor.sendSyncClkRecoveryMode((AdaptiveClkRecoveryAlgoType)isA(AdaptiveClkRecoveryAlgoType.class), (ControllerInterface)isA(ControllerInterface.class));
			// The thrown EMException has no message, which is why the logged texts asserted below
			// end in "null".
			expectLastCall().andThrow(new EMException()).anyTimes();
		
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		myBuilder.showErrorDialog((String)anyObject(),(String) anyObject(),(String)anyObject());
		// Throwing here as well drives the nested path, which must log "Error in showing Pop up".
		expectLastCall().andThrow(new EMException());
		Object[] obj1=new Object[]{myBuilder,myClockRecoveryStateData,mySyncSourcesItem,
				myPWESynchSCFCommunicator,mySCFModelInstanceHandler,
				myTRSSendResponseProcessor,myTransmissionMainAssociations,
				myPWESyncSendResponseProcessor};
		// Replay comes before the constructor because the constructor already calls into the
		// builder. A mock still in record state would record those calls instead of answering
		// them.
		replay(obj1);
		try {
			myPWESynchronizationDataModel = new PWESynchronizationDataModel(
					EMState.LOCALLY_ONLINE,
					myBuilder,
					ContextType.LAUNCHED_STANDALONE);
		} catch (EMException e1) {

			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Both fields get the same list instance and are set after construction, so the
		// constructor cannot overwrite them.
		setValueOfField("prioritySyncSourceList",tempavailList);
		setValueOfField("availableSourceList",tempavailList);
		setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
		myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
		// Checks that every once-only expectation on the replayed mocks was met, including
		// cancelTimer and showErrorDialog.
		verify(obj1);
		assertTrue(VectorAppender.matchMessage
				("Exception occurred while sending synchronization settings null","Error"));
		assertTrue(VectorAppender.matchMessage("Error in showing Pop up null","Error"));
	}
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
		// The try is there because recording fetchPWSyncSettings declares EMException. Nothing is
		// thrown while recording.
		try {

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
			expectLastCall();
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}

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
		myPWESynchronizationDataModel.fetchSynchSettingsFromBTS();
		verify(obj1);
	}
	@SuppressWarnings("unchecked")
	public void testfetchSynchSettingsFromBTS_Exception() throws EMException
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
		// anyTimes keeps verify from failing if the model retries the fetch. Every call throws.
		expectLastCall().andThrow(new EMException()).anyTimes();
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		// With any three strings accepted, the dialog text itself is not checked here. Only the
		// logged message is asserted.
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
		myPWESynchronizationDataModel.fetchSynchSettingsFromBTS();
		verify(obj1);
		// The message matches the fetch wording, not the send wording used in the clock recovery
		// test.
		assertTrue(VectorAppender.matchMessage("Exception occurred while fetching synchronization settings null","Error"));
	}
	@SuppressWarnings("unchecked")
	public void testfetchSynchSettingsFromBTS_NestedException() throws EMException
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
			expectLastCall().andThrow(new EMException()).anyTimes();
		
		myTransmissionMainUIController.removeProgressIndication();
		expectLastCall();
		myBuilder.showErrorDialog((String)anyObject(),(String) anyObject(),(String)anyObject());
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
		assertTrue(VectorAppender.matchMessage("Error in showing Pop up null","Error"));
	}
}
