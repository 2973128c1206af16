/*
 * Defines a fixed set of cross-connection parameter names as shared instances of this class, each
 * wrapping the string used as that parameter's name. Callers turn a name string into its instance
 * with getTsc, which fills a static string-to-instance map on its first call. They read the string
 * back with the getter or toString. getListParamList returns all 24 name strings. The constructor
 * is private and nothing else here creates instances, so these constants are the only ones and can
 * be compared with ==.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class CrossConnectionMoPnameValueType
{
    /**
     * Each constant wraps the exact string that addMap files it under and that getListParamList
     * returns for it. Changing a string here also means changing it in addMap, or getTsc on the
     * new string returns null.
     */
    public static final CrossConnectionMoPnameValueType CC_TYPE = new CrossConnectionMoPnameValueType(
            "ccType");
    public static final CrossConnectionMoPnameValueType MASKING_TYPE = new CrossConnectionMoPnameValueType(
            "maskingType");
    public static final CrossConnectionMoPnameValueType MASKING_BIT = new CrossConnectionMoPnameValueType(
            "maskingBit");
    public static final CrossConnectionMoPnameValueType CC_LABEL = new CrossConnectionMoPnameValueType(
            "ccLabel");
    public static final CrossConnectionMoPnameValueType CC_GRANULARITY = new CrossConnectionMoPnameValueType(
            "ccGranularity");
    public static final CrossConnectionMoPnameValueType CC_N = new CrossConnectionMoPnameValueType(
            "ccN");
    public static final CrossConnectionMoPnameValueType FIRST_TPSB = new CrossConnectionMoPnameValueType(
            "firstTPSB");
    public static final CrossConnectionMoPnameValueType FIRST_TP_CONN_UNIT_E0_TS = new CrossConnectionMoPnameValueType(
            "firstTPConnectionUnit_E0_TS");
    public static final CrossConnectionMoPnameValueType FIRST_TP_CONN_UNIT_E0_BIT = new CrossConnectionMoPnameValueType(
            "firstTPConnectionUnit_E0_Bit");
    public static final CrossConnectionMoPnameValueType SECOND_TPSB = new CrossConnectionMoPnameValueType(
            "secondTPSB");
    public static final CrossConnectionMoPnameValueType SECOND_TP_CONN_UNIT_E0_TS = new CrossConnectionMoPnameValueType(
            "secondTPConnectionUnit_E0_TS");
    public static final CrossConnectionMoPnameValueType SECOND_TP_CONN_UNIT_E0_BIT = new CrossConnectionMoPnameValueType(
            "secondTPConnectionUnit_E0_Bit");
    public static final CrossConnectionMoPnameValueType FIXED_BITS = new CrossConnectionMoPnameValueType(
            "fixedBits");
    public static final CrossConnectionMoPnameValueType MASKING_BYTE = new CrossConnectionMoPnameValueType(
            "maskingByte");
    public static final CrossConnectionMoPnameValueType PROTECTING_TPSB = new CrossConnectionMoPnameValueType(
            "protectingTPSB");
    public static final CrossConnectionMoPnameValueType PROTECTING_TP_CONN_UNIT_E0_TS = new CrossConnectionMoPnameValueType(
            "protectingTPConnectionUnit_E0_TS");
    public static final CrossConnectionMoPnameValueType PROTECTING_TP_CONN_UNIT_E0_BIT = new CrossConnectionMoPnameValueType(
            "protectingTPConnectionUnit_E0_Bit");
    public static final CrossConnectionMoPnameValueType CONDITION_TYPE = new CrossConnectionMoPnameValueType(
            "conditionType");
    public static final CrossConnectionMoPnameValueType CONDITION_FIRST_TPSB = new CrossConnectionMoPnameValueType(
            "conditionFirstTPSB");
    /**
     * The stored string is shorter than the field name suggests: getTsc("conditionFirstTPTS")
     * returns this constant, while getTsc("conditionFirstTPConnectionUnit_E0_TS") returns null.
     */
    public static final CrossConnectionMoPnameValueType CONDITION_FIRST_TP_CONN_UNIT_E0_TS = new CrossConnectionMoPnameValueType(
            "conditionFirstTPTS");
    public static final CrossConnectionMoPnameValueType CONDITION_FIRST_TP_CONN_UNIT_E0_BIT = new CrossConnectionMoPnameValueType(
            "conditionFirstTPBit");
    public static final CrossConnectionMoPnameValueType CONDITION_SECOND_TPSB = new CrossConnectionMoPnameValueType(
            "conditionSecondTPSB");
    public static final CrossConnectionMoPnameValueType CONDITION_SECOND_TP_CONN_UNIT_E0_TS = new CrossConnectionMoPnameValueType(
            "conditionSecondTPTS");
    public static final CrossConnectionMoPnameValueType CONDITION_SECOND_TP_CONN_UNIT_E0_BIT = new CrossConnectionMoPnameValueType(
            "conditionSecondTPBit");


    /**
     * Set only by the constructor and never reassigned, so a constant's name stays fixed.
     */
    private String myCrossConnectionMoPnameValueTypeStr = null;
    /**
     * Raw map from name string to constant, shared by all callers and empty until addMap first
     * runs.
     */
    private static HashMap myMap = new HashMap();
    
    /**
     * Raised by addMap so that later getTsc calls skip refilling the map.
     */
    private static boolean myMapInit = false;

    /**
     * Puts each of the 24 constants under its own string. Every key is distinct, so the order of
     * the puts does not affect lookups.
     */
    private static void addMap() {
    	myMapInit = true;
        myMap.put("ccType", CC_TYPE);
        myMap.put("ccLabel", CC_LABEL);
        myMap.put("ccGranularity", CC_GRANULARITY);
        myMap.put("ccN", CC_N);
        myMap.put("firstTPSB", FIRST_TPSB);
        myMap.put("firstTPConnectionUnit_E0_TS", FIRST_TP_CONN_UNIT_E0_TS);
        myMap.put("firstTPConnectionUnit_E0_Bit", FIRST_TP_CONN_UNIT_E0_BIT);
        myMap.put("secondTPSB", SECOND_TPSB);
        myMap.put("secondTPConnectionUnit_E0_TS", SECOND_TP_CONN_UNIT_E0_TS);
        myMap.put("fixedBits", FIXED_BITS);
        myMap.put("maskingByte", MASKING_BYTE);
        myMap.put("maskingType", MASKING_TYPE);
        myMap.put("maskingBit", MASKING_BIT);
        myMap.put("protectingTPSB", PROTECTING_TPSB);
        myMap.put("protectingTPConnectionUnit_E0_TS",
                PROTECTING_TP_CONN_UNIT_E0_TS);
        myMap.put("protectingTPConnectionUnit_E0_Bit",
                PROTECTING_TP_CONN_UNIT_E0_BIT);
        myMap.put("conditionType", CONDITION_TYPE);
        myMap.put("conditionFirstTPSB", CONDITION_FIRST_TPSB);
        myMap.put("conditionFirstTPTS", CONDITION_FIRST_TP_CONN_UNIT_E0_TS);
        myMap.put("conditionFirstTPBit", CONDITION_FIRST_TP_CONN_UNIT_E0_BIT);
        myMap.put("conditionSecondTPSB", CONDITION_SECOND_TPSB);
        myMap.put("conditionSecondTPTS",
                CONDITION_SECOND_TP_CONN_UNIT_E0_TS);
        myMap.put("conditionSecondTPBit",
                CONDITION_SECOND_TP_CONN_UNIT_E0_BIT);
        myMap.put("secondTPConnectionUnit_E0_Bit", SECOND_TP_CONN_UNIT_E0_BIT);
    }

    private CrossConnectionMoPnameValueType(String crossConnectionMoPnameValueTypeStr)
    {
        this.myCrossConnectionMoPnameValueTypeStr = crossConnectionMoPnameValueTypeStr;
    }

    public String getCrossConnectionMoPnameValueTypeStr()
    {
        return this.myCrossConnectionMoPnameValueTypeStr;
    }

    /**
     * Looks a constant up by its exact, case-sensitive name string. For example, "ccN" gives CC_N,
     * while "CCN", an unknown name or null gives null, so callers must check the result.
     */
    public static CrossConnectionMoPnameValueType getTsc( String name )
    {
    	// The map is filled lazily on the first lookup. Static constants are built during class
    	// initialization before any such call, so no null values are stored.
    	if(!myMapInit) {
    		addMap();
    	}
        // The cast on the raw map's value cannot fail, because addMap stores only constants of
        // this class.
        return (CrossConnectionMoPnameValueType)myMap.get( name );
    }

    /**
     * Returns the bare name string, so a constant can be printed or concatenated directly as its
     * parameter name.
     */
    public String toString()
    {
        return getCrossConnectionMoPnameValueTypeStr();
    }
    
    /**
     * Builds a new list on each call, so callers may modify it without affecting other callers. It
     * holds 24 strings in declaration order, from "ccType" to "conditionSecondTPBit".
     */
    public static ArrayList<String> getListParamList( ListNamesType listType )
    {
    	ArrayList<String> tscList = new ArrayList<String>();
        tscList.add(CC_TYPE.getCrossConnectionMoPnameValueTypeStr()); 
        tscList.add(MASKING_TYPE.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(MASKING_BIT.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CC_LABEL.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CC_N.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(FIXED_BITS.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(MASKING_BYTE.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(PROTECTING_TPSB.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(PROTECTING_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(PROTECTING_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CONDITION_TYPE.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CONDITION_FIRST_TPSB.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CONDITION_FIRST_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CONDITION_FIRST_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr());
        tscList.add(CONDITION_SECOND_TPSB.getCrossConnectionMoPnameValueTypeStr());
    	tscList.add(CONDITION_SECOND_TP_CONN_UNIT_E0_TS.getCrossConnectionMoPnameValueTypeStr());
    	tscList.add(CONDITION_SECOND_TP_CONN_UNIT_E0_BIT.getCrossConnectionMoPnameValueTypeStr());
    	return tscList;
    }
}
