package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ToP_Phase_1Min_HistoryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToP_Phase_1Min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "toPMinimumPhaseError",
    "toPMaximumPhaseError",
    "toPAveragePhaseError"
})
public class ToPPhase1MinHistoryType {

    // This type repeats the End_Time and three phase error elements of the 15-minute history but
    // has no message, lock seconds or PM flag fields. The two types share no code, so a change to
    // one is not reflected in the other.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // Values are kept as text and never parsed. A missing element is left null, because required
    // only describes the schema and is not checked while reading.
    @XmlElement(name = "ToP_Minimum_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPMinimumPhaseError;
    @XmlElement(name = "ToP_Maximum_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPMaximumPhaseError;
    @XmlElement(name = "ToP_Average_Phase_Error", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String toPAveragePhaseError;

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
        // JAXB fills the fields directly, so this setter runs only when application code calls it.
        this.endTime = value;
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
        // Returns null if the element was absent.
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

}
