package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class contains used-in-2G value
 */
public enum UsedInGeranEnum {
    /**
     * Lookup compares against this text, so changing it changes which inputs are accepted.
     */
    TRUE("true"),
    FALSE("false");

    private String usedIn2GEnum = null;

    /**
     * @Constructor
     * @param usedIn2GEnumStr
     */
    private UsedInGeranEnum(final String usedIn2GEnumStr) {
        usedIn2GEnum = usedIn2GEnumStr;
    }

    /**
     * @getter 
     * 
     * @return this object toString()
     */
    @Override
    public String toString() {
        return usedIn2GEnum;
    }

    /**
     *  
     * @param usedIn2GEnumType
     * @return  returns used-in-2G enum
     * @throws EMException when ever input is invalid
     */
    public static UsedInGeranEnum getUsedIn2GEnum(final String usedIn2GEnumType) throws EMException {
        // Matching ignores case, so "TRUE" and "True" both resolve. Null never matches and ends in
        // the exception below.
        for (UsedInGeranEnum usedIn2GEnum : UsedInGeranEnum.values()) {
            if (usedIn2GEnum.toString().equalsIgnoreCase(usedIn2GEnumType)) {
                return usedIn2GEnum;
            }
        }
        // The message ends with the USED_IN_GERAN parameter name.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil
                .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + RMODMoPnameValueEnum.USED_IN_GERAN.toString());
    }
}
