/*
 * Holds the two shared instances YES and NO for the antenna MHA bypass and polling setting. An
 * input string resolves to one of them through a map that getTsc fills on first use. The private
 * constructor and final class keep these two as the only instances, so callers can compare results
 * with ==.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class AntennaMHAByPassAndPollingType {

    public static final AntennaMHAByPassAndPollingType YES = new AntennaMHAByPassAndPollingType(
            "YES");

    public static final AntennaMHAByPassAndPollingType NO = new AntennaMHAByPassAndPollingType(
            "NO");

    private String myMHAByPassAndPollingTypeStr = null;

    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    /**
     * The flag makes repeated calls harmless, because the two entries are added on the first call
     * only.
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("YES", YES);
            myMap.put("NO", NO);
        }
    }

    /**
     * Creates the type with the given value
     * 
     * @param value
     */
    private AntennaMHAByPassAndPollingType(String value) {
        this.myMHAByPassAndPollingTypeStr = value;
    }

    /**
     * This method returns antenna status is yes or no
     * 
     * @return String
     */
    public String getMHAByPassTypeStr() {
        return this.myMHAByPassAndPollingTypeStr;
    }

    /**
     * This method returns antenna status is yes or no
     * 
     * @return AntennaMHAByPassAndPollingType
     */
    public static AntennaMHAByPassAndPollingType getTsc(String key) throws EMException {
        addMap();
        // Keys match exactly, so "yes" or "Yes" is rejected here, unlike the case-insensitive enum
        // lookups; null finds no entry and is rejected too.
        if (myMap.get(key) != null) {
            return (AntennaMHAByPassAndPollingType) myMap.get(key);
        } else {
            EMLogger.logError("Invalid value " + key + "passed in AntennaMHAByPassAndPollingType");
            // The message appends MoAttributeTagClassValueType.ANTSET_CLASS_NAME to the
            // invalid-value text read from the resource bundle.
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil
                    .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND))
                    + MoAttributeTagClassValueType.ANTSET_CLASS_NAME);

        }
    }

}
