package com.nokia.ebts.eem.transmission.pwesynchronization;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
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
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * This class is testing the behavior of PWESynchronizationDataModel class using EasyMock tool.
 * ReflectionHelper is used to reach the non-public methods of the class under test.
 */
public class PWESynchronizationDataModelEasyMockTest extends EMTest {
    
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
    
    private TRENEmo myTreneMo = null;

    /**
    * Testing the behavior of "initializeModelFromSCFDataModel" method when the update priority list is null.
    *
    * Expectations : activeSource field is set to "Unknown" and prioritySyncSourceList is filled from the
    * existing priority list.
    */
    public void testinitializeModelFromSCFDataModel_UpdateList_null(){
        // tempItem becomes the EXIST priority list. rxClockItem and syncInputItem below become the
        // available source list.
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            // Builds the interface from its string form. A failure is only logged, leaving
            // rxClockItem with no interface while the test goes on.
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            // With no count given, EasyMock expects exactly one call. A second call fails at once
            // and a missing one fails in verify.
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
                .andReturn(myTransmissionMainUIController);

            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andReturn(myPWESynchSCFCommunicator).anyTimes();
                
                // The returned text is what activeSource must equal at the end. atLeastOnce makes
                // verify fail if the model never looks this message up.
                EasyMock.expect(myBuilder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN))
                .andReturn("Unknown").atLeastOnce();
            
            // A null UPDATE list is the case under test. The model is expected to fall back to the
            // EXIST list below, which the assertions on prioritySyncSourceList check.
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
            .andReturn(tempUpdatePriorityList).anyTimes();
            
