package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TDMG826_Performance_Monitoring_CounterType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TDMG826_Performance_Monitoring_CounterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="PW_IF" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMG826_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class TDMG826PerformanceMonitoringCounterType {

    // The list holds one entry per PW_IF element, in document order, and duplicates are kept.
    // There is no setter, so callers change the content through the list that getPWIF returns.
    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TDMG826CounterPWIFType> pwif;

    /**
     * Gets the value of the pwif property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the pwif property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPWIF().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TDMG826CounterPWIFType }
     *
     *
     */
    public List<TDMG826CounterPWIFType> getPWIF() {
        // The list is created lazily, so the getter never returns null, even when no PW_IF element
        // was read. Later calls return the same list instance.
        if (pwif == null) {
            pwif = new ArrayList<TDMG826CounterPWIFType>();
        }
        return this.pwif;
    }

}
