package com.nokia.em.poseidon.services.conninfo;

import com.nokia.em.poseidon.plugin.service.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ConnectionInfo service implementation.
 */
public class ConnectionInfoImpl implements Service, ConnectionInfo
{
    /**
     * Default number of connection events to be stored in internal list.
     */
    private static final int DEFAULT_HISTORY_SIZE = 100;

    /**
     * Number of connection events to be stored in internal list.
     */
    private int myHistorySize = DEFAULT_HISTORY_SIZE;

    /**
     * List of all incoming connection events.
     */
    private List<ConnectionEvent> myConnectionEvents;

    /**
     * Connection event listeners.
     */
    private List<ConnectionEventListener> myListeners;

    /**
     * Filters for connection event listeners.
     */
    private Map<ConnectionEventListener, ConnectionEventFilter> myListenersFilters;

    /**
     * Logger instance.
     */
    private Logger myLogger;

    /**
     * Adds a new connection event synchronically.
     *
     * @param connectionEvent connection event
     */
    public synchronized void addConnectionEvent(ConnectionEvent connectionEvent)
    {
        myLogger.debug("New connection event: " + connectionEvent);

        // History is kept newest first and capped at myHistorySize. When full, the last and oldest
        // entry is dropped before inserting at index 0; with 100 stored, the 101st event removes
        // entry 99.
        if (myConnectionEvents.size() >= myHistorySize)
        {
            myConnectionEvents.remove(myConnectionEvents.size() - 1);
        }
        myConnectionEvents.add(0, connectionEvent);
        // Listeners run in the caller's thread while this object's lock is held, so a slow
        // listener holds up every synchronized method here.
        fireConnectionEventReceived(connectionEvent);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized ConnectionEvent getLatestConnectionEvent()
    {
        if (myConnectionEvents.size() > 0)
        {
            // A copy is returned so callers never hold the stored instance.
            return new ConnectionEvent(myConnectionEvents.get(0));
        }
        return null;
    }

    /**
     * @inheritDoc
     */
    public synchronized ConnectionEvent getLatestConnectionEvent(ConnectionEventFilter filter)
    {
        // Because the list is newest first, the first accepted event is the latest.
        return findLastConnectionEvent(filter);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized List<ConnectionEvent> getConnectionEventHistory()
    {
        // Only the list is new; it holds the stored events themselves, unlike the filtered
        // variant, which copies each event.
        return new ArrayList<ConnectionEvent>(myConnectionEvents);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized List<ConnectionEvent> getConnectionEventHistory(ConnectionEventFilter filter)
    {
        // filter must not be null.
        List<ConnectionEvent> returnList = new ArrayList<ConnectionEvent>(0);
        for (ConnectionEvent event : myConnectionEvents)
        {
            if (filter.isEventAccepted(event))
            {
                returnList.add(new ConnectionEvent(event));
            }
        }
        return returnList;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void addConnectionEventListener(ConnectionEventListener listener)
    {
        addConnectionEventListener(listener, null);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void addConnectionEventListener(ConnectionEventListener listener, ConnectionEventFilter filter)
    {
        myLogger.debug("New connection event listener: " + listener);
        // A listener that is already registered is ignored, along with any new filter; its first
        // filter stays in place.
        if (myListeners.contains(listener))
        {
            return;
        }
        myListeners.add(listener);
        // With no filter no map entry is made, so the listener receives every event.
        if (filter != null)
        {
            myListenersFilters.put(listener, filter);
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void removeConnectionEventListener(ConnectionEventListener listener)
    {
        myLogger.debug("Connection event listener removed: " + listener);
        myListeners.remove(listener);
        myListenersFilters.remove(listener);
    }

    /**
     * Fires a new connection event to all subscribed listeners.
     *
     * @param connectionEvent connection event
     */
    private void fireConnectionEventReceived(ConnectionEvent connectionEvent)
    {
        // A listener must not add or remove listeners during its callback, since this loop is
        // still iterating the same list.
        for (ConnectionEventListener listener : myListeners)
        {
            // check if listener is interested in this connection event
            if (isEventBroadcasted(listener, connectionEvent))
            {
                // Any status other than CONNECTED, including null, is reported through
                // connectionClosed.
                if (connectionEvent.getConnectionStatus() == ConnectionStatus.CONNECTED)
                {
                    // Each listener gets its own copy.
                    listener.connectionCreated(new ConnectionEvent(connectionEvent));
                }
                else
                {
                    listener.connectionClosed(new ConnectionEvent(connectionEvent));
                }
            }
        }
    }

    /**
     * Checks if event can be broadcasted based on filters given by given listener.
     *
     * @param listener  listener
     * @param event event to broadcast
     * @return <code>true</code> if event can be broadcasted, otherwise <code>false</code>
     */
    private boolean isEventBroadcasted(ConnectionEventListener listener, ConnectionEvent event)
    {
        boolean broadcasted = true;
        if (myListenersFilters.containsKey(listener))
        {
            ConnectionEventFilter filter = myListenersFilters.get(listener);
            if (!filter.isEventAccepted(event))
            {
                broadcasted = false;
            }
        }
        return broadcasted;
    }

    /**
     * Find latest connection event that fits to given filter.
     *
     * @param filter connection event filter
     * @return last connection event that fits to given filter
     */
    private ConnectionEvent findLastConnectionEvent(ConnectionEventFilter filter)
    {
        ConnectionEvent targetEvent = null;
        for (ConnectionEvent event : myConnectionEvents)
        {
            if (filter.isEventAccepted(event))
            {
                targetEvent = new ConnectionEvent(event);
                break;
            }
        }
        return targetEvent;
    }

    /**
     * {@inheritDoc}
     */
    public void start()
    {
        // start must run before any other method, since every field used elsewhere is created
        // here.
        myLogger = LogManager.getLogger(getClass());
        myLogger.debug("Initializing connection info service");
        myConnectionEvents = new ArrayList<ConnectionEvent>();
        myListeners = new ArrayList<ConnectionEventListener>();
        myListenersFilters = new HashMap<ConnectionEventListener, ConnectionEventFilter>();
    }

    /**
     * {@inheritDoc}
     */
    public void stop()
    {
        myConnectionEvents.clear();
        myListeners.clear();
        myListenersFilters.clear();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasConnectionEvents()
    {
        // Returns false before any event arrives and after stop.
        return myConnectionEvents.size() > 0;
    }
}
