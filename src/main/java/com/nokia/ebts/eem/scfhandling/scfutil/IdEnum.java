package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Identifiers 1 to 8 of the external alarm and control lines.
 */
public enum IdEnum {
    ID_1("1"),
    ID_2("2"),
    ID_3("3"),
    ID_4("4"),
    ID_5("5"),
    ID_6("6"),
    ID_7("7"),
    ID_8("8");

    private String myValue = null;

    private IdEnum(String theValue) {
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
    public static IdEnum getIdEnum(String theValue) throws EMException {
        for (IdEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
