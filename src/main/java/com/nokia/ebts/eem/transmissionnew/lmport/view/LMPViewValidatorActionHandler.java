package com.nokia.ebts.eem.transmissionnew.lmport.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.lmport.model.validator.LMPSettingsField;

/**
 * Mirrors validation results onto the LMP settings view: a failed, non-empty LMP IP or subnet mask
 * field turns to the fail colour, and the active field shows its error icon and the error message.
 */
public class LMPViewValidatorActionHandler extends SimpleValidatorActionHandler {

    /**
     * Source of the text fields, error icons and message label this handler updates.
     */
    private final LMPSettingsView view;

    /**
     * @param theView the LMP settings view
     */
    public LMPViewValidatorActionHandler(final LMPSettingsView theView) {
        view = theView;
    }

    /**
     * Colours the field after validation and hides its error icon; showing the icon is left to
     * actOnActiveActionField.
     */
    @Override
    protected void actOnActionField(final Field field, final ValidationResult result) {
        EMTextField component = getTextComponent(field);
        EMLabel errorIcon = getErrorIcon(field);
        if (errorIcon != null) {
            errorIcon.setVisible(false);
        }
        if (component != null) {
            boolean failed = (result != null) && !result.isValidationPassed() && !result.isFieldEmpty();
            component.setBackground(failed ? FAIL_COLOR : SUCCESS_COLOR);
        }
    }

    /**
     * Only the active field shows its error; a null result, a passed check or an empty field hides
     * the icon and empties the message.
     */
    @Override
    protected void actOnActiveActionField(final Field field, final ValidationResult result) {
        boolean errorIconState = false;
        String errorDescription = EMPTY;
        if ((result != null) && !result.isValidationPassed() && !result.isFieldEmpty()) {
            errorIconState = true;
            errorDescription = result.getErrorDescription();
        }
        EMLabel errorIcon = getErrorIcon(field);
        if (errorIcon != null) {
            errorIcon.setVisible(errorIconState);
        }
        view.getErrorMessageLbl().setText(errorDescription);
    }

    @Override
    protected void actOnPreviouslyActiveActionField(final ValidationResults results) {
        Field prevActiveActionField = results.getAction().getPreviouslyActiveActionField();
        if (prevActiveActionField != null
            && prevActiveActionField != results.getAction().getActiveActionField()) {
            EMLabel errorIcon = getErrorIcon(prevActiveActionField);
            if (errorIcon != null) {
                errorIcon.setVisible(false);
            }
        }
    }

    /**
     * @return the text field of the LMP IP or subnet mask field, null for any other field
     */
    private EMTextField getTextComponent(final Field field) {
        EMTextField component = null;
        if (field != null) {
            switch (field.getId()) {
            case LMPSettingsField.LMP_IP_ID:
                component = view.getLMPIPTextField();
                break;
            case LMPSettingsField.LMP_SUBNET_MASK_ID:
                component = view.getLMPSubnetmaskTextField();
                break;
            default:
                break;
            }
        }
        return component;
    }

    /**
     * @return the error icon of the LMP IP or subnet mask field, null for any other field
     */
    private EMLabel getErrorIcon(final Field field) {
        EMLabel errorIcon = null;
        if (field != null) {
            switch (field.getId()) {
            case LMPSettingsField.LMP_IP_ID:
                errorIcon = view.getLMPIPAddressErrorIcon();
                break;
            case LMPSettingsField.LMP_SUBNET_MASK_ID:
                errorIcon = view.getSubnetmaskErrorIcon();
                break;
            default:
                break;
            }
        }
        return errorIcon;
    }
}
