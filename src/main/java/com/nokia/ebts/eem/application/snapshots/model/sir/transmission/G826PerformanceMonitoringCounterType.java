package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for G826_Performance_Monitoring_CounterType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "G826_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "pwif"
})
public class G826PerformanceMonitoringCounterType {

    // Holds one entry per PW_IF element, each a counter set with its own Id. required is not
    // enforced without validation, so the list can be empty after unmarshalling.
    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<G826CounterPWIFType> pwif;

    /**
     * Gets the value of the pwif property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the pwif property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPWIF().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link G826CounterPWIFType }
     * 
     * 
     */
    public List<G826CounterPWIFType> getPWIF() {
        // Lazy creation keeps the getter from returning null even when no PW_IF element was read.
        if (pwif == null) {
            pwif = new ArrayList<G826CounterPWIFType>();
        }
        return this.pwif;
    }

}
