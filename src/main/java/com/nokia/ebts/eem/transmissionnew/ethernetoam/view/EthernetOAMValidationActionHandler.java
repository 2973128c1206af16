/*
 * Gives validation feedback for the Ethernet OAM view: a background colour on each validated text
 * field and, for the active field, an error icon plus a shared message label. The framework calls
 * actOnActionField for each validated field and actOnActiveActionField for the field being edited.
 * The text-field and icon lookups resolve only field id 17, the MAC address field, so other fields
 * get no colour change from actOnActionField.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import javax.swing.plaf.ColorUIResource;

public class EthernetOAMValidationActionHandler extends SimpleValidatorActionHandler 
{
	private EthernetOAMView view;

	public EthernetOAMValidationActionHandler(EthernetOAMView view) 
	{
		this.view = view;
	}

	@Override
	protected void actOnActionField(Field field, ValidationResult result) 
	{
		ColorUIResource componentColour = SUCCESS_COLOR;
		EMFormattedTextField component = getTextComponent(field);

		if(!result.isValidationPassed())
		{
			componentColour = FAIL_COLOR;
		}
		if (component != null) 
		{
			updateTextFieldProperty(component, componentColour);
		}		
	}

	@Override
	protected void actOnActiveActionField(Field field, ValidationResult result) 
	{
		boolean errorIconState = false;
		String errorDescription = EMPTY;
		EMLabel errorIcon = getErrorIcon(field);
		EMLabel errorMessageLbl = getErrorMessageLbl(field);
		EMLabel errorIconLbl = getErrorIconLbl(field);

		// Unlike the commissioning handler, a failing empty field still shows its error here.
		if (result != null && !result.isValidationPassed())	
		{
			errorIconState = true;
			errorDescription = result.getErrorDescription();
		}
		if (errorIcon != null) 
		{
			errorIcon.setVisible(errorIconState);
		}
		// The text is set on every call, so a passing result resets the label to EMPTY.
		if (errorMessageLbl != null)
		{
			errorMessageLbl.setText(errorDescription);
		}
		// The icon label and the message label follow the same visibility flag.
		if(errorIconLbl != null)
		{
			errorIconLbl.setVisible(errorIconState);
			errorMessageLbl.setVisible(errorIconState);
		}
	}

	@Override
	protected void actOnPreviouslyActiveActionField(ValidationResults results) 
	{

	}

	private EMFormattedTextField getTextComponent(Field field) {
		int fieldId = field.getId();
		EMFormattedTextField component = null;
		switch (fieldId) 
		{
		case 17:
			component = view.getMACAddressTextField();
			break;
		default:
			break;
		}

		return component;
	}

	private EMLabel getErrorIcon(Field field) 
	{

		// A null field leaves this default id, which falls through to the default branch and
		// yields no icon.
		int fieldId = 10;
		if(field != null)
			fieldId = field.getId();

		EMLabel errorIcon = null;

		switch (fieldId) 
		{
		case 17:
			errorIcon = view.getMacAddressErrorIcon();
			break;
		default:
			break;
		}

		return errorIcon;
	}


	private EMLabel getErrorMessageLbl(Field field) 
	{
		return view.getErrorMessageLbl();
	}

	/**
	 * Ignores the field and returns the MAC address error icon, so every active field toggles that
	 * icon.
	 */
	private EMLabel getErrorIconLbl(Field field) 
	{
		return view.getMacAddressErrorIcon();
	}
	private void updateTextFieldProperty(EMFormattedTextField component, ColorUIResource componentColour) 
	{	
		component.setBackground(componentColour);
	}
}
