/*
 * Drives a multi-TRX loop test screen: it builds the Swing view, reacts to clicks, ticks and key
 * presses, turns widget values into loop test command models, and sends start and stop commands
 * through the builder's command sender. Fields shared across methods steer the work:
 * myLastSentCommand and myLastResponse decide which branch each ACK, NACK, invalid-response or
 * timeout callback takes, myStateModel mirrors the user's choices, myLastStartCommandData is
 * copied to build a stop, and the myLastInValidARFNIndex stack remembers time slots whose ARFN
 * failed. When exactly one TRX is ticked, the single-TRX command and response models are used;
 * when zero or several are ticked, the multi-TRX variants are used. launchUI relies on the builder
 * data, models and stack that init creates, so init must run first.
 */
package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopedBitPatternsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.model.MultiTRXLoopTestResponseModel;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteMultiTRXLoopTestUI;
import com.nokia.ebts.eem.tests.looptest.view.viewmodel.TRXTableModel;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternServicesInterface;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

/**
 * This is Main Class for Looptest Test. This class will make view
 * and will handle All Events on view.
 * 
 */
public class ExecuteMultiTRXLoopTestUIController extends ExecuteLoopTestBaseUIController
{
    /**
     * A FPC LoopTestController empty constructor.
     * 
     */
    public ExecuteMultiTRXLoopTestUIController()
    {
        // The no-argument form creates its own LoopTestBuilder, so the BTS type, timers, command
        // sender and ARFN validation all come from that default builder.
        super();
        myBuilder = new LoopTestBuilder();
    }
    /**
     * Constructor
     * 
     * @param inBuilder         Loop test builder
     * @param baseBuilder       Builder of the report controller
     * @param superBaseBuilder  Builder of the tests controller
     */
    public ExecuteMultiTRXLoopTestUIController(LoopTestBuilder inBuilder,TestsWithReportController.TestsWithReportControllerBuilder baseBuilder,TestsController.TestsControllerBuilder superBaseBuilder)
    {
        // The injecting form passes the two base builders up to the report and tests controllers
        // and keeps the given loop test builder for every builder call in this class.
        super(baseBuilder,superBaseBuilder);
        myBuilder = inBuilder;
    }

    /**
     *                          !!! PRIVILEGED Method !!!
     * First Method which should be called by EM Controller to initialize this controller.
     * Implemented in controller implementing ControllerInterface.The constructor of the concrete class
     * who's objects we are creating, initializes the ui controller with all the related data
     *  
     * @param currentState
     * @param btsParamInfoInterfaceRef
     * 
     * @throws EMException
     */
    @Override
    public void init(EMState currentState, BTSParamInfoInterface btsParamInfoInterfaceRef)throws EMException
    {
        // The base state is set up before the state model is created. getStateModelInstance reads
        // the EM version level from myBuilder, and it copies a TRX list only if a previous
        // myStateModel already exists.
        super.init(currentState);
        btsParamInfoInterface = btsParamInfoInterfaceRef;
        myStateModel=getStateModelInstance();
        myTestType = TestType.LOOP_TEST_NAME;
        myLastStartCommandData=myBuilder.getCommandDataInstance();
        myLastResponseData=myBuilder.getTestResponseDataInstance();
        
        // The SCF model is fetched only for the EP BTS type. The info log after it is written on
        // every path.
        if (myBuilder.getBTSType() == LaunchingModeBTSType.EP)
        	getAndUpdateSCFModel();
        
        EMLogger.logInfo("SCF Model retreived from TestsMainUIController and updated in local model");
        // RF unit data is refreshed for every BTS type, so notify and later redraws start from
        // current RF unit data.
        getAndUpdateRFUnits();
        EMLogger.logInfo("RF Unit data retreived from TestsMainUIController and updated in local model");
        
        // The counters start as they would after a completed stop: 2 is the value Start/Stop
        // handling writes for a stop, and 4 is the value written after a timeout or a received
        // report. processAck, processNack and processInvalidResponse all do nothing while
        // myLastResponse is 4, so a stray callback before the first start is ignored.
        myLastSentCommand = 2;
        myLastResponse = 4;
        // This formatter is kept for the controller. itemStateChanged builds its own formatter
        // with the same pattern when it shows the Tx and Rx frequencies.
        myNumberFormat =  new DecimalFormat( TestsConstants.DECIMALFORMAT_PATTERN);
        // The stack holds time-slot indexes from 0 to 7 whose ARFN field failed validate. When
        // another slot is cleared or a field comes back into range, only the top entry is
        // re-validated to restore its error display.
        myLastInValidARFNIndex = new Stack<Integer>();
        EMLogger.logMethodExit(); 
    }
    
