package com.nokia.em.bts.common.util.snapshotfetchconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SnapshotFetchList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SnapshotFetchList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MandatoryItems" type="{http://www.example.org/SnapshotFetch}MandatorySnapshotFetchList"/>
 *         &lt;element name="OptionalItems" type="{http://www.example.org/SnapshotFetch}OptionalSnapshotFetchList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapshotFetchList", namespace = "http://www.example.org/SnapshotFetch", propOrder = { "mandatoryItems",
		"optionalItems" })
public class SnapshotFetchList {

	// Marshalled in propOrder order, mandatory before optional. Both are required, and the helper
	// dereferences both after reading.
	@XmlElement(name = "MandatoryItems", namespace = "http://www.example.org/SnapshotFetch", required = true)
	protected MandatorySnapshotFetchList mandatoryItems;
	@XmlElement(name = "OptionalItems", namespace = "http://www.example.org/SnapshotFetch", required = true)
	protected OptionalSnapshotFetchList optionalItems;

	/**
	 * @return the mandatoryItems
	 */
	public MandatorySnapshotFetchList getMandatoryItems() {
		return mandatoryItems;
	}

	/**
	 * @param mandatoryItems the mandatoryItems to set
	 */
	public void setMandatoryItems(MandatorySnapshotFetchList mandatoryItems) {
		this.mandatoryItems = mandatoryItems;
	}

	/**
	 * @return the optionalItems
	 */
	public OptionalSnapshotFetchList getOptionalItems() {
		// Returns null when OptionalItems is absent from the file.
		return optionalItems;
	}

	/**
	 * @param optionalItems the optionalItems to set
	 */
	public void setOptionalItems(OptionalSnapshotFetchList optionalItems) {
		this.optionalItems = optionalItems;
	}
}
