package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This attribute contains optional MAST HEAD AMPLIFIER non aisg related information.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MastHeadAmplifier_NON_AISGType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "antennaID",
    "mhaProductCode",
    "mhaSerialNumber",
    "lnaNumber",
    "gainType",
    "mhanetworktype",
    "mhaByPass",
    "mhaCurrentUpperLimit",
    "feedercableloss"
})

public class MastHeadAmplifierNONAISGType {

    /**
     * MHA antenna Id of the non AISG.
     * 
     */
    @XmlElement(name = "Antenna_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String antennaID;

    /**
     * MHA Product code.
     * 
     */
    @XmlElement(name = "MHA_Product_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhaProductCode;

    /**
     * MHA Serial Number.
     * 
     */
    @XmlElement(name = "MHA_Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhaSerialNumber;

    /**
     * LNA number.
     * 
     */
    @XmlElement(name = "LNA_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String lnaNumber;

    /**
     * Gain type of the MHA.
     * 
     */
    @XmlElement(name = "Gain_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String gainType;

    /**
     * MHA Network Type.
     * 
     */
    @XmlElement(name = "MHA_NETWORK_TYPE", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhanetworktype;

    /**
     * MHA bypass setting.
     * 
     */
    @XmlElement(name = "MHA_ByPass", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhaByPass;

    /**
     * The upper limit for MHA current supervision.
     * 
     */
    @XmlElement(name = "MHA_Current_UpperLimit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String mhaCurrentUpperLimit;

    /**
     * Feeder cable loss.
     * 
     */
    @XmlElement(name = "FEEDER_CABLE_LOSS", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String feedercableloss;

    /**
     * Gets the value of the antennaID property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getAntennaID() {
        // Field access means JAXB reads and writes these fields directly and never calls the
        // accessors. All nine values are strings, including the current limit and the cable loss,
        // so no unit or numeric range is checked in either direction.
        return antennaID;
    }

    /**
     * Sets the value of the antennaID property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setAntennaID(String value) {
        this.antennaID = value;
    }

    /**
     * Gets the value of the mhaProductCode property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getMHAProductCode() {
        return mhaProductCode;
    }

    /**
     * Sets the value of the mhaProductCode property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setMHAProductCode(String value) {
        // Accepts any value, null included. A null field is omitted from marshalled output even
        // though the element is declared required.
        this.mhaProductCode = value;
    }

    /**
     * Gets the value of the mhaSerialNumber property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getMHASerialNumber() {
        return mhaSerialNumber;
    }

    /**
     * Sets the value of the mhaSerialNumber property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setMHASerialNumber(String value) {
        this.mhaSerialNumber = value;
    }

    /**
     * Gets the value of the lnaNumber property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getLNANumber() {
        return lnaNumber;
    }

    /**
     * Sets the value of the lnaNumber property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setLNANumber(String value) {
        this.lnaNumber = value;
    }

    /**
     * Gets the value of the gainType property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getGainType() {
        return gainType;
    }

    /**
     * Sets the value of the gainType property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setGainType(String value) {
        this.gainType = value;
    }

    /**
     * Gets the value of the mhanetworktype property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getMHANETWORKTYPE() {
        // The methods use MHANETWORKTYPE, the field is mhanetworktype and the element is
        // MHA_NETWORK_TYPE. Only the field name has to match propOrder, and only the annotation
        // decides the element name.
        return mhanetworktype;
    }

    /**
     * Sets the value of the mhanetworktype property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setMHANETWORKTYPE(String value) {
        this.mhanetworktype = value;
    }

    /**
     * Gets the value of the mhaByPass property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getMHAByPass() {
        return mhaByPass;
    }

    /**
     * Sets the value of the mhaByPass property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setMHAByPass(String value) {
        this.mhaByPass = value;
    }

    /**
     * Gets the value of the mhaCurrentUpperLimit property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getMHACurrentUpperLimit() {
        // Returned as text. A caller needing a number must parse it and handle empty or
        // non-numeric content itself.
        return mhaCurrentUpperLimit;
    }

    /**
     * Sets the value of the mhaCurrentUpperLimit property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setMHACurrentUpperLimit(String value) {
        this.mhaCurrentUpperLimit = value;
    }

    /**
     * Gets the value of the feedercableloss property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getFEEDERCABLELOSS() {
        // The element name FEEDER_CABLE_LOSS is upper case, unlike most of its siblings. XML names
        // are case sensitive, so the annotation must keep this exact spelling to read existing
        // documents.
        return feedercableloss;
    }

    /**
     * Sets the value of the feedercableloss property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setFEEDERCABLELOSS(String value) {
        this.feedercableloss = value;
    }

}
