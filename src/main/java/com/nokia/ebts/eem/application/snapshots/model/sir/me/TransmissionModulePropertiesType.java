package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Transmission_Module_PropertiesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Transmission_Module_PropertiesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Module_Identifier" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Product_Code" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Serial_Number" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Hardware_Version" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Hardware_Status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Transmission_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
		"moduleIdentifier", "productCode", "serialNumber", "hardwareVersion",
		"hardwareStatus" })
public class TransmissionModulePropertiesType {

	// These are five required strings in a fixed sequence. propOrder sets the output order and
	// refers to the Java field names, so a renamed field must also be renamed there.
	@XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String moduleIdentifier;
	@XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String productCode;
	// Serial_Number and Product_Code stay exactly as read. Leading zeros, letters and spaces
	// survive, because no conversion takes place.
	@XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String serialNumber;
	@XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String hardwareVersion;
	@XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String hardwareStatus;

	/**
	 * Gets the value of the moduleIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModuleIdentifier() {
		// A getter returns null when the element was absent and no schema validation was applied,
		// so callers need to handle null.
		return moduleIdentifier;
	}

	/**
	 * Sets the value of the moduleIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModuleIdentifier(String value) {
		// A null passed here is not rejected. On marshal the element is omitted even though the
		// schema requires it, which means the output would fail a later validation against that
		// schema.
		this.moduleIdentifier = value;
	}

	/**
	 * Gets the value of the productCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * Sets the value of the productCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductCode(String value) {
		this.productCode = value;
	}

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * Gets the value of the hardwareVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareVersion() {
		return hardwareVersion;
	}

	/**
	 * Sets the value of the hardwareVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareVersion(String value) {
		this.hardwareVersion = value;
	}

	/**
	 * Gets the value of the hardwareStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareStatus() {
		return hardwareStatus;
	}

	/**
	 * Sets the value of the hardwareStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareStatus(String value) {
		this.hardwareStatus = value;
	}

}
