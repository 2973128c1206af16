package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Performance monitoring data of the PWE (and PWE relay) transmission: G.826, SLA, PWE, tunnel, Ethernet, DMC, ToP, Ethernet ring and ToP phase.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWE_Performance_MonitoringType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "g826",
    "sla",
    "pwe",
    "tunnel",
    "ethernet",
    "dmc",
    "top",
    "ethernetRing",
    "toPPhase"
})
public class PWEPerformanceMonitoringType {

    @XmlElement(name = "G826", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G826Type g826;
    @XmlElement(name = "SLA", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SLAType sla;
    @XmlElement(name = "PWE", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEType pwe;
    @XmlElement(name = "Tunnel", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TunnelType tunnel;
    @XmlElement(name = "Ethernet", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetType ethernet;
    @XmlElement(name = "DMC", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEDMCType dmc;
    @XmlElement(name = "TOP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TOPType top;
    @XmlElement(name = "EthernetRing", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetRingType ethernetRing;
    @XmlElement(name = "ToP_Phase", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected ToPPhaseType toPPhase;

    /**
     * Gets the value of the g826 property.
     */
    public G826Type getG826() {
        return g826;
    }

    /**
     * Sets the value of the g826 property.
     */
    public void setG826(G826Type value) {
        g826 = value;
    }

    /**
     * Gets the value of the sla property.
     */
    public SLAType getSLA() {
        return sla;
    }

    /**
     * Sets the value of the sla property.
     */
    public void setSLA(SLAType value) {
        sla = value;
    }

    /**
     * Gets the value of the pwe property.
     */
    public PWEType getPWE() {
        return pwe;
    }

    /**
     * Sets the value of the pwe property.
     */
    public void setPWE(PWEType value) {
        pwe = value;
    }

    /**
     * Gets the value of the tunnel property.
     */
    public TunnelType getTunnel() {
        return tunnel;
    }

    /**
     * Sets the value of the tunnel property.
     */
    public void setTunnel(TunnelType value) {
        tunnel = value;
    }

    /**
     * Gets the value of the ethernet property.
     */
    public EthernetType getEthernet() {
        return ethernet;
    }

    /**
     * Sets the value of the ethernet property.
     */
    public void setEthernet(EthernetType value) {
        ethernet = value;
    }

    /**
     * Gets the value of the dmc property.
     */
    public PWEDMCType getDMC() {
        return dmc;
    }

    /**
     * Sets the value of the dmc property.
     */
    public void setDMC(PWEDMCType value) {
        dmc = value;
    }

    /**
     * Gets the value of the top property.
     */
    public TOPType getTOP() {
        return top;
    }

    /**
     * Sets the value of the top property.
     */
    public void setTOP(TOPType value) {
        top = value;
    }

    /**
     * Gets the value of the ethernetRing property.
     */
    public EthernetRingType getEthernetRing() {
        return ethernetRing;
    }

    /**
     * Sets the value of the ethernetRing property.
     */
    public void setEthernetRing(EthernetRingType value) {
        ethernetRing = value;
    }

    /**
     * Gets the value of the toPPhase property.
     */
    public ToPPhaseType getToPPhase() {
        return toPPhase;
    }

    /**
     * Sets the value of the toPPhase property.
     */
    public void setToPPhase(ToPPhaseType value) {
        toPPhase = value;
    }
}
