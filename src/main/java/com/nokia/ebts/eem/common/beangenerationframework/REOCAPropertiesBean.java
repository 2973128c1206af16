/*
 * Records eight text properties of one module, from identifier and product code through hardware
 * status, FPGA code version, port information and LED colour. Every field is initialised inline to
 * an empty String, so a fresh instance reports empty text, not null, until its setter runs. Each
 * getter and setter touches one field only and shares no other state, so the order of calls does
 * not matter.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class REOCAPropertiesBean {
	
	/* 
	 * member variable declaration
	 */
	
	private String myModuleIdentifier= new String();
	private String myProductCode= new String();
	private String mySerialNumber= new String();
	private String myHardwareVersion= new String();
	private String myHardwareStatus= new String();
	private String myFPGACodeVersion= new String();
	/**
	 * Port information is a single String, not a list, so any per-port breakdown has to be packed
	 * into and read out of this text by callers.
	 */
	private String myPortInformation= new String();
	private String myLEDColor= new String();
	
	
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
	
	public String getFPGACodeVersion() {
		return myFPGACodeVersion;
	}
	
	public String getPortInformation() {
		return myPortInformation;
	}
	
	public String getLEDColor() {
		return myLEDColor;
	}
	
	/*
	 * setter function list
	 */
	
	public void setModuleIdentifier(String argModuleIdentifier) {
		// Overwrites the identifier without any check, so two instances can carry the same
		// identifier; nothing here enforces uniqueness.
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
	
	public void setFPGACodeVersion(String argFPGACodeVersion) {
		this.myFPGACodeVersion = argFPGACodeVersion;
	}
	
	public void setPortInformation(String argPortInformation) {
		this.myPortInformation = argPortInformation;
	}
	
	public void setLEDColor(String argLEDColor) {
		this.myLEDColor = argLEDColor;
	}

}
