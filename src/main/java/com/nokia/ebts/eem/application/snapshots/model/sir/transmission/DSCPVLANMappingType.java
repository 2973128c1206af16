package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DSCP_VLAN_MappingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DSCP_VLAN_MappingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "af1VlanPriority",
    "af2VlanPriority",
    "af3VlanPriority",
    "af4VlanPriority",
    "beVlanPriority",
    "efVlanPriority"
})
public class DSCPVLANMappingType {

    // Each priority is kept as a String, so no range check is done here and any conversion to a
    // number is up to the caller. The accessors use upper-case prefixes such as getAF1VlanPriority
    // while the fields are lower-case; with field access, only the field names and the names in
    // propOrder have to agree.
    @XmlElement(name = "AF1_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af1VlanPriority;
    @XmlElement(name = "AF2_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af2VlanPriority;
    @XmlElement(name = "AF3_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af3VlanPriority;
    @XmlElement(name = "AF4_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af4VlanPriority;
    // BE and EF come after the four AF entries in propOrder, which fixes the order of elements on
    // output. Reordering the list changes the order in which the XML is written.
    @XmlElement(name = "BE_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String beVlanPriority;
    @XmlElement(name = "EF_Vlan_Priority", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String efVlanPriority;

    /**
     * Gets the value of the af1VlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF1VlanPriority() {
        // Null when AF1_Vlan_Priority was missing from the input, because required is not enforced
        // without schema validation.
        return af1VlanPriority;
    }

    /**
     * Sets the value of the af1VlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF1VlanPriority(String value) {
        // Setting null leaves the element out of marshalled output.
        this.af1VlanPriority = value;
    }

    /**
     * Gets the value of the af2VlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF2VlanPriority() {
        return af2VlanPriority;
    }

    /**
     * Sets the value of the af2VlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF2VlanPriority(String value) {
        this.af2VlanPriority = value;
    }

    /**
     * Gets the value of the af3VlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF3VlanPriority() {
        return af3VlanPriority;
    }

    /**
     * Sets the value of the af3VlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF3VlanPriority(String value) {
        this.af3VlanPriority = value;
    }

    /**
     * Gets the value of the af4VlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF4VlanPriority() {
        return af4VlanPriority;
    }

    /**
     * Sets the value of the af4VlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF4VlanPriority(String value) {
        this.af4VlanPriority = value;
    }

    /**
     * Gets the value of the beVlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBEVlanPriority() {
        return beVlanPriority;
    }

    /**
     * Sets the value of the beVlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBEVlanPriority(String value) {
        this.beVlanPriority = value;
    }

    /**
     * Gets the value of the efVlanPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEFVlanPriority() {
        return efVlanPriority;
    }

    /**
     * Sets the value of the efVlanPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEFVlanPriority(String value) {
        this.efVlanPriority = value;
    }

}
