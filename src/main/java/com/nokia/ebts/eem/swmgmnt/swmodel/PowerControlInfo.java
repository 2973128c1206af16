/*
 * Holds a two-level string map; the field starts null, and the shown constructor leaves it null.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import java.util.HashMap;

/*
 * Holds power control information.
 */
public class PowerControlInfo {
	private HashMap<String,HashMap<String,String>> numOfPorts=null;

	public PowerControlInfo() {
		
	}

	public HashMap<String,HashMap<String, String>> getNumOfPorts() {
		return numOfPorts;
	}
}
