package com.nokia.ebts.eem.commissioning.util;

import java.util.HashMap;

/**
 *<code>CablingTableType</code> class is the container for types of Cabling table.
 *
 */
public class CablingTableType {
	/**
	 * Type of Antenna Cabling Table.
	 */
	public static final CablingTableType ANTENNA_CABLING_TABLE = new CablingTableType(
			"Antenna Cabling Table");
	
	/**
	 * Type of Receiver Connection Cabling Table.
	 */
	public static final CablingTableType RECEIVER_CONN_CABLING_TABLE = new CablingTableType(
	"Receiver Connection Cabling Table");
	
	private String myCablingTableTypeStr = null;

	private CablingTableType(String CablingTableTypeStr) {
		this.myCablingTableTypeStr = CablingTableTypeStr;
	}

	/**
	 * Returns the type of cabling table as string format.
	 * 
	 * @return the type of cabling table as string format
	 */
	public String getCablingTableTypeString() {
		return myCablingTableTypeStr;
	}
	
	
	/**
	 * theMap is declared after the constants. Static initializers run in textual order, so both
	 * constants already exist when the static block puts them in.
	 */
	private static HashMap theMap = new HashMap();
	static {
		// Each key must equal the string passed to the matching constructor above. If one is
		// changed without the other, getTsc returns null for that table.
		theMap.put("Antenna Cabling Table", ANTENNA_CABLING_TABLE);
		theMap.put("Receiver Connection Cabling Table", RECEIVER_CONN_CABLING_TABLE);
	}
	
	/**
	 * The method converts  string of cabling table to CablingTableType .
	 * 
	 * @param tableName describe the cabling table instance name
	 * @return CablingTableType corresponding to cabling table instance name
	 */
	public static CablingTableType getTsc(String tableName){
		// A null name and an unknown name both give null.
		CablingTableType cablingTable = null;
		if(tableName != null)
			cablingTable = (CablingTableType) theMap.get(tableName);
		return cablingTable;
	}
}
