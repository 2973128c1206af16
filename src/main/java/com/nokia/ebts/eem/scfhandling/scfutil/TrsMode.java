/*
 * Six fixed TrsMode instances each hold one mode string, and getTsc turns one of those strings
 * back into its instance. The static map behind getTsc is filled by addMap on the first lookup, so
 * no setup call is needed. Lookups are exact and case-sensitive.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class TrsMode {

	public static final TrsMode PWE = new TrsMode("PWE");

	public static final TrsMode TDM = new TrsMode("TDM");

	public static final TrsMode PWE_relay = new TrsMode("PWE_relay");

	public static final TrsMode PAoPSN = new TrsMode("PAoPSN");

	public static final TrsMode PAoPSN_relay = new TrsMode("PAoPSN_relay");

	public static final TrsMode PAoTDM = new TrsMode("PAoTDM");

	private String myTrsModeStr = null;

	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	private TrsMode(String trsMode) {
		myTrsModeStr = trsMode;
	}

	public void setMyTrsModeStr(String myTrsModeStr) {
		this.myTrsModeStr = myTrsModeStr;
	}

	public String getMyTrsModeStr() {
		return myTrsModeStr;
	}

	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("PWE", PWE);
			myMap.put("TDM", TDM);
			myMap.put("PWE_relay", PWE_relay);
			myMap.put("PAoPSN", PAoPSN);
			myMap.put("PAoPSN_relay", PAoPSN_relay);
			myMap.put("PAoTDM", PAoTDM);
		}
	}

	/**
	 * Returns null rather than throwing for an unknown key, for example "pwe" or null.
	 */
	public static TrsMode getTsc(String key) {
		addMap();
		if (myMap.get(key) != null)
			return (TrsMode) myMap.get(key);
		else
			return null;
	}

}
