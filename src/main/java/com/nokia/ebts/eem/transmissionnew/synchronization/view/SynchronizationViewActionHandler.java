package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import javax.swing.plaf.ColorUIResource;

/**
 * This class is for displaying modifications in text fields of the
 * synchronization view depending upon the validation results.
 * 
 */
public class SynchronizationViewActionHandler extends SimpleValidatorActionHandler {	
	/** View instance i.e. SynchronizationView */
	private final SynchronizationView view;

	/**
	 * Instantiates a new synchronization view action handler.
	 *
	 * @param view
	 *            the view
	 */
	public SynchronizationViewActionHandler(final SynchronizationView view) {
		this.view = view;
	}

	/**
	 * Highlights the text field of the given field: fail colour for a
	 * non-empty invalid value, success colour otherwise.
	 *
	 * @param field
	 *            the field
	 * @param resultForField
	 *            the result for field
	 */
	@Override
	protected void actOnActionField(final Field field, final ValidationResult resultForField) {

		ColorUIResource componentColour = SUCCESS_COLOR;
		EMTextField component = getTextComponent(field);

		// An empty field keeps the success colour even when validation failed, so a blank field is
		// not marked as an error.
		if (!resultForField.isValidationPassed() && !resultForField.isFieldEmpty()) {
			componentColour = FAIL_COLOR;
		}

		// Only fields mapped in getTextComponent have a text field. Others are left untouched.
		if (component != null) {
			updateTextFieldProperty(component, componentColour);
		}
	}

	/**
	 * Shows or hides the error icon and error message of the active field
	 * depending on the validation result.
	 *
	 * @param field
	 *            the field
	 * @param resultForField
	 *            the result for field
	 */
	@Override
	protected void actOnActiveActionField(final Field field, final ValidationResult resultForField) {
		boolean errorIconState = false;
		String errorDescription = EMPTY;

		EMLabel errorIcon = getErrorIcon(field);
		EMLabel errorMessageLbl = getErrorMessageLbl(field);

		// The error shows only for a non-empty invalid field that has an error icon. For any other
		// field the message is cleared and hidden.
		if (resultForField != null && errorIcon != null && !resultForField.isValidationPassed() && !resultForField.isFieldEmpty()) {
			errorIconState = true;
			errorDescription = resultForField.getErrorDescription();
		}

		if (errorIcon != null) {
			errorIcon.setVisible(errorIconState);
		}

		// This runs even when the field has no icon, so it clears a message another field left
		// behind.
		errorMessageLbl.setText(errorDescription);
		errorMessageLbl.setVisible(errorIconState);

		view.showSFPErrorMesg();
	}

	/**
	 * Hides the error icon of a field that is no longer active.
	 *
	 * @param validationResults
	 *            the validation results
	 */
	@Override
	protected void actOnPreviouslyActiveActionField(final ValidationResults validationResults) {
		EMLabel errorIcon = null;

		final Field prevActiveActionField = validationResults.getAction().getPreviouslyActiveActionField();
		// Fields are compared by reference. The icon is hidden only when the active field has
		// changed to a different one or to none.
		if (prevActiveActionField != null && prevActiveActionField != validationResults.getAction().getActiveActionField()) {
			errorIcon = getErrorIcon(prevActiveActionField);

			if (errorIcon != null) {
				errorIcon.setVisible(false);
			}
		}

	}

	/**
	 * this will return the text component for the corresponding field
	 *
	 * @param field
	 *            the field
	 * @return text component, or null if the field has none
	 */
	private EMTextField getTextComponent(final Field field) {
		final int fieldId = field.getId();
		EMTextField component = null;

		// Only id 7 maps to a text field. Any other id returns null, so the caller skips
		// colouring.
		switch (fieldId) {			
			// top master IP address field
			case 7:
				component = view.getTopMasterIPTextField();
				break;
			default:
				break;

		}
		return component;
	}

	/**
	 * gets the error icon for the corresponding field
	 * 
	 * @param field
	 *            the field
	 * @return the error icon label, or null if the field has none
	 */
	private EMLabel getErrorIcon(final Field field) {
		final int fieldId = field.getId();
		EMLabel errorIcon = null;

		// Same id mapping as getTextComponent. Ids other than 7 have no error icon.
		switch (fieldId) {
			// top master IP address field
			case 7:
				errorIcon = view.getTopMasterIpErrorIcon();
				break;			
			default:
				break;

		}
		return errorIcon;
	}

	/**
	 * This is to get the error message label of the view
	 * 
	 * @param field
	 * @return the error message label
	 */
	private EMLabel getErrorMessageLbl(final Field field) {
		// The field is ignored. All fields share the view's single error label.
		return view.getErrorMsgLabel();
	}

	/**
	 * updates the text field background colour
	 *
	 * @param tmpComp
	 *            the text field
	 * @param componentColour
	 *            the background colour
	 */
	private void updateTextFieldProperty(final EMTextField tmpComp, final ColorUIResource componentColour) {
		tmpComp.setBackground(componentColour);
	}

}
