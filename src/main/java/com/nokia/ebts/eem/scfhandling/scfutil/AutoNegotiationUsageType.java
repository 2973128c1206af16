/*
 * Represents the auto-negotiation usage flag as two constants whose strings are "true" and
 * "false", and converts between them and a boolean. Only these two instances exist, so
 * getValueAsBoolean tests by identity and getAutoNegotiationUsageType picks one of the two from a
 * boolean.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * 
 * AutoNegotiationUsageType represents the auto negotiation usage can be set true or false.
 * 
 * 
 */
public class AutoNegotiationUsageType {

    private String myAutoNegotiationUsageTypeStr = null;
    
    /**
     * Raw map from the strings "true" and "false" to the two constants, filled by addMap.
     */
    private static HashMap myMap = new HashMap();
    
    private static boolean myMapInit = false;

    private AutoNegotiationUsageType( String autoNegotiationUsageTypeStr ) {
        myAutoNegotiationUsageTypeStr = autoNegotiationUsageTypeStr;
    }
   
    public String getAutoNegotiationUsageTypeStr() {
        return myAutoNegotiationUsageTypeStr;
    }
    
    public String toString() {
        return myAutoNegotiationUsageTypeStr;
    }

    /**
     * True only for AUTO_NEGOTIATION_USAGE_YES; the true branch returns before the exit log.
     */
    public boolean getValueAsBoolean() {
        EMLogger.logMethodEntry();
        if ( this == AUTO_NEGOTIATION_USAGE_YES ) {
            return true;
        }
        EMLogger.logMethodExit();
        return false;
    }
    
    /**
     * Example: true gives AUTO_NEGOTIATION_USAGE_YES, whose toString is "true"; false gives the NO
     * constant.
     */
    public static AutoNegotiationUsageType getAutoNegotiationUsageType(
            boolean autoNego ) {
        EMLogger.logMethodEntry();
        if ( autoNego ) {
            return AUTO_NEGOTIATION_USAGE_YES;
        }
        EMLogger.logMethodExit();
        return AUTO_NEGOTIATION_USAGE_NO;
    }
    
    private static void addMap() {
        if(!myMapInit){
            myMapInit = true;
            myMap.put( "true", AUTO_NEGOTIATION_USAGE_YES );
            myMap.put( "false", AUTO_NEGOTIATION_USAGE_NO );
        }        
    }

    public static final AutoNegotiationUsageType AUTO_NEGOTIATION_USAGE_YES = new AutoNegotiationUsageType(
            "true" );

    public static final AutoNegotiationUsageType AUTO_NEGOTIATION_USAGE_NO = new AutoNegotiationUsageType(
            "false" );  
    
}
