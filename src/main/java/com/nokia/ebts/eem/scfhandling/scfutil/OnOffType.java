package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class represents an on/off value with its String and its UI String.
 */
public class OnOffType {

	private String myOnOffStr;
	private String myUsageStrForUI;
	
	private static HashMap myMap = new HashMap();

	/**
	 * Private constructor
	 */
	private OnOffType(String OnOffStr, String forUIStr) {
		myOnOffStr = OnOffStr;
		myUsageStrForUI = forUIStr;
		
		// Each instance is registered under both of its strings, so "on" and "ON" both give ON.
		// Keys are case-sensitive, so "On" is not found.
		myMap.put(myOnOffStr, this);
		myMap.put(myUsageStrForUI, this);
	}

	/**
	 * These must stay below the myMap initializer. Static fields initialize in textual order and
	 * the constructor writes into myMap, so declaring them earlier would meet a null map.
	 */
	public static OnOffType ON = new OnOffType("on", "ON");
	public static OnOffType OFF = new OnOffType("off", "OFF");

	/**
	 * This method returns the OnOffType corresponding to the passed String.
	 * Throws EMException if no such OnOffType exists.
	 */
	public static OnOffType getTSC(String key) throws EMException {
		EMLogger.logMethodEntry();
		// An unknown key throws INVALID_ARGUMENT. The method exit is logged before the throw, so
		// entry and exit logs stay paired.
		if (!myMap.containsKey(key)) {
			EMLogger.logError("no OnOffType exists corresponding to passed string" + key);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "no OnOffType exists corresponding to passed string" + key);
		}
		EMLogger.logMethodExit();
		return ((OnOffType) myMap.get(key));
	}
	
	/**
	 * This method returns the on/off String
	 * 
	 */
	public String getEOCUseStr() {
		return myOnOffStr;
	}

	/**
	 * This method returns the String to be used in UI
	 * 
	 */
	public String getEOCUseStrforUI() {
		return myUsageStrForUI;
	}
}
