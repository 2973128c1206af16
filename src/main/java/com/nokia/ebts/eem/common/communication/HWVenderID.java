package com.nokia.ebts.eem.common.communication;

/**
 * Class is responsible to store the Hardware vendor ID
 * 
 */
public class HWVenderID  
{
	/**
	 * Vendor ID is 0 until set; the copy constructor copies the int value.
	 */
	private int myVenderID = 0;
	
	public HWVenderID()
	{
	}

	public HWVenderID(HWVenderID argHWVenderID)
	{
		myVenderID = argHWVenderID.myVenderID;
	}
	
	public int getVenderID()
	{
		return myVenderID;
	}
	
	public void setVenderID(int argVenderID)
	{
		myVenderID = argVenderID;
	}
}
