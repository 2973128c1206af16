/*
 * Holds the properties of one TRX managed object as plain text, each with a getter and a setter.
 * Every field starts as its own empty String, so a getter returns an empty value rather than null
 * until its setter runs. Setters store the argument exactly as given, with no checks, trimming or
 * conversion. Numeric-looking properties such as power levels keep whatever text the caller
 * supplied, and null is accepted. The bean has no behaviour beyond storing and returning these
 * values, and no property depends on another.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/*!
 * Class to hold properties of TRX MO
 */

public class TRXPropertiesBean
{
	private String myObjectName 				= new String();
	private String myNetworkType 				= new String();
	/**
	 * The range is kept as a single string, so any bounds inside it are never split or compared
	 * here.
	 */
	private String myPowerControlRange			= new String();
	private String myTxPowerLevel 				= new String();
	private String myARFN 						= new String(); 
	/**
	 * The signal and its id are separate fields, and setting one leaves the other unchanged.
	 */
	private String myTRXSIG 					= new String();
	private String myTRXSIGId					= new String();
	private String myDFCAState 					= new String();
	private String myRadiusExtension 			= new String();
	private String myAntennaHoppingState 		= new String();
	private String myCoverageFeature 			= new String(); 
	/**
	 * Object state and operational state are independent fields, and nothing here keeps them in
	 * step.
	 */
	private String myObjectState 				= new String(); 
	private String myOperationalState 			= new String();
	/**
	 * All associated antennas share one string, and its internal format is fixed by whoever calls
	 * the setter.
	 */
	private String myAssociatedAntennas			= new String();
	
	
	public String getObjectName()
	{
		return myObjectName;
	}
	public String getNetworkType()
	{
		return myNetworkType;
	}
	public String getPowerControlRange()
	{
		return myPowerControlRange;
	}
	public String getTxPowerLevel()
	{
		return myTxPowerLevel;
	}
	public String getARFN()
	{
		return myARFN;
	}
	public String getTRXSIG()
	{
		return myTRXSIG;
	}
	public String getTRXSIGId()
	{
		return myTRXSIGId;
	}
	public String getDFCAState()
	{
		return myDFCAState;
	}
	public String getRadiusExtension()
	{
		return myRadiusExtension;
	}
	public String getAntennaHoppingState()
	{
		return myAntennaHoppingState;
	}
	public String getCoverageFeature()
	{
		return myCoverageFeature;
	}
	public String getObjectState()
	{
		return myObjectState;
	}
	public String getOperationalState()
	{
		return myOperationalState;
	}
	public String getAssociatedAntennas()
	{
		return myAssociatedAntennas;
	}
	/**
	 * Each setter overwrites the previous value outright, so a later call with null or an empty
	 * string erases what was stored.
	 */
	public void setObjectName(String argObjectName)
	{
		myObjectName = argObjectName;
	}
	public void setNetworkType(String argNetworkType)
	{
		myNetworkType = argNetworkType;
	}
	public void setPowerControlRange(String argPowerControlRange)
	{
		myPowerControlRange = argPowerControlRange;
	}
	public void setTxPowerLevel(String argTxPowerLevel)
	{
		myTxPowerLevel = argTxPowerLevel;
	}
	public void setARFN(String argARFN)
	{
		myARFN = argARFN;
	}
	public void setTRXSIG(String argTRXSIG)
	{
		myTRXSIG = argTRXSIG;
	}
	public void setTRXSIGId(String argTRXSIGId)
	{
		myTRXSIGId = argTRXSIGId;
	}
	public void setDFCAState(String argDFCAState)
	{
		myDFCAState = argDFCAState;
	}
	public void setRadiusExtension(String argRadiusExtension)
	{
		myRadiusExtension = argRadiusExtension;
	}
	public void setAntennaHoppingState(String argAntennaHoppingState)
	{
		myAntennaHoppingState = argAntennaHoppingState;
	}
	public void setCoverageFeature(String argCoverageFeature)
	{
		myCoverageFeature = argCoverageFeature;
	}
	public void setObjectState(String argObjectState)
	{
		myObjectState = argObjectState;
	}
	public void setOperationalState(String argOperationalState)
	{
		myOperationalState = argOperationalState;
	}
	public void setAssociatedAntennas(String argAssociatedAntennas)
	{
		this.myAssociatedAntennas = argAssociatedAntennas;
	}
	
}
