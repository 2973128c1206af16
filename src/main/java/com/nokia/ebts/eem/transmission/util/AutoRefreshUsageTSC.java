package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

/**
	AutoRefreshUsageTSC class  -  Type safe type for the setting attribute of Auto Refresh Usage

	Description:
	This class provides interface for defining Auto Refresh Usage types available for the setting attribute.

*/
public class AutoRefreshUsageTSC
{
	/**
	 * The two instances carry the strings "true" and "false", matching the keys getTSC accepts.
	 */
	public static final AutoRefreshUsageTSC AUTO_REFRESH_USAGE_YES = new AutoRefreshUsageTSC("true");
	public static final AutoRefreshUsageTSC AUTO_REFRESH_USAGE_NO = new AutoRefreshUsageTSC("false");
	private String myAutoRefreshUsageTypeStr = null;
	private static Map<String, AutoRefreshUsageTSC> myMap = new HashMap<String,AutoRefreshUsageTSC>();
	private static boolean myMapInit = false;
	
	private AutoRefreshUsageTSC(String autoRefreshUsageTypeStr){
		myAutoRefreshUsageTypeStr = autoRefreshUsageTypeStr;
	}
	
	public String getAutoRefreshUsageTypeStr(){
		return myAutoRefreshUsageTypeStr;
	}
	
	/**
	 * The map is filled on first use only; the flag stops later calls from filling it again.
	 */
	private static void addMap()
	{
		if (myMapInit == false)
		{
			myMapInit = true;
			myMap.put("true", AUTO_REFRESH_USAGE_YES);
			myMap.put("false", AUTO_REFRESH_USAGE_NO);
		}
	}
	
	/**
	 * Matching is exact and case-sensitive, so "True" or a null value is not found and raises
	 * EMException.
	 */
	public static AutoRefreshUsageTSC getTSC(String value) throws EMException
	{
		addMap();
		if(myMap.get(value) != null)
			return myMap.get(value);
		else
		{
			EMLogger.logError("Invalid value " + value + "passed in AutoRefreshUsage");
			throw new EMException("Invalid value " + value + "passed in AutoRefreshUsage");
		}
	}
}
