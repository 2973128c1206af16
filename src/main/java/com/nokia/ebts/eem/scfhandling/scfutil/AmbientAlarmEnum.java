/*
 * Resolves the ambient alarm suppression setting to one of two constants, from either its display
 * text or its stored boolean string; toString gives the stored string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public enum AmbientAlarmEnum {
     
    /**
     * The stored string answers whether the alarm is suppressed, so ENABLED carries "false" and
     * SUPPRESSED carries "true".
     */
    ENABLED("false"),
    SUPPRESSED("true");
    
    private String suppressAmbientAlarmEnum = null;
    
    /**
     * Runs once per constant when the enum class initializes, so these entry and exit log calls
     * happen at that time.
     */
    private AmbientAlarmEnum(String AmbientAlarmEnum) {
        EMLogger.logMethodEntry();
        this.suppressAmbientAlarmEnum = AmbientAlarmEnum;
        EMLogger.logMethodExit();
    }
    
    public String toString() {
        return this.suppressAmbientAlarmEnum;
    }
    
    public static AmbientAlarmEnum getSuppressAmbientAlarmEnum(String suppressApplied) throws EMException {
        EMLogger.logMethodEntry();
        AmbientAlarmEnum[] values = AmbientAlarmEnum.values();
        String suppressAmbAlarmStr = "";
        // Display texts are mapped to the stored values
        if ("Enabled".equals(suppressApplied)) {
            suppressAmbAlarmStr = ENABLED.toString();
        } else if ("Suppressed".equals(suppressApplied)) {
            suppressAmbAlarmStr = SUPPRESSED.toString();
        }
        else {
            // Any other input is matched as is; the display-text checks are case-sensitive, so
            // "enabled" reaches the loop, matches neither "false" nor "true", and throws.
            suppressAmbAlarmStr = suppressApplied;
        }
        for (AmbientAlarmEnum suppAmbAlarmEnum : values) {
            // Example: "Suppressed" becomes "true" and returns SUPPRESSED, while "FALSE" returns
            // ENABLED; null matches nothing and reaches the throw.
            if (suppAmbAlarmEnum.toString().equalsIgnoreCase(suppressAmbAlarmStr)) {
                EMLogger.logMethodExit();
                return suppAmbAlarmEnum;
            }
        }
        
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)) + RMODMoPnameValueEnum.SUPPRESS_AMBIENT_ALARM.toString());
    }
   
}
