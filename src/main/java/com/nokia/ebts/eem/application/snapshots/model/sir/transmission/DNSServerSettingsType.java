package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other types in this package, these element names are lower case with underscores.
 * Matching is case-sensitive, so an element named DNS_Primary_IP_Address would not bind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DNSServerSettingsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"dnsPrimaryIpAddress",
		"dnsSecondaryIpAddress"})
public class DNSServerSettingsType {

	// Both addresses are held as plain text with no format check. A missing secondary element
	// leaves its field null unless the XML is validated against the schema.
	@XmlElement(name = "dns_primary_ip_address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String dnsPrimaryIpAddress;
	@XmlElement(name = "dns_secondary_ip_address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String dnsSecondaryIpAddress;

	/**
	 * Gets the value of the dnsPrimaryIpAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDnsPrimaryIpAddress() {
		return dnsPrimaryIpAddress;
	}

	/**
	 * Sets the value of the dnsPrimaryIpAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDnsPrimaryIpAddress(String value) {
		this.dnsPrimaryIpAddress = value;
	}

	/**
	 * Gets the value of the dnsSecondaryIpAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDnsSecondaryIpAddress() {
		return dnsSecondaryIpAddress;
	}

	/**
	 * Sets the value of the dnsSecondaryIpAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDnsSecondaryIpAddress(String value) {
		this.dnsSecondaryIpAddress = value;
	}

}
