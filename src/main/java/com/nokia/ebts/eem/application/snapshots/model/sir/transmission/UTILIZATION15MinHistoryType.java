/*
 * JAXB binding that holds a list of UTILIZATIONSerialType entries, each mapped to a Serial element
 * in the SIRTransmissionDataModel namespace.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTILIZATION_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"serial"})
public class UTILIZATION15MinHistoryType {

	@XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected List<UTILIZATIONSerialType> serial;

	public List<UTILIZATIONSerialType> getSerial() {
		// Lazy creation means callers never get null and fill the returned live list directly,
		// since there is no setter.
		if (serial == null) {
			serial = new ArrayList<UTILIZATIONSerialType>();
		}
		return this.serial;
	}

}
