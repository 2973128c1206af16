/*
 * Holds the named parameter strings for IPsec settings as shared static constants and lets callers
 * find a constant by its string or get the parameter names for the top level and for each list
 * type. getTsc looks strings up in the static myMap, which addMap fills from the constants.
 * getParamList gives the top-level names, and getListParamList picks the plane-settings or
 * tunnel-settings list. Each list method builds a new ArrayList, so subclasses can take the result
 * from super and add their own names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Enumaration which contains the setIPSec.OperReq.pname.value data type strings
 * 
 * 
 * 
 */

public class IPSecurityPnameValueType implements MOPNameValueType{
	
	//all private member elements                           
	private String myIPSecurityPnameValueTypeStr = null;
	/**
	 * Maps each parameter string to its constant; addMap writes to it and getTsc reads from it.
	 */
	private static HashMap<String, IPSecurityPnameValueType> myMap = new HashMap<String, IPSecurityPnameValueType>();
	/**
	 * Flag that getTsc checks before it calls addMap.
	 */
	private static boolean myMapInit = false;
	private String attributeName = null;
	
	/** Default constructor */
	public IPSecurityPnameValueType(){
		
	}

	
	//all the static enumeration types
	public static final IPSecurityPnameValueType globalIpSecState = new IPSecurityPnameValueType("globalIpSecEnabled");
	/**
	 * The five constants from globalIpSecState to ipSecRekeyTime start the getParamList result in
	 * this order. A field name can differ from its string: globalIpSecState holds
	 * globalIpSecEnabled.
	 */
	public static final IPSecurityPnameValueType ikeAuthMode = new IPSecurityPnameValueType("ikeAuthMode");
	public static final IPSecurityPnameValueType ikeSaEncryptAlgo = new IPSecurityPnameValueType("ikeSaEncryptAlgo");
	public static final IPSecurityPnameValueType ikeSaRekeyTime = new IPSecurityPnameValueType("ikeSaRekeyTime");
	public static final IPSecurityPnameValueType ipSecRekeyTime = new IPSecurityPnameValueType("ipSecRekeyTime");

	/**
	 * Plane-settings names, returned by getListPlaneSettingParam.
	 */
	public static final IPSecurityPnameValueType plane = new IPSecurityPnameValueType("plane");
	public static final IPSecurityPnameValueType state = new IPSecurityPnameValueType("state");
	public static final IPSecurityPnameValueType timer = new IPSecurityPnameValueType("timer");
	public static final IPSecurityPnameValueType saEncryptAlgo = new IPSecurityPnameValueType("saEncryptAlgo");
	/**
	 * planeTunnelId and tunnelTunnelId both hold tunnelId. They are separate objects, so == tells
	 * them apart, but a map lookup by string can return only one of them.
	 */
	public static final IPSecurityPnameValueType planeTunnelId = new IPSecurityPnameValueType("tunnelId");
	
	/**
	 * Tunnel-settings names, returned by getListTunnelSettingParam.
	 */
	public static final IPSecurityPnameValueType tunnelTunnelId = new IPSecurityPnameValueType("tunnelId");
	public static final IPSecurityPnameValueType localIpAddress = new IPSecurityPnameValueType("localIpAddress");
	public static final IPSecurityPnameValueType subnetMask = new IPSecurityPnameValueType("subnetMask");
	public static final IPSecurityPnameValueType remoteIpAddress = new IPSecurityPnameValueType("remoteIpAddress");
	public static final IPSecurityPnameValueType gatewayIpAddress = new IPSecurityPnameValueType("gatewayIpAddress");
	
	//additional pname for CMP operation
	public static final IPSecurityPnameValueType cmpState = new IPSecurityPnameValueType("cmpEnabled");
	/**
	 * CMP names added to the end of getParamList. cmpState holds the string cmpEnabled.
	 */
	public static final IPSecurityPnameValueType certAuthorityIpAddress = new IPSecurityPnameValueType("certAuthorityIpAddress");
	public static final IPSecurityPnameValueType certAuthorityPort = new IPSecurityPnameValueType("certAuthorityPort");
	public static final IPSecurityPnameValueType certRepositoryIpAddress = new IPSecurityPnameValueType("certRepositoryIpAddress");
	public static final IPSecurityPnameValueType certRepositoryPort = new IPSecurityPnameValueType("certRepositoryPort");

	
	/** enum constructor
	 * @param IPSecurityPnameValueTypeStr the value of the enum instance. 
	 */
	protected IPSecurityPnameValueType(String IPSecurityPnameValueTypeStr){
		// The same string goes into both fields. Only this field is read here, by toString and the
		// getter.
		myIPSecurityPnameValueTypeStr = IPSecurityPnameValueTypeStr;
		attributeName = IPSecurityPnameValueTypeStr;
	}

	/**
	 * Returns the String object related to the instance of the enum type.
	 * @return String - value of the enum instance
	 */
	public String getIPSecurityPnameValueTypeStr(){
		// Returns the same value as toString.
		return myIPSecurityPnameValueTypeStr;
	}
	
	
	/**
	 * get the tsc enum from a string index 
	 * @param pname - string of the pname
	 * @return the enum
	 */
	public static IPSecurityPnameValueType getTsc(String pname){		
		// The map is filled through addMap before the lookup, so a call that comes first still
		// finds entries.
		if (!myMapInit) {
			addMap();
		}
		// Gives null for a string with no entry. The lookup goes by string, so getTsc("tunnelId")
		// returns tunnelTunnelId, not planeTunnelId.
		return myMap.get(pname);
	}
		
	
	 /* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOPNameValueType#getParamList()
	 */
	 @Override
	public ArrayList<String> getParamList() {
		 // A new list on each call lets subclass overrides append to it without changing what
		 // other callers get.
		 ArrayList<String> ipsecParamList = new ArrayList<String>();
		 
		 ipsecParamList.add(IPSecurityPnameValueType.globalIpSecState.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.ikeAuthMode.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.ikeSaEncryptAlgo.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.ikeSaRekeyTime.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.ipSecRekeyTime.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.cmpState.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.certAuthorityIpAddress.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.certAuthorityPort.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.certRepositoryIpAddress.toString());
		 ipsecParamList.add(IPSecurityPnameValueType.certRepositoryPort.toString());
		 // cmpAndLdapMode is added only when neither BTSName.isFC() nor BTSName.isGF() is true.
		 // The result therefore has 10 or 11 names.
		 if (!(BTSName.isFC() || BTSName.isGF()))
		 {
			 ipsecParamList.add(IPSecurityPnameValueType.cmpAndLdapMode.toString());
		 }
		 
		 return ipsecParamList;
	 }
		
	
	
