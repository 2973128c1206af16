package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as the 15-minute history: both use the Serial element and UTILIZATIONSerialType. Only
 * the XML type name differs, so entries move between the two unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTILIZATION_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"serial"})
public class UTILIZATION24HrsHistoryType {

	@XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected List<UTILIZATIONSerialType> serial;

	/**
	 * Gets the value of the serial property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the serial property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSerial().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link UTILIZATIONSerialType }
	 * 
	 * 
	 */
	public List<UTILIZATIONSerialType> getSerial() {
		// An empty list marshals to no Serial elements even though required is true, since JAXB
		// does not check it.
		if (serial == null) {
			serial = new ArrayList<UTILIZATIONSerialType>();
		}
		return this.serial;
	}

}
