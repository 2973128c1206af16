/*
 * Holds one history record of a ring port: a nested EthernetRingPortIDType element and seven
 * String elements for Port, SlNo, the BPDU and state-transition counts, End_Time and PM_Flag.
 * Values are stored as text with no parsing or validation. JAXB field access writes the fields
 * directly, so setter logic would not run while unmarshalling.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on output follows this list, with Port ahead of SlNo. EthernetRing15MinHistoryType
 * uses the reverse pair, so code comparing the two XML forms must not assume identical order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_Ring_24_hr_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "ethernetRingPortID", "port", "slNo", "receivedBPDUs",
        "transmittedBPDUs", "portStateTransitions", "endTime", "pmFlag" })
public class EthernetRing24HrHistoryType {

    // Null until set or unmarshalled; required=true is metadata for the mapping and is not checked
    // by this class.
    @XmlElement(name = "EthernetRing_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetRingPortIDType ethernetRingPortID;
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String port;
    @XmlElement(name = "SlNo", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String slNo;
    // Received_BPDUs stays text; an empty or non-numeric value is accepted unchanged.
    @XmlElement(name = "Received_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedBPDUs;
    @XmlElement(name = "Transmitted_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedBPDUs;
    @XmlElement(name = "Port_State_Transitions", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portStateTransitions;
    // End_Time is kept as raw text with no format check.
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

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        this.port = value;
    }

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String value) {
        this.slNo = value;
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

    // Accessor names spell PMFlag while the XML element is PM_Flag. The mapping comes from the
    // field annotation, so renaming these methods does not change the XML.
    public String getPMFlag() {
        return pmFlag;
    }

    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

}
