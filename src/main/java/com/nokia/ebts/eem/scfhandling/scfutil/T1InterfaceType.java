/*
 * Defines the two T1 line interface types, Network and DSX1, each pairing a display label with an
 * SCF code. getParamString and toString return the code, and getTsc converts a code back to its
 * constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class T1InterfaceType {


	public static final T1InterfaceType TYPE_NETWORK_INTERFACE = new T1InterfaceType(
			"Network Interface", "1");

	public static final T1InterfaceType TYPE_DSX1_INTERFACE = new T1InterfaceType(
			"DSX1 Interface", "2");

	private String myT1InterfaceType;

	private String myScfT1InterfaceTypeStr;

	private T1InterfaceType(String t1InterfaceType,
			String scfT1InterfaceTypeStr) {
		myT1InterfaceType = t1InterfaceType;
		myScfT1InterfaceTypeStr = scfT1InterfaceTypeStr;
	}

	public String getT1InterfaceType() {
		return myT1InterfaceType;
	}

	public String getScfT1InterfaceTypeStr() {
		return myScfT1InterfaceTypeStr;
	}

	/**
	 * Returns the SCF code, the same as toString, which is the value written as the parameter.
	 */
	public String getParamString() {
		return myScfT1InterfaceTypeStr;
	}

	@Override
	public String toString() {
		return getScfT1InterfaceTypeStr();
	}

	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	/**
	 * Fills the code map once, on the first getTsc call; the keys must match the codes "1" and "2"
	 * passed to the constructors.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("1", T1InterfaceType.TYPE_NETWORK_INTERFACE);
			myMap.put("2", T1InterfaceType.TYPE_DSX1_INTERFACE);
		}
	}

	/**
	 * Returns TYPE_NETWORK_INTERFACE for "1" and TYPE_DSX1_INTERFACE for "2". Any other code, or
	 * null, is logged and raises an EMException naming the T1 LIF type parameter.
	 */
	public static T1InterfaceType getTsc(String str) throws EMException {
		T1InterfaceType t1InterfaceType = null;
		addMap();
		if (null != myMap.get(str)) {
			t1InterfaceType = (T1InterfaceType) myMap.get(str);
			return t1InterfaceType;
		} else {
			EMLogger.logError("Invalid value" + str
					+ "passed in T1InterfaceType");
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+ UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE.getUnitMoPnameValueTypetr());

		}
	}


}
