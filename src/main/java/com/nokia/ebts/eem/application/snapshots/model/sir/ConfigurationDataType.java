package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Configuration_DataType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Configuration_DataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BCF_Configuration_Data"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_Configuration_Data" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}TRX_Configuration_Data" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}LICENCE_Data" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}ABIS_MAPPING_Data" maxOccurs="unbounded"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_OBJECT_MAPPING_Data" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "bcfConfigurationData",
        "btsConfigurationData",
        "trxConfigurationData",
        "licenceData",
        "abismappingData",
        "btsobjectmappingData"
})
public class ConfigurationDataType {

    // A single BCF configuration object, unlike the five list fields below. It stays null until
    // set or unmarshalled.
    @XmlElement(name = "BCF_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BCFConfigurationDataType bcfConfigurationData;
    // On output, every BTS entry is written before any TRX entry, following propOrder. Interleaved
    // input elements therefore come out grouped by kind.
    @XmlElement(name = "BTS_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<BTSConfigurationDataType> btsConfigurationData;
    // The list fields have no setters. A field stays null until its getter first runs or
    // unmarshalling fills it.
    @XmlElement(name = "TRX_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<TRXConfigurationDataType> trxConfigurationData;
    @XmlElement(name = "LICENCE_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<LICENCEDataType> licenceData;
    @XmlElement(name = "ABIS_MAPPING_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<ABISMAPPINGDataType> abismappingData;
    @XmlElement(name = "BTS_OBJECT_MAPPING_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<BTSOBJECTMAPPINGDataType> btsobjectmappingData;

    /**
     * Gets the value of the bcfConfigurationData property.
     *
     * @return possible object is
     * {@link BCFConfigurationDataType }
     */
    public BCFConfigurationDataType getBCFConfigurationData() {
        // Returns the stored reference, possibly null. Changes to the returned object show up
        // here.
        return bcfConfigurationData;
    }

    /**
     * Sets the value of the bcfConfigurationData property.
     *
     * @param value allowed object is
     *              {@link BCFConfigurationDataType }
     */
    public void setBCFConfigurationData(BCFConfigurationDataType value) {
        this.bcfConfigurationData = value;
    }

    /**
     * Gets the value of the btsConfigurationData property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the btsConfigurationData property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBTSConfigurationData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BTSConfigurationDataType }
     */
    public List<BTSConfigurationDataType> getBTSConfigurationData() {
        // Calling the getter on a fresh object allocates the list. An empty list marshals to no
        // BTS_Configuration_Data elements.
        if (btsConfigurationData == null) {
            btsConfigurationData = new ArrayList<>();
        }
        // Returns the live list, not a copy.
        return this.btsConfigurationData;
    }

    /**
     * Gets the value of the trxConfigurationData property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trxConfigurationData property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTRXConfigurationData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TRXConfigurationDataType }
     */
    public List<TRXConfigurationDataType> getTRXConfigurationData() {
        // Same lazy creation as the BTS list. The getter never returns null.
        if (trxConfigurationData == null) {
            trxConfigurationData = new ArrayList<>();
        }
        return this.trxConfigurationData;
    }

    /**
     * Gets the value of the licenceData property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the licenceData property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLICENCEData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LICENCEDataType }
     */
    public List<LICENCEDataType> getLICENCEData() {
        // Lazily created. It stays empty when no LICENCE_Data elements were read.
        if (licenceData == null) {
            licenceData = new ArrayList<>();
        }
        return this.licenceData;
    }

    /**
     * Gets the value of the abismappingData property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the abismappingData property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getABISMAPPINGData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ABISMAPPINGDataType }
     */
    public List<ABISMAPPINGDataType> getABISMAPPINGData() {
        // Lazily created. It stays empty when no ABIS_MAPPING_Data elements were read.
        if (abismappingData == null) {
            abismappingData = new ArrayList<>();
        }
        return this.abismappingData;
    }

    /**
     * Gets the value of the btsobjectmappingData property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the btsobjectmappingData property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBTSOBJECTMAPPINGData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BTSOBJECTMAPPINGDataType }
     */
    public List<BTSOBJECTMAPPINGDataType> getBTSOBJECTMAPPINGData() {
        // Lazily created. Entries keep document order, and duplicate mappings are kept, not
        // merged.
        if (btsobjectmappingData == null) {
            btsobjectmappingData = new ArrayList<>();
        }
        return this.btsobjectmappingData;
    }
}
