package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds these fields directly and writes the elements in propOrder sequence. Each propOrder
 * entry must match a field name exactly, for example tunnelID and not the element name Tunnel_ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildSA_ConfigurationType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"childSaId",
		"plane",
		"tunnelID",
		"saEncryptAlgo",
		"childSaRekeyTime",
		"perfFwdSecEnabled",
		"rxAntiReplayEnabled",
		"antiReplayWindow"})
public class ChildSAConfigurationType {

	// required = true only affects the generated schema. Without schema validation, a missing
	// element leaves its field null, so any of these values can be null after unmarshalling.
	@XmlElement(name = "ChildSaId", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String childSaId;
	@XmlElement(name = "Plane", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String plane;
	@XmlElement(name = "Tunnel_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String tunnelID;
	@XmlElement(name = "SaEncryptAlgo", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String saEncryptAlgo;
	// The rekey time and the anti-replay window are plain strings. No numeric parsing or range
	// check happens here, and a value such as "abc" passes through unchanged.
	@XmlElement(name = "ChildSaRekeyTime", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String childSaRekeyTime;
	// The two enabled flags are also strings rather than booleans. The text is kept exactly as
	// read, with no mapping to true or false.
	@XmlElement(name = "PerfFwdSecEnabled", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String perfFwdSecEnabled;
	@XmlElement(name = "RxAntiReplayEnabled", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String rxAntiReplayEnabled;
	@XmlElement(name = "AntiReplayWindow", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String antiReplayWindow;

	/**
	 * Gets the value of the childSaId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getChildSaId() {
		return childSaId;
	}

	/**
	 * Sets the value of the childSaId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setChildSaId(String value) {
		this.childSaId = value;
	}

	/**
	 * Gets the value of the plane property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPlane() {
		return plane;
	}

	/**
	 * Sets the value of the plane property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPlane(String value) {
		this.plane = value;
	}

	/**
	 * Gets the value of the tunnelID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTunnelID() {
		return tunnelID;
	}

	/**
	 * Sets the value of the tunnelID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTunnelID(String value) {
		this.tunnelID = value;
	}

	/**
	 * Gets the value of the saEncryptAlgo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSaEncryptAlgo() {
		return saEncryptAlgo;
	}

	/**
	 * Sets the value of the saEncryptAlgo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSaEncryptAlgo(String value) {
		this.saEncryptAlgo = value;
	}

	/**
	 * Gets the value of the childSaRekeyTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getChildSaRekeyTime() {
		return childSaRekeyTime;
	}

	/**
	 * Sets the value of the childSaRekeyTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setChildSaRekeyTime(String value) {
		this.childSaRekeyTime = value;
	}

	/**
	 * Gets the value of the perfFwdSecEnabled property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPerfFwdSecEnabled() {
		return perfFwdSecEnabled;
	}

	/**
	 * Sets the value of the perfFwdSecEnabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPerfFwdSecEnabled(String value) {
		this.perfFwdSecEnabled = value;
	}

	/**
	 * Gets the value of the rxAntiReplayEnabled property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRxAntiReplayEnabled() {
		return rxAntiReplayEnabled;
	}

	/**
	 * Sets the value of the rxAntiReplayEnabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRxAntiReplayEnabled(String value) {
		this.rxAntiReplayEnabled = value;
	}

	/**
	 * Gets the value of the antiReplayWindow property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAntiReplayWindow() {
		return antiReplayWindow;
	}

	/**
	 * Sets the value of the antiReplayWindow property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAntiReplayWindow(String value) {
		this.antiReplayWindow = value;
	}

}
