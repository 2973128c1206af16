/*
 * Carries five text properties of one transmission module from code that fills them through the
 * setters to code that reads them through the getters. Values are stored and returned unchanged,
 * with no parsing or checks.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/** ----------------------------------------------------------------------
 *
 * Transmission Module Properties
 * ----------------------------------------------------------------------
 **/
public class TransmissionModulePropertiesBean
{

	/**
	 * Module Identifier
	 */
	private String myModuleIdentifier;	
	
	/**
	 * Product Code
	 */
	private String myProductCode;	
	
	/**
	 * Serial Number
	 */
	private String mySerialNumber;	
	
	/**
	 * Hardware version
	 */
	private String myHardwareVersion;	

	/**
	 * Hardware Status
	 */
	private String myHardwareStatus;
	
	/**
	 * Starts every property as a fresh empty string, so getters return empty text, not null, until
	 * a setter runs.
	 */
	public TransmissionModulePropertiesBean()
	{
		myModuleIdentifier = new String();
		myProductCode= new String();
		mySerialNumber= new String();
		myHardwareVersion = new String();
		myHardwareStatus = new String();
	}

	
	public String getModuleIdentifier() {
		return myModuleIdentifier;
	}

	public String getProductCode() {
		return myProductCode;
	}

	public String getSerialNumber() {
		return mySerialNumber;
	}

	public String getHardwareVersion() {
		return myHardwareVersion;
	}

	public String getHardwareStatus() {
		return myHardwareStatus;
	}

	/**
	 * Setters keep the given reference as is, so a null argument is stored and later returned by
	 * the matching getter.
	 */
	public void setModuleIdentifier(String argModuleIdentifier) {
		this.myModuleIdentifier = argModuleIdentifier;
	}

	public void setProductCode(String argProductCode) {
		this.myProductCode = argProductCode;
	}

	public void setSerialNumber(String argSerialNumber) {
		this.mySerialNumber = argSerialNumber;
	}

	public void setHardwareVersion(String argHardwareVersion) {
		this.myHardwareVersion = argHardwareVersion;
	}

	public void setHardwareStatus(String argHardwareStatus) {
		this.myHardwareStatus = argHardwareStatus;
	}
	
}