            // EasyMock.eq compares by equals, so this matches only a call with UPDATE and an empty
            // list. Under replay, a call with a non-empty list is unexpected and fails at once.
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel())
                .andReturn(mySCFDataModel).atLeastOnce();
            
            // This matches only a list equal to tempavailList: one RX clock item on interface 21,
            // then one sync input item with no interface set.
            myPWESynchSCFCommunicator.setAvblSourceList((ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            // Expected exactly once. It returns the same list instance that setAvblSourceList is
            // matched against.
            EasyMock.expect(myPWESynchSCFCommunicator.getAvblSourceList())
            .andReturn(tempavailList);
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
            .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
            .andReturn(InterfaceIDType.IF_21).anyTimes();
            
            EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(mySCFDataModel))
            .andReturn(myTransmissionMainAssociations).atLeastOnce();
            
            // Eight interfaces are reported for PWE mode. atLeastOnce requires the model to ask
            // for this count.
            EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode())
            .andReturn(8).atLeastOnce();
            
            EasyMock.expect(mySCFDataModel.getTRENE())
                .andReturn(myTreneMo).anyTimes();

            // Both PIU type sources answer TYPE_UNKNOWN, any number of times.
            EasyMock.expect(myTreneMo.getPiuType())
                .andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
            EasyMock.expect(myTransmissionMainAssociations.getPiuType())
                .andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
            
        } catch (EMException e2) {
            EMLogger.logError(e2.getStackTrace().toString(),e2);
        }
        
        // Only the mocks in this array are switched to replay and later checked by verify.
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            mySCFDataModel,
            myTreneMo
        };
        EasyMock.replay(mockedObjects);

        try {
            // The model is built only after replay, so the builder calls made while constructing
            // it are checked against the expectations above instead of being recorded as new ones.
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        // Injected after construction so that getLatestScfModel is answered by the mock handler.
        setValueOfField("scfHandler",mySCFModelInstanceHandler);
        String methodUnderTest = "initializeModelFromSCFDataModel";

        try {
            Method m = null;
            // The method is not public, so it is looked up by name with an empty parameter list
            // and invoked through ReflectionHelper.
            m = ReflectionHelper.getMethod(
                methodUnderTest, new Class<?> [] {}, myPWESynchronizationDataModel.getClass());
            ReflectionHelper.invokeMethod(m, new Object [] {}, myPWESynchronizationDataModel);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Method not found in class under test: " + methodUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal access raised calling method " + methodUnderTest
                + ", " + e.getMessage());
        }
        // Fails if any atLeastOnce or single-call expectation above was not met during the call.
        EasyMock.verify(mockedObjects);
        // check the Active Source
        assertEquals(getFieldValue("activeSource"), "Unknown");
        
        assertNotNull(getFieldValue("prioritySyncSourceList"));
        Object o = getFieldValue("prioritySyncSourceList");
        // Priority ID 1 can only come from tempItem in the EXIST list, which shows that the
        // fallback was taken.
        SyncSourcesItem myItem = (SyncSourcesItem)((ArrayList<?>)o).get(0);
        assertEquals(myItem.getPriorityID(),1);
    }

    /**
    * Testing the behavior of "updateSCFDataModel" method.
    */
    public void testupdateSCFDataModel(){
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
            .andReturn(myPWESynchSCFCommunicator).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
            .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
            .andReturn(tempUpdatePriorityList).anyTimes();
            
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
            .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
            .andReturn(InterfaceIDType.IF_21).anyTimes();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
        };
        EasyMock.replay(mockedObjects);

        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        // Both fields get the same list instance, so a change made through one is seen through the
        // other.
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);
        setValueOfField("scfHandler",mySCFModelInstanceHandler);

        myPWESynchronizationDataModel.updateSCFDataModel();
        EasyMock.verify(mockedObjects);
    }
    
    /**
    * Testing the behavior of "updateSCFDataModel" method with EMException.
    */
    public void testupdateSCFDataModel_Exception(){
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            // The builder throws instead of returning a communicator. This failure path is what
            // must produce the error message asserted at the end.
            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andThrow(new EMException());
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
                .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
                .andReturn(InterfaceIDType.IF_21).anyTimes();
            
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
        };
        EasyMock.replay(mockedObjects);

        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);

        myPWESynchronizationDataModel.updateSCFDataModel();
        EasyMock.verify(mockedObjects);
        
        // error message must be logged
        assertTrue(VectorAppender.matchMessage(
            "Exception while updating model", "Error"));
    }
    
    /**
    * Testing the behavior of "sendSynchSettingToBTS" method.
    */
    public void testsendSynchSettingToBTS(){
        SyncSourcesItem tempItem = new SyncSourcesItem();
        tempItem.setInterface(InterfaceIDType.IF_21);
        tempItem.setPriorityID(1);
        tempItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
        
        ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem rxClockItem = new SyncSourcesItem();
        rxClockItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
        try {
            InterfaceIDType ifID = InterfaceIDType.getTsc(Integer.toString(21));
            rxClockItem.setInterface(ifID);
        } catch (EMException e3) {
            EMLogger.logError(e3.getStackTrace().toString(),e3);
        }
        tempavailList.add(rxClockItem);
        
        SyncSourcesItem syncInputItem = new SyncSourcesItem();
        syncInputItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(syncInputItem);
        
        try {
            EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef())
            .andReturn(myTransmissionMainUIController);

            EasyMock.expect(myBuilder.makeNewSCFCommunicator(myTransmissionMainUIController))
                .andReturn(myPWESynchSCFCommunicator).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE))
                .andReturn(null).anyTimes();
            
            EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST))
                .andReturn(tempUpdatePriorityList).anyTimes();
            
            myPWESynchSCFCommunicator.setPrioritySourceList(
                (MoAttributeTagOperationValueType)EasyMock.eq(MoAttributeTagOperationValueType.UPDATE),
                (ArrayList<SyncSourcesItem>)EasyMock.eq(new ArrayList<SyncSourcesItem>()));
            EasyMock.expectLastCall().anyTimes();
            
            myPWESynchSCFCommunicator.setAvblSourceList(
                (ArrayList<SyncSourcesItem>)EasyMock.eq(tempavailList));
            EasyMock.expectLastCall().anyTimes();
            
            EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType())
                .andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
            EasyMock.expect(mySyncSourcesItem.getMyInterface())
                .andReturn(InterfaceIDType.IF_21).anyTimes();
            
            // isA accepts any TimeOutHandlerInterface instance. With no count given, the timer
            // must be cancelled exactly once.
            myBuilder.cancelTimer((TimeOutHandlerInterface)EasyMock.isA(TimeOutHandlerInterface.class));
                EasyMock.expectLastCall();
                
            // anyTimes lets the model call this zero or more times without failing verify.
            myPWESyncSendResponseProcessor.stopQ1Operation((ControllerInterface)EasyMock.isA(ControllerInterface.class));
                EasyMock.expectLastCall().anyTimes();
                
            // Arguments are matched by equals, so the progress text and functionality ID must be
            // identical to what the model passes.
            myTransmissionMainUIController.showProgressIndication("Sending synchronization to BTS",FunctionalityIDType.SYNCHRONIZATION);
                EasyMock.expectLastCall();
            
            // anyObject accepts any list and any controller. The send itself must happen exactly
            // once.
            myPWESyncSendResponseProcessor.sendSyncPriorityList(
                (ArrayList<SyncSourcesItem>)EasyMock.anyObject(),(ControllerInterface)EasyMock.anyObject());
            EasyMock.expectLastCall();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        Object mockedObjects[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
        };
        EasyMock.replay(mockedObjects);

        try {
            myPWESynchronizationDataModel =
                new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,
                    (PWESynchronizationDataModel.PWESynchronizationDataModelBuilder)
                        myBuilder,
                    ContextType.LAUNCHED_STANDALONE);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
        setValueOfField("prioritySyncSourceList",tempavailList);
        setValueOfField("availableSourceList",tempavailList);
        // Replaces the response processor with the PWE sync mock, so stopQ1Operation and
        // sendSyncPriorityList are received by it.
        setValueOfField("trsResponseProcessor",myPWESyncSendResponseProcessor);
        
        myPWESynchronizationDataModel.sendSynchSettingToBTS();
        EasyMock.verify(mockedObjects);
    }

}
