package com.nokia.em.launcher.necommunication;

/**
 * Fetches the site information file of a network element. The instance used is the first object
 * of this type that the platform configuration registers.
 */
public interface NECommunication
{
    /**
     * Starts fetching the site information; the result goes to the listener.
     * 
     * @param commListener the listener of the result
     * @param neConnectionInformation where and how to connect
     */
    void startCommunication(NECommunicationListener commListener, NEConnectionInformation neConnectionInformation);

    /**
     * Cancels the fetching that is going on.
     */
    void cancelCommunication();

    /**
     * @return a short description of the communication, e.g. for logs
     */
    String getDescription();
}
