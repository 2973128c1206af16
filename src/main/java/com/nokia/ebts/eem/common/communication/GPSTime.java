package com.nokia.ebts.eem.common.communication;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** 
 * This class holds all the properties of a GPSTime.
 */ 

public class GPSTime 
{
	/**
	 * Starts as the current date and time of construction until setTime replaces it.
	 */
	private Calendar myTime = new GregorianCalendar();
	
	/**
	 * Seconds into the GPS week, as received.
	 */
	private long myTimeOfWeek = 0;
	
	private int myWeekNumber = 0;
	
	/**
	 * Stored as received; it is not applied to myTime.
	 */
	private int myUTCOffset = 0;
	

	public GPSTime()
	{
	}
	
	public GPSTime(GPSTime argGPSTime)
	{
		// The Calendar is shared with the source, not copied, so a change through one is seen by
		// the other.
		this.myTime = argGPSTime.myTime;
		this.myTimeOfWeek = argGPSTime.myTimeOfWeek;
		this.myWeekNumber = argGPSTime.myWeekNumber;
		this.myUTCOffset = argGPSTime.myUTCOffset;
	}
	
	/**
	  * Gets the value of myTime attribute (GPS time).
	  * 
	  * @return myTime (GPS time value).
	  */
	public Calendar getTime()
	{
		return this.myTime;
	}
	
	/**
	  * Gets the value of myTimeOfWeek attribute (Time of week of GPS).   
	  * 
	  * @return myTimeOfWeek (GPS time of week value).
	  */
	public long getTimeOfWeek()
	{
		return this.myTimeOfWeek;
	}

	
	/**
	  * Gets the value of myWeekNumber attribute (Week number of GPS).   
	  * 
	  * @return myWeekNumber (Week number of GPS value).
	  */
	public int getWeekNumber()
	{
		return this.myWeekNumber;
	}

	
	/**
	  * Gets the value of myUTCOffset attribute (UTC offset).   
	  * 
	  * @return myUTCOffset (UTC offset value).
	  */
	public int getUTCOffset()
	{
		return this.myUTCOffset;
	}

	
	/**
	  * Sets the value of myTime (GPS time).
	  * 
	  * @return none.
	  */
	public void setTime(Calendar argTime)
	{
		// Stores the given Calendar itself, so later changes by the caller show up here.
		this.myTime = argTime;
	}

	
	/**
	  * Sets the value of myTimeOfWeek (Time of week of GPS).   
	  * 
	  * @return none.
	  */
	public void setTimeOfWeek(long argTimeOfWeek)
	{
		myTimeOfWeek = argTimeOfWeek;
	}
	
	/**
	  * Sets the value of myWeekNumber (Week number of GPS).   
	  * 
	  * @return none.
	  */
	public void setWeekNumber(int argWeekNumber)
	{
		myWeekNumber = argWeekNumber;
	}
	
	/**
	  * Sets the value of myUTCOffset (UTC offset).   
	  * 
	  * @return none.
	  */
	public void setUTCOffset(int argUTCOffset)
	{
		myUTCOffset = argUTCOffset;
	}
	
}
