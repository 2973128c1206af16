package com.nokia.ebts.eem.connection.ui;

import java.util.HashMap;

/**
 * This is remote connection configuration properties file Pname attribute enumeration type.
 * It is used to define enumeration type value of Pname attribute key rather than using
 * string and chance of error due to mistyping.
 */

@SuppressWarnings("unchecked")
public class RemoteConnectionMOPnameValueType {

	/**
	 * The constructor is private, so these are the only instances. Callers can compare them with
	 * ==.
	 */
	public static final RemoteConnectionMOPnameValueType IP_ADDRESS = new RemoteConnectionMOPnameValueType("ipaddress");
	public static final RemoteConnectionMOPnameValueType PORT_ID = new RemoteConnectionMOPnameValueType("portno");
	public static final RemoteConnectionMOPnameValueType Q1_ADDRESS = new RemoteConnectionMOPnameValueType("q1address");
	public static final RemoteConnectionMOPnameValueType BSC_ID = new RemoteConnectionMOPnameValueType("bscid");
	public static final RemoteConnectionMOPnameValueType BTS_ID = new RemoteConnectionMOPnameValueType("btsid");
	public static final RemoteConnectionMOPnameValueType USER_NAME = new RemoteConnectionMOPnameValueType("username");
	public static final RemoteConnectionMOPnameValueType POLLING_TIMEOUT = new RemoteConnectionMOPnameValueType("pollingtimeout");
	
	private String myRemoteConnectionMOPnameValueTypeStr = null;
	/**
	 * Static fields start in textual order, so this map is created after the constants above.
	 * Filling it lazily from getTsc runs only once class setup is done.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	/**
	 * Each key must match the string given to its constant exactly. A new constant with no entry
	 * here is never found by getTsc.
	 */
	private static void addMap() {
		// The flag is set before the puts, so a later call does not refill the map.
		myMapInit = true;
		myMap.put("ipaddress", IP_ADDRESS);
		myMap.put("portno", PORT_ID);
		myMap.put("q1address", Q1_ADDRESS);
		myMap.put("bscid", BSC_ID);
		myMap.put("btsid", BTS_ID);
		myMap.put("username", USER_NAME);
		myMap.put("pollingtimeout", POLLING_TIMEOUT);
	}

	/**
	 * Constructor class constructs the object of RemoteConnectionMOPnameValueType
	 * 
	 * @param nameValue - type of RemoteConnectionMOPnameValueType
	 */
	private RemoteConnectionMOPnameValueType(String nameValue) {
		myRemoteConnectionMOPnameValueTypeStr = nameValue;
	}
	
	/**
	 * Get Pname value type object for remote connection
	 * 
	 * @return String - Pname value type for remote connection
	 */
	public String getRemoteConnectionMOPnameValueTypetr() {
		return myRemoteConnectionMOPnameValueTypeStr;
	}
	
	/**
	 * This function gets the enum corresponding to the passed type of String
	 * @param name - Pname key the enum is needed for
	 * @return RemoteConnectionMOPnameValueType
	 */
	public static RemoteConnectionMOPnameValueType getTsc(String name) {
		if (!myMapInit) {
			addMap();
		}
		// Returns null for an unknown name or for null. Matching is exact and case-sensitive.
		return (RemoteConnectionMOPnameValueType) myMap.get(name);
	}
	
}
