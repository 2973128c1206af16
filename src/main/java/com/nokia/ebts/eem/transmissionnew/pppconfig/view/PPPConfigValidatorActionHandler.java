package com.nokia.ebts.eem.transmissionnew.pppconfig.view;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

/**
 * Mirrors the validation result of the PPP mode (the view's only validated field) onto the PPP
 * configuration view: its error icon, the error icon label and the error message.
 */
public class PPPConfigValidatorActionHandler extends SimpleValidatorActionHandler {

    /**
     * Source of the error icons and message label this handler updates.
     */
    private final PPPConfigView view;

    /**
     * @param theView the PPP configuration view
     */
    public PPPConfigValidatorActionHandler(final PPPConfigView theView) {
        view = theView;
    }

    /**
     * Hides the field's error icon after validation; showing it is left to actOnActiveActionField.
     */
    @Override
    protected void actOnActionField(final Field field, final ValidationResult result) {
        view.getErrorIcon().setVisible(false);
    }

    /**
     * A failed check shows the icons and the error description; otherwise they are hidden and the
     * message is emptied.
     */
    @Override
    protected void actOnActiveActionField(final Field field, final ValidationResult result) {
        boolean errorIconState = false;
        String errorDescription = EMPTY;
        if ((result != null) && !result.isValidationPassed() && !result.isFieldEmpty()) {
            errorIconState = true;
            errorDescription = result.getErrorDescription();
        }
        view.getErrorIcon().setVisible(errorIconState);
        view.getErrorIconLbl().setVisible(errorIconState);
        view.getErrorMessageLbl().setText(errorDescription);
    }

    /**
     * Hides the error icon when the previously active field is no longer the active one.
     */
    @Override
    protected void actOnPreviouslyActiveActionField(final ValidationResults results) {
        Field prevActiveActionField = results.getAction().getPreviouslyActiveActionField();
        if (prevActiveActionField != null && prevActiveActionField != results.getAction().getActiveActionField()) {
            view.getErrorIcon().setVisible(false);
        }
    }
}
