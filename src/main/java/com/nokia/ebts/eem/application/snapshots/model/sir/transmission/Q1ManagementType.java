package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Q1_ManagementType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Q1_ManagementType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"q1RemotePortSettings", "q1EOCAllocation" })
public class Q1ManagementType {

	// Not marked required, so getQ1RemotePortSettings returns null when the element is absent.
	@XmlElement(name = "Q1_Remote_Port_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
	protected Q1RemotePortSettingsType q1RemotePortSettings;
	// Each repeated Q1_EOC_Allocation element becomes one list entry, in document order. JAXB
	// fills the field directly, so it stays null when no such element exists until the getter is
	// first called.
	@XmlElement(name = "Q1_EOC_Allocation", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
	protected List<Q1EOCAllocationType> q1EOCAllocation;

	/**
	 * Gets the value of the q1RemotePortSettings property.
	 *
	 * @return possible object is {@link Q1RemotePortSettingsType }
	 *
	 */
	public Q1RemotePortSettingsType getQ1RemotePortSettings() {
		return this.q1RemotePortSettings;
	}

	/**
	 * Sets the value of the q1RemotePortSettings property.
	 *
	 * @param value
	 *            allowed object is {@link Q1RemotePortSettingsType }
	 *
	 */
	public void setQ1RemotePortSettings(Q1RemotePortSettingsType value) {

		this.q1RemotePortSettings = value;
	}

	/**
	 * Gets the value of the q1EOCAllocation property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the q1EOCAllocation property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getQ1EOCAllocation().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Q1EOCAllocationType }
	 *
	 *
	 */
	public List<Q1EOCAllocationType> getQ1EOCAllocation() {
		// Lazy creation means the getter never returns null. A null list and an empty list both
		// marshal as zero elements. With no setter, contents are replaced through the returned
		// list.
		if (this.q1EOCAllocation == null) {
			this.q1EOCAllocation = new ArrayList<Q1EOCAllocationType>();
		}
		return this.q1EOCAllocation;
	}

}
