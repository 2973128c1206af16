package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Groups the 15-minute history, the 24-hour history and the monitoring counter, which are written
 * in that propOrder sequence through the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLAType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "sla15MinHistory",
    "sla24HrsHistory",
    "slaPerformanceMonitoringCounter"
})
public class SLAType {

    // Each child is a single object, not a list. Setters keep the given reference without copying,
    // so later changes to a child show up here. A null child is left out when writing, despite
    // required.
    @XmlElement(name = "SLA_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SLA15MinHistoryType sla15MinHistory;
    @XmlElement(name = "SLA_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SLA24HrsHistoryType sla24HrsHistory;
    @XmlElement(name = "SLA_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SLAPerformanceMonitoringCounterType slaPerformanceMonitoringCounter;

    /**
     * Gets the value of the sla15MinHistory property.
     */
    public SLA15MinHistoryType getSLA15MinHistory() {
        return sla15MinHistory;
    }

    /**
     * Sets the value of the sla15MinHistory property.
     */
    public void setSLA15MinHistory(SLA15MinHistoryType value) {
        sla15MinHistory = value;
    }

    /**
     * Gets the value of the sla24HrsHistory property.
     */
    public SLA24HrsHistoryType getSLA24HrsHistory() {
        return sla24HrsHistory;
    }

    /**
     * Sets the value of the sla24HrsHistory property.
     */
    public void setSLA24HrsHistory(SLA24HrsHistoryType value) {
        sla24HrsHistory = value;
    }

    /**
     * Gets the value of the slaPerformanceMonitoringCounter property.
     */
    public SLAPerformanceMonitoringCounterType getSLAPerformanceMonitoringCounter() {
        return slaPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the slaPerformanceMonitoringCounter property.
     */
    public void setSLAPerformanceMonitoringCounter(SLAPerformanceMonitoringCounterType value) {
        slaPerformanceMonitoringCounter = value;
    }
}
