package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * This is enum class for handling statics values of statusCode attributes
 * of the PMTU discovery state.
 * 
 * 
 */
public class PMTUDiscoveryState {


    /**
     * Each state pairs a name with a numeric status code. getTsc looks a state up by its code,
     * never by its name.
     */
    public static PMTUDiscoveryState PMTUD_OK = new  PMTUDiscoveryState("PMTUD_OK","1");
    public static PMTUDiscoveryState PMTUD_INVALID_CONFIG = new  PMTUDiscoveryState("PMTUD_INVALID_CONFIG","2");
    public static PMTUDiscoveryState PMTUD_IN_PROGRESS = new  PMTUDiscoveryState("PMTUD_IN_PROGRESS","3");
    public static PMTUDiscoveryState PMTUD_NOT_STARTED = new  PMTUDiscoveryState("PMTUD_NOT_STARTED","4");
    
    /**
     * To store the values for PMTUDiscoveryState.
     * 
     */
    private String statusCodeStr;
    private String statusStr;

    /**
     * Map for converting the string values of PMTUDiscoveryState to
     * PMTUDiscoveryState.
     * 
     */
    private static Map<String,PMTUDiscoveryState> myMap = new HashMap<String,PMTUDiscoveryState>();

    /**
     * Flag to check if map is already initialized.
     * 
     */
    private static boolean myMapInit = false;

    /**
     * This method adds mappings between String and corresponding
     * PMTUDiscoveryState
     * 
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            // Keys are the status codes "1" to "4", so getTsc("1") gives PMTUD_OK while
            // getTsc("PMTUD_OK") throws.
            myMap.put("1", PMTUD_OK);
            myMap.put("2", PMTUD_INVALID_CONFIG);
            myMap.put("3", PMTUD_IN_PROGRESS);
            myMap.put("4", PMTUD_NOT_STARTED);

        }
    }

    /**
     * Constructor for status and statuscode string
     * 
     * @param status status
     * @param statusCode statusCode
     * 
     */
    public PMTUDiscoveryState(
            String status,
            String statusCode) {
        // The name comes first and the code second, which matches the argument order of the
        // constants above.
        statusStr = status;
        statusCodeStr = statusCode;
    }

    /**
     * This method return statusCode String.
     * 
     * @return statusCodeStr
     * 
     */
    public String getStatusCodeString() {
        return statusCodeStr;
    }

    /**
     * This method return status String.
     * 
     * @return statusStr
     * 
     */
    public String getStatusStr() {
        return statusStr;
    }

    /**
     * This method converts the string values of PMTUDiscoveryState field to
     * enumerated field
     * 
     * @param statusCode statusCode
     * @return PMTUDiscoveryState - Returns the mapped PMTUDiscoveryState
     *         corresponding to string
     * @throws EMException
     *             Throws the EM Exception in case the invalid string value is
     *             provided.
     * 
     */
    public static PMTUDiscoveryState getTsc(String statusCode) throws EMException {
        addMap();
        // A null, empty or unmapped code, for example "0" or "5", leads to the exception.
        if (myMap.get(statusCode) != null) {

            return (PMTUDiscoveryState) myMap.get(statusCode);

        } else {
            EMLogger.logError("Invalid value " + statusCode
                    + "passed in PMTUDiscoveryState");
            // The message holds only the generic invalid-value text. The rejected code appears
            // only in the log line above.
            throw new EMException(
                    SCFHandlingUtil
                            .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));
        }
    }

}
