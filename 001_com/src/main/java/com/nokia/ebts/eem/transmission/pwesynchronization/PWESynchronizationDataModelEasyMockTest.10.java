package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock class-extension tests for PWESynchronizationDataModel. Each test records mock
 * expectations, builds the model while in replay state, sets its private fields to a known state,
 * calls one method, and verifies the mocks.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {

    // The system under test
    private PWESynchronizationDataModel myPWESynchronizationDataModel = null;

    // Objects that need to be mocked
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

    /**
     * startTimer() is expected to schedule the model's timer exactly once with arguments 0 and
     * 2000. cancelTimer() and removeProgressIndication() are allowed but not required.
     */
    public void teststartTimer_Exception() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);

        // A single priority-1 item on interface IF_21. It is returned for the EXIST query.
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);

        // Two SYNC_INPUT items: the first gets interface 21 below, the second never has an
        // interface set.
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();

        SyncSourcesItem obj = new SyncSourcesItem();
        obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        InterfaceIDType ifID;
        try {
            // getTsc() is declared to throw EMException. If it does, the error is only logged and
            // obj is added to the list without an interface.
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
        // In this test the UPDATE list is always null and the EXIST list always has the single
        // priority item.
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(
                tempUpdatePriorityList).anyTimes();

        // eq() matches with equals(), so any list that compares equal to tempavailList matches,
        // not only this instance. Whether two lists are equal depends on how SyncSourcesItem
        // compares its elements.
        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        EasyMock.expect(this.mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(this.myAdaptiveClkRecoveryAlgoType).anyTimes();
        EasyMock.expect(this.mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        // isA() accepts any TimeOutHandlerInterface instance, so the test does not depend on which
        // handler object the model passes.
        myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        // Allowed any number of times, including none, so the test does not depend on whether
        // progress indication is cleared.
        this.myTransmissionMainUIController.removeProgressIndication();
        EasyMock.expectLastCall().anyTimes();
        // Without anyTimes() this expectation must be met exactly once, so the verify at the end
        // fails unless startTimer() calls scheduleTimer() once with 0 and 2000. The returned id 1
        // matches the timerTaskId set on the model further down.
        EasyMock.expect(myBuilder.scheduleTimer(EasyMock.isA(TimeOutHandlerInterface.class), EasyMock.eq(0), EasyMock.eq(2000))).andReturn(1);

        // Completing the mocking
        Object obj1[] = { this.myBuilder, this.myClockRecoveryStateData, this.mySyncSourcesItem, this.myPWESynchSCFCommunicator,
                this.mySCFModelInstanceHandler, this.myTRSSendResponseProcessor, this.myTransmissionMainAssociations,
                this.myPWESyncSendResponseProcessor, this.myPWESynchChangeNotificationListenerInterface,
                this.myTransmissionMainUIController, this.myTimeOutData };
        // Replay must come before the constructor, because the constructor already calls the
        // builder. getTransmissionMainUIControllerRef() has no anyTimes(), so it must be called
        // exactly once across construction and the method under test.
        EasyMock.replay(obj1);
        // initialization of the model
        try {
            // If construction throws, the exception is only logged. The model field then stays
            // null and the call under test throws NullPointerException instead.
            this.myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, this.myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        // These fields are overwritten after construction, so the method under test starts from
        // this fixed state and not from whatever the constructor loaded through the mocks.
        this.setValueOfField("prioritySyncSourceList", tempavailList);
        this.setValueOfField("availableSourceList", tempavailList);
        this.setValueOfField("trsResponseProcessor", this.myPWESyncSendResponseProcessor);
        this.setValueOfField("listenerList", templistenerList);
        // The same id the scheduleTimer expectation returns.
        this.setValueOfField("timerTaskId", 1);
        this.setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // our test
        this.myPWESynchronizationDataModel.startTimer();
        // Verify only fails on expectations without anyTimes(): here the single
        // getTransmissionMainUIControllerRef() and scheduleTimer() calls. The anyTimes()
        // expectations pass even if never called.
        EasyMock.verify(obj1);
    }

    /*
     * The builder's cancelTimer throws an EMException, which is expected to be logged as an error.
     */

    public void testcancelTimer_Exception() throws EMException {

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
        // Every cancelTimer() call throws, which drives the model into its error-logging path.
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
        EasyMock.verify(obj1);
        // The expected text ends in "null", which matches an EMException created without a message
        // being appended to the fixed prefix.
        assertTrue(VectorAppender.matchMessage("Unable to cancel the EM Timer" + "null", "Error"));
    }

    /**
     * compareModel() must pass the data model to the communicator and return true when the second
     * UPDATE list differs from the first.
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
        obj2.setMySyncType(SynchType.TYPE_RX_CLOCK);
        tempavailList.add(obj3);

        // Expectations
        EasyMock.expect(this.myBuilder.getTransmissionMainUIControllerRef()).andReturn(this.myTransmissionMainUIController);
        // In the compareModel tests the communicator comes from makeNewSCFCommunicator(). In the
        // timer tests it comes from getPWESynchSCFCommunicator().
        EasyMock.expect(this.myBuilder.makeNewSCFCommunicator(this.myTransmissionMainUIController)).andReturn(this.myPWESynchSCFCommunicator)
                .anyTimes();
        // No anyTimes(): this value is consumed by exactly one call before the next recorded value
        // applies.
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        // EasyMock returns these values in order for repeated calls with the same argument. The
        // first UPDATE call gets tempavailList, the second gets the one-item
        // tempUpdatePriorityList, and any later call gets tempavailList again. That change on the
        // second call is the only difference from testcompareModel_UPdateList_null, where the
        // result must be true instead of false.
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
        // There is no anyTimes() here, so compareModel() must hand the same SCFDataModel to the
        // communicator exactly once, or verify fails.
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
        assertTrue(temp);
    }

    /**
     * With every UPDATE query returning the same list, compareModel() must return false.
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
        // The first two UPDATE calls are each expected once, and all three recorded values are the
        // same list.
        EasyMock.expect(this.myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(tempavailList);
        // Unlike testcompareModel, every UPDATE call here returns the same tempavailList, and
        // compareModel() is then expected to return false.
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
        assertFalse(temp);
    }

}
