package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One PW_IF entry of a PWE DMC history: its Id attribute and one Serial element per record.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEDMCPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class PWEDMCPWIFType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PWEDMCSerialType> serial;
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the live list of the serial property; it is never null.
     */
    public List<PWEDMCSerialType> getSerial() {
        if (serial == null) {
            serial = new ArrayList<PWEDMCSerialType>();
        }
        return this.serial;
    }

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        id = value;
    }
}
