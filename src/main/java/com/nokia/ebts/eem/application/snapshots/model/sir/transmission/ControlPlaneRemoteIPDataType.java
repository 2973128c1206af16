package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are written in this order. Each propOrder entry is the field name, trxId, not the
 * element name TRXId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlPlaneRemoteIPDataType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"controlPlaneRemoteIP",
		"trxId"})
public class ControlPlaneRemoteIPDataType {

	// The address is kept as text. Nothing here parses it or checks its format, so any string in
	// the XML is accepted.
	@XmlElement(name = "ControlPlaneRemoteIP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String controlPlaneRemoteIP;
	@XmlElement(name = "TRXId", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String trxId;

	/**
	 * Gets the value of the controlPlaneRemoteIP property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getControlPlaneRemoteIP() {
		return controlPlaneRemoteIP;
	}

	/**
	 * Sets the value of the controlPlaneRemoteIP property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setControlPlaneRemoteIP(String value) {
		this.controlPlaneRemoteIP = value;
	}

	/**
	 * Gets the value of the trxId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTRXId() {
		return trxId;
	}

	/**
	 * Sets the value of the trxId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTRXId(String value) {
		this.trxId = value;
	}

}
