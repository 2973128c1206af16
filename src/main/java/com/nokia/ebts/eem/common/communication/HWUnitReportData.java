/*
 * Holds the hardware report of one unit as a set of small value objects, each starting as a fresh
 * default instance so no getter returns null until a setter is given null. Paired getters and
 * setters hand out and store the live references without copying. The copy constructor shares
 * every member object and both lists with its source, so a change made through one report shows in
 * the other. There is no validation and no required call order.
 */
package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/**
 * Class is responsible to store the Hardware report information of unit.
 * 
 */
public class HWUnitReportData
{
	// Unit identities of the reported unit.
	private ArrayList myUnitIdentityList = new ArrayList();
	private HWUnitIdentity myHWUnitIdentity = new HWUnitIdentity();
	// Firmware version of unit
	private FWVersion myFWVersion = new FWVersion();
	private GenerationAndVersionCode myGenerationAndVersionCode = new GenerationAndVersionCode();
	// Current unit status
	private HWUnitStatus myHWUnitStatus = new HWUnitStatus();
	// Hardware version of unit
	private HWVersion myHWVersion = new HWVersion();
	// HW position of unit
	private HWPosition myHWPosition = new HWPosition();
	private HWSerialNumber myHWSerialNumber = new HWSerialNumber();
	private SWRParameters mySWParameters = new SWRParameters();
	// Reported TRXs and tx capabilities
	private ArrayList<TRXHWCapability> myTRXHWCapabilityList = new ArrayList<TRXHWCapability>();
	private CommonHWConfig myCommonHwConfig = new CommonHWConfig();
	private HWDeviceType myHWDeviceType = new HWDeviceType();
	private HWFanVenderID myHWFanVenderID = new HWFanVenderID();
	// Vendor ID of unit
	private HWVenderID myHWVenderID = new HWVenderID();
	// Hardware vendor ID
	private HardwareVendorID myHardwareVendorID = new HardwareVendorID();

	/**
	 * Relies on the field initializers alone, e.g. getHWVersion().getHWVersion() yields seven zero
	 * bytes, getHardwareVendorID().getHardwareVendorID() yields "Unknown" and
	 * getHWUnitStatus().getStatus() yields 0.
	 */
	public HWUnitReportData()
	{
	}

	/**
	 * Shallow copy, so a null argument throws NullPointerException on the first field read, and
	 * adding to the copy's getTRXHWCapabilityList() also adds to the source's list.
	 */
	public HWUnitReportData(HWUnitReportData argHWUnitReportData)
	{
		// Only the list reference is taken, so both reports read and edit the same unit identity
		// entries.
		myUnitIdentityList = argHWUnitReportData.myUnitIdentityList;
		myHWUnitIdentity = argHWUnitReportData.myHWUnitIdentity;
		myFWVersion = argHWUnitReportData.myFWVersion;
		myGenerationAndVersionCode = argHWUnitReportData.myGenerationAndVersionCode;
		myHWUnitStatus = argHWUnitReportData.myHWUnitStatus;
		// Both reports end up holding one HWVersion whose byte array is itself shared, so setting
		// a byte through either report changes both.
		myHWVersion = argHWUnitReportData.myHWVersion;
		myHWPosition = argHWUnitReportData.myHWPosition;
		myHWSerialNumber = argHWUnitReportData.myHWSerialNumber;
		mySWParameters = argHWUnitReportData.mySWParameters;
		myTRXHWCapabilityList = argHWUnitReportData.myTRXHWCapabilityList;
		myCommonHwConfig = argHWUnitReportData.myCommonHwConfig;
		myHWDeviceType = argHWUnitReportData.myHWDeviceType;
		myHWFanVenderID = argHWUnitReportData.myHWFanVenderID;
		myHWVenderID = argHWUnitReportData.myHWVenderID;
		myHardwareVendorID = argHWUnitReportData.myHardwareVendorID;
	}

