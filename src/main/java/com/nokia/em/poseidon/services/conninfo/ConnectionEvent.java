package com.nokia.em.poseidon.services.conninfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Event constructed when NE connection status is changed.
 */
public class ConnectionEvent
{
    /**
     * New status of the connection.
     */
    protected final ConnectionStatus myConnectionStatus;

    /**
     * Source of the event.
     */
    protected final Object mySource;

    /**
     * Network element's name.
     */
    protected final String myNetworkElementName;

    /**
     * IP address of the network element.
     */
    protected final String myIpAddress;

    /**
     * Timestamp (in millis) of this event.
     */
    protected final long myTimeStamp;

    /**
     * Optional parameters.
     */
    protected final Map<String,Object> myOptionalParams;

    /**
     * Creates a new event.
     *
     * @param connectionStatus connection status
     * @param eventSource source of the event
     * @param networkElementName name of the network element
     * @param ipAddress ip address of the network element
     * @param optionalParams optional event related parameters
     */
    public ConnectionEvent(ConnectionStatus connectionStatus, Object eventSource, String networkElementName,
                           String ipAddress, Map<String,Object> optionalParams)
    {
        myConnectionStatus = connectionStatus;
        mySource = eventSource;
        myNetworkElementName = networkElementName;
        myIpAddress = ipAddress;
        // The time is taken at construction; the copy constructor keeps the time of the event
        // it copies.
        myTimeStamp = System.currentTimeMillis();
        if (optionalParams != null)
        {
            // Shallow copy: later changes to the caller's map do not reach this event, but the
            // value objects are shared.
            myOptionalParams = new HashMap<String,Object>(optionalParams);
        }
        else
        {
            // A null map stays null rather than becoming empty, so getOptionalParams can return
            // null.
            myOptionalParams = null;
        }
    }

    /**
     * Creates a new event instance (copy) of given event.
     *
     * @param event event to copy
     */
    public ConnectionEvent(ConnectionEvent event)
    {
        // The optional map is copied again and the timestamp is kept from the copied event.
        myConnectionStatus = event.getConnectionStatus();
        mySource = event.getSource();
        myNetworkElementName = event.getNetworkElementName();
        myIpAddress = event.getIpAddress();
        myTimeStamp = event.myTimeStamp;
        Map<String,Object> optionalParams = event.getOptionalParams();
        myOptionalParams = optionalParams != null ? new HashMap<String,Object>(optionalParams) : null;
    }

    /**
     * Gets the status of the connection.
     *
     * @return the connection status
     */
    public ConnectionStatus getConnectionStatus()
    {
        return myConnectionStatus;
    }

    /**
     * Gets the source of this event.
     *
     * @return source of this event
     */
    public Object getSource()
    {
        return mySource;
    }

    /**
     * Gets the name of the network element that provides connection info.
     *
     * @return network element's name
     */
    public String getNetworkElementName()
    {
        return myNetworkElementName;
    }

    /**
     * Gets ip address of the network element that provides
     * the connection the status of which is known.
     *
     * @return ip address of the network element that provides
     *         the connection
     */
    public String getIpAddress()
    {
        return myIpAddress;
    }

    /**
     * Gets the optional parameters.
     *
     * @return optional parameters
     */
    public Map<String,Object> getOptionalParams()
    {
        // Returns the internal map, so changes made by the caller alter this event.
        return myOptionalParams;
    }

    /**
     * Gets the timestamp of when this event was created.
     *
     * @return timestamp of this event
     */
    public Date getTimeStamp()
    {
        // A new Date is built on every call, so callers cannot change the stored time.
        return new Date(myTimeStamp);
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        return "ConnectionEvent{" +
               "myConnectionStatus=" + myConnectionStatus +
               ", mySource=" + mySource +
               ", myNetworkElementName='" + myNetworkElementName + '\'' +
               ", myIpAddress='"+ myIpAddress + '\'' +
               ", myTimeStamp=" + new Date(myTimeStamp) +
               ", myOptionalParams=" + myOptionalParams +
               '}';
    }
}
