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

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is responsible to validate the values entered in the RETTiltAngle Spinner
 * It implements ChangeListener, FocusListener to achieve the purpose.
 *
 */
public class RETTiltAngleSpinnerActionHandler implements ChangeListener, FocusListener {

	private SCFDataModel mySCFDataModel = null;
	protected MERETUIHelper myUI;
	protected MERETUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor
	 * @param ui MERETUIHelper
	 */
	public RETTiltAngleSpinnerActionHandler(MERETUIHelper ui){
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

	/**
	 * This is listener method to capture any change made
	 */
	@Override
	public void stateChanged(ChangeEvent ae) {
		// JSpinner fires stateChanged on every value change, including values set in code, so this
		// validation also runs for programmatic updates.
		validateThroughChangeListener();
	}

	/**
	 * This method will pass the tiltAngle data entered by user 
	 * to the appropriate MERETUIControllerActionHandler's method
	 */
	public void validateThroughChangeListener() {
		myCtrl.getActionHandler().handleStateChangedTiltAngle();
		myCtrl.getActionHandler().updateCurrentScreenError(myCtrl.getMyMERETUIDataProvider());
	}
	
	/**
	 * This method validates the data when the focus is on 
	 */
	@Override
	public void focusGained(FocusEvent fe) {
		String validationParam = "";
		// The value is taken from the controller's action handler, not from the editor text.
		validationParam = myCtrl.getActionHandler().getRETTiltAngleValue().toString();

		// A new validation object per focus gain avoids carrying rule state between checks.
		EMRuleValidation<String> rETTiltAngle = new RETTiltAngleSpinnerValidation();
		EMBaseRule[] ruleResults = rETTiltAngle
				.evaluateResult(validationParam);

		/*
		 * calculate the aggregated effect of the results
		 */
		boolean rangeCheckDouble = false;

		// Only the rule with id rangeCheckDouble decides the display. The numeric check result is
		// not consulted. If that rule is absent, the flag stays false and the spinner shows an
		// error.
		for(EMBaseRule rule: ruleResults) {
			String ruleId  = rule.getRuleId();
			if("rangeCheckDouble".equalsIgnoreCase(ruleId)){
				rangeCheckDouble = rule.getResult();
			}
		}

		// Both branches cast the editor to JSpinner.NumberEditor, so the spinner must use a number
		// editor. Any other editor makes the cast throw.
		if (rangeCheckDouble) {
			((JSpinner.NumberEditor)myUI.getRETTiltAngleSpinner().getEditor()).getTextField().setBackground(Color.WHITE);
			myUI.getTiltAngleErrLbl().setVisible(false);
			myUI.updateErrorLabel("RETTiltAngleSpinner",
					true, "");
		} else {
			((JSpinner.NumberEditor)myUI.getRETTiltAngleSpinner().getEditor()).getTextField().setBackground(Color.RED);
			myUI.updateErrorLabel("RETTiltAngleSpinner",
					false, EMResourceBundle.getMessage(ResourceBundleType.RET_TILT_ANGLE_RANGE_CHECK));

			// Every error label is hidden before this one is shown. Reversing the two calls would
			// leave the tilt angle label hidden.
			myUI.disableAllErrorLabels();
			myUI.getTiltAngleErrLbl().setVisible(true);
		}
		// The current screen error is refreshed whether the check passed or failed, so a cleared
		// error also reaches the controller.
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
