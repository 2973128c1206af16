/*
 * Holds one counter reading for a ring port: port, transmitted and received BPDUs, port state
 * transitions, a timestamp and a flag, all as Strings. Unlike the history records, it has no
 * nested port id and uses Time_Stamp instead of End_Time. JAXB maps the fields directly, so the
 * setters are only for Java callers.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order lists Transmitted_BPDUs before Received_BPDUs, the reverse of both history types,
 * so each type keeps its own order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_RingCounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "port", "transmittedBPDUs", "receivedBPDUs", "portStateTransitions",
        "timeStamp", "pmFlag" })
public class EthernetRingCounterType {

    // Declared required, yet null is accepted here; marshalling a null field simply leaves the
    // element out.
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String port;
    @XmlElement(name = "Transmitted_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedBPDUs;
    @XmlElement(name = "Received_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedBPDUs;
    @XmlElement(name = "Port_State_Transitions", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portStateTransitions;
    // Kept as raw text; no time format is parsed or checked.
    @XmlElement(name = "Time_Stamp", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String timeStamp;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public String getTransmittedBPDUs() {
        return transmittedBPDUs;
    }

    public void setTransmittedBPDUs(String value) {
        this.transmittedBPDUs = value;
    }

    public String getReceivedBPDUs() {
        return receivedBPDUs;
    }

    public void setReceivedBPDUs(String value) {
        this.receivedBPDUs = value;
    }

    public String getPortStateTransitions() {
        return portStateTransitions;
    }

    public void setPortStateTransitions(String value) {
        this.portStateTransitions = value;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

    public String getPMFlag() {
        return pmFlag;
    }

    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

}
