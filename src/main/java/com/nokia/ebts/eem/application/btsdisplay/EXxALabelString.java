package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/*
 * EXxALabelString defines labels for EXxa object dialog boxes
 * 
 * @category	MODEL DATA CLASS
 */
public class EXxALabelString extends BTSObjectLabelString {

	/* 
	 * Operation:	getPropertiesLabel get the properties label of EXxa
	 * 
	 * Arguments :	none
	 * Return    :	Properties label
	 */
	@Override
	public String getPropertiesLabel() {

		// The result is the TRX-module text, a space, the object name in parentheses, a space,
		// then the properties text.
		StringBuffer name = new StringBuffer();
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_TRXMOD)); 
		name.append(" (");
		name.append(this.getBtsObject().getName());
		name.append(") ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES)); 
		return name.toString();

	} 


}
