/*
 * Maps one set of utilization counters between Java and XML through JAXB: five uplink and five
 * downlink utilization range fields, plus peak uplink and peak downlink bandwidth, all held as
 * plain strings. Because access is by field, JAXB reads and writes the annotated fields directly,
 * and the getter and setter pairs serve only application code. Values are neither parsed nor
 * checked here, so any numeric meaning or format is left to whoever fills or reads the object.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order in which the twelve elements are written. Each entry must match a Java
 * field name exactly, so renaming a field without updating this list makes JAXB reject the class
 * when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTILIZATION_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"uplinkIPUtilization0To25",
		"uplinkIPUtilization25To50", "uplinkIPUtilization50To75", "uplinkIPUtilization75To90", "uplinkIPUtilization90To100", "downlinkIPUtilization0To25",
		"downlinkIPUtilization25To50", "downlinkIPUtilization50To75", "downlinkIPUtilization75To90", "downlinkIPUtilization90To100", "peakUplinkBandwidth",
		"peakDownlinkBandwidth"})
public class UTILIZATIONPerformanceMonitoringCounterType {

	// required = true marks Uplink_IP_Utilization0to25 as mandatory in the schema view of this
	// type, yet nothing here stops the field from staying null, and a setter call with null also
	// allows it.
	@XmlElement(name = "Uplink_IP_Utilization0to25", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String uplinkIPUtilization0To25;
	@XmlElement(name = "Uplink_IP_Utilization25to50", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String uplinkIPUtilization25To50;
	@XmlElement(name = "Uplink_IP_Utilization50to75", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String uplinkIPUtilization50To75;
	@XmlElement(name = "Uplink_IP_Utilization75to90", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String uplinkIPUtilization75To90;
	@XmlElement(name = "Uplink_IP_Utilization90to100", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String uplinkIPUtilization90To100;
	// The downlink fields mirror the five uplink ones with the same range suffixes, and each added
	// or renamed field must also appear in propOrder above.
	@XmlElement(name = "Downlink_IP_Utilization0to25", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String downlinkIPUtilization0To25;
	@XmlElement(name = "Downlink_IP_Utilization25to50", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String downlinkIPUtilization25To50;
	@XmlElement(name = "Downlink_IP_Utilization50to75", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String downlinkIPUtilization50To75;
	@XmlElement(name = "Downlink_IP_Utilization75to90", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String downlinkIPUtilization75To90;
	@XmlElement(name = "Downlink_IP_Utilization90to100", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String downlinkIPUtilization90To100;
	// The peak bandwidth values are strings like the rest, so no unit or numeric check is applied
	// when binding.
	@XmlElement(name = "Peak_Uplink_Bandwidth", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String peakUplinkBandwidth;
	@XmlElement(name = "Peak_Downlink_Bandwidth", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String peakDownlinkBandwidth;

	// Returns null when the element was absent from the unmarshalled XML or no value has been set.
	public String getUplinkIPUtilization0To25() {
		return uplinkIPUtilization0To25;
	}

	// Stores the value as given, including null or an empty string, with no format check.
	public void setUplinkIPUtilization0To25(String value) {
		this.uplinkIPUtilization0To25 = value;
	}

	public String getUplinkIPUtilization25To50() {
		return uplinkIPUtilization25To50;
	}

	public void setUplinkIPUtilization25To50(String value) {
		this.uplinkIPUtilization25To50 = value;
	}

	public String getUplinkIPUtilization50To75() {
		return uplinkIPUtilization50To75;
	}

	public void setUplinkIPUtilization50To75(String value) {
		this.uplinkIPUtilization50To75 = value;
	}

	public String getUplinkIPUtilization75To90() {
		return uplinkIPUtilization75To90;
	}

	public void setUplinkIPUtilization75To90(String value) {
		this.uplinkIPUtilization75To90 = value;
	}

	public String getUplinkIPUtilization90To100() {
		return uplinkIPUtilization90To100;
	}

	public void setUplinkIPUtilization90To100(String value) {
		this.uplinkIPUtilization90To100 = value;
	}

	public String getDownlinkIPUtilization0To25() {
		return downlinkIPUtilization0To25;
	}

	public void setDownlinkIPUtilization0To25(String value) {
		this.downlinkIPUtilization0To25 = value;
	}

	public String getDownlinkIPUtilization25To50() {
		return downlinkIPUtilization25To50;
	}

	public void setDownlinkIPUtilization25To50(String value) {
		this.downlinkIPUtilization25To50 = value;
	}

	public String getDownlinkIPUtilization50To75() {
		return downlinkIPUtilization50To75;
	}

	public void setDownlinkIPUtilization50To75(String value) {
		this.downlinkIPUtilization50To75 = value;
	}

	public String getDownlinkIPUtilization75To90() {
		return downlinkIPUtilization75To90;
	}

	public void setDownlinkIPUtilization75To90(String value) {
		this.downlinkIPUtilization75To90 = value;
	}

	public String getDownlinkIPUtilization90To100() {
		return downlinkIPUtilization90To100;
	}

	public void setDownlinkIPUtilization90To100(String value) {
		this.downlinkIPUtilization90To100 = value;
	}

	public String getPeakUplinkBandwidth() {
		return peakUplinkBandwidth;
	}

	public void setPeakUplinkBandwidth(String value) {
		this.peakUplinkBandwidth = value;
	}

	public String getPeakDownlinkBandwidth() {
		return peakDownlinkBandwidth;
	}

	// Like every setter here, this replaces the field outright, and the new value is what JAXB
	// writes on the next marshal.
	public void setPeakDownlinkBandwidth(String value) {
		this.peakDownlinkBandwidth = value;
	}

}
