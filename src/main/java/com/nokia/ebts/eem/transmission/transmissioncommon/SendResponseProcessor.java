/*
 * Generic contract for moving a model of type T through a ControllerInterface: fetch and send both
 * take the controller, and handleMessage receives a Q1Response tagged with its Q1Operation; each
 * can throw EMException.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

public interface SendResponseProcessor<T> {

    public void fetch( ControllerInterface controllerInterface ) throws EMException;

    public void send( ControllerInterface controllerInterface, T model ) throws EMException;

    public void handleMessage( Q1Operation operationType, Q1Response response )
            throws EMException;
}
