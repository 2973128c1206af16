package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/**
 * Controller for executing the loop test. Builds the loop test start command
 * from the UI, sets the loop criteria, and handles button state, reference
 * cleanup and help.
 */
public class ExecuteLoopTestUIController  extends ExecuteLoopTestBaseUIController
{
	
    /**
     * function to prepare the loop start command using the
     * constants model after input from UI
     * @return true on success with mandatory validation, false otherwise
     */
    private boolean makeLoopTestStartCommandData(LoopTestCommandModel loopTestData)
    {
    	EMLogger.logMethodEntry();
        // Stays false unless validateARFN returns true and no exception follows.
        boolean looptest=false;
        try
        {
            int tempOperationalState = -1;
            byte trxNumber;
            byte trxSelectedBand;
            String tempTimeSlot, tempDiversityInfo, tempChannel, tempChannelType, tempPower, tempAGCMain, tempAGCDiv,tempLoopedData=null,tempLoopbackPoint = null,myModulation = null;
            loopTestData.setTestType(TestType.LOOP_TEST_NAME); // set the test type
            ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
            String tempTRXNumber = selectedObj.getObjectName(); //get the trx number from UI
            trxNumber = TestsUtil.getTRXNumberByteValue(tempTRXNumber); //convert the string value to byte
            //get the operational state of trx
            for (int trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++)
            {
                if (trxNumber == myTRXDataList[trxIndex].getTRXNumber())
                {
                    tempOperationalState = myTRXDataList[trxIndex].getOperationalState(); //get operational state from trx data list
                    loopTestData.setOperationalState(tempOperationalState); //set operational state to command data
                    break; //stop searching since trx number found
                }
                    EMLogger.logInfo("TRX Not found");
            }
            // The band is kept for the ARFN validation near the end.
            trxSelectedBand = getTRXBandForTRXNumber(trxNumber);
            loopTestData.setTRXNumber(trxNumber); // set trx number to command data
            tempTimeSlot = (String) myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem(); // get time slot value to convert to byte
            loopTestData.setTimeSlot(TestsUtil.getTimeSlotByteValue(tempTimeSlot));//set time slot value to loop test data model
            //get loopbak point from UI
            tempLoopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
            loopTestData.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint)); //set loopback point to loop test data model
            // The criteria are chosen from the loopback point display string, not from its byte
            // value.
            setLoopCriteria(tempLoopbackPoint, loopTestData); //set loop criteria for plass and partial pass

            // we take the selected receiver branch from UI according to OSC Enable/Disable status
            
