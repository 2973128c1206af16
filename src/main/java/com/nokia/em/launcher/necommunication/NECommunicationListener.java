package com.nokia.em.launcher.necommunication;

import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Listener of one fetching of the site information file.
 */
public interface NECommunicationListener
{
    /**
     * Called when the site information has been fetched.
     * 
     * @param versions the network element nodes of the site information
     * @param site the site information as objects
     * @param neConnectionInformation the connection that gave the information
     */
    void versionFetched(List<Node> versions, SiteEM site, NEConnectionInformation neConnectionInformation);

    /**
     * Called when the site information could not be fetched.
     * 
     * @param errorCode the reason
     */
    void versionFetchingFailed(NECommunicationErrorCode errorCode);
}
