package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.CommandModeType;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseType;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testscontrolprocessor.TestsCommandSender;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Stack;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

public class ExecuteLoopTestUIController extends TestsWithReportController implements ControllerInterface, ActionListener, ItemListener, FocusListener, ChangeListener,
SCFUpdateNotificationInterface, ListSelectionListener {

	/**
	 * Reset to 4 after a report popup and set to 0 once a stop is sent.
	 */
	private byte myLastResponse = 4;
	private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;
	/**
	 * Holds Integer indices of ARFN fields; keyReleased peeks the top entry without removing it.
	 */
	private Stack myLastInValidARFNIndex = null;
	private LoopTestBuilder myBuilder = null;
	/**
	 * Stays -1 until a command is sent.
	 */
	private short myStartRefNo = -1;
	private short myStopRefNo = -1;
	private LoopTestConfiguration myLoopTestConfigurationRef = null;

	/**
	 * Validates against the TRX band and, for Air3/Air4 loops, also against the connected RF unit
	 * band when that is known (not -1). On success the Tx/Rx labels are filled and the field is
	 * reset to normal colours.
	 */
	private boolean validateARFNAndUpdateUI(int index) {
		EMLogger.logMethodEntry();
		boolean retVal = false;
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		String selectedARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		String loopSelected = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		byte selectedLoop = TestsUtil.getLoopbackPointByteValue(loopSelected);
		int rfBand = getConnectedRFUnitBand(trxNumber);
		try {
			// A failure against the TRX band throws here, so the RF band check is skipped.
			myBuilder.validateARFN(selectedARFN, trxBand);
			if(myBuilder.checkAir3Air4(selectedLoop)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				if(rfBand != -1){
					myBuilder.validateARFN(selectedARFN, (byte)rfBand);
				}
			}

			// Short.parseShort throws NumberFormatException for non-numeric text or values outside
			// -32768..32767. That is caught below: the method returns false and leaves the field's
			// look unchanged.
			float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));					
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText( formatter.format(txVal) );	
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText( formatter.format(rxVal) );	
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			formatter = null;
			retVal = true;		
		} catch (EMException ex) {
			EMLogger.logInfo("Loop Test :: Filled ARFN value is not valid. Calling method displayARFNError");			
			boolean rfIncluded = false;
			if(myBuilder.checkAir3Air4(selectedLoop)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				if(rfBand != -1){
					// For Air3/Air4 with a known RF unit band, the message shows that band's range
					// instead of the TRX band's.
					trxBand = (byte)rfBand;
					rfIncluded = true;
				}
			}
			displayARFNError(index,trxBand,rfIncluded);
			EMLogger.logMethodExit();
		}catch(NumberFormatException ex){
			EMLogger.logInfo("Value not Numeric");
		}

		return retVal;        
	}

	/**
	 * Only enabled fields count, so an empty disabled field does not block Start.
	 */
	private boolean allARFNTextFieldsFilled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;

		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].isEnabled() && myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText().equals("")) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * True only when none of the eight timeslot controls is enabled.
	 */
	private boolean allTSDisabled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;

		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getJTimeSlot(i).isEnabled()) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	/**
	 * Start and Stop are both disabled only when no test is requested, so a running test keeps its
	 * button state.
	 */
	private void displayARFNError(int index, byte band, boolean rfIncluded) {
		EMLogger.logMethodEntry();

		if (!isTestRequested)
			setStateOfStartAndStopButtons(false, false);

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();
		// Band value 26 gets the extra ARFN_RANGE text appended to its range string.
		if(band == 26){
			arfnRange = arfnRange + TestsConstants.ARFN_RANGE;
		}
		// The RF variant puts a space before the range; the plain variant joins it directly.
		if(rfIncluded){
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR_RF + " " + arfnRange);
		}else{
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR + arfnRange);
		}
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));		
		EMLogger.logMethodExit();        
	}
	private void displayError(int index) {
		EMLogger.logMethodEntry();

		if (!isTestRequested)
			setStateOfStartAndStopButtons(false, false);

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();        
	}
	/**
	 * With an empty TRX list the fields are left as they are. Otherwise all eight rows are
	 * cleared.
	 */
	private void  setDataToUI(int index){
		EMLogger.logMethodEntry();
		if (myTRXDataList.length<=0){
			EMLogger.logError("setDataToUI:: No TRX in TRX list");
			return;            
		}

		EMLogger.logInfo("setDataToUI:: inside setDataToUI ");
		for (int i = 0; i < 8; i++) {
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");			
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");			
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");			
		}
		EMLogger.logMethodExit();    		

	}
	/**
	 * The stored start command is later read by the report popup and copied for the stop command.
	 */
	private void setLastCommandData( LoopTestCommandModel loopTestCommandData){
		EMLogger.logMethodEntry();

		myLastStartCommandData = loopTestCommandData;
		EMLogger.logMethodExit();	

	}
	/**
	 * Type 1 shows an info dialog and type 2 an error dialog; other values are only logged. The
	 * dialog is built now and shown later through invokeLater. The Runnable reads the field when
	 * it runs, so a second call before then shows the newer dialog.
	 */
	private void displayPopup(final String alertString, final String messageInfo,final int type){
		EMLogger.logMethodEntry();
		try{
			switch(type){
			case 1:
				myInfoDlg = myBuilder.showInfoDialog(alertString, messageInfo,TestsConstants.LOOP_TEST_INFO);
				Runnable r = new Runnable(){
					public void run(){
						myInfoDlg.showWindow();
					}

				};
				myBuilder.invokeLater(r);
				break;
			case 2:
				myErrorDlg = myBuilder.showErrorDialog(alertString, messageInfo,TestsConstants.LOOP_TEST_ERROR);
				Runnable r1 = new Runnable(){
					public void run(){
						myErrorDlg.showWindow();
					}

				};
				myBuilder.invokeLater(r1);
				break;
			default:
				EMLogger.logError("Loop Test :: display pop-up Not possible");
			}
		}catch(EMException ex) {
			EMLogger.logError("Loop Test :: Unable to invoke Pop-up "+ex.getMessage());
		}
		EMLogger.logMethodExit();
	}
	public void showF1Help(){
		EMLogger.logMethodEntry();

		try {
			EMLogger.logInfo("Loop Test:: Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp(EMHelpConstants.HELP_LOOPTEST_UI);
		} catch (EMException ex) {
			EMLogger.logError("Loop Test:: Exception in invoking help "+ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only the eight ARFN fields are handled. An in-range value re-validates the top of the
	 * invalid-index stack, or enables Start when every enabled field is filled and no test is
	 * requested. If the source matches no field, the UI is still updated with true.
	 */
	@Override
	public void keyReleased(KeyEvent kE) {	
		EMLogger.logMethodEntry();

		if (null == kE ) {
			EMLogger.logError("LoopTest :: key event is null");
			return; 
		}

		boolean retValidate = true;
		int index;

		for (index = 0; index < 8; ++index) {
			if (kE.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {
				// An in-range value re-validates the last invalid field, if there is one
				if(checkWithinRange(index)){
					if(!myLastInValidARFNIndex.isEmpty()){
						int top = ((Integer) myLastInValidARFNIndex.peek()).intValue();
						retValidate = validate(top);
					}else if(allARFNTextFieldsFilled() && !isTestRequested)
						setStateOfStartAndStopButtons(true, false);

				} else{
					retValidate = validate(index);
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);

		EMLogger.logInfo("LoopTest :: Unknown Key Event generated.");
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the field's frequencies and error look first, so stale values are gone even when the
	 * check fails. The range check uses the TRX band; for Air3/Air4 with a known RF unit band it
	 * is repeated with that band, which is then used for the frequencies. A value that passes the
	 * range check but fails validateARFN returns true with blank frequency labels.
	 */
	private boolean checkWithinRange(int index) {
		EMLogger.logMethodEntry();
		boolean retVal = false;

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem();
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		retVal = myBuilder.rangeValidations(trxBand, ch);
		if(retVal){
			String selectedloop = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			byte loopSelected = TestsUtil.getLoopbackPointByteValue(selectedloop);
			if(myBuilder.checkAir3Air4(loopSelected)){
				EMLogger.logInfo("Loop is either Air3 or Air4");
				int rfBand = getConnectedRFUnitBand(trxNumber);
				if(rfBand != -1){
					trxBand = (byte)rfBand;
					retVal = myBuilder.rangeValidations(trxBand, ch);
				}
			}
		}			
		if (retVal == true){
			try {
				myBuilder.validateARFN(ch, trxBand);
				DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
				float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));					
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText( formatter.format(txVal) );					
				float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText( formatter.format(rxVal) );
			} catch (EMException e) {
				EMLogger.logInfo("Value is part of in range ARFN but notin range yet");
			}
		}
		EMLogger.logMethodExit();
		return retVal;

	}

	/**
	 * A NACK needs a non-null nackReason. A report needs myLastResponseData set and
	 * myLastStartCommandData to be a LoopTestCommandModel. Any other type passes null title and
	 * message on to showPopUpDialog.
	 */
	@Override
	protected void showTestsPopup(TestsResponseType responseType,
			CommandModeType commandMode, int popupType,NackReasonType nackReason) {
		EMLogger.logMethodEntry();

		String messageInfo = null;
		String alertString = null;
		String message = null;
		if (responseType == TestsResponseType.NACK) {
			alertString = TestsConstants.NACK_ALERT_TITLE;
			messageInfo = TestsConstants.LOOP_TEST_START_NACK_MSG_RECVD+"\n"+ nackReason.getText();
			message = TestsUtil
					.getMessageAfterDollarReplacement(messageInfo,TestType.LOOP_TEST_NAME.toString());
			messageInfo = message;
		} else if (responseType == TestsResponseType.INVALID) {
			alertString = TestsConstants.INVALID_RESP_ALERT_TITLE;
			messageInfo = TestsConstants.INVALID_MSG_RECVD;
		} else if (responseType == TestsResponseType.REPORT){
			EMLogger.logInfo("TRX Test :: Displaying Pop-Up for recieving TRX Test Report");
			String testStaus = myLastResponseData.getStatus().toString();
			short trxNumber = (short) ((LoopTestCommandModel)myLastStartCommandData).getTRXNumber();


			StringBuffer testReportMsg = new StringBuffer();
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART1);
			testReportMsg.append(trxNumber);
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART2);
			testReportMsg.append(" ");
			testReportMsg.append(testStaus);
			testReportMsg.append(TestsConstants.LOOP_TEST_REPORT_RECVD_MSG_PART3);

			alertString = TestsConstants.LOOP_TEST_REPORT_ALERT_TITLE;
			messageInfo = testReportMsg.toString();
			EMLogger.logInfo("Loop Test :: Displaying Pop-Up for recieving Loop Test Report");
			// A report closes the cycle: the response goes back to 4 and the last command to 1.
			myLastResponse = 4;
			myLastSentCommand = 1;
		} else {
			EMLogger.logError("Loop test :: Tests Response is not applicable for showing popup dialog");
		}        

		showPopUpDialog(alertString,messageInfo, popupType);
		EMLogger.logMethodExit();
	}

	/**
	 * For any type other than REPORT, sendEvents is still called, with a null message.
	 */
	@Override
	protected void logTestsEvents(TestsResponseType type,
			CommandModeType commandMode, EventType eventType) {
		EMLogger.logMethodEntry();

		String infoMessage = null; 
		if (type == TestsResponseType.REPORT) {
			infoMessage = TestsConstants.LOOPTEST_REPORT_STR;
		} else {
			EMLogger.logError("Loop Test :: Tests Response is not applicable for logging event");
		}
		sendEvents(eventType, infoMessage);    
		EMLogger.logMethodExit();
	}

	/**
	 * Only network mode (myBCFMode 0) is checked, and only the administrative state decides. Every
	 * other mode returns true.
	 */
	@Override
	protected boolean isTRXInValidStateForTestExecution(int abisState,
			int newAdministrativeState, int newTRXOperationalState,
			byte trxNumber) {
		EMLogger.logMethodEntry();

		// In network mode the TRX must not be in administrative state 2 or 4
		boolean retval = true;
		if (myBCFMode == 0) {
			EMLogger.logInfo("Network Mode");
			if ((newAdministrativeState == 2)
					|| ((newAdministrativeState == 4) ) ) {
				EMLogger.logMethodExit();
				retval = false;
			} else {
				EMLogger.logInfo("TRX corresponding to the TRX Number exists");
				retval = true;
			}
		}

		return retval;
	}

	/*
	 * This method is not implemented
	 */
	@Override
	public void notifyTabStateChange() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}
	/*
	 * This method is not implemented
	 */
	public void processStopIndication(int trxId, NackReasonType reason,short refno) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}

	@Override
	protected void setButtonsState(boolean isStartEnabled,
			boolean isStopEnabled) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}

	@Override
	protected void setButtonsState(boolean isStartEnabled) {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("This method is not implemented");
		EMLogger.logMethodExit();
	}	
	/**
	 * The R&D version level requests instance code 73; every other level requests 75.
	 */
	private LoopTestCommandModel getCommandDataInstance(){
		EMLogger.logMethodEntry();

		LoopTestCommandModel stateModel = null;
		if(myBuilder.getEMVersionLevel()==EMVersionConstants.RND_VERSION)
			stateModel =  myBuilder.getCommandDataInstance((byte) 73);
		else
			stateModel =  myBuilder.getCommandDataInstance((byte) 75);
		EMLogger.logMethodExit();
		return stateModel;    	
	}    

	/**
	 * Acts only while a test is requested and the last command sent was 1, the start. Otherwise
	 * nothing is sent. The start timer is cancelled and the start reference removed before the
	 * stop command is built.
	 */
	public void sendSTOPIndicationToBTS(){
		EMLogger.logMethodEntry();
		if((isTestRequested) && (myLastSentCommand==1)){
			EMLogger.logInfo("Cancel timer for ongoing test.");
			myBuilder.cancelTimer(this);
			EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");

			try {
				myBuilder.getCmdHandler().deleteFromRefTable(myStartRefNo);
			} catch (EMException e) {
				EMLogger.logError("Not able to delete the Reference number of Loop Test");
			}
			// State is set to 2 and 0 before sending. A failed send leaves it that way, so this
			// method will not send again until myLastSentCommand goes back to 1, as a report popup
			// does.
			myLastSentCommand = 2;
			myLastResponse = 0;
			EMLogger.logInfo("Send STOP Loop test command");
			// The stop command is a copy of the stored start command, so it carries the same TRX
			// number, duration and loopback point.
			LoopTestCommandModel loopTestData = new LoopTestCommandModel((LoopTestCommandModel)myLastStartCommandData);

			String eventMessage = TestsConstants.LOOPTEST_STOP_STR;
			LoopTestResponseModel responseData = myBuilder.getTestResponseDataInstance();
			responseData.setStatus(TestStatusType.STOP_REQ_STATUS);
			isTestRequested = true;

			TestsCommandSender testCommandSender = myBuilder.getLoopTestCommandSenderInstance();

			try{
				EMLogger.logInfo("Loop Test :: setting me last command data");
				myLastStopCommandData = loopTestData;	

				EMLogger.logInfo("sendLoopTestCommand::sending the command to testCommandSender");

				// Command code 2 is passed here, matching myLastSentCommand = 2 above.
				short refNo = testCommandSender.sendTestCommand(loopTestData, new Integer(2).byteValue(),loopTestData.getTRXNumber(),loopTestData.getDuration(),loopTestData.getLoopbackPoint());
				myStopRefNo = refNo;
				EMLogger.logInfo("Deleting Reference of thecommand sent from CmdHandler");
				// The stop reference is removed right after sending, so no entry for it stays in
				// the command handler's table.
				myBuilder.getCmdHandler().deleteFromRefTable(myStopRefNo);
				EMLogger.logInfo("Loop Test :: calling method setAndUpdateReportData");
				setAndUpdateReportData(OperationType.ADD,myLastStopCommandData, responseData);
				EMLogger.logInfo("Loop Test :: calling method sendEvents");
				sendEvents(EventType.EVENT_TYPE_INFO,eventMessage);
				testAndChangeStatus(0,1);


			}catch(EMException ex)
			{
				EMLogger.logError("Exception in sending the Loop Test Command");
				// After a failed send the start data becomes a fresh instance, so a later stop
				// copy would carry that instance's values, not the failed test's.
				myLastStartCommandData = getCommandDataInstance();
			}
			loopTestData = null;
			testCommandSender = null;
			responseData = null;
			EMLogger.logMethodExit();
		}
	}
	private ArrayList<LoopbackPointsEnum> getLoopbackPointsList() {
		return myLoopTestConfigurationRef.getLoopbackPoints();
	}
	private ArrayList<ModulationTypesEnum> getModulationTypesList() {
		return myLoopTestConfigurationRef.getModulationTypes();
	}
}
