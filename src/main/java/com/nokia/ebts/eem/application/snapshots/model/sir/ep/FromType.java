package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FromType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FromType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Unit_Name"/>
 *         &lt;element ref="Port_Number"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FromType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "unitName",
    "portNumber"
})
public class FromType {

    // The source end of an Ethernet cable. Unit_Name is written before Port_Number because of
    // propOrder.
    @XmlElement(name = "Unit_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String unitName;
    // The port number is a String, so no numeric range is enforced and values are kept exactly as
    // given. Comparing ports compares text, so "01" and "1" differ.
    @XmlElement(name = "Port_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String portNumber;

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
     * Gets the value of the portNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPortNumber() {
        return portNumber;
    }

    /**
     * Sets the value of the portNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPortNumber(String value) {
        this.portNumber = value;
    }

}
