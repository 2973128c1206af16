/*
 * Fixed set of six parameter-name constants for Abis allocation list entries, each wrapping its
 * parameter name string, plus a lookup from name to constant. The lookup table is filled on the
 * first call to getTsc rather than when the class loads.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public final class AbisAllocationListPnameValueType {
    public static final AbisAllocationListPnameValueType ABIS_SIG_TS = new AbisAllocationListPnameValueType("abisSigTS");
    public static final AbisAllocationListPnameValueType ABIS_SIG_ID = new AbisAllocationListPnameValueType("abisSigId");
    public static final AbisAllocationListPnameValueType ABIS_SIG_POS = new AbisAllocationListPnameValueType("abisSigPos");
    public static final AbisAllocationListPnameValueType ABIS_SIG_WIDTH = new AbisAllocationListPnameValueType("abisSigWidth");
    public static final AbisAllocationListPnameValueType ABIS_SIG_TYPE = new AbisAllocationListPnameValueType("abisSigType");
    public static final AbisAllocationListPnameValueType ABIS_TRAFFIC_TS = new AbisAllocationListPnameValueType("abisTrafficTS");
    
    /**
     * Raw map from parameter name string to constant. Its entries are added only by addMap.
     */
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
    
    /**
     * Sets the init flag, then registers each constant under the same string it was constructed
     * with, so getTsc(x).toString() equals x for all six names.
     */
    private static void addMap() {
        myMapInit = true;
        myMap.put("abisSigPos",ABIS_SIG_POS);
        myMap.put("abisSigTS",ABIS_SIG_TS);
        myMap.put("abisSigType",ABIS_SIG_TYPE);
        myMap.put("abisSigWidth",ABIS_SIG_WIDTH);
        myMap.put("abisTrafficTS",ABIS_TRAFFIC_TS);
        myMap.put("abisSigId",ABIS_SIG_ID);
    }

    private String myAbisAllocationListPnameValueTypeStr = null;
    
    private AbisAllocationListPnameValueType(String abisAllocationListPnameValueTypeStr) {
        myAbisAllocationListPnameValueTypeStr = abisAllocationListPnameValueTypeStr;
    }
    
    public String getAbisAllocationListPnameValueTypeStr() {
        return myAbisAllocationListPnameValueTypeStr;
    }
    
    /**
     * Lookup is exact and case-sensitive: "abisSigTS" returns ABIS_SIG_TS, while "abissigts" or an
     * unknown name returns null rather than throwing.
     */
    public static AbisAllocationListPnameValueType getTsc(String name) {
        if (!myMapInit) {
            addMap();
        }
        return (AbisAllocationListPnameValueType) myMap.get(name);
    }
    
    public String toString() {
        return getAbisAllocationListPnameValueTypeStr();
    }
}
