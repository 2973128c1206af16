/*
 * Binds one per-pseudowire counter record from XML: four counters as child elements in a fixed
 * order, plus an Id attribute that tells records apart. JAXB fills the fields directly, so the
 * getters and setters are not on the binding path and can change without affecting the XML.
 * Counter values are kept as strings, so no numeric range or format is checked here.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
         propOrder = {"pwPacketsLost", "rxPktsWithLBit", "earlyPWPackets", "latePWPackets"})
public class PerPWIFType {

    @XmlElement(name = "PW_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected String pwPacketsLost;
    // The XML name comes only from this annotation, while propOrder lists the Java field names, so
    // renaming a field needs a matching propOrder change or JAXB rejects the class.
    @XmlElement(name = "Rx_Pkts_With_L_bit",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String rxPktsWithLBit;
    @XmlElement(name = "Early_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected String earlyPWPackets;
    @XmlElement(name = "Late_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected String latePWPackets;
    // Bound as an attribute, so it sits outside propOrder and is optional, staying null when the
    // attribute is absent.
    @XmlAttribute(name = "Id")
    protected String id;

    public String getPWPacketsLost() {
        return pwPacketsLost;
    }

    public void setPWPacketsLost(String value) {
        this.pwPacketsLost = value;
    }

    public String getRxPktsWithLBit() {
        return rxPktsWithLBit;
    }

    public void setRxPktsWithLBit(String value) {
        this.rxPktsWithLBit = value;
    }

    public String getEarlyPWPackets() {
        return earlyPWPackets;
    }

    public void setEarlyPWPackets(String value) {
        this.earlyPWPackets = value;
    }

    public String getLatePWPackets() {
        return latePWPackets;
    }

    public void setLatePWPackets(String value) {
        this.latePWPackets = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
