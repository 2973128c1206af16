package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * The local addresses of a network element that shares the site connection (element
 * <code>sharingIPs</code>, attribute <code>neName</code>).
 */
public class SharingIPs
{
    private String myNeName;
    private List<LocalIP> myLocalIPs = new ArrayList<LocalIP>();

    /** @return the name of the sharing element */
    public String getNeName()
    {
        return myNeName;
    }

    /** @param theName the name of the sharing element */
    public void setNeName(String theName)
    {
        myNeName = theName;
    }

    /** @return the local addresses of the sharing element */
    public List<LocalIP> getLocalIPs()
    {
        return myLocalIPs;
    }

    /** @param theLocalIPs the local addresses of the sharing element */
    public void setLocalIPs(List<LocalIP> theLocalIPs)
    {
        myLocalIPs = theLocalIPs;
    }

    /** @param theLocalIP a local address of the sharing element */
    public void addLocalIP(LocalIP theLocalIP)
    {
        myLocalIPs.add(theLocalIP);
    }
}
