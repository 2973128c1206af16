/*
 * Defines three cabling tab constants with their tab indexes and converts a tab index back to its
 * constant through a map built on first use.
 */
package com.nokia.ebts.eem.commissioning.util;

import java.util.HashMap;

/**
 * @class CablingTabIndexType
 */


public class CablingTabIndexType
{
    private int myCablingTabNumber = -1;
    private static HashMap myCablingTabNoHashMap = null;

    private CablingTabIndexType(int tabNumber) {
        myCablingTabNumber = tabNumber;
    }

    /**
     * The indexes are antenna 0, RF 1 and combiner 2, regardless of declaration order.
     */
    public static final CablingTabIndexType ANT_CABLING_TAB   = new CablingTabIndexType(0);
    public static final CablingTabIndexType COMBINER_CABLING_TAB = new CablingTabIndexType(2);
    public static final CablingTabIndexType RF_CABLING_TAB    = new CablingTabIndexType(1);

    public int getCablingTabIndexNumber() {
        return myCablingTabNumber;
    }

    private static void addMap() {
        myCablingTabNoHashMap = new HashMap();
        myCablingTabNoHashMap.put(new Integer(ANT_CABLING_TAB.getCablingTabIndexNumber()), ANT_CABLING_TAB);
        myCablingTabNoHashMap.put(new Integer(COMBINER_CABLING_TAB.getCablingTabIndexNumber()), COMBINER_CABLING_TAB);
        myCablingTabNoHashMap.put(new Integer(RF_CABLING_TAB.getCablingTabIndexNumber()), RF_CABLING_TAB);
    }

    /**
     * convertToTSC(1) returns RF_CABLING_TAB; an index outside 0 to 2 returns null rather than
     * throwing.
     */
    public static CablingTabIndexType convertToTSC(int tabNumber) {
        if (myCablingTabNoHashMap == null) {
            addMap();
        }
        return (CablingTabIndexType)myCablingTabNoHashMap.get(new Integer(tabNumber));
    }

}
