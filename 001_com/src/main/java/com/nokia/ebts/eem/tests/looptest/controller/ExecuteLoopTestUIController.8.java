package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.Stack;

public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController {

	private Stack myLastInValidARFNIndex = null;
	private boolean IsTestStatusOngoing = false;

	@Override
	protected float getTxValFromARFN(byte trxBand, short arfn) {
		EMLogger.logMethodEntry();
		float minTxFreq = TestsUtil.getTxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);

		// ARFNs 975-1023 of band 26 continue the range after 1023
		if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
			minARFNVal = 1024;
		}

		// Each ARFN step adds 0.2 to the base. Example: base ARFN 10 and arfn 15 give base + 1.0.
		// For band 26 with arfn 1000 the base is 1024, so the result is base - 4.8.
		float txFreqVal = minTxFreq + (arfn - minARFNVal) * 0.2F;
		EMLogger.logMethodExit();
		return txFreqVal;
	}

	@Override
	protected float getRxValFromARFN(byte trxBand, short arfn) {
		EMLogger.logMethodEntry();
		float minRxFreq = TestsUtil.getRxBaseFreq(trxBand);
		short minARFNVal = getBaseARFNValue(trxBand);

		if (trxBand == 26 && (arfn >= 975 && arfn <= 1023)) {
			minARFNVal = 1024;
		}

		float rxFreqVal = minRxFreq + (arfn - minARFNVal) * 0.2F;
		EMLogger.logMethodExit();
		return rxFreqVal;
	}

	private short getBaseARFNValue(byte trxBand) {
		EMLogger.logMethodEntry();
		String arfnRange = TestsUtil.bandToARFNRange(trxBand).getRangeString();
		// Requires a range string "min-max". The text before the first '-' must parse as a short,
		// e.g. "10-20" gives 10.
		int location = arfnRange.indexOf('-');
		String minARFN = arfnRange.substring(0, location);
		short baseARFNVal = Short.parseShort(minARFN);
		EMLogger.logMethodExit();
		return baseARFNVal;
	}

	@Override
	public synchronized EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		// Only the switch to OFFLINE is vetoed, and only while a loop test is requested. Every
		// other case leaves the decision to others.
		if (nextState.getEMStateString().equals(EMState.OFFLINE.getEMStateString())) {
			EMLogger.logInfo(" Next state is OFFLINE.");
			if (isTestRequested == true) {
				EMLogger.logInfo("Returning Error as Loop Test is Ongoing");
				return EMStateTransition.NOT_ALLOWED;
			} else {
				EMLogger.logInfo("ExecuteLoopTestUIController->isStateAllowed() :: Loop Test is not Ongoing");
			}
		}
		EMLogger.logMethodExit();
		return EMStateTransition.DO_NOT_CARE;
	}

	@Override
	public void setState(EMState state) {
		myConnectionState = state;
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

	@Override
	public void focusGained(FocusEvent e) {

		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logInfo("focus event coming is null");
			EMLogger.logMethodExit();
			return;
		}
		boolean retValidate = false;

		for (int index = 0; index < 8; index++) {
			if (e.getSource().equals(myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index])) {
				// Remove by value: Integer.valueOf selects Stack.remove(Object), which drops the
				// first matching entry, whereas remove(int) would drop whatever sits at that
				// position.
				myLastInValidARFNIndex.remove(Integer.valueOf(index));

				// An in-range value needs no full validation here. An older invalid field, if any,
				// is revalidated instead so the shared alert label shows its error.
				if (!checkWithinRange(index)) {
					retValidate = validate(index);
				} else {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						retValidate = validate(top);
					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logMethodExit();
	}

	@Override
	public void focusLost(FocusEvent e) {

		EMLogger.logMethodEntry();
		if (null == e) {
			EMLogger.logInfo("focus event comming is null");
			EMLogger.logMethodExit();
			return;
		}
		boolean retValidate = false;

		for (int index = 0; index < 8; index++) {
			if (e.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {
				retValidate = validate(index);
				if (retValidate == false) {
					// Each failed blur pushes again, so an index may appear more than once. The
					// top is the most recently failed field, which other handlers revalidate to
					// keep its error shown.
					myLastInValidARFNIndex.push(index);
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logInfo(" Unknown Focus Event generated");
		EMLogger.logMethodExit();

	}

	@Override
	protected boolean validate(int index) {
		EMLogger.logMethodEntry();

		// A field whose timeslot is not selected always counts as valid, whatever its text.
		if (!myExecuteLoopTestUIRef.getJTimeSlot(index).isSelected()) {
			return true;
		}

		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		boolean retVal = false;

		// An empty field is not an error. It is marked mandatory and the method returns true.
		// Start is enabled only when every enabled field has text, and only while no test is
		// requested.
		if (ch.equals("")) {
			EMLogger.logInfo("String value in the ARFN Text Field is"
					+ "either  null or blank string");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setMandatoryEntry(true);

			if (!allARFNTextFieldsFilled()) {

				if (!isTestRequested) {
					setStateOfStartAndStopButtons(false, false);
				}
			} else {
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());

				if (!isTestRequested) {
					setStateOfStartAndStopButtons(true, false);
				}

				if (isTestRequested
						&& btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME)
						&& !IsTestStatusOngoing) {
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
			}
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

			if (!myLastInValidARFNIndex.isEmpty()) {
				// The cleared alert would hide an earlier failure, so the last invalid field is
				// validated again to restore its message.
				int top = (Integer) myLastInValidARFNIndex.peek();
				validate(top);
			}
			retVal = true;
		} else {
			try {
				// Used only as a numeric check. Non-numeric text goes to displayError, and the
				// parsed value is discarded.
				Long.parseLong(ch);

				EMLogger.logInfo("Calling method validateARFNAndUpdateUI");
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
				if (validateARFNAndUpdateUI(index)) {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						validate(top);
					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
					retVal = true;
				}
			} catch (NumberFormatException e) {
				EMLogger.logInfo("Calling method processKeyEvent");
				EMLogger.logError(e.getStackTrace().toString(), e);
				displayError(index);
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected boolean validateARFNAndUpdateUI(int index) {

		EMLogger.logMethodEntry();
		boolean retVal = false;

		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel()
				.getSelectedTRXObject();

		String trxNo = selectedObj.getObjectName();

		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		String selectedARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();
		String loopSelected = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		byte selectedLoop = TestsUtil.getLoopbackPointByteValue(loopSelected);
		int rfBand = getConnectedRFUnitBand(trxNumber);

		try {
			// Check in TRX List and display error
			myBuilder.validateARFN(selectedARFN, trxBand);
			if (myBuilder.checkAir3Air4(selectedLoop)) {
				if (rfBand != -1) {
					// Check in Air3/Air4 Model and display error
					myBuilder.validateARFN(selectedARFN, (byte) rfBand);
				}
			}

			// Frequencies come from ARFNValidator with the TRX band, not from this class's
			// overrides.
			float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
			float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(selectedARFN));
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());

			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
			formatter = null;
			retVal = true;
		} catch (EMException ex) {
			EMLogger.logError("Filled ARFN value is not valid. Calling method displayARFNError", ex);
			// Whenever the RF check applies, the message reports the RF unit's range, whichever
			// check threw.
			boolean rfIncluded = false;
			if (myBuilder.checkAir3Air4(selectedLoop)) {
				if (rfBand != -1) {
					trxBand = (byte) rfBand;
					rfIncluded = true;
				}
			}
			displayARFNError(index, trxBand, rfIncluded);
			EMLogger.logMethodExit();
		} catch (NumberFormatException ex) {
			EMLogger.logError("Value not Numeric", ex);
		}
		return retVal;
	}

	/**
	 * Checks whether every enabled ARFN text field has a value.
	 */
	@Override
	protected boolean allARFNTextFieldsFilled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].isEnabled()) {
				if (myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText().equals("")) {
					retVal = false;
					break;
				}
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected boolean allTSDisabled() {
		EMLogger.logMethodEntry();
		boolean retVal = true;
		// Also true when no timeslot is enabled at all.
		for (int i = 0; i < 8; i++) {
			if (myExecuteLoopTestUIRef.getJTimeSlot(i).isEnabled()) {
				retVal = false;
				break;
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

	@Override
	protected void displayARFNError(int index, byte band, boolean rfIncluded) {

		EMLogger.logMethodEntry();
		if (!isTestRequested) {
			setStateOfStartAndStopButtons(false, false);
		}

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");

		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		String arfnRange = TestsUtil.bandToARFNRange(band).getRangeString();
		// Band 26 has an extra ARFN range appended to the message.
		if (band == 26) {
			arfnRange += TestsConstants.ARFN_RANGE;

		}
		if (rfIncluded) {
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
					TestsConstants.ARFN_ERROR_RF + " " + arfnRange);
		} else {
			myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_ERROR + arfnRange);
		}
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();
	}

	@Override
	protected void displayError(int index) {
		EMLogger.logMethodEntry();
		if (!isTestRequested) {
			setStateOfStartAndStopButtons(false, false);
		}

		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getErrorField());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.ARFN_NUMERIC_ERROR);
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
		EMLogger.logMethodExit();
	}

	@Override
	protected void setDataToUI(int index) {
		EMLogger.logMethodEntry();
		// With an empty TRX list the fields keep their text. Otherwise all eight rows are cleared,
		// whatever the index.
		if (myTRXDataList.length <= 0) {
			EMLogger.logError(" No TRX in TRX list");
			return;
		}

		for (int i = 0; i < 8; i++) {

			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyARFNLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
			myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
		}

		EMLogger.logMethodExit();
	}

	@Override
	protected void setLastCommandData(LoopTestCommandModel loopTestCommandData) {

		EMLogger.logMethodEntry();
		myLastStartCommandData = loopTestCommandData;
		EMLogger.logMethodExit();
	}

	@Override
	protected void displayPopup(final String alertString, final String messageInfo, int type) {
		EMLogger.logMethodEntry();
		try {
			// Type 1 shows an info dialog and type 2 an error dialog. Any other type is only
			// logged. Each dialog is built here and shown later through the builder's invokeLater.
			switch (type) {
			case 1:
				myInfoDlg = myBuilder.showInfoDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_INFO);
				Runnable r = new Runnable() {
					@Override
					public void run() {
						myInfoDlg.showWindow();
					}
				};

				myBuilder.invokeLater(r);
				break;
			case 2:
				myErrorDlg = myBuilder.showErrorDialog(alertString, messageInfo, TestsConstants.LOOP_TEST_ERROR);
				Runnable r1 = new Runnable() {
					@Override
					public void run() {
						myErrorDlg.showWindow();
					}
				};
				myBuilder.invokeLater(r1);
				break;
			default:
				EMLogger.logError("display pop-up Not possible");
				break;

			}

		} catch (EMException ex) {
			EMLogger.logError("Unable to invoke Pop-up " + ex.getMessage(), ex);
		}
		EMLogger.logMethodEntry();
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try {
			EMLogger.logInfo("Calling method invokeHelp of the builder class");
			myBuilder.invokeHelp(EMHelpConstants.HELP_LOOPTEST_UI);
		} catch (EMException ex) {

			EMLogger.logError("Exception in invoking help " + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void keyReleased(KeyEvent keyEvent) {

		EMLogger.logMethodEntry();
		// Starts true, unlike the focus handlers, so a key event from any other source updates the
		// UI as valid. This handler never removes entries from the invalid-index stack.
		boolean retValidate = true;
		if (null == keyEvent) {
			EMLogger.logError("key event is null");
			return;
		}

		for (int index = 0; index < 8; index++) {
			if (keyEvent.getSource() == myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index]) {

				if (!checkWithinRange(index)) {
					retValidate = validate(index);
				} else {
					if (!myLastInValidARFNIndex.isEmpty()) {
						int top = (Integer) myLastInValidARFNIndex.peek();
						retValidate = validate(top);

					} else if (allARFNTextFieldsFilled() && !isTestRequested) {
						setStateOfStartAndStopButtons(true, false);
					}
				}
				break;
			}
		}
		updateUIAsPerChannelType(retValidate);
		EMLogger.logInfo(" Unknown Key Event generated.");
		EMLogger.logMethodExit();
	}

	@Override
	protected boolean checkWithinRange(int index) {
		EMLogger.logMethodEntry();
		boolean retVal = false;
		// Resets this field's labels and colours and the shared alert before checking, so an error
		// from a previous check does not remain.
		myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText("");
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setBackground(EpsilonTheme.getWhite());
		myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].setForeground(EpsilonTheme.getBlack());
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setText("");
		myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.SUPERVISORY_IMG));
		String ch = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[index].getText();

		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel()
				.getSelectedTRXObject();

		String trxNo = selectedObj.getObjectName();

		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		byte trxBand = getTRXBandForTRXNumber(trxNumber);
		// The range check uses the TRX band first. For Air3/Air4 it then uses the RF unit's band,
		// which also decides the frequencies shown below.
		retVal = myBuilder.rangeValidations(trxBand, ch);
		if (retVal) {
			String selectedLoop = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			byte loopSelected = TestsUtil.getLoopbackPointByteValue(selectedLoop);

			if (myBuilder.checkAir3Air4(loopSelected)) {
				int rfBand = getConnectedRFUnitBand(trxNumber);

				if (rfBand != -1) {
					// Check in Air3/Air4 Model
					trxBand = (byte) rfBand;
					retVal = myBuilder.rangeValidations(trxBand, ch);
				}
			}
		}
		if (retVal) {
			try {
				myBuilder.validateARFN(ch, trxBand);
				DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN);
				float txVal = ARFNValidator.getTxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[index].setText(formatter.format(txVal));
				float rxVal = ARFNValidator.getRxValFromARFN(trxBand, Short.parseShort(ch));
				myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[index].setText(formatter.format(rxVal));
			} catch (EMException e) {
				EMLogger.logInfo("Value is part of in range ARFN but not"
						+ "in range yet");
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		EMLogger.logMethodExit();
		return retVal;
	}

}
