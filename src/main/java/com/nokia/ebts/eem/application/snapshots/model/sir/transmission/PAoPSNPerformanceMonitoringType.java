package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PAoPSN_Performance_MonitoringType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PAoPSN_Performance_MonitoringType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}SCTP"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}USER_PLANE"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}TRAFFIC"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}UTILIZATION"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ethernet"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}TOP"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}DMC"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}SLA"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}G826"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LOCAL_SWITCHING"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}EthernetRing"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}ToP_Phase"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoPSN_Performance_MonitoringType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "sctp",
    "userplane",
    "traffic",
    "utilization",
    "ethernet",
    "top",
    "dmc",
    "sla",
    "g826",
    "localswitching",
    "ethernetRing",
    "toPPhase"
})
public class PAoPSNPerformanceMonitoringType {

    // There are twelve child elements, all bound by field. propOrder lists them in the order the
    // schema sequence requires. A new field needs an entry there at the matching position, and a
    // renamed field needs its entry renamed, or building the JAXB context fails.
    @XmlElement(name = "SCTP",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SCTPType sctp;
    // Every element here is marked required, yet each field is a plain reference. It stays null
    // when its element is missing from a document read without a schema.
    @XmlElement(name = "USER_PLANE",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected USERPLANEType userplane;
    @XmlElement(name = "TRAFFIC",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TRAFFICType traffic;
    @XmlElement(name = "UTILIZATION",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected UTILIZATIONType utilization;
    // Element names mix cases, such as "SCTP" and "Ethernet". XML names are case-sensitive, so
    // each must be copied exactly or the element is not matched.
    @XmlElement(name = "Ethernet",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetType ethernet;
    // "TOP" and "ToP_Phase" are two separate elements bound to different types, TOPType and
    // ToPPhaseType. Their accessors getTOP and getToPPhase look alike, so keep them apart.
    @XmlElement(name = "TOP",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TOPType top;
    @XmlElement(name = "DMC",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DMCType dmc;
    @XmlElement(name = "SLA",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SLAType sla;
    @XmlElement(name = "G826",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected G826Type g826;
    // LOCAL_SWITCHING binds to PALOCALSWITCHINGType, which groups the 15-minute history, the
    // 24-hour history and the counter.
    @XmlElement(name = "LOCAL_SWITCHING",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PALOCALSWITCHINGType localswitching;
    @XmlElement(name = "EthernetRing",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetRingType ethernetRing;
    // This is last in propOrder, so it is written after EthernetRing on marshalling.
    @XmlElement(name = "ToP_Phase", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected ToPPhaseType toPPhase;

    /**
     * Gets the value of the sctp property.
     * 
     * @return
     *     possible object is
     *     {@link SCTPType }
     *     
     */
    public SCTPType getSCTP() {
        // Null when no SCTP element was read or set.
        return sctp;
    }

    /**
     * Sets the value of the sctp property.
     * 
     * @param value
     *     allowed object is
     *     {@link SCTPType }
     *     
     */
    public void setSCTP(SCTPType value) {
        this.sctp = value;
    }

    /**
     * Gets the value of the userplane property.
     * 
     * @return
     *     possible object is
     *     {@link USERPLANEType }
     *     
     */
    public USERPLANEType getUSERPLANE() {
        return userplane;
    }

    /**
     * Sets the value of the userplane property.
     * 
     * @param value
     *     allowed object is
     *     {@link USERPLANEType }
     *     
     */
    public void setUSERPLANE(USERPLANEType value) {
        this.userplane = value;
    }

    /**
     * Gets the value of the traffic property.
     * 
     * @return
     *     possible object is
     *     {@link TRAFFICType }
     *     
     */
    public TRAFFICType getTRAFFIC() {
        return traffic;
    }

    /**
     * Sets the value of the traffic property.
     * 
     * @param value
     *     allowed object is
     *     {@link TRAFFICType }
     *     
     */
    public void setTRAFFIC(TRAFFICType value) {
        this.traffic = value;
    }

    /**
     * Gets the value of the utilization property.
     * 
     * @return
     *     possible object is
     *     {@link UTILIZATIONType }
     *     
     */
    public UTILIZATIONType getUTILIZATION() {
        return utilization;
    }

    /**
     * Sets the value of the utilization property.
     * 
     * @param value
     *     allowed object is
     *     {@link UTILIZATIONType }
     *     
     */
    public void setUTILIZATION(UTILIZATIONType value) {
        this.utilization = value;
    }

    /**
     * Gets the value of the ethernet property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetType }
     *     
     */
    public EthernetType getEthernet() {
        return ethernet;
    }

    /**
     * Sets the value of the ethernet property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetType }
     *     
     */
    public void setEthernet(EthernetType value) {
        this.ethernet = value;
    }

    /**
     * Gets the value of the top property.
     * 
     * @return
     *     possible object is
     *     {@link TOPType }
     *     
     */
    public TOPType getTOP() {
        return top;
    }

    /**
     * Sets the value of the top property.
     * 
     * @param value
     *     allowed object is
     *     {@link TOPType }
     *     
     */
    public void setTOP(TOPType value) {
        this.top = value;
    }

    /**
     * Gets the value of the dmc property.
     * 
     * @return
     *     possible object is
     *     {@link DMCType }
     *     
     */
    public DMCType getDMC() {
        return dmc;
    }

    /**
     * Sets the value of the dmc property.
     * 
     * @param value
     *     allowed object is
     *     {@link DMCType }
     *     
     */
    public void setDMC(DMCType value) {
        this.dmc = value;
    }

    /**
     * Gets the value of the sla property.
     * 
     * @return
     *     possible object is
     *     {@link SLAType }
     *     
     */
    public SLAType getSLA() {
        return sla;
    }

    /**
     * Sets the value of the sla property.
     * 
     * @param value
     *     allowed object is
     *     {@link SLAType }
     *     
     */
    public void setSLA(SLAType value) {
        this.sla = value;
    }

    /**
     * Gets the value of the g826 property.
     * 
     * @return
     *     possible object is
     *     {@link G826Type }
     *     
     */
    public G826Type getG826() {
        return g826;
    }

    /**
     * Sets the value of the g826 property.
     * 
     * @param value
     *     allowed object is
     *     {@link G826Type }
     *     
     */
    public void setG826(G826Type value) {
        this.g826 = value;
    }

    /**
     * Gets the value of the localswitching property.
     * 
     * @return
     *     possible object is
     *     {@link PALOCALSWITCHINGType }
     *     
     */
    public PALOCALSWITCHINGType getLOCALSWITCHING() {
        // Returns the instance held by this object, so changes made through it show up in the next
        // marshalling.
        return localswitching;
    }

    /**
     * Sets the value of the localswitching property.
     * 
     * @param value
     *     allowed object is
     *     {@link PALOCALSWITCHINGType }
     *     
     */
    public void setLOCALSWITCHING(PALOCALSWITCHINGType value) {
        // Null is accepted and clears the whole local switching group.
        this.localswitching = value;
    }

    /**
     * Gets the value of the ethernetRing property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetRingType }
     *     
     */
    public EthernetRingType getEthernetRing() {
        return ethernetRing;
    }

    /**
     * Sets the value of the ethernetRing property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetRingType }
     *     
     */
    public void setEthernetRing(EthernetRingType value) {
        this.ethernetRing = value;
    }

    /**
     * Gets the value of the toPPhase property.
     * 
     * @return
     *     possible object is
     *     {@link ToPPhaseType }
     *     
     */
    public ToPPhaseType getToPPhase() {
        return toPPhase;
    }

    /**
     * Sets the value of the toPPhase property.
     * 
     * @param value
     *     allowed object is
     *     {@link ToPPhaseType }
     *     
     */
    public void setToPPhase(ToPPhaseType value) {
        this.toPPhase = value;
    }

}
