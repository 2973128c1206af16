package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The low noise amplifier of an MHA.
 */
public enum LnaNumberEnum {
    LNA_1("LNA1"),
    LNA_2("LNA2"),
    NOT_DEFINED("not defined");

    private String myValue = null;

    private LnaNumberEnum(String theValue) {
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
    public static LnaNumberEnum getLnaNumberEnum(String theValue) throws EMException {
        for (LnaNumberEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
