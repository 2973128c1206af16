package com.nokia.ebts.eem.application.rssi.interfaces;

/**
 * For each queued request the model sends exactly one of these callbacks, then drops the listener
 * from its list.
 */
public interface SampleCountListener {
	
	/**
	 * Notifies RSSI sample count value to Listener/Controller 
	 */
	public void notifyRSSISampleCountValue();

	/**
	 *  Notifies failure in setting the RxDS Value to Listener/Controller 
	 */
	public void notifyDisabledRSSISampleCountResponse(String reason);
	
	/**
	 *  Notifies time out for RSSI Sample Count value
	 */
	public void notifyRSSISampleCountResponseTimeOut();
	
	/**
	 *  Notifies RSSI Sample count duplicate value
	 */
	public void notifyRSSISampleCountDuplicateValue();
	
}
