package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/*
 * <b>Classname</b>			: OMUStarted 
 * <br><b>Package</b>		: com.nokia.ebts.eem.common.communication
 * <br><b>Description</b>	: This class holds the information of the BTS OMU STARTED message.
 */
public class OMUStarted {

	/**
	 * BTS Type
	 **/
	private BTSType myBtsType;

	/**
	 * BTS Em Interface version
	 **/
	private BTSEmInterfaceVersion myEMIFVersion;

	/**
	 * Reset Reason
	 **/
	private ResetReason myResetType;

	/**
	 * Common HW Config
	 **/
	private CommonHWConfig myCommonHwConfig;

	/**
	 * TRX HW Capability
	 **/
	private ArrayList<TRXHWCapability> myTRXHwCapability;

	/**
	 * Default Constructor
	 **/
	public OMUStarted() {
		// Every part starts as an empty object or list. The report parser can then call the
		// getters and add to them without null checks.
		myBtsType = new BTSType();
		myEMIFVersion = new BTSEmInterfaceVersion();
		myResetType = new ResetReason();
		myCommonHwConfig = new CommonHWConfig();
		myTRXHwCapability = new ArrayList<TRXHWCapability>();
	}

	/**
	 * Parametrized Constructor
	 * 
	 * @param argOMUStarted
	 **/
	public OMUStarted(OMUStarted argOMUStarted) {
		// All five references are shared, not copied. Adding a TRX capability or changing a
		// sub-object through the copy also changes the source.
		myBtsType = argOMUStarted.myBtsType;
		myEMIFVersion = argOMUStarted.myEMIFVersion;
		myResetType = argOMUStarted.myResetType;
		myCommonHwConfig = argOMUStarted.myCommonHwConfig;
		myTRXHwCapability = argOMUStarted.myTRXHwCapability;
	}

	/**
	 * public BTSType
	 * <br><b>Function name</b> 		: getBtsType 
	 * <br><b>Description</b> 		: Gets the BTS Type
	 * @return BTSType
	 **/
	public BTSType getBtsType() {
		return myBtsType;
	}

	/**
	 * public BTSEmInterfaceVersion
	 * <br><b>Function name</b> 		: getEMIFVersion  
	 * <br><b>Description</b> 		: Gets the BTS Em Interface version
	 * @return BTSEmInterfaceVersion
	 **/
	public BTSEmInterfaceVersion getEMIFVersion() {
		return myEMIFVersion;
	}

	/**
	 * public ResetReason
	 * <br><b>Function name</b> 		: getResetType 
	 * <br><b>Description</b> 		: Gets the Reset reason
	 * @return ResetReason
	 **/
	public ResetReason getResetType() {
		return myResetType;
	}

	/**
	 * public CommonHWConfig
	 * <br><b>Function name</b> 		: getCommonHwConfig  
	 * <br><b>Description</b> 		: Gets the common HW config
	 * @return CommonHWConfig
	 **/
	public CommonHWConfig getCommonHwConfig() {
		return myCommonHwConfig;
	}

	/**
	 * public ArrayList
	 * <br><b>Function name</b> 		: getTRXHwCapability  
	 * <br><b>Description</b> 		: Gets the array list containing TRX's capabilities
	 * @return arraylist
	 **/
	public ArrayList<TRXHWCapability> getTRXHwCapability() {
		// Returns the live list. OMUStartedReport appends one entry per TRX HW capability IE
		// through this getter, so changes here show in the report.
		return myTRXHwCapability;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setBtsType 
	 * <br><b>Description</b> 		: Sets the BTS Type
	 * @param argBtsType: BTSType
	 **/
	public void setBtsType(BTSType argBtsType) {
		this.myBtsType = argBtsType;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setEMIFVersion 
	 * <br><b>Description</b> 		: Sets the EM Intefrace Version
	 * @param argEMIFVersion: BTSEmInterfaceVersion
	 **/
	public void setEMIFVersion(BTSEmInterfaceVersion argEMIFVersion) {
		myEMIFVersion = argEMIFVersion;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setResetType 
	 * <br><b>Description</b> 		: Sets the reset type
	 * @param argResetType: ResetReason
	 **/
	public void setResetType(ResetReason argResetType) {
		myResetType = argResetType;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setCommonHwConfig 
	 * <br><b>Description</b> 		: Sets the common Hw Configuration
	 * @param argCommonHwConfig: CommonHWConfig
	 **/
	public void setCommonHwConfig(CommonHWConfig argCommonHwConfig) {
		myCommonHwConfig = argCommonHwConfig;
	}

	/**
	 * public void
	 * <br><b>Function name</b> 		: setTRXHwCapability 
	 * <br><b>Description</b> 		: Sets the TRX HW capability
	 * @param argTRXHwCapability: ArrayList
	 **/
	public void setTRXHwCapability(ArrayList<TRXHWCapability> argTRXHwCapability) {
		// The list is stored without a copy or a null check. After a null is set, callers that add
		// through getTRXHwCapability fail with NullPointerException.
		myTRXHwCapability = argTRXHwCapability;
	}

}
