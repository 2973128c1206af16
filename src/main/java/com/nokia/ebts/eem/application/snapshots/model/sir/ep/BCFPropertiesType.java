package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BCF_PropertiesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BCF_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
		"objectName", "siteID", "siteName", "bcfidAsReceivedFromBSC",
		"bscidAsReceivedFromBSC", "operationalState", "omusig", "objectState",
		"oscillatorState", "clockSyncState", "clockSyncSource",
		"ovenTuningState", "backgroundSWLoading", "lastResetType",
		"abisSignalTiming", "loosePhaseSyncStatus" })
public class BCFPropertiesType {

	// Element names and namespaces are set per field, so the Java field name does not reach the
	// XML. propOrder, however, lists field names, so renaming a field means updating propOrder to
	// match.
	@XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String objectName;
	// Every property is plain text. Identifiers and states are kept exactly as read, with no
	// parsing or range checking, and any numeric or enumerated meaning is left to callers.
	@XmlElement(name = "Site_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String siteID;
	@XmlElement(name = "Site_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String siteName;
	// The accessors use the capitalised form BCFID while the field is bcfidAsReceivedFromBSC. With
	// FIELD access, propOrder must use the field spelling.
	@XmlElement(name = "BCF_ID_As_Received_From_BSC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String bcfidAsReceivedFromBSC;
	// This holds the identifier as it arrived, separate from siteID and objectName, so the three
	// may differ.
	@XmlElement(name = "BSC_ID_As_Received_From_BSC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String bscidAsReceivedFromBSC;
	@XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String operationalState;
	// The accessors are getOMUSIG and setOMUSIG, while the field and the propOrder entry are
	// lowercase omusig.
	@XmlElement(name = "OMUSIG", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String omusig;
	@XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String objectState;
	@XmlElement(name = "Oscillator_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String oscillatorState;
	// Sync state and sync source are independent strings. Nothing here ties a source value to a
	// particular state.
	@XmlElement(name = "Clock_Sync_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String clockSyncState;
	@XmlElement(name = "Clock_Sync_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String clockSyncSource;
	@XmlElement(name = "Oven_Tuning_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String ovenTuningState;
	@XmlElement(name = "Background_SW_Loading", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String backgroundSWLoading;
	@XmlElement(name = "Last_Reset_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String lastResetType;
	@XmlElement(name = "Abis_Signal_Timing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String abisSignalTiming;
	// This is the last entry in propOrder, so it is always written after abisSignalTiming.
	@XmlElement(name = "Loose_Phase_Sync_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
	protected String loosePhaseSyncStatus;

	/**
	 * Gets the value of the objectName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectName() {
		// The getter returns null when the element was absent from the input. The required flag
		// does not make JAXB reject a missing element unless a schema validates the document.
		return objectName;
	}

	/**
	 * Sets the value of the objectName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectName(String value) {
		// Setting null makes the marshaller leave the element out, even though the schema marks it
		// as required.
		this.objectName = value;
	}

	/**
	 * Gets the value of the siteID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSiteID() {
		return siteID;
	}

	/**
	 * Sets the value of the siteID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSiteID(String value) {
		this.siteID = value;
	}

	/**
	 * Gets the value of the siteName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * Sets the value of the siteName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSiteName(String value) {
		this.siteName = value;
	}

	/**
	 * Gets the value of the bcfidAsReceivedFromBSC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBCFIDAsReceivedFromBSC() {
		return bcfidAsReceivedFromBSC;
	}

	/**
	 * Sets the value of the bcfidAsReceivedFromBSC property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBCFIDAsReceivedFromBSC(String value) {
		this.bcfidAsReceivedFromBSC = value;
	}

	/**
	 * Gets the value of the bscidAsReceivedFromBSC property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBSCIDAsReceivedFromBSC() {
		return bscidAsReceivedFromBSC;
	}

	/**
	 * Sets the value of the bscidAsReceivedFromBSC property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBSCIDAsReceivedFromBSC(String value) {
		this.bscidAsReceivedFromBSC = value;
	}

	/**
	 * Gets the value of the operationalState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationalState() {
		return operationalState;
	}

	/**
	 * Sets the value of the operationalState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationalState(String value) {
		this.operationalState = value;
	}

	/**
	 * Gets the value of the omusig property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOMUSIG() {
		return omusig;
	}

	/**
	 * Sets the value of the omusig property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOMUSIG(String value) {
		this.omusig = value;
	}

	/**
	 * Gets the value of the objectState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectState() {
		return objectState;
	}

	/**
	 * Sets the value of the objectState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectState(String value) {
		this.objectState = value;
	}

	/**
	 * Gets the value of the oscillatorState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOscillatorState() {
		return oscillatorState;
	}

	/**
	 * Sets the value of the oscillatorState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOscillatorState(String value) {
		this.oscillatorState = value;
	}

	/**
	 * Gets the value of the clockSyncState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClockSyncState() {
		return clockSyncState;
	}

	/**
	 * Sets the value of the clockSyncState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClockSyncState(String value) {
		this.clockSyncState = value;
	}

	/**
	 * Gets the value of the clockSyncSource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClockSyncSource() {
		return clockSyncSource;
	}

	/**
	 * Sets the value of the clockSyncSource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClockSyncSource(String value) {
		this.clockSyncSource = value;
	}

	/**
	 * Gets the value of the ovenTuningState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOvenTuningState() {
		return ovenTuningState;
	}

	/**
	 * Sets the value of the ovenTuningState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOvenTuningState(String value) {
		this.ovenTuningState = value;
	}

	/**
	 * Gets the value of the backgroundSWLoading property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBackgroundSWLoading() {
		return backgroundSWLoading;
	}

	/**
	 * Sets the value of the backgroundSWLoading property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBackgroundSWLoading(String value) {
		this.backgroundSWLoading = value;
	}

	/**
	 * Gets the value of the lastResetType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastResetType() {
		return lastResetType;
	}

	/**
	 * Sets the value of the lastResetType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastResetType(String value) {
		this.lastResetType = value;
	}

	/**
	 * Gets the value of the abisSignalTiming property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAbisSignalTiming() {
		return abisSignalTiming;
	}

	/**
	 * Sets the value of the abisSignalTiming property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAbisSignalTiming(String value) {
		this.abisSignalTiming = value;
	}

	/**
	 * Gets the value of the loosePhaseSyncStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLoosePhaseSyncStatus() {
		return loosePhaseSyncStatus;
	}

	/**
	 * Sets the value of the loosePhaseSyncStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLoosePhaseSyncStatus(String value) {
		// The fields are protected, so subclasses in this package hierarchy can change them
		// without going through these setters.
		this.loosePhaseSyncStatus = value;
	}

}
