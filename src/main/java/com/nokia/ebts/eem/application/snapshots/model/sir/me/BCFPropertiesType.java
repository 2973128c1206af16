package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The BCF_Properties category defines an installed BCF object.
 * 
 * <p>Java class for BCF_PropertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BCF_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Object_Name"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Site_ID"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Site_Name"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}BCF_ID_As_Received_From_BSC"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}BSC_ID_As_Received_From_BSC"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}OMUSIG_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Clock_Sync_Source"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Oscillator_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Clock_Sync_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Cable_Length"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Cable_Propagation_Delay"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Oven_Tuning_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Last_Reset_Type"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Abis_Signal_Timing"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Object_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Operational_State"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Background_SW_Loading"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Loose_Phase_Sync_Status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BCF_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
		"objectName",
		"siteID",
		"siteName",
		"bcfidAsReceivedFromBSC",
		"bscidAsReceivedFromBSC",
		"omusigState",
		"clockSyncSource",
		"oscillatorState",
		"clockSyncState",
		"cableLength",
		"cablePropagationDelay",
		"ovenTuningState",
		"lastResetType",
		"abisSignalTiming",
		"objectState",
		"operationalState",
		"backgroundSWLoading",
		"loosePhaseSyncStatus"
})
public class BCFPropertiesType {

	// Field access binds these eighteen fields directly, and propOrder lists them in the same
	// order as the schema sequence. A new element needs both a field and a propOrder entry with
	// exactly the same name, or JAXB context creation fails. Moving an entry in propOrder changes
	// the element order on output.
	@XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String objectName;
	@XmlElement(name = "Site_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String siteID;
	@XmlElement(name = "Site_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String siteName;
	// Both identifiers keep the text exactly as it arrived. They are not parsed into numbers, so
	// leading zeros or spaces survive a round trip.
	@XmlElement(name = "BCF_ID_As_Received_From_BSC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String bcfidAsReceivedFromBSC;
	@XmlElement(name = "BSC_ID_As_Received_From_BSC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String bscidAsReceivedFromBSC;
	// Every state field is plain text, not an enumeration. Any value in the document is accepted,
	// and callers comparing states must compare strings.
	@XmlElement(name = "OMUSIG_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String omusigState;
	@XmlElement(name = "Clock_Sync_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String clockSyncSource;
	@XmlElement(name = "Oscillator_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String oscillatorState;
	@XmlElement(name = "Clock_Sync_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String clockSyncState;
	// The cable length and propagation delay are text with no unit attached. Nothing here converts
	// them or relates one to the other.
	@XmlElement(name = "Cable_Length", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String cableLength;
	@XmlElement(name = "Cable_Propagation_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String cablePropagationDelay;
	@XmlElement(name = "Oven_Tuning_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String ovenTuningState;
	@XmlElement(name = "Last_Reset_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String lastResetType;
	@XmlElement(name = "Abis_Signal_Timing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String abisSignalTiming;
	// Object_State and Operational_State are separate elements. Nothing in this class keeps them
	// consistent with each other.
	@XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String objectState;
	@XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String operationalState;
	@XmlElement(name = "Background_SW_Loading", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String backgroundSWLoading;
	// This is the last entry in propOrder. An element added to the schema after it must also be
	// added after it here, to keep the output order matching the schema.
	@XmlElement(name = "Loose_Phase_Sync_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String loosePhaseSyncStatus;
	
	/**
	 * Gets the value of the objectName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectName() {
		// The getter returns null when the Object_Name element was absent, because required is not
		// enforced on unmarshalling without a schema.
		return objectName;
	}
	/**
	 * Sets the value of the objectName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setObjectName(String value) {
		// The value is stored as given, null included. A null field is left out of the marshalled
		// output, which then no longer matches the required schema element.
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
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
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
		// The upper-case accessor names do not follow the field names. Binding is unaffected
		// because JAXB uses the fields, but callers must use these names.
		return bcfidAsReceivedFromBSC;
	}
	/**
	 * Sets the value of the bcfidAsReceivedFromBSC property.
	 * 
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBSCIDAsReceivedFromBSC(String value) {
		this.bscidAsReceivedFromBSC = value;
	}
	/**
	 * Gets the value of the omusigState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOMUSIGState() {
		return omusigState;
	}
	/**
	 * Sets the value of the omusigState property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOMUSIGState(String value) {
		this.omusigState = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setClockSyncSource(String value) {
		this.clockSyncSource = value;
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
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setClockSyncState(String value) {
		this.clockSyncState = value;
	}
	/**
	 * Gets the value of the cableLength property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCableLength() {
		return cableLength;
	}
	/**
	 * Sets the value of the cableLength property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCableLength(String value) {
		this.cableLength = value;
	}
	/**
	 * Gets the value of the cablePropagationDelay property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCablePropagationDelay() {
		return cablePropagationDelay;
	}
	/**
	 * Sets the value of the cablePropagationDelay property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCablePropagationDelay(String value) {
		this.cablePropagationDelay = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOvenTuningState(String value) {
		this.ovenTuningState = value;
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
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAbisSignalTiming(String value) {
		this.abisSignalTiming = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setObjectState(String value) {
		this.objectState = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOperationalState(String value) {
		this.operationalState = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBackgroundSWLoading(String value) {
		this.backgroundSWLoading = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLoosePhaseSyncStatus(String value) {
		this.loosePhaseSyncStatus = value;
	}

}
