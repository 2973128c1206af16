package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LEOCA_Module_PropertiesType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LEOCA_Module_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Product_Code"/>
 *         &lt;element ref="Module_Identifier"/>
 *         &lt;element ref="Serial_Number"/>
 *         &lt;element ref="Hardware_Version"/>
 *         &lt;element ref="Hardware_Status"/>
 *         &lt;element ref="FPGA_Code_Version"/>
 *         &lt;element ref="Led_Colour"/>
 *         &lt;element ref="IP_Address"/>
 *         &lt;element ref="Port_map"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LEOCA_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "productCode",
    "moduleIdentifier",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "fpgaCodeVersion",
    "ledColour",
    "ipAddress",
    "portMap"
})
public class LEOCAModulePropertiesType {

    // Binds the properties of a LEOCA module through its fields; the accessors are not used for
    // binding. Field names must stay in step with propOrder, or JAXBContext creation fails.
    // Elements are written in propOrder order, ending with Port_map.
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
    // The FPGA code version is free text, and no version format is checked.
    @XmlElement(name = "FPGA_Code_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String fpgaCodeVersion;
    // This type uses Led_Colour, while the dual module types use LED_Colour. Names are
    // case-sensitive, so a document using the upper-case form leaves this field null.
    @XmlElement(name = "Led_Colour", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledColour;
    // Kept as text; nothing here checks the address format.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ipAddress;
    // The only nested object among these properties. It stays null until read or set, because no
    // PortMapType is created on access.
    @XmlElement(name = "Port_map", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected PortMapType portMap;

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
     * Gets the value of the moduleIdentifier property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModuleIdentifier() {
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
        this.moduleIdentifier = value;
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

    /**
     * Gets the value of the fpgaCodeVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFPGACodeVersion() {
        return fpgaCodeVersion;
    }

    /**
     * Sets the value of the fpgaCodeVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFPGACodeVersion(String value) {
        this.fpgaCodeVersion = value;
    }

    /**
     * Gets the value of the ledColour property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLedColour() {
        // The method name mirrors the Led_Colour spelling. Renaming it does not change the XML,
        // because binding goes through the field.
        return ledColour;
    }

    /**
     * Sets the value of the ledColour property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLedColour(String value) {
        this.ledColour = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the portMap property.
     * 
     * @return possible object is {@link PortMapType }
     * 
     */
    public PortMapType getPortMap() {
        // May return null even though the schema requires Port_map, so callers must check before
        // reading into it.
        return portMap;
    }

    /**
     * Sets the value of the portMap property.
     * 
     * @param value
     *            allowed object is {@link PortMapType }
     * 
     */
    public void setPortMap(PortMapType value) {
        this.portMap = value;
    }

}
