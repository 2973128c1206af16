package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * To access the Shaping group parameters
 * 
 * <p>Java class for ULShaping_ParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ULShaping_ParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Uplink_Shaping"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Uplink_Comm_Infor_Rate"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Uplink_Comm_Burst_Size"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ULShaping_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "uplinkShaping",
    "uplinkCommInforRate",
    "uplinkCommBurstSize"
})
public class ULShapingParametersType {

    // With field access, JAXB reads and writes these fields directly and skips the accessors, so
    // each field name must match its propOrder entry or building the context fails.
    @XmlElement(name = "Uplink_Shaping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkShaping;
    // required only shapes the schema; plain unmarshalling without a schema leaves this null when
    // the element is absent instead of failing.
    @XmlElement(name = "Uplink_Comm_Infor_Rate", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkCommInforRate;
    // Kept as text, so a rate or burst size is never parsed here and any string, numeric or not,
    // round-trips unchanged.
    @XmlElement(name = "Uplink_Comm_Burst_Size", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkCommBurstSize;

    /**
     * Uplink shaping parameter
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkShaping() {
        return uplinkShaping;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkShaping(String value) {
        // Null is stored as given, and a null field is left out when marshalled, so the element is
        // then missing from the output.
        this.uplinkShaping = value;
    }

    /**
     * committed information rate for uplink shaping
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkCommInforRate() {
        return uplinkCommInforRate;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkCommInforRate(String value) {
        this.uplinkCommInforRate = value;
    }

    /**
     * committed Burst Size for uplink shaping
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkCommBurstSize() {
        return uplinkCommBurstSize;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkCommBurstSize(String value) {
        this.uplinkCommBurstSize = value;
    }

}
