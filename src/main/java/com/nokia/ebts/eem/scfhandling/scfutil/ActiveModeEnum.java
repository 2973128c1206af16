/*
 * Converts true/false strings into two enum constants, defaulting to FALSE instead of failing on
 * unrecognized input.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

public enum ActiveModeEnum {
     
    TRUE("true"),
    FALSE("false");
    
    private String activeMode = null;
    
    private ActiveModeEnum(String activeModeStr) {
        this.activeMode = activeModeStr;
    }
    
    public String toString() {
        return this.activeMode;
    }
    
    public static ActiveModeEnum getactiveModeEnum(String activeModeType) throws EMException {
        // FALSE is the default, so "yes", an empty string or null all return FALSE, and the
        // declared EMException is never thrown here.
        ActiveModeEnum actvMode = ActiveModeEnum.FALSE;
        ActiveModeEnum[] values = ActiveModeEnum.values();
        for (ActiveModeEnum activeMode : values) {
            if (activeMode.toString().equalsIgnoreCase(activeModeType)) {
                actvMode = activeMode;
                break;
            }
        }
        return actvMode;
    }
   
}
