/*
 * Maps one XML element type to Java objects through JAXB, with fourteen child elements such as
 * protection, synchronization, Ethernet, IPSec and certificate settings. The class uses field
 * access, so JAXB reads and writes the protected fields directly when marshalling and
 * unmarshalling, and the getters and setters serve only application code. Each single-valued
 * element has a plain getter and setter pair, and its value is null when the element was absent.
 * Each repeated element has only a getter, which creates an empty list on first use, so callers
 * fill it by adding to the returned list.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CertificateManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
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
 * propOrder lists field names, not XML element names, and fixes the order in which the children
 * are written after any content inherited from SIRDataModelEPType. JAXB refuses to build its
 * context if an entry matches no mapped field or if a mapped field is left out, so renaming or
 * adding a field means editing this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoPSNDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPPAoPSN", propOrder = {
    "abisProtectionProperties",
    "pAoPSNPerformanceMonitoring",
    "packetAbisConfigurationData",
    "synchronizationProperties",
    "localSwitching",
    "arpData",
    "ssePlaneData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "ethernetSettings",
    "lineInterfaceSettings",
    "ipSecParameters",
    "certificateManagementProperties"
})
public class PAoPSNDataModel extends SIRDataModelEPType {

    // Every element here is declared with required = true. That marks it as mandatory in a schema
    // generated from these classes, but it does not stop the Java field from being null: a
    // document without this element leaves the field null after unmarshalling.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    @XmlElement(name = "PAoPSN_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring;
    @XmlElement(name = "Packet_Abis_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketAbisConfigurationDataType packetAbisConfigurationData;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // Each LocalSwitching child in the XML becomes one list entry, in document order. The field
    // stays null until unmarshalling meets an entry or getLocalSwitching is called.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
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
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;
    @XmlElement(name = "IPSec_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected IPSecParametersType ipSecParameters;
    @XmlElement(name = "CertificateManagementProperties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CertificateManagementPropertiesType certificateManagementProperties;

    // Returns the stored reference as is, or null if the element was never read or set; no default
    // is supplied.
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
        return abisProtectionProperties;
    }

    // Stores the given reference without copying it. Passing null clears the element, so it is
    // left out when the object is marshalled.
    public void setAbisProtectionProperties(AbisProtectionPropertiesType value) {
        this.abisProtectionProperties = value;
    }

    // With field access JAXB binds the field pAoPSNPerformanceMonitoring, so the capital P in this
    // accessor pair has no effect on the XML mapping.
    public PAoPSNPerformanceMonitoringType getPAoPSNPerformanceMonitoring() {
        return pAoPSNPerformanceMonitoring;
    }

    public void setPAoPSNPerformanceMonitoring(PAoPSNPerformanceMonitoringType value) {
        this.pAoPSNPerformanceMonitoring = value;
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

    // Creates an empty ArrayList on first call, so the result is never null. It returns the live
    // list, not a copy, so adding or removing entries changes what is marshalled. There is no
    // setter, so to replace the contents, clear this list and fill it again.
    public List<LocalSwitchingType> getLocalSwitching() {
        if (localSwitching == null) {
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        return this.localSwitching;
    }

    // Same lazy pattern as getLocalSwitching. The accessor is named getARPData, while the field
    // and its propOrder entry stay arpData.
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

    // SFP_Properties is repeated, so like the other lists it has no setter and is filled through
    // the returned list.
    public List<SFPPropertiesType> getSFPProperties() {
        if (sfpProperties == null) {
            sfpProperties = new ArrayList<>();
        }
        return this.sfpProperties;
    }

    // Ethernet_OAM holds a single value, unlike the lists around it, so it has a setter and may
    // return null.
    public EthernetOAMType getEthernetOAM() {
        return ethernetOAM;
    }

    public void setEthernetOAM(EthernetOAMType value) {
        this.ethernetOAM = value;
    }

    // Returns the live list of Ring_Setup_Information entries, creating it empty on first call.
    public List<RingSetupInformationType> getRingSetupInformation() {
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<>();
        }
        return this.ringSetupInformation;
    }

    // In this type, propOrder places Ethernet_Settings after Ring_Setup_Information, near the end
    // of the element.
    public EthernetSettingsType getEthernetSettings() {
        return ethernetSettings;
    }

    public void setEthernetSettings(EthernetSettingsType value) {
        this.ethernetSettings = value;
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

    // CertificateManagementProperties is last in propOrder, so it is the final child this class
    // writes.
    public CertificateManagementPropertiesType getCertificateManagementProperties() {
        return certificateManagementProperties;
    }

    public void setCertificateManagementProperties(CertificateManagementPropertiesType value) {
        this.certificateManagementProperties = value;
    }

}
