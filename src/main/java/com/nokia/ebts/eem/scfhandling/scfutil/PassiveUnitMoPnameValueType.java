/*
 * Defines five parameter-name constants for a passive unit and converts between them and their
 * strings. getTsc fills a static map on its first call and returns the constant for a name, or
 * null if none matches. toString gives the wrapped string, and getParamList builds a fresh list of
 * all five names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class PassiveUnitMoPnameValueType 
{
	public static final PassiveUnitMoPnameValueType UNIT_ID=new PassiveUnitMoPnameValueType("unitId");
	public static final PassiveUnitMoPnameValueType UNIT_TYPE=new PassiveUnitMoPnameValueType("unitType");
	public static final PassiveUnitMoPnameValueType SERIAL_NO=new PassiveUnitMoPnameValueType("serialNo");
	public static final PassiveUnitMoPnameValueType PRODUCT_TYPE=new PassiveUnitMoPnameValueType("productType");
	public static final PassiveUnitMoPnameValueType UNIT_DESC=new PassiveUnitMoPnameValueType("unitDesc");
	
	private String myPassiveUnitMoPnameValueTypeStr=null;
	private static HashMap myMap=new HashMap();
	private static boolean myMapInit=false;
	/**
	 * Private, so these five constants are the only instances.
	 */
	private PassiveUnitMoPnameValueType(String passiveUnitMoPnameValueTypeStr) {
		myPassiveUnitMoPnameValueTypeStr=passiveUnitMoPnameValueTypeStr;
	}

	/**
	 * @return the myPassiveUnitMoPnameValueTypeStr
	 */
	public String getPassiveUnitMoPnameValueTypeStr() {
		return myPassiveUnitMoPnameValueTypeStr;
	}
	static private void addMap() {	
		myMapInit=true;
		myMap.put("serialNo", SERIAL_NO);
		myMap.put("productType",PRODUCT_TYPE);
		myMap.put("unitId",UNIT_ID);
		myMap.put("unitType", UNIT_TYPE);
		myMap.put("unitDesc", UNIT_DESC);
	}
	
	public static PassiveUnitMoPnameValueType getTsc(String str){
	  if(!myMapInit){
		  addMap();
	  }
      // The raw HashMap holds Object values, hence the cast; addMap puts only this type's
      // constants into it.
      return (PassiveUnitMoPnameValueType)myMap.get(str);	
	}
	
	public String toString(){
		return getPassiveUnitMoPnameValueTypeStr();
	}
	
	public static ArrayList<String> getParamList(){
        
		 // A new list is built on each call, so a caller can change it without affecting later
		 // calls. Its order is serialNo, productType, unitId, unitType, unitDesc, which differs
		 // from the order the constants are declared in.
		 ArrayList<String> bbuParamList = new ArrayList<String>();
		 bbuParamList.add(SERIAL_NO.getPassiveUnitMoPnameValueTypeStr());
		 bbuParamList.add(PRODUCT_TYPE.getPassiveUnitMoPnameValueTypeStr());
		 bbuParamList.add(UNIT_ID.getPassiveUnitMoPnameValueTypeStr());
		 bbuParamList.add(UNIT_TYPE.getPassiveUnitMoPnameValueTypeStr());
		 bbuParamList.add(UNIT_DESC.getPassiveUnitMoPnameValueTypeStr());
		 return bbuParamList;
		  
	  }
}
