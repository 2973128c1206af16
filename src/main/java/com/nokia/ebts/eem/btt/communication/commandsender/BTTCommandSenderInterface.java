package com.nokia.ebts.eem.btt.communication.commandsender;

import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Sends the BT Tool commands such as start, stop and abort trace to the BTS.
 * Each method returns the reference number which maps the response with its
 * corresponding request.
 */
public interface BTTCommandSenderInterface {
	
	/**
	 * Sends the Downlink cmd to start the Trace for BTS 
	 * @param data Contains the start time,duration,interface mask and statistics bits
	 * @return the reference field of the downlink packet
	 * @throws EMException is thrown in case of any error in operation
	 */
	public int startBTSTrace(BTSTraceToolCommandData data) throws EMException;
	
	/**
	 * Stops all the TRX that are running in the BTS
	 * @return the reference field of the downlink packet
	 * @throws EMException is thrown in case of any error in operation
	 */
	public int stopBTSTrace() throws EMException;

	/**
	 * Aborts the Trace so that only the particular TRX stops the usage
	 * @return the reference field of the downlink packet
	 * @throws EMException is thrown in case of any error in operation
	 */
	public int abortTrace() throws EMException;
	
	/**
	 * Sends Interface Version command to all the TRXs used by BT Tool
	 * @param version version number of the interface
	 * @return the reference field of the downlink packet
	 * @throws EMException is thrown in case of any error in operation
	 */
	public int sendInterfaceVersionCommand(long version) throws EMException;
	
}
