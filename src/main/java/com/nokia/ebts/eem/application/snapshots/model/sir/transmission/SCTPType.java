package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCTPType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCTPType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "sctp15MinHistory",
    "sctp24HrsHistory",
    "sctpPerformanceMonitoringCounter"
})
public class SCTPType {

    // The 15-minute and 24-hour histories have identical content, but each has its own class to
    // match the schema's two named types.
    @XmlElement(name = "SCTP_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SCTP15MinHistoryType sctp15MinHistory;

    // A null history is left out when marshalling despite required = true. This produces XML that
    // a validating reader would reject.
    @XmlElement(name = "SCTP_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SCTP24HrsHistoryType sctp24HrsHistory;

    // Getters use upper-case SCTP while fields use lower-case sctp. Under field access, only the
    // field names must match propOrder.
    @XmlElement(name = "SCTP_Performance_Monitoring_Counter",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SCTPPerformanceMonitoringCounterType sctpPerformanceMonitoringCounter;

    /**
     * Gets the value of the sctp15MinHistory property.
     *
     * @return possible object is {@link SCTP15MinHistoryType }
     */
    public SCTP15MinHistoryType getSCTP15MinHistory() {
        return sctp15MinHistory;
    }

    /**
     * Sets the value of the sctp15MinHistory property.
     *
     * @param value allowed object is {@link SCTP15MinHistoryType }
     */
    public void setSCTP15MinHistory(SCTP15MinHistoryType value) {
        this.sctp15MinHistory = value;
    }

    /**
     * Gets the value of the sctp24HrsHistory property.
     *
     * @return possible object is {@link SCTP24HrsHistoryType }
     */
    public SCTP24HrsHistoryType getSCTP24HrsHistory() {
        return sctp24HrsHistory;
    }

    /**
     * Sets the value of the sctp24HrsHistory property.
     *
     * @param value allowed object is {@link SCTP24HrsHistoryType }
     */
    public void setSCTP24HrsHistory(SCTP24HrsHistoryType value) {
        this.sctp24HrsHistory = value;
    }

    /**
     * Gets the value of the sctpPerformanceMonitoringCounter property.
     *
     * @return possible object is {@link SCTPPerformanceMonitoringCounterType }
     */
    public SCTPPerformanceMonitoringCounterType getSCTPPerformanceMonitoringCounter() {
        return sctpPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the sctpPerformanceMonitoringCounter property.
     *
     * @param value allowed object is {@link SCTPPerformanceMonitoringCounterType }
     */
    public void setSCTPPerformanceMonitoringCounter(SCTPPerformanceMonitoringCounterType value) {
        this.sctpPerformanceMonitoringCounter = value;
    }

}
