/*
 * Uses the same lookup scheme for combiner types: a static table maps a combiner string to its
 * CombinerType instance. convertToCombinerType returns that instance, returns null for null input
 * after a fatal log, or throws EMException for an unknown string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public abstract class CombinerType {

    /**
     * A shared static table from combiner string to instance, separate from the one in
     * CombinerTxPortType.
     */
    protected static HashMap combinerMap = new HashMap();

    private String strCombinerType;

    protected CombinerType(String strCombinerType_in) {
        strCombinerType = strCombinerType_in;
    }

    public String getCombinerTypeString() {
        return strCombinerType;
    }
    
    protected static CombinerType convertToCombinerType(
            String strCombinerType_in) throws EMException {
        
        CombinerType combinerType = null;

        // validate input
        if (null == strCombinerType_in) {
            EMLogger.logFatal("combinerType received is null.");
            return combinerType;
        }

        if ((null != combinerMap.get(strCombinerType_in))) {
        	combinerType = (CombinerType) combinerMap.get(strCombinerType_in);

        } else {
            // The rejected value goes to the log but is left out of the exception message.
            EMLogger.logError("Invalid tx combiner : " + strCombinerType_in);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Invalid tx combiner.");
        }

        return combinerType;
    }

    public String toString() {
        return getCombinerTypeString();
    }
}
