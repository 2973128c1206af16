/*
 * Represents one interval row of tunnel history: an end time, five pseudowire packet counters, a
 * PM flag element and a number attribute, all as strings. Rows live in the serial lists of the
 * 15-minute and 24-hour history types. JAXB binds the fields directly, and the accessors only get
 * and set references.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The number attribute is not in propOrder because attributes carry no element order; every
 * element field is listed and marshals in this sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TunnelSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "rxPWPackets",
    "txPWPackets",
    "earlyPWPackets",
    "latePWPackets",
    "pwPacketsLost",
    "pmFlag"
})
public class TunnelSerialType {

    // End_Time is kept as raw text, and no parsing or time zone handling happens in this class.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Rx_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String rxPWPackets;
    @XmlElement(name = "Tx_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String txPWPackets;
    @XmlElement(name = "Early_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String earlyPWPackets;
    @XmlElement(name = "Late_PW_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String latePWPackets;
    @XmlElement(name = "PW_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pwPacketsLost;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // Not marked required, so a row without the attribute unmarshals with this field null; with no
    // name given, the attribute name is taken from the field, number.
    @XmlAttribute
    protected String number;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String value) {
        this.endTime = value;
    }

    public String getRxPWPackets() {
        return rxPWPackets;
    }

    public void setRxPWPackets(String value) {
        this.rxPWPackets = value;
    }

    public String getTxPWPackets() {
        return txPWPackets;
    }

    public void setTxPWPackets(String value) {
        this.txPWPackets = value;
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

    public String getPWPacketsLost() {
        return pwPacketsLost;
    }

    public void setPWPacketsLost(String value) {
        this.pwPacketsLost = value;
    }

    public String getPMFlag() {
        return pmFlag;
    }

    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

    // Returns the attribute text as given; nothing here checks that numbers are unique or
    // sequential across the rows of one history list.
    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }

}
