package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.communication.TimeOutData;

/** 
 * Any client of timer API using this interface need to implement this interface.
 * Timer API by calling method `handleTimeOut` expects the clients to take some actions
 * to handle and time-out event raised because of timer it posted being expired.
 */
public interface TimeOutHandlerInterface
{
	/**
	 * Called by the timer API once a timer this client posted has expired, with that timer's
	 * TimeOutData.
	 */
	public void handleTimeOut(TimeOutData data);
}
