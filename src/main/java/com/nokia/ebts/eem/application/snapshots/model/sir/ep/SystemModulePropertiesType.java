package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for System_Module_PropertiesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "System_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "moduleIdentifier",
    "productCode",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "fanVendorID",
    "bcfid",
    "bscid",
    "ipAddress",
    "commissioned",
    "ledIndication",
    "ambientTemp"
})
public class SystemModulePropertiesType {

    // JAXB binds these fields directly, and the names in propOrder must match them.
    // Module_Identifier comes first here, the reverse of the extension module type, and the XML
    // follows this type's own order.
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String moduleIdentifier;
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String productCode;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String serialNumber;
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareVersion;
    @XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareStatus;
    // Every value in this type is text. None is parsed, range-checked or normalised on the way in
    // or out.
    @XmlElement(name = "Fan_Vendor_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String fanVendorID;
    // BCF_ID and BSC_ID are Strings, so "001" and "1" are different values. The accessors are
    // named getBCFID and getBSCID.
    @XmlElement(name = "BCF_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String bcfid;
    @XmlElement(name = "BSC_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String bscid;
    // The address is held as plain text. It is not parsed or resolved, and an empty or malformed
    // value is kept as it is.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ipAddress;
    // Commissioned is a String rather than a boolean, so callers must compare text, and any value
    // the source sends is accepted.
    @XmlElement(name = "Commissioned", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String commissioned;
    @XmlElement(name = "LED_Indication", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledIndication;
    // The temperature is text, so its sign and units stay as received. For example, "-5" is not
    // turned into a number here.
    @XmlElement(name = "Ambient_Temp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ambientTemp;

    /**
     * Gets the value of the moduleIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleIdentifier() {
        // Null when Module_Identifier was missing from the input.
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
     * Gets the value of the hardwareStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHardwareStatus() {
        return hardwareStatus;
    }

    /**
     * Sets the value of the hardwareStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHardwareStatus(String value) {
        this.hardwareStatus = value;
    }

    /**
     * Gets the value of the fanVendorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFanVendorID() {
        return fanVendorID;
    }

    /**
     * Sets the value of the fanVendorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFanVendorID(String value) {
        this.fanVendorID = value;
    }

    /**
     * Gets the value of the bcfid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBCFID() {
        return bcfid;
    }

    /**
     * Sets the value of the bcfid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBCFID(String value) {
        this.bcfid = value;
    }

    /**
     * Gets the value of the bscid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBSCID() {
        return bscid;
    }

    /**
     * Sets the value of the bscid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBSCID(String value) {
        this.bscid = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPAddress() {
        // Bean introspection names this property "IPAddress", because its first two letters are
        // upper case.
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the commissioned property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommissioned() {
        return commissioned;
    }

    /**
     * Sets the value of the commissioned property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommissioned(String value) {
        this.commissioned = value;
    }

    /**
     * Gets the value of the ledIndication property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLEDIndication() {
        return ledIndication;
    }

    /**
     * Sets the value of the ledIndication property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLEDIndication(String value) {
        this.ledIndication = value;
    }

    /**
     * Gets the value of the ambientTemp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmbientTemp() {
        return ambientTemp;
    }

    /**
     * Sets the value of the ambientTemp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmbientTemp(String value) {
        this.ambientTemp = value;
    }

}
