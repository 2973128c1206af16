/*
 * Defines six DSCP behaviour classes as shared instances and links each to its code point through
 * a static map built at class initialization. The value-string getter turns a class into its
 * decimal code, and the lookup turns a decimal string back into a class.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;
import java.util.Iterator;

public class DSCPClassBehaviorType
{
	public static final DSCPClassBehaviorType BE	= new DSCPClassBehaviorType(
													"BE");
	public static final DSCPClassBehaviorType EF	= new DSCPClassBehaviorType(
													"EF");
	public static final DSCPClassBehaviorType AF11	= new DSCPClassBehaviorType(
													"AF11");
	public static final DSCPClassBehaviorType AF21	= new DSCPClassBehaviorType(
													"AF21");
	public static final DSCPClassBehaviorType AF31	= new DSCPClassBehaviorType(
													"AF31");
	public static final DSCPClassBehaviorType AF41	= new DSCPClassBehaviorType(
													"AF41");

	private String myDSCPClassBehaviorTypeStr = null;
	
	/**
	 * This must stay declared after the constants: static fields initialize in textual order, so
	 * moving it up would build the map with null keys.
	 */
	private static HashMap<DSCPClassBehaviorType, Integer> theDSCPClassMapping = initDSCPClassMapping();

	private DSCPClassBehaviorType(String DSCPClassBehaviorTypeStr)
	{
		myDSCPClassBehaviorTypeStr = DSCPClassBehaviorTypeStr;
	}
	
	public String getDSCPClassBehaviorTypeStr()
	{
		return myDSCPClassBehaviorTypeStr;
	}
	
	public String getDSCPClassBehaviorTypeValueString()
	{
		// Prints the code in decimal, so EF, mapped to 0x2E, yields "46".
		return Integer.toString(theDSCPClassMapping.get(this).intValue());
	}
	
	/**
	 * This changes a constant that every holder shares. The map is keyed by instance identity, so
	 * the constant's code is unaffected.
	 */
	public void setDSCPClassBehaviorTypeStr(String classBehaviorTypeStr)
	{
		myDSCPClassBehaviorTypeStr = classBehaviorTypeStr;
	}
	
	private static HashMap<DSCPClassBehaviorType, Integer> initDSCPClassMapping()
	{
		HashMap<DSCPClassBehaviorType, Integer> ret = new HashMap<DSCPClassBehaviorType, Integer>();
		
		ret.put(BE, 0x0);
		ret.put(EF, 0x2E);
		ret.put(AF11, 0x0A);
		ret.put(AF21, 0x12);
		ret.put(AF31, 0x1A);
		ret.put(AF41, 0x22);
		
		return ret;
	}
	
	/**
	 * Expects a decimal code, so "26" gives AF31. Anything unmatched, such as "0x1A" or null,
	 * gives EF rather than an error.
	 */
	public static DSCPClassBehaviorType getDSCPClassBehaviorTypeByStr(String value) throws EMException
	{
		Iterator<DSCPClassBehaviorType> iter = theDSCPClassMapping.keySet().iterator();
		DSCPClassBehaviorType dscpType;
		while (iter.hasNext())
		{
			dscpType = iter.next();
			if (Integer.toString(theDSCPClassMapping.get(dscpType)).equalsIgnoreCase(value))
			{
				return dscpType;
			}
		}
		return EF;
	}

}
