/*
 * Holds a MAC address and an IP address as plain strings, with simple getters and setters.
 */
package com.nokia.ebts.eem.transmission.trsdata;

public class ARPDataInfo {
	
	private String macAddress;
	private String IPAddress;
	
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String arpaddress) {
		this.macAddress = arpaddress;
	}
	public String getIPAddress() {
		return IPAddress;
	}
	public void setIPAddress(String ipaddress) {
		this.IPAddress = ipaddress;
	}
	
	/**
	 * Default constructor
	 */
	public ARPDataInfo() {
		// Both fields start as "Unknown", so getters return that text, not null, until a setter
		// runs.
		macAddress = "Unknown";
		IPAddress  = "Unknown";
	}

}
