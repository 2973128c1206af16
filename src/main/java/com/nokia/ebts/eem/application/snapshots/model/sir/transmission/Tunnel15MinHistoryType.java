/*
 * Holds the tunnel 15-minute history as an ordered list of TunnelSerialType rows, one for each
 * repeated Serial element.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Tunnel_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class Tunnel15MinHistoryType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TunnelSerialType> serial;

    // Creates the list on first use, so this never returns null; an absent or empty history yields
    // an empty list, and adding to it changes what this object marshals.
    public List<TunnelSerialType> getSerial() {
        if (serial == null) {
            serial = new ArrayList<>();
        }
        return this.serial;
    }

}