	  /* (non-Javadoc)
	  * @see com.nokia.ebts.eem.scfhandling.scfutil.MOPNameValueType#getListParamList(com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType)
	  */
	  
	 @Override
	public ArrayList<String> getListParamList(ListNamesType listType) {
		 
		 // Compares the ListNamesType constants by identity. The call to getListPlaneSettingParam
		 // is virtual, so a subclass override of it decides what comes back.
		 if(listType==ListNamesType.PlaneSettingsItem) {
			 return getListPlaneSettingParam();
		 }
		 else if(listType==ListNamesType.TunnelSettingsItem) {
			 
			 return getListTunnelSettingParam();
		 } else {
			 // Any other list type gets an empty list, not null, so callers can loop over the
			 // result without a check.
			 return new ArrayList<String>();  
		 }
	 }

	 
	 /*************************************************************************************
		 * Protected methods
	 *************************************************************************************/
	
	 /**
	 * return the ArrayList save PlaneSettingsItems
	 */
	protected ArrayList<String> getListPlaneSettingParam() {
		// Five names in a fixed order: plane, state, timer, saEncryptAlgo, tunnelId.
		ArrayList<String> paramList = new ArrayList<String>();
		
		paramList.add(IPSecurityPnameValueType.plane.toString());
		paramList.add(IPSecurityPnameValueType.state.toString());
		paramList.add(IPSecurityPnameValueType.timer.toString());
		paramList.add(IPSecurityPnameValueType.saEncryptAlgo.toString());
		paramList.add(IPSecurityPnameValueType.planeTunnelId.toString());
		
		return paramList;
	 		 
	}
	
	 /**
	 * return the ArrayList save TunnelSettingsItems
	 */
	protected ArrayList<String> getListTunnelSettingParam() {
		// Five names in a fixed order, starting with tunnelId.
		ArrayList<String> paramList = new ArrayList<String>();
		
		 paramList.add(IPSecurityPnameValueType.tunnelTunnelId.toString());
		 paramList.add(IPSecurityPnameValueType.localIpAddress.toString());
		 paramList.add(IPSecurityPnameValueType.subnetMask.toString());
		 paramList.add(IPSecurityPnameValueType.remoteIpAddress.toString());
		 paramList.add(IPSecurityPnameValueType.gatewayIpAddress.toString());
		 
		 return paramList;
		
		 		 
	}
	
	
	 // Returns the string value of this enum instance
	@Override
	public String toString() {
		// Instances made with the default constructor return null, because only the String
		// constructor sets this field.
		return myIPSecurityPnameValueTypeStr;
	}

	
	 /** adds all enum types to be an init call 
	 */
	private static void addMap(){
		 // Each key is a literal copy of its constant's string. A new or renamed constant needs a
		 // matching put, or getTsc will not find it.
		 myMap.put("globalIpSecEnabled", globalIpSecState);
		 myMap.put("ikeAuthMode", ikeAuthMode);
		 myMap.put("ikeSaEncryptAlgo", ikeSaEncryptAlgo);
		 myMap.put("ikeSaRekeyTime", ikeSaRekeyTime);
		 myMap.put("ipSecRekeyTime", ipSecRekeyTime);
		 
		 myMap.put("plane", plane);
		 myMap.put("state", state);
		 myMap.put("timer", timer);
		 myMap.put("saEncryptAlgo", saEncryptAlgo);
		 myMap.put("tunnelId", planeTunnelId);
		 // This put uses the same key as the line above and replaces planeTunnelId. That leaves 19
		 // keys from these 20 puts, or 20 with cmpAndLdapMode.
		 myMap.put("tunnelId", tunnelTunnelId);
		 
		 myMap.put("localIpAddress", localIpAddress);
		 myMap.put("subnetMask", subnetMask);
		 myMap.put("remoteIpAddress", remoteIpAddress);
		 myMap.put("gatewayIpAddress", gatewayIpAddress);
		 myMap.put("cmpEnabled", cmpState);
		 myMap.put("certAuthorityIpAddress", certAuthorityIpAddress);
		 myMap.put("certAuthorityPort", certAuthorityPort);
		 myMap.put("certRepositoryIpAddress", certRepositoryIpAddress);
		 myMap.put("certRepositoryPort", certRepositoryPort);
		 // Uses the same condition as getParamList, so a name is in the list exactly when getTsc
		 // can look it up.
		 if (!(BTSName.isFC() || BTSName.isGF()))
		 {
			 myMap.put("cmpAndLdapMode", cmpAndLdapMode);
		 }
		 
		 
	}
	
	/**
	 * Static fields are set in textual order, but all of them are set before getParamList or
	 * addMap can run from outside, so this late declaration is not null there.
	 */
	public static final IPSecurityPnameValueType cmpAndLdapMode = new IPSecurityPnameValueType("cmpAndLdapMode");

}
