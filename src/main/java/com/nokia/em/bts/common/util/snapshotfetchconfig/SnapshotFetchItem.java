package com.nokia.em.bts.common.util.snapshotfetchconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SnapshotFetchItem complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SnapshotFetchItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="SnapshotFeature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotFetchItem", namespace = "http://www.example.org/SnapshotFetch", propOrder = {})
public class SnapshotFetchItem {

    // An empty propOrder matches the xs:all group, so SnapshotFeature and isEnabled may appear in
    // either order.
    @XmlElement(name = "SnapshotFeature", namespace = "http://www.example.org/SnapshotFetch", required = true)
    protected String snapshotFeature;
    // A primitive with the element name taken from the field; when absent it stays false, and the
    // helper then drops the item.
    @XmlElement(namespace = "http://www.example.org/SnapshotFetch")
    protected boolean isEnabled;

    /**
     * Gets the value of the snapshotFeature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapshotFeature() {
        return snapshotFeature;
    }

    /**
     * Sets the value of the snapshotFeature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapshotFeature(String value) {
        this.snapshotFeature = value;
    }

    /**
     * Gets the value of the isEnabled property.
     * 
     */
    public boolean isIsEnabled() {
        // The getter name follows JAXB naming for a boolean property called isEnabled.
        return isEnabled;
    }

    /**
     * Sets the value of the isEnabled property.
     * 
     */
    public void setIsEnabled(boolean value) {
        this.isEnabled = value;
    }
}
