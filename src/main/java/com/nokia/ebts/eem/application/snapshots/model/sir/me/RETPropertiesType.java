package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every property here is a plain String. Values are carried as element text with no parsing, range
 * check or format check in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RET_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "moduleIdentifier",
    "productCode",
    "serialNumber",
    "hardwareVersion",
    "vendorID",
    "swVersion",
    "commissioningState",
    "operationalState",
    "antlIDList",
    "detectedFrom",
    "tiltAngle"
})
public class RETPropertiesType {

    // A missing element leaves the field null. Schema validation alone would reject that.
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String moduleIdentifier;
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String productCode;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String serialNumber;
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String hardwareVersion;
    @XmlElement(name = "Vendor_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String vendorID;
    @XmlElement(name = "SW_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String swVersion;
    @XmlElement(name = "Commissioning_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String commissioningState;
    @XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String operationalState;
    // The whole Antl_ID_List element is held as one String, not a list. Any splitting into
    // separate IDs is left to the caller.
    @XmlElement(name = "Antl_ID_List", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String antlIDList;
    @XmlElement(name = "Detected_From", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String detectedFrom;
    // Tilt_Angle is kept as text, so values are compared and sorted as strings, not numbers. For
    // example, "10" sorts before "9".
    @XmlElement(name = "Tilt_Angle", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String tiltAngle;

    /**
     * Gets the value of the moduleIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleIdentifier() {
        // Returns null when the element was missing from the input.
        return moduleIdentifier;
    }

    /**
     * Sets the value of the moduleIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModuleIdentifier(String value) {
        // No trimming or validation is done. The value is written back exactly as given.
        this.moduleIdentifier = value;
    }

    /**
     * Gets the value of the productCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Sets the value of the productCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductCode(String value) {
        this.productCode = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        // Returns null when the element was missing from the input.
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the hardwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Sets the value of the hardwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHardwareVersion(String value) {
        this.hardwareVersion = value;
    }

    /**
     * Gets the value of the vendorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorID() {
        return vendorID;
    }

    /**
     * Sets the value of the vendorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorID(String value) {
        this.vendorID = value;
    }

    /**
     * Gets the value of the swVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSWVersion() {
        // The accessor names use SWVersion while the field is swVersion. With field access, the
        // XML name comes only from the annotation, so the accessor name does not affect binding.
        return swVersion;
    }

    /**
     * Sets the value of the swVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSWVersion(String value) {
        this.swVersion = value;
    }

    /**
     * Gets the value of the commissioningState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommissioningState() {
        return commissioningState;
    }

    /**
     * Sets the value of the commissioningState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommissioningState(String value) {
        this.commissioningState = value;
    }

    /**
     * Gets the value of the operationalState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationalState() {
        return operationalState;
    }

    /**
     * Sets the value of the operationalState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationalState(String value) {
        this.operationalState = value;
    }

    /**
     * Gets the value of the antlIDList property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntlIDList() {
        // Returns the raw element text. An empty element yields an empty string rather than null.
        return antlIDList;
    }

    /**
     * Sets the value of the antlIDList property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntlIDList(String value) {
        // Stores the list as a single string. Nothing here splits, joins or checks separators.
        this.antlIDList = value;
    }

    /**
     * Gets the value of the detectedFrom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetectedFrom() {
        return detectedFrom;
    }

    /**
     * Sets the value of the detectedFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetectedFrom(String value) {
        this.detectedFrom = value;
    }

    /**
     * Gets the value of the tiltAngle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTiltAngle() {
        // Returns the raw text. Callers that need a number must parse it themselves and handle a
        // null or non-numeric value.
        return tiltAngle;
    }

    /**
     * Sets the value of the tiltAngle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTiltAngle(String value) {
        // Any string is accepted, including non-numeric text. It is written to Tilt_Angle as
        // given.
        this.tiltAngle = value;
    }

}
