package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/**
 * This class is responsible for ARP Table Request functionality
 */
public interface ARPRequestTRSProcessorInterface extends
		TransmissionProcessorInterface {

	/**
	 * Called when the ARP entries have been fetched.
	 * 
	 * @param arpRequestData
	 */
	void q1FetchOperationComplete(ARPRequestData arpRequestData);

	/**
	 * Method to stop the Q1 operation.
	 * 
	 * @param isUserStopped
	 */
	void stopQ1Operation(boolean isUserStopped);

}
