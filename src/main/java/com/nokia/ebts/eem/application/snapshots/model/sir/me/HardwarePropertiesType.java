package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Component Hardware Properties information.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Hardware_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "moduleIdentifier",
    "productCode",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "vendorId",
    "fanVendorId",
    "networkType",
    "ledIndication",
    "powerAmplifierLEDIndication",
    "location"
})

public class HardwarePropertiesType {

    /**
     * Identifier of the module.
     * 
     */
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String moduleIdentifier;

    /**
     * The product code name of the module at a particular location.
     * 
     */
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String productCode;

    /**
     * Serial number of the module.
     * 
     */
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String serialNumber;

    /**
     * The hardware version of the module.
     * 
     */
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String hardwareVersion;

    /**
     * This parameter presents the current state of the hardware component at the location.
     * 
     */
    @XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String hardwareStatus;

    /**
     * Vendor identifier.
     * 
     */
    @XmlElement(name = "Vendor_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String vendorId;

    /**
     * Vendor identifier of the fan.
     * 
     */
    @XmlElement(name = "Fan_Vendor_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String fanVendorId;

    /**
     * Network Type.
     * 
     */
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String networkType;

    /**
     * LED indication.
     * 
     */
    @XmlElement(name = "LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String ledIndication;

    /**
     * Power amplifier LED indication.
     * 
     */
    @XmlElement(name = "Power_Amplifier_LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String powerAmplifierLEDIndication;

    /**
     * Location information.
     * 
     */
    @XmlElement(name = "Location", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String location;

    /**
     * Gets the value of the moduleIdentifier property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getModuleIdentifier() {
        // JAXB binds the fields directly (field access), so unmarshalling fills them without
        // calling these setters, and marshalling reads them without these getters. Logic added to
        // an accessor never takes part in the XML round trip.
        return moduleIdentifier;
    }

    /**
     * Sets the value of the moduleIdentifier property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setModuleIdentifier(String value) {
        // Stores the value as given, with no trimming, format check or null check. Every element
        // here is marked required, but that only shapes a generated schema. A null field is simply
        // left out when marshalled, unless a schema is set on the marshaller for validation.
        this.moduleIdentifier = value;
    }

    /**
     * Gets the value of the productCode property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getProductCode() {
        // Returns null when the element was absent from the parsed document or was never set.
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
     * @param value allowed object is {@link String }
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
        // Status is plain text with no enumeration behind it, so callers comparing it must match
        // the document's exact spelling and case.
        return hardwareStatus;
    }

    /**
     * Sets the value of the hardwareStatus property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setHardwareStatus(String value) {
        this.hardwareStatus = value;
    }

    /**
     * Gets the value of the vendorId property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getVendorId() {
        // Vendor and fan vendor are separate elements, each written at its own place in propOrder;
        // filling one never fills the other.
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setVendorId(String value) {
        this.vendorId = value;
    }

    /**
     * Gets the value of the fanVendorId property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getFanVendorId() {
        return fanVendorId;
    }

    /**
     * Sets the value of the fanVendorId property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setFanVendorId(String value) {
        this.fanVendorId = value;
    }

    /**
     * Gets the value of the networkType property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the ledIndication property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getLEDIndication() {
        // The accessor pair is named LEDIndication while the field is ledIndication. With field
        // access the element name comes only from the annotation, so renaming these methods
        // changes nothing in the document. Renaming the field needs the same change in propOrder.
        return ledIndication;
    }

    /**
     * Sets the value of the ledIndication property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setLEDIndication(String value) {
        this.ledIndication = value;
    }

    /**
     * Gets the value of the powerAmplifierLEDIndication property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getPowerAmplifierLEDIndication() {
        // Kept apart from the general LED indication above; both are written, in propOrder order,
        // when set.
        return powerAmplifierLEDIndication;
    }

    /**
     * Sets the value of the powerAmplifierLEDIndication property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setPowerAmplifierLEDIndication(String value) {
        this.powerAmplifierLEDIndication = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getLocation() {
        // Location is the last entry of propOrder, so it is written last. propOrder must name
        // every bound field exactly, or creating the JAXB context fails.
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

}
