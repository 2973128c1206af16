package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * ProtocolSettingsFetchRequestInterface exposes the Fetch operation for the protocol (BFD)
 * settings.
 */
public interface ProtocolSettingsFetchRequestInterface {

	/**
	 * Starts fetching the protocol settings on behalf of handlingController.
	 */
	void fetchProtocolSettings(ControllerInterface handlingController) throws EMException;
}
