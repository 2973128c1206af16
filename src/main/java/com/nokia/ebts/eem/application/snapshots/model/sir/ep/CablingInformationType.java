package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups the Ethernet and antenna cabling under one element. Each child is a single object, and
 * the antenna side holds its own list of cables.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cabling_InformationType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "ethernetCabling",
    "antennaCabling"
})
public class CablingInformationType {

    @XmlElement(name = "Ethernet_Cabling", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected EthernetCablingType ethernetCabling;
    @XmlElement(name = "Antenna_Cabling", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected AntennaCablingType antennaCabling;

    /**
     * Gets the value of the ethernetCabling property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetCablingType }
     *     
     */
    public EthernetCablingType getEthernetCabling() {
        return ethernetCabling;
    }

    /**
     * Sets the value of the ethernetCabling property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetCablingType }
     *     
     */
    public void setEthernetCabling(EthernetCablingType value) {
        // Stores the reference without a copy. A null leaves Ethernet_Cabling out on marshal even
        // though it is marked required.
        this.ethernetCabling = value;
    }

    /**
     * Gets the value of the antennaCabling property.
     * 
     * @return
     *     possible object is
     *     {@link AntennaCablingType }
     *     
     */
    public AntennaCablingType getAntennaCabling() {
        return antennaCabling;
    }

    /**
     * Sets the value of the antennaCabling property.
     * 
     * @param value
     *     allowed object is
     *     {@link AntennaCablingType }
     *     
     */
    public void setAntennaCabling(AntennaCablingType value) {
        // Stores the reference without a copy, so cables added later through
        // getAntennaCabling().getCable() are marshalled too.
        this.antennaCabling = value;
    }

}
