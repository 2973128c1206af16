package com.nokia.ebts.eem.common.compatibility.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type. The following schema fragment specifies the expected content contained within this class. <complexType>
 * <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element ref="{http://www.example.org/FeatureCompatibilityCheckSchema}miv" maxOccurs="unbounded"/>
 * </sequence> <attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> <attribute name="isFeatureSupported" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 * <attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" /> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder ={ "miv" })
@XmlRootElement(name = "platform")
public class Platform {

    // As in Feature, field access lets JAXB set this list directly, so it may stay null after
    // unmarshalling. Read it through getMiv().
    @XmlElement(required = true)
    protected List<Miv> miv;
    // Required only for the schema. A missing name unmarshals as null unless a schema is set on
    // the unmarshaller.
    @XmlAttribute(required = true)
    protected String name;
    // Boxed and optional: null when the attribute is absent, which is different from false.
    @XmlAttribute
    protected Boolean isFeatureSupported;
    // Optional text, null when absent.
    @XmlAttribute
    protected String description;

    /**
     * Gets the value of the miv property.
     * <p/>
     * <p/> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the miv property.
     * <p/>
     * <p/> For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMiv().add(newItem);
     * </pre>
     * <p/>
     * <p/> Objects of the following type(s) are allowed in the list {@link Miv }
     */
    public List<Miv> getMiv() {
        // Lazy creation makes getMiv() return an empty live list instead of null. Items added to
        // that list are marshalled with this platform.
        if (miv == null) {
            miv = new ArrayList<Miv>();
        }
        return this.miv;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the isFeatureSupported property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsFeatureSupported() {
        // Returns a Boolean, so a condition such as if (p.isIsFeatureSupported()) throws
        // NullPointerException when the attribute was absent.
        return isFeatureSupported;
    }

    /**
     * Sets the value of the isFeatureSupported property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsFeatureSupported(Boolean value) {
        this.isFeatureSupported = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }
}
