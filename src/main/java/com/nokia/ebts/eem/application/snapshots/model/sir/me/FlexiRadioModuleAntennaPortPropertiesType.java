package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Flexi_Radio_Module_Antenna_Port_PropertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Flexi_Radio_Module_Antenna_Port_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Antenna_Port_ID"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Power_Amplifier"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Rx_Diversity_Type"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Providing_Tx_Rx_To"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Taking_Rx_Diversity_From"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Providing_Rx_Diversity_To"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}DL_Centre_Frequency"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}UL_Centre_Frequency"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Included_Objects"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Providing_Tx_To"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Providing_Rx_To"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Flexi_Radio_Module_Antenna_Port_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "antennaPortID",
    "powerAmplifier",
    "rxDiversityType",
    "providingTxRxTo",
    "takingRxDiversityFrom",
    "providingRxDiversityTo",
    "dlCentreFrequency",
    "ulCentreFrequency",
    "includedObjects",
    "providingTxTo",
    "providingRxTo"
})
public class FlexiRadioModuleAntennaPortPropertiesType {

	// Field access binds these eleven fields directly, and each must appear in propOrder under the
	// same name, in schema order. A mismatch makes JAXB context creation fail, and reordering
	// propOrder changes the output element order.
	@XmlElement(name = "Antenna_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String antennaPortID;
	@XmlElement(name = "Power_Amplifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String powerAmplifier;
	@XmlElement(name = "Rx_Diversity_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String rxDiversityType;
	// Providing_Tx_Rx_To, Providing_Tx_To and Providing_Rx_To are independent fields. Nothing here
	// keeps them consistent or derives one from the others.
	@XmlElement(name = "Providing_Tx_Rx_To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String providingTxRxTo;
	// The diversity links are held as plain text. No lookup or check ties them to another port.
	@XmlElement(name = "Taking_Rx_Diversity_From", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String takingRxDiversityFrom;
	@XmlElement(name = "Providing_Rx_Diversity_To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String providingRxDiversityTo;
	// The downlink and uplink frequencies are text with no unit or conversion. Any arithmetic on
	// them has to parse the string first and handle a null or non-numeric value.
	@XmlElement(name = "DL_Centre_Frequency", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String dlCentreFrequency;
	@XmlElement(name = "UL_Centre_Frequency", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String ulCentreFrequency;
	// Included_Objects is a single string, not a collection. Whatever it lists stays inside that
	// one text value.
	@XmlElement(name = "Included_Objects", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String includedObjects;
	@XmlElement(name = "Providing_Tx_To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String providingTxTo;
	@XmlElement(name = "Providing_Rx_To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String providingRxTo;
	/**
	 * Gets the value of the antennaPortID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAntennaPortID() {
		// This returns null when the element was absent, because required is not checked on
		// unmarshalling unless a schema is set.
		return antennaPortID;
	}
	/**
	 * Sets the value of the antennaPortID property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAntennaPortID(String value) {
		// The value is stored unchecked, and null is allowed. A null field is left out of the
		// marshalled output.
		this.antennaPortID = value;
	}
	/**
	 * Gets the value of the powerAmplifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPowerAmplifier() {
		return powerAmplifier;
	}
	/**
	 * Sets the value of the powerAmplifier property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPowerAmplifier(String value) {
		this.powerAmplifier = value;
	}
	/**
	 * Gets the value of the rxDiversityType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRxDiversityType() {
		return rxDiversityType;
	}
	/**
	 * Sets the value of the rxDiversityType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRxDiversityType(String value) {
		this.rxDiversityType = value;
	}
	/**
	 * Gets the value of the providingTxRxTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvidingTxRxTo() {
		return providingTxRxTo;
	}
	/**
	 * Sets the value of the providingTxRxTo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProvidingTxRxTo(String value) {
		this.providingTxRxTo = value;
	}
	/**
	 * Gets the value of the takingRxDiversityFrom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTakingRxDiversityFrom() {
		return takingRxDiversityFrom;
	}
	/**
	 * Sets the value of the takingRxDiversityFrom property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTakingRxDiversityFrom(String value) {
		this.takingRxDiversityFrom = value;
	}
	/**
	 * Gets the value of the providingRxDiversityTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvidingRxDiversityTo() {
		return providingRxDiversityTo;
	}
	/**
	 * Sets the value of the providingRxDiversityTo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProvidingRxDiversityTo(String value) {
		this.providingRxDiversityTo = value;
	}
	/**
	 * Gets the value of the dlCentreFrequency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDLCentreFrequency() {
		// The DL and UL accessor names differ in case from the fields. Field access means binding
		// ignores them, but callers must use these names.
		return dlCentreFrequency;
	}
	/**
	 * Sets the value of the dlCentreFrequency property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDLCentreFrequency(String value) {
		this.dlCentreFrequency = value;
	}
	/**
	 * Gets the value of the ulCentreFrequency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getULCentreFrequency() {
		return ulCentreFrequency;
	}
	/**
	 * Sets the value of the ulCentreFrequency property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setULCentreFrequency(String value) {
		this.ulCentreFrequency = value;
	}
	/**
	 * Gets the value of the includedObjects property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIncludedObjects() {
		return includedObjects;
	}
	/**
	 * Sets the value of the includedObjects property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIncludedObjects(String value) {
		this.includedObjects = value;
	}
	/**
	 * Gets the value of the providingTxTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvidingTxTo() {
		return providingTxTo;
	}
	/**
	 * Sets the value of the providingTxTo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProvidingTxTo(String value) {
		this.providingTxTo = value;
	}
	/**
	 * Gets the value of the providingRxTo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvidingRxTo() {
		return providingRxTo;
	}
	/**
	 * Sets the value of the providingRxTo property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProvidingRxTo(String value) {
		this.providingRxTo = value;
	}

}
