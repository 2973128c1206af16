package com.nokia.em.launcher.model;

/**
 * This class will hold all the required data types for selected BTS
 */
public class BTSData {
	// Variable to hold BTS Type
	private String btsType;

	// Variable to hold SW Version of the BTS
	private String btsSwVersion = "";

	// Variable to hold MIV
	private String miv = "";

	/**
	 * 
	 * getter for btsType
	 * 
	 * @return btsType
	 */
	public String getBtsType() {
		// This returns null until setBtsType is called. The other two fields start as empty
		// strings.
		return btsType;
	}

	/**
	 * 
	 * setter for btsType
	 * 
	 * @param btsType
	 * 
	 */
	public void setBtsType(String btsType) {
		this.btsType = btsType;
	}

	/**
	 * 
	 * getter for btsSwVersion
	 * 
	 * @return btsSwVersion
	 */
	public String getBtsSwVersion() {
		return btsSwVersion;
	}

	/**
	 * 
	 * setter for btsSwVersion
	 * 
	 * @param btsSwVersion
	 * 
	 */
	public void setBtsSwVersion(String btsSwVersion) {
		this.btsSwVersion = btsSwVersion;
	}

	/**
	 * 
	 * getter for MIV(MileStoneVersion)
	 * 
	 * @return miv
	 */
	public String getMiv() {
		return miv;
	}

	/**
	 * 
	 * setter for MIV(MileStoneVersion)
	 * 
	 * @param miv
	 * 
	 */
	public void setMiv(String miv) {
		// No check is made here, so null or any string can be stored.
		this.miv = miv;
	}
}