	/**
	 * Raw list, so callers must cast each element they read; it is the live list, not a snapshot.
	 */
	public ArrayList getUnitIdentityList()
	{
		return myUnitIdentityList;
	}
	public HWUnitIdentity getHWUnitIdentity()
	{
		return myHWUnitIdentity;
	}
	public FWVersion getFWVersion()
	{
		return myFWVersion;		
	}

	public GenerationAndVersionCode getGenerationAndVersionCode()
	{
		return myGenerationAndVersionCode;
	}

	public HWUnitStatus getHWUnitStatus()
	{
		return myHWUnitStatus;
	}

	public HWVersion getHWVersion()
	{
		return myHWVersion;
	}

	public HWPosition getHWPosition()
	{
		return myHWPosition;
	}

	public HWSerialNumber getHWSerialNumber()
	{		
		return myHWSerialNumber;
	}

	public SWRParameters getSWParameters()
	{
		return mySWParameters;
	}

	/**
	 * Returns the stored list itself, so additions here change this report and any report copied
	 * from it.
	 */
	public ArrayList<TRXHWCapability> getTRXHWCapabilityList()
	{
		return myTRXHWCapabilityList;
	}

	public CommonHWConfig getCommonHwConfig()
	{
		return myCommonHwConfig;
	}

	public HWDeviceType getHWDeviceType()
	{
		return myHWDeviceType;
	}

	public HWFanVenderID getHWFanVenderID()
	{
		return myHWFanVenderID;
	}

	public HWVenderID getHWVenderID()
	{
		return myHWVenderID;
	}

	public HardwareVendorID getHardwareVendorID()
	{
		return myHardwareVendorID;
	}

	/**
	 * Stores the given list as-is; passing null makes getUnitIdentityList return null.
	 */
	public void setUnitIdentityList(ArrayList argUnitIdentityList)
	{
		myUnitIdentityList = argUnitIdentityList;
	}

	public void setHWUnitIdentity(HWUnitIdentity argHWUnitIdentity)
	{
		myHWUnitIdentity = argHWUnitIdentity;
	}

	public void setFWVersion(FWVersion argFWVersion)
	{
		myFWVersion = argFWVersion;
	}

	public void setGenerationAndVersionCode(GenerationAndVersionCode argGenerationAndVersionCode)
	{
		myGenerationAndVersionCode = argGenerationAndVersionCode;
	}

	public void setHWUnitStatus(HWUnitStatus argHWUnitStatus)
	{
		myHWUnitStatus = argHWUnitStatus;
	}

	public void setHWVersion(HWVersion argHWVersion)
	{
		myHWVersion = argHWVersion;
	}

	public void setHWPosition(HWPosition argHWPosition)
	{		
		myHWPosition = argHWPosition;
	}

	public void setHWSerialNumber(HWSerialNumber argHWSerialNumber)
	{		
		myHWSerialNumber = argHWSerialNumber;
	}

	public void setSWParameters(SWRParameters argSWParameters)
	{
		mySWParameters = argSWParameters;
	}

	/**
	 * After this call, reports copied earlier keep the old list, because the copy constructor
	 * shared only the reference held at that time.
	 */
	public void setTRXHWCapabilityList(ArrayList<TRXHWCapability> argTRXHWCapabilityList)
	{
		myTRXHWCapabilityList = argTRXHWCapabilityList;
	}

	public void setCommonHwConfig(CommonHWConfig argCommonHwConfig)
	{
		myCommonHwConfig = argCommonHwConfig;
	}

	public void setHWDeviceType(HWDeviceType argHWDeviceType)
	{
		myHWDeviceType = argHWDeviceType;
	}

	public void setHWFanVenderID(HWFanVenderID argHWFanVenderID)
	{
		myHWFanVenderID = argHWFanVenderID;
	}

	public void setHWVenderID(HWVenderID argHWVenderID)
	{
		myHWVenderID = argHWVenderID;
	}

	public void setHardwareVendorID(HardwareVendorID argHardwareVendorID)
	{
		// Like every setter here, it keeps the given object without copying it, so later changes
		// made by the caller show through getHardwareVendorID().
		myHardwareVendorID = argHardwareVendorID;
	}

}
