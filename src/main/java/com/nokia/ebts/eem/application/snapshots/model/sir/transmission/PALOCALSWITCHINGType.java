package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *PAoPSN LOCAL SWITCHING  parameters
 * 
 * <p>Java class for PALOCAL_SWITCHINGType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PALOCAL_SWITCHINGType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LOCAL_SWITCHING_15_min_History"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LOCAL_SWITCHING_24_hrs_History"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LOCAL_SWITCHING_Performance_Monitoring_Counter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PALOCAL_SWITCHINGType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "localswitching15MinHistory",
    "localswitching24HrsHistory",
    "localswitchingPerformanceMonitoringCounter"
})
public class PALOCALSWITCHINGType {

    // Field access means JAXB binds these fields directly. The XML names come from these
    // annotations, and the upper-case accessor names play no part. Each field name must also
    // appear in propOrder, which fixes the marshalled order to the schema sequence: 15-minute
    // history, then 24-hour history, then the counter.
    @XmlElement(name = "LOCAL_SWITCHING_15_min_History",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LOCALSWITCHING15MinHistoryType localswitching15MinHistory;
    // required = true only shapes a generated schema. Without a schema set on the unmarshaller, a
    // missing element is not reported and the field stays null.
    @XmlElement(name = "LOCAL_SWITCHING_24_hrs_History",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LOCALSWITCHING24HrsHistoryType localswitching24HrsHistory;
    // The element name must match the schema in name, case and namespace. An element that does not
    // match is skipped on unmarshalling, and this field stays null.
    @XmlElement(name = "LOCAL_SWITCHING_Performance_Monitoring_Counter",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LOCALSWITCHINGPerformanceMonitoringCounterType localswitchingPerformanceMonitoringCounter;

    /**
     * Gets the value of the localswitching15MinHistory property.
     * 
     * @return
     *     possible object is
     *     {@link LOCALSWITCHING15MinHistoryType }
     *     
     */
    public LOCALSWITCHING15MinHistoryType getLOCALSWITCHING15MinHistory() {
        // Null if the document had no LOCAL_SWITCHING_15_min_History element.
        return localswitching15MinHistory;
    }

    /**
     * Sets the value of the localswitching15MinHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link LOCALSWITCHING15MinHistoryType }
     *     
     */
    public void setLOCALSWITCHING15MinHistory(LOCALSWITCHING15MinHistoryType value) {
        // The reference is stored as given, and null is accepted.
        this.localswitching15MinHistory = value;
    }

    /**
     * Gets the value of the localswitching24HrsHistory property.
     * 
     * @return
     *     possible object is
     *     {@link LOCALSWITCHING24HrsHistoryType }
     *     
     */
    public LOCALSWITCHING24HrsHistoryType getLOCALSWITCHING24HrsHistory() {
        return localswitching24HrsHistory;
    }

    /**
     * Sets the value of the localswitching24HrsHistory property.
     * 
     * @param value
     *     allowed object is
     *     {@link LOCALSWITCHING24HrsHistoryType }
     *     
     */
    public void setLOCALSWITCHING24HrsHistory(LOCALSWITCHING24HrsHistoryType value) {
        this.localswitching24HrsHistory = value;
    }

    /**
     * Gets the value of the localswitchingPerformanceMonitoringCounter property.
     * 
     * @return
     *     possible object is
     *     {@link LOCALSWITCHINGPerformanceMonitoringCounterType }
     *     
     */
    public LOCALSWITCHINGPerformanceMonitoringCounterType getLOCALSWITCHINGPerformanceMonitoringCounter() {
        return localswitchingPerformanceMonitoringCounter;
    }

    /**
     * Sets the value of the localswitchingPerformanceMonitoringCounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link LOCALSWITCHINGPerformanceMonitoringCounterType }
     *     
     */
    public void setLOCALSWITCHINGPerformanceMonitoringCounter(LOCALSWITCHINGPerformanceMonitoringCounterType value) {
        this.localswitchingPerformanceMonitoringCounter = value;
    }

}
