package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The lifetime PWE counters, one PW_IF entry per pseudowire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWE_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class PWEPerformanceMonitoringCounterType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PerPWIFType> pwif;

    /**
     * Gets the live list of the pwif property; it is never null.
     */
    public List<PerPWIFType> getPWIF() {
        if (pwif == null) {
            pwif = new ArrayList<PerPWIFType>();
        }
        return this.pwif;
    }
}
