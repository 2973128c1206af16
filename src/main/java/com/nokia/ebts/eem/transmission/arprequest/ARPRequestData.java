package com.nokia.ebts.eem.transmission.arprequest;

import java.util.HashMap;

/**
 * Holds one ARP table as two maps keyed by row index. The IP and MAC stored under the same key
 * form one row. Both counters start at zero.
 */
public class ARPRequestData {

	// ARP table
	private HashMap<Integer, String> myIPAddress;
	private HashMap<Integer, String> myMACAddress;

	private int totalNumOfArpEntries;
	private int arpLastIndexFetched;

	public ARPRequestData() {
		myIPAddress = new HashMap<Integer, String>();
		myMACAddress = new HashMap<Integer, String>();

		totalNumOfArpEntries = 0;
		arpLastIndexFetched = 0;
	}

	/**
	 * The given maps are kept by reference, not copied, so later changes the caller makes to them
	 * show up here. The counters are reset to zero.
	 */
	public ARPRequestData(HashMap<Integer, String> ipAddress, HashMap<Integer, String> macAddress) {

		this.myIPAddress = ipAddress;
		this.myMACAddress = macAddress;

		this.totalNumOfArpEntries = 0;
		this.arpLastIndexFetched = 0;

	}

	/**
	 * @return the myIPAddress
	 */
	public HashMap<Integer, String> getMyIPAddress() {
		return myIPAddress;
	}

	/**
	 * @param myIPAddress
	 *            the myIPAddress to set
	 */
	public void setMyIPAddress(HashMap<Integer, String> myIPAddress) {
		this.myIPAddress = myIPAddress;
	}

	/**
	 * @return the myMACAddress
	 */
	public HashMap<Integer, String> getMyMACAddress() {
		return myMACAddress;
	}

	/**
	 * @param myMACAddress
	 *            the myMACAddress to set
	 */
	public void setMyMACAddress(HashMap<Integer, String> myMACAddress) {
		this.myMACAddress = myMACAddress;
	}

	/**
	 * @return the totalNumOfArpEntries
	 */
	public int getTotalNumOfArpEntries() {
		return totalNumOfArpEntries;
	}

	/**
	 * @param totalNumOfArpEntries
	 *            the totalNumOfArpEntries to set
	 */
	public void setTotalNumOfArpEntries(int totalNumOfArpEntries) {
		this.totalNumOfArpEntries = totalNumOfArpEntries;
	}

	/**
	 * @return the arpLastIndexFetched
	 */
	public int getArpLastIndexFetched() {
		return arpLastIndexFetched;
	}

	/**
	 * @param arpLastIndexFetched
	 *            the arpLastIndexFetched to set
	 */
	public void setArpLastIndexFetched(int arpLastIndexFetched) {
		this.arpLastIndexFetched = arpLastIndexFetched;
	}

}
