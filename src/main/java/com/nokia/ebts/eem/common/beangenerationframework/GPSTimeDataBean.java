/*
 * Holds one set of GPS time readings as four text fields, all starting empty: the GPS time, time
 * of week, week number and UTC offset. Nothing here converts between them, so the fields are
 * independent and a caller must keep them consistent.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class GPSTimeDataBean {

	private String myGPSTime;
	private String myTimeofWeek;
	private String myWeekNumber;
	private String myUTCoffSet;

	public GPSTimeDataBean() 
	{
		myGPSTime 				= new String();
		myTimeofWeek 			= new String();
		myWeekNumber 			= new String();
		myUTCoffSet 			= new String();
	}

	public String getGPSTime()
	{
		return myGPSTime;
	}
	public String getTimeofWeek()
	{
		return myTimeofWeek;
	}
	public String getWeekNumber()
	{
		return myWeekNumber;
	}
	public String getUTCoffSet()
	{
		return myUTCoffSet;
	}

	public void setGPSTime(String argGPSTime) 
	{
		this.myGPSTime = argGPSTime;
	}

	public void setTimeofWeek(String argTimeofWeek) 
	{
		this.myTimeofWeek = argTimeofWeek;
	}

	public void setWeekNumber(String argWeekNumber) 
	{
		this.myWeekNumber = argWeekNumber;
	}

	public void setUTCoffSet(String argUTCoffSet) 
	{
		this.myUTCoffSet = argUTCoffSet;
	}


}
