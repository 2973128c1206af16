package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The ports tried on the public address of a site (element <code>publicIPPorts</code>).
 */
public class PublicIPPorts
{
    private final List<Port> myPorts = new ArrayList<Port>();

    /** @return the ports in document order */
    public List<Port> getPorts()
    {
        return myPorts;
    }

    /** @param thePort a port */
    public void addPort(Port thePort)
    {
        myPorts.add(thePort);
    }
}
