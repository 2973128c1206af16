package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.SynchronizationField;

import javax.swing.plaf.ColorUIResource;

/**
 * OptionalParametersViewValidatorActionHandler - Validator Handler for the GUI
 * elements used in the OptionalParametersDialog.
 *
 */
public class OptionalParametersViewValidatorActionHandler extends
		SimpleValidatorActionHandler {

	//Ref for the view
	private final SynchOptionalParametersDialog view;

	/**
	 * A constructor, uses a SynchOptionalParametersDialog object
	 * @param view
	 */	
	public OptionalParametersViewValidatorActionHandler(SynchOptionalParametersDialog view) {
		this.view = view;
	}



	/**
	 * Allows you to act on the result and the field provided that it is the not the currently active field.
	 * @param field the field identifier
	 * @param result the result in respect to the field which is not active
	 */
	@Override
	protected void actOnActionField(Field field, ValidationResult result) {

		// Background starts at SUCCESS_COLOR, so a field that passes now loses a FAIL_COLOR set by
		// an earlier run.
		ColorUIResource componentColour = SUCCESS_COLOR;
		EMTextField component = getTextComponent(field);

		// if the result doesn't pass then change the color of the component
		if (!result.isValidationPassed()) {
			componentColour = FAIL_COLOR;
		}
		// Ids 0 and 2, and any unknown id, give no text field, so only their error icon is handled
		// elsewhere.
		if(component!=null){
			updateTextFieldProperty(component,componentColour);
		}

	}


	/**
	 * Allows you to act on the result and the field provided that it is currently the active field.
	 * @param field the active field
	 * @param result the result in respect to the active field
	 */
	@Override
	protected void actOnActiveActionField(Field field, ValidationResult result) {

		// Defaults hide the icon and clear the message. They change only when there is a result,
		// the field has an error icon, and validation failed. A null result or a field without an
		// icon therefore clears both.
		boolean tempVisible = false;

		String lastErrorMessage =EMPTY;
		EMLabel errorIcon = getErrorIcon(field);
		EMLabel errorMessageLbl = getErrorMessageLbl(field);

		// if the result doesn't pass then change visibility of the icon to true
		if (result != null) {
			if (errorIcon!=null){
				if (result.isValidationPassed() == false) {
					tempVisible = true;
					lastErrorMessage = result.getErrorDescription();
				}
			}
		}
		if(errorIcon!=null){
			errorIcon.setVisible(tempVisible);
		}

		// This label is shared by all fields, so the active field's message replaces whatever
		// another field showed.
		errorMessageLbl.setText(lastErrorMessage);
		errorMessageLbl.setVisible(tempVisible);

	}

	/**
	 * Updates the OK button state and hides the error icon of the field that was previously active,
	 * if it is no longer the active field.
	 * @param results the validation results
	 */
	@Override
	protected void actOnPreviouslyActiveActionField(ValidationResults results) {

		EMLabel errorIcon = null;
		// The OK button is enabled only when none of the five fields checked below has a failing
		// result.
		boolean isDataValid = getValidityOfOptionalParamtersDialog(results);

		if(isDataValid==false){
			view.setOkButtonEnabledState(isDataValid);
		}else
		{
			view.setOkButtonEnabledState(isDataValid);
		}

		Field prevActiveActionField = results.getAction().getPreviouslyActiveActionField();

		if(prevActiveActionField!=null){

			// When focus moves to another field, only the icon of the field it left is hidden. Its
			// background colour is not touched here.
			if(prevActiveActionField!=results.getAction().getActiveActionField()){
				errorIcon = getErrorIcon(prevActiveActionField);
				if (errorIcon!=null){
					errorIcon.setVisible(false);
				}
			}

		}

	}

	/*
	 * getting the text field component according to the "Field" type object.
	 *
	 */
	private EMTextField getTextComponent(Field field) {
		EMTextField component = null;
		// Id mapping: 0 sync message rate, 1 sync monitoring time, 2 announce message rate, 3
		// unicast transmission duration, 14 accepted clock classes on the top profile panel. Ids 0
		// and 2 have no text field and give null.
		switch (field.getId()) {
		case 0: {
			// sync message rate
			component = null;
			break;
		}
		case 3: {
			component = view.getUnicastTransDurationTextField();
			break;
		}
		case 1: {
			component = view.getSyncMonitoringTimeTextField();
			break;
		}
		case 2: {
			// announce message rate
			component = null;
			break;
		}
		case 14: {
			component =view.getTopProfileSelectionPanel().getAccClocKClassesTF();
			break;
		}
		default:
			break;
		}
		return component;
	}

	/*
	 * Getting the error icons from view, according to the field arg.
	 */
	private EMLabel getErrorIcon(Field field) {
		EMLabel errorIcon = null;

		// Uses the same ids as getTextComponent, and the two switches must stay in step. Other ids
		// return null, which callers skip.
		switch (field.getId()) {
		case 0: {
			errorIcon = view.getSyncMsgRateErrorIconLbl();
			break;
		}
		case 3: {
			errorIcon = view.getUnicastTransDurationErrorIconLbl1();
			break;
		}
		case 1: {
			errorIcon = view.getSyncMonitoringRateErrorIconLbl();
			break;
		}
		case 2: {
			errorIcon=view.getAnnounceMsgRateErrorIconLbl();
			break;
		}
		case 14: {
			errorIcon=view.getTopProfileSelectionPanel().getErrorIconLbl();
			break;
		}
		default:
			break;
		}
		return errorIcon;
	}

	//Method to get the error message of the respected field.
	private EMLabel getErrorMessageLbl(Field field) {
		EMLabel errorMessageLbl;

		// One label serves every field, whatever the argument.
		errorMessageLbl=view.getMyErrorMessageLbl();

		return errorMessageLbl;
	}

	/*
	 * Setting the text field property according to the color.
	 */
	private void updateTextFieldProperty(EMTextField component, ColorUIResource componentColour) {
		component.setBackground(componentColour);
	}

	/*
	 * getting the validity of Optional parameter Diaglog.
	 */
	private boolean getValidityOfOptionalParamtersDialog(
			ValidationResults results) {
		// A field with no result counts as valid. Each block runs only while validity is still
		// true, so checking stops at the first failure. Only these five fields decide the OK
		// button state.
		boolean validity=true;
		//Sync Message Rate
		if(validity){
			ValidationResult result = results.getResult(SynchronizationField.SYNC_MSG_RATE_FIELD);
			if(result!=null){
				validity=result.isValidationPassed();
			}
		}
		//Delay-Request Message Rate
		if(validity){
			ValidationResult result = results.getResult(SynchronizationField.DELAY_REQUEST_MSG_RATE_FIELD);
			if(result!=null){
				validity=result.isValidationPassed();
			}
		}
		//Synchronization Monitoring Time
		if(validity){
			ValidationResult result = results.getResult(SynchronizationField.SYNC_MONITORING_TIME_FIELD);
			if(result!=null){
				validity=result.isValidationPassed();
			}
		}
		//Announce Message Rate
		if(validity){
			ValidationResult result = results.getResult(SynchronizationField.ANNOUNCE_MSG_RATE_FIELD);
			if(result!=null){
				validity=result.isValidationPassed();
			}
		}
		//Unicast Transmission Duration
		if(validity){
			ValidationResult result = results.getResult(SynchronizationField.UNICAST_TRANS_DURATION_FIELD);
			if(result!=null){
				validity=result.isValidationPassed();
			}
		}
		return validity;
	}

}
