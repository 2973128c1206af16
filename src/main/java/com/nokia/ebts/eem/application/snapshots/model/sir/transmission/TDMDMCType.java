package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same three-part layout as SLAType: the 15-minute history, then the 24-hour history, then the
 * counter, written in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDMCType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "dmc15MinHistory",
    "dmc24HrsHistory",
    "dmcPerformanceMonitoringCounter"
})
public class TDMDMCType {

    // Setters keep the given reference without copying. A null child is left out when writing,
    // even though the element is marked required.
    @XmlElement(name = "DMC_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TDMDMC15MinHistoryType dmc15MinHistory;
    @XmlElement(name = "DMC_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TDMDMC24HrsHistoryType dmc24HrsHistory;
    // Changes to PWIFDMCPerformanceMonitoringCounterType alter what this element reads and writes.
    @XmlElement(name = "DMC_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWIFDMCPerformanceMonitoringCounterType dmcPerformanceMonitoringCounter;

    /**
     * Gets the value of the dmc15MinHistory property.
     */
    public TDMDMC15MinHistoryType getDMC15MinHistory() {
        return dmc15MinHistory;
    }

    /**
     * Sets the value of the dmc15MinHistory property.
     */
    public void setDMC15MinHistory(TDMDMC15MinHistoryType value) {
        dmc15MinHistory = value;
    }

    /**
     * Gets the value of the dmc24HrsHistory property.
     */
    public TDMDMC24HrsHistoryType getDMC24HrsHistory() {
        return dmc24HrsHistory;
    }

    /**
     * Sets the value of the dmc24HrsHistory property.
     */
    public void setDMC24HrsHistory(TDMDMC24HrsHistoryType value) {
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
