/*
 * Maps the relay variant of the same XML content to Java objects through JAXB, with seventeen
 * child elements. These are the fourteen of PAoPSNDataModel plus cross-connection properties,
 * pseudowire tunnel location properties and a repeated interface loop setting. Each class declares
 * its own copy of the shared fields and accessors, so a change to a shared element has to be made
 * in both. Field access means JAXB works on the protected fields directly. Single elements get a
 * nullable getter and setter, and repeated elements get a list that is created on first use and
 * that callers fill in place.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CertificateManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.RingSetupInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SSEPlaneDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order here differs from PAoPSNDataModel: Ethernet_Settings comes right after
 * Pseudowire_Tunnel_Location_Properties, and the three relay-only elements sit between the shared
 * ones. Every entry must match a field name below exactly, because JAXB rejects the class when
 * building its context if an entry is mismatched or a field is missing. A document whose children
 * come in another order may fail validation against a schema generated from this sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoPSNRelayDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPPAoPSNRelay", propOrder = {
    "abisProtectionProperties",
    "crossConnectionProperties",
    "pAoPSNPerformanceMonitoring",
    "pseudowireTunnelLocationProperties",
    "ethernetSettings",
    "packetAbisConfigurationData",
    "synchronizationProperties",
    "localSwitching",
    "interfaceLoopSetting",
    "arpData",
    "ssePlaneData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "lineInterfaceSettings",
    "ipSecParameters",
    "certificateManagementProperties"
})
public class PAoPSNRelayDataModel extends SIRDataModelEPType {

    // required = true affects only a generated schema. After unmarshalling, this field is null if
    // the document lacked Abis_Protection_properties.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    // Cross_Connection_Properties appears only in this relay type. It is a single element, null
    // until it is set or read from XML.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    @XmlElement(name = "PAoPSN_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring;
    // Pseudowire_Tunnel_Location_Properties is the other single element unique to the relay type.
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    // The field is declared before Packet_Abis_Configuration_Data, but propOrder, not the order of
    // fields in the source, decides where the element is written.
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;
    @XmlElement(name = "Packet_Abis_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketAbisConfigurationDataType packetAbisConfigurationData;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    // Interface_Loop_Setting is a repeated element unique to this type. Each occurrence in the XML
    // becomes one list entry, kept in document order.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    @XmlElement(name = "SSEPlaneData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SSEPlaneDataType> ssePlaneData;
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;
    @XmlElement(name = "IPSec_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected IPSecParametersType ipSecParameters;
    @XmlElement(name = "CertificateManagementProperties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CertificateManagementPropertiesType certificateManagementProperties;

    // Returns the stored reference, or null when the element was absent or never set.
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
        return abisProtectionProperties;
    }

    // Stores the reference without copying it. Null removes the element from marshalled output,
    // because it is not declared nillable.
    public void setAbisProtectionProperties(AbisProtectionPropertiesType value) {
        this.abisProtectionProperties = value;
    }

    public CrossConnectionPropertiesType getCrossConnectionProperties() {
        return crossConnectionProperties;
    }

    public void setCrossConnectionProperties(CrossConnectionPropertiesType value) {
        this.crossConnectionProperties = value;
    }

    // JAXB binds the field pAoPSNPerformanceMonitoring directly, so renaming this accessor does
    // not change the XML.
    public PAoPSNPerformanceMonitoringType getPAoPSNPerformanceMonitoring() {
        return pAoPSNPerformanceMonitoring;
    }

    public void setPAoPSNPerformanceMonitoring(PAoPSNPerformanceMonitoringType value) {
        this.pAoPSNPerformanceMonitoring = value;
    }

    public PseudowireTunnelLocationPropertiesType getPseudowireTunnelLocationProperties() {
        return pseudowireTunnelLocationProperties;
    }

    public void setPseudowireTunnelLocationProperties(PseudowireTunnelLocationPropertiesType value) {
        this.pseudowireTunnelLocationProperties = value;
    }

    public EthernetSettingsType getEthernetSettings() {
        return ethernetSettings;
    }

    public void setEthernetSettings(EthernetSettingsType value) {
        this.ethernetSettings = value;
    }

    public PacketAbisConfigurationDataType getPacketAbisConfigurationData() {
        return packetAbisConfigurationData;
    }

    public void setPacketAbisConfigurationData(PacketAbisConfigurationDataType value) {
        this.packetAbisConfigurationData = value;
    }

    public SynchronizationPropertiesType getSynchronizationProperties() {
        return synchronizationProperties;
    }

    public void setSynchronizationProperties(SynchronizationPropertiesType value) {
        this.synchronizationProperties = value;
    }

    // Creates the list on first call, so the result is never null. It returns the field itself, so
    // changes made through it are what gets marshalled.
    public List<LocalSwitchingType> getLocalSwitching() {
        if (localSwitching == null) {
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        return this.localSwitching;
    }

    // A relay model read from XML with no Interface_Loop_Setting children still returns an empty,
    // modifiable list here. Entries added to it are written in insertion order at this element's
    // propOrder position.
    public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        return this.interfaceLoopSetting;
    }

    // The accessor uses the capitalized name getARPData, while the field and propOrder entry
    // remain arpData.
    public List<ARPDataType> getARPData() {
        if (arpData == null) {
            arpData = new ArrayList<>();
        }
        return this.arpData;
    }

    public List<SSEPlaneDataType> getSSEPlaneData() {
        if (ssePlaneData == null) {
            ssePlaneData = new ArrayList<>();
        }
        return this.ssePlaneData;
    }

    // As with the other lists, there is no setter: clear and refill the returned list to replace
    // its contents.
    public List<SFPPropertiesType> getSFPProperties() {
        if (sfpProperties == null) {
            sfpProperties = new ArrayList<>();
        }
        return this.sfpProperties;
    }

    // Ethernet_OAM is a single element, so it can be null, unlike the list getters around it.
    public EthernetOAMType getEthernetOAM() {
        return ethernetOAM;
    }

    public void setEthernetOAM(EthernetOAMType value) {
        this.ethernetOAM = value;
    }

    // Returns the live Ring_Setup_Information list, creating it empty if unmarshalling left it
    // null.
    public List<RingSetupInformationType> getRingSetupInformation() {
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<>();
        }
        return this.ringSetupInformation;
    }

    public LineInterfacePropertiesType getLineInterfaceSettings() {
        return lineInterfaceSettings;
    }

    public void setLineInterfaceSettings(LineInterfacePropertiesType value) {
        this.lineInterfaceSettings = value;
    }

    public IPSecParametersType getIPSecParameters() {
        return ipSecParameters;
    }

    public void setIPSecParameters(IPSecParametersType value) {
        this.ipSecParameters = value;
    }

    // CertificateManagementProperties is last in propOrder, so it is always the final child
    // written for this type.
    public CertificateManagementPropertiesType getCertificateManagementProperties() {
        return certificateManagementProperties;
    }

    // Setting null drops CertificateManagementProperties from marshalled output.
    public void setCertificateManagementProperties(CertificateManagementPropertiesType value) {
        this.certificateManagementProperties = value;
    }

}
