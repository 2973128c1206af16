package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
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
 * <p>Java class for PWEDataModel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPPWE", propOrder = {
    "pwePerformanceMonitoring",
    "synchronizationProperties",
    "pseudowireTunnelLocationProperties",
    "interfaceLoopSetting",
    "arpData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "ethernetSettings"
})
public class PWEDataModel
    extends SIRDataModelEPType
{

    // With FIELD access, binding goes through these fields and their propOrder names; the accessor
    // names play no part. All elements use the transmission namespace rather than the PWEDataModel
    // type namespace. required = true does not stop a field from being null after unmarshalling
    // unless a Schema is set.
    @XmlElement(name = "PWE_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEPerformanceMonitoringType pwePerformanceMonitoring;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    // Four of the fields here are lists: interfaceLoopSetting, arpData, sfpProperties and
    // ringSetupInformation. Each one stays null until its getter runs or unmarshalling adds a
    // repeated element, kept in document order.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    // The accessor is getARPData while the field and propOrder say arpData. Only the field name
    // matters for binding.
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;

    /**
     * Gets the value of the pwePerformanceMonitoring property.
     * 
     * @return
     *     possible object is
     *     {@link PWEPerformanceMonitoringType }
     *     
     */
    public PWEPerformanceMonitoringType getPWEPerformanceMonitoring() {
        // Can return null, since a missing required element is not rejected on unmarshal without a
        // Schema.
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
        // Accepts null. A null field is left out of the output even though the element is declared
        // required.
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
     * Gets the value of the interfaceLoopSetting property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interfaceLoopSetting property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInterfaceLoopSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterfaceLoopSettingType }
     * 
     * 
     */
    public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        // Created on first call so callers can add to the result without a null check. There is no
        // setter, so replace contents by clearing and re-adding.
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        // Returns the live list, so edits appear in the next marshal. An empty list writes no
        // elements, the same as null.
        return this.interfaceLoopSetting;
    }

    /**
     * Gets the value of the arpData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arpData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getARPData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ARPDataType }
     * 
     * 
     */
    public List<ARPDataType> getARPData() {
        // Same lazy creation as getInterfaceLoopSetting, applied to ARPData elements.
        if (arpData == null) {
            arpData = new ArrayList<ARPDataType>();
        }
        return this.arpData;
    }

    /**
     * Gets the value of the sfpProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sfpProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSFPProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SFPPropertiesType }
     * 
     * 
     */
    public List<SFPPropertiesType> getSFPProperties() {
        // Same lazy creation, applied to SFP_Properties elements.
        if (sfpProperties == null) {
            sfpProperties = new ArrayList<SFPPropertiesType>();
        }
        return this.sfpProperties;
    }

    /**
     * Gets the value of the ethernetOAM property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetOAMType }
     *     
     */
    public EthernetOAMType getEthernetOAM() {
        return ethernetOAM;
    }

    /**
     * Sets the value of the ethernetOAM property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetOAMType }
     *     
     */
    public void setEthernetOAM(EthernetOAMType value) {
        this.ethernetOAM = value;
    }

    /**
     * Gets the value of the ringSetupInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ringSetupInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRingSetupInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RingSetupInformationType }
     * 
     * 
     */
    public List<RingSetupInformationType> getRingSetupInformation() {
        // Same lazy creation, applied to Ring_Setup_Information elements.
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<RingSetupInformationType>();
        }
        return this.ringSetupInformation;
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
        // Accepts null, which drops Ethernet_Settings from the output.
        this.ethernetSettings = value;
    }

}
