package com.nokia.ebts.eem.transmission.arprequest;

/**
 * This class is responsible for ARP Table Request functionality
 */

// Follows Observer Design Pattern.
public interface ARPRequestModelListenerInterface {

	/**
	 * Method to notify Actual Device State Update
	 */
	public void notifyUpdate();

	/**
	 * This method is used to notify NACK.
	 */
	public void notifyNack(String command);

	/**
	 * Method to notify holdCommand Acknowledgement
	 */
	public void notifyAck();

}
