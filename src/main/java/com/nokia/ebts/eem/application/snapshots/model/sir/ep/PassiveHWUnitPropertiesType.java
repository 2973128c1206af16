package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Passive_HW_Unit_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Passive_HW_Unit_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "antenna"
})
public class PassiveHWUnitPropertiesType {

    // Repeated element. Each Antenna occurrence becomes one entry, in document order.
    @XmlElement(name = "Antenna", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<AntennaType> antenna;

    /**
     * Gets the value of the antenna property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the antenna property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAntenna().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AntennaType }
     * 
     * 
     */
    public List<AntennaType> getAntenna() {
        // Created on first access, so callers never get null. The returned list is live, and an
        // empty one marshals to no Antenna elements.
        if (antenna == null) {
            antenna = new ArrayList<AntennaType>();
        }
        return this.antenna;
    }

}
