/*
 * Represents three Ethernet link parameter names as fixed instances whose string is the parameter
 * name. getTsc lazily fills a static name-to-instance map keyed by each instance's toString, and
 * getParamList returns the three names in a fixed order.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class ETHLKMoPnameValueEnum {
	
	public static final ETHLKMoPnameValueEnum PORT_ID = new ETHLKMoPnameValueEnum("portID");
	public static final ETHLKMoPnameValueEnum LINK_OAM_ENABLED = new ETHLKMoPnameValueEnum("linkOAMEnabled");	
	public static final ETHLKMoPnameValueEnum LINK_OAM_PRF_ID = new ETHLKMoPnameValueEnum("linkOAMProfileID");
	
	
	private String myEthernetLinkLayerPnameValueTypeStr = null;
	
	public String getEthernetLinkLayerPnameValueTypeStr() {
		return myEthernetLinkLayerPnameValueTypeStr;
	}

	/**
	 * Changing the string also changes toString, but keys already placed in myMap keep the old
	 * name.
	 */
	public void setEthernetLinkLayerPnameValueTypeStr(
			String myEthernetLinkLayerPnameValueTypeStr) {
		this.myEthernetLinkLayerPnameValueTypeStr = myEthernetLinkLayerPnameValueTypeStr;
	}

	private static HashMap<String,ETHLKMoPnameValueEnum> myMap = new HashMap<String,ETHLKMoPnameValueEnum>();

	private static boolean myMapInit = false;
	
	private ETHLKMoPnameValueEnum(String ETHSLCMoPnameValueEnumStr) {
		this.myEthernetLinkLayerPnameValueTypeStr = ETHSLCMoPnameValueEnumStr;
	}
	
	/**
	 * Keys come from toString, which returns the stored name, so "portID" maps to PORT_ID.
	 */
	private static void addMap() {
		myMap.put(PORT_ID.toString(), PORT_ID);
		myMap.put(LINK_OAM_ENABLED.toString(), LINK_OAM_ENABLED);
		myMap.put(LINK_OAM_PRF_ID.toString(), LINK_OAM_PRF_ID);
		myMapInit = true;
	}
	
	/**
	 * The map is filled on first use; an unknown key returns null from HashMap.get.
	 */
	public ETHLKMoPnameValueEnum getTsc(String key) {
		if (!myMapInit) {
			addMap();
		}
		return myMap.get(key);
	}
	
	public String toString() {
		return getEthernetLinkLayerPnameValueTypeStr();
	}
	
	public static ArrayList<String> getParamList(){
		// A new list is built on each call, ordered portID, linkOAMEnabled, linkOAMProfileID.
		ArrayList<String> ethernetLinkLayerParamList =  new ArrayList<String>();
		ethernetLinkLayerParamList.add(PORT_ID.getEthernetLinkLayerPnameValueTypeStr());
		ethernetLinkLayerParamList.add(LINK_OAM_ENABLED.getEthernetLinkLayerPnameValueTypeStr());
		ethernetLinkLayerParamList.add(LINK_OAM_PRF_ID.getEthernetLinkLayerPnameValueTypeStr());
		return ethernetLinkLayerParamList;	
	}
	
	public static ArrayList<String> getListParamList(ListNamesType listNamesType) {
		return null;
	};
}
