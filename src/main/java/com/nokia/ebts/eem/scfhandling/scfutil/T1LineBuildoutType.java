/*
 * Defines the four T1 line build-out levels in dB, from "0.0" down to "-22.5", each paired with an
 * SCF code from "1" to "4". getParamString and toString return the code, and getTsc maps a code
 * back to its constant through a map built on first use.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class T1LineBuildoutType {

	public static final T1LineBuildoutType TYPE_0_DOT_0_DB = new T1LineBuildoutType(
			"0.0", "1");

	public static final T1LineBuildoutType TYPE_MINUS_7_DOT_5_DB = new T1LineBuildoutType(
			"-7.5", "2");

	public static final T1LineBuildoutType TYPE_MINUS_15_DOT_0_DB = new T1LineBuildoutType(
			"-15.0", "3");

	public static final T1LineBuildoutType TYPE_MINUS_22_DOT_5_DB = new T1LineBuildoutType(
			"-22.5", "4");

	/**
	 * Holds the dB level as text, for example "-7.5", which is kept apart from the SCF code.
	 */
	private String myT1LineBuildout;

	/**
	 * Maps SCF codes to constants; it stays empty until addMap runs, and the flag below records
	 * that it has been filled.
	 */
	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	private String myScfT1LineBuildTypeStr;

	private T1LineBuildoutType(String t1LineBuildout, String scfT1LineBuildTypeStr) {
		myT1LineBuildout = t1LineBuildout;
		myScfT1LineBuildTypeStr = scfT1LineBuildTypeStr;
	}

	public String getT1LineBuildout() {
		return myT1LineBuildout;
	}

	public String getScfT1LineBuildTypeStr() {
		return myScfT1LineBuildTypeStr;
	}


	/**
	 * Returns the SCF code, not the dB text; TYPE_MINUS_15_DOT_0_DB gives "3".
	 */
	public String getParamString() {
		return myScfT1LineBuildTypeStr;
	}

	@Override
	public String toString() {
		return getScfT1LineBuildTypeStr();
	}

	/**
	 * Runs its body only once. The keys "1" to "4" must stay in line with the constructor codes,
	 * or getTsc rejects a valid code.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("1", T1LineBuildoutType.TYPE_0_DOT_0_DB);
			myMap.put("2", T1LineBuildoutType.TYPE_MINUS_7_DOT_5_DB);
			myMap.put("3", T1LineBuildoutType.TYPE_MINUS_15_DOT_0_DB);
			myMap.put("4", T1LineBuildoutType.TYPE_MINUS_22_DOT_5_DB);
		}
	}

	/**
	 * Looks up a build-out constant by SCF code, so "4" gives TYPE_MINUS_22_DOT_5_DB. An unknown
	 * code such as "5", or null, is logged and raises an EMException naming the T1 line build-out
	 * parameter.
	 */
	public static T1LineBuildoutType getTsc(String str) throws EMException {
		T1LineBuildoutType t1LineBuildoutType = null;
		addMap();

		if (null != myMap.get(str)) {
			t1LineBuildoutType = (T1LineBuildoutType) myMap.get(str);
			return t1LineBuildoutType;
		} else {
			EMLogger.logError("Invalid value" + str
					+ "passed in T1LineBuildoutType");
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+ UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT.getUnitMoPnameValueTypetr());
		}
	}

}
