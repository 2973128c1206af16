/*
 * Represents the three MHA type values as fixed instances of a class with a private constructor,
 * so comparing them with == is enough. getTsc looks a string up in a static map filled on first
 * use. getMHATypeStrForDisplay swaps the raw name for localized text from the resource bundle.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class MHAType
{

    public static final MHAType HIGH = new MHAType("HIGH");
    public static final MHAType LOW = new MHAType("LOW");
    public static final MHAType NONE = new MHAType("NONE");

    private String         myMHATypeStr = null;
    /**
     * Keyed by the raw names "HIGH", "LOW" and "NONE"; addMap fills it once, guarded by myMapInit.
     */
    private static HashMap myMap        = new HashMap();
    private static boolean myMapInit    = false;

    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("HIGH", HIGH);
            myMap.put("LOW", LOW);
            myMap.put("NONE",NONE);
        }
    }

    private MHAType(String mhaTypeStr) {
        myMHATypeStr = mhaTypeStr;
    }

    @Override
    public String toString() {
        return getMHATypeStr();
    }

    /**
     * Lookup is exact and case-sensitive: "HIGH" returns HIGH, while "high" or null logs an error
     * and throws EMException naming the MHA type parameter.
     */
    public static MHAType getTsc(String value) throws EMException {
        addMap();
        if (null != myMap.get(value)) {
            return (MHAType) myMap.get(value);
        }
        else {
            EMLogger.logError("Invalid value " + value + "passed in MHAType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + AntennaSettingsMoPnameValueType.MHA_TYPE.getAntennaSettingsMoPnameValueTypeStr());

        }

    }

    public String getMHATypeStr() {
        return myMHATypeStr;
    }

    /**
     * Chooses the resource key by identity with the three constants, so each constant shows its
     * own localized label.
     */
    public String getMHATypeStrForDisplay() {
        String returnMHATypeStrForDisplay = null;
        if (HIGH == this) {
            returnMHATypeStrForDisplay = EMResourceBundle.getMessage(ResourceBundleType.HIGH);
        }
        else if (LOW == this) {
            returnMHATypeStrForDisplay = EMResourceBundle.getMessage(ResourceBundleType.LOW);
        }
        else if (NONE == this) {
            returnMHATypeStrForDisplay = EMResourceBundle.getMessage(ResourceBundleType.NONE);
        }
        return returnMHATypeStrForDisplay;

    }
}
