/*
 * Describes one satellite entry with a number, an in-use value and a signal level, all kept as
 * text that starts empty. Instances are grouped in GPSSatellitesDataBean lists, and the setters
 * store values unchecked.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class GPSSatelliteInfoBean {

	private String myNumber;
	private String myInUse;
	private String mySignalLevel;

	public GPSSatelliteInfoBean() 
	{
		myNumber 					= new String();
		myInUse 					= new String();
		mySignalLevel 			= new String();
	}

	public String getNumber()
	{
		return myNumber;
	}
	public String getInUse()
	{
		return myInUse;
	}
	public String getSignalLevel()
	{
		return mySignalLevel;
	}

	public void setNumber(String argNumber) 
	{
		this.myNumber = argNumber;
	}

	public void setInUse(String argInUse) 
	{
		this.myInUse = argInUse;
	}

	public void setSignalLevel(String argSignalLevel) 
	{
		this.mySignalLevel = argSignalLevel;
	}
}
