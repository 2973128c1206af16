/*
 * Carries six text values for one entry of the list held by PseudoWirePropertiesBean. Each value
 * starts as an empty String and is read or replaced through its own getter and setter. No value
 * depends on another.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PseudoWireSettingsBean {
	
	/* 
	 * member variable declaration
	 */
	private String myPWID = new String();
	private String myCurrentPWState= new String();
	/**
	 * Ports, frame counts and buffer sizes are kept as text, so nothing here checks that they are
	 * numeric or in range. A caller that needs a number must parse it and handle failure,
	 * including on the empty default, since Integer.parseInt("") throws NumberFormatException.
	 */
	private String myPW_UDPLocalPort= new String();
	private String myPW_UDPPeerPort= new String();
	private String myFramesPerPWPacket= new String();
	private String myPW_JitterBufferSize = new String();
	
	/*
	 * getter function list
	 */
	public String getPWID() {
		return myPWID;
	}
	
	public String getCurrentPWState() {
		return myCurrentPWState;
	}
	
	public String getPW_UDPLocalPort() {
		return myPW_UDPLocalPort;
	}
	
	public String getPW_UDPPeerPort() {
		return myPW_UDPPeerPort;
	}
	
	public String getFramesPerPWPacket() {
		return myFramesPerPWPacket;
	}
	
	public String getPW_JitterBufferSize() {
		return myPW_JitterBufferSize;
	}
	
	/*
	 * setter function list
	 */
	public void setPWID(String argPWID) {
		// Accepts null, which getPWID then returns in place of the empty default.
		this.myPWID = argPWID;
	}
	
	public void setCurrentPWState(String argCurrentPWState) {
		this.myCurrentPWState = argCurrentPWState;
	}
	
	public void setPW_UDPLocalPort(String argPW_UDPLocalPort) {
		this.myPW_UDPLocalPort = argPW_UDPLocalPort;
	}
	
	public void setPW_UDPPeerPort(String argPW_UDPPeerPort) {
		this.myPW_UDPPeerPort = argPW_UDPPeerPort;
	}
	
	public void setFramesPerPWPacket(String argFramesPerPWPacket) {
		this.myFramesPerPWPacket = argFramesPerPWPacket;
	}
	
	public void setPW_JitterBufferSize(String argPW_JitterBufferSize) {
		this.myPW_JitterBufferSize = argPW_JitterBufferSize;
	}

}
