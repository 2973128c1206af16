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
 * This class is responsible to validate the values entered in the productCode TextField
 * It implements FocusListener, KeyListener to achieve the purpose.
 * 
 *
 */
public class ProductCodeTextFieldActionHandler implements KeyListener, FocusListener {

	private SCFDataModel mySCFDataModel = null;
	protected MERETUIHelper myUI;
	protected MERETUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;

	/**
	 * Constructor 
	 * @param ui MERETUIHelper
	 */
	public ProductCodeTextFieldActionHandler(MERETUIHelper ui){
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
		// This runs on key release rather than key press, so the text field already holds the
		// typed character when the field-level handler reads it.
		validateThroughKeyListener();
		// The screen-wide check runs after the field update and the screen-error refresh, so it
		// sees the new product code.
		myCtrl.validateScreenData();
	}

	@Override
	public void keyTyped(KeyEvent ke) {
	}


	/**
	 * This method will pass the productCode data entered by user 
	 * to the appropriate MERETUIControllerActionHandler's method
	 */
	public void validateThroughKeyListener() {
		myCtrl.getActionHandler().handleKeyEventProductCode();
		myCtrl.getActionHandler().updateCurrentScreenError(
				myCtrl.getMyMERETUIDataProvider());
	}

	/**
	 * This method validates the data when the focus is on 
	 */
	@Override
	public void focusGained(FocusEvent fe) {

			
		String validationParam = "";
		validationParam = myUI.getProductCodeTextField().getText().toString();
		
		EMRuleValidation<String> productCodeTextFieldValidation = new RETProductCodeTextFieldValidation();
		// A new validation object is built on every focus gain, so no rule state carries over
		// between checks.
		EMBaseRule[] ruleResults = productCodeTextFieldValidation
				.evaluateResult(validationParam);

		/*
		 * calculate the aggregated effect of the results
		 */
		boolean lengthCheck = false;

		// Only the rule with id lengthCheck decides the colour and label. Other results in the
		// array are not consulted. If no lengthCheck rule is returned, the flag stays false and
		// the field is shown as an error.
		for(EMBaseRule rule: ruleResults) {
			String ruleId  = rule.getRuleId();
			if("lengthCheck".equalsIgnoreCase(ruleId)){
				lengthCheck = rule.getResult();
			}
		}

		if (lengthCheck) {
			myUI.getProductCodeTextField().setBackground(Color.WHITE);
			myUI.getProductCodeErrLbl().setVisible(false);
			myUI.updateErrorLabel("ProductCodeTextField",
					true, "");
		} else {

			myUI.getProductCodeTextField().setBackground(Color.RED);
			myUI.updateErrorLabel("ProductCodeTextField",
					false, EMResourceBundle.getMessage(ResourceBundleType.RET_PRODUCT_CODE_LENGTH_CHECK));
			// All error labels are hidden first and this field's label is shown afterwards.
			// Swapping the two calls would hide the label that was just raised.
			myUI.disableAllErrorLabels();
			myUI.getProductCodeErrLbl().setVisible(true);
		}
		
		// The current screen error is refreshed in both branches, so a cleared error is also
		// propagated.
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
