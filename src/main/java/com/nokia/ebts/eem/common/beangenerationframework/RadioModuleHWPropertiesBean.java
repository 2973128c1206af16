/*
 * Collects eleven hardware properties of one module as text: identifier, product code, serial
 * number, hardware version and status, vendor and fan vendor IDs, network type, two LED colours
 * and location. Every field defaults inline to an empty String, so unset values read as "" rather
 * than null. Getters and setters each handle one field and share no state, so they can be called
 * in any order.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RadioModuleHWPropertiesBean {
	
	/* 
	 * member variable declaration
	 */
	private String myModuleIdentifier= new String();
	private String myProductCode= new String();
	private String mySerialNumber= new String();
	private String myHardwareVersion= new String();
	private String myHardwareStatus= new String();
	private String myVendorID= new String();
	private String myFanVendorID= new String();
	private String myNetWorkType= new String();
	/**
	 * myLEDColor and myPALEDColor are independent; setting one leaves the other unchanged.
	 */
	private String myLEDColor= new String();
	private String myPALEDColor= new String();
	private String myLocation= new String();
	
	
	/*
	 * getter function list
	 */
	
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
	
	public String getVendorID() {
		return myVendorID;
	}
	
	public String getFanVendorID() {
		return myFanVendorID;
	}
	
	public String getNetWorkType() {
		return myNetWorkType;
	}
	
	public String getLEDColor() {
		return myLEDColor;
	}
	
	public String getPALEDColor() {
		return myPALEDColor;
	}
	
	public String getLocation() {
		return myLocation;
	}
	
	/*
	 * setter function list
	 */
	
	public void setModuleIdentifier(String argModuleIdentifier) {
		// Assigns without validation; null is accepted and later returned by getModuleIdentifier
		// in place of the empty default.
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
	
	public void setVendorID(String argVendorID) {
		this.myVendorID = argVendorID;
	}
	
	public void setFanVendorID(String argFanVendorID) {
		this.myFanVendorID = argFanVendorID;
	}
	
	public void setNetWorkType(String argNetWorkType) {
		this.myNetWorkType = argNetWorkType;
	}
	
	public void setLEDColor(String argLEDColor) {
		this.myLEDColor = argLEDColor;
	}
	
	public void setPALEDColor(String argPALEDColor) {
		this.myPALEDColor = argPALEDColor;
	}
	
	/**
	 * Location is free text that nothing here parses or checks.
	 */
	public void setLocation(String argLocation) {
		this.myLocation = argLocation;
	}

}
