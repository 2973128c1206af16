/*
 * Describes one antenna port through ten text properties: its ID, power amplifier state, Rx
 * diversity type, diversity source and target, Tx and Rx providing targets, DL and UL centre
 * frequencies, and included objects. The fields are declared bare and given empty Strings in the
 * no-argument constructor, so a new instance reads as all empty until setters fill it. Each
 * accessor works on a single field, and none validates or cross-checks another.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RadioModuleAntennaPortPropertiesBean {
	
	/* 
	 * member variable declaration
	 */
	private String myAntennaPortId;
	private String myPowerAmplifierState;
	private String myRxDiversityType;
	/**
	 * ProvidingTxTo, ProvidingRxTo, RxDiversityFrom and RxDiversityTo are each a single String, so
	 * a port linked to several others must have those links encoded in the text by the caller.
	 */
	private String myProvidingTxTo;
	private String myProvidingRxTo;
	private String myRxDiversityFrom;
	private String myRxDiversityTo;
	/**
	 * Frequencies are kept as text with no unit attached, so callers must agree on the unit and
	 * parse the values before comparing DL with UL.
	 */
	private String myDLCentreFrequency;
	private String myULCentreFrequency;
	private String myIncludedObjects;
	
	// Constructor
	public RadioModuleAntennaPortPropertiesBean() {
		// Each field gets its own empty String, so getters return "" rather than null before any
		// setter runs.
		myAntennaPortId= new String();
		myPowerAmplifierState= new String();
		myRxDiversityType= new String();
		myProvidingTxTo= new String();
		myProvidingRxTo= new String();
		myRxDiversityFrom= new String();
		myRxDiversityTo= new String();
		myDLCentreFrequency= new String();
		myULCentreFrequency= new String();
		myIncludedObjects= new String();
				
	}
	
	/*
	 * getter function list
	 */
	public String getAntennaPortId() {
		return myAntennaPortId;
	}
	
	public String getPowerAmplifierState() {
		return myPowerAmplifierState;
	}
	
	public String getRxDiversityType() {
		return myRxDiversityType;
	}
	
	public String getProvidingTxTo() {
		return myProvidingTxTo;
	}
	
	public String getProvidingRxTo() {
		return myProvidingRxTo;
	}
	
	public String getRxDiversityFrom() {
		return myRxDiversityFrom;
	}
	
	public String getRxDiversityTo() {
		return myRxDiversityTo;
	}
	
	public String getDLCentreFrequency() {
		return myDLCentreFrequency;
	}
	
	public String getULCentreFrequency() {
		return myULCentreFrequency;
	}
	
	public String getIncludedObjects() {
		return myIncludedObjects;
	}
	
	/*
	 * setter function list
	 */
	public void setAntennaPortId(String argAntennaPortId) {
		this.myAntennaPortId = argAntennaPortId;
	}
	
	public void setPowerAmplifierState(String argPowerAmplifierState) {
		this.myPowerAmplifierState = argPowerAmplifierState;
	}
	
	public void setRxDiversityType(String argRxDiversityType) {
		this.myRxDiversityType = argRxDiversityType;
	}
	
	public void setProvidingTxTo(String argProvidingTxTo) {
		this.myProvidingTxTo = argProvidingTxTo;
	}
	
	public void setProvidingRxTo(String argProvidingRxTo) {
		this.myProvidingRxTo = argProvidingRxTo;
	}
	
	public void setRxDiversityFrom(String argRxDiversityFrom) {
		this.myRxDiversityFrom = argRxDiversityFrom;
	}
	
	public void setRxDiversityTo(String argRxDiversityTo) {
		this.myRxDiversityTo = argRxDiversityTo;
	}
	
	public void setDLCentreFrequency(String argDLCentreFrequency) {
		this.myDLCentreFrequency = argDLCentreFrequency;
	}
	
	public void setULCentreFrequency(String argULCentreFrequency) {
		this.myULCentreFrequency = argULCentreFrequency;
	}
	
	public void setIncludedObjects(String argIncludedObjects) {
		this.myIncludedObjects = argIncludedObjects;
	}
	
}
