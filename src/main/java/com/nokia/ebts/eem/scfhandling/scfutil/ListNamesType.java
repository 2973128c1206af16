/*
 * Defines a fixed set of configuration list names as shared constants, since the private
 * constructor allows no other instances. getTsc resolves a list name string back to its constant
 * through a static map. addMap fills that map lazily on the first getTsc call and registers only
 * part of the constants. Three more are added only when BTSName.isFC() and BTSName.isGF() both
 * return false. isValidAbisSignalAllocationListName checks numbered abis list names separately,
 * because the map holds only their bare prefix.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class ListNamesType {
	
	/**
	 * Upper bound of the numeric suffix tried in isValidAbisSignalAllocationListName; changing it
	 * widens or narrows the accepted range with no other edits.
	 */
	public final static int MAX_ABIS_LIST_NUM =16;
	
	public final static ListNamesType syncSources = new ListNamesType("syncSources");
	public final static ListNamesType platformInterfaceSettings = new ListNamesType("platformInterfaceSettings");
	/**
	 * The stored text ends with an underscore and serves as the prefix from which the numbered
	 * abis list names are built.
	 */
	public final static ListNamesType ABISSIGNALSOURCEALLOCATIONS = new ListNamesType("abisSignalSourceAllocations_");
	public final static ListNamesType ABISSIGNALSOURCEALLOCATIONSLIST = new ListNamesType("abisSignalSourceAllocations");
	/**
	 * Differs from ABISSIGNALSOURCEALLOCATIONS only by its trailing slash, and each of the two is
	 * registered under its own key in the lookup map.
	 */
	public final static ListNamesType ABISSIGNALSOURCEALLOCATIONS_OLD = new ListNamesType("abisSignalSourceAllocations/");
	public final static ListNamesType EDAPALLOCATIONS = new ListNamesType("edapAllocations");
	public final static ListNamesType CSDAPALLOCATIONS = new ListNamesType("csdapAllocations");
	public final static ListNamesType EOCSETTINGS = new ListNamesType("eocSettings");
	public final static ListNamesType REFERENCE_TIMESLOTS = new ListNamesType("referenceTimeslots");
	public final static ListNamesType CROSS_CONNECTIONS = new ListNamesType("CrossConnections");
	public final static ListNamesType mcblcbSource = new ListNamesType("mcbLcbSources");
	public final static ListNamesType PortInterfaceSettingsItemList = new ListNamesType("portInterfaceSettings");
	public final static ListNamesType SSEPlaneList = new ListNamesType("sseSettings");
	public final static ListNamesType MLPPPallocations = new ListNamesType("mlpppAllocations");
	public final static ListNamesType bundleRouteIpAddress = new ListNamesType("bundleRouteIpAddress");
	public final static ListNamesType psnTunnelConfig = new ListNamesType("psnTunnelConfig");
	public final static ListNamesType PWSettingsItemList = new ListNamesType("pwSettings");
	public final static ListNamesType ExtAlList = new ListNamesType("extAlList");
	public final static ListNamesType ConnList = new ListNamesType("connectionList");
	public final static ListNamesType ResourceList = new ListNamesType("resourceList");
	public final static ListNamesType BEAMLIST = new ListNamesType("beamList");
	public final static ListNamesType TX_RX_USAGE_LIST = new ListNamesType("txrxUsageList");
	public final static ListNamesType LinkList = new ListNamesType("linkList");
	public final static ListNamesType EXTAlBSCMapList = new ListNamesType("extAlBSCMap");
	public final static ListNamesType ANTL_ID_LIST = new ListNamesType("antlIdList");
	public final static ListNamesType PlaneSettingsItem = new ListNamesType("planeSettings");
	public final static ListNamesType TunnelSettingsItem = new ListNamesType("tunnelSettings");
	public final static ListNamesType MEG_SETTINGS = new ListNamesType("megSettings");
	public final static ListNamesType MEP_SETTINGS = new ListNamesType("mepSettings");
	public final static ListNamesType ipRoutingList = new ListNamesType("ipRouting");
	public final static ListNamesType VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST = new ListNamesType("vlanIdTrafficClassMapping");
	public final static ListNamesType PBITS_TRAFFIC_CLASS_MAPPING_LIST = new ListNamesType("pBitsTrafficClassMapping");
	public final static ListNamesType DSCP_TRAFFIC_CLASS_MAPPING_LIST = new ListNamesType("dscpTrafficClassMapping");
	public final static ListNamesType FLAPPING_TIMER = new ListNamesType("flappingToPort");
	public final static ListNamesType PORT_CONFIGURATION = new ListNamesType("rstpPortSettings");
	public final static ListNamesType VLAN_CONFIGURATION = new ListNamesType("instanceToVlanSet");
	public final static ListNamesType REMOTE_MEP_LIST = new ListNamesType("remoteMepList");
	public final static ListNamesType ikeSAConfigItem = new ListNamesType("ikeSaConfig");
	public final static ListNamesType PlanesProtected = new ListNamesType("planesProtected");
	public final static ListNamesType cmpLdapFallbackSettings = new ListNamesType("cmpLdapFallbackSettings");
	public final static ListNamesType CrlDistributionPoint = new ListNamesType("crlDistributionPoint");
	public final static ListNamesType acceptedClockQuality = new ListNamesType("acceptedClockQuality");
	
	
	/**
	 * List name text for this instance, returned by both getListNamesTypeStr and toString.
	 */
	private String myListNamesTypeStr = null;
	/**
	 * Static lookup from list name text to constant; it stays empty until addMap runs on the first
	 * getTsc call.
	 */
	private static HashMap<String, ListNamesType> myMap = new HashMap<String, ListNamesType>();
	/**
	 * Set to true before the map is filled, so every later getTsc call skips straight to the
	 * lookup.
	 */
	private static boolean myMapInit = false;
	
	/**
	 * The keys put here are the only strings getTsc accepts, so a constant without a put below
	 * cannot be resolved by name; for example getTsc("beamList") throws.
	 */
	private static void addMap() {
		if (!myMapInit) {
			myMapInit = true;
			myMap.put("syncSources", syncSources);
			myMap.put("mcbLcbSources", mcblcbSource);
			myMap.put("platformInterfaceSettings", platformInterfaceSettings);
			myMap.put("abisSignalSourceAllocations_", ABISSIGNALSOURCEALLOCATIONS);
			myMap.put("abisSignalSourceAllocations/", ABISSIGNALSOURCEALLOCATIONS_OLD);
			myMap.put("edapAllocations", EDAPALLOCATIONS);
			myMap.put("csdapAllocations", CSDAPALLOCATIONS);
			myMap.put("eocSettings", EOCSETTINGS);
			myMap.put("referenceTimeslots", REFERENCE_TIMESLOTS);
			myMap.put("CrossConnections", CROSS_CONNECTIONS);
			myMap.put("portInterfaceSettings", PortInterfaceSettingsItemList);
			myMap.put("sseSettings", SSEPlaneList);
			myMap.put("psnTunnelConfig", psnTunnelConfig);
			myMap.put("pwSettings", PWSettingsItemList);
			myMap.put("extAlList", ExtAlList);
			myMap.put("connectionList", ConnList);
			myMap.put("resourceList", ResourceList);
			myMap.put("linkList", LinkList);
			myMap.put("antlIdList", ANTL_ID_LIST);
			myMap.put("planeSettings", PlaneSettingsItem);
			myMap.put("tunnelSettings", TunnelSettingsItem);
			myMap.put("vlanIdTrafficClassMappingList", VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST);
			myMap.put("pBitsTrafficClassMappingList", PBITS_TRAFFIC_CLASS_MAPPING_LIST);
			myMap.put("dscpTrafficClassMappingList", DSCP_TRAFFIC_CLASS_MAPPING_LIST);
			myMap.put("ipRouting", ipRoutingList);
			// These keys are taken from the constants' own text, so they always match what
			// getListNamesTypeStr returns for them.
			myMap.put(FLAPPING_TIMER.getListNamesTypeStr(), FLAPPING_TIMER);
			myMap.put(PORT_CONFIGURATION.getListNamesTypeStr(), PORT_CONFIGURATION);
			myMap.put(VLAN_CONFIGURATION.getListNamesTypeStr(), VLAN_CONFIGURATION);
			myMap.put(acceptedClockQuality.getListNamesTypeStr(), acceptedClockQuality);
			/* Only for BTS types other than FC and GF */
			if(!BTSName.isFC() && !BTSName.isGF())
			{
				// The map is never refilled, so which of these three are present depends on
				// BTSName at the time of the first getTsc call.
				myMap.put("remoteMepList", REMOTE_MEP_LIST);
				myMap.put(PlanesProtected.getListNamesTypeStr(), PlanesProtected);
				myMap.put(ikeSAConfigItem.getListNamesTypeStr(), ikeSAConfigItem);
			}
			
			
		}
	}

	/**
	 * Private, so the static fields above are the only instances and callers may compare them with
	 * ==.
	 */
	private ListNamesType( String listNamesTypeStr) {
		myListNamesTypeStr = listNamesTypeStr;
	}

	public String getListNamesTypeStr() {
		return myListNamesTypeStr;
	}

	/**
	 * Matching is exact and case-sensitive: "syncSources" returns syncSources, while
	 * "SyncSources", an unregistered name or null is logged as an error and thrown as EMException.
	 */
	public static ListNamesType getTsc(String listName) throws EMException {
		EMLogger.logMethodEntry();
		addMap();
		if (myMap.get(listName) != null) {
			EMLogger.logMethodExit();
			return myMap.get(listName);
		} else {
			EMLogger.logError("Invalid list name " + listName + "found");
			EMLogger.logMethodExit();
			throw new EMException("Invalid list name " + listName + "found");
		}
	}
	
	/**
	 * Returns the list name text, so concatenation or logging shows for example "beamList" rather
	 * than an object reference.
	 */
	public String toString()
	{	
		return getListNamesTypeStr();
	}
	
	/**
	 * Method to validate the listName is valid or not
	 * @param listName list name val
	 * @return boolean 
	 */
	public static boolean isValidAbisSignalAllocationListName(String listName)
	{
		EMLogger.logMethodEntry();
		// Builds prefix plus number for 1 through 16 and compares exactly, so
		// "abisSignalSourceAllocations_0", "_17", a zero-padded "_01" or the bare prefix all
		// return false.
		for (int i = 1; i <= MAX_ABIS_LIST_NUM; i++) {
			//Ex abisSignalSourceAllocations_1 , abisSignalSourceAllocations_2 ...abisSignalSourceAllocations_16
			if(listName.equals(ABISSIGNALSOURCEALLOCATIONS.getListNamesTypeStr()+i)) {
				// The method exit is logged on both return paths, so every entry log has a
				// matching exit.
				EMLogger.logMethodExit();
				return true; //List Name is found , if list name is valid list name
			}
		}
		EMLogger.logMethodExit();
		return false;
		
	}
}
