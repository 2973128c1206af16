package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Whether link OAM is enabled on an Ethernet link.
 */
public enum LinkOAMEnabledEnum {
    TRUE("true"),
    FALSE("false");

    private String myValue = null;

    private LinkOAMEnabledEnum(String theValue) {
        myValue = theValue;
    }

    @Override
    public String toString() {
        return myValue;
    }

    /**
     * Matches the value ignoring case.
     * @param theValue the value read from the site configuration file
     * @return the matching constant
     * @throws EMException when no constant matches
     */
    public static LinkOAMEnabledEnum getLinkOAMEnabledEnum(String theValue) throws EMException {
        for (LinkOAMEnabledEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
