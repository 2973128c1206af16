package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DMC_24_hrs_HistoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMC_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class DMC24HrsHistoryType {

    // This field mirrors the 15-minute history type exactly. Only the enclosing XML type name,
    // DMC_24_hrs_HistoryType, tells the two apart.
    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PADMCSerialType> serial;

    /**
     * Gets the value of the serial property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serial property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerial().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PADMCSerialType }
     * 
     * 
     */
    public List<PADMCSerialType> getSerial() {
        // Created on first access, so an object built in code and one unmarshalled without Serial
        // elements both return an empty list, never null.
        if (serial == null) {
            serial = new ArrayList<PADMCSerialType>();
        }
        // The caller receives the object's own list, not a copy.
        return this.serial;
    }

}
