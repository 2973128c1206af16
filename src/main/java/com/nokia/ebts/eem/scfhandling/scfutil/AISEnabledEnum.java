/*
 * Maps AIS enabled state between the strings "true" and "false", integer flags, and two constants.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

public enum AISEnabledEnum {
	
	 TRUE("true"),
	 FALSE("false");
	
    private String aisState = null;
    
    AISEnabledEnum(String aisState) {
        this.aisState = aisState;
    }
    
    /**
     * Matching is case-insensitive against the stored text, so "TRUE" and "True" both give TRUE.
     * Unmatched input, including null, throws EMException.
     */
    public static AISEnabledEnum getAISState(String aisState) throws EMException {
    	AISEnabledEnum aisEnableState = null;
        for (AISEnabledEnum state : AISEnabledEnum.values()) {
            if (state.toString().equalsIgnoreCase(aisState)) {
            	aisEnableState = state;
            	return aisEnableState;
            }
        }
        throw new EMException("No enum const AISState." + aisState);    
    }
    
    public String toString() {
        return aisState;
    }
    
    /**
     * Only 1 yields TRUE; 0, 2 or any other number yields FALSE.
     */
    public static AISEnabledEnum getAISState(Integer value) {
    	if(value==1)
    		return TRUE;
    	return FALSE;
    }
}
