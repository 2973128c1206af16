/*
 * Holds three parameter-name constants for a pseudowire-to-E1-timeslot mapping and resolves a name
 * string to its constant. getTsc fills the static map through addMap on its first call, then looks
 * names up in it and returns null for an unmatched name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class PWToE1TimeslotMapPnameValueType {
	public static final PWToE1TimeslotMapPnameValueType VIRINTERFACESB=new PWToE1TimeslotMapPnameValueType("VirInterfaceSB");
	public static final PWToE1TimeslotMapPnameValueType START_E1TS=new PWToE1TimeslotMapPnameValueType("StartE1TS");
	public static final PWToE1TimeslotMapPnameValueType ENDE1TS=new PWToE1TimeslotMapPnameValueType("EndE1TS");

	private String myPWToE1TimeslotMapPnameValueTypeStr=null;
	private static HashMap<String, PWToE1TimeslotMapPnameValueType> myMap=new HashMap<String, PWToE1TimeslotMapPnameValueType>();
	private static boolean myMapInit=false;

	private PWToE1TimeslotMapPnameValueType(String pwToE1TimeslotMap) {
		myPWToE1TimeslotMapPnameValueTypeStr=pwToE1TimeslotMap;
	}

	/**
	 * @return the myPWToE1TimeslotMapPnameValueTypeStr
	 */
	public String getPWToE1TimeslotMapPnameValueTypetr() {
		return myPWToE1TimeslotMapPnameValueTypeStr;
	}
	static private void addMap() {	
		// Once this flag is set, later getTsc calls skip the refill. Each key repeats its
		// constant's constructor string, so getTsc("StartE1TS") returns START_E1TS.
		myMapInit=true;
		myMap.put("VirInterfaceSB", VIRINTERFACESB);
		myMap.put("StartE1TS",START_E1TS);
		myMap.put("EndE1TS",ENDE1TS);
	}
	
	public static PWToE1TimeslotMapPnameValueType getTsc(String str){
	  if(!myMapInit){
		  addMap();
	  }
      return (PWToE1TimeslotMapPnameValueType)myMap.get(str);	
	}

}
