package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The lifetime DMC counters, one PW_IF entry per interface.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWIFDMC_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class PWIFDMCPerformanceMonitoringCounterType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<DMCPWIFType> pwif;

    /**
     * Gets the live list of the pwif property; it is never null.
     */
    public List<DMCPWIFType> getPWIF() {
        if (pwif == null) {
            pwif = new ArrayList<DMCPWIFType>();
        }
        return this.pwif;
    }
}
