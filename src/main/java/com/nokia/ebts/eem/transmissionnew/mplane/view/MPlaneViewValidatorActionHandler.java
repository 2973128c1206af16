package com.nokia.ebts.eem.transmissionnew.mplane.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import javax.swing.plaf.ColorUIResource;

/**
 * View validator action handler to update the field property based on the
 * validation result
 * 
 */
public class MPlaneViewValidatorActionHandler extends
        SimpleValidatorActionHandler {
    /**
     * Source of every text field, error icon and shared label this handler updates.
     */
    private final MPlaneView view;

    FrameworkUtil frmUtil;

    public MPlaneViewValidatorActionHandler(final MPlaneView view) {
        this.view = view;
    }

    /**
     * Resets a field's display after validation. Its error icon is always hidden here, and only
     * the background colour shows the result; showing the icon is left to actOnActiveActionField.
     */
    @Override
    protected void actOnActionField(final Field field,
            final ValidationResult result) {
        
        ColorUIResource componentColour = SUCCESS_COLOR;
        EMTextField component = getTextComponent(field);
        EMLabel errorIcon = getErrorIcon(field);
        errorIcon.setVisible(false);
        // A failed check on an empty field keeps the success colour, so a field not yet filled in
        // is not painted as an error.
        if (!result.isValidationPassed() && !result.isFieldEmpty()) {
            componentColour =  FAIL_COLOR;
        }
        // Fields 5 and 7 have an error icon but no text component, so no colour is applied for
        // them.
        if (component != null) {
            updateTextFieldProperty(component, componentColour);
        }
    }

    /**
     * Only the active field shows its error. A null result, a passed check or an empty field hides
     * the icons and empties the message.
     */
    @Override
    protected void actOnActiveActionField(final Field field,
            final ValidationResult result) {
        boolean errorIconState = false;
        String errorDescription = EMPTY;
        EMLabel errorIcon = getErrorIcon(field);
        // The message and icon labels come from the view whatever the field, so they hold only the
        // latest active field's error.
        EMLabel errorMessageLbl = getErrorMessageLbl(field);
        EMLabel errorIconLbl = getErrorIconLbl(field);
        if ((result != null) && !result.isValidationPassed()
                && !result.isFieldEmpty()) {
            errorIconState = true;
            errorDescription = result.getErrorDescription();
        }
        if (errorIcon != null) {
            errorIcon.setVisible(errorIconState);
        }
        if (errorMessageLbl != null) {
            errorMessageLbl.setText(errorDescription);
        }

        if (errorIconLbl != null) {
            errorIconLbl.setVisible(errorIconState);
        }

    }

    @Override
    protected void actOnPreviouslyActiveActionField(
            final ValidationResults results) {
        EMLabel errorIcon = null;
        Field prevActiveActionField = results.getAction()
                .getPreviouslyActiveActionField();
        // Skipped when the previous field is still the active one, otherwise the icon just shown
        // for it by actOnActiveActionField would be hidden again.
        if (prevActiveActionField != null
                && prevActiveActionField != results.getAction()
                        .getActiveActionField()) {
            errorIcon = getErrorIcon(prevActiveActionField);
            errorIcon.setVisible(false);
        }

    }

    /**
     * This method is used to fetch the text component of the provided field
     * 
     * @param field
     *            - action field whose validation is processed
     * @return EMTextField, or null if the field has no text component
     */
    private EMTextField getTextComponent(final Field field) {
        int fieldId = field.getId();
        EMTextField component = null;
        switch (fieldId) {
        case 0:
            component = view.getBtsIpAddressTextField();
            break;
        case 1:
            component = view.getSubnetMaskTextField();
            break;
        case 2:
            component = view.getBscIpAddressTextField();
            break;
        case 3:
            component = view.getGatewayIPAddressTextField();
            break;
        case 4:
			component = view.getCuPlanegatewayIPAddressTxtFld();
			break;
        case 6:
			component = view.getMyPlatyDataPeriodTxtFld();
			break;
        case 8:
			component = view.getMyPlatyVoicePeriodTxtFld();
			break;
        default:
        }
        return component;
    }

    /**
     * This method is used to fetch the error icon of the provided field
     * 
     * @param field
     *            - action field whose validation is processed
     * @return EMLabel
     */
    protected EMLabel getErrorIcon(final Field field) {
        // 10 matches no case, so a null field yields a null icon.
        int fieldId = 10;
        if (field != null) {
            fieldId = field.getId();
        }
        EMLabel errorIcon = null;
        switch (fieldId) {
        case 0:
            errorIcon = view.getBtsIpAddressErrorIcon();
            break;
        case 1:
            errorIcon = view.getSubnetMaskErrorIcon();
            break;
        case 2:
            errorIcon = view.getBscIpAddressErrorIcon();
            break;
        case 3:
            errorIcon = view.getGatewayIPAddressErrorIcon();
            break;
        case 4:
            errorIcon = view.getCUPlaneGatewayIPAddressErrorIcon();
            break;
        // 5 and 6 share the data period icon, and 7 and 8 share the voice period icon.
        case 5:
        case 6:
            errorIcon = view.getDataPeriodFieldErrorIcon();
            break;
        case 7:
        case 8:
            errorIcon = view.getVoicePeriodErrorIcon();
            break;
        default:
        }
        return errorIcon;
    }
    
    /**
     * This method is used to fetch the error message label
     * 
     * @param field
     *            - action field whose validation is processed
     * @return EMLabel
     */
    private EMLabel getErrorMessageLbl(final Field field) {
    	EMLabel errorMessageLbl = view.getErrorMessageLbl();
        return errorMessageLbl;
    }

    /**
     * This method is used to fetch the error icon label
     * 
     * @param field
     *            - action field whose validation is processed
     * @return EMLabel
     */
    private EMLabel getErrorIconLbl(final Field field) {
    	EMLabel errorIconLbl = view.getErrorIconLbl();
        return errorIconLbl;
    }

    /**
     * This method is used to update the text component property based on the
     * validation result
     * 
     * @param component
     *            - text component of the field
     * @param componentColour
     *            - background colour of the component
     */
    private void updateTextFieldProperty(final EMTextField component,
            final ColorUIResource componentColour) {
        component.setBackground(componentColour);
    }
}
