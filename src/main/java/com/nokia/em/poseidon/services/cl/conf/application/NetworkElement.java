package com.nokia.em.poseidon.services.cl.conf.application;

import java.util.ArrayList;
import java.util.List;

/**
 * A network element a manager manages (element <code>networkElement</code>, attributes
 * <code>networkElementName</code> and <code>uiName</code>), with the interface versions the manager
 * supports for it and its own localisation bundles.
 */
public class NetworkElement
{
    private String myNetworkElementName;
    private String myUiName;
    private final List<InterfaceVersion> myInterfaceVersions = new ArrayList<InterfaceVersion>();
    private final List<LocalisationBundle> myLocalisationBundles = new ArrayList<LocalisationBundle>();

    /** @return the name of the network element, as the site information names it */
    public String getNetworkElementName()
    {
        return myNetworkElementName;
    }

    /** @param theName the name of the network element */
    public void setNetworkElementName(String theName)
    {
        myNetworkElementName = theName;
    }

    /** @return the name shown to the user (or its localisation key) */
    public String getUiName()
    {
        return myUiName;
    }

    /** @param theName the name shown to the user (or its localisation key) */
    public void setUiName(String theName)
    {
        myUiName = theName;
    }

    /** @return the supported interface versions */
    public List<InterfaceVersion> getInterfaceVersions()
    {
        return myInterfaceVersions;
    }

    /** @param theVersion a supported interface version */
    public void addInterfaceVersion(InterfaceVersion theVersion)
    {
        myInterfaceVersions.add(theVersion);
    }

    /** @return the localisation bundles of the element */
    public List<LocalisationBundle> getLocalisationBundles()
    {
        return myLocalisationBundles;
    }

    /** @param theBundle a localisation bundle of the element */
    public void addLocalisationBundle(LocalisationBundle theBundle)
    {
        myLocalisationBundles.add(theBundle);
    }
}
