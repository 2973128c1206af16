/*
 * Holds identity, version and status values of a dual duplexer module as twelve independent text
 * fields, each behind a getter that returns the stored reference and a setter that replaces it.
 * Fields begin as separate empty Strings, so unset values read as empty rather than null. Nothing
 * is validated or derived, so callers may fill the bean in any order, and a null passed to a
 * setter is later returned as null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class DualDuplexerModulePropertiesBean 
{
	//==========================================================================
	private String myModuleIdentifier = new String ();
	/**
	 * Like every field here, gets a distinct empty String object, so an unset value is detected
	 * with isEmpty or equals(""), not with ==.
	 */
	private String myProductCode = new String ();
	private String mySerialNumber = new String ();
	private String myHardwareVersion = new String ();
	private String myHardwareStatus = new String ();
	private String myNetWorkType = new String ();
	private String myOperationalState = new String ();
	/**
	 * The running and standby versions are separate fields; the bean never swaps or compares them.
	 */
	private String myRunningSWVersion = new String ();
	private String myStandbySWVersion = new String ();
	/**
	 * Stored apart from myFanVendorID, so setting one leaves the other unchanged.
	 */
	private String myVendorID = new String ();
	private String myFanVendorID = new String ();
	private String myLEDColor = new String ();
	//==========================================================================

	//--------------------------------------------------------------------------
	public String getModuleIdentifier ()
	{   
		return myModuleIdentifier;
	}
	//--------------------------------------------------------------------------
	public String getProductCode ()
	{   
		return myProductCode;
	}
	//--------------------------------------------------------------------------
	public String getSerialNumber ()
	{   
		return mySerialNumber;
	}
	//--------------------------------------------------------------------------
	public String getHardwareVersion ()
	{   
		return myHardwareVersion;
	}
	//--------------------------------------------------------------------------
	public String getHardwareStatus ()
	{   
		return myHardwareStatus;
	}
	//--------------------------------------------------------------------------
	public String getNetWorkType ()
	{   
		return myNetWorkType;
	}
	//--------------------------------------------------------------------------
	public String getOperationalState ()
	{   
		return myOperationalState;
	}
	//--------------------------------------------------------------------------
	public String getRunningSWVersion ()
	{   
		// Returns the stored text as is, so "1.2" stays "1.2"; no version ordering or parsing
		// happens here.
		return myRunningSWVersion;
	}
	//--------------------------------------------------------------------------
	public String getStandbySWVersion ()
	{   
		return myStandbySWVersion;
	}
	//--------------------------------------------------------------------------
	public String getVendorID ()
	{   
		// Returns the empty default until setVendorID is called.
		return myVendorID;
	}
	//--------------------------------------------------------------------------
	public String getFanVendorID ()
	{   
		return myFanVendorID;
	}
	//--------------------------------------------------------------------------
	public String getLEDColor ()
	{   
		return myLEDColor;
	}
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	public void setModuleIdentifier (String argModuleIdentifier)
	{
		// Overwrites the identifier unconditionally; empty, null and repeated values are all
		// accepted.
		myModuleIdentifier = argModuleIdentifier;
	}
	//--------------------------------------------------------------------------
	public void setProductCode (String argProductCode)
	{
		myProductCode = argProductCode;
	}
	//--------------------------------------------------------------------------
	public void setSerialNumber (String argSerialNumber)
	{
		mySerialNumber = argSerialNumber;
	}
	//--------------------------------------------------------------------------
	public void setHardwareVersion (String argHardwareVersion)
	{
		myHardwareVersion = argHardwareVersion;
	}
	//--------------------------------------------------------------------------
	public void setHardwareStatus (String argHardwareStatus)
	{
		myHardwareStatus = argHardwareStatus;
	}
	//--------------------------------------------------------------------------
	public void setNetWorkType (String argNetWorkType)
	{
		myNetWorkType = argNetWorkType;
	}
	//--------------------------------------------------------------------------
	public void setOperationalState (String argOperationalState)
	{
		myOperationalState = argOperationalState;
	}
	//--------------------------------------------------------------------------
	public void setRunningSWVersion (String argRunningSWVersion)
	{
		// Only changes the running version; the standby value keeps whatever was set before.
		myRunningSWVersion = argRunningSWVersion;
	}
	//--------------------------------------------------------------------------
	public void setStandbySWVersion (String argStandbySWVersion)
	{
		// Replaces the standby version with no check against the running version, so both may hold
		// the same text.
		myStandbySWVersion = argStandbySWVersion;
	}
	//--------------------------------------------------------------------------
	public void setVendorID (String argVendorID)
	{
		myVendorID = argVendorID;
	}
	//--------------------------------------------------------------------------
	public void setFanVendorID (String argFanVendorID)
	{
		// Independent of setVendorID; the two vendor fields are never synchronised by this class.
		myFanVendorID = argFanVendorID;    
	}
	//--------------------------------------------------------------------------
	public void setLEDColor (String argLEDColor)
	{
		// Final setter; like the rest, it stores the reference as given and returns nothing that
		// would signal a rejected value.
		myLEDColor = argLEDColor; 
	}
	//--------------------------------------------------------------------------
}
