/*
 * Defines a closed set of constants holding the parameter-name strings of the transmission
 * element, following the same pattern as the other name-value types. getTsc resolves a name string
 * to its constant through a typed static map filled on the first call. getParamList returns the
 * names in a fixed order and leaves out the packet-filtering name while ModeType.currentModeType()
 * is PAoTDMMode.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class TrasmissionNeMoPnameValueType {

	public static final TrasmissionNeMoPnameValueType PIU_TYPE = new TrasmissionNeMoPnameValueType(
			"piuType");
	public static final TrasmissionNeMoPnameValueType HW_VARIANT = new TrasmissionNeMoPnameValueType(
			"hwVariant");
	public static final TrasmissionNeMoPnameValueType ABIS_SIGNAL_TIMING = new TrasmissionNeMoPnameValueType(
			"abisSignalTiming");
	public static final TrasmissionNeMoPnameValueType PWEORTDMMODE = new TrasmissionNeMoPnameValueType("pweOrTdmMode");
	public static final TrasmissionNeMoPnameValueType ICMPMODE = new TrasmissionNeMoPnameValueType("icmpMode");
	public static final TrasmissionNeMoPnameValueType ABIS_MAPPING_DOWNLOAD = new TrasmissionNeMoPnameValueType("abisMappingDownloadEnabled");
	public static final TrasmissionNeMoPnameValueType ACTIVE_ETHERNET_PORT = new TrasmissionNeMoPnameValueType("activeEthernetPort");
	public static final TrasmissionNeMoPnameValueType TRSMODE = new TrasmissionNeMoPnameValueType("trsMode");
	public static final TrasmissionNeMoPnameValueType PKTFILTERRULE = new TrasmissionNeMoPnameValueType("pktFilteringEnabled");
	public static final TrasmissionNeMoPnameValueType ICMP_REDIRECT = new TrasmissionNeMoPnameValueType("icmpRedirectEnabled");
	public static final TrasmissionNeMoPnameValueType IP_ROUTING_VIA_LMP = new TrasmissionNeMoPnameValueType("ipRoutingViaLmpEnabled");

	// Public LMP IP address configuration
	public static final TrasmissionNeMoPnameValueType PUBLIC_LMP_IP = new TrasmissionNeMoPnameValueType("publicLmpIpAddress");
	public static final TrasmissionNeMoPnameValueType PUBLIC_LMP_SUBNETMASK = new TrasmissionNeMoPnameValueType("publicLmpSubnetMask");
	
	/**
	 * The parameter name returned by the getter and toString; it is set once by the private
	 * constructor.
	 */
	private String myTrasmissionNeMoPnameValueTypeStr = null;
	/**
	 * Typed map from name string to constant, so getTsc needs no cast; it is filled only by
	 * addMap.
	 */
	private static HashMap<String, TrasmissionNeMoPnameValueType> myMap = new HashMap<String, TrasmissionNeMoPnameValueType>();
	private static boolean myMapInit = false;


	
	/**
	 * Registers all 13 constants under their exact strings and sets the flag, so getTsc fills the
	 * map only once.
	 */
	private static void addMap(){
		myMapInit = true;
		myMap.put("piuType", PIU_TYPE);
		myMap.put("hwVariant", HW_VARIANT);
		myMap.put("abisSignalTiming", ABIS_SIGNAL_TIMING);
		myMap.put("abisMappingDownloadEnabled", ABIS_MAPPING_DOWNLOAD);		
		myMap.put("pweOrTdmMode", PWEORTDMMODE);
		myMap.put("icmpMode", ICMPMODE);
		myMap.put("activeEthernetPort", ACTIVE_ETHERNET_PORT);
		myMap.put("trsMode", TRSMODE);
		myMap.put("pktFilteringEnabled", PKTFILTERRULE);
		myMap.put("icmpRedirectEnabled", ICMP_REDIRECT);
		myMap.put("ipRoutingViaLmpEnabled", IP_ROUTING_VIA_LMP);
		
		myMap.put("publicLmpIpAddress", PUBLIC_LMP_IP);
		myMap.put("publicLmpSubnetMask", PUBLIC_LMP_SUBNETMASK);		
	}
	
	
	/**
	 * Private, so the constants above are the only instances, and == comparison between values is
	 * reliable.
	 */
	private TrasmissionNeMoPnameValueType(
			String trasmissionNeMoPnameValueTypeStr) {
		this.myTrasmissionNeMoPnameValueTypeStr = trasmissionNeMoPnameValueTypeStr;
	}
	
	public String getTrasmissionNeMoPnameValueTypeStr(){
		return this.myTrasmissionNeMoPnameValueTypeStr;
	}
	
	/**
	 * Returns null for any string not registered, including a null key, instead of throwing.
	 */
	public static TrasmissionNeMoPnameValueType getTsc(String key)
	{
		if (!myMapInit)
			addMap();
		return myMap.get(key);
	}
	
	public String toString() {
		return getTrasmissionNeMoPnameValueTypeStr();
	}
	
	/**
	 * Builds a new list on each call in the same order as addMap. It holds 13 names, or 12 when
	 * the packet-filtering entry is skipped.
	 */
	public static ArrayList<String> getParamList(){

		ArrayList<String> treneParamList = new ArrayList<String>();
		treneParamList.add(TrasmissionNeMoPnameValueType.PIU_TYPE.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.HW_VARIANT.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.ICMPMODE.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.TRSMODE.getTrasmissionNeMoPnameValueTypeStr());
        // The mode is read at call time, so two calls can return different lists if the current
        // mode changes in between. In PAoTDMMode "pktFilteringEnabled" is omitted and
        // "icmpRedirectEnabled" follows "trsMode" directly.
        if (ModeType.currentModeType() != ModeType.PAoTDMMode) {
        	treneParamList.add(TrasmissionNeMoPnameValueType.PKTFILTERRULE.getTrasmissionNeMoPnameValueTypeStr());
		}
		treneParamList.add(TrasmissionNeMoPnameValueType.ICMP_REDIRECT.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.IP_ROUTING_VIA_LMP.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.PUBLIC_LMP_IP.getTrasmissionNeMoPnameValueTypeStr());
		treneParamList.add(TrasmissionNeMoPnameValueType.PUBLIC_LMP_SUBNETMASK.getTrasmissionNeMoPnameValueTypeStr());
		return treneParamList;
	}
}
