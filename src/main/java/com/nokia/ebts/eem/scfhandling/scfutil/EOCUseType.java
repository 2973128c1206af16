/*
 * Holds two fixed values, ON and OFF, each pairing the XML usage string ("on" or "off") with a UI
 * label read from the resource bundle. The constructor registers both strings of an instance in
 * one shared static map, so getTSC can turn either the XML form or the UI label back into the same
 * instance.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class EOCUseType {
	/***
	   *Usage String for XML parameters.
	   */
	private String myUsageStr;
	private String myUsageStrForUI;
	/**
	 * This must be declared above ON and OFF, because static fields start up in source order and
	 * the constructor writes into this map.
	 */
	private static HashMap myMap = new HashMap();
	public static EOCUseType  ON = new EOCUseType(
		  "on", EMResourceBundle.getMessage(ResourceBundleType.EOC_USE_TYPE_ON));
	public static EOCUseType  OFF = new EOCUseType(
	  "off", EMResourceBundle.getMessage(ResourceBundleType.EOC_USE_TYPE_OFF));
	
	private EOCUseType(String usageStr,String forUIStr)
	{
	  myUsageStr=usageStr;
	  myUsageStrForUI=forUIStr;
	  myMap.put(myUsageStr,this);
	  // If the bundle gives ON and OFF the same label, OFF is registered later and takes over that
	  // key.
	  myMap.put(myUsageStrForUI,this);
	}
	public static EOCUseType getTSC(String str)throws EMException
	{
	  	EMLogger.logMethodEntry();
	  	 // The lookup is an exact, case-sensitive key match, so "On" or " on" is rejected with an
	  	 // INVALID_ARGUMENT EMException.
	  	 if(!myMap.containsKey(str))
		   {
		       EMLogger.logError("no BitType exists corresponding to passed string"+str);
			  		  		   	  EMLogger.logMethodExit();
			     throw new EMException(EMErrorCodes.INVALID_ARGUMENT,"no BitType exists corresponding to passed string"+str);
		   
		   }
		  	  EMLogger.logMethodExit();
		   return (EOCUseType)myMap.get(str);
	}
	   /***
	   * Return eoc use type string.
	   * @return eoc use type string.
	   */
	  public String getEOCUseStr() {
	      return myUsageStr;
	  }
	  public String getParamString() {
			return myUsageStr;
		}
	  @Override
	  public String toString() {
			return myUsageStr;
		}
	   public String getEOCUseStrforUI()
	   {
	       return myUsageStrForUI;
	   }
}
