/*
 * Eleven fixed instances name the interface parameters of a unit, each holding its parameter name
 * string. Two static maps map a name string to its instance and to its ResourceBundleType entry.
 * Both are filled together by addMap on the first lookup through either getTsc or getResourceTsc.
 * Lookups are exact and case-sensitive and return null for unknown keys. Three list methods each
 * build a fresh list of the eleven names in the same order.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.ArrayList;
import java.util.HashMap;

public class UnitMoPnameValueType {

	public static final UnitMoPnameValueType INTERFACE_ID = new UnitMoPnameValueType(
			"interfaceID");
	public static final UnitMoPnameValueType INTERFACE_TYPE = new UnitMoPnameValueType(
			"interfaceType");
	public static final UnitMoPnameValueType INTERFACE_NAME = new UnitMoPnameValueType(
			"interfaceName");
	public static final UnitMoPnameValueType INTERFACE_IN_USE = new UnitMoPnameValueType(
			"interfaceInUse");
	public static final UnitMoPnameValueType INTERFACE_CRC_USAGE = new UnitMoPnameValueType(
			"interfaceCRCUsage");
	/**
	 * Its own string is the lowercase "interfaceTS0FixedBits", while both maps also accept the
	 * capitalised "InterfaceTS0FixedBits".
	 */
	public static final UnitMoPnameValueType INTERFACE_TS0_FIXED_BITS = new UnitMoPnameValueType(
			"interfaceTS0FixedBits");
	public static final UnitMoPnameValueType INTERFACE_T1_FRAMING_FORMAT = new UnitMoPnameValueType(
			"interfaceT1FramingFormat");
	public static final UnitMoPnameValueType INTERFACE_T1_LINE_CODE = new UnitMoPnameValueType(
			"interfaceT1LineCode");
	public static final UnitMoPnameValueType INTERFACE_T1_LIF_TYPE = new UnitMoPnameValueType(
			"interfaceT1LIFType");
	public static final UnitMoPnameValueType INTERFACE_T1_LINE_BUILD_OUT = new UnitMoPnameValueType(
			"interfaceT1LineBuildOut");
	public static final UnitMoPnameValueType INTERFACE_T1_LINE_LENGTH = new UnitMoPnameValueType(
			"interfaceT1LineLength");

	private String myUnitMoPnameValueTypeStr = null;

	/**
	 * Maps a name string to its instance: twelve keys for eleven instances, since the TS0
	 * fixed-bits entry is stored under two spellings.
	 */
	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	/**
	 * Maps a name string to its ResourceBundleType, with the same twelve keys as myMap.
	 */
	private static HashMap myResourceMap = new HashMap();

	private static boolean myResourceMapInit = false;

	/**
	 * Sets both flags and fills both maps in one pass, so whichever getter runs first loads both
	 * maps and the other getter then finds its flag already true. There is no guard inside, so
	 * each caller checks a flag before calling it.
	 */
	private static void addMap() {
		myMapInit = true;
		myResourceMapInit = true;

		myMap.put("interfaceID", INTERFACE_ID);
		myMap.put("interfaceType", INTERFACE_TYPE);
		myMap.put("interfaceName", INTERFACE_NAME);
		myMap.put("interfaceInUse", INTERFACE_IN_USE);
		myMap.put("interfaceCRCUsage", INTERFACE_CRC_USAGE);
		// The capitalised key is put here and the lowercase one at the end; both point at
		// INTERFACE_TS0_FIXED_BITS, so getTsc accepts either spelling.
		myMap.put("InterfaceTS0FixedBits", INTERFACE_TS0_FIXED_BITS);
		myMap.put("interfaceT1FramingFormat", INTERFACE_T1_FRAMING_FORMAT);
		myMap.put("interfaceT1LineCode", INTERFACE_T1_LINE_CODE);
		myMap.put("interfaceT1LIFType", INTERFACE_T1_LIF_TYPE);
		myMap.put("interfaceT1LineBuildOut", INTERFACE_T1_LINE_BUILD_OUT);
		myMap.put("interfaceT1LineLength", INTERFACE_T1_LINE_LENGTH);
		myMap.put("interfaceTS0FixedBits", INTERFACE_TS0_FIXED_BITS);
		
		// Keys match those of myMap exactly, so any name that getTsc resolves also resolves
		// through getResourceTsc.
		myResourceMap.put("interfaceID", ResourceBundleType.interfaceID);
		myResourceMap.put("interfaceType", ResourceBundleType.interfaceType);
		myResourceMap.put("interfaceName", ResourceBundleType.interfaceName);
		myResourceMap.put("interfaceInUse", ResourceBundleType.interfaceInUse);
		myResourceMap.put("interfaceCRCUsage", ResourceBundleType.interfaceCRCUsage);
		// Both spellings share the one resource entry.
		// getResourceTsc("interfaceTS0FixedBits") resolves like the capitalised spelling.
		myResourceMap.put("InterfaceTS0FixedBits", ResourceBundleType.InterfaceTS0FixedBits);
		myResourceMap.put("interfaceTS0FixedBits", ResourceBundleType.InterfaceTS0FixedBits);
		myResourceMap.put("interfaceT1FramingFormat", ResourceBundleType.interfaceT1FramingFormat);
		myResourceMap.put("interfaceT1LineCode", ResourceBundleType.interfaceT1LineCode);
		myResourceMap.put("interfaceT1LIFType", ResourceBundleType.interfaceT1LIFType);
		myResourceMap.put("interfaceT1LineBuildOut", ResourceBundleType.interfaceT1LineBuildOut);
		myResourceMap.put("interfaceT1LineLength", ResourceBundleType.interfaceT1LineLength);
	}

	/**
	 * Private, so the only instances are the eleven constants above.
	 */
	private UnitMoPnameValueType(String unitMoPnameValueTypeStr) {
		this.myUnitMoPnameValueTypeStr = unitMoPnameValueTypeStr;
	}

	public String getUnitMoPnameValueTypetr() {
		return myUnitMoPnameValueTypeStr;
	}

	/**
	 * Loads both maps if needed. An unknown or null key gives null; for example,
	 * getTsc("interfaceid") gives null because the keys are case-sensitive.
	 */
	public static UnitMoPnameValueType getTsc(String key) {
		if (!myMapInit) {
			addMap();
		}
		return (UnitMoPnameValueType) myMap.get(key);
	}
	
	/**
	 * Also fills myMap as a side effect; for example, getResourceTsc("interfaceT1LineCode")
	 * returns ResourceBundleType.interfaceT1LineCode.
	 */
	public static ResourceBundleType getResourceTsc(String key) {
		if (!myResourceMapInit) {
			addMap();
		}
		return (ResourceBundleType) myResourceMap.get(key);
	}

	/**
	 * Returns the parameter name, so string concatenation and logging show, for example,
	 * "interfaceName".
	 */
	@Override
	public String toString() {
		return getUnitMoPnameValueTypetr();
	}

	/**
	 * Builds a new list on each call, in declaration order, so callers may change it without
	 * affecting later calls. The TS0 entry uses the lowercase spelling, because it comes from the
	 * instance, not from the map keys.
	 */
	public static ArrayList<String> getTSCItemList() {
		ArrayList<String> tscList = new ArrayList<String>();
		tscList.add(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_NAME
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_IN_USE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_CRC_USAGE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TS0_FIXED_BITS
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
				.getUnitMoPnameValueTypetr());
		return tscList;
	}

	/**
	 * Returns the list of parameter names.
	 * */
	public static ArrayList<String> getParamList() {
		// Gives the same eleven names in the same order as getTSCItemList, in a new list on each
		// call.
		ArrayList<String> tscList = new ArrayList<String>();
		tscList.add(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_NAME
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_IN_USE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_CRC_USAGE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TS0_FIXED_BITS
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
				.getUnitMoPnameValueTypetr());
		return tscList;
	}

	/**
	 * Builds a new list of the eleven parameter names in declaration order, the same contents that
	 * getParamList returns.
	 */
	public static ArrayList<String> getListParamList(ListNamesType listType) {
		ArrayList<String> tscList = new ArrayList<String>();
		tscList.add(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_NAME
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_IN_USE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_CRC_USAGE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_TS0_FIXED_BITS
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
				.getUnitMoPnameValueTypetr());
		tscList.add(UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
				.getUnitMoPnameValueTypetr());
		return tscList;
	}
}
