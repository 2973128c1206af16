/*
 * Represents the CCM enable flag as TRUE or FALSE, with the lowercase strings "true" and "false"
 * as their text. One lookup matches a string case-insensitively and throws an EMException for
 * anything else. The other maps an integer, treating 1 as TRUE and every other value as FALSE.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum EnableCcmEnum {
    TRUE("true"),
    FALSE("false");

    private String serviceLayerOamEnabled = null;

    EnableCcmEnum(String serviceLayerOamEnumStr) {
        serviceLayerOamEnabled = serviceLayerOamEnumStr;
    }

    @Override
    public String toString() {
        return serviceLayerOamEnabled;
    }

    public static EnableCcmEnum getEnableCcmEnum(String serviceLayerOamEnumType) throws EMException {
        EnableCcmEnum serviceLayerOamStr = null;
        for (EnableCcmEnum serviceLayerOamEnum : values()) {

            if (serviceLayerOamEnum.toString().equalsIgnoreCase(serviceLayerOamEnumType)) {
                serviceLayerOamStr = serviceLayerOamEnum;
                break;
            }
        }
        // Still null when no constant matched, including for null input, since
        // equalsIgnoreCase(null) is false; the message appends the rejected value.
        if (serviceLayerOamStr == null) {
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + serviceLayerOamEnumType);
        }
        return serviceLayerOamStr;
    }
    
    public static EnableCcmEnum getEnableCcmEnum( Integer value ) {
        // The comparison unboxes value, so a null argument throws NullPointerException; 0, 2 or -1
        // all give FALSE.
        if( value == 1 ) {
            return EnableCcmEnum.TRUE;
       }else{
            return EnableCcmEnum.FALSE;
        }
    }

}
