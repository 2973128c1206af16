/*
 * Binds one XML complex type through JAXB, pairing a key-attribute part with a non-key-attribute
 * part. Field access means JAXB reads and writes the two fields directly, and the getters and
 * setters only expose them to Java code.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order, so the key element is always written before the non-key
 * element, whatever order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BB_bus_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
        "bbBusKeyAtt",
        "bbBusNonKeyAtt"
})
public class BBBusPropertiesType {

    @XmlElement(name = "BB_bus_Key_Att", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BBBusKeyAttType bbBusKeyAtt;
    @XmlElement(name = "BB_bus_Non_Key_Att", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BBBusNonKeyAttType bbBusNonKeyAtt;

    public BBBusKeyAttType getBBBusKeyAtt() {
        return this.bbBusKeyAtt;
    }

    public void setBBBusKeyAtt(BBBusKeyAttType value) {
        this.bbBusKeyAtt = value;
    }

    public BBBusNonKeyAttType getBBBusNonKeyAtt() {
        return this.bbBusNonKeyAtt;
    }

    public void setBBBusNonKeyAtt(BBBusNonKeyAttType value) {
        this.bbBusNonKeyAtt = value;
    }
    
}
