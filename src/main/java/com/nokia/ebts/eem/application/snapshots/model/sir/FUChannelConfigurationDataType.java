package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FU_Channel_Configuration_DataType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="FU_Channel_Configuration_DataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}FU_Channel_Configuration" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FU_Channel_Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "fuChannelConfiguration"
})
public class FUChannelConfigurationDataType {

    // Entries are FUChannelConfigurationType objects, which declare no fields. Each entry records
    // only that an element was present, not any child content.
    @XmlElement(name = "FU_Channel_Configuration", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<FUChannelConfigurationType> fuChannelConfiguration;

    /**
     * Gets the value of the fuChannelConfiguration property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fuChannelConfiguration property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFUChannelConfiguration().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FUChannelConfigurationType }
     */
    public List<FUChannelConfigurationType> getFUChannelConfiguration() {
        // Created lazily, so the getter never returns null. Its size equals the number of
        // FU_Channel_Configuration elements read.
        if (fuChannelConfiguration == null) {
            fuChannelConfiguration = new ArrayList<>();
        }
        return this.fuChannelConfiguration;
    }
}
