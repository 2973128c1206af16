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
 * <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element ref="{http://www.example.org/FeatureCompatibilityCheckSchema}platform" maxOccurs="unbounded"/>
 * </sequence> <attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder ={ "platform" })
@XmlRootElement(name = "feature")
public class Feature {

    // Field access means JAXB fills this list directly and never calls getPlatform(). If no
    // platform element is read, the field can stay null, so callers should read it through the
    // getter.
    @XmlElement(required = true)
    protected List<Platform> platform;
    // Required only marks the attribute in a generated schema. Without schema validation, a
    // missing id unmarshals as null.
    @XmlAttribute(required = true)
    protected String id;

    /**
     * Gets the value of the platform property.
     * <p/>
     * <p/> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the platform property.
     * <p/>
     * <p/> For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getPlatform().add(newItem);
     * </pre>
     * <p/>
     * <p/> Objects of the following type(s) are allowed in the list {@link Platform }
     */
    public List<Platform> getPlatform() {
        // Creating the list on first access means getPlatform() never returns null, even for an
        // instance made with new or by ObjectFactory.
        if (platform == null) {
            platform = new ArrayList<Platform>();
        }
        return this.platform;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }
}
