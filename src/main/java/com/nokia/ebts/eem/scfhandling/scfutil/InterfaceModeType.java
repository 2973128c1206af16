/*
 * Interface modes E1-75, E1-120, T1-100 and PSEUDO_WIRE, each paired with a numeric code from "0"
 * to "3". getTsc resolves a code to its constant through a static map that is filled on first use.
 * getInterfaceMode then gives the readable name, and toString or getParamString give the code
 * back.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public final class InterfaceModeType
{
	
	public static final InterfaceModeType MODE_E1_75= new InterfaceModeType("E1-75","0");
	public static final InterfaceModeType MODE_E1_120= new InterfaceModeType("E1-120","1");
	public static final InterfaceModeType MODE_T1_100= new InterfaceModeType("T1-100","2");
	public static final InterfaceModeType MODE_PSEUDO_WIRE= new InterfaceModeType("PSEUDO_WIRE","3");
	/**
	 * Readable mode label; the lookup map is keyed by the code, not by this label.
	 */
	private String myInterfaceMode;
	private String myScfInterfaceModeTypeStr;
	
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	private InterfaceModeType(String interfaceMode, String scfInterfaceModeTypeStr) 
	{
		myInterfaceMode = interfaceMode;
		myScfInterfaceModeTypeStr = scfInterfaceModeTypeStr;
	}

	public String getInterfaceMode()
	{
		return myInterfaceMode;
	}

	public String getScfInterfaceModeTypeStr() 
	{
		return  myScfInterfaceModeTypeStr;
	}		
	
	public String getParamString() 
    {
        return  myScfInterfaceModeTypeStr;
    }
	
	public String toString() 
    {
		return  getScfInterfaceModeTypeStr();
    }
	
	private static void addMap() 
	{
		if(!myMapInit)
    	{
    	    myMapInit=true;
    	  
    	   	myMap.put("0", MODE_E1_75);
    	   	myMap.put("1", MODE_E1_120);
    		myMap.put("2", MODE_T1_100);
    	  	myMap.put("3", MODE_PSEUDO_WIRE);
    	}
	
	}

	/**
	 * Keys are the codes, not the labels: getTsc("1") returns MODE_E1_120, while getTsc("E1-120")
	 * logs the value and throws with the INTERFACE_TYPE parameter name appended to the bundle
	 * text.
	 */
	public static InterfaceModeType getTsc(String str) throws EMException 
	{
		addMap();
		if (myMap.get(str) != null) 
		{
			return (InterfaceModeType) myMap.get(str);
		}
        EMLogger.logError("Invalid value "+str+"passed in InterfaceModeType");
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ UnitMoPnameValueType.INTERFACE_TYPE.getUnitMoPnameValueTypetr());

	}

}
