package com.nokia.ebts.eem.transmission.pwesynchronization;

import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.isA;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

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

/**
 * Unit test class {@link com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel }
 * 
 */

public class PWESynchronizationDataModelEasyMockTest extends EMTest {

  /**
   * Variable declaration {@link PWESynchronizationDataModel}
   */
  private PWESynchronizationDataModel myPWESynchronizationDataModel = null;
  /**
   * Variable declaration 
   * {@link com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationDataModel.PWESynchronizationDataModelBuilder }
   */
  private PWESynchronizationDataModel.PWESynchronizationDataModelBuilder myBuilder = null;
  /**
   * Variable declaration {@link com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController }
   */
  private TransmissionMainUIController myTransmissionMainUIController = null;
  /** Variable declaration {@link SCFModelInstanceHandler} */
  private SCFModelInstanceHandler mySCFModelInstanceHandler = null;
  /**
   * Variable declaration {@link TRSSendResponseProcessor}
   */
  private TRSSendResponseProcessor myTRSSendResponseProcessor = null;
  /**
   * Variable declaration {@link PWESyncSendResponseProcessor }
   */
  private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
  /**
   * Variable declaration {@link PWESynchSCFCommunicator }
   */
  private PWESynchSCFCommunicator myPWESynchSCFCommunicator = null;
  /**
   * Variable declaration {@link SyncSourcesItem }
   */
  private SyncSourcesItem mySyncSourcesItem = null;
  /**
   * Variable declaration {@link AdaptiveClkRecoveryAlgoType }
   */
  private AdaptiveClkRecoveryAlgoType myAdaptiveClkRecoveryAlgoType = null;
  /**
   * Variable declaration {@link ClockRecoveryStateData }
   */
  private ClockRecoveryStateData myClockRecoveryStateData = null;
  /** Variable declaration {@link TransmissionMainAssociations} */
  private TransmissionMainAssociations myTransmissionMainAssociations = null;
  /**
   * Variable declaration {@link PWESynchChangeNotificationListenerInterface }
   */
  private PWESynchChangeNotificationListenerInterface myPWESynchChangeNotificationListenerInterface = null;
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendClkRecoveryMode() throws EMException{
      // Success path for q1OperationCompleteForSendClkRecoveryMode. The model is built in
      // LOCALLY_ONLINE state, its lists and listener are replaced, and then the method runs
      // against mocks in replay state. The mock fields must already hold mocks in record state
      // when this method starts.
      SyncSourcesItem tempItem = new SyncSourcesItem();
      tempItem.setInterface(InterfaceIDType.IF_21);
      tempItem.setPriorityID(1);
      tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      
      ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
      ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
      
      SyncSourcesItem obj = new SyncSourcesItem();
      obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      try
      {
        // The interface is looked up from the text "21". If the lookup throws, the error is only
        // logged and obj goes into the list without an interface.
        InterfaceIDType ifID = InterfaceIDType.getTsc(
            Integer.toString(21));
        obj.setInterface(ifID);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
     tempavailList.add(obj);
      // obj2 never gets an interface, so the list holds one item with an interface and one
      // without.
      SyncSourcesItem obj2 = new SyncSourcesItem();
      obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        
        // Recorded without a count, so during replay this call may happen at most once; a second
        // call fails at that point.
        expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
        
        // UPDATE yields null while EXIST yields a one-item list. anyTimes also allows zero calls,
        // so the test does not depend on either list being read.
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
       expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
       
      // Once one argument uses a matcher, EasyMock requires matchers for all arguments, so the
      // enum is wrapped in eq as well. eq compares with equals, so any list equal to tempavailList
      // matches.
      myPWESynchSCFCommunicator.setPrioritySourceList(
          eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
      expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
      expectLastCall().anyTimes();
        
        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();
        
        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        
        // isA accepts any TimeOutHandlerInterface instance, since the test holds no reference to
        // the handler that is passed.
        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();
        
        myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
        expectLastCall();
        myTransmissionMainUIController.enableStopBtn(false);
        expectLastCall();
        // Recorded once in the success tests only. The exception tests do not record it, so a call
        // there counts as unexpected.
        myPWESynchSCFCommunicator.replaceExistMoWithUpdatMo();
        expectLastCall();
        // Returning the same communicator mock sends later calls through it to the stubs recorded
        // above.
        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator);
        myTransmissionMainUIController.removeProgressIndication();
        expectLastCall();
        // Matches exactly one timer request with the values 0 and 2000 and returns 1 for it. A
        // call with any other value pair does not match.
        expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
        // Every mock must be listed here. A mock left out stays in record state, so its calls
        // during the test would be recorded and answered with default values instead of being
        // checked.
        Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
            mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
            myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
            myTransmissionMainUIController};
        replay(obj1);
        try
        {
          // Construction happens after replay, so calls the constructor makes on myBuilder are
          // checked against the expectations above.
          myPWESynchronizationDataModel = new PWESynchronizationDataModel(
              EMState.LOCALLY_ONLINE, myBuilder, 
              ContextType.LAUNCHED_STANDALONE);
        }
        catch (EMException e)
        {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
      ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
            new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        // Both fields get the same list instance, which is also the list the setter expectations
        // compare against.
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
        // These fields are assigned after construction, so they replace whatever the constructor
        // stored in them.
        setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
        // Holds a single listener, matching the single notifySendPWESyncSettingsComplete call that
        // is recorded.
        setValueOfField("listenerList", templistenerList);
      myPWESynchronizationDataModel.q1OperationCompleteForSendClkRecoveryMode();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendClkRecoveryMode_Exception() throws EMException{
      // Same fixture as the success test, except that getPWESynchSCFCommunicator throws
      // EMException. The recorded calls still include disabling the stop button, notifying the
      // listener and scheduling the timer.
      SyncSourcesItem tempItem = new SyncSourcesItem();
      tempItem.setInterface(InterfaceIDType.IF_21);
      tempItem.setPriorityID(1);
      tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      
      ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
        tempUpdatePriorityList.add(tempItem);
      ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
      
      SyncSourcesItem obj = new SyncSourcesItem();
      obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      try
      {
        InterfaceIDType ifID = InterfaceIDType.getTsc(
            Integer.toString(21));
        obj.setInterface(ifID);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
     tempavailList.add(obj);
      SyncSourcesItem obj2 = new SyncSourcesItem();
      obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
        tempavailList.add(obj2);
        expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
        
        expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
       expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
       
      myPWESynchSCFCommunicator.setPrioritySourceList(
          eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
      expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
      expectLastCall().anyTimes();
        
        myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
        expectLastCall().anyTimes();
        
        expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
        expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
        
        myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
        expectLastCall().anyTimes();
        
        myTransmissionMainUIController.enableStopBtn(false);
        expectLastCall();
        // anyTimes lets the failure be raised on every call, or on none.
        expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andThrow(new EMException("myException")).anyTimes();
        myTransmissionMainUIController.removeProgressIndication();
        // Recorded with anyTimes here, unlike the success tests, so removing the progress
        // indication after the failure is allowed but not required.
        expectLastCall().anyTimes();
        myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
        expectLastCall();
        expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
      Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
          mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
          myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
          myTransmissionMainUIController};
      replay(obj1);
      try
      {
        myPWESynchronizationDataModel = new PWESynchronizationDataModel(
            EMState.LOCALLY_ONLINE, myBuilder, 
            ContextType.LAUNCHED_STANDALONE);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
      ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
          new ArrayList<PWESynchChangeNotificationListenerInterface>();
        templistenerList.add(myPWESynchChangeNotificationListenerInterface);
        setValueOfField("prioritySyncSourceList", tempavailList);
        setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      myPWESynchronizationDataModel.q1OperationCompleteForSendClkRecoveryMode();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendPWESynchSettings() throws EMException{
    // Success path for q1OperationCompleteForSendPWESynchSettings, built from the same fixture and
    // expectations as the clock recovery success test.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    
    ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
      tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
    
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try
    {
      InterfaceIDType ifID = InterfaceIDType.getTsc(
          Integer.toString(21));
      obj.setInterface(ifID);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
   tempavailList.add(obj);
    SyncSourcesItem obj2 = new SyncSourcesItem();
    obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      tempavailList.add(obj2);
      
      expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
      
      expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
     expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
     
    myPWESynchSCFCommunicator.setPrioritySourceList(
        eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
    expectLastCall().anyTimes();
    
    myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
    expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
      expectLastCall().anyTimes();
      
      expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
      expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
      
      myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
      expectLastCall().anyTimes();
      
      myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
      expectLastCall();
      myTransmissionMainUIController.enableStopBtn(false);
      expectLastCall();
      myPWESynchSCFCommunicator.replaceExistMoWithUpdatMo();
      expectLastCall();
      expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andReturn(myPWESynchSCFCommunicator);
      myTransmissionMainUIController.removeProgressIndication();
      expectLastCall();
      expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
      Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
          mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
          myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
          myTransmissionMainUIController};
      replay(obj1);
      try
      {
        myPWESynchronizationDataModel = new PWESynchronizationDataModel(
            EMState.LOCALLY_ONLINE, myBuilder, 
            ContextType.LAUNCHED_STANDALONE);
      }
      catch (EMException e)
      {
        EMLogger.logError(e.getStackTrace().toString(), e);
      }
    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
          new ArrayList<PWESynchChangeNotificationListenerInterface>();
      templistenerList.add(myPWESynchChangeNotificationListenerInterface);
      setValueOfField("prioritySyncSourceList", tempavailList);
      setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      myPWESynchronizationDataModel.q1OperationCompleteForSendPWESynchSettings();
  }
  
  /**
   * @throws EMException If Unit test case fails
   */
  public void testq1OperationCompleteForSendPWESynchSettings_Exception() throws EMException {
    // Failure path for q1OperationCompleteForSendPWESynchSettings. getPWESynchSCFCommunicator
    // throws, replaceExistMoWithUpdatMo is not recorded, and the recorded calls are verified at
    // the end.
    SyncSourcesItem tempItem = new SyncSourcesItem();
    tempItem.setInterface(InterfaceIDType.IF_21);
    tempItem.setPriorityID(1);
    tempItem.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    
    ArrayList<SyncSourcesItem> tempUpdatePriorityList = new ArrayList<SyncSourcesItem>();
      tempUpdatePriorityList.add(tempItem);
    ArrayList<SyncSourcesItem> tempavailList = new ArrayList<SyncSourcesItem>();
    
    SyncSourcesItem obj = new SyncSourcesItem();
    obj.setMySyncType(SynchType.TYPE_SYNC_INPUT);
    try
    {
      InterfaceIDType ifID = InterfaceIDType.getTsc(
          Integer.toString(21));
      obj.setInterface(ifID);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
   tempavailList.add(obj);
    SyncSourcesItem obj2 = new SyncSourcesItem();
    obj2.setMySyncType(SynchType.TYPE_SYNC_INPUT);
      tempavailList.add(obj2);
      
      expect(myBuilder.getTransmissionMainUIControllerRef()).andReturn(myTransmissionMainUIController);
      
      expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE)).andReturn(null).anyTimes();
     expect(myPWESynchSCFCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST)).andReturn(tempUpdatePriorityList).anyTimes();
     
    myPWESynchSCFCommunicator.setPrioritySourceList(
        eq(MoAttributeTagOperationValueType.UPDATE),eq(tempavailList));
    expectLastCall().anyTimes();
    
    myPWESynchSCFCommunicator.setPrioritySourceList(eq(MoAttributeTagOperationValueType.EXIST),eq(tempavailList));
    expectLastCall().anyTimes();
      
      myPWESynchSCFCommunicator.setAvblSourceList(eq(tempavailList));
      expectLastCall().anyTimes();
      
      expect(mySyncSourcesItem.getMyRecoveryAlgorithmType()).andReturn(myAdaptiveClkRecoveryAlgoType).anyTimes();
      expect(mySyncSourcesItem.getMyInterface()).andReturn(InterfaceIDType.IF_21).anyTimes();
      
      myBuilder.cancelTimer(isA(TimeOutHandlerInterface.class));
      expectLastCall().anyTimes();
      
      myTransmissionMainUIController.enableStopBtn(false);
      expectLastCall();
      // Each call raises a new EMException built here; the same exception instance is thrown on
      // every call.
      expect(myBuilder.getPWESynchSCFCommunicator(myTransmissionMainUIController)).andThrow(new EMException("myException")).anyTimes();
      myTransmissionMainUIController.removeProgressIndication();
      expectLastCall().anyTimes();
      myPWESynchChangeNotificationListenerInterface.notifySendPWESyncSettingsComplete();
      expectLastCall();
      expect(myBuilder.scheduleTimer(isA(TimeOutHandlerInterface.class), eq(0), eq(2000))).andReturn(1);
    Object[] obj1 = new Object[] {myBuilder, myClockRecoveryStateData, mySyncSourcesItem, myPWESynchSCFCommunicator,
        mySCFModelInstanceHandler, myTRSSendResponseProcessor, myTransmissionMainAssociations,
        myPWESyncSendResponseProcessor, myPWESynchChangeNotificationListenerInterface,
        myTransmissionMainUIController};
    replay(obj1);
    try
    {
      myPWESynchronizationDataModel = new PWESynchronizationDataModel(
          EMState.LOCALLY_ONLINE, myBuilder, 
          ContextType.LAUNCHED_STANDALONE);
    }
    catch (EMException e)
    {
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    ArrayList<PWESynchChangeNotificationListenerInterface> templistenerList = 
        new ArrayList<PWESynchChangeNotificationListenerInterface>();
      templistenerList.add(myPWESynchChangeNotificationListenerInterface);
      setValueOfField("prioritySyncSourceList", tempavailList);
      setValueOfField("availableSourceList", tempavailList);
      setValueOfField("trsResponseProcessor", myPWESyncSendResponseProcessor);
      setValueOfField("listenerList", templistenerList);
      myPWESynchronizationDataModel.q1OperationCompleteForSendPWESynchSettings();
      // Fails unless each call recorded without anyTimes happened exactly once:
      // getTransmissionMainUIControllerRef, enableStopBtn, notifySendPWESyncSettingsComplete and
      // scheduleTimer.
      verify(obj1);
  }

}
