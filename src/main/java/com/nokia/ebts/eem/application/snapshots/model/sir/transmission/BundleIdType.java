package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Bundle_IdType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Bundle_IdType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="LCP_Negotiation_Leg" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="LCP_Options" type="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LCP_OptionsType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="BundleId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="Interface" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="LinkState" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="StartTimeslot" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bundle_IdType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"lcpNegotiationLeg", "lcpOptions" })
public class BundleIdType {

	@XmlElement(name = "LCP_Negotiation_Leg", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String lcpNegotiationLeg;
	// The schema allows one or more LCP_Options. Repeated elements are collected into this list in
	// document order.
	@XmlElement(name = "LCP_Options", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected List<LCPOptionsType> lcpOptions;
	// These attributes carry no namespace, so they stay unqualified in the XML even though the
	// elements are namespaced. All four are optional and stay null when absent.
	@XmlAttribute(name = "BundleId")
	protected String bundleId;
	// The field is named _interface because interface is a Java keyword. The XML attribute name is
	// still Interface.
	@XmlAttribute(name = "Interface")
	protected String _interface;
	@XmlAttribute(name = "LinkState")
	protected String linkState;
	@XmlAttribute(name = "StartTimeslot")
	protected String startTimeslot;

	/**
	 * Gets the value of the lcpNegotiationLeg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLCPNegotiationLeg() {
		return lcpNegotiationLeg;
	}

	/**
	 * Sets the value of the lcpNegotiationLeg property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLCPNegotiationLeg(String value) {
		this.lcpNegotiationLeg = value;
	}

	/**
	 * Gets the value of the lcpOptions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the lcpOptions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLCPOptions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LCPOptionsType }
	 * 
	 * 
	 */
	public List<LCPOptionsType> getLCPOptions() {
		// The list is created on first access, so this getter never returns null. An empty list
		// means no LCP_Options were read; the schema requires at least one, but nothing here
		// rejects the empty case.
		if (lcpOptions == null) {
			lcpOptions = new ArrayList<LCPOptionsType>();
		}
		return this.lcpOptions;
	}

	/**
	 * Gets the value of the bundleId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBundleId() {
		return bundleId;
	}

	/**
	 * Sets the value of the bundleId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBundleId(String value) {
		this.bundleId = value;
	}

	/**
	 * Gets the value of the interface property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInterface() {
		return _interface;
	}

	/**
	 * Sets the value of the interface property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInterface(String value) {
		this._interface = value;
	}

	/**
	 * Gets the value of the linkState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLinkState() {
		return linkState;
	}

	/**
	 * Sets the value of the linkState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLinkState(String value) {
		this.linkState = value;
	}

	/**
	 * Gets the value of the startTimeslot property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStartTimeslot() {
		return startTimeslot;
	}

	/**
	 * Sets the value of the startTimeslot property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStartTimeslot(String value) {
		this.startTimeslot = value;
	}

}
