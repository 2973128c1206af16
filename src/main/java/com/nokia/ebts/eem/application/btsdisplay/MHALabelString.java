/*
 * Builds the title for an MHA object's properties view by joining localized resource strings
 * around the object's index, in the form MHA name, antenna name plus index in parentheses, then a
 * properties label.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class MHALabelString extends BTSObjectLabelString
{	
	@Override
	public String getPropertiesLabel()
	{
		StringBuffer name = new StringBuffer();		
		name.append(EMResourceBundle.getMessage(ResourceBundleType.MHA_NAME));
		name.append(" (");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.ANTENNA_NAME));
		// No space is added before the index, so with index 2 the middle reads "(antenna-name2)",
		// where antenna-name is the localized text.
		name.append(getBtsObject().getIndex());
		name.append(") ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));		
		return name.toString();		
	}
}
