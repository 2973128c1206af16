/*
 * Turns a combiner TX port string into a CombinerTxPortType instance held in a static table keyed
 * by that string. convertToCombinerTxPortType returns null for null input, the stored instance for
 * a known key, and throws EMException for any other key, while toString gives back the stored
 * string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public abstract class CombinerTxPortType {

    /**
     * One raw table shared by every subclass, since it is static; it is protected so subclasses
     * and classes in the package can fill it.
     */
    protected static HashMap combinerTxPortMap = new HashMap();

    private String strCombinerTxPort;

    protected CombinerTxPortType(String strCombinerTxPort_in) {
        strCombinerTxPort = strCombinerTxPort_in;
    }

    public String getCombinerTxPortTypeString() {
        return strCombinerTxPort;
    }
    
    protected static CombinerTxPortType convertToCombinerTxPortType(
            String strCombinerTxPortType_in) throws EMException {
        
        CombinerTxPortType combinerTxPortType = null;

        // validate input
        if (null == strCombinerTxPortType_in) {
            EMLogger.logInfo("strCombinerTxPortType received is null.");
            return combinerTxPortType;
        }

        // The match is exact and case sensitive, and a key mapped to a null value also counts as
        // invalid.
        if ((null != combinerTxPortMap.get(strCombinerTxPortType_in))) {
        	combinerTxPortType = (CombinerTxPortType) combinerTxPortMap.get(strCombinerTxPortType_in);

        } else {
            EMLogger.logError("CombinerTxPortType : " + strCombinerTxPortType_in);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Invalid combiner tx port .");
        }

        return combinerTxPortType;
    }

    public String toString() {
        return getCombinerTxPortTypeString();
    }
}
