package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Abis_protectionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Abis_protectionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name_Of_The_Signal" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Signal_Width" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Protected_Interface" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Protected_Interface_Condition" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Protecting_Interface" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Protecting_Interface_Condition" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Switching_Type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Abis_protectionType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"nameOfTheSignal", "signalWidth", "protectedInterface",
		"protectedInterfaceCondition", "protectingInterface",
		"protectingInterfaceCondition", "switchingType" })
public class AbisProtectionType {

	// These are seven required strings in schema sequence order. propOrder fixes the output order
	// and lists Java field names, so any rename must be made there as well.
	@XmlElement(name = "Name_Of_The_Signal", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String nameOfTheSignal;
	@XmlElement(name = "Signal_Width", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String signalWidth;
	// The Protected_* and Protecting_* pairs are separate elements, each with its own Condition.
	// Their names differ by a single word, so take care not to swap the mapping between fields and
	// element names.
	@XmlElement(name = "Protected_Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String protectedInterface;
	@XmlElement(name = "Protected_Interface_Condition", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String protectedInterfaceCondition;
	@XmlElement(name = "Protecting_Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String protectingInterface;
	@XmlElement(name = "Protecting_Interface_Condition", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String protectingInterfaceCondition;
	// Switching_Type and both Condition values are stored as raw strings. Nothing here limits them
	// to a fixed set of values.
	@XmlElement(name = "Switching_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String switchingType;

	/**
	 * Gets the value of the nameOfTheSignal property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameOfTheSignal() {
		// This returns null when Name_Of_The_Signal was absent and no schema validation ran.
		return nameOfTheSignal;
	}

	/**
	 * Sets the value of the nameOfTheSignal property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameOfTheSignal(String value) {
		// The setter accepts any string, null included. An empty string marshals as an empty
		// element, while null leaves the element out.
		this.nameOfTheSignal = value;
	}

	/**
	 * Gets the value of the signalWidth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSignalWidth() {
		return signalWidth;
	}

	/**
	 * Sets the value of the signalWidth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSignalWidth(String value) {
		this.signalWidth = value;
	}

	/**
	 * Gets the value of the protectedInterface property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectedInterface() {
		return protectedInterface;
	}

	/**
	 * Sets the value of the protectedInterface property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtectedInterface(String value) {
		this.protectedInterface = value;
	}

	/**
	 * Gets the value of the protectedInterfaceCondition property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectedInterfaceCondition() {
		return protectedInterfaceCondition;
	}

	/**
	 * Sets the value of the protectedInterfaceCondition property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtectedInterfaceCondition(String value) {
		this.protectedInterfaceCondition = value;
	}

	/**
	 * Gets the value of the protectingInterface property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectingInterface() {
		return protectingInterface;
	}

	/**
	 * Sets the value of the protectingInterface property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtectingInterface(String value) {
		this.protectingInterface = value;
	}

	/**
	 * Gets the value of the protectingInterfaceCondition property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectingInterfaceCondition() {
		return protectingInterfaceCondition;
	}

	/**
	 * Sets the value of the protectingInterfaceCondition property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtectingInterfaceCondition(String value) {
		this.protectingInterfaceCondition = value;
	}

	/**
	 * Gets the value of the switchingType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSwitchingType() {
		return switchingType;
	}

	/**
	 * Sets the value of the switchingType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSwitchingType(String value) {
		this.switchingType = value;
	}

}
