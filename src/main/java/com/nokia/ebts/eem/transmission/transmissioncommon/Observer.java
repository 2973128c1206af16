/*
 * Callbacks an implementer receives: an update, an ack, or a nack naming an operation.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

public interface Observer {

    public void notifyUpdate();
    
    public void notifyNack( String operation );
    
    public void notifyAck();
}
