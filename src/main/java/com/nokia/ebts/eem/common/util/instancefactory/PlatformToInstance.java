package com.nokia.ebts.eem.common.util.instancefactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PlatformToInstance complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PlatformToInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="platformName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="defaultInstanceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mivToInstance" type="{http://www.example.org/FactoryForController}MIVToInstance" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlatformToInstance", propOrder = {
    "platformName",
    "defaultInstanceName",
    "mivToInstance"
})
public class PlatformToInstance {

    // The schema marks all three elements as required, and JAXB writes them in the propOrder
    // sequence above, so a reordering must also change the schema.
    @XmlElement(required = true)
    protected String platformName;
    @XmlElement(required = true)
    protected String defaultInstanceName;
    // This list is left null until it is first read through getMivToInstance; there is no setter,
    // so callers add entries to the list that getter returns.
    @XmlElement(required = true)
    protected List<MIVToInstance> mivToInstance;

    /**
     * Gets the value of the platformName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPlatformName() {
        return this.platformName;
    }

    /**
     * Sets the value of the platformName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setPlatformName(String value) {
        this.platformName = value;
    }

    /**
     * Gets the value of the defaultInstanceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultInstanceName() {
        return this.defaultInstanceName;
    }

    /**
     * Sets the value of the defaultInstanceName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setDefaultInstanceName(String value) {
        this.defaultInstanceName = value;
    }

    /**
     * Gets the value of the mivToInstance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mivToInstance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMivToInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MIVToInstance }
     * 
     * 
     */
    public List<MIVToInstance> getMivToInstance() {
        // The list is created on first access, so this getter never returns null and entries added
        // to the result are kept on this object.
        if (this.mivToInstance == null) {
            this.mivToInstance = new ArrayList<MIVToInstance>();
        }
        return this.mivToInstance;
    }

}
