package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Congestion_ReactionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Congestion_ReactionType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "tonBackHaul",
    "toffBackHaul",
    "tonPacketLoss",
    "toffPacketLoss"
})
public class CongestionReactionType {

    // Four values kept as text. propOrder uses the field names such as tonBackHaul, not the
    // accessor names such as getTONBackHaul, so renaming a field needs a matching propOrder edit.
    // Nothing here treats the values as numbers or relates a TON value to its TOFF value.
    @XmlElement(name = "TON_BackHaul", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String tonBackHaul;
    @XmlElement(name = "TOFF_BackHaul", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toffBackHaul;
    @XmlElement(name = "TON_PacketLoss", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String tonPacketLoss;
    @XmlElement(name = "TOFF_PacketLoss", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toffPacketLoss;

    /**
     * Gets the value of the tonBackHaul property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTONBackHaul() {
        // Null if TON_BackHaul was missing and the unmarshaller did not validate against a schema.
        return tonBackHaul;
    }

    /**
     * Sets the value of the tonBackHaul property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTONBackHaul(String value) {
        // Set independently of TOFF_BackHaul, with no consistency check between the two.
        this.tonBackHaul = value;
    }

    /**
     * Gets the value of the toffBackHaul property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTOFFBackHaul() {
        return toffBackHaul;
    }

    /**
     * Sets the value of the toffBackHaul property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTOFFBackHaul(String value) {
        this.toffBackHaul = value;
    }

    /**
     * Gets the value of the tonPacketLoss property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTONPacketLoss() {
        return tonPacketLoss;
    }

    /**
     * Sets the value of the tonPacketLoss property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTONPacketLoss(String value) {
        this.tonPacketLoss = value;
    }

    /**
     * Gets the value of the toffPacketLoss property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTOFFPacketLoss() {
        return toffPacketLoss;
    }

    /**
     * Sets the value of the toffPacketLoss property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTOFFPacketLoss(String value) {
        this.toffPacketLoss = value;
    }

}
