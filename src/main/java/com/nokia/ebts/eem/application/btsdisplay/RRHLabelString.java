package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class extends BTSObjectLabelString class to give the header 
 * for the properties dialog for RRH.
 *
 */
public class RRHLabelString extends BTSObjectLabelString {

	/**
	 * A space.
	 */
	private String mySpace = " ";
	
	@Override
	public String getPropertiesLabel() 
	{
		// Builds "<remote radio head text> (<module identifier>) <properties text>". Unlike
		// RETLabelString, an identifier containing "?" is shown unchanged.
		StringBuffer name = new StringBuffer();
		name.append(EMResourceBundle.getMessage(ResourceBundleType.REMOTE_RADIO_HEAD));
	    name.append(mySpace + "(");
	    name.append(((RRH) this.getBtsObject()).getModuleIdentifierStr());
	    name.append(")" + mySpace);
	    name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
	    
	    return name.toString();
	}

}
