package com.nokia.em.poseidon.services.conninfo;

/**
 * Listing of possible connection statuses.
 */
public enum ConnectionStatus
{
    /**
     * Connection is connected.
     */
    CONNECTED("connected"),

    /**
     * Connection is disconnected.
     */
    DISCONNECTED("disconnected");

    /**
     * Description of connection status.
     */
    private String myDescription;

    /**
     * The constructor for connection status.
     *
     * @param description description of connection status
     */
    ConnectionStatus(String description)
    {
        myDescription = description;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // Gives the lowercase description, such as "connected", not the constant name; name()
        // still returns the constant name.
        return myDescription;
    }
}
