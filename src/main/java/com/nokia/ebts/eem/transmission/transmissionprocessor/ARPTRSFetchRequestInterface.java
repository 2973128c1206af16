package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Entry points used to start and stop an ARP entry fetch over Q1.
 */
public interface ARPTRSFetchRequestInterface {
	
	/**
	 * fetch ARP(Address Resolution Protocol) entries
	 * 
	 * @param controller reference
	 * 
	 * @throws EMException
	 */
	void fetchARPEntries(ControllerInterface controller) throws EMException;
	
	
	/**
	 * stops Q1 Operation
	 * @param controller reference
	 */
	void stopQ1Operation(ControllerInterface controller);
}
