package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class represents Abis Mapping (add-on feature) download active or not
 * For example, Enabled and Disabled.
 */
public class DownloadAbisMappingStatusType {

	/**
	 * object with value Enabled
	 */
	public static final DownloadAbisMappingStatusType ABISMAPPING_USAGE_YES = new DownloadAbisMappingStatusType("Enabled");
	
	/**
	 * object with value Disabled.
	 */
	public static final DownloadAbisMappingStatusType ABISMAPPING_USAGE_NO = new DownloadAbisMappingStatusType("Disabled");

	/**
	 * variable for string representation of class.
	 */
	private String myAbisMappingDownloadEnabled = null;

	/**
	 * variable for HashMap containing values of class.
	 */
	private static HashMap myMap = new HashMap();

	/**
	 * boolean variable to check all objects added in map
	 */
	private static boolean myMapInit = false;

	/**
	 * Creates a DownloadAbisMappingStatusType with the given string value.
	 * 
	 * @param pAbisMappingDownloadEnabled 
	 * 		the string value of this status type
	 */
	private DownloadAbisMappingStatusType(String pAbisMappingDownloadEnabled) {
		myAbisMappingDownloadEnabled = pAbisMappingDownloadEnabled;
	}

	/**
	 *  Adds all DownloadAbisMappingStatusType objects to the map, keyed by their string value.
	 *  Does nothing if the map has already been filled.
	 */
	private static void addMap() {
		// The flag keeps the map from being filled more than once.
		if (!myMapInit) {
			myMapInit = true;
			// Keys are the toString values "Enabled" and "Disabled". Lookup in getTsc is exact and
			// case-sensitive, so "enabled" is rejected.
			myMap.put(ABISMAPPING_USAGE_YES.toString(), ABISMAPPING_USAGE_YES);
			myMap.put(ABISMAPPING_USAGE_NO.toString(), ABISMAPPING_USAGE_NO);
		}
	}

	/**
	 * 	This method is a operation, does not take any parameters.
	 * 	It is used to return string type variable 'myAbisMappingDownloadEnabled' for a particular 
	 *  DownloadAbisMappingStatusType class's object.
	 * 
	 * @return The string variable 'myAbisMappingDownloadEnabled' 
	 * 		for a particular DownloadAbisMappingStatusType class's object.
	 */
	public String getDownloadAbisMappingStatusTypeStr() {
		return myAbisMappingDownloadEnabled;
	}

	/**
	 * 	Gets the DownloadAbisMappingStatusType object for the given string value.
	 * 	
	 * @param pValue the string value
	 * @return the matching DownloadAbisMappingStatusType
	 * @throws EMException if no object matches the value
	 */
	public static DownloadAbisMappingStatusType getTsc(String pValue)
	    throws EMException {
		// The map is filled on the first lookup. By then the class is initialized, so both
		// constants exist.
		addMap();
		// An unknown value and null both get null from the map and take the error branch.
		if (myMap.get(pValue) != null) {
			return (DownloadAbisMappingStatusType) myMap.get(pValue);
		} else {
			EMLogger.logError("Invalid value " + pValue + "passed in DownloadAbisMappingStatusType");
			// The exception text holds only the bundle message. The rejected value appears only in
			// the log line above.
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));
		}
	}

	/**
	 * 	This method is an override operation, overrides the inbuilt toString() 
	 *  of Object class and does not take any parameters
	 * 
	 * @return String type object contains the value of string of myAbisMappingDownloadEnabled.
	 */
	@Override
	public String toString() {
		// Returns the same string used as the map key, so getTsc(x.toString()) gives back x.
		return getDownloadAbisMappingStatusTypeStr();
	}
}
