/*
 * Keeps the shared state and logic of the test controllers. It copies the BTS TRX list from the
 * tests main controller and rebuilds a per-TRX state mapping and test-requested flags for the UI.
 * It also tracks ongoing transmissions and schedules ACK/NACK and result timers, and it forwards
 * report data, events and pop-ups to their UI controllers. init must run first, because it
 * resolves the main, event and report controller references and creates the collections that the
 * notify methods, updateTRXListForUI and checkForLostTRX use. Object-model and BCF-mode
 * notifications refresh the data, rebuild the UI list and check for lost TRXs; only while the
 * state is ACTIVE do they redraw through the abstract hooks a subclass supplies. Every
 * collaborator lookup goes through the inner TestsControllerBuilder, so handing a different
 * builder to the second constructor changes where references, timers, dialogs and config values
 * come from.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestCommandModel;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainInterface;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportInterface;

import java.awt.event.KeyAdapter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 *         TestsController is the Super abstract class for the tests controllers.
 *         This implements ObjectNotificationInterface, GenericNotificationInterface and TimeOutHandlerInterface.
 *         Common methods are implemented here and inherited by the child classes.
 */
public abstract class TestsController extends KeyAdapter implements ObjectNotificationInterface,
                                                                    GenericNotificationInterface,
                                                                    TimeOutHandlerInterface
{

    //Constants
    protected static final int DEFAULT_TIME = 0;

    /**
     * Local copy of the TRX list, rebuilt by getAndUpdateTRXList, which sets it to null before
     * fetching. In the lean GSM path, trailing slots stay null when fewer main TRXs match than
     * were counted as allocated, so every reader skips null entries.
     */
    protected TRXData[] myTRXDataList = null;

    /**
     * This method sets the list of TRX as array of TRXData
     * @param mNewTRXData new TRX list
     */
    public void setTRXDataList(TRXData[] mNewTRXData)
    {
        EMLogger.logMethodEntry();
        // Only the reference is replaced; the UI mapping and test-requested flags stay as they
        // were until updateTRXListForUI runs again.
        this.myTRXDataList = mNewTRXData;
        
        EMLogger.logMethodExit();
    }
    
    
    protected TestsMainInterface myTestsMainControllerRef = null;
    protected ReportInterface myReportUIControllerRef = null;
    /**
     * Stays -1 until init sets it to 3.
     */
    protected int myLastSentCommand = -1;
    protected String myLastTRXCommandSent = null;
    protected ApplicationEventLogInterface myEventUIControllerRef = null;
    /**
     * Keyed by the TRX name string from TestsUtil.getTRXNumberStringValue; loop-test entries are
     * removed once a final status arrives. When this table is empty and no test is requested,
     * checkForLostTRX skips handleOngoingTest.
     */
    protected Hashtable myCurrentlyOngoingTransmissions = null;
    protected Vector myTRXObjStateMappingList = null;
    /**
     * Keyed by TRX name; every TRX in the current list is reset to false each time
     * updateTRXListForUI rebuilds it.
     */
    protected Hashtable testRequestedStatusForTRX = null;
    protected final String MY_LAST_TRX_COMMAND_SENT_DEFAULT_VAL = "TRX 0";
    protected boolean isTestRequested = false;
    protected boolean testOngoing = false;
    /**
     * Volatile so a status written on one thread is seen by others; it is changed here only
     * through testAndChangeStatus.
     */
    protected volatile int myCurrentStatus = 0;
    protected EMState myConnectionState = EMState.LOCALLY_ONLINE;
    /**
     * getAndUpdateBCFModeState accepts only 0 or 1 for this field and keeps the previous value
     * when anything else arrives.
     */
    protected int myBCFMode = 0;
    protected Popup.EMInformationDialog myInfoDlg = null;
    protected Popup.EMErrorDialog myErrorDlg = null;
    /**
     * The notify methods redraw the UI only while this is ACTIVE; init resets it to SUSPEND.
     */
    protected EMControllerStatesConstants myState = EMControllerStatesConstants.SUSPEND;
    protected TestsCommandData myLastStopCommandData = null;
    protected TestsCommandData myLastStartCommandData = null;
    
    private TestsControllerBuilder myBuilder = null;
    
    /**
     * Left for subclasses to fill in handleOngoingTest with TRXs that became invalid during a
     * test.
     */
    protected ArrayList myInvalidTRXsTestGoingOnlist = new ArrayList();
    
    private ObjectModel myObjectModelRef = null; 
    
    /**
     * Holds the id returned when startTimerForLabel schedules its timer.
     */
    protected int timerTaskID;
            
    /**
     * Constructor
     *
     */
    public TestsController()
    {
        // The object model reference is read only by the lean GSM path in trxModelList.
        myBuilder   = new TestsControllerBuilder();
        myObjectModelRef = ObjectModel.getReference();
    }
    
    /**
     *    Constructor with Builder instance
     */
    public TestsController(TestsControllerBuilder builder)
    {
        // The supplied builder serves every later lookup, including the controllers that init
        // resolves.
        myBuilder = builder;
    }

    /**
     * Returns the object model's TRX list; trxModelList treats a null result as having no TRXs.
     */
    private ArrayList<TRX> getTrxData()
    {
    	return myObjectModelRef.getTrxData();
    }
    
    /**
     * Looks the object up by id in the object model and casts it to TRX.
     */
    private TRX getTRXObject(int objectId)
    {
    	return (TRX)myObjectModelRef.findObject(objectId);
    }


    /**
     *     initialization Method for this Controller
     */
    protected void init(EMState currState) throws EMException
    {
        // Order matters here: the report controller is taken from the main controller reference,
        // and getAndUpdateTRXList and getAndUpdateBCFModeState both read that reference. Lookup
        // failures propagate as EMException.
        EMLogger.logMethodEntry();
        
        myConnectionState = currState;
        myTestsMainControllerRef = (TestsMainInterface)myBuilder.getTestsMainControllerInstance();
 
        myEventUIControllerRef = (ApplicationEventLogInterface)myBuilder.
                                                    getEventUIControllerInstance();
                        
        myReportUIControllerRef = (ReportInterface)myTestsMainControllerRef.
                                                    getReportControllerReference();
                        
        EMLogger.logInfo("TestsController :: Sucessfully got the reference of ReportUIController");
        
        // A null TRX list throws here, so init stops before the collections below are created.
        getAndUpdateTRXList();
        getAndUpdateBCFModeState();
        EMLogger.logInfo("OM link State retreived from TestsMainUIController and updated in local model");
        
        // Both collections must exist before updateTRXListForUI, which clears them first.
        myTRXObjStateMappingList = new Vector();
        testRequestedStatusForTRX = new Hashtable();
        updateTRXListForUI();
        
        myCurrentlyOngoingTransmissions = new Hashtable();
        myLastTRXCommandSent = MY_LAST_TRX_COMMAND_SENT_DEFAULT_VAL;
        myLastSentCommand = 3;
        myState = EMControllerStatesConstants.SUSPEND;
        
        EMLogger.logMethodExit();
    }

    /**
     * notification to TestsController on TRX List data being updated
     */
    public synchronized void notify(AppModelNotification notifyObj)
    {
        // Synchronized on this controller, so it never overlaps the other notify method or
        // startTimer. It acts on INFO_STATUS_RECVD, HW_REP_UPDATED and
        // DATA_UPDATE_INDICATION_RECVD notifications, and on any notification whose object is a
        // TRX.
        EMLogger.logMethodEntry();
        // A null main controller reference means init has not completed, so the notification is
        // only logged.
        if (null == notifyObj || myTestsMainControllerRef == null)
        {
            EMLogger.logError("TestsNotification or BTSObject parameter recieved as null");
        }
        else
        {
            BTSObject unitType = notifyObj.getBTSObject();
            if(notifyObj.getNotificationType() == 
                                    EMControllerNotificationsConstants.INFO_STATUS_RECVD ||
                                    notifyObj.getNotificationType() ==
                                    EMControllerNotificationsConstants.HW_REP_UPDATED ||
                    notifyObj.getNotificationType() ==
                    EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD ||
                                    (null != unitType && UnitTypeTSC.TRX == unitType.getUnitType()))
            {
                try
                {
                    
                    // If this throws, the rest of the refresh is skipped and myTRXDataList stays
                    // null, because the fetch clears it before asking for new data.
                    getAndUpdateTRXList();
                    EMLogger.logInfo("Calling method updateTRXListForUI");
                    updateTRXListForUI();
                    EMLogger.logInfo("Calling method checkForLostTRX");
                    checkForLostTRX();
                    // setStateData runs before setUIParams and setUIAsPerLastState, so the
                    // subclass redraws from freshly computed state.
                    if(EMControllerStatesConstants.ACTIVE == myState)
                    {
                        EMLogger.logInfo("Calling method setUIParams");
                        setStateData();
                        setUIParams();
                        setUIAsPerLastState();
  
                    }
                }
                catch(EMException ex)
                {
                    EMLogger.logError("Latest TRX Data List is recieved as null " + ex.getMessage(),ex);
                }
                
            }
            else
            {
                EMLogger.logInfo("Notification type or BTSObject is not correct");
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * notification to TestsController on BCF mode being modified
     */
    public synchronized void notify(EMControllerNotificationsConstants notificationType)
    {
        EMLogger.logMethodEntry();
        // Only BCF_MODE_MODIFIED is acted on, and only after init. The TRX list is not fetched
        // again; only the mode is reread and the UI list rebuilt from the existing copy.
        if(notificationType == EMControllerNotificationsConstants.BCF_MODE_MODIFIED &&
                myTestsMainControllerRef != null)
        {
            try
            {
                EMLogger.logInfo("Calling method getAndUpdateBCFModeState");
                // A mode other than 0 or 1 throws here, which skips the refresh and leaves
                // myBCFMode at its old value.
                getAndUpdateBCFModeState();
                EMLogger.logInfo("Calling method updateTRXListForUI");
                updateTRXListForUI();
                checkForLostTRX();
                if(EMControllerStatesConstants.ACTIVE == myState)
                {
                    EMLogger.logInfo("Calling method setUIParams");
                    setStateData();
                    setUIParams();
                    setUIAsPerLastState();
                    EMLogger.logInfo("Calling method checkForLostTRX");
                }
            }
            catch(EMException ex)
            {
                EMLogger.logError("Latest BCF Mode recieved is invalid" ,ex);
            }
        }
        else
        {
            EMLogger.logError( "Notification Type not BCF_MODE_MODIFIED");
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * method to get and update TRX list in the model
     *
     */
    protected void getAndUpdateTRXList()throws EMException
    {
        EMLogger.logMethodEntry();
        
        // Outside EP mode only allocated TRXs are kept; in EP mode every entry is copied. For
        // example, a list of four with entries 0 and 2 allocated yields a two-element array of
        // copies of those two. The copies are made with the TRXData copy constructor.
        myTRXDataList = null;
        int localTRXDataListLength = 0;
        
        TRXData[] tempTRXDataList = myTestsMainControllerRef.getTRXObjectData();
        if(null == tempTRXDataList)
        {
            EMLogger.logError("Null TRX List Recieved.");
            EMLogger.logMethodExit();
        throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "Null TRX Object List Recieved.");
        }
        ControllerInterface ctrlIf;
        LaunchingModeBTSType btsType = null;
        try
        {
            // The launching mode is read from the tests main controller registered in
            // ControllerRepository.
            ctrlIf = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
            btsType = ((TestsMainUIController)ctrlIf).getLaunchingModeBTStype();
        }
        catch(EMException e)
        {
            EMLogger.logError("Controller ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID"
                    + " not found in ControllerRepository", e);
        }
        
        if(!btsType.equals(LaunchingModeBTSType.EP))
        {
            for(int i= 0;i < tempTRXDataList.length;i++)
            {
                if(tempTRXDataList[i].isAllocated())
                {
                    localTRXDataListLength = localTRXDataListLength + 1;
                }
            }
            
            // The array is sized by the allocated count before the lean GSM check, so both filling
            // paths write into the same length. With zero allocated TRXs it stays an empty array
            // and the method returns early.
            myTRXDataList = myBuilder.getTRXDataArrayInstance(localTRXDataListLength);
            if(0 == localTRXDataListLength)
            {
                EMLogger.logError(" No allocated TRXs in TRX List Recieved.");
                EMLogger.logMethodExit();
                return;
            }
            // In lean GSM mode the array is filled in object-model order, with only main TRXs,
            // instead of the received order.
            if(TestsWithReportController.isleanGSMEnabled())
            {
                trxModelList(tempTRXDataList);
            }
            else
            {
                int j = 0;
                for(int i= 0;i < tempTRXDataList.length;i++)
                {
                    if(tempTRXDataList[i].isAllocated())
                    {
                        myTRXDataList[j] = new TRXData(tempTRXDataList[i]);
                        j = j + 1;
                    }
                }                        
            }
        }
        else
        {
            // EP mode keeps every entry, allocated or not, in the received order.
            myTRXDataList = myBuilder.getTRXDataArrayInstance(tempTRXDataList.length);
            for(int i= 0;i < tempTRXDataList.length;i++)
            {
                myTRXDataList[i] = new TRXData(tempTRXDataList[i]);
            }
        }
        

        EMLogger.logInfo("Successfully got latest TRX Model List from TestsMainController"+
                        " through TestsMainInterface");
        
        tempTRXDataList = null;
        EMLogger.logMethodExit();
    }

    /**
     * Fills myTRXDataList with the allocated main TRXs, in object model order.
     * @param tempTRXDataList TRX list received from the tests main controller
     */
    private void trxModelList(TRXData[] tempTRXDataList)
    {
        // For each TRX in the object model, the full object is fetched by id. When it is a main
        // TRX, the first allocated received entry whose TRX number equals the model index is
        // copied in and the inner search stops. For example, with three allocated entries but only
        // two matching main TRXs, slot 2 stays null.
        int j = 0;
        
        ArrayList<TRX> listAllTRX = getTrxData();
        if(listAllTRX != null)
        {
            for(TRX tempTRX:listAllTRX )
            {
                TRX trx = getTRXObject(tempTRX.getID());
                
                for(int i= 0;i < tempTRXDataList.length;i++)
                {
                    if(tempTRXDataList[i].isAllocated() && trx.isMainTRX())
                    {
                	        if(tempTRXDataList[i].getTRXNumber()==tempTRX.getIndex())
                        	{
                                    myTRXDataList[j] = new TRXData(tempTRXDataList[i]);
                                    j = j + 1;
                                    break;
                        	}
                    }
                }
            }
        }
    }
    

    /**
     * method to get and update BCFMode in the model
     */
    protected void getAndUpdateBCFModeState()throws EMException
    {
        EMLogger.logMethodEntry();
        int tempBCFMode;        
        tempBCFMode = myTestsMainControllerRef.getBCFMode();
        // Only 0 and 1 are accepted; any other value throws INVALID_DATA_RECV_FROM_BTSMODEL
        // without changing myBCFMode.
        if((0 == tempBCFMode) || 
                (1 == tempBCFMode))
        {
            EMLogger.logInfo("Saving retreived OM State to myBCFMode");
            myBCFMode = tempBCFMode;
        }
        else
        {
            EMLogger.logError("Retreived value is not admissible");
            throw new EMException(EMErrorCodes.INVALID_DATA_RECV_FROM_BTSMODEL);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method used to update TRX list in the ui for displaying states
     */
    protected void updateTRXListForUI()
    {
        EMLogger.logMethodEntry();
        // Both collections are cleared first so they mirror the current myTRXDataList exactly;
        // null slots add nothing.
        myTRXObjStateMappingList.removeAllElements();
        testRequestedStatusForTRX.clear();
        
        if(null == myTRXDataList)
        {
            EMLogger.logError(" No TRX exists in BTS.");
        }
        else
        {
            for(int i = 0; i < myTRXDataList.length; i++)
            {
                if(null != myTRXDataList[i])
                {
                    byte trxNo = myTRXDataList[i].getTRXNumber();
                    byte trxObjState = myTRXDataList[i].getOperationalState();
                    byte trxAdState = myTRXDataList[i].getAdministrativeState();
                    int commandType = myTRXDataList[i].getCommandType();
                    // When both the administrative state and the command type are 17, the mapping
                    // receives -1 as the administrative state; the TRX data itself is not changed.
                    if((17 == trxAdState) &&
                            (17 == commandType))
                    {
                        trxAdState = -1;
                    }
                    int trxECRadius = myTRXDataList[i].getEcellRadius(); 
                    
                    EMLogger.logError("  TRXNO:"+trxNo+" Hopping state:"+myTRXDataList[i].getTRXHoppingState()+" Obj State:"+trxObjState+" Ad state:"+trxAdState+" CMD type:"+commandType+ " EC radius:" + trxECRadius);
                    // createObjectIconMapping is called once per listed TRX, in list order.
                    myTRXObjStateMappingList.add(createObjectIconMapping(trxNo, trxObjState, trxAdState, trxECRadius));

                    String trxName = TestsUtil.getTRXNumberStringValue(trxNo);
                    EMLogger.logError("The TRX added in TRX List:"+trxName);
                    // Every rebuild resets each listed TRX to not requested, so flags set before a
                    // notification are cleared by it.
                    testRequestedStatusForTRX.put(trxName,false);
                }
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Changes myCurrentStatus to newStatus if it equals expectedStatus.
     *
     */
    protected boolean testAndChangeStatus(int expectedStatus, int newStatus)
    {
        EMLogger.logMethodEntry();
        // Sets myCurrentStatus to newStatus only when it equals expectedStatus. For example, with
        // status 0, a call with (0, 2) sets it to 2 and returns true, and a second call with (0,
        // 2) returns false and leaves it at 2.
        if(expectedStatus != myCurrentStatus)
        {
            EMLogger.logInfo("expectedStatus and myCurrentStatus are not equal");
            EMLogger.logMethodExit();
            return false;
        }
        else
        {
            EMLogger.logInfo("expectedStatus and myCurrentStatus are equal");
            myCurrentStatus = newStatus;
            EMLogger.logMethodExit();
            return true;
        }
    }
    
    /**
     * Method sends Report data to Report UI for displaying on the Report pannel
     */
    protected void setAndUpdateReportData(OperationType operationId, TestsCommandData commandData,TestsResponseData responseData)
    {
        EMLogger.logMethodEntry();
        // A new ReportData is built for each call and carries both the command and the response,
        // which may be null.
        ReportData reportData = myBuilder.getReportDataInstance();
        reportData.setCommandData(commandData);
        reportData.setResponseData(responseData);
        
        TestType testType = commandData.getTestType();
        
        // Only loop tests touch the ongoing transmissions, and for them commandData is cast to
        // LoopTestCommandModel.
        if(testType == TestType.LOOP_TEST_NAME)
        {
            
            byte trxNumber = ((LoopTestCommandModel)commandData).getTRXNumber();
            TestStatusType testStatus = null;
            // With a null response the status stays null, so no TRX is removed from the ongoing
            // transmissions.
            if(null != responseData)
            {
                testStatus = responseData.getStatus();
            }
            // A multi-TRX loop test clears each TRX in its list; otherwise only the command's own
            // TRX is cleared.
            if(commandData instanceof MultiTRXLoopTestCommandModel)
            {
                MultiTRXLoopTestCommandModel multiTRXCmdModel = (MultiTRXLoopTestCommandModel) commandData;
                for(TRXData trxData :multiTRXCmdModel.getTRXList() )
                {
                    removeOngoingTransmissionsForCompletedTest(testStatus, trxData.getTRXNumber());
                }
            }
            else
            {
                removeOngoingTransmissionsForCompletedTest(testStatus, ((LoopTestCommandModel)commandData).getTRXNumber());

            }
            if(testStatus == TestStatusType.COMPLETED_STATUS ||
                            testStatus == TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS ||
                            testStatus == TestStatusType.FAIL_STATUS ||
                            testStatus == TestStatusType.PARTIALLY_PASS_STATUS ||
                                            testStatus == TestStatusType.PASS_STATUS)
            {
                myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
            }
        }
        
        EMLogger.logInfo("Calling method updateReportUI of ReportUIController");
        // The report UI is updated for every test type, whatever the status.
        myReportUIControllerRef.updateReportUI(operationId,reportData);
        reportData = null;
        EMLogger.logMethodExit();

    }

    /**
     * Removes the TRX from the ongoing transmissions if the test has finished.
     * @param testStatus status of the test
     * @param trxNumber TRX the test ran on
     */
    private void removeOngoingTransmissionsForCompletedTest(TestStatusType testStatus, byte trxNumber)
    {
        // Only the five final statuses remove the entry; any other status leaves the TRX marked as
        // still transmitting.
        if(testStatus == TestStatusType.COMPLETED_STATUS ||
                        testStatus == TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS ||
                        testStatus == TestStatusType.FAIL_STATUS ||
                        testStatus == TestStatusType.PARTIALLY_PASS_STATUS ||
                                        testStatus == TestStatusType.PASS_STATUS)
        {
            myCurrentlyOngoingTransmissions.remove(TestsUtil.getTRXNumberStringValue(trxNumber));
        }
    }
    
    /**
     * method  to start the timer
     * @param refNumber ref number of the command waiting.
     * @param isFirstTimer True - timer for ACK/NACK, False - timer for the test result
     * @param commandMode Mode of Command ACK/NACK or Timeout
     * @param test TestType for which timer is started
     * @param btsType launching mode of the BTS
     */
    protected synchronized void startTimer(short refNumber,boolean isFirstTimer,int commandMode,TestType test, LaunchingModeBTSType btsType) 
    {
        EMLogger.logMethodEntry();
        // Starts at 15000 ms; TRX, BIST and loop tests count as type A and start at 2000 ms.
        // Config values may then replace these, for example a loop-test result timer with btsType
        // ME or FC, or with btsType null, reads LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME.
        int timeOut = 15000;
        boolean typeATest = false;
        if(test.equals(TestType.TRX_TEST_NAME) || test.equals(TestType.BIST_NAME) || test.equals(TestType.LOOP_TEST_NAME))
        {
            typeATest = true;
            timeOut = 2000;
        }
        try
        {
            if(isFirstTimer)
            {
                // When locally online, the ACK/NACK timeout comes from
                // LOOPTEST_TIMEOUT_VALUE_ACK_ME; otherwise it comes from
                // LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE.
                if(myConnectionState == EMState.LOCALLY_ONLINE)
                {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Online Mode");
                    if(getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
                    {
                        timeOut = Integer.parseInt(
                                        myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME));
                    }
                    else
                    {
                        timeOut = Integer.parseInt(
                                        myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME));
                    }
                }
                else
                {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Offline Mode");
                    timeOut = Integer.parseInt(
                                    myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));
                }
            }
            else
            {
                if(typeATest)
                {
                    if((null == btsType) || (btsType.equals(LaunchingModeBTSType.ME) || btsType.equals(LaunchingModeBTSType.FC)))
                    {
                        timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME));
                    }
                }
            }

            
            // This runs after the branch above. For a type A test, when the repository launching
            // mode is neither ME nor FC, it replaces whatever timeout was chosen, ACK/NACK timers
            // included.
            if(typeATest && !getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) && !getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
            {
                EMLogger.logInfo("Timer Starts for Result");
                timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_FOR_TEST_REPORT_ME));
            }
        }
        catch(EMException e)
        {
            // On a config or parse failure the timeout keeps the last value assigned, and the
            // timer is still scheduled below.
            EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil", e);
        }
        catch (NumberFormatException e) 
        {
            EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt", e);
        }
        try 
        {
            // Stays null for a result timer of a non-type-A test, so that timer is scheduled with
            // a null message.
            String timeoutMessage = null;
            
            if(isFirstTimer)
            {
                // Command mode 1 uses the timeout description: BCCH, continuous TRX transmission
                // and test pattern get the non-type-A text, and all other tests get the general
                // text. Other modes get the ACK/NACK text.
                if(commandMode == 1)
                {
                    if(test.equals(TestType.BCCH_NAME) || test.equals(TestType.TRX_CONT_TRANS_NAME)
                            || test.equals(TestType.TEST_PATTERN_NAME))
                    {
                        timeoutMessage = test.toString()+"."+"\n"+TestsConstants.POPUP_TIMEOUT_DESC_NON_TYPE_A;
                    }
                    else
                    {
                        timeoutMessage = test.toString()+"."+"\n"+TestsConstants.POPUP_TIMEOUT_DESC;
                    }
                                        
                }
                else
                {
                    timeoutMessage = test.toString()+"\n"+TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                }
            }
            else
            {
                if(typeATest)
                {
                    timeoutMessage = test.toString()+"\n"+TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
                }
            }
            
            // The command's reference number is passed so the timeout callback on this controller
            // can match it; the returned timer id is not kept.
            myBuilder.scheduleTimer(this,timeOut,refNumber, timeoutMessage); 
        } 
        catch (EMException e1)
        {
            EMLogger.logFatal("EMException from Timer", e1);
        }
        EMLogger.logMethodExit();
    }
    

    
    /**
     * method used to start a timer for the label
     */
    protected void startTimerForLabel()
    {
        EMLogger.logMethodEntry();
        try 
        {
            // Schedules an immediate timer on this controller with reference number 10 and an
            // empty message, keeping the id in timerTaskID.
            timerTaskID = myBuilder.scheduleTimer(this, DEFAULT_TIME, (short) 10, "");
        }
        catch(EMException e)
        {
            EMLogger.logError("Unable to start the EM Timer"+e, e);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns the launching mode of the BTS, EP if the tests main controller is not found.
     */
    private LaunchingModeBTSType getLaunchingModeBTSType()
    {
        // Falls back to EP when the tests main controller cannot be found in the repository.
        LaunchingModeBTSType btsType = null;
        try
        {
            ControllerInterface ctrlIf = ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
            btsType = ((TestsMainUIController)ctrlIf).getLaunchingModeBTStype();
        }
        catch(EMException e)
        {
            EMLogger.logError("Controller ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID"
                    + " not found in ControllerRepository", e);
            btsType = LaunchingModeBTSType.EP;
        }
        return btsType;
    }
    
    /**
     * method to send Events to Application Event UI.
     */
    protected void sendEvents(EventType eventType, String infoMessage)
    {
        EMLogger.logMethodEntry();
        
        try
        {
            // Failures to build or add the event are logged and not rethrown.
            Event eventData = myBuilder.getEventDataInstance(eventType ,infoMessage);
            myEventUIControllerRef.addEvent(eventData);
        }
        catch(EMException ex)
        {
            EMLogger.logError("exception in sending the event "+ex.getMessage(),ex);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method treats the report recieved from controller and outputs visual feedback for the same
     * test reports
     */
    public synchronized void processReport(TestsResponseData report,short refNo)
    {
        /**
         * This method is implemented by inherited class. This methods must not be used for any implementation.
         **/
    }
    
    /**
     * Display the information or error dialog depending on the type.
     */
    protected void showPopUpDialog(String alertString, String messageInfo,int type)
    {
        EMLogger.logMethodEntry();
        try
        {
            // Type 1 shows an information dialog and type 2 an error dialog; any other value is
            // only logged. The dialog is built on the calling thread, and its showWindow call is
            // deferred through the builder's invokeLater.
            switch (type)  
            {
                case 1:  
                {
                    myInfoDlg = myBuilder.showInfoDialog(alertString,messageInfo,TestsConstants.LOOP_TEST_INFO);
                    Runnable r = new Runnable()
                    {
                        public void run()
                        {
                            myInfoDlg.showWindow();
                        }
                    };
                    myBuilder.invokeLater(r);
                    break;  
                }
                
                case 2: 
                {
                    myErrorDlg = myBuilder.showErrorDialog(alertString,messageInfo,TestsConstants.LOOP_TEST_ERROR);
                    Runnable r = new Runnable()
                    {
                        public void run()
                        {
                            myErrorDlg.showWindow();
                        }
                    };
                    myBuilder.invokeLater(r);
                    break;  
                }
                
                default :
                {
                    EMLogger.logError("show pop-up Not possible");
                    break;
                }
            }
        }
        catch(EMException ex)
        {
            EMLogger.logError("Unable to invoke Pop-up "+ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }


    /**
     * Left empty here for subclasses to override.
     */
    public void notifyTabStateChange()
    {
        /**
         * This method is implemented by inherited class. This methods must not be used for any implementation.
         */
    }    
    
    protected void checkForLostTRX()
    {
        EMLogger.logMethodEntry();
        // When nothing is transmitting and no test is requested, the subclass's handleOngoingTest
        // is not called.
        if(myCurrentlyOngoingTransmissions.isEmpty() && !isTestRequested)
        {
            EMLogger.logInfo("No Transmission is Ongoing. No need to check for the Lost TRX");
        }
        else
        {
            handleOngoingTest();
        }
        EMLogger.logMethodExit();        
    }

    
    /**
     * Method used to handle Ongoing tests and to fill Invalid TRX List
     *
     */
    protected abstract void handleOngoingTest();
    
    /**
     * Function to check Validity of TRX for Performing Test Execution.
     * @param trxNumber
     *            TRX No of which existence has to be checked in TRX Data List.
     * @param isTestAlreadyRunning
     *            whether a test is already running on the TRX
     * @return 1 if TRX is in Valid State, -1 is Invalid State , 0 if
     *         invalid while a test is already running.
     */
    protected int checkIfTRXExists(byte trxNumber,boolean isTestAlreadyRunning)
    {
        EMLogger.logMethodEntry();
        // Starts at -1, which is also the result when the list is null or no entry has this
        // number. The loop does not stop at a match, so the last matching entry decides. For
        // example, a TRX that is present but invalid, with isTestAlreadyRunning true, returns 0.
        int retVal = -1;
        int newTRXOperationalState = -1;
        int newAdministrativeState = -1;
        if(null == myTRXDataList)
        {
            EMLogger.logError("TestsController : No TRX exists in BTS");
        }
        else
        {
            
            for(int i = 0; i < myTRXDataList.length; i++)
            {
                if(null != myTRXDataList[i] && myTRXDataList[i].getTRXNumber() == trxNumber)
                {
                    
                    EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                    // checking validity
                    newTRXOperationalState = myTRXDataList[i].getOperationalState();
                    newAdministrativeState = myTRXDataList[i].getAdministrativeState();
                    if(isTRXInValidStateForTestExecution(myBCFMode, newAdministrativeState, newTRXOperationalState,trxNumber))
                    {
                        EMLogger.logInfo("TRX corresponding to the TRX Number exists");
                        retVal = 1; // TRX is valid for test execution
                    }
                    else if(isTestAlreadyRunning)
                    {
                        retVal = 0; // TRX not valid while a test is already running on it
                    }
                    else
                    {
                        retVal = -1;    // TRX not valid and no test started on it
                    }
                }
                EMLogger.logInfo("TRX corresponding to the TRX Number doesn't exists");
            }
        }
        EMLogger.logMethodExit();
        return retVal;

    }

    /**
     * @param trxNumber TRX whose band is wanted
     * @return band of the TRX, -1 if the TRX is not in the list
     */
    public byte getTRXBandForTRXNumber(byte trxNumber)
    {
        EMLogger.logMethodEntry();
        // A null list ends the loop at once, giving -1; the first matching entry's band is
        // returned.
        for(int i = 0; null != myTRXDataList && i < myTRXDataList.length; i++)
        {
            if(null != myTRXDataList[i] && myTRXDataList[i].getTRXNumber() == trxNumber)
            {
                EMLogger.logMethodExit();
                return myTRXDataList[i].getTRXBand();
            }
        }
        EMLogger.logMethodExit();
        return -1;
    }

    
    public void setState(EMState state)
    {
        EMLogger.logMethodEntry();
        // startTimer reads this state to choose between the online and remote ACK/NACK timeouts.
        myConnectionState = state;
        EMLogger.logMethodExit();
    }


    /**
     * Called by updateTRXListForUI with the possibly adjusted administrative state and the TRX's
     * ecell radius.
     */
    protected abstract ObjectIconStateMapping createObjectIconMapping(byte trxNumber,byte operationalState,byte administrativeState,int ecellRadius);
    
    protected abstract void setUIParams();
    
    protected abstract void validateAndUpdateUI();
    
    /**
    * Method which sets buttons Enable/Disable state.
    * @param isStartEnabled - Value passed to start button.
    * @param isStopEnabled - value passed to stop button.
    */
    protected abstract void setButtonsState(boolean isStartEnabled,boolean isStopEnabled);

    /**
     * checkIfTRXExists calls this with the current myBCFMode and the TRX's stored states.
     */
    protected abstract  boolean isTRXInValidStateForTestExecution(int bcfMode,int administrativeState,
            int operationalState, byte trxNumber);
    
    protected abstract void logTestsEvents(TestsResponseType responseStatus,CommandModeType commandMode,EventType eventType);
    
    protected abstract void showTestsPopup(TestsResponseType responseStatus,CommandModeType commandMode,int timeInSec,NackReasonType nackReason);
    
    /**
     * Both notify methods call this before setUIParams and setUIAsPerLastState while the state is
     * ACTIVE.
     */
    protected abstract void setStateData();
    
    protected abstract void setUIAsPerLastState();
    
    
    /**
     * An inner class, so each builder keeps a reference to the controller that created it; every
     * method delegates to a static service or a constructor.
     */
    public class TestsControllerBuilder
    {
        public TRXData getTRXDataInstance()
        {
            return new TRXData();
        }
        
        public TRXData[] getTRXDataArrayInstance(int elements)
        {
            // Returns an array whose slots all start as null.
            return new TRXData[elements];
        }
        
        public ControllerInterface getTestsMainControllerInstance() throws EMException
        {
            return ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
        }

        /**
         * Get the reference of the Application Event controller
         * @return ApplicationEventController instance
         */
        public ControllerInterface getEventUIControllerInstance() throws EMException
        {
            return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }
        
        public Popup.EMErrorDialog showErrorDialog(String alertString,String messageDesc,String dialogTitle) throws EMException
        {
            return Popup.errorDlg(alertString, messageDesc, dialogTitle);
        }
        
        public Popup.EMInformationDialog showInfoDialog(String alertString,String messageDesc,String dialogTitle) throws EMException
        {
            return Popup.informationDlg(alertString, messageDesc, dialogTitle);
        }
        
        
        public ReportData getReportDataInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ReportData();
        }
        
        
        public Event getEventDataInstance(EventType type, String description)throws EMException
        {
            return new Event(type, description);
        }
        
        /**
         * Schedules a timer on EMTimer that carries the reference number and message, and returns
         * its id.
         */
        public int scheduleTimer(TimeOutHandlerInterface handlerRef,int inTimeDelay,short refNumber,String message)throws EMException
        {
            return EMTimer.scheduleTimer(handlerRef, inTimeDelay, refNumber, message);
        }
        
        protected int scheduleTimer(TimeOutHandlerInterface handlerRef,int initialDelay,int periodicDelay)throws EMException
        {
            // Schedules a timer with an initial and a periodic delay and returns its id.
            return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }
        
        public String getConfigValue(ConfigUtilType keyValue)throws EMException 
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(keyValue);
        }
        
        /**
         * Cancels every timer registered for the given handler, not a single timer id.
         */
        public void cancelTimer(TimeOutHandlerInterface timeOutHandlerObject)
        {
            EMTimer.cancelAllTimers( timeOutHandlerObject);
        }
        
        public void invokeLater(Runnable runnableObj)
        {
            EMLogger.logMethodEntry();
            // Delegates to TestsUtil.invokeLater, which showPopUpDialog uses to run the dialog's
            // showWindow.
            TestsUtil.invokeLater(runnableObj);
            EMLogger.logMethodExit();
            
        }

    }
    
    /**
     * Returns the connection state last set by init or setState, LOCALLY_ONLINE before either
     * runs.
     */
    public EMState getCurrentEMState()
    {
        return myConnectionState;
    }

}
