package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SFP_PropertiesType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SFP_PropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Unit_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port_Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Vendor_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Part_Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Revision" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Compliance_Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Connector_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Serial_Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RX_Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TX_Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFP_PropertiesType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "unitName",
    "portNumber",
    "vendorName",
    "partNumber",
    "revision",
    "complianceCode",
    "connectorType",
    "serialNumber",
    "rxPower",
    "txPower"
})
public class SFPPropertiesType {

    // The ten elements follow propOrder. The order of field declarations has no effect on the XML.
    @XmlElement(name = "Unit_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String unitName;

    // Port_Number is text, so "01" and "1" are distinct values. Parse both sides before comparing
    // if they should match numerically.
    @XmlElement(name = "Port_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portNumber;

    // Vendor, part number and revision are stored verbatim as xs:string, including any padding
    // spaces. Nothing here trims them.
    @XmlElement(name = "Vendor_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String vendorName;

    @XmlElement(name = "Part_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String partNumber;

    @XmlElement(name = "Revision", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String revision;

    // Compliance_Code and Connector_Type keep whatever text the source wrote. This class maps
    // neither to a fixed set of values.
    @XmlElement(name = "Compliance_Code", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String complianceCode;

    @XmlElement(name = "Connector_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String connectorType;

    // Serial_Number is kept as a string, so letters and leading zeros are preserved. Parsing it as
    // a number would lose them.
    @XmlElement(name = "Serial_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String serialNumber;

    // Power readings are strings whose format is whatever the source wrote. A value like "-3.5"
    // needs Double.parseDouble, not Integer.parseInt.
    @XmlElement(name = "RX_Power", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String rxPower;

    // getRXPower and getTXPower use upper-case acronyms, but propOrder names the fields rxPower
    // and txPower.
    @XmlElement(name = "TX_Power", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String txPower;

    /**
     * Gets the value of the unitName property.
     *
     * @return possible object is {@link String }
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * Sets the value of the unitName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUnitName(String value) {
        this.unitName = value;
    }

    /**
     * Gets the value of the portNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getPortNumber() {
        return portNumber;
    }

    /**
     * Sets the value of the portNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPortNumber(String value) {
        this.portNumber = value;
    }

    /**
     * Gets the value of the vendorName property.
     *
     * @return possible object is {@link String }
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the partNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Gets the value of the revision property.
     *
     * @return possible object is {@link String }
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the complianceCode property.
     *
     * @return possible object is {@link String }
     */
    public String getComplianceCode() {
        return complianceCode;
    }

    /**
     * Sets the value of the complianceCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComplianceCode(String value) {
        this.complianceCode = value;
    }

    /**
     * Gets the value of the connectorType property.
     *
     * @return possible object is {@link String }
     */
    public String getConnectorType() {
        return connectorType;
    }

    /**
     * Sets the value of the connectorType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConnectorType(String value) {
        this.connectorType = value;
    }

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the rxPower property.
     *
     * @return possible object is {@link String }
     */
    public String getRXPower() {
        return rxPower;
    }

    /**
     * Sets the value of the rxPower property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRXPower(String value) {
        this.rxPower = value;
    }

    /**
     * Gets the value of the txPower property.
     *
     * @return possible object is {@link String }
     */
    public String getTXPower() {
        return txPower;
    }

    /**
     * Sets the value of the txPower property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTXPower(String value) {
        this.txPower = value;
    }

}
