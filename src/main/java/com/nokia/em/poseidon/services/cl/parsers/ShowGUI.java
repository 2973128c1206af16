package com.nokia.em.poseidon.services.cl.parsers;

import com.nokia.em.poseidon.services.cl.CLCommunicationListener;

import org.w3c.dom.Node;

/**
 * A simple parser that returns a show GUI request.
 *
 */
public class ShowGUI extends CLParser
{
    /**
     * Parses the message received from the NMS.
     * @param messageNode the DOM Node that holds the message to parse
     */
    public void parseMessage(Node messageNode)
    {
    }
    
    /**
     * Notifies the listeners of the parsed message.
     * @param listener the listener to notify
     */
    public void notifyListeners(CLCommunicationListener listener)
    {
        // This message carries no data, so parseMessage reads nothing and the listener is only
        // told that the request arrived.
        listener.receiveShowGuiMessage();
    }
}
