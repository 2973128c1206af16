/*
 * Receives a GetDataRes reply through one method, or a timeout signal through the other.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.communication.GetDataRes;

public interface GetDataResponseNotificationInterface {

	public void processGetDataResponse(GetDataRes dataResp);
	public void handleGetDataTimeout();
}
