/*
 * Binds one history record of a ring port: a nested EthernetRingPortIDType plus seven text
 * elements. Every counter and time value is kept as a String exactly as read, so no parsing or
 * range check happens here and callers must convert them. Field access means JAXB sets the fields
 * directly during unmarshalling, bypassing the setters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child element order on output: the port id first, then SlNo before Port,
 * then the counters, End_Time and PM_Flag. EthernetRing24HrHistoryType puts Port before SlNo, so
 * the two outputs differ in that pair.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_Ring_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "ethernetRingPortID", "slNo", "port", "receivedBPDUs",
        "transmittedBPDUs", "portStateTransitions", "endTime", "pmFlag" })
public class EthernetRing15MinHistoryType {

    // Declared required, but nothing in this class rejects null; a missing element just leaves the
    // field null.
    @XmlElement(name = "EthernetRing_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetRingPortIDType ethernetRingPortID;
    @XmlElement(name = "SlNo", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String slNo;
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String port;
    // Kept as text, so a value such as "12" is never checked to be numeric here.
    @XmlElement(name = "Received_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedBPDUs;
    @XmlElement(name = "Transmitted_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedBPDUs;
    @XmlElement(name = "Port_State_Transitions", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portStateTransitions;
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;

    public EthernetRingPortIDType getEthernetRingPortID() {
        return ethernetRingPortID;
    }

    public void setEthernetRingPortID(EthernetRingPortIDType value) {
        this.ethernetRingPortID = value;
    }

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String value) {
        this.slNo = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public String getReceivedBPDUs() {
        return receivedBPDUs;
    }

    public void setReceivedBPDUs(String value) {
        this.receivedBPDUs = value;
    }

    public String getTransmittedBPDUs() {
        return transmittedBPDUs;
    }

    public void setTransmittedBPDUs(String value) {
        this.transmittedBPDUs = value;
    }

    public String getPortStateTransitions() {
        return portStateTransitions;
    }

    public void setPortStateTransitions(String value) {
        this.portStateTransitions = value;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String value) {
        this.endTime = value;
    }

    // Accessor names spell PMFlag while the field is pmFlag; with field access the XML name
    // PM_Flag comes from the field annotation, not from these methods.
    public String getPMFlag() {
        return pmFlag;
    }

    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

}
