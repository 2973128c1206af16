package com.nokia.ebts.eem.common.communication;

/**
 * Holds the content of the input voltage status IE of an Input Voltage Outage Indication: the
 * identity of the reporting unit and its voltage state (1 means outage).
 */
public class InputVoltageOutage
{
	// Unit identity of the unit that reports the outage
	private int myUnitIdentity;
	// Input voltage state of the unit
	private int myVoltageStatus;

	/**
	 * Returns the identity of the reporting unit.
	 */
	public int getUnitIdentity()
	{
		return myUnitIdentity;
	}

	/**
	 * Sets the identity of the reporting unit.
	 */
	public void setUnitIdentity(int theUnitIdentity)
	{
		myUnitIdentity = theUnitIdentity;
	}

	/**
	 * Returns the input voltage state of the unit.
	 */
	public int getVoltageStatus()
	{
		return myVoltageStatus;
	}

	/**
	 * Sets the input voltage state of the unit.
	 */
	public void setVoltageStatus(int theVoltageStatus)
	{
		myVoltageStatus = theVoltageStatus;
	}
}
