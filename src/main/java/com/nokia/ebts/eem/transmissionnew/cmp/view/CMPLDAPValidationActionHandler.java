package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * <code>CMPLDAPValidationActionHandler</code> is an action handler class for the 
 * CMP and LDAP validation for BTS baseband products
 * 
 */
public class CMPLDAPValidationActionHandler extends CMPCommissioningValidationActionHandler {

	/**
	 * Constructor
	 * 
	 * @param commiView The instance of <code>CMPCommissioningView</code>
	 */
	CMPLDAPValidationActionHandler(CMPCommissioningView commiView) {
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
		// Field id 25 gets the CMP/LDAP error icon; other ids keep the base icon. The cast is
		// unchecked, so view must be a CMPLDAPCommissioningView whenever id 25 is validated.
		EMLabel errorIcon = super.getErrorIcon(field);
		final int fieldId = field.getId();
		switch (fieldId) {
			// CMP/LDAP field id
			case 25 : {
				errorIcon = ((CMPLDAPCommissioningView) view).getCmpLdapErrorIcon();
				break;
			}
		}
		return errorIcon;
	}
}
