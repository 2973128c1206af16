package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCAL_SWITCHING_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "peeripaddress"
})
public class LOCALSWITCHINGPerformanceMonitoringCounterType {

    // Unlike the history types, this field holds a single PEERIPADDRESSType rather than a list of
    // LOCALPEERIPADDRESSType. It is not created on demand, so the getter returns null until it is
    // set or unmarshalled.
    @XmlElement(name = "PEER_IP_ADDRESS", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PEERIPADDRESSType peeripaddress;

    /**
     * Gets the value of the peeripaddress property.
     * 
     * @return
     *     possible object is
     *     {@link PEERIPADDRESSType }
     *     
     */
    public PEERIPADDRESSType getPEERIPADDRESS() {
        return peeripaddress;
    }

    /**
     * Sets the value of the peeripaddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link PEERIPADDRESSType }
     *     
     */
    public void setPEERIPADDRESS(PEERIPADDRESSType value) {
        this.peeripaddress = value;
    }

}
