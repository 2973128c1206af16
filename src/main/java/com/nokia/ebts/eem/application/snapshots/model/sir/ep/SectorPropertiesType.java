package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Sector_PropertiesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sector_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "objectName",
    "networkType",
    "localSectorID",
    "compositeCell",
    "hoppingMode",
    "ahMode",
    "rxDiversity",
    "dfca",
    "stirc",
    "dynamicPowerPooling",
    "bcchPowerLevel",
    "perTRXPower",
    "objectState",
    "includedObjects",
    "associatedAntennas"
})
public class SectorPropertiesType {

    // Field access means JAXB reads and writes these fields directly and bypasses the getters and
    // setters, so logic added to an accessor is not applied during marshalling or unmarshalling.
    // The element name comes from the name attribute, but propOrder lists field names, so renaming
    // a field without changing propOrder stops the JAXB context from being created.
    @XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String objectName;
    // Elements are written in propOrder sequence, not in field declaration order. Moving a field
    // here does not change the XML, but reordering propOrder does.
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String networkType;
    // The sector ID is kept as text, so no numeric range or format is checked, and "07" and "7"
    // stay distinct values when compared.
    @XmlElement(name = "Local_Sector_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String localSectorID;
    @XmlElement(name = "Composite_Cell", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String compositeCell;
    // required = true marks the element as mandatory in the schema but is not checked at runtime
    // unless a schema is set on the unmarshaller. A missing element leaves the field null, and a
    // null field is left out when marshalling.
    @XmlElement(name = "Hopping_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String hoppingMode;
    // The element name is AH_Mode while the accessors are getAHMode and setAHMode. The accessors
    // do not affect the XML name, because field access takes the name from this annotation.
    @XmlElement(name = "AH_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String ahMode;
    @XmlElement(name = "RX_Diversity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String rxDiversity;
    @XmlElement(name = "DFCA", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String dfca;
    @XmlElement(name = "STIRC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String stirc;
    @XmlElement(name = "Dynamic_Power_Pooling", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String dynamicPowerPooling;
    // Both power values are Strings, so units are not converted and arithmetic is not done here. A
    // non-numeric value passes through unchanged.
    @XmlElement(name = "BCCH_Power_Level", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String bcchPowerLevel;
    @XmlElement(name = "Per_TRX_Power", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String perTRXPower;
    @XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String objectState;
    // Included_Objects and Associated_Antennas each bind to a single String, not a list, so only
    // one value per sector is kept even if the input repeats the element.
    @XmlElement(name = "Included_Objects", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String includedObjects;
    @XmlElement(name = "Associated_Antennas", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String associatedAntennas;

    /**
     * Gets the value of the objectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectName() {
        // Returns null when the element was absent from the unmarshalled document.
        return objectName;
    }

    /**
     * Sets the value of the objectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectName(String value) {
        // Stores the value as given, with no trimming or validation. Setting null drops the
        // element from the next marshalled output.
        this.objectName = value;
    }

    /**
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the localSectorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalSectorID() {
        return localSectorID;
    }

    /**
     * Sets the value of the localSectorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalSectorID(String value) {
        this.localSectorID = value;
    }

    /**
     * Gets the value of the compositeCell property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompositeCell() {
        return compositeCell;
    }

    /**
     * Sets the value of the compositeCell property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompositeCell(String value) {
        this.compositeCell = value;
    }

    /**
     * Gets the value of the hoppingMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoppingMode() {
        return hoppingMode;
    }

    /**
     * Sets the value of the hoppingMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoppingMode(String value) {
        this.hoppingMode = value;
    }

    /**
     * Gets the value of the ahMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAHMode() {
        // Bean introspection keeps "AHMode" as the property name, because its first two letters
        // are upper case. Tools that look the property up as "ahMode" will not find it.
        return ahMode;
    }

    /**
     * Sets the value of the ahMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAHMode(String value) {
        this.ahMode = value;
    }

    /**
     * Gets the value of the rxDiversity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRXDiversity() {
        return rxDiversity;
    }

    /**
     * Sets the value of the rxDiversity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRXDiversity(String value) {
        this.rxDiversity = value;
    }

    /**
     * Gets the value of the dfca property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDFCA() {
        return dfca;
    }

    /**
     * Sets the value of the dfca property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDFCA(String value) {
        this.dfca = value;
    }

    /**
     * Gets the value of the stirc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSTIRC() {
        return stirc;
    }

    /**
     * Sets the value of the stirc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSTIRC(String value) {
        this.stirc = value;
    }

    /**
     * Gets the value of the dynamicPowerPooling property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDynamicPowerPooling() {
        return dynamicPowerPooling;
    }

    /**
     * Sets the value of the dynamicPowerPooling property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDynamicPowerPooling(String value) {
        this.dynamicPowerPooling = value;
    }

    /**
     * Gets the value of the bcchPowerLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBCCHPowerLevel() {
        return bcchPowerLevel;
    }

    /**
     * Sets the value of the bcchPowerLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBCCHPowerLevel(String value) {
        this.bcchPowerLevel = value;
    }

    /**
     * Gets the value of the perTRXPower property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPerTRXPower() {
        return perTRXPower;
    }

    /**
     * Sets the value of the perTRXPower property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPerTRXPower(String value) {
        this.perTRXPower = value;
    }

    /**
     * Gets the value of the objectState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectState() {
        return objectState;
    }

    /**
     * Sets the value of the objectState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectState(String value) {
        this.objectState = value;
    }

    /**
     * Gets the value of the includedObjects property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncludedObjects() {
        return includedObjects;
    }

    /**
     * Sets the value of the includedObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncludedObjects(String value) {
        this.includedObjects = value;
    }

    /**
     * Gets the value of the associatedAntennas property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssociatedAntennas() {
        return associatedAntennas;
    }

    /**
     * Sets the value of the associatedAntennas property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssociatedAntennas(String value) {
        this.associatedAntennas = value;
    }

}
