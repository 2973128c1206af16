/*
 * Represents a count of condition bits from 0 to 16 as seventeen shared instances. Each instance
 * registers itself in one static map under both its String and its Integer form. getTsc resolves
 * the text form and convertToTSC resolves the int form, and both throw EMException with a
 * localized message when the value is not found.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class NoOfConditionBitsType {

    private int myNoOfConditionBitIDStr;
    /**
     * Raw map with mixed key types: "5" and 5 are separate keys that both lead to FIVE. It is
     * declared before the constants so it already exists when their constructors run.
     */
    private static HashMap myMap = new HashMap();

    public static final NoOfConditionBitsType ZERO = new NoOfConditionBitsType(0);
    public static final NoOfConditionBitsType ONE = new NoOfConditionBitsType(1);
    public static final NoOfConditionBitsType TWO = new NoOfConditionBitsType(2);
    public static final NoOfConditionBitsType THREE = new NoOfConditionBitsType(3);
    public static final NoOfConditionBitsType FOUR = new NoOfConditionBitsType(4);
    public static final NoOfConditionBitsType FIVE = new NoOfConditionBitsType(5);
    public static final NoOfConditionBitsType SIX = new NoOfConditionBitsType(6);
    public static final NoOfConditionBitsType SEVEN = new NoOfConditionBitsType(7);
    public static final NoOfConditionBitsType EIGHT = new NoOfConditionBitsType(8);
    public static final NoOfConditionBitsType NINE = new NoOfConditionBitsType(9);
    public static final NoOfConditionBitsType TEN = new NoOfConditionBitsType(10);
    public static final NoOfConditionBitsType ELEVEN = new NoOfConditionBitsType(11);
    public static final NoOfConditionBitsType TWELVE = new NoOfConditionBitsType(12);
    public static final NoOfConditionBitsType THIRTEEN = new NoOfConditionBitsType(13);
    public static final NoOfConditionBitsType FOURTEEN = new NoOfConditionBitsType(14);
    public static final NoOfConditionBitsType FIFTEEN = new NoOfConditionBitsType(15);
    public static final NoOfConditionBitsType SIXTEEN = new NoOfConditionBitsType(16);

    private NoOfConditionBitsType(int ConditionBitID){
        myNoOfConditionBitIDStr = ConditionBitID;
        // Two puts per instance, so the String lookup and the int lookup share this one map.
        myMap.put(ConditionBitID + "", this);
        myMap.put(ConditionBitID, this);
    }

    public String getNoOfConditionBitStr(){
        return myNoOfConditionBitIDStr + "";
    }
    public int getNoOfConditionBitInt(){
        return myNoOfConditionBitIDStr;
    }

    /**
     * Matches the text exactly: "5" resolves, but " 5", "05" or null find nothing and lead to the
     * exception.
     */
    public static NoOfConditionBitsType getTsc(String value) throws EMException {
        if (myMap.get(value) != null) {
            return (NoOfConditionBitsType)myMap.get(value);
        }
        EMLogger.logError("Invalid value " + value + "passed in NoOfConditionBitsType");
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));
    }

    /**
     * @return NoOfConditionBitsType object corresponding to the passed id
     */
    public static NoOfConditionBitsType convertToTSC(int id) throws EMException {
        EMLogger.logMethodEntry();
        // The key must be an Integer to hit the int entries. A String key would only match the
        // text entries.
        Integer boxedId = id;
        if (! myMap.containsKey(boxedId)) {
            EMLogger.logError("Invalid int ID " + id + "passed in SignalTrxIDType");
            EMLogger.logMethodExit();
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));
        }

        EMLogger.logMethodExit();
        // For example, 16 returns SIXTEEN, while 17 or -1 throw.
        return (NoOfConditionBitsType) myMap.get(boxedId);
    }

}
