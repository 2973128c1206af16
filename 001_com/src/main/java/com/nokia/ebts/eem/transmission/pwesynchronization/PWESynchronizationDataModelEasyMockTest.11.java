package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Tests PWESynchronizationDataModel against EasyMock class-extension mocks of its builder,
 * communicator and processors. Each test records expectations, replays the whole mock group,
 * forces private fields, then verifies.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {

    /**
     * Each test reassigns this to a newly constructed model.
     */
    private PWESynchronizationDataModel myPWESynchronizationDataModel = null;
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
    private PWESynchChangeNotificationListenerInterface myPWESynchChangeNotificationListenerInterface = null;

    /**
     * testcompareModel(SCFDataModel scfDataModel) test case where the Update
     * priority list differs from the stored list.
     *
     * @throws EMException
     *             exception
     */
    public void testcompareModel_UPdateList_null_SizeList_Different() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        // Holds one SYNC_INPUT item with priority 1 on IF_21. It stands for the list the UPDATE
        // lookup returns after its first two calls.
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        // Filled with three items: internal timing, none and RX clock. It is used both as the
        // stored lists and as the first UPDATE answers.
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);

        try {
            // A failed lookup is only logged. The item then keeps no interface and is still added
            // to the list.
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_NONE);
        // This item is added with no interface set.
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

        // Expected exactly once, without anyTimes, so verify fails if the model asks for the
        // controller zero times or twice.
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();
        // MOCK for PWESynchSCFCommunicator
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        // EasyMock hands out stacked expectations on the same call in order: the first two UPDATE
        // lookups return the three-item available list, and every later one returns the one-item
        // update list. Reordering these three lines changes what compareModel sees.
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempUpdatePriorityList).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempavailList).anyTimes();
        // EasyMock requires a matcher for every argument once one is used, hence eq on both the
        // operation type and the list.
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        // MOCK for SyncSourcesItem
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        // Allowed any number of times, so the outcome does not depend on whether the timer id
        // leads to a cancel.
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        myPWESynchSCFCommunicator.setSCFDataModel(EasyMock.eq(mySCFDataModel));
        // Expected exactly once with this data model instance; verify fails if compareModel never
        // hands the model to the communicator.
        EasyMock.expectLastCall();
        Object[] obj1 = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations, myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController };
        // Every mock the model can reach must be in this group. Calls on a mock still in record
        // state would be recorded instead of answered.
        EasyMock.replay(obj1);

        try {
            // Built only after replay, so any builder calls the constructor makes are matched
            // against the recorded expectations.
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder, ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        // These fields are set after construction, so they replace whatever the constructor stored
        // and fix the state compareModel starts from.
        setValueOfField("prioritySyncSourceList", tempavailList);
        // The same list instance backs both fields, so the eq(tempavailList) expectations on
        // setPrioritySourceList and setAvblSourceList match whichever field is written back.
        setValueOfField("availableSourceList", tempavailList);
        // The PWE send response processor mock is placed here so that stopQ1Operation calls reach
        // a verified mock.
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        boolean temp = myPWESynchronizationDataModel.compareModel(mySCFDataModel);
        EasyMock.verify(obj1);
        // compareModel should report a difference here: the stored lists hold three items while
        // the later UPDATE lookups return one.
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
        // The first UPDATE lookup returns null and the second throws; neither is marked anyTimes,
        // so verify fails unless both calls happen, and a third call is rejected as unexpected.
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andThrow(new EMException());

        // Unlike the first test, EXIST answers with the one-item update list.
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

        // The exception from the second UPDATE lookup may propagate out of compareModel; it is
        // caught so that verify and the log check still run.
        try {
            myPWESynchronizationDataModel.compareModel(mySCFDataModel);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertNotNull(e);
        }
        EasyMock.verify(obj1);
        // The null UPDATE list must be reported through the logger at Info level with this exact
        // text, which VectorAppender has captured.
        assertTrue(VectorAppender.matchMessage("Update list not exists in the data model", "Info"));
    }

    /**
     * Test case for commandSendFailed with a failed Q1 operation.
     * 
     * @throws EMException
     *             exception
     */
    public void testcommandSendFailed() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        // Holds two SYNC_INPUT items; only the first gets an interface.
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
        // UPDATE lookups return null for any number of calls, so the failure path never sees an
        // update list.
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
        // Any ControllerInterface argument is accepted, and the call may happen any number of
        // times, including zero.
        myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        // This test supplies the communicator through getPWESynchSCFCommunicator instead of
        // makeNewSCFCommunicator.
        EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator).anyTimes();

        // Allowed any number of times, so progress removal may happen on the failure path without
        // being required.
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

        // Used only as an argument. It is not in the replayed and verified group, so no call on it
        // is checked.
        Q1Operation q1operation = (Q1Operation) EasyMock.createMock(Q1Operation.class);

        // Passes if no mock in the group receives an unexpected call and verify finds every
        // exactly-once expectation met.
        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");
        EasyMock.verify(obj1);
    }

}
