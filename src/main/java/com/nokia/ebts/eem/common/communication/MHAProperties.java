package com.nokia.ebts.eem.common.communication;

/**
 * 
 * MHAProperties.java holds the properties of an MHA
 *
 **/


public class MHAProperties
{
	
	/**
	 * Every field defaults to 0, and no setter checks its range.
	 */
	private int myMHAType = 0;
	private int myMHAByPass = 0;
	private int myALDID = 0;
	private int myTiltAngle = 0;
	private int mySubUnits = 0;

	/**
	 * Class default constructor
	 */
	public MHAProperties()
	{
		
	}
	
    /**
    * Copy Constructor
    */
	public MHAProperties(MHAProperties argMHAProperties)
	{
		// All fields are primitives, so the copy is fully independent of its source.
		this.myMHAType = argMHAProperties.myMHAType;
		this.myMHAByPass = argMHAProperties.myMHAByPass;
		this.myALDID = argMHAProperties.myALDID;
		this.myTiltAngle = argMHAProperties.myTiltAngle;
		this.mySubUnits = argMHAProperties.mySubUnits;
	}
	
	/**
	 * Get the MHA Type
	 * 
	 * @return MHA Type
	 *  
	 */
	public int getMHAType()
	{
		return myMHAType;
	}

	/**
	 * Get the MHA ByPass Type
	 * 
	 * @return MHA ByPass Type
	 *  
	 */
	public int getMHAByPass()
	{
		return myMHAByPass;
	}

	/**
	 * Get the ALD ID of the MHA
	 * 
	 * @return ALD ID
	 *  
	 */
	public int getALDID()
	{
		return myALDID;
	}

	/**
	 * Get the Tilt Angle
	 * 
	 * @return Tilt Angle
	 *  
	 */
	public int getTiltAngle()
	{
		return myTiltAngle;
	}

	/**
	 * Get the Sub Units
	 * 
	 * @return Sub Units
	 *  
	 */
	public int getSubUnits()
	{
		return mySubUnits;
	}
	
	/**
	 * Set the MHA Type
	 * 
	 * @param argMHAType  
	 *  
	 */
	public void setMHAType(int argMHAType)
	{
		// The value is stored unchecked, so any int is accepted.
		this.myMHAType = argMHAType;
	}

	/**
	 * Set the MHA ByPass value
	 * 
	 * @param argMHAByPass  
	 *  
	 */
	public void setMHAByPass(int argMHAByPass)
	{
		this.myMHAByPass = argMHAByPass;
	}

	/**
	 * Set the ALD ID value of the MHA
	 * 
	 * @param argALDID  
	 *  
	 */
	public void setALDID(int argALDID)
	{
		this.myALDID = argALDID;
	}

	/**
	 * Set the Tilt Angle value of the MHA
	 * 
	 * @param argTiltAngle  
	 *  
	 */
	public void setTiltAngle(int argTiltAngle)
	{
		this.myTiltAngle = argTiltAngle;
	}

	/**
	 * Set the Sub Units value of the MHA
	 * 
	 * @param argSubUnits  
	 *  
	 */
	public void setSubUnits(int argSubUnits)
	{
		this.mySubUnits = argSubUnits;
	}
	
	
}// End of Class MHAProperties
