package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeSlotDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeSlotDataType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "timeSlotNumber",
    "bit0",
    "bit1",
    "bit2",
    "bit3",
    "bit4",
    "bit5",
    "bit6",
    "bit7"
})
public class TimeSlotDataType {

    // Field access means JAXB reads and writes these fields directly, so the setters below never
    // run during unmarshalling. Each element is a primitive int, so a missing element leaves 0 and
    // callers cannot tell absence from an explicit 0.
    @XmlElement(name = "TimeSlot_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int timeSlotNumber;
    // The eight Bit_n elements are written in propOrder, bit0 first through bit7. The order comes
    // from the list on the class, not from the field order, so a renamed field must also be
    // renamed in propOrder.
    @XmlElement(name = "Bit_0", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit0;
    @XmlElement(name = "Bit_1", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit1;
    @XmlElement(name = "Bit_2", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit2;
    @XmlElement(name = "Bit_3", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit3;
    @XmlElement(name = "Bit_4", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit4;
    @XmlElement(name = "Bit_5", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit5;
    @XmlElement(name = "Bit_6", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit6;
    @XmlElement(name = "Bit_7", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int bit7;

    /**
     * Gets the value of the timeSlotNumber property.
     * 
     */
    public int getTimeSlotNumber() {
        return timeSlotNumber;
    }

    /**
     * Sets the value of the timeSlotNumber property.
     * 
     */
    public void setTimeSlotNumber(int value) {
        // JAXB does not call this setter under field access, so any check added here would be
        // skipped when reading XML.
        this.timeSlotNumber = value;
    }

    /**
     * Gets the value of the bit0 property.
     * 
     */
    public int getBit0() {
        return bit0;
    }

    /**
     * Sets the value of the bit0 property.
     * 
     */
    public void setBit0(int value) {
        // Any int is stored; nothing here limits the bit fields to 0 or 1.
        this.bit0 = value;
    }

    /**
     * Gets the value of the bit1 property.
     * 
     */
    public int getBit1() {
        return bit1;
    }

    /**
     * Sets the value of the bit1 property.
     * 
     */
    public void setBit1(int value) {
        this.bit1 = value;
    }

    /**
     * Gets the value of the bit2 property.
     * 
     */
    public int getBit2() {
        return bit2;
    }

    /**
     * Sets the value of the bit2 property.
     * 
     */
    public void setBit2(int value) {
        this.bit2 = value;
    }

    /**
     * Gets the value of the bit3 property.
     * 
     */
    public int getBit3() {
        return bit3;
    }

    /**
     * Sets the value of the bit3 property.
     * 
     */
    public void setBit3(int value) {
        this.bit3 = value;
    }

    /**
     * Gets the value of the bit4 property.
     * 
     */
    public int getBit4() {
        return bit4;
    }

    /**
     * Sets the value of the bit4 property.
     * 
     */
    public void setBit4(int value) {
        this.bit4 = value;
    }

    /**
     * Gets the value of the bit5 property.
     * 
     */
    public int getBit5() {
        return bit5;
    }

    /**
     * Sets the value of the bit5 property.
     * 
     */
    public void setBit5(int value) {
        this.bit5 = value;
    }

    /**
     * Gets the value of the bit6 property.
     * 
     */
    public int getBit6() {
        return bit6;
    }

    /**
     * Sets the value of the bit6 property.
     * 
     */
    public void setBit6(int value) {
        this.bit6 = value;
    }

    /**
     * Gets the value of the bit7 property.
     * 
     */
    public int getBit7() {
        return bit7;
    }

    /**
     * Sets the value of the bit7 property.
     * 
     */
    public void setBit7(int value) {
        this.bit7 = value;
    }

}
