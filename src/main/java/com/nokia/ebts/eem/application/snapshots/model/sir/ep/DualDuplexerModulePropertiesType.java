package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Dual_Duplexer_Module_PropertiesType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Dual_Duplexer_Module_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Product_Code"/>
 *         &lt;element ref="Module_Identifier"/>
 *         &lt;element ref="Serial_Number"/>
 *         &lt;element ref="Hardware_Version"/>
 *         &lt;element ref="Hardware_Status"/>
 *         &lt;element ref="Network_Type"/>
 *         &lt;element ref="Operational_State"/>
 *         &lt;element ref="Active_SW_Version"/>
 *         &lt;element ref="Backup_SW_Version"/>
 *         &lt;element ref="LED_Colour"/>
 *         &lt;element ref="ERxx_Vendor_ID"/>
 *         &lt;element ref="Fan_Vendor_ID"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dual_Duplexer_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "productCode",
    "moduleIdentifier",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "networkType",
    "operationalState",
    "activeSWVersion",
    "backupSWVersion",
    "ledColour",
    "eRxxVendorID",
    "fanVendorID"
})
public class DualDuplexerModulePropertiesType {

    // Binds the properties of a dual duplexer module. With FIELD access, JAXB reads and writes
    // these fields directly and never calls the getters or setters, so logic added to an accessor
    // is skipped during marshalling and unmarshalling. Each propOrder entry must equal a field
    // name, so renaming a field without updating propOrder makes JAXBContext creation fail.
    @XmlElement(name = "Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String productCode;
    // required = true does not keep a field from being null. An element missing from the input
    // leaves the field null, and a null String is left out on output, unless validation against a
    // schema is switched on.
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String moduleIdentifier;
    // The values here are plain strings, so no format or range is checked when they are read or
    // set.
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String serialNumber;
    @XmlElement(name = "Hardware_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareVersion;
    @XmlElement(name = "Hardware_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareStatus;
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String networkType;
    @XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String operationalState;
    // Active and backup software versions are separate elements, so an input carrying only one of
    // them leaves the other field null.
    @XmlElement(name = "Active_SW_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String activeSWVersion;
    @XmlElement(name = "Backup_SW_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String backupSWVersion;
    // Element names are matched case-sensitively together with the namespace. LED_Colour here is a
    // different element from Led_Colour, so a document using that spelling leaves this field null.
    @XmlElement(name = "LED_Colour", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledColour;
    // The name attribute fixes the XML name as ERxx_Vendor_ID. Without it, JAXB would derive the
    // name from the field name, and that name would not match.
    @XmlElement(name = "ERxx_Vendor_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String eRxxVendorID;
    // Spelled Fan_Vendor_ID with upper-case ID, while DualTRXModulePropertiesType binds
    // Fan_Vendor_Id. The two spellings are distinct elements and are not interchangeable.
    @XmlElement(name = "Fan_Vendor_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String fanVendorID;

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
        // Accepts null; the element is then omitted when marshalling.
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the operationalState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationalState() {
        return operationalState;
    }

    /**
     * Sets the value of the operationalState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationalState(String value) {
        this.operationalState = value;
    }

    /**
     * Gets the value of the activeSWVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActiveSWVersion() {
        return activeSWVersion;
    }

    /**
     * Sets the value of the activeSWVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActiveSWVersion(String value) {
        this.activeSWVersion = value;
    }

    /**
     * Gets the value of the backupSWVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBackupSWVersion() {
        return backupSWVersion;
    }

    /**
     * Sets the value of the backupSWVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBackupSWVersion(String value) {
        this.backupSWVersion = value;
    }

    /**
     * Gets the value of the ledColour property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLEDColour() {
        // The accessor name follows the XML element rather than the field. Binding goes through
        // the field, so renaming this method changes only the Java API.
        return ledColour;
    }

    /**
     * Sets the value of the ledColour property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLEDColour(String value) {
        this.ledColour = value;
    }

    /**
     * Gets the value of the eRxxVendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getERxxVendorID() {
        return eRxxVendorID;
    }

    /**
     * Sets the value of the eRxxVendorID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setERxxVendorID(String value) {
        this.eRxxVendorID = value;
    }

    /**
     * Gets the value of the fanVendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFanVendorID() {
        return fanVendorID;
    }

    /**
     * Sets the value of the fanVendorID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFanVendorID(String value) {
        this.fanVendorID = value;
    }

}
