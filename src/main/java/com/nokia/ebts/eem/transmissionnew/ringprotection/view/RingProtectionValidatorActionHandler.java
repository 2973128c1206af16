package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionField;

import javax.swing.plaf.ColorUIResource;

/**
 * <code>RingProtectionValidatorActionHandler.java</code> will have logic for enabling and disabling of various user interface
 * components due to validation pass/failure.
 * 
 * 
 */
public class RingProtectionValidatorActionHandler extends SimpleValidatorActionHandler
{

	/** ring protection GUI reference */
	private final RingProtectionUI view;

	/** Framework utility reference */
	FrameworkUtil frmUtil;

	/**
	 * Constructor of <code>RingProtectionValidatorActionHandler</code>.
	 * 
	 * @param view
	 *            ring protection GUI reference
	 */
	public RingProtectionValidatorActionHandler(final RingProtectionUI view)
	{
		super();
		this.view = view;
	}

	@Override
	protected void actOnActionField(final Field field, final ValidationResult result)
	{

		// Only the MST name field gets a background colour; every other field is ignored here.
		if(field == RingProtectionField.MSTP_NAME)
		{
			ColorUIResource componentColour = SUCCESS_COLOR;
			final EMTextField component = this.getTextComponent(field);
			// An empty field keeps the success colour even when validation fails, so a blank name
			// is not marked as failed.
			if(!result.isValidationPassed() && !result.isFieldEmpty())
			{
				componentColour = FAIL_COLOR;
			}
			if(component != null)
			{
				this.updateTextFieldProperty(component, componentColour);
			}

		}

	}

	@Override
	protected void actOnActiveActionField(final Field field, final ValidationResult result)
	{
		// A null result counts as passed, which hides both icons and clears the message.
		boolean errorIconState = false;
		String errorDescription = EMPTY;
		final EMLabel errorIcon = this.getErrorIcon(field);
		final EMLabel errorMessageLbl = this.getErrorMessageLbl(field);
		// The message label and the icon label are shared by all fields, so each call overwrites
		// them with the active field's state.
		final EMLabel errorIconLbl = this.getErrorIconLbl(field);

		if(result != null && !result.isValidationPassed())
		{
			errorIconState = true;
			errorDescription = result.getErrorDescription();

		}

		if(errorIcon != null)
		{
			errorIcon.setVisible(errorIconState);
		}

		if(errorMessageLbl != null)
		{
			errorMessageLbl.setText(errorDescription);
		}

		if(errorIconLbl != null)
		{
			errorIconLbl.setVisible(errorIconState);
		}

	}

	@Override
	protected void actOnPreviouslyActiveActionField(final ValidationResults results)
	{
		EMLabel errorIcon = null;
		final Field prevActiveActionField = results.getAction().getPreviouslyActiveActionField();

		// If the same field is still active, nothing is hidden, so its icon keeps the state just
		// set. Only the field's own icon is hidden here; the shared labels are reset by
		// actOnActiveActionField.
		if(prevActiveActionField != null && prevActiveActionField != results.getAction().getActiveActionField())
		{
			// Hide the error icon of the previous field
			errorIcon = this.getErrorIcon(prevActiveActionField);
			if(errorIcon != null)
			{
				errorIcon.setVisible(false);
			}
		}

	}

	/**
	 * This method is the supporting method to track the components which needs to
	 * change error icon and error description based on input fields changes
	 * 
	 * @param field
	 *            input field to check with GUI component
	 * @return GUI component or null of input field id does not match
	 */
	private EMLabel getErrorIcon(final Field field)
	{

		/*
		 * sanity check for invalid field
		 */
		int fieldId = 11;
		// A null field keeps id 11, which falls to the default branch like every id other than 1,
		// so null is returned.
		if(field != null)
		{
			fieldId = field.getId();
		}

		EMLabel errorIcon = null;
		switch (fieldId)
		{
			case 1:
			{
				errorIcon = this.view.getMstConfigNameErrorIcon();
				break;
			}
			
			default:
			{
				break;
			}
		}

		return errorIcon;

	}

	/**
	 * This method is the supporting method to find the text component
	 * whose background reflects the validation state of the input field
	 * 
	 * @param field
	 *            input field to check with GUI component
	 * @return GUI component or null of input field id does not match
	 */
	private EMTextField getTextComponent(final Field field)
	{
		// There is no null check here, so a null field throws NullPointerException.
		// actOnActionField calls this only after matching MSTP_NAME.
		final int fieldId = field.getId();

		EMTextField component = null;
		switch (fieldId)
		{
			case 1:
			{
				component = this.view.getMSTConfigNameTextField();

				break;
			}
			
			default:
			{
				break;
			}
		}

		return component;
	}

	/**
	 * This method returns the error description label, shared by all fields
	 * 
	 * @param field
	 *            input field
	 * @return error description label of the GUI
	 */
	private EMLabel getErrorMessageLbl(final Field field)
	{

		return this.view.getErrorMessageLbl();

	}

	/**
	 * This method returns the error icon label, shared by all fields
	 * 
	 * @param field
	 *            input field
	 * @return error icon label of the GUI
	 */
	private EMLabel getErrorIconLbl(final Field field)
	{

		return this.view.getErrorIconLbl();

	}

	private void updateTextFieldProperty(final EMTextField component, final ColorUIResource componentColour)
	{
		component.setBackground(componentColour);
	}

}
