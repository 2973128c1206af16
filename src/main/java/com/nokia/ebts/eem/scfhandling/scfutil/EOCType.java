package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class holds EOCType
 * 
 */
public class EOCType {

	private String myEOCStr;

	private int myEOCVal;

	/**
	 * This map must be declared before the constants, because their constructors put into it
	 * during class initialisation.
	 */
	private static HashMap myHashMap = new HashMap();

	public static EOCType M_2=new EOCType("2M",1);

	public static EOCType EOC=new EOCType("EOC",2);


	private EOCType(String eocStr,int val)
	{
		EMLogger.logMethodEntry();
		myEOCStr=eocStr;
		myEOCVal=val;
		// Each constant is registered under both its string and its Integer value, e.g. "2M" and 1
		// both give M_2.
		myHashMap.put(myEOCStr, this);

		myHashMap.put(myEOCVal, this);
		EMLogger.logMethodExit();

	}

	/**
	 * 
	 * This method converts the passed string to corresponding EOCType
	 * 
	 * 
	 * @param eocStr
	 *            String corresponding to required EOCType
	 * 
	 * @return required EOCType
	 * 
	 * @throws EMException
	 *             in case of any invalid parameters or internal error.
	 */
	public static EOCType convertToSamplingRateType(String eocStr) throws EMException
	{
		EMLogger.logMethodEntry();
		// The string match is case-sensitive, so "2m" throws. Integer keys in the same map are
		// never hit by a String lookup.
		if(!myHashMap.containsKey(eocStr))
		{
			EMLogger.logError("No EOCType exists for passed key = " + eocStr);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No EOCType exists for passed key = " + eocStr);

		}
		EMLogger.logMethodExit();
		return (EOCType)myHashMap.get(eocStr);

	}
	/**
	 * 
	 * This method converts the passed integer to corresponding EOCType
	 * 
	 * 
	 * @param val
	 *            integer corresponding to required EOCType
	 * 
	 * @return required EOCType
	 * 
	 * @throws EMException
	 *             in case of any invalid parameters or internal error.
	 */
	public static EOCType convertToSamplingRateType(int val) throws EMException
	{
		EMLogger.logMethodEntry();
		// The int is boxed to Integer. Only 1 (M_2) and 2 (EOC) resolve, and any other value
		// throws EMException with INVALID_ARGUMENT.
		if(!myHashMap.containsKey(val))
		{
			EMLogger.logError("No EOCType exists for passed key = " + val);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No EOCType exists for passed key = " + val);

		}
		EMLogger.logMethodExit();
		return (EOCType)myHashMap.get(val);

	}



	/**
	 * This method returns the EOCStr of the corresponding EOCType
	 * 
	 * @return EOCStr of the corresponding EOCType
	 */
	public String getEOCStr() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEOCStr;
	}
	/**
	 * This method returns the EOCVal of the corresponding EOCType
	 * 
	 * @return EOCVal of the corresponding EOCType
	 */
	public int getEOCVal() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myEOCVal;
	}
}
