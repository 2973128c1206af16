package com.nokia.ebts.eem.application.rssi.control;

import com.nokia.ebts.eem.application.interfaces.RSSISampleCountNotificationInterface;

/**
 * Registration is one-shot. In RSSISampleCountController a caller is told of the next valid,
 * disabled or timed-out response, then removed.
 */
public interface RSSISampleCountInterface {
	
	/**
	 * Method which is invoked to fetch the RSSI Sample Count Value from
	 * the RSSISampleCountModel
	 * 
	 * @param refCtrlToBeNotified
	 *            - Reference of a caller who want to be notified by this
	 *            controller.
	 * 
	 */	
	public void getRSSISampleCountValue(RSSISampleCountNotificationInterface refCtrlToBeNotified);
	
	/**
	 * Method which is invoked to remove controller references from listeners from which it no
	 * longer desires notifications.
	 * 
	 * @param refCtrlNotToBeNotifiedAnymore
	 *            Reference of a caller who no longer desires to be notified by
	 *            this controller.
	 */
	public void removeControllerRef(RSSISampleCountNotificationInterface refCtrlNotToBeNotifiedAnymore);	
	
}
