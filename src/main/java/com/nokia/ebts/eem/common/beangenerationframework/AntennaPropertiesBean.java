/*
 * Holds the identification and VSWR alarm values of one Antenna unit as strings, each paired with
 * a getter and setter that store or return the reference unchanged. Fields start as empty strings,
 * so reads before any set return an empty string, while a null passed to a setter is stored and
 * returned as it is.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * AntennaPropertiesBean holds all Antenna
 * unit properties.
 *
 */

public class AntennaPropertiesBean 
{
	private String myModuleIdentifier = new String();
	private String myProductCode  = new String(); 
	private String mySerialNumber  = new String(); 
	
	/**
	 * Alarm values are plain strings, not booleans or levels, so callers decide how to interpret
	 * them.
	 */
	private String myVSWRMinorAlarm = new String();
	private String myVSWRMajorAlarm = new String();
	
	
	//getter functions
	public String getModuleIdentifier() 
	{
		return myModuleIdentifier;
	}
	public String getProductCode() 
	{
		return myProductCode;
	}
	public String getSerialNumber() 
	{
		return mySerialNumber;
	}
	public String getVSWRMinorAlarm() 
	{
		return myVSWRMinorAlarm;
	}
	public String getVSWRMajorAlarm() 
	{
		return myVSWRMajorAlarm;
	}
	
	//setter functions
	public void setModuleIdentifier(String argModuleIdentifier) 
	{
		this.myModuleIdentifier = argModuleIdentifier;
	}
	public void setProductCode(String argProductCode) 
	{
		this.myProductCode = argProductCode;
	}
	public void setSerialNumber(String argSerialNumber) 
	{
		this.mySerialNumber = argSerialNumber;
	}
	public void setVSWRMinorAlarm(String argVSWRMinorAlarm) 
	{
		this.myVSWRMinorAlarm = argVSWRMinorAlarm;
	}
	public void setVSWRMajorAlarm(String argVSWRMajorAlarm) 
	{
		this.myVSWRMajorAlarm = argVSWRMajorAlarm;
	}
}
