package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.rule.EMRuleValidation;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * This class is responsible to validate the values entered in the SerialNumber Textfield of the Installed RETs 
 * It implements FocusListener, KeyListener to achieve the purpose.
 * 
 *
 */
public class SerialNumberTextFieldActionHandler implements KeyListener, FocusListener {

	private SCFDataModel mySCFDataModel = null;
	protected MERETUIHelper myUI;
	protected MERETUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor 
	 * @param ui MERETUIHelper
	 */
	public SerialNumberTextFieldActionHandler(MERETUIHelper ui){
		myUI = ui;
	}

	/**
	 * This is setter method 
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel;
	}

	/**
	 * This is setter method 
	 * @param ctrl MERETUIControllerBase
	 */
	public void setControllerRef(MERETUIControllerBase ctrl){
		myCtrl = ctrl;
	}

	/**
	 * This is setter method 
	 * @param state BTSStateType
	 */
	public void setConnectionState(BTSStateType state){
		myBTSStateType = state;
	}

	@Override
	public void keyPressed(KeyEvent ke) {

	}

	@Override
	public void keyReleased(KeyEvent ke) {
		// This fires on key release, so the field already contains the new character when the
		// serial number handler reads it.
		validateThroughKeyListener();
		// Screen-wide validation runs last, after the field handler and screen-error refresh have
		// taken the new serial number.
		myCtrl.validateScreenData();
	}

	@Override
	public void keyTyped(KeyEvent ke) {
	}

	
	/**
	 * This method will be called when the typing takes place and call appropriate MERETUIControllerActionHandler's method
	 */
	public void validateThroughKeyListener() {
		myCtrl.getActionHandler().handleKeyEventSerialNo();
		myCtrl.getActionHandler().updateCurrentScreenError(
				myCtrl.getMyMERETUIDataProvider());
	}

	/**
	 * This method validates the data when the focus is on 
	 */
	@Override
	public void focusGained(FocusEvent fe) {

		String validationParam = "";
		validationParam = myUI.getSerialNumberTextField().getText().toString();

		// A new validation object is created on each focus gain, so no rule state survives between
		// checks.
		EMRuleValidation<String> serialNumberTextFieldValidation = new RETSerialNumberTextFieldValidation();
		EMBaseRule[] ruleResults = serialNumberTextFieldValidation
				.evaluateResult(validationParam);

		/*
		 * calculate the aggregated effect of the results
		 */
		boolean lengthCheck = false;

		// Only the lengthCheck rule decides colour and label. The ASCII result in the array is not
		// consulted. A missing lengthCheck rule leaves the flag false and shows an error.
		for(EMBaseRule rule: ruleResults) {
			String ruleId  = rule.getRuleId();
			if("lengthCheck".equalsIgnoreCase(ruleId)){
				lengthCheck = rule.getResult();
			}
		}

		if (lengthCheck) {
			myUI.getSerialNumberTextField().setBackground(Color.WHITE);
			myUI.getSerialNumberErrLbl().setVisible(false);
			myUI.updateErrorLabel("SerialNumberTextField",
					true, "");
		} else {
			myUI.getSerialNumberTextField().setBackground(Color.RED);
			myUI.updateErrorLabel("SerialNumberTextField",
					false, EMResourceBundle.getMessage(ResourceBundleType.RET_SERIAL_NUMBER_LENGTH_CHECK));

			// All error labels are hidden first, then this field's label is shown. The reverse
			// order would hide the serial number label too.
			myUI.disableAllErrorLabels();
			myUI.getSerialNumberErrLbl().setVisible(true);
		}
		// The screen error is updated in both branches, so clearing an error is propagated as well
		// as raising one.
		myCtrl.getActionHandler().updateCurrentScreenError(
				myCtrl.getMyMERETUIDataProvider());
	}

	/**
	 * This is listener method invoked when the focus is lost; it invokes validateThroughFocusListener
	 */
	@Override
	public void focusLost(FocusEvent fe) {
		validateThroughFocusListener();
	}

	/**
	 * Validation hook for focus loss; currently does nothing
	 */
	public void validateThroughFocusListener() {
	}

}
