package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class contains the various SignalWidthType values which will only be created finite number of times
 * The purpose of this class is to create an enum like structure and allow only defined predetermined values to be used
 * in application.
 *
 */
public final class SignalWidthType
{
	public static final SignalWidthType WIDTH_16K = new SignalWidthType("16");
	public static final SignalWidthType WIDTH_32K = new SignalWidthType("32");
	public static final SignalWidthType WIDTH_64K = new SignalWidthType("64");

	private String mySigWidth;
	/**
	 * Declared after the constants, which works only because the constructor never touches the
	 * map. It is filled lazily by addMap instead.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;

	private SignalWidthType(String sigWidth)
	{
		mySigWidth = sigWidth;
	}

	public String getSigWidth()
	{
		return mySigWidth;
	}

	public String toString(){
		return getSigWidth();
	}

	/**
	 * Fills the map on the first lookup; the flag makes every later call do nothing.
	 */
	private static void addMap()
	{
		if(!myMapInit)
		{
			myMapInit = true;
			// Keys are bare digits, the same text getSigWidth returns, so "16K" or "016" are
			// rejected.
			myMap.put("16", WIDTH_16K);
			myMap.put("32", WIDTH_32K);
			myMap.put("64", WIDTH_64K);
		}
	}
	/**
	 * This will return signal width  value corresponding to the signal Width passed in.
	 * @param sigWidth signal width value in string format
	 * @return signal width value corresponding to the signal Width passed in
	 * @throws EMException
	 */
	public static SignalWidthType getTsc(String sigWidth) throws EMException
	{
		SignalWidthType.addMap();
		// Null or any other text logs and throws with the ABIS_SIG_WIDTH parameter name.
		if(myMap.get(sigWidth) != null)
		{
			return (SignalWidthType) myMap.get(sigWidth);
		}else
		{
			EMLogger.logError("Invalid value"+sigWidth+"passed in Signal width in AbisTerminationMo");
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+AbisAllocationListPnameValueType.ABIS_SIG_WIDTH.getAbisAllocationListPnameValueTypeStr());
		}
	}
}
