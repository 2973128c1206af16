package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DMC_15_min_HistoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMC_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class DMC15MinHistoryType {

    // This field has the same element name and item type as in DMC_24_hrs_HistoryType. The two
    // classes differ only in their XML type name and Java class.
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
        // Lazily created so callers never see null. A new object, or a document with no Serial
        // elements, yields an empty list.
        if (serial == null) {
            serial = new ArrayList<PADMCSerialType>();
        }
        // This is the live list held by the object. Changes through it are marshalled, and there
        // is no setter.
        return this.serial;
    }

}
