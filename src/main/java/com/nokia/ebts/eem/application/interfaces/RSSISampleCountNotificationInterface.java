/*
 * Receives an RSSI sample count as RSSISampleCountData, a disabled-response string, or a timeout
 * signal without data.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;

public interface RSSISampleCountNotificationInterface {

	public void notifyRSSISampleCountValue(RSSISampleCountData sampleCountData);
	public void notifyDisabledRSSISampleCountResponse(String sampleCountResponse);
	public void notifyRSSISampleCountResponseTimeOut();
	
}
