package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for p_bitsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="p_bitsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Value"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Traffic_Class"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "p_bitsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "value",
    "trafficClass"
})
public class PBitsType {

    // Both fields are primitive int, so an absent element leaves 0, and a real value of 0 looks
    // the same. There is no null to tell the two apart, and neither element is marked required.
    @XmlElement(name = "Value",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int value;
    // propOrder writes Value first, then Traffic_Class.
    @XmlElement(name = "Traffic_Class",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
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
        // The parameter is named value, but it sets trafficClass, not the value field.
        this.trafficClass = value;
    }

}
