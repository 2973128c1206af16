/*
 * Supplies an MHA object's properties label from one resource bundle message.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class MEMHALabelString extends BTSObjectLabelString {
	/** This method returns the properties label.
	 * @return properties label 
	 */
	@Override
	public String getPropertiesLabel(){
		// The cast requires the wrapped object to be an MHA, and its parent id is passed as the
		// message argument.
		return EMResourceBundle.getMessage(ResourceBundleType.PROPERTIES_UI_HEADER_MHA
						,((MHA)getBtsObject()).getParentId());		
	}

}
