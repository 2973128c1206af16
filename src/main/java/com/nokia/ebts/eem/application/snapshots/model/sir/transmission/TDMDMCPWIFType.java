package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One PW_IF entry: an Id attribute plus one Serial element per list item, written in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDMCPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class TDMDMCPWIFType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TDMDMCSerialType> serial;
    // The attribute is written as "Id" with a capital I, while the field is id. A null value omits
    // it.
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the serial property.
     * Nothing is duplicated on get operations.
     */
    public List<TDMDMCSerialType> getSerial() {
        // Created lazily as a live list and never null from here. With no setter, callers add
        // Serial entries to this list directly.
        if (serial == null) {
            serial = new ArrayList<TDMDMCSerialType>();
        }
        return this.serial;
    }

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        id = value;
    }
}
