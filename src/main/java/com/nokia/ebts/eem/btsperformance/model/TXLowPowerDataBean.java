package com.nokia.ebts.eem.btsperformance.model;

/** 
 *
 * Data bean holding one TX low power measurement row for reports
 */

public class TXLowPowerDataBean
{
	
	/** Variable for TimeStamp */
	private String 	myTimeStamp = new String();

	/** Variable for TRXID */
	private String 	myTRXID = new String();

	/** Variable for TRXId */
	private int    	myTRXId = 0;

	/** Variable for TRXCapability */
	private String 	myTRXCapability = new String();

	/** Variable for Node Name */
	private String	myNodeName = new String();
	
	/** Variable for Node ID */
	private int		myNodeId = 0;

	/** Variable for LPA Alarm Status */
	private boolean	myLPAAlarmStatus = Boolean.FALSE;

	/**
	* Creates a bean with all attributes at their default values
	*/
	public TXLowPowerDataBean()
	{
		
	}

	/**
	 * This constructor creates a copy of the given TXLowPowerDataBean
	 *
	 * @param argTXLowPowerDataBean bean whose attributes are copied
	 */
	public TXLowPowerDataBean(TXLowPowerDataBean argTXLowPowerDataBean)
	{
		// Copies field by field; sharing String references is enough because Strings are
		// immutable. A null argument throws NullPointerException.
		this.myTimeStamp = argTXLowPowerDataBean.myTimeStamp;
		this.myTRXID = argTXLowPowerDataBean.myTRXID;
		// myTRXId (int) and myTRXID (String) are separate fields, and both must be copied.
		this.myTRXId = argTXLowPowerDataBean.myTRXId;
		this.myTRXCapability = argTXLowPowerDataBean.myTRXCapability;
		this.myNodeName = argTXLowPowerDataBean.myNodeName;
		this.myNodeId = argTXLowPowerDataBean.myNodeId;
		this.myLPAAlarmStatus = argTXLowPowerDataBean.myLPAAlarmStatus;
	}

	/**
	 * Getter names set the property names seen by bean introspection, e.g. getmyTRXID gives
	 * myTRXID, so renaming a getter renames that property.
	 */
	public String getmyTimeStamp()
	{
		return myTimeStamp;
	}
	
	public String getmyTRXID()
	{
		return myTRXID;
	}
	
	public int getmyTRXId()
	{
		return myTRXId;
	}
	
	public String getmyTRXCapability()
	{
		return myTRXCapability;
	}
	
	public String getmyNodeName()
	{
		return myNodeName;
	}

	public int getmyNodeId()
	{
		return myNodeId;
	}
	
	public boolean getmyLPAAlarmStatus()
	{
		return myLPAAlarmStatus;
	}
	
	/**
	 * The String setters accept null, so a getter can return null even though the fields start as
	 * empty strings.
	 */
	public void setmyTimeStamp(String argTimeStamp)
	{
		this.myTimeStamp = argTimeStamp;
	}
	
	public void setmyTRXID(String argTRXID)
	{
		this.myTRXID = argTRXID;
	}
	
	public void setmyTRXId(int argTRXId)
	{
		this.myTRXId = argTRXId;
	}
	
	public void setmyTRXCapability(String argTRXCapability)
	{
		this.myTRXCapability = argTRXCapability;
	}

	public void setmyNodeName(String argNodeName)
	{
		this.myNodeName = argNodeName;
	}
	
	public void setmyNodeId(int argNodeId)
	{
		this.myNodeId = argNodeId;
	}
	
	public void setmyLPAAlarmStatus(boolean argLPAAlarmStatus)
	{
		this.myLPAAlarmStatus = argLPAAlarmStatus;
	}
}
