package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Ethernet_ToType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Ethernet_ToType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Unit_Name"/>
 *         &lt;element ref="IP_Address"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_ToType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "unitName",
    "ipAddress"
})
public class EthernetToType {

    // The target end of an Ethernet cable: a unit and its IP address. Both are required by the
    // schema, but both are null until read or set.
    @XmlElement(name = "Unit_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String unitName;
    // The IP address is kept as text, and its format is not checked.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ipAddress;

    /**
     * Gets the value of the unitName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Sets the value of the unitName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUnitName(String value) {
        this.unitName = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPAddress() {
        // The method uses IP while the field uses ip. Binding goes through the field, so the
        // method name can change without affecting the XML.
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

}
