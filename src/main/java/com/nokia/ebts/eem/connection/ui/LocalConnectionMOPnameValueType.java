package com.nokia.ebts.eem.connection.ui;

import java.util.HashMap;

/**
 * This class defines the types of parameters for Local Connection.
 * 
 * 
 */
public class LocalConnectionMOPnameValueType {
	/**
	 * The private constructor allows only these four instances. getTsc maps each constructor
	 * string back to its instance.
	 */
	public static final LocalConnectionMOPnameValueType IP_ADDRESS = new LocalConnectionMOPnameValueType("ipaddress");
	public static final LocalConnectionMOPnameValueType PORT_ID = new LocalConnectionMOPnameValueType("portno");
	public static final LocalConnectionMOPnameValueType Q1_ADDRESS = new LocalConnectionMOPnameValueType("q1address");
	public static final LocalConnectionMOPnameValueType POLLING_TIMEOUT = new LocalConnectionMOPnameValueType(
			"pollingtimeout");

	private String myLocalConnectionMOPnameValueTypeStr = null;
	/**
	 * Raw map filled on the first getTsc call, not when the class loads.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	/**
	 * This method adds the map of defined value types.
	 * 
	 * @param no
	 *            parameter
	 * @return no return
	 */
	private static void addMap() {
		myMapInit = true;
		myMap.put("ipaddress", IP_ADDRESS);
		myMap.put("portno", PORT_ID);
		myMap.put("q1address", Q1_ADDRESS);
		myMap.put("pollingtimeout", POLLING_TIMEOUT);
	}

	/**
	 * Constructor for Value types.
	 * 
	 * @param LocalConnectionMOPnameValueTypeStr
	 */
	private LocalConnectionMOPnameValueType(String LocalConnectionMOPnameValueTypeStr) {
		myLocalConnectionMOPnameValueTypeStr = LocalConnectionMOPnameValueTypeStr;
	}

	/**
	 * This method returns the value of Local Connection parameter type.
	 * 
	 * @param no
	 *            parameter
	 * @return myLocalConnectionMOPnameValueTypeStr : String
	 */
	public String getLocalConnectionMOPnameValueTypetr() {
		return myLocalConnectionMOPnameValueTypeStr;
	}

	/**
	 * This method returns the value from the HashMap for the key passed as
	 * parameter.
	 * 
	 * @param key
	 *            - String
	 * @return LocalConnectionMOPnameValueType
	 */
	public static LocalConnectionMOPnameValueType getTsc(String key) {
		if (!myMapInit) {
			addMap();
		}
		// Keys are the exact strings given to the constructors, e.g. "portno" gives PORT_ID. Any
		// other key, including a differently cased one, returns null.
		return (LocalConnectionMOPnameValueType) myMap.get(key);
	}
}
