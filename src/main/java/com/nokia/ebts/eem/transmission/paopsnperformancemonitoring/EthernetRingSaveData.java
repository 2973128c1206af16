/*
 * Carries one Ethernet ring interface's identity, three ring counters and two history lists as a
 * mutable bean. The no-argument constructor leaves everything null, and each field is filled and
 * read through its own setter and getter. Nothing is computed or validated, so whatever a setter
 * receives, including null, is what the matching getter returns.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;

import java.util.ArrayList;

public class EthernetRingSaveData {
	
	private String neType;
	private String siteName; 
	private String unitType;
	private String interfaceID;
	/**
	 * The BPDU and port-state counters are kept as text, so any parsing into numbers falls to the
	 * caller.
	 */
	private String transmittedBPDU;
	private String receivedBPDU;
	private String portStateTransition;
	/**
	 * The list setters keep the caller's ArrayList itself and the getters return that same object,
	 * so later changes made through either side are seen by both.
	 */
	private ArrayList<PWEEthernetRingData> my15MinEthernetHistory;
	private ArrayList<PWEEthernetRingData> my24HrsEthernetHistory;

	public EthernetRingSaveData() {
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

	public ArrayList<PWEEthernetRingData> getMy15MinEthernetHistory() {
		return my15MinEthernetHistory;
	}

	public void setMy15MinEthernetHistory(
			ArrayList<PWEEthernetRingData> my15MinEthernetHistory) {
		this.my15MinEthernetHistory = my15MinEthernetHistory;
	}

	public ArrayList<PWEEthernetRingData> getMy24HrsEthernetHistory() {
		return my24HrsEthernetHistory;
	}

	public void setMy24HrsEthernetHistory(
			ArrayList<PWEEthernetRingData> my24HrsEthernetHistory) {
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
		this.portStateTransition = portStateTransition;
	}

}
