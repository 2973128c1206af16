/*
 * Callback that receives a Q1 response together with the operation that produced it, and may fail
 * with EMException.
 */
package com.nokia.ebts.eem.transmissionnew.common.q1command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

public interface Q1ResponseHandler {
	public void handleMessage(Q1Operation operation, Q1Response response) throws EMException;
}
