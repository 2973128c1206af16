/*
 * Pairs a feature code with its licence count, both as required JAXB-bound text written in that
 * order.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LICENCE_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "featureCode",
    "numberOfLicenses"
})
public class LICENCEDataType {

    // These XML names use lower-case "code" and "of"; element matching is case-sensitive, so they
    // must stay exactly as written.
    @XmlElement(name = "Feature_code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String featureCode;
    // The count is a String, not an int, so text such as leading zeros is kept exactly and nothing
    // checks that it is a number.
    @XmlElement(name = "Number_of_Licenses", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String numberOfLicenses;

    public String getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(String value) {
        this.featureCode = value;
    }

    public String getNumberOfLicenses() {
        return numberOfLicenses;
    }

    public void setNumberOfLicenses(String value) {
        this.numberOfLicenses = value;
    }

}
