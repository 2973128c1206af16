package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Priority_listType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Priority_listType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"priorityOne",
		"priorityTwo", "priorityThree", "priorityFour" })
public class PriorityListType {

	// Four fixed slots rather than a list, so the element order comes from propOrder: Priority_One
	// through Priority_Four. Values are plain text. Nothing here checks that the four slots differ
	// or are non-empty, so duplicates are kept as given.
	@XmlElement(name = "Priority_One", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String priorityOne;
	@XmlElement(name = "Priority_Two", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String priorityTwo;
	@XmlElement(name = "Priority_Three", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String priorityThree;
	@XmlElement(name = "Priority_Four", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String priorityFour;

	/**
	 * Gets the value of the priorityOne property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPriorityOne() {
		// Null when Priority_One was absent from the parsed document, because required is not
		// enforced during unmarshalling.
		return this.priorityOne;
	}

	/**
	 * Sets the value of the priorityOne property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPriorityOne(String value) {

		this.priorityOne = value;
	}

	/**
	 * Gets the value of the priorityTwo property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPriorityTwo() {
		return this.priorityTwo;
	}

	/**
	 * Sets the value of the priorityTwo property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPriorityTwo(String value) {

		this.priorityTwo = value;
	}

	/**
	 * Gets the value of the priorityThree property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPriorityThree() {
		return this.priorityThree;
	}

	/**
	 * Sets the value of the priorityThree property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPriorityThree(String value) {

		this.priorityThree = value;
	}

	/**
	 * Gets the value of the priorityFour property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPriorityFour() {
		return this.priorityFour;
	}

	/**
	 * Sets the value of the priorityFour property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPriorityFour(String value) {

		this.priorityFour = value;
	}

}
