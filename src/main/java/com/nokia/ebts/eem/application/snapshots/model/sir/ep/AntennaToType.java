package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both values are plain strings, passed through with no check on their content or format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Antenna_ToType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "unitName",
    "mhaType"
})
public class AntennaToType {

    @XmlElement(name = "Unit_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String unitName;
    // The bound name MHA_Type comes from this annotation and the field, not from the getter name
    // getMHAType.
    @XmlElement(name = "MHA_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String mhaType;

    /**
     * Gets the value of the unitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Sets the value of the unitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitName(String value) {
        this.unitName = value;
    }

    /**
     * Gets the value of the mhaType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMHAType() {
        return mhaType;
    }

    /**
     * Sets the value of the mhaType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMHAType(String value) {
        // Accepts null, which leaves MHA_Type out of the next marshal.
        this.mhaType = value;
    }

}
