/*
 * Stores thirteen text properties of one unit, including identity, software version, commissioning
 * and operational states, tilt angle, and base station and sector IDs. Unlike the beans that use
 * inline initialisers, this one declares its fields bare and sets each to an empty String in the
 * no-argument constructor, which has the same effect for any instance built through it. Each
 * getter returns its field and each setter replaces it, with no links between fields and no
 * validation.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RETPropertiesBean {
	
	/* 
	 * member variable declaration
	 */
	private String myModuleIdentifier;
	private String myProductCode;
	private String mySerialNumber;
	private String myHardwareVersion;
	private String myVendorID;
	private String mySWVersion;
	private String myCommissioningState;
	private String myOperationalState;
	/**
	 * myAntlIdList is a single String despite its name, so any separator used inside it is the
	 * callers' concern.
	 */
	private String myAntlIdList;
	private String myDetected;
	/**
	 * The tilt angle is text with no unit or range check; callers that compute with it must parse
	 * it first.
	 */
	private String myTiltAngle;
	private String myBaseStationID;
	private String mySectorID;
	
	// Constructor
	public RETPropertiesBean() {
		// Runs for every new instance and gives each field its own empty String, so getters return
		// "" rather than null until a setter runs.
		myModuleIdentifier= new String();
		myProductCode= new String();
		mySerialNumber= new String();
		myHardwareVersion= new String();
		myVendorID= new String();
		mySWVersion= new String();
		myCommissioningState= new String();
		myOperationalState= new String();
		myAntlIdList= new String();
		myDetected= new String();
		myTiltAngle= new String();
		myBaseStationID= new String();
		mySectorID= new String();
		
	}
	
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
	
	public String getVendorID() {
		return myVendorID;
	}
	
	public String getSWVersion() {
		return mySWVersion;
	}
	
	public String getCommissioningState() {
		return myCommissioningState;
	}
	
	public String getOperationalState() {
		return myOperationalState;
	}
	
	public String getAntlIdList() {
		return myAntlIdList;
	}
	
	public String getDetected() {
		return myDetected;
	}
	
	public String getTiltAngle() {
		return myTiltAngle;
	}
	
	public String getBaseStationID() {
		return myBaseStationID;
	}
	
	public String getSectorID() {
		return mySectorID;
	}

	/*
	 * setter function list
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
	
	public void setVendorID(String argVendorID) {
		this.myVendorID = argVendorID;
	}
	
	public void setSWVersion(String argSWVersion) {
		this.mySWVersion = argSWVersion;
	}
	
	public void setCommissioningState(String argCommissioningState) {
		this.myCommissioningState = argCommissioningState;
	}
	
	public void setOperationalState(String argOperationalState) {
		this.myOperationalState = argOperationalState;
	}
	
	public void setAntlIdList(String argAntlIdList) {
		this.myAntlIdList = argAntlIdList;
	}
	
	public void setDetected(String argDetected) {
		this.myDetected = argDetected;
	}
	
	public void setTiltAngle(String argTiltAngle) {
		this.myTiltAngle = argTiltAngle;
	}
	
	public void setBaseStationID(String argBaseStationID) {
		this.myBaseStationID = argBaseStationID;
	}
	
	public void setSectorID(String argSectorID) {
		this.mySectorID = argSectorID;
	}
}
