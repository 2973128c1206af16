package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Dual_TRX_Module_PropertiesType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Dual_TRX_Module_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Product_Code"/>
 *         &lt;element ref="Module_Identifier"/>
 *         &lt;element ref="Serial_Number"/>
 *         &lt;element ref="Hardware_Version"/>
 *         &lt;element ref="Hardware_Status"/>
 *         &lt;element ref="Hardware_State"/>
 *         &lt;element ref="Network_Type"/>
 *         &lt;element ref="IP_Address"/>
 *         &lt;element ref="Fan_Vendor_Id"/>
 *         &lt;element ref="TRX_Objects"/>
 *         &lt;element ref="LED_Colour"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dual_TRX_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "productCode",
    "moduleIdentifier",
    "serialNumber",
    "hardwareVersion",
    "hardwareStatus",
    "hardwareState",
    "networkType",
    "ipAddress",
    "fanVendorId",
    "trxObjects",
    "ledColour"
})
public class DualTRXModulePropertiesType {

    // Binds the properties of a dual TRX module through its fields; the accessors are for callers
    // only. Output order follows propOrder, so LED_Colour is written last, after TRX_Objects.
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
    // Hardware_State and Hardware_Status are two separate elements held in two fields. This class
    // never copies one into the other.
    @XmlElement(name = "Hardware_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hardwareState;
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String networkType;
    // The address is kept as the text found in the document, and nothing here checks that it is a
    // valid IPv4 or IPv6 address.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ipAddress;
    // Spelled Fan_Vendor_Id with a lower-case d. A document using the duplexer spelling
    // Fan_Vendor_ID would leave this field null.
    @XmlElement(name = "Fan_Vendor_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String fanVendorId;
    // TRX_Objects is held as one String, not as a list of typed objects.
    @XmlElement(name = "TRX_Objects", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String trxObjects;
    @XmlElement(name = "LED_Colour", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ledColour;

    /**
     * Gets the value of the productCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductCode() {
        // Returns null when the element was absent, because required = true is not enforced while
        // unmarshalling without a schema.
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
     * Gets the value of the hardwareState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHardwareState() {
        return hardwareState;
    }

    /**
     * Sets the value of the hardwareState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHardwareState(String value) {
        this.hardwareState = value;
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
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPAddress() {
        // Binding goes through the ipAddress field, so this method name can change without
        // affecting the XML.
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFanVendorId(String value) {
        this.fanVendorId = value;
    }

    /**
     * Gets the value of the trxObjects property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTRXObjects() {
        return trxObjects;
    }

    /**
     * Sets the value of the trxObjects property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTRXObjects(String value) {
        this.trxObjects = value;
    }

    /**
     * Gets the value of the ledColour property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLEDColour() {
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

}
