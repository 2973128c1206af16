/*
 * Represents Ethernet port roles as objects keyed by their role string. Each new instance
 * registers itself in the static thePortRoleMap, so getPortRoleType can look a role up by its
 * text. The map is declared above the standard constants because static fields initialize in
 * textual order. A string that was never registered yields null from the lookup, and unlike a
 * factory that creates on demand, nothing is created for it.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class PortRoleType {

	private  String myPortRoleStr = null;
	private static EthernetPortType myPortName = null;
	private static HashMap<String, PortRoleType> thePortRoleMap = new HashMap<String, PortRoleType>();
	private static  HashMap myMap = new  HashMap();
	private static boolean myMapInit = false;
	
	/* Standard Values */
	final static public PortRoleType PORT_ROLE_BACKHAUL = new PortRoleType("Backhaul");
	final static public PortRoleType PORT_ROLE_ACCESS_SWITCHED = new PortRoleType("Access_Switched");
	final static public PortRoleType PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED = new PortRoleType("Access_QoS_IPSec_Scheduled");
	final static public PortRoleType PORT_ROLE_MONITORING = new PortRoleType("Monitoring");
	/**
	 * The "none" role is keyed by a single space, so only the exact string " " finds it. An empty
	 * string or null finds nothing.
	 */
	final static public PortRoleType PORT_ROLE_NONE = new PortRoleType(" ");
	
	
	/**
	 * Public, so any caller can add roles. A new instance with an existing string replaces the
	 * earlier entry in the map, and later lookups then return the new object.
	 */
	public PortRoleType( String portRoleStr)
	{
		myPortRoleStr = portRoleStr;
		thePortRoleMap.put(myPortRoleStr ,this);
	}
	
	public String getPortRoleTypeStr()
	{
		return myPortRoleStr;
	}
	
	public static  PortRoleType getPortRoleType(String portRoleStr)
	{
		EMLogger.logMethodEntry();
		// get value for string value , predefined values
		EMLogger.logMethodExit();
		// HashMap.get returns null for an unknown key, so callers must handle a null result. The
		// lookup is exact and case sensitive: "Backhaul" finds PORT_ROLE_BACKHAUL, but "backhaul"
		// returns null.
		return (thePortRoleMap.get(portRoleStr));
	}
	
	

}
