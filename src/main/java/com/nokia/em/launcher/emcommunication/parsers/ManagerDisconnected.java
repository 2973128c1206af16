/*
 * Copies four text values out of a manager-disconnected message, unchanged and possibly null, and
 * forwards them in notifyListeners, which must run after parseMessage.
 */
package com.nokia.em.launcher.emcommunication.parsers;

import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.utils.XmlUtils;

import org.w3c.dom.Node;

public class ManagerDisconnected extends CLParser
{
    private String viewInCL;
    private String myFailureText;
    private String myTroubleshootFunction;
    private String myFailureType;

    @Override
    public void notifyListeners(EMCommunicationListener aListener)
    {
        // All four arguments are plain strings, so a swapped order here would still compile; it
        // must match the listener's parameter order.
        aListener.receiveManagerDisconnectedMessage(viewInCL, myFailureText, myTroubleshootFunction, myFailureType);
    }

    @Override
	public void parseMessage(Node aMessage) {

        viewInCL = XmlUtils.getInstance().getNodeValue(aMessage, "viewInCL");
        myFailureText = XmlUtils.getInstance().getNodeValue(aMessage, "failureText");
        myTroubleshootFunction = XmlUtils.getInstance().getNodeValue(aMessage, "troubleshootFunction");
        myFailureType = XmlUtils.getInstance().getNodeValue(aMessage, "failureType");
        
	}
}
