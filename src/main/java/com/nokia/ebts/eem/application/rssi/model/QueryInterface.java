package com.nokia.ebts.eem.application.rssi.model;

public interface QueryInterface {

	  /** Retrieve the value of RSSI Sample count. Value will be null if not valid/not set. */
	public RSSISampleCountData getRSSISampleCountData();
	
	/**
	 * Returns 6 after a get was sent, 7 after a set, and 0 before any.
	 */
	public int getTheCmdMode();
}
