package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * CUPlaneSettingsFetchRequestInterface exposes the Fetch operation for Control/User plane Settings
 * 
 */

public interface CUPlaneSettingsFetchRequestInterface {

	 /**
	  * Starts fetching Control/User plane settings on behalf of handlingController.
	  */
	 void fetchCUPlaneSettings (ControllerInterface handlingController) throws EMException;
	
	
}
