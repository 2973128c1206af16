package com.nokia.em.launcher.necommunication;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Listener of the polling of the site information file: the first result, and later changes.
 */
public interface NEFileListener extends NECommunicationListener
{
    /**
     * Called when a later poll gives site information that differs from the previous one.
     * 
     * @param elementList the network element nodes of the new site information
     */
    void siteInfoFileChanged(List<Node> elementList);
}
