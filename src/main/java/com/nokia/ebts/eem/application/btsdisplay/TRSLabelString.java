package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The class represents TRS label representation .
 * 
 */
public class TRSLabelString extends BTSObjectLabelString
{

    /**
     * This method fetches the property UI label for TRS .
     * 
     * @return String TRS label to be displayed
     */
    public String getPropertiesLabel()
    {
        // The format is "<TRS text> (<type>) <properties text>".
        StringBuffer name = new StringBuffer();
        /**
         * To display TRS type 
         */
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_TRS));
        name.append(" (");
        // The cast requires the BTS object to be a TRS. Any other object throws
        // ClassCastException, which is not caught here.
        String trsPUIType = Mapping.trsType(((TRS)getBtsObject()).getTrsType());
        
        name.append(trsPUIType);
        name.append(") ");
        /**
         * append properties to buffer
         */
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
        return name.toString();
    }
}
