package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enumeration of severity used in RMOD MO. The values can be Major or Minor or
 * Critical.
 * 
 */
public enum SeverityEnum {

    /** severityEnum MINOR */
    MINOR("Minor"),

    /** severityEnum MAJOR */
    MAJOR("Major"),

    /** severityEnum CRITICAL */
    CRITICAL("Critical");

    /**
     * holds the severityEnum
     */
    private String severityEnum = null;

    /**
     * private parameterised constructor to be used by this creator class only
     */
    private SeverityEnum(String severityEnumStr) {
        // This string, not the constant name, is what toString returns and what lookup compares
        // against.
        this.severityEnum = severityEnumStr;
    }

    /**
     * get the severity in String format
     * 
     * @return String
     */
    @Override
    public String toString() {
        return severityEnum;
    }

    /**
     * Returns the SeverityEnum
     * 
     * @return SeverityEnum
     * @throws EMException
     */
    public static SeverityEnum getSeverityEnum(String severityEnumType) throws EMException {
        SeverityEnum[] values = SeverityEnum.values();
        for (SeverityEnum severityEnum : values) {
            // Case-insensitive, so "major" gives MAJOR.
            if (severityEnum.toString().equalsIgnoreCase(severityEnumType)) {
                return severityEnum;
            }
        }
        // Reached for any unmatched input, including null. The message ends with the severity
        // attribute name rather than the rejected value.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil
                .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + RMODMoPnameValueEnum.SEVERITY.toString());

    }
}
