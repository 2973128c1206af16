package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Holds the SCTP counters and history data of a saved or printed performance report.
 */
public class SCTPSaveData {
	private String receivedOctet;
	private String receivedPackets;
	private String retransmittedPackets;
	private String sentOctets;
	private String sentPackets;
	private String neType;
	private String siteName;
	private String unitType;
	private ArrayList<SCTPHistoryData> my15MinSCTPHistory;
	private ArrayList<SCTPHistoryData> my24HrsSCTPHistory;

	/**
	 * @return the receivedOctet
	 */
	public String getReceivedOctet() {
		return receivedOctet;
	}

	/**
	 * @param theReceivedOctet the receivedOctet to set
	 */
	public void setReceivedOctet(String theReceivedOctet) {
		this.receivedOctet = theReceivedOctet;
	}

	/**
	 * @return the receivedPackets
	 */
	public String getReceivedPackets() {
		return receivedPackets;
	}

	/**
	 * @param theReceivedPackets the receivedPackets to set
	 */
	public void setReceivedPackets(String theReceivedPackets) {
		this.receivedPackets = theReceivedPackets;
	}

	/**
	 * @return the retransmittedPackets
	 */
	public String getRetransmittedPackets() {
		return retransmittedPackets;
	}

	/**
	 * @param theRetransmittedPackets the retransmittedPackets to set
	 */
	public void setRetransmittedPackets(String theRetransmittedPackets) {
		this.retransmittedPackets = theRetransmittedPackets;
	}

	/**
	 * @return the sentOctets
	 */
	public String getSentOctets() {
		return sentOctets;
	}

	/**
	 * @param theSentOctets the sentOctets to set
	 */
	public void setSentOctets(String theSentOctets) {
		this.sentOctets = theSentOctets;
	}

	/**
	 * @return the sentPackets
	 */
	public String getSentPackets() {
		return sentPackets;
	}

	/**
	 * @param theSentPackets the sentPackets to set
	 */
	public void setSentPackets(String theSentPackets) {
		this.sentPackets = theSentPackets;
	}

	/**
	 * @return the neType
	 */
	public String getNeType() {
		return neType;
	}

	/**
	 * @param theNeType the neType to set
	 */
	public void setNeType(String theNeType) {
		this.neType = theNeType;
	}

	/**
	 * @return the siteName
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @param theSiteName the siteName to set
	 */
	public void setSiteName(String theSiteName) {
		this.siteName = theSiteName;
	}

	/**
	 * @return the unitType
	 */
	public String getUnitType() {
		return unitType;
	}

	/**
	 * @param theUnitType the unitType to set
	 */
	public void setUnitType(String theUnitType) {
		this.unitType = theUnitType;
	}

	/**
	 * @return the my15MinSCTPHistory
	 */
	public ArrayList<SCTPHistoryData> getMy15MinSCTPHistory() {
		return my15MinSCTPHistory;
	}

	/**
	 * @param theMy15MinSCTPHistory the my15MinSCTPHistory to set
	 */
	public void setMy15MinSCTPHistory(ArrayList<SCTPHistoryData> theMy15MinSCTPHistory) {
		this.my15MinSCTPHistory = theMy15MinSCTPHistory;
	}

	/**
	 * @return the my24HrsSCTPHistory
	 */
	public ArrayList<SCTPHistoryData> getMy24HrsSCTPHistory() {
		return my24HrsSCTPHistory;
	}

	/**
	 * @param theMy24HrsSCTPHistory the my24HrsSCTPHistory to set
	 */
	public void setMy24HrsSCTPHistory(ArrayList<SCTPHistoryData> theMy24HrsSCTPHistory) {
		this.my24HrsSCTPHistory = theMy24HrsSCTPHistory;
	}
}
