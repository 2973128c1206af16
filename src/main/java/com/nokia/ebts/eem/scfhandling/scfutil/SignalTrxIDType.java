/*
 * Provides a fixed set of instances for the whole numbers 0 to 36 and looks them up by value. Each
 * constructor call registers its instance in one shared static map under both its String form and
 * its Integer form. getTsc resolves text and convertToTSC resolves ints against those same
 * instances. Any other value is logged and rejected with an EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class contains the various SignalTrxIDType values which will only be created finite number of times
 * The purpose of this class is to create an enum like structure and allow only defined predetermined values to be used
 * in sysaplication.
 *
 */
public class SignalTrxIDType
{
	private int mySignalTrxIDStr;

	/**
	 * Must stay declared above the constants, because static fields initialize in textual order.
	 * The constructors below can then use a map that already exists; moved after the constants,
	 * the first constructor would throw a NullPointerException. String and Integer keys sit side
	 * by side here and never collide, since a String never equals an Integer.
	 */
	private static HashMap myMap = new HashMap();

	/**
	 * Each constant is built once at class load and registered in myMap: 37 constants give 74
	 * keys, covering 0 through 36.
	 */
	public static final SignalTrxIDType ZERO = new SignalTrxIDType(0);
	public static final SignalTrxIDType ONE = new SignalTrxIDType(1);
	public static final SignalTrxIDType TWO = new SignalTrxIDType(2);
	public static final SignalTrxIDType THREE = new SignalTrxIDType(3);
	public static final SignalTrxIDType FOUR = new SignalTrxIDType(4);
	public static final SignalTrxIDType FIVE = new SignalTrxIDType(5);
	public static final SignalTrxIDType SIX = new SignalTrxIDType(6);
	public static final SignalTrxIDType SEVEN = new SignalTrxIDType(7);
	public static final SignalTrxIDType EIGHT = new SignalTrxIDType(8);
	public static final SignalTrxIDType NINE = new SignalTrxIDType(9);
	public static final SignalTrxIDType TEN = new SignalTrxIDType(10);
	public static final SignalTrxIDType ELEVEN = new SignalTrxIDType(11);
	public static final SignalTrxIDType TWELVE = new SignalTrxIDType(12);
	public static final SignalTrxIDType THIRTEEN = new SignalTrxIDType(13);
	public static final SignalTrxIDType FOURTEEN = new SignalTrxIDType(14);
	public static final SignalTrxIDType FIFTEEN = new SignalTrxIDType(15);
	public static final SignalTrxIDType SIXTEEN = new SignalTrxIDType(16);
	public static final SignalTrxIDType SEVENTEEN = new SignalTrxIDType(17);
	public static final SignalTrxIDType EIGHTEEN = new SignalTrxIDType(18);
	public static final SignalTrxIDType NINETEEN = new SignalTrxIDType(19);
	public static final SignalTrxIDType TWENTY = new SignalTrxIDType(20);
	public static final SignalTrxIDType TWENTYONE = new SignalTrxIDType(21);
	public static final SignalTrxIDType TWENTYTWO = new SignalTrxIDType(22);
	public static final SignalTrxIDType TWENTYTHREE = new SignalTrxIDType(23);
	public static final SignalTrxIDType TWENTYFOUR = new SignalTrxIDType(24);
	public static final SignalTrxIDType TWENTYFIVE = new SignalTrxIDType(25);
	public static final SignalTrxIDType TWENTYSIX = new SignalTrxIDType(26);
	public static final SignalTrxIDType TWENTYSEVEN = new SignalTrxIDType(27);
	public static final SignalTrxIDType TWENTYEIGHT = new SignalTrxIDType(28);
	public static final SignalTrxIDType TWENTYNINE = new SignalTrxIDType(29);
	public static final SignalTrxIDType THIRTY = new SignalTrxIDType(30);
	public static final SignalTrxIDType THIRTYONE = new SignalTrxIDType(31);
	public static final SignalTrxIDType THIRTYTWO = new SignalTrxIDType(32);
	public static final SignalTrxIDType THIRTYTHREE = new SignalTrxIDType(33);
	public static final SignalTrxIDType THIRTYFOUR = new SignalTrxIDType(34);
	public static final SignalTrxIDType THIRTYFIVE = new SignalTrxIDType(35);
	public static final SignalTrxIDType THIRTYSIX = new SignalTrxIDType(36);
	


	private SignalTrxIDType(int sigTrxID)
	{
		mySignalTrxIDStr = sigTrxID;
		// String key, e.g. 12 becomes "12", which getTsc matches exactly, so "012" or " 12" is not
		// found.
		myMap.put(sigTrxID +"", this);
		// Integer key through autoboxing, matched by convertToTSC.
		myMap.put(sigTrxID, this);		
	}

	public String getSignalTrxIDStr()
	{

		// Builds the same text used as the String key, so getTsc(getSignalTrxIDStr()) returns this
		// very instance.
		return mySignalTrxIDStr+"";		
	}
	public int getSignalTrxIDInt()
	{

		return mySignalTrxIDStr;		
	}

	/**
	 * 
	 * @param trxdSt the trx id st for be used ast he lookup
	 * @return SignalTrxID object (i.e. returns the value coresponding to the trxdStr value passed)
	 * @throws EMException
	 */
	public static SignalTrxIDType getTsc(String trxdSt) throws EMException
	{
		// A null or unregistered text gets null from the map and falls to the error branch.
		if(myMap.get(trxdSt) != null)
		{
			return (SignalTrxIDType) myMap.get(trxdSt);
		}else
		{
			EMLogger.logError("Invalid value "+trxdSt+"passed in SignalTrxIDType");
			// The message names the parameter through ABIS_SIG_ID but not the bad value, which
			// appears only in the log line above.
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
		}
	}
	/**
	 * 
	 * @param id
	 * @return SignalTrxIDType that corresponding to integer ID passed in
	 * @throws EMException
	 */
	public static SignalTrxIDType convertToTSC(int id) throws EMException
	{
		EMLogger.logMethodEntry();
		// Boxing gives the Integer key stored by the constructor; e.g. 5 finds FIVE, while 37 is
		// absent and throws.
		Integer idO = id;
		if(myMap.containsKey(idO))
		{
			EMLogger.logMethodExit();
			return (SignalTrxIDType) myMap.get(idO);
		}else
		{
			EMLogger.logError("Invalid int ID "+id+"passed in SignalTrxIDType");
			// Exit is logged on both paths, before returning or throwing.
			EMLogger.logMethodExit();
			throw new EMException(SCFHandlingUtil
					.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
					+AbisAllocationListPnameValueType.ABIS_SIG_ID.getAbisAllocationListPnameValueTypeStr());
		}
	}
}
