package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DMC (end-to-end) data of the PWE transmission: the 15-minute history, the 24-hour history and the counters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEDMCType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "dmc15MinHistory",
    "dmc24HrsHistory",
    "dmcPerformanceMonitoringCounter"
})
public class PWEDMCType {

    @XmlElement(name = "DMC_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEDMC15MinHistoryType dmc15MinHistory;
    @XmlElement(name = "DMC_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEDMC24HrsHistoryType dmc24HrsHistory;
    @XmlElement(name = "DMC_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWIFDMCPerformanceMonitoringCounterType dmcPerformanceMonitoringCounter;

    /**
     * Gets the value of the dmc15MinHistory property.
     */
    public PWEDMC15MinHistoryType getDMC15MinHistory() {
        return dmc15MinHistory;
    }

    /**
     * Sets the value of the dmc15MinHistory property.
     */
    public void setDMC15MinHistory(PWEDMC15MinHistoryType value) {
        dmc15MinHistory = value;
    }

    /**
     * Gets the value of the dmc24HrsHistory property.
     */
    public PWEDMC24HrsHistoryType getDMC24HrsHistory() {
        return dmc24HrsHistory;
    }

    /**
     * Sets the value of the dmc24HrsHistory property.
     */
    public void setDMC24HrsHistory(PWEDMC24HrsHistoryType value) {
        dmc24HrsHistory = value;
    }

    /**
     * Gets the value of the dmcPerformanceMonitoringCounter property.
     */
    public PWIFDMCPerformanceMonitoringCounterType getDMCPerformanceMonitoringCounter() {
        return dmcPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the dmcPerformanceMonitoringCounter property.
     */
    public void setDMCPerformanceMonitoringCounter(PWIFDMCPerformanceMonitoringCounterType value) {
        dmcPerformanceMonitoringCounter = value;
    }
}
