package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Gives the properties label of an antenna: its name followed by the properties text.
 */
public class AntennaLabelString extends BTSObjectLabelString {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertiesLabel() {
        return getBtsObject().getName() + " "
                + EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES);
    }
}
