package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Clock recovery algorithm of a pseudo wire.
 */
public enum RecoveryAlgorithmEnum {
    MODE_1("Mode 1"),
    MODE_2("Mode 2"),
    MODE_3("Mode 3");

    private String myValue = null;

    private RecoveryAlgorithmEnum(String theValue) {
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
    public static RecoveryAlgorithmEnum getRecoveryAlgorithmEnum(String theValue) throws EMException {
        for (RecoveryAlgorithmEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
