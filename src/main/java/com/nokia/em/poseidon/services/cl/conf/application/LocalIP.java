package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A local address of an element, "host" or "host:port" (element <code>localIP</code>, attributes
 * <code>localIP</code>, <code>authenticationProtocol</code> and <code>secureProtocol</code>).
 */
public class LocalIP
{
    private String myLocalIP;
    private String myAuthenticationProtocol;
    private String mySecureProtocol;

    /**
     * Creates an empty address, to be filled by its setters.
     */
    public LocalIP()
    {
    }

    /**
     * @param theLocalIP the address
     */
    public LocalIP(String theLocalIP)
    {
        myLocalIP = theLocalIP;
    }

    /** @return the address, "host" or "host:port" */
    public String getLocalIP()
    {
        return myLocalIP;
    }

    /** @param theLocalIP the address, "host" or "host:port" */
    public void setLocalIP(String theLocalIP)
    {
        myLocalIP = theLocalIP;
    }

    /** @return the HTTP authentication ("Basic", "Digest"), or null */
    public String getAuthenticationProtocol()
    {
        return myAuthenticationProtocol;
    }

    /** @param theProtocol the HTTP authentication ("Basic", "Digest") */
    public void setAuthenticationProtocol(String theProtocol)
    {
        myAuthenticationProtocol = theProtocol;
    }

    /** @return the secure protocol ("TLS", "SSL"), or null for plain HTTP */
    public String getSecureProtocol()
    {
        return mySecureProtocol;
    }

    /** @param theProtocol the secure protocol ("TLS", "SSL") */
    public void setSecureProtocol(String theProtocol)
    {
        mySecureProtocol = theProtocol;
    }

    /** {@inheritDoc} */
    public String toString()
    {
        return myLocalIP;
    }
}
