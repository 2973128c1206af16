/*
 * Builds the properties-view title for a BCF: the word "BCF", the BCF id formatted by Mapping in
 * parentheses, then the localized controller-properties message.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class BCFLabelString extends BTSObjectLabelString
{
	public String getPropertiesLabel()
	{
		StringBuffer name = new StringBuffer();
		name.append("BCF");
		name.append(" (");
		// The cast assumes the wrapped object is a BCF; any other type throws ClassCastException.
		name.append(Mapping.getBCFIdStr(((BCF)getBtsObject()).getBcfID()));
		name.append(")");
		name.append(" ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
		return name.toString();
	}
}
