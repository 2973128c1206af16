/*
 * Holds one RET's identifiers, antenna assignments and settings as plain strings, filled through
 * setters and read through getters with no validation or conversion. Only the base station and
 * sector getters substitute an empty string for null.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

/**
 * Model Object class to store RET related information
 *
 */
public class RET {
    /**
     * These seven fields stay null until set, so their getters may return null.
     */
    private String retID;
    private String scannedAntennaInterfaceRMOD;
    private String scannedAntennaInterfaceANTID;
    private String antennaOneRMOD;
    private String antennaOneANTID;
    private String antennaTwoRMOD;
    private String antennaTwoANTID;
    /**
     * These start as empty strings, but their setters accept null, so only the base station and
     * sector getters guarantee a non-null result.
     */
    private String serialNo = "";
    private String productCode = "";
    /**
     * Kept as text; nothing here parses it or checks its range.
     */
    private String tiltAngle = "";
    private String baseStationID = "";
    private String sectorID = "";
    
    
	public String getRetID() {
		return retID;
	}
	public void setRetID(String retID) {
		this.retID = retID;
	}
	public String getScannedAntennaInterfaceRMOD() {
		return scannedAntennaInterfaceRMOD;
	}
	public void setScannedAntennaInterfaceRMOD(String scannedAntennaInterfaceRMOD) {
		this.scannedAntennaInterfaceRMOD = scannedAntennaInterfaceRMOD;
	}
	public String getScannedAntennaInterfaceANTID() {
		return scannedAntennaInterfaceANTID;
	}
	public void setScannedAntennaInterfaceANTID(String scannedAntennaInterfaceANTID) {
		this.scannedAntennaInterfaceANTID = scannedAntennaInterfaceANTID;
	}
	public String getAntennaOneRMOD() {
		return antennaOneRMOD;
	}
	public void setAntennaOneRMOD(String antennaOneRMOD) {
		this.antennaOneRMOD = antennaOneRMOD;
	}
	public String getAntennaOneANTID() {
		return antennaOneANTID;
	}
	public void setAntennaOneANTID(String antennaOneANTID) {
		this.antennaOneANTID = antennaOneANTID;
	}
	public String getAntennaTwoRMOD() {
		return antennaTwoRMOD;
	}
	public void setAntennaTwoRMOD(String antennaTwoRMOD) {
		this.antennaTwoRMOD = antennaTwoRMOD;
	}
	public String getAntennaTwoANTID() {
		return antennaTwoANTID;
	}
	public void setAntennaTwoANTID(String antennaTwoANTID) {
		this.antennaTwoANTID = antennaTwoANTID;
	}
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getTiltAngle() {
		return tiltAngle;
	}
	public void setTiltAngle(String tiltAngle) {
		this.tiltAngle = tiltAngle;
	}
	/**
	 * Stored as given, including null; the getters below translate null to an empty string.
	 */
	public void setBaseStationID(String baseStationID) {
		this.baseStationID = baseStationID;
	}
	public void setSectorID(String sectorID) {
		this.sectorID = sectorID;
	}

	
	/**
	 * Returns an empty string instead of null, so callers can use the value without a null check;
	 * any other string, including a blank one, passes through unchanged.
	 */
	public String getBaseStationID() {
		return null == baseStationID ? "" : this.baseStationID;
	}
	public String getSectorID() {
		return null == sectorID ? "" : this.sectorID;
	}
    
    
}
