package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PORT_IDType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PORT_IDType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Rx_Ethernet_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Tx_Ethernet_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Rx_Errored_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Received_Octets"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Transmitted_Octets"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PORT_IDType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "rxEthernetFrames",
    "txEthernetFrames",
    "rxErroredFrames",
    "receivedOctets",
    "transmittedOctets"
})
public class PORTIDType {

    // The five frame and octet counters are kept as String, so their text is neither range-checked
    // nor parsed, and values larger than a long are kept as read. Callers that need numbers parse
    // them and deal with null or non-numeric text.
    @XmlElement(name = "Rx_Ethernet_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String rxEthernetFrames;
    @XmlElement(name = "Tx_Ethernet_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String txEthernetFrames;
    // Rx_Errored_Frames is its own counter. Nothing here checks it against Rx_Ethernet_Frames.
    @XmlElement(name = "Rx_Errored_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String rxErroredFrames;
    // Received_Octets and Transmitted_Octets use the same element names and namespace as in
    // PORTSerialType, so a rename must be made in both classes.
    @XmlElement(name = "Received_Octets",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedOctets;
    @XmlElement(name = "Transmitted_Octets",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedOctets;
    // Id is an optional attribute outside propOrder. It stays null when absent and is kept as
    // text, not parsed as a number.
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the rxEthernetFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRxEthernetFrames() {
        return rxEthernetFrames;
    }

    /**
     * Sets the value of the rxEthernetFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRxEthernetFrames(String value) {
        this.rxEthernetFrames = value;
    }

    /**
     * Gets the value of the txEthernetFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxEthernetFrames() {
        return txEthernetFrames;
    }

    /**
     * Sets the value of the txEthernetFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxEthernetFrames(String value) {
        this.txEthernetFrames = value;
    }

    /**
     * Gets the value of the rxErroredFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRxErroredFrames() {
        return rxErroredFrames;
    }

    /**
     * Sets the value of the rxErroredFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRxErroredFrames(String value) {
        this.rxErroredFrames = value;
    }

    /**
     * Gets the value of the receivedOctets property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceivedOctets() {
        return receivedOctets;
    }

    /**
     * Sets the value of the receivedOctets property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceivedOctets(String value) {
        this.receivedOctets = value;
    }

    /**
     * Gets the value of the transmittedOctets property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransmittedOctets() {
        return transmittedOctets;
    }

    /**
     * Sets the value of the transmittedOctets property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransmittedOctets(String value) {
        this.transmittedOctets = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        // Null removes the Id attribute from the marshalled output.
        this.id = value;
    }

}
