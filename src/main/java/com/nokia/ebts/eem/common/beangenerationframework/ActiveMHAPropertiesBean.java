/*
 * Holds the properties of one Active MHA unit as plain strings, each reachable through a getter
 * and setter pair that stores or returns the reference without conversion or validation. Every
 * field starts as an empty string, so a getter called before its setter returns an empty string
 * rather than null. A setter given null stores null, and later reads of that field return null. No
 * field depends on another, so setters may be called in any order.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * ActiveMHAPropertiesBean holds all Active MHA
 * unit properties.
 *
 */

public class ActiveMHAPropertiesBean 
{
	/**
	 * Identification values for the unit; like every other field they start empty and stay empty
	 * until their setter is called.
	 */
	private String myModuleIdentifier = new String();
	private String myProductCode  = new String(); 
	private String mySerialNumber  = new String(); 
	private String myHardwareVersion  = new String(); 
	private String myVendorID  = new String(); 
	
	private String myMHAType  = new String(); 
	private String myMHABypass = new String(); 
	private String myAntlId = new String(); 
	private String myLNANumber = new String(); 
	private String mySWVersion = new String(); 
	private String myNetworkType = new String(); 
	/**
	 * The gain is kept as text, so any numeric parsing or unit handling is left to whoever reads
	 * it.
	 */
	private String myCurrentMHAGain = new String(); 
	
	private String mySubunits = new String();
	private String myCommissioningState = new String();
	private String myOperationalState = new String();
	private String myFeederCableLoss = new String();
	/**
	 * Detection is held as a string, not a boolean, so its meaning depends on the values callers
	 * agree to store.
	 */
	private String myDetected = new String();
	
	//getter functions
	public String getModuleIdentifier() 
	{
		return myModuleIdentifier;
	}
	public String getProductCode() 
	{
		return myProductCode;
	}
	public String getSerialNumber() 
	{
		return mySerialNumber;
	}
	public String getHardwareVersion() 
	{
		return myHardwareVersion;
	}
	public String getVendorID() 
	{
		return myVendorID;
	}
	public String getMHAType() 
	{
		return myMHAType;
	}
	public String getMHABypass() 
	{
		return myMHABypass;
	}
	public String getAntlId() 
	{
		return myAntlId;
	}
	public String getLNANumber() 
	{
		return myLNANumber;
	}
	public String getSWVersion() 
	{
		return mySWVersion;
	}
	public String getNetworkType() 
	{
		return myNetworkType;
	}
	public String getCurrentMHAGain() 
	{
		return myCurrentMHAGain;
	}
	public String getSubunits() 
	{
		return mySubunits;
	}
	public String getCommissioningState() 
	{
		return myCommissioningState;
	}
	public String getOperationalState() 
	{
		return myOperationalState;
	}
	public String getFeederCableLoss() 
	{
		return myFeederCableLoss;
	}
	public String getDetected() 
	{
		return myDetected;
	}
	//setter functions
	public void setModuleIdentifier(String argModuleIdentifier) 
	{
		// Stores the reference exactly as given; no trimming, format check or null check happens
		// here or in any other setter of this class.
		this.myModuleIdentifier = argModuleIdentifier;
	}
	public void setProductCode(String argProductCode) 
	{
		this.myProductCode = argProductCode;
	}
	public void setSerialNumber(String argSerialNumber) 
	{
		this.mySerialNumber = argSerialNumber;
	}
	public void setHardwareVersion(String argHardwareVersion) 
	{
		this.myHardwareVersion = argHardwareVersion;
	}
	public void setVendorID(String argVendorID) 
	{
		this.myVendorID = argVendorID;
	}
	public void setMHAType(String argMHAType) 
	{
		this.myMHAType = argMHAType;
	}
	public void setMHABypass(String argMHABypass) 
	{
		this.myMHABypass = argMHABypass;
	}
	public void setAntlId(String argAntlId) 
	{
		this.myAntlId = argAntlId;
	}
	public void setLNANumber(String argLNANumber) 
	{
		this.myLNANumber = argLNANumber;
	}
	public void setSWVersion(String argSWVersion) 
	{
		this.mySWVersion = argSWVersion;
	}
	public void setNetworkType(String argNetworkType) 
	{
		this.myNetworkType = argNetworkType;
	}
	public void setCurrentMHAGain(String argCurrentMHAGain) 
	{
		this.myCurrentMHAGain = argCurrentMHAGain;
	}
	public void setSubunits(String argSubunits) 
	{
		this.mySubunits = argSubunits;
	}
	public void setCommissioningState(String argCommissioningState) 
	{
		this.myCommissioningState = argCommissioningState;
	}
	public void setOperationalState(String argOperationalState) 
	{
		this.myOperationalState = argOperationalState;
	}
	public void setFeederCableLoss(String argFeederCableLoss) 
	{
		this.myFeederCableLoss = argFeederCableLoss;
	}
	public void setDetected(String argDetected) 
	{
		// Replaces the whole value and keeps no history or change flag, so a caller that needs to
		// know whether a field was set must compare it against the empty default.
		this.myDetected = argDetected;
	}	
}
