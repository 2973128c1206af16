package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Q1ManagementPropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Q1ManagementPropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "q1Management"})
public class Q1ManagementPropertiesType {

	// Unlike most elements in this package, this one is not marked required. getQ1Management
	// returns null when the document has no Q1_Management element, and callers must check before
	// navigating into it.
	@XmlElement(name = "Q1_Management", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
	protected Q1ManagementType q1Management;

	/**
	 * Gets the value of the q1Management property.
	 *
	 * @return possible object is {@link Q1ManagementType }
	 *
	 */
	public Q1ManagementType getQ1Management() {
		return this.q1Management;
	}

	/**
	 * Sets the value of the q1Management property.
	 *
	 * @param value
	 *            allowed object is {@link Q1ManagementType }
	 *
	 */
	public void setQ1Management(Q1ManagementType value) {

		this.q1Management = value;
	}

}
