package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLA_Performance_Monitoring_CounterType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SLA_Performance_Monitoring_CounterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Delay_Variation_Avg_in_milliseconds" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Delay_Variation_Min_in_milliseconds" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Delay_Variation_Max_in_milliseconds" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLA_Performance_Monitoring_CounterType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "delayVariationAvgInMilliseconds",
    "delayVariationMinInMilliseconds",
    "delayVariationMaxInMilliseconds"
})
public class SLAPerformanceMonitoringCounterType {

    // Delay variation values are strings. The element names say milliseconds, but no unit or
    // format is checked, so "1.25" and "1" both pass through unchanged.
    @XmlElement(name = "Delay_Variation_Avg_in_milliseconds",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayVariationAvgInMilliseconds;

    // Min, average and max are independent fields. Nothing here ensures min <= avg <= max.
    @XmlElement(name = "Delay_Variation_Min_in_milliseconds",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayVariationMinInMilliseconds;

    // propOrder fixes the XML order as Avg, Min, Max, matching the schema sequence. Changing it to
    // Min, Avg, Max would write XML that this schema rejects.
    @XmlElement(name = "Delay_Variation_Max_in_milliseconds",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayVariationMaxInMilliseconds;

    /**
     * Gets the value of the delayVariationAvgInMilliseconds property.
     *
     * @return possible object is {@link String }
     */
    public String getDelayVariationAvgInMilliseconds() {
        return delayVariationAvgInMilliseconds;
    }

    /**
     * Sets the value of the delayVariationAvgInMilliseconds property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDelayVariationAvgInMilliseconds(String value) {
        this.delayVariationAvgInMilliseconds = value;
    }

    /**
     * Gets the value of the delayVariationMinInMilliseconds property.
     *
     * @return possible object is {@link String }
     */
    public String getDelayVariationMinInMilliseconds() {
        return delayVariationMinInMilliseconds;
    }

    /**
     * Sets the value of the delayVariationMinInMilliseconds property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDelayVariationMinInMilliseconds(String value) {
        this.delayVariationMinInMilliseconds = value;
    }

    /**
     * Gets the value of the delayVariationMaxInMilliseconds property.
     *
     * @return possible object is {@link String }
     */
    public String getDelayVariationMaxInMilliseconds() {
        return delayVariationMaxInMilliseconds;
    }

    /**
     * Sets the value of the delayVariationMaxInMilliseconds property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDelayVariationMaxInMilliseconds(String value) {
        this.delayVariationMaxInMilliseconds = value;
    }

}
