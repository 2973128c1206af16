/*
 * Defines named constants for the parameter names of one managed object, in the form of a
 * type-safe enum, each holding its name string. getTsc turns a name string back into its constant
 * through a static map, which it fills on the first call. getParamList builds a new list of the
 * names each time it runs.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ECxAMoPnameValueType implements MOPNameValueType {

	/**
	 * A constant built this way has a null name, so its toString returns null. getParamList and
	 * getListParamList do not use the instance's own name.
	 */
	public ECxAMoPnameValueType() {

	}

	public static final ECxAMoPnameValueType SERIAL_NO = new ECxAMoPnameValueType(
			"serialNo");
	public static final ECxAMoPnameValueType PORT_IDENTIFIER = new ECxAMoPnameValueType(
			"portIdentifier");
	public static final ECxAMoPnameValueType PRODUCT_TYPE = new ECxAMoPnameValueType(
			"productType");
	public static final ECxAMoPnameValueType ANTENNA_PORT_A = new ECxAMoPnameValueType(
			"AntA");
	public static final ECxAMoPnameValueType ANTENNA_PORT_B = new ECxAMoPnameValueType(
			"AntB");
	public static final ECxAMoPnameValueType DIVERSITY_USED = new ECxAMoPnameValueType(
			"diversityUsed");
	public static final ECxAMoPnameValueType VSWR_MIN_LIMIT = new ECxAMoPnameValueType(
			"vswrMinorLimit");
	public static final ECxAMoPnameValueType VSWR_MAX_LIMIT = new ECxAMoPnameValueType(
			"vswrMajorLimit");

	public static final ECxAMoPnameValueType RX_1 = new ECxAMoPnameValueType(
			"Rx1");
	public static final ECxAMoPnameValueType RX_2 = new ECxAMoPnameValueType(
			"Rx2");
	public static final ECxAMoPnameValueType RX_3 = new ECxAMoPnameValueType(
			"Rx3");
	public static final ECxAMoPnameValueType RX_4 = new ECxAMoPnameValueType(
			"Rx4");
	public static final ECxAMoPnameValueType RX_5 = new ECxAMoPnameValueType(
			"Rx5");
	public static final ECxAMoPnameValueType RX_6 = new ECxAMoPnameValueType(
			"Rx6");
	public static final ECxAMoPnameValueType NETWORK_TYPE = new ECxAMoPnameValueType(
			"networkType");

	public static final ECxAMoPnameValueType EXT_ANT_USED_FOR_DIV_RX = new ECxAMoPnameValueType(
			"extAntUsedForDivRx");

	public static final ECxAMoPnameValueType RxExtOUT = new ECxAMoPnameValueType(
			"RxExtOUT");

	public static final ECxAMoPnameValueType CABLE_LOSS_DB = new ECxAMoPnameValueType(
			"extCableLoss");

	/**
	 * string to hold MOPNameValueType.
	 */
	private String myECxAMoPnameValueTypeStr = null;

	/**
	 * MOPNameValueType type Hash map.
	 */
	private static HashMap myMap = new HashMap();

	/**
	 * Map initialization flag.
	 */
	private static boolean myMapInit = false;

	/**
	 * This method adds all MOPNameValueType enums to Hash Map.
	 */
	private static void addMap() {

		// The flag is set before the puts, so later getTsc calls skip the fill.
		myMapInit = true;
		// Each key is the constant's toString, which is the string passed to its constructor, such
		// as "AntA" for ANTENNA_PORT_A.
		myMap.put(SERIAL_NO.toString(), SERIAL_NO);
		myMap.put(PORT_IDENTIFIER.toString(), PORT_IDENTIFIER);
		myMap.put(PRODUCT_TYPE.toString(), PRODUCT_TYPE);
		myMap.put(NETWORK_TYPE.toString(), NETWORK_TYPE);
		myMap.put(ANTENNA_PORT_A.toString(), ANTENNA_PORT_A);
		myMap.put(ANTENNA_PORT_B.toString(), ANTENNA_PORT_B);
		myMap.put(DIVERSITY_USED.toString(), DIVERSITY_USED);
		myMap.put(VSWR_MIN_LIMIT.toString(), VSWR_MIN_LIMIT);
		myMap.put(VSWR_MAX_LIMIT.toString(), VSWR_MAX_LIMIT);
		myMap.put(RX_1.toString(), RX_1);
		myMap.put(RX_2.toString(), RX_2);
		myMap.put(RX_3.toString(), RX_3);
		myMap.put(RX_4.toString(), RX_4);
		myMap.put(RX_5.toString(), RX_5);
		myMap.put(RX_6.toString(), RX_6);
		myMap.put(EXT_ANT_USED_FOR_DIV_RX.toString(), EXT_ANT_USED_FOR_DIV_RX);
		myMap.put(RxExtOUT.toString(), RxExtOUT);
		// CABLE_LOSS_DB can be looked up here, but getParamList does not list it.
		myMap.put(CABLE_LOSS_DB.toString(), CABLE_LOSS_DB);


	}

	/**
	 * @param  eCxAMoPnameValueTypeStr string to initialize ECxAMoPnameValueType
	 */
	private ECxAMoPnameValueType(String eCxAMoPnameValueTypeStr) {
		// The constructor does not register the constant in myMap. Static initializers run in the
		// order they appear in the text, so myMap is still null while the constants above it are
		// being built.
		myECxAMoPnameValueTypeStr = eCxAMoPnameValueTypeStr;
	}

	/**
	 * This method returns the ECxAMoPnameValueType String value.
	 * 
	 */
	public String getECxAMoPnameValueTypeStr() {
		return myECxAMoPnameValueTypeStr;
	}

	/**
	 * This method returns ECxAMoPnameValueType of given string representation.
	 * 
	 * @param str - string representation of ECxAMoPnameValueType.
	 * @return enum value.
	 */
	public static ECxAMoPnameValueType getTsc(String str) {
		// The map is filled on the first lookup instead of in the constructor, for the reason
		// given at the constructor.
		if (!myMapInit) {
			addMap();
		}

		// Returns null for an unknown name and for null. Matching is case-sensitive, so "anta"
		// does not find ANTENNA_PORT_A.
		return ((ECxAMoPnameValueType) myMap.get(str));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return myECxAMoPnameValueTypeStr;
	}

	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		// Returns null for any list name.
		return null;
	}

	@Override
	public List<String> getParamList() {
		// Holds 17 names. NETWORK_TYPE comes fourth, right after PRODUCT_TYPE, and is not in the
		// order the constants are declared.
		List<String> ECxAMoParamList = new ArrayList<String>();
		ECxAMoParamList.add(SERIAL_NO.toString());
		ECxAMoParamList.add(PORT_IDENTIFIER.toString());
		ECxAMoParamList.add(PRODUCT_TYPE.toString());
		ECxAMoParamList.add(NETWORK_TYPE.toString());
		ECxAMoParamList.add(ANTENNA_PORT_A.toString());
		ECxAMoParamList.add(ANTENNA_PORT_B.toString());
		ECxAMoParamList.add(DIVERSITY_USED.toString());
		ECxAMoParamList.add(VSWR_MIN_LIMIT.toString());
		ECxAMoParamList.add(VSWR_MAX_LIMIT.toString());

		ECxAMoParamList.add(RX_1.toString());
		ECxAMoParamList.add(RX_2.toString());
		ECxAMoParamList.add(RX_3.toString());
		ECxAMoParamList.add(RX_4.toString());
		ECxAMoParamList.add(RX_5.toString());
		ECxAMoParamList.add(RX_6.toString());

		ECxAMoParamList.add(EXT_ANT_USED_FOR_DIV_RX.toString());
		ECxAMoParamList.add(RxExtOUT.toString());
		// The caller gets a new list each time, so changing it does not affect later calls.
		return ECxAMoParamList;
	}
}
