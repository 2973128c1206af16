package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TXQueueHandlingParametersType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TXQueueHandlingParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Voice_User_Plan_Packet_Drop"/>
 *         &lt;element ref="Data_User_Plan_Packet_Drop"/>
 *         &lt;element ref="Control_Plan_Packet_Drop"/>
 *         &lt;element ref="Management_Plan_Packet_Drop"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TXQueueHandlingParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "voiceUserPlanPacketDrop",
    "dataUserPlanPacketDrop",
    "controlPlanPacketDrop",
    "managementPlanPacketDrop"
})
public class TXQueueHandlingParametersType {

    // Fields are bound directly under FIELD access. propOrder must list these exact field names,
    // and it fixes the order of the four drop elements.
    @XmlElement(name = "Voice_User_Plan_Packet_Drop", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String voiceUserPlanPacketDrop;
    // Drop values are kept as text, so no number or percentage is parsed or range-checked. Empty
    // or malformed values are accepted.
    @XmlElement(name = "Data_User_Plan_Packet_Drop", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String dataUserPlanPacketDrop;
    // The element name comes from the annotation. The field can be renamed only together with its
    // propOrder entry.
    @XmlElement(name = "Control_Plan_Packet_Drop", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String controlPlanPacketDrop;
    // The required flag is schema information only. Without a schema on the unmarshaller, a
    // missing element leaves this field null.
    @XmlElement(name = "Management_Plan_Packet_Drop", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String managementPlanPacketDrop;

    /**
     * Gets the value of the voiceUserPlanPacketDrop property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVoiceUserPlanPacketDrop() {
        // This returns null when the element was absent or never set. Callers must check before
        // converting the text.
        return voiceUserPlanPacketDrop;
    }

    /**
     * Sets the value of the voiceUserPlanPacketDrop property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVoiceUserPlanPacketDrop(String value) {
        // The value is stored without checks, so null or empty text is kept as given.
        this.voiceUserPlanPacketDrop = value;
    }

    /**
     * Gets the value of the dataUserPlanPacketDrop property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataUserPlanPacketDrop() {
        return dataUserPlanPacketDrop;
    }

    /**
     * Sets the value of the dataUserPlanPacketDrop property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataUserPlanPacketDrop(String value) {
        this.dataUserPlanPacketDrop = value;
    }

    /**
     * Gets the value of the controlPlanPacketDrop property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getControlPlanPacketDrop() {
        return controlPlanPacketDrop;
    }

    /**
     * Sets the value of the controlPlanPacketDrop property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setControlPlanPacketDrop(String value) {
        this.controlPlanPacketDrop = value;
    }

    /**
     * Gets the value of the managementPlanPacketDrop property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManagementPlanPacketDrop() {
        return managementPlanPacketDrop;
    }

    /**
     * Sets the value of the managementPlanPacketDrop property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManagementPlanPacketDrop(String value) {
        this.managementPlanPacketDrop = value;
    }

}
