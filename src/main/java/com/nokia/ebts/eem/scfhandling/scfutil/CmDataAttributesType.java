/*
 * Holds five constants, one per attribute name, each keeping its lowercase text. getTsc looks a
 * constant up by that text. The map behind the lookup is filled on the first getTsc call, after
 * the static constants already exist.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public final class CmDataAttributesType {
	public static final CmDataAttributesType SCOPE = new CmDataAttributesType("scope");
	public static final CmDataAttributesType PHASE = new CmDataAttributesType("phase");
	public static final CmDataAttributesType ID = new CmDataAttributesType("id");
	public static final CmDataAttributesType NAME = new CmDataAttributesType("name");
	public static final CmDataAttributesType TYPE = new CmDataAttributesType("type"); 
	
	/**
	 * Maps each attribute string to its constant; only addMap fills it.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	private static void addMap() {
		myMapInit = true;
		myMap.put("scope", SCOPE);
		myMap.put("phase", PHASE);
		myMap.put("id",ID );
		myMap.put("name",NAME);
		myMap.put("type",TYPE);
	}
	
	private String myCmDataAttributesType = null;
	
	private CmDataAttributesType(String attributeType) {
		myCmDataAttributesType = attributeType;
	}

	public String getCmDataAttributeTypeStr() {
		return myCmDataAttributesType;
	}
	
	public static CmDataAttributesType getTsc(String value){
		// The flag keeps the five entries from being put again on later calls.
		if(!myMapInit) {
			addMap();
		}
		// Keys are exact and case-sensitive, so "scope" gives SCOPE, while "Scope" or an unknown
		// string gives null.
		return (CmDataAttributesType)myMap.get(value);
	}

	@Override
	public String toString() {
		return getCmDataAttributeTypeStr();
	}
		
}
