package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ToPPhaseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToPPhaseType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "toPPhase15MinHistory",
    "toPPhase1MinHistory",
    "toPPhasePerformanceMonitoringCounter"
})
public class ToPPhaseType {

    // Both history lists take one entry per repeated element, kept in document order. Because of
    // propOrder, the 15-minute entries are always written before the 1-minute ones.
    @XmlElement(name = "ToP_Phase_15Min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ToPPhase15MinHistoryType> toPPhase15MinHistory;
    @XmlElement(name = "ToP_Phase_1Min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ToPPhase1MinHistoryType> toPPhase1MinHistory;
    // This is a single child, not a list. It has a plain setter and is null until set or read from
    // XML, unlike the lists, which the getters create on demand.
    @XmlElement(name = "ToP_Phase_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TOPPerformanceMonitoringCounterType toPPhasePerformanceMonitoringCounter;

    /**
     * Gets the value of the toPPhase15MinHistory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the toPPhase15MinHistory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getToPPhase15MinHistory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ToPPhase15MinHistoryType }
     * 
     * 
     */
    public List<ToPPhase15MinHistoryType> getToPPhase15MinHistory() {
        // Lazy creation guarantees a non-null live list, and adding to the returned list changes
        // what is marshalled. Read it through the getter, since the field itself can be null.
        if (toPPhase15MinHistory == null) {
            toPPhase15MinHistory = new ArrayList<ToPPhase15MinHistoryType>();
        }
        return this.toPPhase15MinHistory;
    }

    /**
     * Gets the value of the toPPhase1MinHistory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the toPPhase1MinHistory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getToPPhase1MinHistory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ToPPhase1MinHistoryType }
     * 
     * 
     */
    public List<ToPPhase1MinHistoryType> getToPPhase1MinHistory() {
        // The same lazy rule applies as for the 15-minute list; an empty list writes no elements.
        if (toPPhase1MinHistory == null) {
            toPPhase1MinHistory = new ArrayList<ToPPhase1MinHistoryType>();
        }
        return this.toPPhase1MinHistory;
    }

    /**
     * Gets the value of the toPPhasePerformanceMonitoringCounter property.
     * 
     * @return
     *     possible object is
     *     {@link TOPPerformanceMonitoringCounterType }
     *     
     */
    public TOPPerformanceMonitoringCounterType getToPPhasePerformanceMonitoringCounter() {
        // May return null, so callers must check before reading counters.
        return toPPhasePerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the toPPhasePerformanceMonitoringCounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link TOPPerformanceMonitoringCounterType }
     *     
     */
    public void setToPPhasePerformanceMonitoringCounter(TOPPerformanceMonitoringCounterType value) {
        this.toPPhasePerformanceMonitoringCounter = value;
    }

}
