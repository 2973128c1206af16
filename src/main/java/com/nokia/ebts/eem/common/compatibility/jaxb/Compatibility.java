package com.nokia.ebts.eem.common.compatibility.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type: the root of the feature compatibility file. The following schema fragment specifies the expected content
 * contained within this class. <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element
 * ref="{http://www.example.org/FeatureCompatibilityCheckSchema}feature" maxOccurs="unbounded"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder ={ "feature" })
@XmlRootElement(name = "compatibility")
public class Compatibility {

    @XmlElement(required = true)
    protected List<Feature> feature;

    /**
     * Gets the value of the feature property.
     * <p/>
     * <p/> This accessor method returns a reference to the live list, not a snapshot.
     * <p/>
     * <p/> Objects of the following type(s) are allowed in the list {@link Feature }
     */
    public List<Feature> getFeature() {
        if (feature == null) {
            feature = new ArrayList<Feature>();
        }
        return this.feature;
    }
}
