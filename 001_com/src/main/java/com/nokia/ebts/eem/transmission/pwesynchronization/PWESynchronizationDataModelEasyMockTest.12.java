package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.util.ArrayList;
import java.util.HashMap;

import static com.nokia.ebts.eem.common.mtutil.VectorAppender.matchMessage;
import static org.easymock.classextension.EasyMock.*;

/**
 * PWESynchronizationDataModelEasyMockTest is container for JUnit tests for PWESynchronizationDataModel.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest
{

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

    /**
     * Drives commandSendFailed while online. It passes only if every strict expectation is met and
     * the matchMessage check below returns false.
     */
    public void testcommandSendFailed_Exception() throws EMException{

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
            // If getTsc throws, the error is only logged and obj keeps no interface. The test then
            // runs on with that item.
            final InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID);
        } catch (EMException e) {
            // The stack-trace array's toString is used as the message text, and the exception
            // itself is passed as the second argument.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        tempavailList.add(obj);

        final SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        // Recorded without anyTimes, so this getter must be called exactly once between replay and
        // verify. A second call, or none, fails verify.
        expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

        // The UPDATE list comes back as null while EXIST returns a one-item list. This lets the
        // model meet both a null list and a populated list in one run.
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                                                                             .andReturn(null).anyTimes();
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                                                       .andReturn(tempUpdatePriorityList).anyTimes();

        // eq compares with equals, so any list equal to tempavailList matches, not only this
        // instance. anyTimes also accepts zero calls, so verify never fails on these setters.
        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.UPDATE), eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
        expectLastCall().anyTimes();

        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();

        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

        // isA accepts any ControllerInterface, including subclasses. anyTimes makes the stop call
        // optional.
        myPWESyncSendResponseProcessor.stopQ1Operation(isA(ControllerInterface.class));
        expectLastCall().anyTimes();

        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();

        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController))
                                                    .andReturn(myPWESynchSCFCommunicator).anyTimes();

        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall().anyTimes();

        // Every mock listed here is replayed and verified together. A mock left out stays in
        // record state, and calls on it go unchecked.
        final Object obj1[] = { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                myTransmissionMainAssociations, myPWESyncSendResponseProcessor,
                myPWESynchChangeNotificationListenerInterface, myTransmissionMainUIController, };

        // Replay must come before the constructor. The constructor's calls on myBuilder are then
        // matched against the expectations above, not recorded as new ones.
        replay(obj1);

        // If construction throws, the exception is only logged. The field then stays null and the
        // later call fails with a NullPointerException.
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

        // Both fields get the same list instance, so a change made through either one shows in the
        // other. Fields are set by name, so renaming them in the model breaks these lines.
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        // The processor field is replaced with the mock, so stopQ1Operation lands on the replayed
        // mock.
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        // The emState set here must match the state passed to the constructor, or the state under
        // test becomes ambiguous.
        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // This mock is not in obj1, so it is never replayed or verified. Calls on it stay in
        // record state and return default values.
        Q1Operation q1operation = createMock(Q1Operation.class);

        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");

        // Checks that only allowed calls reached the mocks and that every once-only expectation
        // was met.
        verify(obj1);

        // The searched text is the concatenation "Error in showing Pop upnull". The test requires
        // matchMessage to report no match for it.
        assertFalse(matchMessage("Error in showing Pop up"+"null", "Error"));
    }


    /**
     * Same setup as the online test, but with EMState.OFFLINE both at construction and in the
     * emState field. There is no log-message assertion; only verify decides the result.
     */
    public void testcommandSendFailed_Offline() throws EMException{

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
            // The offline state is given here and set again by the field write below, so both
            // views agree.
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

        myPWESynchronizationDataModel.commandSendFailed(q1operation, "Test");

        verify(obj1);
    }

    /**
     * Both sources in this list are TYPE_RX_CLOCK, unlike the SYNC_INPUT items in the
     * commandSendFailed tests.
     */
    public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState() throws EMException{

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

        // The second available source stays TYPE_SYNC_INPUT and has no interface set. This mixes
        // types within the available list.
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

        // Recorded without anyTimes, so the listener must be notified exactly once. A missing
        // notification or a duplicate fails verify.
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

        // The listener mock is the only entry, so the single expected notification can only come
        // through this list.
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);

        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);

        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);

        setValueOfField("listenerList", templistenerList);
        setValueOfField("timerTaskId", 1);

        setValueOfField("emState", EMState.LOCALLY_ONLINE);

        // The map is empty, so no PWIDType has recovery state. The completion notification is
        // still expected once.
        final HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap =
                new HashMap<PWIDType, ClockRecoveryStateData>();

        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(tempItem, recoveryStateMap);

        verify(obj1);
    }

    /**
     * Repeats the previous setup and also passes an empty recovery-state map. It expects the same
     * single listener notification.
     */
    public void testq1OperationCompleteForActiveSyncSourceAndClkRecoveryState_recoveryStateNull() throws EMException{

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

        // No entries are added, so every recovery-state lookup by PWIDType in this map finds
        // nothing.
        final HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap =
                new HashMap<PWIDType, ClockRecoveryStateData>();

        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(tempItem, recoveryStateMap);

        verify(obj1);
    }

}
