/*
 * Builds the RET properties-dialog header by formatting its module identifier into a localized
 * message, falling back to a default RET string when the identifier contains '?'.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class extends BTSObjectLabelString and return properties label for RET.
 *
 */
public class RETLabelString extends BTSObjectLabelString {

	@Override
	public String getPropertiesLabel() 
	{
		String retLabel = null;
		// Needs the held BTS object to be a RET, or the cast throws; a null identifier would throw
		// at the contains check.
		String retName = ((RET) getBtsObject()).getModuleIdentifierStr();
		if(retName.contains("?"))
		{
			retName = EMDefaultConstants.RET.getEMDefaultConstantsValStr();
		}
		retLabel = EMResourceBundle.getMessage(ResourceBundleType.PROPERTIES_UI_HEADER_RET, retName);
		return retLabel;
	}
}
