/*
 * Turns validation results for the ACM view into on-screen feedback: text field backgrounds,
 * per-field error icons, the error message labels inside each tab, and error icons on the tab
 * headers. It overrides three hooks of SimpleValidatorActionHandler: one colours a field, one
 * updates the icon and message of the active field, and one hides the icon of the field that lost
 * focus. Field ids map to components and icons through switch tables, so only the ids listed there
 * get any feedback. The results map kept across calls lets a message stay up while any recorded
 * field still fails. After each active-field update, a tab's message label is hidden when all of
 * that tab's icons are hidden, and the tab header icons follow those labels.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.acm.view.tab.CommissioningCertificateTabPanel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.SimpleValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.plaf.ColorUIResource;

public class ACMViewValidationActionHandler extends SimpleValidatorActionHandler {
    
    ACMView view;
    /**
     * Both colours are fetched from the theme once, when the handler is created.
     */
    final ColorUIResource SUCCESS_COLOUR = EpsilonTheme.getWhite();
    final ColorUIResource FAIL_COLOUR = EpsilonTheme.getErrorField();
    String EMPTY = "";
    /**
     * Holds the latest result per field from actOnActiveActionField; entries are replaced but
     * never removed, so it grows to every field seen so far.
     */
    HashMap<Field, ValidationResult> resultMap = new HashMap<Field, ValidationResult>(); 

    ACMViewValidationActionHandler(ACMView commView) {

        this.view = commView;
    }

    @Override
    protected void actOnActionField(Field field, ValidationResult result) {

        ColorUIResource componentColour = SUCCESS_COLOUR;

        // Null for any id missing from the getTextComponent table, in which case nothing is
        // recoloured.
        final Component component = getTextComponent(field);

        if (null != component) {

            // Red only for a failed, non-empty field: an empty field that fails validation stays
            // white.
            if ((false == result.isValidationPassed()) && (!result.isFieldEmpty())) {

                componentColour = FAIL_COLOUR;
            }

            updateTextFieldProperty(component, componentColour);
        }

    }

    @Override
    protected void actOnActiveActionField(Field field, ValidationResult result) {

        // Only the commissioning online and offline views get icon and message handling; for other
        // views or a null result, even the results map is left untouched.
        if ((view instanceof ACMCommissioningOnlineView || view instanceof ACMCommissioningOfflineView) && result != null) {
            // The result is stored before the scan below, so the map already holds the active
            // field's current state.
            resultMap.put(field, result);
            boolean errorIconState = false;
            String errorDescription = EMPTY;
            final EMLabel errorIcon = getErrorIcon(field);
            final EMLabel errorMessageLbl = getErrorMessageLbl(field);
    
            if ((false == result.isValidationPassed()) && (!result.isFieldEmpty())) {
                errorIconState = true;
                errorDescription = result.getErrorDescription();
            }
    
            // The icon can be null for ids that getErrorIcon does not map.
            if (errorIcon != null) {
                errorIcon.setVisible(errorIconState);
            }
            
            // Keep the message visible while any other recorded field is still invalid
            if(!errorIconState){
                // HashMap iteration order is unspecified, so when several recorded fields fail,
                // the description shown is whichever failing entry comes last. Example: the active
                // field passes but another recorded field failed with a non-empty value, so the
                // label stays visible with that field's description.
                for(ValidationResult res : resultMap.values()){
                    if(((false == res.isValidationPassed()) && (!res.isFieldEmpty()))) {
                        errorIconState = true;
                        errorDescription = res.getErrorDescription();
                    }
                }
            }
            
            // The message label comes from the view's tab lookup and may be null.
            if (null != errorMessageLbl) {
    
                errorMessageLbl.setText(errorDescription);
    
                errorMessageLbl.setVisible(errorIconState);
            }
            // Must run after the label updates and before updateErrorIcons, because the tab header
            // icons are derived from the label visibility set here.
            clearErrorMessages();
            updateErrorIcons();
        }
    }

    @Override
    protected void actOnPreviouslyActiveActionField(ValidationResults results) {

        EMLabel errorIcon = null;
        final Field previouslyActiveActionField = results.getAction().getPreviouslyActiveActionField();

        // Acts only when focus has actually moved to a different field.
        if ((null != previouslyActiveActionField) && (previouslyActiveActionField != results.getAction().getActiveActionField())) {

            errorIcon = getErrorIcon(previouslyActiveActionField);

            // The CMP_AND_LDAP_MODE_FIELD icon is never hidden here, because a visible one is set
            // visible again; any other field's icon is hidden.
            if (previouslyActiveActionField == CMPField.CMP_AND_LDAP_MODE_FIELD && (null != errorIcon) && errorIcon.isVisible()) {
                errorIcon.setVisible(true);
            } else if (null != errorIcon) {
                errorIcon.setVisible(false);
            }
        }
    }


    /**
     * Each listed id is looked up in the view's tabs; every other id yields null.
     */
    protected Component getTextComponent(Field field) {
        int fieldId = field.getId();
        
        Component component = null;
        
        switch (fieldId) {
        case 26:
            component = this.view.getComponentFromField(field);
            break;
        case 27:
            component = this.view.getComponentFromField(field);

            break;
        case 28:
            component = this.view.getComponentFromField(field);

            break;
        case 29:
            component = this.view.getComponentFromField(field);

            break;
        case 30:
            component = this.view.getComponentFromField(field);

            break;
        case 31:
            component = this.view.getComponentFromField(field);

            break;
        case 32:
            component = this.view.getComponentFromField(field);

            break;
        case 33:
            component = this.view.getComponentFromField(field);

            break;
        case 34:
            component = this.view.getComponentFromField(field);

            break;
        case 38:
            component = this.view.getComponentFromField(field);

            break;
        case 39:
            component = this.view.getComponentFromField(field);

            break;
        case 41:
            component = this.view.getComponentFromField(field);

            break;
        case 42:
            component = this.view.getComponentFromField(field);

            break;
        case 43:
            component = this.view.getComponentFromField(field);

            break;
        case 44:
            component = this.view.getComponentFromField(field);

            break;
        case 45:
            component = this.view.getComponentFromField(field);

            break;
        case 51:
            component = this.view.getComponentFromField(field);

            break;

        default:
            break;
        }

        return component;

    }

    /**
     * Maps a field id to its error icon in the tab that owns it; any unlisted id returns null.
     */
    protected EMLabel getErrorIcon(Field field) {
       
		int fieldId = field.getId();
        EMLabel errorIcon = null;

        switch (fieldId) {
        case 25:
            errorIcon = this.view.getAutomaticManagementTabPanel().getCmpLdapProtectionErrorIcon();
            break;
        case 26:
            errorIcon = this.view.getAutomaticManagementTabPanel().getCmpLdapBTSIPErrorIcon();
            break;
        case 35:
            // Ids 35 to 37 have icons only on a CommissioningCertificateTabPanel; with any other
            // certificate panel they map to null.
            if(this.view.getCertificateTabPanel() instanceof CommissioningCertificateTabPanel){
                errorIcon = ((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getbtsTrustChainFileSelectorErrorIcon();
            }else {
                errorIcon = null;
            }
            break;
        case 36:
            if(this.view.getCertificateTabPanel() instanceof CommissioningCertificateTabPanel){
                errorIcon = ((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getAdditionalCaAnchorsFileSelectorErrorIcon();
            }else {
                errorIcon = null;
            }
            break;
        case 37:
            if(this.view.getCertificateTabPanel() instanceof CommissioningCertificateTabPanel){
                errorIcon = ((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getcrlDpFileSelectorErrorIcon();
            }else {
                errorIcon = null;
            }
            break;
        case 38:
            errorIcon = this.view.getCertificateTabPanel().getCACertificateExpiryErrorIcon();
            break;
        case 39:
            errorIcon = this.view.getCertificateTabPanel().getBTSCertificateExpiryErrorIcon();
            break;
        case 40:
            errorIcon = this.view.getAutomaticManagementTabPanel().getRootCASourceErrorIcon();
            break;
        case 43:
            errorIcon = this.view.getAutomaticManagementTabPanel().getCaSubjectNameErrorIcon();
            break;
        case 44:
            errorIcon = this.view.getCrlTabPanel().getcrlSourceErrorIcon();
            break;
        case 45:
            errorIcon = this.view.getCrlTabPanel().getcrlUpdateIntervalErrorIcon();
            break;
        case 47:
            errorIcon = this.view.getCrlTabPanel().getcrlStateErrorIcon();
            break;
        case 51:
            errorIcon = this.view.getCertificateTabPanel().getpeerTrustChainReauthTimerErrorIcon();
            break;
        default:
            break;
        }

        return errorIcon;
    }
    
    private EMLabel getErrorMessageLbl(Field field) {

        return this.view.getErrorMessageLabelFromField(field);
    }
    
    private void updateTextFieldProperty(Component component, ColorUIResource componentColour) {

        component.setBackground(componentColour);

    }
    
    /**
     * Hides each tab's message label when none of that tab's error icons is visible; it never
     * shows a label.
     */
    private void clearErrorMessages() {
        // The certificate tab is checked only for a CommissioningCertificateTabPanel, because it
        // includes the three file-selector icons that exist only there.
        if(this.view.getCertificateTabPanel() instanceof CommissioningCertificateTabPanel){
            if(!this.view.getCertificateTabPanel().getBTSCertificateExpiryErrorIcon().isVisible()
                    && !this.view.getCertificateTabPanel().getCACertificateExpiryErrorIcon().isVisible()
                    && !this.view.getCertificateTabPanel().getpeerTrustChainReauthTimerErrorIcon().isVisible()
                    && !((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getbtsTrustChainFileSelectorErrorIcon().isVisible()
                    && !((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getAdditionalCaAnchorsFileSelectorErrorIcon().isVisible()
                    && !((CommissioningCertificateTabPanel) this.view.getCertificateTabPanel()).getcrlDpFileSelectorErrorIcon().isVisible()){
                this.view.getCertificateTabPanel().getErrorMessageLblCertificateTab().setVisible(false);
            }}
            // The automatic management and CRL tabs are checked for every certificate panel type.
            if(!this.view.getAutomaticManagementTabPanel().getRootCASourceErrorIcon().isVisible()
                    && !this.view.getAutomaticManagementTabPanel().getCmpLdapProtectionErrorIcon().isVisible()
                    && !this.view.getAutomaticManagementTabPanel().getCmpLdapBTSIPErrorIcon().isVisible()
                    && !this.view.getAutomaticManagementTabPanel().getCaSubjectNameErrorIcon().isVisible()){
                this.view.getAutomaticManagementTabPanel().getErrorMessageLblAutomaticManagement().setVisible(false);
            }
            if(!this.view.getCrlTabPanel().getcrlStateErrorIcon().isVisible()
                    && !this.view.getCrlTabPanel().getcrlUpdateIntervalErrorIcon().isVisible()
                    && !this.view.getCrlTabPanel().getcrlSourceErrorIcon().isVisible()){
                this.view.getCrlTabPanel().getErrorMessageLblCrlTab().setVisible(false);
            }
    }
    
    /**
     * Tab indices 0, 1 and 2 follow the order in which ACMView adds the certificate, automatic
     * management and CRL tabs.
     */
    private void updateErrorIcons() {
        if(this.view.getCertificateTabPanel().getErrorMessageLblCertificateTab().isVisible()){
            updateTabbedErrorIcon(true,0);
        }else{
            updateTabbedErrorIcon(false,0);
        } 
        if(this.view.getAutomaticManagementTabPanel().getErrorMessageLblAutomaticManagement().isVisible()){
            updateTabbedErrorIcon(true,1);
        }else{
            updateTabbedErrorIcon(false,1);
        }
        if(this.view.getCrlTabPanel().getErrorMessageLblCrlTab().isVisible()){
            updateTabbedErrorIcon(true,2);
        }else{
            updateTabbedErrorIcon(false,2);
        }
    }

    
    /**
     * With errorIconState true the header shows the error image; otherwise the error image is
     * replaced.
     */
    private void updateTabbedErrorIcon(boolean errorIconState, int tab) {
        if(errorIconState) {
            this.view.getMaintabbedPane().setIconAt(tab, new EMImageIcon(ImagesPath.ERROR_IMG));
        } else {
            this.view.getMaintabbedPane().setIconAt(tab, new EMImageIcon(""));
        }
    }

}
