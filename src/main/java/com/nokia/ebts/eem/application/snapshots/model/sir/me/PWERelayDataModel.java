package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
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
 * <p>Java class for PWERelayDataModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PWERelayDataModel">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.nokiasiemensnetworks.com/SIRDataModelMEPWERelay}SIRDataModelMEType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Cross_Connection_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PWE_Performance_Monitoring"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Synchronization_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Pseudowire_Tunnel_Location_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ethernet_Settings"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LocalSwitching" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Interface_Loop_Setting" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}ARPData" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}SFP_Properties" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ethernet_OAM"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ring_Setup_Information" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LineInterface_Settings"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWERelayDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMEPWERelay", propOrder = {
    "crossConnectionProperties",
    "pwePerformanceMonitoring",
    "synchronizationProperties",
    "pseudowireTunnelLocationProperties",
    "ethernetSettings",
    "localSwitching",
    "interfaceLoopSetting",
    "arpData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "lineInterfaceSettings"
})
public class PWERelayDataModel
    extends SIRDataModelMEType
{

    // FIELD access binds this field directly, and propOrder lists field names. Renaming this field
    // means editing propOrder too, otherwise JAXB refuses the class when the context is built.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    // Field pwePerformanceMonitoring is reached through getPWEPerformanceMonitoring(). Only the
    // field name counts for binding and propOrder.
    @XmlElement(name = "PWE_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PWEPerformanceMonitoringType pwePerformanceMonitoring;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // This field is matched by its element name in the transmission namespace. An element with the
    // same local name in a different namespace is not bound here, and the field stays null.
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;
    // Five elements of this type repeat without limit and are held as lists without setters. Each
    // list field stays null until its getter runs or JAXB adds an entry.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    // In the schema, required on a repeating element means at least one entry. Nothing here stops
    // the list from being empty, and an empty list writes no ARPData element.
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    // Ethernet_OAM occurs once, between the SFP_Properties and Ring_Setup_Information lists;
    // propOrder fixes that position in the output.
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    // The element name and Java type differ; the document uses LineInterface_Settings whatever the
    // type is called. Being last in propOrder, it follows the elements of the base type
    // SIRDataModelMEType and all others listed here.
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;

    /**
     * Gets the value of the crossConnectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link CrossConnectionPropertiesType }
     *     
     */
    public CrossConnectionPropertiesType getCrossConnectionProperties() {
        // Returns the stored reference, which is null when the element was absent from the input
        // or never set.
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
        // Keeps the caller's object, not a copy, so edits through that reference are seen here.
        // Passing null clears it.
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

    /**
     * Gets the value of the localSwitching property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localSwitching property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLocalSwitching().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LocalSwitchingType }
     * 
     * 
     */
    public List<LocalSwitchingType> getLocalSwitching() {
        // Creates the list lazily so callers always get a non-null one. The list is stored in the
        // field, so additions are marshalled with this object.
        if (localSwitching == null) {
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        // Every later call returns this same instance.
        return this.localSwitching;
    }

    /**
     * Gets the value of the interfaceLoopSetting property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interfaceLoopSetting property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInterfaceLoopSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link InterfaceLoopSettingType }
     * 
     * 
     */
    public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        // Same rule as getLocalSwitching(): an empty list produces no Interface_Loop_Setting
        // elements.
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        return this.interfaceLoopSetting;
    }

    /**
     * Gets the value of the arpData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arpData property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getARPData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ARPDataType }
     * 
     * 
     */
    public List<ARPDataType> getARPData() {
        // The list is created on the first call and stored. Returning a new unstored list here
        // would lose whatever the caller added.
        if (arpData == null) {
            arpData = new ArrayList<ARPDataType>();
        }
        return this.arpData;
    }

    /**
     * Gets the value of the sfpProperties property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sfpProperties property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSFPProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SFPPropertiesType }
     * 
     * 
     */
    public List<SFPPropertiesType> getSFPProperties() {
        // The getter is spelled getSFPProperties() for field sfpProperties. It returns the same
        // lazily created, stored list on every call.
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
        // Returns null when Ethernet_OAM was missing from the input, since the required flag is
        // not enforced here.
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
        // Replaces only the reference; the previous object is left as it was.
        this.ethernetOAM = value;
    }

    /**
     * Gets the value of the ringSetupInformation property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ringSetupInformation property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRingSetupInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RingSetupInformationType }
     * 
     * 
     */
    public List<RingSetupInformationType> getRingSetupInformation() {
        // Entries keep the order in which they are added, and that order is the one written out.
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
        // Null is accepted and means no LineInterface_Settings element is written.
        this.lineInterfaceSettings = value;
    }

}
