/*
 * Groups per-antenna measurements for one carrier, together with a difference value and an ID
 * attribute, as a JAXB type in the SIR namespace. The antenna list has no setter: callers add to
 * the live list returned by getAntenna, while JAXB fills the field directly when reading.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AntennaCarrierType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "antenna",
    "difference"
})
public class AntennaCarrierType {

    @XmlElement(name = "Antenna", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<MeasurementAntennaType> antenna;
    @XmlElement(name = "Difference", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String difference;
    @XmlAttribute(name = "ID")
    protected String id;

    // Creates the list on first access so callers never get null; changes to the returned list
    // change this object.
    public List<MeasurementAntennaType> getAntenna() {
        if (antenna == null) {
            antenna = new ArrayList<MeasurementAntennaType>();
        }
        return this.antenna;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String value) {
        this.difference = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

}
