package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TDMG826Type complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TDMG826Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="G826_15_min_History"/>
 *         &lt;element ref="G826_24_hrs_History"/>
 *         &lt;element ref="G826_Performance_Monitoring_Counter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMG826Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "g82615MinHistory",
    "g82624HrsHistory",
    "g826PerformanceMonitoringCounter"
})
public class TDMG826Type {

    // Each child element binds to its own nested object. If the element is absent, the field stays
    // null, since the required flag is not enforced without a schema.
    @XmlElement(name = "G826_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G82615MinHistoryType g82615MinHistory;
    @XmlElement(name = "G826_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G82624HrsHistoryType g82624HrsHistory;
    @XmlElement(name = "G826_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TDMG826PerformanceMonitoringCounterType g826PerformanceMonitoringCounter;

    /**
     * Gets the value of the g82615MinHistory property.
     *
     * @return
     *     possible object is
     *     {@link G82615MinHistoryType }
     *
     */
    public G82615MinHistoryType getG82615MinHistory() {
        // This returns the stored child itself, not a copy. Changes made through it show up in
        // this object and in any later marshalling.
        return g82615MinHistory;
    }

    /**
     * Sets the value of the g82615MinHistory property.
     *
     * @param value
     *     allowed object is
     *     {@link G82615MinHistoryType }
     *
     */
    public void setG82615MinHistory(G82615MinHistoryType value) {
        // The reference is stored as given, so the caller and this object share one child
        // instance. Passing null clears it.
        this.g82615MinHistory = value;
    }

    /**
     * Gets the value of the g82624HrsHistory property.
     *
     * @return
     *     possible object is
     *     {@link G82624HrsHistoryType }
     *
     */
    public G82624HrsHistoryType getG82624HrsHistory() {
        return g82624HrsHistory;
    }

    /**
     * Sets the value of the g82624HrsHistory property.
     *
     * @param value
     *     allowed object is
     *     {@link G82624HrsHistoryType }
     *
     */
    public void setG82624HrsHistory(G82624HrsHistoryType value) {
        this.g82624HrsHistory = value;
    }

    /**
     * Gets the value of the g826PerformanceMonitoringCounter property.
     *
     * @return
     *     possible object is
     *     {@link TDMG826PerformanceMonitoringCounterType }
     *
     */
    public TDMG826PerformanceMonitoringCounterType getG826PerformanceMonitoringCounter() {
        // The getter name does not follow the field name. That is harmless, because binding goes
        // by field under FIELD access.
        return g826PerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the g826PerformanceMonitoringCounter property.
     *
     * @param value
     *     allowed object is
     *     {@link TDMG826PerformanceMonitoringCounterType }
     *
     */
    public void setG826PerformanceMonitoringCounter(TDMG826PerformanceMonitoringCounterType value) {
        this.g826PerformanceMonitoringCounter = value;
    }

}
