package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Traffic_DSCP_MappingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Traffic_DSCP_MappingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "voiceUserPlaneMapping",
    "dataUserPlaneMapping",
    "controlPlaneMapping",
    "managmentPlaneMapping",
    "siteSupportTrafficMapping",
    "bfdTrafficMapping",
    "clockSyncMapping"
})
public class TrafficDSCPMappingType {

    // There are seven mapping values, one per traffic kind, all held as text. Nothing here parses
    // them or checks a range, so any string, including an empty one, is stored.
    @XmlElement(name = "Voice_User_Plane_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String voiceUserPlaneMapping;
    @XmlElement(name = "Data_User_Plane_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String dataUserPlaneMapping;
    @XmlElement(name = "Control_Plane_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String controlPlaneMapping;
    // The element and field names keep the schema spelling Managment. The XML name must match the
    // schema exactly, and propOrder must use the field name as written.
    @XmlElement(name = "Managment_Plane_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String managmentPlaneMapping;
    @XmlElement(name = "Site_Support_Traffic_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String siteSupportTrafficMapping;
    // The getter and setter use BFD while the field is bfdTrafficMapping. Under field access, only
    // the field and the element name matter to the XML.
    @XmlElement(name = "BFD_Traffic_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bfdTrafficMapping;
    // required only shapes the schema. When XML is read without validation, a missing element
    // leaves the field null, so every getter may return null.
    @XmlElement(name = "Clock_Sync_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clockSyncMapping;

    /**
     * Gets the value of the voiceUserPlaneMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVoiceUserPlaneMapping() {
        // Returns the text unchanged; no default is supplied when the element is absent.
        return voiceUserPlaneMapping;
    }

    /**
     * Sets the value of the voiceUserPlaneMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVoiceUserPlaneMapping(String value) {
        // JAXB bypasses this setter when filling the object, so validation placed here would not
        // apply to data read from XML.
        this.voiceUserPlaneMapping = value;
    }

    /**
     * Gets the value of the dataUserPlaneMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataUserPlaneMapping() {
        return dataUserPlaneMapping;
    }

    /**
     * Sets the value of the dataUserPlaneMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataUserPlaneMapping(String value) {
        this.dataUserPlaneMapping = value;
    }

    /**
     * Gets the value of the controlPlaneMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlPlaneMapping() {
        return controlPlaneMapping;
    }

    /**
     * Sets the value of the controlPlaneMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlPlaneMapping(String value) {
        this.controlPlaneMapping = value;
    }

    /**
     * Gets the value of the managmentPlaneMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManagmentPlaneMapping() {
        return managmentPlaneMapping;
    }

    /**
     * Sets the value of the managmentPlaneMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManagmentPlaneMapping(String value) {
        this.managmentPlaneMapping = value;
    }

    /**
     * Gets the value of the siteSupportTrafficMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteSupportTrafficMapping() {
        return siteSupportTrafficMapping;
    }

    /**
     * Sets the value of the siteSupportTrafficMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteSupportTrafficMapping(String value) {
        this.siteSupportTrafficMapping = value;
    }

    /**
     * Gets the value of the bfdTrafficMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBFDTrafficMapping() {
        return bfdTrafficMapping;
    }

    /**
     * Sets the value of the bfdTrafficMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBFDTrafficMapping(String value) {
        this.bfdTrafficMapping = value;
    }

    /**
     * Gets the value of the clockSyncMapping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClockSyncMapping() {
        // Clock_Sync_Mapping is last in propOrder, so it is always written after
        // BFD_Traffic_Mapping.
        return clockSyncMapping;
    }

    /**
     * Sets the value of the clockSyncMapping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClockSyncMapping(String value) {
        this.clockSyncMapping = value;
    }

}
