/*
 * Applies validation results to the IP routing view's table and error labels. A failing value
 * colours its table cell red, and an empty failing value flags the cell as mandatory. For the
 * active field, the error icon and message label show or clear the error. The icon is hidden for a
 * previously active field once another field is active. Cell settings go through the table
 * renderer obtained from the view. Field ids 1 to 3 share the view's one error label.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Color;

public class IPRoutingViewValidatorActionHandler extends SimpleValidatorActionHandler {

    private final IPRoutingView view;
    FrameworkUtil frmUtil;

	public IPRoutingViewValidatorActionHandler(IPRoutingView view) {
		this.view = view;
	}

	/**
	 * A passing result resets the cell to white and not mandatory. A failing empty cell stays
	 * white but is flagged mandatory. Only a failing non-empty cell turns red.
	 */
	@Override
	protected void actOnActionField(Field field, ValidationResult result) {

		Color cellBackGroundColor = Color.WHITE;
		boolean cellMandateness = false;
		if (!result.isValidationPassed()) {
			if (!result.isFieldEmpty()) {
				cellBackGroundColor = Color.RED;
			} else {
				cellMandateness = true;
			}
		}

		getTableRenderer().setCellBackGroundColor(field.getRow(),
				field.getColumn(), cellBackGroundColor);
		getTableRenderer().setCellMandateness(field.getRow(),
				field.getColumn(), cellMandateness);
		// The refresh comes after both renderer updates, so the view picks up the colour and the
		// mandatory flag together.
		view.refresh();

	}

	/**
	 * The icon shows only for a failed, non-empty value. A null result or an empty failure hides
	 * it and sets the message text to EMPTY, while the message label is always made visible.
	 */
	@Override
	protected void actOnActiveActionField(Field field, ValidationResult result) {

		boolean errorIconState = false;
		String errorDescription = EMPTY;
		EMLabel errorIcon = getErrorIcon(field);
		EMLabel errorMessageLbl = getErrorMessageLbl(field);

		if (result != null) {
			if (!result.isValidationPassed() && !result.isFieldEmpty()) {
				errorIconState = true;
				errorDescription = result.getErrorDescription();
			}
		}

		if (errorIcon != null) {
			errorIcon.setVisible(errorIconState);
		}
		if (errorMessageLbl != null) {
			errorMessageLbl.setVisible(true);
			errorMessageLbl.setText(errorDescription);
		}
	}

	@Override
	protected void actOnPreviouslyActiveActionField(ValidationResults results) {

		EMLabel errorIcon = null;
		Field prevActiveActionField = results.getAction()
				.getPreviouslyActiveActionField();
		if (prevActiveActionField != null) {
			// Fields are compared by reference, so a field that is still active keeps its icon.
			if (prevActiveActionField != results.getAction()
					.getActiveActionField()) {
				errorIcon = getErrorIcon(prevActiveActionField);
				if (errorIcon != null) {
					errorIcon.setVisible(false);
				}
			}
		}
	}

	private EMLabel getErrorIcon(Field field) {

		// 10 matches none of the handled field ids
		int fieldId = 10;

		if (field != null) {
			fieldId = field.getId();
		}

		EMLabel errorIcon = null;
		// Ids 1, 2 and 3 all map to the same view label, so any of these fields drives one shared
		// icon.
		switch (fieldId) {
		case 1:
			errorIcon = view.getErrorLbl();
			break;

		case 2:
			errorIcon = view.getErrorLbl();
			break;

		case 3:
			errorIcon = view.getErrorLbl();
			break;

		default:
			break;
		}
		return errorIcon;
	}

	private EMLabel getErrorMessageLbl(Field field) {

		return view.getErrorMsgLbl();
	}

	private IPRoutingTableRenderer getTableRenderer() {

		return view.getIpRoutingTableView()
				.getRenderer();
	}
}
