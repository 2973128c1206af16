package com.nokia.em.poseidon.services.cl.conf.node;

import java.util.ArrayList;
import java.util.List;

/**
 * The site information a base station serves as /SiteEM.xml (root element <code>siteEM</code>),
 * as ObjectLoader binds it: the network elements of the site, and whether an element shares the
 * site connection (attribute <code>elementSharingInUse</code>).
 */
public class SiteEM
{
    private boolean myElementSharingInUse;
    private final List<NetworkElement> myNetworkElements = new ArrayList<NetworkElement>();

    /** @return true when an element of the site shares its connection */
    public boolean isElementSharingInUse()
    {
        return myElementSharingInUse;
    }

    /** @param theInUse true when an element of the site shares its connection */
    public void setElementSharingInUse(boolean theInUse)
    {
        myElementSharingInUse = theInUse;
    }

    /**
     * @param theIndex the position in the document
     * @return the network element at that position
     */
    public NetworkElement getNetworkElement(int theIndex)
    {
        return myNetworkElements.get(theIndex);
    }

    /** @return the network elements in document order */
    public List<NetworkElement> getNetworkElements()
    {
        return myNetworkElements;
    }

    /** @param theElement a network element of the site */
    public void addNetworkElement(NetworkElement theElement)
    {
        myNetworkElements.add(theElement);
    }
}
