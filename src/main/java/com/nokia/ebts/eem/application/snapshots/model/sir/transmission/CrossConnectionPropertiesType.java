package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cross_Connection_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cross_Connection_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "crossConnection"
})
public class CrossConnectionPropertiesType {

    // Marked required, yet after unmarshalling without schema validation the list can still be
    // empty. The getter never returns null either way.
    @XmlElement(name = "Cross_Connection", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<CrossConnectionType> crossConnection;

    /**
     * Gets the value of the crossConnection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the crossConnection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCrossConnection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CrossConnectionType }
     * 
     * 
     */
    public List<CrossConnectionType> getCrossConnection() {
        // Because the list is created lazily, a fresh object and a document with no
        // Cross_Connection elements both give an empty list rather than null.
        if (crossConnection == null) {
            crossConnection = new ArrayList<CrossConnectionType>();
        }
        // The caller shares this list with the object. There is no setter, so every change goes
        // through the returned reference.
        return this.crossConnection;
    }

}
