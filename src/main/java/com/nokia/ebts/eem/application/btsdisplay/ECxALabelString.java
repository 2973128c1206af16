/*
 * Builds a localized properties title from two resource-bundle messages with the BTS object's name
 * in parentheses between them.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class ECxALabelString extends BTSObjectLabelString
{
    @Override
    public String getPropertiesLabel()
    {
        StringBuffer name = new StringBuffer();
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_RTC));
		// With messages "A" and "B" and name "X", the result is "A (X) B".
		name.append(" ("); 
		name.append(this.getBtsObject().getName());
		name.append(") "); 
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
		return name.toString();
    }
}
