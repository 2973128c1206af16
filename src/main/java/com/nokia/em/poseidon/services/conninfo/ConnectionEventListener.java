package com.nokia.em.poseidon.services.conninfo;

import java.util.EventListener;

/**
 * Told when a network element connection is created or closed.
 */
public interface ConnectionEventListener extends EventListener
{
    /**
     * @param event event of a connection now connected
     */
    void connectionCreated(ConnectionEvent event);

    /**
     * @param event event of a connection now closed
     */
    void connectionClosed(ConnectionEvent event);
}
