package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * Type-safe enumeration of the cell congestion control state. Only the two constants, "Enabled"
 * and "Disabled", exist.
 */
public class CongestionControlState {

    /**
     * This is Congestion control state of the Cell When it is true
     */
    public static final CongestionControlState CONGESTION_CONTROL_STATE_YES = new CongestionControlState("Enabled");

    /**
     * This is Congestion control state of the Cell When it is false
     */
    public static final CongestionControlState CONGESTION_CONTROL_STATE_NO = new CongestionControlState("Disabled");

    private String myCCStateString;

    /**
     * This is a map object which maps a state string to its
     * CongestionControlState
     */
    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    /**
     * This is a private function as per standard
     */
    private CongestionControlState(String ccStateString) {
        myCCStateString = ccStateString;
    }

    /**
     * This function provides string which indicates if Congestion on DL is
     * present or not
     * 
     * @return Congestion state
     */
    public String getCCStateStr() {
        return myCCStateString;
    }

    /**
     * This function adds the CongestionControlState types to the map.
     */
    private static void addMap() {
        // The guard stops repeated calls from refilling the map. Each state string maps to its
        // constant.
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("Enabled", CongestionControlState.CONGESTION_CONTROL_STATE_YES);
            myMap.put("Disabled", CongestionControlState.CONGESTION_CONTROL_STATE_NO);
        }

    }
}
