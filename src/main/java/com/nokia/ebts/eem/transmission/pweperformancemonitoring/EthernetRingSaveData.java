/*
 * Holds one ring record as plain mutable properties: four identifying strings, three counter
 * strings and two lists of PWEEthernetRingData, each set and read through its own accessor, with
 * no validation or required call order.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import java.util.ArrayList;

public class EthernetRingSaveData {
	private String neType;
	private String siteName;
	private String unitType;
	private String interfaceID;
	/**
	 * The three counters are stored as strings, so any numeric parsing or arithmetic happens
	 * wherever they are read.
	 */
	private String transmittedBPDU;
	private String receivedBPDU;
	private String portStateTransition;
	/**
	 * Both history lists stay null until their setters are called, so readers should check for
	 * null before iterating.
	 */
	private ArrayList<PWEEthernetRingData> my15MinEthernetHistory;
	private ArrayList<PWEEthernetRingData> my24HrsEthernetHistory;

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

	public ArrayList<PWEEthernetRingData> getMy15MinEthernetHistory() {
		// Returns the stored list itself, so a caller's changes to it are seen by this object and
		// by every other holder.
		return my15MinEthernetHistory;
	}

	public void setMy15MinEthernetHistory(ArrayList<PWEEthernetRingData> my15MinEthernetHistory) {
		// Keeps the caller's list reference rather than a copy, and null is accepted.
		this.my15MinEthernetHistory = my15MinEthernetHistory;
	}

	public ArrayList<PWEEthernetRingData> getMy24HrsEthernetHistory() {
		return my24HrsEthernetHistory;
	}

	public void setMy24HrsEthernetHistory(ArrayList<PWEEthernetRingData> my24HrsEthernetHistory) {
		this.my24HrsEthernetHistory = my24HrsEthernetHistory;
	}

	public String getTransmittedBPDU() {
		return transmittedBPDU;
	}

	public void setTransmittedBPDU(String transmittedBPDU) {
		this.transmittedBPDU = transmittedBPDU;
	}

	public String getReceivedBPDU() {
		return receivedBPDU;
	}

	public void setReceivedBPDU(String receivedBPDU) {
		this.receivedBPDU = receivedBPDU;
	}

	public String getPortStateTransition() {
		return portStateTransition;
	}

	public void setPortStateTransition(String portStateTransition) {
		// Any string, including null or empty, is stored as given.
		this.portStateTransition = portStateTransition;
	}
	
}
