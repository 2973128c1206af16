package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing RFM timing properties information.
            
 * 
 * <p>Java class for RFM_TimingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RFM_TimingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SM_RP3_Port_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RFM_Chain_position" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Node_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Node_Source_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Node_Dest_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Max_Offset_At_Source_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Max_Offset_At_Dest_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PI_Measurement_UL_At_Source_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PI_Measurement_DL_At_Source_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PI_Measurement_UL_At_Dest_Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Forwarding_Delay_UL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Forwarding_Delay_DL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Looping_Delay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RTT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RFM_TimingType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "smrp3PortID",
    "rfmChainPosition",
    "nodeType",
    "nodeSourcePort",
    "nodeDestPort",
    "maxOffsetAtSourcePort",
    "maxOffsetAtDestPort",
    "piMeasurementULAtSourcePort",
    "piMeasurementDLAtSourcePort",
    "piMeasurementULAtDestPort",
    "forwardingDelayUL",
    "forwardingDelayDL",
    "loopingDelay",
    "rtt"
})
public class RFMTimingType {

    // Binding is by field (XmlAccessType.FIELD), so JAXB reads and writes these fields directly
    // and the get/set names play no part in the XML. Each field name must match its propOrder
    // entry exactly; renaming one without the other makes JAXBContext creation fail. This field
    // maps to SM_RP3_Port_ID, not to RP3_Port_ID as the port fields of the sibling types do.
    @XmlElement(name = "SM_RP3_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String smrp3PortID;
    // required = true only shapes the schema; unmarshalling without a schema set does not enforce
    // it. A document missing this element leaves the field null rather than failing.
    @XmlElement(name = "RFM_Chain_position", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rfmChainPosition;
    // Every element carries the ME namespace explicitly. An element with the same local name in
    // another namespace is not matched, so it is skipped on unmarshal and the field stays null.
    @XmlElement(name = "Node_type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String nodeType;
    @XmlElement(name = "Node_Source_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String nodeSourcePort;
    @XmlElement(name = "Node_Dest_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String nodeDestPort;
    // The offset, measurement and delay values from here on are kept as raw text. No number, unit
    // or range is checked, so callers that do arithmetic must parse them and handle empty or
    // malformed text themselves.
    @XmlElement(name = "Max_Offset_At_Source_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String maxOffsetAtSourcePort;
    @XmlElement(name = "Max_Offset_At_Dest_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String maxOffsetAtDestPort;
    // UL is recorded at both ports but DL only at the source port. There is no DL element for the
    // destination port, so propOrder holds three PI fields, not four.
    @XmlElement(name = "PI_Measurement_UL_At_Source_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String piMeasurementULAtSourcePort;
    @XmlElement(name = "PI_Measurement_DL_At_Source_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String piMeasurementDLAtSourcePort;
    @XmlElement(name = "PI_Measurement_UL_At_Dest_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String piMeasurementULAtDestPort;
    @XmlElement(name = "Forwarding_Delay_UL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String forwardingDelayUL;
    @XmlElement(name = "Forwarding_Delay_DL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String forwardingDelayDL;
    @XmlElement(name = "Looping_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String loopingDelay;
    // RTT is last in propOrder, so it is written after Looping_Delay. The propOrder list, not the
    // order of field declarations, fixes the element sequence on output.
    @XmlElement(name = "RTT", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rtt;

    /**
     * Gets the value of the smrp3PortID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSMRP3PortID() {
        // May return null when the element was absent in the input or the setter was never called.
        // A marshaller then omits the element even though the schema marks it required.
        return smrp3PortID;
    }

    /**
     * Sets the value of the smrp3PortID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSMRP3PortID(String value) {
        // Null is accepted and clears the value; on the next marshal the element is left out.
        this.smrp3PortID = value;
    }

    /**
     * Gets the value of the rfmChainPosition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRFMChainPosition() {
        return rfmChainPosition;
    }

    /**
     * Sets the value of the rfmChainPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRFMChainPosition(String value) {
        this.rfmChainPosition = value;
    }

    /**
     * Gets the value of the nodeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeType() {
        return nodeType;
    }

    /**
     * Sets the value of the nodeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeType(String value) {
        this.nodeType = value;
    }

    /**
     * Gets the value of the nodeSourcePort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeSourcePort() {
        return nodeSourcePort;
    }

    /**
     * Sets the value of the nodeSourcePort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeSourcePort(String value) {
        this.nodeSourcePort = value;
    }

    /**
     * Gets the value of the nodeDestPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeDestPort() {
        return nodeDestPort;
    }

    /**
     * Sets the value of the nodeDestPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeDestPort(String value) {
        this.nodeDestPort = value;
    }

    /**
     * Gets the value of the maxOffsetAtSourcePort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxOffsetAtSourcePort() {
        // An empty string is distinct from null here. Empty text marshals as an empty element,
        // while null marshals as no element at all.
        return maxOffsetAtSourcePort;
    }

    /**
     * Sets the value of the maxOffsetAtSourcePort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxOffsetAtSourcePort(String value) {
        this.maxOffsetAtSourcePort = value;
    }

    /**
     * Gets the value of the maxOffsetAtDestPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxOffsetAtDestPort() {
        return maxOffsetAtDestPort;
    }

    /**
     * Sets the value of the maxOffsetAtDestPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxOffsetAtDestPort(String value) {
        this.maxOffsetAtDestPort = value;
    }

    /**
     * Gets the value of the piMeasurementULAtSourcePort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIMeasurementULAtSourcePort() {
        return piMeasurementULAtSourcePort;
    }

    /**
     * Sets the value of the piMeasurementULAtSourcePort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIMeasurementULAtSourcePort(String value) {
        this.piMeasurementULAtSourcePort = value;
    }

    /**
     * Gets the value of the piMeasurementDLAtSourcePort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIMeasurementDLAtSourcePort() {
        return piMeasurementDLAtSourcePort;
    }

    /**
     * Sets the value of the piMeasurementDLAtSourcePort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIMeasurementDLAtSourcePort(String value) {
        this.piMeasurementDLAtSourcePort = value;
    }

    /**
     * Gets the value of the piMeasurementULAtDestPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIMeasurementULAtDestPort() {
        return piMeasurementULAtDestPort;
    }

    /**
     * Sets the value of the piMeasurementULAtDestPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIMeasurementULAtDestPort(String value) {
        this.piMeasurementULAtDestPort = value;
    }

    /**
     * Gets the value of the forwardingDelayUL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForwardingDelayUL() {
        return forwardingDelayUL;
    }

    /**
     * Sets the value of the forwardingDelayUL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForwardingDelayUL(String value) {
        this.forwardingDelayUL = value;
    }

    /**
     * Gets the value of the forwardingDelayDL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForwardingDelayDL() {
        return forwardingDelayDL;
    }

    /**
     * Sets the value of the forwardingDelayDL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForwardingDelayDL(String value) {
        this.forwardingDelayDL = value;
    }

    /**
     * Gets the value of the loopingDelay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoopingDelay() {
        return loopingDelay;
    }

    /**
     * Sets the value of the loopingDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoopingDelay(String value) {
        this.loopingDelay = value;
    }

    /**
     * Gets the value of the rtt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRTT() {
        return rtt;
    }

    /**
     * Sets the value of the rtt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRTT(String value) {
        this.rtt = value;
    }

}
