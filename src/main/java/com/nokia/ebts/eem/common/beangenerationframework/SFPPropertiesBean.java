/*
 * Describes one SFP module on a unit port with ten string fields: unit name, port number, vendor
 * name, part number, revision, compliance code, connector type, serial number and the received and
 * transmitted power readings. Each field starts as an empty string, is read through its getter and
 * is replaced through its setter. No field is checked or converted, so a caller that fills only
 * some fields leaves the rest empty rather than null.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SFPPropertiesBean {

	private String myUnitName;
	private String myPortNumber;
	private String myVendorName;
	private String myPartNumber;
	private String myRevision;
	private String myComplianceCode;
	private String myConnectorType;
	private String mySerialNumber;	
	private String myRXPower;
	private String myTXPower;
	
	public SFPPropertiesBean() {
		myUnitName = new String();
		myPortNumber = new String();
		myVendorName = new String();
		myPartNumber = new String();
		myRevision = new String();
		myComplianceCode = new String();
		myConnectorType = new String();
		mySerialNumber = new String();
		myRXPower = new String();
		myTXPower = new String();
	}
	
	public String getUnitName() {
		return myUnitName;
	}
	
	public String getPortNumber() {
		return myPortNumber;
	}
	
	public String getVendorName() {
		return myVendorName;
	}
	
	public String getPartNumber() {
		return myPartNumber;
	}	

	public String getRevision() {
		return myRevision;
	}
	
	public String getComplianceCode() {
		return myComplianceCode;
	}
	
	public String getConnectorType() {
		return myConnectorType;
	}
	
	public String getSerialNumber() {
		return mySerialNumber;
	}

	/**
	 * The power reading is plain text, so whatever unit or number format the caller supplied is
	 * returned exactly as given.
	 */
	public String getRXPower() {
		return myRXPower;
	}
	
	public String getTXPower() {
		return myTXPower;
	}
	
	public void setUnitName(String argUnitName) {
		myUnitName = argUnitName;
	}

	public void setPortNumber(String argPortNumber) {
		myPortNumber = argPortNumber;
	}
	
	public void setVendorName(String argVendorName) {
		myVendorName = argVendorName;
	}

	public void setPartNumber(String argPartNumber) {
		myPartNumber = argPartNumber;
	}
	
	public void setRevision(String argRevision) {
		myRevision = argRevision;
	}

	public void setComplianceCode(String argComplianceCode) {
		myComplianceCode = argComplianceCode;
	}
	
	public void setConnectorType(String argConnectorType) {
		myConnectorType = argConnectorType;
	}
	
	/**
	 * Storing null here makes getSerialNumber return null, unlike the empty default set by the
	 * constructor.
	 */
	public void setSerialNumber(String argSerialNumber) {
		mySerialNumber = argSerialNumber;
	}
	
	public void setRXPower(String argRXPower) {
		myRXPower = argRXPower;
	}
	
	public void setTXPower(String argTXPower) {
		myTXPower = argTXPower;
	}

}
