/*
 * Reads a manager-closed message into the closeCL flag, the desired action and an optional map of
 * changed properties, then passes them to a listener. notifyListeners therefore has to follow
 * parseMessage.
 */
package com.nokia.em.launcher.emcommunication.parsers;

import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.utils.XmlUtils;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ManagerClosed extends CLParser{

    /**
     * True if CL is told to close
     */
    private String myCloseCL;

    /**
     * Desired action after closing CL
     */
    private String myDesiredAction;

    /**
     * Map of changed properties.
     */
    private Map<String, String> myChangedProperties;

    /**
     * {@inheritDoc}
     */
	@Override
    public void notifyListeners(EMCommunicationListener aListener)
    {
        // Boolean.valueOf gives true only for the text "true" in any letter case. Any other value,
        // including null, gives false.
        aListener.receiveManagerClosedMessage(Boolean.valueOf(myCloseCL), myChangedProperties, myDesiredAction);
    }

    @Override
	public void parseMessage(Node aMessage) {

        myCloseCL = XmlUtils.getInstance().getNodeValue(aMessage, "closeCL");
        myDesiredAction = XmlUtils.getInstance().getNodeValue(aMessage, "desiredAction");

        // List of the changed properties 
        org.w3c.dom.Node theChangedProps = XmlUtils.getInstance().getNode(aMessage, "changedProperties");
        // Without a changedProperties node the map stays null, and the listener receives null
        // rather than an empty map.
        if(theChangedProps != null) {
            // Node found, parse properties
            myChangedProperties = new HashMap<String, String>();
            NodeList theProperties = theChangedProps.getChildNodes();
            int theNumOfProps = theProperties.getLength();
            for (int aCounter = 0; aCounter < theNumOfProps; aCounter++) {
                
                org.w3c.dom.Node theProperty = theProperties.item(aCounter);
                // Only children named "property" are read, so text nodes and other elements in
                // between are skipped. A repeated key keeps its last value.
                if(theProperty.getNodeName().equals("property")) {
                    String theKey = XmlUtils.getInstance().getNodeValue(theProperty, "key");
                    String theValue = XmlUtils.getInstance().getNodeValue(theProperty, "value");
                    myChangedProperties.put(theKey, theValue);
                }
            }
        }
	}
}
