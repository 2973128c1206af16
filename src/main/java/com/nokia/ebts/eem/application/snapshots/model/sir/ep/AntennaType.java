package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the lower-case field spellings such as feedercableloss and vswrmajor. They must
 * match the fields exactly, not getter names like getFEEDERCABLELOSS, or building the JAXBContext
 * fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AntennaType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "antennaID",
    "productType",
    "serialNumber",
    "mhaType",
    "mhaSerialNumber",
    "mhaProductCode",
    "mhaByPass",
    "rxGainControl",
    "mhaCurrentUpperLimit",
    "mhaCurrentLowerLimit",
    "feedercableloss",
    "mhanetworktype",
    "vswrmajor",
    "vswrminor"
})
public class AntennaType {

    // A primitive int is never null. An absent Antenna_ID unmarshals as 0 and cannot be told apart
    // from a real 0, and marshalling always writes the element.
    @XmlElement(name = "Antenna_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
    protected int antennaID;
    @XmlElement(name = "Product_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String productType;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String serialNumber;
    @XmlElement(name = "MHA_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhaType;
    @XmlElement(name = "MHA_Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhaSerialNumber;
    @XmlElement(name = "MHA_Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhaProductCode;
    @XmlElement(name = "MHA_ByPass", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhaByPass;
    @XmlElement(name = "RX_Gain_Control", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String rxGainControl;
    // Same as Antenna_ID: both current limits default to 0 when absent and are always written.
    // Nothing here checks that the lower limit stays at or below the upper limit.
    @XmlElement(name = "MHA_Current_UpperLimit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
    protected int mhaCurrentUpperLimit;
    @XmlElement(name = "MHA_Current_LowerLimit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
    protected int mhaCurrentLowerLimit;
    // Kept as text rather than a number, so the value passes through exactly as received. Any
    // parsing is left to whoever reads it.
    @XmlElement(name = "FEEDER_CABLE_LOSS", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String feedercableloss;
    @XmlElement(name = "MHA_NETWORK_TYPE", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhanetworktype;
    // BigDecimal keeps the decimal text exactly, including its scale: "1.50" reads back as 1.50,
    // not 1.5. Use compareTo when comparing, since equals treats 1.5 and 1.50 as different.
    @XmlElement(name = "VSWR_MAJOR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected BigDecimal vswrmajor;
    @XmlElement(name = "VSWR_MINOR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected BigDecimal vswrminor;

    /**
     * Gets the value of the antennaID property.
     * 
     */
    public int getAntennaID() {
        return antennaID;
    }

    /**
     * Sets the value of the antennaID property.
     * 
     */
    public void setAntennaID(int value) {
        // No range check: negative IDs and 0 are stored as given.
        this.antennaID = value;
    }

    /**
     * Gets the value of the productType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductType() {
        return productType;
    }

    /**
     * Sets the value of the productType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductType(String value) {
        this.productType = value;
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
     * Gets the value of the mhaType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHAType() {
        return mhaType;
    }

    /**
     * Sets the value of the mhaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHAType(String value) {
        this.mhaType = value;
    }

    /**
     * Gets the value of the mhaSerialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHASerialNumber() {
        return mhaSerialNumber;
    }

    /**
     * Sets the value of the mhaSerialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHASerialNumber(String value) {
        this.mhaSerialNumber = value;
    }

    /**
     * Gets the value of the mhaProductCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHAProductCode() {
        return mhaProductCode;
    }

    /**
     * Sets the value of the mhaProductCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHAProductCode(String value) {
        this.mhaProductCode = value;
    }

    /**
     * Gets the value of the mhaByPass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHAByPass() {
        return mhaByPass;
    }

    /**
     * Sets the value of the mhaByPass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHAByPass(String value) {
        this.mhaByPass = value;
    }

    /**
     * Gets the value of the rxGainControl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRXGainControl() {
        return rxGainControl;
    }

    /**
     * Sets the value of the rxGainControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRXGainControl(String value) {
        this.rxGainControl = value;
    }

    /**
     * Gets the value of the mhaCurrentUpperLimit property.
     * 
     */
    public int getMHACurrentUpperLimit() {
        return mhaCurrentUpperLimit;
    }

    /**
     * Sets the value of the mhaCurrentUpperLimit property.
     * 
     */
    public void setMHACurrentUpperLimit(int value) {
        // Stored as given, with no check against the lower limit.
        this.mhaCurrentUpperLimit = value;
    }

    /**
     * Gets the value of the mhaCurrentLowerLimit property.
     * 
     */
    public int getMHACurrentLowerLimit() {
        return mhaCurrentLowerLimit;
    }

    /**
     * Sets the value of the mhaCurrentLowerLimit property.
     * 
     */
    public void setMHACurrentLowerLimit(int value) {
        this.mhaCurrentLowerLimit = value;
    }

    /**
     * Gets the value of the feedercableloss property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFEEDERCABLELOSS() {
        return feedercableloss;
    }

    /**
     * Sets the value of the feedercableloss property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFEEDERCABLELOSS(String value) {
        this.feedercableloss = value;
    }

    /**
     * Gets the value of the mhanetworktype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHANETWORKTYPE() {
        return mhanetworktype;
    }

    /**
     * Sets the value of the mhanetworktype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHANETWORKTYPE(String value) {
        this.mhanetworktype = value;
    }

    /**
     * Gets the value of the vswrmajor property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVSWRMAJOR() {
        return vswrmajor;
    }

    /**
     * Sets the value of the vswrmajor property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVSWRMAJOR(BigDecimal value) {
        // Stores the given BigDecimal without rounding or changing its scale, and without a copy.
        this.vswrmajor = value;
    }

    /**
     * Gets the value of the vswrminor property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVSWRMINOR() {
        return vswrminor;
    }

    /**
     * Sets the value of the vswrminor property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVSWRMINOR(BigDecimal value) {
        this.vswrminor = value;
    }

}
