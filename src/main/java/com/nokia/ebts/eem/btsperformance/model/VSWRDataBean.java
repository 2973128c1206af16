package com.nokia.ebts.eem.btsperformance.model;

/** 
 *
 * Data bean holding one VSWR measurement row for reports
 */

public class VSWRDataBean
{
	
	/** Variable for TimeStamp */
	private String 	myTimeStamp = new String();

	/** Variable for Antenna Location */
	private String 	myAntennaLocation = new String();

	/** Variable for VSWR Value */
	private double 	myVSWRValue = 0;

	/** Variable for VSWR Alarm Status */
	private String	myVSWRAlarmStatus = new String();

	/**
	* Creates a bean with all attributes at their default values
	*/
	public VSWRDataBean()
	{
		
	}

	/**
	 * This constructor creates a copy of the given VSWRDataBean
	 *
	 * @param argVSWRDataBean bean whose attributes are copied
	 */
	public VSWRDataBean(VSWRDataBean argVSWRDataBean)
	{
		// Copies field by field; sharing String references is enough because Strings are
		// immutable. A null argument throws NullPointerException.
		this.myTimeStamp = argVSWRDataBean.myTimeStamp;
		this.myAntennaLocation = argVSWRDataBean.myAntennaLocation;
		this.myVSWRValue = argVSWRDataBean.myVSWRValue;
		this.myVSWRAlarmStatus = argVSWRDataBean.myVSWRAlarmStatus;
	}

	public String getmyTimeStamp()
	{
		return myTimeStamp;
	}
	
	public String getmyAntennaLocation()
	{
		return myAntennaLocation;
	}
	
	/**
	 * An unset value reads 0.0, which cannot be told apart from a measured zero.
	 */
	public double getmyVSWRValue()
	{
		return myVSWRValue;
	}
	
	/**
	 * Alarm status is a String here, unlike the boolean one in TXLowPowerDataBean.
	 */
	public String getmyVSWRAlarmStatus()
	{
		return myVSWRAlarmStatus;
	}

	
	public void setmyTimeStamp(String argTimeStamp)
	{
		this.myTimeStamp = argTimeStamp;
	}
	
	public void setmyAntennaLocation(String argAntennaLocation)
	{
		this.myAntennaLocation = argAntennaLocation;
	}
	
	public void setmyVSWRValue(double argVSWRValue)
	{
		this.myVSWRValue = argVSWRValue;
	}
	
	public void setmyVSWRAlarmStatus(String argVSWRAlarmStatus)
	{
		this.myVSWRAlarmStatus = argVSWRAlarmStatus;
	}
}
