/*
 * Names the six parameters of the battery backup MO as fixed instances, each holding its raw name
 * string. getTsc maps a name back to its instance through a table that is filled on the first
 * lookup. toString and the getter both give the name, and getParamList lists all six names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parameter names of the battery backup (BATBKP) MO.
 */
public class BatteryBackUpMoPnameValueType
{
	public static final BatteryBackUpMoPnameValueType UNIT_TYPE=new BatteryBackUpMoPnameValueType("unitType");
	public static final BatteryBackUpMoPnameValueType SERIAL_NO=new BatteryBackUpMoPnameValueType("serialNo");
	public static final BatteryBackUpMoPnameValueType PRODUCT_TYPE=new BatteryBackUpMoPnameValueType("productType");
	public static final BatteryBackUpMoPnameValueType UNIT_DESC=new BatteryBackUpMoPnameValueType("unitDesc");
	public static final BatteryBackUpMoPnameValueType UNIT_INSTALLATION_DATE=new BatteryBackUpMoPnameValueType("unitInstallationDate");
	public static final BatteryBackUpMoPnameValueType UNIT_EXPIRY_DATE=new BatteryBackUpMoPnameValueType("unitExpiryDate");

	private String myBatteryBackUpMoPnameValueTypeStr=null;
	/**
	 * Declared after the constants, so it is not yet assigned while they are constructed; the
	 * constructor never touches it, and addMap fills it later.
	 */
	private static HashMap<String, BatteryBackUpMoPnameValueType> myMap=new HashMap<String, BatteryBackUpMoPnameValueType>();
	private static boolean myMapInit=false;

	private BatteryBackUpMoPnameValueType(String theBatteryBackUpMoPnameValueTypeStr) {
		myBatteryBackUpMoPnameValueTypeStr=theBatteryBackUpMoPnameValueTypeStr;
	}

	/**
	 * @return the parameter name
	 */
	public String getBatteryBackUpMoPnameValueTypeStr() {
		return myBatteryBackUpMoPnameValueTypeStr;
	}

	/**
	 * Fills the lookup table on first use; each key equals its constant's string.
	 */
	static private void addMap() {
		// The flag is set before the table is filled, so later getTsc calls skip this method.
		myMapInit=true;
		myMap.put("unitType", UNIT_TYPE);
		myMap.put("serialNo", SERIAL_NO);
		myMap.put("productType", PRODUCT_TYPE);
		myMap.put("unitDesc", UNIT_DESC);
		myMap.put("unitInstallationDate", UNIT_INSTALLATION_DATE);
		myMap.put("unitExpiryDate", UNIT_EXPIRY_DATE);
	}

	/**
	 * Case-sensitive lookup that returns null for an unknown name or null rather than throwing;
	 * for example "unitType" gives UNIT_TYPE, while "UnitType" gives null.
	 */
	public static BatteryBackUpMoPnameValueType getTsc(String str){
		if(!myMapInit){
			addMap();
		}
		return myMap.get(str);
	}

	/**
	 * Returns the raw parameter name.
	 */
	public String toString(){
		return getBatteryBackUpMoPnameValueTypeStr();
	}

	/**
	 * Builds a new list of the MO parameter names on every call.
	 */
	public static ArrayList<String> getParamList(){
		// Follows the order of the constant declarations, and each call builds a new list the
		// caller may change.
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add(UNIT_TYPE.getBatteryBackUpMoPnameValueTypeStr());
		paramList.add(SERIAL_NO.getBatteryBackUpMoPnameValueTypeStr());
		paramList.add(PRODUCT_TYPE.getBatteryBackUpMoPnameValueTypeStr());
		paramList.add(UNIT_DESC.getBatteryBackUpMoPnameValueTypeStr());
		paramList.add(UNIT_INSTALLATION_DATE.getBatteryBackUpMoPnameValueTypeStr());
		paramList.add(UNIT_EXPIRY_DATE.getBatteryBackUpMoPnameValueTypeStr());
		return paramList;
	}
}
