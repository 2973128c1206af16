package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * G.826 Interface
 *
 * <p>
 * Java class for TDMG826CounterPW_IFType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TDMG826CounterPW_IFType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Total_Time"/>
 *         &lt;element ref="Available_Time"/>
 *         &lt;element ref="Errored_Seconds"/>
 *         &lt;element ref="Severely_Errored_Seconds"/>
 *         &lt;element ref="Background_Block_Errors"/>
 *         &lt;element ref="Errored_Blocks"/>
 *         &lt;element ref="Frame_Sync_Bit_Error_Tag"/>
 *         &lt;element ref="Control_Slip_Event_Counter_Tag"/>
 *         &lt;element ref="Line_Code_Violation_Events_Tag"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Id" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMG826CounterPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "totalTime",
    "availableTime",
    "erroredSeconds",
    "severelyErroredSeconds",
    "backgroundBlockErrors",
    "erroredBlocks",
    "frameSyncBitErrorTag",
    "controlSlipEventCounterTag",
    "lineCodeViolationEventsTag"
})
public class TDMG826CounterPWIFType {

    // Access type is FIELD, so JAXB reads and writes these fields directly and the getters and
    // setters play no part in binding. Each name in propOrder must match a field name exactly, and
    // marshalled output follows that order.
    @XmlElement(name = "Total_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String totalTime;
    // Every counter is held as text, so no number is ever parsed here. Empty, negative or
    // non-numeric content is kept exactly as it was read.
    @XmlElement(name = "Available_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String availableTime;
    // The required flag only marks the element as mandatory in the schema. Unless a schema is set
    // on the unmarshaller, a missing element simply leaves this field null.
    @XmlElement(name = "Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredSeconds;
    // The element name comes from the annotation, not the field. The field can be renamed freely
    // as long as its propOrder entry changes with it.
    @XmlElement(name = "Severely_Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String severelyErroredSeconds;
    @XmlElement(name = "Background_Block_Errors", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String backgroundBlockErrors;
    @XmlElement(name = "Errored_Blocks", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredBlocks;
    // This element name ends in _Tag but the field name does not. The annotation is what links
    // them, so keep the name attribute when editing.
    @XmlElement(name = "Frame_Sync_Bit_Error_Tag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String frameSyncBitErrorTag;
    @XmlElement(name = "Control_Slip_Event_Counter_Tag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String controlSlipEventCounterTag;
    @XmlElement(name = "Line_Code_Violation_Events_Tag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String lineCodeViolationEventsTag;
    // The attribute name is given explicitly, so renaming the field does not change the XML. It
    // has no namespace, so it is written unqualified, unlike the elements.
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the totalTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTotalTime() {
        // This returns null when the element was absent or the setter was never called. Callers
        // must check before parsing the text.
        return totalTime;
    }

    /**
     * Sets the value of the totalTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTotalTime(String value) {
        // The value is stored as given, with no check. Null, empty or malformed text is all
        // accepted.
        this.totalTime = value;
    }

    /**
     * Gets the value of the availableTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAvailableTime() {
        return availableTime;
    }

    /**
     * Sets the value of the availableTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAvailableTime(String value) {
        this.availableTime = value;
    }

    /**
     * Gets the value of the erroredSeconds property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErroredSeconds() {
        return erroredSeconds;
    }

    /**
     * Sets the value of the erroredSeconds property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErroredSeconds(String value) {
        this.erroredSeconds = value;
    }

    /**
     * Gets the value of the severelyErroredSeconds property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSeverelyErroredSeconds() {
        return severelyErroredSeconds;
    }

    /**
     * Sets the value of the severelyErroredSeconds property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSeverelyErroredSeconds(String value) {
        this.severelyErroredSeconds = value;
    }

    /**
     * Gets the value of the backgroundBlockErrors property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBackgroundBlockErrors() {
        return backgroundBlockErrors;
    }

    /**
     * Sets the value of the backgroundBlockErrors property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBackgroundBlockErrors(String value) {
        this.backgroundBlockErrors = value;
    }

    /**
     * Gets the value of the erroredBlocks property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErroredBlocks() {
        return erroredBlocks;
    }

    /**
     * Sets the value of the erroredBlocks property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErroredBlocks(String value) {
        this.erroredBlocks = value;
    }

    /**
     * Gets the value of the frameSyncBitErrorTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFrameSyncBitErrorTag() {
        return frameSyncBitErrorTag;
    }

    /**
     * Sets the value of the frameSyncBitErrorTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFrameSyncBitErrorTag(String value) {
        this.frameSyncBitErrorTag = value;
    }

    /**
     * Gets the value of the controlSlipEventCounterTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getControlSlipEventCounterTag() {
        return controlSlipEventCounterTag;
    }

    /**
     * Sets the value of the controlSlipEventCounterTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setControlSlipEventCounterTag(String value) {
        this.controlSlipEventCounterTag = value;
    }

    /**
     * Gets the value of the lineCodeViolationEventsTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLineCodeViolationEventsTag() {
        return lineCodeViolationEventsTag;
    }

    /**
     * Sets the value of the lineCodeViolationEventsTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLineCodeViolationEventsTag(String value) {
        this.lineCodeViolationEventsTag = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // This returns null when the Id attribute is missing. Nothing here checks that ids are
        // unique across PW_IF entries.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

}
