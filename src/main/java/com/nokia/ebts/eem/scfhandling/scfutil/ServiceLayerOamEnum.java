package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enumeration of serviceLayerOamEnabled values.
 * The values can be TRUE or FALSE.
 * 
 */
public enum ServiceLayerOamEnum {

    /** ServiceLayerOamEnum TRUE */
    TRUE("true"),

    /** ServiceLayerOamEnum FALSE */
    FALSE("false");

    /**
     * holds the serviceLayerOamEnum
     */
    private String serviceLayerOamEnabled = null;

    /**
     * private parameterised constructor to be used by this creator class only
     */
    private ServiceLayerOamEnum(String serviceLayerOamEnabledStr) {
        // This string, not the constant name, is what toString returns and what lookup compares
        // against.
        this.serviceLayerOamEnabled = serviceLayerOamEnabledStr;
    }

    /**
     * get the serviceLayerOamEnum in String format
     * 
     * @return String
     */
    @Override
    public String toString() {
        return serviceLayerOamEnabled;
    }

    /**
     * Converts an attribute string to a constant.
     */
    public static ServiceLayerOamEnum getServiceLayerOamEnum(String serviceLayerOamEnumType)
            throws EMException {
        ServiceLayerOamEnum serviceLayerOAMEnum = null;
        ServiceLayerOamEnum[] values = ServiceLayerOamEnum.values();
        for (ServiceLayerOamEnum serviceLayerOamEnum : values) {
            // Case-insensitive, so "TRUE", "True" and "true" all give TRUE.
            if (serviceLayerOamEnum.toString().equalsIgnoreCase(serviceLayerOamEnumType)) {
                serviceLayerOAMEnum = serviceLayerOamEnum;
                return serviceLayerOAMEnum;
            }
        }
        // Unmatched input, including null, ends here. The message is the bundle text followed by
        // the rejected value, which is "null" for a null argument.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil
                .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + serviceLayerOamEnumType);

    }
}
