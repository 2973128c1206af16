package com.nokia.ebts.eem.transmission.arprequest;

import java.util.HashMap;

/**
 * This class is responsible for ARP Table Request functionality
 */
public interface ARPRequestChangeInterface {

	/**
	 * Method to fetch ARP Entries from TRS.
	 */
	public void fetchARPTableFromTRS();

	/**
	 * Method to set ARP IP Address.
	 * 
	 * @param myIPAddress
	 */
	void setMyIPAddress(HashMap<Integer, String> myIPAddress);

	/**
	 * Method to set ARP MAC Address.
	 * 
	 * @param myMACAddress
	 */
	void setMyMACAddress(HashMap<Integer, String> myMACAddress);

	/**
	 * Method to stop the Q1 operation.
	 * 
	 * @param isUserStopped
	 */
	void stopQ1Operation(boolean isUserStopped);

}
