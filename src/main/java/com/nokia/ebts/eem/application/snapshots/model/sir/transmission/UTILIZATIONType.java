package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UTILIZATIONType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTILIZATIONType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "utilization15MinHistory",
    "utilization24HrsHistory",
    "utilizationPerformanceMonitoringCounter"
})
public class UTILIZATIONType {

    // The three history and counter children must appear in this order in the XML. Each is a
    // nested type bound on its own. The required flag is not enforced on unmarshalling without a
    // schema, so input lacking one of them leaves that field null.
    @XmlElement(name = "UTILIZATION_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected UTILIZATION15MinHistoryType utilization15MinHistory;
    @XmlElement(name = "UTILIZATION_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected UTILIZATION24HrsHistoryType utilization24HrsHistory;
    @XmlElement(name = "UTILIZATION_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected UTILIZATIONPerformanceMonitoringCounterType utilizationPerformanceMonitoringCounter;

    /**
     * Gets the value of the utilization15MinHistory property.
     * 
     * @return
     *     possible object is
     *     {@link UTILIZATION15MinHistoryType }
     *     
     */
    public UTILIZATION15MinHistoryType getUTILIZATION15MinHistory() {
        // The field is returned as is and no default object is created. Callers should null-check
        // before walking into the history.
        return utilization15MinHistory;
    }

    /**
     * Sets the value of the utilization15MinHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link UTILIZATION15MinHistoryType }
     *     
     */
    public void setUTILIZATION15MinHistory(UTILIZATION15MinHistoryType value) {
        this.utilization15MinHistory = value;
    }

    /**
     * Gets the value of the utilization24HrsHistory property.
     * 
     * @return
     *     possible object is
     *     {@link UTILIZATION24HrsHistoryType }
     *     
     */
    public UTILIZATION24HrsHistoryType getUTILIZATION24HrsHistory() {
        return utilization24HrsHistory;
    }

    /**
     * Sets the value of the utilization24HrsHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link UTILIZATION24HrsHistoryType }
     *     
     */
    public void setUTILIZATION24HrsHistory(UTILIZATION24HrsHistoryType value) {
        this.utilization24HrsHistory = value;
    }

    /**
     * Gets the value of the utilizationPerformanceMonitoringCounter property.
     * 
     * @return
     *     possible object is
     *     {@link UTILIZATIONPerformanceMonitoringCounterType }
     *     
     */
    public UTILIZATIONPerformanceMonitoringCounterType getUTILIZATIONPerformanceMonitoringCounter() {
        // The accessor names spell UTILIZATION in capitals while the fields use camel case. The
        // XML names come from the field annotations alone, so changing either spelling leaves the
        // document unchanged.
        return utilizationPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the utilizationPerformanceMonitoringCounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link UTILIZATIONPerformanceMonitoringCounterType }
     *     
     */
    public void setUTILIZATIONPerformanceMonitoringCounter(UTILIZATIONPerformanceMonitoringCounterType value) {
        this.utilizationPerformanceMonitoringCounter = value;
    }

}
