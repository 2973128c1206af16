package com.nokia.em.poseidon.services.cl.parsers;

import com.nokia.em.poseidon.services.cl.CLCommunicationListener;

import org.w3c.dom.Node;

/**
 * Parser of one type of message from the launcher: reads the message element, then tells the
 * listener.
 */
public abstract class CLParser
{
    /**
     * Reads the message.
     * 
     * @param messageNode the message element
     */
    public abstract void parseMessage(Node messageNode);

    /**
     * Passes the message read last to a listener.
     * 
     * @param listener the listener
     */
    public abstract void notifyListeners(CLCommunicationListener listener);
}
