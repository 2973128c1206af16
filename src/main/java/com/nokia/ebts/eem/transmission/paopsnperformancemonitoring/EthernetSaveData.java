/*
 * Carries one Ethernet interface's identity, its frame and octet counters and two lists of history
 * records as a mutable bean. The constructor leaves every field null. Callers fill the bean
 * through the setters and read it back through the getters, and no step in between converts,
 * checks or derives a value.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;

import java.util.ArrayList;

public class EthernetSaveData {
	
	private String neType;
	private String siteName; 
	private String unitType;
	private String interfaceID;
	/**
	 * All five counters are strings rather than numbers, so a value such as "1500" is stored and
	 * returned unchanged, and an empty string or null is accepted like any other.
	 */
	private String receivedEthernetFrames;
	private String transmittedEthernetFrames;
	private String ethernetReceivedErroredFrames;
	private String ethernetReceivedOctets;
	private String ethernetTransmittedOctets;
	/**
	 * Both lists stay null until set, so code reading them must check for null before iterating.
	 */
	private ArrayList<PWEEthernetData> my15MinEthernetHistory;
	private ArrayList<PWEEthernetData> my24HrsEthernetHistory;

	public EthernetSaveData() {
	}

	public String getNeType() {
		return neType;
	}

	public void setNeType(String neType) {
		this.neType = neType;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getUnitType() {
		return unitType;
	}

	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	public String getInterfaceID() {
		return interfaceID;
	}

	public void setInterfaceID(String interfaceID) {
		this.interfaceID = interfaceID;
	}

	public ArrayList<PWEEthernetData> getMy15MinEthernetHistory() {
		return my15MinEthernetHistory;
	}

	public void setMy15MinEthernetHistory(
			ArrayList<PWEEthernetData> my15MinEthernetHistory) {
		// Stores the caller's list without copying, so adding to it afterwards changes what
		// getMy15MinEthernetHistory returns.
		this.my15MinEthernetHistory = my15MinEthernetHistory;
	}

	public ArrayList<PWEEthernetData> getMy24HrsEthernetHistory() {
		// Returns the live list, not a copy, so a reader that modifies it alters this object's
		// stored history.
		return my24HrsEthernetHistory;
	}

	public void setMy24HrsEthernetHistory(
			ArrayList<PWEEthernetData> my24HrsEthernetHistory) {
		this.my24HrsEthernetHistory = my24HrsEthernetHistory;
	}

	public String getReceivedEthernetFrames() {
		return receivedEthernetFrames;
	}

	public void setReceivedEthernetFrames(String receivedEthernetFrames) {
		this.receivedEthernetFrames = receivedEthernetFrames;
	}

	public String getTransmittedEthernetFrames() {
		return transmittedEthernetFrames;
	}

	public void setTransmittedEthernetFrames(String transmittedEthernetFrames) {
		this.transmittedEthernetFrames = transmittedEthernetFrames;
	}

	public String getEthernetReceivedErroredFrames() {
		return ethernetReceivedErroredFrames;
	}

	public void setEthernetReceivedErroredFrames(
			String ethernetReceivedErroredFrames) {
		this.ethernetReceivedErroredFrames = ethernetReceivedErroredFrames;
	}

	public String getEthernetReceivedOctets() {
		return ethernetReceivedOctets;
	}

	public void setEthernetReceivedOctets(String ethernetReceivedOctets) {
		this.ethernetReceivedOctets = ethernetReceivedOctets;
	}

	public String getEthernetTransmittedOctets() {
		return ethernetTransmittedOctets;
	}

	public void setEthernetTransmittedOctets(String ethernetTransmittedOctets) {
		this.ethernetTransmittedOctets = ethernetTransmittedOctets;
	}

}
