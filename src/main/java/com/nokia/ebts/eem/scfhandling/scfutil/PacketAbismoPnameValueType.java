/*
 * Holds one parameter-name constant, MAX_ETHER_FRAME, which wraps the string "maxEtherFrame".
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class PacketAbismoPnameValueType {

	public static final PacketAbismoPnameValueType MAX_ETHER_FRAME=new PacketAbismoPnameValueType("maxEtherFrame");
	
	private String myPacketAbismoPnameValueTypeStr=null;
	private static HashMap myMap=new HashMap();
	private static boolean myMapInit=false;
	private PacketAbismoPnameValueType(String PacketAbismoPnameValueTypeStr) {
		myPacketAbismoPnameValueTypeStr=PacketAbismoPnameValueTypeStr;
	}
	/**
	 * Puts the single constant into the static map under its own string and marks the map as
	 * filled.
	 */
	static private void addMap() {	
		myMapInit=true;
		myMap.put("maxEtherFrame", MAX_ETHER_FRAME);

	}
	
}
