package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DSCPType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DSCPType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "value",
    "trafficClass"
})
public class DSCPType {

    // Both fields are primitive ints, so an absent element leaves them at 0, and a stored 0 cannot
    // be told apart from a missing element. Because an int cannot be null, both elements are
    // always written on marshalling.
    @XmlElement(name = "Value", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int value;
    @XmlElement(name = "Traffic_Class", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int trafficClass;

    /**
     * Gets the value of the value property.
     * 
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Gets the value of the trafficClass property.
     * 
     */
    public int getTrafficClass() {
        return trafficClass;
    }

    /**
     * Sets the value of the trafficClass property.
     * 
     */
    public void setTrafficClass(int value) {
        this.trafficClass = value;
    }

}
