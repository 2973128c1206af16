package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCP_Options_StatusType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "bundleId"
})
public class LCPOptionsStatusType {

    // The element is declared required, but this class accepts an empty list; nothing enforces at
    // least one entry.
    @XmlElement(name = "Bundle_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<BundleIdType> bundleId;

    /**
     * Gets the value of the bundleId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bundleId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBundleId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BundleIdType }
     * 
     * 
     */
    public List<BundleIdType> getBundleId() {
        // The list is created on first access, so this getter never returns null, even when no
        // Bundle_Id element was unmarshalled.
        if (bundleId == null) {
            bundleId = new ArrayList<BundleIdType>();
        }
        return this.bundleId;
    }

}
