package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BTS_SW_InformationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BTS_SW_InformationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Software_version_summary"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_Software_Package_Information"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_SW_InformationType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "softwareVersionSummary",
        "btsSoftwarePackageInformation"
})
public class BTSSWInformationType {

    // Holds a nested object rather than text. It stays null until unmarshalled or set, so callers
    // must check it before reading through it.
    @XmlElement(name = "Software_version_summary", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected SoftwareVersionSummaryType softwareVersionSummary;
    // The getter hands out this same reference. Changes made to the returned package information
    // are visible through this object.
    @XmlElement(name = "BTS_Software_Package_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BTSSoftwarePackageInformationType btsSoftwarePackageInformation;

    /**
     * Gets the value of the softwareVersionSummary property.
     *
     * @return possible object is
     * {@link SoftwareVersionSummaryType }
     */
    public SoftwareVersionSummaryType getSoftwareVersionSummary() {
        return softwareVersionSummary;
    }

    /**
     * Sets the value of the softwareVersionSummary property.
     *
     * @param value allowed object is
     *              {@link SoftwareVersionSummaryType }
     */
    public void setSoftwareVersionSummary(SoftwareVersionSummaryType value) {
        // Replacing the summary drops the previous object. Null is accepted despite the required
        // flag.
        this.softwareVersionSummary = value;
    }

    /**
     * Gets the value of the btsSoftwarePackageInformation property.
     *
     * @return possible object is
     * {@link BTSSoftwarePackageInformationType }
     */
    public BTSSoftwarePackageInformationType getBTSSoftwarePackageInformation() {
        return btsSoftwarePackageInformation;
    }

    /**
     * Sets the value of the btsSoftwarePackageInformation property.
     *
     * @param value allowed object is
     *              {@link BTSSoftwarePackageInformationType }
     */
    public void setBTSSoftwarePackageInformation(BTSSoftwarePackageInformationType value) {
        this.btsSoftwarePackageInformation = value;
    }
}
