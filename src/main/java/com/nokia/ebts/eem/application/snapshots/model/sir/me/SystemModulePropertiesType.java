package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so getter and setter names play no part in the XML mapping; only
 * the field annotations do. propOrder lists Java field names, not element names, and fixes the
 * order in which elements are written. Every mapped field must appear in it exactly once, or
 * creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "System_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = { "moduleIdentifier", "productCode", "serialNumber", "hardwareVersion",
		"hardwareStatus", "fanVendorID", "fpgaVersion", "bcfid", "bscid", "ipAddress", "syncMaster", "peerSMConnectionPort",
		"syncHubRole", "forward1PpsClock", "holdover1PpsClock", "commissioned", "ledIndication", "vlanSeparationStatus",
		"ambientTemp", "paledIndication", "trsledIndication" })
public class SystemModulePropertiesType {

	// Element names and the namespace are matched exactly, case included. An element that differs
	// is ignored on unmarshal, and its field stays null. required = true shapes the generated
	// schema. Without schema validation, an absent element also leaves the field null, so every
	// getter here may return null.
	@XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String moduleIdentifier;
	@XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String productCode;
	@XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String serialNumber;
	@XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String hardwareVersion;
	@XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String hardwareStatus;
	@XmlElement(name = "Fan_Vendor_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String fanVendorID;
	@XmlElement(name = "FPGA_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String fpgaVersion;

	// These are mapped to BCF_ID, BSC_ID and IP_Address. Their accessors (getBCFID, getBSCID,
	// getIPAddress) expose the properties BCFID, BSCID and IPAddress, which differ from the field
	// names. That has no effect on the mapping under field access.
	@XmlElement(name = "BCF_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String bcfid;
	@XmlElement(name = "BSC_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String bscid;
	@XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String ipAddress;

	// Each synchronisation setting is kept as the raw text of its element. Peer_SM_Connection_Port
	// is held as a string, so no numeric conversion or range check applies.
	@XmlElement(name = "Sync_Master", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String syncMaster;
	@XmlElement(name = "Peer_SM_Connection_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String peerSMConnectionPort;
	@XmlElement(name = "Sync_Hub_Role", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String syncHubRole;
	@XmlElement(name = "Forward_1pps_Clock", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String forward1PpsClock;
	@XmlElement(name = "Holdover_1pps_Clock", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String holdover1PpsClock;

	@XmlElement(name = "Commissioned", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String commissioned;

	@XmlElement(name = "LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String ledIndication;
	@XmlElement(name = "VLAN_Separation_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String vlanSeparationStatus;

	// Kept as text. Any unit or number format is whatever the source document holds, so callers
	// that compare temperatures must parse it themselves.
	@XmlElement(name = "Ambient_Temp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String ambientTemp;

	@XmlElement(name = "PA_LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String paledIndication;
	@XmlElement(name = "TRS_LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String trsledIndication;

	/**
	 * Gets the value of the moduleIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModuleIdentifier() {
		return moduleIdentifier;
	}

	/**
	 * Sets the value of the moduleIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModuleIdentifier(String value) {
		this.moduleIdentifier = value;
	}

	/**
	 * Gets the value of the productCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * Sets the value of the productCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductCode(String value) {
		this.productCode = value;
	}

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * Gets the value of the hardwareVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareVersion() {
		return hardwareVersion;
	}

	/**
	 * Sets the value of the hardwareVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareVersion(String value) {
		this.hardwareVersion = value;
	}

	/**
	 * Gets the value of the hardwareStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareStatus() {
		return hardwareStatus;
	}

	/**
	 * Sets the value of the hardwareStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareStatus(String value) {
		this.hardwareStatus = value;
	}

	/**
	 * Gets the value of the fanVendorID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFanVendorID() {
		return fanVendorID;
	}

	/**
	 * Sets the value of the fanVendorID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFanVendorID(String value) {
		this.fanVendorID = value;
	}

	/**
	 * Gets the value of the fpgaVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFPGAVersion() {
		// JavaBeans naming keeps two leading capitals, so tools that find properties by accessor
		// see this one as FPGAVersion, not fpgaVersion. The XML mapping is unaffected because it
		// uses the field.
		return fpgaVersion;
	}

	/**
	 * Sets the value of the fpgaVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFPGAVersion(String value) {
		this.fpgaVersion = value;
	}

	/**
	 * Gets the value of the bcfid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBCFID() {
		return bcfid;
	}

	/**
	 * Sets the value of the bcfid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBCFID(String value) {
		this.bcfid = value;
	}

	/**
	 * Gets the value of the bscid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSCID() {
		return bscid;
	}

	/**
	 * Sets the value of the bscid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSCID(String value) {
		this.bscid = value;
	}

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIPAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIPAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the syncMaster property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSyncMaster() {
		return syncMaster;
	}

	/**
	 * Sets the value of the syncMaster property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSyncMaster(String value) {
		this.syncMaster = value;
	}

	/**
	 * Gets the value of the peerSMConnectionPort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPeerSMConnectionPort() {
		return peerSMConnectionPort;
	}

	/**
	 * Sets the value of the peerSMConnectionPort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPeerSMConnectionPort(String value) {
		this.peerSMConnectionPort = value;
	}

	/**
	 * Gets the value of the syncHubRole property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSyncHubRole() {
		return syncHubRole;
	}

	/**
	 * Sets the value of the syncHubRole property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSyncHubRole(String value) {
		this.syncHubRole = value;
	}
	
	/**
	 * Gets the value of the forward1PpsClock property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getForward1PpsClock() {
		return forward1PpsClock;
	}

	/**
	 * Sets the value of the forward1PpsClock property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setForward1PpsClock(String value) {
		this.forward1PpsClock = value;
	}

	/**
	 * Gets the value of the holdover1PpsClock property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHoldover1PpsClock() {
		return holdover1PpsClock;
	}

	/**
	 * Sets the value of the holdover1PpsClock property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHoldover1PpsClock(String value) {
		this.holdover1PpsClock = value;
	}

	// Returns the raw element text; no conversion to boolean or enum is done here.
	public String getCommissioned() {
		return commissioned;
	}

	public void setCommissioned(String value) {
		this.commissioned = value;
	}

	/**
	 * Gets the value of the ledIndication property.
	 * 
	 * @return
	 */
	public String getLEDIndication() {
		return ledIndication;
	}

	/**
	 * Sets the value of the ledIndication property.
	 * 
	 * @param ledIndication
	 */
	public void setLEDIndication(String ledIndication) {
		this.ledIndication = ledIndication;
	}

	/**
	 * Gets the value of the vlanSeparationStatus property.
	 * 
	 * @return
	 */
	public String getVLANSeparationStatus() {
		return vlanSeparationStatus;
	}

	/**
	 * Sets the value of the vlanSeparationStatus property.
	 * 
	 * @param vlanSeparationStatus
	 */
	public void setVLANSeparationStatus(String vlanSeparationStatus) {
		this.vlanSeparationStatus = vlanSeparationStatus;
	}

	public String getAmbientTemp() {
		return ambientTemp;
	}

	public void setAmbientTemp(String value) {
		this.ambientTemp = value;
	}

	// JavaBeans naming turns this accessor into the property PALEDIndication, while the field is
	// paledIndication. Only the field name counts in propOrder.
	public String getPALEDIndication() {
		return paledIndication;
	}

	public void setPALEDIndication(String paledIndication) {
		this.paledIndication = paledIndication;
	}

	public String getTRSLEDIndication() {
		return trsledIndication;
	}

	public void setTRSLEDIndication(String trsledIndication) {
		this.trsledIndication = trsledIndication;
	}
}
