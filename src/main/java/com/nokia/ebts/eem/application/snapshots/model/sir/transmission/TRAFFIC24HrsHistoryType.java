package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRAFFIC_24_hrs_HistoryType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TRAFFIC_24_hrs_HistoryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Serial" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRAFFIC_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class TRAFFIC24HrsHistoryType {

    // This uses the same Serial element and the same entry type as the 15-minute history. The two
    // sets of entries can only be told apart by which container holds them.
    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TRAFFICSerialType> serial;

    /**
     * Gets the value of the serial property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the serial property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerial().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TRAFFICSerialType }
     *
     *
     */
    public List<TRAFFICSerialType> getSerial() {
        // The list is created on first access, so the getter never returns null. The same instance
        // is returned every time, so edits through it are kept.
        if (serial == null) {
            serial = new ArrayList<TRAFFICSerialType>();
        }
        return this.serial;
    }

}
