package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for C_PlaneType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_PlaneType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "trxid",
    "bundling",
    "minRetransTimeout",
    "maxRetransTimeout",
    "initialRetransTimeout",
    "selectAckPeriod",
    "heartBeatInterval",
    "maxRetransPath",
    "maxRetransAssoc"
})
public class CPlaneType {

    // FIELD access means JAXB reads and writes these fields directly, so the getters and setters
    // play no part in the XML. The propOrder list names these Java fields, not the XML elements.
    // Renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(name = "TRX_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String trxid;
    // required = true only marks each element as mandatory in a schema derived from this class. If
    // the unmarshaller has no schema set, a missing element leaves its field null, so callers must
    // handle null for every property.
    @XmlElement(name = "Bundling", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bundling;
    // All nine values are kept as raw text, including the timeout, period and interval values.
    // Nothing here parses them or checks their ranges. Nothing checks that the minimum
    // retransmission timeout is below the maximum or that the initial one lies between them. A
    // non-numeric string is stored as given.
    @XmlElement(name = "Min_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minRetransTimeout;
    @XmlElement(name = "Max_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransTimeout;
    @XmlElement(name = "Initial_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String initialRetransTimeout;
    @XmlElement(name = "Select_Ack_Period", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String selectAckPeriod;
    @XmlElement(name = "Heart_Beat_Interval", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String heartBeatInterval;
    @XmlElement(name = "Max_Retrans_Path", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransPath;
    @XmlElement(name = "Max_Retrans_Assoc", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransAssoc;

    /**
     * Gets the value of the trxid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXID() {
        // The accessor name TRXID differs from the field name trxid. Only the field name matters
        // to propOrder, and only the XmlElement name matters to the XML.
        return trxid;
    }

    /**
     * Sets the value of the trxid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXID(String value) {
        // Accepts null and any text without trimming or validation.
        this.trxid = value;
    }

    /**
     * Gets the value of the bundling property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBundling() {
        return bundling;
    }

    /**
     * Sets the value of the bundling property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBundling(String value) {
        this.bundling = value;
    }

    /**
     * Gets the value of the minRetransTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinRetransTimeout() {
        return minRetransTimeout;
    }

    /**
     * Sets the value of the minRetransTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinRetransTimeout(String value) {
        this.minRetransTimeout = value;
    }

    /**
     * Gets the value of the maxRetransTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxRetransTimeout() {
        return maxRetransTimeout;
    }

    /**
     * Sets the value of the maxRetransTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxRetransTimeout(String value) {
        this.maxRetransTimeout = value;
    }

    /**
     * Gets the value of the initialRetransTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialRetransTimeout() {
        return initialRetransTimeout;
    }

    /**
     * Sets the value of the initialRetransTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialRetransTimeout(String value) {
        this.initialRetransTimeout = value;
    }

    /**
     * Gets the value of the selectAckPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectAckPeriod() {
        return selectAckPeriod;
    }

    /**
     * Sets the value of the selectAckPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectAckPeriod(String value) {
        this.selectAckPeriod = value;
    }

    /**
     * Gets the value of the heartBeatInterval property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHeartBeatInterval() {
        return heartBeatInterval;
    }

    /**
     * Sets the value of the heartBeatInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHeartBeatInterval(String value) {
        this.heartBeatInterval = value;
    }

    /**
     * Gets the value of the maxRetransPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxRetransPath() {
        return maxRetransPath;
    }

    /**
     * Sets the value of the maxRetransPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxRetransPath(String value) {
        this.maxRetransPath = value;
    }

    /**
     * Gets the value of the maxRetransAssoc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxRetransAssoc() {
        return maxRetransAssoc;
    }

    /**
     * Sets the value of the maxRetransAssoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxRetransAssoc(String value) {
        this.maxRetransAssoc = value;
    }

}
