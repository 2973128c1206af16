package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLA_24_hrs_HistoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLA_24_hrs_HistoryType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"serial"})
public class SLA24HrsHistoryType {

    // This holds the same SLASerialType entries as the 15-minute history, but in a class of its
    // own to match the schema's separate type.
    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SLASerialType> serial;

    /**
     * Gets the value of the serial property.     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the serial property.     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerial().add(newItem);
     * </pre>     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SLASerialType }
     */
    public List<SLASerialType> getSerial() {
        // The field stays null until this getter runs. Code reading the field directly must handle
        // null.
        if (serial == null) {
            serial = new ArrayList<SLASerialType>();
        }
        return serial;
    }

}
