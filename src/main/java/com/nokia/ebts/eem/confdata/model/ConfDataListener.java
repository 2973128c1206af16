package com.nokia.ebts.eem.confdata.model;

/**
 * Listener for the outcome of a configuration data request to the BTS. ConfDataModel calls each
 * registered listener once per request and then forgets it.
 */
public interface ConfDataListener {

	/**
	 * The configuration data response arrived and the model holds the new data.
	 */
	public void notifyBTSConfDataChangeIndication();

	/**
	 * No configuration data response arrived in time.
	 */
	public void notifyBTSConfDataResponseTimeOut();
}
