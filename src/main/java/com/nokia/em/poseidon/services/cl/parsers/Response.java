package com.nokia.em.poseidon.services.cl.parsers;

import com.nokia.em.poseidon.services.cl.CLCommunicationListener;
import com.nokia.em.poseidon.services.cl.CLCommunicationUtils;

import org.w3c.dom.Node;

/**
 * A simple parser that simply returns the response as-is.
 * 
 */
public class Response extends CLParser
{
    private String myFailureReason;

    /**
     * Parses the message received from the NMS.
     * @param messageNode the DOM Node that holds the message to parse
     */
    public void parseMessage(Node messageNode)
    {
        // Only the "failureReason" value is read from the message; it stays stored until the next
        // parse replaces it.
        myFailureReason = CLCommunicationUtils.getNodeValue(messageNode,
                "failureReason");
    }
    
    /**
     * Notifies the listeners of the parsed message.
     * @param listener the listener to notify
     */
    public void notifyListeners(CLCommunicationListener listener)
    {
        // Passes the reason kept by the last parseMessage call, or null if no message was parsed
        // yet.
        listener.receiveResponseMessage(myFailureReason);
    }
}
