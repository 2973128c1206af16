/*
 * Updates the colours and error indicators of network resiliency input fields after each
 * validation pass. One shared instance comes from getInstance, and both setNetworkResiliencyUI and
 * setMplaneView must be called before any validation callback, because the lookups dereference
 * those views without null checks. Field ids 4 to 8 map to input components and their error icons,
 * while id 1 maps only to an error icon on the MPlane view. Every field shares one error message
 * label and one error icon label from the MPlane view, so the latest active field's result
 * overwrites them.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.mplane.view.MPlaneView;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.plaf.ColorUIResource;

public class NetworkResiliencyUIValidatorActionHandler extends SimpleValidatorActionHandler {

    /**
     * Created lazily on the first getInstance call; the synchronized method stops two threads from
     * each building their own instance.
     */
    private static NetworkResiliencyUIValidatorActionHandler instance;

    private NetworkResiliencyUI networkResiliencyUI;
    private MPlaneView mplaneView;

    private NetworkResiliencyUIValidatorActionHandler() {
    }

    public static synchronized NetworkResiliencyUIValidatorActionHandler getInstance() {

        if (instance == null) {
            instance = new NetworkResiliencyUIValidatorActionHandler();
        }
        return instance;
    }
    
    public void setNetworkResiliencyUI(NetworkResiliencyUI networkResiliencyUI) {
        this.networkResiliencyUI = networkResiliencyUI;
    }

    public void setMplaneView(MPlaneView mplaneView) {
        this.mplaneView = mplaneView;
    }

    @Override
    protected void actOnActionField(Field field, ValidationResult result) {
        // Starts as the success colour, so a passed result gets it, and so does an empty field
        // even when its validation failed.
        ColorUIResource componentColour = SUCCESS_COLOR;
        JComponent component = getComponent(field);
        EMLabel errorIcon = getErrorIcon(field);

        // Hides the icon on every pass; actOnActiveActionField may then show it again for the
        // field being edited.
        if (null != errorIcon) {
            errorIcon.setVisible(false);
        }

        if (!result.isValidationPassed() && !result.isFieldEmpty()) {
            componentColour = FAIL_COLOR;
        }

        // getComponent returns null for ids outside 4 to 8, so for id 1 only the icon is hidden
        // and nothing is recoloured.
        if (null != component) {
            updateTextFieldProperty(component, componentColour);
        }

    }

    private void updateTextFieldProperty(JComponent component, ColorUIResource componentColour) {
        EMSpinner spin = null;

        // Text fields are coloured directly, while spinners colour the formatted text field inside
        // their editor.
        if (component instanceof EMTextField) {
            ((EMTextField) component).setBackground(componentColour);
        }
        else if (component instanceof EMSpinner) {
            spin = (EMSpinner) component;
            // The cast requires the spinner's editor to be a JSpinner.DefaultEditor, or a
            // ClassCastException is thrown.
            JFormattedTextField tf = ((JSpinner.DefaultEditor) spin.getEditor()).getTextField();
            tf.setBackground(componentColour);
        }


        // Repaint and revalidate run for any component type, even one that neither branch
        // recoloured.
        component.repaint();
        component.revalidate();
    }

    /**
     * <p>
     * Used to return the component assigned to a Field for updating the validation colours.
     * </p>
     */
    private JComponent getComponent(Field field) {
        JComponent component = null;

        switch (field.getId()) {
            case 4:
                component = networkResiliencyUI.getBackupBSCIPAddressTxdFld();
                break;
            case 5:
                component = networkResiliencyUI.getMplaneGatewayIPAddressTxtFld();
                break;
            case 6:
                component = networkResiliencyUI.getCUplaneGatewayIPAddressTxtFld();
                break;
            case 7:
                component = networkResiliencyUI.getSwitchoverStartTimerSpinner();
                break;
            case 8:
                component = networkResiliencyUI.getSwitchoverFailbackTimerSpinner();
                break;
            default:
                break;
        }
        return component;
    }

    /*
     * Returns the error icon assigned to a Field, or null if the Field has none.
     */
    private EMLabel getErrorIcon(Field field) {

        // The value 10 matches no case, so a null field falls to the default and yields a null
        // icon instead of throwing a NullPointerException.
        int fieldId = 10;
        if (field != null) {
            fieldId = field.getId();
        }

        EMLabel errorIcon = null;

        switch (fieldId) {
            case 1:
                errorIcon = mplaneView.getSubnetMaskErrorIcon();
                break;
            case 4:
                errorIcon = networkResiliencyUI.getBackupBSCIPAddressErrorIcon();
                break;
            case 5:
                errorIcon = networkResiliencyUI.getMplaneGatewayIPAddressErrorIcon();
                break;
            case 6:
                errorIcon = networkResiliencyUI.getCUplaneGatewayIPAddressErrorIcon();
                break;
            case 7:
                errorIcon = networkResiliencyUI.getSwitchoverStartTimerErrorIconLbl();
                break;
            case 8:
                errorIcon = networkResiliencyUI.getSwitchoverFailbackTimerErrorIconLbl();
                break;
            default:
                break;
        }

        return errorIcon;
    }

    @Override
    protected void actOnActiveActionField(Field field, ValidationResult result) {
        boolean errorIconState = false;
        String errorDescription = EMPTY;

        EMLabel errorIcon = getErrorIcon(field);
        EMLabel errorMessageLbl = getErrorMessageLbl(field);
        EMLabel errorIconLbl = getErrorIconLbl(field);

        // Show the error only if the validation has failed and the field is not empty
        if (result != null && !result.isValidationPassed() && !result.isFieldEmpty()) {
            errorIconState = true;
            errorDescription = result.getErrorDescription();
        }

        if (null != errorIcon) {
            errorIcon.setVisible(errorIconState);
        }

        if (null != errorMessageLbl) {
            errorMessageLbl.setText(errorDescription);
        }

        if (null != errorIconLbl) {
            errorIconLbl.setVisible(errorIconState);
        }
    }

    private EMLabel getErrorIconLbl(Field field) {
        // The field argument is ignored, so every field gets the same label from the MPlane view.
        EMLabel emLabel = mplaneView.getErrorIconLbl();
        return emLabel;
    }

    private EMLabel getErrorMessageLbl(Field field) {
        EMLabel emLabel = mplaneView.getErrorMessageLbl();
        return emLabel;
    }

    @Override
    protected void actOnPreviouslyActiveActionField(ValidationResults results) {
        EMLabel errorIcon = null;

        Field prevActiveActionField = results.getAction().getPreviouslyActiveActionField();

        // The check is skipped when the previous field is the active one, so the current field's
        // icon is not hidden.
        if (prevActiveActionField != null && prevActiveActionField != results.getAction().getActiveActionField()) {

            errorIcon = getErrorIcon(prevActiveActionField);
            if (null != errorIcon) {
                errorIcon.setVisible(false);
            }
        }
    }

}
