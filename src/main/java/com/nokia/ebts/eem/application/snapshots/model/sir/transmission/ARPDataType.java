package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ARPDataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ARPDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="IP_Address" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MAC_Address" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARPDataType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"ipAddress", "macAddress" })
public class ARPDataType {

	// This type belongs to the SIRTransmissionDataModel namespace, not the namespace used by the
	// me package. An element with the same local name in any other namespace is skipped on
	// unmarshal, and the field stays null.
	@XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String ipAddress;
	@XmlElement(name = "MAC_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String macAddress;

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIPAddress() {
		// IP and MAC addresses are held as plain text. Their format is neither checked nor
		// normalised.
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
	 * Gets the value of the macAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMACAddress() {
		return macAddress;
	}

	/**
	 * Sets the value of the macAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMACAddress(String value) {
		this.macAddress = value;
	}

}
