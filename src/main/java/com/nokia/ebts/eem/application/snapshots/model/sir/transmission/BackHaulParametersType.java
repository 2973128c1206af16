package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BackHaul_ParametersType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BackHaul_ParametersType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BU1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BU2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DLCIR" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackHaul_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"bu1", "bu2", "dlcir" })
public class BackHaulParametersType {

	// The element names BU1, BU2 and DLCIR are uppercase and must match exactly. The fields use
	// lowercase forms, and propOrder refers to those lowercase forms.
	@XmlElement(name = "BU1", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String bu1;
	@XmlElement(name = "BU2", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String bu2;
	@XmlElement(name = "DLCIR", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String dlcir;

	/**
	 * Gets the value of the bu1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBU1() {
		// The values are kept as raw strings and are never parsed. A missing element leaves this
		// field null when no schema validation is applied.
		return bu1;
	}

	/**
	 * Sets the value of the bu1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBU1(String value) {
		this.bu1 = value;
	}

	/**
	 * Gets the value of the bu2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBU2() {
		return bu2;
	}

	/**
	 * Sets the value of the bu2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBU2(String value) {
		this.bu2 = value;
	}

	/**
	 * Gets the value of the dlcir property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDLCIR() {
		return dlcir;
	}

	/**
	 * Sets the value of the dlcir property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDLCIR(String value) {
		this.dlcir = value;
	}

}
