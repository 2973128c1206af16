package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IPCPBundle_IdType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPCPBundle_IdType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "ipcpOptions"
})
public class IPCPBundleIdType {

    // Holds one list entry per IPCP_Options child, in document order, and has no setter.
    @XmlElement(name = "IPCP_Options", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<IPCPOptionsType> ipcpOptions;
    // Both attributes are unqualified, and missing ones stay null. BundleState is free text with
    // no enumeration check here.
    @XmlAttribute(name = "BundleId")
    protected String bundleId;
    @XmlAttribute(name = "BundleState")
    protected String bundleState;

    /**
     * Gets the value of the ipcpOptions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ipcpOptions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIPCPOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPCPOptionsType }
     * 
     * 
     */
    public List<IPCPOptionsType> getIPCPOptions() {
        // Lazy creation means callers get an empty list rather than null when a bundle has no
        // options.
        if (ipcpOptions == null) {
            ipcpOptions = new ArrayList<IPCPOptionsType>();
        }
        return this.ipcpOptions;
    }

    /**
     * Gets the value of the bundleId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBundleId() {
        return bundleId;
    }

    /**
     * Sets the value of the bundleId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBundleId(String value) {
        this.bundleId = value;
    }

    /**
     * Gets the value of the bundleState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBundleState() {
        return bundleState;
    }

    /**
     * Sets the value of the bundleState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBundleState(String value) {
        this.bundleState = value;
    }

}
