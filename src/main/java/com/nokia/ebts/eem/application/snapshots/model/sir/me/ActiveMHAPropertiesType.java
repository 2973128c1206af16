package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Active_MHA_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Active_MHA_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "moduleIdentifier",
    "productCode",
    "serialNumber",
    "hardwareVersion",
    "vendorID",
    "gainType",
    "mhaBypass",
    "antlID",
    "lnaNumber",
    "swVersion",
    "networkType",
    "currentMHAGain",
    "subUnits",
    "commissioningState",
    "operationalState",
    "feederCableLoss",
    "detectedFrom"
})
public class ActiveMHAPropertiesType {

    // Fields are bound directly. All seventeen entries in propOrder must match these field names,
    // and they fix the element order. Every element is required and held as a String.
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
    @XmlElement(name = "Gain_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String gainType;
    // MHA_Bypass is text, not a boolean. Whatever token the document uses is kept as is, so
    // compare it by string value.
    @XmlElement(name = "MHA_Bypass", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhaBypass;
    @XmlElement(name = "Antl_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String antlID;
    // LNA_Number is a string. Any arithmetic on it needs the caller to parse it and to handle
    // non-numeric text.
    @XmlElement(name = "LNA_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String lnaNumber;
    @XmlElement(name = "SW_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String swVersion;
    // This element shares its local name with the one in TRXPropertiesType, but it binds in a
    // different namespace, so the two are not interchangeable.
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String networkType;
    // The gain is stored as text with no unit attached. Any conversion is up to the caller.
    @XmlElement(name = "Current_MHA_Gain", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String currentMHAGain;
    // Sub_Units is one string element, not a list.
    @XmlElement(name = "Sub_Units", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String subUnits;
    // Commissioning_State and Operational_State are independent elements, and no consistency
    // between them is checked here.
    @XmlElement(name = "Commissioning_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String commissioningState;
    @XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String operationalState;
    // Feeder cable loss is also kept as unparsed text.
    @XmlElement(name = "Feeder_Cable_Loss", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String feederCableLoss;
    // This is the last element in propOrder. Moving it changes the output order, which a reader
    // validating against the sequence would reject.
    @XmlElement(name = "Detected_From", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String detectedFrom;

    /**
     * Gets the value of the moduleIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuleIdentifier() {
        // Returns null when the element was absent and no validation ran.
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
     * Gets the value of the gainType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGainType() {
        return gainType;
    }

    /**
     * Sets the value of the gainType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGainType(String value) {
        this.gainType = value;
    }

    /**
     * Gets the value of the mhaBypass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHABypass() {
        return mhaBypass;
    }

    /**
     * Sets the value of the mhaBypass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHABypass(String value) {
        // The text is stored unchanged, and null is accepted.
        this.mhaBypass = value;
    }

    /**
     * Gets the value of the antlID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntlID() {
        return antlID;
    }

    /**
     * Sets the value of the antlID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntlID(String value) {
        this.antlID = value;
    }

    /**
     * Gets the value of the lnaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLNANumber() {
        // The accessor name uses LNANumber, but the bound field is lnaNumber. With field access
        // this does not affect the XML.
        return lnaNumber;
    }

    /**
     * Sets the value of the lnaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLNANumber(String value) {
        this.lnaNumber = value;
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
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the currentMHAGain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentMHAGain() {
        return currentMHAGain;
    }

    /**
     * Sets the value of the currentMHAGain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentMHAGain(String value) {
        this.currentMHAGain = value;
    }

    /**
     * Gets the value of the subUnits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubUnits() {
        return subUnits;
    }

    /**
     * Sets the value of the subUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubUnits(String value) {
        this.subUnits = value;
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
     * Gets the value of the feederCableLoss property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeederCableLoss() {
        return feederCableLoss;
    }

    /**
     * Sets the value of the feederCableLoss property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeederCableLoss(String value) {
        this.feederCableLoss = value;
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

}
