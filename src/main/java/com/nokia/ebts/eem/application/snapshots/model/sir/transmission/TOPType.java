package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TOPType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TOPType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="TOP_Performance_Monitoring_Counter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOPType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "topPerformanceMonitoringCounter"
})
public class TOPType {

    // This is the only child of TOPType. The field stays null when the element is missing, since
    // the required flag is not enforced without a schema.
    @XmlElement(name = "TOP_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TOPPerformanceMonitoringCounterType topPerformanceMonitoringCounter;

    /**
     * Gets the value of the topPerformanceMonitoringCounter property.
     *
     * @return
     *     possible object is
     *     {@link TOPPerformanceMonitoringCounterType }
     *
     */
    public TOPPerformanceMonitoringCounterType getTOPPerformanceMonitoringCounter() {
        // The getter capitalises differently from the field. Binding uses the field, so renaming
        // the getter does not affect the XML.
        return topPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the topPerformanceMonitoringCounter property.
     *
     * @param value
     *     allowed object is
     *     {@link TOPPerformanceMonitoringCounterType }
     *
     */
    public void setTOPPerformanceMonitoringCounter(TOPPerformanceMonitoringCounterType value) {
        // The reference is stored, not copied, so later changes to the argument show up here.
        this.topPerformanceMonitoringCounter = value;
    }

}
