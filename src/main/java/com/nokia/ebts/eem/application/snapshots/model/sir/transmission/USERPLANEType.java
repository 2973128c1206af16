package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * user plane 15 min and 24 hrs history and the counters
 * 
 * <p>Java class for USER_PLANEType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="USER_PLANEType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}USER_PLANE_15_min_History"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}USER_PLANE_24_hrs_History"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}USER_PLANE_Performance_Monitoring_Counter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "USER_PLANEType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "userplane15MinHistory",
    "userplane24HrsHistory",
    "userplanePerformanceMonitoringCounter"
})
public class USERPLANEType {

    // Each child is a nested object that JAXB sets directly under field access, so setter code
    // never runs during unmarshalling.
    @XmlElement(name = "USER_PLANE_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected USERPLANE15MinHistoryType userplane15MinHistory;
    // Unlike the serial lists inside the history types, these references are not created on
    // demand; an absent element leaves the getter returning null, so callers must check before
    // reaching the serial list.
    @XmlElement(name = "USER_PLANE_24_hrs_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected USERPLANE24HrsHistoryType userplane24HrsHistory;
    // The setters store the object passed in, not a copy, so later changes to it show up here;
    // setting null drops the element when marshalled.
    @XmlElement(name = "USER_PLANE_Performance_Monitoring_Counter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected USERPLANEPerformanceMonitoringCounterType userplanePerformanceMonitoringCounter;

    /**
     * container for 15 min serial data
     * 
     * @return
     *     possible object is
     *     {@link USERPLANE15MinHistoryType }
     *     
     */
    public USERPLANE15MinHistoryType getUSERPLANE15MinHistory() {
        // The getter name differs in case from the field, which is harmless because under field
        // access only the field name and its propOrder entry matter to the binding.
        return userplane15MinHistory;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link USERPLANE15MinHistoryType }
     *     
     */
    public void setUSERPLANE15MinHistory(USERPLANE15MinHistoryType value) {
        this.userplane15MinHistory = value;
    }

    /**
     * container for 24 hrs serial data
     * 
     * @return
     *     possible object is
     *     {@link USERPLANE24HrsHistoryType }
     *     
     */
    public USERPLANE24HrsHistoryType getUSERPLANE24HrsHistory() {
        return userplane24HrsHistory;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link USERPLANE24HrsHistoryType }
     *     
     */
    public void setUSERPLANE24HrsHistory(USERPLANE24HrsHistoryType value) {
        this.userplane24HrsHistory = value;
    }

    /**
     * container for the User plane performance monitoring counter
     * 
     * @return
     *     possible object is
     *     {@link USERPLANEPerformanceMonitoringCounterType }
     *     
     */
    public USERPLANEPerformanceMonitoringCounterType getUSERPLANEPerformanceMonitoringCounter() {
        return userplanePerformanceMonitoringCounter;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link USERPLANEPerformanceMonitoringCounterType }
     *     
     */
    public void setUSERPLANEPerformanceMonitoringCounter(USERPLANEPerformanceMonitoringCounterType value) {
        this.userplanePerformanceMonitoringCounter = value;
    }

}
