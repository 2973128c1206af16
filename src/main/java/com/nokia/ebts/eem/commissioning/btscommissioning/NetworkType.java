package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;

import java.util.HashMap;

/**
 * This class specifies the different type of network type available
 */
public class NetworkType  {
	/**
	 * GSM800 SMR cositing
	 */
	public static final NetworkType GSM800_SMR_COSITING = new NetworkType(
																"GSM800 SMR cositing");
	
	/**
	 * GSM900 full band
	 */
	public static final NetworkType GSM900_FULL_BAND = new NetworkType(
															"GSM900 full band");

	/**
	 * GSM900 H-band
	 */
	public static final NetworkType GSM900_H_BAND = new NetworkType(
															"GSM900 H-band");

	/**
	 * GSM900 J-band
	 */
	public static final NetworkType GSM900_J_BAND = new NetworkType(
															"GSM900 J-band");
	/**
	 *GSM1800 full band
	 */
	public static final NetworkType GSM1800_FULL_BAND = new NetworkType(
															"GSM1800 full band");
	/**
	 * GSM1900 full band
	 */
	public static final NetworkType GSM1900_FULL_BAND = new NetworkType(
															"GSM1900 full band");
	/**
	 * Map of Type <String, NetworkType> which defines the network type
	 * Key: Its the String that represents the NetworkType
	 * Value: Current NetworkType
	 */
	private static HashMap myMap = new HashMap();
	/**
	 * The map is globally initialized, if its not already done.
	 */
	private static boolean myMapInit = false;
	
	/**
	 * This method fills the map with all network types on first use
	 */
	private static void addMap() {
		if (myMapInit == false) {
			myMapInit = true;
			myMap.put("GSM800 SMR cositing", GSM800_SMR_COSITING);
			myMap.put("GSM900 full band", GSM900_FULL_BAND);
			myMap.put("GSM900 H-band", GSM900_H_BAND);
			myMap.put("GSM900 J-band", GSM900_J_BAND);
			myMap.put("GSM1800 full band", GSM1800_FULL_BAND);
			myMap.put("GSM1900 full band", GSM1900_FULL_BAND);
		}
	}
	
	/**
	 * Represents the String of current network type
	 */
	private String mynetworkTypeStr = null;

	/**
	 * Returns the String of current network type
	 */
	public String getNetworkTypeStr() {
		return mynetworkTypeStr;
	}
	
	/**
	 * Returns the NetworkType represented by the given String
	 * 
	 * @param networkTypeStr
	 *            Name of the networkType
	 * @throws EMException if the String is not a known network type
	 */
	public static NetworkType getTsc(String networkTypeStr) throws EMException {
		// Matching is exact and case-sensitive. A null or unknown string is logged and raises
		// EMException, so this method never returns null.
		addMap();
		if (myMap.get(networkTypeStr) != null) {
			return (NetworkType) myMap.get(networkTypeStr);
		} else {
			EMLogger.logError("Invalid value " + networkTypeStr
					+ "passed in receiverBand");
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+ AntennaSettingsMoPnameValueType.NETWORK_TYPE.getAntennaSettingsMoPnameValueTypeStr());
		}
	}
	
	/**
	 * Represents the String of current network type
	 */
	public String getMyNetworkTypeStr()
	{
		return mynetworkTypeStr;
	}

	/**
	 * Private Constructor
	 */
	private NetworkType(String networkTypeStr) {
		// The constructor is private, so the six constants are the only instances and can be
		// compared with ==.
		mynetworkTypeStr = networkTypeStr;
	}
	
	/**
	 * Array of all the network types which are supported, led by a blank entry.
	 */

	public static String[] getNetworkTypeArray(){
		
		// Index 0 is a single space and stands for no selection. GSM900 full band comes before
		// GSM800, unlike the declaration order. Passing the blank entry to getTsc throws.
		String[] networkModel = { " ",GSM900_FULL_BAND.getNetworkTypeStr(), GSM800_SMR_COSITING.getNetworkTypeStr(),
				GSM900_H_BAND.getNetworkTypeStr(), GSM900_J_BAND.getNetworkTypeStr(),
				GSM1800_FULL_BAND.getNetworkTypeStr(),  
				GSM1900_FULL_BAND.getNetworkTypeStr()};

		return networkModel;
	}
}