            if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                // With OSC uplink on, the branch comes from the label. Diversity is set here only
                // for the main-and-diversity text, which is mapped to the combined value.
                tempDiversityInfo =myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().getText();
                if(tempDiversityInfo.equals(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY)){
                    tempDiversityInfo = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
                    try {
                        ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo);
                        loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(enumConst));//set diversity information to loop test data model
                    } catch (EMException e) {
                        EMLogger
                        .logError(e.getStackTrace().toString(), e);
                    }
                }               
            }else{
                tempDiversityInfo = (String) myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem(); //get diversity information form UI
                try {
                    loopTestData.setDiversityInfo(TestsUtil
                            .getDiversityByteValue(ReceiverBranchesEnum
                                    .getReceiverBranchesEnum(tempDiversityInfo)));
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(),e);
                }
            }            
            // This replaces the diversity info set in the branches above whenever line 106 is
            // reached. If the enum lookups throw, selectedDiversityInfo stays null and is still
            // passed to getDiversityByteValue.
            ReceiverBranchesEnum selectedDiversityInfo = null;
            
            try {
            	// The index for the selected TRX comes from the same list searched above.
            	int iddDptrxState = myTRXDataList[getTRXIndexFromList(trxNumber)].getIddDptrxState();
				LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(tempLoopbackPoint,iddDptrxState);
                TxPathEnum txPathConst = TxPathEnum.getTxPathEnum(myBuilder.getSelectedTxPath());
                selectedDiversityInfo = myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(tempDiversityInfo,loopbackPointConst,iddDptrxState,txPathConst,btsParamInfoInterface.getLaunchingModeBTSType());
			} catch (EMException e) {				
				EMLogger.logError("Unable to get enum constants. Got exception: "+e.getMessage(),e);				
			}
            loopTestData.setDiversityInfo(TestsUtil
                    .getDiversityByteValue(selectedDiversityInfo));

            tempChannel = (String) myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem(); // get channel type from UI
            if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText(); 
            }else{
                myModulation = (String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem(); //get modulation value from UI
            }
            // An uncoded channel is swapped for a coded channel that matches the modulation before
            // the lookup. Other channel and modulation pairs pass through as they are.
            if (tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK)) 
                { tempChannel = TestsConstants.CHANNEL_GMSK_TCH_FS; } 
            else if (tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK)) 
                { tempChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5; }  
            // The lookup key has the form "<modulation> Modulation <channel>". The modulation and
            // channel texts must keep exactly this layout to be found.
            tempChannelType = myModulation + " Modulation " + tempChannel;
            short tempChannelId=TestsUtil.getModulationMethodByteValue(tempChannelType); //get modulation channel id from block constants array
            loopTestData.setChannelType(tempChannelId); //set the channel type to looptest data model
          //To Set the CS/PS mode from the selected channel
            if (tempChannel.indexOf("PDTCH") >= 0)
            {
                loopTestData.setCsPsMode((byte) 1); //set ps mode to looptest data model
                loopTestData.setCPS(myBuilder
						.getCPSForChannelType(tempChannelId));
            }
            else
            {
                loopTestData.setCsPsMode((byte) 0); //set cs mode to looptest data model
            }
          //set node id to looptest data model
            setNodeIdToTestCommandData(loopTestData);
           //set looped bit pattern to looptest data model
            tempLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
            loopTestData.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(tempLoopedData));
            int hour,min,sec,ms,myDuration;
            hour = (Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
            min = (Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
            sec = (Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
            ms = (Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();
            // Duration in milliseconds from the four spinners. For example, 1 h 2 min 3 s 4 ms
            // gives 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004.
            myDuration = hour*3600*1000 + min*60*1000 + sec*1000 + ms;
            //set the duration value to looptest data model
            loopTestData.setDuration(myDuration);
            /* Below code is to set Power and AGC values for all the timeslots available
             * in UI
             */
            for (int i = 0; i < 8; i++)
            {
            	// Only when the operational state is not 6 and the time slot box is unticked does
            	// a slot get its power from the UI with both AGC values fixed at 1. Otherwise the
            	// AGC main and diversity values are also read from the UI.
            	if (tempOperationalState !=  6 && !myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())
            	{
                	tempPower = (String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                	byte tempPowerByte;               
	                // For GF launching mode the power entry is a plain number. Any other mode maps
	                // it through PowerEnum. A non-numeric entry makes Byte.parseByte throw, the
	                // outer catch takes it, and the method returns false.
	                if (EMMain.getLaunchingMode().getLaunchingModeBTSType() != LaunchingModeBTSType.GF) {
	                	tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
	                }
	                else {
	                	tempPowerByte = Byte.parseByte(tempPower);
	                }
	              //set power value to looptest data model
	                loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
	                loopTestData.getTSControlInfo()[i].setAGCMain((byte) 1);
	                loopTestData.getTSControlInfo()[i].setAGCDiv((byte) 1);
                }
                else
                {
                	tempPower = (String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
					byte tempPowerByte;
					// Power is read as a PowerEnum string only when TX_OFF_SUPPORT is present,
					// otherwise as a plain byte.
					if (CompatibilityChecker
							.isFeatureSupported(FeatureTypeEnum.TX_OFF_SUPPORT)) {
						tempPowerByte = PowerEnum.getPowerEnumValFromStr(tempPower);
					}
					else {
						tempPowerByte = Byte.parseByte(tempPower);
					}
                	//set power value to looptest data model
					loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                	tempAGCMain = (String) myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
                    //set AGC Main value to looptest data model
                    loopTestData.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(tempAGCMain));
                    tempAGCDiv = (String) myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
                    //set AGC Diversity value to looptest data model
                    loopTestData.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(tempAGCDiv));
                }
            }
            loopTestData.setTimeStamp(TestsUtil.getCurrentDate());// time stamp required
            // The return value comes only from validateARFN. Any later exception still resets it
            // to false through the catches below.
            looptest=validateARFN(loopTestData,trxSelectedBand,tempTRXNumber);//set arfn values to time slot selected in UI
            // This runs after validateARFN, so the ARFN copied to the auxiliary slot is the one
            // set for the loop slot.
            if(myBuilder.checkAir2Air3(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint)))
            {
				byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
				//getting auxiliary TS for the loop ts
				byte auxTS = myBuilder.getAuxTS(loopTS);
				//getting the power value for auxTS
				byte auxTSPower = loopTestData.getTSControlInfo()[auxTS].getPower();
				//if auxTS power equals to local power (0x10) set the auxTS to loop ts values.
				if(auxTSPower == 16)
				{
					//set the power as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setPower(
							loopTestData.getTSControlInfo()[loopTS].getPower());
					//set arfn to the auxTS for trx
					loopTestData.getTSControlInfo()[auxTS].setARFN(
							loopTestData.getTSControlInfo()[loopTS].getARFN());
					//set the AGC Main value as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setAGCMain(
									loopTestData.getTSControlInfo()[loopTS].getAGCMain());
					//set the AGC Div value as same as loop ts
					loopTestData.getTSControlInfo()[auxTS].setAGCDiv(
									loopTestData.getTSControlInfo()[loopTS].getAGCDiv());
				}
            }
			// Loop and auxiliary slots are worked out again here because the hopping step below
			// applies to every loopback point, not only Air2/Air3.
			byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
			byte auxTS = myBuilder.getAuxTS(loopTS);
			// The state here comes from the table's selected TRX, while line 99 reads it from
			// myTRXDataList.
			int iddDptrxState = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRX().getIddDptrxState();
		// ARFN of -1 marks an RF hopping TRX; take the TRX's own ARFN instead
		if (loopTestData.getTSControlInfo()[loopTS].getARFN() == -1 && getTRXIndexFromList(trxNumber) != -1)
		{
			EMLogger.logInfo("RF Hopping enabled TRX");
			loopTestData.getTSControlInfo()[loopTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
			loopTestData.getTSControlInfo()[auxTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
		}		
		// When the UI gives a Tx path, the TRX state enum is resolved from both the state and the
		// path. Otherwise it is resolved from the state alone.
		String txPath = getTxPathFromUI();
		if(txPath != null) {				
			TRXStateEnum trxStateEnum = TRXStateEnum.getTRXStateEnum(iddDptrxState, txPath);
			loopTestData.setTxPath((byte) trxStateEnum.getTxPathValue());
		} else {
			TRXStateEnum trxStateEnum = TRXStateEnum.getTRXStateEnum(iddDptrxState);
			loopTestData.setTxPath((byte) trxStateEnum.getTxPathValue());
		}		
			// Sets data for OSC Enable/Disable check box
			if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
				loopTestData.setMyOscMode((byte)1);
				EMLogger.logInfo("ExecuteLoopTestUIController -> makeLoopTestStartCommandData()::sets all the required parameters and  the OSC Enabled");
				// With the extended OSC feature, four training sequence values are sent. Otherwise
				// a single OSC training sequence is sent. Each combo entry must parse as a byte,
				// or the method returns false.
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.EXTENDING_OSC_LOOP_TEST)) {
					// take the measure and non measure training sequences and sets from UI
					byte tempMeasureSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyMeasureTrainingSeqCbBox().getSelectedItem());	
					loopTestData.setMyMeasureTrainingSeq(tempMeasureSeq);
					
					byte tempNonMeasureSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().getSelectedItem());	
					loopTestData.setMyNonMeasureTrainingSeq(tempNonMeasureSeq);
					
					byte tempNonMeasureSeqSet = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().getSelectedItem());	
					loopTestData.setMyNonMeasureTrainingSeqSet(tempNonMeasureSeqSet);
					
					byte tempMeasureSeqSet = Byte.parseByte((String) myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().getSelectedItem());	
					loopTestData.setMyMeasureTrainingSeqSet(tempMeasureSeqSet);					
				}else {		
					// take the OSC training sequence from UI
					byte tempOscTrainingSeq = Byte.parseByte((String) myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().getSelectedItem());	
					loopTestData.setMyOscTrainingSequence(tempOscTrainingSeq);
				}				
			}else{
				loopTestData.setMyOscMode((byte)0);
				EMLogger.logInfo("sets all the required parameters and  the OSC Disabled");
			}
        }
        catch(NullPointerException npe){
            looptest = false;
            EMLogger.logError("NullPointerException while sending loop test request: " + npe.getMessage(), npe);
        }
        catch(Exception ex){
            looptest=false;
            EMLogger.logError("Exception while sending loop test request: " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
        return looptest;
    }
    /**
     * This method returns the Power value
     * @param powerStr power string to be given as input
     */
    public byte getPowerVal(String powerStr){ 
    	EMLogger.logMethodEntry();
    	try{   
    		// An unrecognised string is logged and 0 is returned.
    		PowerEnum powerEnum = PowerEnum.getPowerEnumFromStr(powerStr);
    		EMLogger.logMethodExit();
    		return powerEnum.getPowerVal();
    	} catch (EMException e) {
    		EMLogger.logError("Invalid power string found.",e);
    	}
    	EMLogger.logMethodExit();
    	return 0;	
    } 

    /**
	 * This method will set Pass and Partial Pass Criteria
	 * Decision to be made on the basis of Loop Back Point
	 * Set the criteria for pass and partial pass fail criteria scaled by the criteria percentage factor
	 */
	@Override
	protected void setLoopCriteria(String loopBackPoint,
			LoopTestCommandModel loopTestData)
	{
		EMLogger.logMethodEntry();
		int passCriteria = 0;
		int partialPassCriteria = 0;
		// set for Air4 LoopBacks
        if ( loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR) || 
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR) ||
        		loopBackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)) 
		{
        	try 
        	{
        		// The configured percentage is scaled by CRITERIA_PERCENTAGE_FACTOR and cut toward
        		// zero. For example, "95.5" becomes (int)(95.5 × CRITERIA_PERCENTAGE_FACTOR).
        		passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_AIR4)) *
                  		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
        		partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_AIR4)) *
                  		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
            //  setting the default value if the criteria are out of range
           	if ( 0 <= passCriteria && passCriteria <= partialPassCriteria 
            	&& partialPassCriteria <= 100* TestsConstants.CRITERIA_PERCENTAGE_FACTOR ) { 
        	}
        	else {
        		// The Air4 default sets both criteria to 2 × factor. The same default is used when
        		// the config value cannot be parsed or read.
        		passCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR; 
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        	}
        	} catch (NumberFormatException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;        	
        	}
    	     catch (EMException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria =  2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 2* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        	}
        }
		// set for Others LoopBack
        else 
        {
        	try 
        	{            		
        		passCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) *
        				TestsConstants.CRITERIA_PERCENTAGE_FACTOR);

        		partialPassCriteria = (int)(Float.parseFloat(myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)) *
                		TestsConstants.CRITERIA_PERCENTAGE_FACTOR);
           	// setting the default value if the criteria are out of range
           	if ( 0 <= passCriteria && passCriteria <= partialPassCriteria 
           		&& partialPassCriteria <= 100* TestsConstants.CRITERIA_PERCENTAGE_FACTOR ) { 
        	}
        	else {
	        		// For non-Air4 loopback points the default is 0 for both criteria, for
	        		// out-of-range, unparsable or unreadable config alike.
	        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR; 
	        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		}
        	} catch (NumberFormatException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;        	
        	}
        	catch (EMException e) {
        		EMLogger.logError(e.getStackTrace().toString(),e);
        		passCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
        		partialPassCriteria = 0* TestsConstants.CRITERIA_PERCENTAGE_FACTOR;
            }     
           	
        }
        // set the criteria into the loop model
        loopTestData.setCriteriaPass(passCriteria);
        loopTestData.setCriteriaPartialPass(partialPassCriteria);

		EMLogger.logMethodExit();
	}

    /**
     * This method will be used to enable and disable the State Start &
     * stop button if active state of the controller is true
     */
    @Override
    protected void setStateOfStartAndStopButtons(boolean inStart, boolean inStop) {
    	EMLogger.logMethodEntry();
        // Outside the ACTIVE state the requested button states are ignored.
        if( myState == EMControllerStatesConstants.ACTIVE ) {
            myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(inStart);
            myExecuteLoopTestUIRef.getPlatyStopBtn().setEnabled(inStop);
        }    
    	EMLogger.logMethodExit();
    }
	
    /**
     * This method will be used to make null reference to all the objects called
     * or data recieved for the Loop Test.
     */
    @Override
    protected void cleanUpReferences() {
    	EMLogger.logMethodEntry();
        EMLogger.logInfo("Making all the references taken in init method as null");
        // After this, myBuilder and the TRX data are null. Later calls that use them, such as
        // help, need them set again.
        myTestsMainControllerRef = null;
        myEventUIControllerRef = null;
        myReportUIControllerRef = null;
        myStateModel = null;
        myLastStartCommandData = null;
        myLastResponseData = null;
        myBuilder = null;
        myTRXObjStateMappingList = null;
        myTRXDataList = null;
        myTRXModuleData = null;
        myRFUnitList = null;
    	EMLogger.logMethodExit();
    }

    /**
     * This method calls java help invoker for requested help Id .
     * @param helpConst
     */
    @Override
    protected void help(EMHelpConstants helpConst) {
    	EMLogger.logMethodEntry();
        try{
            // Only EMException is handled here. It is logged and the help request ends.
            myBuilder.invokeHelp(helpConst);
        }
        catch (EMException ex){
            EMLogger.logError(" Exception in help", ex);
        }
    	EMLogger.logMethodExit();
    }
	
}
