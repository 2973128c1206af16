package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Abis_Protection_propertiesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Abis_Protection_propertiesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Abis_protection" type="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Abis_protectionType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Abis_Protection_propertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "abisProtection" })
public class AbisProtectionPropertiesType {

	// The local name is "Abis_protection" with a lowercase p, unlike the type name. Matching is
	// case sensitive, so an element spelled differently is skipped and this field stays null.
	@XmlElement(name = "Abis_protection", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected AbisProtectionType abisProtection;

	/**
	 * Gets the value of the abisProtection property.
	 * 
	 * @return possible object is {@link AbisProtectionType }
	 * 
	 */
	public AbisProtectionType getAbisProtection() {
		// This returns the nested object itself, so changes made through it show up in this
		// instance.
		return abisProtection;
	}

	/**
	 * Sets the value of the abisProtection property.
	 * 
	 * @param value
	 *            allowed object is {@link AbisProtectionType }
	 * 
	 */
	public void setAbisProtection(AbisProtectionType value) {
		this.abisProtection = value;
	}

}
