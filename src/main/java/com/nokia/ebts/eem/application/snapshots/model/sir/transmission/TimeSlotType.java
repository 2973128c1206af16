/*
 * Groups the time slot entries of one interface: an int interface identifier plus a repeating list
 * of time slot data, both bound by JAXB through the fields.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeSlotType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"timeSlotDataInterfaceID", "timeSlotData"})
public class TimeSlotType {
    // Because the identifier is a primitive int, it reads as 0 when the element is absent, which
    // cannot be told apart from an explicit 0. It is also always written when marshalled.
    @XmlElement(name = "TimeSlotData_InterfaceID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected int timeSlotDataInterfaceID;
    @XmlElement(name = "TimeSlot_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<TimeSlotDataType> timeSlotData;

    public int getTimeSlotDataInterfaceID() {
        return this.timeSlotDataInterfaceID;
    }

    public void setTimeSlotDataInterfaceID(int value) {
        this.timeSlotDataInterfaceID = value;
    }

    // Lazily creates and stores an empty list. Since there is no setter, adding entries directly
    // to the returned list is the only way to populate it.
    public List<TimeSlotDataType> getTimeSlotData() {
        if (this.timeSlotData == null) {
            this.timeSlotData = new ArrayList();
        }
        return this.timeSlotData;
    }
}
