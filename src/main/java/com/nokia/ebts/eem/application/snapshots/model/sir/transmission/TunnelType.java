/*
 * Groups three tunnel monitoring views into one node: the 15-minute history, the 24-hour history
 * and the current counters. Each child is a separate object that callers attach through its
 * setter, and JAXB reads and writes the fields directly in propOrder sequence.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TunnelType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "tunnel15MinHistory",
    "tunnel24HrsHistory",
    "tunnelPerformanceMonitoringCounter"
})
public class TunnelType {

    // The element is required only in the schema sense; JAXB leaves this field null when the
    // element is absent and skips it when marshalling a null.
    @XmlElement(name = "Tunnel_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Tunnel15MinHistoryType tunnel15MinHistory;
    @XmlElement(name = "Tunnel_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Tunnel24HrsHistoryType tunnel24HrsHistory;
    @XmlElement(name = "Tunnel_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TunnelPerformanceMonitoringCounterType tunnelPerformanceMonitoringCounter;

    // Unlike the history lists, nothing here is created lazily, so callers must check for null
    // before calling getSerial on the result.
    public Tunnel15MinHistoryType getTunnel15MinHistory() {
        return tunnel15MinHistory;
    }

    public void setTunnel15MinHistory(Tunnel15MinHistoryType value) {
        this.tunnel15MinHistory = value;
    }

    public Tunnel24HrsHistoryType getTunnel24HrsHistory() {
        return tunnel24HrsHistory;
    }

    public void setTunnel24HrsHistory(Tunnel24HrsHistoryType value) {
        this.tunnel24HrsHistory = value;
    }

    public TunnelPerformanceMonitoringCounterType getTunnelPerformanceMonitoringCounter() {
        return tunnelPerformanceMonitoringCounter;
    }

    public void setTunnelPerformanceMonitoringCounter(TunnelPerformanceMonitoringCounterType value) {
        this.tunnelPerformanceMonitoringCounter = value;
    }

}
