package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Q1_Remote_Port_SettingsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Q1_Remote_Port_SettingsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "q1PollingMode",
		"baudRate", "q1Address" })
public class Q1RemotePortSettingsType {

	// All three settings are text, written in propOrder sequence: polling mode, baud rate,
	// address. Baud_Rate is not parsed as a number and Q1_Address has no range check here. None of
	// the required flags is enforced during unmarshalling, so any of them can be null after
	// parsing.
	@XmlElement(name = "Q1_Polling_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String q1PollingMode;
	@XmlElement(name = "Baud_Rate", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String baudRate;
	@XmlElement(name = "Q1_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String q1Address;

	/**
	 * Gets the value of the q1PollingMode property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getQ1PollingMode() {
		return this.q1PollingMode;
	}

	/**
	 * Sets the value of the q1PollingMode property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setQ1PollingMode(String value) {

		this.q1PollingMode = value;
	}

	/**
	 * Gets the value of the baudRate property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBaudRate() {
		return this.baudRate;
	}

	/**
	 * Sets the value of the baudRate property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setBaudRate(String value) {

		this.baudRate = value;
	}

	/**
	 * Gets the value of the q1Address property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getQ1Address() {
		return this.q1Address;
	}

	/**
	 * Sets the value of the q1Address property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setQ1Address(String value) {

		this.q1Address = value;
	}

}
