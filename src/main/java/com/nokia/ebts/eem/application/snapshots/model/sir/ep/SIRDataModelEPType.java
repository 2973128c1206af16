package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.SIRDataModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SIRDataModelEPType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SIRDataModelEPType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "timestamp",
    "activeHWUnitProperties",
    "passiveHWUnitProperties",
    "cablingInformation",
    "objectProperties",
    "diagnosticReport",
    "eacInputLineStates",
    "dtrxResetCauseData"
})
@XmlSeeAlso({
    // Listing the subclass lets a context built from this base type also know TDMDataModel, so an
    // xsi:type on input can select it.
    TDMDataModel.class
})
public abstract class SIRDataModelEPType
    extends SIRDataModel
{

    // These base elements are written before the elements of any subclass, in this propOrder.
    // Every subclass document therefore starts with Timestamp.
    @XmlElement(name = "Timestamp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // required = true only affects a generated schema. A missing element leaves the field null
    // after unmarshalling.
    @XmlElement(name = "Active_HW_Unit_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected ActiveHWUnitPropertiesType activeHWUnitProperties;
    @XmlElement(name = "Passive_HW_Unit_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected PassiveHWUnitPropertiesType passiveHWUnitProperties;
    @XmlElement(name = "Cabling_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected CablingInformationType cablingInformation;
    @XmlElement(name = "Object_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected ObjectPropertiesType objectProperties;
    // Free text with no length or format limit in this class.
    @XmlElement(name = "Diagnostic_Report", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String diagnosticReport;
    @XmlElement(name = "EAC_Input_Line_States", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected EACInputLineStatesType eacInputLineStates;
    @XmlElement(name = "DTRX_Reset_Cause_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected DTRXResetCauseDataType dtrxResetCauseData;

    /**
     * Gets the value of the timestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getTimestamp() {
        // XMLGregorianCalendar is mutable, and the same instance is returned. Changing it changes
        // this model's timestamp.
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        // Stores the reference, not a copy. Later changes to the passed calendar alter the
        // marshalled time.
        this.timestamp = value;
    }

    /**
     * Gets the value of the activeHWUnitProperties property.
     * 
     * @return
     *     possible object is
     *     {@link ActiveHWUnitPropertiesType }
     *     
     */
    public ActiveHWUnitPropertiesType getActiveHWUnitProperties() {
        return activeHWUnitProperties;
    }

    /**
     * Sets the value of the activeHWUnitProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActiveHWUnitPropertiesType }
     *     
     */
    public void setActiveHWUnitProperties(ActiveHWUnitPropertiesType value) {
        this.activeHWUnitProperties = value;
    }

    /**
     * Gets the value of the passiveHWUnitProperties property.
     * 
     * @return
     *     possible object is
     *     {@link PassiveHWUnitPropertiesType }
     *     
     */
    public PassiveHWUnitPropertiesType getPassiveHWUnitProperties() {
        // Returns null when the element was absent. Use getAntenna on the result only after a null
        // check.
        return passiveHWUnitProperties;
    }

    /**
     * Sets the value of the passiveHWUnitProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PassiveHWUnitPropertiesType }
     *     
     */
    public void setPassiveHWUnitProperties(PassiveHWUnitPropertiesType value) {
        this.passiveHWUnitProperties = value;
    }

    /**
     * Gets the value of the cablingInformation property.
     * 
     * @return
     *     possible object is
     *     {@link CablingInformationType }
     *     
     */
    public CablingInformationType getCablingInformation() {
        return cablingInformation;
    }

    /**
     * Sets the value of the cablingInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link CablingInformationType }
     *     
     */
    public void setCablingInformation(CablingInformationType value) {
        this.cablingInformation = value;
    }

    /**
     * Gets the value of the objectProperties property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectPropertiesType }
     *     
     */
    public ObjectPropertiesType getObjectProperties() {
        return objectProperties;
    }

    /**
     * Sets the value of the objectProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectPropertiesType }
     *     
     */
    public void setObjectProperties(ObjectPropertiesType value) {
        this.objectProperties = value;
    }

    /**
     * Gets the value of the diagnosticReport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiagnosticReport() {
        // Returns the report text as read, or null if the element was missing.
        return diagnosticReport;
    }

    /**
     * Sets the value of the diagnosticReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiagnosticReport(String value) {
        this.diagnosticReport = value;
    }

    /**
     * Gets the value of the eacInputLineStates property.
     * 
     * @return
     *     possible object is
     *     {@link EACInputLineStatesType }
     *     
     */
    public EACInputLineStatesType getEACInputLineStates() {
        return eacInputLineStates;
    }

    /**
     * Sets the value of the eacInputLineStates property.
     * 
     * @param value
     *     allowed object is
     *     {@link EACInputLineStatesType }
     *     
     */
    public void setEACInputLineStates(EACInputLineStatesType value) {
        this.eacInputLineStates = value;
    }

    /**
     * Gets the value of the dtrxResetCauseData property.
     * 
     * @return
     *     possible object is
     *     {@link DTRXResetCauseDataType }
     *     
     */
    public DTRXResetCauseDataType getDTRXResetCauseData() {
        return dtrxResetCauseData;
    }

    /**
     * Sets the value of the dtrxResetCauseData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DTRXResetCauseDataType }
     *     
     */
    public void setDTRXResetCauseData(DTRXResetCauseDataType value) {
        // Null omits DTRX_Reset_Cause_Data from marshalled output.
        this.dtrxResetCauseData = value;
    }

}
