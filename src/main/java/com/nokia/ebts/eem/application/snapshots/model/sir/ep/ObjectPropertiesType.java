/*
 * Holds the per-object properties of a site report as bound by JAXB: one BCF properties element,
 * which the schema requires, followed by any number of sector and TRX property elements. The two
 * lists have no setters, so callers and the unmarshaller fill them through their getters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, bypassing the getters, and propOrder
 * fixes the output order as BCF, then sectors, then TRX.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Object_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
        "bcfProperties", "sectorProperties", "trxProperties" })
public class ObjectPropertiesType {
    // Marking it required affects only the schema; the getter still returns null until a value is
    // set or unmarshalled.
    @XmlElement(name = "BCF_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected BCFPropertiesType bcfProperties;
    @XmlElement(name = "Sector_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
    protected List<SectorPropertiesType> sectorProperties;
    @XmlElement(name = "TRX_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP")
    protected List<TRXPropertiesType> trxProperties;

    public BCFPropertiesType getBCFProperties() {
        return bcfProperties;
    }

    public void setBCFProperties(BCFPropertiesType value) {
        this.bcfProperties = value;
    }

    // Creates the list on the first call, so the result is never null, and returns the live list:
    // items added to it become part of this object.
    public List<SectorPropertiesType> getSectorProperties() {
        if (sectorProperties == null) {
            sectorProperties = new ArrayList<>();
        }
        return this.sectorProperties;
    }

    public List<TRXPropertiesType> getTRXProperties() {
        if (trxProperties == null) {
            trxProperties = new ArrayList<TRXPropertiesType>();
        }
        return this.trxProperties;
    }

}
