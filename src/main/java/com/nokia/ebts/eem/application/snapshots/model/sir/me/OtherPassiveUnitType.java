package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * It contains data about another passive unit.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Other_Passive_UnitType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "unitType",
    "productType",
    "serialNumber",
    "unitDescription"
})

public class OtherPassiveUnitType {

    /**
     * Unit Type.
     * 
     */
    @XmlElement(name = "Unit_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String unitType;

    /**
     * Unit Product Type.
     * 
     */
    @XmlElement(name = "Product_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String productType;

    /**
     * Unit Serial number.
     * 
     */
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String serialNumber;

    /**
     * Unit description.
     * 
     */
    @XmlElement(name = "Unit_Description", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String unitDescription;

    /**
     * Gets the value of the unitType property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getUnitType() {
        // Field access binds these four fields straight to their elements, and JAXB never calls
        // the accessors. propOrder fixes the output as unit type, product type, serial number,
        // description.
        return unitType;
    }

    /**
     * Sets the value of the unitType property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setUnitType(String value) {
        this.unitType = value;
    }

    /**
     * Gets the value of the productType property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getProductType() {
        return productType;
    }

    /**
     * Sets the value of the productType property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setProductType(String value) {
        this.productType = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        // Serial_Number shares its name and namespace with the element in the hardware properties
        // type. The two stay separate because each is read only inside its own parent type.
        this.serialNumber = value;
    }

    /**
     * Gets the value of the unitDescription property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getUnitDescription() {
        return unitDescription;
    }

    /**
     * Sets the value of the unitDescription property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setUnitDescription(String value) {
        // No length or content limit is applied, and a null value omits the element.
        this.unitDescription = value;
    }

}
