/*
 * Two uplink shaping states whose text is "Enabled" or "Disabled"; the private constructor keeps
 * these constants the only instances.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

public class InternalUplinkShapingUsageType {
	
	public static final InternalUplinkShapingUsageType INT_UPLINK_SHAPING_STATE_YES  = new InternalUplinkShapingUsageType("Enabled");
	public static final InternalUplinkShapingUsageType INT_UPLINK_SHAPING_STATE_NO = new InternalUplinkShapingUsageType("Disabled");
	
	private String myDLShapingStateTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	private InternalUplinkShapingUsageType(String downLinkShapingTypeString) {
		myDLShapingStateTypeStr = downLinkShapingTypeString;
	}

	/**
	 * Returns the text given at construction: "Enabled" for INT_UPLINK_SHAPING_STATE_YES,
	 * "Disabled" for INT_UPLINK_SHAPING_STATE_NO.
	 */
	public String getUplinkShapingStateStr() {
		return myDLShapingStateTypeStr;
	}
	
	private static void addMap()
	{
		if (!myMapInit)
		{
			myMapInit=true;
			myMap.put("Enabled", INT_UPLINK_SHAPING_STATE_YES);
			myMap.put("Disabled", INT_UPLINK_SHAPING_STATE_NO);
		}
	}

}
