/*
 * Fixed set of clock recovery states, each with a display name and a numeric code, registered in a
 * static map as it is built. getClkRecoveryStateType turns a numeric code into a state and throws
 * for unknown codes. parseClkRecoveryStateType turns a name into a state and falls back to
 * UNKNOWN. getRecoveryStateTypeStrForDisplay gives the localized text for a state.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * This class holds ClkRecoveryStateType properties 
 *
 */
public class ClkRecoveryStateType
{
	/**
	 * Must be declared before the constants below: static fields initialize in textual order, and
	 * each constant's constructor puts itself into this map, so a later declaration would leave
	 * the map null at that point.
	 */
	private static HashMap<Integer,ClkRecoveryStateType> myMap=new HashMap<Integer,ClkRecoveryStateType>();

	private static final int FREE_RUN_CODE = 1 ;
	private static final int ACQUIRING_CODE = 2 ;
	private static final int HOLD_OVER_CODE = 3 ;
	private static final int TRACKING_CODE = 4 ;
	private static final int INACITVE_CODE = 5 ;
	/**
	 * Codes 1 to 5 cover the named states, and 99 is kept apart for the unknown state, which is
	 * still registered, so code 99 returns it.
	 */
	private static final int UNKNOWN_CODE = 99 ;
	
	public static final ClkRecoveryStateType FREE_RUN 	= new ClkRecoveryStateType("Free Run", FREE_RUN_CODE);
	public static final ClkRecoveryStateType ACQUIRING 	= new ClkRecoveryStateType("Acquiring", ACQUIRING_CODE);
	public static final ClkRecoveryStateType HOLD_OVER 	= new ClkRecoveryStateType("Hold-over", HOLD_OVER_CODE);
	public static final ClkRecoveryStateType TRACKING 	= new ClkRecoveryStateType("Tracking", TRACKING_CODE);
	public static final ClkRecoveryStateType INACITVE 	= new ClkRecoveryStateType("Inactive", INACITVE_CODE);
	public static final ClkRecoveryStateType UNKNOWN 	= new ClkRecoveryStateType("Unknown", UNKNOWN_CODE);		
	
	String name;
	int code;
	
	/**
	 * Creates a ClkRecoveryStateType and registers it by its code
	 * @param recoveryState
	 * @param code
	 */
	private ClkRecoveryStateType(String recoveryState,int code)
	{
		name=recoveryState;
		this.code=code;
		// Registration happens only here and the constructor is private, so the map holds exactly
		// the six constants keyed by their codes.
		myMap.put(code,this);
	}
	
	/**
	 * This method returns the ClkRecoveryStateString
	 * @return String
	 */
	public String getClkRecoveryStateString()
	{
		return name;
	}
	
	/**
	 * This method returns the ClkRecoveryStateCode
	 * @return int
	 */
	public int getClkRecoveryStateCode()
	{
		return code;
	}
	
	/**
	 * This method returns the ClkRecoveryStateType for the given code
	 * @param code
	 * @return ClkRecoveryStateType
	 * @throws EMException
	 */
	public static ClkRecoveryStateType getClkRecoveryStateType(int code) throws EMException
	{

		// Code 4 returns TRACKING and code 99 returns UNKNOWN, but code 0 or 6 is logged and
		// rejected with an INVALID_ARGUMENT EMException.
		if (!myMap.containsKey(code))
		{
			EMLogger.logError("No ClkRecoveryStateType for passed code = "+code);
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"No ClkRecoveryStateType for passed code = "+code);
		}

		return (ClkRecoveryStateType)myMap.get(code);
		
	}
	
	public static ClkRecoveryStateType parseClkRecoveryStateType(String clockRecoveryTypeName)
	{
		// Trims first, so the name must not be null. Matching ignores case against the stored
		// names, so " hold-over " gives HOLD_OVER, and anything unmatched gives UNKNOWN rather
		// than an exception.
		clockRecoveryTypeName = clockRecoveryTypeName.trim();
		if(FREE_RUN.getClkRecoveryStateString().equalsIgnoreCase(clockRecoveryTypeName))
		{
			return FREE_RUN;
		}
		else if(ACQUIRING.getClkRecoveryStateString().equalsIgnoreCase(clockRecoveryTypeName))
		{
			return ACQUIRING;
		}
		else if(HOLD_OVER.getClkRecoveryStateString().equalsIgnoreCase(clockRecoveryTypeName))
		{
			return HOLD_OVER;
		}
		else if(TRACKING.getClkRecoveryStateString().equalsIgnoreCase(clockRecoveryTypeName))
		{
			return TRACKING;
		}
		else if(INACITVE.getClkRecoveryStateString().equalsIgnoreCase(clockRecoveryTypeName))
		{
			return INACITVE;
		}
		else 
		{
			return UNKNOWN;
		}
		
	}

	/**
	 * @return String
	 */
	public String getRecoveryStateTypeStrForDisplay()
	{
		// Each constant maps to its own resource bundle key; the empty string is returned only if
		// none of the six branches matches.
		String recoveryStateDisplayString = "";
		if (this == FREE_RUN)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.FREE_RUN);
		}
		else if (this == ACQUIRING)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.ACQUIRING);
		}
		else if (this == HOLD_OVER)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.HOLD_OVER);
		}
		else if (this == TRACKING)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.TRACKING);
		}
		else if (this == INACITVE)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.INACITVE);
		}
		else if (this == UNKNOWN)
		{
			recoveryStateDisplayString = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		}
		return recoveryStateDisplayString;
	}
}
