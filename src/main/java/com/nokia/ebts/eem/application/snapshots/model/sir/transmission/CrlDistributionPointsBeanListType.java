package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Items of this type form the CrlDistributionPointsBeanList in
 * CertificateManagementPropertiesType, one element per item. propOrder names fields, so renaming
 * crlDpId, crlDpPrimary or crlDpSecondary must be mirrored there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CrlDistributionPointsBeanListType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"crlDpId",
		"crlDpPrimary",
		"crlDpSecondary"})
public class CrlDistributionPointsBeanListType {

	// This class does not check that ids are unique across the list. Duplicates are kept in the
	// order they appear.
	@XmlElement(name = "Crl_Dp_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlDpId;
	// Primary and secondary are both marked required, but that only shapes the schema. Without
	// validation, either may be null after unmarshalling.
	@XmlElement(name = "Crl_Dp_Primary", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlDpPrimary;
	@XmlElement(name = "Crl_Dp_Secondary", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlDpSecondary;

	/**
	 * Gets the value of the crlDpId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlDpId() {
		return crlDpId;
	}

	/**
	 * Sets the value of the crlDpId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlDpId(String value) {
		this.crlDpId = value;
	}

	/**
	 * Gets the value of the crlDpPrimary property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlDpPrimary() {
		return crlDpPrimary;
	}

	/**
	 * Sets the value of the crlDpPrimary property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlDpPrimary(String value) {
		this.crlDpPrimary = value;
	}

	/**
	 * Gets the value of the crlDpSecondary property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlDpSecondary() {
		return crlDpSecondary;
	}

	/**
	 * Sets the value of the crlDpSecondary property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlDpSecondary(String value) {
		this.crlDpSecondary = value;
	}

}
