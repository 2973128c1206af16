package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.Hashtable;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for the loop test screen. It fills the per-timeslot rows from TRX data, restores a
 * saved command into the UI, and sends start and stop commands.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController
		implements ControllerInterface, ActionListener, ItemListener,
		FocusListener, ChangeListener, SCFUpdateNotificationInterface,ListSelectionListener {

	/**
	 * Set to 0 each time a start or stop command is sent.
	 */
	private byte 						myLastResponse = 4;
	private ExecuteLoopTestUI 			myExecuteLoopTestUIRef 	= null;
	private LoopTestCommandModel 		myStateModel 			= null;
	private DecimalFormat 				myNumberFormat 			= null;
	private LoopTestBuilder 			myBuilder 				= null;

	/**
	 * These stay -1 until a start or stop command has been sent.
	 */
	private short						myStartRefNo = -1;
	private short						myStopRefNo = -1;

	/**
	 * index must be a valid position in myTRXDataList. All 8 timeslot rows are filled from that
	 * one TRX.
	 */
	private void setTRXDataToUI(int index) {
		EMLogger.logMethodEntry();
		TRXData tempTRXData = myTRXDataList[index];

		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		byte tempTRXPower = tempTRXData.getPower();

		setStateOfTSControlInfoPanel(trxObjState);
		
		// Rows show the hopping text instead of an ARFN and frequencies unless the hopping state
		// is 0 or 5, or it is 2 while the administrative state is 17.
		if ((tempTRXData.getTRXHoppingState() != 0) && (tempTRXData.getTRXHoppingState() != 5) && ((tempTRXData.getTRXHoppingState() != 2) || (tempTRXData.getAdministrativeState() != 17))) {
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(11);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(2);

				// The power combo still gets the raw value; only the label shows the not-available
				// text for -1.
				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(tempTRXPower+ "");
				if (tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				} else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(tempTRXPower + "");
				}

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
			}
		} else {
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(11);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(2);

				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(tempTRXPower+ "");
				if (tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				} else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(tempTRXPower + "");
				}
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setHorizontalAlignment(2);
				short tempARFN = tempTRXData.getARFN();			
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(tempARFN + "");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(tempARFN + "");

				// myNumberFormat must be assigned before this runs, since it starts as null.
				String tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
				String tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));

				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setHorizontalAlignment(2);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setHorizontalAlignment(2);
			}
		}
		EMLogger.logMethodExit();
	}

	private void setStateOfTSControlInfoPanel(byte trxObjState) {
		EMLogger.logMethodEntry();
		// In BCF mode 0 the timeslot controls are hidden, and the ARFN fields and timeslot
		// checkboxes are disabled. Otherwise the checkboxes are enabled and the from-site label is
		// cleared.
		if (myBCFMode == 0) {
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("getAndUpdateAbisDataabis enable");
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
		} else {
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("getAndUpdateAbisDataabis enable");
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		}
		EMLogger.logMethodExit();
	}

	private void getAndUpdateDataPanel(LoopTestCommandModel stateData) {
		EMLogger.logMethodEntry();

		byte tempTimeSlot = stateData.getTimeSlot();
		myExecuteLoopTestUIRef.getJTimeSlotCbBox().setSelectedItem(TestsUtil.getTimeSlotStringValue(tempTimeSlot));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating timeslot");

		byte tempLoopbackPoint = stateData.getLoopbackPoint();
		myExecuteLoopTestUIRef.getJLoopbackPointCbBox().setSelectedItem(TestsUtil.getLoopbackPointStringValue(tempLoopbackPoint));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating loopback point");

		byte tempDiversityInfo = stateData.getDiversityInfo();
		myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(tempDiversityInfo));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating diversity info");

		short tempChannelType = stateData.getChannelType();
		String channelType = TestsUtil.getModulationMethodStringValue(tempChannelType);
		// Assumes the string from getModulationMethodStringValue has the modulation name in its
		// first 4 characters and the channel name from index 16 on. A shorter string throws
		// StringIndexOutOfBoundsException.
		String tempModulationStr = channelType.substring(0,4);
		// To avoid the itemStateChange event
		myExecuteLoopTestUIRef.getJModulationCbBox().removeItemListener(this);

		myExecuteLoopTestUIRef.getJModulationCbBox().setSelectedItem(tempModulationStr);
		myExecuteLoopTestUIRef.getJModulationCbBox().addItemListener(this);

		String tempChannelStr = channelType.substring(16,channelType.length());

		// The channel list is rebuilt from the loopback point and modulation now selected before
		// the saved channel is chosen. Selecting first would look for the channel in the old list.
		myExecuteLoopTestUIRef.getJChannelCbBox().removeAllItems();
		String loopbackpoint=(String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		String modulation=(String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		showChannels(modulation, loopbackpoint);
		showReceiverBranch();
		myExecuteLoopTestUIRef.getJChannelCbBox().setSelectedItem(tempChannelStr);


		short tempLoopedData = stateData.getLoopedData();
		myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().setSelectedItem(TestsUtil.getLoopedBitPatternStringValue(tempLoopedData));
		EMLogger.logInfo("getAndUpdateDataPanel:: updating looped data");
		// Diversity is applied again after showReceiverBranch, so the saved value is selected
		// whatever that call did to the combo box.
		myExecuteLoopTestUIRef.getJReceiverBranchCbBox().setSelectedItem(TestsUtil.getDiversityStringValue(stateData.getDiversityInfo()));

		TSControlData[] prevTSControlData = stateData.getTSControlInfo();
		boolean istimeSlotSelected = false;
		// prevTSControlData must hold at least 8 entries, one per timeslot.
		for (int index = 0; index < 8; index++) {

			istimeSlotSelected = prevTSControlData[index].getIsTimeSlotSelected();

			// The command's own timeslot is not re-enabled here; its checkbox keeps its current
			// enabled state.
			if (stateData.getTimeSlot() != index) {
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(true);
			}

			myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(istimeSlotSelected);
			if (istimeSlotSelected) {
				//menu combobox is setting with saved value
				myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedItem
				(Byte.toString(prevTSControlData[index].getPower()));

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText
				(Short.toString(prevTSControlData[index].getARFN()));

				myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedItem
				(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCMain()));

				myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedItem
				(TestsUtil.getAGCStringValue(prevTSControlData[index].getAGCDiv()));
			} else
			{
				// Unselected timeslots fall back to the first combo entries, and their ARFN and
				// frequency fields are cleared.
				myExecuteLoopTestUIRef.getJPowerCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getJAGCMainCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getJAGCDivCbBox()[index].setSelectedIndex(0);

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			}
		}//end of for loop

		setSavedTimeDuration();
		EMLogger.logInfo("getAndUpdateDataPanel:: updating time values");

		EMLogger.logMethodExit();
	}//end of getAndUpdateDataPanel

	private void setSavedTimeDuration() {
		EMLogger.logMethodEntry();
		int tempDuration = myStateModel.getDuration();
		// Splits the duration in milliseconds. For example, 3723004 ms gives 1 h, 2 min, 3 s and 4
		// ms.
		int hour = tempDuration / 3600000;
		tempDuration = tempDuration % 3600000;

		int min = tempDuration / 60000;
		tempDuration = tempDuration % 60000;

		int sec = tempDuration / 1000;
		int ms = tempDuration % 1000;
		myExecuteLoopTestUIRef.getJHourSpin().setValue(new Integer(hour));
		myExecuteLoopTestUIRef.getJMinSpin().setValue(new Integer(min));
		myExecuteLoopTestUIRef.getJSecSpin().setValue(new Integer(sec));
		myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(ms));
		EMLogger.logMethodExit();
	}

	public void enableIDDLblAndCbBox() {
		EMLogger.logMethodEntry();
		myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(true);
		EMLogger.logMethodExit();
	}

	public void disableIDDLblAndCbBox() {
		EMLogger.logMethodEntry();
		myExecuteLoopTestUIRef.getJIDDTRXCbBox().setEnabled(false);
		myExecuteLoopTestUIRef.getPlatyIDDTRXLbl().setEnabled(false);
		EMLogger.logMethodExit();
	}

	public void setStateOfIDDTRXLblAndCBBox() {
		EMLogger.logMethodEntry();
		// With no TRX data the IDD controls are left as they are.
		if(myTRXDataList.length == 0) {
			EMLogger.logInfo("TRX List is Null");
			EMLogger.logMethodExit();
			return;
		}
		try{
			// If no TRX is selected, the index is -1. The resulting exception is caught below,
			// which leaves the IDD controls unchanged.
			if(myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState()==3 ||
					myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedIndex()].getIddDptrxState()==4) {
				EMLogger.logInfo("Loop Test : IDD Enabled TRX.");
				enableIDDLblAndCbBox();
				EMLogger.logMethodExit();
				return;
			} else {
				EMLogger.logInfo("Loop Test : IDD DPTRX Disabled TRX.");
				disableIDDLblAndCbBox();
				EMLogger.logMethodExit();

				return;
			}

		}catch (Exception e) {
			EMLogger.logError("Unknown exception occured while getting the IDD/DPTRX state" + e.getMessage());
			return;
		}
	}

	private void sendLoopTestCommand(byte commandMode) {
		EMLogger.logMethodEntry();

		// The status is moved to 0 before the command is built, and it stays there if the start
		// check fails.
		testAndChangeStatus(myCurrentStatus,0);

		LoopTestCommandModel loopTestData = null;
		String eventMessage = null;
		TestsResponseData responseData = myBuilder.getTestResponseDataInstance();
		TestsCommandSender testCommandSender = null;

		switch(commandMode) {
		case 1:
			myLastSentCommand = 1;
			myLastResponse = 0;
			EMLogger.logInfo("sendLoopTestCommand::start Command");
			loopTestData = getCommandDataInstance();
			boolean sendLoopTest = true;
			// If the start data cannot be built, the method returns before anything is sent,
			// reported or timed.
			if(!makeLoopTestStartCommandData(loopTestData)){
				sendLoopTest = false;
			}
			if(!sendLoopTest){
				EMLogger.logError("sendLoopTestCommand::Start command cannot be sent: ARFN Check fails");
				return;
			}

			EMLogger.logError("sendLoopTestCommand::Start command::ARFN Check Pass");

			// Both buttons stay disabled while the request is outstanding.
			setStateOfStartAndStopButtons(false, false);
			eventMessage = TestsConstants.LOOPTEST_START_STR;
			responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.START_REQ_STATUS);
			if(isCompositeCellSupported()) {
				responseData.setNodeId(loopTestData.getNodeID());
			}
			isTestRequested = true;
			// A duration of 0 gives a loop test with no end, so a warning is shown. Channel types
			// 2310 to 2312 with CS/PS mode 1 get the first warning text.
			if(loopTestData.getDuration() == 0) {
				String tempText = null;
				if((loopTestData.getChannelType() >= 2310) && (loopTestData.getChannelType() <= 2312) && (loopTestData.getCsPsMode() == 1)) {
					tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING1;
				} else {
					tempText = TestsConstants.INFINITE_LOOP_TEST_WARNING2;
				}
				final String warningText = tempText;
				// The popup runs on its own thread so the command is sent without waiting for the
				// dialog.
				Thread tempThread = new Thread(
						new Runnable() {
							public void run() {
								displayPopup(TestsConstants.INFINITE_WARNING_ALERT,warningText, 1);
							}
						});
				tempThread.start();
			}
			break;

		case 2:
			myLastSentCommand = 2;
			myLastResponse = 0;
			EMLogger.logInfo("sendLoopTestCommand::stop command");
			// Stop copies the last start command, so it targets the same TRX, duration and
			// loopback point.
			loopTestData = new LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);

			eventMessage = TestsConstants.LOOPTEST_STOP_STR;
			responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
			isTestRequested = true;

			break;
		default:
			EMLogger.logError("SendLoopTestCommand::Default case");
			return;
		}

		testCommandSender = myBuilder.getLoopTestCommandSenderInstance();
		try {
			EMLogger.logInfo("Loop Test :: calling method setLastCommandData");
			setLastCommandData(loopTestData);
			EMLogger.logInfo("sendLoopTestCommand::sending the command to testCommandSender");
			short refNo = testCommandSender.sendTestCommand(loopTestData,
					commandMode,loopTestData.getTRXNumber(),loopTestData.getDuration(),
					loopTestData.getLoopbackPoint());

			// Start and stop reference numbers are kept apart.
			if(myLastSentCommand == 1) {
				myStartRefNo = refNo;
			} else {
				myStopRefNo = refNo;
			}

			EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");

			// The list is created on the first send.
			if (sentCommandList == null) {
				sentCommandList = new Hashtable<>();
			}

			// The entry is keyed by reference number and always stores the last start data, for
			// stop commands too.
			sentCommandList.put(refNo, myLastStartCommandData);

			setAndUpdateReportData(OperationType.ADD,myLastStartCommandData, responseData);

			EMLogger.logInfo("Loop Test :: calling method sendEvents");
			sendEvents(EventType.EVENT_TYPE_INFO, eventMessage);

			// The status moves to 1 and the timer starts only after the send returned without an
			// EMException.
			testAndChangeStatus(0, 1);
			startTimer(refNo, true, commandMode, TestType.LOOP_TEST_NAME);
		}catch(EMException ex) {

			EMLogger.logError("Exception in sending the Loop Test Command");
			// On failure the last start data is reset to a fresh instance. Status and timer are
			// not advanced.
			myLastStartCommandData = getCommandDataInstance();
		}
		loopTestData = null;
		testCommandSender = null;
		responseData = null;
		EMLogger.logMethodExit();
	}
}
