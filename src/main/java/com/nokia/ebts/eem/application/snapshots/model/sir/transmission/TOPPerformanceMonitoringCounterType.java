package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TOP_Performance_Monitoring_CounterType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TOP_Performance_Monitoring_CounterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Top_No_Of_Lock_Trans"/>
 *         &lt;element ref="Top_Sync_Msg_Rate"/>
 *         &lt;element ref="Top_Lock_Status"/>
 *         &lt;element ref="Top_Lock_Value"/>
 *         &lt;element ref="Top_Unicast_Msg_Neg"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOP_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "topNoOfLockTrans",
    "topSyncMsgRate",
    "topLockStatus",
    "topLockValue",
    "topUnicastMsgNeg"
})
public class TOPPerformanceMonitoringCounterType {

    // Fields are bound directly under FIELD access. propOrder must list these exact field names,
    // and it fixes the order in which the elements are written.
    @XmlElement(name = "Top_No_Of_Lock_Trans", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topNoOfLockTrans;
    // The rate is kept as text, so units and number format are whatever the document carries.
    // Nothing is parsed or range-checked here.
    @XmlElement(name = "Top_Sync_Msg_Rate", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topSyncMsgRate;
    // The status is a plain string, not an enumeration. Any value, including an empty one, is
    // accepted and kept unchanged.
    @XmlElement(name = "Top_Lock_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topLockStatus;
    @XmlElement(name = "Top_Lock_Value", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topLockValue;
    // The required flag is schema information only. Without a schema on the unmarshaller, a
    // missing element leaves this field null.
    @XmlElement(name = "Top_Unicast_Msg_Neg", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topUnicastMsgNeg;

    /**
     * Gets the value of the topNoOfLockTrans property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTopNoOfLockTrans() {
        // This returns null when the element was absent or never set. Callers must check before
        // converting the text to a number.
        return topNoOfLockTrans;
    }

    /**
     * Sets the value of the topNoOfLockTrans property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTopNoOfLockTrans(String value) {
        this.topNoOfLockTrans = value;
    }

    /**
     * Gets the value of the topSyncMsgRate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTopSyncMsgRate() {
        return topSyncMsgRate;
    }

    /**
     * Sets the value of the topSyncMsgRate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTopSyncMsgRate(String value) {
        this.topSyncMsgRate = value;
    }

    /**
     * Gets the value of the topLockStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTopLockStatus() {
        return topLockStatus;
    }

    /**
     * Sets the value of the topLockStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTopLockStatus(String value) {
        this.topLockStatus = value;
    }

    /**
     * Gets the value of the topLockValue property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTopLockValue() {
        return topLockValue;
    }

    /**
     * Sets the value of the topLockValue property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTopLockValue(String value) {
        this.topLockValue = value;
    }

    /**
     * Gets the value of the topUnicastMsgNeg property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTopUnicastMsgNeg() {
        return topUnicastMsgNeg;
    }

    /**
     * Sets the value of the topUnicastMsgNeg property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTopUnicastMsgNeg(String value) {
        this.topUnicastMsgNeg = value;
    }

}
