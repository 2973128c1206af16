package com.nokia.ebts.eem.btscontrol.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
* It is a custom type class which contains all the possible
* climate control mode values.
* "public static" objects of ClimateControlMode 
* are declared which provides facility to create single object to
* store a predefined constant value.
*
* pre_cond   ClimateControlMode attribute value
* post_cond  NONE
* constraint NONE
*/

public class ClimateControlMode
{
	// CHECKSTYLE:OFF
	String climateControlMode = null;

	/**
	 * Only these three constants are reachable through getTsc. The constructor is public, but
	 * instances built elsewhere never enter the lookup map. minVal is 0 for all three.
	 */
	public static ClimateControlMode AUTOMATIC
	= new ClimateControlMode(0x00,"Automatic",true,0);
	public static ClimateControlMode MANUAL_RPM
	= new ClimateControlMode(0x01,"Manual RPM",false,0);
	public static ClimateControlMode MANUAL_PWM
	= new ClimateControlMode(0x02,"Manual PWM",false,0);

	private static HashMap myMap = new HashMap();

	/**
	 * The map is filled on the first getTsc call, and the flag makes later calls skip the puts.
	 */
	private static boolean myMapInit = false;
	private int climCtrlMode = -1;
	private boolean isAutomatic = false;
	private int minVal = -1;
	public ClimateControlMode
	 (int climCtrlMode,String climateControlMode,boolean isAutomatic, int val)
	{
		EMLogger.logMethodEntry();
		this.climCtrlMode = climCtrlMode;
		this.climateControlMode = climateControlMode;
		this.isAutomatic = isAutomatic;
		this.minVal = val;
		EMLogger.logMethodExit();
	}
	/**
	* @return int
	*/
	public int getMinValue(){
		return this.minVal;
	}
	/**
	* It will populate the hashmap for storing
	* the values if present.
	*/
	private static void addMap()
	{
		if(myMapInit == false){
			myMapInit = true;
			// Keys equal the display strings passed to the constructor, so getTsc(mode.toString())
			// returns the same constant.
			myMap.put("Automatic", AUTOMATIC);
			myMap.put("Manual RPM", MANUAL_RPM);
			myMap.put("Manual PWM", MANUAL_PWM);
		}
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{	EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return climateControlMode;
	}
	/**
	* @return
	*/
	public int getClimCtrlMode()
	{
		return climCtrlMode;
	}
	/**
	* @return
	*/
	public boolean isAutomatic()
	{
		return isAutomatic;
	}

	/**
	* It will get the values if present.
	*
	* pre_cond   ClimateControlMode attribute value
	* post_cond  Correct ClimateControlMode attribute
	* stored in its object
	* constraint NONE
	*
	* @return ClimateControlMode
	*/
	public static ClimateControlMode
	getTsc(String mode) throws EMException
	{
		//initialize if necessary
		addMap();
		// retrieve from hashmap
		if(myMap.get(mode) != null){
			return (ClimateControlMode)myMap.get(mode);
		} else{

			// An unknown name, or a null one, throws INVALID_ARGUMENT; HashMap returns null for a
			// null key here rather than failing.
			EMLogger.logError("Invalid climate control mode "  + mode + " passed.");
			EMException e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
			throw e;
		}


	}
}
