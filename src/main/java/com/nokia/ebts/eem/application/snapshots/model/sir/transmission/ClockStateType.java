package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Clock_StateType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Clock_StateType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "clockRecoveryMode",
    "clockOne",
    "clockTwo",
    "clockThree",
    "clockFour",
    "clockFive",
    "clockSix",
    "clockSeven",
    "clockEight"
})
public class ClockStateType {

    // FIELD access binds these fields directly, and propOrder must list their Java names exactly,
    // or JAXB rejects the class when building its context. On output the elements follow that
    // order: the recovery mode first, then Clock_One through Clock_Eight.
    @XmlElement(name = "Clock_Recovery_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockRecoveryMode;
    // The eight clocks are separate fixed fields rather than a list, so the type has exactly eight
    // named slots. A ninth clock would need a new field, a propOrder entry and its own accessors.
    @XmlElement(name = "Clock_One", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockOne;
    @XmlElement(name = "Clock_Two", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockTwo;
    @XmlElement(name = "Clock_Three", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockThree;
    @XmlElement(name = "Clock_Four", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockFour;
    @XmlElement(name = "Clock_Five", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockFive;
    @XmlElement(name = "Clock_Six", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockSix;
    @XmlElement(name = "Clock_Seven", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockSeven;
    // required = true is enforced only by schema validation. Without it, any of these nine
    // elements may be absent, and the field then stays null.
    @XmlElement(name = "Clock_Eight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockEight;

    /**
     * Gets the value of the clockRecoveryMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockRecoveryMode() {
        // Returns null when the Clock_Recovery_Mode element was absent from the parsed document.
        return clockRecoveryMode;
    }

    /**
     * Sets the value of the clockRecoveryMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockRecoveryMode(String value) {
        // Stored as given, including null. The value is not checked against any set of recovery
        // modes.
        this.clockRecoveryMode = value;
    }

    /**
     * Gets the value of the clockOne property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockOne() {
        // Null if Clock_One was absent. Each clock slot is read independently, so some slots can
        // be filled while others are null.
        return clockOne;
    }

    /**
     * Sets the value of the clockOne property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockOne(String value) {
        this.clockOne = value;
    }

    /**
     * Gets the value of the clockTwo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockTwo() {
        return clockTwo;
    }

    /**
     * Sets the value of the clockTwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockTwo(String value) {
        this.clockTwo = value;
    }

    /**
     * Gets the value of the clockThree property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockThree() {
        return clockThree;
    }

    /**
     * Sets the value of the clockThree property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockThree(String value) {
        this.clockThree = value;
    }

    /**
     * Gets the value of the clockFour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockFour() {
        return clockFour;
    }

    /**
     * Sets the value of the clockFour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockFour(String value) {
        this.clockFour = value;
    }

    /**
     * Gets the value of the clockFive property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockFive() {
        return clockFive;
    }

    /**
     * Sets the value of the clockFive property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockFive(String value) {
        this.clockFive = value;
    }

    /**
     * Gets the value of the clockSix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockSix() {
        return clockSix;
    }

    /**
     * Sets the value of the clockSix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockSix(String value) {
        this.clockSix = value;
    }

    /**
     * Gets the value of the clockSeven property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockSeven() {
        return clockSeven;
    }

    /**
     * Sets the value of the clockSeven property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockSeven(String value) {
        this.clockSeven = value;
    }

    /**
     * Gets the value of the clockEight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockEight() {
        return clockEight;
    }

    /**
     * Sets the value of the clockEight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockEight(String value) {
        this.clockEight = value;
    }

}
