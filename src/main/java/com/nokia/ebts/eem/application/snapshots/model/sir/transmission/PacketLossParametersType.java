/*
 * Maps one XML element carrying two packet-loss thresholds onto a bean, with JAXB reading and
 * writing the fields directly, so the accessors below serve only Java callers. Both values stay as
 * unparsed text and are written in the order PL1 then PL2.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PacketLoss_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
         propOrder = {"pl1Threshold", "pl2Threshold"})
public class PacketLossParametersType {

    // Required only in the generated schema; plain unmarshalling does not enforce it, so a missing
    // element leaves this null.
    @XmlElement(name = "PL1_Threshold", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected String pl1Threshold;
    @XmlElement(name = "PL2_Threshold", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected String pl2Threshold;

    public String getPL1Threshold() {
        return pl1Threshold;
    }

    public void setPL1Threshold(String value) {
        this.pl1Threshold = value;
    }

    public String getPL2Threshold() {
        return pl2Threshold;
    }

    public void setPL2Threshold(String value) {
        this.pl2Threshold = value;
    }

}
