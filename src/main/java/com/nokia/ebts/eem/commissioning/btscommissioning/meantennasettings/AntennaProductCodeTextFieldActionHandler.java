/*
 * Validates the antenna product code text field when a key is released or the field gains focus,
 * colouring the field and setting its error label from two rule results. Both paths build a fresh
 * MEAntennaProductCodeTextFieldValidation, pick out the results with ids lengthCheck and
 * asciiValueCheck, and branch on them, with a length failure taking precedence. On success the key
 * path also hides the field's error label and refreshes the error icon, then asks the controller
 * to revalidate the screen. For that reason the controller must be set through setControllerRef
 * before typing starts.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AntennaProductCodeTextFieldActionHandler implements KeyListener,FocusListener {
	private SCFDataModel mySCFDataModel = null;
	protected MEAntennaUIHelper myUI;
	/**
	 * Set only through setControllerRef; each key release dereferences it.
	 */
	protected MEAntennaUIControllerBase myCtrl = null;
	private BTSStateType myBTSStateType = null;
	/**
	 * @param mEAntennaUIHelper
	 */
	public AntennaProductCodeTextFieldActionHandler(MEAntennaUIHelper mEAntennaUIHelper) {
		myUI = mEAntennaUIHelper;
	}


	/**
	 * @param scfDataModel
	 */
	public void setSCFDataModelInstance(SCFDataModel scfDataModel) {
		mySCFDataModel = scfDataModel; 
	}

	/**
	 * @param mEAntennaUIControllerBase
	 */
	public void setControllerRef(MEAntennaUIControllerBase mEAntennaUIControllerBase) {
		myCtrl = mEAntennaUIControllerBase;
	}

	/**
	 * @param btsStateType
	 */
	public void setConnectionState(BTSStateType btsStateType) {
		myBTSStateType = btsStateType;
	}


	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent ke) {
		
	}


	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyReleased(KeyEvent ke) {
		
		validateThroughKeyListener();
		// The whole-screen check runs after this field's own colouring and label update.
		myCtrl.validateScreenData();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent ke) {
		
	}

	public void validateThroughKeyListener() {
			
			// getText already returns a String, so toString hands back the same object; an empty
			// field is passed on as an empty string.
			String validationParam = myUI.getAntennaProdCodeTextField().getText().toString() ;
			EMBaseRule[] ruleResults = new MEAntennaProductCodeTextFieldValidation().
					evaluateResult(validationParam);
			// Now lets check other rules and update the UI
			boolean asciiValueCheck = false;
			boolean lengthCheck=false;
			for (EMBaseRule rule : ruleResults) {
				String ruleId = rule.getRuleId();
				if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
					asciiValueCheck = rule.getResult();
				} else if ("lengthCheck".equalsIgnoreCase(ruleId)) {
					lengthCheck = rule.getResult();
				}
			}
			// Length is tested first. With lengthCheck false, the length message shows even if the
			// ASCII rule also failed. With lengthCheck true and asciiValueCheck false, the field
			// turns red and shows the 8-bit range message.
			if(lengthCheck){
				if (asciiValueCheck) {
					myUI.getAntennaProdCodeTextField()
							.setBackground(Color.WHITE);
					myUI.updateErrorLabel("AntennaProdCodeTextField", true,"");
					myUI.getAntennaProdCodeErrLbl().setVisible(false);
					// The data provider is asked to set the error icon for the helper only once
					// this field passes both rules.
					myCtrl.getMyMEAntennaUIDataProvider().setErrorIcon(myUI);
				} else {
					myUI.getAntennaProdCodeTextField().setBackground(Color.RED);
					
					myUI.updateErrorLabel(
							"AntennaProdCodeTextField",
							false,
							EMResourceBundle
									.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
					myUI.getAntennaProdCodeErrLbl().setVisible(true);
					// The four other error labels fetched here are hidden, so only this field's
					// label stays on screen.
					myUI.getAntennaSerialNumErrLbl().setVisible(false);
					myUI.getSerialNumberErrLbl().setVisible(false);
					myUI.getProductCodeErrLbl().setVisible(false);
					myUI.getGainTextBoxErrLbl().setVisible(false);
				}
				}else{
					// This branch handles labels the same way as the ASCII failure and differs
					// only in the message key.
					myUI.getAntennaProdCodeTextField().setBackground(Color.RED);
					myUI.updateErrorLabel("AntennaProdCodeTextField",
							false,EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_PRODUCT_CODE_LENGTH_CHECK));
					myUI.getAntennaProdCodeErrLbl().setVisible(true);
					myUI.getAntennaSerialNumErrLbl().setVisible(false);
					myUI.getSerialNumberErrLbl().setVisible(false);
					myUI.getProductCodeErrLbl().setVisible(false);
					myUI.getGainTextBoxErrLbl().setVisible(false);
				}
		}


	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent fe) {
			// Repeats the key path's evaluation when focus arrives, so an existing value shows its
			// state on entry. On success it only resets the colour and label text, leaving label
			// visibility and the error icon unchanged, and it never triggers screen-wide
			// validation.
			String validationParam = myUI.getAntennaProdCodeTextField().getText().toString() ;
			EMBaseRule[] ruleResults = new MEAntennaProductCodeTextFieldValidation().
					evaluateResult(validationParam);
			// Now lets check other rules and update the UI
			boolean asciiValueCheck = false;
			boolean lengthCheck=false;
			for (EMBaseRule rule : ruleResults) {
				String ruleId = rule.getRuleId();
				if ("asciiValueCheck".equalsIgnoreCase(ruleId)) {
					asciiValueCheck = rule.getResult();
				} else if ("lengthCheck".equalsIgnoreCase(ruleId)) {
					lengthCheck = rule.getResult();
				}
			}
			if(lengthCheck){
				if (asciiValueCheck) {
					myUI.getAntennaProdCodeTextField()
							.setBackground(Color.WHITE);
					myUI.updateErrorLabel("AntennaProdCodeTextField", true,"");
				} else {
					myUI.getAntennaProdCodeTextField().setBackground(Color.RED);
					
					myUI.updateErrorLabel(
							"AntennaProdCodeTextField",
							false,
							EMResourceBundle
									.getMessage(ResourceBundleType.STRING_VAL_OUT_OF_8_BITS_RANGE_DESCRIPTION));
					myUI.getAntennaProdCodeErrLbl().setVisible(true);
					myUI.getAntennaSerialNumErrLbl().setVisible(false);
					myUI.getSerialNumberErrLbl().setVisible(false);
					myUI.getProductCodeErrLbl().setVisible(false);
					myUI.getGainTextBoxErrLbl().setVisible(false);
				}
				}else{
					myUI.getAntennaProdCodeTextField().setBackground(Color.RED);
					myUI.updateErrorLabel("AntennaProdCodeTextField",
							false,EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_PRODUCT_CODE_LENGTH_CHECK));
					myUI.getAntennaProdCodeErrLbl().setVisible(true);
					myUI.getAntennaSerialNumErrLbl().setVisible(false);
					myUI.getSerialNumberErrLbl().setVisible(false);
					myUI.getProductCodeErrLbl().setVisible(false);
					myUI.getGainTextBoxErrLbl().setVisible(false);
				}
	}


	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent fe) {
		
		validateThroughFocusListener();
		
	}

	public void validateThroughFocusListener() {
	}

}
