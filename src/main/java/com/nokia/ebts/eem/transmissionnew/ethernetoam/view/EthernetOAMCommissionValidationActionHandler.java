/*
 * Shows or hides the Ethernet commissioning view's single error-message label when validation
 * results arrive for the active field. The other two framework callbacks are empty, so fields that
 * are not active get no visual feedback.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

public class EthernetOAMCommissionValidationActionHandler extends
SimpleValidatorActionHandler {
	private EthernetCommissioningView view;

	public EthernetOAMCommissionValidationActionHandler(EthernetCommissioningView eoamView) {
		this.view = eoamView;
	}

	@Override
	protected void actOnActionField(Field field, ValidationResult result) {
	}

	@Override
	protected void actOnActiveActionField(Field field, ValidationResult result) {
		boolean errorIconState = false;
		String errorDescription = EMPTY;
		EMLabel errorMessageLbl = getErrorMessageLbl(field);
		// A failed result on an empty field counts as a pass, so no error shows before the user
		// has typed anything.
		if (result != null && !result.isValidationPassed() &&
				!result.isFieldEmpty()) {
			errorIconState = true;
			errorDescription = result.getErrorDescription();
		}

		// Text is replaced only when there is a description; otherwise the label is hidden so an
		// earlier message does not linger.
		if (errorMessageLbl != null && errorDescription != null && !errorDescription.equals(EMPTY)) {
			errorMessageLbl.setText(errorDescription);
			errorMessageLbl.setVisible(errorIconState);
		}else if (errorDescription == null || errorDescription.equals(EMPTY)){
			errorMessageLbl.setVisible(false);
		}

	}



	@Override
	protected void actOnPreviouslyActiveActionField(ValidationResults results) {
	}

	/**
	 * The field is ignored because every field shares the view's one label.
	 */
	private EMLabel getErrorMessageLbl(Field field) {
		return view.getErrorMessageLbl();
	}

}
