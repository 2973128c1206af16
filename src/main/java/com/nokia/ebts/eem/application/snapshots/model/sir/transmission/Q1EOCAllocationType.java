package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Q1_EOC_AllocationType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Q1_EOC_AllocationType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"eocType",
		"samplingRate", "_interface", "inUse", "timeSlot", "startBit" })
public class Q1EOCAllocationType {

	// The accessors are named getEOCType and setEOCType while the field is eocType. Binding uses
	// the field, so only a field rename affects the XML and propOrder. All six properties are
	// text.
	@XmlElement(name = "EOC_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String eocType;
	// Sampling_Rate, Time_Slot and Start_Bit stay as strings. No numeric parsing or range check
	// happens here, and a caller needing numbers must convert them and handle bad input itself.
	@XmlElement(name = "Sampling_Rate", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String samplingRate;
	// The field is named _interface because interface is a Java reserved word. propOrder must keep
	// the underscore spelling, while the XML name stays Interface and the accessors drop the
	// underscore.
	@XmlElement(name = "Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String _interface;
	// In_Use is a String, not a boolean, so any text is accepted and returned unchanged.
	@XmlElement(name = "In_Use", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String inUse;
	@XmlElement(name = "Time_Slot", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String timeSlot;
	@XmlElement(name = "Start_Bit", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String startBit;

	/**
	 * Gets the value of the eocType property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEOCType() {
		return this.eocType;
	}

	/**
	 * Sets the value of the eocType property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEOCType(String value) {

		this.eocType = value;
	}

	/**
	 * Gets the value of the samplingRate property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSamplingRate() {
		return this.samplingRate;
	}

	/**
	 * Sets the value of the samplingRate property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSamplingRate(String value) {

		this.samplingRate = value;
	}

	/**
	 * Gets the value of the interface property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInterface() {
		return this._interface;
	}

	/**
	 * Sets the value of the interface property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setInterface(String value) {

		this._interface = value;
	}

	/**
	 * Gets the value of the inUse property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInUse() {
		return this.inUse;
	}

	/**
	 * Sets the value of the inUse property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setInUse(String value) {

		this.inUse = value;
	}

	/**
	 * Gets the value of the timeSlot property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTimeSlot() {
		return this.timeSlot;
	}

	/**
	 * Sets the value of the timeSlot property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setTimeSlot(String value) {

		this.timeSlot = value;
	}

	/**
	 * Gets the value of the startBit property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getStartBit() {
		return this.startBit;
	}

	/**
	 * Sets the value of the startBit property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setStartBit(String value) {

		this.startBit = value;
	}

}
