package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.CompositeCellEnum;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.Stack;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

/**
 * Controller for the Loop Test screen. It keeps the TRX choice, the per-timeslot ARFN, power and
 * AGC controls, and the Start/Stop state consistent with the TRX icon state.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController implements
		ControllerInterface , ActionListener, ItemListener, FocusListener, ChangeListener, 
		SCFUpdateNotificationInterface,ListSelectionListener{

	private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;
	private LoopTestCommandModel myStateModel = null;
	private DecimalFormat myNumberFormat=null;
	
	/** Holds with All TSs Invalid ARFN entered by User*/
	private Stack myLastInValidARFNIndex = null;
	
	private LoopTestBuilder myBuilder =null;
	
	private BTSParamInfoInterface btsParamInfoInterface;
	
	private boolean IsTestStatusOngoing=false;
	
	private void setTSControlData()
	{
		EMLogger.logMethodEntry();
		int index = 0;
		byte trxState = (byte)-1;
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping)
				myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		if (selectedObj != null) {
			String trxValue = selectedObj.getObjectName();
			byte trx = TestsUtil.getTRXNumberByteValue(trxValue);
			// If no entry matches the selected TRX, the timeslot panel is left unchanged.
			for (index = 0; index < myTRXDataList.length; index++) {
				if (trx == myTRXDataList[index].getTRXNumber()) {
					trxState = myTRXDataList[index].getOperationalState();
					setTSControlPanelAsPerTRXIndex(index, trxState);
					break;
				}
			}
		} else {
			EMLogger.logInfo("setTSControlData::Getting the TRX Value no TRX found");
		}
		EMLogger.logMethodExit();
	}
	
	
	private void setTsPanelCompVisible(boolean flag){
		EMLogger.logMethodEntry();
   		// The panel has eight rows, one for each timeslot.
   		for(int i=0;i<8;i++){
   			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setVisible(flag);
   			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setVisible(flag);
   		}		
		EMLogger.logMethodExit();
   	}
	
	
	private void setTSControlPanelAsPerTRXIndex(int index,byte trxState){
		
		EMLogger.logMethodEntry();
		// In mode 0 the timeslot controls are hidden and disabled and the TRX data is shown.
		// Otherwise the editable timeslot panel is filled.
		if(myBCFMode==0){
			for (int i = 0; i < 8; i++) {
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText(TestsConstants.FROM_SITE_LABEL);
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
			setTRXDataToUI(index);
		}else{
			EMLogger.logInfo("setTSControlDataTRX in Configuring state");
			setTsPanelCompVisible(true);
			setDataToUI(index);
			setTSControlPanelAsPerOperationalState(index);
		}
		EMLogger.logMethodExit();
	}

private void setTSControlPanelAsPerOperationalState(int index){
		
		EMLogger.logMethodEntry();
		for (int i = 0; i < 8; i++) {
			EMLogger.logInfo("setTSControlPanelAsPerOperationalState::Enabling the TSControl panel");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);
		}
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);
			// Every row's power and AGC selections are reset to the first entry; only the chosen
			// timeslot's controls are enabled below.
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);
		}
		// This assumes a timeslot is selected in the combo box; its index is used directly into
		// the per-timeslot arrays.
		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		// The timeslot chosen in the combo box is always ticked and then disabled at the end of
		// this method, so it cannot be left out of the test.
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
		myExecuteLoopTestUIRef.getJPowerCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCMainCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getJAGCDivCbBox()[tsIndex].setEnabled(true);
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
		//Getting the selected TRX.
		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping) myExecuteLoopTestUIRef.
						getJTRXNumberCbBox().getSelectedItem();
		// With no TRX selected, the chosen timeslot's ARFN field is disabled and cleared, along
		// with its frequencies.
		if(selectedObj == null){
			EMLogger.logInfo("Loop Test :: TRX corresponding to selected Timeslot doen't exists");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(false);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText("");
		}
		else{
			String trxNo = selectedObj.getObjectName();
			byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setEnabled(true);
			//Getting the TRX band for the particular TS
			byte trxBand = getTRXBandForTRXNumber(trxNumber);
			// Each row's ARFN starts at the band's base value, and the Tx and Rx frequency labels
			// are derived from that same ARFN.
			short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[tsIndex].setText(""+baseARFNval);
			float txVal = ARFNValidator.getTxValFromARFN(trxBand, baseARFNval);
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, baseARFNval);	
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[tsIndex].setText(formatter.format(txVal));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[tsIndex].setText(formatter.format(rxVal));
		}
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);	
		myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(true);		
		EMLogger.logMethodExit();

	}
	@Override
	
	protected void validateAndUpdateUI(){

		EMLogger.logMethodEntry();
		/*
		 * fetch the selected object from the jtrxcbbox
		 * get the icon state
		 * get the error string, even if a single error is present
		 * test will not be executed
		 */
		ObjectIconStateMapping trxObjStateMapping=
			(ObjectIconStateMapping)myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();

		if (null == trxObjStateMapping) {
			EMLogger.logInfo("Loop Test : No item is in the TRX box.");
			EMLogger.logMethodExit();
			return;
		}

		IconStateType iconState = trxObjStateMapping.getIconState();

		//fill the error string corresponding to the icon state if its there
		String errorText = getErrStrForErrIconState(iconState);

		// An empty string means the TRX icon state does not block the test. Any other text
		// disables Start and marks every timeslot row as not available.
		if(!errorText.equals("")){
			EMLogger.logInfo("Loop Test :: IconState is ERROR_ICON");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);		
			for (int i = 0; i < 8; i++) {
				EMLogger.logInfo("setTSControlDataTRX in Supervisory state");
				setTsPanelCompVisible(false);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
				myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyPowerLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyAGCDivLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyAGCMainLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(TestsConstants.LOOP_TEST_UI_NA_STR);
				//setting TS
				myExecuteLoopTestUIRef.getJTimeSlot(i).removeItemListener(this);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				myExecuteLoopTestUIRef.getJTimeSlot(i).addItemListener(this);
				myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(false);
			}
			myExecuteLoopTestUIRef.getJFromSiteLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(errorText);
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().setEnabled(false);
			if (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
					|| isMIVGreaterThanEP3()) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
			}
			if (!isTestRequested) {
				setStateOfStartAndStopButtons(false, false);
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}
		}else{
			// This defaults to true so that updateUIAsPerChannelType sees success when validation
			// was skipped.
			boolean retValidate = true;
			if(myLastInValidARFNIndex.isEmpty()){
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
				myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));	
			}
			// Timeslots are validated only when no invalid ARFN is pending and no test has been
			// requested. The loop stops at the first timeslot that fails. If every timeslot is
			// disabled, Start is enabled and Stop disabled.
			if(myLastInValidARFNIndex.isEmpty() && !isTestRequested){
				if(!allTSDisabled()){
					for (int i = 0; i < 8; i++) {
						retValidate = validate(i);
						if(!retValidate){
							break;
						}
					}
				}else{
					setStateOfStartAndStopButtons(true, false);
				}	
			}
			updateUIAsPerChannelType(retValidate);
			// The progress bar and countdown are shown only for a requested test in ME mode or
			// with MIV above EP3, and only while IsTestStatusOngoing is false.
			if (isTestRequested
			        && (btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) || isMIVGreaterThanEP3())
			        && !IsTestStatusOngoing) {
				myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
			} else {
				myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(false);
			}
		}

		// For an enabled composite cell with no node IDs, both buttons are disabled. This
		// overrides any button state set earlier in this method.
		if (CompositeCellEnum.ENABLED.equals(compositeCellStatus)) {
			if (nodeIdValues == null || nodeIdValues.size() == 0) {
				setButtonsState(false, false);
			}
		}

		EMLogger.logMethodExit();
	}

	private String getErrStrForErrIconState(IconStateType iconState){

		EMLogger.logMethodEntry();
		String errorText = "";

		// States not listed here return the empty string. The text for ERROR_ICON_STATE depends on
		// myBCFMode.
		if (iconState == IconStateType.ERROR_ICON_STATE){

			if(myBCFMode==1)
				errorText = TestsConstants.TEST_PATTERN_ALERT_LABEL;
			else
				errorText = TestsConstants.TRX_TEST_ALERT_LABEL;
		}
		else if (iconState == IconStateType.LOCKED_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_LOCKED_ALERT_LABEL;
		}
		else if (iconState == IconStateType.SHUTDOWN_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_SHUTDOWN_ALERT_LABEL;
		}
		else if (iconState == IconStateType.POWERSAVE_ERROR_ICON_STATE){
			errorText = TestsConstants.TRX_TEST_POWERSAVE_ALERT_LABEL;
		}
		else if(iconState == IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE){
			errorText = TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL;
		}
		else if (iconState == IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE) {
			errorText = TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL;
		}
		else if(iconState == IconStateType.TESTS_AH_MODE_CONFIGURING_STATE){
			errorText = TestsConstants.TESTS_AH_MODE_CONFIGURING_LABEL;
		}
		else if(iconState == IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE){
			errorText = TestsConstants.TESTS_IDD_AUXILIARY_TRX_LABEL;
		}
		else if(iconState == IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE){
			errorText = TestsConstants.TESTS_DPTRX_AUXILIARY_TRX_LABEL;
		}
		else if(iconState == IconStateType.TESTS_BB_HOPPING_ENABLED_STATE){
			errorText = TestsConstants.TESTS_BB_HOPPING_ENABLED_TRX_LABEL;
		}

		EMLogger.logMethodExit();
		return errorText;
	}
	
	/**
	 * Sets the last saved state to the UI
	 */
	@Override
	protected void setUIAsPerLastState(){

		EMLogger.logMethodEntry();
		byte tempTRXNumber = 0;
		// With no TRX data, nothing is restored.
		if(myTRXDataList.length<=0){
			EMLogger.logInfo("TRX list is null");
			return;
		}
		Runnable doRun = new Runnable() {
			public void run() {
				getAndUpdateDataPanel(myStateModel);
				fillDataAndSetNodeIdCboBoxVisible();
			}
		};
		
		// The data panel and node ID box are updated later through the builder, not before the TRX
		// selection below.
		myBuilder.invokeLater(doRun);
		
		tempTRXNumber = myStateModel.getTRXNumber();
		
		byte trxNumber = 0;
		for (int i = 0; i < myTRXDataList.length; i++) {
			if (tempTRXNumber == myTRXDataList[i].getTRXNumber()) {
				trxNumber = tempTRXNumber;
				break;
			}
		}
		// A saved TRX number that is not found in myTRXDataList leaves trxNumber at 0, so a saved
		// TRX numbered 0 is handled the same as first-time start-up and the UI is filled from list
		// index 0.
		if (0 == trxNumber) {
			EMLogger.logInfo("Loop Test :: The UI is initializing first time,So Last state doesn't exists");
			if(myBCFMode== 0){
				setTsPanelCompVisible(false);
				setTRXDataToUI(0);
			}
			else{
				setTsPanelCompVisible(true);
				setDataToUI(0);
				setTSControlPanelAsPerOperationalState(0);
			}
		} else {
			EMLogger.logInfo("Loop Test :: Setting all the components of the UI as per last saved state. " +
					"Calling method setTRXOnUI");
			setTRXOnUI(trxNumber);
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This selects the given TRX in the combo box and rebuilds the timeslot panel for it. An
	 * unknown number changes nothing.
	 */
	private void setTRXOnUI(byte trxNumber){
		
		EMLogger.logMethodEntry();
		int i = 0;
		byte trx = 0;
		// The number is converted to the combo box string form and back, so the comparison uses
		// the same conversion that setTSControlData applies to combo items.
		String trxNo = TestsUtil.getTRXNumberStringValue(trxNumber);
		trx = TestsUtil.getTRXNumberByteValue(trxNo);
		for(i=0;i<myTRXDataList.length;i++){
			
			if(trx != myTRXDataList[i].getTRXNumber()){
				EMLogger.logInfo("setTRXOnUI::No TRX Found");
				continue;
			}
			// This relies on the TRX combo box holding its entries in the same order as
			// myTRXDataList. validateAndUpdateUI reads that combo selection, so the index must be
			// set first.
			myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(i);
			validateAndUpdateUI();

			if (myBCFMode == 0) {
				EMLogger.logInfo("BCF is in Network Mode");
				setTsPanelCompVisible(false);
				// Operational state 6 shows the TRX data only; any other state restores the saved
				// timeslot settings.
				if (myTRXDataList[i].getOperationalState() == 6) {
					 setTRXDataToUI(i);
					 EMLogger.logInfo("Set UI for Supervisory state");
				} else {
					setConfiguringTSControlData(i);
					EMLogger.logInfo("Set UI for Configuring state");
				}
			}
			else
			{
				setTsPanelCompVisible(true);
			}
			EMLogger.logInfo("setTRXOnUI");
			
			break;
		}
		EMLogger.logInfo("setTRXOnUI:: Getting TRX value");
		EMLogger.logMethodExit();
	}
	
	/**
	 * This restores the saved per-timeslot settings for the TRX at this index into the timeslot
	 * panel and then revalidates it.
	 */
	private void setConfiguringTSControlData(int index){
		
		EMLogger.logMethodEntry();
		TRXData tempTRXData = myTRXDataList[index];
		byte trxObjState = tempTRXData.getOperationalState();
		byte trxBand = tempTRXData.getTRXBand();
		
		setStateOfTSControlInfoPanel(trxObjState);
		
		for(int i=0;i<8;i++){
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(Color.WHITE);	
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setHorizontalAlignment(SwingConstants.LEFT);
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setHorizontalAlignment(SwingConstants.LEFT);
			//setting TS data
			myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(myStateModel.getTSControlInfo()[i].getIsTimeSlotSelected());
			// The power value is selected by its string form. If that string is not in the list, a
			// non-editable combo box keeps its current selection.
			myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedItem(""+ myStateModel.getTSControlInfo()[i].getPower());
			
			short tempARFN = myStateModel.getTSControlInfo()[i].getARFN();	
			// An ARFN of -1 in the saved state means no channel was entered, so the row's ARFN and
			// frequency fields are left blank.
			if(tempARFN == -1){
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");				
			}
			else{
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText
										(Short.toString(tempARFN));				
				String tempTxFreq = myNumberFormat.format
								(getTxValFromARFN(trxBand,tempARFN));			
				String tempRxFreq = myNumberFormat.format
								(getRxValFromARFN(trxBand,tempARFN));			
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(tempTxFreq);
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(tempRxFreq);								
			}
			myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedItem(
					TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCMain()));
			myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedItem(
					TestsUtil.getAGCStringValue(myStateModel.getTSControlInfo()[i].getAGCDiv()));	
		}
		int tsIndex = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setEnabled(false);
		myExecuteLoopTestUIRef.getJTimeSlot(tsIndex).setSelected(true);
		// In mode 0, setTSControlData hides the timeslot controls, disables every timeslot box
		// again and shows the TRX data. The selected states restored above are kept because
		// setEnabled does not change selection.
		setTSControlData();	
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}
	
}
