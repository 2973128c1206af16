package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Clock state, active source, prioritised sources, topology and protection settings are written in
 * propOrder sequence. Any Priority_list entries therefore appear between Active_Source and
 * Topology.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SynchronizationType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "clockState",
    "activeSource",
    "priorityList",
    "topology",
    "protectionSettings"
})
public class SynchronizationType {

    @XmlElement(name = "Clock_State", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected ClockStateType clockState;
    @XmlElement(name = "Active_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String activeSource;
    // Each list item becomes its own Priority_list element, so list order is the written order.
    // There is no setter: JAXB fills the field directly, and callers add to the list the getter
    // returns.
    @XmlElement(name = "Priority_list", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PriorityListType> priorityList;
    @XmlElement(name = "Topology", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String topology;
    @XmlElement(name = "Protection_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String protectionSettings;

    /**
     * Gets the value of the clockState property.
     */
    public ClockStateType getClockState() {
        return clockState;
    }

    /**
     * Sets the value of the clockState property.
     */
    public void setClockState(ClockStateType value) {
        clockState = value;
    }

    /**
     * Gets the value of the activeSource property.
     */
    public String getActiveSource() {
        return activeSource;
    }

    /**
     * Sets the value of the activeSource property.
     */
    public void setActiveSource(String value) {
        activeSource = value;
    }

    /**
     * Gets the value of the priorityList property.
     * Nothing is duplicated on get operations.
     */
    public List<PriorityListType> getPriorityList() {
        // The list is created lazily, so this getter never returns null. It returns the live
        // field, not a copy, and an empty list writes no Priority_list element.
        if (priorityList == null) {
            priorityList = new ArrayList<PriorityListType>();
        }
        return this.priorityList;
    }

    /**
     * Gets the value of the topology property.
     */
    public String getTopology() {
        return topology;
    }

    /**
     * Sets the value of the topology property.
     */
    public void setTopology(String value) {
        topology = value;
    }

    /**
     * Gets the value of the protectionSettings property.
     */
    public String getProtectionSettings() {
        return protectionSettings;
    }

    /**
     * Sets the value of the protectionSettings property.
     */
    public void setProtectionSettings(String value) {
        protectionSettings = value;
    }
}
