package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Where the RF cabling of the base station comes from: detected by the base station or given in the SCF.
 */
public enum RFCablingSourceType {
    AUTODETECTED("Autodetected"),
    SCF("SCF");

    private String myValue = null;

    private RFCablingSourceType(String theValue) {
        myValue = theValue;
    }

    /** @return the value as it stands in the site configuration file */
    public String getRFCablingSourceTypeStr() {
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
    public static RFCablingSourceType convertToRFCablingSourceType(String theValue) throws EMException {
        for (RFCablingSourceType each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
