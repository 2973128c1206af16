package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRX_PropertiesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TRX_PropertiesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Object_Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Network_Type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Power_Control_Range" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TX_Power_Level" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ARFN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TRX_SIG" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DFCA_State" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Radius_Extension" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Antenna_Hopping_State" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Coverage_Feature" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Object_State" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Operational_State" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Associated_Antennas" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRX_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
		"objectName", "networkType", "powerControlRange", "txPowerLevel",
		"arfn", "trxsig", "dfcaState", "radiusExtension",
		"antennaHoppingState", "coverageFeature", "objectState",
		"operationalState", "associatedAntennas" })
public class TRXPropertiesType {

	// With FIELD access, JAXB reads and writes these fields directly. The accessor names below,
	// such as getTXPowerLevel or getTRXSIG, have no effect on the XML; only the name attributes
	// do.
	@XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String objectName;
	// required = true is only a schema statement. Unless a Schema is set on the marshaller or
	// unmarshaller, nothing rejects a missing element. A field left null is simply left out of the
	// output.
	@XmlElement(name = "Network_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String networkType;
	@XmlElement(name = "Power_Control_Range", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String powerControlRange;
	// Each value is kept as the exact text that was read, including numeric-looking ones such as
	// TX_Power_Level and Power_Control_Range. Nothing here parses them or checks their range.
	@XmlElement(name = "TX_Power_Level", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String txPowerLevel;
	// The element name is the all-caps ARFN, while the field is arfn. propOrder lists the Java
	// field names, so it must say "arfn".
	@XmlElement(name = "ARFN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String arfn;
	// TRX_SIG maps to trxsig, with no underscore. If this field is renamed without updating
	// propOrder, JAXBContext creation fails.
	@XmlElement(name = "TRX_SIG", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String trxsig;
	@XmlElement(name = "DFCA_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String dfcaState;
	@XmlElement(name = "Radius_Extension", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String radiusExtension;
	@XmlElement(name = "Antenna_Hopping_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String antennaHoppingState;
	@XmlElement(name = "Coverage_Feature", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String coverageFeature;
	// Output order follows propOrder, which mirrors the xs:sequence. Moving fields around in the
	// source does not change the order of elements in the XML.
	@XmlElement(name = "Object_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String objectState;
	@XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String operationalState;
	@XmlElement(name = "Associated_Antennas", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
	protected String associatedAntennas;

	/**
	 * Gets the value of the objectName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectName() {
		// Each getter returns null until a value is set or unmarshalled. When no schema validation
		// is applied, this includes required elements that were missing from the input.
		return objectName;
	}

	/**
	 * Sets the value of the objectName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectName(String value) {
		// Each setter stores the reference as given, null included. A null or empty value is
		// accepted without complaint. Empty text marshals as an empty element, while null omits
		// the element.
		this.objectName = value;
	}

	/**
	 * Gets the value of the networkType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNetworkType() {
		return networkType;
	}

	/**
	 * Sets the value of the networkType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNetworkType(String value) {
		this.networkType = value;
	}

	/**
	 * Gets the value of the powerControlRange property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPowerControlRange() {
		return powerControlRange;
	}

	/**
	 * Sets the value of the powerControlRange property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPowerControlRange(String value) {
		this.powerControlRange = value;
	}

	/**
	 * Gets the value of the txPowerLevel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTXPowerLevel() {
		return txPowerLevel;
	}

	/**
	 * Sets the value of the txPowerLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTXPowerLevel(String value) {
		this.txPowerLevel = value;
	}

	/**
	 * Gets the value of the arfn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getARFN() {
		return arfn;
	}

	/**
	 * Sets the value of the arfn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setARFN(String value) {
		this.arfn = value;
	}

	/**
	 * Gets the value of the trxsig property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTRXSIG() {
		return trxsig;
	}

	/**
	 * Sets the value of the trxsig property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTRXSIG(String value) {
		this.trxsig = value;
	}

	/**
	 * Gets the value of the dfcaState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDFCAState() {
		return dfcaState;
	}

	/**
	 * Sets the value of the dfcaState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDFCAState(String value) {
		this.dfcaState = value;
	}

	/**
	 * Gets the value of the radiusExtension property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRadiusExtension() {
		return radiusExtension;
	}

	/**
	 * Sets the value of the radiusExtension property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRadiusExtension(String value) {
		this.radiusExtension = value;
	}

	/**
	 * Gets the value of the antennaHoppingState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAntennaHoppingState() {
		return antennaHoppingState;
	}

	/**
	 * Sets the value of the antennaHoppingState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAntennaHoppingState(String value) {
		this.antennaHoppingState = value;
	}

	/**
	 * Gets the value of the coverageFeature property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCoverageFeature() {
		return coverageFeature;
	}

	/**
	 * Sets the value of the coverageFeature property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCoverageFeature(String value) {
		this.coverageFeature = value;
	}

	/**
	 * Gets the value of the objectState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectState() {
		return objectState;
	}

	/**
	 * Sets the value of the objectState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectState(String value) {
		this.objectState = value;
	}

	/**
	 * Gets the value of the operationalState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationalState() {
		return operationalState;
	}

	/**
	 * Sets the value of the operationalState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationalState(String value) {
		this.operationalState = value;
	}

	/**
	 * Gets the value of the associatedAntennas property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssociatedAntennas() {
		return associatedAntennas;
	}

	/**
	 * Sets the value of the associatedAntennas property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAssociatedAntennas(String value) {
		this.associatedAntennas = value;
	}

}
