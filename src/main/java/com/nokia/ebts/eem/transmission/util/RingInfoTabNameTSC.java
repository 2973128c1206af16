/*
 * Defines three fixed ring info tab name constants, each holding its display string, and turns a
 * string back into its constant. Lookups go through a static map that getTSC fills on its first
 * call.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

public class RingInfoTabNameTSC {
	public static final RingInfoTabNameTSC ETHERNET_PORT 	= new RingInfoTabNameTSC("Ethernet Port");
	public static final RingInfoTabNameTSC MSTP 						= new RingInfoTabNameTSC("MSTP");
	public static final RingInfoTabNameTSC RSTP 						= new RingInfoTabNameTSC("RSTP");

	private String myRingInfoTabNameTypeStr=null;
	private static Map<String,RingInfoTabNameTSC> myMap = new HashMap<String, RingInfoTabNameTSC>();
	/**
	 * Stays false until addMap runs, so the map entries are put only once.
	 */
	private static boolean myMapInit = false;
	
	private RingInfoTabNameTSC(String ringInfoTabNameTypeStr){
		myRingInfoTabNameTypeStr = ringInfoTabNameTypeStr;
	}
	
	public String getAutoRefreshUsageTypeStr(){
		return myRingInfoTabNameTypeStr;
	}
	
	private static void addMap(){
		if(!myMapInit){
			myMapInit = true;
			// Each key repeats its constant's constructor string, so getTSC("MSTP") returns the
			// MSTP instance.
			myMap.put("Ethernet Port", ETHERNET_PORT);
			myMap.put("MSTP", MSTP);
			myMap.put("RSTP", RSTP);
		}
	}
	
	/**
	 * This method translates the ring info tab name 
	 * into <code>RingInfoTabNameTSC</code>.
	 * @return <code>RingInfoTabNameTSC</code> object.
	 * @param regStr Ring info tab name.
	 */
	public static RingInfoTabNameTSC getTSC(String regStr) throws EMException{
		addMap();
		// A null from the map, including for a null regStr, means no constant matches, so the
		// error is logged and an EMException is thrown.
		if (myMap.get(regStr) != null){
			return myMap.get(regStr);
		}
		EMLogger.logError("Invalid value "+regStr+"passed in AutoRefreshUsage");
		throw new EMException("Invalid value "+regStr+"passed in AutoRefreshUsage");
	}
}
