package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

public class ExecuteLoopTestUIController extends TestsWithReportController
							  implements ControllerInterface, ActionListener, ItemListener, FocusListener, ChangeListener, SCFUpdateNotificationInterface, ListSelectionListener {

	private byte myLastResponse = (byte)0x04;
	private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;
	private LoopTestBuilder myBuilder = null;
        private BTSParamInfoInterface btsParamInfoInterface;
	private Popup.ConfirmationDialog myConfirmationDlg = null;

        private boolean IsRunTestConfirmed(){
            boolean isConfirmRunTest = false;
        // Only ME-type BTS can ask for confirmation; every other BTS type skips the dialog and
        // returns true at the end.
        if(LaunchingModeBTSType.ME == myBuilder.getBTSType()){
            try{
                String loopbackPointStr = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
                LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPointStr);
                      // The dialog is shown only for the five loopback points listed here. Any
                      // other point, including one the lookup cannot map, starts the test without
                      // asking.
                      if ((loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR2_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS3_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_DSP_ABIS4_AIR3_STR) &&
                                (loopbackPoint != LoopbackPointsEnum.LOOP_TRAU_TESTER_ABIS4_AIR3_STR)) {
                             {
                               EMLogger.logInfo("loop back point is related AIR-1");
                                isConfirmRunTest = true;
                                return isConfirmRunTest;
                             }
                       }
                        
                String message = TestsUtil.getMessage(ResourceBundleType.TESTS_RUN_CONFIRMATION_ALERT_TITLE, TestType.LOOP_TEST_NAME.toString());
		myConfirmationDlg = myBuilder.showConfirmationPopup(
                                                    message,
                                                    TestsConstants.TESTS_RUN_CONFIRMATION_ALERT_MSG,
                                                    TestsConstants.TESTS_TITLE, 
                                                    TestsConstants.RUN_TEST,
                                                    TestsConstants.CANCEL_STR);
		myConfirmationDlg.showWindow();
		String usersWish = null;


			// A null or Cancel answer means "do not run". An EMException from building the dialog
			// also leaves the result false.
			if (myConfirmationDlg != null) {
				EMLogger.logInfo("Confirmation Dialog has been made");
				usersWish = myConfirmationDlg.getEventSource();
				if(usersWish != null && !usersWish.equalsIgnoreCase(TestsConstants.CANCEL_STR)) {
					EMLogger.logInfo("User wish to start the test");
					isConfirmRunTest = true;
                                        return isConfirmRunTest;
				} else {
					EMLogger.logInfo("User does not wish to start the test");
					isConfirmRunTest = false;
                                        return isConfirmRunTest;
				}
			} else {
				EMLogger.logError("Confirmation Dialog is null");
				isConfirmRunTest = false;
                                return isConfirmRunTest;
			}
                    } catch (EMException e) {
			EMLogger.logError("Caught exception while processing confirmation popup " + e.getMessage());
                    }
                } else {
                  isConfirmRunTest = true;       
                }
            return isConfirmRunTest;
        }

    @SuppressWarnings("static-access")
	protected void startTimer(short refNumber, boolean isFirstTimer, int commandMode, TestType test) {
		EMLogger.logMethodEntry();
		// Default is 2000 ms. It stays in force for the ACK/NACK timer when the configured value
		// does not parse.
		int timeOut = 2000; //Initialize to 2 seconds
String timeoutMessage = null;
		try {
			if (isFirstTimer) {
				if(this.myConnectionState == EMState.LOCALLY_ONLINE) {
					EMLogger.logInfo("startTimer: Timer Starts for ACK/NACK in Online Mode");
					try {
						boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
                        // The plain ACK timeout is used only online, for a non-ME BTS whose MIV is
                        // not above EP3. ME, or a newer MIV, uses the ME value.
                        if(!btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) && !isMIVGreaterThanEP3) {
                            timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK));
                        } else {
                            timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_ME));
                        }
					} catch(java.lang.NumberFormatException e) {
						EMLogger.logError("Exception caught while parsing");
					}
				} else {
					EMLogger.logInfo("startTimer: Timer Starts for ACK/NACK in Offline Mode");
					try {
						timeOut = Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_ACK_REMOTE));
					} catch(java.lang.NumberFormatException e) {
						EMLogger.logError("Exception caught while parsing");
					}
				}
                                // Command mode 1 gets the general timeout text; any other mode
                                // gets the ACK/NACK text.
                                if(commandMode == 1){
					timeoutMessage = test.toString() + "." + "\n" + TestsConstants.POPUP_TIMEOUT_DESC;
                                }else{
					timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_ACK_NACK;
                                }
			} else {
				EMLogger.logInfo("startTimer: Timer Starts for Result");
				// The result timer waits the test duration plus a configured margin. The cast
				// requires that the last start command was a loop test command.
				int looptestTime = ((LoopTestCommandModel)this.myLastStartCommandData).getDuration();
				try {
                                        if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)) {
                                            timeOut = looptestTime + Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT_ME));
                                        } else {
                                            timeOut = looptestTime + Integer.parseInt(this.myBuilder.getConfigValue(ConfigUtilType.LOOPTEST_TIMEOUT_VALUE_RESULT));
                                        }
				} catch(java.lang.NumberFormatException e) {
					EMLogger.logError("Exception caught while parsing");
					// On a bad margin the 2000 ms default is kept as the margin, e.g. duration
					// 65000 gives 67000 ms.
					timeOut += looptestTime;
				}

				timeoutMessage = test.toString() + "\n" + TestsConstants.POPUP_TIMEOUT_RESULT_LOST;
			}
			this.myBuilder.scheduleTimer(this, timeOut, refNumber, timeoutMessage);
		} catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil");
		} catch(java.lang.NumberFormatException e) {
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt");
		}
		EMLogger.logMethodExit();
	}

    @SuppressWarnings("static-access")
	private boolean makeLoopTestStartCommandData(LoopTestCommandModel loopTestData) {
           EMLogger.logMethodEntry();
           boolean looptest = false;
           try{
               int tempOperationalState = -1;
               String myModulation = null;
               String tempDiversityInfo=null;
               int trxIndex;
               String tempTRXNumber;
               byte trxNumber;
               String tempTimeSlot;
               String tempLoopbackPoint;
               String tempChannel;
               String tempChannelType;
               short tempChannelId;
               String tempLoopedData;
               String tempPower;
               byte tempPowerByte;
               String tempAGCMain;
               String tempAGCDiv;
               loopTestData.setTestType(TestType.LOOP_TEST_NAME);
               ObjectIconStateMapping selectedObj = ((com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
			   tempTRXNumber = selectedObj.getObjectName();
			   trxNumber=TestsUtil.getTRXNumberByteValue(tempTRXNumber);

               // tempOperationalState stays -1 when the selected TRX is not in myTRXDataList. "TRX
               // Not found" is logged for every non-matching entry passed before a match.
               for(trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
                  if(trxNumber == myTRXDataList[trxIndex].getTRXNumber()) {
                   tempOperationalState = myTRXDataList[trxIndex].getOperationalState();
                   loopTestData.setOperationalState(tempOperationalState);
                   EMLogger.logInfo("makeLoopTestStartCommandData::Setting the Operational State");
                   break;
                  } else {
                     EMLogger.logInfo("makeLoopTestStartCommandData::TRX Not found");
                  }

               }

               byte trxSelectedBand = getTRXBandForTRXNumber(trxNumber);
               loopTestData.setTRXNumber(trxNumber);
               EMLogger.logInfo("sendLoopTestCommand::sets the trx number");
               tempTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
               loopTestData.setTimeSlot(TestsUtil.getTimeSlotByteValue(tempTimeSlot));
               EMLogger.logInfo("sendLoopTestCommand::sets the time Slot");

               tempLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
               loopTestData.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint));
               EMLogger.logInfo("sendLoopTestCommand::sets the loopbackPoint");

               setLoopCriteria(tempLoopbackPoint, loopTestData);
										if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()){
                                                                                    tempDiversityInfo = myExecuteLoopTestUIRef.getJOSCReceiverBranchLbl().getText();
                                                                                    if(tempDiversityInfo.equals(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY)){
                                                                                        tempDiversityInfo = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
                                                                                        try {
                                                                                            ReceiverBranchesEnum enumConst = ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo);
                                                                                            loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(enumConst));
                                                                                            EMLogger.logInfo("sendLoopTestCommand::sets the Main and diversity Info");
                                                                                        }catch (EMException e) {
                                                                                            e.printStackTrace();
                                                                                        }
                                                                                    }
               }else {
                  tempDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
                  try {
                      loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(ReceiverBranchesEnum.getReceiverBranchesEnum(tempDiversityInfo)));
                  } catch (EMException e) {
                      e.printStackTrace();
                  }
                  EMLogger.logInfo("sendLoopTestCommand::sets the diversity Info");
               }

               // The final diversity byte comes from the receiver-branch selector. It combines
               // branch text, loopback point, IDD/DP TRX state, TX path and BTS type, and replaces
               // whatever the branch above set. If the lookup throws, selectedDiversityInfo is
               // null when converted.
               ReceiverBranchesEnum selectedDiversityInfo = null;
                try {

                    LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(tempLoopbackPoint);
                    TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String)this.myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
                    // getTRXIndexFromList can return -1 (checked further down); here that index
                    // would throw and abort the build.
                    int iddDptrxState =this.myTRXDataList[this.getTRXIndexFromList(trxNumber)].getIddDptrxState();
                    
                    selectedDiversityInfo = this.myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(tempDiversityInfo, loopbackPointConst, iddDptrxState, txPathConst, btsParamInfoInterface.getLaunchingModeBTSType());
                } catch (EMException e) {
                    EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage());
                }
                loopTestData.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfo));
                EMLogger.logInfo("sendLoopTestCommand::sets the diversity Info");
               tempChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
               if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
            	   myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText();
               }else {
                  myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
               }
               // Uncoded channel is mapped onto a concrete channel per modulation. GMSK becomes
               // TCH/FS and 8PSK becomes PDTCH MCS5, so the lookup string is e.g. "<modulation>
               // Modulation <channel>".
               if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK)) {
                       tempChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
               }else if(tempChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK)) {
                       tempChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
               }
               tempChannelType = myModulation + " Modulation " + tempChannel;
               tempChannelId = TestsUtil.getModulationMethodByteValue(tempChannelType);
               loopTestData.setChannelType(tempChannelId);
               //Set PS Mode or CS Mode in Test Command
               if (tempChannel.indexOf("PDTCH") >= 0 ) {
            	   loopTestData.setCsPsMode((byte)1);
                   //Get the CPS value
            	   loopTestData.setCPS(myBuilder.getCPSForChannelType(tempChannelId));
               }
               else {
            	   loopTestData.setCsPsMode((byte)0);
               }

               EMLogger.logInfo("sendLoopTestCommand::sets the channel type");
               setNodeIdToTestCommandData(loopTestData);
               tempLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
               loopTestData.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(tempLoopedData));
               EMLogger.logInfo("sendLoopTestCommand::sets the loopedBitPattern");
               int hour = (Integer)(Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue();
               int min = (Integer)(Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue();
               int sec = (Integer)(Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue();
               int ms = (Integer)(Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue();

               // Duration is in milliseconds, e.g. 1 h 2 min 3 s 4 ms = 3600000 + 120000 + 3000 +
               // 4 = 3723004. An int holds at most about 596 hours of this.
               int myDuration = hour*3600*1000 + min*60*1000 + sec*1000 + ms;

               loopTestData.setDuration(myDuration);

               // All 8 timeslots are filled. For a timeslot that is not ticked, AGC main/div are
               // forced to 1 unless the operational state is 6. A non-numeric power entry throws
               // and fails the whole build.
               for(int i = 0; i < 8; i++) {
                  if(tempOperationalState != 6 && !(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())) {   //set AGCMain & AGCDiv to 1
                     tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                     tempPowerByte = Byte.parseByte(tempPower);
                     loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                     loopTestData.getTSControlInfo()[i].setAGCMain((byte)1);
                     loopTestData.getTSControlInfo()[i].setAGCDiv((byte)1);
                  } else {
                     tempPower = (String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
                     tempPowerByte = Byte.parseByte(tempPower);
                     loopTestData.getTSControlInfo()[i].setPower(tempPowerByte);
                     tempAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
                     loopTestData.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(tempAGCMain));
                     tempAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
                     loopTestData.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(tempAGCDiv));
                  }
               }

               loopTestData.setTimeStamp(TestsUtil.getCurrentDate());
               // ARFNs are taken from the text fields here. This must happen before the Air2/Air3
               // copy and the hopping fallback below, which read and overwrite these ARFNs.
               looptest = validateARFN(loopTestData, trxSelectedBand, tempTRXNumber);
               if(myBuilder.checkAir2Air3(TestsUtil.getLoopbackPointByteValue(tempLoopbackPoint))) {
                  EMLogger.logInfo("Loop is of Type Air2 Air3");
                  byte auxTSPower;
                  byte loopTS;
                  byte auxTS;
                  loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
                  auxTS = myBuilder.getAuxTS(loopTS);
                  auxTSPower = loopTestData.getTSControlInfo()[auxTS].getPower();
                  // When the auxiliary timeslot power is 16, it inherits power, ARFN and AGC
                  // settings from the loop timeslot.
                  if (auxTSPower == 16) {
                     loopTestData.getTSControlInfo()[auxTS].setPower(loopTestData.getTSControlInfo()[loopTS].getPower());
                     loopTestData.getTSControlInfo()[auxTS].setARFN(loopTestData.getTSControlInfo()[loopTS].getARFN());
                     loopTestData.getTSControlInfo()[auxTS].setAGCMain(loopTestData.getTSControlInfo()[loopTS].getAGCMain());
                     loopTestData.getTSControlInfo()[auxTS].setAGCDiv(loopTestData.getTSControlInfo()[loopTS].getAGCDiv());
                  }
               }
               byte loopTS = TestsUtil.getTimeSlotByteValue(tempTimeSlot);
               byte auxTS = myBuilder.getAuxTS(loopTS);
               // An ARFN of -1 on the loop timeslot is replaced with the TRX's own ARFN, on both
               // loop and auxiliary timeslots. This happens only when the TRX is found in the
               // list.
               if((loopTestData.getTSControlInfo()[loopTS].getARFN() == -1) ) {
            	    if(getTRXIndexFromList(trxNumber) != -1)
            	    {
                        EMLogger.logInfo("RF Hopping enabled TRX");
                        loopTestData.getTSControlInfo()[loopTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
                        loopTestData.getTSControlInfo()[auxTS].setARFN(myTRXDataList[getTRXIndexFromList(trxNumber)].getARFN());
                  }
               }

			// IDD TRX combo index 0 gives TX path 2 and index 1 gives 3, but only while the combo
			// is enabled. Otherwise path 1 is used for a TRX with IDD/DP state 1, else -1.
			if ((myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled()) && (myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 0)) {
                      loopTestData.setTxPath((byte)2);
		} else if ((myExecuteLoopTestUIRef.getJIDDTRXCbBox().isEnabled()) && (myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedIndex() == 1)) {
                      loopTestData.setTxPath((byte)3);
                } else if (myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState() == 1) {
                      loopTestData.setTxPath((byte)1);
                } else {
                       loopTestData.setTxPath((byte)-1);
                }

               // With OSC on, all four training sequence values are parsed as bytes; a non-numeric
               // entry throws and the build returns false.
               if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
            	  loopTestData.setMyOscMode((byte)1);
                  EMLogger.logInfo("sendLoopTestCommand::sets the OSC Enabled");
                  byte tempOscTrainingSeqByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getJOSCTestSeqCbBox().getSelectedItem());
                  loopTestData.setMyOscTrainingSequence(tempOscTrainingSeqByte);

                  byte tempNonMeasureSeqByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqCbBox().getSelectedItem());
                  loopTestData.setMyNonMeasureTrainingSeq(tempNonMeasureSeqByte);

                  byte tempNonMeasureSeqSetByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyNonMeasureTrainingSeqSetCbBox().getSelectedItem());
                  loopTestData.setMyNonMeasureTrainingSeqSet(tempNonMeasureSeqSetByte);

                  byte tempMeasureSeqSetByte = Byte.parseByte((String)myExecuteLoopTestUIRef.getMyMeasureTrainingSeqSetCbBox().getSelectedItem());
                  loopTestData.setMyMeasureTrainingSeqSet(tempMeasureSeqSetByte);
               } else {
                  loopTestData.setMyOscMode((byte)0);//OSC Disabled on GUI
                  EMLogger.logInfo("sendLoopTestCommand::sets the OSC Disabled");
               }
           }catch(NullPointerException npe) {
              looptest = false;
              EMLogger.logError("NullPointerException while sending loop test request: " + npe.getMessage());
           }catch(Exception ex) {
              looptest = false;
              EMLogger.logError("Exception while sending loop test request: " + ex.getMessage(), ex);
           }
           EMLogger.logMethodExit();
           return looptest;
        }

    /**
     * Returns true only if at least one of the 8 ARFN fields is non-empty and every non-empty
     * field was accepted. Empty or null fields leave that timeslot's ARFN untouched.
     */
    private boolean validateARFN(LoopTestCommandModel loopTestData, byte trxBand, String trxNumber) {
       EMLogger.logMethodEntry();
       int arfnIndex = 0;
       String tempARFN;
       short arfnVAlue;
       boolean myARFNField = false;
       boolean arfnResult = true;
       try {
         myARFNField = false;
         for(arfnIndex = 0; arfnIndex < 8 ; arfnIndex++) {
            tempARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[arfnIndex].getText();
            if(null != tempARFN) {
               if(!tempARFN.equals("")) {
                  // Operational state 3 stores the typed value as is, with no band check. Any
                  // other state has the builder validate it against the TRX band.
                  if(loopTestData.getOperationalState() == 3) {
                     myARFNField = true;
                     // A NumberFormatException here is not caught in this method. It reaches the
                     // caller's generic catch, so myLastSentCommand and myLastResponse are left
                     // unchanged.
                     arfnVAlue = Short.parseShort(tempARFN);
                     loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                     arfnResult = true;
                  }else{
                     myARFNField = true;
                     arfnVAlue = myBuilder.validateARFN(tempARFN, trxBand);
                     loopTestData.getTSControlInfo()[arfnIndex].setARFN(arfnVAlue);
                     arfnResult = true;
                  }
               }
            }
         }
         // With no ARFN entered, this records last sent command 2 and response 4, the same values
         // set when validation throws.
         if(!myARFNField) {
            EMLogger.logInfo("No ARFN is selected");
            this.myLastSentCommand = 2;
            this.myLastResponse = 4;
            arfnResult = false;
         }
       }catch (EMException ex) {
          EMLogger.logError("validation for ARFN fails");
          this.myLastSentCommand = 2;
          this.myLastResponse = 4;
          arfnResult = false;
       }
      EMLogger.logMethodExit();
      return arfnResult;
    }

        }
