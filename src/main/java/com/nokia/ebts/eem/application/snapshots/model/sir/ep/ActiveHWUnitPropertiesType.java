package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.GPSPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Access is by field, so JAXB reads and writes these fields directly and never calls the getters
 * or setters below. propOrder names the Java fields, not the XML names, and sets the order the
 * elements are written in. It must list every bound field, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Active_HW_Unit_PropertiesType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "systemModuleProperties",
    "transmissionModuleProperties",
    "dualTRXModuleProperties",
    "dualDuplexerModuleProperties",
    "systemExtensionModuleProperties",
    "remoteTuneCombinerProperties",
    "leocaModuleProperties",
    "reocaModuleProperties",
    "gpsProperties"
})
public class ActiveHWUnitPropertiesType {

    // Every SIRDataModelEP element here is marked required, but that only shapes a generated
    // schema and is not checked by this class. A null field is simply left out on marshal unless a
    // Schema is set on the marshaller.
    @XmlElement(name = "System_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected SystemModulePropertiesType systemModuleProperties;
    @XmlElement(name = "Transmission_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected TransmissionModulePropertiesType transmissionModuleProperties;
    // A list field maps to repeated sibling elements with no wrapper. Three items give three
    // Dual_TRX_Module_Properties elements in list order, and a null or empty list writes none.
    @XmlElement(name = "Dual_TRX_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<DualTRXModulePropertiesType> dualTRXModuleProperties;
    @XmlElement(name = "Dual_Duplexer_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<DualDuplexerModulePropertiesType> dualDuplexerModuleProperties;
    @XmlElement(name = "System_Extension_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected SystemExtensionModulePropertiesType systemExtensionModuleProperties;
    @XmlElement(name = "Remote_Tune_Combiner_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<RemoteTuneCombinerPropertiesType> remoteTuneCombinerProperties;
    @XmlElement(name = "LEOCA_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<LEOCAModulePropertiesType> leocaModuleProperties;
    @XmlElement(name = "REOCA_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<REOCAModulePropertiesType> reocaModuleProperties;
    // Unlike its siblings, this element is in the SIRDataModel namespace rather than
    // SIRDataModelEP, and it is optional. A GPS_Properties element in the EP namespace does not
    // match it and leaves this field null.
    @XmlElement(name = "GPS_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected GPSPropertiesType gpsProperties;

    /**
     * Gets the value of the systemModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SystemModulePropertiesType }
     *     
     */
    public SystemModulePropertiesType getSystemModuleProperties() {
        return systemModuleProperties;
    }

    /**
     * Sets the value of the systemModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemModulePropertiesType }
     *     
     */
    public void setSystemModuleProperties(SystemModulePropertiesType value) {
        // Stores the reference as given, with no copy, so later changes to the passed object show
        // up in what is marshalled.
        this.systemModuleProperties = value;
    }

    /**
     * Gets the value of the transmissionModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link TransmissionModulePropertiesType }
     *     
     */
    public TransmissionModulePropertiesType getTransmissionModuleProperties() {
        return transmissionModuleProperties;
    }

    /**
     * Sets the value of the transmissionModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransmissionModulePropertiesType }
     *     
     */
    public void setTransmissionModuleProperties(TransmissionModulePropertiesType value) {
        this.transmissionModuleProperties = value;
    }

    /**
     * Gets the value of the dualTRXModuleProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dualTRXModuleProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDualTRXModuleProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DualTRXModulePropertiesType }
     * 
     * 
     */
    public List<DualTRXModulePropertiesType> getDualTRXModuleProperties() {
        // The list is created on first call, so this getter never returns null and callers can add
        // to it straight away. Until then the field stays null, which marshals the same as an
        // empty list.
        if (dualTRXModuleProperties == null) {
            dualTRXModuleProperties = new ArrayList<DualTRXModulePropertiesType>();
        }
        return this.dualTRXModuleProperties;
    }

    /**
     * Gets the value of the dualDuplexerModuleProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dualDuplexerModuleProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDualDuplexerModuleProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DualDuplexerModulePropertiesType }
     * 
     * 
     */
    public List<DualDuplexerModulePropertiesType> getDualDuplexerModuleProperties() {
        // Same lazy creation as the dual TRX list. An unmarshalled document with no such elements
        // still yields an empty list here.
        if (dualDuplexerModuleProperties == null) {
            dualDuplexerModuleProperties = new ArrayList<DualDuplexerModulePropertiesType>();
        }
        return this.dualDuplexerModuleProperties;
    }

    /**
     * Gets the value of the systemExtensionModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SystemExtensionModulePropertiesType }
     *     
     */
    public SystemExtensionModulePropertiesType getSystemExtensionModuleProperties() {
        return systemExtensionModuleProperties;
    }

    /**
     * Sets the value of the systemExtensionModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemExtensionModulePropertiesType }
     *     
     */
    public void setSystemExtensionModuleProperties(SystemExtensionModulePropertiesType value) {
        this.systemExtensionModuleProperties = value;
    }

    /**
     * Gets the value of the remoteTuneCombinerProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the remoteTuneCombinerProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemoteTuneCombinerProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RemoteTuneCombinerPropertiesType }
     * 
     * 
     */
    public List<RemoteTuneCombinerPropertiesType> getRemoteTuneCombinerProperties() {
        // Same lazy creation: the field stays null until this first call, after which the same
        // list instance is always returned.
        if (remoteTuneCombinerProperties == null) {
            remoteTuneCombinerProperties = new ArrayList<RemoteTuneCombinerPropertiesType>();
        }
        return this.remoteTuneCombinerProperties;
    }

    /**
     * Gets the value of the leocaModuleProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the leocaModuleProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLEOCAModuleProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LEOCAModulePropertiesType }
     * 
     * 
     */
    public List<LEOCAModulePropertiesType> getLEOCAModuleProperties() {
        // The getter spells LEOCA in capitals, but with field access only the field name
        // leocaModuleProperties counts, both for binding and for propOrder.
        if (leocaModuleProperties == null) {
            leocaModuleProperties = new ArrayList<LEOCAModulePropertiesType>();
        }
        return this.leocaModuleProperties;
    }

    /**
     * Gets the value of the reocaModuleProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reocaModuleProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getREOCAModuleProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link REOCAModulePropertiesType }
     * 
     * 
     */
    public List<REOCAModulePropertiesType> getREOCAModuleProperties() {
        // Same lazy creation and naming rule as the LEOCA list. propOrder refers to
        // reocaModuleProperties, not to this method.
        if (reocaModuleProperties == null) {
            reocaModuleProperties = new ArrayList<REOCAModulePropertiesType>();
        }
        return this.reocaModuleProperties;
    }

    /**
     * Gets the value of the gpsProperties property.
     * 
     * @return
     *     possible object is
     *     {@link GPSPropertiesType }
     *     
     */
    public GPSPropertiesType getGPSProperties() {
        // May return null, since GPS_Properties is optional and has no default.
        return gpsProperties;
    }

    /**
     * Sets the value of the gpsProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link GPSPropertiesType }
     *     
     */
    public void setGPSProperties(GPSPropertiesType value) {
        this.gpsProperties = value;
    }

}
