/*
 * Groups ring data into three repeated element lists, Ethernet_Ring_15_min_History,
 * Ethernet_Ring_24_hr_History and Ethernet_RingCounter, written in that order. Each getter creates
 * its list on first use and returns it live, so callers add records to the returned list instead
 * of calling a setter. An absent element yields an empty list on access, never null.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthernetRingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "ethernetRing15MinHistory", "ethernetRing24HrHistory", "ethernetRingCounter" })
public class EthernetRingType {

    @XmlElement(name = "Ethernet_Ring_15_min_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<EthernetRing15MinHistoryType> ethernetRing15MinHistory;
    @XmlElement(name = "Ethernet_Ring_24_hr_History", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<EthernetRing24HrHistoryType> ethernetRing24HrHistory;
    @XmlElement(name = "Ethernet_RingCounter", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<EthernetRingCounterType> ethernetRingCounter;

    // Changes to the returned list are changes to this object, and repeated calls return the same
    // list instance.
    public List<EthernetRing15MinHistoryType> getEthernetRing15MinHistory() {
        if (ethernetRing15MinHistory == null) {
            ethernetRing15MinHistory = new ArrayList<EthernetRing15MinHistoryType>();
        }
        return this.ethernetRing15MinHistory;
    }

    // Created on demand in the same way; the list may hold any number of history records,
    // including none.
    public List<EthernetRing24HrHistoryType> getEthernetRing24HrHistory() {
        if (ethernetRing24HrHistory == null) {
            ethernetRing24HrHistory = new ArrayList<EthernetRing24HrHistoryType>();
        }
        return this.ethernetRing24HrHistory;
    }

    // Counter readings go here, and adding to the returned list is the only way to populate it
    // from Java.
    public List<EthernetRingCounterType> getEthernetRingCounter() {
        if (ethernetRingCounter == null) {
            ethernetRingCounter = new ArrayList<EthernetRingCounterType>();
        }
        return this.ethernetRingCounter;
    }

}
