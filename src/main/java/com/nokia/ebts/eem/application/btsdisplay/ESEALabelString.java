/*
 * Overrides the properties label to build a title from the PROPUI_CONTROLLER_ESEA message, the
 * wrapped BTS object's name in parentheses, and the PROPUI_CONTROLLER_PROPERTIES message.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class ESEALabelString extends BTSObjectLabelString
{
    public ESEALabelString()
    {
    }

    @Override
    public String getPropertiesLabel()
    {
        StringBuffer name = new StringBuffer();
        
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_ESEA));
        name.append(" (");
        // A null result from getBtsObject throws NullPointerException here; for an object named X
        // the label reads "<ESEA text> (X) <properties text>".
        name.append(getBtsObject().getName());
        name.append(") ");
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));

        return name.toString();
    }
}
