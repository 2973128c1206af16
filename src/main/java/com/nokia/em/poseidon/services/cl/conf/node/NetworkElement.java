package com.nokia.em.poseidon.services.cl.conf.node;

/**
 * A network element of a site (element <code>networkElement</code> of /SiteEM.xml, attribute
 * <code>name</code>). Its availability, addresses and version are read from the document itself.
 */
public class NetworkElement
{
    private String myName;

    /** @return the element name */
    public String getName()
    {
        return myName;
    }

    /** @param theName the element name */
    public void setName(String theName)
    {
        myName = theName;
    }
}
