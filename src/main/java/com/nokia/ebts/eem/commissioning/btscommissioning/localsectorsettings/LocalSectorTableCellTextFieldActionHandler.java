/*
 * Validates the local sector ID text editor of the table as the user types, and resets its
 * highlight when focus leaves. On each key release the text runs through the blank, numeric and
 * range rules, the field is colored and the error label updated. Uniqueness and the overall error
 * state are then rechecked, and the controller revalidates the screen. The controller reference
 * must be set before key events arrive.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * 
 * This class implements handlers to perform actions defined for local sector id
 * text editor for survey local sector table
 * 
 * 
 */
public class LocalSectorTableCellTextFieldActionHandler implements KeyListener,
		FocusListener {

	private SCFDataModel mySCFDataModel = null;
	protected LocalSectorUIHelper myUI;

	protected LocalSectorUIControllerBase myCtrl = null;

	private BTSStateType myBTSStateType = null;

	public LocalSectorTableCellTextFieldActionHandler(LocalSectorUIHelper inst) {
		this.myUI = inst;
	}

	public void setSCFDataModelInstance(SCFDataModel mScfDataModel) {
		this.mySCFDataModel = mScfDataModel;
	}

	public void setControllerRef(LocalSectorUIControllerBase inRef) {
		myCtrl = inRef;
	}

	public void setConnectionState(BTSStateType btsState) {
		myBTSStateType = btsState;
	}

	@Override
	public void keyPressed(KeyEvent ke) {

	}

	@Override
	public void keyReleased(KeyEvent ke) {
		validateThroughKeyListener();
		myCtrl.validateScreenData();
	}

	@Override
	public void keyTyped(KeyEvent ke) {

	}

	public void validateThroughKeyListener() {
		String validationParam = myUI.getLocalSectorCellTextField().getText()
				.toString();

		EMBaseRule[] ruleResults = new LocalSectorIDTableTextEditorValidation()
				.evaluateResult(validationParam);
		// All flags start false, so a rule missing from the results leaves its check counted as
		// failed.
		boolean numericCheck = false;
		boolean nonBlankCheck = false;
		boolean rangeCheck = false;

		// Results are matched by rule ID, ignoring case, not by array position.
		for (EMBaseRule rule : ruleResults) {
			String ruleId = rule.getRuleId();
			if ("numericCheck".equalsIgnoreCase(ruleId)) {
				numericCheck = rule.getResult();

			} else if ("nonBlankCheck".equalsIgnoreCase(ruleId)) {
				nonBlankCheck = rule.getResult();

			} else if ("rangeCheck".equalsIgnoreCase(ruleId)) {
				rangeCheck = rule.getResult();

			}
		}

		// Checks are nested so only the first failure is reported. Empty text shows the blank
		// message whatever the other two results, and non-numeric text shows the numeric message
		// before range is considered.
		if (nonBlankCheck) {
			if (numericCheck) {
				if (rangeCheck) {
					myUI.getLocalSectorCellTextField().setBackground(
							java.awt.Color.WHITE);
					myUI.updateErrorLabel("TextEditor", true, "");
				} else {
					myUI.getLocalSectorCellTextField().setBackground(
							java.awt.Color.RED);
					myUI.updateErrorLabel("TextEditor", false, EMResourceBundle
							.getMessage(
									ResourceBundleType.LSECTID_RANGE_CHECK,
									"1", "72"));
				}
			} else {
				myUI.getLocalSectorCellTextField().setBackground(
						java.awt.Color.RED);
				myUI.updateErrorLabel("TextEditor",
						false,
						EMResourceBundle
								.getMessage(ResourceBundleType.LSECTID_NUMERIC_CHECK));
			}
		} else {
			myUI.getLocalSectorCellTextField().setBackground(
					java.awt.Color.RED);
			myUI.updateErrorLabel(
					"TextEditor",
					false,
					EMResourceBundle
							.getMessage(ResourceBundleType.LSECTID_BLANK_CHECK));
		}

		// Runs whatever the rule outcome above, so uniqueness and the combined error state are
		// rechecked on every key release.
		LocalSectorUtil.checkForUniqueID(myUI, validationParam);
		LocalSectorUtil.checkErrorOnUI(myUI);

	}

	@Override
	public void focusGained(FocusEvent fe) {

	}

	@Override
	public void focusLost(FocusEvent fe) {
		validateThroughFocusListener();
	}

	public void validateThroughFocusListener() {
		// Only the color is reset; the error label keeps the last message from key validation.
		myUI.getLocalSectorCellTextField()
				.setBackground(java.awt.Color.WHITE);
	}

}
