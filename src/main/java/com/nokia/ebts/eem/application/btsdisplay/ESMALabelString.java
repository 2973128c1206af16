/*
 * Builds the same kind of properties title as the ESEA label class, but leads with the
 * PROPUI_CONTROLLER_SYSTEM message, followed by the object's name in parentheses and the
 * properties message.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class ESMALabelString extends BTSObjectLabelString
{
    public ESMALabelString()
    {
    }

    @Override
    public String getPropertiesLabel()
    {
        StringBuffer name = new StringBuffer();
        
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_SYSTEM));
        name.append(" (");
        // A null result from getBtsObject makes this call throw NullPointerException.
        name.append(getBtsObject().getName());
        name.append(") ");
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));

        return name.toString();
    }

}
