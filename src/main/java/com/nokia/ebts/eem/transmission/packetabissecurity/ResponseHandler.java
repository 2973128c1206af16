/*
 * Callback contract that receives a Q1Operation together with its Q1Response; implementations may
 * throw EMException.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

public interface ResponseHandler {

    public void handleMessage(Q1Operation q1Operation, Q1Response q1Response) throws EMException;
}
