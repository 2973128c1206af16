package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Clock_Control_SettingsType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Clock_Control_SettingsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Clock_Sync_Source"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Clock_Sync_State"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Oven_Tuning_State"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Oscillator_State"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Calibrated_DAC_Word"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Current_DAC_Word"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Clock_Control_SettingsType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "clockSyncSource",
        "clockSyncState",
        "ovenTuningState",
        "oscillatorState",
        "calibratedDACWord",
        "currentDACWord"
})
public class ClockControlSettingsType {

    // The six required text elements are written in propOrder sequence. Reordering that list
    // changes the XML element order.
    @XmlElement(name = "Clock_Sync_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String clockSyncSource;
    @XmlElement(name = "Clock_Sync_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String clockSyncState;
    // Oven and oscillator states are free text. No fixed set of values is checked here.
    @XmlElement(name = "Oven_Tuning_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ovenTuningState;
    @XmlElement(name = "Oscillator_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String oscillatorState;
    // Calibrated and current DAC words are both strings. Any comparison or difference between them
    // needs parsing first, and this class fixes no hex or decimal form.
    @XmlElement(name = "Calibrated_DAC_Word", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String calibratedDACWord;
    @XmlElement(name = "Current_DAC_Word", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String currentDACWord;

    /**
     * Gets the value of the clockSyncSource property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClockSyncSource() {
        // Null until set or unmarshalled. The required flag does not supply a value.
        return clockSyncSource;
    }

    /**
     * Sets the value of the clockSyncSource property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClockSyncSource(String value) {
        // Stores the value as given, null included.
        this.clockSyncSource = value;
    }

    /**
     * Gets the value of the clockSyncState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClockSyncState() {
        return clockSyncState;
    }

    /**
     * Sets the value of the clockSyncState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClockSyncState(String value) {
        this.clockSyncState = value;
    }

    /**
     * Gets the value of the ovenTuningState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOvenTuningState() {
        return ovenTuningState;
    }

    /**
     * Sets the value of the ovenTuningState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOvenTuningState(String value) {
        this.ovenTuningState = value;
    }

    /**
     * Gets the value of the oscillatorState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOscillatorState() {
        return oscillatorState;
    }

    /**
     * Sets the value of the oscillatorState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOscillatorState(String value) {
        this.oscillatorState = value;
    }

    /**
     * Gets the value of the calibratedDACWord property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCalibratedDACWord() {
        return calibratedDACWord;
    }

    /**
     * Sets the value of the calibratedDACWord property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCalibratedDACWord(String value) {
        // Overwrites the calibrated word without touching currentDACWord. The two fields are set
        // independently.
        this.calibratedDACWord = value;
    }

    /**
     * Gets the value of the currentDACWord property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCurrentDACWord() {
        return currentDACWord;
    }

    /**
     * Sets the value of the currentDACWord property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCurrentDACWord(String value) {
        this.currentDACWord = value;
    }
}
