package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Congestion_ControlType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Congestion_ControlType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "congestionControl"
})
public class CongestionControlType {

    // This is the type's only element. The XML name comes from this annotation, not from the field
    // name. The field is null when the element is absent and no schema validation ran.
    @XmlElement(name = "CongestionControl", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String congestionControl;

    /**
     * Gets the value of the congestionControl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCongestionControl() {
        return congestionControl;
    }

    /**
     * Sets the value of the congestionControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCongestionControl(String value) {
        this.congestionControl = value;
    }

}
