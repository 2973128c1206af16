/*
 * Holds two text settings, WaitTime_BTS and PacketSize, that JAXB binds to fields and exposes
 * through plain getters and setters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both values are strings, so a packet size or wait time is neither parsed nor bounded here. An
 * empty element such as <PacketSize/> yields an empty string, while a missing element leaves the
 * field null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Multiplexing_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "waitTimeBTS",
    "packetSize"
})
public class MultiplexingParametersType {

    @XmlElement(name = "WaitTime_BTS", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String waitTimeBTS;
    @XmlElement(name = "PacketSize", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String packetSize;

    public String getWaitTimeBTS() {
        return waitTimeBTS;
    }

    public void setWaitTimeBTS(String value) {
        this.waitTimeBTS = value;
    }

    public String getPacketSize() {
        return packetSize;
    }

    public void setPacketSize(String value) {
        this.packetSize = value;
    }
}
