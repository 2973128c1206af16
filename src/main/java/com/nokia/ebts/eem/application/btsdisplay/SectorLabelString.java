package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The class represents Sector label representation .
 * 
 */
public class SectorLabelString extends BTSObjectLabelString
{

    /**
     * This method fetches the property UI label for Sector.If a BSS_BTS id is
     * present it displays as BSS_BTS and its id or else it will be Sector and
     * index
     * 
     * @return String Sector label to be displayed
     */
    public String getPropertiesLabel()
    {
        // The format is "<BSS_BTS text> (<id>)  <properties text>" when a BSS_BTS id exists, and
        // "<sector text> <index> <properties text>" otherwise.
        StringBuffer name = new StringBuffer();
        /**
         * Condition to display BSS_BTS
         */
        if (getBtsObject().isBssBtsIdPresent())
        {
            name.append(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr());
            name.append(" (");
            name.append(getBtsObject().getBSS_BTS_ID());
            name.append(") ");
        }
        /**
         * append sector name and index
         */
        else
        {
            name.append(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr());
            name.append(" ");
            name.append(getBtsObject().getIndex());
        }

        // This space is always appended. The BSS_BTS branch therefore ends with two spaces before
        // the properties text, and the sector branch with one.
        name.append(" ");
        /**
         * append properties to buffer
         */
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));
        return name.toString();
    }
}
