/*
 * Five T1 line length settings, held as the strings "1" to "5". The private constructor limits
 * instances to these constants. getTsc hands back the shared constant for a string from a static
 * map filled on first use, so equal inputs yield the same object.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class InterfaceT1LineLengthType {

	public static final InterfaceT1LineLengthType IF_T1_LINE_LENGTH_ONE = new InterfaceT1LineLengthType("1");
	public static final InterfaceT1LineLengthType IF_T1_LINE_LENGTH_TWO = new InterfaceT1LineLengthType("2");
	public static final InterfaceT1LineLengthType IF_T1_LINE_LENGTH_THREE = new InterfaceT1LineLengthType("3");
	public static final InterfaceT1LineLengthType IF_T1_LINE_LENGTH_FOUR = new InterfaceT1LineLengthType("4");
	public static final InterfaceT1LineLengthType IF_T1_LINE_LENGTH_FIVE = new InterfaceT1LineLengthType("5");
	private String myInterfaceT1LineLengthTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	private InterfaceT1LineLengthType(String interfaceT1LineLengthTypeStr) {
		myInterfaceT1LineLengthTypeStr = interfaceT1LineLengthTypeStr;
	}

	public String getInterfaceT1LineLengthTypeStr() {
		return myInterfaceT1LineLengthTypeStr;
	}

	public String getParamString() {
		return myInterfaceT1LineLengthTypeStr;
	}

	public String toString() {
		return getParamString();
	}

	/**
	 * The flag stops later calls from refilling the map; each key is exactly the string its
	 * constant carries.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("1", IF_T1_LINE_LENGTH_ONE);
			myMap.put("2", IF_T1_LINE_LENGTH_TWO);
			myMap.put("3", IF_T1_LINE_LENGTH_THREE);
			myMap.put("4", IF_T1_LINE_LENGTH_FOUR);
			myMap.put("5", IF_T1_LINE_LENGTH_FIVE);

		}
	}

	/**
	 * Lookup is an exact string match on the map key, so " 1" or "01" is rejected. Here the
	 * exception text is built in place and names the bad value, rather than coming from the
	 * resource bundle as in the sibling types.
	 */
	public static InterfaceT1LineLengthType getTsc(String str) throws EMException {
		addMap();
		if (myMap.get(str) != null) {
			return (InterfaceT1LineLengthType) myMap.get(str);
		}

		EMLogger.logError("Invalid value " + str + "passed in InterfaceT1LineLengthType");
		throw new EMException("Invalid value " + str + "passed in InterfaceT1LineLengthType");
	}
}
