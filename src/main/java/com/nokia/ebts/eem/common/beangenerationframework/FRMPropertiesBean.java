/*
 * Holds the reported properties of one module as twenty independent String fields, each reached
 * through a matching getter and setter. The no-argument constructor sets every field to an empty
 * string, so a new bean returns empty text, not null, from any getter until a caller stores a
 * value. No method reads another field or checks its input, so fields can be set in any order, and
 * a setter stores whatever it is given, null included.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class FRMPropertiesBean {
	
	/**
	 * Every value is kept as text exactly as supplied; nothing here parses a version, address,
	 * state or color, so callers must convert and validate these values themselves.
	 */
	private String 			myModuleIdentifier;
	private	String			myProductCode;
	private	String			mySerialNumber;		
	private	String			myHardwareVersion;	
	private	String			myHardwareStatus;
	private	String			myVendorID;
	private	String			myFanVendorID;
	private	String			myRunningSWVersion;	
	private	String			myStandbySWVersion;	
	private	String			myNetWorkType;		
	private	String			myRadioMaster;
	private	String			mySharedStatus;		
	private	String			myPositionInChain;	
	private	String			myNodeId;
	/**
	 * Stored as free text; nothing here checks that it is a well-formed address.
	 */
	private	String			myIPAddress;
	private	String			myCommissionedState;
	private	String			myLEDColor;
	private	String			myPALEDColor;
	private	String			myResetType;
	private	String			myOperationalState;
	
	/**
	 * Gives each field its own empty String object, so compare values with equals or isEmpty: an
	 * identity check against a literal empty string does not match these objects.
	 */
	public FRMPropertiesBean()
	{
		myModuleIdentifier 		= new String();
		myProductCode			= new String();
		mySerialNumber			= new String();
		myHardwareVersion		= new String();
		myHardwareStatus		= new String();
		myVendorID				= new String();
		myFanVendorID			= new String();
		myRunningSWVersion		= new String();
		myStandbySWVersion		= new String();
		myNetWorkType			= new String();
		myRadioMaster			= new String();
		mySharedStatus			= new String();
		myPositionInChain		= new String();
		myNodeId				= new String();
		myIPAddress				= new String();
		myCommissionedState		= new String();
		myLEDColor				= new String();
		myPALEDColor			= new String();
		myResetType				= new String();
		myOperationalState		= new String();
	}
	
	/**
	 * Getters hand back the stored reference directly; String is immutable, so a caller cannot
	 * change the bean through a returned value.
	 */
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
	public String getHardwareStatus() 
	{
		return myHardwareStatus;
	}

	public String getVendorID() 
	{
		return myVendorID;
	}
	public String getFanVendorID()
	{
		return myFanVendorID;
	}
	public String getRunningSWVersion()
	{
		return myRunningSWVersion;
	}
	public String getStandbySWVersion()
	{
		return myStandbySWVersion;
	}
	public String getNetWorkType()
	{
		return myNetWorkType;
	}
	public String getRadioMaster()
	{
		return myRadioMaster;
	}
	public String getSharedStatus()
	{
		return mySharedStatus;
	}
	public String getPositionInChain()
	{
		return myPositionInChain;
	}
	public String getNodeId()
	{
		return myNodeId;
	}
	public String getIPAddress()
	{
		return myIPAddress;
	}
	public String getCommissionedState()
	{
		return myCommissionedState;
	}
	public String getLEDColor()
	{
		return myLEDColor;
	}
	public String getPALEDColor()
	{
		return myPALEDColor;
	}
	public String getResetType()
	{
		return myResetType;
	}
	public String getOperationalState()
	{
		return myOperationalState;
	}


	/**
	 * Each setter replaces its field with the argument as given, with no trimming, validation or
	 * null check; passing null makes the matching getter return null from then on, which ends the
	 * empty-string default for that field.
	 */
	public void setModuleIdentifier		(String argModuleIdentifier)
	{
		myModuleIdentifier	= argModuleIdentifier;
	}
	public void setProductCode			(String argProductCode)
	{
		myProductCode		= argProductCode;
	}
	public void setSerialNumber			(String argSerialNumber)
	{
		mySerialNumber		= argSerialNumber;
	}
	public void setHardwareVersion		(String argHardwareVersion)
	{
		myHardwareVersion	= argHardwareVersion;
	}
	public void setHardwareStatus		(String argHardwareStatus)
	{
		myHardwareStatus	= argHardwareStatus;
	}

	public void setVendorID				(String argVendorID)
	{
		myVendorID			= argVendorID;
	}
	public void setFanVendorID			(String argFanVendorID)
	{
		myFanVendorID		= argFanVendorID;
	}
	public void setRunningSWVersion		(String argRunningSWVersion)
	{
		myRunningSWVersion	= argRunningSWVersion;
	}
	public void setStandbySWVersion		(String argStandbySWVersion)
	{
		myStandbySWVersion	= argStandbySWVersion;
	}
	public void setNetWorkType			(String argNetWorkType)
	{
		myNetWorkType		= argNetWorkType;
	}
	public void setRadioMaster			(String argRadioMaster)
	{
		myRadioMaster		= argRadioMaster;
	}
	public void setSharedStatus			(String argSharedStatus)
	{	
		mySharedStatus		= argSharedStatus;
	}
	public void setPositionInChain		(String argPositionInChain)
	{
		myPositionInChain	= argPositionInChain;
	}
	public void setNodeId				(String argNodeId)
	{
		myNodeId			= argNodeId;
	}
	public void setIPAddress			(String argIPAddress)
	{
		myIPAddress			= argIPAddress;
	}
	public void setCommissionedState	(String argCommissionedState)
	{
		myCommissionedState	= argCommissionedState;
	}
	public void setLEDColor				(String argLEDColor)
	{
		myLEDColor			= argLEDColor;
	}
	public void setPALEDColor			(String argPALEDColor)
	{
		myPALEDColor		= argPALEDColor;
	}
	public void setResetType			(String argResetType)
	{
		myResetType			= argResetType;
	}
	public void setOperationalState		(String argOperationalState)
	{
		myOperationalState	= argOperationalState;
	}
	
}
