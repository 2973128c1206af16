package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * This is the interface which provides the methods which needs to be
 * implemented by the handling controllers for notifying the status of
 * send and fetch operation for PIU settings.
 */
public interface PIUModeTRSSendResponseProcessorInterface {


	/**
	 * Notifies the handling controller to stop the Q1 operation.
	 */
	public void stopQ1Operation(boolean stop);
	
	
	/**
	 * Notifies the handling controller with the fetched PIU mode data.
	 */

	public void q1PWEModeConfigurationsComplete( TransmissionFetchDataModel fetchedData);
}
