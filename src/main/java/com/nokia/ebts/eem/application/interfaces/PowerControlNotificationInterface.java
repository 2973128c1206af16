/*
 * Receives power control trace responses as PowerControlTraceRespData, or a timeout call that
 * carries no data.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;

public  interface PowerControlNotificationInterface {


	public void processPowerControlTimeoutResponse();
	public void notify(PowerControlTraceRespData msg);

}
