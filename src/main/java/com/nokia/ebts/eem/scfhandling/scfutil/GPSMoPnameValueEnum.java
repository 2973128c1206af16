/*
 * Holds the two GPS parameter names used in SCF, as shared instances. getParamList returns them in
 * a fixed order. getTsc resolves a name to its instance through a static map filled on first use.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class GPSMoPnameValueEnum {
	public static final GPSMoPnameValueEnum   GPS_CABLE_LENGTH					=	new GPSMoPnameValueEnum("gpsCableLength");
	public static final GPSMoPnameValueEnum   GPS_TOTAL_ANTENNA_LINE_DELAY		=	new GPSMoPnameValueEnum("gpsTotalAntennaLineDelay");

	private String myGPSMoPnameValueTypeStr;
	private static HashMap  myMap		=	new LinkedHashMap();
	private static boolean  myMapInit	=	false;
    
   
    
    /**
     * The constructor is public, but getTsc and getParamList only know the two constants below.
     */
    public  GPSMoPnameValueEnum(String gpsMoPnameValueTypeStr){
       this.myGPSMoPnameValueTypeStr = gpsMoPnameValueTypeStr;
    }
    
    public static ArrayList<String> getParamList(){
       ArrayList<String> gpsParamList = new ArrayList<String>();
       gpsParamList.add(GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr());
       // A new list is built on each call, in cable-length-then-delay order, so callers may change
       // it freely.
       gpsParamList.add(GPS_TOTAL_ANTENNA_LINE_DELAY.getGPSMoPnameValueTypeStr());
       return gpsParamList;
    }
    
	public  String getGPSMoPnameValueTypeStr(){
		return myGPSMoPnameValueTypeStr;
	}
   
	/**
	 * Returns null for a name that is not one of the two keys. The declared type is Object, so
	 * callers must cast.
	 */
	public static Object getTsc(final String name) {
		if (!myMapInit) {
			addMap();
		}
		return (GPSMoPnameValueEnum) myMap.get(name);
	}

	private static void addMap() {
	myMapInit = true;
          
        myMap.put("gpsCableLength", GPS_CABLE_LENGTH);
        myMap.put("gpsTotalAntennaLineDelay", GPS_TOTAL_ANTENNA_LINE_DELAY);
        
   }
}
