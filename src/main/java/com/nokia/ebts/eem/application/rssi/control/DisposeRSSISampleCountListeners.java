package com.nokia.ebts.eem.application.rssi.control;

/**
 * RSSISampleCountController implements this, and its disposeController delegates here.
 */
public interface DisposeRSSISampleCountListeners {

	/**
	 * Disposes listeners used for RSSI Sample Count Configuration
	 * feature.
	 */
	public void disposeListeners();
}
