package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Raw_AlarmsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Raw_AlarmsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Raw_Alarm" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Raw_AlarmsType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "rawAlarm"
})
public class RawAlarmsType {

    // The schema refers to the global Raw_Alarm element, so this name and namespace must match it
    // exactly or the entries are skipped on reading. maxOccurs is unbounded, and entries are kept
    // in document order.
    @XmlElement(name = "Raw_Alarm", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<RawAlarmType> rawAlarm;

    /**
     * Gets the value of the rawAlarm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rawAlarm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRawAlarm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RawAlarmType }
     * 
     * 
     */
    public List<RawAlarmType> getRawAlarm() {
        // Created on first access, so this never returns null even when no Raw_Alarm element was
        // read. Later calls return the same list instance.
        if (rawAlarm == null) {
            rawAlarm = new ArrayList<RawAlarmType>();
        }
        return this.rawAlarm;
    }

}
