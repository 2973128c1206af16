package com.nokia.em.poseidon.services.cl.parsers;

import com.nokia.em.poseidon.services.cl.CLCommunicationListener;
import com.nokia.em.poseidon.services.cl.CLCommunicationUtils;
import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A parser that returns an operation name and a list of network element then 
 * in order to be able to run the operation on.
 * 
 */
public class StartOperation extends CLParser
{
    private String myOpName;
    private NodeList myElements;
    private Map<String,String> myOpParams;

    /**
     * Parses the message received from the NMS.
     * @param messageNode the DOM Node that holds the message to parse
     */
    public void parseMessage(Node messageNode)
    {
        myOpName = CLCommunicationUtils.getNodeValue(messageNode,
                "opName");
        // The lookup runs on the whole owning document, not only below messageNode, so every
        // "networkElement" in that document is included.
        myElements = messageNode.getOwnerDocument().getElementsByTagName("networkElement");

        // parse operation parameters if available
        Node opParamsNode = messageNode.getOwnerDocument().getElementsByTagName("operationParameters").item(0);
        // Only the first "operationParameters" element in the document is used. Without one,
        // myOpParams is not assigned and stays null, not an empty map.
        if (opParamsNode != null)
        {
            myOpParams = new HashMap<String,String>();

            // parse each parameter and store it as a key-value pair
            NodeList paramNodeList = opParamsNode.getChildNodes();
            int paramNodeCount = paramNodeList.getLength();
            for (int neNodeCounter = 0; neNodeCounter < paramNodeCount; neNodeCounter++)
            {
                Node paramNode = paramNodeList.item(neNodeCounter);
                // The child list also holds text and other nodes between the elements, so only
                // nodes named "parameter" are read.
                if (paramNode.getNodeName().equals("parameter"))
                {                    
                    String key = XmlUtils.getInstance().getNodeValue(paramNode, "key");
                    String value = XmlUtils.getInstance().getNodeValue(paramNode, "value");
                    // A key that appears more than once keeps the value of its last occurrence.
                    myOpParams.put(key, value);
                }
            }
        }
    }
    
    /**
     * Notifies the listeners of the parsed message.
     * @param listener the listener to notify
     */
    public void notifyListeners(CLCommunicationListener listener)
    {
        listener.receiveStartOperationMessage(myOpName, myElements, myOpParams);
    }
}
