/*
 * Holds three single child objects: the Ethernet_15_min_History and Ethernet_24_hrs_History
 * containers and the Ethernet_Performance_Monitoring_Counter container, written in that order. All
 * three use plain getters and setters with no defaulting, so each may be null until set or
 * unmarshalled. JAXB accesses the fields directly, bypassing these methods.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthernetType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "ethernet15MinHistory", "ethernet24HrsHistory", "ethernetPerformanceMonitoringCounter" })
public class EthernetType {

    // Required by the mapping but unchecked here, so callers reading it must handle null.
    @XmlElement(name = "Ethernet_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Ethernet15MinHistoryType ethernet15MinHistory;
    @XmlElement(name = "Ethernet_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Ethernet24HrsHistoryType ethernet24HrsHistory;
    @XmlElement(name = "Ethernet_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetPerformanceMonitoringCounterType ethernetPerformanceMonitoringCounter;

    public Ethernet15MinHistoryType getEthernet15MinHistory() {
        return ethernet15MinHistory;
    }

    public void setEthernet15MinHistory(Ethernet15MinHistoryType value) {
        this.ethernet15MinHistory = value;
    }

    public Ethernet24HrsHistoryType getEthernet24HrsHistory() {
        return ethernet24HrsHistory;
    }

    public void setEthernet24HrsHistory(Ethernet24HrsHistoryType value) {
        this.ethernet24HrsHistory = value;
    }

    // Returns the container whose getPORTID list holds the PORT_ID entries; it is null if never
    // set.
    public EthernetPerformanceMonitoringCounterType getEthernetPerformanceMonitoringCounter() {
        return ethernetPerformanceMonitoringCounter;
    }

    public void setEthernetPerformanceMonitoringCounter(EthernetPerformanceMonitoringCounterType value) {
        this.ethernetPerformanceMonitoringCounter = value;
    }

}
