package com.nokia.ebts.eem.transmission.arprequest;

import java.util.HashMap;

/**
 * This class is responsible for ARP Table Request functionality
 */

public interface ARPRequestQueryInterface {

	/**
	 * This method is used to get my IP address.
	 * 
	 * @return
	 */
	HashMap<Integer, String> getMyIPAddress();

	/**
	 * This method is used to get my Mac address.
	 * 
	 * @return
	 */

	HashMap<Integer, String> getMyMACAddress();

	/**
	 * This method is used to Register method
	 * 
	 * @param listener
	 */

	void register(ARPRequestModelListenerInterface listener);

	/**
	 * Purpose : Always called from EM UI to display the data into the table.
	 * ARP Table Model called from EM UI to display values
	 * 
	 * @return String[][]
	 */
	public String[][] getARPTableModel();

}
