/*
 * Typesafe constants that pair a T1 line code name with its SCF numeric string: AMI is "2" and
 * B8ZS is "1". getTsc fills a static map keyed by the SCF string on its first call and returns the
 * matching constant. Any other key, including null, is logged and raises an EMException naming the
 * T1 line-code parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class T1LineCodeType {

	private T1LineCodeType(String param, String scfLineCodeType) {

		myLineCode = param;
		myScfLineCodeTypeStr = scfLineCodeType;
	}
	
	public String getLineCode() {
		return myLineCode;
	}

	public String getScfLineCodeTypeStr() {
		return myScfLineCodeTypeStr;
	}

	/**
	 * Returns the SCF numeric string, not the line code name, so TYPE_B8ZS gives "1".
	 */
	public String getParamString() {

		return myScfLineCodeTypeStr;
	}
	
	public String toString() {
		return getScfLineCodeTypeStr();
	}
	
	private String myLineCode;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	private String myScfLineCodeTypeStr;

	public static final T1LineCodeType TYPE_AMI = new T1LineCodeType("AMI", "2");
	public static final T1LineCodeType TYPE_B8ZS = new T1LineCodeType("B8ZS", "1");

	/**
	 * The flag stops later calls from putting the entries again. By the time getTsc calls this,
	 * class initialisation has finished, so both constants are non-null.
	 */
	private static void addMap() {

		if (myMapInit == false) {
			myMapInit = true;
			myMap.put("2", TYPE_AMI);
			myMap.put("1", TYPE_B8ZS);
		}
	}

	public static T1LineCodeType getTsc(String value) throws EMException {

		addMap();
		// Only SCF strings are keys, so "2" returns TYPE_AMI while "AMI" throws.
		if (null != myMap.get(value)) {
			return (T1LineCodeType) myMap.get(value);
		} else {
			// Throw invalid value found exception.
			EMLogger.logError("Invalid value" + value + "passed in T1LineCodeType");
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+UnitMoPnameValueType.INTERFACE_T1_LINE_CODE.getUnitMoPnameValueTypetr());
		}
	}	
}
