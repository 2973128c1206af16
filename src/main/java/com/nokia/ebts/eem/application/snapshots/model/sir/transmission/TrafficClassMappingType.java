package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Traffic_Class_MappingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Traffic_Class_MappingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "vlanId",
    "pBits",
    "dscp"
})
public class TrafficClassMappingType {

    // The VLAN id is text, not a number, so leading zeros or non-digit content are kept as given.
    @XmlElement(name = "Vlan_id", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String vlanId;
    // The element names are lowercase p_bits and uppercase DSCP, and they must stay as the schema
    // writes them. propOrder refers to the Java field names pBits and dscp, so renaming a field
    // means updating that list.
    @XmlElement(name = "p_bits", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PBitsType> pBits;
    @XmlElement(name = "DSCP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<DSCPType> dscp;

    /**
     * Gets the value of the vlanId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVlanId() {
        return vlanId;
    }

    /**
     * Sets the value of the vlanId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVlanId(String value) {
        this.vlanId = value;
    }

    /**
     * Gets the value of the pBits property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the pBits property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getPBits().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PBitsType }
     * 
     * 
     */
    public List<PBitsType> getPBits() {
        // The list is created on demand, so getPBits never returns null. It is live, and changes
        // show up in the marshalled XML. Empty lists write no elements.
        if (pBits == null) {
            pBits = new ArrayList<PBitsType>();
        }
        return this.pBits;
    }

    /**
     * Gets the value of the dscp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the dscp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getDSCP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DSCPType }
     * 
     * 
     */
    public List<DSCPType> getDSCP() {
        if (dscp == null) {
            dscp = new ArrayList<DSCPType>();
        }
        return this.dscp;
    }

}
