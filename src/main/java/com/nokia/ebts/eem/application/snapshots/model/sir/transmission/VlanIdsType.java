package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VlanIdsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VlanIdsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "mPlaneVlanId",
    "cPlaneVlanId"
})
public class VlanIdsType {

    // VLAN ids are held as text. Nothing here checks that they are numeric or within any range, so
    // parsing and validation belong to callers. The underscore in the element name comes from this
    // annotation, not from the field name.
    @XmlElement(name = "mPlane_VlanId", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String mPlaneVlanId;
    @XmlElement(name = "cPlane_VlanId", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String cPlaneVlanId;

    /**
     * Gets the value of the mPlaneVlanId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMPlaneVlanId() {
        // This is null if mPlane_VlanId was absent on read, because the required flag is not
        // checked during unmarshalling.
        return mPlaneVlanId;
    }

    /**
     * Sets the value of the mPlaneVlanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMPlaneVlanId(String value) {
        this.mPlaneVlanId = value;
    }

    /**
     * Gets the value of the cPlaneVlanId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCPlaneVlanId() {
        return cPlaneVlanId;
    }

    /**
     * Sets the value of the cPlaneVlanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCPlaneVlanId(String value) {
        this.cPlaneVlanId = value;
    }

}
