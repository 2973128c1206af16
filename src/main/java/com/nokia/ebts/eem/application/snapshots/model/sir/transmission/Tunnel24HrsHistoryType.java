/*
 * Same shape as the 15-minute history but bound to the 24-hour history type: a list of
 * TunnelSerialType rows, one per repeated Serial element, kept in document order.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Tunnel_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class Tunnel24HrsHistoryType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TunnelSerialType> serial;

    // Returns the live list, not a copy, creating it on the first call; with no setter, this is
    // the only way to fill the history outside JAXB, which writes the field directly.
    public List<TunnelSerialType> getSerial() {
        if (serial == null) {
            serial = new ArrayList<>();
        }
        return this.serial;
    }

}
