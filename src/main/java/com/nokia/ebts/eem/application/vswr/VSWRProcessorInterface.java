package com.nokia.ebts.eem.application.vswr;

import java.util.ArrayList;

/**
 * Each request ends in one of two calls: processVSWRResponse with values, or processNACK.
 */
public interface VSWRProcessorInterface {
	/**
	 * Process the VSWR Information Response
	 * 
	 * @param arr
	 *            VSWR Values to be processed in this response
	 */
	void processVSWRResponse(ArrayList<VSWRValue> arr);

	/**
	 * Handles the NACK
	 */
	void processNACK();
}
