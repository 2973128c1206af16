/*
 * Binds a port identifier made of an Id attribute and a repeated Serial element list. Field-level
 * JAXB access means unmarshalling fills both fields without calling these methods.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthernetPORT_IDType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "serial" })
public class EthernetPORTIDType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PORTSerialType> serial;
    @XmlAttribute(name = "Id")
    protected String id;

    // Returns the live list, creating an empty ArrayList when the field is null, so callers add
    // Serial entries through it; there is no setter.
    public List<PORTSerialType> getSerial() {
        if (serial == null) {
            serial = new ArrayList<PORTSerialType>();
        }
        return this.serial;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
