/*
 * Builds a properties-window title by wrapping the BTS object's name in parentheses between two
 * localized resource-bundle messages.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class ERxALabelString extends BTSObjectLabelString
{
	public ERxALabelString()
	{
		super();
	}

	/** public method to get properties label */
	public String getPropertiesLabel()
	{
		StringBuffer name = new StringBuffer();

		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_DUPLEXER));
		name.append(" (");

		// For a name X, the result reads "<first message> (X) <second message>", with one space on
		// each side of the parentheses.
		name.append(getBtsObject().getName());

		name.append(") ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));

		return name.toString();
	}
}
