package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object Properties information.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Object_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "bcfProperties",
    "sectorProperties",
    "trxProperties"
})

public class ObjectPropertiesType {

    /**
     * BCF Properties.
     * 
     */
    @XmlElement(name = "BCF_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BCFPropertiesType bcfProperties;

    /**
     * Sector Properties.
     * 
     */
    @XmlElement(name = "Sector_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<SectorPropertiesType> sectorProperties;

    /**
     * TRX Properties.
     * 
     */
    @XmlElement(name = "TRX_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<TRXPropertiesType> trxProperties;

    /**
     * Gets the value of the bcfProperties property.
     * 
     * @return possible object is {@link BCFPropertiesType }
     *     
     */
    public BCFPropertiesType getBCFProperties() {
        // One BCF block per object; null when the element was absent or never set.
        return bcfProperties;
    }

    /**
     * Sets the value of the bcfProperties property.
     * 
     * @param value allowed object is {@link BCFPropertiesType }
     *     
     */
    public void setBCFProperties(BCFPropertiesType value) {
        this.bcfProperties = value;
    }

    /**
     * Gets the value of the sectorProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sectorProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSectorProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SectorPropertiesType }
     * 
     * 
     */
    public List<SectorPropertiesType> getSectorProperties() {
        // Created lazily, so the getter never returns null. There is no setter, so replace
        // contents through the returned list, for example with clear and addAll. An empty list
        // writes no Sector_Properties elements.
        if (sectorProperties == null) {
            sectorProperties = new ArrayList<SectorPropertiesType>();
        }
        return this.sectorProperties;
    }

    /**
     * Gets the value of the trxProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trxProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTRXProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TRXPropertiesType }
     * 
     * 
     */
    public List<TRXPropertiesType> getTRXProperties() {
        // Same rule as the sector list. List order is the order of the TRX_Properties elements,
        // which propOrder places after all sector elements.
        if (trxProperties == null) {
            trxProperties = new ArrayList<TRXPropertiesType>();
        }
        return this.trxProperties;
    }

}
