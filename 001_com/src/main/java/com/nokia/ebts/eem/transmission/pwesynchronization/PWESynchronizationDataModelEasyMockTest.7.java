package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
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
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

/**
 * Each test records expectations on the class-extension mocks, replays every mock in obj1
 * together, drives the model and then verifies. An expectation recorded without a count must be
 * met exactly once, so verify fails on a missing call and replay fails on an extra one.
 */
public class PWESynchronizationDataModelEasyMockTest
    extends EMTest {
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
  private TRENEmo myTreneMo = null;


  //Fetch-settings completion with valid data notifies the listeners.
  public void testq1OperationCompleteForFetchPWESynchSettings()
      throws EMException {
    // This one-item list is what getPrioritySourceList(EXIST) returns, while the UPDATE variant
    // returns null, so both lookups give the model something different to work with.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    // If getTsc throws, the error is only logged and the first item keeps no interface, just like
    // the second item added below.
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    // No count is given, so the controller reference must be requested exactly once during the
    // run.
    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();

    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    // EasyMock.eq compares with equals, so any list equal to tempavailList matches, not only the
    // same instance.
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();


    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();

    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();


    // anyTimes allows the model to cancel the timer zero or more times without failing verify.
    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    // This is the outcome under test: valid data must notify the injected listener exactly once.
    myPWESynchChangeNotificationListenerInterface.notifyFetchPWESyncSettingsComplete();
    EasyMock.expectLastCall();

    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();
    // The communicator must be fetched exactly once with this controller. In the exception variant
    // the same call throws instead.
    EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(
          myTransmissionMainUIController)).andReturn(
            myPWESynchSCFCommunicator);
    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall();
    // atLeastOnce makes verify fail if the model never looks up the associations or the interface
    // count.
    EasyMock.expect(myBuilder.getTransmissionMainAssociationsInstance(
        mySCFDataModel)).andReturn(myTransmissionMainAssociations).atLeastOnce();
    EasyMock.expect(myTransmissionMainAssociations.getNoOfInterfacesForPWEMode()).andReturn(8).atLeastOnce();
    // The timer must be scheduled exactly once, and with these two literal arguments. Scheduling
    // it with other values fails the test.
    EasyMock.expect(myBuilder.scheduleTimer(
          EasyMock.isA(TimeOutHandlerInterface.class),EasyMock.eq(0),EasyMock.eq(2000)
                              )).andReturn(1);
    EasyMock.expect(myTransmissionMainAssociations.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    // Every mock the model may touch must be listed here. A mock left out stays in record state
    // and would not answer calls during the run.
    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    // If construction throws, the error is only logged and the model stays null, so the call below
    // then fails.
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    // These injections must follow construction because the instance exists only from here on.
    // Both source lists share one object, so the eq(tempavailList) matchers above fit whichever
    // list the model passes on.
    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    // The first item carries interface 21 and the second has none, so both kinds of entry go
    // through the completion handler.
    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        tempavailList,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    EasyMock.verify(obj1);

  }

  //Fetch-settings completion when fetching the communicator throws.
  public void testq1OperationCompleteForFetchPWESynchSettings_Exception()
      throws EMException {
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);

    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();

    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();
    // Throwing here checks that the model logs the failure and still returns normally. anyTimes
    // lets the failure path call it once or not at all.
    EasyMock.expect(myBuilder.getPWESynchSCFCommunicator(
          myTransmissionMainUIController)).andThrow(
             new EMException()).anyTimes();
    // anyTimes here, unlike the success case, so the test passes whether or not progress
    // indication is removed after the failure.
    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall().anyTimes();

    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        tempavailList,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    EasyMock.verify(obj1);
    // The expected text ends in "null", matching the message-less EMException thrown above. The
    // level must be "Error".
    assertTrue(VectorAppender.matchMessage("Exception in update UInull", "Error"));

  }
  
  //Fetch-settings completion when the received data is null.
  public void testq1OperationCompleteForFetchPWESynchSettings__Argument_Null()
      throws EMException {
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    ArrayList<SyncSourcesItem> tempUpdatePriorityList =
        new ArrayList<SyncSourcesItem>();
    tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList =
        new ArrayList<SyncSourcesItem>();
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try {
    InterfaceIDType ifID =
        InterfaceIDType.getTsc(Integer.toString(21));
    obj.setInterface(ifID);
    } catch (EMException e3) {
      EMLogger.logError(e3.getStackTrace().toString(), e3);
    }
    tempavailList.add(obj);
    obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    tempavailList.add(obj);

    EasyMock.expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
    EasyMock.expect(mySCFDataModel.getTRENE()).andReturn(myTreneMo).anyTimes();
    EasyMock.expect(myTreneMo.getPiuType()).andReturn(PIUType.TYPE_UNKNOWN).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.UPDATE)).andReturn(
            null).anyTimes();
    EasyMock.expect(myPWESynchSCFCommunicator.getPrioritySourceList(
          MoAttributeTagOperationValueType.EXIST)).andReturn(
            tempUpdatePriorityList).anyTimes();

    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
                    MoAttributeTagOperationValueType.UPDATE),EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setPrioritySourceList(EasyMock.eq(
        MoAttributeTagOperationValueType.EXIST), EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    myPWESynchSCFCommunicator.setAvblSourceList(EasyMock.eq(tempavailList));
    EasyMock.expectLastCall().anyTimes();
    
    EasyMock.expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn
      (myAdaptiveClkRecoveryAlgoType).anyTimes();
    EasyMock.expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();

    myBuilder.cancelTimer(EasyMock.isA(TimeOutHandlerInterface.class));
    EasyMock.expectLastCall().anyTimes();

    myTransmissionMainUIController.enableStopBtn(false);
    EasyMock.expectLastCall();

    myTransmissionMainUIController.removeProgressIndication();
    EasyMock.expectLastCall().anyTimes();

    Object obj1[] = {
            myBuilder,
            myClockRecoveryStateData,
            mySyncSourcesItem,
            myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler,
            myTRSSendResponseProcessor,
            myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor,
            myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController,
            mySCFDataModel,
            myTreneMo
      };
    EasyMock.replay(obj1);
    try {
      myPWESynchronizationDataModel =
          new PWESynchronizationDataModel(
                    EMState.LOCALLY_ONLINE,myBuilder,ContextType.LAUNCHED_STANDALONE);
    } catch (EMException e1) {
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }

    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList =
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
    templistenerList.add(myPWESynchChangeNotificationListenerInterface);

    setValueOfField("prioritySyncSourceList", tempavailList);
    setValueOfField("availableSourceList", tempavailList);
    setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
    setValueOfField("listenerList", templistenerList);
    setValueOfField("scfHandler", mySCFModelInstanceHandler);

    // A null list replaces tempavailList only at the call. The injected fields still hold the
    // two-item list.
    myPWESynchronizationDataModel.q1OperationCompleteForFetchPWESynchSettings(
        null,
        AdaptiveClkRecoveryAlgoType.MODE_1);
    EasyMock.verify(obj1);
    // The string must match the logged text character for character, including its spelling.
    assertTrue(VectorAppender.matchMessage("Data recevied is null", "Error"));
  }

}
