package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One timed sample of BPDU and port-state counters. The XML type name Serial_NOType differs from
 * the class name, and documents and schemas refer to the XML name. Fields are bound directly, and
 * child order follows propOrder, which must name the fields exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Serial_NOType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "transmittedBPDUs",
    "receivedBPDUs",
    "portStateTransitions",
    "pmFlag"
})
public class SerialNOType {

    // Counts and times stay unparsed text, so nothing here checks them or relates them to each
    // other. Without schema validation a missing element leaves its field null, and null fields
    // are left out when writing.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Transmitted_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedBPDUs;
    @XmlElement(name = "Received_BPDUs", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedBPDUs;
    @XmlElement(name = "Port_State_Transitions", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portStateTransitions;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // Written as the unqualified attribute "number", named after the field. A null value omits it.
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
     * Gets the value of the transmittedBPDUs property.
     */
    public String getTransmittedBPDUs() {
        return transmittedBPDUs;
    }

    /**
     * Sets the value of the transmittedBPDUs property.
     */
    public void setTransmittedBPDUs(String value) {
        transmittedBPDUs = value;
    }

    /**
     * Gets the value of the receivedBPDUs property.
     */
    public String getReceivedBPDUs() {
        return receivedBPDUs;
    }

    /**
     * Sets the value of the receivedBPDUs property.
     */
    public void setReceivedBPDUs(String value) {
        receivedBPDUs = value;
    }

    /**
     * Gets the value of the portStateTransitions property.
     */
    public String getPortStateTransitions() {
        return portStateTransitions;
    }

    /**
     * Sets the value of the portStateTransitions property.
     */
    public void setPortStateTransitions(String value) {
        portStateTransitions = value;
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
