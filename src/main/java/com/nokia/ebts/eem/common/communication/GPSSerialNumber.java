package com.nokia.ebts.eem.common.communication;

/**
  * This class holds all the properties of a GPS Serial Number.
  */ 

public class GPSSerialNumber 
{
	/**
	 * Stays 0 until set. GPSStatusReport reports -9999 when no serial number IE was received.
	 */
	private long mySerialNumber = 0;

	public GPSSerialNumber()
	{

	}
	
	/**
	 * Copies the single serial number field.
	 */
	public GPSSerialNumber(GPSSerialNumber argGPSSerialNumber)
	{
		this.mySerialNumber = argGPSSerialNumber.mySerialNumber;

	}

	/**
	  * Gets the value of mySerialNumber attribute (Serial number of GPS when HW Information is available).   
	  * 
	  * @return mySerialNumber ( Serial number of GPS when HW Information is available value).
	  */	
	public long getSerialNumber()
	{
		return this.mySerialNumber;
	}

	/**
	  * Sets the value of mySerialNumber (Serial number of GPS when HW Information is available).   
	  * 
	  * @return none.
	  */
	public void setSerialNumber(long argSerialNumber)
	{
		this.mySerialNumber = argSerialNumber;
	}
	
}
