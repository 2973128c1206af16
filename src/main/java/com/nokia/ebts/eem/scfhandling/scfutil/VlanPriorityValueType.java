/*
 * Holds the VLAN priority text values "0" to "7" as eight shared VlanPriorityValueType constants
 * and resolves input strings to them. A static HashMap is filled once, by whichever of addMap or
 * getVlanPriorityMap runs first, since both check and set the same flag. getTsc looks a string up
 * in that table and returns the matching constant, or logs it and throws an EMException naming the
 * VLAN priority parameter. getVlanPriorityMap hands out the table itself.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class VlanPriorityValueType {

	public VlanPriorityValueType(String vlanPriorityValue) {
		myVlanPriorityValue = vlanPriorityValue;
	}

	public static final VlanPriorityValueType VLANPRIORITYVALUE_0 = new VlanPriorityValueType("0");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_1 = new VlanPriorityValueType("1");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_2 = new VlanPriorityValueType("2");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_3 = new VlanPriorityValueType("3");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_4 = new VlanPriorityValueType("4");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_5 = new VlanPriorityValueType("5");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_6 = new VlanPriorityValueType("6");
	public static final VlanPriorityValueType VLANPRIORITYVALUE_7 = new VlanPriorityValueType("7");

	private static HashMap theMap = new HashMap();
	private static boolean theMapInit = false;

	private String myVlanPriorityValue;

	public String getVlanPriorityValue() {
		return myVlanPriorityValue;
	}

	/**
	 * Returns the same stored text as getVlanPriorityValue and toString.
	 */
	public String getParamString() {
		return myVlanPriorityValue;
	}

	@Override
	public String toString() {
		return getVlanPriorityValue();
	}

	/**
	 * Name: getInt Purpose: This method is used to get vlanPriorityValue as
	 * Integer.
	 */

	public int getInt() {
		return Integer.parseInt(getVlanPriorityValue());
	}

	private static void addMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put("0", VLANPRIORITYVALUE_0);
			theMap.put("1", VLANPRIORITYVALUE_1);
			theMap.put("2", VLANPRIORITYVALUE_2);
			theMap.put("3", VLANPRIORITYVALUE_3);
			theMap.put("4", VLANPRIORITYVALUE_4);
			theMap.put("5", VLANPRIORITYVALUE_5);
			theMap.put("6", VLANPRIORITYVALUE_6);
			theMap.put("7", VLANPRIORITYVALUE_7);
		}
	}
	/**
	 * Returns the very map object that getTsc reads, not a copy, so entries a caller adds or
	 * removes change what getTsc accepts; keys are the strings "0" to "7", values the matching
	 * constants.
	 */
	public static  HashMap getVlanPriorityMap() {
		if (!theMapInit) {
			theMapInit = true;
			theMap.put("0", VLANPRIORITYVALUE_0);
			theMap.put("1", VLANPRIORITYVALUE_1);
			theMap.put("2", VLANPRIORITYVALUE_2);
			theMap.put("3", VLANPRIORITYVALUE_3);
			theMap.put("4", VLANPRIORITYVALUE_4);
			theMap.put("5", VLANPRIORITYVALUE_5);
			theMap.put("6", VLANPRIORITYVALUE_6);
			theMap.put("7", VLANPRIORITYVALUE_7);
		}
		return theMap;
	}

	/**
	 * Lookup is by exact string: "5" yields VLANPRIORITYVALUE_5, whereas "8", "05" or null have no
	 * entry, so the value is logged and the exception thrown.
	 */
	public static VlanPriorityValueType getTsc(String value) throws EMException {
		addMap();
		if (theMap.get(value) != null) {
			return (VlanPriorityValueType) theMap.get(value);
		} else{
			EMLogger.logError("Invalid value " + value + "passed in VlanPriorityValueType");
		throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
	}
	}
}
