/*
 * Enum of five clock recovery states for PWE sync, each pairing a localized display string with a
 * code from 1 to 5. Its codes differ from those of ClkRecoveryStateType, where TRACKING is 4
 * rather than 1, so a code from one type does not carry over directly to the other.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum ClockRecoveryStateEnumTSC 
{

	/**
	 * Display strings are fetched once, when the enum class initializes, and the stored text stays
	 * as fetched then.
	 */
	TRACKING    (getMessageFromResourceBundle(ResourceBundleType.PWE_SYNC_TRACKING), 1) ,
	ACQUISITION (getMessageFromResourceBundle(ResourceBundleType.PWE_SYNC_ACQUISITION), 2) ,
	HOLDOVER    (getMessageFromResourceBundle(ResourceBundleType.PWE_SYNC_HOLDOVER), 3) ,
	FREERUN     (getMessageFromResourceBundle(ResourceBundleType.PWE_SYNC_FREERUN), 4) ,
	INACTIVE    (getMessageFromResourceBundle(ResourceBundleType.PWE_SYNC_INACTIVE), 5);
	
	private String myClockRecoveryStateString;
	private int myClockRecoveryStateCode;
	
		ClockRecoveryStateEnumTSC(String myString, int code) 
		{	
			myClockRecoveryStateString = myString;
			myClockRecoveryStateCode = code;	
		}	
		
		/**
		 * @param bundleType
		 * @return String
		 */
		private static String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * @return String
		 */
		public String getClockRecoveryStateString()
		{
			return myClockRecoveryStateString;
		}	
		
		/**
		 * @return int
		 */
		public int getClockRecoveryStateCode()
		{
			return myClockRecoveryStateCode;
		}	
}
