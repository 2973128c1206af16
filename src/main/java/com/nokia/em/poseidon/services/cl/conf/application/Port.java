package com.nokia.em.poseidon.services.cl.conf.application;

/**
 * A port of the public address of a site (element <code>port</code>, attributes
 * <code>value</code>, <code>authenticationProtocol</code> and <code>secureProtocol</code>).
 */
public class Port
{
    private String myValue;
    private String myAuthenticationProtocol;
    private String mySecureProtocol;

    /** @return the port number */
    public String getValue()
    {
        return myValue;
    }

    /** @param theValue the port number */
    public void setValue(String theValue)
    {
        myValue = theValue;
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
        return myValue;
    }
}
