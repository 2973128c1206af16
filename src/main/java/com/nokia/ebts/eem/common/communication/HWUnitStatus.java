package com.nokia.ebts.eem.common.communication;

/**
 * Class is responsible to store the Hardware status of unit.
 * 
 */
public class HWUnitStatus 
{
	/**
	 * Status is 0 until set; the copy constructor copies the int value.
	 */
	private int myStatus = 0;
	
	public HWUnitStatus()
	{
	}

	public HWUnitStatus(HWUnitStatus argHWUnitStatus)
	{
		myStatus = argHWUnitStatus.myStatus;
	}

	public int getStatus()
	{
		return myStatus;
	}

	public void setStatus(int argStatus)
	{
		myStatus = argStatus;
	}
}