    /**
     * It Creates Required container JPanel using widget factory and fills that
     * By different UI Components and their values.
     * 
     *                          !!! PRIVILEGED Method !!!
     * @param menuItemId     Menu Item ID
     * @return 
     *             JPanel having Loop Test Data.
     */
    @Override
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuItemId)
    {
        EMLogger.logMethodEntry();
        // A second launch while the controller is already ACTIVE returns null instead of a panel
        // array, so callers must handle null. The state turns ACTIVE before any widget work, so a
        // failure further down still leaves the controller ACTIVE.
        if(myState == EMControllerStatesConstants.ACTIVE)
        {
            EMLogger.logInfo("Loop Test UI is already in ACTIVE state");
            return null;
        }
        myState = EMControllerStatesConstants.ACTIVE;
        // The view is created once and reused by later launches, so its widgets keep their earlier
        // contents until the steps below reset them.
        if( null == myExecuteLoopTestUIRef)
        {
            myExecuteLoopTestUIRef = new ExecuteMultiTRXLoopTestUI();
        }
        ArrayList<LoopbackPointsEnum> loopbackPointsList = null;
        ArrayList<ModulationTypesEnum> modulationTypesList = null;
        ArrayList<LoopedBitPatternsEnum> loopedBitPatternList = null;
        // The config parser is created lazily. It is then re-initialised on every launch with the
        // current BTS type, so the loopback point list always matches that type.
        if(myLoopTestConfigParserRef==null)
            myLoopTestConfigParserRef=getLoopTestConfigParserInstance();
        
        try
        {
            // If the parser or either list lookup throws EMException, the lists assigned so far
            // stay filled and the rest stay null; only an error is logged. For example, a failure
            // in getModulationTypesList keeps the loopback points but leaves both later lists
            // null.
            myLoopTestConfigurationRef = myLoopTestConfigParserRef.init(myBuilder.getBTSType());
            loopbackPointsList=myLoopTestConfigurationRef.getLoopbackPoints();
            modulationTypesList=getModulationTypesList();
            loopedBitPatternList=getLoopedBitPatternsList();
        }
        catch(EMException emExceptionRef)
        {
             EMLogger.logError("No Looped Bit Patterns list found.", emExceptionRef);
        }
        JComponent []tempLoopTestPanel=new JComponent[1];
        // Without loopback points the view's init is never called. The returned array then holds a
        // single null element rather than a panel.
        if(loopbackPointsList!=null)
        tempLoopTestPanel[0]=myExecuteLoopTestUIRef.init(loopbackPointsList, modulationTypesList,loopedBitPatternList);
                 
        // Listeners are wired only after the view has been initialised, because setEventListeners
        // looks up components such as the TRX table and the OSC test-sequence combo.
        setEventListeners();
  
        // Every per-slot control for all 8 time slots starts disabled and unticked.
        // itemStateChanged enables a slot's power, AGC and ARFN controls only when that slot's
        // checkbox is ticked.
        for(int i=0;i<8;i++)
        {
            // Disable the components related to ARFN, power, agcmain and agc div
            myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
            myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
            myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
            myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
            myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
        }
        
        // setUIParams loads the TRX table. It may tick row 0 when the state model holds no TRXs,
        // so it must run before the last-state restore reads the selection.
        setUIParams();
        EMLogger.logInfo("Calling setUIAsPerLastState method of ExecuteLoopTestUIController");
        // This first restore queues the data panel refill on the event dispatch thread and chooses
        // the TRX to show from myStateModel.
        setUIAsPerLastState();
       
        // This method should only be called during every transition to active state. 
        // This method should not be called by handelNoficationNoLock
        decideStateOfStartAndStopButtons();
        
        //to remove all the elements of the stack which is used to store arfn having invalid value
        myLastInValidARFNIndex.removeAllElements();
        // The invalid-ARFN stack has just been emptied, so every ARFN field goes back to the
        // normal white and black colours and every slot box is unticked to match.
        for(int i=0;i<8;i++)
        {
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
            myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
        }
        // With an empty TRX table, Start stays disabled whatever the earlier steps decided.
        if( myExecuteLoopTestUIRef.getTrxTableModel().getRowCount() <=0)
        {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
        }
        // The IDD TRX and beam controls and the receiver branch choices depend on the highlighted
        // TRX, so they are refreshed after the table has been filled.
        setStateOfIDDTRXLblAndCBBox();
        showReceiverBranch();
        
        //set the UI as per last saved state
        setUIAsPerLastState();
        
        //set the state of start and stop button as per last saved state
        validateAndUpdateUI();
        
        // Resetting the flag makes the next setStateData copy the test duration from the UI
        // through setTimeDurationInStateData.
        myTimeDurationflag = false;
        
        //trigger the event for the loopback point to change other class item's content
        String  loopbackPoint = myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem().toString();
        // Calling this directly covers the case where the selected loopback point has not changed,
        // because Swing fires no ItemEvent for a selection that stays the same.
        itemstateSelected(loopbackPoint);
        
        EMLogger.logMethodExit();
        // The caller gets a single-element array. Its element is null when the loopback point list
        // could not be loaded.
        return tempLoopTestPanel;
    }
    
    /**
     * Method will be called to handle TimeOut Message coming from Command Sender 
     * It Displays a POP up to let the user know about the TimeOut.
     * and Clears the Control Buttons for Test Cases.
     *          
     *                             !!! PRIVILEGED Method !!!
     * @param timeOutObj -Time out Message data
     */
    @Override
    public synchronized void handleTimeOut(TimeOutData timeOutObj)
    {
        EMLogger.logMethodEntry();
        // The status is copied once. A timeout that arrives while the status is 0, or with no
        // data, is dropped with only an error log.
        int status = myCurrentStatus;
        if(timeOutObj == null || status  == 0)
        {
            EMLogger.logError("NULL TimeOutData received or Wrong state");
            EMLogger.logMethodExit();
            return;
        }
        // Ticks of the countdown-label timer use this same callback. When the task id equals
        // timerTaskID, only counter and the label change; for example, after the fifth tick
        // counter is 5 and the label shows getTimerSecToString(5). The early return skips the
        // method-exit log.
        if(timeOutObj.getTaskID() == timerTaskID)
        {
           counter++;
           if( myExecuteLoopTestUIRef != null)
           {
               myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(counter));
           }
           return;
        }
        else
        {   
           try
           {
             // Any other timeout ends the countdown: counter goes back to 0 and the progress bar
             // and label are hidden before the command handling below.
             counter =0;
             if( myExecuteLoopTestUIRef != null)
             {
                 myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                 myExecuteLoopTestUIRef.setVisbleProgressBar(false);
             }
             stopCountDownTimerSecLabel();
             // The status moves to 3. While the status is 3, processAck, processNack and
             // processInvalidResponse all ignore late callbacks for this exchange.
             testAndChangeStatus(myCurrentStatus, 3);
             
             /* Send timeout popup */
             displayPopup(TestsConstants.TIMEOUT_ALERT_TITLE, TestsConstants.LOOP_TEST_TIMEOUT_MSG_RECVD + timeOutObj.getTimeOutMessage(), 1);
    
             /* Send events */
             sendEvents(EventType.EVENT_TYPE_ERROR, timeOutObj.getTimeOutMessage());
             TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
             // A timeout carrying the start reference number means the start command was never
             // answered. Everything is rolled back: the timer is cancelled, myLastResponse becomes
             // 4, the Start button is enabled again, the report entry is removed, and the status
             // goes from 1 to 0.
             if(timeOutObj.getRefNumber() == myStartRefNo)
             {
                 myBuilder.cancelTimer(this);
                 myLastResponse = 4;
                 isTestRequested = false;
                 setStateOfStartAndStopButtons(true, false);
                 setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
                 if(myState == EMControllerStatesConstants.ACTIVE)
                 {
                     EMLogger.logInfo("calling method validateAndUpdateUI");
                     // The UI is re-validated only while the screen is ACTIVE, because
                     // validateAndUpdateUI works directly on the view's widgets.
                     validateAndUpdateUI();
                 }
                 testAndChangeStatus(1, 0);
                 /*
                  * CmdHandler should remove this ref number from the list of timers,
                  * since the CmdHandler has not received the timeout
                  */
                 EMLogger.logInfo("Deleting Reference of thestart command sent from CmdHandler");
                 //as timer will start whenever command is being send so as when timeout message comes it will delete
                 // the reference number from the list so need to call delete from ref table from here
                 ( myBuilder.getCmdHandler()).deleteFromRefTable(timeOutObj.getRefNumber());
             }
             else if(myLastResponse == 0 )
             {
                 responseData.setStatus(TestStatusType.ONGOING_STATUS);
                 setStateOfStartAndStopButtons(false, true);
                 setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
             }
             else
             {
                 // For any other reference after a response was already recorded, the test is
                 // closed the same way as a start timeout. The report entry is not removed here
                 // and the UI is not re-validated.
                 myBuilder.cancelTimer(this);
                 myLastResponse = 4;
                 isTestRequested = false;
                 setStateOfStartAndStopButtons(true, false);
                 testAndChangeStatus(1, 0);
                 
                 /*
                  * CmdHandler should remove this ref number from the list of timers,
                  * since the CmdHandler has not received the timeout
                  */
                 EMLogger.logInfo("Deleting Reference of thestop command sent from CmdHandler");
                 ( myBuilder.getCmdHandler()).deleteFromRefTable(timeOutObj.getRefNumber());
             }
            }
            catch(EMException emExceptionObj)
            {
                // An EMException from any step skips the rest of the branch, so buttons, status
                // and the CmdHandler reference table stay as they were when the failure occurred.
                EMLogger.logError("EMEXception Caught From Popup", emExceptionObj);
                EMLogger.logMethodExit();
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Fills the TRX table and sets its default selection.
     *  
     */
    @Override
    protected void setUIParams()
    {
        EMLogger.logMethodEntry();
        
        ((ExecuteMultiTRXLoopTestUI)myExecuteLoopTestUIRef).getTrxTableModel().setData(myTRXDataList,myTRXObjStateMappingList);
        
        // With no TRXs, both test buttons are disabled and an error text and icon explain why.
        if(myTRXDataList.length <=0)
        {
            EMLogger.logInfo("No Logical List for TRX exists");
            /* Disabling Start and Stop Button */
            setStateOfStartAndStopButtons(false, false);
            /* To Also disable clear button*/
            myBuilder.invokeAndWait(new Runnable()
            {
                @Override
                public void run()
                {
                    // This runs through invokeAndWait, so the caller waits until the event
                    // dispatch thread has disabled Clear and set the alert label.
                    myExecuteLoopTestUIRef.getPlatyClearBtn().setEnabled(false);
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.NO_TRX_EXISTS_LBL);
                    myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
                }
            });
        }
        else
        {
            // adding the default selected data to be sent 
            // in any failure condition
            if(((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().size() <= 0)
                ((ExecuteMultiTRXLoopTestUI)myExecuteLoopTestUIRef).getTrxTableModel().setValueAt(true, 0, 0);
            
            // Row 0 is ticked only when the state model holds no TRX yet, so a selection restored
            // from the state model is kept. The row highlight always moves to row 0, so
            // getSelectedTRX and getSelectedTRXObject have a row to report.
            myExecuteLoopTestUIRef.getMyTRXTbl().setRowSelectionInterval(0, 0);    
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This method sets EventListeners to this controller class.
     */
    @Override
    protected void setEventListeners()
    {
        // The base listeners are registered first. This class then adds the OSC test-sequence
        // combo and the TRX table model; table edits arrive in tableChanged.
        super.setEventListeners();
        
        EMTable trxTable = myExecuteLoopTestUIRef.getMyTRXTbl();
        myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().addItemListener(this);
        trxTable.getModel().addTableModelListener(this);
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Methods sets Parameter Values to be Stored in Session.
     * These parameter Values are selected by User from UI Input.
     * 
     */
    @Override
    protected void setStateData()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Setting parameter values from UI to myStateModel");
        // With no highlighted TRX row the method returns early and leaves the state model
        // unchanged.
        ObjectIconStateMapping myselectedObj= getSelectedTRXObject();
        if( null == myselectedObj)
            return ;
        String trxNo = myselectedObj.getObjectName();
        byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo); 
        // The TRX band comes from the TRX number. Every slot's ARFN below is checked against this
        // one band.
        byte tempSelectedBand = getTRXBandForTRXNumber(TestsUtil.getTRXNumberByteValue(trxNo));
        String myTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
        myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));

        String myLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));
            
        // get receiver branch from combo box       
        String myDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
        ReceiverBranchesEnum selectedDiversityInfoConst= null;
        try
        {           
            // If any enum lookup or the receiver branch selector throws,
            // selectedDiversityInfoConst stays null, and that null is still passed to
            // getDiversityByteValue below.
            LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(myLoopbackPoint);
            
            // The Tx path text comes from the IDD TRX combo while that combo is visible, and
            // otherwise from the beam TRX combo.
            TxPathEnum txPathConst= TxPathEnum.getTxPathEnum( (myExecuteLoopTestUIRef.getJIDDTRXCbBox().isVisible())? (String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem()
            				: (String)myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedItem());
            // find index in trx data list
            int index = getTRXIndexFromList(trxNumber);
            int iddDptrxState;
            // If the TRX number is not found in myTRXDataList, -1 is passed to the receiver branch
            // selector as the IDD/DP TRX state.
            if(index != -1)
            	iddDptrxState = myTRXDataList[index].getIddDptrxState();
            else{
            	iddDptrxState = -1;
            }
            selectedDiversityInfoConst= myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(myDiversityInfo,loopbackPointConst,iddDptrxState,txPathConst,btsParamInfoInterface.getLaunchingModeBTSType());
        }
        catch(EMException emExceptionRef)
        {
            EMLogger.logError("Unable to get enum constants. Got exception: "+emExceptionRef.getMessage(),emExceptionRef);
        }
        myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));
        String myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        String myChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
        // An uncoded channel is replaced by a concrete channel for the chosen modulation before
        // the lookup key is built. For example, GMSK with uncoded gives the key MODULATION_GMSK +
        // " Modulation " + CHANNEL_GMSK_TCH_FS.
        if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK))
        {
            myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
        }
        else if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK))
        {
            myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
        }
        
        String myChannelType = myModulation +" Modulation " +myChannel;
        myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));
        
        String myLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
        myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));
        
        // The duration is copied only while the flag is false. launchUI clears the flag, so a
        // fresh launch picks up the spinner values once.
        if(!myTimeDurationflag)
        {
            setTimeDurationInStateData();
        }
        
        for(int i=0;i<8;i++)
        {
            // All 8 slots are written whether or not they are ticked, so the state model keeps the
            // power, AGC and ARFN of unticked slots as well.
            myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
            
            /*Power is set for each Time Slot*/
            
            String tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
            byte tempPowerByte=0;
            
            // With TX_OFF_SUPPORT the power text is looked up through PowerEnum. Without it, the
            // combo text must be numeric and fit in a byte, because Byte.parseByte is used.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TX_OFF_SUPPORT))
            {
                tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
            }
            else
            {
                tempPowerByte = Byte.parseByte(tempPower);
            }
            
            myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);
           
            String myAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
            myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));
            
            String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
            myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));
            
            String myARFN=myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();	
            
            try
            {
            	// The builder validates the ARFN against the band. On EMException the slot keeps
            	// the ARFN it had before, and only a log entry records the failure.
            	short arfnValue=myBuilder.validateARFN(myARFN,tempSelectedBand);
            	myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
            }
            catch(EMException ex)
            {
            	EMLogger.logError("validation for ARFN fails in suspend case" +ex.getMessage(), ex);
            }
        }
        
        // Make a list with selected TRX data and set it on the model
        ((MultiTRXLoopTestCommandModel)myStateModel).setTRXList(myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs()); 
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Called when an action occurs on this class, it is a required method of
     * ActionListener. This method is responsible for all the actions that
     * can be generated by a user in the View (like user pressing the Start Button,
     * Selecting an item from the choice menu, etc.) etc.
     * 
     * @param actionEvent the instance of ActionEvent describing the event that occurred.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        EMLogger.logMethodEntry();
        // The confirmation result is needed only on the Start path for non-EP BTS types.
        boolean isConfirmationRunTest=false;
        if(null == actionEvent)
        {
            EMLogger.logError(" Action Event comming is null");
        }
        else
        {
            // Start Button Clicked
            if( actionEvent.getSource().equals( myExecuteLoopTestUIRef.getPlatyStartBtn() ))
            {
               // For non-EP BTS types a confirmation dialog decides whether to continue. Declining
               // returns before anything is sent or changed, and it skips the method-exit log. The
               // progress bar and countdown label start before the command goes out.
               if( LaunchingModeBTSType.EP!=myBuilder.getBTSType())
               {
                  isConfirmationRunTest=isRunTestConfirmed();
                 if(!isConfirmationRunTest)
                    return;
                  
                  myExecuteLoopTestUIRef.setVisbleProgressBar(true);
                  myExecuteLoopTestUIRef.getCountDownTimerSecLabel().start();
                  myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
               } 
               else 
               {
            	   // For EP the countdown is shown only when TESTS_PROGRESS_BAR is supported. The
            	   // label is reset to INITIAL_TEXT_LABEL before the label timer starts.
            	   if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)){
            		   myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(INITIAL_TEXT_LABEL));
                       startTimerForLabel();
                       myExecuteLoopTestUIRef.setVisbleProgressBar(true);
            	   }
                  
               }
               // The value 1 marks a start. sendLoopTestCommand writes the same value again before
               // it builds the command.
               myLastSentCommand = 1;
               sendLoopTestCommand((byte)myLastSentCommand);
            }
            // Stop Button Clicked
            if( actionEvent.getSource().equals( myExecuteLoopTestUIRef.getPlatyStopBtn()))
            {
               // Stop needs no confirmation. The progress bar is hidden at once, and a copy of the
               // last start data is sent with the value 2.
               myExecuteLoopTestUIRef.setVisbleProgressBar(false);
               myLastSentCommand = 2;
               sendLoopTestCommand((byte)myLastSentCommand);
            }
            //Clear Button Clicked
            if( actionEvent.getSource().equals( myExecuteLoopTestUIRef.getPlatyClearBtn() ))
            {
               // Each button is checked in its own if, but a single event has only one source, so
               // at most one branch runs.
               clearData();
            }
            //Help Button Clicked
            if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyHelpBtn()))
            {	
                // Depending on the EM version id, trigger the help on relevane help button
                if (myBuilder.getEMVersionLevel() ==  EMVersionConstants.CUSTOMER_VERSION)
                {
                    // The help topic depends only on whether the EM runs at customer version
                    // level. Every other level gets the R&D topic.
                    help(EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT);
                }
                else
                {	
                    help(EMHelpConstants.HELP_RND_LOOPTEST_LOOPBACK_POINT);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Resets the state model and the UI to their default values.
     */
    private void clearData()
    {
        EMLogger.logMethodEntry();
        // getStateModelInstance copies the old model's TRX list into the new one, so Clear resets
        // every parameter but keeps the ticked TRXs.
        myStateModel = getStateModelInstance();
        // The widgets are refilled from the default model, and the TRX table is then reloaded by
        // setUIParams.
        getAndUpdateDataPanel(myStateModel);
        setUIParams();
        myExecuteLoopTestUIRef.getMyTRXTbl().setRowSelectionInterval(0, 0);
        byte trxState=-1;
        ObjectIconStateMapping myselectedObj= getSelectedTRXObject();
        String trxNo = myselectedObj.getObjectName();
        int trxIndex = 0;
        byte trx = TestsUtil.getTRXNumberByteValue(trxNo);
        // This is a linear search by TRX number. The first match sets up the time-slot panel from
        // that row's index and operational state. Each row checked before the match writes one log
        // line.
        for(trxIndex =0;trxIndex < myTRXDataList.length;trxIndex++)
        {
            if(trx == myTRXDataList[trxIndex].getTRXNumber() )
            {
                trxState = myTRXDataList[trxIndex].getOperationalState();
                setTSControlPanelAsPerTRXIndex(trxIndex,trxState);
                break;
            }
            else
            {    
                EMLogger.logInfo("TRX Not found in the List");
            }
        }
        EMLogger.logInfo("Checking the TRX in the list");
        
        // The ARFN field colours are reset so that no earlier validation error stays visible after
        // Clear.
        for(int i=0;i<8;i++)
        {    
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
        }
        
        myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
        // To avoid the condition that Start Button should anyhow become enabled
        // even when there is some mismatch in data.
        validateAndUpdateUI();
        // validateAndUpdateUI runs before updateUIForNotification, so Start is decided from the
        // selected TRXs' icon states and ARFN fields.
        updateUIForNotification(); 
        EMLogger.logMethodExit();
    }


    /*
     * 
     * @return UL/DL LoopTest model 
     */
    private LoopTestCommandModel getStateModelInstance()
    {
        EMLogger.logMethodEntry();
        LoopTestCommandModel stateModel=null;
        // The byte passed to the model depends only on the EM version level: 73 at R&D level and
        // 75 at every other level.
        if(myBuilder.getEMVersionLevel()==EMVersionConstants.RND_VERSION)
              stateModel = new  MultiTRXLoopTestCommandModel((byte)73);
        else
        {
              stateModel = new  MultiTRXLoopTestCommandModel((byte)75);
        }
        
        // The TRX list of the existing model is handed to the new model when both exist.
        // Re-initialising or clearing therefore keeps the TRX selection.
        if(myStateModel!=null && ((MultiTRXLoopTestCommandModel)myStateModel).getTRXList()!=null)
               ((MultiTRXLoopTestCommandModel)stateModel).setTRXList(((MultiTRXLoopTestCommandModel)myStateModel).getTRXList());
        
        EMLogger.logMethodExit();
        return stateModel;
    }
    
    /**
     * ItemStateChanged event is generated and is handled here to change the state of Channel Type
     * combo box depending upon the state of selected item in Modulation Type combo box and vice versa.
     * This also change the state of loopedbit patterns and is loopedbit patterns is disable this also make 
     * is visible.
     * 
     * @param itemEvent item event
     */
    @Override
    public void itemStateChanged(ItemEvent itemEvent)
    {
        EMLogger.logMethodEntry();
        
        // A null event logs an error and returns early, without the method-exit log.
        if(null == itemEvent)
        {
            EMLogger.logError(" Item Event comming is null");
            return;
        }
        else
        {
           // JComboBox fires both DESELECTED and SELECTED on a change, so the channels and
           // receiver branch are refreshed twice. itemstateSelected runs only for the SELECTED
           // event.
           if( itemEvent.getSource() == myExecuteLoopTestUIRef.getJLoopbackPointCbBox() )
           {	
               String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
               String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
               showChannels(modulationType, loopbackPoint);
               showReceiverBranch();
               
               if ( itemEvent.getStateChange() == ItemEvent.SELECTED ) {
                   itemstateSelected(loopbackPoint);
               }
               // With no TRXs, or when the loop test is not allowed for the ETRX, the ARFN
               // re-check is skipped and so is the Start check at the end.
               if(myTRXDataList.length <=0) return ;
               if(!isLoopTestAllowedForETRX()) return ;
               // The stack is rebuilt from scratch for the new loopback point. For example, if
               // slots 1 and 4 are ticked and only slot 4 fails validate, the stack ends up
               // holding just 4.
               myLastInValidARFNIndex.removeAllElements();
               for(int i=0;i<8;i++)
               {
                   if(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
                   {
                        if(!validate(i))
                        {
                            myLastInValidARFNIndex.push(i);
                        }
                   }
               }
           }
           else if( itemEvent.getSource() == myExecuteLoopTestUIRef.getJModulationCbBox() )
           {
                // Only GMSK and 8PSK refresh the channel list. Both branches do the same thing,
                // and any other modulation leaves the channel list as it was.
                if ( myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_GMSK) )
                {  
                    String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
                    String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                    showChannels(modulationType, loopbackPoint);
                }	
                if ( myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(TestsConstants.MODULATION_8PSK) )
                {
                    String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
                    String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                    showChannels(modulationType, loopbackPoint);
                }	
           }
           
           else if(itemEvent.getSource()==myExecuteLoopTestUIRef.getJTimeSlotCbBox())
           {
                // Choosing loop slot n enables all 8 slot boxes and then ticks and disables box n,
                // so the loop slot cannot be unticked. For example, index 3 leaves boxes 0–2 and
                // 4–7 enabled and box 3 ticked and locked. Nothing happens if box n is currently
                // disabled.
                int index=myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
                if(myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled()){
                    for(int i=0;i<8;i++){
                        myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
                    }
                    myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
                    myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
                }
           }
           else if((itemEvent.getSource()==myExecuteLoopTestUIRef.getJBeamTRXCbBox() )
           			|| (itemEvent.getSource() == myExecuteLoopTestUIRef.getJIDDTRXCbBox()))
           {
        	   // The receiver branch choices depend on the Tx path, so any change of the beam or
        	   // IDD TRX combo refreshes them.
        	   showReceiverBranch();
           }       
  
           else
           {
            // Every other source is compared with each of the 8 slot checkboxes. At most one
            // matches, and the loop then breaks.
            for(int i=0;i<8;i++)
            {
                if( itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlot(i))
                {
                    if( myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected() ) // if set Time Slot i selected
                    {
                        // A newly ticked slot gets its power and AGC controls enabled and reset to
                        // the first entry of each combo.
                        myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
                        myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
                        myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
                        myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
                        myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
                        myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);

                        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
                        
                        //get id of the seleceted trx, set frequency to TRX frequency band base ARFN
                        ObjectIconStateMapping myselectedObj= getSelectedTRXObject();
                        // With no highlighted TRX, no band is known, so the ARFN and frequency
                        // fields are cleared and the ARFN field is locked again.
                        if( null == myselectedObj)
                        {
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(""); 
                            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(""); 
                            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(""); 
                        }
                        else
                        {
                            String trxNo = myselectedObj.getObjectName();
                            byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
                            
                            byte trxBand = getTRXBandForTRXNumber(trxNumber);
                            // The ARFN field is prefilled with the band's base ARFN, and the Tx
                            // and Rx frequency labels are computed from that value.
                            short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
                            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(""+baseARFNval); 
                            float txVal =  ARFNValidator.getTxValFromARFN(trxBand,baseARFNval);
                            float rxVal =  ARFNValidator.getRxValFromARFN(trxBand,baseARFNval);
                            DecimalFormat formatter =  new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
                            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(formatter.format(txVal));
                            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(formatter.format(rxVal)); 
                        }
                        // The prefilled value is checked at once. If it fails, the slot index is
                        // pushed so that later edits can restore its error display.
                        if(!validate(i))
                        {
                            myLastInValidARFNIndex.push(i);
                        }
                        
                    }
                    else // if selection of Time Slot is removed
                    {
                        // An unticked slot has its ARFN field and frequency labels cleared, all
                        // its controls disabled and its combos reset. The alert label is then
                        // cleared as well.
                        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
                        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
                        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(""); 
                        myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
                        myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");  
                        myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
                        myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(false);
                        myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(false);
                        myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(false);
                        
                        myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
                        myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
                        myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
                        
                        // As we know which time stack is invalid  when we select particular time slot we first check whether element exist in stack or not 
                        // then we remove that element from the stack as we will also filtered the time slot
                        myLastInValidARFNIndex.remove(Integer.valueOf(i));
                        
                        myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
                        myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
                        // handling for last invalid ARFN index
                        
                        if (!myLastInValidARFNIndex.isEmpty()) {
                            // If another slot is still invalid, validating the top entry shows
                            // that slot's error again. Otherwise Start is enabled once every ARFN
                            // field is filled and no test is requested.
                            int top = (myLastInValidARFNIndex.peek());
                            validate(top);
                        } else
                        {
                            if(allARFNTextFieldsFilled()&&!isTestRequested)
                            {
                                setStateOfStartAndStopButtons(true, false);
                            }
                        }
                    }
                    // Only one slot checkbox can be the source, so the loop stops after handling
                    // it.
                    break; // If handling Done, break out of the loop
                }
            }
            //If the item event source is OSC checkbox
            if( itemEvent.getSource() == myExecuteLoopTestUIRef.getJOSCUplinkCheckBox() )
            {
                // The OSC checkbox is read twice, so exactly one of the two OSC handlers runs for
                // its current state.
                if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected() )
                {
                    oscCheckboxIsSelected();
                }
    
                // If OSC Uplink Checkbox is not selected
                if(!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
                {
                    oscCheckboxIsNotSelected();
                }
            }
       }
       
       // For every non-null event, Start ends up disabled whenever the state model holds no TRX.
       if(((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().size() <= 0)
           myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Method returns the MO Object selected from the Table.
     * 
     *               
     * @return Object - Selected object
     */
    @Override
    protected ObjectIconStateMapping getSelectedTRXObject()
    {
        
        EMTable e = myExecuteLoopTestUIRef.getMyTRXTbl();
        // The table model reports the highlighted row's mapping. setStateData and itemStateChanged
        // treat a null result as no selection.
        return ((TRXTableModel)e.getModel()).getSelectedTRXObject();
    }
    
    /**
     * Method returns ArrayList of MO Objects selected from the Table.
     * 
     *               
     * @return ArrayList<ObjectIconStateMapping> - ArrayList of Selected objects
     */
    private ArrayList<ObjectIconStateMapping> getSelectedTRXObjects(){
        // This returns the mappings of all ticked rows, which validateAndUpdateUI scans for error
        // icon states.
        return myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObjects();
    }
    
    /**
     * Method returns the TRXData selected from the "myExecuteLoopTestUIRef.getMyTRXTbl()".
     * 
     *               
     * @return Object - Selected object
     */
    @Override
    protected TRXData getSelectedTRX()
    {
        
        EMTable e = myExecuteLoopTestUIRef.getMyTRXTbl();
        // The legacy single-TRX path and the hopping and Tx-path fallbacks use this highlighted
        // TRX, not the ticked list.
        return ((TRXTableModel)e.getModel()).getSelectedTRX();
    }
    
    /**
     * This method validates the ARFN value and based on this , sets the error message and state of the interface.
     * 
     */
    @Override
    protected void validateAndUpdateUI() { 
        EMLogger.logMethodEntry();
        String errorText = "";
        // With an empty TRX list the method returns before touching any widget.
        if(myTRXDataList.length <=0)
        {
            EMLogger.logInfo(" No item is in the TRX table.");
            
            EMLogger.logMethodExit();
            return;
        }
        
        // The first selected TRX whose icon state maps to a non-empty error text decides the
        // outcome. For example, if the second of three selected TRXs is in an error state, its
        // text is shown and the third is never checked.
        for(ObjectIconStateMapping trxObjStateMapping : getSelectedTRXObjects()) {
            IconStateType iconState = trxObjStateMapping.getIconState();
            errorText = getErrStrForErrIconState(iconState);
            if (!errorText.equals("")) {
                break;
            }
            
        }
        if (!errorText.equals("")) {
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
            // On error every slot shows the NA text and loses its tick and its enabled state, so
            // no parameters can be edited for a TRX in error.
            for (int i = 0; i < 8; i++) {
                setTsPanelCompVisible(false);                    
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
                myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
                // The listener is detached while the box is unticked, so the deselect branch of
                // itemStateChanged does not run. That branch would clear fields and change the
                // invalid-ARFN stack.
                myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this); 
                myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
                myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
                myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
            }
            myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.TESTS_PROGRESS_BAR)){
	            myExecuteLoopTestUIRef.setVisbleProgressBar(false);
            }
            // The buttons and countdown are switched off only when no test is requested, so a
            // running test keeps its Stop button.
            if(!isTestRequested)
            {	
                setStateOfStartAndStopButtons(false, false);
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
             	myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
            }
       }
        else {
            boolean retValidate = true;
            // The alert is cleared only when no slot is waiting with an invalid ARFN, so an
            // existing ARFN error stays on screen.
            if (myLastInValidARFNIndex.isEmpty()) {
                myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
                myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
            }
            // When idle with no pending invalid slot, the slots are validated in order from 0 and
            // checking stops at the first failure. If every slot is disabled, Start is enabled
            // directly.
            if (myLastInValidARFNIndex.isEmpty() && !isTestRequested) {
                if (!allTSDisabled()) {
                    for (int i = 0; i < 8; i++) {
                        retValidate = validate(i);
                        if (!retValidate)
                            break;
                    }
                } else {
                    setStateOfStartAndStopButtons(true, false);
                }
            }
            // retValidate is still true when no slot was checked, so the channel-type update
            // treats that case as valid.
            updateUIAsPerChannelType(retValidate);
          // The progress bar and countdown stay visible while a test is requested but not yet
          // ongoing. processAck sets isTestStatusOngoing on a start ACK.
          if ((isTestRequested) && (!isTestStatusOngoing)) {
              myExecuteLoopTestUIRef.setVisbleProgressBar(true);
              myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
          }
          else{
        	  // Otherwise the countdown is hidden, and Start stays disabled if the state model
        	  // holds no TRX.
        	  if( ((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().size() <= 0)
        	  {
        		  myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);  
              }
            
        	  myExecuteLoopTestUIRef.setVisbleProgressBar(false);
        	  myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false); 
          }
        }
        EMLogger.logMethodExit(); 
    }
    
    /**
     * This method is called for setting the UI components as per the last state of operational StateModel.
     * 
     */
    @Override
    protected void setUIAsPerLastState()
    {
        EMLogger.logMethodEntry();
        byte trxNumber=0;
                            
        // we need to handle the scenario of first time invocation of the Application, when no trx is present.
        if(myTRXDataList.length <=0)
        {
            return;   	
        }
        // Schedule a job for the event dispatch thread:
        // creating a new thread and updating the data panel and called asynchronously
        // as setUIAsPerLastState method of ExecuteLoopTestUIController Updating Node Id combo box and
        // needs to be operated in Event Dispatching Thread.
        myBuilder.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                // This is queued with invokeLater, so it runs after the rest of this method. The
                // synchronous TRX selection below is applied before the data panel reflects
                // myStateModel.
                getAndUpdateDataPanel(myStateModel);
                fillDataAndSetNodeIdCboBoxVisible();
                fillDataAndSetBeamIdCboBoxVisibleInLoopTest();
            }
        });
       
        // A TRX number of 0 means the model names no single TRX. The first entry of the multi-TRX
        // list is then used instead.
        byte tempTRXNumber = myStateModel.getTRXNumber();
        //MultiTRXLoopTest resume/suspend wil be supported for single TRX, we will get trxNumber 0 from
        //MultiTRXLoopRequestMO, in this case, get TRX number from trxList
        if(tempTRXNumber == 0)
        {
            ArrayList<TRXData> TRXList = ((MultiTRXLoopTestCommandModel)myStateModel).getTRXList();
            if(null != TRXList && TRXList.size() > 0)
            {
                tempTRXNumber = TRXList.get(0).getTRXNumber();
            }
            else
            {
                EMLogger.logWarning("TRX List is null or empty in myStateModel");
            }
        }
        
        // The number is accepted only if it appears in the current TRX list. For example, a saved
        // TRX 5 that is no longer listed leaves trxNumber at 0, so the UI is treated as a first
        // launch.
        for(int i =0;i < myTRXDataList.length;i++)
        {
            if(tempTRXNumber == myTRXDataList[i].getTRXNumber() )
            {
                trxNumber = tempTRXNumber;
                break;
            }
        }
        
        if(0 == trxNumber)
        {
            EMLogger.logInfo("The UI is initializing first time,So Last state doesn't exists");
            
            // BCF in network mode
            if(myBCFMode == 0)
            {
                // In network mode the time-slot panel is hidden and row 0's TRX data is shown. In
                // any other mode the panel is shown and filled from index 0 according to its
                // operational state.
                setTsPanelCompVisible(false);
                setTRXDataToUI(0);     
            }
            else
            {
                setTsPanelCompVisible(true);
                setDataToUI(0);
                setTSControlPanelAsPerOperationalState(0);
            }
        } 
        else 
        {
            EMLogger.logInfo("Setting all the components of the UI as per last saved state.");
            // A TRX remembered from the last state is ticked and shown through setTRXOnUI.
            setTRXOnUI(trxNumber); 
        }
        EMLogger.logMethodExit(); 
    }
    /**
     * This method is called for setting the UI components as per the last state of TRXDataList
     * @param trxNumber TRX number
     */
    @Override
    protected void setTRXOnUI(byte trxNumber)
    {
    	EMLogger.logMethodEntry();
        int i=0;
        String trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
        // The byte is turned into its display string and back again, so the comparison uses the
        // same conversion as the rest of the controller.
        byte trx = TestsUtil.getTRXNumberByteValue(trxNo); 
        for (i =0;i < myTRXDataList.length;i++)
        {
            // The first matching row is ticked and validated, and then set up according to BCF
            // mode. In network mode, operational state 6 goes to setTRXDataToUI and any other
            // state goes to setConfiguringTSControlData. In standalone mode the panel is only made
            // visible.
            if(trx == myTRXDataList[i].getTRXNumber() )
            {
                ((ExecuteMultiTRXLoopTestUI)myExecuteLoopTestUIRef).getTrxTableModel().setValueAt(true, i, 0);
                validateAndUpdateUI();
                if(myBCFMode == 0)
                {
                    // in the network mode
                    EMLogger.logInfo("BCF is in Network Mode");
                    setTsPanelCompVisible(false);
                    // supervisory operational state
                    if(myTRXDataList[i].getOperationalState()==6)
                    {          
                        setTRXDataToUI(i);                
                        EMLogger.logInfo("Set UI for Supervisory state");
                    }
                    else
                    {
                        setConfiguringTSControlData(i);
                        EMLogger.logInfo("Set UI for Configuring state");
                    }
                }
                else
                {
                    // in the Standalone mode
                    setTsPanelCompVisible(true);
                }
                break;
            }
            else
                EMLogger.logInfo("No TRX Found");
        }
        EMLogger.logMethodExit(); 
    }
    
    /**
     * This method just validates the ARFN Value.
     * @param loopTestData 
     * @param trxData 
     * @return boolean True when successful validation of ARFN
     */
   
    private boolean validateARFN(MultiTRXLoopTestCommandModel loopTestData,TRXData trxData)
    {
        EMLogger.logMethodEntry(); 
        
        int arfnIndex = 0;
        boolean arfnResult = true;
        try
        {
            boolean myARFNField= false; 
            // All 8 ARFN fields are read whether or not their slot is ticked. Every non-blank
            // field is written into the same slot of the shared model.
            for(arfnIndex = 0; arfnIndex < 8;arfnIndex++)
            {
                short arfnVAlue;
                String tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();
                if(tempARFN != null && !tempARFN.equals(""))
                {
                    // updating the arfn valus; short operational state accepts the RF hopping ARFN
                    if(trxData.getOperationalState() == 3)                                                     
                    {
                        myARFNField=true;
                        if(tempARFN.equals("Hopping"))
                        {
                            EMLogger.logError("ARFN is either null or blank or Hopping");
                            arfnVAlue = (short)-1; 
                        }
                        else
                        {
                            arfnVAlue = Short.parseShort(tempARFN);
                        }
                        loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue); 
                        arfnResult=true;
                    }
                    else
                    {
                        myARFNField=true;
                        // Any other state is checked against this TRX's band. An EMException from
                        // the builder makes the whole result false.
                        arfnVAlue=myBuilder.validateARFN(tempARFN,trxData.getTRXBand());
                        loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);       
                        arfnResult=true;
                    }
                }
             }
             // If every field is blank the result is false. So true means at least one field was
             // filled and none failed.
             if(!myARFNField)
            {
                arfnResult=false;
            }
        }// end outer try
            
        catch (EMException exObj)
        {
            EMLogger.logError("validation for ARFN fails", exObj); 
            // MR - The Test case is failed/invalid, so Return false    
            arfnResult=false;
        }
        EMLogger.logMethodExit(); 
        return arfnResult;
    }
    
    /**
     * Method for update the given Loop Test Data Model from the corresponding UI Information
     * This method will fill the given Data Model for the supplied 
     * TRX Id.
     * 
     * @param    loopTestData         Loop test OP Data model to be filled
     */
    
    // MR - This method was implemented to add the data available at UI into Data model and then sending that data model to TCP  
    protected boolean makeLoopTestStartCommandData(LoopTestCommandModel loopTestData)
    {
        EMLogger.logMethodEntry(); 
        int tempOperationalState = -1;
        String myModulation = null;
        String tempDiversityInfo;
        // The highlighted TRX supplies the legacy TRX number, the hopping ARFN and the IDD/DP
        // fallback for the Tx path. The multi-TRX model takes every ticked row instead.
        TRXData trxData =  getSelectedTRX();
              
        loopTestData.setTestType(TestType.LOOP_TEST_NAME);
        //Set the selected TRX list on the passed data model
        if(loopTestData instanceof MultiTRXLoopTestCommandModel)
        {
            ((MultiTRXLoopTestCommandModel)loopTestData).setTRXList(myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs());
        }
        else
        {
        // Set data into legacy data model
             loopTestData.setTRXNumber(trxData.getTRXNumber());    
        }
        String tempTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
        loopTestData.setTimeSlot( TestsUtil.getTimeSlotByteValue( tempTimeSlot ));
        String tempLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        loopTestData.setLoopbackPoint( TestsUtil.getLoopbackPointByteValue( tempLoopbackPoint ) );
        // Loop criteria are set after the loopback point, from the same selected text.
        setLoopCriteria(tempLoopbackPoint, loopTestData);
        
        // In OSC mode the receiver branch comes from the OSC label. Only the main-and-diversity
        // text is mapped, to the combined branch; any other label text leaves the model's
        // diversity value unset here.
        if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
        {
            tempDiversityInfo = myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().getText();
            if (tempDiversityInfo.equals(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY))
            {   
               tempDiversityInfo=TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
               try
               {    
                   ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo);
                   loopTestData.setDiversityInfo( TestsUtil.getDiversityByteValue( enumConst ));
               }
               catch(EMException ob)
               {
                   EMLogger.logError("Reciever branch enum is not found" +ob.getStackTrace().toString(), ob);
               }
            }   
        }
		else
        {
			// get receiver branch from combo box
            tempDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
            try
            {
                loopTestData.setDiversityInfo( TestsUtil.getDiversityByteValue( ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo)));
            }
                catch(EMException ob)
            {
                EMLogger.logError("Reciever branch enum is not found for getting diversity information "+ob.getStackTrace().toString(), ob);
                }
        }
        String tempChannel = (String) myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
		// In OSC mode the modulation comes from the OSC label instead of the hidden modulation
		// combo.
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
        {
            myModulation =myExecuteLoopTestUIRef.getJOSCModulationLbl().getText();
        }
        else
        {
            myModulation =(String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        }

        if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK))
        {
            tempChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
        }
        else if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK))
        {
            tempChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
        }
        
        // The key joins modulation and channel, for example "8PSK Modulation " followed by
        // CHANNEL_8PSK_PDTCH_MCS5 when uncoded 8PSK was chosen.
        String tempChannelType = myModulation +" Modulation " +tempChannel;
        
        short tempChannelId = TestsUtil.getModulationMethodByteValue(tempChannelType);
        loopTestData.setChannelType(tempChannelId); 
        
        // Any channel name containing "PDTCH" switches the command to packet mode 1 and adds the
        // CPS for the channel id. Every other channel uses mode 0.
        if(tempChannel.indexOf("PDTCH")>=0)
        {
            loopTestData.setCsPsMode((byte)1);
            
            // Adding CPS value also for the multi packet test case
            loopTestData.setCPS(myBuilder.getCPSForChannelType(tempChannelId));
        }
        
        else
        {
            loopTestData.setCsPsMode((byte)0);
        }
        //to get the looped data from the selected item of the looped bit pattern combo box 
        String tempLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
        loopTestData.setLoopedData( TestsUtil.getLoopedBitPatternShortValue(tempLoopedData));/// to pass short value
        
        int hour = (Integer) myExecuteLoopTestUIRef.getJHourSpin().getValue();
        int min = (Integer) myExecuteLoopTestUIRef.getJMinSpin().getValue();
        int sec = (Integer) myExecuteLoopTestUIRef.getJSecSpin().getValue();
        int ms = (Integer) myExecuteLoopTestUIRef.getJMsSpin().getValue();
        // The duration is in milliseconds. For example, 1 h 2 min 3 s 4 ms gives 3600000 + 120000
        // + 3000 + 4 = 3723004. A zero duration leads to the infinite-test warning in
        // sendLoopTestCommand.
        int myDuration = ((hour * 3600 * 1000) + (min * 60 * 1000) + (sec * 1000) + ms);
        loopTestData.setDuration( myDuration);
        
        for (int i = 0; i < 8; i++) 
        {
            // 6 is the supervisory operational state
            if(tempOperationalState == 6 || myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
            {
                // A ticked slot copies its power and both AGC values from the UI. Power goes
                // through PowerEnum for GF and FC BTS types and is parsed as a number for all
                // other types.
                String tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                byte  tempPowerByte = 0;
                
                if(EMMain.getLaunchingMode().getLaunchingModeBTSType() != LaunchingModeBTSType.GF && EMMain.getLaunchingMode().getLaunchingModeBTSType() != LaunchingModeBTSType.FC )
                {	
                    tempPowerByte = Byte.parseByte(tempPower);
                }
                else 
                {	
                    tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
                }  
                loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);

                String tempAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
                loopTestData.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(tempAGCMain));

                String tempAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
                loopTestData.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(tempAGCDiv));      
            }
            else
            {
            	// An unticked slot still takes power from its combo, parsed as a number only for
            	// GF and through PowerEnum otherwise. Both of its AGC values are fixed at 1.
            	String tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                byte  tempPowerByte = 0;
                
                if(EMMain.getLaunchingMode().getLaunchingModeBTSType() != LaunchingModeBTSType.GF )
                {	
                    tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
                }
                else 
                {	
                    tempPowerByte = Byte.parseByte(tempPower);
                }  
                loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                loopTestData.getTSControlInfo()[i].setAGCMain((byte)1);
                loopTestData.getTSControlInfo()[i].setAGCDiv((byte)1);   
            }
        }
        loopTestData.setTimeStamp( TestsUtil.getCurrentDate());
        
        //Check all ARFN values for the multi TRX context
        boolean looptest = true;
        // Each ticked TRX is checked in turn. The first failure resets the counters to 2 and 4, so
        // callbacks stay ignored as if no start had been sent; sendLoopTestCommand then returns
        // without sending.
        if(loopTestData instanceof MultiTRXLoopTestCommandModel){
            for(TRXData trx : ((MultiTRXLoopTestCommandModel)loopTestData).getTRXList()){
                if(!validateARFN((MultiTRXLoopTestCommandModel)loopTestData,trx)){
                    looptest = false;
                    myLastSentCommand = 2;
                    myLastResponse = 4;
                    break;
                }
            }
        }else{
            //valdate ARFN for selected TRX only.
        	TRXData selectedTRX =((ExecuteMultiTRXLoopTestUI)myExecuteLoopTestUIRef).getTrxTableModel().getSelectedTRX();
        	// The legacy model uses the inherited three-argument check with the highlighted TRX's
        	// band.
        	looptest = validateARFN(loopTestData,selectedTRX.getTRXBand(),"");
        }
            
            // For loopback points where the builder's Air2/Air3 check holds, the builder pairs the
            // loop slot with an auxiliary slot. If that slot's power is 16, it takes all four of
            // the loop slot's settings.
            if(myBuilder.checkAir2Air3(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint)))
            {
                byte loopTS=TestsUtil.getTimeSlotByteValue(tempTimeSlot);
    			/**
    			 ** Loop time slot exists on both loopback points
    			 **/
    			byte auxTS=myBuilder.getAuxTS(loopTS);
    			byte auxTSPower=loopTestData.getTSControlInfo()[auxTS].getPower();
    			/**
    			 ** If the power of auxiliary time slot is 16 that means OFF State of the time slot.
    			 ** Turn the auxiliary time slot ON by assigning settings of the loop time slot to this auxiliary time slot.
    			 */
                if(auxTSPower==16)
    			{
    				loopTestData.getTSControlInfo()[auxTS].setPower(loopTestData.getTSControlInfo()[loopTS].getPower());
    				loopTestData.getTSControlInfo()[auxTS].setARFN(loopTestData.getTSControlInfo()[loopTS].getARFN());
    				loopTestData.getTSControlInfo()[auxTS].setAGCMain(loopTestData.getTSControlInfo()[loopTS].getAGCMain());
    				loopTestData.getTSControlInfo()[auxTS].setAGCDiv(loopTestData.getTSControlInfo()[loopTS].getAGCDiv());
    			}
    		}
                
           byte loopTS = TestsUtil.getTimeSlotByteValue( tempTimeSlot );
           byte auxTS= myBuilder.getAuxTS(loopTS);
           // When the loop slot's ARFN is -1 (hopping) and the TRX number is not -1, the TRX's own
           // ARFN is written to both the loop slot and the auxiliary slot.
           if (loopTestData.getTSControlInfo()[loopTS].getARFN() == -1
        		   && trxData.getTRXNumber() != -1) {
    		// ARFN is hopping and TRX number is valid. So put the arfn of TRX on loopTS and auxTS
        	EMLogger.logInfo("ExecuteMultiTRXLoopTestUIController -> makeLoopTestStartCommandData()::RF Hopping enabled TRX");
    		loopTestData.getTSControlInfo()[loopTS].setARFN(trxData.getARFN());
    		loopTestData.getTSControlInfo()[auxTS].setARFN(trxData.getARFN());
    	}
            
        	// The Tx path comes from the first enabled IDD or beam combo: index 0 gives 2 and
        	// index 1 gives 3. Otherwise an IDD/DP state of 1 or 2 gives 1, and anything else
        	// gives -1.
        	if(myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled() && myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 0)
        	{
        		loopTestData.setTxPath((byte) 2);
        	}
        	else if(myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled() && myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 1)
            {
                loopTestData.setTxPath((byte) 3);
            }
        	else if(myExecuteLoopTestUIRef.getJBeamTRXCbBox().isEnabled() && myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedIndex() == 0)
        	{
        		loopTestData.setTxPath((byte) 2);
        	}
        	else if(myExecuteLoopTestUIRef.getJBeamTRXCbBox().isEnabled() && myExecuteLoopTestUIRef.getJBeamTRXCbBox().getSelectedIndex() == 1)
            {
                loopTestData.setTxPath((byte) 3);
            }
        	else if(trxData.getIddDptrxState() == 1 || trxData.getIddDptrxState() == 2)
        	{
        		loopTestData.setTxPath((byte) 1);
        	}
        	else{
        		loopTestData.setTxPath((byte) -1);
        	} 
            
            // OSC mode adds training sequences. With EXTENDING_OSC_LOOP_TEST, four values are
            // parsed from their combos; otherwise a single sequence is parsed. Each combo's text
            // must parse as a byte.
            if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
            {
                loopTestData.setMyOscMode((byte)1);
                EMLogger.logInfo("sets all the required parameter and  the OSC Enabled");
                if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST))
                {
                    byte tempMeasureSeq = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().getSelectedItem());
                    loopTestData.setMyMeasureTrainingSeq(tempMeasureSeq);
                    byte tempNonMeasureSeq = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().getSelectedItem());
                    loopTestData.setMyNonMeasureTrainingSeq(tempNonMeasureSeq);
                    byte tempNonMeasureSeqSet = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().getSelectedItem());
                    loopTestData.setMyNonMeasureTrainingSeqSet(tempNonMeasureSeqSet);
                    byte tempMeasureSeqSet = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().getSelectedItem());
                    loopTestData.setMyMeasureTrainingSeqSet(tempMeasureSeqSet);
                }
                else
                {
                    byte tempOscTrainingSeq = Byte.parseByte((String)myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().getSelectedItem());
                    loopTestData.setMyOscTrainingSequence(tempOscTrainingSeq);
                }
            }
            else
            {
                loopTestData.setMyOscMode((byte)0);
                EMLogger.logInfo("sets all the required parameter and  the OSC Disabled");
            }
     
        EMLogger.logMethodExit();					
        // false means at least one ARFN check failed and the caller must not send.
        return looptest;
    }  
    
    /*
     * 
     * handles the notification for TRX and RFUnit updates
     */
    @Override
    public synchronized void notify(AppModelNotification notifyObj)
    {
        EMLogger.logMethodEntry(); 
        // Notifications are handled only when both the notification and the tests main controller
        // reference exist. Otherwise an error is logged and nothing else happens.
        if(null != notifyObj && myTestsMainControllerRef!=null)
        {
            try
            {
                BTSObject btsObject = notifyObj.getBTSObject();
                if(btsObject != null)
                {
                    // Three notification types, or any TRX unit, rebuild the TRX data in a fixed
                    // order: fetch the list, update the table, check for lost TRXs, refresh the
                    // UI.
                    if(notifyObj.getNotificationType() == EMControllerNotificationsConstants.INFO_STATUS_RECVD || 
                                    notifyObj.getNotificationType() == EMControllerNotificationsConstants.HW_REP_UPDATED ||
                                    notifyObj.getNotificationType() == EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD || 
                                    UnitTypeTSC.TRX== btsObject.getUnitType())
                    {
                        EMLogger.logInfo("Calling method getAndUpdateTRXList");
                        getAndUpdateTRXList();
                        EMLogger.logInfo("Calling method updateTRXListForUI");
                        updateTRXListForUI();
                        checkForLostTRX();
                        updateUIForNotification();
                    }
                    // The branches are not exclusive. HW_REP_UPDATED, for example, runs both the
                    // TRX and the RF unit refresh, so the UI is refreshed twice.
                    if(UnitTypeTSC.ERxA==btsObject.getUnitType() || UnitTypeTSC.ECxA==btsObject.getUnitType()
                                    || notifyObj.getNotificationType() ==EMControllerNotificationsConstants.HW_REP_UPDATED  )
                    {
                        getAndUpdateRFUnits();
                        updateUIForNotification();
                    }
                    if( btsObject instanceof EXxx) //EXxx is the base objetc for all TRX Modules classes
                    {
                        EMLogger.logInfo("Calling method getAndUpdateTRXModuleModel");
                        getAndUpdateTRXModuleModel();
                        updateUIForNotification();
                    }
                    
                }
            }catch(EMException excep)
            {
                // An EMException in any step skips the remaining refreshes for this notification.
                EMLogger.logError(" Latest TRX Data List is recieved as null", excep);
            }
            EMLogger.logMethodExit();
            return;
        }
        else
        {
            EMLogger.logError("Notification or BTSObject parameter recieved as null");
            EMLogger.logMethodExit();
            return;
        }
    }
    /**
     * 
     * Loop Test Specific method to handle Ongoing Test if User changes the Node
     * 
     */
    @Override
    protected void handleOngoingTest()
    {
        EMLogger.logMethodEntry();
        String lostTRXs = "";
        String stringTrxNo = "";
        // Each ongoing TRX key is checked while a test is requested. A TRX no longer found loses
        // its report entry and its table entry.
        Enumeration onGoingTRX = myCurrentlyOngoingTransmissions.keys();
        while(onGoingTRX.hasMoreElements() && isTestRequested)
        {
            stringTrxNo = (String) onGoingTRX.nextElement();
            EMLogger.logInfo("Calling method checkIfTRXExists");
            int result = checkIfTRXExists(TestsUtil.getTRXNumberByteValue(stringTrxNo),false);
            if(-1 == result)
            {
                // Each lost name is placed in front of the text with a trailing comma. For
                // example, losing TRX 1 and then TRX 2 gives " TRX 2, TRX 1,".
                lostTRXs = " "+ stringTrxNo + "," + lostTRXs;
                setAndUpdateReportData(OperationType.REMOVE, (LoopTestCommandModel)myCurrentlyOngoingTransmissions.get(stringTrxNo), null);
                myCurrentlyOngoingTransmissions.remove(stringTrxNo);
            }
        }
        
        if(isTestRequested)
        {
            // The TRX of the last start command is checked as well. If it is gone, the timer is
            // cancelled, the status returns to 0, the test is marked as not requested and its
            // report entry is removed.
            byte trxNo = ((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();
            String currentTrxNo = "TRX " + Byte.toString(trxNo);
            int retVal = checkIfTRXExists(trxNo,false);
            if(-1 == retVal)
            {
                myBuilder.cancelTimer(this);
                testAndChangeStatus(myCurrentStatus, 0);
                // The name is added only if it differs from the last key seen in the loop above,
                // so that TRX is not listed twice.
                if(!isTrxNoDuplicate(currentTrxNo,stringTrxNo))
                    lostTRXs = lostTRXs + " " + "TRX " + trxNo +",";
                isTestRequested = false;
                setButtonsState(true, true);
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
            }
        }
        
        if(lostTRXs.equals(""))
        {
                EMLogger.logInfo("TRX(s) on which Transmission is Ongoing still exists");
        }
        else
        {
                // Dropping the final character removes the trailing comma. For example, " TRX 2,
                // TRX 1," becomes " TRX 2, TRX 1".
                lostTRXs = lostTRXs.substring(0,lostTRXs.length()-1);
                EMLogger.logInfo("TRX(s) on which Transmission is Ongoing and that has been lost are"+ lostTRXs);
                showPopUpDialog(TestsConstants.TRX_LOST_ALERT_TITLE, TestsConstants.TRX_LOST_FIRST_LINE_START_MSG + " "+ TestsConstants.TRX_LOST_SECOND_LINE_MSG + TestsConstants.TRX_LOST_THIRD_LINE_MSG + lostTRXs, 1);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method checks whether the current trx matches the previous trx,
     * ignoring surrounding whitespace.
     * @param currentTrxNo current trx no
     * @param previousTrxNo previous trx no
     * @return boolean
     * */
    private boolean isTrxNoDuplicate(String currentTrxNo,String previousTrxNo){
        // Only surrounding whitespace is ignored: " TRX 1 " matches "TRX 1", but "TRX 01" does
        // not.
        return ((currentTrxNo.trim()).equals(previousTrxNo.trim()));
    }
    
    /**
     * This method is Called When ACK is recieved
     * This Makes the Test start/stop control objects visible and Invisible as per the requirements.
     * 
     */
    @Override
    public synchronized byte processAck(short refNo)
    {
        EMLogger.logMethodEntry(); 
        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK");
        // The ACK/NACK timer is cancelled before the gate is checked, so even an ACK that is then
        // ignored stops it.
        myBuilder.cancelTimer(this); // stop the timer immediately when an ack is received
        // Nothing is done when the response has already been received.
        
        if( (myLastResponse != 4) && (myCurrentStatus != 3))
        {   
            // Handling happens only when no timeout or report has closed the exchange
            // (myLastResponse not 4) and the status is not 3. Otherwise 2 is returned and nothing
            // changes.
            setStateOfStartAndStopButtons(false, false);
            TestsResponseData responseData = getTestResponseDataInstance();
            // An ACK for a stop completes the test. The status goes from 1 to 2 and a timer is
            // started for the stop reference.
            if(myLastSentCommand == 2)
            {
                String ackSentForStop = TestsConstants.LOOPTEST_STOP_ACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStop);
                responseData.setStatus(TestStatusType.COMPLETED_STATUS);
                testAndChangeStatus(1,2);
                // The start data's duration is zeroed only around the startTimer call and then
                // restored. Any duration startTimer reads from the start data is therefore 0,
                // while the stored command keeps its value.
                int duration= ((LoopTestCommandModel)myLastStartCommandData).getDuration();
                ((LoopTestCommandModel)myLastStartCommandData).setDuration(0);
                /* start timer for the stop command. */
                startTimer(refNo,false,myLastSentCommand,TestType.LOOP_TEST_NAME);
               ((LoopTestCommandModel)myLastStartCommandData).setDuration(duration);
            }
            else
            {
                // An ACK for a start marks the test ongoing and leaves only Stop enabled.
                String ackSentForStart = TestsConstants.LOOPTEST_START_ACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStart);
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                setStateOfStartAndStopButtons(false, true);
                isTestStatusOngoing = true;
                /* Adding Command data in Hashtable along with the TRX No. */
                EMLogger.logInfo("Adding Comamnd data in Hashtable along with the TRX No.");
                // Every ticked TRX name maps to the same start command object. For example, TRX 1
                // and TRX 3 become two keys; handleOngoingTest later checks these keys.
                if(myLastStartCommandData instanceof MultiTRXLoopTestCommandModel){
                    for(TRXData trxData : ((MultiTRXLoopTestCommandModel)myLastStartCommandData).getTRXList()){
                        String value = TestsUtil.getTRXNumberStringValue(trxData.getTRXNumber());
                        myCurrentlyOngoingTransmissions.put(value,myLastStartCommandData);
                    }
                }else{
                    String value = TestsUtil.getTRXNumberStringValue(((LoopTestCommandModel)myLastStartCommandData).getTRXNumber());
                    myCurrentlyOngoingTransmissions.put(value,myLastStartCommandData);
                }
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                // Only a test with a non-zero duration gets a timer and the status change from 1
                // to 2. An infinite test keeps running until Stop.
                if(((LoopTestCommandModel)myLastStartCommandData).getDuration()!=0)
                {
                    testAndChangeStatus(1,2); 
                    startTimer(refNo,false,myLastSentCommand,TestType.LOOP_TEST_NAME);
                }
                    
                // Stopping corresponding testcase which was initiated if any
                try 
                {
                	// A pattern transmission on the start command's TRX is stopped when the test
                	// pattern controller is registered. An EMException only logs.
                	if (myTestsMainControllerRef!= null ){
                		ControllerInterface testsPatternController = ((TestsMainRepositoryInterface)myTestsMainControllerRef).getControllerReference(ControllerId.TESTPATTERN_CONTROLLER_ID);
                		if (null != testsPatternController)
                		{
                			((TestPatternServicesInterface)testsPatternController).stopTransmission(((LoopTestCommandModel)myLastStartCommandData).getTRXNumber());
                		}
                	}
                } 
                catch (EMException e) 
                {
                    EMLogger.logError(" Controller is not registered", e);
                }
            }
            EMLogger.logInfo("calling method setAndUpdateReportData"); 
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
            // Recording 1 shows that an ACK arrived. processInvalidResponse treats 1 as a reason
            // to tear the test down.
            myLastResponse = 1;
            EMLogger.logMethodExit();
            return (byte) myLastSentCommand;
        }
        else
        {
            EMLogger.logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit(); 
            return 2;
        }
    }
    
    /**
     * This method is called when Test request comes Negatively.
     * This makes the start button visible along with appropriate dialog box.
     *
     * @param nackReason Enum Const for NACK reason
     * @return byte Last Command Type
     * 
     */
    @Override
    public synchronized byte processNack(NackReasonType nackReason, short refNo)
    {
        EMLogger.logMethodEntry(); 
        // This is the same gate as processAck, but an ignored NACK returns the last command value
        // instead of 2.
        if( (myLastResponse != 4) && (myCurrentStatus != 3))
        {
            TestsResponseData responseData = getTestResponseDataInstance();
            // A NACK for a start cancels the timer, shows the reason, and rolls the test back:
            // Start is enabled, the report entry removed and the status goes from 1 to 0.
            if(myLastSentCommand == 1)
            {
                EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK");
                myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                myBuilder.cancelTimer(this);
                String nackMessageSent = TestsConstants.LOOPTEST_START_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
                setStateOfStartAndStopButtons(true, false);
                
                // Handling of  Start command NACK events.
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD+nackReason.getText();
                String message=TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
                
                // replacing ERxx/ECxx with FXxx/FHxx
                if ( nackReason.getId() == -451 /*0xFE3D*/ )
                {
                    // For the single NACK reason whose id is -451, the unit names in the message
                    // text are swapped before it is shown.
                    message = message.replace( "ERxx/ECxx" , "FXxx/FHxx" );
                }
                displayPopup(TestsConstants.NACK_ALERT_TITLE, message , 2);
                isTestRequested = false;
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
                
                testAndChangeStatus(1, 0);
                if(myState == EMControllerStatesConstants.ACTIVE)
                {
                    validateAndUpdateUI();
                }
            }
            else
            {
                // A NACK for a stop leaves the test running. The stop timer is cancelled by its
                // reference number, Stop stays enabled and the report keeps ongoing status.
                cancelTimerbyRefNumber(myStopRefNo);
                String nackMessageSent = TestsConstants.LOOPTEST_STOP_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
                // Handling of Stop command NACK Events on UI  
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD+nackReason.getText();
                String message=TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
                displayPopup(TestsConstants.NACK_ALERT_TITLE, message, 2);
                isTestRequested = true;
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                setStateOfStartAndStopButtons(false, true);
                EMLogger.logInfo("calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
            }
            // Both branches record 2, so a later invalid response after this NACK tears the test
            // down.
            myLastResponse = 2;
            EMLogger.logMethodExit(); 
            return ((byte)myLastSentCommand);
        }
        else
        {
            EMLogger.logMethodExit(); 
            return ((byte)myLastSentCommand);
        }
    }
    
    /**
     * This method is called when The test response is invalid  or no response is received for test request in the configured wait time;
     * This makes the start button invisible and stop button visible along with a dialog box with message.
     * 
     */
    @Override
    public synchronized void processInvalidResponse(short refNo)
    {
        EMLogger.logMethodEntry();  
        // This is the same gate as processAck: nothing happens after a timeout or report.
        if( (myLastResponse != 4) && (myCurrentStatus != 3))
        {
            displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_MSG_RECVD, 2);
            sendEvents(EventType.EVENT_TYPE_INFO, TestsConstants.INVALID_RESPONSE_RECIEVED);
            // The test is torn down when a start got an invalid response, or when a stop got one
            // after an ACK, NACK or other response was already recorded. A stop with no response
            // yet (myLastResponse 0) falls to the else branch.
            if( (myLastSentCommand == 1) || ( (myLastSentCommand == 2) && 
            	((myLastResponse == 1) || (myLastResponse == 2) || (myLastResponse == 3) )	) )
            {
                // ack is not been received during start test    
                myBuilder.cancelTimer(this);
                EMLogger.logInfo("invalid responsestart");
                testAndChangeStatus(myCurrentStatus, 0);
                // MR- setting Report data
                setAndUpdateReportData(OperationType.REMOVE, myLastStartCommandData, null);
                isTestRequested = false;
                setStateOfStartAndStopButtons(true, false);
                ((MultiTRXLoopTestCommandModel)myStateModel).setTRXNumber((byte)0);// Set to default Value
                if(myState == EMControllerStatesConstants.ACTIVE) // validate and update the state of the UI
                {
                    // The TRX number in the state model is reset to 0, and the UI is then
                    // re-validated if the screen is ACTIVE.
                    validateAndUpdateUI();
                }
            }
            else
            {
                EMLogger.logInfo("sendInvalidResponseinvalid responsestop");
                // In this case the test counts as still running. Stop stays enabled and the report
                // is re-added with ongoing status.
                setStateOfStartAndStopButtons(false, true);
                isTestRequested = true;
                TestsResponseData responseData = new TestsResponseData();
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                 // MR- setting Report data
                EMLogger.logInfo(" calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
            }
            EMLogger.logMethodExit();
            return;    
        }
        else
        {
            EMLogger.logInfo(" ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();    
            return;
        } 
    }

    /**
     * This method updtates the state of the UI whenever a key is released.
     * It validates the ARFN field for any valid or invalid entry and updates the state of the test execution panel accordingly to 
     * enable/disable start stop button.
     * 
     * @param keyEvent
     */
    @Override
    public void keyReleased(KeyEvent keyEvent)
    {
        EMLogger.logMethodEntry();
        
        if(null == keyEvent)
        {
            EMLogger.logError("key event is null");
            return; 
        }
        boolean retValidate = true;
        // Only an ARFN field can match, so the loop stops after the first field that matches the
        // key event's source.
        for(int index = 0; index < 8 ;index++ )
        {
            if(keyEvent.getSource() ==  myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])
            { 
                // To check ARFN Value is within the valid Range
            	if (!checkWithinRange(index)) {
                	// An out-of-range value is validated at once so its error is shown. An
                	// in-range value re-validates the top invalid slot if there is one, and
                	// otherwise enables Start when every field is filled and no test is requested.
                	retValidate = validate(index);
            	} else {
                    // handling for last invalid ARFN index
                    if (!myLastInValidARFNIndex.isEmpty()) {
                        int top = (myLastInValidARFNIndex.peek());
                        retValidate = validate(top);
                    } else
                    {
                        if(allARFNTextFieldsFilled() && !isTestRequested)
                        {
					        setStateOfStartAndStopButtons(true, false);
                        }
                    }
                }
                break;
            }
        }
        // This runs for every key event. When the source is not an ARFN field, retValidate stays
        // true.
        updateUIAsPerChannelType(retValidate);
        EMLogger.logInfo("Unknown Key Event generated.");
        
        EMLogger.logMethodExit(); 
    }
    
    /**
     * Shows the popup for a NACK, an invalid response or a received test report.
     * 
     */
    @Override
    protected void showTestsPopup (TestsResponseType responseType, CommandModeType commandMode, int popupType, NackReasonType nackReason)
    {
        EMLogger.logMethodEntry();          
        
        String messageInfo=null;
        String alertString=null;
        String message=null;
        
        if (responseType == TestsResponseType.NACK)
        {
            alertString=TestsConstants.NACK_ALERT_TITLE;
            // The NACK reason goes on its own line, and the result is passed through the same
            // dollar replacement as processNack uses.
            messageInfo=TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD+"\n"+nackReason.getText();
            message=TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
            messageInfo=message;
        }
        else if (responseType == TestsResponseType.INVALID)
        {
            alertString=TestsConstants.INVALID_RESP_ALERT_TITLE;
            messageInfo=TestsConstants.INVALID_MSG_RECVD;
        }
        else if(responseType==TestsResponseType.REPORT)
        {
            // A report lists every TRX of the multi-TRX start data, separated by ", " with no
            // separator after the last one. For example, three TRXs give three names joined by two
            // separators.
            String testStatus = myLastResponseData.getStatus().toString();
            StringBuilder trxListString = new StringBuilder();
            if(myLastStartCommandData instanceof MultiTRXLoopTestCommandModel){
                ArrayList<TRXData> trxList = ((MultiTRXLoopTestCommandModel)myLastStartCommandData).getTRXList();
                for(int i=0 ; i< trxList.size() ; i++){
                    trxListString.append(TestsUtil.getTRXNumberStringValue(trxList.get(i).getTRXNumber()));
                    if(i < trxList.size() -1)
                        trxListString.append(", ");
                }
            }else{
                trxListString.append(TestsUtil.getTRXNumberStringValue(((LoopTestCommandModel)myLastStartCommandData).getTRXNumber()));
            }
            StringBuffer testReportMsg = new StringBuffer();
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
            testReportMsg.append(trxListString.toString());
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
            testReportMsg.append(" ");
            testReportMsg.append(testStatus);
            testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);
            alertString=TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
            messageInfo=testReportMsg.toString();
            EMLogger.logInfo("ExecuteMultiTRXLoopTestUIController ->showTestsPopup() :: Displaying Pop-Up for recieving Loop Test Report");
            
            // A report closes the exchange. myLastResponse becomes 4, so later ACKs, NACKs and
            // invalid responses are ignored, and the next command value is 1.
            myLastResponse = 4;
            myLastSentCommand = 1;
        }
        else
        {
            EMLogger.logError("ExecuteMultiTRXLoopTestUIController ->showTestsPopup() :: Tests Response is not applicable for showing popup dialog");
        }
        
        showPopUpDialog(alertString, messageInfo , popupType);
        
        EMLogger.logMethodExit();   
    }
    
    /**
     * Creates command data model (LoopTestCommandModel) as per number of TRXs selected.
     * 
     * @return LoopTestCommandModel acc. to the given BTS version.
     */
    private LoopTestCommandModel getCommandDataInstance()
    {
        EMLogger.logMethodEntry();
        LoopTestCommandModel stateModel=null;
        ArrayList<TRXData> TRXList;
        // If reading the ticked rows throws, an empty list is used instead, which then takes the
        // multi-TRX branch.
        try {
             TRXList = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs();
        }
        catch(Exception e) {
             EMLogger.logError(e.getStackTrace().toString(),e);
             TRXList=new ArrayList<TRXData>();
        }
        
        // For one TRX first it is checking version level for dispatcher model,if its RND, dispatcher model shall be of short operational
        // if its customer dispatcher model shall be of UL DL LoopBack 
        if(TRXList.size()==1)
        {
             // Exactly one ticked TRX gives the single-TRX model, with 73 at R&D level and 75
             // otherwise. Zero or several ticked TRXs create the multi-TRX model with 76, but only
             // at R&D level.
             if(myBuilder.getEMVersionLevel()==EMVersionConstants.RND_VERSION)
                      stateModel = new  LoopTestCommandModel((byte)73);
             else
            {
                    stateModel = new  LoopTestCommandModel((byte)75);
            }
        }
        //For multiple TRX, Check only version level for dispatcher model
        else
             if(myBuilder.getEMVersionLevel()==EMVersionConstants.RND_VERSION)
                      stateModel=new MultiTRXLoopTestCommandModel((byte)76);
        
       
        EMLogger.logMethodExit();
        return stateModel;
    }
    
    /**
     * This function will be called in case of either test is in outgoing state or in waiting for ACK state. 
     */
    @Override
    public void sendSTOPIndicationToBTS()
    {
        EMLogger.logMethodEntry();
        // This acts only while a test is requested and the last command was a start. In any other
        // state the call does nothing.
        if(isTestRequested && myLastSentCommand == 1)
        {
            // Cancel timer only when a test is running and not when test is in pending status
            EMLogger.logInfo("Cancel timer for ongoing test.");
            myBuilder.cancelTimer(this);
            
            /*
         * CmdHandler should remove this ref number from the list of timers,
         * since the CmdHandler has not received the timeout
         */
        EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
        // The start reference is removed from the CmdHandler so no timeout is raised for it after
        // the stop.
        try{    
            (myBuilder.getCmdHandler()).deleteFromRefTable(myStartRefNo);
        }catch(EMException e){
                EMLogger.logError("Not able to delete the Reference number of Loop Test", e);
        }
        
            // The counters match a freshly sent stop: 2 for the command and 0 while waiting for a
            // response.
            myLastSentCommand = 2;
            myLastResponse = 0;
            EMLogger.logInfo("Send STOP Loop test command");
        
            //(suspend command)
            LoopTestCommandModel loopTestData =  null;
            // The stop is built from a copy of the start data, so the stop carries the same TRXs,
            // loopback point and duration.
            if(myLastStartCommandData instanceof MultiTRXLoopTestCommandModel)
                loopTestData =  new MultiTRXLoopTestCommandModel((MultiTRXLoopTestCommandModel)myLastStartCommandData);
            else if(myLastStartCommandData instanceof LoopTestCommandModel)
                loopTestData =  new  LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);
            else
            {
            	EMLogger.logWarning("not support for initializing model " + myLastStartCommandData);
            }
        
            String eventMessage = TestsConstants.LOOPTEST_STOP_STR;
            TestsResponseData responseData = getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
            isTestRequested = true;
            TestsCommandSender testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
            try
            {
                myLastStopCommandData = loopTestData;
                EMLogger.logInfo("sending the command to testCommandSender");
                short refNo = -1;
                // The model type chooses the sender call. Both calls send command value 2 with the
                // start data's duration and loopback point.
                if(loopTestData instanceof MultiTRXLoopTestCommandModel)
                    refNo= testCommandSender.sendMultiLoopTestCommand((byte)2, (MultiTRXLoopTestCommandModel)loopTestData, (loopTestData.getDuration()), loopTestData.getLoopbackPoint());
                else if(loopTestData instanceof LoopTestCommandModel)
                    refNo= testCommandSender.sendTestCommand(loopTestData, (byte)2, loopTestData.getTRXNumber(), (loopTestData.getDuration()),  loopTestData.getLoopbackPoint() ); 
                else
                {
                	EMLogger.logWarning("not support send Test Command for model " + loopTestData);
                }

            // The stop reference is stored and then removed from the CmdHandler straight away, so
            // no timer tracks this stop.
            myStopRefNo = refNo;
			/*
             * CmdHandler should remove this ref number from the list of timers,
             * since the TestSender has not send any command to CmdHandler
             */
            EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
            ( myBuilder.getCmdHandler()).deleteFromRefTable(myStopRefNo);	
            // The report takes the stop-request status, and the status goes from 0 to 1.
            setAndUpdateReportData(OperationType.ADD, myLastStopCommandData, responseData);
            sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);
            testAndChangeStatus(0, 1);
        }
            catch(EMException ex)
            {
                EMLogger.logError("Exception in sending the Loop Test Command", ex);
                // If sending fails, the start data is replaced by a fresh model built from the
                // current selection.
                myLastStartCommandData= getCommandDataInstance();
            }
            EMLogger.logMethodExit();   
        }    
    }
    
    /**
     * Performs necessary UI Updates if OSC CheckBox is selected.
     */
    @Override
    protected void oscCheckboxIsSelected()
    {
        // We need two loop back points to be shown on UI (in case of OSC only)
        // So, creating the array list specifically for OSC use.
        // No other product shall use this list.
        myExecuteLoopTestUIRef.optimizeLocation(true);

        /* Select the first TRX as by default from the list of 
          * TRX for OSC cases.
          */
        TRXTableModel tableModel = myExecuteLoopTestUIRef.getTrxTableModel();
        // OSC supports a single TRX. Row 0 is ticked, and if more than one row is then ticked,
        // every other row is unticked.
        if( tableModel.getRowCount() > 0)
        {
            tableModel.setValueAt(true, 0, 0);
            /* If more than 1 TRX id selected, deselect all other corresponding to row1*/
            if(tableModel.getSelectedTRXs().size() > 1)
            {
                for(int i=1;i<tableModel.getRowCount();i++)
                {
                    tableModel.setValueAt(false, i, 0);
                }
            }
        }
        ArrayList<LoopbackPointsEnum>  loopbackPointsListForOSC= new ArrayList<LoopbackPointsEnum>();
		// The loopback list is taken again with OSC ticked, so it holds the DSP and air-tester
		// points. These are placed in the OSC list with the DSP point first.
		loopbackPointsList=getLoopbackPointsList();
        if(loopbackPointsList!=null)
        {
			for(int i=0; i< loopbackPointsList.size(); i++)
			{
				if (loopbackPointsList.get(i).equals(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR))
					loopbackPointsListForOSC.add(0, LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
				if (loopbackPointsList.get(i).equals( LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR))
					loopbackPointsListForOSC.add(1, LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);            
			}
            // The listener is detached only while the combo is emptied, so the clearing does not
            // reach itemStateChanged. It is attached again before the first addItem, whose
            // automatic selection does fire the loopback branch.
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(0).toString());
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsListForOSC.get(1).toString());
            
            // In OSC mode the modulation and receiver branch combos are replaced by fixed labels,
            // and the OSC test-sequence controls become editable.
            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(true);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(true);

            String modulationType = TestsConstants.OSC_LINK_LABEL_CONST;
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            // The channels are filtered for the OSC link constant instead of a modulation taken
            // from the hidden combo.
            showChannels(modulationType, loopbackPoint);
        }
    }
    
    /**
     * Performs necessary UI Updates if OSC CheckBox is not selected.
     */
    @Override
    protected void oscCheckboxIsNotSelected()
    {
        // Unlike the selected case, the loopback listener stays attached while the combo is
        // cleared and refilled, so those changes reach itemStateChanged.
        myExecuteLoopTestUIRef.optimizeLocation(false);
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItemListener(this);
        // The list is rebuilt for the current TRX selection without OSC, then all its entries are
        // added back in order.
        loopbackPointsList=getLoopbackPointsList();
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().removeAllItems();
        if(loopbackPointsList!=null)
        {
            for(int i=0; i< loopbackPointsList.size(); i++)
            {
                myExecuteLoopTestUIRef.getJLoopbackPointCbBox().addItem(loopbackPointsList.get(i).toString());
            }
            myExecuteLoopTestUIRef.getJModulationCbBox().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCModulationLbl().setVisible(false);
            myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setVisible(true);
            myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().setVisible(false);
            myExecuteLoopTestUIRef.getJOSCTestSeqLbl().setEnabled(false);
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setEnabled(false);
            // The OSC test sequence goes back to its first entry and is disabled until OSC is
            // ticked again.
            myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().setSelectedIndex(0);
            String modulationType = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
            String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            showChannels(modulationType, loopbackPoint);
        }
    }

    
    /**
     * Called when a user selects a cell in Multi TRX Table
     * 
     * @param e the instance of event describing the Table ValueChanged event
     */
    @Override
	public void tableChanged( TableModelEvent e ){
		EMLogger.logInfo(" TRX table selected");
		int row = e.getFirstRow();
		int column = e.getColumn();
		TRXTableModel model = (TRXTableModel) e.getSource();
		// Column 0 holds each row's tick state, read as a Boolean for the row that changed.
		Boolean selected = (Boolean) model.getValueAt(row, column);
		
		// Ticking a second row while OSC is on clears the state list and unticks every other row,
		// so only the newly ticked row stays selected.
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected() &&
				model.getSelectedTRXs().size() > 1 &&
				selected )
		{
			((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().clear();
			for( int i=0; i< model.getRowCount() ; i++ ){
				if( i!= row )
				   model.setValueAt(false, i, 0);
			}
		}
		// Iterating over an array copy lets entries be removed from the live list. An entry is
		// removed when its TRX number equals row + 1 and the row was unticked; for example,
		// unticking row 2 removes TRX 3.
		Object[] trxList =  ((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().toArray();
		for(Object trxData:trxList){
			if(((TRXData)trxData).getTRXNumber() == row+1 && !selected )
				((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().remove(trxData);
		}
		
	    // A ticked row appends myTRXDataList[row], so table rows must follow the order of
	    // myTRXDataList.
	    if(selected){
	    	((MultiTRXLoopTestCommandModel)myStateModel).getTRXList().add(myTRXDataList[row]);
	    }
	    
	    // MR - This api need to called once the new TRX is selected
        setStateOfIDDTRXLblAndCBBox();
        showReceiverBranch();
        
        // When the loop test is allowed for the ETRX, every slot is unticked, its ARFN colours
        // reset, and the time-slot controls are refilled for the new selection.
        if(isLoopTestAllowedForETRX())
		{
			for(int i=0;i<8;i++)
			{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
				myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
			}
			setTSControlData();
		}
		
		// MR - this need to called here because for some TRX selection the loopbackPointsList would be changing 
        myExecuteLoopTestUIRef.setLoopbackPointsList(getLoopbackPointsList());
        byte selectedLoopbackPoint = myStateModel.getLoopbackPoint();
        myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(selectedLoopbackPoint));
        
        //check if valid timeslots are selected
        validateAndUpdateUI();
	}
    
	/**
     * This method the send the command(start and stop) to the BTS 
     * On selecting the TestsConstants.START nad TestsConstants.STOP in the Looptest.
     * @param commandMode (start/suspend)
     */
    protected void sendLoopTestCommand(byte commandMode)
    { 
    	EMLogger.logMethodEntry();
        // The status is moved to 0 before anything is built. An early return after a failed ARFN
        // check leaves it there.
        testAndChangeStatus(myCurrentStatus, 0);
        LoopTestCommandModel loopTestData = null;
        String eventMessage = null;
        TestsCommandSender testCommandSender = null;
        TestsResponseData responseData;
        switch (commandMode)
        {
            case 1:
                // For a start, the command value is 1 and the response counter is reset to 0
                // before the model is built. A failed ARFN check then resets both counters before
                // the return below.
                myLastSentCommand = 1;
                myLastResponse = 0;
                EMLogger.logInfo("sending multitrx looptest start command");
                // Added for MultiTrx Loop test support
                loopTestData = getCommandDataInstance(); 
                boolean  sendLoopTest= makeLoopTestStartCommandData(loopTestData);
                if(sendLoopTest==false)
                {   
                    EMLogger.logError("Start command cannot be sent: ARFN Check fails");
                    return;
                }
                // validating the Start and Stop test activity controls.
                setStateOfStartAndStopButtons(false, false);
                // The buttons are disabled while the command is in flight, and the report will
                // show the start-request status.
                eventMessage = TestsConstants.LOOPTEST_START_STR;
                responseData = getTestResponseDataInstance();
                responseData.setStatus(TestStatusType.START_REQ_STATUS);
                isTestRequested = true;
                // A zero duration means the test runs until stopped, so a warning is shown. The
                // popup runs on its own thread, so the command is sent without waiting for the
                // popup call to return.
                if (loopTestData.getDuration() == 0) 
                {
                	String tempText = null;
                    // Channel types 2310 to 2312 in packet mode get the first warning text. Every
                    // other zero-duration test gets the second.
                    if( loopTestData.getChannelType() >= 2310 &&
                            loopTestData.getChannelType() <= 2312 &&
                            loopTestData.getCsPsMode() == 1 )
                        tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING1;
                    else
                        tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING2; 
                    
                    final String warningText = tempText;
                    Thread tempThread = new Thread(new Runnable()
                    {   @Override
                        public void run()
                        {
                           displayPopup(TestsConstants.INFINITE_WARNING_ALERT, warningText, 1);
                        }
                    });
                    tempThread.start();
                }
                break;
                
            case 2:
                // For a stop, the copy follows the type of the last start data, so the same sender
                // call is used as for that start.
                myLastSentCommand = 2;
                myLastResponse = 0;
                EMLogger.logInfo("sending multitrx looptest stop command");
                if(myLastStartCommandData instanceof MultiTRXLoopTestCommandModel)
                    loopTestData =  new MultiTRXLoopTestCommandModel((MultiTRXLoopTestCommandModel)myLastStartCommandData);
                else
                    loopTestData =  new  LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);
                eventMessage = TestsConstants.LOOPTEST_STOP_STR;
                responseData = getTestResponseDataInstance();
                responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
                isTestRequested = true;
                break;  
            default:
                EMLogger.logError("Default case");
                return;
        }
        testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
        try
        {
            // The last command data is recorded before the send, so it is already set if the
            // sender throws.
            setLastCommandData(loopTestData);
            EMLogger.logInfo("sending the multi trx command to testCommandSender");
            short refNo=-1;
            if(loopTestData instanceof MultiTRXLoopTestCommandModel)
                refNo= testCommandSender.sendMultiLoopTestCommand(commandMode, (MultiTRXLoopTestCommandModel)loopTestData, (loopTestData.getDuration()), loopTestData.getLoopbackPoint());
            else
                refNo= testCommandSender.sendTestCommand(loopTestData, commandMode, loopTestData.getTRXNumber(), (loopTestData.getDuration()), loopTestData.getLoopbackPoint()); 
            // The reference is kept as the start or stop reference. handleTimeOut compares a
            // timeout's reference with the start reference to decide how to roll back.
            if(myLastSentCommand == 1)
            {
                myStartRefNo = refNo;
            }
            else 
            {
                myStopRefNo = refNo;
            }
           
            EMLogger.logInfo("calling method setAndUpdateReportData");
            if(sentCommandList==null)
            {
                // The sent-command table is created on first use and keyed by reference number.
                // Each entry holds the last start data.
                sentCommandList = new Hashtable<>();
            }
            sentCommandList.put(refNo,myLastStartCommandData);
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, responseData);
            sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);
            // The status goes from 0 to 1 before the timer starts. The true argument is passed
            // only when a command is first sent; the ACK-triggered timers use false.
            testAndChangeStatus(0, 1);
            /* Start the timer for the respective command. */
            startTimer( refNo, true, commandMode, TestType.LOOP_TEST_NAME);
        }
        catch (EMException ex)
        {
            EMLogger.logError("Exception in sending the Loop Test Command", ex);
            myLastStartCommandData= getCommandDataInstance();
        }
        EMLogger.logMethodExit();
    }
    
    private TestsResponseData getTestResponseDataInstance()
    {

        // Exactly one ticked TRX gives the single-TRX response model. Zero or several ticked TRXs
        // give the multi-TRX response model.
        ArrayList<TRXData> TRXList=myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs();
        if(TRXList.size()==1)
            return new LoopTestResponseModel();
        else
            return new MultiTRXLoopTestResponseModel();
    }

    @Override
    protected ArrayList<LoopbackPointsEnum> getLoopbackPointsList()
    {
        EMLogger.logMethodEntry();

        // Three cases apply. OSC mode gives the DSP and air-tester points. More than one ticked
        // TRX gives only the DSP point. Otherwise the FC list for the highlighted TRX is used, and
        // the list is empty when no row is highlighted.
        ArrayList<LoopbackPointsEnum> loopBackPoints = new ArrayList<LoopbackPointsEnum>();
        int numberOfTRXselected = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().size();
        if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected())
        {
            loopBackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
            loopBackPoints.add(LoopbackPointsEnum.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
        }
        else if(numberOfTRXselected > 1)
        {
            loopBackPoints.add(LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR4_STR);
        }
        else
        {
            TRXData selectedTRX = getSelectedTRX();
            if(selectedTRX != null)
                loopBackPoints = getLoopbackPointsListFC(selectedTRX);
        }
            
        EMLogger.logMethodExit();
        
        return loopBackPoints;
    
    }
/**
 * Row-selection events need no handling, because TRX choice is tracked through tableChanged on the
 * model's tick column.
 */
@Override
public void valueChanged(ListSelectionEvent paramListSelectionEvent) {
}
}
