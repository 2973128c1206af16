/*
 * Models the two Abis signal timing choices, each pairing a display name with the code written in
 * the SCF file: NORMAL is "Normal"/"0" and SATELLITE is "Satellite"/"1". getTsc resolves a code
 * read from a file through a static map filled on first use, and raises an EMException for any
 * other value. toString gives the code back, so a parsed value writes out unchanged.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * 
 * AbisSignalTimingType represents the Abis signal timing types e.g. Normal and Satellite.
 * 
 * 
 */
public class AbisSignalTimingType {

    private String myAbisSignalTimingTypeStr = null;

    private String myScfAbisSignalTimingTypeStr = null;

    /**
     * Raw map from SCF code to constant, so each lookup needs a cast; addMap fills it once.
     */
    private static HashMap myMap = new HashMap();   

    private static boolean myMapInit = false;

    private AbisSignalTimingType( String abisSignalTimingTypeStr,
            String scfAbisSignalTimingTypeStr ) {
        myAbisSignalTimingTypeStr = new String( abisSignalTimingTypeStr )
                .intern();
        myScfAbisSignalTimingTypeStr = new String(scfAbisSignalTimingTypeStr);
    }

    public static final AbisSignalTimingType NORMAL = new AbisSignalTimingType(
            "Normal","0" );

    public static final AbisSignalTimingType SATELLITE = new AbisSignalTimingType(
            "Satellite","1" );

    public String getAbisSignalTimingTypeStr() {
        return myAbisSignalTimingTypeStr;
    }
    
    public String getScfAbisSignalTimingTypeStr() {
        return myScfAbisSignalTimingTypeStr;
    }

    private static void addMap() {
    	if(!myMapInit){
    		myMapInit = true;
            myMap.put( "0", NORMAL );
            myMap.put( "1", SATELLITE );
    	}        
    }

    /**
     * Example: "1" returns SATELLITE, while "2" or null is logged and raises EMException with
     * XML_IO_OPERATION_FAILURE. The message is the invalid-value text from the resource bundle
     * followed by the abis signal timing parameter name.
     */
    public static AbisSignalTimingType getTsc( String value )
            throws EMException {
        addMap();
        if ( myMap.get( value ) != null ) {
            return ( AbisSignalTimingType ) myMap.get( value );
        }
        else {
            EMLogger.logError( "Invalid value " + value
                    + "passed in AbisSignalType" );
            throw new EMException(
                    EMErrorCodes.XML_IO_OPERATION_FAILURE,
                    (String)SCFHandlingUtil
                            .getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND )
                            + TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr() );
        }
    }
    
    /**
     * Returns the SCF code, not the display name, so NORMAL prints as "0".
     */
    public String toString(){
    	return getScfAbisSignalTimingTypeStr();
    }
}
