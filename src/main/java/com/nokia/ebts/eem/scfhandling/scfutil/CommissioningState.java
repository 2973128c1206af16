package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * All MRC Configuration parameter Commissioning state are present here.
 */
public final class CommissioningState {
    /**
     * Three fixed instances with a private constructor, so == comparison is valid.
     */
    public final static CommissioningState Commisssioned = new CommissioningState(
	    "COMMISSIONED");

    public final static CommissioningState UnCommissioned = new CommissioningState(
	    "UNCOMMISSIONED");

    public final static CommissioningState Unknown = new CommissioningState(
	    "UNKNOWN");

    private String myCommState = null;

    private static HashMap myMap = new HashMap();

    private static boolean myMapInit = false;

    /**
     * 
     * This is a private function as per standard
     */
    private CommissioningState(String myCommState) {
	this.myCommState = myCommState;
    }

    /**
     * Fills the lookup map from state strings to the constants.
     */
    private static void addMap() {
	myMapInit = true;
	myMap.put("COMMISSIONED", Commisssioned);
	myMap.put("UNCOMMISSIONED", UnCommissioned);
	myMap.put("UNKNOWN", Unknown);

    }

    /**
     * This is an static function to convert CommissionigState String to the
     * corrosponding enum. if the input is invalid then it will return null
     * value.
     *  
     */
    public static CommissioningState convertToCommissioningState(
	    String commState) {

	// The map is filled on the first conversion, not at class load. addMap runs only while
	// myMapInit is false.
	if (!myMapInit) {
	    addMap();
	}
	// Only the exact strings "COMMISSIONED", "UNCOMMISSIONED" and "UNKNOWN" match. Anything else,
	// including null, returns null, not Unknown.
	return (CommissioningState) myMap.get(commState);
    }
}
