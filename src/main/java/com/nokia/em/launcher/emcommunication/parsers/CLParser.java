package com.nokia.em.launcher.emcommunication.parsers;

import com.nokia.em.launcher.emcommunication.EMCommunicationListener;

import org.w3c.dom.Node;

/**
 * Parser of one type of message from the manager: reads the message element, then tells the
 * listener.
 */
public abstract class CLParser
{
    /**
     * Reads the message.
     * 
     * @param aMessage the message element
     */
    public abstract void parseMessage(Node aMessage);

    /**
     * Passes the message read last to the listener.
     * 
     * @param aListener the listener
     */
    public abstract void notifyListeners(EMCommunicationListener aListener);
}
