package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The four elements are written in the propOrder sequence. Changing that list or a field name
 * changes the XML shape that readers of this model see.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interface_Loop_SettingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "selectedInterface",
    "loopType",
    "remainingTime",
    "controlTimeout"
})
public class InterfaceLoopSettingType {

    // Setters store the value as given, including null, even though every element is marked
    // required.
    @XmlElement(name = "Selected_Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String selectedInterface;
    @XmlElement(name = "Loop_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String loopType;
    // Remaining time and control timeout are held as strings, not numbers, so their units and
    // range are whatever the XML carries. A value such as "30" is neither parsed nor validated
    // here.
    @XmlElement(name = "Remaining_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String remainingTime;
    @XmlElement(name = "Control_Timeout", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String controlTimeout;

    /**
     * Gets the value of the selectedInterface property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedInterface() {
        return selectedInterface;
    }

    /**
     * Sets the value of the selectedInterface property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedInterface(String value) {
        this.selectedInterface = value;
    }

    /**
     * Gets the value of the loopType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoopType() {
        return loopType;
    }

    /**
     * Sets the value of the loopType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoopType(String value) {
        this.loopType = value;
    }

    /**
     * Gets the value of the remainingTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemainingTime() {
        return remainingTime;
    }

    /**
     * Sets the value of the remainingTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemainingTime(String value) {
        this.remainingTime = value;
    }

    /**
     * Gets the value of the controlTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlTimeout() {
        return controlTimeout;
    }

    /**
     * Sets the value of the controlTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlTimeout(String value) {
        this.controlTimeout = value;
    }

}
