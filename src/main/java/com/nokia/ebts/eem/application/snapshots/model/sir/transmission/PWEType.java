package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PWE counters: the 15-minute history, the 24-hour history and the lifetime counters per pseudowire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwe15MinHistory",
    "pwe24HrsHistory",
    "pwePerformanceMonitoringCounter"
})
public class PWEType {

    @XmlElement(name = "PWE_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWE15MinHistoryType pwe15MinHistory;
    @XmlElement(name = "PWE_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWE24HrsHistoryType pwe24HrsHistory;
    @XmlElement(name = "PWE_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEPerformanceMonitoringCounterType pwePerformanceMonitoringCounter;

    /**
     * Gets the value of the pwe15MinHistory property.
     */
    public PWE15MinHistoryType getPWE15MinHistory() {
        return pwe15MinHistory;
    }

    /**
     * Sets the value of the pwe15MinHistory property.
     */
    public void setPWE15MinHistory(PWE15MinHistoryType value) {
        pwe15MinHistory = value;
    }

    /**
     * Gets the value of the pwe24HrsHistory property.
     */
    public PWE24HrsHistoryType getPWE24HrsHistory() {
        return pwe24HrsHistory;
    }

    /**
     * Sets the value of the pwe24HrsHistory property.
     */
    public void setPWE24HrsHistory(PWE24HrsHistoryType value) {
        pwe24HrsHistory = value;
    }

    /**
     * Gets the value of the pwePerformanceMonitoringCounter property.
     */
    public PWEPerformanceMonitoringCounterType getPWEPerformanceMonitoringCounter() {
        return pwePerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the pwePerformanceMonitoringCounter property.
     */
    public void setPWEPerformanceMonitoringCounter(PWEPerformanceMonitoringCounterType value) {
        pwePerformanceMonitoringCounter = value;
    }
}
