/*
 * Holds the data of one site report that JAXB binds to and from XML through its fields, extending
 * the base report type. The propOrder list fixes the order in which these ten elements follow the
 * inherited ones. Each element goes in its own namespace, separate from the namespace of the type.
 * Single-valued parts use a plain getter and setter. Repeated parts have only a getter, which
 * creates an empty list on first use. That live list is then read and changed in place, both by
 * callers and when JAXB reads XML into the object.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.RingSetupInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the protected fields directly and ignores the accessor
 * names. This is why getters such as getPWEPerformanceMonitoring need not match the field
 * spelling. Each name in propOrder must be a field name here, and its position sets the element
 * order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMEPWE", propOrder = {
    "pwePerformanceMonitoring",
    "synchronizationProperties",
    "pseudowireTunnelLocationProperties",
    "ethernetSettings",
    "localSwitching",
    "interfaceLoopSetting",
    "arpData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation"
})
public class PWEDataModel extends SIRDataModelMEType {
    
    // Every field is marked required, but nothing in this class checks that. The setters accept
    // any value, and the fields start out null.
    @XmlElement(name = "PWE_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEPerformanceMonitoringType pwePerformanceMonitoring;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;
    // List fields map to repeated elements with the same name, one element per entry in the list.
    // A list holding two entries is written as two LocalSwitching elements, in list order.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    
    /**
     * Gets the value of the pwePerformanceMonitoring property.
     * 
     * @return
     *     possible object is
     *     {@link PWEPerformanceMonitoringType }
     *     
     */
    public PWEPerformanceMonitoringType getPWEPerformanceMonitoring() {
        return pwePerformanceMonitoring;
    }

    /**
     * Sets the value of the pwePerformanceMonitoring property.
     * 
     * @param value
     *     allowed object is
     *     {@link PWEPerformanceMonitoringType }
     *     
     */
    public void setPWEPerformanceMonitoring(PWEPerformanceMonitoringType value) {
        // The reference is stored without a copy, so later changes to the passed object show up in
        // this model.
        this.pwePerformanceMonitoring = value;
    }

    /**
     * Gets the value of the synchronizationProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SynchronizationPropertiesType }
     *     
     */
    public SynchronizationPropertiesType getSynchronizationProperties() {
        return synchronizationProperties;
    }

    /**
     * Sets the value of the synchronizationProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SynchronizationPropertiesType }
     *     
     */
    public void setSynchronizationProperties(SynchronizationPropertiesType value) {
        this.synchronizationProperties = value;
    }

    /**
     * Gets the value of the pseudowireTunnelLocationProperties property.
     * 
     * @return
     *     possible object is
     *     {@link PseudowireTunnelLocationPropertiesType }
     *     
     */
    public PseudowireTunnelLocationPropertiesType getPseudowireTunnelLocationProperties() {
        return pseudowireTunnelLocationProperties;
    }

    /**
     * Sets the value of the pseudowireTunnelLocationProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PseudowireTunnelLocationPropertiesType }
     *     
     */
    public void setPseudowireTunnelLocationProperties(PseudowireTunnelLocationPropertiesType value) {
        this.pseudowireTunnelLocationProperties = value;
    }

    /**
     * Gets the value of the ethernetSettings property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetSettingsType }
     *     
     */
    public EthernetSettingsType getEthernetSettings() {
        return ethernetSettings;
    }

    /**
     * Sets the value of the ethernetSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetSettingsType }
     *     
     */
    public void setEthernetSettings(EthernetSettingsType value) {
        this.ethernetSettings = value;
    }

    // Lazy initialisation means this never returns null. The first call creates and stores an
    // empty list, and later calls return that same list. There is no setter, so to replace the
    // contents a caller clears the list and adds the new entries.
    public List<LocalSwitchingType> getLocalSwitching() {
        if (localSwitching == null) {
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        // The returned list is the field itself, not a copy, so anything added to it is part of
        // the model when it is marshalled.
        return this.localSwitching;
    }

	// The same lazy rule applies. An empty list is created on the first call and kept, and the
	// live list is returned.
	public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        return this.interfaceLoopSetting;
    }

	// The field is named arpData but the XML element is ARPData. Because the field is what JAXB
	// binds, the getter's name does not affect the mapping.
	public List<ARPDataType> getARPData() {
        if (arpData == null) {
            arpData = new ArrayList<ARPDataType>();
        }
        return this.arpData;
    }

	// The caller gets the stored list. If the field is still null when this is called, the new
	// empty list is kept for later calls.
	public List<SFPPropertiesType> getSFPProperties() {
        if (sfpProperties == null) {
            sfpProperties = new ArrayList<SFPPropertiesType>();
        }
        return this.sfpProperties;
    }

	
	// Unlike the list getters, this returns null until a value is set or read from XML, so callers
	// should check the result.
	public EthernetOAMType getEthernetOAM() {
        return ethernetOAM;
    }

	// A single Ethernet_OAM element is held here. Setting null removes it from the data this
	// object holds.
	public void setEthernetOAM(EthernetOAMType value) {
        this.ethernetOAM = value;
    }

	// Ring setup entries are kept in the order they were added, and that order is used for the
	// repeated elements when the model is written.
	public List<RingSetupInformationType> getRingSetupInformation() {
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<RingSetupInformationType>();
        }
        return this.ringSetupInformation;
    }
	
}
