package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Ethernet_Monitoring_PropertiesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_Monitoring_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "monitoringState",
    "egressMonitoringSourcePorts",
    "ingressMonitoringSourcePorts",
    "egressMonitoringDestinationPort",
    "ingressMonitoringDestinationPort"
})
public class EthernetMonitoringPropertiesType {

    // All five values are Strings with no parsing or validation. The Source_Ports elements are
    // plural yet held as a single String, so a multi-port value arrives as one undivided text
    // value and splitting it is up to the caller.
    @XmlElement(name = "Monitoring_State", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String monitoringState;
    @XmlElement(name = "Egress_Monitoring_Source_Ports", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String egressMonitoringSourcePorts;
    @XmlElement(name = "Ingress_Monitoring_Source_Ports", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ingressMonitoringSourcePorts;
    // Egress and ingress destination ports are separate fields, so setting one never touches the
    // other.
    @XmlElement(name = "Egress_Monitoring_Destination_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String egressMonitoringDestinationPort;
    @XmlElement(name = "Ingress_Monitoring_Destination_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ingressMonitoringDestinationPort;

    /**
     * Gets the value of the monitoringState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMonitoringState() {
        // Null when Monitoring_State was missing; nothing in this class rejects that.
        return monitoringState;
    }

    /**
     * Sets the value of the monitoringState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMonitoringState(String value) {
        // No check against a set of allowed states is made, so any text, including null, is stored
        // and later written as given.
        this.monitoringState = value;
    }

    /**
     * Gets the value of the egressMonitoringSourcePorts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEgressMonitoringSourcePorts() {
        return egressMonitoringSourcePorts;
    }

    /**
     * Sets the value of the egressMonitoringSourcePorts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEgressMonitoringSourcePorts(String value) {
        this.egressMonitoringSourcePorts = value;
    }

    /**
     * Gets the value of the ingressMonitoringSourcePorts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIngressMonitoringSourcePorts() {
        return ingressMonitoringSourcePorts;
    }

    /**
     * Sets the value of the ingressMonitoringSourcePorts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIngressMonitoringSourcePorts(String value) {
        this.ingressMonitoringSourcePorts = value;
    }

    /**
     * Gets the value of the egressMonitoringDestinationPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEgressMonitoringDestinationPort() {
        return egressMonitoringDestinationPort;
    }

    /**
     * Sets the value of the egressMonitoringDestinationPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEgressMonitoringDestinationPort(String value) {
        this.egressMonitoringDestinationPort = value;
    }

    /**
     * Gets the value of the ingressMonitoringDestinationPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIngressMonitoringDestinationPort() {
        return ingressMonitoringDestinationPort;
    }

    /**
     * Sets the value of the ingressMonitoringDestinationPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIngressMonitoringDestinationPort(String value) {
        this.ingressMonitoringDestinationPort = value;
    }

}
