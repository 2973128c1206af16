package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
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
 * <p>Java class for PWERelayDataModel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWERelayDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPPWERelay", propOrder = {
    "crossConnectionProperties",
    "pwePerformanceMonitoring",
    "synchronizationProperties",
    "pseudowireTunnelLocationProperties",
    "interfaceLoopSetting",
    "arpData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "lineInterfaceSettings",
    "ethernetSettings"
})
public class PWERelayDataModel
    extends SIRDataModelEPType
{

    // Field access: JAXB uses these fields directly, not the accessors. Each field name must
    // appear exactly once in propOrder, and that order, ending with the Ethernet settings, decides
    // element order on output.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    // propOrder uses the field name pwePerformanceMonitoring, not the PWEPerformanceMonitoring
    // spelling of the accessors. Renaming the field means changing propOrder too.
    @XmlElement(name = "PWE_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEPerformanceMonitoringType pwePerformanceMonitoring;
    // required = true affects only the generated schema. A null value is silently left out when
    // marshalling rather than rejected.
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // All elements here are in the transmission namespace rather than the namespace of this type.
    // A differing name or namespace in the input leaves the field null.
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    // This class has four repeated elements: this one, ARPData, SFP_Properties and
    // Ring_Setup_Information. Each is written as one element per list entry, in list order with
    // duplicates kept. A null or empty list writes nothing.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    // propOrder refers to the field arpData, while the getter is getARPData. The field name is
    // what must match.
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    // Field sfpProperties is listed under that name in propOrder, although the getter is
    // getSFPProperties.
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    // propOrder lists ethernetOAM between sfpProperties and ringSetupInformation, so the single
    // OAM element is written between the two lists.
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;

    /**
     * Gets the value of the crossConnectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link CrossConnectionPropertiesType }
     *     
     */
    public CrossConnectionPropertiesType getCrossConnectionProperties() {
        // Returns null when Cross_Connection_Properties was missing from the input or never set.
        return crossConnectionProperties;
    }

    /**
     * Sets the value of the crossConnectionProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link CrossConnectionPropertiesType }
     *     
     */
    public void setCrossConnectionProperties(CrossConnectionPropertiesType value) {
        // Keeps the caller's reference, without copying. Null removes the element from marshalled
        // output.
        this.crossConnectionProperties = value;
    }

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
        // Lazily created, so this getter never returns null. Unmarshalling may already have set
        // the field directly.
        if (interfaceLoopSetting == null) {
            // Merely reading through this getter leaves an empty list in place. It marshals
            // exactly like null, with zero elements.
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        // There is no setter; callers change the contents through this live list, for example with
        // clear() and then addAll().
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
        // Same lazy creation as getInterfaceLoopSetting: never null, and an empty list writes no
        // ARPData elements.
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
        // Never returns null; each entry becomes one SFP_Properties element, in list order.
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
        // Returns null when Ethernet_OAM was absent or never set.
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
        // Created on first access; order and duplicates in this list are carried into the output
        // unchanged.
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<RingSetupInformationType>();
        }
        return this.ringSetupInformation;
    }

    /**
     * Gets the value of the lineInterfaceSettings property.
     * 
     * @return
     *     possible object is
     *     {@link LineInterfacePropertiesType }
     *     
     */
    public LineInterfacePropertiesType getLineInterfaceSettings() {
        return lineInterfaceSettings;
    }

    /**
     * Sets the value of the lineInterfaceSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link LineInterfacePropertiesType }
     *     
     */
    public void setLineInterfaceSettings(LineInterfacePropertiesType value) {
        this.lineInterfaceSettings = value;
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
        // Returns null when Ethernet_Settings was absent. It is last in propOrder, so it is
        // written after LineInterface_Settings.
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

}
