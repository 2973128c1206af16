/*
 * Checks the MHA product code text field when a key is released or the field gains focus, and
 * marks the field and its error label to show the result. Each check builds a fresh
 * ProductCodeTextFieldValidation, reads the length and ASCII rule results by their rule IDs, then
 * paints the field white or red and sets the error text through the UI helper. The UI helper is
 * passed to the constructor. The controller must be set with setControllerRef before any key
 * release or focus gain, because both paths call into it. A key release also triggers the
 * controller's screen-wide validation after the field check.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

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

public class ProductCodeTextFieldActionHandler implements KeyListener, FocusListener {

	private SCFDataModel mySCFDataModel = null;
	/**
	* reference for MEAntennaUI model data class
	*/
	protected MEAntennaUIHelper myUI;
	/**
	 * controller object, used to call its methods
	 */
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	
	/**
	* class constructor
	*/
	public ProductCodeTextFieldActionHandler(MEAntennaUIHelper ui) {
		this.myUI = ui;
	}	// end of constructor

	/**
	 * set the model object
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel){
		this.mySCFDataModel	= scfDataModel;
	}


	/** 
	 * sets the main controller reference
	 * @param ctrl
	 */
	public void setControllerRef(MEAntennaUIControllerBase ctrl) {
		this.myCtrl	= ctrl;
	}


	/**
	 * set the BTS State 
	 * @param btsState
	 */
	public void setConnectionState(BTSStateType btsState){
		this.myBTSStateType = btsState;
	}


	/****************************KeyListener methods*********************************************/
	/**
	 * Not used
	 */
	public void keyPressed(KeyEvent ke) {
		// Do nothing
	}
	/**
	 * Validates the product code and the screen data
	 */
	public void keyReleased(KeyEvent ke) {
		// The field is checked first, so the screen-wide validation runs after this field's colour
		// and error label have been updated.
		validateThroughKeyListener();
		myCtrl.validateScreenData();
	}
	/**
	 * Not used
	 */
	public void keyTyped(KeyEvent ke) {
		// Do nothing
	}
	/**
	 * Validates the product code length and characters and updates the error display
	 */
	public void validateThroughKeyListener(){

		// The text is read again on each call, so the check sees what the field holds after the
		// key was released.
		final String validationParam= myUI.getProductCodeTextField().getText().toString();
		
		EMRuleValidation<String> emRuleValidation =  new ProductCodeTextFieldValidation();
		EMBaseRule[] ruleResults=  emRuleValidation.evaluateResult(validationParam);
		// Both flags start false, so if a rule ID does not come back in the results, that rule
		// counts as failed; IDs are matched ignoring case.
		boolean asciiValueCheck = false;
		boolean lengthCheck = false;
		for (EMBaseRule rule : ruleResults) {
			String ruleId= rule.getRuleId();
			if("asciiValueCheck".equalsIgnoreCase(ruleId)){
				asciiValueCheck = rule.getResult();
			}
			else if("lengthCheck".equalsIgnoreCase(ruleId)){
				lengthCheck = rule.getResult();
			}
		}
		// Length is tested before characters, so text that fails both rules gets the
		// MHA_PRODUCT_CODE_LENGTH_CHECK message, not the 8-bit range message.
		if(lengthCheck){
			if(asciiValueCheck){
				myUI.getProductCodeTextField().setBackground(Color.WHITE);
				// Reports the field as valid with empty text under the ProductCodeTextField key
				// and hides its label, then calls the data provider's setErrorIcon with the UI.
				myUI.updateErrorLabel("ProductCodeTextField", true, "");
				myUI.getProductCodeErrLbl().setVisible(false);
				myCtrl.getMyMEAntennaUIDataProvider().setErrorIcon(myUI);
			}else{
				myUI.getProductCodeTextField().setBackground(Color.RED);
				myUI.updateErrorLabel("ProductCodeTextField", false,EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
				// Only the product code error label is left visible; the serial number and gain
				// labels are hidden so that one message shows at a time.
				myUI.getSerialNumberErrLbl().setVisible(false);
				myUI.getProductCodeErrLbl().setVisible(true);
				myUI.getGainTextBoxErrLbl().setVisible(false);
			}
		}else{
			myUI.getProductCodeTextField().setBackground(Color.RED);
			myUI.updateErrorLabel("ProductCodeTextField", false,EMResourceBundle.getMessage(ResourceBundleType.MHA_PRODUCT_CODE_LENGTH_CHECK));
			myUI.getSerialNumberErrLbl().setVisible(false);
			myUI.getProductCodeErrLbl().setVisible(true);
			myUI.getGainTextBoxErrLbl().setVisible(false);

		}
		
	}
	/*********************************FocusListener methods************************************************/
	/**
	 * Validates the product code when the field gains focus
	 */
	public void focusGained(FocusEvent fe) {
	
		// Repeats the key-release check when the field gains focus, so text already in the field
		// is marked before the user edits it; it does not run the screen-wide validation.
		final String validationParam= myUI.getProductCodeTextField().getText().toString();
		
		EMRuleValidation<String> emRuleValidation =  new ProductCodeTextFieldValidation();
		EMBaseRule[] ruleResults=  emRuleValidation.evaluateResult(validationParam);
		boolean asciiValueCheck = false;
		boolean lengthCheck = false;
		for (EMBaseRule rule : ruleResults) {
			String ruleId= rule.getRuleId();
			if("asciiValueCheck".equalsIgnoreCase(ruleId)){
				asciiValueCheck = rule.getResult();
			}
			else if("lengthCheck".equalsIgnoreCase(ruleId)){
				lengthCheck = rule.getResult();
			}
		}
		if(lengthCheck){
			if(asciiValueCheck){
				myUI.getProductCodeTextField().setBackground(Color.WHITE);
				myUI.updateErrorLabel("ProductCodeTextField", true, "");
				// Unlike the key path, the valid case here leaves the visibility of the product
				// code error label unchanged.
				myCtrl.getMyMEAntennaUIDataProvider().setErrorIcon(myUI);
			}else{
				myUI.getProductCodeTextField().setBackground(Color.RED);
				myUI.updateErrorLabel("ProductCodeTextField", false,EMResourceBundle.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
				myUI.getSerialNumberErrLbl().setVisible(false);
				myUI.getProductCodeErrLbl().setVisible(true);
				myUI.getGainTextBoxErrLbl().setVisible(false);
			}
		}else{
			myUI.getProductCodeTextField().setBackground(Color.RED);
			myUI.updateErrorLabel("ProductCodeTextField", false,EMResourceBundle.getMessage(ResourceBundleType.MHA_PRODUCT_CODE_LENGTH_CHECK));
			myUI.getSerialNumberErrLbl().setVisible(false);
			myUI.getProductCodeErrLbl().setVisible(true);
			myUI.getGainTextBoxErrLbl().setVisible(false);

		}
	
	}
	/**
	 * Delegates to validateThroughFocusListener
	 */
	public void focusLost(FocusEvent fe) {
		validateThroughFocusListener();
	}
	/**
	 * Performs no validation
	 */
	public void validateThroughFocusListener(){
}
	
}
