/*
 * Wraps a repeated PORT_ID element list. JAXB fills the field directly, and Java code reaches the
 * entries only through the list the getter creates on demand.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "portid" })
public class EthernetPerformanceMonitoringCounterType {

    @XmlElement(name = "PORT_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PORTIDType> portid;

    // Never returns null: an unset field becomes a new empty ArrayList, and edits to the returned
    // list change this object.
    public List<PORTIDType> getPORTID() {
        if (portid == null) {
            portid = new ArrayList<PORTIDType>();
        }
        return this.portid;
    }

}
