package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;

/**
 * Fetch request interface for the status fetch of PWE and sub components
 * 
 * This interface defines the fetch operations which can be used to fetch various status of 
 * PWE and its sub components.
 * 
 * This Interface handles all the supported fetch operations. The methods to define the various 
 *  statuses are described below.
 */

public interface PWEStatusFetchRequestInterface {
	
	/**
	 * This method is used to fetch the Status type of PWE
	 */
	public void fetchPWEStatusType(ControllerInterface myController, IPAddress ipAddress) throws EMException;
	
	/**
	 * This method is used to stop some ongoing q1 operation
	 */
	public void stopQ1Operation(ControllerInterface myController);
}
