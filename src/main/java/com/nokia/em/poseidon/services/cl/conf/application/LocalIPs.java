package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The local addresses of an element, tried in turn (element <code>localIPs</code>).
 */
public class LocalIPs
{
    private final List<LocalIP> myLocalIPs = new ArrayList<LocalIP>();

    /** @return the addresses in document order */
    public List<LocalIP> getLocalIPs()
    {
        return myLocalIPs;
    }

    /** @param theLocalIP an address */
    public void addLocalIP(LocalIP theLocalIP)
    {
        myLocalIPs.add(theLocalIP);
    }
}
