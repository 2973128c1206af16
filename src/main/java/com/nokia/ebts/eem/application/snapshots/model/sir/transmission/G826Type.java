package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for G826Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "G826Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "g82615MinHistory",
        "g82624HrsHistory",
        "g826PerformanceMonitoringCounter"
})
public class G826Type {

    // Each of the three children maps to a single element. required is not enforced without
    // validation, so any of them may be null after unmarshalling; check before navigating into
    // them.
    @XmlElement(name = "G826_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G82615MinHistoryType g82615MinHistory;
    @XmlElement(name = "G826_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G82624HrsHistoryType g82624HrsHistory;
    @XmlElement(name = "G826_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G826PerformanceMonitoringCounterType g826PerformanceMonitoringCounter;

    /**
     * Gets the value of the g82615MinHistory property.
     * 
     * @return possible object is {@link G82615MinHistoryType }
     * 
     */
    public G82615MinHistoryType getG82615MinHistory() {
        // Returns the held object itself, so changes made through it appear in the next marshal.
        return g82615MinHistory;
    }

    /**
     * Sets the value of the g82615MinHistory property.
     * 
     * @param value
     *            allowed object is {@link G82615MinHistoryType }
     * 
     */
    public void setG82615MinHistory(G82615MinHistoryType value) {
        // Setting null drops the element from marshalled output, even though the schema marks it
        // required.
        this.g82615MinHistory = value;
    }

    /**
     * Gets the value of the g82624HrsHistory property.
     * 
     * @return possible object is {@link G82624HrsHistoryType }
     * 
     */
    public G82624HrsHistoryType getG82624HrsHistory() {
        return g82624HrsHistory;
    }

    /**
     * Sets the value of the g82624HrsHistory property.
     * 
     * @param value
     *            allowed object is {@link G82624HrsHistoryType }
     * 
     */
    public void setG82624HrsHistory(G82624HrsHistoryType value) {
        this.g82624HrsHistory = value;
    }

    /**
     * Gets the value of the g826PerformanceMonitoringCounter property.
     * 
     * @return possible object is {@link G826PerformanceMonitoringCounterType }
     * 
     */
    public G826PerformanceMonitoringCounterType getG826PerformanceMonitoringCounter() {
        return g826PerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the g826PerformanceMonitoringCounter property.
     * 
     * @param value
     *            allowed object is {@link G826PerformanceMonitoringCounterType
     *            }
     * 
     */
    public void setG826PerformanceMonitoringCounter(G826PerformanceMonitoringCounterType value) {
        // Replaces the whole counter container; entries in the previous object's list are no
        // longer reachable from here.
        this.g826PerformanceMonitoringCounter = value;
    }

}
