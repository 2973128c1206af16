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

import org.easymock.classextension.EasyMock;

/**
 * Tests how PWESynchronizationDataModel sends synchronization settings and clock recovery mode,
 * and how it handles failures, using EasyMock class-extension mocks. Each test records its
 * expectations, replays the mocks listed in obj1, runs one send method and then verifies those
 * same mocks.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest
{
    /**
     * Declared null here. Each test only reads them, and only the mocks named in its obj1 array
     * are replayed and verified.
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


    /** Tests PWESynchronizationDataModel sendSynchSettingToBTS. */

    public void testsendSynchSettingToBTS_Exception()
    {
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
            // This looks up the interface by its text form, "21", rather than using IF_21
            // directly. If the lookup throws, the error is only logged and obj keeps no interface.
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
        // obj2 has a type but no interface, so the available list always holds two items: one RX
        // clock source and one sync input.
        tempavailList.add(obj2);
        try
        {
            // No count is given, so the controller reference must be fetched exactly once or
            // verify fails.
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);
            // The communicator factory is made to fail here, so the model is built without
            // receiving the communicator mock from the builder.
            EasyMock.expect(
                myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andThrow(new EMException());
            // UPDATE gives null and EXIST gives a one-item list. anyTimes allows zero or more
            // calls, so verify does not depend on how often these are read.
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
            EasyMock.expect(
                myPWESynchSCFCommunicator
                    .getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            // eq(new ArrayList()) matches only an argument equal to an empty list, so a non-empty
            // UPDATE list would not match this expectation.
            myPWESynchSCFCommunicator
                .setPrioritySourceList(
                    (MoAttributeTagOperationValueType) EasyMock
                        .eq(MoAttributeTagOperationValueType.UPDATE), (ArrayList) EasyMock
                        .eq(new ArrayList()));
            EasyMock.expectLastCall().anyTimes();
            // Matched by equals against tempavailList, which is the same list later placed in both
            // source fields.
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList) EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(
                myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21)
                .anyTimes();
            // isA accepts any TimeOutHandlerInterface, but the call is still expected exactly
            // once.
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock
                .isA(ControllerInterface.class));
            EasyMock.expectLastCall();
            // Both the message text and the functionality ID must match exactly.
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.sendSyncPriorityList((ArrayList) EasyMock.anyObject(),
                (ControllerInterface) EasyMock.anyObject());
            // The priority list send fails. This drives the catch path that removes the progress
            // indication and shows the error dialog.
            EasyMock.expectLastCall().andThrow(new EMException("myException"));

            myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            myBuilder.showErrorDialog((String) EasyMock.anyObject(),
                (String) EasyMock.anyObject(), (String) EasyMock.anyObject());
            // A dialog that throws is what separates this test from the nested-exception test. The
            // exception has no message, which is why the log line ends in "null".
            EasyMock.expectLastCall().andThrow(new EMException());
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Only these mocks are switched to replay and later verified, so expectations recorded on
        // any mock not listed here are never checked.
        Object[] obj1 =
                { myBuilder, myClockRecoveryStateData, mySyncSourcesItem,
                    myPWESynchSCFCommunicator, mySCFModelInstanceHandler, myTRSSendResponseProcessor,
                    myTransmissionMainAssociations };
        EasyMock.replay(obj1);
        try
        {
            // Built after replay, because the constructor already calls into the builder mock.
            myPWESynchronizationDataModel =
                    new PWESynchronizationDataModel(EMState.LOCALLY_ONLINE, myBuilder,
                        ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // These are set after construction, so they replace whatever the constructor put in these
        // fields. Both fields share one two-item list.
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        myPWESynchronizationDataModel.sendSynchSettingToBTS();
        // matchMessage needs the exact text and level, including the trailing "null".
        assertTrue(VectorAppender.matchMessage(
            "Exception occurred while sending synchronization settings null", "Error"));
        // Logged only because the dialog expectation throws.
        assertTrue(VectorAppender.matchMessage("Error in showing Pop up null", "Error"));
        EasyMock.verify(obj1);
    }


    /**
     * Same setup as the previous test, except that the error dialog returns normally. So only the
     * send failure is logged and checked.
     */
    public void testsendSynchSettingToBTS_NestedException()
    {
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
            EasyMock.expectLastCall().andThrow(new EMException("myException"));

            myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            myBuilder.showErrorDialog((String) EasyMock.anyObject(),
                (String) EasyMock.anyObject(), (String) EasyMock.anyObject());
            // No throw, so the dialog error message is not expected and is not asserted.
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
        assertTrue(VectorAppender.matchMessage(
            "Exception occurred while sending synchronization settings null", "Error"));
        EasyMock.verify(obj1);
    }

    /**
     * Success path for sending the clock recovery mode. Nothing is asserted on the log, and the
     * test passes when the replayed mocks verify.
     */
    public void testsendClockRecoveryModeToBTS()
    {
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
            // Unlike the exception tests, the factory returns the communicator mock, any number of
            // times.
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
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface) EasyMock
                .isA(ControllerInterface.class));
            EasyMock.expectLastCall();
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            // isA requires a non-null AdaptiveClkRecoveryAlgoType and a non-null
            // ControllerInterface. It accepts any such instances.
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
        myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
        EasyMock.verify(obj1);
    }

	/**
	 * The expectations below are recorded outside any try block. The throws clause lets an
	 * EMException from recording end the test instead of being logged.
	 */
	public void testsendClockRecoveryModeToBTS_Exception() throws EMException
    {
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
            // No makeNewSCFCommunicator expectation is recorded in this test.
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
            myBuilder.cancelTimer((TimeOutHandlerInterface) EasyMock
                .isA(TimeOutHandlerInterface.class));
            EasyMock.expectLastCall();
            // stopQ1Operation is not recorded before this step. Unlike the other tests, the
            // response processor mock is replayed and verified here.
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",
                FunctionalityIDType.SYNCHRONIZATION);
            EasyMock.expectLastCall();
            myPWESyncSendResponseProcessor.sendSyncClkRecoveryMode(
                    (AdaptiveClkRecoveryAlgoType) EasyMock.isA(AdaptiveClkRecoveryAlgoType.class), 
                    (ControllerInterface) EasyMock.isA(ControllerInterface.class)); 
            // anyTimes lets the failing send happen zero or more times, so verify does not require
            // it to be called.
            EasyMock.expectLastCall().andThrow(new EMException()).anyTimes();
        	// The progress indication must be removed exactly once after the send fails.
        	myTransmissionMainUIController.removeProgressIndication();
            EasyMock.expectLastCall();
            // The dialog returns normally here, so only the send failure is expected in the log.
            myBuilder.showErrorDialog((String)EasyMock.anyObject(),(String)EasyMock.anyObject(),(String)EasyMock.anyObject());
            EasyMock.expectLastCall();
        // This list also includes the response processor mock, so its recorded calls are replayed
        // and verified too.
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
        myPWESynchronizationDataModel.sendClockRecoveryModeToBTS();
        // Verified before the log assertion, so an expected call that never happened is reported
        // even if the message is present.
        EasyMock.verify(obj1);
        assertTrue(VectorAppender.matchMessage("Exception occurred while sending synchronization settings null", "Error"));
    }

}
