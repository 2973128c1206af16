package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLA_15_min_HistoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLA_15_min_HistoryType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"serial"})
public class SLA15MinHistoryType {

    // Each Serial element becomes one SLASerialType entry, in document order. required only
    // affects the schema, so the list may be empty.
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
        // The list is created on first access, so callers never get null. An unfilled list
        // marshals with no Serial elements.
        if (serial == null) {
            serial = new ArrayList<SLASerialType>();
        }
        return serial;
    }

}
