/*
 * Binds a ring port identifier made of one required Serial_NO child element and an id attribute.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthernetRing_Port_IDType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "serialNO" })
public class EthernetRingPortIDType {

    @XmlElement(name = "Serial_NO", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SerialNOType serialNO;
    // With no name given, JAXB uses the field name, so this attribute is written as lower-case id
    // while EthernetPORTIDType writes Id. The two are not interchangeable in XML.
    @XmlAttribute
    protected String id;

    public SerialNOType getSerialNO() {
        return serialNO;
    }

    public void setSerialNO(SerialNOType value) {
        this.serialNO = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
