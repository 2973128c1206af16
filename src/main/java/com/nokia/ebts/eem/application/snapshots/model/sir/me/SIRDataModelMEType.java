package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.SIRDataModel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for ME specific information.
            
 * 
 * <p>Java class for SIRDataModelMEType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SIRDataModelMEType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "date",
    "time",
    "activeHWUnitProperties",
    "passiveHWUnitProperties",
    "objectProperties",
    "bbBusPropertiesReport",
    "eacInputLineStates"
})
@XmlSeeAlso({
    // This lists the concrete subclass so that a JAXBContext built from this base type also knows
    // TDMDataModel. This class is abstract, so unmarshalling needs a known subclass to produce an
    // instance.
    TDMDataModel.class
})
public abstract class SIRDataModelMEType
    extends SIRDataModel
{

    // On marshal, JAXB writes the properties inherited from SIRDataModel before these. propOrder
    // here covers only this class's own fields, starting with Date. Date and Time are separate
    // text elements, not parsed into a date-time; combining or comparing them is left to the
    // caller.
    @XmlElement(name = "Date", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String date;
    @XmlElement(name = "Time", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String time;
    @XmlElement(name = "Active_HW_Unit_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected ActiveHWUnitPropertiesType activeHWUnitProperties;
    @XmlElement(name = "Passive_HW_Unit_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected PassiveHWUnitPropertiesType passiveHWUnitProperties;
    @XmlElement(name = "Object_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected ObjectPropertiesType objectProperties;
    @XmlElement(name = "BB_Bus_Properties_Report", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BBBusPropertiesReportType bbBusPropertiesReport;
    // Each nested section is required in the schema but not enforced on unmarshal. Any getter
    // below can return null when its section was missing from the input.
    @XmlElement(name = "EAC_Input_Line_States", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected EACInputLineStatesType eacInputLineStates;

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTime(String value) {
        this.time = value;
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
        // Returns the stored object itself, so changes made through it alter this model and the
        // next marshal.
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
        // The reference is stored without copying. Later changes to the passed object appear in
        // this model, and null removes the section from output.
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
     * Gets the value of the bbBusPropertiesReport property.
     * 
     * @return
     *     possible object is
     *     {@link BBBusPropertiesReportType }
     *     
     */
    public BBBusPropertiesReportType getBBBusPropertiesReport() {
        return bbBusPropertiesReport;
    }

    /**
     * Sets the value of the bbBusPropertiesReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link BBBusPropertiesReportType }
     *     
     */
    public void setBBBusPropertiesReport(BBBusPropertiesReportType value) {
        this.bbBusPropertiesReport = value;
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

}
