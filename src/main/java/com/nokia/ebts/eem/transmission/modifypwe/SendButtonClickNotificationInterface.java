/*
 * Callback contract to report a send-button click and query that button's status.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

public interface SendButtonClickNotificationInterface {

	public void sendButtonClicked();

    public boolean getSendButtonStatus();
	
}
