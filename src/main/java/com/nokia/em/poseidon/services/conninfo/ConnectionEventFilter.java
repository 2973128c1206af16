package com.nokia.em.poseidon.services.conninfo;

/**
 * Selects the connection events a listener or a history query is interested in.
 */
public interface ConnectionEventFilter
{
    /**
     * @param event connection event
     * @return <code>true</code> if the event is accepted
     */
    boolean isEventAccepted(ConnectionEvent event);
}
