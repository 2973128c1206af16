package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * <code>CMPLDAPValidationActionHandlerEX5_1EP3</code> is an action handler class for the 
 * CMP and LDAP validation for BTS baseband product EX-5 SLOT 1 EP3
 * 
 */
public class CMPLDAPValidationActionHandlerEX5_1EP3 extends CMPLDAPValidationActionHandler {

    public CMPLDAPValidationActionHandlerEX5_1EP3(CMPCommissioningView commiView) {
        super(commiView);
    }

    /**
     * To get the error icon component
     * 
     * @param field the instance of <code>Field</code>
     * @return EMLabel the common error icon
     */
    @Override
    protected EMLabel getErrorIcon(Field field) {
        // Id 26 takes the icon from the EX5_1EP3 view. The cast is unchecked, so view must be a
        // CMPLDAPCommissioningViewEX5_1EP3 whenever field 26 is validated. This differs from
        // getTextComponent, which checks the type first.
        EMLabel errorIcon = super.getErrorIcon(field);
        final int fieldId = field.getId();
        switch (fieldId) {
            // CMP/LDAP BTS IP address field id
            case 26: {
                errorIcon = ((CMPLDAPCommissioningViewEX5_1EP3) view).getCmpLdapIPErrorIcon();
                break;
            }
        }
        return errorIcon;
    }

    /**
     * To retrieve text component based on the <code>Field</code>
     * 
     * @param field the instance of <code>Field</code>
     * @return EMTextField the text component
     */
    @Override
    protected EMTextField getTextComponent(Field field) {
        // For id 26 the BTS IP text field comes from the EX5_1EP3 view. For any other view type,
        // or any other id, the base class's component is returned.
        final int fieldId = field.getId();
        EMTextField component = super.getTextComponent(field);
        switch (fieldId) {
            // CMP/LDAP BTS IP address field id
            case 26: {
                if (view instanceof CMPLDAPCommissioningViewEX5_1EP3) {
                    component = ((CMPLDAPCommissioningViewEX5_1EP3) view).getCMPAndLDAPIPAddressText();
                }
                break;
            }
        }
        return component;
    }
}
