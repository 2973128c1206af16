/*
 * Holds a fixed set of parameter-name constants for pseudowire settings items and maps a name
 * string back to its constant. The first getTsc call fills a static map from the constants through
 * addMap. Later calls only look names up, and a name not in the map gives null.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class PWSettingsItemPnameValueType {
	
	public static final PWSettingsItemPnameValueType PWID=new PWSettingsItemPnameValueType("PWId");
	public static final PWSettingsItemPnameValueType PW_INUSE=new PWSettingsItemPnameValueType("PWInUse");
	public static final PWSettingsItemPnameValueType LOCAL_UDP_PORT=new PWSettingsItemPnameValueType("localUDPPort");
	public static final PWSettingsItemPnameValueType REMOTE_UDP_PORT=new PWSettingsItemPnameValueType("RemoteUDPPort");
	public static final PWSettingsItemPnameValueType TDM_FRAMESPER_PWPACKET=new PWSettingsItemPnameValueType("TDMFramesPerPWPacket");
	public static final PWSettingsItemPnameValueType JITTER_BUFFER_SIZE=new PWSettingsItemPnameValueType("JitterbufferSize");
	
	private String myPWSettingsItemPnameValueTypeStr=null;
	private static HashMap<String, PWSettingsItemPnameValueType> myMap=new HashMap<String, PWSettingsItemPnameValueType>();
	private static boolean myMapInit=false;

	/**
	 * Private, so the six constants above are the only instances and callers can compare them with
	 * ==.
	 */
	private PWSettingsItemPnameValueType(String PWSettingsItemPnameValueTypeStr) {
		myPWSettingsItemPnameValueTypeStr=PWSettingsItemPnameValueTypeStr;
	}

	/**
	 * @return the myPWSettingsItemPnameValueTypeStr
	 */
	public String getPWSettingsItemPnameValueTypetr() {
		return myPWSettingsItemPnameValueTypeStr;
	}
	static private void addMap() {	
		myMapInit=true;
		myMap.put("PWId", PWID);
		myMap.put("PWInUse",PW_INUSE);
		myMap.put("localUDPPort",LOCAL_UDP_PORT);
		myMap.put("RemoteUDPPort",REMOTE_UDP_PORT);
		myMap.put("TDMFramesPerPWPacket",TDM_FRAMESPER_PWPACKET);
		myMap.put("JitterbufferSize",JITTER_BUFFER_SIZE);
	}
	
	public static PWSettingsItemPnameValueType getTsc(String str){
	  if(!myMapInit){
		  addMap();
	  }
      // Matching is exact and case-sensitive: "localUDPPort" returns LOCAL_UDP_PORT, while
      // "LocalUDPPort" returns null.
      return (PWSettingsItemPnameValueType)myMap.get(str);	
	}
}
