package com.nokia.ebts.eem.tests.looptest.controller;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import java.util.Hashtable;

/**
 * UI controller of the loop test screen. Fills the data panel from stored
 * state, sends start and stop commands, confirms a run, arms the response
 * timer and validates the ARFN fields.
 */
public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController{

    /**
     * myLastResponse starts at 4, the same value set again when a start command is rejected.
     */
    private byte myLastResponse = 4;
    /**
     * -1 means no start or stop reference number has been received yet.
     */
    private short myStartRefNo = -1;
    private short myStopRefNo = -1;
    
    
    /**
     *  Updates UI values using previously entered or default values.
     */
    @Override
    protected void getAndUpdateDataPanel(LoopTestCommandModel stateData) {
        EMLogger.logMethodEntry();
        String tempModulationStr;
        String tempChannelStr;

        //To set time slot values.
        byte tempTimeSlot = stateData.getTimeSlot();
        
        
            myExecuteLoopTestUIRef.getJTimeSlotCbBox().setSelectedItem(
                                  TestsUtil.getTimeSlotStringValue(tempTimeSlot));
            EMLogger.logInfo(" updating timeslot");

            //To set oscuplink details
            if(myStateModel.getMyOscMode() == 1)
            {
                myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(true);
            }
            else
            {
            	myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
            }
                       
            //To set loop back point details
            byte tempLoopbackPoint = stateData.getLoopbackPoint();
            myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(
                            TestsUtil.getLoopbackPointStringValue(tempLoopbackPoint));
            EMLogger.logInfo(" updating loopback point");
        
            //To set diversity information
        byte tempDiversityInfo = stateData.getDiversityInfo();
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(
                                TestsUtil.getDiversityStringValue(tempDiversityInfo));
        EMLogger.logInfo("updating diversity info");

        //To set modulation type and frequency details
        short tempChannelType = stateData.getChannelType();
        String channelType = TestsUtil.getModulationMethodStringValue(
                                                                tempChannelType);
        // The first four characters of the modulation string are taken as the modulation name. A
        // string shorter than four characters throws StringIndexOutOfBoundsException.
        tempModulationStr = channelType.substring(0, 4);
        // The listener is detached so that selecting the stored modulation does not call back into
        // this controller's item handler. It is attached again right after the selection.
        myExecuteLoopTestUIRef.getJModulationCbBox().removeItemListener(this);
        myExecuteLoopTestUIRef.getJModulationCbBox().setSelectedItem(
                                                            tempModulationStr);
        myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);
        // The channel text is assumed to start at index 16 of the same string. If it is shorter
        // than 16 characters, this throws.
        tempChannelStr = channelType.substring(16, channelType.length());
        // The channel list is emptied and rebuilt for the chosen modulation and loopback point
        // before the stored channel is selected. Reversing the order would select from a stale or
        // empty list.
        myExecuteLoopTestUIRef.getJChannelCbBox().removeAllItems();
        String loopbackpoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
        String modulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
        showChannels(modulation, loopbackpoint);
        showReceiverBranch();
        myExecuteLoopTestUIRef.getJChannelCbBox().setSelectedItem(
                                                         tempChannelStr);

        //To set data sent details
       
            short tempLoopedData = stateData.getLoopedData();
            myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().setSelectedItem(
                          TestsUtil.getLoopedBitPatternStringValue(tempLoopedData));
            EMLogger.logInfo("updating looped data");
        
        // The stored diversity value is applied again after showChannels and showReceiverBranch
        // have run, so the stored value is the one left on screen.
        myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(
                           TestsUtil.getDiversityStringValue(stateData
                           .getDiversityInfo()));

        //To set time slot control information
        TSControlData[] prevTSControlData = stateData.getTSControlInfo();
        boolean istimeSlotSelected = false;
        
        // Exactly 8 time slots are assumed. The stored control array must hold at least 8 non-null
        // entries.
        for (int index = 0; index < 8; index++) {
            istimeSlotSelected = prevTSControlData[index].getIsTimeSlotSelected();            
            //Enable every time slot other than the selected one
            if (stateData.getTimeSlot() != index) {
                myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(true);
            }
            myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(istimeSlotSelected);
            if (istimeSlotSelected) {
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedItem(
                                            Byte.toString(prevTSControlData[index].getPower()));
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText(
                                    Short.toString(prevTSControlData[index].getARFN()));
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedItem(
                          TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCMain()));
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedItem(
                           TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCDiv()));
           }
            else
            {
                // Unselected slots fall back to the first list entry, and their ARFN and frequency
                // texts are cleared.
                myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedIndex(0);
                myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
                myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
            }
        }

        //To set test time duration details
        setSavedTimeDuration();
        EMLogger.logInfo("updating time values");
        
        EMLogger.logMethodExit();
    }
    /**
     * Sets the hour, minute, second and millisecond spinners from the saved
     * duration given in milliseconds.
     */  
    @Override
    protected void setSavedTimeDuration(){
        
        EMLogger.logMethodEntry();
        int tempDuration = myStateModel.getDuration();
        // The duration is in milliseconds and is split by integer division and remainder. For
        // example, 3723456 gives 1 h, 2 min, 3 s and 456 ms. Hours are not wrapped at 24.
        int hour = tempDuration/1000/60/60;
        int time1 = tempDuration%(1000*60*60);
        int min = time1/1000/60;
        int time2 = time1%(1000*60);
        int sec = time2/1000;
        int ms = time2%(1000);
        myExecuteLoopTestUIRef.getJHourSpin().setValue(hour);
        myExecuteLoopTestUIRef.getJMinSpin().setValue(min);
        myExecuteLoopTestUIRef.getJSecSpin().setValue(sec);
        myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);
        EMLogger.logMethodExit();
    }
    
    /**
     * This method is responsible for enabling the IDD TRX
     * combo box and its label.
     * 
     */
    @Override
    public void enableIDDLblAndCbBox() {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(true);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(true);
    }

    /**
     * This method is responsible for disabling the IDD TRX
     * combo box and its label.
     * 
     */
    @Override
    public void disableIDDLblAndCbBox() {
        myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(false);
        myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(false);
    }

    /*
     * Sends a loop test start or stop command to BTS.
     * For a start command with a time duration of zero, a warning popup about
     * the infinite test is shown on a separate thread.
     */
    private void sendLoopTestCommand(byte commandMode) {
        EMLogger.logMethodEntry();
        // The status changes before any checks, so an early return below leaves the new status in
        // place without a command being sent.
        testAndChangeStatus(myCurrentStatus, 0);
        LoopTestCommandModel loopTestData = null;
        String eventMessage = null;
        TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
        TestsCommandSender testCommandSender = null ;
         boolean sendLoopTest ;
        switch (commandMode) {
        case 1:
            // The command and response state is recorded before the start data is built and
            // checked.
            myLastSentCommand = (byte)commandMode;
            myLastResponse = 0;
            loopTestData =  getCommandDataInstance();

             sendLoopTest=makeLoopTestStartCommandData(loopTestData);
                
            // On a failed ARFN check nothing is sent, no timer is started, and the buttons stay as
            // they were.
            if(!sendLoopTest){
                EMLogger.logError( "Start command cannot be sent: ARFN Check fails");
                return;
            }
          EMLogger.logError("sending Looptest Start command and ARFN Check Pass" );
            setStateOfStartAndStopButtons(false, false);
            eventMessage = TestsConstants.LOOPTEST_START_STR;
            responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.START_REQ_STATUS);
            // The node id goes into the response data only when composite cell or lean GSM is
            // supported.
            if (isCompositeCellSupported() || InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
                responseData.setNodeId(loopTestData.getNodeID());
            }
            isTestRequested = true;
              // A duration of 0 runs the test with no end, so a warning is shown in that case.
              if(loopTestData.getDuration()==0){
                    String tempText = null;
                    // Channel types 2310 to 2312 inclusive with CS/PS mode 1 get the first warning
                    // text. All other channel types get the second.
                    if(loopTestData.getChannelType()>=2310 && loopTestData.getChannelType()<=2312 && loopTestData.getCsPsMode()==1){
                    tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING1;
                    }
                    else{
                        tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING2;
                    }            
                   // The anonymous Runnable can only capture a final or effectively final
                   // variable. tempText is assigned more than once, so it needs this copy.
                   final String warningText = tempText;
                    // The popup runs on its own thread, so this method goes on to send the command
                    // at once.
                    Thread tempThread = new Thread(new Runnable() {
		        		@Override
		        		public void run(){
		        		  displayPopup(TestsConstants.INFINITE_WARNING_ALERT,
                             warningText,
                             1); 	
		        		}
		    		});
		    		tempThread.start();
                    
                }
            break;
        case 2:
            myLastSentCommand = (byte) commandMode;
            myLastResponse = 0;
            EMLogger.logInfo("Esending Looptest stop command to BTS");
            // The stop command copies the last start command data, so it carries the same TRX,
            // duration and loopback point. myLastStartCommandData must hold a
            // LoopTestCommandModel.
            loopTestData = new LoopTestCommandModel(
                                                    (LoopTestCommandModel) 
                                                    myLastStartCommandData);            
            eventMessage = TestsConstants.LOOPTEST_STOP_STR;
            responseData = myBuilder.getTestResponseDataInstance();
            responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
            isTestRequested = true;
            break;
        default:
            EMLogger.logError( "Default case");
            return;
        }
        testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
        try {
            short refNo;
            EMLogger.logInfo("calling method setLastCommandData");
            setLastCommandData(loopTestData);
            EMLogger.logInfo("sending the command to testCommandSender");
            refNo = testCommandSender.sendTestCommand(loopTestData,
                                                     commandMode, 
                                                     loopTestData.getTRXNumber(),
                                                     loopTestData.getDuration(),
                                                     loopTestData.
                                                     getLoopbackPoint());
            // The reference number is kept separately for start and stop, chosen by the command
            // just recorded.
            if(myLastSentCommand == 1)
            {
            	myStartRefNo = refNo;
            }
            else
            {
            	myStopRefNo = refNo;
            }
            EMLogger.logInfo("calling method setAndUpdateReportData");
            // The map is created lazily on the first sent command.
            if (sentCommandList == null) {
            	sentCommandList = new Hashtable<>();
            }
            // Both start and stop entries map their reference number to the last start command
            // data.
            sentCommandList.put(refNo, 
                                            myLastStartCommandData);
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData, 
                                    responseData);
            sendEvents(EventType.EVENT_TYPE_INFO, 
                      eventMessage);
            // The status moves on only after the command was sent without an exception.
            testAndChangeStatus(0, 
                                1);
            // The first timer waits for the ACK/NACK of this reference number.
            startTimer(refNo, true, commandMode, TestType.LOOP_TEST_NAME);
        } catch (EMException ex) {
            EMLogger.logError("Exception in sending the Loop Test Command", ex);
            // After a send failure, no report entry, event or timer is created, and the last start
            // data is replaced by a fresh instance.
            myLastStartCommandData = getCommandDataInstance();
        }
        loopTestData = null;
        testCommandSender = null ;
        responseData = null;
        EMLogger.logMethodExit();
    }
    

   /*
    * This method when called will return true if user confirms test execution
    * through popup and will return false otherwise.
    */
   private boolean IsRunTestConfirmed() {

        boolean isConfirmRunTest = false ;
        // For an EP BTS, the test is always treated as confirmed without asking.
        if (LaunchingModeBTSType.EP != myBuilder.getBTSType()) {
            String message;
            try {
                String loopbackPointStr = (String) 
                                   myExecuteLoopTestUIRef.getJLoopbackPointCbBox().
                                                                 getSelectedItem();
                LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.
                                   getLoopbackPointsEnum(loopbackPointStr);                
                // Only loopback points flagged for confirmation show the dialog. All others count
                // as confirmed.
                if(loopbackPoint.getConfirmTest()){
                	message = TestsUtil.getMessage(ResourceBundleType.
                            TESTS_RUN_CONFIRMATION_ALERT_TITLE, TestType.LOOP_TEST_NAME.toString());
                    myConfirmationDlg = 
                        myBuilder.showConfirmationPopup(message, 
                                TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG,
                                TestsConstants.TESTS_TITLE,
                                TestsConstants.RUN_TEST,
                                TestsConstants.CANCEL_STR);
                    myConfirmationDlg.showWindow();
                    String usersWish = null;
                    if (myConfirmationDlg != null) {
                        usersWish = myConfirmationDlg.getEventSource();
                        if (null != usersWish) {
                            // Any answer other than the cancel text, compared ignoring case,
                            // counts as confirmation. A missing answer counts as refusal.
                            if (usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
                                isConfirmRunTest = false ;
                            } else {
                                isConfirmRunTest = true ;
                            }
                        } else {
                            isConfirmRunTest = false ;
                        }
                    } else {
                        EMLogger.logError("Confirmation Dialog is null");
                        isConfirmRunTest = false ;
                    }
                }//end of if loopbackpoint
                else {
                    isConfirmRunTest = true ;
                }
            } catch (EMException e) {
                // An exception leaves the result false, so the run is not confirmed.
                EMLogger.logError("Caught exception while " + "processing confirmation popup " + e.getMessage(), e);
            }
        }//end of EP check
        else {
            isConfirmRunTest = true ;
        }
        return isConfirmRunTest ;

    }


    /**
     * This method will schedule the timer.
     * @param refNumber This is reference number of command.
     * @param isFirstTimer boolean value.
     * @param commandMode mode of the sent command.
     * @param test test whose name is used in the timeout message.
     */
    @Override
    protected void startTimer(short refNumber, boolean isFirstTimer, int commandMode, TestType test) {
        EMLogger.logMethodEntry();
            // 2000 ms stays in force for the ACK/NACK timer when the configured value cannot be
            // parsed.
            int timeOut = 2000;
            String timeoutMessage = null;
        try {
        
            if (isFirstTimer) {
                if (myConnectionState == EMState.LOCALLY_ONLINE) {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Online Mode");
                    try {
                        // ME launching mode reads its own configuration keys for both the ACK and
                        // result timeouts.
                        if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
                        {
                            timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                    LOOPTEST_TIMEOUT_VALUE_ACK_ME));	
                        }
                        else
                        {
                            timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                    LOOPTEST_TIMEOUT_VALUE_ACK));
                        }
                            
                    } catch (NumberFormatException e) {
                        EMLogger.logError("E Exception caught while parsing time out value", e);
                    }
                }
                else {
                    EMLogger.logInfo("Timer Starts for ACK/NACK in Offline Mode");
                    try {
                        timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));	                            
                    } catch (NumberFormatException e) {
                        EMLogger.logError(" Exception caught while parsing time out value", e);
                    }
                }
                    // Command mode 1 (start) gets the timeout description text. Every other mode
                    // gets the ACK/NACK text.
                    if (commandMode == 1) {
                        timeoutMessage = test.toString() + ".\n" + 
                        TestsConstants.POPUP_TIMEOUT_DESC;
                    }                    
                    else {
                        timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                    }    
                
            }
            else {
                // The result timer is the test duration plus a configured margin. For example, a
                // 60000 ms test with a 5000 ms margin waits 65000 ms. A duration of 0 waits only
                // the margin.
                int looptestTime = ((LoopTestCommandModel)myLastStartCommandData).getDuration();
                try {
                    if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
                    {
                        timeOut = looptestTime + Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_RESULT_ME));	
                    }
                    else
                    {
                        timeOut = looptestTime + Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.
                                LOOPTEST_TIMEOUT_VALUE_RESULT));
                    }
                }                
                catch (NumberFormatException e) {
                    EMLogger.logError("Exception caught while parsing time out value", e);
                    // When the margin cannot be parsed, the 2000 ms default is added instead. For
                    // example, a 10000 ms test waits 12000 ms.
                    timeOut += looptestTime;
                }
                timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
            }
            myBuilder.scheduleTimer(this,(int)timeOut, refNumber, timeoutMessage);
        }
        catch (EMException e) {            
            EMLogger.logFatal( "EMEXception Caught From EMTimer/ConfigUtil", e);
         }            
        catch ( NumberFormatException e) {
                EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt", e);
        }
        EMLogger.logMethodExit();
    }    

   /**
    * Validates the ARFN if ARFN field contains a valid ARFN value before
    * issuing Start command of Loop Test. Before sending Start command it will
    * validate ARFN if user is able to enter ARFN otherwise will reject the
    * command.
    * 
    * @param loopTestData
    *            This is the current state of loop test display and contains
    *            user entered data.
    * @return return boolean value to decide if Start Command issued for Loop
    *         Test should be accepted or rejected.
    */
   @Override
   protected boolean validateARFN(LoopTestCommandModel loopTestData, byte trxBand, String trxNumber) {
       EMLogger.logMethodEntry();
       int arfnIndex = 0;
       boolean arfnResult = true;
       
       try {


           boolean myARFNField = false;
           short arfnVAlue;

           // All 8 ARFN fields are scanned. Every non-empty field is stored into the matching slot
           // of the command data.
           for (arfnIndex = 0; arfnIndex < 8; arfnIndex++) {
               String tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();
               if (null != tempARFN) {
                   if (!tempARFN.equals("")) {
                       // In operational state 3, the text is stored as parsed, with no band
                       // validation.
                       if (loopTestData.getOperationalState() == 3) {
                           myARFNField = true;
                           arfnVAlue = Short.parseShort(tempARFN);
                           loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                           arfnResult = true;
                       } else {
                           myARFNField = true;
                           // In any other state, the builder validates the text against the TRX
                           // band. An EMException rejects the whole command.
                           arfnVAlue = myBuilder.validateARFN(tempARFN, trxBand);
                           loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                           arfnResult = true;
                       }
                   }
               }
           }
           // If no field held an ARFN, the command is rejected.
           if (!myARFNField) {
               // On rejection, the last command is recorded as a stop, and the response goes back
               // to 4, the same value myLastResponse starts with.
               myLastSentCommand = 2;
               myLastResponse = 4;
               arfnResult = false;
           }
       } catch (EMException ex) {
           EMLogger.logError("validation for ARFN fails", ex);
           myLastSentCommand = 2;
           myLastResponse = 4;
           arfnResult = false;
       }
       EMLogger.logMethodExit();
       return arfnResult;
   }
   


}
