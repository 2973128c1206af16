/*
 * Declares the accessors for the Q1CmdCreator of each link-layer Ethernet OAM operation (profile
 * lists, profile-to-port mapping, PDU counters, reset and remote loopback control) and for one
 * Q1ResponseHandler.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

public interface LinkLayerQ1CreatorInterface {
    
    /**
     * General-purpose creator, separate from the operation-specific creators below.
     */
    Q1CmdCreator getCommandCreator();
    
    /**
     * The only accessor here that returns a response handler rather than a command creator.
     */
    Q1ResponseHandler getResponseHandler();


    Q1CmdCreator getLinkEOMProfileListCreator();

    
    Q1CmdCreator getLinkEOMProfileToPortCreator();

    
    Q1CmdCreator getOamPduCounterCreator();
    
    Q1CmdCreator getResetLinkLayerEOAMCreator();

    
    Q1CmdCreator getGetLinkLayerRemoteLoopbackResultCreator();

    
    Q1CmdCreator getGetLinkLayerRemoteLoopbackStatusCreator();

    
    Q1CmdCreator getStartLinkLayerRemoteLoopbackCreator();

    
    Q1CmdCreator getStopLinkLayerRemoteLoopbackCreator();
}
