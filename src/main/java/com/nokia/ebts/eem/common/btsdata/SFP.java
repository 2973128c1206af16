/*
 * Holds an SFP unit's device state, existence value and device number on top of BTSObject, with a
 * copy constructor and an accessor for a properties map.
 */
package com.nokia.ebts.eem.common.btsdata;

import java.util.LinkedHashMap;

public class SFP extends BTSObject
{
	// Class variables
	private LinkedHashMap myHmap = null;

	/**
	 * 0xFF is the initial value for both state and existence until a setter runs.
	 */
	private int myDeviceState = 0xFF;
	private int myDeviceExistence = 0xFF;
	private int myDeviceNumber = 0;
	
	public int getDeviceNumber()
	{
		return myDeviceNumber;
	}

	public void setDeviceNumber(int p_deviceNumber)
	{
		this.myDeviceNumber = p_deviceNumber;
	}

	// Class methods
	public SFP()
	{
		super();
	}

	public SFP(SFP p_copy)
	{
		// Copies only state and existence; the device number and the properties map keep their
		// initial values on the copy.
		super(p_copy);

		this.myDeviceState = p_copy.myDeviceState;
		this.myDeviceExistence = p_copy.myDeviceExistence;
	}

	public int getDeviceState()
	{
		return myDeviceState;
	}

	public void setDeviceState(int p_deviceState)
	{
		this.myDeviceState = p_deviceState;
	}

	public int getDeviceExistence()
	{
		return myDeviceExistence;
	}

	public void setDeviceExistence(int p_deviceExistence)
	{
		this.myDeviceExistence = p_deviceExistence;
	}

	@Override
	public LinkedHashMap getProperties()
	{
		return myHmap;
	}

}
