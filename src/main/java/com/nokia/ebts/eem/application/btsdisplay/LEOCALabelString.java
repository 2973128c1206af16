/*
 * Builds the properties label for a LEOCA object by joining two resource bundle messages, with the
 * object's name in parentheses between them.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class LEOCALabelString extends BTSObjectLabelString {
	/** This method returns the properties label.
	 * @return properties label 
	 */
	@Override
	public String getPropertiesLabel(){
		StringBuffer name = new StringBuffer();
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_LEOCA));
		name.append(" (");
		// The result reads as the controller text, a space, the name in parentheses, a space, then
		// the properties text.
		name.append(getBtsObject().getName());
		name.append(") ");
		name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));		
		return name.toString();
	} 

}
