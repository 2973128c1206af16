/*
 * Maps MHA activity strings from configuration data to enum constants and back: toString gives the
 * stored string, and getActiveEnum resolves a string case-insensitively or throws.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum ActiveEnum {
    
    NON_AISG_MHA("false"),
    AISG_MHA("true"),
    NOT_DEFINED("not defined");
    
    private String activeEnum = null;
    
    private ActiveEnum(String activeEnumStr) {
        this.activeEnum = activeEnumStr;
    }
    
    public String toString() {
        return this.activeEnum;
    }
    
    public static ActiveEnum getActiveEnum(String activeEnumType) throws EMException {
        ActiveEnum[] values = ActiveEnum.values();
        for (ActiveEnum activeEnum : values) {
            // Case-insensitive, so "TRUE" resolves to AISG_MHA; null never matches and falls
            // through to the exception naming the active parameter.
            if (activeEnum.toString().equalsIgnoreCase(activeEnumType)) {
                return activeEnum;
            }
        }
        
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)) + MHAMoPnameValueEnum.ACTIVE.toString());
    }
   
}
