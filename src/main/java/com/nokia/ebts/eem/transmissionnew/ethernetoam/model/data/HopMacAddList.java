package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Structure to store MAC Address for Ethernet OAM Linktrace Hop Details .
 */
public class HopMacAddList {
	
	/**
	 * Stored exactly as given, with no MAC format check.
	 */
	private String hopMacAddress;

	/**
	 * Leaves hopMacAddress null until the setter runs.
	 */
	public HopMacAddList() {
	}

	public HopMacAddList(final String hopMacAddress) {
		this.hopMacAddress = hopMacAddress;
	}

	/**
	 * Retrieves the value of hopMacAddress.
	 * 
	 * @return the value of hopMacAddress
	 */
	public String getHopMacAddress() {
		return hopMacAddress;
	}

	/**
	 * Updates the value of hopMacAddress.
	 * 
	 * @param hopMacAddress
	 *            The hopMacAddress to set.
	 */
	public void setHopMacAddress(final String hopMacAddress) {
		this.hopMacAddress = hopMacAddress;
	}
}
