package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.ARFNValidator;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Stack;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller of the Execute Loop Test UI. Handles item and list selection
 * changes (TRX, loopback point, modulation, time slot and OSC checkbox events)
 * and refreshes channels, receiver branches and the time duration fields.
 */
public class ExecuteLoopTestUIController extends TestsWithReportController implements
		ControllerInterface, ActionListener, ItemListener, FocusListener, ChangeListener,
		SCFUpdateNotificationInterface, ListSelectionListener {

	private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;

	/* Loop test command model */
	private LoopTestCommandModel myStateModel = null;

	private Stack myLastInValidARFNIndex = null;

	private LoopTestBuilder myBuilder = null;

	// flag to check whether the time duration is disabled or not
	boolean myTimeDurationflag = false;
	private LoopTestConfiguration myLoopTestConfigurationRef = null;

	private boolean isLoopTestAllowedForETRX() {
		boolean isTestAllowed = true;
		try {

			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();

			// With no TRX selected, the index is -1 and indexing the array throws. The catch below
			// then reports the test as not allowed.
			int ecellRadius = myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox()
					.getSelectedIndex()].getEcellRadius();

			// A radius of 0 never blocks the test.
			if (ecellRadius != 0) {
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if (ecellRadius >= 1 && ecellRadius <= 35)
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
								TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
					else if (ecellRadius >= 36 && ecellRadius <= 70)
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
								TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);

					// The error icon and the disabled Start button apply even when the radius is
					// outside both label ranges, so the label keeps its previous text.
					myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					isTestAllowed = false;
				} else if (EMVersionConstants.RND_VERSION == EMVersion.getMyLevel()) {
					if (myTRXDataList[myExecuteLoopTestUIRef.getJTRXNumberCbBox()
							.getSelectedIndex()].getEcellRadius()
							!= 0
							&& loopbackPoint != TestsConstants.LOOP_DSP_ABIS1_AIR4_STR
							&& loopbackPoint != TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR
							&& !loopbackPoint.endsWith(TestsConstants.LOOP_AIR1)) {
						if (ecellRadius >= 1 && ecellRadius <= 35)
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
									TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
						else if (ecellRadius >= 36 && ecellRadius <= 70)
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(
									TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
								new EMImageIcon(ImagesPath.ERROR_IMG));
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
						isTestAllowed = false;
					}
				}
			}
		} catch (Exception ex) {
			// Any failure during the check counts as not allowed.
			isTestAllowed = false;
			EMLogger.logError("Error while checking if Loop Test is allowed for ETRX: "
					+ ex.getMessage(), ex);
		}
		return isTestAllowed;
	}

	private boolean isSelectedTRXSameAsLastSelection(String trxName) {

		ObjectIconStateMapping selectedObject = (ObjectIconStateMapping) myExecuteLoopTestUIRef
				.getJTRXNumberCbBox().getSelectedItem();
		String currentTRXSelected = selectedObject.getObjectName();

		if (currentTRXSelected.equalsIgnoreCase(trxName))
			return true;
		return false;
	}

	/*
	 * Calls whenver there is change in selection. In TRX table
	 */

	public void valueChanged(ListSelectionEvent e) {
		// getSelectedRow returns -1 with no row selected, which clears the combo selection.
		myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(
				myExecuteLoopTestUIRef.getMyTRXTbl().getSelectedRow());
	}

	private String lastSelectedTRX = "TRX 0";

	private String trxNameSubString = "TRX ";

	public void itemStateChanged(ItemEvent itemEvent) {
		EMLogger.logMethodEntry();
		if (itemEvent == null) {
			EMLogger.logError("Loop Test :: Item Event comming is null");
			return;
		}

		// The item count guard ignores events fired while the TRX combo is empty.
		if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTRXNumberCbBox()
				&& myExecuteLoopTestUIRef.getJTRXNumberCbBox().getItemCount() > 0) {

			EMLogger.logInfo("Loop Test :: TRX Number ComboBox selected");

			// This name is built from the state model's TRX number, e.g. 3 gives "TRX 3". It is
			// compared case-insensitively with the combo selection to decide whether the time slot
			// fields must be reset.
			lastSelectedTRX = trxNameSubString + Byte.toString(myStateModel.getTRXNumber());

			setStateOfIDDTRXLblAndCBBox();
			showReceiverBranch();
			// An early return leaves Start disabled and the alert shown, and the time slot fields
			// are not reset.
			if (!isLoopTestAllowedForETRX()) {
				EMLogger.logInfo("item state changed::LoopTest not allowed for ETRX ");
				return;
			}

			if (!isSelectedTRXSameAsLastSelection(lastSelectedTRX)) {

				// For a different TRX, the invalid slot stack is cleared and all 8 time slot rows
				// are reset before the new data is applied.
				myLastInValidARFNIndex.removeAllElements();

				for (int i = 0; i < 8; i++) {

					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
							.setBackground(EpsilonTheme.getWhite());
					myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
							.setForeground(EpsilonTheme.getBlack());
					myExecuteLoopTestUIRef.getJTimeSlot(i).setSelected(false);
				}
				setTSControlData();
				validateAndUpdateUI();

			} else {

				getAndUpdateDataPanel(myStateModel);

				// The time slot controls are reapplied here only when myBCFMode is 0.
				if (myBCFMode == 0)
					setTSControlData();

				validateAndUpdateUI();
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJLoopbackPointCbBox()) {
			EMLogger.logInfo("item state changed::Loopback Point Selected");

			String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
					.getSelectedItem();
			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();
			showChannels(modulationType, loopbackPoint);
			showReceiverBranch();

			// JComboBox fires DESELECTED for the old item and SELECTED for the new one. The
			// channels above refresh on both events, but the duration handling runs once.
			if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
				itemstateSelected(loopbackPoint);
			}

			if (!isLoopTestAllowedForETRX()) {
				EMLogger.logInfo("item state changed::Loopback not allowed for ETRX ");
				return;
			}

			// The invalid slot stack is rebuilt from only the currently checked time slots.
			myLastInValidARFNIndex.removeAllElements();
			for (int i = 0; i < 8; i++) {
				if ((myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected())) {

					if (validate(i) == false) {
						myLastInValidARFNIndex.push(new Integer(i));
					}
				}
			}
			
		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJModulationCbBox()) {
			// Channels refresh only for GMSK or 8PSK. Any other modulation leaves the list
			// unchanged.
			if (myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(
					TestsConstants.MODULATION_GMSK)) {

				EMLogger.logInfo("item state changed::ModulationCbBox_GMSK");
				String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
						.getSelectedItem();
				String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
						.getSelectedItem();
				showChannels(modulationType, loopbackPoint);

			}
			if (myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem().equals(
					TestsConstants.MODULATION_8PSK)) {

				EMLogger.logInfo("item state changed::ModulationCbBox_8PSK");
				String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
						.getSelectedItem();
				String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
						.getSelectedItem();
				showChannels(modulationType, loopbackPoint);
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlotCbBox()) {
			EMLogger.logInfo("Time Slot changed");

			int index = myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedIndex();

			// The slot chosen in the combo is checked and locked so it cannot be unchecked. All
			// other slots are unlocked first, which releases the previously locked one.
			if (myExecuteLoopTestUIRef.getJTimeSlot(index).isEnabled() == true) {
				for (int i = 0; i < 8; i++)
					myExecuteLoopTestUIRef.getJTimeSlot(i).setEnabled(true);

				myExecuteLoopTestUIRef.getJTimeSlot(index).setSelected(true);
				myExecuteLoopTestUIRef.getJTimeSlot(index).setEnabled(false);
			}

		} else if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJIDDTRXCbBox()) {
			EMLogger.logInfo("item state changed::IDD TRX Selected");
			showReceiverBranch();
		} else {
			EMLogger.logInfo("May be TS Checkbox");

			for (int i = 0; i < 8; i++)
				if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJTimeSlot(i)) {
					if (myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected()) {

						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setEnabled(true);
						myExecuteLoopTestUIRef.getJPowerCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].setSelectedIndex(0);
						myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].setSelectedIndex(0);

						/* Update ARFN Text Field */
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);

						// Used ObjectIconStateMapping
						ObjectIconStateMapping selectedObj = (ObjectIconStateMapping) myExecuteLoopTestUIRef
								.getJTRXNumberCbBox().getSelectedItem();

						// With no TRX selected, the ARFN and frequency fields stay empty and
						// disabled.
						if (null == selectedObj) {
							EMLogger.logInfo("Loop Test :: TRX corresponding to selected Timeslot doen't exists");
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(false);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText("");
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText("");
						} else {
							String trxNo = selectedObj.getObjectName();
							byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);

							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setEnabled(true);
							byte trxBand = getTRXBandForTRXNumber(trxNumber);
							// The field is prefilled with the band's base ARFN, and the Tx/Rx
							// labels show the frequencies derived from it.
							short baseARFNval = ARFNValidator.getBaseARFNValue(trxBand);
							myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setText("" + baseARFNval);
							float txVal = ARFNValidator.getTxValFromARFN(trxBand, baseARFNval);
							float rxVal = ARFNValidator.getRxValFromARFN(trxBand, baseARFNval);
							DecimalFormat formatter = new DecimalFormat(
									TestsConstants.DECIMALFORMAT_PATTERN);
							myExecuteLoopTestUIRef.getPlatyTxFreqLbl()[i].setText(formatter
									.format(txVal));
							myExecuteLoopTestUIRef.getPlatyRxFreqLbl()[i].setText(formatter
									.format(rxVal));
						}
						if (validate(i) == false)
							myLastInValidARFNIndex.push(new Integer(i));
					} else {

						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
								.setBackground(EpsilonTheme.getWhite());
						myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i]
								.setForeground(EpsilonTheme.getBlack());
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

						// Stack.remove(Object) removes the element equal to Integer i, not the
						// entry at position i, so the deselected slot number is dropped wherever
						// it sits in the stack.
						myLastInValidARFNIndex.remove(new Integer(i));
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(" ");
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(
								new EMImageIcon(ImagesPath.SUPERVISORY_IMG));

						// The alert was just cleared, so the most recently pushed invalid slot is
						// validated again to bring its alert back.
						if (!myLastInValidARFNIndex.isEmpty()) {
							EMLogger.logInfo("myLastInValidARFNIndex is not empty");
							int top = (Integer) ((Integer) myLastInValidARFNIndex.peek());
							validate(top);
						} else {
							// Start is re-enabled only when no slot is invalid, every ARFN field
							// is filled and no test has been requested.
							if (allARFNTextFieldsFilled() == true) {
								EMLogger.logInfo("allARFNTextFieldsFilled() returns true");
								if (!isTestRequested)
									setStateOfStartAndStopButtons(true, false);
							}
						}
						// Only one checkbox can be the event source, so the scan stops once the
						// deselected one is handled.
						break;
					}
				}
			// The OSC checkbox is checked after the time slot scan, because it also falls into
			// this branch.
			if (itemEvent.getSource() == myExecuteLoopTestUIRef.getJOSCUplinkCheckBox()) {

				if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsSelected();
				}
				if (!myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
					oscCheckboxIsNotSelected();
				}
			}

		}
		EMLogger.logMethodExit();
	}

	private void itemstateSelected(String loopbackPoint) {
		if (loopbackPoint != null
				&& (loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR) || loopbackPoint
						.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR))) {
			// flag to check for saved values need to be set or not
			// For first time, store time duration in state
			if (!myTimeDurationflag) {
				setTimeDurationInStateData();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(false);
				myExecuteLoopTestUIRef.getJHourSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJMinSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJSecSpin().setValue(new Integer(0));
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(0));
				myTimeDurationflag = true;
			}
		} else {
			// Once the loopback point changes from one of the air tester options to some other
			// option then the stored values need to be set
			if (myTimeDurationflag) {
				setSavedTimeDuration();
				myExecuteLoopTestUIRef.getJHourSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMinSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJSecSpin().setEnabled(true);
				myExecuteLoopTestUIRef.getJMsSpin().setEnabled(true);
			}
			myTimeDurationflag = false;
		}
	}

	/*
	 * Populate the receiver branch combo box.
	 */
	private void showReceiverBranch() {
		// The UI reference is fetched from the builder on first use.
		if (myExecuteLoopTestUIRef == null) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}

		int trxNumberIndex = myBuilder.getSelectedTRXNumberIndex();
		// An index of -1 means no TRX is selected, and the receiver branch list is left unchanged.
		if (trxNumberIndex != -1) {
			int iddDptrxState = myTRXDataList[trxNumberIndex].getIddDptrxState();
			String loopbackPoint = myBuilder.getSelectedLoopbackPoint();
			LoopbackPointsEnum loopbackPointConstant = null;
			try {
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
			} catch (EMException e) {
				EMLogger.logError("Got invalid loopback point from UI.");
				// An unknown loopback point leaves the receiver branch list unchanged.
				return;
			}
			String txPath = null;
			TxPathEnum txPathConstant = null;
			// When the Tx path is disabled, a null Tx path constant is passed on.
			if (myBuilder.isTxPathEnabled()) {
				txPath = myBuilder.getSelectedTxPath();
				try {
					txPathConstant = TxPathEnum.getTxPathEnum(txPath);
				} catch (EMException e) {
					EMLogger.logError("Got invalid Tx path from UI.");
					return;
				}
			}
			ArrayList<ReceiverBranchesEnum> receiverBranchList = myLoopTestConfigurationRef
					.getReceiverBranches(loopbackPointConstant, iddDptrxState, txPathConstant);
			myExecuteLoopTestUIRef.setReceiverBranches(receiverBranchList);
		}
	}

	private void showChannels(String modulationType, String loopbackPoint) {
		if (myExecuteLoopTestUIRef == null) {
			myExecuteLoopTestUIRef = myBuilder.getExecuteLoopTestUIInstance();
		}
		ArrayList<ChannelsEnum> channelsList = null;
		LoopbackPointsEnum loopbackPointConstant = null;
		ModulationTypesEnum modulationTypeConstant = null;
		try {
			// Null inputs or failed lookups leave the constants null, and they are still passed to
			// the channel queries below.
			if (modulationType != null && loopbackPoint != null) {
				loopbackPointConstant = LoopbackPointsEnum.getLoopbackPointsEnum(loopbackPoint);
				modulationTypeConstant = ModulationTypesEnum.getModulationTypesEnum(modulationType);
			} else {
				EMLogger
						.logError("Got null values for loopbackpoint or modulation type.");
			}
		} catch (EMException e) {
			EMLogger
					.logError("Got invalid values for loopbackpoint or modulation type.");
		}
		if (myLoopTestConfigurationRef != null) {
			channelsList = myLoopTestConfigurationRef.getChannels(loopbackPointConstant,
					modulationTypeConstant);
		}
		// A checked OSC uplink box replaces the regular channel list with the OSC list.
		if (myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {

			channelsList = myLoopTestConfigurationRef.getChannelsForOSC(loopbackPointConstant,
					modulationTypeConstant);
		}
		// this will set the channel list into ExecuteLoopTestUIPanel
		myExecuteLoopTestUIRef.setChannels(channelsList);
		// here checking whether to disable or enable the Start button
		validateAndUpdateUI();
	}

	/*
	 * Enables the Start button, unless 8PSK modulation is selected for one of the
	 * loopback points that do not allow it.
	 */
	private void updateUIAsPerChannelType(boolean retValidate) {
		EMLogger.logMethodEntry();

		// This method only acts while Start is already enabled, no test has been requested and
		// validation passed. Its setEnabled(true) calls therefore leave Start as it was, and its
		// only real effect is disabling Start for 8PSK on the listed loopback points.
		if (retValidate && !isTestRequested
				&& myExecuteLoopTestUIRef.getPlatyStartBtn().isEnabled()) {
			String loopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox()
					.getSelectedItem();
			String modulationType = (String) myExecuteLoopTestUIRef.getJModulationCbBox()
					.getSelectedItem();
			// A null loopback point leaves the Start button unchanged.
			if (loopbackPoint != null) {
				if (loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR)
						|| loopbackPoint.equals(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR)) {

					if (modulationType.equals(TestsConstants.MODULATION_8PSK))
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
					else
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);

				} else {
					myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
				}
			}

		}

		EMLogger.logMethodExit();
	}

}
