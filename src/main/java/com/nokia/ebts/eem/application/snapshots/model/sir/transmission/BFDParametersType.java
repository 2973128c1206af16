package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BFD_ParametersType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BFD_ParametersType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="BFD_Pckt_Rcvd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Min_Intrvl_Send_BFD_Pckts" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Min_Intrvl_Rcv_BFD_Pckts" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BFD_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
		"bfdPcktRcvd", "minIntrvlSendBFDPckts", "minIntrvlRcvBFDPckts" })
public class BFDParametersType {

	// All three values are held as strings, with no unit or number parsing. Any numeric comparison
	// of the intervals has to parse them first.
	@XmlElement(name = "BFD_Pckt_Rcvd", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String bfdPcktRcvd;
	// The send and receive interval names differ only by Send and Rcv. propOrder keeps send before
	// receive, as the schema sequence requires.
	@XmlElement(name = "Min_Intrvl_Send_BFD_Pckts", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String minIntrvlSendBFDPckts;
	@XmlElement(name = "Min_Intrvl_Rcv_BFD_Pckts", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String minIntrvlRcvBFDPckts;

	/**
	 * Gets the value of the bfdPcktRcvd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBFDPcktRcvd() {
		// This returns null when BFD_Pckt_Rcvd was absent from the input and no schema validation
		// ran.
		return bfdPcktRcvd;
	}

	/**
	 * Sets the value of the bfdPcktRcvd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBFDPcktRcvd(String value) {
		this.bfdPcktRcvd = value;
	}

	/**
	 * Gets the value of the minIntrvlSendBFDPckts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMinIntrvlSendBFDPckts() {
		return minIntrvlSendBFDPckts;
	}

	/**
	 * Sets the value of the minIntrvlSendBFDPckts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMinIntrvlSendBFDPckts(String value) {
		this.minIntrvlSendBFDPckts = value;
	}

	/**
	 * Gets the value of the minIntrvlRcvBFDPckts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMinIntrvlRcvBFDPckts() {
		return minIntrvlRcvBFDPckts;
	}

	/**
	 * Sets the value of the minIntrvlRcvBFDPckts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMinIntrvlRcvBFDPckts(String value) {
		this.minIntrvlRcvBFDPckts = value;
	}

}
