/*
 * Holds the four auto-configuration parameter names, each constant keeping the exact string
 * toString returns, such as "neId" for NE_IDENTIFIER.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * 
 * AUTOCONMoPnameValueEnum represents the AUTOCONMoPnameValueEnum parameters.
 * 
 * 
 */
public enum AUTOCONMoPnameValueEnum {
    IDENTIFICATION_SERVER_IP("identificationServerIpAddress"), NE_IDENTIFIER(
            "neId"), NE_SOFTWARE_VERSION("neSwVersion"), NE_TYPE("neType");

    private String autoconMoPnameValueEnum = null;

    private AUTOCONMoPnameValueEnum( String autoconMoPnameValueEnumStr ) {
        autoconMoPnameValueEnum = autoconMoPnameValueEnumStr;
    }

    public String toString() {
        return autoconMoPnameValueEnum;
    }
}
