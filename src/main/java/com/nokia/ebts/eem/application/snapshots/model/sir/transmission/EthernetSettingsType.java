/*
 * Pairs one Ethernet_Monitoring_Properties object with a repeated list of
 * Ethernet_Interface_Settings entries, written in that order. The single object uses a plain
 * getter and setter and can be null. The list is created on first access, so its getter never
 * returns null.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_SettingsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "ethernetMonitoringProperties", "ethernetInterfaceSettings" })
public class EthernetSettingsType {

    @XmlElement(name = "Ethernet_Monitoring_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetMonitoringPropertiesType ethernetMonitoringProperties;
    @XmlElement(name = "Ethernet_Interface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<EthernetInterfaceSettingsType> ethernetInterfaceSettings;

    public EthernetMonitoringPropertiesType getEthernetMonitoringProperties() {
        return ethernetMonitoringProperties;
    }

    public void setEthernetMonitoringProperties(EthernetMonitoringPropertiesType value) {
        this.ethernetMonitoringProperties = value;
    }

    // Returns the live list; callers add interface settings to it because no setter exists, and an
    // empty list produces no interface elements on output.
    public List<EthernetInterfaceSettingsType> getEthernetInterfaceSettings() {
        if (ethernetInterfaceSettings == null) {
            ethernetInterfaceSettings = new ArrayList<EthernetInterfaceSettingsType>();
        }
        return this.ethernetInterfaceSettings;
    }

}
