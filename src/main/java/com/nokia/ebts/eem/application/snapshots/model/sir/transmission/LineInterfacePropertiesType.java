package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LineInterface_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "lineInterface",
    "timeSlot"
})
public class LineInterfacePropertiesType {

    // Neither list is marked required, so content with neither element is accepted by this class.
    // Line interfaces are written first, then time slots.
    @XmlElement(name = "LineInterface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<LineInterfaceType> lineInterface;
    @XmlElement(name = "TimeSlot", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<TimeSlotType> timeSlot;

    /**
     * Gets the value of the lineInterface property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lineInterface property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLineInterface().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LineInterfaceType }
     * 
     * 
     */
    public List<LineInterfaceType> getLineInterface() {
        // The getter creates the list when it is absent, so it never returns null. An empty list
        // writes no LineInterface elements.
        if (lineInterface == null) {
            lineInterface = new ArrayList<LineInterfaceType>();
        }
        return this.lineInterface;
    }

    /**
     * Gets the value of the timeSlot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timeSlot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimeSlot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimeSlotType }
     * 
     * 
     */
    public List<TimeSlotType> getTimeSlot() {
        // Time slots use the same lazy creation. The two lists are independent, and nothing here
        // keeps their sizes or order in step.
        if (timeSlot == null) {
            timeSlot = new ArrayList<TimeSlotType>();
        }
        return this.timeSlot;
    }

}
