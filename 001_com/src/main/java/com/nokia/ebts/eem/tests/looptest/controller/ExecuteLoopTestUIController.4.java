package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteLoopTestUI;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Stack;

import javax.swing.SwingConstants;

// Keeps the loop test screen in step with the selected TRX: it validates the entries, shows
// or hides the error and alert labels, and fills the time slot, power, ARFN, frequency and
// AGC fields from the TRX data.
public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController {
    private DecimalFormat myNumberFormat = null;
    private Stack myLastInValidARFNIndex = null;
	private boolean IsTestStatusOngoing = false;

	/**
	 * Returns true only for the five listed loopback points, which also get the composite-cell
	 * node check. loopbackPoint must not be null; the caller checks it first.
	 */
	private boolean isAir3(String loopbackPoint) {
		if(!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR) &&
				!loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR))
		{
			return false;
		}
		return true;

	}
	
	/*method is used to set up the status of alert label depending upon the TRX and timeslot(s) */
	@Override
	protected void validateAndUpdateUI() {
		EMLogger.logMethodEntry();
		/* Step1. Map the icon state of the selected TRX (locked, shut down, error, ...)
		 * to an alert text; for AIR3 loopback points in a composite cell the selected
		 * node is checked as well.
		 * Step2. With an alert text the time slot fields are disabled and the alert is
		 * shown; otherwise the time slot entries are validated and the UI is updated.
		 */

		ObjectIconStateMapping trxObjStateMapping = 
			myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		
		// With no TRX selected, the screen is left as it is.
		if(null == trxObjStateMapping) {
			EMLogger.logMethodExit();
			return; // Do nothing.
		}
		
		IconStateType iconState = trxObjStateMapping.getIconState();
				
		String errorText = getErrStrForErrIconState(iconState);

		// An empty string means no alert. The node is checked only when the TRX state gives no
		// alert, so a TRX alert always wins over a node alert.
		if(errorText.equals("")) {
			String loopbackPoint = (String) myExecuteLoopTestUIRef.
				getJLoopbackPointCbBox().getSelectedItem();
			if(loopbackPoint != null) {
				if(isAir3(loopbackPoint) && CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
					ExecuteLoopTestUI.CellNodeIdCbBoxItem nodeIDBoxItem = 
						(ExecuteLoopTestUI.CellNodeIdCbBoxItem)myExecuteLoopTestUIRef.getNodeCbBox().
							getSelectedItem();

					if(nodeIDBoxItem != null) {
						byte nodeID = nodeIDBoxItem.getValue();
						errorText = getErrStrForNodeID(nodeID);
						
					}
				}
					
			}
		}
		

		// This is invalid case, disable the fields and show the alert label.
		
		if (!errorText.equals("")) {

			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
					new EMImageIcon(ImagesPath.ERROR_IMG));
			// Start stays enabled here; it is switched off below only when no test has been
			// requested.
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
					
			// Set the GUI components invisible
			for (int i = 0; i < 8; i++) {
				setTsPanelCompVisible(false);
						
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(
						SwingConstants.LEFT);
						
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(	
						TestsConstants.LOOP_TEST_UI_NA_STR);
						
				// Swing fires an item event on setSelected, so this controller is detached while
				// the box is cleared and attached again after. Without this, each cleared slot
				// would run this controller's item handling.
				myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
				
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
				
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
					
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
					
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
					
			// Hide the progress bar when launched in ME mode
			if (btsParamInfoInterface.getLaunchingModeBTSType().equals(
					LaunchingModeBTSType.ME)) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
			}
			if(!isTestRequested) {
				setStateOfStartAndStopButtons(false, false);
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);			
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);

			}
					
		} else {
			boolean retValidate = true;
			// Valid state: the alert label is reset only when no invalid ARFN entry is pending
			if (myLastInValidARFNIndex.isEmpty()) {
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
						" ");
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
						new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			}	
							
			// Slots are validated only when no invalid ARFN entry is pending and no test is
			// requested. They are checked in slot order and checking stops at the first failure.
			// If validation is skipped, retValidate stays true and the UI is updated as valid.
			if (myLastInValidARFNIndex.isEmpty() && !isTestRequested) {
				if (!allTSDisabled()) { // At least one enabled TS is there
					for (int i = 0; i < 8; i++)
					{
						retValidate = validate(i);

						if (!retValidate) {
							break;
						}
					}
				} else {
					// All time slots are disabled: enable Start, disable Stop
					setStateOfStartAndStopButtons(true, false);
				}
			}
			updateUIAsPerChannelType(retValidate);

			// Progress bar and countdown are shown only for a requested test in ME mode
			if (isTestRequested
					&& btsParamInfoInterface.getLaunchingModeBTSType().equals(
							LaunchingModeBTSType.ME) && !IsTestStatusOngoing) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
			} else {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}

		}
				
		// This runs after both branches, so a composite cell without node IDs always ends with
		// both buttons disabled, whatever was set above.
		if (CompositeCellEnum.ENABLED.equals(compositeCellStatus) &&
				(nodeIdValues == null || nodeIdValues.isEmpty())) {
			setButtonsState(false, false);
		}
		
		EMLogger.logMethodExit();
	}
		

	@Override
	protected String getErrStrForErrIconState(IconStateType iconState) {
		// Never returns null. Any state not listed gives "", which callers treat as no alert. For
		// ERROR_ICON_STATE the text depends on whether myBCFMode is 1.
		EMLogger.logMethodEntry();
		String errorText = "";			
		/* If the TRX states is Locked / Red-Orange / Red / Orange then error message should be displayed */
		if (iconState == IconStateType.ERROR_ICON_STATE) 
		{
			if(myBCFMode == 1)
			{
				errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;			
			}
			else
			{
				errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
			}
		}
		/*Else if - for Red icon (Locked)*/
		else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE){			
				errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;								
		}
		/*Else if - For Streak /Shut down*/
		else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE) {					
			errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;					
		}
		/*Else if - For Powersave*/
		else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE) {
			errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		}
		
		/*Else if ECell Radius Configured - Alert message display*/		
		else if (iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
		}
			
		/*Else if Super ECell Radius Configured*/		
		else if (iconState == IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
		}
			
		 //Else If TRX state in AH mode configuring 
		else if(iconState == IconStateType.TESTS_AH_MODE_CONFIGURING_STATE) {
			errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
		}	
	 		
		// Else If TRX goes to IDD Auxliary
		else if(iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
		}
		
		// Else If TRX goes to DPTRX Auxliary
		else if(iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
		}
		
		//Else If BB hopping is enabled for the TRX
		else if(iconState == IconStateType.TESTS_BB_HOPPING_ENABLED_STATE) {
			errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
		}
		
		// Else if TRX is Beam2 TRX
		else if(iconState == IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_BEAM_2_TRX_LABEL;
		}
		// Else if TRX is 4UD Data auxliary
		else if(iconState == IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE) {
			errorText = TestsConstants.TESTS_4UD_AUXLIARY_TRX_LABEL;
		}
		EMLogger.logMethodExit();
		return errorText;
	}

	@Override
	protected void setTRXOnUI(byte trxNumber) {
		EMLogger.logMethodEntry();
		String trxNo = null;
		byte trx = -1;
		int i = 0;
		
		// The number is turned into its string form and back before it is compared with the TRX
		// list entries.
		trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
		trx = TestsUtil.getTRXNumberByteValue(trxNo);
		// Only the first matching entry is used. If none matches, every entry logs "No TRX Found"
		// and the screen is not changed.
		for (i = 0; i < myTRXDataList.length; i++) {
			if (trx != myTRXDataList[i].getTRXNumber()) {
				EMLogger.logInfo("No TRX Found");
				continue;
			}
			// Row i is checked and selected before validateAndUpdateUI, which reads the selected
			// TRX from the table model.
			myExecuteLoopTestUIRef.getTrxTableModel().setValueAt(true, i, 0);
			myExecuteLoopTestUIRef.getMyTRXTbl().setRowSelectionInterval(i, i);					
			// The Rest of the fields will be enabled as per state of this TRX
			validateAndUpdateUI();
			// In mode 0 the time slot panel is hidden again after validation, and the fields are
			// filled from the TRX. In any other mode the panel is shown.
			if (myBCFMode == 0) {
				EMLogger.logInfo("BCF is in Network Mode");
				setTsPanelCompVisible(false);
				// Operational state 6 shows the TRX's own data. Any other state shows the stored
				// time slot settings from myStateModel.
				if (myTRXDataList[i].getOperationalState() == 6) {
					setTRXDataToUI(i);
					EMLogger.logInfo("Set UI for Supervisory state");
				} else {
					// i is taken for both table row number and array index
					setConfiguringTSControlData(i);
					EMLogger.logInfo("Set UI for Configuring state");
				}
			} else {
				setTsPanelCompVisible(true);
			}
			break;
			
			
		}
		EMLogger.logMethodExit();

	}
		

	/* This method fills the timeslots, ARFN, POWER and AGC values from the stored timeslot settings */
	@Override
	protected void setConfiguringTSControlData(int index) {
		// Fills all eight slots from myStateModel. Then the slot chosen in the time slot box is
		// kept selected and disabled, and the UI is validated again. A slot must be chosen in that
		// box, since its index is used directly.
		EMLogger.logMethodEntry();
		short tempARFN = -1;
		String tempTxFreq = "";
		String tempRxFreq = "";	
		
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
					
		setStateOfTSControlInfoPanel(trxObjState);
		
		for (int i = 0; i < 8; i++) {
			// Each slot is reset before it is filled, so values from a previous TRX never remain.
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);

			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(myStateModel.getTSControlInfo()[i].getIsTimeSlotSelected());
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+myStateModel.getTSControlInfo()[i].getPower());

			tempARFN = myStateModel.getTSControlInfo()[i].getARFN();
														
			// -1 means no ARFN is stored; the ARFN and frequency fields stay blank.
			if (tempARFN == -1) {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			}
			else
			{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(Short.toString(tempARFN));
				
				// Tx and Rx frequencies are derived from the TRX band and the ARFN, then formatted
				// with myNumberFormat.
				tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
				tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));
				
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);					
			}
			
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(
				myStateModel.getTSControlInfo()[i].getAGCMain()));
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsUtil.getAGCStringValue(
				myStateModel.getTSControlInfo()[i].getAGCDiv()));					
		}

		// The chosen slot is selected after the loop, so it overrides the stored selection for
		// that slot.
		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);		
		setTSControlData();
		
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}
	
	/* This method shows the data of the selected TRX on the UI */
	@Override
	protected void setTRXDataToUI(int index) {
		// Every slot shows the same TRX-level power and ARFN. AGC is always set to HIGH, in both
		// branches.
		EMLogger.logMethodEntry();
		short tempARFN = -1;
		int i= 0;
		byte tempTRXPower = -1;
		String tempTxFreq = "";
		String tempRxFreq = "";	
		
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		tempTRXPower = tempTRXData.getPower();

		setStateOfTSControlInfoPanel(trxObjState);
		
		// Hopping TRX: ARFN and frequencies are shown as hopping
		if(tempTRXData.getTRXHoppingState() != 0 && 
				tempTRXData.getTRXHoppingState() != 5 &&
				(tempTRXData.getTRXHoppingState() != 2 || tempTRXData.getAdministrativeState() != 17)){ 			
			// Hopping is shown for every hopping state except 0 and 5, and except state 2 with
			// administrative state 17. For example, state 2 with administrative state 17 shows the
			// fixed ARFN, while state 2 with any other administrative state shows hopping.
			for (i = 0; i < 8; i++) {
			
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");	
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.TRAILING);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				
				// The power box is always given the string form of the power. Only the label turns
				// -1 into the N/A text.
				myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+tempTRXPower);

				if(tempTRXPower == -1) {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				}
				else {
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(""+tempTRXPower);
				}									

				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(TestsConstants.TRX_HOPPING);	
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.TRX_HOPPING);	
					
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);	
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.TRX_HOPPING);	
				
				// Set AGC level to HIGH
				myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);					
			}
		}
			else{
				for (i = 0; i < 8; i++) {
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");	
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				 myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.TRAILING);
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+tempTRXPower);

					if(tempTRXPower == -1) {
						myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
					}
					else {
						myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(""+tempTRXPower);
					}	
					myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
														 
					// One TRX-level ARFN fills all eight slots, and their frequencies are derived
					// from it and the band.
					tempARFN = tempTRXData.getARFN();
						 
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText(Short.toString(tempARFN));
					myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(Short.toString(tempARFN));
						 
					
					tempTxFreq = myNumberFormat.format(getTxValFromARFN(trxBand, tempARFN));
					tempRxFreq = myNumberFormat.format(getRxValFromARFN(trxBand, tempARFN));
						
					myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
					myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);					

					// 	Set AGC level to HIGH
					myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
					myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(TestsConstants.AGC_HIGH);
					myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.AGC_HIGH);

					myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.AGC_HIGH);

					myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
					myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				}	
			
		}
		EMLogger.logMethodExit();
	}//End of setTRXDataToUI				

	
	/* This method is used to enable/ disable the TRX timeslots and ARFN fields depending upon the BCF mode */
	@Override
	protected void setStateOfTSControlInfoPanel(byte trxObjState) {
		// In mode 0 all slots and ARFN fields are disabled and the from-site label is set. Any
		// other mode enables the slots and clears the label, and the ARFN fields keep their
		// enabled state.
		EMLogger.logMethodEntry();
		if(myBCFMode == 0)
		{
			for (int i = 0; i < 8; i++) {
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
		}
		else
		{
			for (int i = 0; i < 8; i++) {
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);	
			}			
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		}
		EMLogger.logMethodExit();
	}
}
