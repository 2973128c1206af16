package com.nokia.em.poseidon.services.conninfo;

import java.util.List;

/**
 * Connection info service: keeps the latest network element connection events and tells the
 * listeners of new ones.
 */
public interface ConnectionInfo
{
    /**
     * Adds a new connection event and tells the listeners.
     *
     * @param connectionEvent connection event
     */
    void addConnectionEvent(ConnectionEvent connectionEvent);

    /**
     * @return a copy of the latest connection event, or null
     */
    ConnectionEvent getLatestConnectionEvent();

    /**
     * @param filter connection event filter
     * @return a copy of the latest connection event the filter accepts, or null
     */
    ConnectionEvent getLatestConnectionEvent(ConnectionEventFilter filter);

    /**
     * @return the kept connection events, newest first
     */
    List<ConnectionEvent> getConnectionEventHistory();

    /**
     * @param filter connection event filter
     * @return copies of the kept connection events the filter accepts, newest first
     */
    List<ConnectionEvent> getConnectionEventHistory(ConnectionEventFilter filter);

    /**
     * @param listener listener told of every connection event
     */
    void addConnectionEventListener(ConnectionEventListener listener);

    /**
     * @param listener listener told of the connection events the filter accepts
     * @param filter connection event filter, null for every event
     */
    void addConnectionEventListener(ConnectionEventListener listener, ConnectionEventFilter filter);

    /**
     * @param listener listener to tell no more
     */
    void removeConnectionEventListener(ConnectionEventListener listener);

    /**
     * @return <code>true</code> if any connection event is kept
     */
    boolean hasConnectionEvents();
}
