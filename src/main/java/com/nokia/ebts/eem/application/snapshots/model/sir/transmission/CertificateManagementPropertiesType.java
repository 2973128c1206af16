package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly. The getters and setters below
 * are never called during marshalling or unmarshalling, so any logic added to them is skipped by
 * JAXB. propOrder fixes the element order on output and must list every bound field by its Java
 * field name. If a field is renamed without renaming it here, JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateManagementPropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"crlDpSource",
		"crlUsageEnabled",
		"btsCertificateUpdateTime",
		"caCertificateUpdateTime",
		"peerTrustChainReauthTimer",
		"crlUpdatePeriod",
		"rootCaCertAndCrlSource",
		"caSubjectName",
		"cmpDirectory",
		"pskRefnum",
		"crlDistributionPointsBeanList",
		"emx509CertificatePropertiesBeanList"})
public class CertificateManagementPropertiesType {

	// Element names and the namespace URI are matched exactly and case-sensitively against the
	// XML. An element with a different name or namespace is not bound, and the field stays null.
	// required = true only shapes the generated schema. Without schema validation, a missing
	// element is not rejected and simply leaves the field null.
	@XmlElement(name = "Crl_Dp_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlDpSource;
	// Every scalar here is held as text, including this flag and the update times and period
	// below. No conversion to boolean or number and no range check happens in this class; whatever
	// text the XML holds is kept as is.
	@XmlElement(name = "Crl_Usage_Enabled", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlUsageEnabled;
	@XmlElement(name = "Bts_Certificate_Update_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String btsCertificateUpdateTime;
	@XmlElement(name = "Ca_Certificate_Update_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String caCertificateUpdateTime;
	@XmlElement(name = "Peer_Trust_Chain_Reauth_Timer", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String peerTrustChainReauthTimer;
	@XmlElement(name = "Crl_Update_Period", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String crlUpdatePeriod;
	@XmlElement(name = "Root_Ca_Cert_And_Crl_Source", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String rootCaCertAndCrlSource;
	@XmlElement(name = "Ca_Subject_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String caSubjectName;
	@XmlElement(name = "Cmp_Directory", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String cmpDirectory;
	// The element is PSK_Refnum and the accessors are getPSKRefnum and setPSKRefnum, but propOrder
	// refers only to the field name pskRefnum. A rename must keep the field and propOrder in step.
	@XmlElement(name = "PSK_Refnum", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String pskRefnum;
	// There is no required flag, so the list may be absent from the XML. Each item is written as
	// its own repeated CrlDistributionPointsBeanList element, at the position propOrder gives.
	@XmlElement(name = "CrlDistributionPointsBeanList", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
	protected List<CrlDistributionPointsBeanListType> crlDistributionPointsBeanList;
	@XmlElement(name = "EMX509CertificatePropertiesBeanList", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
	protected List<EMX509CertificatePropertiesBeanListType> emx509CertificatePropertiesBeanList;

	/**
	 * Gets the value of the crlDpSource property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlDpSource() {
		return crlDpSource;
	}

	/**
	 * Sets the value of the crlDpSource property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlDpSource(String value) {
		this.crlDpSource = value;
	}

	/**
	 * Gets the value of the crlUsageEnabled property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlUsageEnabled() {
		return crlUsageEnabled;
	}

	/**
	 * Sets the value of the crlUsageEnabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlUsageEnabled(String value) {
		this.crlUsageEnabled = value;
	}

	/**
	 * Gets the value of the btsCertificateUpdateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getBtsCertificateUpdateTime() {
		return btsCertificateUpdateTime;
	}

	/**
	 * Sets the value of the btsCertificateUpdateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setBtsCertificateUpdateTime(String value) {
		this.btsCertificateUpdateTime = value;
	}

	/**
	 * Gets the value of the caCertificateUpdateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCaCertificateUpdateTime() {
		return caCertificateUpdateTime;
	}

	/**
	 * Sets the value of the caCertificateUpdateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCaCertificateUpdateTime(String value) {
		this.caCertificateUpdateTime = value;
	}

	/**
	 * Gets the value of the peerTrustChainReauthTimer property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPeerTrustChainReauthTimer() {
		return peerTrustChainReauthTimer;
	}

	/**
	 * Sets the value of the peerTrustChainReauthTimer property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPeerTrustChainReauthTimer(String value) {
		this.peerTrustChainReauthTimer = value;
	}

	/**
	 * Gets the value of the crlUpdatePeriod property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCrlUpdatePeriod() {
		return crlUpdatePeriod;
	}

	/**
	 * Sets the value of the crlUpdatePeriod property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCrlUpdatePeriod(String value) {
		this.crlUpdatePeriod = value;
	}

	/**
	 * Gets the value of the rootCaCertAndCrlSource property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRootCaCertAndCrlSource() {
		return rootCaCertAndCrlSource;
	}

	/**
	 * Sets the value of the rootCaCertAndCrlSource property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRootCaCertAndCrlSource(String value) {
		this.rootCaCertAndCrlSource = value;
	}

	/**
	 * Gets the value of the caSubjectName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCaSubjectName() {
		return caSubjectName;
	}

	/**
	 * Sets the value of the caSubjectName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCaSubjectName(String value) {
		this.caSubjectName = value;
	}

	/**
	 * Gets the value of the cmpDirectory property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCmpDirectory() {
		return cmpDirectory;
	}

	/**
	 * Sets the value of the cmpDirectory property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCmpDirectory(String value) {
		this.cmpDirectory = value;
	}

	/**
	 * Gets the value of the pskRefnum property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPSKRefnum() {
		return pskRefnum;
	}

	/**
	 * Sets the value of the pskRefnum property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPSKRefnum(String value) {
		this.pskRefnum = value;
	}

	/**
	 * Gets the value of the crlDistributionPointsBeanList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the crlDistributionPointsBeanList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCrlDistributionPointsBeanList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CrlDistributionPointsBeanListType }
	 * 
	 * 
	 */
	public List<CrlDistributionPointsBeanListType> getCrlDistributionPointsBeanList() {
		// The list is created on first access, so this getter never returns null. The field itself
		// stays null until then, so code reading the field directly can still see null. An empty
		// list marshals to no elements, so absent and empty look the same after a round trip.
		if (crlDistributionPointsBeanList == null) {
			crlDistributionPointsBeanList = new ArrayList<CrlDistributionPointsBeanListType>();
		}
		// The live list is returned, not a copy. Adding or removing through it is the only way to
		// change the contents, since there is no setter.
		return this.crlDistributionPointsBeanList;
	}

	/**
	 * Gets the value of the emx509CertificatePropertiesBeanList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the emx509CertificatePropertiesBeanList property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getEMX509CertificatePropertiesBeanList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EMX509CertificatePropertiesBeanListType }
	 * 
	 * 
	 */
	public List<EMX509CertificatePropertiesBeanListType> getEMX509CertificatePropertiesBeanList() {
		// Same lazy creation as the CRL list: this getter never returns null, and an empty list
		// writes no EMX509CertificatePropertiesBeanList elements.
		if (emx509CertificatePropertiesBeanList == null) {
			emx509CertificatePropertiesBeanList = new ArrayList<EMX509CertificatePropertiesBeanListType>();
		}
		return this.emx509CertificatePropertiesBeanList;
	}

}
