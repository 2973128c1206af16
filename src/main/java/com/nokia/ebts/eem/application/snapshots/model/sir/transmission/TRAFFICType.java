package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRAFFICType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TRAFFICType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="TRAFFIC_15_min_History"/>
 *         &lt;element ref="TRAFFIC_24_hrs_History"/>
 *         &lt;element ref="TRAFFIC_Performance_Monitoring_Counter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRAFFICType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "traffic15MinHistory",
    "traffic24HrsHistory",
    "trafficPerformanceMonitoringCounter"
})
public class TRAFFICType {

    // Both history children and the counter child bind to separate nested objects. Any of them
    // stays null when its element is missing, since the required flag is not enforced without a
    // schema.
    @XmlElement(name = "TRAFFIC_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TRAFFIC15MinHistoryType traffic15MinHistory;
    @XmlElement(name = "TRAFFIC_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TRAFFIC24HrsHistoryType traffic24HrsHistory;
    // The element order follows propOrder, not the order of the fields. Keep the two in step when
    // adding a child.
    @XmlElement(name = "TRAFFIC_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TRAFFICPerformanceMonitoringCounterType trafficPerformanceMonitoringCounter;

    /**
     * Gets the value of the traffic15MinHistory property.
     *
     * @return
     *     possible object is
     *     {@link TRAFFIC15MinHistoryType }
     *
     */
    public TRAFFIC15MinHistoryType getTRAFFIC15MinHistory() {
        // This returns the stored child, not a copy. Edits to its Serial list change this object
        // directly.
        return traffic15MinHistory;
    }

    /**
     * Sets the value of the traffic15MinHistory property.
     *
     * @param value
     *     allowed object is
     *     {@link TRAFFIC15MinHistoryType }
     *
     */
    public void setTRAFFIC15MinHistory(TRAFFIC15MinHistoryType value) {
        // The reference is stored as given, so caller and this object share one history instance.
        // Passing null clears it.
        this.traffic15MinHistory = value;
    }

    /**
     * Gets the value of the traffic24HrsHistory property.
     *
     * @return
     *     possible object is
     *     {@link TRAFFIC24HrsHistoryType }
     *
     */
    public TRAFFIC24HrsHistoryType getTRAFFIC24HrsHistory() {
        return traffic24HrsHistory;
    }

    /**
     * Sets the value of the traffic24HrsHistory property.
     *
     * @param value
     *     allowed object is
     *     {@link TRAFFIC24HrsHistoryType }
     *
     */
    public void setTRAFFIC24HrsHistory(TRAFFIC24HrsHistoryType value) {
        this.traffic24HrsHistory = value;
    }

    /**
     * Gets the value of the trafficPerformanceMonitoringCounter property.
     *
     * @return
     *     possible object is
     *     {@link TRAFFICPerformanceMonitoringCounterType }
     *
     */
    public TRAFFICPerformanceMonitoringCounterType getTRAFFICPerformanceMonitoringCounter() {
        // The getter name differs from the field name. That is harmless, because FIELD access
        // binds by field.
        return trafficPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the trafficPerformanceMonitoringCounter property.
     *
     * @param value
     *     allowed object is
     *     {@link TRAFFICPerformanceMonitoringCounterType }
     *
     */
    public void setTRAFFICPerformanceMonitoringCounter(TRAFFICPerformanceMonitoringCounterType value) {
        this.trafficPerformanceMonitoringCounter = value;
    }

}
