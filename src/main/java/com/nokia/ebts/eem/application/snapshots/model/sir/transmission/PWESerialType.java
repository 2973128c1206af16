package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One PWE history record; the values are kept as the text the snapshot holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWESerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "pwPacketsLost",
    "earlyPWPackets",
    "latePWPackets",
    "pmFlag"
})
public class PWESerialType {

    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "PW_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pwPacketsLost;
    @XmlElement(name = "Early_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String earlyPWPackets;
    @XmlElement(name = "Late_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String latePWPackets;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    @XmlAttribute
    protected String number;

    /**
     * Gets the value of the endTime property.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     */
    public void setEndTime(String value) {
        endTime = value;
    }

    /**
     * Gets the value of the pwPacketsLost property.
     */
    public String getPWPacketsLost() {
        return pwPacketsLost;
    }

    /**
     * Sets the value of the pwPacketsLost property.
     */
    public void setPWPacketsLost(String value) {
        pwPacketsLost = value;
    }

    /**
     * Gets the value of the earlyPWPackets property.
     */
    public String getEarlyPWPackets() {
        return earlyPWPackets;
    }

    /**
     * Sets the value of the earlyPWPackets property.
     */
    public void setEarlyPWPackets(String value) {
        earlyPWPackets = value;
    }

    /**
     * Gets the value of the latePWPackets property.
     */
    public String getLatePWPackets() {
        return latePWPackets;
    }

    /**
     * Sets the value of the latePWPackets property.
     */
    public void setLatePWPackets(String value) {
        latePWPackets = value;
    }

    /**
     * Gets the value of the pmFlag property.
     */
    public String getPMFlag() {
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     */
    public void setPMFlag(String value) {
        pmFlag = value;
    }

    /**
     * Gets the value of the number property.
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     */
    public void setNumber(String value) {
        number = value;
    }
}
