package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class SWTableUIConcreteFactory {
	
	private static SWTableUIFactoryInterface swTableUIFactoryInterface;

	/**
	 * Gets the sW table ui factory.
	 *
	 * @param btsType the bts type
	 *
	 * @return the sW table ui factory
	 */
	public static SWTableUIFactoryInterface getSWTableUIFactory(LaunchingModeBTSType btsType) {
		// Cleared on every call so a null or unknown type returns null, not a factory left from an
		// earlier call.
		swTableUIFactoryInterface = null;
		
		if(LaunchingModeBTSType.EP == btsType) {
			swTableUIFactoryInterface = new EPSWTableUIFactory(); 
		} else if (		LaunchingModeBTSType.ME == btsType 
					 || LaunchingModeBTSType.FC == btsType 
					 || LaunchingModeBTSType.GF == btsType) {
			swTableUIFactoryInterface = new MESWTableUIFactory(); 
		} else {
			EMLogger.logFatal("Unknown BTSType recieved");
		}
		
		return swTableUIFactoryInterface;
	}
}
