package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly. The lazy list creation in the getters therefore never runs during
 * unmarshal, and absent lists stay null in the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Passive_HW_Unit_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "antenna",
    "mastHeadAmplifierNonAISG",
    "batteryBackupUnit",
    "otherPassiveUnit"
})
public class PassiveHWUnitPropertiesType {

    // Each Antenna element becomes one list entry, in document order. required=true is not
    // enforced on unmarshal without schema validation.
    @XmlElement(name = "Antenna", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<AntennaType> antenna;
    @XmlElement(name = "Mast_Head_Amplifier_Non_AISG", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<MastHeadAmplifierNONAISGType> mastHeadAmplifierNonAISG;
    // This is the only single-valued field in this type. It is null when the element is absent.
    @XmlElement(name = "Battery_Backup_Unit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BatteryBackupUnitType batteryBackupUnit;
    @XmlElement(name = "Other_Passive_Unit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<OtherPassiveUnitType> otherPassiveUnit;

    /**
     * Gets the value of the antenna property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the antenna property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAntenna().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AntennaType }
     * 
     * 
     * @return
     *     The value of the antenna property.
     */
    public List<AntennaType> getAntenna() {
        // Creates the list on first access, so this getter never returns null. An empty list
        // writes no Antenna elements.
        if (antenna == null) {
            antenna = new ArrayList<AntennaType>();
        }
        // The caller gets the stored list itself, not a copy. Edits to it change what is
        // marshalled.
        return this.antenna;
    }

    /**
     * Gets the value of the mastHeadAmplifierNonAISG property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mastHeadAmplifierNonAISG property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMastHeadAmplifierNonAISG().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MastHeadAmplifierNONAISGType }
     * 
     * 
     * @return
     *     The value of the mastHeadAmplifierNonAISG property.
     */
    public List<MastHeadAmplifierNONAISGType> getMastHeadAmplifierNonAISG() {
        // Creates the list on first access, so this getter never returns null.
        if (mastHeadAmplifierNonAISG == null) {
            mastHeadAmplifierNonAISG = new ArrayList<MastHeadAmplifierNONAISGType>();
        }
        return this.mastHeadAmplifierNonAISG;
    }

    /**
     * Gets the value of the batteryBackupUnit property.
     * 
     * @return
     *     possible object is
     *     {@link BatteryBackupUnitType }
     *     
     */
    public BatteryBackupUnitType getBatteryBackupUnit() {
        // Returns null when the element was missing from the input.
        return batteryBackupUnit;
    }

    /**
     * Sets the value of the batteryBackupUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BatteryBackupUnitType }
     *     
     */
    public void setBatteryBackupUnit(BatteryBackupUnitType value) {
        // Null is accepted. The element is then left out on marshal.
        this.batteryBackupUnit = value;
    }

    /**
     * Gets the value of the otherPassiveUnit property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherPassiveUnit property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOtherPassiveUnit().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link OtherPassiveUnitType }
     * 
     * 
     * @return
     *     The value of the otherPassiveUnit property.
     */
    public List<OtherPassiveUnitType> getOtherPassiveUnit() {
        // Creates the list on first access, so this getter never returns null.
        if (otherPassiveUnit == null) {
            otherPassiveUnit = new ArrayList<OtherPassiveUnitType>();
        }
        return this.otherPassiveUnit;
    }

}
