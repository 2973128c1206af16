package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing RP3 TxRx state register and alarm register dumps.
            
 * 
 * <p>Java class for Register_ViewsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Register_ViewsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RP3_TxRx_State_Register" type="{http://www.nokiasiemensnetworks.com/SIRDataModelME}RP3_TxRx_State_RegisterType" maxOccurs="unbounded"/>
 *         &lt;element name="Alarm_Register_Dump" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Register_ViewsType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "rp3TxRxStateRegister",
    "alarmRegisterDump"
})
public class RegisterViewsType {

    // This list has no setter. JAXB fills it through the field on unmarshal, and callers add
    // entries through the getter. The schema asks for at least one entry, but nothing here
    // enforces that. An empty list marshals as no RP3_TxRx_State_Register elements at all.
    @XmlElement(name = "RP3_TxRx_State_Register", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<RP3TxRxStateRegisterType> rp3TxRxStateRegister;
    @XmlElement(name = "Alarm_Register_Dump", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String alarmRegisterDump;

    /**
     * Gets the value of the rp3TxRxStateRegister property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rp3TxRxStateRegister property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRP3TxRxStateRegister().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RP3TxRxStateRegisterType }
     * 
     * 
     */
    public List<RP3TxRxStateRegisterType> getRP3TxRxStateRegister() {
        // The field stays null until the first get, or until unmarshalling meets an entry. Code
        // that reads the field directly must allow for null.
        if (rp3TxRxStateRegister == null) {
            rp3TxRxStateRegister = new ArrayList<RP3TxRxStateRegisterType>();
        }
        // Once created, every call returns this same instance.
        return this.rp3TxRxStateRegister;
    }

    /**
     * Gets the value of the alarmRegisterDump property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlarmRegisterDump() {
        return alarmRegisterDump;
    }

    /**
     * Sets the value of the alarmRegisterDump property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlarmRegisterDump(String value) {
        this.alarmRegisterDump = value;
    }

}
