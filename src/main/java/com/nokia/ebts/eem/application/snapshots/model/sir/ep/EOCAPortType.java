package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EOCA_PortType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EOCA_PortType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="connected_unit" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="connected_unit_port" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="eoca_port" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EOCA_PortType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
public class EOCAPortType {

    /**
     * Holds only attributes, so there is no propOrder; attribute order has no meaning in XML. The
     * underscore names are set explicitly. Dropping name would make JAXB use the field names such
     * as connectedUnit, which do not match.
     */
    @XmlAttribute(name = "connected_unit")
    protected String connectedUnit;
    @XmlAttribute(name = "connected_unit_port")
    protected String connectedUnitPort;
    @XmlAttribute(name = "eoca_port")
    protected String eocaPort;

    /**
     * Gets the value of the connectedUnit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectedUnit() {
        // Each attribute is optional, so any of the three getters returns null when its attribute
        // is missing.
        return connectedUnit;
    }

    /**
     * Sets the value of the connectedUnit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectedUnit(String value) {
        this.connectedUnit = value;
    }

    /**
     * Gets the value of the connectedUnitPort property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectedUnitPort() {
        return connectedUnitPort;
    }

    /**
     * Sets the value of the connectedUnitPort property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectedUnitPort(String value) {
        this.connectedUnitPort = value;
    }

    /**
     * Gets the value of the eocaPort property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEocaPort() {
        return eocaPort;
    }

    /**
     * Sets the value of the eocaPort property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEocaPort(String value) {
        this.eocaPort = value;
    }

}
