/*
 * Holds two UDP multiplexing port settings, one for voice and one for data, as element text that
 * JAXB binds through the fields, with plain accessors.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UDPType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "voiceUDPMuxPort",
    "dataUDPMuxPort"
})
public class UDPType {

    // Ports are Strings, so a value such as "5000" is not parsed or range-checked against 0 to
    // 65535 here, and any text round-trips unchanged.
    @XmlElement(name = "Voice_UDP_Mux_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String voiceUDPMuxPort;
    @XmlElement(name = "Data_UDP_Mux_Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String dataUDPMuxPort;

    public String getVoiceUDPMuxPort() {
        return voiceUDPMuxPort;
    }

    public void setVoiceUDPMuxPort(String value) {
        this.voiceUDPMuxPort = value;
    }

    public String getDataUDPMuxPort() {
        return dataUDPMuxPort;
    }

    public void setDataUDPMuxPort(String value) {
        this.dataUDPMuxPort = value;
    }

}
