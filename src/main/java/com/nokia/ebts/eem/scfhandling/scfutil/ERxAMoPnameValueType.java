/*
 * Defines a fixed set of ERxA parameter-name constants as instances of a class rather than a Java
 * enum, each holding its parameter name string. getTsc turns a name string back into its constant
 * through a static map that is filled on the first lookup. toString returns the raw name.
 * getParamList lists the names in a fixed order for callers that walk all parameters. No
 * list-valued parameters are defined, so getListParamList returns null.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ERxAMoPnameValueType implements MOPNameValueType {
	/**
	 * The strings are case-sensitive and must match the keys in addMap exactly, because getTsc
	 * matches names only through that map.
	 */
	public static final ERxAMoPnameValueType PORT_IDENTIFIER = new ERxAMoPnameValueType("portIdentifier");
	public static final ERxAMoPnameValueType SERIAL_NO = new ERxAMoPnameValueType("serialNo");
	public static final ERxAMoPnameValueType PRODUCT_TYPE = new ERxAMoPnameValueType("productType");
	public static final ERxAMoPnameValueType RX_A1 = new ERxAMoPnameValueType("RxA1");
	public static final ERxAMoPnameValueType RX_A2 = new ERxAMoPnameValueType("RxA2");
	public static final ERxAMoPnameValueType RX_A3 = new ERxAMoPnameValueType("RxA3");
	public static final ERxAMoPnameValueType RX_A4 = new ERxAMoPnameValueType("RxA4");
	public static final ERxAMoPnameValueType RX_B1 = new ERxAMoPnameValueType("RxB1");
	public static final ERxAMoPnameValueType RX_B2 = new ERxAMoPnameValueType("RxB2");
	public static final ERxAMoPnameValueType RX_B3 = new ERxAMoPnameValueType("RxB3");
	public static final ERxAMoPnameValueType RX_B4 = new ERxAMoPnameValueType("RxB4");
	public static final ERxAMoPnameValueType ANTENNA_PORT_A = new ERxAMoPnameValueType("AntA");
	public static final ERxAMoPnameValueType ANTENNA_PORT_B = new ERxAMoPnameValueType("AntB");
	public static final ERxAMoPnameValueType VSWR_MIN_LIMIT_ANT_A = new ERxAMoPnameValueType("vswrAntAMinorLimit");
	public static final ERxAMoPnameValueType VSWR_MAX_LIMIT_ANT_A = new ERxAMoPnameValueType("vswrAntAMajorLimit");
	public static final ERxAMoPnameValueType VSWR_MIN_LIMIT_ANT_B = new ERxAMoPnameValueType("vswrAntBMinorLimit");
	public static final ERxAMoPnameValueType VSWR_MAX_LIMIT_ANT_B = new ERxAMoPnameValueType("vswrAntBMajorLimit");
	public static final ERxAMoPnameValueType NETWORK_TYPE= new ERxAMoPnameValueType("networkType");
	public static final ERxAMoPnameValueType EXTA = new ERxAMoPnameValueType("ExtA");
	public static final ERxAMoPnameValueType EXT_ANT_USED_FOR_DIV_RX = new ERxAMoPnameValueType("extAntUsedForDivRx");
	public static final ERxAMoPnameValueType EXTB = new ERxAMoPnameValueType("ExtB");
	public static final ERxAMoPnameValueType CABLE_LOSS_DB = new ERxAMoPnameValueType("extCableLoss");

	/**
	 * Holds the parameter name that toString and getERxAMoPnameValueTypeStr return; attributeName
	 * is set to the same string.
	 */
	private String myERxAMoPnameValueTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	private String attributeName = null;

	/**
	 * Instances built with this constructor keep a null name, so toString returns null, and getTsc
	 * never returns them because they are not in the map.
	 */
	public ERxAMoPnameValueType() {
		
	}
	
	/**
	 * Sets the flag and then adds all 22 constants, each keyed by its own name string. A constant
	 * left out of this list could not be found by getTsc.
	 */
	private static void addMap() {
		myMapInit = true;
		myMap.put("serialNo", SERIAL_NO);
        myMap.put("portIdentifier", PORT_IDENTIFIER);
        myMap.put("productType", PRODUCT_TYPE);
        myMap.put("networkType", NETWORK_TYPE);
        myMap.put("AntA", ANTENNA_PORT_A);
        myMap.put("AntB", ANTENNA_PORT_B);
        myMap.put("vswrAntAMinorLimit", VSWR_MIN_LIMIT_ANT_A);
        myMap.put("vswrAntAMajorLimit", VSWR_MAX_LIMIT_ANT_A);
        myMap.put("vswrAntBMinorLimit", VSWR_MIN_LIMIT_ANT_B);
        myMap.put("vswrAntBMajorLimit", VSWR_MAX_LIMIT_ANT_B);
        myMap.put("RxA1", RX_A1);
        myMap.put("RxA2", RX_A2);
        myMap.put("RxA3", RX_A3);
        myMap.put("RxA4", RX_A4);
        myMap.put("RxB1", RX_B1);
        myMap.put("RxB2", RX_B2);
        myMap.put("RxB3", RX_B3);
        myMap.put("RxB4", RX_B4);
        myMap.put("ExtA", EXTA);
        myMap.put("ExtB", EXTB);
        myMap.put("extAntUsedForDivRx", EXT_ANT_USED_FOR_DIV_RX);
        myMap.put("extCableLoss", CABLE_LOSS_DB);

	}
	
    private ERxAMoPnameValueType(String eRxAMoPnameValueTypeStr) {
		myERxAMoPnameValueTypeStr = eRxAMoPnameValueTypeStr;
		attributeName = eRxAMoPnameValueTypeStr;
	}

	public String getERxAMoPnameValueTypeStr() {
		return myERxAMoPnameValueTypeStr;
	}
	/**
	 * The map is filled on the first call. For example, getTsc("RxA1") returns RX_A1, while a name
	 * with different case such as "rxa1", an unknown name or null returns null.
	 */
	public static ERxAMoPnameValueType getTsc(String str)
	 {
	  if(!myMapInit)
	    addMap();
	  return ((ERxAMoPnameValueType)myMap.get(str));
	 }
	public String toString() 
	{
		return myERxAMoPnameValueTypeStr;
	}
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		return null;
	}
	/**
	 * Builds a new list on each call, so callers may change it. The order (serialNo,
	 * portIdentifier, productType, networkType, then antennas, VSWR limits, Rx ports and the
	 * external antenna values) differs from the order the constants are declared in.
	 */
	@Override
	public List<String> getParamList() {
		ArrayList<String> erxaParamList = new ArrayList<String>();
		erxaParamList.add(SERIAL_NO.toString());
		erxaParamList.add(PORT_IDENTIFIER.toString());
		erxaParamList.add(PRODUCT_TYPE.toString());
		erxaParamList.add(NETWORK_TYPE.toString());
		erxaParamList.add(ANTENNA_PORT_A.toString());
		erxaParamList.add(ANTENNA_PORT_B.toString());
		erxaParamList.add(VSWR_MIN_LIMIT_ANT_A.toString());
		erxaParamList.add(VSWR_MAX_LIMIT_ANT_A.toString());
		erxaParamList.add(VSWR_MIN_LIMIT_ANT_B.toString());
		erxaParamList.add(VSWR_MAX_LIMIT_ANT_B.toString());
		erxaParamList.add(RX_A1.toString());
		erxaParamList.add(RX_A2.toString());
		erxaParamList.add(RX_A3.toString());
		erxaParamList.add(RX_A4.toString());
		erxaParamList.add(RX_B1.toString());
		erxaParamList.add(RX_B2.toString());
		erxaParamList.add(RX_B3.toString());
		erxaParamList.add(RX_B4.toString());
		erxaParamList.add(EXTA.toString());
		erxaParamList.add(EXTB.toString());
		erxaParamList.add(EXT_ANT_USED_FOR_DIV_RX.toString());
		erxaParamList.add(CABLE_LOSS_DB.toString());
		return erxaParamList;
	}
}
