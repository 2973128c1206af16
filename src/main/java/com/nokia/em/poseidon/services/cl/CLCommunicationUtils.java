package com.nokia.em.poseidon.services.cl;

import com.nokia.em.poseidon.util.xml.XmlUtils;

import org.w3c.dom.Node;

/**
 * Helpers for reading the XML messages exchanged between the launcher and a manager.
 */
public final class CLCommunicationUtils
{
    private CLCommunicationUtils()
    {
    }

    /**
     * @param theMessage a message node
     * @param theName the name of a value element of the message
     * @return the trimmed text of the first child element of that name, or null
     */
    public static String getNodeValue(Node theMessage, String theName)
    {
        return XmlUtils.getValue(theMessage, theName);
    }
}
