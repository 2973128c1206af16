/*
 * Callback contract that reports acknowledgement or rejection, with a reason string, for send and
 * refresh, plus a general change notice.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

public interface FineTunePWEDataModelChangeNotificationInterface
{

	void notifyAckForFineTunePWESendOperation();

	void notifyNackForFineTunePWESendOperation(String reason);

	void notifyAckForFineTunePWERefreshOperation();

	void notifyNackForFineTunePWERefreshOperation(String reason);
	
	public void dataModelChangeNotication();

}
