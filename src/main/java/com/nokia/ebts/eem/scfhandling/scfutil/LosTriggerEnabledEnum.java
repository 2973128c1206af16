package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

/**
 * Whether loss of signal triggers ring protection.
 */
public enum LosTriggerEnabledEnum {
    YES("Yes", 1),
    NO("No", 0);

    private String myValue = null;

    /** Value of the setting in a Q1 command. */
    private int myQ1Value;

    private LosTriggerEnabledEnum(String theValue, int theQ1Value) {
        myValue = theValue;
        myQ1Value = theQ1Value;
    }

    /**
     * @return the value of the setting in a Q1 command: 1 for YES, 0 for NO
     */
    public int getValue() {
        return myQ1Value;
    }

    @Override
    public String toString() {
        return myValue;
    }

    /**
     * Matches the value ignoring case.
     * @param theValue the value read from the site configuration file
     * @return the matching constant
     * @throws IllegalArgumentException when no constant matches
     */
    public static LosTriggerEnabledEnum getLosTriggerEnabled(String theValue) {
        for (LosTriggerEnabledEnum each : values()) {
            if (each.myValue.equalsIgnoreCase(theValue)) {
                return each;
            }
        }
        throw new IllegalArgumentException(
            SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + theValue);
    }
}
