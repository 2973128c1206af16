package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AntennaType complex type.
*
* <p>The following schema fragment specifies the expected content contained within this class.
*
* <pre>
* &lt;complexType name="AntennaType">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Antenna_ID"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Beam_ID"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Product_Code"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}Serial_Number"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}VSWR_MAJOR"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}VSWR_MINOR"/>
*         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModelME}ADDITIONAL_RX_GAIN"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AntennaType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "antennaID",
    "beamID",
    "productCode",
    "serialNumber",
    "vswrmajor",
    "vswrminor",
    "additionalrxgain"
})
public class AntennaType {

	// Field access means JAXB reads and writes these fields directly, not through the accessors
	// below. Each field name must match its entry in propOrder exactly, and propOrder fixes the
	// order of the elements on output. Renaming a field without changing propOrder makes JAXB
	// context creation fail.
	@XmlElement(name = "Antenna_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String antennaID;
	@XmlElement(name = "Beam_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String beamID;
	@XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String productCode;
	@XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String serialNumber;
	// The VSWR and gain values are kept as raw text. Nothing here parses them or checks their
	// range, so any string in the document passes through unchanged.
	@XmlElement(name = "VSWR_MAJOR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String vswrmajor;
	@XmlElement(name = "VSWR_MINOR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String vswrminor;
	// required = true is not checked on unmarshalling unless a schema is set on the unmarshaller.
	// A missing element just leaves its field null.
	@XmlElement(name = "ADDITIONAL_RX_GAIN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String additionalrxgain;
	/**
	 * Gets the value of the antennaID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAntennaID() {
		return antennaID;
	}
	/**
	 * Sets the value of the antennaID property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAntennaID(String value) {
		// The value is stored as given, with no checks. A null field is left out of the marshalled
		// output.
		this.antennaID = value;
	}
	/**
	 * Gets the value of the beamID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBeamID() {
		return beamID;
	}
	/**
	 * Sets the value of the beamID property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBeamID(String value) {
		this.beamID = value;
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
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}
	/**
	 * Gets the value of the vswrmajor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVSWRMAJOR() {
		// The accessor names differ from the field names. This does not affect binding, because
		// field access ignores the accessors, but callers must use these names.
		return vswrmajor;
	}
	/**
	 * Sets the value of the vswrmajor property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVSWRMAJOR(String value) {
		this.vswrmajor = value;
	}
	/**
	 * Gets the value of the vswrminor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVSWRMINOR() {
		return vswrminor;
	}
	/**
	 * Sets the value of the vswrminor property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVSWRMINOR(String value) {
		this.vswrminor = value;
	}
	/**
	 * Gets the value of the additionalrxgain property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getADDITIONALRXGAIN() {
		return additionalrxgain;
	}
	/**
	 * Sets the value of the additionalrxgain property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setADDITIONALRXGAIN(String value) {
		this.additionalrxgain = value;
	}

}
