package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRX_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRX_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "objectName",
    "networkType",
    "powerControlRange",
    "trxPowerLevel",
    "arfn",
    "trxsig",
    "dfca",
    "radiusExtension",
    "antennaHopping",
    "coverageFeature",
    "objectState",
    "operationalState",
    "associatedAntennas"
})
public class TRXPropertiesType {

    // With FIELD access, JAXB reads and writes these fields directly and never calls the accessors
    // below. Every field name must still appear in propOrder, or building the JAXBContext fails.
    // That list also fixes the order in which the thirteen elements are written.
    @XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String objectName;
    // required = true only marks the element as mandatory in the schema. Without schema
    // validation, a missing element leaves the field null. A null field is simply left out when
    // marshalling.
    @XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String networkType;
    // Every value in this type is raw text. No number, range or enumeration is checked here, so
    // parsing and validation are left to whoever reads the value.
    @XmlElement(name = "Power_Control_Range", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String powerControlRange;
    // The accessors are called getTRXPowerLevel and setTRXPowerLevel, but the field is
    // trxPowerLevel. With field access this mismatch does not affect binding. A rename must still
    // keep the field name and its propOrder entry in step.
    @XmlElement(name = "TRX_Power_Level", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String trxPowerLevel;
    // The uppercase element name is matched case sensitively. A document spelling it differently
    // leaves this field null instead of failing.
    @XmlElement(name = "ARFN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String arfn;
    @XmlElement(name = "TRXSIG", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String trxsig;
    // Kept as text, like the others, so whatever token the document carries is passed on
    // unchanged.
    @XmlElement(name = "DFCA", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String dfca;
    @XmlElement(name = "RadiusExtension", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String radiusExtension;
    @XmlElement(name = "AntennaHopping", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String antennaHopping;
    @XmlElement(name = "Coverage_Feature", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String coverageFeature;
    // Object_State and Operational_State are separate elements, and nothing here checks one
    // against the other.
    @XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String objectState;
    @XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String operationalState;
    // This is a single string element, not a repeated list, so any multiple entries arrive in
    // whatever text form the document uses.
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
        // Returns null until the field is set, or until a document containing the element has been
        // unmarshalled.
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
        // Stores the reference as given. A null is accepted and causes the element to be omitted
        // when marshalling.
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
     * Gets the value of the powerControlRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPowerControlRange() {
        return powerControlRange;
    }

    /**
     * Sets the value of the powerControlRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPowerControlRange(String value) {
        this.powerControlRange = value;
    }

    /**
     * Gets the value of the trxPowerLevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXPowerLevel() {
        return trxPowerLevel;
    }

    /**
     * Sets the value of the trxPowerLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXPowerLevel(String value) {
        this.trxPowerLevel = value;
    }

    /**
     * Gets the value of the arfn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getARFN() {
        return arfn;
    }

    /**
     * Sets the value of the arfn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setARFN(String value) {
        this.arfn = value;
    }

    /**
     * Gets the value of the trxsig property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXSIG() {
        return trxsig;
    }

    /**
     * Sets the value of the trxsig property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXSIG(String value) {
        this.trxsig = value;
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
     * Gets the value of the radiusExtension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRadiusExtension() {
        return radiusExtension;
    }

    /**
     * Sets the value of the radiusExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRadiusExtension(String value) {
        this.radiusExtension = value;
    }

    /**
     * Gets the value of the antennaHopping property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntennaHopping() {
        return antennaHopping;
    }

    /**
     * Sets the value of the antennaHopping property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntennaHopping(String value) {
        this.antennaHopping = value;
    }

    /**
     * Gets the value of the coverageFeature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoverageFeature() {
        return coverageFeature;
    }

    /**
     * Sets the value of the coverageFeature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoverageFeature(String value) {
        this.coverageFeature = value;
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
     * Gets the value of the operationalState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationalState() {
        return operationalState;
    }

    /**
     * Sets the value of the operationalState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationalState(String value) {
        this.operationalState = value;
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
