package com.nokia.ebts.eem.common.compatibility.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type. The following schema fragment specifies the expected content contained within this class. <complexType>
 * <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <attribute name="startMIV" use="required" type="{http://www.w3.org/2001/XMLSchema}float" /> <attribute name="endMIV"
 * type="{http://www.w3.org/2001/XMLSchema}float" /> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "miv")
public class Miv {

    /**
     * A primitive cannot represent absence, so a missing startMIV reads as 0.0f and looks the same
     * as an explicit 0.
     */
    @XmlAttribute(required = true)
    protected float startMIV;
    /**
     * Boxed, so an absent endMIV stays null. Unboxing it without a null check throws
     * NullPointerException.
     */
    @XmlAttribute
    protected Float endMIV;

    /**
     * Gets the value of the startMIV property.
     */
    public float getStartMIV() {
        return startMIV;
    }

    /**
     * Sets the value of the startMIV property.
     */
    public void setStartMIV(float value) {
        this.startMIV = value;
    }

    /**
     * Gets the value of the endMIV property.
     *
     * @return possible object is {@link Float }
     */
    public Float getEndMIV() {
        // Returns null when the endMIV attribute was not given.
        return endMIV;
    }

    /**
     * Sets the value of the endMIV property.
     *
     * @param value allowed object is {@link Float }
     */
    public void setEndMIV(Float value) {
        this.endMIV = value;
    }
}
