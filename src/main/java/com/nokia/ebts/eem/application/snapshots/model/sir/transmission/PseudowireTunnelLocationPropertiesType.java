package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Pseudowire_Tunnel_Location_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pseudowire_Tunnel_Location_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "pseudowireTunnelLocation" })
public class PseudowireTunnelLocationPropertiesType {

	// The type holds one text element, so it adds one level of XML nesting around the location.
	// required is not enforced while unmarshalling, so a document without
	// Pseudowire_Tunnel_Location leaves this field null.
	@XmlElement(name = "Pseudowire_Tunnel_Location", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String pseudowireTunnelLocation;

	/**
	 * Gets the value of the pseudowireTunnelLocation property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPseudowireTunnelLocation() {
		return this.pseudowireTunnelLocation;
	}

	/**
	 * Sets the value of the pseudowireTunnelLocation property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPseudowireTunnelLocation(String value) {

		this.pseudowireTunnelLocation = value;
	}

}
