package com.nokia.ebts.eem.transmission.trsdata;

/**
 * Holds PIU product identity as plain strings. There is no constructor default, so every getter
 * returns null until its setter has run.
 */
public class PIUData {
	
	private String myProductCode;
	private String myProductVersion;
	private String myProductSerialNumber;
	private String mySWCode;
	private String mySWVersion;
	private String myPIUName;
	
	
	
	/**
	 * @return Returns the myProductCode
	 */
	public String getProductCode() {
		return myProductCode;
	}

	/**
	 * @param productCode The ProductCode to set
	 */
	public void setProductCode(String productCode) {
		myProductCode = productCode;
	}

	/**
	 * @return Returns the Product Serial Number
	 */
	public String getProductSerialNumber() {
		return myProductSerialNumber;
	}

	/**
	 * @param productSerialNumber The ProductSerialNumber to set
	 */
	public void setProductSerialNumber(String productSerialNumber) {
		myProductSerialNumber = productSerialNumber;
	}

	/**
	 * @return Returns the myProductVersion
	 */
	public String getProductVersion() {
		return myProductVersion;
	}

	/**
	 * @param productVersion The ProductVersion to set
	 */
	public void setProductVersion(String productVersion) {
		myProductVersion = productVersion;
	}

	public String getPIUName() {
		return myPIUName;
	}

	public void setPIUName(String pIUName) {
		myPIUName = pIUName;
	}

}
