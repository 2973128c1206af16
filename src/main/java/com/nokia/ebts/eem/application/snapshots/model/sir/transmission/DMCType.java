package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DMCType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMCType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "dmc15MinHistory",
    "dmc24HrsHistory",
    "dmcPerformanceMonitoringCounter"
})
public class DMCType {

    // The three children are nested complex types in the same namespace. They are written in
    // propOrder order: 15-minute history, 24-hour history, then the counters. Each one is null
    // until it is set or read from a document, and a null child is left out of marshalled output
    // despite being required.
    @XmlElement(name = "DMC_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DMC15MinHistoryType dmc15MinHistory;
    @XmlElement(name = "DMC_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DMC24HrsHistoryType dmc24HrsHistory;
    @XmlElement(name = "DMC_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DMCPerformanceMonitoringCounterType dmcPerformanceMonitoringCounter;

    /**
     * Gets the value of the dmc15MinHistory property.
     * 
     * @return
     *     possible object is
     *     {@link DMC15MinHistoryType }
     *     
     */
    public DMC15MinHistoryType getDMC15MinHistory() {
        // Callers must check for null, because no empty instance is created on demand, unlike the
        // PORT_ID list getters of the Ethernet history types.
        return dmc15MinHistory;
    }

    /**
     * Sets the value of the dmc15MinHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DMC15MinHistoryType }
     *     
     */
    public void setDMC15MinHistory(DMC15MinHistoryType value) {
        // Stores the reference as given, so later changes to the passed object are seen through
        // this one.
        this.dmc15MinHistory = value;
    }

    /**
     * Gets the value of the dmc24HrsHistory property.
     * 
     * @return
     *     possible object is
     *     {@link DMC24HrsHistoryType }
     *     
     */
    public DMC24HrsHistoryType getDMC24HrsHistory() {
        return dmc24HrsHistory;
    }

    /**
     * Sets the value of the dmc24HrsHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link DMC24HrsHistoryType }
     *     
     */
    public void setDMC24HrsHistory(DMC24HrsHistoryType value) {
        this.dmc24HrsHistory = value;
    }

    /**
     * Gets the value of the dmcPerformanceMonitoringCounter property.
     * 
     * @return
     *     possible object is
     *     {@link DMCPerformanceMonitoringCounterType }
     *     
     */
    public DMCPerformanceMonitoringCounterType getDMCPerformanceMonitoringCounter() {
        return dmcPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the dmcPerformanceMonitoringCounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link DMCPerformanceMonitoringCounterType }
     *     
     */
    public void setDMCPerformanceMonitoringCounter(DMCPerformanceMonitoringCounterType value) {
        this.dmcPerformanceMonitoringCounter = value;
    }

}
