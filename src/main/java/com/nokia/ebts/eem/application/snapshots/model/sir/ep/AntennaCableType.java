package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs one From end with one To end of a cable. Both are marked required, but an object built in
 * code can still hold null in either field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Antenna_cableType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "from",
    "to"
})
public class AntennaCableType {

    @XmlElement(name = "From", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected FromType from;
    @XmlElement(name = "To", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected AntennaToType to;

    /**
     * Gets the value of the from property.
     * 
     * @return
     *     possible object is
     *     {@link FromType }
     *     
     */
    public FromType getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *     allowed object is
     *     {@link FromType }
     *     
     */
    public void setFrom(FromType value) {
        this.from = value;
    }

    /**
     * Gets the value of the to property.
     * 
     * @return
     *     possible object is
     *     {@link AntennaToType }
     *     
     */
    public AntennaToType getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *     allowed object is
     *     {@link AntennaToType }
     *     
     */
    public void setTo(AntennaToType value) {
        // Any AntennaToType, including null, is accepted; a null drops the To element on marshal.
        this.to = value;
    }

}
