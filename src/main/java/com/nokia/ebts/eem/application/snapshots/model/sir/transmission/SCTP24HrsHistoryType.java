package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCTP_24_hrs_HistoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCTP_24_hrs_HistoryType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"serial"})
public class SCTP24HrsHistoryType {

    // This holds the same SCTPSerialType entries as the 15-minute history. The two are separate
    // classes only because the schema names two types.
    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SCTPSerialType> serial;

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
     * Objects of the following type(s) are allowed in the list {@link SCTPSerialType }
     */
    public List<SCTPSerialType> getSerial() {
        // Lazy creation keeps the field null until this getter runs. Code that reads the field
        // directly must handle null.
        if (serial == null) {
            serial = new ArrayList<SCTPSerialType>();
        }
        return serial;
    }

}
