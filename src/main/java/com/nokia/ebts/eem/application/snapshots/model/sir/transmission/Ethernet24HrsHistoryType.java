package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Ethernet_24_hrs_HistoryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "portid"
})
public class Ethernet24HrsHistoryType {

    // Same element and item type as the 15-minute history. JAXB fills the field directly, so it is
    // null until unmarshalled or until getPORTID runs.
    @XmlElement(name = "PORT_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<EthernetPORTIDType> portid;

    /**
     * Gets the value of the portid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPORTID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EthernetPORTIDType }
     * 
     * 
     */
    public List<EthernetPORTIDType> getPORTID() {
        // Because the list is created on first access, callers never get null. An empty list
        // produces no PORT_ID elements on output.
        if (portid == null) {
            portid = new ArrayList<EthernetPORTIDType>();
        }
        return this.portid;
    }

}
