/*
 * Holds one optional Counters child for XML binding; JAXB reads and writes the field directly, so
 * the getter and setter serve only Java callers.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthernetOAMType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "counters" })
public class EthernetOAMType {

    // Stays null when the Counters element is absent, because the getter creates no default
    // object.
    @XmlElement(name = "Counters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected CountersType counters;

    public CountersType getCounters() {
        return counters;
    }

    public void setCounters(CountersType value) {
        this.counters = value;
    }

}
