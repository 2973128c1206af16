package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * EthernetMonitoringFetchRequestInterface exposes the interface to perform
 * Fetch operation for Fetching the Ethernet Monitoring Settings
 * from BTS
 */

public interface EthernetMonitoringFetchRequestInterface {

	/**
	 * Fetches Ethernet Monitoring settings from the BTS on behalf of handlingController.
	 */
	public void fetchEthernetMonitoringSettings(ControllerInterface handlingController) throws EMException;

}
