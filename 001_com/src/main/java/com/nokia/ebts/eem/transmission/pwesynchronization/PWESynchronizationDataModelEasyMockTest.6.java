package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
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
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * EasyMock tests for PWESynchronizationDataModel. Each test records expectations, replays the
 * mocks, builds the model in LOCALLY_ONLINE state, injects internal fields by name, runs one
 * method, and then verifies the recorded calls.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest{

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
     * Going to OFFLINE from LOCALLY_ONLINE must stop the Q1 operation once.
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
            // The interface comes from a lookup of "21". On failure the error is logged and the
            // item keeps no interface.
            InterfaceIDType ifID =InterfaceIDType.getTsc(Integer.toString(21));
            obj.setInterface(ifID );
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(), e3);
        }
        tempavailList.add(obj);

        SyncSourcesItem obj2 = new SyncSourcesItem();
        obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);

        // No count is given, so this must be called exactly once between replay and verify,
        // counting constructor calls and the method under test together.
        EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

        // UPDATE yields null while EXIST yields the single-item list with priority 1. anyTimes
        // keeps either lookup optional and repeatable.
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
        EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
        // EasyMock requires every argument to be a matcher once any argument is, so UPDATE is
        // wrapped in eq as well. Because ArrayList equality compares elements in order, this call
        // matches only when an empty list is passed.
        myPWESynchSCFCommunicator.setPrioritySourceList((MoAttributeTagOperationValueType) EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),(ArrayList<SyncSourcesItem>) EasyMock.eq(new ArrayList<SyncSourcesItem>()) );
        EasyMock.expectLastCall().anyTimes();
        // The list is matched by equals against tempavailList, so a list with the same items in
        // the same order is accepted even if it is a different instance.
        myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>) EasyMock.eq(tempavailList));
        EasyMock.expectLastCall().anyTimes();

        
        // The mocked item answers these getters any number of times with fixed values.
        EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();

        EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

          
        
        // isA matches any TimeOutHandlerInterface instance but not null. anyTimes makes cancelling
        // the timer optional.
        myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock.isA(TimeOutHandlerInterface.class));
        EasyMock.expectLastCall().anyTimes();

        // Recorded with no count, so the OFFLINE transition must call stopQ1Operation exactly
        // once, with any non-null controller. Verify fails if it is skipped or repeated.
        myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock.isA(ControllerInterface.class));
        EasyMock.expectLastCall();
        
        // Only mocks in this array are switched to replay and verified. A mock left out stays in
        // record mode, so calls on it are neither rejected nor checked.
        Object[] obj1 =
            {
            myBuilder,myClockRecoveryStateData,mySyncSourcesItem,myPWESynchSCFCommunicator,mySCFModelInstanceHandler,myTRSSendResponseProcessor,myTransmissionMainAssociations,myPWESyncSendResponseProcessor
            };
        EasyMock.replay(obj1);

        try
        {
            // If construction throws, the error is only logged and the model field stays null.
            myPWESynchronizationDataModel = new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
        }  catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        // Both fields receive the same list instance, so a change made through one is seen through
        // the other.
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        
        myPWESynchronizationDataModel.setState(EMState.OFFLINE);

        
        // Fails if any expectation without anyTimes was not met as recorded.
        EasyMock.verify(obj1);
    }

    /**
     * Re-entering LOCALLY_ONLINE must not touch the send response processor.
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
        
        // No stopQ1Operation call is recorded here, yet the processor mock is replayed. Any call
        // on it during the LOCALLY_ONLINE transition is therefore unexpected and fails the test.
        myPWESynchronizationDataModel.setState(EMState.LOCALLY_ONLINE);

        
        EasyMock.verify(obj1);
    }

    /**
     * An RX_CLOCK source completing Q1 must notify each registered listener exactly once.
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
        
        // Recorded once, so the single registered listener must be told exactly once that the
        // active source fetch completed.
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
        // The listener list is replaced so that only the mocked listener receives the
        // notification.
        setValueOfField("listenerList",templistenerList);
        
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(tempItem);

        
        EasyMock.verify(obj1);
    }

    /**
     * A source that is not RX_CLOCK must still notify the listener exactly once.
     */
    public void testq1OperationCompleteForActiveSyncSource_SyncSource_NOt_TYPE_RX_CLOCK() throws EMException {

        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        // SYNC_INPUT here, and in every available-list item, keeps all sources off the RX_CLOCK
        // path.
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

        // anyTimes lets the non-RX_CLOCK path look up the PSEUDO_WIRE text any number of times,
        // including not at all. Only the listener notification below is enforced.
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
        
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(tempItem);
        

        
        EasyMock.verify(obj1);
    }

    /**
     * A null source must still notify the listener and must produce the UNKNOWN text.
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
        
        // atLeastOnce makes a null source require at least one lookup of the UNKNOWN text.
        // anyTimes would also let the test pass with zero lookups.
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
        
        // Passing null exercises the branch that has no source item to read.
        myPWESynchronizationDataModel.q1OperationCompleteForActiveSyncSource(null);
        

        
        EasyMock.verify(obj1);
    }
}
