/*
 * Holds one set of six tunnel pseudowire packet counters, each kept as the text of its XML
 * element. JAXB fills and reads the fields directly, and the accessors only pass references, so
 * null means the element was absent or never set.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access plus propOrder fixes the marshalled element order to this list, whatever the
 * declaration or call order; renaming a field means changing its entry here too, or creating the
 * JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Tunnel_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "rxPWPackets",
    "txPWPackets",
    "earlyPWPackets",
    "latePWPackets",
    "pwPacketsLost",
    "packetsNotMatchingAnyPW"
})
public class TunnelPerformanceMonitoringCounterType {

    // The counters are Strings, so a value such as "1024" passes through unparsed, and no range or
    // overflow check happens here; arithmetic needs the caller to parse it first.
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
    // This counter exists only in this type and not in the per-interval TunnelSerialType rows.
    @XmlElement(name = "Packets_not_matching_any_PW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String packetsNotMatchingAnyPW;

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

    public String getPacketsNotMatchingAnyPW() {
        return packetsNotMatchingAnyPW;
    }

    public void setPacketsNotMatchingAnyPW(String value) {
        this.packetsNotMatchingAnyPW = value;
    }

}
