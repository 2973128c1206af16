/*
 * Two fixed instances stand for the strings "true" and "false". getTSC maps those exact strings
 * back to them through a static map that addMap fills on first use. Any other key, including
 * "TRUE" or null, is logged and raised as an EMException whose message joins a resource-bundle
 * text with the transport parameter name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * This class having two values and each value is instantiated.
 */
public class UDPHeaderCompressionUsage
{
	public static final UDPHeaderCompressionUsage UDP_HEADER_COMPRESSION_USAGE_YES = new UDPHeaderCompressionUsage(
			"true");

	public static final UDPHeaderCompressionUsage UDP_HEADER_COMPRESSION_USAGE_NO = new UDPHeaderCompressionUsage(
			"false");

	private String myUDPComressionUsageTypeStr = null;

	private static Map<String, UDPHeaderCompressionUsage> myMap = new HashMap<String,UDPHeaderCompressionUsage>();

	private static boolean myMapInit = false;

	/**
	 * Creation of new UDPHeaderCompressionUsageType by passing respective constants and respective
	 * elements.
	 */
	private UDPHeaderCompressionUsage(String udpCompressionUsageTypeStr)
	{
		myUDPComressionUsageTypeStr = udpCompressionUsageTypeStr;
	}

	public String getUDPHeaderComressionUsageTypeStr()
	{ 
		return myUDPComressionUsageTypeStr;
	}

	/**
	 * Fills the map once; the flag is set first, so repeat calls return at once.
	 */
	private static void addMap()
	{
		if (!myMapInit)
		{
			myMapInit = true;
			myMap.put("true", UDP_HEADER_COMPRESSION_USAGE_YES);
			myMap.put("false", UDP_HEADER_COMPRESSION_USAGE_NO);
		}
	}

	public static UDPHeaderCompressionUsage getTSC(String key) throws EMException
	{
		addMap();
		// Case-sensitive lookup: "true" gives UDP_HEADER_COMPRESSION_USAGE_YES, but "True" misses
		// and goes to the else branch.
		UDPHeaderCompressionUsage operation = myMap.get(key);
		if( operation  != null ){
			return myMap.get(key);
		}
		else{
			// The rejected key appears only in this log line; the exception message carries the
			// bundle text and the parameter name.
			EMLogger.logError("Invalid value "+key+"passed in UDPHeaderCompressionUsage");
			String msg = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+ PATransportMOPnameValueType.TDM_HC_UDPIP.getmyPABTRSMOPnameValueTypeStr();
			throw new EMException(msg);
		}
	}
}
