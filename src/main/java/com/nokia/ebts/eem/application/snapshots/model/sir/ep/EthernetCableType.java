package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Ethernet_cableType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Ethernet_cableType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="From"/>
 *         &lt;element ref="To"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_cableType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "from",
    "to"
})
public class EthernetCableType {

    // The two ends of a cable have different types. The From end is given by unit name and port
    // number, the To end by unit name and IP address, so the ends cannot be swapped.
    @XmlElement(name = "From", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected FromType from;
    @XmlElement(name = "To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected EthernetToType to;

    /**
     * Gets the value of the from property.
     * 
     * @return possible object is {@link FromType }
     * 
     */
    public FromType getFrom() {
        // Returns null until set or read; no empty FromType is created on access.
        return from;
    }

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *            allowed object is {@link FromType }
     * 
     */
    public void setFrom(FromType value) {
        this.from = value;
    }

    /**
     * Gets the value of the to property.
     * 
     * @return possible object is {@link EthernetToType }
     * 
     */
    public EthernetToType getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *            allowed object is {@link EthernetToType }
     * 
     */
    public void setTo(EthernetToType value) {
        this.to = value;
    }

}
