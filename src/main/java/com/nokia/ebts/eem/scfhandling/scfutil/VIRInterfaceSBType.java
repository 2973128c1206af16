/*
 * Maps the text values "1" to "8" onto eight shared VIRInterfaceSBType constants. getTsc fills a
 * static lookup table on its first call. It then returns the constant stored under the exact
 * string key, or logs the bad value and throws an EMException whose message is a resource-bundle
 * text followed by the VIRINTERFACESB parameter name. getInt and toString expose the held value as
 * a number or as its stored text.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class VIRInterfaceSBType {

	/**
	 * The constructor is public, but objects built here are never entered in the lookup table, so
	 * getTsc only ever hands back the eight constants below.
	 */
	public VIRInterfaceSBType(String VIRINTERFACESBSBValue) {
		myVirInterfaceSBValue = VIRINTERFACESBSBValue;
	}

	public static final VIRInterfaceSBType VIRINTERFACESBSB_1 = new VIRInterfaceSBType("1");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_2 = new VIRInterfaceSBType("2");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_3 = new VIRInterfaceSBType("3");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_4 = new VIRInterfaceSBType("4");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_5 = new VIRInterfaceSBType("5");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_6 = new VIRInterfaceSBType("6");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_7 = new VIRInterfaceSBType("7");
	public static final VIRInterfaceSBType VIRINTERFACESBSB_8 = new VIRInterfaceSBType("8");

	private static HashMap theMap = new HashMap();
	private static boolean theMapInit = false;

	private String myVirInterfaceSBValue;

	public String getVIRINTERFACESBSBValue() {
		return myVirInterfaceSBValue;
	}

	@Override
	public String toString() {
		return getVIRINTERFACESBSBValue();
	}

	/**
	 * Name: getInt Purpose: This method is used to get virInterfaceSBValue as
	 * Integer.
	 */

	public int getInt() {
		// Parses the stored text, so VIRINTERFACESBSB_3 gives 3; every constant holds a digit
		// string, so parsing cannot fail for them.
		return Integer.parseInt(getVIRINTERFACESBSBValue());
	}

	private static void addMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put("1", VIRINTERFACESBSB_1);
			theMap.put("2", VIRINTERFACESBSB_2);
			theMap.put("3", VIRINTERFACESBSB_3);
			theMap.put("4", VIRINTERFACESBSB_4);
			theMap.put("5", VIRINTERFACESBSB_5);
			theMap.put("6", VIRINTERFACESBSB_6);
			theMap.put("7", VIRINTERFACESBSB_7);
			theMap.put("8", VIRINTERFACESBSB_8);

		}
	}

	/**
	 * The key must match exactly: "3" finds VIRINTERFACESBSB_3, while " 3", "03" or null find no
	 * entry and end in the logged error and the exception.
	 */
	public static VIRInterfaceSBType getTsc(String value) throws EMException {
		addMap();
		if (theMap.get(value) != null) {
			return (VIRInterfaceSBType) theMap.get(value);
		} else
			EMLogger.logError("Invalid value " + value + "passed in VIRINTERFACESBSBType");
		throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+PseudoWireConfigPnameValueType.VIRINTERFACESB.getPseudoWireConfigPnameValueTypetr());
	}
}
