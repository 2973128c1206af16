package com.nokia.em.poseidon.services.conninfo;

/**
 * Filter for incoming connection events.
 */
public class BasicConnectionFilter implements ConnectionEventFilter
{
    /**
     * Source of the events.
     */
    private Object mySource;
    /**
     * The status of the connection to filter.
     */
    private ConnectionStatus myConnectionStatus;

    /**
     * Creates a new instance.
     *
     * @param source event source to accept
     */
    public BasicConnectionFilter(Object source)
    {
        // The status stays null, so this filter checks only the source.
        mySource = source;
    }

    /**
     * Creates a new instance.
     *
     * @param connectionStatus connection status to accept
     */
    public BasicConnectionFilter(ConnectionStatus connectionStatus)
    {
        // The source stays null, so this filter checks only the status.
        myConnectionStatus = connectionStatus;
    }

    /**
     * Creates a new instance.
     *
     * @param source event source to accept
     * @param connectionStatus connection status to accept
     */
    public BasicConnectionFilter(Object source, ConnectionStatus connectionStatus)
    {
        mySource = source;
        myConnectionStatus = connectionStatus;
    }


    /**
     * Gets the filtered source of the events.
     *
     * @return the filtered source of the events
     */
    public Object getSource()
    {
        return mySource;
    }

    /**
     * Gets the filtered connection status of the events. May be null for given filter.
     *
     * @return the filtered connection status of the events. May be null for given filter.
     */
    public ConnectionStatus getConnectionStatus()
    {
        return myConnectionStatus;
    }

    /**
     * Checks if Connection Event can be accepted by current filter.
     *
     * @param event Connection Event to accept or not
     * @return <code>true</code> if Connection Event can accepted by filter, otherwise <code>false</code>
     * @see com.nokia.em.poseidon.services.conninfo.ConnectionEvent
     */
    public boolean isEventAccepted(ConnectionEvent event)
    {
        // A null source or status means that criterion is skipped; a filter with both null accepts
        // every event.
        boolean accepted = true;
        if (getSource() != null)
        {
            // The event's own equals is used, so when a source is set the event must have a
            // non-null source.
            if (!event.getSource().equals(getSource()))
            {
                accepted = false;
            }
        }
        if (accepted)
        {
            // The status is only checked once the source has matched, and the event's status must
            // then be non-null.
            if (getConnectionStatus() != null)
            {
                if (!event.getConnectionStatus().equals(getConnectionStatus()))
                {
                    accepted = false;
                }
            }
        }

        return accepted;
    }
}
