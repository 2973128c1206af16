package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * 
 * The Class ECxADiversityUsedType.
 */
public class ECxADiversityUsedType {

	 /**  object with value Yes */
    public static final ECxADiversityUsedType YES = new ECxADiversityUsedType("Yes");//$NON-NLS-1$

    /**  object with value No. */
    public static final ECxADiversityUsedType NO = new ECxADiversityUsedType("No");//$NON-NLS-1$

    /**  object with value External. */
    public static final ECxADiversityUsedType EXTERNAL = new ECxADiversityUsedType("External");//$NON-NLS-1$

    /**  hashmap having values of the static references. */
    private static HashMap myMap = new HashMap();

    /**  Variable to track value added in hashmap. */
    private static boolean myMapInit = false;

    /**  Represents the Diversity Used Type. */
    private String myDivesityUsedStr = null;

    /**
     * Instantiates a new ECxA diversity used type.
     * 
     * @param pDivesityUsedStr
     *            the p divesity used str
     */
    private ECxADiversityUsedType(String pDivesityUsedStr) {
        myDivesityUsedStr = pDivesityUsedStr;
    }

    /**
     * Gets the ECxA diversity used type str.
     * 
     * @return the ECxA diversity used type str
     */
    public String getECxADiversityUsedTypeStr() {
        // This string is the key under which the instance is stored.
        return myDivesityUsedStr;
    }

    /**
     * Adds the map.
     */
    private static void addMap() {
        // Guards against refilling. The map is filled on the first getTsc call.
        if (!myMapInit) {
            myMapInit = true;
            // These literal keys must stay identical to the constructor strings. Matching is exact
            // and case-sensitive, so "yes" is rejected.
            myMap.put("Yes", YES);
            myMap.put("No", NO);
            myMap.put("External", EXTERNAL);
        }
    }

    /**
     * Gets the ECxA diversity used type.
     * 
     * @param pValue
     *            the value
     * @return the ECxA diversity used type
     * @throws EMException
     *             the EM exception
     */
    public static ECxADiversityUsedType getTsc(String pValue) throws EMException {
        addMap();
        // A null or unknown value gets null from the map and leads to the exception.
        if (myMap.get(pValue) != null) {
            return (ECxADiversityUsedType) myMap.get(pValue);
        } else {
            EMLogger.logError("Invalid value" + pValue + "passed in ECxADiversityUsedType");
            // The message names the diversityUsed parameter. The rejected value is only in the log
            // line above.
            throw new EMException(
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + ECxAMoPnameValueType.DIVERSITY_USED.getECxAMoPnameValueTypeStr());
        }
    }
}
