/*
 * Holds twelve text settings as a mutable value object. Each private field starts as a new empty
 * String, each getter returns its field as stored, and each setter overwrites it with the argument
 * unchanged. No method reads another field, so fields can be set in any order and any of them may
 * stay empty. Values are neither parsed nor checked here, so an address, mask, VLAN ID or bit
 * value comes back exactly as the caller wrote it.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PseudoTunnelSettingsBean {
	
	/* 
	 * member variable declaration
	 */
	private String myTunnelLocation = new String();
	private String myMACAddress = new String();
	private String myLocalIPSourceAddress = new String();
	private String myLocalIPSubnetMask = new String();
	private String myPeerIPAddress = new String();
	private String myGatewayAddress = new String();
	private String myDiffserv = new String();
	private String myICMPMode = new String();
	private String myPeerStatus = new String();
	private String myVLANPbits = new String();
	private String myVLANID= new String();
	/**
	 * myVLANPbisToP is a separate field from myVLANPbits, so writing one leaves the other as it
	 * was.
	 */
	private String myVLANPbisToP = new String();
	
	/*
	 * getter function list
	 */
	public String getTunnelLocation() {
		return myTunnelLocation;
	}

	public String getMACAddress() {
		return myMACAddress;
	}

	public String getLocalIPSourceAddress() {
		return myLocalIPSourceAddress;
	}

	public String getLocalIPSubnetMask() {
		return myLocalIPSubnetMask;
	}

	public String getPeerIPAddress() {
		return myPeerIPAddress;
	}

	public String getGatewayAddress() {
		return myGatewayAddress;
	}

	public String getDiffserv() {
		return myDiffserv;
	}

	public String getICMPMode() {
		return myICMPMode;
	}

	public String getPeerStatus() {
		return myPeerStatus;
	}

	public String getVLANPbits() {
		return myVLANPbits;
	}

	public String getVLANID() {
		return myVLANID;
	}

	public String getVLANPbisToP() {
		return myVLANPbisToP;
	}
	
	/*
	 * setter function list
	 */
	public void setTunnelLocation(String argTunnelLocation) {
		// Stores the reference as given, with no trimming or format check; every setter below
		// follows the same pattern.
		myTunnelLocation = argTunnelLocation;
	}

	public void setMACAddress(String argMACAddress) {
		myMACAddress = argMACAddress;
	}

	public void setLocalIPSourceAddress(String argLocalIPSourceAddress) {
		myLocalIPSourceAddress = argLocalIPSourceAddress;
	}

	public void setLocalIPSubnetMask(String argLocalIPSubnetMask) {
		myLocalIPSubnetMask = argLocalIPSubnetMask;
	}

	public void setPeerIPAddress(String argPeerIPAddress) {
		myPeerIPAddress = argPeerIPAddress;
	}

	public void setGatewayAddress(String argGatewayAddress) {
		myGatewayAddress = argGatewayAddress;
	}

	public void setDiffserv(String argDiffserv) {
		myDiffserv = argDiffserv;
	}

	public void setICMPMode(String argICMPMode) {
		myICMPMode = argICMPMode;
	}

	public void setPeerStatus(String argPeerStatus) {
		myPeerStatus = argPeerStatus;
	}

	public void setVLANPbits(String argVLANPbits) {
		myVLANPbits = argVLANPbits;
	}

	public void setVLANID(String argVLANID) {
		myVLANID = argVLANID;
	}

	public void setVLANPbisToP(String argVLANPbisToP) {
		myVLANPbisToP = argVLANPbisToP;
	}

	
}
