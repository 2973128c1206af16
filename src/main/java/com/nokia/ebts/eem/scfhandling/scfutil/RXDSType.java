package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Receiver diversity settings of the BTS NE MO.
 */
public enum RXDSType {
    VAL_80000("80000"),
    VAL_160000("160000"),
    VAL_350000("350000"),
    VAL_750000("750000");

    private String myValue = null;

    private RXDSType(String theValue) {
        myValue = theValue;
    }

    /** @return the value as it stands in the site configuration file */
    public String getRXDSTypeStr() {
        return myValue;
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
    public static RXDSType getTsc(String theValue) throws EMException {
        for (RXDSType each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
