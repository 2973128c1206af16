package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for System_Extension_Module_PropertiesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "System_Extension_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "productCode",
    "moduleIdentifier",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "softwareState",
    "softwareVersion",
    "ledColour"
})
public class SystemExtensionModulePropertiesType {

    // Field access applies here too: JAXB binds the fields, and propOrder must name them exactly.
    // This type writes Product_Code before Module_Identifier, the reverse of
    // SystemModulePropertiesType. Each type keeps its own order when values are copied between
    // them.
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String productCode;
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String moduleIdentifier;
    // The serial number is text, so leading zeros and letters are preserved exactly as received.
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String serialNumber;
    // Versions are Strings, so comparing them compares text. For example, "10" sorts before "9",
    // so numeric ordering has to be done by the caller.
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareVersion;
    @XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareStatus;
    @XmlElement(name = "Software_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String softwareState;
    @XmlElement(name = "Software_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String softwareVersion;
    // Any colour text is accepted; no set of allowed values is enforced here.
    @XmlElement(name = "LED_Colour", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledColour;

    /**
     * Gets the value of the productCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductCode() {
        // Null when Product_Code was missing, because required = true is not checked at runtime.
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
     * Gets the value of the moduleIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleIdentifier() {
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
     * Gets the value of the softwareState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwareState() {
        return softwareState;
    }

    /**
     * Sets the value of the softwareState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwareState(String value) {
        this.softwareState = value;
    }

    /**
     * Gets the value of the softwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * Sets the value of the softwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwareVersion(String value) {
        this.softwareVersion = value;
    }

    /**
     * Gets the value of the ledColour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLEDColour() {
        // Bean introspection names this property "LEDColour", not "ledColour".
        return ledColour;
    }

    /**
     * Sets the value of the ledColour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLEDColour(String value) {
        this.ledColour = value;
    }

}
