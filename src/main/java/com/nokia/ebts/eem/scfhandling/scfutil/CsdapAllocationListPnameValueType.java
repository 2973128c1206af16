/*
 * Defines five CSDAP allocation-list parameter names as shared instances of this class. The
 * private constructor stores each name. getTsc fills a static name-to-instance map on its first
 * call, then returns the instance for an exact, case-sensitive name, or null for anything else.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class CsdapAllocationListPnameValueType {

	public static final CsdapAllocationListPnameValueType CSDAP_ID = new CsdapAllocationListPnameValueType(
			"csdapId");
	public static final CsdapAllocationListPnameValueType ABIS_ID = new CsdapAllocationListPnameValueType(
			"abisIf");
	public static final CsdapAllocationListPnameValueType CSDAP_TS_OFFSET = new CsdapAllocationListPnameValueType(
			"csdapTsOffset");
	public static final CsdapAllocationListPnameValueType CSDAP_START_TS = new CsdapAllocationListPnameValueType(
			"csdapStartTS");
	public static final CsdapAllocationListPnameValueType CSDAP_END_TS = new CsdapAllocationListPnameValueType(
			"csdapEndTS");

	private String myCsdapAllocationListPnameValueTypeStr = null;

	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	private static void addMap() {
		myMapInit = true;
		myMap.put("csdapId", CSDAP_ID);
		// ABIS_ID is stored and looked up under "abisIf", so getTsc("abisIf") returns it and
		// getTsc("abisId") returns null.
		myMap.put("abisIf", ABIS_ID);
		myMap.put("csdapTsOffset", CSDAP_TS_OFFSET);
		myMap.put("csdapStartTS", CSDAP_START_TS);
		myMap.put("csdapEndTS", CSDAP_END_TS);

	}

	private CsdapAllocationListPnameValueType(
			String csdapAllocationListPnameValueTypeStr) {
		this.myCsdapAllocationListPnameValueTypeStr = csdapAllocationListPnameValueTypeStr;
	}

	public String getCsdapAllocationListPnameValueTypeStr() {
		return this.myCsdapAllocationListPnameValueTypeStr;
	}

	public static CsdapAllocationListPnameValueType getTsc(String name) {
		if (!myMapInit) {
			addMap();
		}
		return (CsdapAllocationListPnameValueType) myMap.get(name);
	}

	/**
	 * Unlike the getter, this adds a label. For example, CSDAP_START_TS prints as
	 * "CsdapAllocationList:Pname = csdapStartTS", so use the getter when the bare name is needed.
	 */
	public String toString() {
		return "CsdapAllocationList:Pname = "
				+ getCsdapAllocationListPnameValueTypeStr();
	}

}
