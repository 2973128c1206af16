package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/**
 * The SynchOutputProcessorInterface interface allows the implementing interface
 * to provide notification to the SynchOutputModel 
 * 
 */

public interface SynchOutputProcessorInterface extends
		TransmissionProcessorInterface { 
	
	/**
	 * This method is implemented to notify the Model that the fetch operation is complete.
	 */
	public void q1FetchOperationComplete(SyncOutputData syncOutputData);

}
