/*
 * Models the two Abis signal types used in an Abis allocation list, pairing a lowercase name
 * ("normal", "satellite") with its SCF code ("0", "1"). getTsc fills a static map keyed by code on
 * first use and turns a code read from the file into its constant, failing with an EMException for
 * anything else. No toString is defined, so callers use getScfAbisSignalTypeStr to get the code.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * 
 * AbisSignalType represents the Abis signal types e.g. Normal and Satellite.
 * 
 * 
 */
public class AbisSignalType {

    private String myAbisSignalTypeStr = null;

    private String myScfAbisSignalTypeStr = null;

    private static HashMap myMap = new HashMap();   

    private static boolean myMapInit = false;

    private AbisSignalType( String abisSignalTypeStr,
            String scfAbisSignalTypeStr ) {
        myAbisSignalTypeStr = new String( abisSignalTypeStr )
                .intern();
        myScfAbisSignalTypeStr = new String(scfAbisSignalTypeStr).intern();
    }

    public static final AbisSignalType NORMAL = new AbisSignalType(
            "normal","0" );

    public static final AbisSignalType SATELLITE = new AbisSignalType(
            "satellite","1" );

    public String getAbisSignalTypeStr() {
        return myAbisSignalTypeStr;
    }
    
    public String getScfAbisSignalTypeStr() {
        return myScfAbisSignalTypeStr;
    }

    /**
     * The flag makes later calls skip the puts, so the two entries are added once.
     */
    private static void addMap() {
    	if(!myMapInit){
    		myMapInit = true;
            myMap.put( "0", NORMAL );
            myMap.put( "1", SATELLITE );
    	}        
    }

    /**
     * Looks the code up exactly: "0" gives NORMAL. An unknown or null code is logged and raises
     * EMException with XML_IO_OPERATION_FAILURE, its message ending in the ABIS_SIG_TYPE parameter
     * name.
     */
    public static AbisSignalType getTsc( String value )
            throws EMException {
        addMap();
        if ( myMap.get( value ) != null ) {
            return ( AbisSignalType ) myMap.get( value );
        }
        else {
            EMLogger.logError( "Invalid value " + value
                    + "passed in AbisSignalType" );
            throw new EMException(
                    EMErrorCodes.XML_IO_OPERATION_FAILURE,
                    SCFHandlingUtil
                            .getFromResourceBundle( ResourceBundleType.SCF_VAL_INV_VALUE_FOUND )
                            + AbisAllocationListPnameValueType.ABIS_SIG_TYPE.getAbisAllocationListPnameValueTypeStr() );
        }
    }
}
