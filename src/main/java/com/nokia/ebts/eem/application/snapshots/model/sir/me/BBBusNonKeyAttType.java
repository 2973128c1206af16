package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BB_bus_Non_Key_AttType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BB_bus_Non_Key_AttType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "rfmTiming",
    "smTiming",
    "routing",
    "rules",
    "registerViews"
})
public class BBBusNonKeyAttType {

    // One timing element is followed by three repeated elements and then one register-views
    // element. propOrder fixes that order on output, and each entry must match a field name here.
    @XmlElement(name = "RFM_Timing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected RFMTimingType rfmTiming;
    // Each SM_Timing element becomes one list entry, in document order.
    @XmlElement(name = "SM_Timing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<SMTimingType> smTiming;
    @XmlElement(name = "Routing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<RoutingType> routing;
    @XmlElement(name = "Rules", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<RulesType> rules;
    @XmlElement(name = "Register_Views", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected RegisterViewsType registerViews;

    /**
     * Gets the value of the rfmTiming property.
     * 
     * @return
     *     possible object is
     *     {@link RFMTimingType }
     *     
     */
    public RFMTimingType getRFMTiming() {
        return rfmTiming;
    }

    /**
     * Sets the value of the rfmTiming property.
     * 
     * @param value
     *     allowed object is
     *     {@link RFMTimingType }
     *     
     */
    public void setRFMTiming(RFMTimingType value) {
        this.rfmTiming = value;
    }

    /**
     * Gets the value of the smTiming property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the smTiming property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSMTiming().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SMTimingType }
     * 
     * 
     * @return The value of the smTiming property, may be empty.
     */
    public List<SMTimingType> getSMTiming() {
        // Created on first access, so the getter never returns null. An empty list writes no
        // SM_Timing elements.
        if (smTiming == null) {
            smTiming = new ArrayList<SMTimingType>();
        }
        // Returns the live list. There is no setter, so modify the list in place.
        return this.smTiming;
    }

    /**
     * Gets the value of the routing property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the routing property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRouting().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RoutingType }
     * 
     * 
     * @return The value of the routing property, may be empty.
     */
    public List<RoutingType> getRouting() {
        // Same lazy creation as above. Changes to the returned list change this object.
        if (routing == null) {
            routing = new ArrayList<RoutingType>();
        }
        return this.routing;
    }

    /**
     * Gets the value of the rules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the rules property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RulesType }
     * 
     * 
     * @return The value of the rules property, may be empty.
     */
    public List<RulesType> getRules() {
        // Same lazy creation as above. Changes to the returned list change this object.
        if (rules == null) {
            rules = new ArrayList<RulesType>();
        }
        return this.rules;
    }

    /**
     * Gets the value of the registerViews property.
     * 
     * @return
     *     possible object is
     *     {@link RegisterViewsType }
     *     
     */
    public RegisterViewsType getRegisterViews() {
        // Returns null if the element was absent and no validation ran.
        return registerViews;
    }

    /**
     * Sets the value of the registerViews property.
     * 
     * @param value
     *     allowed object is
     *     {@link RegisterViewsType }
     *     
     */
    public void setRegisterViews(RegisterViewsType value) {
        this.registerViews = value;
    }

}
