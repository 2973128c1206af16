/*
 * Wraps one SynchronizationType so JAXB, which reads and writes fields directly, can map it to the
 * Synchronization child element; the getter and setter pass the same object reference through.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Synchronization_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "synchronization"
})
public class SynchronizationPropertiesType {

    // Declared required for the XML mapping, yet it stays null until set or unmarshalled, so
    // getter callers must allow for null.
    @XmlElement(name = "Synchronization", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationType synchronization;

    /**
     * Gets the value of the synchronization property.
     */
    public SynchronizationType getSynchronization() {
        return synchronization;
    }

    /**
     * Sets the value of the synchronization property.
     */
    public void setSynchronization(SynchronizationType value) {
        synchronization = value;
    }
}
