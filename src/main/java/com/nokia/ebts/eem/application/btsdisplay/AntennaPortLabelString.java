package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class is responsible for getting the Antenna Port label for the UI components. Actually, BTSObjectLabelString
 * class handles most of the work, we just have to override getPropertiesLabel() method.
 */
public class AntennaPortLabelString extends BTSObjectLabelString {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertiesLabel() {
        // The cast requires the bound BTSObject to be an AntennaPort; any other type fails with
        // ClassCastException.
        return EMResourceBundle.getMessage(ResourceBundleType.PROPERTIES_UI_HEADER_ANTENNAPORT,
                ((AntennaPort) this.getBtsObject()).getAntennaPortName());
    }

}
