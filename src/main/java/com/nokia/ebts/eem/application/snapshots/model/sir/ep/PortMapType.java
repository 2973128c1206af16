package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Port_mapType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Port_mapType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "port"
})
public class PortMapType {

    // Each Port occurrence becomes one list entry, in document order.
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<EOCAPortType> port;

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
     * {@link EOCAPortType }
     * 
     * 
     */
    public List<EOCAPortType> getPort() {
        // Lazily created and never null after this call. Edits to the returned list change the
        // marshalled output.
        if (port == null) {
            port = new ArrayList<EOCAPortType>();
        }
        return this.port;
    }

}
