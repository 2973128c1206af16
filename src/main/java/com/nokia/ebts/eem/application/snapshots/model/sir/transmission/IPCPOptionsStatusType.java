package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IPCP_Options_StatusType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPCP_Options_StatusType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "bundleId"
})
public class IPCPOptionsStatusType {

    // Despite the field name, this holds whole bundle objects, each carrying its own BundleId
    // attribute and list of options.
    @XmlElement(name = "Bundle_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<IPCPBundleIdType> bundleId;

    /**
     * Gets the value of the bundleId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the bundleId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBundleId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPCPBundleIdType }
     * 
     * 
     */
    public List<IPCPBundleIdType> getBundleId() {
        // The list is created on first access, so this getter never returns null even if no
        // Bundle_Id element was read.
        if (bundleId == null) {
            bundleId = new ArrayList<IPCPBundleIdType>();
        }
        return this.bundleId;
    }

}
