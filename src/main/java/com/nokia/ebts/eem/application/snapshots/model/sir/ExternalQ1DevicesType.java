package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for External_Q1_DevicesType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="External_Q1_DevicesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}External_Device" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "External_Q1_DevicesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "externalDevice"
})
public class ExternalQ1DevicesType {

    // This field carries no required flag. An empty list marshals to no External_Device elements.
    @XmlElement(name = "External_Device", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected List<ExternalDeviceType> externalDevice;

    /**
     * Gets the value of the externalDevice property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalDevice property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalDevice().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalDeviceType }
     */
    public List<ExternalDeviceType> getExternalDevice() {
        // Created lazily, so the getter never returns null. It is empty when no External_Device
        // elements were read.
        if (externalDevice == null) {
            externalDevice = new ArrayList<>();
        }
        // The live list is returned. Callers add devices through it, since there is no setter.
        return this.externalDevice;
    }
}
