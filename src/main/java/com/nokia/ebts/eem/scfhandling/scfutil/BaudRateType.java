package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Baud rates of the Q1 remote connection.
 */
public enum BaudRateType {
    BAUD_RATE_1200("1200"),
    BAUD_RATE_2400("2400"),
    BAUD_RATE_4800("4800"),
    BAUD_RATE_9600("9600"),
    BAUD_RATE_19200("19200"),
    BAUD_RATE_38400("38400"),
    BAUD_RATE_57600("57600"),
    BAUD_RATE_115200("115200");

    private String myValue = null;

    private BaudRateType(String theValue) {
        myValue = theValue;
    }

    /** @return the value as it stands in the site configuration file */
    public String getBaudRateString() {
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
    public static BaudRateType convertToBaudRateType(String theValue) throws EMException {
        for (BaudRateType each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
