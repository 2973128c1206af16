/*
 * Holds three parameter-name constants for an EDAP allocation list and turns a name string back
 * into its constant. getTsc fills a static map once on first use, keyed by the same strings the
 * constants carry. It returns the matching constant, or null for an unknown name. toString returns
 * the wrapped name, so the constants print as their parameter names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class EdapAllocationListPnameValueType {

    public static final EdapAllocationListPnameValueType TRX_ID = new EdapAllocationListPnameValueType("trxId");
    public static final EdapAllocationListPnameValueType EDAP_START_TS = new EdapAllocationListPnameValueType("edapStartTS");
    public static final EdapAllocationListPnameValueType EDAP_END_TS = new EdapAllocationListPnameValueType("edapEndTS");
    
    private String myEdapAllocationListPnameValueTypeStr = null;
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;

    private EdapAllocationListPnameValueType(String edapAllocationListPnameValueTypeStr) {
        myEdapAllocationListPnameValueTypeStr = edapAllocationListPnameValueTypeStr;
    }

    // This method will add the EDAP allocation list parameters into the map
    private static void addMap() {

        // The flag is raised before the entries are added; addMap itself does not check it, so
        // getTsc's guard is what limits it to one run.
        myMapInit = true;

        myMap.put("trxId", TRX_ID);
        myMap.put("edapStartTS", EDAP_START_TS);
        myMap.put("edapEndTS", EDAP_END_TS);
        }

    public String getEdapAllocationListPnameValueTypeStr() {
        return myEdapAllocationListPnameValueTypeStr;
    }

    public static EdapAllocationListPnameValueType getTsc(String str) {

        if (myMapInit == false) {
            addMap();
        }
        // Lookup is exact and case-sensitive: "trxId" gives TRX_ID, while "trxid" or null gives
        // null rather than an exception.
        return (EdapAllocationListPnameValueType) myMap.get(str);

    }
    
    @Override
    public String toString()
    {
    	return EdapAllocationListPnameValueType.this.getEdapAllocationListPnameValueTypeStr();
    }
}
