package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for REOCA_Module_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REOCA_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "productCode",
    "moduleIdentifier",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "fpgaCodeVersion",
    "ledColour",
    "portMap"
})
public class REOCAModulePropertiesType {

    // Field access binds these fields directly, so propOrder must list field names and fixes the
    // output order. All values are plain strings, and no format is checked on the way in or out.
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String productCode;
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String moduleIdentifier;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String serialNumber;
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareVersion;
    @XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareStatus;
    @XmlElement(name = "FPGA_Code_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String fpgaCodeVersion;
    // Spelled Led_Colour here but LED_Colour in the remote tune combiner type. Element names are
    // case-sensitive, so the two are not interchangeable.
    @XmlElement(name = "Led_Colour", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledColour;
    // The port map is a nested element. Its list of ports lives inside PortMapType, so a null here
    // means no Port_map element at all.
    @XmlElement(name = "Port_map", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected PortMapType portMap;

    /**
     * Gets the value of the productCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductCode() {
        // Returns null when the element was absent. The required flag is not enforced on
        // unmarshal.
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
        // Stores the string unchanged; an empty string still marshals as an empty element, while
        // null omits it.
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
     * Gets the value of the fpgaCodeVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFPGACodeVersion() {
        return fpgaCodeVersion;
    }

    /**
     * Sets the value of the fpgaCodeVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFPGACodeVersion(String value) {
        this.fpgaCodeVersion = value;
    }

    /**
     * Gets the value of the ledColour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLedColour() {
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
    public void setLedColour(String value) {
        this.ledColour = value;
    }

    /**
     * Gets the value of the portMap property.
     * 
     * @return
     *     possible object is
     *     {@link PortMapType }
     *     
     */
    public PortMapType getPortMap() {
        // Returns the nested object itself, so changes made through it alter this module's output.
        return portMap;
    }

    /**
     * Sets the value of the portMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortMapType }
     *     
     */
    public void setPortMap(PortMapType value) {
        // Stores the reference, not a copy. Sharing one PortMapType between modules makes edits
        // show up in both.
        this.portMap = value;
    }

}
