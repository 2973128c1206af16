package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BB_bus_Key_AttType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BB_bus_Key_AttType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "fromModuleID",
    "toModuleID",
    "ethernet",
    "length"
})
public class BBBusKeyAttType {

    // Fields are bound directly, and the four entries in propOrder must match these names. All
    // four elements are required strings.
    @XmlElement(name = "From_Module_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String fromModuleID;
    @XmlElement(name = "To_Module_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String toModuleID;
    @XmlElement(name = "Ethernet", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String ethernet;
    // Length is text, not a number. Callers must parse it and deal with empty or non-numeric
    // content.
    @XmlElement(name = "Length", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String length;

    /**
     * Gets the value of the fromModuleID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFromModuleID() {
        // Returns null if the element was absent and no validation ran.
        return fromModuleID;
    }

    /**
     * Sets the value of the fromModuleID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFromModuleID(String value) {
        this.fromModuleID = value;
    }

    /**
     * Gets the value of the toModuleID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToModuleID() {
        return toModuleID;
    }

    /**
     * Sets the value of the toModuleID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToModuleID(String value) {
        this.toModuleID = value;
    }

    /**
     * Gets the value of the ethernet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEthernet() {
        return ethernet;
    }

    /**
     * Sets the value of the ethernet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEthernet(String value) {
        this.ethernet = value;
    }

    /**
     * Gets the value of the length property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLength(String value) {
        this.length = value;
    }

}
