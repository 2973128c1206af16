/*
 * Holds identity and status values of a dual TRX module as text fields, plus the included TRX
 * objects kept both as one String and as a list of Strings. Every text field starts as its own
 * empty String and the list starts as an empty ArrayList, so a fresh bean yields empty, non-null
 * values. Getters hand back the stored references and setters replace them without checks. The
 * String and list forms of the included objects are separate fields, so callers must set each one
 * they rely on; neither is derived from the other.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

//******************************************************************************
//******************************************************************************
//******************************************************************************
public class DualTRXModulePropertiesBean
{
	//==========================================================================
	private String myModuleIdentifier = new String ();
	/**
	 * Each text field gets a distinct empty String, so test for unset values with isEmpty or
	 * equals(""), since == against "" is false.
	 */
	private String myProductCode = new String ();
	private String mySerialNumber = new String ();
	private String myHardwareVersion = new String ();
	private String myHardwareStatus = new String ();
	/**
	 * Separate from myHardwareStatus above; the bean does not relate the two.
	 */
	private String myHardwareState = new String ();
	private String myNetWorkType = new String ();
	/**
	 * Kept as text with no address format check, so any string is stored.
	 */
	private String myIPAddress = new String ();
	private String myFanVendorID = new String ();
	private String myLEDIndication = new String ();
	private String myIncludedTRXObjects = new String ();
	/**
	 * Starts as an empty list rather than null, so iterating it on a fresh bean runs zero times.
	 */
	private ArrayList<String> myIncludedTRXObjectsList =  new  ArrayList<String> ();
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
	public String getHardwareState ()
	{   
		return myHardwareState;
	}
	//--------------------------------------------------------------------------
	public String getNetWorkType ()
	{   
		return myNetWorkType;
	}
	//--------------------------------------------------------------------------
	public String getIPAddress ()
	{   
		// Returns exactly the text stored by setIPAddress, or the empty default.
		return myIPAddress;
	}
	//--------------------------------------------------------------------------
	public String getFanVendorID ()
	{   
		return myFanVendorID;
	}
	//--------------------------------------------------------------------------
	public String getLEDIndication ()
	{   
		return myLEDIndication;
	}
	//--------------------------------------------------------------------------
	public String getIncludedTRXObjects ()
	{   
		// Returns only the single-String form; it is not built from myIncludedTRXObjectsList, so
		// the two can disagree.
		return myIncludedTRXObjects;
	}
	//--------------------------------------------------------------------------
	public ArrayList<String> getIncludedTRXObjectsList ()
	{   
		// Returns the bean's own list, not a copy, so adding to or clearing the result changes the
		// state this bean holds.
		return myIncludedTRXObjectsList;
	}
	//--------------------------------------------------------------------------


	//--------------------------------------------------------------------------
	public void setModuleIdentifier (String argModuleIdentifier)
	{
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
	public void setHardwareState (String argHardwareState)
	{
		// Only updates the hardware state; getHardwareStatus still returns its own, separately set
		// value.
		myHardwareState = argHardwareState;
	}
	//--------------------------------------------------------------------------
	public void setNetWorkType (String argNetWorkType)
	{
		myNetWorkType = argNetWorkType;
	}
	//--------------------------------------------------------------------------
	public void setIPAddress (String argIPAddress)
	{
		myIPAddress = argIPAddress;
	}
	//--------------------------------------------------------------------------
	public void setFanVendorID (String argFanVendorID)
	{
		myFanVendorID = argFanVendorID; 
	}
	//--------------------------------------------------------------------------
	public void setLEDIndication (String argLEDIndication)
	{
		myLEDIndication = argLEDIndication;
	}
	//--------------------------------------------------------------------------
	public void setIncludedTRXObjects (String argIncludedTRXObjects)
	{
		// Does not split or parse the text into myIncludedTRXObjectsList; that list keeps its
		// previous contents.
		myIncludedTRXObjects = argIncludedTRXObjects;
	}
	//--------------------------------------------------------------------------
	public void setIncludedTRXObjectsList (ArrayList<String> argIncludedTRXObjectsList)
	{
		// Stores the caller's list reference without copying, so later changes the caller makes to
		// that list show through getIncludedTRXObjectsList; passing null makes that getter return
		// null.
		myIncludedTRXObjectsList = argIncludedTRXObjectsList;
	}
	//--------------------------------------------------------------------------
}
//******************************************************************************
//******************************************************************************
//******************************************************************************
