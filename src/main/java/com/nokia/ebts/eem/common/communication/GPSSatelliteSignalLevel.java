package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.GPSSatelliteInUseTypeEnum;

/** 
 * This class holds all the properties of a GPSSatelliteSignalLevel.
 */  

public class GPSSatelliteSignalLevel 
{
	/**
	 * Defaults to 0 until set. GPSStatusReport fills it from the first byte of the signal level
	 * IE.
	 */
	private short myID =0;

	/**
	 * Holds the float decoded from four bytes, widened to double.
	 */
	private double mySignalLevel =0;

	/**
	 * Null until set.
	 */
	private GPSSatelliteInUseTypeEnum myInUse;

	public GPSSatelliteSignalLevel()
	{

	}

	/**
	 * Copies all three fields; the enum value is shared, which is harmless for an enum constant.
	 */
	public GPSSatelliteSignalLevel(GPSSatelliteSignalLevel argGPSSatelliteSignalLevel)
	{
		this.myID = argGPSSatelliteSignalLevel.myID;
		this.mySignalLevel = argGPSSatelliteSignalLevel.mySignalLevel;
		this.myInUse = argGPSSatelliteSignalLevel.myInUse;

	}

	/**
	  * Gets the value of myID attribute (ID of satellite).   
	  * 
	  * @return myID (ID of satellite value).
	  */	
	public short getID()
	{
		return this.myID;
	}

	/**
	  * Gets the value of mySignalLevel attribute (Signal level of satellite).   
	  * 
	  * @return mySignalLevel (Signal level of satellite value).
	  */
	public double getSignalLevel()
	{
		return this.mySignalLevel;
	}

	/**
	  * Gets the value of myInUse attribute(Information whet her satellite is in use).   
	  * 
	  * @return myInUse (Information whet her satellite is in use level value).
	  */	
	public GPSSatelliteInUseTypeEnum getInUse()
	{
		return this.myInUse;
	}

	/**
	  * Sets the value of myID (ID of satellite).   
	  * 
	  * @return none.
	  */		
	public void setID(short argID)
	{
		this.myID = argID;
	}

	/**
	  * Sets the value of mySignalLevel (Signal level of satellite).   
	  * 
	  * @return none.
	  */	
	public void setSignalLevel(double argSignalLevel)
	{
		mySignalLevel = argSignalLevel;
	}
	
	/**
	  * Sets the value of myInUse (Information whet her satellite is in use).   
	  * 
	  * @return none.
	  */	
	public void setInUse(GPSSatelliteInUseTypeEnum argInUse)
	{
		myInUse = argInUse;
	}
	
}
