package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import java.util.ArrayList;

/**
 * Holds one interface's Ethernet counters and its 15-minute and 24-hour history lists for saving.
 * Every field is null until its setter runs.
 */
public class EthernetSaveData {
	private String neType;
	private String siteName;
	private String unitType;
	private String interfaceID;
	/**
	 * The five counters are plain strings taken as given, with no parsing, so a blank or
	 * non-numeric value passes through unchanged.
	 */
	private String receivedEthernetFrames;
	private String transmittedEthernetFrames;
	private String ethernetReceivedErroredFrames;
	private String ethernetReceivedOctets;
	private String ethernetTransmittedOctets;
	private ArrayList<PWEEthernetData> my15MinEthernetHistory;
	private ArrayList<PWEEthernetData> my24HrsEthernetHistory;

	/**
	 * @return the neType
	 */
	public String getNeType() {
		return neType;
	}

	/**
	 * @param neType the neType to set
	 */
	public void setNeType(String neType) {
		this.neType = neType;
	}

	/**
	 * @return the siteName
	 */
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @param siteName the siteName to set
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	/**
	 * @return the unitType
	 */
	public String getUnitType() {
		return unitType;
	}

	/**
	 * @param unitType the unitType to set
	 */
	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	/**
	 * @return the interfaceID
	 */
	public String getInterfaceID() {
		return interfaceID;
	}

	/**
	 * @param interfaceID the interfaceID to set
	 */
	public void setInterfaceID(String interfaceID) {
		this.interfaceID = interfaceID;
	}

	/**
	 * Returns the raw received-frames text, or null if it was never set.
	 */
	public String getReceivedEthernetFrames() {
		return receivedEthernetFrames;
	}

	public void setReceivedEthernetFrames(String receivedEthernetFrames) {
		this.receivedEthernetFrames = receivedEthernetFrames;
	}

	/**
	 * @return the transmittedEthernetFrames
	 */
	public String getTransmittedEthernetFrames() {
		return transmittedEthernetFrames;
	}

	/**
	 * @param transmittedEthernetFrames the transmittedEthernetFrames to set
	 */
	public void setTransmittedEthernetFrames(String transmittedEthernetFrames) {
		this.transmittedEthernetFrames = transmittedEthernetFrames;
	}

	/**
	 * @return the ethernetReceivedErroredFrames
	 */
	public String getEthernetReceivedErroredFrames() {
		return ethernetReceivedErroredFrames;
	}

	/**
	 * @param ethernetReceivedErroredFrames the ethernetReceivedErroredFrames to set
	 */
	public void setEthernetReceivedErroredFrames(String ethernetReceivedErroredFrames) {
		this.ethernetReceivedErroredFrames = ethernetReceivedErroredFrames;
	}

	/**
	 * @return the ethernetReceivedOctets
	 */
	public String getEthernetReceivedOctets() {
		return ethernetReceivedOctets;
	}

	/**
	 * @param ethernetReceivedOctets the ethernetReceivedOctets to set
	 */
	public void setEthernetReceivedOctets(String ethernetReceivedOctets) {
		this.ethernetReceivedOctets = ethernetReceivedOctets;
	}

	/**
	 * @return the ethernetTransmittedOctets
	 */
	public String getEthernetTransmittedOctets() {
		return ethernetTransmittedOctets;
	}

	/**
	 * @param ethernetTransmittedOctets the ethernetTransmittedOctets to set
	 */
	public void setEthernetTransmittedOctets(String ethernetTransmittedOctets) {
		this.ethernetTransmittedOctets = ethernetTransmittedOctets;
	}

	public ArrayList<PWEEthernetData> getMy15MinEthernetHistory() {
		return my15MinEthernetHistory;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later edits to that list are seen by
	 * getMy15MinEthernetHistory. The 24-hour list below works the same way.
	 */
	public void setMy15MinEthernetHistory(ArrayList<PWEEthernetData> my15MinEthernetHistory) {
		this.my15MinEthernetHistory = my15MinEthernetHistory;
	}

	public ArrayList<PWEEthernetData> getMy24HrsEthernetHistory() {
		return my24HrsEthernetHistory;
	}

	/**
	 * Passing null leaves the 24-hour history null; no empty list is put in its place.
	 */
	public void setMy24HrsEthernetHistory(ArrayList<PWEEthernetData> my24HrsEthernetHistory) {
		this.my24HrsEthernetHistory = my24HrsEthernetHistory;
	}

}
