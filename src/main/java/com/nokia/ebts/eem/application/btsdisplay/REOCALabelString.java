/*
 * Builds the REOCA properties-dialog header: a localized controller label, the object's name in
 * parentheses, then a localized properties label.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class REOCALabelString extends BTSObjectLabelString {

	@Override
	public String getPropertiesLabel() 
	{
		StringBuffer name = new StringBuffer();
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_REOCA));
	    name.append(" (");
	    name.append(getBtsObject().getName());
	    // The trailing space keeps the closing parenthesis apart from the properties label.
	    name.append(") ");
	    name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
	    return name.toString();
	}
}
