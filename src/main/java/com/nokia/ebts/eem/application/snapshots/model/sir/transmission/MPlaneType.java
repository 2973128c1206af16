/*
 * Holds eleven transport settings that JAXB binds to one M_PlaneType element: a port, a bundling
 * value, several timer and retransmission values, and a transmission medium. Every value is kept
 * as the string that was read, so numbers such as timeouts or the port are never parsed or
 * range-checked here. Any conversion or check falls to code that reads the getters. Each field has
 * one getter and one setter with no side effects, so the object can be filled in any order.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name is M_PlaneType while the class is MPlaneType, and schema references use the
 * former. propOrder fixes the output sequence from Min_SCTP_Port to Transmission_Medium, and a new
 * field must also be added to this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "M_PlaneType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "minSCTPPort",
    "bundling",
    "heartBeatInterval",
    "selectAckPeriod",
    "minRetransTimeout",
    "maxRetransTimeout",
    "initialRetransTimeout",
    "maxRetransAssoc",
    "maxRetransAttempts",
    "iukAckTimer",
    "transmissionMedium"
})
public class MPlaneType {

    @XmlElement(name = "Min_SCTP_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minSCTPPort;
    @XmlElement(name = "Bundling", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bundling;
    @XmlElement(name = "Heart_Beat_Interval", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String heartBeatInterval;
    @XmlElement(name = "Select_Ack_Period", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String selectAckPeriod;
    // The minimum, maximum and initial retransmission timeouts are three separate strings. Nothing
    // in this class relates them, so a minimum above the maximum is stored just as given.
    @XmlElement(name = "Min_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minRetransTimeout;
    @XmlElement(name = "Max_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransTimeout;
    @XmlElement(name = "Initial_Retrans_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String initialRetransTimeout;
    @XmlElement(name = "Max_Retrans_Assoc", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransAssoc;
    @XmlElement(name = "Max_Retrans_Attempts", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maxRetransAttempts;
    // The element IUK_Ack_Timer maps to the field iukAckTimer and to the accessors getIUKAckTimer
    // and setIUKAckTimer. With field access, the differing capitalisation has no effect on
    // binding.
    @XmlElement(name = "IUK_Ack_Timer", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String iukAckTimer;
    @XmlElement(name = "Transmission_Medium", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmissionMedium;

    // Returns the port text as stored. That is null if the element was absent and no schema
    // validation ran, and any text at all otherwise, so a caller converting it to a number must
    // handle both null and non-numeric values.
    public String getMinSCTPPort() {
        return minSCTPPort;
    }

    public void setMinSCTPPort(String value) {
        this.minSCTPPort = value;
    }

    public String getBundling() {
        return bundling;
    }

    public void setBundling(String value) {
        this.bundling = value;
    }

    public String getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setHeartBeatInterval(String value) {
        this.heartBeatInterval = value;
    }

    public String getSelectAckPeriod() {
        return selectAckPeriod;
    }

    public void setSelectAckPeriod(String value) {
        this.selectAckPeriod = value;
    }

    public String getMinRetransTimeout() {
        return minRetransTimeout;
    }

    public void setMinRetransTimeout(String value) {
        this.minRetransTimeout = value;
    }

    public String getMaxRetransTimeout() {
        return maxRetransTimeout;
    }

    public void setMaxRetransTimeout(String value) {
        this.maxRetransTimeout = value;
    }

    public String getInitialRetransTimeout() {
        return initialRetransTimeout;
    }

    public void setInitialRetransTimeout(String value) {
        this.initialRetransTimeout = value;
    }

    public String getMaxRetransAssoc() {
        return maxRetransAssoc;
    }

    public void setMaxRetransAssoc(String value) {
        this.maxRetransAssoc = value;
    }

    public String getMaxRetransAttempts() {
        return maxRetransAttempts;
    }

    public void setMaxRetransAttempts(String value) {
        this.maxRetransAttempts = value;
    }

    public String getIUKAckTimer() {
        return iukAckTimer;
    }

    public void setIUKAckTimer(String value) {
        this.iukAckTimer = value;
    }

    public String getTransmissionMedium() {
        return transmissionMedium;
    }

    public void setTransmissionMedium(String value) {
        this.transmissionMedium = value;
    }
}
