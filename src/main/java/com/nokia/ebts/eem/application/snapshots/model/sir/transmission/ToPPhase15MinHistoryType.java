package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ToP_Phase_15Min_HistoryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToP_Phase_15Min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "recievedToPSyncMessages",
    "toPSyncLockSeconds",
    "toPMinimumPhaseError",
    "toPMaximumPhaseError",
    "toPAveragePhaseError",
    "pmFlag"
})
public class ToPPhase15MinHistoryType {

    // Every value in this type, counts and seconds included, is held as a String and never parsed
    // here. Text passes through unchanged, and an empty string is a valid value.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // The XML name must match the schema text exactly, spelling included. The Java field name can
    // change freely as long as propOrder changes with it.
    @XmlElement(name = "Recieved_ToP_Sync_Messages", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String recievedToPSyncMessages;
    @XmlElement(name = "ToP_Sync_Lock_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPSyncLockSeconds;
    @XmlElement(name = "ToP_Minimum_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPMinimumPhaseError;
    @XmlElement(name = "ToP_Maximum_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPMaximumPhaseError;
    @XmlElement(name = "ToP_Average_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPAveragePhaseError;
    // required only shapes the schema. Reading XML without schema validation leaves a missing
    // element as null, so callers must allow null from any of these getters.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndTime(String value) {
        // End_Time is stored as given; this class enforces no date format.
        this.endTime = value;
    }

    /**
     * Gets the value of the recievedToPSyncMessages property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecievedToPSyncMessages() {
        return recievedToPSyncMessages;
    }

    /**
     * Sets the value of the recievedToPSyncMessages property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecievedToPSyncMessages(String value) {
        this.recievedToPSyncMessages = value;
    }

    /**
     * Gets the value of the toPSyncLockSeconds property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToPSyncLockSeconds() {
        return toPSyncLockSeconds;
    }

    /**
     * Sets the value of the toPSyncLockSeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToPSyncLockSeconds(String value) {
        this.toPSyncLockSeconds = value;
    }

    /**
     * Gets the value of the toPMinimumPhaseError property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToPMinimumPhaseError() {
        return toPMinimumPhaseError;
    }

    /**
     * Sets the value of the toPMinimumPhaseError property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToPMinimumPhaseError(String value) {
        this.toPMinimumPhaseError = value;
    }

    /**
     * Gets the value of the toPMaximumPhaseError property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToPMaximumPhaseError() {
        return toPMaximumPhaseError;
    }

    /**
     * Sets the value of the toPMaximumPhaseError property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToPMaximumPhaseError(String value) {
        this.toPMaximumPhaseError = value;
    }

    /**
     * Gets the value of the toPAveragePhaseError property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToPAveragePhaseError() {
        return toPAveragePhaseError;
    }

    /**
     * Sets the value of the toPAveragePhaseError property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToPAveragePhaseError(String value) {
        this.toPAveragePhaseError = value;
    }

    /**
     * Gets the value of the pmFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPMFlag() {
        // The accessor is named PMFlag while the field is pmFlag. Under field access the getter
        // name has no effect on the XML.
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPMFlag(String value) {
        // JAXB bypasses setters when it fills this object, so a setter cannot be relied on to
        // normalise values.
        this.pmFlag = value;
    }

}
