package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Polarity of an external alarm or control line.
 */
public enum PolarityEnum {
    OPEN("open", "Normally open"),
    CLOSED("closed", "Normally closed");

    private String myValue = null;

    /** The text the EAC line table's polarity column shows. */
    private String myDisplayString = null;

    private PolarityEnum(String theValue, String theDisplayString) {
        myValue = theValue;
        myDisplayString = theDisplayString;
    }

    /** @return the polarity as the EAC line table shows it */
    public String getDispalyString() {
        return myDisplayString;
    }

    /**
     * Matches the table's display text.
     * @param theDisplayString the text of the polarity column
     * @return the matching constant
     * @throws EMException when no constant matches
     */
    public static PolarityEnum getPolarityEnumFromDisplayString(String theDisplayString) throws EMException {
        for (PolarityEnum each : values()) {
            if (each.myDisplayString.equals(theDisplayString)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theDisplayString);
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
    public static PolarityEnum getPolarityEnum(String theValue) throws EMException {
        for (PolarityEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
