/*
 * Holds the six text values of one backup unit record as a JAXB-bound XML type, with each field
 * mapped to one namespaced element and plain getters and setters that neither convert nor check
 * anything.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names fields, not XML elements, so renaming a field without changing this list makes
 * JAXB fail when it builds its context; the order given here is the order the elements are written
 * in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Battery_Backup_UnitType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
        "unitType",
        "productType",
        "serialNumber",
        "installationDate",
        "expiryDate",
        "unitDesccription"
})
public class BatteryBackupUnitType {

    @XmlElement(name = "Unit_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String unitType;
    @XmlElement(name = "Product_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String productType;
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String serialNumber;
    // Both dates are kept as raw strings, so no date format is parsed or enforced, and the getter
    // returns exactly the text the XML carried.
    @XmlElement(name = "Installation_Date", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String installationDate;
    @XmlElement(name = "Expiry_Date", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String expiryDate;
    // The element name must match the incoming XML character for character, or this field stays
    // null after unmarshalling; keep the field name in step with the propOrder entry.
    @XmlElement(name = "Unit_Desccription", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String unitDesccription;

    public String getUnitType() {
        return this.unitType;
    }

    public void setUnitType(String value) {
        this.unitType = value;
    }

    public String getProductType() {
        return this.productType;
    }

    public void setProductType(String value) {
        this.productType = value;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public String getInstallationDate() {
        return this.installationDate;
    }

    public void setInstallationDate(String value) {
        this.installationDate = value;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public void setExpiryDate(String value) {
        this.expiryDate = value;
    }

    public String getUnitDesccription() {
        return this.unitDesccription;
    }

    public void setUnitDesccription(String value) {
        this.unitDesccription = value;
    }
    
}
