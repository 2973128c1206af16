package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Ethernet_CablingType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Ethernet_CablingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="cable" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_CablingType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "cable"
})
public class EthernetCablingType {

    // No element name is given, so it comes from the field name cable, and renaming the field
    // changes the XML element.
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<EthernetCableType> cable;

    /**
     * Gets the value of the cable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the cable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EthernetCableType }
     * 
     * 
     */
    public List<EthernetCableType> getCable() {
        // Created on first access so callers never get null. The list is live and has no setter.
        // An empty list writes no cable elements, although the schema asks for at least one.
        if (cable == null) {
            cable = new ArrayList<EthernetCableType>();
        }
        return this.cable;
    }

}
