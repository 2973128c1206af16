package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternServicesInterface;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testsmain.TestsMainRepositoryInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Stack;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

/**
 * Controller of the loop test screen. It handles ACK, NACK and invalid responses for the start (1)
 * and stop (2) commands. It also validates the eight ARFN fields on focus changes.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController implements ControllerInterface, ActionListener,
        ItemListener, FocusListener, ChangeListener, SCFUpdateNotificationInterface, ListSelectionListener{
    
    
    /**
     * Last response received for the sent command.
     */    
   
    private byte myLastResponse = 4;    
    /** 
     * Reference of the UI class  in which update is to be done.
     */
    private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;   
           
    /**
     * Model Object.
     */
    private LoopTestCommandModel myStateModel = null;   
        
    /**
     * Indexes of the ARFN text fields holding invalid values.
     */
    private Stack myLastInValidARFNIndex=null;    
    /**
     * Builder of the framework for the loop test command; also schedules
     * and cancels its timers.
     */
    private LoopTestBuilder myBuilder = null;   
    
    /**
     * Reference Number of the Stop Command.
     */
    private short myStopRefNo = -1; 
    
    /**
     * Dereferenced without a null check in the ACK, NACK and validate paths, so it must be set
     * before any response or focus event arrives.
     */
    private BTSParamInfoInterface btsParamInfoInterface;
    
    /* 
     * The Task ID returned by the builder after scheduling the label timer.
     */
    private int timerTaskID;
    
    /*
     * Set once the start command is acknowledged, so that the
     * progress bar is not shown again while the test is ongoing.
     * by default it will be set to false
     */
    
    private boolean IsTestStatusOngoing = false;
    
   /* 
    * Handles the ACK received for the last sent start or stop command.
    */    
    
    @Override
    synchronized public byte processAck(short refNo)                        
    {        
        EMLogger.logMethodEntry();
        EMLogger.logInfo("ACK Received : Timer Cancled for ACK/NACK"); 
        // The ACK/NACK timer is cancelled before the guard, so even a late ACK stops it.
        myBuilder.cancelTimer(this);
        boolean isMIVGreaterThanEP3 = false;
		isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
        // Responses are handled only after myLastResponse has left its initial value 4 and while
        // myCurrentStatus is not 3. Otherwise nothing changes and 2 is returned, whatever command
        // was sent.
        if ((myLastResponse!=4)&&(myCurrentStatus != 3))
        {
            setStateOfStartAndStopButtons(false,false);        
            TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
            if (myLastSentCommand == 2)
            {       
                String ackSentForStop = TestsConstants.LOOPTEST_STOP_ACK_STR;
                EMLogger.logInfo("Loop Test :: calling method sendEvents");               
                sendEvents(EventType.EVENT_TYPE_INFO,ackSentForStop);                                
                
                //to set the status of the test data to completed
                responseData.setStatus(TestStatusType.COMPLETED_STATUS);                
                testAndChangeStatus(1, 2);
                // The stop ACK starts its timer with the start command's duration forced to 0. The
                // original duration is put back right after, so the report entry added below still
                // carries it.
                int duration = ((LoopTestCommandModel) myLastStartCommandData).getDuration();
                ((LoopTestCommandModel) myLastStartCommandData).setDuration(0);
                startTimer(refNo, false, myLastSentCommand,
                           TestType.LOOP_TEST_NAME);// Stop
                ((LoopTestCommandModel) myLastStartCommandData).setDuration(duration);
            }
            else
            {                
                String ackSentForStart = TestsConstants.LOOPTEST_START_ACK_STR;
                EMLogger.logInfo("Loop Test ACK:: calling method sendEvents");
                sendEvents(EventType.EVENT_TYPE_INFO, ackSentForStart);
				// The progress bar is hidden on the start ACK only in ME launch mode or when
				// isMIVGreaterThanEP3 holds.
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3){
                    if (myExecuteLoopTestUIRef != null)
                    {
                        myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                    }  
				}           
                setStateOfStartAndStopButtons(false, true); 
               
                IsTestStatusOngoing = true;               
               
                /*if start is pressed then we need to get the running command data. 
                 * from that we will get the trx nos and they should be suspended.*/
                EMLogger.logInfo("TestsWithoutReportController :: Adding Comamnd data in Hashtable along with the TRX No.");
                String value = TestsUtil.getTRXNumberStringValue(((LoopTestCommandModel) myLastStartCommandData).getTRXNumber());
                // Ongoing transmissions are keyed by the TRX number's string form.
                myCurrentlyOngoingTransmissions.put(value,
                                                    myLastStartCommandData);
                
                //to set the status of the test data to ongoing
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                
                //to start the timer only when the duration value is non-zero.
                if (((LoopTestCommandModel) myLastStartCommandData)
                        .getDuration() != 0)
                {
                    testAndChangeStatus(1, 2);
                    startTimer(refNo, false, myLastSentCommand,
                               TestType.LOOP_TEST_NAME);// Start
                }
                // After a start ACK, any test pattern transmission on the same TRX is stopped.
                // This is skipped when the main controller or the test pattern controller is
                // absent. An EMException is only logged.
                try
                {
                    if(myTestsMainControllerRef != null)
                    {
                        ControllerInterface testsPatternController = ((TestsMainRepositoryInterface)myTestsMainControllerRef).getControllerReference(ControllerId.TESTPATTERN_CONTROLLER_ID);                    
                        if(null != testsPatternController)
                        {
                            ((TestPatternServicesInterface)testsPatternController).stopTransmission(((LoopTestCommandModel)myLastStartCommandData).getTRXNumber());
                        }
                    }
                }
                catch (EMException e)
                {
                    EMLogger.logError("Controller is not registered", e);
                }    
            }

            EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
            //To add command data in report data hashtable on reception of ACK for both START and STOP Commands
            setAndUpdateReportData(OperationType.ADD, myLastStartCommandData,responseData);
            // 1 records an ACK and 2 a NACK. An invalid response leaves myLastResponse unchanged.
            myLastResponse = 1;
            EMLogger.logMethodExit();
            return new Integer(myLastSentCommand).byteValue();
        }
        else
        {
            EMLogger.logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();            
            return 2;
        }
    }
    
    /* 
     * Handles the NACK received for the last sent start or stop command.
     */
    @Override
    synchronized public byte processNack(NackReasonType nackReason, short refNo)                        
    {
        EMLogger.logMethodEntry();
		boolean isMIVGreaterThanEP3 = false;
        isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
        if ((myLastResponse!=4)&&(myCurrentStatus != 3))
        {         
            EMLogger.logInfo("Loop Test :: Creating Instance of TestsResponseData");
            TestsResponseData responseData = myBuilder.getTestResponseDataInstance();           
            EMLogger.logInfo("Loop Test :: Displaying Pop-Up for NACK");
            if (myLastSentCommand == 1)
            {
                EMLogger.logInfo("NACK Received : Timer Cancled for ACK/NACK"); 
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)|| isMIVGreaterThanEP3){
                    if (myExecuteLoopTestUIRef != null)
                    {
                        myExecuteLoopTestUIRef.setVisbleProgressBar(false);
                    }  
				}        
                // The start NACK cancels this controller's timer. The stop NACK instead cancels
                // the timer registered under myStopRefNo.
                myBuilder.cancelTimer(this);
                String nackMessageSent = TestsConstants.LOOPTEST_START_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);
                setStateOfStartAndStopButtons(true, false);               
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD +nackReason.getText();
                String message = TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
					{
					   // Only in ME launch mode and only for NACK reason id -451, the "ERxx/ECxx"
					   // text in the message becomes "FXxx/FHxx".
					   if(nackReason.getId() == -451)
		                {
		                  	message = message.replace("ERxx/ECxx", "FXxx/FHxx");
		                }
					}

                displayPopup(TestsConstants.NACK_ALERT_TITLE,message,2);       
                isTestRequested = false;            
                
                setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);
                testAndChangeStatus(1, 0);                               
                // The UI is revalidated only while the controller is ACTIVE.
                if (myState == EMControllerStatesConstants.ACTIVE)
                {
                    validateAndUpdateUI();
                }
            }
            else
            {
                cancelTimerbyRefNumber(myStopRefNo);               
                String nackMessageSent = TestsConstants.LOOPTEST_STOP_NACK_STR;
                sendEvents(EventType.EVENT_TYPE_INFO, nackMessageSent);               
                String messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD +nackReason.getText();
                String message = TestsUtil.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
                displayPopup(TestsConstants.NACK_ALERT_TITLE,message,2);                
                // A NACK for stop leaves the test running. It stays requested, Stop stays enabled,
                // and the report entry is re-added with ONGOING status.
                isTestRequested = true;
                responseData.setStatus(TestStatusType.ONGOING_STATUS);
                setStateOfStartAndStopButtons(false, true);
                EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
                setAndUpdateReportData(OperationType.ADD,myLastStartCommandData,responseData);                              
            }

            myLastResponse = 2;
            responseData = null;
            EMLogger.logMethodExit();
            return new Integer(myLastSentCommand).byteValue();
        }
        else
        {
            EMLogger.logInfo("ACK or NACK has come when response has been received");
            EMLogger.logMethodExit();
            // Unlike the ACK path, a late NACK returns the last sent command, not 2.
            return new Integer(myLastSentCommand).byteValue();
        }
    }
    
    /* 
     * Handles an invalid response received for the last sent start or stop command.
     */
    @Override
    synchronized public void processInvalidResponse(short refNo)                              
    {
        EMLogger.logMethodEntry();
      if ((myLastResponse!=4)&&(myCurrentStatus != 3))
      {      
          EMLogger.logInfo("Loop Test :: Displaying Pop-Up for Invalid Response");
          displayPopup(TestsConstants.INVALID_RESP_ALERT_TITLE,TestsConstants.INVALID_MSG_RECVD,2);
                 
          EMLogger.logInfo("Loop Test :: calling method sendEvents");
          sendEvents(EventType.EVENT_TYPE_INFO,TestsConstants.INVALID_RESPONSE_RECIEVED);                     
          // Start responses, and stop responses after an earlier ACK, NACK or response 3, end the
          // test. Any other stop response keeps it ongoing.
          if ((myLastSentCommand == 1)||((myLastSentCommand==2)&&((myLastResponse==1)||(myLastResponse==3)||(myLastResponse==2))))
          {
              myBuilder.cancelTimer(this);
              //INVALID RESPONSE FOR START COMMAND
              EMLogger.logInfo("sendInvalidResponseinvalid responsestart");
              testAndChangeStatus(myCurrentStatus,0);
              
              setAndUpdateReportData(OperationType.REMOVE,myLastStartCommandData,null);                  
              isTestRequested = false;
              setStateOfStartAndStopButtons(true, false);
              // The model's TRX number is reset to 0 so the ended test's TRX is not carried into
              // the next start.
              myStateModel.setTRXNumber((byte) 0);
              
              if (myState == EMControllerStatesConstants.ACTIVE)
              {
                  validateAndUpdateUI();
              }               
          }
          else
          {                          
              EMLogger.logInfo("sendInvalidResponseinvalid responsestop");
              setStateOfStartAndStopButtons(false, true);
              isTestRequested = true;
              
              /*as per requirement if INVALID RESPONSE has came for the STOP command
               * it should be added in report data with STATUS Ongoong*/
              TestsResponseData responseData = new TestsResponseData();
              responseData.setStatus(TestStatusType.ONGOING_STATUS);
              EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
              setAndUpdateReportData(OperationType.ADD,myLastStartCommandData,responseData);
          }          
      }
      else
      {
          EMLogger.logInfo("ACK or NACK has come when response has been received");
      }
      EMLogger.logMethodExit();
    }
    /* Schedules the label timer task with a period of 1000 ms.
     */
    @Override
    protected void startTimerForLabel(){
    	EMLogger.logMethodEntry();
        try {
            // Runs with no initial delay and a 1000 ms period. If scheduling fails, the error is
            // only logged and timerTaskID keeps its previous value.
            timerTaskID = myBuilder.scheduleTimer(this, 0, 1000);
        } 
        catch (EMException e) {
            EMLogger.logError("Unable to start the EM Timer"+e);        
        }
        EMLogger.logMethodExit();
    }
    
    
    private float getTxValFromARFN(byte trxBand, short arfn){
    	
    	EMLogger.logMethodEntry();
    	
    	float minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
    	short minARFNVal = getBaseARFNValue(trxBand);
    	// Worked example: for an ARFN 10 above the band's base, Tx = base frequency + 10 * 0.2 =
    	// base + 2.0. In band 26, ARFNs 975 to 1023 are measured from 1024, so ARFN 1000 gives
    	// base - 4.8.
    	if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
            minARFNVal = 1024; // ARFNs 975 to 1023 of this band are counted from 1024.
        }
        float txFreqVal = minTxFreq + ((arfn - minARFNVal) * 0.2F);

        EMLogger.logMethodExit();

        return txFreqVal;
    }
    
    private float getRxValFromARFN(byte trxBand, short arfn){
    	EMLogger.logMethodEntry();        
    	float minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
    	short minARFNVal = getBaseARFNValue(trxBand);
    	// Same rule as the Tx calculation: band 26 ARFNs 975 to 1023 are measured from 1024, so
    	// they give frequencies below the band's base.
    	if(trxBand == 26 && (arfn >= 975 && arfn <= 1023)){  
    		minARFNVal = 1024; // ARFNs 975 to 1023 of this band are counted from 1024.
    	}
        float rxFreqVal = minRxFreq + ((arfn - minARFNVal) * 0.2F);        
        EMLogger.logMethodExit();
        return rxFreqVal;
    }    
    
    /**
     * Takes the text before the first '-' of the band's range string, so a range "975-1023" gives
     * 975. A range without '-' throws StringIndexOutOfBoundsException, and a non-numeric start
     * throws NumberFormatException.
     */
    private short getBaseARFNValue(byte trxBand){
    	EMLogger.logMethodEntry();
        String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
        int location = arfnRange.indexOf('-');
		String minARFN = arfnRange.substring(0,location);
        short baseARFNVal = Short.parseShort(minARFN);
        EMLogger.logMethodExit();
        return baseARFNVal;
    }
    
    public synchronized  EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {	    	
    	EMLogger.logMethodEntry();    	
	    // States are compared by their strings. Going OFFLINE is refused while a test is
	    // requested; every other request gets DO_NOT_CARE.
	    if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString()))
        {
            EMLogger.logInfo("Loop Test :: Next state is OFFLINE.");
            if (isTestRequested)
            {
            	EMLogger.logInfo("Loop Test :: Returning Error as Loop Test is Ongoing");
                return EMStateTransition.NOT_ALLOWED;
            }
            EMLogger.logInfo("Loop Test :: Loop Test is not Ongoing");
        }
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    @Override
    public void setState(EMState state)                              
    {
        EMLogger.logMethodEntry();
        myConnectionState = state;
        EMLogger.logInfo("LoopTest:: setState method");
        EMLogger.logMethodExit();
    }
    
    public boolean isBlockingAllowed()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("LoopTest:: isBlockingAllowed method");
        EMLogger.logMethodExit();
        return false;
    }
    
    public void focusGained(FocusEvent e) 
    {
    	EMLogger.logMethodEntry();
    	boolean retValidate = false;
    	if(e!=null)
    	{	
    		// Eight ARFN fields are checked, and only the first field matching the event source is
    		// handled. The UI update still runs, with false, when none matches.
    		for(int index=0;index<8;index++)
    		{
    			if((e.getSource()).equals(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]))    
    			{
    				// Passing an Integer object selects Stack.remove(Object). This drops the first
    				// entry equal to this field index, not the element at stack position index.
    				myLastInValidARFNIndex.remove(new Integer(index));    					
    				
    				if(!checkWithinRange(index))
    				{
    					retValidate = validate(index);
    				}
    				else
    				{
    					if(!myLastInValidARFNIndex.isEmpty())
    					{
    						EMLogger.logInfo("myLastInValidARFNIndex is not empty");
    						// peek leaves the entry on the stack. The most recent invalid field is
    						// re-checked, but it stays listed until its own field gains focus.
    						int top=(Integer)myLastInValidARFNIndex.peek();
    						retValidate = validate(top);
    					}
    					else
    					{
    						//focus gained on deleting text from the arfn text field
    						EMLogger.logInfo("myLastInValidARFNIndex is empty");    						
    						if(allARFNTextFieldsFilled())
    						{
    							EMLogger.logInfo("all ARFN Text Fields are Filled");
    								//Start is enabled only when all the ARFN fields are filled.
    							if(!isTestRequested)
    							{
    								//Start is enabled only when there is no ongoing test.
    								setStateOfStartAndStopButtons(true,false);    								
    							}
    						}
    					}
    				}
    				break;
    			}	
    		}
    	updateUIAsPerChannelType(retValidate);
    	EMLogger.logInfo("Loop Test :: focusGained");
    	}
    	else
    	{
    		EMLogger.logInfo("focusGained::focus event coming is null");
    	}
    	EMLogger.logMethodExit();
    }    
    
    public void focusLost(FocusEvent e) 
    {
    	EMLogger.logMethodEntry();
        boolean retValidate = false;
    	if(e!=null)
    	{
	    	for(int index=0;index<8;index++)
	    	{
	    		// Matching here uses reference equality, while focusGained uses equals.
	    		if(e.getSource()== myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])
	    		{
	    			
	    			retValidate = validate(index);
	    			if(!retValidate)
	    			{
	    				// Indexes are pushed without a duplicate check. One focusGained on the
	    				// same field removes only one occurrence.
	    				myLastInValidARFNIndex.push(new Integer(index));
	    			}
	    			break;
	    		}	
	    	}
	    	
    		updateUIAsPerChannelType(retValidate);
	    	EMLogger.logInfo("Loop Test :: Unknown Focus Event generated");
    	}
    	else
    	{
    		EMLogger.logInfo("focusLost::focus event comming is null");
    	}
    	EMLogger.logMethodExit();
    }
    
	private boolean validate(int index)
	{
		EMLogger.logMethodEntry();
		// A field whose time slot is not selected counts as valid, whatever text it holds.
		if(!myExecuteLoopTestUIRef.getJTimeSlot(index).isSelected())
		{
			return true;
		}
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
        boolean retVal = false;
		// A blank field counts as valid. Its labels are cleared and it is marked mandatory, and
		// Start is enabled only once every ARFN field is filled and no test is requested.
		if(ch.equals(""))
		{
			EMLogger.logInfo("String value in the ARFN Text Field iseither  null or blank string");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setMandatoryEntry(true);
			if(!allARFNTextFieldsFilled())
			{
				if(!isTestRequested)
					setStateOfStartAndStopButtons(false,false);				
			}
			else
			{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
				if(!isTestRequested)
				setStateOfStartAndStopButtons(true,false);
				// The progress bar comes back only while a test is requested, in ME mode or above
				// EP3, and before the start ACK has set IsTestStatusOngoing.
				if(isTestRequested  && (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3()) && !IsTestStatusOngoing)
				{
					myExecuteLoopTestUIRef.setVisbleProgressBar(true); 
				}
			}
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
            myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));	
			// After this field is handled, the latest invalid field is validated again so the
			// alert reflects it.
			if(!myLastInValidARFNIndex.isEmpty())
			{
				int top=(Integer)myLastInValidARFNIndex.peek();
				validate(top);
			}
            retVal = true;
		}
		else
		{
			try
	        {
	            // The parse only checks that the text is numeric; the value is discarded. Text
	            // beyond the long range also goes to displayError.
	            Long.parseLong(ch);
	            EMLogger.logInfo("TestPattern :: keyReleasedCalling method validateARFNAndUpdateUI");
	            // The frequency labels are cleared before validateARFNAndUpdateUI runs the range
	            // check.
	            myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
	            myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
	            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
	            myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
	            if(validateARFNAndUpdateUI(index))
	            {
	            	 // With an invalid field still pending, it is re-checked instead of enabling
	            	 // Start.
	            	 if(!myLastInValidARFNIndex.isEmpty())
					{
						int top=(Integer)myLastInValidARFNIndex.peek();
						validate(top);						
					}
	           	 	else if(allARFNTextFieldsFilled())
				    {
			            if(!isTestRequested)
			            {
			                setStateOfStartAndStopButtons(true, false);
			            }						
				    }
		            retVal = true;
	            }
	        }
            catch(NumberFormatException e)
	        {
	            EMLogger.logInfo("TestPattern :: keyReleasedCalling method processKeyEvent");
	            displayError(index);
	          
	        }
		}
		EMLogger.logMethodExit();
        return retVal;
	}
}
