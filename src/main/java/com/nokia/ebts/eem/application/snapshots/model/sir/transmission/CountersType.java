package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountersType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "port"
})
public class CountersType {

    // Not marked required, so a document with no Port elements still binds, and the getter then
    // yields an empty list.
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<PortType> port;

    /**
     * Gets the value of the port property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the port property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortType }
     * 
     * 
     */
    public List<PortType> getPort() {
        // The field stays null both on a new object and when no Port element was read. Creating
        // the list here means callers never receive null.
        if (port == null) {
            port = new ArrayList<PortType>();
        }
        // This is the live list. Adding or removing items through it changes what is marshalled.
        return this.port;
    }

}
