package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Site_PropertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Site_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Site_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Site_Location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Installation_Date" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Installation_Person" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Site_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "siteName",
    "siteLocation",
    "installationDate",
    "installationPerson"
})
public class SitePropertiesType {

    // Fields are bound directly and written as Site_Name, Site_Location, Installation_Date,
    // Installation_Person, matching the schema sequence. Renaming a field requires the same change
    // in propOrder.
    @XmlElement(name = "Site_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String siteName;
    // Element names must match exactly, including underscores and case, and must be in the
    // SIRDataModel namespace. Otherwise the element is skipped and the field stays null.
    @XmlElement(name = "Site_Location", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String siteLocation;
    // Installation_Date is plain text; no date format is parsed or checked here.
    @XmlElement(name = "Installation_Date", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String installationDate;
    @XmlElement(name = "Installation_Person", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String installationPerson;

    /**
     * Gets the value of the siteName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteName() {
        // Returns null when Site_Name was absent, because required = true is not checked on a
        // non-validating read.
        return siteName;
    }

    /**
     * Sets the value of the siteName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteName(String value) {
        // Stores the given string as is, without trimming. Null drops the element when the model
        // is marshalled.
        this.siteName = value;
    }

    /**
     * Gets the value of the siteLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteLocation() {
        return siteLocation;
    }

    /**
     * Sets the value of the siteLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteLocation(String value) {
        this.siteLocation = value;
    }

    /**
     * Gets the value of the installationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstallationDate() {
        return installationDate;
    }

    /**
     * Sets the value of the installationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstallationDate(String value) {
        this.installationDate = value;
    }

    /**
     * Gets the value of the installationPerson property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstallationPerson() {
        return installationPerson;
    }

    /**
     * Sets the value of the installationPerson property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstallationPerson(String value) {
        this.installationPerson = value;
    }

}
