package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;

/**
 * This is the interface which provides the methods which needs to be
 * implemented by the sendFetch classes.
 */
public interface PIUModeSendFetchInterface {

	/**
	 * sends the PIU mode.
	 * This will be implemented in concrete class handling PIU mode.
	 * @param controller Handling controller.
	 * @param mytrenEmo TRE NE object holding the PIU mode to be sent.
	 * @throws EMException
	 */
	public void sendPIUMode(ControllerInterface controller,TRENEmo mytrenEmo) throws EMException;

	/**
	 * Stops the Q1 operation of concrete handling class.
	 * This will be implemented in concrete class handling PIU mode.
	 * @param cntrl Handling controller.
	 */
	 void stopQ1Operation(ControllerInterface cntrl);
	
	/**
	 * sends the query.
	 * This will be implemented in concrete class handling query.
	 * @param controller Handling controller.
	 * @throws EMException
	 */
	public void fetchPIUMode(ControllerInterface controller)throws EMException;

}
