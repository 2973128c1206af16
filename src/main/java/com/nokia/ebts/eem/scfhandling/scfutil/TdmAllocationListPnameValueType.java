/*
 * Named constants for TDM allocation list parameter names: abisIf, timeSlot, pos and width.
 * toString returns the name. getTsc fills a static map on its first call and returns the constant
 * for a name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class TdmAllocationListPnameValueType {

	/**
	 * Leaves attributeName null, so toString on such an instance returns null.
	 */
	public TdmAllocationListPnameValueType() {
	}

	public TdmAllocationListPnameValueType(String TdmAllocationListPnameValueTypeStr) {
		attributeName = TdmAllocationListPnameValueTypeStr;
	}

	/**
	 * Unlike the other lookups here, this does not throw: an unknown name such as "slot", or null,
	 * returns null, so callers must check the result.
	 */
	public static TdmAllocationListPnameValueType getTsc(String value) {
		if (myMapInit == false) {
			addMap();
		}
		return (TdmAllocationListPnameValueType) myMap.get(value);
	}

	/**
	 * Called only while myMapInit is false. It sets the flag before filling the map, so each of
	 * the four names maps to its constant.
	 */
	private static void addMap() {
		myMapInit = true;
		myMap.put("abisIf", ABIS_IF);
		myMap.put("timeSlot", TIME_SLOT);
		myMap.put("pos", SIGNAL_POS);
		myMap.put("width", SIGNAL_WIDTH);
	}

	/**
	 * Not set by either constructor. It stays null until the setter is called.
	 */
	private String myCsdapAllocationListPnameValueTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	private String attributeName = null;

	public static final TdmAllocationListPnameValueType ABIS_IF = new TdmAllocationListPnameValueType("abisIf");
	public static final TdmAllocationListPnameValueType TIME_SLOT = new TdmAllocationListPnameValueType("timeSlot");
	public static final TdmAllocationListPnameValueType SIGNAL_POS = new TdmAllocationListPnameValueType("pos");
	public static final TdmAllocationListPnameValueType SIGNAL_WIDTH = new TdmAllocationListPnameValueType("width");

	public String getMyCsdapAllocationListPnameValueTypeStr() {
		return myCsdapAllocationListPnameValueTypeStr;
	}

	public void setMyCsdapAllocationListPnameValueTypeStr(String myCsdapAllocationListPnameValueTypeStr) {
		this.myCsdapAllocationListPnameValueTypeStr = myCsdapAllocationListPnameValueTypeStr;
	}

	public String toString() {
		return attributeName;
	}
}
