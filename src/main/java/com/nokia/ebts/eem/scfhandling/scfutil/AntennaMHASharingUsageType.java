/*
 * Provides the two shared instances YES and NO for the antenna MHA sharing setting. getTSC turns
 * an input string into one of them: it fills a static map on its first call and then looks the
 * string up.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class AntennaMHASharingUsageType {

    public static final AntennaMHASharingUsageType YES = new AntennaMHASharingUsageType(
            "YES");

    public static final AntennaMHASharingUsageType NO = new AntennaMHASharingUsageType(
            "NO");

    private String myMHASharingUsageTypeStr = null;

    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    private AntennaMHASharingUsageType(String value) {
        this.myMHASharingUsageTypeStr = value;
    }

    /**
     * Returns the exact string the constant was built with, YES or NO.
     */
    public String getMHASharingUsageTypeStr() {
        return this.myMHASharingUsageTypeStr;
    }

    /**
     * Guarded by the flag, so the two entries are put only on the first call.
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("YES", YES);
            myMap.put("NO", NO);
        }
    }

    public static AntennaMHASharingUsageType getTSC(String key) throws EMException {
        addMap();
        // Example: "NO" returns NO, while "no", an empty string or null misses the case-sensitive
        // keys and goes to the error branch.
        if (myMap.get(key) != null) {
            return (AntennaMHASharingUsageType) myMap.get(key);
        } else {
            EMLogger.logError("Invalid value " + key + "passed in AntennaMHAByPassAndPollingType");
            // The thrown message combines the resource-bundle invalid-value text with
            // MoAttributeTagClassValueType.ANTSET_CLASS_NAME.
            throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, (SCFHandlingUtil
                    .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND))
                    + MoAttributeTagClassValueType.ANTSET_CLASS_NAME);

        }
    }

}
