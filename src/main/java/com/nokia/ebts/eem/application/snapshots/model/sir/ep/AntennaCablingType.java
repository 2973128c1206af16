package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Antenna_CablingType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "cable"
})
public class AntennaCablingType {

    // No name is given, so the element name comes from the field: it is written as lower-case
    // "cable" in the EP namespace, unlike the capitalised names used elsewhere.
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<AntennaCableType> cable;

    /**
     * Gets the value of the cable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AntennaCableType }
     * 
     * 
     */
    public List<AntennaCableType> getCable() {
        // Created on demand so getCable never returns null. A document with no cable elements
        // still gives an empty list here.
        if (cable == null) {
            cable = new ArrayList<AntennaCableType>();
        }
        return this.cable;
    }

}
