package com.nokia.ebts.eem.common.communication;

/**
 * 
 * Class to support LED status of units
 *
 **/
public class LedStatus 
{
	
	/**
	 * When LedStatusReport fills these fields, each comes from an unsigned content byte, so each
	 * is 0..255.
	 */
	private int myDeviceNumber;
	private int myDeviceID;
	private int myLedState;
	/**
	 * LedStatusReport sets this only for FRM and RRH units. For every other unit it stays 0.
	 */
	private int myPALedState;

	/**
	 * Constructor of the class
	 */
    public LedStatus()
    {
    	// Zero also means the PA LED byte was absent, because LedStatusReport writes 0 in that
    	// case.
    	myDeviceNumber = 0;
    	myDeviceID = 0;
    	myLedState = 0;
    	myPALedState = 0;
	}
	
    /**
    * Copy Constructor of the class
    */
    public LedStatus(LedStatus argLedStatus)
    {
    	// All four fields are primitives, so the copy is fully independent of the source.
    	this.myDeviceNumber = argLedStatus.myDeviceNumber;
    	this.myDeviceID = argLedStatus.myDeviceID;
    	this.myLedState = argLedStatus.myLedState;
    	this.myPALedState = argLedStatus.myPALedState;
    }
    
   /**
    * Get the device identity number
    * 
    * @return Device Identity number
    *  
    */
    public int getDeviceNumber()
    {
		return myDeviceNumber;
	}
   /**
    * Get the device identity ID
    * 
    * @return Device ID
    *  
    */
	public int getDeviceID()
	{
		return myDeviceID;
	}
	/**
    * Get the device LED status
    * 
    * @return Device LED status
    *  
    */
	public int getLedState()
	{
		return myLedState;
	}
	/**
    * Get the Power Amplifier LED status
    * 
    * @return Power Amplifier LED status
    *  
    */
	public int getPALedState()
	{
		return myPALedState;
	}
	/**
    * Set the device identity number
    * 
    * @param argDeviceNumber
    *  
    */
	public void setDeviceNumber(int argDeviceNumber)
	{
		this.myDeviceNumber = argDeviceNumber;
	}
	/**
    * Set the device identity ID
    * 
    * @param argDeviceID
    *  
    */
	public void setDeviceID(int argDeviceID)
	{
		this.myDeviceID = argDeviceID;
	}
	/**
    * Set the device LED status
    * 
    * @param argLedState
    *  
    */
	public void setLedState(int argLedState)
	{
		this.myLedState = argLedState;
	}
	/**
    * Set the power amplifier LED status
    * 
    * @param argPALedState
    *  
    */
	public void setPALedState(int argPALedState)
	{
		this.myPALedState = argPALedState;
	}
	
}// End of class LedStatus
