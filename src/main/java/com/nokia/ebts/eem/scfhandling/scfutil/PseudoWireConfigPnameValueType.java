/*
 * Defines a fixed set of pseudowire configuration parameter names as singleton constants. getTsc
 * finds the constant for a name string, and getListParamList builds the ordered name list for each
 * of two configuration lists. The constructor is private, so the 21 public constants are the only
 * instances and can be compared with ==. The name-to-constant map is filled lazily on the first
 * getTsc call, while getListParamList reads the constants directly and does not need the map.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class PseudoWireConfigPnameValueType {
	/**
	 * The parameter name as used in configuration; set once by the constructor and never changed.
	 */
	private String myPseudoWireConfigPnameValueTypeStr		= null;
	
	/**
	 * Lookup from parameter name to constant; it holds 22 keys for 21 constants because the
	 * gateway address is registered under two spellings.
	 */
	private static HashMap<String,PseudoWireConfigPnameValueType> myMap	= new HashMap<String,PseudoWireConfigPnameValueType>();
	/**
	 * Guards the one-time fill done by getTsc; set to true at the start of addMap.
	 */
	private static boolean myMapInit = false;	

	
	/**
	 * Runs only on the first getTsc call, after class initialisation, so every constant is already
	 * assigned; a static block placed above the constant declarations would store nulls instead,
	 * because static fields initialise in textual order.
	 */
	private static void addMap () {
		myMapInit = true;
		myMap.put("pwTunnelId",PWTUNNEL_ID);
		myMap.put("psnTunnelId",PSNTUNNEL_ID);
		myMap.put("localIPAddress",LOCAL_IPADDRESS);
		myMap.put("remoteIPAddress",REMOTE_IPADDRESS);
		myMap.put("subnetMask",SUBNET_MASK);
		// Alias key: both "GatewayIpAddress" and "gatewayIPAddress" resolve to GATEWAY_IPADDRESS,
		// whose own name string is the second spelling.
		myMap.put("GatewayIpAddress",GATEWAY_IPADDRESS);
		myMap.put("gatewayIPAddress",GATEWAY_IPADDRESS);
		myMap.put("typeOfService",TYPE_OFSERVICE);
		myMap.put("vlanInUse",VLAN_INUSE);
		myMap.put("vlanID",VLAN_ID);
		myMap.put("topVlanPriorityValue",TOP_VLAN_PRIORITYVALUE);
		myMap.put("vlanPriorityValue",VLAN_PRIORITYVALUE);
		myMap.put("topDiffSerValue",TOP_DIFFSERV_VALUE);
		myMap.put("pwID",PWID);
		myMap.put("pwInUse",PW_INUSE);
		myMap.put("localUDPPort",LOCAL_UDP_PORT);
		myMap.put("remoteUDPPort",REMOTE_UDP_PORT);
		myMap.put("tdmFramesPerPWPacket",TDM_FRAMESPER_PWPACKET);
		myMap.put("jitterbufferSize",JITTER_BUFFER_SIZE);
		myMap.put("VirInterfaceSB",VIRINTERFACESB);
		myMap.put("pwToE1TimeslotMap",pwToE1TimeslotMap);
		myMap.put("recoveryAlgorithm",RECOVERY_ALGORITHM);
	}
	/** Returns the parameter names belonging to the given list type */
	public static ArrayList<String> getListParamList(ListNamesType listType) {
		// A new list is built on each call, so changing it does not affect later calls.
		ArrayList<String>  paramList = new ArrayList<String>();
		
		/** Entry for psnTunnelConfig, Making paramList*/
			if (listType == ListNamesType.psnTunnelConfig) {
				paramList.add(PSNTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
				paramList.add(LOCAL_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
				paramList.add(REMOTE_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
				paramList.add(SUBNET_MASK.getPseudoWireConfigPnameValueTypetr());
				paramList.add(GATEWAY_IPADDRESS.getPseudoWireConfigPnameValueTypetr());
				paramList.add(TYPE_OFSERVICE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(VLAN_INUSE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(VLAN_ID.getPseudoWireConfigPnameValueTypetr());
				paramList.add(TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(TOP_DIFFSERV_VALUE.getPseudoWireConfigPnameValueTypetr());
				
			}
			else if (listType == ListNamesType.PWSettingsItemList) {
				// PWSettingsItemList yields 10 names; pwTunnelId comes ninth here, so this order
				// differs from the order in which the constants are declared.
				paramList.add(PWID.getPseudoWireConfigPnameValueTypetr());
				paramList.add(PW_INUSE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(LOCAL_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
				paramList.add(REMOTE_UDP_PORT.getPseudoWireConfigPnameValueTypetr());
				paramList.add(TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr());
				paramList.add(JITTER_BUFFER_SIZE.getPseudoWireConfigPnameValueTypetr());
				paramList.add(VIRINTERFACESB.getPseudoWireConfigPnameValueTypetr());
				paramList.add(pwToE1TimeslotMap.getPseudoWireConfigPnameValueTypetr());
				paramList.add(PWTUNNEL_ID.getPseudoWireConfigPnameValueTypetr());
				paramList.add(RECOVERY_ALGORITHM.getPseudoWireConfigPnameValueTypetr());
				
			}

		
		return paramList;
	}
	

	/** Static list of pseudoWire configuration name value**/
	
	
	public static final PseudoWireConfigPnameValueType PWTUNNEL_ID = new PseudoWireConfigPnameValueType("pwTunnelId");
	public static final PseudoWireConfigPnameValueType PSNTUNNEL_ID = new PseudoWireConfigPnameValueType("psnTunnelId");
	public static final PseudoWireConfigPnameValueType LOCAL_IPADDRESS = new PseudoWireConfigPnameValueType("localIPAddress");
	public static final PseudoWireConfigPnameValueType REMOTE_IPADDRESS = new PseudoWireConfigPnameValueType("remoteIPAddress");
	public static final PseudoWireConfigPnameValueType SUBNET_MASK = new PseudoWireConfigPnameValueType("subnetMask");
	/**
	 * Keys are case-sensitive; the list methods return this spelling, while getTsc also accepts
	 * "GatewayIpAddress".
	 */
	public static final PseudoWireConfigPnameValueType GATEWAY_IPADDRESS = new PseudoWireConfigPnameValueType("gatewayIPAddress");
	public static final PseudoWireConfigPnameValueType TYPE_OFSERVICE = new PseudoWireConfigPnameValueType("typeOfService");
	public static final PseudoWireConfigPnameValueType VLAN_INUSE = new PseudoWireConfigPnameValueType("vlanInUse");
	public static final PseudoWireConfigPnameValueType VLAN_ID = new PseudoWireConfigPnameValueType("vlanID");
	public static final PseudoWireConfigPnameValueType VLAN_PRIORITYVALUE = new PseudoWireConfigPnameValueType("vlanPriorityValue");
	public static final PseudoWireConfigPnameValueType TOP_VLAN_PRIORITYVALUE = new PseudoWireConfigPnameValueType("topVlanPriorityValue");
	public static final PseudoWireConfigPnameValueType TOP_DIFFSERV_VALUE = new PseudoWireConfigPnameValueType("topDiffSerValue");
	public static final PseudoWireConfigPnameValueType PWID = new PseudoWireConfigPnameValueType("pwID");
	public static final PseudoWireConfigPnameValueType PW_INUSE = new PseudoWireConfigPnameValueType("pwInUse");
	public static final PseudoWireConfigPnameValueType LOCAL_UDP_PORT = new PseudoWireConfigPnameValueType("localUDPPort");
	public static final PseudoWireConfigPnameValueType REMOTE_UDP_PORT = new PseudoWireConfigPnameValueType("remoteUDPPort");
	public static final PseudoWireConfigPnameValueType TDM_FRAMESPER_PWPACKET = new PseudoWireConfigPnameValueType("tdmFramesPerPWPacket");
	public static final PseudoWireConfigPnameValueType JITTER_BUFFER_SIZE = new PseudoWireConfigPnameValueType("jitterbufferSize");
	public static final PseudoWireConfigPnameValueType VIRINTERFACESB = new PseudoWireConfigPnameValueType("VirInterfaceSB");
	public static final PseudoWireConfigPnameValueType pwToE1TimeslotMap = new PseudoWireConfigPnameValueType("pwToE1TimeslotMap");
	public static final PseudoWireConfigPnameValueType RECOVERY_ALGORITHM = new PseudoWireConfigPnameValueType("recoveryAlgorithm");
	
	
	private PseudoWireConfigPnameValueType(String PseudoWireConfigPnameValueTypeStr)
	{
		myPseudoWireConfigPnameValueTypeStr = PseudoWireConfigPnameValueTypeStr;
	}
	
	public String getPseudoWireConfigPnameValueTypetr()
	{
		return myPseudoWireConfigPnameValueTypeStr;
	} 
	
	/**
	 * Returns null rather than throwing for any name that is not a key, including a wrong-case
	 * name such as "PWID" or a null argument.
	 */
	public static PseudoWireConfigPnameValueType getTsc(String str)
	{
	     if (!myMapInit)
	        addMap();
	      return (PseudoWireConfigPnameValueType)myMap.get(str);
	}


}
