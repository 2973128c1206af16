/*
 * Colours and flags the commissioning view's fields as validation results arrive, and keeps the
 * tab icon and the shared error label in step with them. The framework calls actOnActionField with
 * each action field's result, actOnActiveActionField with the active field's result, and
 * actOnPreviouslyActiveActionField when focus moves, which hides the old field's icon. resultMap
 * keeps the latest result per field across calls, so an error on one field stays in the shared
 * label while another field is edited. handleValidation is a separate whole-list pass over the
 * address and port fields.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.util.HashMap;
import java.util.List;

import javax.swing.plaf.ColorUIResource;

public class CMPCommissioningValidationActionHandler extends SimpleValidatorActionHandler
{
	CMPCommissioningView        view;

	final ColorUIResource       SUCCESS_COLOUR = EpsilonTheme.getWhite();
	final ColorUIResource       FAIL_COLOUR    = EpsilonTheme.getErrorField();
	
	String EMPTY = "";
	/**
	 * Holds one entry per field that has been active, each replaced by that field's newest result;
	 * it is never cleared here.
	 */
	HashMap<Field, ValidationResult> resultMap = new HashMap<Field, ValidationResult>();

	
	CMPCommissioningValidationActionHandler(CMPCommissioningView commiView)
	{
		this.view = commiView;
	}

	@Override
	/**
	 * Function is called for each action field with validation result stored in result
	 */
	protected void actOnActionField(Field field, ValidationResult result)
	{
		// Start from the success colour so that a passing field, or a failing but empty one, is
		// reset to white.
		ColorUIResource componentColour = SUCCESS_COLOUR;
		// Ids outside 0 to 8 map to no text field, so nothing is recoloured for them.
		EMTextField component = getTextComponent(field);
		if (null != component)
		{
			if (!result.isValidationPassed() && !result.isFieldEmpty())
			{
				componentColour = FAIL_COLOUR;
			}
			updateTextFieldProperty(component, componentColour);
		}
	}


	@Override
	protected void actOnActiveActionField(Field field, ValidationResult result)
	{
		if (null != result)
		{
			// Store before scanning so the loop below sees this field's own current result.
			resultMap.put(field, result);
			boolean errorIconState = false;
			String errorDescription = EMPTY;
			EMLabel errorIcon = getErrorIcon(field);
			EMLabel errorMessageLbl = getErrorMessageLbl(field);
			
			// An empty field that fails is not flagged, so blank input shows no error while
			// typing.
			if (!result.isValidationPassed() && !result.isFieldEmpty())
			{
				errorIconState = true;
				errorDescription =  result.getErrorDescription();
			}
			
			if(null != errorIcon)
				errorIcon.setVisible(errorIconState);
			
			// Current field is fine; show any error still pending on another field
			if (!errorIconState)
			{
			// HashMap order is unspecified, so if several stored results fail, which description
			// ends up in the label is not fixed.
			for (ValidationResult res: resultMap.values()) {
				if (!res.isValidationPassed() && !res.isFieldEmpty())
				{
					errorIconState = true;
					errorDescription =  res.getErrorDescription();
				}
			}
			}
			
			if(null != errorMessageLbl)
			{
				errorMessageLbl.setText(errorDescription);
				errorMessageLbl.setVisible(errorIconState);
			}
			// The tab icon follows errorIconState, which is true if this field or any stored field
			// has a non-empty failure.
			updateTabbedErrorIcon(errorIconState);
		}
	}

	@Override
	/**
	 * Resets the error icon of the previously active action field when another field became active.
	 * @param results - all result for previous iteration. 
	 */

	protected void actOnPreviouslyActiveActionField(ValidationResults results)
	{
		EMLabel errorIcon = null;
		Field previouslyActiveActionField = results.getAction().getPreviouslyActiveActionField();
		
		// Fields are compared by reference; nothing is reset when focus stays on the same field.
		if (null != previouslyActiveActionField && previouslyActiveActionField != results.getAction().getActiveActionField())
		{	
			errorIcon = getErrorIcon(previouslyActiveActionField);
			// Keep error icon visible for CMP and LDAP mode previous field
			if(previouslyActiveActionField == CMPField.CMP_AND_LDAP_MODE_FIELD && null != errorIcon && errorIcon.isVisible()){
				errorIcon.setVisible(true);
			} else if (null != errorIcon) {
				errorIcon.setVisible(false);
			}
		}	
	}

	protected EMTextField getTextComponent(Field field)
	{
		int fieldId = field.getId();
		EMTextField component = null;
		
		// Ids 0 to 8 select the text fields; handleValidation repeats the 0 to 3 part of this
		// mapping.
		switch (fieldId)
		{

			case 0:
				component = view.getAuthIPText();
				break;
			case 1:
				component = view.getAuthPortText();
				break;
			case 2:
				component = view.getRepIPText();
				break;

			case 3:
				component = view.getRepPortText();
				break;

			case 4:
				component = view.getPSKCAText();
				break;
			case 5:
				component = view.getBTSCftText();
				break;
			case 6:
				component = view.getBTSPvtKeyText();
				break;
			case 7:
				component = view.getOldNewText();
				break;
			case 8:
				component = view.getNewNewText();
				break;
			default:
				break;
		}
		return component;
	}

	protected EMLabel getErrorIcon(Field field)
	{
		int fieldId = field.getId();
		EMLabel errorIcon = null;
		
		// Only ids 0 to 3 have an error icon; the others return null and callers skip the icon
		// step.
		switch (fieldId)
		{

			case 0:
				errorIcon = view.getAuthIPAddressErrorIcon();
				break;
			case 1:
				errorIcon = view.getAuthPortErrorIcon();
				break;
			case 2:
				errorIcon = view.getRepIPAddressErrorIcon();
				break;

			case 3:
				errorIcon = view.getRepPortErrorIcon();
				break;

			default:
				break;
		}
		return errorIcon;
	}
	
	private EMLabel getErrorMessageLbl(Field field) 
	{
		// The view has a single error label, so the same label is returned for every field.
		return  view.getErrorMessageLbl();
	}

	private void updateTextFieldProperty(EMTextField component, ColorUIResource componentColour)
	{
		component.setBackground(componentColour);
	}

	/**
	 * Unlike actOnActionField, a failed empty field is flagged here too. The tab icon shows an
	 * error if any field in the list failed.
	 */
	public void handleValidation(ValidationResults results)
	{
		List<Field> actionFields = results.getAction().getActionFields();
		boolean anyError = false;
		String shownDescription = EMPTY;
		for(Field field: actionFields)
		{
			// Each listed field must have a result here, since it is dereferenced without a null
			// check.
			ValidationResult result = results.getResult(field);
			
			int fieldId = field.getId();
			EMTextField component = null;
			EMLabel errorIcon = null;
			ColorUIResource colour = SUCCESS_COLOUR;
			String errorDescription = EMPTY;
			boolean errorIconEnabled = false;
			switch (fieldId)
			{
				case 0:
					component = view.getAuthIPText();
					errorIcon = view.getAuthIPAddressErrorIcon();
					break;
				case 1:
					component = view.getAuthPortText();
					errorIcon = view.getAuthPortErrorIcon();
					break;
				case 2:
					component = view.getRepIPText();
					errorIcon = view.getRepIPAddressErrorIcon();
					break;

				case 3:
					component = view.getRepPortText();
					errorIcon = view.getRepPortErrorIcon();
					break;

				default:
					break;
			}
			if (!result.isValidationPassed())
			{
				colour = FAIL_COLOUR;
				errorDescription = result.getErrorDescription();
				errorIconEnabled = true;
			}
		
			if (null != component && null != errorIcon)
			{
				// This also writes the label, so it holds the last field's text until the final
				// setText below.
				validationActionForTextField(component, colour, errorDescription, errorIcon, errorIconEnabled);
			}
			// Only the first failing field's description is kept. Example: fields 0 and 1, with
			// only 1 failing, give anyError true and the label shows field 1's description.
			if (errorIconEnabled && !anyError)
			{
				anyError = true;
				shownDescription = errorDescription;
			}
		}
		view.getErrorMessageLbl().setText(shownDescription);
		updateTabbedErrorIcon(anyError);
	}

	private void validationActionForTextField(EMTextField component, ColorUIResource componentColour,
												String errorDescription, EMLabel errorIcon, boolean errorIconState)
	{
		component.setBackground(componentColour);
		view.getErrorMessageLbl().setText(errorDescription);
		errorIcon.setVisible(errorIconState);
	}
	
	/**
	 * Tab index 0 gets the error image when errorIconState is true, and the common error icon is
	 * shown with it.
	 */
	private void updateTabbedErrorIcon(boolean errorIconState)
	{
		if (errorIconState)
		{
			view.getCMPTabbedPane().setIconAt(0, new EMImageIcon(ImagesPath.ERROR_IMG));	
		}
		else
		{
			view.getCMPTabbedPane().setIconAt(0, new EMImageIcon(EMPTY));	
		}
		view.getCommonErrorIcon().setVisible(errorIconState);
	}
}
