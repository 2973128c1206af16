package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Items of this type form the EMX509CertificatePropertiesBeanList in
 * CertificateManagementPropertiesType. All certificate details are kept as text; nothing here
 * parses them into certificate, date or number objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EMX509CertificatePropertiesBeanListType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"issuedTo",
		"issuedBy",
		"type",
		"validFrom",
		"validTo",
		"serialNumber",
		"fingerPrints"})
public class EMX509CertificatePropertiesBeanListType {

	@XmlElement(name = "Issued_To", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String issuedTo;
	@XmlElement(name = "Issued_By", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String issuedBy;
	@XmlElement(name = "Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String type;
	// Valid_From and Valid_To are strings, so comparing them compares text, not time. Ordering two
	// of these values that way is right only if their format sorts chronologically.
	@XmlElement(name = "Valid_From", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String validFrom;
	@XmlElement(name = "Valid_To", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String validTo;
	// Because the serial number is kept as a string, leading zeros and values too large for an int
	// or long survive unchanged.
	@XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String serialNumber;
	// Finger_Prints is a single string despite the plural name. This class does not split or
	// interpret its content.
	@XmlElement(name = "Finger_Prints", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String fingerPrints;

	/**
	 * Gets the value of the issuedTo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIssuedTo() {
		return issuedTo;
	}

	/**
	 * Sets the value of the issuedTo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIssuedTo(String value) {
		this.issuedTo = value;
	}

	/**
	 * Gets the value of the issuedBy property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIssuedBy() {
		return issuedBy;
	}

	/**
	 * Sets the value of the issuedBy property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIssuedBy(String value) {
		this.issuedBy = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the validFrom property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValidFrom(String value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValidTo() {
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValidTo(String value) {
		this.validTo = value;
	}

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * Gets the value of the fingerPrints property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFingerPrints() {
		return fingerPrints;
	}

	/**
	 * Sets the value of the fingerPrints property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFingerPrints(String value) {
		this.fingerPrints = value;
	}

}
