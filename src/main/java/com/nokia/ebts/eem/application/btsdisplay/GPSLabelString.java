package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class GPSLabelString extends BTSObjectLabelString {

	/**
	 * Returns a String value comprising the GPS module identifier and the properties text
	 * used mainly to display properties of selected object
	 * @return a String value comprising the GPS module identifier and the properties text
	 */
	@Override
	public String getPropertiesLabel() {
		StringBuffer name = new StringBuffer();
		// The object behind this label must be a GPS, or the cast throws ClassCastException. The
		// result is the identifier, one space, then the resource-bundle properties text.
		name.append(((GPS)getBtsObject()).getGPSModuleIndetifier());
		name.append(" ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
		return name.toString();
	}

}
