package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * Implemented by listeners that must learn when sending a Q1 operation failed, together with the
 * NACK reason text.
 */
public interface TransmissionProcessorInterface {
	/**
	 * informs the listener about send failure
	 * @param op
	 */
	void commandSendFailed(Q1Operation op, String NACKReason);
	
}
