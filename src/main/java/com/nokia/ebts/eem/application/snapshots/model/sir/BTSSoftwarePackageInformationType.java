package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BTS_Software_Package_InformationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BTS_Software_Package_InformationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Package" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_Software_Package_InformationType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "_package"
})
public class BTSSoftwarePackageInformationType {

    // The field is named _package because package is a Java keyword. propOrder must use the same
    // underscored name.
    @XmlElement(name = "Package", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<PackageType> _package;

    /**
     * Gets the value of the package property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the package property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPackage().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PackageType }
     */
    public List<PackageType> getPackage() {
        // The list is created lazily, so this getter never returns null. An object with no Package
        // elements yields an empty list.
        if (_package == null) {
            _package = new ArrayList<>();
        }
        // An empty list marshals to no Package elements at all.
        return this._package;
    }
}
