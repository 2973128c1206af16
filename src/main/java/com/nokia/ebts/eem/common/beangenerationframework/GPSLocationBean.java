/*
 * Holds one latitude, longitude and altitude triple as text that starts as empty strings;
 * GPSDevicePropertiesBean keeps a list of these. Nothing here parses the values, checks ranges or
 * fixes units.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class GPSLocationBean {

	private String myLatitude;
	private String myLongitude;
	private String myAltitude;

	public GPSLocationBean() 
	{
		myLatitude				= new String();
		myLongitude 			= new String();
		myAltitude 				= new String();
	}

	public String getLatitude()
	{
		return myLatitude;
	}
	public String getLongitude()
	{
		return myLongitude;
	}
	public String getAltitude()
	{
		return myAltitude;
	}

	public void setLatitude(String argLatitude) 
	{
		this.myLatitude = argLatitude;
	}

	public void setLongitude(String argLongitude) 
	{
		this.myLongitude = argLongitude;
	}

	public void setAltitude(String argAltitude) 
	{
		this.myAltitude = argAltitude;
	}


}
