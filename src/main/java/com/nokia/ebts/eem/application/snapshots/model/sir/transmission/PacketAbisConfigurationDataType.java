/*
 * Holds one packet Abis transmission configuration as a JAXB-bound object graph. An unmarshaller
 * fills the protected fields straight from XML elements, and a marshaller writes them back.
 * Application code reads and replaces each nested section through the plain accessors. Twenty
 * single-valued sections each map to one element, and two repeating elements map to lists. Nothing
 * here validates or defaults a field, so any section missing from the input stays null until
 * something sets it.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the fields themselves and ignore the getters and setters. propOrder
 * lists those field names, not the XML element names, in the order the elements are written.
 * Renaming or adding a field without updating this list makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Packet_Abis_Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"sctpParameters", "bfdParameters", "ulShapingParameters", "udp", "trafficDSCPMapping", "trafficScheduling", "ipAddresses", "dscpvlanMapping", "backHaulParameters", "congestionControl", "congestionReaction", "multiplexingParameters", "psUplaneMultiplexingParameters", "packetLossParameters", "pdvParameters", "mcppp", "mPlaneIPAddresses", "vlanIds", "pppBundleStatus", "txQueueHandlingParameters", "controlPlaneRemoteIPData", "dnsServerSettings"})
public class PacketAbisConfigurationDataType {
    // required = true marks the element as mandatory in a schema generated from this class.
    // Unmarshalling without schema validation still accepts input that lacks the element and
    // leaves the field null.
    @XmlElement(name = "SCTP_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SCTPParametersType sctpParameters;
    @XmlElement(name = "BFD_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected BFDParametersType bfdParameters;
    @XmlElement(name = "ULShaping_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected ULShapingParametersType ulShapingParameters;
    @XmlElement(name = "UDP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected UDPType udp;
    @XmlElement(name = "Traffic_DSCP_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TrafficDSCPMappingType trafficDSCPMapping;
    @XmlElement(name = "Traffic_Scheduling", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TrafficSchedulingType trafficScheduling;
    @XmlElement(name = "IP_Addresses", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected IPAddressesType ipAddresses;
    @XmlElement(name = "DSCP_VLAN_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DSCPVLANMappingType dscpvlanMapping;
    @XmlElement(name = "BackHaul_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected BackHaulParametersType backHaulParameters;
    @XmlElement(name = "Congestion_Control", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CongestionControlType congestionControl;
    @XmlElement(name = "Congestion_Reaction", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CongestionReactionType congestionReaction;
    @XmlElement(name = "Multiplexing_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected MultiplexingParametersType multiplexingParameters;
    @XmlElement(name = "PSUplaneMultiplexing_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PSUplaneMultiplexingParametersType psUplaneMultiplexingParameters;
    @XmlElement(name = "PacketLoss_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketLossParametersType packetLossParameters;
    @XmlElement(name = "PDV_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PDVParametersType pdvParameters;
    @XmlElement(name = "MCPPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected MCPPPType mcppp;
    @XmlElement(name = "MPlaneIPAddresses", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected MPlaneIPAddressesType mPlaneIPAddresses;
    @XmlElement(name = "VlanIds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected VlanIdsType vlanIds;
    // Unlike its neighbours this element is not required and may repeat, so it binds to a list.
    // Each occurrence in the XML becomes one entry, in document order.
    @XmlElement(name = "PPPBundleStatus", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<PPPBundleStatusType> pppBundleStatus;
    @XmlElement(name = "TX_Queue_Handling_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TXQueueHandlingParametersType txQueueHandlingParameters;
    // Also optional and repeating. There is no setter, so the contents can only be changed through
    // the live list the getter returns.
    @XmlElement(name = "ControlPlaneRemoteIPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<ControlPlaneRemoteIPDataType> controlPlaneRemoteIPData;
    @XmlElement(name = "DNSServerSettings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected DNSServerSettingsType dnsServerSettings;

    // Returns the stored reference itself, so changes made to the returned section object are seen
    // by this configuration and by a later marshal.
    public SCTPParametersType getSCTPParameters() {
        return this.sctpParameters;
    }

    // Replaces the whole section. Passing null clears it, and a marshaller then writes no
    // SCTP_Parameters element even though the element is declared required.
    public void setSCTPParameters(SCTPParametersType value) {
        this.sctpParameters = value;
    }

    public BFDParametersType getBFDParameters() {
        return this.bfdParameters;
    }

    public void setBFDParameters(BFDParametersType value) {
        this.bfdParameters = value;
    }

    public ULShapingParametersType getULShapingParameters() {
        return this.ulShapingParameters;
    }

    public void setULShapingParameters(ULShapingParametersType value) {
        this.ulShapingParameters = value;
    }

    public UDPType getUDP() {
        return this.udp;
    }

    public void setUDP(UDPType value) {
        this.udp = value;
    }

    public TrafficDSCPMappingType getTrafficDSCPMapping() {
        return this.trafficDSCPMapping;
    }

    public void setTrafficDSCPMapping(TrafficDSCPMappingType value) {
        this.trafficDSCPMapping = value;
    }

    public TrafficSchedulingType getTrafficScheduling() {
        return this.trafficScheduling;
    }

    public void setTrafficScheduling(TrafficSchedulingType value) {
        this.trafficScheduling = value;
    }

    public IPAddressesType getIPAddresses() {
        return this.ipAddresses;
    }

    public void setIPAddresses(IPAddressesType value) {
        this.ipAddresses = value;
    }

    public DSCPVLANMappingType getDSCPVLANMapping() {
        return this.dscpvlanMapping;
    }

    public void setDSCPVLANMapping(DSCPVLANMappingType value) {
        this.dscpvlanMapping = value;
    }

    public BackHaulParametersType getBackHaulParameters() {
        return this.backHaulParameters;
    }

    public void setBackHaulParameters(BackHaulParametersType value) {
        this.backHaulParameters = value;
    }

    public CongestionControlType getCongestionControl() {
        return this.congestionControl;
    }

    public void setCongestionControl(CongestionControlType value) {
        this.congestionControl = value;
    }

    public CongestionReactionType getCongestionReaction() {
        return this.congestionReaction;
    }

    public void setCongestionReaction(CongestionReactionType value) {
        this.congestionReaction = value;
    }

    public MultiplexingParametersType getMultiplexingParameters() {
        return this.multiplexingParameters;
    }

    public void setMultiplexingParameters(MultiplexingParametersType value) {
        this.multiplexingParameters = value;
    }

    public PSUplaneMultiplexingParametersType getPSUplaneMultiplexingParameters() {
        return this.psUplaneMultiplexingParameters;
    }

    public void setPSUplaneMultiplexingParameters(PSUplaneMultiplexingParametersType value) {
        this.psUplaneMultiplexingParameters = value;
    }

    public PacketLossParametersType getPacketLossParameters() {
        return this.packetLossParameters;
    }

    public void setPacketLossParameters(PacketLossParametersType value) {
        this.packetLossParameters = value;
    }

    public PDVParametersType getPDVParameters() {
        return this.pdvParameters;
    }

    public void setPDVParameters(PDVParametersType value) {
        this.pdvParameters = value;
    }

    public MCPPPType getMCPPP() {
        return this.mcppp;
    }

    public void setMCPPP(MCPPPType value) {
        this.mcppp = value;
    }

    // The getter and setter names follow the XML capitalisation, while propOrder uses the field
    // name mPlaneIPAddresses. With FIELD access only the field name matters for binding.
    public MPlaneIPAddressesType getMPlaneIPAddresses() {
        return this.mPlaneIPAddresses;
    }

    public void setMPlaneIPAddresses(MPlaneIPAddressesType value) {
        this.mPlaneIPAddresses = value;
    }

    public VlanIdsType getVlanIds() {
        return this.vlanIds;
    }

    public void setVlanIds(VlanIdsType value) {
        this.vlanIds = value;
    }

    // Creates the list on first access, so callers never get null. When the input had no
    // PPPBundleStatus element the field is null, and this call stores a new empty list in its
    // place. Items added to the returned list are therefore kept and later marshalled, while an
    // empty list produces no elements at all.
    public List<PPPBundleStatusType> getPPPBundleStatus() {
        if (this.pppBundleStatus == null) {
            this.pppBundleStatus = new ArrayList();
        }
        return this.pppBundleStatus;
    }

    // This section sits between the bundle status list and the control plane list in propOrder, so
    // it is written after all PPPBundleStatus entries.
    public TXQueueHandlingParametersType getTXQueueHandlingParameters() {
        return this.txQueueHandlingParameters;
    }

    public void setTXQueueHandlingParameters(TXQueueHandlingParametersType value) {
        this.txQueueHandlingParameters = value;
    }

    // Uses the same lazy creation as the bundle status list: the first call on a null field stores
    // a new empty list, and later calls return that same instance. Adding or removing entries on
    // it is how this data is edited.
    public List<ControlPlaneRemoteIPDataType> getControlPlaneRemoteIPData() {
        if (this.controlPlaneRemoteIPData == null) {
            this.controlPlaneRemoteIPData = new ArrayList();
        }
        return this.controlPlaneRemoteIPData;
    }

    // Like the other single-valued sections, returns null until the element has been unmarshalled
    // or setDNSServerSettings has been called.
    public DNSServerSettingsType getDNSServerSettings() {
        return this.dnsServerSettings;
    }

    public void setDNSServerSettings(DNSServerSettingsType value) {
        this.dnsServerSettings = value;
    }
}
